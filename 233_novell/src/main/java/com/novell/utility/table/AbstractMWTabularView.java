package com.novell.utility.table;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.ExtendedViewSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JPopupMenuPlus;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SelectionSet;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.viewsaver.SaveableView;
import com.novell.application.console.viewsaver.SnapinData;
import com.novell.application.console.viewsaver.ViewData;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;
import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.NumberDataType;
import com.novell.managewise.util.filter.StringDataType;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.AbstractTableMapper;
import com.novell.managewise.util.table.TableFilter;
import com.novell.managewise.util.table.TableRowComparator;
import com.novell.managewise.util.table.TableRowFilter;
import com.novell.managewise.util.table.TableSorter;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
* The AbstractMWTabularView is Snapin's View base class
* that implements ViewSnapin, ExtendedSnapin, DynamicSnapin and
* handles user input into the view.  This class
* provides functions like sorting, filtering, 
* exporting, printing and column selections.
* Subclass AbstractMWTabularView to get these features.
* <P>
* MWTable is used in place of the normal JTable class. The subclass
* supplies the application model through createAppModel, and
* MWTable handles internal filtering and sorting on top of it.
* <P>
* One thing to note.  The getView() function is called every time the
* view is switched to or refreshed.
* <P>
* AbstractMWTabularView provides the following features:
* <UL>
* <LI>sorting and filtering
* <LI>print, export, appearance dialogs
* <LI>add/delete columns from a table
* <LI>sortable column on TableHeader support
* <LI>saving and restoring of the view settings
* </UL>
*/
public abstract class AbstractMWTabularView implements 
		ViewSnapin, ViewSnapinRev2, ExtendedViewSnapin, DynamicSnapin,
		SelectionSet, SaveableView, TableColumnModelListener, PropertyChangeListener { 


	public transient Shell shell; // make it available for subclasses

	//
	// modes passed to createAppModel
	//
	public static final int ADD_COLUMNS = 0;
	public static final int REMOVE_COLUMNS = 1;
	public static final int REFRESH_MODEL = 2;
	public static final int NEW_OBJECT_ENTRY = 3;  // new object entry
	public static final int REBUILD_MODEL = 4; // model rebuild is launched

	protected static ResourceBundle m_TabularViewBundle = 
		ResourceBundle.getBundle(
		"com.novell.utility.table.resources.DialogResourceBundle");

	/**
	* the table shown in this view
	*/
	protected MWTable mwTable;

	/**
	* ObjectEntry class represents the remote object in the snapin
	*/
	protected ObjectEntry m_ParentOE;

	// internal variables
	private ObjectEntry previousOE;
	private String previousUniqueId;

	// Main View Panel
	protected TablePanel m_panel;

	// mouse adapter
	private MyMouseAdapter myMouseListener;

	// focus listener
	private ViewFocusListener m_focusListener;

	// for any additional table model listeners
	protected Vector m_ExternalTableModelListeners;

	// my snapin name
	protected String m_snapinName;

	// my view name
	protected String m_viewMenuName;

	// view datastore
	protected ViewData m_viewSaveData;

	//======================================================================
	// ABSTRACT METHODS AND CUSTOMIZABLE METHODS TOP HALF
	//======================================================================

	/**
	* return object entry class
	*/
	public ObjectEntry getParentOE() {
			return m_ParentOE;
	}
	/*
	* resource string viewMenuName
	*/
	public abstract String getMWTableViewMenuName();
	
	/*
	* resource string snapin name for this view
	*/
	public abstract String getMWTableSnapinName();
	
	/*
	* resource string description of this snapin
	*/
	public abstract String getSnapinDescription();
	
	/**
	* unique ID of the parent of this view
	*/
	public abstract String getParentUniqueID();

	/**
	* StatusBar is allowed to be created based on this object.
	* By default, an empty label is returned.
	*/
	protected Component getAdditionalStatusBarItems() {
		return new JLabel("");
	}

	/**
	* This method returns a comparator object that carries
	* information about the columnID to be compared with and whether ascending is needed.
	* 
	* @param columnIdentifier identifier of the column to sort by
	* @param ascending whether the sort is ascending
	* @return DefaultComparator class
	*/
	protected DefaultComparator getComparator(Object columnIdentifier, 
		boolean ascending) {
		return new DefaultComparator(mwTable, new Object[]{
					columnIdentifier}, new boolean[] {ascending});
	}

	/**
	* Return the application model of the table.
	* <P>
	* @param oetcm the current table column model, or null
	* @param showCount one of ADD_COLUMNS, REMOVE_COLUMNS, REFRESH_MODEL,
	* NEW_OBJECT_ENTRY or REBUILD_MODEL
	* @return table model to be used by the table
	*/
	public abstract TableModel createAppModel(TableColumnModel oetcm, int showCount);

	/**
	* Create tableColumnModel. If a tablecolumn model
	* is created, the model is given to the table;
	* otherwise the columns are created from the model.
	*
	* by default, the table columnmodel is null
	* @return table column model
	*/
	public TableColumnModel createTableColumnModel() {
		return null;
	}

	
	/**
	* Creates an object entry for a row.
	*
	* @param row row number in the model
	* @return an object entry object
	*/
	public abstract ObjectEntry createOEForRow(int row);

	
	//======================================================================
	// ALL CUSTOMIZABLE METHODS BOTTOM HALF
	//======================================================================
	
	/**
	* allows developer to turn on/off default sorting options
	*/
	public boolean enableDefaultSorting() {
		return true;
	}

	/**
	* allows developer to turn on/off default filter options
	*/
	public boolean enableDefaultFiltering() {
		return true;
	}
	
	/**
	* return a prepared filter entry to be sent to the filterdialog
	*
	* @param tc current table column received
	* @param objectClass the column data class
	* @return a filter entry
	*/
	public TableFilterEntry getFilterEntry(TableColumn tc, Class objectClass) {
		DataType d = null;

		if (Double.class.isAssignableFrom(objectClass) || 
				Float.class.isAssignableFrom(objectClass)) {
			d = new NumberDataType(true);
		} else if (Number.class.isAssignableFrom(objectClass)) {
			d = new NumberDataType(false);
		} else {
			d = new StringDataType();
		}
		TableFilterEntry tfe = new TableFilterEntry(tc.getIdentifier().toString(), d);
		tfe.setColumnIndex(tc.getModelIndex());
		return tfe;
	}

	//=========================================================================
	// MAIN METHODS TO COMMUNICATE WITH SNAPIN FRAMEWORK
	//=========================================================================
	
	/**
	* @return MWTable object
	*/
	public MWTable getMWTable() {
		return mwTable;
	}

	/**
	   Refresh the view. Does nothing by default.
	*/
	public void refresh() {

	}

	/**
	* Method inherited from ViewSnapin.
	* @return boolean flag indicating busy state
	*/
	public boolean isBusy() {
		return false;
	}


	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		Snapin[] snapins = null;
		Object snapinType = scope.getSnapinType();
		if (ViewSnapinFactory.SNAPIN_VIEW.equals(snapinType)) {
			return ViewSnapinFactory.getSnapins(scope, getParentUniqueID(),
				this.getClass().getName());
		}
		
		return snapins;		
	}

	/**
	* always reports that snapins exist
	*/
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return true;
	}

	/**
	* Create and return the view of this snapin.
	* Basic steps are:
	* Create main panel
	* Create table model
	* Create table
	*/
	public Component getView(ViewSnapinContext context) 
	{
		m_ParentOE = context.getObjectEntry();

		// The panel is reused only when this instance ID matches the one saved at the last build
		// and a panel exists; any other ID rebuilds the panel, table and listeners from scratch.
		if (((SnapinData)m_viewSaveData).getInstanceID().equals(previousUniqueId) 
			&& m_panel != null)
		{
			// the panel already exists: only ask for a new model,
			// with a different mode if the ObjectEntry has changed
			if (!m_ParentOE.equals(previousOE)) {
				resetModel(NEW_OBJECT_ENTRY);   // pick another new model
				previousOE = m_ParentOE; // save the new model object entry
			} else {
				resetModel(REFRESH_MODEL);
			}
				
			// External listeners are told on every reuse, even when resetModel returned early
			// because the subclass gave back the same model.
			notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
			return m_panel;
		} else {

			// first time loading or can't find your saved view.  Init vars.
			m_panel = new TablePanel(this, shell);
			// A saved view restores the whole serialized MWTable, columns and sort or filter
			// models included, and then asks for a fresh application model with REBUILD_MODEL. A
			// missing stream and any other read error both fall back to a fresh table.
			try {
				InputStream is = m_viewSaveData.getInputStream();
				ObjectInputStream ois = new ObjectInputStream(is);
				readViewData(ois);
				ois.close();
				resetModel(REBUILD_MODEL);
			} catch (FileNotFoundException e) {
				System.out.println(
		 		"Sorry, no saved view exists, using defaults.");
		 		initializeMWTable();
		 	} catch (Exception e) {
		 		System.out.println(
		 		"Sorry, not able to use saved view, using defaults.");
		 		System.out.println(e.getMessage());
		 		e.printStackTrace();
		 		initializeMWTable();
		 	}

 			// These steps run after either branch above, so they apply equally to a restored table
 			// and to a new one.
 			mwTable.createMoreDefaultRenderers();
			m_panel.setLayout(new BorderLayout());
			JScrollPane scrollPane = new JScrollPane(mwTable);
			m_panel.setBackground(Color.white);
			m_panel.add(scrollPane, BorderLayout.CENTER);
			scrollPane.getViewport().setBackground(Color.white);
			scrollPane.getViewport().setOpaque(true);

			m_focusListener = new ViewFocusListener();
			m_panel.addFocusListener(m_focusListener);
			scrollPane.addFocusListener(m_focusListener);

			// apply mouse listeners to the table header and to the table
			addMWTableListeners();

			// tell the external listeners that the model is ready
				notifyExternalListeners(new TableModelEvent(mwTable.getModel()));

			// copy known parent element
			previousOE = m_ParentOE;
			// Recorded last, so a later call to getView reuses this panel only once it has been
			// fully built.
			previousUniqueId = ((SnapinData)m_viewSaveData).getInstanceID();
		}
		m_panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return m_panel;
	}

	/**
	 * With no column model from the subclass, auto-creation stays in effect, so the columns come
	 * from the application model. With a supplied model, auto-creation is switched off first so
	 * that setting the model and building the table cannot replace the supplied columns.
	 */
	private void initializeMWTable() {
		mwTable = new MWTable();
		TableColumnModel cm = createTableColumnModel();
		if (cm != null) {   // use the supplied column model instead of auto-created columns
			mwTable.setAutoCreateColumnsFromModel(false);
			mwTable.setColumnModel(cm);
			// no column selections allowed in tables
			mwTable.setColumnSelectionAllowed(false);
		}
		// The supplied column model, or null, is passed on so the subclass can build a matching
		// model. REBUILD_MODEL is the mode for a table built from nothing.
		TableModel tcm = createAppModel(cm, REBUILD_MODEL);

		mwTable.setAppModel(tcm);
		buildTableModel();

		// Turned on only after the table model is built, for the case where no column model was
		// supplied.
		if (cm == null)
			mwTable.setAutoCreateColumnsFromModel(true);
	}
	
	/**
	* Reset the internal model specified for the mode that we are setting.
	*
	* @param modeShown mode passed to createAppModel
   	*/
	private void resetModel(int modeShown) {
		// The current column model is passed, so the subclass can see which columns the user has
		// added or removed.
		TableColumnModel tcm = mwTable.getColumnModel();
		TableModel tm = createAppModel(tcm, modeShown);
		// nothing to do if the same model was returned
		if (tm == mwTable.getAppModel())
			return;
		else
			mwTable.setAppModel(tm); // add the internal saved model
		buildTableModel();   // make sure to call appropriate table model stuff
	}

	/**
	* returns an object entry collection of the current selected rows of the
	* table.
	* @return default object entry collection
	*/
	public ObjectEntryCollection getSelectedObjects() {
		// View row indices are turned into model indices before createOEForRow, because sorting
		// and filtering reorder and hide rows. With no selection the collection is empty.
		int selectedRowNumber = mwTable.getSelectedRowCount();
		int [] selObjects = mwTable.getSelectedRows();
		ObjectEntry selObject [] = new ObjectEntry[selectedRowNumber];
		for (int i=0; i<selectedRowNumber; i++) {
			// use objectEntry changing into model value
			selObject[i] = createOEForRow(mwTable.convertRowIndexToModel(selObjects[i]));
		}
		return new DefaultObjectEntryCollection(selObject);
	}

	/**
	* Adds the mouse, column model, column property, focus and
	* external listeners to the table.
	*/
	private void addMWTableListeners() {

		myMouseListener = new MyMouseAdapter(this);

		mwTable.getTableHeader().addMouseListener(myMouseListener);
		mwTable.addMouseListener(myMouseListener);

		// Column add, remove, move and margin events mark the view as changed, so a save is asked
		// for.
		mwTable.getColumnModel().addColumnModelListener(this);

		// Only the columns visible at this moment get the property listener. A column added later
		// through the column model does not get it here.
		Enumeration e = mwTable.getVisibleColumns().getColumns();
		while (e.hasMoreElements()) {
			TableColumn tc = (TableColumn)e.nextElement();
			tc.addPropertyChangeListener(this);
		}

		/* focus listener on the table */
		mwTable.addFocusListener(m_focusListener);

		// Created for its effect on the table only; the instance itself is not kept.
		new ExcelAdapter(mwTable);

		// call - addCustom table listeners
		addExternalListeners();

	}

	/*
	* remove the table listeners
	*/
	private void removeMWTableListeners() {

		// Must mirror addMWTableListeners exactly, so that after a save and re-add each listener
		// is registered only once.
		mwTable.getTableHeader().removeMouseListener(myMouseListener);
		mwTable.removeMouseListener(myMouseListener);

		mwTable.getColumnModel().removeColumnModelListener(this);

		Enumeration e = mwTable.getVisibleColumns().getColumns();
		while (e.hasMoreElements()) {
			TableColumn tc = (TableColumn)e.nextElement();
			tc.removePropertyChangeListener(this);
		}

		mwTable.removeFocusListener(m_focusListener);

		// call specialized call to custom table listeners
		removeExternalListeners();
	}
	/**
	* lets the external listeners add their listeners to the table
	*/
	protected void addExternalListeners() {

		if (m_ExternalTableModelListeners != null) {
			Enumeration e = m_ExternalTableModelListeners.elements();
			while (e.hasMoreElements()) {
				TabularViewListener tvl = (TabularViewListener)e.nextElement();
				tvl.addListeners(mwTable);
			}
		}
	}

	/**
	* lets the external listeners remove their listeners from the table
	*/
	private void removeExternalListeners() {

		if (m_ExternalTableModelListeners != null) {
			Enumeration e = m_ExternalTableModelListeners.elements();
			while (e.hasMoreElements()) {
				TabularViewListener tvl = (TabularViewListener)e.nextElement();
				tvl.removeListeners(mwTable);
			}
		}
	}

	/**
	* notifyListeners: pass a table change on
	* to the external listeners
	*
	*/
	private void notifyExternalListeners(TableModelEvent e) {

		if (m_ExternalTableModelListeners != null) {
			Enumeration en = m_ExternalTableModelListeners.elements();
			while (en.hasMoreElements()) {
				TabularViewListener tvl = (TabularViewListener)en.nextElement();
				tvl.tableChanged(e);
			}
		}
	}

	/**
	* this method is used to add an external model listener.
	* The listener is asked to add its listeners to the table whenever
	* the table model is rebuilt, and is notified of table changes.
	*/
	protected void addTabularViewListener(TabularViewListener listener) {
		if (m_ExternalTableModelListeners == null) {
			m_ExternalTableModelListeners = new Vector();
		}
		m_ExternalTableModelListeners.addElement(listener);
	}

	/**
	* this method is to remove an external model listener.
	*/
	protected void removeTabularViewListener(TabularViewListener listener) {
		if (m_ExternalTableModelListeners != null) {
			m_ExternalTableModelListeners.removeElement(listener);
		}
	}
	
	/**
	* Hook for subclasses to remove any custom
	* listeners that they have added
	*
	*/ 
	protected void removeListeners() {
	}


	/**
	* Hook for subclasses to add listeners to any objects in need of listening
	*
	*/ 
	protected void addListeners() {
	}


	/**
	* Sorts the rows of the table with the given comparator, or removes
	* the sorting if it is null.
	*/
	private void sort(TableRowComparator sorter) {

		// -1 means no selected row. Any other value is held as a model index while the sort model
		// changes, then turned back into a view index.
		int row = -1;

		// initialize the wait cursor
		Component frame = shell.getShellFrame();
		Cursor oldc = frame.getCursor();
		try {
			frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			TableSorter itm = null;
			itm = mwTable.getSortModel();

			if (mwTable.getRowSelectionAllowed()) {
				row = mwTable.getSelectedRow();

				// keep the selected row as a model index
				if ((row != -1) && (itm != null)) {
					// The selected row is stored as a model index before the sort model is
					// replaced, because view indices change when the rows are reordered.
					row = itm.convertRowIndexToModel(row);
					mwTable.setRowSelectionInterval(row, row);
				}
			}

			// remove the sort icon from the previously sorted column
			if (itm != null) {

				Object oldIdent = null;
				
				// Only comparators that implement CompareParameters carry a column ID. The header
				// icon is cleared from the first sorted column only.
				if (itm.getComparator() instanceof CompareParameters) {
					CompareParameters comp = 
							(CompareParameters)itm.getComparator();
							Object identifiers [] = comp.getSortedColumnID();
						oldIdent = mwTable.getColumn(identifiers[0]).getHeaderValue();
						if (oldIdent instanceof JLabel)
							((JLabel)oldIdent).setIcon(null);
				}
		   }

			// A null sorter removes sorting. The old sorter stops listening to its source model,
			// so it no longer gets model events.
			if (sorter == null) {

				// remove old itm listener
				mwTable.setSortModel(null);
	
				if (itm != null)
					itm.getModel().removeTableModelListener(itm);
				buildTableModel();

				// restore selected row
				if (row != -1) {
					// With no sorter, the model index kept above is also the view index, unless a
					// filter is in place.
					mwTable.setRowSelectionInterval(row, row);
				}
			} else if (sorter instanceof CompareParameters) {

				CompareParameters comp = (CompareParameters)sorter;
				Object identifiers [] = comp.getSortedColumnID();
				Object hold = identifiers[0];
				boolean [] b2 = comp.getAscending();
				// Only the first column and direction are used for the header icon, even when the
				// comparator carries more than one.
				boolean hold2 = b2[0] ? true : false;

				Object oldIdent = null;
					
				// The sorter always wraps the application model, so sorting starts again from that
				// model and not from an earlier sorted view.
				itm = new TableSorter(mwTable.getAppModel(), sorter);
				mwTable.setSortModel(itm);
				buildTableModel();

			   // restore selected row
				if (row != -1) {
					int newR = itm.convertModelIndexToRow(row);
					mwTable.setRowSelectionInterval(newR, newR);
				}

				TableColumnModel tcm = mwTable.getColumnModel();
				TableColumn tc = 
					tcm.getColumn(tcm.getColumnIndex(hold));
				
				// Setting the identifier to itself leaves the column as it is; the header label
				// below replaces the header value either way.
				if (tc.getHeaderValue() == tc.getIdentifier()) {
				   tc.setIdentifier(tc.getIdentifier());
				}

				// header label with the sort direction icon
				if (hold2) {	// ascending ?
					oldIdent = null;
					oldIdent = new HeadLabel(hold.toString());
					// If the icon resource is missing, the header still gets a plain label with
					// the column name.
					URL ascendingIn = this.getClass().getResource("/com/novell/managewise/nodemanagement/images/sortascend.gif");
					if (ascendingIn != null) {
						Icon ascending = new ImageIcon(ascendingIn);
						if (oldIdent != null) {
							((JLabel)oldIdent).setIcon(ascending);
						}
					}
					tc.setHeaderValue(oldIdent);
				} else {    
					oldIdent = null;
					oldIdent = new HeadLabel(hold.toString());
					URL descendingIn = this.getClass().getResource("/com/novell/managewise/nodemanagement/images/sortdescend.gif");
					if (descendingIn != null ) {
						Icon descending = new ImageIcon(descendingIn);
						if (oldIdent != null) {
							((JLabel)oldIdent).setIcon(descending);
						}
					}
					tc.setHeaderValue(oldIdent);
				}

				// Invalidate and repaint so the new header label and icon are drawn at once.
				m_panel.invalidate();
				m_panel.repaint();
			} 

		} finally 
		{
			// The previous cursor is restored even if sorting throws.
			frame.setCursor(oldc);
		}

	}  // end of sort function

	/**
	* reads the saved table from the stream
	*/
	protected void readViewData(ObjectInputStream ois)
		throws ClassNotFoundException, java.io.IOException {
		// The saved form is the table object itself, so what can be restored depends on MWTable
		// and its models being serializable.
		mwTable = (MWTable)ois.readObject();
	}
	

	/**
	* writes the table to the stream
	*/
	protected void writeViewData(ObjectOutputStream oos) throws IOException {
		oos.writeObject(mwTable);
	}

	//======================================================================
	// TABLE VIEW MENU FUNCTIONS
	//======================================================================
	public void showColumnSelectorDialog() {
		// The dialogs act on the shell's current view, which may be a different instance from this
		// one; that cast assumes it is an AbstractMWTabularView.
		AbstractMWTabularView mwtv = 
			(AbstractMWTabularView)shell.getCurrentViewSnapin();

		ColumnSelectorDialog csd = new ColumnSelectorDialog(shell.getShellFrame(),
			mwtv.mwTable);
		if (csd.isModified()) {
			// Adding and removing columns in one dialog session leads to two model resets, add
			// first and then remove.
			if (csd.columnAdded()) {
				mwtv.resetModel(ADD_COLUMNS); 
			}

			if (csd.columnRemoved()) {
				mwtv.resetModel(REMOVE_COLUMNS);
			}
   		}
	}

	public void showAppearanceDialog() {
		AbstractMWTabularView mwtv = 
			(AbstractMWTabularView)shell.getCurrentViewSnapin();

		TableFormatDialog fd = new TableFormatDialog(shell.getShellFrame(), mwtv.mwTable);
		if (fd.isChanged()) 
			mwtv.viewChanged(true);   // instead of just this.viewchanged
	}

	/**
	* export is based on the visual component of the table, not by the data of the entire table
	*/
	public void showExportDialog() {
		ExportDialog ed = new ExportDialog(shell.getShellFrame());
		if (!ed.wasCanceled()) {
			AbstractMWTabularView mwtv = 
				(AbstractMWTabularView)shell.getCurrentViewSnapin();
			// The type code and separator come from the dialog. Only the visible table model and
			// column model are exported, not the whole application model.
			if ((ed.getType_2() == 1) || (ed.getType_2() == 3) || (ed.getType_2() == 4)) {
				(new CsvExporter(mwtv.mwTable.getModel(), mwtv.mwTable.getColumnModel(), ed.getFile(), ed.getSeperator())).run();
			} else if (ed.getType_2() == 2) {
				mwtv = (AbstractMWTabularView)shell.getCurrentViewSnapin();
				(new HtmlExporter(mwtv.mwTable.getModel(), mwtv.mwTable.getColumnModel(), ed.getFile())).run();
			}
		}
	}

	public void showPrintDialog() {
		AbstractMWTabularView mwtv = 
			(AbstractMWTabularView)shell.getCurrentViewSnapin();
		ViewPrint vp = null;
		try {
			// The print job is named after the parent object entry. If the printer object can't be
			// created, a message is shown and nothing is printed.
			vp = new ViewPrint(shell.getShellFrame(), 
					m_ParentOE.getName(), // viewname
					12, .25, .25, .25, .25);
		} catch (Exception e) {
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), m_TabularViewBundle.getString("Printer Warning Title"), 
				m_TabularViewBundle.getString("Printer object creation problem"),
				1);
			msg.launch();
		}

		try {
			if (vp == null) {
				return;
			}
			vp.setPrintObject( new TablePrint(mwtv.mwTable, ""));
			vp.printJob();
		} catch (Exception e) {
			System.out.println("Print job canceled.");
		}

	}

	public void showSortDialog() {

		TableSortDialog tsd = new TableSortDialog(shell.getShellFrame(), mwTable);
		// The sorter is compared by identity. Any different sorter, null included, marks the view
		// as changed and sorts again.
		if (mwTable.getSortModel() != tsd.getTableSorter()) {
			this.viewChanged(true);
			DefaultComparator dcc = null;
			if (tsd.getTableSorter() != null) {
				// The cast assumes the dialog only returns DefaultComparator sorters.
				dcc = (DefaultComparator)tsd.getTableSorter().getComparator();
			}
			sort(dcc);
   		}
	}

	public void showFilterDialog() {
		TableColumnModel tcm = mwTable.getColumnModel();
		TableColumn tc = null;
		Class cc = null;

		Vector tfeList = new Vector();
		TableFilter tf = mwTable.getFilterModel();
		FilterExpression fe = null;
		if (tf != null) {
			TableRowFilter trf = tf.getFilter();
			if (trf instanceof DefaultTableRowFilter) {
				fe = ((DefaultTableRowFilter)trf).getFilterExpression();
			}
		}

		// add up all the filter entries
		int count = 0;
		// The column class is read by view position while the columns come in column model order.
		// Both counts start at 0, so entry i pairs column i with class i.
		for (Enumeration e = tcm.getColumns();e.hasMoreElements();) {
			cc = mwTable.getColumnClass(count);
			tc = (TableColumn)e.nextElement();
			tfeList.addElement(this.getFilterEntry(tc, cc));
			count++;
		}

		FilterSelectionDialog fsd = new FilterSelectionDialog(shell.getShellFrame(), 
				m_TabularViewBundle.getString("Filter"), tfeList);
		// set the filterexpression before showing the dialog
		if (fe != null) {
			fsd.setFilterExpression(fe);
		}

		fsd.setLocationRelativeTo(shell.getShellFrame());
		fsd.show();

		// Command 0 applies the filter, 1 leaves it unchanged, 2 clears it. Any other command does
		// nothing.
		switch (fsd.getCommand()) {
		case 0:
			// apply the new filter
			tf = getTableFilter(mwTable.getAppModel(), fsd.getFilterExpression());
			this.viewChanged(true);
			// set model in table
			mwTable.setFilterModel(tf);

			// resets internal model with filter change
			buildTableModel();

			// enable notice to external layers
			notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
			break;
		case 1:
			break;
		case 2:
			clearFilter();
			break;
		}
	}

	/**
	* clear this views filter
	*/
	public void clearFilter() {
		this.viewChanged(true);
		// set model in table
		mwTable.setFilterModel(null);

		// resets internal model with filter change
		buildTableModel();

		// enable notice to external layers
		notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
	}


	/**
	* Creates a table filter for the model with the given filter expression.
	*/
	public TableFilter getTableFilter(TableModel m, FilterExpression fe) {
		TableFilter tf = null;
		DefaultTableRowFilter dtrf = new DefaultTableRowFilter(fe);
		// Each call builds a new row filter and a new table filter; no earlier filter is reused.
		tf = new TableFilter(m, dtrf);
		return tf;
	}


	/**
	 * External listeners are removed before the internal models are rebuilt and added back after,
	 * so they are attached to the new model objects.
	 */
	private void buildTableModel() {
		removeExternalListeners();
		mwTable.buildTableModel();

		// encapsulated external model listeners
		addExternalListeners();
	}

	//======================================================================
	//  THE BEGINNING OF MULTIINTERFACE METHOD IMPLENTATIONS
	//======================================================================

	/**
	* Inherited method from SnapIn
   	*/
	public boolean initSnapin(InitSnapinInfo info) 
	{
		shell = info.getShell();
		return true;
	}

	/**
	 * Inherited method from Snapin
	 */
	public void shutdownSnapin() {
		if (m_viewSaveData != null) {
			m_viewSaveData.viewShuttingDown();
		}
	}

	/*
	* a column was added to the column model
	*/
	public void columnAdded(TableColumnModelEvent e) {
		mwTable.sizeColumnsToFit(-1);
		this.viewChanged(true);
	}
	public void columnRemoved(TableColumnModelEvent e) {
		mwTable.sizeColumnsToFit(-1);
		this.viewChanged(true);
	}
	public void columnMoved(TableColumnModelEvent e) {
		this.viewChanged(true);
	}
	public void columnSelectionChanged(ListSelectionEvent lse) {
	}
	// when the column margin is changed
	public void columnMarginChanged(ChangeEvent e) {
		this.viewChanged(true);
	}

	/*
	* mark the view as changed when a column width changes and auto resize is off
	*/
	public void propertyChange(PropertyChangeEvent e) {

		// Only width changes count, and only when auto-resize is off, because otherwise the table
		// sets widths itself.
		if (!e.getPropertyName().equals("columWidth")) return; 
		if (mwTable.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) 
			this.viewChanged(true);   // instead of just this.viewchanged
	}


	/**
	* Notify that something in the view has changed so that
	* we can alert that a save is needed.
	* @return the previous modified status
	*/
	protected boolean viewChanged(boolean change) {
		// The cast assumes the view data given through setSnapinData is also a SnapinData; the
		// same holds for every cast of m_viewSaveData in this class.
		boolean current = ((SnapinData)m_viewSaveData).getModifiedStatus();
		((SnapinData)m_viewSaveData).setModifiedStatus(change);
		return current;
	}

	///////////////////////////////////////////////////////
	// Methods to support ViewSnapinRev2
	///////////////////////////////////////////////////////
	
	/**
	   * @return the instance ID of the save data of this view
	 */
	public final  String getUniqueID() {
		return ((SnapinData)m_viewSaveData).getInstanceID();
	}

	/**
	 * Called to set the save data of the current view snapin 
	 * @param data the save data
	 */
	public void setSnapinData(SnapinData data) {
		m_viewSaveData = (ViewData)data;
		m_viewMenuName = ((SnapinData)m_viewSaveData).getName();
	}

	/**
	 * @return the save data for this view snapin.
	 */
	public SnapinData getSnapinData() {
		return m_viewSaveData;
	}

	/**
	 * Called to save the view snapin.
	 * @param out the output stream to save this view
	 */
	public void saveSnapinData(OutputStream out) {

		// All listeners, both built-in and those added by subclasses, are detached before
		// serializing, so they are not written out with the table.
		removeMWTableListeners();

		// encapsulated custom listener with abstract method.
		removeListeners();

		try {
			ObjectOutputStream oos = new ObjectOutputStream(out);
			writeViewData(oos);
			oos.flush();
			oos.close();
		} catch (Exception e) {
			System.out.println(
     		"Sorry, unable to save modified view settings.");
     		System.out.println(e.getMessage());
     		e.printStackTrace();
		}
		// The UI is installed again after the write, and every listener is added back even when
		// the save failed, so the table stays usable either way.
		mwTable.getUI().installUI(mwTable);

		addMWTableListeners();
		// listeners specific to the developer's ui
		addListeners();
	}


	/**
	* Get snapin name.  Here we use our MWTableSnapinName local set.
	*
	* @return MWTableSnapinName
	*/
	public final String getSnapinName() {
		if (m_snapinName == null)
			m_snapinName = getMWTableSnapinName();
		return m_snapinName;
	}

	/**
	* Get menu view name for this snapin.  Here we use MWTableViewMenuName set.
	*
	* @return MWTableViewMenuName
	*/
	public final String getViewMenuName() {
		if (m_viewMenuName == null)
			m_viewMenuName = getMWTableViewMenuName();
		return m_viewMenuName;
	}

	/*
	* allows extended unique IDs
	*/
	static private String[] IdArray;

	public String[] getExtendedUniqueIDs() {
		// Built once and shared by all instances: the factory's IDs followed by this view's own
		// ID. For three factory IDs, the array has four entries and this view's ID sits at index
		// 3.
		if (IdArray == null) {
			String[] strArray = ViewSnapinFactory.getExtendedUniqueIDs();
			int len = strArray.length;
			IdArray = new String[len + 1];
			System.arraycopy(strArray, 0, IdArray, 0, len);
			IdArray[len] = TabularViewRegistration.ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID; 
		}
		return IdArray;
	}

	///////////////////////////////////////////////////////
	// End of methods implemented to support ViewSnapinRev2
	///////////////////////////////////////////////////////
	
	
	//
	// Use filter models to handle filter enabled to disable or enable
	// menu item view filter/
	public boolean isFilterEnabled() {
		if (mwTable.getFilterModel() == null)
			return false;
		else
			return true;
	}



	public abstract void setInactive(Component c);

	static class MyMouseAdapter extends MouseAdapter {
		private AbstractMWTabularView owner;
		JPopupMenuPlus popup;
		JRadioButtonMenuItem sortAscending;
		JRadioButtonMenuItem sortDecending;
		JRadioButtonMenuItem noSorter;
		JMenuItem removeColumn;
		JMenuItem viewSummary;

		int column;
		int viewColumn;
		Object columnID;

		MyMouseAdapter(AbstractMWTabularView owner) {
			this.owner = owner;
			column = -1;
			viewColumn = -1;
		}

		public void mouseClicked(MouseEvent e) 
		{
			if (e.getSource() == owner.mwTable.getTableHeader()) {
				TableColumnModel cm = owner.mwTable.getColumnModel();
				// -1 from the header means the click was not over a column. The column ID is then
				// null and the double-click sort does not run.
				viewColumn = cm.getColumnIndexAtX(e.getX());
				column = owner.mwTable.convertColumnIndexToModel(viewColumn);
			
				// no column under the mouse: column is -1 and no identifier
				columnID = viewColumn != -1 ? cm.getColumn(viewColumn).getIdentifier() : null;

				if (e.getClickCount() == 2 
							&& column != -1
							&& SwingUtilities.isLeftMouseButton(e)) 
				{

					// double-clicking the sorted column toggles the direction
					if (owner.enableDefaultSorting()) {
						boolean ascending;
						ascending = true;
						TableSorter tableSorter = owner.mwTable.getSortModel();
						if (tableSorter != null
							&& tableSorter.getComparator() instanceof CompareParameters) {
								CompareParameters lastComp = (CompareParameters)tableSorter.getComparator();
								// Column IDs are compared by identity. A second double-click on
								// the sorted column flips the direction; any other column starts
								// ascending.
								if (lastComp.getSortedColumnID()[0] == columnID) {
									ascending = !lastComp.getAscending()[0];
								} else {
									ascending = true;
								}
						}
						owner.sort(owner.getComparator(columnID, ascending));
					}

				} else if (SwingUtilities.isRightMouseButton(e))
				{
					// A new popup and its items are built on each right-click; the action listener
					// tells the items apart by these fields.
					popup = new JPopupMenuPlus();
					ColumnActionListener myListener = new ColumnActionListener();

					if (owner.enableDefaultSorting()) {
						boolean ascendingSel = false;
						boolean descendingSel = false;
						boolean notSet = true;

						TableSorter tableSorter = owner.mwTable.getSortModel();

						if (tableSorter != null
							&& tableSorter.getComparator() instanceof CompareParameters) {
							CompareParameters lastComp = (CompareParameters)tableSorter.getComparator();
							if (lastComp.getSortedColumnID()[0] == columnID) {
								if (lastComp.getAscending()[0]) {
									ascendingSel = true;
									notSet = false;
								} else {
									descendingSel = true;
									notSet = false;
								}
							}
						}

						sortAscending = new JRadioButtonMenuItem(
							m_TabularViewBundle.getString("Sort Ascending"), ascendingSel);
						sortDecending = new JRadioButtonMenuItem(
							m_TabularViewBundle.getString("Sort Descending"), descendingSel);
						noSorter = new JRadioButtonMenuItem(
							m_TabularViewBundle.getString("Clear Sorter"), notSet);

						popup.add(sortAscending);
						popup.add(sortDecending);
						popup.add(noSorter);
						popup.addSeparator();

						// add listeners
						sortAscending.addActionListener(myListener);
						sortDecending.addActionListener(myListener);
						noSorter.addActionListener(myListener);
					}

					removeColumn = new JMenuItem(
						m_TabularViewBundle.getString("Remove this Column"));
					popup.add(removeColumn);
					removeColumn.addActionListener(myListener);

					popup.show(owner.mwTable.getTableHeader(), e.getX(), e.getY());
				}
			} else {
				// event inter object table
				if (e.getClickCount() == 2 
					&& SwingUtilities.isLeftMouseButton(e)) {

					ObjectEntryCollection oec = owner.shell.getCurrentSelections();

					if (oec != null && !oec.hasNoElements()) {
						ObjectEntry oe = oec.getFirstElement();
						if (oe != null) {
							owner.shell.executeDefaultPopupMenuItemAction(oe);
						}
					}
				} else if (SwingUtilities.isRightMouseButton(e)) {
					// a hack to get the first time displaying the popup object
					owner.mwTable.requestFocus();
					// show the shell's popup menu for the current selection
					showPopupMenu(e);
				}

			}
		}

		private void showPopupMenu(MouseEvent e) {
			ObjectEntryCollection oec = owner.shell.getCurrentSelections();
			if (oec == null || oec.hasNoElements()) {
				return;
			} else {
				JPopupMenu popupMenu = owner.shell.getPopupMenu(oec);
				// The shell's menu is shown only if it has at least one item.
				if (popupMenu.getSubElements().length > 0) {
					popupMenu.show(owner.mwTable, e.getX(), e.getY());
				}
			}
		}



		// class to handle action listeners in here
		class ColumnActionListener implements ActionListener {

			/**
			* Handles the items of the column header popup menu
			*/
			public void actionPerformed(ActionEvent e)     {
				// A right-click outside any column leaves the column at -1, so the menu actions do
				// nothing.
				if (column == -1)
					return;

				if (e.getSource()==sortAscending) {
					owner.sort(owner.getComparator(columnID, true));
				} else if (e.getSource()==sortDecending) {
					owner.sort(owner.getComparator(columnID, false));
				} else if (e.getSource()==noSorter) {
					owner.sort(null);
				} else if (e.getSource()==removeColumn) {
					TableColumn stc = null;
					stc = owner.mwTable.getColumnModel().getColumn(viewColumn);

					// sort scheme will reset only if the removed column
					// is within the sort scheme
					TableSorter tableSorter = owner.mwTable.getSortModel(); 
					if (tableSorter != null
						&& tableSorter.getComparator() instanceof CompareParameters) {
							CompareParameters lastComp = (CompareParameters)tableSorter.getComparator();
							Object ids [] = lastComp.getSortedColumnID();
							// Sorting is removed when the removed column is any of the sorted
							// columns, not only the first. The header icon is cleared on the first
							// sorted column.
							for (int i=0; i<ids.length; i++) {
								if (ids[i] == columnID) {
									Object oldIdent = owner.mwTable.getColumn(ids[0]).getHeaderValue();
									if (oldIdent instanceof JLabel) {
										((JLabel)oldIdent).setIcon(null);
									}
									owner.mwTable.setSortModel(null);
									// remove all tablemodel listener
									((AbstractTableMapper)tableSorter).getModel().removeTableModelListener(tableSorter);
									owner.buildTableModel();
								}
							}
					}
			  
					// The column is taken from the column model before any sort reset and removed
					// after it, so it is still at its old view position when it is looked up.
					owner.mwTable.getColumnModel().removeColumn(stc);
					owner.viewChanged(true);

				}
			}
	    	}
	}

	public static class TablePanel extends JPanel {
		private AbstractMWTabularView owner;
		Shell shell;

		public TablePanel(AbstractMWTabularView owner, Shell shell) {
			super();
			this.owner = owner;
			this.shell = shell;
		}

		public void gainFocus() {
			shell.viewGainedFocus();
		}

		public boolean isFocusTraversable() {
			return true;
		}
	}

	// class for listening to events of view gaining and losing focus.
	class ViewFocusListener implements FocusListener {
		public void focusGained(FocusEvent e) {
			// Focus state 2 from the shell means this focus event is ignored.
			if (shell.getFocusState() == 2) {
				// ignore this event.
				return;
			}
			shell.viewGainedFocus();
		}
		
		public void focusLost(FocusEvent e) {
		}
	}  

}
