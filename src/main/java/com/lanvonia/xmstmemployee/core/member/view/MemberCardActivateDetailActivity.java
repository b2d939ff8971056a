/*
 * Collects the data needed to activate a member card and hands it to the presenter as a parameter
 * map. The activation is either by activation code (index 1) or by physical card number (any other
 * index). initData reads the mode from the launching intent and relabels the screen. In code mode
 * only, it asks the presenter for the available codes, which come back through showData and fill
 * the picker. The upload widget's callbacks keep mUploadFileVo in step with the chosen head photo,
 * and onActivityResult forwards results to that widget.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardActivateDetailContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardActivateDetailPresenter;
import com.lanvonia.xmstmemployee.core.member.view.widget.MemberCardWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MemberCardActivateDetailActivity extends BusBaseActivity<IMemberCardActivateDetailContrast.Presenter> implements IMemberCardActivateDetailContrast.View {

    @BindView(R.id.tv_activate_entity)
    TextView tvEntity;
    @BindView(R.id.tv_activate_entity_more)
    TextView tvEntityMore;
    @BindView(R.id.tv_buy_card)
    TextView tvBuyCard;

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_type_name)
    EditText edtIdTypeName;
    @BindView(R.id.edt_id)
    EditText edtId;

    @BindView(R.id.el)
    ExpandableLayout el;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_id_card_other)
    TextView tvIdCardOther;


    /**
     * Taken from the "index" extra, defaulting to 1. It decides the labels, whether codes are
     * loaded, and the activityWay value that activate sends.
     */
    private int index;

    private MemberCardWidget memberCardWidget;
    /**
     * Set by the picker together with activityCodeId. activate compares its cdkey with the typed
     * code before sending the id.
     */
    private MemberCardActivateCodeVo currentActivateCodeVo;
    private MemberCardInfoVo currentMemberCardInfo;
    /**
     * Stays null until showData delivers the presenter's list. While it is null or empty, the
     * picker trigger does nothing.
     */
    private List<MemberCardActivateCodeVo> activateCodeVos;

    BaseUploadImgWidget upLoadWidget;

    /**
     * Set when an upload completes and cleared when the image is removed. activate refuses to
     * submit while it is null.
     */
    private UploadFileVo mUploadFileVo;
    /**
     * Holds the id of the last picked code. It is sent only while edtCode still holds that code's
     * cdkey.
     */
    private String activityCodeId;

    private int identityType = 1;//证件类型 1身份证 0 其他
    /**
     * Matches the default identityType of 1, so a user who never taps an ID option submits type 1
     * with this name.
     */
    private String identityTypeName = "身份证";


    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_card_activate_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("激活码激活");

        presenter = new MemberCardActivateDetailPresenter(this);

        // onDestroy calls upLoadWidget without a null check, so it relies on the widget being
        // created here.
        upLoadWidget = new BaseUploadImgWidget(this,new BaseUploadImgWidget.UploadCallBack(){
            @Override
            public void handleUploadFileVo(UploadFileVo uploadFileVo) {
                mUploadFileVo = uploadFileVo;
            }

            @Override
            public void handleClearImage() {
                mUploadFileVo = null;
            }
        });

        initMemberCard();

    }


    private void initMemberCard(){
        // Only records the card chosen in the widget. setFrom is called right after construction.
        memberCardWidget = new MemberCardWidget(this, memberCardInfoVo -> currentMemberCardInfo = memberCardInfoVo);

        memberCardWidget.setFrom(0);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        index = intent.getIntExtra("index",1);//1:激活码激活; 2:实体卡激活
        // In code mode, a non-empty value pre-fills the code field, so a caller can open this
        // screen with the code already entered.
        String activateCode = intent.getStringExtra("activateCode");

        if (index == 1){
            tvEntityMore.setVisibility(View.VISIBLE);
            tvEntity.setText("激活码");
            mToolbar.setTitle("激活码激活");

            if (!StringUtils.isEmpty(activateCode)){
                edtCode.setText(""+activateCode);
            }

            // The result arrives asynchronously through showData. Until then, tapping the "more"
            // label opens nothing.
            presenter.queryActivityCodeList();
        }else {

            // Physical-card mode hides the picker trigger and never loads codes, so edtCode holds
            // a typed card number.
            tvEntityMore.setVisibility(View.GONE);
            tvEntity.setText("实体卡卡号");
            mToolbar.setTitle("实体卡激活");
        }


    }

    @OnClick({R.id.tv_activate_entity_more,R.id.tv_id_card,R.id.tv_id_card_other,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activate_entity_more:
                setActivateCodePickers();
                break;
            // The two ID options act as a radio pair. activate later reads
            // tvIdCardOther.isSelected() to decide whether to use the typed type name.
            case R.id.tv_id_card:
                tvIdCard.setSelected(true);
                tvIdCardOther.setSelected(false);
                identityType = 1;
                el.setExpanded(false);
                identityTypeName = "身份证";
                break;
            case R.id.tv_id_card_other:
                tvIdCard.setSelected(false);
                tvIdCardOther.setSelected(true);
                identityType = 0;
                // Expanding el reveals edtIdTypeName, and the name is cleared so that activate
                // takes it from that field.
                el.setExpanded(true);
                identityTypeName = "";
                break;
            case R.id.btn_save:
                //激活
                activate();
                break;
            default:
                break;
        }
    }

    /**
     * 激活
     */
    private void activate(){
        // Inputs are trimmed, so a value made only of spaces becomes an empty string and fails the
        // checks below.
        String activityCode = edtCode.getText().toString().trim();
        String customerName = edtName.getText().toString().trim();
        String customerIdentityNumber = edtId.getText().toString().trim();
        // For an "other" type the submitted type name is taken from the text field.
        if (tvIdCardOther.isSelected()) {
            identityTypeName = edtIdTypeName.getText().toString().trim();
        }

        // Checks run in order: code, name, ID number, type name (only for "other"), then photo.
        // The first gap shows a toast and nothing is sent.
        if (StringUtils.isEmpty(activityCode)){
            toast("请输入激活码");
            return;
        }

        if (StringUtils.isEmpty(customerName)){
            toast("请输入用户名");
            return;
        }

        if (StringUtils.isEmpty(customerIdentityNumber)){
            toast("请输入用户名身份证");
            return;
        }

        if (tvIdCardOther.isSelected()){
            //其他证件类型
            if (StringUtils.isEmpty(identityTypeName)){
                toast("请输入用户身份证类型");
                return;
            }
        }

        if (mUploadFileVo == null){
            toast("请上传头像图片");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("activityCode", activityCode);//激活码||卡号
        // For example, if code "A1" with id "7" was picked and the user then edits the field to
        // "A2", the id is left out and only the typed code is sent.
        if (!StringUtils.isEmpty(activityCodeId) && currentActivateCodeVo != null
                && activityCode.equals((""+currentActivateCodeVo.cdkey).trim())) {
            params.put("activityCodeId", activityCodeId);//激活记录ID
        }
        // Code mode sends activityWay 1, and every other index sends 3.
        if (index == 1){
            params.put("activityWay", 1);//激活方式 1-激活码激活
        }else {
            params.put("activityWay", 3);//激活方式 3-实体卡卡号激活
        }
        params.put("customerName", customerName);//顾客姓名
        params.put("customerIdentityNumber", customerIdentityNumber);//证件号码
        params.put("identityTypeName", identityTypeName);//证件类型
        params.put("venueId",VenueRepository.getVenueId());
        params.put("identityType",identityType);//证件类型 1 身份证 0 其他，type为0是传证件类型名称
        // Sends the UploadFileVo object from the upload callback, not a file path.
        params.put("faceFile",mUploadFileVo);
        presenter.activate(params);

    }

    /**
     * Does nothing until showData has supplied a non-empty list.
     */
    private void setActivateCodePickers() {
        if (activateCodeVos == null || activateCodeVos.size() < 1) {
            return;
        }

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(MemberCardActivateDetailActivity.this, (options1, option2, options3, v) -> {
            // options1 is the index of the chosen row in activateCodeVos. That row's cdkey fills
            // the code field and its id is remembered for activate.
            currentActivateCodeVo = activateCodeVos.get(options1);
            if (currentActivateCodeVo == null) {
                return;
            }

            edtCode.setText(""+currentActivateCodeVo.cdkey);
            activityCodeId = currentActivateCodeVo.id;

        });
        optionsPickerBuilder.setTitleText("选择可用激活码").setCancelText("取消").setSubmitText("确定");
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();

        if (activateCodeVos != null && activateCodeVos.size() > 0) {
            optionsPickerView.setPicker(activateCodeVos);
            optionsPickerView.show();
        }

    }

    @Override
    public void showData(List<MemberCardActivateCodeVo> activateCodeVos) {
        this.activateCodeVos = activateCodeVos;
    }

    @Override
    public void activateCallBack() {
        toast("会员卡激活成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (upLoadWidget != null){
            upLoadWidget.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onDestroy() {
        upLoadWidget.onDestroy();
        super.onDestroy();
    }
}
