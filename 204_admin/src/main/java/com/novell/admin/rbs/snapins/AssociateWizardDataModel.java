/*
 * Shared list of RBSAssociation objects for wizard pages; setNodes stores the caller's Vector
 * itself, so edits through either reference are seen by both.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.rbs.RBSAssociation;

import java.util.Vector;

/**
 * Holds the associations collected in the association wizard.
 * Only use this class when multiple pages share the same data.
 */

public class AssociateWizardDataModel {
    private Vector associations;
    
    public void setNodes(Vector associations) {
        this.associations = associations;
    }
    
    public void addNode(RBSAssociation association) {
        associations.addElement(association);
    }
    
    public void removeAllNodes() {
        associations.removeAllElements();
    }
    
    public Vector getNodes() {
        return associations;
    }
    
    /**
     * An association fails if it has neither object nor role, or has no scope; an exception while
     * checking is printed and that entry counts as valid, and an empty list is valid.
     */
    public boolean isValid() {
        for (int i=0; i < associations.size(); i++) {
            RBSAssociation association = (RBSAssociation)associations.elementAt(i);
            try {
                if (((association.getObject() == null) && (association.getRole() == null)) || association.getScope() == null)
                    return false;
            } catch (Exception ignore) {
              ignore.printStackTrace();  
            }
            
        }
        return true;
    }
    
    public AssociateWizardDataModel() {
        super();
        associations = new Vector(10);
    }
}
