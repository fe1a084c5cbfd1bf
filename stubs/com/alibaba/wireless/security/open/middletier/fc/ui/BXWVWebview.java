// Stand-in for the Alibaba security SDK's UI container piece (no registry serves the SDK): the container's web view
// for apps that carry WindVane's UC core; without WindVane here it is the plain web view.
package com.alibaba.wireless.security.open.middletier.fc.ui;

import android.content.Context;

public class BXWVWebview extends BXWebview {
    public BXWVWebview(Context context, String url) {
        super(context, url);
    }
}
