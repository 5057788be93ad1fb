package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The query panel.
 * Lists the queries of the selected form and lets the user generate a report,
 * add, open (modify) and delete queries.
 * Therefore this panel will contain:
 *	1. Query list box
 *	2. Generate button
 *  3. New query button
 *  4. Open query button
 *  5. Delete query button
 *
 */

public class QueriesPanel extends AdminPage implements java.awt.event.ActionListener,
														ReportingPage,
														java.awt.event.ItemListener,
														java.awt.event.KeyListener,
														javax.swing.event.ListDataListener,
														javax.swing.event.ListSelectionListener
														
{
	private javax.swing.JButton deleteButton = null;
	private javax.swing.JButton generateButton = null;
	private javax.swing.JButton newButton = null;
	private javax.swing.JButton openButton = null;
	private QuerySelectionPanel queryPanel = null;

	private ObjectEntry obj;
	private jet.bean.JREngine    engBean=null;
	private boolean m_paintCalled=false;

	/*******************************************************
	**	AdminPage overrides
	*******************************************************/

	/**
	 * Activate the panel.  Fetches the engine bean, refreshes the button
	 * states and registers the listeners.
	 *
	 * @param active true when the panel is to become the active page
	 */
	public void setActive(boolean active) {

		// The engine bean is fetched again on every activation, so its value here replaces the one
		// from earlier activations.
		engBean = com.novell.reporting.common.Helper.getEngineBean(super.propertyBook.getComponent());
		super.setActive( active );
		enableControls();
		// Listeners are added on each activation and removed in killActive, so a page is never
		// registered twice while active.
		addAllListeners();
		if(queryPanel != null)
			queryPanel.getFormCB().requestFocus();
	}


	public boolean killActive()
	{
		removeAllListeners();
		return super.killActive();
	}

	public void paint(java.awt.Graphics g)
	{
		// Focus goes to the form box only on the first paint, once the page is showing.
		if(!m_paintCalled)
		{
			m_paintCalled = true;
			if(queryPanel != null)
				queryPanel.getFormCB().requestFocus();
		}
		super.paint(g);		
	}
	
	/**
	 * Cleanup prior to snapin shutdown.
	 * Removes the listeners and releases the widgets and data.
	 */
	public void shutdownSnapin()
	{
		// Listeners are removed before the fields are cleared, since removeAllListeners needs the
		// widgets to unregister.
		removeAllListeners();
		deleteButton = null;
		generateButton = null;
		newButton = null;
		openButton = null;
		obj = null;
		engBean = null;
		queryPanel = null;
	}

	/**
	 * Returns an array of attribute names to read and write.
	 * @return String[] the list of handled attributes.
	 */
	public String[] getHandledAttributeNames() {

		// Returns one null entry rather than an empty array.
		return new String[1];
	}

	/**
	 * Checks read/write rights for this panel.
	 * This page has no rights to check.
	 *
	 * @throws SPIException if there is some problem getting rights information
	 */
	protected void checkRights () throws SPIException {
	}

	/**
	 * Reloads the data shown on the panel and updates the button states.
	 */
	protected void readData()
	{
		if(queryPanel != null)
			queryPanel.readAllData();
			
		this.enableControls();
	}
/**
 * Handle saving of data on this panel.<p>
 * This page has nothing to save.
 *
 * @return always true
 */
	public boolean saveData() {
		
		return true;
	}
/**
 * Adds listeners to widget(s).
 */

	private void addAllListeners() {
		
		// Assumes layoutControls has already built the buttons; the query panel is optional and
		// skipped when missing.
		generateButton.addActionListener(this);
		openButton.addActionListener(this);
		newButton.addActionListener(this);
		deleteButton.addActionListener(this);
		if(queryPanel != null) {
			// Add listeners to the query list
			javax.swing.JList list = queryPanel.getQueryList().getList();
			list.addListSelectionListener(this);
			list.addKeyListener(this);
			// Listens to the list model too, so buttons refresh when queries are added or removed,
			// not only when the selection changes.
			list.getModel().addListDataListener(this);
			queryPanel.getFormCB().addItemListener(this);
		}
	}
/**
 * Removes listeners from widget(s).
 */

	private void removeAllListeners() {
		
		if(generateButton != null)
			generateButton.removeActionListener(this);
		if(openButton != null)
			openButton.removeActionListener(this);
		if(newButton != null)
			newButton.removeActionListener(this);
		if(deleteButton != null)
			deleteButton.removeActionListener(this);
		if(queryPanel != null) {
			// Remove listeners from the query list
			javax.swing.JList list = queryPanel.getQueryList().getList();
			list.removeListSelectionListener(this);
			list.removeKeyListener(this);
			list.getModel().removeListDataListener(this);
			queryPanel.getFormCB().removeItemListener(this);
		}
	}
/**
 * Actions involved in running the query.<p>
 */

	private void doGenerateTasks() {

		// Check for possible platform mismatch
		if(!com.novell.reporting.common.Helper.connectionMatchesPlatform(super.shell,obj))
			return;
		// Verify context is correct
		if(!com.novell.reporting.common.ContextVerifier.catVerContextWithNSObject(super.shell,super.nsObj))
			return;

		com.novell.reporting.viewer.ReportViewerDlg w_query = new com.novell.reporting.viewer.ReportViewerDlg(this, super.shell, obj);
		if(w_query != null) {
			String w_qryString = queryPanel.getQueryName();
			// The default query entry stands for the form with no stored query, so null is passed
			// in its place.
			if( w_qryString.equals(Catalog.getString("qryDefaultNameKey")))
				w_qryString = null;
			w_query.genReport(queryPanel.getFormName(), w_qryString, null);
			w_query = null;
		}
		this.fixFocus();
	}
/**
 * Actions involved in viewing query attributes.<p>
 */

	private void doOpenTasks() {

		// The modify dialog is modal; after it closes the engine is pointed back at this page's
		// catalog and report before the SQL view is refreshed.
		new ModifyQueryDlg(this, engBean, queryPanel.getQueryList(), queryPanel.getQueryName());
		synchronized (engBean) {
			engBean.setCatName(queryPanel.getCatalogPath());
			engBean.setReportName(queryPanel.getReportPath());
			queryPanel.updateSQL();
		}
		this.fixFocus();
	}

/**
 * Actions involved in creating a new query.<p>
 */

	private void doNewTasks() {

		new NewQueryDlg(this, engBean, queryPanel.getQueryList());
		this.fixFocus();
	}

/**
 * Actions involved in deleting query.<p>
 */

	private void doDeleteTasks() {

		boolean w_removed=false;
		NListNode w_nodeData[] = queryPanel.getQueryList().getSelectedNodes();
		// Nothing happens when no query is selected; the confirmation text uses the plural form
		// for more than one query.
		if(w_nodeData != null && w_nodeData.length > 0) {
			String w_txt = Catalog.getString("msgConfirmDelQueryKey");
			if(w_nodeData.length > 1) {
				w_txt = Catalog.getString("msgConfirmDelQueriesKey");
			}
			NMsgBox w_box = new NMsgBox(super.propertyBook.getComponent(),Catalog.getString("qryDeleteCaptionKey"),w_txt,2);
			w_box.setVisible(true);
			this.fixFocus();
			// Button code 8 from the confirm box is taken as the go-ahead; any other answer leaves
			// the queries alone.
			if(w_box.getPressedButton() == 8) {
				super.propertyBook.getComponent().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
				synchronized (engBean) {
					engBean.setCatName(queryPanel.getCatalogPath());
					engBean.setReportName(queryPanel.getReportPath());
					for(int w_idx=0;w_idx < w_nodeData.length;w_idx++) {
						// Each selected name is deleted under one lock; the list is reread only if
						// at least one delete succeeded.
						if(engBean.deleteWherePortion(w_nodeData[w_idx].toString()))
							w_removed=true;
					}
				}
				if(w_removed) {
					queryPanel.readQueryData();
					enableControls();
					queryPanel.getQueryList().getList().repaint();
				}
				super.propertyBook.getComponent().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
			}
			w_box = null;
		}
		w_nodeData = null;
	}

/**
 * The top-level container is a panel.  Place and initialize all the GUI
 * components here.<p>
 */

	protected void layoutControls() {

		// Place components and initialize field values
		this.setLayout(new java.awt.BorderLayout(0,5));

		// Right side panel (buttons mostly)
		javax.swing.JPanel w_rightPanel = new javax.swing.JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());
			
		generateButton = new javax.swing.JButton();
		Loc.setText(generateButton, Catalog.getString("generateButtonKey"));
		generateButton.setEnabled(true);
		// Generate is offered only when the OS name starts with "Win", matching the check in
		// enableControls.
		if (!System.getProperty("os.name").startsWith("Win")) {
			generateButton.setEnabled(false);
		}

		openButton = new javax.swing.JButton();
		Loc.setText(openButton, Catalog.getString("openButtonKey"));
		openButton.setEnabled(false);

		newButton = new javax.swing.JButton();
		Loc.setText(newButton, Catalog.getString("newButtonKey"));
		newButton.setEnabled(true);
					
		deleteButton = new javax.swing.JButton();
		Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));

		w_rightPanel.add( generateButton );
		w_rightPanel.add( new javax.swing.JLabel("") );  // Separator
		w_rightPanel.add( new javax.swing.JLabel("") );  // Separator
		w_rightPanel.add( newButton );
		w_rightPanel.add( openButton );
		w_rightPanel.add( deleteButton );
		add(w_rightPanel, java.awt.BorderLayout.EAST);


		// Add the query selection panel to the page
		if(engBean != null) {
			queryPanel = new QuerySelectionPanel(this, super.shell, obj, engBean);
			add(queryPanel, java.awt.BorderLayout.CENTER);
		}
		// Top info panel
		javax.swing.JPanel w_infoPanel = new javax.swing.JPanel();
		w_infoPanel.setLayout(new javax.swing.BoxLayout(w_infoPanel, javax.swing.BoxLayout.Y_AXIS));
		w_infoPanel.add(new com.novell.application.console.widgets.NWrapLabel(Catalog.getString("qryNoteKey"),false));
		w_infoPanel.add( javax.swing.Box.createVerticalStrut(5) );
		add(w_infoPanel,java.awt.BorderLayout.NORTH);

		deleteButton.setName("deleteButton");
		generateButton.setName("generateButton");
		newButton.setName("newButton");
		openButton.setName("openButton");
}
/**
 * Enables or disables the buttons according to the current selection.
 */

	private void enableControls() {

		// Screen refresh can be slow, wait cursor notifies the user that a process is running
		super.propertyBook.getComponent().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		if(engBean != null) {
			// No form selected disables every button, since every action needs a form.
			if(queryPanel.getFormCB().getSelectedIndex() == -1) {
				deleteButton.setEnabled(false);
				generateButton.setEnabled(false);
				newButton.setEnabled(false);
				openButton.setEnabled(false);
			}
			else {
				newButton.setEnabled(true);
				switch(queryPanel.getQuerySelectionCount()) {
					case 0:
						openButton.setEnabled(false);
						deleteButton.setEnabled(false);
						generateButton.setEnabled(false);
						break;
					case 1:
						generateButton.setEnabled(true);
						// Index 0 holds the default query, which may be run but not opened or
						// deleted.
						if(queryPanel.getQueryList().getSelectedIndex() == 0) {
							openButton.setEnabled(false);
							deleteButton.setEnabled(false);
						}
						else {
							synchronized (engBean) {
								engBean.setCatName(queryPanel.getCatalogPath());
								engBean.setReportName(queryPanel.getReportPath());
							}
							openButton.setEnabled(true);
							deleteButton.setEnabled(true);
						}
						break;
					// With several queries selected only delete is allowed; open and generate work
					// on one query.
					default:
						deleteButton.setEnabled(true);
						openButton.setEnabled(false);
						generateButton.setEnabled(false);
						break;
				}
			}
		}
		else {
			deleteButton.setEnabled(false);
			generateButton.setEnabled(false);
			newButton.setEnabled(false);
			openButton.setEnabled(false);
		}
		// Checked last so the OS rule wins over any selection state above.
		if (!System.getProperty("os.name").startsWith("Win")) {
			generateButton.setEnabled(false);
		}
		super.propertyBook.getComponent().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}
