/*
 * Builds UI-facing values from item and title models: label summaries and scale types from
 * ItemData, heading models from TitleComponentModel, and a search-result OPEN_VIP event that
 * carries grid position and query context. It also converts Compose dp, sp and px values,
 * including packed two-float offsets, reads a cached-media length, maps keyframe attribute names
 * to ids, and holds thin string, hash and composer-update helpers. Every method is static and the
 * class has no fields, so no state is shared between calls. A few methods chain: priceInfo,
 * feedbackText and summaryText forward to mapItemScale, combineNames and buildLabelSummary, and
 * textUnitToPx runs spToDp before toPx. buildOpenVipEvent asks ItemLookup for the grid id before
 * it fetches the grid item.
 */
package app.ui3;

import kotlin.ResultKt;

import color.ColorParser;
import app.diff2.DiffableItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.home.ModuleDataTracking;
import app.home.model2.TitleComponentModel;
import itemdata.ItemData;
import app.listing.CommonItemInfo;
import app.listing.TrackedLinkData;
import app.log.ErrorLogger;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import app.item.display.ItemScale;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.viewholder.EpinAnchor;
import app.search.viewholder.EpinInfo;
import app.search.viewholder.ItemLookup;
import androidx.compose.ui.unit.Density;
import density.TextUnitValue;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.ui.unit.TextUnitKt;

import display.TitleUiTypeMapping;

import ui.heading.FullImageTitleHeaderData;
import ui.heading.ProgressValue;
import ui.heading.ModuleTitleHeaderData;
import app.heading.HeadingSectionData;
import app.itemcard.CodecInfo;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.main.domain.home.content.section.data.TitleUiType;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.ui.SearchResultSectionAdapter;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ralmelix.gds.component.common.ItemScaleType;
import com.ralmelix.gds.compose.component.heading.data.HeadingSize;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.StringsKt;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Abstract, with no fields or instance members, so its helpers are only called statically.
 */
public abstract class UiHelpers {
    /**
     * The shrinker's outlined end of a toString: appends the number and the closing character and
     * returns the text (OptionValues.toString).
     */
    public static final String appendAndBuild(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        // The builder keeps its earlier text, so the result is everything appended so far, not
        // just these two values.
        return sb.toString();
    }

