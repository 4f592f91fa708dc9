package com.brarefen.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the app live in named folders under its external files dir (the internal files dir
 * when there is no external storage).
 */
public class VtbFileUtil {

    /** The folder dirName, created when missing; returned without a trailing slash. */
    public static String getBaseFilePath(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Writes getBaseFilePath(context, dirName) + "/" + fileName; returns that path, or "" on failure. */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dirName, String fileName,
                                               boolean insertMediaStore) {
        return save(context, bitmap, dirName, fileName, Bitmap.CompressFormat.JPEG, "image/jpeg", insertMediaStore);
    }

    public static String saveImageToGalleryPNG(Context context, Bitmap bitmap, String dirName, String fileName,
                                               boolean insertMediaStore) {
        return save(context, bitmap, dirName, fileName, Bitmap.CompressFormat.PNG, "image/png", insertMediaStore);
    }

    private static String save(Context context, Bitmap bitmap, String dirName, String fileName,
                               Bitmap.CompressFormat format, String mimeType, boolean insertMediaStore) {
        String path = getBaseFilePath(context, dirName) + "/" + fileName;
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(format, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        if (insertMediaStore) {
            // Lets the gallery see the file; a refusal does not undo the saved file.
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception ignored) {
            }
        }
        return path;
    }
}
