/*
 * Handles downloads requested by a WebView. data: URLs are decoded in process and written either
 * straight into the public Downloads folder (below API 29) or as a new MediaStore Downloads row.
 * Other URLs from onDownloadStart, and http links passed from page script through
 * callAppFileDownload, are queued with the system DownloadManager. Local saves report a path or a
 * failure through the callback given at construction, as does any exception caught in
 * onDownloadStart. The activity is held weakly, so entry points check it first, and the
 * DownloadManager is fetched lazily and may be null.
 */
package com.ebay.kr.mage.webkit;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.ebay.kr.mage.webkit.WebViewDownloadCallback;

import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.main.domain.home.content.section.CloseableUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import log.LogDispatcher;

public final class WebViewDownloader implements DownloadListener {

    public final WebViewDownloadCallback callback;

    /**
     * Weak, so the downloader does not keep a closed activity alive; every use must handle get()
     * returning null.
     */
    public final WeakReference<Activity> activityRef;

    public final WebViewDownloadListener$onDownloadComplete$1 downloadCompleteListener;
    /**
     * Id of the last download queued by callAppFileDownload, or -1 when none was queued or no
     * DownloadManager was available.
     */
    public long downloadId;

    /**
     * Resolved on the first getValue() call; callers cast the result and treat null as no
     * DownloadManager.
     */
    public final Lazy downloadManagerLazy;

    public WebViewDownloader(CommonWebViewActivity activity, WebViewDownloadCallback callback) {
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
        this.downloadManagerLazy = LazyKt.lazy(new com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher(this, 8));
        this.downloadId = -1L;
        this.downloadCompleteListener = new WebViewDownloadListener$onDownloadComplete$1(this);
    }

