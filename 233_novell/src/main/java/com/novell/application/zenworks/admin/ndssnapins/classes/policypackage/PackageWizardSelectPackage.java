/*
 * Lets the user choose the type of policy package to create. On its first activation with
 * direction 0 it builds a package list filled from PolicyUtil under names translated by the shell,
 * a disabled list of the policies the selected package holds, and a description area.
 * packageNameTable maps each display name back to its internal class name. Every selection change
 * refreshes the description and the policy list. nextPage records the selected internal and
 * translated names, which getPackageClassName and getTranslatedPackageClassName then return.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PackageWizardSelectPackage
		extends NWizardPage 
		implements ActionListener,KeyListener,ListSelectionListener 
{
	private Shell shell;
	private NSObject nsObj;
	private Frame parentFrame;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private PackageWizard packageWizard;
	private final static String HTML_FILE = "createpolicypackageserver";
	private String packageClassName;
	private String translatedPackageClassName;
	/**
	 * Keys are translated display names and values are internal package class names. If two
	 * internal names translate to the same text, the later one replaces the earlier.
	 */
	private Hashtable packageNameTable;

	private boolean bLayout;
	private JTextArea descriptionCL;
	private NList packageList;
	private NList policyList;
	
	public PackageWizardSelectPackage(NWizard wizard, PackageWizard pwizard, Shell shell, NSObject nsObj, Frame parentFrame) {
		super(wizard);
		
		packageWizard = pwizard;
		this.shell = shell;
		this.nsObj = nsObj;
		this.parentFrame = parentFrame;
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		packageNameTable = new Hashtable();
	}
	
    ////////////////////////////////////////////////////////
    // Interface: ActionListener
    ////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e) {
    }
    
    private void enableControls() {
    }
    
    public String getPackageClassName() {
    	return packageClassName;
    }
    
    public String getTranslatedPackageClassName() {
    	return translatedPackageClassName;
    }
    
    public void help() {
    	packageWizard.showHelp(HTML_FILE);
    }

    ////////////////////////////////////////////////////////
    // Interface: KeyListener
    ////////////////////////////////////////////////////////
    public void keyReleased(KeyEvent event) {
        Object src = event.getSource();
    }
    
    public void keyPressed(KeyEvent event) {
        switch (event.getKeyCode()) {
	        case KeyEvent.VK_F1 : 
	        	help(); 
	        	break;
        }
    }
    
    public void keyTyped(KeyEvent e) {}
    
	private void layoutControls() {
        this.setLayout(new BorderLayout());
    	JPanel mainPanel = new JPanel(new BorderLayout(5,5));
    	JPanel mainTitlePanel = new JPanel(new BorderLayout());
		mainTitlePanel.setPreferredSize(new Dimension(0,50));
    	NWrapLabel label1 = new NWrapLabel(policypackage.getString("CREATE_PACKAGE_MAIN_TITLE"),true);
    	mainTitlePanel.add(label1,BorderLayout.CENTER);
    	mainPanel.add(mainTitlePanel,BorderLayout.NORTH);
	    JPanel packageAndPolicyPanel = new JPanel(new GridLayout(1,2,5,0));
    	packageList = new NList();
    	policyList = new NList();
    	// The list is filled before any listener is attached, so adding entries does not trigger
    	// valueChanged.
    	populatePackageList();
	    JPanel packagePanel = new JPanel(new BorderLayout(0,5));
	    JLabel packageLB = new JLabel(policypackage.getString("PACKAGE_TEXT"));
	    Loc.setText(packageLB, packageList, policypackage.getString("PACKAGE_TEXT"));
	    packagePanel.add(packageLB,BorderLayout.NORTH);
	    packagePanel.add(packageList,BorderLayout.CENTER);
	    JPanel policyPanel = new JPanel(new BorderLayout(0,5));
	    JLabel policyLB = new JLabel(policypackage.getString("POLICY_TEXT"));
	    policyPanel.add(policyLB,BorderLayout.NORTH);
	    policyPanel.add(policyList,BorderLayout.CENTER);
	    packageAndPolicyPanel.add(packagePanel);
	    packageAndPolicyPanel.add(policyPanel);
	    mainPanel.add(packageAndPolicyPanel,BorderLayout.CENTER);
    	JPanel descriptionPanel = new JPanel(new BorderLayout());
		descriptionPanel.setPreferredSize(new Dimension(0,100));
		descriptionCL = new JTextArea("");
		descriptionCL.setLineWrap(true);
		descriptionCL.setWrapStyleWord(true);
		descriptionCL.setEditable(false);
		// Matching the panel background and font makes the read-only text area look like a label.
		descriptionCL.setBackground(this.getBackground());
		descriptionCL.setCaretPosition(0);
		descriptionCL.setFont(this.getFont());
		JScrollPane descScrollPane = new JScrollPane(descriptionCL,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		descScrollPane.setBorder(new TitledBorder(policypackage.getString("DESCRIPTION_TEXT")));
		descriptionPanel.add(descScrollPane,BorderLayout.CENTER);
		mainPanel.add(descriptionPanel,BorderLayout.SOUTH);
		this.add(mainPanel,BorderLayout.CENTER);
		
		// With the selection listener now attached, selecting the first entry also fires
		// valueChanged, which does the same refresh as the lines that follow.
		packageList.getList().addKeyListener(this);
		packageList.getList().addListSelectionListener(this);
		if (packageList.getNumNodes() > 0) {
			packageList.getList().setSelectedIndex(0);
			String translatedName = packageList.getSelectedString();
			String packageName = (String)packageNameTable.get(translatedName);
			descriptionCL.setText(getDescription(packageName,translatedName));
			populatePolicyList(packageName);
		}
		// The policy list only shows what the selected package contains; it takes no input.
		policyList.setEnabled(false);
	}
	
    /**
     * Returns -1 when no package is selected so the wizard stays on this page. Otherwise it
     * returns 0 after storing the display name and its internal class name from packageNameTable.
     */
    public int nextPage() {
    	int returnCode = -1;

    	if (packageList.getSelectedIndex() >= 0) 
    	{
    		translatedPackageClassName = packageList.getSelectedString();
    		packageClassName = (String)packageNameTable.get(translatedPackageClassName);
    		returnCode = 0;
    	}
    	
    	return returnCode;
    }
    
    ////////////////////////////////////////////////////////
    // Class: NWizardPage
    ////////////////////////////////////////////////////////
    public int onActivate(int direction) {
		// With direction 0 the controls are built on the first call only, guarded by bLayout.
		// Other directions change nothing here.
		if (direction == 0) {
			if (!bLayout) 
			{
				bLayout = true;
				layoutControls();
			}
		}
        return super.onActivate(direction);
    }

    /**
     * Skips null or empty names. Each entry shows its translated name with an icon loaded from the
     * internal name plus ".gif".
     */
    private void populatePackageList() {
    	Vector packageNameList = PolicyUtil.getPolicyPackageList();
    	for (int i=0;i<packageNameList.size();i++) {
    		String packageName = (String)packageNameList.elementAt(i);
    		if ((packageName != null) && (packageName.length() > 0)) {
    	        String translatedName = shell.getTranslatedString(NDSNamespace.name,packageName);
    			packageNameTable.put(translatedName,packageName);
    			packageList.addNode(translatedName,uicommon.getCachedImage(packageName + ".gif"));
    		}
    	}
    	
    	if (packageList.getSelectedIndex() >= 0) {
    		packageList.setSelectedIndex(0);
    		if (packageList.getSelectedIndex() >= 0) {
	    		String translatedName = packageList.getSelectedString();
	    		String packageName = (String)packageNameTable.get(translatedName);
	    		populatePolicyList(packageName);
    		}
    	}
    }

    /**
     * Clears the list first, so it only ever shows the policies PolicyUtil returns for this
     * package and this object.
     */
    private void populatePolicyList(String packageName) {
    	policyList.removeAllNodes();
    	Vector filter = PolicyUtil.getPolicyList(oe,packageName);
    	for (int i=0;i<filter.size();i++) {
    		String policyName = (String)filter.elementAt(i);
    		String translatedName = shell.getTranslatedString(NDSNamespace.name,policyName);
    		policyList.addNode(translatedName,uicommon.getCachedImage(policyName + ".gif"));
    	}
	}

	/**
	 * With no selection the description is cleared but the policy list keeps its last contents.
	 */
	public void valueChanged(ListSelectionEvent e) {
    	if (packageList.getSelectedIndex() >= 0) {
    		String translatedName = packageList.getSelectedString();
    		String packageName = (String)packageNameTable.get(translatedName);
			descriptionCL.setText(getDescription(packageName,translatedName));
			// Moves the caret to the start so a long description is shown from its top.
			descriptionCL.setCaretPosition(0);
    		populatePolicyList(packageName);
    	}
    	else {
			descriptionCL.setText("");
    	}
    }
    
    /**
     * Appends a localized text to the translated name, chosen by the internal class name. For
     * example, "zenUserPackage" gets USER_PACKAGE_DESCRIPTION after its display name, and any name
     * outside the five known ones gets EMPTY_PACKAGE_DESCRIPTION.
     */
    private String getDescription(String packageName,String translatedName) {
    	String description = translatedName;
    	if (packageName.equals("zenContainerPackage"))
    		description = description + policypackage.getString("CONTAINER_PACKAGE_DESCRIPTION");
    	else if (packageName.equals("zenServerPackage"))
    		description = description + policypackage.getString("SERVER_PACKAGE_DESCRIPTION");
    	else if (packageName.equals("zenServiceLocationPackage"))
    		description = description + policypackage.getString("SERVICE_LOCATION_PACKAGE_DESCRIPTION");
    	else if (packageName.equals("zenUserPackage"))
    		description = description + policypackage.getString("USER_PACKAGE_DESCRIPTION");
    	else if (packageName.equals("zenWorkstationPackage"))
    		description = description + policypackage.getString("WORKSTATION_PACKAGE_DESCRIPTION");
    	else
    		description = description + policypackage.getString("EMPTY_PACKAGE_DESCRIPTION");
    	return description;
    }
}
