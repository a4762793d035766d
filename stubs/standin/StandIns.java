// Stand-in, not the real thing: starts the stand-in servers for the back ends that can't be reached
// here (RestStandIn and SoapStandIn, on one TLS server on port 443 of the loopback address). The host
// names point at 127.0.0.1 through the line that stubs/hosts adds to /etc/hosts.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;

public final class StandIns {

    private static boolean started;

    private StandIns() {
    }

    /**
     * Starts the server once. A port that is already bound is taken as served by another copy
     * (for example a copy started by hand with stubs/start) and left to it.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            SoapStandIn.start(RestStandIn.start());
        } catch (BindException alreadyServed) {
            System.out.println("stand-in: port 443 is already bound, taken as served");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-ins running: https://wsm.parts-service.example/UserServiceMobile.svc,"
                + " https://www.autoparts.example/api/, https://www.store.example/api/");
        Thread.currentThread().join();
    }
}
