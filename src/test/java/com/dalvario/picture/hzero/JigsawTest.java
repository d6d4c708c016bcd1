/*
 * Robolectric test of the jigsaw flow and the works list. It makes three single-colour pictures,
 * opens the jigsaw tool and picks a two-picture layout. It checks the picker-limit toast when
 * three pictures are chosen, lays the puzzle out at 200 pixels and checks the saved halves. It
 * then opens MyDrawActivity and checks that the new work is listed before an older file.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.JigsawModelActivity;
import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.activity.MyDrawActivity;
import com.dalvario.picture.hzero.adapter.MyDrawAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {

    @Test
    public void twoPicturesArePuzzledSavedAndListedFirst() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        picture("a.png", 10, 10, 0xFFFF0000, 0xFFFF0000);
        picture("b.png", 10, 10, 0xFF0000FF, 0xFF0000FF);
        picture("c.png", 10, 10, 0xFF00FF00, 0xFF00FF00);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_tool);
        tap(main.findViewById(R.id.tab_list), 0);
        JigsawModelActivity jigsaw = open(main, JigsawModelActivity.class);
        RecyclerView layouts = jigsaw.findViewById(R.id.list);
        assertEquals(4, layouts.getAdapter().getItemCount());
        tap(layouts, 0);
        // Choosing three pictures for a two-picture layout must raise the picker_limit toast with
        // 2; the later asserts show that red and blue, the first two, are kept.
        pick(jigsaw, 0, 1, 2);
        assertEquals(main.getString(R.string.picker_limit, 2), ShadowToast.getTextOfLatestToast());
        View puzzle = jigsaw.findViewById(R.id.puzzle);
        // The view is measured and laid out by hand at 200 by 200, so the saved bitmap has known
        // pixel positions; a height spec of 0 means UNSPECIFIED.
        puzzle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        puzzle.layout(0, 0, 200, 200);
        Bitmap saved = save(jigsaw);
        // (50, 100) lies in the left half and (150, 100) in the right, so the first picture fills
        // the left and the second the right.
        assertEquals(0xFFFF0000, saved.getPixel(50, 100));
        assertEquals(0xFF0000FF, saved.getPixel(150, 100));

        File older = new File(App.getInstance().getImageDir(), "old.png");
        older.createNewFile();
        // A modification time of 1000 ms makes this file older than the fresh save, so it must be
        // listed second.
        older.setLastModified(1000);
        click(main, R.id.ib_draw);
        RecyclerView works = open(main, MyDrawActivity.class).findViewById(R.id.list);
        // Two works: the jigsaw save and old.png.
        assertEquals(2, works.getAdapter().getItemCount());
        String toast = ShadowToast.getTextOfLatestToast().toString();
        // The latest toast must end with the saved path, taken from its first '/', and that path
        // must be the first item.
        assertEquals(toast.substring(toast.indexOf('/')), ((MyDrawAdapter) works.getAdapter()).getItem(0).getImg());
    }
}
