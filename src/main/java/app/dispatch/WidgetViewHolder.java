/*
 * Shows the representative banner of a notice list in a link-item binding and forwards its taps to
 * the view model. The holder makes itself the binding's click handler once, in the constructor,
 * since that value is the same for every item; bindData replaces only the section model. onDetach
 * posts the representative's landing URL to the view model's postAlarm instead of launching it
 * here, and then records UTS click tracking.
 */
package app.dispatch;

import app.ui.binding.IconLabelBindingBase;
import app.ui.binding.LinkItemBinding;

import app.home.model2.RepresentativeBannerComponentModel;
import app.home.model2.BannerNoticeListItem;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.util.ItemTextUtils;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import android.view.View;
import android.view.ViewGroup;

public final class WidgetViewHolder extends BaseResultViewHolder {
    public final ContentViewModel viewModel;
    public final IconLabelBindingBase binding;

    public WidgetViewHolder(ViewGroup parent, ContentViewModel viewModel) {
        this((IconLabelBindingBase) ItemTextUtils.inflateBinding(parent, 2131558931, parent, false), viewModel);
    }

    private WidgetViewHolder(IconLabelBindingBase binding, ContentViewModel viewModel) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
        // The cast reaches the generated binding's fields; it throws if the inflated binding is of
        // another class.
        LinkItemBinding linkBinding = (LinkItemBinding) this.binding;
        linkBinding.clickHandler = this;
        synchronized (linkBinding) {
            linkBinding.dirtyFlags |= 1L;
        }
        linkBinding.notifyPropertyChanged(188);
        linkBinding.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerNoticeListItem noticeItem = (BannerNoticeListItem) item;
        IconLabelBindingBase binding = this.binding;
        // The representative may be null; the binding then gets a null model, and a later tap does
        // nothing because onDetach checks for null.
        RepresentativeBannerComponentModel representative = noticeItem.data.getRepresentative();
        LinkItemBinding linkBinding = (LinkItemBinding) binding;
        linkBinding.sectionModel = representative;
        synchronized (linkBinding) {
            linkBinding.dirtyFlags |= 2L;
        }
        linkBinding.notifyPropertyChanged(57);
        linkBinding.requestRebind();
    }

    @Override
    public final void onDetach(View view) {
        RepresentativeBannerComponentModel representative = ((BannerNoticeListItem) this.getItem()).data.getRepresentative();
        if (representative != null) {
            this.viewModel.postAlarm(representative.getLandingUrl());
            ClickTracker.track$default(view, representative.getUts(), null, null, null, null, 60);
        }

    }
}
