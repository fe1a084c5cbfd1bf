package com.ebay.kr.gmarketui.common.header

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import app.annotations.ClickDispatcher
import app.annotations.ClickTrack
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.mage.common.AnnotatedFieldCache
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.gnb.HeaderTypeByUrl
import app.callback2.ActionListener
import app.callback2.StatusAndBottomData
import app.header.AppHeaderController
import app.header.BadgeAnimationListener
import app.header.NotificationHolder
import app.header.VipHeaderHolder
import app.header.HeaderMenuHolder
import app.header.HeaderViewHolder
import app.header.SyroTroHeader
import app.header.SearchHeader
import com.ebay.kr.gmarketui.common.header.HeaderItem
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import java.lang.reflect.Field
import com.ebay.kr.ralmelix.apps.LoginPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 앱 헤더 컨테이너 - 필드어노테이션(@ClickTrack) 처리 & 클릭 리스너(onAppHeaderClickListener) 전달 역할
 */
class GMKTAppHeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), ActionListener {
    /**
     * -1 marks that no holder is built yet, so the first showHeader with any other type builds
     * one.
     */
    var currentHeaderType = -1
    @JvmField
    var holder: AppHeaderController? = null
    var onAppHeaderClickListener: ActionListener? = null

    override fun onMessage(str: String) {
        onAppHeaderClickListener?.onMessage(str)
    }

    override fun onClose() {
        onAppHeaderClickListener?.onClose()
    }

    override fun onConfirm() {
        onAppHeaderClickListener?.onConfirm()
    }

    /**
     * Hides the badge when cnt is 0. Counts above 99 show as "99+", for example 120 gives "99+".
     */
    fun updateBadgeCount(cnt: Int) {
        val face = holder ?: return
        val icon = face.iconView
        val badge = face.titleView
        // Direction depends on the holder's previous count: slide down when it was 0, otherwise
        // slide up.
        val cTag = if (face.count == 0) R.anim.anim_badge_slide_down else R.anim.anim_badge_slide_up
        if (badge != null) {
            badge.visibility = if (cnt != 0) View.VISIBLE else View.GONE
            if (badge.visibility == View.VISIBLE) {
                val oldCnt = if (face.count > 99) "99+" else face.count.toString()
                val newCnt = if (cnt > 99) "99+" else cnt.toString()
                badge.text = oldCnt
                // The old value shows first and switches to the new one 900 ms into the animation.
                badge.postDelayed(Runnable {
                    badge.text = newCnt
                }, 900L)
                val animation = AnimationUtils.loadAnimation(face.view.context, cTag)
                animation.interpolator = PathInterpolator(.4f, .0f, .2f, 1f)
                animation.setAnimationListener(BadgeAnimationListener(face, icon, cnt))
                badge.startAnimation(animation)
            }
        }
    }

    /**
     * The cart badge after an add: waits 1.5 s (the add's toast first), then moves the badge to
     * [count] on the main thread; a signed-out user sees 0 (as GMKTCartManager's own wiggle).
     */
    suspend fun wiggleCartAnimation(count: Int) {
        delay(1500)
        withContext(Dispatchers.Main) {
            updateBadgeCount(if (LoginPreferences.isMemberSession()) count else 0)
        }
    }

