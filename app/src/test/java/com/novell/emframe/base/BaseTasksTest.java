/*
 * Each test drives the web console's tasks over HTTP the way the pages' forms and scripts would,
 * then checks the HTML that comes back. A test gets a session from PortalTestSupport, opens a
 * task's first page with open (a GET) or openByPost (a post from the home page's form), and posts
 * that page back through postForm with the fields the next state needs. Each page answered becomes
 * the form source for the next post. Most tests that write to the directory read the result again
 * in a new admin session, so what they see comes from the directory and not from the first
 * session's state. The helpers userAccountFields, bookPage, applyPage and classStep rebuild what
 * the page scripts post. Some tests set process-wide system properties, and one changes a
 * SystemConfig setting; that test restores its setting and the driver property in a finally block.
 */
package com.novell.emframe.base;

import static com.novell.nps.PortalTestSupport.follow;
import static com.novell.nps.PortalTestSupport.postForm;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.emframe.dev.config.SystemConfig;
import com.novell.nps.PortalTestSupport;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The base plug-in's tasks through the web console (PortalTestSupport) against the stand-in
 * directory: users, rights, schema information, partitions and groups.
 */
class BaseTasksTest
{
    /**
     * Callers append a container's name, such as "sales.acme", and look for a link ">name</a>" in
     * the listing to prove that an object is in that container, not just echoed by an answer page.
     */
    private static final String BROWSE = "webacc?taskId=fw.ObjectView&OV.Mode=Browse&SearchToken=SearchTokenPost"
        + "&nextState=initialState&OV.Container=";

    /** Opens the task's first page. */
    private static String open(HttpClient client, String sTaskId) throws Exception
    {
        // Only the body is returned and the status code is not checked, so a failure shows up
        // later when the page lacks the field or text the caller asserts on.
        return PortalTestSupport.get(client, "webacc?taskId=" + sTaskId + "&nextState=initialState").body();
    }

    /** The home page, whose forms carry the session's anti-CSRF token. */
    private static String home(HttpClient client) throws Exception
    {
        // Fetched again on every call, so the form it returns and the token in it belong to the
        // session as it is at that moment.
        return PortalTestSupport.get(client, "webacc").body();
    }

    /** The address of the page's link with the text. */
    private static String link(String sPage, String sText)
    {
        // The optional "/nps/servlet/" prefix is dropped so the result is relative, like the
        // "webacc?..." addresses the other helpers pass to get. The link text is quoted, so its
        // characters are matched literally. For example,
        // href="/nps/servlet/webacc?a=1&amp;b=2">User</a> gives "webacc?a=1&b=2".
        Matcher m = Pattern.compile("href=\"(?:/nps/servlet/)?([^\"]*)\"[^>]*>" + Pattern.quote(sText) + "</a>").matcher(sPage);
        // Only the first matching link is used; when none is found, the test fails and shows the
        // whole page as its message.
        assertTrue(m.find(), sPage);
        // Attribute values in HTML escape the ampersand, so "&amp;" is turned back into "&" before
        // the address is requested.
        return m.group(1).replace("&amp;", "&");
    }

    /** Opens the task's first page with a post from the home page, for tasks that refuse a GET. */
    private static String openByPost(HttpClient client, String sTaskId) throws Exception
    {
        // The home page is passed as the form to post from, so postForm can take the session's
        // values from it; the task's own page is never fetched with a GET here.
        return postForm(client, home(client), "taskId", sTaskId, "nextState", "initialState");
    }

    @Test
    void creatingAUserPutsItIntoTheContainer() throws Exception
    {
        // Each test starts its own session, so state left in one session by an earlier test does
        // not carry into this one.
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = openByPost(client, "base.CreateUser");
        assertTrue(sForm.contains("name=\"CreateUserName\""), sForm);
        // The context and the name make up the full name asmith.sales.acme, which the answer page
        // is expected to show.
        String sPage = postForm(client, sForm, "taskId", "base.CreateUser", "nextState", "doCreateUser",
            "merge", "dev.GenConf", "error", "dev.GenErr", "CreateUserContext", "sales.acme",
            "CreateUserName", "asmith", "CreateUserSurName", "Smith");
        assertTrue(sPage.contains("asmith.sales.acme"), sPage);
        // The container's listing is checked as well, so the test proves the user exists and not
        // only that the answer repeats the name.
        assertTrue(PortalTestSupport.get(client, BROWSE + "sales.acme").body().contains(">asmith</a>"));
    }

    /**
     * What the create-user page's script posts in the background (nextState doCreateUser): its hidden fields, the fields
     * typed (multi-valued ones packed) and the blank password dialog's choice.
     */
    private static List<String> userAccountFields(String sForm, String... typed)
    {
        // The list alternates name, value, name, value, which is the form that post and postForm
        // take as varargs once it is turned into an array.
        List<String> fields = new ArrayList<>();
        // Only inputs written exactly as <input type=hidden name="..." value="..."> are collected,
        // in page order; hidden fields written with other quoting or attribute order are not
        // included.
        Matcher m = Pattern.compile("<input type=hidden name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(sForm);
        while (m.find()) {
            fields.add(m.group(1));
            fields.add(m.group(2));
        }
        // The imanuasess value is looked for with its own pattern, because it can sit in an input
        // that the hidden-field pattern does not match; the test fails if the page lacks it.
        Matcher t = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sForm);
        assertTrue(t.find(), sForm);
        // The blank password dialog's choice is always sent as true, so a form posted without a
        // password is still accepted.
        fields.addAll(Arrays.asList("imanuasess", t.group(1), "blankPassword", "true"));
        // Typed fields come after the hidden ones, so a name that also appears as a hidden field
        // is sent twice.
        fields.addAll(Arrays.asList(typed));
        return fields;
    }

    /** The attribute values the property book of the object shows on its first page. */
    private static String bookPage(HttpClient client, String sObject) throws Exception
    {
        // Selecting the object in Modify Object answers with a frameset rather than the property
        // page itself.
        String sFrames = postForm(client, PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body(),
            "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", sObject);
        // The (?s) flag lets ".*" run across line breaks, so the whole frameset collapses to the
        // src of the frame named bookBody. That src is unescaped and fetched to get the book's
        // first page.
        return PortalTestSupport.get(client, sFrames.replaceAll("(?s).*name=\"bookBody\" src=\"([^\"]*)\".*", "$1").replace("&amp;", "&")).body();
    }

