/*
 * Binds one curation section: a title bar, an optional content card with a like button (only for
 * ITemMixA), a tag strip and a nested grid of item cards. The constructor inflates the binding and
 * builds a three-column spanned grid manager, and init attaches that manager and the lazily built
 * adapter to the inner RecyclerView. bindItem reads item.sectionData, attaches trackers whose
 * clicks run link actions, and pushes mapped CurationItemModel rows into the adapter. Like taps
 * call rootViewModel's favorite methods, whose success callback goes to updateLikeState to store
 * the wish flag and update the animation.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import com.ebay.kr.common.SnackbarFactory
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.ItemMixBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.setSelectedState
import com.ebay.kr.mage.common.extension.setVisibleWith
import com.ebay.kr.main.domain.home.content.section.data.CurationItemModel
import com.ebay.kr.main.domain.home.content.section.data.MixItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.common.ItemCardViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.GridSpan
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import decoration.SpaceItemDecoration
import action.ActionRegistry.createLinkAction
import title.bindTitle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

/**
 * 큐레이션 영역의 셀에 대한 ViewHolder
 *
 * @property binding 컴포넌트 고유의 ViewBinding
 *
 * @param parent 컴포넌트가 포함될 부모 뷰 (RecyclerView)
 * @param rootViewModel 공통 ViewModel
 */
