/*
 * Runs the Backup & Restore tasks through the console against an EMBoxServer, started once for the
 * class on a free loopback port with a temporary directory for its files. Setup first installs the
 * module's role for the admin through the configuration wizard. Each test then calls connect to
 * name the server and log in, and posts the task's panels in order through post, which adds the
 * page's anti-CSRF token. It checks both the HTML and the files written into s_dir. backup is
 * shared, so the restore test reads a file its own backup call wrote just before.
 */
package com.novell.admin.bandr;

import static com.novell.nps.PortalTestSupport.adminClient;
import static com.novell.nps.PortalTestSupport.get;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.http.HttpClient;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.novell.nps.PortalTestSupport;

import novell.embox.EMBoxServer;

/**
 * Backup & Restore jobs through the web console, against the management endpoint stand-in on
 * loopback (settings embox.port and embox.dir).
 */
class BackupRestoreJobsTest
{
    /**
     * The directory the endpoint writes into; tests read it directly to check the backup file and
     * the saved configuration.
     */
    static File s_dir;
    /**
     * Kept as a string because it is posted as a form value and matched in page text.
     */
    static String s_sPort;

    @BeforeAll
    static void startEndpoint() throws Exception
    {
        s_dir = Files.createTempDirectory("embox").toFile();
        // Binding port 0 lets the system pick a free port; the socket is closed at once, leaving
        // only the number for the endpoint.
        try (ServerSocket s = new ServerSocket(0)) {
            s_sPort = String.valueOf(s.getLocalPort());
        }
        // The endpoint gets its port and directory through system properties, set here ahead of
        // start.
        System.setProperty(EMBoxServer.PORT_PROPERTY, s_sPort);
        System.setProperty(EMBoxServer.DIR_PROPERTY, s_dir.getPath());
        EMBoxServer.start();
        // Run once in BeforeAll, so the fresh admin clients of the tests are all meant to find the
        // role already assigned.
        installRole(adminClient());
    }

    /**
     * Installs the module's role "Backup and Restore" into a new collection through the role-based
     * services configuration and assigns it to the admin, as the tasks run only for users holding it.
     */
    static void installRole(HttpClient client) throws Exception
    {
        String wiz = "fw.ConfigWizard";
        String sPage = get(client, "webacc?taskId=" + wiz).body();
        sPage = post(client, sPage, "taskId", wiz, "Hidden_PanelID", "Empty");
        // The schema panel is posted only when the page offers to extend the schema; otherwise the
        // wizard goes straight to options.
        if (sPage.contains("Extend Schema"))
            sPage = post(client, sPage, "taskId", wiz, "Hidden_PanelID", "Schema");
        sPage = post(client, sPage, "taskId", wiz, "Hidden_PanelID", "Options", "OptionSelected", "selectionOne");
        sPage = post(client, sPage, "taskId", wiz, "Hidden_PanelID", "Collection", "Hidden_CollectionName", "BAndRColl",
            "Hidden_CollectionContext", "O=acme");
        // Only the list items after "Modules to install:" are collected. Their order matters,
        // because the module is selected by its index in this list.
        String sModules = sPage.substring(sPage.indexOf("Modules to install:"));
        List<String> modules = new ArrayList<>();
        Matcher m = Pattern.compile("<li>([^<]*)</li>").matcher(sModules);
        while (m.find())
            modules.add(m.group(1));
        assertTrue(modules.contains("BAndR"), sPage);
        // The selection carries BAndR's zero-based position in that list: as the third item it
        // would be posted as P:2P.
        sPage = post(client, sPage, "taskId", wiz, "Hidden_PanelID", "Modules", "Hidden_CollectionName", "BAndRColl",
            "Hidden_CollectionContext", "O=acme", "SelectedModulesToInstall", "P:" + modules.indexOf("BAndR") + "P",
            "Scope", "O=acme", "ScopeIsInherited", "true", "DoAssignRights", "true");
        // Polls the Progress panel at most 50 times, 200 ms apart (about 10 seconds), while it
        // says Working..., and then requires Done.
        for (int i = 0; i < 50 && sPage.contains("Working..."); i++) {
            Thread.sleep(200);
            sPage = get(client, "webacc?taskId=" + wiz + "&Hidden_PanelID=Progress").body();
        }
        assertTrue(sPage.contains("Done."), sPage);
    }

