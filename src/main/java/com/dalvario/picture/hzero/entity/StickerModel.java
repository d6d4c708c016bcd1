/*
 * Pairs of drawable ids, an icon and a checked icon, for sticker types, stickers and mask shapes;
 * LightModel extends it. Each static getter builds a new list through of(), which reads the ids
 * two at a time.
 */
package com.dalvario.picture.hzero.entity;

import com.dalvario.picture.hzero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker, a sticker type or a mask shape: its icon and its checked icon.
 */
public class StickerModel {
    private final int icon;
    private final int checkIcon;

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    /**
     * Pairs are read at i and i + 1, so 4 ids give 2 models; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static List<StickerModel> of(int... icons) {
        List<StickerModel> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i += 2) {
            list.add(new StickerModel(icons[i], icons[i + 1]));
        }
        return list;
    }

    /**
     * Only the type icons have separate _t checked images here.
     */
    public static List<StickerModel> getStickerTypeModel() {
        return of(R.mipmap.ic_sticker_type_0, R.mipmap.ic_sticker_type_0_t,
                R.mipmap.ic_sticker_type_1, R.mipmap.ic_sticker_type_1_t);
    }

    public static List<StickerModel> getStickerModel1() {
        // Each sticker passes the same id twice, so its checked and unchecked icons are identical.
        return of(R.mipmap.ic_sticker_star, R.mipmap.ic_sticker_star, R.mipmap.ic_sticker_heart, R.mipmap.ic_sticker_heart,
                R.mipmap.ic_sticker_ball, R.mipmap.ic_sticker_ball, R.mipmap.ic_sticker_box, R.mipmap.ic_sticker_box);
    }

    //形状是白色的，选中时由适配器着色
    public static List<StickerModel> getMaskShapeModel() {
        return of(R.mipmap.ic_mask_circle, R.mipmap.ic_mask_circle, R.mipmap.ic_mask_tri, R.mipmap.ic_mask_tri,
                R.mipmap.ic_mask_diamond, R.mipmap.ic_mask_diamond, R.mipmap.ic_mask_star, R.mipmap.ic_mask_star);
    }
}
