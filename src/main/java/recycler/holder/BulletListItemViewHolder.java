package recycler.holder;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import claim.ui.ClaimSections;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The claim screen's bullet list row (ClaimFragment pairs BulletListUiModel with it through ItemViewTypeFactory
 * kinds 18 and 19): a ComposeView, themed as the compose rows are, that draws the bound entry with
 * renderBulletList. Nothing is drawn until an entry is bound. The view type argument is not used.
 */
public final class BulletListItemViewHolder extends GroupedViewHolder {
    /** The bound entry, replaced on every bind; the content recomposes when it changes. */
    public final MutableState bound = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public BulletListItemViewHolder(ViewGroup parent, int viewType) {
        super(new ComposeView(parent.getContext(), null, 6));
        ResourceCloseKt.setContent((ComposeView) this.itemView, new ComposableLambdaImpl(-1266398262, true, new Content(this)));
    }

    @Override
    public void bindData(DiffableItem item) {
        // Entries of any other type fail here with ClassCastException.
        this.bound.setValue((BulletListUiModel) item);
    }

    /** The row's content: the bound entry, drawn by renderBulletList. */
    static final class Content implements Function2<Composer, Integer, Unit> {
        final BulletListItemViewHolder holder;

        Content(BulletListItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Low two bits equal to 2 mean nothing changed; a skipping composer keeps the last output.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Object entry = this.holder.bound.getValue();
            if (entry != null) {
                ClaimSections.renderBulletList((BulletListUiModel) entry, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
