/*
 * Robolectric tests of the tool tab's editors and of the edit screen. setUp grants storage access,
 * creates a test picture, starts MainActivity and switches to the tool tab. edit() opens a tool
 * cell on that picture and taps a choice or the button, and shown() reads the bitmap the editor
 * displays. The first test checks one pixel fact per tool, in TabModel's order; the second checks
 * that the edit screen passes the picture path on and that two fonts draw text differently.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.activity.MaskActivity;
import com.dalvario.picture.hzero.activity.PsActivity;
import com.dalvario.picture.hzero.activity.PsFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    /**
     * Opaque ARGB values, so assertEquals on getPixel compares exact ints.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        picture("a.png", 42, 20, RED, BLUE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_tool);
    }

    /** The tool tab's cell opened on the picture, with its choice tapped (-1: its button). */
    private Activity edit(int cell, int choice) throws Exception {
        // Cells follow TabModel's order: 1 filter, 2 sticker, 3 mosaic, 4 crop, 5 light, 6 frame,
        // 7 mask.
        tap(main.findViewById(R.id.tab_list), cell);
        pick(main, 0);
        Activity editor = open(main, Activity.class);
        if (choice < 0) {
            click(editor, R.id.btn);
        } else {
            tap(editor.findViewById(R.id.list), choice);
        }
        return editor;
    }

    /**
     * Expects iv_picture to hold a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_picture)).getDrawable()).getBitmap();
    }

    @Test
    public void eachEditorChangesThePictureAsItsNameSays() throws Exception {
        // Filter, choice 1: a gray result has equal red and blue channels.
        int gray = shown(edit(1, 1)).getPixel(5, 10);
        assertEquals(Color.red(gray), Color.blue(gray));
        // Sticker, first choice: the pixel at (21, 10) must be exactly 0xFFFFD700.
        assertEquals(0xFFFFD700, shown(edit(2, 0)).getPixel(21, 10));
        Bitmap mosaic = shown(edit(3, -1));
        // Mosaic: neighbouring pixels at x 20 and 21 must come out equal.
        assertEquals(mosaic.getPixel(20, 5), mosaic.getPixel(21, 5));
        Activity crop = edit(4, -1);
        Bitmap square = shown(crop);
        assertEquals(RED, square.getPixel(10, 0));
        assertEquals(BLUE, square.getPixel(10, 19));
        // Crop: the saved bitmap must be 20 pixels high, the height passed to picture().
        assertEquals(20, save(crop).getHeight());
        // Light, first choice: the green channel at (10, 10) must be 123; the delta of 2 allows
        // for rounding in the blend.
        assertEquals(123, Color.green(shown(edit(5, 0)).getPixel(10, 10)), 2);
        // Frame, first choice: the corner pixel (0, 0) must be exactly 0xFFE53935.
        assertEquals(0xFFE53935, shown(edit(6, 0)).getPixel(0, 0));
        // Mask, first choice: the saved PNG keeps alpha, so the corner is fully transparent while
        // (30, 10) stays blue.
        Bitmap png = save(edit(7, 0));
        assertEquals(0, Color.alpha(png.getPixel(0, 0)));
        assertEquals(BLUE, png.getPixel(30, 10));
    }

    @Test
    public void editToolsOpenOnThePictureAndTextIsDrawnInTheChosenFont() throws Exception {
        click(main, R.id.ib_edit);
        pick(main, 0);
        Activity ps = open(main, PsActivity.class);
        // The path PsActivity received is the one both tool screens must be given.
        String path = ps.getIntent().getStringExtra("path");
        tap(ps.findViewById(R.id.list), 0);
        assertEquals(path, started(ps, PsFilterActivity.class).getStringExtra("path"));
        tap(ps.findViewById(R.id.list), 6);
        assertEquals(path, started(ps, MaskActivity.class).getStringExtra("path"));

        Bitmap[] written = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            // A fresh PsActivity for each font, built from the same Intent, so both runs start
            // from the same picture.
            Activity screen = Robolectric.buildActivity(PsActivity.class, ps.getIntent()).setup().get();
            // i * 3 taps fonts 0 and 3 of list2.
            tap(screen.findViewById(R.id.list2), i * 3);
            ((EditText) screen.findViewById(R.id.et_text)).setText("Hi");
            click(screen, R.id.btn);
            written[i] = shown(screen);
            // Drawing "Hi" must change the picture compared with the file decoded from path.
            assertFalse(written[i].sameAs(BitmapFactory.decodeFile(path)));
        }
        // The two fonts must produce different bitmaps.
        assertFalse(written[0].sameAs(written[1]));
    }
}
