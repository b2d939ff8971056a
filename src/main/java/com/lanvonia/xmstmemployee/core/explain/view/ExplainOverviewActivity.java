/*
 * Shows a staff member's monthly figures for guided explanations and teaching activities at a
 * venue, and lets the user switch month or venue. initViews creates the toolbar and presenter and
 * styles the current-month tab as selected. initData then requests the overview with a
 * monthType/venueId map and also requests staff info. The callbacks explainViewSuc and
 * showUserInfo fill the screen. Every later refresh (tab tap, popup choice, return from the venue
 * list) rebuilds the same map from the shared monthType field and VenueRepository, so monthType
 * must be updated before the map is built.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainViewVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainOverviewContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainOverviewPresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachActivityRecordActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic argument ties the base activity's presenter field to the overview contract's
 * presenter, so calls such as explainView and getStaffInfo type-check against that contract.
 */
public class ExplainOverviewActivity extends BusBaseActivity<IExplainOverviewContrast.Presenter> implements IExplainOverviewContrast.View {
    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_overview);
    }

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;
    @BindView(R.id.tv_explain_num)
    TextView tv_explain_num;
    @BindView(R.id.tv_effective_explain_num)
    TextView tv_effective_explain_num;
    @BindView(R.id.tv_evaluate_time)
    TextView tv_evaluate_time;
    @BindView(R.id.tv_evaluate_score)
    TextView tv_evaluate_score;
    @BindView(R.id.tv_explain_address)
    TextView tv_explain_address;
    @BindView(R.id.tv_activity_evaluate_num)
    TextView tv_activity_evaluate_num;
    @BindView(R.id.tv_activity_explain_num)
    TextView tv_activity_explain_num;
    @BindView(R.id.tv_activity_effective_explain_num)
    TextView tv_activity_effective_explain_num;
    @BindView(R.id.tv_activity_evaluate_time)
    TextView tv_activity_evaluate_time;
    @BindView(R.id.tv_activity_evaluate_score)
    TextView tv_activity_evaluate_score;
    @BindView(R.id.tv_month_type)
    TextView tv_month_type;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_cur_month)
    TextView tv_cur_month;
    @BindView(R.id.tv_last_month)
    TextView tv_last_month;
    @BindView(R.id.tv_venue_name)
    TextView tv_venue_name;
    @BindView(R.id.rl_month_type)
    RelativeLayout rl_month_type;
    @BindView(R.id.rel)
    RelativeLayout layout;

    /**
     * The month filter sent with every overview request. "1" is the default and the value set by
     * the current-month tab, "2" is set by the last-month tab, and the popup callback can store
     * whatever string it passes back. The value is also forwarded to ExplainRecordActivity.
     */
    private String monthType = "1";

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("展教服务概览");
        // Every request path checks presenter for null and silently skips the call, so without
        // this assignment nothing would ever load.
        presenter = new ExplainOverviewPresenter(this);
        // The initial tab styling matches the default monthType "1": the current-month tab gets
        // the _1 drawable and the last-month tab gets the _2 drawable.
        tv_cur_month.setTextColor(Color.parseColor("#ffffff"));
        tv_cur_month.setBackgroundResource(R.drawable.bg_blue_corner_15_1);
        tv_last_month.setTextColor(Color.parseColor("#183ce5"));
        tv_last_month.setBackgroundResource(R.drawable.bg_blue_corner_15_2);
    }

    @Override
    protected void initData() {
        if (null != presenter) {
            Map<String, Object> map = new HashMap<>();
            map.put("monthType", monthType);
            // The venue id is read from VenueRepository at request time rather than cached here,
            // so a venue changed elsewhere is used by the next request.
            map.put("venueId", VenueRepository.getVenueId());
            presenter.explainView(map);
            // Staff info is requested only here; month or venue changes reload the overview
            // figures but not the name.
            presenter.getStaffInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the venue name label is refreshed on resume. The figures are reloaded by
        // onActivityResult, not here, and an empty or missing name leaves the previous text in
        // place.
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        if (null != venueInfoVo && !StringUtils.isEmpty(venueInfoVo.venueName)) {
            tv_venue_name.setText(venueInfoVo.venueName);
        }
    }

    /**
     * One handler serves six clickable views and dispatches by id; the generated binding class
     * attaches a listener to each view that forwards here.
     */
    @OnClick({R.id.rl_month_type, R.id.tv_detail1, R.id.tv_detail, R.id.tv_last_month, R.id.tv_cur_month, R.id.tv_venue_name})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // The current monthType goes along so the record list opens on the same month
                // shown here; the tv_detail1 branch below passes no extras.
                Intent intent = new Intent(activity(), ExplainRecordActivity.class);
                intent.putExtra("monthType", monthType);
                startActivity(intent);
                break;
            case R.id.tv_detail1:
                startActivity(new Intent(activity(), TeachActivityRecordActivity.class));
                break;
            case R.id.tv_cur_month://本月
                // monthType must change before the map is built, because the map copies the
                // field's value at that moment. The two tabs then swap drawables and text colours
                // so the selected one uses the _1 style.
                monthType = "1";
                tv_cur_month.setTextColor(Color.parseColor("#ffffff"));
                tv_cur_month.setBackgroundResource(R.drawable.bg_blue_corner_15_1);
                tv_last_month.setTextColor(Color.parseColor("#183ce5"));
                tv_last_month.setBackgroundResource(R.drawable.bg_blue_corner_15_2);
                if (null != presenter) {
                    loading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("monthType", monthType);
                    map.put("venueId", VenueRepository.getVenueId());
                    presenter.explainView(map);
                }
                break;
            case R.id.tv_last_month://上月
                // Mirrors the current-month branch with "2" and the styles reversed; the request
                // still uses the venue id from VenueRepository.
                monthType = "2";
                tv_cur_month.setTextColor(Color.parseColor("#183ce5"));
                tv_cur_month.setBackgroundResource(R.drawable.bg_blue_corner_15_2);
                tv_last_month.setTextColor(Color.parseColor("#ffffff"));
                tv_last_month.setBackgroundResource(R.drawable.bg_blue_corner_15_1);
                if (null != presenter) {
                    loading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("monthType", monthType);
                    map.put("venueId", VenueRepository.getVenueId());
                    presenter.explainView(map);
                }
                break;
            case R.id.rl_month_type:
                // The popup receives the current monthType, presumably so it can mark the current
                // choice. In the callback, "2" shows the last-month label and any other value,
                // including an unexpected one, shows the current-month label before the reload.
                PopupWindowUtils.monthTypePop(ExplainOverviewActivity.this, rl_month_type, monthType, new PopupWindowUtils.MonthTypeCallBack() {
                    @Override
                    public void handle(String type) {
                        monthType = type;
                        if (monthType.equals("2")) {
                            tv_month_type.setText("上月");
                        } else {
                            tv_month_type.setText("本月");
                        }
                        if (null != presenter) {
                            loading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("monthType", monthType);
                            map.put("venueId", VenueRepository.getVenueId());
                            presenter.explainView(map);
                        }
                    }
                });
                break;
            case R.id.tv_venue_name:
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(new Intent(this, VenueListActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed venue selection returns here without reloading. Because of this
        // early return, super.onActivityResult is reached only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (null != presenter) {
                loading();
                Map<String, Object> map = new HashMap<>();
                map.put("monthType", monthType);
                map.put("venueId", VenueRepository.getVenueId());
                // The reload re-reads VenueRepository.getVenueId() rather than anything carried in
                // data, and keeps the month already chosen.
                presenter.explainView(map);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void explainViewSuc(ExplainViewVo explainViewVo) {
        // The "" concatenation turns evaluateNum and averageGrade into strings whatever their
        // declared type. The other fields go to setText unchanged. Fields of explainView fill the
        // first group and fields of activityView fill the second group and the role label.
        tv_evaluate_num.setText("" + explainViewVo.explainView.evaluateNum);
        tv_explain_num.setText(explainViewVo.explainView.activityNum);
        tv_effective_explain_num.setText(explainViewVo.explainView.effectiveNum);
        tv_evaluate_time.setText(explainViewVo.explainView.activityTime);
        tv_evaluate_score.setText(explainViewVo.explainView.averageGrade + "");
        tv_explain_address.setText(explainViewVo.explainView.venueName);
        tv_activity_evaluate_num.setText("" + explainViewVo.activityView.evaluateNum);
        tv_activity_explain_num.setText(explainViewVo.activityView.activityNum);
        tv_activity_effective_explain_num.setText(explainViewVo.activityView.effectiveNum);
        tv_activity_evaluate_time.setText(explainViewVo.activityView.activityTime);
        tv_activity_evaluate_score.setText(explainViewVo.activityView.averageGrade + "");
        tv_role.setText(explainViewVo.activityView.activityRoles);
    }

    @Override
    public void showUserInfo(StaffInfoDTO staffInfoDTO) {
        // Only the name label is filled from the staff info.
        tv_name.setText(staffInfoDTO.userName);
    }
}
