/*
 * Callback that receives horizontal overscroll in pixels and whether the first or last item is
 * involved.
 */
package app.ui2;

public interface OverScrollListener {
    void onScrollOvered(int leftPx, int rightPx, boolean isFirst, boolean isLast);
}
