package com.daldeto.ad;

/**
 * A source of the device's OAID.
 */
public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);

    /**
     * The provider for this device. The SDK bundles no vendor OAID service, so every device gets
     * the unsupported one.
     */
    static OaidProvider create() {
        return new UnsupportedOaidProvider();
    }
}
