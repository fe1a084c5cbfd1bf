package recycler.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.ui.binding.TitleBinding7;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import detailholder.DetailDataHolder;
import vip.claim.CustomerServiceInfoSectionData;

/**
 * The claim screen's customer-service section row (ItemViewTypeFactory kinds 22 and 23 pair it with
 * CustomerServiceInfoSectionData): layout vip_holder_claim_customer_service bound through its
 * binding, which shows the section title and the button text; the container's clicks come here. A
 * click tracks the button's click and opens its landing url, as the claim sections' buttons do.
 */
public final class FilterItem extends GroupedViewHolder implements DetailDataHolder {
    /** The row's binding; titleInfo is the bound section. */
    public final TitleBinding7 binding;

    public FilterItem(ViewGroup parent) {
        super(parent, R.layout.vip_holder_claim_customer_service);
        this.binding = (TitleBinding7) DataBindingUtil.bind(this.itemView);
    }

    @Override
    public void bindData(DiffableItem item) {
        // Entries of any other type fail here with ClassCastException.
        CustomerServiceInfoSectionData data = (CustomerServiceInfoSectionData) item;
        this.binding.titleInfo = data;
        this.binding.invalidateAll();
        this.binding.executePendingBindings();
        // The binding's own router (titleModel) takes the filter rows' FilterItem type, so the
        // container's click is routed here after the binding pass.
        this.binding.container.setOnClickListener(this::handleClick);
    }

    /** The section's button: its click is tracked and its landing url opened. */
    @Override
    public void handleClick(View view) {
        Object item = getItem();
        if (!(item instanceof CustomerServiceInfoSectionData)) {
            return;
        }
        CustomerServiceInfoSectionData data = (CustomerServiceInfoSectionData) item;
        new DetailDispatchAction(view.getContext(), 7, data.getButton(), view).invoke();
    }
}
