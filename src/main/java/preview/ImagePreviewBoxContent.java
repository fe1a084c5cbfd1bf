package preview;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The BoxWithConstraints content of the image search's picture preview (ImagePreViewScreen): it
 * composes ImagePreviewBox with the screen height, the picture's size state, the picture and the
 * error slot it was built with.
 */
public final class ImagePreviewBoxContent implements Function3 {
    public final float screenHeight;
    public final MutableState imageSize;
    public final Uri imageUri;
    public final ComposableLambdaImpl errorState;

    public ImagePreviewBoxContent(float screenHeight, MutableState imageSize, Uri imageUri, ComposableLambdaImpl errorState) {
        this.screenHeight = screenHeight;
        this.imageSize = imageSize;
        this.imageUri = imageUri;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope's change bits (the lowest field) are handed on; the captured values are compared afresh.
        int scopeBits = ((Integer) changed).intValue() & 0xe;
        ImagePreviewBoxKt.ImagePreviewBox((BoxWithConstraintsScope) scope, this.screenHeight, this.imageSize, this.imageUri, (kotlin.jvm.functions.Function2) this.errorState,
                (Composer) composer, scopeBits);
        return Unit.INSTANCE;
    }
}
