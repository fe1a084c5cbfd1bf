package com.ebay.kr.syrotro.common;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to the alarm item dialog's confirm handler when invoked.
 */
public final class AlarmItemDialogCallback implements Function0 {
    @Override
    public final Object invoke() {
        return AlarmLayerManager$showAlarmItemDialog$2.onAlertConfirmed();
    }
}
