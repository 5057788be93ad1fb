/*
 * Starts the web app once for the whole class on Jetty, on the loopback address, and drives it
 * over HTTP as a browser would. The JDK client keeps its session cookie in a CookieManager.
 * logIn() fetches the login page, posts the credentials with that page's CSRF token, then reads a
 * token from a page served after login for the posts that follow. A filter on the RPC path holds
 * back every reply whose request mentions getLicenseFeatures, so the headless-Chromium AirPrint
 * test sees that reply arrive last. The general-page test writes the mobile configuration file
 * under ROOT and puts it back before it ends.
 */
package com.novell.admin.iprint.server.web.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.admin.iprint.server.PrintManagerTestBase;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.ee10.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.web.util.ContentCachingRequestWrapper;
import org.springframework.web.util.ContentCachingResponseWrapper;

/**
 * The pages as a browser gets them: the web app (web.xml, JSP views, the compiled GWT client) on Jetty, as jetty:run
 * serves it.
 */
class ServedPagesTest extends PrintManagerTestBase {
    /**
     * Shared by all tests: serve() starts it before the first test and stop() shuts it down after
     * the last.
     */
    private static Server server;
    private static String base;
    /**
     * Built anew for each test instance, and JUnit makes one instance per test by default. So no
     * cookie or login carries from one test to the next, and each test logs in itself.
     */
    private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void serve() throws Exception {
        server = new Server();
        // No port is set here, so the real port is read from the connector only after start().
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ResourceFactory files = ResourceFactory.root();
        WebAppContext app = new WebAppContext();
        app.setContextPath("/ipcon");
        // The paths are resolved against the directory the tests run in. The webapp sources and
        // the compiled GWT output are served together as one tree.
        app.setBaseResource(ResourceFactory.combine(files.newResource("../102_iprint/src/main/webapp"), files.newResource("target/gwt-webapp")));
        // Classes on the test classpath are loaded ahead of the web app's own, so the app and the
        // test use the same classes.
        app.setParentLoaderPriority(true);
        // Without this initializer the JSP views would not be compiled and served.
        app.addServletContainerInitializer(new JettyJasperInitializer());
        // the licence reply of the GWT client comes after its other replies, as from a slow print service manager
        app.addFilter(new FilterHolder((request, response, chain) -> {
            // The wrapper caches the request body only as the servlet reads it, so the check on
            // the body has to wait until the chain has run.
            ContentCachingRequestWrapper call = new ContentCachingRequestWrapper((HttpServletRequest) request);
            // The reply body is buffered here, so the client gets nothing until
            // copyBodyToResponse. The sleep therefore delays the whole reply, and leaving out the
            // copy would send an empty body.
            ContentCachingResponseWrapper reply = new ContentCachingResponseWrapper((HttpServletResponse) response);
            chain.doFilter(call, reply);
            if (call.getContentAsString().contains("getLicenseFeatures")) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that Thread.sleep clears when it throws.
                    Thread.currentThread().interrupt();
                }
            }
            reply.copyBodyToResponse();
        }), "/iprintconfig/iprintRpcService", EnumSet.of(DispatcherType.REQUEST));
        server.setHandler(app);
        server.start();
        // The context path is included, so callers pass paths such as "/login".
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/ipcon";
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    private String get(String path) throws Exception {
        // Returns only the body. The status is ignored, and the default client does not follow
        // redirects.
        return browser.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private HttpResponse<String> post(String path, String form) throws Exception {
        return browser.send(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Pulls the token out of the gwtCsrfToken meta tag and URL-encodes it as a form field. For
     * example, a token a+b becomes "_csrf=a%2Bb". The test fails if the page has no such tag.
     */
    private static String csrf(String page) {
        Matcher m = Pattern.compile("name=\"gwtCsrfToken\" content=\"([^\"]*)\"").matcher(page);
        assertTrue(m.find());
        return "_csrf=" + URLEncoder.encode(m.group(1), StandardCharsets.UTF_8);
    }

    private String logIn() throws Exception {
        String login = get("/login");
        // Before login the page carries no "Log out" link.
        assertFalse(login.contains("Log out"));
        // The reply is ignored. It sets the session cookie, and since redirects are not followed,
        // the next page is fetched explicitly.
        post("/login", "username=admin&password=novell&" + csrf(login));
        // Later posts use a token read from a page served after login, not the one from the login
        // page.
        return csrf(get("/iprintconfig/printers"));
    }

    @Test
    void loginPageShowsNoMenuUntilLoggedIn() throws Exception {
        logIn();
        assertTrue(get("/iprintconfig/printers").contains("Log out"));
    }

    @Test
    void generalPageSavesTheEmailAccountWithThePollingInterval() throws Exception {
        String csrf = logIn();
        // Every email field except outgoingMailServerPort, so the first post below must fail
        // validation.
        String email = "&generalInfo.emailEnabled=true&generalInfo.emailSettings.emailAddress=print%40acme.com"
                + "&generalInfo.emailSettings.userName=print&generalInfo.emailSettings.password=secret"
                + "&generalInfo.emailSettings.hasPassword=false&generalInfo.emailSettings.emailAccessMethod=IMAP"
                + "&generalInfo.emailSettings.incomingMailServer=imap.acme.com&generalInfo.emailSettings.incomingMailServerPort=993"
                + "&generalInfo.emailSettings.outgoingMailServer=smtp.acme.com";
        // The missing outgoing port brings the form back with its message, and the fields already
        // entered are still on it.
        String page = post("/iprintconfig/general", csrf + email + "&generalInfo.mobileServerConfigSettings.pollingInterval=45").body();
        assertTrue(page.contains("outgoingMailServerPort: This field is required."));
        for (String name : List.of("emailAddress", "userName", "password", "incomingMailServer", "outgoingMailServerPort")) {
            assertTrue(page.contains("name=\"generalInfo.emailSettings." + name + "\""));
        }
        // a polling interval that is not a positive number comes back on the form with its message
        for (String interval : List.of("0", "abc")) {
            // Both "0" and "abc" are rejected with the same message.
            page = post("/iprintconfig/general", csrf + email + "&generalInfo.emailSettings.outgoingMailServerPort=587"
                    + "&generalInfo.mobileServerConfigSettings.pollingInterval=" + interval).body();
            assertTrue(page.contains("pollingInterval: This field is required."), page);
            assertTrue(page.contains("name=\"generalInfo.mobileServerConfigSettings.pollingInterval\""));
        }
        // Resolved under ROOT from the test base class.
        String conf = "etc/opt/novell/iprintmobile/conf/iprintmobile.conf";
        try {
            post("/iprintconfig/general", csrf + email + "&generalInfo.emailSettings.outgoingMailServerPort=587"
                    + "&generalInfo.mobileServerConfigSettings.pollingInterval=45");
            // The interval is given in seconds and stored in milliseconds: 45 becomes 45000.
            assertTrue(Files.readString(ROOT.resolve(conf)).contains("email_polling_interval=45000"));
            assertTrue(get("/iprintconfig/general").contains("value=\"print@acme.com\""));
        } finally {
            // Puts back an interval of 30 and the file's default, 30000, so later tests start from
            // the same state even if an assertion above failed.
            post("/iprintconfig/general", csrf + "&generalInfo.mobileServerConfigSettings.pollingInterval=30");
            Files.writeString(ROOT.resolve(conf), "email_polling_interval=30000\n");
        }
    }

    @Test
    void airPrintPageShowsTheServiceStatusWithItsButtonAsTheLicenceAllows() throws Exception {
        // Closing the resource ends the browser even when an assertion fails.
        try (HeadlessChromium chromium = new HeadlessChromium()) {
            chromium.open(base + "/login");
            // Fills in and submits the real login form by script, so the browser keeps the session
            // cookie itself.
            chromium.eval("document.querySelector('[name=username]').value = 'admin';"
                    + "document.querySelector('[name=password]').value = 'novell'; document.forms[0].submit()");
            assertTrue(chromium.waitFor("location.pathname == '/ipcon/iprintconfig/printers'"));
            chromium.open(base + "/iprintconfig/airprint");
            // the licence reply comes last (see serve()); the status shows all the same, and no progress overlay stays
            String status = "document.querySelector('.airprint-panel-label-value')";
            // Waits for both conditions together: the status text is filled in and the wait
            // overlay is gone.
            assertTrue(chromium.waitFor(status + ".textContent != '' && !document.querySelector('.nv-PleaseWait')"));
            assertEquals("Running", chromium.eval(status + ".textContent").asText());
            // the print service manager holds no licence, so the service can't be stopped from here
            assertTrue(chromium.eval("document.querySelector('#airprinterContent button').disabled").asBoolean());
        }
    }

    @Test
    void renderersAndLicencePagesShowWhatTheirCodeReads() throws Exception {
        logIn();
        // Matches a secureSettings button whose text starts with a word character, that is, a
        // button with a label.
        assertTrue(Pattern.compile("<button[^>]*id=\"secureSettings\"[^>]*>\\w").matcher(get("/iprintconfig/renderers")).find());
        assertTrue(get("/iprintconfig/license").contains("No licence is installed."));
    }
}
