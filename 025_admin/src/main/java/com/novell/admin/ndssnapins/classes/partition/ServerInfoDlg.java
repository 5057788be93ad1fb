/*
 * Shows a dialog that displays server details through a ServerInformationPanel, with OK and Help
 * buttons below it. The constructor stores the shell and server object before building the layout,
 * because layoutControls hands both to the panel. It then packs the dialog to its preferred size.
 * OK or the Enter key disposes the dialog, and Help opens a help topic through the shell.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ServerInfoDlg extends NDialog implements ActionListener, KeyListener {
    private Frame    parentFrame;
    private NSObject nsObj;
    private Shell shell ;
    private JButton okButton;
    private JButton helpButton;
    private boolean paintCalled = false;

    /**
     * The panel fills the center and the buttons sit in a centered row along the bottom.
     */
    private void layoutControls() {

        setLayout(new BorderLayout(0, 10));

        ServerInformationPanel serverPanel = new ServerInformationPanel(shell, nsObj, this);

        // setActive(true) makes the panel build its fields and read the server's data, so that
        // data is loaded while the dialog is being constructed.
        serverPanel.setActive(true);
        add(serverPanel, BorderLayout.CENTER);

        JPanel buttonPanel = NConeFactory.novellJPanel(
												   new JPanel(new GridLayout(1, 2, 5, 0)), "" , "this is a panel");
        JPanel panel2 = NConeFactory.novellJPanel(
											  new JPanel(new FlowLayout(FlowLayout.CENTER)), "", "this is a Panel");

        //
        // OK button
        //
        okButton = NConeFactory.novellJButton(new JButton(partition.getString("okKey")),
				   Loc.removeHotChar(partition.getString("okKey")),
				   "This is a button");

        buttonPanel.add(okButton);
	 	okButton.addActionListener(this);

        //
        // Help button
        //
        helpButton = NConeFactory.novellJButton( new JButton(partition.getString("help")),
				   Loc.removeHotChar(partition.getString("help")),
				   "this is a button");
        // The Help label is set again through Loc after the button is built, while the OK button
        // keeps the text it was constructed with.
        Loc.setText( helpButton, partition.getString("help"));
        buttonPanel.add(helpButton);
	 	helpButton.addActionListener(this);

        panel2.add(buttonPanel);

        add(panel2, BorderLayout.SOUTH);
    }

    /**
     * Passes the event to NDialog first, then handles OK and Help by comparing the source against
     * the two buttons.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);

        Object eventButton = e.getSource();

        // ok button code
        if (eventButton == okButton) {
            dispose();
        }

        // Help button Code
        else if (eventButton == helpButton) {
            help();
        }
    }


    protected void help() {
        shell.launchHelp("novellconsoleone", "serverinfo", this);
    }

    /**
     * Records in paintCalled that a paint has happened, then always delegates to the normal paint.
     */
    public void paint(Graphics g) {
        if ( !paintCalled ) {
            paintCalled = true;
        }
        super.paint(g);
    }

    public void keyReleased(KeyEvent evt) {}

    /**
     * Fires only for key events delivered to the dialog itself; the panel's fields have their own
     * Enter handling.
     */
    public void keyPressed(KeyEvent evt) {
        // see if the user pressed enter
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }

    }

    public void keyTyped(KeyEvent evt) {}

    public ServerInfoDlg(Shell shell, NSObject obj) {
        super(shell.getShellFrame(), partition.getString("serverInfoTitleKey"), true);
        parentFrame = shell.getShellFrame();
        this.shell = shell;
        nsObj = obj;

        addKeyListener(this);

        layoutControls();

        // Must follow layoutControls so the size is computed from the added components.
        pack();
    }

}
