/*
 * Renders the panel shown after a Selecti product is added to the cart. AfterAddCartSection lays
 * out a column holding a message row with an optional cart-landing button, then the free-shipping
 * gauge, then optional free-shipping text. FreeShippingGauge turns the cart amount before the add
 * and the new total into fractions of the free-shipping threshold and keeps them in composer
 * slots. It creates an Animatable starting at the old fraction and hands it, with the new
 * fraction, to a launched effect drawn inside a clipped, coloured box. Both functions compute
 * change flags, skip their body when nothing changed, and register a restart lambda holding their
 * arguments.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.InspectionModeKt;

import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;

import common.CommonUtils;
import app.compose.component.Right;
import app.display.DisplayText2;
import app.compose.support.AppHelper;
import app.ui.theme2.ItemState;

import java.util.List;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class SelectiFreeShippingComposables {

    public static final CubicBezierEasing gaugeEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);   // Material Design standard easing

    // Selecti 무료배송 Gauge 영역
    public static final float gaugeHeight;
    /**
     * Shape the gauge box is clipped to. gaugeHeight and both shapes are assigned once, in the
     * static initializer below.
     */
    public static final RoundedCornerShape gaugeShape;
    public static final RoundedCornerShape roundedShape;

    static {
        gaugeHeight = 20;
        gaugeShape = ShapeJvm.roundedCornerShape(60);
        roundedShape = ShapeJvm.roundedCornerShape(16);
    }

    /**
     * When the body runs, layout starts from Modifier.Companion. The modifier argument is carried
     * into the restart lambda only on the skip path.
     */
    public static final void FreeShippingGauge(final long beforeAmount, final long totalAmount, final long freeShippingPrice, androidx.compose.ui.Modifier.Companion modifier, Composer composer, int changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1802850828);
        // Builds the dirty mask. Each amount gets its own bit field: beforeAmount in 0xe,
        // totalAmount in 0x70, freeShippingPrice in 0x380. A field holds 4, 32 or 256 when the
        // composer sees a new value and 2, 16 or 128 otherwise; 0xc00 is ORed in for the fourth
        // parameter.
        int dirty = changed | (composerImpl.changed(beforeAmount) ? 4 : 2) | (composerImpl.changed(totalAmount) ? 32 : 16) | (composerImpl.changed(freeShippingPrice) ? 256 : 128) | 0xc00;
        androidx.compose.ui.Modifier.Companion currentModifier;
        // The body runs unless the masked bits equal 1170, which is 2 + 16 + 128 + 1024, meaning
        // every amount reads unchanged. Otherwise the group is skipped and the previous output is
        // kept.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            final int priceChanged = dirty & 0x380;
            // The before fraction depends only on beforeAmount and freeShippingPrice, so it is
            // recomputed when either of their flags reads changed.
            int beforeInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | (priceChanged == 256 ? 1 : 0);
            // Remembered values sit in positional slots read in call order: before fraction, total
            // fraction, formatted amount, gauge Animatable, appear Animatable, effect. Adding,
            // removing or reordering a rememberedValue call, or making one conditional, would give
            // later calls the wrong slot.
            Object beforeValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // totalPermille starts at 125 and keeps that value whenever the total path does not
            // assign another one, which happens for totals from 1 to 1800 and for ratios below
            // 125.
            int totalPermille = 125;
            // Recomputed when the beforeAmount or freeShippingPrice flag is set, or when Q()
            // yields the androidx.compose.runtime.Composer.Companion.getEmpty() marker. The result is stored with updateRememberedValue.
            if (beforeInvalid != 0 || beforeValue == empty) {
                // 무료배송 기준 금액 대비 비율을 천분율로 계산 (0 초과 시 최소 125)
                int beforePermille;
                // Amounts up to 1800 never look at the threshold: any value from 1 to 1800 maps
                // straight to 125.
                if (beforeAmount <= 0L) {
                    beforePermille = 0;
                } else if (beforeAmount > 1800L) {
                    // A threshold of 0 or less counts as already reached, which also keeps it out
                    // of the division below.
                    if (freeShippingPrice <= 0L || beforeAmount >= freeShippingPrice) {
                        beforePermille = 1000;
                    } else {
                        // Examples: 5000 against 20000 gives 250; 2000 against 30000 gives 66,
                        // which is raised to 125; 25000 against 20000 took the branch above and
                        // gives 1000.
                        beforePermille = (int) ((float) beforeAmount / freeShippingPrice * 1000);
                        if (beforePermille < 125) {
                            beforePermille = 125;
                        }
                    }
                } else {
                    beforePermille = 125;
                }
                // Stored as a float fraction (for example 250 becomes 0.25) and read back through
                // Number.
                beforeValue = (float) beforePermille / 1000;
                composerImpl.updateRememberedValue(beforeValue);
            }
            float beforeRatio = ((Number) beforeValue).floatValue();
            final int totalChanged = dirty & 0x70;
            // The total fraction follows the same rules using totalAmount, and is recomputed when
            // the totalAmount or freeShippingPrice flag reads changed.
            int totalInvalid = (priceChanged == 256 ? 1 : 0) | (totalChanged == 32 ? 1 : 0);
            Object totalValue = composerImpl.rememberedValue();
            if (totalInvalid != 0 || totalValue == empty) {
                if (totalAmount <= 0L) {
                    totalPermille = 0;
                } else if (totalAmount > 1800L) {
                    // Examples: 9000 against 20000 gives 450. 1000 against 20000 keeps the default
                    // 125 because it is at most 1800. 2000 against 30000 gives 66, which fails the
                    // 125 test and also leaves 125.
                    if (freeShippingPrice > 0L && totalAmount < freeShippingPrice) {
                        int ratio = (int) ((float) totalAmount / freeShippingPrice * 1000);
                        if (ratio >= 125) {
                            totalPermille = ratio;
                        }
                    } else {
                        totalPermille = 1000;
                    }
                }
                totalValue = (float) totalPermille / 1000;
                composerImpl.updateRememberedValue(totalValue);
            }
            float totalRatio = ((Number) totalValue).floatValue();
            // The formatted total depends only on totalAmount, so only that flag rebuilds the
            // string.
            int amountInvalid = totalChanged == 32 ? 1 : 0;
            Object formattedAmount = composerImpl.rememberedValue();
            if (amountInvalid != 0 || formattedAmount == empty) {
                formattedAmount = CommonUtils.formatNumber(totalAmount);
                composerImpl.updateRememberedValue(formattedAmount);
            }
            // The label is a string resource whose one format argument is the formatted total.
            String gaugeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886891, new Object[]{(String) formattedAmount}, composerImpl, 0);
            // In inspection mode (layout previews) both Animatables start at their end values: the
            // gauge at the total fraction and the appear progress at 1.
            boolean skipAnimation = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
            // The single | does not short-circuit, so both changed calls run every time. Each call
            // reads a comparison slot, and skipping one would shift the slots that follow.
            boolean ratioChanged = composerImpl.changed(beforeRatio) | composerImpl.changed(totalRatio);
            Object progressValue = composerImpl.rememberedValue();
            if (ratioChanged || progressValue == empty) {
                // A new Animatable replaces the old one whenever either fraction differs from the
                // last composition, starting again from the before fraction.
                progressValue = androidx.compose.animation.core.AnimatableKt.Animatable(skipAnimation ? totalRatio : beforeRatio, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(progressValue);
            }
            androidx.compose.animation.core.Animatable gaugeProgress = (androidx.compose.animation.core.Animatable) progressValue;
            Object appearValue = composerImpl.rememberedValue();
            // Created on first composition only and never recreated, so later amount changes reuse
            // the same appear progress.
            if (appearValue == empty) {
                appearValue = androidx.compose.animation.core.AnimatableKt.Animatable(skipAnimation ? 1.0F : 0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(appearValue);
            }
            androidx.compose.animation.core.Animatable appearProgress = (androidx.compose.animation.core.Animatable) appearValue;
            final Float beforeKey = beforeRatio;
            final Float totalKey = totalRatio;
            // The effect object is rebuilt when either Animatable instance or the total fraction
            // changes, so it holds the current ones.
            boolean effectChanged = composerImpl.changedInstance(gaugeProgress) | composerImpl.changed(totalRatio) | composerImpl.changedInstance(appearProgress);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SelectiStaticModuleHeaderKt$SelectiFreeShippingGauge$1$1(gaugeProgress, totalRatio, appearProgress, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on both fractions: LaunchedEffect starts the effect on first entry, and
            // cancels and restarts it whenever either key differs.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(beforeKey, totalKey, (Function2) effect, composerImpl, 0);
            // A full-width box gaugeHeight tall, clipped to gaugeShape and filled with a resource
            // colour. Its content lambda receives the gauge Animatable, the appear Animatable and
            // the label text.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier,
                    1.0F), gaugeHeight), gaugeShape), CommonUtils.getColor(composerImpl, 2131099845), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(213928030, true, new DetailContentLambda(gaugeProgress, 2, appearProgress, gaugeText), composerImpl, 54), composerImpl, 3072, 6);
        } else {
            // Nothing changed, so the prior output is reused and the caller's modifier is kept for
            // the restart lambda.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when this group read nothing that could invalidate it.
        // Otherwise the scope gets a lambda that calls the gauge again with the same arguments.
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FreeShippingGaugeContent(beforeAmount, totalAmount, freeShippingPrice, currentModifier, changed));
        }
    }

    /**
     * Selecti 상품 장바구니 담기 이후 노출되는 정보 영역
     */
    public static final void AfterAddCartSection(final ANNACartResponse.AddCartEvent.ANNASelectiEvent selectiEventData, final Function1 onCartLandingClick, Composer composer, int changed) {
        // Layout nodes are opened and closed by hand here, so each startReusableNode must be
        // matched by exactly one endNode, in nesting order: the row inside the column.
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1244640258);
        // Dirty flags: selectiEventData uses the low field (4 when changed, 2 when the same) and
        // onCartLandingClick the next one (32 or 16). The body is skipped only when both read the
        // same.
        int dirty = (composerImpl.changedInstance(selectiEventData) ? 4 : 2) | changed | (composerImpl.changedInstance(onCartLandingClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Column container: full width, resource background colour, then padding of 16 and 12.
            androidx.compose.ui.Modifier containerModifier = PaddingJvm.padding(BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), CommonUtils.getColor(composerImpl, 2131100704), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 16, 12);
            // Children are spaced 8 apart and aligned to the start edge.
            final androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half into its low half.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the node is created. On recomposition the existing node is
            // reused and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setter functions apply the measure policy, composition locals, key hash and
            // modifier to the current node, and the same setters are reused for the row below.
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKey, composerImpl, keyValue);
            Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeUpdate, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materializedModifier);
            // Inner row: full width, children centred vertically and placed from the start.
            final androidx.compose.ui.Modifier rowFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            final androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            final long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            final int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier rowMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowFill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            q.l.y(rowKey, composerImpl, setCompositeKey, composerImpl, nodeUpdate);
            UpdaterJvm.set(setModifier, composerImpl, rowMaterializedModifier);
            final androidx.compose.ui.text.AnnotatedString buildTextOrEmpty = TextSpanUtils.buildTextOrEmpty(selectiEventData.getAfterAddCartText(), composerImpl, 3072, 3);
            final long textColor = CommonUtils.getColor(composerImpl, 2131099856);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text take all of the row width left after the
            // button is measured.
            TextJvm.text(buildTextOrEmpty, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 524280);
            final DisplayText2 cartLanding = selectiEventData.getCartLanding();
            // The null and non-null cases use different replace-group keys so their slots stay
            // apart. The button appearing or disappearing then cannot misalign remembered values.
            if (cartLanding == null) {
                composerImpl.startReplaceGroup(436146698);
            }
            else {
                composerImpl.startReplaceGroup(436146699);
                final String text = cartLanding.getText();
                String buttonText;
                // A blank label falls back to a fixed default text.
                if (kotlin.text.StringsKt.isBlank(text)) {
                    buttonText = "\ubcf4\ub7ec\uac00\uae30";
                }
                else {
                    buttonText = text;
                }
                final Right right = new Right(buttonText);
                final ItemState style = ItemState.Small.INSTANCE;
                // The click handler is rebuilt when the callback flag reads changed or a different
                // cartLanding instance arrives; otherwise the remembered handler is reused.
                boolean clickChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(cartLanding);
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new ActionInvoker(onCartLandingClick, 20, cartLanding);
                    composerImpl.updateRememberedValue(onClick);
                }
                AppHelper.ActionButton(null, right, style, null, false, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node; the column stays open for the gauge and the text.
            composerImpl.endNode();
            long beforeAmount = selectiEventData.getCartBeforeAmount();
            final Integer selectiCartTotalAmount = selectiEventData.getSelectiCartTotalAmount();
            long totalAmount;
            // Without a separate total, the gauge receives the before amount twice, so both
            // fractions are equal. For example, 5000 against a 20000 threshold gives 0.25 for
            // each. The Integer total is widened to long.
            if (selectiCartTotalAmount != null) {
                totalAmount = selectiCartTotalAmount.intValue();
            }
            else {
                totalAmount = selectiEventData.getCartBeforeAmount();
            }
            // Called with a null modifier and flags 0, so the gauge compares every amount with its
            // own remembered values.
            FreeShippingGauge(beforeAmount, totalAmount, selectiEventData.getFreeShippingPrice(), null, composerImpl, 0);
            final List<DisplayText> freeShippingText = selectiEventData.getFreeShippingText();
            // Same null and non-null replace-group pattern as the button.
            if (freeShippingText == null) {
                composerImpl.startReplaceGroup(-1679592898);
            }
            else {
                composerImpl.startReplaceGroup(-1679592897);
                final androidx.compose.ui.text.AnnotatedString freeShippingAnnotatedText = TextSpanUtils.buildTextOrEmpty(freeShippingText, composerImpl, 3072, 3);
                final long freeShippingColor = CommonUtils.getColor(composerImpl, 2131099852);
                TextJvm.text(freeShippingAnnotatedText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), freeShippingColor, 0L, null, null, null, 0L, null, app.compose.jvm.TextJvm.textAlign(6), 0L, 0, false, 0, 0, null, null, null, composerImpl,
                        48, 0, 523256);
            }
            composerImpl.endReplaceGroup();
            // Closes the column node opened at the start of the body.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Registers a restart lambda carrying the same event data, callback and flags.
        if (scope != null) {
            scope.updateScope(new DynamicFilterLambda(selectiEventData, onCartLandingClick, changed, 8));
        }
    }
}
