/*
 * Gives every server test one shared setup. A static block runs once per JVM, before Spring builds
 * the ApplicationContextConfiguration context: it copies an appliance tree into a temporary root,
 * points the app and the JVM's TLS trust at that root, and starts PrintServiceManagerStandIn on
 * ports 443 and 8080. Before each test, a fresh MockMvc is built with Spring Security applied and
 * a session is taken from a real form login. inSession then lets direct calls on RPC beans see
 * that session through RequestContextHolder.
 */
package com.novell.admin.iprint.server;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.security.test.web.servlet.setup.SecurityMockMvcConfigurers.springSecurity;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.novell.admin.iprint.server.configuration.ApplicationContextConfiguration;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import psm.PrintServiceManagerStandIn;

/**
 * The app's own Spring context, in front of the print service manager stand-in on localhost:443
 * (and its remote renderer on localhost:8080),
 * with the appliance paths under a copy of the stand-in appliance tree; each test logs in as its admin.
 */
@SpringJUnitWebConfig(ApplicationContextConfiguration.class)
public abstract class PrintManagerTestBase {
    protected static final Path ROOT;

    static {
        try {
            // The tree is copied only once, so a test that changes files under ROOT changes them
            // for every later test in the same JVM.
            ROOT = Files.createTempDirectory("ipcon-root");
            // cp -a keeps file modes, and the trailing dot copies the tree's contents, hidden
            // files included, straight into ROOT rather than into a subfolder. waitFor makes the
            // copy finish before anything uses the root.
            new ProcessBuilder("cp", "-a", "../stubs/src/main/resources/appliance/.", ROOT.toString()).inheritIO().start().waitFor();
            System.setProperty("iprint.root", ROOT.toString());
            Path trustStore = ROOT.resolve("psm-trust.p12");
            try (InputStream in = PrintServiceManagerStandIn.class.getResourceAsStream("standin-trust.p12")) {
                Files.copy(in, trustStore, StandardCopyOption.REPLACE_EXISTING);
            }
            // These are set before any HTTPS connection opens, because the JVM's default SSL
            // context reads these properties when it is first created.
            System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            new PrintServiceManagerStandIn(PrintServiceManagerStandIn.class.getResourceAsStream("psm-data.txt")).start(443, 8080);
        } catch (Exception e) {
            // Any setup failure makes class loading fail, so no test runs against a half-built
            // environment.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Autowired
    protected WebApplicationContext context;

    protected MockMvc mvc;
    protected MockHttpSession session;

    @BeforeEach
    void logIn() throws Exception {
        mvc = MockMvcBuilders.webAppContextSetup(context).apply(springSecurity()).build();
        // The test fails here unless the login redirects to /. The session it returns carries the
        // authenticated security context that later requests send with .session(session).
        session = (MockHttpSession) mvc.perform(post("/login").param("username", "admin").param("password", "novell").with(csrf()))
                .andExpect(redirectedUrl("/")).andReturn().getRequest().getSession();
    }

    /** Runs a call of the GWT client's RPC service in the logged-in session. */
    protected <T> T inSession(Callable<T> call) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setSession(session);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            return call.call();
        } finally {
            // Clearing the thread's request attributes keeps one call's session from leaking into
            // the next call or test on the same thread, even when the call throws.
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
