/*
 * Fetches diagnostic data from a remote diagnostics server and shows it in sortable tables, driven
 * by selections in a tree. When a tree node is selected, processTreeEvents connects on demand
 * through DiagnosticsCommunication and sends a request code chosen by the node's localized label.
 * It converts the returned DiagnosticsList into rows and places a table, or a vertical split
 * holding a table and a dependent view, in the right side of splitPane. For the process list and
 * the event logs, mouse and key handlers keep the lower view (the modules of the selected process,
 * or the event description) in step with the selected row. The connected flag, diagnosticsCommn,
 * data_list and the current right component are state that every method shares. No connection is
 * possible until setDiagnosticsServer has run, and selectAll, clearAll and copyFromTable pick
 * their action by comparing the right component with the panes built here.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.DiagnosticsCapturedQueues;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsCommunication;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNTDrivers;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNTServices;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNWOpenFiles;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsProtocolInfo;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsWin9xMemoryInformation;
import com.novell.zenworks.desktop.diagnostics.Environment;
import com.novell.zenworks.desktop.diagnostics.EventLogInfo;
import com.novell.zenworks.desktop.diagnostics.NetwareAndNDSInfo;
import com.novell.zenworks.desktop.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.diagnostics.NetworkDriveInfo;
import com.novell.zenworks.desktop.diagnostics.NetworkServices;
import com.novell.zenworks.desktop.diagnostics.Win32BitModules;
import com.novell.zenworks.desktop.diagnostics.Win32BitProcesses;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
Gets the events, update the tree and provides services for other operations
like Select All, Clear All, Copy
 */
