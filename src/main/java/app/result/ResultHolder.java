package app.result;

import java.io.Serializable;

/**
 * A result on its way to the callback registered for its request code (DispatchRunnable kind 1
 * hands value to the callback, or parks it until one registers).
 */
public final class ResultHolder {
    public final Serializable value;

    public ResultHolder(Serializable value) {
        this.value = value;
    }
}
