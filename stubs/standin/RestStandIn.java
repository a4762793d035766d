// Stand-in, not the real thing: a small HTTPS server standing in for the shop's REST catalogue of
// tires and wheels (https://www.autoparts.example/api/ and https://www.store.example/api/), which
// can't be reached here. Seeded from stubs/standin/data/products.json; pages, brands, filters and
// their values are computed from the products and the request. The TLS certificate is self-signed,
// made at start with the JDK's keytool, for these hosts and the SOAP stand-in's, which this server
// also carries; it is written to target/standin.crt for the clients here to trust.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RestStandIn {

    static final int PAGE_SIZE = 4;
    private static final char[] PASS = "standin".toCharArray();

    static final class Param {
        String key, name;
    }

    static final class Product {
        int id, price;
        String name, brand, model, vendor_code, description;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
    }

    static final class Seed {
        List<Param> params;
        List<Product> tires, wheels;
    }

    private final Seed seed;
    private final List<String> brands = new ArrayList<>(); // every brand, in order of first appearance; id = index + 1
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private RestStandIn() throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(SoapStandIn.DATA + "products.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        for (Product p : all()) {
            if (!brands.contains(p.brand)) {
                brands.add(p.brand);
            }
        }
    }

    private List<Product> all() {
        List<Product> all = new ArrayList<>(seed.tires);
        all.addAll(seed.wheels);
        return all;
    }

    /** Binds port 443 on the loopback address and serves; throws BindException when it is taken. */
    static HttpsServer start() throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        RestStandIn service = new RestStandIn();
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    /** An SSLContext with a fresh self-signed certificate for the host names, made by keytool. */
    private static SSLContext selfSigned() throws IOException {
        File dir = Files.createTempDirectory("standin-tls").toFile();
        File store = new File(dir, "standin.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=www.autoparts.example",
                "-ext", "SAN=dns:www.autoparts.example,dns:www.store.example,dns:wsm.parts-service.example",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                .redirectErrorStream(true).redirectOutput(new File(dir, "keytool.log")).start();
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed, see " + new File(dir, "keytool.log"));
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                ks.load(in, PASS);
            }
            Files.write(new File("target/standin.crt").toPath(), ks.getCertificate("standin").getEncoded());
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Object body = null;
        int code = 200;
        try {
            Map<String, Set<String>> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/api/category/382") && (method.equals("GET") || method.equals("POST"))) {
                body = category(seed.tires, q);
            } else if (path.equals("/api/category/294") && (method.equals("GET") || method.equals("POST"))) {
                body = category(seed.wheels, q);
            } else if (path.matches("/api/product/\\d+") && method.equals("GET")) {
                body = product(Integer.parseInt(path.substring("/api/product/".length())));
            }
        } catch (IllegalArgumentException e) {
            code = 400;
            body = map("error", e.getMessage());
        }
        if (body == null) {
            code = 404;
            body = map("error", "not found: " + method + " " + path);
        }
        SoapStandIn.send(ex, code, "application/json; charset=utf-8", gson.toJson(body));
    }

    /** Query parameters, each value list split on literal commas, then form-decoded. */
    private static Map<String, Set<String>> query(String raw) throws UnsupportedEncodingException {
        Map<String, Set<String>> q = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                Set<String> values = new HashSet<>();
                for (String v : (eq < 0 ? "" : pair.substring(eq + 1)).split(",")) {
                    values.add(URLDecoder.decode(v, "UTF-8"));
                }
                q.put(key, values);
            }
        }
        return q;
    }

    /** A ProductsResponse: one page of the products that pass the brand and param filters, plus brands and filters. */
    private Map<String, Object> category(List<Product> products, Map<String, Set<String>> q) {
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page").iterator().next().trim()) : 0;
        List<Product> passed = new ArrayList<>();
        for (Product p : products) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : q.entrySet()) {
                if (!e.getKey().equals("page")) {
                    ok &= e.getValue().contains(e.getKey().equals("brand") ? p.brand : p.params.get(e.getKey()));
                }
            }
            if (ok) {
                passed.add(p);
            }
        }
        List<Object> items = new ArrayList<>();
        for (int i = page * PAGE_SIZE; page >= 0 && i < Math.min(passed.size(), (page + 1) * PAGE_SIZE); i++) {
            Product p = passed.get(i);
            items.add(map("id", p.id, "name", p.name, "brand", p.brand, "vendor_code", p.vendor_code,
                    "photo", photo(p), "price", p.price));
        }
        List<Object> brandItems = new ArrayList<>();
        Map<String, Set<String>> values = new LinkedHashMap<>(); // param key -> values, sorted numerically where they are numbers
        for (Param param : seed.params) {
            values.put(param.key, new TreeSet<>(RestStandIn::compareValues));
        }
        Set<String> seen = new HashSet<>();
        for (Product p : products) {
            if (seen.add(p.brand)) {
                brandItems.add(brand(p.brand));
            }
            for (Map.Entry<String, String> e : p.params.entrySet()) {
                values.get(e.getKey()).add(e.getValue());
            }
        }
        List<Object> filters = new ArrayList<>();
        for (int f = 0; f < seed.params.size(); f++) {
            Param param = seed.params.get(f);
            List<Object> valueItems = new ArrayList<>();
            for (String v : values.get(param.key)) {
                valueItems.add(map("id", (f + 1) * 100 + valueItems.size() + 1, "value", v));
            }
            if (!valueItems.isEmpty()) {
                filters.add(map("id", f + 1, "name", param.name, "query_param", param.key, "values", valueItems));
            }
        }
        return map("products", map("current_page_number", page, "num_items_per_page", PAGE_SIZE,
                "total_count", passed.size(), "items", items), "brands", brandItems, "filters", filters);
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException notNumbers) {
            return a.compareTo(b);
        }
    }

    /** A ProductResponse: the product with its brand object and params, or null when no product has that id. */
    private Map<String, Object> product(int id) {
        for (Product p : all()) {
            if (p.id == id) {
                Map<String, Object> params = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : p.params.entrySet()) {
                    for (int f = 0; f < seed.params.size(); f++) {
                        if (seed.params.get(f).key.equals(e.getKey())) {
                            params.put(e.getKey(), map("sort", f + 1, "name", seed.params.get(f).name,
                                    "value", Arrays.asList(e.getValue())));
                        }
                    }
                }
                return map("product", map("id", p.id, "name", p.name, "photo", photo(p),
                        "brand", brand(p.brand), "model", map("id", p.id, "name", p.model),
                        "description", map("id", p.id, "value", p.description), "vendor_code", p.vendor_code,
                        "params", params), "price", new ArrayList<>());
            }
        }
        return null;
    }

    private Map<String, Object> brand(String name) {
        return map("id", brands.indexOf(name) + 1, "name", name);
    }

    private static String photo(Product p) {
        return "/upload/products/" + p.id + ".jpg";
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
