package com.ebay.kr.picturepicker.gallery;

import androidx.camera.core.impl.utils.n_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

/**
 * On each scroll callback, checks whether loading should continue and requests pageSize more
 * pictures.
 */
public final class GalleryScrollListener extends d0_2 {

	public final int pageSize;

	public final GridLayoutManager layoutManager;

	public final GalleryRenewalActivity activity;

	public GalleryScrollListener(GridLayoutManager gridLayoutManager, GalleryRenewalActivity activity, int i) {
		this.layoutManager = gridLayoutManager;
		this.activity = activity;
		this.pageSize = i;
	}

	// Loads the next page once the last loaded picture becomes visible
	@Override public final void b(RecyclerView recyclerView, int dx, int dy) {
		int visibleItemPosition = this.layoutManager.o1();
		GalleryRenewalActivity galleryRenewalActivity = this.activity;
		// This check runs on every scroll callback, so the same position can request loadPictures
		// more than once.
		if (visibleItemPosition == n_2.u(galleryRenewalActivity.getPictures())) {
			galleryRenewalActivity.loadPictures(this.pageSize);
		}
	}

}
