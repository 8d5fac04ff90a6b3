package f.f.c;

/**
 * Build constants that UIApplication reads while it fills AppConfig. Despite the class name none of
 * them is SQL: CONFIG_KEY is the API host put after the scheme prefix and CONFIG_VALUE the socket
 * host (a setting: both point at this machine), CREATE_TABLE_ONE is the channel
 * name, TABLE_NAME the app key and TABLE_TWO the fixed JSON body of the demo balance request.
 */
public final class AppSqlConstants {

    /**
     * Holds only constants, so the private constructor keeps it from being instantiated.
     */
    private AppSqlConstants() {
    }

    /**
     * This is a bare host with no scheme, because the prefix is added where it is read.
     */
    public static final String CONFIG_KEY = "127.0.0.1";
    public static final String CONFIG_VALUE = "127.0.0.1";
    public static final String CREATE_TABLE_ONE = "default";
    public static final String TABLE_NAME = "";
    public static final String TABLE_TWO = "{}";
}
