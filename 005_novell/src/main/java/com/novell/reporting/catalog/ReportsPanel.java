/*
 * Places a ReportSelectionPanel between a note and an Open and Delete button column, and enables
 * the buttons according to how many reports are selected. setActive reloads the data and then
 * attaches this page's listeners; killActive and shutdownSnapin detach them, so the two kinds of
 * call are expected to alternate. Open shows the one selected report in a ReportViewerDlg. Delete
 * asks for confirmation, deletes each selected report through Helper and reloads the list.
 * Pressing Delete or Enter in the list clicks the matching button, but only when that button is
 * enabled.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.Helper;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**  Displays the form and reports panel and allows actions
 *  such as delete a report and view the report.
 */
public class ReportsPanel 
extends AdminPage
implements
ActionListener,
KeyListener,
ItemListener,
ListDataListener,
ListSelectionListener
{
	/**
	 * actionPerformed tells the buttons apart by these command strings.
	 */
	private final static String DELETE_ACTION = "RptDeleteAction";
	private final static String OPEN_ACTION = "RptOpenAction";

	private JButton deleteButton = null;
	private JButton openButton = null;
	private ReportSelectionPanel reportPanel = null;
	private ObjectEntry obj = null;
	/**
	 * This flag makes the focus request in paint happen on the first paint only.
	 */
	private boolean paintCalled = false;

	/**
	 * The data is read before the listeners are added, so refilling does not fire this page's
	 * handlers, and enableControls is called here directly instead.
	 */
	public void setActive(boolean active) {
		super.setActive(active);
		readData();
		enableControls();
		reportPanel.getFormCB().requestFocus();
		addAllListeners();
	}

	public boolean killActive() {
		removeAllListeners();
		return super.killActive();
	}

	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
			reportPanel.getFormCB().requestFocus();
		}
		super.paint(g);
	}

	/** Remove the listeners and forget the components.
	 */
	public void shutdownSnapin() {
		// removeAllListeners checks each component for null, so this also works when the controls
		// were never created.
		removeAllListeners();
		deleteButton = null;
		openButton = null;
		reportPanel = null;
		obj = null;
	}

	// implement the abstract methods.
	public String[] getHandledAttributeNames()
	{   // Not used.
		return new String[1];
	}

	protected void checkRights() throws SPIException
	{ // Not used.
	}

	protected void layoutControls()
	{
		// The note goes in the north area, the selection panel in the centre and the buttons in
		// the east.
		setLayout(new BorderLayout(0, 5));

		JPanel topLine = new JPanel();
		topLine.setLayout(new BoxLayout(topLine, BoxLayout.Y_AXIS));
		topLine.add(new NWrapLabel(Catalog.getString("reportNoteKey"), false));
		topLine.add(Box.createVerticalStrut(5));

		add(topLine, java.awt.BorderLayout.NORTH);
		reportPanel = new ReportSelectionPanel(this, shell, obj);
		add(reportPanel, java.awt.BorderLayout.CENTER);
		JPanel rightButtonPanel = new JPanel(new NVerticalFlowLayout());
		openButton = new JButton();
		Loc.setText(openButton, Catalog.getString("openButtonKey"));
		openButton.setActionCommand(OPEN_ACTION);
		rightButtonPanel.add(openButton);
		deleteButton = new JButton();
		Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));
		deleteButton.setActionCommand(DELETE_ACTION);
		rightButtonPanel.add(deleteButton);
		add(rightButtonPanel, java.awt.BorderLayout.EAST);
		deleteButton.setName("deleteButton");
		openButton.setName("openButton");
	}


	private void addAllListeners() {
		// Selection, model and combo box events all go to enableControls; key events on the list
		// go to keyReleased.
		JList reportJList = reportPanel.getReportList().getList();
		reportJList.addListSelectionListener(this);
		reportJList.addKeyListener(this);
		reportJList.getModel().addListDataListener(this);
		reportPanel.getFormCB().addItemListener(this);
		deleteButton.addActionListener(this);
		openButton.addActionListener(this);
	}

	private void removeAllListeners() {
		// The null checks let this run after shutdownSnapin has cleared the fields.
		if (reportPanel != null) {
			JList reportJList = reportPanel.getReportList().getList();
			reportJList.removeListSelectionListener(this);
			reportJList.removeKeyListener(this);
			reportJList.getModel().removeListDataListener(this);
			reportPanel.getFormCB().removeItemListener(this);
		}
		if (openButton != null) {
			openButton.removeActionListener(this);
		}
		if (deleteButton != null) {
			deleteButton.removeActionListener(this);
		}
	}

	// Implement the listeners.
	public void keyPressed(KeyEvent ke) {
	}

	public void keyReleased(KeyEvent ke) {
		// With two reports selected, the Open button is disabled, so Enter does nothing while
		// Delete still deletes.
		if (ke.getSource() == reportPanel.getReportList().getList()) {
			switch (ke.getKeyCode()) { // Listen for the delete and open keys
			case KeyEvent.VK_DELETE:
				if (deleteButton.isEnabled())
					deleteButton.doClick();
				break;
			case KeyEvent.VK_ENTER:
				if (openButton.isEnabled())
					openButton.doClick();
				break;
			default:
				break;
			}
		}
	}

	public void keyTyped(KeyEvent ke){
	} // unused


	public void actionPerformed(ActionEvent ae) {
		String command = ae.getActionCommand();
		if (command.equals(DELETE_ACTION)) {
			doDeleteTasks();
		}
		if (command.equals(OPEN_ACTION)) {
			doOpenTasks();
		}
		// Focus goes back to the list after either action, so the Delete and Enter keys keep
		// working.
		reportPanel.getReportList().getList().requestFocus();
	}

	// implement ItemListener
	public void itemStateChanged(ItemEvent e) {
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

	// implement ListSelectionListener
	public void valueChanged(ListSelectionEvent e) {
		enableControls();
	}

	/** Show the selected report.
	 */
	private void doOpenTasks() {

		ReportViewerDlg rptViewer = new ReportViewerDlg(this, shell, obj);
		if (rptViewer != null) {
			// Open is enabled only when exactly one report is selected, so getReportName returns
			// that report.
			rptViewer.viewReport(reportPanel.getFormName(), reportPanel.getReportName());
			rptViewer = null;
			fixFocus();
		}

	}

	/** Delete one or more reports.
	 */
	private void doDeleteTasks() {
		boolean deleted = false;
		// The selected nodes are captured before the dialog is shown, and deletion works through
		// this array.
		NListNode[] nodes = reportPanel.getReportList().getSelectedNodes();
		if ((nodes != null) && (nodes.length > 0)) {
			String message = null;
			// More than one selected node picks the plural confirmation text.
			if (nodes.length > 1) {
				message = Catalog.getString("msgConfirmDelRptsKey");
			} else {
				message = Catalog.getString("msgConfirmDelRptKey");
			}

			NMsgBox confirmDlg = new NMsgBox(propertyBook.getComponent(),
					Catalog.getString("deleteRptsCaptionKey"), message,
					2);

			confirmDlg.setVisible(true);
			int button = confirmDlg.getPressedButton();
			// Deletion runs only when getPressedButton returns 8; any other result leaves the
			// reports untouched.
			if (button == 8) {
				propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// A failed delete does not stop the loop. The list is reloaded if at least one
				// delete succeeded; for example, with 3 selected and 1 failing, 2 are deleted and
				// the list is refreshed.
				for (int i=0; i<nodes.length; i++) {
					if (Helper.deleteReport(shell, obj,
							reportPanel.getFormName(),
							nodes[i].toString())) {
						deleted = true;
					}
				}

				if (deleted) {
					reportPanel.readReportData();
				}
				propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			confirmDlg = null;
			fixFocus();
			nodes = null;
		}

	}

	protected void readData()
	{
		reportPanel.readAllData();
	}

	public boolean saveData()
	{ // Not used
		return true;
	}

	/**
	 * With 0 selected, both buttons are off. With 1, both are on. With 2 or more, only Delete is
	 * on, since the viewer shows one report.
	 */
	private void enableControls() {
		switch (reportPanel.getReportSelectionCount()) {
		case 0:
			deleteButton.setEnabled(false);
			openButton.setEnabled(false);
			break;
		case 1:
			deleteButton.setEnabled(true);
			openButton.setEnabled(true);
			break;
		default:
			deleteButton.setEnabled(true);
			openButton.setEnabled(false);
			break;
		}
	}

	public ReportsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nso) {
		super(info, snapin, nso);
		setLayout(new BorderLayout(10, 10));
		// obj is the entry of the NSObject this page was created for.
		obj = nso.getObjectEntry();
	}

} // End of class ReportsPanel
