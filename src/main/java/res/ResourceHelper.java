package res;

import androidx.compose.runtime.Composer;

/** Resource reads of the hand-driven composables (the chat message cards). */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The colour of resource [id] read in composition (colorResource), as the packed colour value. */
    public static long getColor(Composer composer, int id) {
        return app.compose.jvm.ComposerCalls.colorResource(id, composer, 0);
    }
}
