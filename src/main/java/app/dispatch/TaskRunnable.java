/*
 * Packs many small posted tasks into one Runnable: the constructor fixes an integer type and a
 * target object, and run switches on the type (cases 0 through 28 plus a default) and casts the
 * target to what that case expects. Most cases stand in for callbacks inside AndroidX, media3,
 * Volley, emoji2 and camera libraries and reach their non-public fields and methods by name
 * through LibraryMembers and LibraryStatics. The rest adjust view layout, accessibility focus,
 * animation or refresh state. Nothing is checked up front, so a target of the wrong class for its
 * type throws ClassCastException only when the task runs. droppedSeeks is read by case 25 alone.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.util.ListenerSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import view.holder.ActionItemHolder;
import androidx.media3.exoplayer.audio.AudioOutput;
import com.android.volley.AsyncRequestQueue;
import app.device.CommonUtils;
import app.diff2.GroupedViewHolder;
import androidx.emoji2.text.EmojiCompat;
import app.system.SwitchDispatcher;
import androidx.core.provider.FontsContractCompat;
import presentation.option.adapter.OptionItemViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.customview.widget.ViewDragHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import com.android.volley.AsyncCache;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import app.tasks.ViewClickRunnable;
import androidx.core.graphics.TypefaceCompat;
import app.ui.binding.ExpandableListBindingBase;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.VideoSink;
import android.view.Choreographer;

import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.audio.AppUiUtils;
import app.internals.LibraryMembers;
import app.internals.LibraryStatics;
import androidx.core.graphics.TypefaceCompatUtil;

/**
 * Runs one of several posted tasks, selected by {@link #type}, on {@link #target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; any value outside 0 to 28 falls to the default branch.
     */
    public final int type;
    /**
     * Cast anew by each case; type and target are fixed at construction, so one instance always
     * performs the same task.
     */
    public final Object target;
    /** The dropped-seek count the player form (case 25) hands its analytics collector. */
    private final int droppedSeeks;

    /** androidx.core.app.ActivityRecreator (package-private), whose recreate case 22 copies. */
    private static final Class<?> ACTIVITY_RECREATOR = libraryClass("androidx.core.app.ActivityRecreator");

    /** The library class {@code className}, which a branch may not name because it is not public. */
    private static Class<?> libraryClass(String className) {
        try {
            // This runs in the static initializer, so a missing class makes the first use of
            // TaskRunnable fail as a whole, not only case 22.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The int argument is the dropped-seek count (kept in droppedSeeks). An instance built this way
     * always runs case 25 against the given player.
     */
    public TaskRunnable(Handler.Callback player, int ignoredType) {
        // Overload resolution picks this constructor for any first argument whose static type is
        // Handler.Callback, even when the caller means the int as a type.
        this.type = 25;
        this.target = player;
        this.droppedSeeks = ignoredType;
    }

    private final void updateNetworkType() {
        // NetworkTypeObserver.ListenerHolder's callOnNetworkTypeChanged lambda (target is the
        // holder): the listener (held weakly, e.g. DefaultBandwidthMeter's network type callback)
        // hears the observer's current network type; a collected listener hears nothing.
        java.lang.ref.WeakReference<androidx.media3.common.util.NetworkTypeObserver.Listener> listenerRef =
                LibraryMembers.get(target, "listener");
        androidx.media3.common.util.NetworkTypeObserver.Listener listener = listenerRef.get();
        if (listener != null) {
            listener.onNetworkTypeChanged(
                    LibraryMembers.<androidx.media3.common.util.NetworkTypeObserver>get(target, "this$0").getNetworkType());
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // Run after layout so that getWidth is final; width 360 gives height 80 and
                    // 1080 gives 240, the float result truncated by the int cast, while a width of
                    // 0 gives 0.
                    View imageView = (AppCompatImageView) target;
                    int height = (int) ((float) imageView.getWidth() * 80 / 360);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The params object is changed in place and then set again, because
                    // setLayoutParams is what requests the new layout.
                    layoutParams.height = height;
                    imageView.setLayoutParams(layoutParams);
                    return;
                }
            case 1:
                {
                    DefaultTrackSelector selector = (DefaultTrackSelector) target;
                    // Message 10 goes to the listener's handler only when all of these hold: the
                    // parameters constrain channel count, the API level is at least 32 and the
                    // spatializer reports spatialization support.
                    if (LibraryMembers.<DefaultTrackSelector.Parameters>get(selector, "parameters").constrainAudioChannelCountToDeviceCapabilities && Build.VERSION.SDK_INT >= 32) {
                        Object spatializer = LibraryMembers.get(selector, "spatializer");
                        if (spatializer != null && LibraryMembers.<Boolean>get(spatializer, "spatializationSupported")) {
                            Object player = LibraryMembers.get(selector, "listener");
                            if (player != null) {
                                LibraryMembers.<HandlerWrapper>get(player, "handler").obtainMessage(10, null).sendToTarget();
                            }
                        }
                    }
                    return;
                }
            case 2:
                // media3 DefaultVideoSink's handleInputFrame lambda (package-private): its listener
                // is told a frame is available for rendering.
                LibraryMembers.<VideoSink.Listener>get(target, "listener").onFrameAvailableForRendering();
                return;
            case 3:
                // The counter is read, decremented and written back as separate reflective steps:
                // 2 becomes 1.
                LibraryMembers.set((PlaybackVideoGraphWrapper) target, "pendingFlushCount", LibraryMembers.<Integer>get(target, "pendingFlushCount") - 1);
                return;
            case 4:
                {
                    // VideoFrameReleaseHelper.VSyncSamplerV33 (package-private): it posts itself as
                    // its choreographer's next vsync callback.
                    Choreographer.VsyncCallback listener = (Choreographer.VsyncCallback) target;
                    LibraryMembers.<Choreographer>get(target, "choreographer").postVsyncCallback(listener);
                    return;
                }
            case 5:
                {
                    SphericalGLSurfaceView holderView = (SphericalGLSurfaceView) target;
                    Surface surface = LibraryMembers.get(holderView, "surface");
                    if (surface != null) {
                        // Listeners are given a null video output before the surface is released,
                        // and they are told only when a surface exists.
                        for (SphericalGLSurfaceView.VideoSurfaceListener listener
                                : LibraryMembers.<CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>>get(holderView, "videoSurfaceListeners")) {
                            LibraryMembers.call(LibraryMembers.get(listener, "this$0"), "setVideoOutputInternal", (Object) null);
                        }
                    }
                    SurfaceTexture surfaceTexture = LibraryMembers.get(holderView, "surfaceTexture");
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are cleared after release, so a later run finds nulls and
                    // releases nothing a second time.
                    LibraryMembers.set(holderView, "surfaceTexture", null);
                    LibraryMembers.set(holderView, "surface", null);
                    return;
                }
            case 6:
                {
                    // Volley's AsyncRequestQueue start task (AsyncRequestQueue$1): its async cache is
                    // initialized, and once that write completes the queue finishes its cache
                    // initialization (private onCacheInitializationComplete, mAsyncCache: LibraryMembers).
                    AsyncRequestQueue handler = (AsyncRequestQueue) target;
                    AsyncCache.OnWriteCompleteCallback callback = () -> LibraryMembers.call(handler, "onCacheInitializationComplete");
                    LibraryMembers.<AsyncCache>get(handler, "mAsyncCache").initialize(callback);
                    return;
                }
            case 7:
                ((RecyclerView.ViewHolder) target).itemView.sendAccessibilityEvent(8);
                return;
            case 8:
                {
                    View layout = (ConstraintLayout) target;
                    Animation animation = AnimationUtils.loadAnimation(layout.getContext(), 2130771984);
                    // The curve's control points are (0.4, 0.3) and (-0.2, 1.0); the view is made
                    // visible (0) before the animation starts, so it is drawn from the first
                    // frame.
                    animation.setInterpolator(new PathInterpolator(0.4F, 0.3F, -0.2F, 1.0F));
                    layout.setVisibility(0);
                    layout.startAnimation(animation);
                    return;
                }
            case 9:
                // ViewDragHelper's idle runnable (mSetIdleRunnable, posted when a settle ends): the
                // helper goes back to STATE_IDLE (0); setDragState is package-private (LibraryMembers).
                LibraryMembers.call((ViewDragHelper) target, "setDragState", 0);
                return;
            case 10:
                ((OptionItemViewHolder) target).itemView.sendAccessibilityEvent(8);
                return;
            case 11:
                ((CustomSwipeRefreshLayout) target).stopRefreshing();
                return;
            case 12:
                {
                    GroupedViewHolder holder = (GroupedViewHolder) target;
                    // The flag is cleared first, so onShown sees a holder that is no longer
                    // animating.
                    holder.animating = false;
                    holder.onShown();
                    return;
                }
            case 13:
                ((ActionItemHolder) target).itemView.sendAccessibilityEvent(8);
                return;
            case 14:
                {
                    ExpandableListBindingBase binding = (ExpandableListBindingBase) target;
                    // Opens the section and then swaps the arrow's background to match.
                    binding.expandableLayout.setExpand(true);
                    binding.arrowIcon.setBackgroundResource(2131231091);
                    return;
                }
            case 15:
                {
                    Object loader = target;
                    // A null callback ends the task before any font is fetched; mCallback is read
                    // under mLock here, as at every other access in this case.
                    synchronized (LibraryMembers.<Object>get(loader, "mLock")) {
                        if (LibraryMembers.get(loader, "mCallback") == null) {
                            return;
                        }
                    }
                    try {
                        FontsContractCompat.FontInfo fontInfo = LibraryMembers.call(loader, "retrieveFontInfo");
                        int resultCode = fontInfo.getResultCode();
                        // Code 2 is FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE, the
                        // only code that may be retried.
                        if (resultCode == 2) {
                            synchronized (LibraryMembers.<Object>get(loader, "mLock")) {
                                androidx.emoji2.text.FontRequestEmojiCompatConfig.RetryPolicy retryPolicy = LibraryMembers.get(loader, "mRetryPolicy");
                                if (retryPolicy != null) {
                                    long delayMs = retryPolicy.getRetryDelay();
                                    // A negative delay declines the retry, so control reaches the
                                    // check below and a code of 2 is reported as a failure:
                                    // "fetchFonts result is not OK. (2)".
                                    if (delayMs >= 0) {
                                        LibraryMembers.call(loader, "scheduleRetry", fontInfo.getUri(), delayMs);
                                        return;
                                    }
                                }
                            }
                        }
                        // Any other nonzero code fails at once; the throw is caught below and
                        // passed to onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        androidx.emoji2.text.MetadataRepo metadata;
                        try {
                            // (TraceCompat's class-init read stood here; it has no other effect.)
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = LibraryMembers.get(loader, "mContext");
                            FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fontInfo};
                            Object factory = LibraryMembers.getStatic(TypefaceCompat.class, "sTypefaceCompatImpl");
                            Trace.beginSection(ImReadinessChecker.toTraceSection("TypefaceCompat.createFromFontInfo"));
                            Typeface typeface;
                            try {
                                // Builds the typeface from the single font entry through
                                // TypefaceCompat's implementation object; the inner section is
                                // closed in finally even if creation throws.
                                typeface = LibraryMembers.call(factory, "createFromFontInfo", context, null, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(LibraryMembers.get(loader, "mContext"), null, fontInfo.getUri());
                            // Both the memory-mapped font file and the typeface are needed, since
                            // the metadata pairs the typeface with the emoji table read from the
                            // buffer.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = LibraryMembers.create("androidx.emoji2.text.MetadataRepo", typeface,
                                        LibraryStatics.call("androidx.emoji2.text.MetadataListReader", "read", buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } catch (Throwable error) {
                            // (TraceCompat's class-init read stood here; it has no other effect.)
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                        // Delivered under mLock and only if the callback is still set, so a load
                        // that was cleaned up in the meantime reports nothing.
                        synchronized (LibraryMembers.<Object>get(loader, "mLock")) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = LibraryMembers.get(loader, "mCallback");
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        LibraryMembers.call(loader, "cleanUp");
                        return;
                    } catch (Throwable error) {
                        synchronized (LibraryMembers.<Object>get(loader, "mLock")) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = LibraryMembers.get(loader, "mCallback");
                            if (callback != null) {
                                callback.onFailed(error);
                            }
                        }
                        LibraryMembers.call(loader, "cleanUp");
                        return;
                    }
                }
            case 16:
                // Forwards the change in access priorities to the wrapped camera availability
                // callback.
                LibraryMembers.<android.hardware.camera2.CameraManager.AvailabilityCallback>get(target, "mWrappedCallback").onCameraAccessPrioritiesChanged();
                return;
            case 17:
                // Preview's UseCase::notifyReset method reference (its camera edge's invalidation
                // listener); notifyReset is protected, so it is reached through LibraryMembers.
                LibraryMembers.call(target, "notifyReset");
                return;
            case 18:
                // camera2 SynchronizedCaptureSessionBaseImpl's close lambda (package-private):
                // onSessionFinished(this).
                LibraryMembers.call(target, "onSessionFinished", target);
                return;
            case 19:
                // camera2 SynchronizedCaptureSessionImpl's close lambda (package-private): it logs and
                // runs the base close(), a super call only the class itself can make.
                LibraryMembers.call(target, "lambda$close$2");
                return;
            case 20:
                ((java.util.concurrent.Future<?>) target).cancel(true);
                return;
            case 21:
                LibraryStatics.call("androidx.compose.material.ripple.RippleHostView", "setRippleState$lambda$1", (androidx.compose.material.ripple.RippleHostView) target);
                return;
            case 22:
                {
                    Activity activity = (Activity) target;
                    // An activity that is already finishing is left alone.
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 28 on, the platform recreate is used directly.
                        if (sdkInt >= 28) {
                            Class activityThreadClass = LibraryMembers.getStatic(ACTIVITY_RECREATOR, "activityThreadClass");
                            activity.recreate();
                        } else {
                            Class activityThreadClass = LibraryMembers.getStatic(ACTIVITY_RECREATOR, "activityThreadClass");
                            // On API 26 and 27 the relaunch method is required, and without it the
                            // code goes to the plain recreate; other levels below 28 need only one
                            // of the two performStop methods.
                            boolean needsRelaunchCall = sdkInt == 26 || sdkInt == 27;
                            Method relaunchMethod = LibraryMembers.getStatic(ACTIVITY_RECREATOR, "requestRelaunchActivityMethod");
                            recreateFallback: {
                                if ((!needsRelaunchCall || relaunchMethod != null)
                                        && (LibraryMembers.getStatic(ACTIVITY_RECREATOR, "performStopActivity2ParamsMethod") != null || LibraryMembers.getStatic(ACTIVITY_RECREATOR, "performStopActivity3ParamsMethod") != null)) {
                                    Object token;
                                    Object activityThread;
                                    Application application;
                                    Application.ActivityLifecycleCallbacks callbacks;
                                    try {
                                        // The token and main-thread objects are read from the
                                        // activity through the recreator's reflected fields; a
                                        // null in either, or any reflection error, leaves the
                                        // labeled block and ends in a plain recreate.
                                        token = LibraryMembers.<java.lang.reflect.Field>getStatic(ACTIVITY_RECREATOR, "tokenField").get(activity);
                                        if (token == null) {
                                            break recreateFallback;
                                        }
                                        activityThread = LibraryMembers.<java.lang.reflect.Field>getStatic(ACTIVITY_RECREATOR, "mainThreadField").get(activity);
                                        if (activityThread == null) {
                                            break recreateFallback;
                                        }
                                        application = activity.getApplication();
                                        callbacks = LibraryMembers.create("androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks", activity);
                                        // The callbacks are registered on the application before
                                        // the relaunch; the finally below posts a second task with
                                        // the application and the callbacks whether or not the
                                        // relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                    } catch (Throwable e) {
                                        break recreateFallback;
                                    }
                                    Handler mainHandler = LibraryMembers.getStatic(ACTIVITY_RECREATOR, "mainHandler");
                                    try {
                                        // Both tasks go to the recreator's main handler, so they
                                        // run after this task returns, in the order they were
                                        // posted.
                                        mainHandler.post(new ViewClickRunnable(callbacks, 4, token));
                                        boolean relaunchNeeded = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (relaunchNeeded) {
                                                Integer zero = 0;
                                                // The nine arguments pass the token first, zero in
                                                // the fourth slot and false in the three boolean
                                                // slots, with null in the rest.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = zero;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            mainHandler.post(new ViewClickRunnable(application, 5, callbacks));
                                        }
                                        // Success returns here; a throw from the relaunch falls
                                        // through to a second, plain recreate.
                                        return;
                                    } catch (Throwable e) {
                                        // fall back to a plain recreate below
                                    }
                                }
                            }
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 23:
                updateNetworkType();
                return;
            case 24:
                {
                    androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) target;
                    String deviceInfo = Util.DEVICE_DEBUG_INFO;
                    // The ID comes from the AudioManager of the player's application context; -1
                    // (AudioManager.ERROR) is stored as 0.
                    int audioSessionId = AppUiUtils.getAudioManager(LibraryMembers.get(player, "applicationContext")).generateAudioSessionId();
                    if (audioSessionId == -1) {
                        audioSessionId = 0;
                    }
                    BackgroundThreadStateHandler<Integer> stateHandler = LibraryMembers.get(player, "audioSessionIdState");
                    Looper looper = Looper.myLooper();
                    Object currentValue;
                    // The current value is read from the copy owned by the calling thread; a
                    // caller on neither the foreground nor the background looper fails checkState
                    // with IllegalStateException.
                    if (looper == LibraryMembers.<HandlerWrapper>get(stateHandler, "foregroundHandler").getLooper()) {
                        currentValue = LibraryMembers.get(stateHandler, "foregroundState");
                    } else {
                        com.google.common.base.Preconditions.checkState(
                                looper == LibraryMembers.<HandlerWrapper>get(stateHandler, "backgroundHandler").getLooper());
                        currentValue = LibraryMembers.get(stateHandler, "backgroundState");
                    }
                    // Nothing is posted or sent when the ID is unchanged: a stored 5 and a new 5
                    // end the task here.
                    if (((Integer) currentValue).intValue() != audioSessionId) {
                        Integer newValue = audioSessionId; LibraryMembers.set(stateHandler, "backgroundState", newValue);
                        Runnable update =
                                () -> LibraryMembers.call(stateHandler, "updateStateInForeground", newValue);
                        HandlerWrapper applicationHandler =
                                LibraryMembers.get(stateHandler, "foregroundHandler");
                        // The foreground update is skipped once that looper's thread has died,
                        // while the internal player below is still told.
                        if (applicationHandler.getLooper().getThread().isAlive()) {
                            applicationHandler.post(update);
                        }
                        HandlerWrapper internalHandler = LibraryMembers.get(LibraryMembers.get(player, "internalPlayer"), "handler");
                        // Message 40 carries the new ID as arg1 and goes to the front of the
                        // internal handler's queue, ahead of messages already waiting; the wrapper
                        // is recycled after its Message is sent.
                        HandlerWrapper.Message pendingMessage = internalHandler.obtainMessage(40, audioSessionId, 0);
                        Message message = LibraryMembers.get(pendingMessage, "message");
                        LibraryMembers.<Handler>get(internalHandler, "handler").sendMessageAtFrontOfQueue(message);
                        LibraryMembers.call(pendingMessage, "recycle");
                    }
                    return;
                }
            case 25:
                {
                    // ExoPlayerImplInternal's lambda$setScrubbingModeEnabledInternal$3: its analytics
                    // collector hears how many seeks were dropped while scrubbing.
                    LibraryMembers.<AnalyticsCollector>get(target, "analyticsCollector").onDroppedSeeksWhileScrubbing(droppedSeeks);
                    return;
                }
            case 26:
                // AudioCapabilitiesReceiver's this::updateCurrentAudioCapabilities, the runnable its
                // SpatializerWrapper runs when the spatializer's state changes (private: LibraryMembers).
                LibraryMembers.call(target, "updateCurrentAudioCapabilities");
                return;
            case 27:
                {
                    // AudioTrackAudioOutput's releaseAudioTrackAsync lambda over its listener set: once the
                    // track is released, the output's listeners are told (onReleased) on the set's thread.
                    ListenerSet<AudioOutput.Listener> dispatcher = (ListenerSet<AudioOutput.Listener>) target;
                    // When not on the set's thread nothing is sent, so listeners only ever hear
                    // onReleased on that thread.
                    if (dispatcher.isRunningOnCorrectThread()) {
                        dispatcher.sendEvent(AudioOutput.Listener::onReleased);
                    }
                    return;
                }
            case 28:
                {
                    androidx.media3.exoplayer.audio.DefaultAudioSink sink = (androidx.media3.exoplayer.audio.DefaultAudioSink) target;
                    // Silence is reported only once 300000 microseconds (300 ms) have built up:
                    // 250 ms does nothing, while 320 ms sets the pending flag on the listener's
                    // owner and resets the total to 0.
                    if (LibraryMembers.<Long>get(sink, "accumulatedSkippedSilenceDurationUs") >= 300000L) {
                        LibraryMembers.set(LibraryMembers.get(LibraryMembers.get(sink, "listener"), "this$0"), "hasPendingReportedSkippedSilence", true);
                        LibraryMembers.set(sink, "accumulatedSkippedSilenceDurationUs", 0L);
                    }
                    return;
                }
            default:
                ((androidx.core.view.n_2) target).o();
                return;
        }
    }

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
        // A case 25 task built through this constructor reports zero dropped seeks.
        this.droppedSeeks = 0;
    }
}
