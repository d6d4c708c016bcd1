/*
 * Covers picking a picture from the tool tab. The chosen picture's path reaches the filter screen,
 * and the recognition entry passes both a title and the path to the recognition screen. A second
 * test leaves storage permission ungranted and checks that nothing but permission requests gets
 * started.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.activity.MediaPickerActivity;
import com.dalvario.picture.hzero.activity.PsFilterActivity;
import com.dalvario.picture.hzero.activity.RecognitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Test
    public void pickedPictureOpensTheToolAndTheRecognition() throws Exception {
        // Granting the all-files permission lets the picker list the pictures written to shared
        // storage; the second test leaves it out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File a = picture("a.png", 8, 8, 0xFFFF0000, 0xFFFF0000);
        File b = picture("b.png", 8, 8, 0xFF0000FF, 0xFF0000FF);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_tool);
        tap(main.findViewById(R.id.tab_list), 1);
        // pick with no positions only confirms, so the picker shows the empty-choice toast and
        // stays open, as the next checks show.
        MediaPickerActivity picker = pick(main);
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(main.getString(R.string.picker_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // The first picker request was already used up, so the tool is tapped again; position 0
        // must be a.png, whose path arrives in the extra named path.
        tap(main.findViewById(R.id.tab_list), 1);
        pick(main, 0);
        assertEquals(a.getPath(), started(main, PsFilterActivity.class).getStringExtra("path"));

        click(main, R.id.picture_recognition);
        pick(main, 1);
        Intent recognition = started(main, RecognitionActivity.class);
        assertEquals("图片识别", recognition.getStringExtra("title"));
        assertEquals(b.getPath(), recognition.getStringExtra("path"));
    }

    @Test
    public void nothingOpensWhileStorageIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_tool);
        tap(main.findViewById(R.id.tab_list), 1);
        click(main, R.id.ib_edit);
        // Drains every started intent; any intent other than a permission request, such as a
        // picker, fails the test, and an empty queue passes.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }
}
