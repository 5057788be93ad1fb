package com.novell.emframe.base;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;

import java.net.http.HttpClient;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Task ids the compiled pages call, and the property pages of the base, sdk and debug plug-ins,
 * through the web console (PortalTestSupport) against the stand-in directory.
 */
class PluginPagesTest
{
    @Test
    void classInformationShowsFromTheAddAttributePage() throws Exception
    {
        // the URL AddAttrFromClass.jsp goes back to
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?taskId=base.ClassInformation"
            + "&SelectedClass=User&merge=base.ShowClassInfo&nextState=getSelectedClass&Task.SelectedButton=nextSelected&User.context=").body();
        assertTrue(sPage.contains("name=\"SelectedClass\" value=\"User\""), sPage);
        assertTrue(sPage.contains("Organizational Unit"), sPage);
        assertTrue(sPage.contains(">Home Directory</A>"), sPage);
        assertTrue(sPage.contains("value=\"\" disabled  checked></TD>"), sPage);
    }

    @Test
    void theCreateUserPageReadsTheHomeDirectoryOfItsTemplate() throws Exception
    {
        // what CrtUserAcct.jsp's exchanger loads for the template chosen
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?taskId=fw.GetTemplateHomeDirectory"
            + "&merge=base.GetTemplateHomeDirectoryExchanger&error=base.GetTemplateHomeDirectoryExchanger"
            + "&HomeDirectoryTemplateObject=Sales+Template.sales.acme").body();
        assertTrue(sPage.contains("parent.getTemplateHomeDirectory(\"\", \"NW1_SYS.acme\", \"users\", \"P:Sales+RepresentativeP\", "), sPage);
    }

    /** The page of the object's property book that the book's menu names so. */
    private static String openPage(HttpClient client, String sObject, String sPage) throws Exception
    {
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sChooser);
        assertTrue(m.find(), sChooser);
        PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "selectTarget",
            "eDir$target", sObject, "imanuasess", m.group(1));
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<").matcher(sMenu);
        assertTrue(m.find(), sMenu);
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    @Test
    void theBaseAndSdkPagesOpenOnTheirObjects() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        assertTrue(openPage(client, "Staff.acme", "NGGroupMemberPage").contains(">Everyone.acme</textarea>"));
        String sPage = openPage(client, "Sales Template.sales.acme", "TemplateFSRights");
        assertTrue(sPage.contains("<td>Home directory</td><td class=\"myDataCell\" nowrap>"), sPage);
        assertTrue(openPage(client, "jdoe.sales.acme", "PropertyPageExample1").contains("value=\"Joe User\""));
        assertTrue(openPage(client, "jdoe.sales.acme", "TaskLaunchingExampleBook").contains("name=\"secondTextValue\""));

        sPage = PortalTestSupport.get(client, "webacc?taskId=base.CreatePartition&nextState=initialState").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sPage = PortalTestSupport.post(client, "webacc", "taskId", "base.CreatePartition", "nextState", "createPartition",
            "error", "dev.GenErr", "eDir$target", "sales.acme", "imanuasess", m.group(1)).body();
        for (int i = 0; i < 50 && (m = Pattern.compile("url=([^\"]*)\"").matcher(sPage)).find(); i++) {
            Thread.sleep(100);
            sPage = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        }
        sPage = openPage(client, "sales.acme", "PartitionInfo");
        assertTrue(sPage.contains("<tr><th>Partition</th><td>sales.acme</td></tr>"), sPage);
    }
}
