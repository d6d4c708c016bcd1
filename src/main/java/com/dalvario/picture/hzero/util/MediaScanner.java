package com.dalvario.picture.hzero.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store of a new file.
 */
public class MediaScanner {

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
