/*
 * Brings together several groups of static helpers that share only the class. The upload path is
 * postData, flushPendingData, closeSession and wakeWaiters. They share the static session, pending
 * bytes and offset, use dataLock for the data and sessionLock for the wait/notify handshake, and
 * postData blocks on sessionLock until it is woken or a 60 second timeout passes. logEvent
 * resolves an event's priority, applies per-device sampling and hands the event to the
 * dispatchers. The Compose functions lay out item cards and a titled banner list. The remaining
 * helpers cover JSON card parsing, image, font and view binding, range clamping and a two-way
 * index mapping that subclasses supply.
 */
package com.ralmelix.elbenix.impl.push;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType;
import com.ebay.kr.ralmelix.feature.common.itemcard.ComposeLayoutType;
import com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardSpacing;
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData;
import com.ebay.kr.main.domain.home.content.section.HashUtils;
import com.ebay.kr.main.domain.search.search.ui.compose.image.ListContentLambda;
import com.ebay.kr.mage.common.AccessibilityRoleDelegate;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ralmelix.gds.component.Thumbnail;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImLogger;

import com.ut.device.UTDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.reflect.jvm.internal.ReflectKProperty;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.text.StringsKt;

import org.android.spdy.SessionInfo;
import org.android.spdy.SpdyAgent;
import org.android.spdy.SpdyErrorException;
import org.android.spdy.SpdySession;
import org.android.spdy.SpdySessionKind;
import org.android.spdy.SpdyVersion;

import adlabel.AdLabelData;
import kotlinx.collections.immutable.ImmutableList;
import checks.ArgumentChecks;
import compat.IndexMapper;
import compat.TraceCalls;
import o.AppContextHolder;
import config.ConfigManager;
import app.vip.databinding.OptionItemBinding;
import app.vip.databinding.SelectableOptionBinding;
import description.DescriptionInfo;
import dispatch.EventDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.interaction.InteractionContent;
import app.interaction.InteractionItem;
import itemcard.ItemCardData;
import app.util.ItemTextUtils;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import label.LabelInfo;
import app.image.ImageUtils;
import androidx.compose.ui.unit.Density;
import net.HostInfo;
import app.item.display.ItemInfo;
import price.PriceSection;
import priority.PriorityConfig;
import kotlin.ranges.ClosedFloatingPointRange;
import app.charrange.IntProgression;
import app.charrange.IntRange;
import recompose.TargetItemCardRestarter;
import restart.ItemCardLayoutRestarter;
import sampling.EventSampler;
import app.compose.ComposeLambda;
import common.CommonService;
import app.device.CommonUtils;
import shared.analytics.core.model.log.MessageEvent;
import logging.AppLogger;
import support.ThumbnailKt;
import support.UploadState;
import itemcard.thumbnail.ThumbnailInfo;
import transport.EnvironmentConfig;
import transport.FlowCenterBridge;
import transport.LayoutNodeHelper;
import transport.ProcessResult;
import transport.SessionHolder;
import transport.SessionParams;
import transport.TopicDispatcher;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Abstract only for the IndexMapper side: subclasses provide mapToPrimary and mapToSecondary, and
 * the checked lookups are built on them. Every other member is static and needs no instance.
 */
public abstract class SpdyConnectionHelper implements IndexMapper {
    public static final int NONE = 0;
    /**
     * Last error code, reset to -1 before each upload.
     */
    public static int lastErrorCode = -1;
    /**
     * Number of bytes of the pending data already sent.
     */
    public static int sentOffset;
    /**
     * The live SPDY session, or null. postData creates it when canCreateSession allows,
     * closeSession closes it and sets it back to null, and flushPendingData stops sending once it
     * no longer matches the session it was handed.
     */
    public static SpdySession session;
    /**
     * postData closes any buffer left here at the start of each upload, ignoring IOException from
     * close, and then sets the field to null.
     */
    public static ByteArrayOutputStream pendingBuffer;
    /**
     * lastSendTime and ackWaitStart are both set to 0 at the start of every postData, under
     * sessionLock.
     */
    public static long lastSendTime;
    public static long ackWaitStart;
    /**
     * The data to be sent to server.
     */
    public static byte[] pendingData;
    /**
     * Read together with ConfigManager's uploadEnabled. canCreateSession needs either of them
     * true. postData's reuse branch needs this false or uploadEnabled true.
     */
    public static boolean allowSessionCreate = true;
    /**
     * Object for wait/notify use.
     */
    public static final Object sessionLock = new Object();
    /**
     * Object for sync access to the Spdy session and the pending data.
     */
    public static final Object dataLock = new Object();

    /**
     * The first argument decides the result. When it is null or empty the second argument comes
     * back unchanged. Otherwise both go, with " : " between them, to C_2.A, and that result is
     * returned unless it is null, in which case the second argument is returned.
     */
    public static final String withFallback(String str, String str2) {
        String concatWithSeparator;
        if (str != null && str.length() != 0) {
            concatWithSeparator = C_2.A(str, " : ", str2);
        } else {
            concatWithSeparator = null;
        }
        if (concatWithSeparator == null) {
            return str2;
        }
        return concatWithSeparator;
    }

