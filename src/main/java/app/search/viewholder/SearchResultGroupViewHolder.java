/*
 * Binds a catalog container card in search results. The card has one background colour shared by
 * its layout, dividers and icons, plus a title line, a time line with a spoken description, a
 * horizontal list of catalog tabs, and a footer. The constructor sets up the tab adapter and list
 * once, while the footer and "more" bindings are built lazily. bindData rebuilds the tab entries
 * on every bind and passes them, with this holder, to an ItemCardActions action. The footer is
 * filled even when the data is null.
 */
package app.search.viewholder;

import color.ColorParser;
import app.decoration.GridSpacingItemDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.header.ItemCardClickAction;
import app.image.ImageUtils;
import app.itemcard4.ItemCardActions;
import app.listing.ContainerTab;
import app.listing.ItemCardCatalogHeaderData;
import app.listing.ItemCardCatalogHeaderTabData;
import app.listing.ItemCardWithCatalogContainerData;
import app.listing.TrackedLinkData;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ProductDetailBinding3;
import app.ui.binding.ImageTextItemBinding;
import app.util.ItemTextUtils;
import util.AppUtils;
import util.ViewUtils;
import app.base.BaseViewHolder;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchResultGroupViewHolder extends BaseViewHolder {

    public final Lazy footerBindingLazy$delegate;

    public final Lazy groupAdapter$delegate;
    /** The same lazy adapter under the name the catalog tabs' submit (app.itemcard4.ItemCardActions kind 3) reads. */
    public final Lazy adapterLazy;

    public final Lazy moreBindingLazy$delegate;

    public final SrpViewModel viewModel;

    public SearchResultGroupViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SrpViewModel srpViewModel) {
        this((ImageCardBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558697, viewGroup, false), viewLifecycleOwner, srpViewModel);
    }

    private SearchResultGroupViewHolder(ImageCardBinding imageCardBinding, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SrpViewModel srpViewModel) {
        super(imageCardBinding, viewLifecycleOwner, srpViewModel);
        this.viewModel = srpViewModel;
        this.groupAdapter$delegate = LazyKt.lazy(new ViewFactory(this, 0));
        // Both fields hold the same Lazy, so whichever name is read first builds the single
        // adapter that both see.
        this.adapterLazy = this.groupAdapter$delegate;
        ProductDetailBinding3 imageCardBindingImpl = (ProductDetailBinding3) imageCardBinding;
        // The binding gets this holder as its variable. Dirty bit 1, the notify and the rebind
        // make it refresh with that holder.
        imageCardBindingImpl.viewModel = this;
        synchronized (imageCardBindingImpl) {
            imageCardBindingImpl.dirtyFlags |= 1L;
        }
        imageCardBindingImpl.notifyPropertyChanged(151);
        imageCardBindingImpl.requestRebind();
        RecyclerView list = ((ImageCardBinding) this.binding).list;
        // Spacings come from the system display density, at 2 and 16 per density unit. The cast
        // drops fractions, so density 2.625 gives 5 and 42 pixels.
        int smallSpacing = (int) (Resources.getSystem().getDisplayMetrics().density * 2);
        int largeSpacing = (int) (Resources.getSystem().getDisplayMetrics().density * 16);
        list.addItemDecoration(new GridSpacingItemDecoration(0, smallSpacing, smallSpacing, largeSpacing, largeSpacing, 3, 0, 2));
        // With no item animator, tab list updates appear without change animations.
        list.setItemAnimator(null);
        list.getContext();
        // Orientation 0 lays the tabs out horizontally, and false keeps them in normal order.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), 0, false));
        // Reading the lazy value here builds the adapter in the constructor, not on first bind.
        list.setAdapter((GroupedAdapter) this.groupAdapter$delegate.getValue());
        // These two lazies are only created here; the footer binding itself is first built inside
        // bindData.
        this.footerBindingLazy$delegate = LazyKt.lazy(new ViewFactory(this, 1));
        this.moreBindingLazy$delegate = LazyKt.lazy(new ViewFactory(this, 2));
    }

    /** The footer's binding (built on first use), as the footer popup of ViewFactory reads it. */
    @SuppressWarnings("unchecked")
    public final Lazy<ImageTextItemBinding> getFooterBindingLazy() {
        // The cast is unchecked because the field stores the Lazy untyped.
        return (Lazy<ImageTextItemBinding>) this.footerBindingLazy$delegate;
    }

    /** The "more" popup (built on first use by ViewFactory kind 2), as ClickRouter kind 6 shows it. */
    public final Lazy getMoreBindingLazy() {
        return this.moreBindingLazy$delegate;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardWithCatalogContainerData itemCardWithCatalogContainerData = ((ItemCardCatalogHeaderData) diffableItem).getData();
        View view = this.itemView;
        // With null data, the card keeps its previous styling and only the footer below is set.
        if (itemCardWithCatalogContainerData != null) {
            String bgColor = itemCardWithCatalogContainerData.getBgColor();
            ImageCardBinding imageCardBinding = (ImageCardBinding) this.binding;
            Integer parsedColor;
            int color;
            // A missing or unparsable colour falls back to the colour resource.
            if (bgColor != null && (parsedColor = ColorParser.parseColor(bgColor)) != null) {
                color = parsedColor;
            } else {
                color = view.getContext().getColor(2131099862);
            }
            imageCardBinding.layout.setBackgroundColor(color);
            imageCardBinding.dividerTop.setBackgroundColor(color);
            imageCardBinding.dividerBottom.setBackgroundColor(color);
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
            imageCardBinding.icon2.setImageTintList(colorStateListValueOf);
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(color);
            imageCardBinding.icon3.setImageTintList(colorStateListValueOf2);
            List title = itemCardWithCatalogContainerData.getTitle();
            // The visibility of subtitleText follows whether the title list has entries. The
            // action handed along is built from the data and the binding.
            boolean z4 = !(title == null || title.isEmpty());
            ItemCardActions itemCardActions = new ItemCardActions(itemCardWithCatalogContainerData, 2, imageCardBinding);
            ViewUtils.showIf(imageCardBinding.subtitleText, z4, itemCardActions);
            List time = itemCardWithCatalogContainerData.getTime();
            View icon1 = imageCardBinding.icon1;
            ImageDisplayTextView titleText = imageCardBinding.titleText;
            // A non-null time list shows the time text and icon1, even when the list is empty. A
            // null list hides both.
            if (time != null) {
                titleText.setVisibility(0);
                titleText.setDisplayTexts(time);
                // Describe the help content once if any entry has text.
                for (Object entry : time) {
                    // The first entry with text sets a description covering the whole list plus a
                    // fixed suffix. If no entry has text, the container keeps its previous
                    // description.
                    if (AppUtils.isNotNullOrEmpty(((DisplayText) entry).getText())) {
                        String content = TextSpanUtils.toSpannableListDefault(time, titleText.getContext(), false, false, 14)
                                + ", \ub3c4\uc6c0\ub9d0";
                        imageCardBinding.container.setContentDescription(content);
                        break;
                    }
                }
                icon1.setVisibility(0);
            } else {
                ViewUtils.hide(titleText);
                ViewUtils.hide(icon1);
            }
            // The icon is loaded from the same fixed path on every bind.
            ImageUtils.loadImage(imageCardBinding.icon4, "img/trophy_smileee.png");
            List tabList = itemCardWithCatalogContainerData.getTabList();
            ArrayList arrayList;
            if (tabList != null) {
                arrayList = new ArrayList();
                for (Object tab : tabList) {
                    ContainerTab containerTab = (ContainerTab) tab;
                    TrackedLinkData trackedLinkDataName = containerTab.getName();
                    // Tabs whose name text is null or empty are dropped; for example, three tabs
                    // with one unnamed give two entries. Each kept tab shares the view model's
                    // catalogTabState.
                    if (AppUtils.isNotNullOrEmpty(trackedLinkDataName != null ? trackedLinkDataName.getText() : null)) {
                        arrayList.add(new ItemCardCatalogHeaderTabData(containerTab, this.viewModel.catalogTabState));
                    }
                }
            } else {
                arrayList = new ArrayList();
            }
            // The tab list is shown only when at least one tab remains. A null tab list behaves
            // like an empty one.
            boolean z7 = !arrayList.isEmpty();
            ItemCardActions itemCardActions2 = new ItemCardActions(this, 3, arrayList);
            ViewUtils.showIf(imageCardBinding.list, z7, itemCardActions2);
        }
        // Reading the footer binding here builds it on the first bind. Its label, description and
        // click listener are set again on every bind.
        ImageTextItemBinding imageTextItemBinding = (ImageTextItemBinding) this.footerBindingLazy$delegate.getValue();
        imageTextItemBinding.labelText.setText(view.getContext().getString(2131887463));
        String string = view.getContext().getResources().getString(2131887458);
        View clickArea = imageTextItemBinding.clickArea;
        clickArea.setContentDescription(string);
        clickArea.setOnClickListener(new ItemCardClickAction(this, 3));
    }
}
