/*
 * A property page that lists the trustees on one directory object's access-control list and lets
 * the user add, delete and inspect their rights. The constructor registers the panel as a
 * property-change listener on the object. setActive builds the controls on first activation,
 * attaches a listener to the ACL attribute, and re-reads the list whenever needToRead is set;
 * every property change sets that flag again. Button clicks and the Insert, Delete and Enter keys
 * all go through the same handler methods, which open rights dialogs against the shared rObj,
 * refresh the list and mark the property book modified. In multiple-object (MOD) mode the initial
 * read is skipped, the two rights buttons are not shown, and newly added trustees are appended
 * rather than re-read.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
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
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own listener for button actions, list selection, key releases and property
 * changes, so each handler first tells its event sources apart by identity.
 */
public class TrusteesPanel extends JPanel implements ActionListener,
													ListSelectionListener, PropertyChangeListener, KeyListener
{
	private JButton addTrusteeBtn;
	private JButton deleteTrusteeBtn;
	private JButton assignedRightsBtn;
	private JButton effectiveRightsBtn;
	private NList trusteesList;
	/**
	 * ACL attribute fetched from rObj by addAttrListener; it is kept so shutdownPage can remove
	 * the listener from the same attribute.
	 */
	private ObjectAttribute acl = null;
	/**
	 * Context the selector opens in next time: it starts as the object's own entry and then moves
	 * to the first entry the user picked.
	 */
	private ObjectEntry lastChosenEntry = null;
	/**
	 * Number of selected nodes at the last selection event; the constructor sets it to -1, so the
	 * first selection event always re-runs enableControls.
	 */
	private int oldSelected;
	private Shell shell;
	private RightsObject rObj = null;
	/**
	 * needToRead is set by the constructor and by propertyChange, and only refresh clears it;
	 * listenersAdded stops the ACL listener from being registered twice.
	 */
	private boolean needToRead, listenersAdded;
	/**
	 * Set by setupMOD, which must run before the first activation, because layoutControls reads it
	 * when it builds the button panel and the label.
	 */
	private boolean isMOD = false;
	private boolean focusRequested;
	PropertyBook propertyBook;
	PageSnapin pageSnapin;
	InitSnapinInfo si;

	/**
	 * The first activation builds the controls, and each one listens for ACL changes. The list is re-read
	 * only when needToRead is set. The constructor sets it, and so does any property change on the
	 * object or its ACL.
	 */
	public void setActive(boolean active)
	{
		if (active)
		{
			// Called on every activation, but it registers only once, and it retries if the ACL
			// attribute was not available before.
			addAttrListener();
			// Controls are built lazily here, so every method that touches trusteesList or the
			// buttons assumes setActive(true) has already run.
			if (trusteesList == null)
				layoutControls();
		}
		// This check sits outside the active test, so a pending re-read also happens on
		// setActive(false).
		if (needToRead)
		{
			if (!isMOD)	// If it is an MOD, the trustees list has been gathered already.
				refresh();
			if (rObj != null)
			{
				// The access-denied box appears each time a pending re-read finds that the ACL
				// cannot be read.
				if (!rObj.aclReadRights())
				{
					// Display the Access Denied Dialog localizable by the Editor.
					new NMsgBox(shell.getShellFrame(),
							rights.getString("accessDeniedKey"),
							rights.getString("accessDeniedMsgKey"), 
							1).setVisible(true);
				}
			}
		}
		enableControls();
	}

	/**
	 * Always returns true, so leaving the page is never blocked; it also clears focusRequested.
	 */
	public boolean killActive()
	{
		focusRequested = false;
		return true;
	}	

	public void setupMOD()
	{
        isMOD = true;
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		if (!focusRequested)
		{
		}
	}

	public Insets getInsets()
	{
		// A fixed margin of 5 pixels above and below and 3 at the sides, built as a new Insets
		// object on each call.
		return new Insets(5, 3, 5, 3);
	}

	public void shutdownPage()
	{
		// Removes both registrations: the ACL listener only if addAttrListener actually added it,
		// and the object listener from the constructor.
		if (listenersAdded && (acl != null))
		{
			acl.removePropertyChangeListener(this);
			listenersAdded = false;
		}			  
		rObj.getNSObject().removePropertyChangeListener(this);
	}

	public void keyReleased(KeyEvent e)
	{
		// Insert and Delete in the list act like the add and delete buttons, and only when those
		// buttons are enabled, so the keys obey the same rights checks as enableControls.
		if (e.getSource() == trusteesList.getList())
		{   
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_INSERT)
			{   
				if (addTrusteeBtn.isEnabled())
					addTrusteePressed();
			}   
			else if (key == KeyEvent.VK_DELETE)
			{   
				if (deleteTrusteeBtn.isEnabled())
					deleteTrusteePressed();
			}   
		}   
		else if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{   
			if (e.getSource() == addTrusteeBtn) 
			{   
				// Enter on the add button is ignored while the selector's static
				// cancelButtonPressed flag is true.
				if (ObjectEntrySelector.cancelButtonPressed == false)
				{
					System.out.println("Enter for Add button pressed.");
					addTrusteePressed();
				}
			}   
			else if (e.getSource() == deleteTrusteeBtn)
				deleteTrusteePressed();

			else if (e.getSource() == assignedRightsBtn)
				assignedRightsPressed();

			else if (e.getSource() == effectiveRightsBtn)
				effectiveRightsPressed();

		}    
	}   

	public void keyPressed(KeyEvent e)
	{}
	public void keyTyped(KeyEvent e)
	{}

	public void propertyChange(PropertyChangeEvent e)
	{
		// Any change, from the object or from its ACL, only marks the list stale; the re-read
		// waits for the next setActive.
		needToRead = true;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == effectiveRightsBtn)
			effectiveRightsPressed();

		else if (source == assignedRightsBtn)
			assignedRightsPressed();

		else if (source == addTrusteeBtn)
			addTrusteePressed();

		else if (source == deleteTrusteeBtn)
			deleteTrusteePressed();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Selection event for the Trusteess List.
		if (e.getSource() == trusteesList.getList())
		{
            int newSelected = trusteesList.getNumSelectedNodes();
            // Only a change in how many nodes are selected re-runs enableControls; for example,
            // moving a single selection from one trustee to another keeps the count at 1 and skips
            // it.
            if (newSelected != oldSelected)
            {
				enableControls();
                oldSelected = newSelected;
            }
		}
	}

	/**
	 * Opens the assigned-rights dialog for the selected trustee, or for this object itself when
	 * nothing is selected, and removes the trustee from the ACL if the dialog leaves it with no
	 * assignments.
	 */
	private void assignedRightsPressed()
	{
		JLabel nObj = null;
		String trusteeDN = null;
		nObj = trusteesList.getSelectedNode();
		NDSNamespace ns = rObj.getNameSpace();	  
		Component mainComponent = propertyBook.getComponent();
		Cursor origCursor = mainComponent.getCursor();
		// The wait cursor covers the lookup and the modal dialog; origCursor is put back at the
		// end.
		mainComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		RightsObject  rightsObject = null;

		Vector trustee = new Vector(); 		

		try
		{
			// Use the selected trustee, if any...
			if (nObj != null)
			{
				trusteeDN = nObj.getText();
				ObjectEntry trusteeOE = null;
				// [Public] is not a real directory entry, so a synthetic entry of type Top is
				// built in the object's namespace and tree root.
				if (trusteeDN.equals("[Public]"))
				{
					ObjectType publicType = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false);
					trusteeOE = new ObjectEntry(trusteeDN, publicType, rObj.getNSObject().getObjectEntry().getRoot());
				}
				else
				{	
					try
					{
						trusteeOE = ns.getObjectEntry(rObj.getNSObject().getObjectEntry().getRoot(), trusteeDN);
					}
					catch (SPIException e1)
					{
						// set trusteeOE to null
						trusteeOE = null;
					}
				}
				// If the name cannot be resolved in this tree, the RightsObject is built from the
				// name alone.
				if (trusteeOE != null)
				{
					rightsObject = new RightsObject(trusteeOE, null, shell);
				}
				else	// Trustee is in some other tree...
				{
					rightsObject = new RightsObject(nObj.getText());
				}
			}
			// Otherwise use the rights object of this objectEntry...
			else
			{
				rightsObject = rObj;
			}
	
			trustee.addElement(rightsObject.getDN());
			// The title is the localized prefix followed by the trustee's DN.
			RightsAssignedDlg rad = new RightsAssignedDlg(this, shell, trustee, rObj, false,
				rights.getString("rightsAssignedToTrusteeKey")+rightsObject.getDN());

			rad.setMultipleTrustees(false);
			rad.show();

			if (rad.isDirty())
			{
				// See if we deleted all trustee assignments.  If so, remove it from the
				// Trustees list.
				if (rad.isListEmpty() && (nObj != null))
				{
					deleteTrustee(nObj.getText());
					refreshList();

					// With no trustees left there is nothing for these buttons to act on, so they
					// are disabled directly.
					if (trusteesList.getNumNodes() == 0)
					{
						deleteTrusteeBtn.setEnabled(false);
						assignedRightsBtn.setEnabled(false);
						effectiveRightsBtn.setEnabled(false);
					}
				}
				propertyBook.setModified(true, pageSnapin);
			}
		}
		catch (SPIException e2)
		{
			// Show error dialog
			PageEvent error = new PageEvent(propertyBook, 0, e2);
			// Failures from building the RightsObject or reading its DN are reported through a
			// PageEvent posted to the shell instead of being thrown.
			shell.postSnapinEvent(error);
		}

		// After the modal dialog, both this panel and the property book are redrawn, and focus
		// goes back to the trustee list.
		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		propertyBook.getComponent().requestFocus();
 		trusteesList.getList().requestFocus();
        mainComponent.setCursor(origCursor);  
	}

	/**
	 * Lets the user pick entries, filters out those already listed, and opens one assigned-rights
	 * dialog for all the new trustees together.
	 */
	private void addTrusteePressed()
	{
		// Make a call to the ObjectEntrySelector...
		Vector trustees = new Vector();		
		RightsObject rightsObject;
		// Snapshot of the nodes taken before the selector opens; the duplicate check below
		// compares against it.
		NListNode [] listNode = trusteesList.getNodes();
		Component mainComponent = propertyBook.getComponent();
		Cursor origCursor = mainComponent.getCursor();
		mainComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (lastChosenEntry == null)
			lastChosenEntry = rObj.getNSObject().getObjectEntry();
			
		// The selector context must be a container, so a leaf entry is replaced by its parent.
		if (!lastChosenEntry.getObjectType().isContainer())
			lastChosenEntry = lastChosenEntry.getParent();
		
		ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame());
		oes.setSelectionMode( ObjectEntrySelector.MULTIPLE_SELECTION );

		// Add [Public] as a special case.
		ObjectType publicType = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false);
		ObjectEntry publicOE = new ObjectEntry("[Public]", publicType, rObj.getNSObject().getObjectEntry().getRoot());

		// [Public] is offered as a special-case entry because it cannot be found by browsing the
		// tree.
		ObjectEntry [] specialCaseList = new ObjectEntry[1];
		specialCaseList[0] = publicOE;
		oes.setSpecialCaseObjectEntries(specialCaseList);
		oes.setContext( lastChosenEntry );
		oes.setRootSelectable( true );
		oes.show();

		ObjectEntry [] selectedEntries = oes.getSelectedObjectEntries();

		if (selectedEntries != null)
		{
			try
			{
				lastChosenEntry = selectedEntries[0];
				for (int a=0; a < selectedEntries.length; a++)
				{
					// Need to check if we have it in the trustee list already...
					rightsObject = new RightsObject(selectedEntries[a], null, shell);
					boolean duplicate = false;
					// Compares DN text against every listed node; for example, picking two entries
					// where one is already listed shows one duplicate message and passes only the
					// other to the dialog.
					for (int b=0; b < trusteesList.getNumNodes(); b++)
						if (listNode[b].getText().equals(rightsObject.getDN()) == true)
						{
 							duplicate = true;
							break;
						}

					if (duplicate)
					{
		                new NMsgBox(shell.getShellFrame(),
							rights.getString("duplicateTrusteeKey"),
							rights.getString("duplicateTrusteeMsgKey")+rightsObject.getDN(), 
							1).setVisible(true);
					}
					else
					{
						trustees.addElement(rightsObject.getDN());
					}
				}

				// See if we have any new trustees to add...
				if (trustees.size() > 0)
				{
					RightsAssignedDlg rad = new RightsAssignedDlg(this, shell, trustees, rObj, true,
							rights.getString("rightsAssignedToMultipleTrusteeKey"));

					// The dialog is put in multiple-trustee mode only when more than one new
					// trustee is passed to it.
					if (trustees.size() > 1)
						rad.setMultipleTrustees(true);
					else
						rad.setMultipleTrustees(false);

					rad.show();

					if (rad.isDirty())
					{
						// In MOD mode the new names are appended to the list rather than
						// re-reading rObj's ACL.
						if (isMOD)
							refreshListForMod(trustees);
						else
							refreshList();
						propertyBook.setModified(true, pageSnapin);
					}
				}
			}
			catch (SPIException e1)
			{
				// Show error dialog
				PageEvent error = new PageEvent(propertyBook, 0, e1);
				shell.postSnapinEvent(error);
			}
		}	

		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
 		propertyBook.getComponent().requestFocus();
 		trusteesList.getList().requestFocus();
		// The three buttons are enabled here whenever the list has any node, whatever is selected.
		if (trusteesList.getNumNodes() != 0)
		{
			deleteTrusteeBtn.setEnabled(true);
			assignedRightsBtn.setEnabled(true);
			effectiveRightsBtn.setEnabled(true);
		}
	    mainComponent.setCursor(origCursor);  
	}

	/**
	 * Opens the effective-rights dialog for the selected trustee. This object's own entry is used
	 * when nothing is selected, when the text is null or empty, or when the lookup fails.
	 */
	private void effectiveRightsPressed()
	{
		// Get the selected trustee name, if any, and find the objectEntry
		// to pass to the dialog; otherwise use this object's own entry.
		JLabel nObj;
		String trusteeDN = null;		
		nObj = trusteesList.getSelectedNode();
		NDSNamespace ns = rObj.getNameSpace();	  
		Component mainComponent = propertyBook.getComponent();
		Cursor origCursor = mainComponent.getCursor();
		mainComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		ObjectEntry trusteeOE = null;
		if (nObj != null)
		{
			trusteeDN = nObj.getText();
			// If user has selected [Public] (as this can be entered by hand)
			// then we need to create a fake objectEntry.  Otherwise, try to
			// find a valid objectEntry and if fail we have to default
			// to the puported trustee's object.
			if (trusteeDN != null)
			{
				if (!trusteeDN.equals(""))
				{
					if (trusteeDN.equals("[Public]"))
					{
						ObjectType publicType = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false);
						trusteeOE = new ObjectEntry(trusteeDN, publicType, rObj.getNSObject().getObjectEntry().getRoot());
					}
					else
					{	
						try
						{
							trusteeOE = ns.getObjectEntry(rObj.getNSObject().getObjectEntry().getRoot(), trusteeDN);
						}
						catch (SPIException e1)
						{
							trusteeOE = rObj.getNSObject().getObjectEntry();
						}		
					}
				}
				else
				{
					trusteeOE = rObj.getNSObject().getObjectEntry();
				}
			}
			else
			{
				trusteeOE = rObj.getNSObject().getObjectEntry();
			}
		}
		else
		{
			trusteeOE = rObj.getNSObject().getObjectEntry();
		}
		EffectiveRightsDlg erd = new EffectiveRightsDlg(this, si, pageSnapin, rObj, trusteeOE);
		erd.show();		
		// The list is re-read every time the dialog closes, whether or not anything changed.
		refreshList();
		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		propertyBook.getComponent().requestFocus();
 		trusteesList.getList().requestFocus();
	    mainComponent.setCursor(origCursor);  
	}

	/**
	 * Asks for confirmation and then tries to delete each selected trustee; the list is refreshed
	 * and the book marked modified only if at least one deletion succeeded.
	 */
	private void deleteTrusteePressed()
	{
		// Get the trustee DN and delete it's rights...
		String trusteeDN = null;
		boolean deleted = false;
		NListNode [] nodes = null;

		NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			rights.getString("deleteTrusteeKey"),
			rights.getString("deleteTrusteeAssignmentsKey"),
			0);
			
		Component mainComponent = propertyBook.getComponent();
		Cursor origCursor = mainComponent.getCursor();
		mainComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Deletion goes ahead only when launch returns 8.
		if (msgBox.launch() == 8)
		{
			nodes = trusteesList.getSelectedNodes();
			if ((nodes != null) && (nodes.length > 0))
			{	 
				for (int a=0; a < nodes.length; a++)
				{
					trusteeDN = null;		
					trusteeDN = nodes[a].getText();
					if (deleteTrustee(trusteeDN))
					{
						deleted = true;
					}
				}
			}

			if (deleted)
			{
				refreshList();
				trusteesList.getList().repaint();
				// If nothing is selected after the re-read, the last node is selected; on an empty
				// list this passes -1.
				if (trusteesList.getSelectedNode() == null)
					trusteesList.setSelectedIndex(trusteesList.getNumNodes()-1);
					
				// After a multiple delete, the selection also moves to the last node.
				if ((trusteesList.getSelectedNode() != null) &&
					(nodes.length > 1))
					trusteesList.setSelectedIndex(trusteesList.getNumNodes()-1);


				propertyBook.setModified(true, pageSnapin);
			}
		}
		propertyBook.getComponent().requestFocus();
 		trusteesList.getList().requestFocus();

		// This runs even when the user declined, so an empty list always leaves these buttons
		// disabled.
		if (trusteesList.getNumNodes() == 0)
		{
			deleteTrusteeBtn.setEnabled(false);
			assignedRightsBtn.setEnabled(false);
			effectiveRightsBtn.setEnabled(false);
		}
	    mainComponent.setCursor(origCursor);  		
	}

	/**
	 * Returns true only when rObj reports that the removal does not need to be prevented to avoid
	 * orphaning, and its deleteTrustee succeeds; otherwise the ACL is left untouched.
	 */
	private boolean deleteTrustee(String trusteeDN)
	{
		boolean deleted = false;

		if (!rObj.needToPreventOrphaning(trusteeDN))
		{
			if (rObj.deleteTrustee(trusteeDN))
				deleted = true;
		}
		return deleted;
	}

	private void layoutControls()
	{
		// The object's DN is filled into the label text below.
		String tname = rObj.getDN();
		// Each button's key text is passed through Loc.removeHotChar for the factory call and
		// given in full to Loc.setText.
		assignedRightsBtn = NConeFactory.novellJButton(new JButton()
			{
			},
            Loc.removeHotChar(rights.getString("assignedRightsButtonKey")),
			"This is a Button");
        Loc.setText(assignedRightsBtn,rights.getString("assignedRightsButtonKey"));

		effectiveRightsBtn = NConeFactory.novellJButton(new JButton()
			{
			},
            Loc.removeHotChar(rights.getString("effectiveRightsButtonKey")),
			"This is a Button");
        Loc.setText(effectiveRightsBtn,rights.getString("effectiveRightsButtonKey"));

		addTrusteeBtn = NConeFactory.novellJButton(new JButton()
			{
			},
			Loc.removeHotChar(rights.getString("addTrusteeButtonKey")),
			"This is a Button");
        Loc.setText(addTrusteeBtn,rights.getString("addTrusteeButtonKey"));
			
		deleteTrusteeBtn = NConeFactory.novellJButton(new JButton()
			{
			},
			Loc.removeHotChar(rights.getString("deleteTrusteeButtonKey")),
			"This is a Button");
        Loc.setText(deleteTrusteeBtn,rights.getString("deleteTrusteeButtonKey"));

		// Clicks reach actionPerformed, and Enter on a button reaches keyReleased.
		addTrusteeBtn.addActionListener(this);
        deleteTrusteeBtn.addActionListener(this); 
		assignedRightsBtn.addActionListener(this);
		effectiveRightsBtn.addActionListener(this);

		// Key Listener to catch ENTER pressed on the buttons.
		addTrusteeBtn.addKeyListener(this);
        deleteTrusteeBtn.addKeyListener(this);
        assignedRightsBtn.addKeyListener(this);
        effectiveRightsBtn.addKeyListener(this);

		// Set the button panel to vertical layout.
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new NVerticalFlowLayout());		
		topPanel.add(addTrusteeBtn);
		topPanel.add(deleteTrusteeBtn);
		// In MOD mode the rights buttons are created and wired but not added, so enableControls
		// can still set their state safely.
		if (!isMOD)
		{
			topPanel.add(assignedRightsBtn);
			topPanel.add(effectiveRightsBtn);
		}

		// Trustees scroll list goes here...
		trusteesList = new NList();
		trusteesList.getList().addKeyListener(this);
		trusteesList.getList().addListSelectionListener(this);
		// Multiple-interval selection lets deleteTrusteePressed remove several trustees in one
		// step.
		trusteesList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) ;
		// One scroll step moves by one text line, using the height of the list's font.
		trusteesList.getVerticalScrollBar().setUnitIncrement(
            getFontMetrics(trusteesList.getList().getFont()).getHeight() );

        // The label names the object's DN through MessageFormat; MOD mode replaces this with fixed
        // text.
        Object [] args = { tname };
        String labelText = MessageFormat.format(rights.getString("trusteesPanelLabelKey"), args);
		if (isMOD)
			labelText = rights.getString("multipleObjectsLabelKey");

		JLabel trusteesLabel = NConeFactory.novellJLabel(new JLabel(labelText), "", "This is a Label");		
		NConeFactory.makeRelation(trusteesLabel, trusteesList);
        Loc.setText(trusteesLabel, trusteesList.getList(), labelText);
		addTrusteeBtn.setName("AddTrustee");
		deleteTrusteeBtn.setName("DeleteTrustee");
		assignedRightsBtn.setName("AssignedRights");
		effectiveRightsBtn.setName("EffectiveRights");
		trusteesList.setName("Trustees");
		// Placed using the BorderLayout set in the constructor: label at the top, buttons on the
		// right, list in the centre.
		add(trusteesLabel, BorderLayout.NORTH);
		add(topPanel, BorderLayout.EAST);
		add(trusteesList, BorderLayout.CENTER);	
	}

	private void refresh()
	{
		// Add listeners for buttons, and set states accordingly.
		addAttrListener();

		refreshList();
		enableControls();

		// Cleared only after the list has been rebuilt, so a later property change sets it again
		// for the next activation.
		needToRead = false;
	}

	/**
	 * Rebuilds the list from rObj's trustees, skipping null and [Inheritance Mask] entries.
	 * [Public] gets the Top icon, and other trustees get an icon named after their object type.
	 * Names that cannot be resolved, or that have no icon, get UnknownType.gif.
	 */
	private void refreshList()
	{
		String trusteeDN;
		NListNode trustee;
		ImageIcon archiver = null;
		Enumeration trustees = rObj.getTrustees();
		NDSNamespace ns = rObj.getNameSpace();	  
		rObj.getRootName();

		trusteesList.removeAllNodes();
		while (trustees.hasMoreElements())
		{
			trustee = null;
			trusteeDN = (String) trustees.nextElement();

			if (trusteeDN != null)
			{
				if (!trusteeDN.equals("[Inheritance Mask]"))
				{
					trustee = null;

					// If this is the [Public] trustee, set the object type
					// to TOP and and add it to the Trustee list and continue...
					if (trusteeDN.equals("[Public]"))
					{
						// Set special Public Trustee icon
						archiver = uicommon.getImageIcon("Top.gif");
						trustee = new NListNode(trusteeDN, uicommon.getImageIcon("Top.gif"));							
						trusteesList.addNode(trustee);
						continue;
					}
					else	// should be an entry in DS...
					{
						try
						{
							String [] dnames = new String[1];
							dnames[0] = trusteeDN;
							ObjectType [] temp2 = ns.getObjectType(
														rObj.getNSObject().getObjectEntry().getRoot(), dnames );
							// The icon file is the type name plus .gif; for example, a type named
							// User maps to User.gif.
							archiver = uicommon.getImageIcon(temp2[0].getName()+".gif");
						}
						catch (SPIException e1)		// Cannot resolve trustee name, set to Unknown.
						{									// It is probably in another tree...
							trustee = new NListNode(trusteeDN, uicommon.getImageIcon("UnknownType.gif"));
							trusteesList.addNode(trustee);
							continue;
						}
						if (archiver != null)
						{
							trustee = new NListNode(trusteeDN, archiver);
							trusteesList.addNode(trustee);
						}
						else
						{
							trustee = new NListNode(trusteeDN, uicommon.getImageIcon("UnknownType.gif"));
							trusteesList.addNode(trustee);
						}
					}
				}
			}
		}
		// Sorted once, after all nodes have been added.
		trusteesList.sort();
	}
	
	/**
	 * Appends the given trustees to the existing list without clearing or sorting it, and uses the
	 * same icon rules as refreshList.
	 */
	private void refreshListForMod(Vector trustees)
	{
		String trusteeDN;
		NListNode trustee;
		ImageIcon archiver = null;
		NDSNamespace ns = rObj.getNameSpace();	  

		for (int x=0; x < trustees.size(); x++)
		{
			trustee = null;
			// Reset on each pass, so a failed lookup falls through to the UnknownType icon instead
			// of reusing the previous trustee's icon.
			archiver = null;
			trusteeDN = (String) trustees.elementAt(x);

			if (!trusteeDN.equals("[Inheritance Mask]"))
			{
				trustee = null;

				// If this is the [Public] trustee, use the TOP icon.
				if (trusteeDN.equals("[Public]"))
				{
					// Set special Public Trustee icon
					archiver = uicommon.getImageIcon("Top.gif");
				}

				else	// should be an entry in DS...
				{
					try
					{
						String [] dnames = new String[1];
						dnames[0] = trusteeDN;
						ObjectType [] temp2 = ns.getObjectType(
													rObj.getNSObject().getObjectEntry().getRoot(), dnames );
						archiver = uicommon.getImageIcon(temp2[0].getName()+".gif");
					}
					catch (SPIException e1)		// Cannot resolve trustee name, set to Unknown below.
					{									// It is probably in another tree...
					}
				}

				if (archiver != null)
				{
					trustee = new NListNode(trusteeDN, archiver);
					trusteesList.addNode(trustee);
				}
				else
				{
					trustee = new NListNode(trusteeDN, uicommon.getImageIcon("UnknownType.gif"));
					trusteesList.addNode(trustee);
				}				
			}
		}
	}

	/**
	 * Add needs ACL write rights, and delete needs write rights plus a selected trustee. Assigned
	 * and effective rights need read or write rights plus a selection.
	 */
	private void enableControls()
	{
		// Remember that there is a global [Public] trustee icon
		// that cannot be found in the currently projected ObjectEntries
		// for this objectEntry.
		Object trustee = trusteesList.getList().getSelectedValue();

		if (rObj.aclWriteRights())
		{
			addTrusteeBtn.setEnabled(true);

			if (trustee != null)
				deleteTrusteeBtn.setEnabled(true);
			else
				deleteTrusteeBtn.setEnabled(false);
		}
		else
		{
			addTrusteeBtn.setEnabled(false);
			deleteTrusteeBtn.setEnabled(false);
		}

		if (rObj.aclReadRights() || rObj.aclWriteRights())
		{
			if (trustee != null)
			{
				assignedRightsBtn.setEnabled(true);
				effectiveRightsBtn.setEnabled(true);
			}
			else
			{
				assignedRightsBtn.setEnabled(false);
				effectiveRightsBtn.setEnabled(false);
			}
		}
		else
		{
			assignedRightsBtn.setEnabled(false);
		}
	}

	private void addAttrListener()
	{
		if (!listenersAdded)
		{
			acl = rObj.getACLAttribute();
			// If the attribute is not available, listenersAdded stays false and the next call
			// tries again.
			if (acl != null)
			{
				acl.addPropertyChangeListener(this);
				listenersAdded = true;
			}
		}
	}

	/**
	 * The snapin context in si must be a PageSnapinContext, because the property book is taken
	 * from it by a cast. needToRead starts true, so the first setActive reads the list, and the
	 * object listener added here is removed in shutdownPage.
	 */
	public TrusteesPanel(InitSnapinInfo si, PageSnapin page, RightsObject rObj)
	{
		super(new BorderLayout(2,2));

		this.si = si;
		shell = si.getShell();
		this.propertyBook = ((PageSnapinContext)(Object)si.getSnapinContext()).getPropertyBook();
		pageSnapin = page;

		oldSelected = -1;
		listenersAdded = false;
		needToRead = true;
		focusRequested = false;
		this.rObj = rObj;
		this.rObj.getNSObject().addPropertyChangeListener(this);
	}
}
