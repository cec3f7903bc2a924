/*
 * An OAID provider that reports no support: every request fails at once with an "Unsupported"
 * OAIDException, and a null callback is ignored.
 */
package com.daldeto.ad;

import com.daldeto.ad.cn_oaid.OAIDException;

class UnsupportedOaidProvider implements OaidProvider {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onOaidFailed(new OAIDException("Unsupported"));
    }
}
