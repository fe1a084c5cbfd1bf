/*
 * Wraps one MainApi data source, fixed at construction, for the repository's background blocks.
 */
package com.ebay.kr.main.domain.home.main.repository;

import com.ebay.kr.ralmelix.main.repository.MainApi;

public final class HomeRepositoryHolder {
    public final MainApi dataSource;

    public HomeRepositoryHolder(MainApi dataSource) {
        this.dataSource = dataSource;
    }
}
