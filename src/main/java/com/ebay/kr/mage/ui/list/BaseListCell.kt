package com.ebay.kr.mage.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.ImageOptions
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField

/**
 * BaseListAdapter 에서 사용하는 View 또는 Layout를 구성할 때 사용합니다.
 *
 * @param context 시스템 정보에 관한 컨텍스트.
 * @param attrs XML 파일에 선언된 속성.
 * @param T Cell의 데이터 자료형.
 * @see BaseListAdapter
 */
abstract class BaseListCell<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Cell의 컨텐츠 View를 만듭니다.
     */
    abstract fun createContentView(context:Context, inflater: LayoutInflater): View?

    private var onListCellClickDelegateField: BaseListAdapter.OnCellClickListener? = null
    /**
     * The cell's own listener wins. Otherwise the adapter's listener is read on every access, so
     * later changes on the adapter apply.
     */
    var onListCellClickDelegate: BaseListAdapter.OnCellClickListener?
        get() = onListCellClickDelegateField ?: getAdapter()?.cellClickListener
        set(value) {
            onListCellClickDelegateField = value
        }

    private var onListCellMessageListenerField: BaseListAdapter.OnCellMessageListener? = null
    var onListCellMessageListener: BaseListAdapter.OnCellMessageListener?
        get() = onListCellMessageListenerField ?: getAdapter()?.cellMessageListener
        set(value) {
            onListCellMessageListenerField = value
        }

    /**
     * Cell의 데이터.
     */
    @JvmField
    var data: T? = null

    /**
     * Cell의 데이터를 반환합니다.
     */
    fun getData(): T? {
        return data
    }

    private var isDataChanged = false

    /**
     * 마지막으로 설정된 데이터가 이전 데이터와 다른지에 대한 여부를 반환합니다.
     */
    fun isDataChanged(): Boolean {
        return isDataChanged
    }

    /**
     * Cell의 최상위 View 컨텐츠.
     */
    private var contentView: View? = null

    private var parallaxCell = false
    private var parallaxCellUseFadeAlpha = false

    // isParallaxCellWorkOnVisiblePosition은
    // BaseListAdapter의 addItemViewType ~ 에서 설정됩니다 (기본값 false).
    var isParallaxCellWorkOnVisiblePosition = false

    /**
     * Held weakly so a cell does not keep its adapter alive.
     */
    private var adapterRef: WeakReference<BaseListAdapter<T>?>? = null

    fun getAdapter(): BaseListAdapter<*>? {
        return adapterRef?.get()
    }

    fun setAdapter(adapter: BaseListAdapter<T>?) {
        this.adapterRef = WeakReference(adapter)
    }


    /**
     * View에 클릭 리스너를 등록합니다.
     * Adapter 또는 Cell에 앞서 BaseListAdapter.OnCellClickListener를 등록한 뒤에 사용할 수 있습니다.
     * @see onListCellClickDelegate
     */
    protected fun bindClickListener(v: View) {
        // Throws when neither the cell nor the adapter provides a listener. The listener is looked
        // up again at click time.
        if (onListCellClickDelegate == null)
            throw IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.")

        v.setOnClickListener(clickListener)
    }

    /**
     * One listener instance serves every view bound through bindClickListener.
     */
    private val clickListener = OnClickListener { v ->
        dispatchClick(this, v)
    }

    /**
     * 데이터와 컨텍스트를 이용해 컨텐츠 View를 구성합니다.
     */
    fun bind(context: Context, data: T): View {
        inflateContent(context)
        setData(data)
        return this
    }

    /**
     * ImageView에 썸네일 이미지를 바인딩합니다.
     * @param imageUrl 지정된 값이 없을 경우, 아무 것도 하지 않습니다.
     */
    protected open fun loadImage(imageUrl: String?, imageView: ImageView) {
        if (imageUrl != null) {
            loadAnimatedImage(imageUrl, imageView, true)
        }
    }

    /**
     * ImageView에 옵션을 설정하여 이미지를 바인딩합니다.
     */
    protected fun loadImageWithOptions(imageUrl: String, imageView: ImageView, imageOptions: ImageOptions) {
        ImageLoader.displayImageWithOptions(context, imageUrl, imageView, imageOptions)
    }

    /**
     * ImageView에 애니메이션 옵션을 설정하여 이미지를 바인딩합니다.
     */
    protected fun loadAnimatedImage(imageUrl: String, imageView: ImageView, isAnimated: Boolean) {
        // Parsed as (adapter setting ?: false) && isAnimated, so with no adapter there is no
        // animation.
        val animate = getAdapter()?.useFadeImageAnimation ?: false && isAnimated
        loadImageWithOptions(imageUrl, imageView, ImageOptions().withAnimation(animate))
    }

    /**
     * Cell에 컨텐츠 View 만들기 위한 메소드입니다.
     */
    fun inflateContent(context: Context) {
        val inflater = LayoutInflater.from(context)

        // Each call creates and adds a new child, so this is meant to run once per cell.
        contentView = createContentView(context, inflater)

        if (contentView != null) {
            addView(contentView)
        }
    }

    companion object {
        private fun dispatchClick(cell: BaseListCell<*>, view: View) {
            val delegate = cell.onListCellClickDelegate
            if (delegate != null) {
                delegate.onCellClick(view, cell)
            }
        }
    }

    @JvmField
    var position = -1

    /**
     * Cell의 위치를 반환합니다.
     */
    fun getPosition(): Int {
        return position
    }

    /**
     * Parallax Effect를 적용합니다.
     * @param scrollY 스크롤 위치.
     * @param offsetY Cell Y 위치 오프셋.
     */
    open fun applyParallax(scrollY: Float, offsetY: Float) {
        val measuredHeight = this.measuredHeight

        if (measuredHeight > 0) {
            // Only FrameLayout parameters are adjusted. Other layout parameters leave the cell
            // unchanged.
            var layoutParams = if (contentView?.layoutParams is LayoutParams) contentView?.layoutParams as LayoutParams? else null

            layoutParams?.let { params ->
                var topMargin = (params.topMargin + offsetY/2).toInt()

                // 포지션 초기화
                if (topMargin > 0 && scrollY != 0f) {
                    if (topMargin > measuredHeight/2) {
                        topMargin = measuredHeight/2
                    }
                } else {
                    // A zero scroll or a non-positive margin puts the content back at the top.
                    topMargin = 0
                }

                if (parallaxCellUseFadeAlpha) {
                    contentView?.let { it.alpha = 1.0f - (topMargin.toFloat()/measuredHeight) }
                }

                params.topMargin = topMargin
                contentView?.let { it.layoutParams = params }
            }
        }
    }

    /**
     * BaseListAdapter.OnCellMessageListener 인터페이스를 구현한
     * 클래스의 onCellMessage 메소드를 호출할 때 사용합니다.
     *
     * @param message OnCellMessageListener 메소드에 전달되는 매개변수.
     * @see BaseListAdapter.OnCellMessageListener
     */
    protected fun sendMessage(what: Int, message: Any?) {
        val listener = onListCellMessageListener
        if (listener == null)
            throw IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.")

        listener.onCellMessage(what, message, this)
    }

    /**
     * Cell에 바인딩할 데이터를 등록합니다.
     * @param data Cell에 바인딩할 해당하는 Data Item.
     * @param position Cell이 위치할 Adapter의 위치.
     */
    open fun setData(data: T?, position: Int = -1) {
        if (position >= 0) {
            // Negative positions, including the default -1, keep the previous position.
            this.position = position
        }
        setData(data)
    }

    private fun registerLayoutListener() {
        // Needs contentView to exist already, so setParallaxCell must follow inflateContent, as it
        // does in getView.
        if (parallaxCell) {
            // set on global layout listener
            contentView?.let {
                val treeObserver = it.viewTreeObserver
                treeObserver?.addOnGlobalLayoutListener(MeasuredSizeLayoutListener(it))
            }
        }
    }

    fun setParallaxCell(isParallaxCell: Boolean, isParallaxCellUseFadeAlpha: Boolean,
                        isParallaxCellWorkOnVisiblePosition: Boolean = false) {
        this.parallaxCell = isParallaxCell
        this.parallaxCellUseFadeAlpha = isParallaxCellUseFadeAlpha
        this.isParallaxCellWorkOnVisiblePosition = isParallaxCellWorkOnVisiblePosition

        registerLayoutListener()
    }

    class MeasuredSizeLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for the first non-zero measurement, then removes itself and fixes the content
            // size to that measurement.
            if (view.measuredWidth == 0) {
                return
            }
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.layoutParams.width = view.measuredWidth
            view.layoutParams.height = view.measuredHeight
        }
    }

    /**
     * 데이터를 설정합니다. BaseListAdapter에서 자동으로 호출되어 집니다.
     */
    open fun setData(data: T?) {
        // Null data is ignored, so the previous data and flag stay. The change check uses equals.
        if (data != null) {
            isDataChanged = this.data != data
            this.data = data
        }
    }
}