    @Test
    void aUserAccountIsCreatedWithTheValuesTypedAndLogsInWithItsPassword() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = openByPost(client, "base.CreateUser");
        // The form must offer the password field before the test types a password into it.
        assertTrue(sForm.contains("name=\"edirpassword\""), sForm);
        // Multi-valued fields are packed as "P", then ":" before each value, then "P", with values
        // URL-encoded. So "P:555-0100:555-0101P" holds two numbers, "Sales+Manager" is "Sales
        // Manager" and "%40" is "@", as the book is later expected to show.
        List<String> fields = userAccountFields(sForm, "CreateUserName", "mjones", "firstname", "Mary", "CreateUserSurName", "Jones",
            "fullname", "Mary Jones", "CreateUserContext", "sales.acme", "edirpassword", "pw9", "retypepassword", "pw9",
            "p_title", "P:Sales+ManagerP", "p_telephone", "P:555-0100:555-0101P", "p_emailaddress", "P:mjones%40acme.comP");
        // The raw post is used instead of postForm, because the list already holds every field the
        // page's script would send, hidden ones included.
        String sPage = PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body();
        // the page's script looks for "success" in the answer, then posts the form once more for the result
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // The value right after the first "nextState" name is replaced. The hidden fields come
        // first in the list, so this is the doCreateUser state from the form, and every other
        // field is posted unchanged.
        fields.set(fields.indexOf("nextState") + 1, "getSuccessMsg");
        sPage = PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body();
        assertTrue(sPage.contains("<b>mjones.sales.acme"), sPage);

