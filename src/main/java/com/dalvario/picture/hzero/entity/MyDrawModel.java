package com.dalvario.picture.hzero.entity;

/**
 * A saved work: the path of its picture.
 */
public class MyDrawModel {
    private final String img;

    public MyDrawModel(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
