// Stand-in for EasyWSDL's AdvancedHttpTransportSE: POSTs the envelope's request to the URL and
// parses the response (or a soap:Fault sent with HTTP 500) into envelope.bodyIn.
package com.easywsdl.exksoap2.transport;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.Transport;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdvancedHttpTransportSE extends Transport {
	private final String url;
	private final int timeout;

	/** timeout in milliseconds, for connecting and for reading. */
	public AdvancedHttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	/**
	 * Network errors (UnknownHostException, SocketTimeoutException...) are thrown as they come;
	 * an HTTP error without a soap:Fault body throws IOException. Returns null (no headers kept).
	 */
	public List call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers, Object outputFile, WS_Profile profile) throws IOException, XmlPullParserException {
		// This stub never reads outputFile or profile, whereas ksoap2's HttpTransportSE streams
		// the response into a non-null output file instead of parsing it.
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		KXmlSerializer serializer = new KXmlSerializer();
		serializer.setOutput(request, "UTF-8");
		envelope.write(serializer);
		serializer.flush();
		if (debug)
			requestDump = request.toString("UTF-8");

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		if (headers != null)
			for (HeaderProperty header : headers)
				connection.setRequestProperty(header.getKey(), header.getValue());
		try (OutputStream out = connection.getOutputStream()) {
			request.writeTo(out);
		}

		int status = connection.getResponseCode();
		boolean ok = status == HttpURLConnection.HTTP_OK;
		ByteArrayOutputStream response = new ByteArrayOutputStream();
		try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
			byte[] buffer = new byte[8192];
			for (int n; in != null && (n = in.read(buffer)) > 0; )
				response.write(buffer, 0, n);
		}
		if (debug)
			responseDump = response.toString("UTF-8");

		if (ok || status == HttpURLConnection.HTTP_INTERNAL_ERROR) {
			XmlPullParser parser = new KXmlParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(new ByteArrayInputStream(response.toByteArray()), null);
			try {
				envelope.parse(parser);
			} catch (XmlPullParserException e) {
				if (ok)
					throw e;
			}
		}
		if (!ok && !(envelope.bodyIn instanceof SoapFault))
			throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " from " + url);
		// ksoap2's transports return the response's header properties here; this stub returns null
		// on every path.
		return null;
	}
}
