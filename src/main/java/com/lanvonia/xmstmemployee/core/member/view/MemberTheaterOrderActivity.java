/*
 * Theater booking screen. It sets up a toolbar and a presenter, then a member-card widget and a
 * date widget, and each widget runs queryTheater when the user picks a card or a day. The query
 * sends the current date, the member card id and the venue id to the presenter. The date is today
 * by default, and the card id comes first from the intent.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.common.view.CommonDateSelectWidget;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberTheaterOrderContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberTheaterOrderPresenter;
import com.lanvonia.xmstmemployee.core.member.view.widget.MemberCardWidget;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;

/**
 * 剧场预约
 */
public class MemberTheaterOrderActivity extends BusBaseActivity< IMemberTheaterOrderContrast.Presenter> implements IMemberTheaterOrderContrast.View {

    CommonDateSelectWidget commonDateSelectWidget;
    private MemberCardInfoVo currentMemberCardInfo;
    /**
     * Today's date formatted with DATE_FORMAT_DATE, used until a day is picked.
     */
    private String date = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE);
    private MemberCardWidget memberCardWidget;

    private String memberCardId ;
    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_theater_order);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("剧场预约");
        presenter = new MemberTheaterOrderPresenter(this);

        // Null if the intent has no "memberCardId" extra, and then the card widget gets no preset
        // card.
        memberCardId= getIntent().getStringExtra("memberCardId");


        // The callback replaces both the card info and the id, so a later date pick queries with
        // the card that was chosen last.
        memberCardWidget = new MemberCardWidget(this, currentMemberCard -> {
            MemberTheaterOrderActivity.this.currentMemberCardInfo = currentMemberCard;
            memberCardId=currentMemberCard.memberCardId;
            queryTheater();
        });

        memberCardWidget.setMemberCardId(memberCardId);
        // setFrom with DATA_MEMBER_INFO starts the widget's query at once, so setMemberCardId has
        // to come before it to pass the preset id.
        memberCardWidget.setFrom(MemberCardWidget.DATA_MEMBER_INFO);

        commonDateSelectWidget = new CommonDateSelectWidget(this, openDayVo -> {
            // Only the date changes here; the card id from the last card pick is kept.
            date = openDayVo.day;
            queryTheater();
        });

    }

    @Override
    protected void initData() {

    }
    private void queryTheater() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("memberCardId", memberCardId);
        params.put("venueId", VenueRepository.getVenueId());
        // presenter is assigned in initViews, and queryTheater is called only from the widget
        // callbacks set up after that.
        presenter.ticketHallTheaterOfList(params);
    }

    @Override
    public void showData() {

    }
}
