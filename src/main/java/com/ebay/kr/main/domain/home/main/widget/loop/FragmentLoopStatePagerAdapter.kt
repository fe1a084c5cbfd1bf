/*
 * Shows a list of fragment pages in a ViewPager that appears to loop. It reports a count of
 * itemCount × repeatFactor and maps each pager position to a page index with position % itemCount.
 * One fragment is kept per index, together with the saved state of fragments that were removed.
 * All add, remove and max-lifecycle changes go into one transaction that finishUpdate commits.
 * Only the current page and its previous and next neighbours, wrapping around the ends, stay
 * attached. Subclasses fill pagerItems in initPagerItems and configure each new fragment in
 * initFragment. saveState and restoreState carry the saved states and the live fragments under
 * "f<index>" keys.
 */
package com.ebay.kr.main.domain.home.main.widget.loop

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.Fragment.SavedState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import java.lang.ref.WeakReference

abstract class FragmentLoopStatePagerAdapter<PagerList, Item : LoopPagerItem>(
    context: Context?,
    private val fragmentManager: FragmentManager,
    list: PagerList
) : PagerAdapter() {
    private val contextWrap: WeakReference<Context?> by lazy {
        WeakReference(context)
    }

    /**
     * Indexed by page index, not pager position; it is padded with nulls as needed.
     */
    private val savedStates = ArrayList<SavedState?>()

    /**
     * Holds the fragment for each page index, or null where it was never created or has been
     * removed.
     */
    private val fragments: ArrayList<Fragment?> = ArrayList()

    val pagerItems: ArrayList<Item> by lazy {
        ArrayList()
    }

    /**
     * One transaction is shared by all changes until finishUpdate. Whichever call first needs it
     * creates it.
     */
    private var currentTransaction: FragmentTransaction? = null

    /**
     * Holds the current page index, already reduced modulo itemCount; destroyItem uses it to spare
     * the page's neighbours.
     */
    private var currentPosition = 0

    private var primaryFragment: Fragment? = null

    init {
        // This runs during base-class construction, so subclass property initializers have not run
        // yet when initPagerItems is called.
        initPagerItems(pagerItems, list)
        // repeatFactor lives in the companion object, so it is shared by every instance and holds
        // the value set by the adapter constructed last. With 4 items it becomes 1000, giving 4000
        // positions; with 3 or fewer it stays 1.
        repeatFactor = 1
        if (pagerItems.size > 3) {
            repeatFactor = 1000
        }
        // Fragments left in the FragmentManager that match a pager item are removed before any
        // pages are built. A fragment matches when its class is assignable from the item's
        // fragment class and the page ids are equal; a fragment that is not a LoopPagerItem counts
        // as id -1.
        removeStaleFragments()
    }

    private fun removeStaleFragments() {
        try {
            val fragments = fragmentManager.fragments
            if (!(fragments == null || fragments.isEmpty())) {
                for (fragment in fragments) {
                    for (pagerItem in pagerItems) {
                        if (pagerItem.getFragmentClass() != null &&
                            fragment.javaClass.isAssignableFrom(pagerItem.getFragmentClass()) &&
                            pagerItem.getPageId() == if (fragment is LoopPagerItem) fragment.getPageId() else -1L
                        ) {
                            // commitNowAllowingStateLoss removes the stale fragment immediately,
                            // outside the shared transaction.
                            fragmentManager.beginTransaction().remove(fragment)
                                .commitNowAllowingStateLoss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            
        }
        fragments.clear()
    }

    /**
     * The lifecycle cap joins the shared transaction and takes effect only when finishUpdate
     * commits it.
     */
    private fun setMaxLifecycle(fragment: Fragment, state: Lifecycle.State) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        currentTransaction?.setMaxLifecycle(fragment, state)
    }

    protected fun addPagerItem(pageItem: Item) {
        pagerItems.add(pageItem)
    }

    protected abstract fun initPagerItems(pagerItems: ArrayList<Item>, list: PagerList)

    protected fun createFragment(position: Int): Fragment? {
        // An index with no item or no fragment class yields null. The factory instantiates the
        // fragment by class name.
        val fragmentClass = pagerItems.getOrNull(position)?.getFragmentClass()?.name ?: return null
        return fragmentManager.fragmentFactory.instantiate(
            ClassLoader.getSystemClassLoader(),
            fragmentClass
        )
    }

    protected abstract fun initFragment(position: Int, fragment: Fragment)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Placeholder Views returned by instantiateItem are ignored here.
        if (obj !is Fragment) {
            return
        }
        val size = itemCount
        val index = position % size
        // The neighbours wrap around the ends: with 5 items and currentPosition 0, prev is 4 and
        // next is 1, so indices 4, 0 and 1 are kept.
        val prevIndex = if (currentPosition - 1 >= 0) {
            currentPosition - 1
        } else {
            size - 1
        }
        val nextIndex = if (currentPosition + 1 < size) {
            currentPosition + 1
        } else {
            0
        }
        // A fragment is removed only if it is not the primary page and its index is neither
        // current, previous nor next. If it is added, its state is saved first so that it can be
        // restored when it is rebuilt.
        if (primaryFragment !== obj && currentPosition != index && prevIndex != index && nextIndex != index) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction()
            }
            while (savedStates.size <= index) {
                savedStates.add(null)
            }
            savedStates[index] = if (obj.isAdded) {
                fragmentManager.saveFragmentInstanceState(obj)
            } else {
                null
            }
            fragments[index] = null
            currentTransaction?.remove(obj)
        }
    }

    fun getFragment(position: Int): Fragment? {
        return fragments.getOrNull(position)
    }

    /**
     * Each call creates and configures a new fragment; reusing one per index is done in
     * instantiateItem.
     */
    fun getItem(position: Int): Fragment? {
        val fragment = createFragment(position)
        if (fragment != null) {
            initFragment(position, fragment)
        }
        return fragment
    }

    val itemCount: Int
        get() = pagerItems.size

    override fun finishUpdate(container: ViewGroup) {
        // The field is cleared before executePendingTransactions, so the changes are applied
        // immediately and later calls start a new transaction.
        currentTransaction?.let {
            it.commitAllowingStateLoss()
            currentTransaction = null
            fragmentManager.executePendingTransactions()
        }
    }

    protected fun removePagerItem(pageItem: Item) {
        pagerItems.remove(pageItem)
    }

    fun setCurrentPosition(position: Int) {
        // The position is stored modulo itemCount; with no items this throws ArithmeticException.
        this.currentPosition = position % itemCount
    }

    override fun getCount(): Int {
        return itemCount * repeatFactor
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // All positions with the same index share one fragment: with 5 items, positions 2 and 7
        // both return the fragment at index 2.
        val index = position % itemCount
        if (fragments.size > index) {
            fragments[index]?.run {
                return this
            }
        }

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // With no fragment to create, a bare View is returned. isViewFromObject is false for it,
        // and destroyItem skips it.
        val fragment = getItem(index) ?: return View(container.context)
        if (savedStates.size > index) {
            savedStates.getOrNull(index)?.run {
                // A saved state is applied before the fragment is added, so it is restored when
                // the fragment is rebuilt.
                fragment.setInitialSavedState(this)
            }
        }
        while (fragments.size <= index) {
            fragments.add(null)
        }
        // New pages start hidden, and setPrimaryItem reveals the selected one.
        fragment.run {
            setMenuVisibility(false)
            userVisibleHint = false
        }
        fragments[index] = fragment
        currentTransaction?.run {
            add(container.id, fragment)
        }
        // Non-primary pages are capped at STARTED; only the primary page is raised to RESUMED.
        setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        return fragment
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as? Fragment)?.view == view
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        (state as? Bundle)?.run {
            this.classLoader = loader
            val parcelables = this.getParcelableArray("states")
            savedStates.clear()
            fragments.clear()
            parcelables?.run {
                // An entry that is not a SavedState is stored as null, so the indices still line
                // up.
                for (stateData in this.indices) {
                    (this[stateData] as? SavedState).run {
                        savedStates.add(this)
                    }
                }
            }
            val keys = this.keySet()
            for (key in keys) {
                // Each "f<index>" key written by saveState is parsed back into a page index. A
                // fragment that the manager cannot return is logged and skipped.
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    try {
                        fragmentManager.getFragment(this, key)?.run {
                            while (fragments.size <= index) {
                                fragments.add(null)
                            }
                            this.setMenuVisibility(false)
                            fragments[index] = this
                        } ?: Log.w(TAG, "Bad fragment at key $key")
                    } catch (e: IllegalStateException) {
                        Log.w(TAG, "Bad fragment at key $key")
                    }
                }
            }
        }
    }

    override fun saveState(): Parcelable? {
        val state = Bundle()
        if (savedStates.isNotEmpty()) {
            val states: Array<SavedState?> = arrayOfNulls(savedStates.size)
            savedStates.toArray<Fragment.SavedState?>(states)
            state.putParcelableArray("states", states)
        }
        // Only fragments that are currently added are stored, each under "f" followed by its page
        // index.
        for (i in fragments.indices) {
            val fragment = fragments.getOrNull(i)
            if (fragment?.isAdded == true) {
                val key = "f$i"
                fragmentManager.putFragment(state, key, fragment)
            }
        }
        return state
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // A non-Fragment object clears the primary page. The old primary is hidden and dropped to
        // STARTED, and the new one is shown and raised to RESUMED.
        val fragment = obj as? Fragment
        if (fragment !== primaryFragment) {
            primaryFragment?.run {
                setMenuVisibility(false)
                userVisibleHint = false
                setMaxLifecycle(this, Lifecycle.State.STARTED)
            }
            fragment?.run {
                setMenuVisibility(true)
                userVisibleHint = true
                setMaxLifecycle(this, Lifecycle.State.RESUMED)
            }
            primaryFragment = fragment
        }
    }

    /**
     * Nothing is needed here, because the transaction is created lazily by the first call that
     * changes a fragment.
     */
    override fun startUpdate(container: ViewGroup) {}

    companion object {
        private const val DEBUG = false
        private const val TAG = "FragmentLoopState"
        private var repeatFactor = 1000
    }
}
