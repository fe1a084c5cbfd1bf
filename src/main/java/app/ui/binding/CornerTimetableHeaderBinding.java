package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * View binding of the shopping-TV corner timetable's header (layout 0x7f0d00bc), which
 * {@code SyroTroCornerTimetableHeader} inflates into itself: the channel button with its logo and
 * name, the company list under it, the date list and the divider, in the order the inflater
 * finds them.
 */
public final class CornerTimetableHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout channelButton;
    public final ConstraintLayout companyListLayout;
    public final AppCompatImageView channelLogo;
    public final RecyclerViewCompat companyList;
    public final RecyclerView dateList;
    public final AppCompatTextView channelName;
    public final View divider;

    public CornerTimetableHeaderBinding(ConstraintLayout rootView, ConstraintLayout channelButton,
            ConstraintLayout companyListLayout, AppCompatImageView channelLogo, RecyclerViewCompat companyList,
            RecyclerView dateList, AppCompatTextView channelName, View divider) {
        this.rootView = rootView;
        this.channelButton = channelButton;
        this.companyListLayout = companyListLayout;
        this.channelLogo = channelLogo;
        this.companyList = companyList;
        this.dateList = dateList;
        this.channelName = channelName;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
