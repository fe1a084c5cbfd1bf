/*
 * Sizes the thumbnail of a two-column trend item and fills it from a TrendPickItem's item,
 * broadcast and company. The constructor fixes the thumbnail size once. bindData() gives the
 * binding this holder, sets a dirty bit and requests a rebind. It then builds a
 * TrendPickItemUiState, substituting "" for any missing text.
 */
package app.home.holder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.alarm.settings.Company;
import app.alarm.settings.Item;
import app.diff2.DiffableItem;
import app.home.model.TrendPickItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ItemInfoBinding4;

import com.ebay.kr.syrotro.data.Broadcast;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;


public final class BroadcastItemViewHolder extends BaseResultViewHolder {
    public final ItemInfoBinding4 binding;

    public BroadcastItemViewHolder(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private BroadcastItemViewHolder(ItemInfoBinding4 itemInfoBinding4) {
        super(itemInfoBinding4.getRoot());
        this.binding = itemInfoBinding4;
        // A total of 44 dp of horizontal space is removed before the width is halved into two
        // columns.
        int horizontalSpace = (int) (44 * Resources.getSystem().getDisplayMetrics().density);
        // Example at density 3.0 on a 1080 px screen: (1080 - 132) / 2 = 474 px wide, and 474 * 46
        // / 79 = 275 px high after integer division.
        int itemWidth = (ImUtilsKt.getScreenWidth(itemInfoBinding4.getRoot().getContext()) - horizontalSpace) / 2;
        ViewGroup.LayoutParams layoutParams = itemInfoBinding4.thirdImage.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth * 46 / 79;
    }

    private static ItemInfoBinding4 inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int defaultIndex = ItemInfoBinding4.DEFAULT_INDEX;
        // The view is inflated unattached, and RecyclerView attaches it. The cast needs
        // item_trend_pic to be a data-binding layout of this binding type.
        return (ItemInfoBinding4) DataBindingUtil.inflate(inflater, app.search.R.layout.item_trend_pic, viewGroup, false);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        String imageUrl;
        String text1;
        String logo2;
        String name;
        TrendPickItem trendPickItem = (TrendPickItem) diffableItem;
        ItemInfoBinding4 binding = this.binding;
        binding.itemHolder = this;
        synchronized (binding) {
            // The dirty bit is set under the binding's monitor before the notify and rebind calls,
            // so the newly set itemHolder is picked up.
            binding.pendingFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
        Item item = trendPickItem.item;
        // A null item, or a null field on it, gives "" for the image URL and for the first text.
        if (item == null || (imageUrl = item.getImageUrl()) == null) {
            imageUrl = "";
        }
        if (item == null || (text1 = item.getText1()) == null) {
            text1 = "";
        }
        Broadcast broadcast = trendPickItem.broadcast;
        // Both flags come from the same case-insensitive comparison of getVodYn() with "y", so "Y"
        // also counts. A null broadcast or a null value makes both flags false.
        boolean isVod = kotlin.text.StringsKt.equals(broadcast != null ? broadcast.getVodYn() : null, "y", true);
        boolean isVodShown = kotlin.text.StringsKt.equals(broadcast != null ? broadcast.getVodYn() : null, "y", true);
        Company company = trendPickItem.company;
        if (company == null || (logo2 = company.getLogo2()) == null) {
            logo2 = "";
        }
        if (company == null || (name = company.getName()) == null) {
            name = "";
        }
        // The arguments are passed in the constructor's order: image, text, the two VOD flags,
        // logo, then company name.
        binding.setItemData(new TrendPickItemUiState(imageUrl, text1, isVod, isVodShown, logo2, name));
    }
}
