package com.bririvan.sdk.platform.bean;

/**
 * The tracking data of an ad loaded from a channel.
 */
public class ChannelAdTracker {
}
