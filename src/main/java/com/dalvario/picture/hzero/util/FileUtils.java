/*
 * File helpers for size labels, file and folder creation, timestamped names, reading files into
 * bytes, sharing text, and saving text to the app's text folder. getTimestampName feeds the names
 * built by saveTextToFile and by the image-saving helpers.
 */
package com.dalvario.picture.hzero.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * 文件
 */
public class FileUtils {

    /**
     * Uses binary units with thresholds of 1024, 1024² and 1024³, and always shows two decimals.
     * For example, 1536 gives "1.50KB" and 512 gives "512.00B". Zero is the only size given
     * without decimals.
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileSize == 0) {
            fileSizeString = "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    //创建文件对象
    public static File createFile(String filePath) {
        // An existing file is deleted first, so the returned file starts empty. Failures are only
        // printed, and the File is returned either way.
        File file = new File(filePath);
        if(file.exists()){
            boolean delete = file.delete();
            System.out.println("createFile: exists-delete="+delete);
        }
        try {
            boolean create = file.createNewFile();
            System.out.println("createFile: create="+create);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Returns true only when this call created the directory. A directory that already exists
     * gives false, so false does not mean the directory is missing.
     */
    public static boolean createDir(String dirPath){
        boolean result = false;
        File file = new File(dirPath);
        if(!file.exists()){
            result = file.mkdirs();
        } else if(file.isFile()){
            result = file.mkdirs();
        }
        return result;
    }

    public static String getTimestampName() {
        return generateFileName("yyyyMMdd_HHmmss");
    }

    public static String generateFileName(String format) {
        String style = format;
        if (TextUtils.isEmpty(format)) {
            style = "yyyyMMdd";
        }
        // The random suffix is in 10000..99999, because nextDouble()*90000 truncates to 0..89999
        // before 10000 is added. This keeps two names made within the same second from colliding
        // most of the time.
        return new SimpleDateFormat(style, Locale.CHINA)
                .format(Calendar.getInstance().getTime())
                + "_" + ((int) (new Random().nextDouble() * 90000) + 10000);
    }

    public static byte[] readFileBytes(String filePath) {
        byte[] imgBytes = null;
        try {
            File file = new File(filePath);
            // The buffer is pre-sized from the file length cast to int. Any exception, such as a
            // missing file, makes the method return null.
            ByteArrayOutputStream ot = new ByteArrayOutputStream((int) file.length());
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                int buf_size = 1024;
                byte[] buffer = new byte[buf_size];
                int len = 0;
                while (-1 != (len = in.read(buffer, 0, buf_size))) {
                    ot.write(buffer, 0, len);
                }
            }
            imgBytes = ot.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgBytes;
    }

    public static void shareText(Context context,String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK is set on both the send intent and the chooser, so the call also works from a
        // context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static File saveTextToFile(String text) {
        // The file is recreated empty before the text check, so empty or null text still returns
        // an existing empty file.
        File file = createFile(App.getInstance().getTextDir()+"/"+getTimestampName()+".txt");
        if(TextUtils.isEmpty(text)){
            return file;
        }
        try {
            // "rwd" makes each content write go to storage at once. The seek goes to the end of a
            // file that createFile has just emptied, and getBytes uses the platform default
            // charset.
            try (RandomAccessFile raf = new RandomAccessFile(file,"rwd")) {
                raf.seek(file.length());
                raf.write(text.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
