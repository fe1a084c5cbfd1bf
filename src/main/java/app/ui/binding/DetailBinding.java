/*
 * Holds typed references to the views of a layout with several sections, visibility groups and
 * text fields, plus three variables that concrete subclasses bind. The constructor only stores
 * each view as it is passed in, in the order of its parameters; the base is told there are no
 * observable fields. Subclasses implement setExpanded and setPricing to store the state and
 * refresh the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.listing.MobileAirTicketFinderData;
import app.search.viewholder.FilterToggleHolder;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * Always 0, set in the static block.
	 */
	public static final int NONE;
	/**
	 * Variables for subclasses to read while binding; this class never reads or writes them
	 * itself.
	 */
	public FilterToggleHolder viewHolder;
	public MobileAirTicketFinderData pricing;
	public boolean isExpanded;
	public final AppCompatImageView listLabel;
	public final AppCompatTextView icon;
	public final AppCompatTextView title;
	public final AppCompatTextView flightBadge;
	public final AppCompatTextView cornerTag;
	public final ConstraintLayout layoutSection1;
	public final ConstraintLayout layoutSection2;
	public final ConstraintLayout layoutSection5;
	public final ConstraintLayout layoutSection4;
	public final ConstraintLayout headerContainer;
	/**
	 * A checked text view, so a subclass can toggle its checked state as well as its text.
	 */
	public final AppCompatCheckedTextView price;
	public final View topInfo;
	public final View divider;
	public final FrameLayout arrowContainer;
	/**
	 * Each Group shows or hides all of its referenced views at once when its visibility changes.
	 */
	public final Group layoutSection3;
	public final Group layoutSection5Alt;
	public final Group flightBadgeGroup;
	public final Group cornerTagGroup;
	public final AppCompatImageView headerLabel;
	public final AppCompatTextView routeInfo;
	public final AppCompatTextView departureDate;
	public final AppCompatTextView layoverText;
	public final AppCompatTextView flightSegment1;
	public final AppCompatTextView flightSegment2;
	public final AppCompatTextView flightDepartureTime;
	public final AppCompatTextView flightArrivalTime;
	public final AppCompatTextView flightTravelTime;

	static {
		NONE = 0;
	}

	public DetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, AppCompatImageView listLabel, AppCompatTextView icon, AppCompatTextView title, AppCompatTextView flightBadge, AppCompatTextView cornerTag, ConstraintLayout layoutSection1, ConstraintLayout layoutSection2, ConstraintLayout layoutSection5, ConstraintLayout layoutSection4, ConstraintLayout headerContainer, AppCompatCheckedTextView price, View topInfo, View divider, FrameLayout arrowContainer, Group layoutSection3, Group layoutSection5Alt, Group flightBadgeGroup, Group cornerTagGroup, AppCompatImageView headerLabel, AppCompatTextView routeInfo, AppCompatTextView departureDate, AppCompatTextView layoverText, AppCompatTextView flightSegment1, AppCompatTextView flightSegment2, AppCompatTextView flightDepartureTime, AppCompatTextView flightArrivalTime, AppCompatTextView flightTravelTime) {
		// Zero is the number of observable fields the base tracks, so no field-change callbacks
		// arrive for this binding.
		super(0, rootView, dataBindingComponent);
		// Views are stored without null checks; a view absent from a layout variant would arrive
		// here as null.
		this.listLabel = listLabel;
		this.icon = icon;
		this.title = title;
		this.flightBadge = flightBadge;
		this.cornerTag = cornerTag;
		this.layoutSection1 = layoutSection1;
		this.layoutSection2 = layoutSection2;
		this.layoutSection5 = layoutSection5;
		this.layoutSection4 = layoutSection4;
		this.headerContainer = headerContainer;
		this.price = price;
		this.topInfo = topInfo;
		this.divider = divider;
		this.arrowContainer = arrowContainer;
		this.layoutSection3 = layoutSection3;
		this.layoutSection5Alt = layoutSection5Alt;
		this.flightBadgeGroup = flightBadgeGroup;
		this.cornerTagGroup = cornerTagGroup;
		this.headerLabel = headerLabel;
		this.routeInfo = routeInfo;
		this.departureDate = departureDate;
		this.layoverText = layoverText;
		this.flightSegment1 = flightSegment1;
		this.flightSegment2 = flightSegment2;
		this.flightDepartureTime = flightDepartureTime;
		this.flightArrivalTime = flightArrivalTime;
		this.flightTravelTime = flightTravelTime;
	}

	/**
	 * Expected to record the expanded state and schedule a rebind of the views it affects.
	 */
	public abstract void setExpanded(boolean expanded);

	/**
	 * Expected to record the pricing data shown by this layout.
	 */
	public abstract void setPricing(MobileAirTicketFinderData data);
}
