/*
 * Shows and edits the ordered "RBS:Path" values of the RBS module object behind a property page.
 * checkRights asks the NDS namespace for the user's effective rights on that attribute.
 * layoutControls builds an OrderedTypedNamePanel and disables its buttons when modify is not
 * granted, and readData fills the panel from RBSModule.getPath. Any panel action marks the
 * property book modified, and saveData writes the panel's order back through setPath and update.
 * checkRights has to run before layoutControls, which reads rights[0].
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSModule;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public final class ModulePathPage extends AdminPage implements ActionListener
{
	/**
	 * Wraps nsObj and carries every path read and write for this page.
	 */
	private RBSModule rbsModule;
	private OrderedTypedNamePanel list;
	/**
	 * Effective rights from checkRights, one entry per name in getHandledAttributeNames, so index
	 * 0 is the "RBS:Path" entry.
	 */
	private Rights[] rights;

	public ModulePathPage( final InitSnapinInfo info, 
												 final AdminPageSnapin snapin,
	                       final NSObject nsObj )
	{
		super( info, snapin, nsObj );
		rbsModule = new RBSModule( nsObj );
	}

	public void setActive( final boolean isActive )
	{
		super.setActive( isActive );
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public void actionPerformed( final ActionEvent evt )
	{
		// Only events from the path panel count. The panel fires one after every button press, so
		// the book is flagged even when an add dialog returned nothing.
		if ( evt.getSource() == list )
		{
			propertyBook.setModified( true, pageSnapin );
		}
	}

	protected void layoutControls()
	{
		setLayout( new BorderLayout() );
		list = new OrderedTypedNamePanel( nsObj.getObjectEntry(), parentFrame,
		                                  rbs.getString( "path" ),
		                                  new String[] { "RBS:Module" } );
		list.addActionListener(this);

		// if we can't write the path, disable the list buttons
		if ( !(( NDSPropertyRights )rights[0]).canModify() )
		{
			list.enableButtons(false);
		}
		add( list, BorderLayout.CENTER );
		list.setName("List");
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "RBS:Path" };
	}

	protected void checkRights() throws SPIException
	{
		final ObjectEntry oe = nsObj.getObjectEntry();
		final NDSNamespace ns = ((NDSNamespace)oe.getObjectType().getNamespace());
		final AuthenticationNamespace anamespace = ns;

		rights = ns.getPropertyEffectiveRights( oe,
						anamespace.getAuthenticatedIdentity(oe),
						getHandledAttributeNames() );
	}

	protected void readData()
	{
		try
		{
			final Vector v = rbsModule.getPath();
			// A null path adds no nodes.
			if ( v != null )
				list.setNodes(v);
		}
		catch ( SPIException e )
		{
			// Something bad happened. Display
			// an error to the user.
			new NSPIExceptionMsgBox( shell, e,
									rbs.getString("errorReadingKey") ).setVisible(true);
			fixFocus();
		}
	}

	public boolean saveData()
	{
		try
		{
			// An unchanged list skips the write and still reports success.
			if ( list.isModified() )
			{
				final ValueList[] vals = list.getOrderedValueList();
				rbsModule.setPath( vals );
				rbsModule.update();

				// Cleared only after update succeeds, so a failed write keeps the flag and the
				// next save tries again.
				list.setModified(false);
			}

			return true;
		}
		catch ( SPIException e )
		{
			// Something bad happened. Display an
			// error box to the user.
			new NSPIExceptionMsgBox( shell, e, rbs.getString("errorWritingKey") ).setVisible(true);
			fixFocus();
		}
		catch ( SnapinVetoException sve )
		{
			// We got vetoed.
			new NMsgBox( parentFrame, rbs.getString( "error" ), 
									 rbs.getString( "changesVetoedKey" ), 
				3 ).setVisible(true);

			fixFocus();
		}
		catch ( NamespaceException nse )
		{
			// Namespace and component failures are not shown to the user; they end the save as an
			// AdminError.
			throw new AdminError( 0, this.getClass().getName() );
		}
		catch ( ComponentCreationException cce )
		{
			throw new AdminError( 1, this.getClass().getName() );
		}

		// Reached only after an error or veto box, telling the caller the save failed.
		return false;	
	}
}
