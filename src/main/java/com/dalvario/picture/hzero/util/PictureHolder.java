/*
 * Titles of the recognition kinds in grid order, taken from HomeModel1.getData() into a new list
 * on each call.
 */
package com.dalvario.picture.hzero.util;

import com.dalvario.picture.hzero.entity.HomeModel1;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of recognition, as titles.
 */
public class PictureHolder {

    public static List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (HomeModel1 model : HomeModel1.getData()) {
            titles.add(model.getTitle());
        }
        return titles;
    }
}
