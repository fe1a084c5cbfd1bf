package app.compose.item;

/**
 * Replaceable content drawn by the item card.
 */
public abstract class ComposeItemHolder {
    /**
     * Volatile, so a replacement is seen on every thread.
     */
    public static volatile androidx.compose.runtime.internal.ComposableLambda content = ComposeItemKt.lambda;
}
