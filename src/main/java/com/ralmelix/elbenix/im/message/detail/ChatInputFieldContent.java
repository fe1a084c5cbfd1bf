/*
 * Packs three composable lambdas into one Function2, which receives a Composer and the changed
 * flags and picks its body by caseIndex. Cases 0 and 1 draw the same message detail top bar,
 * differing only in their replace-group keys. They read the editor-state composition local to
 * decide which bar items are enabled. The default case hands rendering to
 * MessageDetailActivity.routeContent. The meaning of the three stored values depends on the case,
 * and the casts inside each branch fix their types.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class ChatInputFieldContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch. In cases 0 and 1 the values must be a String title, a back callback and a
     * title callback, or the casts throw. In the default case they must be a router, an activity
     * and a StartupCoordinator.
     */
    public final int caseIndex;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public ChatInputFieldContent(Object firstValue, int caseIndex, Object secondValue, Object thirdValue) {
        this.caseIndex = caseIndex;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                    int $changed = (Integer) o2;
                    boolean enabled = true;
                    // The low two bits reading 2 mean the caller reports nothing changed, so
                    // shouldExecute may skip the body. For example, $changed = 2 gives
                    // shouldCompose false and forceFlag 0, while $changed = 0 gives true.
                    boolean shouldCompose = ($changed & 3) != 2;
                    int forceFlag = $changed & 1;
                    androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                    if ($composer2.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.runtime.ProvidableCompositionLocal this_$iv = EditorStateHolder.defaultEditorState;
                        // The left item is enabled exactly when the editor-state local is false.
                        boolean leftItemEnabled = !(Boolean) $composer2.consume(this_$iv);
                        // The two branches use distinct group keys so Compose keeps their slot
                        // contents apart. The second local is read only when the editor state is
                        // false; otherwise enabled stays true.
                        if ((Boolean) $composer2.consume(this_$iv)) {
                            $composer2.startReplaceGroup(-707869822);
                        } else {
                            $composer2.startReplaceGroup(-992665503);
                            enabled = !(Boolean) $composer2.consume(com.ralmelix.elbenix.compat.common.CompatUtils.defaultLocalTwo);
                        }
                        $composer2.endReplaceGroup();
                        Boolean hasBadge = Boolean.FALSE;
                        // The right-item handler is built only when the slot is empty on first
                        // composition, and is reused afterwards. This keeps the same callback
                        // instance across recompositions.
                        Object local$iv = $composer2.rememberedValue();
                        if (local$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            local$iv = new factory.ServiceFactory(18);
                            $composer2.updateRememberedValue(local$iv);
                        }
                        kotlin.jvm.functions.Function0 onRightItemClick = (kotlin.jvm.functions.Function0) local$iv;
                        kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.secondValue;
                        kotlin.jvm.functions.Function0 onTitleClick = (kotlin.jvm.functions.Function0) this.thirdValue;
                        // The title comes from firstValue. The back and title handlers are passed
                        // straight from the stored values, so they are not wrapped or remembered
                        // here.
                        BuyerMessageDetailScreenKt.BuyerMessageDetailTopBar((String) this.firstValue, false, hasBadge, "", onBackClick, onRightItemClick,
                                leftItemEnabled, onTitleClick, enabled, null, $composer, 200112, 512);
                    } else {
                        // When nothing requires execution, the previously composed top bar is kept
                        // as it was.
                        $composer2.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Same logic as case 0. Only the replace-group keys differ, so each case keeps
                    // its own slot layout.
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                    int $changed = (Integer) o2;
                    boolean enabled = true;
                    boolean shouldCompose = ($changed & 3) != 2;
                    int forceFlag = $changed & 1;
                    androidx.compose.runtime.ComposerImpl $composer3 = (androidx.compose.runtime.ComposerImpl) $composer;
                    if ($composer3.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.runtime.ProvidableCompositionLocal this_$iv2 = EditorStateHolder.defaultEditorState;
                        boolean leftItemEnabled = !(Boolean) $composer3.consume(this_$iv2);
                        if ((Boolean) $composer3.consume(this_$iv2)) {
                            $composer3.startReplaceGroup(-353649982);
                        } else {
                            $composer3.startReplaceGroup(681328929);
                            enabled = !(Boolean) $composer3.consume(com.ralmelix.elbenix.compat.common.CompatUtils.defaultLocalTwo);
                        }
                        $composer3.endReplaceGroup();
                        Boolean hasBadge = Boolean.FALSE;
                        Object local$iv2 = $composer3.rememberedValue();
                        if (local$iv2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            local$iv2 = new factory.ServiceFactory(18);
                            $composer3.updateRememberedValue(local$iv2);
                        }
                        kotlin.jvm.functions.Function0 onRightItemClick = (kotlin.jvm.functions.Function0) local$iv2;
                        kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.secondValue;
                        kotlin.jvm.functions.Function0 onTitleClick = (kotlin.jvm.functions.Function0) this.thirdValue;
                        BuyerMessageDetailScreenKt.BuyerMessageDetailTopBar((String) this.firstValue, false, hasBadge, "", onBackClick, onRightItemClick,
                                leftItemEnabled, onTitleClick, enabled, null, $composer, 200112, 512);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                    int $changed = (Integer) o2;
                    // Delegates the whole body to routeContent, passing the changed flags through
                    // unchanged.
                    return MessageDetailActivity.routeContent((MessageDetailRouter) this.firstValue, (MessageDetailActivity) this.secondValue,
                            (com.ralmelix.elbenix.impl.StartupCoordinator) this.thirdValue, $composer, $changed);
                }
        }
    }
}
