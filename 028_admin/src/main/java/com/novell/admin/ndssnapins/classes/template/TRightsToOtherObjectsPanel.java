/*
 * Shows and edits, for a template object, which trustees a newly created object receives rights
 * on, as stored in the "New Object's DS Rights" template attribute. A fixed entry for the new
 * object itself, which maps to "New Object's Self Rights", is always shown at the top. The shared
 * TRightsObject rObj supplies the namespace object, ACL checks and attribute reads and writes. The
 * Add, Delete and Assigned Rights buttons open selectors and TRightsAssignedDlg, then rebuild the
 * list and mark the property book modified. Property changes on the object or either attribute
 * only set needToRead, so the list is rebuilt on the next setActive, and shutdownPage removes
 * those listeners.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TRightsToOtherObjectsPanel extends JPanel implements ActionListener, ListSelectionListener, PropertyChangeListener, KeyListener
{
	//Variables
	private JButton addObjectBtn;
	private JButton deleteObjectBtn;
	private JButton assignedRightsBtn;
	private NList objectList;
	/**
	 * Container where the object selector opens. After an add it holds the first entry picked, so
	 * the next selector starts near it.
	 */
	private ObjectEntry lastChosenEntry = null;
	private TRightsObject rObj;
	/**
	 * Selected-node count seen at the last selection event. It starts at -1, so the first event
	 * always runs enableControls.
	 */
	private int oldSelected;
	private Shell shell;
	/**
	 * Set by the constructor and by propertyChange, and cleared by refresh once the list has been
	 * rebuilt.
	 */
	private boolean needToRead;
	/**
	 * Whether this panel listens on the DS Rights attribute. addAttrListener then registers only
	 * once, and shutdownPage removes only what was added.
	 */
	private boolean listeners1Added;
	/**
	 * Same as listeners1Added, for the Self Rights attribute.
	 */
	private boolean listeners2Added;
	private boolean isMOD = false;
	/**
	 * Lets paint move focus to the list once per activation. killActive resets it.
	 */
	private boolean focusRequested;

	/**
	 * Marked modified after each edit, and used as the source of error PageEvents.
	 */
	PropertyBook propertyBook;
	PageSnapin pageSnapin;
	InitSnapinInfo si;

	/**
	 * The controls are built on the first activation with a true flag. Reading happens only when the
	 * constructor or a property change has set needToRead.
	 */
	public void setActive( boolean active )
	{
		// Runs on every activation because an attribute may be absent at first. Registration is
		// retried until each attribute exists, and the flags prevent adding a listener twice.
		addAttrListener();
		if(active && objectList == null)
		{
			layoutControls();
		}
		if(needToRead)
		{
			refresh();
			if(rObj != null)
			{
				// The list is still shown when either template attribute is unreadable, with an
				// access-denied box on top.
				if(!rObj.aclReadRightsForTemplateAttr( "New Object's DS Rights" ) || !rObj.aclReadRightsForTemplateAttr( "New Object's Self Rights" ))
				{
					NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), rights.getString("accessDeniedKey"), rights.getString("accessDeniedMsgKey"), 1 );
					msgBox.setVisible( true );
				}
			}
		}
		// Runs even without a reread, so the button states follow the current rights and
		// selection.
		enableControls();
		return;
	}

	public boolean killActive()
	{
		// The next paint after reactivation moves focus to the list again.
		focusRequested = false;
		return true;
    }

	public void paint(java.awt.Graphics g)
	{
		super.paint(g);
		// Assumes layoutControls has already built objectList.
		if (!focusRequested)
		{
			objectList.getList().requestFocus();
			focusRequested = true;
		}
	}

	public java.awt.Insets getInsets()
	{
		// Fixed margins: 5 pixels top and bottom, 3 pixels left and right.
		return new java.awt.Insets(5, 3, 5, 3);
	}

	public void shutdownPage()
	{
		if (listeners1Added == true)
		{
			// A flag stays true if the attribute can no longer be found, since nothing was
			// removed.
			ObjectAttribute attrib = rObj.getNSObject().getAttribute( "New Object's DS Rights" );
			if( attrib != null)
			{
				attrib.removePropertyChangeListener( this );
				listeners1Added = false;
			}
		}
		if (listeners2Added == true)
		{
			ObjectAttribute attrib = rObj.getNSObject().getAttribute( "New Object's Self Rights" );
			if( attrib != null)
			{
				attrib.removePropertyChangeListener( this );
				listeners2Added = false;
			}
		}

		// Removes the object-level listener added in the constructor.
		rObj.getNSObject().removePropertyChangeListener( this );
	}

	public void keyReleased(KeyEvent ev)
	{
		// Insert and Delete on the list act as shortcuts only while the matching button is
		// enabled, so the keyboard follows the same rights and selection rules.
		if (ev.getSource() == objectList.getList())
		{
			int ev_keyCode = ev.getKeyCode();
			if (ev_keyCode == KeyEvent.VK_INSERT)
			{
				if (addObjectBtn.isEnabled())
					addObjectPressed();
			}
			else if (ev_keyCode == KeyEvent.VK_DELETE)
			{
				if (deleteObjectBtn.isEnabled())
					deleteObjectPressed();
			}
		}
	}

	public void keyTyped(KeyEvent ev) {}
	public void keyPressed(KeyEvent ev) {}

    //implement PropertyChangeListener
	public void propertyChange(PropertyChangeEvent ev)
	{
		// The list is not rebuilt here. Any change only marks it stale until the next setActive.
		needToRead = true;
	}

	//Implement ActionListener
	public void actionPerformed(ActionEvent ev)
	{
		Object ev_source = ev.getSource();
		if (ev_source == assignedRightsBtn)
		{
			assignedRightsPressed();
		}
		else if(ev_source == addObjectBtn)
		{
			addObjectPressed();
		}
		else if(ev_source == deleteObjectBtn)
		{
			deleteObjectPressed();
		}
	}

	//Implement ListSelectionListener
	public void valueChanged(ListSelectionEvent ev)
	{
		if(ev.getSource() == objectList.getList())
		{
			boolean done = false;
			int nodes = objectList.getNumSelectedNodes();
			NListNode selectedNodes[] = objectList.getSelectedNodes();
			// Delete is disabled as soon as the selection contains the new-object entry that
			// refreshList always inserts. Otherwise Delete is enabled.
			for(int i = 0; i < nodes && !done; i++)
			{
				String value = selectedNodes[i].getText();
				if( value.equals( template.getString("NEW_OBJECT_NAME")) )
				{
					deleteObjectBtn.setEnabled(false);
					done = true;
				}
			}
			if( !done )
			{
				deleteObjectBtn.setEnabled(true);
			}

			// enableControls reruns only when the selected count changes. For example, moving a
			// single selection from one node to another keeps the count at 1 and skips it.
			if( nodes != oldSelected)
			{
				enableControls();
				oldSelected = nodes;
			}
		}
	}// valueChanged(ListSelectionEvent ev)

	/************************************************
	 * Button Handlers
	 ***********************************************/
	private void assignedRightsPressed()
	{
		TRightsObject rtrustee = null;
		TRightsAssignedDlg ardlg;
		JLabel objectImage = objectList.getSelectedNode();
		AdminNamespace ns = rObj.getNameSpace();
		ObjectEntry trusteeEntry = null;
		// Default attribute, used when nothing is selected and rObj itself becomes the trustee.
		String temp = "New Object's Self Rights";

		try
		{
			String rdn;
			if( objectImage != null )
			{
				rdn = objectImage.getText();
				// "[Public]" is not looked up. A Top-typed entry is built under the object's root
				// to stand for it.
				if(rdn.equals( "[Public]" ))
				{
					ObjectType objectType = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false );
					trusteeEntry = new ObjectEntry(rdn, objectType, rObj.getNSObject().getObjectEntry().getRoot() );
				}
				else if(rdn.equals( template.getString("NEW_OBJECT_NAME")))
				{
					trusteeEntry = rObj.getNSObject().getObjectEntry();
				}
				else
				{
					try
					{
						// A failed lookup leaves trusteeEntry null, so a name-only TRightsObject
						// is used instead.
						trusteeEntry = ns.getObjectEntry( rObj.getNSObject().getObjectEntry().getRoot(), rdn);
					} catch (SPIException spie) {
						trusteeEntry = null;
					}
				}

				if( trusteeEntry != null)
				{
					rtrustee = new TRightsObject(trusteeEntry, null, shell);
				} else {
					rtrustee = new TRightsObject(objectImage.getText());
				}
				// The new-object entry edits Self Rights; every other trustee edits DS Rights.
				if( rdn.equals(  template.getString("NEW_OBJECT_NAME")))
					temp = "New Object's Self Rights";
				else
					temp = "New Object's DS Rights";
			}
			else
			{
				rdn = rObj.getDN();
				rtrustee = rObj;
			}
			Vector v = new Vector();
			v.addElement( rtrustee.getDN() );

			ardlg = new TRightsAssignedDlg(this, shell, v, rObj, false, template.getString("RIGHTS_ASSIGNED_TO_OBJECTS") + template.getString("NEW_OBJECT_NAME"), temp, rdn);
			ardlg.setMultipleTrustees( false );
			ardlg.show();

			if(ardlg.isDirty())
			{
				// The dialog left no rights for this trustee, so the trustee is removed.
				// deleteObject may refuse this to avoid orphaning.
				if(ardlg.isListEmpty())
				{
					if(objectImage != null)
					{
						//the list is empty - delete it
						String objName = objectImage.getText();
						deleteObject( objName );

						//refresh the list
						refreshList();
						if( objectList.getNumNodes() == 0)
						{
							deleteObjectBtn.setEnabled(false);
							assignedRightsBtn.setEnabled(false);
						}
					}
				}
				//set modified
				propertyBook.setModified(true, pageSnapin);
			}
		}
		catch (SPIException pe)
		{
				// SPI failures are forwarded to the shell as a PageEvent with code 0 and are not
				// shown here.
				PageEvent spie = new PageEvent(propertyBook, 0, pe);
				shell.postSnapinEvent(spie);
		}

		// Runs after the modal dialog closes, whether or not it succeeded, to repaint the page and
		// return focus to the list.
		invalidate();
		repaint();

		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		propertyBook.getComponent().requestFocus();

		objectList.getList().requestFocus();
	}// assignedRightsPressed()

	private void addObjectPressed()
	{
		Vector v = new Vector();
		boolean done = false;
		// Snapshot of the list before the selector opens. Duplicate checks compare against this.
		NListNode[] nodes = objectList.getNodes();

		if( lastChosenEntry == null)
		{
			lastChosenEntry = rObj.getNSObject().getObjectEntry();
		}

		// The selector needs a container to open in, so a leaf entry is replaced by its parent.
		if( !lastChosenEntry.getObjectType().isContainer() )
			lastChosenEntry = lastChosenEntry.getParent();

		ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame(), lastChosenEntry);
		// MULTIPLE_SELECTION is passed so that the Vector handling below, which accepts several selected
		// trustees, works as written.
		oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);

		ObjectType objectType = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false );
		ObjectEntry[] specialContainers = new ObjectEntry[1];
		// "[Public]" is offered as a special entry, because it cannot be browsed to like a real
		// object.
		specialContainers[0] = new ObjectEntry( "[Public]", objectType,rObj.getNSObject().getObjectEntry().getRoot() );
		oes.setSpecialCaseObjectEntries(specialContainers);

		oes.show();
		ObjectEntry[] trusteeEntries = oes.getSelectedObjectEntries();

		// A null result means the selector was cancelled; nothing is added, but focus and buttons
		// are still refreshed below.
		if (trusteeEntries == null)
		{
			//user cancelled
			done = true;
		}

		if(!done)
		{
			try
			{
				boolean dupe = false;
				TRightsObject trustee;
				lastChosenEntry = trusteeEntries[0];
				for (int i = 0; i < trusteeEntries.length; i++)
				{
					trustee = new TRightsObject(trusteeEntries[i], null, shell);
					String trusteeDN = trustee.getDN();

					dupe = false;

					for(int k = 0; k < objectList.getNumNodes(); k++)
					{
						if( nodes[k].getText().equals( trusteeDN ))
						{
							dupe = true;
							break;
						}
					}

					// Each duplicate gets its own message and is left out of v. For example,
					// picking 3 trustees with 1 already listed shows one message and opens the
					// dialog for 2 trustees in multiple mode.
					if( dupe )
					{
						String trName = rights.getString("duplicateTrusteeMsgKey");
						trName += trustee.getDN();
						NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), rights.getString("duplicateTrusteeKey"), trName, 1 );
						msgBox.setVisible( true );
					}
					else
					{
						v.addElement( trusteeDN );
					}

				}

				if( v.size() > 0 )
				{
					TRightsAssignedDlg ardlg;

					// The true flag and the empty final argument open the dialog for new DS Rights
					// trustees, not for an existing one.
					ardlg = new TRightsAssignedDlg(this, shell, v, rObj, true, template.getString("RIGHTS_ASSIGNED_TO_OBJECTS") + template.getString("NEW_OBJECT_NAME"), "New Object's DS Rights", "" );

					if( v.size() > 1 )
					{
						ardlg.setMultipleTrustees( true );
					}
					else
					{
						ardlg.setMultipleTrustees( false );
					}

					ardlg.show();

					if(ardlg.isDirty())
					{
						//refresh the list
						refreshList();
						//set modified
						propertyBook.setModified(true, pageSnapin);
					}
				}
			}
			catch (SPIException pe)
			{
					PageEvent spie = new PageEvent(propertyBook, 0, pe);
					shell.postSnapinEvent(spie);
			}
		}

		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		propertyBook.getComponent().requestFocus();
		objectList.getList().requestFocus();

		// Enables Delete and Assigned Rights whenever the list has nodes, whatever is selected.
		if( objectList.getNumNodes() != 0 )
		{
			deleteObjectBtn.setEnabled(true);
			assignedRightsBtn.setEnabled(true);
		}
	}

	private void deleteObjectPressed()
	{
		NMsgBox msgBox;
		boolean objectDeleted = false;

		msgBox = new NMsgBox( shell.getShellFrame(), "Delete Object", "Delete the selected object assignment(s)?", 0 );
		int response = msgBox.launch();
		// Deletion proceeds only when launch returns 8; any other response leaves the list
		// untouched.
		if( response == 8 )
		{
			NListNode selectedNodes[] = objectList.getSelectedNodes();
			if (selectedNodes != null && selectedNodes.length > 0)
			{
				for(int i=0; i < selectedNodes.length; i++)
				{
					// Each selected name is deleted on its own, and one success is enough to
					// rebuild the list.
					if( deleteObject( selectedNodes[i].getText() ))
						objectDeleted = true;
				}
			}

			if(objectDeleted)
			{
				refreshList();
				objectList.getList().repaint();

				// After the rebuild, if nothing is selected, or if several nodes were deleted, the
				// last node is selected.
				if( objectList.getSelectedNode() == null )
				{
					objectList.setSelectedIndex( objectList.getNumNodes() - 1);
				}

				if((objectList.getSelectedNode() != null) && (selectedNodes.length > 1 ))
				{
					objectList.setSelectedIndex( objectList.getNumNodes() - 1);
				}
				propertyBook.setModified(true, pageSnapin);
			}
		}

		propertyBook.getComponent().requestFocus();
		objectList.getList().requestFocus();

		if( objectList.getNumNodes() == 0)
		{
			deleteObjectBtn.setEnabled(false);
			assignedRightsBtn.setEnabled(false);
		}
	}

	/**
	 * Returns true only when the name was removed from DS Rights. Self Rights is never changed
	 * here.
	 */
	private boolean deleteObject(String name)
	{
		boolean objectDeleted = false;

		//only delete when removing the trustee would not orphan the object
		if( !rObj.needToPreventOrphaning(name) )
		{
			if( rObj.deleteTrusteeFromTemplateAttr( "New Object's DS Rights", name ))
				objectDeleted = true;
		}

		return(objectDeleted);
	}//deleteObject

	private void layoutControls()
	{
		String dn = rObj.getDN();

		// isDefaultCapable returns false, so these buttons never become a root pane's default
		// button triggered by Enter.
		assignedRightsBtn = new JButton() {
			public boolean isDefaultCapable() { return false; }
		};
		Loc.setText(assignedRightsBtn, rights.getString("assignedRightsButtonKey") );

		addObjectBtn = new JButton() {
			public boolean isDefaultCapable() { return false; }
		};
		Loc.setText(addObjectBtn, template.getString("ADD_OBJECT_BUTTON"));

		deleteObjectBtn = new JButton() {
			public boolean isDefaultCapable() { return false; }
		};
		Loc.setText(deleteObjectBtn, template.getString("DELETE_OBJECT_BUTTON"));

		addObjectBtn.addActionListener(this);
		deleteObjectBtn.addActionListener(this);
		assignedRightsBtn.addActionListener(this);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new NVerticalFlowLayout());
		buttonPanel.add(addObjectBtn);
		buttonPanel.add(deleteObjectBtn);
		buttonPanel.add(assignedRightsBtn);

		objectList = new NList();
		objectList.getList().addKeyListener(this);
		objectList.getList().addListSelectionListener(this);
		// Several nodes can be selected, which deleteObjectPressed and the Delete-disabling checks
		// rely on.
		objectList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// One scroll-arrow click moves by one text line of the list font.
		objectList.getVerticalScrollBar().setUnitIncrement(getFontMetrics(objectList.getList().getFont()).getHeight());

		addObjectBtn.setName( "Add" );
		deleteObjectBtn.setName( "Delete" );
		assignedRightsBtn.setName( "AssignedRights" );
		objectList.setName( "ObjectList" );
		Object args[] = {dn};

		JLabel objectLabel = new JLabel(template.getString("NDS_OBJECTS_LABEL"));
		Loc.setText(objectLabel, objectList.getList(), template.getString("NDS_OBJECTS_LABEL"));

		add(objectLabel, BorderLayout.NORTH);
		add(buttonPanel, BorderLayout.EAST);
		add(objectList, BorderLayout.CENTER);
	}//layoutControls()

	private void refresh()
	{
		// Registers listeners before reading, then clears needToRead only after the list and
		// buttons are updated.
		addAttrListener();
		refreshList();
		enableControls();
		needToRead = false;
	}

	private void refreshList()
	{
		Enumeration objectsEnum;
		NDSNamespace ns = rObj.getNameSpace();
		String rootName = rObj.getRootName();
		ObjectType objectTypes[];

		// The list is rebuilt from scratch, so nodes never pile up across refreshes.
		objectList.removeAllNodes();

		objectsEnum = rObj.getTemplateTrustees( "New Object's DS Rights" );
		while(objectsEnum.hasMoreElements())
		{
			String tempTrustee = (String)objectsEnum.nextElement();
			if(tempTrustee != null)
			{
				// Null names and the "[Inheritance Mask]" entry are skipped; only real trustees
				// and "[Public]" appear.
				if(!tempTrustee.equals("[Inheritance Mask]"))
				{
					ImageIcon ii = null;
					if( tempTrustee.equals("[Public]"))
					{
						ii = uicommon.getImageIcon("Top.gif");
						NListNode newNode = new NListNode(tempTrustee, ii);
						objectList.addNode(newNode);
					}
					else
					{
						try
						{
							String tempTrusteeArray[] = new String[1];
							tempTrusteeArray[0] = tempTrustee;
							// The icon name is taken from the trustee's object type plus ".gif".
							// UnknownType.gif is used when no such icon exists or the type lookup
							// fails.
							objectTypes = ns.getObjectType(rObj.getNSObject().getObjectEntry().getRoot(), tempTrusteeArray );
							ii = uicommon.getImageIcon(objectTypes[0].getName() + ".gif");
							if (ii == null)
								ii = uicommon.getImageIcon("UnknownType.gif");
							NListNode newNode = new NListNode(tempTrustee, ii);
							objectList.addNode(newNode);
						}
						catch (SPIException pe)
						{
							//use generic image
							ii = uicommon.getImageIcon("UnknownType.gif");
							NListNode newNode = new NListNode(tempTrustee, ii);
							objectList.addNode(newNode);
						}
					}
				}
			}
		}
		// Sorting happens before the new-object entry is inserted at index 0, so that entry stays
		// first. For example, trustees "B", "[Inheritance Mask]" and "A" give the new-object entry
		// followed by the two sorted names.
		objectList.sort();
		ImageIcon ii2 = uicommon.getImageIcon("User.gif");
		NListNode newNode = new NListNode(template.getString("NEW_OBJECT_NAME"), ii2);
		objectList.insertNodeAt(newNode, 0);
	}

	private void enableControls()
	{
		Object value = objectList.getList().getSelectedValue();
		NListNode selectedNodes[] = objectList.getSelectedNodes();
		// Add needs write rights on both attributes. Delete also needs a selection. Assigned
		// Rights needs read or write on each attribute plus a selection.
		int listCount = objectList.getNumSelectedNodes();

		//Check for write rights to the attributes
		if( (rObj.aclWriteRightsForTemplateAttr( "New Object's DS Rights" )) &&
			(rObj.aclWriteRightsForTemplateAttr( "New Object's Self Rights" )))
		{
			addObjectBtn.setEnabled(true);
			if(value != null )
				deleteObjectBtn.setEnabled(true);
			else
				deleteObjectBtn.setEnabled(false);
		}
		else
		{
			addObjectBtn.setEnabled(false);
			deleteObjectBtn.setEnabled(false);
		}

		//Check for read/write rights to the attributes
		if( !(rObj.aclReadRightsForTemplateAttr( "New Object's DS Rights" ) || rObj.aclWriteRightsForTemplateAttr( "New Object's DS Rights" ))
			||
			!(rObj.aclReadRightsForTemplateAttr( "New Object's Self Rights" ) || rObj.aclWriteRightsForTemplateAttr( "New Object's Self Rights" )))
		{
			assignedRightsBtn.setEnabled(false);
		}
		else if(value == null)
		{
			assignedRightsBtn.setEnabled(false);
		}
		else
		{
			assignedRightsBtn.setEnabled(true);
		}

		// Applied last, so that a selection containing the new-object entry disables Delete even
		// when write rights would allow it.
		for(int i=0; i < listCount; i++)
		{
			String val = selectedNodes[i].getText();
			if( val.equals( template.getString("NEW_OBJECT_NAME") ))
			{
				deleteObjectBtn.setEnabled(false);
				break;
			}
		}
	}

	private void addAttrListener()
	{
		//add listeners
		if( listeners1Added == false )
		{
			// getAttribute may return null, for example before the attribute has a value. The flag
			// then stays false and a later call tries again.
			ObjectAttribute attrib = rObj.getNSObject().getAttribute( "New Object's DS Rights" );
			if( attrib != null)
			{
				attrib.addPropertyChangeListener( this );
				listeners1Added = true;
			}
		}
		if( listeners2Added == false )
		{
			ObjectAttribute attrib = rObj.getNSObject().getAttribute( "New Object's Self Rights" );
			if( attrib != null)
			{
				attrib.addPropertyChangeListener( this );
				listeners2Added = true;
			}
		}
	}

	//constructor
	public TRightsToOtherObjectsPanel(InitSnapinInfo si, PageSnapin pageSnapin, TRightsObject trustee)
	{
		super( new BorderLayout(2,2));
		this.si = si;
		shell = si.getShell();
		propertyBook = ((PageSnapinContext)si.getSnapinContext()).getPropertyBook();
		this.pageSnapin = pageSnapin;

		// needToRead starts true so the first setActive reads the list, and oldSelected at -1
		// forces the first button update.
		oldSelected = -1;
		listeners1Added = listeners2Added = false;
		needToRead = true;
		focusRequested = false;

		rObj = trustee;
		// Object-level changes also mark the list stale. shutdownPage removes this listener.
		rObj.getNSObject().addPropertyChangeListener( this );
	}
}// class
