// Stand-in for firebase-dynamic-links' PendingDynamicLinkData (not served by Maven Central): the
// real names, only the members the app calls, own code. It carries the link a dynamic link opened.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
