package com.bririvan.sdk.union;

import com.bririvan.sdk.common.proto.UnionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The mediation config in effect (ids of this app on the exchange, the mediated networks).
 */
public class PlatformConfig {
    public int exchangeId;
    public int applicationId;
    public List<UnionConfig.UnionDspOption> unionDspOptions = new ArrayList<>();
    public UnionConfig.UnionConfiguration unionConfiguration;

    public int getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setUnionDspOptions(List<UnionConfig.UnionDspOption> unionDspOptions) {
        this.unionDspOptions = unionDspOptions;
    }

    public void setUnionConfiguration(UnionConfig.UnionConfiguration unionConfiguration) {
        this.unionConfiguration = unionConfiguration;
    }
}
