/*
 * Checks that a group carousel B tab content holder, bound to a model with an empty tabs array,
 * keeps its tab RecyclerView GONE after onResume. The view model gets real repositories backed by
 * a MainApi proxy that throws FetchException on every call. Nothing reaches a network, and any
 * fetch the holder starts fails.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.home.model2.GroupItemCarouselBItem
import app.home.model2.GroupItemCarouselTemplateModel
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.repository.ContentRemoteDataSource
import com.ebay.kr.main.domain.home.content.section.repository.SectionRequestCache
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.repository.HomeRemoteDataSource
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.ralmelix.main.repository.MainApi
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home's group carousel B tab content: a section without tabs survives a resume. */
@RunWith(RobolectricTestRunner::class)
class GroupTabContentViewHolderTest {

    /**
     * A JDK dynamic proxy implements every MainApi method at once, and the lambda ignores which
     * method and arguments were used.
     */
    private val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, _, _ ->
        throw FetchException("offline")
    } as MainApi

    @Test
    fun sectionWithAnEmptyTabListResumesWithoutTabs() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = FrameLayout(activity)
        activity.setContentView(list)
        // The same failing proxy serves both the home repository and the section request cache.
        val vm = ContentViewModel(HomeRepository(HomeRemoteDataSource(api)), SectionRequestCache(ContentRemoteDataSource(api)))
        val holder = GroupTabContentViewHolder(list, activity, vm)
        val model = Gson().fromJson("{\"tabs\":[]}", GroupItemCarouselTemplateModel::class.java)
        holder.setItem(GroupItemCarouselBItem(model, "#ffffff", ContentType.GroupItemCarouselB))

        // Resume is the step under test. Visibility is read right after it without idling the
        // looper, so it must be settled by the time this call returns.
        holder.onResume(activity)

        assertEquals(View.GONE, holder.component.tabRecyclerView.visibility)
    }
}
