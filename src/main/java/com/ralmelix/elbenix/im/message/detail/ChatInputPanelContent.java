/*
 * Bundles two three-argument composable lambdas, selected by caseIndex, around one stored
 * function. Case 0 is scaffold-style content: it pads a full-size area with the supplied
 * PaddingValues, paints a background and shows an AccessoryPanel driven by the function. Any other
 * case is AnimatedVisibility content: it shows a full-width ActionBar whose click wraps the
 * function in a ConstantEventInvoker. The stored function must be a Function0 for case 0 and a
 * Function1 otherwise.
 */
package com.ralmelix.elbenix.im.message.detail;

import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;

public final class ChatInputPanelContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final kotlin.Function content;

    public ChatInputPanelContent(kotlin.Function content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.caseIndex) {
            case 0:
                {
                    androidx.compose.foundation.layout.PaddingValues accessoryBar = (androidx.compose.foundation.layout.PaddingValues) o;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                    int $changed = (Integer) o3;
                    // Bits 1–2 of $changed describe accessoryBar. When the caller left them 0, the
                    // padding is compared here: 4 means changed, 2 means the same.
                    if ((6 & $changed) == 0) {
                        $changed |= ((androidx.compose.runtime.ComposerImpl) $composer).changed(accessoryBar) ? 4 : 2;
                    }
                    androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                    // The mask 19 keeps the values 1, 2 and 16, and the body is skipped only when
                    // the result is 18. A changed padding sets 4, which the mask drops, so the
                    // result cannot be 18 and the body runs.
                    if ($composer2.shouldExecute(($changed & 19) != 18, $changed & 1)) {
                        // Order matters. The area first fills the space, then is inset by the
                        // scaffold padding, then gets the background, so the colour is drawn only
                        // inside the padded area.
                        androidx.compose.ui.Modifier accessoryModifier = BackgroundJvm.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), accessoryBar), CarouselItem.background, null, 6);
                        com.ralmelix.elbenix.im.common.ImComposablesKt.AccessoryPanel(0, (kotlin.jvm.functions.Function0) this.content, $composer, accessoryModifier);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) o;
                    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) o2;
                    ((Integer) o3).intValue();
                    androidx.compose.runtime.ComposerImpl $composer3 = (androidx.compose.runtime.ComposerImpl) $composer2;
                    kotlin.jvm.functions.Function1 visibleContent = (kotlin.jvm.functions.Function1) this.content;
                    // The click wrapper is rebuilt when a different content function arrives, or
                    // when the slot is empty on first composition. Otherwise the remembered
                    // instance is reused.
                    boolean changed = $composer3.changed(visibleContent);
                    Object onClick = $composer3.rememberedValue();
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ConstantEventInvoker(visibleContent, 2);
                        $composer3.updateRememberedValue(onClick);
                    }
                    // The bar fills the width, with padding of 14 passed to PaddingJvm.padding
                    // alongside its other arguments.
                    com.ralmelix.elbenix.im.common.ImComposablesKt.ActionBar(48, (kotlin.jvm.functions.Function0) onClick, $composer2,
                            PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 14, 0.0f, 2));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