/**
 * Call appropriate actions when user clicks a button.
 * @param e java.awt.event.ActionEvent
 */

	public void actionPerformed(java.awt.event.ActionEvent e) {

		Object w_src = e.getSource();

		if(w_src == generateButton)
			doGenerateTasks();
		if(w_src == openButton)
			doOpenTasks();
		if(w_src == newButton)
			doNewTasks();
		if(w_src == deleteButton)
			doDeleteTasks();
		this.fixFocus();
		// After any button action focus returns to the query list.
		if(w_src == deleteButton || w_src == newButton || w_src == openButton || w_src == generateButton)
			queryPanel.getQueryList().getList().requestFocus();
	}
/**
 * java.awt.event.ItemListener interface implementation.
 * @param e java.awt.event.ItemEvent
 */

	public void itemStateChanged(java.awt.event.ItemEvent e) {
		enableControls();
	}
/**
 * java.awt.event.KeyListener interface implementation.
 */

	public void keyReleased(java.awt.event.KeyEvent e) {
		
		if(e.getSource() == queryPanel.getQueryList().getList()) {
			int key = e.getKeyCode();
			// Insert, Delete and Enter on the list act as shortcuts for the New, Delete and Open
			// buttons, but only while those buttons are enabled.
			if( key == java.awt.event.KeyEvent.VK_INSERT && newButton.isEnabled()) {
				newButton.doClick();
			}
			if( key == java.awt.event.KeyEvent.VK_DELETE && deleteButton.isEnabled()) {
				deleteButton.doClick();
			}
			if(key == java.awt.event.KeyEvent.VK_ENTER) {
				if(openButton.isEnabled())
					openButton.doClick();
				// Enter is always consumed so the list does not act on it further, even when Open
				// is disabled.
				e.consume();
			}
		}
	}
	public void keyTyped(java.awt.event.KeyEvent e) {
	}
	public void keyPressed(java.awt.event.KeyEvent e) {
	}
