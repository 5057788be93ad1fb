/*
 * Stands in for the white pages web application (its servlet /eGuide/servlet/eGuide) as far as the
 * web console's White Pages Task (fw.eGuideCreate) calls it, with RenderXML=true:
 * Action=RequestCategories (the categories), Action=RequestCategoryAttributes&Category=C (the
 * attributes a category shows, each with the key of its label in the server's resources) and
 * Action=UpdateResources&Resources=<Resources><Resource><Key>K</Key><Value>V</Value></Resource>...
 * (resources that it keeps). The task sends the XML in the query unencoded, so the request line is
 * read as it comes (a plain HTTP listener on a socket). Answers are XML on one line, the eGuide
 * element within a root element, as the task parses them.
 * Settings (system properties): eguide.port (default 8092; 0 takes a free one), eguide.data (the
 * categories' data file; default the resource novell/eguide/eguide-data.txt, lines
 * "category | attribute | key"), eguide.resources (the properties file where the resources sent are
 * kept; default <java.io.tmpdir>/eguide-resources.properties).
 * Start: java -cp stubs/target/classes novell.eguide.WhitePagesServer
 */
package novell.eguide;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class WhitePagesServer
{
    public static final String PORT_PROPERTY = "eguide.port";
    public static final String DATA_PROPERTY = "eguide.data";
    public static final String RESOURCES_PROPERTY = "eguide.resources";
    static final String PATH = "/eGuide/servlet/eGuide";

    private static WhitePagesServer s_instance;

    /** category -> its attributes (name -> key), in the data file's order */
    private final Map<String, Map<String, String>> m_categories = new LinkedHashMap<>();
    private final File m_resourcesFile;
    private final Properties m_resources = new Properties();
    private final ServerSocket m_socket;

    private WhitePagesServer(int port, InputStream data, File resources) throws IOException
    {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) {
                String[] f = line.split("\\|");
                if (line.trim().startsWith("#") || f.length != 3)
                    continue;
                m_categories.computeIfAbsent(f[0].trim(), c -> new LinkedHashMap<>()).put(f[1].trim(), f[2].trim());
            }
        }
        m_resourcesFile = resources;
        if (resources.isFile()) {
            try (InputStream in = new FileInputStream(resources)) {
                m_resources.load(in);
            }
        }
        m_socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "white pages server");
        t.setDaemon(true);
        t.start();
    }

    /** Starts the server with the settings unless it runs already; answers its port. */
    public static synchronized int start() throws IOException
    {
        if (s_instance == null) {
            String data = System.getProperty(DATA_PROPERTY);
            InputStream in = data != null ? new FileInputStream(data)
                : WhitePagesServer.class.getResourceAsStream("eguide-data.txt");
            File resources = new File(System.getProperty(RESOURCES_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "eguide-resources.properties").getPath()));
            s_instance = new WhitePagesServer(Integer.parseInt(System.getProperty(PORT_PROPERTY, "8092")), in, resources);
        }
        return s_instance.m_socket.getLocalPort();
    }

    public static void main(String[] args) throws Exception
    {
        System.out.println("White pages server stand-in at http://localhost:" + start() + PATH);
        Thread.currentThread().join();
    }

    private void serve()
    {
        while (true) {
            try (Socket s = m_socket.accept()) {
                handle(s);
            } catch (IOException e) {
                if (m_socket.isClosed())
                    return;
            }
        }
    }

    private void handle(Socket s) throws IOException
    {
        // the request line as sent ("GET /eGuide/servlet/eGuide?Action=...&Resources=<...> HTTP/1.1"), then the headers
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String line = in.readLine();
        for (String h = line; h != null && !h.isEmpty();)
            h = in.readLine();
        int status = 200;
        String body;
        if (line == null || line.indexOf(' ') < 0 || line.lastIndexOf(" HTTP/") <= line.indexOf(' ')) {
            status = 400;
            body = "<Response><Error>bad request</Error></Response>";
        } else {
            String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(" HTTP/"));
            String path = target.indexOf('?') < 0 ? target : target.substring(0, target.indexOf('?'));
            Map<String, String> query = query(target.indexOf('?') < 0 ? "" : target.substring(target.indexOf('?') + 1));
            if (!path.equals(PATH)) {
                status = 404;
                body = "<Response><Error>not found: " + xml(path) + "</Error></Response>";
            } else {
                try {
                    body = answer(query);
                } catch (Exception e) {
                    status = 400;
                    body = "<Response><Error>" + xml(e.toString()) + "</Error></Response>";
                }
            }
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: text/xml; charset=utf-8\r\n"
            + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(b);
        out.flush();
    }

    private static Map<String, String> query(String q)
    {
        Map<String, String> m = new HashMap<>();
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0)
                m.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private synchronized String answer(Map<String, String> q) throws Exception
    {
        String action = String.valueOf(q.get("Action"));
        StringBuilder sb = new StringBuilder("<Response><eGuide>");
        if (action.equals("RequestCategories")) {
            sb.append("<Categories>");
            for (String c : m_categories.keySet())
                sb.append("<Category>").append(xml(c)).append("</Category>");
            sb.append("</Categories>");
        } else if (action.equals("RequestCategoryAttributes")) {
            // an unknown category shows no attributes
            sb.append("<Category>");
            for (Map.Entry<String, String> a : m_categories.getOrDefault(q.get("Category"), new HashMap<>()).entrySet())
                sb.append("<Attribute><Name>").append(xml(a.getKey())).append("</Name><Key>").append(xml(a.getValue()))
                    .append("</Key></Attribute>");
            sb.append("</Category>");
        } else if (action.equals("UpdateResources")) {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(q.get("Resources").getBytes(StandardCharsets.UTF_8))).getElementsByTagName("Resource");
            for (int i = 0; i < list.getLength(); i++) {
                Element r = (Element) list.item(i);
                m_resources.setProperty(text(r, "Key"), text(r, "Value"));
            }
            try (OutputStream out = new FileOutputStream(m_resourcesFile)) {
                m_resources.store(out, "resources sent to the white pages server stand-in");
            }
            sb.append("<Resources>");
            List<String> keys = new ArrayList<>(m_resources.stringPropertyNames());
            Collections.sort(keys);
            for (String k : keys)
                sb.append("<Resource><Key>").append(xml(k)).append("</Key><Value>").append(xml(m_resources.getProperty(k)))
                    .append("</Value></Resource>");
            sb.append("</Resources>");
        } else {
            throw new IllegalArgumentException("unknown action: " + action);
        }
        return sb.append("</eGuide></Response>").toString();
    }

    private static String text(Element e, String name)
    {
        return e.getElementsByTagName(name).item(0).getTextContent().trim();
    }

    private static String xml(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
