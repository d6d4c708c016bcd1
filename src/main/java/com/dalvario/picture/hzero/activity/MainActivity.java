/*
 * Keeps three fragments in one container and switches between them by hiding all but one; the
 * entries of TABS map index for index to the fragments. Fragments are added once under the tags
 * "tab0" to "tab2", so fragments the system restores are reused instead of added twice.
 */
package com.dalvario.picture.hzero.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.fragment.HomeFragment;
import com.dalvario.picture.hzero.fragment.SettingFragment;
import com.dalvario.picture.hzero.fragment.ToolFragment;

/**
 * The launcher: the home, tool and settings tabs behind a bottom bar.
 */
public class MainActivity extends AppCompatActivity {
    private static final int[] TABS = {R.id.tab_home, R.id.tab_tool, R.id.tab_setting};
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            // After recreation the fragment manager already holds these tags, and reusing them
            // avoids a second copy in the container.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new HomeFragment() : i == 1 ? new ToolFragment() : new SettingFragment();
                transaction.add(R.id.container, fragments[i], "tab" + i);
            }
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(index));
        }
        // commitNow completes the additions before showTab runs its own transaction on the same
        // fragments.
        transaction.commitNow();
        // The home tab is opened every time, even after recreation.
        showTab(0);
    }

    public void showTab(int index) {
        // Each call shows or hides every fragment, and the label colours follow: the chosen label
        // gets the first colour and the others get the second.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            ((TextView) findViewById(TABS[i])).setTextColor(i == index ? 0xFF0A69FF : 0xFF666666);
        }
        transaction.commitNow();
    }
}
