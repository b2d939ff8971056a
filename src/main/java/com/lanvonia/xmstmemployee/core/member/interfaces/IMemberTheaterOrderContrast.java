/*
 * Declares the theater reservation contract. The presenter queries theaters and a ticket hall list
 * using an untyped map, while showData takes no parameter.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

import java.util.HashMap;

/**
 * 会员剧目预约契约类
 *
 */
public interface IMemberTheaterOrderContrast {

    interface View extends IBaseView {

        void showData();

    }

    interface Presenter extends IBasePresenter {

        void queryTheater();

        void ticketHallTheaterOfList(HashMap<String, Object> map);

    }

}
