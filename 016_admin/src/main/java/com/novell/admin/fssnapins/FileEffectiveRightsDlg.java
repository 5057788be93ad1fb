/*
 * Modal dialog that shows which file system rights a given user holds on a chosen file, directory
 * or volume. Both constructors store the shell, object and user, take the initial path from
 * nsObj's entry, build the path row and eight rights labels, then call setRights before adding the
 * buttons. setRights resolves the chosen entry to a file system namespace entry, asks that
 * namespace for the user's effective rights, and enables each label the user holds while greying
 * the rest. The browse button opens an entry selector limited to files, directories and volumes,
 * and each pick reruns setRights. Close or Escape disposes the dialog.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class FileEffectiveRightsDlg extends NDialog
implements ActionListener, KeyListener
{
    private NSizedTextField     pathTF;
    private JButton             closeButton;
    private JButton             helpButton;
    private JButton             ownerButton;
    private JLabel              supervisorJL;
    private JLabel              readJL;
    private JLabel              writeJL;
    private JLabel              createJL;
    private JLabel              eraseJL;
    private JLabel              modifyJL;
    private JLabel              scanJL;
    private JLabel              accessJL;
    private Frame               parentFrame;
    private Component           parentComponent;

    private Shell				sh;
    private NSObject			nsObj;
    private ObjectEntry         pathOE;
    private String              userName;
	private ObjectEntry         startingOE;

    /**
     * Set after the first paint has focused and selected the path field, so later repaints only
     * paint and never pull focus back.
     */
    private boolean             bFocusSet = false;

   /**
    * Set focus after dialog is painted.
    */
    public void paint(Graphics g)
    {
        if (!bFocusSet)
        {
            pathTF.requestFocus();
            super.paint(g);
            pathTF.selectAll();
            bFocusSet = true;
        }
        else
        {
            super.paint(g);
        }
    }

    public void showHelp() {
    	
    }

	private void addFields() 
	{   
		JLabel label = new JLabel(FileSystem.getString("KEY_PATH"));
		pathTF = new NSizedTextField(128);
		// The dialog listens to keys in the path field so that Escape typed there closes it, as
		// handled in keyPressed.
		pathTF.addKeyListener(this);
		Container panel = new JPanel(new GridLayout(2, 1, 5, 5));
		panel.add(label);
		Loc.setText(label, pathTF, FileSystem.getString("KEY_PATH"));
		Container panel2 = new JPanel(new BorderLayout());
		// The browse button is fixed at 20x20 pixels, and getMinimumSize returns the same size so
		// layouts can't shrink it below that.
		ownerButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
  	       public Dimension getPreferredSize() {
		       return new Dimension(20, 20);
		   }
	       public Dimension getMinimumSize() {
	           return getPreferredSize();
	       }
		};
        ownerButton.addActionListener(this);
	    panel2.add(pathTF, BorderLayout.CENTER);
	    panel2.add(ownerButton, BorderLayout.EAST);
		panel.add(panel2);

		// Four rows by two columns hold the eight rights labels, filled left to right and top to
		// bottom in the order added, so supervisor and read share the first row and scan and
		// access control share the last.
		Container pl = new NTitledPanel(FileSystem.getString("KEY_EFFECTIVE_RIGHTS"), new GridLayout(4,2,20,0));
		supervisorJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_SUPERVISOR")));
		pl.add(supervisorJL);
		readJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_READ")));
		pl.add(readJL);
		writeJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_WRITE")));
		pl.add(writeJL);
		createJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_CREATE")));
		pl.add(createJL);
		eraseJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_ERASE")));
		pl.add(eraseJL);
		modifyJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_MODIFY")));
		pl.add(modifyJL);
		scanJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_FILE_SCAN")));
		pl.add(scanJL);
		accessJL =  new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_ACCESS_CONTROL")));
		pl.add(accessJL);
            
		// The string constraints are BorderLayout positions, valid because the constructor sets a
		// BorderLayout on the dialog before calling this method.
		add("North", panel);
		add("Center", pl);
        pathTF.setName("Path");
		ownerButton.setName("Owner");
	}

	private void addButtons() 
	{
		Container panel1 = new JPanel(new FlowLayout());
		closeButton = new JButton(FileSystem.getString("KEY_CLOSE"));
		panel1.add(closeButton);
		Loc.setText(closeButton, FileSystem.getString("KEY_CLOSE"));
		closeButton.addActionListener(this);
		helpButton = new JButton(FileSystem.getString("KEY_HELP"));
		panel1.add(helpButton);
		Loc.setText(helpButton, FileSystem.getString("KEY_HELP"));
		helpButton.addActionListener(this);
        closeButton.setName("Close");
        helpButton.setName("Help");
        
		add("South", panel1);
	}
	
	/**
	 * Refreshes the rights labels for pathOE and userName. Every label is disabled first, so any
	 * early return (no user, no path, failed or null mapping) leaves all rights shown as absent.
	 */
	private void setRights()
	{
		supervisorJL.setEnabled(false);
		readJL.setEnabled(false);
		writeJL.setEnabled(false);
		createJL.setEnabled(false);
		eraseJL.setEnabled(false);
		modifyJL.setEnabled(false);
		scanJL.setEnabled(false);
		accessJL.setEnabled(false);

		if (userName == null || pathOE == null) {
			return;
		}

		ObjectEntry fsOE;
		// An entry from another namespace is mapped to its file system counterpart through the
		// shell, because only FSNamespace can answer the rights query below.
		if (!(pathOE.getObjectType().getNamespace() instanceof FSNamespace)) {
		    try {
                fsOE = sh.mapObjectEntryToInstanceOfNamespace(
                	pathOE,
					FSNamespace.class.getName());
		    } catch (SnapinException se) {
				return;
		    }
			if (fsOE == null) {
				return;
			}
		}
		else {
			fsOE = pathOE;
		}

		FSRights pathRights = null;
 		FSNamespace ns =
 			(FSNamespace)fsOE.getObjectType().getNamespace();
		try {
			pathRights = (FSRights)ns.getObjectEffectiveRights(
							fsOE,
							userName
						 );
		} catch (SPIException e) {
		    // A failed rights query falls back to a new NWFSRights object, whose flags then decide
		    // the labels instead of the exception aborting the refresh.
		    pathRights = new NWFSRights();
		}

		// The field shows the mapped file system entry's full name, which can differ from the
		// picked entry when a mapping took place.
		pathTF.setText(fsOE.getFullName());
		// Each label is enabled only when the matching right is held; create maps to add rights,
		// erase to delete, file scan to search and access control to ownership.
		supervisorJL.setEnabled(pathRights.hasSupervisorRights());
		readJL.setEnabled(pathRights.hasReadRights());
		writeJL.setEnabled(pathRights.hasWriteRights());
		createJL.setEnabled(pathRights.hasAddRights());
		eraseJL.setEnabled(pathRights.hasDeleteRights());
		modifyJL.setEnabled(pathRights.hasModifyRights());
		scanJL.setEnabled(pathRights.hasSearchRights());
		accessJL.setEnabled(pathRights.hasOwnershipRights());
	}

	//-------------------------------------------------------------------------
	// ActionListener Interface
	//-------------------------------------------------------------------------
	/**
	 * Action handler for actions invoked on the buttons
	 */
	public void actionPerformed(ActionEvent ae) {

        Object  source = ae.getSource();

		if (source == closeButton) {
			this.dispose();
            return;
		} else if (source == ownerButton) {
		    // Type names that limit the selector to files, directories and volumes.
		    String[] arrayDirFile = new String[3];
		    arrayDirFile[0] = "File";
		    arrayDirFile[1] = "Directory";
		    arrayDirFile[2] = "Volume";
		    // The browse start point is chosen once: the federation entry of nsObj when it is a
		    // file system object, else nsObj's parent, else the shell's tree selection. After each
		    // pick it moves to the picked entry's parent.
		    if (startingOE == null) {
				if (nsObj != null) {
					if (nsObj.getObjectEntry().getObjectType().getNamespace() instanceof FSNamespace) {
						startingOE = ((FSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace()).getFederationObjectEntry(nsObj.getObjectEntry());
					}
					else {
					    startingOE = nsObj.getObjectEntry().getParent();
					}
				}
				else {
					startingOE = sh.getTreeSelection();
				}
		    }

			ObjectEntrySelector oesDialog = new ObjectEntrySelector(parentFrame, startingOE);
			oesDialog.setFilter("", arrayDirFile);
			oesDialog.setFederationMode(1);
			oesDialog.show();
			// The selection is read right after show returns. A null result leaves the path and
			// rights as they were, and only the first selected entry is used.
			ObjectEntry[] selectedOEList = oesDialog.getSelectedObjectEntries();
			if (selectedOEList != null) {
			    pathOE = selectedOEList[0];
			   	startingOE = pathOE.getParent();
			    setRights();
			}
		} else if (source == helpButton || ae.getActionCommand().equals("HELP")) {
		    sh.launchHelp("novellconsoleone", "effrights", this);
		} else {
			return;
		}
	}

	public void keyReleased(KeyEvent ke)
	{
	}

	// Closes the dialog when ESC is hit.
	public void keyPressed(KeyEvent ke)
	{
		// Escape disposes the dialog, the same as the Close button.
		if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			this.dispose();
		}
	}
	public void keyTyped(KeyEvent ke)
	{
		//DO NOTHING
	}

	/**
	 * When nsObj is given, its entry becomes the initial path and the startingOE argument is
	 * overwritten by that entry's parent. The argument only serves as the browse start when nsObj
	 * is null.
	 */
	public FileEffectiveRightsDlg(Frame parentFrame, Component parentComponent, Shell sh, NSObject nsObj, String userName, ObjectEntry startingOE)
	{
		super(parentComponent, FileSystem.getString("KEY_EFFECTIVE_RIGHTS_TITLE"), true);

	    this.parentFrame = parentFrame;
	    this.parentComponent = parentComponent;
	    this.sh = sh;
	    this.userName = userName;
	    this.nsObj = nsObj;
	    this.startingOE = startingOE;

		if (this.nsObj != null) {
		    pathOE = this.nsObj.getObjectEntry();
			this.startingOE = pathOE.getParent();
		}
		else {
		    pathOE = null;
		}

		this.setLayout(new BorderLayout(10,5));

		// addFields must run before setRights, which writes to the labels and path field it
		// creates. pack comes last so the computed size includes the buttons.
		addFields();
		setRights();
		addButtons();
		pack();
	}

	/**
	 * Same as the other constructor but with no explicit browse start; startingOE stays null
	 * unless nsObj supplies a parent.
	 */
	public FileEffectiveRightsDlg(Frame parentFrame, Component parentComponent, Shell sh, NSObject nsObj, String userName)
	{
		super(parentComponent, FileSystem.getString("KEY_EFFECTIVE_RIGHTS_TITLE"), true);

	    this.parentFrame = parentFrame;
	    this.parentComponent = parentComponent;
	    this.sh = sh;
	    this.userName = userName;
	    this.nsObj = nsObj;

		if (this.nsObj != null) {
		    pathOE = this.nsObj.getObjectEntry();
			startingOE = pathOE.getParent();
		}
		else {
		    pathOE = null;
		}

		this.setLayout(new BorderLayout(10,5));

		addFields();
		setRights();
		addButtons();
		pack();
	}


}
