/*
 * Holds per-country lookup tables as static arrays, indexed by a country's code: 0 for India and 1
 * for Brazil. Each lookup method takes either a Name or a phone country code string and picks the
 * array entry for that country. Phone codes other than the Indian and Brazilian ones fall back to
 * India. An array must be assigned, with entries at both indexes, before a lookup reads it;
 * otherwise the read throws.
 */
package com.lanlera.we.trade.country;

import java.util.Locale;

import app.lib.shared.core.text.Decoder;

public class Country {
    public static String[] codes;
    public static String[] names;
    public static String[] currencyCodes;
    public static String[] localNames;
    public static String[] languageNames;
    public static String[] symbols;
    public static int[] ids;
    public static int[] indexes;
    public static int[] lengths;
    public static int[] counts;
    public static int[] offsets;
    public static int[] masks;
    public static int[] withdrawalMin;
    public static int[] withdrawalMax;
    public static int[] multipleWithdraw;
    public static int[] numbers;
    /**
     * Holds the enum constants in declaration order, so index 0 is Brazil and index 1 is India,
     * the reverse of the code order the arrays use.
     */
    public static Name[] nameConstants = Name.class.getEnumConstants();

    public static enum Name {
        Brazil(1, Decoder.decode("edbfbcf0adc7")),
        India(0, Decoder.decode("ed95b8edc2ae"));

        /**
         * Used by the lookup methods as the index into the tables; value() returns it.
         */
        public int code = 0;

        Name(int code, String label) {
            this.code = code;
        }

        /**
         * Inverse of value(): 0 gives India, 1 gives Brazil, and any other number gives null
         * rather than throwing.
         */
        public static Name valueOf(int value) {
            switch (value) {
                case 0:
                    return Name.India;
                case 1:
                    return Name.Brazil;
                default:
                    return null;
            }
        }

        @Override
        public String toString() {
            return super.toString();
        }

        public int value() {
            return code;
        }
    }

    public static class Strings {
        public static final String primaryText = Decoder.decode("6b777d767c7a81");
        public static final String secondaryText;

        static {
            Decoder.decode("6b777d767c7a815e3a");
            secondaryText = Decoder.decode("7469766f7d696f6d");
        }

        // Names the config and request builders use: the country key (stored value and header)
        // and the header carrying the localized country name.
        public static final String labelKey = primaryText;
        /**
         * Reads secondaryText, so it has to stay below the static block that assigns it; static
         * initializers run in text order.
         */
        public static final String labelValue = secondaryText;
    }

    /**
     * A null name throws NullPointerException from the switch.
     */
    public static String getName(Name name) {
        switch (name) {
            case India:
                return names[Name.India.value()];
            case Brazil:
                return names[Name.Brazil.value()];
            default:
                return names[Name.Brazil.value()];
        }
    }

    /**
     * Matches the phone country code exactly as a string, with or without a leading plus. For
     * example, "+55" gives index 1 and Brazil's name, while "055", " 55" or any other text falls
     * back to India at index 0. A null phone throws NullPointerException from the string switch.
     * The other ByPhone methods below use the same mapping on different arrays.
     */
    public static String getNameByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return names[Name.India.value()];
            case "55":
            case "+55":
                return names[Name.Brazil.value()];
            default:
                return names[Name.India.value()];
        }
    }

    public static String getShortNameByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return symbols[Name.India.value()];
            case "55":
            case "+55":
                return symbols[Name.Brazil.value()];
            default:
                return symbols[Name.India.value()];
        }
    }

    public static String getLabelByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return localNames[Name.India.value()];
            case "55":
            case "+55":
                return localNames[Name.Brazil.value()];
            default:
                return localNames[Name.India.value()];
        }
    }

    public static int getIdByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return ids[Name.India.value()];
            case "55":
            case "+55":
                return ids[Name.Brazil.value()];
            default:
                return ids[Name.India.value()];
        }
    }

    public static int getNumberByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return lengths[Name.India.value()];
            case "55":
            case "+55":
                return lengths[Name.Brazil.value()];
            default:
                return lengths[Name.India.value()];
        }
    }

    public static int getCountByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return counts[Name.India.value()];
            case "55":
            case "+55":
                return counts[Name.Brazil.value()];
            default:
                return counts[Name.India.value()];
        }
    }

    /**
     * Compares the default locale's language, ignoring case, with one decoded code; a match reads
     * Brazil's entry and anything else reads India's.
     */
    public static String getLocalizedName() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase(Decoder.decode("787c")) ? languageNames[Name.Brazil.value()] : languageNames[Name.India.value()];
    }

    public static String getCodeByPhone(String phone) {
        switch (phone) {
            case "91":
            case "+91":
                return codes[Name.India.value()];
            case "55":
            case "+55":
                return codes[Name.Brazil.value()];
            default:
                return codes[Name.India.value()];
        }
    }

    // The names under which the trade screen reads the same per-country values.
    public static String getCurrencySymbol(String phone) { return getLabelByPhone(phone); }

    public static int getMinInvest(String phone) { return getNumberByPhone(phone); }

    public static int getMaxInvest(String phone) { return getIdByPhone(phone); }

    public static int getInvestStep(String phone) { return getCountByPhone(phone); }
}
