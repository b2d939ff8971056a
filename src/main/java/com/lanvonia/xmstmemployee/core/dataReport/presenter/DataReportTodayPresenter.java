/*
 * Loads today's report figures for the current venue and turns them into card lists for the view.
 * Each query adds the venue id to its parameters and calls view.loading(). It then subscribes on
 * the Android main thread to the shared repository's Observable. Both the success and error
 * callbacks call view.loaded() before anything is shown. Entrance data goes through
 * setEntranceToday, and sales data through setOverallTicketSales plus the channel and per-item
 * views. On error, both queries still render cards built from empty objects.
 */
package com.lanvonia.xmstmemployee.core.dataReport.presenter;

import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.dataReport.entity.DataReportVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.EntranceTodayVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;
import com.lanvonia.xmstmemployee.core.dataReport.interfaces.IDataReportTodayContrast;
import com.lanvonia.xmstmemployee.core.dataReport.repository.DataReportRepository;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据报表今日数据
 */

public class DataReportTodayPresenter extends BusBasePresenter<IDataReportTodayContrast.View>
        implements IDataReportTodayContrast.Presenter {


    private DataReportRepository dataReportRepository;

    public DataReportTodayPresenter(IDataReportTodayContrast.View view) {
        super(view);
        dataReportRepository = DataReportRepository.getInstance();
    }

    @Override
    public void queryEntranceToday() {
        HashMap<String,Object> params = new HashMap<>();
        // The date is the current day as year-month-day with zero-padded fields, matching the
        // format the report query expects.
        params.put("date", TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM-dd")));
        params.put("venueId", VenueRepository.getVenueId());

        view.loading();
        dataReportRepository.queryVenueTrans(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EntranceTodayVo>() {
                               @Override
                               public void accept(EntranceTodayVo entranceTodayVo) throws Exception {
                                   view.loaded();
                                   setEntranceToday(entranceTodayVo);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.loaded();
                                // A failed request still fills the four entrance cards, using a
                                // fresh EntranceTodayVo whose counts are its field defaults.
                                setEntranceToday(new EntranceTodayVo());
                            }
                        }, onCompleted, disposable);
    }

    @Override
    public void queryTicketSell(HashMap<String, Object> params) {
        // Writes into the caller's map, so the caller sees the added venueId and any earlier value
        // under that key is replaced.
        params.put("venueId",VenueRepository.getVenueId());

        view.loading();
        dataReportRepository.queryTicketSell(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TicketSalesVo>() {
                               @Override
                               public void accept(TicketSalesVo ticketSalesVo) throws Exception {
                                   view.loaded();
                                   // A null body renders the overall cards with default values and
                                   // empties both the channel and the per-item sections.
                                   if(ticketSalesVo == null){
                                       setOverallTicketSales(null);
                                       view.showTicketSalesChanelEmpty();
                                       view.showTicketSaleNumEmpty();
                                   }else{
                                       setOverallTicketSales(ticketSalesVo.total);
                                       //渠道数据
                                       if(ticketSalesVo.channelDetail!=null&&ticketSalesVo.channelDetail.size()>0){
                                           view.showTicketSalesChanel(ticketSalesVo.channelDetail);
                                       }else{
                                           // An empty channel list also empties the item section,
                                           // but the analysis check below still runs and can show
                                           // items afterwards.
                                           view.showTicketSalesChanelEmpty();
                                           view.showTicketSaleNumEmpty();
                                       }

                                       //单品数据
                                       if(ticketSalesVo.analysis!=null&&ticketSalesVo.analysis.size()>0){
                                           // A total below 1 gives no usable divisor for the
                                           // percentages, so the item section is shown empty.
                                           if(ticketSalesVo.totalSellNum <1){
                                               view.showTicketSaleNumEmpty();
                                           }else {
                                               // Each item's scale is its share of totalSellNum in
                                               // percent, written into the response objects before
                                               // they reach the view. Nonzero items under 1% are
                                               // raised to 1 so they stay visible. With
                                               // totalSellNum 500, num 3 is below 5 and gets 1, num
                                               // 120 gets 120*100/500 = 24, and num 0 gets 0.
                                               for (TicketSalesVo.AnalysisBean item: ticketSalesVo.analysis) {
                                                   if(item.num==0){
                                                       item.scale = 0;
                                                   }else if(item.num >0&&item.num<(ticketSalesVo.totalSellNum*0.01)){
                                                       item.scale = 1;
                                                   }else{
                                                       item.scale = item.num*100/ticketSalesVo.totalSellNum;
                                                   }
                                               }
                                               view.showTicketSaleNum(ticketSalesVo.analysis);
                                           }
                                       }else {
                                           view.showTicketSaleNumEmpty();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.loaded();
                                setOverallTicketSales(null);
                                view.showTicketSalesChanelEmpty();
                                view.showTicketSaleNumEmpty();
                            }
                        }, onCompleted, disposable);
    }

    /**
     * Builds the six overall cards in a fixed order: amount, quantity, group reception, member
     * card entries, annual tourism card entries and free tickets. A null total is replaced by a
     * new TotalBean so that all six still appear.
     */
    public void setOverallTicketSales(TicketSalesVo.TotalBean item){
        if(item==null){
            item = new TicketSalesVo.TotalBean();
        }
        List<DataReportVo> list = new ArrayList<>();
        DataReportVo itemVo = new DataReportVo();
        itemVo.title = "销售额(" + "元)";
        // -1 marks this as the money card, whose value is carried in amount rather than num; the
        // other cards leave amount unset.
        itemVo.num = -1; //金额
        itemVo.amount = item.sellAmount;
        list.add(itemVo);
        itemVo = new DataReportVo();
        itemVo.title = "销售量(" + "张)";
        itemVo.num = item.sellNum;
        list.add(itemVo);

        itemVo = new DataReportVo();
        itemVo.title = "团体接待量(" + "位)";
        itemVo.num = item.teamTransNum;
        list.add(itemVo);

        itemVo = new DataReportVo();
        itemVo.title = "会员卡入馆量(" + "位)";
        itemVo.num = item.memberCardTransNum;
        list.add(itemVo);

        itemVo = new DataReportVo();
        itemVo.title = "旅游年卡入馆量(" + "位)";
        itemVo.num = item.nkwTransNum;
        list.add(itemVo);

        itemVo = new DataReportVo();
        itemVo.title = "免费票(" + "张)";
        itemVo.num = item.freeNum;
        list.add(itemVo);
        view.showOverallTicketSales(list);
    }


    /**
     * Builds the four entrance cards, each with its icon, in the order reservations, entries,
     * people inside now, and share of children. item must not be null, which is why the error path
     * passes an empty object.
     */
    public void setEntranceToday(EntranceTodayVo item){
        List<DataReportVo> list = new ArrayList<>();
        DataReportVo itemVo = new DataReportVo();
        itemVo.title = "今日累计预约";
        itemVo.num = item.reservationNum;
        itemVo.icon = R.drawable.ic_data_reservation;
        list.add(itemVo);
        itemVo = new DataReportVo();
        itemVo.title = "今日累计入馆";
        itemVo.num = item.transNum;
        itemVo.icon = R.drawable.ic_data_entrance;
        list.add(itemVo);
        itemVo = new DataReportVo();
        itemVo.title = "当前在馆人数";
        itemVo.num = item.inSideNum;
        itemVo.icon = R.drawable.ic_data_in_museum;
        list.add(itemVo);
        itemVo = new DataReportVo();
        itemVo.title = "1.2米以下儿童占比";
        // Turns the child count into a percentage of today's entries: 30 children of 200 entries
        // gives 30*100/200 = 15. With no children, the raw count of 0 is used without dividing.
        if(item.childTransNum>0){
            itemVo.num = item.childTransNum*100/item.transNum;
        }else{
            itemVo.num = item.childTransNum;
        }
        itemVo.icon = R.drawable.ic_data_child;
        list.add(itemVo);
        view.showEntranceToday(list);
    }
    @Override
    public void onDestroy() {
        // Drops the repository before base teardown; a query started on this presenter afterwards
        // would hit a NullPointerException.
        dataReportRepository =null;
        super.onDestroy();
    }


}