        // A new, unauthenticated client logs in as the new user with the password typed; reaching
        // the Home heading shows that the password was stored.
        assertTrue(PortalTestSupport.login(PortalTestSupport.client(), "mjones.sales.acme", "pw9").body().contains("<h1>Home</h1>"));
        // A new admin session reads the book, so the values checked come from the directory.
        sPage = bookPage(PortalTestSupport.adminClient(), "mjones.sales.acme");
        assertTrue(sPage.contains(">Mary</textarea>") && sPage.contains(">Mary Jones</textarea>"), sPage);
        // The two packed telephone numbers come back as one textarea with one value per line.
        assertTrue(sPage.contains(">Sales Manager</textarea>") && sPage.contains(">555-0100\n555-0101</textarea>"), sPage);
        assertTrue(sPage.contains("mjones@acme.com</textarea>"), sPage);
    }

    @Test
    void theCreateUserPagesScriptsAnswerAndDefineWhatItsScriptCalls() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = openByPost(client, "base.CreateUser");
        // the scripts and style sheets the page and its tags load
        StringBuilder sScripts = new StringBuilder();
        // Case-insensitive; it matches script src and link href with either quote style, with
        // other attributes allowed before them, so style sheets are fetched along with scripts.
        Matcher m = Pattern.compile("(?i)<(?:script[^>]* src|link[^>]* href)=[\"']([^\"']*)[\"']").matcher(sForm);
        while (m.find()) {
            // Each address is resolved against the portal's base address, so both relative and
            // root-relative sources work.
            HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start()).resolve(m.group(1))).build(),
                HttpResponse.BodyHandlers.ofString());
            // Each resource must answer 200; the message names the address and the code that came
            // back.
            assertTrue(r.statusCode() == 200, m.group(1) + ": " + r.statusCode());
            // All bodies go into one buffer, so each function is looked for across every loaded
            // file together.
            sScripts.append(r.body());
        }
        // what the page's script calls and does not define: the form posted in the background (dojo), the multi-valued
        // fields packed and filled, the template's values loaded through the exchanger, the blank password dialog, the
        // home directory chosen in the selector, the debug output and the UI handler tag's actions
        assertTrue(sForm.contains("dojo.io.bind(bindArgs)") && sForm.contains("new exchanger(\"exchangerFrame\")"), sForm);
        // These are the names the page's own script calls; each must be defined in some loaded
        // file.
        String[] called = { "require", "bind", "mvGetValuesAsPack", "mvLoadFromPack", "pack", "toScript", "urlEncode", "exchanger",
                            "sendData", "activateImanDialog", "deactivateImanDialog", "getVolumeObject", "getFileSystemPath", "debug", "sendAction" };
        for (String sFunction : called)
            assertTrue(Pattern.compile("function " + sFunction + "\\s*\\(|\\b" + sFunction + "\\s*[:=]\\s*function").matcher(sScripts).find(), sFunction);
    }

    @Test
    void aUserAccountCopiedFromATemplateTakesItsValuesAndGetsItsHomeDirectory() throws Exception
    {
        // A new temporary directory serves as the file system root, so each run starts with no
        // user directories.
        File root = Files.createTempDirectory("volumes").toFile();
        // The users folder is made in advance, so only the user's own directory has to be created.
        new File(root, "SYS/users").mkdirs();
        // The property is process-wide and is not cleared, so tests that run after this one in the
        // same JVM see the same root.
        System.setProperty("jclient.fs.root", root.getPath());
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = openByPost(client, "base.CreateUser");
        // the template chosen: the page's exchanger hands its home directory and the values to copy to the form
        String sCopied = PortalTestSupport.get(client, "webacc?taskId=fw.GetTemplateHomeDirectory"
            + "&merge=base.GetTemplateHomeDirectoryExchanger&error=base.GetTemplateHomeDirectoryExchanger"
            + "&HomeDirectoryTemplateObject=Sales+Template.sales.acme").body();
        // The call is matched as getTemplateHomeDirectory("", volume, path, value), giving the
        // volume in group 1, the path in group 2 and the value copied into the title in group 3.
        Matcher m = Pattern.compile("getTemplateHomeDirectory\\(\"\", \"([^\"]*)\", \"([^\"]*)\", \"([^\"]*)\"").matcher(sCopied);
        assertTrue(m.find(), sCopied);
        List<String> fields = userAccountFields(sForm, "CreateUserName", "tbrown", "CreateUserSurName", "Brown",
            "CreateUserContext", "sales.acme", "edirpassword", "pw8", "retypepassword", "pw8",
            "enablecopyfromuser", "true", "copyfromusername", "Sales Template.sales.acme", "p_title", m.group(3),
            "enablecreatedir", "true", "volumename", m.group(1), "pathname", "\\" + m.group(2) + "\\tbrown");
        String sPage = PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body();
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // The check expects the volume's "SYS" part under the temporary root, so the directory
        // must appear at SYS/users/tbrown.
        assertTrue(new File(root, "SYS/users/tbrown").isDirectory());
        // The title was filled in from the template, which is expected to give "Sales
        // Representative".
        assertTrue(bookPage(client, "tbrown.sales.acme").contains(">Sales Representative</textarea>"));
        // the new user's home directory, as a template's is read
        assertTrue(PortalTestSupport.get(client, "webacc?taskId=fw.GetTemplateHomeDirectory&merge=base.GetTemplateHomeDirectoryExchanger"
            + "&error=base.GetTemplateHomeDirectoryExchanger&HomeDirectoryTemplateObject=tbrown.sales.acme").body()
            .contains("(\"\", \"NW1_SYS.acme\", \"\\\\users\\\\tbrown\""));
    }

    @Test
    void aHomeDirectoryThatCannotBeCreatedIsReported() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // No password is typed, so only the helper's blank password choice lets the creation go
        // through.
        List<String> fields = userAccountFields(openByPost(client, "base.CreateUser"), "CreateUserName", "hgreen",
            "CreateUserSurName", "Green", "CreateUserContext", "sales.acme", "enablecreatedir", "true",
            "volumename", "NW1_SYS.acme", "pathname", "\\nosuch\\hgreen");
        String sPage = PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body();
        // Creating the user succeeds and only the directory fails, because "\nosuch" does not
        // exist on the volume; the answer reports that partial result.
        assertTrue(sPage.contains("The user hgreen was created, but its home directory could not be created."), sPage);
    }

    @Test
    void createObjectOpensCreateUsersFormAgainInTheSameSession() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Two users in one session: the second round shows that Create Object offers the user form
        // again after one creation has finished.
        for (String sName : new String[] { "kbauer", "lbauer" }) {
            // The home page is fetched again each round, and its link leads to the list of
            // classes.
            String sClasses = PortalTestSupport.get(client, link(home(client), "Create Object")).body();
            // The class list's "User" link leads straight to the create-user form.
            String sForm = PortalTestSupport.get(client, link(sClasses, "User")).body();
            assertTrue(sForm.contains("name=\"CreateUserName\""), sForm);
            List<String> fields = userAccountFields(sForm, "CreateUserName", sName, "CreateUserSurName", "Bauer",
                "CreateUserContext", "sales.acme");
            assertTrue(PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body().contains("class=\"success\""));
        }
    }

    @Test
    void anInetOrgPersonIsCreatedWithItsPassword() throws Exception
    {
        // This task's first page is opened with a GET, unlike the create-user task.
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = open(client, "base.CreateinetOrgPerson");
        assertTrue(sForm.contains("name=\"edirpassword\""), sForm);
        // Attribute values travel as XML fragments of the form <CN><value>ijones</value></CN>. The
        // blank password choice is false here, so the typed password is used.
        String sPage = postForm(client, sForm, "taskId", "base.CreateinetOrgPerson", "nextState", "eDasServiceAccess",
            "eDirCommand", "create", "merge", "base.CrtinetOrgPerson", "eDir$target", "ijones",
            "eDir$target$createContext", "sales.acme", "eDir$target$CN", "<CN><value>ijones</value></CN>",
            "eDir$target$Surname", "<Surname><value>Jones</value></Surname>", "edirpassword", "pw1", "blankPassword", "false");
        assertTrue(sPage.contains("<b>ijones.sales.acme</b>"), sPage);
        // Logging in with the password typed proves it was stored on the new entry.
        assertTrue(PortalTestSupport.login(PortalTestSupport.client(), "ijones.sales.acme", "pw1").body().contains("<h1>Home</h1>"));
    }

    @Test
    void aUserIsNotCreatedOutsideAContainer() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The context named is a user, not a container, so the creation must not take place.
        String sPage = postForm(client, openByPost(client, "base.CreateUser"), "taskId", "base.CreateUser", "nextState", "doCreateUser",
            "merge", "dev.GenConf", "error", "dev.GenErr", "CreateUserContext", "jdoe.sales.acme",
            "CreateUserName", "bsmith", "CreateUserSurName", "Smith");
        // The answer names the context it was given, so the error refers to it.
        assertTrue(sPage.contains("jdoe.sales.acme"), sPage);
        // The container's listing proves that no user was put into sales.acme instead.
        assertFalse(PortalTestSupport.get(client, BROWSE + "sales.acme").body().contains(">bsmith</a>"));
    }

    @Test
    void addingATrusteeChangesTheAcl() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The three steps build the table for the object, add the trustee and then apply the
        // table.
        String sPage = postForm(client, open(client, "base.ModifyTrustees"), "taskId", "base.ModifyTrustees",
            "nextState", "buildInitialTrusteesTable", "merge", "base.ModifyTrustees", "error", "dev.GenErr",
            "ObjectName", "sales.acme");
        // The trustee must not already be listed, or the test would prove nothing.
        assertFalse(sPage.contains("<td>jdoe.sales.acme</td>"), sPage);
        sPage = postForm(client, sPage, "taskId", "base.ModifyTrustees", "nextState", "addTrusteesToTable",
            "merge", "base.ModifyTrustees", "error", "dev.GenErr", "addedTrustees", "jdoe.sales.acme");
        sPage = postForm(client, sPage, "taskId", "base.ModifyTrustees", "nextState", "apply",
            "merge", "base.ModifyTrustees", "error", "dev.GenErr");
        // The page answered after apply already lists the trustee.
        assertTrue(sPage.contains("<td>jdoe.sales.acme</td>"), sPage);

        // read again from the directory in a new session
        client = PortalTestSupport.adminClient();
        // The new session reads the table from the directory again.
        sPage = postForm(client, open(client, "base.ModifyTrustees"), "taskId", "base.ModifyTrustees",
            "nextState", "buildInitialTrusteesTable", "merge", "base.ModifyTrustees", "error", "dev.GenErr",
            "ObjectName", "sales.acme");
        assertTrue(sPage.contains("<td>jdoe.sales.acme</td>"), sPage);
    }

    @Test
    void aTrusteesAssignedRightsAreChanged() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Staff.acme gets the trustee here, so this test's changes are checked on its own object.
        String sPage = postForm(client, open(client, "base.ModifyTrustees"), "taskId", "base.ModifyTrustees",
            "nextState", "buildInitialTrusteesTable", "merge", "base.ModifyTrustees", "error", "dev.GenErr", "ObjectName", "Staff.acme");
        sPage = postForm(client, sPage, "taskId", "base.ModifyTrustees", "nextState", "addTrusteesToTable",
            "merge", "base.ModifyTrustees", "error", "dev.GenErr", "addedTrustees", "jdoe.sales.acme");
        // the trustee's "Assigned Rights" link, then its "Done" with Write added to all attributes (rows sent encoded)
        String sAssigned = PortalTestSupport.get(client, sPage.replaceAll("(?s).*href=\"(webacc\\?[^\"]*AssignedRights[^\"]*)\".*", "$1")
            .replace("&amp;", "&")).body();
        // The assigned rights page must offer the all-attributes row that the next post changes.
        assertTrue(sAssigned.contains("value=\"[All Attributes Rights]\""), sAssigned);
        // Each row is the attribute's name, "+", and eight flags joined by ":". The row is
        // URL-encoded once here, as the page's script sends it.
        postForm(client, sAssigned, "taskId", "base.ModifyTrustees", "nextState", "updateAssignedRights", "merge", "base.ModifyTrustees",
            "error", "dev.GenErr", "propertyRights", URLEncoder.encode("[All Attributes Rights]+false:true:true:true:false:true:false:false",
            StandardCharsets.UTF_8));
        // Apply is posted from the assigned rights page, so the change is written to the
        // directory.
        postForm(client, sAssigned, "taskId", "base.ModifyTrustees", "nextState", "apply", "merge", "base.ModifyTrustees", "error", "dev.GenErr");

        client = PortalTestSupport.adminClient();
        postForm(client, open(client, "base.ModifyTrustees"), "taskId", "base.ModifyTrustees",
            "nextState", "buildInitialTrusteesTable", "merge", "base.ModifyTrustees", "error", "dev.GenErr", "ObjectName", "Staff.acme");
        // The assigned rights table is requested directly for the trustee, in the new session.
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.ModifyTrustees&merge=base.ModifyTrusteesAssignedRights"
            + "&error=dev.GenErr&nextState=buildInitialPropertiesTable&assignedTrustee=jdoe.sales.acme").body();
        // The box in row 1, column 3 must come back checked, as written by the earlier apply.
        assertTrue(sPage.contains("name=\"r1_3\" checked>"), sPage);
    }

    @Test
    void modifyTrusteesShowsTheObjectEnteredEachTime() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The same field array is reused, and only its last entry, the ObjectName value, changes
        // between posts.
        String[] form = { "taskId", "base.ModifyTrustees", "nextState", "buildInitialTrusteesTable",
                          "merge", "base.ModifyTrustees", "error", "dev.GenErr", "ObjectName", "sales.acme" };
        // The task is opened afresh before each post, and each answer must name the object just
        // entered.
        assertTrue(postForm(client, open(client, "base.ModifyTrustees"), form).contains("Object: <b>sales.acme</b>"));
        form[form.length - 1] = "jdoe.sales.acme";
        String sPage = postForm(client, open(client, "base.ModifyTrustees"), form);
        // The second object's name is shown, not the one entered first in the session.
        assertTrue(sPage.contains("Object: <b>jdoe.sales.acme</b>"), sPage);
        form[form.length - 1] = "nobody.acme";
        sPage = postForm(client, open(client, "base.ModifyTrustees"), form);
        // An object that does not exist gets an error, not the table of the last object shown.
        assertTrue(sPage.contains("No such entry"), sPage);
    }

    @Test
    void aLeafLoadedAfterAContainerGetsTheRightsOfALeaf() throws Exception
    {
        // one session: a container first, then a user: as on any leaf, a new trustee's Inherit is not offered and a new filter has no Create
        HttpClient client = PortalTestSupport.adminClient();
        String[] trustees = { "taskId", "base.ModifyTrustees", "nextState", "buildInitialTrusteesTable",
                              "merge", "base.ModifyTrustees", "error", "dev.GenErr", "ObjectName", "sales.acme" };
        // The container is loaded first, so any container state the session keeps is in place when
        // the user is loaded.
        postForm(client, open(client, "base.ModifyTrustees"), trustees);
        trustees[trustees.length - 1] = "msmith.sales.acme";
        String sPage = postForm(client, open(client, "base.ModifyTrustees"), trustees);
        postForm(client, sPage, "taskId", "base.ModifyTrustees", "nextState", "addTrusteesToTable",
            "merge", "base.ModifyTrustees", "error", "dev.GenErr", "addedTrustees", "jdoe.sales.acme");
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.ModifyTrustees&merge=base.ModifyTrusteesAssignedRights"
            + "&error=dev.GenErr&nextState=buildInitialPropertiesTable&assignedTrustee=jdoe.sales.acme").body();
        // Both rows' fifth boxes must be disabled, row 1's before row 2's in the page.
        assertTrue(sPage.matches("(?s).*name=\"r1_5\"[^>]* disabled>.*name=\"r2_5\"[^>]* disabled>.*"), sPage);

        // The second part does the same with the inherited rights filter: the container first,
        // then the user.
        String[] irf = { "taskId", "base.ModifyIRF", "nextState", "buildInitialPropertiesTable", "merge", "base.ModifyObjectsIRF",
                         "error", "dev.GenErr", "ObjectName", "sales.acme" };
        postForm(client, open(client, "base.ModifyIRF"), irf);
        irf[irf.length - 1] = "msmith.sales.acme";
        // The user's filter table is built and then "[Entry Rights]" is added with no flags sent,
        // so the page chooses its defaults.
        sPage = postForm(client, postForm(client, open(client, "base.ModifyIRF"), irf), "taskId", "base.ModifyIRF",
            "nextState", "addPropertyToTable", "merge", "base.ModifyObjectsIRF", "error", "dev.GenErr", "addedProperty", "[Entry Rights]",
            "propertyRights", "");
        // The default row expected has five flags, with the third false, as a leaf is given.
        assertTrue(sPage.contains("value=\"[Entry Rights]+true:true:false:true:true\""), sPage);
    }

    @Test
    void effectiveRightsOfTheAdminAreShown() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = open(client, "base.ViewEffectiveRights");
        // When the page asks for the subject, admin.acme is chosen first; otherwise that step is
        // skipped.
        if (sPage.contains("name=\"ObjectR\""))
            sPage = postForm(client, sPage, "taskId", "base.ViewEffectiveRights", "nextState", "buildInitialPage",
                "merge", "base.ViewEffectiveRights", "error", "dev.GenErr", "showProperties", "false", "ObjectR", "admin.acme");
        // Then the object jdoe.sales.acme is chosen, and the answer is the list of rights.
        sPage = postForm(client, sPage, "taskId", "base.ViewEffectiveRights", "nextState", "buildPropertiesList",
            "merge", "base.ViewEffectiveRights", "error", "dev.GenErr", "newObjectSelected", "true",
            "showProperties", "false", "ObjectP", "jdoe.sales.acme");
        assertTrue(sPage.contains("admin.acme"), sPage);
        // The entry rights row must list these rights in this order.
        assertTrue(sPage.contains("<td>[Entry Rights]</td><td>Browse, Create, Delete, Rename, Supervisor</td>"), sPage);
    }

    @Test
    void attributeInformationIsShown() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = open(client, "base.ShowAttributeInfo");
        // The attribute list must offer Surname before it is chosen.
        assertTrue(sForm.contains("<option value=\"Surname\""), sForm);
        String sPage = postForm(client, sForm, "taskId", "base.ShowAttributeInfo", "nextState", "getSelectedAttribute",
            "Task.SelectedButton", "nextSelected", "merge", "base.ShowAttributeInfo", "error", "dev.GenErr",
            "SelectedAttribute", "Surname");
        assertTrue(sPage.contains("<th>Name</th><td>Surname</td>"), sPage);
        // The class name "Person" must appear somewhere in the answer for Surname.
        assertTrue(sPage.contains("Person"), sPage);
    }

    @Test
    void creatingAPartitionMakesTheContainerAPartitionRoot() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The answer to the first request is passed through follow before its text is checked.
        String sPage = follow(client, postForm(client, open(client, "base.CreatePartition"), "taskId", "base.CreatePartition",
            "nextState", "createPartition", "error", "dev.GenErr", "eDir$target", "sales.acme"));
        assertTrue(sPage.contains("The partition was created."), sPage);
        // A second request for the same container must be refused, so the first one really marked
        // it as a partition root.
        sPage = postForm(client, open(client, "base.CreatePartition"), "taskId", "base.CreatePartition",
            "nextState", "createPartition", "error", "dev.GenErr", "eDir$target", "sales.acme");
        assertTrue(sPage.contains("The container is already a partition root."), sPage);
    }

    @Test
    void aReplicaThatIsNotListedIsNotDeletedInPlaceOfAnother() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The same field array is posted twice, before and after the delete.
        String[] table = { "taskId", "base.Replica", "nextState", "replicaTable", "merge", "base.partition.ReplicaTable",
                           "error", "dev.GenErr", "eDir$target", "research.acme" };
        String sPage = postForm(client, open(client, "base.Replica"), table);
        // The table for research.acme lists DS3 and shows no NW1 server.
        assertTrue(sPage.contains("<td>CN=DS3.O=acme</td>") && !sPage.contains("NW1"), sPage);
        // the row chosen (a server that holds no replica of the partition, as after a change made elsewhere), then Delete
        sPage = postForm(client, sPage, "taskId", "base.Replica", "nextState", "showDeleteReplicaWindow", "merge", "base.partition.ReplicaTable",
            "error", "dev.GenErr", "SelectedTableName", "NW1.acme");
        // The delete follows from the window page of that choice.
        postForm(client, sPage, "taskId", "base.Replica", "nextState", "deleteReplica", "merge", "base.partition.ReplicaTable", "error", "dev.GenErr");
        client = PortalTestSupport.adminClient();
        sPage = postForm(client, open(client, "base.Replica"), table);
        // A new session reads the table again: DS2 and DS3 must both remain, so no listed replica
        // was deleted in place of the unlisted one.
        assertTrue(sPage.contains("<td>CN=DS2.O=acme</td>") && sPage.contains("<td>CN=DS3.O=acme</td>"), sPage);
    }

    @Test
    void creatingAGroupPutsItIntoTheContainer() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = open(client, "base.DGCreate");
        // The create page must have the target name field that the post fills.
        assertTrue(sForm.contains("name=\"eDir$target\""), sForm);
        String sPage = postForm(client, sForm, "taskId", "base.DGCreate", "nextState", "create", "eDirCommand", "create",
            "eDirSearch", "Group", "merge", "base.DGCreateGroup", "error", "dev.GenErr",
            "eDir$target", "Managers", "eDir$target$CN", "<CN><value>Managers</value></CN>", "eDir$target$createContext", "acme", "setOwner", "on");
        assertTrue(sPage.contains("Managers.acme"), sPage);
        // The root container's listing must show the new group.
        assertTrue(PortalTestSupport.get(client, BROWSE + "acme").body().contains(">Managers</a>"));
    }

    @Test
    void aDynamicGroupIsCreatedAndItsBookHasPages() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = open(client, "base.DGCreate");
        // The create page must offer the dynamic group checkbox.
        assertTrue(sForm.contains("name=\"makeDynamicGroup\""), sForm);
        String sPage = postForm(client, sForm, "taskId", "base.DGCreate", "nextState", "create", "eDirCommand", "create",
            "eDirSearch", "dynamicGroup", "merge", "base.DGCreateGroup", "error", "dev.GenErr", "makeDynamicGroup", "on",
            "eDir$target", "Sellers", "eDir$target$CN", "<CN><value>Sellers</value></CN>", "eDir$target$createContext", "sales.acme");
        assertTrue(sPage.contains("Sellers.sales.acme"), sPage);
        // The listing shows the object's class in a column, and it must be dynamicGroup.
        assertTrue(PortalTestSupport.get(client, BROWSE + "sales.acme").body().contains("<td>dynamicGroup</td>"));
        sPage = postForm(client, open(client, "base.DGPropertyBook"), "taskId", "base.DGPropertyBook", "nextState", "selectTarget",
            "eDir$target", "Sellers.sales.acme");
        // Selecting the group must give a property book with a link to its first page; the
        // ampersand appears escaped in the HTML.
        assertTrue(sPage.contains("nextState=show&amp;nextPage=0"), sPage);
    }

    /** Opens the object's property book (Modify Object) and shows its page of that name. */
    private static String bookPage(HttpClient client, String sObject, String sPage) throws Exception
    {
        // The answer to selectTarget is not used; it only sets the object for the session's book.
        postForm(client, PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body(), "taskId", "fw.ModifyObject",
            "nextState", "selectTarget", "eDir$target", sObject);
        // The menubar frame lists the book's pages as links. The page number is read from the link
        // whose text is sPage, which is not quoted in the pattern. For example, nextPage=2"
        // target="bookBody">Members< gives "2".
        Matcher m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<")
            .matcher(PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body());
        // The message names both the object and the page it lacks.
        assertTrue(m.find(), sObject + " has no page " + sPage);
        // The page is then fetched by its number, in the same session.
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    /** Applies the book's page shown, with the fields given as its script posts them. */
    private static String applyPage(HttpClient client, String sPage, String... fields) throws Exception
    {
        // activePage is read from the shown page's hidden field, so the apply goes to that page.
        List<String> all = new ArrayList<>(Arrays.asList("taskId", "fw.ModifyObject", "nextState", "apply",
            "activePage", sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1")));
        // The given fields come after the fixed ones, in the order given.
        all.addAll(Arrays.asList(fields));
        return postForm(client, sPage, all.toArray(new String[0]));
    }

    @Test
    void aDynamicGroupsQueryFindsItsMembersButTheExcludedOnes() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // A new dynamic group is made so the query and exclusions start empty.
        postForm(client, open(client, "base.DGCreate"), "taskId", "base.DGCreate", "nextState", "create", "eDirCommand", "create",
            "eDirSearch", "dynamicGroup", "merge", "base.DGCreateGroup", "error", "dev.GenErr", "makeDynamicGroup", "on",
            "eDir$target", "Buyers", "eDir$target$CN", "<CN><value>Buyers</value></CN>", "eDir$target$createContext", "sales.acme");
        String sPage = bookPage(client, "Buyers.sales.acme", "Members");
        // the filter dialog the page links; a filter it finds valid goes back into the page's filter field
        Matcher m = Pattern.compile("href=\"(webacc\\?taskId=base.DGEditFilter[^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        // The filter is posted to the dialog for validation.
        String sDialog = postForm(client, PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body(), "taskId", "base.DGEditFilter",
            "merge", "base.DGEditFilterDlg", "error", "dev.GenErr", "nextState", "validateFilter", "filterControl", "(objectClass=User)");
        // The dialog's answer must write the filter into the page's filterParam field.
        assertTrue(sDialog.contains("elements[\"filterParam\"]") && sDialog.contains("field.value = \"(objectClass=User)\""), sDialog);
        // Apply as the page's script posts it: search base, scope and filter as the group's member query, the lists packed
        sPage = applyPage(client, sPage, "queryBase", "ou=sales,o=acme", "queryScope", "sub", "filterParam", "(objectClass=User)",
            "eDir$target$memberQueryURL", "<memberQueryURL><value>ldap:///ou=sales,o=acme??sub?(objectClass=User)</value></memberQueryURL>",
            "excludedMembersHiddenField", "P:msmith.sales.acmeP", "uniqueMembersHiddenField", "PP");
        assertTrue(sPage.contains("class=\"success\""), sPage);

        // A new session reads the Members page from the directory.
        sPage = bookPage(PortalTestSupport.adminClient(), "Buyers.sales.acme", "Members");
        // The search base and the filter come back in their fields.
        assertTrue(sPage.contains("name=\"queryBase\" size=\"40\" value=\"ou=sales,o=acme\"")
            && sPage.contains("name=\"filterParam\" size=\"60\" value=\"(objectClass=User)\""), sPage);
        // The excluded member is listed in its textarea.
        assertTrue(sPage.contains(">msmith.sales.acme</textarea>"), sPage);
        // The query's results list jdoe but not msmith, who was excluded.
        assertTrue(sPage.contains("<li>jdoe.sales.acme</li>") && !sPage.contains("<li>msmith.sales.acme</li>"), sPage);
    }

    @Test
    void aUsersLastGroupIsTakenAwayOnItsMembershipsPage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // msmith's Memberships page is shown in the same session that applies it.
        String sPage = bookPage(client, "msmith.sales.acme", "Memberships");
        // the page's script packs its lines as the book unpacks them: each after a colon, none as PP
        assertTrue(sPage.contains("packed += \":\" + encodeURIComponent(lines[i]);")
            && sPage.contains("form.elements[\"Groups\"].value = \"P\" + packed + \"P\";"), sPage);
        // First msmith is put into one group.
        assertTrue(applyPage(client, sPage, "Groups", "P:Everyone.acmeP").contains("class=\"success\""));
        sPage = bookPage(client, "msmith.sales.acme", "Memberships");
        assertTrue(sPage.contains(">Everyone.acme</textarea>"), sPage);
        // Then the empty list takes that group away again.
        sPage = applyPage(client, sPage, "Groups", "PP");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // A new session's page must show an empty textarea right after an attribute with the value
        // "50".
        assertTrue(bookPage(PortalTestSupport.adminClient(), "msmith.sales.acme", "Memberships").contains("\"50\"></textarea>"));
    }

    @Test
    void aNestedGroupIsCreatedAndTakesNestedGroupsAsMembers() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // makeNestedGroup on makes the group of the nested group class.
        String sPage = postForm(client, open(client, "base.DGCreate"), "taskId", "base.DGCreate", "nextState", "create", "eDirCommand", "create",
            "eDirSearch", "Group", "merge", "base.DGCreateGroup", "error", "dev.GenErr", "makeNestedGroup", "on",
            "eDir$target", "Team", "eDir$target$CN", "<CN><value>Team</value></CN>", "eDir$target$createContext", "acme");
        assertTrue(sPage.contains("Team.acme"), sPage);
        // the page of nested members is there for groups of the nested group class only
        sPage = bookPage(client, "Team.acme", "Nested Groups");
        String sRefused = applyPage(client, sPage, "GroupMembersHiddenField", "P:Everyone.acmeP");
        // A group without that class is refused. The \S* lets the name run on with any further
        // characters before the space.
        assertTrue(sRefused.matches("(?s).*class=\"error\">Error Everyone\\.acme\\S* is not of the object type nestedGroupAux\\..*"), sRefused);
        sPage = applyPage(client, sPage, "GroupMembersHiddenField", "P:Staff.acmeP");
        // Staff.acme is accepted as a nested member.
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // A new session's page lists Staff.acme.
        assertTrue(bookPage(PortalTestSupport.adminClient(), "Team.acme", "Nested Groups").contains(">Staff.acme</textarea>"));
    }

    @Test
    void theReportRunsOverTheDirectoryThroughTheLdapDriver() throws Exception
    {
        // the setting that points the reports' JDBC connection at this machine's directory
        System.setProperty("com.novell.sql.LDAPDriver.url", "jdbc:ldap://localhost;user=cn=admin,o=acme;password=secret;baseDN=o=acme");
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = open(client, "base.CreateinetOrgPerson");
        // rlee is created first so the report has a known row.
        postForm(client, sForm, "taskId", "base.CreateinetOrgPerson", "nextState", "eDasServiceAccess", "eDirCommand", "create",
            "merge", "base.CrtinetOrgPerson", "eDir$target", "rlee", "eDir$target$createContext", "sales.acme",
            "eDir$target$CN", "<CN><value>rlee</value></CN>", "eDir$target$Surname", "<Surname><value>Lee</value></Surname>",
            "edirpassword", "pw2", "blankPassword", "false");
        String sPage = open(client, "base.Reporting");
        assertTrue(sPage.contains("<tr><th>CN</th><th>lastLoginTime</th></tr>"), sPage);
        // rlee has just been created and has not logged in, so the lastLoginTime cell is expected
        // empty.
        assertTrue(sPage.contains("<tr><td>rlee</td><td></td></tr>"), sPage);
    }

    @Test
    void aReportIsMadeFromATableAndItsColumns() throws Exception
    {
        // The reports are pointed at this machine's directory again, so this test does not depend
        // on another test having run first.
        System.setProperty("com.novell.sql.LDAPDriver.url", "jdbc:ldap://localhost;user=cn=admin,o=acme;password=secret;baseDN=o=acme");
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = open(client, "base.CreateReport");
        assertTrue(sPage.contains("name=\"reportName\""), sPage);
        // The report is named and placed in a container, and the answer offers the tables.
        sPage = postForm(client, sPage, "taskId", "base.CreateReport", "error", "dev.GenErr", "nextState", "chooseTable",
            "merge", "base.CreateReport", "reportName", "Phones", "reportContainer", "sales.acme");
        assertTrue(sPage.contains("<option value=\"User\">User</option>"), sPage);
        // Choosing the User table offers its attributes as checkboxes.
        sPage = postForm(client, sPage, "taskId", "base.CreateReport", "error", "dev.GenErr", "nextState", "chooseAttributes",
            "merge", "base.CreateReport", "table", "User");
        assertTrue(sPage.contains("name=\"attributes\" value=\"Telephone Number\""), sPage);
        // The attributes name is repeated, once for each column chosen.
        sPage = postForm(client, sPage, "taskId", "base.CreateReport", "error", "dev.GenErr", "nextState", "createReport",
            "merge", "dev.GenConf", "attributes", "CN", "attributes", "Surname", "attributes", "Telephone Number");
        // The query shown joins the columns with ", " in the order posted.
        assertTrue(sPage.contains("SELECT CN, Surname, Telephone Number FROM User"), sPage);
        sPage = open(client, "base.RunReport");
        // The report is run by its full name, its container added to the name given.
        sPage = postForm(client, sPage, "taskId", "base.RunReport", "nextState", "ViewReport", "merge", "base.RunReport",
            "error", "dev.GenErr", "reportName", "Phones.sales.acme");
        // jdoe's row has one cell for each column, in the report's order.
        assertTrue(sPage.contains("<tr><td>jdoe</td><td>Doe</td><td>555-0123</td></tr>"), sPage);
    }

    @Test
    void theReportsConnectWithTheUrlOfTheirSetting() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        SystemConfig config = new SystemConfig();
        // The value in place now is kept, so the finally block can restore it.
        String sSaved = config.getSetting("Reporting.JdbcURL");
        // the driver given the tasks' own URL, which the setting names
        String sOverride = System.clearProperty("com.novell.sql.LDAPDriver.url");
        // The setting is given the URL the other report tests put into the property.
        config.setSetting("Reporting.JdbcURL", "jdbc:ldap://localhost;user=cn=admin,o=acme;password=secret;baseDN=o=acme");
        try {
            String sPage = open(client, "base.Reporting");
            assertTrue(sPage.contains("<tr><th>CN</th><th>lastLoginTime</th></tr>"), sPage);
            // Create Report is used in a new session, so it opens its own connection with the
            // setting's URL.
            client = PortalTestSupport.adminClient();   // a session whose connection Create Report opens
            sPage = postForm(client, open(client, "base.CreateReport"), "taskId", "base.CreateReport", "error", "dev.GenErr",
                "nextState", "chooseTable", "merge", "base.CreateReport", "reportName", "Phones", "reportContainer", "sales.acme");
            assertTrue(sPage.contains("<option value=\"User\">User</option>"), sPage);
        } finally {
            // Both the setting and the property are put back, even when an assertion fails.
            config.setSetting("Reporting.JdbcURL", sSaved);
            // The property is set again only if it was set before; if it was not, it stays
            // cleared.
            if (sOverride != null)
                System.setProperty("com.novell.sql.LDAPDriver.url", sOverride);
        }
    }

    @Test
    void objectsATrusteeHasRightsToAreFound() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The search covers the subtree below acme, and the answer is passed through follow.
        String sPage = follow(client, postForm(client, open(client, "base.RightsToOtherObjects"), "taskId", "base.RightsToOtherObjects",
            "nextState", "searchForObjects", "error", "dev.GenErr", "RightsToOther$SearchObject", "jdoe.sales.acme",
            "RightsToOther$SearchContext", "acme", "RightsToOther$SearchSubTree", "on"));
        assertTrue(sPage.contains("jdoe.sales.acme"), sPage);
        // Each object found gets a row checkbox whose value is its name.
        assertTrue(sPage.contains("name=\"RowCheckBox\" width=\"16\" height=\"16\" value=\"jdoe.sales.acme\""), sPage);
    }

    @Test
    void aSecondSearchListsOnlyWhatItFinds() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The SearchContext value is at index 9 of this array.
        String[] search = { "taskId", "base.RightsToOtherObjects", "nextState", "searchForObjects", "error", "dev.GenErr",
            "RightsToOther$SearchObject", "jdoe.sales.acme", "RightsToOther$SearchContext", "acme", "RightsToOther$SearchSubTree", "on" };
        String sPage = follow(client, postForm(client, open(client, "base.RightsToOtherObjects"), search));
        assertTrue(sPage.contains("value=\"jdoe.sales.acme\""), sPage);
        // the same trustee below research.acme, where it has no rights
        search[9] = "research.acme";
        sPage = follow(client, postForm(client, open(client, "base.RightsToOtherObjects"), search));
        // The form is shown, but no row checkbox is left over from the first search.
        assertTrue(sPage.contains("name=\"RightsToOtherObjectsForm\"") && !sPage.contains("name=\"RowCheckBox\" width"), sPage);
    }

    @Test
    void aPropertyIsAddedToTheRightsToAnotherObject() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String[] search = { "taskId", "base.RightsToOtherObjects", "nextState", "searchForObjects", "error", "dev.GenErr",
            "RightsToOther$SearchObject", "jdoe.sales.acme", "RightsToOther$SearchContext", "acme", "RightsToOther$SearchSubTree", "on" };
        String sPage = follow(client, postForm(client, open(client, "base.RightsToOtherObjects"), search));
        // what the page's "Assigned rights" link posts, then the assigned rights page's Add and Done
        sPage = postForm(client, sPage, "taskId", "base.RightsToOtherObjects", "merge", "base.RightsToOtherObjectsAssignedRights",
            "nextState", "buildInitialPropertiesTable", "error", "dev.GenErr", "otherObject", "jdoe.sales.acme");
        // Login Script is already listed there.
        assertTrue(sPage.contains("value=\"Login Script\""), sPage);
        sPage = postForm(client, sPage, "taskId", "base.RightsToOtherObjects", "merge", "base.RightsToOtherObjectsAssignedRights",
            "nextState", "addPropertyToTable", "error", "dev.GenErr", "addedProperty", "Title",
            "propertyRights", "Login Script+false:false:true:true:false:false:false:false", "removedProperties", "");
        assertTrue(sPage.contains("value=\"Title\""), sPage);
        sPage = postForm(client, sPage, "taskId", "base.RightsToOtherObjects", "merge", "base.RightsToOtherObjects",
            "nextState", "updateAssignedRights", "error", "dev.GenErr",
            "propertyRights", "Login Script+false:false:true:true:false:false:false:false$Title+false:true:true:true:false:false:false:false");
        // update writes the rights to the directory.
        postForm(client, sPage, "taskId", "base.RightsToOtherObjects", "merge", "dev.GenConf", "nextState", "update", "error", "dev.GenErr");

        client = PortalTestSupport.adminClient();
        // A new session repeats the search and opens the same object's assigned rights.
        sPage = postForm(client, follow(client, postForm(client, open(client, "base.RightsToOtherObjects"), search)), "taskId", "base.RightsToOtherObjects",
            "merge", "base.RightsToOtherObjectsAssignedRights", "nextState", "buildInitialPropertiesTable", "error", "dev.GenErr",
            "otherObject", "jdoe.sales.acme");
        // The Title row is listed, and after it the box in row 2, column 3 is checked.
        assertTrue(sPage.matches("(?s).*value=\"Title\".*name=\"r2_3\" checked>.*"), sPage);
    }

    /** Posts a list step of the class creation wizard as its script does: the names chosen, the rest of the list as left. */
    private static String classStep(HttpClient client, String sPage, String sChosen, String sLeft, String sState, String sMerge,
                                    String... chosen) throws Exception
    {
        // Every option on the page is scanned, not just one list, and those not chosen go into the
        // left list.
        List<String> left = new ArrayList<>();
        Matcher m = Pattern.compile("<option value=\"([^\"]*)\"").matcher(sPage);
        while (m.find())
            if (!Arrays.asList(chosen).contains(m.group(1)))
                left.add(m.group(1));
        // Both lists are sent comma-joined. For example, with options Top and Person and "Top"
        // chosen, sChosen is "Top" and sLeft is "Person".
        return postForm(client, sPage, "taskId", "base.CreateClass", "nextState", sState, "Task.SelectedButton", "nextSelected",
            "merge", sMerge, "error", "dev.GenErr", sChosen, String.join(",", chosen), sLeft, String.join(",", left));
    }

    @Test
    void theClassCreationWizardCreatesAClass() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The first step sends the name and the ID; the merge names the page of the next step.
        String sPage = postForm(client, open(client, "base.CreateClass"), "taskId", "base.CreateClass", "nextState", "getNewClassName",
            "Task.SelectedButton", "nextSelected", "merge", "base.CreateClsFlags", "error", "dev.GenErr",
            "EnteredClassName", "Printer Room", "EnteredClassID", "2.16.840.1.113719.1.1.6.1.77");
        // The flags step says the class is not a container.
        sPage = postForm(client, sPage, "taskId", "base.CreateClass", "nextState", "getClassFlags", "Task.SelectedButton", "nextSelected",
            "merge", "base.CreateClsParent", "error", "dev.GenErr", "whichButton", "effective", "ContainerFlag", "no");
        // Each list step posts its own state and names the next page: parents, mandatory, optional
        // and naming attributes, then containers and the summary.
        sPage = classStep(client, sPage, "SelectedParents", "AvailParents", "getClassParent", "base.CreateClsManAttr", "Top");
        sPage = classStep(client, sPage, "SelectedManAttr", "AvailManAttrs", "getManAttributes", "base.CreateClsOptAttr", "CN");
        sPage = classStep(client, sPage, "SelectedOptAttr", "AvailOptAttrs", "getOptAttributes", "base.CreateClsNameAttr", "Description");
        sPage = classStep(client, sPage, "SelectedNameAttr", "AvailNameAttr", "getNamingAttributes", "base.CreateClsContainer", "CN");
        sPage = classStep(client, sPage, "SelectedContainers", "AvailContainers", "getClassContainer", "base.CreateClsSummary", "Organization");
        // The summary must list the optional attribute chosen.
        assertTrue(sPage.contains("<tr><th>Optional attributes</th><td>Description</td></tr>"), sPage);
        // finishSelected creates the class, with Register sent as false.
        sPage = postForm(client, sPage, "taskId", "base.CreateClass", "nextState", "getClassSummary", "Task.SelectedButton", "finishSelected",
            "merge", "dev.GenConf", "error", "dev.GenErr", "Register", "false");
        assertTrue(sPage.contains("The class was created."), sPage);
        // The class information page is opened by name, with the space sent as "+".
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.ClassInformation&merge=base.ShowClassInfo&nextState=getSelectedClass"
            + "&Task.SelectedButton=nextSelected&SelectedClass=Printer+Room").body();
        // The new class shows its attribute link and the ID it was given.
        assertTrue(sPage.contains(">Description</A>") && sPage.contains("value=\"2.16.840.1.113719.1.1.6.1.77\""), sPage);
    }

    @Test
    void aBrowsersClassInformationAddsAttributesInTheWindowItLaunches() throws Exception
    {
        // a browser's session: "Add an attribute" launches base.AddAttribute into a window of its own (launcher fw.CloseWindow)
        HttpClient client = PortalTestSupport.client();
        // The first request carries a browser's User-Agent, so the session is treated as a browser
        // before it logs in.
        client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start() + "webacc"))
            .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0").build(), HttpResponse.BodyHandlers.ofString());
        // Logging in comes after the User-Agent request, in the same client.
        PortalTestSupport.login(client, "admin.acme", "secret");
        String sClassInfo = "webacc?taskId=base.ClassInformation&merge=base.ShowClassInfo&nextState=getSelectedClass"
            + "&Task.SelectedButton=nextSelected&SelectedClass=Locality";
        String sPage = PortalTestSupport.get(client, sClassInfo).body();
        // The page's script builds the launch address as a prefix, the task ID and a suffix; the
        // pattern captures the prefix and the suffix.
        Matcher m = Pattern.compile("var url = \"(webacc\\?NPService=fw.LaunchService&NPAction=Launch[^\"]*)\" \\+ taskid \\+ \"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find() && sPage.contains("addSelected('base.AddAttribute'"), sPage);
        // The address is rebuilt with base.AddAttribute and with Locality appended after the
        // suffix.
        sPage = PortalTestSupport.get(client, m.group(1) + "base.AddAttribute" + m.group(2) + "Locality").body();
        assertTrue(sPage.contains("<OPTION value=\"Language\">"), sPage);
        // its OK posts the names moved over
        postForm(client, sPage, "taskId", sPage.replaceAll("(?s).*name=\"taskId\" value=\"([^\"]*)\".*", "$1"), "nextState", "getSelectedAttribute",
            "Task.SelectedButton", "nextSelected", "merge", "", "error", "dev.GenErr", "SelectedClass", "Locality", "SelectedAttribute", "Language");
        // A new admin session must show the added attribute in the class information.
        sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), sClassInfo).body();
        assertTrue(sPage.contains(">Language</A>"), sPage);
    }

    @Test
    void enablingAnAccountNamesTheUser() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = postForm(client, open(client, "base.EnableAccount"), "taskId", "base.EnableAccount",
            "nextState", "doEnableAccount", "merge", "dev.GenConf", "error", "dev.GenErr", "eDir$target", "jdoe.sales.acme");
        // The answer names the user by its full name, then the tree name and a trailing dot.
        assertTrue(sPage.contains("<b>jdoe.sales.acme.ACME_TREE.</b>"), sPage);
    }

    @Test
    void enablingAnUnknownAccountSaysSo() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = postForm(client, open(client, "base.EnableAccount"), "taskId", "base.EnableAccount",
            "nextState", "doEnableAccount", "merge", "dev.GenConf", "error", "dev.GenErr", "eDir$target", "nobody.sales.acme");
        // The form is shown again, with the name field, together with the error.
        assertTrue(sPage.contains("name=\"eDir$target\"") && sPage.contains("No such entry."), sPage);
    }

    @Test
    void inheritedRightsFilterIsWritten() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = postForm(client, open(client, "base.ModifyIRF"), "taskId", "base.ModifyIRF",
            "nextState", "buildInitialPropertiesTable", "merge", "base.ModifyObjectsIRF", "error", "dev.GenErr",
            "ObjectName", "jdoe.sales.acme");
        // The attribute is added with no flags sent.
        sPage = postForm(client, sPage, "taskId", "base.ModifyIRF", "nextState", "addPropertyToTable",
            "merge", "base.ModifyObjectsIRF", "error", "dev.GenErr", "addedProperty", "Telephone Number",
            "propertyRights", "");
        // The update sends the row with five flags.
        sPage = postForm(client, sPage, "taskId", "base.ModifyIRF", "nextState", "update",
            "merge", "base.ModifyObjectsIRF", "error", "dev.GenErr",
            "propertyRights", "Telephone Number+false:true:true:false:false");
        assertTrue(sPage.contains("jdoe.sales.acme"), sPage);

        client = PortalTestSupport.adminClient();
        sPage = postForm(client, open(client, "base.ModifyIRF"), "taskId", "base.ModifyIRF",
            "nextState", "buildInitialPropertiesTable", "merge", "base.ModifyObjectsIRF", "error", "dev.GenErr",
            "ObjectName", "jdoe.sales.acme");
        // A new session must show the row for the attribute with the rights Compare and Read.
        assertTrue(sPage.contains("<td>Telephone Number</td><td>Compare, Read</td>"), sPage);
    }
}
