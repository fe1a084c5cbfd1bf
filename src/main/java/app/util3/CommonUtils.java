/*
 * Static helpers for Android views, packed round-rect radii, SQL statements, a Compose surface,
 * page-tracking intents, IM monitoring stats, array pair editing, image header probing, context
 * derivation and int encoding, plus abstract Hasher plumbing. The abstract instance methods route
 * whole byte arrays and encoded strings into the inherited ranged putBytes, and leave putChar and
 * the future compare-and-set hooks to subclasses. The static fields hold process-wide state. The
 * alpha and view-flag helpers cache whether a platform feature works, and firstSyncPending marks
 * the first sync chain. commitChainMonitor and commitChainMonitorFail both go through
 * commitRateStat, which also drops the request's cached monitor entry.
 */
package app.util3;

import app.compose.component.CardContentLambda;
import app.compose.component.ContainerColors;
import app.compose.content.ComposableDelegate;
import app.tracking3.SpmPageTracker;
import attribution.AttributionContextCompat;
import kotlin.jvm.functions.Function0;
import device.DeviceContextCompat;
import eventcache.ActiveEventCache;
import androidx.compose.ui.geometry.RoundRect;
import image.options.ImageTypeParser;
import monitor.MonitorManager;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.bumptech.glide.util.ByteBufferUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.ProvidedValue;
import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.media3.common.audio.AppUiUtils;
import androidx.media3.common.util.Util;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.common.hash.Hasher;
import com.taobao.message.kit.monitor.IMMonitorInfo;
import com.taobao.message.kit.util.MsgMonitor;
import com.ut.mini.UTAnalytics;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import app.compose.jvm.TextStyleJvm;

public abstract class CommonUtils implements Hasher {
    /**
     * Mutable static shared by every caller; it starts as an empty string.
     */
    public static String text = "";
    public static final int flagG = 0;
    public static final int flagH = 0;
    public static boolean flagB;
    /**
     * Reflective handle to View's flag field, cached after the first lookup; it stays null if the
     * lookup fails.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so a failed lookup is never
     * retried.
     */
    public static boolean viewFlagsFetched = false;


    /**
     * Shared across all instances; the first NoSuchMethodError clears it, and from then on both
     * alpha helpers go straight to the plain alpha property.
     */
    public static boolean transitionAlphaSupported = true;

    /**
     * Prefers transition alpha and falls back to setAlpha when the platform lacks it; after one
     * failure the fallback is used directly.
     */
    public void setAlphaCompat(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                // Failed to use transition alpha.
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Mirrors setAlphaCompat, so it reads the same property the setter writes on this platform.
     */
    public float getAlphaCompat(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Failed to use transition alpha.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Writes into the View's raw flag word by reflection. Example: current 0x1F and flags 0x4 give
     * 0x1F & ~0xC = 0x13, then 0x13 | 0x4 = 0x17. Bits of flags outside 0xC are ORed in as well.
     */
    public void setViewFlagsCompat(View view, int flags) {
        if (!viewFlagsFetched) {
            fetchViewFlagsField();
            viewFlagsFetched = true;
        }

        // A null field means the lookup failed, and the call then does nothing.
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                int newFlags = flags | (viewFlags & ~0xC);
                viewFlagsField.setInt(view, newFlags);
            } catch (IllegalAccessException e) {
                // Failed to set mViewFlags mutate its visibility.
            }
        }
    }

    /**
     * On NoSuchFieldException only a log line is written and viewFlagsField stays null.
     */
    private void fetchViewFlagsField() {
        try {
            viewFlagsField = View.class.getDeclaredField("mViewFlags");
            viewFlagsField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
        }
    }


    /**
     * Returns the 5-bit group starting at offset. Example: num 992 (0x3E0) with offset 5 gives 992
     * >> 5 = 31, and 31 & 31 = 31. The mask also removes sign-extension ones when num is negative.
     */
    public static final int extractBits(int num, int offset) {
        return (num >> offset) & 31;
    }

