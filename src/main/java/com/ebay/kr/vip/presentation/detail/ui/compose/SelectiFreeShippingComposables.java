package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.animation.core.r_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.r0_2;

import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;

import common.CommonUtils;
import app.compose.component.Right;
import format.NumberFormats;
import landing.DisplayText2;
import app.compose.support.AppHelper;
import app.ui.theme.ThemeColors;

import java.util.List;

import z0.e_2;

public abstract class SelectiFreeShippingComposables {

    public static final r_2 gaugeEasing = new r_2(0.4F, 0.0F, 0.2F, 1.0F);   // Material Design standard easing

    // Selecti 무료배송 Gauge 영역
    public static final float gaugeHeight;
    public static final e_2 gaugeShape;
    public static final e_2 roundedShape;

    static {
        gaugeHeight = 20;
        gaugeShape = z0.f_2.b(60);
        roundedShape = z0.f_2.b(16);
    }

    /**
     * Draws a gauge whose progress moves from the before-add ratio to the total ratio, both
     * relative to freeShippingPrice.
     */
    public static final void FreeShippingGauge(final long beforeAmount, final long totalAmount, final long freeShippingPrice, m_2 modifier, j_2 composer, int changed) {
        final F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1802850828);
        int dirty = changed | (composerImpl.e(beforeAmount) ? 4 : 2) | (composerImpl.e(totalAmount) ? 32 : 16) | (composerImpl.e(freeShippingPrice) ? 256 : 128) | 0xc00;
        m_2 currentModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            currentModifier = m_2.a;
            final int priceChanged = dirty & 0x380;
            int beforeInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | (priceChanged == 256 ? 1 : 0);
            Object beforeValue = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            // Starts at 125 so that totals from 1 to 1800, and ratios below 125, end up at the
            // same floor the before branch sets explicitly.
            int totalPermille = 125;
            // Recomputed when the beforeAmount or freeShippingPrice flag is set, or when Q()
            // yields the i_2.a marker. The result is handed back through n0.
            if (beforeInvalid != 0 || beforeValue == empty) {
                // 무료배송 기준 금액 대비 비율을 천분율로 계산 (0 초과 시 최소 125)
                int beforePermille;
                // Amounts of 0 or less give 0, amounts from 1 to 1800 give 125 whatever the price,
                // and amounts at or above the price give 1000.
                if (beforeAmount <= 0L) {
                    beforePermille = 0;
                } else if (beforeAmount > 1800L) {
                    // A freeShippingPrice of 0 or less counts as already reached, which fills the
                    // gauge.
                    if (freeShippingPrice <= 0L || beforeAmount >= freeShippingPrice) {
                        beforePermille = 1000;
                    } else {
                        // Float division with truncation. With 9000 of 30000 the result is 300,
                        // and with 2000 of 30000 it is 66, which is raised to 125.
                        beforePermille = (int) ((float) beforeAmount / freeShippingPrice * 1000);
                        if (beforePermille < 125) {
                            beforePermille = 125;
                        }
                    }
                } else {
                    beforePermille = 125;
                }
                // Stored as a fraction from 0 to 1, so 300 becomes 0.3.
                beforeValue = (float) beforePermille / 1000;
                composerImpl.n0(beforeValue);
            }
            float beforeRatio = ((Number) beforeValue).floatValue();
            final int totalChanged = dirty & 0x70;
            // The total ratio depends on totalAmount and freeShippingPrice only. A new input to
            // this calculation needs its flag added here.
            int totalInvalid = (priceChanged == 256 ? 1 : 0) | (totalChanged == 32 ? 1 : 0);
            Object totalValue = composerImpl.Q();
            if (totalInvalid != 0 || totalValue == empty) {
                // Same rules as the before ratio with the checks in a different order. With 35000
                // of 30000 the result is 1000, and with 1500 it stays at 125.
                if (totalAmount <= 0L) {
                    totalPermille = 0;
                } else if (totalAmount > 1800L) {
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
                composerImpl.n0(totalValue);
            }
            float totalRatio = ((Number) totalValue).floatValue();
            int amountInvalid = totalChanged == 32 ? 1 : 0;
            Object formattedAmount = composerImpl.Q();
            if (amountInvalid != 0 || formattedAmount == empty) {
                // Only totalAmount feeds the label, so only its flag triggers reformatting.
                formattedAmount = NumberFormats.formatNumber(totalAmount);
                composerImpl.n0(formattedAmount);
            }
            String gaugeText = n_2.L(2131886891, new Object[]{(String) formattedAmount}, composerImpl);
            boolean skipAnimation = (Boolean) composerImpl.j(r0_2.a);
            boolean ratioChanged = composerImpl.c(beforeRatio) | composerImpl.c(totalRatio);
            Object progressValue = composerImpl.Q();
            if (ratioChanged || progressValue == empty) {
                // When skipAnimation is true, progress starts at the total ratio and shows the end
                // state at once. Otherwise it starts at the before ratio.
                progressValue = androidx.compose.animation.core.c_2.a(skipAnimation ? totalRatio : beforeRatio);
                composerImpl.n0(progressValue);
            }
            androidx.compose.animation.core.b_2 gaugeProgress = (androidx.compose.animation.core.b_2) progressValue;
            Object appearValue = composerImpl.Q();
            if (appearValue == empty) {
                // Starts fully shown when animation is skipped, and from 0 otherwise.
                appearValue = androidx.compose.animation.core.c_2.a(skipAnimation ? 1.0F : 0.0F);
                composerImpl.n0(appearValue);
            }
            androidx.compose.animation.core.b_2 appearProgress = (androidx.compose.animation.core.b_2) appearValue;
            final Float beforeKey = beforeRatio;
            final Float totalKey = totalRatio;
            boolean effectChanged = composerImpl.h(gaugeProgress) | composerImpl.c(totalRatio) | composerImpl.h(appearProgress);
            Object effect = composerImpl.Q();
            if (effectChanged || effect == empty) {
                // Rebuilt when gaugeProgress, appearProgress or totalRatio changes. It is keyed
                // below on both boxed ratios.
                effect = new SelectiStaticModuleHeaderKt$SelectiFreeShippingGauge$1$1(gaugeProgress, totalRatio, appearProgress, null);
                composerImpl.n0(effect);
            }
            g_2.l(beforeKey, totalKey, (Function2) effect, composerImpl);
            androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.c(J0_2.e(J0_2.c(currentModifier,
                    1.0F), gaugeHeight), gaugeShape), CommonUtils.getColor(composerImpl, 2131099845), C_2.b), null,
                    h_2.c(213928030, new DetailContentLambda(gaugeProgress, 2, appearProgress, gaugeText), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        final androidx.compose.runtime.u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new FreeShippingGaugeContent(beforeAmount, totalAmount, freeShippingPrice, currentModifier, changed);
        }
    }

    /**
     * Selecti 상품 장바구니 담기 이후 노출되는 정보 영역
     */
    public static final void AfterAddCartSection(final ANNACartResponse.AddCartEvent.ANNASelectiEvent selectiEventData, final Function1 onCartLandingClick, j_2 composer, int changed) {
        final F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1244640258);
        int dirty = (composerImpl.h(selectiEventData) ? 4 : 2) | changed | (composerImpl.h(onCartLandingClick) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            final m_2 companion = m_2.a;
            androidx.compose.ui.p_2 containerModifier = androidx.compose.foundation.layout.e_2.E(androidx.compose.foundation.i_2.g(J0_2.c(companion,
                    1.0F), CommonUtils.getColor(composerImpl, 2131100704), C_2.b), 16, 12);
            final y_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.j_2.g(8), androidx.compose.ui.b_2.m, composerImpl, 6);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves, the same
            // formula as Long.hashCode.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final p0_2 localMap = composerImpl.l();
            final androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, containerModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            final kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            }
            else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            g_2.W(setLocalMap, composerImpl, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.g;
            g_2.W(setCompositeKey, composerImpl, keyValue);
            Function1 nodeUpdate = androidx.compose.ui.node.f_2.h;
            g_2.S(nodeUpdate, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            g_2.W(setModifier, composerImpl, materializedModifier);
            final androidx.compose.ui.p_2 rowFill = J0_2.c(companion, 1.0F);
            final androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.b_2.k;
            final D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl, 48);
            final long rowKeyHash = composerImpl.T;
            final int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            final p0_2 rowLocalMap = composerImpl.l();
            final androidx.compose.ui.p_2 rowMaterializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowFill);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            }
            else {
                composerImpl.q0();
            }
            g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
            g_2.W(setLocalMap, composerImpl, rowLocalMap);
            q.l.y(rowKey, composerImpl, setCompositeKey, composerImpl, nodeUpdate);
            g_2.W(setModifier, composerImpl, rowMaterializedModifier);
            // Shows the after-add text beside an optional landing button.
            final androidx.compose.ui.text.h_2 buildTextOrEmpty = TextSpanUtils.buildTextOrEmpty(selectiEventData.getAfterAddCartText(), composerImpl, 3072, 3);
            final long textColor = CommonUtils.getColor(composerImpl, 2131099856);
            // With the constant 1.0F this check never fails. A changed weight must stay above
            // zero.
            if (!(1.0F > 0.0)) {
                y0.a_2.a("invalid weight; must be greater than zero");
            }
            e2_2.c(buildTextOrEmpty, new l0_2(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 524280);
            final DisplayText2 cartLanding = selectiEventData.getCartLanding();
            if (cartLanding == null) {
                // Each branch opens a group with its own key, and both reach the p(false) below.
                // Any new branch needs its own key and must reach that call too.
                composerImpl.c0(436146698);
            }
            else {
                composerImpl.c0(436146699);
                final String text = cartLanding.getText();
                String buttonText;
                // When A0 is true for the landing text, the fixed label is used instead of the
                // server text.
                if (kotlin.text.StringsKt.isBlank(text)) {
                    buttonText = "\ubcf4\ub7ec\uac00\uae30";
                }
                else {
                    buttonText = text;
                }
                final Right right = new Right(buttonText);
                final ThemeColors style = ThemeColors.INSTANCE;
                // The 32 matches the value chosen for onCartLandingClick when dirty was built. A
                // new handler is created when that flag is set or cartLanding changes.
                boolean clickChanged = (dirty & 0x70) == 32 | composerImpl.h(cartLanding);
                Object onClick = composerImpl.Q();
                if (clickChanged || onClick == i_2.a) {
                    onClick = new ActionInvoker(onCartLandingClick, 20, cartLanding);
                    composerImpl.n0(onClick);
                }
                AppHelper.ActionButton(null, right, style, null, false, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
            }
            // Call order matters here: p(false) follows each c0 branch and p(true) follows each g0
            // node, innermost first.
            composerImpl.p(false);
            composerImpl.p(true);
            long beforeAmount = selectiEventData.getCartBeforeAmount();
            final Integer selectiCartTotalAmount = selectiEventData.getSelectiCartTotalAmount();
            long totalAmount;
            // The Integer total is widened to long. If it is null, the before amount is used for
            // both, so the gauge shows no movement, e.g. 9000 and 9000.
            if (selectiCartTotalAmount != null) {
                totalAmount = selectiCartTotalAmount.intValue();
            }
            else {
                totalAmount = selectiEventData.getCartBeforeAmount();
            }
            // A null modifier and 0 flags are passed, so the gauge's own defaults apply.
            FreeShippingGauge(beforeAmount, totalAmount, selectiEventData.getFreeShippingPrice(), null, composerImpl, 0);
            final List<DisplayText> freeShippingText = selectiEventData.getFreeShippingText();
            // A null list shows no text. Only the empty group is opened.
            if (freeShippingText == null) {
                composerImpl.c0(-1679592898);
            }
            else {
                composerImpl.c0(-1679592897);
                final androidx.compose.ui.text.h_2 buildTextOrEmpty2 = TextSpanUtils.buildTextOrEmpty(freeShippingText, composerImpl, 3072, 3);
                final long freeShippingColor = CommonUtils.getColor(composerImpl, 2131099852);
                e2_2.c(buildTextOrEmpty2, J0_2.c(companion, 1.0F), freeShippingColor, 0L, null, 0L, new p1.j_2(6), 0L, 0, false, 0, 0, null, null, null, composerImpl,
                        48, 0, 523256);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        else {
            composerImpl.W();
        }
        final androidx.compose.runtime.u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DynamicFilterLambda(selectiEventData, onCartLandingClick, changed, 8);
        }
    }
}