public class TreeHandlerForDiagnostics extends MouseAdapter
									  implements TreeSelectionListener
{
	/**
	 * Minimum cell width in pixels for columns whose class is not String; for example, a header 60
	 * px wide gives max(60, 100) + 5 = 105 as the column's minimum width.
	 */
	final public static int INTEGER_FLOAT_WIDTH = 100;
	final static int TABLESIZE = 50;	
	/**
	 * Port passed to DiagnosticsCommunication together with the host name in setDiagnosticsServer.
	 */
	final static int DIAGNOSTICS_SERVER_PORT = 1763;
 
    /**
     * Host name as last given to setDiagnosticsServer; the communication object is built from the
     * argument directly, not from this field.
     */
    private String diagnosticsServer;	
    /**
     * Window whose cursor, helpContext and edit menu items this handler changes, and the owner of
     * every error dialog shown here.
     */
    private DiagnosticsUI parent;
    /**
     * Tree whose selection path processTreeEvents reads; it must be set through setTree before the
     * first selection event arrives.
     */
    private JTree tree;
	//For the event Log type of data where we display the
	//description at the bottom
	private JSplitPane splitPane,win32ProcessPane,eventLogTablePane;
    /**
     * Scroll pane around the main table; depending on the view it is the right component itself or
     * the top half of win32ProcessPane or eventLogTablePane.
     */
    private JScrollPane tablePane;
    /**
     * Lower half of the process view, holding the modules of the selected process.
     */
    private JScrollPane modulesTablePane;
    /**
     * Single main table reused by every leaf view; only its model is swapped when the selected
     * node changes.
     */
    private JTable table;
    private JTable modulesTable;
    /**
     * Sorting wrapper around the current DiagnosticsTablesDataModel; getMappedRow turns a view row
     * into a model row, so lookups stay correct after a header click reorders rows.
     */
    private DiagnosticsTableSorter	tableModel;
    private DiagnosticsTableSorter	modulesTableModel;
	
	/**
	 * Created by setDiagnosticsServer and null before that, in which case getConnection returns
	 * false without trying to connect.
	 */
	private DiagnosticsCommunication diagnosticsCommn;
	/**
	 * Set after a successful connect; cleared when a request fails with error code 5 or 11, or by
	 * reConnectAndResend, so the next tree selection connects again.
	 */
	private boolean connected;
    //Data list
    DiagnosticsList data_list;

    /**
     * Read-only pane under the event log table; it is recreated, along with styles and doc, each
     * time an event log node is chosen.
     */
    private JTextPane descrPane;
    private StyleContext styles;
	/**
	 * Document behind descrPane that updateDescrPane rewrites; it must belong to the current
	 * descrPane, or the text would go to a pane that is no longer shown.
	 */
	private DefaultStyledDocument	doc;
	DiagnosticsUI diagnosticsUIRef;    
	/**
	 * Main-table row that was selected just before selectAll widened the selection in one of the
	 * split views.
	 */
	int selectedIndexForTopTable;    
	
	//Updates the dependent views when a row is chosen with the keyboard
	static class KeyEventHandler extends KeyAdapter 
	{
		/**
		 * Handler whose tables, sorter, parent window and cursors this listener works on.
		 */
		private TreeHandlerForDiagnostics owner;		
		KeyEventHandler(TreeHandlerForDiagnostics own) { 
			owner = own;
		}
		
		/**
		 * Keyboard counterpart of mouseClicked: once a key is released, for example after an arrow
		 * key has moved the selection, the view below the main table is refreshed for the newly
		 * selected row. It runs on every key release, not only on navigation keys.
		 */
		public void keyReleased(KeyEvent e) 
		{
		    System.out.println("Control here....1");
			// The same listener is also attached to modulesTable, but only key releases whose
			// source is the main table get past this test.
			if (e.getSource() == owner.table) 
			{			    
			    System.out.println("Control here....2");
			    // Type 16 is the model type processTreeEvents installs for the process list, so
			    // only that view reloads modules here.
			    if( ((DiagnosticsTablesDataModel)owner.tableModel.getModel()).getTableType() 
				        == 16)				                    
				{    
				    System.out.println("Control here....3");
					owner.parent.setCursor(owner.wait_cursor);
					// Column 1 of the process model holds the process ID as a Long; getMappedRow
					// makes the lookup use the model row, so the ID matches the highlighted row
					// even after sorting.
					owner.retrieveModulesTable(((Long)owner.tableModel.getModel().
												getValueAt(owner.tableModel.getMappedRow(owner.table.getSelectedRow())
												,1)).longValue());
					owner.parent.setCursor(owner.default_cursor);
				}
				else if( ((DiagnosticsTablesDataModel)owner.tableModel.getModel()).getTableType() 
				        == 17)
				{
				    owner.showDescriptionForEvents(owner.tableModel.getMappedRow(owner.table.getSelectedRow()));
				    owner.parent.setCursor(owner.default_cursor);
				}
			}
		}
	}
	
    /**
     * Shown on the parent window while a request is in progress; each branch of processTreeEvents
     * switches back to default_cursor before it returns.
     */
    Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
    Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);	

    /**
     * Builds the main table and the modules table with row-only selection and a sorter on each.
     * The tree, the split pane and the server are supplied later through setTree, setSplitPane and
     * setDiagnosticsServer.
     */
    public TreeHandlerForDiagnostics (DiagnosticsUI parent)
    {
        this.parent = parent;

        table = new JTable();
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.setRowSelectionAllowed(true);

        // With auto-resize off, the minimum widths set by setColumnHeaderWidths are kept and the
        // scroll pane scrolls sideways, instead of the columns being squeezed into the viewport.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
        table.removeEditor();
        tablePane = new JScrollPane(table);

		//Enables the copy and selection menu items once a row is clicked
		table.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				enableRequiredMenuItems();
			}
		});
		// This handler is added as well, so its mouseClicked refreshes the modules table or the
		// description for the clicked row.
		table.addMouseListener(this);
		table.addKeyListener(new KeyEventHandler(this));
		
        // The sorter starts empty; processTreeEvents gives it a new DiagnosticsTablesDataModel for
        // each view it displays.
        tableModel = new DiagnosticsTableSorter();
		table.setModel(tableModel);
		// Header clicks sort the rows; this is why numeric columns are filled with Integer, Long
		// or Float objects rather than strings.
		tableModel.addMouseListenerToHeaderInTable(table);

		//Create a table for modules of a selected process
		modulesTable = new JTable();
        modulesTable.setColumnSelectionAllowed(false);
        modulesTable.setCellSelectionEnabled(false);
        modulesTable.setRowSelectionAllowed(true);

        modulesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        modulesTable.removeEditor();
        modulesTablePane = new JScrollPane(modulesTable);
		// Clicks on the modules table reach mouseClicked, but that method only acts when the
		// source is the main table.
		modulesTable.addMouseListener(this);
		modulesTable.addKeyListener(new KeyEventHandler(this));
		
        modulesTableModel = new DiagnosticsTableSorter();
		modulesTable.setModel(modulesTableModel);
		//For becoming sortable
		modulesTableModel.addMouseListenerToHeaderInTable(modulesTable);
    }	
	
	/**
	 * Connects at most once per disconnected state. When already connected it returns true without
	 * checking the link. When diagnosticsCommn is null it returns false without trying. A failed
	 * etablishConnection leaves connected false and rethrows the exception, so the caller shows
	 * the message.
	 */
	public boolean getConnection() throws DiagnosticsException
	{
		if(!connected && (diagnosticsCommn != null)){
			try {
				System.out.println("Connecting to diags server ...");
				diagnosticsCommn.etablishConnection();
				System.out.println("Connected to diags server");
				connected = true;
			}
			catch (DiagnosticsException e)
			{
				connected = false;
				throw e;
			}
		}
		return connected;
	}
	
	/**
	 * Drops the current connection state, connects anew and sends the message ID and case constant
	 * again. Each failure is reported in a dialog and gives false. The response itself is not read
	 * here, so a caller would still need getData afterwards.
	 */
	private boolean reConnectAndResend(byte messageID, short caseConstant)
	{
		// Clearing the flag first makes getConnection call etablishConnection even if the old link
		// was still thought to be up.
		connected = false;
        try {
			if(!getConnection()) {
		        JOptionPane.showMessageDialog(parent,
										  Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
										  Bundle.getStrValue("Key_String_WindowCaption"),
										  JOptionPane.ERROR_MESSAGE);
				return false;
			}				
		}
		catch(DiagnosticsException e)
		{
			JOptionPane.showMessageDialog(parent,
										  e.getMessage(),										  
										  Bundle.getStrValue("Key_String_WindowCaption"),
										  JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// The request is sent only after getConnection has returned true; both failure paths above
		// return before this point.
		try {
			diagnosticsCommn.setRequest(messageID,
										caseConstant);
		}
		catch (DiagnosticsException e)
		{
	        JOptionPane.showMessageDialog(parent,
											e.getMessage(),
											Bundle.getStrValue("Key_String_WindowCaption"),
											JOptionPane.ERROR_MESSAGE);
			return false;
		}		
        return true;
	}
	
	/**
	 * terminateConnection is called only while the connected flag is true, so nothing is sent when
	 * no link was ever opened.
	 */
	public void closeConnection()
	{
		System.out.println("Closing the connection");
		if(connected)
		{
			diagnosticsCommn.terminateConnection();
		}
		System.out.println("Connection Closed");
	}	

    /**
     * Must be called before the first selection event; processTreeEvents reads the selection path
     * from this tree.
     */
    public void setTree(JTree t)
    {
        tree = t;
    }

	/**
	 * Every view is placed into this pane's right side, and selectAll, clearAll and copyFromTable
	 * compare that side with tablePane, win32ProcessPane and eventLogTablePane.
	 */
	public void setSplitPane(JSplitPane pane)
	{
		splitPane = pane;
	}    
	
	/**
	 * Each call builds a new DiagnosticsCommunication for the host on DIAGNOSTICS_SERVER_PORT; the
	 * link itself is opened lazily by getConnection on the next tree selection.
	 */
	public void setDiagnosticsServer(String server)
	{
	    System.out.println("server = " + server);
		this.diagnosticsServer = server;
		diagnosticsCommn = new DiagnosticsCommunication(server,DIAGNOSTICS_SERVER_PORT);	
	}	

	/**
	 * Sets a minimum width for each of the first noOfColumns columns: the wider of the header's
	 * preferred width and a cell width, plus 5 px. For String columns the cell width is that of
	 * the longest string the last response reported for the column; for example, a header of 80 px
	 * and a longest string of 230 px give 235. It must run after getData for the same view,
	 * because colMaxStrings belongs to the last response.
	 */
	private void setColumnHeaderWidths(int noOfColumns)
	{
		int headerWidth,cellWidth = 0;
		//to store the Maximum length string in each of the columns
		//which is a String type, not an integer
		String[] colMaxStrings = diagnosticsCommn.getColMaxStrings();
		int shortLen = 0;		
		TableCellRenderer headerRenderer = null,tableCellRenderer = null;

		for (int i = 0; i < noOfColumns; i++)
		{
			TableColumn column = table.getColumnModel().getColumn(i);
			//Header Rendrerer provides the width of the header
			headerRenderer = column.getHeaderRenderer();
			Component headerComponent = headerRenderer.getTableCellRendererComponent(null,
													 column.getHeaderValue(),
													 false,false,0,0);
			headerWidth = headerComponent.getPreferredSize().width;
			// The column class comes from the current data model, so only columns declared as
			// String are measured with the renderer.
			if(tableModel.getModel().getColumnClass(i).getName().equals("java.lang.String"))
			{
				tableCellRenderer = table.getDefaultRenderer(tableModel.getModel().getColumnClass(i));
				Component cellComponent = tableCellRenderer.getTableCellRendererComponent(table,colMaxStrings[i],false,false,0,i);
				cellWidth = cellComponent.getPreferredSize().width;
			}
			else
			{
				// cellWidth is declared once outside the loop, so when the header is at least 100
				// px wide the value left by the previous column is what gets compared.
				if (headerWidth < INTEGER_FLOAT_WIDTH) {
					cellWidth = INTEGER_FLOAT_WIDTH;
				}
			}
			// The extra 5 px keep text from touching the cell border.
			column.setMinWidth(Math.max(headerWidth,cellWidth) + 5);
			table.sizeColumnsToFit(i);
		}
	}
	
	/**
	 * Same sizing as setColumnHeaderWidths, applied to modulesTable; it has to follow the module
	 * request in retrieveModulesTable so that colMaxStrings describes the modules response.
	 */
	private void setModulesTableColumnWidths(int noOfColumns)
	{
		int headerWidth,cellWidth = 0;
		//to store the Maximum length string in each of the columns
		//which is a String type, not an integer
		String[] colMaxStrings = diagnosticsCommn.getColMaxStrings();
		int shortLen = 0;		
		TableCellRenderer headerRenderer = null,tableCellRenderer = null;
		
		// Prints the length of each reported longest string to the console.
		for (int i = 0; i < colMaxStrings.length; i++){
			System.out.println("HHHHH mod lens = " + colMaxStrings[i].length());
		}
				
		for (int i = 0; i < noOfColumns; i++)
		{
			TableColumn column = modulesTable.getColumnModel().getColumn(i);
			//Header Rendrerer provides the width of the header
			headerRenderer = column.getHeaderRenderer();
			Component headerComponent = headerRenderer.getTableCellRendererComponent(null,
													 column.getHeaderValue(),
													 false,false,0,0);
			headerWidth = headerComponent.getPreferredSize().width;
			if(modulesTableModel.getModel().getColumnClass(i).getName().equals("java.lang.String"))
			{
				tableCellRenderer = modulesTable.getDefaultRenderer(modulesTableModel.getModel().getColumnClass(i));
				Component cellComponent = tableCellRenderer.getTableCellRendererComponent(modulesTable,colMaxStrings[i],false,false,0,i);
				cellWidth = cellComponent.getPreferredSize().width;
			}
			else
			{
				if (headerWidth < INTEGER_FLOAT_WIDTH) {
					cellWidth = INTEGER_FLOAT_WIDTH;
				}
			}
			column.setMinWidth(Math.max(headerWidth,cellWidth) + 5);
			modulesTable.sizeColumnsToFit(i);
		}		
	}

	/**
	 * Asks the server for the modules of one process and fills modulesTable with five columns. It
	 * does not connect by itself: when the flag is false it only restores the cursor and returns.
	 * The result goes into a local list, so data_list keeps the process list. Error codes 5 and 11
	 * clear the connected flag so that the next tree selection reconnects.
	 */
	private void retrieveModulesTable(long processID)
	{
		int globalUsageCount,processUsageCount;
		float moduleSize;
		String moduleName;
		int moduleID;

        DefaultTableModel model;

		String columnNames[]= {Bundle.getStrValue("Key_String_Win32ModuleID"),
							   Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount"),
							   Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount"),
							   Bundle.getStrValue("Key_String_Win32ModuleName"),
							   Bundle.getStrValue("Key_String_Win32ModuleNameSize")};		
	
		try {
			if(!connected)
			{
				parent.setCursor(default_cursor);
				return;
			}
			// Request code 16 is the one the module list branch in processTreeEvents also uses;
			// here the process ID is narrowed to int and sent as a byte array to restrict the
			// answer to that process.
			diagnosticsCommn.setRequest((byte) 4,
										(short) 16,
										Utils.intToByteArray((int)processID,true),
										(short) 4);
		}		
		catch (DiagnosticsException e)
		{
			// Only these two codes mark the link as lost; any other error keeps connected true and
			// only shows the message.
			if( (e.getErrorCode() == 5) ||
		   		(e.getErrorCode() == 11)) {
				connected = false;
			}
        	JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
			parent.setCursor(default_cursor);
			return;		
		}		
		
		// Parsed entries of the response just received; each is cast to Win32BitModules below.
		DiagnosticsList modulesList = diagnosticsCommn.getData();
				
		Win32BitModules win32ModulesInfo;
		// One row per module, with the five columns in the order of columnNames.
		Object data[][] = new Object[modulesList.size()][5];

		for (int i = 0; i < data.length; i++) {
			win32ModulesInfo = (Win32BitModules)modulesList.elementAt(i);

			moduleID = win32ModulesInfo.getModuleID();
			data[i][0] = new Integer(moduleID);
			globalUsageCount = win32ModulesInfo.getGlobalUsageCount();
			data[i][1] = new Integer(globalUsageCount);
			processUsageCount = win32ModulesInfo.getProcessUsageCount();
			data[i][2] = new Integer(processUsageCount);
			moduleName = win32ModulesInfo.getModuleName();
			data[i][3] = moduleName;
			moduleSize = win32ModulesInfo.getModuleSize();
			// Size divided by 1024, for example 49152 becomes 48.0, stored as a Float so that
			// sorting is numeric.
			data[i][4] = new Float(moduleSize/1024f);
		}
        // Model type 15, the same type the module list view uses, so the key and mouse handlers
        // take no action for it.
        model = new DiagnosticsTablesDataModel(15);
		// The sorter is given the model before the data is set, and the widths are set last, once
		// the columns exist.
		modulesTableModel.setModel(model);
        model.setDataVector(data,columnNames);	

		//adjust the column widths
		setModulesTableColumnWidths(5);
	}
	
	/**
	 * Runs on every tree selection: it disables the copy and selection menu items until rows can
	 * be picked, resets helpContext (which a branch may overwrite) and loads the new view.
	 */
	public void valueChanged(TreeSelectionEvent tse)
	{
		disableRequiredMenuItems();
		System.out.println("Handling keyboard events");
		parent.helpContext = "diagnosticsmain";
		processTreeEvents();
	}	
	 
	/**
	 * Both the first and the second click of a double-click arrive here with counts 1 and 2, so a
	 * double-click on a process fetches its modules twice.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if (e.getSource() == table)
		{
			//for the processes table
			if( (e.getClickCount() == 1 || e.getClickCount() == 2) &&
				(((DiagnosticsTablesDataModel)tableModel.getModel()).getTableType() == 16) )
			{
				parent.setCursor(wait_cursor);
				// Same lookup as in KeyEventHandler: model row of the selected view row, column 1,
				// which holds the process ID as a Long.
				retrieveModulesTable(((Long)tableModel.getModel().getValueAt(tableModel.getMappedRow(table.getSelectedRow()),1)).longValue());
				parent.setCursor(default_cursor);
			}
			else if( (e.getClickCount() == 1 || e.getClickCount() == 2) &&
				(((DiagnosticsTablesDataModel)tableModel.getModel()).getTableType() == 17) )
			{
				// The model row equals the position in data_list, because the rows were built from
				// the list in order.
				showDescriptionForEvents(tableModel.getMappedRow(table.getSelectedRow()));
				parent.setCursor(default_cursor);
			}		
		}
	}	

	//Handle the events generated by JTree
	/**
	The algorithm for this particular functions, is very simple. Find the path selected in the tree
	and then send the opcode command according to that string, and get the response and display it
	*/
    public void processTreeEvents()
    {			
		// Each leaf branch follows the same steps: set helpContext and the wait cursor, send the
		// request, turn the list into an Object[][] whose columns match columnNames, install a new
		// DiagnosticsTablesDataModel of a view-specific type, size the columns and restore the
		// cursor.
		TreePath treePath=null;
		DefaultMutableTreeNode node = null;
		Object[][] data = null;
        DefaultTableModel model=null;
	
		// No selection, for example after the tree selection is cleared, leaves the current view
		// untouched.
		treePath = tree.getSelectionPath();

		if(treePath == null) {
			return;
		}
		
		node = (DefaultMutableTreeNode)treePath.getLastPathComponent();		
		// Connects lazily. An exception from getConnection is shown with its message; a false
		// result, which happens when no server has been set, gets the generic cannot-communicate
		// message.
		if(!connected)
		{
			System.out.println("Not already connected to server, connecting now");
			try {			
				getConnection();
			}
			catch (DiagnosticsException e)
			{			
				System.out.println(new StringBuffer("getConnection throwed exception ").append(e.getMessage()).toString());
			    JOptionPane.showMessageDialog(parent,
											  e.getMessage(),
											  Bundle.getStrValue("Key_String_WindowCaption"),
											  JOptionPane.ERROR_MESSAGE);
				return;
			}
			if(!connected) {
			    JOptionPane.showMessageDialog(parent,
										  Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
										  Bundle.getStrValue("Key_String_WindowCaption"),
										  JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Leaves are data views and are matched by their localized label from Bundle, so the tree
		// nodes must be created from the same keys; inner nodes only clear the right side.
		if(node.isLeaf())
		{
			System.out.println("Node is leaf - " + node.toString());			
			// No request is sent in this branch: the table gets as many blank rows as the list
			// from the previous response held.
			if(node.toString().equals(Bundle.getStrValue("Key_String_InterruptVectorTable")))
			{
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(tablePane);
		
				String columnNames[]={Bundle.getStrValue("Key_String_InterruptNumber"),
									  Bundle.getStrValue("Key_String_InterruptHandlerAddress"),
										Bundle.getStrValue("Key_String_InterruptVectorType"),
										Bundle.getStrValue("Key_String_InterruptName"),
										Bundle.getStrValue("Key_String_InterruptVectorOwner")};	
				data = new Object[data_list.size()][5];
				model = new DiagnosticsTablesDataModel(1);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_MemoryMap")))
			{
				parent.helpContext = "windowsmemory";
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(tablePane);

				String columnNames[]={Bundle.getStrValue("Key_String_NumberOfBlocks"),
									  Bundle.getStrValue("Key_String_TotalMemory"),
									  Bundle.getStrValue("Key_String_LowerMemory"),
									  Bundle.getStrValue("Key_String_UpperMemory"),
									  Bundle.getStrValue("Key_String_ProgramName"),
									  Bundle.getStrValue("Key_String_LargestFreeBlock"),
									  Bundle.getStrValue("Key_String_TotalFreeBlock")};	
				data = new Object[data_list.size()][7];
				model = new DiagnosticsTablesDataModel(2);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_WindowsMemory")))
			{
				parent.helpContext = "windowsmemory";
				parent.setCursor(wait_cursor);
		
				String columnNames[] = {Bundle.getStrValue("Key_String_Win9xMemoryInfoMemoryInUse"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalMemory"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeMemory"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalPagingFileSize"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeSpaceInPagingFile"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalAddressSpaceSize"),
									Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeUserBytes")};
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 11);
				}				
				catch (DiagnosticsException e)
				{
					// Codes 5 and 11 mark the link as lost; the other branches use the same test.
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
					JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}
				//String data set
				data_list = diagnosticsCommn.getData();
				data = new Object[data_list.size()][7];				
				DiagnosticsWin9xMemoryInformation win9xMemInfo;
				for (int  j = 0; j < data.length; j++) {
					win9xMemInfo = (DiagnosticsWin9xMemoryInformation)data_list.elementAt(j);
					data[j][0] = new Integer(win9xMemInfo.getMemoryInUse());
					data[j][1] = new Float (win9xMemInfo.getTotalPhysicalMemory()/(1024f*1024f));					
					data[j][2] = new Float (win9xMemInfo.getFreePhysicalMemory()/(1024f*1024f));
					data[j][3] = new Float (win9xMemInfo.getTotalPagingFileSize()/(1024f*1024f));					
					data[j][4] = new Float (win9xMemInfo.getFreeSpaceInPagingFile()/(1024f*1024f));	
					data[j][5] = new Float (win9xMemInfo.getTotalAddressSpace()/(1024f*1024f));
					data[j][6] = new Float (win9xMemInfo.getFreeUserBytes()/(1024f*1024f));		
				}
				splitPane.setRightComponent(tablePane);
				// Type 3 identifies this view to the model; only types 16 and 17 are acted on by
				// the handlers in this class.
				model = new DiagnosticsTablesDataModel(3);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);					
				// Column sizing comes after setDataVector, because it reads the column model and
				// the String column classes of the new data.
				setColumnHeaderWidths(7);
				parent.setCursor(default_cursor);						
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Windows32BitModules")))
			{
				parent.helpContext = "win32modules";
				parent.setCursor(wait_cursor);
				String columnNames[] = {Bundle.getStrValue("Key_String_Win32ModuleID"),
									Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount"),
									Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount"),
									Bundle.getStrValue("Key_String_Win32ModuleName"),
									Bundle.getStrValue("Key_String_Win32ModuleNameSize")};

				//send the opcode command to diagservr if the command is
				//successful then it should return a response which contains
				//details about modules etc.
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 16);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
					JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();
				
				Win32BitModules win32ModulesInfo;
				
				data = new Object[data_list.size()][5];				
				for (int i = 0; i < data.length; i++) {
					win32ModulesInfo = (Win32BitModules)data_list.elementAt(i);
					data[i][0] = new Integer(win32ModulesInfo.getModuleID());
					data[i][1] = new Integer(win32ModulesInfo.getGlobalUsageCount());
					data[i][2] = new Integer(win32ModulesInfo.getProcessUsageCount());
					data[i][3] = win32ModulesInfo.getModuleName();
					// Module size shown in kilobytes, for example 8192 becomes 8.0.
					data[i][4] = new Float (win32ModulesInfo.getModuleSize()/(1024f));
				}

				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(15);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(5);
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_WindowsProcesses")))
			{
				parent.helpContext = "win32processes";
				parent.setCursor(wait_cursor);
				String columnNames[] = {Bundle.getStrValue("Key_String_Win32ProcessImageName"),
							  Bundle.getStrValue("Key_String_Win32ProcessPID"),
							  Bundle.getStrValue("Key_String_Win32ProcessPPID"),
							  Bundle.getStrValue("Key_String_Win32ProcessNoThreads"),
							  Bundle.getStrValue("Key_String_Win32ProcessUsageCount")};

				//send the opcode command to diagservr if the command is
				//successful then it should return a response which contains
				//details about processes etc.
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 15);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
					JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();				
				
				Win32BitProcesses win32ProcessesInfo;
				
				data = new Object[data_list.size()][5];				
				for (int i = 0; i < data.length; i++) {
					win32ProcessesInfo = (Win32BitProcesses)data_list.elementAt(i);
					data[i][0] = win32ProcessesInfo.getImageName();
					//has to be a non-string data type, for sorting to work
					data[i][1] = new Long(win32ProcessesInfo.getProcessID());
					//has to be nonstring too
					data[i][2] = new Long(win32ProcessesInfo.getParentProcessID());
					//has to be a non-stripng data type, for sorting to work
					data[i][3] = new Integer(win32ProcessesInfo.getNumThreads());
					data[i][4] = new Integer(win32ProcessesInfo.getUsageCount());
				}

				// Type 16 enables the click and key handlers that reload the modules table for the
				// selected process.
				model = new DiagnosticsTablesDataModel(16);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(5);
				
				//Display modules table for the first process selection
				//by default
				retrieveModulesTable(((Long)tableModel.getModel().getValueAt(0,1)).longValue());		    
		        // A new vertical split is built on each visit; the field is what selectAll,
		        // clearAll and copyFromTable compare the right component with.
		        win32ProcessPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
				splitPane.setRightComponent(win32ProcessPane);			
				win32ProcessPane.setTopComponent(tablePane);
				win32ProcessPane.setBottomComponent(modulesTablePane);
				win32ProcessPane.setContinuousLayout(false);
				// Divider at half of the parent's inner height; for example, a height of 600 with
				// insets of 30 at the top and 8 at the bottom gives (600-30-8)/2 = 281.
				win32ProcessPane.setDividerLocation((parent.getSize().height - parent.getInsets().top
                    	                			- parent.getInsets().bottom)/2);
				//Select the first row by default
				table.setRowSelectionInterval(0,0);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_DeviceDrivers")))
			{
				parent.helpContext = "devicedrivers";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_DriverName"),
									  Bundle.getStrValue("Key_String_DriverStatus")};
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 12);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);				  
					return;						
				}
			
				data_list = diagnosticsCommn.getData();
				DiagnosticsNTDrivers ntDriversInfo;
				data = new Object[data_list.size()][2];				
				for (int i = 0; i < data.length; i++) {
					ntDriversInfo = (DiagnosticsNTDrivers)data_list.elementAt(i);
					data[i][0] = ntDriversInfo.getDriverName();
					data[i][1] = ntDriversInfo.getStatusDescr();
				}
				model = new DiagnosticsTablesDataModel(6);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				splitPane.setRightComponent(tablePane);
				setColumnHeaderWidths(2);
				parent.setCursor(default_cursor);								
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_NTServices")))
			{
				parent.helpContext = "services";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_ServiceName"),Bundle.getStrValue("Key_String_ServiceStatus")};
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 14);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);				  
					return;						
				}

				data_list = diagnosticsCommn.getData();
				DiagnosticsNTServices ntServicesInfo;
				data = new Object[data_list.size()][2];				
				for (int i = 0; i < data.length; i++) {
					ntServicesInfo = (DiagnosticsNTServices)data_list.elementAt(i);
					data[i][0] = ntServicesInfo.getServiceName();
					data[i][1] = ntServicesInfo.getStatusDescr();
				}
				model = new DiagnosticsTablesDataModel(7);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				splitPane.setRightComponent(tablePane);
				setColumnHeaderWidths(2);
				parent.setCursor(default_cursor);								
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Environment")))
			{
				parent.helpContext = "environment";
				System.out.println(new StringBuffer("helpContext:").append(parent.helpContext).toString());
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_EnvVarName"),
									  Bundle.getStrValue("Key_String_EnvVarValue")};
	
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 13);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);				  
					return;						
				}

				data_list = diagnosticsCommn.getData();				
				Environment environment;				
				data = new Object[data_list.size()][2];
				
				for (int i = 0; i < data.length; i++) {
					environment = (Environment)data_list.elementAt(i);
					data[i][0] = environment.getEnvVariable();
					data[i][1] = environment.getEnvValue();
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(8);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);				
				setColumnHeaderWidths(2);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_ApplicationEventLog")))
			{
				System.out.println("Application Events");
				parent.helpContext = "eventlog";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_EventGeneratedDate"),
									  Bundle.getStrValue("Key_String_EventGeneratedTime"),
									  Bundle.getStrValue("Key_String_EventId"),
									  Bundle.getStrValue("Key_String_InformationType"),
									  Bundle.getStrValue("Key_String_EventCategory"),
									  Bundle.getStrValue("Key_String_SourceName"),
									  Bundle.getStrValue("Key_String_ComputerName")};

				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
				diagnosticsCommn.setRequest((byte) 4,
												(short) 25);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
								  	e.getMessage(),
									Bundle.getStrValue("Key_String_WindowCaption"),
									JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);				  
					return;						
				}
				
				data_list = diagnosticsCommn.getData();
				EventLogInfo eventLogInfo;
				data = new Object[data_list.size()][7];
				
				for (int i = 0; i < data.length; i++) {
					eventLogInfo = (EventLogInfo)data_list.elementAt(i);
					data[i][0] = eventLogInfo.getDate();
					data[i][1] = eventLogInfo.getTime();
					// Event ID stored as an Integer so that a header click sorts it numerically.
					data[i][2] = new Integer(eventLogInfo.getEventId());
					data[i][3] = eventLogInfo.getEventTypeValue();
					data[i][4] = eventLogInfo.getEventCategory();
					data[i][5] = eventLogInfo.getSourceName();
					data[i][6] = eventLogInfo.getComputerName();
				}
				model = new DiagnosticsTablesDataModel(17);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);				
				setColumnHeaderWidths(7);
				//Add table and the description pane in a verical scroll pane
				//Description panel
			    JScrollPane descrScrollPane = new JScrollPane();
				// A new style context, document and pane are created each time; updateDescrPane
				// writes to these fields, so they must be assigned before
				// showDescriptionForEvents(0) below.
				styles = new StyleContext();
				doc = new DefaultStyledDocument(styles);
				descrPane = new JTextPane(doc);
				descrPane.setEditable(false);
				descrPane.setEnabled(false);				
				descrScrollPane.getViewport().setView(descrPane);		
		
			    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
				splitPane.setRightComponent(eventLogTablePane);			
				eventLogTablePane.setTopComponent(tablePane);
				eventLogTablePane.setBottomComponent(descrScrollPane);
				// With an empty log nothing is selected and the description pane stays blank.
				if(data.length != 0) {
					//Select the first row by default
					table.setRowSelectionInterval(0,0);				
					//Show the description for the first row
					showDescriptionForEvents(0);
				}				
				eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top
                    	                - parent.getInsets().bottom)/2);				
				// Copy and selection items are enabled as soon as the log is shown, even when it
				// has no rows.
				enableRequiredMenuItems();
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_SecurityEventLog")))
			{
				System.out.println("Security Events");
				parent.helpContext = "eventlog";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_EventGeneratedDate"),
									  Bundle.getStrValue("Key_String_EventGeneratedTime"),
									  Bundle.getStrValue("Key_String_EventId"),
									  Bundle.getStrValue("Key_String_InformationType"),
									  Bundle.getStrValue("Key_String_EventCategory"),
									  Bundle.getStrValue("Key_String_SourceName"),
									  Bundle.getStrValue("Key_String_ComputerName")};
									  
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 26);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
				    parent.setCursor(default_cursor);
					return;					
				}

				data_list = diagnosticsCommn.getData();
				EventLogInfo eventLogInfo;
				data = new Object[data_list.size()][7];				
				
				for (int i = 0; i < data.length; i++) {
					eventLogInfo = (EventLogInfo)data_list.elementAt(i);
					data[i][0] = eventLogInfo.getDate();
					data[i][1] = eventLogInfo.getTime();
					data[i][2] = new Integer(eventLogInfo.getEventId());
					data[i][3] = eventLogInfo.getEventTypeValue();
					data[i][4] = eventLogInfo.getEventCategory();	
					data[i][5] = eventLogInfo.getSourceName();
					data[i][6] = eventLogInfo.getComputerName();	
				}
				model = new DiagnosticsTablesDataModel(17);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);				
				setColumnHeaderWidths(7);
				//Add table and the description pane in a verical scroll pane
				//Description panel
			    JScrollPane descrScrollPane = new JScrollPane();
				styles = new StyleContext();
				doc = new DefaultStyledDocument(styles);
				descrPane = new JTextPane(doc);
				descrPane.setEditable(false);
				descrPane.setEnabled(false);				
				descrScrollPane.getViewport().setView(descrPane);				
		
			    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
				splitPane.setRightComponent(eventLogTablePane);			
				eventLogTablePane.setTopComponent(tablePane);
				eventLogTablePane.setBottomComponent(descrScrollPane);
				if(data.length != 0) {
					//Select the first row by default
					table.setRowSelectionInterval(0,0);				
					//Show the description for the first row
					showDescriptionForEvents(0);
				}				
				eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top
                    	                - parent.getInsets().bottom)/2);				
				enableRequiredMenuItems();
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_SystenEventLog")))
			{
				//Same as above, for the system event log
				parent.helpContext = "eventlog";
				// Request code 27 is sent below; the rest matches the other two event log views.
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_EventGeneratedDate"),
									  Bundle.getStrValue("Key_String_EventGeneratedTime"),
									  Bundle.getStrValue("Key_String_EventId"),
									  Bundle.getStrValue("Key_String_InformationType"),
									  Bundle.getStrValue("Key_String_EventCategory"),
									  Bundle.getStrValue("Key_String_SourceName"),									  
									  Bundle.getStrValue("Key_String_ComputerName")};
									  
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 27);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
				    parent.setCursor(default_cursor);
					return;					
				}

				data_list = diagnosticsCommn.getData();
				EventLogInfo eventLogInfo;
				data = new Object[data_list.size()][7];				
				
				for (int i = 0; i < data.length; i++) {
					eventLogInfo = (EventLogInfo)data_list.elementAt(i);
					data[i][0] = eventLogInfo.getDate();
					data[i][1] = eventLogInfo.getTime();
					data[i][2] = new Integer(eventLogInfo.getEventId());
					data[i][3] = eventLogInfo.getEventTypeValue();
					data[i][4] = eventLogInfo.getEventCategory();	
					data[i][5] = eventLogInfo.getSourceName();
					data[i][6] = eventLogInfo.getComputerName();	
				}
				model = new DiagnosticsTablesDataModel(17);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);				
				setColumnHeaderWidths(7);
				//Add table and the description pane in a verical scroll pane

				//Description panel
			    JScrollPane descrScrollPane = new JScrollPane();
				styles = new StyleContext();
				doc = new DefaultStyledDocument(styles);
				descrPane = new JTextPane(doc);
				descrPane.setEditable(false);
				descrPane.setEnabled(false);				
				descrScrollPane.getViewport().setView(descrPane);				
		
			    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
				splitPane.setRightComponent(eventLogTablePane);			
				eventLogTablePane.setTopComponent(tablePane);
				eventLogTablePane.setBottomComponent(descrScrollPane);
				if(data.length != 0) {
					//Select the first row by default
					table.setRowSelectionInterval(0,0);				
					//Show the description for the first row
					showDescriptionForEvents(0);
				}				
				eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top
                    	                - parent.getInsets().bottom)/2);		
				enableRequiredMenuItems();
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Printers")))
			{
				parent.helpContext = "printcapture";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_CapturedQDevice"),
									  Bundle.getStrValue("Key_String_CapturedQStatus"),
									  Bundle.getStrValue("Key_String_CapturedQueues")};
	
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 24);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();				
				DiagnosticsCapturedQueues capturedQueues;				
				data = new Object[data_list.size()][3];
				
				for (int i = 0; i < data.length; i++) {
					capturedQueues = (DiagnosticsCapturedQueues)data_list.elementAt(i);
					data[i][0] = capturedQueues.getDeviceName();
					data[i][1] = capturedQueues.getStatusDescription();
					data[i][2] = capturedQueues.getQueueName();
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(14);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(3);
				parent.setCursor(default_cursor);				
			}			
			else if(node.toString().equals(Bundle.getStrValue("Key_String_ClientInfo")))	
			{
				parent.helpContext = "novellclient";
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(tablePane);				
				String columnNames[]={Bundle.getStrValue("DiagClientPreferredServerLabel"),
									  Bundle.getStrValue("DiagClientPreferredTreeLabel"),
									  Bundle.getStrValue("DiagClientNameContextLabel"),
									  Bundle.getStrValue("DiagClientNetworkDriveLabel"),
									  Bundle.getStrValue("DiagClientClientVersionLabel")};
	
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 19);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();				
				NetwareClientInfo netwareClientInfo;				
				data = new Object[data_list.size()][5];
				
				//Only the first client entry is shown
				for (int i = 0; i < Math.min(1, data.length); i++) {
					netwareClientInfo = (NetwareClientInfo)data_list.elementAt(i);
					data[i][0] = netwareClientInfo.getPreferredServer();
					data[i][1] = netwareClientInfo.getPreferredTree();
					data[i][2] = netwareClientInfo.getNameContext();
					// The drive is wrapped as a Character, so its column is not measured as a
					// String when widths are set.
					data[i][3] = new Character(netwareClientInfo.getDrive());
					data[i][4] = netwareClientInfo.getVersion();
					System.out.println("################## ggg");
				}
				model = new DiagnosticsTablesDataModel(18);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				System.out.println("################## ggg");
				setColumnHeaderWidths(5);
				parent.setCursor(default_cursor);			
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_NDS")))
			{
				parent.helpContext = "netwareconnections";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_NDSServerName"),
									  Bundle.getStrValue("Key_String_NDSUserName"),
									  Bundle.getStrValue("Key_String_NDSConnNo"),
									  Bundle.getStrValue("Key_String_NDSAuthState"),
									  Bundle.getStrValue("Key_String_NDSTree"),
									  Bundle.getStrValue("Key_String_NDSTransportType"),
									  Bundle.getStrValue("Key_String_NDSAddress"),
									  Bundle.getStrValue("Key_String_NDSStatus")};								
							  
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 18);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}
			
				System.out.println("##############  control is here ######");
				data_list = diagnosticsCommn.getData();
				NetwareAndNDSInfo netwareAndNDSInfo;				
				data = new Object[data_list.size()][8];
				
				for (int i = 0; i < data.length; i++) {
					netwareAndNDSInfo = (NetwareAndNDSInfo)data_list.elementAt(i);
					data[i][0] = netwareAndNDSInfo.getServerName();
					data[i][1] = netwareAndNDSInfo.getUserName();
					//Should not be String for ordering to work
					data[i][2] = new Integer(netwareAndNDSInfo.getConnectionNumber());
					data[i][3] = netwareAndNDSInfo.getAuthenticationStateDescription();
					data[i][4] = netwareAndNDSInfo.getTreeName();
					data[i][5] = netwareAndNDSInfo.getTransportTypeDescription();
					data[i][6] = netwareAndNDSInfo.getAddress();
					data[i][7] = netwareAndNDSInfo.getPrimaryDescription();
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(9);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(8);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_ActiveNWProtocols")))
			{
				parent.helpContext = "networkprotocols";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_NWProtoFlags"),
									  Bundle.getStrValue("Key_String_NWProtoAddressFamily"),
									  Bundle.getStrValue("Key_String_NWProtoSockType"),
									  Bundle.getStrValue("Key_String_NWProtoID"),
									  Bundle.getStrValue("Key_String_NWProtoMesgSize"),
									  Bundle.getStrValue("Key_String_NWProtoName")};
	
									  
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}					
					diagnosticsCommn.setRequest((byte) 4,
												(short) 20);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}
			
				data_list = diagnosticsCommn.getData();
				DiagnosticsProtocolInfo protocolInfo;				
				data = new Object[data_list.size()][6];
				
				for (int i = 0; i < data.length; i++) {
					protocolInfo = (DiagnosticsProtocolInfo)data_list.elementAt(i);
					data[i][0] = protocolInfo.getFlagsString();
					data[i][1] = protocolInfo.getAddressFamilyName();
					data[i][2] = protocolInfo.getSocketTypeName();
					data[i][3] = protocolInfo.getProtocolIDName();
					data[i][4] = protocolInfo.getMessageSizeString();
					data[i][5] = protocolInfo.getProtocolName();
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(10);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(6);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkServices")))
			{			        
				parent.helpContext = "namespaceprov";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_NWServiceNameSpace"),
									  Bundle.getStrValue("Key_String_NWConnected"),
									  Bundle.getStrValue("Key_String_NWServiceVersion"),
									  Bundle.getStrValue("Key_String_NWServiceProvider")};	
				
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 21);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();
				NetworkServices networkServices;				
				data = new Object[data_list.size()][4];
				
				for (int i = 0; i < data.length; i++) {
					networkServices = (NetworkServices)data_list.elementAt(i);
					data[i][0] = networkServices.getNameSpaceName();
					//has to be String
					data[i][1] = networkServices.getConnectedDescr();
					data[i][2] = networkServices.getVersion();
					data[i][3] = networkServices.getServiceProvider();
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(11);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(4);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkDrives")))
			{
				parent.helpContext = "networkdrives";
				parent.setCursor(wait_cursor);
				String columnNames[]={Bundle.getStrValue("Key_String_NWDriveLetter"),
									  Bundle.getStrValue("Key_String_NWDrivePath"),
									  Bundle.getStrValue("Key_String_NWDriveNameSpace"),
									  Bundle.getStrValue("Key_String_NWDriveEffectiveRights"),
									  Bundle.getStrValue("Key_String_NWDriveLongNameLen"),
									  Bundle.getStrValue("Key_String_NWDriveSectorSize"),
									  Bundle.getStrValue("Key_String_NWDriveSectorsPerCluster"),
									  Bundle.getStrValue("Key_String_NWDriveTotalClusters"),
									  Bundle.getStrValue("Key_String_NWDriveFreeClusters")};
			
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 22);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();
				NetworkDriveInfo networkDriveInfo;				
				data = new Object[data_list.size()][9];
				
				for (int i = 0; i < data.length; i++) {
					networkDriveInfo = (NetworkDriveInfo)data_list.elementAt(i);
					// String.valueOf turns the drive letter into text, so this column is sized and
					// sorted as a string.
					data[i][0]= String.valueOf(networkDriveInfo.getDriveLetter());
					data[i][1] = networkDriveInfo.getDrivePath();
					data[i][2] = networkDriveInfo.getNameSpace();
					data[i][3] = networkDriveInfo.getEffRights();
					data[i][4] = new Integer(networkDriveInfo.getLongNameLen());
					data[i][5] = new Integer(networkDriveInfo.getSectorSize());
					data[i][6] = new Integer(networkDriveInfo.getSectorsPerCluster());
					data[i][7] = new Integer(networkDriveInfo.getTotalClusters());
					data[i][8] = new Integer(networkDriveInfo.getFreeClusters());
				}
				splitPane.setRightComponent(tablePane);
				model = new DiagnosticsTablesDataModel(12);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(9);
				parent.setCursor(default_cursor);				
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkOpenFiles")))
			{
				parent.helpContext = "networkopenfiles";
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(tablePane);				
				String columnNames[]={Bundle.getStrValue("Key_String_NWFilePath"),
									  Bundle.getStrValue("Key_String_NWFileVolumeName"),
									  Bundle.getStrValue("Key_String_NWFileServerName"),
									  Bundle.getStrValue("Key_String_NWFileUser"),
									  Bundle.getStrValue("Key_String_NWFileConnID")};
	
			
				//get the response of requested opcode command
				//from diagservr and display it in the table
				try {
					if(!connected)
					{
						parent.setCursor(default_cursor);
						return;
					}
					diagnosticsCommn.setRequest((byte) 4,
												(short) 23);
				}				
				catch (DiagnosticsException e)
				{
					if( (e.getErrorCode() == 5) ||
				   		(e.getErrorCode() == 11)) {
						connected = false;
					}
				    JOptionPane.showMessageDialog(parent,
									  e.getMessage(),
									  Bundle.getStrValue("Key_String_WindowCaption"),
									  JOptionPane.ERROR_MESSAGE);
					parent.setCursor(default_cursor);
					return;						
				}

				data_list = diagnosticsCommn.getData();
				DiagnosticsNWOpenFiles openFiles;				
				data = new Object[data_list.size()][5];
				
				for (int i = 0; i < data.length; i++) {
					openFiles = (DiagnosticsNWOpenFiles)data_list.elementAt(i);
					data[i][0]= openFiles.getFileName();
					data[i][1] = openFiles.getVolumeName();
					data[i][2] = openFiles.getServerName();
					data[i][3] = openFiles.getUserName();
					//has to be Non-String for proper ordering
					data[i][4] = new Integer(openFiles.getConnectionID());
				}
				model = new DiagnosticsTablesDataModel(13);
				tableModel.setModel(model);
				model.setDataVector(data, columnNames);
				setColumnHeaderWidths(5);
				parent.setCursor(default_cursor);
			}
        }
		else
		{
			// Inner nodes show an empty panel and disable the edit menu items; with a panel on the
			// right, selectAll and clearAll fall through to their beep branch.
			System.out.println(new StringBuffer("Node is ").append(node.toString()).toString());
			if(node.toString().equals(Bundle.getStrValue("Key_String_OS")))
			{
			     parent.helpContext = "diagnosticsmain";  //showing the related help doc
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(new JPanel());
				disableRequiredMenuItems();
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Network")))
			{
			     parent.helpContext = "diagnosticsmain";  //showing the related help doc
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(new JPanel());
				disableRequiredMenuItems();
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Memory")))
			{
			     parent.helpContext = "windowsmemory";  //showing the related help doc
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(new JPanel());
				disableRequiredMenuItems();
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_Diagnostics")))
			{
			     parent.helpContext = "diagnosticsmain";  //showing the related help doc
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(new JPanel());
				disableRequiredMenuItems();
				parent.setCursor(default_cursor);
			}
			else if(node.toString().equals(Bundle.getStrValue("Key_String_EventLog")))
			{
			     parent.helpContext = "eventlog";  //showing the related help doc
				parent.setCursor(wait_cursor);
				splitPane.setRightComponent(new JPanel());
				disableRequiredMenuItems();
				parent.setCursor(default_cursor);				
			}
			//if none of the above, we dont have to even bother	
		}
    }

	/**
	 * Selects every row of the visible table or tables, chosen by which pane is on the right: both
	 * tables in the process view, only the main table in the event and plain views, and a beep
	 * otherwise.
	 */
	public void selectAll()
	{
		if(splitPane.getRightComponent() == win32ProcessPane)
		{
			// The previously selected row is remembered before the selection is widened to all
			// rows.
			selectedIndexForTopTable = table.getSelectedRow();
			System.out.println(new StringBuffer("selectedIndexForTopTable ").append(selectedIndexForTopTable).toString());
			table.addRowSelectionInterval(0, table.getRowCount()-1);
			modulesTable.addRowSelectionInterval(0, modulesTable.getRowCount()-1);
		}
		else if(splitPane.getRightComponent() == eventLogTablePane)
		{
			selectedIndexForTopTable = table.getSelectedRow();
			System.out.println(new StringBuffer("selectedIndexForTopTable ").append(selectedIndexForTopTable).toString());			
			table.addRowSelectionInterval(0, table.getRowCount()-1);
		}		
		else if(splitPane.getRightComponent() == tablePane)
		{
			table.addRowSelectionInterval(0, table.getRowCount()-1);
		}
		else
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Clears the selection in the table or tables of the current view, and beeps when the right
	 * side holds no table.
	 */
	public void clearAll()
	{
		if(splitPane.getRightComponent() == tablePane)
		{
			table.clearSelection();
		}
		else if(splitPane.getRightComponent() == win32ProcessPane)
		{
			table.clearSelection();
			modulesTable.clearSelection();
		}
		else if(splitPane.getRightComponent() == eventLogTablePane)
		{
			table.clearSelection();
		}		
		else 
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}	

	/**
	 * Builds text from the selected main-table rows in view order and puts it on the system
	 * clipboard. Each cell is preceded by a space and rows are joined by newlines, with none after
	 * the last; for example, rows (a, 1) and (b, 2) give " a 1\n b 2". In an event view each row
	 * is followed by a newline and the event description. In the process view the selected module
	 * rows follow after a blank line.
	 */
	public void copyFromTable()
	{
		String str=null;
		//Get the indices of selected ones
		int[] selectedIndices = (int[]) null;
		// View indices are used, so the copied rows and columns follow the order currently shown
		// after any sorting.
		selectedIndices = table.getSelectedRows();
		int noOfColumns = table.getColumnCount();

System.out.println("########################## copyFromTable ##############");
		
		parent.setCursor(wait_cursor);
		//No item in the table
		if(selectedIndices.length == 0)
		{
			Toolkit.getDefaultToolkit().beep();
			parent.setCursor(default_cursor);
			return;	
		}

		str = "";

		for (int i = 0; i < selectedIndices.length; i++)
		{
			for (int j = 0; j < noOfColumns; j++)
			{		
				// Each cell's toString is appended, so numbers appear as shown by Integer, Long or
				// Float, for example 48.0.
				str = new StringBuffer(str).append(" ").append(table.getValueAt(selectedIndices[i],j).toString()).toString();
			}// end of inner-for
			
			
			// Only in an event view is the description appended, read from data_list through the
			// model row.
			if(splitPane.getRightComponent() == eventLogTablePane)
			{
				str = new StringBuffer(str).append("\n").toString();
				EventLogInfo eventLogInfo;
				// Reads the description from the list of the last response, indexed by the
				// model row of the selected row.
				eventLogInfo = (EventLogInfo)data_list.elementAt(tableModel.getMappedRow(selectedIndices[i]));
				str = new StringBuffer(str).append(eventLogInfo.getDescription()).toString();
			}
						
			//The last selected row should not
			//have a newline at the end
			if(i != (selectedIndices.length-1))	{
				str = new StringBuffer(str).append("\n").toString();
			}
		}// end of outer-for
		
		//The modules table is copied at the end, as the
		//string has to appear after the processes table
		if(splitPane.getRightComponent() == win32ProcessPane && modulesTable.getSelectedRows().length != 0) {
			selectedIndices = modulesTable.getSelectedRows();
			noOfColumns = modulesTable.getColumnCount();

			//Same thing,No item in the table
			if(selectedIndices.length == 0)
			{
				Toolkit.getDefaultToolkit().beep();
				parent.setCursor(default_cursor);
				return;	
			}
			// Two newlines separate the process rows from the module rows, leaving one blank line
			// between them.
			str = new StringBuffer(str).append("\n\n").toString();
			for (int i = 0; i < selectedIndices.length; i++)
			{		
				for (int j = 0; j < noOfColumns; j++)
				{		
					str = new StringBuffer(str).append(" ").append(modulesTable.getValueAt(selectedIndices[i],j).toString()).toString();
				}

				//The last one of all the modules currently being seen should not
				//have a newline at the end
				if(i != (selectedIndices.length-1))
				{
					str = new StringBuffer(str).append("\n").toString();
				}
			}
			try
			{
			   	// The same StringSelection serves as both the contents and the owner; the text is
			   	// then read back in string flavor, and any failure is printed to the console
			   	// rather than shown to the user.
			   	StringSelection ss = new StringSelection(str);
				Clipboard cp = Toolkit.getDefaultToolkit().getSystemClipboard();
				cp.setContents(ss,ss);
				Transferable contents = cp.getContents(this);
				if(contents == null )
				{
					System.out.println("Selection null");
				}
				else
				{
					String result = (String) contents.getTransferData(DataFlavor.stringFlavor);
				}				
			}
			catch(Exception e)
			{
				e.printStackTrace();
				System.out.println(e);
			}
		}
		// In every view that gets this far, the complete text is placed on the clipboard here; the
		// process view also placed the same text on it in the block above.
		try
		{
		   	StringSelection ss = new StringSelection(str);
			Clipboard cp = Toolkit.getDefaultToolkit().getSystemClipboard();
			cp.setContents(ss,ss);
			Transferable contents = cp.getContents(this);
			if(contents == null )
			{
				System.out.println("Selection null");
			}
			else
			{
				String result = (String) contents.getTransferData(DataFlavor.stringFlavor);
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println(e);
		}
		parent.setCursor(default_cursor);
	}
	
	//Shows the description of the selected event
	private void showDescriptionForEvents(int index)
	{
		//get the data from data_list and put it inthe text Pane
		EventLogInfo eventLogInfo = (EventLogInfo)data_list.elementAt(index);

		// The index is a model row into data_list, which must be the list of the event log
		// currently shown; the text is prefixed with an "Event Description:" line.
		updateDescrPane(new StringBuffer("Event Description:\n").append(eventLogInfo.getDescription()).toString());		
	}
	
	//Replaces the content of the description pane with the given text
	private void updateDescrPane(String content)
	{
		// Replaces the pane text: the old text is removed, the content is inserted with a fresh
		// unnamed style that is also set as the logical style of the last paragraph, and a newline
		// is appended. A BadLocationException is ignored and leaves whatever text was there.
		Style style = null;	

		try
		{
			// Only length minus one characters are removed, so the last character of the old text,
			// the newline added at the end of the previous update, stays at offset 0 and the new
			// content follows it.
			doc.remove(0,doc.getLength()-1);
		    style = styles.addStyle(null,null);
			
			doc.insertString(doc.getLength(),content,style);
		    doc.setLogicalStyle(doc.getLength()-1,style);			
		    // The trailing newline added here is the character the next update leaves in place.
		    doc.insertString(doc.getLength(),"\n",null);
		}
		catch(BadLocationException e)
		{
		}
	}
	
	/**
	 * Enables copy, select all and clear all on the parent; called after a click in the main table
	 * and when an event log is shown.
	 */
	public void enableRequiredMenuItems()	{
			parent.copyMenuItem.setEnabled(true);
			parent.selectAllMenuItem.setEnabled(true);		
			parent.clearAllMenuItem.setEnabled(true);
	}	

	/**
	 * Disables the same three items; called on every tree selection and for inner nodes, where no
	 * table is shown.
	 */
	public void disableRequiredMenuItems() {
			parent.copyMenuItem.setEnabled(false);
			parent.selectAllMenuItem.setEnabled(false);		
			parent.clearAllMenuItem.setEnabled(false);
	}		

}
