// Stand-in for the agent of a Windows print server that the print manager (folder 102) imports printers from:
// plain HTTP on loopback, answering GET /iprintclient/noauth/getprinterdetails?username=&password=&server_address=
// with the printers of the Windows server it holds (from wsagent/windows-server.txt), as the document that
// IprintRpcServiceImpl.getPrinters reads; a wrong user or password is refused (401), another server is unknown (404).
// The app finds the agent through /tmp/ws-agent.properties (server=host:port).
package wsagent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WindowsServerAgentStandIn {
    private String serverAddress;
    private String admin;
    private final Map<String, String> printers = new LinkedHashMap<>();
    private HttpServer server;

    /**
     * Usage: WindowsServerAgentStandIn [port [data file]] (default 8090 and the bundled wsagent/windows-server.txt).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        InputStream data = args.length > 1 ? new FileInputStream(args[1])
                : WindowsServerAgentStandIn.class.getResourceAsStream("windows-server.txt");
        int bound = new WindowsServerAgentStandIn(data).start(port);
        System.out.println("Windows print server agent stand-in listening on http://localhost:" + bound);
    }

    /** Data file: "server ADDRESS", "admin user:password" and "printer NAME ADDRESS" lines; # starts a comment. */
    public WindowsServerAgentStandIn(InputStream data) throws IOException {
        for (String line : new String(data.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].equals("server")) {
                serverAddress = words[1];
            } else if (words[0].equals("admin")) {
                admin = words[1];
            } else if (words[0].equals("printer")) {
                String[] printer = words[1].split("\\s+");
                printers.put(printer[0], printer[1]);
            }
        }
    }

    /** Starts answering on the loopback port (0: any free one); answers the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/iprintclient/noauth/getprinterdetails", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int code = 200;
        StringBuilder body = new StringBuilder();
        if (!serverAddress.equalsIgnoreCase(query.get("server_address"))) {
            code = 404;
        } else if (!admin.equals(query.get("username") + ":" + query.get("password"))) {
            code = 401;
        } else {
            body.append("<PrinterDetails><Server>").append(xml(serverAddress)).append("</Server><Printers>");
            printers.forEach((name, address) -> body.append("<Printer><name>").append(xml(name))
                    .append("</name><ip_address>").append(xml(address)).append("</ip_address></Printer>"));
            body.append("</Printers></PrinterDetails>");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
