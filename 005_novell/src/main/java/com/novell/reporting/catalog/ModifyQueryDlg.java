/*
 * Builds a modal editor around the WHERE-clause widget, loaded with the named query of the parent
 * page's catalog and form. m_savedText holds the text as it was last saved and is compared with
 * the editor's text on close, so an unchanged query closes without asking. Save and Save As write
 * through the report engine shared with the caller, and Save As also adds the new name to the
 * caller's query list. Generate runs a report with the editor's current SQL text.
 */
package com.novell.reporting.catalog;

import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

/**
 * Opens a stored query of the selected form in the WHERE editor and lets the user save it, save it
 * under another name, generate a report with it or close the dialog (asking to save a changed
 * query first).
 */
public class ModifyQueryDlg extends com.novell.application.console.widgets.NDialog implements java.awt.event.ActionListener {

	// Declare constants
	private static final String SAVE_ACTION = "MQDSaveAction";
	/**
	 * These action commands route each button's click to its branch in actionPerformed, so they
	 * only need to differ from one another.
	 */
	private static final String SAVE_AS_ACTION = "MQDSaveAsAction";
	private static final String CLOSE_ACTION = "MQDCloseAction";
	private static final String GENERATE_ACTION = "MQDGenerateAction";
	private static final String HELP_ACTION = "MQDHelpAction";

	// Declare widgets
	jet.bean.JQueryWidget queryBean;
	/**
	 * Escape in the editor clicks this button, so the key and the button both go through
	 * doCloseTasks.
	 */
	javax.swing.JButton closeButton;
	private javax.swing.JButton m_generateButton;
	private javax.swing.JButton m_saveButton;
	private javax.swing.JButton m_saveAsButton;
	private javax.swing.JButton m_helpButton;

	// Declare class variables
	private jet.bean.JREngine m_engBean=null;
	/**
	 * Cast from the constructor's parent component, so a parent that is not a ReportingPage fails
	 * with ClassCastException.
	 */
	private ReportingPage m_parentPage=null;
	/**
	 * The caller's list of query names; Save As adds new names to it and selects the name it
	 * saved.
	 */
	private com.novell.application.console.widgets.NList m_queryList;
	/**
	 * The name used by Save and by the close prompt; Save As changes it.
	 */
	private String m_queryName;
	/**
	 * The editor text at open or at the last save; any difference from it counts as an unsaved
	 * change.
	 */
	private String m_savedText;

/**
 * Builds and places the dialog's widgets.
 */

