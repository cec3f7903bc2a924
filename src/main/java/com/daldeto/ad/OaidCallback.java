package com.daldeto.ad;

import com.daldeto.ad.cn_oaid.OAIDException;

public interface OaidCallback {
    void onOaidSuccess(String oaid);

    void onOaidFailed(OAIDException exception);
}
