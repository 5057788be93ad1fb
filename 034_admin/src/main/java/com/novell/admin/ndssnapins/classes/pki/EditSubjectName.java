/*
 * Dialog that lets the user edit a subject distinguished name in a text field prefilled with the
 * current value. The caller builds it with a creator ID, which picks the description label and
 * which help topic, if any, the Help button opens. OK rejects names longer than 256 characters
 * with a message box; otherwise it records pressed-button code 1 and disposes the dialog. Cancel
 * records code 2. The caller then reads the edited text through getSubjectname.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * EditSubjectName is a dialog that prompts users for an subject name.
 * 
 * The dialog uses an OK, a Cancel and a Help button.
 *
 */

public class EditSubjectName extends NDialog implements ActionListener
{
    /**
     * Reads the text field live, so after Cancel it still returns whatever was typed.
     */
    public String getSubjectname()
    {
        return subjectDNField.getText();
    }
    
    /**
     * Width is the edit row plus 55 pixels. Height adds up the three panels plus 55 (11*5). For
     * example, panels of 40, 30 and 35 give a height of 160.
     */
    public Dimension getPreferredSize () 
    {
        return new Dimension (editPanel.getPreferredSize().width + 55,
                              labelPanel.getPreferredSize().height + editPanel.getPreferredSize().height +
                              buttonPanel.getPreferredSize().height + 11*5);
    }
    
    /**
     * Only creator IDs 0 and 2 get a description. Any other ID leaves the label empty, and IDs
     * other than 0 to 4 also make Help do nothing.
     */
    public EditSubjectName(Shell shell, String dName, int creatorID)
    {
        super(shell.getShellFrame(), pki.getString("EDIT_SUBJECTNAME_TITLE"), true);

        PKICreationID = creatorID;
        this.shell = shell;
        frame = shell.getShellFrame();

        String labelString = "";
        
        if (PKICreationID == 0)
        {
            labelString = pki.getString("EDIT_SUBJECTDN_CA");
        }
        else if(PKICreationID == 2 )
        {
            labelString = pki.getString("EDIT_SUBJECTDN_KMO");
        }
        
        setLayout(new BorderLayout(0,0));

        //capture the current dname in a text field so we can edit it
        subjectDNField = new NTextField(dName,35);

        editPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel subjectLabel = new JLabel(pki.getString("SUBJECT_NAME"));
        editPanel.add(subjectLabel);
        editPanel.add(subjectDNField);

        okButton = new JButton();
        Loc.setText(okButton,pki.getString("OK_BTN"));

        cancelButton = new JButton();
        Loc.setText(cancelButton,pki.getString("CANCEL_BTN"));

        helpButton = new JButton();
        Loc.setText(helpButton,pki.getString("HELP_BTN"));

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
    
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        // Put the Description at the top of the dialog
        labelPanel = new JPanel (new FlowLayout ( FlowLayout.LEFT ));
        
        NWrapLabel message = new NWrapLabel (labelString);

        // wrap the description at the width of the edit panel
        message.setWidthInPixels (editPanel.getPreferredSize().width + 10);
        
        labelPanel.add (message);

        add(labelPanel, BorderLayout.NORTH);
        add(editPanel, BorderLayout.WEST);
        add(buttonPanel, BorderLayout.SOUTH);
    }


    /**
     * Any event not from OK or Cancel is treated as Help, so the dialog stays open for help.
     */
    public void actionPerformed (ActionEvent evt)
    {
        boolean help = false;

        if (okButton == evt.getSource())
        {
            // check that DN is not too long
            String subjectName = subjectDNField.getText();
            // A name longer than 256 characters keeps the dialog open and leaves no pressed button
            // recorded; exactly 256 is accepted.
            if(subjectName.length() > 256)
            {
                NMsgBox msg = new NMsgBox (frame,
                                           pki.getString("SUBJECT_NAME_TOO_LONG_TITLE"),
                                           pki.getString("SUBJECT_NAME_TOO_LONG_MSG"),
                                           3,
                                           null, null);
                msg.show ();
                return;
            }
            // The code is recorded before dispose so the caller can read it after the dialog
            // closes.
            super.setPressedButton (1);
            dispose();
        }
        else if (cancelButton == evt.getSource())
        {
            super.setPressedButton (2);
            dispose();
        }
        else
        {
            help = true;
        }

        if (help)
        {
            // Only the two IDs below have help topics; IDs 1, 3 and 4 show a message box instead.
            if(PKICreationID == 2 )//KMO
            {
                shell.launchHelp("pkis", "cs_customint2_edit", this);
            }
            else if(PKICreationID == 0 )//ORGCA
            {
                shell.launchHelp("pkis", "cs_orgca3_edit", this);
            }
            else if(PKICreationID == 1 )//USER
            {
                NMsgBox msg = new NMsgBox (shell.getShellFrame(),
                                           pki.getString("HELP_ERROR_TITLE"),
                                           pki.getString("HELP_ERROR_MSG"),
                                           1,
                                           null, null);
                msg.show ();
            }
            else if(PKICreationID == 3 )//SERVER
            {
                NMsgBox msg = new NMsgBox (shell.getShellFrame(),
                                           pki.getString("HELP_ERROR_TITLE"),
                                           pki.getString("HELP_ERROR_MSG"),
                                           1,
                                           null, null);
                msg.show ();
            }
            else if(PKICreationID == 4 )//LOCALE
            {
                NMsgBox msg = new NMsgBox (shell.getShellFrame(),
                                           pki.getString("HELP_ERROR_TITLE"),
                                           pki.getString("HELP_ERROR_MSG"),
                                           1,
                                           null, null);
                msg.show ();
            }
            
        }
    }
    
    /**
     * Makes sure focus is moved to OK only on the first paint, after the dialog is visible, so
     * later repaints do not take focus away from the text field.
     */
    private boolean paintedOnce;
    
    public void paint (Graphics g)
    {
        if(!paintedOnce)
        {
            paintedOnce = true;
            okButton.requestFocus();
        }
        super.paint(g);
    }
    
    private Shell             shell;
    private Frame             frame;

    /**
     * Set once by the constructor; both the label choice and the help branch test it.
     */
    private int               PKICreationID;

    private JButton           okButton;
    private JButton           cancelButton;
    private JButton           helpButton;

    private JPanel            buttonPanel;
    private JPanel            editPanel;
    private JPanel            labelPanel;


    private NTextField        subjectDNField;
}
