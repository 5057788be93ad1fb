package com.novell.nps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.emframe.dev.NPSFileAuthenticator;
import com.novell.emframe.fw.authenticator.AuthLoader;
import com.novell.nps.file.CIFSFileResource;
import com.novell.nps.file.NPSFile;
import com.novell.nps.rendering.TransformService;
import com.novell.nps.serviceProviders.web.PortalURL;
import com.novell.nps.serviceProviders.web.PortalURLException;
import com.novell.nps.sessionManager.PortalSession;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;
import java.util.function.BiFunction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jcifs.smb.NtlmPasswordAuthentication;

import org.junit.jupiter.api.Test;

/**
 * The web console as web.xml joins it (PortalTestSupport): its login page, a login with a good and a wrong password
 * against the stand-in directory, and a request dispatched to a gadget; a file of a share as the console's file
 * access opens it; and a page that the portal fetches for a session, through redirects.
 */
class PortalServletTest
{
    @Test
    void startAnswersWithTheLoginPage() throws Exception
    {
        HttpResponse<String> resp = PortalTestSupport.get(PortalTestSupport.client(), "webacc");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("name=\"password\""), resp.body());
    }

    @Test
    void aRequestWithoutAUserAgentGetsTheLoginPage() throws Exception
    {
        URI base = URI.create(PortalTestSupport.start());
        try (Socket s = new Socket(base.getHost(), base.getPort())) {
            s.getOutputStream().write(("GET " + base.getPath() + "webacc HTTP/1.0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            String resp = new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(resp.contains("name=\"password\""), resp);
        }
    }

    @Test
    void loginWithTheAdminPasswordReachesTheHomePage() throws Exception
    {
        HttpResponse<String> resp = PortalTestSupport.login(PortalTestSupport.client(), "admin.acme", "secret");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("<h1>Home</h1>"), resp.body());
    }

    @Test
    void loginWithAWrongPasswordShowsTheLoginPageAgain() throws Exception
    {
        HttpResponse<String> resp = PortalTestSupport.login(PortalTestSupport.client(), "admin.acme", "wrong");
        assertFalse(resp.body().contains("<h1>Home</h1>"), resp.body());
        assertTrue(resp.body().contains("name=\"password\""), resp.body());
        assertTrue(resp.body().contains("<p class=\"error\">(Error -669)Failed authentication.</p>"), resp.body());
    }

    @Test
    void logoutLetsGoOfTheAuthenticatorsItEnds() throws Exception
    {
        Field contexts = AuthLoader.class.getDeclaredField("sm_AuthContexts");
        contexts.setAccessible(true);
        HttpClient client = PortalTestSupport.client();
        assertTrue(PortalTestSupport.login(client, "admin.acme", "secret").body().contains("<h1>Home</h1>"));
        int iLoggedIn = ((Map<?, ?>) contexts.get(null)).size();
        assertTrue(PortalTestSupport.get(client, "webacc?fw.exit=true").body().contains("name=\"password\""));
        assertEquals(iLoggedIn, ((Map<?, ?>) contexts.get(null)).size(), "the authenticator ended by logout is still kept beside the login page's");
    }

    @Test
    void aHomePageTaskOpenedAgainShowsItsOwnPage() throws Exception
    {
        HttpClient client = PortalTestSupport.client();
        String sHome = PortalTestSupport.login(client, "admin.acme", "secret").body();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"/nps/servlet/([^\"]*)\">Users to Role Report<").matcher(sHome);
        assertTrue(m.find(), sHome);
        String sLink = m.group(1).replace("&amp;", "&");
        assertTrue(PortalTestSupport.get(client, sLink).body().contains("<title>Users to Role Report</title>"));
        String sAgain = PortalTestSupport.get(client, sLink).body();
        assertTrue(sAgain.contains("<title>Users to Role Report</title>"), sAgain);
    }

    @Test
    void theHomePageListsTheTasksOfTheInstalledModulesRoles() throws Exception
    {
        HttpClient client = PortalTestSupport.client();
        String sHome = PortalTestSupport.login(client, "admin.acme", "secret").body();
        for (String sTask : new String[] { "PKI.CreateDefaultCertificates", "PKI.CreateUserCertificate", "PKI.ViewUserCertificates",
                                           "PKI.CreateCRLDistPt", "NMAS.UniversalPasswordConfiguration", "NMAS.LoginSequences" })
            assertTrue(sHome.contains("href=\"/nps/servlet/webacc?taskId=" + sTask + "&amp;nextState=initialState\""), sTask);
        assertTrue(sHome.contains("taskId=PKI.CreateDefaultCertificates&amp;nextState=initialState\">Create Default Certificates<"), sHome);
        assertFalse(sHome.contains("taskId=PKI.ValidateCertRPC&") || sHome.contains("taskId=NMAS.GetUPInfoRPC&"), sHome);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"/nps/servlet/([^\"]*taskId=NMAS.LoginSequences[^\"]*)\"").matcher(sHome);
        assertTrue(m.find());
        String sPage = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sPage.contains("<title>Login Sequences</title>"), sPage);
    }

    @Test
    void anUnknownTaskIsAnsweredByTheErrorGadget() throws Exception
    {
        HttpClient client = PortalTestSupport.client();
        assertTrue(PortalTestSupport.login(client, "admin.acme", "secret").body().contains("<h1>Home</h1>"));
        HttpResponse<String> resp = PortalTestSupport.get(client, "xmlservice?taskId=no.SuchTask");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("The task or service was not found.(no.SuchTask)"), resp.body());
    }

    @Test
    void aTaskPageIsDispatchedOnlyFromItsModule() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        assertTrue(PortalTestSupport.get(client, "webacc?taskId=debug.State&use=fw/About.jsp").body().contains("<h1>About</h1>"));
        String sPage = PortalTestSupport.get(client, "webacc?taskId=debug.State&use=portal/modules/fw/skins/default/devices/default/About.jsp").body();
        assertFalse(sPage.contains("<h1>About</h1>"), sPage);
    }

    @Test
    void theTransformServiceFetchesNoFileOfAnotherHost() throws Exception
    {
        Map<String, String> params = Map.of("FileURL", "http://127.0.0.2:1/report.xml");
        int[] status = new int[1];
        TransformService ts = new TransformService();
        ts.setSession(proxy(PortalSession.class, (m, a) -> m.getName().equals("isXSLSupported") ? Boolean.FALSE : null));
        ts.processRequest(proxy(HttpServletRequest.class, (m, a) -> m.getName().equals("getServerName") ? "127.0.0.1"
                : m.getName().equals("getParameter") ? params.get(a[0]) : null),
            proxy(HttpServletResponse.class, (m, a) -> { if (m.getName().equals("sendError")) status[0] = (Integer) a[0]; return null; }));
        assertEquals(HttpServletResponse.SC_BAD_REQUEST, status[0]);
    }

    @Test
    void aURLThatRedirectsToItselfEndsInAnError() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String sLoop = "http://127.0.0.1:" + server.getAddress().getPort() + "/loop";
        server.createContext("/loop", ex -> { ex.getResponseHeaders().add("Location", sLoop); ex.sendResponseHeaders(302, -1); ex.close(); });
        server.start();
        try {
            PortalURL url = new PortalURL(proxy(PortalSession.class, (m, a) -> null), sLoop);
            assertTimeoutPreemptively(Duration.ofSeconds(30), () -> assertThrows(PortalURLException.class, url::openStream));
        }
        finally {
            server.stop(0);
        }
    }

    @Test
    void aRedirectToAPathStaysOnTheSameServerAndPort() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a", ex -> { ex.getResponseHeaders().add("Location", "/b"); ex.sendResponseHeaders(302, -1); ex.close(); });
        server.createContext("/b", ex -> { ex.sendResponseHeaders(200, 5); ex.getResponseBody().write("moved".getBytes(StandardCharsets.US_ASCII)); ex.close(); });
        server.start();
        try {
            PortalURL url = new PortalURL(proxy(PortalSession.class, (m, a) -> null), "http://127.0.0.1:" + server.getAddress().getPort() + "/a");
            assertEquals("moved", new String(url.openStream().readAllBytes(), StandardCharsets.US_ASCII));
        }
        finally {
            server.stop(0);
        }
    }

    private static <T> T proxy(Class<T> type, BiFunction<Method, Object[], Object> answer)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.apply(m, a)));
    }

    @Test
    void aShareIsOpenedWithTheNameAndPasswordAsTyped() throws Exception
    {
        Properties props = new Properties();
        props.setProperty(NPSFileAuthenticator.NPSFILE_USERNAME, "John Doe");
        props.setProperty(NPSFileAuthenticator.NPSFILE_PASSWORD, "my secret");
        props.setProperty(NPSFileAuthenticator.NPSFILE_URI, "smb://fileserver/share/docs/a.txt");
        NPSFile file = (NPSFile) new NPSFileAuthenticator().authenticate("admin.acme", "secret", null, props);
        NtlmPasswordAuthentication auth = (NtlmPasswordAuthentication) ((CIFSFileResource) file.getResource()).getSmbFile().getPrincipal();
        assertEquals("John Doe", auth.getUsername());
        assertEquals("my secret", auth.getPassword());
    }
}
