/*
 * Gathers static helpers for Kotlin and Java callers that share almost no state: Coil-backed
 * Compose image composables, fragment transactions, status-bar styling, id generation, login-URL
 * routing, a component dependency check, a reflective resource-cache flush, a scroll-capture
 * search and thin wrappers over coroutine intrinsics. The only shared state is in the companion's
 * reflection fields. flushThemedResourceCache fills them on its first call and reuses them on
 * later calls. An AppUtils instance just owns one Compose change list: work recorded into host is
 * replayed by applyChanges or dropped by dispose. The file-level suppression lets this code use
 * Compose internals such as Operations, SlotWriter, unmergedConfig and findCoordinatorToGetBounds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.layout

import app.option.accessibility.StateAccessibilityDelegate
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.url.executors.LoginUrlExecutor
import com.ebay.kr.gmarketui.widget.WidgetAccessibilityDelegate
import com.ebay.kr.mage.common.extension.ColorBackgroundListener
import com.ebay.kr.main.common.BaseFragment
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.Component
import descriptors.Descriptor
import descriptors.KClassDescriptor
import ids.IdStore
import java.lang.reflect.Field
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import app.home.model2.BannerComponentModel
import mtopsdk.mtop.intf.MtopSetting
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.isHidden
import logging.AppLogger
import wrapping.WrappedDescriptor
import androidx.media3.common.audio.AppUiUtils

/**
 * Wraps one change list (host). Callers record into it, then either replay it through applyChanges
 * or throw it away through dispose.
 */
class AppUtils {

    // region fields
    @JvmField
    val host = androidx.compose.runtime.changelist.Operations()
    // endregion

    // region methods
    fun dispose() = host.clear()
    /**
     * Runs every pending operation in host in recorded order against the given applier, slot
     * writer and remember manager, then empties host, so a second call with nothing newly recorded
     * does nothing.
     */
    fun applyChanges(
        target: androidx.compose.runtime.Applier<*>,
        slots: androidx.compose.runtime.SlotWriter,
        state: androidx.compose.runtime.RememberManager,
        context: androidx.compose.runtime.changelist.OperationErrorContext
    ) = host.executeAndFlushAllPendingOperations(target, slots, state, context)
    // endregion

