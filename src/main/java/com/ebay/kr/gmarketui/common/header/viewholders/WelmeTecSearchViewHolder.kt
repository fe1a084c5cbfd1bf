/*
 * Holds a search input bar whose clear, voice, submit, container and input views all forward their
 * clicks, with the clicked view, to one listener set from outside. Callers read and write the
 * keyword, the cursor position and the voice button's visibility through the accessors. They can
 * also have the input focused after a short delay.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SmileDeliverySearchBinding
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.common.extension.focusView
import com.ebay.kr.mage.common.extension.hideKeyboard
import java.util.UUID

class WelmeTecSearchViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.smile_delivery_search), EventAware {

    private val binding by lazy { SmileDeliverySearchBinding.bind(itemView) }
    /**
     * Read at click time, so setClickListener may be called before or after bindItem; while it is
     * null, clicks do nothing.
     */
    private var clickListener: View.OnClickListener? = null

    fun getLayout(): ConstraintLayout = binding.layout

    fun getInput(): EditText = binding.input

    fun getClearButton(): ImageView = binding.clearButton

    fun getVoiceButton(): ImageView = binding.voiceButton

    fun getSearchButton(): TextView = binding.searchButton

    fun setVoiceVisible(visible: Boolean) {
        binding.voiceButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getKeyword(): String = binding.input.text.toString()

    fun focusInputLater(context: Context) {
        // Posts to the main looper, so the focus happens 200 ms later on the main thread whichever
        // thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.input.focusView()
        }, 200)
    }

    fun setClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }

    fun setKeyword(text: String) {
        binding.input.setText(text)
    }

    fun setCursor(index: Int) {
        // The index must lie between 0 and the current text length, or setSelection throws.
        binding.input.setSelection(index)
    }

    fun appendKeyword(keyword: String) {
        // Adds to the end of the existing text instead of replacing it, unlike setKeyword.
        binding.input.append(keyword)
    }

    override fun bindItem(data: HeaderItem) {
        binding.run {
            clearButton.run {
                contentDescription = context.resources.getString(R.string.desc_welmetec_search_clear)
                // Each lambda looks up clickListener when clicked, so a listener set later still
                // takes effect.
                setOnClickListener { v -> clickListener?.onClick(v) }
            }

            voiceButton.run {
                contentDescription = context.resources.getString(R.string.desc_welmetec_search_voice)
                setOnClickListener { v -> clickListener?.onClick(v) }
            }

            searchButton.run {
                contentDescription = context.resources.getString(R.string.desc_welmetec_search_submit)
                setOnClickListener { v -> clickListener?.onClick(v) }
            }

            // layout 도 리스너를 구현한다.
            layout.run {
                setOnClickListener { v -> clickListener?.onClick(v) }
            }

            input.run {
                setOnClickListener { v -> clickListener?.onClick(v) }
            }
        }
    }

    override fun generateId(): String = UUID.randomUUID().toString()
}
