package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AotImportFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AppXport;
import com.novell.application.zenworks.nal.common.lib.aot.CreateAppExportFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.CreateAppImportFuncs;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.MsiZenAppPackage;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Summary page of the create Application Object wizard.
 */
public class CreateAppObjPage8 extends NWizardPage implements ItemListener
{
	private static final String  newLine	= new String ("\n");
	private static final int 				COMPONENT_CREATION_EXCEPTION	= 1;
	private static final int 				NAMESPACE_EXCEPTION				= 2;

    private static final String CLASS_NAME_APP_APPLICATION = "App:Application";
    
 	private static final String ATTR_NAME_OBJECT_CLASS 	= "Object Class";
 	private static final String ATTR_NAME_APP_CAPTION 		= "App:Caption";
 	private static final String ATTR_NAME_APP_PATH 		= "App:Path";
 	private static final String ATTR_NAME_CN 				= "CN";
 	private static final String ATTR_NAME_APP_GUID 		= "App:GUID";
 	private static final String ATTR_NAME_APP_FLAGS 		= "App:Flags";
 	
 	private final String ZEN_APP_TYPE 								= "zenappDistributionType";
 	private final String		ZEN_APP_PATHS 							= "zenappPackagePaths";
 	private final String		ZEN_APP_NAME 							= "zenappPackageName";
 	private final String		ZEN_APP_IDENTIFIER 						= "zenappPackageIdentifier";
  	private final String		ZEN_APP_VERSION 						= "zenappPackageVersion";
  	private final String		ZEN_APP_LOCALE 							= "zenappPackageLocale";
  	private final String		ZEN_APP_VENDOR 							= "zenappPackageVendor";
  	private final String		ZEN_APP_DESCRIPTION 					= "zenappPackageDescription";
  	private final String		ZEN_APP_PROPERTIES						= "zenappPackageProperties";
 	
    private Shell shell;
    private Frame parentFrame;
    private ObjectEntry oe;
    
    private ApplicationObjectModel	appObjModel;
    
    private JTextArea	summaryJTA;
    private JCheckBox displayDetailsCB;
    private JCheckBox createAnotherCB;

    public CreateAppObjPage8( NWizard aWizard, final Shell myShell,
    							ApplicationObjectModel appObjModelCreatePage1)
	{
		super(aWizard);
		
		shell = myShell;
		
		parentFrame = shell.getShellFrame();
		
		oe = shell.getTreeSelection();
		
		appObjModel = appObjModelCreatePage1;
		
		setLayout( new BorderLayout(0, 10) );

		NWrapLabel snapinLabel = new NWrapLabel( application.getString("CRT_APP_PAGE5_PROMPT"), false);
		NWrapLabel ftMessage = new NWrapLabel( application.getString("ID_CREATE_CLICK_FINISH"), true);

		//setup the summary jta
		summaryJTA = new JTextArea( "", 25, 1) {

			//override this method to prevent returning true
			public boolean isManagingFocus() {
				return false;
			}
		};

		//make sure the text doesn't get edited
		summaryJTA.setEditable(false);

		JScrollPane jsp = new JScrollPane(summaryJTA);

		displayDetailsCB = new JCheckBox();
		Loc.setText(displayDetailsCB, application.getString("CRT_APP_PAGE2_CB1"));

		createAnotherCB = new JCheckBox();
		Loc.setText(createAnotherCB, application.getString("CRT_APP_PAGE2_CB2"));

		JPanel jp = new JPanel( new BorderLayout() );
		jp.add( displayDetailsCB, BorderLayout.NORTH );
		jp.add( createAnotherCB, BorderLayout.SOUTH );

		JPanel bottom = new JPanel( new BorderLayout(0, 5 ) );
		bottom.add( jsp, BorderLayout.CENTER);
		bottom.add( jp, BorderLayout.SOUTH );

		add( snapinLabel, BorderLayout.NORTH );
		add( bottom, BorderLayout.CENTER );
		add( ftMessage, BorderLayout.SOUTH );

		//set component names
		summaryJTA.setName("Summary");
		displayDetailsCB.setName("Details");
		createAnotherCB.setName("Create");

		//Add Listeners
		displayDetailsCB.addItemListener (this);
		createAnotherCB.addItemListener (this);
	}

