/*
 * Creates child view holders from a parent ViewGroup, taking the view model, and for some kinds
 * the lifecycle owner, from the source object it was built with. The kind decides both the holder
 * class and how source is cast, so the two must match. Kind 0 needs a CardListViewHolder, kind 1 a
 * TabData, kind 2 a PagedSectionViewHolder and kind 3 a DynamicFilterViewHolder; a mismatch throws
 * ClassCastException.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlinx.collections.immutable.ImmutableList;
import app.search.viewholder2.DynamicFilterViewHolder;
import app.search.viewholder2.ItemCardViewHolder;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ViewHolderFactory implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object source;

    public ViewHolderFactory(Object obj, int i3) {
        this.type = i3;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ViewGroup parent = (ViewGroup) obj;
                SrpViewModel viewModel = ((CardListViewHolder) this.source).viewModel;
                return new BannerHolder(parent, viewModel);
            }
            case 1: {
                ViewGroup parent2 = (ViewGroup) obj;
                TabData tabData = (TabData) this.source;
                SrpViewModel viewModel2 = tabData.viewModel;
                LifecycleOwner lifecycleOwner = tabData.lifecycleOwner;
                return new HeaderHolder(parent2, lifecycleOwner, viewModel2);
            }
            case 2: {
                ViewGroup parent3 = (ViewGroup) obj;
                SrpViewModel viewModel3 = ((PagedSectionViewHolder) this.source).viewModel;
                return new BannerViewHolder2(parent3, viewModel3);
            }
            case 3: {
                ViewGroup parent4 = (ViewGroup) obj;
                DynamicFilterViewHolder dynamicFilterViewHolder = (DynamicFilterViewHolder) this.source;
                LifecycleOwner eventHandleKey = dynamicFilterViewHolder.lifecycleOwner;
                SrpViewModel viewModel4 = dynamicFilterViewHolder.viewModel;
                ItemCardViewHolder itemCardViewHolder = new ItemCardViewHolder(parent4, eventHandleKey, viewModel4);
                // Inside a flexbox list the card is kept from shrinking (flex shrink 0) and given
                // align-self 0. With any other layout params it is returned unchanged.
                ViewGroup.LayoutParams layoutParams = itemCardViewHolder.itemView.getLayoutParams();
                if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams layoutParams2 = (FlexboxLayoutManager.LayoutParams) layoutParams;
                    layoutParams2.setFlexShrink(0.0f);
                    layoutParams2.setAlignSelf(0);
                }
                return itemCardViewHolder;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                ((ImmutableList) this.source).get(intValue);
                return null;
            }
        }
    }
}
