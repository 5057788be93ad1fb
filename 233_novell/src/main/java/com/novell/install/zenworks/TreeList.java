/*
 * Lets the user pick the directory tree for the install, or in a silent install checks that the
 * response file's tree is one the workstation knows. Both paths read a list file that the native
 * layer writes of authenticated trees, one name per line. The interactive path fills a
 * radio-button panel whose item values are the line numbers, keeps the names in treeList by the
 * same numbers, and turns the chosen number back into a name in Common.selectedTree when Next is
 * pressed.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ui.RadioButtonPropertyPanel;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.ToolKit;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class TreeList extends InstallProduct {
	static final long serialVersionUID = -6235779788116509103L;

	String treeName;
	String treeNameT;
	/**
	 * Value of the panel's radio group, bound to it by the "selectTree" property name; it is an
	 * index into treeList, not a tree name.
	 */
	public transient int selectTree;
	
	/**
	 * Tree names by panel item number; entries are stored from index 1, so slot 0 stays empty and
	 * at most 15 names fit.
	 */
	static String[] treeList;
	static Object myThis;

	//VALUE_FALSE and VALUE_TRUE correlate to the possible selected ones of  the response file entry.
	static final int VALUE_TRUE = 1;
	static final int VALUE_FALSE = 0;
	
	public void initialize(){
		super.initialize();
		Common.outputDebug( "*TreeList:initialize()");
		treeList = new String[16];
	}	

	//called when you are ready to register the panel class with the panel manager
    //The order of the panels dictates the order in which the panels  will be shown
    public void registerSettingsPanels(PanelManager pm){
		RadioButtonPropertyPanel treePanel=null;
		super.registerSettingsPanels( pm);
		Common.outputDebug( "*TreeList:registerSettingsPanels()");

		int i=1;
		boolean allowContinue=false;
		
		// A silent install takes the tree from the response file and stops at once if the key is
		// missing, before any list is read.
		if (Common.rspIsSilentInstall()) {
			Common.selectedTree = Common.rspGetString("Novell:ZfD:ServerList", "TreeName");
			if ( Common.selectedTree == null ) {
				Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] TreeName");
			}
		} else {
	    	//Custom Panel to process user interface logic for the selction of the tree.
			selectTree=1;

			Common.PleaseWait("TreeList.Searching","TreeList.FindingTrees","","");
	
	    	NativeDlls nd = new NativeDlls();
	    	// The native call gets this object; treeNameT, read afterward, is what preselects the
	    	// current tree in the list below.
	    	nd.GetCurrentTreeName(this,1);
	    	Common.outputDebug("\tTreeList:Current Tree: " + treeName + " " + treeNameT + "\n");
	    	Common.PleaseWaitDispose();
	
			treePanel = new RadioButtonPropertyPanel(this,Common.mf.getMessage( "TreeList.SetupTreeTitle"), Common.mf.getMessage( "TreeList.SetupTreeText"), "selectTree") {
				public boolean onNext(){
			    	if (!super.onNext()) return false;
			    	// Maps the chosen number back to a name, e.g. lines A, B, C stored at 1..3 and
			    	// item 3 picked give "C".
			    	Common.selectedTree = treeList[ selectTree ]; //Set the Selected Tree name
					Common.outputDebug("\tTreeList:selected tree " + Common.selectedTree + " " + " " + selectTree);
					if (Common.IsServicePack()) {
						Common.outputDebug("* SP * Find out if this tree already has ZFD3 installed ("+ Common.selectedTree + ")");
						
						int rtcode1 = 0;
						Common.outputDebug("Checking CreateConnectedServerList(VerifyZFD3InstalledOnTree) for "+ Common.selectedTree);
						NativeDlls lanman = new NativeDlls();
						rtcode1 = lanman.CreateConnectedServerListFile("-*SP*-", Common.selectedTree);
						Common.outputDebug("\nCreateConnectedServerList(VerifyZFD3InstalledOnTree) returned " + rtcode1);
						// For a service pack, a return of 0 lets the user move on; any other code
						// shows a prompt and keeps the user on this panel.
						if (rtcode1 == 0) {
							Common.outputDebug(Common.selectedTree + " already has ZFD3 installed ");
						}else {
							Common.outputDebug(Common.selectedTree + " does not have ZFD3 installed ");
							Common.promptInfo(Common.mf.getMessage( "TreeList.VerifyTreeTitle"),Common.mf.getMessage( "TreeList.VerifyTree"));
							return false;
						}
					}
					return true;
				}
			};
		}
	    NativeDlls nd = new NativeDlls();
	    //We want all the trees in the list, not just the primary or current tree.
	    nd.CreateTreeListFile(Common.tempDir() + "\\zdtTrees.txt" , "AUTHENTICATED_TREES");
	
		Driver driver = Driver.getInstance();
		String fileLoc = driver.findLicenseFile( Common.tempDir() + "\\zdtTrees.txt" );
		// Defaults to the first item, so if the current tree is not in the file, the first listed
		// tree is preselected.
		int sel=1;
		i=1;
		try { 
    	    int bytesRead=0;
    	    
			FileInputStream file = new FileInputStream(fileLoc);
			BufferedReader inStream = new BufferedReader(new InputStreamReader(file));

			String line;

			Common.outputDebug( "\tTreeList:Current Tree (" + treeNameT + ")");		

			//Loop through the tree names in the file
			while ((line = inStream.readLine()) != null) { 

				Common.outputDebug( "\tTree Name from file " + line + " " + i);		

				if (!Common.rspIsSilentInstall()) {
					// Item value and treeList index come from the same counter, which keeps
					// onNext's lookup consistent; e.g. the current tree B on the second line gives
					// sel=2.
					treePanel.addItem( line , i);
					if (line.equalsIgnoreCase(treeNameT)) sel=i;
					treeList[i++] = line;
				} else if (line.equalsIgnoreCase(Common.selectedTree)) {
					allowContinue = true;
					break;
				}
			}
			inStream.close();

			if ( Common.rspIsSilentInstall()) {
				Object args[] = {Common.selectedTree};
				if (allowContinue) {
					// A silent install that finds its tree returns here, so no panel is added.
					return;
				} else {
					Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("TreeList.SilentTreeFailure",args));
					ToolKit tk = ToolKit.getDefaultToolKit();
					tk.abortError(new InstallException(Common.mf.getMessage("TreeList.SilentTreeFailure",args)));
				}
			} else { 
		        //This is where we set default tree
				Common.outputDebug( "\tCurrent Tree Set " + sel + " " + treeNameT);
				treePanel.setSelectedValue(sel);
				int x = treePanel.getSelectedValue();
				Common.outputDebug("\tCurrent Tree Get " + x);
			}
		} catch (Exception readIni) {
			Common.outputDebug("\tTreeList: error reading tree list " + fileLoc + " " + readIni);
			if (Common.rspIsSilentInstall()) {
				Object args[] = {Common.selectedTree};
				Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("TreeList.SilentTreeFailure",args));
				ToolKit.getDefaultToolKit().abortError(new InstallException(Common.mf.getMessage("TreeList.SilentTreeFailure",args)));
			}
		}
		pm.addPanel(this.getIDName(), treePanel);
	}

 	public void saveSettingsToResponseFile(){
		super.saveSettingsToResponseFile();
		Common.outputDebug( "*TreeList:saveSettingsToResponseFile " + this.getIDName());
	}	

	/**
	 * True only when the native check returns 0; any other code is logged and gives false.
	 */
	public boolean verifyZFD3Installed(String treeName) {
		int rtncode=0;
			
		Common.outputDebug("Checking VerifyZFD3Installed for "+ treeName);
		NativeDlls lanman = new NativeDlls();
		rtncode = lanman.VerifyZFD3InstalledOnTree(treeName);
		Common.outputDebug("\nVerifyZFD3Installed returned " + rtncode);
		if (rtncode == 0) {
			Common.outputDebug(treeName + " has ZFD3 already installed");
			return true;
		}
		Common.outputDebug("\nVerifyZFD3Installed returned " + rtncode);
		return false;
	}	
}
