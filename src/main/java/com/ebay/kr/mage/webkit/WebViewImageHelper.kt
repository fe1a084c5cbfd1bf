/*
 * Takes a WebView file-chooser request, gets the runtime permissions it needs, and opens a picker
 * that can also offer camera or video capture apps, then hands the chosen Uri back to the page.
 * onShowFileChooser and openFileChooser store the page's callback, launchFileChooser picks a
 * permission path by SDK level, and requestPermissionsAndOpen asks PermissionManager before
 * startChooser builds and launches the intents. The host activity must forward its activity
 * results to onActivityResult, which answers the stored callback. The callbacks and the capture
 * Uri are shared mutable state, so only one chooser request is expected to be in flight at a time.
 */
package com.ebay.kr.mage.webkit

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.ebay.kr.mage.common.extension.DateFormatter
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.permission.PermissionManager
import com.ebay.kr.mage.common.permission.PermissionRequester
import java.io.File
import java.io.IOException

/**
 * WebView 이미지 업로드(onShowFileChooser)를 처리하는 Helper.
 */
class WebViewImageHelper(
    private val appName: String,
    @StringRes private val galleryDialogDesc: Int,
) {
    /**
     * resolveAcceptType reduces the page's accept list to one of the three wildcard values here,
     * and that value alone selects the capture intent, the pick action and the listed concrete
     * MIME types.
     */
    companion object {
        private const val IMAGE_MIME_ALL = "image/*"
        private const val IMAGE_MIME_JPEG = "image/jpeg"
        private const val IMAGE_MIME_GIF = "image/gif"
        private const val IMAGE_MIME_PNG = "image/png"
        private const val VIDEO_MIME_ALL = "video/*"
        private const val VIDEO_MIME_MP4 = "video/mp4"
        private const val VIDEO_MIME_QUICKTIME = "video/quicktime"
        private const val APPLICATION_MIME_ALL = "application/*"
        private const val DOC_MIME_MSWORD = "application/msword"
        private const val DOC_MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        private const val DOC_MIME_XLS = "application/vnd.ms-excel"
        private const val DOC_MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        private const val DOC_MIME_PDF = "application/pdf"

        /** 파일 선택 결과를 수신하기 위한 요청 코드. */
        const val FILE_CHOOSER_REQUEST_CODE = 5006
    }

    /**
     * WebView가 파일 선택 UI를 열기 전에 호출되는 콜백 인터페이스입니다.
     * [shouldShowRationale]가 false면 안내 다이얼로그를 띄우고,
     * 확인 시 [onRationaleConfirmed]를 호출합니다.
     */
    interface PermissionListener {
        fun shouldShowRationale(): Boolean
        fun onRationaleConfirmed()
    }

    /**
     * uploadMessage is the single-Uri callback from openFileChooser, and filePathCallback is the
     * array callback from onShowFileChooser. Each is set to null after it is answered, so a page
     * request gets at most one value.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by buildCaptureIntents to the file that capture apps write into. It is used as the
     * result when the returned Intent carries no data, and it stays set until the next capture
     * build replaces it.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Requests made through this instance report back via handleActivityResult, which
     * onActivityResult calls for the permission request code.
     */
    private val permissionManager = PermissionManager()

    private fun launchFileChooser(context: Context, fileChooserParams: WebChromeClient.FileChooserParams?, listener: PermissionListener?) {
        // Q and below ask for storage plus media permissions with no rationale step. R and above
        // ask only for storage permissions and may show the gallery dialog first.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Q 이하: 저장소/미디어 권한 요청 후 파일 선택
            requestLegacyPermissions(context, fileChooserParams)
        } else {
            // R 이상: 필요 시 안내 다이얼로그 후 권한 요청
            checkPermissionAndLaunch(context, fileChooserParams, listener)
        }
    }

    private fun requestLegacyPermissions(context: Context, newFileChooserParams: WebChromeClient.FileChooserParams?) {
        val allPermissions = mutableListOf<String>().apply {
            addAll(PermissionManager.storagePermissions())
            addAll(PermissionManager.mediaPermissions())
        }.toTypedArray()

        requestPermissionsAndOpen(context, newFileChooserParams, allPermissions)
    }

    private fun checkPermissionAndLaunch(context: Context, fileChooserParams: WebChromeClient.FileChooserParams?, listener: PermissionListener?) {
        val storagePermissions = PermissionManager.storagePermissions()
        // A null listener (the openFileChooser path) or a true shouldShowRationale requests the
        // permissions at once. Only a false value shows the galleryDialogDesc dialog.
        if (listener == null || listener.shouldShowRationale()) {
            requestPermissionsAndOpen(
                context,
                fileChooserParams,
                permissions = storagePermissions,
            )
        } else {
            // On confirm, the listener is told first and then the permissions are requested. The
            // second and third callbacks clear both page callbacks so the file input is not left
            // waiting.
            PermissionRequester.requestWithRationale(
                context,
                galleryDialogDesc,
                { _, _ ->
                    listener.onRationaleConfirmed()
                    requestPermissionsAndOpen(context, fileChooserParams, permissions = storagePermissions)
                },
                { _, _ ->
                    clearCallbacks()
                },
                {
                    clearCallbacks()
                },
            )
        }
    }

    /** Asks for [permissions] and opens the file chooser, as the web screen's chrome client calls it. */
    fun launchChooser(activity: Activity, fileChooserParams: WebChromeClient.FileChooserParams?, permissions: Array<String>) =
        requestPermissionsAndOpen(activity, fileChooserParams, permissions)

    /**
     * The accept type is resolved before the asynchronous request so the grant callback can use
     * it. If the context does not resolve to an AppCompatActivity, nothing is requested and the
     * stored callbacks are left as they are.
     */
    internal fun requestPermissionsAndOpen(context: Context, fileChooserParams: WebChromeClient.FileChooserParams?, permissions: Array<String>) {
        val acceptType = resolveAcceptType(fileChooserParams)
        (context.findActivity() as? AppCompatActivity)?.let { activity ->
            permissionManager.requestPermissions(
                activity,
                permissions,
                object : PermissionManager.PermissionCallback {
                    override fun onGranted(requestCode: Int) {
                        startChooser(activity, acceptType)
                    }

                    // The callbacks are cleared before the denial dialog is shown, so the page can
                    // retry after returning from settings.
                    override fun onDenied(requestCode: Int, permission: Array<String>?) {
                        clearCallbacks()
                        PermissionManager.showPermissionDeniedDialog(
                            context,
                            "$appName 앱을",
                            permission,
                        )
                    }
                },
            )
        }
    }

    private fun startChooser(activity: Activity, mimeType: String) {
        val otherIntents = buildCaptureIntents(activity, mimeType)
        val pickIntent = buildPickIntent(mimeType)
        // When capture apps exist, they are added as EXTRA_INITIAL_INTENTS beside the pick targets
        // in one chooser. Otherwise the pick intent is launched on its own. Both paths use
        // FILE_CHOOSER_REQUEST_CODE, which onActivityResult checks.
        if (otherIntents.isNotEmpty()) {
            // takePicture + pick 혼합 시 Chooser로 선택
            val chooser = Intent.createChooser(pickIntent, "파일 선택")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents)
            activity.startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE)
        } else {
            activity.startActivityForResult(pickIntent, FILE_CHOOSER_REQUEST_CODE)
        }
    }

    private fun buildCaptureIntents(context: Context, mimeType: String): Array<Intent> {
        // MIME 타입에 따라 카메라/비디오 촬영 Intent 생성
        val takeCaptureIntent = when (mimeType) {
            IMAGE_MIME_ALL -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            VIDEO_MIME_ALL -> Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            else -> null
        }

        if (takeCaptureIntent != null) {
            val packageManager = context.packageManager
            val resolveInfos = packageManager.queryIntentActivities(takeCaptureIntent, 0)

            // The result is an empty array when no activity handles the capture action or no
            // output Uri is produced. In that case cameraImageUri is not changed.
            if (resolveInfos.isNotEmpty()) {
                val otherIntents = ArrayList<Intent>()
                val filePath = createCaptureUri(context, mimeType)

                if (filePath != null) {
                    cameraImageUri = filePath
                    takeCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)

                    // One explicit copy is made per resolved activity, each carrying the same
                    // EXTRA_OUTPUT. For example, two camera apps give two initial intents, both
                    // writing to cameraImageUri.
                    for (resolveInfo in resolveInfos) {
                        val packageName = resolveInfo.activityInfo.packageName
                        val intent = Intent(takeCaptureIntent)
                        intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                        intent.setPackage(packageName)
                        otherIntents.add(intent)
                    }

                    return otherIntents.toTypedArray()
                }
            }
        }

        return emptyArray()
    }

    private fun buildPickIntent(mimeType: String): Intent {
        val pickIntent = Intent()
        pickIntent.type = mimeType

        // The type is set to the wildcard, and EXTRA_MIME_TYPES narrows it to the listed concrete
        // types.
        when (mimeType) {
            IMAGE_MIME_ALL -> {
                pickIntent.action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    MediaStore.ACTION_PICK_IMAGES
                } else {
                    Intent.ACTION_PICK
                }
                pickIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(IMAGE_MIME_JPEG, IMAGE_MIME_GIF, IMAGE_MIME_PNG),
                )
            }

            VIDEO_MIME_ALL -> {
                pickIntent.action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    MediaStore.ACTION_PICK_IMAGES
                } else {
                    Intent.ACTION_PICK
                }
                pickIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(VIDEO_MIME_MP4, VIDEO_MIME_QUICKTIME),
                )
            }

            else -> {
                // The document path uses GET_CONTENT with CATEGORY_OPENABLE, so only streams the
                // app can open are offered, limited to the Word, Excel and PDF types.
                pickIntent.action = Intent.ACTION_GET_CONTENT
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
                pickIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(
                        DOC_MIME_MSWORD,
                        DOC_MIME_DOCX,
                        DOC_MIME_XLS,
                        DOC_MIME_XLSX,
                        DOC_MIME_PDF,
                    ),
                )
            }
        }

        return pickIntent
    }

    private fun resolveAcceptType(fileChooserParams: WebChromeClient.FileChooserParams?): String {
        val acceptTypes = fileChooserParams?.acceptTypes
        return when {
            acceptTypes?.contains(VIDEO_MIME_ALL) == true -> VIDEO_MIME_ALL
            acceptTypes?.contains(APPLICATION_MIME_ALL) == true -> APPLICATION_MIME_ALL
            else -> IMAGE_MIME_ALL
        }
    }

    private fun parseResultUri(context: Context, data: Intent?): Uri? {
        // A non-empty data string from a picker is used first. Without one, the capture Uri is
        // returned, which is null if no capture intent was ever built.
        return if (data != null && !data.dataString.isNullOrEmpty()) {
            Uri.parse(data.dataString)
        } else {
            cameraImageUri
        }
    }

    /**
     * 촬영 결과를 저장할 파일을 만들고 FileProvider Uri를 반환합니다.
     */
    private fun createCaptureUri(context: Context, mimeType: String): Uri? {
        val timeStamp = DateFormatter.format(
            System.currentTimeMillis(),
        )
        val photoOutputName = "GMC$timeStamp" + if (mimeType == IMAGE_MIME_ALL) ".jpg" else ".mp4"
        val photoPath = "${context.filesDir}/DCIM"
        val photoFile = File(photoPath, photoOutputName)
        try {
            if (!photoFile.exists()) {
                photoFile.parentFile?.mkdir()
                photoFile.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority is packageName + ".fileprovider". It has to match a FileProvider declared
        // by the app whose paths cover filesDir/DCIM, or getUriForFile throws.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            photoFile,
        )
    }

    private fun clearCallbacks() {
        // Both callbacks get null before they are dropped, which tells the WebView that the
        // request ended and lets the file input open again.
        filePathCallback?.onReceiveValue(null)
        uploadMessage?.onReceiveValue(null)
        filePathCallback = null
        uploadMessage = null
    }

    /**
     * 파일 선택 Activity 결과를 처리합니다.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // PermissionManager가 처리하는 요청 코드
        if (requestCode == 17300) {
            // Results for this code belong to permissionManager and are reported as handled
            // without touching the file callbacks.
            permissionManager.handleActivityResult(requestCode, resultCode, data)
            return true
        }

        val result = parseResultUri(context, data)
        // A result is dropped and both callbacks are cleared when the request code is not the
        // chooser's, the result is not RESULT_OK, or no Uri could be found.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || resultCode != Activity.RESULT_OK || result == null) {
            clearCallbacks()
            return true
        }

        // The single-Uri callback is answered first. The method returns false only when
        // filePathCallback was set and received the result, and returns true otherwise.
        uploadMessage?.onReceiveValue(result)
        uploadMessage = null
        if (filePathCallback == null) return true
        filePathCallback?.onReceiveValue(arrayOf(result))
        filePathCallback = null
        return false
    }

    /**
     * WebView의 onShowFileChooser 콜백을 커스텀 처리합니다.
     */
    fun onShowFileChooser(
        context: Context,
        newFilePathCallback: ValueCallback<Array<Uri>>?,
        newFileChooserParams: WebChromeClient.FileChooserParams?,
        listener: PermissionListener,
    ): Boolean {
        // Any earlier pending callback is answered with null before it is replaced, so that
        // request does not hang. The method returns true in every case, which tells the WebView to
        // wait for the stored callback.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = newFilePathCallback
        launchFileChooser(context, newFileChooserParams, listener)
        return true
    }

    fun openFileChooser(context: Context, uploadMsg: ValueCallback<Uri>?) {
        uploadMessage = uploadMsg
        launchFileChooser(context, null, null)
    }

    /**
     * Ends a chooser request without a file (the gallery consent dialog's cancel button): the
     * page's pending file callback gets null, so its file input is released and can be used again.
     */
    fun complete() {
        // Only filePathCallback is answered and cleared. A pending uploadMessage stays as it is.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }
}
