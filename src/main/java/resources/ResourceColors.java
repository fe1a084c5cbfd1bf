package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Colour resources for Java composables (ComposeContentLambda2 and others). */
public final class ResourceColors {
    private ResourceColors() {
    }

    /** colorResource(id) inside the current composition: the colour's raw long. */
    public static long colorOf(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
