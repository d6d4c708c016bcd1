/*
 * Drives the main screen under Robolectric: it counts the items in the home tab's two lists, taps
 * the first article and reads the title on the detail screen that opens, then switches to the tool
 * and settings tabs with their buttons. The assertions rely on the Screens helpers idling the main
 * looper after each click or tap, so that the views have settled.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.ArticleDetailActivity;
import com.dalvario.picture.hzero.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the text of the QMUI top bar's title view, which both the detail screen and the
     * settings tab fill.
     */
    private static String title(Activity screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    @Test
    public void tabsShowAndAnArticleOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.recycler_home1)).getAdapter().getItemCount());
        RecyclerView articles = main.findViewById(R.id.recycler_home2);
        assertEquals(60, articles.getAdapter().getItemCount());
        // tap scrolls to the position first, so the row has a laid-out view holder to click.
        tap(articles, 0);
        // open takes the last intent the main screen started, checks that it is for this class and
        // builds that activity with it.
        assertEquals("日出摄影的构图", title(open(main, ArticleDetailActivity.class)));
        click(main, R.id.tab_tool);
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.tab_list)).getAdapter().getItemCount());
        click(main, R.id.tab_setting);
        assertEquals("我的", title(main));
    }
}
