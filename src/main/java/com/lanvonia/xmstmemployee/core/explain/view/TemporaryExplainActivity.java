/*
 * Lets staff start an ad-hoc explanation by choosing an area, then a theme within that area, and
 * submitting both through TemporaryExplainPresenter. initViews requests the area list, ties the
 * submit button's enabled state to the two selection labels, and builds both pickers. The
 * presenter answers through showAreaPop and showThemePop, which fill and open the pickers. Picker
 * callbacks store the chosen ids, plus the theme's summary and rally point, in fields that the
 * submit click packs into a map for addInfo. A theme can be picked only after an area, and
 * switching area wipes the theme selection; addInfoSuc closes the screen.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainThemeVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.ITemporaryExplainContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.TemporaryExplainPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TemporaryExplainActivity extends BusBaseActivity<ITemporaryExplainContrast.Presenter> implements ITemporaryExplainContrast.View {

    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_theme)
    public TextView tvTheme;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Ids of the chosen area and theme. curAreaId stays null until the first area pick, and
     * curThemeId is reset to an empty string when a different area is picked.
     */
    private String curAreaId;
    private String curThemeId;
    /**
     * Copied from the selected theme's summary and rallyPoint, then sent as they are on submit.
     */
    private String explainContact;
    private String rallyPoint;

    private OptionsPickerView<AreaVo> areaPicker;
    private OptionsPickerView<ExplainThemeVo> themePicker;

    /**
     * Latest area list given to showAreaPop; the area picker callback indexes into it by the
     * selected row.
     */
    private List<AreaVo> areaVoList;
    /**
     * Themes cached for the current area. It is emptied whenever areas are shown or a different
     * area is picked, so the next theme tap queries the presenter again.
     */
    private List<ExplainThemeVo> themeVoList = new ArrayList<>();
    private VenueInfoVo curVenue;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_temporary_explain);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("发起临时讲解");

        presenter = new TemporaryExplainPresenter(this);
        // curVenue may be null, and then every request map here leaves out entId.
        curVenue = VenueRepository.getCurrentVenue();

        Map<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        if (curVenue != null) {
            params.put("entId", curVenue.entId);
        }

        // The area list is requested as soon as the views are set up, using venueId and entId when
        // it is known.
        presenter.queryAreaList(params);

        // Kept disabled until combineLatest has values from both labels; textChanges emits the
        // current text on subscription, so the state is computed right away.
        tvSubmit.setEnabled(false);
        addDisposable(
                Observable.combineLatest(
                RxTextView.textChanges(tvArea),
                RxTextView.textChanges(tvTheme),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        // True only when both labels hold text. For example, after switching area
                        // the theme label is cleared, so this yields false and disables submit
                        // until a new theme is chosen.
                        return !StringUtils.isEmpty(charSequence.toString()) && !StringUtils.isEmpty(charSequence2.toString());

                    }
                }
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> tvSubmit.setEnabled(aBoolean))
        );


        // throttleLast passes only the last tap in each 500 ms window, so three quick taps cause a
        // single addInfo call at the end of that window.
        addDisposable(RxView.clicks(tvSubmit)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
            // Built from the field values current at the moment the tap is delivered.
            Map<String, Object> map = new HashMap<>();
            if(curVenue!=null){
                map.put("entId", curVenue.entId);
            }
            map.put("areaId", curAreaId);
            map.put("themeId", curThemeId);
            map.put("venueId", VenueRepository.getVenueId());
            map.put("explainContact", explainContact);
            map.put("rallyPoint", rallyPoint);

            presenter.addInfo(map);
        }));

        initAreaPicker();
        initThemePicker();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_area, R.id.tv_theme})
    public void click(View view) {
        int id = view.getId();

        if (id == R.id.tv_area) {
            // Area taps go to the presenter; the area picker itself is filled and shown only in
            // showAreaPop.
            presenter.RequestAreaListPop();
        } else if (id == R.id.tv_theme) {
            // A theme list depends on the area, so theme selection is refused until an area id
            // exists.
            if (StringUtils.isEmpty(curAreaId)) {
                toast("请先选择讲解区域");
                return;
            }

            // A cached list opens the picker straight away; otherwise themes for the area are
            // queried and come back through showThemePop.
            if (themeVoList != null && themeVoList.size() > 0) {
                themePicker.setPicker(themeVoList);
                themePicker.show();
            } else {
                loading();
                Map<String, Object> map = new HashMap<>();
                if (curVenue != null) {
                    map.put("entId", curVenue.entId);
                }
                map.put("areaId", curAreaId);
                map.put("venueId", VenueRepository.getVenueId());

                presenter.queryThemeList(map);
            }
        }
    }

    @Override
    public void showAreaPop(List<AreaVo> areaVoLists) {
        areaVoList = areaVoLists;
        // Clearing the theme cache here means the next theme tap fetches the list again, even if
        // the same area is kept.
        themeVoList.clear();
        // 展示区域popList
        if (areaVoList != null && areaVoList.size() > 0) {
            areaPicker.setPicker(areaVoList);
            areaPicker.show();
        }

    }

    private void initAreaPicker() {
        // Built only once, and the same picker is reused on later calls.
        if (areaPicker == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // 点击回调（选中回调）
                if (areaVoList != null && areaVoList.size() > 0) {
                    AreaVo vo = areaVoList.get(options1);
                    // On the first pick curAreaId is null, so equals returns false and the theme
                    // state is cleared. Picking the same area again keeps the chosen theme and its
                    // content.
                    if (!vo.id.equals(curAreaId)) {
                        curThemeId = "";
                        tvTheme.setText("");
                        etContent.setText("");
                        themeVoList.clear();
                    }
                    tvArea.setText(vo.areaName);
                    // Assigned after the comparison, so the comparison above sees the previously
                    // selected area.
                    curAreaId = vo.id;
                }
            });

            builder.setTitleText("请选择讲解区域")
                    .setCancelText("取消")
                    .setSubmitText("确定");
            areaPicker = builder.build();
        }
    }

    @Override
    public void showThemePop(List<ExplainThemeVo> themeVoLists) {
        // The cache's contents are replaced rather than the list object; an empty result shows a
        // toast and opens no picker.
        themeVoList.clear();
        themeVoList.addAll(themeVoLists);
        if (themeVoList != null && themeVoList.size() > 0) {
            themePicker.setPicker(themeVoList);
            themePicker.show();
        } else {
            toast("当前讲解区域未设置讲解主题");
        }

    }

    private void initThemePicker() {
        if (themePicker == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // 点击回调（选中回调）
                if (themeVoList != null && themeVoList.size() > 0) {
                    // options1 is the row index chosen in the picker, which matches the position
                    // in themeVoList.
                    ExplainThemeVo vo = themeVoList.get(options1);
                    tvTheme.setText(vo.typeName);
                    curThemeId = vo.id;

                    explainContact = vo.summary;
                    rallyPoint = vo.rallyPoint;
                    // The content box displays the theme summary, and that summary is also the
                    // value submitted as explainContact.
                    etContent.setText(explainContact);

                    Map<String, Object> map = new HashMap<>();
                    map.put("areaId", curAreaId);
                    map.put("themeId", curThemeId);
                    map.put("typeName", vo.typeName);
                    if (curVenue != null) {
                        map.put("entId", curVenue.entId);
                    }

                    map.put("venueId", VenueRepository.getVenueId());
                }
            });

            builder.setTitleText("请选择讲解主题")
                    .setCancelText("取消")
                    .setSubmitText("确定");
            themePicker = builder.build();
        }
    }


    @Override
    public void addInfoSuc() {
        // The screen closes only after the presenter reports that the submission succeeded.
        finish();
    }
}