class ItemMixViewHolder(
    parent: ViewGroup,
    private val rootViewModel: HomeViewModel,
    private val binding: ItemMixBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_mix, parent, false
    )
) : MageViewHolder<MixItem>(binding.root), LifecycleObserver {

    /**
     * Spacing decoration for the inner grid, added to the RecyclerView in setupRecyclerView.
     */
    private val itemDecoration = SpaceItemDecoration()

    /**
     * GridLayoutManager 대신 SpannedGridLayoutManager를 적용합니다.
     */
    private val gridLayoutManager =
        SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 3).apply {
            setStableOrder(true)

            // 그리드 container에 아이템이 나누어 담기도록 spanSize를 설정한다.
            setSpanSizeLookup(SpannedGridLayoutManager.SpanSizeLookup { position ->
                when (position) {
                    // Position 0 covers two of the three columns and two rows, and every later
                    // position takes a single 1x1 cell.
                    0 -> GridSpan(2, 2)
                    else -> GridSpan(1, 1)
                }
            })
        }

    /**
     * Lazy, but it is first read in setupRecyclerView during init, so it is created when the
     * holder is constructed.
     */
    private val adapter: MageAdapter by lazy { createAdapter() }

    /**
     * Runs after the property initializers above, so itemDecoration and gridLayoutManager already
     * exist when setupRecyclerView reads them.
     */
    init {
        setupRecyclerView()
    }

    override fun bindItem(item: MixItem) {
        with(binding) {
            val data = item.sectionData

            // 상단의 타이틀 영역 설정
            with(titleBinding) {
                divider.visibility = View.GONE
                bindTitle(data.componentInfo, this)
                // Accessibility label is the summary followed directly by the subtitle, with a
                // missing subtitle becoming an empty string.
                root.contentDescription = "${data.componentInfo?.summary}${data.componentInfo?.subtitle.orEmpty()}"
                root.setSelectedState(true)
                // The banner condition needs both title and linkUrl to be non-empty, so a title
                // without a link hides the banner.
                bannerContainer.setVisibleWith(
                    data.componentInfo.let { !it?.title.isNullOrEmpty() && !it?.linkUrl.isNullOrEmpty() }
                ) {
                    titleBinding.setTitle(data.componentInfo?.title)
                    val tracker = MontelenaTracker(it)
                    data.componentInfo?.trackingData?.let { trackingData ->
                        val areaCode = trackingData.areaCode
                        // A name builder is set only for a non-empty areaCode, and an origin is
                        // attached only inside that branch, so an origin without an area code is
                        // not used.
                        if (!areaCode.isNullOrEmpty()) {
                            tracker.setNameBuilder(AreaCodeProvider { areaCode })
                            if (!trackingData.origin.isNullOrEmpty()) {
                                tracker.setOriginBuilder(
                                    TrackingDataProvider {
                                        trackingData.origin
                                    }
                                )
                            }
                        }
                    }
                    // Clicks build a link action from the current linkUrl with the clicked view's
                    // context and execute it.
                    tracker.setClickListener { _ ->
                        ActionRegistry.createLinkAction(it.context, data.componentInfo?.linkUrl).execute(it.context)
                    }
                    tracker.attachListeners()
                }
            }

            // ITemMixA 타입에서 컨텐츠 타이틀 또는 이미지가 있는 경우에만 표출
            val isContentLayoutVisible = item.contentType == ContentType.ITemMixA
                    && (!data.content?.title.isNullOrEmpty() || !data.content?.imageUrl.isNullOrEmpty())
            // Visible only for ITemMixA with a non-empty content title or image; for example, an
            // empty title with an imageUrl still shows it, and any other content type hides it.
            contentLayout.setVisibleWith(isContentLayoutVisible) {
                val tracker = MontelenaTracker(it)
                data.content?.trackingData?.let { trackingData ->
                    val areaCode = trackingData.areaCode
                    if (!areaCode.isNullOrEmpty()) {
                        tracker.setNameBuilder(AreaCodeProvider { areaCode })
                        if (!trackingData.origin.isNullOrEmpty()) {
                            tracker.setOriginBuilder(
                                TrackingDataProvider {
                                    trackingData.origin
                                }
                            )
                        }
                    }
                }
                tracker.setClickListener { _ ->
                    ActionRegistry.createLinkAction(it.context, data.content?.linkUrl).execute(it.context)
                }
                tracker.attachListeners()
            }

            // When the content layout is hidden, the title, divider and card views are not updated
            // here.
            if (isContentLayoutVisible) {
                // 컨텐츠 title
                cardTitle.text = data.content?.title

                // 카드 이미지가 없는 경우에만 divider 표출
                divider.visibility = if (data.content?.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

                // 카드 이미지가 존재하는 경우에만 view 표출
                cardView.setVisibleWith(!data.content?.imageUrl.isNullOrEmpty()) {
                    // Posting waits until the card has been measured, so measuredHeight is real; a
                    // height of 80 px gives a radius of 40, which rounds the ends fully.
                    it.post {
                        it.radius = (it.measuredHeight / 2).toFloat()
                        binding.cardImage.displayImage(data.content?.imageUrl)
                    }
                }
            }

            // 좋아요 버튼 설정
            if (isContentLayoutVisible) {
                // Jumps straight to the end frame (liked) or the first frame (not liked) without
                // playing the animation.
                likeAnimation.progress = if (item.isWished()) 1f else 0f
                likeAnimation.contentDescription =
                    context.getString(if (item.isWished()) R.string.desc_already_like else R.string.desc_not_yet_like)

                // This tracker uses data.content.tracking.trackingData, not the content's own
                // trackingData used for the content layout.
                val tracker = MontelenaTracker(likeAnimation)
                data.content?.tracking?.trackingData?.let { trackingData ->
                    val areaCode = trackingData.areaCode
                    if (!areaCode.isNullOrEmpty()) {
                        tracker.setNameBuilder(AreaCodeProvider { areaCode })
                        if (!trackingData.origin.isNullOrEmpty()) {
                            tracker.setOriginBuilder(
                                TrackingDataProvider {
                                    trackingData.origin
                                }
                            )
                        }
                    }
                }
                // The current wish flag picks the action: not wished adds a favorite, wished
                // deletes it. Guest sessions build the sign-in intent and return before any
                // request.
                tracker.setClickListener { view ->
                    if (!item.isWished()) {

                        // 게스트회원일 경우 회원 전환 페이지로 이동 요청
                        if (!LoginPreferences.isMemberSession()) {
                            LoginWebViewActivity.buildSpmIntent(context)
                            view.isEnabled = true
                            return@setClickListener
                        }

                        // A null itemId makes the tap do nothing. onStart disables the button so
                        // repeat taps are blocked until onComplete enables it again, and only
                        // onSuccess changes the like state.
                        data.content?.itemId?.let {
                            rootViewModel.addFavoriteShop(
                                itemId = it,
                                onSuccess = { updateLikeState(true) },
                                onStart = { view.isEnabled = false },
                                onComplete = { view.isEnabled = true }
                            )
                        }
                    } else {
                        data.content?.itemId?.let {
                            rootViewModel.deleteFavoriteShop(
                                itemId = it,
                                onSuccess = { updateLikeState(false) },
                                onStart = { view.isEnabled = false },
                                onComplete = { view.isEnabled = true }
                            )
                        }
                    }
                }
                tracker.attachListeners()
            }

            //태그 표출
            tagLayout.visibility = if (data.isVisible) View.VISIBLE else View.GONE


            // A null tabModel or items list passes null instead of a list. Rows keep their list
            // index as position.
            adapter.setItems(
                data.tabModel?.items?.mapIndexed { index, card ->
                    val isViewMore = item.contentType == ContentType.ITemMixA && index == 5
                    // For ITemMixA the card at index 5 (the sixth) becomes the view-more card, and
                    // its linkUrl is replaced by the content linkUrl when that is non-empty; price
                    // is empty unless isPriceVisible is set.
                    CurationItemModel(
                        position = index,
                        text = card.text,
                        subTitle = card.subTitle,
                        imageUrl = card.imageUrl,
                        linkUrl = if (isViewMore && !data.content?.linkUrl.isNullOrEmpty()) data.content?.linkUrl else card.linkUrl,
                        isViewMore = isViewMore,
                        tracking = card.trackingData,
                        price = card.price.takeIf { card.isPriceVisible }.orEmpty()
                    )
                }
            )
        }
    }

    /**
     * Writes the flag into currentItem so the next tap and any rebind read the new state. Liking
     * plays the animation at normal speed and shows a snackbar on the activity's decor view when
     * there is an activity, while unliking resets the frame to 0 without animating.
     */
    private fun updateLikeState(isLiked: Boolean) {
        with(binding) {
            currentItem.setWished(isLiked)
            if (isLiked) {
                likeAnimation.speed = 1f
                likeAnimation.play()
                likeAnimation.contentDescription = context.getString(R.string.desc_already_like)

                activity?.window?.decorView?.let { view ->
                    SnackbarFactory.make(view).show()
                }
            } else {
                likeAnimation.contentDescription = context.getString(R.string.desc_not_yet_like)
                likeAnimation.progress = 0f
            }
        }
    }

    /**
     * RecyclerView 설정을 한다.
     */
    fun setupRecyclerView() {
        // Called only from init in this class.
        binding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            layoutManager = gridLayoutManager

            // Stops the inner grid from taking part in nested scrolling with the enclosing list.
            isNestedScrollingEnabled = false
            // The qualified name is needed because inside apply a plain adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@ItemMixViewHolder.adapter

        }
    }

    /**
     * MageAdapter 객체를 생성하여 반환한다.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createAdapter(): MageAdapter {
        // Only items that are CurationItemModel have a mapping, and they are all shown with
        // ItemCardViewHolder; the adapter gets no plugins.
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, ItemCardViewHolder>(
                { it is CurationItemModel },
                { parent -> ItemCardViewHolder(parent) }
            )
        return MageAdapter(
            registry = registry,
            plugins = arrayOf()
        )
    }
}
