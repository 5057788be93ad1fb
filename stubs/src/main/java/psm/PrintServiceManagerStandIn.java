// Stand-in for the print service manager (PSM) host that the print manager web app (folder 102) is a
// front end to: an HTTPS server on loopback answering the REST paths the app's communicators call.
// It keeps printers and the other documents in memory, loaded from a small data file
// (psm/psm-data.txt), and checks the admin login. It is unlicensed: it answers that it holds no licence
// and no licensed feature, and refuses every licence file, delete and trial clock.
// On a second port (plain HTTP, 8080 as the app expects) it also answers as a remote renderer (/msr/*).
package psm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PrintServiceManagerStandIn {
    private static final String PRINTERS = "/iprint/api/printers";
    private static final String PRINTER_DEFAULTS = "printer defaults";

    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> printers = new ArrayList<>();
    private final List<String> openPaths = new ArrayList<>();
    private String adminAuth;
    private HttpsServer server;
    private HttpServer rendererServer;

    /**
     * Usage: PrintServiceManagerStandIn [port [renderer port [data file]]] (default 443, 8080 and the
     * bundled psm/psm-data.txt).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        int rendererPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        InputStream data = args.length > 2 ? new FileInputStream(args[2])
                : PrintServiceManagerStandIn.class.getResourceAsStream("psm-data.txt");
        new PrintServiceManagerStandIn(data).start(port, rendererPort);
        System.out.println("Print service manager stand-in listening on https://localhost:" + port
                + ", renderer on http://localhost:" + rendererPort);
    }

    /**
     * Data file: "admin user:password" on one line, "open PATH" for each path served without login, then sections "== path" each followed by the JSON
     * or XML document served at that path; the printers are the "printerList" of the /iprint/api/printers section,
     * and the "printer defaults" section holds the values a printer has unless it is given others.
     */
    @SuppressWarnings("unchecked")
    public PrintServiceManagerStandIn(InputStream data) throws IOException {
        String text = new String(data.readAllBytes(), StandardCharsets.UTF_8);
        String path = null;
        StringBuilder body = new StringBuilder();
        for (String line : (text + "\n== ").split("\n")) {
            if (line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("open ")) {
                openPaths.add(line.substring(5).trim());
            } else if (line.startsWith("admin ")) {
                adminAuth = "Basic " + Base64.getEncoder().encodeToString(line.substring(6).trim().getBytes(StandardCharsets.UTF_8));
            } else if (line.startsWith("== ")) {
                if (path != null) {
                    documents.put(path, body.toString().trim());
                }
                path = line.substring(3).trim();
                body.setLength(0);
            } else {
                body.append(line).append('\n');
            }
        }
        String list = documents.remove(PRINTERS);
        if (list != null) {
            for (Object p : (List<Object>) ((Map<String, Object>) Json.parse(list)).get("printerList")) {
                printers.add(withDefaults((Map<String, Object>) p));
            }
        }
    }

    public void start(int port, int rendererPort) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "standin".toCharArray();
        try (InputStream in = PrintServiceManagerStandIn.class.getResourceAsStream("standin.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        rendererServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), rendererPort), 0);
        rendererServer.createContext("/msr/", this::handle);
        rendererServer.start();
    }

    public void stop() {
        server.stop(0);
        rendererServer.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getQuery();
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (adminAuth != null && !openPaths.contains(path) && !adminAuth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                reply(ex, 401, "{\"_errorCode\":401,\"errorDesc\":\"Unauthorized\"}");
            } else if (path.startsWith("/iprint/license/") && !method.equals("GET")) {
                reply(ex, 403, "{\"_errorCode\":403,\"errorDesc\":\"No licence is installed\"}");
            } else if (path.equals("/iprint/ldap/psmadmin")) {
                reply(ex, 200, "{\"_errorCode\":0}");
            } else if (path.startsWith(PRINTERS)) {
                printers(ex, method, path.length() > PRINTERS.length() + 1
                        ? URLDecoder.decode(path.substring(PRINTERS.length() + 1), StandardCharsets.UTF_8) : null, query, body);
            } else if (path.equals("/iprint/services/mdns") && query != null && query.startsWith("op=")) {
                String state = query.substring(3).equalsIgnoreCase("stop") ? "STOP" : "RUNNING";
                documents.put(path, "{\"state\":\"" + state + "\"}");
                reply(ex, 200, documents.get(path));
            } else if (method.equals("GET")) {
                String doc = documents.get(query == null ? path : path + "?" + query);
                doc = doc != null ? doc : documents.get(path);
                reply(ex, doc == null ? 404 : 200, doc == null ? "{\"_errorCode\":404,\"errorDesc\":\"Not found\"}" : doc);
            } else if (method.equals("DELETE")) {
                documents.remove(query == null ? path : path + "?" + query);
                reply(ex, 200, status(path, 200));
            } else {
                if (!body.isBlank()) {
                    documents.put(query == null ? path : path + "?" + query, body);
                }
                reply(ex, 200, body.isBlank() ? status(path, 200) : body);
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "{\"_errorCode\":500,\"errorDesc\":\"" + e + "\"}");
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void printers(HttpExchange ex, String method, String name, String query, String body) throws IOException {
        if (method.equals("GET")) {
            if (name != null) {
                Map<String, Object> p = find(name);
                reply(ex, p == null ? 404 : 200, p == null ? status(name, 404) : Json.write(p));
                return;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : printers) {
                if (query == null || !query.contains("walkup=")
                        || query.contains("walkup=" + Boolean.TRUE.equals(p.get("walkupEnabled")))) {
                    list.add(p);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("printerList", list);
            reply(ex, 200, Json.write(result));
            return;
        }
        Object parsed = Json.parse(body);
        if (method.equals("POST")) {
            Map<String, Object> p = (Map<String, Object>) parsed;
            boolean exists = find((String) p.get("name")) != null;
            if (!exists) {
                printers.add(withDefaults(p));
            }
            reply(ex, 207, status((String) p.get("name"), exists ? 409 : 200));
            return;
        }
        List<Object> items = parsed instanceof List ? (List<Object>) parsed : List.of(parsed);
        List<String> results = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> p = (Map<String, Object>) o;
            Map<String, Object> existing = find(name != null ? name : (String) p.get("name"));
            if (existing != null && method.equals("DELETE")) {
                printers.remove(existing);
            } else if (existing != null) {
                existing.putAll(p);
            }
            results.add(status((String) p.get("name"), existing == null ? 404 : 200));
        }
        // one printer named in the path gets one status, a list gets one status per printer
        reply(ex, 207, name != null ? results.get(0) : "[" + String.join(",", results) + "]");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> withDefaults(Map<String, Object> printer) {
        String defaults = documents.get(PRINTER_DEFAULTS);
        if (defaults != null) {
            ((Map<String, Object>) Json.parse(defaults)).forEach(printer::putIfAbsent);
        }
        return printer;
    }

    private Map<String, Object> find(String name) {
        for (Map<String, Object> p : printers) {
            if (String.valueOf(p.get("name")).equals(name)) {
                return p;
            }
        }
        return null;
    }

    private static String status(String name, int code) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("name", name);
        s.put("httpStatus", code);
        s.put("serverCode", code == 200 ? 0 : code);
        s.put("statusMessage", code == 200 ? "OK" : code == 404 ? "Not found" : "Conflict");
        return Json.write(s);
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "application/xml" : "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
