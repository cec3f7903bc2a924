package com.sylaren.baseui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.sylaren.baseui";
  public static final String BUILD_TYPE = "release";
  public static final String AD_URL;
  public static final String BASE_H5URL;
  public static final String BASE_H5URLLINE;
  public static final String BASE_URL;
  public static final String CHAT_URL;
  public static final String HD_URL;
  public static final String MARKET_URL;
  public static final String STORE_URL;
  public static final String TRACK_URL;

  static {
    AD_URL = "https://apis.adcloud.example";
    BASE_H5URL = "https://m.shop.example";
    BASE_H5URLLINE = "https://m.shop.example/";
    BASE_URL = "https://api.shop.example";
    CHAT_URL = "https://chat-api.shop.example";
    HD_URL = "https://market-api.shop.example";
    MARKET_URL = "https://sale-api.shop.example";
    STORE_URL = "https://merchant-api.shop.example";
    TRACK_URL = "https://track-api.shop.example";
  }
}
