package shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes the Java composables name. */
public final class Shapes {
    private Shapes() {
    }

    /** The round dot drawn in front of each bullet row (ComposeContentLambda2's 2 dp dots). */
    public static final Shape BULLET = RoundedCornerShapeKt.getCircleShape();

    /** The image preview's tap button (8 dp corners, as the save button beside it, shape.Shapes.buttonShape). */
    public static final Shape backgroundShape = app.compose.jvm.ShapeJvm.roundedCornerShape(8);
}
