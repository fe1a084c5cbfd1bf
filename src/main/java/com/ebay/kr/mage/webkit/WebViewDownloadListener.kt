/*
 * Saves files that a WebView asks to download into the public Downloads folder and reports
 * progress through WebViewDownloadCallback. onDownloadStart sends data: URLs to saveDataUrl, which
 * decodes the Base64 payload and writes it itself: below Android Q through a File plus a media
 * scan, and from Q on through a MediaStore insert. Every other URL goes to DownloadManager. Page
 * script can also call callAppFileDownload, which queues a named http download and stores its id
 * in downloadId. downloadReceiver reports the end of a download only for that stored id, so only
 * downloads from callAppFileDownload reach it.
 */
package com.ebay.kr.mage.webkit

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import logging.AppLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URLDecoder

class WebViewDownloadListener(
    activity: Activity,
    private val fileNamePrefix: String,
    private val onWebViewDownloadListener: WebViewDownloadCallback?,
) : DownloadListener {
    /**
     * Held weakly so the listener does not keep the Activity alive; each user calls get() and
     * stops quietly if it returns null.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Evaluated once, on first use; if the Activity is already gone then, the null result is
     * cached and later calls also get null.
     */
    private val downloadManagerLazy = lazy {
        val context = activityRef.get() ?: return@lazy null
        ContextCompat.getSystemService(context, DownloadManager::class.java)
    }
    /**
     * -1 means no download is tracked. Each enqueueFileDownload overwrites it, so only the most
     * recent one is matched by the receiver.
     */
    private var downloadId: Long = -1

    val downloadReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // -1 is the fallback when the broadcast carries no id; it matches downloadId only
                // while nothing is tracked.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    // Broadcasts for other downloads, including earlier ones replaced in
                    // downloadId, are ignored here.
                    if (downloadId == id) {
                        val mQuery = DownloadManager.Query()
                        mQuery.setFilterById(id)
                        val cur = getDownloadManager()?.query(mQuery)
                        if (cur != null && cur.moveToFirst()) {
                            val status =
                                cur.getInt(
                                    cur.getColumnIndex(
                                        DownloadManager.COLUMN_STATUS,
                                    ),
                                )
                            val reason =
                                cur.getInt(
                                    cur.getColumnIndex(
                                        DownloadManager.COLUMN_REASON,
                                    ),
                                )
                            // Only the last path segment of the local URI is kept, e.g.
                            // ".../Download/my%20clip.mp4" becomes "my%20clip.mp4", which decodes
                            // to "my clip.mp4".
                            val path =
                                cur
                                    .getString(
                                        cur.getColumnIndex(
                                            DownloadManager.COLUMN_LOCAL_URI,
                                        ),
                                    ).substringAfterLast('/')
                            val fileName = URLDecoder.decode(path, "UTF-8")

                            // Any status other than successful is passed to onDownloadFailed with
                            // the numeric COLUMN_REASON.
                            when (status) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    onWebViewDownloadListener?.onDownloadComplete(fileName)
                                }

                                else -> {
                                    onWebViewDownloadListener?.onDownloadFailed(
                                        fileName,
                                        "error code: $reason",
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val activity = activityRef.get() ?: return
        // Nothing is started for a closing Activity or a null or blank URL, and no callback fires
        // in that case.
        if (activity.isFinishing || url.isNullOrBlank()) {
            return
        }
        try {
            // Started is signalled before branching, so a later complete or failed callback always
            // follows it.
            onWebViewDownloadListener?.onDownloadStarted()
            if (url.startsWith("data:")) {
                saveDataUrl(activity, url)
                return
            }
            enqueueHttpDownload(url, userAgent, contentDisposition, mimetype)
        } catch (e: Exception) {
            AppLogger.logException(e)
            onWebViewDownloadListener?.onDownloadFailed()
        }
    }

    private fun saveDataUrl(
        context: Context,
        url: String,
    ) {
        // Below Q, writing to public storage needs WRITE_EXTERNAL_STORAGE; from Q on, MediaStore
        // needs no permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            onWebViewDownloadListener?.onDownloadFailed()
            return
        }

        // Data URL layout: data:<type>/<subtype>;base64,<content>
        val fileType = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
        // For "data:image/png;base64,..." fileType is "png", so the name is
        // "<prefix>_<millis>.png".
        val fileName = "${fileNamePrefix}_${System.currentTimeMillis()}.$fileType"
        // The payload is everything after the first comma.
        val fileContent = url.substring(url.indexOf(",") + 1)
        val fileContentBytes = Base64.decode(fileContent, Base64.DEFAULT)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val downloadDir =
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS,
                )
            val downloadedFile = File(downloadDir, fileName)
            // Creates the Downloads folder if it is missing, then creates an empty target file
            // before it is written.
            if (!downloadDir.exists()) downloadDir.mkdirs()
            if (!downloadedFile.exists()) downloadedFile.createNewFile()

            downloadedFile.outputStream().use { outputStream ->
                outputStream.write(fileContentBytes)
            }

            val downloadedFilePath = downloadedFile.toString()
            // The scan indexes the new file so it appears in media and file apps; no callback is
            // given, so completion is reported at once.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(downloadedFilePath),
                null,
                null,
            )
            // Below Q, the absolute file path is reported.
            onWebViewDownloadListener?.onDownloadComplete(downloadedFilePath)
        } else {
            val contentResolver = context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            // The MIME type comes from resolveMimeType, with the data URL as the URI and the
            // parsed subtype as the fallback.
            contentValues.put(
                MediaStore.Downloads.MIME_TYPE,
                resolveMimeType(context, Uri.parse(url), fileType),
            )

            val contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val uri = contentResolver.insert(contentUri, contentValues)
            uri?.let { fileSourceUri ->
                runCatching {
                    contentResolver.openFileDescriptor(uri, "w")?.use {
                        val fileOutputStream = FileOutputStream(it.fileDescriptor)
                        val bufferedOutputStream = BufferedOutputStream(fileOutputStream, 8192)
                        bufferedOutputStream.write(fileContentBytes)
                        bufferedOutputStream.close()
                        fileOutputStream.close()
                    }
                    fileSourceUri
                }.getOrNull()?.also {
                    val updateValues = ContentValues()
                    // Setting IS_PENDING to 0 marks the MediaStore row as finished so other apps
                    // can see the file.
                    updateValues.put(MediaStore.Downloads.IS_PENDING, 0)
                    contentResolver.update(fileSourceUri, updateValues, null, null)
                    // From Q on, the reported value is the path part of the content URI, not a
                    // filesystem path.
                    onWebViewDownloadListener?.onDownloadComplete(uri.path.orEmpty())
                }
            }
        }
    }

    /**
     * Called from page JavaScript through the WebView's JS bridge; below Q it first checks the
     * storage permission and reports a failure if it is denied.
     */
    @JavascriptInterface
    fun callAppFileDownload(strUrlPath: String, strUrlName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val activity = activityRef.get() ?: return
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                onWebViewDownloadListener?.onDownloadFailed()
                return
            }
        }

        // Only paths starting with "http" (http or https) are queued; anything else is ignored
        // with no callback.
        if (strUrlPath.startsWith("http")) {
            enqueueFileDownload(strUrlPath, strUrlName)
        }
    }

    private fun enqueueFileDownload(
        strUrlPath: String,
        strUrlName: String,
    ) {
        // The name is split at the first dot: "my%20clip.mp4" gives "my clip" and "mp4". A slash
        // is replaced with an underscore so each part stays a single path segment.
        val fileName = URLDecoder.decode(strUrlName.substringBefore('.'), "UTF-8").replace('/', '_')
        val videoName = strUrlName.substringAfter('.').replace('/', '_')
        val filetype = MimeTypeMap.getSingleton()

        val request = DownloadManager.Request(Uri.parse(strUrlPath))
        request.setMimeType(filetype.getMimeTypeFromExtension(videoName))
        // WebView cookies are copied into the request because DownloadManager makes its own HTTP
        // request outside the WebView session.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(strUrlPath))
        request.setDescription("Downloading $fileName.$videoName")
        request.setTitle("$fileName.$videoName")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$fileName.$videoName",
        )
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        // Storing the id lets downloadReceiver match this download; it falls back to -1 when no
        // DownloadManager is available.
        downloadId = getDownloadManager()?.enqueue(request) ?: -1
    }

    private fun enqueueHttpDownload(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
    ) {
        val url = url ?: return
        if (url.isBlank()) return
        // URLUtil builds the file name from Content-Disposition, the URL and the MIME type, in
        // that order of preference.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType(mimetype)
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.addRequestHeader("User-Agent", userAgent)
        request.setDescription("Downloading " + fileName + "...")
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The returned id is not stored, so downloadReceiver does not report this download.
        getDownloadManager()?.enqueue(request)
    }

    /**
     * Returns the type that DocumentFile reports for the URI when there is one, otherwise a type
     * built from the extension.
     */
    fun resolveMimeType(
        context: Context,
        finalUri: Uri,
        fileType: String,
    ): String {
        // For example, "png" gives "image/png" and "pdf" gives "application/octet-stream".
        val mimeType =
            if (isImageType(fileType)) {
                "image/$fileType"
            } else {
                "application/octet-stream"
            }

        return DocumentFile
            .fromSingleUri(
                context,
                finalUri,
            )?.type ?: mimeType
    }

    private fun getDownloadManager(): DownloadManager? = downloadManagerLazy.value

    /**
     * Matches by substring, ignoring case, so "JPEG" and "tiff" count as images and "svg+xml" does
     * not.
     */
    fun isImageType(fileType: String): Boolean {
        val extensionList = arrayOf("png", "jpeg", "jpg", "bmp", "raw", "tif", "tiff", "gif")
        return extensionList.filter {
            fileType.contains(it, ignoreCase = true)
        }.any()
    }
}
