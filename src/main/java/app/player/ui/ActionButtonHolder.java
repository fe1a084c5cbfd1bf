/*
 * Holds the action button of a play-info header. The binding is inflated from the parent's context
 * before construction. Each bind attaches a new click dispatcher that carries the header item, the
 * code 4 and this holder.
 */
package app.player.ui;

import app.ui.binding.IconBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.diff2.DiffableItem;

import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.ralmelix.R;

import ui.playinfo.PlayInfoHeaderItem;

public final class ActionButtonHolder extends BaseResultViewHolder {
    public final IconBinding2 binding;

    public ActionButtonHolder(ViewGroup parent) {
        this(inflateBinding(parent));
    }

    @Override
    public final void bindData(DiffableItem item) {
        PlayInfoHeaderItem playInfoHeaderItem = (PlayInfoHeaderItem) item;
        // A fresh listener replaces the old one on every bind, so a recycled view dispatches for
        // the item it currently shows.
        this.binding.iconView.setOnClickListener(new ViewClickDispatcher(playInfoHeaderItem, 4, ActionButtonHolder.this));
    }

    private static IconBinding2 inflateBinding(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Passing false keeps the view unattached; parent only supplies layout params.
        return (IconBinding2) DataBindingUtil.inflate(from, R.layout.item_playinfo_action_button, parent, false);
    }

    // The binding has to be inflated before the root view can be handed to the superclass.
    private ActionButtonHolder(IconBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
