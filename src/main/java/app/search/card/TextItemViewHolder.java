/*
 * A grouped-list row that shows one option's content as styled text. The constructor inflates the
 * row, and bindData converts the item's ContentElement content through TextSpanUtils and sets it
 * on the row's text view.
 */
package app.search.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.diff.SameItemLayerOptionsItem;
import app.diff.ContentElement;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.google.android.gms.internal.measurement.p1_2;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

public final class TextItemViewHolder extends GroupedViewHolder {

	public final p1_2 binding;

	public TextItemViewHolder(ViewGroup viewGroup) {
		// Inflated with a null parent, so the root gets no layout params from the list at this
		// point.
		this(p1_2.E(LayoutInflater.from(viewGroup.getContext()), null));
	}

	/** The row over its inflated option text (p1_2.E): the root is the holder's view. */
	private TextItemViewHolder(p1_2 itemBinding) {
		super((ConstraintLayout) itemBinding.b);
		this.binding = itemBinding;
	}

	@Override
	public final void bindData(DiffableItem diffableItem) {
		AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.c;
		ContentElement option = ((SameItemLayerOptionsItem) diffableItem).data;
		// Any item other than a SameItemLayerOptionsItem fails the cast; the context for styling
		// comes from the row's root.
		appCompatTextView.setText(TextSpanUtils.toSpannableListDefault(option.getContent(), ((ConstraintLayout) this.binding.b).getContext(), false, false, 6));
	}
}
