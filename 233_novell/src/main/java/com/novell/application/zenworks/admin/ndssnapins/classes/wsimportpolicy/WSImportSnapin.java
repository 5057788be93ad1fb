package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.context.PageSnapinContext;

/*
 * Class:			WSImportSnapin
 * Description: 	Snapin for the Workstation Import Policy.
 */
public class WSImportSnapin extends AdminPageSnapin {
	private ObjectEntry			m_oe;
	private ObjectEntryCollection m_oes;
	private NDSNamespace		m_ns;
	private String m_platform = null;
	private String m_helpTitle;
	/**
	 * Constructs the WSImportSnapin
	 *
	 * @param platform	platform specified for the snapin.
	 * @param szTabName		The tab name.
	 * @param szMenuName		The menu name.
	 * @param szSnapinName		The name shown in the Help dialog.
	 * @param szSnapinDescription	The snapin description
	 */
	public WSImportSnapin(String platform, String szTabName, String szMenuName, String szSnapinName, String szSnapinDescription) {
		// The base constructor runs before the fields it exposes (tabName, menuName, snapin_name,
		// snapin_description) are overwritten with the values passed in.
		super();

		// The platform is only stored here. It is handed to WSImportPanel when initSnapin creates
		// the panel.
		m_platform = platform;
		super.tabName = szTabName;
		super.menuName = szMenuName;
		super.snapin_name = szSnapinName;
		super.snapin_description = szSnapinDescription;

	}

	/**
	 * Enables the snap-in for use.
	 *
	 * @param snapinInfo information necessary for the snapin to start running.
	 * @return true if the init was sucessful.
	 */
	
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		
		boolean bReturn = false;
		
		if(super.initSnapin(snapinInfo))
		{
			// The object collection is fetched from the page context only once. Later calls reuse
			// the collection already stored.
			if (m_oes == null)
			{
				m_oes = ((PageSnapinContext)super.info.getSnapinContext()).getObjectCollection();
			}
			// Assumes the collection holds at least one entry. Only the first selected object is
			// used to find the namespace.
			m_oe = m_oes.getFirstElement();		
			ObjectType ot = m_oe.getObjectType();
			m_oe.getObjectType().getName();
	
			// Assumes the object type belongs to an NDS namespace. Any other namespace throws
			// ClassCastException here.
			m_ns = (NDSNamespace)ot.getNamespace();
			bReturn = true;
			
			// snap-in panel
			super.thePanel = new WSImportPanel(super.info, this, super.nsObj, m_platform);			
		
		}			
				
		// Is false only when the base initSnapin fails. In that case no panel is created, and
		// thePanel keeps whatever value it had before.
		return bReturn;
	}
	
	/**
	 * Shows help on this page.
	 */
		public void showHelp()
		{
			// Guards against help being requested when initSnapin did not create a panel.
			if( super.thePanel != null )
			{
				((WSImportPanel)super.thePanel).showHelp();
			}
		}
	/**
	 * Is called to determine if the current tab un-highlighted is ok to save.
	 *
	 * @return True if OK
	 */
	
		public boolean killActive()
		{
			// Always allows leaving the tab. No validation is done on this page before switching.
			return( true );
		}
		
	/**
	 * Is called to ask the guests if a Save or Reset to Defaults can occur.
	 *
	 * @return True if OK
	 */
		public boolean canSave()
		{
			// Always allows a save or reset, so any checks must happen inside the panel's own
			// saveData.
			return( true );
		}

	/**
	 * Performs the save data operation.
	 *
	 * @return True if OK
	 */
		public boolean saveData()
		{
			// Relies on initSnapin having succeeded. thePanel must already be a WSImportPanel at
			// this point.
			WSImportPanel panel = ((WSImportPanel)super.thePanel);
			panel.saveData();
			
			// Reports success no matter what the panel's saveData did.
			return true;
		}
}
