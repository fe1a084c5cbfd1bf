/*
 * Builds a thumbnail view that reads its type, size and ad badge value from XML attributes into a
 * ThumbnailData and binds it. Each size maps to a tag width in pixels, taken from the system
 * display density. Later setters either write one binding variable directly or copy the current
 * ThumbnailData and rebind it through setDataBinding. setDataBinding also stretches the image to
 * full width for fillWidth. Attributes are required, so the view can only be built from XML or
 * with an explicit AttributeSet.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.view2.BaseCardView
import app.ui.binding2.ThumbnailBindingBase
import com.ralmelix.gds.R
import com.ralmelix.gds.component.model.ThumbnailViewData
import app.databinding2.AttrIdArrays
import viewdata.ThumbnailData

/**
 * [Thumbnail]은 이미지를 표현하는데 사용한다.
 */
class Thumbnail constructor(context: Context, attrs: AttributeSet?) :
    BaseCardView(context, attrs, 0, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The binding is inflated on first access and attached to this view. The first access is the
     * setThumbnail_ad_badge_type call in init.
     */
    override val binding: ThumbnailBindingBase by lazy {
        DataBindingUtil.inflate<ThumbnailBindingBase>(LayoutInflater.from(context), R.layout.gds_badge_thumbnail, this, true)
    }

    init {
        if (attrs == null) {
            throw IllegalArgumentException("Must have to pass the attributes")
        }
        // xml 에서 지정된 어트리뷰트를 가져온다.
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.ATTR_GROUP_E, 0, 0)
        a.apply {
            // Indices 7, 6 and 5 are positions in ATTR_GROUP_E. Type defaults to the first
            // constant, size to the second constant (ordinal 1), and the badge value to -1.
            val thumbnail_type = getInt(7, DEFAULT_VALUE)
            val thumbnail_size = getInt(6, 1)
            val thumbnail_ad_badge_type = getInt(5, -1)

            setThumbnail_ad_badge_type(thumbnail_ad_badge_type)

            // Type and size are picked by ordinal from values(), so the XML integers must stay
            // within each enum's range or the indexing throws.
            val type = ThumbnailViewData.Type.values()[thumbnail_type]
            val size = ThumbnailViewData.Size.values()[thumbnail_size]
            // Tag width is the dp value times the system density. For example, Medium at density
            // 3.0 gives 42 × 3 = 126 px. Any size without its own branch gets 0.
            val tag_width = when (size) {
                ThumbnailViewData.Size.Xlarge -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                ThumbnailViewData.Size.Large -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                ThumbnailViewData.Size.Medium -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.Small -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.xSmall -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.xxSmall -> {
                    Resources.getSystem().displayMetrics.density * 36f
                }
                ThumbnailViewData.Size.fillWidth -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                else -> {
                    0f
                }
            }

            val viewData = ThumbnailData(
                type  = type,
                size = size,
                badgeSize = thumbnail_ad_badge_type,
                tagwidth = tag_width
            )
            setDataBinding(viewData)
        }
        // Frees the TypedArray once every value has been read, so it must not be read after this
        // call.
        a.recycle()
    }

    /**
     * Stores the data, applies the full-width layout for fillWidth, then runs pending bindings at
     * once so the views show the new values before the method returns.
     */
    private fun setDataBinding(viewData: ThumbnailData) {
        binding.viewData = viewData

        if (viewData.size == ThumbnailViewData.Size.fillWidth) {
            binding.imageView.apply {
                layoutParams = layoutParams.apply {
                    // Height 0 in a ConstraintLayout means match constraints, so the height
                    // follows the constraints or a ratio set by setAspectRatio.
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = 0
                }
            }
        }
        binding.executePendingBindings()
    }

    fun setThumbnail_size(size : Int) {
        // Recomputes the tag width with the same table used in init. Nothing happens without view
        // data, but init always sets it, so after construction this always rebinds.
        binding.viewData?.let {
            val size = ThumbnailViewData.Size.values()[size]
            val tag_width = when (size) {
                ThumbnailViewData.Size.Xlarge -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                ThumbnailViewData.Size.Large -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                ThumbnailViewData.Size.Medium -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.Small -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.xSmall -> {
                    Resources.getSystem().displayMetrics.density * 42f
                }
                ThumbnailViewData.Size.xxSmall -> {
                    Resources.getSystem().displayMetrics.density * 36f
                }
                ThumbnailViewData.Size.fillWidth -> {
                    Resources.getSystem().displayMetrics.density * 56f
                }
                else -> {
                    0f
                }
            }
            // The copy changes only size and tag width and keeps type and badge size.
            setDataBinding(it.copy(size = size, tagwidth = tag_width))
        }
    }

    fun setThumbnail_ad_badge_type(type : Int) {
        // Writes only the binding's count variable; the badgeSize stored in ThumbnailData stays as
        // it was.
        binding.count = type
    }

    fun setImageUrl( url: String?) {
        binding.imageUrl = url
    }

    fun setErrorDrawable( drawable: Drawable) {
        binding.image = drawable
    }

    fun setBadgeUrl( url: String) {
        binding.subtitle = url
    }

    fun setBadgeWidth(width : Float) {
        binding.viewData?.let {
            // The width is stored as given, with no density scaling, unlike the widths computed
            // from size.
            setDataBinding(it.copy(tagwidth = width))
        }
    }

    fun setLabelText( text: CharSequence) {
        binding.description = text
    }

    override fun setPrimaryColor(primaryColor: Int) {
        binding.tintColor = primaryColor
    }

    fun setAspectRatio(ratio : String) {
        binding.imageView.apply {
            // The cast needs the image view's parent to be a ConstraintLayout. The ratio uses
            // ConstraintLayout's dimensionRatio format, such as "16:9".
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = ratio
            }
        }
    }
}
