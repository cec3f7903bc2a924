// Stand-in for the Taku (AnyThink) SDK's ATAdConst: the bid currencies and the local-extra keys.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { RMB, RMB_CENT }

    public static class KEY {
        public static final String USER_ID = "user_id";
        public static final String USER_CUSTOM_DATA = "user_custom_data";
    }
}
