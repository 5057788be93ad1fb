/*
 * Checks the server-rendered pages and their form and JSON endpoints through MockMvc, using the
 * security filters and logged-in session from PrintManagerTestBase. Login and Basic credentials
 * are checked against the print service manager. Other tests read view names and model attributes,
 * post forms with CSRF tokens, or inspect files under ROOT and records in the LocalDnsServer zone
 * to see what a request changed. Tests that change shared state, such as a printer name or the
 * driver store location, put it back afterwards.
 */
package com.novell.admin.iprint.server.web.controllers;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.novell.admin.iprint.server.PrintManagerTestBase;
import com.novell.admin.iprint.server.console.apps.LocalDnsServer;
import com.novell.admin.iprint.server.rpc.controllers.IprintRpcServiceImpl;

import java.nio.file.Files;
import java.util.Base64;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The server pages and their requests, through the app's own Spring MVC and security setup.
 */
class PrintManagerPagesTest extends PrintManagerTestBase {

    @Autowired
    IprintRpcServiceImpl rpc;

    @Test
    void loginChecksThePasswordAtThePrintServiceManagerAndLogoutEndsTheSession() throws Exception {
        // A wrong password sends the browser back to the login form with an error flag rather than
        // on to /.
        mvc.perform(post("/login").param("username", "admin").param("password", "wrong").with(csrf()))
                .andExpect(redirectedUrl("/login?error=true"));
        // Logout needs a CSRF token like any form post, and afterwards the same session is no
        // longer authenticated.
        mvc.perform(post("/logout").session(session).with(csrf())).andExpect(redirectedUrl("/login"));
        // An unauthenticated page request is redirected to the absolute login URL, built on
        // MockMvc's default host localhost.
        mvc.perform(get("/iprintconfig/printers").session(session)).andExpect(status().is3xxRedirection())
                .andExpect(redirectedUrl("http://localhost/login"));
    }

    @Test
    void requestsWithTheirOwnCredentialsAreCheckedEachTime() throws Exception {
        // Basic credentials are sent without a session, so each request is authenticated on its
        // own; the bad pair gets 401, not a login redirect.
        String good = "Basic " + Base64.getEncoder().encodeToString("admin:novell".getBytes());
        String bad = "Basic " + Base64.getEncoder().encodeToString("admin:wrong".getBytes());
        mvc.perform(get("/iprintconfig/psmlist").header("Authorization", good)).andExpect(content().string(containsString("psmList")));
        mvc.perform(get("/iprintconfig/psmlist").header("Authorization", bad)).andExpect(status().isUnauthorized());
    }

    @Test
    void landingGoesToThePrintersOfAConfiguredManager() throws Exception {
        mvc.perform(get("/").session(session)).andExpect(redirectedUrl("/iprintconfig/printers"));
        // The printers view hosts the GWT client, and the model tells it which presenter to start
        // and who is logged in.
        mvc.perform(get("/iprintconfig/printers").session(session)).andExpect(view().name("PrintersPage"))
                .andExpect(model().attribute("gwtPresenter", "PrintersPresenter"))
                .andExpect(model().attribute("loggedInUser", "admin"));
    }

    @Test
    void printersCsvSampleAndUpload() throws Exception {
        mvc.perform(get("/iprintconfig/printers/downloadcsv").session(session))
                .andExpect(content().string(containsString("PrinterName,PrinterIP,Location")));
        // The upload is a multipart part named file holding one data row with only a name column
        // and an address column.
        mvc.perform(multipart("/iprintconfig/printers/uploadCSV").file(new MockMultipartFile("file", "printers.csv", "text/csv",
                "PrinterName,PrinterIP\nLab9,10.0.0.9\n".getBytes())).session(session).with(csrf())).andExpect(status().isOk());
        Thread.sleep(1000); // the import script runs in the background
        // The uploaded row appears in last_import.csv under ROOT, which is how this test sees that
        // the import ran.
        assertTrue(Files.readString(ROOT.resolve("var/opt/novell/iprintmobile/last_import.csv")).contains("Lab9"));
    }

    @Test
    void dnsPublishAndUnpublishFromThePrintersPage() throws Exception {
        // This is the same key file named was started with, so updates signed with it are
        // accepted.
        byte[] key = Files.readAllBytes(LocalDnsServer.keyFile());
        mvc.perform(multipart("/iprintconfig/printers/dnsPublish").file(new MockMultipartFile("file", "tsig.key", "text/plain", key))
                .param("dnsServer", "127.0.0.1").param("zoneName", LocalDnsServer.ZONE).param("printerNames", "Printer1")
                .session(session).with(csrf())).andExpect(status().isOk());
        // The TXT record holds rp=ipp/ followed by the printer name, as the command-line publisher
        // also writes it.
        assertTrue(LocalDnsServer.dig("Printer1._ipp._tcp", "TXT").contains("rp=ipp/Printer1"));
        mvc.perform(multipart("/iprintconfig/printers/dnsUnpublish").file(new MockMultipartFile("file", "tsig.key", "text/plain", key))
                .param("dnsServer", "127.0.0.1").param("zoneName", LocalDnsServer.ZONE).param("printerNames", "Printer1")
                .session(session).with(csrf())).andExpect(status().isOk());
        assertEquals("", LocalDnsServer.dig("Printer1._ipp._tcp", "TXT"));
    }

