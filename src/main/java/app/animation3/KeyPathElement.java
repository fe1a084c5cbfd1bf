/*
 * Contract for an element that accepts a color filter with a SqlBuilder and resolves a Lottie key
 * path into a results list.
 */
package app.animation3;

import android.graphics.ColorFilter;

import app.util3.SqlBuilder;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public interface KeyPathElement {
    void applyColorFilter(ColorFilter colorFilter, SqlBuilder sqlBuilder);

    void resolveKeyPath(KeyPath keyPath, int index, ArrayList results, KeyPath currentPath);
}
