// Stand-in for the ads SDK's AdRequest, which no registry reached here serves: a request that
// carries nothing, made by its Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