	private void layoutControls() {

		this.getContentPane().setLayout(new java.awt.BorderLayout(10,10));

		// WHERE editor, opened on the stored query
		queryBean = new jet.bean.JQueryWidget();
		queryBean.setBackground(this.getContentPane().getBackground());
		this.getContentPane().add(queryBean,java.awt.BorderLayout.CENTER);
		queryBean.setReportHome(com.novell.reporting.common.Helper.getJInfonetHomeDir());
		queryBean.setCatName(m_parentPage.getCatalogPath());
		queryBean.setReportName(m_parentPage.getFormPath());
		queryBean.setWherePortion(m_queryName);
		// The baseline is read back from the widget rather than taken from the stored query, so a
		// query the user has not touched compares equal on close.
		m_savedText = queryBean.getWherePortion();
		queryBean.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke)
			{
				// Escape pressed in the query editor acts like the close button,
				// and keys from any other source are ignored.
				if(ke.getSource() == queryBean && ke.getKeyCode() == KeyEvent.VK_ESCAPE)
					closeButton.doClick();
			}
		});

		// Generate, Save, Save As, Close and Help buttons
		javax.swing.JPanel w_RightTopPanel = new javax.swing.JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());

		m_generateButton = new javax.swing.JButton();
		m_generateButton.setActionCommand(GENERATE_ACTION);
		Loc.setText(m_generateButton, Catalog.getString("generateButtonKey"));
		w_RightTopPanel.add( m_generateButton );
		m_generateButton.addActionListener(this);
		// Report generation is offered only when the OS name starts with "Win", as on the
		// queries page.
		if (!System.getProperty("os.name").startsWith("Win")) {
			m_generateButton.setEnabled(false);
		}

		w_RightTopPanel.add( new javax.swing.JLabel("") );  // Separator

		m_saveButton = new javax.swing.JButton();
		m_saveButton.setActionCommand(SAVE_ACTION);
		Loc.setText(m_saveButton, Catalog.getString("saveButtonKey"));
		w_RightTopPanel.add( m_saveButton );
		m_saveButton.addActionListener(this);

		m_saveAsButton = new javax.swing.JButton();
		m_saveAsButton.setActionCommand(SAVE_AS_ACTION);
		Loc.setText(m_saveAsButton, Catalog.getString("saveAsButtonKey"));
		w_RightTopPanel.add( m_saveAsButton );
		m_saveAsButton.addActionListener(this);

		closeButton = new javax.swing.JButton();
		closeButton.setActionCommand(CLOSE_ACTION);
		Loc.setText(closeButton, Catalog.getString("closeButtonKey"));
		w_RightTopPanel.add( closeButton );
		closeButton.addActionListener(this);

		m_helpButton = new javax.swing.JButton();
		m_helpButton.setActionCommand(HELP_ACTION);
		Loc.setText(m_helpButton, Catalog.getString("helpButtonKey"));
		w_RightTopPanel.add( m_helpButton );
		m_helpButton.addActionListener(this);

		this.getContentPane().add(w_RightTopPanel,java.awt.BorderLayout.EAST);
	}

	/**
	 * Displays context-sensitive help topic.
	 */
	protected void help() {
		m_parentPage.getShell().launchHelp("novellconsoleone","modifyquery", this);
	}

	/**
	 * Closing with the window's close box asks to save a changed query, like the close button.
	 */
	protected void closeDialog() {
		doCloseTasks();
	}

