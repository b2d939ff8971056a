/*
 * A dialog fragment that shows a loading indicator, whose cancel behaviour and optional message
 * come from its argument bundle. Callers build it with one of the two newInstance factories. Both
 * store the "CANCELABLE" flag, and the second also stores a "CONTENT" string. onCreateView reads
 * both back when the dialog view is built. show and stopLoading wrap the base show and dismiss
 * calls and print any IllegalStateException instead of letting it propagate.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;

/**
 * 默认loading弹窗
 *
 */
public class BusLoadingDialogFragment extends DialogFragment implements BaseConstant {
    /**
     * Holds this same instance, so stopLoading dismisses the dialog itself.
     */
    BusLoadingDialogFragment fragment = this;
    View dialogView;
    private TextView tvContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance. After the one-argument factory there is no CONTENT key, and content is
        // null.
        boolean isCancelable = getArguments().getBoolean("CANCELABLE");
        String content = getArguments().getString("CONTENT");

        // The title feature is requested on the dialog before its view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside never close the dialog, so the caller's flag decides only whether the
        // back key cancels it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(isCancelable);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_loading);
        dialogView = inflater.inflate(R.layout.dialog_loading, container, false);

        tvContent = dialogView.findViewById(R.id.tv_content);

        // With no text, the message view is removed from the layout and only the indicator
        // remains.
        if (StringUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        return dialogView;
    }

    public static BusLoadingDialogFragment newInstance(boolean isCancelable) {
        BusLoadingDialogFragment frag = new BusLoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("CANCELABLE", isCancelable);
        frag.setArguments(args);
        return frag;
    }

    public static BusLoadingDialogFragment newInstance(String content, boolean isCancelable) {
        BusLoadingDialogFragment frag = new BusLoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("CANCELABLE", isCancelable);
        args.putString("CONTENT", content);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public void stopLoading() {
        try {
            fragment.dismiss();
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
}
