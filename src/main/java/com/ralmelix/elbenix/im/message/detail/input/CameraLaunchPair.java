/*
 * Immutable pairing of a SwitchSupplier with its CameraLaunchAction, exposed as two public final
 * fields.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;

public final class CameraLaunchPair {
    public final SwitchSupplier data;
    public final CameraLaunchAction action;

    public CameraLaunchPair(SwitchSupplier data, CameraLaunchAction action) {
        this.data = data;
        this.action = action;
    }
}