    fun showHeader(header: HeaderItem, type: Int) {
        // The holder is rebuilt only when the type changes. The same type just rebinds the
        // existing holder below.
        if (currentHeaderType != type) {
            // holder의 컨텍스트에서 이벤트버스 해제 후 홀더 전환
            holder?.view?.context?.findAppCompatActivity()?.let {
                // Must run before removeAllViews and clearing holder, because the activity is read
                // from the old holder's view.
                HeaderManager.unregister(it)
            }
            removeAllViews()
            holder = null
            searchBarHolder = null
            // 헤더 타입에 맞는 홀더 생성
            holder = when (type) {
                1 -> VipHeaderHolder(this)
                2 -> NotificationHolder(this)
                5 -> SearchHeader(this)
                11 -> HeaderViewHolder(this, 0)
                20 -> SyroTroHeader(this)
                21 -> HeaderViewHolder(this, 4)
                22 -> HeaderViewHolder(this, 1)
                23 -> HeaderViewHolder(this, 2)
                24 -> HeaderMenuHolder(this, 0)
                25 -> HeaderViewHolder(this, 3)
                26 -> HeaderViewHolder(this, 5)
                27 -> HeaderMenuHolder(this, 1)
                else -> null
            }
            val view = holder?.view
            if (view != null) {
                // Binds each @ClickTrack field of this class to the view with the annotated id
                // inside the new holder view. A field is set only when that view is found.
                @Suppress("UNCHECKED_CAST")
                val clickTracks = AnnotatedFieldCache.getAnnotatedFields(GMKTAppHeaderBar::class.java, ClickTrack::class.java) as ArrayList<Field>
                clickTracks.forEach { field ->
                    field.getAnnotation(ClickTrack::class.java)?.let {
                        try {
                            it.id
                            val click = it.click
                            field.isAccessible = true
                            view.findViewById<View>(it.id)?.apply {

                                field.set(this@GMKTAppHeaderBar, this)
                                // An empty click adds no listener. "this" requires this bar to be
                                // a View.OnClickListener. Any other string is handed to
                                // ClickDispatcher.
                                if (click.isNotEmpty()) {
                                    if (click == "this") {
                                        try {
                                            this.setOnClickListener(this@GMKTAppHeaderBar as View.OnClickListener)
                                        } catch (e: Exception) {
                                            throw IllegalArgumentException("This object must implements View.OnClickListener")
                                        }
                                    } else {
                                        this.setOnClickListener(ClickDispatcher(this@GMKTAppHeaderBar, 0, click))
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
                // Added only after the fields are bound.
                addView(view)
            }
            currentHeaderType = type
        }
        // Runs on every call, also when the type is unchanged, so new header data is always
        // applied.
        holder?.run {
            view.visibility = View.VISIBLE
            item = header
            val appCompatActivity = view.context.findAppCompatActivity()
            // bindActivity is skipped when the context has no AppCompatActivity, but bind still
            // runs.
            if (appCompatActivity != null) {
                bindActivity(appCompatActivity)
            }
            bind(header)
        }
    }

    /**
     * Puts a title image into the header shown now: [imageUrl], read out as [description], a tap
     * opening [landingUrl]. The header keeps its type and the rest of its item.
     */
    fun setTitleImage(imageUrl: String, landingUrl: String?, description: String?) {
        val item = holder?.item as? HeaderItem ?: HeaderItem()
        item.titleImageUrl = imageUrl
        item.titleLinkUrl = landingUrl
        item.titleImageDescription = description
        showHeader(item, currentHeaderType)
    }

    /**
     * Shows or hides the header's left (home logo) button, which takes the user to the home, in
     * the header shown now; the header keeps its type and the rest of its item.
     */
    fun setHomeButtonVisible(visible: Boolean) {
        val item = holder?.item as? HeaderItem ?: HeaderItem()
        item.leftButtonHidden = !visible
        showHeader(item, currentHeaderType)
    }

    /** [setTitleImage] under the name the smile delivery screens call it by. */
    fun setTitleBanner(imageUrl: String, landingUrl: String?, imageAlt: String?) = setTitleImage(imageUrl, landingUrl, imageAlt)

    /**
     * The holder of header [type] ([getViewHolder]), under the name the smile delivery search screen calls.
     * That screen's search bar (type 27) is the same keyword bar as type 24 ([showSearchBar]), kept while
     * the bar still shows it.
     */
    fun getHeaderHolder(type: Int): Any? = if (type == SMILE_SEARCH_BAR_TYPE) {
        searchBarHolder?.takeIf { currentHeaderType == type } ?: showSearchBar(type)
    } else {
        getViewHolder(type)
    }

    fun showHeaderType(type: Int) {
        showHeader(HeaderItem(), type)
    }

    /** Shows the header of a type with no data ([showHeaderType]). */
    fun setHeaderType(type: Int) = showHeaderType(type)

    /**
     * The holder that shows header [type], the bar switched to that type first when it shows another.
     * The search bar (type 24) comes as the search screens drive it: a
     * [com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder] ([showSearchBar]).
     */
    fun getViewHolder(type: Int): Any? {
        if (type == SEARCH_BAR_TYPE) return searchBarHolder ?: showSearchBar()
        if (currentHeaderType != type) showHeaderType(type)
        return holder
    }

    /** The search bar the bar shows while a search screen drives it ([getViewHolder] of type 24); null otherwise. */
    private var searchBarHolder: com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder? = null

    /**
     * Puts the search bar (type 24: back, clear and close buttons and the keyword input) in place of
     * the header shown now, the way [showHeader] switches types, and hands it out; its clicks and
     * input go to the listeners the search screen gives it.
     */
    private fun showSearchBar(type: Int = SEARCH_BAR_TYPE): com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder {
        holder?.view?.context?.findAppCompatActivity()?.let { HeaderManager.unregister(it) }
        removeAllViews()
        holder = null
        val bar = com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder(this)
        bar.bindItem(HeaderItem())
        addView(bar.rootView)
        currentHeaderType = type
        searchBarHolder = bar
        return bar
    }

    /**
     * Shows the header the older screens name by type name, with [title]: "HEADER_TYPE_COMMON" is the
     * default header (type 1), as [getHeaderType] names it.
     */
    fun setHeaderTypeWithTitle(typeName: String, title: String) {
        when (typeName) {
            "HEADER_TYPE_COMMON" -> showHeaderWithText(1, title)
            else -> throw IllegalArgumentException("Unknown header type: " + typeName)
        }
    }

    /** Shows the header of [type] with [title] ([showHeaderWithText]), as the Q&A form sets its title. */
    fun setTitle(type: Int, title: String) = showHeaderWithText(type, title)

    /** Shows the header of a type with a title ([showHeaderWithText]). */
    fun setHeaderType(type: Int, title: String?) = showHeaderWithText(type, title ?: "")
    fun showHeaderWithData(title: String, subTitle: String, data: java.util.HashMap<String, Any>) {
        val item = HeaderItem()
        item.title = title
        item.subTitle = subTitle
        item.params = data
        showHeader(item, 11)
    }
    fun showHeaderWithText(type: Int, title: String) {
        val item = HeaderItem()
        item.title = title
        showHeader(item, type)
    }
    /** Shows [title] on the header of the type the bar shows now (the default header before any). */
    fun setTitle(title: String?) = showHeaderWithText(if (currentHeaderType > 0) currentHeaderType else 1, title ?: "")

    /** The search input header's keyword box ("HEADER_TYPE_SEARCH", the search input screen); null before that header shows. */
    @JvmField
    var searchKeywordEdit: android.widget.EditText? = null

    /** The search input header's clear button: empties the keyword box; shown while the box holds text. */
    @JvmField
    var searchKeywordDeleteBtn: View? = null

    /** Hears taps on the search input header's cancel and search buttons (the screen's header click handler). */
    var onSearchHeaderClick: ((View) -> Unit)? = null

    /**
     * Shows the search input header (layout app_header_search_input): the keyword box, its clear
     * button, and the cancel and search buttons, whose taps go to [onSearchHeaderClick].
     */
    fun showSearchInputHeader() {
        holder?.view?.context?.findAppCompatActivity()?.let { HeaderManager.unregister(it) }
        removeAllViews()
        holder = null
        searchBarHolder = null
        currentHeaderType = SEARCH_INPUT_HEADER_TYPE
        val view = android.view.LayoutInflater.from(context).inflate(R.layout.app_header_search_input, this, false)
        addView(view)
        val edit = view.findViewById<android.widget.EditText>(R.id.edit_header_keyword)
        val delete = view.findViewById<View>(R.id.btn_header_keyword_delete)
        searchKeywordEdit = edit
        searchKeywordDeleteBtn = delete
        delete.setOnClickListener {
            edit.setText("")
            it.visibility = View.GONE
        }
        view.findViewById<View>(R.id.btn_header_cancel).setOnClickListener { onSearchHeaderClick?.invoke(it) }
        view.findViewById<View>(R.id.btn_header_keyword_search).setOnClickListener { onSearchHeaderClick?.invoke(it) }
    }

    /** Shows the header the older screens name by type name ("HEADER_TYPE_COMMON" is the default header, type 1). */
    fun setHeaderType(typeName: String) {
        when (typeName) {
            "HEADER_TYPE_COMMON" -> showHeaderType(1)
            "HEADER_TYPE_SEARCH" -> showSearchInputHeader()
            "HEADER_TYPE_SRP" -> showKeywordChips()
            else -> throw IllegalArgumentException("Unknown header type: " + typeName)
        }
    }

    /** The search result header's keyword chips (the searched words), which the result screens fill. */
    @JvmField
    val searchKeywordListView: o.KeywordChipListView = o.KeywordChipListView(context)

    /** Shows the search bar header (type 5) with [searchKeywordListView] in its keyword area, in place of the keyword text. */
    private fun showKeywordChips() {
        showHeaderType(5)
        val binding = (holder as? SearchHeader)?.binding ?: return
        (searchKeywordListView.parent as? android.view.ViewGroup)?.removeView(searchKeywordListView)
        binding.titleText.visibility = View.INVISIBLE
        val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, 0)
        params.startToStart = binding.titleText.id
        params.endToEnd = binding.titleText.id
        params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        binding.contentLayout.addView(searchKeywordListView, params)
    }
    /**
     * Matches url case-insensitively against the saved star gate entries. The first entry whose
     * url, with any http/https prefix removed, occurs in it decides the header. An empty or null
     * url never matches.
     */
    fun bindStarGateHeader(url : String?, type : Int? = null) : StatusAndBottomData {
        val item = if (!TextUtils.isEmpty(url)) {
            url?.lowercase()
        } else {
            null
        }
        // 저장된 스타게이트 헤더 설정 중 url 이 포함된 항목 탐색
        val item2 = item?.let { lowerUrl ->
            val json = RalmelixPreferenceManager.instance.getString("header.info_star_gate", "")
            // An empty or unparsable saved value counts as no entries, so the fallback type is
            // used.
            val starGateHeaderInfo: List<HeaderTypeByUrl>? = if (json.isEmpty()) {
                null
            } else {
                runCatching {
                    Gson().fromJson<List<HeaderTypeByUrl>>(json, object : TypeToken<List<HeaderTypeByUrl>>() {}.type)
                }.getOrNull()
            }
            starGateHeaderInfo?.find {
                val infoUrl = it.url
                infoUrl != null && lowerUrl.contains(infoUrl.lowercase().replace("https://", "").replace("http://", ""))
            }
        }

        // Priority: matched entry type, then the type argument, then 1.
        val headerType = if(item2 != null) item2.type else type ?: 1

        // With a match, a missing title becomes "" and missing hide flags or closeUrl keep the
        // HeaderItem defaults. Without a match the title is null.
        val headerItem = item2?.let {
            HeaderItem().apply {
                title = it.titleText ?: ""
                hideBack = it.hideBack ?: hideBack
                hideCart = it.hideCart ?: hideCart
                hideClose = it.hideClose ?: hideClose
                closeUrl = it.closeUrl ?: closeUrl
            }
        } ?: HeaderItem(title = null)

        showHeader(headerItem, headerType)

        // Without a match the bottom bar is not forced, statusBarColor is null and the status bar
        // is light.
        return StatusAndBottomData().apply {
            forceShowBottomBar = item2?.forceShowBottomBar ?: false
            statusBarColor = item2?.statusBarColor
            isLightStatusBar = item2?.isLightStatusBar ?: true
        }
    }



    companion object {
        /** The header type the bar records while it shows the search input header (no holder type uses it). */
        const val SEARCH_INPUT_HEADER_TYPE = -2
        /** The search bar's header type, which the express shop search screen asks [getViewHolder] for. */
        private const val SEARCH_BAR_TYPE = 24

        /** The smile delivery search screen's search bar type, which it asks [getHeaderHolder] for. */
        private const val SMILE_SEARCH_BAR_TYPE = 27

        /**
         * The header type name the older web screens (My G, order) read for [url]: the saved star
         * gate entry that matches it (as [bindStarGateHeader] matches) names the header kind.
         * Title bars (notification, item info, title and menu kinds 2, 11, 21-27) are
         * "HEADER_TYPE_SIMPLE", the search bar (5) "HEADER_TYPE_SEARCH", the home shopping header
         * (20) "HEADER_TYPE_HOME_SHOPPONG"; no entry or the default kind (1) is "HEADER_TYPE_COMMON".
         */
        @JvmStatic
        fun getHeaderType(url: String?): String {
            val lowerUrl = url?.takeIf { it.isNotEmpty() }?.lowercase() ?: return "HEADER_TYPE_COMMON"
            val json = RalmelixPreferenceManager.instance.getString("header.info_star_gate", "")
            val entries: List<HeaderTypeByUrl>? = if (json.isEmpty()) null else runCatching {
                Gson().fromJson<List<HeaderTypeByUrl>>(json, object : TypeToken<List<HeaderTypeByUrl>>() {}.type)
            }.getOrNull()
            val entry = entries?.find {
                val infoUrl = it.url
                infoUrl != null && lowerUrl.contains(infoUrl.lowercase().replace("https://", "").replace("http://", ""))
            }
            return when (entry?.type) {
                2, 11, in 21..27 -> "HEADER_TYPE_SIMPLE"
                5 -> "HEADER_TYPE_SEARCH"
                20 -> "HEADER_TYPE_HOME_SHOPPONG"
                else -> "HEADER_TYPE_COMMON"
            }
        }
    }
}
