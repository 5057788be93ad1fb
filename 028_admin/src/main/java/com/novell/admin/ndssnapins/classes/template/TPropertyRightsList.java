/*
 * Builds and holds the list of property nodes for one trustee in one ACL-valued attribute of a
 * template, and tracks which nodes have changed. fill reads the attribute's values through ACL
 * facades and adds a TPropertyRightsNode for each value whose subject is the trustee. It registers
 * the list as each node's dirty listener; the nodes read their rights back through the shared
 * TRightsObject. Changed nodes collect in dirtyList, which isDirty and getDirtyList expose to the
 * code that saves.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.objectspace.jgl.HashSet;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * The properties on which a trustee holds rights in one ACL-syntax attribute
 * of a template; the template version of rights.PropertyRightsList.
 */
public class TPropertyRightsList extends NList implements DirtyListener
{
    /**
     * Error code given to AdminError when reading the schema throws a NamespaceException.
     */
    private final static int NAMESPACE_EXCEPTION = 1;
    private TRightsObject rObj;
    private String trustee;
    /**
     * All trustees when built from a Vector, whose first element becomes trustee; null when built
     * from a single trustee name.
     */
    private Vector trustees;
    private String attribute;
    /**
     * Nodes that reported a change, each held once since it is a set.
     */
    private HashSet dirtyList;

    public TPropertyRightsList(Vector vtrustees, TRightsObject rObj, String attribute)
    {
        // The first trustee is the one fill matches against; an empty Vector makes elementAt
        // throw.
        this((String)vtrustees.elementAt(0), rObj, attribute);
        trustees = vtrustees;
    }

    public TPropertyRightsList(String trustee, TRightsObject rObj, String attribute)
    {
        super();
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.rObj = rObj;
        this.trustee = trustee;
        this.attribute = attribute;
        trustees = null;
        dirtyList = new HashSet();

        // Loads the shared node icons before any node can call changeNodeImage.
        TPropertyRightsNode.createImages();

        // One click on the scroll bar arrows moves one line, taken from the list font's height.
        this.getVerticalScrollBar().setUnitIncrement(getFontMetrics(this.getList().getFont()).getHeight());
    }

    public void fill(boolean allProperties)
    {
        try
        {
            AdminNamespace oCSC = rObj.getNameSpace();
            SchemaDefinition sd = oCSC.getSchemaDefinition(rObj.getNSObject().getObjectEntry());
            ClassDefinition classDef = sd.getClassDefinition(rObj.getNSObject().getObjectEntry().getObjectType().getName());

            ObjectAttribute attr = rObj.getNSObject().getAttribute(attribute);
            if (attr != null)
            {
                // Each value of the attribute is one ACL entry, read as a ValueList and wrapped in
                // a facade.
                for (Enumeration en = attr.getValueComponents(); en.hasMoreElements(); )
                {
                    ObjectACLFacade oAC = (ObjectACLFacade)((ValueList)en.nextElement()).createFacade();
                    // Trustee names match case-insensitively; values for other trustees are
                    // skipped, and a trustee with two values on the same property gets two nodes.
                    if (trustee.equalsIgnoreCase(oAC.getSubjectName()))
                    {
                        // The node is flagged in-class when the object's class uses the protected
                        // attribute, which picks its arrow icons.
                        TPropertyRightsNode pn = new TPropertyRightsNode(oAC.getProtectedAttrName(), this, allProperties,
                            classDef.isClassUsingAttribute(oAC.getProtectedAttrName()), attribute);
                        pn.addDirtyListener(this);
                        // Nodes built from existing values are already in the ACL, unlike nodes
                        // added in the panel.
                        pn.setACLState(true);
                        // The privileges are cast to int, and the node keeps only whether the 0x40
                        // bit is set.
                        pn.setInheritableState((int)oAC.getPrivileges());
                        this.addNode(pn);
                    }
                }
            }
        }
        catch (SPIException e)
        {
            // A schema read failure is shown to the user and leaves the list with the nodes added
            // so far.
            new NSPIExceptionMsgBox(rObj.getShell(), e).setVisible(true);
        }
        catch (NamespaceException e)
        {
            // A namespace failure is turned into an unchecked AdminError, which skips the sort
            // below.
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }
        // Also reached after a shown SPIException, so the list is sorted whenever fill returns
        // normally.
        sort();
    }

    public void refresh()
    {
        // Each node rereads its rights and updates its icon.
        for (int i = 0; i < this.getNumNodes(); i++)
            ((TPropertyRightsNode)this.getNodeAt(i)).refreshData();
    }

    public HashSet getDirtyList()
    {
        return dirtyList;
    }

    public void itemDirtied(EventObject event)
    {
        // The source is the node that changed, since TPropertyRightsNode sends itself as the event
        // source.
        dirtyList.add(event.getSource());
    }

    public TRightsObject getRightsObject()
    {
        return rObj;
    }

    public String getTrustee()
    {
        return trustee;
    }

    public Vector getTrustees()
    {
        return trustees;
    }

    public String getAttribute()
    {
        return attribute;
    }

    public boolean isDirty()
    {
        return !dirtyList.isEmpty();
    }

    /**
     * Selects the node of the same property and inheritable state; a null node
     * selects the first row.
     */
    public void selectNode(TPropertyRightsNode node)
    {
        if (node == null)
        {
            this.setSelectedIndex(0);
            return;
        }
        // Matches by property name and by whether the rights carry the inheritable flag, because
        // one property can appear once with it and once without; with no match the selection is
        // left as it was.
        NListNode[] nodes = this.getNodes();
        for (int i = 0; i < this.getNumNodes(); i++)
        {
            TPropertyRightsNode n = (TPropertyRightsNode)nodes[i];
            if (n.getText().equals(node.getText())
                && n.getData().hasInheritableRights() == node.getData().hasInheritableRights())
            {
                this.setSelectedIndex(i);
                break;
            }
        }
    }
}
