/*
 * Wraps the timetable_vod_item layout, giving typed access to twelve of its views: seven
 * ImageViews, four TextViews and one plain View. It declares no layout variables, so after
 * construction it only caches view lookups. Inflating and binding both reach the constructor,
 * which finds each view by id and tags the root, so later binds on that view return the cached
 * binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/timetable_vod_item: its views with ids.
 */
public class TimetableVodItemBinding extends ViewDataBinding {

    public final ImageView ivAlarm;
    public final ImageView ivCompanyLogo;
    public final ImageView ivPlayIcon;
    public final ImageView ivProgramDim;
    public final ImageView ivProgramImg;
    public final ImageView ivSoldout;
    public final ImageView ivVodFavorite;
    /**
     * Kept as plain View, so only View methods are available without a cast.
     */
    public final View layoutProgramInfo;
    public final TextView tvCompanyName;
    public final TextView tvProductPrice;
    public final TextView tvProgramTitle;
    public final TextView tvStartTime;

    public TimetableVodItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.ivAlarm = root.findViewById(R.id.iv_alarm);
        this.ivCompanyLogo = root.findViewById(R.id.iv_company_logo);
        this.ivPlayIcon = root.findViewById(R.id.iv_play_icon);
        this.ivProgramDim = root.findViewById(R.id.iv_program_dim);
        this.ivProgramImg = root.findViewById(R.id.iv_program_img);
        this.ivSoldout = root.findViewById(R.id.ivSoldout);
        this.ivVodFavorite = root.findViewById(R.id.iv_vod_favorite);
        this.layoutProgramInfo = root.findViewById(R.id.layout_program_info);
        this.tvCompanyName = root.findViewById(R.id.tv_company_name);
        this.tvProductPrice = root.findViewById(R.id.tv_product_price);
        this.tvProgramTitle = root.findViewById(R.id.tv_program_title);
        this.tvStartTime = root.findViewById(R.id.tv_start_time);
        // Tagging the root lets getBinding in bind find this instance later.
        setRootTag(root);
    }

    public static TimetableVodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TimetableVodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TimetableVodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached and added by hand, so the return value is always the item
        // root; with attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.timetable_vod_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TimetableVodItemBinding(bindingComponent, root);
    }

    public static TimetableVodItemBinding bind(View view) {
        return bind(view, null);
    }

    public static TimetableVodItemBinding bind(View view, Object bindingComponent) {
        // Returns the binding already tagged on the view when it is a TimetableVodItemBinding;
        // otherwise it builds one, re-running every lookup.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TimetableVodItemBinding) {
            return (TimetableVodItemBinding) bound;
        }
        return new TimetableVodItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, but with no variables and an empty executeBindings, no view changes.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
