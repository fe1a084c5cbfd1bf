package com.ebay.kr.welmetec.search.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.pricing.model.PriceRange
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.response.common.FilterSetModel
import com.ebay.kr.welmetec.search.model.ShipType
import com.ebay.kr.welmetec.search.model.WelmeTecFilterShippingModel
import listener.OnFilterListener

/**
 * The smile delivery result's filter drawer. It puts itself into the screen's [DrawerLayout] as
 * the right-hand drawer and shows the result's filter set: free shipping, a keyword within the
 * result (search result pages only), a price range, the categories and the brands. Each choice is
 * handed to the [OnFilterListener], which changes the search and reloads; the header's buttons
 * close the drawer and reset the filters.
 */
class WelmeTecWidget(
    private val activity: Activity,
    drawerLayout: DrawerLayout,
) : ScrollView(activity) {

    private var onFilterListener: OnFilterListener? = null
    private var pageType: PageType = PageType.SRP

    private val density = activity.resources.displayMetrics.density
    private val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val minPriceInput = priceInput("최소")
    private val maxPriceInput = priceInput("최대")
    private val keywordInput = EditText(activity).apply {
        isSingleLine = true
        hint = "결과 내 검색"
    }

    init {
        setBackgroundColor(Color.WHITE)
        isFillViewport = true
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        drawerLayout.addView(
            this,
            DrawerLayout.LayoutParams((300 * density).toInt(), DrawerLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT),
        )
    }

    /** The page the drawer filters: only a search result page offers the keyword within it. */
    fun initialize(activity: Activity, pageType: PageType) {
        this.pageType = pageType
    }

    fun setOnFilterListener(listener: OnFilterListener?) {
        onFilterListener = listener
    }

    /**
     * Shows [filterSet] with the free shipping choice [isFreeDelivery], the dawn delivery choice
     * [isDawnDelivery] (kept on the filter set) and the price range the search uses now (0 is no
     * bound). A null filter set leaves only the header, shipping and price.
     */
    fun bindFilter(filterSet: FilterSetModel?, isFreeDelivery: Boolean, isDawnDelivery: Boolean, priceRange: PriceRange) {
        filterSet?.isFreeDelivery = isFreeDelivery
        filterSet?.isDawnDelivery = isDawnDelivery
        content.removeAllViews()
        content.addView(header())

        content.addView(title("배송"))
        content.addView(CheckBox(activity).apply {
            text = "무료배송"
            isChecked = isFreeDelivery
            setOnCheckedChangeListener { _, checked ->
                onFilterListener?.onSearchItemByShippingType(WelmeTecFilterShippingModel(ShipType.SHIP_TYPE_FREE, checked))
            }
        })

        if (pageType == PageType.SRP) {
            content.addView(title("결과 내 검색"))
            content.addView(row(keywordInput, button("검색") {
                val words = keywordInput.text.toString().split(" ").filter { it.isNotBlank() }
                if (words.isNotEmpty()) {
                    onFilterListener?.onSearchItemByKeyword(ArrayList(words))
                    keywordInput.setText("")
                }
            }))
        }

        content.addView(title("가격"))
        minPriceInput.setText(priceRange.minPrice?.toLong()?.takeIf { it > 0 }?.toString() ?: "")
        maxPriceInput.setText(priceRange.maxPrice?.toLong()?.takeIf { it > 0 }?.toString() ?: "")
        content.addView(row(minPriceInput, maxPriceInput, button("적용") {
            val min = minPriceInput.text.toString().toLongOrNull() ?: 0L
            val max = maxPriceInput.text.toString().toLongOrNull() ?: 0L
            onFilterListener?.onSearchItemByPriceRange(max, min)
        }))

        filterSet?.categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            content.addView(title("카테고리"))
            categories.forEach { category ->
                content.addView(TextView(activity).apply {
                    text = category.name
                    isSelected = category.isSelected
                    setTypeface(null, if (category.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    setPadding(pad(16), pad(10), pad(16), pad(10))
                    setOnClickListener { onFilterListener?.onSearchItemByCategoryCode(category) }
                })
            }
        }

        filterSet?.brands?.takeIf { it.isNotEmpty() }?.let { brands ->
            content.addView(title("브랜드"))
            brands.forEach { brand ->
                content.addView(CheckBox(activity).apply {
                    text = brand.name
                    isChecked = brand.isSelected
                    setOnCheckedChangeListener { _, checked ->
                        brand.isSelected = checked
                        onFilterListener?.onSearchItemByBrandCode(if (checked) 1 else 2, brand)
                    }
                })
            }
        }
    }

    /** Clears what the user typed in the drawer; the next bind shows the reset search. */
    fun resetFilter() {
        keywordInput.setText("")
        minPriceInput.setText("")
        maxPriceInput.setText("")
    }

    private fun header(): View = row(
        TextView(activity).apply {
            text = "필터"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            setTypeface(null, Typeface.BOLD)
        },
        button("초기화") { onFilterListener?.onResetSearch() },
        button("닫기") { onFilterListener?.onCloseFilter() },
    )

    private fun title(text: String): View = TextView(activity).apply {
        this.text = text
        setTypeface(null, Typeface.BOLD)
        setPadding(pad(16), pad(16), pad(16), pad(6))
    }

    private fun priceInput(hint: String) = EditText(activity).apply {
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_NUMBER
        this.hint = hint
    }

    private fun button(text: String, onClick: () -> Unit) = Button(activity).apply {
        this.text = text
        setOnClickListener { onClick() }
    }

    private fun row(vararg views: View): View = LinearLayout(activity).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(pad(12), 0, pad(12), 0)
        views.forEachIndexed { i, view ->
            // The inputs are kept from bind to bind: one leaves the row of the last bind first.
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, if (i == 0) 2f else 1f))
        }
    }

    private fun pad(dp: Int) = (dp * density).toInt()
}
