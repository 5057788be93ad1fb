/*
 * Edits the notification recipients of a directory object as a two-column table holding users and
 * groups, each paired with an address attribute name, and plain e-mail address strings. readData
 * clears the table and refills it from the zenconEMailTarget path values, then from the
 * zenconEMailAddress octet values. saveData rewrites both attributes from the table rows, routing
 * each row by the class name stored in column 0. The Add button opens a popup that leads to a
 * directory browser or an address dialog, the remove buttons delete rows, and each edit marks the
 * property book modified. Button and table enablement is recomputed in updateControls from the
 * effective rights fetched in the constructor and from the enabled flag.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.ui.ComboStringIcon;
import com.novell.application.zenworks.nal.common.ui.IconTextCellRender;
import com.novell.application.zenworks.nal.common.ui.IconTextListCellRender;
import com.novell.application.zenworks.common.ui.MultiTableCellEditor;
import com.novell.application.zenworks.common.ui.MultiTableCellRenderer;
import com.novell.application.zenworks.common.ui.NPopupMenu;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableModel;

/**
 * Acts as its own listener for the buttons, the popup, the attribute combo box, attribute changes
 * and table selection, so each handler first checks the event source.
 */
public final class EmailPanel extends JPanel implements ActionListener,
														PopupMenuListener,
														ItemListener,
														PropertyChangeListener,
														ListSelectionListener
{
	/**
	 * Effective rights, indexed like handledAttributes (0 for the address attribute, 1 for the
	 * target attribute). It is null when fetching them failed, which disables editing, reading and
	 * saving.
	 */
	private Rights[] rights;
	private JButton addButton;
	private JButton removeButton;
	private JButton removeAllButton;
	private JTable notifyTableTC;
	private NPopupMenu popupAdd;
	private JComboBox box;
	private JLabel leftColumn;
	private JLabel rightColumn;
	private JPanel buttonPanel;
	private Frame parentFrame;
	private PropertyBook m_propertyBook;
	private PageSnapin m_pageSnapin;
	private StreamValueIOBuffer ioBuffer;
	private NSObject m_nsObject;
	private ObjectEntry m_oe;
	private String m_treeName;
	private NDSNamespace m_ns;
	private NDSObjectAttribute dnTargetListAttr;
	private NDSObjectAttribute targetEmailListAttr;
	/**
	 * Backing row vector handed to the table model; each row is a Vector of two cells.
	 */
	private Vector data1;
	/**
	 * Scratch reference for the row being built; each add assigns a fresh Vector, so rows already
	 * in the model are never shared.
	 */
	private Vector dataRow;
	private Vector columnNames;
	
	/**
	 * Wraps a JGL OrderedSet ordered by LessString, so names come out in ascending string order.
	 * The set field initializer runs before the constructor body, so the set exists when the loop
	 * fills it.
	 */
	private class AllAttributesEnumeration implements Enumeration
	{
		/**
		 * Sorted enumeration of the visible attribute names, without [Nothing] and [Anything]
		 */
		public AllAttributesEnumeration( AttributeDefinition [] attrs )
		{
			for( int i = 0; i < attrs.length; i++ )
			{
				if( !attrs[i].isHidden() &&
					(!attrs[i].getName().equals("[Nothing]")) &&
					(!attrs[i].getName().equals("[Anything]") ) )
				{
					set.add( attrs[i].getName() );
				}
			}
			// The iterator is taken only after every name is inserted; with no names it starts at
			// the end and hasMoreElements returns false.
			osi = set.begin();
		}
		
		private OrderedSet set = new OrderedSet( new LessString() );
		private OrderedSetIterator osi;
		
		public boolean hasMoreElements()
		{
			if( osi != null )
			{
				return !osi.atEnd();
			}
			return false;
		}
		
		public Object nextElement()
		{
			Object rVal = null;
			if( osi != null )
			{
				rVal = osi.get();
				osi.advance();
			}
			return rVal;
		}
	}
	
	/**
	 * Last value passed to setEnabled; updateControls requires it to be true, along with all four
	 * rights, before anything is editable.
	 */
	private boolean enabledState = true;

	private final static String EMAIL_ADDRESS = "zenconEMailAddress";
	private final static String EMAIL_TARGET = "zenconEMailTarget";

	/**
	 * The order matters: the rights array fetched in the constructor and getHandledAttributeIndex
	 * both follow it.
	 */
	private final static String[] handledAttributes = {EMAIL_ADDRESS, EMAIL_TARGET};
	
	public EmailPanel( PageSnapin pageSnapin, 
	                   PropertyBook propertyBook,
					   NSObject nsObj ) 
	{
		m_pageSnapin = pageSnapin;
		m_propertyBook = propertyBook;
		this.m_nsObject = nsObj;
		m_oe = nsObj.getObjectEntry();
		// Tree name and namespace are cached here. readData builds full entry names as tree name
		// plus "/" plus the stored name, so a stored name X in tree T is looked up as T/X.
		m_treeName = m_oe.getRoot().getName();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

		try
		{
			// Effective rights are fetched once, when the panel is built, for both handled
			// attributes in handledAttributes order. If this fails, rights stays null, the
			// controls stay read-only and nothing is read or saved.
			ObjectEntry currentUser = m_ns.getAuthenticatedIdentity(m_oe);
			rights = m_ns.getPropertyEffectiveRights(m_oe, currentUser, handledAttributes);
		}
		catch (SPIException ex)
		{
			ex.printStackTrace();
		}

		// data1 must exist before initialize, which hands it to the table model.
		data1 = new Vector();

		// initialize ends by calling updateControls, so the rights must already be fetched.
		initialize();
	}

	/**
	 * Detaches this panel from whichever attribute objects readData or saveData last stored.
	 * Either may still be null if neither method ran or the attribute was absent.
	 */
	public void shutdown()
	{
		if (dnTargetListAttr != null)
		{
			dnTargetListAttr.removePropertyChangeListener(this);
		}
		if (targetEmailListAttr != null)
		{
			targetEmailListAttr.removePropertyChangeListener(this);
		}
	}

	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}

	/**
	 * Linear, case-sensitive search; EMAIL_TARGET gives 1, and a name not in handledAttributes
	 * gives -1.
	 */
	public int getHandledAttributeIndex(String attr)
	{
		for (int i = 0; i < handledAttributes.length; i++)
		{
			if (handledAttributes[i].equals(attr))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Builds the popup, buttons and table, wires the listeners and sets the initial enablement. It
	 * reads no attribute data, so readData must be called to fill the table.
	 */
	protected void initialize() 
	{
		setLayout(new BorderLayout( 0, 5) );
        popupAdd = new NPopupMenu();
        popupAdd.setLightWeightPopupEnabled(false);
		JMenuItem item;
		// The User and Group items open the directory browser filtered to that class name; the
		// address item asks for a free-form string.
		popupAdd.add(item = new JMenuItem(res.getString("USER"),uicommon.getImageIcon("User.gif")));
		item.setHorizontalTextPosition(SwingConstants.RIGHT);
		item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				getSelections("User");
			}
		});
        popupAdd.add(item = new JMenuItem(res.getString("GROUP"),uicommon.getImageIcon("Group.gif")));
		item.setHorizontalTextPosition(SwingConstants.RIGHT);
		item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				getSelections("Group");
			}
		});
        popupAdd.addSeparator();
        popupAdd.add(item = new JMenuItem(res.getString("EMAIL_ADDRESS"),uicommon.getImageIcon("emailadr.gif")));
		item.setHorizontalTextPosition(SwingConstants.RIGHT);
		item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				EmailNameDialog dialog = new EmailNameDialog(parentFrame);
				String entryName = dialog.getEmailName();
				// An empty name from the dialog adds nothing. The empty third argument makes
				// addStringToList store the not-applicable text in column 1.
				if (entryName.length() != 0)
				{
					addStringToList(entryName, "emailadr", "");
				}
			}
		});
        popupAdd.setBorder(new BevelBorder(BevelBorder.RAISED));

		addButton = new JButton(uicommon.getImageIcon("SortDownArrow.gif"));
		Loc.setText(addButton, res.getString("ADD"));
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		removeButton = new JButton();
		Loc.setText( removeButton, res.getString("REMOVE") );
		removeAllButton = new JButton();
        
		columnNames = new Vector();
		// Column 0 holds a TargetedName (entry name plus class name). Column 1 holds either a
		// ComboStringIcon with the chosen address attribute or, for address rows, a plain String.
		columnNames.addElement("Users");
		columnNames.addElement("Address Attribute");

		DefaultTableModel tm = new DefaultTableModel(data1, columnNames)
		{
			// Only cells whose value is neither a String nor a JLabel are editable, which keeps
			// the not-applicable text of address rows fixed.
			public boolean isCellEditable(int row, int col)
			{
				if (getValueAt(row, col) instanceof String)
				{
					return false;
				}

				if (getValueAt(row, col) instanceof JLabel)
				{
					return false;
				}
				return true;
			}
		};

		notifyTableTC = new JTable(tm);
		notifyTableTC.setRowHeight(20);
		notifyTableTC.getColumnModel().getColumn(0).setCellRenderer(new IconTextCellRender());

		//Create and set up the editor for the attributes columns.
		box = new JComboBox(fillPropertyList());
		box.setRenderer( new IconTextListCellRender() );
		box.setLightWeightPopupEnabled(false);

		notifyTableTC.getColumnModel().getColumn(1).setCellRenderer(new MultiTableCellRenderer());
		notifyTableTC.getColumnModel().getColumn(1).setCellEditor(new MultiTableCellEditor(box));

        Dimension spacing = new Dimension(20, 5);
        notifyTableTC.setIntercellSpacing(spacing);
		notifyTableTC.setVisible(true);

		Loc.setText( removeAllButton, res.getString("REMOVEALL") );

		String [] data = { res.getString("NOTIFICATION_RO_MESSAGE_1"),
						   res.getString("NOTIFICATION_RO_MESSAGE_2"),
						   res.getString("NOTIFICATION_RO_MESSAGE_3") };

		JPanel mainPanel = new JPanel(new BorderLayout());
		buttonPanel = new JPanel(new BorderLayout());
		add(mainPanel, "Center");
		add(buttonPanel, "South");

		JPanel rightButtonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		buttonPanel.add(rightButtonPanel, "East");
		rightButtonPanel.add(addButton);
		rightButtonPanel.add(removeButton);
		rightButtonPanel.add(removeAllButton);

		notifyTableTC.setBorder(new LineBorder(Color.black));
		notifyTableTC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JPanel childTableBackGround = new JPanel(new BorderLayout());
		childTableBackGround.setBackground(UIManager.getColor("List.selectionForeground"));
        JScrollPane tableScroll = new JScrollPane(notifyTableTC);
		childTableBackGround.add(tableScroll, "Center");
        popupAdd.pack();
        
		mainPanel.add(childTableBackGround, "Center");

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		popupAdd.addPopupMenuListener( this );
		box.addItemListener( this );
		notifyTableTC.getTableHeader().setReorderingAllowed(false);
		notifyTableTC.getSelectionModel().addListSelectionListener( this );
		// Sets the initial enablement while the table is still empty, so both remove buttons start
		// disabled.
		updateControls();
	}

	/**
	 * Editing needs read and write rights on both attributes plus enabledState; if any is missing,
	 * every button, the table and the combo are disabled. Otherwise Add is on, Remove All needs at
	 * least one row, and Remove also needs a selected row. For example, three rows and no
	 * selection enable Add and Remove All only.
	 */
	private void updateControls()
	{
		if (rights != null &&
			rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasReadRights() &&
			rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasWriteRights() &&
			rights[getHandledAttributeIndex(EMAIL_TARGET)].hasReadRights() &&
			rights[getHandledAttributeIndex(EMAIL_TARGET)].hasWriteRights() &&
			enabledState)
		{
			addButton.setEnabled(true);

			int totalRowCount = (((DefaultTableModel)notifyTableTC.getModel())).getRowCount();
			if (totalRowCount <= 0)
			{
				removeButton.setEnabled(false);
				removeAllButton.setEnabled(false);
			}
			else
			{
				int selectedRow = notifyTableTC.getSelectedRow();
				if (selectedRow != -1)
				{
					removeButton.setEnabled(true);
				}
				else
				{
					removeButton.setEnabled(false);
				}
				removeAllButton.setEnabled(true);
			}

			// set editable
			notifyTableTC.setEnabled(true);
			box.setEnabled(true);
		}
		else
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);

			// set read-only
			notifyTableTC.setEnabled(false);
			box.setEnabled(false);
		}
	}

	/**
	 * Refills the table from the directory object: target rows first, then address rows. Each
	 * block runs only when its read right is held and the attribute exists.
	 */
	public void readData()
	{
		// clear table
		int rowCount = notifyTableTC.getModel().getRowCount();
		// Removing row 0 once for each row counted at the start empties the model.
		while (rowCount>0)
		{
			((DefaultTableModel)notifyTableTC.getModel()).removeRow(0);
			rowCount--;
		}

		if (rights != null && rights[getHandledAttributeIndex(EMAIL_TARGET)].hasReadRights())
		{
			dnTargetListAttr = (NDSObjectAttribute)m_nsObject.getAttribute(EMAIL_TARGET);
			if (dnTargetListAttr != null)
			{
				PathFacade value;
				Enumeration valueComponents = dnTargetListAttr.getValueComponents();

				while (valueComponents.hasMoreElements())
				{
					// Each target value is a path value: getVolume holds the entry's unrooted name
					// and getPath the address attribute name, the same layout saveData writes.
					value = (PathFacade)((ValueList)valueComponents.nextElement()).createFacade();
					try
					{
						// The entry is looked up to get its class name, which saveData later tests
						// for User or Group. A lookup failure skips only that value.
						String classType = m_ns.getObjectEntry(m_treeName + "/" + value.getVolume()).getObjectType().getName();
						dataRow = new Vector();
						dataRow.addElement(new TargetedName(value.getVolume(), classType));
						dataRow.addElement(new ComboStringIcon(new JLabel(value.getPath(),uicommon.getImageIcon("Attribute.gif"), JLabel.LEFT)));
						((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);
					}
					catch(SPIException e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		if (rights != null && rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasReadRights())
		{
			targetEmailListAttr = (NDSObjectAttribute)m_nsObject.getAttribute(EMAIL_ADDRESS);
			if (targetEmailListAttr != null)
			{
				HexValue value;
				Enumeration valueComponents = targetEmailListAttr.getValueComponents();

				while (valueComponents.hasMoreElements())
				{
					value = (HexValue)valueComponents.nextElement();
					// Address values are octet strings turned back into text with the platform
					// default charset, matching getBytes in saveData.
					String tempValue = new String(value.getValue());
					dataRow = new Vector();
					dataRow.addElement(new TargetedName( tempValue, "emailadr"));
					// Address rows carry the class name emailadr and a plain String cell, which
					// the table model keeps read-only.
					dataRow.addElement(new String(res.getString("NOT_APPLICABLE")));
					((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);
				}
			}
		}
		notifyTableTC.repaint();
		// Recomputes the buttons, since the row count changed.
		updateControls();
	}

	/**
	 * Rewrites each attribute whose write right is held, replacing all its values with the
	 * matching table rows. It returns true in every path shown, and failures are only printed.
	 */
	public boolean saveData()
	{
		if (rights != null && rights[getHandledAttributeIndex(EMAIL_TARGET)].hasWriteRights())
		{
			ValueComponent vc = null;
			boolean createAttribFlag = false;
			boolean vcAttribFlag = false;
			dnTargetListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_TARGET);
			
			// When the object has no target attribute yet, a new one is built from the schema
			// definition. It is added to the object only if at least one row was written, so an
			// empty table never creates the attribute.
			if (dnTargetListAttr == null)
			{
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)m_ns.getAttributeDefinition(m_oe, EMAIL_TARGET);
					
					dnTargetListAttr = new NDSObjectAttribute(def);
					createAttribFlag = true;
				}
				catch (NamespaceException e)
				{
					e.printStackTrace();
				}
				catch (SPIException e)
				{
					e.printStackTrace();
				}
			}
			
			try
			{
				// Existing values are cleared first so that removed rows disappear from the
				// attribute; the remaining rows are re-added in table order.
				dnTargetListAttr.removeAllComponents();

				int i;
				String nameValue;
				String attributeName;
				String classType;

				for (i = 0; i < notifyTableTC.getRowCount(); i++)
				{
					nameValue  = ((TargetedName) notifyTableTC.getValueAt(i, 0)).getEntryName();
					classType = ((TargetedName) notifyTableTC.getValueAt(i, 0)).getClassName();

					// Only rows whose class is User or Group, ignoring case, go into the target
					// attribute; address rows are left for the second block.
					if (classType.equalsIgnoreCase("User") ||
						 classType.equalsIgnoreCase("Group") )
					{
						attributeName = ((ComboStringIcon) notifyTableTC.getValueAt(i, 1)).stringIconValue().getText();

						Vector valueList = new Vector();
						// The path value list is a leading 0, then the entry name, then the
						// attribute name. readData reads the name back through getVolume and the
						// attribute through getPath.
						valueList.addElement(new Long(0));

						valueList.addElement(nameValue);
						valueList.addElement(attributeName);
						ValueList newVC = (ValueList)NDSSyntax.SYN_PATH.createValueComponent(valueList);
						dnTargetListAttr.addComponent(newVC);
						vcAttribFlag = true;
					}
				}

				if (createAttribFlag && vcAttribFlag)
				{
					m_nsObject.addAttribute(dnTargetListAttr);
				}
			}
			catch (NamespaceException ne)
			{
				ne.printStackTrace();
			}
			catch (ComponentCreationException e)
			{
				e.printStackTrace();
			}
		}


		if (rights != null && rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasWriteRights())
		{
			ValueComponent vc = null;
			boolean createAttribFlag = false;
			boolean vcAttribFlag = false;
			targetEmailListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_ADDRESS);
			if (targetEmailListAttr == null)
			{
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)m_ns.getAttributeDefinition(m_oe, EMAIL_ADDRESS);
					targetEmailListAttr = new NDSObjectAttribute(def);
					createAttribFlag = true;
				}
				catch (NamespaceException e)
				{
					e.printStackTrace();
				}
				catch (SPIException e)
				{
					e.printStackTrace();
				}
			}

			try
			{
				targetEmailListAttr.removeAllComponents();
				
				int i;
				String nameValue;
				String classType;

				for (i = 0; i < notifyTableTC.getRowCount(); i++)
				{
					nameValue  = ((TargetedName) notifyTableTC.getValueAt(i, 0)).getEntryName();
					classType = ((TargetedName) notifyTableTC.getValueAt(i, 0)).getClassName();
					// Only rows with class emailadr go into the address attribute, and the same
					// create-only-if-written rule applies as for the target attribute.
					if (classType.equalsIgnoreCase("emailadr") )
					{
						// Each address row's text is stored as bytes in the platform default
						// charset.
						vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(nameValue.getBytes());
						targetEmailListAttr.addComponent(vc);
						vcAttribFlag = true;
					}
				}

				if (createAttribFlag && vcAttribFlag)
				{
					m_nsObject.addAttribute(targetEmailListAttr);
				}
			}
			catch (NamespaceException ne)
			{
				ne.printStackTrace();
			}
			catch (ComponentCreationException e)
			{
				e.printStackTrace();
			}
		}

		return true;
	}

	/**
	 * After a removal, keeps a selection near the removed row: the same index if rows remain past
	 * it, otherwise the previous index. For example, removing index 2 of 3 rows leaves 2 rows, so
	 * index 1 is selected; removing index 0 of 3 selects the new index 0; emptying the table
	 * selects nothing.
	 */
	private void highlightNextItem(int firstselectedIndex)
	{
		int tableRowCount = notifyTableTC.getRowCount();
		if (tableRowCount > 0) 
		{
			if (tableRowCount > firstselectedIndex) 
			{ // select this index
				notifyTableTC.setRowSelectionInterval(firstselectedIndex,firstselectedIndex);
			} 
			else 
			{ // select the last item on the list
				notifyTableTC.setRowSelectionInterval(firstselectedIndex-1,firstselectedIndex-1);
			}
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		
		if (src == addButton)
		{
			// Add shows the popup rather than adding directly, so the user picks one of the three
			// kinds of entry.
			popupAdd.show(addButton);		
		}
		else if (src == removeButton)
		{
			int rowIndex = notifyTableTC.getSelectedRow();

			if (rowIndex != -1)
			{
				((DefaultTableModel)notifyTableTC.getModel()).removeRow(rowIndex);
				// Selection is restored before updateControls runs, so the Remove button state
				// reflects the new selection.
				highlightNextItem(rowIndex);
				notifyTableTC.repaint();
				updateControls();
				setModified();
			}
		}
		else if (src == removeAllButton)
		{
			int rowCount = (((DefaultTableModel)notifyTableTC.getModel())).getRowCount();

			// Rows are removed from the end backwards, so each index stays valid as the model
			// shrinks.
			while (rowCount > 0)
			{
				rowCount--;
				((DefaultTableModel)notifyTableTC.getModel()).removeRow(rowCount);
			}
			updateControls();
			notifyTableTC.repaint();
			setModified();
		}
	}
	
	/**
	 * Opens a multi-select directory browser limited to the given class name. It starts at the
	 * edited object's entry or, when that entry is not a container, at its parent. Chosen entries
	 * are appended and the page is marked modified.
	 */
	private void getSelections(String filterName)
	{
		Cursor oldCursor = getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(newCursor);  
        String[] filters=new String[1];
        filters[0]=filterName;

        try
        {
			ObjectEntry[] items = new ObjectEntry[1];
            ObjectEntry startEntry = m_nsObject.getObjectEntry();
                
            if (!startEntry.getObjectType().isContainer())
            {
                startEntry = startEntry.getParent();
            }
                
            ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, startEntry,"", filters);
            // multiple selection
            browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
            browser.setRootSelectable(false);
            // The wait cursor covers only building the browser; it is restored before show is
            // called.
            setCursor( oldCursor );
            browser.show();
            items = browser.getSelectedObjectEntries();
            // Null means nothing was chosen, and the page is then left unmodified.
            if (items == null)
            {
                return;
            }

            addSelectedItemsToList(items);
            // setModified runs even when every selection was already listed and no row was added.
            setCursor(newCursor);
			setModified();
        }
        catch (Exception e)
        {
			// Any failure abandons the selection after restoring the cursor, with nothing
			// reported.
			setCursor( oldCursor );
            return;
        }
        setCursor( oldCursor );
    }	
	
	/**
	 * Appends one row per entry not already listed, comparing unrooted names without regard to
	 * case. New rows default to the attribute label EMail Address, and choosing a user who is
	 * already listed adds nothing for that user.
	 */
	private void addSelectedItemsToList(ObjectEntry[] items)
	{
		boolean add = false;
		
		if (items == null || items.length == 0 )
		{
			return;
		}
		
		for ( int i = 0; i < items.length; i++ )
		{
			String name = m_ns.getUnrootedName( items[i] );
			ObjectType object = items[i].getObjectType();
			String className = new String( object.getName() );
			
			if (!isAlreadyInList(name))
			{
				dataRow=new Vector();
				dataRow.addElement(new TargetedName(name, className));
				dataRow.addElement(new ComboStringIcon(new JLabel("EMail Address",uicommon.getImageIcon("Attribute.gif"), JLabel.LEFT)));

				// reselect the current combobox item
				box.setSelectedItem(box.getSelectedItem());
				(((DefaultTableModel)notifyTableTC.getModel())).addRow(dataRow);
				add = true;
			}
		}
		// Controls are refreshed only when at least one row was added.
		if ( add )
		{
            notifyTableTC.repaint();
            updateControls();
		}
	}

	/**
	 * Adds an address row only when the name is new and attribute is empty; with a non-empty
	 * attribute nothing is added. The new row gets the not-applicable text in column 1.
	 */
	private void addStringToList(String entryName, String objectType, String attribute)
	{
		boolean add = false;
		
		if (!isAlreadyInList(entryName))
		{
			dataRow = new Vector();
			dataRow.addElement(new TargetedName(entryName, objectType));
			if (attribute.length() == 0)
			{
				dataRow.addElement(new String(res.getString("NOT_APPLICABLE")));
				(((DefaultTableModel)notifyTableTC.getModel())).addRow(dataRow);
				add = true;
			}
		}
		
		if ( add )
		{
			setModified();
            notifyTableTC.repaint();
            updateControls();
		}
	}

	/**
	 * Compares the text of each column 0 cell, read as a JLabel, with the name, ignoring case.
	 * Duplicates count across users, groups and addresses alike.
	 */
	private boolean isAlreadyInList( String name)
	{
		for ( int i = 0; i < notifyTableTC.getRowCount(); i++ )
		{
			if ( ((JLabel) notifyTableTC.getValueAt(i, 0)).getText().equalsIgnoreCase(name) )
			{
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Builds the combo choices from the attributes of the edited object's schema, in the ascending
	 * order given by AllAttributesEnumeration. An attribute is kept only if the User class uses it
	 * and either flag 32 is set in its attribute flags or its syntax is the e-mail address syntax.
	 */
	private Vector fillPropertyList()
	{
		Vector v = new Vector();
		try
		{
			ObjectEntry  oe = m_nsObject.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSSchemaDefinition sd = (NDSSchemaDefinition)ns.getSchemaDefinition( oe );
			AttributeDefinition[] ads = sd.getAttributeDefinitions();
			ClassDefinition cdUser = sd.getClassDefinition("User");    

			// Get list of all attribute names from enumeration
			// sort by attribute name
			AllAttributesEnumeration sae = new AllAttributesEnumeration( ads );
			while( sae.hasMoreElements() )
			{
				String attr = (String)sae.nextElement();
				if ( cdUser.isClassUsingAttribute( attr ) )
				{
					NDSAttributeDefinition attrDefinition = (NDSAttributeDefinition)sd.getAttributeDefinition(attr);
					Syntax tax = attrDefinition.getSyntax();
					if ( attrDefinition.getAttributeFlag().isFlagSet(32) ||
						 (tax == NDSSyntax.SYN_EMAIL_ADDRESS) )
					{
						v.addElement(new JLabel( attr,uicommon.getImageIcon("Attribute.gif"), JLabel.LEFT));
					}
				}
			}
		}
		catch (SPIException e)
		{
		}
		catch (NamespaceException e)				   
		{
		}
		// After a schema or namespace error, the labels gathered so far are returned, possibly
		// none, so the combo may be empty.
		return v;
	}

	/**
	 * Overrides JPanel.setEnabled without calling the superclass, so only this panel's controls
	 * change, and only through the rights check in updateControls.
	 */
	public void setEnabled(boolean newState)
	{
		enabledState = newState;
		updateControls();
	}

	/**
	 * Any item change from the shared combo, including a new attribute picked for a row, marks the
	 * page modified.
	 */
	public void itemStateChanged( ItemEvent e)
	{
		if ( e.getSource() == box ) 
		{
			setModified();
		}
	}

	public void popupMenuWillBecomeVisible( PopupMenuEvent e){}
	public void popupMenuWillBecomeInvisible( PopupMenuEvent e){}
	public void popupMenuCanceled( PopupMenuEvent e){}
	
	/**
	 * Without a property book, the edit is not reported.
	 */
	protected void setModified()
	{
		if (m_propertyBook != null) 
		{
			m_propertyBook.setModified(true, m_pageSnapin);
		}
	}

	/**
	 * Called when an observed attribute changes its value; nothing is done here.
	 */
	public void propertyChange(PropertyChangeEvent e) 
	{
	}

	/**
	 * Called when user changes selection of items to enable/disable buttons
	 */
	public void valueChanged( ListSelectionEvent e)
	{
		// if selection is coming from list/table, update button states
		if ( e.getSource() == notifyTableTC.getSelectionModel() ) 
		{
			// Selection changes in the table refresh the Remove button, which needs a selected
			// row.
			updateControls();
		}
	}

}
