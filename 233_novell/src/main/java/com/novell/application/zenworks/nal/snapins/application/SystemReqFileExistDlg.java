/*
 * Modal dialog that edits one file-existence requirement: whether to show the item anyway when
 * criteria are not met, a file path, and whether that file must exist or must not. The constructor
 * copies the caller's initial values, builds the widgets, sets the OK button's state and packs.
 * The caller then calls launch, which blocks until OK or Cancel disposes the dialog and returns
 * ID_OK or ID_CANCEL. After that the getters read the current widget contents. The parent must be
 * a SystemRequirementsAvailabilityPanel, because its shared strings fill the combo box and map the
 * radio buttons to operator values.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SystemReqFileExistDlg extends NDialog implements
        ActionListener, KeyListener
{

    /**
     * Result codes returned by launch. ID_CANCEL is 0, the default value of rval, so a dialog
     * closed without pressing OK also reports cancel.
     */
    public static int ID_OK = 1, ID_CANCEL = 0;

    private JComboBox showAnywaysCB;

    private NTextField fileTF;

    private JButton browseButton;

    private JRadioButton existRB;

    private JRadioButton notExistRB;

    private JButton okButton;

    private JButton cancelButton;

    private JButton helpButton;

    /**
     * Set only by the OK and Cancel branches of actionPerformed, and read by launch once the modal
     * show returns.
     */
    private int rval;

    private Shell shell;

    /**
     * Held as a Component but cast to SystemRequirementsAvailabilityPanel wherever its shared
     * strings are needed. Any other parent makes those casts throw ClassCastException.
     */
    private Component parent;

    /**
     * Initial values, read only while the widgets are built. Later edits stay in the widgets and
     * come back through the getters; they are never stored back here.
     */
    private String showAnyways, file, operator;

    private boolean paintCalled = false;

    public SystemReqFileExistDlg(Shell shell, Component parent,
            String showAnyways, String file, String operator)
    {
        super(parent, application.getString("ID_FileExistReq"), true);

        this.shell = shell;
        this.parent = parent;
        this.showAnyways = showAnyways;
        this.file = file;
        this.operator = operator;
        // layoutControls must run first because enableControls reads fileTF and okButton. Calling
        // enableControls here leaves OK disabled when the initial file is empty.
        layoutControls();
        enableControls();
        this.pack();

    }

    public int launch()
    {
        // The dialog is modal (the true passed to super), so show returns only after dispose, and
        // rval then holds the code set by the button.
        this.show();
        return rval;
    }

    public String getShowAnyways()
    {
        return (String) showAnywaysCB.getSelectedItem();
    }

    public String getFile()
    {
        return fileTF.getText();
    }

    public String getOperator()
    {
        // Maps the radio selection back to the parent's operator strings. Exactly one button is
        // selected, since both share one ButtonGroup and one is preselected in layoutControls.
        if (existRB.isSelected())
            return ((SystemRequirementsAvailabilityPanel) parent).exists;
        return ((SystemRequirementsAvailabilityPanel) parent).notExist;
    }

    /***************************************************************************
     * java.awt.event.ActionListener Methods
     **************************************************************************/
    public void actionPerformed(ActionEvent ev)
    {
        Object obj = ev.getSource();

        if (obj == okButton)
        {
            rval = ID_OK;
            this.dispose();
        }

        else if (obj == cancelButton)
        {
            rval = ID_CANCEL;
            this.dispose();
        }

        else if (obj == helpButton)
        {
            help();
        }
        else if (obj == browseButton)
        {
            NalFileChooser fc = null;
            fc = new NalFileChooser(fileTF.getText());
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // This local rval shadows the field, so browsing never changes the dialog's result. If
            // the chooser is cancelled, the path text is left as it was.
            int rval = fc.showOpenDialog();
            if (rval == JFileChooser.APPROVE_OPTION)
                fileTF.setText(fc.getSelectedFile().getAbsolutePath());
            // Rechecks OK because setText does not go through keyReleased.
            enableControls();
        }

    }

    public void help()
    {
        shell.launchHelp("novellzfdappman", "avsysfe", this);
    }

    public void paint(java.awt.Graphics g)
    {
        if (!paintCalled)
        {
            paintCalled = true;
        }

        super.paint(g);
    }

    /***************************************************************************
     *  java.awt.event.KeyListener   
     **************************************************************************/
    public void keyReleased(KeyEvent e)
    {

        Object obj = e.getSource();

        if (obj == fileTF)
        {
            enableControls();
            // enableControls runs first, so a key that has just filled the field already counts.
            // doClick on a disabled button fires no action, so Enter with an empty path leaves the
            // dialog open.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
                okButton.doClick();
        }

    }

    public void keyTyped(KeyEvent e)
    {

    }

    public void keyPressed(KeyEvent e)
    {

    }

    // enable or disable controls
    private void enableControls()
    {

        // Any non-empty text enables OK, whitespace included; for example, a single space is
        // enough.
        if ((fileTF.getText().length() > 0))
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }

    public Insets getInsets()
    {
        // Margins around the content: 20 at the top and left, 7 at the bottom, 5 on the right.
        return new Insets(20, 20, 7, 5);
    }

    /***************************************************************************
     * Layout
     **************************************************************************/
    private void layoutControls()
    {

        ButtonGroup fileGroup = new ButtonGroup();
        this.setLayout(new NVerticalFlowLayout(true, 10));

        // title

        this.add(new JLabel(application.getString("ID_ChooseFileExistOrNot"),
                NALCommonUI.getImageIcon("srlgfile.gif"), JLabel.LEFT));

        // showAnywaysCB stuff
        {
            JLabel showAnywaysL = new JLabel();
            showAnywaysCB = new JComboBox();
            Loc.setText(showAnywaysL, showAnywaysCB, application
                    .getString("CRITERIA_NOT_MET"));

            // Adding the first item to the empty combo also selects it, so showVal is selected
            // before the initial value is applied.
            showAnywaysCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).showVal);
            showAnywaysCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).dontShowVal);
            // If showAnyways matches neither item, the uneditable combo keeps its current
            // selection, which is showVal.
            showAnywaysCB.setSelectedItem(showAnyways);
            // Uses a heavyweight popup so the list is drawn as its own window instead of being
            // painted inside the dialog.
            showAnywaysCB.setLightWeightPopupEnabled(false);

            this.add(showAnywaysL);
            this.add(showAnywaysCB);
        }

        // file name layer
        {
            JPanel fileCont = new JPanel(new BorderLayout(5, 5));
            JLabel fileL = new JLabel();

            fileTF = new NTextField(file);
            // This listener is what lets OK follow typing in the path field.
            fileTF.addKeyListener(this);
            Loc.setText(fileL, fileTF, application.getString("ID_FILE_KEY"));

            browseButton = new JButton();
            browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
            browseButton.setPreferredSize(new Dimension(20, 20));
            browseButton.setMinimumSize(new Dimension(20, 20));
            browseButton.addActionListener(this);

            this.add(fileL);
            fileCont.add(fileTF, BorderLayout.CENTER);
            fileCont.add(browseButton, BorderLayout.EAST);
            this.add(fileCont);

        }

        // exists radio button stuff
        {
            JPanel existCont = new JPanel(new FlowLayout());

            existRB = new JRadioButton();
            // Both radio buttons report to actionPerformed, where no branch matches them, so a
            // click only changes the selection.
            existRB.addActionListener(this);
            Loc.setText(existRB, application.getString("ID_File_exists"));

            notExistRB = new JRadioButton();
            notExistRB.addActionListener(this);
            Loc.setText(notExistRB, application
                    .getString("ID_FileDoesNotE_xist"));

            fileGroup.add(existRB);
            fileGroup.add(notExistRB);

            existCont.add(existRB);
            existCont.add(notExistRB);

            // Any operator other than notExist, including an unknown string, preselects exists.
            // The operator must not be null, since equals is called on it.
            if (operator
                    .equals(((SystemRequirementsAvailabilityPanel) parent).notExist))
                notExistRB.setSelected(true);
            else
                existRB.setSelected(true);

            this.add(existCont);
        }

        // OK, Cancel and help
        {
            JPanel groupCont = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0,
                    0));
            JPanel buttonCont = new JPanel(new GridLayout(1, 2, 5, 0));

            okButton = new JButton();
            Loc.setText(okButton, application.getString("OK"));
            okButton.addActionListener(this);
            buttonCont.add(okButton);

            cancelButton = new JButton("");
            Loc.setText(cancelButton, application.getString("CANCEL"));
            cancelButton.addActionListener(this);
            buttonCont.add(cancelButton);
            groupCont.add(buttonCont);

            helpButton = new JButton("");
            Loc.setText(helpButton, application.getString("HELP"));
            helpButton.addActionListener(this);
            buttonCont.add(helpButton);
            groupCont.add(buttonCont);

            this.add(groupCont);
        }

    }

}