	//help button was clicked
	public void help(){
		shell.launchHelp("novellzfdappman", "CrApPge8" , super.wizard);
	}

	//page gets displayed
	public int onActivate(int direction) {

		//build the summary detail ***
		//clear any data that may be in the list
		summaryJTA.setText("");

		//append all of the data
		//title
		summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT1")+newLine);
		// The summary is rebuilt from the model each time the page is shown, so going back and
		// changing earlier pages is reflected here.
		summaryJTA.append( appObjModel.getObjectName()+newLine);
		summaryJTA.append( newLine);

		//caption
		summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT2")+newLine);
		summaryJTA.append( appObjModel.getCaption()+newLine);
		summaryJTA.append( newLine);

		// 1 is create from an aot/axt file, 2 is copy an existing object, and 3 is labeled through
		// TEXT7 using the same file path getter. Any other value adds no source line.
		int optionType = appObjModel.getRadioButtonOption();
		switch (optionType)
		{
			// option 1: create from an aot/axt file
			case 1:
				summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT3")+newLine);
				summaryJTA.append( appObjModel.getPathToAotAxtFile()+newLine);
				summaryJTA.append( newLine);
			break;

			// option 2: copy an existing application object
			case 2:
				summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT6")+newLine);
				summaryJTA.append( appObjModel.getReferenceObjectFullPath()+newLine);
				summaryJTA.append( newLine);
			break;

			// option 3
			case 3:
				summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT7")+newLine);
				summaryJTA.append( appObjModel.getPathToAotAxtFile()+newLine);
				summaryJTA.append( newLine);
			break;

		default:
			break;
		}

		// Option 3 has no destination path, so that block is skipped. The option 3 branch of
		// finish() never reads getTargetPath.
		if ( optionType != 3)
		{
			//destination path
			summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT5")+newLine);
			summaryJTA.append( appObjModel.getTargetPath()+newLine);
			summaryJTA.append( newLine);
		}

		//source path
		summaryJTA.append( application.getString("CRT_APP_PAGE5_LB_TEXT4")+newLine);
		summaryJTA.append( appObjModel.getSourcePath()+newLine);

		//set the caret to be at the top of the list
		summaryJTA.setCaretPosition(0);

		return super.onActivate(direction);
	}

