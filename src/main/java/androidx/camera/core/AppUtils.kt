// Decompiled-style code that drives the Composer and ComposeUiNode directly, as the Compose compiler
// writes it; those members are internal to Compose, hence the suppression and opt-in below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.camera.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView


import logging.AppLogger
import bannersections.BannerCurationDSection
import bannersections.BannerCurationDVariantSection
import bannersections.BannerThumbnailA2Section
import bannersections.BannerThumbnailA3Section
import bannersections.BannerThumbnailASection
import bannersections.BannerThumbnailBSection
import bannersections.BannerThumbnailCSection
import barcode.BitGrid
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.elbenix.impl.im.init.ImSdkInit
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.d_2
import drawing.DrawTarget
import kotlin.jvm.functions.Function1
import imagesection.ImageSectionContent
import imagesection.ImageSectionData
import imagesection.ImageSectionRestart
import logging.LoggerHolder
import sectionlambdas.SectionSemantics

import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import mtopsdk.mtop.domain.MtopResponse


@Suppress("UNUSED")
abstract class AppUtils : d_2 {
    /**
     * Encodes the given contents to a boolean array where `true` represents a barcode pattern
     * and `false` represents a space.
     */
    abstract fun encodeBits(contents: String): BooleanArray

    abstract fun drawPattern(target: DrawTarget?, xOffset: Float, yOffset: Float)

