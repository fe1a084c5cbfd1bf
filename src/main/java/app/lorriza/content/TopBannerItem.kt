package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem as DiffableItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

data class TopBannerItem(private val data: LorriZaGroupItem) : DiffableItem() {
	@Suppress("RecursivePropertyAccessor")
	override val groupItem: LorriZaGroupItem
		get() = data
	/**
	 * Built once on first access and left out of equals.
	 */
	val lazyValue by lazy {
		createLazyValue(this)
	}
}
