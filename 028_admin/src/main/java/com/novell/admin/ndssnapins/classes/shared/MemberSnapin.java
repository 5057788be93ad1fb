/*
 * Registers the Member property page, backed by a MultiDNPanel on the Member attribute.
 * Workstation, Workstation Group and NCP Server Group objects are refused. The object-type filter
 * list always starts with "User", followed by every schema class that inherits from User. After
 * the base save, the panel is synchronized with each entry in the object collection.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;
import java.util.Enumeration;
import java.util.Vector;

public final class MemberSnapin extends AdminPageSnapin
{
	/**
	 * Error code given to AdminError when reading the schema raises NamespaceException.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();

		if (!super.initSnapin(info))
			return false;
		ObjectEntry entry = getObjectEntryCollection().getFirstElement();
		String type = entry.getObjectType().getName();

		if (type.equals("Workstation") || (type.equals("Workstation Group") || (type.equals("NCP Server Group"))))
		{
			return false;
		}
				
		super.tabName = shared.getString("MEMBER_PAGE_TAB");
		super.menuName = shared.getString("MEMBER_PAGE_MENU");
		super.snapin_name = shared.getString("MEMBER_PAGE_NAME");
		super.snapin_description = shared.getString("MEMBER_PAGE_DESCRIPTION");

		Vector filterElements = getFilterElements();
		// One slot more than the schema matches, for the leading "User". With matches A and B,
		// filters becomes {"User", "A", "B"}.
		String[] filters = new String[filterElements.size() + 1];

		filters[0] = "User";
		for (int i = 1; i <= filterElements.size(); i++)
		{
			filters[i] = (String) filterElements.elementAt(i - 1);
		}

		// "Member" is the attribute the panel edits; the localized string is its label.
		super.thePanel = new MultiDNPanel(super.info, this, super.nsObj, "Member", shared.getString("MEMBERS"), filters);

		return true;
	}
	
	public boolean saveData() 
	{
		 // Synchronization runs for every entry even if the base save failed, and the base result
		 // is returned unchanged.
		 boolean retVal = super.saveData();
		 for (Enumeration objs = getObjectEntryCollection().elements() ; objs.hasMoreElements() ;) 
		 {
              ObjectEntry currentEntry = (ObjectEntry)objs.nextElement();
              ((MultiDNPanel)super.thePanel).syncWithOthers(currentEntry);

		 }
		 return retVal;
	}
	
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "groupmembers", parentWindow);
	}

	// Collects the names of all schema classes inherited from User
	private Vector getFilterElements()
	{
		Vector filterElements = new Vector(10, 10);
		ObjectEntry entry = super.nsObj.getObjectEntry();
		// Assumes an NDS namespace; the cast fails for any other namespace.
		NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
		SchemaDefinition schemaDef = null;

		try
		{
			schemaDef = ns.getSchemaDefinition(entry);
			ClassDefinition[] classdefs = schemaDef.getClassDefinitions();

			for (int i = 0; i < classdefs.length; i++)
			{
				ClassDefinition currentClassDefn = classdefs[i];
				// Each class is looked up again by name to get its NDSClassDefinition, which
				// provides isInheritedFrom.
				NDSClassDefinition nextClassDefn = (NDSClassDefinition) schemaDef.getClassDefinition(currentClassDefn.getName());
				if (nextClassDefn.isInheritedFrom("User"))
					filterElements.addElement(nextClassDefn.getName());
			}
		}
		catch (SPIException e)
		{
			// After an SPIException the partial list is returned, possibly empty, leaving only
			// "User" as a filter.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e);
			msgBox.setVisible(true);
		}
		catch (NamespaceException e)
		{
			// A NamespaceException is not recoverable here and becomes an unchecked AdminError.
			throw new AdminError(NAMESPACE_EXCEPTION, getClass());
		}

		return filterElements;
	}	
}
