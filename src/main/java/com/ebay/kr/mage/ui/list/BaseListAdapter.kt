package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.ebay.kr.mage.common.CommonConfig
import com.ebay.kr.mage.lifecycle.LifeCycleListener
import com.ebay.kr.mage.lifecycle.LifeCycleManager
import logging.AppLogger
import model.ItemViewTypeProvider
import java.lang.ref.WeakReference

/**
 * 다양한 형식의 Data Item을 Cell로 바인딩 해 주는 Adapter입니다.
 * 여러 개의 Cell을 구성하려면 [BaseListAdapter.addItemViewType] 를 이용하면 됩니다.
 * 경우에 따라 [BaseListAdapter.getView]를 재정의하여 개별 Data Item마다 Cell을 다르게 구성할 수 있습니다.
 *
 * @param T List에 표현될 Data Item의 자료형.
 * @see BaseListCell
 * @see BaseListAdapter.addItemViewType
 */
abstract class BaseListAdapter<T> @JvmOverloads constructor(context: Context, useBaseModel: Boolean = true) : BaseAdapter(), LifeCycleListener {

    /**
     * Must be set before addLifeCycleListener, which throws while it is null.
     * forwardLifeCycleListener does nothing while it is null.
     */
    var lifeCycleManager: LifeCycleManager? = null

    /**
     * Cell 내 View 클릭 시 사용되는 리스너입니다.
     */
    interface OnCellClickListener {
        fun onCellClick(v: View, parent: BaseListCell<*>)
    }

    /**
     * Cell 메세지 사용되는 리스너입니다.
     */
    interface OnCellMessageListener {
        fun onCellMessage(what: Int, message: Any?, parent: BaseListCell<*>)
    }

    protected abstract fun initialize()

    private var parallaxCellClass: Class<*>? = null
    private var parallaxCellUseFadeAlpha = false
    private var parallaxCellWorkOnVisiblePosition = false
    /**
     * Held weakly so the adapter does not keep a discarded cell alive. It points only to the most
     * recently created parallax cell.
     */
    private var lastParallaxCellRef: WeakReference<BaseListCell<*>?>? = null

    fun getLastParallaxCell(): BaseListCell<*>? {
        return lastParallaxCellRef?.get()
    }

    /**
     * Parallax Effect를 적용할 Cell을 Register합니다.
     */
    fun setParallaxCell(parallaxCellClass: Class<*>, useFadeAlpha: Boolean,
                        isWorkOnVisiblePosition: Boolean = false) {
        this.parallaxCellClass = parallaxCellClass
        this.parallaxCellUseFadeAlpha = useFadeAlpha
        this.parallaxCellWorkOnVisiblePosition = isWorkOnVisiblePosition
    }

    /**
     * Parallax Cell이 Register되어 있는지 반환합니다.
     */
    fun hasParallaxCell(): Boolean {
        return parallaxCellClass != null
    }

    /**
     * lifeCycleManager가 관리할 객체들에게 BaseListAdapter의 Life Cycle을 forwarding 하기 위해 사용합니다.
     */
    fun forwardLifeCycleListener(listener: LifeCycleListener) {
        lifeCycleManager?.addListener(listener)
    }

    /**
     * lifeCycleManager에 리스너를 등록합니다.
     * @throws NullPointerException lifeCycleManager가 설정되지 않은 경우 발생합니다.
     */
    fun addLifeCycleListener(listener: LifeCycleListener) {
        val manager = lifeCycleManager ?: throw NullPointerException("setLifeCycleManager() must set.")
        manager.addListener(listener)
    }

    /**
     * View Type viewClass를 Adapter에 Register합니다.
     * @throws NullPointerException ViewClass가 Null일 경우 발생합니다.
     */
    @JvmOverloads
    fun addItemViewType(type: Int, viewClass: Class<*>?, isParallaxCell: Boolean = false,
        parallaxCellUseFadAlpha: Boolean = false, parallaxCellWorkOnVisiblePosition: Boolean = false) {
        if (viewClass == null)
            throw NullPointerException("ViewClass must be not null.")

        // Registering the same type number again replaces the earlier class.
        viewClassesByType[type] = viewClass

        if (isParallaxCell) {
            setParallaxCell(viewClass, parallaxCellUseFadAlpha, parallaxCellWorkOnVisiblePosition)
        }
    }

    /**
     * Data Item inst와 Cell viewClass를 Adapter에 Register합니다.
     *
     * @param itemClass Cell에 표현할 Data Item의 [Class]
     * @param viewClass Data Item을 표현할 [BaseListCell]의 [Class]
     * @param isParallaxCell Parallax효과를 적용할 Cell의 여부.
     * @param parallaxCellUseFadAlpha Parallax효과 적용 시 Cell의 alpha값을 변경할 것인지에 대한 여부.
     * @param parallaxCellWorkOnVisiblePosition Parallax효과 적용 시 최상위 뷰의 위치를 현재 보여지는 Cell위로
     *                                          오도록 할 것인지에 대한 여부. (Cell 포지션이 화면에 보이도록)
     * @throws NullPointerException ItemClass 또는 ViewClass가 Null일 경우 발생합니다.
     */
    @JvmOverloads
    fun addItemViewType(itemClass: Class<*>?, viewClass: Class<*>?, isParallaxCell: Boolean = false,
         parallaxCellUseFadAlpha: Boolean = false, parallaxCellWorkOnVisiblePosition: Boolean = false) {
        if (itemClass == null || viewClass == null) {
            throw NullPointerException("ItemClass and ViewClass must be not null.")
        }

        itemClasses.add(itemClass)
        // The new type is the current map size, so two calls give types 0 and 1. These equal the
        // itemClasses indexes that getItemViewType returns, which holds only while types come from
        // this overload alone.
        viewClassesByType[viewClassesByType.size] = viewClass

        if (isParallaxCell) {
            setParallaxCell(viewClass, parallaxCellUseFadAlpha, parallaxCellWorkOnVisiblePosition)
        }
    }

