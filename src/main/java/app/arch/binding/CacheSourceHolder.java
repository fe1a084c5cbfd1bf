/*
 * Wraps a RequestDispatcher in a MageRepository, passing the superclass a zero-millisecond
 * duration and the fixed arguments 1 and 2, and keeps the dispatcher public.
 */
package app.arch.binding;

import app.compose.support.ComposeUtils;

import com.ebay.kr.mage.arch.data.MageRepository;

public final class CacheSourceHolder extends MageRepository {

    public final RequestDispatcher requestDispatcher;

    public CacheSourceHolder(RequestDispatcher requestDispatcher) {
        super(requestDispatcher, ComposeUtils.ofMillis(0), 1, 2);
        this.requestDispatcher = requestDispatcher;
    }
}
