/*
 * Checks that a view model whose source answers at once no longer reports loading once its fetch
 * has succeeded. The repository and the view model get zero-millisecond durations and false flags.
 * The test polls the loading LiveData, running the main looper between sleeps, before it asks
 * isLoading.
 */
package com.ebay.kr.mage.arch.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.compose.support.ComposeUtils;
import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.arch.event.FetchStatus;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whether a view model reports its fetch as still under way. */
@RunWith(RobolectricTestRunner.class)
public class MageViewModelLoadingTest {

    /** A source that answers at once. */
    private static final class AnsweringSource implements CacheContract<String, String> {
        @Override
        public Object load(Object id, boolean useCache, Continuation<Object> continuation) {
            return "answer";
        }
    }

    private static final class FetchingViewModel extends MageViewModel<String, String> {
        FetchingViewModel() {
            super(new MageRepository<String, String>(new AnsweringSource(), ComposeUtils.Companion.ofMillis(0)) {},
                    ComposeUtils.Companion.ofMillis(0), false, false);
        }
    }

    @Test
    public void notLoadingOnceTheFetchHasSucceeded() throws InterruptedException {
        FetchingViewModel viewModel = new FetchingViewModel();
        viewModel.fetchData("keyword", false);

        // The answer is read on a background thread and comes back to the main thread.
        for (int i = 0; i < 500 && viewModel.getLoadingLiveData().getValue() != FetchStatus.SUCCESS; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Up to 500 rounds of 10 ms. If SUCCESS never comes, the loop simply ends and this
        // assertion decides.
        assertFalse("a fetch that has succeeded is still reported as loading", viewModel.isLoading());
    }
}
