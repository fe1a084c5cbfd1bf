/*
 * Fills the item_my_program layout from a MyBroadcast entry's item, broadcast and company, without
 * any sizing in the constructor. bindData() gives the binding this holder, sets a dirty bit,
 * notifies and requests a rebind. It then derives the video flags and the display strings, using
 * "" for missing values, and sets a MyAlarmItemUiState.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.alarm.settings.Company;
import app.alarm.settings.Item;
import app.diff2.DiffableItem;
import app.home.model.MyBroadcast;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ProductDetailBinding2;

import com.ebay.kr.syrotro.data.Broadcast;

public final class BroadcastViewHolder extends BaseResultViewHolder {
    public final ProductDetailBinding2 binding;

    public BroadcastViewHolder(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private BroadcastViewHolder(ProductDetailBinding2 productDetailBinding2) {
        super(productDetailBinding2.getRoot());
        this.binding = productDetailBinding2;
    }

    private static ProductDetailBinding2 inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int version = ProductDetailBinding2.sVersion;
        // The view is inflated unattached for RecyclerView. The cast needs item_my_program to be a
        // data-binding layout of this binding type.
        return (ProductDetailBinding2) DataBindingUtil.inflate(inflater, app.search.R.layout.item_my_program, viewGroup, false);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        String imageUrl;
        String startDateTime;
        String name;
        String logo2;
        String companyName;
        MyBroadcast myBroadcast = (MyBroadcast) diffableItem;
        ProductDetailBinding2 binding = this.binding;
        binding.presenter = this;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
        Broadcast broadcast = myBroadcast.broadcast;
        Broadcast.VideoType videoType = broadcast != null ? broadcast.getVideoType() : null;
        // A null broadcast gives a null video type, and null is not NO_VIDEO. So hasVideo is true
        // when the broadcast is missing, and only an explicit NO_VIDEO makes it false.
        boolean hasVideo = videoType != Broadcast.VideoType.NO_VIDEO;
        // This flag uses the same test, so it always has the same value as hasVideo.
        boolean videoVisible = (broadcast != null ? broadcast.getVideoType() : null) != Broadcast.VideoType.NO_VIDEO;
        Item item = myBroadcast.item;
        if (item == null || (imageUrl = item.getImageUrl()) == null) {
            imageUrl = "";
        }
        // The start time uses the broadcast's ready-formatted text and becomes "" when the
        // broadcast or the text is null.
        if (broadcast == null || (startDateTime = broadcast.getStartDateTimeFormattedText()) == null) {
            startDateTime = "";
        }
        // The item's name is shown here, not its text fields, as the other holders use.
        if (item == null || (name = item.getName()) == null) {
            name = "";
        }
        Company company = myBroadcast.company;
        if (company == null || (logo2 = company.getLogo2()) == null) {
            logo2 = "";
        }
        // The company name comes last in the UI state, after the logo, to match the constructor's
        // argument order.
        if (company == null || (companyName = company.getName()) == null) {
            companyName = "";
        }
        binding.setItemModel(new MyAlarmItemUiState(hasVideo, videoVisible, imageUrl, startDateTime, name, logo2, companyName));
    }
}
