/*
 * Immutable record of a saved picture that passes between screens as a Parcelable: writeToParcel
 * writes img, content and file, and CREATOR reads them back in that same order.
 */
package com.dalvario.picture.hzero.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An identified picture that was saved: the picture, its text and the file the text went to.
 */
public class Tab2Model implements Parcelable {
    private final String img;
    private final String content;
    private final String file;

    public Tab2Model(String img, String content, String file) {
        this.img = img;
        this.content = content;
        this.file = file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(content);
        dest.writeString(file);
    }

    public static final Creator<Tab2Model> CREATOR = new Creator<Tab2Model>() {
        @Override
        public Tab2Model createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three readString() calls follow the
            // write order; reordering either side silently swaps the fields.
            return new Tab2Model(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Tab2Model[] newArray(int size) {
            return new Tab2Model[size];
        }
    };
}
