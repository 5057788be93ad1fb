/*
 * One row of a TPropertyRightsList: a property name, or [Entry Rights], whose rights for the
 * list's trustee in one template attribute are read lazily from the list's TRightsObject. getData
 * reads once and records originalRights, refreshData rereads, and setData replaces the data and
 * marks it dirty. The node listens to its RightsData and forwards each dirty event to its own
 * listeners, normally the owner list, with itself as source. The icon shows whether the property
 * is in the object's class and, for a container in an assigned list, whether the rights are
 * inheritable.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.RightsData;
import com.novell.application.console.widgets.NListNode;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * List node for one property, or [Entry Rights], in a trustee's rights held
 * in a template attribute; the template version of rights.PropertyRightsNode.
 */
public class TPropertyRightsNode extends NListNode implements DirtyListener
{
    /**
     * Shared by all nodes and filled by createImages; until it has run, changeNodeImage sets a
     * null icon.
     */
    private static ImageIcon blankIcon;
    private static ImageIcon arrowIcon;
    private static ImageIcon arrowInheritIcon;
    private static ImageIcon inheritIcon;

    private TPropertyRightsList ownerList;
    private String attribute;
    private RightsData data;
    /**
     * True once data has been read or set, so getData does not query the rights object again.
     */
    private boolean bRead;
    private boolean dirty;
    private boolean assignedListIn;
    private boolean inClass;
    private Vector dirtyListeners;
    /**
     * Rights as first read, or as first set when nothing was read before.
     */
    private int originalRights;
    /**
     * True when the assignment already exists in the ACL; false for nodes added in the panel.
     */
    private boolean state;
    private boolean isContainer;
    /**
     * Whether this node stands for the value with the 0x40 bit set; decides which entry
     * getRightsData picks.
     */
    private boolean nodeInheritableState;

    public static void createImages()
    {
        blankIcon = new ImageIcon(uicommon.getCachedImage("blank.gif"));
        arrowIcon = new ImageIcon(uicommon.getCachedImage("arrow.gif"));
        arrowInheritIcon = new ImageIcon(uicommon.getCachedImage("arrowInherited.gif"));
        inheritIcon = new ImageIcon(uicommon.getCachedImage("inherited.gif"));
    }

    public void setDirty()
    {
        this.dirty = true;
        if (data != null)
            data.setDirty();
        // The null argument is ignored, because itemDirtied always sends a new event with this
        // node as source.
        itemDirtied(null);
    }

    public boolean isDirty()
    {
        return dirty;
    }

    public void addDirtyListener(DirtyListener dtListener)
    {
        if (dirtyListeners == null)
            dirtyListeners = new Vector();
        // Duplicates are ignored, so a listener added twice is notified once.
        if (!dirtyListeners.contains(dtListener))
            dirtyListeners.addElement(dtListener);
    }

    /**
     * Passes the event on to this node's listeners, with this node as source.
     */
    public void itemDirtied(EventObject e)
    {
        if (dirtyListeners != null)
        {
            for (Enumeration en = dirtyListeners.elements(); en.hasMoreElements(); )
                ((DirtyListener)en.nextElement()).itemDirtied(new EventObject(this));
        }
    }

    public void setInheritableState(int rights)
    {
        // For example, rights 0x41 set the state and 0x01 clear it.
        nodeInheritableState = (rights & 0x40) != 0;
    }

    public int getOriginalRights()
    {
        return originalRights;
    }

    public boolean getACLState()
    {
        return state;
    }

    public void setACLState(boolean state)
    {
        this.state = state;
    }

    private Vector readRights()
    {
        TRightsObject rObj = ownerList.getRightsObject();
        // [Entry Rights] reads object rights; any other text is taken as a property name.
        if (this.getText().equals("[Entry Rights]"))
            return rObj.getAssignedObjectRightsForTemplateAttr(attribute, ownerList.getTrustee());
        return rObj.getAssignedPropertyRightsForTemplateAttr(attribute, ownerList.getTrustee(), this.getText());
    }

    /**
     * Reads once; originalRights is the value to replace when saving.
     */
    public RightsData getData()
    {
        if (!bRead)
        {
            // May set data to null when no rights are found; bRead is still set, so getData does
            // not reread after a null result.
            data = getRightsData(readRights());
            if (data != null)
            {
                data.addDirtyListener(this);
                // Recorded only on the first read; refreshData leaves it unchanged.
                originalRights = data.getRights();
            }
            bRead = true;
        }
        return data;
    }

    public void refreshData()
    {
        // A node never read goes through getData, which also records originalRights.
        if (!bRead)
        {
            getData();
        }
        else
        {
            // Stops listening to the old data before replacing it, so its later events no longer
            // mark this node.
            if (data != null)
                data.removeDirtyListener(this);
            data = getRightsData(readRights());
            if (data != null)
                data.addDirtyListener(this);
        }
        // The icon changes only when data exists; with null data it stays as it was.
        if (data != null)
            changeNodeImage(assignedListIn && data.hasInheritableRights() && isContainer);
    }

    public void setData(RightsData nodeData)
    {
        data = nodeData;
        if (data != null)
        {
            data.addDirtyListener(this);
            // New data is marked dirty at once, so setting data counts as a change.
            data.setDirty();
            changeNodeImage(assignedListIn && data.hasInheritableRights() && isContainer);
            // Taken from the set data only if nothing was read before; otherwise the stored value
            // is kept.
            if (!bRead)
                originalRights = data.getRights();
        }
        bRead = true;
    }

    /**
     * @param imageState true for the inherited images
     */
    public void changeNodeImage(boolean imageState)
    {
        // inClass picks the arrow variants and imageState the inherited ones, giving four icons in
        // all.
        if (imageState)
            this.setIcon(inClass ? arrowInheritIcon : inheritIcon);
        else
            this.setIcon(inClass ? arrowIcon : blankIcon);
        // Repaints the owning list so the new icon shows.
        ownerList.repaint();
    }

    public TPropertyRightsList getOwnerList()
    {
        return ownerList;
    }

    /**
     * The entry whose 0x40 bit matches this node's inheritable state, else the last one.
     */
    private RightsData getRightsData(Vector list)
    {
        RightsData myData = null;
        if (list == null)
            return null;
        // Walks the entries in order and stops at the first whose 0x40 bit agrees with
        // nodeInheritableState; if none agrees it ends on the last entry, and an empty list gives
        // null. With entries 0x01 then 0x41 and the state set, the second is chosen.
        for (Enumeration e = list.elements(); e.hasMoreElements(); )
        {
            myData = (RightsData)e.nextElement();
            if (((myData.getRights() & 0x40) != 0) == nodeInheritableState)
                break;
        }
        return myData;
    }

    public TPropertyRightsNode(String text, TPropertyRightsList ownerList, boolean assignedListIn, boolean inClass, String attribute)
    {
        // Starts with an empty icon; refreshData or setData picks the real one.
        super(text, new ImageIcon(), JLabel.LEFT);
        this.ownerList = ownerList;
        this.inClass = inClass;
        this.assignedListIn = assignedListIn;
        this.attribute = attribute;
        // Whether the template's object class is a container, read once here and used for the
        // inherited icon.
        isContainer = ownerList.getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer();
    }
}
