/*
 * Initializer that hands the received ComponentAction to AtsSupport.send once for each initialize
 * call.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels;

import android.content.Context;

import app.ats.AtsSupport;

import plugin.ComponentAction;
import plugin.Initializer;

/**
 * Every kind, including values outside 0 to 2, sends the ATS request with AtsSupport.send.
 * context is never used.
 */
public final class AnalyticsIntentReceiver implements Initializer {
    /**
     * kind is set once at construction, and initialize only reads it to pick a branch of the
     * switch.
     */
    public final int kind;

    public AnalyticsIntentReceiver(int i) {
        this.kind = i;
    }

    @Override
    public final void initialize(ComponentAction intentReceiver, Context context) {
        switch (this.kind) {
            case 0:
                AtsSupport.send(intentReceiver);
                break;
            case 1:
                AtsSupport.send(intentReceiver);
                break;
            case 2:
                AtsSupport.send(intentReceiver);
                break;
            default:
                AtsSupport.send(intentReceiver);
                break;
        }
    }
}
