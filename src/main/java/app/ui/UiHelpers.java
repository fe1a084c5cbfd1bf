/*
 * Static helpers for a Compose UI layer and its surrounding Android code. Two composables build an
 * item banner and an image card by driving ComposerImpl groups and layout nodes directly, and each
 * registers a restart lambda that re-invokes it with its arguments. The other methods stand alone:
 * building coil image sources, awaiting a Play services Task inside a coroutine, reading links
 * from listing items, EdgeEffect calls gated by API level, duration formatting, rectangle parsing,
 * NaN-checked rounding and a messaging delegation setup guarded by a stored preference.
 */
package app.ui;

import app.compose.jvm.ShapeJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import app.scale.DispatchingComposableLambda;
import app.scale.ItemScaleLambda;
import app.scale.ItemScaleModel;

import app.display.image.ImageComponentData;

import app.device.CommonUtils;

import app.compose.layout.AppUtils;
import app.compose.support.AppUtils2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.adapter.MultiTypeAdapter;

import app.log.ListReleaser;

import app.search.Region2;

import app.tracker2.PdsTracker;

import app.tracking.click.ViewTracker;

import app.diff2.DiffableItem;

import app.listing.CommonItemInfo;
import app.listing.ItemCardGeneralGalleryItem;
import app.listing.ItemCardGeneralGalleryVerticalItem;
import app.listing.ItemCardGeneralItem;
import app.listing.TrackedLinkData;

import app.avatar.AvatarItemLambda;
import com.ebay.kr.mage.concurrent.DirectExecutor;
import app.node.NodeUpdater;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.taobao.tlog.adapter.AdapterForTLog;

import app.internals.LibraryStatics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.EdgeEffect;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

/**
 * Every member is static, so the class is used through its methods rather than through instances.
 */
public abstract class UiHelpers {
    /** Sets the view's top margin in pixels (util.ViewUtils.setTopMargin), as the home deal cards space themselves. */
    public static void setTopMargin(android.view.View view, int margin) {
        util.ViewUtils.INSTANCE.setTopMargin(view, margin);
    }

    public static final int level = 0;
    public static final int kind = 0;
    public static final int mode = 0;
    public static final int style = 0;
    public static String tag;
    public static String name;

