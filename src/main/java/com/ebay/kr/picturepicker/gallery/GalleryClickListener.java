/*
 * Routes a click to the gallery activity: kind 0 runs the done handler, and any other kind runs
 * the back handler with the clicked view.
 */
package com.ebay.kr.picturepicker.gallery;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {

	public final int kind;
	public final GalleryRenewalActivity activity;

	public GalleryClickListener(GalleryRenewalActivity activity, int i) {
		this.kind = i;
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
		switch (this.kind) {
			case 0:
                GalleryRenewalActivity.onDoneClicked(this.activity, view);
                return;

			// Every kind except 0 lands here, including negative ones.
			default:
                GalleryRenewalActivity.onBackClicked(this.activity, view);
                return;
		}
	}

}
