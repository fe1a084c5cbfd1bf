/*
 * ItemContentLambda adapts a ComposableLambda that takes one item into a Function2 of Composer and
 * flags, invoking content with the captured item when the composer asks for execution.
 * FlowRowMeasurePolicy builds it with kind 1 for each subcomposed item; kind 0 and every other
 * kind run identical code.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final int kind;
    public final ComposableLambda content;
    /**
     * Passed as the first argument to content on every executing call.
     */
    public final Object item;

    public ItemContentLambda(int kind, ComposableLambda content, Object item) {
        this.kind = kind;
        this.content = content;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldCompose is false only when the low two bits equal 2, e.g. changed 6 gives
                // 2 and may skip, while changed 3 does not; changedBit is bit 0.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                    // content receives 0 as its flags rather than flags derived from changed.
                    this.content.invoke(this.item, composer, 0);
                } else {
                    // Runs when shouldExecute declines, in place of invoking content.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                int changedBit2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldCompose2, changedBit2)) {
                    this.content.invoke(this.item, composer2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