    /**
     * Builds a coil ImageSource backed by a file path; bit 4 of i drops str and bit 8 drops
     * snapshot before the call, so i = 12 passes both as null and i = 0 keeps both.
     */
    public static ImageSource fetchFromPath(Path path, FileSystem fileSystem, String str, AutoCloseable snapshot, int i) {
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            snapshot = null;
        }
        return ImageSourceKt.ImageSource(path, fileSystem, str, snapshot, null);
    }

    /**
     * Wraps an already open buffered source together with its file system; the trailing argument
     * is passed as null.
     */
    public static ImageSource wrapSource(BufferedSource bufferedSource, FileSystem fileSystem) {
        return ImageSourceKt.ImageSource(bufferedSource, fileSystem, null);
    }

    /**
     * The info labels of a list text row: the same badge ImageBadge draws for the item's labels model.
     */
    public static final void renderScale(ItemScaleModel itemScaleModel, float f, float f2, Composer composer, int i) {
        ImageBadge(itemScaleModel, f, f2, composer, i);
    }

    /**
     * Draws the model's banner list as an arranged image box at the model's scale when the list is
     * non-null and emits an empty group otherwise; it is restartable, so Compose can re-run it
     * alone with the arguments captured in ItemScaleLambda.
     */
    public static final void ImageBadge(ItemScaleModel itemScaleModel, float f, float f2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group key must stay the same between compositions so the slot table lines up
        // with the previous run.
        composerImpl.startRestartGroup(-289650944);
        // Bits 1-3 hold the model's change state, 4 when changed and 2 when not, checked by
        // identity (changedInstance) when bit 8 of i is set and by equals otherwise; 432 is ORed
        // in for the slots of f and f2.
        int changed = (((i & 8) == 0 ? composerImpl.changed(itemScaleModel) : composerImpl.changedInstance(itemScaleModel)) ? 4 : 2) | i | 432;
        // The body is skipped only when the masked bits read 146, meaning the model reported
        // unchanged; bit 0 is passed so the composer can still force the body to run.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Both sizes are set to 2 here, so this value, not the caller's, reaches
            // ArrangedImageBox and the restart lambda.
            f = 2;
            f2 = f;
            ImmutableList bannerItemList = itemScaleModel.getBannerList();
            // Separate replace-group keys for the null and non-null lists keep the two content
            // shapes in separate groups, so switching between them replaces the slots instead of
            // misreading them.
            if (bannerItemList == null) {
                composerImpl.startReplaceGroup(-401791674);
            } else {
                composerImpl.startReplaceGroup(-401791673);
                // The content lambda is remembered under a fixed key, so the same instance is
                // reused across recompositions.
                ImUtilsKt.ArrangedImageBox(AppUtils2.toImmutableList(bannerItemList), itemScaleModel.getScale(), f, f2, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-282134841, true, new DispatchingComposableLambda(itemScaleModel, 0), composerImpl, 54), composerImpl, 12586376, 112);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it, and then
        // no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemScaleLambda(itemScaleModel, f, f2, i));
        }
    }

    /**
     * Emits a Box holding a clipped card with a set aspect ratio: a background color, a
     * placeholder drawable, the remote image unless z2 is set, and a 4% black overlay, with the
     * corner rounding chosen by z.
     */
    public static final void AvatarItem(androidx.compose.ui.Modifier.Companion modifier, ImageComponentData imageComponentData, float f, boolean z, boolean z2, Composer composer, int i) {
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startRestartGroup(1102932063);
        // Each parameter owns a 3-bit slot: the lower value (16, 128, 1024, 8192) marks it
        // unchanged and the higher one marks it changed; 6 fills the modifier slot whatever its
        // value.
        int changed = i | 6 | (composerImpl3.changed(imageComponentData) ? 32 : 16) | (composerImpl3.changed(f) ? 256 : 128) | (composerImpl3.changed(z) ? 2048 : 1024) | (composerImpl3.changed(z2) ? 16384 : 8192);
        // The body is skipped only when the masked bits equal 9362, meaning every tracked
        // parameter is unchanged and the force bit is clear.
        if (composerImpl3.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            Context context = (Context) composerImpl3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inspectionMode = ((Boolean) composerImpl3.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long j = composerImpl3.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int; for 0x0000000100000002 this gives 1
            // ^ 2 = 3.
            int i3 = (int) (j ^ (j >>> 32));
            CompositionLocalMap outerLocals = composerImpl3.getCurrentCompositionLocalMap();
            Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl3, resolvedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            composerImpl3.startReusableNode();
            if (composerImpl3.getInserting()) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            Function2 composableFunction2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(composableFunction2, composerImpl3, outerPolicy);
            Function2 composableFunction22 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(composableFunction22, composerImpl3, outerLocals);
            Function2 composableFunction23 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(composableFunction23, composerImpl3, Integer.valueOf(i3));
            Function1 oneArgFunction = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(oneArgFunction, composerImpl3);
            Function2 composableFunction24 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(composableFunction24, composerImpl3, outerModifier);
            // Only the top corners are rounded when z is set
            RoundedCornerShape shape = z ? ShapeJvm.roundedCornerShape(8.0f, 8.0f, 0.0f, 0.0f) : ShapeJvm.roundedCornerShape(8);
            // The width fills the parent and the height follows from aspect ratio f (width over
            // height), so f = 2 on a 300px width gives 150px; clipping to the shape is applied
            // after sizing.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0f), f, false), shape);
            Object model;
            // In inspection mode the image model is a local drawable instead of a network request.
            if (inspectionMode) {
                composerImpl3.startReplaceGroup(16572820);
                composerImpl3.endReplaceGroup();
                // drawable resource id
                model = 2131232199;
            } else {
                composerImpl3.startReplaceGroup(16635130);
                // The request is rebuilt only when the image URL changed or nothing is remembered
                // yet; otherwise the cached ImageRequest object is reused across recompositions.
                boolean urlChanged = composerImpl3.changed(imageComponentData != null ? imageComponentData.getImageUrl() : null);
                Object remembered = composerImpl3.rememberedValue();
                if (urlChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context);
                    // A null imageComponentData gives a request whose data is null.
                    builder.data(imageComponentData != null ? imageComponentData.getImageUrl() : null);
                    coil3.request.ImageRequestsKt.crossfade(builder, true);
                    remembered = builder.build();
                    composerImpl3.updateRememberedValue(remembered);
                }
                coil3.request.ImageRequest request = (coil3.request.ImageRequest) remembered;
                composerImpl3.endReplaceGroup();
                model = request;
            }
            // color resource id
            long backgroundColor = CommonUtils.resolveColor(composerImpl3, 2131099851);
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = BackgroundJvm.background(clipped, backgroundColor, rectangle);
            // The inner box centers its children and reuses the node factory and setter functions
            // fetched for the outer box.
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long innerHash = composerImpl3.getCompositeKeyHashCode();
            int innerKeyHash = (int) (innerHash ^ (innerHash >>> 32));
            CompositionLocalMap innerLocals = composerImpl3.getCurrentCompositionLocalMap();
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl3, backgroundModifier);
            composerImpl3.startReusableNode();
            if (composerImpl3.getInserting()) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            UpdaterJvm.set(composableFunction2, composerImpl3, innerPolicy);
            UpdaterJvm.set(composableFunction22, composerImpl3, innerLocals);
            // NodeUpdater.updateCompositeKeyHash receives the key hash, the composer and both
            // setter functions in place of the inline set and reconcile calls used for the outer
            // node.
            NodeUpdater.updateCompositeKeyHash(innerKeyHash, composerImpl3, composableFunction23, composerImpl3, oneArgFunction);
            UpdaterJvm.set(composableFunction24, composerImpl3, innerModifier);
            // The placeholder is always drawn first, with Inside scaling, so it stays visible
            // behind the remote image or in its place.
            androidx.compose.ui.graphics.painter.Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232199, composerImpl3, 0);
            ContentScale cropScale = ContentScale.Companion.getInside();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.ImageKt.Image(placeholder, null, fillModifier, null, cropScale, 0.0f, null, composerImpl3, 25016, 104);
            // When z2 is true no remote image is drawn, and only the placeholder, the background
            // and the overlay show.
            if (!z2) {
                composerImpl3.startReplaceGroup(-1552977578);
                ComposerCalls.asyncImage(model, imageComponentData != null ? imageComponentData.getContentDescription() : null, fillModifier, ContentScale.Companion.getCrop(), composerImpl3, 1573248);
            } else {
                composerImpl3.startReplaceGroup(-1555775793);
            }
            composerImpl3.endReplaceGroup();
            // Drawn last, this full-size box tints the whole card with black at 4% alpha on top of
            // the image.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(fillModifier, ColorJvm.copy(0.04f, ColorJvm.BLACK), rectangle), composerImpl3, 6);
            // The first endNode closes the inner box and the second closes the outer one; they
            // must match the two startReusableNode calls.
            composerImpl3.endNode();
            composerImpl3.endNode();
        } else {
            composerImpl3.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept, so the restart lambda
            // re-invokes with it.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl3.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarItemLambda(resolvedModifier, imageComponentData, f, z, z2, i));
        }
    }

    /**
     * Catching Throwable keeps a failure inside the logging adapter from reaching the caller; its
     * stack trace is printed instead.
     */
    public static void logError(String str, Exception exc) {
        try {
            AdapterForTLog.loge("mtopsdk.CheckActivity", str, exc);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Returns the anchor unchanged; the instanceof test fails only for null, which raises
     * Compose's Inconsistent composition runtime error.
     */
    public static final androidx.compose.runtime.Anchor requireGapBuffer(androidx.compose.runtime.Anchor gapBuffer) {
        androidx.compose.runtime.Anchor checked = null;
        if (gapBuffer instanceof androidx.compose.runtime.Anchor) {
            checked = gapBuffer;
        }
        if (checked != null) {
            return checked;
        }
        androidx.compose.runtime.ComposerKt.composeRuntimeError("Inconsistent composition");
        // composeRuntimeError always throws; this line only satisfies Java's rule that the method
        // must end in a return or a throw.
        throw new KotlinNothingValueException();
    }

    /**
     * Suspends until the Play services Task completes and returns its result, or returns the
     * suspension marker while the task is still pending.
     */
    public static final Object awaitTask(Task dynamicLinkTask, Continuation continuation) {
        try {
            // A finished task is resolved at once: its exception is rethrown, a cancelled task
            // becomes a CancellationException, and otherwise its result is returned without
            // suspending.
            if (dynamicLinkTask.isComplete()) {
                Exception exception = dynamicLinkTask.getException();
                if (exception != null) {
                    throw exception;
                }
                if (!dynamicLinkTask.isCanceled()) {
                    return dynamicLinkTask.getResult();
                }
                throw new CancellationException("Task " + dynamicLinkTask + " was cancelled normally.");
            }
            // Mode 1 is the cancellable resume mode; the completion listener added below is built
            // with this continuation, and it is the path that resumes the suspended caller.
            kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(AppUtils.interceptContinuation(continuation), 1);
            cancellable.initCancellability();
            dynamicLinkTask.addOnCompleteListener(new DirectExecutor(), new MultiTypeAdapter(cancellable, 8));
            // getResult returns COROUTINE_SUSPENDED while the task is pending, which tells the
            // caller's state machine to suspend until it is resumed.
            Object result = cancellable.getResult();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the related item's link from the three general item card types; any other item, or a
     * card without a usable link, gives null.
     */
    public static final String getErrorMessage(DiffableItem diffableItem) {
        if (diffableItem instanceof ItemCardGeneralItem) {
            return getMessageFromResponse(((ItemCardGeneralItem) diffableItem).data.getItemInfo());
        }
        if (diffableItem instanceof ItemCardGeneralGalleryItem) {
            return getMessageFromResponse(((ItemCardGeneralGalleryItem) diffableItem).data.getItemInfo());
        }
        if (diffableItem instanceof ItemCardGeneralGalleryVerticalItem) {
            return getMessageFromResponse(((ItemCardGeneralGalleryVerticalItem) diffableItem).data.getItemInfo());
        }
        return null;
    }

    public static final String getMessageFromResponse(CommonItemInfo commonItemInfo) {
        TrackedLinkData relatedItem;
        String link;
        // A null at any step (info, related item or link) or an empty link returns null, so
        // callers never receive an empty string.
        if (commonItemInfo == null || (relatedItem = commonItemInfo.getRelatedItem()) == null || (link = relatedItem.getLink()) == null || link.length() <= 0) {
            return null;
        }
        return link;
    }

    /**
     * EdgeEffect.getDistance exists from API 31; older releases report a distance of 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS within one day: days are computed but not
     * printed, so 90061000 ms (1 day, 1 h, 1 min, 1 s) becomes 01:01:01.
     */
    public static String formatDuration(long j) {
        // The millisecond remainder is truncated and the seconds count is cast to int, so very
        // large inputs wrap and negative inputs give negative fields.
        int i = (int) (j / 1000);
        int i2 = i / 86400;
        int i3 = i % 86400;
        int i4 = i3 / 3600;
        int i5 = i3 % 3600;
        int i6 = i5 / 60;
        int i7 = i5 % 60;
        Map parts = kotlin.collections.MapsKt.mapOf(new Pair("day", Integer.valueOf(i2)), new Pair("hour", Integer.valueOf(i4)), new Pair("min", Integer.valueOf(i6)), new Pair("sec", Integer.valueOf(i7)));
        Integer num = (Integer) parts.get("hour");
        int hours = num != null ? num.intValue() : 0;
        Integer num2 = (Integer) parts.get("min");
        int minutes = num2 != null ? num2.intValue() : 0;
        Integer num3 = (Integer) parts.get("sec");
        // %02d pads each field to at least two digits, and the device's default locale decides
        // which digit characters are used.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(num3 != null ? num3.intValue() : 0)}, 3));
    }

    // Reads the 5-bit field starting at the given shift
    public static final int extractBits(int i, int i2) {
        // Example: i = 224 (binary 11100000) and i2 = 5 give 224 >> 5 = 7, and 7 & 31 = 7.
        return (i >> i2) & 31;
    }

    /**
     * Sets up messaging notification delegation unless the stored preference
     * proxy_notification_initialized is already true, in which case it returns at once.
     */
    public static void initMessagingDelegation(Context context) {
        // Delegation defaults to enabled; only a manifest meta-data entry can turn it off.
        boolean z = true;
        if (ListReleaser.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        // If the package cannot be found, the default of true is kept.
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        z = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // On API 29 and above, LibraryStatics.call is given the class and method names along with
        // the context, the flag and a fresh TaskCompletionSource; below 29 only an already
        // completed Task is created.
        if (Build.VERSION.SDK_INT >= 29) {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            LibraryStatics.call("com.google.firebase.messaging.ProxyNotificationInitializer", "lambda$setEnableProxyNotification$0", context, z, taskCompletionSource);
        } else {
            com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    /**
     * From API 31 this returns the distance the effect actually consumed; older releases pull by f
     * and report all of f as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(f, f2);
        }
        edgeEffect.onPull(f, f2);
        return f;
    }

    /**
     * Parses comma-separated floats: each entry is trimmed, entries that are not numbers are
     * dropped, and a Region2 is built only from exactly four parsed values. For example, "1, 2, x,
     * 3, 4" gives (1, 2, 3, 4), while "1,2,3" or null gives null.
     */
    public static Region2 parseRect(String str) {
        if (str != null) {
            Iterable parts = (Iterable) kotlin.text.StringsKt.split(str, new char[]{','}, false, 0);
            List arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Float value = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.trim((String) it.next()).toString());
                if (value != null) {
                    arrayList.add(value);
                }
            }
            if (arrayList.size() == 4) {
                return new Region2(((Number) arrayList.get(0)).floatValue(), ((Number) arrayList.get(1)).floatValue(), ((Number) arrayList.get(2)).floatValue(), ((Number) arrayList.get(3)).floatValue());
            }
        }
        return null;
    }

    /**
     * NaN is rejected, and values beyond the int range clamp to its ends, so 3e9 gives
     * Integer.MAX_VALUE; inside the range Math.round rounds half up, 2.5 to 3 and -2.5 to -2.
     */
    public static int roundDoubleToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) already saturates at the int limits, so only NaN needs a check.
        return Math.round(f);
    }

    public static long roundDoubleToLong(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(double) saturates at the long limits, so infinities map to Long.MAX_VALUE and
        // Long.MIN_VALUE.
        return Math.round(d);
    }

    /**
     * The getClass calls only dereference the two shared instances and discard the results; the
     * callback then receives a new ViewTracker.
     */
    public static final void applyDefaultConfig(Function1 oneArgFunction) {
        com.ebay.kr.mage.core.tracker.PDSTracker.lazyInstance.getClass();
        app.compose.support.AppUtils.getInstance().getClass();
        oneArgFunction.invoke(new ViewTracker());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, and inferring T as an unchecked type at the call site
        // lets checked throwables escape undeclared; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** The two strings joined (the shrunk code's outlined string concatenation). */
    public static String concatStrings(String first, String second) {
        // Java concatenation turns a null argument into the text null, so (null, "a") gives
        // "nulla".
        return first + second;
    }

    /**
     * A new layout node's key-hash updates, outlined: sets the composite key hash through
     * {@code setKeyHash} and reconciles {@code reconcile} (ComposeUiNode's SetCompositeKeyHash and
     * ApplyOnDeactivatedNodeAssertion), as the inline node emission does.
     */
    public static void applyCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer reconcileComposer, kotlin.jvm.functions.Function1 reconcile) {
        // The key hash is set before the reconcile step, the same order as the outer node's inline
        // updates.
        app.compose.jvm.UpdaterJvm.set(setKeyHash, composer, keyHash);
        app.compose.jvm.UpdaterJvm.reconcile(reconcile, reconcileComposer);
    }
}