/**
 * Stores the editor's WHERE text under the given name in the catalog.
 */

	private void saveQuery(String name) {
		// The wait cursor covers the catalog write and is put back only after m_savedText has been
		// updated.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The catalog and report names are set and then used inside one lock on the engine, so
		// another thread that also locks it cannot switch catalog or form in between.
		synchronized (m_engBean) {
			m_engBean.setCatName(m_parentPage.getCatalogPath());
			m_engBean.setReportName(m_parentPage.getFormPath());
			m_engBean.saveWherePortion(name, queryBean.getWherePortion());
		}
		m_savedText = queryBean.getWherePortion();
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

/**
 * Asks for a new name and stores the query under it; an existing name is replaced only when the
 * user agrees.
 */

	private void doSaveAsTasks() {
		// The name dialog is modal, so its constructor returns only after the user closes it. A
		// null name means the user cancelled, and nothing is saved.
		SaveQueryAsDlg w_dlg = new SaveQueryAsDlg();
		String w_name = w_dlg.getQueryName();
		if(w_name == null)
			return;
		boolean w_exists;
		synchronized (m_engBean) {
			m_engBean.setCatName(m_parentPage.getCatalogPath());
			m_engBean.setReportName(m_parentPage.getFormPath());
			// A name counts as taken when the engine returns any WHERE text for it in this catalog
			// and form.
			w_exists = (m_engBean.getWherePortionsSQL(w_name) != null);
		}
		if(w_exists) {
			NMsgBox w_box = new NMsgBox(this, Catalog.getString("nameConflictCaptionKey"), Catalog.getString("overwriteExistingQueryKey"), 2);
			w_box.setVisible(true);
			// Any button code other than 8 leaves the existing query and this dialog as they were.
			if(w_box.getPressedButton() != 8)
				return;
		}
		saveQuery(w_name);
		// From here on the dialog works on the new name: later Saves and the close prompt write to
		// it, and the title shows it.
		m_queryName = w_name;
		this.setTitle(MessageFormat.format(Catalog.getString("qryModCaptionFmtKey"), new Object[] { w_name }));
		// Only a new name is added to the list, so overwriting an existing query does not list it
		// twice. In both cases the list then selects the name and scrolls it into view.
		if(!w_exists)
			m_queryList.addNode(w_name);
		m_queryList.searchTo(w_name);
		m_queryList.getList().ensureIndexIsVisible(m_queryList.getSelectedIndex());
	}

/**
 * Closes the dialog, first offering to save a query that was changed since it was last saved.
 */

	private void doCloseTasks() {
		// The comparison is with the text at open or at the last save, so undoing edits back to
		// that text also closes without asking.
		if(!queryBean.getWherePortion().equals(m_savedText)) {
			NMsgBox w_box = new NMsgBox(this, Catalog.getString("qrySaveDlgCaptionKey"), Catalog.getString("saveQueryBeforeClosingKey"), 5);
			w_box.setVisible(true);
			// Button code 8 saves under the current name and closes, 16 closes without saving, and
			// any other code returns with the dialog still open.
			if(w_box.getPressedButton() == 8)
				saveQuery(m_queryName);
			else if(w_box.getPressedButton() != 16)
				return;
		}
		this.dispose();
	}

/**
 * Creates the report based on the "Where clause" in the editor.
 */

	private void doGenerateTasks() {
		// Nothing happens when connectionMatchesPlatform returns false. Otherwise the report uses
		// the form name and the editor's current SQL WHERE text, whether that text is saved or
		// not.
		if(!com.novell.reporting.common.Helper.connectionMatchesPlatform(m_parentPage.getShell(),m_parentPage.getObjectEntry()))
			return;
		com.novell.reporting.viewer.ReportViewerDlg w_query = new com.novell.reporting.viewer.ReportViewerDlg(this, m_parentPage.getShell(), m_parentPage.getObjectEntry());
		w_query.genReport(m_parentPage.getFormName(), null, queryBean.getSQLWherePortion());
	}

/**
 * Call appropriate actions when user clicks a button.
 * @param e java.awt.event.ActionEvent
 */

	public void actionPerformed(java.awt.event.ActionEvent e) {

		// Each command has its own if, and the commands differ, so at most one branch runs; the
		// event is then also passed on to NDialog.
		String w_evt = e.getActionCommand();

		if(w_evt.equals(GENERATE_ACTION))
			doGenerateTasks();
		if(w_evt.equals(SAVE_ACTION))
			saveQuery(m_queryName);
		if(w_evt.equals(SAVE_AS_ACTION))
			doSaveAsTasks();
		if(w_evt.equals(CLOSE_ACTION))
			doCloseTasks();
		if(w_evt.equals(HELP_ACTION))
			help();

		super.actionPerformed(e);
	}

/**
 * Initialize dialog display and set data.
 * @param parent Component
 * @param engBean jet.bean.JREngine
 * @param queryList com.novell.application.console.widgets.NList
 * @param queryName the stored query to open
 */

	public ModifyQueryDlg(java.awt.Component parent, jet.bean.JREngine engBean, com.novell.application.console.widgets.NList queryList, String queryName) {
		super(parent, MessageFormat.format(Catalog.getString("qryModCaptionFmtKey"), new Object[] { queryName }), true);

		m_parentPage = (ReportingPage)parent;
		m_engBean = engBean;
		m_queryList = queryList;
		m_queryName = queryName;

		// The fields must be set first, because layoutControls reads the parent page and the query
		// name.
		layoutControls();
		this.pack();

		// Component names are set after pack and before setVisible, because showing the dialog
		// blocks until it closes.
		this.setName("modifyQueryDialog");
		C1Hooks.registerWindow(this);
		queryBean.setName("queryEditorWidget");
		m_generateButton.setName("generateButton");
		m_saveButton.setName("saveButton");
		m_saveAsButton.setName("saveAsButton");
		closeButton.setName("closeButton");
		m_helpButton.setName("helpButton");

		// The dialog is modal, so the constructor returns only after it closes.
		this.setVisible(true);
	}

	/**
	 * Asks for the name to save the query under; getQueryName is null when the user cancels.
	 */
	class SaveQueryAsDlg extends com.novell.application.console.widgets.NDialog implements javax.swing.event.DocumentListener {

		private javax.swing.JTextField m_nameTextField;
		private javax.swing.JButton m_okButton;
		private javax.swing.JButton m_cancelButton;
		/**
		 * Stays null unless OK is pressed with a non-empty name; getQueryName returns this value.
		 */
		private String m_name;

		SaveQueryAsDlg() {
			super(ModifyQueryDlg.this, Catalog.getString("saveQueryAsCaptionKey"), true);
			this.getContentPane().setLayout(new java.awt.BorderLayout(10,10));

			m_nameTextField = new javax.swing.JTextField("",30);
			m_nameTextField.getDocument().addDocumentListener(this);
			javax.swing.JLabel w_nameLabel = new javax.swing.JLabel();
			Loc.setText(w_nameLabel,m_nameTextField,Catalog.getString("newQueryNameKey"));
			javax.swing.JPanel w_namePanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT,10,10));
			w_namePanel.add(w_nameLabel);
			w_namePanel.add(m_nameTextField);
			this.getContentPane().add(w_namePanel,java.awt.BorderLayout.CENTER);

			javax.swing.JPanel w_buttonPanel = new javax.swing.JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());
			m_okButton = new javax.swing.JButton();
			Loc.setText(m_okButton, Catalog.getString("okButtonKey"));
			m_okButton.setActionCommand("OK");
			m_okButton.addActionListener(this);
			// OK starts disabled because the field starts empty; the document listener methods
			// below enable it once the user types text.
			m_okButton.setEnabled(false);
			w_buttonPanel.add(m_okButton);
			// Never the default button, so Enter inside the dialog does not trigger cancel.
			m_cancelButton = new javax.swing.JButton() {
				public boolean isDefaultCapable()
				{
					return false;
				}
			};
			Loc.setText(m_cancelButton, Catalog.getString("cancelButtonKey"));
			m_cancelButton.setActionCommand("CANCEL");
			m_cancelButton.addActionListener(this);
			w_buttonPanel.add(m_cancelButton);
			this.getContentPane().add(w_buttonPanel,java.awt.BorderLayout.EAST);
			// Because OK is the default button, Enter in the field accepts the name when one is
			// present.
			this.getRootPane().setDefaultButton(m_okButton);
			this.pack();

			this.setName("saveQueryAsDialog");
			C1Hooks.registerWindow(this);
			m_nameTextField.setName("nameTextField");
			m_okButton.setName("okButton");
			m_cancelButton.setName("cancelButton");
			this.setVisible(true);
		}

		String getQueryName() {
			return m_name;
		}

		public void actionPerformed(java.awt.event.ActionEvent e) {
			if(e.getActionCommand().equals("OK") && m_nameTextField.getText().length() > 0) {
				m_name = m_nameTextField.getText();
				this.dispose();
			}
			super.actionPerformed(e);
		}

		/**
		 * All three document events apply the same rule, so OK is enabled exactly when the field
		 * holds at least one character, even if that character is a space.
		 */
		public void changedUpdate(javax.swing.event.DocumentEvent e) {
			m_okButton.setEnabled(m_nameTextField.getText().length() > 0);
		}
		public void removeUpdate(javax.swing.event.DocumentEvent e) {
			m_okButton.setEnabled(m_nameTextField.getText().length() > 0);
		}
		public void insertUpdate(javax.swing.event.DocumentEvent e) {
			m_okButton.setEnabled(m_nameTextField.getText().length() > 0);
		}
	}
}
