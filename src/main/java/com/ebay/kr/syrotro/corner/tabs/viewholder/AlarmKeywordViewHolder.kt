/*
 * Lets a signed-in user add alarm keywords from a list row, either typed into the edit field or
 * taken from a tapped tag. The keyboard Done action and both click handlers store the text in
 * keyword and then call addKeyword. addKeyword checks login, emptiness, byte length, the
 * five-entry cap and duplicates, in that order. It then either opens the alarm layer or registers
 * the keyword through the view model. The view model's keywordAddResult, observed in bindItem,
 * finishes the flow: an empty result shows an error dialog, and anything else clears the input and
 * shows an image dialog.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.SettingsHelper
import com.ebay.kr.gmarket.databinding.ItemAlarmKeywordBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.gmarketui.widget.ImageDialog
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.hasIndex
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import dagger.hilt.android.EntryPointAccessors
import listener.AlarmLayerListener
import model.AlarmKeywordItem

class AlarmKeywordViewHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: ItemAlarmKeywordBinding = ItemAlarmKeywordBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<AlarmKeywordItem, ItemAlarmKeywordBinding>(binding.root),
    View.OnFocusChangeListener,
    EventAware {
    private val keywordGuideText1: TextView by lazy { binding.tvKeywordGuide1 }
    private val keywordGuideText2: TextView by lazy { binding.tvKeywordGuide2 }
    private val keywordGuideSubText: TextView by lazy { binding.tvKeywordGuideSub }
    private val etKeyword: EditText by lazy { binding.etKeyword }
    private val keywordAddButton: TextView by lazy { binding.tvKeywordAdd }
    /**
     * Holds the text that addKeyword checks and submitKeyword sends, so every entry point must set
     * it before calling addKeyword.
     */
    private var keyword = ""
    /**
     * Resolved once at construction. When activity is null this stays null, and the layer branch
     * of addKeyword then does nothing.
     */
    private val alarmLayerManager: AlarmLayerManager? =
        activity?.let { EntryPointAccessors.fromActivity(it, Marker::class.java).createSignInInjector() }

    companion object {
        private fun onErrorConfirmed(di: DialogInterface, i: Int) {}
        private fun onCannotAddConfirmed(di: DialogInterface, i: Int) {}
    }

    init {
        // The listener returns true for every action, so the event counts as handled even when it
        // is not Done.
        etKeyword.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = view.text.toString().trim()
                addKeyword()
            }
            true
        }
    }

    /**
     * Returns true when agreement is recorded, when the alarm setting is "N", or when system
     * notifications are off while the type is "APPPUSH" and the setting is "Y". For example, with
     * notifications enabled, setting "Y" and no agreement, it returns false, so addKeyword submits
     * the keyword directly.
     */
    private fun shouldShowAlarmLayer(): Boolean {
        if (SettingsHelper.isSyroTroAlarmAgree) return true
        if ("N" == SettingsHelper.syroTroAlarmOn) return true
        return if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            "APPPUSH" == SettingsHelper.syroTroAlarmType && "Y" == SettingsHelper.syroTroAlarmOn
        } else false
    }

    private fun clearKeywordAndShowDialog() {
        clearKeywordInput()
        showLoadingDialog()
    }

    /**
     * Registration is asynchronous; its outcome comes back through keywordAddResult, not from this
     * call.
     */
    private fun submitKeyword() {
        if (keyword.isNotEmpty()) viewModel.registerKeyword(keyword)
    }

    private fun addKeyword() {
        if (!LoginPreferences.isLoggedIn()) {
            Toast.makeText(context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
            context.startActivity(
                Intent(context, LoginWebViewActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
            )
            return
        }
        if (TextUtils.isEmpty(keyword)) {
            showMessage("키워드를 입력하세요.")
            return
        }
        // Counts UTF-8 bytes, not characters: 30 ASCII letters pass and 31 are rejected.
        if (keyword.toByteArray(Charsets.UTF_8).size > 30) {
            showMessage("키워드는 한글 최대 15자 (30byte)\n까지 등록 가능합니다.\n\n다시 확인해주세요.")
            return
        }
        item.keywords.let { keywords->
            // a fifth entry already exists
            if (keywords != null && hasIndex(keywords, 4)) {
                showMessage("키워드 알림은 최대 5개까지 등록 가능합니다.")
                return
            }
        }

        // Runs after the cap check, so a full list reports the cap message even for a duplicate
        // keyword.
        if (item.containsKeyword(keyword)) {
            showMessage("이미 등록된 키워드입니다.\n다시 확인해주세요.")
            return
        }

        // On the layer path, submission waits for layerCallback.onConfirm instead of happening
        // here.
        if (shouldShowAlarmLayer()) {
            alarmLayerManager?.h(context, layerCallback, true)
        } else {
            submitKeyword()
        }
    }

    /**
     * Submits only if notifications are enabled when the user confirms. Otherwise the keyword is
     * neither registered nor cleared from the field.
     */
    private val layerCallback = object : AlarmLayerListener {
        override fun onConfirm() {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                submitKeyword()
            }
        }
    }

    private fun showMessage(message: String) {
        AlertDialogBuilder(context).setMessage(message)
            .setPositiveButton(2131886245) {
                dialogInterface, i -> onErrorConfirmed(dialogInterface, i)
            }
            .show()
    }

    private fun showCannotAddMessage() {
        AlertDialogBuilder(context).setMessage("키워드를 추가할 수 없습니다.")
            .setPositiveButton(2131886245) {
                dialogInterface, i -> onCannotAddConfirmed(dialogInterface, i)
            }
            .show()
    }

    private fun showLoadingDialog() {
        ImageDialog(context).apply {
            setImage(R.drawable.dialog_setting_keyword)
            show()
        }
    }

    /**
     * Drops focus, empties the field and hides the keyboard, so the row returns to its idle state
     * after a successful add.
     */
    private fun clearKeywordInput() {
        if (etKeyword.hasFocus()) {
            etKeyword.clearFocus()
        }
        etKeyword.setText("")
        hideKeyboard(etKeyword)
    }

    fun onAddKeywordClick(view: View) {
        onTrackingClick(view, UTSTrackingDataV2("200003080"))
        // Trimming turns input made only of spaces into an empty string, which the empty check
        // then rejects.
        keyword = etKeyword.text.toString().trim()
        addKeyword()
    }

    fun onKeywordTagClick(view: View) {
        onTrackingClick(view, UTSTrackingDataV2("200003081"))
        // Tag text is used as it is, without trimming.
        keyword = (view as? TextView)?.text.toString()
        addKeyword()
    }

    override fun getEventTag(): String =  "AlarmKeywordViewHolder"

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view?.id == R.id.et_keyword) {
            // Hides the hint while the field is focused and restores it when focus leaves.
            etKeyword.hint = if (hasFocus) "" else "키워드를 입력하세요"
        }
    }

    override fun bindItem(item: AlarmKeywordItem) {
        binding.run {
            lifecycleOwner = this@AlarmKeywordViewHolder.lifecycleOwner
            setViewHolder(this@AlarmKeywordViewHolder)
        }

        // Each guide text is set only when non-empty; a null or empty value leaves the view's
        // current text unchanged.
        item.guideText1?.takeIf{ it.isNotEmpty() }?.let{ keywordGuideText1.text = it }
        item.guideText2?.takeIf{ it.isNotEmpty() }?.let{ keywordGuideText2.text = it }
        item.guideSubText?.takeIf{ it.isNotEmpty() }?.let{ keywordGuideSubText.text = it }

        // An empty result string means the add failed and shows the error dialog. A non-empty
        // result clears the input and shows the image dialog.
        viewModel.keywordAddResult.observe(
            lifecycleOwner, ObserverWrapper(this) { s, _ ->
                if (s.isEmpty()) showCannotAddMessage() else clearKeywordAndShowDialog()
            }
        )
    }
}
