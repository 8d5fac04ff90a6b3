/*
 * An event carrying one String payload, plus static String constants that other code reads. Eight
 * constants come from ViewAnimations.decodeOffset11 applied to hex literals, and decodedKey is
 * built in the static block. The key*, decodedKeys and HELP fields are plain aliases of these
 * constants, so each alias holds the identical string.
 */
package app.event.message;

import app.event.base.BaseEvent;
import app.ui.ViewAnimations;

public class EventDeviceInfo extends BaseEvent {

    public final String payload;
    public static final String firstKey = ViewAnimations.decodeOffset11("797a7f746e706a7f7d6c6f70");
    public static final String secondKey = ViewAnimations.decodeOffset11("797a7f746e706a6d7a79807e");
    public static final String thirdKey = ViewAnimations.decodeOffset11("797a7f746e706a82747f736f7d6c82");
    public static final String fourthKey = ViewAnimations.decodeOffset11("797a7f746e706a747981747f70");
    public static final String fifthKey = ViewAnimations.decodeOffset11("797a7f746e706a7e82747f6e73");
    public static final String sixthKey = ViewAnimations.decodeOffset11("797a7f746e706a7e747279807b");
    public static final String seventhKey = ViewAnimations.decodeOffset11("797a7f746e706a6f707b7a7e747f");
    public static final String eighthKey = ViewAnimations.decodeOffset11("797a7f746e706a816c7d74707f84");
    public static final String decodedKey;

    static {
        // 每两个十六进制字符解出一个字符（偏移17）
        StringBuilder result = new StringBuilder();
        // index advances by 2 each pass and takes the values 0, 2, …, 18 before the bound stops
        // it. The 20-character literal therefore yields 10 characters, and a literal of another
        // length needs the bound changed.
        int index = 0;
        while (index < 19) {
            int next = index + 1;
            String high = "7f80857a747670877a81".substring(index, next);
            index += 2;
            String low = "7f80857a747670877a81".substring(next, index);
            // The two digit values from ViewAnimations.hexValueSecond are combined as high * 16 +
            // low before the offset is taken off.
            int highBits = ViewAnimations.hexValueSecond(high) << 4;
            result.append((char) (ViewAnimations.hexValueSecond(low) + highBits - 17));
        }
        decodedKey = result.toString();
    }
    // Names the screens use for the keys above, in declaration order: the help-notice keys
    // (withdraw, trade, variety, bonus, country switch, invitation, VIP) and the two request keys.
    public static final String keyOsVersion = firstKey;
    public static final String keyModel = secondKey;
    public static final String keyToken = thirdKey;
    public static final String keyBrand = fourthKey;
    public static final String keyLocale = fifthKey;
    public static final String keyDevice = sixthKey;
    public static final String keyUser = seventhKey;
    public static final String keyHost = eighthKey;
    /**
     * Static initializers run in textual order, so these aliases must stay below the static block.
     * Declared above it, decodedKeys would copy null.
     */
    public static final String decodedKeys = decodedKey;
    // Withdraw help.
    public static final String HELP = keyOsVersion;

    /**
     * The payload is stored as given, without a null check.
     */
    public EventDeviceInfo(String value) {
        this.payload = value;
    }
}
