package app.config;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.time.TimeDuration;

public final class TimedDataSource extends MageRepository {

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
