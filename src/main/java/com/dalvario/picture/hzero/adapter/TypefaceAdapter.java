/*
 * Shows typefaces as text samples, the selected one with a highlighted background and black text
 * and the others with a plain background and white text. The list starts empty and
 * selectedPosition keeps Java's default of 0, so the first typeface added shows as selected.
 */
package com.dalvario.picture.hzero.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;

public class TypefaceAdapter extends SingleSelectAdapter<Typeface,BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder helper, Typeface item) {
        TextView tvItem = helper.getView(R.id.tv_item);
        tvItem.setTypeface(item);

        int index = getItemPosition(item);
        int color;
        if(index==selectedPosition){
            color = Color.BLACK;
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
        }else{
            color = Color.WHITE;
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
        }
        // The color is applied after the branch, so a recycled row always gets the color that
        // matches its current state.
        tvItem.setTextColor(color);
    }
}
