package app.core.listener;

import androidx.collection.Q_2;
import androidx.collection.Y_2;
import androidx.compose.runtime.H_2;
import androidx.compose.runtime.M;
import androidx.compose.runtime.composer.gapbuffer.e_2;

import app.binding.LorriZaGroupHolder;
import app.binding.LorriZaPagedHolder;
import app.customs.list.StockOptionViewHolder;
import kotlin.jvm.functions.Function0;

import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment;
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Runs one action chosen by kind. The type of target depends on kind and is cast without checks,
 * so a mismatched pair throws ClassCastException only when invoke runs.
 */
public final class DispatchingAction implements Function0 {
	public final int kind;
	public final Object target;

	public DispatchingAction(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		final Unit unit = Unit.INSTANCE;
		// Kind 0 returns null, kind 2 returns the grouped wrapper, and every other kind returns
		// Unit. Any kind outside 0–5 falls through to the default branch.
		switch (this.kind) {
			case 0:
				((IndexCycleListener) this.target).cycleButtonIndex();
				return null;
			case 1:
				final StockOptionViewHolder stockHolder = (StockOptionViewHolder) this.target;
				stockHolder.loading.setValue(Boolean.FALSE);
				return unit;
			case 2: {
				// Group entries by key; entries sharing a key are collected into one list
				final H_2 composition = (H_2) this.target;
				final Q_2 groupedEntries = new Q_2(composition.a.size());
				final ArrayList entries = composition.a;
				final int count = entries.size();
				for (int i = 0; i < count; i++) {
					final e_2 entry = (e_2) entries.get(i);
					Object value = entry;
					final Object key;
					// Entries with the same a but different non-null b get different keys, so they
					// fall into separate groups.
					if (entry.b != null) {
						key = new M(entry.a, entry.b);
					} else {
						key = entry.a;
					}

					// A negative result means the key is absent, and ~index gives its free slot.
					// For example, -4 maps to slot 3.
					final int index = groupedEntries.f(key);
					int isNew;
					if (index < 0) {
						isNew = 1;
					} else {
						isNew = 0;
					}

					Object existing;
					if (isNew != 0) {
						existing = null;
					} else {
						existing = groupedEntries.c[index];
					}

					// The first entry for a key is stored bare. A second entry turns it into a
					// list of both in arrival order, and later entries are appended. Readers must
					// handle both shapes.
					if (existing != null) {
						if (existing instanceof androidx.collection.M) {
							final androidx.collection.M list = (androidx.collection.M) existing;
							list.g(value);
							value = list;
						} else {
							final Object[] emptyArray = Y_2.a;
							final androidx.collection.M list = new androidx.collection.M(2);
							list.g(existing);
							list.g(value);
							value = list;
						}
					}

					if (isNew != 0) {
						final int slot = ~index;
						groupedEntries.b[slot] = key;
						groupedEntries.c[slot] = value;
					} else {
						groupedEntries.c[index] = value;
					}
				}

				return new androidx.compose.runtime.collection.a_2(groupedEntries);
			}
			case 3:
				final LorriZaHomeFragment homeFragment = (LorriZaHomeFragment) this.target;
				homeFragment.lorriZaViewModel().setLoading(true);
				return unit;
			case 4:
				final int defaultFlags = ReviewSectionViewHolder.DEFAULT_FLAGS;
				((ReviewSectionViewHolder) this.target).openReview();
				return unit;
			case 5: {
				final LorriZaViewModel viewModel = ((LorriZaGroupHolder) this.target).fragment;
				final Number bestPageIndex = viewModel.bestPageIndex;
				if (bestPageIndex != null) {
					viewModel.fetchBestItemList(bestPageIndex.intValue());
				}
				return unit;
			}
			// Reached for kind 6 and for any unlisted kind.
			default: {
				final LorriZaViewModel viewModel = ((LorriZaPagedHolder) this.target).viewModel;
				final Number pagedIndex = viewModel.pagedIndex;
				if (pagedIndex != null) {
					viewModel.fetchPagedItemList(pagedIndex.intValue());
				}
				return unit;
			}
		}
	}

	/**
	 * Same as the two-argument constructor with kind 0.
	 */
	public DispatchingAction(final IndexCycleListener binding) {
		this.kind = 0;
		this.target = binding;
	}
}
