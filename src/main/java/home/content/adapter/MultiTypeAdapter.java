/*
 * Serves three unrelated lists from one adapter by switching on adapterType in every callback. The
 * first is popover text lines with top spacing. The second is side-bar image panels in which only
 * the last panel gets tracking and a click action. The third is a single member-benefit row.
 * onBindViewHolder casts the holder that onCreateViewHolder made for the same type, and viewType
 * is never consulted, so one adapter instance shows only one kind of row.
 */
package home.content.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.ViewFactoryTask;
import app.click.ActionClickListener;
import app.gnb.FrontPopupImage;
import app.image.ImageUtils;
import app.itemcard.CodecInfo;
import app.itemcard.TrackingOriginSupplier;
import app.recycler.LayoutViewHolder;
import app.ui.binding.ItemSideBarBinding;
import bindings.TitleBindingImpl;
import carousel.viewholder.InflatedViewHolder;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.MemberBenefitViewHolder;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.gds.component.model.PopoverViewData;

import java.util.List;

import tracking.AreaBuilder;
import util.ViewUtils;

/**
 * adapterType fixes what data and extra hold. With 0 they are a list of text and a popover type,
 * and with 1 a list of FrontPopupImage and a ViewFactoryTask. Any other value means a single
 * member-benefit row built from a RalmelixMainViewModel. A mismatch throws ClassCastException.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. getItemCount, onCreateViewHolder and onBindViewHolder all branch on
     * it the same way: 0, 1, or anything else.
     */
    public final int adapterType;
    public final Object data;
    public final Object extra;

    public MultiTypeAdapter(Object data, int adapterType, Object extra) {
        this.adapterType = adapterType;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.adapterType) {
            case 0:
                InflatedViewHolder viewHolder = (InflatedViewHolder) holder;
                List list = (List) this.data;
                CharSequence content = (CharSequence) list.get(position);
                PopoverViewData.Type type = (PopoverViewData.Type) this.extra;
                // Only the first line of an untitled popover sits flush with the top. For example,
                // position 0 with a type other than WithTitle gets no margin, while every other
                // row gets 8dp.
                boolean hasTopSpacing = position != 0 || type == PopoverViewData.Type.WithTitle;
                TitleBindingImpl binding = (TitleBindingImpl) viewHolder.binding;
                binding.mText = content;
                // The dirty flag is raised under the binding's own lock. notifyPropertyChanged and
                // requestRebind then cause the new text to be applied on the next rebind.
                synchronized (binding) {
                    binding.mDirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(285);
                binding.requestRebind();
                // Converts dp to pixels with the system display density, and the int cast
                // truncates. For example, 8dp at density 2.625 is 21.0, which gives 21px.
                int spacing = (int) ((hasTopSpacing ? 8 : 0) * Resources.getSystem().getDisplayMetrics().density);
                View contentView = viewHolder.binding.contentView;
                ViewUtils.setTopMargin(contentView, spacing);
                break;
            case 1:
                LayoutViewHolder viewHolder2 = (LayoutViewHolder) holder;
                List imageList = (List) this.data;
                FrontPopupImage data = (FrontPopupImage) imageList.get(position);
                // Compared against the list size, so in a one-image list the only panel is also
                // the last.
                boolean isLast = position == imageList.size() - 1;
                ItemSideBarBinding binding2 = (ItemSideBarBinding) viewHolder2.itemBinding.getValue();
                String imageUrl = data.getImageUrl();
                // With a null URL no load is started, and the icon view keeps whatever it already
                // showed.
                if (imageUrl != null) {
                    ImageUtils.loadImage(binding2.iconView, imageUrl, null, null, false, 126);
                }
                binding2.panelLayout.setContentDescription(data.getAltText());
                // Earlier panels get only their image and content description; tracking data and
                // the click listener go on the last panel alone.
                if (isLast) {
                    AreaBuilder areaBuilder = new AreaBuilder(binding2.panelLayout);
                    UTSTrackingDataV2 trackingData = data.getUts();
                    if (trackingData != null) {
                        String areaCode = trackingData.getAreaCode();
                        // Origin is attached only inside a non-empty area code. A missing or blank
                        // area code leaves both unset, but the click listener is still added
                        // below.
                        if (areaCode != null && areaCode.length() > 0) {
                            areaBuilder.areaCode = new CodecInfo(areaCode, 6);
                            String origin = trackingData.getOrigin();
                            if (origin != null && origin.length() > 0) {
                                areaBuilder.origin = new TrackingOriginSupplier(trackingData, 1);
                            }
                        }
                    }
                    // Action code 9, with the ViewFactoryTask from extra. An extra of another type
                    // throws ClassCastException when the last panel binds.
                    areaBuilder.clickListener = new ActionClickListener((ViewFactoryTask) this.extra, 9);
                    areaBuilder.build();
                    break;
                }
                break;
            default:
                MemberBenefitViewHolder viewHolder3 = (MemberBenefitViewHolder) holder;
                // The member-benefit row binds no data from the adapter; each bind only sets up
                // the holder's listeners.
                viewHolder3.setUpListeners();
                break;
        }

    }

    @Override
    public final int getItemCount() {
        // Types 0 and 1 count list entries, so a three-image list gives 3. Any other type always
        // reports exactly one row.
        int type = this.adapterType;
        if (type == 0) {
            return ((List) this.data).size();
        }
        if (type != 1) {
            return 1;
        } else {
            return ((List) this.data).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0:
                return new InflatedViewHolder(parent);
            case 1:
                return new LayoutViewHolder(parent);
            default:
                // Here data must be the RalmelixMainViewModel and extra a LifecycleOwner, and the
                // holder receives both when it is created.
                return new MemberBenefitViewHolder(parent, (RalmelixMainViewModel) this.data, (androidx.lifecycle.LifecycleOwner) this.extra);
        }

    }
}
