/*
 * Provides a property page for viewing and editing a directory object's scheduled actions, which
 * are stored in two attributes: a list of schedule items and an integer of advanced flags. Items
 * are read into an ItemsTableModel shown in a single-selection JTable. The buttons, the Insert and
 * Delete keys and a double-click change that model, often through ScheduleItemPropertyDlg, and
 * each change marks the property book as modified. saveData writes the model back and rebuilds the
 * flags word from the run-in-order checkbox. The effective rights fetched in checkRights decide
 * what is read, what is written and which controls are enabled, and m_bWritten limits directory
 * reloads to the first read and the first read after each save.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.nal.common.ui.IconTextCellRender;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class ScheduledActionsPanel extends AdminPage implements KeyListener, ActionListener, ListSelectionListener ,MouseListener
{
    /*
     * declare the member variables
     */
    private ObjectEntry oe;
    /**
     * Namespace of the edited object; used to look up rights, the authenticated identity and
     * attribute definitions.
     */
    private NDSNamespace ns;
    
    private JTable itemsTable;
    
    /**
     * Holds the rows being edited; changes stay only here until saveData writes them to the
     * directory.
     */
    private ItemsTableModel tableModel;
    
    private JButton addButton;
    private JButton removeButton;
    private JButton propertiesButton;
    private JButton disableButton;
    private JButton moveUpButton;
    private JButton moveDownButton;
    private JCheckBox runOrderCheckBox;
    
    /**
     * Set by readScheduledItems; stays null if the object has no schedule item attribute or
     * reading was never allowed.
     */
    private NDSObjectAttribute scheduledItemsAttrib;
    /**
     * Set by readAdvancedFlags, or by saveAdavancedFlags when it creates the attribute because
     * none existed.
     */
    private NDSObjectAttribute advancedFlagsAttrib;
    
    /**
     * Flags word as last read; saving starts from it so that every bit other than 0x10 is written
     * back unchanged.
     */
    private int previousAdvancedFlags;
    
    /**
     * Indexed in the same order as getHandledAttributeNames: [0] covers the schedule items and [1]
     * covers the advanced flags. layoutControls, readData, saveData and updateButtonStates all
     * read it, so checkRights must fill it first.
     */
    private Rights[] rights;
    
    Vector columnNameVector;
    
    ListSelectionModel selectionModel;
	
	/**
	 * Starts true so the first readData loads from the directory; readData clears it and saveData
	 * sets it again, so later readData calls keep unsaved edits in the table.
	 */
	private boolean m_bWritten=true;
	
    public ScheduledActionsPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
    {
        super( snapinInfo, snapin, obj );
        
        // The object entry and namespace are taken once here and reused for every rights and
        // definition lookup.
        oe = super.nsObj.getObjectEntry();
        ns = ( NDSNamespace )oe.getObjectType().getNamespace();
        
        /*
         * initializing vector for showing column names
         */
        columnNameVector = new Vector( 5 );
        // Header strings in display order; they are handed to ItemsTableModel as its column names
        // in layoutControls.
        columnNameVector.addElement( scheduledaction.getString( "ACTION_NAME" ) );
        columnNameVector.addElement( scheduledaction.getString( "ACTION_WORKING_DIRECTORY" ) );
        columnNameVector.addElement( scheduledaction.getString( "ACTION_PARAMETERS" ) );
        columnNameVector.addElement( scheduledaction.getString( "ACTION_PRIORITY" ) );
        columnNameVector.addElement( scheduledaction.getString( "ACTION_TERMINATE_TIME" ) );
    }

    public void shutdownSnapin()
    {
        /*
         * stop listening to the attributes
         */
        if ( scheduledItemsAttrib != null )
        {
            // The attribute fields are null unless readData or a save assigned them, so each
            // removal is guarded.
            scheduledItemsAttrib.removePropertyChangeListener( this );
        }
        if( advancedFlagsAttrib != null )
        {
            advancedFlagsAttrib.removePropertyChangeListener( this );
        }
        
        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {        
        /*
         * set the page attribute name
         */
        String[] attributes = new String[2];
        // The order of these names fixes the index of each entry in the rights array returned by
        // checkRights.
        attributes[0] = "WM:SCHED Item";
        attributes[1] = "WM:SCHED Advanced Flags";
        
        return attributes;
    }
    
    protected void checkRights() throws SPIException
    {
        /*
         * Check for effective rights for the page
         */
        
    	ObjectEntry user = this.ns.getAuthenticatedIdentity( oe );
        
        // Returns one Rights entry per handled attribute, in the same order as the names passed
        // in.
        rights = this.ns.getPropertyEffectiveRights( oe, user, this.getHandledAttributeNames() );
    }

    protected void layoutControls()
    {
        /*
         * layout the UI Components
         */
        
        /*
         * set the layout
         */
        this.setLayout( new BorderLayout( 5, 5 ) );
        
        /*
         * for the schedule actions table
         */
        JPanel upPanel = new JPanel( new BorderLayout( 0, 10 ) );
        
        /*
         * add table title
         */
        upPanel.add( new JLabel( scheduledaction.getString( "TABLE_TITLE" ) ), BorderLayout.NORTH );
          
        /*
         * add data table
         */
        tableModel = new ItemsTableModel( new Vector(), columnNameVector );
        // The model starts empty; readScheduledItems fills it later.
        itemsTable = new JTable( tableModel );
        // Cells whose column class is JLabel are drawn with an icon and text renderer; the Class
        // object is cached in labelClass so the lookup runs only once.
        itemsTable.setDefaultRenderer((labelClass != null) ? labelClass : (labelClass = loadClass("javax.swing.JLabel")), new IconTextCellRender());
        itemsTable.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
		itemsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        upPanel.add( new JScrollPane( itemsTable ), BorderLayout.CENTER );       
        
        /*
         * add buttons
         */
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
        JPanel innerButtonPanel = new JPanel( new GridLayout( 1, 0, 5, 0 ) );
        
        addButton = new JButton();
        Loc.setText( addButton, scheduledaction.getString( "ADD" ) );
        
        removeButton = new JButton();
        Loc.setText( removeButton, scheduledaction.getString( "REMOVE" ) );
        
        propertiesButton = new JButton();
        Loc.setText( propertiesButton, scheduledaction.getString( "PROPERITIES" ) );
        
        disableButton = new JButton();
        Loc.setText( disableButton, scheduledaction.getString( "DISABLE" ) );
        
        innerButtonPanel.add( addButton );
        innerButtonPanel.add( removeButton );
        innerButtonPanel.add( propertiesButton );
        innerButtonPanel.add( disableButton );
        
        buttonPanel.add( innerButtonPanel );
        
        upPanel.add( buttonPanel, BorderLayout.SOUTH );
        
        /*
         * for the lower panel
         */
        NTitledPanel lowPanel = new NTitledPanel( "" , new BorderLayout() );
        
        runOrderCheckBox = new JCheckBox();
        Loc.setText( runOrderCheckBox, scheduledaction.getString( "RUN_ITEMS_IN_ORDER_CHECKBOX_DES" ) );
        lowPanel.add( runOrderCheckBox, BorderLayout.WEST );
        
        JPanel rightLowPanel = new JPanel( new GridLayout( 1, 0, 5, 0 ) );
        moveUpButton = new JButton();
        Loc.setText( moveUpButton, scheduledaction.getString( "MOVE_UP" ) );
        
        moveDownButton = new JButton();
        Loc.setText( moveDownButton, scheduledaction.getString( "MOVE_DOWN" ) );
        
        rightLowPanel.add( moveUpButton );
        rightLowPanel.add( moveDownButton );
        
        lowPanel.add( rightLowPanel, BorderLayout.EAST );
        
        /*
         * add to the Main panel
         */
        this.add( upPanel, BorderLayout.CENTER );
        this.add( lowPanel, BorderLayout.SOUTH );
        
        /*
         * setup listener 
         */
        itemsTable.addKeyListener( this );
        itemsTable.addMouseListener( this );
        selectionModel = itemsTable.getSelectionModel();
        selectionModel.addListSelectionListener( this );
        
        addButton.addActionListener( this );
        removeButton.addActionListener( this );
        propertiesButton.addActionListener( this );
        disableButton.addActionListener( this );
        runOrderCheckBox.addActionListener( this );
        moveUpButton.addActionListener( this );
        moveDownButton.addActionListener( this );
        
        /*
         * read-only support
         */
        if ( rights[0].hasWriteRights() == false )
        {
            itemsTable.setRowSelectionAllowed( false );
            itemsTable.setColumnSelectionAllowed( false );
            addButton.setEnabled( false );
            removeButton.setEnabled( false );
            propertiesButton.setEnabled( false );
            disableButton.setEnabled( false );
            moveUpButton.setEnabled( false );
            moveDownButton.setEnabled( false );
        }
        
        // The checkbox is controlled only by the rights on the flags attribute, so it can stay
        // editable while the item list is read-only.
        if ( rights[1].hasWriteRights() == false )
        {
            runOrderCheckBox.setEnabled( false );
        }
    }

    protected void readData()
    {
		// Loads from the directory only when the last save has not been followed by a read;
		// otherwise the table and checkbox keep their current edited state.
		if( m_bWritten )
		{
			m_bWritten=false;
			if( rights[0].hasReadRights() ) 
			{
				readScheduledItems();
			}
			if ( rights[1].hasReadRights() )
			{
				readAdvancedFlags();
			}
		}        
       
		/*
         * update button states
         */
        updateButtonStates();
        
    }

    private void readScheduledItems()
    {
        int totalRowCount = tableModel.getRowCount();
        if ( totalRowCount > 0 )
        {
            // Removing row 0 once per original row empties the table, since each removal shifts
            // the remaining rows up.
            for ( int i = 0; i < totalRowCount; i++ )
            {
                tableModel.removeRow( 0 );
            }
        }
        
        Vector allRows = new Vector();
        
        scheduledItemsAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute( "WM:SCHED Item"  );
        if( scheduledItemsAttrib != null )
        {
            /*
             * add all the items into the table.
             */
            NDSScheduleItem[] scheduledItems = OLDZENAttributeCreatorReaderModifier.readScheduleItem( scheduledItemsAttrib );
            for ( int i = 0; i < scheduledItems.length; i++ )
            {
                tableModel.addRow( scheduledItems[i] );
            }
        }
        itemsTable.repaint();
    }
    
    private void readAdvancedFlags()
    {
        advancedFlagsAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute( "WM:SCHED Advanced Flags"  );
        if( advancedFlagsAttrib != null )
        {
            // Only the first value of the attribute is used, read as a long and narrowed to int.
            previousAdvancedFlags = ((LongValue)advancedFlagsAttrib.getValueComponents().nextElement()).getLongValue().intValue();
            
            /*
             * 0x10 is the "run items in order" flag
             */
            if ( (previousAdvancedFlags & 0x10) == 16 )
            {
                /*
                 * user checked this option.
                 */
                runOrderCheckBox.setSelected( true );
            }
            else
            {
                /*
                 * user did not check this option.
                 */
                runOrderCheckBox.setSelected( false );
            }
        }
    }
    
    public boolean saveData()
    {
		if( !m_bWritten )
		{
			m_bWritten=true;
			// Each attribute is written only when the user holds write rights on it. Failures are
			// reported inside the helpers, so this method always returns true.
			if( rights[0].hasWriteRights() )
			{
				saveScheduleItems();
			}
			if( rights[1].hasWriteRights() )
			{
				saveAdavancedFlags();
			}        
		}
		return true;
    }
	
    private void saveScheduleItems()
    {
        try{
            // The whole table is written back in row order, replacing the stored list with the
            // model's contents.
            NDSScheduleItem[] newItems = tableModel.getNDSScheduleItemArray();
            OLDZENAttributeCreatorReaderModifier.saveScheduleItems( super.nsObj, newItems, "WM:SCHED Item", NDSSyntax.SYN_OCTET_STRING );
        }catch( NamespaceException e )
        {
            // Namespace and component-creation failures are rethrown as unchecked AdminError. SPI
            // and I/O failures are only shown in a message box, after which the save goes on.
            throw new AdminError( 2, this.getClass() );
        }catch( ComponentCreationException e )
        {
            throw new AdminError( 3, this.getClass() );
        }catch ( SPIException e ) 
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( this.shell, e, scheduledaction.getString( "DATA_NOT_SAVED" ) );
            msg.setVisible( true );
            this.fixFocus();      
        }
        catch (IOException e) {
        	NMsgBox theMessageBox = new NMsgBox( this.parentFrame, 
										scheduledaction.getString( "IO_EXCEPTION_ERROR" ),
										scheduledaction.getString( "DATA_NOT_SAVED" ), 
										3, null, null );

			theMessageBox.setVisible( true );
			this.fixFocus();     
		}
    }
    
    private void saveAdavancedFlags()
    {
        // Only bit 0x10 is changed. Example: 0x13 with the box cleared becomes 0x13 ^ 0x10 = 0x03,
        // and 0x03 with the box checked becomes 0x13.
        int newFlags = previousAdvancedFlags;
        if ( runOrderCheckBox.isSelected() )
        {
            newFlags |= 0x10;
        }
        else
        {
            // The XOR is done only when the bit is set; a plain XOR would set a bit that was
            // already clear.
            if ( (newFlags & 0x10) == 16 )
            {
                newFlags = newFlags ^ 0x10;
            }
        }
        
        try{
            // When the object had no flags attribute, one is built from the schema definition with
            // the new value and added to the object.
            if ( advancedFlagsAttrib == null )
            {
                NDSAttributeDefinition def = (NDSAttributeDefinition)this.ns.getAttributeDefinition( oe, "WM:SCHED Advanced Flags" );
                advancedFlagsAttrib = new NDSObjectAttribute( def );
                ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( newFlags ) );
                advancedFlagsAttrib.addComponent( vc );
                super.nsObj.addAttribute( advancedFlagsAttrib );
            }
            else
            {
                /*
                 * check for read-only
                 */
                if ( advancedFlagsAttrib.getAttributeDefinition().isReadOnly() == false )
                {
                    ValueComponent oldVC = (ValueComponent)advancedFlagsAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( newFlags ) );
                    advancedFlagsAttrib.replaceComponent( oldVC, newVC );
                }
            }
        }catch( NamespaceException e )
        {
            throw new AdminError( 2, this.getClass() );
        }catch( ComponentCreationException e )
        {
            throw new AdminError( 3, this.getClass() );
        }catch ( SPIException e ) 
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( this.shell, e, scheduledaction.getString( "DATA_NOT_SAVED" ) );
            msg.setVisible( true );
            this.fixFocus();
        }
    }

    public void mouseClicked(MouseEvent e) {
    
        // A double-click on a selected row opens the same edit dialog as the Properties button.
        if( e.getSource() == this.itemsTable && this.itemsTable.getSelectedRow()!= -1 && e.getClickCount() == 2) {
            
            int selectedRow = itemsTable.getSelectedRow();
            NDSScheduleItem selectedItem = tableModel.getDataAtRow( selectedRow );
            this.propertiesPressed( selectedItem, selectedRow, false );
        }
    }
    
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e)
	{
	}
    
    public void keyReleased( KeyEvent e )
    {
        if ( e.getSource() == itemsTable )
        {
            int code = e.getKeyCode();
            if ( code == KeyEvent.VK_INSERT )
            {
                // Insert and Delete work only when the matching button is enabled, so they follow
                // the same rights and selection rules as the buttons.
                if ( addButton.isEnabled() )
                {
                    addPressed();
                }
            }
            else if ( code == KeyEvent.VK_DELETE )
            {
                if ( removeButton.isEnabled() )
                {
                    removePressed();
                }
            }
            
        }
    }
    
    public void keyTyped( KeyEvent e )
    {
    }
    
    public void keyPressed( KeyEvent e )
    {
        if ( e.getSource() == itemsTable )
        {
            int code = e.getKeyCode();
            // Tab moves focus from the whole panel onward, so it leaves the table instead of
            // moving between cells.
            if ( code == KeyEvent.VK_TAB )
            {
                Component thisPanelObject = this;
                thisPanelObject.transferFocus();
            }
        }
    }
    
    /*
     * actionPerformed
     */
    public void actionPerformed( ActionEvent e )
    {
        if ( e.getSource() == addButton )
        {
            this.addPressed();
        }
        else if ( e.getSource() == removeButton )
        {
            this.removePressed();
        }
        else if ( e.getSource() == propertiesButton )
        {
            // This button is enabled only while a row is selected, so the row passed to the dialog
            // is valid.
            int selectedRow = itemsTable.getSelectedRow();
            NDSScheduleItem selectedItem = tableModel.getDataAtRow( selectedRow );
            this.propertiesPressed( selectedItem, selectedRow, false );
        }
        else if ( e.getSource() == disableButton )
        {
            this.disablePressed();
        }
        else if ( e.getSource() == runOrderCheckBox )
        {
            // Only marks the page modified; the checkbox state is read when saveAdavancedFlags
            // builds the new flags.
            super.propertyBook.setModified( true, super.pageSnapin );
        }
        else if ( e.getSource() == moveUpButton )
        {
            this.moveUpPressed();
        }
        else if ( e.getSource() == moveDownButton )
        {
            this.moveDownPressed();
        }
    }
    
    public void valueChanged( ListSelectionEvent e )
    {
        // Any change in row selection updates which buttons are enabled and the Disable/Enable
        // label.
        if ( e.getSource() == selectionModel )
        {
           updateButtonStates();
        }
    }
    
        
    private void addPressed()
    {
        // The new item goes right after the selected row. With no selection and 3 rows,
        // selectedRow becomes 2 and the insert index 3, which propertiesPressed turns into an
        // append; on an empty table it becomes -1 + 1 = 0.
        NDSScheduleItem selectedItem = new NDSScheduleItem();
        int selectedRow = itemsTable.getSelectedRow();
        if ( selectedRow == -1 )
        {
            selectedRow = tableModel.getRowCount() - 1;
        }
        this.propertiesPressed( selectedItem, selectedRow + 1, true );
    }
    
    private boolean isAlreadyInList( String toBeAddedNetworkAddress )
    {
        return false;
    }
    
    private void removePressed()
    {
        int firstSelectedIndex = itemsTable.getSelectedRow();
        if (firstSelectedIndex != -1)
        {
            String nameString = tableModel.getNameAtRow( firstSelectedIndex );
            if ( null != nameString )
            {
                // The confirmation text is built as a front string, then the row name, then an end
                // string.
                String messageString = new StringBuffer( String.valueOf( scheduledaction.getString( "REMOVE_ITEM_MESSAGE_FRONT" ) ) ).append( nameString ).append( scheduledaction.getString( "REMOVE_ITEM_MESSAGE_END" ) ).toString();
                NMsgBox msgBox = new NMsgBox( this.shell.getShellFrame(), scheduledaction.getString( "REMOVE_ITEM_TITLE" ), messageString, 2 );
                msgBox.setVisible( true );
                this.fixFocus();
                // The row is removed only when the message box reports button code 8; any other
                // result leaves the table untouched.
                if ( msgBox.getPressedButton() == 8 )
                {
                    tableModel.removeRow( firstSelectedIndex );
                    itemsTable.repaint();
                    // Re-selects a nearby row so the user can keep removing or editing without
                    // clicking again.
                    highlightNextItem( firstSelectedIndex );
                    updateButtonStates();
                    super.propertyBook.setModified( true, super.pageSnapin );
                }
            }
        }
    }
    
    private void propertiesPressed( NDSScheduleItem selectedItem, int selectedRow, boolean isInsert ) 
    {
        ScheduleItemPropertyDlg dlg = new ScheduleItemPropertyDlg( super.propertyBook.getComponent(), scheduledaction.getString( "PROPERTY_DLG_TITLE" ), true, selectedItem );
        dlg.setVisible( true );
        // Changes apply only when the dialog reports button code 1; otherwise the table is left as
        // it was and only focus is restored.
        if ( dlg.getPressedButton() == 1 )
        {
            selectedItem = dlg.getNDSScheduleItem();
            if ( isInsert )
            {
                // An insert index at or past the end appends, which covers the end-of-list index
                // that addPressed computes.
                if ( selectedRow >= itemsTable.getRowCount() )
                {
                    tableModel.addRow( selectedItem );
                }
                else
                {
                    tableModel.insertRow( selectedRow, selectedItem );
                }
                itemsTable.repaint();
            }
            else
            {
            	// setDataAtRow reports whether the row was updated, and the table is repainted
            	// only in that case. The page is marked modified either way.
            	if( tableModel.setDataAtRow( selectedItem, selectedRow ) )
				{
					itemsTable.repaint();
				}
            }
            updateButtonStates();
            super.propertyBook.setModified( true, super.pageSnapin );
        }
        this.fixFocus();
    }
    
    private void disablePressed()
    {
        int firstSelectedIndex = itemsTable.getSelectedRow();
        if ( firstSelectedIndex != -1 )
        {
            // The action is chosen by comparing the button's current text, ignoring case, with the
            // localized disable and enable strings. updateButtonStates then relabels the button
            // for the row's new state.
            if ( disableButton.getText().equalsIgnoreCase( scheduledaction.getString( "DISABLE_STRING" ) ) )
            {
                tableModel.setDisableAtRow( firstSelectedIndex );
                itemsTable.repaint();
                updateButtonStates();
                super.propertyBook.setModified( true, super.pageSnapin );
            }
            else if ( disableButton.getText().equalsIgnoreCase( scheduledaction.getString( "ENABLE_STRING" ) ) )
            {
                tableModel.setEnableAtRow( firstSelectedIndex );
                itemsTable.repaint();
                updateButtonStates();
                super.propertyBook.setModified( true, super.pageSnapin );
            }
        }
    }
    
    private void moveUpPressed()
    {
        int firstSelectedIndex = itemsTable.getSelectedRow();
        if ( firstSelectedIndex != -1 )
        {
            // The model reports whether the move happened. The selection then follows the moved
            // item: for example, row 2 moves to index 1 and row 1 is selected.
            if ( tableModel.moveUp( firstSelectedIndex ) )
            {
                if ( ( firstSelectedIndex - 1 ) >= 0 )
                {
                    itemsTable.setRowSelectionInterval( firstSelectedIndex - 1, firstSelectedIndex - 1 );
                    itemsTable.repaint();
                    updateButtonStates();
                    super.propertyBook.setModified( true, super.pageSnapin );
                }
            }
        }
    }
    
    private void moveDownPressed()
    {
        int firstSelectedIndex = itemsTable.getSelectedRow();
        if ( firstSelectedIndex != -1 )
        {
            // Mirrors moveUpPressed: after a successful move from row i, row i + 1 is selected
            // when it exists.
            if ( tableModel.moveDown( firstSelectedIndex ) )
            {
                if ( tableModel.getRowCount() > ( firstSelectedIndex + 1 ) )
                {
                    itemsTable.setRowSelectionInterval( firstSelectedIndex + 1, firstSelectedIndex + 1 );
                    itemsTable.repaint();
                    updateButtonStates();
                    super.propertyBook.setModified( true, super.pageSnapin );
                }
            }
        }
    }
    
    /**
     * Called after a removal at firstselectedIndex. If rows remain at that index, the row that
     * moved up into it is selected; otherwise the new last row is. Example: with 3 rows, removing
     * index 2 leaves 2 rows, and 2 > 2 fails, so row 1 is selected.
     */
    private void highlightNextItem( int firstselectedIndex )
    {
        int tableRowCount = tableModel.getRowCount();
        if ( tableRowCount > 0 )
        {
            if ( tableRowCount > firstselectedIndex )
            {
                itemsTable.setRowSelectionInterval( firstselectedIndex, firstselectedIndex );
            }
            else
            {
                itemsTable.setRowSelectionInterval( firstselectedIndex -1, firstselectedIndex -1 );
            }
        }
    }
    
    private void updateButtonStates()
    {
        // Read-only pages keep the state set in layoutControls, so no buttons are enabled here.
        if ( rights[0].hasWriteRights() == false )
        {
            return;
        }
        
        if ( addButton.isSelected() == false )
        {
            addButton.setSelected( true );
        }
        
        int totalRowCount = tableModel.getRowCount();
        // On an empty table only Add stays usable; every button that needs a row is disabled.
        if ( totalRowCount <= 0 )
        {
            removeButton.setEnabled( false );
            propertiesButton.setEnabled( false );
            disableButton.setEnabled( false );
            moveUpButton.setEnabled( false );
            moveDownButton.setEnabled( false );
            return;
        }
        
        int selectedRow = itemsTable.getSelectedRow();
        if ( selectedRow != -1 )
        {
            removeButton.setEnabled( true );
            propertiesButton.setEnabled( true );
            disableButton.setEnabled( true );
            
            /*
             * enable/disable button update
             */
            if ( tableModel.isEnabledAt( itemsTable.getSelectedRow() ) )
            {
                Loc.setText( disableButton, scheduledaction.getString( "DISABLE" ) );
            }
            else
            {
                Loc.setText( disableButton, scheduledaction.getString( "ENABLE" ) );
            }
            
            if ( totalRowCount > 0 )
            {
                // A single row cannot move; otherwise the first row cannot move up and the last
                // cannot move down. Example: with 3 rows and row 2 selected, Up is enabled and
                // Down is disabled.
                if ( totalRowCount == 1 )
                {
                    moveUpButton.setEnabled( false );
                    moveDownButton.setEnabled( false );
                }
                else
                {
                    moveUpButton.setEnabled( true );
                    moveDownButton.setEnabled( true );
                    
                    if ( selectedRow == 0 )
                    {
                        moveUpButton.setEnabled( false );
                    }
                    
                    if ( selectedRow == ( totalRowCount - 1 ) )
                    {
                        moveDownButton.setEnabled( false );
                    }
                }
            }
        }
        else
        {
            removeButton.setEnabled( false );
            propertiesButton.setEnabled( false );
            disableButton.setEnabled( false );
            moveUpButton.setEnabled( false );
            moveDownButton.setEnabled( false );
        }
    }
    
	/**
	 * Turns a missing class into a NoClassDefFoundError, so callers do not have to handle a
	 * checked exception.
	 */
	static Class loadClass(String className)
	{
		try{
			return Class.forName( className );
		}catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );	
		}
	}
	static Class labelClass;
}
