/*
 * Renders a top related keyword list item as a Compose section inside a view holder. bindContent
 * casts the item and calls renderContent, which lays out its keywords through AppUtils.SectionList
 * with a click handler (ItemCardActions kind 18) kept in the composer's remembered slot. The
 * handler is rebuilt only when the item or this holder changes, so unchanged rows can skip
 * recomposition. A restart scope lets Compose re-run renderContent alone for the same item.
 */
package app.keyword;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.listing.TopRelatedKeywordListItem;

import app.compose.holder.ComposeContentHolder;
import plugin.ComposeItem;
import plugin.Initializer;
import app.compose.scope.RenderContentLambda;

import app.compose.support.AppUtils;

import app.itemcard4.ItemCardActions;

public final class ComposeHostView extends ComposeContentHolder<ComposeItem> {

    public final Initializer viewModel;

    public ComposeHostView(ViewGroup viewGroup, Initializer itemCardViewModel) {
        super(viewGroup, 0);
        this.viewModel = itemCardViewModel;
        // Starts as the same initializer as viewModel; being non-final, it can later be replaced
        // or set to null independently.
        this.stateHolder = itemCardViewModel;
    }

    /**
     * The keyword row's click target (ItemCardActions' default kind hands the clicked keyword to
     * it): the search result's keyword initializer, or null for no click handling.
     */
    public Initializer stateHolder;

    @Override // app.compose.holder.ComposeContentHolder
    public final void bindContent(ComposeItem composeItem, Composer composer) {
        // Any item that is not a TopRelatedKeywordListItem fails with ClassCastException; 0 means
        // the caller reports no change information.
        renderContent((TopRelatedKeywordListItem) composeItem, composer, 0);
    }

    public final void renderContent(TopRelatedKeywordListItem topRelatedKeywordListItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-588152872);
        // Low bits say whether the item changed (4) or not (2), bits 32/16 the same for this
        // holder; e.g. both unchanged with i = 0 gives 2 | 16 = 18.
        int flags = (composerImpl.changed(topRelatedKeywordListItem) ? 4 : 2) | i | (composerImpl.changedInstance(this) ? 32 : 16);
        // Skips only when both inputs are unchanged: 18 & 19 = 18 allows skipping, while a changed
        // item gives 4 | 16 = 20, and 20 & 19 = 16 forces execution.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            boolean changed = composerImpl.changedInstance(this) | ((flags & 14) == 4);
            Object remembered = composerImpl.rememberedValue();
            // Reusing the remembered handler when nothing changed gives SectionList the same
            // function instance, so it too can skip; a fresh one is built on first composition or
            // any change.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ItemCardActions(this, 18, topRelatedKeywordListItem);
                composerImpl.updateRememberedValue(remembered);
            }
            AppUtils.SectionList(topRelatedKeywordListItem.keywords, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the item and the original flags i, so a later invalidation recomposes this
            // group with the same inputs.
            scope.updateScope(new RenderContentLambda(this, topRelatedKeywordListItem, i, 2));
        }
    }
}
