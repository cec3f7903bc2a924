// Stand-in for the Taku (AnyThink) SDK's ATNativePrepareInfo (the views a self-rendered native ad binds).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
