/*
 * Holds the state of one filter section header: its title, the selection text shown for it, and a
 * queue of child rows not yet displayed. initChild must run before children are queued, since it
 * creates the synchronized invisibleChildren list. getNewlyDisplayChildData then pages rows out of
 * that queue in batches of displayChildCount. initChildData scans the raw children to record
 * code-to-name pairs and to build selectedValue, whose form depends on inputTextType, so that type
 * should be set first.
 */
package com.ebay.kr.welmetec.search.model

import android.content.Context
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.search.widget.WelmeTecFilterView
import java.util.ArrayList
import java.util.Collections

class WelmeTecFilterHeaderModel : ListItem<WelmeTecFilterHeaderModel> {
    /**
     * APPEND keeps several comma-separated selections and toggles each one; REPLACE keeps only the
     * latest.
     */
    enum class INPUT_TEXT_TYPE {
        APPEND,
        REPLACE
    }

    var title: String? = null // 헤더 제목

    /**
     * Rows waiting to be handed to the list; stays null until initChild runs.
     */
    var invisibleChildren: MutableList<ListItem<*>>? = null

    private val categoryMap = hashMapOf<String?, String?>()

    private var displayChildCount: Int = WelmeTecFilterHeaderModel.DEFAULT_DISPLAY_CHILD_COUNT
    val childCount
        get() = invisibleChildren?.size ?: 0

    /**
     * Takes up to displayChildCount rows off the front of the queue and removes them, so each call
     * returns the next batch. For example, 25 hidden rows with a count of 10 yield 10, then 10,
     * then 5, then an empty list. Holding the list's lock keeps the copy and the removal together.
     */
    fun getNewlyDisplayChildData(): List<ListItem<*>> {
        return invisibleChildren?.let { childrens ->
            synchronized(childrens) {
                val displayChildren = childrens.subList(0, minOf(childrens.size, displayChildCount))
                    .toList()
                childrens.removeAll(displayChildren)
                displayChildren.toList()
            }
        } ?: listOf()
    }

    fun setDisplayChildCount(displayCount: Int) {
        this.displayChildCount = displayCount
    }

    /**
     * Clears the existing list when there is one, so anyone holding it sees it emptied, and resets
     * the batch size to the default.
     */
    fun initChild() {
        invisibleChildren
            ?.apply { this.clear() }
            ?: run {
                invisibleChildren = Collections.synchronizedList(arrayListOf<ListItem<*>>())
            }
        setDisplayChildCount(WelmeTecFilterHeaderModel.DEFAULT_DISPLAY_CHILD_COUNT)
    }

    /**
     * A null list clears selectedValue, while an empty one leaves it as it was. Selected children
     * go through setSelectValue, so with APPEND several selections are joined, and with no
     * inputTextType nothing is stored.
     */
    fun initChildData(elementList: ArrayList<out ListItem<*>>?) {
        elementList?.forEach {
            (it as? WelmeTecFilterChildModel)?.let { child ->
                // displayType 이 0이 아닌 하위 항목은 맵에 임시 저장해둔다.
                if (child.displayType != 0) {
                    categoryMap[child.code] = child.name
                }

                if (child.isSelected) {
                    setSelectValue(child.name)
                }
            }
        } ?: run {
            selectedValue = null
        }
    }

    override fun isContentsSame(model: WelmeTecFilterHeaderModel): Boolean {
        return super.isContentsSame(model)
    }

    var headerType: WelmeTecFilterView.FilterHeaderType? = null
    var inputTextType: INPUT_TEXT_TYPE? = null // 카테고리 및 브랜드 선택 값 입력 형태
    var selectedValue: String? = null // 선택 값

    var isExpand: Boolean = false // 하위 항목을 펼친 상태 값
    var canDeleteSelectedValue = false // 카테고리 및 브랜드 선택 값 삭제 가능 유무

    fun setSelectValue(selectValue: String?) {
        when (inputTextType) {
            INPUT_TEXT_TYPE.APPEND -> {
                // When the stored value is null or empty, the new value starts the text.
                if (this.selectedValue?.isNotEmpty() != true) {
                    this.selectedValue = selectValue
                } else {
                    // Toggle example: a stored "A, B" with selectValue "A" becomes "B"; with "C"
                    // it becomes "A, B, C".
                    val storedValue = this.selectedValue?.split(SELECTED_VALUE_DIVIDER)
                    if (storedValue?.contains(selectValue) == true) {
                        val removeArray = storedValue.filter { it != selectValue }
                        this.selectedValue = removeArray.joinToString(SELECTED_VALUE_DIVIDER)
                    } else {
                        this.selectedValue += SELECTED_VALUE_DIVIDER + selectValue
                    }
                }
            }

            INPUT_TEXT_TYPE.REPLACE -> {
                this.selectedValue = selectValue
            }

            // If no input type is set, the selection is ignored.
            null -> {}
        }
    }

    /**
     * Only codes of children with a nonzero displayType are in the map, so any other code looks up
     * null, which under REPLACE clears the selection.
     */
    fun setSelectedCategory(categoryCode: String?) {
        setSelectValue(this.categoryMap[categoryCode])
    }

    /**
     * Any other header type keeps the previous title.
     */
    fun setType(context: Context, headerType: WelmeTecFilterView.FilterHeaderType?) {
        this.headerType = headerType
        if (headerType == WelmeTecFilterView.FilterHeaderType.CATEGORY) {
            title = context.getString(R.string.welmetec_category)
        } else if (headerType == WelmeTecFilterView.FilterHeaderType.BRAND) {
            title = context.getString(R.string.welmetec_brand)
        } else if (headerType == WelmeTecFilterView.FilterHeaderType.PRICE_RANGE) {
            title = context.getString(R.string.welmetec_smile_price)
        }
    }

    /**
     * The hidden-children list and the code map are compared by content, while title and
     * displayChildCount play no part in the check.
     */
    override fun isItemsSame(target: WelmeTecFilterHeaderModel): Boolean {
        return this.inputTextType == target.inputTextType
                && this.headerType == target.headerType
                && this.invisibleChildren == target.invisibleChildren
                && this.categoryMap == target.categoryMap
                && this.selectedValue == target.selectedValue
                && this.isExpand == target.isExpand
                && this.canDeleteSelectedValue == target.canDeleteSelectedValue
    }

    companion object {
        const val DEFAULT_DISPLAY_CHILD_COUNT = 10
        /**
         * Passing this value to setDisplayChildCount makes the next getNewlyDisplayChildData call
         * return every remaining row.
         */
        const val MAX_DISPLAY_CHILD_COUNT = Int.MAX_VALUE
        private const val SELECTED_VALUE_DIVIDER = ", "
    }
}
