/*
 * Renders media items and keeps the user's picks in selectedItems; the adapter is its own click
 * listener and toggles items in and out of that list. Items with flag 1 show a fixed audio icon,
 * other items load their path through Glide, and the duration text is hidden only when the flag is
 * 0. Each checkbox mirrors membership in selectedItems, and each toggle rebinds the row. maxCount
 * caps the picks.
 */
package com.dalvario.picture.hzero.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.MediaModel;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * Picks are held in tap order. getSelectedItems returns this same list, so callers see later
     * changes and can alter it.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();
    private final int maxCount;
    private OnLimitReachedListener limitListener;

    public MediaPickerAdapter(List<MediaModel> data, int maxCount) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    public MediaPickerAdapter(List<MediaModel> data, int maxCount, ArrayList<MediaModel> selected) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
        selectedItems.clear();
        // The elements are copied in, so later changes to the caller's list do not affect the
        // picker.
        selectedItems.addAll(selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        final QMUIRadiusImageView2 view = helper.getView(R.id.qiv2_item);
        if (item.getFlag() == 1) {
            //展示音乐
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setImageResource(R.drawable.icon_audio);
        } else {
            //展示图片
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext())
                    .load(item.getPath())
                    .into(view);
        }

        CheckBox cbItem = helper.getView(R.id.cb_item);
        cbItem.clearFocus();
        // contains relies on MediaModel equality, so a preselected list must hold items equal to
        // those in the data for their boxes to show checked.
        cbItem.setChecked(selectedItems.contains(item));

        TextView tvItem = helper.getView(R.id.tv_item);
        if (item.getFlag() == 0) {
            tvItem.setVisibility(View.GONE);
        } else {
            tvItem.setVisibility(View.VISIBLE);
            tvItem.setText(item.getDuration());
        }
    }

    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public void setOnLimitReachedListener(OnLimitReachedListener listener) {
        this.limitListener = listener;
    }

    public interface OnLimitReachedListener {
        void onLimitReached();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        MediaModel item = getItem(i);
        //处理勾选逻辑
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            // Example: with maxCount 1 and A picked, tapping B clears A, rebinds A's row, then
            // adds B, so the single pick moves.
            if (maxCount == 1 && selectedItems.size() == maxCount) {
                int position = getItemPosition(selectedItems.get(0));
                selectedItems.clear();
                notifyItemChanged(position);
            }else if (selectedItems.size() == maxCount){
                if(limitListener!=null){
                    limitListener.onLimitReached();
                }
                return;
            }
            selectedItems.add(item);
        }
        notifyItemChanged(i);

    }
}
