/*
 * Shows one node's inheritable object rights as five checkboxes. setPrivileges loads the
 * checkboxes from the node's rights bits while the item listeners are detached. Each later user
 * change writes one flag back to the node's ObjectRightsData. The first such change marks the node
 * dirty and notifies the DirtyListeners once. The handlers dereference node, so setPrivileges must
 * run before any checkbox can change.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.application.console.widgets.NArrowCheckBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * A Panel which handles the Inheritable Object Rights.
 */
public class TInheritedObjectCard extends JPanel implements ItemListener
{
	private NArrowCheckBox supervisorCB;
	private NArrowCheckBox browseCB;
	private NArrowCheckBox createCB;
	private NArrowCheckBox renameCB;
	private NArrowCheckBox deleteCB;

	/**
	 * This stays null until setPrivileges is called.
	 */
	private TPropertyRightsNode node;

	/**
	 * The list is created lazily by addDirtyListener, and null means there are no listeners.
	 */
	private Vector dirtyListeners;
	/**
	 * This flag is true once the user has changed a right since the last setPrivileges, so
	 * listeners hear only one notification per loaded node.
	 */
	private boolean dirty;

	public void addDirtyListener( DirtyListener client )
	{
		if (dirtyListeners == null)
			dirtyListeners = new Vector();
		// Adding a client that is already registered has no effect.
		if (!dirtyListeners.contains(client))
			dirtyListeners.addElement(client);
	}

	public void removeDirtyListener( DirtyListener client )
	{
		// Removing a client that is not registered, or removing before any client was added, does
		// nothing.
		if (dirtyListeners != null && dirtyListeners.contains(client))
			dirtyListeners.removeElement(client);
	}

	public void dispatch()
	{
		if (dirtyListeners != null)
		{
			Enumeration enumeration = dirtyListeners.elements();
			while( enumeration.hasMoreElements() )
			{
				// Every listener gets its own new event, and the source of each event is this
				// card.
				EventObject evt = new EventObject(this);
				((DirtyListener)enumeration.nextElement()).itemDirtied( evt );
			}
		}
	}

	public void itemStateChanged(ItemEvent evt)
	{

		// Events from any other source are ignored.
		if (evt.getSource() == supervisorCB)
			supervisorPressed();
		else if (evt.getSource() == browseCB)
			browsePressed();
		else if (evt.getSource() == createCB)
			createPressed();
		else if (evt.getSource() == renameCB)
			renamePressed();
		else if (evt.getSource() == deleteCB)
			deletePressed();
	}

	// sets the privileges using this panel

	/**
	* Set Properties of this panel
	* @param node property rights node
	* @param readOnly boolean
	*/
	public void setPrivileges( TPropertyRightsNode node, boolean readOnly )
	{
		this.node = node;
		// The dirty flag is cleared so that the first edit on the new node notifies the listeners
		// again.
		dirty = false;

		// The listeners are detached so that the setSelected calls below do not run the handlers,
		// which would mark the node dirty.
		supervisorCB.removeItemListener(this);
		browseCB.removeItemListener(this);
		createCB.removeItemListener(this);
		renameCB.removeItemListener(this);
		deleteCB.removeItemListener(this);

		supervisorCB.setSelected( false );
		browseCB.setSelected( false );
		createCB.setSelected( false );
		renameCB.setSelected( false );
		deleteCB.setSelected( false );

		// All checkboxes are re-enabled because an earlier read-only or non-container node may
		// have disabled them.
		supervisorCB.setEnabled( true );
		browseCB.setEnabled( true );
		createCB.setEnabled( true );
		renameCB.setEnabled( true );
		deleteCB.setEnabled( true );

		// rights bits: supervisor 0x10, browse 0x01, add 0x02, rename 0x08, delete 0x04
		if ( (node.getData().getRights() & 0x10) == 0x10)
			supervisorCB.setSelected(true);
		// For example, rights 0x13 (0x10|0x02|0x01) check supervisor, browse and create, and leave
		// rename and delete clear.
		if ( (node.getData().getRights() & 0x01) == 0x01)
			browseCB.setSelected(true);
		if ( (node.getData().getRights() & 0x02) == 0x02)
			createCB.setSelected(true);
		if ( (node.getData().getRights() & 0x08) == 0x08)
			renameCB.setSelected(true);
		if ( (node.getData().getRights() & 0x04) == 0x04)
			deleteCB.setSelected(true);

		// The checkboxes are disabled only after they are set, so a read-only node still shows its
		// rights.
		if (readOnly)
		{
			supervisorCB.setEnabled( false );
			browseCB.setEnabled( false );
			createCB.setEnabled( false );
			renameCB.setEnabled( false );
			deleteCB.setEnabled( false );
		}

		// Disable the add right if the object is not a container.
		if (!node.getOwnerList().getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer())
		{
			// Create is disabled even when the node is not read-only, but its checked state still
			// reflects bit 0x02.
			createCB.setEnabled(false);
		}


		supervisorCB.addItemListener(this);
		browseCB.addItemListener(this);
		createCB.addItemListener(this);
		renameCB.addItemListener(this);
		deleteCB.addItemListener(this);
	}


