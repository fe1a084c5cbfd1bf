/*
 * Repository that passes its cache, maximum cache age, in-memory entry limit and default page size
 * straight to MageRepository and adds nothing more.
 */
package com.ebay.kr.main.domain.home.content.section.repository;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.time.TimeDuration;

public final class SectionDataStore extends MageRepository {
    public SectionDataStore(CacheContract cache, TimeDuration cacheMaxAge, int memoryCacheMaxCount, int defaultPageSize) {
        super(cache, cacheMaxAge, memoryCacheMaxCount, defaultPageSize);
    }
}
