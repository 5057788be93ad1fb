/*
 * Exercises IprintRpcServiceImpl, the servlet that the GWT client calls, as Spring wires it for
 * PrintManagerTestBase. It covers printers, walkup printers, renderers, AirPrint, licence
 * features, backups and the import from a Windows server. Every RPC goes through inSession, which
 * takes a lambda and passes its result back. A change is checked with a fresh fetch rather than by
 * reading the object that was sent. Some requests go through mvc with the base class's session
 * instead. Several tests put back what they change for the tests that follow: the trust store
 * properties, the ws-agent properties file and global renderer secure mode.
 */
package com.novell.admin.iprint.server.rpc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.novell.admin.iprint.server.PrintManagerTestBase;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.ImportServerInfo;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.RendererState;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.enums.Features;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import wsagent.WindowsServerAgentStandIn;

/**
 * The RPC calls of the GWT client, on the servlet as Spring wires it.
 */
class IprintRpcServiceImplTest extends PrintManagerTestBase {

    @Autowired
    IprintRpcServiceImpl rpc;

    /**
     * Fetches the printer anew on each call, so a check after a change sees the stored state
     * rather than the object that was sent. The false here is the same flag that is passed as true
     * when Walkup1 is fetched below.
     */
    private Printer printer(String name) throws Exception {
        return inSession(() -> rpc.getPrinterByName(name, false));
    }

    @Test
    void printersListAndMobileSwitch() throws Exception {
        List<Printer> printers = inSession(() -> rpc.getPrintersAndEmailSettingInfo().getPrinters());
        assertTrue(printers.stream().anyMatch(p -> p.getName().equals("Printer2")));
        Printer printer2 = printer("Printer2");
        // enableMobile takes the object fetched beforehand, and the flag is then read from a new
        // fetch.
        inSession(() -> { rpc.enableMobile(List.of(printer2)); return null; });
        assertTrue(printer("Printer2").isMobileEnabled());
    }

    @Test
    void airPrintAdvertisingOnAndOff() throws Exception {
        Printer printer2 = printer("Printer2");
        // This call sits in a block returning null, because the lambda given to inSession must
        // yield a value; enableAirPrint below yields one directly.
        inSession(() -> { rpc.disableAirPrint(List.of(printer2)); return null; });
        assertFalse(printer("Printer2").isAirPrintEnabled());
        Printer printer1 = printer("Printer1");
        inSession(() -> rpc.enableAirPrint(List.of(printer1)));
        assertTrue(printer("Printer1").isAirPrintEnabled());
    }

    @Test
    void editOnePrinter() throws Exception {
        Printer original = printer("Printer1");
        // Two separate fetches: original keeps the state before the edit and changed carries it,
        // and savePrinter takes both.
        Printer changed = printer("Printer1");
        changed.setLocation("Floor 7");
        inSession(() -> rpc.savePrinter(original, changed));
        assertEquals("Floor 7", printer("Printer1").getLocation());
        Set<String> tags = inSession(() -> rpc.getAllPrintersTags());
        // This check does not depend on the edit; office must already be among the printers' tags.
        assertTrue(tags.contains("office"));
    }

    @Test
    void theManagerIsNotCalledWithoutATrustedCertificate() throws Exception {
        // the JDK's own trust store, which does not hold the print service manager stand-in's certificate
        String trustStore = System.clearProperty("javax.net.ssl.trustStore");
        // clearProperty returns each earlier value, which the finally block puts back so that
        // later tests reach the manager again.
        String password = System.clearProperty("javax.net.ssl.trustStorePassword");
        try {
            // With the trust properties cleared, the call is expected to fail inside inSession
            // with RestOperationsException.
            assertThrows(RestOperationsException.class, () -> inSession(() -> rpc.getPrintersAndEmailSettingInfo()));
        } finally {
            System.setProperty("javax.net.ssl.trustStore", trustStore);
            System.setProperty("javax.net.ssl.trustStorePassword", password);
        }
    }

