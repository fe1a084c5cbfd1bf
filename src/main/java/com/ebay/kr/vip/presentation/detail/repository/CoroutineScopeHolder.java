package com.ebay.kr.vip.presentation.detail.repository;

import androidx.media3.common.audio.AppUiUtils;

import coroutine.config.AppCoroutines;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.G_2;

/**
 * The scope is built once in the constructor and the field can never be reassigned.
 */
public final class CoroutineScopeHolder {

    public final kotlinx.coroutines.internal.c_2 scope;

    public G_2 job;

    public CoroutineScopeHolder() {
        this.scope = C_2.b(AppUiUtils.plusContext(C_2.d(), AppCoroutines.config));
    }
}
