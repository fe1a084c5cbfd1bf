/*
 * Hosts a nested RecyclerView inside a search result section. The constructor creates the
 * container binding and a GroupedAdapter lazily, then resolves the binding at once to set the
 * lifecycle owner, a flexbox layout manager, one item decoration and the adapter. The nested list
 * is set up once per holder, and bindData then refers to that same binding and adapter.
 */
package app.search.holder;

import app.ui.binding.RecyclerContainerBinding2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.manager.SafeFlexboxLayoutManager;

import app.home.decor.SectionItemDecoration;

import app.diff2.DiffableItem;

import app.diff2.GroupedAdapter;

import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecyclerSectionViewHolder extends BaseResultViewHolder {

    public final ViewGroup container;
    public final LifecycleOwner lifecycleOwner;
    public final SrpViewModel viewModel;
    /**
     * The binding and the adapter are both built by LazyViewStateFactory, with codes 0 and 1; each
     * is created only on its first read.
     */
    public final Lazy binding$delegate;
    public final Lazy adapter$delegate;

    public RecyclerSectionViewHolder(ViewGroup container, LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        super(container, 2131558734);
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.binding$delegate = LazyKt.lazy(new LazyViewStateFactory(this, 0));
        this.adapter$delegate = LazyKt.lazy(new LazyViewStateFactory(this, 1));
        // The decoration is made and added once here in the constructor, so rebinding a recycled
        // holder never adds a second decoration to the same list.
        final SectionItemDecoration decoration = new SectionItemDecoration(6);
        final RecyclerContainerBinding2 binding;
        // Reading the binding here forces it to be created right away, and a null result skips the
        // whole list setup.
        if ((binding = (RecyclerContainerBinding2) this.binding$delegate.getValue()) != null) {
            // With a lifecycle owner set, LiveData used in the layout expressions updates the
            // views while the owner is active.
            binding.setLifecycleOwner(lifecycleOwner);
            final RecyclerViewCompat recyclerView = binding.recyclerView;
            final Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new SafeFlexboxLayoutManager(context));
            recyclerView.addItemDecoration(decoration);
            // Reading the adapter lazy for the first time creates the GroupedAdapter that the
            // nested list will keep.
            recyclerView.setAdapter((GroupedAdapter) this.adapter$delegate.getValue());
        }
    }


    @Override
    public void bindData(DiffableItem item) {
        // Only a null item can be bound here
        if (item != null) {
            throw new ClassCastException();
        }
        if ((RecyclerContainerBinding2) this.binding$delegate.getValue() != null) {
            final GroupedAdapter adapter = (GroupedAdapter) this.adapter$delegate.getValue();
            throw null;
        }
    }

}
