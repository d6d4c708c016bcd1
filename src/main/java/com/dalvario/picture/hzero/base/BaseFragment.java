/*
 * Base fragment with a lazy first load: onCreateView inflates and binds, onViewCreated clears the
 * loaded flag and runs init() then initData(), and both onResume and onHiddenChanged try
 * firstLoad(). loadData() therefore runs once per created view, the first time that view is both
 * resumed and not hidden.
 */
package com.dalvario.picture.hzero.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds ButterKnife, then init() and initData(). loadData() runs when the
 * fragment is first shown, and again on each requestLoadData().
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    /**
     * True once loadData() has run for the current view; cleared in onViewCreated so a recreated
     * view loads again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        init();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        firstLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        firstLoad();
    }

    private void firstLoad() {
        // A fragment hidden with a hide transaction stays resumed, so the isHidden() check holds
        // the load back until it is shown.
        if (!loaded && !isHidden() && isResumed()) {
            loaded = true;
            loadData();
        }
    }

    /**
     * Without a view there is nothing bound, so the request is dropped, not queued for later.
     */
    public void requestLoadData() {
        if (getView() != null) {
            loadData();
        }
    }
}
