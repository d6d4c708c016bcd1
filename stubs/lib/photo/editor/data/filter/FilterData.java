/*
 * Holds a fixed array of six filters, each a name, an icon and a 4x5 colour matrix.
 */
package lib.photo.editor.data.filter;

import lib.photo.editor.R;
import lib.photo.editor.model.filter.entity.FilterItem;

/**
 * Stand-in for the maker's photo editor library: the filters, each a colour matrix.
 */
public class FilterData {
    public static final FilterItem[] filters = {
            new FilterItem("原图", R.drawable.filter_original, new float[]{
                    1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}),
            new FilterItem("黑白", R.drawable.filter_gray, new float[]{
                    .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0}),
            new FilterItem("怀旧", R.drawable.filter_sepia, new float[]{
                    .393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}),
            new FilterItem("反色", R.drawable.filter_invert, new float[]{
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
            new FilterItem("暖色", R.drawable.filter_warm, new float[]{
                    1.2f, 0, 0, 0, 20, 0, 1, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0}),
            new FilterItem("冷色", R.drawable.filter_cool, new float[]{
                    .8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0}),
    };
}