	//finish button was clicked
	public boolean finish() {

		AdminNamespace ns = null;
		ObjectEntry objEntry = null;

		try
		{
			// Create the object entry
			ns = (NDSNamespace) oe.getObjectType().getNamespace();
			
			// This only builds the entry for the new App:Application under the selected container.
			// For options 1 and 2, the import call creates the object itself. For option 3, the
			// entry is passed to ns.create at the end.
			objEntry = ns.createObjectEntry( oe, appObjModel.getObjectName(), CLASS_NAME_APP_APPLICATION);
		}
		catch ( NamespaceException ne)
		{
			throw new AdminError( NAMESPACE_EXCEPTION, ne.getMessage() );
		}
		catch (SPIException e2)
		{
			NSPIExceptionMsgBox ftBox = new NSPIExceptionMsgBox(  shell, e2, application.getString("ID_ERROR_READING_KEY") );
			ftBox.setVisible( true );
			return false;
		}

		try
		{
			if ( appObjModel.getRadioButtonOption() == 2)
			{
				// export the reference object to a temporary aot file
				String aotAxtFileName = AotConversionFuncs.getTempFileName()+".aot";

				AppXport appXport = new CreateAppExportFuncs();
				// 0xFFFF and null are handed straight to the exporter. Their meaning lives in
				// CreateAppExportFuncs.
				appXport.appXportAOT( appObjModel.getReferenceNSObject().getObjectEntry(), aotAxtFileName, 0xFFFF, null);

				// now using the aot/axt file, import into the object
				AotImportFuncs appImport = new CreateAppImportFuncs();
				// The import creates the object by name under oe, using the model's source and
				// target paths, rather than filling objEntry.
				appImport.nwappCreateObjectAOT( oe, appObjModel.getObjectName(), aotAxtFileName, 
								 appObjModel.getSourcePath(), appObjModel.getTargetPath(), null);

				// now delete the temporary aot file
				File tempnwallappAOTFile = new File( aotAxtFileName );
				// The temporary file is removed only when the import returns normally. If the
				// export or import throws, the method leaves through a catch and the file stays on
				// disk.
				tempnwallappAOTFile.delete();
			}
			else if ( appObjModel.getRadioButtonOption() == 1 )
			{
				String aotAxtFileName = appObjModel.getPathToAotAxtFile();
				
				AotImportFuncs appImport = new CreateAppImportFuncs();
				appImport.nwappCreateObjectAOT( oe, appObjModel.getObjectName(), aotAxtFileName,
											  appObjModel.getSourcePath(), appObjModel.getTargetPath(), null);

				// now delete the temporary aot file
				if ( appObjModel.getTemporaryAotAxtFile() )
				{
					File tempFile = new File( aotAxtFileName );
					tempFile.delete();
				}
			}
			else if ( appObjModel.getRadioButtonOption() == 3 )
			{
				// Option 3 builds every attribute of the new object by hand from the MSI file and
				// the model. It then creates the object in one ns.create call. Each
				// getAttributeDefinition reads the schema of the named attribute through oe.
				try
				{
					// Add the App:Path field
					// Retrieve the attribute schema for App:Path
					NDSAttributeDefinition ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ATTR_NAME_APP_PATH);
					ObjectAttribute appPathAttr = new NDSObjectAttribute( ndsAttrDef);
					// The source path is stored as octet string bytes in the platform default
					// charset.
					appPathAttr.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( appObjModel.getSourcePath().getBytes()));
					
					// Add the App:Flags field
					// Retrieve the attribute schema for App:Flags
					ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ATTR_NAME_APP_FLAGS);
					ObjectAttribute appFlagsAttr = new NDSObjectAttribute( ndsAttrDef);
					// App:Flags is always set to the fixed value 128 for objects made this way.
					appFlagsAttr.addComponent( NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 128)));
					
					// Add the App:Caption field
					// Retrieve the attribute schema for App:Caption
					ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ATTR_NAME_APP_CAPTION);
					ObjectAttribute appCaptionAttr = new NDSObjectAttribute( ndsAttrDef);
					// Caption and CN both take the object name, so the caption starts out equal to
					// the directory name.
					appCaptionAttr.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName()) );
					
					// Add the CN field
					// Retrieve the attribute schema for CN
					ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe,  ATTR_NAME_CN);
					ObjectAttribute cnAttr = new NDSObjectAttribute( ndsAttrDef);
					cnAttr.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName()));
					
					// Generate the GUID for the new object
					String	appGUID = ZenApp.NWAPPCreateGUID();
					
					// Create the App:GUID field
					// Retrieve the attribute schema for App:GUID
					ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ATTR_NAME_APP_GUID);
					ObjectAttribute appGUIDAttr = new NDSObjectAttribute( ndsAttrDef);
					// The GUID string is stored as octet string bytes, again in the default
					// charset.
					appGUIDAttr.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( appGUID.getBytes()));
					
					// Add the Object Class field
					// Retrieve the attribute schema for Object Class
					ndsAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ATTR_NAME_OBJECT_CLASS );
					// Object Class gets exactly one value, the App:Application class. It is passed
					// through the constructor rather than addComponent.
					ValueComponent[] classValues = new ValueComponent[1];
					classValues[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( CLASS_NAME_APP_APPLICATION );
					NDSObjectAttribute objectClassAttr = new NDSObjectAttribute( ndsAttrDef, classValues);
					
					// Add the ZEN_APP_NAME field
					// Retrieve the attribute schema for ZEN_APP_NAME
					NDSAttributeDefinition ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_NAME);
					ObjectAttribute zenAppName = new NDSObjectAttribute( ndsAttr);
					// The package name is the MSI file name from the model, stored as a case-exact
					// string.
					zenAppName.addComponent( NDSSyntax.SYN_CE_STRING.createValueComponent( appObjModel.getFileName()));
					
					// ZEN_APP_PATHS
					PackagePathData pathsPackageData = new PackagePathData();
					pathsPackageData.m_path = appObjModel.getSourcePath();
					// The source path is serialized through PackagePathData before being stored as
					// raw octets.
					byte[]	pathsPackageBytes = pathsPackageData.toByteArray();
					
					// Add the ZEN_APP_PATHS field
					// Retrieve the attribute schema for ZEN_APP_PATHS
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_PATHS);
					ObjectAttribute zenAppPaths = new NDSObjectAttribute( ndsAttr);
					zenAppPaths.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( pathsPackageBytes));
					
					// package type 2 is the MSI package
					int appType = 2;
					
					// Open the MSI file and extract the package information
					MsiZenAppPackage msiPackage = (MsiZenAppPackage) ZenAppPackage.getZenAppPackage( appType, appObjModel.getSourcePath(), appObjModel.getFileName() );
					msiPackage.closePackage();
					
					// Add the ZEN_APP_TYPE field
					// Retrieve the attribute schema for ZEN_APP_TYPE
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_TYPE );
					ObjectAttribute zenAppType = new NDSObjectAttribute( ndsAttr);
					// The same appType used to open the package is recorded as the distribution
					// type.
					zenAppType.addComponent( NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( appType)));
					
					// Add the ZEN_APP_IDENTIFIER field
					// Retrieve the attribute schema for ZEN_APP_IDENTIFIER
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_IDENTIFIER );
					ObjectAttribute zenAppIdentifier = new NDSObjectAttribute( ndsAttr);
					zenAppIdentifier.addComponent( NDSSyntax.SYN_CE_STRING.createValueComponent( msiPackage.getPackageIdentifier()));
					
					// Add the ZEN_APP_VENDOR field
					// Retrieve the attribute schema for ZEN_APP_VENDOR
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_VENDOR);
					ObjectAttribute zenAppVendor = new NDSObjectAttribute( ndsAttr);
					zenAppVendor.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( msiPackage.getPackageVendor()));
					
					// Add the ZEN_APP_VERSION field
					// Retrieve the attribute schema for ZEN_APP_VERSION
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_VERSION);
					ObjectAttribute zenappVersion = new NDSObjectAttribute( ndsAttr);
					// Version and locale are stored as default-charset octet strings, while vendor
					// and description use case-ignore strings.
					zenappVersion.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( msiPackage.getPackageVersion().getBytes()));
					
					// Add the ZEN_APP_LOCALE field
					// Retrieve the attribute schema for ZEN_APP_LOCALE
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_LOCALE);
					ObjectAttribute zenappLocale = new NDSObjectAttribute( ndsAttr);
					zenappLocale.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( msiPackage.getPackageLanguage().getBytes()));
					
					// Add the ZEN_APP_DESCRIPTION field
					// Retrieve the attribute schema for ZEN_APP_DESCRIPTION
					ndsAttr = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, ZEN_APP_DESCRIPTION);
					ObjectAttribute zenappDescription = new NDSObjectAttribute( ndsAttr);
					zenappDescription.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( msiPackage.getPackageDesc()));
					
					// Fourteen attributes are added, matching the initial capacity.
					Vector retVector = new Vector( 14 );
					retVector.addElement( appPathAttr );
					retVector.addElement( appFlagsAttr );
					retVector.addElement( appCaptionAttr );
					retVector.addElement( cnAttr );
					retVector.addElement( appGUIDAttr );
					retVector.addElement( objectClassAttr );
					retVector.addElement( zenAppName );
					retVector.addElement( zenAppPaths );
					retVector.addElement( zenAppType );
					retVector.addElement( zenAppIdentifier );
					retVector.addElement( zenAppVendor );
					retVector.addElement( zenappVersion );
					retVector.addElement( zenappLocale );
					retVector.addElement( zenappDescription );
					
					// Now create the new object with the collected attributes
					ns.create( ns.createNSObject( objEntry, retVector, 0L ) );
				}
				catch ( NamespaceException ne)
				{
					// Namespace and component-creation failures are rethrown as AdminError with
					// distinct codes, so they leave finish() instead of showing a box.
					throw new AdminError( NAMESPACE_EXCEPTION, ne.getMessage() );
				}
				catch ( ComponentCreationException ce)
				{
					throw new AdminError( COMPONENT_CREATION_EXCEPTION, ce.getMessage() );
				}
				catch (SPIException e2)
				{
					NSPIExceptionMsgBox ftBox = new NSPIExceptionMsgBox(  shell, e2, application.getString("ID_ERROR_READING_KEY") );
					ftBox.setVisible( true );
					return false;
				}
				catch ( SnapinVetoException sve)
				{					
					NMsgBox vetoBox = new NMsgBox(	parentFrame, 
														application.getString("ERROR"), 
														application.getString("ID_CHANGES_VETOED_KEY") , 
														3);
	
					vetoBox.setVisible( true );
					return false;
				}
				catch (ZenAppPackageException zae)
				{
					NMsgBox invailedPackageBox = new NMsgBox(parentFrame, 
																application.getString("ID_ERROR_READING_MSI_PACKAGE"),  
																zae.getMessage(), 
																3);
					invailedPackageBox.setVisible( true );
					return false;
				}
			}
		}
		//notify user with a message
		catch (SPIException e2)
		{
			NSPIExceptionMsgBox ftBox = new NSPIExceptionMsgBox(  shell, e2, application.getString("ID_ERROR_READING_KEY") );
			ftBox.setVisible( true );
			return false;
		}
		catch (ZenAppExceptions zae)
		{
			// The trace is printed and the message box reuses the MSI error title for any
			// ZenAppExceptions raised by the AOT paths.
			zae.printStackTrace();
			NMsgBox invailedPackageBox = new NMsgBox(	parentFrame, 
														application.getString("ID_ERROR_READING_MSI_PACKAGE"),  
														zae.getMessage(), 
														3);
			invailedPackageBox.setVisible( true );
			return false;
		}
		// The model is updated only after a successful create. Every failure path above returns
		// false or throws before reaching this. Display-details and create-another are read here,
		// at finish time, not as they are toggled.
		appObjModel.setObjectEntry(objEntry);
		appObjModel.setDisplayDetails(displayDetailsCB.isSelected());
		appObjModel.setCreateAnotherObject(createAnotherCB.isSelected());
		appObjModel.setFinishSuccessful(true);
		
		// Refresh the tree so the new object appears under the selected container.
		shell.refreshCurrentTreeSelection();

		//return successfully
		return true;
	}
	
	//listens to checkbox, only one checkbox can be selected at a time
	public void itemStateChanged(ItemEvent ie) {

		//check which checkbox has been checked
		Object o = ie.getSource();

		// if it's either one...
		if (o == displayDetailsCB || o == createAnotherCB) {

			// if the details one is selected...
			if (displayDetailsCB.isSelected()) {

				// ...make the other one unavailable...
				createAnotherCB.setEnabled(false);

			} else {

				// ...otherwise, make it available
				createAnotherCB.setEnabled(true);

			}

			// Each box disables the other while selected, so at most one of display-details and
			// create-another can be checked. This runs for either source, so both states are
			// recomputed on every change.
			if (createAnotherCB.isSelected()) {

				// ...make the other one unavailable...
				displayDetailsCB.setEnabled(false);

			} else {

				// ...otherwise, make it available
				displayDetailsCB.setEnabled(true);

			}
		}
	}
}
