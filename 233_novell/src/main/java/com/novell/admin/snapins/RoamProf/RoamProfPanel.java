/*
 * Property page that edits the roaming-profile settings held in one directory attribute. readData
 * wraps the attribute in an AttributeWrapper, hands it to RoamProfParameters, and copies the
 * resulting RoamProfParam into the checkboxes, radio buttons and path field. saveData copies the
 * controls back into that RoamProfParam and has the parameters object rewrite the attribute, but
 * only when checkRights found write rights. The action and document listeners keep the nested
 * controls enabled in step with their parent checkboxes and mark the page modified, except while
 * readingData is set during a load.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RoamProfPanel extends AdminPage implements ActionListener, DocumentListener
{   
	private NTextField tfProfilePath;
	private JCheckBox cbMainEnable, cbEnableStorage, cbOverrideTerminal;
	private JRadioButton rbUserHomeDir, rbNetWareDir;
	private	JLabel lPath;
	private ButtonGroup rbButtonGroup;

	/**
	 * The single attribute the page handles; checkRights relies on rights[0] matching it.
	 */
	private static String [] attributeNames = { RoamProf.ROAM_PROF_ATTR };

	RoamProfParameters config;
	RoamProfParam currentEntry;

	/**
	 * Set by checkRights; when false, saveData writes nothing.
	 */
	boolean canWrite;

	/**
	 * True while readData fills the controls, so the document events raised by setting the path
	 * text do not mark the page modified.
	 */
	boolean readingData = false;

    public RoamProfPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
    {	
		super(snapinInfo, snapin, obj);
		setLayout(new GridLayout());
    }

	/**
	 * Recomputes enabled states from the loaded selections. When the main checkbox is clear
	 * nothing changes, which leaves the states set by layoutControls or by earlier events.
	 */
	protected void EnableControls()
	{
	  if (cbMainEnable.isSelected()) // main
	  {
		cbEnableStorage.setEnabled(true);
	
		// The nested options follow the storage checkbox, and the path field also needs the
		// NetWare-directory choice.
		boolean enable = cbEnableStorage.isSelected();   // enable storage
		cbOverrideTerminal.setEnabled(enable);
		rbNetWareDir.setEnabled(enable);
		rbUserHomeDir.setEnabled(enable);

		lPath.setEnabled(enable && rbNetWareDir.isSelected());
		tfProfilePath.setEnabled(lPath.isEnabled());
	  }
	}

	// ActionListener implementors
    public void actionPerformed(ActionEvent e)
    {
	  if (e.getSource() == cbMainEnable)
		cbEnableStorage.setEnabled(cbMainEnable.isSelected());

	  if (e.getSource() == cbEnableStorage)
		{
		// Requires the storage box to be enabled as well as selected, so a ticked storage box that
		// is disabled under a cleared main box keeps its options off.
		boolean enable = cbEnableStorage.isSelected() && cbEnableStorage.isEnabled(); // enable storage
		cbOverrideTerminal.setEnabled(enable);
		rbNetWareDir.setEnabled(enable);
		rbUserHomeDir.setEnabled(enable);

		lPath.setEnabled(enable && rbNetWareDir.isSelected());
		tfProfilePath.setEnabled(lPath.isEnabled());
		}

	  if (e.getSource() == rbNetWareDir || e.getSource() == rbUserHomeDir)
		{
		lPath.setEnabled(cbEnableStorage.isEnabled() && rbNetWareDir.isSelected());
		tfProfilePath.setEnabled(lPath.isEnabled());
		}

	  // Set things as modified.
	  if (!readingData)
		propertyBook.setModified(true, pageSnapin);
    }

	// DocumentListener implementors
    public void changedUpdate(DocumentEvent e) {
		// Set things as modified.
		if (!readingData)
			propertyBook.setModified(true, pageSnapin);
	}

    /**
     * Asks the namespace for the logged-in identity's effective rights to the handled attribute; a
     * null entry counts as no write access.
     */
    protected void checkRights() throws SPIException
    {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(Object)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		Rights [] rights = ns.getPropertyEffectiveRights(oe, currentUser, attributeNames);

	    canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
    }

	/**
	 * Stores flags as "1" or "0" strings. Backslashes in the path become forward slashes, so
	 * \\srv\vol\prof is stored as //srv/vol/prof. The location is 2 when the user-home button is
	 * chosen and 1 otherwise.
	 */
	protected void getDataFromControls()
    {
		// Indices: 0 main enable, 1 enable storage, 2 path location, 3 path, 4 override terminal server
		currentEntry.setValue(0, cbMainEnable.isSelected() ? "1" : "0");
		currentEntry.setValue(1, cbEnableStorage.isSelected() ? "1" : "0");
		currentEntry.setValue(4, cbOverrideTerminal.isSelected() ? "1" : "0");
		String path = tfProfilePath.getText();
		path = path.replace('\\','/');
		currentEntry.setValue(3, path);
		int pathLocation = rbUserHomeDir.isSelected() ? RoamProf.PROFILE_LOCATION_HOME_DIRECTORY : RoamProf.PROFILE_LOCATION_FILE_SYSTEM_POINTER;
		currentEntry.setValue(2, pathLocation);
    }

    public String[] getHandledAttributeNames()
    {
        return attributeNames;
    }

	// DocumentListener implementors
    public void insertUpdate(DocumentEvent e)
    {
      changedUpdate(e);
    }
    
    /**
     * Saves when the page is left and always allows leaving, even when the save was skipped for
     * lack of rights.
     */
    public boolean killActive()
    {
        saveData();
		return true;
    }

    /**
     * Builds every control disabled except the main checkbox; readData and EnableControls then set
     * their real states. The user-home radio button starts selected as the default location.
     */
    protected void layoutControls()
    {
	  JPanel MainPanel = new JPanel(new BorderLayout(8, 5));
	  MainPanel.setBorder(new EmptyBorder(0,0, 125,0));

	  cbMainEnable = new JCheckBox();
	  Loc.setText(cbMainEnable, RoamProf.getString(RoamProf.RP_MAIN_ENABLE));
	  cbMainEnable.setEnabled(true);

	  MainPanel.add(cbMainEnable,BorderLayout.NORTH);

	  JPanel roamBox = new JPanel(new BorderLayout(8, 5));	
	  roamBox.setBorder(new TitledBorder(new EtchedBorder()));


	  JPanel NorthPanel = new JPanel(new BorderLayout(8, 5));	

	  // Left column with checkbox
	  cbEnableStorage = new JCheckBox();
	  Loc.setText(cbEnableStorage, RoamProf.getString(RoamProf.RP_ENABLE_STORAGE));
	  cbEnableStorage.setEnabled(false);
	  NorthPanel.add(cbEnableStorage, BorderLayout.NORTH);
	  NorthPanel.add(Box.createRigidArea(new Dimension(7,3)),BorderLayout.WEST);		

	  // Right column
	  JPanel OptionsSubPanel = new JPanel(new GridLayout(6,1,8,5));
	  cbOverrideTerminal = new JCheckBox();
	  Loc.setText(cbOverrideTerminal, RoamProf.getString(RoamProf.RP_OVERRIDE_TERMINAL_SERVER));
	  cbOverrideTerminal.setEnabled(false);
	  OptionsSubPanel.add(cbOverrideTerminal);

	  rbButtonGroup = new ButtonGroup();
	  rbUserHomeDir = new JRadioButton();
	  Loc.setText(rbUserHomeDir, RoamProf.getString(RoamProf.RP_STORE_USER_HOME));
	  rbUserHomeDir.setEnabled(false);
	  rbButtonGroup.add(rbUserHomeDir);
	  OptionsSubPanel.add(rbUserHomeDir);

	  rbNetWareDir = new JRadioButton();
	  Loc.setText(rbNetWareDir, RoamProf.getString(RoamProf.RP_FIND_NETWARE_DIR));
	  rbNetWareDir.setEnabled(false);
	  rbButtonGroup.add(rbNetWareDir);
	  rbUserHomeDir.setSelected(true);
	  OptionsSubPanel.add(rbNetWareDir);

	  // Row containing textfield - to be indented under RadioButton 2
	  JPanel netwarePathPanel = new JPanel(new BorderLayout(8,3));

	  lPath = new JLabel();
	  tfProfilePath = new NTextField(100);
	  Loc.setText(lPath, tfProfilePath, RoamProf.getString(RoamProf.RP_PATH));
	  // Edits to the path text mark the page modified through the DocumentListener methods.
	  tfProfilePath.getDocument().addDocumentListener(this);

	  lPath.setEnabled(false);
	  tfProfilePath.setEnabled(false);

	  netwarePathPanel.add(lPath, BorderLayout.WEST);
	  netwarePathPanel.add(tfProfilePath, BorderLayout.CENTER);

	  OptionsSubPanel.add(netwarePathPanel);
	
	  // Listen to the checkboxes and radio buttons

	  cbMainEnable.addActionListener(this);
	  cbEnableStorage.addActionListener(this);
	  cbOverrideTerminal.addActionListener(this);
	  rbNetWareDir.addActionListener(this);
	  rbUserHomeDir.addActionListener(this);

	  NorthPanel.add(OptionsSubPanel, BorderLayout.CENTER);
	  roamBox.add(NorthPanel, BorderLayout.CENTER);

	  MainPanel.add(roamBox, BorderLayout.CENTER);
	  add(MainPanel);
    }
    
    /**
     * Makes a fresh wrapper on each load, so the previous wrapper's cached attribute is not
     * reused.
     */
    protected void readData()
    {
        readingData = true;
		System.out.println("In readData Function");
		
		AttributeWrapper paramsAttr = new AttributeWrapper(nsObj,RoamProf.ROAM_PROF_ATTR);
		
		// RoamProfParameters builds, from the wrapper, the RoamProfParam that backs the controls.
		config = new RoamProfParameters(paramsAttr);
		currentEntry = config.rpParam;

		setControlsData();
		EnableControls();
		readingData = false;
    }
    
	// DocumentListener implementors
    public void removeUpdate(DocumentEvent e)
    {
        changedUpdate(e);
    }
    
    /**
     * Returns true whether or not anything was written.
     */
    public boolean saveData()
    {
		// Only write when the user has write rights to the attribute
		if (canWrite)
		{
			getDataFromControls();
			// Hands the edited entry back before rewrite so the parameters object writes the
			// control values.
			config.rpParam = currentEntry;
			config.rewrite();
		}	

	    return true;
    }
    
    /**
     * Later activations read the attribute again so the page shows its current stored value; the
     * first showing is left to the base page.
     */
    public void setActive(boolean isFirstTimeShown)
    {
      if (isFirstTimeShown) // one time job
        super.setActive(isFirstTimeShown);
      else
        readData();
    }

    /**
     * Location 2 selects user home and 1 selects the NetWare directory. Any other stored value,
     * including text that parses to 0, leaves the current radio selection in place.
     */
    protected void setControlsData()
	{
		cbMainEnable.setSelected(currentEntry.getBooleanValue(0));
		cbEnableStorage.setSelected(currentEntry.getBooleanValue(1));
		cbOverrideTerminal.setSelected(currentEntry.getBooleanValue(4));
		tfProfilePath.setText(currentEntry.getStringValue(3));
		int i = currentEntry.getIntValue(2);
		if (i == RoamProf.PROFILE_LOCATION_HOME_DIRECTORY)
			rbUserHomeDir.setSelected(true);
		if (i == RoamProf.PROFILE_LOCATION_FILE_SYSTEM_POINTER)
			rbNetWareDir.setSelected(true);
	}
}
