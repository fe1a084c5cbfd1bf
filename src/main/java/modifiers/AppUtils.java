package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Modifier helpers the item card composables share.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The modifier extended by block when condition holds (block gets the modifier and returns it
     * with its own elements added), else the modifier unchanged.
     */
    public static Modifier thenIf(Modifier modifier, boolean condition, Function1<? super Modifier, ? extends Modifier> block) {
        return condition ? block.invoke(modifier) : modifier;
    }
}
