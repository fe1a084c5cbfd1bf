package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Composable body with two modes: mode 0 draws the guide's detail texts as bulleted rows in a
 * column; any other mode forwards the stored data to VipDetailComposableKt.h.
 */
public final class VipDetailTextListContent implements Function2 {
    public final int mode;
    public final entity.DetailTextSource data;

    /**
     * The int argument is ignored; this constructor always selects mode 1, the delegating branch.
     */
    public VipDetailTextListContent(entity.DetailTextSource detailTextSource, int marker) {
        this.mode = 1;
        this.data = detailTextSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Bit 0 of the flags and whether their low two bits differ from 2 are passed to T;
                // when it returns false the whole body is skipped through W.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    int i10 = 0;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Column holding one bullet row per detail text.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its high and low halves, e.g.
                    // 0x0000000100000002 gives 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node opened by g0 here is closed by p(true) after the loop; an early
                    // return in between would leave it open.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The same five writes, in the same order, are repeated for each row node
                    // below.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // This group is closed by p(false) after the loop, whatever the list holds.
                    composerImpl.startReplaceGroup(850037866);
                    // data must really be a GuideData or this cast throws ClassCastException; an
                    // empty list leaves an empty column.
                    Iterator it = ((Iterable) ((com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData) this.data).getDetailTexts()).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i12 = i10 + 1;
                        // The index goes negative only after int overflow; if Q returns, throw
                        // null raises NullPointerException.
                        if (i10 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str2 = (String) next;
                        // An 8-unit spacer goes only between rows, never above the first; both
                        // branches open a group so the p(false) below always has one to close.
                        if (i10 != 0) {
                            composerImpl.startReplaceGroup(-1825308931);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, 8), composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(-1848913075);
                        }
                        composerImpl.endReplaceGroup();
                        // Each row fills the full width.
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                        int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowCompositeKeyHash));
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        androidx.compose.ui.graphics.painter.Painter bulletPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232005, composer, 0);
                        float spacing = 8;
                        // The bullet carries an empty content description and is shifted down by
                        // the same 8 units used below.
                        androidx.compose.foundation.ImageKt.Image(bulletPainter, "", PaddingJvm.padding(companion, 0.0F, spacing, 0.0F, 0.0F, 13), null, null, 0.0F, null, composer, 440, 120);
                        // Same 8-unit gap between bullet and text.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, spacing), composer, 0);
                        // Constant check; a weight of 1.0 always passes, and the text then takes
                        // the remaining row width.
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        TextJvm.text(str2, new LayoutWeightElement(1.0F, true), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composer, 0), k.b_2.E(composer, 14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleJvm.copy(androidx.compose.ui.text.TextStyle.d, 0L, 0L, null, null, 0L, null, k.b_2.E(composer, 20), null, new p1.i_2(0, p1.f_2.b, 0), 0, 15597567), composer, 0, 0, 131048);
                        // Closes the row node opened by g0 above.
                        composerImpl.endNode();
                        i10 = i12;
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored; Z(1) is always passed on.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VipDetailComposableKt.h(this.data, composer2, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects mode 0, the drawing branch.
     */
    public VipDetailTextListContent(entity.DetailTextSource detailTextSource) {
        this.mode = 0;
        this.data = detailTextSource;
    }
}
