/* Stand-in for Google Mobile Ads: the state of the mediation adapters after initialization. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
