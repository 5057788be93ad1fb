/*
 * Property-book page that shows read-only details about a directory partition. initSnapin must run
 * first: it takes the first object in the page's collection and rejects it unless its flags mark
 * it as a partition root. It then loads that partition's info through the namespace's partition
 * service and wraps it in the panel that getPage returns. The other page methods pass through to
 * that panel or return fixed answers, since nothing here is edited or saved.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.awt.Cursor;

public final class PartitionInformationSnapin implements PageSnapin
{
	//
	// private members.
	//
	private final String tabName = partition.getString("generalKey");
	private final String menuName = partition.getString("partInfoTitleKey");
	/**
	 * The menu name, snapin name and description are all read with the same key, so the three hold
	 * the same text.
	 */
	private final String snapin_name = partition.getString("partInfoTitleKey");
	private final String snapin_description = 
		partition.getString("partInfoTitleKey");
	private PropertyBook propertyBook;
	private InitSnapinInfo info;
	private Shell shell;
	private PartitionInformationPanel thePanel;
	private ObjectEntry oe = null;
	private NSObject nsObj = null;
	private NDSNamespace ns = null;
	
	// PageSnapin methods:
	public void setActive( boolean active )
	{
		// Uses the panel built in initSnapin, so this relies on initialization having succeeded; a
		// false return leaves the panel null.
		thePanel.setActive( active );
	}
	
	public boolean killActive()
	{
		return true;
	}
	
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone","partitioninfo", (java.awt.Window)null);
	}
	
	/**
	 * Reports success without writing anything, because the page only displays data.
	 */
	public boolean saveData()
	{
		return true;
	}

	public Component getPage()
	{
		return thePanel;
	}

	public boolean hasHelp()
	{
		return true;
	}

	public String getTabName()
	{
		return tabName;
	}

	/**
	 * The tab label doubles as its ID.
	 */
	public String getTabID()
	{
		return tabName;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public boolean canSave()
	{
		return true;
	}

	// Snapin methods:	
	public String getSnapinName()
	{
		return snapin_name;
	}

	public String getSnapinDescription()
	{
		return snapin_description;
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		boolean ok = true;
		
		this.info = info;
		propertyBook = 
			((PageSnapinContext) this.info.getSnapinContext()).getPropertyBook();
		shell = this.info.getShell();
		
		oe = ((PageSnapinContext) this.info.getSnapinContext()).
			getObjectCollection().getFirstElement();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		// Only partition roots get this page. For any other object false is returned and no panel
		// is made.
		if( !ObjectFlags.isPartition(oe.getObjectFlags() ) )
		{
			ok=false;
		}
		else
		{
			try
			{
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				NDSPartitionService ps = 
					(NDSPartitionService)ns.getPartitionService(oe);
				NDSPartitionInfo partitionInfo = ps.getPartitionInfo( oe );

				// The wait cursor is reset on both the success path and the SPIException path, so
				// a failed lookup does not leave it stuck.
				shell.setCursor(null);
				thePanel = new PartitionInformationPanel( partitionInfo, null );
			}
			catch( SPIException e )
			{
				shell.setCursor(null);
				ok = false;
			}
		}
		
		return ok;
	}

	public void shutdownSnapin()
	{
		if( thePanel != null )
		{
			thePanel = null;
		}
	}
}
