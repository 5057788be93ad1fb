/*
 * Drives the web console's role-based services over HTTP as the admin and checks the returned HTML
 * for expected fragments. Most tests first call configure, which runs the configuration wizard
 * once per class load behind a static flag. The directory objects it creates are then shared by
 * every later test, and each test opens a fresh admin session so that the new roles are loaded.
 * Requests go out through send as GET query strings, or through post with the page's anti-forgery
 * token, and follow chases refresh pages until a report settles. installUnscoped adds further
 * collections, so a test can change roles without disturbing the shared collection.
 */
package com.novell.emframe.fw;

import static com.novell.nps.PortalTestSupport.adminClient;
import static com.novell.nps.PortalTestSupport.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.http.HttpClient;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import novell.eguide.WhitePagesServer;

/**
 * The role-based services jobs of the web console on the stand-in directory: the configuration
 * wizard (schema, collection, module install, role assignment), task to role assignment and the
 * reports.
 */
class RBSTasksTest
{
    /**
     * Distinguished name of the shared collection, in the typed form that task and role names are
     * built from. The reports show the same collection in the typeless dotted form RBSColl.acme.
     */
    private static final String COLLECTION = "CN=RBSColl.O=acme";
    /**
     * Guarded by the class lock through the synchronized configure. It is set before the wizard
     * steps run, so only the first caller enters them, even if an assertion then fails.
     */
    private static boolean s_configured;

    /**
     * Runs the configuration wizard once: extends the schema, creates the collection, installs the base module.
     * The tests log in after it, so that their sessions load the roles.
     */
    private static synchronized String configure(HttpClient client) throws Exception
    {
        // Later callers get null and rely on the directory state the first call left behind.
        if (s_configured)
            return null;
        // Set before the wizard's requests are sent, so a second thread waiting on the lock
        // returns at once when it gets in.
        s_configured = true;
        String wiz = "fw.ConfigWizard";
        String page = get(client, "webacc?taskId=" + wiz).body();
        assertTrue(page.contains("Role-Based Services Configuration"), page);
        // Each panel submit names the panel being left in Hidden_PanelID, and the page returned is
        // the next panel. Here Empty moves on to the schema panel, and Schema moves on to the
        // collection choice.
        step(client, "Extend Schema", "taskId", wiz, "Hidden_PanelID", "Empty");
        step(client, "Create a new collection", "taskId", wiz, "Hidden_PanelID", "Schema");
        // selectionOne picks the new-collection option; the next panel must offer New Collection.
        assertTrue(send(client, "taskId", wiz, "Hidden_PanelID", "Options", "OptionSelected", "selectionOne")
            .body().contains("New Collection"));
        // The collection panel answers with the list of installable modules, which baseModule
        // reads.
        String modules = send(client, "taskId", wiz, "Hidden_PanelID", "Collection",
            "Hidden_CollectionName", "RBSColl", "Hidden_CollectionContext", "O=acme").body();
        assertTrue(modules.contains("<li>base</li>"), modules);
        // The base module is installed with O=acme as an inherited scope and with rights
        // assignment on, so the admin gets the module's roles for the whole tree.
        String progress = send(client, "taskId", wiz, "Hidden_PanelID", "Modules", "Hidden_CollectionName", "RBSColl",
            "Hidden_CollectionContext", "O=acme", "SelectedModulesToInstall", baseModule(modules), "Scope", "O=acme",
            "ScopeIsInherited", "true", "DoAssignRights", "true").body();
        // Installation runs in the background. The Progress panel is polled every 200 ms while the
        // page still says Working..., for at most 50 rounds, about ten seconds, before the
        // assertions judge the last page.
        for (int i = 0; i < 50 && progress.contains("Working..."); i++) {
            Thread.sleep(200);
            progress = send(client, "taskId", wiz, "Hidden_PanelID", "Progress").body();
        }
        // A page that still says Working... after the polling fails here, as does a page that
        // finished with an error block.
        assertTrue(progress.contains("Done."), progress);
        assertFalse(progress.contains("class=\"error\""), progress);
        return progress;
    }

    /** The wizard's selection of the base module, by its place in the listed modules. */
    private static String baseModule(String page)
    {
        // Collects the names in list items after the "Modules to install:" heading, in page order.
        // If the heading is absent, indexOf gives -1 and substring throws.
        java.util.List<String> names = new java.util.ArrayList<>();
        Matcher m = Pattern.compile("<li>([^<]*)</li>").matcher(page.substring(page.indexOf("Modules to install:")));
        while (m.find())
            names.add(m.group(1));
        // The selection is the zero-based position of base wrapped in P: and P. For items CSP,
        // base, PKI it gives "P:1P". If base is not listed, indexOf returns -1 and the result is
        // "P:-1P".
        return "P:" + names.indexOf("base") + "P";
    }

    /**
     * Sends the field pairs through send and fails with the whole page as the message unless the
     * page contains the expected text.
     */
    private static void step(HttpClient client, String expected, String... fields) throws Exception
    {
        String page = send(client, fields).body();
        assertTrue(page.contains(expected), page);
    }

    /** Requests the task with the fields as URL parameters (a form post would need the page's anti-forgery token). */
    private static java.net.http.HttpResponse<String> send(HttpClient client, String... fields) throws Exception
    {
        StringBuilder q = new StringBuilder("webacc?");
        // Fields come as name, value pairs. The loop needs both members of a pair, so an odd
        // trailing name is dropped.
        for (int i = 0; i + 1 < fields.length; i += 2)
            q.append(i == 0 ? "" : "&").append(fields[i]).append("=").append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        return get(client, q.toString());
    }

    @Test
    void wizardCreatesCollectionAndAssignsItsRoles() throws Exception
    {
        // configure may use its own client; the test's session starts after it so that its login
        // sees the roles.
        configure(adminClient());
        HttpClient client = adminClient();
        // the role the module brought is in the directory, assigned to the admin for the scope
        String roles = get(client, "webacc?taskId=fw.UsersToRoleReport").body();
        // The role list is an option list. Its value for the module's User Management role is
        // captured and sent back unchanged as SelectedRole.
        Matcher m = Pattern.compile("<option value=\"(User Management.RBSColl.acme)\"").matcher(roles);
        assertTrue(m.find(), roles);
        // merge and nextState pick the task's handler and state. getRolesReport renders the
        // members of the selected role.
        String report = send(client, "taskId", "fw.UsersToRoleReport", "merge", "fw.UsersToRoleReport",
            "nextState", "getRolesReport", "SelectedRole", m.group(1)).body();
        // Each member row holds user, object type, scope and the inherit flag. The admin got the
        // role from configure with scope O=acme and inheritance on.
        assertTrue(report.contains("<td>admin.acme</td><td>User</td><td>O=acme</td><td>true</td>"), report);
    }

