// Stand-in for the ads SDK's entry point, which no reachable registry serves. There is no
// service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
