/*
 * Entries of the home grid's recognition kinds: getData() pairs TITLES and ICONS by index into a
 * new list on each call, and PictureHolder reuses the titles.
 */
package com.dalvario.picture.hzero.entity;

import com.dalvario.picture.hzero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of recognition of the home grid: its icon and title.
 */
public class HomeModel1 {
    /**
     * TITLES and ICONS must keep the same length and order; getData() walks TITLES, so a shorter
     * ICONS throws ArrayIndexOutOfBoundsException and any extra icons are ignored.
     */
    private static final String[] TITLES = {"通用识别", "植物识别", "动物识别", "菜品识别", "果蔬识别", "车型识别", "地标识别", "货币识别"};
    private static final int[] ICONS = {R.mipmap.ic_kind_0, R.mipmap.ic_kind_1, R.mipmap.ic_kind_2, R.mipmap.ic_kind_3,
            R.mipmap.ic_kind_4, R.mipmap.ic_kind_5, R.mipmap.ic_kind_6, R.mipmap.ic_kind_7};

    private final int icon;
    private final String title;

    public HomeModel1(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public static List<HomeModel1> getData() {
        List<HomeModel1> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            list.add(new HomeModel1(ICONS[i], TITLES[i]));
        }
        return list;
    }
}
