/*
 * Keeps the MtopNetworkService passed at construction and hands back that same reference from get;
 * nothing here creates, checks or replaces it.
 */
package com.ralmelix.elbenix.im.conversation;

public final class ConversationApiHolder {
    public final com.ralmelix.elbenix.impl.network.MtopNetworkService client;

    public ConversationApiHolder(com.ralmelix.elbenix.impl.network.MtopNetworkService mtopNetworkService) {
        this.client = mtopNetworkService;
    }

    /** The MTOP client held. */
    public final com.ralmelix.elbenix.impl.network.MtopNetworkService get() {
        return this.client;
    }
}
