// Stand-in for the GDT (Tencent) ad SDK's LoadAdParams (extra parameters of an ad request).
package com.qq.e.comm.constants;

public class LoadAdParams {
}
