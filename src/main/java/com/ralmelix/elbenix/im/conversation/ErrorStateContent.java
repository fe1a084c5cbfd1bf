package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material3.e2_2;

public final class ErrorStateContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onRetry;

    public ErrorStateContent(kotlin.jvm.functions.Function1 onRetry, int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
        kotlin.jvm.functions.Function1 onRetry = this.onRetry;
        androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.animation.o_2 visibilityScope = (androidx.compose.animation.o_2) obj;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
                ((Integer) obj3).intValue();
                androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                boolean changed = composerImpl.f(onRetry);
                Object cached = composerImpl.Q();
                if (changed || cached == empty) {
                    cached = new EventDispatchAction(onRetry, 4);
                    composerImpl.n0(cached);
                }
                com.ralmelix.elbenix.im.common.ImComposablesKt.Separator(48, (kotlin.jvm.functions.Function0) cached, composer,
                        androidx.compose.foundation.layout.e_2.F(androidx.compose.foundation.layout.e_2.H(J0_2.c(modifier, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), 16, 0.0f, 2));
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) obj;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
                int flags = (Integer) obj3;
                if ((flags & 6) == 0) {
                    if (((androidx.compose.runtime.F_2) composer).f(itemScope)) {
                        flags |= 4;
                    } else {
                        flags |= 2;
                    }
                }
                boolean shouldCompose = (flags & 19) != 18;
                int i = flags & 1;
                androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                if (composerImpl.T(i, shouldCompose)) {
                    androidx.compose.ui.p_2 itemModifier = androidx.compose.foundation.lazy.d_2.a(itemScope);
                    androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.e,
                            androidx.compose.ui.b_2.n, composer, 54);
                    long compoundKey = composerImpl.T;
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, itemModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(keyHash));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    com.ralmelix.elbenix.im.common.ImComposablesKt.showConfusedFace(J0_2.j(modifier, 112), composer, 6);
                    androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 24));
                    androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.g;
                    e2_2.b("일시적인 오류로 연결할 수 없습니다.", null, androidx.compose.ui.graphics.C_2.e(4280427042L), app.im.util.ImUtils.intToPackedLong(16), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 8));
                    e2_2.b("잠시 후 다시 시도해주세요.", null, androidx.compose.ui.graphics.C_2.e(4284572001L), app.im.util.ImUtils.intToPackedLong(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 16));
                    androidx.compose.foundation.u_2 border = androidx.compose.foundation.i_2.a(1, androidx.compose.ui.graphics.C_2.e(4292927712L));
                    shapes.RoundedShape shape = shapes.RoundedCornerShapes.of(22);
                    y0_2 defaultPadding = androidx.compose.material3.o_2.a;
                    androidx.compose.material3.n_2 buttonColors = androidx.compose.material3.o_2.d(androidx.compose.ui.graphics.v_2.h, 0L, composer, 14);
                    boolean changed = composerImpl.f(onRetry);
                    Object cached = composerImpl.Q();
                    if (changed || cached == empty) {
                        cached = new EventDispatchAction(onRetry, 6);
                        composerImpl.n0(cached);
                    }
                    androidx.compose.material3.v_2.h((kotlin.jvm.functions.Function0) cached, null, false, shape, buttonColors, border, null, BuyerConversationListKt.emptyStateLambda, composer, 806879232, 422);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
