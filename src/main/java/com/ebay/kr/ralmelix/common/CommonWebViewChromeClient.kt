/*
 * Handles the browser-side callbacks of the web view hosted by CommonWebViewActivity: JavaScript
 * alerts and confirms, page requests for location and camera, new windows, fullscreen elements and
 * file pickers. Most decisions read state held on the activity, such as its binding, isAlive and
 * isWebCameraPermissionDenied. System permission prompts go through
 * activity.requestAppPermissions, with a result object built from the page's callback or request.
 * A camera request awaiting a prompt is parked in pendingPermissionRequest until
 * onWebCameraPermissionResult or onPermissionRequestCanceled clears it, so at most one camera
 * prompt is outstanding. onShowCustomView and onHideCustomView work as a pair through customView
 * and customViewCallback.
 */
package com.ebay.kr.ralmelix.common

import com.ebay.kr.ralmelix.apps.RalmelixApplication

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.compose.foundation.pager.J_2
import androidx.recyclerview.widget.D0_2
import chooser.ValueCallbackHolder
import com.ebay.kr.ralmelix.common.CommonUtilKt.showConfirmDialog
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.ViewClickDispatcher
import com.ebay.kr.ralmelix.base.webview.JsResultClickListener
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import androidx.core.content.ContextCompat
import app.compose.content.ComposeContentLambda
import permission.ui.AlertDialogHelper
import permission.ui.PermissionRequester

/**
 * Also serves as the WebCameraPermissionHandler passed along with each camera permission prompt
 * started in onPermissionRequest.
 */
class CommonWebViewChromeClient(val activity: CommonWebViewActivity) : WebChromeClient(), WebCameraPermissionHandler {
    /**
     * The camera prompt's outcome for [request]: a grant clears the denied flag and grants
     * [resources]; otherwise the request is denied and later ones are denied without a prompt.
     */
    override fun onWebCameraPermissionResult(request: PermissionRequest, resources: Array<String>, granted: Boolean) {
        // The pending slot is cleared only when it still holds this same request, so a newer
        // parked request is left in place.
        if (pendingPermissionRequest == request) pendingPermissionRequest = null
        // A refusal is remembered on the activity, so onPermissionRequest then denies camera
        // requests without prompting until a grant or the next onPageStarted resets the flag.
        activity.isWebCameraPermissionDenied = !granted
        if (granted) request.grant(resources) else request.deny()
    }

    /**
     * Camera request waiting on the system prompt; while it is non-null, every other camera
     * request is denied at once.
     */
    var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Fullscreen view added by onShowCustomView; null while none is shown, which lets
     * onHideCustomView skip its teardown.
     */
    var customView: View? = null
    /**
     * Told through onCustomViewHidden once onHideCustomView has removed the fullscreen view.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Every answer passes false as the last argument, so the decision is not retained and the page
     * is asked again on its next request.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // On API 31 and above, pages other than the delivery location page are allowed with coarse
        // permission alone; below 31 that shortcut is skipped, so every page needs fine location.
        if (Build.VERSION.SDK_INT >= 31) {
            val binding = activity.binding
            // Outside the delivery location page, approximate location is enough
            if (!activity.isUrlDeliveryLocation(binding.webView.url) &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callback.invoke(origin, true, false)
                return
            }
        }
        val regionPermission =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location already granted: the origin is allowed at once with no prompt, including
        // on the delivery location page.
        if (regionPermission == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, false)
            return
        }
        // Neither check passed, so the location permissions are requested, and the page's callback
        // and origin go to the result handler.
        val permissions = PermissionRequester.LOCATION_PERMISSIONS
        activity.requestAppPermissions(
            permissions,
            D0_2(callback, origin, activity, permissions, 4)
        )
    }

    /**
     * When the page closes its window, the whole activity ends; loading is stopped first.
     */
    override fun onCloseWindow(view: WebView) {
        super.onCloseWindow(view)
        activity.binding.webView.stopLoading()
        activity.finish()
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // Each requested window gets a fresh WebView with JavaScript on, the app's user agent and
        // a CommonWebViewClient. It reaches WebView through the transport in resultMsg, and
        // returning true reports that a window was created.
        val childView = WebView(activity)
        childView.settings.javaScriptEnabled = true
        // The app's agent token is appended after a space, so the WebView default string stays
        // first.
        childView.settings.userAgentString =
            childView.settings.userAgentString + " " + RalmelixApplication.getInstance().getUserAgent()
        childView.webViewClient = CommonWebViewClient(activity)
        // resultMsg.obj carries the WebViewTransport; sending the message hands the new view to
        // the opener.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = childView
        resultMsg.sendToTarget()
        return true
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        currentQuota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // Grants twice the estimated size, e.g. an estimate of 5 MB gives a 10 MB quota; the
        // current and total quotas are ignored.
        quotaUpdater.updateQuota(2 * estimatedDatabaseSize)
    }

