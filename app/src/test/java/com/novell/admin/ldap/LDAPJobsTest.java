/*
 * Drives the console's LDAP pages over HTTP and reads each response's HTML with regular
 * expressions. To open an object's property book, page() posts the object to the chooser, finds
 * the numbered link whose label matches in the menu frame, and fetches that page. apply() then
 * posts the page's fields back under its activePage number, and post() adds the form token from
 * the page last fetched. Each test checks the save message, then reopens the page with a fresh
 * admin client so the assertions see stored values rather than session state.
 */
package com.novell.admin.ldap;

import static org.junit.jupiter.api.Assertions.assertFalse;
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
 * The LDAP plug-in through the web console (PortalTestSupport) against the stand-in directory's
 * LDAP server and groups: the server's overview, a group's mappings and the delete task.
 */
class LDAPJobsTest
{
    /**
     * Object names sent as eDir$target and matched as option values in the page HTML, so they must
     * equal the directory's names exactly.
     */
    private static final String SERVER = "LDAP Server - NW1.acme";
    private static final String GROUP = "LDAP Group - NW1.acme";

    /** Posts a form of the page last shown with its anti-CSRF token. */
    private static String post(HttpClient client, String sPage, String... fields) throws Exception
    {
        // The token is the value of the first hidden input named imanuasess; if the page has none,
        // the fields are sent without it instead of failing.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        // Copied into a new list because the list from Arrays.asList has a fixed size and could
        // not take the two extra entries.
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        // Fields are name/value pairs in order, so the array must have an even length; the token
        // pair goes last.
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Opens the property book of the object and shows its page of that name. */
    private static String page(HttpClient client, String sObject, String sPage) throws Exception
    {
        // The chooser is fetched only so post() can take its token for the target selection.
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        // Selecting the target sets the object in this client's session, and the menubar and show
        // requests below depend on it, so the same client must be used throughout.
        post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", sObject);
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        // The label goes into the pattern unquoted and must be followed by '<', so "Class Map"
        // matches only that link and not "Class Map v11".
        Matcher m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<").matcher(sMenu);
        // Passing the menu HTML as the message shows the whole frame when the label is missing.
        assertTrue(m.find(), sMenu);
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    /** Applies the page shown with the fields given. */
    private static String apply(HttpClient client, String sPage, String... fields) throws Exception
    {
        // The page's own activePage number is sent back so the fields are applied to the page that
        // was shown.
        Matcher m = Pattern.compile("name=\"activePage\" value=\"(\\d+)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        // The fixed task fields go first and the caller's pairs follow them.
        List<String> all = new ArrayList<>(List.of("taskId", "fw.ModifyObject", "nextState", "apply", "activePage", m.group(1)));
        all.addAll(Arrays.asList(fields));
        return post(client, sPage, all.toArray(new String[0]));
    }

    @Test
    void theServerOverviewShowsTheServerAndSavesItsSettings() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, SERVER, "Server Overview");
        // The host server field shows its value, and the group appears among the option values.
        assertTrue(sPage.contains("name=\"hostServer\" size=\"50\" value=\"NW1.acme\"") && sPage.contains("value=\"" + GROUP + "\""), sPage);
        // isDirty is sent with the fields, and enableDerefAlias is switched to false; the reread
        // below looks for that option selected.
        String sSaved = apply(client, sPage, "isDirty", "true", "hostServer", "NW1.acme", "ldapGroup", GROUP, "enableDerefAlias", "false");
        assertTrue(sSaved.contains("<p class=\"success\">"), sSaved);
        // A new admin client means a new session, so the selected No option can only come from the
        // stored setting.
        sPage = page(PortalTestSupport.adminClient(), SERVER, "Server Overview");
        assertTrue(sPage.contains("<option value=\"false\" selected>No</option>"), sPage);
    }

    @Test
    void aGroupsMappingsAreAddedChangedRemovedAndSaved() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, GROUP, "Attribute Map");
        // Rows are numbered from 0; row1 starts as mail and row2 as sn.
        assertTrue(sPage.contains("name=\"row1ldap\" value=\"mail\"") && sPage.contains("name=\"row2ldap\" value=\"sn\""), sPage);
        // Four rows are sent, and row.count tells the page how many to read: row0 gets a secondary
        // name, row1 changes mail to email, row2 is marked for deletion and row3 adds title.
        assertTrue(apply(client, sPage, "row.count", "4", "row0nds", "CN", "row0ldap", "cn", "row0ldapSec", "commonName",
            "row1nds", "Internet EMail Address", "row1ldap", "email", "row2nds", "Surname", "row2ldap", "sn", "row2delete", "true",
            "row3nds", "Title", "row3ldap", "title").contains("<p class=\"success\">"));
        sPage = page(client, GROUP, "Class Map v11");
        // Three class rows are applied, the third one adding organization.
        assertTrue(apply(client, sPage, "row.count", "3", "row0ldap", "inetOrgPerson", "row0nds", "User",
            "row1ldap", "groupOfNames", "row1nds", "Group", "row2ldap", "organization", "row2nds", "Organization").contains("<p class=\"success\">"));

        // A fresh session before the reread, so both pages show what was saved.
        client = PortalTestSupport.adminClient();
        sPage = page(client, GROUP, "Attribute Map");
        // After row2delete, sn must be gone, while email and title must be present.
        assertTrue(sPage.contains("value=\"email\"") && sPage.contains("value=\"title\"") && !sPage.contains("value=\"sn\""), sPage);
        sPage = page(client, GROUP, "Class Map v11");
        assertTrue(sPage.contains("value=\"organization\""), sPage);
    }

    @Test
    void aMappingWithoutItsLDAPNameIsRefusedWithThePagesMessage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // One row with an empty LDAP name is applied to the Class Map page.
        String sPage = apply(client, page(client, GROUP, "Class Map"), "row.count", "1", "row0nds", "Organization", "row0ldap", "");
        // The refusal comes back as the page's error paragraph followed by the check's own
        // message.
        assertTrue(sPage.contains("<p class=\"error\">Unable to save the changes An error occurred: ")
            && sPage.contains("A mapping needs both its LDAP name and its eDirectory name."), sPage);
        // A reread in a new session still shows groupOfNames, so the refused apply wrote nothing.
        assertTrue(page(PortalTestSupport.adminClient(), GROUP, "Class Map").contains("value=\"groupOfNames\""));
    }

    @Test
    void theDeleteTaskDeletesAnLDAPGroup() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The delete task's first state lists the objects it can delete as option values,
        // including the server and the other group.
        String sPage = PortalTestSupport.get(client, "webacc?taskId=LDAP.DeleteObject&nextState=initialState").body();
        assertTrue(sPage.contains("value=\"LDAP Group - DS2.acme\"") && sPage.contains("value=\"" + SERVER + "\""), sPage);
        // deleteObjects.count says how many indexed deleteObjects.N names follow; here there is
        // one.
        sPage = post(client, sPage, "taskId", "LDAP.DeleteObject", "action", "doDelete",
            "deleteObjects.count", "1", "deleteObjects.0", "LDAP Group - DS2.acme");
        // The result page lists each deleted object as a list item.
        assertTrue(sPage.contains("<li>LDAP Group - DS2.acme</li>"), sPage);
        sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?taskId=LDAP.DeleteObject&nextState=initialState").body();
        // In a new session the group must no longer appear anywhere in the list.
        assertFalse(sPage.contains("LDAP Group - DS2.acme"), sPage);
    }
}
