/*
 * Base holder for a paged search-history view that owns a presenter of history entries of type T
 * and forwards user actions to it. A subclass supplies the presenter through initPresenter, which
 * each constructor calls via initView, and supplies an adapter through initAdapter. listHistory
 * and moreHistory share the page counter. clearHistory and a null result in deleteHistorySucceed
 * switch the view to its empty state through noHistory. The dialog interface methods forward to
 * the host activity held by the base holder.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.app.Activity;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.fragment.BaseFragment;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.lanvonia.xmstmemployee.base.interfaces.IBaseSearchHistoryAdapter;
import com.lanvonia.xmstmemployee.base.interfaces.IBaseSearchHistoryContrast;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;

public abstract class BaseSearchHistoryWidget<T> extends BaseWidgetHolder<IBaseSearchHistoryContrast.Presenter<T>> implements IBaseSearchHistoryContrast.View<T>, DialogUtils.ZalroriaDialogInterface {

    /**
     * Zero-based page last requested: listHistory resets it to 0 and each moreHistory call raises
     * it by one before asking, so listHistory followed by two moreHistory calls requests pages 0,
     * 1 and 2.
     */
    int page = 0;
    /**
     * Kept for subclasses to call when an entry is clicked; it is null until
     * setHistoryItemClickListener is called.
     */
    protected HistoryItemClickListener<T> historyItemClickListener;

    public BaseSearchHistoryWidget(BaseActivity activity) {
        super(activity);
        initView();
    }

    public BaseSearchHistoryWidget(BaseFragment fragment) {
        super(fragment);
        initView();
    }


    protected void initView(){

        // This runs inside the superclass constructor chain, so initPresenter executes before any
        // subclass field initializers and must not rely on them.
        presenter = initPresenter();
    }

    public abstract IBaseSearchHistoryContrast.Presenter<T> initPresenter();


    @Override
    public void loading() {
    }

    @Override
    public void loaded() {
    }

    @Override
    public void deleteHistorySucceed(T searchInfoSummary){
        // A null entry after a deletion is taken to mean that no history remains, so the empty
        // state is shown.
        if(searchInfoSummary == null){
            noHistory();
        }

    }

    @Override
    public void toast(String errorMsg) {
    }


    public void listHistory(){
        page = 0;
        presenter.listHistory(page);
    }

    public void moreHistory(){
        page ++;
        presenter.listHistory(page);
    }

    public void saveHistory(T history){
        presenter.saveHistory(history);
    }

    public void clearHistory(){
        BusDialogUtils.createConfirmDialog(this, "清空历史记录？", object -> {
            // This runs only after the user confirms, and the empty state is shown at once rather
            // than after the presenter reports back.
            presenter.clearSearchHistory();
            noHistory();
        });
    }


    @Override
    public Activity activity() {
        return mActivity;
    }

    @Override
    public boolean dismissAllWindow() {
        return mActivity.dismissAllWindow();
    }

    @Override
    public void addPopupWindow(Object dialog) {
        mActivity.addPopupWindow(dialog);
    }

    @Override
    public boolean dismissDialog(Object dialog) {
        return mActivity.dismissDialog(dialog);
    }


    /**
     * 子类完善该方法返回自己的适配器
     */
    protected abstract IBaseSearchHistoryAdapter<T> initAdapter();

    /**
     * 设置历史记录条目点击事件
     */
    public void setHistoryItemClickListener(HistoryItemClickListener<T> historyItemClickListener){
        this.historyItemClickListener = historyItemClickListener;
    }


    public interface HistoryItemClickListener<I>{
        void onHistoryItemClicked(I info,int position);
    }

}
