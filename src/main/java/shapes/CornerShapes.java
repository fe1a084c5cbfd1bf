package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Corner shapes the Java composables name. */
public final class CornerShapes {
    private CornerShapes() {
    }

    /**
     * The image search bar's round buttons (ThumbnailActionBar's research and tool buttons, sized
     * 64 and 56): fully rounded, material3's own button shape.
     */
    public static final RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
}
