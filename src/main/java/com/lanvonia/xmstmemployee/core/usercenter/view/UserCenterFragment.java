/*
 * Renders the user-center tab: a masked phone number and avatar taken from the UserInfo singleton,
 * a four-column grid of service shortcuts, and a set of click targets that open other activities.
 * initViews creates the UserCenterPresenter, registers with EventBus and builds the menu. lazyLoad
 * and EventBus messages redraw the header from the cached UserInfo, while onVisible asks the
 * presenter to fetch fresh user data when logged in. The fragment also implements the
 * IUserCenterContrast.View callbacks showUserInfo and showAppShareContent, which draw the header
 * and open the share popup.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.CircleImageTransformer;
import com.zalroria.luqiaomodule.widget.flexibleLayout.FlexibleLayout;
import com.zalroria.utilsmodule.util.ImageUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.collect.view.CollectActivity;
import com.lanvonia.xmstmemployee.core.contacts.view.ContactsActivity;
import com.lanvonia.xmstmemployee.core.coupon.view.CouponPackageActivity;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.issue.view.IssueActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCenterActivity;
import com.lanvonia.xmstmemployee.core.messagebox.view.MessageBoxActivity;
import com.lanvonia.xmstmemployee.core.order.constants.OrderListRedirectEnum;
import com.lanvonia.xmstmemployee.core.order.view.OrderTicketListActivity;
import com.lanvonia.xmstmemployee.core.share.constants.ShareContentTypeEnum;
import com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO;
import com.lanvonia.xmstmemployee.core.share.utils.SharePopUtils;
import com.lanvonia.xmstmemployee.core.usercenter.adapter.ServerMenuAdapter;
import com.lanvonia.xmstmemployee.core.usercenter.constants.MyServerMenuEnum;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserCenterContrast;
import com.lanvonia.xmstmemployee.core.usercenter.presenter.UserCenterPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.setting.view.AboutUsActivity;
import com.lanvonia.xmstmemployee.core.usercenter.setting.view.SettingActivity;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BusBaseNewFragment<IUserCenterContrast.Presenter>
        implements IUserCenterContrast.View {

    @BindView(R.id.rv_service_menu)
    RecyclerView rvServiceMenu;
    @BindView(R.id.tv_mobile_no)
    TextView tvMobileNo;
    @BindView(R.id.tv_msg_dot)
    TextView tvMsgDot;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.flexible_layout)
    FlexibleLayout flexibleLayout;
    @BindView(R.id.iv_user_center_top)
    ImageView ivTopBg;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * 服务菜单adapter
     */
    private ServerMenuAdapter adapter;

    /**
     * Shared by every navigation branch in onClick and the menu listener. Each click builds a new
     * Intent and overwrites this field, so no extras carry over from one click to the next.
     */
    private Intent intent;

    /**
     * Picasso keeps only a weak reference to a Target, so the avatar target is held here.
     */
    private Target avatarTarget;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initViews() {
        //初始化刘海屏
        initNotchScreen();
        // The presenter is created here and not in initOnlyOnce, so onVisible's null check covers
        // any call that comes before initViews has run.
        presenter = new UserCenterPresenter(this);
        // EventBus throws if the same subscriber registers twice, so a repeated initViews is
        // guarded by the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initServerMenuList();
    }

    @Override
    protected void initOnlyOnce() {

    }

    /**
     * 初始化服务菜单
     */
    private void initServerMenuList() {
        // Each AppMenuVo carries only its code; the click listener turns that code back into a
        // MyServerMenuEnum with fromType, and the list order here is the order the grid shows.
        List<AppMenuVo> items = new ArrayList<>();
        AppMenuVo entity;
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_FAVORITE.code;
        items.add(entity);
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_PUBLIC.code;
        items.add(entity);
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_CONTACT.code;
        items.add(entity);
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_COUPON.code;
        items.add(entity);
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_SHOPPING_CART.code;
        items.add(entity);
        entity = new AppMenuVo();
        entity.code = MyServerMenuEnum.MENU_ABOUT_US.code;
        items.add(entity);
        // Four columns and six items give one full row of 4 and a second row of 2.
        GridLayoutManager layoutManager
                = new GridLayoutManager(activity(), 4);
        rvServiceMenu.setLayoutManager(layoutManager);
        adapter = new ServerMenuAdapter(activity());
        rvServiceMenu.setAdapter(adapter);
        adapter.setItems(items);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position, View view) {
                // The item arrives as Object, so it is cast back to AppMenuVo to read the code
                // that was set when the list was built.
                MyServerMenuEnum myServerMenuEnum = MyServerMenuEnum.fromType(((AppMenuVo) item).code);
                switch (myServerMenuEnum) {
                    case MENU_FAVORITE://收藏
                        startActivity(new Intent(activity(), CollectActivity.class));
                        break;
                    case MENU_PUBLIC://紧急公开
                        startActivity(new Intent(activity(), IssueActivity.class));
                        break;
                    case MENU_CONTACT://紧急联系人
                        startActivity(new Intent(activity(), ContactsActivity.class));
                        break;
                    case MENU_COUPON://优惠券
                        startActivity(new Intent(activity(), CouponPackageActivity.class));
                        break;
                    case MENU_ABOUT_US://关于我们
                        intent = new Intent(activity(), AboutUsActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Draws only from the locally cached singleton and makes no request, so it can run on
        // every matching EventBus message without network cost.
        UserInfo userInfo = UserInfo.getInstance();
        showUserInfo(userInfo);
    }


    @OnClick({R.id.iv_user_head, R.id.tv_mobile_no, R.id.tv_setting, R.id.rel_message_box,
            R.id.tv_my_card, R.id.tv_my_voucher,
            R.id.tv_order_all, R.id.tv_order_complete, R.id.tv_order_pay_success, R.id.tv_order_wait_pay
    })
    public void onClick(View view) {
        // The header, voucher and all four order entries open only when isLogined() returns true.
        // The message box, member card and settings entries open whether or not the user is logged
        // in.
        switch (view.getId()) {
            // The avatar and the phone-number text fall through to the same branch, so tapping
            // either one opens UserInfoActivity.
            case R.id.iv_user_head:
            case R.id.tv_mobile_no://个人头像
                if (isLogined()) {
                    intent = new Intent(activity(), UserInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rel_message_box://消息盒子
                intent = new Intent(activity(), MessageBoxActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_card://会员卡
                intent = new Intent(activity(), MemberCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_voucher://优惠券
                if (isLogined()) {
                    intent = new Intent(activity(), CouponPackageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_all://全部订单
                if(isLogined()){
                    intent = new Intent(activity(), OrderTicketListActivity.class);
                    // Every order entry opens the same OrderTicketListActivity; only the "state"
                    // extra differs, taken from the matching OrderListRedirectEnum value, and it
                    // selects which orders the list shows.
                    intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_ALL.state);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_complete://交易成功
                if(isLogined()){
                    intent = new Intent(activity(), OrderTicketListActivity.class);
                    intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_COMPLETE.state);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_pay_success://待出行
                if(isLogined()){
                    intent = new Intent(activity(), OrderTicketListActivity.class);
                    intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_PAY_SUCCESS.state);
                    startActivity(intent);
                }

                break;
            case R.id.tv_order_wait_pay://待付款
                if(isLogined()){
                    intent = new Intent(activity(), OrderTicketListActivity.class);
                    intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_WAIT_PAY.state);
                    startActivity(intent);
                }

                break;
            case R.id.tv_setting://设置
                intent = new Intent(activity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loaded() {

    }

    @Override
    public void loading() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A fresh request is made only for a logged-in user. A logged-out user keeps the "点击登录"
        // header that showUserInfo drew.
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo.isLogIn()) {//如果已登录
            // isVisibleOnScreen adds a second condition to onVisible, so getUserInfo is not
            // requested while the fragment is hidden.
            if (presenter != null && isVisibleOnScreen()) {
                //进入界面需要获取新的userInfo
                presenter.getUserInfo();
            }
        }
    }

    /**
     * 根据消息类型刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can touch views directly.
        // Types 6 and 8 only redraw from the cached UserInfo, and any other type is ignored.
        switch (msg.type) {
            case 6:
            case 8:
                lazyLoad();
                break;
            // After redrawing, type 9 writes the masked mobile number straight into tvMobileNo.
            case 9:
                lazyLoad();
                UserInfo userInfo = UserInfo.getInstance();
                tvMobileNo.setText(StringUtils.hideHalfPhoneNumber(userInfo.mobileNo));
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    private void initNotchScreen() {
        // The callback only logs whether the screen has a notch and each notch rectangle's bounds;
        // no layout is changed from the result.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(),
                new INotchScreen.NotchScreenCallback() {
                    @Override
                    public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                        Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                        if (notchScreenInfo.hasNotch) {
                            for (Rect rect : notchScreenInfo.notchRects) {
                                Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                            }
                        }
                    }
                });
    }

    /**
     * 设置不同的Span字体样式
     */
    private void setSpannable(TextView tv, String content, String targetText) {
        // Only the first occurrence of targetText is styled. For content "共3张" and target "3",
        // indexOf is 1 and endIndex is 2, so one character is drawn blue, bold and 16dp.
        // targetText must occur in content, or indexOf returns -1.
        int indexOf = content.indexOf(targetText);
        int endIndex = indexOf + targetText.length();
        SpannableStringUtils
                .getInstance(content)
                .setForegroundColor(indexOf, endIndex, Color.parseColor("#2C6EFF"))
                .setTextStyle(indexOf, endIndex, Typeface.BOLD)
                .setTextSize(indexOf, endIndex, ScreenUtils.dpToPxInt(activity(), 16))
                .setText(tv);
    }

    @Override
    public void showAppShareContent(ShareContentVo content) {
        // A null content shows nothing. Otherwise the default link is built from the logged-in
        // user's mobile number, and a non-empty redirectUrl from the server replaces it.
        if (content != null) {
            String openUrl = "https://share.example/cloud-bus-web-tenant-v2/operate/recommendShow?refMobileNo=" + UserInfo.getInstance().mobileNo;
            if (!StringUtils.isEmpty(content.redirectUrl)) {
                openUrl = content.redirectUrl;
            }

            ShareInfoVO shareInfoVO = new ShareInfoVO();
            shareInfoVO.title = content.title;
            shareInfoVO.openUrl = openUrl;
            shareInfoVO.desc = content.description;
            shareInfoVO.thumbUrl = content.thumbUrl;
            shareInfoVO.shareContentType = ShareContentTypeEnum.SHARE_WEB.type();
            // The platform list is passed to SharePopUtils as one comma-separated string.
            shareInfoVO.sharePlatform = "1,2,3,4";

            SharePopUtils.initShare(this, shareInfoVO);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The logged-in branch updates the avatar only when faceUrl is non-empty. With an empty
        // faceUrl, whatever image the view already holds stays in place.
        if (userInfo.isLogIn()) {
            tvMobileNo.setText(StringUtils.hideHalfPhoneNumber(userInfo.mobileNo));
            if (!StringUtils.isEmpty(userInfo.faceUrl)) {
                // The target is stored in avatarTarget as it is handed to into(), because Picasso
                // does not keep the Target alive on its own. Picasso calls onPrepareLoad with the
                // placeholder, then either onBitmapLoaded or onBitmapFailed with the error
                // drawable, and each callback sets the view itself.
                Picasso.with(getActivity())
                        .load(userInfo.faceUrl)
                        .transform(new CircleImageTransformer())
                        .placeholder(R.drawable.ic_default_user_head)
                        .error(R.drawable.ic_default_user_head)
                        .into(avatarTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                // The bitmap arrives already passed through CircleImageTransformer
                                // and is rounded again here with a 55dp corner radius before
                                // display.
                                bitmap = ImageUtils.toRoundCornerImage(bitmap, (int) ScreenUtils.dpToPx(getActivity(), 55));
                                ivUserHead.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                ivUserHead.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                                ivUserHead.setImageDrawable(placeHolderDrawable);
                            }
                        });
            }
        } else {
            // The logged-out state clears the header: login prompt text, hidden message dot, and
            // the default avatar resource loaded with fit() so it scales to the ImageView's size.
            tvMobileNo.setText("点击登录");
            tvMsgDot.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load(R.drawable.ic_default_user_head)
                    .fit()
                    .into(ivUserHead);
        }
    }
}
