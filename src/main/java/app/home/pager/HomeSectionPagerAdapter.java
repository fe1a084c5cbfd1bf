/*
 * Backs a ViewPager with one fragment per home section, mapping every page position onto a section
 * index by modulo so pages can repeat. The constructor wraps each Section in a SectionFragmentItem
 * and removes fragments the manager still holds for the same sections. instantiateItem,
 * destroyItem and setPrimaryItem all queue work into one shared FragmentTransaction, opened
 * lazily, which finishUpdate commits and runs at once. Live fragments and their saved states sit
 * in two lists indexed by section, which saveState writes to a Bundle and restoreState reads back.
 */
package app.home.pager;

import factory.ServiceFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.home.holder.SectionProvider;
import app.ui.tabs.SectionFragmentItem;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;

import com.ebay.kr.main.domain.section.data.local.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class HomeSectionPagerAdapter extends PagerAdapter {
    /**
     * Shared by all instances and overwritten by every constructor: 1000 when there are more than
     * three sections, otherwise 1.
     */
    public static int maxPageLimit = 1000;

    /**
     * How many times the sections repeat in a looping pager: the page limit that more than three
     * sections get (maxPageLimit's larger value).
     */
    public static final int LOOP_MULTIPLIER = 1000;
    /**
     * Opened on demand and set back to null only by finishUpdate after committing, so all changes
     * made during one pager update go into a single commit.
     */
    public FragmentTransaction currentTransaction;
    /**
     * Compared with section indexes in destroyItem to find the primary page's neighbours, so it is
     * read as a section index, not a raw page position.
     */
    public int currentPosition;
    public final FragmentManager fragmentManager;
    /**
     * The fragment setPrimaryItem last made visible; destroyItem never removes it.
     */
    public Fragment primaryItem;
    /**
     * One Fragment.SavedState per section index, null where nothing was saved, padded with nulls
     * as indexes grow.
     */
    public final ArrayList savedStates;
    /**
     * The live fragment per section index, with null holes; instantiateItem reuses an entry before
     * creating a new fragment.
     */
    public final ArrayList fragments;
    /**
     * Yields the ArrayList that getSections returns and the constructor fills.
     */
    public final Lazy sectionsLazy;
    /**
     * The number of sections, fixed once the constructor has filled them. The looping pager
     * (FragmentLoopStateViewPager) reads it as the adapter's count, beside the page count the
     * pager itself gets from getCount.
     */
    public final int count;

    /**
     * The form the home tab pager passes: a fragment's own context, which under Hilt is the
     * fragment's FragmentContextWrapper (a null context stays null).
     */
    public HomeSectionPagerAdapter(android.content.ContextWrapper context, FragmentManager fragmentManager, List sections) {
        this((FragmentContextWrapper) context, fragmentManager, sections);
    }

    public HomeSectionPagerAdapter(FragmentContextWrapper context, FragmentManager fragmentManager, List sections) {
        this.fragmentManager = fragmentManager;
        LazyKt.lazy(new SectionProvider(context, 23));

        this.savedStates = new ArrayList();
        this.fragments = new ArrayList();
        this.sectionsLazy = LazyKt.lazy(new ServiceFactory(24));

        // Each Section becomes a SectionFragmentItem in input order, so a list index equals the
        // section's position in the input.
        ArrayList sectionsList = this.getSections();
        Iterator sectionIterator = sections.iterator();

        while (sectionIterator.hasNext()) {
            Section section = (Section) sectionIterator.next();
            sectionsList.add(new SectionFragmentItem(section));
        }
        this.count = sectionsList.size();

        // For example, 4 sections set 1000 and 3 sections set 1.
        maxPageLimit = (this.getSections().size() > 3) ? 1000 : 1;
        try {
            List fragmentList = fragmentManager.getFragments();
            if (!fragmentList.isEmpty()) {
                Iterator fragmentIterator = fragmentList.iterator();
                while (fragmentIterator.hasNext()) {
                    Fragment fragment = (Fragment) fragmentIterator.next();
                    Iterator sectionEntryIterator = this.getSections().iterator();

                    while (sectionEntryIterator.hasNext()) {
                        SectionEntry sectionEntry = (SectionEntry) sectionEntryIterator.next();
                        Class fragmentClass = sectionEntry.getFragmentClass();

                        // Matches when the section's fragment class is the fragment's class or a
                        // subclass of it. A fragment that is not a SectionEntry gets id -1, so it
                        // matches only a section whose id is -1.
                        if (fragmentClass != null && fragment.getClass().isAssignableFrom(fragmentClass)) {
                            long fragmentSectionId = (fragment instanceof SectionEntry) ? ((SectionEntry) fragment).getItemId() : -1L;

                            if (sectionEntry.getItemId() == fragmentSectionId) {
                                // Removes the fragment and runs the removal at once through
                                // FragmentManager internals, the steps commitNowAllowingStateLoss
                                // takes, instead of queuing a commit. A transaction already marked
                                // for the back stack is refused, as commitNow refuses it.
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.remove(fragment);
                                if (app.internals.LibraryMembers.<Boolean>get(transaction, "mAddToBackStack")) {
                                    throw new IllegalStateException("This transaction is already being added to the back stack");
                                }
                                app.internals.LibraryMembers.set(transaction, "mAllowAddToBackStack", false);
                                app.internals.LibraryMembers.call(app.internals.LibraryMembers.get(transaction, "mManager"), "execSingleAction", transaction, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Failures while removing restored fragments are ignored
        }

        // The cache starts empty, so every page is created anew through instantiateItem.
        this.fragments.clear();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        if (!(object instanceof Fragment)) {
            return;
        }
        // Positions wrap to section indexes. With 5 sections and currentPosition 0, position 9
        // gives index 4, preMod 4 and postMod 1, so that page is kept.
        int count = this.getRealCount();
        int normalizedPosition = position % count;
        int leftIndex = this.currentPosition - 1;
        int preMod = leftIndex < 0 ? (count - 1) : leftIndex;
        int postMod = this.currentPosition + 1;
        postMod = postMod >= count ? 0 : postMod;

        // The primary page and its neighbours are kept alive
        if (this.primaryItem == object || this.currentPosition == normalizedPosition || preMod == normalizedPosition || postMod == normalizedPosition) {
            return;
        }

        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        // Pads the list so the set at normalizedPosition is in range. State is saved only for
        // added fragments, since saveFragmentInstanceState needs a fragment attached to this
        // manager.
        while (this.savedStates.size() <= normalizedPosition) {
            this.savedStates.add(null);
        }

        Fragment fragment = (Fragment) object;
        this.savedStates.set(normalizedPosition, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
        // Clearing the cache entry makes the next instantiateItem for this index rebuild the
        // fragment, seeded from savedStates.
        this.fragments.set(normalizedPosition, null);

        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // Only queued here; the removal happens when finishUpdate commits.
            transaction.remove(fragment);
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // Commits everything the other callbacks queued, then forces pending and postponed
            // transactions to run through FragmentManager internals, so the changes are applied
            // before this call returns.
            transaction.commitAllowingStateLoss();
            this.currentTransaction = null;
            FragmentManager fragmentManager = this.fragmentManager;
            app.internals.LibraryMembers.call(fragmentManager, "execPendingActions", true);
            app.internals.LibraryMembers.call(fragmentManager, "forcePostponedTransactions");
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The pager position wraps around the section list so pages loop
        int normalizedPosition = position % this.getRealCount();

        // For example, with 5 sections position 7 maps to index 2. An empty section list makes the
        // modulo above throw ArithmeticException, so at least one section is required.
        ArrayList fragmentList = this.fragments;
        Fragment fragment = (Fragment) kotlin.collections.CollectionsKt.getOrNull(fragmentList, normalizedPosition);

        if (fragment != null) {
            return fragment;
        }

        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        Fragment newFragmentInstance = null;
        // getOrNull gives null past the end of the list, which leads to the plain-View fallback
        // below.
        SectionEntry sectionEntry = (SectionEntry) kotlin.collections.CollectionsKt.getOrNull(this.getSections(), normalizedPosition);

        if (sectionEntry != null) {
            Class fragmentClass = sectionEntry.getFragmentClass();
            if (fragmentClass != null) {
                String className = fragmentClass.getName();
                // The fragment is created through the manager's FragmentFactory with the class's
                // own loader, so any factory set on the manager takes part.
                FragmentFactory classLoader = this.fragmentManager.getFragmentFactory();
                ClassLoader.getSystemClassLoader();
                newFragmentInstance = classLoader.instantiate(fragmentClass.getClassLoader(), className);
            }
        }

        if (newFragmentInstance != null) {
            Section sectionData = ((SectionFragmentItem) ((com.ebay.kr.main.domain.home.main.widget.HomeTabPagerAdapter) this).getSections().get(normalizedPosition)).section;
            Bundle arguments = new Bundle();
            arguments.putInt("home_section_position", normalizedPosition);
            arguments.putParcelable("home_section_info", sectionData);
            newFragmentInstance.setArguments(arguments);
        }

        if (newFragmentInstance == null) {
            // Without a fragment class, a bare View is returned instead; nothing is added to the
            // container or cached.
            return new View(container.getContext());
        }

        Fragment.SavedState savedState = (Fragment.SavedState) kotlin.collections.CollectionsKt.getOrNull(this.savedStates, normalizedPosition);
        if (savedState != null) {
            // Saved state must be set before the fragment is added, which the transaction below
            // does.
            newFragmentInstance.setInitialSavedState(savedState);
        }

        while (fragmentList.size() <= normalizedPosition) {
            fragmentList.add(null);
        }

        // New pages start hidden and capped at STARTED; setPrimaryItem later lifts the shown page
        // to RESUMED.
        newFragmentInstance.setMenuVisibility(false);
        newFragmentInstance.setUserVisibleHint(false);
        fragmentList.set(normalizedPosition, newFragmentInstance);

        if (this.currentTransaction != null) {
            // The add comes before setMaxLifecycle in the same transaction, because
            // setMaxLifecycle needs the fragment attached to this manager.
            this.currentTransaction.add(container.getId(), newFragmentInstance);
        }

        this.applyFragmentState(newFragmentInstance, Lifecycle.State.STARTED);
        return newFragmentInstance;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A non-Fragment object yields null, which matches only a null view.
        Fragment fragment = object instanceof Fragment ? (Fragment) object : null;
        View fragmentView = fragment != null ? fragment.getView() : null;
        return fragmentView == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        Bundle bundle = null;
        if (parcelable instanceof Bundle) {
            bundle = (Bundle) parcelable;
        }

        if (bundle != null) {
            bundle.setClassLoader(classLoader);
            Parcelable[] savedStateArray = bundle.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();

            if (savedStateArray != null) {
                // Entries that are not Fragment.SavedState become nulls, so list indexes stay
                // aligned with section positions.
                for (Parcelable stateParcelable : savedStateArray) {
                    Fragment.SavedState fragmentState = stateParcelable instanceof Fragment.SavedState ? (Fragment.SavedState) stateParcelable : null;
                    if (fragmentState != null) {
                        this.savedStates.add(fragmentState);
                    } else {
                        this.savedStates.add(null);
                    }
                }
            }

            Iterator keysIterator = bundle.keySet().iterator();
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();

                // Keys are those saveState writes, f plus an index; for example, f2 restores into
                // index 2.
                if (StringsKt.startsWith(key, "f", false)) {
                    int index = Integer.parseInt(key.substring(1));
                    try {
                        Fragment fragment = this.fragmentManager.getFragment(bundle, key);

                        // A missing or unreadable fragment is logged and skipped, leaving a null
                        // hole that instantiateItem later fills.
                        if (fragment == null) {
                            Log.w("FragmentLoopState", "Bad fragment at key " + key);
                            continue;
                        }

                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }

                        // Restored fragments start with menus hidden until setPrimaryItem shows
                        // one.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(index, fragment);
                    } catch (IllegalStateException ex) {
                        Log.w("FragmentLoopState", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle savedInstanceBundle = new Bundle();

        // The states array is written only when at least one slot exists, so restoreState may find
        // no array.
        if (!this.savedStates.isEmpty()) {
            Fragment.SavedState[] statesArray = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(statesArray);
            savedInstanceBundle.putParcelableArray("states", statesArray);
        }

        int index = 0;
        for (Object item : this.fragments) {
            int currentIndex = index++;
            // The counter turns negative only after Integer.MAX_VALUE entries; that overflow is
            // reported instead of writing a negative key.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Fragment fragment = (Fragment) item;
            // Only added fragments are stored, since putFragment needs a fragment attached to this
            // manager; for example, an added fragment at index 3 goes under f3.
            if (fragment != null && fragment.isAdded()) {
                String fragmentKey = "f" + currentIndex;
                this.fragmentManager.putFragment(savedInstanceBundle, fragmentKey, fragment);
            }
        }

        return savedInstanceBundle;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = object instanceof Fragment ? (Fragment) object : null;
        Fragment lastPrimary = this.primaryItem;

        // The old primary drops back to STARTED with menu and hint off, and the new one goes to
        // RESUMED. A null object just clears primaryItem. Both lifecycle changes join the shared
        // transaction that finishUpdate commits.
        if (fragment != lastPrimary) {
            if (lastPrimary != null) {
                lastPrimary.setMenuVisibility(false);
                lastPrimary.setUserVisibleHint(false);
                this.applyFragmentState(lastPrimary, Lifecycle.State.STARTED);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
                this.applyFragmentState(fragment, Lifecycle.State.RESUMED);
            }

            this.primaryItem = fragment;
        }
    }

    /**
     * Counts sections, not pages; higher positions wrap. A looping pager (HomeTabPagerAdapter)
     * reports more pages than sections.
     */
    public int getCount() {
        return this.getSections().size();
    }

    /** The number of sections, before the pager repeats them. */
    public final int getRealCount() {
        // Same value as getCount here, but final, so modulo wrapping uses the section count even
        // when a subclass reports more pages.
        return this.getSections().size();
    }

    public final ArrayList getSections() {
        // The first call runs the lazy initializer; later calls return the same list.
        return (ArrayList) this.sectionsLazy.getValue();
    }

    public final void applyFragmentState(Fragment fragment, Lifecycle.State state) {
        // Opens the shared transaction if none is pending, so the lifecycle cap takes effect only
        // when finishUpdate commits.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            transaction.setMaxLifecycle(fragment, state);
        }
    }
}
