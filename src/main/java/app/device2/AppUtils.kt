/*
 * Gathers static helpers that Java and Kotlin code call through the companion: AES/CBC encryption
 * of strings to and from hex, storage and recovery of a device id and a session id, small number
 * and bit utilities, a Compose title and subtitle block, and the merging of surface futures under
 * a timeout. The identifier path runs getOrCreateDeviceInfo, then getDeviceInfo, then
 * saveDeviceIds. getDeviceInfo takes Base64 "EI"/"SI" pairs from "UTCommon", then from "Alvin3",
 * and otherwise makes new ids. saveDeviceIds writes them back, so the next lookup finds them in
 * "UTCommon". encryptToHex and decryptFromHex share getAesKey and iv, so text round-trips only
 * while both derive the same bytes.
 */
package app.device2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.removeAllItemDecorations
import android.view.WindowManager
import androidx.camera.core.impl.DeferrableSurface as F_2
import java.util.concurrent.ScheduledExecutorService as d_2
import java.util.concurrent.Executor as i_2
import android.util.Base64
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.E0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.common.util.concurrent.ListenableFuture
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.vip.utils.ItemDescriptionStateHolder
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter
import com.ralmelix.elbenix.impl.im.accs.isAccessibilityEnabled
import com.ut.device.UTDevice
import common.ExecutorProvider
import common.IdCache
import encoding.ByteDecoder
import futures.FutureHelpers
import futures.FutureList
import ids.IdGenerator
import app.itemcard3.PriceWithCouponUiModel
import keys.KeyDeriver
import app.compose.content.ComposeLambda
import app.navigation.UrlExecutorFactory
import resolvers.ListResultResolver
import com.ralmelix.gds.component.model.GDSSheetViewData.SheetController
import support.DeviceProfile
import support.FutureAdapters
import timeouts.TimeoutResolver
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import android.view.Surface
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The abstract members describe the heights, offsets, margins, state and fling checks of a
 * draggable sheet, and subclasses implement them. The companion holds stateless helpers plus the
 * cachedInfo cache.
 */
abstract class AppUtils {

    abstract fun getCollapsedHeight(): Int

    abstract fun getMinHeight(): Int

    abstract fun getChildOffset(view: View): Int

    abstract fun getAnchorOffset(coordinatorLayout: CoordinatorLayout): Int

    abstract fun getState(): Int

    abstract fun isViewScrollable(view: View): Boolean

    abstract fun getPeekHeight(): Int

    abstract fun isExpanded(): Boolean

    abstract fun getMaxHeight(): Int

    abstract fun shouldSettle(view: View, yVel: Float): Boolean

    abstract fun isDraggable(yVel: Float): Boolean

    abstract fun getController(): SheetController

    abstract fun toDp(pixels: Int): Float

    abstract fun getVerticalMargin(view: ViewGroup.MarginLayoutParams): Int

    abstract fun getHorizontalMargin(view: ViewGroup.MarginLayoutParams): Int

    abstract fun setTopMargin(view: ViewGroup.MarginLayoutParams, value: Int)

    abstract fun isFlingValid(yVel: Float, minimumFlingVel: Float): Boolean

    abstract fun setMarginsWithPadding(view: ViewGroup.MarginLayoutParams, left: Int, top: Int)

    abstract fun setTypefaceStyle(typeface: Typeface, style: Boolean)

    abstract fun setState(value: Int)

