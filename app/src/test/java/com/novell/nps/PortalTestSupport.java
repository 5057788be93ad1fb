/*
 * Test helpers that run the web console once per JVM inside an embedded Tomcat and send HTTP
 * requests to it. webapp builds a fresh copy of the web app under app/target, and start boots
 * Tomcat on a free port with that copy and caches the base URL. Every request helper calls start
 * first, so helpers work in any order. Clients keep cookies and follow redirects, so a session
 * opened by login carries on through later get, post, postForm and follow calls on the same
 * client. The static state is set only inside the synchronized start and webapp.
 */
package com.novell.nps;

import com.novell.emframe.bootstrap.iManagerTomcat;

import java.io.File;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The web console as web.xml joins it, started once per test JVM through iManagerTomcat on a
 * free loopback port; requests go through a client that keeps the session cookie.
 */
public final class PortalTestSupport
{
    /**
     * Assigned only after startTomcat returns, so a start that throws leaves it null and the next
     * call tries again.
     */
    private static iManagerTomcat s_tomcat;
    /**
     * Base URL ending in /nps/servlet/; paths such as webacc are appended to it directly.
     */
    private static String s_sBase;
    private static File s_webapp;

    private PortalTestSupport()
    {
    }

    /** Starts the web console unless it runs already; answers the base URL of its servlets. */
    public static synchronized String start() throws Exception
    {
        if (s_tomcat == null) {
            File webapp = webapp();
            int iPort;
            // Port 0 lets the OS pick a free port; the socket is closed again so that Tomcat can
            // bind that port.
            try (ServerSocket s = new ServerSocket(0)) {
                iPort = s.getLocalPort();
            }
            // Each start gets a new temp directory as Tomcat's home, so work files from different
            // runs never mix.
            File home = Files.createTempDirectory("nps-tomcat").toFile();
            iManagerTomcat tomcat = new iManagerTomcat();
            tomcat.setCatalinaHome(home.getAbsolutePath());
            // The copy's parent and name become user dir and context path, so the copy at
            // .../webapps/nps serves as context nps, matching the base URL below.
            tomcat.setUserDir(webapp.getParent());
            tomcat.setServletContextPath(webapp.getName());
            tomcat.setTomcatPort(iPort);
            tomcat.startTomcat();
            s_tomcat = tomcat;
            s_sBase = "http://127.0.0.1:" + iPort + "/nps/servlet/";
            // No test stops the server, so a shutdown hook stops it when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(tomcat::stopTomcat));
        }
        return s_sBase;
    }

    /**
     * The web app the console runs: as the README's start makes it, a fresh copy of 279_nps/src/main/webapp with the
     * module installer in WEB-INF/bin (here under app/target), so what a run writes stays out of the checkout.
     */
    public static synchronized File webapp() throws Exception
    {
        if (s_webapp == null) {
            // Climbs from the working directory through its parents until the module folder is
            // found, so tests work whether run from the repository root or from a module.
            File root = new File("").getAbsoluteFile();
            while (!new File(root, "279_nps/src/main/webapp").isDirectory())
                root = root.getParentFile();
            Path from = new File(root, "279_nps/src/main/webapp").toPath();
            Path to = new File(root, "app/target/webconsole/tomcat/webapps/nps").toPath();
            Files.createDirectories(to.getParent());
            // A copy left by an earlier run is deleted first; the reverse order of the walk
            // deletes files before the directories that hold them.
            if (Files.exists(to)) {
                try (Stream<Path> s = Files.walk(to)) {
                    s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
            // Files.walk yields each directory before its contents, so copying in walk order
            // creates every folder before its files go in.
            try (Stream<Path> s = Files.walk(from)) {
                for (Path p : (Iterable<Path>) s::iterator)
                    Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.COPY_ATTRIBUTES);
            }
            // The installer jar comes from the stubs module's build output and must exist before
            // the tests run, or this copy throws.
            Files.copy(new File(root, "stubs/target/iManagerModuleInstall.jar").toPath(), to.resolve("WEB-INF/bin/iManagerModuleInstall.jar"));
            s_webapp = to.toFile();
        }
        return s_webapp;
    }

    public static HttpClient client()
    {
        // Each client has its own CookieManager and therefore its own session; NORMAL makes a
        // redirect after a post be followed, and the target page is returned.
        return HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
    }

    public static HttpResponse<String> get(HttpClient client, String sPath) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(start() + sPath)).GET().build(),
            HttpResponse.BodyHandlers.ofString());
    }

    /** Posts form fields given as name, value, name, value, ... */
    public static HttpResponse<String> post(HttpClient client, String sPath, String... fields) throws Exception
    {
        StringBuilder sBody = new StringBuilder();
        // Fields are taken in pairs; with an odd count the last name has no value and is dropped,
        // so (a, 1, b) posts only a=1.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (sBody.length() > 0)
                sBody.append('&');
            sBody.append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return client.send(HttpRequest.newBuilder(URI.create(start() + sPath))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(sBody.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Posts a form of the page last shown with its anti-CSRF token (fields given as name, value, ...). */
    public static String postForm(HttpClient client, String sPage, String... fields) throws Exception
    {
        // The token is read from a hidden input of the page passed in; a page without one is
        // posted without a token.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        // Always posts to webacc, whatever page the form came from.
        return post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Follows fw.UrlTask and progress pages until a page that is neither. */
    public static String follow(HttpClient client, String sPage) throws Exception
    {
        // At most 50 hops with a 100 ms pause before each, about five seconds; after the last hop
        // the page is returned even if it still points onward.
        for (int i = 0; i < 50; i++) {
            // Any url= value ending at a double quote counts as a page to follow.
            Matcher m = Pattern.compile("url=([^\"]*)\"").matcher(sPage);
            if (!m.find())
                return sPage;
            Thread.sleep(100);
            // The captured URL is HTML-escaped and relative to the servlet base, so &amp; is
            // restored before get prepends the base.
            sPage = get(client, m.group(1).replace("&amp;", "&")).body();
        }
        return sPage;
    }

    /** Reads the login form, then posts its hidden fields with the user's name, password and tree. */
    public static HttpResponse<String> login(HttpClient client, String sUser, String sPassword) throws Exception
    {
        HttpResponse<String> form = get(client, "webacc");
        // tree is fixed here, and the form's own hidden tree field is skipped below so the field
        // is not sent twice.
        StringBuilder sBody = new StringBuilder("username=" + URLEncoder.encode(sUser, StandardCharsets.UTF_8)
            + "&password=" + URLEncoder.encode(sPassword, StandardCharsets.UTF_8) + "&tree=ACME_TREE");
        // Only hidden inputs written with exactly this attribute order and quoting are picked up;
        // values are URL-encoded, names are appended as they stand.
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(form.body());
        while (m.find()) {
            if (!m.group(1).equals("tree"))
                sBody.append('&').append(m.group(1)).append('=').append(URLEncoder.encode(m.group(2), StandardCharsets.UTF_8));
        }
        return client.send(HttpRequest.newBuilder(URI.create(start() + "webacc"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(sBody.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** A client logged in as the stand-in directory's admin. */
    public static HttpClient adminClient() throws Exception
    {
        HttpClient client = client();
        // The login response is not checked, so a failed login returns a client without a
        // logged-in session.
        login(client, "admin.acme", "secret");
        return client;
    }
}
