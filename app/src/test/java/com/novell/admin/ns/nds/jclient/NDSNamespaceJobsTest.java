/*
 * Runs each directory-namespace job against ACME_TREE through a namespace made by the factory.
 * Before every test, login creates a fresh namespace and authenticates it as admin.acme. The tests
 * then address entries by short dotted names that entry completes into full names. They cover
 * login, listing, reading and writing attributes, the create, rename, move and delete cycle,
 * schema reads and changes, effective rights and partitions. They also check that refusals come
 * back as SPIException subclasses carrying a numeric code or a string id.
 */
package com.novell.admin.ns.nds.jclient;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaType;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the directory namespace, each through the namespace as the program makes it
 * (AdminNamespaceFactory), against the in-memory directory of the client library stand-in
 * (tree ACME_TREE, see novell/jclient/directory.txt).
 */
class NDSNamespaceJobsTest
{
    /**
     * The tree name is both the second argument of every login and the last label of every full
     * entry name built here.
     */
    static final String TREE = "ACME_TREE";

    /**
     * Replaced before each test, so no test reuses another test's namespace object or login state.
     */
    AdminNamespace ns;

    @BeforeEach
    void login() throws Exception
    {
        // The namespace must be authenticated before any lookup. Creating and logging in here
        // gives every test an identity.
        ns = AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.NDS_NAMESPACE);
        ns.authenticate("admin.acme", TREE, "secret");
    }

    /**
     * Completes a relative name, so "jdoe.sales.acme" becomes "jdoe.sales.acme.ACME_TREE.".
     * getObjectEntry throws SPIException for a name with no entry, which the missing-entry test
     * relies on.
     */
    ObjectEntry entry(String dn) throws Exception
    {
        return ns.getObjectEntry(dn + "." + TREE + ".");
    }

    /**
     * Collects the names of the direct children in the order the enumeration yields them. The
     * enumeration hands back plain objects, hence the cast.
     */
    List<String> childNames(ObjectEntry parent) throws Exception
    {
        List<String> names = new ArrayList<String>();
        ObjectEntryEnumeration children = ns.getChildren(parent);
        while (children.hasMoreElements())
            names.add(((ObjectEntry) children.nextElement()).getName());
        return names;
    }

    /**
     * Reads only the first value and assumes a string syntax. An attribute of another syntax fails
     * the cast, and one without values fails on nextElement.
     */
    String firstValue(ObjectAttribute attr)
    {
        return ((StringValue) attr.getValueComponents().nextElement()).getValue();
    }

    @Test
    void authenticateKnowsTheIdentityAndRefusesAWrongPassword() throws Exception
    {
        ObjectEntry identity = ns.getAuthenticatedIdentity(entry("acme"));
        // If the unrooted name carries type prefixes, such as "CN=admin.O=acme", the
        // case-insensitive regex strips them. That leaves "admin.acme" to compare with the login
        // name.
        assertEquals("admin.acme", ((NDSNamespace) ns).getUnrootedName(identity).replaceAll("(?i)(cn|o|ou)=", ""));

        // A separate, unauthenticated namespace, so the failed login does not touch ns.
        AdminNamespace other = AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.NDS_NAMESPACE);
        SPIException e = assertThrows(SPIException.class, () -> other.authenticate("jdoe.sales.acme", TREE, "wrong"));
        // The cast also checks that a refused login is reported as a UniqueSPIException carrying
        // the directory's numeric code.
        assertEquals(-669, ((UniqueSPIException) e).getErrorCode());
    }

    @Test
    void logsInByTreeNameToATreeSetForSecureNCP() throws Exception
    {
        NDSNamespace secure = (NDSNamespace) AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.NDS_NAMESPACE);
        // Marks ACME_TREE as a secure-NCP tree on this namespace before it logs in. The login
        // still goes by tree name alone.
        AdminNamespaceFactory.initializeSecureNCPTrees(true, secure, new String[] { TREE });
        secure.authenticate("admin.acme", TREE, "secret");
        assertNotNull(secure.getAuthenticatedIdentity(secure.getObjectEntry("acme." + TREE + ".")));
    }

    @Test
    void listsTheChildrenOfAContainer() throws Exception
    {
        List<String> names = childNames(entry("acme"));
        // The whole list is passed as the failure message, so a miss shows which children were
        // found.
        assertTrue(names.toString().contains("admin"), names.toString());
        assertTrue(names.toString().contains("sales"), names.toString());
        assertTrue(childNames(entry("sales.acme")).toString().contains("jdoe"));
    }

    @Test
    void readsTheAttributesOfAnObject() throws Exception
    {
        // Asks for two attributes by name. The loop picks the expected value by each attribute's
        // name, so the order of the returned array does not matter.
        ObjectAttribute[] attrs = ns.getAttributes(entry("jdoe.sales.acme"), new String[] { "Surname", "Given Name" });
        assertEquals(2, attrs.length);
        for (int i = 0; i < attrs.length; i++)
            assertEquals(attrs[i].getName().equals("Surname") ? "Doe" : "John", firstValue(attrs[i]));

        // getDetails reads the whole object, including Full Name, which the call above did not
        // request.
        NSObject details = ns.getDetails(entry("jdoe.sales.acme"));
        assertEquals("John Doe", firstValue(details.getAttribute("Full Name")));
    }

    @Test
    void modifiesAnAttribute() throws Exception
    {
        ObjectEntry jdoe = entry("jdoe.sales.acme");
        NSObject details = ns.getDetails(jdoe);
        ObjectAttribute title = details.getAttribute("Title");
        // Title may have no value yet. In that case a new attribute is built from the schema
        // definition and added to the details; otherwise its value is replaced.
        if (title == null)
        {
            title = new ObjectAttribute(ns.getAttributeDefinition(jdoe, "Title"));
            title.addComponent(ns.getAttributeDefinition(jdoe, "Title").getSyntax().createValueComponent("Clerk"));
            details.addAttribute(title);
        }
        else
        {
            title.replaceComponent(title.getAttributeDefinition().getSyntax().createValueComponent("Clerk"));
        }
        // The edits so far touch only the details object. update is what writes them to the
        // directory.
        ns.update(details);

        // Read back from the namespace rather than from details, so the assertion sees the written
        // value.
        assertEquals("Clerk", firstValue(ns.getAttribute(jdoe, "Title")));
    }

    @Test
    void aValueEditedAndThenRemovedIsDeleted() throws Exception
    {
        ObjectEntry jdoe = entry("jdoe.sales.acme");
        NSObject details = ns.getDetails(jdoe);
        ObjectAttribute phone = details.getAttribute("Telephone Number");
        // The edited value replaces the first telephone value and is then removed. update
        // therefore has to delete the value that was stored, since the edited one never reached
        // the directory.
        ValueComponent edited = phone.getAttributeDefinition().getSyntax().createValueComponent("555-0199");
        phone.replaceComponent((ValueComponent) phone.getValueComponents().nextElement(), edited);
        phone.removeComponent(edited);
        ns.update(details);

        ObjectAttribute after = ns.getAttribute(jdoe, "Telephone Number");
        // After the delete, the attribute may come back either absent or with no values; both
        // count as deleted.
        assertTrue(after == null || after.getComponentCount() == 0);
    }

    @Test
    void createsRenamesMovesAndDeletesAnEntry() throws Exception
    {
        ObjectEntry sales = entry("sales.acme");
        // Only a handle for the new entry. The directory entry appears once create writes an
        // object holding its naming CN and its Surname.
        ObjectEntry newUser = ns.createObjectEntry(sales, "temp", "User");
        AttributeDefinition cnDef = ns.getAttributeDefinition(sales, "CN");
        AttributeDefinition surnameDef = ns.getAttributeDefinition(sales, "Surname");
        Vector attrs = new Vector();
        attrs.addElement(new ObjectAttribute(cnDef, cnDef.getSyntax().createValueComponent("temp")));
        attrs.addElement(new ObjectAttribute(surnameDef, surnameDef.getSyntax().createValueComponent("Temp")));
        ns.create(ns.createNSObject(newUser, attrs));
        assertTrue(ns.doesExist(sales, "temp"));

        // rename returns a new handle, and only that handle is used from here on.
        ObjectEntry renamed = ns.rename(newUser, "temp2");
        assertFalse(ns.doesExist(sales, "temp"));
        assertTrue(ns.doesExist(sales, "temp2"));

        ObjectEntry acme = entry("acme");
        ObjectEntry moved = ns.move(renamed, acme);
        assertFalse(ns.doesExist(sales, "temp2"));
        assertTrue(ns.doesExist(acme, "temp2"));
        // The Surname written at creation is still there after both the rename and the move.
        assertEquals("Temp", firstValue(ns.getAttribute(moved, "Surname")));

        ns.delete(moved);
        assertFalse(ns.doesExist(acme, "temp2"));
    }

    @Test
    void readsTheSchema() throws Exception
    {
        SchemaDefinition schema = ns.getSchemaDefinition(entry("acme"));
        ClassDefinition user = schema.getClassDefinition("User");
        List<String> mandatory = new ArrayList<String>();
        // The mandatory list is collected by name so contains can check for Surname.
        AttributeDefinition[] defs = user.getMandatoryAttributes();
        for (int i = 0; i < defs.length; i++)
            mandatory.add(defs[i].getName());
        assertTrue(mandatory.contains("Surname"), mandatory.toString());
        assertFalse(user.isContainer());
        assertTrue(schema.getClassDefinition("Organizational Unit").isContainer());
        assertTrue(schema.getAttributeDefinition("Surname").isSized());
    }

    @Test
    void theSchemaAndItsCopyComparedFromBothSidesAtOnceBothFinish() throws Exception
    {
        SchemaDefinition schema = ns.getSchemaDefinition(entry("acme"));
        // The clone is a second object, so each equals call compares two separate schema
        // structures.
        SchemaDefinition copy = (SchemaDefinition) schema.clone();
        Thread[] threads = new Thread[2];
        for (int t = 0; t < threads.length; t++)
        {
            // The two threads compare in opposite directions. If a comparison held one object
            // while waiting for the other, both threads would stall.
            SchemaDefinition one = t == 0 ? schema : copy, other = t == 0 ? copy : schema;
            threads[t] = new Thread(() -> { for (int i = 0; i < 2000; i++) assertTrue(one.equals(other)); });
            // Daemon threads, so a stalled comparison does not keep the JVM running after the
            // test.
            threads[t].setDaemon(true);
            threads[t].start();
        }
        for (Thread thread : threads)
            thread.join(20000);
        assertFalse(threads[0].isAlive() || threads[1].isAlive(), "the two comparisons wait on each other");
    }

    @Test
    void aClassChangeTheTreeRefusesIsReported() throws Exception
    {
        NDSSchemaDefinition schema = (NDSSchemaDefinition) ns.getSchemaDefinition(entry("acme"));
        NDSClassDefinition person = schema.getUnexpandedClassDefinition("Person");
        List<AttributeDefinition> optional = new ArrayList<AttributeDefinition>(Arrays.asList(person.getOptionalAttributes()));
        optional.removeIf(a -> a.getName().equals("Full Name"));
        // A copy of Person that keeps every part except Full Name, which is dropped from its
        // optional attributes.
        NDSClassDefinition changed = new NDSClassDefinition(person.getName(), person.getClassFlags(), person.getContainmentClasses(),
            person.getSuperClasses(), person.getMandatoryAttributes(), person.getNamingAttributes(),
            optional.toArray(new AttributeDefinition[0]), person.getASN1Data());
        assertThrows(SPIException.class, () -> schema.putClassDefinition(changed));
    }

    @Test
    void anAuxiliaryClassIsRemovedFromAnObjectReadWithDelayedAttributes() throws Exception
    {
        ObjectEntry staff = entry("Staff.acme");
        // Reads Staff with groupMember as a delayed attribute. The next line expects groupMember
        // among the optional attributes, and the one after ties it to the nestedGroupAux class.
        NSObject details = ns.getDelayedAttibuteDetails(staff, new String[] { "groupMember" });
        assertTrue(Arrays.asList(details.getOptionalAttributes()).contains("groupMember"));
        // Removing the auxiliary class returns true and also takes its groupMember attribute off
        // the object.
        assertTrue(details.deleteAuxiliaryClassDefinition(ns.getClassDefinition(staff, "nestedGroupAux")));
        assertNull(details.getAttribute("groupMember"));
    }

    @Test
    void readsEffectiveRights() throws Exception
    {
        ObjectEntry admin = entry("admin.acme");
        ObjectEntry jdoe = entry("jdoe.sales.acme");

        // Rights are read both ways between admin and jdoe: supervisor rights one way, browse
        // without delete the other.
        NDSObjectRights adminOverJdoe = (NDSObjectRights) ns.getObjectEffectiveRights(jdoe, admin);
        assertTrue(adminOverJdoe.hasSupervisorRights());

        NDSObjectRights jdoeOverAdmin = (NDSObjectRights) ns.getObjectEffectiveRights(admin, jdoe);
        assertTrue(jdoeOverAdmin.hasBrowseRights());
        assertFalse(jdoeOverAdmin.hasDeleteRights());

        // One rights object comes back per requested attribute name, so index 0 belongs to Login
        // Script.
        NDSPropertyRights loginScript = (NDSPropertyRights) ns.getPropertyEffectiveRights(jdoe, jdoe,
            new String[] { "Login Script" })[0];
        assertTrue(loginScript.hasReadRights());
        assertTrue(loginScript.hasWriteRights());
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
        // Before the split, sales is not a partition root, and the replica list holds exactly one
        // replica, of master type.
        Replica[] replicas = service.getPartitionReplicaList(sales, null);
        assertEquals(1, replicas.length);
        assertEquals(NDSReplicaType.TYPE_MASTER, ((NDSReplica) replicas[0]).getReplicaType().getType());
        assertFalse(service.isPartition(sales));

        OperationStatus status = service.createPartition(sales);
        waitFor(status);
        assertEquals(1, status.getStatus());
        assertTrue(service.isPartition(sales));
        // The root name is accepted with or without the "ou=" type prefix, compared
        // case-insensitively.
        assertTrue(service.getPartitionRoot(entry("jdoe.sales.acme")).toLowerCase().startsWith("ou=sales") ||
                   service.getPartitionRoot(entry("jdoe.sales.acme")).toLowerCase().startsWith("sales"));

        // Merging puts sales back inside its parent partition, so isPartition reads false again.
        status = service.mergePartition(sales);
        waitFor(status);
        assertEquals(1, status.getStatus());
        assertFalse(service.isPartition(sales));
    }

    @Test
    void aMissingEntryIsReportedWithTheDirectorysErrorMessage() throws Exception
    {
        // entry throws at lookup, so the name never yields an entry object.
        SPIException missing = assertThrows(SPIException.class, () -> entry("nobody.acme"));
        assertEquals(-601, ((UniqueSPIException) missing).getErrorCode());
        // The localized message puts the error code in parentheses before the directory's text.
        assertEquals("(Error -601)No such entry.", missing.getLocalizedMessage());
    }

    @Test
    void aNameTheNamespaceRefusesIsReportedWithAnErrorId() throws Exception
    {
        // The empty new name is refused with a SimpleSPIException, which carries a string id
        // rather than a numeric code.
        SPIException e = assertThrows(SPIException.class, () -> ns.rename(entry("jdoe.sales.acme"), ""));
        assertEquals("spi1", ((SimpleSPIException) e).getErrorId());
    }
}