    /**
     * Two numbers, each after its label: formatIntPair(11, 12, "old: ", " new: ") is
     * "old: 11 new: 12" (the message helper's upgrade log line).
     */
    public static final String formatIntPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /**
     * Each of name, seller and description becomes one label through its own string resource, with
     * the value as the single format argument; missing fields add nothing.
     */
    public static final String buildLabelSummary(ItemData itemData) {
        String nameLabel;
        String sellerLabel;
        String name = itemData.getName();
        String descriptionLabel = null;
        // Blank and null are treated alike: a name of "  " is set to null here and yields no
        // label.
        if (name != null) {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                BaseApplication appHolder = BaseApplication.instance;
                nameLabel = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131886690, name);
            } else {
                nameLabel = null;
            }
        } else {
            nameLabel = null;
        }
        String sellerName = itemData.getSellerName();
        if (sellerName != null) {
            if (StringsKt.isBlank(sellerName)) {
                sellerName = null;
            }
            if (sellerName != null) {
                BaseApplication appHolder = BaseApplication.instance;
                sellerLabel = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131886692, sellerName);
            } else {
                sellerLabel = null;
            }
        } else {
            sellerLabel = null;
        }
        String description = itemData.getDescription();
        if (description != null) {
            if (StringsKt.isBlank(description)) {
                description = null;
            }
            if (description != null) {
                BaseApplication appHolder = BaseApplication.instance;
                descriptionLabel = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131886691, description);
            }
        }
        // filterNotNull drops missing labels before joining, so no stray separator appears: name
        // "Cup", a blank seller and description "Blue" give two labels joined by ", ", and all
        // three missing give an empty string. The -1 limit means no truncation, so the "..."
        // marker is never added.
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{nameLabel, sellerLabel, descriptionLabel}), ", ", "", "", -1, "...", null);
    }

    public static final String combineNames(ItemData itemData) {
        String description;
        String category = itemData.getCategory();
        // A null or empty category returns the description alone, which may itself be null;
        // otherwise the two are joined by one space, so "Mugs" and "Blue" give "Mugs Blue".
        if (category == null || category.length() == 0) {
            description = itemData.getDescription();
        } else {
            description = itemData.getCategory() + " " + itemData.getDescription();
        }
        return description;
    }

    public static final int computeGridOffset(RecyclerView.Adapter layoutManager, int pos, View view) {
        SearchResultSectionAdapter searchResultSectionAdapter;
        // Only that adapter type and GridLayoutManager.LayoutParams layout params yield an offset. Any other layout manager
        // or params type returns 0.
        if (layoutManager instanceof SearchResultSectionAdapter) {
            searchResultSectionAdapter = (SearchResultSectionAdapter) layoutManager;
        } else {
            searchResultSectionAdapter = null;
        }
        if (searchResultSectionAdapter != null) {
            int spanGroupIndex = searchResultSectionAdapter.getSpanSize(pos);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            GridLayoutManager.LayoutParams params = lp instanceof GridLayoutManager.LayoutParams ? (GridLayoutManager.LayoutParams) lp : null;
            if (params != null) {
                // Worked case: getSpanSize(pos) returns 3, the params give spanIndex 4 and
                // spanSize 2, so the row is 4 / 2 = 2 and the result is 3 - 2 = 1.
                int spanIndex = params.getSpanIndex();
                int spanSize = params.getSpanSize();
                Object rowResult;
                try {
                    // A spanSize of 0 throws ArithmeticException here, which is caught into a
                    // failure Result instead of escaping.
                    rowResult = ResultJvm.constructor_impl(spanIndex / spanSize);
                } catch (Throwable e) {
                    rowResult = ResultKt.createFailure(e);
                }
                // a failed division counts as row 0
                return spanGroupIndex - ((Number) (ResultJvm.exceptionOrNull_impl(rowResult) != null
                        ? Integer.valueOf(0) : rowResult)).intValue();
            }
        }
        return 0;
    }

    /** ItemData's size values (getPriceInfo): its scale type's ItemScale. */
    public static final ItemScale priceInfo(ItemData itemData) {
        return mapItemScale(itemData);
    }

    /** ItemData's review line (getFeedbackText): its category and description. */
    public static final String feedbackText(ItemData itemData) {
        return combineNames(itemData);
    }

    /** ItemData's spoken summary (getSummaryText): its name, seller and description labels. */
    public static final String summaryText(ItemData itemData) {
        return buildLabelSummary(itemData);
    }

    /**
     * Maps ItemScaleType to ItemScale by matching name. A null scale type throws
     * NullPointerException at the switch, because a Java enum switch reads its ordinal, and any
     * constant beyond the three throws NoWhenBranchMatchedException.
     */
    public static final ItemScale mapItemScale(ItemData itemData) {
        ItemScale scale;
        ItemScale defaultScale = ItemScale.SMALL;
        ItemScaleType scaleType = itemData.getScaleType();
        switch (scaleType) {
            case SMALL:
                scale = ItemScale.SMALL;
                break;
            case MEDIUM:
                scale = ItemScale.MEDIUM;
                break;
            case LARGE:
                scale = ItemScale.LARGE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return scale;
    }

    /**
     * Picks one of four heading layouts through the ordinal-to-case table in TitleUiTypeMapping. A
     * null ui type returns null, and a table value outside 1 to 4 throws. Each branch reads only
     * the title fields its layout uses and passes null for the rest, and the trailing int of each
     * constructor is passed through unchanged.
     */
    public static final ModuleTitleHeaderData createTitleModel(TitleComponentModel titleModel, String tabName) {
        ModuleTitleHeaderData moduleTitleHeaderData = null;
        TitleUiType uiType = titleModel.getUiType();
        switch (uiType == null ? -1 : TitleUiTypeMapping.$EnumSwitchMapping$0[uiType.ordinal()]) {
            case -1:
                break;
            case 1: {
                String title1 = titleModel.getTitle1();
                String title2 = titleModel.getTitle2();
                String textColor = titleModel.getTextColor();
                String titleImage = titleModel.getTitleImage();
                String titleImageAltText = titleModel.getTitleImageAltText();
                Integer imageSize = titleModel.getImageSize();
                // A missing image size defaults to 40 for this text-and-image heading.
                Integer headingImageSize = imageSize != null ? imageSize.intValue() : 40;
                String shortcutText = titleModel.getShortcutTextOrDefault();
                String shortcutTextColor = titleModel.getShortcutTextColor();
                String shortcutImageUrl = titleModel.getVisibleShortcutImageUrl();
                String shortcutImageAltText = titleModel.getShortcutImageAltText();
                HeadingSectionData body = new HeadingSectionData(title1, title2, textColor, null, null, titleImage,
                        titleImageAltText, headingImageSize, shortcutText, shortcutTextColor, shortcutImageUrl,
                        shortcutImageAltText, null, null, 61440);
                moduleTitleHeaderData = new ModuleTitleHeaderData(body, null, null, 0.0F, null, 122);
                break;
            }
            case 2: {
                String title1 = titleModel.getTitle1();
                String title2 = titleModel.getTitle2();
                String textColor = titleModel.getTextColor();
                String title3 = titleModel.getTitle3();
                String backgroundColorText = titleModel.getTextColor();
                androidx.compose.ui.graphics.Color parseColor;
                if (backgroundColorText != null) {
                    Object colorResult;
                    try {
                        // Parsing runs inside a Result, so a malformed color string is logged
                        // below instead of being thrown out of this method.
                        colorResult = ResultJvm.constructor_impl(ColorParser.parseColor(backgroundColorText));
                    } catch (Throwable e) {
                        colorResult = ResultKt.createFailure(e);
                    }
                    Throwable exceptionOrNull = ResultJvm.exceptionOrNull_impl(colorResult);
                    if (exceptionOrNull != null) {
                        ErrorLogger.INSTANCE.logError(exceptionOrNull);
                        // fall back to opaque black
                        colorResult = -16777216;
                    }
                    // Whatever int results, parsed or fallback, becomes a Compose Color and goes
                    // through ColorJvm.copy with 0.7F before boxing. A null text color skips
                    // parsing entirely and passes a null color.
                    long colorValue = ColorJvm.copy(0.7F,
                            androidx.compose.ui.graphics.ColorKt.Color(((Number) colorResult).intValue()));
                    parseColor = app.compose.jvm.ColorJvm.box(colorValue);
                } else {
                    parseColor = null;
                }
                String shortcutText = titleModel.getShortcutTextOrDefault();
                String shortcutTextColor = titleModel.getShortcutTextColor();
                String shortcutImageUrl = titleModel.getVisibleShortcutImageUrl();
                String shortcutImageAltText = titleModel.getShortcutImageAltText();
                String titleImage = titleModel.getTitleImage();
                String titleImageAltText = titleModel.getTitleImageAltText();
                // Unlike case 1, the title image and its alt text go in the last two string slots
                // rather than the sixth and seventh, and the heading size is set to LARGE.
                HeadingSectionData body2 = new HeadingSectionData(title1, title2, textColor, title3, parseColor, null,
                        null, null, shortcutText, shortcutTextColor, shortcutImageUrl, shortcutImageAltText,
                        titleImage, titleImageAltText, 49376);
                HeadingSize size = HeadingSize.LARGE;
                moduleTitleHeaderData = new ModuleTitleHeaderData(body2, null, null, 0.0F, size, 110);
                break;
            }
            case 3: {
                String titleImage = titleModel.getTitleImage();
                String titleImageAltText = titleModel.getTitleImageAltText();
                Integer imageSize = titleModel.getImageSize();
                // The default is 100 when no size is given. The int is widened to float and cast
                // back, so it reaches ProgressValue unchanged; 80 stays 80.
                float imageSizeValue = imageSize != null ? imageSize.intValue() : 100;
                ProgressValue fullImageSize = new ProgressValue((int) imageSizeValue);
                FullImageTitleHeaderData fullImage = new FullImageTitleHeaderData(titleImage, titleImageAltText,
                        fullImageSize);
                moduleTitleHeaderData = new ModuleTitleHeaderData(null, fullImage, null, 0.0F, null, 125);
                break;
            }
            case 4: {
                String title1 = titleModel.getTitle1();
                String title2 = titleModel.getTitle2();
                String textColor = titleModel.getTextColor();
                String shortcutText = titleModel.getShortcutTextOrDefault();
                String shortcutTextColor = titleModel.getShortcutTextColor();
                String shortcutImageUrl = titleModel.getVisibleShortcutImageUrl();
                String shortcutImageAltText = titleModel.getShortcutImageAltText();
                HeadingSectionData body3 = new HeadingSectionData(title1, title2, textColor, null, null, null, null,
                        null, shortcutText, shortcutTextColor, shortcutImageUrl, shortcutImageAltText, null, null,
                        61688);
                // Only this layout carries tab tracking: tabName goes into CodecInfo, and 56 is
                // passed in the float slot that the other branches fill with 0.0F.
                CodecInfo tabTracking = new CodecInfo(tabName, 11);
                moduleTitleHeaderData = new ModuleTitleHeaderData(body3, null, tabTracking, 56, null, 114);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return moduleTitleHeaderData;
    }

    /**
     * Returns null when data is null, before any lookup runs. The query context is built only for
     * a non-empty logQuery; otherwise the event still carries the item link but no EpinInfo.
     */
    public static final SrpEvent buildOpenVipEvent(ItemLookup itemLookup, CommonItemInfo data,
            DiffableItem diffableItem, String logQuery, RecyclerView.Adapter layoutManager, View view, int pos) {
        EpinInfo epin;
        EpinAnchor epinAnchorInfo;
        String link = null;
        if (data == null) {
            return null;
        }
        if (logQuery != null && logQuery.length() != 0) {
            // The grid id from getGridId is an input to getGridItem, so these two lookups must run
            // in this order.
            int gridId = itemLookup.getGridId(layoutManager, pos, view);
            DiffableItem gridItem = itemLookup.getGridItem(layoutManager, pos, gridId);
            Object hashResult;
            try {
                // A hashCode that throws is caught, and the hash then counts as 0, so the event is
                // still built.
                hashResult = ResultJvm.constructor_impl(diffableItem.hashCode());
            } catch (Throwable e) {
                hashResult = ResultKt.createFailure(e);
            }
            int itemHash = ((Number) (ResultJvm.exceptionOrNull_impl(hashResult) != null
                    ? Integer.valueOf(0) : hashResult)).intValue();
            String impressionId = app.ui.UiHelpers.getMessageFromResponse(data);
            if (gridItem != null) {
                String anchor = app.ui.UiHelpers.getErrorMessage(gridItem);
                // The anchor is attached only when a grid item exists and getErrorMessage returns
                // non-null text.
                epinAnchorInfo = anchor != null ? new EpinAnchor(anchor) : null;
            } else {
                epinAnchorInfo = null;
            }
            epin = new EpinInfo(logQuery, itemHash, impressionId, gridId, epinAnchorInfo);
        } else {
            epin = null;
        }
        TrackedLinkData item = data.getItem();
        if (item != null) {
            // A null item leaves the link null, and the event is built without one.
            link = item.getLink();
        }
        SrpEvent searchEventParams = new SrpEvent(
            PelvaTorEvent.OPEN_VIP,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            link,
            null,
            null,
            null,
            null,
            null,
            490494
        );
        // The query context rides on the event beside the link (SrpEvent.epinInfo).
        searchEventParams.epinInfo = epin;
        return searchEventParams;
    }

    /**
     * Rounds to the nearest int, so 24.5 px gives 25 and 24.4 gives 24. Both infinities return
     * Integer.MAX_VALUE, because Float.isInfinite is true for either sign, and NaN rounds to 0
     * under Math.round.
     */
    public static final int convertDpToIntPx(Density density, float dp) {
        float px = app.compose.jvm.DpJvm.toPx(density, dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /**
     * A null title model gives null; otherwise the model's data tracking is wrapped as it is.
     */
    public static final ModuleDataTracking createHeaderModel(TitleComponentModel titleModel) {
        ModuleDataTracking moduleDataTracking = null;
        if (titleModel != null) {
            moduleDataTracking = new ModuleDataTracking(titleModel.getDataTracking());
        }
        return moduleDataTracking;
    }

    /**
     * Any unit type other than the checked constant fails through throwIllegalStateException with
     * the Sp message, so only Sp values convert. spToDp repeats the check, and its dp result then
     * goes to DpJvm.toPx.
     */
    public static final float textUnitToPx(long textUnit, Density density) {
        long type = TextUnitValue.getType(textUnit);
        if (!app.compose.jvm.TextUnitJvm.typeEquals(type, 4294967296L)) {
            androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        return app.compose.jvm.DpJvm.toPx(density, spToDp(textUnit, density));
    }

    public static final float spToDp(long textUnit, Density density) {
        float spValue;
        float fontScale;
        long type = TextUnitValue.getType(textUnit);
        if (!app.compose.jvm.TextUnitJvm.typeEquals(type, 4294967296L)) {
            androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        // From a font scale of 1.03 upward, a FontScaleConverter from FontScaleConverterFactory
        // does the conversion. Below that, or when the factory returns none, the value is scaled
        // linearly: 14 sp at scale 1.0 gives 14 dp, and at 1.5 with no converter it gives 21 dp.
        if (density.getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            spValue = TextUnitValue.getValue(textUnit);
            if (converter != null) {
                return converter.convertSpToDp(spValue);
            }
            fontScale = density.getFontScale();
        } else {
            spValue = TextUnitValue.getValue(textUnit);
            fontScale = density.getFontScale();
        }
        return fontScale * spValue;
    }

    public static final long toPackedPx(long dpOffset, Density density) {
        float x;
        float y;
        // a packed NaN pair marks an unspecified value
        if (dpOffset != 9205357640488583168L) {
            x = app.compose.jvm.DpJvm.toPx(density, app.compose.jvm.DpJvm.dpOffsetX(dpOffset));
            y = app.compose.jvm.DpJvm.toPx(density, app.compose.jvm.DpJvm.dpOffsetY(dpOffset));
            // x fills the high 32 bits and y the low 32. The mask keeps a negative y's sign bits
            // from overwriting x, and convertToOffset reads the halves back in the same order.
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        } else {
            return 9205357640488583168L;
        }
    }

    /**
     * Runs the reverse of spToDp: from the same 1.03 threshold the converter maps dp to sp,
     * otherwise dp is divided by the font scale, so 21 dp at scale 1.5 gives 14 sp. The result is
     * packed with the unit type constant that textUnitToPx checks for.
     */
    public static final long toSpUnit(Density density, float dp) {
        if (density.getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            return TextUnitKt.pack(4294967296L,
                    converter != null ? converter.convertDpToSp(dp) : dp / density.getFontScale());
        } else {
            return TextUnitKt.pack(4294967296L, dp / density.getFontScale());
        }
    }

    public static final long convertToOffset(long packedSize, Density density) {
        long offset;
        // a packed NaN pair marks an unspecified value
        if (packedSize != 9205357640488583168L) {
            // The high half is read as x and the low half as y; each is converted to dp and
            // repacked as one dp offset.
            offset = app.compose.jvm.DpJvm.dpOffset(app.compose.jvm.DpJvm.toDp(density, Float.intBitsToFloat((int) (packedSize >> 32))),
                    app.compose.jvm.DpJvm.toDp(density, Float.intBitsToFloat((int) (packedSize & 0xffffffffL))));
        } else {
            offset = 9205357640488583168L;
        }
        return offset;
    }

    /**
     * Returns -1 when there is no "exo_len" entry. The cast needs a DefaultContentMetadata, and
     * any other ContentMetadata type throws ClassCastException.
     */
    public static final long getExoLength(ContentMetadata dataSource) {
        long length = -1L;
        byte[] metadataValue = ((DefaultContentMetadata) dataSource).get("exo_len", (byte[]) null);
        if (metadataValue != null) {
            // ByteBuffer reads the first eight bytes in its default big-endian order; a value
            // shorter than eight bytes throws BufferUnderflowException.
            length = ByteBuffer.wrap(metadataValue).getLong();
        }
        return length;
    }

    /**
     * Maps a keyframe attribute name to its int id. Unknown names give -1, and a null name throws
     * NullPointerException at the string switch. Matching is exact and case-sensitive, so "Alpha"
     * gives -1.
     */
    public static final int keyframeAttributeId(String attribute) {
        int i;
        switch (attribute) {
            case "alpha":
                i = 303;
                break;
            case "curveFit":
                i = 301;
                break;
            case "easing":
                i = 317;
                break;
            case "elevation":
                i = 307;
                break;
            case "frame":
                i = 100;
                break;
            case "pathRotate":
                i = 316;
                break;
            case "pivotTarget":
                i = 318;
                break;
            case "pivotX":
                i = 313;
                break;
            case "pivotY":
                i = 314;
                break;
            case "progress":
                i = 315;
                break;
            case "rotationX":
                i = 308;
                break;
            case "rotationY":
                i = 309;
                break;
            case "rotationZ":
                i = 310;
                break;
            case "scaleX":
                i = 311;
                break;
            case "scaleY":
                i = 312;
                break;
            case "target":
                i = 101;
                break;
            case "translationX":
                i = 304;
                break;
            case "translationY":
                i = 305;
                break;
            case "translationZ":
                i = 306;
                break;
            case "visibility":
                i = 302;
                break;
            default:
                i = -1;
                break;
        }
        return i;
    }

    /**
     * Works like keyframeAttributeId over a narrower set: elevation, frame, target and pivotTarget
     * are absent and give -1. Alpha, curveFit, easing, pathRotate and visibility get different ids
     * here, while the pivot, progress, rotation, scale and translation names share the same ids.
     */
    public static final int simpleKeyframeAttributeId(String attribute) {
        int i;
        switch (attribute) {
            case "alpha":
                i = 403;
                break;
            case "curveFit":
                i = 401;
                break;
            case "easing":
                i = 420;
                break;
            case "pathRotate":
                i = 416;
                break;
            case "pivotX":
                i = 313;
                break;
            case "pivotY":
                i = 314;
                break;
            case "progress":
                i = 315;
                break;
            case "rotationX":
                i = 308;
                break;
            case "rotationY":
                i = 309;
                break;
            case "rotationZ":
                i = 310;
                break;
            case "scaleX":
                i = 311;
                break;
            case "scaleY":
                i = 312;
                break;
            case "translationX":
                i = 304;
                break;
            case "translationY":
                i = 305;
                break;
            case "translationZ":
                i = 306;
                break;
            case "visibility":
                i = 402;
                break;
            default:
                i = -1;
                break;
        }
        return i;
    }

    /**
     * Integer division truncates toward zero: mapIndex(10, 2, 4, 3) is 8 / 4 + 3 = 5, and
     * mapIndex(1, 2, 4, 3) is 0 + 3 = 3 because -1 / 4 is 0. A step of 0 throws
     * ArithmeticException.
     */
    public static final int mapIndex(int index, int offset, int step, int containerSize) {
        return (index - offset) / step + containerSize;
    }

    /**
     * A distance of 1 gives the last element. A distance of 0, or one above the list size, is out
     * of range and throws from List.get.
     */
    public static final <T> T getFromEnd(int distanceFromEnd, List<? extends T> list) {
        return list.get(list.size() - distanceFromEnd);
    }

    /**
     * Appends to the caller's builder, so the returned text includes anything already in it, and
     * the builder keeps the additions.
     */
    public static final String appendIntAndString(int value, String string, StringBuilder stringBuffer) {
        stringBuffer.append(value);
        stringBuffer.append(string);
        return stringBuffer.toString();
    }

    /**
     * The string comes first and the number after, so ("id=", 42) gives "id=42".
     */
    public static final String appendLongToString(long l, String string) {
        StringBuilder obj = new StringBuilder(string);
        obj.append(l);
        return obj.toString();
    }

    public static final String concatFour(String string1, String string2, String string3, String string4) {
        // A null first string throws NullPointerException in the StringBuilder constructor, while
        // null later parts are written as "null".
        StringBuilder obj = new StringBuilder(string1);
        obj.append(string2);
        obj.append(string3);
        obj.append(string4);
        return obj.toString();
    }

    public static final String concatFive(String string1, String string2, String string3, String string4, String string5) {
        StringBuilder obj = new StringBuilder(string1);
        obj.append(string2);
        obj.append(string3);
        obj.append(string4);
        obj.append(string5);
        return obj.toString();
    }

    /**
     * Works the same way as appendAndBuild: the builder changes in place and its whole contents
     * are returned.
     */
    public static final String appendIntAndChar(StringBuilder stringBuffer, int value, char c) {
        stringBuffer.append(value);
        stringBuffer.append(c);
        return stringBuffer.toString();
    }

    public static final String appendTrackingAndChar(StringBuilder stringBuffer, ANNATrackingObject obj2, char c) {
        // The tracking object is appended through String.valueOf, so its toString decides the
        // text, and null writes "null".
        stringBuffer.append(obj2);
        stringBuffer.append(c);
        return stringBuffer.toString();
    }

    public static final void applyComposeEffect(int changed, ComposerImpl composer, Function2 content,
            ComposerImpl effectComposer, Function1 onChanged) {
        // set runs first with content, composer and changed; reconcile then runs onChanged on
        // effectComposer, not on composer.
        UpdaterJvm.set(content, composer, changed);
        UpdaterJvm.reconcile(onChanged, effectComposer);
    }

    /** The outlined layout-node set-up (q.l.y) under the name the GDS dialog calls. */
    public static final void applyCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setCompositeKeyHash,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 block) {
        q.l.y(keyHash, composer, setCompositeKeyHash, composer2, block);
    }

    /** a then b (the shrinker's outlined concatenation; null reads "null"). */
    public static final String concatStrings(String a, String b) {
        return a + b;
    }

    /**
     * Sets the node's composite key hash, then reconciles the node: the pair of Updater calls the
     * compiled layouts make for each node (q.l.y), as ItemCardSelectiContainerKt calls it here.
     */
    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Function2 setCompositeKeyHash,
            androidx.compose.runtime.Composer composer2, Function1 block) {
        // Works the same way as applyCompositeKeyHash: the same five arguments are forwarded in
        // the same order.
        q.l.y(keyHash, composer, setCompositeKeyHash, composer2, block);
    }

    /**
     * A new layout node's key-hash updates (app.ui.UiHelpers.applyCompositeKeyHash), under the
     * name the deal live badge row calls.
     */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.ComposerImpl composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.ComposerImpl reconcileComposer, kotlin.jvm.functions.Function1 reconcile) {
        // Forwards every argument unchanged. setKeyHashAndInit forwards to the same method, so a
        // change there affects both.
        app.ui.UiHelpers.applyCompositeKeyHash(keyHash, composer, setKeyHash, reconcileComposer, reconcile);
    }

    /**
     * A new layout node's key-hash updates (app.ui.UiHelpers.applyCompositeKeyHash), under the
     * name the deal live section's rows call.
     */
    public static void setKeyHashAndInit(int keyHash, androidx.compose.runtime.ComposerImpl composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.ComposerImpl reconcileComposer, kotlin.jvm.functions.Function1 reconcile) {
        app.ui.UiHelpers.applyCompositeKeyHash(keyHash, composer, setKeyHash, reconcileComposer, reconcile);
    }

    /**
     * The shrinker's outlined step of a generated hashCode: folds value's hash into the running
     * hash and multiplies by the factor, (hash + value.hashCode()) * factor, as the steps around it
     * do (the IM service input folds its appKey into its hashCode this way).
     */
    public static final int addHash(int hash, int factor, String value) {
        // Worked case: hash 0, factor 31 and value "a" (hashCode 97) give 97 × 31 = 3007. The
        // product wraps on int overflow, and a null value throws NullPointerException.
        return (value.hashCode() + hash) * factor;
    }
}
