package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Snapin driver for the Application:Contacts property page.
 */

public final class ContactsSnapin extends AdminPageSnapin
{   

	private static final boolean debug = true;
	
	
	public ContactsSnapin()
	{
	} // ContactsSnapin
 	
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The page fields are set only after the base class accepts the snapin info; on failure
		// the snapin reports false and gets no panel.
		if(super.initSnapin(info))
		{	
			super.tabName = application.getString("ID_PAGE_IDENTIFICATION");
		
			// Get the localized name from properties file.
			super.menuName = application.getString("ID_CONTACTS_MENU");
			super.snapin_name = application.getString("SNAPIN_NAME");
			super.snapin_description = application.getString("SNAPIN_DESC");
			// The attribute name must match the one ContactsPanel reports as handled; only User
			// objects may be chosen as contacts.
			super.thePanel = new MultiDNPanel( super.info, this, super.nsObj, "App:Contacts", 
				application.getString("CONTACT_LABEL"), 
				new String[] {"User"} );
			return true;		
		} // if

		return false;
	} // initSnapin


	public void showHelp ()
	{
		/*
		 * Opens the help topic for this snapin.
		 */	
		shell.launchHelp ("novellzfdappman", "idcon");
	} // showHelp

} // class ContactsSnapin
