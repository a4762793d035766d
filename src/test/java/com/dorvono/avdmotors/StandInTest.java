package com.dorvono.avdmotors;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts the stand-in servers (stubs/standin) in a process of their own, once for the test run,
 * trusts their certificate, and waits for results, which come back through RxJava on the main looper.
 */
public abstract class StandInTest {

	private static final File LOG = new File("target/standin.log");

	@BeforeClass
	public static void startStandIns() throws Exception {
		if (System.getProperty("standin.started") == null) {
			Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-cp", System.getProperty("java.class.path"), "standin.StandIns")
					.redirectErrorStream(true).redirectOutput(LOG).start();
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
			System.setProperty("standin.started", "true");
		}
		for (int i = 0; i < 600 && !log().contains("stand-ins running"); i++) {
			Thread.sleep(50);
		}
		trust(new File("target/standin.crt"));
	}

	/** HTTPS trusts the stand-ins' self-signed certificate, as a device trusts the real servers' ones. */
	private static void trust(File certificate) throws Exception {
		KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
		trusted.load(null, null);
		try (InputStream in = new FileInputStream(certificate)) {
			trusted.setCertificateEntry("standin", CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init(trusted);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, factory.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
	}

	private static String log() throws IOException {
		return LOG.exists() ? new String(Files.readAllBytes(LOG.toPath()), StandardCharsets.UTF_8) : "";
	}

	/** The last restore code that the SOAP stand-in wrote to its output for this login. */
	protected static String restoreCode(String login) throws IOException {
		String code = null;
		List<String> lines = Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
		for (String line : lines) {
			if (line.startsWith("restore code for " + login + ": ")) {
				code = line.substring(line.lastIndexOf(' ') + 1);
			}
		}
		return code;
	}

	protected static void await(String what, BooleanSupplier done) {
		for (int i = 0; i < 2000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out waiting for " + what);
	}
}
