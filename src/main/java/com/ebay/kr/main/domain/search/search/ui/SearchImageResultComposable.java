package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.p0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Serves four render paths chosen by mode: 0 wraps ResultContent in a full-size box, 1 draws
 * ResultContent, 2 draws ImageContent, and any other value draws SheetContent.
 */
public final class SearchImageResultComposable implements Function2 {
    public final int mode;
    public final SearchImageResultScreen screen;

    /**
     * This constructor always selects mode 0.
     */
    public SearchImageResultComposable(SearchImageResultScreen screen) {
        this.mode = 0;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int mode = this.mode;
        Composer currentComposer = (Composer) composer;
        Integer changedFlags = (Integer) i;
        switch (mode) {
            case 0: {
                int changed = changedFlags;
                // In Compose changed flags, low bits equal to 2 mean the inputs did not change and
                // the body may be skipped. Any other value means it must run.
                boolean shouldExecute = (changed & 3) != 2;
                int executeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                if (composerImpl.T(executeFlag, shouldExecute)) {
                    // Box filling the whole size, wrapping the result content
                    androidx.compose.foundation.layout.J_2 fillModifier = J0_2.c;
                    androidx.compose.ui.layout.X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a,
                            false);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into 32 bits by XOR of its halves. For example,
                    // 0x1_00000002 gives 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 modifier = androidx.compose.ui.a_2.c(currentComposer, fillModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    g_2.W(androidx.compose.ui.node.f_2.f, currentComposer, measurePolicy);
                    g_2.W(androidx.compose.ui.node.f_2.e, currentComposer, localMap);
                    Integer hashValue = compositeKeyHash;
                    g_2.W(androidx.compose.ui.node.f_2.g, currentComposer, hashValue);
                    g_2.S(androidx.compose.ui.node.f_2.h, currentComposer);
                    g_2.W(androidx.compose.ui.node.f_2.d, currentComposer, modifier);
                    composerImpl.c0(554716878);
                    // ResultContent is emitted between the box's node setup and its closing p
                    // calls, so it becomes the box's child.
                    screen.ResultContent(currentComposer, 6);
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    // The skip path: nothing is emitted and the previous content stays.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = g_2.Z(7);
                screen.ResultContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = g_2.Z(7);
                screen.ImageContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = g_2.Z(7);
                screen.SheetContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is ignored; only mode and screen are stored.
     */
    public SearchImageResultComposable(SearchImageResultScreen screen, int flags, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
