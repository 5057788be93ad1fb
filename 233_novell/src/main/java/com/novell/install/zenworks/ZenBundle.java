/*
 * Configures the desktop-management install bundle and its child components. When a response-file
 * silent install is running, registerChoicePanel sets each known child's selection from true/false
 * keys in the [Novell:ZfD:Install] section and shows no panels; otherwise it builds a choice
 * panel. initialize loads the message file, initialises the native DLLs, reads the debug flag and
 * records the support directory. registerFilterPanels adds the prerequisite and setup-type panels
 * and marks which languages exist in the Common child's NLS folder. The methods share state
 * through static fields of Common, and registerFilterPanels reads Common.mf, which initialize
 * assigns.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallBundle;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;

import java.io.File;

public class ZenBundle extends InstallBundle
{
	/**
	 * Fixed so that serialized instances of this bundle stay compatible with this class.
	 */
	static final long serialVersionUID = -3416508798124126763L;

	/**
	 * Transient, so it is left out when the bundle is serialized.
	 */
	public transient int setupType;
	String supportDir; // Support files location

	String serverDN; // Server DN

	public ZenBundle()
	{
		Common.outputDebug("*ZenBundle:constructor()");
	}

	// Override InstallNode method.
	public void registerChoicePanel( PanelManager pm )
	{
		Common.outputDebug("*ZenBundle:registerChoicePanel()");

		if (Common.rspIsSilentInstall())
		{
			Common.outputDebug("\tZenBundle:registerChoicePanel(): SILENT MODE");

			// The child count is a long but the index is an int, so each child from 0 to count-1
			// is visited through getChild.
			long childCnt = this.getChildCnt();
			for (int i = 0; i < childCnt; i++)
			{
				InstallNodeProxy child = this.getChild(i);
				Common.outputDebug("\tZenBundle:Silent=>getChild(" + i + ") " + child);

				// Each recognised child name maps to one response-file key; a case-insensitive
				// "True" selects the child and any other non-null value unselects it. Children
				// whose names match none of these tests keep their current selection.
				if (child.getName().equalsIgnoreCase(
						"AppMgr"))
				{
					// A missing key makes the response file incomplete, so the silent install is
					// aborted with the section and key named.
					String value = Common.rspGetString("Novell:ZfD:Install",
							"ApplicationManager");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] ApplicationManager");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"AutoWrkSta"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"AutoWorkstationImport");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] AutoWorkstationImport");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"Imaging"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"Imaging");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] Imaging");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"RMC"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"RemoteControl");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] RemoteControl");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"WSInventory"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"WorkstationInventory");
					if (value == null)
					{
						Common
								.rspAbortSilentInstall("[Novell:ZfD:Install] WorkstationInventory");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"WrkStaMgr"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"WorkstationManager");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] WorkstationManager");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
				if (child.getName().equalsIgnoreCase(
						"Sybase"))
				{
					String value = Common.rspGetString("Novell:ZfD:Install",
							"Sybase");
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:Install] Sybase");
					}
					if (value.equalsIgnoreCase("True"))
					{
						child.setSelected();
					}
					else
					{
						child.unSetSelected();
					}
				}
			}
			// Response-file mode registers no choice panel, because the selections have already
			// been applied above.
			return;
		}

		if (this.hasChoiceScreen())
		{
			// The panel is built for this bundle and initialised before it is either driven or
			// added to the panel manager.
			MyChoice choicePanel = new MyChoice(this);
			choicePanel.initialize();

			// If it is a silent install we have to push the "Next"
			// button on the choice panel programitically.
			// Don't add the choice panel because it will appear.
			if (ToolKit.getDefaultToolKit().isSilentInstall())
			{
				choicePanel.onNext();
			}
			else
			{
				// Don't add the choice panel if this is a Service Pack.
				if (!Common.IsServicePack())
				{
					// The panel is registered under this bundle's ID name.
					pm.addPanel(this.getIDName(), choicePanel);
				}
			}
		}
	}

	// Override InstallNode method.
	public void initialize()
	{
		super.initialize();

		// Assigned first because the abort message just below and the panel titles in
		// registerFilterPanels come from this message file.
		Common.mf = new PropertiesMsgFile("ZenInstall");

		//Initialize NativeDlls
		int rtncode = (new NativeDlls()).InitZWDll(this);
		if (rtncode != 0)
		{
			ToolKit.getDefaultToolKit().abortError(
					new InstallException(Common.mf
							.getMessage("ZenBundle.AbortDLLsNotInitialized")));
		}

		// The debug flag is taken from the native layer only after it is initialised, so debug
		// output made before this line follows whatever value Common.DEBUG_OUTPUT held earlier.
		Common.DEBUG_OUTPUT = (new NativeDlls()).IsDebuggingOn();
		Common.outputDebug("*ZenBundle:initialize() " + Common.timestamp()
				+ " DEBUG_OUTPUT:" + Common.DEBUG_OUTPUT);
		Common.outputDebug("\tinitialize(): NativeDlls().InitZWDll() "
				+ rtncode);

		// A backslash is appended so that later code can concatenate file names directly onto the
		// support directory.
		Common.setSupportDir(supportDir + "\\");
		Common.outputDebug("\tsupportDir " + Common.getSupportDir());
	}

	// Override InstallNode method.
	public void registerFilterPanels(PanelManager pm)
	{
		if (Common.rspIsSilentInstall())
		{
			// Response-file mode fixes the setup type at 2 and adds neither the prerequisite panel
			// nor the setup-type panel.
			Common.setupType = 2;
		}
		else
		{
			Common.outputDebug("*ZenBundle:registerFilterPanels() ProductLicenseAgreement2() ");

			// Add the PreReq ProductLicenseAgreement2 Panel.
			Common.outputDebug("\tProductLicenseAgreement2() PreReq");
			// Shows PreReq.txt under a localized title, keyed by "pre" plus the bundle ID so that
			// it is registered ahead of the bundle's own panels.
			ProductLicenseAgreement2 preReq = new ProductLicenseAgreement2(
					Common.mf.getMessage("ZenBundle.PreReqTitle"), "PreReq.txt", "");
			pm.addPanel("pre" + this.getIDName(), preReq);

			// Add the setup type choice screen.
			SetupTypeChoicePanel mcp = new SetupTypeChoicePanel()
			{
				// Returns false and skips the product display update when the superclass refuses
				// to continue; otherwise it refreshes the product display for Common.setupType as
				// it stands after the superclass handling.
				public boolean onNext()
				{
					boolean allowContinue = super.onNext();
					// If the user does not want to continue
					// then return.
					Common.outputDebug("\tSetupTypeChoicePanel.onNext()");
					if (!allowContinue)
					{
						return false;
					}
					Common.outputDebug("\tsetupType " + Common.setupType);
					Common.setupProductDisplay(Common.setupType);
					return true;
				}
			};
			mcp.initialize();
			// Don't add the SetupTypeChoicePanel if this is a Service Pack.
			if (!Common.IsServicePack())
			{
				pm.addPanel("pre" + this.getIDName(), mcp);
			}
			else
			{
				// Service packs skip the setup-type panel, so type 0 is applied directly and the
				// product display is set up at once.
				Common.setupType = 0;
				Common.outputDebug("\tsetupType " + Common.setupType);
				Common.setupProductDisplay(Common.setupType);
			}
		}

		long childCnt = this.getChildCnt();
		Common.outputDebug("	getChildCnt() " + childCnt);
		for (int i = 0; i < childCnt; i++)
		{
			InstallNodeProxy child = this.getChild(i);
			Common.outputDebug("	getChild(" + i + ") " + child);
			// Only the child named "Common" is examined; its local source path locates the NLS
			// folder.
			if (child.getName().equalsIgnoreCase(
					"Common"))
			{
				String sourcePath = child.getSourceLocation(true)
						.getFileLocationObject().getLocalPath();
				Common.outputDebug("	registerFilterPanels() " + sourcePath);

				// Each entry name in the NLS folder is compared case-insensitively with every
				// entry of Common.langName, and a match sets langSel at the same index, so
				// langName and langSel must be parallel arrays.
				File f = new File(sourcePath + "\\NLS");
				Common.outputDebug("	File: " + f.getAbsolutePath());
				String[] fnam = f.list();
				for (i = 0; i < fnam.length; i++)
				{
					Common.outputDebug("	list(" + i + "): " + fnam[i] + " "
							+ fnam[i].length() + Common.langName.length);
					for (int j = 0; j < Common.langName.length; j++)
					{
						if (Common.langName[j].equalsIgnoreCase(fnam[i]))
						{
							Common.langSel[j] = true;
							Common.outputDebug("	lang("
									+ Common.langName[j] + "): "
									+ Common.langSel[j]);
						}
					}
				}
				// The search ends once the Common child has been processed.
				break;
			}
		}

		// The superclass registers its filter panels only after the panels added above.
		super.registerFilterPanels(pm);
	}

	// Override InstallBundle method.
	public void saveSettingsToResponseFile()
	{
		// The inherited settings are written first, and only then is the bundle ID logged.
		super.saveSettingsToResponseFile();
		Common.outputDebug("*ZenBundle:saveSettingsToResponseFile "
				+ this.getIDName());
	}
}