    /** Posts a form of the page shown last, with its anti-CSRF token. */
    static String post(HttpClient client, String sPage, String... fields) throws Exception
    {
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        // The token is taken from the page shown last and appended after the caller's fields; a
        // page without it is posted with the fields alone.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Starts the task, names the server and logs in; answers the page after the login. */
    static String connect(HttpClient client, String sTaskId, String sPassword) throws Exception
    {
        // initialState restarts the task, so each call begins at the server panel even in a client
        // that has already run a task.
        String sPage = get(client, "webacc?taskId=" + sTaskId + "&nextState=initialState").body();
        assertTrue(sPage.contains("Backup and Restore: Server"), sPage);
        sPage = post(client, sPage, "taskId", sTaskId, "BAndR_Hidden_PanelID", "BAndR.BAndREMBoxServer",
            "ConnectionMode", "serverFromName", "ServerFromName", "localhost", "Port", s_sPort,
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Login to localhost:" + s_sPort), sPage);
        // Returns the page after the login. Callers check it for their task's first panel or, with
        // an empty password, for the login panel shown again.
        return post(client, sPage, "taskId", sTaskId, "BAndR_Hidden_PanelID", "BAndR.BAndREMBoxAuthenticate",
            "BAndR_Hidden_Server", "localhost", "BAndR_Hidden_Port", s_sPort, "AuthenticationUserName", "admin",
            "AuthenticationContext", "acme", "AuthenticationPassword", sPassword, "BAndR_Hidden_Connection", "1",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
    }

    static String backup(HttpClient client, String sFile) throws Exception
    {
        String sPage = connect(client, "BAndR.Backup", "secret");
        assertTrue(sPage.contains("Backup: File"), sPage);
        sPage = post(client, sPage, "taskId", "BAndR.Backup", "BAndR_Hidden_PanelID", "BAndR.BAndRBackupFile",
            "BAndR_Hidden_BackupFile", sFile, "BAndR_Hidden_LogFile", "backup.log",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Backup: Include"), sPage);
        sPage = post(client, sPage, "taskId", "BAndR.Backup", "BAndR_Hidden_PanelID", "BAndR.BAndRBackupIncludes",
            "BAndR_Hidden_BackupFile", sFile, "BAndR_Hidden_LogFile", "backup.log",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Progress"), sPage);
        // Returns the progress page joined with the page after Next, so that callers can search
        // both for the completion text.
        return sPage + post(client, sPage, "taskId", "BAndR.Backup", "BAndR_Hidden_PanelID", "BAndR.BAndREMBoxProgress",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
    }

    @Test
    void backupWritesTheDirectoryToTheBackupFile() throws Exception
    {
        String sPages = backup(adminClient(), "acme.bak");
        assertTrue(sPages.contains("Backup completed successfully"), sPages);
        // The backup file must hold the tree line, showing that the endpoint wrote the directory
        // into s_dir.
        assertTrue(Files.readString(new File(s_dir, "acme.bak").toPath()).contains("tree ACME_TREE"));
    }

    @Test
    void restoreReadsTheBackupFileBack() throws Exception
    {
        HttpClient client = adminClient();
        // The backup made first, in the same client, writes restore.bak into s_dir for the restore
        // to read.
        backup(client, "restore.bak");
        String sPage = connect(client, "BAndR.Restore", "secret");
        assertTrue(sPage.contains("Restore: Files"), sPage);
        sPage = post(client, sPage, "taskId", "BAndR.Restore", "BAndR_Hidden_PanelID", "BAndR.RestoreFileConfig",
            "BAndR_Hidden_BackupFile", "restore.bak", "BAndR_Hidden_LogFile", "restore.log",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Restore: Options"), sPage);
        sPage = post(client, sPage, "taskId", "BAndR.Restore", "BAndR_Hidden_PanelID", "BAndR.RestoreOptions",
            "BAndR_Hidden_BackupFile", "restore.bak", "BAndR_Hidden_LogFile", "restore.log",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        // As in backup, the progress page and the page after Next are joined, and both texts are
        // searched below.
        sPage += post(client, sPage, "taskId", "BAndR.Restore", "BAndR_Hidden_PanelID", "BAndR.BAndREMBoxProgress",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("of tree ACME_TREE from"), sPage);
        assertTrue(sPage.contains("Restore completed successfully"), sPage);
    }

    @Test
    void configurationIsReadAndSaved() throws Exception
    {
        HttpClient client = adminClient();
        String sPage = connect(client, "BAndR.Config", "secret");
        assertTrue(sPage.contains("Roll-forward logging: off"), sPage);
        sPage = post(client, sPage, "taskId", "BAndR.Config", "BAndR_Hidden_PanelID", "BAndR.BAndRConfig",
            "BAndR_Hidden_RFLStatus", "on", "BAndR_Hidden_RFLMinSize", "200",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Backup Configuration Saved"), sPage);
        assertTrue(sPage.contains("Roll-forward logging: on") && sPage.contains("Minimum log size (MB): 200"), sPage);
        // The 200 posted as megabytes is stored in bytes: 200 × 1024 × 1024 = 209715200.
        assertTrue(Files.readString(new File(s_dir, "dsbackup.properties").toPath()).contains("minimumRFLSize=209715200"));
    }

    @Test
    void loginWithoutPasswordIsRefusedBeforeAnyCall() throws Exception
    {
        // connect with an empty password; the answer is the login panel again, carrying the
        // message.
        String sPage = connect(adminClient(), "BAndR.Backup", "");
        assertTrue(sPage.contains("Enter the password."), sPage);
        // the panel asks again for the same server, with its buttons' labels
        assertTrue(sPage.contains("Login to localhost:" + s_sPort) && sPage.contains("value=\"BAndRPB_Next\">Next</button>"), sPage);
    }

    @Test
    void restoreOfAMissingFileShowsTheServerError() throws Exception
    {
        HttpClient client = adminClient();
        String sPage = connect(client, "BAndR.Restore", "secret");
        // Posts the options panel directly with a file name that does not exist in s_dir; the
        // answer returns to the files panel and shows the endpoint's error.
        sPage = post(client, sPage, "taskId", "BAndR.Restore", "BAndR_Hidden_PanelID", "BAndR.RestoreOptions",
            "BAndR_Hidden_BackupFile", "missing.bak", "BAndR_Hidden_LogFile", "restore.log",
            "BAndR_Hidden_PB_Navigation", "BAndRPB_Next");
        assertTrue(sPage.contains("Restore: Files") && sPage.contains("Backup file not found: missing.bak"), sPage);
    }
}
