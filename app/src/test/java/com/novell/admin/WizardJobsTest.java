/*
 * Drives the console's admin wizards end to end over HTTP in an admin session, posting each wizard
 * panel's form as a browser would and asserting on the returned HTML. The replica test walks the
 * server, filter and partition-scope panels, loading each embedded frame from the src URL scraped
 * out of the page. It then checks that the result survives a rerun and a fresh session. The
 * import/export tests run against an UnboundID in-memory LDAP server on its own port: they export
 * to LDIF, upload LDIF back through a hand-built multipart request, and use ice to poll while an
 * export runs. The last test sets login and password management for an object and reads it back in
 * a new session.
 */
package com.novell.admin;

import static com.novell.nps.PortalTestSupport.follow;
import static com.novell.nps.PortalTestSupport.postForm;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The wizards of the web console's admin plug-ins (PortalTestSupport): the replica wizard and login and
 * password management on the stand-in directory, import and export of LDIF files with an in-memory LDAP server
 * and a login to the stand-in directory's LDAP server.
 */
class WizardJobsTest
{
    @Test
    void theReplicaWizardSetsAServersFilterAndAddsAFilteredReplica() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The partition is created first, so that the replica table later has a partition to add a
        // filtered replica of; the page answered by that post is handed to follow.
        follow(client, postForm(client, PortalTestSupport.get(client, "webacc?taskId=base.CreatePartition&nextState=initialState").body(),
            "taskId", "base.CreatePartition", "nextState", "createPartition", "error", "dev.GenErr", "eDir$target", "sales.acme"));

