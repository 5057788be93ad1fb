package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.catalog.QuerySelectionPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JREngine;

/**
 * Modal dialog for choosing a form and at most one query before a report runs; callers read the
 * choices after it closes.
 */
public class RunTimeQueryDlg extends NDialog implements ActionListener, ItemListener, ListSelectionListener {
     /** The ok button. */
    private JButton okButton;
    
    /** The cancel button. */
    private JButton cancelButton;
    
    /** The help button. */
    private JButton helpButton;
    
    /** The query panel. */
    private QuerySelectionPanel queryPanel;
    
    /** The dlg focus set. */
    private boolean dlgFocusSet=false;
    
    /** The dlg was cancelled. */
    private boolean dlgWasCancelled = true;
    
    /** The eng bean. */
    private JREngine engBean = null;
    
    /** The shell. */
    private Shell shell = null;
    
    /** The obj. */
    private ObjectEntry obj = null;
    
    /**
     * Gives the OK button the focus on the first paint.
     *
     * @param g the graphics context
     */
    public void paint(Graphics g) {    
        // Focus is deferred to the first paint, because the button cannot take focus until the
        // dialog is visible.
        if (!dlgFocusSet) {
            okButton.requestFocus();
            dlgFocusSet = true;
        }
        super.paint(g);
    }
    
    /**
     * Gets the user cancellation.
     *
     * @return the user cancellation
     */
    public boolean getUserCancellation() {
        return dlgWasCancelled;
    }

    /**
     * Gets the form count.
     *
     * @return the form count
     */
    public int getFormCount() {
        // Counts every form in the combo box, not only the selected one.
        return queryPanel.getFormCB().getItemCount();
    }

    /**
     * Gets the query text.
     *
     * @return the query text
     */
    public String getQueryText() {
        return null;
    }

    /**
     * Gets the query name.
     *
     * @return the query name
     */
    public String getQueryName() {
        String qry = null;
        // Index 0 of the query list is treated as "no query", so this returns null for it or when
        // nothing is selected.
        if (queryPanel.getQueryList().getSelectedIndex() != 0) qry=queryPanel.getQueryName();
        
        return qry;
    }

    /**
     * Gets the form name.
     *
     * @return the form name
     */
    public String getFormName() {
        return queryPanel.getFormName();
    }

    /**
     * Layout controls.
     */
    private void layoutControls() {
        queryPanel = new QuerySelectionPanel(this, shell, obj, engBean);
        // Single selection keeps the selection count at 0 or 1, which enableControls relies on.
        queryPanel.getQueryList().getList().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        queryPanel.getFormCB().addItemListener(this);
        queryPanel.getQueryList().getList().addListSelectionListener(this);
        
        // Sub-container for buttons
        Container c2 = new JPanel(new NVerticalFlowLayout());

        okButton = new JButton();
        Loc.setText(okButton, Viewer.getString("btnOKKey"));
        c2.add(okButton);
        okButton.addActionListener(this);
        
        cancelButton = new JButton();
        Loc.setText(cancelButton, Viewer.getString("btnCancelKey"));
        c2.add(cancelButton);
        cancelButton.addActionListener(this);

        helpButton = new JButton();
        Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
        c2.add(helpButton);
        helpButton.addActionListener(this);

        getContentPane().setLayout(new BorderLayout(10,10));
        getContentPane().add(queryPanel, BorderLayout.CENTER);
        getContentPane().add(c2, BorderLayout.EAST);
    	setName("RunTimeQueryDialog");		
    	C1Hooks.registerWindow(this);
    	okButton.setName("okButton");		
    	cancelButton.setName("cancelButton");		
    	helpButton.setName("helpButton");		
    }
    
    
    /**
     * Help.
     */
    protected void help() {
        shell.launchHelp("novellconsoleone", "generatereport", this);
    }

    /**
     * Enable controls.
     */
    private void enableControls() {
        helpButton.setEnabled(true);
        cancelButton.setEnabled(true);
        // OK requires a selected form and exactly one selected query item; any other state
        // disables it.
        if (queryPanel.getFormCB().getSelectedIndex() == -1) {
            okButton.setEnabled(false);
        }
        else if (queryPanel.getQuerySelectionCount() == 1) {
            // Only one report query item can be selected.
            okButton.setEnabled(true);
        }
        else {
            okButton.setEnabled(false);            
        }
        
        return;
    }    
    
    /**
     * Handles action events for the Run Time Query dialog.
     *
     * @param ae the action event
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
        boolean exitDlg = false;
        
        if ( source == okButton ) {
            exitDlg = true;
            dlgWasCancelled = false;
        }
        else if (source == cancelButton) {
            exitDlg = true;
        }        
        else if (source == helpButton) {
            help();
        }        
        if (exitDlg) {
            // The console is repainted after the dialog closes so the area under it is redrawn.
            dispose();
            ShellStubs.getConsole().repaint();
        }
        // Every action is also passed to NDialog after local handling.
        super.actionPerformed(ae);
    }             

    /**
     * Item state changed.
     *
     * @param e the item event
     */
    public void itemStateChanged(ItemEvent e) {
        enableControls();
    }

    /**
     * Value changed.
     *
     * @param e the list selection event
     */
    public void valueChanged(ListSelectionEvent e) {
        enableControls();
    }

    /**
     * Instantiates a new run time query dlg.
     * 
     * @param parent the parent component
     * @param shell the shell
     * @param obj the object entry
     * @param engBean the report engine
     * @param formName the form to select
     */
    public RunTimeQueryDlg(Component parent, Shell shell, ObjectEntry obj, JREngine engBean, String formName) {
        super(parent, Viewer.getString("rtqCaptionKey"), true);
        this.shell = shell;
        this.obj = obj;
        this.engBean = engBean;
        layoutControls();
	    pack();
        // Data is read after pack(), so the packed size reflects the empty panel; the form is
        // chosen only once the data exists.
        queryPanel.readAllData();
        queryPanel.setFormName(formName);
        // Sets the initial OK state, since no selection event may fire for preset values.
        enableControls();
    }

    public RunTimeQueryDlg(Component parentFrame,
                           Shell shell, 
                           ObjectEntry obj, 
                           JREngine engBean) {
        super(parentFrame, Viewer.getString("rtqCaptionKey"), true);
        this.shell = shell;
        this.obj = obj;
        this.engBean = engBean;
        layoutControls();
	    pack();
        queryPanel.readAllData();
        enableControls();
    }
}
