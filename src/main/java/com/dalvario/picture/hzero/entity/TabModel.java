package com.dalvario.picture.hzero.entity;

import com.dalvario.picture.hzero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell of the tool tab's grid. The order is the tool order: jigsaw, filter, sticker, mosaic,
 * crop, light, frame, mask.
 */
public class TabModel {
    public final int img;

    public TabModel(int img) {
        this.img = img;
    }

    public static List<TabModel> getData() {
        int[] images = {R.mipmap.ic_tool_0, R.mipmap.ic_tool_1, R.mipmap.ic_tool_2, R.mipmap.ic_tool_3,
                R.mipmap.ic_tool_4, R.mipmap.ic_tool_5, R.mipmap.ic_tool_6, R.mipmap.ic_tool_7};
        List<TabModel> list = new ArrayList<>();
        for (int img : images) {
            list.add(new TabModel(img));
        }
        return list;
    }
}
