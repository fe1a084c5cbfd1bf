/*
 * Gathers JVM-static helpers and an abstract base for item cards. The largest helper,
 * createCpxModel, fills a CpxModel with app, device and advertising identifiers. It keeps the
 * install id, Android id, advertising id and tracking flag in the suite's KeyValueStorage so later
 * calls reuse them, and it needs the common service installed first. Other helpers blur bitmaps
 * with RenderScript, set up a compose shadow paint, post a DRM license request with manual
 * redirects, read EDID audio descriptors, classify login URLs, show toasts and resolve serializers
 * for a KType. The file-level suppression lets the Paint extensions at the end call internal
 * constructors such as BlendMode(Int) and PaintingStyle(Int).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.device

import com.google.android.gms.ads.identifier.AdvertisingIdClient as AdvertisingIdProvider
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.media.AudioDescriptor
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint as g_2
import androidx.compose.ui.graphics.Color.Companion as v_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.util.Util
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import app.cpx.model.CpxModel
import app.im.host.ElbeNixInstanceHolder
import app.item.display.ItemCardInfo
import app.item.display.ItemScale
import app.util.ItemTextUtils
import com.ebay.kr.vip.utils.SerializerModule
import com.ralmelix.elbenix.affiliate.AffiliateConfig
import com.ralmelix.elbenix.impl.im.StoredCountReader
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import com.ralmelix.elbenix.impl.storage.KeyValueStorage
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import config.SuiteContext
import logging.ErrorReporter
import androidx.media3.datasource.StatsDataSource as CountingSource
import androidx.media3.datasource.DataSpec as RequestSpec
import androidx.media3.datasource.DataSourceInputStream as SourceInputStream
import androidx.media3.datasource.DataSource as UpstreamSource
import diagnostics.DiagnosticsSource
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.internal.Preconditions as HiltPreconditions
import lambdas.ListFunction
import links.UriChecks
import logging.AppLogger as ServiceRegistry
import serial.InterfaceSerializer
import serial.NullableAdapter
import serial.Serializer
import serial.SerializerCaches
import serial.SerializerLookup
import serial.TypeClasses
import text.TextFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.UUID
import kotlin.reflect.KType

/**
 * Subclasses supply the item data that ItemTextUtils reads through this. Overriding scale()
 * changes scaleWidth and scaleHeight but not scaleLevel, which calls ItemTextUtils.scale directly.
 */