    companion object {

        // getOrCreateDeviceInfo writes this field and reads it under its own lock. Once it is
        // non-null, every later call returns this same holder without touching preferences again.
        @JvmField
        var cachedInfo: ItemDescriptionStateHolder? = null
        @JvmField
        var cachedFlag: Boolean? = null
        @JvmField
        var cachedFlagSimple: Boolean? = null
        const val DEFAULT_VALUE = 0
        /** The empty string, e.g. the host part TrackingData puts before a page's own url ("/" + url). */
        const val EMPTY = ""
        @JvmField
        var textValue: String = ""

        /**
         * Readies a list whose spacing is set anew on each layout pass: drops the item decorations
         * it already holds, so the one added next does not stack on them.
         */
        @JvmStatic
        fun configureRecycler(recyclerView: RecyclerView) = recyclerView.removeAllItemDecorations()

        // A getter, so the bytes are derived again through KeyDeriver on every read, from a fixed
        // Base64 constant. If decoding or derivation throws, a fresh 16-byte array is returned,
        // which is the length IvParameterSpec must have for AES/CBC.
        @JvmStatic
        val iv  : ByteArray get() {
            try {
                return KeyDeriver.derive(
                    ByteDecoder.decode("IUQSvE6r1TfFPdPEjfklLw==".toByteArray(charset("utf-8")))
                )
            } catch (e:Exception) {return ByteArray(16)}
        }


        // Reverses encryptToHex. It turns each pair of hex digits into one byte, decrypts with the
        // same key, IV and padding, and builds the text with the platform default charset. Any
        // failure returns null, for example a non-hex pair, a wrong key length or bad padding.
        @JvmStatic
        fun decryptFromHex(hexString: String): String? {
            try {
                val aesKey = getAesKey()


                // Integer division drops an odd trailing digit, so "0A1" yields the single byte
                // 0x0A. Integer.valueOf("ff", 16) gives 255, which toByte turns into -1.
                val degecodeBytes = ByteArray(hexString.length / 2)
                for (i in 0 until hexString.length / 2) {
                    degecodeBytes[i] = Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).toByte()
                }

                val secretKey: SecretKey = SecretKeySpec(aesKey, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val paramSpec = IvParameterSpec(iv)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec)
                val cipherBytes = cipher.doFinal(degecodeBytes)

                // Uses the platform default charset, the same one text.toByteArray() uses in
                // encryptToHex.
                return String(cipherBytes)

            } catch (e: Exception) {

            }
            return null
        }