/**
 * javax.swing.event.ListSelectionListener interface implementation.
 * @param e ListSelectionEvent
 */

	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		enableControls();
	}
/**
 * javax.swing.event.ListDataListener interface implementation.
 * @param e ListDataEvent
 */

	public void contentsChanged(javax.swing.event.ListDataEvent e) {
		enableControls();
	}
	public void intervalAdded(javax.swing.event.ListDataEvent e) {
		enableControls();
	}
	public void intervalRemoved(javax.swing.event.ListDataEvent e) {
		enableControls();
	}
/**
 * ReportingPage interface implementation.
 */

	public com.novell.application.console.snapin.Shell getShell() {
		return super.shell;
	}
	public com.novell.application.console.snapin.ObjectEntry getObjectEntry() {
		return obj;
	}
	public String getCatalogPath() {
		// These forward to the query panel and will fail if it was never built because there was
		// no engine bean.
		return queryPanel.getCatalogPath();
	}
	public String getFormName() {
		return queryPanel.getFormName();
	}
	public String getFormPath() {
		return queryPanel.getReportPath();
	}
    /**
     * Creates the queries page.
     * @param initInfo the initialization data
     * @param parent the parent snapin
     * @param nsObj the object shown by the page
     */
	public QueriesPanel(	com.novell.application.console.snapin.InitSnapinInfo initInfo,
							com.novell.admin.common.snapins.AdminPageSnapin parent,
							com.novell.admin.ns.NSObject nsObj)
	{
		super(initInfo, parent, nsObj);
		// The object entry is kept for the platform check and the report viewer.
		obj = nsObj.getObjectEntry();
	}
}
