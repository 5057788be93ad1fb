/*
 * Property page listing the roles an object owns, built on MultiDNPanel with the relation
 * attribute, header and type filter passed in. After the list is saved, syncWithOthers walks the
 * nodes the panel recorded as added and deleted. It looks up each role by name under the object's
 * tree root and adds or removes the "Owner"/"RBS:Owned Roles" relation between that role and the
 * object. Each role is updated as it is handled, and the object itself is written last.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.NSModel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

public final class OwnedRolesPage extends MultiDNPanel
{
	public void syncWithOthers( final ObjectEntry oe )
	{
		final AdminNamespace ns = ((NDSNamespace)oe.getObjectType().getNamespace());

		try
		{
			// get the details for this object
			final NSObject thisType = ns.getDetails(oe);

			// grab each role that we added to our list and add this object as an owner
			for ( int i = 0; i < addedNodes.size(); i++ )
			{
				final ValueComponentNode modName = (ValueComponentNode)addedNodes.elementAt(i);
				// The node's text is resolved from the tree root of oe, so it has to be a name
				// that root can find.
				final NSObject role = ns.getDetails( ns.getObjectEntry( oe.getRoot(), 
																															  modName.getValueComponent().toString() ) );
				NSModel.makeDNRelation( role, thisType, "Owner", "RBS:Owned Roles" );
				ns.update(role);
			}

			// grab each role that we deleted from our list and remove this object as an owner
			for ( int i = 0; i < deletedNodes.size(); i++ )
			{
				final ValueComponentNode modName = (ValueComponentNode)deletedNodes.elementAt(i);
				final NSObject module = ns.getDetails( ns.getObjectEntry( oe.getRoot(), 
																																		modName.getValueComponent().toString() ) );
				NSModel.removeDNRelation( module, thisType, "Owner", "RBS:Owned Roles" );
				ns.update(module);
			}

			// Finally write changes to our object
			ns.update(thisType);
		}
		catch ( SPIException e )
		{
			// Something bad happened. Display an
			// error box to the user.
			new NSPIExceptionMsgBox( shell, e, rbs.getString("errorWritingOwnedRoleRelationKey") ).setVisible(true);
			fixFocus();
			// A failure stops the loops: roles already updated stay written, while the remaining
			// roles and the object itself are not updated.
			return;
		}
		catch ( NamespaceException nse )
		{
			// Namespace and component failures become AdminError and leave this method and the
			// caller's loop.
			throw new AdminError( 0, this.getClass().getName() );
		}
		catch ( ComponentCreationException cce )
		{
			throw new AdminError( 1, this.getClass().getName() );
		}
		catch ( SnapinVetoException sve )
		{
			// We got vetoed.
			new NMsgBox( parentFrame, rbs.getString( "error" ), 
									 rbs.getString( "changesVetoedKey" ), 
									 3 ).setVisible(true);

			fixFocus();
		}
	}

	public OwnedRolesPage( InitSnapinInfo info, 
												 AdminPageSnapin snapin,
												 NSObject object,
												 String relationAttr,
												 String listHeader,
												 String[] typeFilter )
	{
		// Forwards every argument unchanged to MultiDNPanel.
		super( info, snapin, object, 
					 relationAttr, listHeader, typeFilter );
	}
}
