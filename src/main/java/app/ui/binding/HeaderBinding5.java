package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.holder.BroadcastCardViewHolder;
import app.home.holder.PromotionItemUiState;

/**
 * Holds the header row's views. Every view reference is final and set only by this constructor.
 * The two state fields stay null until assigned.
 */
public abstract class HeaderBinding5 extends androidx.databinding.ViewDataBinding {
	public static final int NONE;
	public PromotionItemUiState headerViewModel;
	public BroadcastCardViewHolder viewHolder;
	public final ConstraintLayout root;
	public final AppCompatImageView icon;
	public final AppCompatImageView arrowIcon;
	public final LinearLayout container;
	public final TextView priceText;
	public final TextView descText;
	public final TextView discountText;
	public final View divider;

	// The names the promotion card's binding (ItemCardBindingImpl) and its holder
	// (BroadcastCardViewHolder) use.
	/** The flags argument the holder passes when it inflates the card (none). */
	public static final int NO_FLAG = 0;
	/** The card's image ({@link #arrowIcon}). */
	public final AppCompatImageView arrow;
	/** The company's name ({@link #descText}). */
	public final TextView label;
	/** The promotion's description ({@link #discountText}). */
	public final TextView subtitle;
	/** The holder the clicks go to: {@link #viewHolder}, as requestRebind hands it on. */
	public BroadcastCardViewHolder headerState;

	static {
		NONE = 0;
	}

	public HeaderBinding5(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, ConstraintLayout root, AppCompatImageView icon, AppCompatImageView arrowIcon, LinearLayout container, TextView priceText, TextView descText, TextView discountText, View divider) {
		super(0, rootView, dataBindingComponent);
		this.root = root;
		this.icon = icon;
		this.arrowIcon = arrowIcon;
		this.container = container;
		this.priceText = priceText;
		this.descText = descText;
		this.discountText = discountText;
		this.divider = divider;
		this.arrow = arrowIcon;
		this.label = descText;
		this.subtitle = discountText;
	}

	@Override
	public void requestRebind() {
		if (viewHolder != null) {
			headerState = viewHolder;
		}
		super.requestRebind();
	}

	/**
	 * Declared only; the concrete binding decides how the new state reaches the views.
	 */
	public abstract void setHeaderViewModel(PromotionItemUiState promotionItemUiState);
}
