package com.bririvan.sdk.platform.base;

import com.bririvan.sdk.storage.PlatformUtils;

/**
 * One ad network the SDK requests, implemented as com.bririvan.sdk.channel.&lt;name&gt;.ChannelImpl.
 */
public abstract class AbstractChannel {

    public String name() {
        return PlatformUtils.getChannelName(getClass().getName());
    }
}
