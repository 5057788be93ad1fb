/*
 * Runs the framework's object tasks end to end over HTTP: each test logs in through
 * PortalTestSupport, walks pages by following links and form fields scraped from the returned
 * HTML, and asserts on substrings of the bodies. post appends the page's imanuasess value to the
 * fields, follow chases url= pages, link pulls a link's URL by its text, and form collects a
 * form's hidden fields for posting again. openBook and otherPage select an object and open its
 * property book, so later menubar requests in the same client act on that object. Tests that
 * change the directory confirm it by reading back, often through a newly logged-in client.
 */
package com.novell.emframe.fw;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;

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
 * The object tasks of the framework through the web console (PortalTestSupport): browse a container, list the
 * object classes, list the classes that have a creator, delete and move an object of the stand-in directory.
 */
class ObjectTasksTest
{
    /**
     * Ends in OV.Container= so callers append the container's name, and may add further parameters
     * after it, e.g. "acme&OV.SearchSubContainers=false".
     */
    private static final String BROWSE = "webacc?taskId=fw.ObjectView&OV.Mode=Browse&SearchToken=SearchTokenPost"
        + "&nextState=initialState&OV.Container=";

    /** Posts a form of the page last shown with its anti-CSRF token. */
    private static String post(HttpClient client, String sPage, String... fields) throws Exception
    {
        // When the page has no imanuasess field, the fields are posted without it instead of
        // failing here.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and add on
        // it would throw.
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        // fields are name/value pairs in order, with the token pair last; an odd count is the
        // caller's concern.
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    /** Follows the task's fw.UrlTask and progress pages until a page that is neither. */
    private static String follow(HttpClient client, String sPage) throws Exception
    {
        for (int i = 0; i < 50; i++) {
            // Picks the first url= up to the next double quote; a page without one is the finished
            // result.
            Matcher m = Pattern.compile("url=([^\"]*)\"").matcher(sPage);
            if (!m.find())
                return sPage;
            Thread.sleep(100);
            // The URL comes from an HTML attribute, so entities are undone and spaces turned into
            // +: "a&amp;b c" becomes "a&b+c".
            String sUrl = m.group(1).replace("&amp;", "&").replace("&quot;", "\"").replace(" ", "+");
            sPage = PortalTestSupport.get(client, sUrl).body();
        }
        // After 50 rounds the last page is returned as it is, whatever it holds.
        return sPage;
    }

    /** The URL (relative to the servlets) of the page's link with this text. */
    private static String link(String sPage, String sText)
    {
        // The optional /nps/servlet/ prefix is dropped so the result is relative, as
        // PortalTestSupport.get takes it; the text is quoted and must sit directly before </a>,
        // and the first such link wins.
        Matcher m = Pattern.compile("href=\"(?:/nps/servlet/)?([^\"]*)\"[^>]*>" + Pattern.quote(sText) + "</a>").matcher(sPage);
        assertTrue(m.find(), sPage);
        return m.group(1).replace("&amp;", "&");
    }

    @Test
    void browsingAContainerListsItsObjects() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, BROWSE + "acme").body();
        // the page's own links to a container below and up again browse them, as the first page did
        sPage = PortalTestSupport.get(client, link(sPage, "sales")).body();
        assertTrue(sPage.contains("<h1>Objects in sales.acme</h1>"), sPage);
        assertTrue(sPage.contains(">jdoe</a>"), sPage);
        // Everyone sits in acme, so its absence shows the listing stays inside sales.
        assertFalse(sPage.contains(">Everyone</a>"), sPage);
        sPage = PortalTestSupport.get(client, link(sPage, "Up")).body();
        assertTrue(sPage.contains("<h1>Objects in acme</h1>"), sPage);
    }

    @Test
    void theObjectClassSelectorListsTheSchemaClasses() throws Exception
    {
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(),
            "webacc?taskId=fw.ObjectClassSelector&nextState=initialState").body();
        assertTrue(sPage.contains("<li>Organizational Unit</li>"), sPage);
    }

    @Test
    void deletingAnObjectRemovesItFromTheDirectory() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The form is fetched only for its imanuasess value.
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.DeleteObject&nextState=initialState").body();
        // Deletion answers through url= progress pages, so follow is needed to reach the result.
        String sPage = follow(client, post(client, sForm, "taskId", "fw.DeleteObject", "nextState", "doDeleteObject",
            "DeleteObjectName", "Archive.acme"));
        assertTrue(sPage.contains("class=\"success\""), sPage);
        assertTrue(sPage.contains("1 object(s) deleted."), sPage);
        // A new browse of acme must no longer list the deleted object.
        assertFalse(PortalTestSupport.get(client, BROWSE + "acme").body().contains(">Archive</a>"));
    }

    @Test
    void deletingTheLoggedInUserIsRefused() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.DeleteObject&nextState=initialState").body();
        String sPage = follow(client, post(client, sForm, "taskId", "fw.DeleteObject", "nextState", "doDeleteObject",
            "DeleteObjectName", "admin.acme"));
        assertTrue(sPage.contains("class=\"error\""), sPage);
        // The error names the user, and no {0} is left, so the message's placeholder was filled.
        assertTrue(sPage.contains("admin"), sPage);
        assertFalse(sPage.contains("{0}"), sPage);
        // The refused object must still be listed.
        assertTrue(PortalTestSupport.get(client, BROWSE + "acme").body().contains(">admin</a>"));
    }

    @Test
    void movingAnObjectPutsItIntoTheOtherContainer() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.MoveObject&nextState=initialState").body();
        String sPage = follow(client, post(client, sForm, "taskId", "fw.MoveObject", "nextState", "doMoveObject",
            "MoveObjectName", "Clerk.acme", "MoveObjectContext", "sales.acme"));
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // The trailing quote stops the match at the full name, so "Clerk.sales.acme" must be the
        // exact OV.Container value.
        assertTrue(PortalTestSupport.get(client, BROWSE + "sales.acme").body().contains("OV.Container=Clerk.sales.acme\""));
        assertFalse(PortalTestSupport.get(client, BROWSE + "acme").body().contains("OV.Container=Clerk.acme\""));
    }

    @Test
    void movingAnObjectWithCreateAnAliasLeavesAnAliasThatReadsAsIt() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.MoveObject&nextState=initialState").body();
        String sPage = follow(client, post(client, sForm, "taskId", "fw.MoveObject", "nextState", "doMoveObject",
            "MoveObjectName", "Terminal Server.acme", "MoveObjectContext", "sales.acme", "EnableCreateAlias", "true"));
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // the old container lists the alias under the moved object's name, read as the moved object (its class)
        String sRow = ">Terminal Server</a></td>\n  <td>zenwmWTSUser</td>";
        // SearchSubContainers=false keeps each listing to the container itself, so the acme check
        // cannot be met by the moved object found in sales.acme below it.
        assertTrue(PortalTestSupport.get(client, BROWSE + "sales.acme&OV.SearchSubContainers=false").body().contains(sRow));
        sPage = PortalTestSupport.get(client, BROWSE + "acme&OV.SearchSubContainers=false").body();
        assertTrue(sPage.contains(sRow), sPage);
    }

    @Test
    void createObjectListsTheClassesThatHaveACreator() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Opening fw.Startup first gives the session the home page task that the launch below
        // names as its launcher.
        PortalTestSupport.get(client, "webacc?taskId=fw.Startup");
        // launched from the home page task, which the creators return to
        PortalTestSupport.get(client, "webacc?NPService=fw.LaunchService&NPAction=Launch&launch=fw.CreateObject"
            + "&launcher=fw.Startup&nextState=initialState");
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.CreateObject&nextState=initialState").body();
        // Links in the page write & as &amp;, so the expected text does too.
        assertTrue(sPage.contains("delegate=base.CreateUser&amp;TranslatedClass=User&amp;SelectedClass=User"), sPage);
        assertTrue(sPage.contains("delegate=base.DGCreate&amp;TranslatedClass=Group"), sPage);
        // Organizational Unit has no creator of its own, so this default list leaves it out;
        // showAllClasses=true lists it.
        assertFalse(sPage.contains(">Organizational Unit</a>"), sPage);
    }

    @Test
    void deleteCreatorClassListsOnlyTheClassesWithACreatorOfTheirOwn() throws Exception
    {
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(),
            "webacc?taskId=fw.DeleteCreatorClass&nextState=initialState").body();
        assertTrue(sPage.contains("<option value=\"Group\">"), sPage);
        // dynamicGroup has none: Create Object gives it Group's
        assertFalse(sPage.contains("<option value=\"dynamicGroup\">"), sPage);
    }

    @Test
    void theObjectSelectorBrowsesContainersAndSelectsAnObject() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.ObjectSelector&OS.Mode=Browse"
            + "&SearchToken=SearchTokenPost&nextState=initialState&OS.Container=sales.acme").body();
        // jdoe is not a container, so no browse link names it as OS.Container.
        assertFalse(sPage.contains("OS.Container=jdoe.sales.acme"), sPage);
        // The finish link that selects jdoe is taken from the page itself.
        Matcher m = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelectorFinish[^\"]*OS.Results=jdoe[^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sPage = PortalTestSupport.get(client, m.group(1)).body();
        // The finish page lists the selection by its full name.
        assertTrue(sPage.contains("<li>jdoe.sales.acme</li>"), sPage);
    }

    @Test
    void theObjectSelectorBrowsesDownFromTheTopAndPagesThroughAContainer() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The selector is reached as a user reaches it: home page, then its Modify Object link.
        String sChooser = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Modify Object")).body();
        // a new session's selector starts at the top, and lists the tree's own objects, not a subtree search's first page
        String sPage = PortalTestSupport.get(client, link(sChooser, "Browse")).body();
        // Notepad is not among the tree's own objects, so its absence shows the root page lists
        // those and not a search of the subtree.
        assertTrue(sPage.contains("<h1>Select an object in [root]</h1>") && !sPage.contains("Notepad"), sPage);
        sPage = PortalTestSupport.get(client, link(sPage, "acme")).body();
        // The first page of acme has no Previous link.
        assertTrue(sPage.contains(">sales</a>") && !sPage.contains(">Previous</a>"), sPage);
        // acme holds more objects than a page
        String sNext = PortalTestSupport.get(client, link(sPage, "Next")).body();
        // The second page must not repeat sales, which sits on the first.
        assertTrue(sNext.contains("<h1>Select an object in acme</h1>") && !sNext.contains(">sales</a>"), sNext);
        assertTrue(PortalTestSupport.get(client, link(sNext, "Previous")).body().contains(">sales</a>"));
        // sales is followed from the first page, sPage, not from sNext.
        sPage = PortalTestSupport.get(client, link(sPage, "sales")).body();
        assertTrue(sPage.contains("<h1>Select an object in sales.acme</h1>") && sPage.contains("OS.Results=jdoe.sales.acme"), sPage);
    }

    @Test
    void theObjectSelectorsWayUpEndsAtTheRoot() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.ObjectSelector&OS.Mode=Browse"
            + "&SearchToken=SearchTokenPost&nextState=initialState&OS.SearchSubContainers=false&OS.Container=sales.acme").body();
        // the container above is named below the tree, as the selector's other links name it
        sPage = PortalTestSupport.get(client, link(sPage, "Up")).body();
        // The acme page's link back down names sales with its full name, sales.acme.
        assertTrue(sPage.contains("<h1>Select an object in acme</h1>") && sPage.contains("OS.Container=sales.acme\""), sPage);
        // the tree itself, [root] as the selector's first page: its own objects, and no way further up
        sPage = PortalTestSupport.get(client, link(sPage, "Up")).body();
        assertTrue(sPage.contains("<h1>Select an object in [root]</h1>"), sPage);
        // The root page offers no Up link.
        assertFalse(sPage.contains(">Up</a>"), sPage);
        sPage = PortalTestSupport.get(client, link(sPage, "acme")).body();
        assertTrue(sPage.contains("<h1>Select an object in acme</h1>") && sPage.contains(">sales</a>"), sPage);
    }

    @Test
    void theObjectSelectorsNameFilterTakesItsCharactersAsText() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The name filter "sales+(*" holds ( and *, and the container listing must still come back
        // for it.
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.ObjectSelector&OS.Mode=Browse&SearchToken=SearchTokenPost"
            + "&nextState=initialState&OS.SearchSubContainers=false&OS.Container=acme&OS.NameFilter=sales+(*").body();
        // the containers are listed; one whose name does not match the filter is not offered for selection
        assertTrue(sPage.contains("<h1>Select an object in acme</h1>") && sPage.contains(">sales</a>"), sPage);
        // sales is listed as a container to browse into but gets no selection link, since its name
        // does not match the filter as text.
        assertFalse(sPage.contains("OS.Results=sales.acme"), sPage);
    }

    @Test
    void theObjectChosenInTheSelectorGoesBackToTheFieldThatOpenedIt() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Starts the create-user form from the home page; post adds the home page's imanuasess
        // value if it has one.
        String sForm = post(client, PortalTestSupport.get(client, "webacc").body(), "taskId", "base.CreateUser", "nextState", "initialState");
        // the Browse link beside the user's context, the selector's search for a container, its way up and back, its Select
        Matcher m = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelector[^\"]*OS.Control=CreateUserContext[^\"]*)\"").matcher(sForm);
        assertTrue(m.find(), sForm);
        // followed as the page's script follows it: posted with what was typed into the page (OS.AnchorDocState)
        assertTrue(sForm.contains("onclick=\"return !window.osBrowse || osBrowse(this)\""), sForm);
        Matcher t = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sForm);
        assertTrue(t.find(), sForm);
        // The link is posted, not fetched, with OS.AnchorDocState carrying the typed fields as
        // name=value joined by $. The %24 in the password stays encoded all the way: the check at
        // the end expects "pw%245" back unchanged.
        String sPage = PortalTestSupport.post(client, m.group(1).replace("&amp;", "&"), "OS.AnchorDocState",
            "CreateUserName=pat$edirpassword=pw%245", "imanuasess", t.group(1)).body();
        // Reused twice: lists sales.acme itself, no subcontainer search, and only the two
        // container classes (with a trailing comma) as types.
        String[] search = { "taskId", "fw.ObjectSelector", "OS.Mode", "Browse", "SearchToken", "SearchTokenPost",
                            "nextState", "initialState", "OS.SearchSubContainers", "false",
                            "OS.TypeFilter", "Organization,Organizational Unit,", "OS.Container", "sales.acme", "OS.NameFilter", "*" };
        sPage = post(client, sPage, search);
        assertTrue(sPage.contains("<h1>Select an object in sales.acme</h1>"), sPage);
        // Up is followed from the page of sales.acme.
        sPage = PortalTestSupport.get(client, link(sPage, "Up")).body();
        // the way up keeps the field's type filter: a container, not a user, is offered
        assertTrue(sPage.contains("<h1>Select an object in acme") && !sPage.contains("OS.Results=admin.acme"), sPage);
        // Posting the search again returns to sales.acme with the same type filter.
        sPage = post(client, sPage, search);
        // OS.Results=sales.acme must end the link, so a longer name such as jdoe.sales.acme cannot
        // match.
        m = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelectorFinish[^\"]*OS.Results=sales.acme)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sPage = PortalTestSupport.get(client, m.group(1)).body();
        // Return posts the page that opened the selector again; its script puts the choice into the field
        sPage = post(client, sPage, form(sPage, "value=\"Return\""));
        assertTrue(sPage.contains("name=\"CreateUserContext\""), sPage);
        // first what was typed goes back into the page's fields, then the choice into the one that opened the selector
        assertTrue(sPage.contains("osRestoreDocState(\"CreateUserName=pat$edirpassword=pw%245\");\n   var control = \"CreateUserContext\";"), sPage);
        assertTrue(sPage.contains("var results = [\"sales.acme\"];"), sPage);
        // The same if test that carried the quoted OS.ReturningToAnchor value on the create-user
        // page now holds true.
        assertTrue(sPage.contains("if (\"true\"!=\"true\")"), sPage);
    }

    @Test
    void anObjectOfAClassWithoutACreatorOfItsOwnIsCreated() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // Opening Create Object from the home page makes the home page the task the creator goes
        // back to; the body is not needed.
        PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Create Object"));
        // showAllClasses=true lists classes without a creator of their own, which the default list
        // leaves out.
        String sClasses = PortalTestSupport.get(client, "webacc?taskId=fw.CreateObject&nextState=initialState&showAllClasses=true").body();
        String sForm = PortalTestSupport.get(client, link(sClasses, "Organizational Unit")).body();
        // The generic creator names a field for the naming attribute as eDir$target$<attribute>.
        assertTrue(sForm.contains("name=\"eDir$target$OU\""), sForm);
        // Attribute values are posted as XML, the value wrapped in the attribute's element:
        // <OU><value>Support</value></OU>.
        String sPage = post(client, sForm, "taskId", "base.GenericCreator", "nextState", "create", "eDir$target", "Support",
            "eDir$target$createContext", "acme", "eDir$target$OU", "<OU><value>Support</value></OU>");
        assertTrue(sPage.contains("<b>Support.acme</b>"), sPage);
        assertTrue(PortalTestSupport.get(client, BROWSE + "acme").body().contains(">Support</a>"));
        // Home ends the creator, and the home page is shown from then on
        assertTrue(PortalTestSupport.get(client, link(sPage, "Home")).body().contains("<h1>Home</h1>"));
        assertTrue(PortalTestSupport.get(client, "webacc").body().contains("<h1>Home</h1>"));
    }

    @Test
    void anObjectOfAClassNamedByAnOptionalAttributeIsCreated() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Create Object"));
        String sClasses = PortalTestSupport.get(client, "webacc?taskId=fw.CreateObject&nextState=initialState&showAllClasses=true").body();
        // Locality: its naming attributes L and S are optional
        String sForm = PortalTestSupport.get(client, link(sClasses, "Locality")).body();
        assertTrue(sForm.contains("name=\"eDir$target$L\""), sForm);
        String sPage = post(client, sForm, "taskId", "base.GenericCreator", "nextState", "create", "eDir$target", "Provo",
            "eDir$target$createContext", "acme", "lines$L", "", "eDir$target$L", "<L><value>Provo</value></L>");
        assertTrue(sPage.contains("<b>Provo.acme</b>"), sPage);
        assertTrue(PortalTestSupport.get(client, BROWSE + "acme").body().contains(">Provo</a>"));
    }

    @Test
    void aGroupCreatedFromCreateObjectReturnsToTheHomePage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sClasses = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Create Object")).body();
        String sForm = PortalTestSupport.get(client, link(sClasses, "Group")).body();
        // The group creator needs eDirCommand, eDirSearch, merge and error posted with the name;
        // CN is given as XML.
        String sPage = post(client, sForm, "taskId", "base.DGCreate", "nextState", "create", "eDirCommand", "create",
            "eDirSearch", "Group", "merge", "base.DGCreateGroup", "error", "dev.GenErr", "eDir$target", "Buyers",
            "eDir$target$CN", "<CN><value>Buyers</value></CN>", "eDir$target$createContext", "acme");
        assertTrue(sPage.contains("<b>Buyers.acme</b>"), sPage);
        assertTrue(PortalTestSupport.get(client, link(sPage, "Home")).body().contains("<h1>Home</h1>"));
        assertTrue(PortalTestSupport.get(client, "webacc").body().contains("<h1>Home</h1>"));
    }

    @Test
    void creatingAUserFromTheHomePagePutsItIntoTheDirectory() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sHome = PortalTestSupport.get(client, "webacc").body();
        String sClasses = PortalTestSupport.get(client, link(sHome, "Create Object")).body();
        String sForm = PortalTestSupport.get(client, link(sClasses, "User")).body();
        assertTrue(sForm.contains("name=\"CreateUserName\""), sForm);
        String sPage = post(client, sForm, "taskId", "base.CreateUser", "merge", "dev.GenConf", "nextState", "doCreateUser",
            "CreateUserName", "jsmith", "CreateUserSurName", "Smith", "CreateUserContext", "sales.acme");
        // No closing </b> is required, so any text may follow the name inside the bold element.
        assertTrue(sPage.contains("<b>jsmith.sales.acme"), sPage);
        assertTrue(PortalTestSupport.get(client, BROWSE + "sales.acme").body().contains(">jsmith</a>"));
    }

    @Test
    void launchingFromAnUnknownTaskShowsTheError() throws Exception
    {
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?NPService=fw.LaunchService"
            + "&NPAction=Launch&launch=fw.CreateObject&launcher=fw.NoSuchTask&nextState=initialState").body();
        // The launch names a task that is not there, and the page must show the error with its
        // name.
        assertTrue(sPage.contains("not found.(fw.NoSuchTask)"), sPage);
    }

    /** The page the property book of the object shows first (through its frame set). */
    private static String openBook(HttpClient client, String sObject) throws Exception
    {
        String sChooser = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Modify Object")).body();
        // Selecting the target answers a frame set, not the book's page.
        String sFrames = post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", sObject);
        Matcher m = Pattern.compile("name=\"bookBody\" src=\"([^\"]*)\"").matcher(sFrames);
        assertTrue(m.find(), sFrames);
        // The book's first page is the bookBody frame's src, with &amp; undone; the session now
        // holds this object for later menubar requests.
        return PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
    }

    @Test
    void theBooksPageOrderIsSavedAndUsedWhenTheBookOpensAgain() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        openBook(client, "Sales Template.sales.acme");
        // what the book header's page order window opens and posts
        String sPage = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=showPageOrder&activePage=0").body();
        Matcher m = Pattern.compile("name=\"position(\\d+)\"").matcher(sPage);
        List<String> ids = new ArrayList<>();
        // add(0, ...) reverses the order, so the last page listed becomes the first: positions 0,
        // 1, 2 give ids [2, 1, 0].
        while (m.find())
            ids.add(0, m.group(1));
        assertTrue(ids.size() > 1, sPage);
        // The greedy (?s).* runs to the last <td>label: text</td> cell, so sLast is the text after
        // ": " in the last row, the page that should come first after saving.
        String sLast = sPage.replaceAll("(?s).*<td>[^<:]*: ([^<]*)</td>.*", "$1");
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "savePageOrder",
            "pageOrder", "P:" + String.join(":", ids) + "P", "disabledPages", "PP");
        assertTrue(sPage.contains("The page order was saved."), sPage);
        // the confirmation goes on to what the book names, a script that closes the page order window
        assertTrue(sPage.contains("<a href=\"javascript: window.close()\">OK</a>"), sPage);
        // A new session reads the order back from storage, not from this session's state.
        client = PortalTestSupport.adminClient();
        openBook(client, "Sales Template.sales.acme");
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        // The menu's first bookBody link must carry the label captured as sLast.
        assertTrue(sMenu.replaceAll("(?s).*?target=\"bookBody\">([^<]*)<.*", "$1").equals(sLast), sMenu);
    }

    @Test
    void aBrowsersBookHeaderShowsTheChaptersAndLoadsItsScripts() throws Exception
    {
        // a session whose first request comes from a browser gets the browser device (DeviceReg.xml) and its header
        HttpClient client = PortalTestSupport.client();
        HttpRequest.Builder browser = HttpRequest.newBuilder().header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0");
        // Sent before login as the session's first request, with a browser User-Agent; the
        // response is discarded.
        client.send(browser.uri(URI.create(PortalTestSupport.start() + "webacc")).build(), HttpResponse.BodyHandlers.ofString());
        PortalTestSupport.login(client, "admin.acme", "secret");
        openBook(client, "jdoe.sales.acme");
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        assertTrue(sMenu.contains("Modify Object:&nbsp;") && sMenu.contains(">Identification</SPAN>") && !sMenu.contains("Exception"), sMenu);
        // its scripts and style sheet answer, and define what it calls: its help, its chapters and pages and the
        // scrolling of their rows
        StringBuilder sScripts = new StringBuilder(sMenu);
        // (?i) takes script src and link href attributes in either case; each URL is resolved
        // against the start URL, so relative paths work.
        Matcher m = Pattern.compile("(?i)<(?:script[^>]* src|link[^>]* href)=\"([^\"]*)\"").matcher(sMenu);
        while (m.find()) {
            HttpResponse<String> r = client.send(browser.uri(URI.create(PortalTestSupport.start()).resolve(m.group(1))).build(),
                HttpResponse.BodyHandlers.ofString());
            // Every script and style sheet must answer 200.
            assertTrue(r.statusCode() == 200, m.group(1) + ": " + r.statusCode());
            sScripts.append(r.body());
        }
        // The functions are searched across the menu and all loaded files together, so a function
        // may live in any of them.
        for (String sFunction : new String[] { "launchHelp", "showPage", "selectChapter", "initMenu", "startUp", "stopUp", "startDown", "stopDown" })
            assertTrue(sScripts.indexOf("function " + sFunction + "(") >= 0, sFunction);
    }

    @Test
    void modifyingAnAttributeThroughThePropertyBookChangesTheDirectory() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = openBook(client, "jdoe.sales.acme");
        assertTrue(sPage.contains(">John Doe</textarea>"), sPage);
        // activePage 0 is the first page of the book; the new Title is posted as XML.
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", "0",
            "eDir$target$Title", "<Title><value>Sales Manager</value></Title>");
        assertTrue(sPage.contains("<b>Success</b> Your changes were saved."), sPage);
        // read again in a new session
        assertTrue(openBook(PortalTestSupport.adminClient(), "jdoe.sales.acme").contains(">Sales Manager</textarea>"));
    }

    @Test
    void applyingTheMembersOfAGroupChangesTheDirectory() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = openBook(client, "Everyone.acme");
        assertTrue(sPage.contains(">jdoe.sales.acme</textarea>"), sPage);
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", "0",
            "uniqueMembersHiddenField", "P:jdoe.sales.acme:admin.acmeP");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // The reread textarea lists one member per line, admin.acme before jdoe.sales.acme.
        assertTrue(openBook(PortalTestSupport.adminClient(), "Everyone.acme").contains(">admin.acme\njdoe.sales.acme</textarea>"));
    }

    @Test
    void theOtherPageListsAnAttributeAndAChangedValueLandsInTheDirectory() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        openBook(client, "jdoe.sales.acme");
        String sPage = PortalTestSupport.get(client, link(PortalTestSupport.get(client,
            "webacc?taskId=fw.ModifyObject&nextState=menubar").body(), "Other")).body();
        assertTrue(sPage.contains("name=\"lines$Telephone_Number\""), sPage);
        // The Other page's index is not fixed, so it is read from the page's activePage field and
        // posted back.
        String sIndex = sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1");
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sIndex,
            "eDir$target$Telephone_Number", "<Telephone_Number><value>555-0199</value></Telephone_Number>");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // A separate client opens the book to confirm the stored value.
        HttpClient other = PortalTestSupport.adminClient();
        openBook(other, "jdoe.sales.acme");
        assertTrue(PortalTestSupport.get(other, link(PortalTestSupport.get(other,
            "webacc?taskId=fw.ModifyObject&nextState=menubar").body(), "Other")).body().contains(">555-0199</textarea>"));
    }

    @Test
    void anAttributeThatExtendRBSSchemaAddedIsSavedOnTheOtherPageOfTheSameSession() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // The schema is extended first, in this client's session; the response is not checked.
        post(client, PortalTestSupport.get(client, "webacc?taskId=fw.ExtendSchema&nextState=initialState").body(),
            "taskId", "fw.ExtendSchema", "nextState", "doExtendSchema", "merge", "dev.GenConf", "error", "dev.GenErr");
        // The collection is created in acme under the name SsTen.
        String sPage = post(client, PortalTestSupport.get(client, "webacc?taskId=fw.CreateRBSCollection&nextState=initialState").body(),
            "taskId", "fw.CreateRBSCollection", "nextState", "doCreateRBSCollection", "merge", "dev.GenConf", "error", "dev.GenErr",
            "Collection_Name", "SsTen", "CollectionContext_Name", "acme");
        assertTrue(sPage.contains("<h1>Collection created</h1>"), sPage);
        // rbsParameters is applied on the new collection in the session that extended the schema.
        sPage = post(client, openBook(client, "SsTen.acme"), "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", "0",
            "eDir$target$rbsParameters", "<rbsParameters><value>type=eguide</value></rbsParameters>");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // A new client reads the saved value back.
        assertTrue(openBook(PortalTestSupport.adminClient(), "SsTen.acme").contains(">type=eguide</textarea>"));
    }

    @Test
    void aUserWhosePasswordExpiredChangesItInTheLoginsDialogAndLogsInWithTheNewOne() throws Exception
    {
        // an inetOrgPerson made with Create Object, given grace logins and a past expiration time on its Other page
        HttpClient admin = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(admin, link(PortalTestSupport.get(admin,
            link(PortalTestSupport.get(admin, "webacc").body(), "Create Object")).body(), "inetOrgPerson")).body();
        // The creator form's hidden fields are taken and extended with the name, context, CN,
        // Surname and initial password.
        post(admin, sPage, form(sPage, "name=\"eDir$target\""), "eDir$target", "grace", "eDir$target$createContext", "sales.acme",
            "eDir$target$CN", "<CN><value>grace</value></CN>", "eDir$target$Surname", "<Surname><value>Grace</value></Surname>",
            "edirpassword", "old", "blankPassword", "false");
        sPage = otherPage(admin, "grace.sales.acme");
        // activePage is read inline from the Other page, as in the earlier Other page tests.
        post(admin, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1"),
            "eDir$target$Login_Grace_Remaining", "<Login_Grace_Remaining><value>2</value></Login_Grace_Remaining>",
            "eDir$target$Password_Expiration_Time", "<Password_Expiration_Time><value>1000000000000</value></Password_Expiration_Time>");
        // its login shows the dialog, again with the message after a wrong retype, and goes on with the new password
        HttpClient client = PortalTestSupport.client();
        sPage = PortalTestSupport.login(client, "grace.sales.acme", "old").body();
        // Login with the old password lands on the dialog, reporting 1 grace login left after the
        // 2 that were set.
        assertTrue(sPage.contains("<h1>Change Password</h1>") && sPage.contains("(1 grace logins left)"), sPage);
        sPage = post(client, sPage, "fw_authState", "doChangePasswordState", "password1", "new", "password2", "other");
        // Mismatched entries bring back the message with the retype field still there.
        assertTrue(sPage.contains("The passwords do not match.") && sPage.contains("name=\"password2\""), sPage);
        // Matching entries finish the login on the home page.
        sPage = post(client, sPage, "fw_authState", "doChangePasswordState", "password1", "new", "password2", "new");
        assertTrue(sPage.contains("<h1>Home</h1>"), sPage);
        // A fresh client logs in with the new password.
        assertTrue(PortalTestSupport.login(PortalTestSupport.client(), "grace.sales.acme", "new").body().contains("<h1>Home</h1>"));
    }

    @Test
    void advancedSelectionFindsAnObjectByItsAttribute() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.AdvancedSelection&nextState=initialState&AS.Types=User").body();
        assertTrue(sForm.contains("<option value=\"Surname\">"), sForm);
        // doReturnCriterion answers a page holding the built criterion in a hidden field.
        String sCrit = post(client, sForm, "taskId", "fw.AdvancedSelection", "merge", "fw.AdvancedSelection", "nextState", "doReturnCriterion",
            "AS.Types", "User", "AS.Criterion.attr", "Surname", "AS.Criterion.op", "=", "AS.Criterion.value", "Doe");
        Matcher m = Pattern.compile("name=\"OV.TypeFilter.0.crit\" value=\"([^\"]*)\"").matcher(sCrit);
        assertTrue(m.find(), sCrit);
        String sPage = post(client, sCrit, "taskId", "fw.ObjectView", "OV.Mode", "Search", "SearchToken", "SearchTokenPost",
            "OV.AdvancedSelection", "true", "OV.TypeFilter", "User", "OV.TypeFilter.cnt", "1", "OV.TypeFilter.0.name", "User",
            "OV.TypeFilter.0.crit", m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"),
            "OV.Container", "acme");
        assertTrue(sPage.contains(">jdoe.sales.acme</a>"), sPage);
        // admin has another surname, so it must not be found.
        assertFalse(sPage.contains(">admin.acme</a>"), sPage);
    }

    @Test
    void aSearchWithAdvancedCriteriaAndNoTypeFilterFindsTheObject() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // No OV.TypeFilter parameter at all, only its count, name and criterion; the & of logic is
        // written &amp; as XML needs.
        String sPage = post(client, PortalTestSupport.get(client, BROWSE + "acme").body(), "taskId", "fw.ObjectView", "OV.Mode", "Search",
            "SearchToken", "SearchTokenPost", "OV.AdvancedSelection", "true", "OV.TypeFilter.cnt", "1", "OV.TypeFilter.0.name", "User",
            "OV.TypeFilter.0.crit", "<selection-criterion><types><id>User</id></types><group logic=\"&amp;\">"
            + "<item attr=\"Surname\" op=\"=\" value=\"Doe\" logic=\"&amp;\"/></group></selection-criterion>", "OV.Container", "acme");
        assertTrue(sPage.contains(">jdoe.sales.acme</a>"), sPage);
    }

    /** The hidden fields (name, value, ...) of the page's form that holds this text, as the form posts them. */
    private static List<String> form(String sPage, String sText)
    {
        // (?si) ignores case and lets . cross lines. The tempered part stops the match from
        // crossing a </form> before sText, so the match is the form that holds sText, up to its
        // own </form>.
        Matcher f = Pattern.compile("(?si)<form[^>]*>(?:(?!</form>).)*" + Pattern.quote(sText) + ".*?</form>").matcher(sPage);
        assertTrue(f.find(), sPage);
        List<String> fields = new ArrayList<>();
        // Only hidden inputs written exactly as type, name, value in that order are taken.
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(f.group());
        while (m.find())
            if (!m.group(1).equals("imanuasess"))
                fields.addAll(List.of(m.group(1), m.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&")));
        return fields;
    }

    private static String post(HttpClient client, String sPage, List<String> fields, String... more) throws Exception
    {
        // The form's fields go first and the caller's extra fields after them.
        List<String> all = new ArrayList<>(fields);
        all.addAll(Arrays.asList(more));
        return post(client, sPage, all.toArray(new String[0]));
    }

    @Test
    void extendObjectAddsAnAuxiliaryClassWithItsAttributesAndRemovesIt() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Extend Object")).body();
        // The chooser form is posted with the object as eDir$target.
        sPage = post(client, sPage, form(sPage, "name=\"eDir$target\""), "eDir$target", "msmith.sales.acme");
        // ndsLoginProperties is on the object already and must stay after posixAccount goes.
        assertTrue(sPage.contains("<td>ndsLoginProperties</td>"), sPage);
        // Add Extension opens the list of classes to add.
        sPage = post(client, sPage, form(sPage, "Add Extension"));
        sPage = post(client, sPage, form(sPage, "name=\"className\""), "className", "posixAccount");
        // the class has mandatory attributes: the form of their fields
        assertTrue(sPage.contains("name=\"_uidNumber\""), sPage);
        // Each mandatory attribute is posted as XML under eDir$target$<attribute>.
        sPage = post(client, sPage, form(sPage, "name=\"eDir$target$auxillaryClassExtension\""),
            "eDir$target$uidNumber", "<uidNumber><value>1001</value></uidNumber>",
            "eDir$target$gidNumber", "<gidNumber><value>100</value></gidNumber>",
            "eDir$target$homeDirectory", "<homeDirectory><value>/home/msmith</value></homeDirectory>");
        assertTrue(sPage.contains("<h1>Extend Object: msmith.sales.acme</h1>") && sPage.contains("The object is extended."), sPage);
        // The extensions list is shown again to check the new class.
        sPage = post(client, sPage, form(sPage, "value=\"doShowExtensions\""));
        assertTrue(sPage.contains("<td>posixAccount</td>"), sPage);
        // A new client sees the class's attribute on the object's Other page.
        assertTrue(otherPage(PortalTestSupport.adminClient(), "msmith.sales.acme").contains(">/home/msmith</textarea>"));

        // Posting the form that holds value="posixAccount" removes that class.
        sPage = post(client, sPage, form(sPage, "value=\"posixAccount\""));
        assertFalse(sPage.contains("<td>posixAccount</td>"), sPage);
        assertTrue(sPage.contains("<td>ndsLoginProperties</td>"), sPage);
        // Its attribute must be gone from the Other page as well.
        assertFalse(otherPage(PortalTestSupport.adminClient(), "msmith.sales.acme").contains("lines$uidNumber"));
    }

    private static String otherPage(HttpClient client, String sObject) throws Exception
    {
        // Opening the book first makes the menubar below belong to this object.
        openBook(client, sObject);
        return PortalTestSupport.get(client, link(PortalTestSupport.get(client,
            "webacc?taskId=fw.ModifyObject&nextState=menubar").body(), "Other")).body();
    }

    @Test
    void theOtherPagesEditorOfAnAttributeShowsItsValueAndTheValueItGivesBackIsSaved() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = otherPage(client, "jdoe.sales.acme");
        // the Edit link of an attribute opens the editor with its name, the object and the value in the field
        assertTrue(sPage.contains("editAttribute('Login Grace Limit', 'Login_Grace_Limit')"), sPage);
        // Takes the object name as the page's script writes it, after "&eDir$target=" in
        // encodeURIComponent("..."), and uses it unchanged in the editor URL.
        Matcher m = Pattern.compile("\"&eDir\\$target=\" \\+ encodeURIComponent\\(\"([^\"]*)\"\\)").matcher(sPage);
        assertTrue(m.find(), sPage);
        // attrValue is the attribute's XML, URL-encoded with URLEncoder as UTF-8.
        String sEditor = PortalTestSupport.get(client, "webacc?taskId=fw.OtherPageEditor&nextState=initialState&action=edit"
            + "&attrName=Login+Grace+Limit&eDir$target=" + m.group(1) + "&attrValue="
            + java.net.URLEncoder.encode("<Login_Grace_Limit><value>6</value></Login_Grace_Limit>", "UTF-8")).body();
        // [^>]* lets other attributes stand between name and value in the INPUT tag.
        assertTrue(sEditor.matches("(?s).*<INPUT type=\"text\" name=\"_Login_Grace_Limit\"[^>]* value=\"6\".*"), sEditor);
        // its field starts with that value, which a field whose handler writes nothing into it (a file upload) hands back
        assertTrue(sEditor.contains("name=\"eDir$target$Login_Grace_Limit\" value=\"&lt;Login_Grace_Limit&gt;&lt;value&gt;6&lt;/value&gt;"), sEditor);
        assertTrue(sEditor.contains("opener.document.getElementsByName( \"lines$\" + name )"), sEditor);
        // the value it gives back is applied on the Other page
        String sIndex = sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1");
        sPage = post(client, sPage, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sIndex,
            "eDir$target$Login_Grace_Limit", "<Login_Grace_Limit><value>7</value></Login_Grace_Limit>");
        assertTrue(sPage.contains("class=\"success\""), sPage);
        // The exact textarea markup, with its rows and cols, must show the saved 7.
        assertTrue(otherPage(PortalTestSupport.adminClient(), "jdoe.sales.acme").contains("name=\"lines$Login_Grace_Limit\" rows=\"1\" cols=\"40\">7</textarea>"));
    }

    @Test
    void theOtherPagesEditorsOfATypedNameAnACLAndANetworkAddressShowTheValuesInTheirFields() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = otherPage(client, "jdoe.sales.acme");
        // Each row: the attribute's display name, its name with underscores, and markup its editor
        // must contain.
        String[][] editors = { { "App:Associations", "App_Associations", "name=\"_App_AssociationsDistinguishedName0\" value=\"Word.acme\"" },
                               { "ACL", "ACL", "name=\"_ACLTrustee0\" value=\"jdoe.sales.acme\"" },
                               { "Network Address", "Network_Address", "<textarea name=\"_Network_Address\"" } };
        for (String[] editor : editors) {
            // as Edit opens it: the attribute, the object and the values in the Other page's field
            String sValue = sPage.replaceAll("(?s).*name=\"lines\\$" + editor[1] + "\"[^>]*>([^<]*)</textarea>.*", "$1");
            String sEditor = PortalTestSupport.get(client, "webacc?taskId=fw.OtherPageEditor&nextState=initialState&action=edit"
                + "&attrName=" + java.net.URLEncoder.encode(editor[0], "UTF-8") + "&eDir$target=jdoe.sales.acme&attrValue="
                + java.net.URLEncoder.encode("<" + editor[1] + ">" + (sValue.isEmpty() ? "" : "<value>" + sValue + "</value>")
                + "</" + editor[1] + ">", "UTF-8")).body();
            // Each editor must render, not answer with "could not find JSP".
            assertTrue(sEditor.contains(editor[2]) && !sEditor.contains("could not find JSP"), sEditor);
        }
    }

    @Test
    void theBookOfAnUnknownObjectAsksForTheObjectAgain() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        // An object that is not in the tree is chosen.
        String sPage = post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", "nobody.acme");
        assertTrue(sPage.contains("class=\"error\""), sPage);
        // The error page shows the chooser's eDir$target field again.
        assertTrue(sPage.contains("name=\"eDir$target\""), sPage);
    }

    /** A client whose session is a browser's (the browser device: DeviceReg.xml), logged in as admin. */
    static HttpClient browserClient() throws Exception
    {
        HttpClient client = PortalTestSupport.client();
        // Sent before login as the session's first request; the response is discarded.
        client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start() + "webacc"))
            .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0").build(), HttpResponse.BodyHandlers.ofString());
        PortalTestSupport.login(client, "admin.acme", "secret");
        return client;
    }

    @Test
    void aBrowsersTargetChooserFindsAnObjectAndPostsItAsTheTaskReadsIt() throws Exception
    {
        HttpClient client = browserClient();
        String sChooser = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Modify Object")).body();
        // TC_target and the quick find attribute list show that the browser's chooser page was
        // served.
        assertTrue(sChooser.contains("name=\"TC_target\"") && sChooser.contains("id=\"quickFindAttribute\""), sChooser);
        // its scripts answer and define what the chooser calls
        StringBuilder sScripts = new StringBuilder(sChooser);
        // Only script src attributes are loaded here, unlike the book header test, which also
        // loads link hrefs.
        Matcher m = Pattern.compile("(?i)<script[^>]* src=\"([^\"]*)\"").matcher(sChooser);
        while (m.find()) {
            HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start()).resolve(m.group(1))).build(),
                HttpResponse.BodyHandlers.ofString());
            assertTrue(r.statusCode() == 200, m.group(1) + ": " + r.statusCode());
            sScripts.append(r.body());
        }
        for (String sFunction : new String[] { "safeFocus", "showList", "quickFindKeyPressed", "doQuickFind", "clearAdvancedFilter",
                                               "preview", "movePreview", "saveXML", "getCriteriaTypes", "doSaveQuery", "doLoadQuery", "tcGetTargets",
                                               "mvselAddObjects" })
            assertTrue(sScripts.indexOf("function " + sFunction + "(") >= 0, sFunction);
        // quick find, Surname = Doe, as doQuickFind loads it into its frame: the user, to be checked
        String sCriterion = "<selection-criterion><types><id>*</id></types><group logic=\"&amp;\"><item attr=\"Surname\" op=\"=\""
            + " value=\"Doe\" logic=\"&amp;\"/></group></selection-criterion>";
        // %5Broot%5D is [root]; the criterion is URL-encoded, the search covers subcontainers and
        // type *, and TC.select=single makes the results radio buttons.
        String sFound = PortalTestSupport.get(client, "webacc?taskId=fw.ObjectSelector&merge=dev.TCQuickFind&OS.Mode=Search"
            + "&SearchToken=SearchTokenPost&nextState=initialState&OS.InitialContext=%5Broot%5D&OS.SearchSubContainers=true"
            + "&OS.AdvancedSelection=true&OS.TypeFilter=*&OS.TypeFilter.cnt=1&OS.TypeFilter.0.name=*&OS.TypeFilter.0.crit="
            + java.net.URLEncoder.encode(sCriterion, "UTF-8") + "&TC.select=single&TC.sort=false").body();
        assertTrue(sFound.contains("<input type=\"radio\" name=\"object\" value=\"jdoe.sales.acme\">"), sFound);
        // Only the object whose Surname is Doe may be listed.
        assertFalse(sFound.contains("admin.acme"), sFound);
        // OK: the chooser's fields, the object checked packed into eDir$target; the book opens on it
        String sFrames = post(client, sChooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", "P:jdoe.sales.acmeP",
            "TC_target", "P:jdoe.sales.acmeP", "TC.packRealObjectClassNames", "", "targetType", "", "single", "",
            "quickFindAttribute", "Surname", "quickFindOp", "equals");
        // A frame set with bookBody means the book opened.
        assertTrue(sFrames.contains("name=\"bookBody\""), sFrames);
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        assertTrue(sMenu.contains("jdoe"), sMenu);
    }

    @Test
    void theObjectsChosenThroughTheBrowseOfATargetChoosersListAreAddedToIt() throws Exception
    {
        HttpClient client = browserClient();
        String sChooser = PortalTestSupport.get(client, link(PortalTestSupport.get(client, "webacc").body(), "Extend Object")).body();
        // Select multiple: the list of ten lines, and its Browse for the chooser's types, whose choice goes to the list's script
        assertTrue(sChooser.contains("<textarea name=\"multipleList\" rows=\"10\""), sChooser);
        // Group 1 is the whole Browse link of the multiple list and group 2 its OS.TypeFilter
        // part.
        Matcher m = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelector[^\"]*(OS.TypeFilter=[^&]*)&amp;OS.Control=multipleList"
            + "&amp;OS.CallBack=mvselAddObjects)\"").matcher(sChooser);
        // The single-object control's Browse link must carry the same type filter.
        assertTrue(m.find() && sChooser.contains(m.group(2) + "&amp;OS.Control=single\""), sChooser);
        // followed as osBrowse follows it, with what was typed into the list; jdoe selected in sales.acme
        Matcher t = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sChooser);
        assertTrue(t.find(), sChooser);
        // The link is posted with the list's typed text in OS.AnchorDocState and the chooser's
        // imanuasess value.
        String sPage = PortalTestSupport.post(client, m.group(1).replace("&amp;", "&"), "OS.AnchorDocState", "multipleList=admin.acme",
            "imanuasess", t.group(1)).body();
        // Browses acme from the selector's page, then sales from acme's, by their links.
        sPage = PortalTestSupport.get(client, link(PortalTestSupport.get(client, link(sPage, "acme")).body(), "sales")).body();
        m = Pattern.compile("href=\"(webacc\\?taskId=fw.ObjectSelectorFinish[^\"]*OS.Results=jdoe.sales.acme)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sPage = PortalTestSupport.get(client, m.group(1)).body();
        // Return: the chooser on its list, what was typed back in it, and the choice handed to the list's script
        sPage = post(client, sPage, form(sPage, "value=\"Return\""));
        // The chooser comes back with the multiple-selection block shown.
        assertTrue(sPage.contains("<DIV id=multiSelect style=\"display:block\">"), sPage);
        assertTrue(sPage.contains("osRestoreDocState(\"multipleList=admin.acme\");\n   var control = \"multipleList\";"), sPage);
        assertTrue(sPage.contains("var callBack = \"mvselAddObjects\";") && sPage.contains("var results = [\"jdoe.sales.acme\"];"), sPage);
    }

    @Test
    void theTargetChoosersAdvancedFilterComesFromItsDialogAndItsPreviewListsWhatItFinds() throws Exception
    {
        HttpClient client = browserClient();
        // the filter, Surname = Doe, made in the advanced selection dialog (asOpen) and handed to the chooser's saveXML
        String sForm = PortalTestSupport.get(client, "webacc?taskId=fw.AdvancedSelection&nextState=initialState&AS.Control=advancedSelectionXML"
            + "&AS.ControlCallBack=saveXML&AS.Types=User&AS.InitialCriterion=").body();
        String sDialog = post(client, sForm, "taskId", "fw.AdvancedSelection", "merge", "fw.AdvancedSelection", "nextState", "doReturnCriterion",
            "AS.Types", "User", "AS.Control", "advancedSelectionXML", "AS.ControlCallBack", "saveXML",
            "AS.Criterion.attr", "Surname", "AS.Criterion.op", "=", "AS.Criterion.value", "Doe");
        // Captures the third argument of opener["saveXML"](...): a script string that may hold
        // escaped quotes, \", matched as [^"]* runs joined by \".
        Matcher m = Pattern.compile("opener\\[\"saveXML\"\\]\\(\"advancedSelectionXML\",\\s*null, \"([^\"]*(?:\\\\\"[^\"]*)*)\"\\);").matcher(sDialog);
        assertTrue(m.find(), sDialog);
        // the advanced selection's query (tcBuildSaveQuery): the users below acme that match it
        String sQuery = "<query><container>acme</container><sub-container-search>true</sub-container-search><subclasses>false</subclasses>"
            + m.group(1).replace("\\x3c", "<").replace("\\\"", "\"") + "<objectTypeFilter>User</objectTypeFilter></query>";
        String sPreview = PortalTestSupport.get(client, "webacc?taskId=fw.PreviewObjectFilter&merge=fw.PreviewObjectFilter"
            + "&nextState=initialState&query=" + java.net.URLEncoder.encode(sQuery, "UTF-8")).body();
        assertTrue(sPreview.contains("<div>jdoe</div>") && !sPreview.contains("<div>admin</div>"), sPreview);
        // One object found, so the count is 1 and there is no next page.
        assertTrue(sPreview.contains("var previewCount = 1;") && sPreview.contains("previewNext: false") && sPreview.contains("1 objects"), sPreview);
    }

    @Test
    void aTargetChoosersSearchIsSavedUnderANameOverwrittenAndLoaded() throws Exception
    {
        HttpClient client = browserClient();
        String sQuery = "<query><container>sales.acme</container><sub-container-search>false</sub-container-search>"
            + "<subclasses>false</subclasses><objectTypeFilter>User</objectTypeFilter></query>";
        // nanoTime makes a name no earlier saved query holds.
        String sName = "Query " + System.nanoTime();
        // Save... (doSaveQuery) posts the query; the page asks for its name and posts both
        String sPage = post(client, PortalTestSupport.get(client, "webacc").body(), "taskId", "fw.SaveQuery", "query", sQuery);
        assertTrue(sPage.contains("<input type=\"hidden\" name=\"query\""), sPage);
        sPage = post(client, sPage, "taskId", "fw.SaveQuery", "nextState", "save", "queryName", sName, "query", sQuery);
        assertTrue(sPage.contains("The query was saved."), sPage);
        // a name in use is offered for overwriting
        String sOther = sQuery.replace("sales.acme", "acme");
        // The inner post opens the naming page for the other query; the outer post saves it under
        // the name already in use.
        sPage = post(client, post(client, PortalTestSupport.get(client, "webacc").body(), "taskId", "fw.SaveQuery", "query", sOther),
            "taskId", "fw.SaveQuery", "nextState", "save", "queryName", sName, "query", sOther);
        assertTrue(sPage.contains("exists already") && sPage.contains("name=\"overwrite\""), sPage);
        // overwrite=true replaces the saved query.
        sPage = post(client, sPage, "taskId", "fw.SaveQuery", "nextState", "save", "queryName", sName, "query", sOther, "overwrite", "true");
        assertTrue(sPage.contains("The query was saved."), sPage);
        // Load... (doLoadQuery('tcLoadQuery')): the query, once, loaded into the opener's tcLoadQuery
        sPage = PortalTestSupport.get(client, "webacc?taskId=fw.SaveQuery&nextState=load&callBack=tcLoadQuery").body();
        // DOTALL and lazy parts take, for the row with this name, its index into queries and its
        // deleteIndex.
        Matcher m = Pattern.compile("<tr><td>" + sName + "</td>.*?loadQuery\\(queries\\[(\\d+)\\]\\).*?deleteIndex=(\\d+)", Pattern.DOTALL).matcher(sPage);
        // The name must appear in exactly one row: a first find succeeds and a second from its end
        // fails.
        assertTrue(m.find() && !m.find(m.end()), sPage);
        // find(0) runs the first match again, since group() cannot be read after the failed find.
        m.find(0);
        assertTrue(sPage.contains("opener[\"tcLoadQuery\"]({ container: part(\"container\")"), sPage);
        // The queries array's body is split on ", " and the entry at the row's index taken.
        String sLoaded = sPage.replaceAll("(?s).*var queries = \\[(.*?)\\];.*", "$1").split("\", \"")[Integer.parseInt(m.group(1))];
        // The loaded query is the overwritten one, for acme, with '<' written as \x3c.
        assertTrue(sLoaded.contains("container>acme\\x3c/container>"), sLoaded);
        // Deletes the saved query by its index; the list loaded after it must no longer name it.
        PortalTestSupport.get(client, "webacc?taskId=fw.SaveQuery&nextState=delete&deleteIndex=" + m.group(2));
        assertFalse(PortalTestSupport.get(client, "webacc?taskId=fw.SaveQuery&nextState=load").body().contains(sName));
    }
}
