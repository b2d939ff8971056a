/*
 * Puts FindListFragment in a bare AppCompatActivity, marks it visible and settles the driver so
 * the list loads. It then lays out the list and taps its first row. The activity that the row's
 * tap asks for is read from Robolectric's record, started through the logged-in driver, and
 * checked for detail text.
 */
package com.lanvonia.xmstmemployee.core.find;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.find.view.FindDetailActivity;
import com.lanvonia.xmstmemployee.core.find.view.FindListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discover: FindListFragment (nothing in the app hosts it; a bare test activity does here) → FindDetailActivity. */
public class DiscoverTest extends LoggedInAsAdmin {

    @Test
    public void aTappedDiscoveryOpensItsDetail() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getFragments() on the next line already
        // holds it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FindListFragment.newInstance()).commitNow();
        FindListFragment fragment = (FindListFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The fragment is marked visible as a pager would mark it; settle() then lets its list
        // load.
        fragment.setUserVisibleHint(true);
        d.settle();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        assertEquals(15, list.getAdapter().getItemCount());
        // Layout gives position 0 a view holder that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started Intent instead of opening the screen, so the driver
        // starts it at 583.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindDetailActivity.class.getName(), next.getComponent().getClassName());
        d.start(next);
        assertTrue(d.texts(), d.texts().contains("发现详情"));
    }
}
