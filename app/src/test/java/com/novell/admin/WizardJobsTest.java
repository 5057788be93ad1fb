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
 * The wizards of the web console's admin plug-ins (PortalTestSupport) on the stand-in directory: login and
 * password management.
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
