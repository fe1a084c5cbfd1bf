package com.ebay.kr.syrotro.common;

import functions.Supplier;

/**
 * Supplier that forwards to the alarm item dialog's confirm handler when invoked.
 */
public final class AlarmItemDialogCallback implements Supplier {
    @Override
    public final Object invoke() {
        return AlarmLayerManager$showAlarmItemDialog$2.onAlertConfirmed();
    }
}
