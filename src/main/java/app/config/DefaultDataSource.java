package app.config;

import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.mage.arch.data.MageRepository;

public final class DefaultDataSource extends MageRepository {
    public final CacheContract source;

    /**
     * 기본 데이터 소스 생성자
     */
    public DefaultDataSource(CacheContract source) {
        // Passes null and 0 where TimedDataSource passes an expiration and an item count. The
        // source is also kept in a field.
        super(source,
                null,
                0,
                14);

        this.source = source;
    }
}
