package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.lazy.z_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.platform.d0_2;
import androidx.lifecycle.J_2;

import com.ebay.kr.ralmelix.feature.vip.composable.IntValueSetter;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayContent;

import app.image5.ImageData;

import lambdas.ListTextRowContent;

import java.util.List;

/**
 * SPACING is used both as the gap between items in a row and, converted to pixels, as the gap
 * between the two rolling copies.
 */
public abstract class SimpleBannerComposables {
    public static final float SPACING;

    static {
        SPACING = 24;
    }

    /**
     * Lays out items in a row. An item with null text draws nothing, even if it has an image.
     */
    public static final void ItemList(int changed, Jh.b_2 items, j_2 composer, p_2 modifier) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-59173521);
        int dirty;
        // If the caller left mask 6 empty, items are checked here; bit 8 selects the h check over
        // the f check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(items) : composerImpl.h(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            d_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.g(SPACING), androidx.compose.ui.b_2.k, composerImpl, 54);
            long keyHash = composerImpl.T;
            // Folds the 64-bit value into 32 bits by XOR of its halves. For example,
            // 0x00000001_00000002 gives 3.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            p0_2 localMap = composerImpl.l();
            p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            composerImpl.c0(546647054);
            for (ImageDisplayContent imageDisplayContent : (Iterable<ImageDisplayContent>) items) {
                List text = imageDisplayContent.getText();
                // Both branches open a group that is closed after the if, so the open and close
                // calls stay balanced.
                if (text == null) {
                    composerImpl.c0(-2030872757);
                } else {
                    composerImpl.c0(-2030872756);
                    androidx.compose.ui.text.h_2 annotatedString = TextSpanUtils.buildJoinedText(text, null, false, true, composerImpl, 11);
                    float imageSpacing = 4;
                    ImageComponentData image = imageDisplayContent.getImage();
                    q1.f_2 imageHeight = null;
                    ImageData imageData;
                    if (image != null) {
                        String url = image.getUrl();
                        String contentDescription = image.getContentDescription();
                        // Image width is fixed at 20 and height is ratio times 20. A ratio of 1.5
                        // gives 30, and a null ratio leaves height null.
                        float imageWidth = 20;
                        Number imageRatio = image.getImageRatio();
                        if (imageRatio != null) {
                            float height = imageRatio.floatValue() * imageWidth;
                            imageHeight = new q1.f_2(height);
                        }
                        imageData = new ImageData(null, null, url, contentDescription, imageWidth, imageHeight, null, 195);
                    } else {
                        // Without an image, the text is drawn alone.
                        imageData = null;
                    }
                    ImReadinessChecker.TextWithImage(annotatedString, imageData, imageSpacing, null, composerImpl, 384, 8);
                }
                composerImpl.p(false);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ListTextRowContent(items, modifier, changed, 18);
        }
    }

    /**
     * Measures the container and content widths. When the content is wider, two copies are drawn
     * side by side, and if expanded the shared offset is animated.
     */
    public static final void RollingTextRow(Jh.b_2 items, p_2 modifier, boolean expanded, long durationMs, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(523707357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(items) : composerImpl.h(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // Duration bits are always ORed in as 0xc00. With nothing changed, dirtyAll & 0x493 is
        // 2|16|128|1024 = 1170, so the body is skipped.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.g(expanded) ? 256 : 128) : dirty) | 0xc00;
        if (composerImpl.T(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            m_2 modifierCompanion = m_2.a;
            J_2 lifecycleOwner = (J_2) composerImpl.j(androidx.lifecycle.compose.d_2.a);
            int spacingPx = ((q1.c_2) composerImpl.j(d0_2.h)).m0(SPACING);
            Object value = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (value == empty) {
                // Container width starts at 0 and is kept across item changes, since the same box
                // is measured.
                value = androidx.compose.runtime.g_2.K(0);
                composerImpl.n0(value);
            }
            Z_2 containerWidth = (Z_2) value;
            int itemsBits = dirtyAll & 0xe;
            // Content width is recreated at 0 when items change, so new content is measured
            // afresh.
            int itemsChanged = itemsBits != 4 && ((dirtyAll & 8) == 0 || !composerImpl.f(items)) ? 0 : 1;
            Object value2 = composerImpl.Q();
            if (itemsChanged != 0 || value2 == empty) {
                value2 = androidx.compose.runtime.g_2.K(0);
                composerImpl.n0(value2);
            }
            Z_2 contentWidth = (Z_2) value2;
            // distance after which the repeated row lines up with the start
            int scrollDistance = contentWidth.getIntValue() + spacingPx;
            int overflows;
            // A container width of 0 means not yet measured, so nothing overflows before the first
            // measurement. Equal widths also do not overflow.
            if (containerWidth.getIntValue() > 0 && contentWidth.getIntValue() > containerWidth.getIntValue()) {
                overflows = 1;
            } else {
                overflows = 0;
            }
            boolean rolling;
            // Rolling needs both expanded and overflow; an overflowing row that is not expanded
            // keeps a fixed offset.
            if (expanded && overflows != 0) {
                rolling = true;
            } else {
                rolling = false;
            }
            boolean offsetKeysChanged = (itemsBits == 4 || (dirtyAll & 8) != 0 && composerImpl.f(items)) | composerImpl.g(rolling) | composerImpl.d(scrollDistance);
            int durationBits = dirtyAll & 0x1c00;
            // The offset is recreated at 0 whenever items, rolling or scrollDistance change, so
            // stopping the roll puts the row back at its start.
            boolean resetOffset = offsetKeysChanged | durationBits == 2048;
            Object value3 = composerImpl.Q();
            if (resetOffset || value3 == empty) {
                value3 = androidx.compose.runtime.g_2.J(0.0F);
                composerImpl.n0(value3);
            }
            Y_2 offset = (Y_2) value3;
            if (rolling) {
                composerImpl.c0(-1849193236);
                // Keys and effect both use the constant 24000L; the durationMs argument does not
                // reach the animation.
                Object[] keys = {lifecycleOwner, items, scrollDistance, 24000L};
                boolean effectChanged = composerImpl.h(lifecycleOwner) | composerImpl.f(offset) | durationBits == 2048 | composerImpl.d(scrollDistance);
                Object effect = composerImpl.Q();
                if (effectChanged || effect == empty) {
                    effect = new RollingTextRowKt$RollingTextRow$1$1(lifecycleOwner, 24000L, offset, scrollDistance, null);
                    composerImpl.n0(effect);
                }
                androidx.compose.runtime.g_2.o(keys, (kotlin.jvm.functions.Function2) effect, composerImpl);
            } else {
                composerImpl.c0(-1851832731);
            }
            composerImpl.p(false);
            p_2 paddedModifier = androidx.compose.foundation.layout.e_2.H(androidx.compose.ui.draw.c_2.d(modifier), 16, 0.0F, 0.0F, 0.0F,
                    14);
            Object containerSetter = composerImpl.Q();
            if (containerSetter == empty) {
                // Created once only, because the containerWidth state object is never replaced.
                containerSetter = new IntValueSetter(containerWidth, 3);
                composerImpl.n0(containerSetter);
            }
            p_2 boxModifier = B_2.q(paddedModifier, (Function1) containerSetter);
            X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.d, false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, boxModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, boxPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            p_2 rowModifier;
            // The translation is applied only on overflow; otherwise the row is drawn in place.
            if (overflows != 0) {
                composerImpl.c0(-678786460);
                boolean offsetChanged = composerImpl.f(offset);
                Object translate = composerImpl.Q();
                if (offsetChanged || translate == empty) {
                    translate = new BannerStateLambda(offset, 0);
                    composerImpl.n0(translate);
                }
                rowModifier = C_2.p(modifierCompanion, (Function1) translate);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-678680533);
                composerImpl.p(false);
                rowModifier = modifierCompanion;
            }
            androidx.compose.ui.e_2 verticalAlignment = androidx.compose.ui.b_2.m;
            p_2 wrappedModifier = J0_2.s(rowModifier, verticalAlignment, true);
            boolean contentWidthChanged = composerImpl.f(contentWidth);
            Object contentSetter = composerImpl.Q();
            if (contentWidthChanged || contentSetter == empty) {
                // Rebuilt when contentWidth is replaced after an item change, so measurements go
                // into the new state.
                contentSetter = new IntValueSetter(contentWidth, 4);
                composerImpl.n0(contentSetter);
            }
            // Only the first copy reports its width; the second copy has no setter and cannot
            // overwrite contentWidth.
            p_2 firstRowModifier = B_2.q(wrappedModifier, (Function1) contentSetter);
            // Bit 8 makes ItemList use the h check, and itemsBits passes on this call's item
            // result.
            int listChanged = 8 | itemsBits;
            ItemList(listChanged, items, composerImpl, firstRowModifier);
            if (overflows != 0) {
                // a second copy follows the first so the rolling row has no gap
                composerImpl.c0(-678255585);
                boolean copyChanged = composerImpl.f(offset) | composerImpl.d(scrollDistance);
                Object copyTranslate = composerImpl.Q();
                if (copyChanged || copyTranslate == empty) {
                    // Rebuilt when offset or scrollDistance changes, so the copy is placed from
                    // current values.
                    copyTranslate = new z_2(scrollDistance, offset, 6);
                    composerImpl.n0(copyTranslate);
                }
                ItemList(listChanged, items, composerImpl, J0_2.s(C_2.p(modifierCompanion, (Function1) copyTranslate), verticalAlignment, true));
            } else {
                composerImpl.c0(-682590005);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // After a full run the restart captures 24000 instead of the caller's value; after a
            // skip it keeps the original.
            durationMs = 24000L;
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RollingTextRowContent(items, modifier, expanded, durationMs, changed);
        }
    }
}
