/*
 * Shows a member card's QR code together with the holder's name, masked ID number, expiry and card
 * image, and left and right arrows page through the member's cards. initData reads the
 * "memberCardId" extra and asks the presenter for the cards. showMemberQrCode stores the list and
 * selects the index of the matching card. setCurrentViewData then renders that card and sets the
 * arrow visibility. The screen runs fullscreen, so the toolbar is pushed down below the notch or
 * the status bar. mList and currentPosition are shared by the list callback and the arrow clicks.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberQRCodeContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberQrCodePresenter;
import com.lanvonia.xmstmemployee.utils.BusQRCodeUtils;

import java.util.List;

/**
 * 会员二维码
 */
public class MemberQrCodeActivity extends BusBaseActivity<IMemberQRCodeContrast.Presenter>
        implements IMemberQRCodeContrast.View, IntentParam, PropertyValues {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.layout_toolbar)
    AppBarLayout topLayout;

    private List<MemberCardInfoVo> mList;
    private String memberCardId;

    /**
     * The index into mList of the card on screen. It stays 0 when no card matches memberCardId.
     */
    private int currentPosition = 0;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_qr_code_member);
        // The presenter is created here, in setContentResource, so it exists before initData calls
        // queryMemberCard.
        presenter = new MemberQrCodePresenter(this);
    }

    @Override
    protected void initViews() {
        setFullscreen(true, false);
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("");
        mToolbar.setLeftIcon(R.drawable.ic_turn_left_white);
        initNotchScreen();
    }

    @Override
    protected void initData() {
        memberCardId = getIntent().getStringExtra("memberCardId");
        presenter.queryMemberCard();
    }

    private void initNotchScreen() {

        // The callback sets the toolbar's top margin so the content is not drawn under the notch
        // or status bar. It assumes topLayout sits in a RelativeLayout, because the cast requires
        // it.
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {

            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    // Each notch rect overwrites the margin, so the bottom edge of the last rect
                    // in the list is the value that stays.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                        params.topMargin = rect.bottom;
                        topLayout.setLayoutParams(params);
                    }
                } else {
                    // Without a notch, the margin is the status bar height that ScreenUtils
                    // reports for this activity.
                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());
                    Log.i(TAG, "statusHeight =  " + statusHeight);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                    params.topMargin = statusHeight;
                    topLayout.setLayoutParams(params);
                }
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The left arrow steps back only while currentPosition is above 0, and the right
                // arrow steps forward only while it is below mList.size() - 1. The index therefore
                // stays within the list.
                if (currentPosition > 0) {
                    currentPosition -= 1;
                    setCurrentViewData(currentPosition);
                }
                break;
            case R.id.iv_right:
                if (currentPosition < mList.size() - 1) {
                    currentPosition += 1;
                    setCurrentViewData(currentPosition);
                }
                break;
        }

    }

    @Override
    public void showMemberQrCode(List<MemberCardInfoVo> list) {
        mList = list;

        // The loop does not stop at the first match, so the last card whose memberCardId equals
        // the extra decides the position.
        for (int i = 0; i < mList.size(); i++) {
            if (StringUtils.isEquals(mList.get(i).memberCardId, memberCardId)) {
                currentPosition = i;
            }
        }
        setCurrentViewData(currentPosition);
    }

    public void setCurrentViewData(int position) {
        // The last-position check comes first. With a single card, position 0 equals size-1, so
        // both arrows are hidden.
        if (position == mList.size() - 1) {
            ivRight.setVisibility(View.GONE);
            ivLeft.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        } else if (position < 1) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        }

        MemberCardInfoVo vo = mList.get(position);
        tvName.setText("" + vo.name);
        tvId.setText("" + vo.identityNumberDesensit);
        tvValidTime.setText("有效期至 " + vo.validDateEnd);
        // The QR bitmap is generated locally from the card's memberCardQr text. invalidate then
        // forces the image view to redraw with it.
        Bitmap qrBitmap = BusQRCodeUtils.createQRImage(vo.memberCardQr);
        ivQrCode.setImageBitmap(qrBitmap);
        ivQrCode.invalidate();

        // A non-empty card image URL is loaded by Glide with the default logo as placeholder and
        // error image. An empty URL shows the default logo directly.
        if (!StringUtils.isEmpty(vo.cardUrlPath)) {
            Glide.with(this)
                    .load(vo.cardUrlPath)
                    .placeholder(R.drawable.ic_default_logo)
                    .error(R.drawable.ic_default_logo)
                    .into(ivPic);
        } else {
            ivPic.setImageResource(R.drawable.ic_default_logo);
        }
    }

    @Override
    public void showEmptyView() {

    }
}
