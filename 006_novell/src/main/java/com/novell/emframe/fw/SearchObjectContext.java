/*
 * Carries the state of one container search between page requests: the tree entry fixed at
 * construction, the current container that setContainer can move, the result modifier, the live
 * enumeration of results and the size of the last page shown. Callers store each part through its
 * setter and read it back on the next request. The two parent methods work out the container one
 * level up and stop at the tree.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.MContext;

/**
 * A search or browse of the object view and selector that lasts over several pages: the
 * container searched, the result modifier, the enumeration of the results and how many entries
 * the last page showed. It is kept as an auth attribute under its id.
 */
public class SearchObjectContext
{
    private MContext m_context;
    private ObjectEntry m_treeOE;
    private ObjectEntry m_container;
    private ResultModifier m_modifier;
    private ObjectEntryEnumeration m_children;
    /**
     * Starts at 0, so a context that has shown no page yet reports no movement.
     */
    private int m_lastMovementCount = 0;

    public SearchObjectContext(MContext context, ObjectEntry treeOE, ObjectEntry container)
    {
        m_context = context;
        m_treeOE = treeOE;
        m_container = container;
    }

    public ObjectEntry getContainer() { return m_container; }
    public void setContainer(ObjectEntry container) { m_container = container; }
    public ResultModifier getModifier() { return m_modifier; }
    public void setModifier(ResultModifier modifier) { m_modifier = modifier; }
    public ObjectEntryEnumeration getChildrenEnumeration() { return m_children; }
    public void setChildrenEnumeration(ObjectEntryEnumeration children) { m_children = children; }
    public int getLastMovementCount() { return m_lastMovementCount; }
    public void setLastMovementCount(int count) { m_lastMovementCount = count; }

    /** The container above the searched one; null at the tree. */
    public ObjectEntry getParentContainer()
    {
        // Equality with the tree entry stops the climb, so the tree itself has no parent container
        // here; a null container also gives null.
        return (m_container == null || m_container.equals(m_treeOE)) ? null : m_container.getParent();
    }

    /** The name of the container above (without the tree), "[root]" for the tree, "" at the tree. */
    public String getParentContainerName()
    {
        ObjectEntry parent = getParentContainer();
        if (parent == null)
        {
            return "";
        }
        // Reached when the current container sits directly under the tree. In every other case the
        // parent's full name goes through DirUtils.removeTreeFromFullName.
        if (parent.equals(m_treeOE))
        {
            return "[root]";
        }
        return com.novell.emframe.dev.DirUtils.removeTreeFromFullName(m_treeOE, parent.getFullName());
    }
}
