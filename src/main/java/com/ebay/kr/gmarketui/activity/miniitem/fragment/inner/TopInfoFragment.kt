/*
 * Shows the top summary of one item in the mini item screen: image, event logo, free-shipping tag,
 * title, price or sold-out state, buy count, like button and shipping details. The goods code is
 * read from the arguments and used to get a MiniItemLoader from MiniItemLoaderManager, and the
 * fragment registers a listener on it. Data is bound either right away, if the loader has already
 * loaded, or later when the loader reports it. bindDetailInfo fills the item views through
 * bindItemInfo and then the shipping block through bindShippingInfo. The like button sends a like
 * request for the goods code when the user is logged in.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import o.ViewId
import o.ViewInjector
import com.ebay.kr.base.callback.ApiCallback
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.AppStateHolder
import com.ebay.kr.ralmelix.common.AppUtils
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.common.StringUtils
import com.ebay.kr.gmarket.utils.view.display.DisplayUtils
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData
import com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo
import com.ebay.kr.gmarketui.activity.item.widget.ShippingInfoPopup
import com.ebay.kr.gmarketui.activity.miniitem.MiniVipActivity
import com.ebay.kr.gmarketui.activity.miniitem.data.MiniItemData
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoadListener
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoader
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoaderManager
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment

import lib.core.base.network.ApiRequest
import com.ebay.kr.mage.common.ImageLoader
import o.LoadingDialog

/**
 * @Description : 미니바 아이템 공통 정보
 */
class TopInfoFragment : GMKTFragment(), View.OnClickListener {
    /**
     * Loader for this fragment's goods code. It is set in onCreateView, so onActivityCreated and
     * onDestroyView depend on that having run first.
     */
    private lateinit var repository: MiniItemLoader

    /**
     * Comes from the GOODS_CODE argument set by createInstance, and may be null when no arguments
     * were given.
     */
    private var goodsCode: String? = null
    /**
     * Like state kept only in this fragment and applied to the like button's selected state on
     * each bind.
     */
    private var isLiked = false

    @ViewId(id = R.id.iv_image)
    lateinit var mItemIvImage: ImageView

    @ViewId(id = R.id.iv_event_logo)
    lateinit var mIvEventLogo: ImageView

    @ViewId(id = R.id.iv_free_shipping_tag)
    lateinit var mIvFreeShippingTag: ImageView

    @ViewId(id = R.id.ll_price)
    lateinit var mLlPrice: LinearLayout

    @ViewId(id = R.id.tv_discount_price)
    lateinit var mTvDiscountPrice: TextView

    @ViewId(id = R.id.tv_discount_price_won)
    lateinit var mTvDiscountPriceWon: TextView

    @ViewId(id = R.id.tv_title)
    lateinit var mTvTitle: TextView

    @ViewId(id = R.id.ll_buy_qty)
    lateinit var mLlBuyQty: LinearLayout

    @ViewId(id = R.id.tv_buy_qty)
    lateinit var mTvBuyQty: TextView

    @ViewId(click = "this", id = R.id.rl_btn_like)
    lateinit var mRlBtnLike: RelativeLayout

    @ViewId(id = R.id.shippingContainer)
    lateinit var mShippingContainer: ViewGroup

    @ViewId(id = R.id.shippingText)
    lateinit var mShippingText: TextView

    @ViewId(id = R.id.shippingInfoContainer)
    lateinit var mShippingInfoContainer: View

    @ViewId(id = R.id.shippingInfoImage)
    lateinit var mShippingInfoImage: ImageView

    @ViewId(id = R.id.shippingNoticeText)
    lateinit var mShippingNoticeText: TextView

    @ViewId(id = R.id.questionIconImage)
    lateinit var mQuestionIconImage: ImageView

    /**
     * Set each time the shipping info container is tapped, replacing any earlier popup.
     */
    private var shippingInfoPopup: ShippingInfoPopup? = null

    /**
     * Receives results from the loader. The isAdded check keeps a late callback from touching
     * views after the fragment is detached.
     */
    private val miniItemListener = object : MiniItemLoadListener {
        override fun onLoaded(miniItemDetailInfo: MiniItemData) {
            if (isAdded) bindDetailInfo(miniItemDetailInfo)
        }

        override fun onError() {
            if (isAdded) {
            }
        }
    }