        /**
         * Reads one string setting of the "UTCommon" preferences, the file [saveDeviceIds] writes
         * the device ids to (e.g. the cached advertising id "_gaid", "ut_seq"); null when unset.
         */
        @JvmStatic
        fun getCommonSetting(context: Context?, key: String): String? {
            if (context == null) {
                return null
            }
            return context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE).getString(key, null)
        }

        /** Stores one string setting in the "UTCommon" preferences (see [getCommonSetting]). */
        @JvmStatic
        fun putCommonSetting(context: Context?, key: String, value: String?) {
            if (context == null) {
                return
            }
            // apply() writes to disk in the background. Reads through the same preferences object
            // see the new value at once.
            context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }

        // Stores both ids UTF-8 encoded and Base64 encoded with NO_WRAP under "EI" and "SI" in
        // "UTCommon". For example, "ab" is stored as "YWI=". Nothing is written unless context is
        // non-null and both ids are non-empty, so one id is never stored without the other.
        // getDeviceInfo reads these keys back.
        @JvmStatic
        fun saveDeviceIds(context: Context?, deviceIds: String?, sessionId: String?) {

            if (context == null) {
                return
            }

            if (deviceIds.isNullOrEmpty() || sessionId.isNullOrEmpty()) {
                return
            }

            val preferences = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE)
            var encDeviceIds: String? = null
            var encSessionIds: String? = null
            try {
                encDeviceIds = Base64.encodeToString(deviceIds!!.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
                encSessionIds = Base64.encodeToString(sessionId!!.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // Base64 of a non-empty input is never empty, so this only stops the write when the
            // encoding step above threw and left a value null.
            if (encDeviceIds.isNullOrEmpty() || encSessionIds.isNullOrEmpty()) {
                return
            }

            var editor: SharedPreferences.Editor? = null
            if (preferences != null) {
                editor = preferences.edit()
            }
            if (editor != null) {
                editor.putString("EI", encDeviceIds)
            }
            if (editor == null && preferences != null) {
                editor = preferences.edit()
            }
            if (editor != null) {
                editor.putString("SI", encSessionIds)
            }

            // A single editor carries both puts, so one asynchronous apply() writes "EI" and "SI"
            // together.
            editor?.apply()

            if (preferences != null) {
                context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE)
            }
        }


        // Rounds half up to one decimal place.
        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities are returned as text before scaling, because floor() of them
            // cannot become a meaningful Int.
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

            // max(1, 0) is always 1, so multiplier is 10 and exactly one decimal place is kept.
            val safeDecimals = max(1, 0)
            val multiplier = Math.pow(10.0, safeDecimals.toDouble()).toFloat()

            val scaled = value * multiplier
            val num = Math.floor(scaled.toDouble()).toInt()
            // Flooring first makes halves round toward positive infinity. For 2.46f, scaled is
            // 24.6 and num is 24, so the result is 25/10 = 2.5. For -1.25f, scaled is -12.5 and
            // num is -13; the gap is 0.5, so the result is -12/10 = -1.2. toInt() saturates at the
            // Int range, which bounds the result near ±2.1e8.
            val `val` = (if (scaled - num >= 0.5f) num + 1 else num) / multiplier

            // safeDecimals is always 1, so Float.toString is always used. That gives "2.5" or
            // "3.0", and scientific form such as "1.0E7" from 1e7 upward.
            return if (safeDecimals > 0) {
                `val`.toString()
            } else {
                `val`.toInt().toString()
            }
        }

        // Lays out a Column whose children follow alignment. First comes a FlowRow whose content
        // is ComposeLambda(item, 11). Then come a one-line title and a one-line subtitle row, each
        // shown only when its text is non-null and non-empty, and each cut with an ellipsis when
        // too long.
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun renderTitleAndSubtitle(
            item: PriceWithCouponUiModel,
            modifier: Modifier = Modifier,
            alignment: Alignment.Horizontal = Alignment.Start
        ) {

            Column(modifier = modifier, horizontalAlignment = alignment) {
                val alignedToStart = alignment == Alignment.Start
                // remember keeps one transform instance across recompositions. The row modifier is
                // then built from the same function object each time.
                val startTransform = remember { ImSdkCallAdapter(27) as (Modifier) -> Modifier }
                // The transform is applied only when alignment is Start; otherwise the row starts
                // from the plain Modifier.
                val rowModifier = modifyIf(Modifier, alignedToStart, startTransform).wrapContentHeight()
                // Semantics for the whole row are only attached while accessibility is on.
                val semanticsModifier = if (isAccessibilityEnabled(LocalContext.current)) {
                    // Keyed on item, so the semantics block is rebuilt only when a different item
                    // is passed.
                    Modifier.clearAndSetSemantics(remember(item) { HomeWidgetLambda(item, 26) })
                } else {
                    Modifier
                }
                FlowRow(modifier = rowModifier.then(semanticsModifier)) {
                    // Invoked directly with currentComposer and a changed mask of 0. It runs as
                    // composable content inside the FlowRow scope.
                    ComposeLambda(item, 11).invoke(this, currentComposer, 0)
                }

                val titlePrefix = item.title


                // Copied to a local so the null check smart-casts. A title whose text is empty
                // takes no space at all, not even its top padding.
                if (titlePrefix != null && titlePrefix.text.isNotEmpty()) {
                    // At least 14dp tall and centred vertically in that height. The title's own
                    // semantics are replaced by the E0_2(16) block.
                    Text(
                        text = titlePrefix,
                        modifier = Modifier.padding(top = item.titleTopPadding)
                            .defaultMinSize(minHeight = 14.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clearAndSetSemantics(remember { E0_2(16) }),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                val subtitlePrefix = item.subtitle

                if (subtitlePrefix != null && subtitlePrefix.text.isNotEmpty()) {
                    // The subtitle row sits 2dp below the title. Its children's semantics are
                    // replaced by the same E0_2(16) block.
                    Row(
                        modifier = Modifier.padding(top = 2.dp)
                            .clearAndSetSemantics(remember { E0_2(16) }), verticalAlignment = Alignment.CenterVertically
                    ) {
                        val text = item.subtitleIconUrl
                        // The icon is drawn only for a non-empty URL, loaded asynchronously by
                        // Coil. Its height is subtitleIconSize in dp, with 2dp of end padding
                        // before the text.
                        if (!text.isNullOrEmpty()) {
                            AsyncImage(
                                model = text,
                                contentDescription = null,
                                modifier = Modifier.height(item.subtitleIconSize.dp)
                                    .padding(end = 2.dp)
                            )
                        }
                        Text(
                            text = subtitlePrefix,
                            modifier = Modifier.defaultMinSize(minHeight = 14.dp).wrapContentHeight(Alignment.CenterVertically),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }


        // Synchronized on the companion, so concurrent first calls build the holder once. It
        // returns cachedInfo when set and null for a null context. Otherwise it builds the holder
        // through getDeviceInfo, fills appVersion from the package's versionName and loads
        // DeviceProfile. Exceptions thrown inside getDeviceInfo itself reach the caller.
        @JvmStatic
        @Synchronized
        fun getOrCreateDeviceInfo(context: Context?): ItemDescriptionStateHolder? {
            val cached = cachedInfo
            if (cached != null) {
                return cached
            }
            if (context == null) {
                return null
            }

            val deviceInfo = getDeviceInfo(context)
            if (null != deviceInfo) {
                try {
                    val model = Build.MODEL
                    try {
                        val packageInfo = context.packageManager
                            .getPackageInfo(context.packageName, 0)
                        val versionName = packageInfo.versionName
                        packageInfo.versionCode.toString()
                        deviceInfo.appVersion = versionName
                    } catch (e: Exception) {
                        // A failed package lookup leaves appVersion as "Unknown" and does not end
                        // the method.
                        deviceInfo.appVersion = "Unknown"
                    }

                    val manufacturer = Build.BRAND
                    val vm = System.getProperty("java.vm.name")
                    if (vm == null || !vm.lowercase(Locale.getDefault()).contains("lemur")) {
                        System.getProperty("ro.yunos.version")
                    }
                    val osVersion = Build.VERSION.RELEASE
                    val config = Configuration()
                    Settings.System.getConfiguration(context.contentResolver, config)
                    val locale = config.locale
                    val country : String
                    val   language  : String

                    if (null != locale) {
                        country = locale.country
                        language = config.locale.toString()
                        val calendar = Calendar.getInstance(config.locale)

                        calendar?.timeZone?.rawOffset
                    }
                    try {
                        val displayMetrics = DisplayMetrics()

                        (context
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                            displayMetrics
                        )
                    } catch (ignored: Exception) {
                    }
                    DeviceProfile.load(context)
                    DeviceProfile.load(context)
                } catch (e: Exception) {
                    // Returning here skips the cachedInfo assignment, so the next call runs the
                    // whole lookup again.
                    return null
                }
            }
            // Cached only after success; the next call returns this holder at once.
            cachedInfo = deviceInfo

            return deviceInfo
        }

        // Resolves the ids in a fixed order. First, a complete "Alvin3" pair is copied into
        // "UTCommon". Then the "UTCommon" pair is decoded; failing that, the "Alvin3" pair is
        // used; failing that, cached or newly generated ids. Finally any id still empty is
        // generated, so a non-null context never yields null.
        @JvmStatic
        fun getDeviceInfo(context: Context?): ItemDescriptionStateHolder? {
            if (null == context) {
                return null
            }
            val alvinPrefs = context.getSharedPreferences("Alvin3", Context.MODE_PRIVATE)
            val orgPrefs = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE)


            // Copy the identifiers kept in Alvin3 over to UTCommon when they differ.
            if (null != orgPrefs && null != alvinPrefs) {
                val ei = alvinPrefs.getString("EI", null)
                val si = alvinPrefs.getString("SI", null)
                if (!TextUtils.isEmpty(ei) && !TextUtils.isEmpty(si)) {
                    val dei = orgPrefs.getString("EI",  null)
                    val dsi = orgPrefs.getString("SI", null)
                    // Each key is compared and written on its own. commit() writes synchronously,
                    // so the "UTCommon" reads below already see the copied values.
                    if (null != ei && !ei.equals(dei)) {
                        val editor: SharedPreferences.Editor? = orgPrefs.edit()
                        editor!!.putString("EI", ei)
                        editor.commit()
                    }
                    if (si != null && !si.equals(dsi)) {
                        val editor: SharedPreferences.Editor? = orgPrefs.edit()
                        editor!!.putString("SI", si)
                        editor.commit()
                    }
                }
            }

            val dd: ItemDescriptionStateHolder
            val preferences = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE)


            var ei: String = "" as String
            if (null != preferences) {
                val v = preferences.getString("EI", "")
                if (!v.isNullOrEmpty()) {
                    ei = v
                }
            }
            var si: String = "" as String
            if (null != preferences) {
                val v = preferences.getString("SI",  "")
                if (!v.isNullOrEmpty()) {
                    si = v
                }
            }

            var decodedInfo: ItemDescriptionStateHolder? = null
            // All three checks must pass; only both stored values being non-empty lets decoding
            // begin.
            if (!ei.isNullOrEmpty() && !si.isNullOrEmpty() && !ei.isNullOrEmpty()) {
                var decodedEi: String? = null
                var decodedSi: String? = null
                var decodedCheck: String? = null
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input. These
                    // catch clauses do not handle it, so it leaves the method.
                    decodedEi = String(Base64.decode(ei.toByteArray(charset("UTF-8")), Base64.NO_WRAP), charset("UTF-8"))
                    decodedSi = String(Base64.decode(si.toByteArray(charset("UTF-8")), Base64.NO_WRAP), charset("UTF-8"))
                    decodedCheck = String(Base64.decode(ei.toByteArray(charset("UTF-8")), Base64.NO_WRAP), charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // A holder is made only when the decoded strings are non-empty. For example, a
                // stored "YWI=" gives deviceId "ab".
                if (!decodedEi.isNullOrEmpty() && !decodedSi.isNullOrEmpty()
                    && !decodedCheck.isNullOrEmpty()
                ) {
                    decodedInfo = ItemDescriptionStateHolder(7)
                    decodedInfo.deviceId = decodedEi
                    decodedInfo.sessionId = decodedSi
                }
            }

            if (decodedInfo != null) {
                dd = decodedInfo
            } else {
                val defaultPrefs = context.getSharedPreferences("Alvin3", Context.MODE_PRIVATE)
                ei =  "" as String
                if (null != defaultPrefs) {
                    val v = defaultPrefs.getString("EI", "")
                    if (!v.isNullOrEmpty()) {
                        ei = v
                    }
                }

                si =  "" as String
                if (null != defaultPrefs) {
                    val v = defaultPrefs.getString("SI", "")
                    if (!v.isNullOrEmpty()) {
                        si = v
                    }
                }

                var did: String? = null
                if (null != defaultPrefs) {
                    val v = defaultPrefs.getString("DID", "")
                    if (!v.isNullOrEmpty()) {
                        did = v
                    }
                }
                // Both "Alvin3" values must be present. A single one counts as missing and leads
                // to fresh ids.
                if (!ei.isNullOrEmpty() && !si.isNullOrEmpty()) {
                    var tmpei: String? = null

                    var tmpsi: String? = null

                    try {
                        tmpei = String(Base64.decode(ei.toByteArray(charset("UTF-8")), Base64.NO_WRAP), charset("UTF-8"))
                        tmpsi = String(Base64.decode(si.toByteArray(charset("UTF-8")), Base64.NO_WRAP), charset("UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // This branch keeps the "Alvin3" values still Base64 encoded in the holder.
                    // Only the decoded copies go to saveDeviceIds, which encodes them again into
                    // "UTCommon". If decoding threw, those copies are null and nothing is saved.
                    dd = ItemDescriptionStateHolder(7)
                    dd.deviceId = ei
                    dd.sessionId = si
                    saveDeviceIds(context, tmpei, tmpsi)
                } else {
                    dd = ItemDescriptionStateHolder(7)
                    // The shared IdCache value is read while holding the lock on the IdCache
                    // class.
                    var deviceId = synchronized(IdCache::class.java) {
                        IdCache.cachedId
                    }
                    if (deviceId.isNullOrEmpty()) {
                        deviceId = IdGenerator.generateDeviceId()
                    }
                    val sessionId = IdGenerator.generateSessionId()
                    dd.deviceId = deviceId
                    dd.sessionId = sessionId
                    // Saving the new pair makes the next call take the "UTCommon" branch, so the
                    // ids stay stable across calls.
                    saveDeviceIds(context, deviceId, sessionId)
                }
            }
            UTDevice.getUtdid(context)
            // The last fallback, after every stored and generated source. The cast lets
            // isNullOrEmpty run on a value that may be null at runtime.
            if ((dd.deviceId as String?).isNullOrEmpty()) {
                dd.deviceId = IdGenerator.generateDefaultDeviceId()
            }
            if ((dd.sessionId as String?).isNullOrEmpty()) {
                dd.sessionId = IdGenerator.generateSessionId()
            }

            return dd
        }

        // Encrypts the default-charset bytes of text with AES/CBC/PKCS5Padding and returns
        // uppercase hex, or null if any step throws. PKCS5 always adds padding, so 5 bytes give
        // one 16-byte block (32 hex digits) and 16 bytes give two (64 digits).
        @JvmStatic
        fun encryptToHex(text: String): String? {
            var encrypted: ByteArray? = null

            try {
                val aesKey = getAesKey()
                val textBytes = text.toByteArray()
                val keySpec = SecretKeySpec(aesKey, "AES")
                var cipher: Cipher? = null
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
                encrypted = cipher.doFinal(textBytes) // 암호화

            } catch (e: Exception) {

            }

            if (encrypted == null) {
                return null
            }

            val hexBuf = "0123456789ABCDEF"
            val encryptedToHex = StringBuffer(2 * encrypted.size)
            for (i in encrypted.indices) {
                val bt = encrypted[i]
                // The high nibble comes first. shr on a negative byte sign-extends, so the 0x0F
                // mask keeps four bits: byte -1 (0xFF) becomes "FF", and 0x3C becomes "3C".
                encryptedToHex.append(hexBuf[(bt.toInt() shr 4) and 0x0F])
                encryptedToHex.append(hexBuf[bt.toInt() and 0x0F])
            }
            return encryptedToHex.toString()
        }

        // The key bytes are derived through KeyDeriver on every call. AES takes only 16, 24 or 32
        // byte keys, and any other length makes cipher.init throw, so both cipher helpers return
        // null.
        @JvmStatic
        fun getAesKey(): ByteArray {
            // Placeholder key material
            return KeyDeriver.derive(ByteArray(16))

        }

        // Appends element in a fixed order of cases. A given transform wins. Then null or a
        // CharSequence is appended as is, and null appends "null" on StringBuilder. Then a Char is
        // appended as one character. Anything else is appended through toString(). The IOException
        // comes from the Appendable signature.
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence?)?) {
            val appendable: Appendable = builder
            when {
                transform != null -> appendable.append(transform(element))
                element == null || element is CharSequence -> appendable.append(element as CharSequence?)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString())
            }
        }

        // Takes the surface future of each DeferrableSurface in list order, wraps it, and gathers
        // the results in a FutureList on the default executor. That list goes to TimeoutResolver
        // with scheduler, 5000L and 5. ListResultResolver then pairs the results with the original
        // futures list on executor. Result i matches futures[i], because map keeps order.
        @JvmStatic
        fun combineFutures(futures: List<F_2>, executor: i_2, scheduler: d_2): k_2 {
            val surfaceFutures = ArrayList(futures.map {
                FutureHelpers.wrap(it.c())
            })
            val futureList = FutureList(ArrayList(surfaceFutures), false, ExecutorProvider.defaultExecutor())
            val timedFuture = FutureAdapters.create(TimeoutResolver(futureList, scheduler, 5000L, 5))
            return FutureAdapters.create(ListResultResolver(timedFuture, executor, futures))
        }

        // When condition is false, the same modifier instance is returned, so a chain continues
        // unchanged.
        @JvmStatic
        fun modifyIf(modifier: Modifier, condition: Boolean, block: (Modifier) -> Modifier): Modifier {
            return if (condition) {
                block(modifier)
            } else {
                modifier
            }
        }

        // value1's raw bits go in the upper 32 bits and value2's in the lower 32. The mask is
        // needed because toLong() sign-extends negative bit patterns. For example, pack(1f, -2f)
        // is 0x3F800000C0000000.
        @JvmStatic
        fun pack(value1: Float, value2: Float): Long {
            return value1.toRawBits().toLong() shl 32 or (value2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Returns the last value a progression from start reaches without passing endInclusive.
        // mod keeps remainders non-negative. For 1..10 step 4, 10 mod 4 = 2 and 1 mod 4 = 1, so
        // the result is 10 - 1 = 9. For 10 downTo 1 step 4, the result is 1 + 1 = 2. An empty
        // progression returns endInclusive.
        @JvmStatic fun getProgressionLastElement(start: Int, endInclusive: Int, step: Int): Int {
            return when {
                step > 0 -> if (start >= endInclusive) endInclusive else endInclusive -
                        (endInclusive.mod(step) - start.mod(step)).mod(step)

                step < 0 -> if (start <= endInclusive) endInclusive else endInclusive +
                        (start.mod(-step) - endInclusive.mod(-step)).mod(-step)

                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        // Returns false while BaseApplication.config is null; otherwise it returns selector's
        // answer.
        @JvmStatic fun checkGlobalFlag(selector: (UrlExecutorFactory) -> Boolean): Boolean {
            return BaseApplication.config?.let {
                selector(it)
            } ?: false
        }


        // composed delays the call of modifierProvider until the modifier is used in a
        // composition. There, ComposeLambda(modifierProvider, 2) runs with the current composer,
        // and its result takes the place of this element after modifier.
        @JvmStatic
        fun applyModifier(modifier: Modifier, modifierProvider: () -> Modifier): Modifier {
            return modifier.composed {
                ComposeLambda(modifierProvider, 2).invoke(this, currentComposer, 0) as Modifier
            }
        }
    }
}

/** DeferrableSurface.getSurface: the future of the surface that combineFutures waits for. */
private fun F_2.c(): ListenableFuture<Surface> = surface

/** The future of the gathered surfaces that combineFutures returns. */
private typealias k_2 = ListenableFuture<List<Surface>>

/**
 * clearAndSetSemantics for the project's merged lambda classes (HomeWidgetLambda, E0_2), which
 * implement Function1 untyped: [properties] is run on the semantics receiver as the block.
 */
@Suppress("UNCHECKED_CAST")
private fun Modifier.clearAndSetSemantics(properties: Function1<*, *>): Modifier =
    clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)
