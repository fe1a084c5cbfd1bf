/*
 * Repository that passes its cache contract, time duration and two int settings unchanged to
 * MageRepository and adds nothing of its own.
 */
package app.category;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.time.TimeDuration;

public final class CachedDataSource extends MageRepository {
    public CachedDataSource(CacheContract cacheContract, TimeDuration timeDuration, int i, int i2) {
        super(cacheContract, timeDuration, i, i2);
    }
}
