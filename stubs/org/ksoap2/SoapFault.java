// Stand-in for ksoap2's SoapFault: a soap:Fault response as an exception whose message is the
// faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public SoapFault(String faultstring) {
		super(faultstring);
	}
}
