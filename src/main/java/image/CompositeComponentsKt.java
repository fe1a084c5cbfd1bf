package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.messaging.MessagingHelper;
import itemcard.thumbnail.ThumbnailInfo;

/**
 * An item card's image box: the card's thumbnail (its item image, labels and timer) drawn in the
 * modifier the caller sizes, as MessagingHelper.ThumbnailItem draws a heading thumbnail; nothing
 * without a thumbnail.
 */
public final class CompositeComponentsKt {
    private CompositeComponentsKt() {
    }

    public static final void ImageBox(Modifier modifier, ThumbnailInfo thumbnail, Composer composer, int changed) {
        MessagingHelper.ThumbnailItem(modifier, thumbnail, composer, changed);
    }
}