    /**
     * Each corner radius is a long whose high and low 32 bits hold the two axes. The rect is
     * uniform only when the top-left axes are equal and all four corners carry the same packed
     * value.
     */
    public static final boolean isUniform(RoundRect rr) {
        long radius = app.compose.jvm.RoundRectJvm.topLeftCornerRadius(rr);
        return (radius >>> 32) == (radius & 0xffffffffL) &&
                radius == app.compose.jvm.RoundRectJvm.topRightCornerRadius(rr) &&
                radius == app.compose.jvm.RoundRectJvm.bottomRightCornerRadius(rr) &&
                radius == app.compose.jvm.RoundRectJvm.bottomLeftCornerRadius(rr);
    }

    /**
     * A null, empty or whitespace-only value hides the view and leaves its previous text in place.
     */
    public static final void setTextOrGone(TextView textView, CharSequence charSequence) {
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(charSequence);
        }
    }

    /**
     * Resolves the colour resource through the view's own context, so theme and configuration come
     * from that context.
     */
    public static final void setTextColorRes(TextView textView, int colorRes) {
        textView.setTextColor(textView.getContext().getColor(colorRes));
    }

    /**
     * Never returns normally. Example: code 5 with message "busy" throws "Error code: 5, message:
     * busy"; a null message leaves only "Error code: 5".
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error code: " + code);
        if (message != null) {
            sb.append(", message: ".concat(message));
        }
        String errorText = sb.toString();
        throw new SQLException(errorText);
    }

    /**
     * Each 32-bit half goes through a float and back to raw bits. The low half is masked to 32
     * bits so that a negative int does not sign-extend over the high half.
     */
    public static final long canonicalizeFloats(long packedValue) {
        long high = Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedValue >> 32)));
        long low = Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))) & 0xffffffffL;
        return (high << 32) | low;
    }

    /**
     * Composable with the compiler's calling convention. Each parameter has a two-bit slot in
     * changed and dirty. A zero slot is filled by asking the composer whether the value changed,
     * setting the upper bit if it did and the lower bit if not.
     */
    public static final void SurfaceContent(Function0 onClick,
                                            Modifier modifier,
                                            boolean enabled,
                                            Shape shape,
                                            ContainerColors containerColors,
                                            BorderStroke border,
                                            PaddingValues contentPadding,
                                            TextStyle textStyle,
                                            MutableInteractionSource mutableInteractionSource,
                                            androidx.compose.runtime.internal.ComposableLambda content,
                                            Composer composer,
                                            int changed,
                                            int defaults)
    {
        int dirty = changed;
        int defaultBits = defaults;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(455565462);
        if ((dirty & 6) == 0) {
            dirty |= (composerImpl.changedInstance(onClick)) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // When bit 4 of defaults is set, enabled takes its default, so its slot is filled whole
        // (384) and no comparison is made; border is handled the same way with bit 32.
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((dirty & 384) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composerImpl.changed(shape) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composerImpl.changed(containerColors) ? 16384 : 8192;
        }
        BorderStroke borderLocal = border;
        if ((defaultBits & 32) != 0) {
            dirty |= 196608;
        } else if ((dirty & 196608) == 0) {
            dirty |= composerImpl.changed(borderLocal) ? 131072 : 65536;
        }
        if ((dirty & 1572864) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 1048576 : 524288;
        }
        if ((dirty & 12582912) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 8388608 : 4194304;
        }
        // The interaction-source slot is always filled, so that parameter is never compared; its
        // value comes from remembered state on the defaults path.
        dirty |= 100663296;
        androidx.compose.runtime.internal.ComposableLambda contentLocal = content;
        if ((dirty & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(contentLocal) ? 536870912 : 268435456;
        }
        // The body runs unless every slot reports unchanged and the composer allows skipping; when
        // it is skipped, the group is jumped over.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are applied when bit 0 of changed is clear or composerImpl.getDefaultsInvalid() is true.
            // Otherwise the passed values are kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // Only parameters flagged in defaults are reset. The interaction source, however,
                // is taken from remembered state on this path whatever the caller passed.
                if ((defaultBits & 4) != 0) {
                    enabled = true;
                }
                if ((defaultBits & 32) != 0) {

                    borderLocal = null;
                }

                // A stored value is reused. Only when the slot holds
                // androidx.compose.runtime.Composer.Companion.getEmpty() is a new one made with C_2.v.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = app.compose.jvm.ComposerCalls.newInteractionSource(composerImpl);
                }
                mutableInteractionSource = (MutableInteractionSource) remembered;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Container and content colours follow enabled. Each is wrapped in
            // rememberUpdatedState and read back as a raw packed colour.
            long backgroundColor = (enabled) ? containerColors.containerColor : containerColors.disabledContainerColor;
            long effectiveContainerColor = app.compose.jvm.ColorJvm.rawValue(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(app.compose.jvm.ColorJvm.box(backgroundColor), composerImpl, 0).getValue());
            long contentColor = (enabled) ? containerColors.contentColor : containerColors.disabledContentColor;
            long effectiveTextColor = app.compose.jvm.ColorJvm.rawValue(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(app.compose.jvm.ColorJvm.box(contentColor), composerImpl, 0).getValue());
            // Content colour and text style are provided as composition locals, so text inside
            // content inherits the effective content colour. The style copy replaces the colour
            // and sets a PlatformTextStyle.
            androidx.compose.runtime.ProvidedValue[] providerValues = {
                    androidx.compose.material3.ContentColorKt.getLocalContentColor().provides(app.compose.jvm.ColorJvm.box(effectiveTextColor)),
                    androidx.compose.material3.TextKt.getLocalTextStyle().provides(TextStyleJvm.copy(textStyle, effectiveTextColor, 0L, null, null, 0L, null, 0L, new PlatformTextStyle(true), null, 0, 16252926))
            };
            // CardContentLambda receives the layout inputs and renders content inside the
            // providers, using the resolved border and interaction source.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providerValues, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-578194474, true,

                    new CardContentLambda(modifier,
                            borderLocal,
                            shape,
                            effectiveContainerColor,
                            mutableInteractionSource,
                            enabled,
                            onClick,
                            contentPadding,
                            contentLocal),
                    composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope stores a delegate with the same arguments and the original changed and
        // defaults values, so recomposition re-enters with them. A null scope means nothing needs
        // restarting.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableDelegate block = new ComposableDelegate(onClick, modifier, enabled, shape,
                    containerColors, borderLocal, contentPadding, textStyle, mutableInteractionSource, contentLocal, changed, defaults);
            scope.updateScope(block);
        }
    }

    /**
     * Delegates to the inherited ranged putBytes over the whole array; a null array throws when
     * its length is read.
     */
    public Hasher hashBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    public abstract Hasher putChar(char c);

    public abstract boolean compareAndSetValue(androidx.concurrent.futures.AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean compareAndSetListeners(androidx.concurrent.futures.AbstractResolvableFuture future,
            Object expect, Object update);

    public abstract boolean compareAndSetWaiters(androidx.concurrent.futures.AbstractResolvableFuture future,
            Object expect, Object update);

    public abstract void setWaiterNext(Object waiter, Object next);

    public abstract void setWaiterThread(Object waiter, Thread thread);


    /**
     * Example: packInts(1, -1) gives 0x00000001FFFFFFFF, because the low int is masked before the
     * OR.
     */
    public static final long packInts(int high, int low) {
        return (low & 4294967295L) | ((long) high << 32);
    }

    /**
     * The same canonicalised packed radius is used for all four corners, so isUniform holds for
     * the result when both axes in packedValue match.
     */
    public static final RoundRect createRoundedRect(float left, float top, float right, float bottom, long packedValue) {
        long high = Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedValue >> 32)));
        long low = Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
        long canonicalized = (high << 32) | (low & 0xffffffffL);

        return app.compose.jvm.RoundRectJvm.roundRect(left, top, right, bottom,
                canonicalized, canonicalized, canonicalized, canonicalized);
    }

    /**
     * Returns an empty intent unless the context resolves to an activity that is an
     * SpmPageTracker. For a tracker, the intent carries the "spm" and "utparam-url" extras, and
     * the next-page values are pushed to the analytics tracker.
     */
    public Intent buildSpmIntent(Context context, Object... kvs) {
        Arrays.copyOf(kvs, kvs.length);
        Intent intent = new Intent();
        Activity activity = ImUtilsKt.findAppCompatActivity(context);


        SpmPageTracker spmPageTracker;
        if (activity instanceof SpmPageTracker) {
            spmPageTracker = (SpmPageTracker)activity;
        } else {
            spmPageTracker = null;
        }
        if (spmPageTracker != null) {
            String nextPageSpm = spmPageTracker.getNextPageSPM();
            // Fallback order for the next page value: the tracker's own next value, then the
            // second element of the pair on top of the web page stack, then the current page
            // value.
            if (nextPageSpm == null) {
                Stack webItems = spmPageTracker.getSpmWebPageStack();
                if (webItems != null) {
                    if (!webItems.isEmpty()) {
                        nextPageSpm = (String) ((Pair) webItems.peek()).getSecond();
                    } else {
                        nextPageSpm = null;
                    }
                    if (nextPageSpm == null) {
                        nextPageSpm = spmPageTracker.getSpmCnt();
                    }
                } else {
                    nextPageSpm = spmPageTracker.getSpmCnt();
                }
            }

            boolean isNeedToUseNewSpm = false;
            // When tracking is enabled or appear was called, the tracker's fresh values are used;
            // otherwise the values that launched this activity are passed on.
            if (spmPageTracker.isSPMTrackingEnable() || spmPageTracker.isAppearCalled()) {
                isNeedToUseNewSpm = true;
            }
            String spmValue;

            if (isNeedToUseNewSpm) {
                spmValue = nextPageSpm;
            } else {
                spmValue = activity.getIntent().getStringExtra("spm");
            }

            String paramsUrl;
            if (isNeedToUseNewSpm) {
                paramsUrl = spmPageTracker.getNextPageParams();
            } else {
                paramsUrl = activity.getIntent().getStringExtra("utparam-url");
            }

            // The values reported to the tracker fall back to the page's own values; the intent keeps the originals.
            String trackedSpm;
            if (spmValue == null) {
                if (spmPageTracker.getSpmWebPageStack() != null) {
                    trackedSpm = nextPageSpm;
                } else {
                    trackedSpm = null;
                }
            } else {
                trackedSpm = spmValue;
            }

            String trackedParams;
            if (paramsUrl == null) {
                if (spmPageTracker.getSpmWebPageStack() != null) {
                    trackedParams = spmPageTracker.getNextPageParams();
                } else {
                    trackedParams = null;
                }
            } else {
                trackedParams = paramsUrl;
            }

            // Empty or null values are never pushed, so the tracker keeps whatever it already had.
            if (trackedParams != null) {
                if (trackedParams.length() != 0) {  // if not empty
                    UTAnalytics.getInstance().getDefaultTracker().updateNextPageUtparam(trackedParams);
                }
            }

            if (trackedSpm != null) {
                if (trackedSpm.length() != 0) {  // if not empty
                    UTAnalytics.getInstance().getDefaultTracker().updateNextPageProperties(MapsKt.hashMapOf(new Pair<String, String>("spm-url", trackedSpm)));
                }
            }

            // Either extra may be put as null.
            intent.putExtra("spm", spmValue);
            intent.putExtra("utparam-url", paramsUrl);
        }

        return intent;
    }

    /**
     * Any exception while committing is swallowed and only logged, so monitoring never fails the
     * pull path.
     */
    public static void commitPullMonitor(String pullType, long costTime) {
        try {
            HashMap<String, String> dimens = new HashMap<String, String>();
            dimens.put("im_monitor_dimen_message_pull", pullType);
            HashMap<String, Double> measures = new HashMap<String, Double>();
            measures.put("im_monitor_measure_message_cost_time", (double)costTime);
            MsgMonitor.commitStat("im", "im_monitor_point_message_pull", dimens, measures);
        } catch (Exception exception) {
            ImUtils.log3(4, "ImMonitorTrackUtil",exception.getMessage());
        }
    }

