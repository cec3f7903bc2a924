// Stand-in for the CMC mediation SDK's CMCAdConst: the currency of a bid (the host compares RMB cents).
package com.chrematistes.crestgain.core.api;

public class CMCAdConst {
    public enum CURRENCY { RMB_CENT }
}
