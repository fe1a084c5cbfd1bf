package device.identity;

import app.compose.support.AppUtils2;

import java.util.concurrent.Callable;

/**
 * Sends the text over a socket to the source's server and returns the result of sendSocketRequest.
 */
public final class DigestTask implements Callable {
    public final String text;
    public final MobileDeviceInfo source;
    public final int mode;
    public final int flags;

    public DigestTask(MobileDeviceInfo mobileDeviceInfo, String str, int flags, int mode) {
        this.mode = mode;
        this.source = mobileDeviceInfo;
        this.text = str;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every mode currently follows the same path.
        switch (this.mode) {
            case 0:
                // The length is the byte count in the default charset, not the number of
                // characters.
                return AppUtils2.sendSocketRequest(this.source.serverIp, this.text.getBytes().length, this.source.serverPort, this.text.getBytes(), this.flags);
            default:
                return AppUtils2.sendSocketRequest(this.source.serverIp, this.text.getBytes().length, this.source.serverPort, this.text.getBytes(), this.flags);
        }
    }
}
