package listener

import com.ebay.kr.welmetec.search.model.WelmeTecSortModel

/**
 * Told when the user picks a sort in the smile delivery sort popup; the screen stores the sort
 * and reloads its list.
 */
interface OnSortListener {
    fun onSearchItem(sortModel: WelmeTecSortModel)
}
