/*
 * Holds the app's settings in one lazily created shared instance with public fields, and offers
 * static helpers that save, read or remove single keys in storage files through DeviceIdHelper.
 * Every helper takes its Context from the instance's appContext, so that field must be set before
 * any helper is called. File names are AppConstants.SCHEME_HOST on its own or with a HeaderKeys
 * suffix, and helpers that share a name and key read and write the same value. The inner classes
 * FileUrls, ApiUrls and PrefixBuilder need an AppConfig instance, and each builds its URLs from
 * the cached fields at the moment it is constructed, so those fields must be filled first.
 */
package app.config;

import android.content.Context;

import app.async.HeaderKeys;
import app.bonus.index.StringDecoder;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.ui.ViewAnimations;
import app.util.IoUtil;
import com.lanlera.we.trade.country.Country;

public class AppConfig {

    static {
        StringDecoder.decode("4c7b7b4e7a79717472");
        StringDecoder.decode("6d7f6e");
        StringDecoder.decode("707f73");        
    }

    /**
     * These cached values are read only when an inner URL builder is constructed; changing them
     * later does not update builders already made.
     */
    public String cachedUrl = null;
    public String cachedKey = null;
    public String cachedSecret = null;
    public String cachedLocale = null;
    public String cachedBaseUrl = null;
    public String cachedWsUrl = null;

    /**
     * Both flags start true; none of the static helpers here reads or writes them.
     */
    public boolean loggedIn = true;
    public boolean notificationsEnabled = true;

    public String depositAddress;
    public String withdrawAddress;
    public String bankName;
    public String bankAccount;

    public String currencyCode;
    public String regionCode;
    public String languageCode;

    public String apiHost;
    public String wsPath;
    public String cdnHost;
    public String socketHost;
    public String inviteCode;

    public String remark;

    public String uploadPath;
    public String downloadPath;
    public String avatarPath;
    public String bannerPath;
    public String noticePath;
    public String helpPath;
    public String agreementPath;
    public String privacyPath;
    public String aboutPath;
    public String feedbackPath;
    public String updatePath;

    public String deviceToken;
    public String cookieValue;
    public String appVersionName;
    public String appChannel;

    public String userName;
    public String userAvatar;
    public String userPhone;
    public String userEmail;

    public String sessionId;
    public String sessionToken;
    public String refreshToken;

    public String realName;
    public String idNumber;

    public String userLevel;

    public String tradePath;
    public String appId;
    public String appKey;
    public String appVersion;

    /**
     * These stay null until a caller builds them through an instance, for example config.new
     * FileUrls(), after the cached fields are set.
     */
    public FileUrls urls = null;
    public ApiUrls apiUrls = null;
    public PrefixBuilder prefixBuilder = null;

    /**
     * Must be set before any static helper runs, since each helper passes it straight to
     * DeviceIdHelper or uses it to build a file name.
     */
    public Context appContext = null;

    public AppConfig() {

    }

    /**
     * volatile makes the double-checked locking in getInstance safe: a thread that sees a non-null
     * reference also sees a fully constructed object.
     */
    public static volatile AppConfig instance = null;

    /**
     * The first null check skips the lock once the instance exists; the second, taken under the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static AppConfig getInstance() {
        if (null == instance) {
            synchronized (AppConfig.class) {
                if (null == instance) {
                    instance = new AppConfig();
                }
            }
        }

        return instance;
    }

    /**
     * The deposit screens' view of the settings: the three deposit endpoints and the app's id and
     * version, read from the shared instance at call time.
     */
    public static DepositConfig getConfig() {
        // Each call returns a new DepositConfig, so a caller that keeps one keeps the values as
        // they were when it was made.
        return new DepositConfig(getInstance());
    }

    /**
     * Static nested class, so it can be built from any AppConfig; it copies five String references
     * once, and its fields are final afterwards.
     */
    public static class DepositConfig {
        public final String depositConfigApiUrl;
        public final String payTypeApiUrl;
        public final String depositApiUrl;
        public final String appId;
        public final String appVersion;

        public DepositConfig(AppConfig config) {
            depositConfigApiUrl = config.appVersionName;
            payTypeApiUrl = config.idNumber;
            depositApiUrl = config.languageCode;
            appId = config.appId;
            appVersion = config.appVersion;
        }
    }

