/*
 * End-to-end tests that drive the portal over HTTP, mostly as an admin client, and check the HTML
 * that comes back. They create role collections and post the Studio's form to install task, page
 * and create plug-ins on User. They then open those plug-ins through target choosers, the object
 * selector, Modify Object's book, Create Object and the configuration wizard. Each form post must
 * carry the page's imanuasess token: the local post appends it from the page last shown, and
 * submit and hiddenFields carry it among the page's hidden fields. Where the portal reads roles or
 * schema at login, a test takes a fresh adminClient before reading.
 */
package com.novell.emframe.fw;

import static com.novell.nps.PortalTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.nps.PortalTestSupport;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Plug-in Studio and the plug-in information tasks, through the portal. */
class StudioTasksTest
{
    /**
     * Root directory of the web application, resolved once before any test.
     * createCustomTaskListsAndPreviewsIt reads the files that an install writes under it.
     */
    private static File WEBAPP;

    @BeforeAll
    static void findWebapp() throws Exception
    {
        WEBAPP = PortalTestSupport.webapp();
    }

    @Test
    void createCustomTaskListsAndPreviewsIt() throws Exception
    {
        // Installs MyTask with an HTMLArea field, checks the files and the overview listing it,
        // then previews the page on a user.
        HttpClient client = adminClient();
        createCollection(client, "Studio");

        // The class chooser supplies the first token; the GetAttributes post then returns the
        // Studio page for User with its attribute controls.
        HttpResponse<String> r = get(client, "webacc?taskId=fw.CreateCustomPlugin&nextState=chooseObjectClass");
        assertTrue(r.body().contains("<option value=\"User\">"), r.body());
        r = post(client, r.body(), "taskId", "fw.CreateCustomPlugin", "nextState", "GetAttributes",
                 "objectTypeName", "User", "pluginType", "task", "client", "default");
        assertTrue(r.body().contains("Plug-in Studio: User"), r.body());
        assertTrue(r.body().contains("fw.HTMLAreaUiHandler"), r.body());

        // Name/value pairs in alternation, as every post helper expects. Only nextState differs
        // between the install and the preview, so it is added by concat each time.
        String[] studio = { "taskId", "fw.CreateCustomPlugin", "client", "default", "objectTypeName", "User",
                            "objectTypeNameReg", "P:UserP", "auxPack", "PP", "pluginType", "task", "pluginName", "MyTask",
                            "displayName", "My Task", "rbsCollection", "StudioColl.acme", "fields", "HTMLArea",
                            "control.HTMLArea", "fw.HTMLAreaUiHandler",
                            "xml.HTMLArea", "<control><param name=\"htmlarea\"><value>Hello from the Studio</value></param></control>",
                            "merge", "fw.GoUrl", "nextUrl", "webacc?taskId=fw.PreviewPage&nextState=initialState&parentId=fw.CreateCustomPlugin&objectTypeName=User" };
        // The Studio page is kept because both the install post and the later preview post take
        // their token from it, not from the install's response.
        String page = r.body();
        r = post(client, page, concat(studio, "nextState", "doInstall"));
        assertFalse(r.body().contains("Error") || r.body().contains("Exception"), r.body());

        // Install writes an install.xml for the custom module, a package file and a JSP for the
        // task under the default skin and device.
        String install = new String(Files.readAllBytes(new File(WEBAPP, "portal/modules/custom/install/install.xml").toPath()), "UTF-8");
        assertTrue(install.contains("custom.MyTask"), install);
        assertTrue(new File(WEBAPP, "packages/custom.npm").isFile());
        assertTrue(new File(WEBAPP, "portal/modules/custom/skins/default/devices/default/MyTask.jsp").isFile());

        // the task object is named MyTask in the collection's custom module
        r = get(client, "webacc?taskId=fw.StudioOverview");
        // The overview links a plug-in by name, then module, then collection:
        // MyTask.custom.StudioColl.acme.
        assertTrue(r.body().contains("pluginId=MyTask.custom.StudioColl.acme"), r.body());

        // the preview: a property book on an object, showing the page written into the temp module
        r = post(client, page, concat(studio, "nextState", "doPreview"));
        // The preview response carries a url= target to PreviewPage whose templateName starts with
        // temp.MyTask_. The captured group stops at the first quote, so it can be requested as is.
        Matcher next = Pattern.compile("url=(webacc\\?taskId=fw.PreviewPage[^\"]*templateName=temp.MyTask_[^\"]*)").matcher(r.body());
        assertTrue(next.find(), r.body());
        page = get(client, next.group(1)).body();
        // PreviewPage is then driven like Modify Object: select the target, then show page 0,
        // where the HTML area's text appears.
        post(client, page, "taskId", "fw.PreviewPage", "nextState", "selectTarget", "eDir$target", "jdoe.sales.acme");
        r = get(client, "webacc?taskId=fw.PreviewPage&nextState=show&nextPage=0");
        assertTrue(r.body().contains("Hello from the Studio"), r.body());
    }