        String sPage = PortalTestSupport.get(client, "webacc?taskId=RWiz.ReplicaWizard").body();
        sPage = postForm(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizard",
            "ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        // The filter panel embeds its editor as a frame named filterSet, so its src is scraped out
        // of the page. The HTML-escaped &amp; is turned back into & before the request, or the
        // query string would carry parameter names starting with "amp;".
        Matcher m = Pattern.compile("name=\"filterSet\" src=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        // Only the request matters here and its body is dropped; the filter book page itself is
        // fetched on the next line.
        PortalTestSupport.get(client, m.group(1).replace("&amp;", "&"));
        String sFilter = PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=show&nextPage=0").body();
        // Applies one class filter. The final assertion of this test expects this data to be read
        // back as the User class with CN and Surname.
        postForm(client, sFilter, "taskId", "RWiz.RWizFilterSetBook", "nextState", "apply", "activePage", "0",
            "DirXML_Hidden_Filter_NumClasses", "1", "DirXML_Hidden_Filter_Data", "4.User.2.2.CN.7.Surname.");

        // Next is posted on the wizard page kept in sPage, not on the filter frame's page, so that
        // the wizard itself moves on to partition scope.
        sPage = postForm(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizFilterSet",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        m = Pattern.compile("name=\"partitionScope\" src=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        String sTable = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        // The post names the replica table as merge target, so the answer is the table itself,
        // which must now list the partition with the type Filtered read/write.
        sTable = postForm(client, sTable, "taskId", "base.Replica", "nextState", "addReplica", "merge", "base.partition.ReplicaTable",
            "error", "dev.GenErr", "SelectedTableName", "sales.acme", "ReplicaType", "filteredreadwrite");
        assertTrue(sTable.contains("<td>sales.acme</td><td>Filtered read/write</td>"), sTable);
        sPage = postForm(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizPartitionScope",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        // Next on partition scope leads to the finish page, which names the server as set up.
        assertTrue(sPage.contains("<b>NW1.acme</b> are set up"), sPage);

        // closed, then run again in the same session: its partitions frame shows the server's replicas again
        postForm(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizFinish",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Close");
        // initialState restarts the wizard in the same client after Close, so the panels are
        // walked again from the server choice.
        sPage = PortalTestSupport.get(client, "webacc?taskId=RWiz.ReplicaWizard&nextState=initialState").body();
        sPage = postForm(client, sPage, "taskId", "RWiz.ReplicaWizard",
            "RWiz_Hidden_PanelID", "RWiz.RWizard", "ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        sPage = postForm(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizFilterSet",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        m = Pattern.compile("name=\"partitionScope\" src=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sTable = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sTable.contains("<td>sales.acme</td><td>Filtered read/write</td>"), sTable);

        // the filter is read back from the server
        client = PortalTestSupport.adminClient();
        // selectTarget names the server before show, because this session has no wizard run that
        // chose one.
        PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=selectTarget&eDir$target=NW1.acme");
        sFilter = PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=show&nextPage=0").body();
        assertTrue(sFilter.contains(">User: CN, Surname</textarea>"), sFilter);
    }

    /** Posts a panel of the import/export wizard (Next unless the fields say otherwise) and waits while it runs. */
    private static String ice(HttpClient client, String sPage, String sPanel, String... fields) throws Exception
    {
        // Fields are name/value pairs, so callers pass an even count. The task, the panel and the
        // Next button come first, and the caller's pairs are appended after them.
        List<String> all = new ArrayList<>(Arrays.asList("taskId", "ICEWiz.Wizard", "ICEWiz_Hidden_PanelID", sPanel,
            "ICEWiz_Hidden_PB_Navigation", "ICEWizPB_Next"));
        all.addAll(Arrays.asList(fields));
        sPage = postForm(client, sPage, all.toArray(new String[0]));
        // Polls at most 100 times, 200 ms apart (about 20 seconds), posting Next on the progress
        // panel while the page says Export: Running. Only that export text is checked, so an
        // import page is returned after the first post. If the export still runs after the last
        // try, that page is returned and the caller's assertions fail on it.
        for (int i = 0; i < 100 && sPage.contains("Export: Running"); i++) {
            Thread.sleep(200);
            sPage = postForm(client, sPage, "taskId", "ICEWiz.Wizard", "ICEWiz_Hidden_PanelID", "ICEWiz.ICEWizProgress",
                "ICEWiz_Hidden_PB_Navigation", "ICEWizPB_Next");
        }
        return sPage;
    }

    @Test
    void theImportExportWizardExportsToLdifAndImportsAnLdifFile() throws Exception
    {
        // Schema checking is switched off with setSchema(null), so the entries below are accepted
        // with only the attributes they list.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=acme");
        config.setSchema(null);
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: o=acme", "objectClass: organization", "o: acme");
        ldap.add("dn: cn=admin,o=acme", "objectClass: person", "cn: admin", "sn: Admin", "userPassword: secret");
        ldap.add("dn: cn=jdoe,o=acme", "objectClass: person", "cn: jdoe", "sn: Doe");
        // The listen port is read back with getListenPort rather than fixed, and is used both in
        // the command line and in the wizard's port fields.
        ldap.startListening();
        // Command-line options naming host, port, bind DN and password. They serve as the export's
        // source and, later, as the import's destination.
        String sServer = "-slocalhost -p" + ldap.getListenPort() + " -dcn=admin,o=acme -wsecret";
        try {
            HttpClient client = PortalTestSupport.adminClient();
            String sPage = PortalTestSupport.get(client, "webacc?taskId=ICEWiz.Wizard").body();
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectTask", "ICEWiz_TaskName", "export", "ICEWiz_CommandLineAdvanced", "",
                "ICEWiz_EnableErrorLog", "true");
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectSource", "ICEWiz_SourceCommandLine", "-SLDAP " + sServer,
                "ICEWiz_SourceCommandLineAdvanced", "", "ICEWiz_SourceServerName", "localhost", "ICEWiz_SourceServerPort",
                String.valueOf(ldap.getListenPort()), "ICEWiz_SourceLoginMode", "Authenticated", "ICEWiz_SourceUserDN", "cn=admin,o=acme",
                "ICEWiz_SourcePassword", "secret");
            // A subtree search under the base, filtered on objectclass=person. It should find the
            // two person entries but not the organization entry, which the two LDIF assertions
            // below check.
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectFilter", "ICEWiz_SearchBaseDN", "o=acme", "ICEWiz_SearchScope", "subTree",
                "ICEWiz_SearchFilter", "(objectclass=person)", "ICEWiz_SearchRetrieveAttributes", "allUserLevel");
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectDest", "ICEWiz_DestCommandLine", "-DLDIF -f", "ICEWiz_DestCommandLineAdvanced", "",
                "ICEWiz_DestFileType", "LDIF", "ICEWiz_DestFile", "acme.ldif");
            sPage = ice(client, sPage, "ICEWiz.ICEWizFinish");
            // The finish page links the exported file through the download service. The captured
            // href still holds &amp;, so it is unescaped before the fetch.
            Matcher m = Pattern.compile("href=\"(customcontentservice\\?taskId=fw.DownloadFile&amp;file=[^\"]*acme.ldif)\"").matcher(sPage);
            assertTrue(m.find(), sPage);
            String sLdif = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
            assertTrue(sLdif.contains("dn: cn=jdoe,o=acme\n"), sLdif);
            assertFalse(sLdif.contains("dn: o=acme\n"), sLdif);

            // an LDIF file uploaded into the server
            client = PortalTestSupport.adminClient();
            sPage = PortalTestSupport.get(client, "webacc?taskId=ICEWiz.Wizard").body();
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectTask", "ICEWiz_TaskName", "import", "ICEWiz_CommandLineAdvanced", "",
                "ICEWiz_EnableErrorLog", "true");
            // The import panel carries the imanuasess token. The next post is built by hand
            // instead of through postForm, so the token is copied into the multipart body here.
            m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
            assertTrue(m.find(), sPage);
            String sBoundary = "b0undary", sBody = "";
            String[] fields = { "taskId", "ICEWiz.Wizard", "ICEWiz_Hidden_PanelID", "ICEWiz.ICEWizSelectSource",
                "ICEWiz_Hidden_PB_Navigation", "ICEWizPB_Next", "ICEWiz_SourceCommandLine", "-SLDIF -f", "ICEWiz_SourceCommandLineAdvanced", "",
                "ICEWiz_SourceFileType", "LDIF", "ICEWiz_SourceFile.name", "new.ldif", "imanuasess", m.group(1) };
            // Each name/value pair becomes one form-data part, opened by --boundary and CRLF with
            // a blank line before the value. The file part comes last and is followed by the
            // closing --boundary--.
            for (int i = 0; i < fields.length; i += 2)
                sBody += "--" + sBoundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n";
            // The LDIF body uses \n line endings and ends in a blank line, before the CRLF that
            // precedes the closing boundary.
            sBody += "--" + sBoundary + "\r\nContent-Disposition: form-data; name=\"ICEWiz_SourceFile\"; filename=\"new.ldif\"\r\n\r\n"
                + "dn: cn=asmith,o=acme\nobjectClass: person\ncn: asmith\nsn: Smith\n\r\n--" + sBoundary + "--\r\n";
            // Sent with the same client as the earlier panels, so the upload continues that wizard
            // run; the answer is the next panel's page, which ice posts on.
            sPage = client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start() + "webacc?Autoparse=true"))
                .header("Content-Type", "multipart/form-data; boundary=" + sBoundary).POST(HttpRequest.BodyPublishers.ofString(sBody)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
            sPage = ice(client, sPage, "ICEWiz.ICEWizSelectDest", "ICEWiz_DestCommandLine", "-DLDAP " + sServer,
                "ICEWiz_DestCommandLineAdvanced", "", "ICEWiz_DestServerName", "localhost", "ICEWiz_DestServerPort",
                String.valueOf(ldap.getListenPort()), "ICEWiz_DestLoginMode", "Authenticated", "ICEWiz_DestUserDN", "cn=admin,o=acme",
                "ICEWiz_DestPassword", "secret");
            sPage = ice(client, sPage, "ICEWiz.ICEWizFinish");
            // The wizard must report one entry written and none failed, and the new DN is then
            // looked up on the in-memory server itself.
            assertTrue(sPage.contains("written: 1, failed: 0"), sPage);
            assertTrue(ldap.entryExists("cn=asmith,o=acme"));
        }
        finally {
            // shutDown(true) also closes open connections; it sits in finally so the listener is
            // released even when an assertion fails.
            ldap.shutDown(true);
        }
    }

    @Test
    void theImportExportWizardLogsInToTheDirectorysLdapServer() throws Exception
    {
        // the stand-in directory's LDAP side (ldap://127.0.0.1:10389 in its data) answers the wizard's password compare
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=ICEWiz.Wizard").body();
        sPage = ice(client, sPage, "ICEWiz.ICEWizSelectTask", "ICEWiz_TaskName", "export", "ICEWiz_CommandLineAdvanced", "",
            "ICEWiz_EnableErrorLog", "true");
        // The source here is the directory's own LDAP server at the host and port in its data, not
        // the in-memory one. Reaching the Export: Search panel shows that the login step passed.
        sPage = ice(client, sPage, "ICEWiz.ICEWizSelectSource", "ICEWiz_SourceCommandLine", "-SLDAP -s127.0.0.1 -p10389 -dcn=admin,o=acme -wsecret",
            "ICEWiz_SourceCommandLineAdvanced", "", "ICEWiz_SourceServerName", "127.0.0.1", "ICEWiz_SourceServerPort", "10389",
            "ICEWiz_SourceLoginMode", "Authenticated", "ICEWiz_SourceUserDN", "cn=admin,o=acme", "ICEWiz_SourcePassword", "secret");
        assertTrue(sPage.contains("Export: Search"), sPage);
    }

    @Test
    void loginAndPasswordManagementIsSetForAnObject() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The configure page must offer the Object actor. Choosing it and naming the object
        // through tgtContext leads to the verb page, where both settings start at Default.
        assertTrue(PortalTestSupport.get(client, "webacc?taskId=CSP.Configure").body().contains("actor=Object"));
        String sPage = PortalTestSupport.get(client, "webacc?taskId=CSP.Configure&nextState=selectObject&actor=Object").body();
        sPage = postForm(client, sPage, "taskId", "CSP.Configure", "nextState", "selectVerb", "tgtContext", "msmith.sales.acme");
        assertTrue(sPage.contains("name=\"LogStatus\" value=\"Default\" checked"), sPage);
        sPage = postForm(client, sPage, "taskId", "CSP.Configure", "nextState", "Finish", "LogStatus", "Enable", "PwdStatus", "Disable");
        assertTrue(sPage.contains("<b>msmith.sales.acme</b>"), sPage);

        // A fresh client opens the same object again. The checked radios now reflect what Finish
        // saved: Enable for login and Disable for password.
        client = PortalTestSupport.adminClient();
        sPage = PortalTestSupport.get(client, "webacc?taskId=CSP.Configure&nextState=selectObject&actor=Object").body();
        sPage = postForm(client, sPage, "taskId", "CSP.Configure", "nextState", "selectVerb", "tgtContext", "msmith.sales.acme");
        assertTrue(sPage.contains("name=\"LogStatus\" value=\"Enable\" checked"), sPage);
        assertTrue(sPage.contains("name=\"PwdStatus\" value=\"Disable\" checked"), sPage);
    }
}
