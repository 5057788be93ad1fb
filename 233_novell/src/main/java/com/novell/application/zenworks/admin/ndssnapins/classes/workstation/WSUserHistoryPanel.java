package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Property page for a workstation object: shows the "WM:User History" values in an editable list
 * and the last user and last server as read-only fields.
 */
public final class WSUserHistoryPanel extends AdminPage implements ActionListener, ItemListener, KeyListener
{
	public WSUserHistoryPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}
	
	// the workstation object and its namespace
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
	
	// adminpage attributes
	private List userHistoryList;
	private JTextField lastUserTF;
	private JTextField lastServerTF;
	
	// the buttons
	private JButton removeButton;
	private JButton removeAllButton;
	private JButton addButton;
	
	private NDSObjectAttribute userHistoryAttrib;
	private NDSObjectAttribute lastUserAttrib;
	private NDSObjectAttribute lastServerAttrib;
	
	private Rights[] rights;
	
	// Stop listening to the attributes before shutting down.
	public void shutdownSnapin()
	{
		if (userHistoryAttrib != null)
			userHistoryAttrib.removePropertyChangeListener(this);
		if (lastUserAttrib != null)
			lastUserAttrib.removePropertyChangeListener(this);
		if (lastServerAttrib != null)
			lastServerAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}
	
	public String[] getHandledAttributeNames()
	{
		return new String[]{"WM:User History", "WM:NAME User", "WM:NAME Server"};
	}

	protected void checkRights() throws SPIException
	{
		// check rights on the handled attributes
		ObjectEntry identity = ns.getAuthenticatedIdentity(oe);
		// The rights array follows the order of getHandledAttributeNames, so rights[0] is the user
		// history, rights[1] the last user and rights[2] the last server. Reordering those names
		// changes what every rights check means.
		rights = ns.getPropertyEffectiveRights(oe, identity, getHandledAttributeNames());
	}
	
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}
	
	protected void layoutControls()
	{
		// container to handle layout
		this.setLayout(new BorderLayout(5, 5));
		JPanel userHistPanel = new JPanel(new BorderLayout(5, 5));
		
		JLabel userHistLabel = new JLabel();
		userHistoryList = new List();
		Loc.setText(userHistLabel, userHistoryList, workstation.getString("LABEL_USER_HISTORY"));
		userHistPanel.add(userHistLabel, BorderLayout.NORTH);
		JPanel listHolder = new JPanel(new BorderLayout());
		listHolder.setBorder(new BevelBorder(BevelBorder.LOWERED));
		listHolder.add(userHistoryList, BorderLayout.CENTER);
		userHistPanel.add(listHolder, BorderLayout.CENTER);
		
		addButton = new JButton();
		Loc.setText(addButton, workstation.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, workstation.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, workstation.getString("REMOVEALL"));

		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel rrPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		rrPanel.add(removeButton);
		rrPanel.add(removeAllButton);
		buttonPanel.add(rrPanel, BorderLayout.EAST);
		userHistPanel.add(buttonPanel, BorderLayout.SOUTH);
		
		// attributes from lower panel
		JPanel lastInfoPanel = new JPanel(new GridLayout(4, 1, 5, 5));
		JLabel lastUserLabel = new JLabel();
		lastUserTF = new JTextField("");
		Loc.setText(lastUserLabel, lastUserTF, workstation.getString("LABEL_LAST_USER"));
		JLabel lastServerLabel = new JLabel();
		lastServerTF = new JTextField("");
		Loc.setText(lastServerLabel, lastServerTF, workstation.getString("LABEL_LAST_SERVER"));
		
		lastInfoPanel.add(lastUserLabel);
		lastInfoPanel.add(lastUserTF);
		lastInfoPanel.add(lastServerLabel);
		lastInfoPanel.add(lastServerTF);
		
		this.add(userHistPanel, BorderLayout.CENTER);
		this.add(lastInfoPanel, BorderLayout.SOUTH);
		
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		userHistoryList.addKeyListener(this);
		userHistoryList.addItemListener(this);

		// Without write rights on the user history, the list and all three buttons stay disabled,
		// so no removals can be queued and saveData writes nothing.
		if (!rights[0].hasWriteRights())
		{
			userHistoryList.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
		}
		// The last user and last server fields are display only; saveData never writes them back.
		lastUserTF.setEnabled(false);
		lastServerTF.setEnabled(false);
	}
	
	/** Reads the attribute values into the page controls. */
	protected void readData()
	{
		// Populate the page with the current object data
		Enumeration iter;

		if (rights[0].hasReadRights())
		{
			// The attribute is fetched only with read rights. If it stays null, saveUserHistory
			// returns early and shutdownSnapin skips it.
			userHistoryAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:User History");
			if (userHistoryAttrib != null)
			{
				userHistoryAttrib.getComponentCount();
				iter = userHistoryAttrib.getValueComponents();
				while (iter.hasMoreElements())
				{
					userHistoryList.add(iter.nextElement().toString());
				}
			}
		}
		
		if (rights[1].hasReadRights())
		{
			lastUserAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:NAME User");
			if (lastUserAttrib != null)
			{
				// Only the first value component is shown. This assumes the attribute has at least
				// one value once it exists.
				lastUserTF.setText(lastUserAttrib.getValueComponents().nextElement().toString());
			}
		}
		
		if (rights[2].hasReadRights())
		{
			lastServerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:NAME Server");
			if (lastServerAttrib != null)
			{
				lastServerTF.setText(lastServerAttrib.getValueComponents().nextElement().toString());
			}
		}
		
		updateButtonStates();
	}
	
	/**  Saves the user history if the user has write rights.  Needs to be called
	 * after the data is read, as that is where all the attribute information is
	 * obtained.  Always returns true.
	 */
	public boolean saveData()
	{
		boolean success;
		
		// Any failure while removing values is thrown as an AdminError from saveUserHistory, not
		// returned, so this method only ever returns true.
		if (rights[0].hasWriteRights())
		{
			// save the user history
			saveUserHistory();
		}
		success = true;
		return success;
	}
	
	// Vector used for the removal of objects from the list
	private Vector removedUserHistoryVector = new Vector();
	/**
	 * Only removals reach the directory. Entries added to the list are never written, and the
	 * queued names are not cleared after saving, so a second save removes the same values again.
	 */
	private void saveUserHistory()
	{
		// remove the deleted entries from the attribute
		if (userHistoryAttrib == null || userHistoryAttrib.getAttributeDefinition().isReadOnly())
			return ;
		
		try
		{
			for (int i = 0; i < removedUserHistoryVector.size(); i++)
			{
				// Each queued entry is rebuilt as a distinguished-name value component from its
				// list text, so the list string must match the stored value for the removal to
				// find it.
				ValueComponent removeVC = NDSSyntax.SYN_DIST_NAME.createValueComponent((String) removedUserHistoryVector.elementAt(i));
				userHistoryAttrib.removeComponent(removeVC);
			}
		}
		catch (ComponentCreationException cce)
		{
			// A name that cannot be turned into a value component stops the whole save; removals
			// made before it in this loop are not undone.
			throw new AdminError(3, this.getClass());
		}
	}
	
	/** Enable/disable buttons depending on the contents of the user history
	 * list.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object hitComponent = e.getSource();
		// when the user selects an item the remove button may become enabled
		if (hitComponent == userHistoryList && e.getStateChange() == ItemEvent.SELECTED)
			updateButtonStates();
	}
	
	/**
	 * Implementation of the KeyListener interface method.  Just detects Insert
	 * and Delete key hits in the list.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object hitComponent = e.getSource();
		int code;

		if (hitComponent == userHistoryList)
		{
			code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT)
			{
				// insert has the same effect as hitting the add button, unless the
				// add button is disabled at the current time.
				if (addButton.isEnabled() == true)
					addPressed();
			}
			else if (code == KeyEvent.VK_DELETE)
			{
				// delete has the same effect as hitting the remove button, unless
				// the remove button is disabled at the current time.
				if (removeButton.isEnabled() == true)
					removePressed();
			}
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	/** Implementation of the KeyListener interface method.  Don't care about this one.*/
	public void keyPressed(KeyEvent e)
	{
	}
	
	/** Implementation of the ActionListener interface method.  Handles
	 * button clicks in tab page.
	 *
	 * @param e ActionEvent object that specifies the details of the button click.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object hitComponent = e.getSource();
		// Every source is cast to JButton, so only the three buttons may be registered with this
		// listener; any other source fails the cast.
		if ((JButton) hitComponent == addButton)
		{
			addPressed();
		}
		else if ((JButton) hitComponent == removeButton)
		{
			removePressed();
		}
		else if ((JButton) hitComponent == removeAllButton)
		{
			removeAllPressed();
		}
	}
	
	/** Invoked when the addButton is pressed; adds a sample entry to the list.*/
	private void addPressed()
	{
		// Gives a number from 0 to 9, for example 0.73 * 10 gives 7 and the entry
		// "SAMPLE7.UNIT.DEPT.Org". The same number can come up twice, so the list may hold
		// duplicates.
		Integer i = new Integer((int) (Math.random() * 10));
		userHistoryList.add("SAMPLE" + i.toString() + ".UNIT" + ".DEPT" + ".Org");
		// update the button states
		updateButtonStates();
		
		// set modified
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	/** Invoked when the removeButton is pressed.*/
	private void removePressed()
	{
		// save the index for when we move the highlight to the next item
		int firstSelectedIndex = userHistoryList.getSelectedIndex();
		
		// remove selected user(s) from list
		String[] selectedGroups = userHistoryList.getSelectedItems();

		// AWT List returns an empty array rather than null when nothing is selected, so this check
		// does not stop the loop from running zero times.
		if (selectedGroups == null)
			return ;
		
		// iterate through the selected objects in the list
		int i;
		for (i = 0; i < selectedGroups.length; i++)
		{
			// Removal is by text, so where the list holds duplicate strings the first match goes,
			// which may not be the selected row.
			userHistoryList.remove(selectedGroups[i]);
			removedUserHistoryVector.addElement(selectedGroups[i]);
		}
		
		// set next item to be highlighted
		highlightNextItem(firstSelectedIndex);
		
		// update buttons.
		updateButtonStates();
		
		// set modified
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	/** Invoked when the removeAllButton is pressed.*/
	private void removeAllPressed()
	{
		NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), workstation.getString("REMOVE_ITEMS"), workstation.getString("CONFIRM_DELETE"), 2);
		msgBox.setVisible(true);
		
		// only go on if the user confirmed
		int pressedButton = msgBox.getPressedButton();
		// The dialog is shown in mode 2 and only a pressed-button value of 8 counts as
		// confirmation; any other value leaves the list untouched.
		if (pressedButton != 8)
		{
			return ;
		}
		
		// remove all items from the list and put them in the vector
		for (int i = 0; i < userHistoryList.getItemCount(); i++)
		{
			// Every item is queued for removal before the list is cleared, because removeAll drops
			// the items this loop reads from.
			removedUserHistoryVector.addElement(userHistoryList.getItem(i));
		}
		userHistoryList.removeAll();
		
		// update buttons.
		updateButtonStates();
		
		// set modified
		super.propertyBook.setModified(true, super.pageSnapin);
		
	}
	
	/** Sets the selection to the item at the given index, or to the one
	 * before it if there is no such item.
	 *
	 * @param listSelectedIndex Index of the item to be highlighted.
	 */
	private void highlightNextItem(int listSelectedIndex)
	{
		// we should only highlight the next item if there is at least one item in the
		// list.
		if (userHistoryList.getItemCount() > 0)
		{
			// we should only highlight the next item if there is an item to highlight.
			// If there isn't then highlight the previous one in the list
			if (userHistoryList.getItemCount() > listSelectedIndex)
				userHistoryList.select(listSelectedIndex);
			else
				userHistoryList.select(listSelectedIndex - 1);
		}
	}
	
	/** Updates the button states based on the information in the user
	 * history list
	 */
	private void updateButtonStates()
	{
		// without write rights the buttons stay disabled as set in layoutControls
		if (!rights[0].hasWriteRights())
			return ;
		
		// add is always enabled when the history can be written
		addButton.setEnabled(true);
		
		// any items in the list
		if (userHistoryList.getItemCount() >= 1)
		{
			// any selected in the list
			if (userHistoryList.getSelectedIndex() != -1)
				removeButton.setEnabled(true);
			else
				removeButton.setEnabled(false);
			
			// enable remove all
			removeAllButton.setEnabled(true);
		}
		// nothing to delete
		else
		{
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
		}
	}
}
