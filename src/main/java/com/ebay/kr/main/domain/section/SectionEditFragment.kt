/*
 * Shows a three-column grid of sections that the user can reorder by dragging and mark through a
 * check toggle, using a SectionViewModel shared with the host activity. onCreateView binds the
 * layout, attaches an ItemTouchHelper to a SectionEditAdapter and registers this fragment as
 * listener on both the adapter and the view model. Drag and selection callbacks from the adapter
 * come back here, and the removal and insertion notices are passed to the view model's adapter.
 * Each new section index emitted by the view model becomes the activity result and refreshes the
 * nudge host.
 */
package com.ebay.kr.main.domain.section

import android.animation.LayoutTransition
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import com.ebay.kr.common.SnackbarUtils
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.gmarket.databinding.SectionEditBinding
import com.ebay.kr.gmarket.main.manager.CoachMarkManager
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.gmarketui.activity.nudge.NudgeHost
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.section.adapter.SectionEditAdapter
import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel
import com.ebay.kr.montelena.MontelenaTracker
import dagger.hilt.android.AndroidEntryPoint
import itemtouch.DragStartListener
import itemtouch.SectionChangeListener
import itemtouch.SectionEditTouchCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SectionEditFragment : Hilt_SectionEditFragment<SectionViewModel>(
    R.layout.section_edit, null, null, null, null, true, null, null
), DragStartListener, SectionChangeListener {



    private lateinit var binding: SectionEditBinding
    /**
     * A property named viewModel would compile to getViewModel(), which would clash with the
     * override below, so its getter gets a different JVM name.
     */
    @get:JvmName("sectionViewModel")
    val viewModel: SectionViewModel by activityViewModels()
    override fun getViewModel(): SectionViewModel = viewModel
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Non-null only when the host activity implements NudgeHost. It is cleared in onDestroyView so
     * no activity reference outlives the view.
     */
    private var nudgeHost : NudgeHost? = null

    /**
     * This sets up the base class's own list with two columns. The section list in the binding
     * gets its own three-column manager in onCreateView.
     */
    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
    }

    /**
     * Starts false and switches to true on the first drag. Nothing shown here sets it back to
     * false. It is bound to the layout as the edit mode.
     */
    private var editModeLiveData = MutableLiveData<Boolean>(false)

    override fun createAdapter(): GroupedAdapter {
        return GroupedAdapter(ItemRegistry())
    }

    override fun onItemMoved(movedIndex: Int) {}

    override fun onItemClear(clearedIndex: Int) {}

    /**
     * The value is posted only while it is false, so repeated drags do not repost it. postValue is
     * asynchronous, so the layout may switch after the drag has begun. itemTouchHelper must
     * already be set in onCreateView.
     */
    override fun onItemDragStart(VH: RecyclerView.ViewHolder) {
        val value = editModeLiveData.value
        if(value == false) {
            editModeLiveData.postValue(true)
        }
        itemTouchHelper.startDrag(VH)
    }

    override fun onSelectItemRemoved(removedItem: Int) {
        // viewModelScope runs on the main dispatcher by default, so the adapter is notified on the
        // UI thread. Nothing happens if the adapter is null.
        viewModel.viewModelScope.launch {
            viewModel.adapter?.notifyItemRemoved(removedItem)
        }
    }

    override fun onSelectItemInserted(inserted: Int) {
        viewModel.viewModelScope.launch {
            viewModel.adapter?.notifyItemInserted(inserted)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nudgeHost = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nudgeHost = requireActivity().let {
            if(it is NudgeHost) it else null
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the base class returns no view, or the view cannot be bound, the result is returned
        // without any setup.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { rootView ->

            DataBindingUtil.bind<SectionEditBinding>(rootView)?.also { binding ->

                val sectionSeq = arguments?.getInt(SEC_SEQ_KEY) ?: -1
                this.binding = binding
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setViewModel(viewModel)
                binding.setEditMode(editModeLiveData)
                binding.setIsLoading(false)
                // The edited flag is read once, when the view is created, and defaults to false.
                binding.setSectionEdited(
                    RalmelixApplication.getInstance().getSharedPreferences("gmkt_common", 0).getBoolean(
                        "SP_KEY_SECTION_EDITED",
                        false
                    )
                )
                // getInt gives 0 for a missing key, and the fallback is -1 when there are no
                // arguments. The name is shown only for a positive sequence number.
                if (sectionSeq > 0) {
                    binding.setSectionName(arguments?.getString(SEC_NAME_KEY))
                    binding.setHasSectionName(true)
                }

                binding.sectionList.layoutManager = GridLayoutManager(binding.sectionList.context, 3)
                val adapter = SectionEditAdapter(viewModel).apply {
                    setListener(this@SectionEditFragment)
                }



                // The callback wraps the same adapter that the list displays, so drag moves act on
                // its data.
                val touchCallback = SectionEditTouchCallback(adapter)
                itemTouchHelper = ItemTouchHelper(touchCallback)
                itemTouchHelper.attachToRecyclerView(binding.sectionList)


                binding.sectionList.adapter = adapter

                binding.setIsChecked((binding.sectionList.adapter as SectionEditAdapter).checkedLiveData)


                (binding.contentLayout.layoutTransition).enableTransitionType(LayoutTransition.CHANGING)

                binding.coachMarkButton.setOnClickListener {
                    CoachMarkManager.show(childFragmentManager, CoachMarkType.Section)
                }

                // Every toggle dismisses the section coach mark and passes the checked state to
                // the adapter. A tracking event is sent only when the area code is non-empty, and
                // origin and extra are added only when each is non-empty.
                binding.checkToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    CoachMarkManager.dismiss(childFragmentManager, CoachMarkType.Section)
                    (binding.sectionList.adapter as? SectionEditAdapter)?.postChecked(isChecked)

                    viewModel.closeTrackingData?.also { trackingData ->
                            trackingData.areaCode?.let { code ->
                                if(code.isNotEmpty()) {
                                    MontelenaTracker(buttonView).apply {
                                        areaCode { code }
                                        trackingData.origin?.let {
                                            if(it.isNotEmpty()) {
                                                origin { trackingData.origin }
                                            }
                                        }

                                        trackingData.getExtra()?.let {
                                            if(it.isNotEmpty()) {
                                                extra { trackingData.getExtra() }
                                            }
                                        }

                                    }.send()
                                }
                            }

                        }

                }


                // The adapter is handed to the view model before observe starts, so that work the
                // observers trigger can reach it.
                viewModel.setListener(this)
                viewModel.setAdapter(binding.sectionList.adapter as? MageAdapter)
                viewModel.observe(viewLifecycleOwner)

                // The result is set on every emission, including -1. The snackbar appears only for
                // an index of 0 or more.
                viewModel.newSectionIndex.observe(viewLifecycleOwner) {
                    requireActivity().setResult(RESULT_OK, Intent().putExtra(TAB_INDEX_KEY, it))

                    if(it > -1) {
                        SnackbarUtils.make(rootView).show()
                    }
                    nudgeHost?.updateNudge()
                }

            }
        }

    }

    companion object {
        /**
         * These are the result extra key and the argument keys read in onCreateView.
         */
        const val TAB_INDEX_KEY = "PARAM_TAB_IDX"
        const val SEC_SEQ_KEY = "PARAM_SEC_SEQ"
        const val SEC_NAME_KEY = "PARAM_SEC_NAME"

    }


}