    /**
     * Returns the default margin value.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * Contents must not be empty. Each encoded bit becomes a vertical bar `multiple` pixels wide,
     * centered in an image at least 200 pixels wide and exactly 200 pixels tall.
     */
    override fun j(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>): BitGrid {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val defaultMargin = getDefaultMargin()
        // The MARGIN hint is converted through toString(), so either an Integer or a numeric
        // String works. A non-numeric value throws NumberFormatException.
        val margin = if (hints.containsKey(EncodeHintType.MARGIN)) {
            hints[EncodeHintType.MARGIN]!!.toString().toInt()
        } else {
            defaultMargin
        }

        val code = encodeBits(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        val outputWidth = maxOf(200, fullWidth)
        val outputHeight = maxOf(1, 200)
        // Integer scale factor. For example, 50 bits with margin 10 gives fullWidth 60, multiple 3
        // and leftPadding (200 - 150) / 2 = 25. For 95 bits, fullWidth 105 gives multiple 1 and
        // leftPadding 52. When fullWidth exceeds 200, the output is fullWidth wide and multiple is
        // 1.
        val multiple = outputWidth / fullWidth
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitGrid(outputWidth, outputHeight)

        var outputX = leftPadding
        for (inputX in 0 until inputWidth) {
            if (code[inputX]) {
                output.fillRegion(outputX, 0, multiple, outputHeight)
            }
            outputX += multiple
        }

        return output
    }

    companion object {

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        // Cache para evitar verificações repetidas
        @JvmField
        var isMainProcessCache: Boolean? = null

        @JvmField
        var processNameCache: String? = null

        @JvmField
        var preApkInfoCache: HashMap<String, String?>? = null

        /**
         * True for layouts 7 and 8 on every SDK, 26 and 27 from Android S, and 30 from Tiramisu.
         * Any other value is false.
         */
        @JvmStatic
        fun needsCompatLayout(layout: Int): Boolean {
            return when {
                layout == 8 || layout == 7 -> true
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (layout == 26 || layout == 27) -> true
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && layout == 30 -> true

                else -> false
            }
        }

        @JvmStatic
        fun isCustomScheme(scheme: String): Boolean {
            return when (scheme) {
                "montelena", "intent", "market", "tel", "file", "http", "https", "ralmelix" -> false
                else -> true
            }
        }

        /**
         * Loads a drawable resource as a painter: XML resources are parsed as vector graphics,
         * anything else is decoded as a bitmap.
         */
        @JvmStatic
        fun rememberVectorPainter(
            id: Int,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ): androidx.compose.ui.graphics.painter.Painter {
            // Compose's own painterResource: XML resources load as vector graphics, anything
            // else as a bitmap, both cached per resource id.
            return app.compose.jvm.ComposerCalls.painterResource(id, composer, changed)
        }

        /**
         * Sets the text on the view only when it differs from the current text.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, newText: CharSequence?) {
            val oldText: CharSequence? = view.text
            // A null new text counts as unchanged when the current text is empty. Returning early
            // avoids TextView.setText and the listener callbacks and relayout it triggers.
            if (newText === oldText || (newText == null && oldText!!.length == 0)) {
                return
            }
            if (newText is Spanned) {
                // Spanned text is compared with equals, so a difference in spans alone still
                // causes the text to be set.
                if ((newText as Spanned).equals(oldText)) {
                    return  // No change in the spans, so don't set anything.
                }
            } else if ((if (newText == null) 1 else 0) == if (oldText != null) 0 else 1) {
                if (newText != null) {
                    val length: Int = newText.length
                    if (length == oldText!!.length) {
                        var i = 0
                        while (i < length) {
                            if (newText[i] != oldText[i]) { break }
                            i++
                        }
                        if (i == length) {
                            return
                        }
                    }
                } else {
                    return  // Both are null
                }
            }
            view.text = newText
        }

        /**
         * Creates a [Task] that is completed after all of the given ones have
         * completed.
         *
         * If no task is provided, returns a task that is completed with the value null.
         *
         * @param tasks the collection of tasks to wait on for completion
         * @return a new task that is completed after the provided tasks have completed
         */
        @JvmStatic
        fun allTasks(tasks: List<Task<*>?>?): Task<Void> {
            // Play services' whenAll: a null or empty list yields a task completed with null, and a
            // null element is rejected before any listener is attached.
            return Tasks.whenAll(tasks as Collection<Task<*>>?)
        }

        /**
         * Combines multiple tasks into one task that resolves once all submitted tasks have completed.
         */
        @JvmStatic
        fun combineTasks(vararg tasks: Task<*>): Task<List<Task<*>>> {
            // No arguments yields a task already completed with an empty list.
            return Tasks.whenAllComplete(*tasks)
        }

        /**
         * Returns the result of a completed task.
         * @param task task to get result from.
         * @return return task result
         * @throws CancellationException if the task was canceled
         * @throws ExecutionException if the task failed
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            // Called only for completed tasks.
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.exception)
            }
        }

        /**
         * Blocks the current thread until the provided task completes.
         *
         * Cannot be called on the main (UI) thread.
         *
         * @param task the task to completed
         * @return the result of the task
         * @throws InterruptedException if the current thread is interrupted while waiting for the task to complete
         * @throws CancellationException if the task is canceled
         * @throws ExecutionException if the task failed with an exception
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>): Any? {
            // Play services' await: not on the main thread; a complete task is read directly.
            return Tasks.await(task)
        }

        /**
         * Blocks the current thread until the provided task completes.
         *
         * Cannot be called on the main (UI) thread.
         *
         * @param task the task to completed
         * @param timeout the maximum time to wait
         * @param timeUnit the time unit of the timeout argument
         * @return the result of the task
         * @throws InterruptedException if the current thread is interrupted while waiting for the task to complete
         * @throws java.util.concurrent.TimeoutException if specified timeout expired
         * @throws CancellationException if the task is canceled
         * @throws ExecutionException if the task failed with an exception
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: Task<*>, timeout: Long, timeUnit: TimeUnit?): Any? {
            // If the task does not complete within the timeout, TimeoutException is thrown and the
            // task itself is left running.
            return Tasks.await(task, timeout, timeUnit!!)
        }

        /**
         * Lays out the images of a section in a flow row.
         */
        @JvmStatic
        fun ImageSection(
            section: ImageSectionData,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var modifier = modifier
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1198303730)
            // The dirty bits record which arguments changed. When nothing changed and skipping is
            // allowed, the body is skipped and the previous output is kept.
            var dirty = (if (composerImpl.changed(section)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier
                }
                var images: Any? = section.getImages()
                // Null images are laid out as an empty list.
                if (images == null) {
                    images = emptyList<Any>()
                }
                val button = section.getButton()
                // The button counts only if it has a non-null label.
                val hasButton = (button?.label) != null
                val sectionChanged = if ((dirty and 0xe) == 4) 1 else 0
                var semanticsBlock = composerImpl.rememberedValue()
                // The semantics block is rebuilt only when the section changed or nothing has been
                // remembered yet.
                if (sectionChanged != 0 || semanticsBlock === androidx.compose.runtime.Composer.Empty) {
                    semanticsBlock = SectionSemantics(section, 12)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                androidx.compose.foundation.layout.e_2.b(
                    androidx.compose.ui.semantics.s_2.a(modifier, semanticsBlock as Function1<*, *>),
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.foundation.layout.Arrangement.e,
                    null,
                    0,
                    Int.MAX_VALUE,
                    app.compose.jvm.ComposerCalls.rememberComposableLambda(799024435, true, ImageSectionContent(images, 0, section, hasButton), composerImpl, 54),
                    composerImpl,
                    1769904,
                    24
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val finalModifier = modifier
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the same arguments, so a recomposition of this scope
                // reruns with them.
                scope.updateScope(ImageSectionRestart(changed, section, finalModifier, defaults, 0))
            }
        }

        @JvmStatic
        fun getStringResourceByName(context: Context?, name: String?): String? {
            if (context != null) {
                try {
                    val resources = context.resources
                    if (resources != null) {
                        val identifier = resources.getIdentifier(name, "string", context.packageName)
                        // An identifier of 0 means no string with that name exists. Any exception
                        // during lookup also yields null.
                        if (identifier != 0) {
                            return context.getString(identifier)
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
            return null
        }

        /**
         * Extrai informações de pré-instalação do SharedPreferences "manufacture_config"
         * Retorna o HashMap com as informações (vazio se não for pré-instalação) ou null se o contexto for nulo
         */
        @JvmStatic
        fun getPreApkInfo(context: Context?): Map<String, String?>? {
            // 如果已经有缓存，直接返回缓存结果
            val cached = preApkInfoCache
            if (cached != null) {
                return cached
            }
            if (context == null) {
                AppLogger.w("AppInfoUtil", "getInfoForPreApk context is null")
                return null
            }
            // 初始化缓存
            preApkInfoCache = HashMap()
            try {
                val sharedPreferences =
                    context.getSharedPreferences("manufacture_config", Context.MODE_PRIVATE)
                // Missing string values default to "".
                val isPreLoad = sharedPreferences.getBoolean("preLoad", false)
                val versionName = sharedPreferences.getString("preLoad_VersionName", "")
                val channel1 = sharedPreferences.getString("preLoad_Channel1", "")
                val channel2 = sharedPreferences.getString("preLoad_Channel2", "")

                // 只有在标识为预装包时才添加到cache中
                if (isPreLoad) {
                    preApkInfoCache!!["preLoad"] = "true"
                    preApkInfoCache!!["preLoad_VersionName"] = versionName
                    preApkInfoCache!!["preLoad_Channel1"] = channel1
                    preApkInfoCache!!["preLoad_Channel2"] = channel2
                }
            } catch (e: Exception) {
                AppLogger.e(e, "AppInfoUtil")
            }
            AppLogger.d("AppInfoUtil", "getInfoForPreApk preInfoMap", preApkInfoCache)
            return preApkInfoCache
        }

        /**
         * Verifica se o aplicativo está em primeiro plano
         */
        @JvmStatic
        fun isAppForeground(context: Context?): Boolean {
            // A null context reports false. Any failure, or the package's process not appearing in
            // the list, reports true.
            if (context == null) return false
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val powerManager =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val packageName = context.packageName

                val appProcesses = activityManager.runningAppProcesses
                for (appProcess in appProcesses) {
                    AppLogger.d(
                        "AppInfoUtil",
                        "appProcess.processName",
                        appProcess.processName,
                        "appProcess.importance",
                        appProcess.importance
                    )
                    if (appProcess.processName == packageName) {
                        val state = appProcess.importance
                        // The app counts as foreground only if its importance is neither CACHED
                        // nor FOREGROUND_SERVICE and the screen is on.
                        val isForeground = state != ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED  // 检测后台应用
                                && state != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                && powerManager.isScreenOn
                        return isForeground
                    }
                }
            } catch (ignored: Throwable) {
            }

            // Retorna true por padrão
            return true
        }

        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Inserts a key/value pair so the key lands at index. index must be in 0..size. For
            // example, [a, b, c, d] at index 2 gives [a, b, key, value, c, d].
            val newArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the pair at index and index + 1. For example, [a, b, c, d, e, f] at index 2
            // gives [a, b, e, f].
            val newArray = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        @JvmStatic
        fun removeElementAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the single element at index. index must be in 0 until size.
            val newArray = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        /**
         * Writes alternating runs of [startWhite] and its negation into [row] starting at [x];
         * returns the total number of cells written.
         */
        @JvmStatic
        fun fillRuns(row: BooleanArray, x: Int, runs: IntArray, startWhite: Boolean): Int {
            // For example, runs [2, 1, 3] starting at x = 0 with startWhite true write T, T, F, T,
            // T, T and return 6. Writing past the end of row throws
            // ArrayIndexOutOfBoundsException.
            var x = x
            var added = 0
            var color = startWhite
            for (aRun in runs) {
                var i = 0
                while (i < aRun) {
                    row[x] = color
                    i++
                    x++
                }
                added += aRun
                color = !color
            }
            return added
        }

        @JvmStatic
        fun getProcessName(context: Context?): String? {
            val cached = processNameCache
            if (cached != null) return cached
            var processName: String? = ""
            // A null context returns "" without caching it.
            if (context == null) return ""
            // From API 28 the public Application.getProcessName() is used. Older releases try
            // reflection first, then match this pid against the running processes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                try {
                    // 通过反射获取
                    val activityThreadClass = Class.forName(
                        "android.app.ActivityThread",
                        false,
                        Application::class.java.classLoader
                    )
                    val declaredMethod = activityThreadClass.getDeclaredMethod("currentProcessName")
                    declaredMethod.isAccessible = true
                    val invoke = declaredMethod.invoke(null)
                    processName = if (invoke is String) invoke else null
                } catch (ignored: Throwable) {
                    try {
                        // 通过ActivityManager 获取进程名将
                        val pid = android.os.Process.myPid()
                        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                        if (systemService != null) {
                            for (processInfo in systemService.runningAppProcesses) {
                                if (processInfo.pid == pid) {
                                    processName = processInfo.processName
                                    break
                                }
                            }
                        }
                    } catch (ignoredAgain: Throwable) {
                    }
                }
            }
            // An empty string is cached like any other name. A null result leaves the cache unset,
            // so the next call looks the name up again.
            processNameCache = processName
            return processName
        }

        @JvmStatic
        fun buildResponseMap(response: MtopResponse, requestContext: Any?): LinkedHashMap<String, Any?> {
            val map = linkedMapOf<String, Any?>(
                "retCode" to response.retCode,
                "responseCode" to response.responseCode,
                "requestContext" to requestContext,
                "retMsg" to response.retMsg
            )
            // responseData is added only when the response has a data object.
            response.dataJsonObject?.toString()?.let { map["responseData"] = it }
            return map
        }

        @JvmStatic
        fun buildResponseMapWithBody(
            response: MtopResponse,
            requestContext: Any?,
            apiName: String
        ): LinkedHashMap<String, Any?> {
            val map = linkedMapOf<String, Any?>(
                "retCode" to response.retCode,
                "responseCode" to response.responseCode,
                "requestContext" to requestContext
            )
            val dataJsonObject = response.dataJsonObject
            if (dataJsonObject != null) {
                var responseBody: String? = dataJsonObject.toString()
                if (responseBody != null) {
                    // Wrap a bare send-message response into a "result" array
                    if (apiName.equals("sendImMessage", ignoreCase = true)) {
                        val initializedKeys = ImSdkInit.initializedKeys
                        if (responseBody.length != 0) {
                            try {
                                val parsedObject = JSON.parseObject(responseBody)
                                if (parsedObject != null && !parsedObject.containsKey("result")) {
                                    val bizUnique = parsedObject.getString("bizUnique")
                                    if (bizUnique != null && bizUnique.length != 0) {
                                        val normalizedParsedObject: MutableMap<String, Any?> =
                                            com.alibaba.fastjson.JSONObject(parsedObject)
                                        normalizedParsedObject["success"] = true
                                        val parsed = com.alibaba.fastjson.JSONObject()
                                        val parsedArray = JSONArray()
                                        parsedArray.add(normalizedParsedObject)
                                        parsed["result"] = parsedArray
                                        responseBody = parsed.toJSONString()
                                    }
                                }
                            } catch (exception: Exception) {
                                val message = "normalizeSendMessageResponseBody parse failed: ${exception.message}"
                                val logger = LoggerHolder.instance
                                if (logger != null) {
                                    logger.log("RalmelixMtopConnection", message, null)
                                }
                            }
                        }
                    }
                    map["responseData"] = responseBody
                }
            }
            return map
        }

        @JvmStatic
        fun isMainProcess(context: Context?): Boolean {
            val cached = isMainProcessCache
            if (cached != null) {
                return cached
            }
            // A null context returns true without caching it.
            if (context == null) {
                return true
            }
            try {
                val packageName = context.packageName
                val processName = context.packageManager.getPackageInfo(packageName, 0).applicationInfo!!.processName
                val currentProcessName = getProcessName(context)
                // Names are compared ignoring case. If either name is empty, this is treated as
                // the main process.
                val equalsIgnoreCase = if (!TextUtils.isEmpty(processName) && !TextUtils.isEmpty(currentProcessName)) {
                    currentProcessName!!.equals(processName, ignoreCase = true)
                } else {
                    true
                }
                isMainProcessCache = equalsIgnoreCase
                return equalsIgnoreCase
            } catch (ignored: Throwable) {
                return true
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun callTask(callable: Callable<*>, executor: Executor): Task<*> {
            // The task is returned right away and completed later on the executor.
            return Tasks.call(executor, callable as Callable<Any?>)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive bound, so it may equal size.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(androidx.camera.camera2.internal.C_2.x(toIndex, size, "toIndex (",
                        ") is greater than size (", ")."))
            }
        }

        @JvmStatic
        fun failedTask(exception: Exception): Task<*> = Tasks.forException<Any?>(exception)

        @JvmStatic
        fun completedTask(result: Any?): Task<*> = Tasks.forResult(result)

        @JvmStatic
        fun createSectionForType(type: ContentType): androidx.camera.core.impl.utils.n_2? {
            return when (type) {
                ContentType.BannerCurationD -> BannerCurationDSection()
                // BannerCurationD2 and D3 share one section class and differ only by variant 0 or
                // 1. Content types not listed return null.
                ContentType.BannerCurationD2 -> BannerCurationDVariantSection(0)
                ContentType.BannerCurationD3 -> BannerCurationDVariantSection(1)
                ContentType.BannerThumbnailA -> BannerThumbnailASection()
                ContentType.BannerThumbnailB -> BannerThumbnailBSection()
                ContentType.BannerThumbnailA2 -> BannerThumbnailA2Section()
                ContentType.BannerThumbnailA3 -> BannerThumbnailA3Section()
                ContentType.BannerThumbnailC -> BannerThumbnailCSection()

                else -> null
            }
        }

        /**
         * Reads the platform emoji consistency set through reflection; returns an empty set
         * when it is unavailable or holds anything other than code point arrays.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                // The platform class is reached by reflection, because it exists only on some
                // releases. A missing class, a null result or any element that is not an IntArray
                // gives an empty set.
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (ignored: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun getApplication(): RalmelixApplication {
            val holder = BaseApplication.instance
            return androidx.credentials.r_2.D() as RalmelixApplication
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // Takes a 5-bit slice of index, in the range 0..31. For example, index 70 with shift 5
            // gives 2.
            return (index shr shift) and 0x1f
        }
    }
}
