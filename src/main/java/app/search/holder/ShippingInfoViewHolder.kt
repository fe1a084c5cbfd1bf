/*
 * Binds one row of a radio-button tree filter. The row's expanded flag, bullet flag and level
 * decide whether a thumbnail or a badge shows and how large the name image or text is. Then the
 * content layout gets its selected state, spoken description and a new click listener. On each
 * bind the row's name is compared with filterState's lastToggledKey to re-send an accessibility
 * event for the matching row. listener exposes the same FilterViewModel as a JVM field.
 */
package app.search.holder

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.compose.layout.AppUtils
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.gone
import app.ext.setSize
import app.filter.FilterViewModel
import app.image.ImageUtils
import app.base.BaseViewHolder
import app.tracking3.UtExposureTracker
import app.ui.binding.HomeSectionBinding
import filter.RadioButtonTreeFilterConditionItem
import app.diff2.DiffableItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class ShippingInfoViewHolder(
    parent: ViewGroup,
    owner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel,
    private val filterState: FilterViewModel,
    tracker: UtExposureTracker
) : BaseViewHolder<HomeSectionBinding>(
    HomeSectionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.home_section_5, parent, false)),
    owner,
    tracker
) {
    /** The filter sheet's state ([filterState]), whose last toggled key the row's click listener sets. */
    @JvmField
    val listener: FilterViewModel = filterState

    override fun bindData(item: DiffableItem) {
        val model = item as RadioButtonTreeFilterConditionItem
        // With null data, nothing is changed, so a recycled row keeps its previous views.
        val t = model.data ?: return
        binding.root.run {
            val isSelected = t.isSelected
            val n = t.name?.text
            // Gives a pixel size. Expanded rows use 40, 52 or 28 dp for level 2, 3 or any other
            // level; collapsed rows use 32, 48 or 16 dp. For example, collapsed level 3 at density
            // 2.0 gives 96 px, and toInt drops any fraction.
            val iconSize = when {
                t.expanded -> {
                    // A bulleted expanded row shows the thumbnail, hides the badge, and passes
                    // size 0 on to the name image or text below.
                    if (t.showsBullet) {
                        binding.thumbnailImage.visibility = View.VISIBLE
                        binding.badgeImage.gone()
                        0 // Bullet은 size 0으로 반환
                    } else {
                        binding.thumbnailImage.gone()
                        binding.badgeImage.visibility = View.VISIBLE
                        when (t.level) {
                            2 -> 40f
                            3 -> 52f
                            else -> {
                                28f
                            }
                        } * Resources.getSystem().displayMetrics.density
                    }
                }
                else -> {
                    binding.thumbnailImage.gone()
                    binding.badgeImage.visibility = View.VISIBLE
                    when (t.level) {
                        2 -> 32f
                        3 -> 48f
                        else -> {
                            16f
                        }
                    } * Resources.getSystem().displayMetrics.density
                }
            }.toInt()

            val url = t.name?.imageUrl
           // Exactly one of the text and the image stays visible: without an image URL the name is
           // shown as text, and with one the image is loaded and the text hidden.
           if (url.isNullOrEmpty()) {
               binding.arrowImage.gone()
               binding.subtitleText.run {
                   text = n
                   // For levels 1 to 3 this reads as name, two spaces, the level label, a space
                   // and the level. For any other level, the name is followed by one trailing
                   // space.
                   contentDescription = "$n ${if (t.level in 1..3) " ${context.getString(R.string.text_level)} ${t.level}" else ""}"
                   visibility = View.VISIBLE
                   setSize(iconSize)
                   AppUtils.setAccessibilityDelegates(this, binding.root)
               }
           } else {
               binding.arrowImage.run {
                   visibility = View.VISIBLE
                   ImageUtils.loadImageWithOptions(this, url)
                   setSize(iconSize)
                   binding.subtitleText.gone()
               }
           }
            // For bullet rows the badge is hidden, so its selected state is left as an earlier
            // bind set it.
            if (binding.badgeImage.visibility == View.VISIBLE) {
                binding.badgeImage.isSelected = isSelected
            }
            binding.titleText.run {
                // A non-null tag whose text is null still leaves the view visible, showing empty
                // text.
                visibility = if (t.tag == null) View.GONE else View.VISIBLE
                text = t.tag?.text
            }
            binding.contentLayout.run {
                AppUtils.setAccessibilityDelegates(this@run, this@run)
                this.isSelected = isSelected
                // Here the alt texts are joined with no space and null parts become empty. Name
                // "A", tag "B" and level 3 give "AB", a space, the level label, a space and 3.
                contentDescription = "${t.name?.altText.orEmpty()}${t.tag?.altText.orEmpty()}${if (t.level in 1..3) " ${context.getString(R.string.text_level)} ${t.level}" else "" }"
                // The listener is rebuilt on each bind, so it captures this bind's isSelected and
                // name.
                setOnClickListener(
                    ClickTrackingListener(this@ShippingInfoViewHolder, t, binding, isSelected, this, n)
                )
                // The event is sent when the name equals the last toggled key, including when both
                // are null.
                if (n == filterState.lastToggledKey) {
                    sendAccessibilityEventDelay()
                }
            }
        }
    }
}
