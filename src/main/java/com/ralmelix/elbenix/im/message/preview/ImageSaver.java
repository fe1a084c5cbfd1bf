/*
 * Fetches an image and stores it in the shared Pictures/Ralmelix folder. downloadBytes runs a GET
 * through one lazily built OkHttp client, executed through the Firebase performance wrapper, and
 * returns the whole body as bytes, or null. Either save method then writes those bytes.
 * saveToPictures writes a file directly and afterwards adds a MediaStore row pointing at it.
 * saveToMediaStore lets MediaStore own the file: it inserts a pending row, streams into it, then
 * publishes it. Both name the file IM_<current millis>.jpg and declare image/jpeg without
 * inspecting the bytes.
 */
package com.ralmelix.elbenix.im.message.preview;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import logging.AppLogger;

import app.dispatch3.LoggerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an image and writes it under Pictures/Ralmelix, either as a direct file or through
 * MediaStore.
 */
public abstract class ImageSaver {
    /**
     * Built on the first getValue call in downloadBytes and reused for every later download;
     * kotlin lazy synchronizes that first creation by default.
     */
    public static final kotlin.Lazy httpClient$delegate = kotlin.LazyKt.lazy(new AppInitSupplier(17));

    /**
     * Returns null for a non-2xx status or a missing body. Network errors thrown by execute reach
     * the caller as IOException.
     */
    public static byte[] downloadBytes(String str) throws IOException {
        Request request = new Request.Builder().url(str).build();
        Response response = FirebasePerfOkHttpClient.execute(((OkHttpClient) httpClient$delegate.getValue()).newCall(request));
        byte[] bytes;
        try {
            if (!response.isSuccessful()) {
                String str2 = "download failed: code=" + response.code();
                LoggerService loggerService = AppLogger.logger;
                // With no logger installed, the failure is dropped silently and only the null
                // result signals it.
                if (loggerService != null) {
                    loggerService.error("ImageSaver", str2, null);
                }
                bytes = null;
            } else {
                ResponseBody body = response.body();
                // bytes() reads the entire body into memory, so the image size bounds the memory
                // used.
                bytes = body != null ? body.bytes() : null;
            }
        } catch (Throwable th) {
            // Closes the response with the pending throwable attached and then rethrows, so a
            // failure during close cannot hide the original error.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, th);
            }
        }
        // Explicit close on the normal path, since the catch block only runs on failure.
        response.close();
        return bytes;
    }

    /**
     * Returns false only when the folder is missing and cannot be created. Write errors throw, and
     * true is returned once the file is written; the Uri returned by the MediaStore insert is not
     * used.
     */
    public static boolean saveToPictures(Context context, byte[] bArr) throws IOException {
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ralmelix");
        if (!outputFile.exists()) {
            if (!outputFile.mkdirs()) {
                return false;
            }
        }
        File file = new File(outputFile, "IM_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        try {
            fileOutputStream.write(bArr);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        fileOutputStream.close();
        // Registers the written file with the media store
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", "image/jpeg");
        // The _data column points the new row at the file already written, so MediaStore indexes
        // it instead of creating a new file.
        contentValues.put("_data", file.getAbsolutePath());
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        return true;
    }

    /**
     * Returns false when the insert yields no Uri or no output stream can be opened for it;
     * otherwise true once the bytes are written and the row is published.
     */
    public static boolean saveToMediaStore(Context context, byte[] bArr) throws IOException {
        OutputStream outputStream;

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", "IM_" + System.currentTimeMillis() + ".jpg");
        contentValues.put("mime_type", "image/jpeg");
        // MediaStore creates the file under Pictures/Ralmelix, the same folder saveToPictures
        // writes to.
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Ralmelix");
        // Keeps the entry hidden until the bytes are written
        contentValues.put("is_pending", (Integer) 1);
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (insert == null || (outputStream = contentResolver.openOutputStream(insert)) == null) {
            return false;
        }

        try {
            outputStream.write(bArr);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(outputStream, th);
            }
        }
        outputStream.close();
        // Clearing first makes the update change only the pending flag rather than resend the
        // name, type and path.
        contentValues.clear();
        // Zero publishes the entry so galleries and other apps can see it.
        contentValues.put("is_pending", (Integer) 0);
        contentResolver.update(insert, contentValues, null, null);
        return true;
    }
}
