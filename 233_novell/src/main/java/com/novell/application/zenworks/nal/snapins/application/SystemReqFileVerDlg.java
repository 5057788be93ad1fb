/*
 * Modal dialog that edits one file-version requirement: the show-anyway choice, a file path, a
 * comparison operator and a version string. The constructor stores the initial values, builds the
 * widgets, sets the OK button's state and packs. launch shows the dialog, waits until OK or Cancel
 * disposes it, and returns ID_OK or ID_CANCEL; the getters then read what the widgets hold. OK is
 * enabled only while both the path and the version are non-empty. The parent must be a
 * SystemRequirementsAvailabilityPanel, whose shared strings supply both combo boxes' items.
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

public class SystemReqFileVerDlg extends NDialog implements
        ActionListener, KeyListener
{

    /**
     * Codes returned by launch. Because ID_CANCEL is 0, rval's default, any close that does not go
     * through OK reports ID_CANCEL.
     */
    public static int ID_OK = 1, ID_CANCEL = 0;

    private JComboBox showAnywaysCB;

    private NTextField fileTF;

    private JButton browseButton;

    private JComboBox operatorCB;

    private NTextField valueTF;

    private JButton okButton;

    private JButton cancelButton;

    private JButton helpButton;

    /**
     * Changed only by the OK and Cancel branches and returned by launch.
     */
    private int rval;

    private Shell shell;

    /**
     * Cast to SystemRequirementsAvailabilityPanel for the show, don't-show and operator strings. A
     * parent of another type makes those casts throw.
     */
    private Component parent;

    /**
     * Starting values used only by layoutControls. The getters read the widgets, so these fields
     * never reflect later edits.
     */
    private String showAnyways, file, operator, value;

    private boolean paintCalled = false;

    public SystemReqFileVerDlg(Shell shell, Component parent,
            String showAnyways, String file, String operator, String value)
    {
        super(parent, application.getString("ID_FileVersionReq"), true);

        this.shell = shell;
        this.parent = parent;
        this.showAnyways = showAnyways;
        this.file = file;
        this.operator = operator;
        this.value = value;
        // Order matters: enableControls reads fileTF, valueTF and okButton, which only
        // layoutControls creates. Calling it before pack disables OK if either initial string is
        // empty.
        layoutControls();
        enableControls();
        this.pack();
    }

    public int launch()
    {
        // Modal show blocks until a button disposes the dialog, after which rval is returned.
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
        // Returns the selected comparison string. An initial operator that matched no item leaves
        // the first item, lessThan, selected.
        return (String) operatorCB.getSelectedItem();
    }

    public String getValue()
    {
        // The version is returned exactly as typed.
        return valueTF.getText();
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
            // The local rval shadows the field, so a browse never alters the dialog result. If
            // nothing is approved, the path text stays unchanged.
            int rval = fc.showOpenDialog();
            if (rval == JFileChooser.APPROVE_OPTION)
                fileTF.setText(fc.getSelectedFile().getAbsolutePath());
            // Picking a file sets text without a key event, so OK is rechecked here.
            enableControls();
        }

    }

    public void help()
    {
        shell.launchHelp("novellzfdappman", "avsysfv", this);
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
            // enableControls runs before the Enter check, so the typed key is already counted.
            // doClick does nothing while OK is disabled, so Enter cannot close the dialog with an
            // empty field.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
                okButton.doClick();
        }

        // The version field follows the same path, because both fields gate OK together.
        if (obj == valueTF)
        {
            enableControls();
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

        // OK requires text in both fields. For example, the path "a" with an empty version keeps
        // it disabled.
        if ((fileTF.getText().length() > 0)
                && (valueTF.getText().length() > 0))
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }

    public Insets getInsets()
    {
        // Margins inside the dialog's border: 20 above and to the left, 7 below, 5 on the right.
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

        this.add(new JLabel(application.getString("ID_ChooseFileVersion"),
                NALCommonUI.getImageIcon("srlgfile.gif"), JLabel.LEFT));

        // showAnywaysCB stuff
        {
            JLabel showAnywaysL = new JLabel();
            showAnywaysCB = new JComboBox();
            Loc.setText(showAnywaysL, showAnywaysCB, application
                    .getString("CRITERIA_NOT_MET"));

            // Adding to the empty combo selects showVal first, and that stays the selection unless
            // setSelectedItem finds a match.
            showAnywaysCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).showVal);
            showAnywaysCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).dontShowVal);
            // A showAnyways that equals neither item leaves showVal selected, since an uneditable
            // combo ignores unknown items.
            showAnywaysCB.setSelectedItem(showAnyways);
            // Heavyweight popup: the list opens as its own window rather than being painted inside
            // the dialog.
            showAnywaysCB.setLightWeightPopupEnabled(false);

            this.add(showAnywaysL);
            this.add(showAnywaysCB);
        }

        // file name layer
        {
            JPanel fileCont = new JPanel(new BorderLayout(5, 5));
            JLabel fileL = new JLabel();

            fileTF = new NTextField(file);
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

        // operator and value stuff
        {
            JLabel operatorL = new JLabel();
            operatorCB = new JComboBox();
            Loc
                    .setText(operatorL, operatorCB, application
                            .getString("ID__Is"));

            operatorCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).lessThan);
            operatorCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).lessThanEqual);
            operatorCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).equal);
            operatorCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).greaterThan);
            operatorCB
                    .addItem(((SystemRequirementsAvailabilityPanel) parent).greaterThanEqual);

            // An operator outside the five strings is ignored, keeping lessThan selected.
            operatorCB.setSelectedItem(operator);
            operatorCB.setLightWeightPopupEnabled(false);
            this.add(operatorL);
            this.add(operatorCB);

            JLabel valueL = new JLabel();
            // A plain NTextField, so the version is free text. Only non-emptiness is checked
            // before OK is enabled.
            valueTF = new NTextField(value);

            Loc.setText(valueL, valueTF, application
                    .getString("ID__FileVersionEg"));

            // Lets typing in the version field update OK and lets Enter submit.
            valueTF.addKeyListener(this);
            this.add(valueL);
            this.add(valueTF);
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
