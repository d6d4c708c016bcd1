package com.dalvario.picture.hzero;

import android.graphics.Bitmap;
import android.view.View;

import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.util.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

import recognition.RecognitionServer;

/**
 * The start command (not a test; see README): MainActivity under Robolectric, with the
 * recognition stand-in on its default port; writes a picture of each tab to target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        RecognitionServer.start(8765);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] tabs = {"home", "tool", "setting"};
        for (int i = 0; i < 3; i++) {
            main.showTab(i);
            Screens.await(() -> false);
            View screen = main.getWindow().getDecorView();
            try (FileOutputStream out = new FileOutputStream("target/" + tabs[i] + ".png")) {
                BitmapUtils.captureView(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/" + tabs[i] + ".png");
        }
    }
}
