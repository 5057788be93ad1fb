package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * This Snapin will create a Trusted Root Container.
 *
 */
public final class TrustedRootContainerCreatorSnapin implements ExternalCreatorSnapin,
	ActionListener
{
	private static final boolean debug = false;
	
	private ObjectEntry parentOE; // Parent of the new object
	private Shell shell;

	public void actionPerformed(ActionEvent e)
	{
	}
    
	//----------------------------------------------------------------------------------
	// Creates a Trusted Root Container object.
	//----------------------------------------------------------------------------------
	public void execute()
	{
		// Creates an object of type "NDSPKI:Trusted Root" named by CN under parentOE, with no
		// length limit; spaces are allowed and periods are not.
		SimpleObjectCreator creator = new SimpleObjectCreator(shell, parentOE);
		creator.create("NDSPKI:Trusted Root", // type of object to be created
				"CN", // naming attribute. such as "ou" or "cn"
				null, // maximum length allowed for the ObjectType
				pki.getString("NEW_TRUSTED_ROOT_CONTAINER_TITLE"), // title of the creator dialog
				pki.getString("NAME_LABEL"), // label describing the new objects object name
				"", // error message if a name is restricted. empty string if
					 // none apply
				true, // set to true to allow spaces
				false); // set to true to allow periods
	}
    
    public String getSnapinDescription()
    {
        return pki.getString("TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_DESCRIPTION");
    }
    
    public String getSnapinName()
    {
        return pki.getString("TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME");
    }
    
    /**
     * Picks the parent container and reports whether this creator applies; false disables it.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        //---- initialize parameters for this snapin container ----//
        this.shell = snapinInfo.getShell();
        
        // get the current selections, if available
        ObjectEntryCollection oec = shell.getCurrentSelections();

        // if no selections, then get the current tree selection
        if (oec.hasNoElements())
        {
            parentOE = shell.getTreeSelection();
        }
        else // get the first element selected as parent container
        {
            // With several objects selected, only the first becomes the parent.
            parentOE = oec.getFirstElement();
        }
        // No selection at all means there is no place to create the object.
        if (parentOE == null)
        {
            return false;
        }

        // only a security container can hold a trusted root container
        if(!parentOE.getObjectType().getName().equals("SAS:Security"))
        {
        	return false;
        }

        return true;
    }
    
    public void shutdownSnapin()
    {
    }
}
