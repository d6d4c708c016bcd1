/*
 * Immutable media entry returned by the picker inside PickerMediaResult; Serializable because
 * PickerMediaContract reads a list of them from an Intent extra. The duration is kept as text.
 */
package com.dalvario.picture.hzero.entity;

import java.io.Serializable;

/**
 * A media file of the picker. Flag 0 is a picture, 1 audio.
 */
public class MediaModel implements Serializable {
    private final String path;
    private final int flag;
    private final String duration;

    public MediaModel(String path, int flag, String duration) {
        this.path = path;
        this.flag = flag;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getFlag() {
        return flag;
    }

    public String getDuration() {
        return duration;
    }
}
