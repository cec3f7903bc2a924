package com.bririvan.sdk.listener;

import com.bririvan.sdk.common.proto.DMAdsApi;

import java.util.List;

/**
 * The answer of an own RTB request: the first ad of each seat and the DSP that answered.
 */
public interface AdListener2 {
    void onSuccess(List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> ads, int dspId);

    void onFailed(int code, String msg);
}