    /**
     * The order matters here: views are injected first, then the goods code is read, and only then
     * is the loader obtained and the listener added.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mini_vip_inner_top_info_fragment, null).also {
            ViewInjector.bind(this, it)

            readGoodsCode()
            // The loader is looked up by goodsCode, so readGoodsCode must run before this line.
            repository = MiniItemLoaderManager.getInstance().getLoader(context, goodsCode)
            repository.addLoadListener(miniItemListener)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Covers data that finished loading before the listener was added; otherwise
        // miniItemListener binds it when loading completes.
        if (repository.isLoaded()) {
            bindDetailInfo(repository.getMiniItemData())
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops the loader from calling back into a view that has been
        // destroyed.
        repository.removeLoadListener(miniItemListener)
        super.onDestroyView()
    }

    private fun readGoodsCode() {
        arguments?.run {
            goodsCode = getString(GOODS_CODE)
        }
    }

    /**
     * Each optional element is shown only when its data is present. The one exception is the item
     * image, which is made visible but never hidden again.
     */
    private fun bindItemInfo(miniItemData: MiniItemData) {
        if (!TextUtils.isEmpty(miniItemData.getItemImageUrl())) {
            mItemIvImage.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, miniItemData.getItemImageUrl(), mItemIvImage)
        }

