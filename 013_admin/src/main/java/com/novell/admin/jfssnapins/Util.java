/*
 * Static helpers for the file-system snap-ins. They turn the console shell's selections into the
 * entry to act on, keep only selected File entries the namespace still reports as existing, and
 * decide whether New Folder, Rename, Delete, Cut, Copy and Paste are offered. Each action check
 * follows one pattern: a null collection means the tree selection, a single element means that
 * element, and any other collection makes the action unavailable. Namespace failures usually
 * become false or null, but two methods throw AdminError with the codes held in the private
 * fields.
 */
package com.novell.admin.jfssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.jfs.JFSClassDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

import java.awt.Frame;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

class Util
{  
    /**
     * Error codes passed to AdminError together with the class name "Util".
     */
    private static int BAD_DETAILS = 1;
    private static int BAD_CONTAINER = 2;
    private static int BAD_FILE_OPERATION = 3;
    
    /**
   *   getSelectedFileObjects - Gets the selected File object entries that still exist
   *  
   *  
   */
	public static ObjectEntry[] getSelectedFileObjects( Shell shell )
	{
		ObjectEntry oeSingle = null;
		Vector vFiles = new Vector();
        ObjectEntryEnumeration oee = null;
		ObjectEntry[] targetOEs = null;  
                     
        AdminNamespace	namespace;  
                            
        // This reads getCurrentSelections, while getTargetOE reads getViewSelections.
        ObjectEntryCollection selObjViewCol = shell.getCurrentSelections();
        if (!selObjViewCol.hasNoElements()) {
			ObjectEntry oe = selObjViewCol.getFirstElement();
			namespace = (AdminNamespace)oe.getObjectType().getNamespace();
			for (oee = selObjViewCol.elements(); oee.hasMoreElements(); )
			{   
				try {	
					oeSingle = oee.next();
						String typeName = oeSingle.getObjectType().getName();   
						// Directories, volumes and any other types are skipped, so only plain
						// files reach the result.
						if ( typeName.equals(JFSClassDefinition.fileClassName))
						{
							// Entries whose file no longer exists under their parent are dropped,
							// so a stale selection yields fewer entries.
							if(namespace.doesExist(oeSingle.getParent(), oeSingle.getName()))
								vFiles.addElement( oeSingle );
						}
				} 
				catch( SPIException e ) 
				{
			    	// A single namespace failure aborts the whole call rather than skipping that
			    	// entry.
			    	throw new AdminError ( BAD_DETAILS, "Util" );
				} 
			}   
    	}    

    // With nothing selected, or no surviving files, the result is an empty array, never null.
    targetOEs = new ObjectEntry[vFiles.size( )];
    vFiles.copyInto( targetOEs );
    return targetOEs;
	}

	static boolean hasDeleteRights( AdminNamespace namespace, ObjectEntry oe )
	{
		boolean retValue = false;   
		try
		{
    		// The rights lookup comes from the namespace; any SPIException is swallowed and
    		// reported as no delete rights.
    		retValue = (namespace.getObjectEffectiveRights(oe, null)).hasDeleteRights();
		}
		catch( com.novell.admin.common.exceptions.SPIException e )
		{
		}
		return retValue;
	}

	static boolean isFolder(ObjectEntry oe)
	{
		String objType = oe.getObjectType().getName();
		return objType.equals(JFSClassDefinition.directoryClassName);
	}

	static String[] getFullNames( ObjectEntry[] targetOEs )
	{
    	String[] fullNames = null;
    	// A null input gives a null result, and an empty array gives an empty array; names keep
    	// the input order.
    	if (targetOEs != null)
    	{
    		fullNames = new String[targetOEs.length];
			for ( int index = 0; index < targetOEs.length; index++ )
			{
				fullNames [index] = targetOEs[index].getFullName();
			}  
		}
		return fullNames;
	}

    //
    // Determines which oe is the target of the menu by using this logic:
    //
    //  GETS TREE SELECTION WHEN:
    //  
    //    1) User had focus in the tree.
    //
    //    2) The object view has no selections.
    //
    //    3) The object view has multiple selections.
    //
    //  OTHERWISE GETS THE SINGLE VIEW SELECTION,
    //  unless folderOnly is set and that selection is not a folder,
    //  in which case the tree selection is used.
    //    
    static ObjectEntry getTargetOE( Shell shell, boolean folderOnly )
    {
		ObjectEntryCollection currentSelections = shell.getViewSelections();
		ObjectEntry targetOE = null;

		// focus state 1: focus is in the tree
		if (shell.getFocusState() == 1 )
		{
			return shell.getTreeSelection();
		}

		else if ( currentSelections.hasNoElements() )
		{
	    	return shell.getTreeSelection();
		}
		else if ( currentSelections.hasMultipleElements() )
		{
			return shell.getTreeSelection();
		}
		else
		{
			ObjectEntry oe = currentSelections.getFirstElement();
			if (folderOnly)
			{
               	boolean	isFolder = isFolder(oe);
				if (isFolder) 
				{
					// the view selected OE is a folder.
				 	return oe;
				}
				else
				{  
					//		
					// the view selected OE is not a folder, so use the tree selection
					//
					return shell.getTreeSelection();   
				}
			}
			else
			{
				// return the objectview selection
				return oe;
			}
    	}
    }
    
