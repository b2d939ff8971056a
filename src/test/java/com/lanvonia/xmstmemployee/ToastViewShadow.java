package com.lanvonia.xmstmemployee;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast.makeText gives a toast without a view, where Android (target SDK 28) gives
 * one holding android.R.id.message; the app's ToastUtils styles that view. This gives it one
 * (registered for every test and the start command in robolectric.properties).
 */
@Implements(Toast.class)
public class ToastViewShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        layout.addView(message);
        toast.setView(layout);
        toast.setText(text);
        return toast;
    }
}
