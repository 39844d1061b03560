/*
 * Adds no members; inherits the MqParamConstants key getters through HeartbeatMqParamConstants.
 */
package hisense.WS.FdpParams.constants.mq_params;

public class HifdpInsideDeviceHeartbeatMqParamConstants extends HeartbeatMqParamConstants{

}
