/*
 * Decodes a fixed set of strings through AppContext.decode once, in the static initializer, and
 * keeps five of them as constants; the other decode results are not stored. If any decode call
 * throws, class initialization fails with ExceptionInInitializerError and no constant becomes
 * usable.
 */
package app.constants;

import app.common.AppContext;

/**
 * Values decoded once when the class is loaded.
 */
public final class AppStrings {

    public static final String SHORT_TEXT;
    public static final String ALT_SHORT_TEXT;
    public static final String FULL_TEXT;
    public static final String FULL_TEXT_SUFFIX;
    public static final String REPEATED_SHORT_TEXT;

    static {
        AppContext.decode("683b376a3d6a383c666a67696a373d6965653534666a383937676a3b3b376737");
        // SHORT_TEXT and REPEATED_SHORT_TEXT are decoded from the same argument.
        SHORT_TEXT = AppContext.decode("4b54");
        ALT_SHORT_TEXT = AppContext.decode("7f81");
        AppContext.decode("");
        FULL_TEXT = AppContext.decode("7769767a697665746d3271697865777873676f78766568697732776c7374");
        FULL_TEXT_SUFFIX = AppContext.decode("65746d3271697865777873676f78766568697732776c7374");
        AppContext.decode("7169786578766568693535343d446b71656d7032677371");
        AppContext.decode("516978655876656869");
        AppContext.decode("677371326d68696532676c656d72327876656869");
        REPEATED_SHORT_TEXT = AppContext.decode("4b54");
        AppContext.decode("516978655876656869");
        AppContext.decode("3131");
    }

}
