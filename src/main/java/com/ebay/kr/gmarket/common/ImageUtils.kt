package com.ebay.kr.gmarket.common

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Small view and text helpers of the shop screens' cells: dp conversion, the HTML texts the
 * server and the string resources carry, the soft keyboard and opening links.
 */
object ImageUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The HTML markup of [text] (bold, colour, line breaks) as styled text; null gives "". */
    @JvmStatic
    fun formatText(text: String?): Spanned = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** [text] with its HTML markup and entities resolved to plain characters; null gives "". */
    @JvmStatic
    fun toPlainText(text: String?): String = formatText(text).toString()

    @JvmStatic
    fun normalizeText(text: String?): String = toPlainText(text)

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Drops the input state of the screen: the focused field loses focus and the keyboard closes. */
    @JvmStatic
    fun clearCache(activity: Activity?) {
        val focused = activity?.currentFocus ?: return
        hideKeyboard(activity, focused)
        focused.clearFocus()
    }

    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent") ?: ""

    @JvmStatic
    fun openUrl(context: Context?, url: String?, animType: String?): Boolean = Navigator.open(context, url, animType)

    @JvmStatic
    fun openWebView(context: Context?, url: String?, animType: String?): Boolean = Navigator.open(context, url, animType)

    @JvmStatic
    fun openWindow(context: Context?, url: String?, animType: String?): Boolean = Navigator.open(context, url, animType)

    /**
     * Uploads the picture file at [localPath] to [server] as a multipart form post (the file under
     * "file", [param] under "param"), on the calling thread; the server's reply text, or null when
     * the file cannot be read or the upload fails.
     */
    @JvmStatic
    fun uploadImage(server: String, param: String?, localPath: String): String? {
        val file = java.io.File(localPath)
        if (!file.isFile) return null
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("param", param ?: "")
            .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        return try {
            val request = okhttp3.Request.Builder().url(server).post(body).build()
            okhttp3.OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: java.io.IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