    /**
     * Removes the CACHE_KEY entry from the file named SCHEME_HOST plus CACHE_FILE.
     */
    public static void clearCache() {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST + HeaderKeys.CACHE_FILE;

        DeviceIdHelper.removeValue(context, fileName, HeaderKeys.CACHE_KEY);
    }

    /**
     * Removes the stored login state from the settings file; the loggedIn field is left as it is.
     */
    public static void clearLoginState() {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST + HeaderKeys.SETTINGS_FILE;

        DeviceIdHelper.removeValue(context, fileName, HeaderKeys.LOGIN_STATE);
    }

    /**
     * Both branches remove the NOTIFICATION key. enabled only chooses which of two StringDecoder
     * suffixes ends the file name, so the key is removed from a different file in each case. The
     * notificationsEnabled field is not changed.
     */
    public static void setNotificationsEnabled(boolean enabled) {
        final Context context = getInstance().appContext;
        final String status = enabled ? StringDecoder.decode("7d706c77") : StringDecoder.decode("6f70787a");
        final String fileName = AppConstants.SCHEME_HOST + HeaderKeys.NOTIFICATION + StringDecoder.decode("39") + status;

        DeviceIdHelper.removeValue(context, fileName, HeaderKeys.NOTIFICATION);
    }

    public static void resetLanguage() {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST + HeaderKeys.SETTINGS_FILE;

        DeviceIdHelper.removeValue(context, fileName, HeaderKeys.LANGUAGE);
    }

    public static void resetRegion() {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST;

        // Removes the region code key from the bare SCHEME_HOST file, which is what setRegionCode
        // writes. The currency code that setCurrencyCode stores in the settings file is
        // untouched.
        DeviceIdHelper.removeValue(context, fileName, HeaderKeys.REGION_CODE);
    }


    /**
     * A blank code, as IoUtil.isBlank decides, is stored as AppConstants.EMPTY_STRING, and any
     * other code is stored as given. getRegionCode reads the same file and key.
     */
    public static void setRegionCode(final String regionCode) {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST;
        final String fileKey = HeaderKeys.REGION_CODE;
        final String fileValue = IoUtil.isBlank(regionCode) ? AppConstants.EMPTY_STRING : regionCode;

        DeviceIdHelper.saveValue(context, fileName, fileKey, fileValue);
    }

    /**
     * Stored as given, with no blank check, under BASE_URL in the bare SCHEME_HOST file;
     * cachedBaseUrl is not updated by this call.
     */
    public static void setBaseUrl(final String baseUrl) {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST;
        final String fileKey = HeaderKeys.BASE_URL;
        final String fileValue = baseUrl;

        DeviceIdHelper.saveValue(context, fileName, fileKey, fileValue);
    }

    /**
     * Writes to the settings file (SCHEME_HOST plus SETTINGS_FILE), not to the bare SCHEME_HOST
     * file used by setRegionCode.
     */
    public static void setCurrencyCode(String currencyCode) {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST + HeaderKeys.SETTINGS_FILE;
        final String fileKey = HeaderKeys.CURRENCY_CODE;
        final String fileValue = currencyCode;

        DeviceIdHelper.saveValue(context, fileName, fileKey, fileValue);
    }

    /**
     * Stores the value under Country.Strings.labelKey in the bare SCHEME_HOST file, which is the
     * same file and key that getCountryCode reads, so the two methods share one stored value.
     */
    public static void setLanguageCode(String languageCode) {
        final Context context = getInstance().appContext;
        final String fileName = AppConstants.SCHEME_HOST;
        final String fileKey = Country.Strings.labelKey;
        final String fileValue = languageCode;
        DeviceIdHelper.saveValue(context, fileName, fileKey, fileValue);

    }

    /**
     * Like the other getters below, reads from the bare SCHEME_HOST file and passes
     * AppConstants.EMPTY_STRING as the last argument of getStoredValue.
     */
    public static String getSessionToken() {
        return DeviceIdHelper.getStoredValue(getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.SESSION_TOKEN, AppConstants.EMPTY_STRING);
    }

    public static String getCountryCode() {


        return DeviceIdHelper.getStoredValue(getInstance().appContext, AppConstants.SCHEME_HOST, Country.Strings.labelKey, AppConstants.EMPTY_STRING);
    }

    public static String getRegionCode() {
        return DeviceIdHelper.getStoredValue(getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.REGION_CODE, AppConstants.EMPTY_STRING);
    }

