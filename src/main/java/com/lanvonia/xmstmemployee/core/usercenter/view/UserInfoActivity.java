/*
 * Shows and edits the signed-in user's profile: nickname, sex, birthday and round avatar, with the
 * phone number shown masked and read-only. initData asks the presenter for the profile, and the
 * presenter calls back showUserInfo to fill the form and the birthday field. Tapping the avatar
 * checks permissions, then opens the Matisse picker; onActivityResult compresses the chosen file
 * and hands it to the presenter. uploadSucceed then shows the new avatar, keeps the upload result
 * and saves the whole form at once. The toolbar's right button saves the form on its own, reusing
 * any earlier upload result.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.CircleImageTransformer;
import com.zalroria.utilsmodule.util.ImageUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.squareup.picasso.Picasso;
import com.sw926.imagefileselector.ImageCropper;
import com.sw926.imagefileselector.ImageFileSelector;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserInfoContrast;
import com.lanvonia.xmstmemployee.core.usercenter.presenter.UserInfoPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BusBaseActivity<IUserInfoContrast.Presenter> implements IUserInfoContrast.View, PropertyValues {

    /**
     * Camera and storage permissions, checked together before the picker opens; the same array
     * goes out in the permission request message.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.et_user_real_name)
    EditText etUserRealName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    /**
     * Set by the radio listener to a display string, but the saved sex value comes from rbMale's
     * checked state instead.
     */
    String sex = "";
    /**
     * Holds the birthday as shown in tvBirthday; it is written by showUserInfo and by the date
     * picker and read on save.
     */
    String birthday;
    ImageCropper mImageCropper;
    ImageFileSelector mImageFileSelector;
    String localCroppedHeadPath;
    String folderPath;
    TimePickerView pvTime;
    int headSize;
    /**
     * Result of the last successful avatar upload, or null; a later save without a new picture
     * still sends it.
     */
    private UploadFileVo mUploadFileVo;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void initData() {
        // Uses presenter, which initViews creates, so initViews must run before this.
        presenter.getUserInfo();
    }
    @Override
    protected void initViews() {
        super.initViews();
        presenter = new UserInfoPresenter(this);

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbar("\u4e2a\u4eba\u4fe1\u606f", R.drawable.btn_back, "\u4fdd\u5b58");
        mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

                // Falls back to a fixed date so a user who never picked a birthday still sends a
                // non-empty userAgeYear.
                if (StringUtils.isEmpty(birthday))
                    birthday = "1990-01-01";

                showLoadingDialog("");
                // With no local cropped path the form is saved directly; otherwise the image is
                // uploaded first and uploadSucceed performs the save.
                if (StringUtils.isEmpty(localCroppedHeadPath)) {
                    UserInfo userInfo = UserInfo.getInstance();
                    HashMap params = new HashMap();
                    params.put("accountno", userInfo.accountNo);
                    // faceUrl is only sent when a previous upload returned a path, while fileVO is
                    // always put, even as null.
                    if (mUploadFileVo != null && !StringUtils.isEmpty(mUploadFileVo.path))
                        params.put("faceUrl", mUploadFileVo.path);
                    params.put("fileVO", mUploadFileVo);
                    params.put("linkPhoneDesensit", UserInfo.getInstance().mobileNo);
                    params.put("nickName", etUserRealName.getText().toString());
                    params.put("sex", rbMale.isChecked() ? SEX_MALE : SEX_FEMALE);
                    params.put("userAgeYear", String.valueOf(birthday));
                    presenter.updateInfo(params);
                } else {
                    uploadImage();
                }
            }

        });
        initTimePicker();
        // Radio buttons are kept mutually exclusive by hand: checking one unchecks the other, and
        // that uncheck calls back with isChecked false, which is ignored, so it does not recurse.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, isChecked) -> {
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_male:
                        sex = getString(R.string.sex_male);
                        rbFemale.setChecked(false);
                        break;
                    case R.id.rb_female:
                        sex = getString(R.string.sex_female);
                        rbMale.setChecked(false);
                        break;
                }

            }
        };
        rbMale.setOnCheckedChangeListener(onCheckedChangeListener);
        rbFemale.setOnCheckedChangeListener(onCheckedChangeListener);

        UserInfo userInfo = UserInfo.getInstance();
        if (!StringUtils.isEmpty(userInfo.mobileNo)) {
            // Reads the number from the UserInfo singleton, not from the server profile, and shows
            // only a masked form of it.
            tvUserPhone.setText(StringUtils.hideHalfPhoneNumber(UserInfo.getInstance().mobileNo));
        }
        if (userInfo != null && !StringUtils.isEmpty(userInfo.faceUrl)) {
            // Circle-cropped remote avatar; on a load error the default head image is shown
            // instead.
            Picasso.with(this).load(userInfo.faceUrl).fit().transform(new CircleImageTransformer()).
                    error(R.drawable.ic_default_user_head).error(R.drawable.ic_default_user_head).into(ivUserHead);
        }
    }



    private void initTimePicker() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            birthday = TimeUtils.getTime10(date.getTime());
            tvBirthday.setText(birthday);
        });
        // Only year, month and day columns are shown; the time fields are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Only the year is changed, so the lower bound is today's month and day in 1900, and the
        // upper bound is today.
        startDate.set(Calendar.YEAR, 1900);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        //时间选择器范围设置
        timePickerBuilder.setRangDate(startDate, endDate);


        // If birthday is still empty here or fails to parse, the picker opens on today's date.
        Date defaultDate = new Date();
        if (!StringUtils.isEmpty(birthday)) {
            try {
                defaultDate = TimeUtils.getDateFormat10().parse(birthday);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        selectedDate.setTime(defaultDate);
        timePickerBuilder.setDate(selectedDate);

        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setOutSideCancelable(true);
        pvTime = timePickerBuilder.build();
    }

    @OnClick({R.id.tv_birthday, R.id.iv_user_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // Hides the keyboard that the name field may have opened before showing the
                // picker.
                ViewUtils.hideKeyboard(getApplicationContext(), view);
                pvTime.show();
                break;
            case R.id.iv_user_head:

                // Request code 1 is passed on, but onActivityResult does not check it.
                upload(1);
                break;
        }
    }


    @Override
    public void loading() {
        showLoadingDialog("");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Override
    public void showUserInfo(UserInfoDTO customerVo) {
        if (customerVo != null) {
            if (!StringUtils.isEmpty(customerVo.mobile)) {
                // The check uses the server's mobile field, but the masked number shown comes from
                // the UserInfo singleton.
                tvUserPhone.setText(StringUtils.hideHalfPhoneNumber(UserInfo.getInstance().mobileNo));
            }
            etUserRealName.setText(customerVo.nickName);
            // Any sex value other than SEX_MALE selects female.
            if (customerVo.sex == SEX_MALE) {
                rbMale.setChecked(true);
                rbFemale.setChecked(false);
            } else {
                rbMale.setChecked(false);
                rbFemale.setChecked(true);
            }
            // Assigning inside the call keeps the birthday field equal to the displayed text, so a
            // later save sends the server's value unless the user picks a new one.
            tvBirthday.setText(birthday = customerVo.userAgeYear);
            UserInfo userInfo = UserInfo.getInstance();
            if (userInfo != null && !StringUtils.isEmpty(userInfo.faceUrl)) {
                Picasso.with(this).load(userInfo.faceUrl).fit().transform(new CircleImageTransformer()).
                        error(R.drawable.ic_default_user_head).error(R.drawable.ic_default_user_head).into(ivUserHead);
            }
        }
    }

    private void uploadImage() {
        // Builds a jpg file name from the path's last segment, e.g. "/dir/head.png" gives
        // "head.jpg", then compresses at quality 50 and uploads the result.
        String compressedImagePath = localCroppedHeadPath.substring(localCroppedHeadPath.lastIndexOf("/") + 1, localCroppedHeadPath.lastIndexOf(".")) + ".jpg";
        String compressedPath = ImageUtils.compressImage(localCroppedHeadPath, compressedImagePath, 50);
        presenter.uploadImage(compressedPath);
    }

    @Override
    public void uploadSucceed(UploadFileVo uploadFileVo) {
        // An empty returned path shows the default head image instead of a remote one.
        if (!StringUtils.isEmpty(uploadFileVo.path)) {
            Glide.with(this).load(uploadFileVo.path).placeholder(R.drawable.ic_default_user_head)
                    .error(R.drawable.ic_default_user_head).transform(new CropCircleTransformation()).into(ivUserHead);
        } else {
            Glide.with(this).load(R.drawable.ic_default_user_head).transform(new CropCircleTransformation()).into(ivUserHead);
        }

        // Kept so later saves without a new picture still carry this avatar.
        mUploadFileVo = uploadFileVo;

        // Uploading triggers a save right away with the form's current values, so picking an
        // avatar updates the profile without pressing save.
        UserInfo userInfo = UserInfo.getInstance();
        HashMap params = new HashMap();
        params.put("accountno", userInfo.accountNo);
        params.put("faceUrl", uploadFileVo.path);
        params.put("fileVO", uploadFileVo);
        params.put("linkPhoneDesensit", UserInfo.getInstance().mobileNo);
        params.put("nickName", etUserRealName.getText().toString());
        params.put("sex", rbMale.isChecked() ? SEX_MALE : SEX_FEMALE);
        params.put("userAgeYear", String.valueOf(birthday));
        presenter.updateInfo(params);
    }

    private void upload(int requestCode) {
        // Without all three permissions the picker is not opened; the user has to tap the avatar
        // again after granting them.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            // Single image only, with a camera option; captured photos are exposed through the
            // app's FileProvider authority.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.lanvonia.xmstmemployee.fileprovider"))

                    .forResult(requestCode);
        } else {
            // ask for the missing permissions
            EventBus.getDefault().post(new EventBusMessage<>(311,
                    PERMISSIONS));
        }
    }

    private void uploadImage(String srcImagePath) {
        // Same compression as the no-argument version but on the picked file, e.g. "/sd/IMG_1.png"
        // becomes "IMG_1.jpg" before upload.
        String compressedImagePath = srcImagePath.substring(srcImagePath.lastIndexOf("/") + 1, srcImagePath.lastIndexOf(".")) + ".jpg";
        srcImagePath = ImageUtils.compressImage(srcImagePath, compressedImagePath, 50);
        presenter.uploadImage(srcImagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or camera leaves the current avatar unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Takes the first non-empty path, e.g. ["", "/a/b.jpg"] gives "/a/b.jpg"; if every entry
        // is empty, nothing is uploaded.
        List<String> pathList = Matisse.obtainPathResult(data);
        String path = "";
        for (String selPath :
                pathList) {
            if (!StringUtils.isEmpty(selPath)) {
                path = selPath;
                break;
            }
        }
        if (StringUtils.isEmpty(path)) {
            return;
        }
        uploadImage(path);
    }

}
