/*
 * Draws a horizontal row of tab chips and chooses each chip's look. TabComponentComposable
 * remembers a list state and a coroutine scope, keys a LaunchedEffect on the selected index and
 * tab list, and emits a column node holding a LazyRow. TabLazyContent fills that row, using
 * TabItemContent for each tab, and TabItemContent calls TabComponent with a TabClickCallback.
 * TabComponent picks the chip style, colours, border and image from the tab's UI and colour types,
 * using the ordinal tables in WhenMappings. isTabVisible tells TabClickCallback whether a tab lies
 * wholly inside the viewport. Parameter order and the changed-bit masks depend on each other, so
 * they must change together.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.device.CommonUtils;

import app.home.TabData;

import app.util.ItemTextUtils;

import restart.ContentUpdateBlock2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import ui.chip.ChipBorderSet;
import ui.chip.ChipColorSet;
import com.ralmelix.gds.compose.component.chip.ChipType;
import com.ralmelix.gds.compose.component.chip.ChipType.BasicType.Basic;
import com.ralmelix.gds.compose.component.chip.ChipType.BasicType.BasicThumbnail;

import com.ralmelix.gds.compose.component.chip.ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken;

import content.ChipContent;

import color.ColorParser;

import util.ViewUtils;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.PaddingJvm;

public abstract class TabComponents {
    public static final void TabComponent(TabItemData tabItemData, TabUiType defaultTabUiType, String selectedContainerColorCode, boolean selected, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1889543516);
        // Change flags use three-bit slots: tabItemData at bits 1-3, defaultTabUiType at 4-6, the
        // colour code at 7-9, selected at 10-12 and onClick at 13-15. The composer sets 4, 32,
        // 256, 2048 or 16384 when it sees a change and half that value when it does not.
        int changed2 = changed | (composerImpl.changed(tabItemData) ? 4 : 2) | (composerImpl.changed(defaultTabUiType.ordinal()) ? 32 : 16) | (composerImpl.changed(selectedContainerColorCode) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // 9363 is bit 0 plus the unchanged bits 2, 16, 128, 1024 and 8192, so the body is skipped
        // only when every argument reported unchanged and bit 0 is clear, giving a masked value of
        // 9362.
        if (composerImpl.shouldExecute((changed2 & 9363) != 9362, changed2 & 1)) {
            // A tab's own UI type takes precedence over the row default, and a null colour type
            // falls back to DEFAULT.
            TabUiType tabUiType = tabItemData.tabUiType != null ? tabItemData.tabUiType : defaultTabUiType;
            TabColorType tabColorType = tabItemData.tabColorType;
            if (tabColorType == null) {
                tabColorType = TabColorType.DEFAULT;
            }
            // Shifting right by three moves selected's slot down to bits 7-9, where the Chip call
            // below expects its third argument.
            int i10 = changed2 >> 3;
            androidx.compose.ui.graphics.Color parsedColor = ColorParser.parseComposeColor(selectedContainerColorCode);
            long selectedColor;
            // When parsing yields null, the colour comes from a_2.j, which receives the composer
            // and its own group key. Otherwise the parsed colour's raw long is used, after an
            // empty replace group.
            if (parsedColor == null) {
                selectedColor = androidx.fragment.app.a_2.j(composerImpl, -1574144754, 2131099862, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1574147389);
                composerImpl.endReplaceGroup();
                selectedColor = ColorJvm.rawValue(parsedColor);
            }
            // The same mapping drives both this colour switch and the border switch below, so both
            // always take the same case: DEFAULT is 1, BLACK is 2 and WHITE is 3.
            int[] colorTypeMapping = WhenMappings.$EnumSwitchMapping$1;
            ChipColorSet chipColorSet;
            switch (colorTypeMapping[tabColorType.ordinal()]) {
                // DEFAULT is the only colour type whose ChipColorSet takes selectedColor, as its
                // second argument. BLACK and WHITE put TRANSPARENT there, so they ignore
                // selectedContainerColorCode.
                case 1: {
                    composerImpl.startReplaceGroup(-1574142059);
                    long colorResourceAsColor = CommonUtils.resolveColor(composerImpl, 2131100704);
                    long colorResourceAsColor3 = CommonUtils.resolveColor(composerImpl, 2131100704);
                    long colorResourceAsColor4 = CommonUtils.resolveColor(composerImpl, 2131099856);
                    long colorResourceAsColor5 = CommonUtils.resolveColor(composerImpl, 2131100704);
                    long colorResourceAsColor6 = CommonUtils.resolveColor(composerImpl, 2131099850);
                    chipColorSet = new ChipColorSet(colorResourceAsColor, selectedColor, colorResourceAsColor3, colorResourceAsColor4, colorResourceAsColor5, colorResourceAsColor6);
                    composerImpl.endReplaceGroup();
                    break;
                }
                // BLACK and WHITE both pass their first and third colours through ColorJvm.copy
                // with 0.2f. WHITE resolves the same resource for every remaining slot and passes
                // the last one through copy with 0.4f.
                case 2: {
                    composerImpl.startReplaceGroup(-1574130214);
                    long colorResourceAsColor7 = ColorJvm.copy(0.2f, CommonUtils.resolveColor(composerImpl, 2131100704));
                    long transparent = ColorJvm.TRANSPARENT;
                    long disabledContainerColor = ColorJvm.copy(0.2f, CommonUtils.resolveColor(composerImpl, 2131100704));
                    long jResolveColor = CommonUtils.resolveColor(composerImpl, 2131099856);
                    long jResolveColor2 = CommonUtils.resolveColor(composerImpl, 2131099856);
                    long colorResourceAsColor8 = CommonUtils.resolveColor(composerImpl, 2131099850);
                    chipColorSet = new ChipColorSet(colorResourceAsColor7, transparent, disabledContainerColor, jResolveColor, jResolveColor2, colorResourceAsColor8);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 3: {
                    composerImpl.startReplaceGroup(-1574117209);
                    long colorResourceAsColor9 = ColorJvm.copy(0.2f, CommonUtils.resolveColor(composerImpl, 2131100704));
                    long transparent2 = ColorJvm.TRANSPARENT;
                    long disabledContainerColor2 = ColorJvm.copy(0.2f, CommonUtils.resolveColor(composerImpl, 2131100704));
                    long jResolveColor3 = CommonUtils.resolveColor(composerImpl, 2131100704);
                    long jResolveColor4 = CommonUtils.resolveColor(composerImpl, 2131100704);
                    long alpha = ColorJvm.copy(0.4f, CommonUtils.resolveColor(composerImpl, 2131100704));
                    chipColorSet = new ChipColorSet(colorResourceAsColor9, transparent2, disabledContainerColor2, jResolveColor3, jResolveColor4, alpha);
                    composerImpl.endReplaceGroup();
                    break;
                }
                // Reached only when the mapping gives a value outside 1-3, such as 0 for a
                // TabColorType constant the table leaves unset.
                default:
                    throw ItemTextUtils.noWhenBranch(composerImpl, -1574142809, false);
            }
            ChipBorderSet chipBorderSet;
            switch (colorTypeMapping[tabColorType.ordinal()]) {
                // DEFAULT resolves its first border colour and passes the integers 1 and 0. BLACK
                // and WHITE keep the first colour TRANSPARENT, resolve the second, and pass 0 and
                // 1.
                case 1: {
                    composerImpl.startReplaceGroup(-1157160971);
                    long colorResourceAsColor10 = CommonUtils.resolveColor(composerImpl, 2131099849);
                    long transparent = ColorJvm.TRANSPARENT;
                    chipBorderSet = new ChipBorderSet(colorResourceAsColor10, transparent, transparent, 1, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 2: {
                    composerImpl.startReplaceGroup(-1157152013);
                    long transparent2 = ColorJvm.TRANSPARENT;
                    long borderSelected = CommonUtils.resolveColor(composerImpl, 2131099682);
                    chipBorderSet = new ChipBorderSet(transparent2, borderSelected, transparent2, 0, 1);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 3: {
                    composerImpl.startReplaceGroup(-1157143117);
                    long transparent3 = ColorJvm.TRANSPARENT;
                    long jResolveColor5 = CommonUtils.resolveColor(composerImpl, 2131100704);
                    chipBorderSet = new ChipBorderSet(transparent3, jResolveColor5, transparent3, 0, 1);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    throw ItemTextUtils.noWhenBranch(composerImpl, -1157161990, false);
            }
            Modifier modifierHeight = SizeJvm.height(androidx.compose.ui.Modifier.Companion, 36);
            // 7168 masks selected's slot (bits 10-12). A value of 2048 means the composer saw
            // selected change, which forces a new semantics lambda below.
            boolean selectedChanged = (changed2 & 7168) == 2048;
            Object objQ = composerImpl.rememberedValue();
            // The type-0 TabSelectAction, which sets the role and selected flag, is remembered. It
            // is rebuilt only when selected changes or nothing has been stored yet.
            if (selectedChanged || objQ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objQ = new TabSelectAction(selected, 0);
                composerImpl.updateRememberedValue(objQ);
            }
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierHeight, false, (Function1) objQ);
            int[] uiTypeMapping = WhenMappings.$EnumSwitchMapping$0;
            ChipType chipStyle;
            // Only LOGO tabs get the plain Basic chip. DEFAULT, ITEM and any unmapped type get
            // BasicThumbnail with the Basic size token.
            switch (uiTypeMapping[tabUiType.ordinal()]) {
                case 1:
                    chipStyle = new Basic(chipColorSet, chipBorderSet);
                    break;
                default: {
                    OptionalThumbnailChipSizeToken token = OptionalThumbnailChipSizeToken.Basic;
                    chipStyle = new BasicThumbnail(token, chipColorSet, chipBorderSet);
                    break;
                }
            }
            String backgroundImagePath = tabItemData.backgroundImagePath;
            String imageUrl = tabItemData.imageUrl;
            // A selected logo tab shows its alternate image when it has one.
            String displayImage;
            if (tabUiType == TabUiType.LOGO && selected && backgroundImagePath != null) {
                displayImage = backgroundImagePath;
            } else {
                displayImage = imageUrl;
            }
            ChipContent chipContent;
            switch (uiTypeMapping[tabUiType.ordinal()]) {
                // LOGO chips carry no title: the image goes in the fifth argument and a fallback
                // in the sixth. The fallback is the first non-empty value of imageUrl and
                // backgroundImagePath, else displayImage itself. A selected logo with imageUrl "a"
                // and background "b" shows "b" with fallback "a". With imageUrl null it shows "b"
                // with fallback "b".
                case 1: {
                    String fallbackImage;
                    if (displayImage != null) {
                        if (imageUrl == null || imageUrl.length() == 0) {
                            imageUrl = null;
                        }
                        if (imageUrl == null) {
                            if (backgroundImagePath == null || backgroundImagePath.length() == 0) {
                                backgroundImagePath = null;
                            }
                            fallbackImage = backgroundImagePath != null ? backgroundImagePath : displayImage;
                        } else {
                            fallbackImage = imageUrl;
                        }
                    } else {
                        // A null displayImage leaves no fallback either.
                        fallbackImage = null;
                    }
                    chipContent = new ChipContent(null, tabItemData.accessibilityText, null, 27, displayImage, fallbackImage);
                    break;
                }
                // DEFAULT and ITEM chips show the title, with displayImage as the third argument
                // and no fallback.
                case 2:
                case 3: {
                    String accessibilityText = tabItemData.accessibilityText;
                    String title = tabItemData.title;
                    chipContent = new ChipContent(title, accessibilityText, displayImage, 114, null, null);
                    break;
                }
                // Reached for an unmapped UI type, which the style switch above sent to
                // BasicThumbnail without failing.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The flags copy selected's change bits into Chip's third slot (bits 7-9) and
            // onClick's bits, shifted left six, into its seventh slot (bits 19-21). 199680 sets
            // bits 10, 11, 16 and 17, the slots of the literal true and false arguments.
            ViewUtils.Chip(semanticsModifier, chipStyle, selected, true, chipContent, false, onClick, composerImpl, (i10 & 896) | 199680 | ((changed2 << 6) & 3670016), 0);
        } else {
            // Leaves the chip composed on the last pass in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeT = composerImpl.endRestartGroup();
        // The restart block captures every argument plus the caller's changed value, not changed2,
        // for recomposing just this scope.
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.updateScope(new TabComposableLambda(tabItemData, defaultTabUiType, selectedContainerColorCode, selected, onClick, changed));
        }
    }

    public static final void TabComponentComposable(TabSource tabItem, androidx.compose.ui.Modifier.Companion modifier, int selectedIndex, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(873930353);
        // The modifier slot is fixed at 48, which includes its unchanged bit 16, so only tabItem,
        // selectedIndex and onClick can force the body. 1171 is bit 0 plus the unchanged bits 2,
        // 16, 128 and 1024.
        int changed2 = changed | (composerImpl.changed(tabItem) ? 4 : 2) | 48 | (composerImpl.changed(selectedIndex) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        if (composerImpl.shouldExecute((changed2 & 1171) != 1170, changed2 & 1)) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The list state starts at index 0, offset 0, and is kept across recompositions.
            LazyListState lazyListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object objQ = composerImpl.rememberedValue();
            // The scope is created on first composition only. It reaches every TabClickCallback
            // through TabLazyContent and TabItemContent.
            if (objQ == composerEmpty) {
                objQ = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objQ);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objQ;
            Integer numValueOf = selectedIndex;
            // tabItem must be a TabData; any other TabSource fails here with a ClassCastException.
            TabData tabData = (TabData) tabItem;
            int tabItemChanged = changed2 & 14;
            int indexChanged = changed2 & 896;
            // The non-short-circuit | means composer.changed(lazyListState) runs on every pass, so
            // the composer records the state value each time.
            boolean zF = tabItemChanged == 4 | indexChanged == 256 | composerImpl.changed(lazyListState);
            Object value = composerImpl.rememberedValue();
            if (zF || value == composerEmpty) {
                value = new TabComponentComposableKt$TabComponentComposable$2$1(selectedIndex, tabItem, lazyListState, null);
                composerImpl.updateRememberedValue(value);
            }
            // The effect restarts when selectedIndex or the tab list changes. Its block is given
            // selectedIndex, tabItem and the list state.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(numValueOf, tabData.getTabs(), (Function2) value, composerImpl, 0);
            // Emits a column layout node by hand, with top arrangement and start alignment.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionLocals);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            // Tabs are spaced 4 apart. The value 12 feeds both the content padding here and the
            // applyPadding call below.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ArrangementJvm.spacedBy(4);
            float verticalPadding = 12;
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, verticalPadding);
            // Testing 7168 against 2048 checks onClick's slot (bits 10-12). The row content is
            // rebuilt when onClick, selectedIndex, tabItem, the list state or the scope changes.
            boolean zD = (changed2 & 7168) == 2048 | (indexChanged == 256 | tabItemChanged == 4) | composerImpl.changed(lazyListState) | composerImpl.changedInstance(coroutineScope);
            Object objQ2 = composerImpl.rememberedValue();
            if (zD || objQ2 == composerEmpty) {
                objQ2 = new TabLazyContent(tabItem, selectedIndex, onClick, lazyListState, coroutineScope);
                composerImpl.updateRememberedValue(objQ2);
            }
            // The LazyRow receives the remembered type-0 TabLazyContent, which adds one item per
            // tab.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, lazyListState, contentPadding, false, itemSpacing, null, null, false, null, (Function1) objQ2, composerImpl, 24966, 488);
            ItemTextUtils.applyPadding(resolvedModifier, verticalPadding, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is carried into the restart block.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeT = composerImpl.endRestartGroup();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.updateScope(new ContentUpdateBlock2(tabItem, resolvedModifier, selectedIndex, onClick, changed, 13));
        }
    }

    // True when the item at targetIndex is laid out completely inside the viewport.
    public static final boolean isTabVisible(LazyListState state, int targetIndex) {
        // Linear search for the first visible entry whose index equals targetIndex. When none
        // matches, item ends as null and the method returns false.
        Iterator it2 = ((Iterable) state.getLayoutInfo().getVisibleItemsInfo()).iterator();
        Object item;
        do {
            if (!it2.hasNext()) {
                item = null;
                break;
            }
            item = it2.next();
        } while (((androidx.compose.foundation.lazy.LazyListItemInfo) item).getIndex() != targetIndex);
        androidx.compose.foundation.lazy.LazyListItemInfo itemInfo = (androidx.compose.foundation.lazy.LazyListItemInfo) item;
        if (itemInfo != null) {
            // Both edges must fit. With a viewport from 0 to 300, an item at offset 250 with size
            // 80 ends at 330 and counts as not visible, so TabClickCallback launches its block for
            // a partly shown tab too.
            if (itemInfo.getOffset() >= state.getLayoutInfo().getViewportStartOffset() && itemInfo.getOffset() + itemInfo.getSize() <= state.getLayoutInfo().getViewportEndOffset()) {
                return true;
            }
        }
        return false;
    }
}
