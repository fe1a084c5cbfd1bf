package optioninput

import android.view.View
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

/**
 * A text option row that takes input: its input view, which a tap on the row focuses and opens
 * the keyboard for, and the option view model whose tracking origin the tap's click carries.
 */
interface OptionAccessibility {
    val inputView: View
    val viewModel: ItemOptionViewModel
}
