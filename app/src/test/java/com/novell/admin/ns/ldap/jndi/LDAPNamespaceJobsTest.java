/*
 * Runs the LDAP namespace through its jobs end to end. Before each test a fresh in-process
 * UnboundID server rooted at o=acme is filled with an organization, an admin person, a sales unit
 * and one inetOrgPerson. A namespace made by AdminNamespaceFactory then binds as the admin over
 * loopback. The server, the namespace and the resolved o=acme entry are fields that every test
 * shares. They are rebuilt before each test and the server is shut down after it, so no test sees
 * another's writes.
 */
package com.novell.admin.ns.ldap.jndi;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the LDAP namespace, through the namespace as the program makes it
 * (AdminNamespaceFactory), against an in-process LDAP server on a loopback port.
 */
class LDAPNamespaceJobsTest
{
    /**
     * One server per test, created by login and stopped by stop.
     */
    InMemoryDirectoryServer server;
    LDAPNamespace ns;
    ObjectEntry acme;

    @BeforeEach
    void login() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=acme");
        server = new InMemoryDirectoryServer(config);
        // The server keeps its default schema, so the entries use only its standard classes.
        server.add("dn: o=acme", "objectClass: organization", "o: acme");
        server.add("dn: cn=admin,o=acme", "objectClass: person", "cn: admin", "sn: Administrator",
                   "userPassword: secret");
        server.add("dn: ou=sales,o=acme", "objectClass: organizationalUnit", "ou: sales");
        // This user's sn and telephoneNumber are read back in listsChildrenAndReadsAttributes, and
        // its title is set in modifiesCreatesRenamesAndDeletes.
        server.add("dn: cn=jdoe,ou=sales,o=acme", "objectClass: inetOrgPerson", "cn: jdoe", "sn: Doe",
                   "givenName: John", "telephoneNumber: 555-0123");
        server.startListening();

        // The cast fails at once if the factory returns another namespace type for the LDAP id.
        ns = (LDAPNamespace) AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.LDAP_NAMESPACE);
        ns.authenticate("cn=admin,o=acme", "localhost:" + server.getListenPort(), "secret", false);
        // Tests reach every other entry from acme using relative names such as ou=sales.
        acme = ns.getObjectEntry(ns.getInitialObjectEntries()[0], "o=acme");
    }

    @AfterEach
    void stop()
    {
        server.shutDown(true);
    }

    /**
     * Reads only the first value and casts it to StringValue. The attribute must therefore be
     * present and hold at least one string value.
     */
    String firstValue(ObjectAttribute attr)
    {
        return ((StringValue) attr.getValueComponents().nextElement()).getValue();
    }

    @Test
    void authenticateRefusesAWrongPassword() throws Exception
    {
        // The authenticated identity resolves back to the DN used to bind.
        assertEquals("cn=admin,o=acme", ns.getFullName(ns.getAuthenticatedIdentity(acme)));
        // A second namespace takes the failed bind, leaving the fixture's session logged in.
        LDAPNamespace other = (LDAPNamespace) AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.LDAP_NAMESPACE);
        assertThrows(SPIException.class,
            () -> other.authenticate("cn=admin,o=acme", "localhost:" + server.getListenPort(), "wrong", false));
    }

    @Test
    void listsChildrenAndReadsAttributes() throws Exception
    {
        List<String> names = new ArrayList<String>();
        ObjectEntryEnumeration children = ns.getChildren(ns.getObjectEntry(acme, "ou=sales"));
        while (children.hasMoreElements())
            names.add(((ObjectEntry) children.nextElement()).getName());
        // Children are listed by their relative names, and the only child of ou=sales is the one
        // user.
        assertEquals("[cn=jdoe]", names.toString());

        NSObject details = ns.getDetails(ns.getObjectEntry(acme, "cn=jdoe,ou=sales"));
        assertEquals("Doe", firstValue(details.getAttribute("sn")));
        assertEquals("555-0123", firstValue(details.getAttribute("telephoneNumber")));
    }

    @Test
    void modifiesCreatesRenamesAndDeletes() throws Exception
    {
        ObjectEntry sales = ns.getObjectEntry(acme, "ou=sales");
        ObjectEntry jdoe = ns.getObjectEntry(sales, "cn=jdoe");
        AttributeDefinition title = ns.getAttributeDefinition(jdoe, "title");
        // jdoe is created without a title, so this call adds the attribute rather than replacing a
        // value.
        ns.setAttribute(jdoe, new ObjectAttribute(title, title.getSyntax().createValueComponent("Clerk")));
        assertEquals("Clerk", firstValue(ns.getAttribute(jdoe, "title")));

        // createObjectEntry only makes the handle. Nothing exists on the server until create sends
        // the NSObject with its objectClass and ou values.
        ObjectEntry temp = ns.createObjectEntry(sales, "ou=temp", "organizationalUnit");
        AttributeDefinition oc = ns.getAttributeDefinition(sales, "objectClass");
        AttributeDefinition ou = ns.getAttributeDefinition(sales, "ou");
        Vector attrs = new Vector();
        attrs.addElement(new ObjectAttribute(oc, oc.getSyntax().createValueComponent("organizationalUnit")));
        attrs.addElement(new ObjectAttribute(ou, ou.getSyntax().createValueComponent("temp")));
        ns.create(ns.createNSObject(temp, attrs));
        assertTrue(ns.doesExist(sales, "ou=temp"));

        // rename returns a handle for the new name. That handle, not temp, is the one passed to
        // delete.
        ObjectEntry renamed = ns.rename(temp, "ou=temp2");
        assertTrue(ns.doesExist(sales, "ou=temp2"));
        ns.delete(renamed);
        assertFalse(ns.doesExist(sales, "ou=temp2"));
    }

    @Test
    void readsTheSchema() throws Exception
    {
        // Asks for the mandatory attributes of person. The names are lowercased so the check does
        // not depend on how the schema capitalizes them.
        AttributeDefinition[] mandatory = ns.getSchemaDefinition(acme).getMandatoryAttributes("person");
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < mandatory.length; i++)
            names.add(mandatory[i].getName().toLowerCase());
        assertTrue(names.contains("sn") && names.contains("cn"), names.toString());
    }
}
