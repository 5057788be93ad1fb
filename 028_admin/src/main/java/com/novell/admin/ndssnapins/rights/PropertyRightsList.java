/*
 * Shows one trustee's property rights as a single-selection list of PropertyRightsNode rows, one
 * row for each ACL value on the object whose subject equals that trustee. The list registers
 * itself as the dirty listener of each row it creates and collects the rows that report a change,
 * so isDirty turns true once any row has been edited. fill builds the rows, moves the inheritable
 * ones after the rest and sorts the list; refresh, selectNode and the getters act on the rows that
 * fill has built.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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

public class PropertyRightsList extends NList implements DirtyListener {
    private final static int NAMESPACE_EXCEPTION = 1;
    private RightsObject rObj;

    private String trustee;
    private Vector trustees;

    /**
     * Holds the source of each itemDirtied event; because it is a set, a row that is dirtied
     * repeatedly counts once.
     */
    private HashSet dirtyList;

    /**
     * Uses the first trustee for the rows, so the vector must not be empty; the whole vector is
     * kept for getTrustees.
     */
    public PropertyRightsList(Vector vtrustees, RightsObject rObj) {
        this((String) vtrustees.elementAt(0), rObj);
        trustees = vtrustees;
    }

    public PropertyRightsList(String trustee, RightsObject rObj) {
        super();
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.rObj = rObj;
        this.trustee = trustee;
        trustees = null;
        dirtyList = new HashSet();

        // Loads the images shared by the row nodes before any row is created.
        PropertyRightsNode.createImages();
        
        this.getVerticalScrollBar().setUnitIncrement(getFontMetrics(this.getList().getFont()).getHeight());
    }

    /**
     * Adds rows without clearing existing ones, so calling it twice duplicates rows. With no ACL
     * attribute no rows are added, and an SPIException shows a message box and still falls through
     * to the reordering below.
     */
    public void fill(boolean allProperties) {

        try {
            AdminNamespace oCSC = this.rObj.getNameSpace();
            SchemaDefinition sd = oCSC.getSchemaDefinition(this.rObj.getNSObject()
                    .getObjectEntry());
            ClassDefinition classDef = sd.getClassDefinition(rObj.getNSObject()
                    .getObjectEntry().getObjectType().getName());

            ObjectAttribute acl = this.rObj.getACLAttribute();
            if (acl != null) {
                for (Enumeration en = acl.getValueComponents(); en
                        .hasMoreElements();) {
                    ValueList vList = (ValueList) en.nextElement();
                    ObjectACLFacade oAC = (ObjectACLFacade) vList.createFacade();
                    if (trustee.equals(oAC.getSubjectName())) {//add node
                        // Each row gets the attribute name, this list, the all-properties flag and
                        // whether the object's class uses that attribute.
                        PropertyRightsNode pn = new PropertyRightsNode(
                            oAC.getProtectedAttrName(), this, allProperties,
                            classDef.isClassUsingAttribute(oAC
                                .getProtectedAttrName()));

                        pn.addDirtyListener(this);
                        pn.setACLState(true);
                        // The privileges value from the ACL entry is narrowed to int and passed to
                        // the row.
                        pn.setInheritableState((int) oAC.getPrivileges());
                        this.addNode(pn);
                    }
                }
            }

        } catch (SPIException e) {
            new NSPIExceptionMsgBox(this.rObj.getShell(), e).setVisible(true);
        } catch (NamespaceException e) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }
        
		NListNode nodes[] = new NListNode[getNumNodes()];
		int index = 0, count = 0, i;		
		for(i = 0; i < getNumNodes(); i++) {	
			PropertyRightsNode node = (PropertyRightsNode)getNodeAt(index);			
			if(node.getData().hasInheritableRights()) {
				nodes[count] = node;	
				count++;
				// After a removal the next row shifts into the same slot, so index is stepped back
				// to read that slot again.
				removeNodeAt(index);	
				index--;
			}
			index++;
		}	

		// The removed inheritable rows are appended after the remaining rows, in the order they
		// were found.
		for(i = 0; i < count; i++) {						
			addNode(nodes[i]);			
		}		
        sort();

    }

    public void refresh() {
        int total = this.getNumNodes();
        for (int i = 0; i < total; i++) {
            PropertyRightsNode pn = (PropertyRightsNode) this.getNodeAt(i);
            pn.refreshData();
        }
    }

    public HashSet getDirtyList() {
        return dirtyList;
    }

    public void itemDirtied(EventObject event) {
        dirtyList.add(event.getSource());
    }

    public RightsObject getRightsObject() {
        return rObj;
    }

    public String getTrustee() {
        return trustee;
    }

    public Vector getTrustees() {
        return trustees;
    }

    /**
     * True as soon as any row has reported itself dirty; the set is never cleared.
     */
    public boolean isDirty() {
        return dirtyList.isEmpty() ? false : true;
    }

    /**
     * A null node selects row 0. Otherwise a row is selected only if both its text and its
     * inheritable state match; if no row matches, the selection is left unchanged.
     */
    public void selectNode(PropertyRightsNode node) {
        if (node == null) {
            this.setSelectedIndex(0);
            return;
        }
        NListNode[] nodes = this.getNodes();
        for (int i = 0; i < this.getNumNodes(); i++) {
            PropertyRightsNode n = (PropertyRightsNode) nodes[i];
            if (n.getText().equals(node.getText())) {
                if (n.getData().hasInheritableRights() == node.getData()
                        .hasInheritableRights()) {
                    this.setSelectedIndex(i);
                    break;
                }
            }
        }
    }
}
