/*
 * Settings tab that sets the top bar title and shows a personalized-recommendation toggle icon
 * only for one build channel. Taps are routed to viewClick by the generated binding, which opens
 * the feedback or privacy screens or flips the stored preference.
 */
package com.dalvario.picture.hzero.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.activity.FeedbackActivity;
import com.dalvario.picture.hzero.activity.PrivacyActivity;
import com.dalvario.picture.hzero.common.SettingsPrefs;
import com.dalvario.picture.hzero.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");

        // The icon mirrors the stored preference on every init, so it still matches after the view
        // is rebuilt.
        qib_user_notice.setImageResource(SettingsPrefs.isPersonalRecommendOpen() ? R.mipmap.icon_set_notice_open :
                R.mipmap.icon_set_notice_close);

        // The channel comes from a string resource, so visibility is fixed per build; for every
        // other channel the toggle is GONE.
        if ("vivo".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // The same activity serves both entries, and the integer argument selects the
                // content: 0 here and 1 for policy.
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.qib_user_notice:
                // Reads the stored value and writes its opposite, updating the icon and the
                // preference together so they stay in step.
                if (SettingsPrefs.isPersonalRecommendOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    SettingsPrefs.setPersonalRecommendOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    SettingsPrefs.setPersonalRecommendOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

}
