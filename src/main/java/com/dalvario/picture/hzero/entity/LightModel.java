/*
 * Light effects and frames as icon pairs, reusing StickerModel's icon and checked icon; both lists
 * come from of(), which reads its arguments two at a time.
 */
package com.dalvario.picture.hzero.entity;

import com.dalvario.picture.hzero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A light effect or a frame: the icon is also the picture laid over the photo.
 */
public class LightModel extends StickerModel {

    public LightModel(int icon, int checkIcon) {
        super(icon, checkIcon);
    }

    /**
     * Arguments come in pairs (icon, checked icon) and i steps by 2, so six ids give three models;
     * an odd count throws ArrayIndexOutOfBoundsException on the last icons[i + 1].
     */
    private static List<LightModel> of(int... icons) {
        List<LightModel> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i += 2) {
            list.add(new LightModel(icons[i], icons[i + 1]));
        }
        return list;
    }

    public static List<LightModel> getLightModel() {
        return of(R.mipmap.ic_light_sun, R.mipmap.ic_light_sun_t, R.mipmap.ic_light_glow, R.mipmap.ic_light_glow_t,
                R.mipmap.ic_light_beam, R.mipmap.ic_light_beam_t);
    }

    public static List<LightModel> getFrameModel() {
        return of(R.mipmap.ic_frame_red, R.mipmap.ic_frame_red_t, R.mipmap.ic_frame_wood, R.mipmap.ic_frame_wood_t,
                R.mipmap.ic_frame_blue, R.mipmap.ic_frame_blue_t);
    }
}
