/*
 * Reads fields out of a Parcel in which each field starts with a header int, and also holds
 * unrelated static helpers for files, gzip, IPv4 strings, network type, model mapping and two
 * Compose screens. For a parcelled object, readObjectHeader runs first and returns the position
 * where the content ends. Each field reader then turns its header into a payload size with
 * readSize. Nullable readers return null for size zero, and fixed-size readers throw on any size
 * they don't expect. Variable-length readers read with the matching Parcel API and then move the
 * cursor to the recorded start plus size. validateObjectEnd closes the sequence by checking that
 * the cursor landed exactly on the end.
 */
package androidx.credentials

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.impl.utils.ByteArrayUtils
import androidx.camera.core.impl.utils.executor.resolveCachedImageUri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.ColorParser
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionNudgingType
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.mage.ui.common.buildDisplayText
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiCartData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiFooterContainerData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.TagBox
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.measurement.internal.ItemCardMapper
import com.google.common.util.concurrent.ListenableFuture
import com.taobao.message.common.inter.service.model.pdo.GroupMemberDO
import com.taobao.message.kit.ConfigManager
import com.taobao.message.orm_common.model.GroupMemberModel
import exposure.ExposureListItem
import app.image5.ImageData
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.collections.immutable.toImmutableList
import app.listing.ItemCardContainerViewModelData
import app.log.ErrorLogger
import app.im.model.IMMessage
import modifiers.toggleState
import nudgingtitle.CommonTitle
import nudgingtitle.NudgingTagContent
import home.servicedelivery.HomeServiceDeliveryData
import app.recyclerview.decor.SpanSizeProvider
import subtitle.Subtitle
import tag.TagBoxData
import toggle.ServiceDeliveryToggleItems

/**
 * Declares two abstract members that subclasses implement; every other member sits in the
 * companion object and works without an instance.
 */
abstract class SafeParcelHelper {
    /**
     * Returns the future the subclass exposes; its element type is left open.
     */
    abstract fun getFuture(): ListenableFuture<*>

    /**
     * Resolves the given Uri asynchronously through the subclass; the result type is left open.
     */
    abstract fun resolveUri(uri: Uri): ListenableFuture<*>