    @Test
    void walkupPrinterCreateAndDelete() throws Exception {
        Printer walkup = new Printer();
        walkup.setName("Walkup2");
        walkup.setWalkupEnabled(true);
        inSession(() -> rpc.createWalkupPrinter(walkup));
        assertTrue(inSession(() -> rpc.getWalkupPrinterList()).stream().anyMatch(p -> p.getName().equals("Walkup2")));
        // the same name again is a name clash, and a delete reports the manager's success code, as the page reads them
        assertEquals(5202, inSession(() -> rpc.createWalkupPrinter(walkup)).getServerCode());
        // The delete returns an array of responses, and element 0 is read for the single printer
        // sent.
        assertEquals(5200, inSession(() -> rpc.deleteWalkupPrinters(List.of(walkup)))[0].getServerCode());
        assertFalse(inSession(() -> rpc.getWalkupPrinterList()).stream().anyMatch(p -> p.getName().equals("Walkup2")));
    }

    @Test
    void oneWalkupPrinterGetsAnotherPrinter() throws Exception {
        Printer original = inSession(() -> rpc.getPrinterByName("Walkup1", true));
        Printer changed = inSession(() -> rpc.getPrinterByName("Walkup1", true));
        changed.setAssignedPrintersList(Set.of("Printer1", "Printer2"));
        // Set.of gives the assigned list Printer1 and Printer2. The save must answer HTTP 200, and
        // a fresh fetch must then contain Printer2.
        assertEquals(200, inSession(() -> rpc.savePrinter(original, changed)).getHttpStatus());
        assertTrue(inSession(() -> rpc.getPrinterByName("Walkup1", true)).getAssignedPrintersList().contains("Printer2"));
    }

    @Test
    void renderersSecureModeAddActivateAndDelete() throws Exception {
        // Before any remote renderer is added, the first renderer listed has the ID local.
        assertEquals("local", inSession(() -> rpc.getRenderers()).get(0).getRendererID());
        // the remote renderer does not run in secure mode, so the global secure mode must be off first
        inSession(() -> rpc.verifyAndchangeGlobalRenderersSecureStatus(false));
        assertFalse(inSession(() -> rpc.isGlobalRenderersStatusSecure()));
        HostAddress address = new HostAddress();
        address.setHostname("localhost");
        RendererConnect connect = new RendererConnect();
        connect.setHostAddress(address);
        connect.setTypeRemote(true);
        // connectToRenderer returns the remote renderer's name and platform, which the add request
        // below sends back as parameters.
        RendererInfo info = inSession(() -> rpc.connectToRenderer(connect));
        assertEquals("Remote renderer", info.getName());
        assertEquals("linux", info.getPlatform());
        // The add goes through the MVC controller. servletPath is set so the request maps as it
        // would under the servlet, and the base class's session is used.
        mvc.perform(post("/iprintconfig/renderer/add").servletPath("/iprintconfig/renderer/add").param("hostName", "localhost")
                .param("port", "8080").param("name", "Remote renderer").param("platform", "linux").param("typeRemote", "true")
                .param("pdfToolsEnabled", "true").session(session)).andExpect(status().isOk());
        // A renderer that has just been added is inactive until activateRenderer is called with
        // its address.
        assertEquals(RendererState.INACTIVE, remoteRenderer().getRendererState());
        inSession(() -> rpc.activateRenderer(address, true));
        assertEquals(RendererState.ACTIVE, remoteRenderer().getRendererState());
        inSession(() -> rpc.deleteRenderer(address));
        assertNull(remoteRenderer());
        // The test ends with global secure mode on, whatever its state was when the test started.
        inSession(() -> rpc.verifyAndchangeGlobalRenderersSecureStatus(true));
    }

    private Renderer remoteRenderer() throws Exception {
        // Finds the renderer by its name rather than its ID, taking the first match or null.
        return inSession(() -> rpc.getRenderers()).stream().filter(r -> "Remote renderer".equals(r.getRendererName())).findFirst().orElse(null);
    }

