package com.daldeto.ad.ad.listener;

//设备参数控制器
public interface DeviceParamsController {
}
