package display;

import androidx.camera.core.impl.utils.n_2;

/**
 * Base for item spacings. getSpacing() returns a size already converted to pixels.
 */
public abstract class ItemSpacing extends n_2 {
    public abstract int getSpacing();
}
