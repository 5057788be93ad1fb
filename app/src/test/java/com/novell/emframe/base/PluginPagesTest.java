/*
 * Drives the base, sdk and debug plug-in task pages over HTTP through PortalTestSupport and checks
 * substrings of the HTML each returns. Each test gets a logged-in admin client and requests a task
 * URL built from taskId, merge and nextState parameters. Where a form changes the directory, the
 * test first reads the imanuasess hidden value from a page just shown and posts it back with the
 * fields. openPage reaches a named page of an object's property book in three steps that must run
 * in order: select the target, read the menubar for the page's number, show that page.
 */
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
        // Every check is an exact substring of the rendered markup, including the double space
        // before checked on the last one. A change in whitespace or attribute order fails the test
        // even when the page looks the same.
        assertTrue(sPage.contains("name=\"SelectedClass\" value=\"User\""), sPage);
        assertTrue(sPage.contains("Organizational Unit"), sPage);
        assertTrue(sPage.contains(">Home Directory</A>"), sPage);
        assertTrue(sPage.contains("value=\"\" disabled  checked></TD>"), sPage);
    }

    /**
     * Ends in SelectedClass= so callers append the class name already URL-encoded, with + for a
     * space, e.g. "Organizational+Role".
     */
    private static final String CLASS_INFO = "webacc?taskId=base.ClassInformation&merge=base.ShowClassInfo"
        + "&nextState=getSelectedClass&Task.SelectedButton=nextSelected&SelectedClass=";

    @Test
    void theClassInformationPageAddsAttributesToTheClass() throws Exception
    {
        // its "add an attribute" link delegates to base.AddAttribute, whose page posts the chosen names back
        HttpClient client = PortalTestSupport.adminClient();
        // The link must be on the class page before the test takes the delegate URL it stands for;
        // the next request launches base.AddAttribute from base.ClassInformation.
        assertTrue(PortalTestSupport.get(client, CLASS_INFO + "Organizational+Role").body().contains("addSelected('base.AddAttribute'"));
        String sPage = PortalTestSupport.get(client, "webacc?NPService=fw.LaunchService&NPAction=Delegate&launcher=base.ClassInformation"
            + "&lifecycle=Recreate&delegate=base.AddAttribute&SelectedClass=Organizational+Role&merge=base.AddAttrFromClass"
            + "&nextState=getSelectedClass&Task.SelectedButton=nextSelected").body();
        assertTrue(sPage.contains("<OPTION value=\"Title\">"), sPage);
        // The hidden imanuasess value of the add-attribute page is captured here and posted back
        // with the chosen attributes.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        // SelectedAttribute carries two names joined by a comma, and SelectedClass is the plain
        // name with a space, where the GET URLs spell it "Organizational+Role".
        sPage = PortalTestSupport.post(client, "webacc", "taskId", "base.AddAttribute", "nextState", "getSelectedAttribute",
            "Task.SelectedButton", "nextSelected", "SelectedClass", "Organizational Role", "SelectedAttribute", "Title,Language",
            "merge", "", "error", "dev.GenErr", "imanuasess", m.group(1)).body();
        assertTrue(sPage.contains("added to the class <b>Organizational Role</b>"), sPage);
        // A fresh GET of the class page shows whether the two attributes were really stored, not
        // just confirmed.
        sPage = PortalTestSupport.get(client, CLASS_INFO + "Organizational+Role").body();
        assertTrue(sPage.contains(">Title</A>") && sPage.contains(">Language</A>"), sPage);
    }

    @Test
    void theClassInformationPageChangesTheClassAsnOneId() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, CLASS_INFO + "Locality").body();
        assertTrue(sPage.contains("<INPUT type=\"text\" name=\"ClassASNID\""), sPage);
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        // First post with a malformed ID must come back with the validation message, not a change.
        sPage = PortalTestSupport.post(client, "webacc", "taskId", "base.ClassInformation", "nextState", "modifyASNID",
            "Task.SelectedButton", "nextSelected", "SelectedClass", "Locality", "ClassASNID", "not an id",
            "merge", "dev.GenConf", "error", "dev.GenErr", "imanuasess", m.group(1)).body();
        assertTrue(sPage.contains("The ASN.1 ID is not valid."), sPage);
        // The same imanuasess value is posted a second time, so the test relies on it staying
        // usable across posts in this session; the response is not checked, only the reread below.
        PortalTestSupport.post(client, "webacc", "taskId", "base.ClassInformation", "nextState", "modifyASNID",
            "Task.SelectedButton", "nextSelected", "SelectedClass", "Locality", "ClassASNID", "2.5.6.3",
            "merge", "dev.GenConf", "error", "dev.GenErr", "imanuasess", m.group(1));
        sPage = PortalTestSupport.get(client, CLASS_INFO + "Locality").body();
        assertTrue(sPage.contains("name=\"ClassASNID\" value=\"2.5.6.3\""), sPage);
        // An attribute of the class must still be listed after the ID changes.
        assertTrue(sPage.contains(">Street Address</A>"), sPage);
    }

    @Test
    void theClassInformationPageShowsAttributesAndSuperClasses() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // what infoSelected('base.AttributeInformation', ...) and viewSuper('base.ClassInformation', ...) open
        String sPage = PortalTestSupport.get(client, "webacc?taskId=base.AttributeInformation&SelectedAttribute=Surname"
            + "&SelectedClass=User&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected").body();
        assertTrue(sPage.contains("<th>Syntax</th><td>Case Ignore String</td>"), sPage);
        assertTrue(sPage.contains("SelectedClass=User\">Back to User</a>"), sPage);
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.ClassInformation&oldTaskId=base.ClassInformation&SelectedClass=User"
            + "&merge=base.ViewSuperClass&nextState=getSuperClass&Task.SelectedButton=nextSelected").body();
        // (?s) lets . cross newlines, and the pattern requires the superclasses in this order:
        // Organizational Person first, Top last.
        assertTrue(sPage.matches("(?s).*>Organizational Person</a>.*>Person</a>.*>Top</a>.*"), sPage);
    }

    @Test
    void theCreateUserPageReadsTheHomeDirectoryOfItsTemplate() throws Exception
    {
        // what CrtUserAcct.jsp's exchanger loads for the template chosen
        String sPage = PortalTestSupport.get(PortalTestSupport.adminClient(), "webacc?taskId=fw.GetTemplateHomeDirectory"
            + "&merge=base.GetTemplateHomeDirectoryExchanger&error=base.GetTemplateHomeDirectoryExchanger"
            + "&HomeDirectoryTemplateObject=Sales+Template.sales.acme").body();
        // The assertion ends at ", " so only the first four arguments of the script call are
        // fixed; the fourth is a packed list in the P:...P form.
        assertTrue(sPage.contains("parent.getTemplateHomeDirectory(\"\", \"NW1_SYS.acme\", \"users\", \"P:Sales+RepresentativeP\", "), sPage);
    }

    @Test
    void theCreateUserPageKeepsTheAnchorValueInsideItsScriptString() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.postForm(client, PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body(),
            "taskId", "base.CreateUser", "OS.ReturningToAnchor", "say \"yes\"");
        // The quotes of the anchor value must come out backslash-escaped inside the script's
        // string literal: say "yes" turns into "say \"yes\"" in the if test.
        assertTrue(sPage.contains("if (\"say \\\"yes\\\"\"!=\"true\")"), sPage);
    }

    @Test
    void theDynamicGroupFilterIsChecked() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // %3D decodes to '=', so filterParam arrives as (cn=j*) and the field must echo it
        // decoded.
        String sPage = PortalTestSupport.get(client, "webacc?taskId=base.DGEditFilter&nextState=initialState&filterParam=(cn%3Dj*)").body();
        assertTrue(sPage.contains("name=\"filterControl\" size=\"60\" value=\"(cn=j*)\""), sPage);
        // %26 is '&', so the filter checked is (&(objectClass=User)(ou=sales)); the valid answer
        // shows the parsed filter with '<' written as &lt; and '>' left as it is.
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.DGEditFilter&nextState=validateFilter&merge=base.DGEditFilterDlg"
            + "&filterControl=(%26(objectClass%3DUser)(ou%3Dsales))").body();
        assertTrue(sPage.contains("The filter is valid.") && sPage.contains("&lt;attribute>ou&lt;/attribute>"), sPage);
        // An unclosed filter "(cn=" must be reported as not valid.
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.DGEditFilter&nextState=validateFilter&merge=base.DGEditFilterDlg"
            + "&filterControl=(cn%3D").body();
        assertTrue(sPage.contains("The filter is not valid."), sPage);
    }

    /** The page of the object's property book that the book's menu names so. */
    private static String openPage(HttpClient client, String sObject, String sPage) throws Exception
    {
        // Only this page's imanuasess value is needed from the chooser.
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sChooser);
        assertTrue(m.find(), sChooser);
        // Selecting the target sets the session's object for the book; the response is discarded,
        // and the menubar request below depends on this step having run.
        PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "selectTarget",
            "eDir$target", sObject, "imanuasess", m.group(1));
        String sMenu = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body();
        // sPage goes into the pattern as regex text, so it matches the label literally only while
        // it holds no regex metacharacters; the labels passed here hold none. The captured number
        // is the page's nextPage index.
        m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">" + sPage + "<").matcher(sMenu);
        assertTrue(m.find(), sMenu);
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    @Test
    void theBaseAndSdkPagesOpenOnTheirObjects() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        assertTrue(openPage(client, "Staff.acme", "Nested Groups").contains(">Everyone.acme</textarea>"));
        String sPage = openPage(client, "Sales Template.sales.acme", "TemplateFSRights");
        assertTrue(sPage.contains("<td>Home directory</td><td class=\"myDataCell\" nowrap>"), sPage);
        assertTrue(openPage(client, "jdoe.sales.acme", "Property Page Example 1").contains("value=\"Joe User\""));
        assertTrue(openPage(client, "jdoe.sales.acme", "Task Launching Example").contains("name=\"secondTextValue\""));

        // Partition creation is a form task, so its imanuasess value is read first.
        sPage = PortalTestSupport.get(client, "webacc?taskId=base.CreatePartition&nextState=initialState").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find(), sPage);
        sPage = PortalTestSupport.post(client, "webacc", "taskId", "base.CreatePartition", "nextState", "createPartition",
            "error", "dev.GenErr", "eDir$target", "sales.acme", "imanuasess", m.group(1)).body();
        // Follows url= pages up to 50 times with 100 ms pauses, about 5 seconds in all, unescaping
        // &amp; in each URL. If a url= page is still showing after that, the loop stops and the
        // partition page below is opened anyway.
        for (int i = 0; i < 50 && (m = Pattern.compile("url=([^\"]*)\"").matcher(sPage)).find(); i++) {
            Thread.sleep(100);
            sPage = PortalTestSupport.get(client, m.group(1).replace("&amp;", "&")).body();
        }
        sPage = openPage(client, "sales.acme", "Partition Information");
        assertTrue(sPage.contains("<tr><th>Partition</th><td>sales.acme</td></tr>"), sPage);
    }
}
