/*
 * Holds the key names under which platform-level settings appear in the parameter map that
 * ComParam fetches, and exposes them through static getters. ComParam reads five of them:
 * platform, project, subcontractor, IS_ZDYS and ITSOM_WEBSITE_ADDR.
 */
package hisense.WS.FdpParams.constants;

public class HifdpcommRpc implements IRuntimeParamsConstants {
    /**
     * Group keys for MQ and database parameter sets. ComParam reads none of these, and the two
     * database keys differ from the per-field keys in the db_params classes.
     */
    private static final String HIFDP_CORE_MQ_PARAMS_KEY = "HIFDP_CORE_MQ_PARAMS";
    private static final String HIFDP_OUTSIDE_DEVICE_HEARTBEAT_MQ_PARAMS_KEY = "HIFDP_OUTSIDE_DEVICE_HEARTBEAT_MQ_PARAMS";
    private static final String HIFDP_INSIDE_DEVICE_HEARTBEAT_MQ_PARAMS_KEY = "HIFDP_INSIDE_DEVICE_HEARTBEAT_MQ_PARAMS";
    private static final String HIFDP_MAINDB_PARAMS_KEY = "MasterDb";
    private static final String HIFDP_MEMORYDB_PARAMS_KEY = "OracleDb";
    /**
     * Flat keys are looked up directly in the map, so if a value here is renamed it no longer
     * matches, and the matching ComParam field becomes null.
     */
    private static final String HIFDP_PLATFORM_KEY = "DefaultPlatformCode";
    private static final String HIFDP_PROJECT_KEY = "DefaultProjectId";
    private static final String HIFDP_SUBCONTRACTOR_KEY = "DefaultSubcontractorId";
    private static final String HIFDP_IS_ZDYS_KEY = "IS_ZDYS";
    private static final String HIFDP_ITSOM_WEBSITE_ADDR_KEY = "ITSOM_WEBSITE_ADDR";

    public static String getHifdpPlatformKey() {
        return HIFDP_PLATFORM_KEY;
    }

    public static String getHifdpProjectKey() {
        return HIFDP_PROJECT_KEY;
    }

    public static String getHifdpSubcontractorKey() {
        return HIFDP_SUBCONTRACTOR_KEY;
    }

    public static String getHifdpIsZdysKey() {
        return HIFDP_IS_ZDYS_KEY;
    }

    public static String getHifdpItsomWebsiteAddrKey() {
        return HIFDP_ITSOM_WEBSITE_ADDR_KEY;
    }

    public static String getHifdpCoreMqParamsKey() {
        return HIFDP_CORE_MQ_PARAMS_KEY;
    }

    public static String getHifdpOutsideDeviceHeartbeatMqParamsKey() {
        return HIFDP_OUTSIDE_DEVICE_HEARTBEAT_MQ_PARAMS_KEY;
    }

    public static String getHifdpInsideDeviceHeartbeatMqParamsKey() {
        return HIFDP_INSIDE_DEVICE_HEARTBEAT_MQ_PARAMS_KEY;
    }

    public static String getHifdpMaindbParamsKey() {
        return HIFDP_MAINDB_PARAMS_KEY;
    }

    public static String getHifdpMemorydbParamsKey() {
        return HIFDP_MEMORYDB_PARAMS_KEY;
    }


}
