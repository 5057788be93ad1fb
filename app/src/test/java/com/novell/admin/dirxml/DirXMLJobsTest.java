package com.novell.admin.dirxml;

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
 * The policy editor of the identity-sync plug-in through the web console (PortalTestSupport)
 * against the stand-in directory's driver set.
 */
class DirXMLJobsTest
{
    private static final String POLICY = "Event Policy.Delimited Text.DriverSet.acme";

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

    /** The policy page of the property book of the policy object (through its frame set). */
    private static String openPolicy(HttpClient client) throws Exception
    {
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        String sFrames = post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", POLICY);
        Matcher m = Pattern.compile("name=\"bookBody\" src=\"([^\"]*)\"").matcher(sFrames);
        assertTrue(m.find(), sFrames);
        return PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
    }

    @Test
    void aRuleChangedInTheEditorIsSavedWithThePolicy() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = openPolicy(client);
        Matcher m = Pattern.compile("<li><a href=\"([^\"]*)\">Veto delete</a></li>").matcher(sPage);
        assertTrue(m.find(), sPage);
        String sIndex = sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1");
        String sRule = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sRule.contains("&lt;do-veto/>"), sRule);
        String sDone = post(client, sRule, "taskId", sRule.replaceAll("(?s).*name=\"taskId\" value=\"([^\"]*)\".*", "$1"),
            "merge", "DirXMLScript.ScriptEditor", "Script_Hidden_EditAction", "Edit_Submit_Ok", "Script_Hidden_RuleIndex", "0",
            "Script_Hidden_PBookTaskId", sRule.replaceAll("(?s).*name=\"Script_Hidden_PBookTaskId\" value=\"([^\"]*)\".*", "$1"),
            "Script_Hidden_RuleDescription", "Veto user delete");
        assertTrue(sDone.contains("class=\"success\""), sDone);
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sIndex,
            "Script_Hidden_RuleAction", "Action_EditApply", "Script_Hidden_DisabledFlags", "P:falseP",
            "Script_Hidden_PolicyDescription", "Veto user deletes");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // read again from the directory in a new session
        assertTrue(openPolicy(PortalTestSupport.adminClient()).contains(">Veto user delete</a></li>"));
    }
}
