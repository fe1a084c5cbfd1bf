package app.config;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.time.TimeDuration;
import com.ebay.kr.mage.time.TimeUnit;

public final class TimedDataSource extends MageRepository<Object, Object> {

    /**
     * The data source the app's view models get: cached results stay fresh for ten minutes, up to
     * 20 of them (the build's values; the code does not show them).
     */
    public TimedDataSource(CacheContract source) {
        this(source, new TimeDuration(10, TimeUnit.MINUTE), 20, 0);
    }

    /**
     * Timed 데이터 소스 생성자
     */
    public TimedDataSource(
            CacheContract source,
            TimeDuration cacheExpirationTimeAllowed,
            int maxCacheItemCount,
            int minimumRefreshInterval
    ) {
        // All four values go to MageRepository unchanged and in the same order. No field is kept
        // here, unlike DefaultDataSource.
        super(source,
                cacheExpirationTimeAllowed,
                maxCacheItemCount,
                minimumRefreshInterval);

    }
}
