/*
 * Empty interface with no members, implemented by HifdpcommRpc in this package.
 */
package hisense.WS.FdpParams.constants;

public interface IRuntimeParamsConstants {
}
