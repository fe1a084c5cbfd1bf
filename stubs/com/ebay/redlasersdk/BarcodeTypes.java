// Stand-in for the RedLaser barcode SDK (com.ebay.redlasersdk), which no registry serves: the
// barcode symbologies a scan looks for.
package com.ebay.redlasersdk;

public class BarcodeTypes {
    private boolean upce, ean8, ean13, qrCode, code128, code39, code93, dataMatrix, itf, rss14, sticky;

    public void setUpce(boolean v) { upce = v; }
    public void setEan8(boolean v) { ean8 = v; }
    public void setEan13(boolean v) { ean13 = v; }
    public void setQRCode(boolean v) { qrCode = v; }
    public boolean getQRCode() { return qrCode; }
    public void setCode128(boolean v) { code128 = v; }
    public void setCode39(boolean v) { code39 = v; }
    public void setCode93(boolean v) { code93 = v; }
    public void setDataMatrix(boolean v) { dataMatrix = v; }
    public void setITF(boolean v) { itf = v; }
    public void setRSS14(boolean v) { rss14 = v; }
    public void setSticky(boolean v) { sticky = v; }
}
