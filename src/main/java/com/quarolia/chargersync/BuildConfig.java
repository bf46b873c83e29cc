package com.quarolia.chargersync;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quarolia.chargersync";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 1757000004;

  public static final String VERSION_NAME = "3.1.0";

  public static final String API_HOST = "https://api.example/";

  public static final String API_VERSION = "v2";

  public static final String CLIENT_ID = "YOUR_CLIENT_ID";

  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

  public static final String SUPPORT_EMAIL = "support@mail.example";

  public static final String WEBSOCKET_HOST = "wss://socket.example:18971";

  public BuildConfig() {
  }
}
