/*
 * Single-method callback that receives an integer index.
 */
package app.ui2;

public interface IndexCallback {
    void onIndex(int index);
}
