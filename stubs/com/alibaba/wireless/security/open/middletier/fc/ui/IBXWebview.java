// Stand-in for the Alibaba security SDK's UI container piece (no registry serves the SDK): the web view the container
// shows its page in, with the download service it hands downloads to.
package com.alibaba.wireless.security.open.middletier.fc.ui;

import android.app.Activity;

public interface IBXWebview {
    void bxSetUp(Activity activity, IUrlVerifyCallback callback, IBXDownloadService downloadService);

    void bxLoadUrl(String url);

    void bxDestroy();

    /** Starts a download the page asks for; returns its download id. */
    interface IBXDownloadService {
        long startDownload(String url, String contentDisposition);
    }
}
