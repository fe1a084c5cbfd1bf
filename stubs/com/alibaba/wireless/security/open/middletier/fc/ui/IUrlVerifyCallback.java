// Stand-in for the Alibaba security SDK's UI container piece (no registry serves the SDK): told of each URL the
// container's web view is about to load; true keeps the web view from loading it.
package com.alibaba.wireless.security.open.middletier.fc.ui;

public interface IUrlVerifyCallback {
    boolean shouldOverrideUrlLoading(String url);
}
