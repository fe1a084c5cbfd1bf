/*
 * One Function0 type serving as several activity callbacks. invoke picks by kind among the
 * activity's static factory and handler methods and returns their result, so each instance acts as
 * one supplier.
 */
package com.ebay.kr.picturepicker.gallery;

import kotlin.jvm.functions.Function0;

public final class GalleryProvider implements Function0 {

	public final int kind;
	public final GalleryRenewalActivity activity;

	public GalleryProvider(GalleryRenewalActivity activity, int i) {
		this.kind = i;
		this.activity = activity;
	}

	@Override public final Object invoke() {
		switch (this.kind) {
			case 0:
                return GalleryRenewalActivity.createViewModel(this.activity);

			case 1:
                return GalleryRenewalActivity.createAdapter(this.activity);

			case 2:
                return GalleryRenewalActivity.createPictureList(this.activity);

			case 3:
                return GalleryRenewalActivity.readMaxCount(this.activity);

			case 4:
                return GalleryRenewalActivity.inflateBinding(this.activity);

			case 5:
                return GalleryRenewalActivity.onCameraClicked(this.activity);

			// Every kind above 5, and any negative kind, lands here and calls updateCountBadge.
			default:
                return GalleryRenewalActivity.updateCountBadge(this.activity);

		}
	}

}