    @Test
    void printersOfAWindowsServerAreImported() throws Exception {
        // The agent answers from windows-server.txt, a resource that lives beside the agent's
        // class.
        WindowsServerAgentStandIn agent = new WindowsServerAgentStandIn(WindowsServerAgentStandIn.class.getResourceAsStream("windows-server.txt"));
        Path properties = Path.of("/tmp/ws-agent.properties");
        // The earlier content of the file is kept, so the finally block can restore it, or delete
        // the file when there was none. The port returned by start(0) goes after localhost: on the
        // server line.
        String before = Files.exists(properties) ? Files.readString(properties) : null;
        Files.writeString(properties, "server=localhost:" + agent.start(0) + "\n");
        try {
            ImportServerInfo server = new ImportServerInfo();
            server.setServerAddress("winprint.acme.com");
            server.setAdminDN("Administrator");
            server.setAdminPassword("wrong");
            List<Response> refused = inSession(() -> rpc.importWindowServerPrinters(server));
            // A wrong password gives back a list whose first response carries HTTP 401.
            assertEquals(401, refused.get(0).getHttpStatus());
            server.setAdminPassword("secret");
            List<Response> imported = inSession(() -> rpc.importWindowServerPrinters(server));
            // With the right password, three responses come back and every one of them is 200.
            assertEquals(List.of(200, 200, 200), imported.stream().map(Response::getHttpStatus).toList());
            List<String> names = inSession(() -> rpc.getPrintersAndEmailSettingInfo().getPrinters()).stream().map(Printer::getName).toList();
            assertTrue(names.containsAll(List.of("Finance-Laser", "Sales-Colour", "Reception-MFP")));
            // each keeps the address and the mobile setting the import gave it
            Printer finance = printer("Finance-Laser");
            assertEquals("127.0.0.1", finance.getPrinterIpAddress());
            assertTrue(finance.isMobileEnabled());
        } finally {
            agent.stop();
            if (before == null) {
                Files.delete(properties);
            } else {
                Files.writeString(properties, before);
            }
        }
    }

    @Test
    void licensedFeaturesStayOffUnderAnUnlicensedManager() throws Exception {
        String features = inSession(() -> rpc.getLicenseFeatures());
        assertFalse(features.contains(Features.PRINT_TO_MOBILE_PRINTER_USING_MOBILE_APP.name()));
        assertFalse(features.contains(Features.PRINT_TO_AIRPRINT_PRINTER.name()));
        // Even with the features off, the evaluation is not reported as expired.
        assertFalse(inSession(() -> rpc.getLicenseInfo()).getEvaluationExpired());
    }

    @Test
    void airPrintServiceStopAndStart() throws Exception {
        inSession(() -> rpc.setAirPrintStatus(ServiceStatus.STOP));
        assertEquals("STOP", inSession(() -> rpc.getAirPrintStatus()));
        inSession(() -> rpc.setAirPrintStatus(ServiceStatus.START));
        // Stopping reports STOP but starting reports RUNNING, so the status string is not always
        // the ServiceStatus name that was set.
        assertEquals("RUNNING", inSession(() -> rpc.getAirPrintStatus()));
    }

    @Test
    void backupIsGeneratedAndDownloaded() throws Exception {
        // generateBackup(false) writes the zip that the download below serves. Only its first two
        // bytes are checked: P and K, the signature that zip files start with.
        inSession(() -> { rpc.generateBackup(false); return null; });
        byte[] zip = mvc.perform(get("/iprintconfig/backup/iprintconfig.zip").session(session)).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsByteArray();
        assertEquals('P', zip[0]);
        assertEquals('K', zip[1]);
    }

    @Test
    void withoutABackupTheDownloadShowsTheBackupPage() throws Exception {
        // Deleting the zip first makes the result independent of earlier tests. Without the file,
        // the request is forwarded to the backup page view instead of returning data.
        Files.deleteIfExists(ROOT.resolve("vastorage/backup/iprintconfig.zip"));
        mvc.perform(get("/iprintconfig/backup/iprintconfig.zip").session(session))
                .andExpect(forwardedUrl("/WEB-INF/views/tiles.iprint.config.backup.jsp"));
    }
}
