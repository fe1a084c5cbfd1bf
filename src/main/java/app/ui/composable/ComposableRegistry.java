/*
 * Shared insertion-ordered map from string keys to composable lambdas; registering a key again
 * replaces its lambda but keeps its position.
 */
package app.ui.composable;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.LinkedHashMap;

public abstract class ComposableRegistry {
    public static boolean initialized;
    public static final LinkedHashMap registry = new LinkedHashMap<>();

    public static void register(String str, ComposableLambda content) {
        registry.put(str, content);
    }
}
