/*
 * Composable body whose shape is selected by variant, with onClick shared by both shapes. Variant
 * 0 emits DetailLambdas.actionContent through v_2.e only while enabled is true. Any other variant
 * builds a layout node holding a painter icon drawn by o0.a, a 14 sp text and a Z1_2 button sized
 * by InputButtons.buttonWidth and buttonHeight. In that button, enabled drives both the enabled
 * argument and the alpha. When T rejects the changed flags, a branch calls W() instead.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.material3.Z1_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import checks.Checks;
import com.ralmelix.elbenix.im.message.detail.input.InputButtons;
import com.ralmelix.elbenix.im.message.detail.input.InputLambdas;
import functions.ComposableFunction2;
import functions.NoArgFunction;
import kotlin.Unit;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import app.ui.theme.ThemeColors;
import units.TextUnits;

public final class InputActionContent implements ComposableFunction2 {
    /**
     * 0 selects the enabled-only content and any other value selects the full layout.
     */
    public final int variant;
    public final boolean enabled;
    /**
     * The same callback goes to v_2.e in variant 0 and to Z1_2.b in the other branch.
     */
    public final NoArgFunction onClick;

    public InputActionContent(boolean enabled, NoArgFunction onClick, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // shouldRun is false only when changed & 3 equals 2, for example changed 2 or
                    // 6. Values 0, 1 and 3 give true. Bit 0 travels separately as flags, and T's
                    // result over both selects the branch.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(flags, shouldRun)) {
                        // Both sides call c0 with their own constant and then reach the same
                        // p(false) call, so the calls stay paired whichever way enabled goes.
                        if (this.enabled) {
                            composerImpl.c0(-982966211);
                            androidx.compose.runtime.internal.c_2 content = DetailLambdas.actionContent;
                            androidx.compose.material3.v_2.e(onClick, null, false, null, null, content, composer, 1572864, 62);
                        } else {
                            composerImpl.c0(-1009265836);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(flags, shouldRun)) {
                        androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                        // Starts from m_2.a, applies J0_2.c with 1.0F and then J0_2.f with 66,
                        // before e_2.F adds the value 16 below.
                        androidx.compose.ui.p_2 rowModifier = androidx.compose.foundation.layout.J0_2.f(androidx.compose.foundation.layout.J0_2.c(modifier,
                                1.0F), 66, 0.0F, 2);
                        // 16 is used twice: for e_2.F on the row modifier and as the J0_2.j size
                        // of the icon modifier. Changing it moves both.
                        float padding = 16;
                        androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.e_2.F(rowModifier, padding, 0.0F, 2);
                        androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.b_2.k;
                        androidx.compose.foundation.layout.D0_2 measurePolicy = androidx.compose.foundation.layout.C0_2.a(androidx.compose.foundation.layout.j_2.a,
                                verticalAlignment, composer, 48);
                        long keyHash = composerImpl.T;
                        // Folds the 64-bit hash into an int by XORing its high and low halves. For
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
                        NoArgFunction factory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.q0();
                        }
                        // These writes follow g0() and either k(factory) or q0(). They store the
                        // measure policy, local map, folded hash and materialized modifier against
                        // the f_2 keys before any child is emitted.
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, hashValue);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                        androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231712, composer, 0);
                        androidx.compose.ui.p_2 iconModifier = androidx.compose.foundation.layout.J0_2.j(modifier, padding);
                        // The same subtleGray value tints the icon and colors the text.
                        long tint = ThemeColors.subtleGray;
                        androidx.compose.material3.o0.a(painter, null, iconModifier, tint, composer, 440, 0);
                        String text = androidx.camera.core.impl.utils.n_2.M(composer, 2131886819);
                        androidx.compose.ui.text.font.x_2 fontFamily = androidx.compose.ui.text.font.k_2.b;
                        androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.f;
                        // Text metrics are a 14 sp size, a 20 sp line height and zero letter
                        // spacing. The W_2 style built next passes a z_2(false) and otherwise
                        // zeros and nulls.
                        long fontSize = TextUnits.sp(14);
                        long lineHeight = TextUnits.sp(20);
                        long letterSpacing = TextUnits.sp(0);
                        androidx.compose.ui.text.W_2 style = new androidx.compose.ui.text.W_2(0L, 0L, null, null, 0L, 0L,
                                0, 0L, new androidx.compose.ui.text.z_2(false), null, 0, 16252927);
                        if (!(1.0F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        e2_2.b(text,
                                androidx.compose.foundation.layout.e_2.H(new androidx.compose.foundation.layout.l0_2(1.0F,
                                true), 4, 0.0F, 8, 0.0F, 10), tint, fontSize, fontWeight, fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, style,
                                composer, 102260736, 48, 128552);
                        // Button look: corners rounded by 6, container color v_2.e and a 1-wide
                        // border from i_2.a. Width and height are taken from
                        // InputButtons.buttonWidth and buttonHeight.
                        RoundedShape shape = RoundedShapes.of(6);
                        long containerColor = androidx.compose.ui.graphics.v_2.e;
                        androidx.compose.foundation.u_2 border = androidx.compose.foundation.i_2.a(1,
                                androidx.compose.ui.graphics.C_2.e(4290624957L));
                        androidx.compose.ui.p_2 buttonModifier = androidx.compose.foundation.layout.J0_2.e(androidx.compose.foundation.layout.J0_2.n(modifier,
                                InputButtons.buttonWidth),
                                InputButtons.buttonHeight);
                        // The same enabled value feeds both the alpha below (1.0 or 0.4) and
                        // Z1_2.b's enabled argument, so the two always agree.
                        boolean enabled = this.enabled;
                        // Dims the button while it is disabled.
                        androidx.compose.ui.p_2 alphaModifier = androidx.compose.ui.draw.c_2.a(buttonModifier, enabled ? 1.0F : 0.4F);
                        androidx.compose.runtime.internal.c_2 label = InputLambdas.buttonLabel;
                        Z1_2.b(onClick, alphaModifier, enabled, shape, containerColor, 0L, 0.0F, border, null, label, composer, 100687872, 736);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