    companion object {

        const val NO_FLAGS = 0x0
        const val NO_OPTIONS = 0x0

        @JvmField
        var workerThread: Thread? = null

        // region fields
        @JvmField
        var themedCacheField: Field? = null
        @JvmField
        var themedCacheClassLookupDone = false
        // Loaded once by flushThemedResourceCache. It stays null when the class cannot be found,
        // and then every later flush returns at once.
        @JvmField
        var themedResourceCacheClass: Class<*>? = null
        // Set after the first lookup attempt whether or not it succeeded, so a failed
        // Class.forName is not retried.
        @JvmField
        var themedCacheClassChecked = false
        // Found once on themedResourceCacheClass and made accessible. It stays null if the field
        // is missing, which ends every later flush early.
        @JvmField
        var unthemedEntriesField: Field? = null
        // Set after the first field lookup whatever its outcome, so a missing field is logged once
        // rather than on each flush.
        @JvmField
        var unthemedEntriesFieldChecked = false
        @JvmField
        var resourceField: Field? = null
        @JvmField
        var resourceFieldChecked = false
        // endregion

        // region methods
        @JvmStatic
        @Composable
        fun ThumbnailImage(
            modifier: Modifier,
            item: BannerComponentModel,
            action: () -> Unit,
            alpha: Float
        ) {
            // The passed modifier and radius are not applied: the frame is always full width with 8dp corners.
            val context = LocalContext.current
            // Shared by the placeholder, the remote image and the overlay, so all three layers
            // cover the same rounded frame. aspectRatio is width over height, so a 300dp-wide
            // frame is about 499dp tall.
            val shape = RoundedCornerShape(8.dp)
            val imageModifier = Modifier.fillMaxWidth(1.0f).aspectRatio(0.60150373f).clip(shape)
            // Keyed on the URL, so recomposition reuses the request and only a new imageUrl builds
            // another one.
            val imageRequest = remember(item.imageUrl) {
                ImageRequest.Builder(context)
                    .data(item.imageUrl)
                    .crossfade(true)
                    .build()
            }
            Box(modifier = Modifier.fillMaxWidth(1.0f)) {
                // Placeholder drawn underneath the remote image.
                Image(
                    painter = painterResource(2131232199),
                    contentDescription = null,
                    modifier = imageModifier,
                    alignment = androidx.compose.ui.Alignment.TopCenter,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
                // Remembered on item, action and context, so the clickable keeps the same lambda
                // across recompositions until one of them changes. It only forwards to action.
                val onClick = remember(item, action, context) { { action() } }
                // Drawn over the placeholder, which shows through until the image arrives and
                // fades in. This is the only layer given a click handler.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = imageModifier.clickable(onClick = onClick),
                    alignment = androidx.compose.ui.Alignment.TopCenter,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
                // Light dimming overlay on top of the image.
                Box(
                    modifier = imageModifier.background(
                        androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.04f)
                    )
                )
            }
        }

        @JvmStatic
        @Composable
        fun RemoteImage(
            url: String,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment,
            contentScale: ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
            alpha: Float,
            colorFilter: ((AsyncImagePainter.State) -> Unit)? = null,
        ) {
            // Alignment and alpha are fixed regardless of the passed values.
            val resolved = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build()
            // Unlike ThumbnailImage, the request is rebuilt on every recomposition. colorFilter is
            // handed to Coil as onState, so it is called on each change of the painter's loading
            // state.
            AsyncImage(
                model = resolved,
                contentDescription = contentDescription,
                modifier = modifier,
                onState = colorFilter,
                alignment = androidx.compose.ui.Alignment.Center,
                contentScale = contentScale,
                alpha = 1.0f
            )
        }

        /**
         * [RemoteImage] in the plain form decompiled-style Kotlin calls it by (the shrunk I0.a_2.b),
         * with the caller's composer and changed flags last: the call is built as a composable
         * lambda and invoked with that composer. A null alignment is the centre, where RemoteImage
         * draws anyway, and a null content scale RemoteImage's default, Fit. A null url (Java
         * callers pass their item's nullable imageUrl) is loaded as the empty string, as
         * ThumbnailComposables does before its call.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun remoteImage(
            url: String?,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            onState: ((AsyncImagePainter.State) -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            // At runtime a composable lambda takes the composer and the changed flags as its
            // parameters, which is why the cast below can invoke it directly with the caller's
            // composer.
            val content: @Composable () -> Unit = {
                RemoteImage(
                    url.orEmpty(),
                    contentDescription,
                    modifier,
                    alignment ?: Alignment.Center,
                    contentScale ?: ContentScale.Fit,
                    alpha,
                    onState,
                )
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
        }


        // Fills 16 bytes from four 32-bit values: whole seconds since the epoch, the low 32 bits
        // of nanoTime and two random ints, placed at offsets 0, 4, 8 and 12. Base64 with NO_WRAP
        // turns those 16 bytes into 24 characters on one line: five full 3-byte groups plus one
        // padded group.
        @JvmStatic
        fun generateUniqueId(): String {
            val timestamp = (System.currentTimeMillis() / 1000L).toInt()
            val nanoTime = System.nanoTime().toInt()
            // A new Random is created for each value, so no generator is shared between callers.
            val randomNumber1 = Random().nextInt()
            val randomNumber2 = Random().nextInt()

            val timestampBytes = AppUiUtils.intToBytes(timestamp)
            val nanoTimeBytes = AppUiUtils.intToBytes(nanoTime)
            val random1Bytes = AppUiUtils.intToBytes(randomNumber1)
            val random2Bytes = AppUiUtils.intToBytes(randomNumber2)
            val buffer = ByteArray(16)
            System.arraycopy(timestampBytes, 0, buffer, 0, 4)
            System.arraycopy(nanoTimeBytes, 0, buffer, 4, 4)
            System.arraycopy(random1Bytes, 0, buffer, 8, 4)
            System.arraycopy(random2Bytes, 0, buffer, 12, 4)
            return android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP)
        }


        // Returns the stored session id when util.hasText accepts it, and otherwise a fresh id
        // from generateUniqueId. The fresh id is not written to IdStore, so repeated calls while
        // the store is empty return different ids.
        @JvmStatic
        fun resolveSessionId(): String {
            val random = IdStore.random
            // The read happens under the IdStore class monitor, the same lock resolveDeviceId
            // uses.
            val currentId = synchronized(IdStore::class.java) { IdStore.sessionId }
            return if (!util.hasText(currentId)) generateUniqueId() else currentId
        }

        // Applies the same rule as resolveSessionId, but to IdStore.deviceId: the stored value if
        // util.hasText accepts it, otherwise an unsaved fresh id.
        @JvmStatic
        fun resolveDeviceId(): String {
            val random = IdStore.random
            val currentId = synchronized(IdStore::class.java) { IdStore.deviceId }
            return if (!util.hasText(currentId)) generateUniqueId() else currentId
        }

        @JvmStatic
        fun addFilterFragment(
            activity: AppCompatActivity,
            fragment: BaseFragment,
            containerId: Int,
            flags: Int
        ) {
            // Bit 4 of flags drops the tag. For example, flags 5 gives a null tag, while flags 2
            // gives filterFragment, which findFragmentByTag can later find.
            val fragmentTag = if (flags and 4 != 0) null else "filterFragment"
            val transaction = activity.supportFragmentManager.beginTransaction()
            // add places the fragment on top of whatever containerId already shows. The back-stack
            // entry lets Back remove it again.
            transaction.add(containerId, fragment, fragmentTag)
            transaction.addToBackStack(null)
            // commit only schedules the transaction. The fragment is attached later on the main
            // thread, not by the time this returns.
            transaction.commit()
        }

        // Pushes fragment into containerId without a tag, using the custom transitions, and
        // records it on the back stack so Back plays the pop animations.
        @JvmStatic
        fun replaceFragmentWithAnimation(
            activity: AppCompatActivity,
            fragment: Fragment,
            containerId: Int
        ) {
            activity.supportFragmentManager.beginTransaction().apply {
                // Animations apply only to operations added after this call, so it must come
                // before add.
                // The screen slides in from the right over the one underneath, which stays put,
                // and leaves to the right (the common transitions of AnimationResources; the
                // animation numbers of type 0x7f01 cannot be pinned in this build).
                setCustomAnimations(lib.common.core.resource.anim.AnimationResources.push_enter, lib.common.core.resource.anim.AnimationResources.start_exit, lib.common.core.resource.anim.AnimationResources.finish_enter, lib.common.core.resource.anim.AnimationResources.push_exit)
                addToBackStack(null)
                add(containerId, fragment, null)
                addToBackStack(null)
                commit()
            }
        }

        // Sets the x-gmkt-sid header among MtopSetting's global parameters for later requests, or
        // removes it when sellerId is blank, and logs either outcome under GmktSellerTrace.
        @JvmStatic
        fun setSellerIdHeader(sellerId: String) {
            // A whitespace-only id counts as blank and removes the header instead of sending it.
            if (sellerId.isBlank()) {
                MtopSetting.removeParam("INNER", "HEADER", "x-gmkt-sid")
                AppLogger.logger.info("GmktSellerTrace", "mtop global header x-gmkt-sid REMOVED (blank userId)")
            } else {
                val str = sellerId
                MtopSetting.setParam("INNER", "HEADER", "x-gmkt-sid", str)
                AppLogger.logger.info(
                    "GmktSellerTrace",
                    "mtop global header x-gmkt-sid=$str (activeSellerId=null loginUserId=$sellerId)",
                )
            }
        }

        // On API 35 and later with a color other than -1, ColorBackgroundListener paints behind
        // the status bar through the decor view's insets, and only the icon appearance is set.
        // Otherwise bit 8192 of the legacy visibility flags and statusBarColor are used.
        // lightIcons must not be null, since both branches unwrap it with !!.
        @JvmStatic
        fun setStatusBarStyle(activity: Activity, color: Int, lightIcons: Boolean?) {

            // A color of -1 sends API 35+ devices to the legacy branch too.
            if (Build.VERSION.SDK_INT >= 35 && color != -1) {
                val window = activity.window
                window.decorView.setOnApplyWindowInsetsListener(ColorBackgroundListener(color))
                val decorView = window.decorView
                val insetsController = WindowInsetsControllerCompat(window, decorView)
                insetsController.isAppearanceLightStatusBars = lightIcons!!
            } else {
                val decorView2 = activity.window.decorView
                var currentVisibility = decorView2.systemUiVisibility
                if (lightIcons!!) {
                    // Bit 8192 is added only when clear and removed only when set. All other
                    // visibility bits are written back unchanged.
                    if ((currentVisibility and 8192) == 0) {
                        currentVisibility = currentVisibility or 8192
                    }
                } else if ((currentVisibility and 8192) != 0) {
                    currentVisibility = currentVisibility and 8192.inv()
                }
                decorView2.systemUiVisibility = currentVisibility
                activity.window.statusBarColor = color
            }
        }

        // Orders nulls first. The same reference, including two nulls, gives 0; a null a gives -1;
        // a null b gives 1; anything else uses a.compareTo(b). For example, (null, 5) gives -1 and
        // (5, null) gives 1.
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }

        /** [compareNullable] for two flags (false before true; a null before either). */
        @JvmStatic
        fun compareNullable(a: Boolean?, b: Boolean?): Int = compareValues(a, b)

        /** [compareNullable] for two longs (a null before any number). */
        @JvmStatic
        fun compareNullable(a: Long?, b: Long?): Int = compareValues(a, b)

        // Does not run block yet. Resuming the returned continuation with Unit starts it with
        // value as its argument, and its result or exception goes to completion. No interceptor is
        // applied, so it runs on whichever thread resumes it.
        @JvmStatic
        fun createContinuation(
            block: suspend (Any?) -> Any?,
            value: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(value, completion)
        }

        // Works in three passes: index each component under every interface it provides, turn
        // direct-injection dependencies into two-way edges, then repeatedly strip nodes that
        // nothing depends on. It returns normally only when the number of stripped nodes equals
        // components.size; otherwise it throws DependencyCycleException.
        @JvmStatic
        fun validateComponentGraph(components: ArrayList<Component<*>>) {
            // Each key pairs an interface with !isValue, so components whose isValue differ but
            // which provide the same interface land in separate sets.
            val nodeMap = HashMap<DependencyKey, HashSet<ComponentNode>>(components.size)

            for (component in components) {
                // There is one node per component even when it provides several interfaces.
                // allNodes later drops the repeated entries.
                val node = ComponentNode(component)
                for (dependency in component.providedInterfaces) {
                    val provided = component.isValue
                    val key = DependencyKey(dependency, !provided)
                    if (!nodeMap.containsKey(key)) {
                        nodeMap.put(key, HashSet())
                    }
                    val existing = nodeMap.get(key)!!
                    // Only a second component with isValue true under the same key throws.
                    // Components with isValue false may share an interface freely.
                    if (!existing.isEmpty() && provided) {
                        throw IllegalArgumentException("Multiple components provide $dependency.")
                    }
                    existing.add(node)
                }
            }

            for (group in nodeMap.values) {
                for (n in group) {
                    for (binding in n.component.dependencies) {
                        // Only direct-injection dependencies become edges. A key with no provider
                        // is skipped rather than reported.
                        if (binding.isDirectInjection) {
                            val key = DependencyKey(binding.getInterface(), binding.isSet)
                            val resolved = nodeMap.get(key) ?: continue
                            for (dep in resolved) {
                                // Edges are kept both ways: dependencies for walking down, and
                                // dependents as the count the strip pass drains.
                                n.dependencies.add(dep)
                                dep.dependents.add(n)
                            }
                        }
                    }
                }
            }

            val allNodes = HashSet<ComponentNode>()
            for (group in nodeMap.values) {
                allNodes.addAll(group)
            }

            // The strip pass starts from the nodes that no other node depends on.
            val queue = HashSet<ComponentNode>()
            for (n in allNodes) {
                if (n.dependents.isEmpty()) {
                    queue.add(n)
                }
            }

            var index = 0
            // For example, if A depends on B and B on C, only A starts; removing it frees B, then
            // C, and index reaches 3. If C also depended on A, no node would start free, index
            // would stay 0, and all three would be reported.
            while (queue.isNotEmpty()) {
                // The queue is a HashSet, so removal order is arbitrary. Only the final count
                // matters.
                val n = queue.iterator().next()
                queue.remove(n)
                index++
                for (c in n.dependencies) {
                    c.dependents.remove(n)
                    if (c.dependents.isEmpty()) {
                        queue.add(c)
                    }
                }
            }

            if (index != components.size) {
                val cycle = ArrayList<Component<*>>()
                for (n in allNodes) {
                    // Nodes never stripped still have dependents. Those that also still have
                    // dependencies are reported: this takes in every node on a cycle, and can take
                    // in nodes below a cycle that depend on others.
                    if (n.dependents.isNotEmpty() && n.dependencies.isNotEmpty()) {
                        cycle.add(n.component)
                    }
                }
                throw DependencyCycleException(cycle)
            }
        }

        // Empties the unthemed-entries LongSparseArray inside the given cache object by
        // reflection, looking up the class and the field only once. A missing class, a missing
        // field or an unreadable value is logged and makes the call a no-op.
        @JvmStatic
        fun flushThemedResourceCache(cache: Any?) {
            if (!themedCacheClassChecked) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not find ThemedResourceCache class",
                        e
                    )
                }
                themedCacheClassChecked = true
            }
            val cacheClass = themedResourceCacheClass ?: return
            if (!unthemedEntriesFieldChecked) {
                try {
                    val field = cacheClass.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField = field
                    // The field is private, so access checks are switched off before any get.
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not retrieve ThemedResourceCache#mUnthemedEntries field",
                        e
                    )
                }
                unthemedEntriesFieldChecked = true
            }
            val entriesField = unthemedEntriesField ?: return
            var entriesObj: Any? = null
            try {
                entriesObj = entriesField.get(cache)
            } catch (e: IllegalAccessException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve value from ThemedResourceCache#mUnthemedEntries",
                    e
                )
            }
            // A null field value, or a failed read that leaves entriesObj null, means there is
            // nothing to clear.
            val sparseArray = entriesObj as LongSparseArray<*>?
            sparseArray?.clear()
        }

        // Follows WrappedDescriptor.original until it reaches a KClassDescriptor. For example, a
        // wrapper around a wrapper around a KClassDescriptor of X yields X's KClass, while any
        // other descriptor kind yields null.
        @JvmStatic
        fun unwrapKClass(kotlinType: Descriptor): KClass<*>? {
            return when (kotlinType) {
                is KClassDescriptor -> kotlinType.kClass
                is WrappedDescriptor -> unwrapKClass(kotlinType.original)
                else -> null
            }
        }

        // Returns true only when url parses to a hierarchical URI that has both a scheme and an
        // authority, isLoginUrl accepts it, and LoginUrlExecutor then reports success. A null
        // context, a blank url, an opaque URI such as a mailto: address, and every other URL all
        // give false.
        @JvmStatic
        fun handleRalmelixUrl(context: Context?, url: String?): Boolean {
            if (context != null && !url.isNullOrBlank()) {
                val uri = Uri.parse(url)
                if (!uri.isOpaque) {
                    val scheme = uri.scheme ?: return false
                    val authority = uri.authority ?: return false
                    if (isLoginUrl(uri, scheme, authority)) {
                        return LoginUrlExecutor(uri).execute(context)
                    }
                }
            }
            return false
        }

        /**
         * Whether the app handled [url] itself (a login result URL, see [handleRalmelixUrl]);
         * false leaves it to the caller's web view.
         */
        @JvmStatic
        fun handleAppUrl(activity: FragmentActivity?, url: String?): Boolean = handleRalmelixUrl(activity, url)

        // The scheme must match exactly, including case, while the authority and the path
        // fragments are compared ignoring case. For http and https, the fragments are searched
        // anywhere in the whole URL string, query included, so a URL that merely contains one of
        // them is accepted.
        @JvmStatic
        fun isLoginUrl(uri: Uri, scheme: String, authority: String): Boolean {
            when (scheme) {
                "ralmelix" -> return authority.equals("LoginByIDResult", ignoreCase = true)
                "http",
                "https" -> {
                    val url = uri.toString()
                    return url.contains("ralmelix.co.kr/login/login", ignoreCase = true) ||
                            url.contains("ralmelix.co.kr/login/login_mw.asp", ignoreCase = true) ||
                            url.contains(
                                "ralmelix.co.kr/order/mpay/LoginCheck.asp",
                                ignoreCase = true
                            ) ||
                            url.contains("ralmelix.co.kr/Login/logout.asp", ignoreCase = true) ||
                            url.contains("ralmelix.co.kr/Logout", ignoreCase = true)
                }

                else -> return false
            }
        }

        @JvmStatic
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            // Returns the continuation wrapped by the ContinuationInterceptor in its context,
            // usually a dispatcher, or the continuation itself when the context has no
            // interceptor.
            return continuation.intercepted()
        }

        @JvmStatic
        fun addFragment(
            activity: GMKTBaseActivity,
            fragment: Fragment,
            containerId: Int,
            tag: String?
        ) {
            // replace removes every fragment currently in containerId before adding this one.
            // Nothing is put on the back stack, so Back does not restore the removed fragment.
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment, tag)
            transaction.commit()
        }

        @JvmStatic
        fun setAccessibilityDelegates(view: View, other: View?) {
            // A null other is skipped, while view always gets its delegate.
            other?.setAccessibilityDelegate(WidgetAccessibilityDelegate(6))
            view.setAccessibilityDelegate(
                StateAccessibilityDelegate(
                    view,
                    11
                )
            )
        }

        // Depth-first walk over root's semantics children. It reports each visible, enabled node
        // that has non-empty window bounds, a ScrollByOffset action and a vertical range whose max
        // exceeds 0. A reported node's subtree is searched by a recursive call at one level
        // deeper, so with startIndex 0 top-level candidates get depth 1 and candidates nested in
        // them get depth 2.
        @JvmStatic
        fun collectScrollCaptureNodes(
            root: androidx.compose.ui.semantics.SemanticsNode,
            startIndex: Int,
            visitor: (androidx.compose.ui.scrollcapture.ScrollCaptureCandidate) -> Unit
        ) {
            // Walks the semantics tree and reports scrollable nodes in order.
            val stack = androidx.compose.runtime.collection.MutableVector(
                arrayOfNulls<androidx.compose.ui.semantics.SemanticsNode>(16),
                0
            )
            var children = root.getChildren(false, false)
            while (true) {
                // Children are pushed on the end and popped from the end, so the last child is
                // visited first.
                stack.addAll(stack.size, children)
                while (true) {
                    val size = stack.size
                    if (size == 0) {
                        return
                    }
                    val node = stack.removeAt(size - 1) as androidx.compose.ui.semantics.SemanticsNode
                    if (node.isHidden) {
                        continue
                    }
                    val config = node.unmergedConfig
                    // Disabled nodes are dropped together with their whole subtree, as hidden ones
                    // are just above.
                    if (config.props.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)) {
                        continue
                    }
                    // A node without a coordinator stops the whole walk with
                    // IllegalStateException.
                    val coordinator = node.findCoordinatorToGetBounds()
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                    val bounds = coordinator.boundsInWindow(true).roundToIntRect()
                    // Nodes with empty bounds are skipped together with their children.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        val scrollAction = config.getOrNull(
                            androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
                        ) as Function2<*, *, *>?
                        val scrollRange = config.getOrNull(
                            androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
                        ) as androidx.compose.ui.semantics.ScrollAxisRange?
                        if (scrollAction != null && scrollRange != null &&
                            (scrollRange.maxValue.invoke() as Number).toFloat() > 0.0f
                        ) {
                            val depth = 1 + startIndex
                            visitor(androidx.compose.ui.scrollcapture.ScrollCaptureCandidate(node, depth, bounds, coordinator))
                            collectScrollCaptureNodes(node, depth, visitor)
                            continue
                        }
                        // Children of a non-candidate go back to the outer loop, which pushes them
                        // and resumes popping.
                        children = node.getChildren(false, false)
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun runSuspendBlock(
            block: suspend (Any?) -> Any?,
            value: Any?,
            completion: Continuation<Any?>
        ): Any? {
            // Runs block right away on the calling thread. If it finishes without suspending, its
            // value is returned and completion is not resumed. If it suspends, COROUTINE_SUSPENDED
            // is returned and completion receives the result later.
            return block.startCoroutineUninterceptedOrReturn(value, completion)
        }

        // endregion
    }
}