    /**
     * Decodes a data: URL and stores it as MALLSHOP_<current millis>.<subtype>. Checked exceptions
     * escape through sneakyThrow, so onDownloadStart catches them and reports failure.
     */
    public final void saveDataUrl(Activity activity, String url) {
        try {
            // Below API 29 the direct file write needs WRITE_EXTERNAL_STORAGE; when it is denied,
            // failure is reported with two nulls and nothing is written.
            if (Build.VERSION.SDK_INT < 29 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                this.callback.onDownloadFailed(null, null);
                return;
            }
            // The extension is the text between the first '/' and the first ';'. For example,
            // "data:image/png;base64,AAAA" gives "png". A URL without ';' makes substring throw,
            // and that ends as a reported failure.
            String extension = url.substring(StringsKt.indexOf(url, "/", 0, false) + 1, StringsKt.indexOf(url, ";", 0, false));
            String fileName = "MALLSHOP_" + System.currentTimeMillis() + "." + extension;
            int commaIndex = StringsKt.indexOf(url, ",", 0, false);
            String payload = url.substring(commaIndex + 1);
            // Only the header before the first comma is checked, case-insensitively, for
            // ";base64". Otherwise the payload is percent-decoded and encoded as UTF-8 bytes.
            byte[] decode = StringsKt.contains(url.substring(0, commaIndex), ";base64", true) ? Base64.decode(payload, 0) : Uri.decode(payload).getBytes("UTF-8");
            // Below API 29 the bytes go to a real file that the media scanner is then told about;
            // from API 29 on they go through MediaStore.
            if (Build.VERSION.SDK_INT < 29) {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(externalStoragePublicDirectory, fileName);
                // The Downloads directory and the file are created when missing; the stream then
                // overwrites any existing content.
                if (!externalStoragePublicDirectory.exists()) {
                    externalStoragePublicDirectory.mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(decode);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                // The media scanner gets the file's absolute path so the saved file is indexed,
                // and that same path goes to onDownloadComplete.
                String[] paths = new String[1];
                String path = paths[0] = file.toString();
                MediaScannerConnection.scanFile(activity, paths, null, null);
                this.callback.onDownloadComplete(path);
                return;
            }
            ContentResolver contentResolver = activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            Uri parse = Uri.parse(url);
            // The extension is checked case-insensitively against eight image extensions. "png"
            // gives a fallback of "image/png", while "pdf" matches none and falls back to
            // "application/octet-stream".
            String[] imageExtensions = {"png", "jpeg", "jpg", "bmp", "raw", "tif", "tiff", "gif"};
            ArrayList<String> matchedExtensions = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                String imageExtension = imageExtensions[i];
                if (StringsKt.contains(extension, imageExtension, true)) {
                    matchedExtensions.add(imageExtension);
                }
            }
            Iterator<String> iterator;
            String fallbackMimeType;
            if (!matchedExtensions.isEmpty() && (iterator = matchedExtensions.iterator()).hasNext()) {
                String firstMatch = iterator.next();
                fallbackMimeType = "image/".concat(extension);
            } else {
                fallbackMimeType = "application/octet-stream";
            }
            // Ask the resolver for the stored mime type; a failed query counts as unknown
            ContentResolver queryResolver = activity.getContentResolver();
            String mimeType = null;
            Cursor cursor = null;
            try {
                cursor = queryResolver.query(parse, new String[]{"mime_type"}, null, null, null);
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    mimeType = cursor.getString(0);
                }
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
            } finally {
                if (cursor != null) {
                    try {
                        C0.c_2.W(cursor);
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                }
            }
            // A directory mime type is treated like an unknown one, so the fallback built above is
            // used.
            if ("vnd.android.document/directory".equals(mimeType)) {
                mimeType = null;
            }
            contentValues.put("mime_type", mimeType != null ? mimeType : fallbackMimeType);
            // A null row from insert means MediaStore refused it, and failure is reported.
            Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                Object insertResult;
                // The write is wrapped in a Result so any failure while writing can lead to
                // deleting the half-made row instead of leaving it behind.
                try {
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(insert, "w");
                    if (openFileDescriptor != null) {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
                            OutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                            bufferedOutputStream.write(decode);
                            bufferedOutputStream.close();
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(openFileDescriptor, th);
                            throw th;
                        }
                        openFileDescriptor.close();
                    }
                    insertResult = ResultJvm.constructor_impl(insert);
                } catch (Throwable th) {
                    insertResult = kotlin.ResultKt.createFailure(th);
                }
                Uri savedUri = (Uri) (ResultJvm.isFailure_impl(insertResult) ? null : insertResult);
                if (savedUri != null) {
                    ContentValues pendingValues = new ContentValues();
                    // is_pending is set to 0 on the saved row before success is reported.
                    pendingValues.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(savedUri, pendingValues, null, null);
                    // The callback gets the content URI's path, not a filesystem path, and an
                    // empty string when it has none.
                    String path = savedUri.getPath();
                    this.callback.onDownloadComplete(path == null ? "" : path);
                } else {
                    contentResolver.delete(insert, null, null);
                    this.callback.onDownloadFailed(null, null);
                }
            } else {
                this.callback.onDownloadFailed(null, null);
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged to the caller.
            throw sneakyThrow(th);
        }
    }

    /**
     * Called from page script: the page passes a URL and a file name, and only URLs starting with
     * "http" (which includes https) are queued; any other URL is ignored without a callback.
     */
    @JavascriptInterface
    public final void callAppFileDownload(String blobUrl, String fname) throws UnsupportedEncodingException {
        // The permission check applies only below API 29; there, a collected activity ends the
        // call silently.
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                this.callback.onDownloadFailed(null, null);
                return;
            }
        }
        if (kotlin.text.StringsKt.startsWith(blobUrl, "http", false)) {
            // The name is split at its first dot and only the part before it is URL-decoded. For
            // example, "report%20Q1.pdf" gives the base "report Q1" and the extension "pdf", and
            // then the file name "report Q1.pdf".
            String baseName = URLDecoder.decode(StringsKt.substringBefore(fname, '.', fname), "UTF-8");
            int dotIndex = StringsKt.indexOf(fname, '.', 0, false);
            if (dotIndex != -1) {
                fname = fname.substring(dotIndex + 1, fname.length());
            }
            // toFileName keeps the combined name a single entry inside the Downloads folder.
            String fileName = toFileName(baseName + "." + fname);
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(blobUrl));
            request.setMimeType(singleton.getMimeTypeFromExtension(fname));
            // The WebView's cookies for this URL are sent with the request, so the download
            // carries the same cookies the page used.
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(blobUrl));
            request.setDescription("Downloading " + fileName);
            request.setTitle(fileName);
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setAllowedNetworkTypes(3);
            DownloadManager downloadManager = (DownloadManager) this.downloadManagerLazy.getValue();
            // When no DownloadManager is available the id is reset to -1 rather than keeping a
            // stale one.
            this.downloadId = downloadManager != null ? downloadManager.enqueue(request) : -1L;
        }
    }

    /**
     * A null or blank URL is ignored. Otherwise the file name is guessed from the URL,
     * Content-Disposition and mime type, and the page's cookies and user agent are attached to the
     * request.
     */
    public final void enqueueDownload(String url, String user_agent, String contentDisposition, String mimeType) {
        if (url != null && !StringsKt.isBlank(url)) {
            String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", user_agent);
            request.setDescription("Downloading " + guessFileName + "...");
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);
            DownloadManager downloadManager = (DownloadManager) this.downloadManagerLazy.getValue();
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }

    /**
     * contentLength is not used; routing depends only on the URL's scheme.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Activity activity = this.activityRef.get();
        // Nothing happens without a live, non-finishing activity and a non-blank URL.
        if (activity != null && !activity.isFinishing() && url != null && !StringsKt.isBlank(url)) {
            try {
                // The "data:" prefix check is case-sensitive, so only that exact lowercase prefix
                // takes the local decoding path.
                if (kotlin.text.StringsKt.startsWith(url, "data:", false)) {
                    saveDataUrl(activity, url);
                    return;
                }
                enqueueDownload(url, userAgent, contentDisposition, mimeType);
                return;
            } catch (Exception e) {
                LogDispatcher.instance.logError(e);
                this.callback.onDownloadFailed(null, null);
                return;
            }
        }
    }

    // Keeps a download name a single entry inside the downloads folder
    private static String toFileName(String name) {
        // Both slash kinds become '_'. For example, "../a.txt" becomes ".._a.txt", and a bare "."
        // or ".." becomes "_" or "__".
        String fileName = name.replace('/', '_').replace('\\', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            return fileName.replace('.', '_');
        }
        return fileName;
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is
        // and this method never returns; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
