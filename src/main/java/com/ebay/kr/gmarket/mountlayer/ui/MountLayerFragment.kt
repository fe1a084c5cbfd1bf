/*
 * Shows a searchable list of locations for one group. Typing non-blank text or pressing Enter
 * calls requestSearch, which asks the activity-scoped MountLayerViewModel to fetch with the group
 * sequence and the current text. The base class fills the list through createAdapter, while the
 * liveData observer switches between the list and a no-data message. The binding exists only
 * between onCreateView and onDestroyView, so every helper goes through binding?.run and does
 * nothing when there is no view.
 */
package com.ebay.kr.gmarket.mountlayer.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FragmentMountLayerBinding
import com.ebay.kr.gmarket.mountlayer.MountLayerActivity
import com.ebay.kr.gmarket.mountlayer.ui.viewholder.MountLayerViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.activateGone
import com.ebay.kr.mage.common.extension.activateVisible
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import dagger.hilt.android.AndroidEntryPoint
import model.LocationItem
import model.LocationListItem
import model.SearchRequest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MountLayerFragment :
    Hilt_MountLayerFragment<MountLayerViewModel>(
        R.layout.fragment_mount_layer, R.id.list_mount_layer, null, null, null, true, null, null
    ) {
    
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() function. activityViewModels ties the instance to the host activity, so
     * results survive a recreation of the fragment's view.
     */
    @get:JvmName("mountLayerViewModel")
    val viewModel: MountLayerViewModel by activityViewModels()
    override fun getViewModel(): MountLayerViewModel = viewModel
    private var binding: FragmentMountLayerBinding? = null
    
    /**
     * Read once on first use. Missing arguments or a missing key give 0.
     */
    private val groupSeq: Long by lazy {
        arguments?.getLong(MountLayerActivity.GROUP_SEQ_EXTRA, 0L) ?: 0L
    }
    
    override fun setupRecyclerView(view: RecyclerView) {
        super.setupRecyclerView(view)
        // Turning off the item animator makes list updates appear without change animations.
        view.setItemAnimator(null)
        // The custom divider drawable is applied only when a context exists and the drawable
        // loads. Otherwise the decoration keeps its default divider.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            context?.let {
                AppCompatResources.getDrawable(it, R.drawable.line_divider_h)
                    ?.let(::setDrawable)
            }
        }.let(view::addItemDecoration)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            if (it != null) {
                // Binding happens only when the base class returned a view.
                binding = FragmentMountLayerBinding.bind(it)
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        
        // Dropping the reference stops the fragment from holding views after they are destroyed,
        // and turns later helper calls into no-ops.
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding?.run {
            // This initial hint stays until showLocations swaps in the no-data text.
            messageText.text = getString(R.string.mount_layer_least_text)
            
            clearButton.apply {
                // INVISIBLE rather than GONE keeps the button's space, so the input does not shift
                // when it appears.
                visibility = View.INVISIBLE
                setOnClickListener { clearSearchText(this@run, it) }
            }
            
            searchInput.apply {
                // 입력 텍스트 변경 및 [엔터] 입력시 검색 호출
                setOnKeyListener { v, keyCode, event -> handleEnterKey(v, keyCode, event) }
                setOnFocusChangeListener { v, hasFocus -> onFocusChanged(this@run, v, hasFocus) }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Blank text hides the clear button without searching, so the previous
                        // results stay on screen. Non-blank text searches on every edit.
                        if (s.isNullOrBlank()) {
                            clearButton.visibility = View.INVISIBLE
                        } else {
                            clearButton.visibility = View.VISIBLE
                            requestSearch()
                        }
                    }
                })
            }
            
            // A null result or null locations falls into the no-data branch of showLocations.
            viewModel.liveData().observe(viewLifecycleOwner) { result -> showLocations(result?.locations) }
        }
    }
    
    /**
     * 검색 결과에 따른 목록 정보 또는 없는 정보 처리
     */
    private fun showLocations(list: List<LocationItem>?) {
        // Null and empty lists both show the message.
        binding?.run { if (list.isNullOrEmpty()) {
                locationList.activateGone()
                messageText.activateVisible()
                messageText.text = getString(R.string.mount_layer_nodata_text)
            } else {
                locationList.activateVisible()
                messageText.activateGone()
            }
        }
    }
    
    /**
     * [엔터]시 soft input 숨기기
     */
    private fun hideKeyboard() {
        binding?.run {
            // The safe cast gives null when the fragment has no context, and the keyboard is then
            // left alone.
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(searchInput.windowToken, 0)
        }
    }
    
    /**
     * 엔터 키 처리 (입력 텍스트 변경 및 [엔터] 입력시 검색 호출)
     */
    private fun handleEnterKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            requestSearch()
            hideKeyboard()
        }
        // Returning false leaves the key unconsumed, so the EditText still processes Enter after
        // the search starts.
        return false
    }
    
    /**
     * The flag limits the focus tracking event to once per fragment instance. It is not reset in
     * onDestroyView.
     */
    private var hasTrackedFocus = false

    private fun onFocusChanged(
        viewBinding: FragmentMountLayerBinding,
        v: View,
        hasFocus: Boolean
    ) {
        // The box background follows focus each time it changes, independent of the one-time
        // tracking below.
        viewBinding.searchBox.setBackgroundResource(
            if (hasFocus) R.drawable.bg_market_price_layer_input_et_activated
            else R.drawable.bg_market_price_layer_input_et_normal
        )
        
        if (!hasTrackedFocus) {
            hasTrackedFocus = true
            MontelenaTracker(v).nameProvider(object : TrackingNameProvider {
                override fun build(): String = "200004175"
            }).send()
        }
    }
    
    /**
     * 검색 텍스트 삭제
     */
    private fun clearSearchText(viewBinding: FragmentMountLayerBinding, v: View) {
        // Setting empty text fires afterTextChanged with blank input, which hides the clear button
        // and skips the search.
        viewBinding.searchInput.setText("")
    }
    
    /**
     * 입력된 object 검색 요청
     */
    private fun requestSearch() {
        launch {
            // The keyword is read when the coroutine runs, so it reflects the field at that
            // moment. The name is always null.
            binding?.run { viewModel.fetchData(
                    SearchRequest(
                        seq = groupSeq,
                        name = null,
                        keyword = searchInput.text.toString()
                    )
                )
            }
        }
    }
    
    /**
     * Only LocationListItem rows get a MountLayerViewHolder. These are the rows the view model's
     * createList produces.
     */
    override fun createAdapter(): MageAdapter {
        return MageAdapter(ViewHolderFactory().apply {
            +ViewHolderSpec(
                holderClass = MountLayerViewHolder::class,
                predicate = { it is LocationListItem },
                holderProducer = ::MountLayerViewHolder
            )
        })
    }
}