    /**
     * Builds an InteractionContent from a JSON card string and returns null for null or blank
     * input, for an unparseable object, or for any exception raised while reading it. Each missing
     * string field becomes "". The title, txt, buttonTxt and each action text first go through
     * resolveEnglishText, so a value holding a JSON object with an "en" key shows that value
     * instead.
     */
    public static InteractionContent parseCardData(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        try {
            // parseJsonObject throws IllegalArgumentException when no CommonService is installed.
            // The catch at the end turns that into a null result.
            JSONObject jSONObjectParseJsonObject = parseJsonObject(str);
            if (jSONObjectParseJsonObject == null) {
                return null;
            }
            String string = jSONObjectParseJsonObject.getString("layoutType");
            if (string == null) {
                string = "";
            }
            JSONArray jSONArray2 = jSONObjectParseJsonObject.getJSONArray("actionTxts");
            JSONArray jSONArray3 = jSONObjectParseJsonObject.getJSONArray("actionCodes");
            // Action texts and codes are paired by index. Text i goes with code i, and when
            // actionCodes is absent every code is "".
            ArrayList arrayList = new ArrayList();
            if (jSONArray2 != null) {
                int size = jSONArray2.size();
                for (int index = 0; index < size; index++) {
                    String string2 = jSONArray2.getString(index);
                    String str2 = "";
                    if (string2 == null) {
                        string2 = str2;
                    }
                    String strResolveEnglishText = resolveEnglishText(string2);
                    // When actionCodes exists but is shorter than actionTxts, reading past its end
                    // throws inside the try, so the whole card parses to null rather than to a
                    // partial item list.
                    if (jSONArray3 != null) {
                        str2 = jSONArray3.getString(index);
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    // An action whose resolved text is blank is dropped, and so is its code. The
                    // list can therefore be shorter than actionTxts.
                    if (!StringsKt.isBlank(strResolveEnglishText)) {
                        arrayList.add(new InteractionItem(strResolveEnglishText, str2));
                    }
                }
            }
            String string3 = jSONObjectParseJsonObject.getString("title");
            if (string3 == null) {
                string3 = "";
            }
            String strResolveEnglishText2 = resolveEnglishText(string3);
            String string4 = jSONObjectParseJsonObject.getString("txt");
            if (string4 == null) {
                string4 = "";
            }
            String strResolveEnglishText3 = resolveEnglishText(string4);
            String string5 = jSONObjectParseJsonObject.getString("sellerId");
            if (string5 == null) {
                string5 = "";
            }
            String string6 = jSONObjectParseJsonObject.getString("sellerMasterUserId");
            if (string6 == null) {
                string6 = "";
            }
            String string7 = jSONObjectParseJsonObject.getString("buyerUserId");
            if (string7 == null) {
                string7 = "";
            }
            String string8 = jSONObjectParseJsonObject.getString("actionSize");
            if (string8 == null) {
                string8 = "";
            }
            String string9 = jSONObjectParseJsonObject.getString("buttonTxt");
            if (string9 == null) {
                string9 = "";
            }
            String strResolveEnglishText4 = resolveEnglishText(string9);
            String string10 = jSONObjectParseJsonObject.getString("buttonActionCode");
            if (string10 == null) {
                string10 = "";
            }
            String string11 = jSONObjectParseJsonObject.getString("sid");
            // The arguments follow the constructor's order: layoutType comes seventh and the item
            // list eighth, not in the order the fields were read. A null sid becomes "".
            return new InteractionContent(strResolveEnglishText2, strResolveEnglishText3, string5, string6, string7, string8, string, arrayList, strResolveEnglishText4, string10, string11 == null ? "" : string11);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Picks a uniform int from an inclusive range. Kotlin's nextInt(from, until) excludes its
     * upper end, so the code shifts a bound by one to cover both ends without overflow. An empty
     * range, or any IllegalArgumentException from the generator, is rethrown as
     * NoSuchElementException carrying the same message.
     */
    public static int randomIn(IntRange range, Random.Default random) {
        try {
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot get random in empty range: " + range);
            }
            int first = range.first;
            int last = range.last;
            // Usual case. For 1..5, last becomes 6 and nextInt(1, 6) yields 1 through 5.
            if (last < Integer.MAX_VALUE) {
                last++;
                return random.nextInt(first, last);
            }
            // When last is Integer.MAX_VALUE, the lower bound moves down instead. For
            // 10..MAX_VALUE the call is nextInt(9, MAX_VALUE) + 1, which gives 10 through
            // MAX_VALUE.
            if (first > Integer.MIN_VALUE) {
                first--;
                return random.nextInt(first, last) + 1;
            }
            // Only the full range MIN_VALUE..MAX_VALUE reaches this line, and there every int is
            // allowed.
            return random.nextInt();
        } catch (IllegalArgumentException ex) {
            throw new NoSuchElementException(ex.getMessage());
        }
    }

    /**
     * Builds a progression with first and last swapped and the step negated. For 1..5 with step 1
     * it passes (5, 1, -1).
     */
    public static IntProgression reversedRange(IntRange intRange) {
        int step = -intRange.step;
        return new IntProgression(intRange.last, intRange.first, step);
    }

    /** The Paint that loadFontWithWeight applies variation settings with, one per thread (as Compose's TypefaceCompatApi26 keeps it). */
    private static final ThreadLocal<Paint> fontVariationPaint = new ThreadLocal<>();

    /**
     * Applies Compose font variation settings to a typeface, through one Paint kept per thread.
     * Below API 26 the typeface comes back unchanged, a null typeface gives null, and empty
     * settings return the input untouched. The result is the typeface the Paint reports after the
     * settings string is applied.
     */
    public static final Typeface loadFontWithWeight(Typeface typeface, FontVariation.Settings settings, Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            if (typeface == null) {
                return null;
            }
            List variations = settings.getSettings();
            if (variations.isEmpty()) {
                return typeface;
            }
            // One Paint per thread is kept in fontVariationPaint and reused, instead of allocating one per call.
            ThreadLocal paintHolder = fontVariationPaint;
            Paint paint = (Paint) paintHolder.get();
            if (paint == null) {
                paint = new Paint();
                paintHolder.set(paint);
            }
            // The cached Paint may still hold the previous call's variation string. It is cleared
            // before the new typeface is set, so settings from one call cannot carry into the
            // next.
            paint.setFontVariationSettings(null);
            paint.setTypeface(typeface);
            Density density = AndroidDensity_androidKt.Density(context);
            int fontWeightAdjustment;
            // The configuration's fontWeightAdjustment exists only from API 31 on, and
            // Integer.MAX_VALUE is Android's marker for an undefined adjustment. Both cases count
            // as no adjustment (0).
            if (sdkInt >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            } else {
                fontWeightAdjustment = 0;
            }
            String variationSettings;
            // With no system weight adjustment, the settings are rendered to Android's variation
            // string using the context's density.
            if (fontWeightAdjustment == 0) {
                variationSettings = PlatformFontVariationSettings_androidKt.toAndroidString(settings, density, 0);
            } else {
                Collection collection = (Collection) variations;
                if (collection.size() > 0) {
                    variations.get(0).getClass();
                    throw new ClassCastException();
                }
                float weight = coerceInFloat(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
                variationSettings = (!collection.isEmpty() ? "," : "") + "'wght' " + weight;
            }
            paint.setFontVariationSettings(variationSettings);
            // The typeface is read back from the Paint after setFontVariationSettings, so the
            // caller gets the varied face, not the one passed in.
            return paint.getTypeface();
        }
        return typeface;
    }

    /**
     * A null or blank URL clears the view's drawable, so a recycled view does not keep the
     * previous image. Any other URL is handed to ImageLoader with the view's own context.
     */
    public static final void loadImage(ImageView imageView, String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            ImageLoader.INSTANCE.displayImage(imageView.getContext(), str, imageView);
            return;
        }
        imageView.setImageDrawable(null);
    }

    /**
     * ImageView.displayImage(url, imageOptions) of com.ebay.kr.common.extension for Java-shaped
     * callers (the ad banner views): loads the URL with the options; a null or empty URL leaves
     * the view as it is.
     */
    public static final void displayImage(ImageView imageView, String url, com.ebay.kr.mage.common.extension.ImageOptions imageOptions) {
        com.ebay.kr.common.extension.ImageViewExtKt.displayImage(imageView, url, imageOptions);
    }

    /**
     * Re-steps a range while keeping its direction. The new step must be positive, and it takes
     * the sign of the existing step: step 2 on a range whose step is -1 gives step -2, while on
     * 0..10 with step 1 it gives step 2. Zero or a negative step throws IllegalArgumentException.
     */
    public static IntProgression stepRange(int step, IntRange intRange) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int signedStep = intRange.step <= 0 ? -step : step;
        return new IntProgression(intRange.first, intRange.last, signedStep);
    }

