/*
 * Expands a same-item option list when clicked. It hides one view of the layout binding, shows the
 * binding's RecyclerView, fills the header holder's adapter with one option row per content
 * element, and then reports the expansion through the holder's onExpand callback. A click is
 * ignored while the anchor image has zero width.
 */
package app.search.card;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.SameItemLayerOptionListItem;
import app.diff.SameItemLayerOptionsItem;
import app.diff.ContentElement;

import com.google.firebase.messaging.n_2;

import app.diff2.GroupedAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.ViewUtils;

public final class ExpandListClickListener implements View.OnClickListener {

	public final AppCompatImageView anchorView;
	public final SameItemGroupHolder headerView;
	public final List options;
	public final SameItemLayerOptionListItem optionListItem;
	public final n_2 layoutBinding;

	public ExpandListClickListener(AppCompatImageView appCompatImageView, n_2 layoutBinding, SameItemGroupHolder baseHeaderView, List list, SameItemLayerOptionListItem sameItemLayerOptionListItem) {
		this.anchorView = appCompatImageView;
		this.layoutBinding = layoutBinding;
		this.headerView = baseHeaderView;
		this.options = list;
		this.optionListItem = sameItemLayerOptionListItem;
	}

	@Override
	public final void onClick(View view) {
		// A zero width, for example before layout, skips everything, so no rows are submitted and
		// onExpand is not called.
		if (this.anchorView.getWidth() > 0) {
			n_2 binding = this.layoutBinding;
			ViewUtils.hide((FrameLayout) binding.c);
			((RecyclerView) binding.d).setVisibility(0);
			SameItemGroupHolder baseHeaderView = this.headerView;
			GroupedAdapter adapter = baseHeaderView.getAdapter();
			List list = this.options;
			// collectionSizeOrDefault gives the list's size as the initial capacity, or 10 if the
			// list is not a Collection.
			ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			Iterator it = list.iterator();
			while (it.hasNext()) {
				// Each element must be a ContentElement, or the cast throws; the order of the
				// options is kept.
				arrayList.add(new SameItemLayerOptionsItem((ContentElement) it.next()));
			}
			adapter.submitItems(arrayList);
			// Runs after submitItems, passing the option list item's position with TRUE as the
			// expanded flag.
			baseHeaderView.onExpand.invoke(this.optionListItem.position, Boolean.TRUE);
		}
	}
}
