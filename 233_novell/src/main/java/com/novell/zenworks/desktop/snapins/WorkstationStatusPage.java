/*
 * Shows a workstation's inventory scan log as a sortable two-column table of scan time and
 * messages, with buttons to export it to CSV or print it. layoutControls builds the model, table,
 * buttons and layout. checkRights finds the logged-in identity and its effective rights on the one
 * handled attribute. readData then fills the table from the status history, or disables the label
 * and buttons when read rights are absent. readData uses fields that the other two methods set, so
 * both must run before it.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public final class WorkstationStatusPage extends AdminPage {

	ObjectEntry currentUser;
	String currentUserFDN;
	/**
	 * Set by checkRights for the names from getHandledAttributeNames; readData only reads index 0,
	 * the entry for the single zeninvScanLog attribute.
	 */
	Rights[] rights;
	NDSNamespace ns;
	/**
	 * Filled in layoutControls; readData uses its length both for the model's column names and for
	 * the header renderers.
	 */
	String[] colNames;

	SortableTableModel myModel;

	JTable table;
	JButton exportButton;
	JButton printButton;

	JLabel tableLabel;

	/**
	 * Class objects cached lazily through loadClass and shared by every instance; the first access
	 * finds null and loads them.
	 */
	static Class dateClass;
	static Class jStatusScrollPaneClass;
	static Class objectClass;

	public WorkstationStatusPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj) {
		super(info, snapin, nsObj);
	}

	protected void checkRights() throws SPIException {
		ObjectEntry objEntry = nsObj.getObjectEntry();
		ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(objEntry);
		currentUserFDN = ns.getUnrootedName(currentUser);
		// Only the attributes this page handles are queried, so the array has the same order as
		// getHandledAttributeNames.
		rights = ns.getPropertyEffectiveRights(objEntry, currentUser, getHandledAttributeNames());
		System.out.println("Check rights is called");
	} // checkRights


	public void readData() {
		// List to be passed to the JTable
		Vector tableDataList;
		// Get status log and populate the data in the below Vector list
		if (rights[0] != null && rights[0].hasReadRights()) {
			// Records come from the zeninvScanLog attribute of the object this page was opened on.
			ZENStatusHistory zenMsgHist = new ZENStatusHistory(nsObj, "zeninvScanLog");
			Vector retrival = zenMsgHist.getStatusRecords();
			Enumeration elements = retrival.elements();
			tableDataList = new Vector();
			// With no records the model is never given data, so the table stays empty and the
			// check further down disables both buttons.
			if (retrival.size() == 0) {
				System.out.println("No records found");
			}
			if (retrival.size() > 0) {
				// Populating the list from status records
				// Each row holds the record's timestamp and a scroll pane for its messages
				while (elements.hasMoreElements()) {
					ZENStatusRecord zenStatusRecords = (ZENStatusRecord) elements.nextElement();
					long longTimeStamp = zenStatusRecords.getTimeStamp();
					// The stored value is milliseconds since the epoch; wrapping it in a Date
					// makes getColumnClass report Date for column 0, so the Date renderer and Date
					// sorting apply.
					Date dateTimeStamp = new Date(longTimeStamp);
					Vector recordVector = new Vector();  
					recordVector.addElement(dateTimeStamp);
					recordVector.addElement(new JStatusScrollPane(zenStatusRecords));
					tableDataList.addElement(recordVector);
				}
				Vector colnames = new Vector();
				//	Assign column names
				for (int i = 0; i < colNames.length; i++){
					colnames.addElement(colNames[i]);
				}
				//	Associate object model with the data vector and column names
				myModel.setDataVector(tableDataList, colnames);
				//	Set the preferred column widths
				table.getColumnModel().getColumn(0).setPreferredWidth(200);
				table.getColumnModel().getColumn(1).setPreferredWidth(400);
				//	Add button listeners
				//	for column sorting
				SortButtonRenderer renderer = new SortButtonRenderer();
				TableColumnModel model = table.getColumnModel();
				for (int i=0; i < colNames.length; i++){
					// One renderer instance is shared by every header and by the HeaderListener,
					// so a click on a header can update the sort indicator the header draws.
					model.getColumn(i).setHeaderRenderer(renderer);
				}
				JTableHeader tableHeader = table.getTableHeader();
				int[] header = {0};
				tableHeader.addMouseListener(new HeaderListener(tableHeader, renderer, header));
				tableHeader.setReorderingAllowed(false);
				// ---- Column sorting code completes -------
			}
			// tableDataList only gains rows in the loop above, so this is true exactly when no
			// record was found.
			if (tableDataList.size() == 0) {
				exportButton.setEnabled(false);
				printButton.setEnabled(false);
			}
		}
		else {
			System.out.println("No rights to read the attribute");
			// Reached when rights[0] is null or lacks read rights; the table is never filled.
			tableLabel.setEnabled(false);
			exportButton.setEnabled(false);
			printButton.setEnabled(false);
			}
	}
	

	public boolean saveData() {
		// The page only displays data, so there is nothing to write back.
		return false;
	}
	
	protected void layoutControls() {
		colNames = new String[] {StatusSupportUtil.getString("TimeOfScan"), StatusSupportUtil.getString("Message")};
		myModel = new SortableTableModel(){
			  // JTable picks its default renderer and editor from this class: column 0 gets the
			  // Date renderer, column 1 the JStatusScrollPane renderer and editor.
			  public Class getColumnClass(int column)
			  {
				  switch (column) {
				  	case 0:
				  		return (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
				  	case 1:
				  		return (jStatusScrollPaneClass != null ? jStatusScrollPaneClass :
				  				(jStatusScrollPaneClass = loadClass("com.novell.zenworks.desktop.snapins.JStatusScrollPane")));
				  	default:
				  		return (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
				  }
			  }
			  // Column 1 must be editable so that JTable passes clicks to the editor registered
			  // for JStatusScrollPane; the time column stays read-only.
			  public boolean isCellEditable(int row, int column){
				  if (column == 0) {
				  return false;
			  }
			  return true;
			  }
			};
		table = new JTable(myModel);
		table.setPreferredScrollableViewportSize(new Dimension(600, 240));
		//	Setting a default cell editor and renderer
		table.setDefaultRenderer((jStatusScrollPaneClass != null ? jStatusScrollPaneClass: (jStatusScrollPaneClass = loadClass("com.novell.zenworks.desktop.snapins.JStatusScrollPane"))), 
				new StatusCellEditorRenderer());
		table.setDefaultEditor((jStatusScrollPaneClass != null ? jStatusScrollPaneClass:(jStatusScrollPaneClass = loadClass("com.novell.zenworks.desktop.snapins.JStatusScrollPane"))), 
				new StatusCellEditorRenderer());
		table.setDefaultRenderer( (dateClass != null ? dateClass: (dateClass = loadClass("java.util.Date"))), 
				new StatusCellEditorRenderer());
		// A fixed 40-pixel height gives every message cell the same room; content taller than that
		// has to scroll.
		table.setRowHeight(40);
		// With auto-resize off, the preferred widths set in readData are kept as they are.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.addMouseListener(new StatusTableMouseListener(table, shell.getShellFrame(), propertyBook.getComponent()));
		//	Add the table to a scrolling panel and put it on the card
		JScrollPane scrollPane = new JScrollPane(table);
		JPanel tablePanel = new JPanel();
		tablePanel.add(scrollPane);
		// Buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		exportButton = new JButton();
		printButton = new JButton();
		Loc.setText(exportButton, StatusSupportUtil.getString("Export_Button"));
		Loc.setText(printButton, StatusSupportUtil.getString("Print_Button"));
		// Set the tooltips
		exportButton.setToolTipText(StatusSupportUtil.getString("ExportButtonToolTip"));
		printButton.setToolTipText(StatusSupportUtil.getString("PrintButtonToolTip"));
		// Add listeners
		// Grab the shellFrame
		final JFrame shFrame = shell.getShellFrame();
		// The Export Config button
		exportButton.addActionListener(new ActionListener() {
			// Nothing is exported if the dialog was canceled; otherwise the model's rows go to the
			// chosen file, split by the chosen separator.
			public void actionPerformed(ActionEvent e) {
				SRExportDialog exportDialog = new SRExportDialog(shFrame);
				if(!exportDialog.wasCanceled()){
					File fileToExport = exportDialog.getFile();
					String seperator = exportDialog.getSeperator();
					CsvExporter csvExp = new CsvExporter(myModel, fileToExport, seperator);
					csvExp.run();
				}
			}
		});
			// Print button
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Any exception from building or running the print job lands in the catch and
					// is logged as a cancel.
					try {
						ViewPrint vp = new ViewPrint(shFrame,
								StatusSupportUtil.getString("WS_Scan_History"),
								12,
								.25, .25, .25, .25);
						vp.setPrintObject(new TablePrint(table, StatusSupportUtil.getString("WS_Scan_History")));
						vp.printJob();
					}
					catch(Exception ex) {
						// Print job canceled.
						System.out.println("Print job canceled.");
					}
				}
			});
			buttonPanel.add(exportButton);
			buttonPanel.add(printButton);
			//Set the layout up
			tableLabel = new JLabel(StatusSupportUtil.getString("WS_Scan_History"));
			// Components go in top to bottom: heading label, then the table panel, then the
			// right-aligned buttons.
			this.setLayout(new NVerticalFlowLayout());
			this.add(tableLabel);
			this.add(tablePanel);
			this.add(buttonPanel);
			
		}
	
	public String[] getHandledAttributeNames()
	 {
	 	// A single name, so rights[0] in readData refers to this attribute.
	 	return new String[] {"zeninvScanLog"};
	 }
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
	 * getColumnClass and layoutControls can call this without a try block.
	 */
	static Class loadClass(String varName) {
        try {
            return Class.forName(varName);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