/**
 * Maps a known action id to its rate point, with unknown ids going to "default", and commits
 * success or failure. prefix and conversationCode are used only on failure. An empty actionId does
 * nothing at all.
 */
public static void commitRateStat(String actionId, String prefix, String conversationCode,   String requestId, boolean isSuccess) {
    if (!TextUtils.isEmpty(actionId)) {
        String formattedActionId = "default";
        switch (actionId) {
            case "constant_clear_reminder":
                formattedActionId = "rate_clear_reminder";
                break;
            case "constant_initTree":
                formattedActionId = "rate_init_tree";
                break;
            case "constant_initNode":
                formattedActionId = "rate_init_node";
                break;
            case "constant_load_conversation":
                formattedActionId = "rate_load_conversations";
                break;
            case "chain_constant_conversation_loadmore":
                formattedActionId = "chain_monitor_pointer_rate_load_more";
                break;
            case "constant_send_message":
                formattedActionId = "rate_send_message";
                break;
            case "constant_delete_message":
                formattedActionId = "rate_delete_message";
                break;
            case "constant_pull_message":
                formattedActionId = "rate_pull_messge";
                break;
            case "constant_sync2DB":
                formattedActionId = "rate_sync_to_db";
                break;
            default:
                formattedActionId = "default";
                break;
        }

        if (isSuccess) {
            MsgMonitor.commitSuccess("im", formattedActionId);
        } else {
            MsgMonitor.commitFail("im", formattedActionId, prefix, conversationCode);
        }

        // Pull-message actions and calls without a requestId keep their cached monitor entry;
        // every other action removes the entry keyed by requestId.
        if (TextUtils.isEmpty(requestId) || TextUtils.equals(actionId, "constant_pull_message")) {
            return;
        }

        MonitorManager.getInstance();
        ActiveEventCache activeEventCache = MonitorManager.eventCache;
        String conversationId = requestId;

        if (TextUtils.isEmpty(conversationId)) {
            return;
        }

        ConcurrentHashMap monitorCache = activeEventCache.monitorInfos;
        if (monitorCache != null) {
            monitorCache.remove(conversationId);
        }
    }
}




