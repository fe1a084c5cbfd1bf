/*
 * Holds the two API clients that RalmelixMainRepository keeps: MainApi as remote and MemberApi as
 * local.
 */
package com.ebay.kr.ralmelix.main.repository;

public final class RalmelixMainDataSources {

    public final MainApi remote;

    public final MemberApi local;

    public RalmelixMainDataSources(MainApi mainApi, MemberApi memberApi) {
        this.remote = mainApi;
        this.local = memberApi;
    }
}
