package app.layout;

import android.content.Context;

import androidx.core.util.a_2;

import java.util.concurrent.Executor;

/**
 * removeListener receives only the listener, so that object alone must identify a registration.
 */
public interface WindowLayoutSource {
    void addListener(Context context, Executor executor, a_2 listener);

    void removeListener(a_2 listener);
}
