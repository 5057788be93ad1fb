/*
 * Wraps one ModuleClassObject and the tree's entry, and hands the module's document to
 * eMFrameComponentInstall for installation.
 */
package com.novell.emframe.fw.util;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;

/**
 * Installs one module, as read from its install XML, into a role-based services collection of
 * the tree.
 */
public class RBSObjectInstaller
{
    private ObjectEntry m_treeOE;
    private ModuleClassObject m_module;

    public RBSObjectInstaller(ObjectEntry treeOE, ModuleClassObject module)
    {
        m_treeOE = treeOE;
        m_module = module;
    }

    /**
     * Creates or updates the module, its categories, roles, tasks and books in the collection.
     */
    public void install(String collectionName, String dynamicGroupSearchType) throws Exception
    {
        // No task context and no install files are passed, since the document is given; in that
        // case installPlugin reads neither the context nor the files.
        new eMFrameComponentInstall(m_treeOE, null).installPlugin(collectionName, null, m_module.getDocument(),
            dynamicGroupSearchType);
    }
}
