/*
 * Shows a number list as a nested recycler. The holder inflates its layout and gets its title
 * binding lazily. It attaches a grouped adapter built from a registry with one entry. Binding
 * pushes the list's number info into that adapter, and detaching submits null to it.
 */
package recycler.holder

import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.view.ViewFactoryChecker as EntryCallback
import app.search.holder.BindingFactory
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.RecyclerTitleBinding
import claim.view.ClaimViewHolder
import kotlin.jvm.internal.Reflection
import vip.claim.NumberListData

class RecyclerItemHolder(group: ViewGroup) : BaseResultViewHolder(group, R.layout.vip_holder_claim_number_list, 0) {

    // 바인딩을 Lazy 방식으로 관리하여 필요할 때만 생성합니다.
    private val binding: RecyclerTitleBinding? by lazy(BindingFactory(this, 24))

    private val adapter: GroupedAdapter

    init {
        // 2. GroupedAdapter 초기화
        val registry = ItemRegistry().apply {
            // ClaimViewHolder의 KClass를 조회합니다.
            Reflection.getOrCreateKotlinClass(ClaimViewHolder::class.java)
            // Registers a single callback pair whose two callbacks differ only by their argument,
            // 3 and 4.
            addEntry(CallbackPair(EntryCallback(3), EntryCallback(4)))
        }
        adapter = GroupedAdapter(
            registry,
            emptyArray()
        )
        // If the binding is null, the adapter is never attached to a view.
        binding?.recyclerView?.adapter = adapter
    }

    override fun bindData(item: DiffableItem) {
        // Throws ClassCastException for any item that is not NumberListData.
        val data = item as NumberListData
        // Without a binding, neither the data nor the list is applied.
        val binding = binding ?: return
        binding.listAdapter = data
        // 3. 전달받은 아이템의 리스트를 어댑터에 갱신 (binding이 null이 아닐 때만 실행)
        adapter.submitItems(data.numberListInfo)
    }

    override fun onDetached() {
        adapter.submitItems(null)
    }
}
