// Stand-in for ksoap2's Transport: the common base of the HTTP transports, with the debug dumps.
package org.ksoap2.transport;

public abstract class Transport {
	/** When true, requestDump and responseDump hold the XML sent and received. */
	public boolean debug;
	public String requestDump;
	public String responseDump;
}
