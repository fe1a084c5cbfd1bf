/*
 * Immutable pair of chat button flags: one says whether the response allows the button, the other
 * whether its layer is showing. copy builds a new state from its arguments or from an existing
 * state. equals and hashCode both use only the two flags, so equal states hash alike.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import app.util.ItemTextUtils;

public final class ChatButtonState {
    public final boolean isLayerVisible;
    public final boolean isVisibleFromApi;

    public ChatButtonState(boolean isVisibleFromApi, boolean isLayerVisible) {
        this.isVisibleFromApi = isVisibleFromApi;
        this.isLayerVisible = isLayerVisible;
    }

    // Each set bit of mask keeps the matching value of the given state.
    public static ChatButtonState copy(ChatButtonState chatButtonState, boolean isVisibleFromApi, boolean isLayerVisible, int mask) {
        // For example, mask 2 with a state of (true, true) and arguments (false, false) gives
        // (false, true); mask 3 repeats the state exactly, and mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            isVisibleFromApi = chatButtonState.isVisibleFromApi;
        }
        if ((mask & 2) != 0) {
            isLayerVisible = chatButtonState.isLayerVisible;
        }
        return new ChatButtonState(isVisibleFromApi, isLayerVisible);
    }

    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, so both flags true give
        // (1231 + 1231 × 31) × 31 = 1221152.
        return ((this.isLayerVisible ? 1231 : 1237) + ((this.isVisibleFromApi ? 1231 : 1237) * 31)) * 31;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("ChatButtonUiState(isVisibleFromApi=").append(this.isVisibleFromApi).append(", isLayerVisible=");
        return ItemTextUtils.appendBooleanAndString(append, this.isLayerVisible, ", landingUrl=null)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatButtonState)) {
            return false;
        }
        ChatButtonState chatButtonState = (ChatButtonState) obj;
        return this.isVisibleFromApi == chatButtonState.isVisibleFromApi && this.isLayerVisible == chatButtonState.isLayerVisible;
    }
}
