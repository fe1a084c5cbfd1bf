/*
 * Declares a single no-argument close method that implementers supply.
 */
package app.util;

public interface CloseableHandle {
    void close();
}
