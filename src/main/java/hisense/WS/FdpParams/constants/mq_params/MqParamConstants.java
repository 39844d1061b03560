/*
 * Key names for message-queue connection settings in the platform parameter map, exposed through
 * static getters. A set of unprefixed generic keys is followed by three prefixed families, itsom,
 * device and network, each with the same five keys. ComParam reads the URL, username and password
 * of each family. The subclasses in the mq_params package add nothing and inherit these getters.
 */
package hisense.WS.FdpParams.constants.mq_params;

public class MqParamConstants {

    /**
     * Unprefixed keys. Each family key below is its prefix, an underscore and one of these, e.g.
     * "itsom" + "_" + "MQ_URL" = "itsom_MQ_URL".
     */
    private static final String MQ_CN_NAME = "mq_cn_name"; //mq连接用户名称
    private static final String MQ_EN_NAME = "mq_en_name"; //mq连接用户英文名称
    private static final String MQ_URL = "MQ_URL"; //包含ip和端口
    private static final String MQ_USERNAME = "USERNAME";
    private static final String MQ_PASSWORD = "PASSWORD";
    /**
     * Bare family name, equal to the prefix of the itsom_ keys; the prefixed keys are written out
     * in full rather than built from it.
     */
    private static final String ITSOM_PRO = "itsom";

    private static final String ITSOM_MQ_CN_NAME = "itsom_mq_cn_name"; //mq连接用户名称
    private static final String ITSOM_MQ_EN_NAME = "itsom_mq_en_name"; //mq连接用户英文名称
    /**
     * Mixed case is part of the key: "itsom_MQ_URL" and "itsom_mq_url" would be different map
     * entries.
     */
    private static final String ITSOM_MQ_URL = "itsom_MQ_URL"; //包含ip和端口
    private static final String ITSOM_MQ_USERNAME = "itsom_USERNAME";
    private static final String ITSOM_MQ_PASSWORD = "itsom_PASSWORD";

    /**
     * Same layout as the itsom family, with the device prefix.
     */
    private static final String DEVICE_PRO = "device";

    private static final String DEVICE_MQ_CN_NAME = "device_mq_cn_name"; //mq连接用户名称
    private static final String DEVICE_MQ_EN_NAME = "device_mq_en_name"; //mq连接用户英文名称
    private static final String DEVICE_MQ_URL = "device_MQ_URL"; //包含ip和端口
    private static final String DEVICE_MQ_USERNAME = "device_USERNAME";
    private static final String DEVICE_MQ_PASSWORD = "device_PASSWORD";

    /**
     * Same layout again, with the network prefix.
     */
    private static final String NETWORK_PRO = "network";

    private static final String NETWORK_MQ_CN_NAME = "network_mq_cn_name"; //mq连接用户名称
    private static final String NETWORK_MQ_EN_NAME = "network_mq_en_name"; //mq连接用户英文名称
    private static final String NETWORK_MQ_URL = "network_MQ_URL"; //包含ip和端口
    private static final String NETWORK_MQ_USERNAME = "network_USERNAME";
    private static final String NETWORK_MQ_PASSWORD = "network_PASSWORD";

    /**
     * Getters for the generic keys; ComParam reads none of these.
     */
    public static String getMqCnName() {
        return MQ_CN_NAME;
    }

    public static String getMqEnName() {
        return MQ_EN_NAME;
    }

    public static String getMqUrl() {
        return MQ_URL;
    }

    public static String getMqUsername() {
        return MQ_USERNAME;
    }

    public static String getMqPassword() {
        return MQ_PASSWORD;
    }

    public static String getItsomPro() {
        return ITSOM_PRO;
    }

    public static String getItsomMqCnName() {
        return ITSOM_MQ_CN_NAME;
    }

    public static String getItsomMqEnName() {
        return ITSOM_MQ_EN_NAME;
    }

    /**
     * Returns the key name only; ComParam.getItsomMqUrl returns the value stored under it.
     */
    public static String getItsomMqUrl() {
        return ITSOM_MQ_URL;
    }

    public static String getItsomMqUsername() {
        return ITSOM_MQ_USERNAME;
    }

    public static String getItsomMqPassword() {
        return ITSOM_MQ_PASSWORD;
    }

    public static String getDevicePro() {
        return DEVICE_PRO;
    }

    public static String getDeviceMqCnName() {
        return DEVICE_MQ_CN_NAME;
    }

    public static String getDeviceMqEnName() {
        return DEVICE_MQ_EN_NAME;
    }

    public static String getDeviceMqUrl() {
        return DEVICE_MQ_URL;
    }

    public static String getDeviceMqUsername() {
        return DEVICE_MQ_USERNAME;
    }

    public static String getDeviceMqPassword() {
        return DEVICE_MQ_PASSWORD;
    }

    public static String getNetworkPro() {
        return NETWORK_PRO;
    }

    public static String getNetworkMqCnName() {
        return NETWORK_MQ_CN_NAME;
    }

    public static String getNetworkMqEnName() {
        return NETWORK_MQ_EN_NAME;
    }

    public static String getNetworkMqUrl() {
        return NETWORK_MQ_URL;
    }

    public static String getNetworkMqUsername() {
        return NETWORK_MQ_USERNAME;
    }

    public static String getNetworkMqPassword() {
        return NETWORK_MQ_PASSWORD;
    }
}
