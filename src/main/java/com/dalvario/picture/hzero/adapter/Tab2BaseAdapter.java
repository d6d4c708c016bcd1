/*
 * Base adapter for Tab2Model lists, built with layout id 0. Subclasses must override convert,
 * because the default fails.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.entity.Tab2Model;

public class Tab2BaseAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Tab2Model item) {
        // Binding a row without an override fails at once with AbstractMethodError.
        throw new AbstractMethodError();
    }

    protected Tab2BaseAdapter() {
        super(0);
    }

}
