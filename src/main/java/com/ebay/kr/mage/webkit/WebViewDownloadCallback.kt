package com.ebay.kr.mage.webkit

/**
 * Hears a web view download that WebViewDownloadListener runs: its start, the saved file's path or
 * name when it completes, and a failure (with the file name and reason when the download manager
 * reports one).
 */
interface WebViewDownloadCallback {
    fun onDownloadStarted()

    fun onDownloadComplete(path: String)

    fun onDownloadFailed(fileName: String? = null, message: String? = null)
}
