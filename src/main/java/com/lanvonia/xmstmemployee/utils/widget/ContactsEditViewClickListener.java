package com.lanvonia.xmstmemployee.utils.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvonia.xmstmemployee.core.contacts.adapter.IdentityTypeAdapter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

/**
 * Holds the state captured when the contact edit popup is built. Each click is forwarded, together
 * with the clicked view, to PopupWindowUtils.onSaveClick.
 */
public final class ContactsEditViewClickListener implements View.OnClickListener {
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final Activity activity;
    public final IdentityTypeAdapter adapter;
    public final ContactInfoVo.ContactCertifierBean certifierBean;
    public final ContactInfoVo contactInfo;
    public final UploadFileVo uploadFile;
    public final PopupWindowUtils.ContactsOperateCallBack callback;
    public final PopupWindow popupWindow;

    /**
     * Parameters shift by one name: text becomes editText1, text1 becomes editText2, and text2
     * becomes editText3. Callers must pass them in the order onSaveClick expects.
     */
    public ContactsEditViewClickListener(EditText text, EditText text1, EditText text2, Activity activity, IdentityTypeAdapter adapter, ContactInfoVo.ContactCertifierBean bean, ContactInfoVo vo, UploadFileVo vo1, PopupWindowUtils.ContactsOperateCallBack back, PopupWindow window) {
        this.editText1 = text;
        this.editText2 = text1;
        this.editText3 = text2;
        this.activity = activity;
        this.adapter = adapter;
        this.certifierBean = bean;
        this.contactInfo = vo;
        this.uploadFile = vo1;
        this.callback = back;
        this.popupWindow = window;
    }

    @Override
    public final void onClick(View view) {
        // Fields are passed in constructor order, with the clicked view appended last.
        PopupWindowUtils.onSaveClick(this.editText1, this.editText2, this.editText3, this.activity, this.adapter, this.certifierBean, this.contactInfo, this.uploadFile, this.callback, this.popupWindow, view);
    }
}
