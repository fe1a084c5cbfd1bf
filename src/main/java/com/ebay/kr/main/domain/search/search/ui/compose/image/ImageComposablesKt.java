/*
 * Hosts an Android view inside Compose; it fills the available size over a rectangular background
 * whose color comes from a resource. The view factory is built from the two functions and
 * remembered, so recomposition reuses it unless either function instance changes. On restart,
 * Compose calls a kind-0 ListContentLambda holding the same two functions, and that lambda calls
 * renderSnapshotView again.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import kotlin.jvm.functions.Function1;

import app.device.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.jvm.BackgroundJvm;
public abstract class ImageComposablesKt {
    public static final void renderSnapshotView(Function1 leadingContent, Function1 trailingContent, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1280887553);
        // Change bits for each parameter: leadingContent uses 4 (changed) or 2 (same) under mask
        // 14, and trailingContent uses 32 or 16 under mask 112.
        int dirtyChanged = (impl.changedInstance(leadingContent) ? 4 : 2) | changed | (impl.changedInstance(trailingContent) ? 32 : 16);
        // The body is skipped only when both parameters are unchanged (2 | 16 = 18 under mask 19)
        // and the low bit of changed is clear.
        if (impl.shouldExecute((dirtyChanged & 19) != 18, dirtyChanged & 1)) {
            int leadingFlags = (dirtyChanged & 14);
            boolean leadingChanged = leadingFlags == 4;
            boolean trailingChanged = (dirtyChanged & 112) == 32;
            Object compose = impl.rememberedValue();
            // The factory is rebuilt when either function changed or nothing has been remembered
            // yet.
            if (leadingChanged || trailingChanged || compose == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                compose = new SnapshotViewFactory(leadingContent, trailingContent, 2);
                impl.updateRememberedValue(compose);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) compose,
                    BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), CommonUtils.resolveColor(impl, 2131099682), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, impl, 0, 4);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContentLambda(leadingContent, trailingContent, changed));
        }
    }
}
