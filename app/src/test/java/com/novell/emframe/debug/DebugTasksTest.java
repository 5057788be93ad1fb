/*
 * Runs the debug tasks and gadgets and the sdk example tasks through PortalTestSupport and checks
 * fragments of the HTML they return. login() replaces the shared static client before every test,
 * so session state such as written configuration or launched tasks never crosses tests. get and
 * post both use that client, and post takes the text of a page fetched earlier so it can copy its
 * token into the form. Fields are given as alternating name and value strings.
 */
package com.novell.emframe.debug;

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

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The debug/demo tasks and gadgets and the SDK example tasks, each run through the web console
 * (PortalTestSupport), each test in a session of its own as the admin of the stand-in directory.
 */
class DebugTasksTest
{
    /**
     * Static, but reassigned by login() before each test, so it only ever holds the current test's
     * session.
     */
    private static HttpClient s_client;

    @BeforeEach
    void login() throws Exception
    {
        s_client = PortalTestSupport.adminClient();
    }

    private static String get(String sPath) throws Exception
    {
        return PortalTestSupport.get(s_client, sPath).body();
    }

    /** Posts a form of the page shown last, with its anti-CSRF token. */
    private static String post(String sPage, String... fields) throws Exception
    {
        // Copied into a growable list because the list from Arrays.asList has a fixed size and the
        // token pair is appended.
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        // A page without the token field is posted without one.
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        return PortalTestSupport.post(s_client, "webacc", all.toArray(new String[0])).body();
    }

    private static void assertShows(String sText, String sPage)
    {
        assertTrue(sPage.contains(sText), sPage);
    }

    // ---- debug tasks (dev.Task / MTask) ----

    @Test
    void jspTaskShowsTheXmlItWrote() throws Exception
    {
        // The written XML is shown as text: '<' is escaped as &lt; while '>' is left as is.
        assertShows("&lt;my-data>Hello world&lt;/my-data>", get("webacc?taskId=debug.JSP"));
    }

    @Test
    void jspFrameTaskShowsItsFramesetThenTheFrameAsked() throws Exception
    {
        // Without NextState the task answers with its frameset, whose frame links carry
        // NextState=top.
        assertShows("NextState=top", get("webacc?taskId=debug.JspFrame"));
        assertShows("<h1>JspFrame: top</h1>", get("webacc?taskId=debug.JspFrame&NextState=top"));
    }

    @Test
    void tcTaskRunsOnTheChosenObject() throws Exception
    {
        String sPage = get("webacc?taskId=debug.TC&nextState=initialState");
        assertShows("name=\"TC_myTargetChooser\"", sPage);
        // The chosen object goes in the chooser's field TC_myTargetChooser, as the first page
        // named it.
        assertShows("The TCTask succeeded.",
            post(sPage, "taskId", "debug.TC", "nextState", "doTC", "TC_myTargetChooser", "admin.acme"));
    }

    @Test
    void asyncTaskShowsItsSettings() throws Exception
    {
        assertShows("name=\"items\" value=\"5\"", get("webacc?taskId=debug.Async"));
    }

