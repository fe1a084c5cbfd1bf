// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): a timed
// transaction of a monitor point (module and point name, the event it belongs to, its dimension
// values).
package com.alibaba.mtl.appmonitor;

import android.os.Parcel;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;

public class Transaction {
    public Integer eventId;
    public String module;
    public String monitorPoint;
    public String transactionId;
    public DimensionValueSet dimensionValues;

    public Transaction() {
    }

    public Transaction(Integer eventId, String module, String monitorPoint, DimensionValueSet dimensionValues) {
        this.eventId = eventId;
        this.module = module;
        this.monitorPoint = monitorPoint;
        this.dimensionValues = dimensionValues;
        this.transactionId = String.valueOf(System.nanoTime());
    }

    public static Transaction readFromParcel(Parcel parcel) {
        Transaction transaction = new Transaction();
        transaction.eventId = parcel.readInt();
        transaction.module = parcel.readString();
        transaction.monitorPoint = parcel.readString();
        transaction.transactionId = parcel.readString();
        transaction.dimensionValues = DimensionValueSet.readFromParcel(parcel);
        return transaction;
    }
}