    @Test
    void theHomePageOffersTheTasksOfTheUsersRolesByTheirNames() throws Exception
    {
        configure(adminClient());
        String home = get(adminClient(), "webacc").body();
        // Everything from the first h2 heading on is the task area, which keeps the header's own
        // links out of the checks. A home page without an h2 makes substring throw.
        String tasks = home.substring(home.indexOf("<h2>"));
        // the tasks of the roles the wizard assigned to the admin (base: Schema, Reporting), under their display names
        assertTrue(tasks.contains("taskId=base.CreateClass&amp;nextState=initialState\">Create Class</a>"), tasks);
        // Links appear HTML-escaped, with &amp; between parameters. The link text is the task's
        // display name, not its id.
        assertTrue(tasks.contains("taskId=base.Reporting&amp;nextState=initialState\">Reporting</a>"), tasks);
        // no task of no role: a dialog, an RPC, the frame's own tasks
        for (String internal : new String[] { "base.DGEditFilter", "PKI.ValidateCertRPC", "fw.Header", "fw.Startup" })
            assertFalse(tasks.contains("taskId=" + internal + "&"), tasks);
    }

    @Test
    void theRolesAndTasksViewListsTheUsersRolesWithTheirTasks() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // the header's view: the categories of the user's roles (fw.Nav) and the roles with their tasks (fw.Launch)
        String view = get(client, "webacc?taskId=dev.Empty&merge=fw.Body&view=Tasks").body();
        assertTrue(view.contains("src=\"webacc?taskId=fw.Launch&amp;view=Tasks\""), view);
        // fw.Nav lists the categories of the user's roles as links.
        assertTrue(get(client, "webacc?taskId=fw.Nav&view=Tasks").body().contains(">Directory Administration</a>"));
        // The category parameter is the URL-encoded category name. The page groups the roles in
        // that category under h2 headings, with one launch radio value per task.
        String launch = get(client, "webacc?taskId=fw.Launch&view=Tasks&category=Directory+Administration").body();
        assertTrue(launch.contains("<h2>User Management</h2>"), launch);
        assertTrue(launch.contains("name=\"launch\" value=\"base.EnableAccount\""), launch);
        // the Schema role's Extend Object, a task of the fw plug-in that the base module installs
        assertTrue(launch.contains("name=\"launch\" value=\"fw.ExtendObject\""), launch);
        // the Configure view: the roles the plug-ins declare for it, with their tasks
        String config = get(client, "webacc?taskId=fw.Launch&view=Config").body();
        // The Config view lists roles declared for it rather than roles from the directory, so the
        // reports role appears without any assignment.
        assertTrue(config.contains("<h2>Role-Based Services Reports</h2>") && config.contains("value=\"fw.CollectionsReport\""), config);
    }

    @Test
    void assigningATaskToARole() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // A task object sits under its module, which sits under the collection:
        // CN=ModifyTrustees.CN=base. then the collection DN.
        String task = "CN=ModifyTrustees.CN=base." + COLLECTION;
        String merge = "fw.ModifyTaskRoleAssignment";
        String page = send(client, "taskId", merge, "merge", merge, "nextState", "showTaskRoleAssignment",
            "TaskName", task).body();
        assertTrue(page.contains("Available roles"), page);
        // Before the save, the text between the two headings must not name User Management. This
        // shows that the later assignment is what puts it there.
        assertFalse(page.substring(page.indexOf("Assigned roles:"), page.indexOf("Available roles:"))
            .contains("(User Management.RBSColl.acme"), page);
        // AssignedRoles is a comma-separated list of role DNs and replaces the task's whole role
        // set. The list keeps Rights, which the check further down also expects.
        String roles = "CN=Rights." + COLLECTION + ",CN=User Management." + COLLECTION;
        // The save sends no TaskName; it acts on the task that the show request just loaded into
        // this session.
        String saved = send(client, "taskId", merge, "merge", merge, "nextState", "saveTaskRoleAssignment",
            "TaskRoleFormChanged", "true", "AssignedRoles", roles).body();
        assertFalse(saved.contains("Exception"), saved);
        // Showing the task again reads its roles back, so the checks see the stored assignment and
        // not the form just posted.
        page = send(client, "taskId", merge, "merge", merge, "nextState", "showTaskRoleAssignment",
            "TaskName", task).body();
        String assigned = page.substring(page.indexOf("Assigned roles:"), page.indexOf("Available roles:"));
        assertTrue(assigned.contains("(User Management.RBSColl.acme"), page);
        assertTrue(assigned.contains("(Rights.RBSColl.acme"), page);
        // The report runs in a new session, so it reads the role's tasks from the directory.
        String report = send(adminClient(), "taskId", "fw.RightsForRoleReport", "merge", "fw.RightsForRoleReport",
            "nextState", "getRoleRightsReport", "RoleListSelect", "CN=User Management." + COLLECTION).body();
        assertTrue(report.contains("ModifyTrustees.base.RBSColl.acme</td>"), report);
    }

    @Test
    void aTaskWhoseRolesAreAllTakenOffIsAnUnassignedTask() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // A fresh collection of its own, so clearing a task's roles cannot affect the shared
        // collection used by other tests.
        installUnscoped(client, "RBSClear");
        String merge = "fw.ModifyTaskRoleAssignment";
        // Show loads the task into the session, and the following save, which names no task,
        // applies to it.
        send(client, "taskId", merge, "merge", merge, "nextState", "showTaskRoleAssignment",
            "TaskName", "CN=EnableAccount.CN=base.CN=RBSClear.O=acme");
        // An empty AssignedRoles takes every role off the task; the page must confirm the save.
        assertTrue(send(client, "taskId", merge, "merge", merge, "nextState", "saveTaskRoleAssignment",
            "TaskRoleFormChanged", "true", "AssignedRoles", "").body().contains("were saved"));
        get(client, "webacc?taskId=fw.UnassignedTasksReport");
        // The report first passes through refresh pages; follow lands on the finished table.
        // CollectionList names the collection in dotted form.
        String report = follow(client, send(client, "taskId", "fw.UnassignedTasksReport", "merge",
            "fw.GetUnassignedTasksFormTask", "nextState", "getUnassignedTasks", "CollectionList", "RBSClear.acme").body());
        assertTrue(report.contains("<td>EnableAccount.base.RBSClear.acme</td>"), report);
    }

    @Test
    void theUnassignedTasksReportOfNoCollectionEnds() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        get(client, "webacc?taskId=fw.UnassignedTasksReport");
        // No CollectionList at all; the report must still come to its end and show its table
        // header.
        String report = follow(client, send(client, "taskId", "fw.UnassignedTasksReport", "merge",
            "fw.GetUnassignedTasksFormTask", "nextState", "getUnassignedTasks").body());
        assertTrue(report.contains("<th>Task object</th>"), report);
    }

    @Test
    void aTaskErrorIsShownOnceRolesAreConfigured() throws Exception
    {
        configure(adminClient());
        // A save with no task shown first in this session must come back as an error page rendered
        // by the console, and the generic exception handler's name must not leak into it.
        String page = send(adminClient(), "taskId", "fw.ModifyTaskRoleAssignment", "merge", "fw.ModifyTaskRoleAssignment",
            "nextState", "saveTaskRoleAssignment").body();
        assertTrue(page.contains("class=\"error\""), page);
        assertFalse(page.contains("handleGenericException"), page);
    }

    @Test
    void theWhitePagesTaskAsksForItsServerAndReportsOneThatDoesNotAnswer() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // The first panel of the white pages wizard asks for the new task's name.
        String page = send(client, "taskId", "fw.eGuideCreate", "nextState", "initialState").body();
        assertTrue(page.contains("name=\"CreateTaskName\""), page);
        String wiz = "fw.eGuideCreate";
        // merge and error both name the wizard, so failures are rendered by the wizard itself; the
        // check just below is what makes that matter.
        page = send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "getEGuideAddress",
            "CreateTaskName", "Lookup", "CreateTaskContext", COLLECTION).body();
        assertTrue(page.contains("name=\"ServerAddress\""), page);
        page = send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "retrieveCategories",
            "ServerAddress", "http://127.0.0.1:9/eGuide/servlet/eGuide").body();
        assertTrue(page.contains("did not answer"), page);
        assertTrue(page.contains("name=\"ServerAddress\""), page);
    }

    @Test
    void theWhitePagesTaskReadsAnAnswerWithElementsThatCloseThemselves()
    {
        // a server with no categories, and one whose category comes with an attribute
        XmlElement eGuide = (XmlElement) XmlElement.parseXml("<Response><eGuide><Categories/></eGuide></Response>")
            .getChildren("eGuide").elementAt(0);
        XmlElement categories = (XmlElement) eGuide.getChildren().elementAt(0);
        assertEquals("Categories", categories.getName());
        assertEquals(0, categories.getChildren().size());
        // A self-closing Category that carries an attribute keeps the attribute's value and has
        // empty text.
        eGuide = (XmlElement) XmlElement.parseXml("<Response><eGuide><Category name='User' /></eGuide></Response>")
            .getChildren("eGuide").elementAt(0);
        XmlElement category = (XmlElement) eGuide.getChildren("Category").elementAt(0);
        assertEquals("User", category.getAttribute("name").getValue());
        assertEquals("", category.getText());
    }

    @Test
    void theWhitePagesTaskFinishedWithTheServerStandInWritesItsTaskFileAndCreatesTheTask() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // The server reads its port and resources file from system properties before start.
        // start() returns the port the wizard's URL is built with.
        System.setProperty(WhitePagesServer.PORT_PROPERTY, "0");
        System.setProperty(WhitePagesServer.RESOURCES_PROPERTY, File.createTempFile("eguide", ".properties").getPath());
        String server = "http://localhost:" + WhitePagesServer.start() + "/eGuide/servlet/eGuide";
        // The task file the wizard writes is looked for in the eguide module's install directory
        // under the deployed web application.
        File module = new File(com.novell.nps.PortalTestSupport.webapp(), "portal/modules/eguide");
        String wiz = "fw.eGuideCreate";
        send(client, "taskId", wiz, "nextState", "initialState");
        step(client, "name=\"ServerAddress\"", "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "getEGuideAddress",
            "CreateTaskName", "Phones", "CreateTaskContext", COLLECTION);
        // With the server answering, the categories panel must list its User category.
        step(client, "<option>User</option>", "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "retrieveCategories",
            "ServerAddress", server);
        // Picking User shows its attributes with enable checkboxes; title_Enabled is then sent as
        // on.
        step(client, "name=\"title_Enabled\"", "taskId", wiz, "merge", wiz, "error", wiz, "nextState",
            "displayCategoryAttributes", "CategoryList", "User");
        step(client, "name=\"SelectedRoles\"", "taskId", wiz, "merge", wiz, "error", wiz, "nextState",
            "displayAlleGuideRoles", "title_Enabled", "on");
        // SelectedRoles here holds no role name between its P markers, unlike the P:RightsP sent
        // in the next test. The unassigned-tasks report below then lists the new task.
        step(client, "Finish", "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "taskSummary", "SelectedRoles", "PP");
        step(client, "The white pages task was created", "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "wizardFinished");
        // Finishing writes the task description named after CreateTaskName, Phones.xml, under
        // install.
        assertTrue(new File(module, "install/Phones.xml").isFile());
        get(client, "webacc?taskId=fw.UnassignedTasksReport");
        String report = follow(client, send(client, "taskId", "fw.UnassignedTasksReport", "merge",
            "fw.GetUnassignedTasksFormTask", "nextState", "getUnassignedTasks", "CollectionList", "RBSColl.acme").body());
        // The task is created under the eguide module of the shared collection.
        assertTrue(report.contains("<td>Phones.eguide.RBSColl.acme</td>"), report);
    }

    @Test
    void theWhitePagesTaskOffersARoleOfTypeEguideAndPutsTheTaskIntoTheRoleTicked() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // The role is changed in a collection of its own, so the shared Rights role keeps its
        // default parameters.
        installUnscoped(client, "RBSWhite");
        // the role's parameters written on its Modify Object > Other page
        String chooser = get(client, "webacc?taskId=fw.ModifyObject").body();
        // Modify Object first takes its target through selectTarget; the show request after it
        // opens the first page of that object.
        post(client, chooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", "Rights.RBSWhite.acme");
        String other = get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=0").body();
        // rbsParameters is posted as an XML value list; type=eguide is what the wizard's role list
        // filters on, as the check further down shows.
        assertTrue(post(client, other, "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", "0",
            "eDir$target$rbsParameters", "<rbsParameters><value>type=eguide</value></rbsParameters>").contains("class=\"success\""));
        // A new resources file and port for this test's server, so it does not share state with
        // the server started in the earlier test.
        System.setProperty(WhitePagesServer.RESOURCES_PROPERTY, File.createTempFile("eguide", ".properties").getPath());
        System.setProperty(WhitePagesServer.PORT_PROPERTY, "0");
        String server = "http://localhost:" + WhitePagesServer.start() + "/eGuide/servlet/eGuide";
        String wiz = "fw.eGuideCreate";
        send(client, "taskId", wiz, "nextState", "initialState");
        send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "getEGuideAddress",
            "CreateTaskName", "Extensions", "CreateTaskContext", "CN=RBSWhite.O=acme");
        send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "retrieveCategories", "ServerAddress", server);
        send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "displayCategoryAttributes", "CategoryList", "User");
        // the role of type eguide is offered, the roles of the console's type are not
        String roles = send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "displayAlleGuideRoles",
            "title_Enabled", "on").body();
        // Only roles whose parameters say eguide are offered: Rights qualifies, and User
        // Management of the same collection does not.
        assertTrue(roles.contains("name=\"role\" value=\"Rights\"") && !roles.contains("User Management"), roles);
        // P:RightsP selects the Rights role by name for the new task.
        send(client, "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "taskSummary", "SelectedRoles", "P:RightsP");
        step(client, "The white pages task was created", "taskId", wiz, "merge", wiz, "error", wiz, "nextState", "wizardFinished");
        // A new session reads the role again from the directory, so the check sees what the wizard
        // stored.
        HttpClient again = adminClient();
        post(again, get(again, "webacc?taskId=fw.ModifyObject").body(), "taskId", "fw.ModifyObject", "nextState", "selectTarget",
            "eDir$target", "Rights.RBSWhite.acme");
        other = get(again, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=0").body();
        // The role's Other page must now list the Extensions task created under the eguide module.
        assertTrue(other.contains("Extensions.eguide.RBSWhite.acme#0#0"), other);
        // and the task knows its role
        String merge = "fw.ModifyTaskRoleAssignment";
        String page = send(again, "taskId", merge, "merge", merge, "nextState", "showTaskRoleAssignment",
            "TaskName", "CN=Extensions.CN=eguide.CN=RBSWhite.O=acme").body();
        // The task side of the link: Rights is among the task's assigned roles.
        assertTrue(page.substring(page.indexOf("Assigned roles:"), page.indexOf("Available roles:")).contains("(Rights.RBSWhite.acme"), page);
    }

    @Test
    void rightsForRoleReportListsTheRightsOfItsTasks() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String report = send(client, "taskId", "fw.RightsForRoleReport", "merge", "fw.RightsForRoleReport",
            "nextState", "getRoleRightsReport",
            "RoleListSelect", "CN=User Management." + COLLECTION).body();
        // One row per task attribute right: task, attribute and the rights granted.
        assertTrue(report.contains("EnableAccount.base.RBSColl.acme</td><td>Login Disabled</td><td>Read, Write</td>"), report);
        // sorted by task name, descending
        report = send(client, "taskId", "fw.RightsForRoleReport", "merge", "fw.RightsForRoleReport", "nextState", "sortByColumn",
            "sortColumn", "sortTaskName", "sortDirection", "descending").body();
        // sortByColumn carries no role, so it sorts the report that the previous request produced.
        // In descending order, Enable Account comes before Create User.
        assertTrue(report.indexOf("<td>Enable Account</td>") < report.indexOf("<td>Create User</td>"), report);
    }

    /** Follows the pages that only pass on to another URL (fw.UrlTask, report progress) until a page stays. */
    private static String follow(HttpClient client, String page) throws Exception
    {
        // Matches a meta refresh and captures the URL from webacc on. Any scheme, host or servlet
        // path before it is skipped, so the captured URL is relative to the client's base.
        Pattern next = Pattern.compile("http-equiv=\"refresh\" content=\"\\d+;url=[^\"]*?(webacc[^\"]*)\"");
        for (int i = 0; i < 50; i++) {
            Matcher m = next.matcher(page);
            // A page with no refresh is the settled page and is returned as is.
            if (!m.find())
                return page;
            // Waits 100 ms per hop, at most 50 hops, about five seconds. After that the last page
            // is returned without further checks.
            Thread.sleep(100);
            // The captured URL is HTML-escaped, so &amp; goes back to &, and spaces become %20 so
            // the request URL is valid.
            page = get(client, m.group(1).replace("&amp;", "&").replace(" ", "%20")).body();
        }
        return page;
    }

    @Test
    void collectionsReportListsTheCollectionAndItsOwner() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // The form opens with its container field before a report is run.
        assertTrue(get(client, "webacc?taskId=fw.CollectionsReport").body().contains("name=\"SelectedContainerFDN\""));
        String report = follow(client, send(client, "taskId", "fw.CollectionsReport", "merge",
            "fw.GetCollectionsReportForm", "nextState", "getCollectionsReport", "SelectedContainerFDN", "O=acme").body());
        // The row the report renders for the shared collection: its name, a numeric column and its
        // owner.
        assertTrue(report.contains("<td>RBSColl.acme</td><td>2</td><td>admin.acme</td>"), report);
        // with a second collection, sorted by collection, descending
        installUnscoped(client, "RBSSorted");
        // Runs the report again once the second collection exists, so the sort below works on a
        // result that holds both.
        follow(client, send(client, "taskId", "fw.CollectionsReport", "merge",
            "fw.GetCollectionsReportForm", "nextState", "getCollectionsReport", "SelectedContainerFDN", "O=acme").body());
        // The sort request names no container, so it reorders the report last run in this session.
        report = send(client, "taskId", "fw.CollectionsReport", "merge", "fw.CollectionsReport", "nextState", "sortByColumn",
            "sortColumn", "sortCollectionObject", "sortDirection", "descending").body();
        assertTrue(report.indexOf("<td>RBSSorted.acme</td>") < report.indexOf("<td>RBSColl.acme</td>"), report);
    }

    @Test
    void customTasksReportWithNoCollectionSelectedFinishes() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        get(client, "webacc?taskId=fw.CustomTasksReport");
        // No collection chosen; the report must still finish and show its table header.
        String report = follow(client, send(client, "taskId", "fw.CustomTasksReport", "merge",
            "fw.GetCustomTasksFormTask", "nextState", "getCustomTasks").body());
        assertTrue(report.contains("<th>Task object</th>"), report);
    }

    @Test
    void customRolesReportOpenedTwiceListsEachCollectionOnce() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        get(client, "webacc?taskId=fw.CustomRolesReport");
        get(client, "webacc?taskId=fw.CustomRolesReport");
        // A run with one collection selected before cancelling; this exercises the state left by
        // opening the report twice.
        send(client, "taskId", "fw.CustomRolesReport", "merge", "fw.GetCustomRolesFormTask",
            "nextState", "getCustomRoles", "CollectionList", "RBSColl.acme", "selectedElements", "1");
        // Cancel goes back to the form, whose collection list is rebuilt.
        String page = send(client, "taskId", "fw.CustomRolesReport", "merge", "fw.GetCustomRolesFormTask",
            "nextState", "cancel").body();
        assertTrue(page.contains("<option value=\"RBSColl.acme\">"), page);
        // The first and last positions of the quoted value match only when it occurs exactly once,
        // so a collection listed twice fails here.
        assertTrue(page.indexOf("\"RBSColl.acme\"") == page.lastIndexOf("\"RBSColl.acme\""), page);
    }

    @Test
    void aTaskCreatedInNoRoleIsAnUnassignedTask() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // The launch service delegates to the generic creator for the task class, with the home
        // page as launcher and a fresh task instance.
        String form = get(client, "webacc?NPService=fw.LaunchService&NPAction=Delegate&delegate=base.GenericCreator"
            + "&TranslatedClass=rbsTask2&SelectedClass=rbsTask2&launcher=fw.HomePage&lifecycle=Recreate").body();
        // The task is created in the base module's container of the shared collection, named
        // NoRole, and is not put into any role.
        String page = post(client, form, "taskId", "base.GenericCreator", "nextState", "create", "eDir$target", "NoRole",
            "eDir$target$createContext", "base.RBSColl.acme", "eDir$target$CN", "<CN><value>NoRole</value></CN>");
        assertTrue(page.contains("NoRole.base.RBSColl.acme"), page);
        get(client, "webacc?taskId=fw.UnassignedTasksReport");
        String report = follow(client, send(client, "taskId", "fw.UnassignedTasksReport", "merge",
            "fw.GetUnassignedTasksFormTask", "nextState", "getUnassignedTasks", "CollectionList", "RBSColl.acme").body());
        assertTrue(report.contains("<td>NoRole.base.RBSColl.acme</td>"), report);
        // EnableAccount belongs to a role of the base module, so it must not be listed among the
        // unassigned tasks.
        assertFalse(report.contains("EnableAccount"), report);
    }

    @Test
    void categoriesInNoRoleSortedDescendingListZToA() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // Two categories are created directly in the collection and put into no role; the names
        // differ in sort order so that order can be checked.
        for (String name : new String[] { "Alpha", "Zulu" }) {
            String form = get(client, "webacc?NPService=fw.LaunchService&NPAction=Delegate&delegate=base.GenericCreator"
                + "&TranslatedClass=rbsCategory2&SelectedClass=rbsCategory2&launcher=fw.HomePage&lifecycle=Recreate").body();
            post(client, form, "taskId", "base.GenericCreator", "nextState", "create", "eDir$target", name,
                "eDir$target$createContext", "RBSColl.acme", "eDir$target$CN", "<CN><value>" + name + "</value></CN>");
        }
        get(client, "webacc?taskId=fw.UnassignedCategoriesReport");
        // Runs the report once to fill the session; the sort request then works on that result.
        follow(client, send(client, "taskId", "fw.UnassignedCategoriesReport", "merge", "fw.GetUnassignedCategoriesFormTask",
            "nextState", "getUnassignedCategories", "CollectionList", "RBSColl.acme", "selectedElements", "1").body());
        String report = send(client, "taskId", "fw.UnassignedCategoriesReport", "merge", "fw.UnassignedCategoriesReport",
            "nextState", "sortByColumn", "sortColumn", "sortCategoryName", "sortDirection", "descending").body();
        assertTrue(report.contains("<td>Alpha.RBSColl.acme</td>"), report);
        // Descending by category name puts Zulu before Alpha.
        assertTrue(report.indexOf("<td>Zulu.RBSColl.acme</td>") < report.indexOf("<td>Alpha.RBSColl.acme</td>"), report);
    }

    @Test
    void rolesOfACollectionInstalledWithoutScopeAreUnassigned() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // a second collection, its module installed without a scope: its roles go to nobody
        assertTrue(installUnscoped(client, "RBSColl2").contains("Skipping the role assignment"));

        String form = get(client, "webacc?taskId=fw.UnassignedRolesReport").body();
        assertTrue(form.contains("<option value=\"RBSColl2.acme\">"), form);
        // CollectionList is sent twice, once per collection. The shared collection's roles are
        // assigned, so only RBSColl2's roles may appear.
        String report = follow(client, send(client, "taskId", "fw.UnassignedRolesReport", "merge",
            "fw.GetUnassignedRolesFormTask", "nextState", "getUnassignedRoles", "CollectionList", "RBSColl.acme",
            "CollectionList", "RBSColl2.acme").body());
        assertTrue(report.contains("<td>User Management.RBSColl2.acme</td>"), report);
        assertTrue(report.contains("<td>Rights.RBSColl2.acme</td>"), report);
        assertFalse(report.contains("<td>User Management.RBSColl.acme</td>"), report);
        // sorted by role name, descending
        report = send(client, "taskId", "fw.UnassignedRolesReport", "merge", "fw.UnassignedRolesReport", "nextState", "sortByColumn",
            "sortColumn", "sortRoleName", "sortDirection", "descending").body();
        // The sorted table shows short role names, and descending order puts User Management
        // before Rights.
        assertTrue(report.indexOf("<td>User Management</td>") < report.indexOf("<td>Rights</td>"), report);

        // the roles came with a module, so none of them is a custom role
        get(client, "webacc?taskId=fw.CustomRolesReport");
        // Roles installed with a module are not custom, so the report shows its heading and none
        // of those roles.
        report = follow(client, send(client, "taskId", "fw.CustomRolesReport", "merge", "fw.GetCustomRolesFormTask",
            "nextState", "getCustomRoles", "CollectionList", "RBSColl.acme", "CollectionList", "RBSColl2.acme").body());
        assertTrue(report.contains("<h1>Custom Roles Report</h1>"), report);
        assertFalse(report.contains("User Management"), report);
    }

    @Test
    void aReportOpenedAgainInTheSessionShowsTheCurrentRolesAndItsCancelShowsTheFormAgain() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        installUnscoped(client, "RBSAgain");
        String form = unassignedRolesForm(client);
        // The form is posted with its own hidden fields plus the chosen collection, as a browser
        // would post it.
        String report = follow(client, post(client, form, hiddenFields(form, "CollectionList", "RBSAgain.acme")));
        assertTrue(report.contains("<td>Rights.RBSAgain.acme</td>"), report);
        // The delete form is opened first so that its token goes with the post, which names the
        // role by DN.
        post(client, get(client, "webacc?taskId=fw.DeleteRoles&nextState=initialState").body(), "taskId", "fw.DeleteRoles",
            "nextState", "initialState", "PackedRolesToDelete", "CN=Rights.CN=RBSAgain.O=acme");

        // The form is opened again from the home page. The report after it must reflect the
        // deletion rather than the first run's result.
        form = unassignedRolesForm(client);
        report = follow(client, post(client, form, hiddenFields(form, "CollectionList", "RBSAgain.acme")));
        assertFalse(report.contains("Rights.RBSAgain.acme"), report);
        assertTrue(report.contains("<td>User Management.RBSAgain.acme</td>"), report);
        // the running report's Cancel link
        post(client, form, hiddenFields(form, "CollectionList", "RBSAgain.acme"));
        // The running report's cancel URL must bring back the form with the collection listed.
        String page = get(client, "webacc?taskId=fw.UnassignedRolesReport&merge=fw.GetUnassignedRolesFormTask&nextState=cancel").body();
        assertTrue(page.contains("<option value=\"RBSAgain.acme\">"), page);
    }

    /** The Unassigned Roles Report's form, opened from the home page; it lists each collection once. */
    private static String unassignedRolesForm(HttpClient client) throws Exception
    {
        // Takes the report link from the home page markup, from webacc on, after the servlet path,
        // the way a user would open it.
        Matcher m = Pattern.compile("/servlet/(webacc\\?[^\"]*fw.UnassignedRolesReport[^\"]*)\"").matcher(get(client, "webacc").body());
        assertTrue(m.find());
        // The link is HTML-escaped in the page and is unescaped before the request.
        String form = get(client, m.group(1).replace("&amp;", "&")).body();
        // The collection must appear exactly once in the form.
        assertTrue(form.indexOf("\"RBSAgain.acme\"") == form.lastIndexOf("\"RBSAgain.acme\""), form);
        return form;
    }

    /** The hidden fields of the page's form, then the fields given. */
    private static String[] hiddenFields(String page, String... fields)
    {
        java.util.List<String> all = new java.util.ArrayList<>();
        // Matches only hidden inputs written with type, name and value in this order and closed
        // right after the value. Names must be word characters, and values are taken without
        // unescaping.
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\">").matcher(page);
        while (m.find())
            all.addAll(java.util.List.of(m.group(1), m.group(2)));
        // The given fields follow the hidden ones; a name that appears in both is posted twice.
        all.addAll(java.util.Arrays.asList(fields));
        return all.toArray(new String[0]);
    }

    @Test
    void theWizardInstallsEachModuleWithItsRoleAndTasks() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String wiz = "fw.ConfigWizard";
        get(client, "webacc?taskId=" + wiz);
        // The wizard's panels are walked again from the start to reach the module list for a new
        // collection.
        send(client, "taskId", wiz, "Hidden_PanelID", "Empty");
        send(client, "taskId", wiz, "Hidden_PanelID", "Schema");
        send(client, "taskId", wiz, "Hidden_PanelID", "Options", "OptionSelected", "selectionOne");
        String modules = send(client, "taskId", wiz, "Hidden_PanelID", "Collection", "Hidden_CollectionName", "RBSCollAll",
            "Hidden_CollectionContext", "O=acme").body();
        // each module with a task users start, the task and the role its install description gives it
        // (the tasks of DirXML and DirXMLScript are dialogs of their pages, in no role)
        String[][] installed = { { "CSP", "Configure", "Login and Password Management" },
            { "EA", "EncryptedAttributes", "Encrypted Attributes" },
            { "ER", "EncryptedReplication", "Encrypted Replication" }, { "ICEWiz", "Wizard", "Import Convert and Export" },
            { "LDAP", "DeleteObject", "LDAP Management" }, { "NMAS", "LoginSequences", "NMAS Management" },
            { "PKI", "ViewUserCertificates", "Certificate Management" }, { "RWiz", "ReplicaWizard", "Replica Wizard" } };
        // Each listed module must be offered by name on the modules panel.
        for (String[] module : installed)
            assertTrue(modules.contains("<li>" + module[0] + "</li>"), modules);
        // all of them, as the page selects them
        Matcher all = Pattern.compile("name=\"SelectedModulesToInstall\" value=\"([^\"]*)\"").matcher(modules);
        // The first SelectedModulesToInstall value on the page is sent back as it is. An empty
        // scope installs the modules without assigning their roles.
        assertTrue(all.find(), modules);
        String progress = send(client, "taskId", wiz, "Hidden_PanelID", "Modules", "Hidden_CollectionName", "RBSCollAll",
            "Hidden_CollectionContext", "O=acme", "SelectedModulesToInstall", all.group(1), "Scope", "").body();
        for (int i = 0; i < 50 && progress.contains("Working..."); i++) {
            Thread.sleep(200);
            progress = send(client, "taskId", wiz, "Hidden_PanelID", "Progress").body();
        }
        // PKI appears in the progress text only when its install has started.
        assertTrue(progress.contains("Installing module PKI"), progress);
        assertFalse(progress.contains("class=\"error\""), progress);
        String merge = "fw.ModifyTaskRoleAssignment";
        // For each module the task DN is built from its row. For PKI, ViewUserCertificates and
        // Certificate Management this gives CN=ViewUserCertificates.CN=PKI.CN=RBSCollAll.O=acme,
        // and the expected role text is (Certificate Management.RBSCollAll.acme.
        for (String[] module : installed) {
            String page = send(client, "taskId", merge, "merge", merge, "nextState", "showTaskRoleAssignment",
                "TaskName", "CN=" + module[1] + ".CN=" + module[0] + ".CN=RBSCollAll.O=acme").body();
            assertTrue(page.substring(page.indexOf("Assigned roles:"), page.indexOf("Available roles:"))
                .contains("(" + module[2] + ".RBSCollAll.acme"), page);
        }
    }

    @Test
    void creatingACollectionTwiceIsRefused() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String task = "fw.CreateRBSCollection";
        assertTrue(get(client, "webacc?taskId=" + task).body().contains("name=\"Collection_Name\""));
        // The same fields are sent twice. dev.GenConf and dev.GenErr render the confirmation and
        // the error.
        String[] create = { "taskId", task, "merge", "dev.GenConf", "error", "dev.GenErr", "nextState",
            "doCreateRBSCollection", "Collection_Name", "RBSColl3", "CollectionContext_Name", "O=acme" };
        String page = send(client, create).body();
        assertTrue(page.contains("Collection created"), page);
        page = send(client, create).body();
        // The second create finds the collection already there and reports it by name and context.
        assertTrue(page.contains("Collection exist: RBSColl3.O=acme"), page);
    }

    @Test
    void rolesToUserReportListsTheDirectlyAssignedRoles() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        assertTrue(get(client, "webacc?taskId=fw.RolesToUserReport").body().contains("name=\"SelectedUserFDN\""));
        // directCB asks for roles assigned to the user directly.
        String report = follow(client, send(client, "taskId", "fw.RolesToUserReport", "merge", "fw.GetRolesUserNameForm",
            "nextState", "getRolesReport", "SelectedUserFDN", "CN=admin.O=acme", "directCB", "true").body());
        // The admin holds the shared collection's roles from configure; each row gives the short
        // name, then the full name.
        assertTrue(report.contains("<td>User Management</td><td>User Management.RBSColl."), report);
        assertTrue(report.contains("<td>Rights</td><td>Rights.RBSColl."), report);
    }

    /** Creates collection name in O=acme through the wizard and installs the base module into it without a scope. */
    private static String installUnscoped(HttpClient client, String name) throws Exception
    {
        // The same panel walk as configure, sent without checks along the way, for the named
        // collection.
        String wiz = "fw.ConfigWizard";
        get(client, "webacc?taskId=" + wiz);
        send(client, "taskId", wiz, "Hidden_PanelID", "Empty");
        send(client, "taskId", wiz, "Hidden_PanelID", "Schema");
        send(client, "taskId", wiz, "Hidden_PanelID", "Options", "OptionSelected", "selectionOne");
        String modules = send(client, "taskId", wiz, "Hidden_PanelID", "Collection", "Hidden_CollectionName", name,
            "Hidden_CollectionContext", "O=acme").body();
        // The base module is selected by its position in this collection's list. An empty Scope
        // makes the install skip role assignment.
        String progress = send(client, "taskId", wiz, "Hidden_PanelID", "Modules", "Hidden_CollectionName", name,
            "Hidden_CollectionContext", "O=acme", "SelectedModulesToInstall", baseModule(modules), "Scope", "").body();
        // Polls the same way as configure, at most 50 rounds of 200 ms.
        for (int i = 0; i < 50 && progress.contains("Working..."); i++) {
            Thread.sleep(200);
            progress = send(client, "taskId", wiz, "Hidden_PanelID", "Progress").body();
        }
        // Only the absence of an error block is checked; the page is returned so callers can check
        // its text.
        assertFalse(progress.contains("class=\"error\""), progress);
        return progress;
    }

    /** Posts a form of the page shown last, with its anti-forgery token. */
    private static String post(HttpClient client, String page, String... fields) throws Exception
    {
        // The given fields are copied so that the token can be added without touching the caller's
        // array.
        java.util.List<String> all = new java.util.ArrayList<>(java.util.Arrays.asList(fields));
        // If the page carries the imanuasess token, it is posted along with the fields; a page
        // without it is posted with the fields alone.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(page);
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        return com.novell.nps.PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    @Test
    void deletingARoleRemovesItFromTheDirectory() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        installUnscoped(client, "RBSDel");
        // The new collection's Rights role is offered in the role list before the delete.
        assertTrue(get(client, "webacc?taskId=fw.UsersToRoleReport").body().contains("\"Rights.RBSDel.acme\""));
        String form = get(client, "webacc?taskId=fw.DeleteRoles&nextState=initialState").body();
        assertTrue(form.contains("name=\"PackedRolesToDelete\""), form);
        // The delete result may pass through refresh pages before its success page.
        String result = follow(client, post(client, form, "taskId", "fw.DeleteRoles", "nextState", "initialState",
            "PackedRolesToDelete", "CN=Rights.CN=RBSDel.O=acme"));
        assertTrue(result.contains("class=\"success\""), result);
        // The role list is read again, with no nextState, so it reflects the directory after the
        // delete.
        String roles = send(client, "taskId", "fw.UsersToRoleReport", "merge", "fw.UsersToRoleReport").body();
        assertFalse(roles.contains("\"Rights.RBSDel.acme\""), roles);
        // Only the named role is gone; the collection's other role remains.
        assertTrue(roles.contains("\"User Management.RBSDel.acme\""), roles);
    }

    @Test
    void modifyingTheDescriptionOfAnRBSObject() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String task = "fw.ModifyRBSObjectDescription";
        String form = get(client, "webacc?taskId=" + task + "&nextState=initialState").body();
        String module = "CN=base." + COLLECTION;
        // Shows the edit form for the base module object of the shared collection; the same fields
        // are reused later to read the stored description back.
        String[] show = { "taskId", task, "merge", task, "error", task, "nextState", "showModifyForm",
            "ModifyRBSObjectDescriptionName", module };
        String page = post(client, form, show);
        assertTrue(page.contains("name=\"ChangedRBSObjectDescription\""), page);
        // ModifyRBSObjectDescriptionChanged must be true for the new text to be written.
        page = post(client, page, "taskId", task, "error", "dev.GenErr", "nextState", "doModifications",
            "ModifyRBSObjectDescriptionName", module, "ModifyRBSObjectDescriptionChanged", "true",
            "ChangedRBSObjectDescription", "Roles of the acme admins");
        assertTrue(page.contains("<body class=\"success\">"), page);
        // read again in a new session
        HttpClient again = adminClient();
        // A new session shows the form again, so the text comes from the directory.
        page = post(again, get(again, "webacc?taskId=" + task + "&nextState=initialState").body(), show);
        assertTrue(page.contains(">Roles of the acme admins</textarea>"), page);
    }

    @Test
    void extendingTheSchemaLeavesTheRBSClassesInTheDirectory() throws Exception
    {
        HttpClient client = adminClient();
        // Runs without configure; the form offers doExtendSchema as its next state.
        String form = get(client, "webacc?taskId=fw.ExtendSchema&nextState=initialState").body();
        assertTrue(form.contains("name=\"nextState\" value=\"doExtendSchema\""), form);
        String page = post(client, form, "taskId", "fw.ExtendSchema", "nextState", "doExtendSchema",
            "merge", "dev.GenConf", "error", "dev.GenErr");
        assertFalse(page.contains("class=\"error\""), page);
        page = get(client, "webacc?taskId=fw.ExtendSchema&nextState=initialState").body();
        // After extending, the task's first page reports the schema as extended.
        assertTrue(page.contains("The RBS schema is extended."), page);
    }

    @Test
    void aRefusedSaveOfACategorysRolesLeavesTheRolesAsTheyWere() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String task = "fw.ModifyCategoryRoleAssignment";
        // an empty category name is the tree root, whose rbsMember the directory refuses
        String page = post(client, get(client, "webacc?taskId=" + task).body(), "taskId", task, "merge", task, "error", task,
            "nextState", "showCategoryRoleAssignment", "CategoryName", "", "selectedCollectionName", "RBSColl.acme");
        // The save of the root's roles is expected to fail, and the page must show the directory's
        // error code.
        page = post(client, page, "taskId", task, "merge", "dev.GenConf", "error", "dev.GenErr", "nextState",
            "saveCategoryRoleAssignment", "CategoryRoleFormChanged", "true", "AssignedRoleFullName", "Schema.RBSColl.acme",
            "AssignedRoleShortName", "Schema", "AssignedRoleDescription", "None");
        assertTrue(page.contains("(Error -608)"), page);
        task = "fw.ModifyRoleCategoryAssignment";
        // The other direction, from the role, shows whether the refused save changed anything:
        // Schema must not list the tree root.
        page = post(client, get(client, "webacc?taskId=" + task).body(), "taskId", task, "merge", task, "error", task,
            "nextState", "showRoleCategoryAssignment", "RoleName", "Schema.RBSColl.acme", "selectedCollectionName", "RBSColl.acme");
        assertTrue(page.contains("<p>Role: Schema</p>") && !page.contains("[Root]"), page);
    }

    @Test
    void aCategorysRolesSavedWithAnEmptyDescriptionStayAssigned() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        String task = "fw.ModifyCategoryRoleAssignment";
        // The category exists in the shared collection with the module's roles already assigned.
        String[] show = { "taskId", task, "merge", task, "error", task, "nextState", "showCategoryRoleAssignment",
            "CategoryName", "Directory Administration.RBSColl.acme", "selectedCollectionName", "RBSColl.acme" };
        String page = send(client, show).body();
        // Roles already assigned are shown as checked boxes followed by the name and description.
        assertTrue(page.contains("checked> Rights ("), page);
        // the category's roles as they are, the second with an empty description
        send(client, "taskId", task, "merge", "dev.GenConf", "error", "dev.GenErr", "nextState", "saveCategoryRoleAssignment",
            "CategoryRoleFormChanged", "true",
            "AssignedRoleFullName", "User Management.RBSColl.acme;Rights.RBSColl.acme;Schema.RBSColl.acme;Reporting.RBSColl.acme",
            "AssignedRoleShortName", "User Management;Rights;Schema;Reporting", "AssignedRoleDescription", "Users;;Schema;Reports");
        // After the save, the roles are read again; Rights, saved with the empty description, must
        // still be checked, and Schema with it.
        page = send(client, show).body();
        assertTrue(page.contains("checked> Rights (") && page.contains("checked> Schema ("), page);
    }

    /** Modify Object on jdoe.sales.acme, its Assigned Roles page in a new session. */
    private static String assignedRoles(HttpClient client) throws Exception
    {
        String chooser = get(client, "webacc?taskId=fw.ModifyObject").body();
        // selectTarget sets the object, and then the user's Assigned Roles page is opened by its
        // page id.
        post(client, chooser, "taskId", "fw.ModifyObject", "nextState", "selectTarget", "eDir$target", "jdoe.sales.acme");
        String page = get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPageByPageId=base.ModifyUser_AssignedRoles").body();
        assertTrue(page.contains("<h1>Assigned Roles</h1>"), page);
        return page;
    }

    /** Posts the Assigned Roles form as its Apply (nextState apply) or its Add and Delete buttons (show) do. */
    private static String postRoles(HttpClient client, String page, String nextState, String role, String scope,
        String... fields) throws Exception
    {
        // The page's own activePage index is sent as both active and next page, so the same page
        // comes back.
        Matcher m = Pattern.compile("name=\"activePage\" value=\"(\\d+)\"").matcher(page);
        assertTrue(m.find(), page);
        // taskId leads, then the caller's fields, then role, scope, inherit and nextState.
        // nextState is posted after the caller's fields.
        java.util.List<String> all = new java.util.ArrayList<>(java.util.List.of("taskId", "fw.ModifyObject",
            "activePage", m.group(1), "nextPage", m.group(1)));
        all.addAll(java.util.Arrays.asList(fields));
        all.addAll(java.util.List.of("roleName", role, "scopeName", scope, "inherit", "true", "nextState", nextState));
        return post(client, page, all.toArray(new String[0]));
    }

    @Test
    void theAssignedRolesPageOfAUserAssignsAndRemovesARole() throws Exception
    {
        configure(adminClient());
        HttpClient client = adminClient();
        // the user has no roles: Apply of the unchanged page
        String page = postRoles(client, assignedRoles(client), "apply", "", "");
        assertTrue(page.contains("class=\"success\""), page);
        // show with pageState ADD adds a row to the form without applying it; Apply then writes
        // it.
        page = postRoles(client, page, "show", "Rights.RBSColl.acme", "OU=sales.O=acme", "pageState", "ADD");
        assertTrue(page.contains("<td>Rights.RBSColl.acme</td>"), page);
        page = postRoles(client, page, "apply", "", "");
        assertTrue(page.contains("class=\"success\""), page);
        get(client, "webacc?taskId=fw.RolesToUserReport");
        // The user's directly assigned roles now include Rights.
        String report = follow(client, send(client, "taskId", "fw.RolesToUserReport", "merge", "fw.GetRolesUserNameForm",
            "nextState", "getRolesReport", "SelectedUserFDN", "CN=jdoe.OU=sales.O=acme", "directCB", "true").body());
        assertTrue(report.contains("<td>Rights</td><td>Rights.RBSColl."), report);
        // the role's side: its members hold the user, with the scope
        assertTrue(membersOfRights(client).contains("<td>jdoe.sales.acme</td><td>User</td><td>OU=sales.O=acme</td><td>true</td>"));

        // A new session, so the page reads the roles that were stored.
        client = adminClient();
        page = assignedRoles(client);
        assertTrue(page.contains("<td>Rights.RBSColl.acme</td>"), page);
        // the user has the role: Apply of the unchanged page
        page = postRoles(client, page, "apply", "", "");
        assertTrue(page.contains("class=\"success\""), page);
        // cb_0 marks the first role row for the DELETE state; Apply then writes the removal.
        page = postRoles(client, page, "show", "", "", "cb_0", "true", "pageState", "DELETE");
        page = postRoles(client, page, "apply", "", "");
        assertTrue(page.contains("class=\"success\""), page);
        // The page in another new session must no longer show the role.
        page = assignedRoles(adminClient());
        assertFalse(page.contains("Rights.RBSColl.acme"), page);
        String members = membersOfRights(client);
        // Removing jdoe leaves the role's other member, the admin, in place.
        assertTrue(!members.contains("jdoe.sales.acme") && members.contains("<td>admin.acme</td>"), members);
    }

    /** The Users to Role Report of the collection's Rights role. */
    private static String membersOfRights(HttpClient client) throws Exception
    {
        get(client, "webacc?taskId=fw.UsersToRoleReport");
        // The report is opened first, then asked for the members of the shared collection's Rights
        // role.
        return send(client, "taskId", "fw.UsersToRoleReport", "merge", "fw.UsersToRoleReport", "nextState", "getRolesReport",
            "SelectedRole", "Rights.RBSColl.acme").body();
    }
}