    /**
     * Below API 29 this does nothing. From 29 on, the value and string are forwarded to
     * TraceCalls.logTrace.
     */
    public static final void setAnalyticsTag(long value, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceCalls.logTrace(value, str);
        }
    }

    /**
     * Half-open range helper: rangeUntil(0, 3) gives 0..2 with step 1. An exclusive end of
     * Integer.MIN_VALUE returns the EMPTY range, because end - 1 would wrap around to MAX_VALUE.
     */
    public static IntRange rangeUntil(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, endExclusive - 1, 1);
    }

    /**
     * Only the first count slots are checked, and the first null found throws NullPointerException
     * naming its index. A count larger than the array length throws ArrayIndexOutOfBoundsException
     * once the index passes the end.
     */
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(("at index " + index));
            }
        }
    }

    /**
     * Emits an item card: an outer full-width column with 6 dp gaps, the optional thumbnail, and
     * an inner column padded by thumbnail type. The inner column holds TARGET or EXPLORE content,
     * an optional label and an optional ad tag. changed carries three bits per parameter slot. The
     * body is skipped when nothing changed, and the restart scope re-invokes the function with the
     * same arguments. Any layout type other than TARGET or EXPLORE throws.
     */
    public static final void ItemCardLayout(ItemCardData data, ComposeLayoutType type, Modifier modifier,
            Function0 onThumbnailClick, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-235170255);
        int dirty;
        // The slot bits are only computed when the caller left them undecided. Bit 8 decides
        // whether data is compared with changed or by instance. 4 marks a slot as different and 2
        // as the same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x6000 forces slot 4 to static, and this function has no parameter for it. Slots 5 to 8
        // below are compared against null because the layout always supplies null for them.
        int flags = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onThumbnailClick) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        // Bit 3i+1 of a slot is set when that slot is the same or static. The body is skipped only
        // when all nine slots have that bit set and bit 0, the force flag, is clear. Any changed
        // argument or a forced recomposition runs it.
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float gap = 6;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical gapArrangement = ArrangementJvm.spacedBy(gap);
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(gapArrangement, startAlignment, composer, 6);
            long outerKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to an int by XORing its halves. A key of
            // 0x0000000100000002 gives 3.
            int outerKeyHash = (int) (outerKey ^ outerKey >>> 32);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every layout node here follows the same order. A new node is created while inserting
            // or the existing one reused otherwise, then it receives its measure policy,
            // composition locals, key hash and modifier. The inner nodes reuse the factory and
            // setters captured here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, outerKeyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, outerMaterialized);
            // The thumbnail is drawn whenever data has one, but it receives the click callback
            // only when showThumbnail is true. Otherwise it gets null and does not react to taps.
            boolean thumbnailClickable = data != null && data.getShowThumbnail();
            composer.startReplaceGroup(115761419);
            CardThumbnailInfoData thumbnailInfo;
            if (data != null) {
                thumbnailInfo = data.getThumbnail();
            } else {
                thumbnailInfo = null;
            }
            if (thumbnailInfo != null) {
                composer.startReplaceGroup(115844716);
                ThumbnailKt.render(null, thumbnailInfo, thumbnailClickable ? onThumbnailClick : null, composer, 0);
            } else {
                composer.startReplaceGroup(109775195);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            int horizontalPadding;
            // Horizontal padding of the inner column follows the thumbnail type: Deal uses 2,
            // Circle 8, any other type 4, and a null card 0. When data is non-null this reads
            // getThumbnail() again, without the null check used above.
            if (data != null) {
                CardThumbnailInfoData.Type thumbnailType = data.getThumbnail().getType();
                switch (thumbnailType) {
                    case Deal:
                        horizontalPadding = 2;
                        break;
                    case Circle:
                        horizontalPadding = 8;
                        break;
                    default:
                        horizontalPadding = 4;
                        break;
                }
            } else {
                horizontalPadding = 0;
            }
            float paddingValue = horizontalPadding;
            Modifier contentModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), paddingValue, 0.0F,
                    paddingValue, 0.0F, 10);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, contentPolicy);
            UpdaterJvm.set(setLocals, composer, contentLocals);
            LayoutNodeHelper.applyCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, contentMaterialized);
            // Both branches show tags and price but in opposite order. TARGET stacks tags above
            // price in one column spaced by the card's spacing. EXPLORE puts price first inside a
            // weighted column in a full-width row, then a spacer of the same spacing, then tags.
            switch (type) {
                case TARGET:
                    {
                        composer.startReplaceGroup(-1067828723);
                        ItemCardSpacing spacing;
                        int spacingValue;
                        // A missing card or a null spacing object both give 0, so the column has
                        // no gaps.
                        if (data != null && (spacing = androidx.fragment.app.a_2.d(data)) != null) {
                            spacingValue = spacing.getSpacing();
                        } else {
                            spacingValue = 0;
                        }
                        androidx.compose.ui.layout.MeasurePolicy targetPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(spacingValue), startAlignment,
                                composer, 0);
                        long targetKey = composer.getCompositeKeyHashCode();
                        int targetKeyHash = (int) (targetKey ^ targetKey >>> 32);
                        CompositionLocalMap targetLocals = composer.getCurrentCompositionLocalMap();
                        Modifier targetMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, targetPolicy);
                        UpdaterJvm.set(setLocals, composer, targetLocals);
                        LayoutNodeHelper.applyCompositeKeyHash(targetKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        UpdaterJvm.set(setModifier, composer, targetMaterialized);
                        // The tag row is emitted only when the card has DescriptionInfo, and the
                        // price section only when it has a detail. Each sits in its own replace
                        // group, so removing one does not disturb the other's composition.
                        composer.startReplaceGroup(-1096725360);
                        DescriptionInfo descriptionInfo;
                        if (data != null) {
                            descriptionInfo = data.getDescriptionInfo();
                        } else {
                            descriptionInfo = null;
                        }
                        if (descriptionInfo != null) {
                            composer.startReplaceGroup(-1096613729);
                            com.ralmelix.elbenix.impl.im.accs.ItemCardTagRowKt.TagRow(com.ralmelix.elbenix.impl.im.accs.ImUtils.INSTANCE, Modifier.Companion, descriptionInfo, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1103664617);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1096356925);
                        price.PriceDetail detail;
                        if (data != null) {
                            detail = data.getDetail();
                        } else {
                            detail = null;
                        }
                        if (detail != null) {
                            composer.startReplaceGroup(-1096236645);
                            PriceSection.render(detail, null, composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(-1103664617);
                        }
                        composer.endReplaceGroup();
                        androidx.fragment.app.a_2.y(composer, false, true, false);
                        break;
                    }
                // The row fills the width and aligns its children to the top. Its only direct
                // child is the weighted column, so that column takes the whole row width.
                case EXPLORE:
                    {
                        composer.startReplaceGroup(-1066781202);
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(),
                                composer, 0);
                        long rowKey = composer.getCompositeKeyHashCode();
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, rowPolicy);
                        UpdaterJvm.set(setLocals, composer, rowLocals);
                        LayoutNodeHelper.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        UpdaterJvm.set(setModifier, composer, rowMaterialized);
                        // The weight is the constant 1.0, so this check always passes. Compose's
                        // weight contract still requires a value above zero.
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.raise("invalid weight; must be greater than zero");
                        }
                        // fill is true, so the column is given the full width that its weight
                        // earns rather than only what its content needs.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy weightedPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        long weightedKey = composer.getCompositeKeyHashCode();
                        int weightedKeyHash = (int) (weightedKey ^ weightedKey >>> 32);
                        CompositionLocalMap weightedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier weightedMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, weightedPolicy);
                        UpdaterJvm.set(setLocals, composer, weightedLocals);
                        LayoutNodeHelper.applyCompositeKeyHash(weightedKeyHash, composer, setKeyHash, composer,
                                applyKeyHash);
                        UpdaterJvm.set(setModifier, composer, weightedMaterialized);
                        composer.startReplaceGroup(-1708594654);
                        price.PriceDetail detail;
                        if (data != null) {
                            detail = data.getDetail();
                        } else {
                            detail = null;
                        }
                        if (detail != null) {
                            composer.startReplaceGroup(-1708466810);
                            PriceSection.render(detail, null, composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(-1716608278);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        ItemCardSpacing spacing;
                        int spacingValue;
                        if (data != null && (spacing = androidx.fragment.app.a_2.d(data)) != null) {
                            spacingValue = spacing.getSpacing();
                        } else {
                            spacingValue = 0;
                        }
                        // The spacer's height is the card's spacing value, which is 0 when data or
                        // spacing is absent.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, spacingValue), composer, 0);
                        composer.startReplaceGroup(-1708049457);
                        DescriptionInfo descriptionInfo;
                        if (data != null) {
                            descriptionInfo = data.getDescriptionInfo();
                        } else {
                            descriptionInfo = null;
                        }
                        if (descriptionInfo != null) {
                            composer.startReplaceGroup(-1707930262);
                            com.ralmelix.elbenix.impl.im.accs.ItemCardTagRowKt.TagRow(com.ralmelix.elbenix.impl.im.accs.ImUtils.INSTANCE, Modifier.Companion, descriptionInfo, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1716608278);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.startReplaceGroup(1821729856);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                // A layout type other than TARGET or EXPLORE ends composition here with the
                // exception from ItemTextUtils.unsupportedLayout.
                default:
                    throw ItemTextUtils.unsupportedLayout(composer, 935385097, false);
            }
            LabelInfo labelInfo;
            if (data != null) {
                labelInfo = data.getLabelInfo();
            } else {
                labelInfo = null;
            }
            // The 6 dp spacer before the label is added when labelInfo is null or not empty, and
            // left out only for a non-null empty label. A null label therefore still leaves the
            // gap, though nothing is drawn after it.
            if (!(labelInfo != null && ItemTextUtils.isEmptyInfo(labelInfo))) {
                composer.startReplaceGroup(-1064838339);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, gap), composer, 0);
            } else {
                composer.startReplaceGroup(-1074464955);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1064654912);
            if (labelInfo == null) {
                composer.startReplaceGroup(-1064624595);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1064624594);
                // The label image is rendered only for a non-null labelInfo that isEmptyInfo does
                // not report as empty.
                if (!ItemTextUtils.isEmptyInfo(labelInfo)) {
                    composer.startReplaceGroup(-1649735969);
                    ImageUtils.render(null, labelInfo, composer, 0, 29);
                } else {
                    composer.startReplaceGroup(-1659624783);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            ADTagType adTag;
            if (data != null) {
                adTag = data.getAdTag();
            } else {
                adTag = null;
            }
            // A null tag or ADTagType.None shows nothing. Any other tag adds a 6 dp spacer and an
            // ad label aligned to the end with 4 dp of end padding. KR selects the Korean label,
            // and every other value the English one.
            if (adTag == null) {
                composer.startReplaceGroup(-1064410137);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1064410136);
                if (adTag != ADTagType.None) {
                    composer.startReplaceGroup(16689975);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, gap), composer, 0);
                    androidx.compose.ui.Alignment.Horizontal endAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                    Modifier labelModifier = PaddingJvm.padding(new HorizontalAlignElement(endAlignment), 0.0F, 0.0F, 4,
                            0.0F, 11);
                    ImReadinessChecker.AdLabel(new AdLabelData(adTag == ADTagType.KR ? ADLabelLanguage.KOR
                            : ADLabelLanguage.ENG), labelModifier, composer, 0, 0);
                } else {
                    composer.startReplaceGroup(6570242);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // These close the inner content column and then the outer column, in that order,
            // matching the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            // With nothing changed, the group's existing content is kept and no child composable
            // runs.
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read inside can trigger a recomposition. Otherwise the
        // restarter keeps data, type, modifier, callback and the original changed bits for the
        // next run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardLayoutRestarter(data, type, modifier, onThumbnailClick, changed, 7));
        }
    }

    /**
     * The grid counterpart of TargetItemCard (the image search result sheet's two-column cards): the card
     * laid out with type EXPLORE, its thumbnail click being the card's cart action. It opens no
     * restart group of its own (the caller's card composable restarts it) and moves its changed
     * groups onto ItemCardLayout's as TargetItemCard does: data stays at bits 1-3, the constant
     * type is marked static, modifier moves to 7-9 and onThumbnailClick to 10-12.
     */
    public static final void ItemCardWrapper(ItemCardData data, Modifier modifier, Function0 onThumbnailClick,
            Composer composer, int changed) {
        int shiftedBy3 = changed << 3;
        ItemCardLayout(data, ComposeLayoutType.EXPLORE, modifier, onThumbnailClick, composer,
                changed & 0xe | 0x30 | shiftedBy3 & 0x380 | shiftedBy3 & 0x1c00);
    }

    /**
     * Emits a TARGET card through ItemCardLayout inside its own restart group. Slots 0 to 2 hold
     * data, modifier and onThumbnailClick, and slots 3 to 6 stand for parameters this signature
     * fixes.
     */
    public static final void TargetItemCard(ItemCardData data, Modifier modifier, Function0 onThumbnailClick,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(2066023779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x1b6c00 marks slots 3, 4, 5 and 6 as static. The skip test therefore depends only on
        // data, modifier and onThumbnailClick.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onThumbnailClick) ? 256 : 128) : dirty) | 0x1b6c00;
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            ComposeLayoutType type = ComposeLayoutType.TARGET;
            // The bits are remapped to ItemCardLayout's slots. data stays in slot 0, and 0x30
            // marks the type as static. Shifting by 3 moves modifier from slot 1 to 2 and the
            // callback from slot 2 to 3. Shifting by 6 moves slots 3 to 6 onto 5 to 8. For
            // example, the callback's Different bits 0x100 become 0x800.
            int shiftedBy3 = flags << 3;
            int shiftedBy6 = flags << 6;
            ItemCardLayout(data, type, modifier, onThumbnailClick, composer,
                    shiftedBy6 & 0xe000000
                    | (flags & 0xe | 0x30 | shiftedBy3 & 0x380 | shiftedBy3 & 0x1c00 | 0x70000 & shiftedBy6
                            | 0x380000 & shiftedBy6 | 0x1c00000 & shiftedBy6));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TargetItemCardRestarter(data, modifier, onThumbnailClick, changed, 12));
        }
    }

    /**
     * Emits a full-width column with 12 dp vertical padding. It shows an optional single title
     * line and then a horizontally spaced lazy list of banners that reports visible items to
     * onItemSelected. The list state and item content are remembered across recompositions and
     * rebuilt only when their inputs change. When skipped, the restart lambda is given the passed
     * modifier instead of a fresh Modifier.
     */
    public static final void SectionTitle(String title, ImmutableList banners, androidx.compose.ui.Modifier.Companion modifier, boolean enabled,
            Function1 onItemSelected, Function1 onItemBound, Function1 onItemClick,
            Composer composerParam, int changed) {
        String shownTitle = title;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1427876205);
        // Unlike the card functions, every slot is compared on each call, whatever the caller's
        // bits say. 0x180 marks modifier as static, since the body never reads it.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(banners) ? 32 : 16) | 0x180
                | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onItemSelected) ? 16384 : 8192)
                | (composer.changedInstance(onItemBound) ? 131072 : 65536) | (composer.changedInstance(onItemClick) ? 1048576 : 524288);
        androidx.compose.ui.Modifier.Companion companion;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            companion = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float verticalPadding = 12;
            Modifier columnModifier = PaddingJvm.padding(fillWidth, 0.0F, verticalPadding, 1);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            // An empty title counts as no title: no text and no padding after it are emitted.
            if (title == null || title.length() <= 0) {
                shownTitle = null;
            }
            if (shownTitle == null) {
                composer.startReplaceGroup(-1687269038);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1687269037);
                // The text takes its style from the GDS typography body style and its color from a
                // color resource. It fills the width with 16 start and 8 end padding and is
                // limited to one line.
                TextStyle textStyle = ((typography.GdsTypographyImpl) GDSDataFactoryImpl.instance.create(typography.GdsTypography.class)).bodyStyle(true,
                        composer);
                long textColor = CommonUtils.resolveColor(composer, 2131099856);
                Modifier textModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16, 0.0F, 8, 0.0F, 10);
                // The semantics lambda is stored the first time through and reused on every later
                // recomposition, so it is allocated once.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new kotlin.sequences.l(26);
                    composer.updateRememberedValue(semanticsBlock);
                }
                TextJvm.text(shownTitle, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, (Function1) semanticsBlock), textColor, 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
                ItemTextUtils.applyPadding(companion, verticalPadding, composer, false);
            }
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // A Different value for banners builds a fresh LazyListState at index 0 with offset 0.
            // A new banner list therefore scrolls back to the start, while other recompositions
            // keep the position.
            boolean bannersChanged = (dirty & 0x70) == 32;
            Object stateSlot = composer.rememberedValue();
            if (bannersChanged || stateSlot == empty) {
                stateSlot = new LazyListState(0, 0);
                composer.updateRememberedValue(stateSlot);
            }
            LazyListState listState = (LazyListState) stateSlot;
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ArrangementJvm.spacedBy(8);
            // The item content lambda is rebuilt only when onItemClick (slot 6) or onItemBound
            // (slot 5) is marked Different, so the list does not see a new content lambda on
            // unrelated changes.
            boolean callbacksChanged = (0x380000 & dirty) == 1048576 || (0x70000 & dirty) == 131072;
            Object content = composer.rememberedValue();
            if (callbacksChanged || content == empty) {
                content = new ListContentLambda(onItemClick, onItemBound);
                composer.updateRememberedValue(content);
            }
            // The flags move banners from slot 1 to 0 and onItemSelected from slot 4 to 2, keep
            // enabled in slot 3, and mark further slots static with 0xc30030.
            AtsSideEffectKt.TrackVisibleLazyColumn(banners, listModifier, onItemSelected, enabled, listState, contentPadding, itemSpacing,
                    null, null, false, null, (Function2) content, composer,
                    dirty >> 3 & 0xe | 0xc30030 | dirty >> 6 & 0x380 | dirty & 0x1c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the restart lambda is given the caller's modifier.
            companion = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(title, banners, companion, enabled, onItemSelected, onItemBound, onItemClick,
                    changed));
        }
    }

    /**
     * Sends one block of bytes over the SPDY session and blocks for up to 60 seconds. It then
     * reports traffic and returns a ProcessResult with the byte count, session create time, last
     * error code and elapsed time. The data must not be null, because its length is read at once.
     * Only one upload runs the wait at a time, since the whole session step holds sessionLock.
     */
    public static ProcessResult postData(byte[] data) {
        AppLogger.trace();
        ProcessResult processResult = new ProcessResult();
        // The data and a zero offset are published under dataLock, the lock flushPendingData holds
        // while it reads them.
        synchronized (dataLock) {
            pendingData = data;
            sentOffset = 0;
            processResult.dataLength = data.length;
        }
        long elapsed;
        synchronized (sessionLock) {
            ByteArrayOutputStream byteArrayOutputStream = pendingBuffer;
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            pendingBuffer = null;
            lastSendTime = 0L;
            ackWaitStart = 0L;
            long startTime = System.currentTimeMillis();
            // The error code starts at -1 so that a code left by an earlier upload cannot be
            // reported for this one.
            lastErrorCode = -1;
            try {
                // With no session and creation allowed, a new one is created and this thread then
                // waits. Otherwise an existing session is reused. In every other case closeSession
                // runs and wakes any waiter, so the call returns almost at once.
                if (canCreateSession()) {
                    Context context = AppContextHolder.INSTANCE.context;
                    SpdyAgent instance = SpdyAgent.getInstance(context, SpdyVersion.SPDY3, SpdySessionKind.NONE_SESSION);
                    if (EnvironmentConfig.getInstance().isDebugEnvironment()) {
                        instance.setAccsSslCallback(new DebugSslKeyCallback());
                    }
                    SessionHolder holder = SessionHolder.getInstance();
                    // The host and port are loaded once and cached in SessionHolder, so later
                    // uploads reuse the same endpoint.
                    if (holder.hostInfo == null) {
                        holder.hostInfo = holder.loadHostInfo();
                    }
                    HostInfo hostInfo = holder.hostInfo;
                    String host = (String) hostInfo.host;
                    int port = hostInfo.port;
                    AppLogger.debug("TnetUtil", "host", host, "port", port);
                    SessionParams sessionParams = new SessionParams();
                    // The security key is derived from the host, giving each host its own key
                    // name.
                    sessionParams.securityKey = "accs_ssl_key2_" + host;
                    SessionInfo sessionInfo = new SessionInfo(host, port, null, null, 0, null, sessionParams, 4240);
                    // Debug and other environments set different public key sequence numbers on
                    // the session.
                    if (EnvironmentConfig.getInstance().isDebugEnvironment()) {
                        sessionInfo.setPubKeySeqNum(8);
                    } else {
                        sessionInfo.setPubKeySeqNum(9);
                    }
                    // The connect timeout is 10 seconds, well inside the 60 second wait below.
                    sessionInfo.setConnectionTimeoutMs(10000);
                    // The session is created under dataLock, so flushPendingData cannot compare
                    // against a half-set session. This nests dataLock inside the sessionLock held
                    // here.
                    synchronized (dataLock) {
                        long createStart = System.currentTimeMillis();
                        session = instance.createSession(sessionInfo);
                        processResult.sessionCreateTime = System.currentTimeMillis() - createStart;
                    }
                    AppLogger.debug("TnetUtil", "createSession");
                    // wait releases sessionLock until wakeWaiters notifies it or 60 seconds pass.
                    // closeSession is one caller of wakeWaiters, so a session closed on error ends
                    // the wait early.
                    sessionLock.wait(60000L);
                } else if (session != null && (!allowSessionCreate || ConfigManager.INSTANCE.uploadEnabled)) {
                    flushPendingData(session);
                    sessionLock.wait(60000L);
                } else {
                    closeSession();
                }
            } catch (Exception ex) {
                closeSession();
                AppLogger.error("TnetUtil", "CreateSession Exception", ex);
            }
            elapsed = System.currentTimeMillis() - startTime;
            // Reaching 60 seconds is treated as a timeout: the session is closed, and the next
            // upload starts with a fresh one.
            if (elapsed >= 60000L) {
                closeSession();
                AppLogger.warn("TnetUtil", "WAIT_TIMEOUT");
            }
        }
        // The offset reached by flushPendingData is what gets reported as sent. It is read before
        // the pending data is cleared below.
        long sentBytes = sentOffset;
        if (FlowCenterBridge.enabled) {
            // Reports the traffic to FlowCenter through reflection when it is present
            try {
                Context context = AppContextHolder.INSTANCE.context;
                if (context != null) {
                    if (!FlowCenterBridge.classLoaded && FlowCenterBridge.flowCenterClass != null) {
                        FlowCenterBridge.flowCenterClass = Class.forName("com.taobao.analysis.FlowCenter");
                        FlowCenterBridge.classLoaded = true;
                    }
                    Class flowCenterClass = FlowCenterBridge.flowCenterClass;
                    if (flowCenterClass != null) {
                        Object flowCenter;
                        try {
                            // FlowCenter is reached only through reflection. Each step that fails
                            // is printed or ignored, so the upload result never depends on it.
                            Method getInstance = flowCenterClass.getDeclaredMethod("getInstance", (Class[]) null);
                            getInstance.setAccessible(true);
                            flowCenter = getInstance.invoke(null, (Object[]) null);
                        } catch (Throwable t) {
                            t.printStackTrace();
                            flowCenter = null;
                        }
                        if (flowCenter != null) {
                            try {
                                AppLogger.debug("", "sendBytes", sentBytes, "mReceivedDataLen",
                                        FlowCenterBridge.receivedDataLength);
                                Long sent = sentBytes;
                                Long received = FlowCenterBridge.receivedDataLength;
                                Object[] args = {context, "ut", Boolean.TRUE, "ut", sent, received};
                                // The declared signature must match exactly: Context, String,
                                // primitive boolean, String and two primitive longs. The boxed
                                // Boolean and Long arguments are unboxed by invoke.
                                Class[] parameterTypes = new Class[6];
                                parameterTypes[0] = Context.class;
                                parameterTypes[1] = String.class;
                                parameterTypes[2] = boolean.class;
                                parameterTypes[3] = String.class;
                                parameterTypes[5] = parameterTypes[4] = long.class;
                                try {
                                    Method commitFlow = flowCenter.getClass().getDeclaredMethod("commitFlow",
                                            parameterTypes);
                                    commitFlow.setAccessible(true);
                                    commitFlow.invoke(flowCenter, args);
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // The received length is cleared after each report while the bridge is enabled, so the
            // next upload counts from zero.
            FlowCenterBridge.receivedDataLength = 0L;
        }
        // The pending data is dropped under dataLock. A flush running after this point finds null
        // and returns without sending.
        synchronized (dataLock) {
            pendingData = null;
            sentOffset = 0;
        }
        processResult.errorCode = lastErrorCode;
        processResult.responseTime = elapsed;
        // The flow stats are handed to this result and cleared, so each set is reported once.
        processResult.flowStats = FlowCenterBridge.flowStats;
        FlowCenterBridge.flowStats = null;
        AppLogger.debug("TnetUtil", "PostData isSuccess", processResult.isSuccess(), "errCode", processResult.errorCode,
                "rt", processResult.responseTime);
        return processResult;
    }

    /**
     * Turns an event map into a MessageEvent and queues it on EventDispatcher. The "_priority" and
     * "_sls" control keys are stripped from the map first, and a topic id comes from the sampler
     * when the device falls inside the sample. The map is changed in place.
     */
    public static void logEvent(Map map) {
        AppLogger.trace();
        String eventId = (String) map.get("EVENTID");
        // Events 2201 and 2202 default to priority "4" when the map gives none. Every other event
        // defaults to "3".
        if (!map.containsKey("_priority") && ("2201".equalsIgnoreCase(eventId) || "2202".equalsIgnoreCase(eventId))) {
            map.put("_priority", "4");
        }
        String priority = "3";
        // An explicit _priority is taken out of the map, so it is never sent as an event field.
        if (map.containsKey("_priority")) {
            priority = (String) map.remove("_priority");
        }
        // A non-empty configured priority for the event id wins over both the map's value and the
        // defaults.
        String configuredPriority = (String) PriorityConfig.getInstance().priorities.get(eventId);
        if (!TextUtils.isEmpty(configuredPriority)) {
            priority = configuredPriority;
        }
        boolean flushNow;
        // The _sls key is a marker only: its value is ignored, it is removed, and it makes this
        // event flush the dispatcher right away.
        if (map.containsKey("_sls")) {
            map.remove("_sls");
            flushNow = true;
        } else {
            flushNow = false;
        }
        EventSampler sampler = EventSampler.getInstance();
        int topicId = 0;
        // When sampling is disabled, topicId stays 0 and no topic is dispatched, but the event is
        // still queued. When sampling is bypassed, every device counts as sampled.
        if (!EventSampler.isDisabled()) {
            boolean sampled = true;
            if (!ConfigManager.INSTANCE.isSamplingBypassed()) {
                // The device hash is computed once and kept in the sampler, with -1 meaning not
                // yet computed.
                if (sampler.utdidHash == -1) {
                    String utdid = UTDevice.getUtdid(AppContextHolder.INSTANCE.context);
                    // A missing device id, or one equal to the fixed string compared here, leaves
                    // the device unsampled. The hash stays -1, so the next event tries again.
                    if (utdid == null || utdid.equals("ffffffffffffffffffffffff")) {
                        sampled = false;
                    } else {
                        sampler.utdidHash = Math.abs(HashUtils.hashOf(utdid));
                    }
                }
                if (sampled) {
                    AppLogger.debug("", "hashcode", sampler.utdidHash, "sample", sampler.sampleRate);
                    // The last four digits of the hash are compared with the sample rate. A hash
                    // of 123456789 gives 6789, which is dropped at a rate of 5000 and kept at
                    // 8000.
                    if (sampler.utdidHash % 10000 >= sampler.sampleRate) {
                        sampled = false;
                    }
                }
            }
            if (sampled) {
                // The topic lookup runs under the sampler's monitor. A missing EVENTID is passed
                // as "" and a missing PAGE, ARG1 or ARG2 as null.
                EventSampler lockedSampler = EventSampler.getInstance();
                synchronized (lockedSampler) {
                    topicId = lockedSampler.findTopicId(
                            map.containsKey("EVENTID") ? (String) map.get("EVENTID") : "",
                            map.containsKey("PAGE") ? (String) map.get("PAGE") : null,
                            map.containsKey("ARG1") ? (String) map.get("ARG1") : null,
                            map.containsKey("ARG2") ? (String) map.get("ARG2") : null);
                }
            }
        }
        MessageEvent messageEvent = new MessageEvent(priority, null, eventId, map);
        // A positive topic id sends the same event object to TopicDispatcher as well as to the
        // normal queue.
        if (topicId > 0) {
            AppLogger.debug("", "topicId", topicId);
            messageEvent.setTopicId(topicId);
            TopicDispatcher.getInstance().dispatch(messageEvent);
        }
        // Events marked with _sls are flushed right after being added, and all others wait for the
        // dispatcher's own flush.
        if (flushNow) {
            EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
            eventDispatcher.add(messageEvent);
            eventDispatcher.flush();
            return;
        }
        EventDispatcher.INSTANCE.add(messageEvent);
    }

    /**
     * True only with no current session and either allowSessionCreate or the uploadEnabled config
     * set.
     */
    public static boolean canCreateSession() {
        return session == null && (allowSessionCreate || ConfigManager.INSTANCE.uploadEnabled);
    }

    /**
     * Returns true when any network reports CONNECTED or CONNECTING, and the first match ends the
     * scan. A missing ConnectivityManager, or an exception from getAllNetworkInfo, which is
     * logged, counts as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        String str = null;
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo;
            try {
                allNetworkInfo = connectivityManager.getAllNetworkInfo();
            } catch (Exception ex) {
                ImLogger.log(4, "Network", ex.getMessage());
                allNetworkInfo = null;
            }
            if (allNetworkInfo != null) {
                for (int index = 0; index < allNetworkInfo.length; index++) {
                    NetworkInfo info = allNetworkInfo[index];
                    if (info != null) {
                        NetworkInfo.State state = info.getState();
                        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                            String extraInfo = allNetworkInfo[index].getExtraInfo();
                            str = allNetworkInfo[index].getTypeName() + " " + allNetworkInfo[index].getSubtypeName() + extraInfo;
                            break;
                        }
                    }
                }
            }
        }
        // The description string is built only to mark a match. A concatenation is never null, so
        // this is true exactly when the loop broke on a match.
        return str != null;
    }

    /**
     * Sends the rest of pendingData from sentOffset as custom control frames while holding
     * dataLock. It stops quietly when the session passed in is no longer the current one, when
     * there is no data, or when everything has been sent.
     */
    public static void flushPendingData(SpdySession spdySession) {
        synchronized (dataLock) {
            while (true) {
                SpdySession current = session;
                // A flush for a session that has been closed or replaced must not send on it, so
                // the identity check is repeated before every chunk.
                if (spdySession != current || current == null) {
                    return;
                }
                byte[] data = pendingData;
                if (data == null) {
                    return;
                }
                int offset = sentOffset;
                if (data.length <= offset) {
                    return;
                }
                try {
                    // Data is sent in chunks of at most 128 KB
                    if (data.length - offset > 131072) {
                        spdySession.sendCustomControlFrame(-1, -1, -1, 131072,
                                java.util.Arrays.copyOfRange(data, offset, offset + 131072));
                        sentOffset += 131072;
                        continue;
                    }
                    int length = data.length - offset;
                    if (length > 0) {
                        spdySession.sendCustomControlFrame(-1, -1, -1, length,
                                java.util.Arrays.copyOfRange(data, offset, offset + length));
                        sentOffset += length;
                    }
                } catch (SpdyErrorException ex) {
                    AppLogger.error("TnetUtil", "SpdyErrorException", ex);
                    // The code -3848 only ends this flush, leaving the session open and
                    // lastErrorCode untouched. Any other code is recorded and closes the session,
                    // which also wakes the waiting postData.
                    if (ex.SpdyErrorGetCode() != -3848) {
                        lastErrorCode = ex.SpdyErrorGetCode();
                        closeSession();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Binds an option row's state to its views. The view model is set and rebound through the data
     * binding, and the container gets an accessibility delegate. The title, enabled and selected
     * state and the thumbnail are then set directly from the state.
     */
    public static final void bindViewModel(OptionItemBinding binding, OptionItemState optionItemState) {
        SelectableOptionBinding selectableOptionBinding = (SelectableOptionBinding) binding;
        selectableOptionBinding.viewModel = optionItemState;
        // The dirty flag is set under the binding's monitor, so a rebind running on another thread
        // cannot lose the bit.
        synchronized (selectableOptionBinding) {
            selectableOptionBinding.mDirtyFlags |= 2L;
        }
        selectableOptionBinding.notifyPropertyChanged(57);
        selectableOptionBinding.requestRebind();
        View view = binding.container;
        boolean available = optionItemState.isAvailable();
        view.setAccessibilityDelegate(new AccessibilityRoleDelegate(view, 1, available));
        // Style 1 is Typeface.BOLD and 0 is NORMAL, so available options show a bold title.
        if (optionItemState.isAvailable()) {
            binding.titleView.setTypeface(null, 1);
        } else {
            binding.titleView.setTypeface(null, 0);
        }
        View containerView = binding.container;
        // Container and root take enabled from isSelected and selected from isSoldOut, so selector
        // drawables on both views follow those two flags.
        containerView.setEnabled(optionItemState.isSelected);
        containerView.setSelected(optionItemState.isSoldOut);
        View optionView = binding.root;
        optionView.setEnabled(optionItemState.isSelected);
        optionView.setSelected(optionItemState.isSoldOut);
        Thumbnail thumbnail = binding.thumbnail;
        String imageUrl = optionItemState.imageUrl;
        // The thumbnail is VISIBLE (0) with the image and a content description only when the URL
        // is non-empty. Otherwise it is GONE (8).
        if (imageUrl != null && imageUrl.length() != 0) {
            thumbnail.setVisibility(0);
            thumbnail.setImageUrl(imageUrl);
            thumbnail.setContentDescription(optionItemState.displayName);
            return;
        }
        thumbnail.setVisibility(8);
    }

    /**
     * Closes and forgets the current session and resets the flow bridge and upload state, all
     * under dataLock. A flush running in parallel therefore sees either the old session or null,
     * never a half-reset state.
     */
    public static void closeSession() {
        AppLogger.trace();
        synchronized (dataLock) {
            SpdySession current = session;
            if (current != null) {
                current.closeSession();
            }
            session = null;
            FlowCenterBridge.reset();
            UploadState.clear();
        }
        // Waking runs after dataLock is released. Any postData blocked on sessionLock returns at
        // once instead of waiting out its 60 seconds.
        wakeWaiters();
    }

    /**
     * Clamps value into [minimum, maximum] and throws when minimum is above maximum. A NaN value
     * fails both comparisons and comes back as NaN.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Same contract as coerceInDouble for floats. loadFontWithWeight uses it with the bounds 1 and
     * 1000.
     */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * The Int form of clamp: value kept within [minimum, maximum] (kotlin's coerceIn), an empty
     * range throws.
     */
    public static int clamp(int value, int minimum, int maximum) {
        return coerceInInt(value, minimum, maximum);
    }

    /**
     * The Float form of clamp (F0's cursor offset), as coerceInFloat.
     */
    public static float clamp(float value, float minimum, float maximum) {
        return coerceInFloat(value, minimum, maximum);
    }

    /**
     * coerceInInt(15, 0, 10) returns 10, coerceInInt(-3, 0, 10) returns 0, and equal bounds return
     * that bound.
     */
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps into the range's bounds and throws IllegalArgumentException for an empty range. When
     * the object is a ClosedFloatingPointRange, the Float bounds are compared through that range
     * and the chosen value is truncated with intValue.
     */
    public static int coerceInRange(int value, IntRange intRange) {
        if ((Object) intRange instanceof ClosedFloatingPointRange) {
            Integer boxed = value;
            Comparable comparable = boxed;
            Number number = boxed;
            ClosedFloatingPointRange floatRange = (ClosedFloatingPointRange) (Object) intRange;
            ClosedFloatingPointRange closedFloatRange = floatRange;
            if (closedFloatRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + ".");
            }
            float start = (Float) closedFloatRange.getStart();
            if (closedFloatRange.lessThanOrEquals(comparable, start) && !closedFloatRange.lessThanOrEquals(start, comparable)) {
                Float startValue = start;
                comparable = startValue;
                number = startValue;
            } else {
                float end = (Float) closedFloatRange.getEndInclusive();
                if (closedFloatRange.lessThanOrEquals(end, comparable) && !closedFloatRange.lessThanOrEquals(comparable, end)) {
                    Float endValue = end;
                    comparable = endValue;
                    number = endValue;
                }
            }
            return number.intValue();
        }
        // For an int range, 7 in 1..5 gives 5 and -2 gives 1. Only first and last are used, so the
        // step plays no part.
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + ".");
        }
        int first = intRange.first;
        if (value < first) {
            return first;
        }
        int last = intRange.last;
        return value > last ? last : value;
    }

    /**
     * Long version of the same clamp: coerceInLong(5000, 0, 1000) returns 1000.
     */
    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * A null bound leaves that side open. Value 5 with a null minimum and maximum 3 gives 3, and
     * with both null gives 5. Only when both bounds exist is an inverted pair rejected.
     */
    public static Comparable coerceInComparable(Integer value, Integer minimum, Integer maximum) {
        if (minimum != null && maximum != null) {
            if (minimum.compareTo(maximum) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".");
            }
            if (value.compareTo(minimum) < 0) {
                return minimum;
            }
            if (value.compareTo(maximum) > 0) {
                return maximum;
            }
        } else {
            if (minimum != null && value.compareTo(minimum) < 0) {
                return minimum;
            }
            if (maximum != null && value.compareTo(maximum) > 0) {
                return maximum;
            }
        }
        return value;
    }

    /**
     * Answers only when the list has both camera ids "0" and "1", and otherwise returns null. For
     * lensFacing 1 it reads camera "0"'s LENS_FACING and returns "1" when that is 1. For
     * lensFacing 0 it reads camera "1" and returns "0" when that is 0. A null lensFacing or any
     * other case gives null.
     */
    public static String findLensFacingId(androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager, Integer lensFacing,
            List cameraIds) throws CameraAccessExceptionCompat {
        if (lensFacing == null) {
            return null;
        }
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (((Integer) cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    /**
     * Parses trimmed text into a JSONObject and returns null for blank input. If the first parse
     * yields null, it removes one pair of surrounding quotes and unescapes \" and then \\ before
     * parsing again. A missing CommonService throws IllegalArgumentException rather than returning
     * null.
     */
    public static JSONObject parseJsonObject(String str) {
        String trimmed = StringsKt.trim(str).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        CommonService commonService = AppLogger.commonService;
        if (commonService == null) {
            throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
        }
        JSONObject jSONObject = commonService.jsonParser.parseObject(trimmed);
        if (jSONObject != null) {
            return jSONObject;
        }
        // The string "{\"a\":1}", quotes included, becomes {"a":1}, which parses on the second
        // attempt.
        String unescaped = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.removeSurrounding(trimmed, "\""), "\\\"", "\"", false), "\\\\", "\\", false);
        CommonService retryService = AppLogger.commonService;
        if (retryService == null) {
            throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
        }
        return retryService.jsonParser.parseObject(unescaped);
    }

    /**
     * A null view does nothing. Otherwise the old drawable is always cleared first, even for a
     * blank URL, and then a non-blank URL is loaded with the given options or default
     * GlideImageOptions when none are passed.
     */
    public static final void loadImageWithPlaceholder(ImageView imageView, String str, GlideImageOptions glideImageOptions) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
            if (str != null && !StringsKt.isBlank(str)) {
                ImageLoader.loadImage(imageView.getContext(), null, str, imageView,
                        glideImageOptions == null ? new GlideImageOptions() : glideImageOptions, null, 0, true);
            }
        }
    }

    /**
     * Text whose first non-space character is "{" is parsed as JSON and its "en" string returned,
     * so {"en":"Buy"} gives Buy. Text that is blank or not JSON-like, that fails to parse, that
     * lacks "en", or that arrives while CommonService is missing comes back unchanged.
     */
    public static String resolveEnglishText(String str) {
        if (!StringsKt.isBlank(str) && kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trimStart(str).toString(), "{", false)) {
            try {
                CommonService commonService = AppLogger.commonService;
                if (commonService == null) {
                    throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
                }
                JSONObject jSONObject = commonService.jsonParser.parseObject(str);
                if (jSONObject != null) {
                    String string = jSONObject.getString("en");
                    if (string != null) {
                        return string;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return str;
    }

    /**
     * notifyAll wakes every thread blocked in sessionLock.wait, not just one. Any number of
     * waiters all return.
     */
    public static void wakeWaiters() {
        Object lock = sessionLock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * True only when the item is non-null and both tooltipTitle and tooltipContent are non-empty
     * collections. A null item, either list null, or either list empty gives false.
     */
    public static final boolean hasBothLists(app.customs.list.CustomsInfoListItem itemInfo) {
        Collection primary = (Collection) (itemInfo != null ? itemInfo.tooltipTitle : null);
        if (primary != null && !primary.isEmpty()) {
            Collection secondary = (Collection) itemInfo.tooltipContent;
            if (secondary != null && !secondary.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A property counts as accessible when none of its Java backing parts reports isAccessible
     * false. Mutable properties check the field, getter and setter, and read-only ones the field
     * and getter. A missing part is skipped, so a property with none of them gives true.
     */
    public static final boolean isAccessibleProperty(ReflectKProperty property) {
        AccessibleObject javaField = null;
        if (property instanceof kotlin.reflect.KMutableProperty) {
            ReflectKProperty propertyImpl = UtilKt.asReflectProperty(property);
            if (propertyImpl != null) {
                javaField = propertyImpl.getJavaField();
            }
            if (javaField != null && !javaField.isAccessible()) {
                return false;
            }
            AccessibleObject getter = kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            AccessibleObject setter = kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(((kotlin.reflect.KMutableProperty) property).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        } else {
            ReflectKProperty propertyImpl = UtilKt.asReflectProperty(property);
            if (propertyImpl != null) {
                javaField = propertyImpl.getJavaField();
            }
            if (javaField != null && !javaField.isAccessible()) {
                return false;
            }
            AccessibleObject getter = kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes straight through to the subclass's mapToPrimary, with no range check.
     */
    @Override
    public int primaryOf(int index) {
        return mapToPrimary(index);
    }

    /**
     * Passes straight through to mapToSecondary. Any -1 the subclass returns comes back as is.
     */
    @Override
    public int secondaryOf(int index) {
        return mapToSecondary(index);
    }

    /**
     * Accepts a mapped index only when that index also maps to something. If mapToSecondary(3) is
     * 7 but mapToSecondary(7) is -1, the result is -1, and -1 from the first lookup returns at
     * once.
     */
    @Override
    public int checkedSecondaryOf(int index) {
        int secondary = mapToSecondary(index);
        if (secondary == -1) {
            return -1;
        }
        if (mapToSecondary(secondary) == -1) {
            return -1;
        }
        return secondary;
    }

    /**
     * Mirror of checkedSecondaryOf using mapToPrimary: the index must map, and its target must map
     * too, or the result is -1.
     */
    @Override
    public int checkedPrimaryOf(int index) {
        int primary = mapToPrimary(index);
        if (primary == -1) {
            return -1;
        }
        if (mapToPrimary(primary) == -1) {
            return -1;
        }
        return primary;
    }

    /**
     * Subclasses return -1 for an index with no counterpart. The checked lookups treat exactly
     * that value as missing.
     */
    public abstract int mapToPrimary(int index);

    public abstract int mapToSecondary(int index);
}
