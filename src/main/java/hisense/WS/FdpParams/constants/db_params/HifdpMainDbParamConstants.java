/*
 * Key names for master database settings in the platform parameter map.
 */
package hisense.WS.FdpParams.constants.db_params;

public class HifdpMainDbParamConstants extends DbParamConstants{

    /**
     * Host, port and service-name keys use camelCase, unlike the upper-case keys below; ComParam
     * reads only the URL and credential keys.
     */
    private static final String DB_IP = "masterDataIp";
    private static final String DB_PORT = "masterDataPort";
    private static final String DB_SERVICE_NAME = "masterDataServerName";

    /**
     * The getters below return these key names, not the database values.
     */
    private static final String MASTER_DB_USERNAME = "MASTER_DB_USERNAME";
    private static final String MASTER_DB_PASSWORD = "MASTER_DB_PASSWORD";
    private static final String MASTER_DB_URL = "MASTER_DB_URL";

    public static String getMasterDbUsername() {
        return MASTER_DB_USERNAME;
    }

    public static String getMasterDbPassword() {
        return MASTER_DB_PASSWORD;
    }

    public static String getMasterDbUrl() {
        return MASTER_DB_URL;
    }

    public static String getDbIp() {
        return DB_IP;
    }

    public static String getDbPort() {
        return DB_PORT;
    }

    public static String getDbServiceName() {
        return DB_SERVICE_NAME;
    }
}
