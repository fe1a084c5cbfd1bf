/*
 * Serves as the default card body behind ComposeItemHolder.content. Of its eleven invoke arguments
 * it reads only the modifier, the prefix visual, the composer and the change flags. When the
 * prefix visual is non-null it is loaded as a painter resource and drawn as an image with the
 * modifier; otherwise a Spacer takes the same modifier.
 */
package app.compose.item;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale.Companion;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function11;

import kotlin.Unit;

/**
 * Default item card content: the prefix visual as an image, or an empty layout when it is null.
 */
public final class ItemContentComposable implements Function11 {
    @Override
    public final Object invoke(Object title, Object secondArg, Object modifierArg, Object prefixVisualArg,
            Object suffixVisualArg, Object contentScale, Object onInteraction, Object onPrefixInteraction,
            Object onTrailingVisualInteraction, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Integer prefixVisual = (Integer) prefixVisualArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty;
        // Only the modifier (slot 2) and prefix visual (slot 3) are compared, using the same 3-bit
        // slots the card built.
        if ((changed & 0x180) == 0) {
            dirty = (((ComposerImpl) composer).changed(modifier) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((ComposerImpl) composer).changed(prefixVisual) ? 2048 : 1024;
        }
        boolean changedAny = (0x10000481 & dirty) != 268436608;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedAny, forceFlag)) {
            if (prefixVisual != null) {
                // Distinct replace-group keys keep the image and spacer branches apart, so
                // switching between null and non-null replaces that whole subtree.
                composerImpl.startReplaceGroup(1893075184);
                // Shifting right by 9 moves the prefix slot into painterResource's first slot, and
                // the modifier slot passes to Image at the same position. 0x6038 marks the
                // description and content scale as static, and the image always scales with Fit.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(prefixVisual, composer, dirty >> 9 & 0xe), null, modifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(),
                        0.0F, null, composer, 0x6038 | dirty & 0x380, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1893307250);
                androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
