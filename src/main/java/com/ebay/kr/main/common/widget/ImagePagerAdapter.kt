package com.ebay.kr.main.common.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.image.loadImage

/**
 * Pages come from one of three lists, in priority order: drawables, then url + alt pairs, then
 * plain urls. Setters never clear the other lists, so a non-empty higher list hides any lower one.
 */
class ImagePagerAdapter : PagerAdapter() {
    /**
     * 이미지 클릭 리스너
     */
    var listener: ImageClickListener? = null

    /**
     * 이미지 목록
     */
    private val imageDrawables: ArrayList<Drawable> by lazy { ArrayList() }

    /**
     * 이미지 목록
     */
    private val imageUrls: ArrayList<String> by lazy { ArrayList() }

    /**
     * 이미지 목록 (alt 포함)
     */
    private val imageUrlsWithAlt: ArrayList<Pair<String, String>> by lazy { ArrayList() }

    /**
     * 페이지를 삭제함
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ImageView)
    }

    /**
     * 아이템에 해당하는 View object를 생성
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // 아이템에 대한 data binding 처리를 함.
        val imageView = ImageView(container.context)
        // This uses the same priority order as getCount, so position stays within the bounds of
        // the list that supplied the count.
        if (imageDrawables.isNotEmpty()) {
            imageView.setImageDrawable(imageDrawables[position])
        } else if (imageUrlsWithAlt.isNotEmpty()) {
            imageView.loadImage(imageUrlsWithAlt[position].first)
            imageView.contentDescription = imageUrlsWithAlt[position].second
        }else {
            imageView.loadImage(imageUrls[position])
        }

        imageView.setOnClickListener { onItemClick(position, it) }
        // The added view is also returned as the page key. isViewFromObject matches it by
        // equality, and destroyItem removes that same view.
        container.addView(imageView)
        return imageView
    }

    /**
     * 이미지 목록을 설정
     *
     * @param images 이미지 목록
     */
    fun setImageDrawables(images: ArrayList<Drawable>) {
        // The images are copied into the adapter's own list, so later edits to the caller's list
        // have no effect until set again. An empty list lets the next source take over.
        imageDrawables.clear()
        imageDrawables.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * 아이템 개수를 반환
     */
    override fun getCount(): Int = if (imageDrawables.isNotEmpty()) imageDrawables.size else if (imageUrlsWithAlt.isNotEmpty()) imageUrlsWithAlt.size else imageUrls.size

    /**
     * 이미지 목록을 설정
     *
     * @param images 이미지 목록
     */
    fun setImageUrls(images: ArrayList<String>) {
        imageUrls.clear()
        imageUrls.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * url + alt 정보를 기반으로 이미지 세팅
     *
     * @param images 이미지 리스트 (url + alt)
     */
    fun setImageUrlsWithAlt(images: ArrayList<Pair<String, String>>) {
        imageUrlsWithAlt.clear()
        imageUrlsWithAlt.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * 클릭 이벤트 처리
     *
     * @param position 이벤트가 발생된 요소의 인덱스
     * @param view 클릭 이벤트가 발생한 뷰
     */
    private fun onItemClick(position: Int, view: View) {
        // With no listener set, clicks are ignored.
        listener?.onImageClick(position, imageUrls)
    }

    /**
     * view와 object의 동등성을 비교함
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as ImageView

    interface ImageClickListener {
        /**
         * 이미지 클릭 이벤트가 발생 시 처리
         *
         * @param page 클릭된 요소의 인덱스
         * @param images 이미지 목록
         */
        fun onImageClick(page: Int, images: ArrayList<String>)
    }
}
