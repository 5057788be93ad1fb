/*
 * Shows the IP addresses stored in the zenimgIPAddressesAssigned attribute of a directory object
 * as a list whose entries can only be removed, and writes the list back. readData pulls the
 * attribute's first value as raw bytes into an IPAddressListModel. The Remove button edits that
 * model and marks the property book modified, and saveData turns the model back into one
 * octet-string value. checkRights must fill rights before enableControls runs, because enable
 * state comes from write rights on the attribute plus the current list selection.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class IPAssignmentPage extends AdminPage implements KeyListener, ActionListener, ListSelectionListener, ListDataListener
{
	public IPAssignmentPage( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super( snapinInfo, snapin, obj );
	}

	public void setActive( boolean isFirstTimeShown )
	{
		super.setActive( isFirstTimeShown );
	}

	/**
	 * Recomputes the enable state from scratch: both controls start disabled, the list is enabled
	 * only with write rights, and Remove also needs a selection. Reads rights[0], so rights must
	 * already be set by checkRights.
	 */
	private void enableControls()
	{
		// Disable everything by default
		addressList.setEnabled( false );
		removeButton.setEnabled( false );

		boolean bCanModify = rights[ 0 ].hasWriteRights();
		if( bCanModify == true )
		{
			addressList.setEnabled( true );

			int selectedIndex = addressList.getSelectedIndex();
			if( selectedIndex != -1 )
			{
				removeButton.setEnabled( true );
			}
		}
	}

	/////////////////////////////////////////////////////////////////////////////////
	//	events
	/////////////////////////////////////////////////////////////////////////////////

	public void actionPerformed( ActionEvent e )
	{
		// Indices from getSelectedIndices come in ascending order, so removing from the last one
		// down keeps the earlier indices valid; with [1, 3] selected in five items, removing 3
		// first leaves item 1 where it was.
		if( e.getSource() == removeButton )
		{
			int []selectedItem = addressList.getSelectedIndices();

			if( selectedItem.length > 0 )
			{
				for( int i = selectedItem.length - 1; i >= 0; i-- )
				{
					listModel.remove( selectedItem[i] );
				}

				super.propertyBook.setModified( true, super.pageSnapin );

				// Reselects the slot where the first removed item was, and steps back one if that
				// slot is now past the end; removing index 3 of four items leaves size 3, so index
				// 2 is selected. An emptied list gets no selection.
				int itemCount = listModel.getSize();

				if( selectedItem[ 0 ] == itemCount )
				{
					selectedItem[ 0 ] -= 1;
				}

				if( itemCount > 0 )
				{
					addressList.setSelectedIndex( selectedItem[ 0 ] );
				}

				enableControls();
			}
		}

	}

	public void itemStateChanged( ItemEvent e )
	{
		enableControls();
	}

	public String[] getHandledAttributeNames()
	{
		// Just return the attribute this page handles.
		String[] attributes = new String[1];
		// The order of this array sets the order of the rights returned by checkRights, so entry 0
		// here is the entry enableControls reads.
		attributes[0] = "zenimgIPAddressesAssigned";
		return attributes;
	}

	/**
	 * Asks the namespace for the effective rights that the logged-in identity holds on each
	 * handled attribute; with one name the result has one entry.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity( oe );

		String[] attributes = getHandledAttributeNames();
		rights = ns.getPropertyEffectiveRights( oe, currentUser, attributes );
	}

	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		setLayout( gridbag );

		// Instructional address label
		///////////////////////////////////////////////////////////////

		addressLabel = new JLabel( ZENImgWorkstationImagingPolicy.getString( "RES_ASSIGNED_ADDRESSES" ) );

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		// Weighty values of 5, 85 and 10 for the label, list and button row give most of the spare
		// height to the scrolling list.
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;

		gridbag.setConstraints( addressLabel, constraints );
		add( addressLabel );

		// List control
		///////////////////////////////////////////////////////////////

		listModel = new IPAddressListModel();
		listModel.addListDataListener( this );
		addressList = new JList<Object>( listModel );
		addressList.addListSelectionListener( this );

		JScrollPane pane = new JScrollPane( addressList );

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 85;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;

		gridbag.setConstraints( pane, constraints );
		add( pane );

		// Buttons
		///////////////////////////////////////////////////////////////

		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 10, 0 ) );

		removeButton = new JButton( ZENImgWorkstationImagingPolicy.getString( "RES_REMOVE" ) )
		{
			// Fixed 100 by 25 size; the minimum returns the same value so the layout cannot shrink
			// the button.
			public Dimension getPreferredSize()
			{
				return new Dimension( 100, 25 );
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		removeButton.addActionListener( this );
		buttonPanel.add( removeButton );

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;

		gridbag.setConstraints( buttonPanel, constraints );
		add( buttonPanel );

		// Sets the starting enable state once the controls exist, so rights must be loaded by this
		// point.
		enableControls();
	}

	protected void readData()
	{
		// ZENworks client library reads attribute as octet string
		// Then it depends on the program to decode the bytes
		ipAddressAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "zenimgIPAddressesAssigned" );

		// A null attribute means the object lacks it, which leaves the model empty and
		// ipAddressAttrib null so saveData later creates it. Only the first value component is
		// read.
		if( ipAddressAttrib != null )
		{
			// Get the hex bytes
			byte [] attributeByte = ((HexValue)(ipAddressAttrib.getValueComponents()).nextElement()).getValue();

			// Hand it over to model
			listModel.load( attributeByte );
		}
		enableControls();
	}

	public boolean saveData()
	{
		// Three outcomes: an empty list deletes any stored attribute; otherwise the attribute is
		// created when none was read, or its first value is replaced when it exists and its
		// definition is not read-only. A read-only attribute is left untouched and the save still
		// reports success.
		int itemCount = listModel.getSize();
		if( itemCount == 0 )
		{
			if( ipAddressAttrib != null )
			{
				try
				{
					super.nsObj.deleteAttribute( "zenimgIPAddressesAssigned" );
					// Cleared so the next non-empty save goes through the create branch instead of
					// replacing a value on the deleted attribute.
					ipAddressAttrib = null;
				}
				catch( NamespaceException e )
				{
					throw new AdminError( 2, this.getClass() );
				}
			}
		}
		else
		{
			if( ipAddressAttrib == null )
			{
				try
				{
					// Now lets add the correct attribute
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe,
							"zenimgIPAddressesAssigned" );
					ipAddressAttrib = new NDSObjectAttribute( def );

					ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( listModel.getAddresses() );
					ipAddressAttrib.addComponent( vc );
					super.nsObj.addAttribute( ipAddressAttrib );
				}
				catch( NamespaceException e )
				{
					throw new AdminError( 2, this.getClass() );
				}
				catch( SPIException e )
				{
					// Directory-side failures are shown to the user and reported by returning
					// false, unlike namespace and component errors, which are thrown as
					// AdminError.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e, ZENImgWorkstationImagingPolicy.getString( "RES_DATA_NOT_SAVED" ) );
					msg.setVisible( true );
					fixFocus();
					return false;
				}
				catch( ComponentCreationException e )
				{
					throw new AdminError( 3, this.getClass() );
				}
			}
			else if( ipAddressAttrib.getAttributeDefinition().isReadOnly() == false )
			{
				try
				{
					// Create old & new
					ValueComponent oldVC = (ValueComponent)(ipAddressAttrib.getValueComponents()).nextElement();
					// The whole list is re-encoded into a single octet string that takes the place
					// of the old value.
					ValueComponent newVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( listModel.getAddresses() );
					ipAddressAttrib.replaceComponent( oldVC, newVC );
				}
				catch( NamespaceException e )
				{
					throw new AdminError( 2, this.getClass() );
				}
				catch( ComponentCreationException e )
				{
					throw new AdminError( 3, this.getClass() );
				}
			}
		}

		return true;
	}

	public void keyPressed( KeyEvent e ) {}
	public void keyReleased( KeyEvent e ) {}
	public void keyTyped( KeyEvent e ) {}
	public void contentsChanged( ListDataEvent e ) {}
	public void intervalAdded( ListDataEvent e ) {}
	public void intervalRemoved( ListDataEvent e ) {}

	public void valueChanged( ListSelectionEvent e )
	{
		enableControls();
	}

	///////////////////////////////////////////////////////////
	//	Instance members
	///////////////////////////////////////////////////////////

	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	private JLabel addressLabel;
	private JList addressList;
	private JButton removeButton;
	/**
	 * The attribute as read from or added to the object; null means the object has none, which
	 * selects the create path in saveData.
	 */
	NDSObjectAttribute ipAddressAttrib;
	private IPAddressListModel listModel;

	/**
	 * Effective rights in the order of getHandledAttributeNames; null until checkRights runs.
	 */
	private Rights[] rights;

}
