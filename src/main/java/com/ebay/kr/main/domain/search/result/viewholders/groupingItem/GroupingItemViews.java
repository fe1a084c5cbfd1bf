package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;

import java.util.Collection;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class GroupingItemViews {
    /**
     * Draws one grouping item card: an image box with an optional cart button, then the tag row,
     * title, price, card info and ad tag. The trailing int holds the caller's change bits and is
     * handed unchanged to the restart wrapper.
     */
    public static final void GroupingItemContent(GroupingItemItemCardViewData groupingItemItemCardViewData, kotlin.jvm.functions.Function3 composableFunction3, kotlin.jvm.functions.Function1 oneArgFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1424781358);
        // Each argument owns a three-bit slot at shift 0, 3 and 6. The slot reads 4, 32 or 256
        // when its check returns true, and 2, 16 or 128 when it returns false. The caller's bits
        // are OR'ed in on top.
        int i2 = (composerImpl.changed(groupingItemItemCardViewData) ? 4 : 2) | i | (composerImpl.changedInstance(composableFunction3) ? 32 : 16) | (composerImpl.changedInstance(oneArgFunction) ? 256 : 128);
        // 147 masks bit 0 plus the three "false" values. It equals 146 (2 | 16 | 128) only when
        // every argument checks false and bit 0 is clear, and only then is the body skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886123, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float f = 8;
            androidx.compose.ui.Modifier modifierD = androidx.compose.ui.draw.ClipKt.clip(SizeJvm.wrapContentHeight(SizeJvm.width(companion, 128), null, 3), ShapeJvm.roundedCornerShape(f, f, 0.0f, 0.0f, 12));
            int dataChanged = i2 & 14;
            // The click invoker captures the data and the content function, so it is rebuilt when
            // either of their slots reads changed.
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | (dataChanged == 4 ? 1 : 0);
            Object objQ = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel means nothing is stored yet, so the first composition always
            // builds the invoker.
            if (i3 != 0 || objQ == empty) {
                objQ = new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker(composableFunction3, 8, groupingItemItemCardViewData);
                composerImpl.updateRememberedValue(objQ);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(modifierD, false, null, null, (kotlin.jvm.functions.Function0) objQ, 15);
            int i4 = i2 & 896;
            // The semantics lambda also captures the content description, so a different resource
            // string rebuilds it too.
            boolean z = dataChanged == 4 | i4 == 256 | composerImpl.changed(contentDescription);
            Object objQ2 = composerImpl.rememberedValue();
            if (z || objQ2 == empty) {
                objQ2 = new ListItem(groupingItemItemCardViewData, 9, oneArgFunction, contentDescription);
                composerImpl.updateRememberedValue(objQ2);
            }
            androidx.compose.ui.Modifier modifierB = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, (kotlin.jvm.functions.Function1) objQ2);
            // Column holding the image box, tags, title, price, card info and ad tag
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long j = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int the same way Long.hashCode does. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i8 = (int) (j ^ (j >>> 32));
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierB);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 supplier2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The S branch and the setter calls below must run in this order. The box below
            // repeats the same sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 composableFunction2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(composableFunction2, composerImpl, columnMeasurePolicy);
            kotlin.jvm.functions.Function2 composableFunction22 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(composableFunction22, composerImpl, compositionLocalMap);
            kotlin.jvm.functions.Function2 composableFunction23 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(composableFunction23, composerImpl, Integer.valueOf(i8));
            kotlin.jvm.functions.Function1 oneArgFunction4 = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(oneArgFunction4, composerImpl);
            kotlin.jvm.functions.Function2 composableFunction24 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(composableFunction24, composerImpl, modifierC);
            // Image box with the optional cart button on top
            androidx.compose.ui.Modifier modifierC2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long j2 = composerImpl.getCompositeKeyHashCode();
            int i9 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierC2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(composableFunction2, composerImpl, boxMeasurePolicy);
            UpdaterJvm.set(composableFunction22, composerImpl, compositionLocalMap2);
            q.l.y(i9, composerImpl, composableFunction23, composerImpl, oneArgFunction4);
            UpdaterJvm.set(composableFunction24, composerImpl, modifierC3);
            v_2 boxScope = v_2.a;
            String str = groupingItemItemCardViewData.imageUrl;
            String emptyText = "";
            // Every branch opens its own group key and closes it with p(false). These pairs must
            // stay balanced, or later groups shift.
            if (str == null) {
                composerImpl.startReplaceGroup(-1029813659);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1029813658);
                // When this local reads true, a fixed drawable is drawn in place of the remote
                // image.
                if ((Boolean) composerImpl.consume(r0_2.a)) {
                    composerImpl.startReplaceGroup(-1525775049);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230914, composerImpl, 6), null, androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ShapeJvm.roundedCornerShape(f)), null, null, 0.0f, null, composerImpl, 8, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1525391083);
                    Cc.e_2 imageSize = new Cc.e_2(128);
                    String str2 = groupingItemItemCardViewData.imageDescription;
                    // A missing description is passed on as an empty string, never as null.
                    if (str2 == null) {
                        str2 = "";
                    }
                    com.ebay.kr.main.domain.home.content.section.ResourceCloseKt.c(null, null, imageSize, str, null, null, groupingItemItemCardViewData.imageOption, groupingItemItemCardViewData.imageSubOption, groupingItemItemCardViewData.imageState, str2, null, null, null, null, null, null, composerImpl, 0, 0, 64563);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // The cart button appears only for Boolean.TRUE; FALSE hides it.
            if (groupingItemItemCardViewData.isCartVisible.equals(Boolean.TRUE)) {
                composerImpl.startReplaceGroup(-1028863136);
                androidx.compose.ui.graphics.painter.Painter cartPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231687, composerImpl, 6);
                androidx.compose.ui.Modifier modifierA = boxScope.a(SizeJvm.size(PaddingJvm.padding(companion, f), 32), androidx.compose.ui.Alignment.Companion.getBottomEnd());
                Object objQ3 = composerImpl.rememberedValue();
                // This captures no argument, so it is built once and then kept.
                if (objQ3 == empty) {
                    objQ3 = new E0_2(16);
                    composerImpl.updateRememberedValue(objQ3);
                }
                androidx.compose.ui.Modifier modifierA2 = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifierA, (kotlin.jvm.functions.Function1) objQ3);
                // Rebuilt when the data slot or the cart callback slot reads changed.
                int i6 = (dataChanged == 4 ? 1 : 0) | (i4 == 256 ? 1 : 0);
                Object objQ4 = composerImpl.rememberedValue();
                if (i6 != 0 || objQ4 == empty) {
                    objQ4 = new OptionalItemCallback(oneArgFunction, groupingItemItemCardViewData, 0);
                    composerImpl.updateRememberedValue(objQ4);
                }
                androidx.compose.foundation.ImageKt.Image(cartPainter, null, ClickableJvm.clickable(modifierA2, false, null, null, (kotlin.jvm.functions.Function0) objQ4, 15), null, null, 0.0f, null, composerImpl, 56, 120);
            } else {
                composerImpl.startReplaceGroup(-1033929776);
            }
            // Closes the cart branch group first, then the box started above.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, f), composerImpl, 0);
            float f4 = 4;
            // The tag row is left out only when all four tag sources fail their checks. Any one
            // passing shows the row.
            if (!k.b_2.H(groupingItemItemCardViewData.tagText) && groupingItemItemCardViewData.tagInfo == null && !com.bumptech.glide.d_2.v(0, (Collection) groupingItemItemCardViewData.tagList) && !k.b_2.H(groupingItemItemCardViewData.tagLabel)) {
                composerImpl.startReplaceGroup(289892202);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(295876721);
                com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker.a(new rc.d_2(PaddingJvm.paddingValues(0.0f, 0.0f, 0.0f, 2, 7), null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1002287060, true, new GroupingItemLayout(f4, 0, groupingItemItemCardViewData), composerImpl, 54), 14), null, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            }
            String originalTitle = groupingItemItemCardViewData.originalTitle;
            // A null title renders as empty text; the title is still drawn.
            String str3 = originalTitle != null ? k.b_2.U(originalTitle) : emptyText;
            androidx.compose.ui.Modifier titleModifier = PaddingJvm.padding(companion, f4, 0.0f, 0.0f, 0.0f, 14);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            TextStyle titleStyle = new W_2(0L, 0L, null, null, 0L, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, new p1.i_2(0, p1.f_2.b, 0), 0, 15597567);
            TextJvm.text(str3, titleModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0), fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 24624, 24960, 110568);
            a.a_2 priceWithCouponInfo = groupingItemItemCardViewData.priceWithCouponInfo;
            composerImpl.startReplaceGroup(298549727);
            Y5.c_2.b(priceWithCouponInfo, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeJvm.wrapContentHeight(PaddingJvm.padding(companion, f4, f4, 0.0f, 0.0f, 12), null, 3), 1.0f), composerImpl, 0, 0);
            composerImpl.endReplaceGroup();
            ia.a_2 cardInfo = groupingItemItemCardViewData.cardInfo;
            composerImpl.startReplaceGroup(298882140);
            Pg.a_2.c(PaddingJvm.padding(companion, f4, f4, 0.0f, 0.0f, 12), cardInfo, composerImpl, 0, 28);
            composerImpl.endReplaceGroup();
            qa.c_2 adTag = groupingItemItemCardViewData.adTag;
            // Without an ad tag a group is still opened, so the shared p(false) below closes it on
            // both paths.
            if (adTag == null) {
                composerImpl.startReplaceGroup(299125241);
            } else {
                composerImpl.startReplaceGroup(299125242);
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                androidx.camera.core.impl.utils.executor.g_2.e(adTag, PaddingJvm.padding(new androidx.compose.foundation.layout.X_2(horizontalAlignment), 0.0f, f4, f4, 0.0f, 9), composerImpl, 0);
            }
            // Closes the ad tag group, then the column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Reached only when the check above chose to skip the body.
            composerImpl.skipToGroupEnd();
        }
        // Re-invoke this composable with the same arguments on recomposition
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The scope can be null, and then no restart is registered. The wrapper gets the caller's
        // i, not i2, so the next run recomputes every slot.
        if (scope != null) {
            scope.updateScope(new GroupingContentWrapper(groupingItemItemCardViewData, composableFunction3, oneArgFunction, i));
        }
    }
}
