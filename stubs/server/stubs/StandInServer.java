package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for every server the app calls (none of them can be had here): one in-process HTTPS
 * server on port 443 that answers for each host below from its own state. The hosts file made
 * from stubs/hosts points every host name at this machine's loopback address where it listens;
 * the certificate made at start names them all, and the JVM trusts it through
 * javax.net.ssl.trustStore.
 */
public final class StandInServer {
    /** Host name to the stand-in that answers it. */
    static final Map<String, Function<RecordedRequest, MockResponse>> HOSTS = new LinkedHashMap<>();

    static {
        HOSTS.put("backend.papermarket.example", Backend::handle);
        HOSTS.put("www.nseindia.com", Nse::handle);
        HOSTS.put("query1.finance.yahoo.com", Quotes::handle);
        HOSTS.put("streamer.finance.yahoo.com", Stream::handle);
        HOSTS.put("scanner.tradingview.com", TradingViewScanner::handle);
        HOSTS.put("www.google.com", GoogleNews::handle);
        HOSTS.put("www.chittorgarh.com", Chittorgarh::handle);
    }

    private static MockWebServer server;

    private StandInServer() {
    }

    /** Starts the server once per JVM (a Robolectric sandbox of other settings loads this class again); later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null || System.getProperty("stubs.server") != null) {
            return;
        }
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(root).commonName("stand-in");
        for (String host : HOSTS.keySet()) {
            leaf.addSubjectAlternativeName(host);
        }
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), root.certificate()).build();
        trust(root);

        server = new MockWebServer();
        server.useHttps(serverCertificates.sslSocketFactory(), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A test takes the network down by setting the system property stubs.offline (a
                // property, as the server may run in another sandbox's copy of this class): each
                // request then loses its connection unanswered.
                if (System.getProperty("stubs.offline") != null) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                String host = request.getHeader("Host").replaceFirst(":\\d+$", "");
                Function<RecordedRequest, MockResponse> handler = HOSTS.get(host);
                try {
                    return handler == null ? new MockResponse().setResponseCode(404) : handler.apply(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(InetAddress.getByName(HOSTS.keySet().iterator().next()), 443);
        System.setProperty("stubs.server", "started");
        Thread ticker = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                Market.tick();
            }
        }, "stand-in market");
        ticker.setDaemon(true);
        ticker.start();
    }

    /** Writes a trust store holding the root that signed the server's certificate and makes it the JVM's. */
    private static void trust(HeldCertificate root) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in-root", root.certificate());
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
