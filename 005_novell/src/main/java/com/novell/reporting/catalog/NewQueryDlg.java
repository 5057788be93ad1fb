/*
 * A dialog for naming a new query, editing its WHERE portion in a query widget, previewing a
 * report from the unsaved edits and saving the query into the parent page's current catalog and
 * report. The constructor stores its collaborators, lays out the widgets, sets the save button's
 * starting state and finally shows itself. Button clicks reach actionPerformed by action command,
 * and every text edit in the name field reaches enableControls through the document listener. A
 * save checks the name against a reserved string and then against queries the shared engine bean
 * already holds, then saves the query and adds and selects the new name in the caller's query
 * list.
 */
package com.novell.reporting.catalog;

import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;

public class NewQueryDlg extends com.novell.application.console.widgets.NDialog implements java.awt.event.ActionListener, javax.swing.event.DocumentListener{
	
	// Declare constants
	private static final String SAVE_ACTION = "NQDSaveAction";
	private static final String CANCEL_ACTION = "NQDCancelAction";
	private static final String GENERATE_ACTION = "NQDGenerateAction";
	private static final String HELP_ACTION = "NQDHelpAction";
	/**
	 * Set as the widget's starting WHERE portion and refused as a query name in doSaveTasks, so no
	 * saved query can carry it.
	 */
	private static final String RESERVED_NAME = "_@NQD_Reserved_";

	// Declare widgets
	private javax.swing.JTextField m_nameTextField;
	private jet.bean.JQueryWidget queryBean;
	private javax.swing.JButton m_generateButton;
	private javax.swing.JButton m_saveButton;
	private javax.swing.JButton m_cancelButton;
	private javax.swing.JButton m_helpButton;
	private javax.swing.JPanel m_TopPanel;

	// Declare class variables
	private jet.bean.JREngine m_engBean=null;
	private ReportingPage m_parentPage=null;
	private com.novell.application.console.widgets.NList m_queryList;
	/**
	 * Makes the focus request in paint happen only on the first paint.
	 */
	private boolean m_dlgFocusSet=false;

/**
 * Builds and places the dialog's widgets.
 */

	private void layoutControls() {
		
		this.getContentPane().setLayout(new java.awt.BorderLayout(10,10));

		// Initialize widgets
		m_nameTextField = new javax.swing.JTextField("",30);
		m_nameTextField.getDocument().addDocumentListener(this);
		javax.swing.JLabel w_nameLabel = new javax.swing.JLabel();
		Loc.setText(w_nameLabel,m_nameTextField,Catalog.getString("qryNameLabelKey"));
		javax.swing.JPanel w_leftTopPanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT,10,10));
		w_leftTopPanel.add(w_nameLabel);
		w_leftTopPanel.add(m_nameTextField);
		this.getContentPane().add(w_leftTopPanel,java.awt.BorderLayout.NORTH);

		// WHERE editor
		queryBean = new jet.bean.JQueryWidget();
		queryBean.setBackground(this.getContentPane().getBackground());
		this.getContentPane().add(queryBean,java.awt.BorderLayout.CENTER);
		queryBean.setReportHome(com.novell.reporting.common.Helper.getJInfonetHomeDir());
		queryBean.setCatName(m_parentPage.getCatalogPath());
		queryBean.setReportName(m_parentPage.getFormPath());
		// Kept in step with the reserved-name check in doSaveTasks.
		queryBean.setWherePortion(RESERVED_NAME);		//set to an obscure string

		// Generate, Save, Cancel and Help buttons
		javax.swing.JPanel w_RightTopPanel = new javax.swing.JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());
		
		m_generateButton = new javax.swing.JButton();
		m_generateButton.setActionCommand(GENERATE_ACTION);
		Loc.setText(m_generateButton, Catalog.getString("generateButtonKey"));
		w_RightTopPanel.add( m_generateButton );
		m_generateButton.setEnabled(true);
		m_generateButton.addActionListener(this);
		// Preview is turned off on systems whose os.name does not start with "Win", the same test
		// the queries page uses for its generate button.
		if (!System.getProperty("os.name").startsWith("Win")) {
			m_generateButton.setEnabled(false);
		}
		
		w_RightTopPanel.add( new javax.swing.JLabel("") );  // Separator

		m_saveButton = new javax.swing.JButton();
		m_saveButton.setActionCommand(SAVE_ACTION);
		Loc.setText(m_saveButton, Catalog.getString("okButtonKey"));
		w_RightTopPanel.add( m_saveButton );
		m_saveButton.setEnabled(false);
		m_saveButton.addActionListener(this);
		
		m_cancelButton = new javax.swing.JButton();
		m_cancelButton.setActionCommand(CANCEL_ACTION);
		Loc.setText(m_cancelButton, Catalog.getString("cancelButtonKey"));
		w_RightTopPanel.add( m_cancelButton );
		m_cancelButton.addActionListener(this);
		
		m_helpButton = new javax.swing.JButton();
		m_helpButton.setActionCommand(HELP_ACTION);
		Loc.setText(m_helpButton, Catalog.getString("helpButtonKey"));
		w_RightTopPanel.add( m_helpButton );
		m_helpButton.addActionListener(this);
		
		this.getContentPane().add(w_RightTopPanel,java.awt.BorderLayout.EAST);

}
	public void paint(java.awt.Graphics g)
	{
		// Done at paint time, once the dialog is on screen, so the name field gets focus when the
		// dialog opens.
		if(!m_dlgFocusSet)
		{ m_nameTextField.requestFocus(); m_dlgFocusSet = true; }
				
		super.paint(g);
	}

	/**
	 * Displays context-sensitive help topic.
	 */
	protected void help() {
		m_parentPage.getShell().launchHelp("novellconsoleone","newquery", this);
	}
	
