package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.W_2;

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

/**
 * Holds the page refresh button composable and two prebuilt composable lambdas.
 */
public abstract class RecommendationComposables {
    public static final androidx.compose.runtime.internal.c_2 refreshButtonLambda;
    public static final androidx.compose.runtime.internal.c_2 refreshIconLambda;

    static {
        lambdas.ComposableBlock refreshButtonBlock = new lambdas.ComposableBlock(12);
        refreshButtonLambda = new androidx.compose.runtime.internal.c_2(1236177871, refreshButtonBlock, false);
        lambdas.ComposableBlock refreshIconBlock = new lambdas.ComposableBlock(13);
        refreshIconLambda = new androidx.compose.runtime.internal.c_2(-2130228026, refreshIconBlock, false);
    }

    /**
     * Refresh button that shows pageString along with page and maxPages. The passed textStyle,
     * shape, color and borderStrokeWidth are kept only when bit 1 of $changed is set and
     * composer.C() is false. Otherwise the defaults below replace them.
     */
    public static final void RefreshButton(String pageString, int page, int maxPages, androidx.compose.ui.p_2 modifier, W_2 textStyle,
            app.ui.theme2.CustomShape shape, long color, float borderStrokeWidth, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.j_2 $composer, int $changed) {
        F_2 composer = (F_2) $composer;
        composer.e0(224226193);
        // Each compared parameter contributes a flag pair at its own bit position. The remaining
        // parameters get the constant pattern 0xc92000 and are never compared.
        int dirty = $changed | (composer.f(pageString) ? 4 : 2) | (composer.d(page) ? 32 : 16) | (composer.d(maxPages) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024) | 0xc92000 | (composer.h(onClick) ? 67108864 : 33554432);
        W_2 resolvedTextStyle;
        app.ui.theme2.CustomShape resolvedShape;
        // The second argument is true when the masked flags differ from 38347922, the pattern in
        // which nothing compared has changed.
        if (composer.T(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.Y();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.C()) {
                composer.W();
                resolvedTextStyle = textStyle;
                resolvedShape = shape;
                dirtyDefaults = dirty & ~0x3fe000;
            } else {
                // Default values for the text style, shape, color and border width
                resolvedTextStyle = ((typography.TypographyKeyImpl) (typography.TypographyKey) GDSDataFactoryImpl.instance
                        .get(typography.TypographyKey.class)).resolve(false, composer);
                float zero = 0;
                y0_2 padding = new y0_2(zero, zero, zero, zero);
                shapes.CornerShape corners = shapes.RoundedCornerShapes.create(24);
                resolvedShape = new app.ui.theme2.CustomShape(padding, resolvedTextStyle, corners);
                color = app.device.CommonUtils.resolveColor(composer, 2131099849);
                dirtyDefaults = dirty & ~0x3fe000;
                borderStrokeWidth = 1;
            }
            composer.q();
            // The description is formatted from page and maxPages, so it changes whenever either
            // of them changes.
            String contentDescription = androidx.camera.core.impl.utils.n_2.L(2131886194, new Object[]{page, maxPages}, composer);
            androidx.compose.ui.p_2 taggedModifier = j0_2.w(modifier, "PageRefreshButton");
            boolean descriptionChanged = composer.f(contentDescription);
            Object semantics = composer.Q();
            // The semantics action is cached and rebuilt only when the description changes or
            // nothing has been cached yet.
            if (descriptionChanged || semantics == androidx.compose.runtime.i_2.a) {
                semantics = new com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction(contentDescription, 4);
                composer.n0(semantics);
            }
            buttons.AppUtils.ActionButton(androidx.compose.ui.semantics.s_2.b(taggedModifier, false, (kotlin.jvm.functions.Function1) semantics),
                    new app.compose.component.ContentWrapper(androidx.compose.runtime.internal.h_2.c(-2025041992,
                            new app.ui.product.ContentSlot(maxPages, pageString, resolvedTextStyle, page, 3), composer)),
                    resolvedShape, false, color, borderStrokeWidth, null, null, onClick, composer, 0xe000000 & dirtyDefaults | 0x30000, 200);
        } else {
            // On this path the body is skipped, and the incoming values are handed on to the
            // restart lambda.
            composer.W();
            resolvedTextStyle = textStyle;
            resolvedShape = shape;
        }
        u0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved style and shape, but with the original
            // $changed.
            endRestartGroup.d = new RecommendationButtonContent(pageString, page, maxPages, modifier, resolvedTextStyle, resolvedShape,
                    color, borderStrokeWidth, onClick, $changed);
        }
    }

    // Returns the refresh icon only while the composition local is true, otherwise null
    public static final androidx.compose.ui.graphics.painter.c_2 refreshIcon(androidx.compose.runtime.j_2 $composer) {
        Z0_2 screenReaderLocal = r0_2.a;
        F_2 composer = (F_2) $composer;
        if ((Boolean) composer.j(screenReaderLocal)) {
            composer.c0(-1051683965);
            androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131230914, $composer, 6);
            composer.p(false);
            return painter;
        }
        composer.c0(-1051629343);
        composer.p(false);
        return null;
    }
}
