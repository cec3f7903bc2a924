package com.talnobex.common.bean;

/** The app config answer: the result code, the two hosts and the app's config. */
public class AppConfigRespBean {
    private Nbr nbr;
    private String realmName;
    private String trackHost;
    private Appconfig appConfig;

    public Nbr getNbr() {
        return nbr;
    }

    public String getRealmName() {
        return realmName;
    }

    public String getTrackHost() {
        return trackHost;
    }

    public Appconfig getAppConfig() {
        return appConfig;
    }

    public static class Nbr {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