    @Test
    void aCustomTaskOfAnAttributeNamedWithASpaceIsInstalledAndOpens() throws Exception
    {
        // The attribute Telephone_Number is posted with an underscore, and the task is opened
        // directly on a target given in the URL.
        HttpClient client = adminClient();
        createCollection(client, "Phone");
        String page = install(client, "pluginType", "task", "pluginName", "PhoneTask", "displayName", "Phone Task", "rbsCollection", "PhoneColl.acme",
            "fields", "Telephone_Number", "control.Telephone_Number", "fw.MVStringEditorUiHandler",
            "xml.Telephone_Number", "<control><param name=\"singleValued\"><value>false</value></param></control>");
        assertFalse(page.contains("Error"), page);
        HttpResponse<String> r = get(client, "webacc?taskId=custom.PhoneTask&eDir$target=P:jdoe.sales.acmeP");
        // The opened task renders an input named from the target field plus the attribute,
        // eDir$target$Telephone_Number.
        assertTrue(r.body().contains("name=\"eDir$target$Telephone_Number\""), r.body());
    }

    @Test
    void aCustomTaskOpensFromTheHomePageOnAUserChosenInTheSelectorAndSavesItsFields() throws Exception
    {
        // The Studio form is built and posted in full, with two field blocks; each block repeats
        // the keys fields, control.<attr> and xml.<attr>.
        HttpClient client = adminClient();
        createCollection(client, "Names");
        String page = get(client, "webacc?taskId=fw.CreateCustomPlugin&nextState=chooseObjectClass").body();
        page = post(client, page, "taskId", "fw.CreateCustomPlugin", "nextState", "GetAttributes",
                    "objectTypeName", "User", "pluginType", "task", "client", "default").body();
        // the Studio's form with the two fields checked, as its Install button posts it
        HttpResponse<String> r = post(client, page, "taskId", "fw.CreateCustomPlugin", "nextState", "doInstall", "client", "default",
            "objectTypeName", "User", "objectTypeNameReg", "P:UserP", "auxPack", "PP", "pluginType", "task", "modify", "",
            "merge", "fw.GoUrl", "nextUrl", "webacc?taskId=fw.PreviewPage&nextState=initialState&parentId=fw.CreateCustomPlugin&objectTypeName=User",
            "pluginName", "NamesTask", "displayName", "Names Task", "rbsCollection", "NamesColl.acme", "rbsRole", "Names.NamesColl.acme",
            "fields", "Telephone_Number", "control.Telephone_Number", "fw.MVStringEditorUiHandler", "xml.Telephone_Number", "",
            "fields", "Given_Name", "control.Given_Name", "fw.MVStringEditorUiHandler", "xml.Given_Name", "");
        assertTrue(r.body().contains("The task was installed."), r.body());

        // the home page of a new login (which reads the roles) lists it, in its role, under its name;
        // opened from there it asks for its object first
        client = adminClient();
        // The group drops the /nps/servlet/ prefix so the link is relative, like every other path
        // passed to get. Its &amp; entities are decoded before each request.
        Matcher link = Pattern.compile("href=\"/nps/servlet/(webacc\\?taskId=custom.NamesTask[^\"]*)\">Names Task<").matcher(get(client, "webacc").body());
        assertTrue(link.find());
        String chooser = get(client, link.group(1).replace("&amp;", "&")).body();
        // Opened without a target, the task shows a chooser with the eDir$target field.
        assertTrue(chooser.contains("name=\"eDir$target\""), chooser);

        // the user chosen in the object selector, opened by the chooser's Browse link
        Matcher browse = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelector[^\"]*)\"").matcher(chooser);
        assertTrue(browse.find(), chooser);
        // OS.Container is appended to the Browse link so the selector lists sales.acme, where the
        // user jdoe is found.
        String selector = get(client, browse.group(1).replace("&amp;", "&") + "&OS.Container=sales.acme").body();
        Matcher select = Pattern.compile("href=\"([^\"]*OS.Results=jdoe[^\"]*)\"").matcher(selector);
        assertTrue(select.find(), selector);
        String finish = get(client, select.group(1).replace("&amp;", "&")).body();
        // The first list item of the selector's finish page holds the chosen name; it is later
        // posted as the task's target.
        Matcher chosen = Pattern.compile("<li>([^<]*)</li>").matcher(finish);
        assertTrue(chosen.find());
        // Return: the chooser again, whose script puts the user into its field
        Matcher ret = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(finish);
        List<String> fields = new ArrayList<>();
        while (ret.find())
            Collections.addAll(fields, ret.group(1), ret.group(2).replace("&amp;", "&"));
        // These are posted through PortalTestSupport.post directly, so nothing is added and the
        // finish page's hidden fields go as they are.
        String back = com.novell.nps.PortalTestSupport.post(client, "webacc", fields.toArray(new String[0])).body();
        assertTrue(back.contains("var control = \"eDir$target\";") && back.contains("var results = [\"jdoe.sales.acme\"];"), back);
        // The chooser's own token is used, since the post goes through the local post with the
        // chooser page.
        page = post(client, chooser, "taskId", "custom.NamesTask", "nextState", "initialState", "eDir$target", chosen.group(1)).body();
        assertTrue(page.contains("Telephone Number:") && page.contains("Given Name:"), page);
        // Each editor shows the value the directory held before the test in a two-row textarea
        // named with a leading underscore.
        assertTrue(page.contains("<textarea name=\"_Telephone_Number\" rows=\"2\" cols=\"40\">555-0123</textarea>"), page);
        assertTrue(page.contains("<textarea name=\"_Given_Name\" rows=\"2\" cols=\"40\">John</textarea>"), page);

        // saved: the page's fields of the two attributes, as its script writes the editors' values into them
        page = post(client, page, "taskId", "custom.NamesTask", "eDirCommand", "write", "eDir$target", chosen.group(1),
            "eDir$target$Telephone_Number", "<Telephone_Number><value>555-0188</value></Telephone_Number>",
            "eDir$target$Given_Name", "<Given_Name><value>Johnny</value></Given_Name>").body();
        // The home-page link is reopened with the target appended, which skips the chooser and
        // shows the saved values.
        page = get(client, link.group(1).replace("&amp;", "&") + "&eDir$target=jdoe.sales.acme").body();
        assertTrue(page.contains(">555-0188</textarea>") && page.contains(">Johnny</textarea>"), page);
    }