/**
 * Enables the save button only when a name has been entered.
 */

	private void enableControls() {
		// Any text counts, spaces included: typing "a" enables save and deleting back to ""
		// disables it again.
		if(m_nameTextField.getText().length() == 0)
			m_saveButton.setEnabled(false);
		else
			m_saveButton.setEnabled(true);
	}
/**
 * Actions involved in saving the query.<p>
 */

	private void doSaveTasks() {
		// Checks run in order: empty name does nothing, then the reserved name, then a duplicate,
		// and only then the save. Each rejection shows a message and returns focus to the name
		// field.
		if(m_nameTextField.getText().length() > 0) {
			if( m_nameTextField.getText().equals(RESERVED_NAME)) {
				(new com.novell.utility.nmsgbox.NMsgBox(this, Catalog.getString("nameConflictCaptionKey"),Catalog.getString("reservedQueryNameKey"),3)).setVisible(true);
				m_nameTextField.requestFocus();
			}
			else {
				if(m_engBean != null) {
					boolean w_exists=false;
					synchronized (m_engBean) {
						m_engBean.setCatName(m_parentPage.getCatalogPath());
						m_engBean.setReportName(m_parentPage.getFormPath());
						// A non-null SQL result for the typed name means a query with that name
						// already exists in the current catalog and report.
						w_exists = (m_engBean.getWherePortionsSQL(m_nameTextField.getText()) != null);
					}
					if(w_exists) {
						(new com.novell.utility.nmsgbox.NMsgBox(this,Catalog.getString("nameConflictCaptionKey"),Catalog.getString("enterAUniqueQueryNameKey"),3)).setVisible(true);
						m_nameTextField.requestFocus();
					}
					else {
						// The wait cursor covers the save and the list update and is reset before
						// the dialog closes.
						this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						synchronized (m_engBean) {
							m_engBean.setCatName(m_parentPage.getCatalogPath());
							m_engBean.setReportName(m_parentPage.getFormPath());
							m_engBean.saveWherePortion(m_nameTextField.getText(), queryBean.getWherePortion());
						}
						// The name is added, then searched to select it, and that selected index
						// is scrolled into view.
						m_queryList.addNode(m_nameTextField.getText());
						m_queryList.searchTo(m_nameTextField.getText());
						m_queryList.getList().ensureIndexIsVisible(m_queryList.getSelectedIndex());
						this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						this.dispose();
					}
				}
			}
		}
	}
/**
 * Creates the report based on the "Where clause" user entered.
 */

	private void doGenerateTasks() {
		// Stops quietly on a platform mismatch. Otherwise it passes a null query name and the
		// widget's SQL WHERE text, so the report runs from the unsaved edits.
		if(!com.novell.reporting.common.Helper.connectionMatchesPlatform(m_parentPage.getShell(),m_parentPage.getObjectEntry()))
			return;
		com.novell.reporting.viewer.ReportViewerDlg w_query = new com.novell.reporting.viewer.ReportViewerDlg(this, m_parentPage.getShell(), m_parentPage.getObjectEntry());
		if(w_query != null) {
			w_query.genReport(m_parentPage.getFormName(), null, queryBean.getSQLWherePortion());
			w_query = null;
		}
	}
/**
 * Call appropriate actions when user clicks a button.
 * @param e java.awt.event.ActionEvent
 */

	public void actionPerformed(java.awt.event.ActionEvent e) {

		String w_evt = e.getActionCommand();

		// Separate tests: a command matches at most one branch, and super.actionPerformed runs
		// afterwards in every case, even after dispose.
		if(w_evt.equals(GENERATE_ACTION))
			doGenerateTasks();
		if(w_evt.equals(SAVE_ACTION))
			doSaveTasks();
		if(w_evt.equals(CANCEL_ACTION))
			this.dispose();
		if(w_evt.equals(HELP_ACTION))
			help();
			
		super.actionPerformed(e);
	}
/**
 * javax.swing.event.DocumentListener interface implementation.
 * @param e DocumentEvent
 */

	public void changedUpdate(javax.swing.event.DocumentEvent e) {
		// All three document events go to the same check, so any edit updates the save button.
		enableControls();
	}
	public void removeUpdate(javax.swing.event.DocumentEvent e) {
		enableControls();
	}
	public void insertUpdate(javax.swing.event.DocumentEvent e) {
		enableControls();
	}
/**
 * Initialize dialog display and set data.
 * @param parent Component
 * @param engBean jet.bean.JREngine
 * @param queryList com.novell.application.console.widgets.NList
 */

	public NewQueryDlg(java.awt.Component parent, jet.bean.JREngine engBean, com.novell.application.console.widgets.NList queryList) {
		super(parent, Catalog.getString("qryNewDlgCaptionKey"), true);

		// parent must implement ReportingPage or this cast throws; these fields are set before
		// layoutControls, which reads the catalog and form paths from the parent.
		m_parentPage = (ReportingPage)parent;
		m_engBean = engBean;
		m_queryList = queryList;

		layoutControls();
		// The name field starts empty, so this leaves save disabled.
		enableControls();
		this.pack();
		
		// Names give the window and widgets fixed handles for the registered testing hooks.
		this.setName("newQueryDialog");
		C1Hooks.registerWindow(this);
		m_nameTextField.setName("nameTextField");
		queryBean.setName("queryEditorWidget");
		m_generateButton.setName("generateButton");
		m_saveButton.setName("saveButton");
		m_cancelButton.setName("cancelButton");
		m_helpButton.setName("helpButton");
		
		this.setVisible(true);

}
}
