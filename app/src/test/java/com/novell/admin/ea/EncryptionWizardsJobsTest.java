/*
 * Runs the encrypted-attribute policy wizard and the encrypted-replication wizard step by step
 * over HTTP. Each step posts the task id, "iam" naming the panel being submitted, the panel's
 * values and an "actionID" naming the button, along with the token of the page the previous step
 * returned. The session carries the wizard's state between steps, so steps must come in the order
 * the wizard shows them, and start resets it. Results are checked as text on the returned page,
 * including the script lines the policy editor emits per attribute, and the stored state is read
 * back through a new client.
 */
package com.novell.admin.ea;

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
 * The encrypted-attribute policy wizard and the encrypted-replication wizard through the web console
 * (PortalTestSupport) against the stand-in directory's later servers DS2 and DS3 and their
 * partition research.acme.
 */
class EncryptionWizardsJobsTest
{
    /**
     * Task ids of the two wizards; each also serves as the prefix of its panel names.
     */
    private static final String EA = "EA.EncryptedAttributes";
    private static final String ER = "ER.EncryptedReplication";

    /** Posts the next step of the wizard (fields: the step, iam, and its values) with the anti-CSRF token of the page shown. */
    private static String step(HttpClient client, String sPage, String sTask, String... fields) throws Exception
    {
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        // The task id always comes first, then the caller's fields, then the token if the page had
        // one.
        List<String> all = new ArrayList<>(List.of("taskId", sTask));
        all.addAll(Arrays.asList(fields));
        if (m.find()) {
            all.add("imanuasess");
            all.add(m.group(1));
        }
        return PortalTestSupport.post(client, "webacc", all.toArray(new String[0])).body();
    }

    private static String start(HttpClient client, String sTask) throws Exception
    {
        // The initial state begins the wizard anew, so an unfinished earlier run in the session
        // does not carry over.
        return PortalTestSupport.get(client, "webacc?taskId=" + sTask + "&nextState=initialState").body();
    }

    @Test
    void anEncryptionPolicyIsCreatedAssignedToServersAndChanged() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "New", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.CreatePolicy", "policyRDN", "Payroll", "policyContainer", "acme", "actionID", "Next");
        // Before any edit, Title is listed as unencrypted with the scheme 'unenc'.
        assertTrue(s.contains("ada[\"Title\"] = new aDef(false,'unenc');"), s);
        // Attribute names and schemes are comma-separated and paired by position: Telephone Number
        // with aes and Internet EMail Address with des.
        s = step(client, s, EA, "iam", "EA.EditPolicy", "an", "Telephone Number,Internet EMail Address", "asch", "aes,des",
            "secure", "true", "actionID", "Next");
        assertTrue(s.contains("The policy is created."), s);
        // Several servers are joined with "+". The result must report the assignment to DS2 and
        // mention the research partition.
        s = step(client, s, EA, "iam", "EA.SelectServers", "EA_end", "Y", "servers", "DS2.acme+NW1.acme", "actionID", "Finish");
        assertTrue(s.contains("Assigned the policy Payroll.acme.ACME_TREE. to DS2.acme.ACME_TREE.") && s.contains("research"), s);

        s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "Edit", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectPolicies", "policy", "Payroll.acme", "actionID", "Edit");
        // Reopening for edit shows the stored choice: Telephone Number encrypted with aes.
        assertTrue(s.contains("ada[\"Telephone Number\"] = new aDef(true,'aes');"), s);
        // The edit posts only Title, and the read-back below shows Telephone Number back to
        // unencrypted, so an edit replaces the attribute list instead of adding to it.
        s = step(client, s, EA, "iam", "EA.EditPolicy", "an", "Title", "asch", "tripledes", "actionID", "Finish");
        assertTrue(s.contains("The changes are saved."), s);

