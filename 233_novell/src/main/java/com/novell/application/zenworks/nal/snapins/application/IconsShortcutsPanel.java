/*
 * Shows and edits the program groups, program group items and shortcuts stored in two stream
 * attributes of a directory object, App:Program Groups and App:Program Groups Always, as one table
 * page in a property book. readData decodes both attribute streams through populateTable and
 * addTableNode into IconsShortcutsNode rows. saveData sends the rows back through writeTable,
 * which splits them between the two streams by the 0x00001000 flag that the distribute checkbox
 * sets. Buttons, popup menus and keyboard shortcuts all route to actionPerformed, which runs the
 * matching handler and marks the page modified; the modified field decides whether saveData writes
 * anything. canModify stays false, and every control disabled, until checkRights has run.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.ProgmanGroupEntry;
import com.novell.application.zenworks.nal.common.lib.aot.UserIconEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is the action, list-selection and mouse listener for its own controls, so every event
 * lands in actionPerformed, valueChanged or mouseClicked.
 */
public final class IconsShortcutsPanel extends AdminPage implements ActionListener, 
										 ListSelectionListener, MouseListener {

	// attributes
	private IconsShortcutsTable table;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	private NCheckBox trackCB;
	private NCheckBox distributeCB;
	
	// popupmenu items.
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;

	JPopupMenu addMenu;
	JMenuItem addProgramGroupMenuItem;
	JMenuItem addProgramGroupItemMenuItem;
	JMenuItem addShortcutMenuItem;

	/**
	 * Null when the object has no such attribute yet; saveData then creates the attribute and
	 * keeps the returned handle, so later saves modify it instead.
	 */
	private NDSObjectAttribute programGroupAttrib;
	private NDSObjectAttribute programGroupAlwaysAttrib;

	/**
	 * Effective rights on the two handled attributes, indexed in the order
	 * getHandledAttributeNames returns them.
	 */
	private Rights[] rights;
	private ObjectEntry currentUser;

	/**
	 * Set by every handled action and by a double-click; saveData writes only while it is true and
	 * clears it after a successful write.
	 */
	private boolean modified = false;
	/**
	 * Filled by checkRights; false makes enableControls disable every control, and through the
	 * isEnabled checks in actionPerformed it also blocks the keyboard shortcuts.
	 */
	private boolean canModify = false;
	private boolean paintCalled = false;
	private boolean matchCase = false;
	/**
	 * Row where the next Find Next starts: one past the last match, or 0 after a search finds
	 * nothing.
	 */
	private int searchIndex;
	/**
	 * Last text entered in the search dialog, reused as its initial value; matchCase decides
	 * whether search compares it uppercased.
	 */
	private String searchString = "";

	public IconsShortcutsPanel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(init, pageSnapin, nsObj);
	}
	
	/**
	 * @see com.novell.admin.common.ui.AdminPage#setActive(boolean);
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	/**
	 * @see com.novell.admin.common.ui.AdminPage#paint(Graphics g);
	 */
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}

		super.paint(g);

	}

	/** @see com.novell.admin.common.ui.AdminPage#killActive; */
	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Handle events that have occurred.
	 **/
    public void actionPerformed(ActionEvent e)
    {
		Object src = e.getSource();
		// A null action command becomes an empty string so the equals tests in the branches below
		// can't throw.
		String actionCommand = e.getActionCommand() == null ? new String("") : e.getActionCommand();

		// Each branch from here through the add menu items ends by setting both the local modified
		// flag and the property book's modified state, so saveData will write even when the action
		// changed nothing, such as a cancelled dialog.
		if (src == fileButton)
		{
		    Dimension currSize = fileButton.getSize();
		    findMenuItem.requestFocus();
		    // The popup opens just under the button, at x 0 and y equal to the button's height.
		    fileMenu.show(fileButton, 0, (int)currSize.getHeight());
		    fixFocus();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == addButton)
		{
		    Dimension currSize = addButton.getSize();
		    addMenu.show(addButton, 0, (int)currSize.getHeight());
		    fixFocus();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == modifyButton)
		{
		    modifyPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == deleteButton)
		{
		    deletePressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == findMenuItem || (fileButton.isEnabled() && actionCommand.equals("FIND")))
		{
		    // Keyboard shortcuts arrive with an action command instead of a menu item source; they
		    // only act while the button that owns the menu is enabled, which enableControls ties
		    // to canModify.
		    findPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == findNextMenuItem || (fileButton.isEnabled() && actionCommand.equals("FINDNEXT")))
		{
		    findNextPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == importMenuItem || (fileButton.isEnabled() && actionCommand.equals("IMPORT")))
		{
		    importPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == addProgramGroupMenuItem || (addButton.isEnabled() && actionCommand.equals("PROG_GROUP")))
		{
		    addProgramGroupPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == addProgramGroupItemMenuItem || (addButton.isEnabled() && actionCommand.equals("PROG_ITEM")))
		{
		    addProgramGroupItemPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == addShortcutMenuItem || (addButton.isEnabled() && actionCommand.equals("SHORTCUT")))
		{
		    addShortcutPressed();
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == trackCB)
		{
		    // set trackCB according to content of selected elements
			IconsShortcutsNode[] selectedNodes = table.getSelectedNodes();

			// While the box shows the mixed tri-state for a multi-selection, a click leaves every
			// node's flags as they are; otherwise bit 0x00000800 is set or cleared on each
			// selected node to match the box.
			if (!trackCB.isTriStateSelected())
		       {
				for (int i = 0; i < selectedNodes.length; i++)
				{
					int flags = selectedNodes[i].getFlags();

					if (trackCB.isSelected())
					{
						// For example flags 0x4 become 0x804 when the box is ticked, and 0x804
						// goes back to 0x4 when it is cleared.
						flags |= 0x00000800;
					}
					else
					{
						flags &= ~0x00000800;
					}

					selectedNodes[i].setFlags(flags);
				}
		       }
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
		}
		else if (src == distributeCB)
		{
		    // set distributeCB according to content of selected elements
			IconsShortcutsNode[] selectedNodes = table.getSelectedNodes();

			// Same rule for bit 0x00001000, which writeTable also uses to send the row to the
			// App:Program Groups Always stream instead of App:Program Groups.
			if (!distributeCB.isTriStateSelected())
			{
				for (int i = 0; i < selectedNodes.length; i++)
				{
					int flags = selectedNodes[i].getFlags();

					if (distributeCB.isSelected())
					{
						flags |= 0x00001000;
					}
					else
					{
						flags &= ~0x00001000;
					}

					selectedNodes[i].setFlags(flags);
				}
		    }
		    modified = true;
		    propertyBook.setModified(true, pageSnapin);
	    }
	    else if (e.getActionCommand().equals("HOME"))
	    {
	        // HOME and END come from the key bindings on the table set up in layoutControls; they
	        // move the selection without marking the page modified, and the row-count check skips
	        // an empty table.
	        if (table.getRowCount() > 0)
	        {
	            table.getSelectionModel().setSelectionInterval(0,0);
	            Rectangle cellRect = table.getCellRect(0,0,true);
	            if (cellRect != null)
	            {
	                table.scrollRectToVisible(cellRect);
	            }
	        }
	    }
	    else if (e.getActionCommand().equals("END"))
	    {
	        if (table.getRowCount() > 0)
	        {
	            // Selects and scrolls to the last row, index rowCount minus one, so with 5 rows
	            // row 4 is selected.
	            table.getSelectionModel().setSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);
	            Rectangle cellRect = table.getCellRect(table.getRowCount()-1,0,true);
	            if (cellRect != null)
	            {
	                table.scrollRectToVisible(cellRect);
	            }
	        }
	    }
	}

	/**
	 * @see com.novell.admin.common.ui.AdminPage#shutdownSnapin
	**/
	public void shutdownSnapin()
	{

		super.shutdownSnapin();
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames()
	 */
	public String[] getHandledAttributeNames() {
		// The order of these names fixes the index of each attribute in the rights array that
		// checkRights reads.
		String[] names = new String[2];

		names[0] = "App:Program Groups";
		names[1] = "App:Program Groups Always";
		
		return names;
	}

    /* (non-Javadoc)
     * @see com.novell.admin.common.ui.AdminPage#checkRights()
     */
    protected void checkRights() throws SPIException {
		ObjectEntry nsPrincipal = nsObj.getObjectEntry();
		NDSNamespace ndsNamespace = (NDSNamespace)nsPrincipal.getObjectType().getNamespace();
	    
	    // Rights are checked for the identity authenticated to the object's namespace, the user
	    // running the console, on the object being edited.
	    currentUser = ndsNamespace.getAuthenticatedIdentity(nsPrincipal);
	    	    
		rights = ndsNamespace.getPropertyEffectiveRights(nsPrincipal,currentUser,getHandledAttributeNames());
		// Both attributes must be modifiable, because saveData rewrites both streams on every
		// save.
		if (((NDSPropertyRights)rights[0]).canModify() &&
			((NDSPropertyRights)rights[1]).canModify()) {
			canModify = true;
		}
		else {
			canModify = false;
		}
	}

	/**
	 * Initialized the look / feel of the panel
	 *
	 **/
	protected void layoutControls()
	{
	    // Build the table
		setLayout(new BorderLayout(0,5));

		// The table panel also carries the window-wide keyboard bindings registered below, so the
		// Ctrl shortcuts work while this window has focus, not only while the table does.
		JPanel tablePanel = new JPanel(new BorderLayout(0,1));

	    table = new IconsShortcutsTable();
	    table.addListSelectionListener(this);
	    table.addMouseListener(this);
	    
	    // Allow user to scroll completely to top of table using Home keystroke
	    KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
	    table.registerKeyboardAction(this, "HOME",homeStroke, JComponent.WHEN_FOCUSED);
	    
	    // Allow user to scroll completely to bottom of table using End keystroke
	    KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
	    table.registerKeyboardAction(this, "END",endStroke, JComponent.WHEN_FOCUSED);

	    // label for keyboard access
	    JLabel tableAccess = new JLabel();
	    Loc.setText(tableAccess, table, application.getString("ID__iconsShortcuts_Key"));
	    tablePanel.add(tableAccess, BorderLayout.NORTH);

		JScrollPane scroller = new JScrollPane(table);
		scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
		JPanel tableTemp = new JPanel(new BorderLayout());
		tableTemp.setBackground(Color.white);
		tableTemp.add(scroller, BorderLayout.CENTER);
		tablePanel.add(tableTemp, BorderLayout.CENTER);

		add(tablePanel, BorderLayout.CENTER);
		
		// Build the right side button panel
		JPanel execTempPanel = new JPanel(new BorderLayout(0,5));
		
		fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener(this);
		Loc.setText(fileButton, application.getString("ID__fileSpaceKey"));
		fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
		fileButton.setMargin(new Insets(1,1,1,1));

		addButton  =  new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID__addSpaceKey"));
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1,1,1,1));

		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new Insets(1,1,1,1));

		deleteButton  =  new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1,1,1,1));

		// Place buttons in a grid for uniform look
		JPanel rightButtonPanel = new JPanel(new GridLayout(1,4,5,0));
		// A 1 by 4 grid gives the four buttons equal widths, and the FlowLayout wrapper keeps them
		// right-aligned at their preferred size.
		rightButtonPanel.add(fileButton);
		rightButtonPanel.add(addButton);
		rightButtonPanel.add(modifyButton);
		rightButtonPanel.add(deleteButton);

		JPanel rightButtonTemp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		rightButtonTemp.add(rightButtonPanel);
		execTempPanel.add(rightButtonTemp, BorderLayout.NORTH);

		// items distribution options panel
		String titleStr = application.getString("ID_ITEMS_DIST_OPTIONS_KEY");
		JPanel optionsPanel = new NTitledPanel(titleStr, new BorderLayout(0,5));
		trackCB = new NCheckBox();
		Loc.setText(trackCB, trackCB, application.getString("ID_trackDistributionKey"));
	    distributeCB = new NCheckBox();
	    Loc.setText(distributeCB, distributeCB, application.getString("ID_distributeAlwaysKey"));

		// Place checkboxes in a grid for uniform look
		JPanel checkBoxPanel = new JPanel(new GridLayout(1,2,10,10));
		checkBoxPanel.add(trackCB);
		checkBoxPanel.add(distributeCB);
		optionsPanel.add(checkBoxPanel, BorderLayout.CENTER);
		
		execTempPanel.add(optionsPanel, BorderLayout.CENTER);
		
		add(execTempPanel, BorderLayout.SOUTH);

		// Menus
		fileMenu = new JPopupMenu();

		fileMenu.setInvoker(fileButton);
		
		findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
		findMenuItem.addActionListener(this);
		// The Ctrl shortcut uses the localized string's hot character, uppercased, so the
		// accelerator shown in the menu and the binding on tablePanel follow the translation; both
		// deliver the FIND command to actionPerformed, and the other menu items below repeat this
		// pattern.
		KeyStroke find = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_FIND_ETC"))), 
													InputEvent.CTRL_MASK);
		tablePanel.registerKeyboardAction(this, "FIND", find, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findMenuItem.setAccelerator(find);
		fileMenu.add(findMenuItem);

		findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
		findNextMenuItem.addActionListener(this);
		// Find Next is bound to F3 with no modifier, the same in every language.
		KeyStroke findNext = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
		tablePanel.registerKeyboardAction(this, "FINDNEXT", findNext, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator(findNext);
		fileMenu.add(findNextMenuItem);

		fileMenu.addSeparator();

		importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
		importMenuItem.addActionListener(this);
		KeyStroke importKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"))), 
													InputEvent.CTRL_MASK);
		tablePanel.registerKeyboardAction(this, "IMPORT", importKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		importMenuItem.setAccelerator(importKey);
		fileMenu.add(importMenuItem);

		// Each popup is made heavyweight and packed once here, after all its items are added.
		fileMenu.setLightWeightPopupEnabled(false);
		fileMenu.pack();
		
		addMenu = new JPopupMenu();
		addMenu.setInvoker(addMenu);

		addProgramGroupMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__PROGRAM_GROUP")));
		addProgramGroupMenuItem.addActionListener(this);
		KeyStroke addProgGroupKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID__PROGRAM_GROUP"))), 
													InputEvent.CTRL_MASK);
		tablePanel.registerKeyboardAction(this, "PROG_GROUP", addProgGroupKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addProgramGroupMenuItem.setAccelerator(addProgGroupKey);
		addMenu.add(addProgramGroupMenuItem);

		addProgramGroupItemMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_PROGRAMGROUP_ITEM")));
		addProgramGroupItemMenuItem.addActionListener(this);
		KeyStroke addProgGroupItemKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_PROGRAMGROUP_ITEM"))), 
													InputEvent.CTRL_MASK);
		tablePanel.registerKeyboardAction(this, "PROG_ITEM", addProgGroupItemKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addProgramGroupItemMenuItem.setAccelerator(addProgGroupItemKey);
		addMenu.add(addProgramGroupItemMenuItem);
		
		addShortcutMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__SHORTCUT")));
		addShortcutMenuItem.addActionListener(this);
		KeyStroke addShortcutKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID__SHORTCUT"))), 
													InputEvent.CTRL_MASK);
		tablePanel.registerKeyboardAction(this, "SHORTCUT", addShortcutKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addShortcutMenuItem.setAccelerator(addShortcutKey);
		addMenu.add(addShortcutMenuItem);

		addMenu.setLightWeightPopupEnabled(false);
		addMenu.pack();		
		
		// The checkbox listeners are attached last; enableControls later detaches and reattaches
		// them around its own setSelected calls.
		distributeCB.addActionListener(this);
		trackCB.addActionListener(this);
	}


	/**
	 * Read the data for the Snapin
	 **/
	protected void readData()
	{
	    // Clearing first keeps rows from an earlier read from being doubled, since populateTable
	    // only appends.
	    table.removeAllNodes();
	    
	    // get the attributes
	    programGroupAttrib =  (NDSObjectAttribute)nsObj.getAttribute("App:Program Groups");
	    programGroupAlwaysAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Program Groups Always");

		InputStream programGroupAttribStream = null;
		InputStream programGroupAlwaysAttribStream = null;

		try
		{
		    // Rows from App:Program Groups are added first and those from App:Program Groups
		    // Always after them, so after a save and reload, rows with the 0x00001000 flag move
		    // below the rows without it.
		    if (programGroupAttrib != null)
		    {
				// A missing attribute or a null stream is treated as an empty list, not as an
				// error.
				programGroupAttribStream = CAttribReader.readSTREAM(programGroupAttrib,null);
				if (programGroupAttribStream != null)
			 	{
				 	DataInputStream dataInStream = new DataInputStream(programGroupAttribStream);
			                
				 	populateTable(dataInStream);
					dataInStream.close();
				}
		    }
		    
		    if (programGroupAlwaysAttrib != null)
		    {
				programGroupAlwaysAttribStream = CAttribReader.readSTREAM(programGroupAlwaysAttrib,null);
				if (programGroupAlwaysAttribStream != null)
			 	{
				 	DataInputStream dataInStream = new DataInputStream(programGroupAlwaysAttribStream);
			                
				 	populateTable(dataInStream);
					dataInStream.close();
				}
	        }
	    } 
	    
	    catch(SPIException spie)
		{
	        (new NSPIExceptionMsgBox(shell, spie, application.getString("ERROR"))).setVisible(true);
	        fixFocus(); 
		}
	    
	    catch(IOException e)
	    {
	        // Rows already added stay in the table, and enableControls still runs after either
	        // kind of failure.
	        e.printStackTrace();
	        NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(),
	        							 application.getString("ERROR"),
	        							 application.getString("ID_errorReadingIconsShortcutsKey"),
	        							 3);
	        msgBox.show();
	    }

		// Runs after every read so the controls reflect canModify and the current selection.
		enableControls();
	}

	/**
	 * Read in a populate the table with entries from the file
	 * 
	 **/
	private void populateTable(DataInputStream in) 
	{
	    try
	    {
	        Entry mainEntry = new Entry();
	        
	        // The stream is verified once, before the loop reads any entry.
	        Entry.VerifyStream(in);
	        	                    
			// The loop has no exit condition: reading stops only when Read or Skip throws. An
			// EOFException at the end of the data is the normal way out and is not printed; any
			// other IOException also ends the read, keeping the rows added so far.
			while (true)
			{
			    // One Entry object is reused to read the common part of each record; its type then
			    // picks which subclass is built from it to read the rest.
			    mainEntry.Read(in);
			    
			    switch (mainEntry.GetType())
		        {
		        case 19: // user icon
					UserIconEntry iconEntry = new UserIconEntry(mainEntry);
					iconEntry.Read(in);
					
			        addTableNode(iconEntry);
					break;
		
				case 22: // program group
					ProgmanGroupEntry groupEntry =  new ProgmanGroupEntry(mainEntry);
					groupEntry.Read(in);
					addTableNode(groupEntry);
			    	break;
	
				default:
				    // Records of any other type are skipped so the next Read starts at the
				    // following record.
				    mainEntry.Skip(in);
					break;
		        }
			}
	    }
	    
	    catch (IOException e)
	    {
	        // EOFEexception marks the end of this icons file. 
	        if (!(e instanceof EOFException))
		        e.printStackTrace();
	    }
	}

	/**
	 * Add a mainEntry to the IconShortcutNodesTable according to the
	 * type of mainEntry.
	 * Entry Parent class (mainEntry) may be a user icon or a
	 * program group
	 * 
	 * 
	 **/
	private void addTableNode(Entry mainEntry)
	{
		// Callers pass only ProgmanGroupEntry or UserIconEntry, as populateTable does; anything
		// that is not a program group is cast to UserIconEntry.
		if (mainEntry instanceof ProgmanGroupEntry)
		{
	    	int subType;
	    	int flags;
	    	String name;
	    	
	    	ProgmanGroupEntry groupEntry = (ProgmanGroupEntry)mainEntry;
	    	subType = groupEntry.m_iSubType;
	    	flags = groupEntry.m_Flags;
	    	name = new String(groupEntry.m_GroupName);
	    	
	    	int type = 22;
	    	IconsShortcutsNode groupNode = new IconsShortcutsNode(type, subType, flags, name);
	    	table.addNode(groupNode);
		}
		else
		{
	    	int subType;
	    	int flags;
	    	int index = 0;
	    	int showCommand = 0;
	    	int separateMem = 0;
	    	String name;
	    	String location;
	    	String target;
	    	String params;
	    	String defaultDir;
	    	String iconFile;
	    	
		    UserIconEntry iconEntry = (UserIconEntry)mainEntry;
			subType = iconEntry.m_iSubType;
			flags = iconEntry.m_Flags;
			index = iconEntry.m_IconIndex;
			showCommand = iconEntry.m_ShowCommand;
			separateMem = iconEntry.m_SeparateMemSpace;
			// Text fields default to empty strings, so a null byte array in the entry gives an
			// empty cell rather than null.
			location = "";
			name = "";
			target = "";
			params = "";
			iconFile = "";
			defaultDir = "";

			// program group items
			if (subType == 1 ||
				subType == 2)
			{
				// Program group items keep their stored location and name as they are.
				byte[] bytes = iconEntry.m_IconLocation;
				if (bytes != null)
				{
					// Bytes are decoded with the platform default charset, which matches the
					// getBytes calls in writeTable.
					location = new String(bytes);
				}

				bytes = iconEntry.m_Name;
				if (bytes != null)
				{
					name = new String(bytes);
				}
			}
			// shortcuts
			else if (subType == 3 ||
					 subType == 4)
			{
				byte[] bytes = iconEntry.m_IconLocation;
				if (bytes != null)
				{
					// For shortcuts the name is not stored on its own: it is cut from the full
					// link path after the last backslash, and the part before it becomes the
					// location. For example C:\Menu\Tools\Editor.lnk gives location C:\Menu\Tools
					// and name Editor; a path with no backslash leaves both empty.
					String fullName = new String(bytes);
					int index2 = fullName.lastIndexOf("\\");
					// get location into index 0 to index2
					if (index2 != -1)
					{
						location = fullName.substring(0, index2);
						name = fullName.substring(index2+1, fullName.length());
						// remove .lnk extension from name if there is one
						int index3 = name.indexOf(".lnk");
						if (index3 != -1)
						{
							name = name.substring(0,index3);
						}
					}
				}
			}
			
			// These fields are copied for every user icon subtype, including ones other than 1 to
			// 4, which keep an empty location and name.
			byte[] bytes = iconEntry.m_Path;
			if (bytes != null)
			{
				target = new String(bytes);
			}

			bytes = iconEntry.m_CmdLine;
			if (bytes != null)
			{
				params = new String(bytes);
			}
			
			bytes = iconEntry.m_IconPath;
			if (bytes != null)
			{
				iconFile = new String(bytes);
			}
			
			bytes = iconEntry.m_DefaultDir;
			if (bytes != null)
			{
				defaultDir = new String(bytes);
			}
			
			// The node keeps the raw flags, icon index, show command and separate memory values so
			// writeTable can write them back unchanged.
			int type = 19;
			IconsShortcutsNode addNode = new IconsShortcutsNode(type, 
																subType, 
																flags, 
																name, 
																location, 
																target, 
																params, 
																defaultDir, 
																iconFile, 
																index,
																showCommand,
																separateMem);
	        
			table.addNode(addNode);
	    }
	}

	/**
	 * Save the data to eDir
	 *
	 * return boolean
	 **/
	public boolean saveData()
	{			
		// Nothing is written unless some action has set modified; the method then clears the flag
		// again and returns true without touching the directory.
		if (modified)
		{
		    ByteArrayOutputStream programGroupOutStream = new ByteArrayOutputStream();
		    DataOutputStream out = new DataOutputStream(programGroupOutStream);
		    
		    ByteArrayOutputStream programGroupAlwaysOutStream = new ByteArrayOutputStream();
		    DataOutputStream alwaysOut = new DataOutputStream(programGroupAlwaysOutStream);
		    
		    // writeTable fills both buffers before either attribute is changed; it handles its own
		    // IOExceptions, so only directory failures reach the catch below.
		    writeTable(out, alwaysOut);
		    
		    try
		    {
		        // A null handle means readData found no such attribute, so it is created with the
		        // new bytes; keeping the returned handle makes later saves take the modify path.
		        if (programGroupAttrib == null)
		        {
					programGroupAttrib = CAttribCreator.createSTREAM(nsObj, 
																	 "App:Program Groups", 
																	 programGroupOutStream.toByteArray(), 
																	 null);
		        }
		        else
		        {
		            // modify object attribute
					CAttribModifier.modifySTREAM(programGroupAttrib, programGroupOutStream.toByteArray());
				}
		        
		        // Each stream is written even when no row went into it.
		        if (programGroupAlwaysAttrib == null)
		        {
					programGroupAlwaysAttrib = CAttribCreator.createSTREAM(nsObj, 
																		   "App:Program Groups Always",
																		   programGroupAlwaysOutStream.toByteArray(), 
																		   null);
		        }
		        else
		        {
		            // modify object attribute
					CAttribModifier.modifySTREAM(programGroupAlwaysAttrib, programGroupAlwaysOutStream.toByteArray());
				}
		    }
		    catch(SPIException spie)
		    {
		        (new NSPIExceptionMsgBox(shell, spie, application.getString("ERROR"))).setVisible(true);
		        fixFocus();
		        // Returning false keeps modified set, so a later save writes both attributes
		        // again, including one that may already have been written this time.
		        return false;
		    }
		}
		
		modified = false;
		
		return true;
	}

	/**
	 * Write the table data to the DataOutpuStream 
	 * 
	 **/
	private void writeTable(DataOutputStream out, DataOutputStream outAlways)
	{
	    try
	    {
	        Entry entry = new Entry();
	        // Both streams get the stamp before any entry, even when one of them ends up with no
	        // entries.
	        entry.StampStream(out);
	        entry.StampStream(outAlways);
	        
		    int type;
		    int subType;
		    int flags;
		    int index = 0;
		    int showCommand = 0;
		    int separateMem = 0;
		    int keyFlags = 0;
	    	int screenX = 0;
	    	int screenY = 0;
		    byte[] name = new String("").getBytes();
		    byte[] location = null;
		    byte[] target = null;
		    byte[] params = null;
		    byte[] defaultDir = null;
		    byte[] iconFile = null;
		    
		    
			Vector tableNodes = null;
			tableNodes = table.getAllNodes();

			for (int i = 0 ; i < tableNodes.size() ; i++)
			{
			    IconsShortcutsNode node = (IconsShortcutsNode)tableNodes.elementAt(i);
			    
			    type = node.getType();
			    subType = node.getSubType();
			    flags = node.getFlags();
				
			    // program group
			    if (type == 22)
		        {			        
					byte[] groupName = (node.getName()).getBytes();
					ProgmanGroupEntry groupEntry = new ProgmanGroupEntry(subType, flags, groupName);
					// Rows with bit 0x00001000 set go to the Always stream and all others to the
					// regular one; flags 0x1804 go to outAlways, flags 0x0804 to out.
					if ((flags & 0x00001000) != 0)
					{
					    groupEntry.Write(outAlways);
					}
					else
					{
					    groupEntry.Write(out);
					}
		        }
			    
				else
				{
					index = node.getIndex();
					showCommand = node.getShowCommand();
					separateMem = node.getSeparateMemory();
				
					// Every byte field is reset for each row so a value from the previous row
					// can't carry into a row that lacks it; name falls back to an empty array
					// rather than null.
					location = null;
					name = new String("").getBytes();
					target = null;
					params = null;
					defaultDir = null;
					iconFile = null;
					String sLocation = null;
					String sTarget = null;
					String sParams = null;
					String sIconFile = null;
					String sStartIn = null;
					
					// program group items
					if (subType == 1 ||
						subType == 2)
					{
					    // Program group items store location and name as separate fields.
					    sLocation = node.getLocation();
					    if (sLocation != null)
					    {
							location = sLocation.getBytes();
					    }
					    
					    String sName = node.getName();
					    if (sName != null)
					    {
							name = sName.getBytes();	
					    }
					}
					// shortcuts
					else if (subType == 3 ||
							 subType == 4)
					{
						// Shortcuts rebuild the full link path that addTableNode split: location,
						// a backslash unless it already ends with one, the name and .lnk.
						// C:\Menu\Tools plus Editor gives C:\Menu\Tools\Editor.lnk again, and name
						// stays empty because it travels inside the path.
						sLocation = node.getLocation();
					    if (sLocation != null)
					    {
					        String temp = null;
					        if (sLocation.endsWith("\\"))
					            temp = new StringBuffer(sLocation).append(node.getName()).append(".lnk").toString();
					        else
					            temp = new StringBuffer(sLocation).append("\\").append(node.getName()).append(".lnk").toString();
					        location = temp.getBytes();
					    }
					}
		
					sTarget = node.getTarget();
					if (sTarget != null)
					{
					    target = sTarget.getBytes();
					}
						
					sParams = node.getParams(); 
					if (sParams != null)
					{
					    params = sParams.getBytes();
					}
		
					sIconFile = node.getIconFile();
					if (sIconFile != null)
					{
					    iconFile = sIconFile.getBytes();
					}
		
					sStartIn = node.getStart();
					if (sStartIn != null)
					{
					    defaultDir = sStartIn.getBytes();
					}
							
					// Subtypes other than 1 to 4 are written with a null location and an empty
					// name.
					UserIconEntry userEntry = new UserIconEntry(subType,
																flags,
																index,
																showCommand,
																separateMem,
																location,
																name,
																target,
																params,
																iconFile,
																defaultDir);	
					if ((flags & 0x00001000) != 0)
					{
					    userEntry.Write(outAlways);
					}
					else
					{
					    userEntry.Write(out);
					}
				}
			}

	    }
	    
	    catch (IOException e)
	    {
	        // A write failure is only printed; saveData goes on to store whatever bytes the
	        // buffers hold.
	        e.printStackTrace();
	    }
	}

	/**
	 * When modify is pressed, get an edit dialog according to the type of item 
	 * selected. Types may be ProgramItem, ShortcutItem or ProgramGroup
	 * 
	 **/
	private void modifyPressed()
	{
		// Only the first selected row is edited; enableControls disables Modify for several rows,
		// but a double-click still reaches here with several rows selected.
		IconsShortcutsNode[] selectedNodes = table.getSelectedNodes();

		if (selectedNodes.length > 0)
		{
		    IconsShortcutsNode node = selectedNodes[0];
		    if (selectedNodes[0].getType() == 22)
		    {
		        // launch Edit ProgramGroup dialog
		        boolean isCreate;
		        // Subtype 1 opens the dialog in create mode and any other subtype in the other
		        // mode; the dialog's choice is written back as subtype 1 or 2, as in
		        // addProgramGroupPressed.
		        if (node.getSubType() == 1)
		        {
		            isCreate = true;
		        }
		        else
		        {
		            isCreate = false;
		        }
		        EditProgramGroupDlg dlg = new EditProgramGroupDlg(propertyBook.getComponent(), node.getName(), isCreate);
				if (dlg.launch() == EditProgramGroupDlg.ID_OK)
				{
				    node.setName(dlg.getName());
				    if (dlg.isCreate())
						node.setSubType(1);
				    else
				        node.setSubType(2);
				    table.repaint();
				    
			        propertyBook.setModified(true, pageSnapin);
				}
				fixFocus();

		    }
		    else if (selectedNodes[0].getType() == 19)
		    {
		        // User icons with subtype 3 or 4 are edited as shortcuts, every other subtype as a
		        // program group item; both dialogs receive the node itself, and on OK the table is
		        // only repainted.
		        if (selectedNodes[0].getSubType() == 3 ||
		            selectedNodes[0].getSubType() == 4)
		        {
				    EditShortcutDlg dlg = new EditShortcutDlg(propertyBook.getComponent(), node, shell);
				    if (dlg.launch() == EditShortcutDlg.ID_OK) 
				    {
				        table.repaint(); // update GUI with modified values
					    
				        propertyBook.setModified(true, pageSnapin);
				    }
		        }
		        else
		        {
				    EditPMGroupItemDlg dlg = new EditPMGroupItemDlg(propertyBook.getComponent(), node, shell);
				    if (dlg.launch() == EditPMGroupItemDlg.ID_OK) 
				    {
				        table.repaint(); // update GUI with modified values
					    
				        propertyBook.setModified(true, pageSnapin);
				    }
		        }
		        fixFocus();
		    }

		}
	}

	/**
	 * When delete is pressed, get the selected nodes in the table and remove them.
	 **/
	private void deletePressed()
	{	
	    int[] selectedRows = table.getSelectedRows();
	    
	    // Rows are removed from the highest index down, so with ascending selected indices each
	    // removal leaves the rows still to remove at their indices; for rows 1 and 3, row 3 goes
	    // first, then row 1.
	    for (int i =  selectedRows.length - 1; i >= 0; i--)
	    {
	        table.removeNode(selectedRows[i]);
	    }
	    
	    // when a single row is deleted and a row still follows it, the selection stays;
	    // otherwise the last row in the table is selected
	    if (selectedRows.length == 1)
	    {
		    // Deleting row 2 of 3 leaves 2 rows, and 2 is not below 2, so the new last row 1 is
		    // selected. After several deletions the last remaining row is always selected.
		    if (selectedRows[0] < table.getRowCount())
		    {
		        // do nothing
		    }
		    else
		    {
		        // get last row in table
	            table.getSelectionModel().setSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);
	            Rectangle cellRect = table.getCellRect(table.getRowCount()-1,0,true);
	            if (cellRect != null)
	            {
	                table.scrollRectToVisible(cellRect);
	            }
		    }
	    }
	    else
	    {
	        // get last row in table
	        table.getSelectionModel().setSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);
	        Rectangle cellRect = table.getCellRect(table.getRowCount()-1,0,true);
	        if (cellRect != null)
	        {
	            table.scrollRectToVisible(cellRect);
	        }
	    }
	    
	    enableControls();
	    propertyBook.setModified(true, pageSnapin);
	}
	
	private void findPressed()
	{
		SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);
		if (dlg.launch() == SearchDlg.ID_OK) 
		{
		    // A new search always starts at row 0; the text and match-case choice are kept for
		    // Find Next.
		    searchString = dlg.getName();
		    matchCase = dlg.matchCase();
		    search(0);
		}
		fixFocus();
	}
	
	private void findNextPressed()
	{
	    // Continues from searchIndex, which is 0 before any match, so Find Next then behaves like
	    // a fresh search.
	    search(searchIndex);
	}
	
	private void search(int indexStart)
	{
		Vector tableNodes = table.getAllNodes();
	    boolean found = false;
	    String nodeName = null;
	    String tempSearchString;

		for (int i = indexStart ; i < tableNodes.size() ; i++)
		{
		    IconsShortcutsNode node = (IconsShortcutsNode)tableNodes.elementAt(i);
		    nodeName = node.getName();
		    tempSearchString = searchString;
		    
		    // Without match case both strings are uppercased, so searching for edit finds a row
		    // named Editor.
		    if (!matchCase)
		    { // convert to uppercase
		        nodeName = nodeName.toUpperCase();
		        tempSearchString = tempSearchString.toUpperCase();
		    }
		    
		    if (nodeName != null)
		        if ((nodeName.indexOf(tempSearchString) != -1))
		        {
		            // A match anywhere in the name counts; a hit on row 4 sets searchIndex to 5,
		            // so the next Find Next starts on the row after it.
		            searchIndex = i + 1;
		            found = true;
		            table.getSelectionModel().setSelectionInterval(i,i);
			        Rectangle cellRect = table.getCellRect(i,0,true);
			        if (cellRect != null)
			        {
			            table.scrollRectToVisible(cellRect);
			        }
		            break;
		        }
		}
		
		// When no row from indexStart on matches, searchIndex goes back to 0 so the next Find Next
		// searches from the top; a single call never wraps by itself.
		if (!found)
      	{
      		searchIndex = 0;
      		Toolkit.getDefaultToolkit().beep();
      		NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ID_iconsShortcutsKey"), application.getString("ID_finishedSearchingKey"), 1);
          	msgBox.show();
          	fixFocus();  
      	}
	}
	
	private void importPressed()
	{
	    boolean errorImporting = false;
	    String errorMessage = "";
	    
	    // The file dialog starts in the working directory, accepts only files and offers the AOT
	    // and AXT filters.
	    NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
	    dlg.addChoosableFileFilter(NALFileFilter.AOT);
	    dlg.addChoosableFileFilter(NALFileFilter.AXT);
	    dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    
		try 
		{
			// The loop repeats only when the dialog returns no file; every other outcome,
			// including an unrecognized extension, ends it with break, and cancelling the dialog
			// ends it too.
			while (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
			    File selectedFile = dlg.getSelectedFile();
			    if (selectedFile != null)
			    {
			        // The extension is compared in uppercase, so ".aot" and ".AoT" are accepted as
			        // well. The file is opened under its original name.
			        String fileName = selectedFile.toString().toUpperCase(); 
		
		            if (fileName.endsWith(".AOT"))
		            {
					    FileInputStream aotInStream = new FileInputStream(selectedFile);
					    // Imported rows are appended after the rows already in the table, and the
					    // page is marked modified by actionPerformed.
					    populateTable(new DataInputStream(aotInStream));
					    break;
		            }
		            else if (fileName.endsWith(".AXT"))
			        {
			            // An AXT file is first converted into an AOT file under a temporary name
			            // with .aot appended, and that file is then read exactly like a direct AOT
			            // import.
			            String targetAOT = AotConversionFuncs.getTempFileName();
			            targetAOT = new StringBuffer(targetAOT).append(".aot").toString();  
			            
			            AotConversionFuncs axtOperations = new AxtFileOperations(this);			            
			            axtOperations.nwappConvertAXTtoAOT(selectedFile.toString(), targetAOT, null);
			            
			            FileInputStream aotInStream = new FileInputStream(targetAOT);
			            populateTable(new DataInputStream(aotInStream));
	        			break;
			        }
			        else
			        {
						NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
					    msgBox.show();
					    fixFocus();
			            break;
			        }
			    }
			    else
			    {
					NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
				    msgBox.show();
				    fixFocus();
			    }
			}
	    }
	    catch (AxtSignatureException axtse)
	    {
	        // Conversion failures keep the exception message, shown after the loop below the
	        // import error text; a missing file shows its own message instead.
	        errorImporting = true;
	        errorMessage = axtse.getMessage();
	        axtse.printStackTrace();
	    }
	    catch (AxtException axte)
	    {
	        errorImporting = true;
	        errorMessage = axte.getMessage();
	        axte.printStackTrace();
	    }
	    catch (FileNotFoundException e)
	    {
			NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_fileNotFoundKey"), 3);
		    msgBox.show();
		    fixFocus();
	    }

	    if (errorImporting)
	    {
	    	NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), new StringBuffer(application.getString("ID_errorImportingIconsShortcutsKey")).append("\n").append(errorMessage).toString(), 3);
	        msgBox.show();
	    }
	    fixFocus();
	}
	
	/**
	 * When add program group is pressed, launch the program group edit dialog
	 * and add the resulting group to the table.
	 **/
	private void addProgramGroupPressed()
	{		
	    // The dialog opens with an empty name in create mode; its create choice becomes subtype 1
	    // or 2, and new groups start with flags 0.
	    EditProgramGroupDlg dlg = new EditProgramGroupDlg(propertyBook.getComponent(), "", true);
		int result = dlg.launch();

		if (result == EditProgramGroupDlg.ID_OK)
		{
		    String name = dlg.getName();
		    
		    IconsShortcutsNode node;
		    if (dlg.isCreate())
		        node = new IconsShortcutsNode(22, 1, 0, name);
		    else
		        node = new IconsShortcutsNode(22, 2, 0, name);
			table.addNode(node);
		    
			propertyBook.setModified(true, pageSnapin);
		}
		fixFocus();
	}
	
	private void addProgramGroupItemPressed()
	{
		// The node is built before the dialog so the dialog can fill it in, and it is added only
		// on OK. It starts as a user icon of subtype 1, a program group item, with flags 4.
		IconsShortcutsNode node = new IconsShortcutsNode(19, 1, 4, "");
	    EditPMGroupItemDlg dlg = new EditPMGroupItemDlg(propertyBook.getComponent(), node, shell);
		int result = dlg.launch();

		if (result == EditPMGroupItemDlg.ID_OK) 
		{
		    table.addNode(node);
		}
		fixFocus();
	}
	
	private void addShortcutPressed()
	{
		// Same pattern as a program group item, with subtype 3 so writeTable writes it as a
		// shortcut with a rebuilt link path.
		IconsShortcutsNode node = new IconsShortcutsNode(19, 3, 4, "");
	    EditShortcutDlg dlg = new EditShortcutDlg(propertyBook.getComponent(), node, shell);
		int result = dlg.launch();

		if (result == EditShortcutDlg.ID_OK) 
		{
		   table.addNode(node);
		}
		fixFocus();
	}
	
	/**
	 * Enables Controls according to the selected nodes in the table
	 * 
	 **/
	private void enableControls()
	{
	    // Without modify rights all six controls are disabled, including the File and Add buttons
	    // that also gate the keyboard shortcuts.
	    if (!canModify)
	    {
	        fileButton.setEnabled(false);
	        addButton.setEnabled(false);
	        modifyButton.setEnabled(false);
	        deleteButton.setEnabled(false);
	        trackCB.setEnabled(false);
	        distributeCB.setEnabled(false);
	    }
	    else
	    {
			IconsShortcutsNode[] selectedNodes = table.getSelectedNodes();
			
			trackCB.removeActionListener(this);// remove listener temporarily to avoid SelectedItemChanged events
		    distributeCB.removeActionListener(this);// remove listener temporarily to avoid SelectedItemChanged events
		
		    if (selectedNodes.length > 0)
		    {
				modifyButton.setEnabled(true);
				deleteButton.setEnabled(true);
				trackCB.setEnabled(true);
				distributeCB.setEnabled(true);
					
				// A single row shows its own bits 0x00000800 and 0x00001000 in the two checkboxes.
				if (selectedNodes.length == 1)
				{
		            trackCB.stopTriState();
		            distributeCB.stopTriState();
		            int flags = selectedNodes[0].getFlags();
		    	    if ((flags & 0x00000800) != 0)
		    	        trackCB.setSelected(true);
		    	    else
		    	        trackCB.setSelected(false);
		    	    
		    	    // check if distribute always was checked 
		    	        
		    	    if ((flags & 0x00001000) != 0)
		    	        distributeCB.setSelected(true);
		    	    else
		    	        distributeCB.setSelected(false);
				}
				else
				{
				    // multiple selections disable modify button
					modifyButton.setEnabled(false);
					// With several rows the boxes show mixed state, and actionPerformed leaves the
					// flags alone while a box is in that state.
					trackCB.startTriState();
					distributeCB.startTriState();
				}
		    }
		    else
		    {
				// With nothing selected only the File and Add buttons stay usable.
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
				trackCB.setEnabled(false);
				distributeCB.setEnabled(false);
		    }

		    // Listeners go back on only after every setSelected call above, so those calls never
		    // reach actionPerformed or mark the page modified.
		    trackCB.addActionListener(this);
		    distributeCB.addActionListener(this);
	    }
	}
	
	/**
	 * Every selection change refreshes the button and checkbox state.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
	    enableControls();
	}
	
	public void mouseClicked(MouseEvent e)
	{
		// A double-click edits the selected row like the Modify button, but sets the local
		// modified flag first, so the next save writes even if the dialog is cancelled.
		if (e.getClickCount() > 1)
		{
		    modified = true;
			modifyPressed();
		}
	}
	
	public void mousePressed(MouseEvent e)
	{
	}
	
	public void mouseReleased(MouseEvent e)
	{
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}
	
	public void mouseExited(MouseEvent e)
	{
	}

	// Converts AXT files to AOT files during import; the conversion callback always continues.
	private static class AxtFileOperations extends AotConversionFuncs 
	{
		private IconsShortcutsPanel owner;

		public AxtFileOperations(IconsShortcutsPanel owner)
		{
		    this.owner = owner;
			this.owner = owner;
		}

		/**
		 * Returns 0 for every message, whatever its arguments.
		 */
		public int callbackFunc(Component msgBoxOwner, int typeOfMsg, int lineNum, int errorCode)
		{
			return 0;
		}
	}	
}
