package com.novell.nps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/**
 * The web console as web.xml joins it, started through iManagerTomcat on a free
 * loopback port: its login page, a login with a good and a wrong password
 * against the stand-in directory, and a request dispatched to a gadget.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PortalServletTest
{
    private iManagerTomcat m_tomcat;
    private String m_sBase;

    @BeforeAll
    void start() throws Exception
    {
        File webapp = findWebapp();
        int iPort;
        try (ServerSocket s = new ServerSocket(0)) {
            iPort = s.getLocalPort();
        }
        File home = Files.createTempDirectory("nps-tomcat").toFile();
        m_tomcat = new iManagerTomcat();
        m_tomcat.setCatalinaHome(home.getAbsolutePath());
        m_tomcat.setUserDir(webapp.getParent());
        m_tomcat.setServletContextPath(webapp.getName());
        m_tomcat.setTomcatPort(iPort);
        m_tomcat.startTomcat();
        m_sBase = "http://127.0.0.1:" + iPort + "/nps/servlet/";
    }

    @AfterAll
    void stop()
    {
        if (m_tomcat != null)
            m_tomcat.stopTomcat();
    }

    private static File findWebapp()
    {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File webapp = new File(dir, "279_nps/src/main/webapp");
            if (webapp.isDirectory())
                return webapp;
        }
        throw new IllegalStateException("279_nps/src/main/webapp not found");
    }

    private static HttpClient client()
    {
        return HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
    }

    private HttpResponse<String> get(HttpClient client, String sPath) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(m_sBase + sPath)).GET().build(),
            HttpResponse.BodyHandlers.ofString());
    }

    /** Reads the login form, then posts its hidden fields with the user's name, password and tree. */
    private HttpResponse<String> login(HttpClient client, String sUser, String sPassword) throws Exception
    {
        HttpResponse<String> form = get(client, "webacc");
        StringBuilder sBody = new StringBuilder("username=" + URLEncoder.encode(sUser, StandardCharsets.UTF_8)
            + "&password=" + URLEncoder.encode(sPassword, StandardCharsets.UTF_8) + "&tree=ACME_TREE");
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(form.body());
        while (m.find()) {
            if (!m.group(1).equals("tree"))
                sBody.append('&').append(m.group(1)).append('=').append(URLEncoder.encode(m.group(2), StandardCharsets.UTF_8));
        }
        return client.send(HttpRequest.newBuilder(URI.create(m_sBase + "webacc"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(sBody.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void startAnswersWithTheLoginPage() throws Exception
    {
        HttpResponse<String> resp = get(client(), "webacc");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("name=\"password\""), resp.body());
    }

    @Test
    void loginWithTheAdminPasswordReachesTheHomePage() throws Exception
    {
        HttpResponse<String> resp = login(client(), "admin.acme", "secret");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("<h1>Home</h1>"), resp.body());
    }

    @Test
    void loginWithAWrongPasswordShowsTheLoginPageAgain() throws Exception
    {
        HttpResponse<String> resp = login(client(), "admin.acme", "wrong");
        assertFalse(resp.body().contains("<h1>Home</h1>"), resp.body());
        assertTrue(resp.body().contains("name=\"password\""), resp.body());
    }

    @Test
    void anUnknownTaskIsAnsweredByTheErrorGadget() throws Exception
    {
        HttpClient client = client();
        assertTrue(login(client, "admin.acme", "secret").body().contains("<h1>Home</h1>"));
        HttpResponse<String> resp = get(client, "xmlservice?taskId=no.SuchTask");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("The task or service was not found.(no.SuchTask)"), resp.body());
    }
}