abstract class CommonUtils : ItemCardInfo {
    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap) {
            // All four handles start null, so the finally block can destroy whatever was created
            // before a failure and skip the rest.
            var rs: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var script: ScriptIntrinsicBlur? = null

            try {
                rs = RenderScript.create(context)
                rs?.setMessageHandler(RenderScript.RSMessageHandler())

                // The last argument is the script usage flag. The input keeps the bitmap's own
                // type, and the output is created with that same type so its size and format
                // match.
                input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
                output = Allocation.createTyped(rs, input.type)

                // U8_4 is four unsigned bytes per pixel, the layout of an ARGB_8888 bitmap. The
                // blur runs with a fixed radius of 12 pixels.
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                script.setInput(input)
                script.setRadius(12f)
                script.forEach(output)

                // The blurred pixels are written back into the caller's bitmap, so the method
                // changes its argument in place and returns nothing.
                output.copyTo(bitmap)
            } finally {
                rs?.destroy()
                input?.destroy()
                output?.destroy()
                script?.destroy()
            }
        }

        // Collects the per-slot values of a TelephonyManager getter (up to 5 slots) until one is missing.
        @JvmStatic
        fun readTelephonyIds(manager: TelephonyManager, methodName: String): String {
            val result = mutableListOf<String>()
            // The getter is looked up by name with a single int (slot) parameter. If no such
            // method exists, the result is an empty string rather than an exception.
            val getter = runCatching {
                TelephonyManager::class.java.getMethod(methodName, Int::class.javaPrimitiveType)
            }.getOrNull() ?: return ""
            for (slot in 0 until 5) {
                // A slot whose call throws, or that returns a non-String, counts as missing. For
                // example, slots 0 and 1 giving "a" and "b" and slot 2 giving null yields "a,b".
                val value = runCatching { getter.invoke(manager, slot) as? String }.getOrNull()
                if (value.isNullOrEmpty()) break
                result.add(value)
            }
            return result.joinToString(",")
        }

        @JvmStatic
        // Unmangled, so Java callers reach it as resolveColor(Composer, int) returning the packed colour.
        @JvmName("resolveColor")
        @OptIn(InternalComposeApi::class)
        fun resolveColor(composer: Composer, id: Int): Color {
            // Reading LocalContext and LocalResources through the composer records them as
            // composition reads, so the colour follows a configuration or theme change.
            val context = composer.consume(LocalContext)
            val resources = composer.consume(LocalResources)
            val theme = context.theme
            // The framework colour is a packed ARGB int, which Color(Int) unpacks.
            return Color(resources.getColor(id, theme))
        }

        // The same colour for composable callers, which pass no composer themselves.
        @JvmStatic
        @Composable
        fun resolveColor(id: Int): Color = colorResource(id)

        @JvmStatic
        fun applyBlurPaint(paint: g_2, filter: BlurMaskFilter, flags: Int): g_2 {
            val color = v_2.b
            // Bit 8 of flags picks the painting style. When it is set the style value is 0 (Fill);
            // when clear it is 1 (Stroke).
            val mode = if ((flags and 8) != 0) 0 else 1
            paint.e(color)
            paint.d(3)
            paint.m(mode)
            // The blur comes from the framework Paint's mask filter, which the compose Paint has
            // no member for.
            paint.asFrameworkPaint().setMaskFilter(filter)
            return paint
        }

        @JvmStatic
        fun createCpxModel(context: Context, suiteContext: SuiteContext): CpxModel {
            // Every field is first set to its empty default, so any source that fails later leaves
            // a defined value rather than whatever CpxModel starts with.
            val info = CpxModel()
            info.appInstallId = ""
            info.bundleId = ""
            info.channel = ""
            info.appKey = ""
            info.adid = ""
            info.lat = false
            info.androidId = ""
            info.utdid = ""
            info.umidToken = ""
            info.imeis = ""
            info.imsi = ""
            info.meids = ""
            info.networkOperator = ""
            info.oaid = ""
            info.versionCode = 0
            info.deviceType = ""
            info.deviceName = ""
            info.deviceManufacturer = ""
            info.osVersion = ""
            info.apiLevel = ""
            info.hardwareName = ""
            info.abi = ""
            info.buildName = ""
            info.vmInstructionSet = ""
            info.appInstallTime = 0L
            info.appLastUpdateTime = 0L
            info.timeZoneId = ""
            info.exlaz = ""
            info.i_exlaz = ""
            info.sourceUrl = ""
            info.mkttid = ""
            info.venture = "ALL"
            info.installer = ""
            info.pkgRefer = ""
            info.userId = ""
            info.romToken = ""
            info.lastRequestTimestamp = 0L
            info.firstLauncherTime = 0L
            info.referChangeCount = 0
            info.delay = false
            info.timeStampReal = ""
            info.sessionIdReal = ""

            // This is the only step here that aborts the whole call. Every later source is wrapped
            // in runCatching or has an elvis default.
            val commonService = ServiceRegistry.commonService
                ?: throw IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()")
            val vid = commonService.identity.deviceId()
            info.appKey = vid

            val storage = suiteContext.storage as KeyValueStorage
            // The install id is made once and kept. It has the form deviceId_uuid_millis, for
            // example "v1_<random uuid>_1700000000000", and is reused on every later call.
            var installId = storage.getString("installid", null)
            if (installId.isNullOrEmpty()) {
                val uuid = UUID.randomUUID()
                val millis = System.currentTimeMillis()
                installId = "${vid}_${uuid}_$millis"
                storage.putString("installid", installId)
            }
            info.appInstallId = installId

            info.bundleId = context.packageName
            // If ElbeNixInstanceHolder.services is missing, the throw is caught and the default is
            // used. Either way the channel ends up "600000".
            info.channel = runCatching {
                if (ElbeNixInstanceHolder.services == null) {
                    throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
                }
                "600000".takeIf { !it.isBlank() } ?: "600000"
            }.getOrDefault("600000")

            val androidIdStorage = suiteContext.storage as KeyValueStorage
            var androidId = androidIdStorage.getString("androidid", null)
            // An empty Android id is also written back. Because the check is isNullOrEmpty, an
            // empty stored value is looked up again on the next call.
            if (androidId.isNullOrEmpty()) {
                androidId = runCatching {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                }.getOrDefault("")
                androidIdStorage.putString("androidid", androidId)
            }
            info.androidId = androidId

            val gaidStorage = suiteContext.storage as KeyValueStorage
            var gaid = gaidStorage.getString("gaid", null)
            if (gaid.isNullOrEmpty()) {
                gaid = runCatching {
                    // The advertising id client is reached by reflection, so a missing or failing
                    // client gives an empty id instead of an error.
                    val infoObj = AdvertisingIdProvider::class.java
                        .getMethod("getAdvertisingIdInfo", Context::class.java)
                        .invoke(null, context)
                    (infoObj?.javaClass?.getMethod("getId")?.invoke(infoObj) as? String) ?: ""
                }.getOrDefault("")
                // Only a non-empty advertising id is cached, so a failed lookup is retried on the
                // next call.
                if (gaid.isNotEmpty()) {
                    gaidStorage.putString("gaid", gaid)
                }
            }
            info.adid = gaid

            val trackStorage = suiteContext.storage as KeyValueStorage
            val trackRaw = trackStorage.getString("cpx_tracking_enable", null)
            // toBooleanStrictOrNull accepts only "true" or "false", so a stored value in any other
            // form forces a fresh lookup.
            info.lat = trackRaw?.toBooleanStrictOrNull() ?: run {
                val infoObj = runCatching {
                    AdvertisingIdProvider::class.java
                        .getMethod("getAdvertisingIdInfo", Context::class.java)
                        .invoke(null, context)
                }.getOrNull()
                if (infoObj == null) {
                    false
                } else {
                    val enabled = runCatching {
                        val limitEnabled = infoObj.javaClass.getMethod("isLimitAdTrackingEnabled")
                            .invoke(infoObj) as? Boolean
                        // The flag stored is true only when isLimitAdTrackingEnabled returns
                        // exactly false. Null, true or any failure gives false.
                        limitEnabled == false
                    }.getOrDefault(false)
                    // Only a value computed from a live advertising info object is cached. When
                    // the info cannot be obtained at all, the false result is not stored and the
                    // lookup runs again next time.
                    trackStorage.putString("cpx_tracking_enable", enabled.toString())
                    enabled
                }
            }

            // utdid takes the account's member id, and umidToken below takes the mtop client's
            // token. Both fall back to an empty string when the services holder is not installed.
            info.utdid = runCatching {
                val services = ElbeNixInstanceHolder.services
                    ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
                services.account.memberId() ?: ""
            }.getOrDefault("")
            info.umidToken = runCatching {
                val services = ElbeNixInstanceHolder.services
                    ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
                services.mtopClient.getUmidToken() ?: ""
            }.getOrDefault("")

            // Each of the three telephony reads joins up to five per-slot values with commas. A
            // missing TelephonyManager, a missing getter or a thrown exception leaves the field
            // empty.
            info.imeis = runCatching {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                    ?.let { readTelephonyIds(it, "getImei") } ?: ""
            }.getOrDefault("")

            info.imsi = runCatching {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                    ?.let { readTelephonyIds(it, "getImsi") } ?: ""
            }.getOrDefault("")

            info.meids = runCatching {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                    ?.let { readTelephonyIds(it, "getMeid") } ?: ""
            }.getOrDefault("")

            info.networkOperator = runCatching {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator ?: ""
            }.getOrDefault("")

            // First non-empty OAID reported by any of the known providers.
            info.oaid = listOf(
                "com.lazada.android.oaid.OpenAdsId",
                "com.taobao.android.oaid.OpenAdsId",
                "com.alibaba.android.oaid.OpenAdsId",
                "com.ralmelix.elbenix.affiliate.internal.OpenAdsId"
            ).firstNotNullOfOrNull { cls ->
                runCatching {
                    // Each candidate is a static getID() on the named class. A class that is
                    // absent or returns an empty string is skipped, and the next one is tried.
                    Class.forName(cls).getMethod("getID").invoke(null) as? String ?: ""
                }.getOrDefault("").takeIf { it.isNotEmpty() }
            } ?: ""

            info.deviceType = runCatching {
                // Only the size bits of screenLayout are compared. Layouts with an undefined size,
                // and any failure, give "unknown".
                when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                    Configuration.SCREENLAYOUT_SIZE_SMALL -> "small"
                    Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
                    Configuration.SCREENLAYOUT_SIZE_LARGE -> "large"
                    Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
                    else -> "unknown"
                }
            }.getOrDefault("unknown")

            info.deviceName = Build.MODEL ?: ""
            info.deviceManufacturer = Build.MANUFACTURER ?: ""
            info.osVersion = Build.VERSION.RELEASE ?: ""
            info.apiLevel = Build.VERSION.SDK_INT.toString()
            info.hardwareName = Build.DISPLAY ?: ""

            // Only the first and most preferred ABI is kept.
            info.abi = runCatching { Build.SUPPORTED_ABIS?.firstOrNull() ?: "" }.getOrDefault("")

            info.buildName = Build.ID ?: ""
            info.vmInstructionSet = runCatching {
                // VMRuntime is a hidden platform class, so both its lookup and the call go through
                // reflection inside runCatching and fall back to an empty string.
                val runtimeClass = Class.forName("dalvik.system.VMRuntime")
                val runtime = runtimeClass.getMethod("getRuntime").invoke(null)
                runtimeClass.getMethod("vmInstructionSet").invoke(runtime) as? String ?: ""
            }.getOrDefault("")

            // Package info is fetched separately for each of the three fields, so one failing read
            // leaves only its own field at 0.
            info.versionCode = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            }.getOrDefault(0)

            info.appInstallTime = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            }.getOrDefault(0L)

            info.appLastUpdateTime = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            }.getOrDefault(0L)

            info.timeZoneId = TimeZone.getDefault()?.id ?: ""
            // Overwrites the "ALL" default set above. The final venture is always "KR".
            info.mkttid = AffiliateConfig.source.toString()
            info.venture = "kr".uppercase(Locale.ROOT)

            info.pkgRefer = listOf(
                "com.lazada.android.cpx.walle.WalleChannelReader",
                "com.meituan.android.walle.WalleChannelReader"
            ).firstNotNullOfOrNull { cls ->
                runCatching {
                    // Each reader is called as a static get(Context, String) for the "pkgrefer"
                    // key. The first non-empty answer wins.
                    Class.forName(cls).getMethod("get", Context::class.java, String::class.java)
                        .invoke(null, context, "pkgrefer") as? String ?: ""
                }.getOrDefault("").takeIf { it.isNotEmpty() }
            } ?: ""

            info.installer = runCatching {
                context.packageManager.getInstallerPackageName(context.packageName) ?: ""
            }.getOrDefault("")
            info.romToken = runCatching {
                // The ROM token is read from the app's private "sp_rom" preferences and defaults
                // to an empty string.
                context.getSharedPreferences("sp_rom", Context.MODE_PRIVATE).getString("rom_token", "") ?: ""
            }.getOrDefault("")

            val countStorage = suiteContext.storage as KeyValueStorage
            // The stored count is read through a StoredCountReader over the same storage. An
            // absent value counts as 0.
            val storedCount = countStorage.read(StoredCountReader(countStorage)) as Int?
            info.referChangeCount = storedCount ?: 0

            return info
        }

        @JvmStatic
        fun logSyncTrace(action: String, status: String) {
            // Logging never throws to the caller. A missing logger or a failing call is silently
            // dropped.
            runCatching {
                val message = "stage=im_sync trace=$action result=$status"
                ServiceRegistry.logger?.info("ShopAgooMainBridge", message)
            }
        }

        @JvmStatic
        fun getSupportedChannelCounts(allAudioDescriptors: List<AudioDescriptor>?): ImmutableList<Int> {
            // AudioDescriptor exists only from API 31, so older devices and a null list both give
            // an empty list.
            if (Build.VERSION.SDK_INT < 31 || allAudioDescriptors == null) {
                return ImmutableList.of()
            }
            // The set orders channel masks by descending number of set bits and treats equal bit
            // counts as duplicates. Each channel count therefore appears once, largest first.
            val supportedChannelCounts = TreeSet<Int>(
                Comparator.comparing<Int, Int> { Integer.bitCount(it) }.reversed()
            )
            for (audioDescriptor in allAudioDescriptors) {
                // Standard 1 is the EDID standard, whose short audio descriptors are exactly three
                // bytes. Any other length is logged and skipped.
                if (audioDescriptor.standard == 1) {
                    val descriptorBytes = audioDescriptor.descriptor
                    if (descriptorBytes.size != 3) {
                        androidx.media3.common.util.Log.w("AudioDescriptorUtil", "Invalid SAD length: " + descriptorBytes.size)
                        continue
                    }
                    // For example, a first byte of 0x0F gives (0x0F and 7)+1 = 8 channels and
                    // format code (0x0F shr 3) and 0xF = 1. That descriptor adds the 8-channel
                    // config.
                    val channelCount = (descriptorBytes[0].toInt() and 0x7) + 1
                    val audioFormatCode: Int = (descriptorBytes[0].toInt() shr 3 and 0xF)
                    if (audioFormatCode == 1) {
                        supportedChannelCounts.add(Util.getAudioTrackChannelConfig(channelCount))
                    }
                }
            }
            return ImmutableList.copyOf(supportedChannelCounts)
        }

        @JvmStatic
        @Throws(MediaDrmCallbackException::class)
        fun executeLicenseRequest(
            dataSource: UpstreamSource,
            serverUrl: String,
            licenseRequestData: ByteArray?,
            requestProperties: Map<String, String>?
        ): ByteArray {
            // The StatsDataSource wrapper remembers the last URI, response headers and bytes read.
            // The failure exception below reports those values.
            val requestDataSource = CountingSource(dataSource)
            val uri = Uri.parse(serverUrl)
            // Uri.parse does not return null, so this check does not fail here. An unusable URL
            // only surfaces when the request is opened.
            Preconditions.checkNotNull(uri, "The uri must be set.")
            // Builds a POST (HTTP method 2) carrying the license request bytes and any extra
            // headers, with gzip allowed (flag 1).
            val dataSpec = RequestSpec.Builder().setUri(uri).setHttpMethod(2).setHttpBody(licenseRequestData).setHttpRequestHeaders(requestProperties ?: emptyMap()).setFlags(1).build()
            var currentSpec = dataSpec
            var httpRedirects = 0
            try {
                while (true) {
                    // Each loop pass opens a new stream for the current spec. Reading the whole
                    // body returns straight away, and the finally block closes the stream on every
                    // pass.
                    val inputStream = SourceInputStream(requestDataSource, currentSpec)
                    try {
                        val responseData = com.google.common.io.ByteStreams.toByteArray(inputStream)
                        return responseData
                    } catch (e: HttpDataSource.InvalidResponseCodeException) {
                        // Only a 307/308 with a Location header and budget left turns into a
                        // retry. Any other bad status is rethrown and wrapped below.
                        val redirectedUri = getLicenseServerUrlFromRedirectResponse(e, httpRedirects) ?: throw e
                        httpRedirects++
                        val builder = currentSpec.buildUpon()
                        // The redirect keeps the method, body and headers of the current spec and
                        // changes only the URI.
                        builder.setUri(Uri.parse(redirectedUri))
                        currentSpec = builder.build()
                    } finally {
                        Util.closeQuietly(inputStream)
                    }
                }
            } catch (e: Exception) {
                // Every failure, including a rethrown response-code error, is wrapped with the
                // first spec rather than the redirected one, plus the counters gathered so far.
                throw MediaDrmCallbackException(
                    dataSpec,
                    requestDataSource.lastOpenedUri,
                    requestDataSource.responseHeaders,
                    requestDataSource.bytesRead,
                    e
                )
            }
        }

        private fun getLicenseServerUrlFromRedirectResponse(
            e: HttpDataSource.InvalidResponseCodeException,
            httpRedirects: Int
        ): String? { // Check for license server redirects.
            // Only 307 and 308 are followed manually, since those redirects require the same
            // method and body to be repeated.
            if ((e.responseCode == 307 || e.responseCode == 308)
                && httpRedirects < MAX_MANUAL_REDIRECTS
            ) {
                val headerFields: Map<String, List<String>>? = e.headerFields
                if (headerFields != null) {
                    val manualRedirectHeaderValue = headerFields["Location"]
                    if (manualRedirectHeaderValue != null && manualRedirectHeaderValue.isNotEmpty()) {
                        // When the header has several values, only the first is used.
                        return manualRedirectHeaderValue[0]
                    }
                }
            }
            return null
        }

        /**
         * httpRedirects is checked before it is incremented, so at most five redirects are
         * followed: the first request plus five retries, six in all.
         */
        private val MAX_MANUAL_REDIRECTS: Int = 5

        @JvmStatic
        fun isFragmentGetContextFixDisabled(context: Context?): Boolean {
            // The flag is a Hilt multibound set read through the application context's entry
            // point.
            val flags: Set<Boolean> = EntryPoints.get(context?.applicationContext, FragmentGetContextFixEntryPoint::class.java)
                .getDisableFragmentGetContextFix()
            // An empty set means nobody bound the flag, and the method then reports the fix as
            // disabled (true). With one binding, its value is returned.
            Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }

        @JvmStatic
        fun isResourceBusyError(e: Throwable): Boolean {
            // This matches only on API level 34, and only a NoSuchMethodError whose message names
            // the ResourceBusyException constructor.
            return (Build.VERSION.SDK_INT == 34) && ((e is NoSuchMethodError) && e.message != null && e.message!!
                .contains("Landroid/media/ResourceBusyException;.<init>("))
        }

        @JvmStatic
        fun isNotProvisionedError(e: Throwable): Boolean {
            // This is the same API 34 check as above, for the NotProvisionedException constructor.
            return (Build.VERSION.SDK_INT == 34) && ((e is NoSuchMethodError) && e.message != null && e.message!!
                .contains("Landroid/media/NotProvisionedException;.<init>("))
        }

        /** Shows the string [resId] (nothing without one) as the message form of showToast does. */
        @JvmStatic
        fun showToast(context: Context?, duration: Int, resId: Int?): Toast? {
            if (context == null || resId == null) return null
            return showToast(context, context.getString(resId), duration)
        }

        @JvmStatic
        fun showToast(context: Context?, message: String?, duration: Int): Toast? {
            if (context != null) {
                // The toast is shown only when the context leads to an activity that is not
                // finishing. Otherwise nothing is shown and null is returned.
                val activity = ImUtils.findActivity(context)
                if (activity != null && !activity.isFinishing) {
                    // The application context keeps the toast from holding the activity.
                    // TextFormatter turns the possibly null message into the displayed text.
                    val toast: Toast? = Toast.makeText(context.applicationContext, TextFormatter.toCharSequence(message), duration)
                    if (toast != null) {
                        toast.show()
                        return toast
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun showFormattedToast(context: Context?, duration: Int, resId: Int, vararg formatArgs: Any?) {
            if (context != null) {
                // The format arguments are spread into getString, so a resource with placeholders
                // such as "%1$s" is filled in before the toast is shown.
                showToast(context, context.getString(resId, *formatArgs), duration)
            }
        }

        // Attaches a DiagnosticComposeException as suppressed unless one is already attached.
        @JvmStatic
        @OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)
        fun addSuppressedDiagnostics(
            composable: Throwable,
            reifiedOperationMarkerField: DiagnosticsSource
        ): Boolean {
            // If a diagnostic is already attached, nothing is added and the result is false, so
            // repeated calls on one throwable attach at most one.
            if (composable.suppressedExceptions.any { it is DiagnosticComposeException }) {
                return false
            }
            var sectionSeparator: Throwable? = null
            var attached = false
            try {
                // The source yields the current compose stack trace, or null when there is none.
                val existingDiagnostic = reifiedOperationMarkerField.invoke() as androidx.compose.runtime.tooling.ComposeStackTrace?
                if (existingDiagnostic != null) {
                    val groups = existingDiagnostic.frames
                    // With source information, the trace counts only if at least one frame has
                    // sourceInfo. Without it, any frame is enough. An empty trace attaches
                    // nothing.
                    attached = if (existingDiagnostic.hasSourceInformation) {
                        groups.any { (it as androidx.compose.runtime.tooling.ComposeStackTraceFrame).sourceInfo != null }
                    } else {
                        groups.isNotEmpty()
                    }
                    if (attached) {
                        sectionSeparator = DiagnosticComposeException(existingDiagnostic)
                    }
                }
            } catch (diagnosticCollector: Throwable) {
                // If reading the trace fails, that failure is attached as the suppressed exception
                // instead.
                sectionSeparator = diagnosticCollector
            }
            if (sectionSeparator != null) {
                composable.addSuppressed(sectionSeparator)
            }
            return attached
        }

        @JvmStatic
        fun isLoginOrAuthUrl(url: Uri, scheme: String, host: String): Boolean {
            return when (scheme) {
                "http", "https" -> {
                    val urlString = url.toString()

                    // The http and https checks are case-insensitive substring matches on the
                    // whole URL, so a query or fragment containing one of these paths also
                    // matches.
                    urlString.contains("shop.example/login/login", ignoreCase = true) ||
                            urlString.contains("shop.example/mobile/verification/verificationblockaccess", ignoreCase = true) ||
                            urlString.contains("shop.example/login/afterauthlogin", ignoreCase = true) ||
                            urlString.contains("shop.example/social/authorizegateway", ignoreCase = true) ||
                            runCatching {
                                // A URL on the i-auth host with no path segments makes
                                // pathSegments[0] throw. That error is reported and the URL counts
                                // as not related.
                                UriChecks.hasHost(url, "i-auth") &&
                                        "authenticate".equals(url.pathSegments[0], ignoreCase = true)
                            }.getOrElse {
                                ErrorReporter.instance.report(Exception("isUrlRelatedTo2FactorAuth is called with $url"))
                                false
                            }
                }
                "ralmelix" -> {
                    // For the ralmelix scheme only the separately passed host is compared. For
                    // example, host "LOGIN" matches, while url is not examined.
                    host.equals("login", ignoreCase = true) ||
                            host.equals("socialAuth", ignoreCase = true)
                }
                else -> false

            }
        }

        @JvmStatic
        fun createKTypeProjection(
            context: SerializerModule,
            type: KType,
            isNullable: Boolean
        ): Serializer? {
            // TypeClasses.classOf picks the class behind the type, and markedNullable decides
            // which cache family and wrapper are used.
            val kClass = TypeClasses.classOf(type)
            val markedNullable = type.isMarkedNullable
            val typeArguments = type.arguments.map { typeArgument ->
                val typeArgumentType = typeArgument.type
                // A star projection has no type, so a type such as List<*> is rejected before any
                // lookup.
                if (typeArgumentType == null) {
                    throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $typeArgumentType")
                }
                typeArgumentType
            }

            val result: Serializer?
            if (typeArguments.isEmpty()) {
                // A non-generic interface with a contextual registration is refused with
                // ClassCastException, the same as in the fallback branches below.
                if (kClass.java.isInterface && context.contextual[kClass] != null) {
                    throw ClassCastException()
                }
                result = if (!markedNullable) {
                    SerializerCaches.cache.get(kClass)
                } else {
                    SerializerCaches.nullableCache.get(kClass)
                }
            } else {
                val cached = if (!markedNullable) {
                    // Parametrized caches key on the class plus its argument types and return a
                    // Result. A failed lookup becomes null and falls through to building a
                    // serializer.
                    SerializerCaches.parametrizedCache.getParametrized(kClass, typeArguments)
                } else {
                    SerializerCaches.nullableParametrizedCache.getParametrized(kClass, typeArguments)
                }
                result = cached.getOrNull()
            }

            if (result != null) {
                return result
            }

            var fallback: Serializer?
            if (typeArguments.isEmpty()) {
                // For a plain class, a directly found serializer wins. Otherwise only an interface
                // without a contextual registration gets an InterfaceSerializer, and any other
                // class ends with null.
                fallback = SerializerLookup.find(kClass)
                if (fallback == null) {
                    if (context.contextual[kClass] != null) {
                        throw ClassCastException()
                    }
                    fallback = if (kClass.java.isInterface) InterfaceSerializer(kClass) else null
                }
            } else {
                // If any argument has no serializer, the whole type has none and null is returned
                // at once.
                val argSerializers = SerializerLookup.argumentSerializers(context, typeArguments, isNullable)
                    ?: return null
                // The type arguments are passed along as a lazily used list, alongside the
                // argument serializers, for building the generic serializer.
                fallback = SerializerLookup.parametrized(kClass, argSerializers, ListFunction(typeArguments, 8))
                if (fallback == null) {
                    if (context.contextual[kClass] != null) {
                        throw ClassCastException()
                    }
                    fallback = if (kClass.java.isInterface) InterfaceSerializer(kClass) else null
                }
            }

            if (fallback != null) {
                // A nullable type whose serializer cannot encode null is wrapped in
                // NullableAdapter. A serializer that already handles null is returned unchanged.
                if (markedNullable && !fallback.descriptor.isNullable()) {
                    return NullableAdapter(fallback)
                }
                return fallback
            }
            return null
        }
    }

    override fun titleText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.titleText(this, composer)

    /**
     * Members that return null mean the card has none of that content unless a subclass overrides
     * them.
     */
    override fun badges(): List<Any?>? = null

    override fun titleSpan(): SpannableStringBuilder = ItemTextUtils.titleSpan(this)

    override fun priceText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.priceText(this, composer)

    override fun imageUrl(): String? = null

    override fun priceSpan(): SpannableStringBuilder = ItemTextUtils.priceSpan(this)

    open fun scale(): ItemScale = ItemTextUtils.scale(this)

    override fun displayName(): String = ItemTextUtils.displayName(this)

    override fun linkUrl(): String? = null

    /**
     * Reads the level from ItemTextUtils.scale(this) itself, not from the overridable scale() used
     * by scaleWidth and scaleHeight.
     */
    override fun scaleLevel(): Int = ItemTextUtils.scale(this).level

    override fun scaleWidth(): Int = scale().width

    override fun badgeText(): String? = null

    override fun tagText(): String? = null

    override fun scaleHeight(): Int = scale().height

    override fun discountSpan(): SpannableStringBuilder = ItemTextUtils.discountSpan(this)

    override fun tags(): List<Any?>? = null

    override fun labels(): List<Any?>? = null

    override fun contentDescription(): CharSequence = ItemTextUtils.contentDescription(this)

    override fun discountText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.discountText(this, composer)

    override fun originalPriceText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.originalPriceText(this, composer)

    override fun images(): List<Any?>? = null

    override fun options(): List<Any?>? = null

    override fun originalPriceSpan(): SpannableStringBuilder = ItemTextUtils.originalPriceSpan(this)

    override fun shippingText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.shippingText(this, composer)

    override fun reviewText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.reviewText(this, composer)

    override fun sellerText(composer: Composer, changed: Int): AnnotatedString = ItemTextUtils.sellerText(this, composer)

    override fun shippingSpan(): SpannableStringBuilder = ItemTextUtils.shippingSpan(this)

    override fun labelText(): String? = null

    override fun reviewSpan(): SpannableStringBuilder = ItemTextUtils.reviewSpan(this)

    override fun benefits(): List<Any?>? = null

    override fun coupons(): List<Any?>? = null

    /**
     * EmojiCompat.MetadataRepoLoaderCallback's onFailed and onLoaded, merged into this base; the
     * item cards load no emoji metadata, so by default they do nothing.
     */
    open fun onError(error: Throwable) {}

    /**
     * onMessage receives the loaded emoji metadata repository, and by default ignores it just as
     * onError ignores the failure.
     */
    open fun onMessage(message: androidx.emoji2.text.MetadataRepo) {}
}

// applyBlurPaint copies compose's shadow paint set-up (configureShadow with its defaults: black,
// source-over, the blur filter, fill unless a style is given); these are the Paint members it
// names by the shrinker's names.

/** Color.Black. */
private val v_2.b: Color
    get() = Black

/** Paint.color. */
private fun g_2.e(color: Color) {
    this.color = color
}

/** Paint.blendMode, from its value (3 is SrcOver). */
private fun g_2.d(blendMode: Int) {
    this.blendMode = BlendMode(blendMode)
}

/** Paint.style, from its value (0 is Fill, 1 is Stroke). */
private fun g_2.m(style: Int) {
    this.style = androidx.compose.ui.graphics.PaintingStyle(style)
}
