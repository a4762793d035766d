// Stand-in for ksoap2's SoapFault: a soap:Fault response as an exception whose message is the
// faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public final String faultcode;
	public final Object detail;

	public SoapFault(String faultcode, String faultstring, Object detail) {
		super(faultstring);
		this.faultcode = faultcode;
		this.detail = detail;
	}
}
