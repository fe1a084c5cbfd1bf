package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Both modes draw the same thing: a column with 8-unit spacing and one b_2.a entry per detail
 * text; only the group key passed to c0 differs.
 */
public final class VipDetailTextListLambda implements Function2 {
    public final int mode;
    public final com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData data;

    /**
     * mode 0 selects the first branch; any other value selects the second, with identical output.
     */
    public VipDetailTextListLambda(com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData guideData, int i) {
        this.mode = i;
        this.data = guideData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Bit 0 and whether the low two bits differ from 2 go to T; false skips the body
                // through W.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(8);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy f2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its high and low halves.
                    int insertionIndex = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node opened by g0 is closed by p(true) after the loop, and the group
                    // from c0 by p(false); neither may be left unclosed.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, f2);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(insertionIndex));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    composerImpl.startReplaceGroup(854969848);
                    // An empty list leaves an empty column; a null from getDetailTexts throws
                    // NullPointerException at iterator().
                    Iterator it = ((Iterable) this.data.getDetailTexts()).iterator();
                    while (it.hasNext()) {
                        // Each element is cast to String; any other type throws
                        // ClassCastException.
                        com.taobao.analysis.v3.b_2.a((String) it.next(), 0.0f, 0L, null, 0.0f, null, composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Duplicates case 0; a change to one must be copied to the other to keep them alike.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement2 = ArrangementJvm.spacedBy(8);
                    androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy f3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement2, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
                    long keyHash2 = composerImpl2.getCompositeKeyHashCode();
                    int insertionIndex2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap compositionLocalMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, f3);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, compositionLocalMap2);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(insertionIndex2));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2, materialized2);
                    composerImpl2.startReplaceGroup(7760739);
                    Iterator it2 = ((Iterable) this.data.getDetailTexts()).iterator();
                    while (it2.hasNext()) {
                        com.taobao.analysis.v3.b_2.a((String) it2.next(), 0.0f, 0L, null, 0.0f, null, composer2, 0);
                    }
                    composerImpl2.endReplaceGroup();
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
