/*
 * JAX-WS web service contract; each of its four operations takes and returns plain strings.
 */
package hisense.WS;

import javax.jws.WebService;

@WebService
public interface IEditAddressProcess {
	
	public String editAddressProcess(String address,String processCode);
	
	public String editAdapterInfoStatus(String adapterInfo);
	
	public String getAdapterRunParams(String adapterId);
	
	public String getPlatCommonParams();

}
