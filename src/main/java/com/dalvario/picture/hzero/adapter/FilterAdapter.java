/*
 * Shows every entry of FilterData.filters as an icon-and-name tile, and marks the tile at
 * selectedPosition with a different background. The selection is changed through the
 * SingleSelectAdapter methods, which rebind the old and new tiles.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;

import java.util.Arrays;

import lib.photo.editor.data.filter.FilterData;
import lib.photo.editor.data.filter.FilterUtils;
import lib.photo.editor.model.filter.entity.FilterItem;

public class FilterAdapter extends SingleSelectAdapter<FilterItem,BaseViewHolder> {

    public FilterAdapter(){
        super(R.layout.item_filter, Arrays.asList(FilterData.filters));
        // Starts with the first filter selected, so tile 0 is highlighted before any tap.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setImageResource(R.id.iv_item, FilterUtils.getIcon(item));
        helper.setText(R.id.tv_item, FilterUtils.getName(item));
        // The position is worked out from the item rather than the holder, then compared with
        // selectedPosition to pick the background.
        int index = getItemPosition(item);
        helper.setBackgroundResource(R.id.fl_item,index==selectedPosition? R.mipmap.ic_filter_item_bg1:R.mipmap.ic_filter_item_bg);
    }
}