    private ResultActions rename(String source, String target) throws Exception {
        return mvc.perform(post("/iprintconfig/printers/renamePrinter").param("sourceDn", source).param("targetName", target)
                .session(session).with(csrf()));
    }

    @Test
    void renamePrinterToAFreeNameButNotToATakenOne() throws Exception {
        // Renames are form posts with the old name as sourceDn. The finally block puts the old
        // name back so later tests still find Printer1.
        rename("Printer1", "Printer1b").andExpect(status().isOk());
        try {
            // the walk-up printer that printed to Printer1 now lists it under its new name
            Set<String> walkup = inSession(() -> rpc.getPrinterByName("Walkup1", true)).getAssignedPrintersList();
            assertTrue(walkup.contains("Printer1b") && !walkup.contains("Printer1"));
            // the rename dialog tells a taken name by the exception's name in the reply
            rename("Printer1b", "Printer2").andExpect(model().attribute("name", "PrinterRenameException"));
        } finally {
            rename("Printer1b", "Printer1").andExpect(status().isOk());
        }
    }

    @Test
    void pagesOfOnePrinterRenderersAndWalkupHostTheirClientPresenters() throws Exception {
        // Each page is a GWT host view with its own presenter, and the printer page also passes
        // the printer's name as printerID.
        mvc.perform(get("/iprintconfig/printers/printer/Printer1").session(session))
                .andExpect(model().attribute("gwtPresenter", "PrinterPresenter")).andExpect(model().attribute("printerID", "Printer1"));
        mvc.perform(get("/iprintconfig/renderers").session(session)).andExpect(model().attribute("gwtPresenter", "RenderersPresenter"));
        mvc.perform(get("/iprintconfig/walkup/Walkup1").session(session)).andExpect(model().attribute("gwtPresenter", "WalkupPrinterPresenter"));
        // The AirPrint page is a tiles view rather than a presenter page.
        mvc.perform(get("/iprintconfig/airprint").session(session)).andExpect(view().name("tiles.iprint.config.airprint"));
    }

    @Test
    void licencePageOfAnUnlicensedManagerListsNoLicenceAndRefusesAFile() throws Exception {
        // With no licence installed, the licence list in the model is empty.
        mvc.perform(get("/iprintconfig/license").session(session)).andExpect(view().name("LicensePage"))
                .andExpect(model().attribute("licenseInfo", empty()));
        // A file that fails the licence check redirects with filetempered=true.
        mvc.perform(multipart("/iprintconfig/license").file(new MockMultipartFile("licenseFile", "license.xml", "text/xml",
                "<NovellVibeLicense/>".getBytes())).session(session).with(csrf()))
                .andExpect(redirectedUrl("/iprintconfig/license?filetempered=true"));
        // Deleting the licence at index 0 redirects with failure=true, since there is none.
        mvc.perform(post("/iprintconfig/license").param("delete", "true").param("licenseIndex", "0").session(session).with(csrf()))
                .andExpect(redirectedUrl("/iprintconfig/license?failure=true"));
    }

    @Test
    void driverStoreSwitchesToARemoteStore() throws Exception {
        // The store starts as local and is set back to local at the end, so later tests see the
        // same starting state.
        mvc.perform(get("/iprintconfig/driverstore").session(session))
                .andExpect(model().attribute("driverstorePageInfo", hasProperty("driverstoreLocation", is("local"))));
        // Dotted parameter names such as driverstoreInfo.remoteServer bind to the nested
        // properties of the page object through Spring data binding.
        mvc.perform(post("/iprintconfig/driverstore").param("driverstoreLocation", "remote").param("driverstoreInfo.remoteServer", "127.0.0.1")
                .param("driverstoreInfo.remoteUsername", "cn=admin").param("driverstoreInfo.remotePassword", "secret")
                .session(session).with(csrf())).andExpect(redirectedUrl("/iprintconfig/driverstore?success=true"));
        // The remote user name is written as IDSObjectDN into idsd.conf under ROOT.
        assertTrue(Files.readString(ROOT.resolve("etc/opt/novell/iprint/conf/idsd.conf")).contains("IDSObjectDN=cn=admin"));
        mvc.perform(post("/iprintconfig/driverstore").param("driverstoreLocation", "local").session(session).with(csrf()))
                .andExpect(redirectedUrl("/iprintconfig/driverstore?success=true"));
    }

