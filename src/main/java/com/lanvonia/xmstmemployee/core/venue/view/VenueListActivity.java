/*
 * Shows a searchable, paged list of venues and lets the user pick one as the current venue. Text
 * typed in the query field is throttled and triggers onRefresh, which builds a query map and asks
 * the presenter for the first page. onLoadMore builds the same map and asks for the next page.
 * Both maps use the last known location plus any city and district codes chosen in the city
 * picker. Tapping a row stores the venue in VenueRepository and finishes with RESULT_OK.
 */
package com.lanvonia.xmstmemployee.core.venue.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.location.utils.LocationInstance;
import com.lanvonia.xmstmemployee.core.venue.adapter.VenueInfoAdapter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.interfaces.IVenueListContrast;
import com.lanvonia.xmstmemployee.core.venue.presenter.VenueListPresenter;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VenueListActivity extends BusBasePageListActivity<VenueInfoVo, IVenueListContrast.Presenter, VenueInfoAdapter> implements IVenueListContrast.View,
        OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Read from the launching intent's "index" extra, or -1 when the extra is absent.
     */
    private int index;
    private LocationInstance locationInstance;
    /**
     * Both codes stay null until a district is chosen in the picker; while empty they are left out
     * of the query map.
     */
    private String cityCode, regionCode;
    /**
     * Created on the first cityPickView call and reused after that, so its listener is only
     * attached once.
     */
    private JDCityPicker cityPicker;
    /**
     * Trimmed query text copied at the start of every load.
     */
    private String searchKey;
    /**
     * Kept so onDestroy can end the text-change subscription.
     */
    private Disposable textChangesDisposable;

    @Override
    protected void setContentResource() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_venue_list);
    }

    @Override
    protected VenueInfoAdapter getAdapter(Context context) {
        return new VenueInfoAdapter(this);
    }

    @Override
    protected IVenueListContrast.Presenter getPresenter(IBasePageListContrast.View<VenueInfoVo> view) {
        return new VenueListPresenter(this);
    }

    @BindView(R.id.et_query_content)
    EditText etQueryContent;
    @BindView(R.id.lin_current_venue)
    LinearLayout linCurrentVenue;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected void initViews() {
        super.initViews();
        // The check stops a second registration, which greenrobot EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("场馆列表");
        EventBus.getDefault().post(new EventBusMessage<>(200));
        locationInstance = LocationInstance.getInstance(this);
        if (locationInstance.getLastLocation() != null) {
            AMapLocation myLocation = locationInstance.getLastLocation();
            tvAddress.setText(myLocation.getProvince() + " " + myLocation.getCity() + " " + myLocation.getDistrict());
        }

        // skip(1) drops the current-text value that RxTextView emits on subscribe, so opening the
        // screen does not start a refresh. throttleLast emits only the latest text in each 300 ms
        // window: typing "a", "b" and "c" within 300 ms gives one refresh for "abc".
        textChangesDisposable = RxTextView.textChanges(etQueryContent)
                .skip(1)
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> {
                    // Whitespace-only input clears the adapter's search key. Other input is passed
                    // untrimmed, although onRefresh trims it for the request.
                    if (!StringUtils.isEmpty(charSequence.toString().trim()))
                        mAdapter.setSearchKey(charSequence.toString());
                    else {
                        mAdapter.setSearchKey("");
                    }
                    onRefresh();
                });
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        if (venueInfoVo != null && !StringUtils.isEmpty(venueInfoVo.venueName)) {
            tvAddress.setText(venueInfoVo.venueName);
        }

    }

    @Override
    protected void initData() {
        index = this.getIntent().getIntExtra("index", -1);
        // Turns on the refresh indicator; loaded() turns it off again.
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void loaded() {
        super.loaded();
        layoutRefresh.setRefreshing(false);
        layoutRefresh.setLoadingMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgMain(EventBusMessage msg) {
    }

    @OnClick({R.id.tv_address})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                break;
        }

    }

    /**
     * Builds the picker once in province-city-district mode, then shows it. A selection stores the
     * district id as regionCode and the city id as cityCode, then updates the label. It also sets
     * the layout refreshing so the next query carries both codes.
     */
    public void cityPickView() {
        // 创建城市选择器
        if (cityPicker == null) {
            cityPicker = new JDCityPicker();
            JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
            jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
            cityPicker.init(this);
            cityPicker.setConfig(jdCityConfig);
            //监听选择点击事件及返回结果
            cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    //返回结果
                    //ProvinceBean 省份信息
                    //CityBean 城市信息
                    //DistrictBean 区县信息
                    Log.e("--->", "城市选择结果：\n" + province.getName() + "(" + province.getId() + ")\n" + city.getName() + "(" + city.getId() + ")\n" + district.getName() + "(" + district.getId() + ")");
                    regionCode = district.getId();
                    cityCode = city.getId();
                    tvAddress.setText(province.getName() + " " + city.getName() + " " + district.getName());
                    layoutRefresh.setRefreshing(true);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        cityPicker.showCityPicker();

    }

    @Override
    public void onLoadMore() {
        searchKey = etQueryContent.getText().toString().trim();
        // With no location fix, lat and lng are sent as 0. For example, with no fix and the text "
        // gym ", the map is {venueName: "gym", lat: 0.0, lng: 0.0, size: 15}.
        AMapLocation myLocation = locationInstance.getLastLocation();
        Map<String, Object> params = new HashMap<>();
        params.put("venueName", etQueryContent.getText().toString().trim());
        double lat = 0, lng = 0;
        if (myLocation != null) {
            lat = myLocation.getLatitude();
            lng = myLocation.getLongitude();
        }
        params.put("lat", lat);
        params.put("lng", lng);
        if (!StringUtils.isEmpty(regionCode))
            params.put("regionCode", regionCode);
        if (!StringUtils.isEmpty(cityCode))
            params.put("cityCode", cityCode);
        // The page size is 15 here and in onRefresh; the two maps must stay identical apart from
        // the presenter call.
        params.put("size", 15);
        // The map holds no page number; only the call (listNextPage here, listFirstPage in
        // onRefresh) tells the two loads apart.
        presenter.listNextPage(params);
    }

    @Override
    public void onRefresh() {
        searchKey = etQueryContent.getText().toString().trim();
        AMapLocation myLocation = locationInstance.getLastLocation();
        Map<String, Object> params = new HashMap<>();
        params.put("venueName", etQueryContent.getText().toString().trim());
        double lat = 0, lng = 0;
        if (myLocation != null) {
            lat = myLocation.getLatitude();
            lng = myLocation.getLongitude();
        }
        params.put("lat", lat);
        params.put("lng", lng);
        if (!StringUtils.isEmpty(regionCode))
            params.put("regionCode", regionCode);
        if (!StringUtils.isEmpty(cityCode))
            params.put("cityCode", cityCode);
        params.put("size", 15);
        presenter.listFirstPage(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textChangesDisposable != null) {
            // Disposing stops a pending throttled emission from calling onRefresh after the
            // activity is gone.
            textChangesDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(VenueInfoVo data, int position, View view) {
        // The chosen venue goes only to VenueRepository. The result intent carries no data, so the
        // caller must read the venue from the repository.
        VenueRepository.getInstances().setCurrentVenueInfoVo(data);
        setResult(Activity.RESULT_OK);
        finish();
    }


}
