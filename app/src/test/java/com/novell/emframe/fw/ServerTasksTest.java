/*
 * Drives the web console's server tasks over HTTP through PortalTestSupport clients, checking the
 * returned pages by substring and regular expression. It also calls FwZipOps directly to install
 * and uninstall module packages that npm builds in memory, in temporary web application trees.
 * Before any test runs, the files that saving settings rewrites are read; after all tests they are
 * written back. Form posts are assembled from page HTML by formFields or
 * PortalTestSupport.postForm. The audit tests format and append NauditEvent records through the
 * log4j layout and appender, without the portal.
 */
package com.novell.emframe.fw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.emframe.fw.config.ConfigRecordManager;
import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.imanager.logging.syslog.impl.iManRollingFileAppender;
import com.novell.imanager.logging.syslog.impl.iManXdasJSONLayout;
import com.novell.nps.PortalTestSupport;
import com.novell.nps.serviceProviders.FwZipOps;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server jobs of the web console through the portal: plug-in module lists, adding and installing modules, server settings,
 * about, language selection.
 */
class ServerTasksTest
{
    /**
     * Each path is relative to WEB-INF, and its contents go into the slot of s_saved with the same
     * index.
     */
    private static final String[] SAVED_FILES = { "config/SystemConfig.properties", "configiman.properties" };
    private static byte[][] s_saved = new byte[SAVED_FILES.length][];
    /**
     * One administrator session shared by the tests that need no fresh login. Tests that depend on
     * what a login reads build their own client.
     */
    private static HttpClient s_client;

    @BeforeAll
    static void login() throws Exception
    {
        // Read before any test, so restoreSettings puts back the state from before the whole
        // class. A missing file fails the class setup.
        s_client = PortalTestSupport.adminClient();
        for (int i = 0; i < SAVED_FILES.length; i++)
            s_saved[i] = Files.readAllBytes(webInf(SAVED_FILES[i]));
    }

    /**
     * Saving settings writes the web application's files; they are put back as they were, and the
     * running console reads them again.
     */
    @AfterAll
    static void restoreSettings() throws Exception
    {
        for (int i = 0; i < SAVED_FILES.length; i++)
            Files.write(webInf(SAVED_FILES[i]), s_saved[i]);
        ConfigRecordManager.init();
    }

    private static Path webInf(String sFile) throws Exception
    {
        // Resolves against the running portal's web application, so an argument that starts with
        // ".." reaches siblings of WEB-INF such as packages.
        return PortalTestSupport.webapp().toPath().resolve("WEB-INF").resolve(sFile);
    }

    @Test
    void installedModulesAreListed() throws Exception
    {
        String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.InstalledNPM").body();
        assertTrue(sPage.contains("<td>Framework</td><td>fw</td>"), sPage);
        assertTrue(sPage.contains("<td>SDK Examples</td><td>sdk</td>"), sPage);
        assertTrue(sPage.contains("<td>Backup and Restore</td><td>BAndR</td>"), sPage);
        assertTrue(sPage.contains("<td>DirXML-Script Policy Editor</td><td>DirXMLScript</td>"), sPage);
        // For these modules only the id cell is checked, as the text right after a closing cell.
        for (String sModule : new String[] { "CSP", "EA", "ER", "ICEWiz", "LDAP", "RWiz" })
            assertTrue(sPage.contains("</td><td>" + sModule + "</td>"), sPage);
    }

