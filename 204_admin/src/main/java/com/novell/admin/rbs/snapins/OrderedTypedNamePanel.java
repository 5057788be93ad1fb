/*
 * Lets the user keep an ordered list of typed names, with buttons to add entries picked from the
 * directory, remove the selection, and move it up or down. setNodes loads nodes sorted by their
 * stored interval, and getOrderedValueList writes each node's list position back as its interval,
 * so the order survives a save and reload. Every button press updates modifiedFlag as needed,
 * notifies registered ActionListeners through dispatch, and refreshes which buttons are enabled.
 * Owners read isModified before saving and call setModified(false) afterwards.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.rbs.RBSUtil;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class OrderedTypedNamePanel extends JPanel
	implements ActionListener, ListSelectionListener
{
	private NList list;
	private JButton addButton;
	private JButton removeButton;
	private JButton upButton;
	private JButton downButton;

	/**
	 * ActionListeners that dispatch calls in registration order, with an event whose source is
	 * this panel.
	 */
	private Vector listeners;
	/**
	 * Set by add, remove and move actions; setNodes leaves it untouched, so loading data does not
	 * count as a change.
	 */
	private boolean modifiedFlag;

	private ObjectEntry oe;
	private NDSNamespace ns;
	private JFrame parentFrame;
	private String[] filter;

	public void addActionListener( final ActionListener listener )
	{
		listeners.addElement(listener);
	}

	public void removeActionListener( final ActionListener listener )
	{
		listeners.removeElement(listener);
	}

	public void valueChanged( final ListSelectionEvent evt )
	{
		updateButtonStates();
	}

	public void setNodes( final Vector nodes )
	{
		// Sort the nodes by their interval values.
		Vector sorted = RBSUtil.sortNodesByInterval(nodes);

		list.setNodes(sorted);
		updateButtonStates();
	}

	public ValueList[] getOrderedValueList()
	{
		final int numNodes = list.getNumNodes();
		final ValueList[] vals = new ValueList[numNodes];

		// Each node's interval is overwritten with its index. For example, nodes A, B and C leave
		// with intervals 0, 1 and 2, whatever they held before, and setNodes sorts by these when
		// the path is read again.
		for ( int i = 0; i < numNodes; i++ )
		{
			TypedNameFacade facade = (TypedNameFacade)((ValueList)((ValueComponentNode)list.getNodeAt(i)).
													getValueComponent()).createFacade();
			facade.setInterval(i);
			vals[i] = facade.getValueList();
		}

		return vals;
	}

	public void actionPerformed( final ActionEvent event )
	{
		final Object source = event.getSource();

		if ( source == addButton )
		{
			addPressed();
		}
		else if ( source == removeButton )
		{
			// Remove is enabled only while a node is selected, so i is valid. Removing index 2 of
			// four nodes then selects index 1. Removing index 0 leaves nothing selected, and
			// updateButtonStates then disables remove, up and down.
			final int i = list.getSelectedIndex();
			list.removeNodeAt(i);
			modifiedFlag = true;

			// Attempt to select an item.
			if ( i != 0 && list.getNumNodes() > 0 )
				list.setSelectedIndex( i - 1 );
		}
		else if ( source == upButton )
		{
			// Up is enabled only when the selected index is above 0, so i - 1 is at least 0. The
			// node is taken out, put back one slot earlier, and kept selected.
			final int i = list.getSelectedIndex();
			final NListNode node = list.getNodeAt(i);
			list.removeNode(node);
			list.insertNodeAt( node, i - 1 );
			list.setSelectedIndex( i - 1 );
			modifiedFlag = true;
		}
		else if ( source == downButton )
		{
			// Down is enabled only below the last index, so i + 1 still fits the list after the
			// removal.
			final int i = list.getSelectedIndex();
			final NListNode node = list.getNodeAt(i);
			list.removeNode(node);
			list.insertNodeAt( node, i + 1 );
			list.setSelectedIndex( i + 1 );
			modifiedFlag = true;
		}

		// Runs for every button, including an add that selected nothing, so listeners also hear of
		// presses that changed nothing.
		dispatch();
		updateButtonStates();
	}

	private void addPressed()
	{
		ObjectEntry startingOE = oe;

		// Make sure we're starting the selection process
		// at a context.
		if ( !startingOE.getObjectType().isContainer() )
		{
			startingOE = startingOE.getParent();
		}

		ObjectEntrySelector selector = new ObjectEntrySelector( parentFrame, startingOE );
		selector.setFilter( "", filter );
		selector.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		selector.setDialogMode(2);
		selector.setContextNavigationMode(2);
		selector.show();

		final ObjectEntry[] selection = selector.getSelectedObjectEntries();

		if ( selection != null )
		{
			for ( int i = 0; i < selection.length; i++ )
			{
				// Stores the name without its tree root. Each new node's interval is reset to its
				// list position when getOrderedValueList runs.
				final String name = ns.getUnrootedName(selection[i]);
				final ValueList vals = TypedNameFacade.createValueList( name, 0, 0 );
				list.addNode( new ValueComponentNode( name, uicommon.getCachedImage( "RBS:Module.gif" ), vals ) );
			}
	
			if ( selection.length > 0 ) // don't need to do this if we added no nodes
			{
				modifiedFlag = true;
			}
		}
	}

	private void updateButtonStates()
	{
		// Example with three nodes: index 0 enables only down and remove, index 2 enables only up
		// and remove, and no selection disables all three. The add button is never touched here.
		if ( list.getNumNodes() <= 0 || list.getSelectedIndex() == -1 )
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
		else
		{
			if ( list.getSelectedIndex() > 0 )
				upButton.setEnabled(true);
			else
				upButton.setEnabled(false);

			if ( list.getSelectedIndex() < list.getNumNodes() - 1 )
				downButton.setEnabled(true);
			else
				downButton.setEnabled(false);

			removeButton.setEnabled(true);
		}
	}

	// Dispatch an action event to all listeners.
	private void dispatch()
	{
		ActionEvent event = new ActionEvent( this, 0, "" );

		for ( int i = 0; i < listeners.size(); i++ )
		{
			((ActionListener)listeners.elementAt(i)).actionPerformed(event);
		}
	}

	public void enableButtons( final boolean enable )
	{
		// Disabling also covers the add button, while enabling only reapplies the selection rules.
		if ( !enable )
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
		else
			updateButtonStates();
	}

	public boolean isModified()
	{
		return modifiedFlag;
	}

	public void setModified( boolean flag )
	{
		modifiedFlag = flag;
	}

	public OrderedTypedNamePanel( final ObjectEntry startingOE,
			final JFrame parentFrame,
			final String label,
			final String[] filter )
	{
		super( new BorderLayout( 0, 2 ) );

		oe = startingOE;
		// The namespace comes from startingOE and is cast to NDSNamespace, so the entry has to
		// belong to an NDS namespace.
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		this.parentFrame = parentFrame;
		this.filter = filter;
		listeners = new Vector(2);
		modifiedFlag = false;

		add( new JLabel(label), BorderLayout.NORTH );

		JPanel content = new JPanel( new BorderLayout( 10, 0 ) );

		list = new NList();
		// Selection changes on the inner list reach valueChanged, which keeps the move and remove
		// buttons in step.
		list.getList().addListSelectionListener(this);
		content.add( list, BorderLayout.CENTER );

		addButton = new JButton();
		Loc.setText( addButton, rbs.getString( "addBtn" ) );
		addButton.addActionListener(this);
		removeButton = new JButton();
		Loc.setText( removeButton, rbs.getString( "deleteBtn" ) );
		removeButton.addActionListener(this);
		upButton = new JButton();
		Loc.setText( upButton, rbs.getString( "upBtn" ) );
		upButton.addActionListener(this);
		downButton = new JButton();
		Loc.setText( downButton, rbs.getString( "downBtn" ) );
		downButton.addActionListener(this);

		JPanel upAndDown = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		upAndDown.add( addButton, "Center" );
		upAndDown.add( removeButton, "Center" );
		upAndDown.add( upButton, "Center" );
		upAndDown.add( downButton, "Center" );

		content.add( upAndDown, BorderLayout.EAST );
		add( content, BorderLayout.CENTER );

		// With the list still empty, this starts with up, down and remove disabled.
		updateButtonStates();
		list.setName("List");
		addButton.setName("Add");
		removeButton.setName("Remove");
		upButton.setName("Up");
		downButton.setName("Down");
	}
}
