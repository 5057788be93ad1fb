/*
 * Registers the date and time property page for file system objects. If the first selected entry
 * is not already in the file system namespace, initSnapin maps every entry through the shell to a
 * file system namespace instance and replaces the object collection before base initialization. It
 * returns false if any entry fails to map. On success it sets the tab, menu, name and description
 * strings and builds the panel for the object.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;

public final class VolumeDateTimesSnapin extends AdminPageSnapin
{
  	/**
  	 * Lazily loaded on the first mapping through classForName; only its name is passed to the
  	 * shell.
  	 */
  	private static Class fsNamespaceClass;

  	public boolean initSnapin(InitSnapinInfo theSnapinInfo)
  	{
		PageSnapinContext context = (PageSnapinContext)theSnapinInfo.getSnapinContext();
		context.getPropertyBook();
		Shell shell = theSnapinInfo.getShell();
		ObjectEntryCollection theObjEntries = context.getObjectCollection();
		// Only the first entry's namespace decides whether mapping is needed.
		if((theObjEntries.getFirstElement().getObjectType().getNamespace()) instanceof FSNamespace)
		{
	  		//nothing to do
		}
		else
		{
		  	// Counts the entries first to size the array; the enumeration is then used up, so a
		  	// second one is made for the mapping pass.
		  	int cnt = 0;
		  	ObjectEntryEnumeration enumObjEntries = theObjEntries.elements();
		  	while(enumObjEntries.hasMoreElements())
		  	{
			  	cnt++;
			  	enumObjEntries.next();
		  	}
          	
		  	// Map the selected object entries to instances of the file system namespace
		  	ObjectEntry[] objArray = new ObjectEntry[cnt];
		  	try
		  	{
          		ObjectEntryEnumeration enumObjEntries2 = theObjEntries.elements();
			  	int i = 0;
			  	while (enumObjEntries2.hasMoreElements())
			  	{
				  	ObjectEntry objEntry = shell.mapObjectEntryToInstanceOfNamespace(enumObjEntries2.next(), ( (fsNamespaceClass != null) ? fsNamespaceClass : (fsNamespaceClass = VolumeDateTimesSnapin.classForName("com.novell.admin.ns.fs.FSNamespace")) ).getName() );
				  	// One unmapped entry, or a SnapinException, aborts with false before the base
				  	// snapin is initialized.
				  	if (objEntry == null)
				  	{
					    return false;
				  	}
				  	objArray[i] = objEntry;
				  	i++;
			  	}
		  	}
		  	catch(SnapinException e)
		  	{
		  		return false;
		  	}
		  	setObjectEntryCollection( new DefaultObjectEntryCollection(objArray) );
		}
		if(super.initSnapin(theSnapinInfo))
		{
	  		super.tabName          = FileSystem.getString("KEY_DATE_TIME_PAGE_TAB");
	  		super.menuName         = FileSystem.getString("KEY_DATE_TIME_PAGE_MENU");
	  		super.snapin_name      = FileSystem.getString("KEY_DATE_TIME_PAGE_NAME");
	  		super.snapin_description = FileSystem.getString("KEY_DATE_TIME_PAGE_DESCRIPTION");

	  		// The panel is built only after base initialization succeeds, using the nsObj that
	  		// base initialization leaves in this.nsObj.
	  		super.thePanel = new VolumeDateTimesPanel( theSnapinInfo, this, this.nsObj );
	  		return true;
		}
		return false;
  	}

  	public void showHelp()
  	{
		super.shell.launchHelp("novellconsoleone", "datetime", null);
  	}
  	/**
  	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
  	 * inline lazy load in initSnapin needs no try block of its own.
  	 */
  	static Class classForName(String className)
  	{
    	try
    	{
      		return Class.forName(className);
    	}
    	catch(ClassNotFoundException e)
		{
      		throw new NoClassDefFoundError(e.getMessage());
    	}
	}
}
