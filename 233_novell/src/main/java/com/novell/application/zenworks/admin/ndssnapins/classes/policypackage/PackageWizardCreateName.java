/*
 * Collects the name and parent container for a new policy package as one wizard page. On its first
 * activation with direction 0 it checks whether the logged-in identity may add objects to the
 * container, builds a name field and a read-only container field with a browse button, and
 * proposes a name taken from the package type chosen earlier in the wizard. That name is made
 * unique when an object of that name already exists there. Choosing a container through the
 * browser updates the field and proposes a new name. nextPage lets the wizard move on only when
 * both fields are filled, add rights hold and the name is free.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PackageWizardCreateName
		extends NWizardPage
		implements ActionListener,KeyListener 
{
	private Shell shell;
	private NSObject nsObj;
	private Frame parentFrame;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private PackageWizard packageWizard;
	private final static String HTML_FILE = "createpolicypackagename";
	/**
	 * Upper bound on a full object name; setTextFieldSize subtracts the current object's full name
	 * length from it to size the fields.
	 */
	private final static int MAX_DN_LENGTH = 255;
	private final static int MAX_POLICY_LENGTH = 50;
	private String name;
	private String containerName;
	/**
	 * Column width for both text fields: 50 unless setTextFieldSize finds a smaller positive room
	 * left under MAX_DN_LENGTH.
	 */
	private int textFieldSize = MAX_POLICY_LENGTH;
	
    private boolean bLayout;
	private JButton createButton;
	private JButton browseButton;
	private NSizedTextField nameTF;
	private NSizedTextField containerTF;
    /**
     * Holds the last rights result assigned by nextPage or onActivate; checkRights uses its own
     * local of the same name and never writes this field.
     */
    private boolean bCreate; 
    
    public PackageWizardCreateName(NWizard wizard, PackageWizard pwizard, Shell shell, NSObject nsObj, Frame parentFrame) {
    	super(wizard);
    	
        packageWizard = pwizard;
        this.shell = shell;
        this.nsObj = nsObj;
        this.parentFrame = parentFrame;
        m_oe = nsObj.getObjectEntry();
        m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
        bCreate = false;
        // The container starts as the unrooted name of the object the wizard was opened on.
        containerName = m_ns.getUnrootedName(m_oe);

    }
    
    ////////////////////////////////////////////////////////
    // Interface: ActionListener
    ////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == browseButton) {
            handleBrowseButton();
        }
    }
    
    private void addFields() {
        this.setLayout(new BorderLayout(10,5));
        
        JPanel textPanel = new JPanel(new BorderLayout());
        JPanel namePanel = new JPanel(new BorderLayout());
        JLabel nameLB = new JLabel(policypackage.getString("NAME_TEXT"));
        nameTF = new NSizedTextField(textFieldSize);
        nameTF.addKeyListener(this);
        namePanel.add(nameLB,BorderLayout.NORTH);
        namePanel.add(nameTF,BorderLayout.SOUTH);
        JPanel containerPanel = new JPanel(new BorderLayout());
        JLabel containerLB = new JLabel(policypackage.getString("CONTAINER_TEXT"));
        containerTF = new NSizedTextField(textFieldSize);
        // The container can only change through the browse button or populateFields, never by
        // typing.
        containerTF.setEditable(false);
        // Preferred and minimum sizes are pinned to 25x25 so the icon button stays small beside
        // the container field.
        browseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(25,25);
            }
            public Dimension getMinimumSize() {
                return new Dimension(25,25);
            }
        };
        browseButton.addActionListener(this);
        containerPanel.add(containerLB,BorderLayout.NORTH);
        containerPanel.add(containerTF,BorderLayout.CENTER);
        containerPanel.add(browseButton,BorderLayout.EAST);
        textPanel.add(namePanel,BorderLayout.NORTH);
        textPanel.add(containerPanel,BorderLayout.SOUTH);
        this.add(textPanel,BorderLayout.CENTER);
    }
    
    /**
     * Builds the container path from the tree root's name, a slash and the unrooted container
     * name, then asks the namespace for the authenticated identity's effective rights on it. The
     * result is false when the container name is empty or any lookup throws SPIException.
     */
    protected boolean checkRights() {
    	boolean bCreate = false;
    	    	    	
    	if (containerName.length() > 0)
    	{
	    	try {
	    		ObjectEntry userOE = m_ns.getAuthenticatedIdentity(m_oe);
	    		ObjectEntry containerOE = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
	    		NDSObjectRights objRights = (NDSObjectRights)m_ns.getObjectEffectiveRights(containerOE,userOE);
	    		bCreate = objRights.hasAddRights();
	    	}
	    	catch (SPIException se) {}	    		
    	}
    	return bCreate;
    }
    
    private void enableControls() {
    }
    
    public String getContainerName() {
    	return containerName;
    }
    
    public String getName() {
    	return name;
    }

    // Handle textfield events
    public void keyReleased(KeyEvent event) {
        if (event.getSource() == nameTF) {
            if (nameTF.getText().length() != 0) {
            	int len = nameTF.getText().length();
            }
        }
    }

    /**
     * Shows a wait cursor while the selector is built, restores it before showing the selector,
     * then shows it again while the picked entry is applied.
     */
    public void handleBrowseButton() {
        Cursor oldCursor = getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(newCursor);
        ObjectEntrySelector browser;

        // start with the Parent, as the starting point of any browser.
        ObjectEntry startEntry = nsObj.getObjectEntry();
        // A leaf object cannot contain anything, so browsing starts at its parent instead.
        if (startEntry.getObjectType().isContainer() == false) {
            startEntry = startEntry.getParent();
        }
        Vector filterVector = new Vector();
        filterVector.addElement("Organization");
        filterVector.addElement("Organizational Unit");
        
        if ( (filterVector != null) && (!filterVector.isEmpty()) ) {
            int size = filterVector.size();
            // Copies the type names into the String array that the filtering ObjectEntrySelector
            // constructor takes, limiting choices to Organization and Organizational Unit.
            String[] filter = new String[size];
            for (int i = 0; i < size; i++) {
                filter[i] = (String) filterVector.elementAt(i);
            }
            browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);
        }
        else {
            browser = new ObjectEntrySelector(parentFrame, startEntry);
        }

        // The tree root cannot be picked as the container.
        browser.setRootSelectable(false);
        setCursor(oldCursor);
        browser.show();
        
        ObjectEntry[] items = new ObjectEntry[1];
        items = browser.getSelectedObjectEntries();
        // Only the first returned entry is used; a null result leaves the container and proposed
        // name as they were.
        if (items != null) {
            setCursor(newCursor);
            String dn = m_ns.getUnrootedName(items[0]);
            // An entry whose unrooted name is empty is ignored, so the container field is never
            // cleared this way.
            if (dn.length() > 0) {
            	containerName = dn;
            	containerTF.setText(containerName);
            	// A new container can make the proposed name clash or become free again, so the
            	// name is proposed afresh.
            	setPackageName();
            	enableControls();
            }
        }
        setCursor(oldCursor);
    }

    public void help() {
    	packageWizard.showHelp(HTML_FILE);
    }

    ////////////////////////////////////////////////////////
    // Interface: KeyListener
    ////////////////////////////////////////////////////////
    public void keyPressed(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.VK_F1 :
                help();
                break;
        }
    }
    public void keyTyped(KeyEvent e) {}
    
    private void layoutControls() {
    	setTextFieldSize();
    	addFields();
    }
	
    /**
     * Returns 0 to let the wizard advance and -1 to stay. It stores both fields into name and
     * containerName first, so the getters reflect the last attempt even when it fails. An existing
     * object of that name shows a message box; a lookup error keeps -1 without a message.
     */
    public int nextPage() {
    	int returnCode = -1;
    	name = nameTF.getText();
    	containerName = containerTF.getText();
    	if ((name.length() > 0) && (containerName.length() > 0)) {
    		bCreate = checkRights();
    		if (bCreate) {
	            try
	            {
		            ObjectEntry containerOE = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
		            if (m_ns.doesExist(containerOE,name) == false) {
		            	returnCode = 0;
		            }
		            else {
		        		NMsgBox box = new NMsgBox(parentFrame,policypackage.getString("CREATE_TITLE"),policypackage.getString("OBJ_ALREADY_EXISTS"),3);
		        		box.setVisible(true);		            	
		            }
	            }
	            catch (SPIException spe) {}
    		}
    	}
    	
    	return returnCode;
    }
    
    ////////////////////////////////////////////////////////
    // Class: NWizardPage
    ////////////////////////////////////////////////////////
    public int onActivate(int direction) {
		// With direction 0 the rights are rechecked and the fields refilled; bLayout makes sure
		// the controls are built and added only once. Any other direction just proposes the name
		// again.
		if (direction == 0) {
			bCreate = checkRights();

			if (!bLayout) 
			{
				bLayout = true;
				layoutControls();
			}
			populateFields();
			enableControls();
		}
		else {
			setPackageName();
		}
        return super.onActivate(direction);
    }
    
    /**
     * Fills the container field only while it is empty, so a container chosen earlier with the
     * browser is kept.
     */
    private void populateFields() {
    	String containerText = containerTF.getText();
    	if ((containerText.length() == 0) && (containerName.length() > 0)) {
    		containerTF.setText(containerName);
    	}
    	setPackageName();
    }
    
    /**
     * Starts from the wizard's translated package class name. If an object with that name exists
     * in the container, PolicyUtil.generateUniqueName supplies another, and an empty result falls
     * back to the base name. Lookup errors leave the base name. The result overwrites whatever the
     * name field held.
     */
    private void setPackageName() {
    	String name = packageWizard.getTranslatedPackageClassName();
    	try {
    		ObjectEntry containerOE = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
    		if (m_ns.doesExist(containerOE,name)) {
    			name = PolicyUtil.generateUniqueName(m_ns,containerOE,name);
    			if (name.length() == 0) {
    				name = packageWizard.getTranslatedPackageClassName();
    			}
    		}
    	}
    	catch (SPIException spe) {}
    	catch (NamespaceException ne) {}
    	nameTF.setText(name);
    }

    /**
     * Example: a full name of 230 characters leaves 25, which is below 50, so the fields get 25
     * columns. A full name of 200 leaves 55 and one of 260 leaves -5; both keep the default 50.
     */
    private void setTextFieldSize() {
    	int tfSize = MAX_DN_LENGTH - m_oe.getFullName().length();
    	if ((tfSize > 0) && (tfSize < MAX_POLICY_LENGTH)) {
    		textFieldSize = tfSize;
    	}
    }
}
