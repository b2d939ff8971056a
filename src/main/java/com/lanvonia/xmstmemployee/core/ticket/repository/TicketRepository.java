/*
 * Holds the ticket flow's shared data in one lazily made instance: it forwards paged ticket list
 * loading, theater queries and payment to their API objects, keeps the ticket lists that screens
 * save, and turns them into order data. The list saved through saveData feeds
 * getSelectedTicketList and getOrderTicketList, while the list saved through saveOrderListData
 * feeds getSubmitData, so each save must come before its readers. Theater results are cached by
 * ticket id for getTheaterRepository. All state lives in plain fields of the single instance, so
 * values persist across screens until they are overwritten.
 */
package com.lanvonia.xmstmemployee.core.ticket.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.api.PayTicketOrderApi;
import com.lanvonia.xmstmemployee.core.ticket.api.TheaterListApi;
import com.lanvonia.xmstmemployee.core.ticket.api.TicketListApi;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitOrderItemVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitTicketWrapperVO;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoWrapperVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TicketRepository implements ITicketRepository {

    /**
     * Single shared instance, so every caller of getInstances sees the same saved lists and cached
     * theaters.
     */
    private static TicketRepository instances;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static TicketRepository getInstances() {
        if (instances == null) {
            synchronized (TicketRepository.class) {
                if (instances == null) {
                    instances = new TicketRepository();
                }
            }
        }
        return instances;
    }
    //选票
    private List<TicketListVo> mSelectedTicketList;
    //点单列表
    private List<TicketListVo> mOrderList;

    /**
     * 票券列表
     */
    private TicketListApi ticketListApi = new TicketListApi();

    /**
     * 剧院列表
     */
    private List<TheaterInfoWrapperVo> mTheaterList = new ArrayList<>();
    private TheaterListApi theaterListApi = new TheaterListApi();

    /**
     * 支付
     */
    private PayTicketOrderApi payTicketOrderApi = new PayTicketOrderApi();

    //请求第一页数据
    @Override
    public Observable<PageData> listFirstPage(Map params) {
        return ticketListApi.loadFirstPage(params);
    }

    //请求下一页数据
    @Override
    public Observable<PageData> listNextPage(Map params) {
        return ticketListApi.loadNextPage(params);
    }

    //保存选中的数据
    public void saveData(List<TicketListVo> dataList) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list are seen here too.
        mSelectedTicketList = dataList;
    }

    public void saveOrderListData(List<TicketListVo> ticketListVoList) {
        mOrderList = ticketListVoList;
    }

    //获取选中的数据
    public Observable<List<TicketListVo>> getSelectedTicketList() {
        // Observable.just rejects null, so saveData must have stored a list before this is called.
        return Observable.just(mSelectedTicketList);
    }

    /**
     * Flattens the saved selection into one order line per contact, walking each ticket, then each
     * of its ticket types, then each contact chosen for that type. Contacts that are null or have
     * an empty name are skipped. For example, a ticket whose first type has contacts A and B and
     * whose second type has contact A yields three items. Like getSelectedTicketList, this needs
     * saveData to have stored a non-null list first.
     */
    public Observable<List<SubmitOrderItemVo>> getOrderTicketList() {
        return Observable.just(mSelectedTicketList)
                .flatMap(new Function<List<TicketListVo>, ObservableSource<List<SubmitOrderItemVo>>>() {
                    @Override
                    public ObservableSource<List<SubmitOrderItemVo>> apply(List<TicketListVo> ticketListVoList) throws Exception {
                        List<SubmitOrderItemVo> orderList = new ArrayList<>();

                        for (TicketListVo ticketListVo : ticketListVoList) {
                            // Both the ticket's infoVOS and each type's selectedContactsList are
                            // looped without null checks, so they must be non-null lists.
                            List<TicketTypeInfoVo> ticketTypeList = ticketListVo.infoVOS;
                            for (TicketTypeInfoVo ticketTypeInfoVo : ticketTypeList) {
                                List<ContactInfoVo> contactInfoVoList = ticketTypeInfoVo.selectedContactsList;
                                for (ContactInfoVo contactInfoVo : contactInfoVoList) {
                                    if (contactInfoVo != null && !StringUtils.isEmpty(contactInfoVo.name)) {
                                        SubmitOrderItemVo submitOrderItemVo = new SubmitOrderItemVo();
                                        //整票信息
                                        submitOrderItemVo.commodityTicketId = ticketListVo.commodityTicketId;
                                        submitOrderItemVo.commodityTicketName = ticketListVo.commodityTicketName;
                                        submitOrderItemVo.hallNames = ticketListVo.hallNames;
                                        submitOrderItemVo.pictures = ticketListVo.pictures;
                                        //整票类型信息
                                        submitOrderItemVo.ticketTypeId = ticketTypeInfoVo.ticketTypeId;
                                        submitOrderItemVo.ticketTypeName = ticketTypeInfoVo.ticketTypeName;
                                        submitOrderItemVo.commodityTicketTypeId = ticketTypeInfoVo.commodityTicketTypeId;
                                        submitOrderItemVo.marketPrice = ticketTypeInfoVo.marketPrice;
                                        submitOrderItemVo.price = ticketTypeInfoVo.price;
                                        //联系人信息
                                        submitOrderItemVo.contactInfoVo = contactInfoVo;
                                        orderList.add(submitOrderItemVo);
                                    }
                                }
                            }
                        }

                        // The list is built only when the Observable is subscribed, from the list
                        // reference captured when getOrderTicketList was called.
                        return Observable.just(orderList);
                    }
                });
    }

    /**
     * Builds the submit payload from the list stored by saveOrderListData, which must be set
     * first. Each ticket type becomes one OrderItemVo, even one with no contacts, and its quantity
     * is the number of selected contacts times ticketTypeQuantity. Unlike getOrderTicketList,
     * every entry in selectedContactsList counts here, with no null or empty-name check.
     */
    public SubmitTicketWrapperVO getSubmitData() {
        SubmitTicketWrapperVO submitTicketWrapperVO = new SubmitTicketWrapperVO();
        List<SubmitTicketWrapperVO.OrderItemVo> mktOrderItemList = new ArrayList<>();
        // Read once, so every order line carries the same venue id.
        String venueId = VenueRepository.getVenueId();
        int total = 0;
        int amount = 0;
        int receivableAmount = 0;
        for (TicketListVo ticketListVo : mOrderList) {
            List<TicketTypeInfoVo> infoVoList = ticketListVo.infoVOS;
            for (TicketTypeInfoVo ticketTypeInfoVo : infoVoList) {
                // Example: 2 contacts with ticketTypeQuantity 3 and price 50 give quantity 6 and a
                // line total of 300, which is added to total, amount and receivableAmount alike.
                int quantity = ticketTypeInfoVo.selectedContactsList.size() * ticketTypeInfoVo.ticketTypeQuantity;
                total += quantity;
                int currentPrice = ticketTypeInfoVo.price * quantity;
                amount += currentPrice;//订单总价
                receivableAmount += currentPrice;//应收金额

                SubmitTicketWrapperVO.OrderItemVo orderItemVo = new SubmitTicketWrapperVO.OrderItemVo();
                orderItemVo.mktOrderItemVisitorList = ticketTypeInfoVo.selectedContactsList;
                orderItemVo.ticketTypeId = ticketTypeInfoVo.ticketTypeId;
                orderItemVo.commodityTicketTypeId = ticketTypeInfoVo.commodityTicketTypeId;
                orderItemVo.commodityTicketId = ticketTypeInfoVo.commodityTicketId;
                orderItemVo.ticketTypeName = ticketTypeInfoVo.ticketTypeName;
                orderItemVo.marketPrice = ticketTypeInfoVo.marketPrice;
                orderItemVo.price = ticketTypeInfoVo.price;
                orderItemVo.ticketTypeQuantity = ticketTypeInfoVo.ticketTypeQuantity;
                orderItemVo.quantity = quantity;
                orderItemVo.amount = currentPrice;
                orderItemVo.receivableAmount = currentPrice;
                orderItemVo.entId = ticketTypeInfoVo.entId;
                orderItemVo.venueId = venueId;
                orderItemVo.theaterCalendarId = ticketTypeInfoVo.theaterCalendarId;
                orderItemVo.theaterRepertoireId = ticketTypeInfoVo.theaterRepertoireId;
                mktOrderItemList.add(orderItemVo);
            }
        }
        // amount and receivableAmount are summed from the same line totals, so they are always
        // equal here.
        submitTicketWrapperVO.ticketNum = total;
        submitTicketWrapperVO.amount = amount;
        submitTicketWrapperVO.receivableAmount = receivableAmount;
        submitTicketWrapperVO.mktOrderItemList = mktOrderItemList;
        return submitTicketWrapperVO;
    }

    /**
     * 剧院列表
     */
    @Override
    public Observable<List<TheaterInfoWrapperVo>> queryTheaterList(HashMap<String, Object> params, boolean isAdd) {
        // The map passes each list through unchanged. doOnNext puts every emitted list into
        // mTheaterList in place of what was kept for the same tickets, which getTheaterRepository
        // searches, so lookups only see data after this observable has emitted.
        return theaterListApi.loadData(params).map(
                new Function<List<TheaterInfoWrapperVo>, List<TheaterInfoWrapperVo>>() {
                    @Override
                    public List<TheaterInfoWrapperVo> apply(List<TheaterInfoWrapperVo> theaterInfoWrapperVoList) throws Exception {
                        return theaterInfoWrapperVoList;
                    }
                }
        ).doOnNext(new Consumer<List<TheaterInfoWrapperVo>>() {
            @Override
            public void accept(List<TheaterInfoWrapperVo> theaterInfoWrapperVos) throws Exception {
                // Example: the cache holds wrappers for ids X and Y and the new list holds X. The
                // old X is removed, Y stays, and the new X is appended. Entries repeated inside
                // the new list are all kept, because only the old entries are searched.
                for (TheaterInfoWrapperVo fresh : theaterInfoWrapperVos) {
                    Iterator<TheaterInfoWrapperVo> it = mTheaterList.iterator();
                    while (it.hasNext()) {
                        if (StringUtils.isEquals(it.next().commodityTicketId, fresh.commodityTicketId)) {
                            it.remove();
                        }
                    }
                }
                mTheaterList.addAll(theaterInfoWrapperVos);
            }
        });
    }

    /**
     * 支付
     */
    @Override
    public Observable<Object> pay(HashMap<String, Object> params) {
        // Returns the API's Observable directly, and nothing is cached.
        return payTicketOrderApi.loadData(params);
    }

    /**
     * 获取当前票券下的所有剧目
     */
    public List<TheaterInfoVo> getTheaterRepository(String commodityTicketId) {
        // Returns a new list that joins the theaterInfoVOS of every cached wrapper with this
        // ticket id. Wrappers whose theaterInfoVOS is null are skipped, and the result is empty
        // when nothing matches.
        List<TheaterInfoVo> theaterInfoVos = new ArrayList<>();
        for (TheaterInfoWrapperVo itemTheaterWrapperVo : mTheaterList) {
            if (StringUtils.isEquals(itemTheaterWrapperVo.commodityTicketId, commodityTicketId)
                    && itemTheaterWrapperVo.theaterInfoVOS != null) {
                theaterInfoVos.addAll(itemTheaterWrapperVo.theaterInfoVOS);
            }
        }
        return theaterInfoVos;
    }

    //记录当前点击的票券详情数据
    private TicketListVo currentTicketListVo;

    /**
     * Holds one ticket for another screen to read through getCurrentMuseumDetail. The value stays
     * until it is replaced.
     */
    public void setCurrentMuseumDetail(TicketListVo ticketListVo){
        this.currentTicketListVo = ticketListVo;
    }

    public TicketListVo getCurrentMuseumDetail(){
        return currentTicketListVo;
    }
}
