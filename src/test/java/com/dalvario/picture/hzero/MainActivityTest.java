package com.dalvario.picture.hzero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.ArticleDetailActivity;
import com.dalvario.picture.hzero.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowAndArticleOpens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recycler_home1);
        assertEquals(8, grid.getAdapter().getItemCount());
        RecyclerView articles = activity.findViewById(R.id.recycler_home2);
        assertEquals(60, articles.getAdapter().getItemCount());
        TextView first = articles.getChildAt(0).findViewById(R.id.title);
        assertTrue(first.getText().toString(), first.getText().length() > 0);

        articles.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
        assertEquals(first.getText().toString(), ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText().toString());

        activity.findViewById(R.id.tab_tool).performClick();
        RecyclerView tools = activity.findViewById(R.id.tab_list);
        assertEquals(8, tools.getAdapter().getItemCount());
        activity.findViewById(R.id.tab_setting).performClick();
        QMUITopBarLayout bar = activity.findViewById(R.id.topbar);
        assertEquals("我的", bar.getTitleView().getText().toString());
    }
}