        client = PortalTestSupport.adminClient();
        s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "Edit", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectPolicies", "policy", "Payroll.acme", "actionID", "Edit");
        assertTrue(s.contains("ada[\"Title\"] = new aDef(true,'tripledes');") && s.contains("ada[\"Telephone Number\"] = new aDef(false,'unenc');"), s);
        // The apply flow lists each selected server's current policy, and NW1 is turned down as
        // too old.
        s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "Apply", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectServers", "servers", "DS2.acme+NW1.acme", "actionID", "Next");
        assertTrue(s.contains("<td>DS2.acme.ACME_TREE.</td><td>Payroll.acme</td>") && s.contains("NW1.acme.ACME_TREE. is of too old a version"), s);
    }

    @Test
    void applyingNoPolicyTakesTheServersPolicyOff() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "New", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.CreatePolicy", "policyRDN", "Audit", "policyContainer", "acme", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.EditPolicy", "an", "Title", "asch", "aes", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectServers", "EA_end", "Y", "servers", "DS3.acme", "actionID", "Finish");
        assertTrue(s.contains("Assigned the policy Audit.acme.ACME_TREE. to DS3.acme.ACME_TREE."), s);

        s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "Apply", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectServers", "servers", "DS3.acme", "actionID", "Next");
        // Applying an empty policy choice to a server turns encrypted attributes off on it.
        s = step(client, s, EA, "iam", "EA.SelectPolicies", "policy", "", "actionID", "Apply");
        assertTrue(s.contains("Encrypted attributes are off on DS3.acme.ACME_TREE."), s);

        s = step(client, start(client, EA), EA, "iam", "EA.SelectAction", "actionRB", "Apply", "actionID", "Next");
        s = step(client, s, EA, "iam", "EA.SelectServers", "servers", "DS3.acme", "actionID", "Next");
        // The apply flow then reports DS3 without any policy.
        assertTrue(s.contains("DS3.acme.ACME_TREE. has no policy"), s);
    }

    @Test
    void aReplicationLinkBetweenReplicasIsCreatedChangedAndRemoved() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String s = step(client, start(client, ER), ER, "iam", "ER.SelectParts", "part", "research.acme", "actionID", "Next");
        // The partition must start with no links.
        assertTrue(s.contains("Encrypted Replication of research.acme") && s.contains("No links."), s);
        // With counts of 0, the edit panel posts no rows before opening the new-link panel.
        s = step(client, s, ER, "iam", "ER.EditPart", "links_count", "0", "servers_count", "0", "actionID", "NewLinks");
        s = step(client, s, ER, "iam", "ER.NewLinks", "source", "DS2.acme", "dests", "DS3.acme", "encrypt", "true", "actionID", "OK");
        // The one link row as the edit panel posts it: index-0 source and destination in full
        // dotted form, a link count of 1, no servers and empty selections.
        String[] link = { "links_count", "1", "link_source0", "DS2.acme.ACME_TREE.", "link_dest0", "DS3.acme.ACME_TREE.",
                          "servers_count", "0", "sources", "", "dests", "", "servers", "" };
        // link_state0 and allEnabled are sent as checked boxes; leaving a name out counts as
        // unchecked.
        List<String> fields = new ArrayList<>(List.of("iam", "ER.EditPart", "link_state0", "true", "allEnabled", "true", "actionID", "Save"));
        fields.addAll(Arrays.asList(link));
        assertTrue(step(client, s, ER, fields.toArray(new String[0])).contains("The changes are saved."));

        client = PortalTestSupport.adminClient();
        s = step(client, start(client, ER), ER, "iam", "ER.SelectParts", "part", "research.acme", "actionID", "Next");
        // The stored link shows checked, as does the all-enabled box.
        assertTrue(s.contains("<td width=\"35%\">DS2</td>") && s.contains("name=\"link_state0\" value=\"true\"checked>")
            && s.contains("name=\"allEnabled\" value=\"true\" checked>"), s);
        // This save omits link_state0, which unchecks the link as a browser does for a cleared
        // box.
        fields = new ArrayList<>(List.of("iam", "ER.EditPart", "allEnabled", "true", "actionID", "Save"));
        fields.addAll(Arrays.asList(link));
        s = step(client, s, ER, fields.toArray(new String[0]));
        assertTrue(s.contains("name=\"link_state0\" value=\"true\">"), s);
        // DeleteLinks removes the link named by sources and dests, and the Finish that follows
        // posts no links and saves.
        s = step(client, s, ER, "iam", "ER.EditPart", "links_count", "1", "link_source0", "DS2.acme.ACME_TREE.", "link_dest0", "DS3.acme.ACME_TREE.",
            "servers_count", "0", "sources", "DS2.acme.ACME_TREE.", "dests", "DS3.acme.ACME_TREE.", "servers", "", "actionID", "DeleteLinks");
        s = step(client, s, ER, "iam", "ER.EditPart", "links_count", "0", "servers_count", "0", "actionID", "Finish");
        assertTrue(s.contains("The changes are saved."), s);

        client = PortalTestSupport.adminClient();
        s = step(client, start(client, ER), ER, "iam", "ER.SelectParts", "part", "research.acme", "actionID", "Next");
        // After the last link is gone, the all-enabled box is also shown unchecked.
        assertTrue(s.contains("No links.") && s.contains("name=\"allEnabled\" value=\"true\">"), s);
    }
}
