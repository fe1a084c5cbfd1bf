package com.ebay.kr.picturepicker.gallery;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On each scroll callback, checks whether loading should continue and requests pageSize more
 * pictures.
 */
public final class GalleryScrollListener extends RecyclerView.OnScrollListener {

	public final int pageSize;

	public final GridLayoutManager layoutManager;

	public final GalleryRenewalActivity activity;

	private int requestedIndex = -1;

	public GalleryScrollListener(GridLayoutManager gridLayoutManager, GalleryRenewalActivity activity, int i) {
		this.layoutManager = gridLayoutManager;
		this.activity = activity;
		this.pageSize = i;
	}

	// Loads the next page once the last loaded picture becomes visible
	@Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		int visibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
		GalleryRenewalActivity galleryRenewalActivity = this.activity;
		// This check runs on every scroll callback, so the same position can request loadPictures
		// more than once.
		// requestedIndex lets each last position request it only once.
		int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(galleryRenewalActivity.getPictures());
		if (visibleItemPosition == lastIndex && lastIndex != this.requestedIndex) {
			this.requestedIndex = lastIndex;
			galleryRenewalActivity.loadPictures(this.pageSize);
		}
	}

}
