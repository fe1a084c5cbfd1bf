/*
 * Static helpers that turn item card data into display text, drawing and small values. Many
 * methods read one list from an ItemInfo and join it through TextSpanUtils: the composable form
 * builds an AnnotatedString inside balanced replace groups on a ComposerImpl, and the view form
 * builds a SpannableStringBuilder with the application context. Either form returns null when the
 * list is missing. The card getters near the end wrap those results so they never return null.
 * Other helpers build accessibility and summary strings by skipping blank parts, map scale types
 * to paddings, typography and resource ids, and provide string, hash, map and Compose group
 * utilities.
 */
package app.util;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import kotlin.collections.CollectionsKt;

import util.StringUtils;

import app.customs.list.CustomsInfoListItem;

import kotlinx.collections.immutable.ImmutableList;

import app.itemcard2.ItemCardData;

import cardinfo.SrpCardInfoContract;

import app.syrotro.corner.CompatUtils;

import app.tracking5.DataTracking;

import app.option.decoration.OptionItemDecoration;

import itemcard.ItemCardModel;

import itemdata.ItemData;

import app.item.display.ItemInfo;
import app.item.display.ItemScale;
import app.item.display.TextSource;

import app.migration.MigrationDispatcher;

import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;

import provider.ComponentProvider;

import app.log.ListReleaser;

import app.scale.ItemScaleModel;

import app.ui.product.ProductSummary;

import app.alarm.settings.Tracking;

import typography.TypographyKey;
import typography.TypographyStyle;

import validation.InputValidator;

import util.ViewUtils;

import android.content.ContentProviderClient;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.google.firebase.perf.util.Timer;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

import mtopsdk.common.util.TBSdkLog;
import app.compose.jvm.SizeJvm;

/**
 * Every member is static, and because the class is abstract it cannot be instantiated.
 */
public abstract class ItemTextUtils {

    /**
     * Returns true only when all three checks pass, evaluated left to right with short-circuiting,
     * so the item-data and scale checks run only for a card whose product summary isEmptySummary
     * accepts.
     */
    public static boolean isDisplayable(SrpCardInfoContract card) {
        return app.ui.product.ProductSummaryKt.isEmptySummary(card.getProductSummary())
                && ViewUtils.isValidItemData(card.getItemData())
                && ListReleaser.isValidScale(card.getScaleModel());
    }

    // Draws a one-dp vertical line on the left and on the right edge of the item.
    public static void drawDivider(OptionItemDecoration decoration,
                                   View itemView,
                                   RecyclerView.LayoutParams params,
                                   float scale,
                                   Canvas canvas) {
        // The left strip runs from the item's left edge minus its left margin to one dp further
        // right: both anchors start at the same x and dividerR adds the width. E.g. left 100,
        // margin 8 and density 2 give a rect from x 92 to 94.
        int leftAnchor  = itemView.getLeft() - params.leftMargin;
        int rightAnchor = itemView.getLeft() - params.leftMargin;
        // Density converts one dp to pixels for the strip width, taken from the system resources
        // rather than the view's context.
        float dp        = Resources.getSystem().getDisplayMetrics().density;
        float dividerR  = dp * 1 + rightAnchor;
        int topAnchor   = itemView.getTop() - params.topMargin;
        int bottomAnchor = itemView.getBottom() + params.bottomMargin;
        Paint dividerPaint = decoration.darkPaint;
        // The bottom is pulled up by scale pixels, so both strips stop that far above the item's
        // bottom edge plus margin, while the top is the item's top minus its top margin.
        float dividerBottom = bottomAnchor - scale;
        float dividerTop    = topAnchor;
        canvas.drawRect(leftAnchor, dividerTop, dividerR, dividerBottom, dividerPaint);
        // The right strip ends at the item's right edge plus its right margin and starts one dp to
        // the left of that, mirroring the left strip with the same top, bottom and paint.
        int rightAnchor2 = itemView.getRight() + params.rightMargin;
        int leftAnchor2  = itemView.getRight() + params.rightMargin;
        float dp2 = Resources.getSystem().getDisplayMetrics().density * 1;
        canvas.drawRect(leftAnchor2 - dp2, dividerTop, rightAnchor2, dividerBottom, dividerPaint);
    }

    /**
     * Computes (hash of value + type) * x in int arithmetic, which wraps silently on overflow;
     * e.g. a value hash of 10, type 3 and x 31 give 403.
     */
    public static int combineComposeHash(int type, int x, TextStyle value) {
        return (value.hashCode() + type) * x;
    }

