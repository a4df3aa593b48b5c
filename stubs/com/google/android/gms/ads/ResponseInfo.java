/* Stand-in for Google Mobile Ads: response info, never made since no ad ever fills. */
package com.google.android.gms.ads;

public final class ResponseInfo {

    private ResponseInfo() {
    }
}
