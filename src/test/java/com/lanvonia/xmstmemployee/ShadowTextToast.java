package com.lanvonia.xmstmemployee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host part Robolectric leaves out: on a device, a text toast of an app targeting SDK 28 has a
 * view holding its text in android.R.id.message (the app styles it). Robolectric's toasts have no
 * view; this gives them one.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    private View textView;

    @Implementation
    @Override
    protected View getView() {
        View view = super.getView();
        if (view != null) return view;
        if (textView == null) {
            LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
            TextView message = new TextView(RuntimeEnvironment.getApplication());
            message.setId(android.R.id.message);
            layout.addView(message);
            textView = layout;
        }
        return textView;
    }
}