        // The event logo needs both the big-smile flag and a non-empty image URL; otherwise it is
        // GONE.
        if (miniItemData.isBigSmileItem() && !TextUtils.isEmpty(miniItemData.getBigSmileImageUrl())) {
            mIvEventLogo.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, miniItemData.getBigSmileImageUrl(), mIvEventLogo)
        } else {
            mIvEventLogo.visibility = View.GONE
        }

        if (miniItemData.hasFreeShippingTag()) {
            // Falls back to a width of 0 when the width string is empty or not a number, for
            // example "abc".
            var shippingWidthValue = 0
            if (!TextUtils.isEmpty(miniItemData.getFreeShippingTagWidth())) {
                try {
                    shippingWidthValue = miniItemData.getFreeShippingTagWidth().toInt()
                } catch (e: NumberFormatException) {
                }
            }
            // The width is converted from dp to pixels before being written into the existing
            // layout params, ahead of loading the image.
            mIvFreeShippingTag.layoutParams.width = DisplayUtils.dpToPx(context, shippingWidthValue).toInt()
            mIvFreeShippingTag.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, miniItemData.getFreeShippingTagImageUrl(), mIvFreeShippingTag)
        } else {
            mIvFreeShippingTag.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(miniItemData.getTitlePrefix())) {
            val title = miniItemData.getTitlePrefix() + " " + miniItemData.getItemName()
            val spannable = SpannableStringBuilder(title)
            val keyword = miniItemData.getTitlePrefix()
            // The title starts with the prefix, so idx is 0. For example, prefix "[Best]" and name
            // "Shoes" give the title "[Best] Shoes", and the color span covers 0 to 6.
            val idx = title.indexOf(keyword)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5e8bb4")), idx, idx + miniItemData.getTitlePrefix().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = spannable
        } else {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = miniItemData.getItemName()
        }

        // A sold-out item shows a fixed sold-out label in place of the price and hides the
        // currency text.
        if (miniItemData.isSoldOut()) {
            mLlPrice.visibility = View.VISIBLE
            mTvDiscountPriceWon.visibility = View.GONE
            mTvDiscountPrice.text = "일시품절"
        } else {
            mTvDiscountPriceWon.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(miniItemData.getDiscountPrice())) {
                mLlPrice.visibility = View.VISIBLE
                mTvDiscountPrice.text = miniItemData.getDiscountPrice()
            } else {
                // INVISIBLE rather than GONE, so the price row keeps its space when no discount
                // price is given.
                mLlPrice.visibility = View.INVISIBLE
            }
        }

        mLlBuyQty.visibility = View.VISIBLE
        mTvBuyQty.text = miniItemData.getBuyCount()
        mRlBtnLike.isSelected = isLiked
    }

    /**
     * Synchronized on the fragment, so the binds from onActivityCreated and from the loader
     * callback run one at a time.
     */
    @Synchronized
    private fun bindDetailInfo(miniItemDetailInfo: MiniItemData?) {
        miniItemDetailInfo?.run {
            bindItemInfo(this)
            // The shipping block is shown only when shipping info exists and reports that it has
            // content.
            if (getGoodsShippingInfo() != null && getGoodsShippingInfo().hasShippingInfo()) {
                mShippingContainer.visibility = View.VISIBLE
                bindShippingInfo(getGoodsShippingInfo())
            } else {
                mShippingContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Joins up to three parts. Normal text comes first, then highlight text in smile_blue after a
     * space, then shipping info after " - ". A separator is added only when something precedes it.
     * For example, "Free", "Tomorrow" and "CJ" give "Free Tomorrow - CJ", while a single part
     * alone gets no separator.
     */
    private fun makeShippingPolicyText(shippingPolicy: GoodsShippingInfo): CharSequence {
        val shippingInfo = SpannableStringBuilder()

        shippingPolicy.getNormalText()?.let {
            if (it.isNotBlank()) {
                shippingInfo.append(shippingPolicy.getNormalText())
            }
        }

        shippingPolicy.getHighlightText()?.let {
            if (it.isNotBlank()) {
                if (shippingInfo.isNotBlank()) {
                    shippingInfo.append(" ")
                }
                val ss = SpannableString(shippingPolicy.getHighlightText())
                // context!! throws if the fragment has no context when this is built.
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.smile_blue)), 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                shippingInfo.append(ss)
            }
        }

        shippingPolicy.getShippingInfo()?.let {
            if (it.isNotBlank()) {
                if (shippingInfo.isNotBlank()) {
                    shippingInfo.append(" - ")
                }
                shippingInfo.append(shippingPolicy.getShippingInfo())
            }
        }

        return shippingInfo
    }

    /**
     * Used in place of the policy text whenever the server supplies display texts.
     */
    private fun makeDisplayText(shippingPolicy: GoodsShippingInfo): CharSequence {
        return StringUtils.buildDisplayText(shippingPolicy.getDisplayTexts())
    }

    /**
     * The image, the question icon and the notice text each appear only when their data is
     * non-empty.
     */
    private fun bindShippingInfo(data: GoodsShippingInfo) {
        val imageUrl = data.getImageUrl()
        val logoText1 = data.getDetailText1()
        val logoText2 = data.getDetailText2()

        if (TextUtils.isEmpty(imageUrl)) {
            mShippingInfoImage.visibility = View.GONE
        } else {
            mShippingInfoImage.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, imageUrl, mShippingInfoImage)
        }

        if (TextUtils.isEmpty(logoText1)) {
            mQuestionIconImage.visibility = View.GONE
        } else {
            mQuestionIconImage.visibility = View.VISIBLE
            // The click listener is set only when detail text 1 exists. Each tap builds a new
            // ShippingInfoPopup with both detail texts and shows it below the tapped container.
            mShippingInfoContainer.setOnClickListener {
                shippingInfoPopup = ShippingInfoPopup(context ?: throw NullPointerException())
                shippingInfoPopup?.setDetailTexts(logoText1, logoText2)
                shippingInfoPopup?.showBelow(it)
            }
        }

        // Display texts take priority; the built policy text is used only when that list is null
        // or empty.
        val shippingTextData = if (data.getDisplayTexts().isNullOrEmpty()) makeShippingPolicyText(data) else makeDisplayText(data)
        mShippingText.text = shippingTextData
        // The whole info row is hidden when the text is blank, for example when every policy part
        // is blank and the builder stays empty.
        mShippingInfoContainer.visibility = if (shippingTextData.isNotBlank()) View.VISIBLE else View.GONE

        val noticeText = data.getDelayNoticeText()
        mShippingNoticeText.visibility = if (noticeText.isNullOrBlank()) View.GONE else View.VISIBLE
        mShippingNoticeText.text = data.getDelayNoticeText()
        if (!data.getDelayNoticeText().isNullOrBlank()) {
        }
    }

    override fun onResetState() {

    }

    /**
     * Only the like button is wired to this listener, through its ViewId click attribute.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_btn_like -> {
                if (!isLiked) {
                    // A logged-out user gets LoginWebViewActivity.buildSpmIntent with the login
                    // URL, and the method returns before the like state or tracking changes.
                    if (!AppStateHolder.instance.isLoggedIn()) {
                        val requestCode = AppUtils.getLoginUrl()
                        LoginWebViewActivity.buildSpmIntent(context, requestCode, -1)
                        return
                    }
                    // The button and flag are updated before the request is sent, so the UI does
                    // not wait for the server.
                    mRlBtnLike.isSelected = true
                    isLiked = true

                    // The request is sent only with a goods code, but the like state has already
                    // been set even when the code is empty.
                    if (!TextUtils.isEmpty(goodsCode)) {
                        val params = HashMap<String, String?>()

                        val global = AppStateHolder.instance
                        params.put("CustNo", global.getCustNo())
                        params.put("GoodsCodeList", goodsCode)

                        // Posts the customer number and the goods code to the like-goods URL and
                        // parses the response as GoodsGroupData.
                        ApiRequest()
                                .setCallback(GoodsGroupData::class.java, GoodsGroupCallback())
                                .request(AppUtils.getLikeGoodsUrl(), params)

                        showLoadingDialog()
                    }
                } else {
                    // Unliking only clears the local state and button; no request is sent.
                    isLiked = false
                    mRlBtnLike.isSelected = false
                }

                // A click is tracked for both like and unlike, but only when the host activity is
                // MiniVipActivity.
                val act = activity

                if (act is MiniVipActivity) {
                    act.trackClick("200001401", "utility")
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    private fun showLoadingDialog() {
        LoadingDialog.create(requireContext()).show()
    }

    /**
     * Response handler for the like request; neither its result nor its error path changes the
     * fragment.
     */
    class GoodsGroupCallback : ApiCallback<GoodsGroupData>() {
        override fun onComplete(result: GoodsGroupData?) {}

        override fun onError(errorCode: Int, message: String) {}
    }

    companion object {
        private const val GOODS_CODE = "GOODS_CODE"

        @JvmStatic
        fun createInstance(itemNo: String?): Fragment {
            return TopInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(GOODS_CODE, itemNo)
                }
            }
        }
    }
}
