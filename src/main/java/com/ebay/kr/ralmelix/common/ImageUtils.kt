package com.ebay.kr.ralmelix.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import java.io.File
import java.io.InputStream

/**
 * Screen, image and text helpers of the app's older screens: sizes in pixels, image bounds read
 * without decoding, shareable file URIs, HTML string resources, the web view screen and the
 * keyboard.
 */
object ImageUtils {

    /** The authority of the app's file provider (declared in the manifest). */
    private const val FILE_PROVIDER_SUFFIX = ".fileprovider"

    /** A string resource that holds simple HTML (bold, line breaks) as styled text. */
    @JvmStatic
    fun formatText(text: String?): CharSequence = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** [dp] in pixels at the screen's density, truncated. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** The status bar's height in pixels, 0 when the platform gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** A content URI for [file] that other apps (camera, cropper) may write to and read. */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, file)

    /** Width and height of the image in [stream], read from its header; {0, 0} when unreadable. */
    @JvmStatic
    fun getImageSizeFromStream(stream: InputStream?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (stream != null) BitmapFactory.decodeStream(stream, null, options)
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /** Width and height of the image file at [path], read from its header; {0, 0} when unreadable. */
    @JvmStatic
    fun getImageSizeFromPath(path: String?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (path != null) BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /** Opens [url] in the app's common web view screen, with [title] in its header when given. */
    @JvmStatic
    fun openWebView(context: Context, url: String?, title: String?) {
        val intent = Intent().setComponent(ComponentName(context, "com.ebay.kr.ralmelix.common.CommonWebViewActivity"))
            .putExtra("web_url", url)
        if (title != null) intent.putExtra("title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The platform's default user agent. */
    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
