/*
 * Two app-wide string constants, EMPTY_STRING and SCHEME_HOST, each set once from
 * StringDecoder.decode in the static initializer, when the class is first used. AppConfig builds
 * its storage file names from SCHEME_HOST and uses EMPTY_STRING when reading and writing values.
 */
package app.config;

import app.bonus.index.StringDecoder;

public final class AppConstants {

    public static final String EMPTY_STRING;
    public static final String SCHEME_HOST;

    static {
        StringDecoder.decode("6f423e7144713f436d716e70713e44706c6c3c3b6d713f403e6e7142423e6e3e");
        StringDecoder.decode("8688");
        EMPTY_STRING = StringDecoder.decode("");
        StringDecoder.decode("36443c");
        StringDecoder.decode("4e7a79717472807d70");
        SCHEME_HOST = StringDecoder.decode("74793978707f6c397f7d6c6f70");
        StringDecoder.decode("4e7a79717472807d70");
        StringDecoder.decode("3838");
    }

    public AppConstants() {

    }

}
