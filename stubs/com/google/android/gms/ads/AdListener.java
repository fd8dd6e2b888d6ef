// Stand-in for the ads SDK's AdListener, which no registry reached here serves: only the member
// that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
