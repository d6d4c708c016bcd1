/*
 * Keeps the running Application in a static field set in onCreate. It also builds paths of named
 * subfolders under the app's external files folder, creating the folder on every request before
 * returning its path.
 */
package com.dalvario.picture.hzero;

import android.app.Application;

import com.dalvario.picture.hzero.util.FileUtils;

/**
 * The application: keeps the instance and the app's folders.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only place the field is set, so getInstance returns null until the platform
        // has called onCreate.
        instance = this;
    }

    //保存编辑后图片的文件夹
    public String getImageDir() {
        return dir("image");
    }

    //保存识图文字的文件夹
    public String getTextDir() {
        return dir("text");
    }

    private String dir(String name) {
        // For "image" the path is the external files folder followed by "/image".
        String path = getExternalFilesDir(null) + "/" + name;
        FileUtils.createDir(path);
        return path;
    }
}
