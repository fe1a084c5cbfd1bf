package app.keyword;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.u0_2;

import app.listing.TopRelatedKeywordListItem;

import app.compose.holder.ComposeContentHolder;
import app.compose.model.ComposeItem;
import app.compose.model.ItemCardViewModel;
import app.compose.scope.RenderContentLambda;

import app.compose.support.AppUtils;

import app.itemcard4.ItemCardActions;

public final class ComposeHostView extends ComposeContentHolder {

    public final ItemCardViewModel viewModel;

    public ComposeHostView(ViewGroup viewGroup, ItemCardViewModel itemCardViewModel) {
        super(viewGroup, 0);
        this.viewModel = itemCardViewModel;
    }

    @Override // app.compose.holder.ComposeContentHolder
    public final void bindContent(ComposeItem composeItem, Composer composer) {
        renderContent((TopRelatedKeywordListItem) composeItem, composer, 0);
    }

    public final void renderContent(TopRelatedKeywordListItem topRelatedKeywordListItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-588152872);
        int flags = (composerImpl.f(topRelatedKeywordListItem) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
        if (composerImpl.T(flags & 1, (flags & 19) != 18)) {
            boolean changed = composerImpl.h(this) | ((flags & 14) == 4);
            Object remembered = composerImpl.Q();
            if (changed || remembered == i_2.a) {
                remembered = new ItemCardActions(this, 18, topRelatedKeywordListItem);
                composerImpl.n0(remembered);
            }
            AppUtils.SectionList(topRelatedKeywordListItem.keywords, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RenderContentLambda(this, topRelatedKeywordListItem, i, 2);
        }
    }
}