/**
 * Process-wide; the first constant_sync2DB chain that finds monitor info clears it, and later
 * syncs do not report firstSync.
 */
public static boolean firstSyncPending = true;

    /**
     * Needs both a requestId and a chainName, and does nothing when no monitor info is found for
     * the request. The info is held locally before commitRateStat removes the cached entry, so the
     * timings read afterwards still come from it.
     */
    public static void commitChainMonitor(String chainName, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            if (TextUtils.isEmpty(chainName)) {
                return;
            }
            String pointName = (String) chainName;
            MonitorManager.getInstance();
            IMMonitorInfo monitorInfo = MonitorManager.getMonitorInfo(requestId);

            if (monitorInfo != null) {
                long startTime = monitorInfo.getStartTime();
                commitRateStat( pointName,"", "",  requestId, true);

                HashMap<String, String> dimens = new HashMap<String, String>();
                dimens.put("chainName", pointName);

                HashMap<String, Double> measures = new HashMap<String, Double>();
                // Cost is measured from the info's start time to SystemClock.elapsedRealtime() at
                // commit time.
                measures.put("chainCostTime", (double)(SystemClock.elapsedRealtime() - startTime));

                if (TextUtils.equals((String) chainName, "constant_sync2DB")) {


                    if (firstSyncPending) {
                        firstSyncPending = false;  // Toggle the value


                        dimens.put("firstSync", "firstSync");
                        measures.put("firstSyncTime", (double)(SystemClock.elapsedRealtime() - startTime));
                    }
                }

                long dbTime = monitorInfo.getDbTime();
                long networkTime = monitorInfo.getMtopTime();
                // Database and network times are reported only when positive, so zero or unset
                // timings are left out.
                if (dbTime > 0) {
                    measures.put("dbCostTime", (double)dbTime);
                }
                if (networkTime > 0) {
                    measures.put("mtopCostTime", (double)networkTime);
                }

                MsgMonitor.commitStat("im", "chain_monitor_pointer_cost", dimens, measures);
            }
        }
    }

    /**
     * A chain that failed (chainName, requestId): its rate stat is committed with the error code
     * and message, as commitChainMonitor commits a success's, and requestId's cached entry goes
     * with it. The sync tasks pass isSuccess false.
     */
    public static void commitChainMonitorFail(String chainName, String errorCode, String errorMsg, String requestId, boolean isSuccess) {
        // Passing isSuccess true commits a success, and errorCode and errorMsg are then ignored.
        commitRateStat(chainName, errorCode, errorMsg, requestId, isSuccess);
    }

    /**
     * n must lie between 0 and array.length. Example: [a, b, c] with n = 1 gives [a, x, y, b, c],
     * since the tail from index n is copied to n + 2.
     */
    public static final Object[] insertPairIntoArray(Object[] array, int n, Object obj1, Object obj2) {
        Object[] tmp = new Object[array.length + 2];
        ArraysKt.copyInto(array, tmp, 0, 0, n);
        ArraysKt.copyInto(array, tmp, n + 2, n, array.length);
        tmp[n] = obj1;
        tmp[n + 1] = obj2;
        return tmp;
    }

    /**
     * Removes the two slots at n and n + 1. Example: [a, x, y, b, c] with n = 1 gives [a, b, c].
     * An array shorter than 2 fails when the new array is allocated.
     */
    public static final Object[] removePairFromArray(int n, Object[] array) {
        Object[] tmp = new Object[array.length - 2];
        ArraysKt.copyInto(array, tmp, 0, 0, n);
        ArraysKt.copyInto(array, tmp, n, n + 2, array.length);
        return tmp;
    }

    /**
     * Computes eventCount * 8,000,000 / timeElapsedNS, rounded half up. Example: 1000 events over
     * 2,000,000 ns gives 4000. Non-positive inputs, and results that are zero or above
     * Integer.MAX_VALUE, return the sentinel instead.
     */
    public static int calculateRatePerSecond(long eventCount, long timeElapsedNS) {
        if (eventCount > 0 && timeElapsedNS > 0) {
            long eventRate = Util.scaleLargeValue(eventCount, 8000000L, timeElapsedNS, RoundingMode.HALF_UP);
            if (eventRate > 0 && eventRate <= Integer.MAX_VALUE) {
                return (int) eventRate;
            }
        }
        return Integer.MIN_VALUE + 1;  // -2147483647
    }

    /**
     * The statement goes to AppUiUtils.closeResource on both paths. On failure it is passed with the error, which is
     * then rethrown, and on success with null.
     */
    public static final void execSql(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The statement is stepped once and its result is not read, so only the first step of
            // the SQL runs.
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AppUiUtils.closeResource(statement, e);
            }
        }
        AppUiUtils.closeResource(statement, null);
    }