	/**
	* Handler of the supervisor checkbox
	*/
	private void supervisorPressed()
	{
		// If clearing supervisor would orphan the object, keep the
		// supervisor checkbox checked.
		boolean holdOn = false;
		((ObjectRightsData)node.getData()).setSupervisor( supervisorCB.isSelected() );

		// Clearing supervisor is undone when needToPreventOrphaning("") returns true.
		if (!supervisorCB.isSelected())
		{
			if ( node.getOwnerList().getRightsObject().needToPreventOrphaning( "" ) )
			{
				holdOn = true;
				// The listener is detached while the box is re-checked, so the revert does not
				// call this handler again.
				supervisorCB.removeItemListener(this);
				((ObjectRightsData)node.getData()).setSupervisor( true );
				supervisorCB.setSelected( true );
				supervisorCB.addItemListener(this);
			}
		}

		// A reverted change leaves the data as it was, so it is not reported as dirty.
		if (!dirty && !holdOn)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	/**
	* Handler of the browse checkbox
	*/
	private void browsePressed()
	{
		((ObjectRightsData)node.getData()).setBrowse( browseCB.isSelected() );
		// After the first change, later changes update the data without notifying anyone until the
		// next setPrivileges.
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	/**
	* Handler of the create checkbox
	*/
	private void createPressed()
	{
		((ObjectRightsData)node.getData()).setAdd( createCB.isSelected() );
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	/**
	* Handler of the rename checkbox
	*/
	private void renamePressed()
	{
		((ObjectRightsData)node.getData()).setRename( renameCB.isSelected() );
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}
	/**
	* Handler of the delete checkbox
	*/
	private void deletePressed()
	{
		((ObjectRightsData)node.getData()).setDelete( deleteCB.isSelected() );
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}


	/**
	* Constructs a TInheritedObjectCard
	*/
	public TInheritedObjectCard()
	{
		setLayout(new BorderLayout());
		supervisorCB = new NArrowCheckBox( rights.getString("supervisorKey"),
											false, "List.background" );
		supervisorCB.addItemListener(this);

		browseCB = new NArrowCheckBox( rights.getString("browseKey"),
											false, "List.background" ) ;
		browseCB.addItemListener(this);

		createCB = new NArrowCheckBox( rights.getString("createKey"),
											false, "List.background" );
		createCB.addItemListener(this);

		renameCB = new NArrowCheckBox( rights.getString("renameKey"),
											false, "List.background" );
		renameCB.addItemListener(this);

		deleteCB = new NArrowCheckBox( rights.getString("deleteKey"),
											false, "List.background" );
		deleteCB.addItemListener(this);

		// Put the components together

		rightsPanel = new RightsPanel(this);
		// The rows appear in the order they are added to the 5x1 grid: supervisor, browse, create,
		// rename, delete.
		rightsPanel.add(supervisorCB);
		rightsPanel.add(browseCB);
		rightsPanel.add(createCB);
		rightsPanel.add(renameCB);
		rightsPanel.add(deleteCB);
		JScrollPane scrollPane = new JScrollPane(
								ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// The pane asks for the full preferred size of the grid, so all five rows normally fit
			// without a scrollbar.
			public Dimension getPreferredSize()
			{
				return new Dimension(rightsPanel.getPreferredSize().width,
					rightsPanel.getPreferredSize().height);
			}

			public float getAlignmentX()
			{
				return 0.0f;
			}
		};
		scrollPane.getViewport().add(rightsPanel);
		this.add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * The scroll pane's getPreferredSize reads this field.
	 */
	RightsPanel rightsPanel;

	static class RightsPanel extends JPanel
	{
		private final TInheritedObjectCard card;

		public Insets getInsets()
		{
			final Insets insets = super.getInsets();
			// This adds 5 pixels of padding on every side, on top of any border insets.
			return new Insets(insets.top+5, insets.left+5, insets.bottom+5, insets.right+5);
		}

		RightsPanel(TInheritedObjectCard card)
		{
			this.card = card;
			// There is one row per checkbox, and the background uses the same "List.background"
			// key as the checkboxes.
			setLayout(new GridLayout(5, 1));
			setBackground(UIManager.getColor("List.background"));
		}
	}
}
