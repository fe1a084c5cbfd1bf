/*
 * On each invocation it receives a Composer and an Integer, then passes the captured index, player
 * info, two Function1 slots and selected flag, together with the composer and a changed mask, to
 * the composable picked by key, and returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.Composer;
import app.player.info.PlayerInfo;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.AdapterStateCollector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Composable slot that forwards the same five values to one of two composables. Key 0 draws the
 * deal-live selectable text, and any other key draws the V2 module player view (the restart of
 * AdapterStateCollector.PlayerView).
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Picks the target composable: 0 selects the selectable-text branch, and every other value
     * selects the player-view branch.
     */
    public final int key;
    /**
     * Holds the constructor's size argument, which either composable receives as its first
     * argument.
     */
    public final int index;
    public final PlayerInfo mediaState;
    public final Function1 contentSlot;
    public final Function1 trailingContent;
    public final boolean selected;

    public ComposableContentLambda(
            int size,
            PlayerInfo playerState,
            Function1 contentSlot,
            Function1 trailingContent,
            boolean selected,
            int flags,
            int key2) {
        super();
        this.key = key2;
        this.index = size;
        this.mediaState = playerState;
        this.contentSlot = contentSlot;
        this.trailingContent = trailingContent;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.key) {
            case 0: {
                // p1 must be a Composer; p2 is only unboxed, so a null p2 throws
                // NullPointerException, and its value never reaches the child.
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The child's changed mask is derived from the same fixed constant on every call,
                // not from the caller's mask.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3521);
                Function1 trailingContent = this.trailingContent;
                boolean selected = this.selected;
                DealLiveSectionKt.DealLiveSelectableText(
                        this.index,
                        this.mediaState,
                        this.contentSlot,
                        trailingContent,
                        selected,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3521);
                Function1 trailingContent = this.trailingContent;
                boolean selected = this.selected;
                AdapterStateCollector.PlayerView(
                        this.index,
                        this.mediaState,
                        this.contentSlot,
                        trailingContent,
                        selected,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
