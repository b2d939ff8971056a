/*
 * Drives the favourites and publications screens through the driver `d` inherited from
 * LoggedInAsAdmin. It checks the visible screen text to see which items the server returned. The
 * delete test marks rows, deletes them, checks what remains, and then closes and restarts the
 * screen so the last checks read a fresh server answer rather than the adapter's local list.
 */
package com.lanvonia.xmstmemployee.core.issue;

import android.content.Intent;
import android.view.View;

import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.collect.view.CollectActivity;
import com.lanvonia.xmstmemployee.core.issue.view.IssueActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourites and my publications with multi-delete, for the logged-in staff member. */
public class CollectAndIssueTest extends LoggedInAsAdmin {

    @Test
    public void favouritesShowOnlyTheStaffMembersOwn() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class));
        assertTrue(d.texts(), d.texts().contains("青铜器里的古代生活") && d.texts().contains("恐龙化石是怎样形成的"));
        assertFalse(d.texts().contains("星空剧场观影指南"));
    }

    @Test
    public void aLongPressStartsDeleteModeAndTheMarkedPublicationsAreDeleted() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), IssueActivity.class));
        assertTrue(d.texts(), d.texts().contains("周末亲子讲解活动回顾"));
        d.clickItem("swipe_target", 0);
        d.longClickItem("swipe_target", 0);
        assertEquals(View.VISIBLE, d.find("ll_delete").getVisibility());
        // Row 1 is marked in delete mode next to row 0. Both the first and second publications
        // must therefore vanish while the third stays.
        d.clickItem("swipe_target", 1).click("rl_delete");
        String left = d.texts();
        assertFalse(left, left.contains("周末亲子讲解活动回顾") || left.contains("新展厅布展手记"));
        assertTrue(left, left.contains("志愿者招募说明"));
        // the server deleted them: a fresh screen lists only the third
        d.close();
        d.start(new Intent(RuntimeEnvironment.getApplication(), IssueActivity.class));
        assertFalse(d.texts().contains("新展厅布展手记"));
        assertTrue(d.texts().contains("志愿者招募说明"));
    }
}