    @Test
    void switchTheManagedPrintServiceManager() throws Exception {
        mvc.perform(get("/iprintconfig/psmlist").session(session)).andExpect(content().string(containsString("psmList")));
        // The reply is plain text: a name that cannot be reached gives NoMobility.
        mvc.perform(post("/iprintconfig/changeip").contentType(MediaType.APPLICATION_JSON).content("{\"psm\":\"no-such-host.invalid\"}")
                .servletPath("/iprintconfig/changeip").session(session)).andExpect(content().string("NoMobility"));
        // Ends on localhost, where PrintServiceManagerStandIn listens.
        mvc.perform(post("/iprintconfig/changeip").contentType(MediaType.APPLICATION_JSON).content("{\"psm\":\"localhost\"}")
                .servletPath("/iprintconfig/changeip").session(session)).andExpect(content().string("Success"));
    }

    /**
     * Sends the body as JSON with the session and a CSRF token, fails the test unless the status
     * is 200, and returns the reply text; GET calls pass an empty body.
     */
    private String json(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body).session(session).with(csrf()))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    @Test
    void telemetryAndAdvancedAuthenticationKeepWhatIsSet() throws Exception {
        json(post("/iprintconfig/telemetry/status"), "{\"status\":true}");
        // The GET reports exactly the JSON that the last POST set.
        assertEquals("{\"status\":true}", json(get("/iprintconfig/telemetry/status"), ""));
        json(post("/iprintconfig/telemetry/status"), "{\"status\":false}");
        assertEquals("{\"status\":false}", json(get("/iprintconfig/telemetry/status"), ""));
        json(post("/iprintconfig/advancedauth/register"), "{\"server\":\"naaf.acme.com\"}");
        // Only the registered field is checked, by substring.
        assertTrue(json(get("/iprintconfig/advancedauth/status"), "").contains("\"registered\":true"));
        json(post("/iprintconfig/advancedauth/unregister"), "{}");
        assertTrue(json(get("/iprintconfig/advancedauth/status"), "").contains("\"registered\":false"));
    }

    @Test
    void identitySourcesAreAddedReadAndDeleted() throws Exception {
        // The regex keeps the id value of the created source from the reply. It works only when
        // the reply is on a single line, because . does not match line breaks.
        String id = json(post("/iprintconfig/aad/config"), "{\"name\":\"Tenant A\"}").replaceAll(".*\"id\":\"([^\"]*)\".*", "$1");
        // A second source is added so the list is read while it holds more than one entry.
        json(post("/iprintconfig/aad/config"), "{\"name\":\"Tenant B\"}");
        assertTrue(json(get("/iprintconfig/aad/config"), "").contains("Tenant B"));
        assertTrue(json(get("/iprintconfig/aad/config/" + id), "").contains("Tenant A"));
        mvc.perform(delete("/iprintconfig/aad/config/" + id).session(session).with(csrf())).andExpect(status().isOk());
        assertFalse(json(get("/iprintconfig/aad/config"), "").contains("Tenant A"));
    }

    @Test
    void directoryServersAndCardReleaseSourcesAreKept() throws Exception {
        json(post("/iprintconfig/directoryserver/servers"), "{\"name\":\"ldap1\",\"host\":\"ldap.acme.com\"}");
        String servers = json(get("/iprintconfig/directoryserver/servers"), "");
        // The greedy .* at the start picks the last ldap1 entry in the list, and [^}]* requires
        // the id to follow name inside the same object.
        String id = servers.replaceAll(".*\"name\":\"ldap1\"[^}]*\"id\":\"([^\"]*)\".*", "$1");
        // PUT replaces the host under the same id, and the GET by that id then shows the new host.
        json(put("/iprintconfig/directoryserver/servers/" + id), "{\"name\":\"ldap1\",\"host\":\"ldap2.acme.com\"}");
        assertTrue(json(get("/iprintconfig/directoryserver/servers/" + id), "").contains("ldap2.acme.com"));
        mvc.perform(delete("/iprintconfig/directoryserver/servers/" + id).session(session).with(csrf())).andExpect(status().isOk());
        assertFalse(json(get("/iprintconfig/directoryserver/servers"), "").contains("ldap1"));
        // The card-release config has its own save and get endpoints rather than a REST collection
        // like the directory servers.
        json(post("/iprintconfig/idcardrelease/saveConfig"), "{\"name\":\"OES tree\"}");
        assertTrue(json(get("/iprintconfig/idcardrelease/getConfig"), "").contains("OES tree"));
    }
}
