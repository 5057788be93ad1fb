/*
 * Checks how the LDAP namespace's ACL syntaxes turn text and parts into facades and back into
 * text. One test runs an in-process UnboundID server with an ACL attribute added to its schema,
 * logs in, writes an ACL value on o=acme and reads it back; the others build values directly from
 * a syntax and compare facade fields and string forms. A case ignore list facade is also checked
 * for appending.
 */
package com.novell.admin.ns.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.schema.Schema;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/**
 * ACL values of the LDAP syntaxes: the directory's ACL written and read back through the LDAP
 * namespace against an in-process LDAP server on a loopback port, and the NVDS ACL form; and a
 * case ignore list changed through its facade.
 */
class ACLStrategiesTest
{
    @Test
    void writesAndReadsAnACLThroughLDAP() throws Exception
    {
        // The schema adds an ACL attribute with the syntax the namespace maps to SYN_NDS_ACL, and
        // an auxiliary class that lets o=acme hold it.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=acme");
        config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(), new Schema(new Entry("dn: cn=schema",
            "objectClass: subschema",
            "attributeTypes: ( 2.16.840.1.113719.1.1.4.1.1 NAME 'ACL' SYNTAX 2.16.840.1.113719.1.1.5.1.17 )",
            "objectClasses: ( 2.16.840.1.113719.1.1.6.1.1 NAME 'aclHolder' SUP top AUXILIARY MAY ACL )"))));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.add("dn: o=acme", "objectClass: organization", "objectClass: aclHolder", "o: acme");
        server.add("dn: cn=admin,o=acme", "objectClass: person", "cn: admin", "sn: Administrator", "userPassword: secret");
        // The port is read from the server after it starts listening and handed to authenticate.
        server.startListening();
        try
        {
            LDAPNamespace ns = (LDAPNamespace) AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.LDAP_NAMESPACE);
            ns.authenticate("cn=admin,o=acme", "localhost:" + server.getListenPort(), "secret", false);
            ObjectEntry acme = ns.getObjectEntry(ns.getInitialObjectEntries()[0], "o=acme");

            AttributeDefinition acl = ns.getAttributeDefinition(acme, "ACL");
            assertSame(LDAPSyntax.SYN_NDS_ACL, acl.getSyntax());
            // Written as privileges#entry#subject#property; read back, the privileges are 2 | 0x40
            // = 66, so the entry part is carried in the privileges.
            ns.setAttribute(acme, new ObjectAttribute(acl, acl.getSyntax().createValueComponent("2#entry#cn=admin,o=acme#[Entry Rights]")));

            ValueList value = (ValueList) ns.getAttribute(acme, "ACL").getValueComponents().nextElement();
            ObjectACLFacade facade = (ObjectACLFacade) value.createFacade();
            assertEquals("cn=admin,o=acme", facade.getSubjectName());
            assertEquals("[Entry Rights]", facade.getProtectedAttrName());
            assertEquals(2 | 0x40, facade.getPrivileges());
        }
        finally
        {
            // Shut down in finally so a failed assertion does not leave the listener running.
            server.shutDown(true);
        }
    }

    @Test
    void readsAndWritesTheNVDSForm() throws Exception
    {
        // Each field maps to one facade getter: tag to privileges, tag2 to modifier, dn to
        // trustee, schemaName to scope and schemaName3 to attribute name; with no filter field the
        // filter reads as an empty string, and toString gives back the text unchanged.
        String text = "{ tag 3, tag2 1, dn \"cn=admin,o=acme\", schemaName \"subtree\", schemaName3 \"sn\" }";
        ValueList value = (ValueList) LDAPSyntax.SYN_NVDS_ACL.createValueComponent(text);
        ObjectACLFacade facade = (ObjectACLFacade) value.createFacade();
        assertEquals(3, facade.getNVDSPrivileges());
        assertEquals(1, facade.getNVDSModifier());
        assertEquals("cn=admin,o=acme", facade.getNVDSTrustee());
        assertEquals("", facade.getNVDSFilter());
        assertEquals("subtree", facade.getNVDSScope());
        assertEquals("sn", facade.getNVDSAttributeName());
        assertEquals(text, value.toString());

        // The three-part form takes, in order, the attribute name, the trustee and the privileges
        // as a Long.
        Vector threeParts = new Vector();
        threeParts.addElement("sn");
        threeParts.addElement("cn=admin,o=acme");
        threeParts.addElement(Long.valueOf(6));
        facade = (ObjectACLFacade) ((ValueList) LDAPSyntax.SYN_NVDS_ACL.createValueComponent(threeParts)).createFacade();
        assertEquals(6, facade.getNVDSPrivileges());
        assertEquals("cn=admin,o=acme", facade.getNVDSTrustee());
        assertEquals("sn", facade.getNVDSAttributeName());
    }

    @Test
    void theDirectorysAllAttributesRightsKeepTheirScope() throws Exception
    {
        // The text form keeps the entry scope folded into the privileges: 2 | 0x40 is 66, so the
        // value prints as 66#entry#admin.acme#[All Attributes Rights].
        ValueList value = (ValueList) NDSSyntax.SYN_OBJECT_ACL.createValueComponent("2#entry#admin.acme#[All Attributes Rights]");
        assertEquals(2 | 0x40, ((ObjectACLFacade) value.createFacade()).getPrivileges());
        assertEquals("66#entry#admin.acme#[All Attributes Rights]", value.toString());
    }

    @Test
    void addsAStringToACaseIgnoreList() throws Exception
    {
        // addString appends after the existing strings, keeping their order.
        CaseIgnoreListFacade facade = new CaseIgnoreListFacade(CaseIgnoreListFacade.createValueList(new String[] { "a", "b" }));
        facade.addString("c");
        assertArrayEquals(new String[] { "a", "b", "c" }, facade.getStrings());
    }
}
