/*
 * An image button for item cards. On creation it shows the cart icon tinted gray900 over the cart
 * button background, centered, with about 6dp of padding on every side.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.benchmarkable.AppResources

internal class ItemCardCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageButton(context, attrs, defStyle) {

    //그레이900 색상은 처음 사용할 때 Lazy 초기화한다.
    private val gray900Lazy = lazy {
        ContextCompat.getColor(context, AppResources.ColorResources.gray900)
    }
    private val gray900 get() = gray900Lazy.value

    init {
        setImageResource(AppResources.DrawableResources.cart_icon)

        // Reading gray900 here resolves the lazy color while the button is being built.
        setColorFilter(gray900)
        background = ContextCompat.getDrawable(context, AppResources.DrawableResources.cart_button_background)
        scaleType = ImageView.ScaleType.CENTER_INSIDE

        isSelected = false

        // Converts 6dp to pixels using the system density and truncates the result, so at density
        // 2.75 this gives 16 px.
        val cartIconPadding = (6 * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(cartIconPadding, cartIconPadding, cartIconPadding, cartIconPadding)
    }
}
