/*
 * Exposes a three-argument function read by ChipContentLambda through getTokens.
 */
package ui.chip;

import kotlin.jvm.functions.Function3;

public interface ChipTokenProvider {
    public abstract Function3 getTokens();
}
