/*
 * Recycler row that draws a SelectiModuleHeaderViewData through Compose. bindContent casts the
 * bound item and calls renderSection, which renders AfterAddCartSection with the item's data and a
 * remembered ActionInvoker(this, 4) as its callback. The work is skipped when neither the data
 * instance nor this holder changed.
 */
package app.vip.tracking;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.holder.ComposeContentHolder;
import app.diff2.DiffableItem;
import app.dispatch3.ActionInvoker;
import kotlin.jvm.functions.Function1;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.vip.presentation.detail.data.SelectiModuleHeaderViewData;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;
import com.ebay.kr.vip.presentation.detail.ui.compose.SelectiFreeShippingComposables;

public final class DetailSectionViewHolder extends ComposeContentHolder {
    public final StaticModuleClickHandler section;

    public DetailSectionViewHolder(ViewGroup viewGroup, StaticModuleClickHandler section) {
        super(viewGroup, 0);
        this.section = section;
    }

    /** The row's view (itemView), which the section's click handler receives as the clicked view. */
    public final android.view.View getHost() {
        return itemView;
    }

    @Override
    public final void bindContent(DiffableItem diffableItem, Composer composer) {
        // An item of any other type fails this cast with ClassCastException. The 0 passes no
        // change flags from a caller.
        renderSection((SelectiModuleHeaderViewData) diffableItem, composer, 0);
    }

    public final void renderSection(SelectiModuleHeaderViewData selectiModuleHeaderViewData, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-182258948);
        // Bit 4 or 2 records whether the data instance changed, and 32 or 16 whether this holder
        // did. Example: both unchanged with changed 0 gives 18, so the check below fails and the
        // group is skipped.
        int dirty = (composerImpl.changedInstance(selectiModuleHeaderViewData) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // selfChanged is 1 only when the holder bits read 32.
            int selfChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            // Recreate the click action only when this holder changed or nothing is remembered yet
            if (selfChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionInvoker(this, 4);
                composerImpl.updateRememberedValue(remembered);
            }
            SelectiFreeShippingComposables.AfterAddCartSection(selectiModuleHeaderViewData.data, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope gets a DynamicFilterLambda built from this holder, the data, the
            // caller's changed flags and 22, for use when Compose restarts this group.
            scope.updateScope(new DynamicFilterLambda(this, selectiModuleHeaderViewData, changed, 22));
        }
    }
}
