package com.ralmelix.elbenix.im.message.detail;

/**
 * Three-argument composable lambdas selected by caseIndex. The content field is a Supplier in case
 * 0 and a OneArgFunction otherwise.
 */
public final class ChatInputPanelContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final kotlin.b_2 content;

    public ChatInputPanelContent(kotlin.b_2 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.caseIndex) {
            case 0:
                {
                    androidx.compose.foundation.layout.w0_2 accessoryBar = (androidx.compose.foundation.layout.w0_2) o;
                    androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) o2;
                    int $changed = (Integer) o3;
                    // If the caller did not report the scope's state, compare it here: 4 means
                    // changed, 2 means same.
                    if ((6 & $changed) == 0) {
                        $changed |= ((androidx.compose.runtime.F_2) $composer).f(accessoryBar) ? 4 : 2;
                    }
                    androidx.compose.runtime.F_2 $composer2 = (androidx.compose.runtime.F_2) $composer;
                    // When the masked flags equal 18, nothing changed and the accessory panel is
                    // skipped.
                    if ($composer2.T($changed & 1, ($changed & 19) != 18)) {
                        androidx.compose.ui.p_2 accessoryModifier = androidx.compose.foundation.i_2.f(
                                androidx.compose.foundation.layout.e_2.C(androidx.compose.foundation.layout.J0_2.c, accessoryBar), CarouselItem.background, null, 6);
                        com.ralmelix.elbenix.im.common.ImComposablesKt.AccessoryPanel(0, (kotlin.jvm.functions.Function0) this.content, $composer, accessoryModifier);
                    } else {
                        $composer2.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.animation.o_2 $this$AnimatedVisibility = (androidx.compose.animation.o_2) o;
                    androidx.compose.runtime.j_2 $composer2 = (androidx.compose.runtime.j_2) o2;
                    ((Integer) o3).intValue();
                    androidx.compose.runtime.F_2 $composer3 = (androidx.compose.runtime.F_2) $composer2;
                    kotlin.jvm.functions.Function1 visibleContent = (kotlin.jvm.functions.Function1) this.content;
                    // The click wrapper is rebuilt when the content function changes, so it never
                    // calls an outdated callback.
                    boolean changed = $composer3.f(visibleContent);
                    Object onClick = $composer3.Q();
                    if (changed || onClick == androidx.compose.runtime.i_2.a) {
                        onClick = new ConstantEventInvoker(visibleContent, 2);
                        $composer3.n0(onClick);
                    }
                    com.ralmelix.elbenix.im.common.ImComposablesKt.ActionBar(48, (kotlin.jvm.functions.Function0) onClick, $composer2,
                            androidx.compose.foundation.layout.e_2.F(androidx.compose.foundation.layout.J0_2.c(androidx.compose.ui.m_2.a, 1.0f), 14, 0.0f, 2));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
