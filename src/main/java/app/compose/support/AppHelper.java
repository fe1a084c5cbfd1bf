/*
 * Static helpers in four groups. The first is long arithmetic: gcd, saturated and checked multiply
 * and add, rounded division and clamp. The second is logging: each message goes to logAdapter when
 * its level is enabled, or to android.util.Log when debugEnabled is set. The third is Compose
 * functions that draw a text button and image result grids using the runtime's restart-group
 * calls. The fourth is reflection that saves and restores @AutoSave fields. That pair puts
 * "bundle" values in a nested Bundle under "autoSavedBundle" and other values in
 * AutoSaveState.memoryStore, keyed by the class's simple name plus "_autoSavedBundle"; restore
 * reads and removes both.
 */
package app.compose.support;

import app.compose.jvm.ShapeJvm;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.ParserException;

import autosave.AutoSave;
import autosave.AutoSaveState;
import autosave.FieldTypeToken;
import button.ActionButtonRestart;
import buttonstyle.TextButtonStyleProvider;
import app.compose.component.ContainerColors;
import app.compose.component.Right;
import app.ui.theme2.CustomShape;
import app.ui.theme2.Dimens;
import app.ui.theme2.ItemState;
import kotlin.jvm.functions.Function0;
import callback.Mapper;
import com.ebay.kr.mage.common.AnnotatedFieldCache;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig;
import com.ebay.kr.mage.compose.arch.compose.SearchImageResultLambda;
import com.ebay.kr.mage.compose.arch.compose.SearchImageGridLambda;
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.google.gson.Gson;
import com.ut.mini.internal.LogAdapter;
import gridrestart.ResultGridRestart;
import lambdas.SwitchingLambda;
import log.LogDispatcher;
import androidx.compose.foundation.shape.RoundedCornerShape;
import strings.StringConcat;
import surface.SurfaceHelper;
import typography.TypographyStyle;
import app.compose.jvm.DpJvm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Subclasses must implement createComponent and getValue; the static members below work without
 * any instance.
 */
public abstract class AppHelper {
    /**
     * When true, the log methods fall back to android.util.Log if the adapter does not take the
     * level, and getCallerTag adds the calling class and method to the tag.
     */
    public static boolean debugEnabled;
    /**
     * May be null, in which case isLogEnabled returns false and only the debugEnabled fallback can
     * log.
     */
    public static LogAdapter logAdapter;
    public static final int NONE = 0;
    public static final int UNSET = 0;
    /** The running application (BaseApplication sets it when it starts); handleText copies with it. */
    public static Context application;