    /**
     * Same step for a String: "a" hashes to 97, so type 1 and x 31 give (97 + 1) * 31 = 3038.
     */
    public static int combineStringHash(int type, int x, String value) {
        return (value.hashCode() + type) * x;
    }

    /** The same hash step as combineStringHash (the font character's hash names it so). */
    public static int combineHash(int type, int x, String value) {
        return combineStringHash(type, x, value);
    }

    /**
     * Unlike the other hash steps, here x is added and type multiplies: (contentType hash + x) *
     * type, so a type of 0 always yields 0.
     */
    public static int combineTypeHash(ContentType contentType,
                                      int x,
                                      int type) {
        return (contentType.hashCode() + x) * type;
    }

    /**
     * The inflater comes from contextView's context while the layout is inflated against parent,
     * so the two views may differ; T is whatever binding type the caller assigns.
     */
    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup contextView,
                                                 int layoutId,
                                                 ViewGroup parent,
                                                 boolean attachToRoot) {
        return DataBindingUtil.inflate(LayoutInflater.from(contextView.getContext()), layoutId, parent, attachToRoot);
    }

    /** {@link #inflateBinding} under the name the home deal carousels call it by. */
    public static ViewDataBinding inflate(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return inflateBinding(contextView, layoutId, parent, attachToRoot);
    }

    /**
     * Indexes from the end: with size 5, index 1 reads element 4 (the last) and index 2 reads
     * element 3; index 0, or any index above the size, is out of range and throws.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get((list.size() - index));
    }

    /**
     * Appends in the order s1, s2, then c, so concatWithChar(')', "Menu(", "x") gives "Menu(x)";
     * the char goes last even though it is the first parameter.
     */
    public static String concatWithChar(char c, String s1, String s2) {
        return new StringBuilder(s1).append(s2).append(c).toString();
    }

    /**
     * Interleaves as s1, i1, s2, i2, so concatIntPair(3, 4, "w=", ", h=") gives "w=3, h=4".
     */
    public static String concatIntPair(int i1, int i2, String s1, String s2) {
        return new StringBuilder(s1).append(i1).append(s2).append(i2).toString();
    }

    /**
     * Writes into the caller's builder, which keeps the appended text, and returns the builder's
     * whole contents rather than just the two new parts.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Appends the tracking object's text and the char to the caller's builder and returns the
     * whole builder text; a null tracking appends "null".
     */
    public static String appendWithChar(StringBuilder builder,
                                        Tracking tracking,
                                        char c) {
        builder.append(tracking);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Same as appendWithChar, for a DataTracking value.
     */
    public static String appendValueWithChar(StringBuilder builder,
                                             DataTracking trackingData,
                                             char c) {
        builder.append(trackingData);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The flag is written as "true" or "false" followed by the suffix, e.g. true with ")" adds
     * "true)" to the builder.
     */
    public static String appendBooleanAndString(StringBuilder builder,
                                                boolean flag,
                                                String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending; buildString5
     * does the same with five parts.
     */
    public static StringBuilder buildString3(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static StringBuilder buildString5(String s1, String s2,
                                             String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Returns a new mutable HashMap holding exactly one entry, so callers may still add more.
     */
    public static HashMap singletonMap(Class key, ComponentProvider value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Copies the map before wrapping it, so later changes to the argument do not show through the
     * returned read-only view.
     */
    public static Map toUnmodifiableMap(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw noWhenBranch(...). It
     * opens a replace group keyed groupKey; when endFlag is false it closes that same group at
     * once, and when true it calls endNode instead.
     */
    public static NoWhenBranchMatchedException noWhenBranch(ComposerImpl composer,
                                                            int groupKey,
                                                            boolean endFlag) {
        composer.startReplaceGroup(groupKey);
        if (endFlag) composer.endNode(); else composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /** {@link #noWhenBranch} under the name the item card's hooking rows (CardInfoComposeKt) call it by. */
    public static NoWhenBranchMatchedException noWhenBranchException(ComposerImpl composer,
                                                                     int groupKey,
                                                                     boolean endFlag) {
        return noWhenBranch(composer, groupKey, endFlag);
    }

    /** {@link #noWhenBranch} under the name the item card layout (SpdyConnectionHelper.ItemCardLayout) calls it by, for a layout type it has no body for. */
    public static NoWhenBranchMatchedException unsupportedLayout(ComposerImpl composer,
                                                                 int groupKey,
                                                                 boolean endFlag) {
        return noWhenBranch(composer, groupKey, endFlag);
    }

    /**
     * Passes each value to InputValidator.check in argument order, i1 first.
     */
    public static void validateAll(int i1, int i2, int i3, int i4, int i5) {
        InputValidator.check(i1);
        InputValidator.check(i2);
        InputValidator.check(i3);
        InputValidator.check(i4);
        InputValidator.check(i5);
    }

    /**
     * Emits a Spacer whose height is padding, applied via SizeJvm.height to the given modifier. It
     * then closes either a node or a replace group according to endFlag, so the caller must
     * already have opened the one being closed.
     */
    public static void applyPadding(Modifier modifier,
                                    float padding,
                                    ComposerImpl composer,
                                    boolean endFlag) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, padding), composer, 0);
        if (endFlag) composer.endNode(); else composer.endReplaceGroup();
    }

    /** A spacer of the given height ({@link #applyPadding}), under the name the image rows call. */
    public static void spacer(Modifier modifier, float height, ComposerImpl composer, boolean endFlag) {
        applyPadding(modifier, height, composer, endFlag);
    }

    /** A spacer of the given height ({@link #applyPadding}), under the name the item page's paging footer calls. */
    public static void appendSpacer(Modifier modifier, float height, ComposerImpl composer, boolean endFlag) {
        applyPadding(modifier, height, composer, endFlag);
    }

    /**
     * Copies the timer's duration in microseconds into trace as its response-completed time, then
     * passes the second builder, not trace, to NetworkRequestMetricBuilderUtil.logError.
     */
    public static void recordDuration(Timer timer,
                                      com.google.firebase.perf.metrics.NetworkRequestMetricBuilder trace,
                                      com.google.firebase.perf.metrics.NetworkRequestMetricBuilder durationTrace) {
        trace.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(durationTrace);
    }

    // Closes or releases the resource with the call its type supports.
    public static void closeResource(AutoCloseable closeable) {
        // Any throwable, including a checked one from close, leaves through rethrow unchanged and
        // undeclared. A null argument fails every type test and ends in the
        // IllegalArgumentException, which is rethrown the same way.
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                CompatUtils.shutdownAndAwaitService((ExecutorService) closeable);
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            if (closeable instanceof DrmManagerClient) {
                ((DrmManagerClient) closeable).release();
                return;
            }
            if (!(closeable instanceof ContentProviderClient)) {
                throw new IllegalArgumentException();
            }
            ((ContentProviderClient) closeable).release();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The message is tag followed by value.toString(), and prefix is the first argument to
     * TBSdkLog.e; a null value throws NullPointerException before anything is logged.
     */
    public static void logError(String tag, String prefix, Throwable value) {
        TBSdkLog.e(prefix, new StringBuilder(tag).append(value.toString()).toString());
    }

    /**
     * Joins up to three non-blank parts with ", " in the order summary label, scale label, item
     * brand, dropping missing or blank ones. E.g. label "Shoes", a blank scale label and brand
     * "Brand" give "Shoes, Brand".
     */
    public static String buildSummary(SrpCardInfoContract card) {
        ProductSummary productSummary = card.getProductSummary();
        String brand = null;
        String productTitle;
        if (productSummary == null || (productTitle = productSummary.getLabel()) == null
                || kotlin.text.StringsKt.isBlank(productTitle)) {
            productTitle = null;
        }

        ItemScaleModel scaleModel = card.getScaleModel();
        String scaleLabel;
        if (scaleModel == null || kotlin.text.StringsKt.isBlank(scaleLabel = scaleModel.getLabel())) {
            scaleLabel = null;
        }

        ItemData itemData = card.getItemData();
        if (itemData != null) {
            String itemBrand = itemData.getBrand();
            if (itemBrand != null && !kotlin.text.StringsKt.isBlank(itemBrand)) {
                brand = itemBrand;
            }
        }

        // filterNotNull removes the parts left null above, and a limit of -1 means joinToString
        // never truncates, so the "..." marker never appears.
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{productTitle, scaleLabel, brand}), ", ", "", "", -1, "...", null);
    }

    /**
     * Joins the title list with ", ", mapping each element through MigrationDispatcher(12), then
     * adds the badge's display text after a space. Both parts default to "" and are never null, so
     * an absent badge still leaves the separator: titles "A" and "B" with no badge give "A, B ".
     */
    public static String buildSummaryText(ProductSummary summary) {
        ImmutableList titleList = summary.getTitle();
        String badgeText = "";
        String titleText;
        if (titleList == null || (titleText = kotlin.collections.CollectionsKt.joinToString(titleList, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MigrationDispatcher(12))) == null) {
            titleText = "";
        }
        CustomsInfoListItem badge = summary.getBadge();
        if (badge != null) {
            DisplayText displayText = badge.displayText;
            if (displayText != null) {
                String text = displayText.getText();
                if (text != null)
                    badgeText = text;
            }
        }

        return kotlin.collections.CollectionsKt.joinToString(CollectionsKt.filterNotNull((Iterable) CollectionsKt.listOf(new String[]{titleText, badgeText})), " ", "", "", -1, "...", null);
    }

    /**
     * Descriptor entries are mapped through MigrationDispatcher(15) and joined with ", "; a null
     * descriptor gives "".
     */
    public static String getJoinedText(ItemScaleModel it) {
        ImmutableList listData = it.getDescriptor();
        if (listData != null) {
            String text = kotlin.collections.CollectionsKt.joinToString(listData, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MigrationDispatcher(15));
            if (text != null)
                return text;
        }
        return "";
    }

    /**
     * Banners come first, mapped through MigrationDispatcher(17) and joined with ", ", and the
     * title follows with no separator: banners "Sale" and "New" with title "Bag" give "Sale,
     * NewBag". A null or empty title returns the banners alone, and with neither the result is "".
     */
    public static String buildTitleText(ItemCardModel itemCardModel) {
        StringBuilder sb = new StringBuilder();

        ImmutableList bannerList = itemCardModel.getBannerList();
        String joinedBanners = bannerList != null
                ? kotlin.collections.CollectionsKt.joinToString(bannerList, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MigrationDispatcher(17))
                : null;
        if (joinedBanners != null) sb.append(joinedBanners);

        String title = itemCardModel.getTitle();
        if (title == null || title.length() == 0) return sb.toString();
        sb.append(title);

        return sb.toString();
    }

    /**
     * Builds one string from the parts in a fixed order: subtitle, spanned subtitle, description,
     * label, badge, highlight with value, suffix. Each part is followed by "." with no spaces
     * between parts, and null or empty parts are skipped. E.g. only subtitle "Red" and label
     * "Large" give "Red.Large.".
     */
    public static String buildAccessibilityText(ItemInfo itemInfo) {
        StringBuilder sb = new StringBuilder();

        String subtitle = itemInfo.getSubtitle();
        if (subtitle != null && subtitle.length() != 0) {
            sb.append(subtitle.concat("."));
        }

        SpannableStringBuilder spannedSubtitle = itemInfo.getSpannedSubtitle();
        String suffixText = null;
        String subtitleText = spannedSubtitle != null ? spannedSubtitle.toString() : null;
        if (subtitleText != null && subtitleText.length() != 0) {
            sb.append(subtitleText.concat("."));
        }

        SpannableStringBuilder spannedDesc = itemInfo.getSpannedDescription();
        String desc = spannedDesc != null ? spannedDesc.toString() : null;
        if (desc != null && desc.length() != 0) {
            // The description is inserted into a string resource's format pattern before its
            // period, so the surrounding wording comes from the app's resources.
            sb.append(String.format(RalmelixApplication.getInstance().getString(2131886196), Arrays.copyOf(new Object[]{desc}, 1)));
            sb.append(".");
        }

        String label = itemInfo.getLabel();
        if (label != null && label.length() != 0) {
            sb.append(label.concat("."));
        }

        SpannableStringBuilder spannedBadgeText = itemInfo.getSpannedBadge();
        String badgeText = spannedBadgeText != null ? spannedBadgeText.toString() : null;
        if (badgeText != null && badgeText.length() != 0) {
            sb.append(badgeText.concat("."));
        }

        SpannableStringBuilder spannedHighlight = itemInfo.getSpannedHighlight();
        String highlightText = spannedHighlight != null ? spannedHighlight.toString() : null;
        StringBuilder formatted;
        // With highlight text, the highlight and the value each go through their own resource
        // pattern, and setting formatted records that the value has already been written.
        if (highlightText != null && highlightText.length() != 0) {
            sb.append(String.format(RalmelixApplication.getInstance().getString(2131886137), Arrays.copyOf(new Object[]{highlightText}, 1)));
            sb.append(".");
            sb.append(String.format(RalmelixApplication.getInstance().getString(2131886206), Arrays.copyOf(new Object[]{itemInfo.getValueText()}, 1)));
            sb.append(".");
            formatted = sb;
        } else {
            formatted = null;
        }
        // Without highlight text the value is appended unformatted.
        if (formatted == null && itemInfo.getValueText() != null
                && itemInfo.getValueText().toString().length() != 0) {
            sb.append(itemInfo.getValueText() + ".");
        }

        SpannableStringBuilder spannedSuffix = itemInfo.getSpannedSuffix();
        if (spannedSuffix != null) {
            suffixText = spannedSuffix.toString();
        }
        if (suffixText != null && suffixText.length() != 0) {
            sb.append(suffixText.concat("."));
        }
        return sb.toString();
    }

    /**
     * Fixed group keys identify this call's slots across recompositions. An outer group wraps a
     * different inner group per branch, so a null list and a present list leave different
     * structures. Both paths close the inner group before the outer one. Null extras give null;
     * otherwise buildJoinedText joins them.
     */
    public static AnnotatedString createInfoText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-15066557);
        List extras = info.getExtras();
        AnnotatedString annotatedString;
        if (extras == null) {
            composerImpl.startReplaceGroup(2123826603);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(-1594057450);
            annotatedString = TextSpanUtils.buildJoinedText(extras, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    /**
     * View counterpart of createInfoText: extras are joined with the application context, and null
     * extras give null. The subtitle/tags, badge/images, detail/footers and note/badges pairs
     * below follow the same shape with their own group keys.
     */
    public static SpannableStringBuilder createInfoSpannable(ItemInfo info) {
        List extras = info.getExtras();
        if (extras != null) {
            return TextSpanUtils.toSpannableListDefault(extras, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    /**
     * MINI and SMALL give 2, and MEDIUM and LARGE give 4. A null scale type throws
     * NullPointerException from the switch, and the default is reached only by a constant not
     * listed here.
     */
    public static float getPaddingForScale(ItemCardData cardData) {
        ItemScaleType scaleType = cardData.getScaleType();
        switch (scaleType) {
            case MINI:
            case SMALL:
                return 2;
            case MEDIUM:
            case LARGE:
                return 4;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Differs from getPaddingForScale only for SMALL, which gets 4 here.
     */
    public static float getPaddingForScaleMini(ItemCardData cardData) {
        ItemScaleType scaleType = cardData.getScaleType();
        switch (scaleType) {
            case MINI:
                return 2;
            case SMALL:
            case MEDIUM:
            case LARGE:
                return 4;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * SMALL reads the small typography, while MEDIUM and LARGE both read the default one, each
     * inside its own replace group so the composition records which branch ran. Any other type
     * throws the exception from noWhenBranch, which first opens and closes a group keyed
     * 971105483.
     */
    public static TextStyle rememberScaleIcon(ItemCardModel model, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(751847669);
        com.ralmelix.gds.component.common.ItemScaleType scaleType = model.getScaleType();
        TextStyle defaultTypography;
        switch (scaleType) {
            case SMALL:
                composerImpl.startReplaceGroup(971109254);
                defaultTypography = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class))
                        .getSmallTypography(false, composerImpl);
                composerImpl.endReplaceGroup();
                break;
            case MEDIUM:
                composerImpl.startReplaceGroup(971113316);
                defaultTypography = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class))
                        .getDefaultTypography(false, composerImpl);
                composerImpl.endReplaceGroup();
                break;
            case LARGE:
                composerImpl.startReplaceGroup(971117284);
                defaultTypography = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class))
                        .getDefaultTypography(false, composerImpl);
                composerImpl.endReplaceGroup();
                break;
            default:
                throw noWhenBranch(composerImpl, 971105483, false);
        }
        composerImpl.endReplaceGroup();
        return defaultTypography;
    }

    public static AnnotatedString createSubtitleText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1557885957);
        List tags = info.getTags();
        AnnotatedString annotatedString;
        if (tags == null) {
            composerImpl.startReplaceGroup(-436001431);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(-1815179880);
            annotatedString = TextSpanUtils.buildJoinedText(tags, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    public static SpannableStringBuilder createSubtitleSpannable(ItemInfo info) {
        List tags = info.getTags();
        if (tags != null) {
            return TextSpanUtils.toSpannableListDefault(tags, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    /**
     * Same shape over the options list, except that it passes true as buildJoinedText's fourth
     * argument and 11 instead of 15; createPriceSpannable likewise passes true and 10.
     */
    public static AnnotatedString createPriceText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-924969429);
        List options = info.getOptions();
        AnnotatedString annotatedString;
        if (options == null) {
            composerImpl.startReplaceGroup(745966389);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(162610764);
            annotatedString = TextSpanUtils.buildJoinedText(options, null, false, true, composerImpl, 11);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    public static SpannableStringBuilder createPriceSpannable(ItemInfo info) {
        List options = info.getOptions();
        if (options != null) {
            return TextSpanUtils.toSpannableListDefault(options, RalmelixApplication.getInstance(), false, true, 10);
        }
        return null;
    }

    public static AnnotatedString createBadgeText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(961011831);
        List images = info.getImages();
        AnnotatedString annotatedString;
        if (images == null) {
            composerImpl.startReplaceGroup(-748486633);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(114402602);
            annotatedString = TextSpanUtils.buildJoinedText(images, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    public static SpannableStringBuilder createBadgeSpannable(ItemInfo info) {
        List images = info.getImages();
        if (images != null) {
            return TextSpanUtils.toSpannableListDefault(images, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    // A small card that already shows a subtitle gets no label text.
    public static AnnotatedString createLabelText(ItemInfo info, Composer composer) {
        // The two end calls after the if/else close the branch group and then the outer group, so
        // each branch must leave exactly one group open at that point. The else branch opens an
        // inner group too and closes it itself. The skip branch leaves the result null without
        // reading spans.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(549951255);
        com.ralmelix.gds.component.common.ItemScaleType scaleType = info.getScaleType();
        com.ralmelix.gds.component.common.ItemScaleType small = com.ralmelix.gds.component.common.ItemScaleType.SMALL;
        AnnotatedString annotatedString = null;
        SpannableStringBuilder subtitle;
        // The subtitle is read only for SMALL cards, and only a non-empty one triggers the skip.
        if (scaleType == small && (subtitle = info.getSpannedSubtitle()) != null && subtitle.length() != 0) {
            composerImpl.startReplaceGroup(-1702285306);
        } else {
            composerImpl.startReplaceGroup(-1702272967);
            List spans = info.getSpans();
            if (spans == null) {
                composerImpl.startReplaceGroup(-1702235799);
            } else {
                composerImpl.startReplaceGroup(222183832);
                annotatedString = TextSpanUtils.buildJoinedText(spans, null, false, true, composerImpl, 11);
            }
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    /**
     * Applies the same rule without a composer: SMALL with a non-empty spanned subtitle gives
     * null; otherwise spans are joined with true and 10, as in createPriceSpannable, and null
     * spans also give null.
     */
    public static SpannableStringBuilder createLabelSpannable(ItemInfo info) {
        if (info.getScaleType() == com.ralmelix.gds.component.common.ItemScaleType.SMALL) {
            SpannableStringBuilder subtitle = info.getSpannedSubtitle();
            if (subtitle != null && subtitle.length() != 0) {
                return null;
            }
        }
        List spans = info.getSpans();
        if (spans != null) {
            return TextSpanUtils.toSpannableListDefault(spans, RalmelixApplication.getInstance(), false, true, 10);
        }
        return null;
    }

    public static AnnotatedString createDetailText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-326292361);
        List footers = info.getFooters();
        AnnotatedString annotatedString;
        if (footers == null) {
            composerImpl.startReplaceGroup(-1064684521);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(-34344662);
            annotatedString = TextSpanUtils.buildJoinedText(footers, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    public static SpannableStringBuilder createDetailSpannable(ItemInfo info) {
        List footers = info.getFooters();
        if (footers != null) {
            return TextSpanUtils.toSpannableListDefault(footers, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    /**
     * Maps SMALL, MEDIUM and LARGE to the same-named ItemScale constant; any other value throws.
     */
    public static ItemScale getScaleStyle(ItemInfo info) {
        com.ralmelix.gds.component.common.ItemScaleType scaleType = info.getScaleType();
        switch (scaleType) {
            case SMALL:
                return ItemScale.SMALL;
            case MEDIUM:
                return ItemScale.MEDIUM;
            case LARGE:
                return ItemScale.LARGE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** prefix followed by value as text ("null" for a null value), as the trackers build their messages. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** text between prefix and the closing character: wrap(')', " (", "12") gives " (12)". */
    public static String wrap(char suffix, String prefix, String text) {
        return prefix + text + suffix;
    }

    /**
     * True when StringUtils.isNotNullOrEmpty accepts the title; otherwise true only when the
     * description is non-null and has at least one character.
     */
    public static boolean hasContent(TextSource source) {
        if (!StringUtils.isNotNullOrEmpty(source.getTitle())) {
            CharSequence description = source.getDescription();
            if (description == null || description.length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * SMALL gives 0, and MEDIUM and LARGE give 2; no type maps to 1.
     */
    public static int getScaleIndex(ItemCardModel model) {
        com.ralmelix.gds.component.common.ItemScaleType scaleType = model.getScaleType();
        switch (scaleType) {
            case SMALL:
                return 0;
            case MEDIUM:
            case LARGE:
                return 2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static AnnotatedString createNoteText(ItemInfo info, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(2132195225);
        List badges = info.getBadges();
        AnnotatedString annotatedString;
        if (badges == null) {
            composerImpl.startReplaceGroup(1956661589);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(340212780);
            annotatedString = TextSpanUtils.buildJoinedText(badges, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    public static SpannableStringBuilder createNoteSpannable(ItemInfo info) {
        List badges = info.getBadges();
        if (badges != null) {
            return TextSpanUtils.toSpannableListDefault(badges, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    /**
     * SMALL selects one resource id, MEDIUM and LARGE share the other, and any other type throws.
     */
    public static int getScaleResId(ItemCardModel model) {
        com.ralmelix.gds.component.common.ItemScaleType scaleType = model.getScaleType();
        switch (scaleType) {
            case SMALL:
                return 2131951937;
            case MEDIUM:
            case LARGE:
                return 2131951918;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so the cast performs no check and the throw re-raises t as it is. At call
        // sites T is inferred as an unchecked type, so nothing has to be declared. The
        // RuntimeException return type only lets callers write throw rethrow(t); the method never
        // returns.
        throw (T) t;
    }

    /*
     * The price blocks' texts (app.item.display.PriceItemInfo): each list is joined into one
     * AnnotatedString during composition, or into a SpannableStringBuilder for views, the way
     * createInfoText/createInfoSpannable join an ItemInfo's lists. A null list gives null.
     */
    private static AnnotatedString joinPriceTexts(List texts, Composer composer, int groupKey) {
        // Inner groups take groupKey + 1 for a null list and groupKey + 2 otherwise. The public
        // getters pass keys 16 apart, so bottom texts use keys ending 448 to 450 and price texts
        // 464 to 466, and no two getters share a key.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(groupKey);
        AnnotatedString annotatedString;
        if (texts == null) {
            composerImpl.startReplaceGroup(groupKey + 1);
            composerImpl.endReplaceGroup();
            annotatedString = null;
        } else {
            composerImpl.startReplaceGroup(groupKey + 2);
            annotatedString = TextSpanUtils.buildJoinedText(texts, null, false, false, composerImpl, 15);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return annotatedString;
    }

    /**
     * View form of the same join using the application context; a null list gives null.
     */
    private static SpannableStringBuilder joinPriceTexts(List texts) {
        if (texts != null) {
            return TextSpanUtils.toSpannableListDefault(texts, RalmelixApplication.getInstance(), false, false, 14);
        }
        return null;
    }

    public static AnnotatedString getBottomAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getBottomTexts(), composer, 1511784448);
    }

    public static SpannableStringBuilder getBottomSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getBottomTexts());
    }

    public static AnnotatedString getPriceAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getPriceTexts(), composer, 1511784464);
    }

    public static SpannableStringBuilder getPriceSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getPriceTexts());
    }

    public static AnnotatedString getDiscountAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getDiscountTexts(), composer, 1511784480);
    }

    public static SpannableStringBuilder getDiscountSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getDiscountTexts());
    }

    public static AnnotatedString getOriginalPriceAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getOriginalPriceTexts(), composer, 1511784496);
    }

    public static SpannableStringBuilder getOriginalPriceSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getOriginalPriceTexts());
    }

    public static AnnotatedString getSideAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getSideTexts(), composer, 1511784512);
    }

    public static SpannableStringBuilder getSideSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getSideTexts());
    }

    public static AnnotatedString getRewardAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getRewardTexts(), composer, 1511784528);
    }

    public static SpannableStringBuilder getRewardSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getRewardTexts());
    }

    public static AnnotatedString getPrefixAnnotated(app.item.display.PriceItemInfo info, Composer composer) {
        return joinPriceTexts(info.getPrefixTexts(), composer, 1511784544);
    }

    public static SpannableStringBuilder getPrefixSpannable(app.item.display.PriceItemInfo info) {
        return joinPriceTexts(info.getPrefixTexts());
    }

    /**
     * A price block's accessibility text: the ItemInfo parts in buildAccessibilityText's order.
     */
    public static String getAccessibilityText(app.item.display.PriceItemInfo info) {
        return buildAccessibilityText(info);
    }

    // The item cards' texts (app.item.display.ItemCardInfo, read by app.device.CommonUtils), each
    // the text of the list its card puts there: price = images, title (prefix) = footers, original
    // price = spans, discount = tags, review (badge) = badges, shipping (assist text) = options,
    // seller (tag) = extras. A missing list gives an empty text, as the cards' getters promise one.

    private static AnnotatedString orEmpty(AnnotatedString text) {
        // A fresh empty AnnotatedString with no span or paragraph style entries replaces null, so
        // the card getters never return null.
        return text != null ? text : new AnnotatedString("", java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    private static SpannableStringBuilder orEmpty(SpannableStringBuilder text) {
        // Creates a new empty builder on each call, so a caller that appends to it does not affect
        // other callers.
        return text != null ? text : new SpannableStringBuilder();
    }

    /**
     * Each getter below wraps one create method in orEmpty, so a slot's composable and view
     * variants read the same ItemInfo list.
     */
    public static AnnotatedString priceText(ItemInfo info, Composer composer) {
        return orEmpty(createBadgeText(info, composer));
    }

    public static SpannableStringBuilder priceSpan(ItemInfo info) {
        return orEmpty(createBadgeSpannable(info));
    }

    public static AnnotatedString titleText(ItemInfo info, Composer composer) {
        return orEmpty(createDetailText(info, composer));
    }

    public static SpannableStringBuilder titleSpan(ItemInfo info) {
        return orEmpty(createDetailSpannable(info));
    }

    /**
     * Inherits createLabelText's rule: a SMALL card with a non-empty spanned subtitle gets an
     * empty original price text even when it has spans.
     */
    public static AnnotatedString originalPriceText(ItemInfo info, Composer composer) {
        return orEmpty(createLabelText(info, composer));
    }

    public static SpannableStringBuilder originalPriceSpan(ItemInfo info) {
        return orEmpty(createLabelSpannable(info));
    }

    public static AnnotatedString discountText(ItemInfo info, Composer composer) {
        return orEmpty(createSubtitleText(info, composer));
    }

    public static SpannableStringBuilder discountSpan(ItemInfo info) {
        return orEmpty(createSubtitleSpannable(info));
    }

    public static AnnotatedString reviewText(ItemInfo info, Composer composer) {
        return orEmpty(createNoteText(info, composer));
    }

    public static SpannableStringBuilder reviewSpan(ItemInfo info) {
        return orEmpty(createNoteSpannable(info));
    }

    public static AnnotatedString shippingText(ItemInfo info, Composer composer) {
        return orEmpty(createPriceText(info, composer));
    }

    public static SpannableStringBuilder shippingSpan(ItemInfo info) {
        return orEmpty(createPriceSpannable(info));
    }

    /**
     * Has no view variant of its own; contentDescription returns the view form of this same seller
     * text.
     */
    public static AnnotatedString sellerText(ItemInfo info, Composer composer) {
        return orEmpty(createInfoText(info, composer));
    }

    /** The card's spoken description: its seller (tag) text. */
    public static CharSequence contentDescription(ItemInfo info) {
        return orEmpty(createInfoSpannable(info));
    }

    /** The card's name for accessibility: the accessibility text of its parts. */
    public static String displayName(ItemInfo info) {
        return buildAccessibilityText(info);
    }

    /** The card's size values, by its scale type. */
    public static ItemScale scale(ItemInfo info) {
        return getScaleStyle(info);
    }

    /** A builder holding the five parts in order (the shrinker's outlined concatenation; the startup graph appends more). */
    public static StringBuilder appendStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Whether the text is neither missing nor empty. */
    public static boolean hasText(CharSequence text) {
        return util.StringChecksKt.hasText(text);
    }

    /**
     * Whether an item card's label line has nothing to show (neither its label display text nor
     * its plain label text has any text).
     */
    public static boolean isEmptyInfo(label.LabelInfo labelInfo) {
        return labelInfo.isEmpty();
    }
}
