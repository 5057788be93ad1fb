// Stand-in for the print service manager (PSM) host that the print manager web app (folder 102) is a
// front end to: an HTTPS server on loopback answering the REST paths the app's communicators call.
// It keeps printers and the other documents in memory, loaded from a small data file
// (psm/psm-data.txt), keeps what the app writes, and checks the admin login. It is unlicensed: it answers
// that it holds no licence and no licensed feature, and refuses every licence file, delete and trial clock.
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
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PrintServiceManagerStandIn {
    private static final String PRINTERS = "/iprint/api/printers";
    private static final String PRINTER_DEFAULTS = "printer defaults";
    private static final String RENDERERS = "/iprint/renderers";
    private static final String RENDERER = "/msr/renderer";
    private static final String NAAF = "/iprint/naaf/configure";

    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> printers = new ArrayList<>();
    private final List<String> openPaths = new ArrayList<>();
    private final Map<String, String> aliases = new LinkedHashMap<>();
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
     * Data file: "admin user:password" on one line, "open PATH" for each path served without login, "alias PATH = OTHER"
     * for a path that reads and writes the document of another, then sections "== path" each followed by the JSON
     * or XML document served at that path; the printers are the "printerList" of the /iprint/api/printers section,
     * and the "printer defaults" section holds the values a printer has unless it is given others.
     * A JSON array, or an object holding only an array, is a collection: a POST adds a member (given an "id"),
     * and PATH/ID reads, replaces or deletes the member with that id.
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
            } else if (line.startsWith("alias ")) {
                String[] pair = line.substring(6).split("=");
                aliases.put(pair[0].trim(), pair[1].trim());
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
            String path = aliases.getOrDefault(ex.getRequestURI().getPath(), ex.getRequestURI().getPath());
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
            } else if (path.equals(RENDERER) && !method.equals("GET") || path.equals("/iprint/renderer/remove")) {
                renderers(ex, method, query, body);
            } else if (path.startsWith("/iprint/naaf/") && method.equals("PUT")) {
                // registration keeps the configuration it is given; unregistering keeps it, switched off
                Map<String, Object> naaf = object(documents.get(NAAF));
                if (path.endsWith("/register")) {
                    naaf.putAll(object(body));
                }
                naaf.put("registered", path.endsWith("/register"));
                documents.put(NAAF, Json.write(naaf));
                reply(ex, 200, documents.get(NAAF));
            } else if (!documents.containsKey(path) && members(parent(path)) != null && !method.equals("POST")) {
                member(ex, method, path, body);
            } else if (method.equals("POST") && members(path) != null) {
                Map<String, Object> member = object(body);
                member.putIfAbsent("id", String.valueOf(System.nanoTime()));
                update(path, list -> list.add(member));
                reply(ex, 200, Json.write(member));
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
            // a rename to the name of another printer clashes, as a create of that name does
            boolean clash = existing != null && method.equals("PUT") && p.get("name") != null
                    && !p.get("name").equals(existing.get("name")) && find((String) p.get("name")) != null;
            if (existing != null && method.equals("DELETE")) {
                printers.remove(existing);
            } else if (existing != null && !clash) {
                Object oldName = existing.get("name");
                existing.putAll(p);
                // a renamed printer keeps its place in each walk-up group, under its new name
                for (Map<String, Object> walkup : printers) {
                    if (walkup.get("assignedPrintersList") instanceof List) {
                        Collections.replaceAll((List<Object>) walkup.get("assignedPrintersList"), oldName, existing.get("name"));
                    }
                }
            }
            results.add(status((String) p.get("name"), existing == null ? 404 : clash ? 409 : 200));
        }
        // one printer named in the path gets one status, a list gets one status per printer
        reply(ex, 207, name != null ? results.get(0) : "[" + String.join(",", results) + "]");
    }

    /** GET, PUT or DELETE of the member PATH/ID of the collection at PATH. */
    private synchronized void member(HttpExchange ex, String method, String path, String body) throws IOException {
        String id = path.substring(path.lastIndexOf('/') + 1);
        List<Object> found = new ArrayList<>();
        update(parent(path), list -> {
            for (int i = 0; i < list.size(); i++) {
                Map<?, ?> m = (Map<?, ?>) list.get(i);
                if (id.equals(String.valueOf(m.get("id")))) {
                    found.add(m);
                    if (method.equals("DELETE")) {
                        list.remove(i);
                    } else if (method.equals("PUT")) {
                        Map<String, Object> changed = object(body);
                        changed.put("id", m.get("id"));
                        list.set(i, changed);
                        found.set(0, changed);
                    }
                    return;
                }
            }
        });
        reply(ex, found.isEmpty() ? 404 : 200, found.isEmpty() ? "{\"_errorCode\":404,\"errorDesc\":\"Not found\"}" : Json.write(found.get(0)));
    }

    /** The members of the collection stored at path, or null if the document there is none. */
    @SuppressWarnings("unchecked")
    private List<Object> members(String path) {
        String doc = documents.get(path);
        if (doc == null || !(doc.startsWith("[") || doc.startsWith("{"))) {
            return null;
        }
        Object parsed = Json.parse(doc);
        if (parsed instanceof Map && ((Map<String, Object>) parsed).size() == 1) {
            parsed = ((Map<String, Object>) parsed).values().iterator().next();
        }
        return parsed instanceof List ? (List<Object>) parsed : null;
    }

    /** Changes the members of the collection at path and stores it again, in the form it had. */
    @SuppressWarnings("unchecked")
    private synchronized void update(String path, java.util.function.Consumer<List<Object>> change) {
        Object doc = Json.parse(documents.get(path));
        change.accept(doc instanceof List ? (List<Object>) doc : (List<Object>) ((Map<String, Object>) doc).values().iterator().next());
        documents.put(path, Json.write(doc));
    }

    /**
     * The remote renderer (on its own port) registers with this manager, changes its registration, is started or
     * stopped, and unregisters; the manager's /iprint/renderer/remove drops renderers from its list. The renderer
     * keeps its own identity, address and platform, and takes its name, formats and default driver from the app.
     */
    private synchronized void renderers(HttpExchange ex, String method, String query, String body) throws IOException {
        try {
            DocumentBuilder xml = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document list = xml.parse(new InputSource(new StringReader(documents.get(RENDERERS))));
            Element self = xml.parse(new InputSource(new StringReader(documents.get(RENDERER)))).getDocumentElement();
            List<String> ids = new ArrayList<>();
            if (method.equals("DELETE") && query == null) {
                for (Object r : (List<?>) object(body).get("proxyRenderer")) {
                    ids.add(String.valueOf(((Map<?, ?>) r).get("rendererID")));
                }
            } else {
                ids.add(text(self, "rendererID"));
            }
            Element registered = null;
            NodeList entries = list.getDocumentElement().getElementsByTagName("proxyRenderer");
            for (int i = entries.getLength() - 1; i >= 0; i--) {
                if (ids.contains(text((Element) entries.item(i), "rendererID"))) {
                    registered = (Element) list.getDocumentElement().removeChild(entries.item(i));
                }
            }
            if (query != null && query.startsWith("op=")) {
                set(self, "activeStatus", String.valueOf(query.equals("op=start")));
            } else if (!method.equals("DELETE")) {
                Element given = xml.parse(new InputSource(new StringReader(body))).getDocumentElement();
                for (String tag : List.of("rendererName", "defaultDriver", "serverDns")) {
                    set(self, tag, text(given, tag));
                }
                NodeList formats = self.getElementsByTagName("formats").item(0).getChildNodes();
                for (int i = 0; i < formats.getLength(); i++) {
                    if (formats.item(i) instanceof Element && given.getElementsByTagName(formats.item(i).getNodeName()).getLength() > 0) {
                        Element format = (Element) formats.item(i);
                        set(format, "enabled", text((Element) given.getElementsByTagName(format.getTagName()).item(0), "enabled"));
                    }
                }
            }
            set(self, "rendererState", "true".equals(text(self, "activeStatus")) ? "ACTIVE" : "INACTIVE");
            if (method.equals("POST") || registered != null && !method.equals("DELETE")) {
                list.getDocumentElement().appendChild(list.renameNode(list.importNode(self, true), null, "proxyRenderer"));
            }
            documents.put(RENDERERS, write(list));
            documents.put(RENDERER, write(self.getOwnerDocument()));
            reply(ex, 200, documents.get(RENDERER));
        } catch (Exception e) {
            reply(ex, 400, "{\"_errorCode\":400,\"errorDesc\":\"" + e + "\"}");
        }
    }

    private static String text(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? null : n.item(0).getTextContent();
    }

    /** Sets the child element tag of e to value (adding it), or removes it if value is null. */
    private static void set(Element e, String tag, String value) {
        NodeList n = e.getElementsByTagName(tag);
        for (int i = n.getLength() - 1; i >= 0; i--) {
            if (n.item(i).getParentNode() == e) {
                e.removeChild(n.item(i));
            }
        }
        if (value != null) {
            Element child = e.getOwnerDocument().createElement(tag);
            child.setTextContent(value);
            e.appendChild(child);
        }
    }

    private static String write(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(String json) {
        return json == null || json.isBlank() ? new LinkedHashMap<>() : (Map<String, Object>) Json.parse(json);
    }

    private static String parent(String path) {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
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
        // the manager's own codes: 5200 a printer operation succeeded, 5202 the printer is already there
        s.put("serverCode", code == 200 ? 5200 : code == 409 ? 5202 : code);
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
