/*
 * Shows a lupin action button in a list row and keeps it in step with the button's component.
 * bindData takes the action button from the row's coupon component and passes it to bindComponent.
 * bindComponent stores the component, maps it to a menu item, writes that item into the binding
 * and installs a ViewHolderActionClickListener on the root. finishLoading settles a component
 * after a cash or coupon request: it sets the error flag when no component is given, clears the
 * loading flag, then rebinds and refreshes the row.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewHolder;

import app.diff2.DiffableItem;
import app.lupin.list.LupinCouponListItem;
import menu.LupinActionMapper;
import app.menu.MenuItem2;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ItemCardLottieBinding;
import app.ui.binding.SearchItemBinding;
import app.util.ItemTextUtils;

import android.view.ViewGroup;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel;

import util.ViewUtils;

public final class LupinActionButtonViewHolder extends BaseResultViewHolder {
	/**
	 * Used by the click listener to open landing URLs and to send apply-event requests.
	 */
	public final LupinViewModel viewModel;
	/**
	 * Last component given to bindComponent, possibly null; finishLoading falls back to it when
	 * called with null.
	 */
	public LupinActionButtonComponent component;
	public final ItemCardLottieBinding binding;

	public LupinActionButtonViewHolder(ViewGroup parent, LupinViewModel viewModel) {
		// Inflates the binding against parent, then hands it to the private constructor, which
		// needs it before super can take its root.
		this(
			(ItemCardLottieBinding)ItemTextUtils.inflateBinding(
					parent, 2131558750, parent, false
				),
			viewModel
		);
	}

	// Receives the inflated binding so it can be kept after the super call.
	private LupinActionButtonViewHolder(ItemCardLottieBinding binding, LupinViewModel viewModel) {
		super(binding.getRoot());
		this.viewModel = viewModel;
		this.binding = binding;
	}

	/**
	 * With a null argument, the error flag goes on the current component's cash or coupon data,
	 * chosen by button type, and that component is used from then on; any type other than Cash
	 * counts as coupon. The loading flag is then cleared, and the row is rebound and refreshed. If
	 * both the argument and the current component are null, bindComponent(null) only clears the
	 * stored component.
	 */
	public static final void finishLoading(LupinActionButtonViewHolder viewHolder, LupinActionButtonComponent component) {
		LupinActionButtonComponent component2 = component;
		if (component == null) {
			// No result component: mark the current one as failed.
			component2 = viewHolder.component;
			if (component2 != null) {
				if (component2.getButtonComponentType() == LupinActionButtonComponent.ButtonComponentType.Cash) {
					LupinActionButtonComponent.CashEventData cashEventData = component2.getCashEventData();
					if (cashEventData != null) {
						cashEventData.setError(true);
					}
				} else {
					LupinActionButtonComponent.CouponEventData couponEventData = component2.getCouponEventData();
					if (couponEventData != null) {
						couponEventData.setError(true);
					}
				}
			}
		}

		if (component2 != null) {
			if (component2.getButtonComponentType() == LupinActionButtonComponent.ButtonComponentType.Cash) {
				LupinActionButtonComponent.CashEventData cashEventData = component2.getCashEventData();
				if (cashEventData != null) {
					cashEventData.setLoading(false);
				}
			} else {
				LupinActionButtonComponent.CouponEventData couponEventData = component2.getCouponEventData();
				if (couponEventData != null) {
					couponEventData.setLoading(false);
				}
			}
		} else {
			component2 = null;
		}

		viewHolder.bindComponent(component2);
		// Runs after bindComponent so the refresh sees the new binding values.
		ViewUtils.refreshView(viewHolder.binding.root, 0L, 2);
	}

	@Override
	public final void bindData(DiffableItem item) {
		LupinActionButtonComponent component;
		LupinCouponComponent couponComponent = ((LupinCouponListItem)item).data;
		if (couponComponent != null) {
			component = couponComponent.getActionButton();
		} else {
			component = null;
		}

		bindComponent(component);
	}

	/**
	 * The component is stored even when it is null or maps to no menu item. In those cases the
	 * binding data and click listener from an earlier bind remain.
	 */
	public final void bindComponent(LupinActionButtonComponent component) {
		this.component = component;
		if (component != null) {
			MenuItem2 action = LupinActionMapper.toMenuItem(component, true);
			if (action != null) {
				// Same steps as the generated setter: store the variable, mark it dirty and rebind.
				SearchItemBinding bindingImpl = (SearchItemBinding)this.binding;
				bindingImpl.data = action;
				synchronized (bindingImpl) {
					bindingImpl.mDirtyFlags |= 1L;
				}
				bindingImpl.notifyPropertyChanged(5);
				bindingImpl.requestRebind();
				// A new listener on each bind ties clicks to the action and component now shown,
				// not to ones from an earlier bind of this row.
				this.binding.root.setOnClickListener(new ViewHolderActionClickListener(action, component, this));
			}
		}
	}
}
