/*
 * Groups object entries that share an object type name under one container entry in
 * NodeNamespace.ns. The constructor takes the type name from its first entry and builds the node
 * entry from that entry's display name. It then registers the node with NodeNamespace along with
 * the entry's icon. Later entries are appended with add, and equivelant reports whether an entry's
 * type name matches this node.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.ArrayList;

public class NsNode
{
    public void add(ObjectEntry oe)
    {
        oes.add(oe);
    }

    public ArrayList getObjectEntries()
    {
        return oes;
    }

    public ObjectEntry getNodeObjectEntry()
    {
        return node;
    }

    public boolean equivelant(ObjectEntry oe)
    {
        if (oe.getObjectType().getName().equals(this.name))
        {
            return true;
        }
        return false;
    }

    /**
     * The node's name and icon come only from this first entry; entries added later do not change
     * them.
     */
    public NsNode(ObjectEntry oe)
    {
        name = oe.getObjectType().getName();
        oes.add(oe);
        node = new ObjectEntry(ShellStubs.getDisplayName(oe), new ObjectType(name, NodeNamespace.ns, true, (ObjectType)null));
        NodeNamespace.ns.addEntry(node, this, ShellStubs.getDisplayIcon(oe));
    }

    private ObjectEntry node;
    /**
     * Keeps entries in the order they were added, starting with the constructor's entry;
     * getObjectEntries returns this same list, not a copy.
     */
    private ArrayList oes = new ArrayList();
    private String name = "";
}
