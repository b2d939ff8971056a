/*
 * Lets an operator look up a person by ID number, replace that person's face photo, and submit the
 * change. The query button sends identity, mobile and photoUrl to presenter.queryPhotoEmployee,
 * and results come back through showVisitorInfo or showEmpty. The submit button sends name,
 * identity, mobile and photoUrl to presenter.updatePhotoEmployee. The identity, mobile and
 * photoUrl fields carry state between these steps; photoUrl can be set by the upload widget, by a
 * lookup result, or by a type-600 EventBus message. EventBus registration happens in initViews and
 * is undone in onDestroy.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IResetFaceContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.FaceResetPresenter;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceResetActivity extends BusBaseActivity<IResetFaceContrast.Presenter> implements IResetFaceContrast.View, PropertyValues {
    @BindView(R.id.edt_id)
    EditText edtId;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_other_card)
    TextView tvOtherCard;
    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rel_layout_content)
    RelativeLayout relLayoutContent;
    @BindView(R.id.rel_layout_user_info)
    RelativeLayout relLayoutUserInfo;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    /**
     * Starts as "" and is only filled from edtAccount when submit is pressed, so the first query
     * always sends an empty mobile and later queries send the last submitted value.
     */
    private String mobile = "";
    /**
     * Submit refuses to send while this is empty. The upload callback writes it, handleClearImage
     * empties it, and showVisitorInfo or onMsg overwrite it.
     */
    private String photoUrl = "";
    private String name;
    /**
     * Set from edtId at query time, then replaced by the looked-up item's identity. Submit sends
     * this value, not the current edit text, so editing the ID without querying again has no
     * effect on the update.
     */
    private String identity;
    private BaseUploadImgWidget upLoadWidget;

    private MbsDialogUtils dialog;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_face_change);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The guard is needed because EventBus throws if the same subscriber is registered twice,
        // for example when initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbar("人脸认证变更", "变更记录", R.drawable.ic_face_change);

        mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                //返回
                FaceResetActivity.this.finish();

            }

            @Override
            public void onRightClick() {
                //变更记录
                startActivity(new Intent(activity(), FaceChangeRecordActivity.class));
            }
        });
        // initUploadWidget must run here, before any result callback arrives, because
        // showVisitorInfo, resetUserInfo and onMsg all call upLoadWidget without a null check.
        presenter = new FaceResetPresenter(this);
        initUploadWidget();
        // The account field cannot be typed into, so the mobile number checked on submit can only
        // come from a lookup result; without one, submit stops at the phone-number toast.
        edtAccount.setEnabled(false);
    }

    private void hideView() {
        tvSubmit.setEnabled(false);
        tvSubmit.setText("确认认证");
    }

    private void showView() {
        tvSubmit.setEnabled(true);
        tvSubmit.setText("重新认证");
    }

    private void initUploadWidget() {
        // An uploaded file's path becomes the photo to submit, and clearing the image empties it
        // again. Neither callback changes the submit button's enabled state.
        upLoadWidget = new BaseUploadImgWidget(this, new BaseUploadImgWidget.UploadCallBack() {
            @Override
            public void handleUploadFileVo(UploadFileVo uploadFileVo) {
                //上传照片回调
                photoUrl = uploadFileVo.path;

            }

            @Override
            public void handleClearImage() {
                photoUrl = "";
            }
        });
    }

    @OnClick({R.id.tv_query, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_query:
                ViewUtils.hideKeyboard(this, getWindow().getDecorView());
                //查询用户信息

                identity = edtId.getText().toString().trim();
                // The ID is trimmed first, so input of only spaces counts as empty and stops the
                // query with a toast.
                if (StringUtils.isEmpty(identity)) {
                    toast("请输入激活证件号");
                    return;
                }
                // Besides the ID, the query carries whatever mobile and photoUrl are left over
                // from an earlier submit, upload or lookup.
                HashMap<String, Object> map = new HashMap<>();

                map.put("identity", identity);
                map.put("mobile", mobile);
                map.put("photoUrl", photoUrl);

                presenter.queryPhotoEmployee(map);
                break;
            case R.id.tv_submit:
                //提交
                String s = tvName.getText().toString().trim();
                mobile = edtAccount.getText().toString().trim();

                // The photo is checked before the phone number, so with both missing only the
                // photo toast appears.
                if (StringUtils.isEmpty(photoUrl)) {
                    toast("请上传人脸信息");
                    return;
                }
                if (StringUtils.isEmpty(mobile)) {
                    toast("请输入电话号码");
                    return;
                }

                map = new HashMap<>();
                map.put("name", s);
                map.put("identity", identity);
                map.put("mobile", "" + mobile);
                map.put("photoUrl", photoUrl);

                presenter.updatePhotoEmployee(map);
                break;
        }
    }

    @Override
    public void authSuccess() {
        //认证成功回调

    }

    /**
     * Overwrites identity and photoUrl with the server's values, so a photo uploaded before the
     * query is discarded. A null mobile is shown as "" rather than "null".
     */
    @Override
    public void showVisitorInfo(VisitorInfoVo item) {
        identity = item.identity;
        photoUrl = item.photoUrl;
        tvName.setText("" + item.name);
        tvId.setText("" + item.identity);
        tvOtherCard.setText("");
        tvCardId.setText("");
        edtAccount.setText(item.mobile == null ? "" : "" + item.mobile);
        upLoadWidget.showHeadUrl(item.photoUrl);
        tvPhoto.setText("" + item.photoUrl);


        tvEmpty.setVisibility(View.GONE);
        relLayoutContent.setVisibility(View.VISIBLE);
        relLayoutUserInfo.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvAccountTitle.setVisibility(View.VISIBLE);
        edtAccount.setVisibility(View.VISIBLE);

        // The button label and enabled state depend on the server photo: for example, photoUrl ""
        // disables the button and shows the confirm label, while any non-empty URL enables it for
        // re-authentication.
        if (!StringUtils.isEmpty(item.photoUrl)) {
            //已经上传url
            tvSubmit.setEnabled(true);
            tvSubmit.setText("重新认证");
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setText("确认认证");
        }
    }

    /**
     * Only the empty label and the user-info container stay visible; the content area and submit
     * button are hidden. Previously held identity and photoUrl values are not cleared.
     */
    @Override
    public void showEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);


        relLayoutUserInfo.setVisibility(View.VISIBLE);
        relLayoutContent.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
    }

    /**
     * Clears only what is displayed; the identity, mobile and photoUrl fields keep their values
     * for the next query or submit.
     */
    @Override
    public void resetUserInfo() {

        tvName.setText("");
        tvId.setText("");
        tvOtherCard.setText("");
        tvCardId.setText("");
        edtAccount.setText("");
        upLoadWidget.showHeadUrl("");
    }

    @Override
    public void showErrorDialog(String msg) {

        // The dialog is built on the first call only. Every call sets the current msg before
        // showing it.
        if (dialog == null) {
            dialog = MbsDialogUtils.getInstance(this).builder();
            dialog.setContentText("" + msg)
                    .setBtnSubmitBg((R.drawable.btn_ticket_valid))
                    .setBtnSubmitText("确认").onPositiveClickListener(() -> {

            }).onNegativeClickListener(() -> {
            });
        }
        dialog.setContentText("" + msg);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns early, so neither the upload widget nor the base
        // class sees it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null != upLoadWidget) {
            upLoadWidget.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The widget is released and nulled so that nothing holds the destroyed activity through
        // it.
        if (null != upLoadWidget) {
            upLoadWidget.onDestroy();
            upLoadWidget = null;
        }

        // The dialog is dismissed and dropped only while it is showing; a hidden dialog stays
        // referenced.
        if (null != dialog) {
            if (dialog.isShow()) {
                dialog.dismissDialog();
                dialog = null;
            }
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventBusMessage msg) {
        //Bus消息回调
        if (msg.type == 600) {

            // Only type 600 is handled, and its payload must be a String or the cast throws. It
            // both shows the new photo and enables the submit button, which the upload callback
            // alone does not do.
            photoUrl = (String) msg.msg;
            upLoadWidget.showHeadUrl(photoUrl);

            tvSubmit.setEnabled(true);
            tvSubmit.setText("重新认证");
        }
    }


}
