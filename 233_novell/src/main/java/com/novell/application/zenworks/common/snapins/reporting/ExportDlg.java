/*
 * Shows a dialog that exports a report through a JREngine bean to a file path the user gives, as
 * plain text, HTML, PDF or delimited text (the SDF choice). The constructor builds the widgets,
 * names them, sizes the window and only then shows it. Document events on the path field keep OK
 * enabled only while the path is non-empty. Change events on the radio buttons enable the
 * delimiter field only while SDF is selected. On OK, the selected button's action command picks
 * the export call, and then the dialog is disposed.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.snapins.reporting.images.ImageLoader;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;

import jet.bean.JREngine;

/**
 * The dialog listens to its own widgets: action events from the four push buttons, change events
 * from the four radio buttons and document events from the path field.
 */
class ExportDlg extends NDialog implements java.awt.event.ActionListener, javax.swing.event.ChangeListener,
    javax.swing.event.DocumentListener, java.awt.event.KeyListener {
    /**
     * Its text is the export destination, and whether it is empty decides whether OK is enabled.
     */
    private com.novell.application.console.widgets.NTextField pathTF;

    /**
     * Only the first character is used as the separator, and only for the SDF export.
     */
    private com.novell.application.console.widgets.NSizedTextField delimiterTF;

    private javax.swing.JButton okButton;

    private javax.swing.JButton cancelButton;

    private javax.swing.JButton pathButton;

    private javax.swing.JButton helpButton;

    /**
     * The group keeps exactly one format selected; the text button starts selected, so
     * getSelection in actionPerformed has a model to pass to exportReport.
     */
    private javax.swing.ButtonGroup rbGroup;

    private javax.swing.JRadioButton textRadioButton;

    private javax.swing.JRadioButton htmlRadioButton;

    private javax.swing.JRadioButton pdfRadioButton;

    private javax.swing.JRadioButton sdfRadioButton;

    /**
     * Both the delimiter field's initial text and the separator used when that field is empty at
     * export time.
     */
    private String defaultDelimiter = ",";

    /**
     * Every export call passes rstPath as the report source and the path field's text as the
     * destination.
     */
    private JREngine engBean;

    private String rstPath;

    // hack to set focus on the text field on the viewer
    private boolean dlgFocusSet = false;

    /**
     * Used only to launch help.
     */
    private Shell shell;

    //action commands
    private static final String BROWSE_ACTION = "EDBrowseAction";

    private static final String CANCEL_ACTION = "EDCancelAction";

    private static final String SAVE_ACTION = "EDSaveAction";

    private static final String HELP_ACTION = "EDHelpAction";

    /**
     * These commands are set on the radio buttons and read back from the group's selected
     * ButtonModel, not from action events.
     */
    private static final String TEXT_SAVEACTION = "textSaveAct";

    private static final String HTML_SAVEACTION = "htmlSaveAct";

    private static final String PDF_SAVEACTION = "pdfSaveAct";

    private static final String SDF_SAVEACTION = "sdfSaveAct";

    /**
     * Supplies every caption and label plus the path field size; it is loaded once per class, and
     * a missing bundle fails class initialisation.
     */
    private static java.util.ResourceBundle g_res = java.util.ResourceBundle
        .getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

    /**
     * layoutControls must run before the setName calls because it creates the named widgets; pack
     * sizes the window from the preferred sizes set during layout.
     */
    public ExportDlg(java.awt.Component parent, JREngine engBean, String rstPath, Shell s) {
        super(parent, g_res.getString("exportDlgCaptionKey"), true);

        this.engBean = engBean;
        this.rstPath = rstPath;
        this.shell = s;

        layoutControls();
        pack();

        setName("ExportDlg");
        pathTF.setName("pathTextField");
        pathButton.setName("pathButton");
        textRadioButton.setName("textRadioButton");
        htmlRadioButton.setName("htmlRadioButton");
        pdfRadioButton.setName("pdfRadioButton");
        sdfRadioButton.setName("sdfRadioButton");
        delimiterTF.setName("delimiterTextField");
        okButton.setName("okButton");
        cancelButton.setName("cancelButton");
        helpButton.setName("helpButton");

        // Showing the dialog comes last so all fields and listeners are in place before any
        // callback can run.
        super.setVisible(true);
    }

    /**
     * Focus moves to the path field on the first paint only; the flag stops later repaints from
     * pulling focus back from other controls.
     */
    public void paint(java.awt.Graphics g) {
        // Focus app to text field
        if (!this.dlgFocusSet) {
            this.dlgFocusSet = true;
            pathTF.requestFocus();
        }

        super.paint(g);
    }

    private void layoutControls() {

        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.insets = new java.awt.Insets(4, 4, 4, 4);

        //create the path panel with textField and browse flip button
        javax.swing.JPanel pathPanel = new javax.swing.JPanel(new java.awt.BorderLayout(0, 5));

        //Create the flip button and set up its action listener
        java.awt.Image browser = ImageLoader.getImage("Browser.gif");

        // Returning the 20x20 minimum as the preferred size keeps the EAST slot of the path panel
        // narrow whatever the icon size.
        pathButton = new javax.swing.JButton(new javax.swing.ImageIcon(browser)) {
            public Dimension getPreferredSize() {
                return getMinimumSize();
            }

            public Dimension getMinimumSize() {
                return new java.awt.Dimension(20, 20);
            }
        };

        pathButton.setActionCommand(this.BROWSE_ACTION);
        pathButton.addActionListener(this);

        //create the path text field
        pathTF = new com.novell.application.console.widgets.NTextField();
        // Any edit, including setText from the file chooser, reaches enableControls through this
        // listener.
        pathTF.getDocument().addDocumentListener(this);

        //fix the size on the text field
        pathTF.setPreferredSize((Dimension) g_res.getObject("textFieldDimensionKey"));

        javax.swing.JLabel pathLabel = new javax.swing.JLabel();
        Loc.setText(pathLabel, pathTF, g_res.getString("exportPathKey"));

        pathPanel.add(java.awt.BorderLayout.NORTH, pathLabel);
        pathPanel.add(java.awt.BorderLayout.CENTER, pathTF);
        pathPanel.add(java.awt.BorderLayout.EAST, pathButton);

        // Grid plan: path panel at column 0 row 0, buttons at column 1 rows 0-1, format panel at
        // row 2 across two columns.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
        gbc.fill = java.awt.GridBagConstraints.NONE;

        getContentPane().add(pathPanel, gbc);

        //create the export panel with the radio buttons and delimiter txtfield
        NVerticalFlowLayout rbLayout = new NVerticalFlowLayout();
        rbLayout.setExternalPadLeft(20);
        rbLayout.setExternalPadTop(15);
        com.novell.application.console.widgets.NTitledPanel rbPanel = new com.novell.application.console.widgets.NTitledPanel(
            g_res.getString("exportTypeKey"), rbLayout);
        rbGroup = new javax.swing.ButtonGroup();

        textRadioButton = new javax.swing.JRadioButton();
        textRadioButton.setSelected(true);
        textRadioButton.setActionCommand(TEXT_SAVEACTION);
        Loc.setText(textRadioButton, g_res.getString("exportTypeTextKey"));
        rbGroup.add(textRadioButton);
        rbPanel.add(textRadioButton);

        htmlRadioButton = new javax.swing.JRadioButton();
        htmlRadioButton.setSelected(false);
        htmlRadioButton.setActionCommand(HTML_SAVEACTION);
        Loc.setText(htmlRadioButton, g_res.getString("exportTypeHTMLKey"));
        rbGroup.add(htmlRadioButton);
        rbPanel.add(htmlRadioButton);

        pdfRadioButton = new javax.swing.JRadioButton();
        pdfRadioButton.setSelected(false);
        pdfRadioButton.setActionCommand(PDF_SAVEACTION);
        Loc.setText(pdfRadioButton, g_res.getString("exportTypePDFKey"));
        rbGroup.add(pdfRadioButton);
        rbPanel.add(pdfRadioButton);

        sdfRadioButton = new javax.swing.JRadioButton();
        sdfRadioButton.setSelected(false);
        sdfRadioButton.setActionCommand(SDF_SAVEACTION);
        Loc.setText(sdfRadioButton, g_res.getString("exportTypeSDFKey"));
        rbGroup.add(sdfRadioButton);
        rbPanel.add(sdfRadioButton);

        //create a layout panel for the delimiter field to look indented a bit
        javax.swing.JPanel delimiterPanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT)) {
            public java.awt.Insets getInsets() {
                return new java.awt.Insets(0, 15, 0, 0);
            }
        };
        javax.swing.JLabel delimiterLabel = new javax.swing.JLabel();
        // It starts disabled and read-only to match the initially selected text button;
        // stateChanged toggles both flags afterwards.
        delimiterTF = new com.novell.application.console.widgets.NSizedTextField(defaultDelimiter, 3, 1);
        delimiterTF.setEnabled(false);
        delimiterTF.setEditable(false);

        Loc.setText(delimiterLabel, delimiterTF, g_res.getString("exportDelimiterKey"));
        delimiterPanel.add(delimiterLabel);
        delimiterPanel.add(delimiterTF);

        rbPanel.add(delimiterPanel);

        //register the change listener on the radio buttons
        textRadioButton.addChangeListener(this);
        htmlRadioButton.addChangeListener(this);
        pdfRadioButton.addChangeListener(this);
        sdfRadioButton.addChangeListener(this);

        //add the export panel to the dialog
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 2;
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.fill = java.awt.GridBagConstraints.BOTH;

        getContentPane().add(rbPanel, gbc);

        //create the buttons panel with OK, Cancel & Help buttons
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());

        //ok button
        okButton = new javax.swing.JButton();
        okButton.setActionCommand(SAVE_ACTION);
        Loc.setText(okButton, g_res.getString("KEY_BTN_OK"));

        buttonPanel.add(okButton);
        // OK starts disabled because the path field is empty at this point.
        okButton.setEnabled(false);
        okButton.addActionListener(this);

        //cancel button
        cancelButton = new javax.swing.JButton();
        cancelButton.setActionCommand(CANCEL_ACTION);
        Loc.setText(cancelButton, g_res.getString("KEY_BTN_CANCEL"));
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        //helpButton
        helpButton = new javax.swing.JButton();
        helpButton.setActionCommand(HELP_ACTION);
        Loc.setText(helpButton, g_res.getString("KEY_BTN_HELP"));
        buttonPanel.add(helpButton);
        helpButton.addActionListener(this);

        //add the buttons panel to the dialog
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 2;
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.fill = java.awt.GridBagConstraints.BOTH;

        getContentPane().add(buttonPanel, gbc);
    }

    //disable the ok button if the path text field is empty
    private void enableControls() {
        // Any character, even a space, counts as a path and enables OK.
        if (pathTF.getText().length() != 0) {
            okButton.setEnabled(true);
        }
        else {
            okButton.setEnabled(false);
        }
    }

    protected void help() {
        this.shell.launchHelp("novellconsoleone", this);
    }

    //choose a File-- launch the fileChooser dialog
    private void chooserAFile() {
        // The chooser opens at whatever the path field holds, so a previously typed location is
        // the starting point.
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser(pathTF.getText());

        int returnVal = chooser.showOpenDialog(super.parent);
        // Only an approved choice changes the field; cancelling leaves the typed path as it was.
        if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
            pathTF.setText(chooser.getSelectedFile().getAbsolutePath());

            enableControls();
        }
    }

    //perform export-- ensure correct params to Java Bean according to the button selection
    private void exportReport(javax.swing.ButtonModel selModel) {
        String command = selModel.getActionCommand();

        // The wait cursor covers the export call, which runs on the calling thread before the
        // dialog is disposed.
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        if (command.equals(TEXT_SAVEACTION)) {
            // Plain text and SDF both use exportToText; the boolean separates them, and only the
            // SDF call passes a delimiter.
            engBean.exportToText(rstPath, pathTF.getText(), true);
        }
        else if (command.equals(HTML_SAVEACTION)) {
            engBean.exportToHtml(rstPath, pathTF.getText());
        }
        else if (command.equals(PDF_SAVEACTION)) {
            engBean.exportToPdf(rstPath, pathTF.getText());
        }
        else if (command.equals(SDF_SAVEACTION)) {
            char delimitChar;

            // Example: a delimiter field holding ";|" gives ';', while an empty field falls back
            // to ','.
            if (delimiterTF.getText().length() != 0) {
                delimitChar = delimiterTF.getText().charAt(0);
            }
            else {
                delimitChar = defaultDelimiter.charAt(0);
            }

            engBean.exportToText(rstPath, pathTF.getText(), false, delimitChar);
        }

        //reset the cursor
        setCursor(java.awt.Cursor.getDefaultCursor());
    }

    //Callbacks from the widgets follow the methods
    //Buttons callback.
    public void actionPerformed(java.awt.event.ActionEvent event) {
        String command = event.getActionCommand();

        // The checks are separate ifs, but the four commands differ, so at most one branch runs
        // per event.
        if (command.equals(BROWSE_ACTION)) {
            chooserAFile();
        }

        if (command.equals(SAVE_ACTION)) {
            // Export finishes before dispose, so the dialog stays open with the wait cursor until
            // the bean returns.
            exportReport(rbGroup.getSelection());
            dispose();
        }

        if (command.equals(CANCEL_ACTION)) {
            dispose();
        }

        if (command.equals(HELP_ACTION)) {
            help();
        }

        // Every event, whatever its command, is also passed to NDialog after the local handling.
        super.actionPerformed(event);
    }

    //changeListener callback-- for the radio buttons
    public void stateChanged(javax.swing.event.ChangeEvent event) {
        Object src = event.getSource();

        // Change events fire on every button in the group for arm, press and select changes, so
        // the field follows whether the SDF button is selected rather than the event source.
        if (sdfRadioButton.isSelected()) {
            delimiterTF.setEnabled(true);
            delimiterTF.setEditable(true);
        }
        else {
            delimiterTF.setEnabled(false);
            delimiterTF.setEditable(false);
        }
    }

    //textfield callbacks
    public void changedUpdate(javax.swing.event.DocumentEvent event) {
        enableControls();
    }

    public void removeUpdate(javax.swing.event.DocumentEvent event) {
        enableControls();
    }

    public void insertUpdate(javax.swing.event.DocumentEvent event) {
        enableControls();
    }

    /**
     * Key events need no handling; the path field's document listener already tracks typed text.
     */
    public void keyReleased(java.awt.event.KeyEvent event) {

    }

    public void keyTyped(java.awt.event.KeyEvent event) {
    }

    public void keyPressed(java.awt.event.KeyEvent event) {

    }
}
