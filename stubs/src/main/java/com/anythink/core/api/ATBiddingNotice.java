// Stand-in for the Taku (AnyThink) SDK's ATBiddingNotice (win/loss notices of a client-side bid).
package com.anythink.core.api;

public interface ATBiddingNotice {
}