/**
 * Parsers are tried in list order and the first non-UNKNOWN answer wins. A null buffer or an empty
 * list gives UNKNOWN.
 */
public static ImageHeaderParser.ImageType getImageType(ArrayList<ImageTypeParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int n = parsers.size();
    for (int i = 0; i < n; ++i) {
        ImageTypeParser parser = parsers.get(i);
        try {
            ImageHeaderParser.ImageType imageType = parser.getImageType(byteBuffer);
            if (imageType == ImageHeaderParser.ImageType.UNKNOWN) {
                continue;
            }
            return imageType;
        } finally {
            // Rewind the buffer for the next parser.
            ByteBufferUtil.rewind(byteBuffer);
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
}





    /**
     * Returns the first orientation other than -1, or -1 for a null stream or when no parser knows
     * it.
     */
    public static int getOrientation(ArrayList imageHeaderParsers, InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        int n;
        ImageTypeParser imageHeaderParser;
        if (inputStream != null) {
            // A stream without mark support is wrapped in a buffered stream backed by arrayPool,
            // so mark and reset work across parsers.
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
            }
            // Reset works only while a parser reads no more than 5,242,880 bytes past the mark.
            inputStream.mark(5242880);
            int size = imageHeaderParsers.size();
            int i = flagG;
            while (i < size) {
                imageHeaderParser = (ImageTypeParser) imageHeaderParsers.get(i);
                try {
                    n = imageHeaderParser.getOrientation(inputStream, arrayPool);
                    if (n != -1) {
                        return n;
                    }
                    i++;
                } finally {
                    // Runs after every attempt, including the successful one, so the caller gets
                    // the stream back at the mark.
                    inputStream.reset();
                }
            }
        }
        return -1;
    }

    /**
     * Same mark, try and reset loop as getOrientation, ending with the first non-UNKNOWN type.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(ArrayList imageHeaderParsers, InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = imageHeaderParsers.size();
        int i = flagG;
        while (i < size) {
            ImageTypeParser imageHeaderParser = (ImageTypeParser) imageHeaderParsers.get(i);
            try {
                ImageHeaderParser.ImageType imageType = imageHeaderParser.getImageType(inputStream);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
                i++;
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Starts from the application context. On API 34 and up it switches to the caller's device
     * when that differs, and on API 30 and up it applies the caller's attribution tag when that
     * differs.
     */
    public static Context getLocalizedContext(Context context) {
        Context baseContext = context.getApplicationContext();
        String attributionTag;
        if (Build.VERSION.SDK_INT >= 34) {
            int deviceId = DeviceContextCompat.getDeviceId(context);
            if (deviceId != DeviceContextCompat.getDeviceId(baseContext)) {
                baseContext = DeviceContextCompat.createDeviceContext(baseContext, deviceId);
            }
        }
        // attributionTag is assigned only when the SDK check passes, since the condition
        // short-circuits.
        if (Build.VERSION.SDK_INT >= 30 && !Objects.equals(attributionTag = AttributionContextCompat.getAttributionTag(context), AttributionContextCompat.getAttributionTag(baseContext))) {
            baseContext = AttributionContextCompat.createAttributionContext(baseContext, attributionTag);
        }
        return baseContext;
    }

    /**
     * Big-endian encoding. Example: 0x01020304 gives {1, 2, 3, 4}, and -1 gives four bytes of -1,
     * because a negative remainder keeps the same low 8 bits.
     */
    public static byte[] intToBytes(int value) {
        byte[] array = new byte[4];
        array[3] = (byte) (value % 256);
        array[2] = (byte) ((value >> 8) % 256);
        array[1] = (byte) ((value >> 16) % 256);
        array[0] = (byte) ((value >> 24) % 256);
        return array;
    }



    /**
     * Encodes with the given charset and hashes the resulting bytes via putString.
     */
    public Hasher e(CharSequence charSequence, Charset charset) {
        return putString(charSequence, charset);
    }

    @Override
    public Hasher putBytes(byte[] bArr) {
        // Routes through hashBytes to the ranged putBytes over the whole array.
        return hashBytes(bArr);
    }


    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        // The sequence is turned into a String and encoded with charset before hashing, so the
        // same text under another charset feeds different bytes.
        return hashBytes(charSequence.toString().getBytes(charset));
    }
}
