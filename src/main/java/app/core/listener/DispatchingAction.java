/*
 * Runs one of seven deferred actions when invoked, picked by kind and applied to the target
 * object. Most actions are single calls: cycling a button index, clearing or setting a loading
 * flag, opening a review, or fetching the next page of items when a page index is known. Kind 2
 * instead builds a multi-value map from the target's key infos and returns it boxed. Every action
 * but kind 0 and kind 2 returns Unit.
 */
package app.core.listener;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectListKt;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import androidx.compose.runtime.collection.MultiValueMap;

import app.internals.LibraryMembers;

import app.binding.LorriZaGroupHolder;
import app.binding.LorriZaPagedHolder;
import app.customs.list.StockOptionViewHolder;
import kotlin.jvm.functions.Function0;

import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment;
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DispatchingAction implements Function0 {
	public final int kind;
	public final Object target;

	/**
	 * The target's runtime type must match what kind expects, since invoke casts it without
	 * checking.
	 */
	public DispatchingAction(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		final Unit unit = Unit.INSTANCE;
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
				// The target is the runtime's pending group list (its Pending class is package-private,
				// so its keyInfos are read by name); this is Pending.keyMap's initializer.
				final Object composition = this.target;
				// Presized to the number of entries, the most distinct keys there can be; the list
				// is fetched by name once for sizing and again for the loop.
				final MutableScatterMap groupedEntries = new MutableScatterMap(((List) LibraryMembers.call(composition, "getKeyInfos")).size());
				final List entries = LibraryMembers.call(composition, "getKeyInfos");
				final int count = entries.size();
				for (int i = 0; i < count; i++) {
					final KeyInfo entry = (KeyInfo) entries.get(i);
					Object value = entry;
					final Object key;
					// An entry with an object key is keyed by the pair of int key and object key,
					// so entries sharing an int key but differing in object key land in separate
					// buckets.
					if (entry.getObjectKey() != null) {
						key = new JoinedKey(entry.getKey(), entry.getObjectKey());
					} else {
						key = entry.getKey();
					}

					// A negative result marks an absent key and holds its free slot as a bitwise
					// complement, which ~index turns back into the slot below.
					final int index = groupedEntries.findInsertIndex(key);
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
						existing = groupedEntries.values[index];
					}

					// The first entry for a key is stored alone, the second turns the bucket into
					// a two-element list, later ones are appended. For entries e1, e2, e3 sharing
					// a key, the value goes e1, then [e1, e2], then [e1, e2, e3], keeping list
					// order.
					if (existing != null) {
						if (existing instanceof MutableObjectList) {
							final MutableObjectList list = (MutableObjectList) existing;
							list.add(value);
							value = list;
						} else {
							final Object[] emptyArray = LibraryMembers.getStatic(ObjectListKt.class, "EmptyArray");
							final MutableObjectList list = new MutableObjectList(2);
							list.add(existing);
							list.add(value);
							value = list;
						}
					}

					if (isNew != 0) {
						final int slot = ~index;
						groupedEntries.keys[slot] = key;
						groupedEntries.values[slot] = value;
					} else {
						groupedEntries.values[index] = value;
					}
				}

				return LibraryMembers.callStatic(MultiValueMap.class, "box-impl", groupedEntries);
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
				// With no known best page index nothing is fetched.
				if (bestPageIndex != null) {
					viewModel.fetchBestItemList(bestPageIndex.intValue());
				}
				return unit;
			}
			default: {
				final LorriZaViewModel viewModel = ((LorriZaPagedHolder) this.target).viewModel;
				final Number pagedIndex = viewModel.pagedIndex;
				// Same rule for the paged list: a null index means no fetch.
				if (pagedIndex != null) {
					viewModel.fetchPagedItemList(pagedIndex.intValue());
				}
				return unit;
			}
		}
	}

	/**
	 * Fixes kind 0, so invoke will call cycleButtonIndex on the given listener.
	 */
	public DispatchingAction(final IndexCycleListener binding) {
		this.kind = 0;
		this.target = binding;
	}
}
