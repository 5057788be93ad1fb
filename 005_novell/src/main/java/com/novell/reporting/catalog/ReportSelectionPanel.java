/*
 * Builds a combo box of form names and a multi-select list of the reports for the chosen form,
 * both filled through Helper lookups on the given shell and object entry. Choosing a form in the
 * combo box reloads the report list for that form. readAllData refills both controls and then
 * empties the list if no form ended up selected. During each refill the panel detaches its own
 * listeners so that clearing and re-adding items does not trigger nested reloads, and it shows a
 * wait cursor on the parent component meanwhile.
 */
package com.novell.reporting.catalog;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Panel which shows a choice box (combo box) of forms and a list of
 * reports associated with the form selected in the combo box.
 */
public class ReportSelectionPanel 
extends JPanel
implements
ItemListener,
ListDataListener,
ListSelectionListener
{
	/**
	 * These sizes are shared by every instance and are reloaded from Catalog each time
	 * layoutControls runs. The size overrides on the combo box and the list read them.
	 */
	static int EDIT_BOX_HEIGHT;
	static int EDIT_BOX_WIDTH;
	static int EDIT_FIELD_HEIGHT;
	static int EDIT_FIELD_WIDTH;

	private JComboBox formCB = null;
	private NList reportList = null;
	private Component parent = null;
	private Shell shell = null;
	private ObjectEntry obj = null;

	public NList getReportList() {
		return reportList;
	}
	
	public String getReportName() {
		return reportList.getSelectedString();
	}
	
	public javax.swing.JComboBox getFormCB() {
		return formCB;
	}
	
	/**
	 * If the combo box has no selected item, for example when there are no forms, the call on the
	 * null result throws a NullPointerException.
	 */
	public String getFormName() {
		Object tempObj = formCB.getSelectedItem();
		return tempObj.toString();
	}
	
	/**  Set the form name in the form choice box.
	 */
	public void setFormName(String currentFormName) {
		formCB.setSelectedItem(currentFormName); // Form name
	}
	
	/** Figure out how many reports are selected.
	 */
	public int getReportSelectionCount() {
		// The selection count is only asked for when the list has nodes; an empty list gives 0.
		// For example, 3 reports with 2 selected gives 2.
		int count = 0;
		count = reportList.getNumNodes();
		if (count > 0) {
			count = reportList.getNumSelectedNodes();
		}
		return count;
	}
	
	/**  Read the forms data and the reports data.
	 */
	public void readAllData() {
		// The order matters: reports are read for whichever form is selected after readFormData
		// refills the combo box, and enableControls then clears the list if no form is selected.
		readFormData();
		readReportData();
		enableControls();
	}
	
	protected void layoutControls() {
		// Each key must map to an Integer in Catalog, or the cast or the unboxing fails.
		EDIT_BOX_HEIGHT = ((Integer) Catalog.getObject("editBoxHeightKey")).intValue();
		EDIT_BOX_WIDTH = ((Integer) Catalog.getObject("editBoxWidthKey")).intValue();
		EDIT_FIELD_WIDTH = ((Integer) Catalog.getObject("editFieldWidthKey")).intValue(); 
		EDIT_FIELD_HEIGHT = ((Integer) Catalog.getObject("editFieldHeightKey")).intValue();

		setLayout(new NVerticalFlowLayout());
		// The combo box gets fixed preferred and minimum sizes, so the vertical flow layout cannot
		// shrink it.
		formCB = new JComboBox(Helper.getFormNames(shell, obj)) {
			public java.awt.Dimension getPreferredSize() {
				return new java.awt.Dimension(EDIT_FIELD_WIDTH, EDIT_FIELD_HEIGHT);
			}
			public java.awt.Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		formCB.setLightWeightPopupEnabled(false);
		formCB.addItemListener(this);
		JLabel jLabel = new JLabel(Catalog.getString("rptsChoiceLabelKey"));
		Loc.setText(jLabel, formCB, jLabel.getText());
		JPanel comboLine = new JPanel() {
			public java.awt.Insets getInsets() {
				return new java.awt.Insets(0,0,0,0);
			}
		};
		comboLine.setLayout(new BoxLayout(comboLine, BoxLayout.X_AXIS));
		comboLine.add(jLabel);
		comboLine.add(Box.createHorizontalStrut(5));
		comboLine.add(formCB);
		add(comboLine, "Left");
		reportList = new NList() {
			public Dimension getPreferredSize() {
				return new Dimension(EDIT_BOX_WIDTH, EDIT_BOX_HEIGHT);
			}
		};
		// Multiple selection lets the owning page delete several reports at once.
		reportList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		reportList.getList().addListSelectionListener(this);
		reportList.getList().getModel().addListDataListener(this);
		// The scroll bar moves one text line of the list font per unit step.
		FontMetrics fontMetrics = this.getFontMetrics(reportList.getList().getFont());
		reportList.getVerticalScrollBar().setUnitIncrement(fontMetrics.getHeight());
		JLabel rptListLabel = new JLabel(Catalog.getString("rptsListLabelKey"));
		Loc.setText(rptListLabel, reportList.getList(), rptListLabel.getText());
		add(rptListLabel, "Left");
		add(reportList, "Left");
		formCB.setName("formComboBox");
		reportList.setName("reportList");
	}
	
	/**  Read the list of form names into the form choice box.
	 */
	public void readFormData() {
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The item listener is detached so that removing and adding items does not call
		// readReportData once per change. The callers read the reports afterwards themselves.
		formCB.removeItemListener(this);
		if (formCB.getItemCount() > 0) {
			formCB.removeAllItems();
		}
		Vector tempVec = Helper.getFormNames(shell, obj);
		Enumeration formEnum = tempVec.elements();
		while (formEnum.hasMoreElements())
			formCB.addItem(formEnum.nextElement());
		formCB.addItemListener(this);
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**  Read the list of report names associated with the currently
	 *  selected form name.
	 */
	public void readReportData()
	{
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The data listener is detached so that enableControls is not called once for each removed
		// or added interval.
		reportList.getList().getModel().removeListDataListener(this);
		
		if (reportList.getNumNodes() > 0) {
			reportList.removeAllNodes();
		}
		
		// An index of -1 means nothing is selected, for example when the combo box is empty, and
		// the list is then left empty.
		if (formCB.getSelectedIndex() != -1) {
			reportList.addNodes(Helper.getReportNames(shell, obj, formCB.getSelectedItem().toString()));
		}
		reportList.getList().getModel().addListDataListener(this);
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	private void enableControls() {
		// With no form selected the list is emptied. Both listeners are detached around the
		// removal so that valueChanged and intervalRemoved do not call back into this method.
		if (formCB.getSelectedIndex() == -1) {
			reportList.getList().removeListSelectionListener(this);
			reportList.getList().getModel().removeListDataListener(this);
			reportList.removeAllNodes();
			reportList.getList().addListSelectionListener(this);
			reportList.getList().getModel().addListDataListener(this);
		}
	}
	
	/** When a user selects a new form, refresh the reports list.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only the SELECTED event reloads the list, so the DESELECTED event for the previous form
		// does not start a second reload.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			readReportData();
		}
		enableControls();
	}
	
	public void valueChanged(ListSelectionEvent e) {
		enableControls();
	}
	
	// implement ListDataListener
	public void contentsChanged(ListDataEvent e) {
		enableControls();
	}
	
	public void intervalAdded(ListDataEvent e) {
		enableControls();
	}
	
	public void intervalRemoved(ListDataEvent e) {
		enableControls();
	}
	
	/**
	 * The fields must be set before layoutControls, because layoutControls already calls
	 * Helper.getFormNames with shell and obj.
	 */
	public ReportSelectionPanel(Component parent, Shell shell, ObjectEntry obj) {
		this.parent = parent;
		this.shell = shell;
		this.obj = obj;
		layoutControls();
	}
	
} // End of class ReportSelectionPanel
