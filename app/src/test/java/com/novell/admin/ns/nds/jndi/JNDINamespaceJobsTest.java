/*
 * Runs directory jobs through the namespace class that JNDINDSRegistrator registers under the
 * directory namespace id. The class is created by reflection and logged in as admin.acme to
 * ACME_TREE before each test. The tests cover full names that round-trip, browsing with and
 * without a class filter, subtree search, schema reads and reading a stream attribute. They also
 * create and merge a partition, waiting on each job through waitFor before the partition state is
 * checked.
 */
package com.novell.admin.ns.nds.jndi;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.registration.JNDINDSRegistrator;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs the directory namespace hands to its JNDI classes, through the namespace the console
 * registers (JNDINDSRegistrator), against the in-memory directory of the stand-ins (tree ACME_TREE,
 * see novell/jclient/directory.txt).
 */
class JNDINamespaceJobsTest
{
    static final String TREE = "ACME_TREE";

    AdminNamespace ns;

    @BeforeEach
    void login() throws Exception
    {
        // Scans every registration item and keeps the class registered under NDSNamespace.name. If
        // several match, the last one wins. If none matches, ns stays null and the authenticate
        // call below fails.
        for (RegistrationItem item : new JNDINDSRegistrator().getRegistration())
            if (NDSNamespace.name.equals(item.getNamespaceUniqueID()))
                ns = (AdminNamespace) Class.forName(item.getClassName()).getConstructor().newInstance();
        ns.authenticate("admin.acme", TREE, "secret");
    }

    ObjectEntry entry(String dn) throws Exception
    {
        return ns.getObjectEntry(dn + "." + TREE + ".");
    }

    static List<String> names(ObjectEntryEnumeration children)
    {
        List<String> names = new ArrayList<String>();
        while (children.hasMoreElements())
            names.add(((ObjectEntry) children.nextElement()).getName());
        return names;
    }

    /** An entry's full name is the tree, a slash and its name from the tree, and names it again. */
    @Test
    void fullNamesAreTheTreeAndTheNameFromTheTree() throws Exception
    {
        ObjectEntry jdoe = entry("jdoe.sales.acme");
        // A full name is the tree, a slash and the unrooted dotted name, for example
        // ACME_TREE/jdoe.sales.acme.
        assertEquals(TREE + "/jdoe.sales.acme", ns.getFullName(jdoe));
        // getObjectEntry accepts the full name, so it resolves back to the same User entry and the
        // same full name.
        ObjectEntry again = ns.getObjectEntry(ns.getFullName(jdoe));
        assertEquals("User", again.getObjectType().getName());
        assertEquals(ns.getFullName(jdoe), ns.getFullName(again));
    }

    @Test
    void browsesTheChildrenOfAContainer() throws Exception
    {
        List<String> names = names(ns.getChildren(entry("acme")));
        // Unfiltered browsing returns containers and the NW1 entry as well as users.
        assertTrue(names.containsAll(List.of("admin", "sales", "NW1")), names.toString());

        // With User as the only class in the filter entry, admin must be the only child listed
        // directly under acme.
        ResultModifier users = new ResultModifier("", 0, 0, new ResultModifierFilterEntry(null, new String[] { "User" }), false);
        assertEquals(List.of("admin"), names(ns.getChildren(entry("acme"), users)));
    }

    @Test
    void searchesASubtree() throws Exception
    {
        ResultModifier users = new ResultModifier("", 0, 0, new ResultModifierFilterEntry(null, new String[] { "User" }), false);
        // Sub-container search widens the same User filter to the whole subtree. jdoe under sales
        // is then found, while the sales unit itself stays out.
        users.setSubContainerSearch(true);
        List<String> names = names(ns.getChildren(entry("acme"), users));
        assertTrue(names.containsAll(List.of("admin", "jdoe")), names.toString());
        assertFalse(names.contains("sales"), names.toString());
    }

    @Test
    void readsTheSchema() throws Exception
    {
        ClassDefinition user = ns.getSchemaDefinition(entry("acme")).getClassDefinition("User");
        List<String> mandatory = new ArrayList<String>();
        for (AttributeDefinition def : user.getMandatoryAttributes())
            mandatory.add(def.getName());
        assertTrue(mandatory.contains("Surname"), mandatory.toString());
        assertFalse(user.isContainer());
        assertTrue(ns.getClassDefinition(entry("acme"), "Organizational Unit").isContainer());
    }

    @Test
    void readsAStreamAttribute() throws Exception
    {
        // Login Script holds a stream value. getValue opens an InputStream, and the try block
        // closes it.
        StreamValue script = (StreamValue) ns.getAttribute(entry("jdoe.sales.acme"), "Login Script").getValueComponents().nextElement();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = script.getValue())
        {
            in.transferTo(out);
        }
        // The bytes are decoded as UTF-8 and searched for the greeting. On failure the message
        // shows the whole script.
        assertTrue(out.toString("UTF-8").contains("Good day"), out.toString("UTF-8"));
    }

    static void waitFor(OperationStatus status) throws Exception
    {
        status.waitForOperation(100, new PartitionOperationCallBack()
        {
            public int toDo()
            {
                return 1;
            }
        });
    }

    @Test
    void createsAndMergesAPartition() throws Exception
    {
        ObjectEntry sales = entry("sales.acme");
        NDSPartitionService service = (NDSPartitionService) ((NDSNamespace) ns).getPartitionService(sales);
        assertFalse(service.isPartition(sales));

        OperationStatus status = service.createPartition(sales);
        waitFor(status);
        assertEquals(1, status.getStatus());
        assertTrue(service.isPartition(sales));
        // After the split, the partition info for sales lists exactly one replica.
        NDSPartitionInfo info = service.getPartitionInfo(sales);
        assertEquals(1, info.getNDSReplicas().size());

        // Merging undoes the split, so sales is no longer a partition root once the job finishes.
        status = service.mergePartition(sales);
        waitFor(status);
        assertEquals(1, status.getStatus());
        assertFalse(service.isPartition(sales));
    }
}
