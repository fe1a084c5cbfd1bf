/*
 * Contract for registering a Consumer to be called on a given Executor for a Context, and for
 * removing it later by the same Consumer.
 */
package app.layout;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface WindowLayoutSource {
    void addListener(Context context, Executor executor, Consumer listener);

    void removeListener(Consumer listener);
}
