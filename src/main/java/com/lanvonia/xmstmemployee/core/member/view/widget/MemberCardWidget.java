/*
 * Widget holder that loads member cards through its presenter, shows them in a banner pager, and
 * reports the current card to its owner through CallBack. setFrom chooses what to load: all member
 * cards, or member info limited to a preset card id when one was set. For that reason
 * setMemberCardId has to be called before setFrom. The presenter answers through showMemberCard,
 * setCurrentMemberCard and setCurrentPosition, and page swipes also report the selected card.
 * onDestroy releases the presenter.
 */
package com.lanvonia.xmstmemployee.core.member.view.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberCardInfoViewHolder;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardCommonContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardCommonPresenter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class MemberCardWidget extends BaseWidgetHolder<IMemberCardCommonContrast.Presenter> implements IMemberCardCommonContrast.View {

    /**
     * Values for setFrom; any value other than DATA_MEMBER_CARD takes the member-info route.
     */
    public static final int DATA_MEMBER_CARD = 0;
    public static final int DATA_MEMBER_INFO = 1;

    @BindView(R.id.banner_view)
    BannerViewPager<MemberCardInfoVo, MemberCardInfoViewHolder> memberCardView;

    private CallBack mCallBack;

    private int mIndex;

    /**
     * The last list shown; onPageSelected and setCurrentPosition index into it.
     */
    private List<MemberCardInfoVo> mMemberCardInfoVo;

    private String memberCardId;

    public MemberCardWidget(BaseActivity activity,CallBack callBack) {
        super(activity);
        // The presenter is created in the constructor, so setFrom can be called right after
        // construction.
        initView();
        this.mCallBack = callBack;
    }

    private void initView() {
        presenter = new MemberCardCommonPresenter(this);
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setFrom(int index) {
        this.mIndex = index;
        if (index == DATA_MEMBER_CARD) {
            presenter.queryMemberCard();
        } else {
            // A null or empty id is skipped, so queryMemberInfo then runs without a card id being
            // set here.
            if(!StringUtils.isEmpty(memberCardId)){
                presenter.setMemberCardId(memberCardId);
            }
            presenter.queryMemberInfo();
        }
    }

    @Override
    public void setCurrentMemberCard(MemberCardInfoVo currentMemberCard) {
        mCallBack.setCurrentMemberCard(currentMemberCard);
    }

    public interface CallBack {
        void setCurrentMemberCard(MemberCardInfoVo currentMemberCard);
    }

    @Override
    public void showMemberCard(List<MemberCardInfoVo> memberCardInfoVo) {
        mMemberCardInfoVo = memberCardInfoVo;
        // 10 dp converted to pixels, used as the reveal width of the neighbouring cards.
        int mPagerMargin = ScreenUtils.dpToPxInt(mActivity, 10);
        // Looping is on only with three or more cards: two cards give a non-looping pager.
        // Autoplay is off, so the 3000 ms interval does nothing while that holds. The indicator is
        // hidden.
        memberCardView.setInterval(3000)
                .setCanLoop(memberCardInfoVo.size() > 2)
                .setAutoPlay(false)
                .setPageStyle(2)
                .setRevealWidth(mPagerMargin)
                .setIndicatorVisibility(View.INVISIBLE)
                .setScrollDuration(1000)
                .setHolderCreator(new MemberCardInfoViewHolder(mActivity))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Guards against a selection event arriving before a list is shown, or
                        // while the list is empty.
                        if (mMemberCardInfoVo != null && mMemberCardInfoVo.size() > 0) {
                            MemberCardWidget.this.mCallBack.setCurrentMemberCard(mMemberCardInfoVo.get(position));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .create(memberCardInfoVo);
    }

    @Override
    public void setCurrentPosition(int position) {
        // Positions outside the list are ignored; with 3 cards, position 3 is skipped.
        if (mMemberCardInfoVo.size() > position) {
            memberCardView.setCurrentItem(position);
        }
    }

    @Override
    public void loaded() {

    }

    @Override
    public void loading() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void onDestroy() {
        // The presenter is nulled after onDestroy, so a repeated call does not destroy it twice.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }
}
