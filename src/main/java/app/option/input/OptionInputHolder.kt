/*
 * Drives one calculated-option row with two numeric inputs and a result field, recomputing a total
 * into the result field as either input changes. When a view with the checked id is clicked, it
 * validates the inputs, checks each amount against the sell unit, and adds a calculated option to
 * the selector. Validation and pricing go to an OptionInputViewModel that receives this holder,
 * and messages go out as one-shot events on viewModel.messageEvent. bindData must run before any
 * text change or click, because it creates the lateinit presenter and registers the listeners.
 */
package app.option.input

import com.ebay.kr.mage.common.extension.updateValue

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.arch.event.OneShotEvent
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.option.presenter.OptionInputViewModel
import app.shared.ClickTracker
import app.device.CommonUtils.Companion.showFormattedToast
import app.ui.ViewUtils
import app.ui.binding.OptionItemBinding
import common.CommonUtils
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.managers.OptionClickEvent
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemDiff
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage

internal class OptionInputHolder(
  parent: ViewGroup,
  private val viewModel: ItemOptionViewModel,
) : GroupedViewHolder(parent, R.layout.option_item_4), TextWatcher, View.OnClickListener {

  private var isUpdating = false
  private lateinit var presenter: OptionInputViewModel
  /**
   * The binding is created lazily from itemView, but the view fields below read it during
   * construction, so it is first built when the holder is constructed.
   */
  private val bindingHolder = lazy { OptionItemBinding.bind(itemView) }
  private val binding: OptionItemBinding
    get() = bindingHolder.value

  private val inputs = arrayListOf<EditText>()
  private val titleView = binding.tvOptionTitle
  private val firstInput = binding.firstInput
  private var isFocusSynced = false
  private val secondInput = binding.secondInput
  private val resultInput = binding.firstResult
  private val hintView = binding.optionHint

  override fun bindData(item: DiffableItem) {
    val model = item as OptionItemDiff
    // Clearing and re-adding on every bind keeps exactly two entries, with index 0 as the first
    // field and index 1 as the second; showInvalidValue and the unit check use these same indexes.
    inputs.clear()
    inputs.add(firstInput)
    inputs.add(secondInput)
    firstInput.onFocusChangeListener = FocusTrackingListener(this, 0)
    secondInput.onFocusChangeListener = FocusTrackingListener(this, 1)
    secondInput.setOnEditorActionListener(SearchSubmitListener())
    for (et in inputs) {
      // Removing before adding means a rebound holder registers this watcher once per field, not
      // once per bind.
      et.removeTextChangedListener(this)
      et.addTextChangedListener(this)
    }
    titleView.setOnClickListener(this)
    // A fresh presenter is built on each bind for the current option.
    presenter = OptionInputViewModel(viewModel, model.option, this)
  }

  fun getInputValues(): Array<String> {
    return inputs.map { it.text.toString() }.toTypedArray()
  }

  /**
   * The id indexes inputNames, inputValues, inputMaxValues and inputs together. If max is true,
   * only a toast is shown and focus stays where it is; otherwise a min–max range message is sent
   * and the offending field takes focus.
   */
  fun showInvalidValue(id: Int, option: OptionResponse.Option.OptionCalculation, max: Boolean) {
    val inputName = option.inputNames[id]
    if (max) {
      showFormattedToast(itemView.context, 1, R.string.option_max_quantity)
    } else {
      val minValue = com.ebay.kr.mage.common.extension.PriceFormatter.format(option.inputValues[id])
      val maxValue = com.ebay.kr.mage.common.extension.PriceFormatter.format(option.inputMaxValues[id])
      viewModel.messageEvent.updateValue(OneShotEvent(
          OptionMessage(
            String.format(
              binding.root.context.getString(2131887613),
              inputName,
              minValue,
              maxValue
            ),
            null, null,
            // 12: the default (empty) args, not cancelable.
            12,
          ),
          null
        ))
      inputs[id].requestFocus()
    }
  }

  /**
   * One watcher serves both fields, so a change in either one recomputes the total from both
   * values.
   */
  override fun afterTextChanged(p0: Editable?) {
    // try to get int if failed, clear
    try {
      // Text that does not parse as an Int, such as "12a" or a number beyond Int range, is
      // cleared.
      p0?.toString()?.toInt()
    } catch (e: Throwable) {
      p0?.clear()
    }

    var price = 0L
    // The arrays are throwaway buffers here; the result field changes only when validation passes.
    if (presenter.validateInputs(getInputValues(), IntArray(2), IntArray(2), IntArray(2), true)) {
      val input = getInputValues()
      // The total is computed only when both fields are non-empty; for example, "3" and "" leave
      // price at 0, so the field shows formatted 0.
      if (input[0].length > 0 && input[1].length > 0) {
        price = presenter.calculateTotal(input)
      }

      if (price < 0) price = 0

      (presenter.holder as OptionInputHolder).resultInput.setText(CommonUtils.formatNumber(price))
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(let: CharSequence?, p1: Int, p2: Int, after: Int) {
  }

  override fun onClick(view: View?) {
    // The keyboard is hidden only after an option is actually added.
    var shouldHideKeyboard = false
    if (view != null && view.id == 2131362069) {
      val currentPresenter = presenter
      val values = getInputValues()
      val optionViewModel = currentPresenter.viewModel as ItemOptionViewModel
      optionViewModel.clickManager.tracker.onClick(OptionClickEvent.OPTION_VALUE_BUTTON)
      val optionState = optionViewModel.optionState
      val options = optionState.value?.options

      // Only one calculated option may be selected unless the selector allows several
      if (options != null &&
        options.selector().selectedItems().isNotEmpty() &&
        !options.selector().isMultiSelectable()
      ) {
        optionViewModel.showSingleSelectionNotice()
      } else {
        val outError = IntArray(2)
        val outMax = IntArray(2)
        val outAmount = IntArray(2)

        // After validation, outAmount is read below as the per-input amounts.
        if (currentPresenter.validateInputs(values, outError, outMax, outAmount, false)) {
          val option: OptionResponse.Option.OptionCalculation =
            currentPresenter.calculation as OptionResponse.Option.OptionCalculation
          val unit = option.sellUnitValue
          var result = -1
          // Finds the first input whose amount is not a multiple of sellUnitValue; with unit 10
          // and amounts 25 and 30, result is 0.
          for (i in 0..1) {
            if (outAmount[i] % unit != 0) {
              result = i
              break
            }
          }

          val holder = currentPresenter.holder as OptionInputHolder
          val inputs = holder.inputs

          if (result == -1) {
            val price = currentPresenter.calculateTotal(values)
            // Non-digits are stripped before parsing, so "1,200" becomes 1200.
            val first = values[0].replace(Regex("[^0-9]"), "").toInt()
            val second = values[1].replace(Regex("[^0-9]"), "").toInt()
            val added = optionState.value?.options?.selector()?.addCalculatedOption(first, price, second)
            // false skips the refresh and fails; true refreshes with true and succeeds; null (no
            // options) still refreshes, but with false, and counts as failure.
            val success = if (added != null && !added) {
              added
            } else {
              optionViewModel.refreshSelection(added == true)
              added ?: false
            }
            if (success) {
              for (input in inputs) {
                // Clearing each field re-runs afterTextChanged, which recomputes the result field.
                input.setText("")
              }
              shouldHideKeyboard = true
            }
          } else {
            val minUnitMessage = com.ebay.kr.mage.common.extension.PriceFormatter.format(unit) + option.sellUnitText
            // getOrNull avoids an index error, and a missing name is formatted as "null".
            val invalidInputName = option.inputNames.getOrNull(result)

            holder.viewModel.messageEvent.updateValue(OneShotEvent(
                OptionMessage(
                  String.format(
                    holder.binding.root.context.getString(2131887614),
                    invalidInputName,
                    minUnitMessage
                  ),
                  null, null,
                  // 12: the default (empty) args, not cancelable.
                  12,
                ),
                null
              ))
            inputs[result].requestFocus()
          }
        }
      }

      if (shouldHideKeyboard) {
        ViewUtils.hideKeyboard(view)
      }
      // The click is tracked for every click on the matching id, whatever the outcome.
      ClickTracker.sendClick(view, areaCode = "200004169")
    }
  }
}
