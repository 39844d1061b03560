package hisense.WS.FdpParams.constants.db_params;

/**
 * Base of the main and memory database parameter key classes. Declares nothing.
 */
public class DbParamConstants {
}
