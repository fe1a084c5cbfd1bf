package preview;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The image search preview's BoxWithConstraints content (ImagePreViewScreen): draws the picture
 * with ImagePreviewBox, over the screen height, the picture's size state, its uri and the error
 * content it shows when the picture cannot be loaded.
 */
public final class ImagePreviewBoxContent implements Function3 {
    public final float screenHeight;
    public final MutableState imageSize;
    public final Uri imageUri;
    public final ComposableLambdaImpl errorContent;

    public ImagePreviewBoxContent(float screenHeight, MutableState imageSize, Uri imageUri, ComposableLambdaImpl errorContent) {
        this.screenHeight = screenHeight;
        this.imageSize = imageSize;
        this.imageUri = imageUri;
        this.errorContent = errorContent;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the scope is unchanged and the composer may skip.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ImagePreviewBoxKt.ImagePreviewBox((BoxWithConstraintsScope) scope, this.screenHeight, this.imageSize, this.imageUri, (kotlin.jvm.functions.Function2) this.errorContent, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
