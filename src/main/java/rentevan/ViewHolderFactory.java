/*
 * Creates a row view holder for the filter list from a parent ViewGroup, sharing the owner's
 * lifecycle owner and view model.
 */
package rentevan;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory implements Function1 {
    /**
     * 0 gives a PelvaTorCardViewHolder; any other value gives a PelvaTorSimpleViewHolder.
     */
    public final int kind;
    public final SrpFilterViewHolder owner;

    public ViewHolderFactory(SrpFilterViewHolder srpFilterViewHolder, int i2) {
        this.kind = i2;
        this.owner = srpFilterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        SrpFilterViewHolder srpFilterViewHolder = this.owner;
        switch (i2) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                SrpViewModel srpViewModel = srpFilterViewHolder.getViewModel();
                LifecycleOwner lifecycleOwner = srpFilterViewHolder.lifecycleOwner;
                return new PelvaTorCardViewHolder(viewGroup, lifecycleOwner, srpViewModel);
            default:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                LifecycleOwner lifecycleOwner2 = srpFilterViewHolder.lifecycleOwner;
                SrpViewModel srpViewModel2 = srpFilterViewHolder.getViewModel();
                return new PelvaTorSimpleViewHolder(viewGroup2, lifecycleOwner2, srpViewModel2);
        }
    }
}