    /**
     * Undoes onShowCustomView: it restores the orientation below API 26, leaves fullscreen, then
     * detaches the view and notifies WebView.
     */
    override fun onHideCustomView() {
        if (Build.VERSION.SDK_INT < 26) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Teardown runs only while a custom view is attached, so a second hide call does nothing.
        if (customView != null) {
            val contentLayout = activity.binding.contentLayout
            contentLayout.visibility = 8
            contentLayout.removeView(customView)
            contentLayout.setOnClickListener(null)
            customView = null
            // Called after the view is detached and the field cleared, so WebView learns that the
            // fullscreen view is gone.
            customViewCallback?.onCustomViewHidden()
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        consoleMessage.message()
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Every alert is consumed by returning true, so WebView never shows its own dialog; the
     * JsResult is confirmed either from the app dialog or at once.
     */
    override fun onJsAlert(
        view: WebView,
        url: String?,
        messageText: String?,
        result: JsResult
    ): Boolean {
        result.toString()
        // Once the activity is no longer alive, the alert is confirmed immediately so the page's
        // script does not stay blocked.
        if (!activity.isAlive) {
            result.confirm()
            return true
        }
        var message = messageText
        // Suppress the alert on the delivery location page while fine location is not granted
        if (activity.isUrlDeliveryLocation(url)) {
            val info = ContextCompat.checkSelfPermission(
                activity.baseContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (info != PackageManager.PERMISSION_GRANTED) {
                message = null
            }
        }
        // With a disabled web view or a suppressed message, the alert is confirmed silently. E.g.
        // on the delivery page without fine location, message is null and no dialog appears.
        if (activity.binding.webView.isEnabled && message != null) {
            showConfirmDialog(
                activity,
                message,
                JsResultClickListener(result, 5),
                null,
                104
            )
        } else {
            result.confirm()
        }
        return true
    }

    /**
     * Works like onJsAlert, but the fallback is cancel, so a confirm() the user never saw returns
     * false to the page; with a dialog, its two buttons each resolve the result.
     */
    override fun onJsConfirm(
        view: WebView,
        url: String?,
        messageText: String?,
        result: JsResult
    ): Boolean {
        if (!activity.isAlive) {
            result.cancel()
            return true
        }
        if (activity.binding.webView.isEnabled) {
            showConfirmDialog(
                activity,
                messageText,
                JsResultClickListener(result, 3),
                JsResultClickListener(result, 4),
                64
            )
            return true
        }
        result.cancel()
        return true
    }

    /**
     * Only video capture is ever granted; other resources the page asks for are dropped, and a
     * request without video capture is denied outright.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        val cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        val isCameraGranted = cameraPermission == PackageManager.PERMISSION_GRANTED

        val resources = request.getResources()
        // E.g. resources [VIDEO_CAPTURE, AUDIO_CAPTURE] become [VIDEO_CAPTURE], and
        // [AUDIO_CAPTURE] alone becomes empty.
        val resourceArr = run {
            val filtered = mutableListOf<String>()
            resources.forEach {
                if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    filtered.add(it)
            }
            filtered.toTypedArray()
        }
        if (resourceArr.isEmpty()) {
            request.deny()
            return
        }
        // The app already holds the camera permission: the request is granted at once and the
        // remembered refusal is reset.
        if (isCameraGranted) {
            activity.isWebCameraPermissionDenied = false
            request.grant(resourceArr)
            return
        }
        // No prompt while another is pending or after the user declined since the last page start.
        if (pendingPermissionRequest != null || activity.isWebCameraPermissionDenied) {
            request.deny()
            return
        }
        val previous = pendingPermissionRequest
        if (previous != null) {
            val previous2 = if (previous == request) null else previous
            previous2?.deny()
        }
        // The request is parked before prompting, so a second request during the prompt hits the
        // check above and onPermissionRequestCanceled can clear it.
        pendingPermissionRequest = request
        activity.requestAppPermissions(
            arrayOf(Manifest.permission.CAMERA),
            D0_2(activity, this, resourceArr, request, 3)
        )
    }

    /**
     * WebView withdrew the request; clearing the slot lets a later camera request prompt again.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        if (pendingPermissionRequest == request) pendingPermissionRequest = null
    }

    /**
     * Mirrors load progress on the bar and ends pull-to-refresh early: the spinner stops once
     * progress passes 10, e.g. at 11 but not at 10.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val binding = activity.binding
        binding.progressBar.progress = newProgress
        val refreshLayout = binding.refreshLayout
        if (refreshLayout.isRefreshing && newProgress > 10) {
            refreshLayout.isRefreshing = false
        }
        when {
            // Below 100 the bar is made visible again if it was gone; at exactly 100 it is hidden.
            newProgress < 100 -> {
                if (binding.progressBar.getVisibility() == 8)
                    binding.progressBar.setVisibility(0)
            }

            100 == newProgress -> {
                binding.progressBar.setVisibility(8)
            }
        }
    }

    /**
     * Enters fullscreen: allows sensor rotation below API 26, swaps the window flags, then adds
     * the view at full width into contentLayout and brings that layout to the front.
     */
    override fun onShowCustomView(
        customView: View,
        customViewCallback: WebChromeClient.CustomViewCallback
    ) {
        if (Build.VERSION.SDK_INT < 26) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

        // Saved so onHideCustomView can tell WebView that the view was dismissed.
        this.customViewCallback = customViewCallback
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(13, -1)
        val contentLayout = activity.binding.contentLayout
        contentLayout.addView(customView, layoutParams)
        contentLayout.setOnClickListener(ViewClickDispatcher(1))
        this.customView = customView
        contentLayout.visibility = 0
        contentLayout.bringToFront()
    }

    /**
     * Always marks the activity as attaching a file. It returns false, leaving the chooser
     * unhandled, only when the activity has no image helper.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        activity.isAttachFile = true
        val helper = activity.webViewImageHelper ?: return false

        val valueCallbackHolder = ValueCallbackHolder(17)
        // An earlier callback still waiting is answered with null, ending that chooser as
        // cancelled before the new callback replaces it.
        val previousCallback = helper.filePathCallback
        previousCallback?.onReceiveValue(null)

        helper.filePathCallback = filePathCallback

        // Up to API 29 the chooser gets camera and storage permissions together; newer versions
        // pass only camera permissions.
        if (Build.VERSION.SDK_INT <= 29) {
            val allPermissions = mutableListOf<String>().apply {
                addAll(PermissionRequester.CAMERA_PERMISSIONS)
                addAll(PermissionRequester.STORAGE_PERMISSIONS)
            }
            helper.launchChooser(activity, fileChooserParams, allPermissions.toTypedArray())
            return true
        }

        val permissions = PermissionRequester.CAMERA_PERMISSIONS
        // Ask for gallery access consent until the user has agreed once
        if (SettingsHelper.isGalleryAccessAgree()) {
            helper.launchChooser(activity, fileChooserParams, permissions)
            return true
        }
        // Without prior consent, a dialog is shown whose handlers receive the helper, chooser
        // parameters and permissions. True is still returned, so helper.filePathCallback stays
        // pending until answered.
        AlertDialogHelper.showConfirmDialog(
            activity,
            R.string.gallery_access_title,
            R.string.gallery_access_message,
            ComposeContentLambda(valueCallbackHolder, helper, activity, fileChooserParams, permissions),
            ComposeLambdaDispatcher(helper, 14),
            J_2(helper, 24)
        )
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
