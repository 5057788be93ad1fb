/*
 * Property page that edits an object's group policy path and a flags attribute, and can run the
 * Windows group policy editor against the policy folder at that path. The page calls readData to
 * load both attributes into a path field and two check boxes, and checkRights to decide whether
 * the path is editable. Text changes and check box clicks mark the page modified, and saveData
 * writes both attributes back. The launch button backs up the local GroupPolicy folder and swaps
 * in the server copy. It then runs secedit and gpedit, copies the result back to the server and
 * restores the local folder.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*****************************************************************
 *
 *    <b>Description:</b> The Panel contains the Workstation Policies property page for the Workstation object.
 *
 *****************************************************************/
public class WmPoliciesGroupPolPanel extends AdminPage
                                 implements ActionListener,
											DocumentListener
{
	/**
	 * Order matters: checkRights reads rights[0], so only the path attribute's write right decides
	 * canWrite.
	 */
	private static String[] attributeNames = {"zenwmGroupPolicyPath", "zenwmGroupPolicyFlags"};
    
	/*****************************************************************
	 *  native functions
	 *****************************************************************/
	static {
		try {
			// Loading both libraries once, when the class is initialised, binds the two native
			// methods below before any panel can call them.
			System.loadLibrary("WMAPI");
		}catch (Exception e) {
			System.out.println("Unable to load WMAPI");
			System.exit(0);
		}

		try {
			System.loadLibrary("UNCPath");
		}catch (Exception e) {
			System.out.println("Unable to load uncPath");
			System.exit(0);
		}
	}

	/**
	 * Used by the browse button to turn the chosen local directory into the UNC path stored in the
	 * text field.
	 */
	native private String driveToUNCPath(String path);
	/**
	 * Called with the local Gpt.ini path as the last step of the editor launch; its return value
	 * is ignored.
	 */
	native private int incrementGPTVersionAndRefresh(String gptIni);

	/*****************************************************************
	 *  Components
	 *****************************************************************/
    
	// Group Policies panel
	private NTextField tfPolicyPath; // Path to Policies used in Group Policy editor
	private JLabel lPathLocation;
	private JButton bLaunchEditor;
	private JButton bBrowse;
	private JButton bImportActiveDirectoryFolder;

	/**
	 * Wrappers created anew on each readData call; saveData sets and rewrites the path and flags
	 * values through them.
	 */
	private GroupPolTempAttrValues		policyPathTempAttr;
	private GroupPolTempAttrValues		policyFlagsTempAttr;
	private GroupPolTempAttrValues		policyAssociationAttr;

	private JCheckBox cbLeavePoliciesOnLogout;
	private JCheckBox cbApplySecurityPolicies;

	/**
	 * Set by checkRights; enableControls uses it only for the path field and its label.
	 */
	boolean canWrite;
	/**
	 * True only when the first zenpolAssociation value has the path "zenWorkstationPackage"; it
	 * gates the security check box.
	 */
	boolean isComputerPolicy;
	/**
	 * True while readData fills the controls, so the resulting document events do not mark the
	 * page modified.
	 */
	boolean readingData = false;

	/**
	 * Constructs a new Workstation Policies panel.
	 */
	public WmPoliciesGroupPolPanel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj ) 
	{
		super( info, snapin, nsObj );
		setLayout( new GridLayout(2,1) );
	}
	
	/**
	  * Called when a button or check box is pressed.
	  *
	  * @param             e         Event for the pressed control.
	  */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == bBrowse) {
			JFileChooser fDialog = new JFileChooser();
			fDialog.setDialogTitle(WmPolicies.getString("NDS_BROWSE_TITLE"));
			fDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			// With an empty path the chooser starts at the drive root: an absolute path such as
			// "C:\work\x" is cut to its first three characters, "C:\".
			if (tfPolicyPath.getText().length()==0){
				fDialog.setCurrentDirectory(new File(""));
				File currdir = fDialog.getCurrentDirectory();
				File newpath = new File(currdir.getAbsolutePath().substring(0, 3));
				fDialog.setCurrentDirectory(newpath);
			} else {
				fDialog.setCurrentDirectory(new File(tfPolicyPath.getText()));
			}

			int retval = fDialog.showOpenDialog(uicommon.getFrame(this));
			if (retval == JFileChooser.APPROVE_OPTION){
				try {	
					String uncPath = driveToUNCPath(fDialog.getSelectedFile().getAbsolutePath());
					// Setting the text also fires the document listener, which marks the page
					// modified and re-enables the controls.
					tfPolicyPath.setText(uncPath);
				}catch (Exception ex) {
					System.out.println(ex.toString());
				}
			}
			propertyBook.setModified(true, pageSnapin);
		} 
		else if (e.getSource() == cbLeavePoliciesOnLogout) 
		{
			propertyBook.setModified(true, pageSnapin);
		}
		else if (e.getSource() == cbApplySecurityPolicies) 
		{
			propertyBook.setModified(true, pageSnapin);
		} 
		else if (e.getSource() == bImportActiveDirectoryFolder) 
		{              
			WmPoliciesGroupADImportDialog dialog = new WmPoliciesGroupADImportDialog(this, tfPolicyPath.getText(), WmPolicies.getString("IMPORT_CAPTION"));
			dialog.setVisible (true);
		} 
		else if (e.getSource() == bLaunchEditor) 
		{
			//check the os version
			String osversion = System.getProperty("os.version");
			String osname = System.getProperty("os.name");

			// Only an os.version string exactly equal to "5.0" passes; any other value shows the
			// message box and returns.
			if (osversion.compareTo("5.0") != 0) {
				NMsgBox mbox = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("WRONG_OS_TITLE"), WmPolicies.getString("WRONG_OS_ERROR"), 3);
				mbox.setVisible(true);
				return;
			} 

			// Fallback used when reading the windir variable from the shell fails with an
			// IOException.
			String szWindir = "c:\\windows";
			propertyBook.setModified(true, pageSnapin);

			try { 
				Runtime rt = Runtime.getRuntime(); 
				Process process;
				process = rt.exec(new String("cmd /c set windir")); 
				InputStream is = process.getInputStream();
				byte[] szBytes = new byte[256];
				int ptr, bytesRead=0, i;
				bytesRead = is.read(szBytes);
				if (bytesRead>-1) {
					// skip "windir=" and read up to the line end
					for (ptr=7, i=0;szBytes[ptr+i]!='\r'||szBytes[ptr+i+1]!='\n';i++);
					szWindir = new String(szBytes, ptr, i);
				}
			}
			catch(IOException e1){
			} 
		
			DirectoryUtil du = new DirectoryUtil();

			String newDir;
			String temp;
			int i;

			newDir = szWindir + "\\system32\\gptmp";
			temp = new String(newDir+"000\\");
			// Picks the backup folder for the local GroupPolicy tree, starting with
			// system32\gptmp000\. An existing folder is deleted and its name reused, and a
			// SecurityException switches to a name with a number appended.
			while(true){
				File ftemp = new File(temp);
				i = 0;
				if (ftemp.exists()){
					try {
						ftemp.delete();
						break;
					}
					catch(SecurityException e1){
						temp = new String(newDir+i+"\\");
						i++;
					}
				}
				else {
					break;
				}
			}

			String localTmpGroupPolicy = temp;
			String serverPolicyDir = tfPolicyPath.getText();

			String localTmpGroupPolicyInf = localTmpGroupPolicy + "GptTmpl.inf";
			// The server's copy is placed in the local GroupPolicy folder before secedit runs, so
			// the "server" template path points into the local tree.
			String serverGroupPolicyInf = szWindir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\GptTmpl.inf";
			String localGroupPolicyInf =  szWindir + "\\system32\\GroupPolicy\\GptTmpl.inf";
			String localGPTIni = szWindir + "\\system32\\GroupPolicy\\Gpt.ini"; 

			String serverTmpGroupPolicyInf = serverPolicyDir + "\\Machine\\Microsoft\\Windows NT\\SecEdit\\GptTmpl.inf";
			String exportTmp_cmdLine = "secedit.exe /export /CFG ";
			String exportGP_cmdLine = "secedit.exe /export /CFG ";
			String import_servercmdLine = "secedit /configure /DB secedit.sdb /CFG ";	
			String import_localcmdLine = "secedit /configure /DB secedit.sdb /CFG ";

			// Each secedit path is wrapped in double quotes because paths under "Windows NT"
			// contain spaces.
			import_servercmdLine = import_servercmdLine + '"';
			import_servercmdLine = import_servercmdLine +  serverGroupPolicyInf;
			import_servercmdLine = import_servercmdLine + '"';

			import_localcmdLine = import_localcmdLine + '"';
			import_localcmdLine = import_localcmdLine + localGroupPolicyInf;
			import_localcmdLine = import_localcmdLine + '"';

			exportTmp_cmdLine = exportTmp_cmdLine + '"';
			exportTmp_cmdLine = exportTmp_cmdLine + localTmpGroupPolicyInf;
			exportTmp_cmdLine = exportTmp_cmdLine + '"';
		
			exportGP_cmdLine = exportGP_cmdLine + '"';
			exportGP_cmdLine = exportGP_cmdLine + serverGroupPolicyInf;
			exportGP_cmdLine = exportGP_cmdLine + '"';

			// The current local GroupPolicy tree is copied to the backup folder. If it does not
			// exist an empty one is created instead, otherwise the original is deleted so the
			// server copy can replace it.
			int error = du.CopyDir(szWindir + "\\system32\\GroupPolicy\\", temp);

			if (error == du.ERROR_SRC_DOESNT_EXIST) {
				du.CreateNewDir(szWindir + "\\system32\\GroupPolicy\\");
			}

			if (error != du.ERROR_SRC_DOESNT_EXIST) {
				du.DeleteDir(szWindir + "\\system32\\GroupPolicy\\");
			}

			try {
				Runtime rt = Runtime.getRuntime();
				// Exports the current security settings to GptTmpl.inf in the backup folder. After
				// the restore below, this becomes GroupPolicy\GptTmpl.inf, the file that
				// import_localcmdLine re-applies.
				Process process = rt.exec(exportTmp_cmdLine);
				process.waitFor();
			} catch(Exception e1) {
			}
			// Loads the server policy folder into the local GroupPolicy folder so that gpedit
			// edits the server's settings.
			du.CopyDir(tfPolicyPath.getText() + "\\", szWindir + "\\system32\\GroupPolicy\\");

			File ftemp = new File(serverGroupPolicyInf);
			// The server security template is applied only if the server copy brought one.
			if (ftemp.exists()){
				try {
					Runtime rt = Runtime.getRuntime();
					Process process = rt.exec(import_servercmdLine);
					process.waitFor();
				} catch(Exception e1) {
				}
			}

			String systemPath = szWindir + "\\system32\\gpedit.msc";
			String commandLine = "mmc.exe ";
			Runtime rtime = Runtime.getRuntime();
			commandLine = commandLine + systemPath;

			try {
				Process process = rtime.exec(commandLine);
				// The handler blocks until the MMC process ends, so the edited files are complete
				// before they are copied back.
				process.waitFor();
			} catch(Exception e1) {
			}

			// Machine, User and Adm on the server are removed so the copy below replaces them
			// rather than merging with stale files.
			File fTemp = new File(tfPolicyPath.getText() + "\\Machine\\");
			if (fTemp.exists()){
				du.DeleteDir(tfPolicyPath.getText() + "\\Machine\\");
			}
			File fTemp1 = new File(tfPolicyPath.getText() + "\\User\\");
			if (fTemp1.exists()){
				du.DeleteDir(tfPolicyPath.getText() + "\\User\\");
			}
			File fTemp2 = new File(tfPolicyPath.getText() + "\\Adm\\");
			if (fTemp2.exists()){
				du.DeleteDir(tfPolicyPath.getText() + "\\Adm\\");
			}

			String sec_path = szWindir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\";
			// The SecEdit folder is created so the export can write the edited security settings
			// into the tree that is copied to the server.
			du.CreateNewDir(sec_path);
			try {
				Process process = rtime.exec(exportGP_cmdLine);
				process.waitFor();
			} catch(Exception e1) {
			}
			du.CopyDir(szWindir + "\\system32\\GroupPolicy\\", tfPolicyPath.getText() + "\\");
			du.DeleteDir(szWindir + "\\system32\\GroupPolicy\\");

			int temp_err;
			// Restores the backed-up local policy; if renaming fails, the backup is copied into
			// place and then deleted.
			temp_err = du.RenameDir(temp, szWindir + "\\system32\\GroupPolicy\\");
			if (temp_err == du.ERROR_RENAME_FAILED) {
				du.CopyDir(temp, szWindir + "\\system32\\GroupPolicy\\");
				du.DeleteDir(temp);
			}

			try {
				Process process = rtime.exec(import_localcmdLine);
				process.waitFor();
			} catch(Exception e1) {
			}

			try {
				// Raises the version in Gpt.ini and triggers a refresh so the restored local
				// policy takes effect.
				incrementGPTVersionAndRefresh(localGPTIni);
			} catch (Exception ex) {
				System.out.println(ex.toString());
			}


		}		
	}


	/**
	 * Invoked when a Document change has occurred.
	 * 
	 * Marks the page as modified and updates the controls.
	 */
	public void changedUpdate(DocumentEvent e) 
	{
		// Edits made by readData are not user changes, but the controls are refreshed in both
		// cases.
		if(!readingData)
		{
			propertyBook.setModified(true, pageSnapin);
		}
		enableControls();
	}


	/**
	 *  This method will determine what rights the administrator has
	 *  for the attributes that this panel will access.
	 */
	protected void checkRights() throws SPIException 
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = 
			ns.getAuthenticatedIdentity(oe);
		Rights[] rights = ns.getPropertyEffectiveRights(oe,
										currentUser, attributeNames);
		// A missing rights entry counts as no write access.
		canWrite = (rights[0] != null)&&(rights[0].hasWriteRights());
	}

	private void enableControls()
	{
		tfPolicyPath.setEnabled( canWrite );
		lPathLocation.setEnabled( canWrite );
		// The launch button depends only on a non-empty path, not on canWrite; the check boxes and
		// the import button follow it. The browse button is never disabled here.
		bLaunchEditor.setEnabled(!tfPolicyPath.getText().equals(""));
		cbLeavePoliciesOnLogout.setEnabled(bLaunchEditor.isEnabled());
		cbApplySecurityPolicies.setEnabled(isComputerPolicy && bLaunchEditor.isEnabled());
		bImportActiveDirectoryFolder.setEnabled(bLaunchEditor.isEnabled());
	}

	public String[] getHandledAttributeNames() 
	{
		return attributeNames;
	}

	/**
	 * Invoked when text has been inserted.
	 * Calls the changedUpdate method
	 */
	public void insertUpdate(DocumentEvent e) 
	{
		changedUpdate(e);
	}

	/**
	 *  Builds the controls of the panel
	 */
	protected void layoutControls()
	{
		JPanel MainPanel = new JPanel( new BorderLayout( 8, 5 ) ); // container for all groupings
		NTitledPanel GroupPolicyPanel = new NTitledPanel( WmPolicies.getString("GROUP_POLICIES"),
    		    new BorderLayout( 0, 12 ) );
		JPanel NorthPanel = new JPanel( new BorderLayout( 8, 5 ) );
		JPanel GroupPolSubPanel = new JPanel(new BorderLayout( 8, 5 ) );

		// Group Policies panel
		lPathLocation = new JLabel();
		tfPolicyPath = new NTextField(100);
		
		Loc.setText( lPathLocation, tfPolicyPath, WmPolicies.getString("POLICY_PATH_LABEL") );
		// The listener is attached before any data is read, which is why readData needs the
		// readingData guard.
		tfPolicyPath.getDocument().addDocumentListener( this );

		bBrowse = new JButton();
		bBrowse.setMargin( new Insets( 1, 3, 1, 3 ) );
		Loc.setText(bBrowse, WmPolicies.getString("BROWSE_BUTTON") );
		bBrowse.addActionListener( this );

		GroupPolSubPanel.add( tfPolicyPath, BorderLayout.CENTER );
		GroupPolSubPanel.add( bBrowse, BorderLayout.EAST );
		NorthPanel.add( lPathLocation, BorderLayout.CENTER );
		NorthPanel.add( GroupPolSubPanel, BorderLayout.SOUTH );

		JPanel CenterPanel = new JPanel(new BorderLayout( 0, 5 ));
		JPanel CenterSubPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 8, 0 ) );

		cbLeavePoliciesOnLogout = new JCheckBox();
		Loc.setText( cbLeavePoliciesOnLogout, WmPolicies.getString("LEAVE_POLICIES") );
		// Both check boxes start disabled; enableControls at the end of this method enables them
		// once a path is present.
		cbLeavePoliciesOnLogout.setEnabled(false);
		cbLeavePoliciesOnLogout.addActionListener( this );
		CenterSubPanel.add( cbLeavePoliciesOnLogout );

		cbApplySecurityPolicies = new JCheckBox();
		Loc.setText( cbApplySecurityPolicies, WmPolicies.getString("APPLY_SECURITY_POLICIES") );
		cbApplySecurityPolicies.setEnabled(false);
		cbApplySecurityPolicies.addActionListener( this );
		CenterSubPanel.add( cbApplySecurityPolicies );  

		CenterPanel.add(CenterSubPanel, BorderLayout.NORTH);

		JPanel GroupPolSubPanel3 = new JPanel( new FlowLayout( FlowLayout.LEFT, 8, 0 ) );

		bLaunchEditor = new JButton();
		Loc.setText( bLaunchEditor, WmPolicies.getString("LAUNCH_EDIT_BUTTON") );
		bLaunchEditor.addActionListener( this );
		GroupPolSubPanel3.add( bLaunchEditor );

		bImportActiveDirectoryFolder = new JButton();
		Loc.setText( bImportActiveDirectoryFolder, WmPolicies.getString("IMPORT_FILES_BUTTON") );
		bImportActiveDirectoryFolder.addActionListener( this );
		GroupPolSubPanel3.add( bImportActiveDirectoryFolder );

		CenterPanel.add(GroupPolSubPanel3);

		GroupPolicyPanel.add( NorthPanel, BorderLayout.NORTH );
		GroupPolicyPanel.add( CenterPanel, BorderLayout.CENTER );

		MainPanel.add( GroupPolicyPanel, BorderLayout.NORTH );

		// create whole dialog
		add( MainPanel );

		enableControls();
	} //end layoutControls()


	/**
	 * This is called to read the data and present it
	 */
	protected void readData() 
	{
        String GPString = null;

		System.out.println("In readData Function");
		readingData = true;

		policyPathTempAttr =  new GroupPolTempAttrValues(new AttributeWrapper(super.nsObj, "zenwmGroupPolicyPath"));
		policyFlagsTempAttr = new GroupPolTempAttrValues(new AttributeWrapper(super.nsObj, "zenwmGroupPolicyFlags"));
		NDSObjectAttribute wsAssociationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenpolAssociation");
		if( wsAssociationAttrib != null )
		{
			Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
			if(valueComponents.hasMoreElements())
			{
				ValueComponent vc = ( ValueComponent )valueComponents.nextElement();
				// Only the first association value is examined; its path facade gives the string
				// compared below.
				PathFacade pf = (PathFacade)((ValueList)(Object)vc).createFacade();
				GPString = pf.getPath();
			}
		}


		tfPolicyPath.setText(policyPathTempAttr.getStringValue());

		// Bit 1 means leave policies on logout. Bit 4 is inverted: the apply-security box is
		// checked when the bit is clear, so flags 5 gives leave checked and apply unchecked.
		cbLeavePoliciesOnLogout.setSelected((policyFlagsTempAttr.getIntValue() & 1) != 0);
		cbApplySecurityPolicies.setSelected((policyFlagsTempAttr.getIntValue() & 4) == 0);

		
		if (GPString != null && GPString.compareTo("zenWorkstationPackage") == 0){
			isComputerPolicy = true;
		}else{
			isComputerPolicy = false;
		}

		// Cleared before enableControls so the final state reflects the new isComputerPolicy
		// value.
		readingData = false;

		enableControls();
	}

	/**
	 * Invoked when text has been removed.
     	 * Calls the changedUpdate method
	 */
	public void removeUpdate(DocumentEvent e) 
	{
		changedUpdate(e);
	}


	/**
	 * This is called when the Commit button is called to write the data
	 */
	public boolean saveData() 
	{
			// add Group Polices
			policyPathTempAttr.setValue(tfPolicyPath.getText());
			policyPathTempAttr.rewrite();	

			// Starts from the stored flags so bits other than 1 and 4 are kept. The highest bit is
			// inverted on every save.
			int gpFlags = policyFlagsTempAttr.getIntValue();
			gpFlags ^= 0x80000000;
			// encode checkboxes
			if (cbLeavePoliciesOnLogout.isSelected()) {
				// Example: stored 0, leave checked, apply unchecked gives 0x80000000, then with
				// bit 1 and bit 4 set, 0x80000005.
				gpFlags |= 1; // set bit
			} else if ((gpFlags & 1) != 0) {
				gpFlags ^= 1; // reset bit	
			}

			if (cbApplySecurityPolicies.isSelected()) {
				gpFlags = gpFlags &(~4); // reset bit
			} else if ((gpFlags & 4) == 0) {
				gpFlags |= 4; // set bit	
			}

			policyFlagsTempAttr.setValue(gpFlags);
			policyFlagsTempAttr.rewrite();
		
		return true;
	}


	/**
	  * When the panel becomes active. Read the data from the DS
	  *
	  * @param isFirstTimeShown Is this the first time? If not then read in the data
	  */
	public void setActive( boolean isFirstTimeShown )
	{
		// Later activations rebuild the wrappers and reload every control from the object's
		// attributes.
		if( isFirstTimeShown )
		{
			super.setActive( isFirstTimeShown );
		}
		else
		{
			readData();
		}
	}
}
