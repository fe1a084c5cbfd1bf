/*
 * Implements many small functions in one class, with the constructor's type choosing which one
 * invoke runs. Most types are predicates that take a DiffableItem and return whether it is a given
 * model class, or a CornerBestItem or BroadcastItemModel with a given subtype. Types 2, 4, 8, 15,
 * 17, 19, 21 and 28 instead take a parent ViewGroup and return a new view holder. Callers must
 * pair each type with the right kind of argument, because a mismatched argument fails a cast.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import alarm.model.AlarmBroadcastModel;
import alarm.model.AlarmExistModel;
import alarm.model.AlarmGuideModel;
import alarm.model.AlarmKeywordInputModel;
import alarm.model.AlarmManagementModel;
import alarm.model.ItemDiffCallback;
import alarm.model.ItemIdentityDiffCallback;
import app.diff2.DiffableItem;
import app.home.holder.FrameViewHolder;
import kotlin.jvm.functions.Function1;
import app.syrotro.corner.BestItemViewHolder;
import app.syrotro.corner.ItemViewHolder;
import app.syrotro.corner.ListViewHolder;
import app.syrotro.corner.TextListViewHolder;
import app.home.model.OptionDiffCallback;
import ui.playinfo.PlayInfoListItem;
import app.alarm.settings.WhenNotLoggedIn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;
import androidx.viewbinding.ViewBindings;

public final class CornerItemTypeMatcher implements Function1 {

    /**
     * Any value outside 0 to 28, negative ones included, reaches the default PlayInfoListItem
     * test; no value is rejected.
     */
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The DiffableItem cast throws ClassCastException for other objects, but null
                // passes the cast and the test returns false; every instanceof predicate here
                // behaves this way.
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmManagementModel);
            case 1:
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmGuideModel);
            case 2:
                ViewGroup parent = (ViewGroup) obj;
                return new TextListViewHolder(parent);
            case 3:
                return Boolean.valueOf((DiffableItem) obj instanceof ItemDiffCallback);
            case 4:
                ViewGroup parent2 = (ViewGroup) obj;
                // inflates the layout for the parent without attaching it
                View inflate = LayoutInflater.from(parent2.getContext()).inflate(2131558547, parent2, false);
                // Inflation that yields null ends in a NullPointerException with the message
                // rootView instead of a failed cast below.
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) inflate;
                return new ListViewHolder(linearLayout);
            case 5:
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmBroadcastItemModel);
            // Types 6, 18 and 27 run the same OptionDiffCallback test, and types 8, 19 and 28 all
            // build a FrameViewHolder.
            case 6:
                return Boolean.valueOf((DiffableItem) obj instanceof OptionDiffCallback);
            case 7:
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmKeywordInputModel);
            case 8:
                ViewGroup parent3 = (ViewGroup) obj;
                return new FrameViewHolder(parent3);
            case 9:
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmExistModel);
            case 10:
                return Boolean.valueOf((DiffableItem) obj instanceof ItemIdentityDiffCallback);
            case 11:
                return Boolean.valueOf((DiffableItem) obj instanceof AlarmBroadcastModel);
            case 12:
                return Boolean.valueOf((DiffableItem) obj instanceof WhenNotLoggedIn);
            case 13:
                DiffableItem it = (DiffableItem) obj;
                // CornerBestItem rows are split by getType: 13 matches Item, 14 matches Header and
                // 16 matches Error, so an item of any other type matches none of the three.
                return Boolean.valueOf((it instanceof CornerBestItem) && ((CornerBestItem) it).getType() == CornerBestItem.Type.Item);
            case 14:
                DiffableItem it2 = (DiffableItem) obj;
                return Boolean.valueOf((it2 instanceof CornerBestItem) && ((CornerBestItem) it2).getType() == CornerBestItem.Type.Header);
            case 15:
                ViewGroup parent4 = (ViewGroup) obj;
                View inflate2 = LayoutInflater.from(parent4.getContext()).inflate(2131558578, parent4, false);
                // Same null guard and LinearLayout cast as type 4, here for the
                // CornerBestItemViewHolder layout.
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                return new CornerBestItemViewHolder((LinearLayout) inflate2);
            case 16:
                DiffableItem it3 = (DiffableItem) obj;
                return Boolean.valueOf((it3 instanceof CornerBestItem) && ((CornerBestItem) it3).getType() == CornerBestItem.Type.Error);
            case 17:
                ViewGroup parent5 = (ViewGroup) obj;
                View inflate3 = LayoutInflater.from(parent5.getContext()).inflate(2131558580, parent5, false);
                int viewId = 2131363167;
                // The inflated layout must contain a child with viewId that is an ImageView. If
                // none is found it throws NullPointerException naming the resource through
                // getResourceName, and a child of another class fails the cast instead. The child
                // is only checked, not kept.
                if (((ImageView) ViewBindings.findChildViewById(inflate3, viewId)) != null) {
                    return new BestItemViewHolder((RelativeLayout) inflate3);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(viewId)));
            case 18:
                return Boolean.valueOf((DiffableItem) obj instanceof OptionDiffCallback);
            case 19:
                ViewGroup parent6 = (ViewGroup) obj;
                return new FrameViewHolder(parent6);
            case 20:
                DiffableItem it4 = (DiffableItem) obj;
                // BroadcastItemModel rows are told apart by getTimetableType: 20 matches
                // NoSchedule, 22 DayBefore, 23 DayAfter, 24 PrevTime, 25 Live and 26 Vod; any
                // other kind of item returns false.
                return Boolean.valueOf((it4 instanceof BroadcastItemModel) && ((BroadcastItemModel) it4).getTimetableType() == CornerTimetableResult.TimetableType.NoSchedule);
            case 21:
                ViewGroup parent7 = (ViewGroup) obj;
                View inflate4 = LayoutInflater.from(parent7.getContext()).inflate(2131558587, parent7, false);
                int viewId2 = 2131363167;
                // Same required-child check as type 17 with the same id, but here the child must
                // be an AppCompatImageView; the root is again a RelativeLayout.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate4, viewId2)) != null) {
                    return new ItemViewHolder((RelativeLayout) inflate4);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(viewId2)));
            case 22:
                DiffableItem it5 = (DiffableItem) obj;
                return Boolean.valueOf((it5 instanceof BroadcastItemModel) && ((BroadcastItemModel) it5).getTimetableType() == CornerTimetableResult.TimetableType.DayBefore);
            case 23:
                DiffableItem it6 = (DiffableItem) obj;
                return Boolean.valueOf((it6 instanceof BroadcastItemModel) && ((BroadcastItemModel) it6).getTimetableType() == CornerTimetableResult.TimetableType.DayAfter);
            case 24:
                DiffableItem it7 = (DiffableItem) obj;
                return Boolean.valueOf((it7 instanceof BroadcastItemModel) && ((BroadcastItemModel) it7).getTimetableType() == CornerTimetableResult.TimetableType.PrevTime);
            case 25:
                DiffableItem it8 = (DiffableItem) obj;
                return Boolean.valueOf((it8 instanceof BroadcastItemModel) && ((BroadcastItemModel) it8).getTimetableType() == CornerTimetableResult.TimetableType.Live);
            case 26:
                DiffableItem it9 = (DiffableItem) obj;
                return Boolean.valueOf((it9 instanceof BroadcastItemModel) && ((BroadcastItemModel) it9).getTimetableType() == CornerTimetableResult.TimetableType.Vod);
            case 27:
                return Boolean.valueOf((DiffableItem) obj instanceof OptionDiffCallback);
            case 28:
                ViewGroup parent8 = (ViewGroup) obj;
                return new FrameViewHolder(parent8);
            default:
                return Boolean.valueOf((DiffableItem) obj instanceof PlayInfoListItem);
        }
    }

    public CornerItemTypeMatcher(int type) {
        this.type = type;
    }
}
