/*
 * Key names that ComParam uses to read the memory database DSN and credentials from the platform
 * parameter map.
 */
package hisense.WS.FdpParams.constants.db_params;

public class HifdpMemoryDbParamConstants extends DbParamConstants{
    /**
     * Lookups are case-sensitive, so this lower-case key must match the map entry exactly.
     */
    private static final String MEMORY_DB_DSN = "dsn";

    private static final String MEMORY_DB_USERNAME = "MEMORY_DB_USERNAME";
    private static final String MEMORY_DB_PASSWORD = "MEMORY_DB_PASSWORD";

    public static String getMemoryDbDsn() {
        return MEMORY_DB_DSN;
    }

    public static String getMemoryDbUsername() {
        return MEMORY_DB_USERNAME;
    }

    public static String getMemoryDbPassword() {
        return MEMORY_DB_PASSWORD;
    }
}
