/*
 * Registers the file system attributes property page. initSnapin makes sure the selected entries
 * belong to FSNamespace, mapping each one through the shell when the first does not. It then
 * replaces the snapin's object collection with the mapped entries before the generic
 * initialization runs. Finally it sets the localized tab, menu, name and description strings and
 * creates the AttributePanel that does the editing.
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

/**
 * Property page snapin showing the file system attributes of
 * the selected objects.
 */
public final class AttributeSnapin extends AdminPageSnapin 
{
	public boolean initSnapin( InitSnapinInfo snapinInfo ) 
	{
		PageSnapinContext snapinContext = (PageSnapinContext)snapinInfo.getSnapinContext();
		snapinContext.getPropertyBook();
		Shell shell = snapinInfo.getShell();
		ObjectEntryCollection objectCollection = snapinContext.getObjectCollection();

		ObjectEntry objEntry = objectCollection.getFirstElement();
		// Only the first entry's namespace is checked, and that decides for the whole collection.
		if (!(objEntry.getObjectType().getNamespace() instanceof FSNamespace )) {
			// if current namespace is not FSNamespace then call mapObjectEntryToInstanceOfNamespace
			// to get the correct ObjectEntry for FSNamespace.
			Class cls;
			ObjectEntryEnumeration objects = objectCollection.elements();
			int i = 0;
			// The first pass only counts the entries so the array of mapped entries can be sized
			// exactly.
			while (objects.hasMoreElements()) {
				i++;
				objects.next();
			}
			ObjectEntry[] fsObjectEntry = new ObjectEntry[i];
			i = 0;
			try {
				objects = objectCollection.elements();
				while (objects.hasMoreElements()) {
					objEntry = objects.next();
					// The class object is looked up once and cached in the static field; an entry
					// that maps to null, or a SnapinException, makes initSnapin return false so
					// the page is not offered.
					cls = (fsNamespaceClass != null) ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace")); objEntry = shell.mapObjectEntryToInstanceOfNamespace(objEntry, cls.getName());
					if (objEntry == null) {
						return false;
					}
					fsObjectEntry[i] = objEntry;
					i++;
				}
			}
			catch (SnapinException e) {
				return false;
			}

			//Resets the originating snapin's object collection.
			DefaultObjectEntryCollection collection = new DefaultObjectEntryCollection(fsObjectEntry);
			// The mapped collection is set before the generic initialization below runs.
			super.setObjectEntryCollection( collection );
		}

		//****** generic code start
		if ( !super.initSnapin(snapinInfo) )
			return false;
		//******

		super.tabName = FileSystem.getString( "KEY_ATTRIBUTE_PAGE_TAB" );
		super.menuName = FileSystem.getString( "KEY_ATTRIBUTE_PAGE_MENU" );
		super.snapin_name = FileSystem.getString( "KEY_ATTRIBUTE_PAGE_NAME" );
		super.snapin_description = FileSystem.getString( "KEY_ATTRIBUTE_PAGE_DESCRIPTION" );

		super.thePanel = new AttributePanel( snapinInfo, 
		        this,
		        super.nsObj );

		return true; //All ok
	}
	
	
	
	/**
     * @see com.novell.admin.common.snapins.AdminPageSnapin#showHelp()
     */
    public void showHelp() 
	{
		super.shell.launchHelp( "novellconsoleone",
								"folderattrs",
								null );
    }
	private static Class fsNamespaceClass;
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException x) {
			// A missing class is rethrown as the unchecked NoClassDefFoundError.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
