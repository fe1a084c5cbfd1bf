/*
 * Adapts one object to many callback and factory interfaces: field a selects the kind of instance,
 * and b holds the object that kind works on. Each method casts b to the type it needs, so calling
 * a method on an instance of another kind throws ClassCastException. The companion caches one
 * kind-0 instance built over sign-in Storage. Some kinds keep state in b across calls: e()
 * collects chunk indices that n() later merges, and r() keeps pressed pointers from one event to
 * the next, so events must reach it in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.auth.api.signin.internal

import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.extractor.ChunkIndex
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoaderFactory
import ranges.DefaultRanges
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.impl.Camera2ImplConfig
import app.internals.LibraryStatics
import androidx.window.core.ConsumerAdapter
import java.lang.reflect.InvocationHandler
import kotlin.reflect.KClass
import androidx.camera.core.Logger
import androidx.core.util.Preconditions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.widget.FrameLayout

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.media3.common.VideoSize

import com.bumptech.glide.load.data.StreamAssetPathFetcher
import androidx.compose.ui.input.pointer.InternalPointerEvent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.internals.LibraryMembers
import java.lang.ClassCastException
import com.google.common.base.Preconditions as GuavaPreconditions
import com.google.firebase.crashlytics.internal.common.n_2

import java.io.InputStream
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.json.JSONException

/** Adapter whose behaviour is selected by [a], holding its target object in [b]. */
class h_2(@JvmField var b: Any?, @JvmField val a: Int) : androidx.viewbinding.ViewBinding, VideoSink.Listener,
	ModelLoaderFactory<Any?, Any?>, AssetFetcherFactory<Any?>, LocalUriFetcherFactory<Any?>, androidx.camera.core.ExtendableBuilder<Any?>, Observable.Observer<Any?>, Animations {

	companion object {
		@JvmField
		var c: h_2? = null
		/**
		 * Returns an instance of this class corresponding to the application Context.
		 */
		@JvmStatic
		@Synchronized
		fun u(context: Context): h_2 {
			// Passing the application context means the cached instance never holds a short-lived
			// context such as an Activity.
			val auxContext = context.applicationContext;
			return x(auxContext);
		}
		@JvmStatic
		@Synchronized
		fun x(context: Context): h_2 {
			// The first call wins; later calls return the cached instance and ignore their context
			// argument.
			val aux = c;
			if (aux != null)
				return aux
			val localInstance = h_2(context)
			c = localInstance;
			return localInstance
		}
		@JvmStatic
		fun p(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): h_2 {
			// Heading is always false; the resulting info is wrapped as kind 6.
			val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
				rowIndex,
				rowSpan,
				columnIndex,
				columnSpan,
				false, // Heading
				selected, // Selected
			);
			return h_2(info, 6);
		}
		@JvmStatic
		fun m(characteristics: androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat): h_2 {
			// Only API 33 and above can read dynamic range profiles; below that, or when the
			// camera reports none, the shared DefaultRanges.INSTANCE is returned.
			val sdkInt = Build.VERSION.SDK_INT
			var dynamicRangesCompat: h_2? = null
			if (sdkInt >= 33) {
				val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
				if (profiles != null) {
					Preconditions.checkState(sdkInt >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.")
					dynamicRangesCompat = h_2(LibraryMembers.create<Any>("androidx.camera.camera2.internal.compat.params.DynamicRangesCompatApi33Impl", profiles), 15)
				}
			}
			return dynamicRangesCompat ?: DefaultRanges.INSTANCE
		}
		@JvmStatic
		fun j(list: List<*>) {
			val iterator = list.iterator()
			// Returns normally only for an empty list; if the list has any element, the first one
			// is read and ClassCastException is thrown.
			if (iterator.hasNext()) { iterator.next(); throw ClassCastException() }
		}
	}
	/**
	 * Picks the camera device wrapper by API level: 28 and up gets only the device, 24 to 27 and
	 * below 24 also get the handler; all are kind 22.
	 */
	constructor(device: CameraDevice, handler: Handler): this(when {
		Build.VERSION.SDK_INT >= 28 -> LibraryMembers.create<Any>("androidx.camera.camera2.internal.compat.CameraDeviceCompatApi28Impl", Objects.requireNonNull(device))
		Build.VERSION.SDK_INT >= 24 -> LibraryStatics.call<Any>("androidx.camera.camera2.internal.compat.CameraDeviceCompatApi24Impl", "create", device, handler)
		else -> LibraryStatics.call<Any>("androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl", "create", device, handler)
	}, 22);
	/**
	 * Kind 0 over Storage: reads the stored default account JSON, and only when it is non-empty
	 * (TextUtils.isEmpty treats null and "" alike) looks up the options stored under a key derived
	 * from that JSON; a JSONException while parsing is swallowed.
	 */
	constructor(context: Context): this(Storage.getInstance(context), 0) {
		val prefs = b as Storage;
		prefs.getSavedDefaultGoogleSignInAccount();
		val accountJson = prefs.zab("defaultGoogleSignInAccount");
		if (!TextUtils.isEmpty(accountJson)) {
			val optionJson = prefs.zab(LibraryStatics.call<String>("com.google.android.gms.auth.api.signin.internal.Storage", "zae", "googleSignInOptions", accountJson));
			if (optionJson != null) {
				try {
					GoogleSignInOptions.zaa(optionJson)
				} catch (e: JSONException) {
					// Malformed stored options are ignored.
				}
			}
		}
	}
	/**
	 * Kind 16 holds the device quirk (possibly null), 14 an options bundle for s() and build(), 29
	 * the pointer table for r(), 7 nothing, and any other kind an empty LinkedHashMap as used by
	 * e() and n().
	 */
	constructor(kind: Int): this(
		when (kind) {
			16 -> DeviceQuirks.get(SmallDisplaySizeQuirk::class.java)
			14 -> MutableOptionsBundle.create()
			29 -> androidx.collection.LongSparseArray<Any?>();
			7 -> null
			else -> LinkedHashMap<Any, Any>()
		}, kind);
	/**
	 * Kind 25: a spring spec with visibility threshold 0.01f, which get() returns for every index.
	 */
	constructor(dampingRatio: Float, stiffness: Float): this(FloatSpringSpec(dampingRatio, stiffness, 0.01f), 25)
	override fun onVideoSizeChanged(value: VideoSize) { }
	/**
	 * Forwards each observed value to the Consumer held in b.
	 */
	override fun onNewData(o: Any?) {
		(b as androidx.core.util.Consumer<Any?>).accept(o)
	}
	override fun getRoot(): View {
		return b as FrameLayout
	}
	/**
	 * Acts only when the renderer has a display surface; the timestamp is taken now, before
	 * posting, so it marks when the frame was reported.
	 */
	override fun onFirstFrameRendered() {
		val renderer = b as MediaCodecVideoRenderer;
		val surface = LibraryMembers.get<android.view.Surface?>(renderer, "displaySurface");
		if (surface != null) {
			val dispatcher = LibraryMembers.get<androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher>(renderer, "eventDispatcher")
			val handler = LibraryMembers.get<Any?>(dispatcher, "handler") as Handler?;
			if (handler != null) {
				handler.post(n_2(dispatcher, surface, SystemClock.elapsedRealtime()))
			}
			// Set even when the dispatcher has no handler and nothing was posted.
			LibraryMembers.set(renderer, "haveReportedFirstFrameRenderedForCurrentSurface", true)
		}
	}
	/**
	 * Keys each chunk index by its first start time: an empty index is ignored, and a second index
	 * with the same first time is dropped, e.g. timesUs [0, 5000] then [0, 7000] keeps only the
	 * first.
	 */
	fun e(item: ChunkIndex) {
		if (item.timesUs.isNotEmpty()) {
			val map = b as LinkedHashMap<Long, ChunkIndex>;
			if (!map.containsKey(item.timesUs[0])) {
				map[item.timesUs[0]] = item
			}
		}
	}
	/**
	 * Counts a drop only while a display surface is set.
	 */
	override fun onFrameDropped() {
		val renderer = b as MediaCodecVideoRenderer;
		if(LibraryMembers.get<android.view.Surface?>(renderer, "displaySurface") != null)
			LibraryMembers.call<Any?>(renderer, "updateDroppedBufferCounters", 0, 1);
	}
	/**
	 * Does nothing when the renderer has no wakeup listener.
	 */
	override fun onFrameAvailableForRendering() {
		val listener = LibraryMembers.get<androidx.media3.exoplayer.Renderer.WakeupListener?>(b as MediaCodecVideoRenderer, "wakeupListener");
		listener?.onWakeup()
	}
	override fun get(index: Int): FloatAnimationSpec = b as FloatSpringSpec;
	@Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
	fun h(target: Any, type: KClass<*>, activity: Activity, callback: (Any?) -> Unit): ConsumerAdapter.Subscription {
		val handler = LibraryMembers.create<InvocationHandler>("androidx.window.core.ConsumerAdapter\$ConsumerHandler", type, callback)
		val loader = b as ClassLoader
		val proxy = Proxy.newProxyInstance(loader, arrayOf<Class<*>>(loader.loadClass("java.util.function.Consumer")), handler)
		val targetClass = target.javaClass
		val consumerClass = loader.loadClass("java.util.function.Consumer")
		targetClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, consumerClass).invoke(target, activity, proxy)
		val method = target.javaClass
			.getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"))
		return LibraryMembers.create<ConsumerAdapter.Subscription>("androidx.window.core.ConsumerAdapter\$createSubscription\$1", method, target, proxy)
	}
	/**
	 * Runs a decay fling from value 0 at initialVelocity with the decay spec in b; when the call
	 * suspends, COROUTINE_SUSPENDED is handed back to the caller's continuation machinery,
	 * otherwise the finished result.
	 */
	fun i(scope: ScrollScope, f: Float, initialVelocity: Float, layoutInfo: (Float) -> Unit, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
		val result = LibraryStatics.call<Any?>("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", "animateDecay",
			scope,
			f,
			androidx.compose.animation.core.AnimationState(0.0f, initialVelocity),
			b as DecayAnimationSpec<Float>,
			layoutInfo,
			continuation
		);
		if (result === COROUTINE_SUSPENDED) {
			return result
		}
		return result
	}
	/**
	 * Opens local Uris with the ContentResolver held in b.
	 */
	override fun build(uri: Uri): com.bumptech.glide.load.data.DataFetcher<Any?> {
		return com.bumptech.glide.load.data.StreamLocalUriFetcher(b as ContentResolver, uri) as com.bumptech.glide.load.data.DataFetcher<Any?>
	}
	override fun buildFetcher(
		assetManager: AssetManager,
		path: String
	): com.bumptech.glide.load.data.DataFetcher<Any?> {
		return StreamAssetPathFetcher(assetManager, path) as com.bumptech.glide.load.data.DataFetcher<Any?>;
	}
	/**
	 * Merges all collected chunk indices into one, in map insertion order rather than by time;
	 * e.g. sizes [10, 20] then [30] give [10, 20, 30], with offsets, durations and times joined
	 * the same way. An empty map yields an index over empty arrays.
	 */
	fun n(): ChunkIndex {
		val tagsList = ArrayList<IntArray>();
		val ratingsList = ArrayList<LongArray>();
		val sizesList = ArrayList<LongArray>();
		val idsList = ArrayList<LongArray>();
		val map = b as LinkedHashMap<*, ChunkIndex>
		for (item in map.values) {
			tagsList.add(item.sizes)
			ratingsList.add(item.offsets)
			sizesList.add(item.durationsUs)
			idsList.add(item.timesUs)
		}
		val tagArrays = tagsList.toTypedArray()
		// The size is summed as a Long so that a total beyond Int.MAX_VALUE fails the check below
		// with IllegalArgumentException rather than wrapping.
		var total = 0L
		for (array in tagArrays) {
			total += array.size.toLong()
		}
		val count = total.toInt()
		GuavaPreconditions.checkArgument(total == count.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
		val output = IntArray(count)
		var position = 0
		for (array in tagArrays) {
			System.arraycopy(array, 0, output, position, array.size)
			position += array.size
		}
		val ratings = com.google.common.primitives.Longs.concat(*ratingsList.toTypedArray())
		val sizes = com.google.common.primitives.Longs.concat(*sizesList.toTypedArray())
		val ids = com.google.common.primitives.Longs.concat(*idsList.toTypedArray())
		return ChunkIndex(output, ratings, sizes, ids)
	}
	/**
	 * No-op below API 27 (O_MR1).
	 */
	fun o(view: View, virtualId: Int, isVisible: Boolean) {
		if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O_MR1)
			(b as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
	}
	/**
	 * Observable errors are only logged, never rethrown.
	 */
	override fun onError(error: Throwable) {
		Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error)
	}
	@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
	fun r(event: androidx.compose.ui.input.pointer.PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
		val pointers = event.pointers as ArrayList<*>
		val changes = androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange>(pointers.size)
		val count = pointers.size
		for (index in 0 until count) {
			val pointer = pointers[index] as PointerInputEventData
			val previousPointers = b as androidx.collection.LongSparseArray<Any?>
			val previous = previousPointers.get(pointer.id.value)
			val previousTime: Long
			val previousPressed: Boolean
			val previousPosition: androidx.compose.ui.geometry.Offset
			if (previous == null) {
				previousTime = pointer.uptime
				previousPosition = pointer.position
				previousPressed = false
			} else {
				// Stored positions are packed screen coordinates, so they are converted to local
				// ones through positionCalculator.
				previousPosition = positionCalculator.screenToLocal(androidx.compose.ui.geometry.Offset(LibraryMembers.get<Long>(previous, "positionOnScreen")))
				previousTime = LibraryMembers.get<Long>(previous, "uptime")
				previousPressed = LibraryMembers.get<Boolean>(previous, "down")
			}
			changes.put(
				pointer.id.value,
				androidx.compose.ui.input.pointer.PointerInputChange(pointer.id,
					pointer.uptime, pointer.position,
					pointer.down, pointer.pressure,
					previousTime, previousPosition, previousPressed,
					false, pointer.type, pointer.historical, pointer.scrollDelta,
					pointer.originalEventPosition
				)
			);
			// Only pressed pointers stay in the table; a release removes the entry. E.g. pointer 3
			// down at uptime 100, then up at 116: the second event gets previousTime 100 and
			// previousPressed true, and pointer 3 is then forgotten.
			val pressed = pointer.down
			if (pressed) {
				previousPointers.put(pointer.id.value,
					LibraryMembers.create<Any>("androidx.compose.ui.input.pointer.PointerInputChangeEventProducer\$PointerInputData", pointer.uptime, pointer.positionOnScreen.packedValue, pressed))
			} else
				previousPointers.remove(pointer.id.value);
		}
		return InternalPointerEvent(changes, event)
	}
	/**
	 * Wraps key as a camera2 capture-request option and inserts value into the bundle in b at the
	 * given priority.
	 */
	fun s(key: CaptureRequest.Key<*>, value: Any?, priority: Config.OptionPriority) {
		val config = Camera2ImplConfig.createCaptureRequestOption(key);
		val captureConfigBuilder = b as MutableOptionsBundle;
		captureConfigBuilder.insertOption(config, priority, value);
	}
	/**
	 * Takes and clears the locked flash mode while holding that reference's monitor; the camera
	 * control is updated only when a locked value existed and differs from the current flash mode.
	 */
	fun t() {
		val screenFlashView = b as androidx.camera.core.ImageCapture;
		synchronized(LibraryMembers.get<java.util.concurrent.atomic.AtomicReference<Int?>>(screenFlashView, "mLockedFlashMode")) {
			val rotation = LibraryMembers.get<java.util.concurrent.atomic.AtomicReference<Int?>>(screenFlashView, "mLockedFlashMode").getAndSet(null) as Int?
			if (rotation != null && rotation != screenFlashView.getFlashMode()) {
				LibraryMembers.call<Any?>(screenFlashView, "trySetFlashModeToCameraControl")
			}
		}
	}
	/**
	 * Kind 9 builds an asset loader that uses this instance's buildFetcher, kind 10 a resource
	 * loader that delegates to the catalog's Uri-to-InputStream loader, and any other kind a Uri
	 * loader that uses this instance's build(uri).
	 */
	override fun build(catalog: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
		return when(a) {
			9 -> {
				val assetManager = b as AssetManager
				AssetUriLoader(assetManager, this)
			}
			10 -> {
				val factory = catalog.build(Uri::class.java, InputStream::class.java)
				val resources = b as Resources;
				com.bumptech.glide.load.model.ResourceLoader(resources, factory)
			}
			else -> {
				UriLoader(this)
			}
		} as ModelLoader<Any?, Any?>;
	}
	// Glide's factories hold nothing to release (ModelLoaderFactory.teardown).
	override fun teardown() { }
	/**
	 * Clears every stored preference while holding the Storage's lock zac; apply() writes to disk
	 * asynchronously, so the clear may not yet be persisted when this returns.
	 */
	@Synchronized
	fun w() {
		val options = b as Storage;
		val lock = LibraryMembers.get<java.util.concurrent.locks.Lock>(options, "zac");
		lock.lock();
		try {
			LibraryMembers.get<android.content.SharedPreferences>(options, "zad").edit().clear().apply();
		} finally {
			lock.unlock();
		}
	}
	override fun getMutableConfig(): MutableConfig {
		throw NullPointerException()
	}
	/**
	 * ExtendableBuilder.build, as camera2's Camera2ImplConfig.Builder (kind 14, its options in [b]) builds:
	 * a Camera2ImplConfig over a copy of the options set so far.
	 */
	override fun build(): Any? = Camera2ImplConfig(androidx.camera.core.impl.OptionsBundle.from(b as MutableOptionsBundle))
}
