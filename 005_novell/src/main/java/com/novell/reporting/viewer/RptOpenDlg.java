package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.catalog.ReportSelectionPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal Dialog allows the user to open a report for viewing and select a form
 * filter for view.
 *
 */

public final class RptOpenDlg extends NDialog implements ActionListener, ItemListener, KeyListener, ListSelectionListener
{
	private ObjectEntry obj;
	private Shell shell;

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private String form;
	private Frame parentFrame;
	private ReportSelectionPanel reportPanel;

	private boolean dlgFocusSet      = false;
	/**
	 * Defaults to cancelled so that any close other than OK, such as the window close box, reads
	 * as a cancellation.
	 */
	private boolean dlgWasCancelled  = true;

	/**
	 * Sets up and lays out the controls on the title, buttons and the form list combo box as well as the report list.
	 */
	private void layoutControls()
	{
		reportPanel = new ReportSelectionPanel(this, shell, obj);
		// Single selection matches enableControls, which requires exactly one selected report.
		reportPanel.getReportList().getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		reportPanel.getFormCB().addItemListener(this);
		reportPanel.getReportList().getList().addListSelectionListener(this);
		
		// prepare the dialog buttons controls
		JPanel panelSouthButton = new JPanel(new NVerticalFlowLayout());

		okButton = new JButton();
		Loc.setText(okButton, Viewer.getString("btnOKKey")); //$NON-NLS-1$
		// Starts disabled; the constructor enables it once data is loaded and a form and a single
		// report are selected.
		okButton.setEnabled(false);
		okButton.addActionListener(this);
		panelSouthButton.add(okButton);

		cancelButton = new JButton();
		Loc.setText(cancelButton, Viewer.getString("btnCancelKey")); //$NON-NLS-1$
		cancelButton.setEnabled(true);
		cancelButton.addActionListener(this);
		panelSouthButton.add(cancelButton);

		helpButton = new JButton();
		Loc.setText(helpButton, Viewer.getString("btnHelpKey")); //$NON-NLS-1$
		helpButton.setEnabled(true);
		helpButton.addActionListener(this);
		panelSouthButton.add(helpButton);

		getContentPane().setLayout(new BorderLayout(10,10));
		getContentPane().add(reportPanel, BorderLayout.CENTER);
		getContentPane().add(panelSouthButton, BorderLayout.EAST);

		setName("openReportDialog"); //$NON-NLS-1$
		C1Hooks.registerWindow(this);
		okButton.setName("okButton"); //$NON-NLS-1$
		cancelButton.setName("cancelButton"); //$NON-NLS-1$
		helpButton.setName("helpButton"); //$NON-NLS-1$
	}

	/**
	 * Returns whether the user cancelled the dialog.
	 *@return boolean True if the user cancelled, false if the user confirmed with OK.
	 */
	public boolean getUserCancellation()
	{
		return dlgWasCancelled;
	}

	/**
	 *@return String The Selected Form Name
	 */
	public String getSelectedForm()
	{
		return reportPanel.getFormName();
	}
	
	/**
	 *@return String The Selected Report Name
	 */
	public String getSelectedReport()
	{
		return reportPanel.getReportName();
	}
	
	/**
	 *@return int the number of forms contained in the form selection combo box. 
	 */
	public int getFormCount()
	{
		return reportPanel.getFormCB().getItemCount();
	}
	
	public void enableControls()
	{
		boolean bEnableOKButton = false;
		
		// OK needs both a selected form (index other than -1) and exactly one selected report.
		if(reportPanel.getFormCB().getSelectedIndex() != -1 && reportPanel.getReportSelectionCount() == 1)
		{
			bEnableOKButton = true;
		}
		okButton     .setEnabled(bEnableOKButton);
	}

	/**
	 *@return <code> Insets </code> The preferred insets of the dialog.
	 */
	public Insets getInsets()
	{
		// The insets come from the resource bundle under this key; the cast fails if that resource
		// is not an Insets.
		return (Insets) Viewer.getObject("openDlgInsets"); //$NON-NLS-1$
	}

	/**
	 * Called to paint the dialog.
	 */
	public void paint(Graphics g)
	{
		// Focus goes to OK once, on the first paint, when the dialog is visible; the flag prevents
		// repeated focus grabs.
		if (!dlgFocusSet)
		{
			okButton.requestFocus();

			 dlgFocusSet = true;
		}
		super.paint(g);
	}

	/**
	 * event handler for the button actions.  Sets dlgWasCancelled flag.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();

		boolean pop_down= false;

		// Handle the buttons on the Dialog
		if(obj == okButton)
		{
			// Only OK clears the cancelled flag, and it is set before dispose so callers reading
			// it after the modal dialog returns see the final value.
			dlgWasCancelled = false;
			pop_down = true;
		}
		else if(obj == cancelButton)
		{
			pop_down = true;
		}
		else if(obj == helpButton)
		{
			shell.launchHelp( "novellconsoleone", "openreport", this); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if(pop_down)
		{
			// After the modal dialog closes the console window is repainted explicitly.
			dispose();

			//repaint the main console window
			ShellStubs.getConsole().repaint();
		}
		// Every event is still passed to NDialog after local handling.
		super.actionPerformed(e);
	}

	/**
	 * event handler for the form list combo box.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		enableControls();
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * Key Released has been overriden in order to allow the user to use the ENTER
	 * button if he has selected a value from the open report list
	 */
	public void keyReleased(KeyEvent e)
	{
		// Enter in the report list clicks OK, which does nothing unless a form and one report are
		// selected.
		if(e.getSource() == reportPanel.getReportList() && e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton.doClick();
	}

	public void keyTyped(KeyEvent e) {}
    public void keyPressed(KeyEvent e) {}

	/**
	 * Creates the dialog and loads the forms and reports.
	 * @param comp    parent component
	 * @param shell   the shell
	 * @param obj     selected object or ReportCatalog
	 * @param form    name of the form to select
	 */
	public RptOpenDlg(Component comp, Shell shell, ObjectEntry obj, String form)
	{
		super(comp, Viewer.getString("openDlgCaption"), true); //$NON-NLS-1$

		this.shell = shell;
		this.obj = obj;
		this.form = form;

		parentFrame = shell.getShellFrame();
		// Controls must exist before pack sizes them and before readAllData fills them.
		layoutControls();
		pack();

		// Set the Combo Box of Forms
		reportPanel.readAllData();
		
		//set the name of the form that is to be selected
		reportPanel.setFormName(form);
		
		// enable the okay button if there is a selection
		enableControls();
	}
}
