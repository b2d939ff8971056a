/*
 * A plus/minus counter around an editable number. The two buttons rewrite the EditText. Every
 * later text change, whether typed or set by code, re-enables the buttons against the range 0 to
 * limitNum and reports the parsed number to the CallBack.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.common.interfaces.ICommonCountOperateContrast;

/**
 <p><b>Classname</b> CountOperateWidget </p>
 <p><b>Description</b> 用做加减  </p>
 */
public class CountOperateWidget extends BaseWidgetHolder<ICommonCountOperateContrast.Presenter> implements ICommonCountOperateContrast.View {


    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.edt_num)
    EditText edtNum;

    private CallBack mCallBack;
    /**
     * Upper bound for the count; it is 9999 unless setLimit changes it.
     */
    private int limitNum;

    public CountOperateWidget(BaseActivity mActivity, CallBack mCallBack) {
        super(mActivity);
        this.limitNum = 9999;
        initView();
        this.mCallBack = mCallBack;
    }

    public void setLimit(int limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Setting the text passes through the text-change subscription, so the callback also fires for
     * this value.
     */
    public void setNum(int num){
        edtNum.setText(num+"");

    }

    private void initView() {
        // RxTextView emits the current text on subscribe. Skipping that first value keeps the
        // callback from running in the constructor before mCallBack is assigned.
        RxTextView.textChanges(edtNum)
                .skip(1)
                .subscribe(charSequence -> {
                    int now = StringUtils.parseCount(charSequence);
                    tvPlus.setEnabled(now < limitNum);
                    tvReduce.setEnabled(now > 0);
                    mCallBack.selectedNum(now);
                });
    }

    @OnClick({R.id.tv_reduce, R.id.tv_plus})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_plus:
                int current = StringUtils.parseCount(edtNum.getText());
                // A value at or above the limit is clamped: with limit 5 and text 7, plus writes
                // 5.
                if (current < limitNum) {
                    edtNum.setText((current + 1) + "");
                }else {
                    edtNum.setText(limitNum+"");
                }
                break;
            case R.id.tv_reduce:
                int num = StringUtils.parseCount(edtNum.getText());
                // Minus never goes below zero: a text of 0 or a negative value becomes 0.
                if (num <= 0) {
                    edtNum.setText("0");
                } else {
                    edtNum.setText((num - 1) + "");
                }
                break;
        }

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface CallBack {
        void selectedNum(int number);
    }
}
