/*
 * Takes part in object creation by checking that a new server object can be authenticated under
 * the name the user typed. initSnapin caches the shell frame, the parent entry from the creator
 * context, the namespace ID, the schema definition and the NDS namespace. onNameSet records the
 * typed name, and canCreate later passes it to authenticateServer. Any failure there shows an
 * error box and blocks creation. The panel adds no controls or attributes of its own.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

/*************************************************************************************************************
 * The NCPServerCreatorSnapinPanel extends CreatorSnapinPanel
 *************************************************************************************************************/
public final class NCPServerCreatorSnapinPanel extends CreatorSnapinPanel
{

	// Members
	// Snapin constants:
	private final String snapinName = ncpserver.getString("SNAPIN_NAME");
	
	/**
	 * Both strings are looked up once, when the instance is built, and then returned unchanged.
	 */
	private final String snapinDescription = ncpserver.getString("SNAPIN_DESC");
	
	private Shell shell;

	private JFrame parentFrame;
	
	private NDSObjectAttribute attribute;
	
    private NDSNamespace ndsns;
	
	// object entry taken from the creator context
	private ObjectEntry parentOE;
  
    /**
     * Stays null when getSchemaDefinition throws, because that exception is swallowed.
     */
    private SchemaDefinition schemaDef;
	
    private String nsName;
	
	private String serverName;

	/**
	 * Constructor
	 */
	public NCPServerCreatorSnapinPanel()
	{
	}
	  
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{		
	  	shell = initSnapinInfo.getShell();
        parentFrame = shell.getShellFrame();
    
        CreatorSnapinContext context = (CreatorSnapinContext)initSnapinInfo.getSnapinContext();
        // The entry supplied by the creator context; the namespace, the schema lookup and ndsns
        // all come from it.
        parentOE = context.getObjectEntry();

        AdminNamespace adminNameSpace =
                (AdminNamespace) parentOE.getNamespace();
		
		NamespaceSnapin snapin = adminNameSpace;
		// The namespace is used here through its NamespaceSnapin interface only to read its unique
		// ID.
		nsName = snapin.getUniqueID();

		//  retrieve schema definition of this namespace
        try
        {
            schemaDef = adminNameSpace.getSchemaDefinition(parentOE);
        }
        catch (SPIException ignored)
        {
        }
		
		// The cast throws ClassCastException if the entry's type belongs to a non-NDS namespace,
		// since canCreate relies on ndsns.
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();

      	return true;
    }
    
    public void shutdownSnapin()
    {
      	// Do Nothing
    }

  	public String getSnapinName()
  	{
  	 	return snapinName;
    }

  	public String getSnapinDescription()
  	{
		return snapinDescription;
    }

    public void layoutControls()
    {
    }

    public String[] getHandledAttributeNames()
    {
		// Returns null rather than an empty array; the page handles no attributes.
		return null;
    }

    public ObjectAttribute[] getAttributes()
    {
		return null;
	}
	
	public void onNameSet(String newName)
	{
		// serverName is null until this is called, and canCreate passes whatever value it holds.
		serverName = newName;
     }

	/**
	* Check that the server can be authenticated; show an error otherwise
	*/
  	public boolean canCreate()
	{
    	boolean canCreate = true;
		
		try
	    {
	    	// Success leaves canCreate true, and creation goes ahead.
	    	ndsns.authenticateServer(serverName);
	    }
		catch(SPIException e)
		{
			// Every SPIException vetoes creation, whatever its error ID.
			canCreate = false;
			   if( e instanceof SimpleSPIException)
			   {
				   
				   SimpleSPIException ssp = (SimpleSPIException)e;

				   if(ssp.getErrorId() == "spi7") 
				   {
					   return false;				   
				   }
				   else if(ssp.getErrorId() == "spi2")
				   {
					   canCreate = false;
				   }
				   else
				   {
					   canCreate = false;
				   }
			   }
		}
		
		if(! canCreate)
	    {
          // The message is modal, so the method returns false only after the user closes the box.
          new NMsgBox(parentFrame, ncpserver.getString("ERROR"), ncpserver.getString("INVALID_OBJECT"), 3).setVisible(true);
		  return false;
	    }
		else
		{
			return true;
		}
  	}
	
    public void onPostCreate(ObjectEntry oe)
    {
	}

}
