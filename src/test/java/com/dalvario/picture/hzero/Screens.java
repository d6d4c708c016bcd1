package com.dalvario.picture.hzero;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.activity.MediaPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: pictures on shared storage, taps, screens opened and the picker answered as a
 * person would.
 */
public final class Screens {

    /** A PNG under shared storage: its left half of colour left, its right half of colour right. */
    public static File picture(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the top bar's save button and decodes the file whose path the screen tells. */
    public static Bitmap save(Activity editor) {
        click(editor, R.id.btn2);
        String toast = ShadowToast.getTextOfLatestToast().toString();
        return BitmapFactory.decodeFile(toast.substring(toast.indexOf('/')));
    }

    /** The next intent that the activity started, which must be for a screen of the expected class. */
    public static Intent started(Activity from, Class<?> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.toString(), expected.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        return intent;
    }

    /** That screen, started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, Class<T> expected) throws Exception {
        Intent intent = started(from, expected);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Answers the picker that the activity started: these positions chosen, then confirm. */
    public static MediaPickerActivity pick(Activity activity, int... positions) throws Exception {
        Intent request = shadowOf(activity).peekNextStartedActivity();
        MediaPickerActivity picker = open(activity, MediaPickerActivity.class);
        for (int position : positions) {
            tap(picker.findViewById(R.id.list), position);
        }
        click(picker, R.id.btn);
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }
}
