/*
 * Draws the item card as a restartable Compose group whose body is whatever lambda
 * ComposeItemHolder.content holds when the card runs, starting with the ItemContentComposable
 * wrapped here. _ItemCard builds a dirty mask from the caller's change flags, resolves the
 * defaulted arguments, and then either calls the content lambda with nine card arguments or skips.
 * Afterwards it registers a MessageDetailContentWrapper carrying the resolved values so the group
 * can restart on its own. ItemCard only forwards to _ItemCard.
 */
package app.compose.item;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import com.ralmelix.elbenix.im.message.detail.MessageDetailContentWrapper;

public abstract class ComposeItemKt {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ItemContentComposable content = new ItemContentComposable();
        // Wraps the default body in a composable lambda that becomes ComposeItemHolder.content's
        // starting value; the false flag leaves it untracked.
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1375750392, false, content);
    }

    /** {@link #_ItemCard} under the name its callers (the message bubbles, previews, action content) use. */
    public static final void ItemCard(String title, Modifier modifier, Integer prefixVisual, Integer suffixVisual,
            ContentScale contentScale, Function0 onInteraction, Function0 onPrefixInteraction,
            Function0 onTrailingVisualInteraction, Composer composer, int changed, int defaults) {
        _ItemCard(title, modifier, prefixVisual, suffixVisual, contentScale, onInteraction, onPrefixInteraction,
                onTrailingVisualInteraction, composer, changed, defaults);
    }

    /**
     * Item card whose body is drawn by {@link ComposeItemHolder#content}.
     */
    public static final void _ItemCard(String title, Modifier modifier, Integer prefixVisual, Integer suffixVisual,
            ContentScale contentScale, Function0 onInteraction, Function0 onPrefixInteraction,
            Function0 onTrailingVisualInteraction, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed so the slot table matches this group across
        // recompositions; endRestartGroup below closes it on both the execute and skip branches.
        composerImpl.startRestartGroup(-1750853090);
        int dirty;
        // Change flags follow the Compose layout. Bit 0 forces recomposition, and each argument
        // owns a 3-bit slot from bit 1 in the content lambda's argument order, where 0b001 means
        // unchanged, 0b010 changed and 0b011 static. A slot the caller left uncertain is filled by
        // asking the composer, so for title 4 means changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 belongs to the second content argument, which is always passed as null, so
            // comparing null keeps this mask aligned with the content lambda's slots.
            dirty |= composerImpl.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Each defaults bit has its argument's slot index: 8 is slot 3 (prefix), 0x10 slot 4
        // (suffix), and 0x40, 0x80 and 0x100 the three callbacks. A defaulted prefix or callback
        // is marked static, for example 0xc00 in slot 3, since its value is filled in below.
        int prefixVisualDefault = defaults & 8;
        Integer prefix;
        if (prefixVisualDefault != 0) {
            dirty |= 0xc00;
            prefix = prefixVisual;
        } else if ((changed & 0xc00) == 0) {
            prefix = prefixVisual;
            dirty |= composerImpl.changed(prefixVisual) ? 2048 : 1024;
        } else {
            prefix = prefixVisual;
        }
        Integer suffix;
        if ((changed & 0x6000) == 0) {
            int suffixFlag;
            // A defaulted suffix is marked unchanged for now; its slot is cleared later once its
            // value is known.
            if ((defaults & 0x10) == 0) {
                suffix = suffixVisual;
                if (composerImpl.changed(suffixVisual)) {
                    suffixFlag = 16384;
                } else {
                    suffixFlag = 8192;
                }
            } else {
                suffix = suffixVisual;
                suffixFlag = 8192;
            }
            dirty |= suffixFlag;
        } else {
            suffix = suffixVisual;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(contentScale) ? 131072 : 65536;
        }
        int interactionDefault = defaults & 0x40;
        Function0 interaction;
        if (interactionDefault != 0) {
            dirty |= 0x180000;
            interaction = onInteraction;
        } else {
            interaction = onInteraction;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changedInstance(onInteraction) ? 1048576 : 524288;
            }
        }
        int prefixInteractionDefault = 0x80 & defaults;
        Function0 prefixInteraction;
        if (prefixInteractionDefault != 0) {
            dirty |= 0xc00000;
            prefixInteraction = onPrefixInteraction;
        } else if ((changed & 0xc00000) == 0) {
            prefixInteraction = onPrefixInteraction;
            dirty |= composerImpl.changedInstance(onPrefixInteraction) ? 8388608 : 4194304;
        } else {
            prefixInteraction = onPrefixInteraction;
        }
        int trailingInteractionDefault = 0x100 & defaults;
        Function0 trailingInteraction;
        if (trailingInteractionDefault != 0) {
            dirty |= 0x6000000;
            trailingInteraction = onTrailingVisualInteraction;
        } else {
            trailingInteraction = onTrailingVisualInteraction;
            if ((changed & 0x6000000) == 0) {
                dirty |= composerImpl.changedInstance(onTrailingVisualInteraction) ? 67108864 : 33554432;
            }
        }
        // The mask keeps bit 0 and the unchanged bit of all nine slots. The body may be skipped
        // only when every slot reads unchanged and the force bit is clear; otherwise the composer
        // runs it.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced recomposition with valid defaults the defaults group is skipped and the
            // passed values stay; otherwise defaulted arguments get their default values.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // With defaults 0x18, for example, prefix becomes null and suffix then takes that
                // same null.
                if (prefixVisualDefault != 0) {
                    prefix = null;
                }
                // suffix visual defaults to the prefix visual
                if ((defaults & 0x10) != 0) {
                    // Clearing slot 4 marks the suffix uncertain, since its value now follows the
                    // prefix and the earlier unchanged flag no longer holds.
                    dirty &= ~0xe000;
                    suffix = prefix;
                }
                if (interactionDefault != 0) {
                    interaction = null;
                }
                if (prefixInteractionDefault != 0) {
                    prefixInteraction = null;
                }
                if (trailingInteractionDefault != 0) {
                    trailingInteraction = null;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.runtime.internal.ComposableLambda content = ComposeItemHolder.content;
            // The content receives the dirty mask with the force bit and all bits above 27
            // cleared, which leaves only the nine argument slots.
            ComposeItemHolder.content.invoke(title, null, modifier, prefix, suffix, contentScale, interaction,
                    prefixInteraction, trailingInteraction, composerImpl, Integer.valueOf(0xffffffe & dirty));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the wrapper is stored so Compose can rerun
        // the card with the resolved arguments and the caller's original changed and defaults
        // values.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageDetailContentWrapper(title, modifier, prefix, suffix, contentScale, interaction,
                    prefixInteraction, trailingInteraction, changed, defaults));
        }
    }
}
