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
        HttpClient client = PortalTestSupport.adminClient();
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sChooser);
        assertTrue(m.find(), sChooser);
        PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "selectTarget",
            "eDir$target", "jdoe.sales.acme", "imanuasess", m.group(1));
        PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=0");
        PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", "0",
            "eDir$target$Home_Directory", "<Home_Directory><value>NW1_SYS.acme#0#users</value></Home_Directory>",
            "imanuasess", m.group(1));

        // what CrtUserAcct.jsp's exchanger loads for the template chosen
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.GetTemplateHomeDirectory&merge=base.GetTemplateHomeDirectoryExchanger"
            + "&error=base.GetTemplateHomeDirectoryExchanger&HomeDirectoryTemplateObject=jdoe.sales.acme").body();
        assertTrue(sPage.contains("parent.getTemplateHomeDirectory(\"\", \"NW1_SYS.acme\", \"users\", "), sPage);
        assertTrue(sPage.contains("\"P:555%2d0123P\""), sPage);
    }
}
