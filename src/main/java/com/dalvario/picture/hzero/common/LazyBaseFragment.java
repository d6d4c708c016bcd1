package com.dalvario.picture.hzero.common;

import com.dalvario.picture.hzero.base.BaseFragment;

/**
 * A BaseFragment told in lazy terms: initView() once the view exists, onLazyLoad() when first
 * shown and on each requestLazyLoad().
 */
public abstract class LazyBaseFragment extends BaseFragment {

    protected void initView() {
    }

    protected void onLazyLoad() {
    }

    @Override
    protected final void init() {
        initView();
    }

    @Override
    protected final void loadData() {
        onLazyLoad();
    }

    public void requestLazyLoad() {
        requestLoadData();
    }
}
