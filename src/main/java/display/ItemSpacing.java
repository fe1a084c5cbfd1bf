package display;

import androidx.camera.core.impl.utils.n_2;

/**
 * Base for item spacings. getSpacing() returns a size already converted to pixels.
 */
public abstract class ItemSpacing extends n_2 {
    public abstract int getSpacing();

    /** Whether the spacing also stands before the first item (the flagged spacings say so). */
    public boolean v() {
        return false;
    }

    /** Whether the spacing also stands after the last item. */
    public boolean x() {
        return false;
    }

    /** Whether the spacing after the last item stays while the last item is shown. */
    public boolean q() {
        return false;
    }
}