    @Test
    void asyncWorkShowsItsProgressUntilItIsDone() throws Exception
    {
        // One item with an error rate of 0 gives a single, error-free item, already listed on the
        // first reply.
        String sPage = post(get("webacc?taskId=debug.Async"), "taskId", "debug.Async", "items", "1", "errorRate", "0");
        assertShows("<li>added item: 0</li>", sPage);
        // Polls at most 50 times with 200 ms waits (about 10 seconds), until a page carries
        // taskComplete=true.
        for (int i = 0; i < 50 && !sPage.contains("taskComplete=true"); i++) {
            Thread.sleep(200);
            Matcher m = Pattern.compile("url=([^\"]*)\"").matcher(sPage);
            assertTrue(m.find(), sPage);
            // The refresh URL is resolved against the base URI from PortalTestSupport.start() and
            // sent as captured.
            sPage = s_client.send(HttpRequest.newBuilder(URI.create(PortalTestSupport.start()).resolve(m.group(1))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        }
        // The finished page links back to the task with taskComplete=true, its '&' escaped in
        // HTML.
        assertShows("webacc?taskId=debug.Async&amp;taskComplete=true", sPage);
    }

    @Test
    void dumpResourcesListsTheKeysOfABundle() throws Exception
    {
        String sPage = get("webacc?taskId=debug.DumpResources");
        assertShows("Date.Calendar=Calendar",
            post(sPage, "taskId", "debug.DumpResources", "nextState", "dump", "ResFile", "DevResources"));
    }

    @Test
    void dumpResourcesOfAnUnknownBundleShowsTheError() throws Exception
    {
        String sPage = get("webacc?taskId=debug.DumpResources");
        // An unknown bundle name comes back in the error text rather than as a failed request.
        assertShows("Cannot locate resource: NoSuchResources",
            post(sPage, "taskId", "debug.DumpResources", "nextState", "dump", "ResFile", "NoSuchResources"));
    }

    @Test
    void taskLaunchingDemoOffersTheLaunch() throws Exception
    {
        assertShows("launch=debug.JSP", get("webacc?taskId=debug.TaskLauchingDemo"));
    }

    // ---- debug gadgets (XML through their stylesheets) ----

    @Test
    void configurationGadgetWritesItsSettings() throws Exception
    {
        // WriteConfig=true makes the gadget store both values; the following GET must show them as
        // its field values.
        post(get("webacc?taskId=debug.Configuration"),
            "taskId", "debug.Configuration", "WriteConfig", "true", "Config1", "first", "Config2", "second");
        String sPage = get("webacc?taskId=debug.Configuration");
        assertShows("value=\"first\"", sPage);
        assertShows("value=\"second\"", sPage);
    }

    @Test
    void configurationGadgetShowsASettingWithAnAmpersandAsWritten() throws Exception
    {
        post(get("webacc?taskId=debug.Configuration"),
            "taskId", "debug.Configuration", "WriteConfig", "true", "Config1", "a&b<c", "Config2", "second");
        // In the value shown, '&' is escaped as &amp; while '<' stays as written.
        assertShows("value=\"a&amp;b<c\"", get("webacc?taskId=debug.Configuration"));
    }

    @Test
    void delegateGadgetHandsOnToTheFrameGadget() throws Exception
    {
        assertShows("<h1>Delegate: debug.Delegate</h1>", get("webacc?taskId=debug.Delegate"));
        // Delegating through fw.LaunchService must open the frame gadget with ParentFrame=FrameTop
        // in its frame source.
        assertShows("src=\"webacc?taskId=debug.Frame&amp;ParentFrame=FrameTop\"",
            get("webacc?NPService=fw.LaunchService&NPAction=Delegate&delegate=debug.Frame&launcher=debug.Delegate"));
    }

    @Test
    void frameGadgetWritesTheFrameAsked() throws Exception
    {
        assertShows("<h1>FrameBottom: debug.Frame", get("webacc?taskId=debug.Frame&ParentFrame=FrameBottom"));
    }

    @Test
    void xslGadgetListsItsData() throws Exception
    {
        assertShows("<li>Hello world</li>", get("webacc?taskId=debug.XSL"));
    }

    @Test
    void launchGadgetLaunchesTheStateGadget() throws Exception
    {
        assertShows("launch=debug.State", get("webacc?taskId=debug.Launch"));
        // The Launch action must show the state gadget's own page.
        assertShows("<p>Task: debug.State</p>",
            get("webacc?NPService=fw.LaunchService&NPAction=Launch&launch=debug.State&launcher=debug.Launch"));
    }

    @Test
    void stateGadgetShowsItsState() throws Exception
    {
        String sPage = get("webacc?taskId=debug.State&ParentFrame=top");
        assertShows("<h1>State: GetData</h1>", sPage);
        assertShows("<p>Frame: top</p>", sPage);
    }

    @Test
    void osXslGadgetShowsItsPage() throws Exception
    {
        assertShows("<h1>OSXSL: debug.OSXSL</h1>", get("webacc?taskId=debug.OSXSL"));
    }

    // ---- SDK examples ----

    @Test
    void basicTaskExampleShowsItsTemplate() throws Exception
    {
        assertShows("<h1>Basic task example</h1>", get("webacc?taskId=sdk.BasicTaskExample"));
    }

    @Test
    void theDelegatedTaskReturnsToTheInitialTask() throws Exception
    {
        get("webacc?taskId=sdk.TaskDelegationExampleInitial");
        // The initial task is opened first so that it is the task the delegated one returns to.
        String sPage = get("webacc?NPService=fw.LaunchService&NPAction=Delegate&delegate=sdk.TaskDelegationExampleSecond"
            + "&launcher=sdk.TaskDelegationExampleInitial");
        assertShows("Return to the initial task", sPage);
        // Finishing the second task with taskComplete=true must bring back the initial task's
        // page.
        assertShows("<h1>Task delegation example: initial task</h1>",
            get("webacc?taskId=sdk.TaskDelegationExampleSecond&taskComplete=true"));
    }

    @Test
    void viewExampleChoosesThePageByParameter() throws Exception
    {
        assertShows("ViewExampleMenuFrame=true", get("webacc?taskId=sdk.ViewExample"));
        // Without a parameter the page points to its menu frame; with ViewExampleMenu=true it
        // shows the menu, which lists the string localization example.
        assertShows("sdk.StringLocalizationExample", get("webacc?taskId=sdk.ViewExample&ViewExampleMenu=true"));
    }

    @Test
    void targetChooserOverrideExampleListsTheObjectsStartingWithA() throws Exception
    {
        // admin.acme must appear among the listed objects.
        assertShows("<li>admin.acme</li>", get("webacc?taskId=sdk.TargetChooserOverrideExample"));
    }
}