    // Given a full path like /etc/passwd, returns /etc.
    //
	static  String getPath( String path )
	{
		// Example: on a system whose separator is a backslash, "/etc/passwd" has no backslash, so
		// the forward-slash search finds index 4 and the result is "/etc". A path with neither
		// separator leaves pos at -1, and substring then throws.
		int pos = path.lastIndexOf( File.separator );
		if ( pos == -1 )
    	{
			pos = path.lastIndexOf("/");	
		}
		return path.substring( 0, pos );
			
	}  
	
	static boolean doesFileObjectExist(Frame frame, AdminNamespace namespace, ObjectEntry oe, boolean raiseFileExistsDialog)
	{
		boolean exists = true;

		String typeName = oe.getObjectType().getName();
		// Only directory and file entries can be checked; a volume or any other type throws
		// AdminError with BAD_FILE_OPERATION.
		if(typeName.equals(JFSClassDefinition.directoryClassName) || typeName.equals(JFSClassDefinition.fileClassName))
		{
			try
			{
				// both cases only check for existence; no dialog is raised here
				if(raiseFileExistsDialog == false)
				{
					exists = namespace.doesExist(oe.getParent(), oe.getName());
				}
				else
				{
					exists = namespace.doesExist(oe.getParent(), oe.getName());
				}
			} catch ( SPIException e )				{
				exists = false;
			}
		}
		else
		{
			throw new AdminError ( BAD_FILE_OPERATION, "Util" );
		}
		return exists;
	}

	static  boolean isSameDrive(ObjectEntry oe1, ObjectEntry oe2)
	{
	  boolean sameDrive = false;

	  // Only the names of the two roots are compared, so entries under roots with the same name
	  // count as the same drive.
	  if(oe1.getRoot().getName().equals(oe2.getRoot().getName()) == true)
	  {
		sameDrive = true;
	  }
	  return sameDrive;
	}

	static  ObjectEntry findOE(AdminNamespace namespace, ObjectEntry parent, ObjectEntry child)
	{
   		Enumeration children = null;
   		ObjectEntry oe = null;

		try
		{
			// Scans the parent's children linearly and matches on name alone, returning the
			// namespace's own child entry rather than the one passed in.
			children = namespace.getChildren(parent);
			while (children.hasMoreElements())
			{
				oe = (ObjectEntry)children.nextElement();
				if ( oe.getName().equals(child.getName()) == true )
				{
					break;
				}
				// Cleared on each miss so that a scan with no match returns null.
				oe = null;
			}
		}
		catch (SnapinException e)
		{
			// A failure to list the children is reported the same way as no match.
			oe = null;
		}
		return oe;
	}

    //
  	// The following checks verify that actions should be
  	// available to the end user.
	//   1. New Folder
   	//

	static boolean isNewFolderValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		// A null collection stands for tree focus, so the tree selection is checked instead.
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}
		if (oe == null)
			return false;
		String type = oe.getObjectType().getName();
		// New folders can only be created inside a directory or a volume.
		if ( type.equals ( JFSClassDefinition.directoryClassName)  ||
		     type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return true;
		}
		else
	    	return false; 
    }
	
	static boolean isRenameValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		// Same selection rule as isNewFolderValid: null means the tree selection, and multiple or
		// no selections disable the action.
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}
		if (oe == null)
			return false;
		String type = oe.getObjectType().getName();
		// Every type except a volume may be renamed.
		if ( type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return false;
		}
		else
	    	return true; 
    }

	static boolean isDeleteValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}
		if (oe == null)
			return false;
		String type = oe.getObjectType().getName();
		// Volumes cannot be deleted; files and directories can.
		if ( type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return false;
		}
		else
	    	return true; 
    }
	
	static boolean isCutValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}

		if (oe == null)
			return false;
		String type = oe.getObjectType().getName();
		// Volumes cannot be cut; any other single entry can.
		if ( type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return false;
		}
		else
			return true; 		
    }

	static boolean isCopyValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}
		if (oe == null)
			return false;
		String type = oe.getObjectType().getName();
		// Volumes cannot be copied; any other single entry can.
		if ( type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return false;
		}
		else
			return true; 		
    }  
	
	static boolean isPasteValid( Shell shell, ObjectEntryCollection currentSelections )
    {
		ObjectEntry oe = null;
		if (currentSelections == null)
		{
			oe = shell.getTreeSelection();

		}
		else if ( currentSelections.hasSingleElement() )
		{
	    	oe = currentSelections.getFirstElement();
		}
		else
		{ 
		   	return false;
		}
		if (oe == null)
			return false;

		String type = oe.getObjectType().getName();
		// Pasting needs a container target; for a directory or volume, Engine.canPaste makes the
		// final decision.
		if ( type.equals ( JFSClassDefinition.directoryClassName)  ||
		     type.equals( JFSClassDefinition.volumeClassName) )    
		{
			return (Engine.canPaste(oe));
		}
		else
	    	return false; 
    }

	static void refreshRoot( com.novell.application.console.snapin.Shell shell, ObjectEntry oe)
	{
		// When the entry sits directly under its root, the whole tree is refreshed; the parent's
		// tree selection is refreshed in every case.
		if (oe.getParent().getFullName().equals(oe.getRoot().getFullName()) == true)
		{
		shell.refreshEntireTree();
		}
		shell.refreshParentTreeSelection();
	}

}
