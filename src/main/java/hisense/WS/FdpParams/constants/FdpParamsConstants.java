/*
 * Holds the three JSON field names code, msg and data as shared constants.
 */
package hisense.WS.FdpParams.constants;

public class FdpParamsConstants {
    public static final String ADAPTER_PARAMS_CODE="code";
    public static final String ADAPTER_PARAMS_MSG="msg";
    public static final String ADAPTER_PARAMS_DATA="data";
}