    companion object {
        // A payload size of 0 marks an absent field, so the nullable readers return null for it
        // without reading any payload.
        const val NO_VALUE = 0

        // Reads a typed array field. The size comes from the header, consuming an extra int when
        // the size is extended, and the position after that marks the payload start. After
        // createTypedArray the cursor is set to start plus size, which keeps the next header
        // aligned whatever the creator consumed. Example: a payload starting at 40 with size 24
        // leaves the cursor at 64.
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(header, parcel)
            // Captured after readSize so that an extended-size int is not counted as part of the
            // payload.
            val dataPosition = parcel.dataPosition()
            if (size == NO_VALUE) return null
            val array: Array<T>? = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        // Same layout as readTypedArray but builds an ArrayList; a size of 0 yields null rather
        // than an empty list.
        @JvmStatic
        fun <T> readTypedArrayList(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>
        ): ArrayList<T>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == NO_VALUE) return null
            val list: ArrayList<T>? = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        // Called after the last field of an object with the end returned by readObjectHeader. Any
        // difference, short or long, throws ParseException, so a field that was skipped or
        // overread shows up here.
        @JvmStatic
        fun validateObjectEnd(objectEnd: Int, parcel: Parcel) {
            if (parcel.dataPosition() != objectEnd) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$objectEnd", parcel)
            }
        }

        // Returns the running application, or throws NullPointerException with a message when
        // BaseApplication.instance is null, so callers never receive null.
        @JvmStatic
        val applicationInstance: BaseApplication
            get() = BaseApplication.instance
                ?: throw NullPointerException("Application is not running.")

        // Packs the drag event's x and y float bits into one Long, with x in the upper 32 bits and
        // y in the lower. Example: x = 1.0f (bits 0x3F800000) and y = 2.0f (bits 0x40000000) give
        // 0x3F80000040000000.
        @JvmStatic
        fun DragAndDropEvent.packFloatPair(): Long {
            val dragEvent = toAndroidDragEvent()
            // The mask on y is needed because toLong sign-extends. A y with its top bit set, such
            // as -1.0f, would otherwise fill the upper half with ones and wipe out x.
            return (dragEvent.x.toRawBits().toLong() shl 32) or (dragEvent.y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Creates an empty file in the cache directory whose name contains the process and thread
        // ids, trying suffixes 0 to 99. With pid 1234 and tid 56 the first candidate is
        // .font1234-56-0. Returns null when there is no cache directory or all hundred names are
        // taken or fail.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDirectory = context.cacheDir ?: return null
            val format = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDirectory, format + i)
                try {
                    // createNewFile returns false for a name that already exists, so the loop
                    // moves on to the next suffix; an IOException is handled the same way.
                    if (file.createNewFile()) return file
                } catch (io_e: IOException) {
                    continue
                }
            }
            return null
        }

        // Matches two link forms. For http and https, the path must start with the home prefix,
        // ignoring case, and the query must be absent or empty, so any query string fails the
        // match. For the custom scheme only the host argument is checked, case-insensitively, and
        // the Uri's own host is not consulted. The scheme match itself is case-sensitive, and any
        // other scheme gives false.
        @JvmStatic
        fun isLorriZaHomeUri(uri: Uri, scheme: String, host: String): Boolean {
            return when (scheme) {
                "https", "http" -> {
                    // A missing path becomes the empty string, which fails the prefix test.
                    val path = uri.path ?: ""
                    path.startsWith("/lorriza/home", true) && uri.query.isNullOrEmpty()
                }
                "ralmelix" ->
                    host.equals("expressshophome", true)
                else -> false
            }
        }

        // Maps the whole content behind the Uri read-only into memory. Closing the stream and
        // descriptor through use does not invalidate the result, since a MappedByteBuffer stays
        // valid after its channel closes. Returns null when the resolver gives no descriptor or an
        // IOException occurs; other exceptions propagate.
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (io_e: IOException) {
                null
            }
        }

        // The header must declare exactly 4 bytes. Any nonzero int reads as true, so 0 is the only
        // false value.
        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            readAndEnforceSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // Returns null for an absent field; otherwise the size must be 8 or ParseException is
        // thrown. No cursor jump is needed because readDouble consumes exactly the 8 enforced
        // bytes.
        @JvmStatic
        fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            val size = readSize(header, parcel)
            return if (size == NO_VALUE) null else {
                enforceSize(parcel, size, 8)
                parcel.readDouble()
            }
        }

        // Reads a strong binder and then jumps to the declared field end, so the cursor lands
        // there whatever readStrongBinder consumed.
        @JvmStatic
        fun readIBinder(header: Int, parcel: Parcel): IBinder? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            return if (size == NO_VALUE) null else parcel.readStrongBinder().also {
                parcel.setDataPosition(dataPosition + size)
            }
        }

        // Non-nullable int field: a header size other than 4, including 0, throws ParseException
        // instead of returning a default.
        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            readAndEnforceSize(parcel, header, 4)
            return parcel.readInt()
        }

        // Nullable counterpart of readInt: size 0 gives null, and any other size must be 4.
        @JvmStatic
        fun readIntegerObject(header: Int, parcel: Parcel): Int? {
            val size = readSize(header, parcel)
            return if (size == NO_VALUE) null else {
                enforceSize(parcel, size, 4)
                parcel.readInt()
            }
        }

        // Works like readInt for an 8-byte long: any declared size other than 8 throws.
        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            readAndEnforceSize(parcel, header, 8)
            return parcel.readLong()
        }

        // Size 0 gives null, size 8 reads a long, and any other size throws.
        @JvmStatic
        fun readLongObject(header: Int, parcel: Parcel): Long? {
            val size = readSize(header, parcel)
            return if (size == NO_VALUE) null else {
                enforceSize(parcel, size, 8)
                parcel.readLong()
            }
        }

        // The upper 16 bits of the header hold the size, unless they are all set and the size follows as an int.
        @JvmStatic
        fun readSize(header: Int, parcel: Parcel): Int =
            if (header and 0xFFFF.inv() != -0x10000) (header shr 16).toChar().code else parcel.readInt()

        // Clears the slots from start inclusive to end exclusive: start 2 and end 5 clear indices
        // 2, 3 and 4. A start at or past end does nothing, and indices outside the array throw.
        @JvmStatic
        fun <T> Array<T?>.nullifyRange(start: Int, end: Int) {
            for (i in start until end) this[i] = null
        }

        // Skips a field the caller does not handle by advancing the cursor by its payload size.
        // readSize has already consumed the extended-size int if the header used one, so the jump
        // starts from the payload.
        @JvmStatic
        fun skipUnknownField(header: Int, parcel: Parcel) =
            readSize(header, parcel).let { parcel.setDataPosition(parcel.dataPosition() + it) }

        // Parses a yyyy-MM-dd HH:mm:ss string and returns a 12-hour clock text led by a Korean AM
        // or PM label taken from Calendar.AM_PM. Parsing and the calendar both use the device's
        // default time zone. A time of 13:05:00 gives the PM label followed by 01:05. Unparseable
        // input falls back to epoch millisecond 0, shown in local time.
        @JvmStatic
        fun formatTimeText(value: String): String {
            val time = try {
                // A new SimpleDateFormat is built on each call, so no formatter instance is shared
                // across threads.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(value).time
            } catch (e: ParseException) {
                0L
            }
            val formatDate = Date(time)
            // The hh pattern yields 01 to 12, which is why the AM or PM prefix is added
            // separately.
            val convertTime = SimpleDateFormat("hh:mm", Locale.ROOT).format(formatDate)
            val calendar = Calendar.getInstance()
            calendar.time = formatDate
            val countText = StringBuilder()
            when (calendar.get(Calendar.AM_PM)) {
                0 -> countText.append("오전 ")
                1 -> countText.append("오후 ")
            }
            countText.append(convertTime)
            return countText.toString()
        }

        // Converts the container view data into the selecti container model in three parts: title,
        // item list and footer. Null sources stay null rather than becoming empty, and the lists
        // are copied into immutable lists.
        @JvmStatic
        fun ItemCardContainerViewModelData.toSelectiContainerModel(): ItemCardSelectiContainerData {
            val titleData = this.title?.let {
                ItemCardSelectiTitleData(
                    it.title,
                    it.bgColors?.toImmutableList(),
                    it.title?.imageUrl,
                    it.title?.text,
                    it.styledDescription?.toImmutableList(),
                    it.contentedSubDescription?.toImmutableList(),
                    it.title?.aTracking,
                    it.title?.link,
                )
            }
            val itemList = this.itemCardList?.map {
                // Each item card goes through ItemCardMapper at MEDIUM scale. The resulting model
                // also supplies the discount rate for the cart data below.
                val model = ItemCardMapper.toItemCardModel(it, ItemScaleType.MEDIUM, 988)
                // The cart discount is the first discount text parsed as an Int, so a text of 15
                // gives 15, while non-numeric or missing text gives null. hasOption is split into
                // two flags: whether the value is present at all, and whether it is true.
                ItemCardSelectiItemData(
                    model,
                    it.commonItemInfo?.imageItem,
                    it.atsLog,
                    it.commonItemInfo?.title?.aTracking,
                    ItemCardSelectiCartData(
                        it.itemNo,
                        it.commonItemInfo?.title?.text,
                        it.commonItemInfo?.title?.imageUrl,
                        it.commonItemInfo?.brand?.text,
                        model.discountRate?.texts?.getOrNull(0)?.text?.toIntOrNull(),
                        it.isCartEnabled,
                        it.hasOption != null,
                        it.hasOption == true,
                        it.ageDayMessage,
                        it.cartLink,
                    ),
                )
            }?.toImmutableList()
            // The footer is built only when it is marked visible and has content; a visible footer
            // without content yields null.
            val footerData = this.footerContainer?.takeIf {
                it.isFooterVisible
            }?.let {
                it.footerContent?.let { fc ->
                    ItemCardSelectiFooterContainerData(
                        fc,
                        it.bgColors?.toImmutableList(),
                        fc.aTracking,
                    )
                }
            }
            return ItemCardSelectiContainerData(
                titleData,
                itemList,
                footerData,
                this.atracking,
            )
        }

        @JvmStatic
        fun dottedToInt(dotted: String): Int {
            var ipInt = 0
            // Pattern.quote makes the dot literal; an unquoted dot is a regex wildcard and would
            // split on every character.
            for (i in Pattern.compile(Pattern.quote(".")).split(dotted)) ipInt = (ipInt shl 8) or i.toInt()
            return ipInt
        }

        // Copies the model field by field into a new GroupMemberDO and returns null for a null
        // model. Only name and nick change on the way: both pass through resolveDisplayName with
        // the member's identity list and ext map.
        @JvmStatic
        fun toGroupMemberDO(model: GroupMemberModel?): GroupMemberDO? {
            if (model == null) return null
            val memberDO = GroupMemberDO()
            memberDO.id = model.id
            memberDO.accountId = model.accountId
            memberDO.accountType = model.accountType
            memberDO.avatar = model.avatar
            memberDO.createTime = model.createTime
            memberDO.groupId = model.groupId
            memberDO.identity = model.identity
            memberDO.name = resolveDisplayName(model.name, model.identity, model.ext)
            memberDO.namespace = model.namespace
            memberDO.nick = resolveDisplayName(model.nick, model.identity, model.ext)
            memberDO.sessionId = model.sessionId
            memberDO.sessionViewId = model.sessionViewId
            memberDO.status = model.status
            memberDO.bizType = model.bizType
            return memberDO
        }

        // Classifies the active network by transport. Without VPN, Wi-Fi is checked before
        // cellular, and any other transport gives NONE, as does a null capabilities object. With
        // VPN, the type flag decides whether |VPN is appended to WIFI or MOBILE. A VPN over
        // neither of them reports VPN whatever the flag.
        @JvmStatic
        fun getNetworkType(context:Context, type:Boolean):String{
            var type1 = "NONE"
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
            val activeNetwork = cm.activeNetwork;
            val nwc = cm.getNetworkCapabilities(activeNetwork);
            if(nwc != null) {
                if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    // Inside the VPN branch Wi-Fi is tested before cellular, so a VPN reporting
                    // both is labelled WIFI.
                    if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        if (type) {
                            type1 = "WIFI|VPN"
                        } else {
                            type1 = "WIFI"
                        }
                    }
                    else if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        if (type) {
                            type1 = "MOBILE|VPN"
                        } else {
                            type1 = "MOBILE"
                        }
                    } else type1 = "VPN" //VPN인데 wifi도 아니고 모바일도 아닌경우?
                } else if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    type1 = "WIFI"
                } else if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    type1 = "MOBILE"
                }
            }
            return type1
        }

        // Measures the text in bytes of the platform default charset, which on Android is UTF-8,
        // so non-ASCII characters count as more than one byte. Example: héllo is 6 bytes, so
        // maxBytes 5 sends it to truncation although it has 5 characters. Text within the limit is
        // returned unchanged, longer text is cut by ByteArrayUtils.truncate and decoded back, and
        // null gives the empty string.
        @JvmStatic
        fun truncateToBytes(text: String?, maxBytes: Int): String {
            if (text == null) return ""
            val total = text.toByteArray().size
            if (total > maxBytes) {
                return String(ByteArrayUtils.truncate(text.toByteArray(), maxBytes))
            }
            return text
        }

        // Prefixes the account name from extensions when the display name is non-empty, the
        // accountName entry is non-empty and the identity list is not empty. SELLER adds a dash
        // and is checked first, so accountName A and display name B give A-B; OPS without SELLER
        // gives AB. In every other case the display name comes back unchanged, null included.
        @JvmStatic
        fun resolveDisplayName(
            displayName: String?,
            identities: List<String>?,
            extensions: Map<String, String>?,
        ): String? {
            if (!TextUtils.isEmpty(displayName) && extensions != null) {
                if (extensions.containsKey("accountName")) {
                    val accountName = extensions["accountName"]
                    if (!TextUtils.isEmpty(accountName) && !identities.isNullOrEmpty()) {
                        if (identities.contains("SELLER")) {
                            return accountName + "-" + displayName
                        } else if (identities.contains("OPS")) {
                            return accountName + displayName
                        }
                    }
                }
            }
            return displayName
        }

        // Rewrites each message's localUrl entry to the value returned by resolveCachedImageUri. A
        // message without the entry, or whose resolved value is null or equal to the old one, is
        // returned as the same instance. A changed message is a copy with a new localData map, so
        // the input list and maps are left as they were. Without an application the original list
        // is returned.
        @JvmStatic
        fun applyLocalUrls(messages: List<IMMessage>): List<IMMessage> {
            val application = ConfigManager.getInstance().envParamsProvider.application
                ?: return messages
            return messages.map { message ->
                val localUrl = message.localData["localUrl"] as String?
                if (localUrl != null) {
                    val resolved = resolveCachedImageUri(application, localUrl)
                    if (resolved != null && resolved != localUrl) {
                        return@map message.copy(localData = message.localData + ("localUrl" to resolved))
                    }
                }
                message
            }
        }

        // Reads the object's leading header and returns the position where its content ends, which
        // validateObjectEnd checks later. The header's low 16 bits must equal the object marker
        // constant, otherwise ParseException is thrown. The end must lie between the content start
        // and the parcel's data size. With content starting at 8, a size of 40 and a dataSize of
        // 100 it returns 48, while a size of 200 gives an end of 208 and throws.
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val headerData = parcel.readInt()
            val requestedSize = readSize(headerData, parcel)
            // Taken after readSize so that the start excludes an extended-size int.
            val startIndex = parcel.dataPosition()
            // toChar keeps only the low 16 bits, which leaves out the size half of the header.
            if ((headerData.toChar().code) != 0x4f45) {
                throw SafeParcelReader.ParseException(
                    "Expected object header. Got 0x" + Integer.toHexString(headerData), parcel
                )
            }
            val contentEndIndex = startIndex + requestedSize
            when {
                contentEndIndex <= parcel.dataSize() && contentEndIndex >= startIndex -> {
                    return contentEndIndex
                }
                // A negative extended size, or one large enough to overflow the addition, puts the
                // end before the start.
                contentEndIndex < startIndex -> throw SafeParcelReader.ParseException(
                    "Size read is invalid start=" + startIndex + " end=" + contentEndIndex, parcel
                )
                else -> throw SafeParcelReader.ParseException(
                    "Size read is invalid start=" + startIndex + " end=" + contentEndIndex, parcel
                )
            }
        }

        // Throws ParseException unless the size already read matches exactly. The message shows
        // the actual size in decimal and hex, so 12 appears as 12 (0xc).
        @JvmStatic
        fun enforceSize(parcel: Parcel, actual: Int, expected: Int) {
            if (actual != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + actual + " (0x" + Integer.toHexString(actual) + ")",
                    parcel
                )
            }
        }

        // Combines readSize with the exact-size check, so it consumes the extended-size int, when
        // present, before comparing.
        @JvmStatic
        fun readAndEnforceSize(parcel: Parcel, header: Int, expected: Int) {
            val actual = readSize(header, parcel)
            if (actual != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + actual + " (0x" + Integer.toHexString(actual) + ")",
                    parcel
                )
            }
        }

        // Returns null and empty input as the same reference, without compressing. Otherwise it
        // gzips the data into memory and returns the bytes. Any exception is printed and makes the
        // result null. The input length is passed as the stream's buffer size.
        @JvmStatic
        fun gzipCompress(data: ByteArray?): ByteArray? {
            if (data == null || data.isEmpty()) {
                return data
            }
            var compressed: ByteArray? = null
            var gzipStream: GZIPOutputStream? = null
            var byteStream: ByteArrayOutputStream? = null
            try {
                byteStream = ByteArrayOutputStream()
                gzipStream = GZIPOutputStream(byteStream, data.size)
                gzipStream.write(data)
                // finish writes the remaining deflated data and the gzip trailer into byteStream;
                // reading the bytes before this would give an incomplete stream.
                gzipStream.finish()
                compressed = byteStream.toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (gzipStream != null) {
                    try {
                        gzipStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (byteStream != null) {
                    try {
                        byteStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return compressed
        }

        /**
         *  실제 ItemsViewHolder 에서 RecyclerView.Adapter 에게 전달하는 리스트의 크기는
         *  다른 아이템 뷰들과 같이 2로, 각 아이템의 span을 처리하는 레이어에서 사용되는 SpanSizeProvider에
         *  spanSize 는 2보다 작은 값으로 할당함. 따라서 ExposureList로 생성된 리스트를 기준으로
         *  2개 span를 차지하는 아이템이 ExposureList로 제공된 리스트에서는 2열을 모두 차지한 아이템 바로 뒤에 있다 해도
         *  실제 ItemsViewHolder 에서는 홀수 번째에 위치할 수 있음. 따라서 전달되지 않은 각 뷰간의 span 조합을 재계산해
         *  홀수인 경우 해당하는 위치에 span 2를 차지하는 아이템이 존재하도록 리스트의 순서를 재구성해 반환함.
         */
        @JvmStatic
        fun reorderBySpan(items: ArrayListForExposureListItem<ExposureListItem>, startSpan: Int): Pair<ArrayList<ExposureListItem>, Int> {
            // span counts the columns already used in the current two-column row, starting from
            // the caller's startSpan. The count returned with the list is the same value after the
            // last item, so the next batch can continue that row.
            var span = startSpan
            val result = ArrayList<ExposureListItem>(items.size)
            // Works on a copy so that look-ahead moves can remove items without touching the
            // caller's list; an item leaves remaining only when it is moved forward.
            val remaining = ArrayList<ExposureListItem>(items)
            var index = 0
            while (index < remaining.size) {
                val item = remaining[index]
                // Items that do not implement SpanSizeProvider take both columns.
                val itemSpan = (item as? SpanSizeProvider)?.spanSize ?: 2
                val nextSpan = span + itemSpan
                if (nextSpan <= 2) {
                    result.add(item)
                    // A full row resets span to 0, and a half row keeps 1.
                    span = if (nextSpan < 2) nextSpan else 0
                } else {
                    // The item overflows a partly filled row, so a later item that fits is pulled
                    // forward. Example with startSpan 0 and A(1), B(2), C(1): A fills one column
                    // and B overflows. C moves in front of B to complete the row, then B starts a
                    // new row, giving A, C, B and span 0.
                    if (span > 0) {
                        val available = 2 - span
                        // Look ahead for an item that still fits into the current row.
                        val found = (index until remaining.size).firstOrNull { candidate ->
                            ((remaining[candidate] as? SpanSizeProvider)?.spanSize ?: 2) <= available
                        }
                        // index is not advanced after a move, so the same overflowing item is
                        // tried again against the updated row.
                        if (found != null && found != index) {
                            val moved = remaining[found]
                            val movedSpan = (moved as? SpanSizeProvider)?.spanSize ?: 2
                            result.add(moved)
                            remaining.removeAt(found)
                            span += movedSpan
                            if (span < 2) {
                                continue
                            }
                        }
                        // With nothing to pull forward, the row is closed with a gap and the same
                        // item is tried again at the start of a new row.
                        span = 0
                        continue
                    }
                    // Reached only with an empty row, which means the item is wider than two
                    // columns; it is added anyway and the row counts as full.
                    result.add(item)
                    span = if (itemSpan < 2) itemSpan else 0
                }
                index++
            }
            return Pair(result, span)
        }

        // True when the length elements of this array from fromIndex equal, by equals, the
        // elements of list. A length that differs from list.size gives false without comparing,
        // and an index past the array's end throws.
        @JvmStatic
        fun Array<*>.hasSubList(fromIndex: Int, length: Int, list: List<*>): Boolean {
            if (length == list.size) {
                for (i in 0 until length) if (this[fromIndex + i] != list[i]) return false
                return true
            }
            return false
        }

        // Formats length elements from fromIndex as [a, b, c]. An element that is the very
        // collection being printed, compared by identity, is written as (this Collection) so that
        // printing does not recurse into itself. The initial capacity of length * 3 + 2 is only a
        // size hint.
        @JvmStatic
        fun <T> Array<out T>.arrayToString(fromIndex: Int, length: Int, self: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) builder.append(", ")
                val child = this[fromIndex + i]
                if (child === self) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(child)
                }
            }
            builder.append("]")
            return builder.toString()
        }

        @JvmStatic
        fun parseIpv4(ipAddress: String?): Int {
            if (ipAddress == null) {
                return 0
            } else {
                try {
                    val address = Pattern.compile("\\.").split(ipAddress.trim { it <= ' ' })
                    if (address.size != 4) {
                        return 0
                    }
                    var loc1 = 0
                    // Only the low 8 bits of the first part reach the result: toByte keeps them,
                    // and shl(24) moves them to the top byte.
                    loc1 += address[0].trim { it <= ' ' }.toInt().toByte().toInt().shl(24)
                    loc1 += address[1].trim { it <= ' ' }.toInt().shl(16)
                    loc1 += address[2].trim { it <= ' ' }.toInt().shl(8)
                    loc1 += address[3].trim { it <= ' ' }.toInt()
                    return loc1
                } catch (e: Exception) {
                }
                return 0
            }
        }

        // Inflates a gzip byte array in 1024-byte chunks until read returns -1. Null input gives
        // null. For empty, truncated or non-gzip input a stream call throws; the exception is
        // swallowed and the result stays null. All three streams are closed in the finally block,
        // each inside its own try.
        @JvmStatic
        fun gzipDecompress(compressed: ByteArray?): ByteArray? {
            if (compressed == null) {
                return null
            }
            var bos: ByteArrayOutputStream? = null
            var decompressed: ByteArray? = null
            var gis: GZIPInputStream? = null
            var bis: ByteArrayInputStream? = null
            try {
                bis = ByteArrayInputStream(compressed)
                gis = GZIPInputStream(bis)
                val internalBuffer = ByteArray(1024)
                bos = ByteArrayOutputStream()
                while (true) {
                    val len = gis.read(internalBuffer, 0, 1024)
                    // Only -1 ends the loop; a read of 0 bytes just writes nothing and reads
                    // again.
                    if (len == -1) {
                        break
                    }
                    bos.write(internalBuffer, 0, len)
                }
                bos.flush()
                decompressed = bos.toByteArray()
            } catch (e: Exception) {
                // Invalid input yields null.
            } finally {
                if (bos != null) {
                    try {
                        bos.close()
                    } catch (e: Exception) {
                    }
                }
                if (gis != null) {
                    try {
                        gis.close()
                    } catch (e: IOException) {
                    }
                }
                if (bis != null) {
                    try {
                        bis.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return decompressed
        }

        @JvmStatic
        fun ipv4ToBytes(ipv4: String?): ByteArray {
            val buff = ByteArray(8)
            if (ipv4 != null) {
                var cnt = 0
                for (n in Pattern.compile("\\.").split(ipv4)) {
                    val i = n.toInt()
                    buff[cnt] = (i shr 8).and(0xff).toByte()
                    cnt++
                    buff[cnt] = i.and(0xff).toByte()
                    cnt++
                }
            }
            return buff
        }

        /**
         * Closes a Closeable and hides a possible IOException that could be thrown.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Only IOException is swallowed; any other exception from close still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ioe: IOException) {
                    // ignore
                }
            }
        }

        /**
         * Copies the raw resource file given by `rawResId` to `file`.
         * @param resources used to fetch the resource contents by `rawResId`.
         * @param rawResId the id of the raw resource
         * @return whether the copy was successful.
         */
        @JvmStatic
        fun copyRawResToInternalStorage(
            file: File,
            resources: Resources,
            rawResId: Int,
        ): Boolean {
            // openRawResource throws for an unknown id, and that exception is not caught here. The
            // finally block still runs with inputStream null, which closeQuietly ignores.
            var inputStream: InputStream? = null
            return try {
                inputStream = resources.openRawResource(rawResId)
                copyToFile(inputStream, file)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /**
         * The method copies the contents of an inputStream to a destFile.
         * @param inputStream the source stream
         * @param file the destination file
         * @return whether the copy was successful.
         */
        @JvmStatic
        fun copyToFile(
            inputStream: InputStream,
            file: File,
        ): Boolean {
            // Disk writes are allowed on this thread for the copy. The previous policy is restored
            // in finally, so the relaxed policy does not outlive the call even when the copy
            // fails.
            val oldPolicy = StrictMode.allowThreadDiskWrites()

            var outputStream: FileOutputStream? = null
            return try {
                // With append set to false, any existing file is truncated before writing.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (true) {
                    // The input stream is read to its end but not closed here;
                    // copyRawResToInternalStorage closes the stream it opened itself.
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) break
                    outputStream.write(buffer, 0, bytesRead)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * Reads a `BigDecimal` from the `parcel`, or null when the field is empty.
         * @param header the field header.
         * @param parcel the parcel to copy from.
         */
        @JvmStatic
        fun readBigDecimal(
            header: Int,
            parcel: Parcel,
        ): BigDecimal? {
            // The payload holds the unscaled value as a BigInteger byte array in two's-complement
            // big-endian order, followed by the scale int. Bytes 04 D2 are 1234, and with scale 2
            // the result is 12.34.
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val byteArray = parcel.createByteArray()
            val scale = parcel.readInt()
            parcel.setDataPosition(pos + size)
            return BigDecimal(BigInteger(byteArray), scale)
        }

        // Returns null for an absent field. Otherwise it reads the bundle and jumps to the
        // declared end, so the next header is read from the right place.
        @JvmStatic
        fun readBundle(
            header: Int,
            parcel: Parcel,
        ): Bundle? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(pos + size)
            return bundle
        }

        // createByteArray reads the array's own length prefix from the payload, so the field size
        // and the element count are separate values; the jump uses the field size.
        @JvmStatic
        fun readByteArray(
            header: Int,
            parcel: Parcel,
        ): ByteArray? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(pos + size)
            return bytes
        }

        // Follows the readByteArray pattern for an int array: the result's length comes from the
        // length stored in the payload, not from the field size.
        @JvmStatic
        fun readIntArray(
            header: Int,
            parcel: Parcel,
        ): IntArray? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val ints = parcel.createIntArray()
            parcel.setDataPosition(pos + size)
            return ints
        }

        // This reader takes the parcel first and the header second, unlike most readers here. The
        // creator reads from the current position, and the cursor then moves to the declared end
        // however much it consumed.
        @JvmStatic
        fun <T : Parcelable> readParcelable(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>,
        ): T? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelResult: T? = creator.createFromParcel(parcel)
            parcel.setDataPosition(pos + size)
            return parcelResult
        }

        // An absent field gives null. Otherwise Parcel.readString reads the value and the cursor
        // jumps to the field end.
        @JvmStatic
        fun readString(
            header: Int,
            parcel: Parcel,
        ): String? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.readString()
            parcel.setDataPosition(pos + size)
            return result
        }

        // Size 0 gives null for the whole array; the element type allows null entries inside a
        // present array.
        @JvmStatic
        fun readStringArray(
            header: Int,
            parcel: Parcel,
        ): Array<String?>? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val stringArray = parcel.createStringArray()
            parcel.setDataPosition(pos + size)
            return stringArray
        }

        // Size 0 gives null rather than an empty list, and the cursor ends at the declared field
        // end.
        @JvmStatic
        fun readStringArrayList(
            header: Int,
            parcel: Parcel,
        ): ArrayList<String?>? {
            val size = readSize(header, parcel)
            val pos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val stringArrayList = parcel.createStringArrayList()
            parcel.setDataPosition(pos + size)
            return stringArrayList
        }

        // Draws a vertical block with an optional group of nudging tags followed by the title
        // text. The tag block and its spacer appear only when the first nudging entry has content;
        // after that check every entry is drawn, including ones whose content is null.
        @Composable
        @JvmStatic
        fun DescriptionSection(
            titleData: CommonTitle,
        ) {
            Column {
                val c = titleData.nudgingList?.firstOrNull()?.content

                if (c != null) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        titleData.nudgingList?.forEach {
                            // Brand entries get a 16dp icon and no padding; other entries get a
                            // 12dp icon with 4dp horizontal and 2dp vertical padding.
                            val isBrand = it.type == DescriptionNudgingType.Brand
                            val content = it.content
                            val texts = content?.texts
                            val titleText = if (texts == null) null else buildDisplayText(texts)
                            val iconUrl = content?.icon?.imageUrl
                            // A null or empty image URL means no icon is passed to the tag.
                            val iconImage = if (!iconUrl.isNullOrEmpty()) {
                                ImageData(
                                    imageUrl = iconUrl,
                                    imageIconContentDescription = content?.icon?.contentDescription,
                                    height = if (isBrand) 16.dp else 12.dp,
                                )
                            } else {
                                null
                            }
                            val paddingValues = if (isBrand) PaddingValues(0.dp) else PaddingValues(
                                horizontal = 4.dp,
                                vertical = 2.dp
                            )
                            // The entry's own color wins over its content's, and with neither the
                            // tag is fully transparent. A string the parser rejects is logged and
                            // replaced by opaque black, not by transparent.
                            val colorText = it.backgroundColor ?: content?.backgroundColor ?: "#00000000"
                            val colorInt = runCatching {
                                ColorParser.parseColor(colorText)
                            }.onFailure { e ->
                                ErrorLogger.log(e)
                            }.getOrDefault(0xFF000000.toInt())
                            TagBox(
                                TagBoxData(
                                    paddingValues = paddingValues,
                                    backgroundColor = Color(colorInt),
                                    content = {
                                        NudgingTagContent(
                                            title = titleText,
                                            imageData = iconImage,
                                            isNudgingOption = isBrand,
                                        )
                                    },
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(titleData.nudgingSpacing))
                }

                // For a Subtitle, a non-empty highlight is drawn in a resource color and followed
                // by a non-breaking space, then the description. appended is non-null only when a
                // description was added. Otherwise the plain title is appended, which can follow a
                // highlight when the description is empty. Any other title type shows the title
                // alone.
                val annotatedString = buildAnnotatedString {
                    val subtitle = titleData as? Subtitle
                    val appended = if (subtitle == null) null else {
                        val sDesc = subtitle.highlightText
                        if (!sDesc.isNullOrEmpty()) {
                            withStyle(SpanStyle(color = colorResource(2131099775))) { append(sDesc) }
                            append("\u00a0")
                        }
                        val dDesc = subtitle.descriptionText
                        if (!dDesc.isNullOrEmpty()) {
                            append(dDesc)
                        } else null
                    }
                    if (appended == null) {
                        append(titleData.title)
                    }
                }

                val maxLines = titleData.maxLines
                // Extra line height is trimmed at both the first and last line and the text is
                // centered within each line, so lineHeight adds no padding above or below the
                // block.
                val textStyle = titleData.titleStyle().copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
                val lineHeight = titleData.titleLineHeight

                // A null titleLineHeight leaves line height unspecified, so the style's own value
                // applies, and text past maxLines ends in an ellipsis.
                Text(
                    text = annotatedString,
                    lineHeight = lineHeight?.sp ?: TextUnit.Unspecified,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = textStyle,
                )
            }
        }

        // Lays out the service-delivery toggle items in a wrapping row with 14dp side padding and
        // the items centered vertically. isOn is handed to the toggleState modifier together with
        // an empty callback.
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun ToggleContent(
            data: HomeServiceDeliveryData,
            isOn: Boolean,
        ) {
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .toggleState(isOn) { },
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                ServiceDeliveryToggleItems(data)
            }
        }
    }
}
