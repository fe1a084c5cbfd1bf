package app.search.viewholder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.diff2.AbstractItemDelegate;
import app.diff2.CallbackPair;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;
import app.search.view.ViewFactoryChecker;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the adapter of a search result row's nested product list (lazily, on first use): kind 6
 * for ItemGroupHolder's list, kind 7 for NestedListHolder's second (product) list. Both lists hold
 * ClassifiedListItem rows (ViewFactoryChecker kinds 20 and 21), each drawn as an
 * ItemCardViewHolder3 with the row's lifecycle owner and the holder's result view model.
 */
public final class NestedItemAdapterFactory implements Function0 {

    public final Object holder;
    public final int kind;
    public final LifecycleOwner lifecycleOwner;

    public NestedItemAdapterFactory(Object holder, int kind, LifecycleOwner lifecycleOwner) {
        this.holder = holder;
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        final SrpViewModel viewModel;
        int checkerKind;
        if (this.kind == 6) {
            viewModel = ((ItemGroupHolder) this.holder).viewModel;
            checkerKind = 20;
        } else {
            viewModel = ((NestedListHolder) this.holder).viewModel;
            checkerKind = 21;
        }
        final LifecycleOwner owner = this.lifecycleOwner;
        ItemRegistry registry = new ItemRegistry();
        Function1<ViewGroup, Object> factory = parent -> new ItemCardViewHolder3(parent, owner, viewModel);
        registry.addEntry(new CallbackPair(new ViewFactoryChecker(checkerKind), factory));
        return new GroupedAdapter(registry, new AbstractItemDelegate[0]);
    }
}
