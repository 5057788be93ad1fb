/*
 * Reads every value of the partition root's dsEncryptedReplicationConfig once, in the constructor,
 * into allEnabled, links and disabledServers. The add, delete and modify methods change only those
 * fields. Nothing reaches the directory until write rebuilds the whole attribute from them and
 * reloads the root. Every lookup goes through find, which compares source and destination without
 * regard to case, so the same link or disabled server is never held twice under names that differ
 * only in case.
 */
package com.novell.admin.er;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rosalind.Utils;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * The encrypted replication of a partition, as its root holds it in dsEncryptedReplicationConfig
 * (Case Ignore List values): whether replication between all its replicas is encrypted
 * ("ALL", 1 or 0), the links between two replica servers, each encrypted or not ("LINK", source,
 * destination or ALL for every replica, 1 or 0), and the servers left out of encryption
 * ("DISABLED", server).
 */
public class Links
{
    static final String ATTR_NAME = "dsEncryptedReplicationConfig";
    static final String ALL = "ALL";

    /** The root of the partition. */
    public NSObject partition;
    /**
     * Stays false when the attribute has no well-formed ALL value; a later ALL value overrides an
     * earlier one.
     */
    public boolean allEnabled = false;
    /** The links (Link). */
    public Vector links = new Vector();
    /** The servers left out (Link, the server as its source). */
    public Vector disabledServers = new Vector();

    /**
     * The namespace of the root's object type, used to resolve the partition name and to update
     * and reload the root in write.
     */
    private NDSNamespace m_ns;

    /** A link between two replica servers, or a server left out (no destination). */
    public class Link
    {
        public String src;
        public String dest;
        /** True when the replication over the link is encrypted. */
        public boolean state;

        Link(String src, String dest, boolean state)
        {
            this.src = src;
            this.dest = dest;
            this.state = state;
        }

        public String getSource()
        {
            return src;
        }

        public String getDest()
        {
            return dest;
        }

        /** The source's own name, without its context. */
        public String getSimpleSource()
        {
            return simple(src);
        }

        public String getSimpleDest()
        {
            return simple(dest);
        }

        boolean is(String source, String destination)
        {
            // A null dest matches only a null destination, so disabled-server entries and links
            // never match each other; src is compared directly, so it must not be null.
            return src.equalsIgnoreCase(source) && ((dest == null) ? destination == null : dest.equalsIgnoreCase(destination));
        }
    }

    public Links(NSObject partition, TaskContext context)
    {
        this.partition = partition;
        m_ns = (NDSNamespace) partition.getObjectEntry().getObjectType().getNamespace();
        ObjectAttribute attr = partition.getAttribute(ATTR_NAME);
        // A missing attribute gives a null enumeration, so the loop never runs and every field
        // keeps its default.
        for (Enumeration values = (attr == null) ? null : attr.getValueComponents();
             values != null && values.hasMoreElements();)
        {
            String[] value;
            try
            {
                value = new CaseIgnoreListFacade((ValueList) values.nextElement()).getStrings();
            }
            catch (Exception e)
            {
                // A value that can't be read as a Case Ignore List is skipped rather than failing
                // the whole load.
                continue;
            }
            // Tags are matched case-sensitively together with the value's length; anything else,
            // such as a LINK with three strings, is dropped and so disappears at the next write.
            if (value.length == 2 && value[0].equals(ALL))
                allEnabled = value[1].equals("1");
            else if (value.length == 4 && value[0].equals("LINK"))
                links.addElement(new Link(value[1], value[2], value[3].equals("1")));
            else if (value.length == 2 && value[0].equals("DISABLED"))
                disabledServers.addElement(new Link(value[1], null, false));
        }
    }

    /** The partition's name, as the namespace resolves it. */
    public String getPartName()
    {
        return m_ns.getUnrootedName(partition.getObjectEntry());
    }

    public boolean isAllEnabled()
    {
        return allEnabled;
    }

    public void setAllEnabled(boolean enabled)
    {
        allEnabled = enabled;
    }

    /** Adds the link from source to destination (ALL: to every replica); refused when it exists. */
    public void addLink(String source, String destination, boolean encrypt) throws LinkException
    {
        // Example: with a link from srv1 to ALL held, addLink("SRV1", "all", false) finds it and
        // throws, carrying the existing link.
        Link link = find(links, source, destination);
        if (link != null)
            throw new LinkException(link, Utils.getString("DUPLICATE_LINK"));
        links.addElement(new Link(source, destination, encrypt));
    }

    public void deleteLink(String source, String destination)
    {
        // When nothing matches, find returns null; the vector never holds null, so removeElement
        // removes nothing.
        links.removeElement(find(links, source, destination));
    }

    /** Turns the encryption of the link on or off. */
    public void modifyLink(String source, String destination, boolean encrypt)
    {
        Link link = find(links, source, destination);
        // An unknown link is ignored, not added.
        if (link != null)
            link.state = encrypt;
    }

    public void addDisabledServer(String server)
    {
        // Adding a server that is already left out, under any case, does nothing.
        if (find(disabledServers, server, null) == null)
            disabledServers.addElement(new Link(server, null, false));
    }

    public void removeDisabledServer(String server)
    {
        disabledServers.removeElement(find(disabledServers, server, null));
    }

    /** Writes the configuration to the partition's root, and reads the root again. */
    public void write() throws Exception
    {
        // Every value is written afresh: one ALL, then one LINK per link and one DISABLED per
        // server, in vector order.
        ObjectAttribute attr = Utils.createAttribute(partition, ATTR_NAME, true);
        attr.addComponent(CaseIgnoreListFacade.createValueList(new String[] {ALL, allEnabled ? "1" : "0"}));
        for (Iterator it = links.iterator(); it.hasNext();)
        {
            Link link = (Link) it.next();
            attr.addComponent(CaseIgnoreListFacade.createValueList(
                new String[] {"LINK", link.src, link.dest, link.state ? "1" : "0"}));
        }
        for (Iterator it = disabledServers.iterator(); it.hasNext();)
            attr.addComponent(CaseIgnoreListFacade.createValueList(new String[] {"DISABLED", ((Link) it.next()).src}));
        m_ns.update(partition);
        // The root is read back as a new object, so partition then reflects what the directory
        // holds; the edited fields are kept as they are.
        partition = m_ns.getDetails(partition.getObjectEntry());
    }

    /**
     * Linear scan that returns the first match, or null when there is none.
     */
    private static Link find(Vector all, String source, String destination)
    {
        for (Iterator it = all.iterator(); it.hasNext();)
        {
            Link link = (Link) it.next();
            if (link.is(source, destination))
                return link;
        }
        return null;
    }

    /** The name's first part (ALL stays ALL). */
    private String simple(String name)
    {
        if (name == null || name.equals(ALL))
            return name;
        int dot = name.indexOf('.');
        // Example: "srv1.ou.org" gives "srv1"; a name with no dot, or whose first character is the
        // dot, is returned whole.
        return (dot > 0) ? name.substring(0, dot) : name;
    }
}
