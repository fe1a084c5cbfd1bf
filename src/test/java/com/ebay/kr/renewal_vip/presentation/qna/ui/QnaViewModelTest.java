package com.ebay.kr.renewal_vip.presentation.qna.ui;

import static org.junit.Assert.assertTrue;

import app.model.ItemApi;
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The renewal item page's Q&A list paging: a page that fails to load does not stop the tab's later pages. */
@RunWith(RobolectricTestRunner.class)
public class QnaViewModelTest {

    @Test
    public void scrollingOnAfterAFailedPageAsksForThePageAgain() throws InterruptedException {
        // The item API as it is while the network is down: every Q&A page request fails.
        AtomicInteger pageRequests = new AtomicInteger();
        ItemApi offline = (ItemApi) Proxy.newProxyInstance(ItemApi.class.getClassLoader(), new Class<?>[]{ItemApi.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    if (method.getName().equals("getAllQnaList")) pageRequests.incrementAndGet();
                    throw new IllegalStateException("offline");
                });
        QnaViewModel viewModel = new QnaViewModel(new QnaRepository(offline));

        // The list scrolled to its end: the ALL tab's next page is asked for and fails; scrolling on asks again.
        viewModel.onScrolledTo(1);
        for (int i = 0; i < 100 && pageRequests.get() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            viewModel.onScrolledTo(1);
        }
        assertTrue("page requests: " + pageRequests.get(), pageRequests.get() >= 2);
    }
}
