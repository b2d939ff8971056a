package com.lanvonia.xmstmemployee.core.find;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.find.view.FindDetailActivity;
import com.lanvonia.xmstmemployee.core.find.view.FindListFragment;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H4 discover: FindListFragment (nothing in the app hosts it; a bare test activity does here) → FindDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void logIn() {
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn("admin", "123456");
    }

    @After
    public void close() {
        d.close();
        UserInfo.getInstance().logOut();
    }

    @Test
    public void aTappedDiscoveryOpensItsDetail() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FindListFragment.newInstance()).commitNow();
        FindListFragment fragment = (FindListFragment) host.getSupportFragmentManager().getFragments().get(0);
        fragment.setUserVisibleHint(true);
        d.settle();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        assertEquals(15, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindDetailActivity.class.getName(), next.getComponent().getClassName());
        d.start(next);
        assertTrue(d.texts(), d.texts().contains("发现详情"));
    }
}
