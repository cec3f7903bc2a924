// Stand-in for the Taku (AnyThink) SDK's BaseAd: the ad object an adapter hands to the host.
package com.anythink.core.api;

public abstract class BaseAd {
}
