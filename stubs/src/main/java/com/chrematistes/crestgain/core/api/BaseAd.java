// Stand-in for the CMC mediation SDK's BaseAd: the ad object an adapter may hand over with its bid.
package com.chrematistes.crestgain.core.api;

public abstract class BaseAd {
}