    @Test
    void addStoresThePackageUnderTheNameItsPagePutsIntoTheUrl() throws Exception
    {
        // Copying a package rewrites this descriptor, so its bytes are kept and written back in
        // the finally block.
        Path desc = webInf("../packages/iman_mod_desc.xml");
        byte[] saved = Files.readAllBytes(desc);
        Path npm = desc.resolveSibling("copytest.npm");
        try {
            String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.ModulesToInstall&moduleaction=SelectModulesToCopy").body();
            // the form's url, and what its submit adds to it before the chosen file's name
            Matcher m = Pattern.compile("action=\"([^\"]*)\"[^>]*onsubmit=\"this.action \\+= '([^']*)'").matcher(sPage);
            // The session token field of the form, which must be sent back with the upload.
            Matcher token = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
            assertTrue(m.find() && token.find(), sPage);
            // Multipart body written by hand with boundary "B": first the token field, then the
            // file part NPMFileName. The package bytes and the closing "--B--" are joined to it by
            // concat.
            String sBody = "--B\r\nContent-Disposition: form-data; name=\"imanuasess\"\r\n\r\n" + token.group(1) + "\r\n"
                + "--B\r\nContent-Disposition: form-data; name=\"NPMFileName\"; filename=\"copytest.npm\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n";
            byte[] body = concat(sBody.getBytes(StandardCharsets.UTF_8), npm("copytest", "Copy Test"), "\r\n--B--\r\n".getBytes(StandardCharsets.UTF_8));
            // The action comes from an HTML attribute, so "&amp;" is turned back into "&" before
            // the appended text and the file name are added.
            String sUrl = (m.group(1) + m.group(2)).replace("&amp;", "&") + "copytest.npm";
            sPage = s_client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start() + sUrl))
                .header("Content-Type", "multipart/form-data; boundary=B").POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
            // Passes only if the package is stored in packages under the name from the URL and the
            // module list shows its title and id.
            assertTrue(Files.isRegularFile(npm) && sPage.contains("<td>Copy Test</td><td>copytest</td>"), sPage);
        } finally {
            // Runs whether or not the assertion held, so later tests see the original packages
            // folder.
            Files.deleteIfExists(npm);
            Files.write(desc, saved);
        }
    }

    @Test
    void aPackageIsUnpackedByTheInstallerWhoseUninstallerRemovesItAgain() throws Exception
    {
        // a web application and the servlet container's JSP folder beside it, as PortalModule names them
        Path base = Files.createTempDirectory("nps-install");
        // Layout base/webapps/nps, with base/work beside webapps serving as the JSP folder.
        Path root = Files.createDirectories(base.resolve("webapps/nps"));
        // The installer jar is copied from the running web application; without it the install
        // fails, as anInstallWhoseInstallerFailsIsReportedAsFailed shows.
        Files.copy(webInf("bin/iManagerModuleInstall.jar"),
            Files.createDirectories(root.resolve("WEB-INF/bin")).resolve("iManagerModuleInstall.jar"));
        Path npm = Files.write(Files.createDirectories(root.resolve("packages")).resolve("installtest.npm"), npm("installtest", "Install Test"));
        // Keys are entry-name prefixes in the package; values are the directories those entries go
        // to. For example, currentwebapp/portal/... lands under root/portal/....
        Hashtable<String, String> hash = new Hashtable<>();
        hash.put("currentwebapp/", root.toString());
        hash.put("META-INF/", root.resolve("WEB-INF/modules/installtest/META-INF").toString());
        hash.put("currentmodule/jsp/", Files.createDirectories(base.resolve("work")).toString());
        // The last argument is the web application root with a trailing separator.
        assertTrue(FwZipOps.installModuleSync(npm.toString(), hash, root + File.separator));

        Path file = root.resolve("portal/modules/installtest/installtest.txt");
        Path data = root.resolve("UninstallerData/Uninstall_installtest");
        assertTrue(Files.isRegularFile(root.resolve("WEB-INF/modules/installtest/META-INF/MANIFEST.MF")) && Files.isRegularFile(file));
        // The uninstaller data records the absolute path of each installed file as a location
        // attribute.
        assertTrue(Files.readString(data.resolve(".com.zerog.registry.xml")).contains("location=\"" + file + "\""));
        FwZipOps.uninstallModule(npm.toString(), root.toString());
        // Both the installed file and the module's uninstaller data directory must be gone.
        assertFalse(Files.exists(file) || Files.exists(data));
    }

    /** A package's jars are installed from a zip of their own, for the same module: its uninstaller removes them too. */
    @Test
    void theUninstallerAlsoRemovesThePackagesJars() throws Exception
    {
        Path root = Files.createDirectories(Files.createTempDirectory("nps-install").resolve("webapps/nps"));
        Files.copy(webInf("bin/iManagerModuleInstall.jar"),
            Files.createDirectories(root.resolve("WEB-INF/bin")).resolve("iManagerModuleInstall.jar"));
        Path npm = Files.write(Files.createDirectories(root.resolve("packages")).resolve("jartest.npm"),
            npm("jartest", "Jar Test", "currentwebapp/WEB-INF/lib/jartest.jar"));
        assertTrue(FwZipOps.installModuleSync(npm.toString(), installHash(root, "jartest"), root + File.separator));

        Path jar = root.resolve("WEB-INF/lib/jartest.jar");
        assertTrue(Files.isRegularFile(jar));
        FwZipOps.uninstallModule(npm.toString(), root.toString());
        assertFalse(Files.exists(jar));
    }

    /** An install whose installer fails (here it is missing from WEB-INF/bin) is reported as failed, not as done. */
    @Test
    void anInstallWhoseInstallerFailsIsReportedAsFailed() throws Exception
    {
        Path root = Files.createDirectories(Files.createTempDirectory("nps-install").resolve("webapps/nps"));
        // WEB-INF/bin exists but is empty, so the installer jar is missing. The failure must come
        // as ModuleInstallException, not as a false result.
        Files.createDirectories(root.resolve("WEB-INF/bin"));
        Path npm = Files.write(Files.createDirectories(root.resolve("packages")).resolve("failtest.npm"), npm("failtest", "Fail Test"));
        assertThrows(FwZipOps.ModuleInstallException.class,
            () -> FwZipOps.installModuleSync(npm.toString(), installHash(root, "failtest"), root + File.separator));
    }

    /** Where PortalModule installs a package's parts: the web application, the module's META-INF, the JSP folder beside it. */
    private static Hashtable<String, String> installHash(Path root, String sId) throws Exception
    {
        Hashtable<String, String> hash = new Hashtable<>();
        hash.put("currentwebapp/", root.toString());
        hash.put("META-INF/", root.resolve("WEB-INF/modules/" + sId + "/META-INF").toString());
        // For root base/webapps/nps, getParent twice gives base, so work sits beside webapps as in
        // the first install test.
        hash.put("currentmodule/jsp/", Files.createDirectories(root.getParent().getParent().resolve("work")).toString());
        return hash;
    }

    /** Each Install of the task installs the module ticked for it, also after an Install before it in the same task. */
    @Test
    void eachInstallInstallsTheModuleTickedForIt() throws Exception
    {
        Path root = PortalTestSupport.webapp().toPath();
        // Two modules are installed one after the other in the same admin session, so the second
        // round checks that the earlier Install leaves no state that changes which module is
        // installed.
        for (String sId : new String[] { "firstinstall", "secondinstall" }) {
            Path npm = Files.write(root.resolve("packages/" + sId + ".npm"), npm(sId, sId));
            String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.ModulesToInstall&moduleaction=Refresh").body();
            // The Refresh just before lets the task see the new package. PluginDependency starts
            // the install, and the progress page is then polled at most 50 times, 100 ms apart
            // (about five seconds), until it reports taskComplete=true.
            sPage = PortalTestSupport.postForm(s_client, sPage, "taskId", "fw.ModulesToInstall", "selectedItems", sId, "moduleaction", "PluginDependency");
            // the progress page asks for itself until the install has ended
            for (int i = 0; i < 50 && !sPage.contains("taskComplete=true"); i++, Thread.sleep(100))
                sPage = s_client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start()).resolve(
                    "/nps/portal/modules/fw/skins/default/devices/default/AsyncProgress.jsp?taskId=fw.ModulesToInstall")).build(),
                    HttpResponse.BodyHandlers.ofString()).body();
            // Tells the task the install has ended before the next round starts.
            PortalTestSupport.get(s_client, "webacc?taskId=fw.ModulesToInstall&taskComplete=true");
            // sPage, the last progress page, is the failure message.
            assertTrue(Files.isRegularFile(root.resolve("portal/modules/" + sId + "/" + sId + ".txt")), sPage);
            // Uninstalled and deleted directly, so neither the next round nor later tests find
            // this module.
            FwZipOps.uninstallModule(npm.toString(), root.toString());
            Files.delete(npm);
        }
    }

    @Test
    void deleteMovesTheModulesPackageAside() throws Exception
    {
        Path root = PortalTestSupport.webapp().toPath();
        Path npm = Files.write(root.resolve("packages/deletetest.npm"), npm("deletetest", "Delete Test"));
        Path deleted = root.resolve("packages/deleted/deletetest.npm");
        // installed: its manifest under WEB-INF/modules, as the installer leaves it
        Path mf = Files.createDirectories(root.resolve("WEB-INF/modules/deletetest/META-INF")).resolve("MANIFEST.MF");
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(npm))) {
            // npm always writes the manifest as the first entry, so the first entry read is the
            // manifest.
            zip.getNextEntry();
            Files.write(mf, zip.readAllBytes());
        }
        try {
            // Refresh first, so the installed list picks up the manifest written just above.
            PortalTestSupport.get(s_client, "webacc?taskId=fw.ModulesToInstall&moduleaction=Refresh");
            String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.InstalledNPM").body();
            assertTrue(sPage.contains("<td>Delete Test</td><td>deletetest</td>"), sPage);
            PortalTestSupport.postForm(s_client, sPage, "taskId", "fw.InstalledNPM", "selectedItems", "deletetest", "moduleaction", "Delete");
            // Delete must move the package into packages/deleted, not remove it.
            assertTrue(Files.isRegularFile(deleted) && !Files.exists(npm));
        } finally {
            Files.deleteIfExists(npm);
            Files.deleteIfExists(deleted);
            Files.deleteIfExists(mf);
        }
    }

    /** A plug-in module package as ModuleManager.getNPMInfo reads it, with one file of the module and the entries named in more. */
    private static byte[] npm(String sId, String sTitle, String... more) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The manifest must stay first; deleteMovesTheModulesPackageAside reads only the first
            // entry.
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            // Module-ID and Implementation-Title show up as the id and name cells of the module
            // lists. The blank line ends the manifest's main section.
            zip.write(("Manifest-Version: 1.0\nModule-ID: " + sId + "\nImplementation-Title: " + sTitle
                + "\nImplementation-Version: 1.0.0\nMin-iManager-Version: 2.7.0\n\n").getBytes(StandardCharsets.UTF_8));
            // The currentwebapp/ prefix maps to the web application root, so this file lands at
            // portal/modules/<id>/<id>.txt.
            zip.putNextEntry(new ZipEntry("currentwebapp/portal/modules/" + sId + "/" + sId + ".txt"));
            zip.write(sTitle.getBytes(StandardCharsets.UTF_8));
            for (String sEntry : more) {
                zip.putNextEntry(new ZipEntry(sEntry));
                zip.write(sTitle.getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] concat(byte[]... parts)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] part : parts)
            bytes.writeBytes(part);
        return bytes.toByteArray();
    }

    @Test
    void serverSettingSavedIsReadBack() throws Exception
    {
        String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.SystemConfiguration").body();
        // The list alternates name and value, so a field's value sits at indexOf(name) + 1.
        List<String> original = formFields(sPage);
        assertTrue(original.contains("MisceGuideURL"), sPage);
        List<String> fields = new ArrayList<>(original);
        fields.set(fields.indexOf("MisceGuideURL") + 1, "http://localhost/whitepages");
        PortalTestSupport.post(s_client, "webacc", fields.toArray(new String[0]));
        try {
            sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.SystemConfiguration").body();
            assertTrue(sPage.contains("name=\"MisceGuideURL\" value=\"http://localhost/whitepages\""), sPage);
        } finally {
            original.set(original.indexOf("imanuasess") + 1, fields.get(fields.indexOf("imanuasess") + 1));
            // Posting the original fields puts the setting back, even when the assertion failed.
            PortalTestSupport.post(s_client, "webacc", original.toArray(new String[0]));
        }
    }

    @Test
    void thePrimaryViewIsChosenAmongTheViewsTheHomePagesHeaderLists() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The header frame's src is relative to /nps/servlet/, so group 1 can be passed to
        // PortalTestSupport.get as it stands.
        Matcher header = Pattern.compile("<iframe name=\"Header\" src=\"/nps/servlet/([^\"]*)\"").matcher(PortalTestSupport.get(client, "webacc").body());
        assertTrue(header.find());
        assertTrue(PortalTestSupport.get(client, header.group(1)).body().contains("taskId=fw.PrimaryViewManagment&amp;nextState=initialState"));
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.PrimaryViewManagment&nextState=initialState").body();
        // The form must offer View Objects as a choice for the primary view.
        assertTrue(sPage.contains("name=\"primaryView\" value=\"fw.ViewObjectsView\"") && sPage.contains("View Objects</label>"), sPage);
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.PrimaryViewManagment", "nextState", "save", "primaryView", "fw.ViewObjectsView");
        // a new login's header marks it
        client = PortalTestSupport.adminClient();
        assertTrue(PortalTestSupport.get(client, header.group(1)).body().contains(">View Objects</a> (primary)"));
    }

    @Test
    void aViewHiddenForAUserByTheNameTypedIsLeftOutOfHisHeaderAtTheNextLogin() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.postForm(client, PortalTestSupport.get(client, "webacc?taskId=fw.ViewAdmin&nextState=initialState").body(),
            "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "EditFlags", "single", "admin.acme");
        // The value 0 hides the view for the object chosen by EditFlags, and 2 shows it again.
        // ReadParentObjects stays ticked.
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "SaveFlags",
            "iManagerView:fw.ViewObjectsView", "0", "ReadParentObjects", "on");
        // A new administrator login, so its header is built after the flag was saved.
        String sHeader = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?taskId=fw.Header").body();
        // shown again (not set) for the other jobs
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "SaveFlags",
            "iManagerView:fw.ViewObjectsView", "2", "ReadParentObjects", "on");
        // The assertion comes after the flag is set back, so the reset also runs when the check
        // fails.
        assertTrue(sHeader.contains(">Roles and Tasks</a>") && !sHeader.contains(">View Objects</a>"), sHeader);
    }

    @Test
    void aContainersSecondViewChangeReachesAUserWhoLoggedInBeforeIt() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.postForm(client, PortalTestSupport.get(client, "webacc?taskId=fw.ViewAdmin&nextState=initialState").body(),
            "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "EditFlags", "single", "sales.acme");
        // the parent objects' settings are not read (the box is not ticked)
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "SaveFlags",
            "iManagerView:fw.ViewObjectsView", "0");
        // A second user, logged in after the container's first change.
        HttpClient jdoe = PortalTestSupport.client();
        PortalTestSupport.login(jdoe, "jdoe.sales.acme", "sales");
        String sFirst = PortalTestSupport.get(jdoe, "webacc?taskId=fw.Header").body();
        // The second change reverses the first: View Objects is shown and Configure is hidden.
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "SaveFlags",
            "iManagerView:fw.ViewObjectsView", "2", "iManagerView:fw.ConfigureView", "0");
        // The same client logs in again, so its header must show the second change and not the one
        // read at its first login.
        PortalTestSupport.login(jdoe, "jdoe.sales.acme", "sales");
        String sSecond = PortalTestSupport.get(jdoe, "webacc?taskId=fw.Header").body();
        PortalTestSupport.postForm(client, sPage, "taskId", "fw.ViewAdmin", "merge", "fw.ViewAdmin", "nextState", "SaveFlags",
            "iManagerView:fw.ConfigureView", "2", "ReadParentObjects", "on");
        // Both checks come after the flags are put back, so the reset runs even if one fails.
        assertTrue(!sFirst.contains(">View Objects</a>") && sFirst.contains(">Configure</a>"), sFirst);
        assertTrue(sSecond.contains(">View Objects</a>") && !sSecond.contains(">Configure</a>"), sSecond);
    }

    @Test
    void aboutShowsTheVersion() throws Exception
    {
        String sPage = PortalTestSupport.get(s_client, "webacc?taskId=fw.About").body();
        assertTrue(sPage.contains("Version: <b>2.7.0</b>"), sPage);
    }

    @Test
    void selectingALanguageChangesThePageLanguage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.SelectLanguage").body();
        assertTrue(sPage.contains(">German</option>"), sPage);

        List<String> fields = formFields(sPage);
        // formFields does not read the language choice, so the field and the chosen value "de" are
        // added by hand.
        fields.add("AvailableLanguages");
        fields.add("de");
        PortalTestSupport.post(client, "webacc", fields.toArray(new String[0]));
        sPage = PortalTestSupport.get(client, "webacc?taskId=fw.SelectLanguage").body();
        // After the change, the page is marked German and lists English under its German name.
        assertTrue(sPage.contains("<html lang=\"de\">") && sPage.contains(">Englisch</option>"), sPage);
    }

    @Test
    void aUserWhoMayNotConfigureGetsNoServerSettings() throws Exception
    {
        HttpClient client = PortalTestSupport.client();
        PortalTestSupport.login(client, "jdoe.sales.acme", "sales");
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.SystemConfiguration").body();
        // Without the right to configure, the page has no settings field.
        assertFalse(sPage.contains("name=\"MisceGuideURL\""), sPage);
    }

    @Test
    void aFailedLoginIsAuditedAsAFailedXdasAuthentication() throws Exception
    {
        // The layout reads the event name at index 0, the event code at index 1 and the user at
        // index 5; the other slots stay null.
        Object[] params = new Object[21];
        params[0] = "Login";
        params[1] = Integer.valueOf(1376261);   // portal authentication failed
        params[5] = "admin.acme";
        NauditEvent event = new NauditEvent();
        event.setParams(params);
        String sLine = new iManXdasJSONLayout().format(
            new LoggingEvent("audit", Logger.getLogger("audit"), Level.INFO, event, null));
        // The formatted line may have text before the JSON, so parsing starts at the first brace.
        JSONObject json = new JSONObject(sLine.substring(sLine.indexOf('{')));
        assertEquals("0.0.11.6", json.getJSONObject("Action").getJSONObject("Event").getString("Id"));
        assertEquals("1", json.getJSONObject("Action").getString("Outcome"));
        // The user given at index 5 appears as the initiator entity's SvcName.
        assertEquals("admin.acme", json.getJSONObject("Initiator").getJSONObject("Entity").getString("SvcName"));
    }

    @Test
    void theAuditFileHoldsEveryRecordLogged(@TempDir Path dir) throws Exception
    {
        iManRollingFileAppender appender = new iManRollingFileAppender();
        appender.setLayout(new PatternLayout("%m%n"));
        // With append off, the file holds only what this test writes.
        appender.setAppend(false);
        appender.setFile(dir.resolve("audit.log").toString());
        for (String sUser : new String[] { "admin.acme", "jdoe.sales.acme" }) {
            Object[] params = new Object[21];
            params[0] = "Login";
            params[1] = Integer.valueOf(1376261);
            params[5] = sUser;
            NauditEvent event = new NauditEvent();
            event.setParams(params);
            appender.doAppend(new LoggingEvent("audit", Logger.getLogger("audit"), Level.INFO, event, null));
        }
        String sFile = Files.readString(dir.resolve("audit.log"));
        // Both users' records must be in the file, not just the last one appended.
        assertTrue(sFile.contains("admin.acme") && sFile.contains("jdoe.sales.acme"), sFile);
        appender.close();
    }

    /** The fields of the page's form as name, value, ...; an unchecked checkbox sends nothing. */
    private static List<String> formFields(String sPage)
    {
        List<String> fields = new ArrayList<>();
        // Matches only inputs whose type, name and value attributes appear in that order,
        // optionally followed by checked. Other inputs and select lists are not read.
        Matcher m = Pattern.compile("<input type=\"(hidden|text|checkbox)\" name=\"([^\"]*)\" value=\"([^\"]*)\"( checked)?")
            .matcher(sPage);
        while (m.find()) {
            // Hidden and text fields are always kept, and checkboxes only when checked, as a
            // browser would post them.
            if (!m.group(1).equals("checkbox") || m.group(4) != null) {
                fields.add(m.group(2));
                // "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
                fields.add(m.group(3).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"));
            }
        }
        return fields;
    }
}
