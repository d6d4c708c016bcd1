/*
 * Static bitmap helpers for the editing screens: blur, scaled overlay, bounds reading that
 * respects EXIF rotation, view capture, right-angle rotation, and saving. Each save entry point
 * adds a directory and a timestamped file name. saveJpg and savePng default the directory to App's
 * image folder. Both then go through the ToDir variants into saveBitmap, which writes the file and
 * hands the path to MediaScanner.
 */
package com.dalvario.picture.hzero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.dalvario.picture.hzero.App;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 位图
 */
public class BitmapUtils {

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input and leaves the input as it is.
     * Returns null for a null input.
     */
    public static Bitmap blurBitmap(Context context,Bitmap bitmap){
        if(bitmap==null){
            return null;
        }
        //Output bitmap with the same size as the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //Instantiate a new Renderscript
        RenderScript renderScript = RenderScript.create(context);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        /**
         * Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
         * Allocation 是将数据传递给RenderScript内核的主要方法
         * 一个存在于内核域的内存域,并在域之间转换
         * 内存分配由Type来定制
         * Type定义内存状态
         * 2D的Type和Allocation与Image类似,但有会些额外的功能,如YUV访问
         * Cubemap Type和Allocation定义三维立体结构,并有面部特征(x,y,face)
         */
        Allocation allIn = Allocation.createFromBitmap(renderScript, bitmap);//将内存中的数据拷贝到分配中
        // The output allocation is backed by outBitmap, but its pixels only reach the bitmap
        // through the copyTo call after the kernel runs.
        Allocation allOut = Allocation.createFromBitmap(renderScript, outBitmap);//创建与位图对应的类型
        //Set the radius of the blur(高斯模糊半径(可以在0.0f-25.0f之间))
        blurScript.setRadius(25.0f);
        //Perform the Renderscript
        blurScript.setInput(allIn);
        // 25 is the largest radius the intrinsic accepts, so this gives the strongest blur
        // available in one pass.
        blurScript.forEach(allOut);
        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        // The allocations, the script and the RenderScript context are all released only after the
        // copy, so none can be reused across calls.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return outBitmap;
    }

    /**
     * A null overlay returns src itself, not a copy. Otherwise the result is a new bitmap with src
     * at its own size and the overlay drawn on top.
     */
    public static Bitmap overlayBitmap(Bitmap src, Bitmap overlayBitmap) {
        if (src == null) {
            return null;
        }
        if (overlayBitmap == null) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = overlayBitmap.getWidth();
        int wh = overlayBitmap.getHeight();
        //create the matrix to scale it
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own so the overlay covers src exactly. For example, with a
        // 1000x500 src and a 200x200 overlay, scaleW is 5 and scaleH is 2.5, giving a 1000x500
        // overlay. The aspect ratio is not kept.
        float scaleW = (w * 1.0f) / ww;
        float scaleH = (h * 1.0f) / wh;
        matrix.postScale(scaleW,scaleH);
        Bitmap scaledOverlay = Bitmap.createBitmap(overlayBitmap, 0, 0,
                overlayBitmap.getWidth(), overlayBitmap.getHeight(), matrix, true);
        Bitmap newbit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbit);
        //draw the background bitmap
        cv.drawBitmap(src, 0, 0, null);
        //draw the overlay bitmap
        cv.drawBitmap(scaledOverlay, 0, 0, null);
        cv.save();
        cv.restore();
        return newbit;
    }

    /**
     * Returns {width, height} as the image should appear, read without decoding any pixels. For
     * example, a file stored as 4000x3000 and tagged ROTATE_90 yields {3000, 4000}.
     */
    public static int[] getImageSize(String path) {
        final int[] result = {200, 200};
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, op);
        result[0] = op.outWidth;
        result[1] = op.outHeight;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // If the EXIF data cannot be read, the orientation stays NORMAL and the stored dimensions
        // are returned.
        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Rotated by 90 or 270 degrees, so width and height swap
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            result[0] = op.outHeight;
            result[1] = op.outWidth;
        }
        return result;
    }

    public static String createJpgFileName() {
        return "IMG_" + FileUtils.getTimestampName() + ".jpg";
    }

    public static String createPngFileName() {
        return "IMG_" + FileUtils.getTimestampName() + ".png";
    }

    /**
     * The view needs a non-zero laid-out size, because Bitmap.createBitmap rejects a width or
     * height of zero.
     */
    public static Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }

    /**
     * 旋转位图
     * @param bit 位图资源
     * @param degrees 旋转方向
     * @return 位图资源
     */
    public static Bitmap rotateBitmap(Bitmap bit, int degrees) {
        // Negative angles are moved into 0..359 once, so -90 becomes 270. Any result other than
        // 90, 180 or 270, including 0, -360 or 450, returns the input bitmap unchanged.
        int degree = degrees;
        if (degree < 0) {
            degree += 360;
        }
        //获取宽高
        int width = bit.getWidth();
        int height = bit.getHeight();
        //生成相应的Matrix图像
        Matrix matrix = new Matrix();
        float px = width / 2f;
        float py = height / 2f;
        matrix.setRotate(degree, px, py);
        float dx, dy;
        int temp;
        // 计算偏移量
        switch (degree) {
            case 90:
                // dx and dy are where the source's top-left corner must land in the rotated
                // output. Turning 90 degrees clockwise puts that corner at the top-right, which is
                // x = old height.
                dx = height;
                dy = 0;
                // 宽高交换
                temp = width;
                width = height;
                height = temp;
                break;
            case 180:
                dx = width;
                dy = height;
                break;
            case 270:
                dx = 0;
                dy = width;
                // 宽高交换
                temp = width;
                width = height;
                height = temp;
                break;
            default:
                return bit;
        }
        // Shift the rotated image so that it lies inside the new bitmap
        float[] dst = new float[9];
        matrix.getValues(dst);
        // dst[2] and dst[5] are where the rotation about the centre currently sends the origin,
        // and this step shifts it onto (dx, dy). For example, a 400x200 bitmap at 90 degrees sends
        // the origin to (300, -100). The translation is then (-100, 100), which puts the origin at
        // (200, 0) inside the new 200x400 bitmap.
        matrix.postTranslate(dx - dst[2], dy - dst[5]);
        Bitmap newBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBit);
        Paint paint = new Paint();
        // 将原位图画到新位图上
        canvas.drawBitmap(bit, matrix, paint);
        return newBit;
    }

    /**
     * The path is scanned and returned even if opening or compressing threw, since the exception
     * is only printed. Any existing file with the same name is overwritten.
     */
    public static String saveBitmap(Context context,Bitmap bmp,Bitmap.CompressFormat format,String filePath, String fileName, int quality) {
        File file = new File(filePath, fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(format, quality, fos);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path = file.getAbsolutePath();
        MediaScanner.scanFile(context, path);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): "+path);
        return path;
    }

    public static String saveJpg(Context context,Bitmap bmp) {
        return saveJpgToDir(context,bmp,App.getInstance().getImageDir());
    }

    public static String saveJpgToDir(Context context,Bitmap bmp,String dir) {
        return saveBitmap(context,bmp,Bitmap.CompressFormat.JPEG,dir,createJpgFileName(),100);
    }
    
    public static String savePng(Context context,Bitmap bmp) {
        return savePngToDir(context,bmp,App.getInstance().getImageDir());
    }

    public static String savePngToDir(Context context,Bitmap bmp,String dir) {
        // PNG is lossless, so Bitmap.compress ignores the 100 quality value for this format.
        return saveBitmap(context,bmp,Bitmap.CompressFormat.PNG,dir,createPngFileName(),100);
    }

}
