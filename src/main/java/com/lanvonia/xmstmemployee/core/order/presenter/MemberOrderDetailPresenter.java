/*
 * Loads a member-card order through MemberCardRepository and sends its parts to the detail view,
 * caching the price, order id and card-fabrication items from the latest load. showRefundDialog
 * reads these cached fields, so queryOrderDetail must have succeeded first, or the dialog gets
 * zero cards, a zero price and a null id. Refund and cancel report back to the view on the main
 * thread, and failures go to the base onFailed handler.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.order.constants.ActivateCodeStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IMemberOrderDetailContrast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class MemberOrderDetailPresenter extends BusBasePresenter<IMemberOrderDetailContrast.View> implements IMemberOrderDetailContrast.Presenter {

    private MemberCardRepository memberCardRepository;
    /**
     * Card items from the last successful load are null until then, and showRefundDialog reads
     * them to count the refundable cards.
     */
    private List<MemberOrderInfoVo.MemberCardFabricationItemsBean> memberCardFabricationItemVO;

    private int price;
    private String orderId;

    public MemberOrderDetailPresenter(IMemberOrderDetailContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // The repository is released here, so no query, refund or cancel may be called after
        // onDestroy.
        memberCardRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryOrderDetail(HashMap<String, Object> params) {

        memberCardRepository.queryMemberOrderDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderDetailInfoVO -> {

                    // A null result is ignored, which leaves the view and the cached fields as
                    // they were.
                    if (orderDetailInfoVO == null){
                        return;
                    }

                    price = orderDetailInfoVO.price;
                    view.showOrderBaseInfo(orderDetailInfoVO);

                    // Refund and payment sections appear only when there are refund items or a
                    // non-empty payment trade number.
                    if (orderDetailInfoVO.refundItems != null && orderDetailInfoVO.refundItems.size() > 0) {
                        view.showRefundDetailInfo(orderDetailInfoVO.refundItems);
                    }
                    if (orderDetailInfoVO.payment != null && !StringUtils.isEmpty(orderDetailInfoVO.payment.payTradeNo)) {
                        view.showOrderPaymentInfo(orderDetailInfoVO.payment);
                    }

                    view.showMemberCardActivateInfo(orderDetailInfoVO.memberCardFabricationItemVO);
                    memberCardFabricationItemVO = orderDetailInfoVO.memberCardFabricationItemVO;

                    orderId = orderDetailInfoVO.id;

                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void showRefundDialog() {

        // only cards that are still inactive can be refunded
        int size = memberCardFabricationItemVO != null ? memberCardFabricationItemVO.size() : 0;
        // The count starts from the total and drops by one for each card whose state is not the
        // inactive state, so 5 cards with 2 in any other state leave a size of 3.
        if (memberCardFabricationItemVO != null) {
            for (MemberOrderInfoVo.MemberCardFabricationItemsBean bean : memberCardFabricationItemVO) {
                if (bean.state != ActivateCodeStateEnum.ACTIVATE_CODE_STATE_INACTIVATE.state){
                    size -= 1;
                }
            }
        }

        int ticketQty = memberCardFabricationItemVO != null ? memberCardFabricationItemVO.size() : 0;

        view.showRefundNum(size, price,orderId);
    }

    @Override
    public void refund(HashMap<String, Object> params) {

        memberCardRepository.refund(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activateCodeVOS -> {

                    view.showRefundSuccess();

                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void cancel(String id) {

        memberCardRepository.cancel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    view.toast("取消成功");

                    view.cancelSuccess();

                },onFailed,onCompleted,disposable);

    }
}
