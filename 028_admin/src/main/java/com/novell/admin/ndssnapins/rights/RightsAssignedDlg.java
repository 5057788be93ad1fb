/*
 * A modal dialog that shows the rights one or more trustees hold on an object's properties and
 * saves edits when OK is pressed. The embedded RightsAssignedPanel reports edits through
 * itemDirtied, which enables OK, and reports Enter and Escape through processRightsEvent.
 * okPressed first deletes the entries removed in the panel, using their originally read rights,
 * and then writes every dirty remaining node. After setMultipleTrustees(true), both steps repeat
 * for every name in the trustee vector; otherwise only the first name is used. OK and Cancel both
 * record a pressed-button code (1 or 2) before hiding and disposing the dialog.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class RightsAssignedDlg 
    extends NDialog 
    implements ActionListener, KeyListener, DirtyListener, RightsListener
{
    private RightsAssignedPanel rightsAssignedPanel;
	/**
	 * Starts from the constructor argument and is set by itemDirtied; okPressed writes node
	 * changes only while it is true.
	 */
	private boolean dirtyFlag;
	private Shell shell;

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

	private RightsObject rObj;
	private String trusteeName;
	/**
	 * Makes the list request focus only once, on the first paint.
	 */
	private boolean focusRequested;
    /**
     * False until setMultipleTrustees is called, so by default only the first trustee name is
     * used.
     */
    private boolean multipleTrustees;
	private Vector trusteeVector;
            
    public RightsAssignedDlg(Component parent, Shell shell, Vector trusteeVector, RightsObject rObj, boolean dirtyFlag, String title)
    {
        super(parent, title, true );
		this.shell = shell;
		this.rObj = rObj;
		// The vector must hold at least one name. The first name is used for single-trustee
		// deletions and saves.
		this.trusteeName = (String)trusteeVector.elementAt(0);
        this.focusRequested = false;
        this.multipleTrustees = false;
        this.trusteeVector = trusteeVector;
        
		this.setLayout( new BorderLayout( 0, 10 ) );

		this.dirtyFlag = false;
		if (dirtyFlag == true)
			this.dirtyFlag = true;

        rightsAssignedPanel = new RightsAssignedPanel(trusteeVector, rObj, dirtyFlag, shell);
        rightsAssignedPanel.addDirtyListener(this);
        rightsAssignedPanel.addRightsListener(this);

        okButton = new JButton(rights.getString("okKey"));
        // Enter triggers OK through the root pane; Cancel and Help override isDefaultCapable so
        // they never take this role.
        this.getRootPane().setDefaultButton( okButton );
		// OK starts enabled only when the caller passes dirtyFlag true; otherwise it waits for the
		// first itemDirtied.
		if (dirtyFlag)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
									  
        cancelButton = new JButton(rights.getString("cancelKey")) {
                public boolean isDefaultCapable() {
                    return false;
                }
            };
        helpButton = new JButton() {
                public boolean isDefaultCapable() {
                    return false;
                }
            };
        Loc.setText(helpButton, rights.getString("helpKey"));
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT), false);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(this);
        // keyReleased handles Escape on any of the three buttons and Enter on the focused one.
        okButton.addKeyListener(this);
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);

		// F1 anywhere in the window sends the action command "HELP", which actionPerformed routes
		// to helpPressed.
		buttonPanel.registerKeyboardAction(this, "HELP",
											KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),
											JComponent.WHEN_IN_FOCUSED_WINDOW);
        
		okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

		JLabel topLabel = new JLabel(rights.getString("onObjectKey")+rObj.getDN());
        this.add(topLabel, BorderLayout.NORTH);
        
		this.add(rightsAssignedPanel, BorderLayout.CENTER);

        this.add(buttonPanel, BorderLayout.SOUTH);

        this.setSize(rights.getSize("KEY_ASSIGN_RIGHTS_DLG_SIZE"));

		// pack runs after setSize and resizes the window to its layout's preferred size.
		pack();
    }

	public void paint(Graphics g)
	{
		super.paint(g);
		// Focus is requested from paint so that it happens once the window is showing.
		if (!focusRequested)
		{
			rightsAssignedPanel.setListFocus();
			focusRequested = true;
		}
	}

    /**
     * This method processes events of the
     * RightsEvent class.  It is called when an event is fired
     *
     * @param e event
     */
    public void processRightsEvent( RightsEvent e )
    {
        // Enter records code 1 but saves only when OK is enabled; Escape always cancels.
        switch( e.getID() )
        {
            case KeyEvent.VK_ENTER:
				setPressedButton( 1 );
                if( okButton.isEnabled() )
                {
                    okPressed();
                }
                break;

            case KeyEvent.VK_ESCAPE:
				setPressedButton( 2 );
                cancelPressed();
                break;
        }

        return;
    }

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
		{
			setPressedButton( 1 );
			okPressed();
		}
		else if (e.getSource() == cancelButton)
		{
			setPressedButton( 2 );
			cancelPressed();
		}
		else if (e.getSource() == helpButton || e.getActionCommand().equals("HELP"))
		{
			// Code 32 marks Help; the dialog stays open.
			setPressedButton( 32 );
			helpPressed();
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Escape on any listened button cancels. Enter runs the action of whichever button has focus.
	 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			cancelPressed();
		}
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (e.getSource() == okButton)
				okPressed();
			if (e.getSource() == cancelButton)
				cancelPressed();
			if (e.getSource() == helpButton)
				helpPressed();
		}
	}

	public void itemDirtied( java.util.EventObject e )
	{
		// Any edit in the panel enables OK, even if it later reverts the value.
		dirtyFlag = true;
		okButton.setEnabled(true);
	}

	public boolean isDirty()
	{
		return dirtyFlag;
	}

	public boolean isListEmpty()
	{
		boolean isEmpty = false;
			if( (rightsAssignedPanel.getList()).getNumNodes() == 0 )
				isEmpty = true;
		return isEmpty;
	}

    public void setMultipleTrustees(boolean flag) {
        this.multipleTrustees = flag;
    }
    
	boolean isOkButtonEnabled()
	{
		if (okButton.isEnabled())
			return true;
		else
			return false;
	}

	/**
	 * Deletions run before writes. Only the first numberOfNodesToBeDeleted array slots are read,
	 * and each deletion passes the node's originally read rights.
	 */
	private void okPressed()
	{
		NListNode[] nodes;
		int rights;
		PropertyRightsNode node;
		String name;
		NList myList;
		int numNodes;
		int numberOfNodesToBeDeleted;

		// Deletions run first and use the originally read rights. With multiple trustees, each
		// entry is deleted for every trustee.
		nodes = rightsAssignedPanel.getNodesToBeDeleted();
		numberOfNodesToBeDeleted = rightsAssignedPanel.getNumberOfNodesToBeDeleted();
		for (int i = 0; i < numberOfNodesToBeDeleted; i++)
		{
			rights = (((PropertyRightsNode)nodes[i]).getOriginalRights());
			name = ((PropertyRightsNode)nodes[i]).getText();
			if (multipleTrustees) {
				for (int j=0; j<trusteeVector.size(); j++) {
					rObj.deleteACL((String)trusteeVector.elementAt(j), name, rights);
				}
			}
			else
				rObj.deleteACL(trusteeName, name, rights);
		}

		myList = rightsAssignedPanel.getList();
		// When nothing was marked dirty, no rights are written and only the deletions apply.
		if (this.isDirty()) 
        {
			nodes = myList.getNodes();
			numNodes = myList.getNumNodes();
			for (int i = 0; i < numNodes; i++)
			{
				node=((PropertyRightsNode)nodes[i]);
				// Only dirty nodes are written; setPropertyRights receives both the current and
				// the originally read rights.
				if (node.isDirty()) 
                {
                    if (multipleTrustees) {
                        for (int j=0; j<trusteeVector.size(); j++) {
                            rObj.setPropertyRights(node.getText(), (String)trusteeVector.elementAt(j), node.getData().getRights(), node.getOriginalRights());
                        }
                    }
                    else
                        rObj.setPropertyRights(node.getText(), this.trusteeName, node.getData().getRights(), node.getOriginalRights());
                }
			}
		}

		this.setPressedButton( 1 );
	    setVisible(false);
		dispose();
	}

	private void cancelPressed()
	{
		this.setPressedButton( 2 );
	    setVisible(false);
		dispose();
	}

	private void helpPressed()
	{
		String helpString = null;
		boolean isContainer;

		// The help topic depends on whether the object is a container or a leaf.
		isContainer = rObj.getNSObject().getObjectEntry().getObjectType().isContainer();

		if (isContainer)
		{
			helpString = "rightsassignedtocontainer";
		}
		else 
		{
			helpString = "rightsassignedtoleaf";
		}
        
		shell.launchHelp("novellconsoleone", helpString, this);
	}

}
