/*
 * Builds the screen's popup pickers: contact editing, contact and member selection, ticket rules,
 * open days, a calendar date pick, ticket channels, a face-photo check and a month choice. Each
 * static method inflates a layout, wires its views to a caller-supplied callback interface, and
 * shows a PopupWindow over the activity it gets from the ZalroriaDialogInterface. The bottom-sheet
 * methods register their window with that interface through addPopupWindow after showing it, while
 * the two drop-downs and the centered photo check return the window instead. Every window's
 * dismiss listener calls dismissDialog on the same interface. No state is kept between calls; each
 * popup owns its own adapter, lists and click handlers.
 */
package com.lanvonia.xmstmemployee.utils.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.util.DialogUtils.ZalroriaDialogInterface;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.common.adapter.DialogSelectDateAdapter;
import com.lanvonia.xmstmemployee.core.contacts.adapter.ContactInfoPopAdapter;
import com.lanvonia.xmstmemployee.core.contacts.adapter.IdentityTypeAdapter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberInfoPopAdapter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.adapter.TicketRuleAdapter;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketRuleVo;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.workbench.adapter.TicketChanelAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.utils.DeepCopy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//弹出窗口工具类
public class PopupWindowUtils {


    /**
     * Shows a bottom sheet for adding or editing one contact: name, ID number, an optional
     * other-ID type with its number, and a face photo. When isAddContact is false the fields are
     * pre-filled from contactInfoVo. The result reaches the caller only through
     * callBack.handleSave, and only after onSaveClick's checks pass.
     */
    public static void contactsEditView(final ZalroriaDialogInterface dialogInterface, boolean isAddContact, final ContactInfoVo contactInfoVo, List<IdentityTypeVo> list_identityType, final ContactsOperateCallBack callBack) {

        // Works on a Gson round-trip copy so the isSelected flags set below land on fresh objects,
        // not on the caller's list; each call starts from the caller's unselected state.
        final List<IdentityTypeVo> list = deepCopy(list_identityType);

        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_popup_window_contact_info_edit, null);
        // The final true makes the window focusable, so the EditTexts can take keyboard input and
        // the window can be closed by back or by an outside touch.
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        // Returning false leaves the touch unconsumed, so the content view's normal touch handling
        // still runs.
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });

        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        final EditText edt_name = contentView.findViewById(R.id.edt_name);
        final EditText edt_id = contentView.findViewById(R.id.edt_id);
        final EditText edt_other_card_id = contentView.findViewById(R.id.edt_other_card_id);
        RelativeLayout rel_other = contentView.findViewById(R.id.rel_other);
        RecyclerView rv_other_card = contentView.findViewById(R.id.rv_other_card);

        Button btn_save = contentView.findViewById(R.id.btn_save);


        // Edit mode only: the copied type whose identityType equals the contact's is marked
        // selected. For example, with types 1 and 2 and a contact of type 2, only type 2 starts
        // selected. In add mode nothing is preselected and the name and ID fields stay empty.
        if (!isAddContact) {
            for (IdentityTypeVo identityTypeVo : list) {
                if (identityTypeVo.identityType == contactInfoVo.identityType) {
                    identityTypeVo.isSelected = true;
                }
            }
            if (!StringUtils.isEmpty(contactInfoVo.name)) {
                edt_name.setText(contactInfoVo.name);
            }
            if (!StringUtils.isEmpty(contactInfoVo.identity)) {
                edt_id.setText(contactInfoVo.identity);
            }
        }
        // Runs in both modes. The other-ID number is shown only when hasOtherIdentity is 1 and a
        // certifier bean exists; otherwise the field is set empty.
        if (contactInfoVo.hasOtherIdentity == 1 && contactInfoVo.contactCertifier != null) {
            edt_other_card_id.setText(contactInfoVo.contactCertifier.identityOther);
        } else {
            edt_other_card_id.setText("");
        }

        LinearLayoutManager marketManager = new LinearLayoutManager(activity);
        marketManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_other_card.setLayoutManager(marketManager);
        final IdentityTypeAdapter identityTypeAdapter = new IdentityTypeAdapter(activity);
        rv_other_card.setAdapter(identityTypeAdapter);
        identityTypeAdapter.setItems(list);
        // The contact's own certifier bean is reused when it exists, so the type and number
        // written into it below change contactInfoVo.contactCertifier in place. A new bean is used
        // only when the contact has none.
        final ContactInfoVo.ContactCertifierBean otherIdTypeVo = contactInfoVo.contactCertifier == null ? new ContactInfoVo.ContactCertifierBean() : contactInfoVo.contactCertifier;
        // Holds the uploaded photo's fields. It stays empty until the upload widget calls back,
        // and onSaveClick reads it at save time.
        final UploadFileVo mUploadFileVo = new UploadFileVo();
        //其他证件类型
        identityTypeAdapter.setOnItemClickListener((Object o, int position, View v) -> {
            IdentityTypeVo identityTypeVo = (IdentityTypeVo) o;
            // Only a tap on tv_type toggles selection. It first clears every other type, then
            // flips the tapped one, so at most one type is selected. Example: type 1 selected, tap
            // type 2, and type 1 is cleared while type 2 becomes selected; tap type 2 again and
            // none is selected.
            if (v.getId() == R.id.tv_type) {
                for (IdentityTypeVo typeVo : list) {
                    if (typeVo.identityType != identityTypeVo.identityType) {
                        typeVo.isSelected = false;
                    }
                }
                identityTypeVo.isSelected = !identityTypeVo.isSelected;
            }
            // Runs for a tap on any view in the row, even one that just deselected the type, so
            // identityTypeOther always holds the last tapped type.
            otherIdTypeVo.identityTypeOther = identityTypeVo.identityType;
            identityTypeAdapter.notifyDataSetChanged();
        });


        //上传图片回调
        final BaseUploadImgWidget upLoadWidget = new BaseUploadImgWidget((BaseActivity) activity, contentView, new BaseUploadImgWidget.UploadCallBack() {

            @Override
            public void handleUploadFileVo(UploadFileVo uploadFileVo) {
                // Fields are copied into the final holder rather than replacing it, because
                // onSaveClick was given this same object when the listener was built.
                mUploadFileVo.fileName = uploadFileVo.fileName;
                mUploadFileVo.fileType = uploadFileVo.fileType;
                mUploadFileVo.originalName = uploadFileVo.originalName;
                mUploadFileVo.path = uploadFileVo.path;
                mUploadFileVo.size = uploadFileVo.size;
            }

            @Override
            public void handleClearImage() {
                // Nulling path and fileName is enough for onSaveClick to leave faceFile out of the
                // saved map.
                mUploadFileVo.path = null;
                mUploadFileVo.fileName = null;
            }
        });
        // Shows the contact's current face image in the upload widget before any new pick.
        upLoadWidget.showHeadUrl(contactInfoVo.faceUrl);
        // The widget is handed to the caller before the popup is shown, so the caller holds it for
        // the whole life of this sheet.
        callBack.handleUploadWidget(upLoadWidget);
        Gson gson = new Gson();
        // One listener serves back and save; onSaveClick tells them apart by view id.
        View.OnClickListener clickListener = view -> onSaveClick(edt_name, edt_id, edt_other_card_id, activity, identityTypeAdapter, otherIdTypeVo, contactInfoVo, mUploadFileVo, callBack, filterPopupWindow, view);
        iv_back.setOnClickListener(clickListener);
        btn_save.setOnClickListener(clickListener);
        // Shown full width at the bottom of the activity's decor view.
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        dialogInterface.addPopupWindow(filterPopupWindow);
    }

    // 保存时校验输入并回传联系人信息，返回时直接关闭
    static void onSaveClick(EditText edt_name, EditText edt_id, EditText edt_other_card_id, Activity activity, IdentityTypeAdapter identityTypeAdapter, ContactInfoVo.ContactCertifierBean otherIdTypeVo, ContactInfoVo contactInfoVo, UploadFileVo mUploadFileVo, ContactsOperateCallBack callBack, PopupWindow filterPopupWindow, View view) {
        // Any click other than save, here the back icon, skips the checks and goes straight to
        // dismiss.
        if (view.getId() == R.id.btn_save) {
            String name = edt_name.getText().toString();
            String id = edt_id.getText().toString();
            String other_card_id = edt_other_card_id.getText().toString();
            // Checks run in order: name, then ID, then the other-ID number, which is needed only
            // when an other-ID type is selected. A failed check shows a toast and returns before
            // dismiss, so the sheet stays open for correction.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showText(activity, "请输入身份证姓名");
                return;
            }
            if (StringUtils.isEmpty(id)) {
                ToastUtils.showText(activity, "请输入身份号码");
                return;
            }
            if (StringUtils.isEmpty(other_card_id) && identityTypeAdapter.hasSelectedOtherIdCard()) {
                ToastUtils.showText(activity, "请输入其他证件号码");
                return;
            }
            //证件信息
            otherIdTypeVo.identityOther = other_card_id;
            // The map holds only what the caller should save, keyed as "id", "name", "identity",
            // "contactCertifier" and "faceFile"; optional keys are left out rather than set to
            // null.
            HashMap<String, Object> map = new HashMap<>();
            // The id entry is added only when customerId is non-empty, with id turned into a
            // string. Without it the map carries no id.
            if (!StringUtils.isEmpty(contactInfoVo.customerId)) {
                map.put("id", contactInfoVo.id + "");
            }
            map.put("name", name);
            map.put("identity", id);
            // The certifier bean, now holding the type and number, is sent only when an other-ID
            // type is selected. With none selected, any typed other-ID number is not sent.
            if (identityTypeAdapter.hasSelectedOtherIdCard()) {
                map.put("contactCertifier", otherIdTypeVo);
            }
            // Both path and fileName must be non-empty; one set without the other does not count
            // as a picked photo.
            if (!StringUtils.isEmpty(mUploadFileVo.path) && !StringUtils.isEmpty(mUploadFileVo.fileName)) {
                //选了头像，需要保存
                map.put("faceFile", mUploadFileVo);
            }
            callBack.handleSave(map);
        }
        // Reached after a successful save or a back tap. Dismissing fires the listener set above,
        // which reports the close through dismissDialog.
        filterPopupWindow.dismiss();
    }

    /**
     * Callbacks from the contact edit sheet: handleSave gets the validated field map, and
     * handleUploadWidget gets the photo widget once, while the sheet is being built.
     */
    public interface ContactsOperateCallBack {
        void handleSave(HashMap<String, Object> object);

        void handleUploadWidget(BaseUploadImgWidget upLoadWidget);

    }

    /**
     * Serializes the list to JSON with Gson and parses it back with a TypeToken for
     * List<IdentityTypeVo>, which yields new list and element objects with the same field values.
     */
    private static List<IdentityTypeVo> deepCopy(List<IdentityTypeVo> list_identityType) {
        Gson gson = new Gson();
        String str = gson.toJson(list_identityType);
        List<IdentityTypeVo> newIdentityType = gson.fromJson(str, new TypeToken<List<IdentityTypeVo>>() {
        }.getType());
        return newIdentityType;
    }

    /**
     * Bottom sheet for choosing contacts. The title names how many visitors to pick, or asks for
     * small children when hasChildren is set. Confirming writes the selection back into
     * contact_list and passes it to the callback; the add row asks the caller to create a contact.
     */
    public static void contactsListInfo(final ZalroriaDialogInterface dialogInterface, final List<ContactInfoVo> contact_list, int size, boolean hasChildren, final ContactsListCallBack callBack) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_contacts, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        LinearLayout lin_add = contentView.findViewById(R.id.lin_add);
        Button btn_ensure = contentView.findViewById(R.id.btn_ensure);

        // Example: hasChildren false and size 3 gives the title 请选择3游客. When hasChildren is true,
        // size is not used.
        if (hasChildren) {
            tv_title.setText("请选择1.2以下的儿童");
        } else {
            tv_title.setText("请选择" + size + "游客");
        }

        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        final ContactInfoPopAdapter adapter = new ContactInfoPopAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(activity));

        // The adapter gets the result of DeepCopy.deepCopy rather than contact_list itself;
        // contact_list is only written on confirm.
        adapter.setItems(DeepCopy.deepCopy(contact_list));

        View.OnClickListener clickListener = view -> {
            int id = view.getId();
            switch (id) {
                case R.id.btn_ensure: {
                    // With no selection, nothing is written back and no callback fires, but the
                    // sheet still closes.
                    if (adapter.getSelectedContactsInfo() != null && adapter.getSelectedContactsInfo().size() > 0) {
                        // The caller's list is cleared and refilled, so after confirm it holds
                        // exactly the chosen contacts, the same ones the callback receives.
                        contact_list.clear();
                        contact_list.addAll(adapter.getSelectedContactsInfo());
                        callBack.handleContactsInfo(adapter.getSelectedContactsInfo());
                    }
                }
                break;
                case R.id.lin_add:
                    // The add row also closes the sheet, because dismiss runs after the switch for
                    // every click.
                    callBack.addContacts();
                    break;
            }
            filterPopupWindow.dismiss();
        };
        btn_ensure.setOnClickListener(clickListener);
        iv_back.setOnClickListener(clickListener);
        lin_add.setOnClickListener(clickListener);
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        dialogInterface.addPopupWindow(filterPopupWindow);
    }

    /**
     * Callbacks from the contact list sheet: handleContactsInfo gets a non-empty selection, and
     * addContacts is called when the add row is tapped.
     */
    public interface ContactsListCallBack {

        void handleContactsInfo(List<ContactInfoVo> contactInfoVoList);

        void addContacts();

    }

    /**
     * Bottom sheet for choosing members. Confirm passes the adapter's non-empty selection to the
     * callback, and any click on confirm or back closes the sheet.
     */
    public static void memberListInfo(final ZalroriaDialogInterface dialogInterface, final List<MemberInfoVo> member_list, int size, final MemberInfoCallBack callBack) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_contacts_activity_select, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        Button btn_ensure = contentView.findViewById(R.id.btn_ensure);

        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        final MemberInfoPopAdapter adapter = new MemberInfoPopAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(activity));

        // member_list is given to the adapter as is, and unlike contactsListInfo the caller's list
        // is never cleared or refilled.
        adapter.setItems(member_list);
        View.OnClickListener clickListener = view -> {
            int id = view.getId();
            if (id == R.id.btn_ensure) {
                List<MemberInfoVo> memberInfoVoList = adapter.getSelectedMemberInfo();
                // An empty or null selection closes the sheet without calling back.
                if (memberInfoVoList != null && memberInfoVoList.size() > 0) {
                    callBack.handleMemberInfo(memberInfoVoList);
                }
            }
            filterPopupWindow.dismiss();
        };
        btn_ensure.setOnClickListener(clickListener);
        iv_back.setOnClickListener(clickListener);
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        dialogInterface.addPopupWindow(filterPopupWindow);
    }


    /**
     * Receives the members picked in memberListInfo; it is only called with a non-empty list.
     */
    public interface MemberInfoCallBack {
        void handleMemberInfo(List<MemberInfoVo> memberInfoVoList);
    }


    /**
     * Read-only bottom sheet listing ticket rules; the back icon is its only control and only
     * closes it.
     */
    public static void ticketRule(ZalroriaDialogInterface dialogInterface, List<TicketRuleVo> rules) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_ticket_rule, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        View.OnClickListener listener = v -> {
            v.getId();
            filterPopupWindow.dismiss();
        };
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        final TicketRuleAdapter adapter = new TicketRuleAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(activity));

        adapter.setItems(rules);

        iv_back.setOnClickListener(listener);
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        dialogInterface.addPopupWindow(filterPopupWindow);
    }


    /**
     * Read-only bottom sheet that lays out the given open days; the back icon only closes it.
     */
    public static void selectDate(ZalroriaDialogInterface dialogInterface, List<OpenDayVo> days) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_date_select_view, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        View.OnClickListener listener = v -> {
            v.getId();
            filterPopupWindow.dismiss();
        };
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        NonScrollRecyclerView rv_date = contentView.findViewById(R.id.rv_date);
        // Seven columns, so consecutive days wrap into rows of seven.
        rv_date.setLayoutManager(new GridLayoutManager(activity, 7));
        final DialogSelectDateAdapter adapter = new DialogSelectDateAdapter(activity);
        rv_date.setAdapter(adapter);

        adapter.setItems(days);

        iv_back.setOnClickListener(listener);
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        dialogInterface.addPopupWindow(filterPopupWindow);
    }

    /**
     * Bottom sheet with a calendar. Each date the user picks is passed to the callback, and the
     * sheet closes only through the back icon or a normal dismiss.
     */
    public static void selectDateNew(ZalroriaDialogInterface dialogInterface, List<OpenDayVo> days, DateSelectCallBack callBack) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_date, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 要为popWindow设置一个背景才有效
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        View.OnClickListener listener = v -> {
            v.getId();
            filterPopupWindow.dismiss();
        };
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        CalendarView calendarView = contentView.findViewById(R.id.calendarView);
        // Single-select mode, so each pick replaces the previous one.
        calendarView.setSelectSingleMode();
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                // Called on every selection, so picking several dates in turn calls back several
                // times while the sheet stays open.
                callBack.handle(calendar);
            }
        });

        iv_back.setOnClickListener(listener);
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        dialogInterface.addPopupWindow(filterPopupWindow);
    }

    /**
     * Receives each date picked in selectDateNew.
     */
    public interface DateSelectCallBack {
        void handle(Calendar calendar);
    }


    /**
     * Drop-down list of ticket channels under anchorView. Picking one marks it as the only
     * selected channel, calls back and closes the list. The window is returned to the caller
     * instead of being registered through addPopupWindow.
     */
    public static <T> PopupWindow ticketChannelDialog(ZalroriaDialogInterface dialogInterface, View anchorView, List<TicketChanelVo> list, ChannelCallBack callback) {
        final Activity activity = dialogInterface.activity();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_ticket_channel, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationSelfDownFade);
        //设置透明背景
        filterPopupWindow.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        // Any touch on the content calls dismissDialog directly; returning false still lets the
        // touch reach the list.
        contentView.setOnTouchListener((view1, motionEvent) -> {
            dialogInterface.dismissDialog(filterPopupWindow);
            return false;
        });
        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        final TicketChanelAdapter adapter = new TicketChanelAdapter(activity);
        rv_list.setAdapter(adapter);

        adapter.setItems(list);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TicketChanelVo>() {
            @Override
            public void onItemClick(TicketChanelVo data, int position, View v) {
                // Clears isSelected on every item of the caller's list, then sets it on the tapped
                // one, so at most one channel is selected. The flags stay on the caller's objects
                // after the list closes.
                for (TicketChanelVo vo : list) {
                    vo.isSelected = false;
                }
                data.isSelected = true;
                adapter.notifyDataSetChanged();
                callback.handle(data);
                // Closes through dismissDialog here rather than by calling dismiss on the window.
                dialogInterface.dismissDialog(filterPopupWindow);
            }
        });
        // Opens just below anchorView with no offset.
        filterPopupWindow.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return filterPopupWindow;
    }

    /**
     * Receives the channel picked in ticketChannelDialog.
     */
    public interface ChannelCallBack {
        void handle(TicketChanelVo data);
    }


    /**
     * Centered confirmation popup showing a face photo with submit and cancel actions. Tapping the
     * photo opens a full-screen viewer for web URLs, and every tap closes the popup. The window is
     * returned to the caller.
     */
    public static <T> PopupWindow photoCheckPop(ZalroriaDialogInterface dialogInterface, String headUrl, PhotoValidCallBack callback) {
        final Activity activity = dialogInterface.activity();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_view_face_photo, null);
        final PopupWindow filterPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopupWindow.setAnimationStyle(R.style.AnimationSelfDownFade);
        //设置透明背景
        filterPopupWindow.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        filterPopupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(filterPopupWindow);
        });
        contentView.setOnTouchListener((view1, motionEvent) -> {
            dialogInterface.dismissDialog(filterPopupWindow);
            return false;
        });
        ImageView iv_head = contentView.findViewById(R.id.iv_head);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        // The image loads only for a non-empty URL; otherwise iv_head keeps whatever the layout
        // gives it.
        if (!StringUtils.isEmpty(headUrl)) {
            Glide.with(activity).load(headUrl)
                    .placeholder(R.drawable.ic_error_rec_corner_10)
                    .placeholder(R.drawable.ic_error_rec_corner_10)
                    .into(iv_head);
        }

        View.OnClickListener listener = v -> {
            int id = v.getId();
            switch (id) {
                case R.id.iv_head:
                    if (!StringUtils.isEmpty(headUrl)) {
                        // Only URLs containing "http" open the pager viewer, as a one-image list
                        // starting at position 0 with downloading turned off. Any other non-empty
                        // string, such as a file path, opens nothing.
                        if (headUrl.contains("http")) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(headUrl);
                            PictureConfig config = new PictureConfig.Builder().setListData(list).setPosition(0).needDownload(false).setPlacrHolder(R.drawable.ic_error_rec_corner_10).build();
                            ImagePagerActivity.startActivity(activity, config);
                        }
                    }
                    break;
                case R.id.tv_submit:
                    callback.handle();
                    break;
                case R.id.tv_cancel:
                    callback.handleCancel();
                    break;
            }
            // Runs for all three views, so tapping the photo also closes the popup.
            filterPopupWindow.dismiss();
        };

        iv_head.setOnClickListener(listener);
        tv_submit.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
        // Wraps its content and sits in the middle of the decor view.
        filterPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return filterPopupWindow;
    }

    /**
     * handle is called on submit and handleCancel on cancel; closing the popup any other way calls
     * neither.
     */
    public interface PhotoValidCallBack {
        void handle();

        void handleCancel();
    }

    /**
     * Receives "1" for the current month or "2" for the last month from monthTypePop.
     */
    public interface MonthTypeCallBack {
        void handle(String type);
    }


    /**
     * Small drop-down with two choices, current month and last month. The choice matching type is
     * highlighted, a tap reports "1" or "2" and closes it, and the window is returned to the
     * caller.
     */
    public static <T> PopupWindow monthTypePop(ZalroriaDialogInterface dialogInterface,
                                               View anchorView, String type,
                                               MonthTypeCallBack callback) {
        final Activity activity = dialogInterface.activity();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_month_type, null);
        final PopupWindow popWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimationSelfDownFade);
        //设置透明背景
        popWindow.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        popWindow.setOnDismissListener(() -> dialogInterface.dismissDialog(popWindow));
        contentView.setOnTouchListener((view1, motionEvent) -> {
            dialogInterface.dismissDialog(popWindow);
            return false;
        });

        TextView tvCurMonth = contentView.findViewById(R.id.tv_cur_month);
        TextView tvLastMonth = contentView.findViewById(R.id.tv_last_month);
        //上月
        if (type.equals("2")) {
            // A type of "2" highlights last month; any other value, "1" included, highlights the
            // current month. type must not be null, since equals is called on it.
            tvLastMonth.setTextColor(Color.parseColor("#183ce5"));
            tvCurMonth.setTextColor(Color.parseColor("#333333"));
        } else {
            //本月
            tvLastMonth.setTextColor(Color.parseColor("#333333"));
            tvCurMonth.setTextColor(Color.parseColor("#183ce5"));
        }


        View.OnClickListener listener = v -> {
            int id = v.getId();
            switch (id) {
                case R.id.tv_cur_month:
                    // The value sent matches the codes the highlight check above reads, so a
                    // caller can pass the result straight back as type next time.
                    callback.handle("1");
                    break;
                case R.id.tv_last_month:
                    callback.handle("2");
                    break;
            }
            popWindow.dismiss();
        };

        tvCurMonth.setOnClickListener(listener);
        tvLastMonth.setOnClickListener(listener);
        // Drops below anchorView, aligned toward its end edge.
        popWindow.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM | Gravity.END);
        return popWindow;
    }

}
