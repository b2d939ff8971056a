/*
 * Turns the current explanation's detail into the rows of an evaluation list, an overall-grade
 * header followed by the customers' individual assessments, and hands the rows to the view in one
 * call on the main thread.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainEvaluateContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ExplainEvaluatePresenter extends BusBasePresenter<IExplainEvaluateContrast.View> implements IExplainEvaluateContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    public ExplainEvaluatePresenter(IExplainEvaluateContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    /**
     * Builds the list as one overall-grade header item (titleType 1) followed by the user
     * assessments. For example, three assessments give four items, and none gives the header alone.
     */
    @Override
    public void refreshDetailInfo() {
        explainRepository.getExplainDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            List<ExplainInfoVo.CustomerAssessesBean> data = new ArrayList<>();
            // The header is a fresh bean carrying only the title, titleType 1 and the overall
            // customerGrade copied from the response.
            ExplainInfoVo.CustomerAssessesBean info = new ExplainInfoVo.CustomerAssessesBean();
            info.title = "讲解整体评价";
            info.titleType = 1;
            info.customerGrade = res.customerGrade;
            data.add(info);
            // A null assessment list and an empty one are handled the same way: only the header is
            // shown.
            if (res.customerAssesses != null && res.customerAssesses.size() > 0) {
                int index = 1;
                // The beans from the response are changed in place rather than copied. With
                // assessments A, B and C, only A gets titleType 2 and the section title, B and C
                // keep their own titleType, and the list reads header, A, B, C.
                for (ExplainInfoVo.CustomerAssessesBean bean : res.customerAssesses) {
                    // 第一条用户评价带标题
                    if (index == 1) {
                        bean.titleType = 2;
                        bean.title = "用户评价";
                    }
                    index++;
                    data.add(bean);
                }
            }
            view.showEvaluate(data);
        }, onFailed, onCompleted, disposable);
    }
}
