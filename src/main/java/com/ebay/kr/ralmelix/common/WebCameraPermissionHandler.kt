package com.ebay.kr.ralmelix.common

import android.webkit.PermissionRequest

/**
 * Takes the outcome of the camera prompt a page's [PermissionRequest] started: CommonWebViewChromeClient
 * grants [resources] or denies the request and clears its pending request.
 */
interface WebCameraPermissionHandler {
    fun onWebCameraPermissionResult(request: PermissionRequest, resources: Array<String>, granted: Boolean)
}