    /**
     * Cell 클릭 리스너.
     */
    fun setCellClickListener(listener: (v: View, parent: BaseListCell<*>) -> Unit) {
        cellClickListener = CellClickListenerWrapper(listener)
    }

    /**
     * ListCell에 표시할 데이터를 관리하기 위해 사용합니다.
     */
    var dataList = ArrayList<T>()
        set(value) {
            // Only replacing the list notifies the view. Changes made inside the current list need
            // their own notifyDataSetChanged.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Data Item과 Cell을 매핑하기 위해 사용합니다.
     */
    private val itemClasses = ArrayList<Class<*>>()
    private val viewClassesByType = HashMap<Int, Class<*>>()

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): T {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The ID is the position, so IDs are not stable when items move.
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        // Every type returned by getItemViewType must be below this count. getView checks this
        // before creating a cell.
        return viewClassesByType.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val iVtp = item as? ItemViewTypeProvider

        // base model 클래스가 ItemViewTypeProvider라면 ViewType 정보를 이용해 처리
        if (iVtp != null && useBaseModel && iVtp.getViewType() != -1) {
            // A provider's own type wins only when useBaseModel is on and the type is not -1.
            return iVtp.getViewType()
        }
        // ViewType으로 관리되는 아이템 리스트
        itemClasses.forEachIndexed { index, cls ->
            if (item != null && cls == item::class.java) {
                // The match is on the exact runtime class, so subclasses of a registered item
                // class find no cell.
                return index
            }
        }
        // -1 means no cell is registered. getView then returns an empty LinearLayout.
        return -1
    }

    override fun getView(position: Int, view: View?, group: ViewGroup?): View? {
        @Suppress("UNCHECKED_CAST")
        var createdView: BaseListCell<T>? = view as? BaseListCell<T>
        // Cell 생성
        if (createdView == null && group != null) {
            val type = getItemViewType(position)
            // Unknown types get an empty placeholder so the list still renders.
            if (type == -1 || type >= viewTypeCount) {
                return LinearLayout(group.context)
            }
            try {
                // Cell classes need a constructor that takes only a Context, because they are
                // created reflectively.
                val constructor = viewClassesByType[type]?.getDeclaredConstructor(Context::class.java)
                val instance = constructor?.newInstance(group.context)

                if (instance is BaseListCell<*>) {
                    // Cell 클래스는 BaseListCell을 상속하고 있어야 합니다.
                    @Suppress("UNCHECKED_CAST")
                    val cell = instance as BaseListCell<T>
                    createdView = cell
                    // The adapter reference lets the cell fall back to the adapter's click and
                    // message listeners and its fade setting.
                    cell.setAdapter(this)
                    cell.inflateContent(group.context)

                    // The parallax cell is matched by class. A recycled view keeps the parallax
                    // setup it got when it was created.
                    if (viewClassesByType[type] == parallaxCellClass) {
                        // 이 Cell은 Parallax 효과를 적용합니다.
                        cell.setParallaxCell(true, parallaxCellUseFadeAlpha,
                                             parallaxCellWorkOnVisiblePosition)
                        lastParallaxCellRef = WeakReference<BaseListCell<*>?>(cell)
                    }
                }
            } catch (e: Exception) {
                // Debug builds crash on creation errors. Other builds log the error and continue
                // with no cell, which leads to the message below.
                if (CommonConfig.isDebug()) {
                    throw RuntimeException(e)
                }
                e.printStackTrace()
            }
        }
        val item = getItem(position)
        // Cell 바인딩
        if (createdView != null) {
            try {
                createdView.setData(item, position)
            } catch (e: Exception) {
                if (CommonConfig.isDebug()) {
                    throw RuntimeException(e)
                }
                e.printStackTrace()
            }
        } else {
            val msg = "you must add addItemViewType() or override getView()"
            if (CommonConfig.isDebug()) {
                throw RuntimeException(msg)
            } else {
                AppLogger.e(msg)
            }
        }
        // Can be null when no cell could be created, or when no parent was given and no view was
        // reused.
        return createdView
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    var useBaseModel = false

    var cellClickListener: OnCellClickListener?= null
    var cellMessageListener: OnCellMessageListener?= null

    /**
     * 지연 이미지 효과를 적용할 것인지에 대한 여부를 지정합니다.
     */
    /**
     * 지연 이미지 효과를 적용할 것인지에 대한 여부를 반환합니다.
     */
    var useFadeImageAnimation = true

    /**
     * OnCellClickListener를 구현한 클래스로 새로운 OnCellClickListener를 만들기 위해 사용합니다.
     */
    class CellClickListenerWrapper(private val listener: (v: View, parent: BaseListCell<*>) -> Unit) : OnCellClickListener {
        override fun onCellClick(v: View, parent: BaseListCell<*>) {
            listener(v, parent)
        }
    }

    /**
     * This block comes after all property initializers. Moving it above useBaseModel would let the
     * false initializer overwrite the constructor value. initialize() runs before subclass
     * properties are initialized.
     */
    init {
        this.useBaseModel = useBaseModel
        initialize()
    }

}
