/*
 * Creates a holder for the listitem_option_eventview layout. It checks when the view is created
 * that the layout contains iv_after as a TextView, then passes the FrameLayout root and 2 to h_2
 * for the base class. bindData() only casts the item, so it shows nothing, and an item that is not
 * an OptionDiffCallback throws ClassCastException.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.diff2.DiffableItem;
import app.home.model.OptionDiffCallback;
import app.search.R;
import viewholder.BaseTrackingViewHolder;

import com.google.android.gms.auth.api.signin.internal.h_2;

public final class FrameViewHolder extends BaseTrackingViewHolder {
    public FrameViewHolder(ViewGroup viewGroup) {
        // The cast requires the layout's root to be a FrameLayout.
        super(new h_2((FrameLayout) inflateView(viewGroup), 2));
    }

    private static View inflateView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_option_eventview, viewGroup, false);
        // A missing iv_after gives the NullPointerException below, naming the resource. A view
        // with that id that is not a TextView throws ClassCastException instead.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.iv_after)) != null) {
            return view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_after)));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        OptionDiffCallback optionDiffCallback = (OptionDiffCallback) diffableItem;
    }
}
