/*
 * Wraps one LorriZaGroupItem as a LorriZa diffable row whose groupItem returns that same data.
 */
package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem as DiffableItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

data class SloganItem(@JvmField val data: LorriZaGroupItem) : DiffableItem() {
	@Suppress("RecursivePropertyAccessor")
	override val groupItem: LorriZaGroupItem
		get() = data
}
