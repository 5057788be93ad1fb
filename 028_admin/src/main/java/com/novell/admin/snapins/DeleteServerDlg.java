/*
 * Asks the user to confirm deleting a server object and shows the server's unrooted name in a
 * read-only field. The Yes button or Enter runs processEvent. If the server is reported up and its
 * attributes can be read, processEvent shows a warning and closes without deleting. Otherwise it
 * deletes through the object's namespace. A failed delete shows a message box and leaves the
 * dialog open; a successful one refreshes the shell's tree selection and closes the dialog.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DeleteServerDlg extends NDialog implements ActionListener, KeyListener
{

    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    /**
     * Error code given to AdminError when a running server's attributes cannot be read because of
     * a NamespaceException.
     */
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int MAX_DN_LENGTH = 256;

    private NSizedTextField serverNameTF;
    private JButton yesButton, noButton, helpButton;

    private Shell sh;
    private Frame parentFrame;
    private AdminNamespace namespace;
    private NDSNamespace ndsNamespace;
    private ObjectEntry objEntry;
    /**
     * 256 / 4 gives 64, which is passed to the name field after the column count of 20.
     */
    private int textFieldSize = MAX_DN_LENGTH/4;
    private int tfColumns = 20;
    //request the initial focus only on the first paint
    private boolean paintCalled = false;

    /**
     * Uses the delete-server help topic if the shell reports that it exists, and otherwise falls
     * back to the general delete topic.
     */
    public void help()
    {

        if (sh.helpExists("novellconsoleone","deleteserver"))
        {
            sh.launchHelp("novellconsoleone","deleteserver", this);
        }
        else
        {
	  sh.launchHelp("novellconsoleone","delete", this);
        }
    }

    /**
     * Yes deletes, No closes without deleting, Help opens help; any other source is passed to
     * NDialog's own handling.
     */
    public void actionPerformed(ActionEvent e)
    {

        Object target = e.getSource();

        if (target == yesButton)
        {
            processEvent();
        }
        else if (target == noButton)
        {
            dispose();
        }
        else if (target == helpButton)
        {
            help();
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    /**
     * Enter takes the same path as the Yes button; every other key is ignored.
     */
    public void keyPressed(KeyEvent e)
    {

        int keyCode = e.getKeyCode();
	
        switch (keyCode)
        {
            case KeyEvent.VK_ENTER:
                processEvent();
                break;
        }
    }

    public void keyReleased(KeyEvent e)
    {}

    public void keyTyped(KeyEvent e)
    {}

    /**
     * The focus request in layoutControls runs before the dialog is shown. Repeating it on the
     * first paint moves focus to Yes once the dialog is visible, and the flag stops later repaints
     * from taking focus back.
     */
    public void paint(Graphics g)
    {
        if (!paintCalled)
        {
            paintCalled = true;
            yesButton.requestFocus();
        }

        super.paint(g);
    }

    private void processEvent()
    {

        // When the server is not up, the delete goes ahead with no attribute check.
        if ( ndsNamespace.isServerUp(objEntry) )
        {
	  // If the server's attributes cannot be read, delete it anyway
	  try
	  {   
	      // The attributes are read only to test access. An SPIException means they cannot be
	      // read, so the server is deleted anyway; a NamespaceException is raised as an AdminError
	      // instead.
	      ndsNamespace.getAttributes(objEntry,null, objEntry);
	  }
	  catch (SPIException spie) {
	     deleteTheServer();
	     return;
	  }
	  catch (NamespaceException nse) {
	     throw new AdminError(NAMESPACE_EXCEPTION,getClass());
	  }
	  // Reached only when the server is up and readable: the user gets a warning and the dialog
	  // closes with nothing deleted.
	  NMsgBox ow = new NMsgBox(parentFrame,
                snapins.getString("DEL_DIALOG_TITLE"),
		snapins.getString("DEL_SNAPIN_SERVER_UP"),3);
            
            ow.setVisible(true);
            dispose();
        }
        else
        {
            deleteTheServer();
        }
    }

    private void layoutControls()
    {

        JPanel top = new JPanel(new BorderLayout(10,10));
        top.add(new JLabel(snapins.getString("DEL_SNAPIN_SERVER")),BorderLayout.CENTER);
        getContentPane().add(top, BorderLayout.NORTH);

        // The warning image sits left of the prompt text in the same top panel.
        top.add(new JLabel(new ImageIcon(uicommon.getCachedImageAsync("WarnAnim.gif"))),BorderLayout.WEST);

        JPanel center = new JPanel(new BorderLayout(10,10));
        
        // Name field
        serverNameTF = new NSizedTextField(ndsNamespace.getUnrootedName(objEntry),tfColumns,textFieldSize);
        // The name is only displayed, so the user cannot change which object is deleted.
        serverNameTF.setEditable(false);
        center.add(serverNameTF,BorderLayout.CENTER);
        
        getContentPane().add(center,BorderLayout.CENTER);

        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.CENTER,7,7));
        
        yesButton = new JButton(snapins.getString("YES"));
        // When the dialog is brought up focus will be on the "Yes" button.
        yesButton.requestFocus();
        bottom.add(yesButton);
        yesButton.addActionListener(this);

        noButton = new JButton(snapins.getString("NO"));
        bottom.add(noButton);
        noButton.addActionListener(this);
        
        helpButton = new JButton(snapins.getString("HELP"));
        bottom.add(helpButton);
        helpButton.addActionListener(this);

        getContentPane().add(bottom, BorderLayout.SOUTH);
        
        // Set mnemonic/accelerator key for the help button.
        Loc.setText(helpButton,snapins.getString("HELP"));

        // Component names let each control be found by name.
        serverNameTF.setName ("ServerName");
        yesButton.setName ("Yes");
        noButton.setName ("No");
        helpButton.setName ("Help");
        repaint();
    }

    /**
     * Deletes through the AdminNamespace of the object's type, not the NDSNamespace field. Each
     * failure branch returns early, so the dialog stays open and the tree is not refreshed.
     */
    private void deleteTheServer()
    {
        namespace = (AdminNamespace)objEntry.getObjectType().getNamespace();

        try
        {
            namespace.delete(objEntry);

        } // try
        catch (SPIException spie)
        {
            // Only a SimpleSPIException with error id "spi1" gets its own message. Any other
            // SimpleSPIException gets the general error message box, and the dialog stays open.
            if (!(spie instanceof SimpleSPIException))
            {
                // Exceptions other than SimpleSPIException always get the general SPI error box.
                new NSPIExceptionMsgBox(sh,spie).setVisible(true);
                return;
            }
            else
            {
                String errId = ((SimpleSPIException)spie).getErrorId();
                if ( errId.equals("spi1") )
                {
                    NMsgBox ow = new NMsgBox(parentFrame, snapins.getString("DEL_DIALOG_TITLE"),
                            snapins.getString("DEL_DIALOG_INVALID_NAME"),3);
                    ow.setVisible(true);
                    return;
                }
                new NSPIExceptionMsgBox(sh,spie).setVisible(true);
                return;
            }
        }
        catch (SnapinVetoException sve)
        {
            // A veto with no localized message falls back to the generic vetoed text, so the box
            // never shows an empty message.
            String errorStr = "";

            if ( sve.getLocalizedMessage() == null )
            {
                errorStr = snapins.getString("DEL_NSOBJ_VETOED");
            }
            else
            {
                errorStr = sve.getLocalizedMessage();
            }

            NMsgBox ow = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"),
                    errorStr, 1);
            ow.setVisible(true);
            return;
        }

	// Reached only when delete returned normally, so the tree shows the change before the dialog
	// closes.
	sh.refreshCurrentTreeSelection();
	dispose();
    }

    /**
     * Constructor
     */
    public DeleteServerDlg(Frame parent, Shell sh_in, ObjectEntry objectItem
)
    {
        super(parent,snapins.getString("DEL_DIALOG_TITLE"),true);

        parentFrame = parent;
        sh = sh_in;
        objEntry = objectItem;
	// Must be set before layoutControls, which reads the server name through ndsNamespace;
	// processEvent needs it to check whether the server is up.
	ndsNamespace = (NDSNamespace) objEntry.getObjectType().getNamespace();

	//set layout manager for outer container
        getContentPane().setLayout(new BorderLayout(10,10));
        layoutControls();
        // Sizes the dialog to fit the controls that layoutControls added.
        pack();

    } //DeleteServerDlg
} //class
