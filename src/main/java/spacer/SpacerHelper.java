package spacer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The outlined tail of a composable (C0.c_2.U) under the name the report screen calls: a spacer of
 * the given height (dp) under the modifier, then the caller's open group is closed, a layout node
 * when closeNode is true, else a replace group.
 */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void addSpacerAndEnd(Modifier modifier, float height, Composer composer, boolean closeNode) {
        C0.c_2.U(modifier, height, composer, closeNode);
    }
}
