// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a singleton whose costly set-up runs once, on first use.
package com.taobao.message.kit.core;

public abstract class BaseLazySingleInstance<T> {
    private volatile T lazy;

    /** Runs the set-up; called at most once. */
    public abstract T costlyIdempotentOperation();

    public T getLazy() {
        T value = lazy;
        if (value == null) {
            synchronized (this) {
                value = lazy;
                if (value == null) {
                    value = costlyIdempotentOperation();
                    lazy = value;
                }
            }
        }
        return value;
    }
}
