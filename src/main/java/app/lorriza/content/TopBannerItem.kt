package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem as DiffableItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

data class TopBannerItem(@JvmField val data: LorriZaGroupItem) : DiffableItem() {
	@Suppress("RecursivePropertyAccessor")
	override val groupItem: LorriZaGroupItem
		get() = data
	/**
	 * The pages' accessibility descriptions, one slot per content, built on first access; the
	 * carousel adapter (app.binding.CarouselPagerAdapter) reads the lazy itself and fills the slots.
	 */
	@JvmField
	val descriptions: Lazy<Array<StringBuilder?>> = lazy { createLazyValue(this) }

	/**
	 * Built once on first access and left out of equals.
	 */
	val lazyValue by lazy {
		createLazyValue(this)
	}
}
