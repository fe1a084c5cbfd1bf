/*
 * Packs the arguments of one of four composable calls into a single object whose invoke, given a
 * Composer and an int, renders the chosen content. The variant set by the constructor decides how
 * payload and state are cast. Variant 0 draws a title overlay, variant 1 an image badge, variant 2
 * a shipping row with an optional icon, an optional title with a dot, and body text, and any other
 * value a container around a stored composable lambda. Variants 0 and 1 ignore the incoming int
 * and pass fixed flags, while the others test it before emitting anything.
 */
package app.thumbnail.compose;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.W_2;

import coil3.compose.n_2;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.compose.support.ComposeUtils;
import app.im.util.ImUtils;
import app.itemcard.thumbnail.HookingMessage;

import functions.ComposableFunction2;
import functions.Supplier;

import kotlin.Unit;

import lineheight.LineHeightSpec;
import lineheight.LineTrim;

import shapes.Shapes;

import shipping.ShippingInfo;

public final class ShippingRowContent implements ComposableFunction2 {
    // Selects which composable this instance renders.
    public final int variant;
    /**
     * Variant 0 passes it to TitleOverlay and variant 1 to ImageBadge. Variant 2 feeds it to the
     * row modifier next to a spacing of 2, and any other variant passes it to J0_2.b for the
     * container.
     */
    public final float size;
    /**
     * Cast per variant: CharSequence for 0, m_2 for 1, ShippingInfo for 2 and w0_2 otherwise. A
     * mismatched type fails with ClassCastException inside invoke.
     */
    public final Object payload;
    /**
     * Cast per variant: font String for 0, HookingMessage for 1, DisplayText body for 2, and
     * otherwise a c_2 lambda that is invoked with the composer.
     */
    public final Object state;

    /**
     * Builds variant 0. The changed argument is not stored, and invoke passes g_2.Z(1) regardless
     * of it.
     */
    public ShippingRowContent(CharSequence text, String font, float size, int changed) {
        this.variant = 0;
        this.payload = text;
        this.state = font;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = g_2.Z(1);
                ImReadinessChecker.TitleOverlay((CharSequence) this.payload, (String) this.state, this.size, composer, changedFlags);
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 uses the constant 391 where variant 0 uses 1, independent of the
                // caller's int.
                int changedFlags = g_2.Z(391);
                ComposeUtils.ImageBadge((m_2) this.payload, this.size, (HookingMessage) this.state, composer, changedFlags);
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits matter here. shouldCompose is false only when they equal
                // binary 10, for example 2 or 6, and true for 0, 1 or 3.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When T returns false no row is built and the composer's W is called instead.
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    f_2 verticalAlignment = androidx.compose.ui.b_2.k;
                    m_2 companion = m_2.a;
                    float spacing = 2;
                    p_2 rowModifier = J0_2.c(androidx.compose.foundation.layout.e_2.H(companion, this.size, spacing, 0.0f, 0.0f, 12), 1.0f);
                    D0_2 measurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composer, 48);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR of its two halves; for
                    // 0x0000000100000002 this gives 1 ^ 2 = 3.
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    p0_2 localMap = composerImpl.l();
                    p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, rowModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Supplier nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    // composerImpl.S selects between k with the node factory and q0, so exactly
                    // one of the two runs before the g_2 calls that follow.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Each W call pairs an f_2 field with one value built above: measure policy,
                    // locals map, folded key and materialized modifier. The S call between them
                    // takes only its field.
                    g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compoundKey));
                    g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    ShippingInfo info = (ShippingInfo) this.payload;
                    String iconUrl = info.iconUrl;
                    // Both paths of each nullable check pair a c0 call with p(false). The key
                    // differs by one between the absent and present case, so the group calls stay
                    // balanced either way.
                    if (iconUrl == null) {
                        composerImpl.c0(377075340);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(377075341);
                        // Drawn only when iconUrl is non-null, at size 16 through J0_2.j.
                        n_2.a(iconUrl, null, J0_2.j(companion, 16), null, null, androidx.compose.ui.layout.l.b, 0.0f, composer, 1573296, 1976);
                        composerImpl.p(false);
                    }
                    DisplayText titleText = info.title;
                    if (titleText == null) {
                        composerImpl.c0(377493716);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(377493717);
                        // Title and body both use font size 12 and line height 16, each passed
                        // through ImUtils.intToPackedLong.
                        androidx.compose.ui.text.h_2 titleString = TextSpanUtils.toAnnotatedString(titleText, false, null, false, false, 0, composer, 0, 31);
                        long fontSize = ImUtils.intToPackedLong(12);
                        e2_2.c(titleString, null, v_2.g, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, new W_2(0L, 0L, null, null, 0L, 0L, 0, ImUtils.intToPackedLong(16), null, new LineHeightSpec(0, LineTrim.standard, 0), 0, 15597567), composer, 24960, 0, 262122);
                        // Small dot separating the title from the following text.
                        q_2.a(androidx.compose.foundation.i_2.g(J0_2.j(androidx.compose.foundation.layout.e_2.F(companion, spacing, 0.0f, 2), spacing), v_2.c, Shapes.circle), composer, 0);
                        composerImpl.p(false);
                    }
                    // The body is drawn on every composing call, with or without icon and title,
                    // so state must hold a DisplayText in variant 2.
                    androidx.compose.ui.text.h_2 bodyString = TextSpanUtils.toAnnotatedString((DisplayText) this.state, false, null, false, false, 0, composer, 0, 31);
                    long fontSize = ImUtils.intToPackedLong(12);
                    // Unlike the title call, this one passes 2 and 1 as the ninth and eleventh
                    // arguments where the title passes 0 and 0.
                    e2_2.c(bodyString, null, v_2.g, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, new W_2(0L, 0L, null, null, 0L, 0L, 0, ImUtils.intToPackedLong(16), null, new LineHeightSpec(0, LineTrim.standard, 0), 0, 15597567), composer, 24960, 24960, 241642);
                    // p(true) pairs with the g0 call above, and comes after every inner c0 has had
                    // its p(false).
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    // Any variant other than 0, 1 or 2 lands here, for example 3 from the
                    // four-argument constructor.
                    p_2 boxModifier = androidx.compose.foundation.layout.e_2.C(J0_2.b(m_2.a, 0.0f, this.size, 1), (w0_2) this.payload);
                    X_2 measurePolicy = q_2.d(androidx.compose.ui.b_2.e, false);
                    long keyHash = composerImpl.T;
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    p0_2 localMap = composerImpl.l();
                    p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, boxModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Supplier nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compoundKey));
                    g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    ((androidx.compose.runtime.internal.c_2) this.state).invoke(composer, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.a;
            }
        }
    }

    /**
     * General constructor used for variant 2 and above. The caller must pass a payload and state
     * of the types that invoke casts for that variant.
     */
    public ShippingRowContent(float size, Object payload, Object state, int variant) {
        this.variant = variant;
        this.size = size;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Builds variant 1 from a modifier, a size and a HookingMessage; changed is not stored.
     */
    public ShippingRowContent(m_2 modifier, float size, HookingMessage hookingMessage, int changed) {
        this.variant = 1;
        this.payload = modifier;
        this.size = size;
        this.state = hookingMessage;
    }
}
