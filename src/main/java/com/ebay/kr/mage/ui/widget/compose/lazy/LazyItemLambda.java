/*
 * Draws one lazy-list item per call, from the item scope, index, composer and changed mask that
 * Compose passes in. Both branches fold the scope and index changes into a flag mask and skip the
 * body when shouldExecute refuses. Otherwise they run inside a replace group that must be closed
 * before returning. Branch 0 wraps a LazyKeyProvider item in a layout node whose size changes go
 * to a remembered RelatedItemsLayout, then draws the item content inside it. The other branch
 * draws a chip for a String label. The chip counts as selected when the shared int state equals
 * the index, and its Function0 is a remembered IntStateUpdater.
 */
package com.ebay.kr.mage.ui.widget.compose.lazy;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.model2.DealLiveCViewData;
import app.device.CommonUtils;

import android.graphics.Color;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import com.ralmelix.gds.compose.component.chip.BasicChipLabelContent;
import ui.chip.ChipColorSet;
import com.ralmelix.gds.compose.component.chip.GDSChipKt;
import util.ViewUtils;

import com.ebay.kr.ralmelix.feature.vip.composable.RelatedItemsLayout;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.IntStateUpdater;
import com.ralmelix.gds.compose.component.chip.ChipType;

import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * The meaning of first to fourth depends on switchCase. In case 0 they are a key Set, a
 * Density, a mutable state and the item content. Otherwise they are DealLiveCViewData, a
 * coroutine scope, a list state and the selected-index state.
 */
public final class LazyItemLambda implements Function4 {
    // Selects which of the two item bodies runs
    public final int switchCase;

    /**
     * Indexed by the item index; it holds LazyKeyProvider items in branch 0 and String labels in
     * the other.
     */
    public final List items;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * switchCase is the last argument but picks the branch; only 0 is distinct, and every other
     * value runs the default body.
     */
    public LazyItemLambda(final List items, final Object first, final Object second, final Object third, final Object fourth, final int switchCase) {
        this.switchCase = switchCase;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchCase) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When the caller left the scope bits (mask 6) at zero, asks the composer and sets
                // 4 if the scope changed or 2 if not.
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // Likewise for the index under mask 48: 32 if it changed, 16 if not.
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Mask 147 equal to 146 is the only case that allows skipping; a fresh call with
                // nothing changed yields 2|16 = 18, so the body runs.
                boolean shouldCompose = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flags & 1)) {
                    // The cast needs every element of items to implement LazyKeyProvider in this
                    // branch.
                    LazyKeyProvider keyProvider = (LazyKeyProvider) this.items.get(index);
                    // The group key must match endReplaceGroup below; remembered values are found
                    // by their position inside this group, so the call order here must stay fixed.
                    composerImpl.startReplaceGroup(1979554994);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Set keys = (Set) this.first;
                    // Uses the non-short-circuit | so every changed and changedInstance call runs
                    // and updates its slot.
                    boolean keysChanged = composerImpl.changedInstance(keys) | composerImpl.changedInstance(keyProvider);
                    Density densityScope = (Density) this.second;
                    boolean anyChanged = keysChanged | composerImpl.changed(densityScope);
                    Object remembered = composerImpl.rememberedValue();
                    // The layout object is rebuilt only when the keys, the item or the density
                    // changed, or when nothing is stored yet (androidx.compose.runtime.Composer.Companion.getEmpty()). Otherwise the stored
                    // instance is reused.
                    if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        MutableState mutableState = (MutableState) this.third;
                        RelatedItemsLayout relatedItemsLayout = new RelatedItemsLayout(keys, keyProvider, densityScope, mutableState, 2);
                        composerImpl.updateRememberedValue(relatedItemsLayout);
                        remembered = relatedItemsLayout;
                    }
                    // The remembered object is used as the size-change callback, so
                    // RelatedItemsLayout must be a Function1.
                    Modifier itemModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (Function1) remembered);
                    // Box-style measuring with content at the top start, without propagating
                    // minimum constraints.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XORing its high and low
                    // halves.
                    int compoundKeyHash = (int) (compoundKey >>> 32 ^ compoundKey);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new node is created while inserting; on recomposition the existing node is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property is set on the node only when it differs from the stored value.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compoundKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // A changed mask of 0 is passed, so the item content decides for itself
                    // whether its input changed.
                    Integer noChanges = 0;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.fourth).invoke(keyProvider, composer, noChanges);
                    // Closes the node and then the group, in reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // Keeps the previous output of this group unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flags & 1)) {
                    // In this branch each element of items must be a String.
                    String label = (String) this.items.get(index);
                    composerImpl.startReplaceGroup(575425350);
                    MutableIntState selectedIndex = (MutableIntState) this.fourth;
                    // Reading the int state here makes this item recompose when the selection
                    // moves.
                    boolean isSelected = selectedIndex.getIntValue() == index;
                    ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken sizeToken = ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic;
                    DealLiveCViewData dealLiveCViewData = (DealLiveCViewData) this.first;
                    // Colors come from resource ids through the composer; the 0.4f copies are the
                    // same colors at 40 percent alpha.
                    long inverseBackground = CommonUtils.resolveColor(composer, 2131100704);
                    long foreground = CommonUtils.resolveColor(composer, 2131099856);
                    // Color.parseColor throws IllegalArgumentException if themeColor is not a
                    // valid color string.
                    long themeColor = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(dealLiveCViewData.themeColor));
                    long inverseBackground2 = CommonUtils.resolveColor(composer, 2131100704);
                    long dimmedInverseBackground = ColorJvm.copy(0.4f, CommonUtils.resolveColor(composer, 2131100704));
                    long dimmedForeground = ColorJvm.copy(0.4f, CommonUtils.resolveColor(composer, 2131099856));
                    // The chip's color slots are filled from the two resource colors, the theme
                    // color and the two dimmed copies, in the order the constructor expects.
                    ChipColorSet chipColorSet = new ChipColorSet(inverseBackground, themeColor, dimmedInverseBackground, foreground, inverseBackground2, dimmedForeground);
                    ChipType.BasicType.BasicThumbnail chipStyle = new ChipType.BasicType.BasicThumbnail(sizeToken, chipColorSet, null);
                    BasicChipLabelContent chipContent = new BasicChipLabelContent(label, Modifier.Companion, null, null, null);
                    // True when the index bits are 32, or when the bits under mask 112 XOR 48
                    // exceed 32 and the composer reports a changed index; with index bits 16, 16 ^
                    // 48 = 32 and the result is false.
                    boolean indexChanged = ((flags & 112 ^ 48) <= 32 || !composerImpl.changed(index)) && (flags & 48) != 32 ? false : true;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    boolean scopeChanged = composerImpl.changedInstance(scope) | indexChanged;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.third;
                    boolean anyChanged = scopeChanged | composerImpl.changed(listState);
                    Object remembered = composerImpl.rememberedValue();
                    // A new updater is built only when the index, scope or list state changed, or
                    // when nothing is stored yet.
                    if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new IntStateUpdater(index, scope, selectedIndex, listState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered updater is passed as the chip's Function0.
                    GDSChipKt.GDSChip(null, chipStyle, isSelected, false, chipContent, (Function0) remembered, composer, 0, 9);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
