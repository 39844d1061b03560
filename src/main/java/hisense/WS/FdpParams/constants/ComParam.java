/*
 * Fetches the platform parameters once, when the class is first initialized, and caches selected
 * entries in static fields. The static block asks FdpParamsUtil for a JSON string from the portal
 * address in MyPropertiesConstants and parses it into a map. It then reads each field under a key
 * name taken from MqParamConstants, HifdpcommRpc or the two database key classes. The getters only
 * return those cached values, and nothing reloads them later. An exception anywhere in the block
 * surfaces as ExceptionInInitializerError at the first use of the class, and later uses fail with
 * NoClassDefFoundError.
 */
package hisense.WS.FdpParams.constants;

import com.alibaba.fastjson.JSON;

import hisense.WS.FdpParams.constants.db_params.HifdpMainDbParamConstants;
import hisense.WS.FdpParams.constants.db_params.HifdpMemoryDbParamConstants;
import hisense.WS.FdpParams.constants.mq_params.MqParamConstants;
import hisense.WS.FdpParams.utils.FdpParamsUtil;
import hisense.fdp.constants.MyPropertiesConstants;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComParam {
    private static final Logger logger = LoggerFactory.getLogger(ComParam.class);
    /**
     * Each field stays null when its key is absent from the fetched map, so callers get null
     * rather than an error.
     */
    private static String ItsomMqUrl;
    private static String ItsomMqUsername;
    private static String ItsomMqPassword;
    private static String DeviceMqUrl;
    private static String DeviceMqUsername;
    private static String DeviceMqPassword;
    private static String NetworkMqUrl;
    private static String NetworkMqUsername;
    private static String NetworkMqPassword;
    private static String paltform;
    private static String project;
    private static String subcontractor;
    private static String IS_ZDYS;
    private static String ITSOM_WEBSITE_ADDR;
    private static String masterDbUrl;
    private static String masterDbUsername;
    private static String masterDbPassword;
    private static String memoryDbDsn;
    private static String memoryUsername;
    private static String memoryPassword;

    static {
        String IP=MyPropertiesConstants.PORTAL_IP;
        String port=MyPropertiesConstants.PORTAL_PORT;
        // The fetch runs inside class initialization, so the first thread that touches ComParam
        // waits for it, and other threads block until it finishes.
        String jsonStr = FdpParamsUtil.getPLATFORM_PARAMS(IP, port);
        // The cast is unchecked. A top-level JSON array fails this cast, and each map.get result
        // is cast to String on assignment below, so a key whose JSON value is a number or object
        // throws ClassCastException there.
        Map<String, String> map = (Map) JSON.parse(jsonStr);
        // Keys are matched exactly, case included; this lookup, for example, uses "itsom_MQ_URL".
        ItsomMqUrl = map.get(MqParamConstants.getItsomMqUrl());
        ItsomMqUsername = map.get(MqParamConstants.getItsomMqUsername());
        ItsomMqPassword = map.get(MqParamConstants.getItsomMqPassword());
        DeviceMqUrl = map.get(MqParamConstants.getDeviceMqUrl());
        DeviceMqUsername = map.get(MqParamConstants.getDeviceMqUsername());
        DeviceMqPassword = map.get(MqParamConstants.getDeviceMqPassword());
        NetworkMqUrl = map.get(MqParamConstants.getNetworkMqUrl());
        NetworkMqUsername = map.get(MqParamConstants.getNetworkMqUsername());
        NetworkMqPassword = map.get(MqParamConstants.getNetworkMqPassword());
        // These keys, such as "DefaultPlatformCode", come from HifdpcommRpc rather than from a
        // dedicated key class.
        paltform = map.get(HifdpcommRpc.getHifdpPlatformKey());
        project = map.get(HifdpcommRpc.getHifdpProjectKey());
        subcontractor = map.get(HifdpcommRpc.getHifdpSubcontractorKey());
        IS_ZDYS = map.get(HifdpcommRpc.getHifdpIsZdysKey());
        ITSOM_WEBSITE_ADDR = map.get(HifdpcommRpc.getHifdpItsomWebsiteAddrKey());
        // The master database is read as a ready-made URL plus credentials; the host, port and
        // service-name keys in HifdpMainDbParamConstants are not consulted.
        masterDbUrl = map.get(HifdpMainDbParamConstants.getMasterDbUrl());
        masterDbUsername = map.get(HifdpMainDbParamConstants.getMasterDbUsername());
        masterDbPassword = map.get(HifdpMainDbParamConstants.getMasterDbPassword());
        memoryDbDsn = map.get(HifdpMemoryDbParamConstants.getMemoryDbDsn());
        memoryUsername = map.get(HifdpMemoryDbParamConstants.getMemoryDbUsername());
        memoryPassword = map.get(HifdpMemoryDbParamConstants.getMemoryDbPassword());
    }

    public static String getItsomMqUrl() {
        return ItsomMqUrl;
    }

    public static String getItsomMqUsername() {
        return ItsomMqUsername;
    }

    public static String getItsomMqPassword() {
        return ItsomMqPassword;
    }

    public static String getDeviceMqUrl() {
        return DeviceMqUrl;
    }

    public static String getDeviceMqUsername() {
        return DeviceMqUsername;
    }

    public static String getDeviceMqPassword() {
        return DeviceMqPassword;
    }

    public static String getNetworkMqUrl() {
        return NetworkMqUrl;
    }

    public static String getNetworkMqUsername() {
        return NetworkMqUsername;
    }

    public static String getNetworkMqPassword() {
        return NetworkMqPassword;
    }

    public static String getPaltform() {
        return paltform;
    }

    public static String getProject() {
        return project;
    }

    public static String getSubcontractor() {
        return subcontractor;
    }

    public static String getIS_ZDYS() {
        return IS_ZDYS;
    }

    public static String getITSOM_WEBSITE_ADDR() {
        return ITSOM_WEBSITE_ADDR;
    }

    public static String getMasterDbUrl() {
        return masterDbUrl;
    }

    public static String getMasterDbUsername() {
        return masterDbUsername;
    }

    public static String getMasterDbPassword() {
        return masterDbPassword;
    }

    public static String getMemoryDbDsn() {
        return memoryDbDsn;
    }

    public static String getMemoryUsername() {
        return memoryUsername;
    }

    public static String getMemoryPassword() {
        return memoryPassword;
    }
}
