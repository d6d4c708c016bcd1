/*
 * Runs the recognition screens against RecognitionServer on a free local port. Pictures picked
 * from storage or taken with the camera are posted to it, and the keywords it returns are listed,
 * kept in the record screen and opened for their description; when the server is down, the screen
 * shows a toast instead. setUp starts the server first because its port goes into the recognition
 * URL setting. The text test also checks that the identified text is saved and that repeated reads
 * don't pile up open file descriptors.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.BaikeActivity;
import com.dalvario.picture.hzero.activity.DistinguishActivity;
import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.activity.RecognitionActivity;
import com.dalvario.picture.hzero.activity.RecognitionPhotographActivity;
import com.dalvario.picture.hzero.activity.RecordActivity;
import com.dalvario.picture.hzero.common.SettingsPrefs;
import com.dalvario.picture.hzero.util.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import recognition.RecognitionServer;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    /**
     * The description built for a.png: 40×20 pixels, with pure red 0xFF0000 masked by 0xE0E0E0 to
     * 0xE00000 and then raised by 0x101010 to #F01010.
     */
    private static final String RED_DESCRIPTION = "40×20 像素的图片，主色 #F01010（红色）。";
    /**
     * Kept so that tearDown can stop it, and so that the first test can stop it midway to make
     * recognition fail.
     */
    private HttpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress reads back for the URL.
        server = RecognitionServer.start(0);
        SettingsPrefs.setRecognitionUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/recognize");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // a.png is wider than it is high and b.png higher than it is wide, so the server gives
        // them different shape keywords.
        picture("a.png", 40, 20, 0xFFFF0000, 0xFFFF0000);
        picture("b.png", 20, 40, 0xFF0000FF, 0xFF0000FF);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The answers that the recognition screen, started last by the activity, lists. */
    private static RecyclerView answers(Activity from) throws Exception {
        // await sleeps and idles the main looper until rows appear or a toast shows, for at most
        // five seconds; after a failure toast the returned list is empty.
        RecyclerView list = open(from, RecognitionActivity.class).findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() > 0 || ShadowToast.getLatestToast() != null);
        return list;
    }

    /**
     * getChildAt counts laid-out children, which match adapter positions only while the list sits
     * at its top.
     */
    private static String keyword(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_item1)).getText().toString();
    }

    @Test
    public void picturesAreRecognisedKeptDescribedOrRefused() throws Exception {
        click(main, R.id.picture_recognition);
        pick(main, 0);
        // For red, the hue is 0, and Math.round(0 * 8) % 8 picks index 0 of the hue list for the
        // first keyword.
        RecyclerView red = answers(main);
        assertEquals("红色主调", keyword(red, 0));
        // Item 1 of the first home list starts a picker that pick answers; blue's second item is
        // the shape, and it is portrait because 20 < 40.
        tap(main.findViewById(R.id.recycler_home1), 1);
        pick(main, 1);
        RecyclerView blue = answers(main);
        assertEquals("竖幅画面", keyword(blue, 1));

        // Two recognitions of three items each give six rows; row 0 equals blue's third item, so
        // the last kept item comes first.
        click(main, R.id.record);
        RecyclerView records = open(main, RecordActivity.class).findViewById(R.id.list);
        assertEquals(6, records.getAdapter().getItemCount());
        assertEquals(keyword(blue, 2), ((TextView) records.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // The recognition screen that answers built, reached through the list's context so that
        // its started intents can be read.
        Activity screen = (Activity) red.getContext();
        tap(red, 0);
        assertEquals(RED_DESCRIPTION, started(screen, BaikeActivity.class).getStringExtra("description"));
        // Item 2 is the brightness item, for red (76 * 800 * 100) / (255 * 800) = 29%, and it has
        // an empty description; tapping it starts nothing.
        tap(red, 2);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With the server stopped, the request fails, so the list stays empty and the failure
        // toast is the latest one.
        server.stop(0);
        click(main, R.id.picture_recognition);
        pick(main, 0);
        assertEquals(0, answers(main).getAdapter().getItemCount());
        assertEquals(main.getString(R.string.recognition_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photographIsRecognisedUnderTheChosenTitle() throws Exception {
        click(main, R.id.photograph);
        Activity camera = open(main, RecognitionPhotographActivity.class);
        // Item 4 chooses the title that the recognition screen receives, checked at the end as an
        // intent extra.
        tap(camera.findViewById(R.id.list), 4);
        click(camera, R.id.btn);
        // No camera runs under Robolectric, so the test writes a green PNG itself to the output
        // URI that the capture intent carries, then reports RESULT_OK.
        Intent request = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = camera.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(picture("photo.png", 30, 30, 0xFF00FF00, 0xFF00FF00).toPath()));
        }
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        RecyclerView green = answers(camera);
        assertEquals("绿色主调", keyword(green, 0));
        // The chosen title travels as an extra of the intent that started the recognition screen.
        assertEquals("果蔬识别", ((Activity) green.getContext()).getIntent().getStringExtra("title"));
    }

    @Test
    public void identifiedTextIsSavedAndHandedBack() throws Exception {
        click(main, R.id.distinguish);
        pick(main, 0);
        DistinguishActivity screen = open(main, DistinguishActivity.class);
        TextView text = screen.findViewById(R.id.tv_text);
        // The text fills in asynchronously; its second line must be the first item's description.
        await(() -> text.length() > 0);
        assertEquals(RED_DESCRIPTION, text.getText().toString().split("\n")[1]);
        click(screen, R.id.btn);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getParcelableExtra("SaveData"));
        // Exactly one saved file is expected in the text folder, and its UTF-8 content must equal
        // the shown text.
        File[] texts = new File(App.getInstance().getTextDir()).listFiles();
        assertEquals(text.getText().toString(), new String(Files.readAllBytes(texts[0].toPath()), "UTF-8"));

        // Counts this process's open descriptors through /proc, so the check needs Linux; twenty
        // reads must leave fewer than ten more open, which a read that kept its stream open would
        // exceed.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) FileUtils.readFileBytes(texts[0].getPath());
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
        // shareText wraps its intent in a chooser, which is started from the application context.
        FileUtils.shareText(RuntimeEnvironment.getApplication(), "text");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
