/*
 * Modal dialog that lets the user pick a CA type from a combo box which the caller fills through
 * addComboBoxItem. OK and Cancel record a pressed-button value through setPressedButton (1 and 2)
 * and then dispose the dialog. Help launches help and leaves the dialog open so the choice can
 * continue. The caller can preset the choice with setSelectedIndex and read it back with
 * getSelectedIndex. The title is the CERTIFICATE_AUTHORITY string directly followed by the
 * USAGETYPE string.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UserCertWizSelCAType
        extends NDialog
        implements ItemListener, ActionListener {
    private Shell shell;
    private Frame frame;
    private boolean paintedOnce;
    private JComboBox typeSelectionBox;
    private JButton okButton, cancelButton, helpButton;

    public UserCertWizSelCAType( Shell theShell ) {
        super(theShell.getShellFrame(),
                pki.getString("CERTIFICATE_AUTHORITY") + pki.getString("USAGETYPE"),
                true);

        this.shell = theShell;
        frame = shell.getShellFrame();
        setLayout(new BorderLayout(10, 10));
        layoutControls();
    }

    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // If the user pressed ok, then signal ok to constructing function
        if (source == okButton) {
           // The pressed-button value is set before dispose so it is already in place when the
           // dialog closes.
           setPressedButton(1);
           dispose();
        }
        // If the user pressed cancel, then signal cancel to constructing function
        else if (source == cancelButton) {
            setPressedButton(2);
            dispose();
        }
        // If the user pressed help, then launch the help system and return,
        // they're still in the selection process.
        else if (source == helpButton) {
            // The dialog is not disposed here, so the selection and its buttons stay live.
            shell.launchHelp("pkis", "cs_ucert_catype");
        }
    }

    public void addComboBoxItem(String itemText) {
        typeSelectionBox.addItem(itemText);
    }

    public int getSelectedIndex() {
        // Returns -1 when nothing is selected, for example if no items were ever added.
        return typeSelectionBox.getSelectedIndex();
    }

    public void itemStateChanged(ItemEvent event) {

    }

    private void layoutControls() {
        okButton = new JButton();
        Loc.setText(okButton, pki.getString("OK_BTN"));

        cancelButton = new JButton();
        Loc.setText(cancelButton, pki.getString("CANCEL_BTN"));

        helpButton = new JButton();
        Loc.setText(helpButton, pki.getString("HELP_BTN"));

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        typeSelectionBox = new JComboBox();
        typeSelectionBox.setBorder(BorderFactory.createRaisedBevelBorder());
        typeSelectionBox.addItemListener( this );

        JLabel typeLabel = new JLabel();
        // The label text comes from CA_TYPE_LABEL and is set together with the combo box it names.
        Loc.setText(typeLabel, typeSelectionBox, pki.getString("CA_TYPE_LABEL"));

        JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        mainPanel.add( typeLabel );
        mainPanel.add( typeSelectionBox );

        // Gives the combo box the panel's background so it blends with the surrounding panel.
        typeSelectionBox.setBackground(mainPanel.getBackground());

        NWrapLabel label = new NWrapLabel(pki.getString("SELECT_CA_TYPE"));
        // Wraps the explanation at the shared PKI preferred width. The cast requires that value to
        // be stored as an Integer.
        label.setWidthInPixels(( Integer ) pki.getObject( "PREFERRED_WIDTH" ));

        add(label, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.WEST);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    public void paint(Graphics graphics) {
        // The flag keeps focus from being pulled back to OK on every repaint.
        if (!paintedOnce) {
            paintedOnce = true;

            okButton.requestFocus();
        }

        super.paint(graphics);
    }

    public void setSelectedIndex(int index) {
        // JComboBox throws IllegalArgumentException for an index below -1 or at or beyond the item
        // count, so items must be added before a preset index is set.
        typeSelectionBox.setSelectedIndex(index);
    }

}
