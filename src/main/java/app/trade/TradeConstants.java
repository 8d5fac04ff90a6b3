/*
 * Resolves two string constants through StringLookup once, when the class is initialized. Every
 * reader then sees the same values for the rest of the process.
 */
package app.trade;

public final class TradeConstants {

    public static final String emptyValue;
    public static final String secondKey;

    static {
        StringLookup.lookup("7e514d8053804e527c807d7f804d537f7b7b4b4a7c804e4f4d7d8051514d7d4d");
        StringLookup.lookup("9597");
        emptyValue = StringLookup.lookup("");
        StringLookup.lookup("877f8e7b8e8c7b7e7f4b4b4a535a81877b8386487d8987");
        secondKey = StringLookup.lookup("6e8c7b7e7f");
        StringLookup.lookup("838848877f8e7b488e8c7b7e7f");
        StringLookup.lookup("6e8c7b7e7f");
        StringLookup.lookup("4747");
    }
}
