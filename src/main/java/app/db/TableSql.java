package app.db;

/**
 * CREATE statements of the local database's five key/value tables.
 */
public final class TableSql {

    public static final String CREATE_TABLE_ONE = create("table_one");
    public static final String TABLE_TWO = create("table_two");
    public static final String TABLE_THREE = create("table_three");
    public static final String TABLE_FOUR = create("table_four");
    public static final String TABLE_FIVE = create("table_five");

    private TableSql() {
    }

    /**
     * IF NOT EXISTS lets this run on every open. Because key is UNIQUE, a plain insert of an
     * existing key fails.
     */
    private static String create(String table) {
        return "CREATE TABLE IF NOT EXISTS " + table
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, value TEXT)";
    }
}
