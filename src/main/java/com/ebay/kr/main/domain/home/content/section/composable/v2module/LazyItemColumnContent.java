package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.V2HomeModuleUiData;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Content for one list entry: a column holding every CarouselColumnItem of groups.get(index). Each
 * item sits in its own box and is drawn with renderFooterBar.
 */
public final class LazyItemColumnContent implements Function4 {
    public LazyItemColumnContent(androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement, List groups, ArrayList itemWidths, float spacing, V2HomeModuleUiData moduleData, Function1 onItemClick) {
        this.arrangement = arrangement;
        this.groups = groups;
        this.itemWidths = itemWidths;
        this.spacing = spacing;
        this.moduleData = moduleData;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        // Mask 48 carries the state of index. When unset, it becomes 32 or 16 depending on
        // composerImpl.changed(index).
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Mask 145 covers bits 1, 16 and 128. Only the pattern 144 lets the body be skipped.
        boolean shouldRun = (changed & 145) != 144;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its high and low halves. Example:
            // 0x0000000100000002 becomes 3.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // composerImpl.getInserting() picks k(nodeFactory) or q0(). Either way the node opened by g0() must
            // later be closed: each box by p(true) inside the loop, the column by the final
            // p(true).
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compositeKeyValue = compositeKey;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            composerImpl.startReplaceGroup(-1995182665);
            // index must be within groups, and that entry must iterate CarouselColumnItem values.
            // Otherwise get or the cast throws.
            for (CarouselColumnItem carouselColumnItem : (Iterable<CarouselColumnItem>) groups.get(index)) {
                int itemIndex = carouselColumnItem.index;
                ArrayList itemWidths = this.itemWidths;
                // Widths repeat per column position.
                androidx.compose.ui.Modifier boxModifier = SizeJvm.height(modifierCompanion, ((Dp) itemWidths.get(itemIndex % itemWidths.size())).getValue());
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                int boxCompositeKey = (int) (boxKeyHash ^ (boxKeyHash >>> 32));
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 boxNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(boxNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
                Integer boxCompositeKeyValue = boxCompositeKey;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxCompositeKeyValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedBoxModifier);
                moduleData.moduleType.getClass();
                float zero = 0;
                PaddingValues noPadding = PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
                Function1 onItemClick = this.onItemClick;
                // The click supplier is rebuilt only when onItemClick or this item changes.
                // Otherwise the remembered one is reused.
                boolean clickChanged = composerImpl.changed(onItemClick) | composerImpl.changed(carouselColumnItem);
                Object remembered = composerImpl.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new x0_2(onItemClick, 26, carouselColumnItem);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                float spacing = this.spacing;
                // Every item is drawn with zero padding and enabled set to false. 8 is passed as
                // the defaults argument.
                V2ModuleComposablesKt.renderFooterBar(carouselColumnItem.item, spacing, noPadding, false, onClick, composer, 0, 8);
                composerImpl.endNode();
            }
            // Closes the group opened by c0 before the column node is closed. Swapping these two
            // calls would unbalance the composer.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement;
    public final List groups;
    public final ArrayList itemWidths;
    public final float spacing;
    public final V2HomeModuleUiData moduleData;
    public final Function1 onItemClick;
}
