package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.foundation.layout.F0;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.text.W_2;
import androidx.paging.L_2;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveClickLambda;
import com.ebay.kr.vip.presentation.detail.ui.compose.DetailShapes;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import composeerrors.ComposeErrors;

import density.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import density.ScreenDensity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.model2.V2BroadcastAUiData;

import app.image5.ImageData;

import app.device.CommonUtils;

import app.compose.component.Action;
import app.compose.component.ContentSpec;
import app.compose.component.ContentWrapper;
import app.compose.component.Expand;
import app.compose.component.Refresh;
import app.compose.component.Right;

import app.ui.theme.ThemeColors;

import widgets.ComposeWidgets;

import kotlin.Pair;
import kotlin.Unit;

/**
 * first, second and third are untyped, and each switchCase casts them differently. Constructor
 * arguments must match the chosen case, or invoke throws ClassCastException.
 */
public final class DetailContentLambda implements Function3 {
    public final Object first, second, third;
    public final int switchCase;


    public DetailContentLambda(Object first, int switchCase, Object second, Object third) {
        this.switchCase = switchCase;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This overload always selects the default branch, because 5 matches no explicit case.
     * textStyle is accepted but never stored.
     */
    public DetailContentLambda(Pair pair, Integer num, Right right, W_2 textStyle) {
        this.switchCase = 5;
        this.first = pair;
        this.second = num;
        this.third = right;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0: {
                androidx.compose.foundation.lazy.grid.j_2 itemScope = (androidx.compose.foundation.lazy.grid.j_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 17 keeps bits 0 and 4. The second argument is false only when bit 4 is set
                // and bit 0 is clear, as with 16 or 18. Values 0 and 17 give true.
                if (composerImpl.T(intValue & 1, (intValue & 17) != 16)) {
                    Exception exception = ((L_2) this.second).b;
                    androidx.paging.compose.b_2 pagingItems = (androidx.paging.compose.b_2) this.third;
                    boolean itemsChanged = composerImpl.h(pagingItems);
                    Object remembered = composerImpl.Q();
                    // A new ComposeCallback is built and stored only when h(pagingItems) is true
                    // or Q returned i_2.a. Otherwise the earlier instance is reused, so the same
                    // Function0 object reaches first.
                    if (itemsChanged || remembered == androidx.compose.runtime.i_2.a) {
                        remembered = new ComposeCallback(pagingItems, 2);
                        composerImpl.n0(remembered);
                    }
                    ((androidx.compose.runtime.internal.c_2) this.first).invoke(exception, (Function0) remembered, composer, (Object) 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z_2 columnScope = (z_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    V2BroadcastAUiData v2BroadcastAUiData = (V2BroadcastAUiData) this.first;
                    androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
                    Modifier paddingModifier = androidx.compose.foundation.layout.e_2.D(companion, 6);
                    Modifier sizeModifier = J0_2.n(companion, 64);
                    Function1 onClick = (Function1) this.second;
                    boolean clickChanged = composerImpl2.f(onClick);
                    V2BroadcastAUiData v2BroadcastAUiData2 = (V2BroadcastAUiData) this.third;
                    // The non-short-circuit | ensures f runs on both onClick and the item every
                    // time, even when the first result is already true.
                    boolean changed = clickChanged | composerImpl2.f(v2BroadcastAUiData2);
                    Object remembered = composerImpl2.Q();
                    if (changed || remembered == androidx.compose.runtime.i_2.a) {
                        // The stored DealLiveClickLambda is rebuilt whenever either captured value
                        // changes, so it never holds a stale onClick or item.
                        remembered = new DealLiveClickLambda(onClick, v2BroadcastAUiData2, 3);
                        composerImpl2.n0(remembered);
                    }
                    androidx.compose.foundation.draganddrop.a_2.b(v2BroadcastAUiData.itemCardDataV2, paddingModifier, sizeModifier, (Function0) remembered, composer2, 432, 8);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                w_2 constraintsScope = (w_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // If neither bit 1 nor bit 2 is set, this ORs in 4 or 2 depending on
                // f(constraintsScope).
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composerImpl3.f(constraintsScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. A masked value of 18 is the only one that makes
                // the second argument false.
                if (composerImpl3.T(intValue3 & 1, (intValue3 & 19) != 18)) {
                    float maxHeight = ConstraintValues.maxHeightOf(constraintsScope.b);
                    // The animated fraction in first scales maxHeight before the pixel-to-dp
                    // conversion. A fraction of 0.5 with maxHeight 800 passes 400 to pxToDp.
                    float height = ((ScreenDensity) composerImpl3.j(d0_2.h))
                            .pxToDp(((Number) ((androidx.compose.animation.core.b_2) this.first).d()).floatValue() * maxHeight);
                    androidx.compose.ui.m_2 companion2 = androidx.compose.ui.m_2.a;
                    Modifier boxModifier = androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.c(J0_2.n(companion2,
                            height).o(J0_2.b), DetailShapes.clipShape),
                            CommonUtils.resolveColor(composer3, 2131099682), androidx.compose.ui.graphics.C_2.b);
                    X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
                    long hashBits = composerImpl3.T;
                    // Folds the 64-bit T into an int by XOR-ing its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    int hashCode = (int) (hashBits ^ hashBits >>> 32);
                    p0_2 localMap = composerImpl3.l();
                    Modifier modifier = androidx.compose.ui.a_2.c(composer3, boxModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl3.g0();
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl3.S) {
                        composerImpl3.k(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    // These four W calls and the S call run in this order on every pass, whether
                    // the node was just created or reused.
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer3, measurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer3, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer3, Integer.valueOf(hashCode));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer3);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer3, modifier);
                    v_2 boxScope = v_2.a;
                    long textColor = CommonUtils.resolveColor(composer3, 2131100704);
                    long fontSize = ComposeWidgets.convertPxToSp(composer3, 11);
                    androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.i;
                    Modifier textModifier = androidx.compose.ui.draw.c_2.a(androidx.compose.foundation.layout.e_2.H(boxScope.a(companion2,
                            androidx.compose.ui.b_2.e), 0.0F, 0.0F, 8, 0.0F, 11),
                            ((Number) ((androidx.compose.animation.core.b_2) this.second).d()).floatValue());
                    e2_2.b((String) this.third, textModifier, textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer3, 1572864,
                            24576, 245672);
                    composerImpl3.p(true);
                } else {
                    composerImpl3.W();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                z_2 columnScope2 = (z_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The labels are emitted in this order, with first, second and third supplying
                    // their Suppliers. Only the middle label passes ThemeColors.brightRed; the
                    // others pass 0L in that slot.
                    BubbleComponents.renderStyledText("재전송", (Function0) this.first, 0L, composer4, 6, 4);
                    long brightRed = ThemeColors.brightRed;
                    BubbleComponents.renderStyledText("삭제", (Function0) this.second, brightRed, composer4, 6, 0);
                    BubbleComponents.renderStyledText("취소", (Function0) this.third, 0L, composer4, 6, 4);
                    androidx.compose.foundation.layout.e_2.g(composer4,
                            androidx.compose.foundation.layout.e_2.x(androidx.compose.ui.m_2.a));
                } else {
                    composerImpl4.W();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                F0 f0 = (F0) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                // Same fill-in as in case 2, applied to the F0 scope.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composerImpl5.f(f0) ? 4 : 2;
                }
                if (composerImpl5.T(intValue5 & 1, (intValue5 & 19) != 18)) {
                    ContentSpec contentSpec = (ContentSpec) this.first;
                    // The branches are checked in order: Action, Expand, Refresh, then
                    // ContentWrapper. Any other ContentSpec subtype throws from noBranchMatched,
                    // so a new subtype needs its own branch here.
                    boolean isAction = contentSpec instanceof Action;
                    Integer iconResource = (Integer) this.second;
                    androidx.compose.ui.graphics.v_2 iconTint = (androidx.compose.ui.graphics.v_2) this.third;
                    if (isAction) {
                        composerImpl5.c0(2073070974);
                        Action action = (Action) contentSpec;
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, null, 252);
                        // The mask 14 forwards bits 1 to 3 only, so 7 passes 6.
                        ComposeWidgets.ImageTextField(f0, action.title, action.subtitle, 0.0F, imageData, 0.0F, action.onClick, composer5, intValue5 & 14);
                        composerImpl5.p(false);
                    } else if (contentSpec instanceof Expand) {
                        composerImpl5.c0(2073559038);
                        Expand expand = (Expand) contentSpec;
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, null, 252);
                        // Expand supplies no subtitle, so null goes in that position.
                        ComposeWidgets.ImageTextField(f0, expand.title, null, 0.0F, imageData, 0.0F, expand.onClick, composer5, intValue5 & 14);
                        composerImpl5.p(false);
                    } else if (contentSpec instanceof Refresh) {
                        composerImpl5.c0(2074050450);
                        Refresh refresh = (Refresh) contentSpec;
                        Boolean refreshing = refresh.refreshing;
                        // Only the Refresh branch forwards a refreshing flag into ImageData.
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, refreshing, 188);
                        ComposeWidgets.ImageTextField(f0, refresh.title, refresh.subtitle, 0.0F, imageData, 0.0F, refresh.onClick, composer5, intValue5 & 14);
                        composerImpl5.p(false);
                    } else {
                        if (!(contentSpec instanceof ContentWrapper)) {
                            throw ComposeErrors.noBranchMatched(composerImpl5, -1180053775, false);
                        }
                        composerImpl5.c0(2074599832);
                        ((ContentWrapper) contentSpec).content.invoke(composer5, Integer.valueOf(0));
                        composerImpl5.p(false);
                    }
                } else {
                    composerImpl5.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                F0 f02 = (F0) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Pair pair = (Pair) this.first;
                    // Only the float values of the pair are read, and a fresh Dp is
                    // built from the first. A pair of (24, 16) passes 16 as the float and
                    // Dp(24).
                    float firstValue = ((Dp) pair.getFirst()).value;
                    float secondValue = ((Dp) pair.getSecond()).value;
                    Dp firstDimension = new Dp(firstValue);
                    ImageData imageData = new ImageData((Integer) this.second, null, null, null, secondValue, firstDimension, null, 206);
                    Right right = (Right) this.third;
                    composerImpl6.c0(-682179463);
                    // This branch always places the image at ImagePosition.RIGHT.
                    ImReadinessChecker.renderRightImage(right.image, null, imageData, 0.0F, ImagePosition.RIGHT, composer6, 24576, 10);
                    composerImpl6.p(false);
                } else {
                    composerImpl6.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
