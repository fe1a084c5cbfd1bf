/*
 * Builds a row view holder from a parent ViewGroup: kind 0 creates a ServiceItemViewHolder, any
 * other kind a ServiceReserveViewHolder, both sharing the owner's view model as read at call time.
 */
package app.delivery.viewholder;

import android.view.ViewGroup;

import fresh.ServiceItemViewHolder;
import fresh.ServiceReserveViewHolder;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory implements Function1 {

	public final int kind;
	public final DeliveryBannerViewHolder owner;

	public ViewHolderFactory(DeliveryBannerViewHolder owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0 -> {
				final ViewGroup parent = (ViewGroup) obj;
				return new ServiceItemViewHolder(parent, owner.viewModel);
			}
			default -> {
				final ViewGroup parent = (ViewGroup) obj;
				return new ServiceReserveViewHolder(parent, owner.viewModel);
			}
		}
	}

}
