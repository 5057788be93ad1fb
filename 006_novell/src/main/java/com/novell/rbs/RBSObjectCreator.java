/*
 * Creates role-based services objects below a tree entry; so far only modules, named by CN.
 */
package com.novell.rbs;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;

/**
 * Creates role-based services objects in the tree.
 */
public class RBSObjectCreator
{
    private ObjectEntry m_treeOE;

    public RBSObjectCreator(ObjectEntry treeOE)
    {
        m_treeOE = treeOE;
    }

    /** Creates the module (rbsModule2) of that name in the container, a collection. */
    public void createRBSModule(String container, String name) throws Exception
    {
        AdminNamespace ns = m_treeOE.getAdminNamespace();
        // container is resolved relative to the tree entry given at construction.
        ObjectEntry containerOE = ns.getObjectEntry(m_treeOE, container);
        DirUtils.createObject(containerOE, name, "rbsModule2", "CN");
    }
}
