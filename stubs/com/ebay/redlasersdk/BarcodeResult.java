// Stand-in for the RedLaser barcode SDK (com.ebay.redlasersdk), which no registry serves: one
// barcode the scanner read, as the app's scan screens pass it along in the result intent.
package com.ebay.redlasersdk;

import android.os.Parcel;
import android.os.Parcelable;

public class BarcodeResult implements Parcelable {
    public String barcodeString;
    /** The symbology the code was read in, as the SDK names it ("EAN-13", "QR Code", ...). */
    public String barcodeType;

    public BarcodeResult(String barcodeString) {
        this.barcodeString = barcodeString;
    }

    public BarcodeResult(String barcodeString, String barcodeType) {
        this.barcodeString = barcodeString;
        this.barcodeType = barcodeType;
    }

    protected BarcodeResult(Parcel in) {
        this.barcodeString = in.readString();
        this.barcodeType = in.readString();
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barcodeString);
        dest.writeString(barcodeType);
    }

    public static final Creator<BarcodeResult> CREATOR = new Creator<BarcodeResult>() {
        @Override
        public BarcodeResult createFromParcel(Parcel in) {
            return new BarcodeResult(in);
        }

        @Override
        public BarcodeResult[] newArray(int size) {
            return new BarcodeResult[size];
        }
    };
}
