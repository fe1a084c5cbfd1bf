package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.C_2;

import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailContentLambda;

import compose.ui.ActionWrapper;
import attachment.OptionRestartLambda;
import dimension.DpValue;
import kotlin.jvm.functions.Function0;
import shape.RoundedCornerShapes;
import shape.ShapeType;
import text.TextUnits;
import app.ui.theme.ThemeColors;

public abstract class AttachmentOptionsKt {
    public static final ShapeType OptionShape = RoundedCornerShapes.rounded(12);
    public static final float OptionWidth;
    public static final float OptionSpacing;
    public static final float OptionTotalWidth;

    static {
        OptionWidth = 140;
        OptionSpacing = 16;
        // 172 = 16 * 2 + 140, which is one option width plus spacing on both sides. It also serves
        // as the panel's minimum height.
        OptionTotalWidth = OptionSpacing * 2 + OptionWidth;
    }

    public static final void showAttachmentOptions(Function0 onCameraClick, Function0 onGalleryClick,
            androidx.compose.ui.m_2 modifier, float panelHeight, androidx.compose.runtime.j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(1637079924);
        // 0x180 is always set in the modifier slot, so only the two callbacks and panelHeight add
        // varying flags. panelHeight sits in the 1024/2048 position.
        int dirty = changed | (composerImpl.h(onCameraClick) ? 4 : 2) | (composerImpl.h(onGalleryClick) ? 32 : 16) | 0x180
                | (composerImpl.c(panelHeight) ? 2048 : 1024);
        androidx.compose.ui.m_2 resolvedModifier;
        // Mask 0x493 covers bits 0, 1, 4, 7 and 10. The condition is false only when bits 1, 4, 7
        // and 10 are set and bit 0 is clear, which is 1170.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            resolvedModifier = androidx.compose.ui.m_2.a;
            androidx.compose.ui.p_2 fillWidth = J0_2.c(resolvedModifier, 1.0F);
            DpValue requestedHeight = new DpValue(panelHeight);
            // For example, a panelHeight of 120 becomes 172, while 200 stays 200.
            DpValue minimumHeight = new DpValue(OptionTotalWidth);
            // Height is never below the minimum panel size.
            androidx.compose.ui.p_2 containerModifier = androidx.compose.foundation.layout.e_2.D(
                    androidx.compose.foundation.i_2.g(J0_2.e(fillWidth,
                            (requestedHeight.compareTo(minimumHeight) < 0 ? minimumHeight : requestedHeight).value),
                            androidx.compose.ui.graphics.v_2.e, C_2.b),
                    OptionSpacing);
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.g(8), androidx.compose.ui.b_2.j, composerImpl, 6);
            long compositeKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, containerModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            String galleryLabel = androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131887071);
            // Bits 0x70 hold the flags for onGalleryClick. The wrapper is rebuilt only when they
            // equal 32 or the value read back is the shared empty marker; otherwise the stored
            // wrapper is reused.
            boolean galleryChanged = (dirty & 0x70) == 32;
            Object galleryAction = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (galleryChanged || galleryAction == empty) {
                galleryAction = new ActionWrapper(onGalleryClick, 20);
                composerImpl.n0(galleryAction);
            }
            // Gallery is emitted before camera, so it comes first even though the parameters list
            // camera first.
            showAttachmentOption(2131231722, galleryLabel, (Function0) galleryAction, E0_2.O(resolvedModifier, 1.0F),
                    composerImpl, 0);
            String cameraLabel = androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131887072);
            // This is the same check for onCameraClick, which sits in the 0xe slot where the match
            // value is 4.
            boolean cameraChanged = (dirty & 0xe) == 4;
            Object cameraAction = composerImpl.Q();
            if (cameraChanged || cameraAction == empty) {
                cameraAction = new ActionWrapper(onCameraClick, 21);
                composerImpl.n0(cameraAction);
            }
            showAttachmentOption(2131231716, cameraLabel, (Function0) cameraAction, E0_2.O(resolvedModifier, 1.0F),
                    composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            resolvedModifier = modifier;
        }
        // On the skip path the caller's modifier goes to the restart lambda. On the composing path
        // the default modifier used above goes instead.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ThumbnailContentLambda(onCameraClick, onGalleryClick, resolvedModifier, panelHeight, changed);
        }
    }

    /**
     * Single attachment option: icon above its label.
     */
    public static final void showAttachmentOption(int iconRes, String label, Function0 onClick,
            androidx.compose.ui.p_2 modifier, androidx.compose.runtime.j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1829225027);
        // Flag pairs per parameter: iconRes 2 or 4, label 16 or 32, onClick 128 or 256, modifier
        // 1024 or 2048.
        int dirty = changed | (composerImpl.d(iconRes) ? 4 : 2) | (composerImpl.f(label) ? 32 : 16)
                | (composerImpl.h(onClick) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.m_2 base = androidx.compose.ui.m_2.a;
            androidx.compose.ui.p_2 optionModifier = androidx.compose.foundation.layout.e_2.D(
                    androidx.compose.foundation.i_2.l(
                            androidx.compose.foundation.i_2.g(
                                    androidx.compose.ui.draw.c_2.c(J0_2.e(modifier, OptionWidth), OptionShape),
                                    ThemeColors.cardBackground, C_2.b),
                            false, null, null, onClick, 15),
                    22);
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.j_2.e, horizontalAlignment, composerImpl, 54);
            long compositeKey = composerImpl.T;
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, optionModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            // dirty & 0xe forwards the iconRes flags to the icon call, and dirty & 0x70 keeps the
            // label flags in label's slot. 0xd88 adds fixed flags for the remaining arguments.
            o0.a(androidx.camera.core.c_2.C(iconRes, composerImpl, dirty & 0xe), label, J0_2.j(base, 32),
                    androidx.compose.ui.graphics.v_2.i, composerImpl, dirty & 0x70 | 0xd88, 0);
            androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.e(base, 6));
            long fontSize = TextUnits.sp(13);
            // label is the first argument here, so dirty >> 3 moves its flags from 0x70 down to
            // 0xe.
            e2_2.b(label, null, ThemeColors.secondaryText, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty >> 3 & 0xe | 0x6000, 0, 262122);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new OptionRestartLambda(iconRes, label, onClick, modifier, changed);
        }
    }
}
