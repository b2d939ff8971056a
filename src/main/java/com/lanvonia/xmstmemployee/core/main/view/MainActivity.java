/*
 * Hosts the main screen: a tab bar over a pager that cannot be swiped, holding a workbench page,
 * an optional report page and a personal page. On setup it registers with EventBus, builds the
 * presenter and the pager, and prompts for GPS, notification and location permission; showTab and
 * showUpdateDialog are the view callbacks through which the presenter's results reach it. Other
 * screens drive it by posting EventBusMessage objects whose numeric type picks the action. It
 * answers permission results with sticky EventBusMessage posts. The tab names, the page mapping
 * and the listener's icon arrays must change together, as showTab does.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.view.BasePickerView;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.luqiaomodule.util.download.UpdateService;
import com.zalroria.luqiaomodule.widget.MyRelativeLayout;
import com.zalroria.utilsmodule.util.GPSUtils;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.dataReport.view.DataReportFragment;
import com.lanvonia.xmstmemployee.core.location.utils.LocationInstance;
import com.lanvonia.xmstmemployee.core.main.interfaces.IMainContrast;
import com.lanvonia.xmstmemployee.core.main.presenter.MainPresenter;
import com.lanvonia.xmstmemployee.core.push.utils.JPushUtils;
import com.lanvonia.xmstmemployee.core.push.view.JPushPermissionDialog;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.MineFragment;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.view.WorkbenchFragment;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.VersionUpdateDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BusBaseActivity<IMainContrast.Presenter> implements IMainContrast.View, EasyPermissions.PermissionCallbacks {

    /**
     * Static, so the double-back-to-exit state outlives this instance; the first back press sets
     * it and a timer thread clears it 2 seconds later.
     */
    private static Boolean isExit = false;
    /**
     * Both location permissions; requestLocation starts location right away only when every entry
     * here is already held.
     */
    public static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,//地理位置
            Manifest.permission.ACCESS_FINE_LOCATION//地理位置
    };
    /**
     * Latest update dialog, kept so showUpdateDialog can skip while one is showing and onDestroy
     * can dismiss it.
     */
    private AlertDialog dialog;

    @BindView(R.id.vp_indicator)
    FixedIndicatorView fiv;
    @BindView(R.id.vp)
    SViewPager vp;
    private MainPagerTransitionTextListener mainPagerTransitionTextListener;
    private IndicatorViewPager.IndicatorFragmentPagerAdapter pageAdapter;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab titles; getCount returns this array's length, so replacing it, as showTab does, changes
     * how many pages exist. It starts with two entries to match setTabIcon(false) in
     * initPagerAndIndicator.
     */
    String[] tabNames = new String[]{"工作台", "我的"};

    @BindView(R.id.layout_main)
    MyRelativeLayout layoutMain;
    /**
     * Chooses the mapping in getFragmentForPage: false gives workbench then mine, true inserts the
     * report page at index 1.
     */
    private boolean isShowReportTab = false;

    @Override
    protected void setContentResource() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initViews() {
        setFullscreen(true, false);
        // The guard avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assigned before the pager is built, because the page listener and initData call into the
        // presenter.
        presenter = new MainPresenter(this);
        // 初始化 viewPager
        initPagerAndIndicator();
        // 校验GPS是否开启
        boolean gpsOpen = GPSUtils.isGpsOpen(activity());
        // This only prompts; the location request below runs whether GPS is on or not, and the
        // dialog can be closed only through its buttons.
        if (!gpsOpen) {
            new android.app.AlertDialog.Builder(activity()).setTitle("")
                    .setMessage("请打开定位服务并允许科技馆确定您的位置")
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton("去设置", (dialogInterface, i) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }).setCancelable(false)
                    .show();
        }
        initJPushPermission();
        requestLocation();
        isLogined();
    }

    /**
     * 检查推送权限
     */
    private void initJPushPermission() {
        if (!JPushUtils.checkNotifySetting(activity())) {
            JPushPermissionDialog.createOpenNotifyPermissionDialog(this, getString(R.string.str_jpush_content));
        }
    }

    /**
     * 初始化ViewPager的adapter
     */
    private void initPagerAndIndicator() {
        //导航条，分页适配器
        indicatorViewPager = new IndicatorViewPager(fiv, vp);
        // Anonymous adapter that reads tabNames and isShowReportTab on every call, so showTab can
        // change the pages without replacing it.
        pageAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    // Reuses a recycled tab view when one is given and inflates a new one
                    // otherwise.
                    convertView = LayoutInflater.from(activity()).inflate(R.layout.tab_main, container, false);
                }
                TextView mTtabTv = convertView.findViewById(R.id.tv_tab);
                ImageView mTtabIv = convertView.findViewById(R.id.iv_tab);

                mTtabTv.setVisibility(View.VISIBLE);
                mTtabIv.setVisibility(View.VISIBLE);
                mTtabTv.setText(tabNames[position]);
                return convertView;
            }

            @Override
            public Fragment getCurrentFragment() {
                return super.getCurrentFragment();
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // Example: with the report tab shown, position 1 gives DataReportFragment; without
                // it, position 1 gives MineFragment. Any other position falls back to a workbench
                // page.
                if (isShowReportTab) {
                    switch (position) {
                        case 0:
                            return WorkbenchFragment.newInstance();
                        case 1:
                            return DataReportFragment.newInstance();
                        case 2:
                            return MineFragment.newInstance();
                        default:
                            return WorkbenchFragment.newInstance();
                    }
                } else {
                    switch (position) {
                        case 0:
                            return WorkbenchFragment.newInstance();
                        case 1:
                            return MineFragment.newInstance();
                        default:
                            return WorkbenchFragment.newInstance();
                    }
                }
            }
        };
        indicatorViewPager.setAdapter(pageAdapter);
        //设置item切换的监听事件,滑动时tab渐变效果
        mainPagerTransitionTextListener = new MainPagerTransitionTextListener(tintManager);
        fiv.setOnTransitionListener(mainPagerTransitionTextListener);

        //禁止滑动
        vp.setCanScroll(false);
        // Two icon sets, matching the initial two tab names.
        mainPagerTransitionTextListener.setTabIcon(false);
        // A limit of 4 is above the largest tab count of 3, so once a page fragment is created it
        // is kept alive.
        vp.setOffscreenPageLimit(4);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the mine page only in the three-tab layout; with two tabs no page has
                // index 2, so this refresh does not run.
                if (position == 2) {
                    presenter.queryStaffInfo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    protected void initData() {
        // Skips all three presenter queries when no presenter has been assigned.
        if (null != presenter) {
            presenter.queryStaffInfo();
            presenter.queryMenuList();
            presenter.checkUpdate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a logged-in user with no stored venue id is sent to the venue
        // list each time they come back here.
        if (UserInfo.getInstance().isLogIn()
                && StringUtils.isEmpty(VenueRepository.getVenueId())) {
            startActivity(new Intent(this, VenueListActivity.class));
        }
    }

    /**
     * 获得极光注册id成功
     *
     * @param msg
     */
    @Subscribe
    public void onMsgJPushRegSucceed(EventBusMessage<String> msg) {
        // EventBus matches subscribers by event class and generic types are erased, so every
        // EventBusMessage posted reaches this method and the other EventBusMessage subscribers
        // here; each one filters by type. Type 5 sends the push info, and type 9 activates the
        // invitation and then refreshes staff info.
        if (msg.type == 5) {
            //极光注册成功发送推送信息
            presenter.sendPushInfo();
        } else if (msg.type == 9) {
            //激活邀请并刷新员工信息
            presenter.activeInvitation();
            presenter.queryStaffInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean isDismiss = false;
        // A repeat count of 0 limits this to the first event of a held key. Every showing picker
        // or alert dialog in popupWindowList is dismissed, not just one.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for (Object obj : popupWindowList) {
                if (null != obj) {
                    if (obj instanceof BasePickerView && ((BasePickerView) obj).isShowing()) {
                        BasePickerView basePickerView = (BasePickerView) obj;
                        basePickerView.dismiss();
                        isDismiss = true;
                    } else if (obj instanceof AlertDialog) {
                        AlertDialog alertDialog = (AlertDialog) obj;
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            isDismiss = true;
                        }
                    }
                }
            }
            // No popup was open, so this press counts toward the double-press exit.
            if (!isDismiss) {
                exitBy2Click();
                return false;
            }
        }
        // True only when a popup was dismissed; keys other than back return false without reaching
        // super.
        return isDismiss;
    }


    /**
     * 显示提醒
     */
    private void showDialog() {
        // The notice shows while the stored userKnow value is 0 or absent; the dialog's callback
        // stores 1, so it is not shown again until that preference is cleared.
        if (PreferencesUtils.getInt(getApplicationContext(), "userKnow", 0) <= 0) {
            BusDialogUtils.createPassengerNoticeDialog(this, aBoolean -> PreferencesUtils.putInt(getApplicationContext(), "userKnow", 1));
        }
    }

    /**
     * 退出APP
     */
    private void exitBy2Click() {
        Timer tExit;
        // Example: back at 0 s shows the toast, and back again at 1.5 s exits; back at 2.5 s finds
        // the flag reset and shows the toast again.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtils.showEToast(this, "再按一次退出程序");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the main thread.
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            finish();
            // Ends the whole process right after the activity finishes.
            System.exit(0);
        }
    }

    @Override
    public void showUpdateDialog(AppVersionInfo appVersionInfo) {
        // Returning early keeps repeated update checks from stacking dialogs.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        dialog = null;
        dialog = VersionUpdateDialog.createUpdateDialog(this, appVersionInfo, v -> {
            boolean isServiceWork = SystemUtils.isServiceWork(MainActivity.this, UpdateService.class.getName());
            // While UpdateService is already running, a click does nothing, so a second download
            // is not started.
            if (!isServiceWork) {
                if (null != appVersionInfo) {
                    String downLoadURL = appVersionInfo.downUrl;
                    // Example: a URL ending in ".apk" is handed to UpdateService to download; any
                    // other URL opens in the external browser.
                    if (downLoadURL.endsWith(".apk")) {
                        //安装包则启动自定义下载
                        Intent intent = new Intent(MainActivity.this, UpdateService.class);
                        intent.setAction(BaseConstant.ACTION_START_DOWNLOAD);
                        intent.putExtra(UpdateService.EXTRA_URL, downLoadURL);
                        startService(intent);
                    } else {
                        //非安装包则启动浏览器下载
                        SystemUtils.openUrlInExternalBrowser(MainActivity.this, downLoadURL);
                    }
                }
            }
        });
    }

    @Override
    public void showTab(boolean isShowReportTab) {
        // The flag and tabNames are set before notifying, so getCount and getFragmentForPage see
        // the new layout. The listener's icons are swapped as well, because onTransition indexes
        // them by the same positions.
        this.isShowReportTab = isShowReportTab;
        if (isShowReportTab) {
            tabNames = new String[]{"工作台", "报表中心", "我的"};
        } else {
            tabNames = new String[]{"工作台", "我的"};
        }

        mainPagerTransitionTextListener.setTabIcon(isShowReportTab);
        pageAdapter.notifyDataSetChanged();
        // The adapter is set and notified again so that the indicator and pager pick up the
        // changed tab count.
        indicatorViewPager.setAdapter(pageAdapter);
        indicatorViewPager.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 接收异步消息主线
     *
     * @param msg
     */
    @Subscribe
    public void onMsg(EventBusMessage msg) {
        // Uses the default thread mode, so it runs on whichever thread posted the message.
        if (msg.type == 13) {
            if (null != presenter) {
                //版本更新检查
                presenter.checkUpdate();
            }
        }
    }


    /**
     * Delivered on the main thread, since these cases touch the pager and request permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgMain(EventBusMessage msg) {
        switch (msg.type) {
            case 200:
                //定位请求
                requestLocation();
                break;
            case 15:
                //重新加载菜单数据
                if (null != presenter) {
                    presenter.queryMenuList();
                }
                break;
            case 11:
                // 切换到工作台
                indicatorViewPager.setCurrentItem(0, false);
                break;
            case 700:
                // Type 700 builds a venue query from the last known location fix.
                AMapLocation lastLocation = LocationInstance.getInstance(this).getLastLocation();
                double latitude = 0;
                double longitude = 0;
                if (null != lastLocation) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
                Map<String, Object> map = new HashMap<>();
                // Coordinates are added only when both are positive, so a missing fix, left at 0,
                // or a negative latitude or longitude sends only the size. Example: 24.48 and
                // 118.09 give lat, lng and size 15; no fix gives size 15 alone.
                if (latitude > 0 && longitude > 0) {
                    map.put("lat", latitude);
                    map.put("lng", longitude);
                }
                map.put("size", 15);
                presenter.queryVenueList(map);
                break;
        }
    }

    /**
     * Request codes tie each EasyPermissions request to its result callback; message types 300 and
     * 311 share the camera code.
     */
    final int REQUEST_WRITE_STORAGE_PERMISSION = 10001;
    final int REQUEST_CAMERA_PERMISSION = 10002;
    final int REQUEST_LOCATION_PERMISSION = 10003;

    /**
     * Starts location right away if both location permissions are held; otherwise it only asks,
     * and location starts on the grant (onPermissionsGranted).
     */
    private void requestLocation() {
        if (!EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};//请求权限需要的字符数组
            EasyPermissions.requestPermissions(this, getString(R.string.txt_permission_location), REQUEST_LOCATION_PERMISSION, permissions);
        } else {
            LocationInstance.getInstance(this).startLocation();
        }
    }

    /**
     * 请求权限
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage msg) {
        // Lets other screens request permissions through this activity by posting a type. Results
        // come back as sticky messages from onPermissionsGranted or onPermissionsDenied.
        switch (msg.type) {
            case 304:
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};//请求权限需要的字符数组
                EasyPermissions.requestPermissions(this, getString(R.string.txt_permission_location), REQUEST_LOCATION_PERMISSION, permissions);
                break;
            case 308:
                //请求存储权限
                String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};//请求权限需要的字符数组
                EasyPermissions.requestPermissions(this, getString(R.string.txt_permission_storage), REQUEST_WRITE_STORAGE_PERMISSION, storagePermissions);
                break;
            case 311:
                //请求照相机、存储权限
                String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};//请求权限需要的字符数组
                EasyPermissions.requestPermissions(this, getString(R.string.txt_permission_camera_storage), REQUEST_CAMERA_PERMISSION, cameraPermissions);
                break;
            case 300:
                //请求照相机权限
                String cameraPermission = Manifest.permission.CAMERA;
                EasyPermissions.requestPermissions(this, getString(R.string.txt_permission_camera), REQUEST_CAMERA_PERMISSION, cameraPermission);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which reports back through onPermissionsGranted
        // and onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限回调成功
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Sticky posts stay held by EventBus, so a subscriber that registers after the grant still
        // receives the message. A grant for either type 300 or type 311 posts 301.
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE_PERMISSION:
                EventBus.getDefault().postSticky(new EventBusMessage<>(309, "存储权限允许"));
                break;
            case REQUEST_CAMERA_PERMISSION:
                EventBus.getDefault().postSticky(new EventBusMessage<>(301, "照相机权限允许"));
                break;
            case REQUEST_LOCATION_PERMISSION:
                // A location grant starts location directly instead of posting a message; only a
                // denial is announced, as type 306.
                LocationInstance.getInstance(this).startLocation();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE_PERMISSION:
                EventBus.getDefault().postSticky(new EventBusMessage<>(310, "存储权限拒绝"));
                break;
            case REQUEST_CAMERA_PERMISSION:
                EventBus.getDefault().postSticky(new EventBusMessage<>(302, "照相机权限拒绝"));
                break;
            case REQUEST_LOCATION_PERMISSION:
                EventBus.getDefault().postSticky(new EventBusMessage<>(306, "定位权限拒绝"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that the dialog's window does not outlive the
        // activity.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
