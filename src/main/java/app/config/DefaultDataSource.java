package app.config;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;

import app.compose.support.ComposeUtils;

public final class DefaultDataSource extends MageRepository<Object, Object> {
    public final CacheContract source;

    /**
     * 기본 데이터 소스 생성자
     */
    public DefaultDataSource(CacheContract source) {
        // Passes MageRepository's defaults (no expiration, 20 items) where TimedDataSource passes
        // an expiration and an item count. The source is also kept in a field.
        super(source,
                ComposeUtils.ofMillis(0),
                20);

        this.source = source;
    }
}
