/*
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters
 * (androidx.databinding:databinding-adapters, which no Maven registry serves). Own code, the one
 * member the project's bindings call: the conversion of a pixel size given as a float (a dimension
 * or a dp value already multiplied out) to the int pixel size the padding setters take. The library
 * keeps it private behind its padding adapters, whose bodies the generated bindings here have
 * written out; it is public here so those written-out bodies can call it.
 */
package androidx.databinding.adapters;

public class ViewBindingAdapter {

    /** Rounds to the nearest pixel, but never turns a non-zero size into 0 (it becomes 1 or -1). */
    public static int pixelsToDimensionPixelSize(float pixels) {
        final int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
