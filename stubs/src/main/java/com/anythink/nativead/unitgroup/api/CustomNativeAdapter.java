// Stand-in for the Taku (AnyThink) SDK's CustomNativeAdapter: the base of custom native adapters;
// they hand their CustomNativeAd over with the bid or with onAdCacheLoaded.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
