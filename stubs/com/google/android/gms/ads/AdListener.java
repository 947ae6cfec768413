// Stand-in for the ads SDK's ad listener, which no reachable registry serves.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only this callback exists here; the SDK's listener also has others, such as onAdLoaded.
     */
    public void onAdClosed() {
    }
}
