/*
 * Immutable row of the articles' table, built by SQLdm.queryJieShao() from the columns title,
 * miaoshu, img and content in that order; Serializable, so it can be put in an Intent extra or a
 * Bundle.
 */
package com.dalvario.picture.hzero.entity;

import java.io.Serializable;

/**
 * An article of the home list, a row of the shipped database.
 */
public class DataModel implements Serializable {
    private final String title;
    private final String miaoshu;
    private final String img;
    private final String content;

    public DataModel(String title, String miaoshu, String img, String content) {
        this.title = title;
        this.miaoshu = miaoshu;
        this.img = img;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