    /**
     * Not read from storage; it returns the static clientId field of CommonParams as it is at call
     * time.
     */
    public static String getClientId() {
        return CommonParams.clientId;
    }

    public static String getInviteCode() {
        return DeviceIdHelper.getStoredValue(getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.INVITE_CODE, AppConstants.EMPTY_STRING);
    }

    /**
     * Inner class rather than static, so each instance is tied to one AppConfig and reads that
     * instance's cachedBaseUrl.
     */
    public class FileUrls {

        public String bannerUrl;
        public String noticeUrl;
        public String helpUrl;

        public FileUrls() {
            // Each URL is cachedBaseUrl joined to a fixed suffix, computed once in this
            // constructor.
            bannerUrl = cachedBaseUrl + "3a6c7b743a6e7a78787a793a7c80707d844e7a80797f7d843a813d3b3d3d3b433c40";
            noticeUrl = cachedBaseUrl + "3a6c7b743a6d7a79807e3a747981747f704e7a80797f57747e7f3a813d3b3d3d3b433c40";
            helpUrl = cachedBaseUrl + "3a6c7b743a6d7a79807e3a747981747f7057747e7f3a813d3b3d3d3b433c40";
           
        }
    }

    public class ApiUrls {

        /**
         * Each field stays null until the constructor assigns it; logoutUrl is built from
         * cachedBaseUrl like the others.
         */
        public String loginUrl = null;
        public String logoutUrl = null;
        public String registerUrl = null;
        public String verifyCodeUrl = null;
        public String profileUrl = null;
        public String resetPasswordUrl = null;
        public String uploadUrl = null;

        public ApiUrls() {
            loginUrl = cachedBaseUrl + "3a6c7b743a78707e7e6c72703a78707e7e6c727057747e7f3a813c3b3b3b44";
            logoutUrl = cachedBaseUrl + "3a6c7b743a78707e7e6c72703a78707e7e6c72705f847b7057747e7f3a813c3b3b3b44";
            StringDecoder.decode("3a6c7b743a6d7a79807e3a6e73706e7654795d70826c7d6f5479717a3a813c3b3b3b44");
            registerUrl = cachedBaseUrl + "3a7b7d7a6f806e7f3a77747e7f3a813c3b3b3b44";
            resetPasswordUrl = cachedBaseUrl + "3a4a074f890cf419f28bbdaeb54559e26db6dae31b08";
            verifyCodeUrl = cachedBaseUrl + "3a7d706f747d706e7f3a716c7c";
            profileUrl = cachedBaseUrl + "3a6c7b743a6e7a78787a793a7e807b7b7a7d7f3a813c3b3b3b44";
            // Unlike the other URLs, this one does not start with cachedBaseUrl: it joins a
            // StringDecoder result, cachedSecret and a fixed suffix.
            uploadUrl = StringDecoder.decode("827e453a3a") + cachedSecret + "3ae6c7e3d38ff4870cbab04f36fd7a8dfe87f635";
        }
    }

    public class PrefixBuilder {

        public String prefix = null;

        /**
         * The constructor turns a hex text into characters and puts cachedBaseUrl in front of the
         * result.
         */
        public PrefixBuilder() {
            StringBuilder sr = new StringBuilder();
            // The loop reads two characters per step, so this text must have even length; with an
            // odd length the last substring would throw StringIndexOutOfBoundsException.
            final String url = "46788780468c8a7c89468d808746888c7c8990";
            // every two hex digits form one shifted character
            for (int i = 0; i < url.length(); i = i + 2) {
                final String high = url.substring(i, i + 1);
                final String low = url.substring(i + 1, i + 2);
                // The high digit's value is shifted left by 4 (multiplied by 16), the low digit's
                // value is added, and 23 is subtracted. For example, values 7 and 10 give 112 + 10
                // - 23 = 99, which is appended as char 99.
                final int value = (ViewAnimations.hexValue(high) << 4) + ViewAnimations.hexValue(low) - 23;
                sr.append((char) value);
            }

            // cachedBaseUrl is read here, at construction only, so it must be set before the
            // builder is made.
            prefix = cachedBaseUrl + sr.toString();
        }

    }

    /**
     * Same result as getCountryCode, to which it simply delegates.
     */
    public static String getCountry() {
        return getCountryCode();
    }
}
