package shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes the Java composables name. */
public final class Shapes {
    private Shapes() {
    }

    /** The round dot drawn in front of each bullet row (ComposeContentLambda2's 2 dp dots). */
    public static final Shape BULLET = RoundedCornerShapeKt.getCircleShape();
}
