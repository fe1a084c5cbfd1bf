/*
 * Repository for sections that adds nothing to MageRepository; it passes the cache contract, the
 * duration and two int settings straight to the superclass.
 */
package com.ebay.kr.main.domain.section.repository;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;
import com.ebay.kr.mage.time.TimeDuration;

public final class SectionRepository extends MageRepository {
    public SectionRepository(CacheContract cacheContract, TimeDuration timeDuration, int i, int i2) {
        super(cacheContract, timeDuration, i, i2);
    }
}
