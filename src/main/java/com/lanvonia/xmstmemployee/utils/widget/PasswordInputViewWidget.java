/*
 * Shows a six-box password entry: a single EditText takes the typing, and each character of its
 * trimmed text is copied into one of six TextViews in order. Separate subscriptions on the first
 * two boxes only log their text length.
 */
package com.lanvonia.xmstmemployee.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanvonia.xmstmemployee.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PasswordInputViewWidget extends RelativeLayout {

    private Context mContext;
    String TAG = "PasswordInputViewWidget";

    public PasswordInputViewWidget(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public PasswordInputViewWidget(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public PasswordInputViewWidget(Context context,
                       AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public PasswordInputViewWidget(Context context,
                       AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }

    private void initView(){
        // Inflating with this as root attaches the layout's views to the widget, so the lookups
        // below search inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_login_psd, this);
        EditText etPsd = view.findViewById(R.id.et_psd);
        TextView    tv1 = view.findViewById(R.id.tv_1),
                    tv2 = view.findViewById(R.id.tv_2),
                    tv3 = view.findViewById(R.id.tv_3),
                    tv4 = view.findViewById(R.id.tv_4),
                    tv5 = view.findViewById(R.id.tv_5),
                    tv6 = view.findViewById(R.id.tv_6);
        // List order fixes which character lands in which box: index 0 is tv1.
        List<TextView> tvs = new ArrayList<>();
        tvs.add(tv1);
        tvs.add(tv2);
        tvs.add(tv3);
        tvs.add(tv4);
        tvs.add(tv5);
        tvs.add(tv6);

        etPsd.setEnabled(true);
        etPsd.setFocusable(true);
        etPsd.setFocusableInTouchMode(true);
        // Focus is requested up front so the EditText receives key input as soon as the widget is
        // shown.
        etPsd.requestFocus();

        // textChanges emits the current text on subscription; skip(1) drops that first value so
        // only edits update the boxes.
        RxTextView.textChanges(etPsd)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String psd = charSequence.toString().trim();
                    // Fills boxes left to right, then blanks the rest. Typing "12" gives tv1 "1"
                    // and tv2 "2", and the second loop clears tv3 to tv6, so deleting a character
                    // also empties its box.
                    for(int i=0;i<psd.length();i++){
                        char c = psd.charAt(i);
                        tvs.get(i).setText(psd.charAt(i)+"");
                    }
                    for(int i=psd.length();i<tvs.size();i++){
                        tvs.get(i).setText("");
                    }
                });
        // Each box's own change stream reports only the length of its text to the log.
        RxTextView.textChanges(tv1)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    Log.e(TAG,"--tv1-->"+charSequence.length());
                });
        RxTextView.textChanges(tv2)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    Log.e(TAG,"--tv2-->"+charSequence.length());
                });


    }
}
