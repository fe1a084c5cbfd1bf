package app.compose.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.theme2.Dimens;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.t_2;
import androidx.compose.foundation.u_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.t1_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.graphics.T_2;
import androidx.compose.ui.graphics.V_2;

import kotlin.Unit;

/**
 * Composable lambda that lays out a clickable card row: minimum size, optional border,
 * background, clip, click handling and content padding, then emits the content.
 */
public final class CardContentLambda implements Function2 {
    public final androidx.compose.ui.p_2 modifier;
    public final u_2 border;
    public final T_2 shape;
    public final long containerColor;
    public final androidx.compose.foundation.interaction.m_2 interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final w0_2 contentPadding;
    public final androidx.compose.runtime.internal.c_2 content;

    public CardContentLambda(androidx.compose.ui.p_2 modifier, u_2 border, T_2 shape, long containerColor, androidx.compose.foundation.interaction.m_2 interactionSource, boolean enabled, Function0 onClick, w0_2 contentPadding, androidx.compose.runtime.internal.c_2 content) {
        this.modifier = modifier;
        this.border = border;
        this.shape = shape;
        this.containerColor = containerColor;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        int n10 = (Integer) object2;
        // Flags whose low two bits equal 2 clear shouldCompose, and the choice is left to
        // composerImpl.T. For example, 6 & 3 = 2 gives false, while 5 & 3 = 1 gives true with
        // forceFlag 1.
        boolean shouldCompose = (n10 & 3) != 2;
        int forceFlag = n10 & 1;
        F_2 composerImpl = (F_2) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            float minWidth = Dimens.largeSize;
            float minHeight = Dimens.smallSize;
            androidx.compose.ui.p_2 sizedModifier = J0_2.a(this.modifier, minWidth, minHeight);
            u_2 border = this.border;
            T_2 shape = this.shape;
            androidx.compose.ui.p_2 borderModifier;
            // With no border, androidx.compose.ui.m_2.a takes its place, so the rest of the chain
            // is the same either way.
            if (border != null) {
                V_2 brush = border.b;
                float width = border.a;
                borderModifier = new t_2(width, brush, shape);
            } else {
                borderModifier = androidx.compose.ui.m_2.a;
            }
            // The same shape goes into both wrapping calls, so those layers share one outline.
            androidx.compose.ui.p_2 clippedModifier = androidx.compose.ui.draw.c_2.c(androidx.compose.foundation.i_2.g(sizedModifier.o(borderModifier), this.containerColor, shape), shape);
            t1_2 indication = s1_2.a(7, 0.0f);
            androidx.compose.ui.semantics.l role = new androidx.compose.ui.semantics.l(0);
            boolean enabled = this.enabled;
            Function0 onClick = this.onClick;
            // contentPadding wraps outermost, after the click call. Reordering these steps changes
            // which layers the padding and the click area cover.
            androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.e_2.C(androidx.compose.foundation.i_2.k(clippedModifier, this.interactionSource, indication, enabled, role, onClick, 8), this.contentPadding);
            D0_2 measurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.e, androidx.compose.ui.b_2.k, composer, 54);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit compound key into an int by XOR of its two halves. A key of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            // The content is emitted between g0 and p(true), which must stay paired. The g_2.W and
            // g_2.S node writes must come before the content call.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKeyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
            G0_2 rowScope = G0_2.a;
            Integer contentFlags = 6;
            this.content.invoke(rowScope, composer, contentFlags);
            composerImpl.p(true);
        } else {
            // On this path nothing is built and the content is never invoked.
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
