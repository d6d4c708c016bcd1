/*
 * Checks the settings tab. The recommendation switch changes both its icon and the stored
 * preference, and a newly built MainActivity shows the stored state. The feedback screen refuses
 * empty text with a toast and otherwise starts a mail intent. The two privacy entries each open
 * PrivacyActivity showing their own text.
 */
package com.dalvario.picture.hzero;

import static com.dalvario.picture.hzero.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvario.picture.hzero.activity.FeedbackActivity;
import com.dalvario.picture.hzero.activity.MainActivity;
import com.dalvario.picture.hzero.activity.PrivacyActivity;
import com.dalvario.picture.hzero.common.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Robolectric records the resource a drawable was created from, so the icon is compared by
     * resource id rather than by pixels.
     */
    private static int icon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_setting);
        // The switch starts open, so this first click closes it.
        click(main, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));
        assertEquals(false, SettingsPrefs.isPersonalRecommendOpen());
        // A second MainActivity that reads the closed state shows that the value was stored in the
        // preferences, not only held in the view.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Robolectric.buildActivity(MainActivity.class).setup().get()));
        click(main, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));
        assertEquals(true, SettingsPrefs.isPersonalRecommendOpen());
    }

    @Test
    public void feedbackIsMailedAndPrivacyTextsShow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.feedback);
        FeedbackActivity feedback = open(main, FeedbackActivity.class);
        // With the field empty, the button only shows a toast and starts nothing.
        click(feedback, R.id.btn);
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_text)).setText("拼图很好用");
        click(feedback, R.id.btn);
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        // The mail goes to the address in the feedback_email string as a mailto URI, with the
        // typed text as its body.
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("拼图很好用", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Each pair holds the entry's view id and the string its privacy screen must show.
        int[][] entries = {{R.id.layoutPrivacy, R.string.privacy_text}, {R.id.policy, R.string.agreement_text}};
        for (int[] entry : entries) {
            click(main, entry[0]);
            TextView text = open(main, PrivacyActivity.class).findViewById(R.id.tv_text);
            assertEquals(main.getString(entry[1]), text.getText().toString());
        }
    }
}
