/*
 * Modal dialog that asks for a file name, showing the given name fully selected, with OK, Cancel,
 * Cancel All and Help buttons. The caller constructs and shows it, then after it closes reads
 * isOK, isCancelAll and getName. fileName keeps the initial name until OK or Enter replaces it
 * with the text field's contents. OK is enabled only by keyReleased while the field holds text,
 * and Enter and Escape in the field act like OK and Cancel without going through the buttons.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SalvageFileDlg extends NDialog
    implements ActionListener,KeyListener
{

    public boolean isOK(){return bResult;}
    public boolean isCancelAll(){return bCancelAll;}
    /**
     * Overrides Component.getName, so this dialog's component name is the current file name rather
     * than a separately set name.
     */
    public String getName(){return fileName;}
    public void showHelp()
    {
        sh.launchHelp("novellconsoleone", "newname", this);
    }


    private void addFields()
    {
        Container p2 = new JPanel();
        p2.setLayout(new GridLayout(4, 1, 10, 5));

        JLabel l = new JLabel();

        fileNameTF = new NSizedTextField(32, 255);
        fileNameTF.setText(fileName);
        // Selecting the prefilled name lets the first keystroke replace it entirely.
        fileNameTF.selectAll();
        Loc.setText(l, fileNameTF, FileSystem.getString("KEY_FILE_NAME"));
        fileNameTF.addKeyListener(this);
        fileNameTF.setName("FileName");

        p2.add(l);
        p2.add(fileNameTF);
        add("North", p2);
    }
    private void addButtons()
    {
        JPanel butPanel = new JPanel();
        butPanel.setLayout (new FlowLayout());

        okButton = new JButton(FileSystem.getString("KEY_OK"));
        // Only keyReleased turns this on, and only while the field is non-empty.
        okButton.setEnabled(false);
        butPanel.add (okButton);
        okButton.addActionListener (this);

        cancelButton = new JButton(FileSystem.getString("KEY_CANCEL"));
        butPanel.add (cancelButton);
        cancelButton.addActionListener(this);

        cancelAllButton = new JButton();
        Loc.setText(cancelAllButton, FileSystem.getString("KEY_CANCEL_ALL"));
        butPanel.add (cancelAllButton);
        cancelAllButton.addActionListener(this);

        helpButton = new JButton(FileSystem.getString("KEY_HELP"));
        butPanel.add (helpButton);
        helpButton.addActionListener(this);
        Loc.setText( helpButton, FileSystem.getString("KEY_HELP") );

        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        add ("South", butPanel);
    }


/**
 *  ActionListener callback
 *  @param evt ActionEvent
 *  @see ActionListener
 */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        // Each branch records the outcome before dispose, since the caller reads these flags after
        // the modal dialog has closed.
        if (source == okButton){
            bResult = true;
            fileName = fileNameTF.getText();
            this.dispose();
        }
        else if (source == cancelButton){
            bResult = false;
            this.dispose();
        }
        else if (source == cancelAllButton){
            bResult = false;
            bCancelAll = true;
            this.dispose();
        }
        else if (source == helpButton || evt.getActionCommand().equals("HELP")){
           showHelp() ;
        }
    }

    public void keyReleased(KeyEvent evt) 
    {
        if(evt.getSource() == fileNameTF)
        {
            if(fileNameTF.getText().length() == 0)
                okButton.setEnabled(false);
            else
                okButton.setEnabled(true);
        }
     }
     public void keyTyped(KeyEvent e){};
     public void keyPressed(KeyEvent evt) 
        {        
        int nKey = evt.getKeyCode();
        switch(nKey)
        {
            // Enter accepts whatever is typed, but an empty field is reported as not OK while
            // fileName still becomes the empty text.
            case KeyEvent.VK_ENTER:
                fileName = fileNameTF.getText();
                if(fileName.length() == 0)
                    bResult = false;
                else
                    bResult = true;
                this.dispose();            
                break;
            // Escape leaves fileName at its initial value and bCancelAll false.
            case KeyEvent.VK_ESCAPE:
                bResult = false;
                this.dispose();
                break;    
        }
     }

    public SalvageFileDlg(Frame initParent, Shell initShell, String initFileName) 
    {
        super(initParent, FileSystem.getString("KEY_SALVAGE_FILE_TITLE") + " " +
            initFileName, true);
        parentFrame = initParent;
        sh = initShell;
        fileName = initFileName;
        
        setLayout (new BorderLayout (10, 5));
        addFields();
        addButtons();    
        // pack sizes the dialog from the fields and buttons, so both must be added before this
        // call.
        pack();
    }

    private Frame parentFrame;

    private JButton okButton;
    private JButton cancelButton;
    private JButton cancelAllButton;
    private JButton helpButton;
    private Shell sh;
    private String fileName;

    /**
     * Both flags stay false unless a button or key handler sets them, so closing the window any
     * other way reads as a plain cancel.
     */
    private boolean bResult = false;
    private boolean bCancelAll = false;
    private NSizedTextField fileNameTF;

   }
