// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

public enum UTPageStatus {
    UT_H5_IN_WebView
}
