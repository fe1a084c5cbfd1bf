/*
 * A single shared instance implements k_2 with no effect: a leaves the MessageDigest untouched,
 * and b ignores the context and both int arguments.
 */
package app.image2;

import N4.k_2;

import android.content.Context;

import com.bumptech.glide.load.engine.v_2;

import java.security.MessageDigest;

public final class IdentityTransform implements k_2 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    // Returns the input unchanged.
    @Override
    public final v_2 b(Context context, v_2 value, int i, int i2) {
        return value;
    }
}
