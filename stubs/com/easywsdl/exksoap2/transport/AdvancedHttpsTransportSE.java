// Stand-in for EasyWSDL's AdvancedHttpsTransportSE: the same call over https://host:port/file.
package com.easywsdl.exksoap2.transport;

public class AdvancedHttpsTransportSE extends AdvancedHttpTransportSE {
	public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
		super("https://" + host + ":" + port + file, timeout);
	}
}
