package com.ebay.kr.mage.ui.widget.compose.lazy;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.t_2;
import androidx.compose.animation.r0_2;
import androidx.compose.foundation.gestures.x_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.s_2;
import androidx.compose.foundation.q0_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.platform.d0_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class PersistentHeightLazyRowKt {
    public static final void PersistentHeightLazyRow(p_2 modifier, B_2 state, y0_2 contentPadding,
            f_2 horizontalArrangement, androidx.compose.ui.f_2 verticalAlignment, x_2 flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.d_2 overscrollEffect, List list, Object key,
            androidx.compose.runtime.internal.c_2 itemContent, j_2 composer, int changed, int changed1,
            int defaults) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(1450051863);
        int modifierDefault = defaults & 1;
        int dirtyBase;
        p_2 modifierValue;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirtyBase = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirtyBase = changed;
        }
        int dirtyWithState = dirtyBase | (composerImpl.f(state) ? 32 : 16);
        int paddingDefault = defaults & 4;
        y0_2 paddingValue;
        if (paddingDefault != 0) {
            dirtyWithState |= 0x180;
            paddingValue = contentPadding;
        } else if ((changed & 0x180) == 0) {
            paddingValue = contentPadding;
            dirtyWithState |= composerImpl.f(contentPadding) ? 256 : 128;
        } else {
            paddingValue = contentPadding;
        }
        int dirtyWithArrangement = dirtyWithState | 0xc00;
        f_2 arrangementValue;
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                arrangementValue = horizontalArrangement;
                if (composerImpl.f(horizontalArrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                arrangementValue = horizontalArrangement;
                arrangementFlag = 8192;
            }
            dirtyWithArrangement |= arrangementFlag;
        } else {
            arrangementValue = horizontalArrangement;
        }
        int dirty = dirtyWithArrangement | 0x2cb0000 | (composerImpl.h(list) ? 536870912 : 268435456);
        int keyDefault = defaults & 0x400;
        int dirty1;
        Object keyValue;
        if (keyDefault != 0) {
            dirty1 = changed1 | 6;
            keyValue = key;
        } else {
            keyValue = key;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composerImpl.h(key) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(itemContent) ? 32 : 16;
        }
        boolean itemContentChanged = true;
        androidx.compose.foundation.d_2 overscrollValue;
        x_2 flingValue;
        androidx.compose.ui.f_2 alignmentValue;
        if (composerImpl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.Y();
            androidx.compose.runtime.d_2 empty = i_2.a;
            int dirtyForRow;
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                alignmentValue = verticalAlignment;
                flingValue = flingBehavior;
                overscrollValue = overscrollEffect;
                dirtyForRow = ((defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty) & 0xf1c7ffff;
            } else {
                modifierValue = modifierDefault != 0 ? m_2.a : modifierValue;
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingValue = new y0_2(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    arrangementValue = androidx.compose.foundation.layout.j_2.a;
                    dirty &= ~0xe000;
                }
                alignmentValue = androidx.compose.ui.b_2.j;
                t_2 decaySpec = r0_2.a(composerImpl);
                boolean decayChanged = composerImpl.f(decaySpec);
                Object rememberedFling = composerImpl.Q();
                if (decayChanged || rememberedFling == empty) {
                    rememberedFling = new x_2(decaySpec);
                    composerImpl.n0(rememberedFling);
                }
                flingValue = (x_2) rememberedFling;
                overscrollValue = q0_2.a(composerImpl);
                dirtyForRow = dirty & 0xf1c7ffff;
                keyValue = keyDefault != 0 ? Integer.valueOf(0) : keyValue;
                userScrollEnabled = true;
            }
            composerImpl.q();
            q1.c_2 density = (q1.c_2) composerImpl.j(d0_2.h);
            Object rememberedHeight = composerImpl.Q();
            if (rememberedHeight == empty) {
                rememberedHeight = g_2.N(new q1.f_2(0));
                composerImpl.n0(rememberedHeight);
            }
            b0_2 maxHeight = (b0_2) rememberedHeight;
            Object rememberedSet = composerImpl.Q();
            if (rememberedSet == empty) {
                rememberedSet = new LinkedHashSet<>();
                composerImpl.n0(rememberedSet);
            }
            Set itemSet = (Set) rememberedSet;
            boolean setChanged = composerImpl.h(itemSet);
            Object rememberedEffect = composerImpl.Q();
            if (setChanged || rememberedEffect == empty) {
                rememberedEffect = new LazyDslKt$PersistentHeightLazyRow$1$1(itemSet, maxHeight, null);
                composerImpl.n0(rememberedEffect);
            }
            g_2.j((kotlin.jvm.functions.Function2) rememberedEffect, composerImpl, keyValue);
            p_2 rowModifier = J0_2.f(J0_2.c(modifierValue, 1.0F), ((q1.f_2) maxHeight.getValue()).a, 0.0F, 2);
            boolean invalid = composerImpl.h(list) | composerImpl.h(itemSet) | composerImpl.f(density)
                    | ((dirty1 & 0x70) != 32 ? false : itemContentChanged);
            Object rememberedContent = composerImpl.Q();
            if (invalid || rememberedContent == empty) {
                androidx.compose.foundation.text.q0_2 content = new androidx.compose.foundation.text.q0_2(list,
                        itemSet, density, maxHeight, itemContent, 3);
                composerImpl.n0(content);
                rememberedContent = content;
            }
            s_2.c(rowModifier, state, paddingValue, arrangementValue, alignmentValue, flingValue, userScrollEnabled,
                    overscrollValue, (Function1) rememberedContent, composerImpl, dirtyForRow & 0xffffff0, 0);
        } else {
            composerImpl.W();
            alignmentValue = verticalAlignment;
            flingValue = flingBehavior;
            overscrollValue = overscrollEffect;
        }
        // Re-run this composable with the same arguments when it is recomposed
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PersistentHeightLazyRowRecompose(modifierValue, state, paddingValue, arrangementValue,
                    alignmentValue, flingValue, userScrollEnabled, overscrollValue, list, keyValue, itemContent,
                    changed, changed1, defaults);
        }
    }
}
