/*
 * Drives the NMAS pages over HTTP as an administrator and checks fragments of the HTML that comes
 * back. Forms are posted with the session field copied from the page fetched just before. The
 * sequence-editing tests delete the sequences they add, the quoted-name one in a finally block.
 */
package com.novell.admin.NMAS;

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
 * The NMAS tasks of the web console (PortalTestSupport), on the stand-in directory: a container's universal
 * password, the login policy's sequences and a user's login sequences.
 */
class LoginJobsTest
{
    /** Posts a form of the page last shown with its anti-CSRF token. */
    private static String post(HttpClient client, String sPage, String sPath, String... fields) throws Exception
    {
        // Finds the hidden imanuasess field. When the page has none, the form is posted without
        // it.
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        // Fields are name/value pairs in order, so repeated names such as LoginMethods post
        // several values.
        return PortalTestSupport.post(client, sPath, all.toArray(new String[0])).body();
    }

    private static String upInfo(HttpClient client, String sPage, String sContainer) throws Exception
    {
        // The RPC response calls updateUPInfo with two strings. The tests below show they follow
        // the enabled and disable-simple settings, or "unknownObject" for a container that cannot
        // hold them.
        return post(client, sPage, "webacc?taskId=NMAS.GetUPInfoRPC", "merge", "NMAS.GetUPInfoRPC", "nextState", "queryUPFlag",
            "eDir$target", sContainer);
    }

    @Test
    void aContainersUniversalPasswordIsShownAndChanged() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.UniversalPasswordConfiguration").body();
        assertTrue(sPage.contains("webacc?taskId=NMAS.GetUPInfoRPC"), sPage);
        // sales.acme starts with both settings off.
        assertTrue(upInfo(client, sPage, "sales.acme").contains("updateUPInfo( \"false\", \"false\" )"));

        // setUPFlag with UPDisableSimple "true" sets UP_ENABLED and UP_DISABLE_SIMPLE (0x01 | 0x02
        // = 0x03), which the next query shows as "true", "true".
        String sDone = post(client, sPage, "webacc", "NPService", "NMAS.UniversalPasswordConfiguration", "error", "dev.GenMsg",
            "merge", "dev.GenConf", "nextState", "setUPFlag", "eDir$target", "sales.acme", "checkTarget", "true", "UPDisableSimple", "true");
        assertTrue(sDone.contains("The universal password is enabled for sales.acme."), sDone);
        assertTrue(upInfo(client, sPage, "sales.acme").contains("updateUPInfo( \"true\", \"true\" )"));

        // a container that takes no login properties is no universal password container
        assertTrue(upInfo(client, sPage, "acme").contains("updateUPInfo( \"unknownObject\", \"false\" )"));
        // Writing options to acme fails, so the task reports the setting could not be changed
        // instead of success.
        sDone = post(client, sPage, "webacc", "NPService", "NMAS.UniversalPasswordConfiguration", "error", "dev.GenMsg",
            "merge", "dev.GenConf", "nextState", "setUPFlag", "eDir$target", "acme", "checkTarget", "true", "UPDisableSimple", "false");
        assertTrue(sDone.contains("The universal password setting of acme could not be changed"), sDone);
    }

    @Test
    void theLoginPolicysSequencesAreListedAndEdited() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.LoginSequences").body();
        // The policy starts with an OR sequence named NDS that uses only the NDS method. The page
        // script keeps method names in aAllLoginMethods.
        assertTrue(sPage.contains("data-name=\"NDS\" data-type=\"OR\" data-methods=\"NDS\""), sPage);
        assertTrue(sPage.contains("aAllLoginMethods[2] = [ \"X509 Certificate\", \"Token\" ];"), sPage);

        // With neither LoginMethods nor PostLoginMethods posted, the task answers with the
        // no-methods message and writes nothing.
        sPage = post(client, sPage, "webacc", "taskId", "NMAS.LoginSequences", "nextState", "save", "SequenceName", "Strong",
            "SequenceType", "AND");
        assertTrue(sPage.contains("The sequence Strong has no methods: choose at least one."), sPage);
        // The repeated LoginMethods values become the sequence's methods in posted order, rendered
        // joined by a comma.
        sPage = post(client, sPage, "webacc", "taskId", "NMAS.LoginSequences", "nextState", "save", "SequenceName", "Strong",
            "SequenceType", "AND", "LoginMethods", "NDS", "LoginMethods", "X509 Certificate");
        assertTrue(sPage.contains("data-name=\"Strong\" data-type=\"AND\" data-methods=\"NDS,X509 Certificate\""), sPage);
        // Delete also works through GET parameters, since the task reads nextState and
        // SequenceName the same way.
        sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.LoginSequences&nextState=delete&SequenceName=Strong").body();
        assertTrue(sPage.contains("The sequence Strong was deleted.") && !sPage.contains("data-name=\"Strong\""), sPage);
    }

    @Test
    void aUserIsRestrictedToLoginSequences() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        // selectTarget picks the user the book edits; show then renders page 0.
        PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=selectTarget&eDir$target=jdoe.sales.acme");
        String sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=show&nextPage=0").body();
        // jdoe starts with no default, shown as the option "No default".
        assertTrue(sPage.contains("<option value=\"No default\"  selected >"), sPage);
        // apply with RestrictSequences set and one authorized sequence. The Available fields are
        // posted as the form sends them, but save reads only the Authorized ones.
        post(client, sPage, "webacc", "taskId", "NMAS.UserSequencesBook", "nextState", "apply", "activePage", "0",
            "DefaultLoginSequence", "Simple Password", "RestrictSequences", "on", "AuthorizedSequences.count", "1",
            "AuthorizedSequences.0", "Simple Password", "AvailableSequences.count", "1", "AvailableSequences.0", "NDS");

        // A new client, so the checks below see what apply wrote to the directory rather than
        // edits held in the old session.
        client = PortalTestSupport.adminClient();
        PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=selectTarget&eDir$target=jdoe.sales.acme");
        sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=show&nextPage=0").body();
        assertTrue(sPage.contains("<option value=\"Simple Password\"  selected >"), sPage);
        // Whitespace is collapsed so the check does not depend on how the template breaks lines.
        assertTrue(sPage.replaceAll("\\s+", " ").contains("name=\"AuthorizedSequences\" size=\"10\" multiple style=\"width:300\"> <option value=\"Simple Password\">"), sPage);
    }

    @Test
    void aSequenceNamedWithQuotesIsListedOnAUsersPage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.LoginSequences").body();
        // Quotes are accepted in a name; only blank names and names containing '$' are refused.
        post(client, sPage, "webacc", "taskId", "NMAS.LoginSequences", "nextState", "save", "SequenceName", "Card \"Plus\"",
            "SequenceType", "OR", "LoginMethods", "X509 Certificate");
        try {
            PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=selectTarget&eDir$target=jdoe.sales.acme");
            sPage = PortalTestSupport.get(client, "webacc?taskId=NMAS.UserSequencesBook&nextState=show&nextPage=0").body();
            // the page's script keeps every sequence of the policy for its lists, the name as a script string
            assertTrue(sPage.contains("<script>addToMasterList(\"Card \\\"Plus\\\"\");</script>"), sPage);
        } finally {
            // In the query string, + is a space and %22 a double quote, so this names the sequence
            // saved above.
            PortalTestSupport.get(client, "webacc?taskId=NMAS.LoginSequences&nextState=delete&SequenceName=Card+%22Plus%22");
        }
    }
}
