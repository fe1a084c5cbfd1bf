/*
 * A ViewPager adapter that fakes endless scrolling by reporting pageCount times LOOP_COUNT pages
 * and folding every pager position back onto a real item index with modulo. Subclasses fill the
 * item list in populatePagerItems during construction. Fragments are built from each item's class
 * through the FragmentManager's factory, configured by setupFragment and cached in activeFragments
 * by real index. instantiateItem, destroyItem and setPrimaryItem queue adds, removals and
 * lifecycle caps on one shared pending transaction, which finishUpdate commits and flushes.
 * saveState and restoreState carry removed fragments' saved states and added fragments under
 * "f"-prefixed keys.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import logging.AppLogger
import java.lang.ref.WeakReference

/**
 * 아이템 갯수에 따른 무한 루프 스크롤을 제공하는 {@link Fragment} 기반의 PagerAdapter입니다.
 *
 * 생성한 클래스는 <code>ViewPager</code>에 장착합니다.
 */
abstract class FragmentLoopStatePagerAdapter(
    protected val context: Context,
    fm: FragmentManager
) : PagerAdapter() {

    companion object {
        private const val TAG = "FragmentLoopState"
        /**
         * Multiplier for the reported page count; with 3 items getCount returns 3000.
         */
        private const val LOOP_COUNT = 1000
    }

    /**
     * 아이템 목록
     */
    val pagerItems by lazy {
        arrayListOf<LoopPagerItem>()
    }
    private val contextWrap by lazy { WeakReference(context) }

    /**
     * 프래그먼트 매니저
     */
    private val fragmentManager = fm

    /**
     * 트랜젝션 관리자
     */
    private var currentTransaction: FragmentTransaction? = null

    /**
     * 아이템에 넣는 아이템의 프래그먼트들의 상태를 저장
     */
    private val savedStates by lazy { ArrayList<Fragment.SavedState?>() }

    /**
     * 프래그먼트를 관리하는 맵 <code>해쉬맵</code>
     */
    private val activeFragments = hashMapOf<Int, Fragment>()

    /**
     * 현재 프래그먼트를 관리
     */
    private var currentPrimaryFragment: Fragment? = null

    /**
     * 아이템의 갯수를 반환합니다.
     */
    val pageCount: Int
        get() = pagerItems.size

    /**
     * A real index in 0 until pageCount, set through setCurrentPosition; destroyItem keeps this
     * page and its two wrap-around neighbours alive.
     */
    private var currentPosition: Int = 0

    /**
     * Runs while the base class is being constructed, so populatePagerItems is called before a
     * subclass's own property initializers have run.
     */
    init {
        initialize()
    }

    /**
     * Removes fragments already held by the manager whose class relates to any item's class, so
     * old instances are not kept beside new ones. Each match gets its own transaction, committed
     * allowing state loss.
     */
    private fun removeStaleFragments() {
        val existingFragments = fragmentManager.fragments
        if (existingFragments.isEmpty()) return
        existingFragments.forEach { fragment ->
            pagerItems.forEach { pagerItem ->
                pagerItem.fragmentClass?.let { fragmentClass ->
                    if (fragment::class.java.isAssignableFrom(fragmentClass)) {
                        fragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
        // Empties the cache so instantiateItem creates fresh fragments for every index.
        activeFragments.clear()
    }

    /**
     * Items must be populated first, because stale fragments are matched against the items'
     * classes.
     */
    private fun initialize() {
        populatePagerItems(pagerItems)
        removeStaleFragments()
    }

    /**
     * Opens the shared transaction on first use; the cap takes effect only when finishUpdate
     * commits it.
     */
    private fun setMaxLifecycle(fragment: Fragment, state: Lifecycle.State) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        currentTransaction?.setMaxLifecycle(fragment, state)
    }

    /**
     * 무한루프로 돌 수 있는 아이템을 등록합니다.
     * @param pageItem 아이템
     */
    protected fun addPagerItem(pageItem: LoopPagerItem) {
        pagerItems.add(pageItem)
    }

    /**
     * 프래그먼트를 생성합니다.
     *
     * @param position 아이템 목록의 위치
     * @return 스크롤이 되는 {@link Fragment}
     */
    protected open fun createFragment(position: Int): Fragment? {
        // getOrNull makes an out-of-range position give null instead of throwing.
        val pagerItem = pagerItems.getOrNull(position)?.fragmentClass?.name
        // Any exception from instantiation or the item's initializer is turned into null, as is a
        // context that has been garbage-collected.
        return runCatching {
            contextWrap.get()?.let {
                if (pagerItem != null) {
                    fragmentManager
                        .fragmentFactory
                        .instantiate(it.classLoader, pagerItem)
                        .also { fragment ->
                            pagerItems.getOrNull(position)?.fragmentInitializer?.invoke(fragment)
                        }
                } else {
                    null
                }
            }
        }.getOrElse { null }
    }

    /**
     * 아이템을 추가합니다.
     * @param pagerItems 아이템 목록
     */
    protected abstract fun populatePagerItems(pagerItems: ArrayList<LoopPagerItem>)

    /**
     * {@link Fragment}의 값을 설정
     * @param position 포지션
     * @param fragment {@link Fragment}
     */
    protected abstract fun setupFragment(position: Int, fragment: Fragment)

    /**
     * {@inheritDoc}
     */
    override fun destroyItem(container: ViewGroup, realPosition: Int, obj: Any) {
        // Placeholder Views returned by instantiateItem are not fragments and are ignored here.
        if (obj !is Fragment) return

        val count = pageCount
        val position = realPosition % count
        // Neighbours wrap around: with count 3 and currentPosition 0, prevPosition is 2 and
        // nextPosition is 1.
        val prevPosition = if (currentPosition - 1 >= 0) currentPosition - 1 else count - 1
        val nextPosition = if (currentPosition + 1 < count) currentPosition + 1 else 0

        // Only pages outside the current page, its neighbours and the primary fragment are torn
        // down. With count 5 and current 2, indices 1, 2 and 3 survive and index 4 is removed.
        if (currentPrimaryFragment != obj && currentPosition != position &&
            prevPosition != position && nextPosition != position
        ) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction()
            }
            AppLogger.log("Removing item # $position: f=$obj v=${obj.view}")

            // Pads the list with nulls so that index position can be written.
            while (savedStates.size <= position) {
                savedStates.add(null)
            }
            // A saved state is captured only for fragments that are added; otherwise the slot is
            // cleared to null.
            savedStates[position] =
                if (obj.isAdded) fragmentManager.saveFragmentInstanceState(obj) else null
            activeFragments.remove(position)
            // The removal is only queued; it runs when finishUpdate commits.
            currentTransaction?.remove(obj)
        }
    }

    /**
     * 프래그먼트를 가져옴
     * @param position 아이템 목록의 위치
     * @return 포지션의 프래그먼트
     */
    fun getCurrentFragment(position: Int): Fragment? {
        // The key is the real item index, not the pager position.
        return activeFragments[position]
    }

    /**
     * {@inheritDoc}
     */
    override fun finishUpdate(container: ViewGroup) {
        // After committing, executePendingTransactions makes the queued adds and removals take
        // effect before this call returns.
        if (currentTransaction != null) {
            currentTransaction?.commitAllowingStateLoss()
            currentTransaction = null
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * 편의상 제공되는 메소드
     * 동작은 {@link #getCurrentFragment(int)}와 같습니다.
     * @param position 아이템 목록의 위치
     * @return 포지션의 프래그먼트
     * @deprecated 대신에{@link #getCurrentFragment(int)} 를 사용하세요.
     */
    @Deprecated("use getCurrentFragment", ReplaceWith("getCurrentFragment(position)"))
    fun getFragment(position: Int): Fragment? {
        return activeFragments[position]
    }

    /**
     * 전체의 아이템의 갯수를 스크롤을 위해서 핵을 씁니다.
     * 따라서, {@link #getPageCount()} 보다 여기서 반환하는 값이 많습니다.
     * {@inheritDoc}
     */
    override fun getCount(): Int {
        // With 4 items this returns 4000, letting the pager scroll far in either direction from a
        // middle position.
        return pageCount * LOOP_COUNT
    }

    /**
     * {@link #createFragment(int)}으로 위임합니다.
     * @param position 아이템 목록의 위치
     * @return 포지션의 해당된 프래그먼트를 반환합니다.
     */
    fun getItem(position: Int): Fragment? {
        // setupFragment runs only when createFragment produced a fragment.
        return createFragment(position)?.apply {
            setupFragment(position, this)
        }
    }

    fun getPagerItem(position: Int): LoopPagerItem? {
        return pagerItems.getOrNull(position)
    }

    /**
     * {@inheritDoc}
     * 실제로 스크롤시에 들어오는 부분
     */
    override fun instantiateItem(container: ViewGroup, realPosition: Int): Any {
        // Folds the pager position onto an item: with 3 items, realPosition 1501 gives 1501 % 3 =
        // 1. A cached fragment is returned, so each real index has at most one live fragment.
        val position = realPosition % pageCount
        activeFragments[position]?.let {
            return it
        }

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }

        getItem(position)?.also { fragment ->
            AppLogger.log("Adding item #$position: f=$fragment")
            // Reapplies the state that destroyItem saved for this index, if any.
            savedStates.getOrNull(position)?.let {
                fragment.setInitialSavedState(it)
            }

            // New fragments start hidden; setPrimaryItem makes the selected one visible.
            fragment.menuVisibility = false
            fragment.userVisibleHint = false

            activeFragments[position] = fragment
            currentTransaction?.add(container.id, fragment)

            // Non-primary pages are capped at STARTED; only setPrimaryItem raises a fragment to
            // RESUMED.
            setMaxLifecycle(fragment, Lifecycle.State.STARTED)

            return fragment
        }

        // When no fragment could be created, a detached empty View is returned instead.
        return View(container.context)
    }

    /**
     * {@inheritDoc}
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).view == view
    }

    /**
     * 아이템을 제거하고, 생성된 프래그먼트가 있으면 함께 제거합니다.
     * @param pageItem 아이템
     */
    protected fun removePagerItem(pageItem: LoopPagerItem) {
        // The index is read before removal so that the cached fragment at that index can be found.
        // It is then removed immediately with commitNow.
        val realPosition = pagerItems.indexOf(pageItem)
        pagerItems.remove(pageItem)
        activeFragments[realPosition]?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            activeFragments.remove(realPosition)
        }
    }

    /**
     * set current index in ViewPager Currently, current index is always less
     * than pageCount
     *
     * @param position position
     */
    fun setCurrentPosition(position: Int) {
        // Normalises a pager position to a real index, for example 1501 with 3 items gives 1.
        this.currentPosition = position % pageCount
    }

    /**
     * {@inheritDoc}
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        (state as? Bundle)?.apply {
            classLoader = loader

            // Entries that are not SavedState are added as null, which keeps each slot aligned
            // with its item index.
            val parcelables = getParcelableArray("states")
            savedStates.clear()
            activeFragments.clear()
            parcelables?.forEach { parcelable ->
                (parcelable as? Fragment.SavedState).let { savedFragment ->
                    savedStates.add(savedFragment)
                }
            }

            // Keys have the form "f<index>", as written by saveState. The text after the prefix is
            // parsed as the real index.
            keySet().forEach { key ->
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    // A fragment the manager cannot restore is logged and skipped.
                    try {
                        val fragment = fragmentManager.getFragment(this, key)
                        if (fragment != null) {
                            fragment.menuVisibility = false
                            activeFragments[index] = fragment
                        } else {
                            Log.w(TAG, "Bad fragment at key " + key)
                        }
                    } catch (e: IllegalStateException) {
                        Log.w(TAG, "Bad fragment at key " + key)
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun saveState(): Parcelable? {
        val state = Bundle()
        // The array is written only when non-empty; restoreState treats a missing array as no
        // states.
        if (!savedStates.isEmpty()) {
            savedStates.toTypedArray().let { savedFragment ->
                state.putParcelableArray("states", savedFragment)
            }
        }
        activeFragments.forEach { entry ->
            val value = entry.value
            // Only added fragments can be stored in the bundle; index 2 is stored under "f2".
            if (value.isAdded) {
                val key = "f" + entry.key
                fragmentManager.putFragment(state, key, value)
            }
        }
        return state
    }

    /**
     * {@inheritDoc}
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as? Fragment
        // Compared by identity. The old primary is hidden and capped at STARTED, and the new one
        // is shown and allowed to reach RESUMED. Both caps go on the shared transaction.
        if (fragment !== currentPrimaryFragment) {
            currentPrimaryFragment?.apply {
                menuVisibility = false
                userVisibleHint = false
                setMaxLifecycle(this, Lifecycle.State.STARTED)
            }
            fragment?.apply {
                menuVisibility = true
                userVisibleHint = true
                setMaxLifecycle(this, Lifecycle.State.RESUMED)
            }
            this.currentPrimaryFragment = fragment
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun startUpdate(container: ViewGroup) {
    }

}
