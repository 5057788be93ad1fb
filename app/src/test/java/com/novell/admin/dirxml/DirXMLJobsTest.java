/*
 * Drives the identity-sync plug-in's pages of the web console over HTTP, the way a browser would,
 * and checks what the directory and engine keep. page opens an object's property book through the
 * Modify Object task and shows one named page. submit scrapes that page's first form, overrides
 * some fields and posts it through post, which adds the page's form token. field reads a value
 * back. Most tests reread their values in a fresh adminClient session, so the values must come
 * from the directory rather than from session state. The tests share server state, and the
 * OrderAnnotation orderer runs the one annotated test after all the others.
 */
package com.novell.admin.dirxml;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;

import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The identity-sync plug-in through the web console (PortalTestSupport) against the stand-in
 * directory's driver set and its engine stand-in: the driver pages and tasks, and the policy editor.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DirXMLJobsTest
{
    /**
     * A driver, the policy and the style sheet under it: the object names given to page,
     * openPolicy and the Next Transformation fields.
     */
    private static final String DRIVER = "Delimited Text.DriverSet.acme";
    private static final String POLICY = "Event Policy.Delimited Text.DriverSet.acme";
    private static final String STYLE_SHEET = "Output Transform.Delimited Text.DriverSet.acme";

    /** Posts a form of the page last shown with its anti-CSRF token. */
    private static String post(HttpClient client, String sPage, String... fields) throws Exception
    {
        // Only the first token field on the page is used; a page without one is posted without a
        // token.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        // Every form goes to the same webacc endpoint, and the task and state travel as fields.
        // Only the response body is kept.
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Posts the first form of a page with its own values, the ones given (name, value, ...) replaced. */
    private static String submit(HttpClient client, String sPage, String... changes) throws Exception
    {
        // A LinkedHashMap keeps the fields in page order; names given in changes that the page
        // lacks are added at the end.
        Map<String, String> fields = new LinkedHashMap<>();
        // Only text before the first closing form tag is scanned, so later forms are ignored. A
        // page without a form throws, because indexOf returns -1.
        String sForm = sPage.substring(0, sPage.indexOf("</form>"));
        // The alternatives fill separate groups: 1 to 3 are the type, name and remaining
        // attributes of an input; 4 and 5 are a textarea's name and text; 6 and 7 are a select's
        // name and its options up to the closing tag.
        Matcher m = Pattern.compile("<input type=\"(hidden|text|checkbox|radio)\" name=\"([^\"]*)\"([^>]*)>"
            + "|<textarea name=\"([^\"]*)\"[^>]*>([^<]*)</textarea>|<select name=\"([^\"]*)\"((?:(?!</select>).)*)", Pattern.DOTALL).matcher(sForm);
        while (m.find()) {
            // Hidden and text inputs are always sent. Checkboxes and radios are sent only when
            // checked, like a browser. An input with no value attribute falls to the second
            // alternative and gives an empty string.
            if (m.group(2) != null && (m.group(1).startsWith("h") || m.group(1).startsWith("t") || m.group(3).contains(" checked")))
                fields.put(m.group(2), unescape(m.group(3).replaceAll("(?s).*value=\"([^\"]*)\".*|.*", "$1")));
            else if (m.group(4) != null)
                fields.put(m.group(4), unescape(m.group(5)));
            else if (m.group(6) != null)
                fields.put(m.group(6), unescape(m.group(7).replaceAll("(?s).*<option value=\"([^\"]*)\" selected>.*|(?s).*?<option value=\"([^\"]*)\".*", "$1$2")));
        }
        // Changes come in name/value pairs and override the scraped values. A trailing name
        // without a value is ignored.
        for (int i = 0; i + 1 < changes.length; i += 2)
            fields.put(changes[i], changes[i + 1]);
        // post adds the token from sPage itself, so a scraped copy would be sent twice.
        fields.remove("imanuasess");
        List<String> all = new ArrayList<>();
        fields.forEach((k, v) -> { all.add(k); all.add(v); });
        return post(client, sPage, all.toArray(new String[0]));
    }

    /**
     * Undoes the four HTML escapes the pages use.
     */
    private static String unescape(String s)
    {
        // &amp; is replaced last, so "&amp;lt;" becomes the text "&lt;" and not "<".
        return s == null ? "" : s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    /** Opens the property book of the object and shows its page of that name. */
    private static String page(HttpClient client, String sObject, String sPage) throws Exception
    {
        // The chooser is fetched first because its form carries the token needed to select the
        // target.
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", sObject);
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        // The page name goes into the pattern as it stands. The number captured is the page's
        // index in the book's menu, used as nextPage.
        Matcher m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<").matcher(sMenu);
        assertTrue(m.find(), sMenu);
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    /**
     * The value of the first element named sName, or null if the page has none.
     */
    private static String field(String sPage, String sName)
    {
        // Group 1 is the rest of the tag and group 2 the text after it up to the next '<', which
        // is a textarea's content.
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(sName) + "\"([^>]*)>([^<]*)").matcher(sPage);
        if (!m.find())
            return null;
        // An input takes its value attribute, and the greedy match picks the last one in the tag.
        // A textarea takes its text. Both are unescaped.
        return unescape(m.group(1).contains("value=\"") ? m.group(1).replaceAll(".*value=\"([^\"]*)\".*", "$1") : m.group(2));
    }

    /**
     * Every save through the book is checked by the success paragraph on the returned page.
     */
    private static void assertSaved(String sPage)
    {
        assertTrue(sPage.contains("<p class=\"success\">"), sPage);
    }

    @Test
    void driverConfigurationGoesToTheEngineAndShowsTheDriverState() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, DRIVER, "Driver Configuration");
        assertTrue(sPage.contains("<span class=\"state\">Running</span>"), sPage);
        // StartOption 0 is the value the Disabled option carries, checked below.
        assertSaved(submit(client, sPage, "DirXML.Server.0.Driver.StartOption", "0", "DirXML.Server.0.Driver.CacheLimit", "200"));
        // A new client is a new session, so the reread shows what was stored, not what the session
        // kept.
        sPage = page(PortalTestSupport.adminClient(), DRIVER, "Driver Configuration");
        assertTrue(sPage.contains("<option value=\"0\" selected>Disabled</option>"), sPage);
        assertTrue("200".equals(field(sPage, "DirXML.Server.0.Driver.CacheLimit")), sPage);
    }

    /**
     * Methods without an Order get JUnit's default order, Integer.MAX_VALUE / 2, so this one runs
     * after all of them.
     */
    @Test @Order(Integer.MAX_VALUE) // last: it leaves the driver stopped
    void theRestartChosenOnApplyRunsWhenModifyObjectIsOpenedAgain() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, DRIVER, "Driver Configuration");
        assertTrue(sPage.contains("<span class=\"state\">Running</span>"), sPage);
        // The restart is chosen together with start option 0, so the driver it stops does not
        // start again.
        assertSaved(submit(client, sPage, "DirXML.Server.0.Driver.StartOption", "0", "DirXMLCommon_DriverRestart", "true"));
        // the home page's link recreates the book; the old one's pages stop the driver, whose start the engine refuses
        Matcher m = Pattern.compile("href=\"/nps/servlet/([^\"]*)\">Modify Object<").matcher(PortalTestSupport.get(client, "webacc").body());
        assertTrue(m.find());
        // The href is HTML-escaped, so &amp; is turned back into & before the request.
        PortalTestSupport.get(client, m.group(1).replace("&amp;", "&"));
        sPage = page(client, DRIVER, "Driver Configuration");
        assertTrue(sPage.contains("<span class=\"state\">Stopped</span>"), sPage);
    }

    @Test
    void configurationValuesAndTraceSettingsAreSaved() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, "DriverSet.acme", "Global Config Values");
        // The whole configuration text is sent back with one substring changed, so everything else
        // stays as read.
        assertSaved(submit(client, sPage, "DirXML.GCV.Data", field(sPage, "DirXML.GCV.Data").replace("admin@", "ops@")));
        sPage = page(client, DRIVER, "Trace");
        assertSaved(submit(client, sPage, "DirXML.TraceLevel", "3", "DirXML.TraceFile", "/var/log/sync.log"));
        client = PortalTestSupport.adminClient();
        assertTrue(field(page(client, "DriverSet.acme", "Global Config Values"), "DirXML.GCV.Data").contains("ops@example.com"));
        assertTrue("/var/log/sync.log".equals(field(page(client, DRIVER, "Trace"), "DirXML.TraceFile")));
    }

    @Test
    void logLevelOfTheDriverSetIsKeptAsTheEngineEvents() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The driver set's page is scraped and submitted in one step, with only the level changed.
        assertSaved(submit(client, page(client, "DriverSet.acme", "Log Level"), "DirXML.Log.Level", "2"));
        client = PortalTestSupport.adminClient();
        String sPage = page(client, "DriverSet.acme", "Log Level");
        // Level 2 comes back as the checked radio; the status log then shows the same level as
        // text.
        assertTrue(sPage.contains("value=\"2\" checked>"), sPage);
        sPage = page(client, "DriverSet.acme", "Status Log");
        assertTrue(sPage.contains("Log level: Log errors and warnings"), sPage);
    }

    @Test
    void namedPasswordIsKeptByTheEngineAndListed() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, DRIVER, "Named Passwords");
        // The new entry goes into the first self-closing server element, which is opened and
        // closed around it. For example, "<server a/>" becomes "<server a><named-password
        // .../></server>".
        String sData = field(sPage, "DirXML.NamedPassword.Data").replaceFirst("<server ([^>]*)/>",
            "<server $1><named-password name=\"smtp\" displayName=\"Mail server\" pwd=\"pw\" new=\"true\"/></server>");
        String sSaved = submit(client, sPage, "DirXML.NamedPassword.Data", sData);
        assertSaved(sSaved);
        assertTrue(page(PortalTestSupport.adminClient(), DRIVER, "Named Passwords").contains("<li>Mail server (smtp)"));
        // right after the save its Remove box names it, and the page's script marks the one checked
        Matcher m = Pattern.compile("<li>Mail server \\(smtp\\)\\s*<label><input type=\"checkbox\" name=\"remove\\$(\\d+)\">").matcher(sSaved);
        assertTrue(m.find(), sSaved);
        // The number from the checkbox's name is the entry's id in the data, so that entry gains
        // remove="true". The rest of the data is sent unchanged from the page after the save.
        String sRemoved = submit(client, sSaved, "DirXML.NamedPassword.Data",
            field(sSaved, "DirXML.NamedPassword.Data").replace(" id=\"" + m.group(1) + "\"", " id=\"" + m.group(1) + "\" remove=\"true\""));
        assertSaved(sRemoved);
        assertTrue(!sRemoved.contains("<li>Mail server (smtp)"), sRemoved);
        assertTrue(!page(PortalTestSupport.adminClient(), DRIVER, "Named Passwords").contains("<li>Mail server (smtp)"));
    }

    @Test
    void excludedUserIsListedAfterTheSave() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, DRIVER, "Excluded Users");
        // The RPC reads the driver's exclusion list; the driver name is URL-encoded, so its spaces
        // become '+'.
        String sRpc = "webacc?taskId=DirXML.DirXMLExcludedUsersRPC&merge=DirXML.DirXMLExcludedUsersRPC&RPCAction=RetrieveExclusions&DriverDN="
            + URLEncoder.encode(DRIVER, StandardCharsets.UTF_8);
        assertTrue(PortalTestSupport.get(client, sRpc).body().contains("<pre id=\"exclusions\"></pre>"));
        // The hidden value is sent as the page's script would build it. The RPC lists the user as
        // "jdoe.sales.acme" without the leading field.
        assertSaved(submit(client, sPage, "DirXML_Hidden_Exclusions", "15.jdoe.sales.acme"));
        assertTrue(PortalTestSupport.get(client, sRpc).body().contains("<pre id=\"exclusions\">jdoe.sales.acme\n</pre>"));
    }

    @Test
    void aUserTakenOutOfTheExcludedUsersIsNoLongerExcludedWhenAnOlderPageIsCollected() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sRpc = "webacc?taskId=DirXML.DirXMLExcludedUsersRPC&merge=DirXML.DirXMLExcludedUsersRPC&RPCAction=RetrieveExclusions&DriverDN="
            + URLEncoder.encode(DRIVER, StandardCharsets.UTF_8);
        String sPage = page(client, DRIVER, "Excluded Users");
        // The list is read once before the save, as the page itself does.
        PortalTestSupport.get(client, sRpc);
        assertSaved(submit(client, sPage, "DirXML_Hidden_Exclusions", "15.jdoe.sales.acme"));
        System.gc(); // the page has been open a while
        // a new book (Modify Object from the home page), whose page reads the list; the older page is collected
        Matcher m = Pattern.compile("href=\"/nps/servlet/([^\"]*)\">Modify Object<").matcher(PortalTestSupport.get(client, "webacc").body());
        assertTrue(m.find());
        PortalTestSupport.get(client, m.group(1).replace("&amp;", "&"));
        sPage = page(client, DRIVER, "Excluded Users");
        assertTrue(PortalTestSupport.get(client, sRpc).body().contains("<pre id=\"exclusions\">jdoe.sales.acme\n</pre>"));
        System.gc();
        System.runFinalization();
        // The older page scraped before the new book is submitted with an empty list. Its save
        // must still clear the user after the collection above.
        assertSaved(submit(client, sPage, "DirXML_Hidden_Exclusions", ""));
        assertTrue(PortalTestSupport.get(client, sRpc).body().contains("<pre id=\"exclusions\"></pre>"));
    }

    @Test
    void rawXmlIsSavedAndInvalidXmlGetsThePagesMessage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = page(client, STYLE_SHEET, "Edit XML");
        // Truncated XML must be refused with the page's message.
        String sBad = submit(client, sPage, "XMLEditor", "<xsl:stylesheet");
        assertTrue(sBad.contains("<p class=\"error\">The XML could not be saved The XML is not valid:"), sBad);
        // The valid save uses the original page, not the error page, so its token and fields are
        // the ones first shown.
        assertSaved(submit(client, sPage, "XMLEditor", field(sPage, "XMLEditor").replace("copy-of select=\".\"", "copy-of select=\"/*\"")));
        assertTrue(field(page(PortalTestSupport.adminClient(), STYLE_SHEET, "Edit XML"), "XMLEditor").contains("select=\"/*\""));
    }

    @Test
    void nextTransformationIsSetAndACycleRefused() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Style sheet → policy is stored first; policy → style sheet would then close a loop and
        // must be refused.
        assertSaved(submit(client, page(client, STYLE_SHEET, "Next Transformation"), "NextTransform", POLICY));
        String sCycle = submit(client, page(client, POLICY, "Next Transformation"), "NextTransform", STYLE_SHEET);
        assertTrue(sCycle.contains("The next transformation would lead back to this object."), sCycle);
    }

    @Test
    void migrateDialogListsTheAttributesOfTheChosenClass() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The dialog is invoked first; its page must offer the class list request.
        String sDialog = PortalTestSupport.get(client, "webacc?taskId=DirXML.MigrateClassAttrDlg&DirXML.action=MigrateClassAttrDlg&DirXML.command=InvokeDlg").body();
        assertTrue(sDialog.contains("DirXML.command=GetListOfClasses"), sDialog);
        // GetListOfAttributes is asked for the User class. The reply must carry that class's
        // heading and its Surname attribute.
        String sAttrs = PortalTestSupport.get(client, "webacc?taskId=DirXML.MigrateClassAttrDlg&DirXML.action=MigrateClassAttrDlg"
            + "&DirXML.command=GetListOfAttributes&DirXML_Hidden_Selected_Attributes=0.&DirXML_Hidden_Selected_Class=User").body();
        assertTrue(sAttrs.contains("<h2>Attributes of User</h2>") && sAttrs.contains("value=\"Surname\""), sAttrs);
    }

    @Test
    void aSlashDnWithTheTreeNameIsConvertedToADotDn() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The slash DN is given with backslashes and the tree first. The dot result drops the tree
        // and reverses the order: "\ACME_TREE\acme\admin" gives "admin.acme".
        String sDN = PortalTestSupport.get(client, "webacc?taskId=DirXMLScript.ScriptRPC&RPCAction=convertDN&src-fmt=slash&dest-fmt=dot&dn="
            + URLEncoder.encode("\\ACME_TREE\\acme\\admin", StandardCharsets.UTF_8)).body();
        assertTrue(sDN.contains("<pre id=\"result\">admin.acme</pre>"), sDN);
    }

    /** The policy page of the property book of the policy object (through its frame set). */
    private static String openPolicy(HttpClient client) throws Exception
    {
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        String sFrames = post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", POLICY);
        // Selecting the policy returns a frame set; the bookBody frame's source is the policy
        // page.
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
        // The page's activePage index is kept because the apply below must name the page it
        // applies.
        String sIndex = sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1");
        String sRule = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sRule.contains("&lt;do-veto/>"), sRule);
        // the action's arguments, as a builder puts them, go in as one cached command
        String sCommand = "P:" + String.join(":", Arrays.asList("Edit_Submit_ActionArgumentsChanged", "-1", "-1", "-1", "", "", "", "0",
            URLEncoder.encode("<arguments><arg-string><token-text>No deletes</token-text></arg-string></arguments>", StandardCharsets.UTF_8)
                .replace("+", "%20"), "", "")) + "P";
        // The command is packed once more as a one-element list, "P:" + encoded + "P". Its colons
        // become %3A, so the outer fields cannot split it.
        sRule = submit(client, sRule, "Script_Hidden_EditAction", "Edit_CachedCommands",
            "Script_Hidden_CachedCommands", "P:" + URLEncoder.encode(sCommand, StandardCharsets.UTF_8) + "P");
        assertTrue(sRule.contains("&lt;do-veto>&lt;arg-string>&lt;token-text>No deletes"), sRule);
        String sDone = submit(client, sRule, "Script_Hidden_RuleDescription", "Veto user delete");
        assertTrue(sDone.contains("class=\"success\""), sDone);
        // post is used instead of submit so that only these fields go with the apply.
        // Script_Hidden_DisabledFlags is a packed list of one value.
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sIndex,
            "Script_Hidden_RuleAction", "Action_EditApply", "Script_Hidden_DisabledFlags", "P:falseP",
            "Script_Hidden_PolicyDescription", "Veto user deletes");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // read again from the directory in a new session
        sPage = openPolicy(PortalTestSupport.adminClient());
        assertTrue(sPage.contains(">Veto user delete</a></li>"), sPage);
    }

    /** Commands of the rule editor's page as its controls cache them: each its eleven fields, packed, all packed again. */
    private static String commands(String[]... commands)
    {
        // Each command is built as eleven fields. Pairs in the array after its name set field
        // index → value.
        List<String> packed = new ArrayList<>();
        for (String[] fields : commands) {
            // Ten defaults; inserting the name at 0 makes the eleven fields, indices 0 to 10. An
            // index past 10 throws.
            List<String> all = new ArrayList<>(Arrays.asList("-1", "-1", "-1", "", "", "", "-1", "", "", ""));
            all.add(0, fields[0]);
            for (int i = 1; i + 1 < fields.length; i += 2)
                all.set(Integer.parseInt(fields[i]), fields[i + 1]);
            packed.add(pack(all));
        }
        // The outer pack encodes each packed command again, so an inner "%20" becomes "%2520".
        return pack(packed);
    }

    private static String pack(List<String> values)
    {
        // Each value is URL-encoded with '+' turned into %20, so a ':' in a value cannot split
        // fields. For example, ["a b", "c:d"] gives "P:a%20b:c%3AdP".
        StringBuilder sb = new StringBuilder("P");
        for (String s : values)
            sb.append(':').append(URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"));
        return sb.append('P').toString();
    }

    /** Sends the commands from the rule editor's page as its buttons and choices do. */
    private static String edit(HttpClient client, String sRule, String[]... commands) throws Exception
    {
        return submit(client, sRule, "Script_Hidden_EditAction", "Edit_CachedCommands", "Script_Hidden_CachedCommands", commands(commands));
    }

    @Test
    void aRuleBuiltInTheEditorIsSavedWithThePolicy() throws Exception
    {
        // fields of a command: 1 group, 2 condition, 4 condition data, 7 action, 8 action data, 9 text type, 10 widget
        HttpClient client = PortalTestSupport.adminClient();
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">Add a rule</a>").matcher(openPolicy(client));
        assertTrue(m.find());
        String sRule = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sRule.contains("<code>&lt;if-/></code>") && sRule.contains("<code>&lt;do-/></code>"), sRule);
        // Group 0, condition 0 becomes if-class-name; the two commands after it set its operator
        // and mode on the same condition.
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ConditionChanged", "1", "0", "2", "0", "4", "if-class-name" });
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ConditionOpChanged", "1", "0", "2", "0", "4", "not-equal" });
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ConditionModeChanged", "1", "0", "2", "0", "4", "nocase" });
        // The value box appears once the condition has a type, an operator and a mode.
        assertTrue(sRule.contains("name=\"condValue$0$0\""), sRule);
        // the value typed is cached and goes with the next choice: the action's
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ConditionPCDATAChanged", "1", "0", "2", "0", "4", "User" },
            new String[] { "Edit_Submit_ActionChanged", "7", "0", "8", "do-set-dest-attr-value" });
        assertTrue(sRule.contains("name=\"ActionText1$0\""), sRule);
        // The action's attribute name, its arguments and an appended action go in one request. The
        // appended action is the empty one removed below.
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ActionTextChanged", "7", "0", "8", "Title", "9", "11", "10", "ActionText1" },
            new String[] { "Edit_Submit_ActionArgumentsChanged", "7", "0", "8", "<arguments><arg-value><token-text>Sales</token-text></arg-value></arguments>" },
            new String[] { "Edit_Submit_AppendAction", "7", "0" });
        // an operator the value and mode go on with
        sRule = edit(client, sRule, new String[] { "Edit_Submit_ConditionOpChanged", "1", "0", "2", "0", "4", "equal" },
            new String[] { "Edit_Submit_RemoveAction", "7", "1" });
        // Switching the operator back to equal kept the mode and the value, and removing action 1
        // left no empty do- element.
        assertTrue(sRule.contains("<code>&lt;if-class-name mode=&quot;nocase&quot; op=&quot;equal&quot;>User&lt;/if-class-name></code>")
            && !sRule.contains("&lt;do-/>"), sRule);
        String sDone = submit(client, sRule, "Script_Hidden_RuleDescription", "Title of users");
        m = Pattern.compile("<a href=\"([^\"]*)\">Show it in the policy</a>").matcher(sDone);
        assertTrue(m.find(), sDone);
        String sPage = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        assertTrue(sPage.contains(">Title of users</a></li>"), sPage);
        // The policy page is saved with its own values unchanged.
        assertSaved(submit(client, sPage));
        // read again from the directory in a new session
        String sXml = field(page(PortalTestSupport.adminClient(), POLICY, "Edit XML"), "XMLEditor");
        assertTrue(sXml.contains("<rule><description>Title of users</description><conditions><and>"
            + "<if-class-name mode=\"nocase\" op=\"equal\">User</if-class-name></and></conditions><actions>"
            + "<do-set-dest-attr-value name=\"Title\"><arg-value><token-text>Sales</token-text></arg-value></do-set-dest-attr-value>"
            + "</actions></rule>"), sXml);
    }

    @Test
    void importedAndIncludedPoliciesJoinThePolicy() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = openPolicy(client);
        // Tells the import and include panels which property book they return to.
        String sBook = "&Script_Hidden_PBookTaskId=fw.ModifyObject";
        String sImport = PortalTestSupport.get(client, "webacc?taskId=DirXMLScript.ScriptImportPolicy&merge=DirXMLScript.ScriptImportPolicy" + sBook).body();
        String sBoundary = "----policy";
        String sBody = "";
        // Field name/value pairs; the token comes from the import panel just read.
        String[] parts = { "Script_Hidden_PanelID", "DirXMLScript.ScriptImportPolicy", "Script_Hidden_PBookTaskId", "fw.ModifyObject",
                           "Script_Hidden_ImportPolicyMode", "append", "imanuasess", field(sImport, "imanuasess") };
        // The multipart body is written by hand: each part has a boundary line, a
        // Content-Disposition header, a blank line, then its value, all ended by CRLF.
        for (int i = 0; i < parts.length; i += 2)
            sBody += "--" + sBoundary + "\r\nContent-Disposition: form-data; name=\"" + parts[i] + "\"\r\n\r\n" + parts[i + 1] + "\r\n";
        sBody += "--" + sBoundary + "\r\nContent-Disposition: form-data; name=\"ImportPolicyFName\"; filename=\"p.xml\"\r\n\r\n"
            + "<policy><rule><description>Veto moves</description><actions><do-veto/></actions></rule></policy>\r\n--" + sBoundary + "--\r\n";
        // The upload goes to the import task with Autoparse, under the boundary named in the
        // Content-Type header.
        String sDone = client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start()
                + "webacc?Autoparse=true&taskId=DirXMLScript.ScriptImportPolicy&merge=DirXMLScript.ScriptImportPolicy"))
            .header("Content-Type", "multipart/form-data; boundary=" + sBoundary).POST(HttpRequest.BodyPublishers.ofString(sBody)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(sDone.contains("Action_ImportApply"), sDone);
        String sInclude = PortalTestSupport.get(client,
            "webacc?taskId=DirXMLScript.ScriptIncludePolicy&merge=DirXMLScript.ScriptIncludePolicy&Script_Hidden_IncludeIndex=-1" + sBook).body();
        assertTrue(submit(client, sInclude, "Script_Hidden_IncludePolicyDN", STYLE_SHEET).contains("Action_IncludeApply"));
        // Each request shows the policy page with one pending action applied. sPage ends as the
        // second response, the one saved below.
        for (String sAction : new String[] { "Action_ImportApply", "Action_IncludeApply" })
            sPage = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPageByPageId=DirXMLScript.ScriptPage"
                + "&Script_Hidden_RuleAction=" + sAction).body();
        assertSaved(submit(client, sPage));
        sPage = openPolicy(PortalTestSupport.adminClient());
        assertTrue(sPage.contains(">Veto moves</a>") && sPage.contains(">Include " + STYLE_SHEET + "</a>"), sPage);
    }

    /** The policy's namespace window, opened from the policy page. */
    private static String namespaces(HttpClient client, String sPage) throws Exception
    {
        // The link may carry further attributes before the closing '>'.
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>Namespaces</a>").matcher(sPage);
        assertTrue(m.find(), sPage);
        return PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
    }

    @Test
    void namespacesEditedInTheirWindowAreSavedWithThePolicy() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = openPolicy(client);
        String sNS = namespaces(client, sPage);
        assertTrue(field(sNS, "Script_Hidden_PolicyNS").startsWith("<policy"), sNS);
        // The whole namespace declaration is replaced in the window. It must confirm the change
        // before the policy page is saved.
        assertTrue(submit(client, sNS, "Script_Hidden_PolicyNS", "<policy xmlns:es=\"urn:acme:es\"/>")
            .contains("The namespaces are changed."));
        assertSaved(submit(client, sPage));
        // read again from the directory in a new session
        client = PortalTestSupport.adminClient();
        assertTrue(field(namespaces(client, openPolicy(client)), "Script_Hidden_PolicyNS")
            .contains("xmlns:es=\"urn:acme:es\""));
    }
}
