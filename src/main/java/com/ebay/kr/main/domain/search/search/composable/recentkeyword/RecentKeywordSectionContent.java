/*
 * Builds the recent keyword section's body inside a ConstraintLayout on each composition pass. The
 * constructor captures the tracker state, the layout scope and the helpers-changed callback, along
 * with the values the body needs, and invoke passes those values on unchanged to
 * RecentKeywordSectionBody. The scope lives across passes, so its helpers hash is read before the
 * reset and compared after the body has declared its constraints.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import app.state.RecentKeywordState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * RecentKeywordSection's ConstraintLayout content, as compose's inline ConstraintLayout builds it:
 * each pass marks the content as changed (contentTracker, which remeasures the layout), resets the
 * scope's references, draws the section (RecentKeywordSectionBody) and, when the helpers the pass
 * declared differ from the last ones, schedules onHelpersChanged.
 */
public final class RecentKeywordSectionContent implements Function2 {
    /**
     * Set to Unit on every pass that is not skipped, even when no keyword changed, so any pass
     * that runs leads to a remeasure.
     */
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    /**
     * Handed to SideEffect, so it runs after the pass's composition is applied, never in the
     * middle of the pass.
     */
    public final Function0 onHelpersChanged;
    public final Map trackingParams;
    public final ImmutableList keywords;
    public final boolean isAutoSave;
    public final Function1 onShowMenuClick;
    public final Function1 onDeleteComplete;
    public final Function1 onDeleteClick;
    public final Function1 onDeleteAllClick;
    public final Function1 onAutoSaveOnOffClick;
    public final boolean attached;
    public final Function1 onItemVisible;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onSearchKeyword;
    public final Function2 onDeleteKeyword;
    public final RecentKeywordState state;
    public final MutableState deleteMode;

    public RecentKeywordSectionContent(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, Map trackingParams,
            ImmutableList keywords, boolean isAutoSave, Function1 onShowMenuClick, Function1 onDeleteComplete, Function1 onDeleteClick,
            Function1 onDeleteAllClick, Function1 onAutoSaveOnOffClick, boolean attached, Function1 onItemVisible, LifecycleOwner lifecycleOwner,
            Function1 onSearchKeyword, Function2 onDeleteKeyword, RecentKeywordState state, MutableState deleteMode) {
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.trackingParams = trackingParams;
        this.keywords = keywords;
        this.isAutoSave = isAutoSave;
        this.onShowMenuClick = onShowMenuClick;
        this.onDeleteComplete = onDeleteComplete;
        this.onDeleteClick = onDeleteClick;
        this.onDeleteAllClick = onDeleteAllClick;
        this.onAutoSaveOnOffClick = onAutoSaveOnOffClick;
        this.attached = attached;
        this.onItemVisible = onItemVisible;
        this.lifecycleOwner = lifecycleOwner;
        this.onSearchKeyword = onSearchKeyword;
        this.onDeleteKeyword = onDeleteKeyword;
        this.state = state;
        this.deleteMode = deleteMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Holds the change bits for this lambda's arguments; only the low two bits are tested
        // below.
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean no input changed; a skipping composer keeps the last output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.contentTracker.setValue(Unit.INSTANCE);
        // Taken before reset because reset starts the scope over, and this value is what the hash
        // of the helpers declared by this pass is compared against.
        int previousHelpersHash = this.scope.getHelpersHashCode();
        this.scope.reset();
        // The trailing 0, 0 are the changed and default flags. No argument is marked as known to
        // be unchanged and none takes a default, so the body compares each argument itself.
        RecentKeywordSectionBodyKt.RecentKeywordSectionBody(this.scope, this.trackingParams, this.keywords, this.isAutoSave, this.onShowMenuClick,
                this.onDeleteComplete, this.onDeleteClick, this.onDeleteAllClick, this.onAutoSaveOnOffClick, this.attached, this.onItemVisible,
                this.lifecycleOwner, this.onSearchKeyword, this.onDeleteKeyword, this.state, this.deleteMode, composer, 0, 0);
        // If the last pass declared helpers that this pass does not, or the reverse, the two
        // hashes differ and onHelpersChanged is scheduled; equal hashes schedule nothing.
        if (this.scope.getHelpersHashCode() != previousHelpersHash) {
            androidx.compose.runtime.EffectsKt.SideEffect(this.onHelpersChanged, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
