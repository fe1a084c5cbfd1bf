package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.VipListModel;

/**
 * Base for a labelled list. Subclasses read items in their bind step and keep their own dirty
 * flags.
 */
public abstract class VipListBaseBinding extends s_2 {
    public VipListModel items;
    public final RecyclerView list;
    public final AppCompatTextView label;

    public VipListBaseBinding(f_2 component, View root,
            RecyclerView list, AppCompatTextView label) {
        super(0, root, component);
        this.list = list;
        this.label = label;
    }
}
