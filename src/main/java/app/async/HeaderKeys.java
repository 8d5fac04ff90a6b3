package app.async;

/**
 * String keys: stored-value names, request parameter names and header names. Where a value is
 * written under one name and read under another, both names hold the same key.
 */
public final class HeaderKeys {

    /**
     * Holds constants only; the private constructor keeps it from being instantiated.
     */
    private HeaderKeys() {
    }

    // Stored-value files and keys.
    public static final String SETTINGS_FILE = "_settings";
    public static final String CACHE_FILE = "_cache";
    public static final String CACHE_KEY = "cache";
    public static final String DEPOSIT_PREFS = "deposit";
    public static final String KEY_DEPOSIT_CONFIG = "deposit_config";
    public static final String KEY_DEPOSIT_PAY_TYPE = "deposit_pay_type";
    public static final String BANNER_PATH = "_banner";
    public static final String BANNER_KEY = "banner";
    /**
     * BASE_URL also names the signed-in user's JSON and REGION_CODE the real-account token (see
     * below), so changing either text moves those stored values too.
     */
    public static final String BASE_URL = "base_url";
    public static final String CURRENCY_CODE = "currency_code";
    public static final String REGION_CODE = "region_code";
    /**
     * SESSION_TOKEN and INVITE_CODE likewise back googleAdIdKey and tokenKey, so their text is
     * shared by two stored values each.
     */
    public static final String SESSION_TOKEN = "session_token";
    public static final String INVITE_CODE = "invite_code";
    public static final String LANGUAGE = "language_code";
    public static final String LOGIN_STATE = "login_state";
    public static final String NOTIFICATION = "notification";
    public static final String STORAGE_KEY_DEVICE_ID = "storage_device_id";
    public static final String PUBLISH_FLAG_KEY = "publish_flag";
    // The tutorial writes its "done" flag under TUTORIAL_COMPLETED; the welcome screen reads it
    // under WELCOME_CLOSED_KEY. One key.
    public static final String TUTORIAL_COMPLETED = "tutorial_completed";
    public static final String WELCOME_CLOSED_KEY = TUTORIAL_COMPLETED;
    public static final String PREF_SUFFIX = "_table";
    public static final String PREF_KEY_CACHE = "table_cache";
    // The signed-in user's JSON is written with AppConfig.setBaseUrl (BASE_URL), restored at
    // start under userInfoKey and removed at logout under PREF_KEY_USER. One key.
    public static final String PREF_KEY_USER = BASE_URL;
    public static final String userInfoKey = PREF_KEY_USER;
    // The real-account token is written with AppConfig.setRegionCode (REGION_CODE) and removed at
    // logout under PREF_KEY_SESSION. One key.
    public static final String PREF_KEY_SESSION = REGION_CODE;
    public static final String balanceSuffix = "_balance";
    public static final String userBalanceKey = "user_balance";
    public static final String virtualBalanceKey = "virtual_balance";
    // The virtual user's token is written under tokenKey and read back with
    // AppConfig.getInviteCode() under INVITE_CODE. One key.
    public static final String tokenKey = INVITE_CODE;
    // The Google ad id is stored under googleAdIdKey and read back by AppConfig.getSessionToken()
    // under SESSION_TOKEN. One key.
    public static final String googleAdIdKey = SESSION_TOKEN;
    public static final String storedKey = "stored_key";
    public static final String unreadCountKey = "unread_count";

    // Header names.
    public static final String authToken = "auth-token";
    public static final String version = "token";
    public static final String language = "virtual-token";

    // Request parameter names.
    public static final String PAGE = "page";
    public static final String PAGE_INDEX = "pageIndex";
    public static final String PAGE_SIZE = "pageSize";
    public static final String KEY_NAME = "key";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_APP_CODE = "appCode";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_CLIENT_ID = "clientId";
    public static final String KEY_CLIENT_TYPE = "clientType";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_VERSION_NAME = "versionName";
    public static final String VERSION_CODE = "versionCode";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String DEVICE_ID = "deviceId";
    /**
     * DEVICE_IDENTIFIER is different text from DEVICE_ID, so the two cannot stand in for each
     * other.
     */
    public static final String DEVICE_IDENTIFIER = "deviceIdentifier";
    public static final String APP_CHANNEL = "appChannel";
    public static final String CACHED_KEY = "apiKey";
    public static final String CACHED_URL = "baseUrl";
    public static final String ABBR = "abbr";
    public static final String AMOUNT = "amount";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    public static final String TEXT = "text";
    public static final String CODE = "code";
    public static final String QUICK_ORDER = "quickOrder";
    public static final String VARIETY_ID = "varietyId";
    public static final String ORDER_ID = "orderId";
    public static final String TIME_MILLIS = "timeMillis";
    public static final String PARAM_PRODUCT = "product";
    public static final String PARAM_APP_ID = "appId";
    public static final String PARAM_APP_VERSION = "appVersion";
    public static final String PARAM_CLIENT_ID = "clientId";
    public static final String PARAM_DEVICE_ID = "deviceId";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_PAY_TYPE = "payType";
    public static final String keyMobile = "mobile";
    public static final String keyPassword = "password";
    public static final String keyFlag = "flag";
    public static final String keyInviteCode = "inviteCode";
    public static final String keySessionToken = "sessionToken";
    public static final String keyDeviceId = "deviceId";
    public static final String keyBaseUrl = "baseUrl";
    public static final String keyUrl = "url";
    public static final String keyApiKey = "apiKey";
    public static final String sessionTokenKey = "sessionToken";
    public static final String deviceIdKey = "deviceId";
    public static final String channelKey = "channel";
    public static final String appChannelKey = "appChannel";
    public static final String tableNameKey = "tableName";
    public static final String applicationName = "applicationName";
    public static final String stacktrace = "stacktrace";
    public static final String deviceId = "deviceId";
    public static final String storedValue = "storedValue";

    // Names used by TradeRealFragment (twin of TradeDemoFragment); same keys as the Demo twin.
    public static final String VARIETY_NAME = TEXT;
    public static final String MINUTES = CODE;
    public static final String INVEST = AMOUNT;
    public static final String ENABLED = QUICK_ORDER;
    public static final String TIMESTAMP = TIME;
    /**
     * MESSAGE_TYPE sends "key" and CHANNEL sends "channel"; each alias here follows its source
     * constant's text.
     */
    public static final String MESSAGE_TYPE = KEY_NAME;
    public static final String CHANNEL = channelKey;
}
