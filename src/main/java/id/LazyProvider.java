/*
 * Supplies the lazily built values for a config-mode ConfigService, chosen by variant: 0 opens the
 * "orange_emergency" storage and any other value builds a CrossProcessCache over the service's
 * storage.
 */
package id;

import kotlin.jvm.functions.Function0;

import com.ralmelix.elbenix.impl.storage.StorageService;

import com.ralmelix.elbenix.impl.storage.ConfigQuery;

public final class LazyProvider implements Function0 {
    public final int variant;
    public final ConfigService service;

    /**
     * service.storage is cast to StorageService, so only mode-0 services work here.
     */
    public LazyProvider(ConfigService configService, int i) {
        this.variant = i;
        this.service = configService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((StorageService) this.service.storage).getStorage(new ConfigQuery("orange_emergency"));
            default:
                return new CrossProcessCache((StorageService) this.service.storage);
        }
    }
}
