package com.ralmelix.elbenix.im.message.preview;

import androidx.compose.runtime.internal.c_2;

import app.ui2.ComposeSlotLambda;

import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;

/**
 * Shared button slot contents: contentLambda fills the tap button and overlayLambda fills the save
 * button.
 */
public abstract class PreviewComposables {
    public static final c_2 contentLambda = new c_2(79004193, new DetailComposeLambda(26), false);
    public static final c_2 overlayLambda = new c_2(1606660992, new ComposeSlotLambda(27), false);
}
