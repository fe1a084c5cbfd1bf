/*
 * Maps an integer id to one of many small two-argument functions, all held in one class. classId
 * is set at construction and is the only state; each invoke call switches on it, casts both
 * arguments to the types that branch expects, and returns either Unit or a computed value. Ids 0
 * to 28 each have their own branch, and any other id runs the default text branch. The branches
 * fall into four groups: composable bodies that take a Composer and a changed-flags int, saver
 * functions that take a SaverScope and a state object, serializer lookups, and a list-key
 * function.
 */
package app.ad.expandable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import typography.TypographyKey;
import typography.TypographyLocals;
import typography.TypographyStyle;

import kotlinx.serialization.KSerializer;
import lambdas.ListFunction;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

import kotlinx.serialization.internal.NullableSerializer;

import kotlinx.serialization.SerializersKt;


import uts.UtsParams;

import android.view.View;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import app.ui.label.LabelComposables;
import app.compose.support.AppUtils;
import app.banner.ui.SectionViewHolder;
import app.deals.contract.ItemLink;
import app.image5.ImageData;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdImageBannerView;
import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposables2;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Unit;
import kotlin.reflect.KClass;

import java.util.List;
import java.util.Map;

import ui.chip.ChipColorSet;
import app.compose.jvm.TextJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Each instance acts as exactly one branch of invoke, chosen by classId, so two instances with the
 * same id behave identically.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int classId;

    public ComposableLambdaWrapper(int classId) {
        this.classId = classId;
    }

    /**
     * The first argument is discarded and only classId is kept, so this builds the same function
     * as the one-argument constructor.
     */
    public ComposableLambdaWrapper(int ignored, int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                View view = (View) first;
                ItemLink itemLink = (ItemLink) second;
                // Only reads the view's stable field and returns Unit; the cast view and link take
                // no further part.
                int stable = ExpandableAdImageBannerView.$stable;
                return unit;
            }
            case 1: {
                View view = (View) first;
                ItemLink itemLink = (ItemLink) second;
                int stable = ExpandableAdVideoBannerView.$stable;
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming changed value is unboxed and dropped, and the header is called with
                // updateChangedFlags(1) instead; branches 21, 23 and 24 follow the same pattern
                // for their composables.
                AppUtils.OverlayHeader(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The six colour reads sit inside a replace group, and endReplaceGroup has to run
                // before the return so the group stays balanced in the composition.
                composerImpl.startReplaceGroup(1162213806);
                long firstColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
                long secondColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0);
                long thirdColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                long fourthColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
                long fifthColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
                long sixthColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0);
                // Constructor order differs from read order: the arguments go in as first, third,
                // fifth, second, fourth, sixth. First, fourth and fifth come from the same
                // resource, so those three slots share one colour.
                ChipColorSet chipColors = new ChipColorSet(firstColor, thirdColor, fifthColor, secondColor, fourthColor, sixthColor);
                composerImpl.endReplaceGroup();
                return chipColors;
            }
            case 4: {
                KClass kClass = (KClass) first;
                List list = (List) second;
                // Resolves the type arguments' serializers against the empty module, then asks for
                // a serializer for kClass built from them; the result may be null and is returned
                // as is.
                return SerializersKt.parametrizedSerializerOrNull(kClass, SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), list, true), new ListFunction(list, 0));
            }
            case 5: {
                KClass kClass = (KClass) first;
                List list = (List) second;
                // Same lookup as branch 4, except the ListFunction is created with 1 instead of 0.
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(kClass, SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), list, true), new ListFunction(list, 1));
                // Wraps the serializer so it accepts null unless it already does.
                return serializer != null ? serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer) : null;
            }
            case 6: {
                SaverScope saverScope = (SaverScope) first;
                Object savedStateHolder = second;
                // Reads the holder's registries map, and below it the savedStates map, by member
                // name; each occupied registry's output is written into savedStates, which is then
                // returned.
                MutableScatterMap scatterMap = app.internals.LibraryMembers.get(savedStateHolder, "registries");
                Object[] keys = scatterMap.keys;
                Object[] values = scatterMap.values;
                long[] metadata = scatterMap.metadata;
                // Metadata is scanned group by group, eight one-byte slots per long, from group 0
                // up to length minus 2; an array of fewer than two longs skips the scan entirely.
                int lastGroup = metadata.length - 2;
                Map map = app.internals.LibraryMembers.get(savedStateHolder, "savedStates");
                // Walks the occupied slots of the scatter map and stores each non-empty saved state.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The mask test picks out bytes whose top bit is set and whose lowest bit
                        // is clear; a group where all eight bytes are like that is skipped without
                        // a per-slot scan.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotCount is 8 for each group before lastGroup and 7 for lastGroup.
                            // With lastGroup 2, group 0 gives ~(0 - 2) = 1 and 1 >>> 31 = 0, so 8;
                            // group 2 gives ~0 = -1 and -1 >>> 31 = 1, so 7.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte below 128, with its top bit clear, marks an occupied slot
                                // whose key and registry sit at index group * 8 + slot; shifting
                                // slots right by 8 afterwards brings the next byte down.
                                if ((slots & 255) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableStateRegistry) values[index]).performSave();
                                    // An empty save result removes any earlier entry for that key
                                    // rather than storing an empty map.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has a slot count other than 8, so the scan ends
                            // here; the group == lastGroup check below ends it when the last group
                            // was skipped.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null instead of an empty map when no registry saved anything.
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            }
            case 7: {
                SaverScope saverScope = (SaverScope) first;
                // Identity saver: the value is returned unchanged, including null.
                return second;
            }
            case 8: {
                ((Boolean) first).booleanValue();
                ActionButtonComponentModel actionButtonComponentModel = (ActionButtonComponentModel) second;
                int stable = SectionViewHolder.$stable;
                return unit;
            }
            case 9: {
                SaverScope saverScope = (SaverScope) first;
                LazyListState listState = (LazyListState) second;
                // Saves the list position as the first visible item index followed by its scroll
                // offset, both boxed Integers.
                return CollectionsKt.listOf(new Integer[]{listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset()});
            }
            case 10: {
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) first;
                ((Integer) second).intValue();
                // Every item gets a span of 1, whatever its index.
                return app.compose.jvm.LayoutJvm.gridItemSpan(1);
            }
            case 11: {
                SaverScope saverScope = (SaverScope) first;
                LazyGridState gridState = (LazyGridState) second;
                // Same two-element form as the list branch, taken from the grid state.
                return CollectionsKt.listOf(new Integer[]{gridState.getFirstVisibleItemIndex(), gridState.getFirstVisibleItemScrollOffset()});
            }
            case 12: {
                SaverScope saverScope = (SaverScope) first;
                Map keyToIndexMap = ((androidx.compose.runtime.saveable.SaveableStateRegistry) second).performSave();
                // An empty map from performSave becomes null.
                return !keyToIndexMap.isEmpty() ? keyToIndexMap : null;
            }
            case 13: {
                SaverScope saverScope = (SaverScope) first;
                androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition laneInfo = ((androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState) second).getScrollPosition$foundation();
                // The list holds two int arrays, the indices and the scroll offsets, both taken
                // from the same scroll position.
                return CollectionsKt.listOf(new int[][]{laneInfo.getIndices(), laneInfo.getScrollOffsets()});
            }
            case 14: {
                SaverScope saverScope = (SaverScope) first;
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) second;
                // Saves the current page, the offset fraction passed through coerceInFloat with
                // bounds -0.5 and 0.5, and the page count, in that order.
                return CollectionsKt.listOf(pagerState.getCurrentPage(), SpdyConnectionHelper.coerceInFloat(pagerState.getCurrentPageOffsetFraction(), -0.5F, 0.5F), pagerState.getPageCount());
            }
            case 15: {
                SaverScope saverScope = (SaverScope) first;
                TextFieldScrollerPosition textFieldScrollState = (TextFieldScrollerPosition) second;
                // Saves the scroll offset and true only when the orientation is Vertical, so a
                // horizontal field saves false.
                return CollectionsKt.listOf(textFieldScrollState.getOffset(), textFieldScrollState.getOrientation() == Orientation.Vertical);
            }
            case 16: {
                SaverScope saverScope = (SaverScope) first;
                // Reads the holder's incrementId counter by member name and saves its current
                // value without changing it.
                return ((java.util.concurrent.atomic.AtomicLong) app.internals.LibraryMembers.get(second, "incrementId")).get();
            }
            case 17: {
                SaverScope saverScope = (SaverScope) first;
                // Only the sheet's current value is saved.
                return ((SheetState) second).getCurrentValue();
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // With changed 2, the low two bits equal 2, so shouldRender is false and the low
                // bit is 0; with changed 3, shouldRender is true and the low bit is 1. Both values
                // go to shouldExecute.
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // This branch and the next emit nothing; they only skip to the group end when
                    // shouldExecute returns false.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // Shows a string resource as text with the style left null, passing 262142 as
                    // the last argument.
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886353, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                VipDetailComposableKt.SectionDivider(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // Renders a fixed label with an image placed on its right and spacing 0.0.
                    ImReadinessChecker.ImageText("상품 더보기", null,
                            new ImageData(2131231276, null, null, null, 0.0F, null, null, 254), 0.0F,
                            ImagePosition.RIGHT, composer, 24582, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                RecommendationComposables2.RecommendationErrorView(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                RecommendationComposables2.RecommendationEmptyIcon(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // Like branch 22, except the label comes from a string resource, the button
                    // style is copied with the current LocalContentColor, and the spacing is 4.
                    ImReadinessChecker.ImageText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887242, composer, 0),
                            TextStyleJvm.copy(((TypographyStyle) GDSDataFactoryImpl.INSTANCE.create(TypographyKey.class)).buttonStyle(true, composer),
                                    app.compose.jvm.ColorJvm.rawValue(composerImpl.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor())), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                            new ImageData(2131231276, null, null, null, 0.0F, null, null, 254), 4, ImagePosition.RIGHT,
                            composer, 27648, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ((Integer) first).intValue();
                // Key function for a keyword list: the index is unboxed and dropped, and the
                // item's keyword becomes the key, so two items with equal keywords get equal keys.
                return ((KeywordItemViewData) second).keyword;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // Draws a gradient label with a null first argument.
                    LabelComposables.GradientLabel(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887310, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRender = (3 & changed) != 2;
                int changedLowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changedLowBit)) {
                    // Same call shape as branch 20 with another string resource, but styled with
                    // the label style from LocalTypography and given 131070 as the last argument.
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887308, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypographyStyle) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle(false, composer),
                            composer, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
