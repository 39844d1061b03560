/*
 * Adds no members; every MqParamConstants key getter stays reachable through this name.
 */
package hisense.WS.FdpParams.constants.mq_params;

public class HeartbeatMqParamConstants extends MqParamConstants{

}