    /**
     * Takes a text the user tapped (app.annotations.ClickDispatcher 10, a shortcut row's value):
     * TextAction.PLAIN puts it on the clipboard as plain text. Nothing happens for a null or empty
     * text, or before the application is set.
     */
    public static void handleText(String text, appcommon.TextAction action) {
        Context context = application;
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Any action other than TextAction.PLAIN leaves the clipboard untouched; the clip's label
        // and content are both the text.
        if (clipboard != null && action == appcommon.TextAction.PLAIN) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
        }
    }

    public abstract AppHelper createComponent(String fileId, Mapper fileFactory);

    public abstract Object getValue();

    /**
     * Empty here; a subclass may override it to adjust the Glide builder.
     */
    public void onInit(Context context, com.bumptech.glide.GlideBuilder builder) {
    }

    public void onReset() {
    }

    // Binary GCD (Stein's algorithm).
    public static long gcd(long a, long b) {
        // Both inputs must be non-negative; they are checked before any arithmetic.
        AppUtils.checkNonNegative(a, "a");
        AppUtils.checkNonNegative(b, "b");
        // gcd(0, b) is b and gcd(a, 0) is a, so gcd(0, 0) returns 0.
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Each input is split into its power of two and its odd part; the shared power of two,
        // min(aTwos, bTwos), is shifted back in on return.
        int aTwos = Long.numberOfTrailingZeros(a);
        long aOdd = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long bOdd = b >> bTwos;
        while (aOdd != bOdd) {
            long delta = aOdd - bOdd;
            // delta >> 63 is all ones when delta is negative, so minDeltaOrZero is min(delta, 0)
            // and absDelta is |delta| without a branch. bOdd becomes the smaller odd value. Worked
            // example gcd(12, 18): aOdd 3 and bOdd 9 give delta -6, so bOdd becomes 3 and aOdd
            // becomes 6 >> 1 = 3. The loop ends and 3 << min(2, 1) returns 6.
            long minDeltaOrZero = delta >> 63 & delta;
            long absDelta = delta - minDeltaOrZero - minDeltaOrZero;
            bOdd += minDeltaOrZero;
            // The difference of two odd numbers is even and non-zero here, so stripping its
            // trailing zeros keeps aOdd odd for the next round.
            aOdd = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        return aOdd << Math.min(aTwos, bTwos);
    }

    /**
     * With debugging off this is just "Analytics"; otherwise it is
     * "Analytics.<SimpleClass>.<method>" of the first stack frame that is not native, not from
     * Thread and not from this class.
     */
    public static String getCallerTag() {
        boolean enabled = AppHelper.debugEnabled;
        if (!enabled) {
            return "Analytics";
        }
        StackTraceElement caller = null;
        if (enabled) {
            try {
                // Any failure while walking the stack leaves caller null, which produces
                // "Analytics.." with empty class and method parts.
                for (StackTraceElement ste : Thread.currentThread().getStackTrace()) {
                    if (!ste.isNativeMethod()
                            && !ste.getClassName().equals(Thread.class.getName())
                            && !ste.getClassName().equals(AppHelper.class.getName())) {
                        caller = ste;
                        break;
                    }
                }
            } catch (Throwable e) {
                // the caller is optional in the tag
            }
        }

        String className = "";
        String methodName = "";
        if (caller != null) {
            className = caller.getClassName();
            if (!TextUtils.isEmpty(className)) {
                int pos = className.lastIndexOf('.');
                // lastIndexOf returns -1 for a name without a dot, so substring(0) keeps the whole
                // name.
                className = className.substring(pos + 1);
            }
            methodName = caller.getMethodName();
        }

        return StringConcat.concat("Analytics.", className, ".", methodName);
    }

    /**
     * Callers use 1 for error, 2 for warning, 3 for info and 4 for debug. A level passes only when
     * it is strictly below the adapter's level: with an adapter level of 3, errors and warnings go
     * through but info and debug do not.
     */
    public static boolean isLogEnabled(int logLevel) {
        return logAdapter != null && logAdapter.isValid() && logLevel < logAdapter.getLogLevel();
    }

    /**
     * Builds "[module] " ("[-] " for a null module), then "key:value" pairs joined by commas, with
     * a leftover odd argument appended bare. For ("M", "a", 1, "b", 2, "x"), the result is "[M]
     * a:1,b:2,x". Null keys and values print as empty.
     */
    public static String formatMessage(String module, Object... keyAndValues) {
        final String sep = ",";

        StringBuilder sb = new StringBuilder();
        sb.append("[" + (module == null ? "-" : module) + "] ");

        int index = 0;
        int maxIndex = keyAndValues.length;
        for (index = 0; (index + 1) < keyAndValues.length; index += 2) {
            Object key = keyAndValues[index];
            Object value = keyAndValues[index + 1];

            if (key == null) {
                key = "";
            }
            if (value == null) {
                value = "";
            }
            sb.append(String.format("%s:%s", key, value));

            // A comma follows a pair unless it is the last complete pair of an even-length list.
            // With 5 arguments, the pair at index 2 still gets one, so the trailing bare value is
            // separated.
            if (index + 1 < maxIndex - 1) {
                sb.append(sep);
            }
        }
        // After the loop, index equals length - 1 only when the argument count is odd, which is
        // when exactly one unpaired value remains.
        if (index == keyAndValues.length - 1) {
            sb.append(keyAndValues[index]);
        }
        return sb.toString();
    }

    /**
     * Produces "[msg] k1 : v1,k2 : v2" in the map's iteration order, or just the prefix for a null
     * map.
     */
    public static String formatMap(String msg, Map args) {
        StringBuilder sb = new StringBuilder();
        sb.append("[" + msg + "] ");

        if (args != null) {
            int size = args.size();
            int index = 0;
            for (Map.Entry arg : (Set<Map.Entry>) args.entrySet()) {
                // Keys and values are cast to String, so a map holding other types throws
                // ClassCastException here.
                sb.append((String) arg.getKey() + " : " + (String) arg.getValue());
                index++;
                if (index < size) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Debug level 4 goes to the adapter first; otherwise it goes to Log.d only when debugEnabled,
     * and otherwise it is dropped. The tag is recomputed from the stack on every call.
     */
    public static void logDebugMessage(String msg, Object... args) {
        if (isLogEnabled(4)) {
            logAdapter.logd(getCallerTag(), formatMessage(msg, args));
        } else if (debugEnabled) {
            Log.d(getCallerTag(), formatMessage(msg, args));
        }
    }

    /**
     * Passing only a null module yields an empty argument list, so the message is "[-] " and the
     * caller shows up in the tag alone.
     */
    public static void logDebugCaller() {
        if (isLogEnabled(4)) {
            logAdapter.logd(getCallerTag(), formatMessage(null));
        } else if (debugEnabled) {
            Log.d(getCallerTag(), formatMessage(null));
        }
    }

    /**
     * Info uses level 3 with the same adapter-then-Log.i fallback.
     */
    public static void logInfoMessage(String msg, Object... args) {
        if (isLogEnabled(3)) {
            logAdapter.logi(getCallerTag(), formatMessage(msg, args));
        } else if (debugEnabled) {
            Log.i(getCallerTag(), formatMessage(msg, args));
        }
    }

    /**
     * Warning uses level 2 with the same adapter-then-Log.w fallback.
     */
    public static void logWarningMessage(String msg, Object... args) {
        if (isLogEnabled(2)) {
            logAdapter.logw(getCallerTag(), formatMessage(msg, args));
        } else if (debugEnabled) {
            Log.w(getCallerTag(), formatMessage(msg, args));
        }
    }

    /**
     * Error uses level 1, so it passes whenever the adapter's level is above 1.
     */
    public static void logErrorMessage(String msg, Object... args) {
        if (isLogEnabled(1)) {
            logAdapter.loge(getCallerTag(), formatMessage(msg, args));
        } else if (debugEnabled) {
            Log.e(getCallerTag(), formatMessage(msg, args));
        }
    }

    /**
     * Same routing as logErrorMessage, with the throwable handed on to the adapter or to Log.e.
     */
    public static void logErrorWithThrowable(Throwable throwable, String msg, Object... args) {
        if (isLogEnabled(1)) {
            logAdapter.loge(getCallerTag(), formatMessage(msg, args), throwable);
        } else if (debugEnabled) {
            Log.e(getCallerTag(), formatMessage(msg, args), throwable);
        }
    }

    /**
     * Logs an error entry carrying only the caller tag and the "[-] " prefix.
     */
    public static void logErrorCaller() {
        if (isLogEnabled(1)) {
            logAdapter.loge(getCallerTag(), formatMessage(null));
        } else if (debugEnabled) {
            Log.e(getCallerTag(), formatMessage(null));
        }
    }

    /**
     * Same routing as logWarningMessage, with the throwable passed through.
     */
    public static void logWarningWithThrowable(Throwable throwable, String msg, Object... args) {
        if (isLogEnabled(2)) {
            logAdapter.logw(getCallerTag(), formatMessage(msg, args), throwable);
        } else if (debugEnabled) {
            Log.w(getCallerTag(), formatMessage(msg, args), throwable);
        }
    }

    /**
     * Draws a clickable text button with a trailing chevron icon. Its text style, padding, shape
     * and icon size are chosen from buttonSize.
     */
    public static final void ActionButton(Modifier modifier, Right text, ItemState buttonSize, ContainerColors containerColors,
            boolean enabled, Function0 onClick, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1241544139);
        // Packs per-parameter change flags into i2, three bits per parameter, from the composer's
        // changed checks; some slots are fixed by constants.
        int i2 = i | 6 | (composer2.changed(text) ? 32 : 16) | (composer2.changed(buttonSize) ? 256 : 128) | 0x6400
                | (composer2.changedInstance(onClick) ? 131072 : 65536);
        boolean enabled2 = true;
        Modifier modifier2;
        ContainerColors containerColors2;
        // The masked test is true when any tracked parameter may have changed; otherwise the
        // composer may skip the body and reuse the previous output.
        if (composer2.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            composer2.startDefaults();
            int i5;
            // Bit 0 of i with valid defaults means the caller's values are reused as given.
            // Otherwise the modifier, colors and enabled flag are replaced by Modifier.Companion,
            // Dimens.createColors and true.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                i5 = i2 & ~0x1c00;
                modifier2 = modifier;
                containerColors2 = containerColors;
                enabled2 = enabled;
            } else {
                modifier2 = Modifier.Companion;
                containerColors2 = Dimens.createColors(composer2);
                i5 = i2 & ~0x1c00;
            }
            composer2.endDefaults();
            boolean isLarge = buttonSize instanceof ItemState.Default;
            // Only the default, small and custom sizes are drawn. Any other size logs a message,
            // registers the restart lambda and returns without emitting anything.
            if (!isLarge && !(buttonSize instanceof ItemState.Small) && !(buttonSize instanceof CustomShape)) {
                Log.d("GDS", "[" + buttonSize + "] Not Supported ButtonSize in TextButton");
                ScopeUpdateScope s = composer2.endRestartGroup();
                if (s != null) {
                    s.updateScope(new ActionButtonRestart(modifier2, text, buttonSize, containerColors2, enabled2, onClick, i, 0));
                }
                return;
            }
            TextButtonStyleProvider styleProvider = (TextButtonStyleProvider) GDSDataFactoryImpl.instance.create(TextButtonStyleProvider.class);
            composer2.startReplaceGroup(-1849239778);
            boolean isCustom = buttonSize instanceof CustomShape;
            TextStyle textStyle;
            // CustomShape uses its own text style, or label when that style is null. The enabled
            // flag picks the strong variant only for the default and small sizes.
            if (isCustom) {
                composer2.startReplaceGroup(843448811);
                textStyle = ((CustomShape) buttonSize).getTextStyle();
                if (textStyle == null) {
                    composer2.startReplaceGroup(997040653);
                    textStyle = TypographyStyle.INSTANCE.label(false, composer2);
                } else {
                    composer2.startReplaceGroup(997039351);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            } else if (isLarge) {
                composer2.startReplaceGroup(997042359);
                if (enabled2) {
                    composer2.startReplaceGroup(997043405);
                    textStyle = TypographyStyle.INSTANCE.labelStrong(false, composer2);
                } else {
                    composer2.startReplaceGroup(997044653);
                    textStyle = TypographyStyle.INSTANCE.label(false, composer2);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            } else {
                if (!(buttonSize instanceof ItemState.Small)) {
                    composer2.startReplaceGroup(997049986);
                    composer2.endReplaceGroup();
                    throw new IllegalArgumentException("Not supported type in ActionButton");
                }
                composer2.startReplaceGroup(997046363);
                if (enabled2) {
                    composer2.startReplaceGroup(997047407);
                    textStyle = TypographyStyle.INSTANCE.captionStrong(false, composer2);
                } else {
                    composer2.startReplaceGroup(997048719);
                    textStyle = TypographyStyle.INSTANCE.caption(false, composer2);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            }
            composer2.endReplaceGroup();
            // CustomShape supplies its own content padding; the other sizes get zero on all four
            // sides.
            composer2.startReplaceGroup(106482555);
            androidx.compose.foundation.layout.PaddingValues paddingValues;
            if (isCustom) {
                paddingValues = ((CustomShape) buttonSize).getContentPadding();
            } else {
                float zero = 0;
                paddingValues = app.compose.jvm.PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-864841907);
            // Non-custom sizes get a rounded shape with a zero radius.
            androidx.compose.ui.graphics.Shape shape = isCustom ? ((CustomShape) buttonSize).getShape() : ShapeJvm.roundedCornerShape(0);
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-1572243588);
            Integer iconId = Integer.valueOf(R.drawable.gds_ic_chevron_right_18);
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1029088740);
            Pair myIcon;
            // The icon size is 16 for the default size and 12 for the small one. CustomShape also gets 16,
            // through the fallback below.
            if (isLarge) {
                float iconSize;
                myIcon = new Pair<>(DpJvm.box(iconSize = 16), DpJvm.box(iconSize));
            } else if (buttonSize instanceof ItemState.Small) {
                float iconSize;
                myIcon = new Pair<>(DpJvm.box(iconSize = 12), DpJvm.box(iconSize));
            } else {
                myIcon = null;
            }
            composer2.endReplaceGroup();
            float defaultIconSize;
            // Both members of the pair hold the same Dp, 16 or 12.
            Pair iconSizes = myIcon == null
                    ? new Pair<>(DpJvm.box(defaultIconSize = 16), DpJvm.box(defaultIconSize))
                    : myIcon;
            // The container colors are copied with only their first value replaced by the
            // gds_current_color_fc resource (mask 14 keeps the other three). The content lambda
            // receives the icon sizes, icon id, text and text style.
            SurfaceHelper.SurfaceContent(onClick, modifier2, false, shape,
                    ContainerColors.copy$default(containerColors2,
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.gds_current_color_fc, composer2, 0), 0L, 14),
                    null, paddingValues, textStyle, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(556617310, true,
                            new DetailContentLambda(iconSizes, iconId, text, textStyle), composer2, 54),
                    composer2, i5 >> 15 & 0xe | 0x30000030, 292);
        } else {
            // On a skip, the passed arguments are kept so the restart lambda below reruns with
            // them unchanged.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            containerColors2 = containerColors;
            enabled2 = enabled;
        }
        // Registers a lambda that reruns this function with the same arguments when this scope is
        // invalidated.
        ScopeUpdateScope s = composer2.endRestartGroup();
        if (s != null) {
            s.updateScope(new ActionButtonRestart(modifier2, text, buttonSize, containerColors2, enabled2, onClick, i, 1));
        }
    }

    /**
     * Lays out a non-paged list of results in a grid with the screen's column count and padding
     * config, rendering each item through a lambda bound to the screen.
     */
    public static final void ImageResultList(List fitItems, boolean fitting, SearchImageResultScreen screen,
            Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1232598952);
        int i2 = i | (composer2.changedInstance(fitItems) ? 4 : 2) | (composer2.changed(fitting) ? 32 : 16) | (composer2.changed(screen) ? 256 : 128);
        if (composer2.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Re-packs the caller's change flags into the slot positions that ResultGrid's
            // parameter order expects.
            int i3 = i2 << 3;
            int i4 = i3 & 0x1c00 | (i3 & 0x70 | 6 | i3 & 0x380);
            composer2.startReplaceGroup(-399350282);
            DefaultLazyVerticalGridConfig config = screen.contentPadding();
            // Built on every run of the body and passed to the grid as its key factory.
            SwitchingLambda keyFactory = new SwitchingLambda(18);
            androidx.compose.runtime.internal.ComposableLambda item = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-137581188, true,
                    new SearchImageResultLambda(screen, 0), composer2, 54);
            AppUtils.ResultGrid(fitItems, screen.columnCount, config, fitting, keyFactory, item, composer2,
                    0xc00006 | i4 & 0x70 | i4 << 9 & 0x70000);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer2.endRestartGroup();
        if (s != null) {
            s.updateScope(new ResultGridRestart(fitItems, screen, fitting, i, 2));
        }
    }

    /**
     * Paged version of ImageResultList. It adds header and footer lambdas, both bound to the
     * screen, and hands everything to PagedResultGrid.
     */
    public static final void PagedImageResultList(androidx.paging.compose.LazyPagingItems pagingItems, boolean fitting,
            SearchImageResultScreen screen, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(603958860);
        int i2 = i | (composer2.changedInstance(pagingItems) ? 4 : 2) | (composer2.changed(fitting) ? 32 : 16) | (composer2.changed(screen) ? 256 : 128);
        if (composer2.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            int i3 = i2 << 3;
            // Same re-packing as in ImageResultList, with a different constant for the first slot.
            int i4 = i3 & 0x1c00 | (i3 & 0x70 | 0x46 | i3 & 0x380);
            composer2.startReplaceGroup(1548300694);
            DefaultLazyVerticalGridConfig config = screen.contentPadding();
            SwitchingLambda keyFactory = new SwitchingLambda(18);
            androidx.compose.runtime.internal.ComposableLambda item = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2042201875, true,
                    new SearchImageResultLambda(screen, 1), composer2, 54);
            androidx.compose.runtime.internal.ComposableLambda header = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(419165716, true,
                    new SearchImageGridLambda(screen, 0), composer2, 54);
            androidx.compose.runtime.internal.ComposableLambda footer = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1663739593, true,
                    new SearchImageResultLambda(screen, 2), composer2, 54);
            AppUtils.PagedResultGrid(pagingItems, screen.columnCount, config, fitting, keyFactory, item, header, footer,
                    composer2, 0x36c00046 | i4 & 0x70 | i4 << 9 & 0x70000);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer2.endRestartGroup();
        if (s != null) {
            s.updateScope(new ResultGridRestart(pagingItems, screen, fitting, i, 1));
        }
    }

    public static final void restoreAutoSavedFields(Bundle restore, Object obj) {
        AutoSaveState state = new AutoSaveState();
        // For a class named MainFragment, the memory key is "MainFragment_autoSavedBundle", the
        // same key saveAutoSavedFields uses.
        String key_reportedBundle = obj.getClass().getSimpleName().concat("_autoSavedBundle");
        Bundle reportedBundle = restore.getBundle("autoSavedBundle");
        if (reportedBundle != null) {
            state.bundle = reportedBundle;
        }
        // Removing rather than reading means memory values are used once; a second restore for the
        // same class finds none.
        Object stored = AutoSaveState.memoryStore.remove(key_reportedBundle);
        HashMap otherOriginal;
        if (stored instanceof HashMap) {
            otherOriginal = (HashMap) stored;
        } else {
            otherOriginal = null;
        }
        if (otherOriginal != null) {
            state.values = otherOriginal;
        }
        // With neither source holding data, the method returns before touching any field.
        if (state.bundle.isEmpty() && state.values.isEmpty()) {
            return;
        }
        for (Field field : (ArrayList<Field>) AnnotatedFieldCache.getAnnotatedFields(obj.getClass(), AutoSave.class)) {
            AutoSave annotationCheck = field.getAnnotation(AutoSave.class);
            if (annotationCheck != null) {
                try {
                    String key = annotationCheck.name();
                    String place = annotationCheck.type();
                    String fieldType = field.getType().getName();
                    field.setAccessible(true);
                    // A field is restored only when its key is present in the place its annotation
                    // names. "bundle" selects the nested Bundle and any other value selects the
                    // memory map.
                    boolean existing = "bundle".equals(place) ? state.bundle.containsKey(key) : state.values.containsKey(key);
                    if (!TextUtils.isEmpty(key) && existing) {
                        // The field's type name is matched by case-sensitive substring, in this
                        // order, and the first match picks the accessor; saveAutoSavedFields uses
                        // the same order.
                        if (StringsKt.indexOf(fieldType, "int", 0, false) != -1) {
                            Number value;
                            if ("bundle".equals(place)) {
                                value = state.bundle.getInt(key);
                            } else {
                                // A memory value of another boxed type fails this cast. The
                                // exception is logged below and the field keeps its current value.
                                value = (Integer) state.values.get(key);
                            }
                            if (value != null) {
                                field.setInt(obj, value.intValue());
                            }
                        } else if (StringsKt.indexOf(fieldType, "long", 0, false) != -1) {
                            Number value2;
                            if ("bundle".equals(place)) {
                                value2 = state.bundle.getLong(key);
                            } else {
                                value2 = (Long) state.values.get(key);
                            }
                            if (value2 != null) {
                                field.setLong(obj, value2.longValue());
                            }
                        } else if (StringsKt.indexOf(fieldType, "float", 0, false) != -1) {
                            Number value3;
                            if ("bundle".equals(place)) {
                                value3 = state.bundle.getFloat(key);
                            } else {
                                value3 = (Float) state.values.get(key);
                            }
                            if (value3 != null) {
                                field.setFloat(obj, value3.floatValue());
                            }
                        } else if (StringsKt.indexOf(fieldType, "double", 0, false) != -1) {
                            Number value4;
                            if ("bundle".equals(place)) {
                                value4 = state.bundle.getDouble(key);
                            } else {
                                value4 = (Double) state.values.get(key);
                            }
                            if (value4 != null) {
                                field.setDouble(obj, value4.doubleValue());
                            }
                        } else if (StringsKt.indexOf(fieldType, "boolean", 0, false) != -1) {
                            Boolean bool;
                            if ("bundle".equals(place)) {
                                bool = state.bundle.getBoolean(key);
                            } else {
                                bool = (Boolean) state.values.get(key);
                            }
                            if (bool != null) {
                                field.setBoolean(obj, bool);
                            }
                        } else if (StringsKt.indexOf(fieldType, "java.lang.String", 0, false) != -1) {
                            field.set(obj, "bundle".equals(place) ? state.bundle.getString(key) : (String) state.values.get(key));
                        } else if (StringsKt.indexOf(fieldType, "java.util.ArrayList", 0, false) != -1) {
                            String string = "bundle".equals(place) ? state.bundle.getString(key) : (String) state.values.get(key);
                            // The list's element type comes from the field's declared type
                            // argument, so Gson can rebuild typed elements from the stored JSON
                            // string.
                            Type actualType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                            FieldTypeToken typeToken = new FieldTypeToken(actualType);
                            field.set(obj, new Gson().fromJson(string, typeToken));
                        } else {
                            Class fieldType2 = field.getType();
                            Object restored;
                            if ("bundle".equals(place)) {
                                String string = state.bundle.getString(key);
                                // Bundle entries of other types are stored as JSON and parsed back
                                // into the field's class; memory entries are the saved object
                                // itself.
                                restored = state.gson.fromJson(string, fieldType2);
                            } else {
                                restored = state.values.get(key);
                            }
                            field.set(obj, restored);
                        }
                    }
                } catch (Exception e) {
                    // A failure on one field is logged and the loop continues with the next field.
                    LogDispatcher.instance.logException(e);
                }
            }
        }
        // Removed after restoring so the same saved state is not applied again from this bundle.
        restore.remove("autoSavedBundle");
    }

    // Saturates to Long.MAX_VALUE or Long.MIN_VALUE on overflow.
    public static long saturatedMultiply(long a, long b) {
        // The total of leading zeros of each value and its complement estimates the product's bit
        // length. Above 65, the product always fits in a long.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // Unsigned a ^ b >>> 63 is 1 when the signs differ, so MAX_VALUE + 1 wraps to MIN_VALUE;
        // equal signs keep MAX_VALUE.
        long saturated = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // Below 64 the product always overflows, as it does when b is MIN_VALUE and a is negative.
        // Otherwise the product is computed and checked by dividing back. For (MAX_VALUE, 2) the
        // total is 1 + 0 + 62 + 0 = 63, so MAX_VALUE is returned.
        if (!(leadingZeros < 64 | (b == Long.MIN_VALUE & a < 0L))) {
            long result = a * b;
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return saturated;
    }

    public static final void saveAutoSavedFields(Bundle outState, Object obj) {
        AutoSaveState state = new AutoSaveState();
        for (Field field : (ArrayList<Field>) AnnotatedFieldCache.getAnnotatedFields(obj.getClass(), AutoSave.class)) {
            AutoSave annotationCheck = field.getAnnotation(AutoSave.class);
            if (annotationCheck != null) {
                try {
                    String fieldName = annotationCheck.name();
                    String type = annotationCheck.type();
                    String fieldType = field.getType().getName();
                    field.setAccessible(true);
                    Object thisValue = field.get(obj);
                    // Empty names and null values are skipped, so a field that is null when saved
                    // keeps its existing value on restore.
                    if (TextUtils.isEmpty(fieldName) || thisValue == null) {
                        continue;
                    }
                    if (StringsKt.indexOf(fieldType, "int", 0, false) != -1) {
                        // Field.get boxes primitive values, so the cast matches the wrapper type
                        // named by the matched type string.
                        Integer value = (Integer) thisValue;
                        int intValue = value;
                        if ("bundle".equals(type)) {
                            state.bundle.putInt(fieldName, intValue);
                        } else {
                            state.values.put(fieldName, value);
                        }
                    } else if (StringsKt.indexOf(fieldType, "long", 0, false) != -1) {
                        Long value = (Long) thisValue;
                        long longValue = value;
                        if ("bundle".equals(type)) {
                            state.bundle.putLong(fieldName, longValue);
                        } else {
                            state.values.put(fieldName, value);
                        }
                    } else if (StringsKt.indexOf(fieldType, "float", 0, false) != -1) {
                        Float value = (Float) thisValue;
                        float floatValue = value;
                        if ("bundle".equals(type)) {
                            state.bundle.putFloat(fieldName, floatValue);
                        } else {
                            state.values.put(fieldName, value);
                        }
                    } else if (StringsKt.indexOf(fieldType, "double", 0, false) != -1) {
                        Double value = (Double) thisValue;
                        double doubleValue = value;
                        if ("bundle".equals(type)) {
                            state.bundle.putDouble(fieldName, doubleValue);
                        } else {
                            state.values.put(fieldName, value);
                        }
                    } else if (StringsKt.indexOf(fieldType, "boolean", 0, false) != -1) {
                        Boolean value = (Boolean) thisValue;
                        boolean booleanValue = value;
                        if ("bundle".equals(type)) {
                            state.bundle.putBoolean(fieldName, booleanValue);
                        } else {
                            state.values.put(fieldName, value);
                        }
                    } else if (StringsKt.indexOf(fieldType, "java.lang.String", 0, false) != -1) {
                        String str = (String) thisValue;
                        if ("bundle".equals(type)) {
                            state.bundle.putString(fieldName, str);
                        } else {
                            state.values.put(fieldName, str);
                        }
                    } else if (StringsKt.indexOf(fieldType, "java.util.ArrayList", 0, false) != -1) {
                        // Lists are stored as JSON strings in both places, which is the form
                        // restore parses with the field's element type.
                        String jsonString = state.gson.toJson(thisValue);
                        if ("bundle".equals(type)) {
                            state.bundle.putString(fieldName, jsonString);
                        } else {
                            state.values.put(fieldName, jsonString);
                        }
                    } else if ("bundle".equals(type)) {
                        String fieldValueStore = state.gson.toJson(thisValue);
                        state.bundle.putString(fieldName, fieldValueStore);
                    } else {
                        // Other objects go into the memory map as the object itself; only the
                        // bundle path converts them to JSON.
                        state.values.put(fieldName, thisValue);
                    }
                } catch (Exception e) {
                    LogDispatcher.instance.logException(e);
                }
            }
        }
        // Each store is written only when it holds something, so saving nothing leaves both
        // outState and memoryStore unchanged.
        if (!state.bundle.isEmpty()) {
            outState.putBundle("autoSavedBundle", state.bundle);
        }
        if (!state.values.isEmpty()) {
            String key = obj.getClass().getSimpleName().concat("_autoSavedBundle");
            AutoSaveState.memoryStore.put(key, state.values);
        }
    }

    /**
     * x is compared with min first, so clamp(5, 0, 3) returns 3 and clamp(-1, 0, 3) returns 0.
     */
    public static int clamp(int x, int min, int max) {
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }

    public static java.util.concurrent.Executor getSequentialExecutor() {
        // Returns CameraX's shared I/O executor.
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor();
    }

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow is only possible when a and b share a sign and the result's sign differs. The
        // passed condition is true in every other case: for MAX_VALUE + 1, both parts are false.
        AppUtils.checkOverflowLong(a, b, "checkedAdd", ((a ^ b) < 0) | ((a ^ result) >= 0));
        return result;
    }

    public static long checkedMultiplyBy64(long a) {
        // Long.numberOfLeadingZeros(64) is 57 and that of ~64 (-65) is 0, so the total is the
        // leading zeros of a and ~a plus 57. For a = 1 it is 63 + 0 + 57 = 120, which returns 64
        // directly.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(64L) + Long.numberOfLeadingZeros(-65L);
        if (leadingZeros > 65) {
            return a * 64L;
        }
        // A total below 64 means a * 64 cannot fit; the division check after it covers the
        // boundary cases.
        AppUtils.checkOverflowLong(a, 64L, "checkedMultiply", leadingZeros >= 64);
        long result = a * 64L;
        AppUtils.checkOverflowLong(a, 64L, "checkedMultiply", a == 0L || result / a == 64L);
        return result;
    }

    /**
     * A ColorDrawable becomes a single-color list. A ColorStateListDrawable, a class present from
     * API 29, returns its own list. Every other drawable yields null.
     */
    public static ColorStateList toColorStateList(Drawable $this$toColorStateList) {
        ColorStateList valueOf;
        if ($this$toColorStateList instanceof ColorDrawable) {
            valueOf = ColorStateList.valueOf(((ColorDrawable) $this$toColorStateList).getColor());
        } else if (Build.VERSION.SDK_INT < 29 || !($this$toColorStateList instanceof ColorStateListDrawable)) {
            return null;
        } else {
            valueOf = ((ColorStateListDrawable) $this$toColorStateList).getColorStateList();
        }
        return valueOf;
    }

    /**
     * For a view without a parent, a ViewParent stored under the R.id.fake_parent tag is returned
     * instead; null otherwise.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object extra = view.getTag(R.id.fake_parent);
        if (extra instanceof ViewParent) {
            return (ViewParent) extra;
        }
        return null;
    }

    public static java.util.concurrent.Executor getDefaultExecutor() {
        // Returns CameraX's shared audio executor.
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.audioExecutor();
    }

    /**
     * Divides p by q and rounds the truncated quotient as roundingMode asks. q of zero throws
     * ArithmeticException from the division.
     */
    public static long divideRounded(long p, long q, RoundingMode roundingMode) {
        // Dereferences roundingMode so a null mode throws before any arithmetic.
        roundingMode.getClass();
        long div = p / q;
        long rem = p - (q * div);
        if (rem == 0L) {
            return div;
        }
        // (p ^ q) >> 63 is 0 for equal signs and -1 otherwise, so signum is 1 or -1 and gives the
        // direction away from zero.
        int signum = 1 | ((int) ((p ^ q) >> 63));
        boolean increment;
        switch (roundingMode) {
            case UNNECESSARY:
                AppUtils.checkRoundingNecessary(rem == 0L);
                increment = false;
                break;
            case DOWN:
                increment = false;
                break;
            case FLOOR:
                // Truncation already rounds positive quotients down. For p = -7 and q = 2, div is
                // -3 with signum -1, so FLOOR moves it to -4.
                increment = signum < 0;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRem = Math.abs(rem);
                // Comparing absRem with |q| - absRem avoids doubling the remainder, which could
                // overflow. For p = 7, q = 2 and HALF_EVEN this is 1 - 1 = 0, a tie, and odd div 3
                // rounds up to 4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0L) {
                    increment = roundingMode == RoundingMode.HALF_UP
                            || (roundingMode == RoundingMode.HALF_EVEN && (1L & div) != 0L);
                } else {
                    increment = cmpRemToHalfDivisor > 0L;
                }
                break;
            default:
                throw new AssertionError();
        }
        if (increment) {
            return div + ((long) signum);
        }
        return div;
    }

    public static java.util.concurrent.ScheduledExecutorService getMainExecutor() {
        // Returns CameraX's executor that runs tasks on the main thread.
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }
}