    @Test
    void aCustomTaskShowsLoginExpirationTimeWithItsCalendarAndSavesTheDatePicked() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "Time");
        // A TimeUiHandler field on Login_Expiration_Time, installed in a role so a new login's
        // home page can reach it.
        String page = install(client, "pluginType", "task", "pluginName", "ExpTask", "displayName", "Expiration Task", "rbsCollection", "TimeColl.acme",
            "rbsRole", "Time.TimeColl.acme",
            "fields", "Login_Expiration_Time", "control.Login_Expiration_Time", "fw.TimeUiHandler", "xml.Login_Expiration_Time", "");
        assertTrue(page.contains("The task was installed."), page);

        // on a user, after the next login (which reads the roles): the time field with its calendar, and the
        // scripts the page loads
        client = adminClient();
        page = get(client, "webacc?taskId=custom.ExpTask&nextState=initialState&eDir$target=jdoe.sales.acme").body();
        // The calendar's showCalendar call is bound to the field's anchor, and the page contains
        // no "%%%".
        assertTrue(page.contains("cal_Login_Expiration_Time.showCalendar('_Login_Expiration_Time_anchor')") && !page.contains("%%%"), page);
        assertScriptsAnswer(client, page);

        // saved as the page posts it once a date is picked (in milliseconds), then shown again
        com.novell.nps.PortalTestSupport.post(client, "webacc", hiddenFields(page, "eDir$target$Login_Expiration_Time",
            "<Login_Expiration_Time><value>1800034200000</value></Login_Expiration_Time>"));
        page = get(client, "webacc?taskId=custom.ExpTask&nextState=initialState&eDir$target=jdoe.sales.acme").body();
        // The saved millisecond count returns both in the hidden _ms field and as the argument of
        // the script's Date.
        assertTrue(page.contains("name=\"_Login_Expiration_Time_ms\" type=\"hidden\" value=\"1800034200000\""), page);
        assertTrue(page.contains("new Date(Number(\"1800034200000\"))"), page);
    }

    @Test
    void aCustomPageOfTheBookBrowsesForTheHomeDirectoryVolumeAndSavesThePath() throws Exception
    {
        HttpClient client = adminClient();
        // A page plug-in needs no collection. chapterId and isPublic place it in the book, where
        // openBookPage finds it by display name.
        String page = install(client, "pluginType", "page", "pluginName", "HomeDir", "displayName", "Home dir", "chapterId", "base.General", "isPublic", "on",
            "fields", "Home_Directory", "control.Home_Directory", "fw.PathUiHandler", "xml.Home_Directory", "");
        assertFalse(page.contains("Error"), page);
        // the Studio's list names the page by its display name
        page = get(client, "webacc?taskId=fw.StudioOverview").body();
        // The overview's row for a plug-in starts with its display name cell and then its type
        // cell.
        assertTrue(page.contains("<tr><td>Home dir</td><td>page</td>"), page);

        // the page in Modify Object of a user, under its display name, its volume with the object selector's Browse
        page = openBookPage(client, "jdoe.sales.acme", "Home dir");
        // The volume control links to the object selector filtered to Volume; the &amp; appears
        // because the link sits in HTML.
        assertTrue(page.contains("OS.TypeFilter=Volume&amp;OS.Control=_Home_DirectoryVolume") && !page.contains("%%%"), page);
        assertScriptsAnswer(client, page);

        // applied as the page posts it with a volume chosen and a path typed, then shown again
        page = com.novell.nps.PortalTestSupport.post(client, "webacc", hiddenFields(page, "eDir$target$Home_Directory",
            "<Home_Directory><value><volume>NW1_SYS.acme</volume><path>users/john</path><type>0</type></value></Home_Directory>")).body();
        assertTrue(page.contains("class=\"success\""), page);
        // A fresh admin client reopens the book, so the values shown come from the directory.
        page = openBookPage(adminClient(), "jdoe.sales.acme", "Home dir");
        assertTrue(page.contains("name=\"_Home_DirectoryVolume\" value=\"NW1_SYS.acme\"") && page.contains("value=\"users/john\""), page);
    }

    @Test
    void anInstalledTaskOpensFromTheStudioPageToEditAndItsInstallSavesTheChange() throws Exception
    {
        HttpClient client = adminClient();
        // Installs EditTask in role Edit of EditColl.acme with one Telephone_Number field.
        installTaskInRole(client, "Edit");
        // Edit on the Studio's page: the Studio with the task's values, whose Install saves the change
        String page = get(client, "webacc?taskId=fw.StudioOverview").body();
        // The Edit link goes to the Studio in doModify state for a plugin id starting with
        // EditTask.; the group keeps its &amp; entities for the requests below.
        Matcher edit = Pattern.compile("href=\"(webacc\\?taskId=fw.CreateCustomPlugin&amp;nextState=doModify[^\"]*plugin=EditTask\\.[^\"]*)\">Edit<").matcher(page);
        assertTrue(edit.find(), page);
        page = get(client, edit.group(1).replace("&amp;", "&")).body();
        // The Studio opens filled from the installed task: its display name, and its field
        // checked.
        assertTrue(page.contains("name=\"displayName\" value=\"Edit Task\"") && page.contains("value=\"Telephone_Number\" checked"), page);
        // submit sends the edit page's hidden fields, which carry its token, followed by the
        // fields given here.
        page = submit(client, page, "nextState", "doInstall", "pluginName", "EditTask", "displayName", "Edited Task",
            "rbsCollection", "EditColl.acme", "rbsRole", "Edit.EditColl.acme",
            "fields", "Telephone_Number", "control.Telephone_Number", "fw.MVStringEditorUiHandler", "xml.Telephone_Number", "");
        assertTrue(page.contains("The task was installed."), page);
        // Reopening the same Edit link shows the changed display name.
        assertTrue(get(client, edit.group(1).replace("&amp;", "&")).body().contains("name=\"displayName\" value=\"Edited Task\""));
    }

    @Test
    void theWizardUpdatesTheCustomModuleOfACollectionWhoseRoleHasAStudioTask() throws Exception
    {
        HttpClient client = adminClient();
        // The collection's role now holds a Studio task, so its custom module has something to
        // update.
        installTaskInRole(client, "Update");
        // Role-Based Services Configuration > Update the modules of owned collections, as its pages' Next post them
        String page = get(client, "webacc?taskId=fw.ConfigWizard").body();
        // The inner submit posts the first page unchanged, as its Next; the outer one picks option
        // selectionFour on the page that follows.
        page = submit(client, submit(client, page), "OptionSelected", "selectionFour");
        page = submit(client, page);
        // Each page listing modules is posted with an empty, inherited scope until no such page
        // remains.
        while (page.contains("Modules to update:"))
            page = submit(client, page, "Scope", "", "ScopeIsInherited", "true");
        // The update runs in the background and is polled at most 50 times, 200 ms apart, so about
        // 10 s of sleeping. If it still shows Working... after that, the assertion below fails.
        for (int i = 0; i < 50 && page.contains("Working..."); i++) {
            Thread.sleep(200);
            page = submit(client, page);
        }
        assertTrue(page.contains("Updating module custom") && page.contains("Done."), page);
        assertFalse(page.contains("encountered an error"), page);
    }

    @Test
    void importingAFileThatIsNoPackageShowsAnError() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "Import");
        String page = get(client, "webacc?taskId=fw.StudioOverview&nextState=importGatherInfo").body();
        // The import form is multipart, so its token is not sent in a query string. It is read
        // from the page and sent as a part of the body.
        Matcher form = Pattern.compile("action=\"([^\"]*)\" enctype=\"multipart/form-data\"").matcher(page);
        Matcher token = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(form.find() && token.find(), page);
        // Body built by hand with boundary B: each part opens with --B and CRLF, headers end with
        // a blank line, and --B-- closes it. The file part holds plain text under a .npm name.
        String body = "--B\r\nContent-Disposition: form-data; name=\"imanuasess\"\r\n\r\n" + token.group(1) + "\r\n"
            + "--B\r\nContent-Disposition: form-data; name=\"rbsCollection\"\r\n\r\nImportColl.acme\r\n"
            + "--B\r\nContent-Disposition: form-data; name=\"fileToUpload\"; filename=\"notes.npm\"\r\n"
            + "Content-Type: application/octet-stream\r\n\r\nnot an archive\r\n--B--\r\n";
        // The action's &amp; entities are decoded and it is joined to start(). The Content-Type
        // names the same boundary B the body uses.
        page = client.send(HttpRequest.newBuilder(URI.create(start() + form.group(1).replace("&amp;", "&")))
            .header("Content-Type", "multipart/form-data; boundary=B").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
        // The message is checked HTML-escaped, with the apostrophe as &#39;.
        assertTrue(page.contains("The version in the module&#39;s manifest is not valid."), page);
    }

    /** A new collection nameColl with the Studio task nameTask, installed into the role name of the collection. */
    private static void installTaskInRole(HttpClient client, String name) throws Exception
    {
        createCollection(client, name);
        // Derived names for name "Edit": plug-in EditTask, display name "Edit Task", collection
        // EditColl.acme and role Edit.EditColl.acme.
        String page = install(client, "pluginType", "task",
            "pluginName", name + "Task", "displayName", name + " Task", "rbsCollection", name + "Coll.acme",
            "rbsRole", name + "." + name + "Coll.acme",
            "fields", "Telephone_Number", "control.Telephone_Number", "fw.MVStringEditorUiHandler", "xml.Telephone_Number", "");
        assertTrue(page.contains("The task was installed."), page);
    }

    /** The page's form as its button posts it: its hidden fields (the anti-forgery token among them) and the fields given. */
    private static String submit(HttpClient client, String page, String... fields) throws Exception
    {
        // No token is appended here, because the hidden fields already carry it. Given fields
        // follow the hidden ones in the post, e.g. submit(client, page, "OptionSelected",
        // "selectionFour").
        return com.novell.nps.PortalTestSupport.post(client, "webacc", concat(hiddenFields(page), fields)).body();
    }

    @Test
    void aTargetChooserOffersWhatItsOwnTaskSetsAfterAnotherTasksChooserOfferedMore() throws Exception
    {
        // This test and the next use ObjectTasksTest.browserClient instead of adminClient.
        HttpClient client = ObjectTasksTest.browserClient();
        createCollection(client, "Several");
        // mooEnabled makes the task take several objects, so its chooser offers the advanced
        // selection, hidden at first.
        String page = install(client, "pluginType", "task", "pluginName", "SeveralTask", "displayName", "Several Users", "rbsCollection", "SeveralColl.acme",
            "mooEnabled", "on", "fields", "Description", "control.Description", "fw.MVStringEditorUiHandler", "xml.Description", "");
        assertTrue(page.contains("The task was installed."), page);

        // the Studio task that takes several users offers the advanced selection; a container chosen through its Browse
        // brings it back open
        String chooser = get(client, "webacc?taskId=custom.SeveralTask&nextState=initialState").body();
        assertTrue(chooser.contains("<DIV id=advancedSelection style=\"display:none\">"), chooser);
        // The Browse link of the advanced selection's container field ends with
        // OS.Control=container.
        Matcher browse = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelector[^\"]*OS.Control=container)\"").matcher(chooser);
        assertTrue(browse.find(), chooser);
        page = get(client, browse.group(1).replace("&amp;", "&")).body();
        Matcher select = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelectorFinish[^\"]*OS.Results=acme)\"").matcher(page);
        assertTrue(select.find(), page);
        page = get(client, select.group(1)).body();
        // Posting the finish page's hidden fields is its Return, which brings back the chooser
        // with the advanced panel shown.
        page = com.novell.nps.PortalTestSupport.post(client, "webacc", hiddenFields(page)).body();
        assertTrue(page.contains("<DIV id=advancedSelection style=\"display:block\">"), page);
        // the next choosers offer what their own tasks set: Extend Object no advanced selection, the Studio task its first panel
        page = get(client, "webacc?taskId=fw.ExtendObject&nextState=initialState").body();
        assertFalse(page.contains("id=advancedSelection"), page);
        page = get(client, "webacc?taskId=custom.SeveralTask&nextState=initialState").body();
        assertTrue(page.contains("<DIV id=singleSelect style=\"display:block\">"), page);
    }

    @Test
    void aFilterSetInTheAdvancedSelectionIsKeptThroughItsContainersBrowse() throws Exception
    {
        HttpClient client = ObjectTasksTest.browserClient();
        createCollection(client, "Filter");
        assertTrue(install(client, "pluginType", "task", "pluginName", "FilterTask", "displayName", "Filter Users", "rbsCollection", "FilterColl.acme",
            "mooEnabled", "on", "fields", "Description", "control.Description", "fw.MVStringEditorUiHandler", "xml.Description", "").contains("installed"));
        // the container's Browse, posted as osBrowse posts it with what the page holds: the filter Surname = Doe in its hidden advancedSelectionXML
        String chooser = get(client, "webacc?taskId=custom.FilterTask&nextState=initialState").body();
        // The same Browse link, posted below with the page's state as osBrowse sends it, together
        // with the token read here.
        Matcher browse = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelector[^\"]*OS.Control=container)\"").matcher(chooser);
        Matcher token = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(chooser);
        assertTrue(browse.find() && token.find(), chooser);
        // URLEncoder form-encodes spaces as '+', which are turned into %20. The XML's &amp; and
        // quotes are percent-encoded with it.
        String state = "advancedSelectionXML=" + java.net.URLEncoder.encode("<selection-criterion><types><id>User</id></types><group logic=\"&amp;\">"
            + "<item attr=\"Surname\" op=\"=\" value=\"Doe\" logic=\"&amp;\"/></group></selection-criterion>", "UTF-8").replace("+", "%20");
        // PortalTestSupport.post is called directly, so the token is added by hand.
        String page = com.novell.nps.PortalTestSupport.post(client, browse.group(1).replace("&amp;", "&"), "OS.AnchorDocState", state,
            "imanuasess", token.group(1)).body();
        Matcher select = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelectorFinish[^\"]*OS.Results=acme)\"").matcher(page);
        assertTrue(select.find(), page);
        page = get(client, select.group(1)).body();
        // Return: the chooser puts the filter back into its field and shows it as set (saveXML), the container chosen into its own
        page = com.novell.nps.PortalTestSupport.post(client, "webacc", hiddenFields(page)).body();
        // The chooser script restores exactly the posted state string, followed by a newline,
        // three spaces and the control name.
        assertTrue(page.contains("osRestoreDocState(\"" + state + "\");\n   var control = \"container\";"), page);
        assertTrue(page.contains("saveXML('advancedSelectionXML', null, document.forms[0].advancedSelectionXML.value)"), page);
    }

    @Test
    void aCustomPageShowsAnIntervalSavedInItsDaysHoursAndMinutes() throws Exception
    {
        HttpClient client = adminClient();
        // Three fields: an interval, Title as checkboxes offering Boss and Clerk, and Public_Key
        // as an octet string.
        String page = install(client, "pluginType", "page", "pluginName", "Expiry", "displayName", "Expiry", "chapterId", "base.General", "isPublic", "on",
            "fields", "Password_Expiration_Interval", "control.Password_Expiration_Interval", "fw.IntervalUiHandler",
            "xml.Password_Expiration_Interval", "", "fields", "Title", "control.Title", "fw.MVCheckboxUiHandler",
            "xml.Title", "<control><param name=\"values\"><value>Boss</value><value>Clerk</value></param></control>",
            "fields", "Public_Key", "control.Public_Key", "fw.OctetStringUiHandler", "xml.Public_Key", "");
        assertFalse(page.contains("Error"), page);

        // 5 hours 30 minutes, as the page posts them (in seconds), shown again as 0 days, 5 hours and 30 minutes (as
        // whole numbers, not formatted where the request names no language); the title ticked, shown ticked; the key's
        // hexadecimal digits, shown in its field
        page = openBookPage(client, "jdoe.sales.acme", "Expiry");
        // 19800 s = 5 × 3600 + 30 × 60 = 18000 + 1800, which the page shows as 0 days, 5 hours and
        // 30 minutes. Title is added with Clerk, and the key as hex digits.
        page = com.novell.nps.PortalTestSupport.post(client, "webacc", hiddenFields(page, "eDir$target$Password_Expiration_Interval",
            "<Password_Expiration_Interval><value>19800</value></Password_Expiration_Interval>",
            "eDir$target$Title", "<Title mode=\"add\"><value>Clerk</value></Title>",
            "eDir$target$Public_Key", "<Public_Key><value>0A1F2B</value></Public_Key>")).body();
        assertTrue(page.contains("class=\"success\""), page);
        page = openBookPage(adminClient(), "jdoe.sales.acme", "Expiry");
        // Each fragment completes the name, e.g. name="_Password_Expiration_IntervalHours" ...
        // value="5". An optional ".0" accepts a value written as a decimal.
        for (String sShown : new String[] { "Days\" [^>]*value=\"0", "Hours\" [^>]*value=\"5", "Minutes\" [^>]*value=\"30" })
            assertTrue(Pattern.compile("name=\"_Password_Expiration_Interval" + sShown + "(\\.0)?\"").matcher(page).find(), page);
        // The markup puts two spaces before checked; only Clerk may be ticked.
        assertTrue(page.contains("value=\"Clerk\"  checked") && !page.contains("value=\"Boss\"  checked"), page);
        assertTrue(page.contains("name=\"_Public_Key\" value=\"0A1F2B\""), page);
        // beside it the link to the upload of a file as its value
        assertTrue(page.contains("<a href=\"webacc?taskId=fw.OctetStringUpload&amp;nextState=initialState\""), page);
    }

    @Test
    void aCreatePlugInsPageShowsItsContainerAndCopyFields() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "Make");
        // A create plug-in with a container text field and a copy-from field, in a role so the
        // user can open it.
        String page = install(client, "pluginType", "create", "pluginName", "MakeTask", "displayName", "Make Task", "rbsCollection", "MakeColl.acme",
            "rbsRole", "Make.MakeColl.acme", "fields", "createContext", "control.createContext", "fw.CreateContextTextfield",
            "xml.createContext", "", "fields", "copyFrom", "control.copyFrom", "fw.CloneObjectUiHandler", "xml.copyFrom", "");
        assertTrue(page.contains("The task was installed."), page);
        // the container field's value is the page's own scriptlet (eMFrameUtils)
        page = get(adminClient(), "webacc?taskId=custom.MakeTask&nextState=initialState&eDir$target=jdoe.sales.acme").body();
        // Only the start of the container field's value attribute is checked, since its value
        // comes from the page's scriptlet.
        assertTrue(page.contains("name=\"eDir$target$createContext\" value=\"") && page.contains("name=\"enablecopyfromuser\""), page);
    }

    @Test
    void aCreatePlugInsContextListShowsTheContextOfItsTarget() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "Pick");
        String page = install(client, "pluginType", "create", "pluginName", "PickTask", "displayName", "Pick Task", "rbsCollection", "PickColl.acme",
            "rbsRole", "Pick.PickColl.acme", "fields", "createContext", "control.createContext", "fw.CreateContextSelect",
            "xml.createContext", "<control><param name=\"values\"><value>acme</value><value>sales.acme</value></param></control>");
        assertTrue(page.contains("The task was installed."), page);
        page = get(adminClient(), "webacc?taskId=custom.PickTask&nextState=initialState&targetNames=P:sales.acmeP").body();
        // The option matching the target's context is the one marked selected.
        assertTrue(page.contains("<OPTION value=\"acme\">acme") && page.contains("<OPTION value=\"sales.acme\" selected>sales.acme"), page);
    }

    @Test
    void aBooleanListOffersNotSetForAnUnsetAttribute() throws Exception
    {
        HttpClient client = adminClient();
        String page = install(client, "pluginType", "page", "pluginName", "Unique", "displayName", "Unique page", "chapterId", "base.General",
            "isPublic", "on", "fields", "Password_Unique_Required", "control.Password_Unique_Required", "fw.BooleanSelectUiHandler",
            "xml.Password_Unique_Required", "");
        assertFalse(page.contains("Error"), page);
        // the value unset: neither true nor false is selected, so the list shows its first entry, which is none
        page = openBookPage(client, "jdoe.sales.acme", "Unique page");
        // The empty "Not set" option comes first, and neither other option carries selected; \s*
        // allows any whitespace the page puts between options.
        Matcher m = Pattern.compile("<SELECT name=\"_Password_Unique_Required\"[^>]*>\\s*<OPTION value=\"\">Not set</option>\\s*"
            + "<OPTION value=\"true\" >True</option>\\s*<OPTION value=\"false\"\\s*>False</option>").matcher(page);
        assertTrue(m.find(), page);
    }

    @Test
    void aCreatePlugInAddedToCreateObjectCreatesTheUserNamedInItsPage() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "New");
        // addToCreateObject lists the plug-in under Create Object, where it stands in for User.
        String page = install(client, "pluginType", "create", "pluginName", "NewUser", "displayName", "New User", "rbsCollection", "NewColl.acme",
            "addToCreateObject", "on", "fields", "createContext", "control.createContext", "fw.CreateContextTextfield", "xml.createContext", "",
            "fields", "CN", "control.CN", "fw.MVStringEditorUiHandler", "xml.CN", "",
            "fields", "Surname", "control.Surname", "fw.MVStringEditorUiHandler", "xml.Surname", "");
        assertTrue(page.contains("The task was installed."), page);
        // Create Object's User is the plug-in's page; posted as its script fills it in, it creates the user named there
        page = get(client, "webacc?NPService=fw.LaunchService&NPAction=Launch&launch=fw.CreateObject&launcher=fw.HomePage&lifecycle=New&nextState=initialState").body();
        // The optional /nps/servlet/ prefix is left out of the group, so the link's path stays
        // relative.
        Matcher user = Pattern.compile("href=\"(?:/nps/servlet/)?([^\"]*delegate=base.CreateCustomUser[^\"]*)\"").matcher(page);
        assertTrue(user.find(), page);
        page = get(client, user.group(1).replace("&amp;", "&")).body();
        // hiddenFields asserts that each name it sets is a hidden field, so createContext, which
        // is not checked that way, is appended with concat instead.
        page = com.novell.nps.PortalTestSupport.post(client, "webacc", concat(hiddenFields(page, "eDir$target$CN", "<CN><value>newbie</value></CN>",
            "eDir$target$Surname", "<Surname><value>Newbie</value></Surname>"), "eDir$target$createContext", "sales.acme")).body();
        // The new user's full name, CN plus context, appears on the result page.
        assertTrue(page.contains("newbie.sales.acme"), page);
        // opened again in the session, it is the page that creates one anew
        assertTrue(get(client, user.group(1).replace("&amp;", "&")).body().contains("name=\"eDir$target$createContext\""));
        // Modify Object on the new user shows the Surname posted.
        post(client, get(client, "webacc?taskId=fw.ModifyObject").body(), "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", "newbie.sales.acme");
        page = get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=0").body();
        assertTrue(page.contains("Newbie"), page);
    }

    @Test
    void aPagePlugInDeletedOnTheStudiosPageIsGoneFromModifyObjectAndFromTheBooksThatHeldIt() throws Exception
    {
        HttpClient client = adminClient();
        createCollection(client, "Book");
        // A module object under BookColl.acme and a book in that module, made through Create
        // Object's generic creator.
        createObject(client, "rbsModule2", "BookMod", "BookColl.acme");
        createObject(client, "rbsBook2", "Book", "BookMod.BookColl.acme");
        String page = install(client, "pluginType", "page", "pluginName", "Gone", "displayName", "Gone page", "chapterId", "base.General",
            "isPublic", "on", "fields", "Title", "control.Title", "fw.MVStringEditorUiHandler", "xml.Title", "");
        assertFalse(page.contains("Error"), page);
        // The result is discarded: openBookPage asserts the page is in the user's menu bar, so
        // this checks the page plug-in shows before deletion.
        openBookPage(client, "jdoe.sales.acme", "Gone page");
        // the book holds the page and another one (set in a new login, which reads the schema that the collection extended)
        client = adminClient();
        // The book's Other page, submitted with page membership Gone and Kept; its textarea shows
        // them one per line.
        page = submit(client, openBookPage(client, "Book.BookMod.BookColl.acme", "Other"),
            "eDir$target$rbsPageMembership", "<rbsPageMembership><value>Gone</value><value>Kept</value></rbsPageMembership>");
        assertTrue(page.contains(">Gone\nKept</textarea>"), page);

        // The delete link for plugin id Gone on the overview, matched with its &amp; entities and
        // decoded before the request.
        Matcher delete = Pattern.compile("href=\"(webacc\\?taskId=fw.StudioOverview&amp;nextState=deletePlugin&amp;pluginId=Gone&amp;[^\"]*)\"")
            .matcher(get(client, "webacc?taskId=fw.StudioOverview").body());
        assertTrue(delete.find());
        page = get(client, delete.group(1).replace("&amp;", "&")).body();
        assertTrue(page.contains("Plugin deleted"), page);

        // after a new login: gone from the Studio's list and from Modify Object, and the book names only the other page
        client = adminClient();
        assertFalse(get(client, "webacc?taskId=fw.StudioOverview").body().contains("Gone page"));
        post(client, get(client, "webacc?taskId=fw.ModifyObject").body(), "taskId", "fw.ModifyObject", "nextState", "selectTarget",
             "eDir$target", "jdoe.sales.acme");
        // The user's menu bar no longer lists the deleted page.
        assertFalse(get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body().contains(">Gone page<"));
        page = openBookPage(client, "Book.BookMod.BookColl.acme", "Other");
        // The book's membership textarea now holds only Kept, in a single row.
        assertTrue(page.contains("name=\"lines$rbsPageMembership\" rows=\"1\" cols=\"40\">Kept</textarea>"), page);
    }

    @Test
    void previewRefusesAForeignUrl() throws Exception
    {
        HttpClient client = adminClient();
        String page = get(client, "webacc?taskId=fw.CreateCustomPlugin&nextState=chooseObjectClass").body();
        // A nextUrl outside the portal is posted to the preview.
        HttpResponse<String> r = post(client, page, "taskId", "fw.CreateCustomPlugin", "nextState", "doPreview",
            "client", "default", "objectTypeName", "User", "pluginType", "task", "pluginName", "Other",
            "merge", "fw.GoUrl", "nextUrl", "http://evil.example/x?");
        // The response must not contain that URL followed by an appended '&'.
        assertFalse(r.body().contains("evil.example/x?&"), r.body());
    }

    @Test
    void hiddenPluginsInfoLists() throws Exception
    {
        HttpResponse<String> r = get(adminClient(), "webacc?taskId=fw.HiddenPluginsInfo");
        assertTrue(r.body().contains("Hidden Tasks"), r.body());
    }

    /** The page of Modify Object on the object that the book's menu bar names so. */
    private static String openBookPage(HttpClient client, String sObject, String sPage) throws Exception
    {
        // Selects the object as Modify Object's target, reads the page number beside the given
        // name in the menu bar, then shows that page. The name is inserted into the pattern as is,
        // and the test fails if the menu lacks it.
        String chooser = get(client, "webacc?taskId=fw.ModifyObject").body();
        post(client, chooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", sObject);
        Matcher m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<").matcher(
            get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body());
        assertTrue(m.find());
        return get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    /** The hidden fields of a page's form (its anti-forgery token among them), the ones named set to the values given. */
    private static String[] hiddenFields(String page, String... set)
    {
        List<String> fields = new ArrayList<>();
        // Hidden inputs are matched ignoring case, and each one adds a name and a value to the
        // list, in page order.
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(page);
        while (m.find())
            Collections.addAll(fields, m.group(1), m.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&"));
        // set holds name/value pairs. Each name is searched at even indices only, so values are
        // never mistaken for names.
        for (int i = 0; i < set.length; i += 2)
        {
            int at = 0;
            while (at < fields.size() && !fields.get(at).equals(set[i]))
                at += 2;
            // A name absent from the page fails the test, with the page in the message.
            assertTrue(at < fields.size(), set[i] + " in " + page);
            // Only the first field of that name gets the new value; later ones keep theirs. E.g.
            // set = {"a", "1"} over [a, x, a, y] gives [a, 1, a, y].
            fields.set(at + 1, set[i + 1]);
        }
        return fields.toArray(new String[0]);
    }

    /** Each script of the web application that the page loads answers. */
    private static void assertScriptsAnswer(HttpClient client, String page) throws Exception
    {
        // Captures each script path under /nps/portal/ ending in .js; each must answer 200, and
        // the failure message names the script.
        Matcher m = Pattern.compile("src=\"/nps/(portal/[^\"]*\\.js)\"", Pattern.CASE_INSENSITIVE).matcher(page);
        while (m.find())
            assertEquals(200, get(client, "../" + m.group(1)).statusCode(), m.group(1));
    }

    /** A new collection nameColl in acme. */
    private static void createCollection(HttpClient client, String name) throws Exception
    {
        // Opening the task with extendRBSSchema=true supplies the form, then the create is posted.
        // E.g. "Studio" gives StudioColl in acme, named StudioColl.acme by the tests. The result
        // is not checked.
        String page = get(client, "webacc?taskId=fw.CreateRBSCollection&extendRBSSchema=true").body();
        post(client, page, "taskId", "fw.CreateRBSCollection", "nextState", "doCreateRBSCollection",
             "Collection_Name", name + "Coll", "CollectionContext_Name", "acme");
    }

    /** An object of the class made with Create Object, as its generic creator's OK posts it. */
    private static void createObject(HttpClient client, String sClass, String sName, String sContext) throws Exception
    {
        get(client, "webacc?NPService=fw.LaunchService&NPAction=Launch&launch=fw.CreateObject&launcher=fw.HomePage&lifecycle=New&nextState=initialState");
        // All classes are listed so classes such as rbsBook2 can be chosen.
        String classes = get(client, "webacc?taskId=fw.CreateObject&nextState=initialState&showAllClasses=true").body();
        // The &amp; after the class name stops a class from matching a longer name that starts
        // with it.
        Matcher m = Pattern.compile("href=\"([^\"]*SelectedClass=" + sClass + "&amp;[^\"]*)\"").matcher(classes);
        assertTrue(m.find(), classes);
        // The creator's form is posted with the name, the context and the CN as XML. The bold full
        // name on the result page confirms the object exists.
        String page = post(client, get(client, m.group(1).replace("&amp;", "&")).body(), "taskId", "base.GenericCreator", "nextState", "create",
            "eDir$target", sName, "eDir$target$createContext", sContext, "eDir$target$CN", "<CN><value>" + sName + "</value></CN>").body();
        assertTrue(page.contains("<b>" + sName + "." + sContext + "</b>"), page);
    }

    /** The Studio's form for a plug-in on User, with the fields given, as its Install button posts it: the page shown. */
    private static String install(HttpClient client, String... fields) throws Exception
    {
        // Fixed Studio fields for User come first, then the caller's, so a caller can add field
        // blocks in any number. The token is appended by post.
        String page = get(client, "webacc?taskId=fw.CreateCustomPlugin&nextState=chooseObjectClass").body();
        return post(client, page, concat(new String[] { "taskId", "fw.CreateCustomPlugin", "nextState", "doInstall",
            "client", "default", "objectTypeName", "User", "objectTypeNameReg", "P:UserP", "auxPack", "PP" }, fields)).body();
    }

    /** Posts a form of the page shown last, with its anti-forgery token (a post without it ends the session). */
    private static HttpResponse<String> post(HttpClient client, String page, String... fields) throws Exception
    {
        // Takes the first token on the page and adds it after the fields. If the page has none,
        // the fields are posted unchanged.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(page);
        return com.novell.nps.PortalTestSupport.post(client, "webacc", m.find() ? concat(fields, "imanuasess", m.group(1)) : fields);
    }

    private static String[] concat(String[] a, String... b)
    {
        // A new array holding a's elements and then b's; neither input is changed.
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
}
