package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.NSModel;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

/**
 * Creates a new Role
 */
public final class RBSRoleCreatorSnapinPanel extends CreatorSnapinPanel
{
    /**
     * Initialize the snapin
     *
     * @param info Object that provides initialization information and services to the snapin
     * @return true
     */
    public boolean initSnapin( InitSnapinInfo info )
    {
    	// The parent is taken from the current tree selection, so a selection must exist when the
    	// creator starts.
    	shell = info.getShell();
        parentOE = shell.getTreeSelection();
    	parentFrame = info.getShell().getShellFrame();
    	// The cast assumes the selected entry lives in an NDS namespace; any other namespace
    	// throws ClassCastException here.
    	ns =(NDSNamespace) parentOE.getObjectType().getNamespace();
        return true;
    }
    
    /**
     * Shutdown the snapin
     */
    public void shutdownSnapin()
    {
    }

    /**
     * Gets snapin name
     *
     * @return The snapin name
     */
    public String getSnapinName()
    {
        return snapinName;
    }

    /**
     * Gets snapin description
     *
     * @return The snapin description
     */
    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    /**
     * Gets the handled attribute name
     *
     * @return The handled attributes
     */
    public String[] getHandledAttributeNames()
    {
        // Owner is claimed as handled so the creator does not ask for it; it is written after
        // creation in onPostCreate.
        return new String[] {"Owner"};
    }

    /**
     * Gets the attributes
     *
     * @return The attributes
     */
    public ObjectAttribute[] getAttributes()
    {
        // No attributes are supplied at creation time; the owner link is added later.
        return new ObjectAttribute[] {};
    }

    /**
     * Sets the name from the panel
     *
     * @param name The name of the new object
     */
    public void onNameSet(String name)
    {
    }

    /**
     * Determines if this object can be created
     *
     * @return true
     */
    public boolean canCreate()
    {
        return true;
    }

    /**
     * Sets the layout of the panel
     */
    public void layoutControls()
    {
    }

    /**
     * Called after creating the role succesfully
     *
     * @param newObject The newly created role object
     */
    public void onPostCreate(ObjectEntry newObject)
    {
        try
        {
        	// The new role's details are read first so that both sides of the owner relation can
        	// be written.
        	NSObject ownerDetails = ns.getDetails(newObject);
        	// The owner is the identity authenticated to the namespace, meaning whoever created
        	// the role.
        	ObjectEntry owner=ns.getAuthenticatedIdentity(newObject);
        	NSObject  ownerNSObject = ns.getDetails(owner);
        	// This links the role's Owner to the creator and the creator's RBS:Owned Roles back to
        	// the role. Both objects must be updated for the link to hold in each direction.
        	NSModel.makeDNRelation(ownerDetails, ownerNSObject,"Owner", "RBS:Owned Roles");        	
        	ns.update(ownerDetails);
    		ns.update(ownerNSObject);

         }
         catch (SPIException ex)
         {
             // A write failure is shown to the user. The role itself already exists at this point,
             // so it stays without the owner link.
             new NSPIExceptionMsgBox(shell, ex, rbs.getString("errorWritingOwnedRoleRelationKey")).setVisible(true);
         }
         catch (NamespaceException nex)
         {
             // Namespace and creation failures are raised as AdminError codes 0 and 1 instead of
             // being shown in a message box.
             throw new AdminError( 0, getClass().getName() );
         }
         catch (ComponentCreationException ccex)
         {
             throw new AdminError( 1, getClass().getName() );
         }
         catch (SnapinVetoException vex)
         {
             // A vetoed change is reported in a box of type 3, and the role is kept.
             NMsgBox nmb = new NMsgBox(parentFrame, rbs.getString("error"), rbs.getString("changesVetoedKey"), 3);
             nmb.setVisible(true);
         }
    }
    /**
     * Snapin name
     */
    private final String snapinName = rbs.getString("roleCreatorNameKey");

    /**
     * Snapin description
     */
    private final String snapinDescription = rbs.getString("roleCreatorDescriptionKey");

    /**
     * Parent frame for message boxes
     */
    private JFrame parentFrame;

    /**
     *  ObjectEntry selected in the tree
     */
    private ObjectEntry parentOE;

    /**
     *  Console shell
     */
    private Shell shell;
    
    /**
     * NDSNamespace
     */
    private NDSNamespace ns;    
}
