/*
 * Screen for launching an explain request: the user picks an area, then a theme, then (for a fixed
 * session) a session type and a time slot, plus a date, and submits them as one map to the
 * presenter. Lists reach the screen through the show…Pop methods, each of which opens a lazily
 * built options picker. Picking an area, theme or type stores its id and asks the presenter for
 * the next list. Area and theme picks also clear the choices that came after them. A segment tab
 * switches between fixed (type 1) and temporary (type 2) sessions, which changes the date picker
 * columns, the required fields and the values sent. LaunchSuc closes the screen once the launch
 * succeeds.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeTimeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ThemeVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainCreateContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainCreatePresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CreateExplainActivity extends BusBaseActivity<IExplainCreateContrast.Presenter>
        implements IExplainCreateContrast.View {
    @BindView(R.id.sTab)
    public SegmentTabLayout sTab;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_theme)
    public TextView tvTheme;
    @BindView(R.id.tv_date_title)
    public TextView tvDateTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Each picker is built once, on the first call to its show…Pop method, and reused after that;
     * later calls only swap in new data.
     */
    private OptionsPickerView<AreaVo> areaPicker;
    private OptionsPickerView<ThemeVo> themePicker;
    private OptionsPickerView<ArrangeVo> arrangePicker;
    private OptionsPickerView<ArrangeTimeVo> arrangeTimePicker;

    // lists currently shown by the pickers
    private List<AreaVo> curAreaVos;
    private List<ThemeVo> curThemeVos;
    private List<ArrangeVo> curArrangeVos;
    private List<ArrangeTimeVo> curArrangeTimeVos;

    /**
     * Rebuilt from timeBuilder on every date click, so the visible columns match the current tab.
     */
    private TimePickerView pvTime;
    private TimePickerBuilder timeBuilder;
    /**
     * curAreaId, curThemeId, curDealTimeId and curTypeId stay null until picked, and area or theme
     * picks reset the later ones to null; only startDateTime starts as an empty string.
     */
    private String curAreaId, curThemeId, curDealTimeId, curTypeId, startDateTime = "";
    /**
     * isFixed and type start as tab 0's (fixed, type 1); onTabSelect changes both.
     */
    private boolean isFixed = true;
    private int type = 1;
    private String curTypeName;

    /**
     * Only assigned from VenueRepository inside the theme and type pick callbacks, so the first
     * area pick goes out with no entId.
     */
    private VenueInfoVo curVenue;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_create);

    }

    /**
     * The presenter must exist before queryAreaList and before any click or picker callback uses
     * it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);

        mToolbar.initToolbarWithBackAndTitle("发起讲解");

        presenter = new ExplainCreatePresenter(this);
        presenter.queryAreaList();

        initSegmentTab();
        initTimePicker();

        // Starts disabled; the combined stream below decides when it turns on.
        tvSubmit.setEnabled(false);
        // textChanges emits each view's current text on subscribe, so combineLatest produces a
        // value straight away and again on every later change to any of the five views.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(tvArea), RxTextView.textChanges(tvTheme), RxTextView.textChanges(tvDate), RxTextView.textChanges(tvType), RxTextView.textChanges(tvTime),
                (charSequence, charSequence2, charSequence3, charSequence4, charSequence5) -> {
                    // isFixed is read only when some text changes. That is why the tab listener
                    // clears tvDate and disables the button itself.
                    if (isFixed) {
                        return !(StringUtils.isEmpty(charSequence.toString()) ||
                                StringUtils.isEmpty(charSequence2.toString())
                                || StringUtils.isEmpty(charSequence3.toString())
                                || StringUtils.isEmpty(charSequence4.toString())
                                || StringUtils.isEmpty(charSequence5.toString()));
                    }
                    // A temporary session needs only area, theme and date, because the type and
                    // time views are hidden.
                    return !(StringUtils.isEmpty(charSequence.toString()) ||
                            StringUtils.isEmpty(charSequence2.toString())
                            || StringUtils.isEmpty(charSequence3.toString()));

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> tvSubmit.setEnabled(aBoolean)));

        // throttleLast passes on only the last click in each 500 ms window, and it emits off the
        // main thread. The observeOn call brings handling back to the main thread before the views
        // are read.
        addDisposable(RxView.clicks(tvSubmit).throttleLast(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            Map<String, Object> map = new HashMap<>();
            map.put("areaId", curAreaId);
            map.put("themeId", curThemeId);
            map.put("venueId", VenueRepository.getVenueId());
            map.put("explainContact", etContent.getText().toString().trim());
            // In both branches startDateTime and type are sent. A temporary session sends empty
            // typeName and dealTimeId instead of the picked values.
            if (isFixed) {
                map.put("typeName", curTypeName);
                map.put("dealTimeId", curDealTimeId);
                map.put("startDateTime", startDateTime);
                map.put("type", type);
            } else {
                map.put("typeName", "");
                map.put("dealTimeId", "");
                map.put("startDateTime", startDateTime);
                map.put("type", type);
            }
            map.put("hallId", "");

            // On success the presenter calls LaunchSuc, which closes the screen.
            presenter.launch(map);
        }));
    }

    @Override
    protected void initData() {

    }

    /**
     * Area, theme, type and time clicks only ask the presenter. The date click opens the local
     * time picker.
     */
    @OnClick({R.id.tv_area, R.id.tv_theme, R.id.tv_date, R.id.tv_type, R.id.tv_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_area://区域
                presenter.RequestAreaListPop();
                break;
            case R.id.tv_theme://主题
                presenter.RequestThemeListPop();
                break;
            case R.id.tv_date://讲解日期
                if (isFixed) {
                    // The six flags are year, month, day, hour, minute and second, so a fixed
                    // session shows only the date columns.
                    timeBuilder.setType(new boolean[]{true, true, true, false, false, false});
                    pvTime = timeBuilder.build();
                } else {
                    // A temporary session adds hour and minute, because it needs a start time.
                    timeBuilder.setType(new boolean[]{true, true, true, true, true, false});
                    pvTime = timeBuilder.build();
                }
                pvTime.show();
                break;

            case R.id.tv_type://场次类型
                presenter.requestArrangeListPop();
                break;
            case R.id.tv_time://时间段
                presenter.requestArrangeTimeListPop();
                break;

        }
    }


    /**
     * Tab 0 is the fixed session and tab 1 the temporary one. Their order must match the position
     * checks in onTabSelect.
     */
    private void initSegmentTab() {
        String[] mTitles = {"固定场次", "临时场次"};
        sTab.setTabData(mTitles);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching in either direction clears the date and startDateTime, because the
                // date means a day in one mode and a start time in the other.
                isFixed = (position == 0) ? true : false;
                if (position == 1) {
                    tvTypeTitle.setVisibility(View.GONE);
                    tvType.setVisibility(View.GONE);
                    tvTimeTitle.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    tvDateTitle.setText("预计开始时间");
                    tvDate.setText("");
                    startDateTime = "";
                    type = 2;

                    // Set directly because the combined text stream may not run again when the
                    // text was already empty.
                    tvSubmit.setEnabled(false);
                } else {
                    tvTypeTitle.setVisibility(View.VISIBLE);
                    tvType.setVisibility(View.VISIBLE);
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvDateTitle.setText("讲解日期");
                    tvDate.setText("");
                    startDateTime = "";
                    type = 1;

                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The type and time belong to the theme picked before, so a new area or theme clears them.
     */
    private void clearTypeAndTime() {
        tvType.setText("");
        curTypeName = null;
        curTypeId = null;
        tvTime.setText("");
        curDealTimeId = null;
    }

    @Override
    public void showAreaPop(List<AreaVo> areaVos) {
        curAreaVos = areaVos;
        // The callback reads curAreaVos rather than the list given here. That way a picker built
        // for an earlier list still indexes into the latest one.
        if (areaPicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // options1 is the selected row index into curAreaVos.
                if (curAreaVos != null && curAreaVos.size() > 0) {
                    AreaVo vo = curAreaVos.get(options1);
                    tvArea.setText(vo.areaName);
                    curAreaId = vo.id;
                    tvTheme.setText("");
                    curThemeId = null;
                    clearTypeAndTime();

                    Map<String, Object> args = new HashMap<>();
                    // The theme query gets entId only after curVenue has been set by an earlier
                    // theme or type pick.
                    if (curVenue != null)
                        args.put("entId", curVenue.entId);
                    args.put("areaId", vo.id);
                    presenter.queryThemeList(args);
                }
            });
            pickerBuilder.setTitleText("请选择讲解区域").setCancelText("取消").setSubmitText("确定");
            areaPicker = pickerBuilder.build();
        }
        // For a null or empty list nothing is shown, but the stored list is still replaced.
        if (areaVos != null && areaVos.size() > 0) {
            areaPicker.setPicker(areaVos);
            areaPicker.show();
        }
    }

    @Override
    public void showThemePop(List<ThemeVo> themeVos) {
        curThemeVos = themeVos;
        if (themePicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // Refreshed from the repository on each theme pick, before the check, so later
                // area and type queries can add entId.
                curVenue = VenueRepository.getCurrentVenue();
                if (curThemeVos != null && curThemeVos.size() > 0) {
                    ThemeVo vo = curThemeVos.get(options1);
                    tvTheme.setText(vo.themeName);
                    curThemeId = vo.id;
                    clearTypeAndTime();

                    Map<String, Object> args = new HashMap<>();
                    args.put("areaId", curAreaId);
                    args.put("themeId", curThemeId);
                    // typeName in this query carries the theme's name, not a session type.
                    args.put("typeName", vo.themeName);
                    if (curVenue != null)
                        args.put("entId", curVenue.entId);
                    args.put("venueId", VenueRepository.getVenueId());
                    presenter.queryArrangeList(args);
                }
            });
            pickerBuilder.setTitleText("请选择讲解主题").setCancelText("取消").setSubmitText("确定");
            themePicker = pickerBuilder.build();
        }
        if (themeVos != null && themeVos.size() > 0) {
            themePicker.setPicker(themeVos);
            themePicker.show();
        }
    }


    @Override
    public void showArrangePop(List<ArrangeVo> arrangeVos) {
        curArrangeVos = arrangeVos;
        if (arrangePicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (curArrangeVos != null && curArrangeVos.size() > 0) {
                    ArrangeVo vo = curArrangeVos.get(options1);
                    tvType.setText(vo.typeName);
                    curTypeName = vo.typeName;
                    curTypeId = vo.id;

                    // The type pick does not clear tvTime or curDealTimeId. A time slot from an
                    // earlier type stays until another slot is chosen.
                    curVenue = VenueRepository.getCurrentVenue();
                    Map<String, Object> args = new HashMap<>();
                    args.put("areaId", curAreaId);
                    args.put("themeId", curThemeId);
                    args.put("id", curTypeId);
                    args.put("typeName", vo.typeName);
                    if (curVenue != null)
                        args.put("entId", curVenue.entId);
                    args.put("venueId", VenueRepository.getVenueId());
                    presenter.queryArrangeTimeList(args);
                }
            });
            pickerBuilder.setTitleText("请选择场次类型").setCancelText("取消").setSubmitText("确定");
            arrangePicker = pickerBuilder.build();
        }
        if (arrangeVos != null && arrangeVos.size() > 0) {
            arrangePicker.setPicker(arrangeVos);
            arrangePicker.show();
        }
    }

    @Override
    public void showArrangeTimePop(List<ArrangeTimeVo> arrangeTimeVos) {
        curArrangeTimeVos = arrangeTimeVos;
        if (arrangeTimePicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (curArrangeTimeVos != null && curArrangeTimeVos.size() > 0) {
                    ArrangeTimeVo vo = curArrangeTimeVos.get(options1);
                    // Only the slot's id is sent on submit; dealTime is just the text shown.
                    curDealTimeId = vo.id;
                    tvTime.setText(vo.dealTime);
                }
            });
            pickerBuilder.setTitleText("请选择时间段").setCancelText("取消").setSubmitText("确定");
            arrangeTimePicker = pickerBuilder.build();
        }
        if (arrangeTimeVos != null && arrangeTimeVos.size() > 0) {
            arrangeTimePicker.setPicker(arrangeTimeVos);
            arrangeTimePicker.show();
        }
    }

    @Override
    public void LaunchSuc() {
        finish();
    }


    /**
     * Sets up the builder that the date click reuses. The callback branches on isFixed at the
     * moment a date is confirmed, not when the picker was built.
     */
    private void initTimePicker() {
        timeBuilder = new TimePickerBuilder(CreateExplainActivity.this, (date, v) -> {
            if (isFixed) {
                // The display format depends on the mode, but startDateTime always uses
                // TimeUtils.DEFAULT_DATE_FORMAT.
                String time = TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy.MM.dd"));
                tvDate.setText(time);
                startDateTime = TimeUtils.getTime(date.getTime(), TimeUtils.DEFAULT_DATE_FORMAT);
            } else {
                String time = TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm"));
                tvDate.setText(time);
                startDateTime = TimeUtils.getTime(date.getTime(), TimeUtils.DEFAULT_DATE_FORMAT);
            }
        });
        timeBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // The range starts at the server-adjusted time from SigningUtils and reaches to the same
        // month and day three years on.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(new Date(SigningUtils.getRealServiceTs()));
        // set(year, month, day) keeps endDate's time of day from the device clock. For example, a
        // start in month M, day D, year Y gives an end of month M, day D, year Y+3.
        endDate.set(startDate.get(Calendar.YEAR) + 3, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        timeBuilder.setRangDate(startDate, endDate);
        // The picker opens at the lower bound of the range.
        timeBuilder.setDate(startDate);

        // Non-cyclic wheels stop at the range ends, and a tap outside the picker dismisses it.
        timeBuilder.isCyclic(false);
        timeBuilder.setOutSideCancelable(true);
        pvTime = timeBuilder.build();
    }

}
