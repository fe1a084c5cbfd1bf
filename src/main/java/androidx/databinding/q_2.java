/*
 * A subclass of d_2 that passes its ImageUtils to the super constructor and holds one shared
 * static h_2.
 */
package androidx.databinding;

import app.image.ImageUtils;

public final class q_2 extends d_2 {
    public static final h_2 f = new h_2(1);

    public q_2(ImageUtils imageUtils) {
        super(imageUtils);
    }
}
