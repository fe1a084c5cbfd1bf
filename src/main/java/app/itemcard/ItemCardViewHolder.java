package app.itemcard;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel;

import events.SectionActionListener;

/**
 * An item card of a home section's list: a full-width card frame, inset by the given side padding
 * (dp), whose tap is reported to the section's listener with the card's position. The card keeps
 * the section's view model and the list's lifecycle owner for the content bound into it.
 */
public class ItemCardViewHolder extends RecyclerView.ViewHolder {
    public final SectionViewModel sectionViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final SectionActionListener listener;

    public ItemCardViewHolder(ViewGroup parent, SectionViewModel sectionViewModel, LifecycleOwner lifecycleOwner,
            SectionActionListener listener, int sidePaddingDp) {
        super(newCardFrame(parent, sidePaddingDp));
        this.sectionViewModel = sectionViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        itemView.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            // A card already removed from the list (NO_POSITION) reports nothing.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, position);
            }
        });
    }

    private static FrameLayout newCardFrame(ViewGroup parent, int sidePaddingDp) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int sidePadding = Math.round(sidePaddingDp * parent.getResources().getDisplayMetrics().density);
        frame.setPadding(sidePadding, 0, sidePadding, 0);
        return frame;
    }
}
