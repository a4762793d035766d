// Stand-in for ksoap2's SoapEnvelope: the SOAP version, the XML-Schema namespaces and the request
// and response bodies of one call.
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public int version;
	public String xsi = "http://www.w3.org/2001/XMLSchema-instance";
	public String xsd = "http://www.w3.org/2001/XMLSchema";
	/** The response: the SoapObject of the Body's first element, or a SoapFault. */
	public Object bodyIn;
	protected Object bodyOut;

	public SoapEnvelope(int version) {
		this.version = version;
	}

	public void setOutputSoapObject(Object body) {
		bodyOut = body;
	}
}
