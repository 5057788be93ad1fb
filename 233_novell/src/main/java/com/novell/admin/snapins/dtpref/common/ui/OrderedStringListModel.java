/*
 * Keeps an ordered list of items that, while forceUnique is set, rejects any item already present,
 * and can move an item one place earlier or later.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import com.symantec.itools.javax.swing.models.StringListModel;

public class OrderedStringListModel extends StringListModel
{
    protected boolean forceUnique = true;
    public void add (int index, Object element)
    {
        if (!forceUnique ||
            forceUnique && !super.contains(element))
            super.add(index, element);
    }
    public void addElement(Object element)
    {
        if (!forceUnique ||
            forceUnique && (!super.contains(element)))
            super.addElement(element);
    }
    public void demoteElement (int i)
    {
        // Demote removes item i and reinserts it one slot later, so i must be below the last
        // index; e.g. i=1 in [a,b,c] gives [a,c,b].
        Object o = elementAt(i);
        removeElementAt(i);
        insertElementAt(o,i+1);
    }
    public boolean isForceUnique()
    {
        return forceUnique;
    }
    public void promoteElement (int i)
    {
        Object o = elementAt(i);
        removeElementAt(i);
        insertElementAt(o,i-1);
    }
    public void setForceUnique(boolean force)
    {
        forceUnique = force;
    }
}
