package com.novell.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;

import java.net.http.HttpClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The wizards of the web console's admin plug-ins (PortalTestSupport) on the stand-in directory: the replica
 * wizard and login and password management.
 */
class WizardJobsTest
{
    /** Posts a form of the page last shown with its anti-CSRF token. */
    private static String post(HttpClient client, String sPage, String... fields) throws Exception
    {
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Follows fw.UrlTask and progress pages until a page that is neither. */
    private static String follow(HttpClient client, String sPage) throws Exception
    {
        for (int i = 0; i < 50; i++) {
            Matcher m = Pattern.compile("url=([^\"]*)\"").matcher(sPage);
            if (!m.find())
                return sPage;
            Thread.sleep(100);
            sPage = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        }
        return sPage;
    }

    @Test
    void theReplicaWizardSetsAServersFilterAndAddsAFilteredReplica() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        follow(client, post(client, PortalTestSupport.get(client, "webacc?taskId=base.CreatePartition&nextState=initialState").body(),
            "taskId", "base.CreatePartition", "nextState", "createPartition", "error", "dev.GenErr", "eDir$target", "sales.acme"));

        String sPage = PortalTestSupport.get(client, "webacc?taskId=RWiz.ReplicaWizard").body();
        sPage = post(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizard",
            "ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        Matcher m = Pattern.compile("name=\"filterSet\" src=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        PortalTestSupport.get(client, m.group(1).replace("&amp;", "&"));
        String sFilter = PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=show&nextPage=0").body();
        post(client, sFilter, "taskId", "RWiz.RWizFilterSetBook", "nextState", "apply", "activePage", "0",
            "DirXML_Hidden_Filter_NumClasses", "1", "DirXML_Hidden_Filter_Data", "4.User.2.2.CN.7.Surname.");

        sPage = post(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizFilterSet",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        m = Pattern.compile("name=\"partitionScope\" src=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        String sTable = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        sTable = post(client, sTable, "taskId", "base.Replica", "nextState", "addReplica", "merge", "base.partition.ReplicaTable",
            "error", "dev.GenErr", "SelectedTableName", "sales.acme", "ReplicaType", "filteredreadwrite");
        assertTrue(sTable.contains("<td>sales.acme</td><td>Filtered read write</td>"), sTable);
        sPage = post(client, sPage, "taskId", "RWiz.ReplicaWizard", "RWiz_Hidden_PanelID", "RWiz.RWizPartitionScope",
            "RWiz_ServerName", "NW1.acme", "RWiz_Hidden_PB_Navigation", "RWizPB_Next");
        assertTrue(sPage.contains("<b>NW1.acme</b> are set up"), sPage);

        // the filter is read back from the server
        client = PortalTestSupport.adminClient();
        PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=selectTarget&eDir$target=NW1.acme");
        sFilter = PortalTestSupport.get(client, "webacc?taskId=RWiz.RWizFilterSetBook&nextState=show&nextPage=0").body();
        assertTrue(sFilter.contains(">User: CN, Surname</textarea>"), sFilter);
    }

    @Test
    void loginAndPasswordManagementIsSetForAnObject() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        assertTrue(PortalTestSupport.get(client, "webacc?taskId=CSP.Configure").body().contains("actor=Object"));
        String sPage = PortalTestSupport.get(client, "webacc?taskId=CSP.Configure&nextState=selectObject&actor=Object").body();
        sPage = post(client, sPage, "taskId", "CSP.Configure", "nextState", "selectVerb", "tgtContext", "msmith.sales.acme");
        assertTrue(sPage.contains("name=\"LogStatus\" value=\"Default\" checked"), sPage);
        sPage = post(client, sPage, "taskId", "CSP.Configure", "nextState", "Finish", "LogStatus", "Enable", "PwdStatus", "Disable");
        assertTrue(sPage.contains("<b>msmith.sales.acme</b>"), sPage);

        client = PortalTestSupport.adminClient();
        sPage = PortalTestSupport.get(client, "webacc?taskId=CSP.Configure&nextState=selectObject&actor=Object").body();
        sPage = post(client, sPage, "taskId", "CSP.Configure", "nextState", "selectVerb", "tgtContext", "msmith.sales.acme");
        assertTrue(sPage.contains("name=\"LogStatus\" value=\"Enable\" checked"), sPage);
        assertTrue(sPage.contains("name=\"PwdStatus\" value=\"Disable\" checked"), sPage);
    }
}
