/*
 * Hears the system download-complete broadcast and reports the outcome of one downloader's current
 * download. It checks that the broadcast is for that download id, then queries DownloadManager for
 * its row. From the row's local URI it derives a decoded file name, then calls the downloader's
 * callback with success or failure.
 */
package com.ebay.kr.mage.webkit;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The download-complete receiver of a {@link WebViewDownloader} (its downloadCompleteListener), as
 * WebViewDownloadListener's own receiver does it: when the download manager reports the
 * downloader's current download done, the saved file's name goes to the callback, or, when it
 * failed, the file name and the manager's reason code.
 */
public final class WebViewDownloadListener$onDownloadComplete$1 extends BroadcastReceiver {
    private final WebViewDownloader downloader;

    public WebViewDownloadListener$onDownloadComplete$1(WebViewDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Broadcasts with another action, or for another download id, are ignored.
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) || downloader.downloadId != id) {
            return;
        }
        // The manager comes from the downloader's lazy value. With no manager, no cursor or no
        // row, the callback is never called.
        DownloadManager downloadManager = (DownloadManager) downloader.downloadManagerLazy.getValue();
        if (downloadManager == null) {
            return;
        }
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String path = localUri == null ? "" : localUri.substring(localUri.lastIndexOf('/') + 1);
            String fileName;
            try {
                fileName = URLDecoder.decode(path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                fileName = path;
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                downloader.callback.onDownloadComplete(fileName);
            } else {
                // Any status other than successful is reported as a failure, including one still
                // pending or paused. The message is "error code: " followed by the row's
                // COLUMN_REASON value.
                downloader.callback.onDownloadFailed(fileName, "error code: " + reason);
            }
        } finally {
            // The cursor is closed on every path after the query, including the early return when
            // it has no row.
            cursor.close();
        }
    }
}
