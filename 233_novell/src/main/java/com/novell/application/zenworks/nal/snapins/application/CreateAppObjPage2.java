/*
 * Second page of a wizard that creates an application directory object from a name and an optional
 * executable path. The constructor builds the form and wires the listeners. Page activation and
 * key releases in the name field keep Finish enabled only while the name is non-empty. The browse
 * button fills the path field from a file chooser. On finish, the name is checked for forbidden
 * characters, and an icon is extracted to a temporary .ico file when the path names an existing
 * file. The path, caption, CN, class, GUID, flags, platform and optional icon attributes are then
 * sent in one create call. A successful create stores the new entry and both checkbox choices in
 * the shared model and refreshes the tree.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.iconHandler.IconFile;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAppObjPage2 extends NWizardPage implements ActionListener, KeyListener,ItemListener
{
	/**
	 * Error codes handed to AdminError when finish catches a component-creation or a namespace
	 * exception.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION		  = 2;
	/**
	 * Class and attribute names used by finish to look up attribute definitions and to build the
	 * new object.
	 */
	private static final String CLASS_NAME_APP_APPLICATION = "App:Application";
	private static final String ATTR_NAME_OBJECT_CLASS     = "Object Class";
	private static final String ATTR_NAME_APP_CAPTION      = "App:Caption";
   private static final String ATTR_NAME_APP_PATH         = "App:Path";
	private static final String ATTR_NAME_CN               = "CN";
	
	private Shell shell;
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;
	/**
	 * Tree selection taken at construction. It supplies the namespace and the attribute
	 * definitions, and it is the parent under which finish creates the object.
	 */
	private ObjectEntry oe;
	
	// Components
	private NTextField objectNameTF;
	private NTextField exePathTF;
	private JCheckBox displayDetailsCB;
	private JCheckBox createAnotherCB;
	private JButton browserJB;
	
	public CreateAppObjPage2(NWizard wizard, Shell shell, ApplicationObjectModel appObjModel)
	{
		super(wizard);
		this.shell=shell;
		parentFrame=this.shell.getShellFrame();
		this.appObjModel=appObjModel;
		oe = this.shell.getTreeSelection();
		setLayout(new BorderLayout(0,20));
		NWrapLabel pagePrompt = new NWrapLabel(application.getString("CRT_APP_PAGE2_PROMPT"),false);
		NWrapLabel l1 = new NWrapLabel(application.getString("ID_CREATE_CLICK_FINISH"),true);
		
		// Construct the region in middle
		JPanel regionContainer = new JPanel(new BorderLayout());
		
		JPanel exePanel= new JPanel(new BorderLayout(4,0));
		JPanel exePathPanel = new JPanel(new BorderLayout());
		JLabel jl = new JLabel();
		objectNameTF=new NTextField();
		Loc.setText(jl,objectNameTF,application.getString("CRT_APP_PAGE2_LABEL1"));
		JPanel objectNamePanel = new JPanel(new BorderLayout());
		objectNamePanel.add(jl,BorderLayout.NORTH);
		objectNamePanel.add(objectNameTF,BorderLayout.SOUTH);
		exePathTF = new NTextField();
		// Overriding getPreferredSize fixes the browse button at 21 by 21 pixels, whatever size
		// its icon is.
		browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(21,21);
			}
		};
		exePanel.add(exePathTF,BorderLayout.CENTER);
		exePanel.add(browserJB,BorderLayout.EAST);
		jl=new JLabel();
		Loc.setText(jl,exePathTF,application.getString("CRT_APP_PAGE2_LABEL2"));
		exePathPanel.add(jl, BorderLayout.NORTH);
		exePathPanel.add(exePanel,BorderLayout.CENTER);
		
		// Construct the check boxes display
		JPanel cbDisplay = new JPanel(new BorderLayout());
		displayDetailsCB = new JCheckBox();
		Loc.setText(displayDetailsCB,application.getString("CRT_APP_PAGE2_CB1"));
		createAnotherCB = new JCheckBox();
		Loc.setText(createAnotherCB,application.getString("CRT_APP_PAGE2_CB2"));
		cbDisplay.add(displayDetailsCB,BorderLayout.NORTH);
		cbDisplay.add(createAnotherCB,BorderLayout.SOUTH);
		
		JPanel  rc = new JPanel(new BorderLayout(0,15));
		rc.add(objectNamePanel,BorderLayout.NORTH);
		rc.add(exePathPanel,BorderLayout.CENTER);
		
		regionContainer.add(rc,BorderLayout.NORTH);
		regionContainer.add(cbDisplay,BorderLayout.SOUTH);		
		
		// Add all the components now
		add(pagePrompt,BorderLayout.NORTH);
		add(regionContainer,BorderLayout.CENTER);
		add(l1,BorderLayout.SOUTH);
		
		// Component names
		objectNameTF.setName("Name");
		exePathTF.setName("Path");
		browserJB.setName("Browse");
		displayDetailsCB.setName("Details");
		createAnotherCB.setName("Create");
		
		// Register listeners
		objectNameTF.addKeyListener(this);
		// Only the name field gets a key listener, so Finish follows the name; edits to the path
		// field do not change the button state.
		browserJB.addActionListener(this);
		displayDetailsCB.addItemListener(this);
		createAnotherCB.addItemListener(this);
	}
	
	/**
	 * Next is turned off because this page completes the wizard. Finish is set from the current
	 * name before focus moves to the name field.
	 */
	public int onActivate(int state)
	{
		super.wizard.setNextButton(false);
		setFinishButtonState();
		objectNameTF.requestFocus();
		return super.onActivate(state);
	}
	
	/**
	 * Opens a files-only chooser, passing the current path text to the chooser constructor in the
	 * non-empty branch. An approved selection's path is written into the path field; events from
	 * other sources are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource()==browserJB)
		{
			NalFileChooser chooser = null;
			if (exePathTF.getText()== "")
			{
				chooser = new NalFileChooser();
			}
			else {
				
				chooser = new NalFileChooser(exePathTF.getText());
			}
			chooser.setDialogClass(2);
			
			chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
			if( chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION )
			{
				String selectedFilePath = chooser.getSelectedFilePath();
				exePathTF.setText(selectedFilePath);
				
			}
		}
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Finish is re-evaluated after every key release in the name field, so deleting the last
	 * character disables it again.
	 */
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource()==objectNameTF)
			setFinishButtonState();
	}

	/**
	 * Rejects any name that contains one of ? / : * " < > |, and any other string passes,
	 * including an empty one. For example, "Word:2" fails at the colon check, while "Word 2"
	 * returns true.
	 */
	public boolean checkValidName(String strNameValue)
	{
		 int index = -1;
         if((index = strNameValue.indexOf("?")) >= 0)  
		   return false;
         if((index = strNameValue.indexOf("/")) >= 0)
            return false;
         if((index = strNameValue.indexOf(":")) >= 0)
            return false;
         if((index = strNameValue.indexOf("*")) >= 0)
            return false;
         if((index = strNameValue.indexOf("\"")) >= 0)
            return false;
         if((index = strNameValue.indexOf("<")) >= 0)
            return false;
         if((index = strNameValue.indexOf(">")) >= 0)
            return false;
         if((index = strNameValue.indexOf("|")) >= 0)
            return false;
         return true;
	}
	
	/**
	 * Returns false to keep the page open after an invalid name, an SPI error or a veto. It throws
	 * AdminError for namespace or component-creation exceptions. All attribute definitions are
	 * looked up against the selected entry before the name check runs.
	 */
	public boolean finish()
	{
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		final ObjectEntry objectEntry;
		
		boolean flags1 = false;
		ImageConverter iconObject = null;
		File imageFile = null;
		String strFileName =null;
	

		try
		{
			NDSAttributeDefinition attrPath = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe, ATTR_NAME_APP_PATH));
		    NDSAttributeDefinition attrCaption = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe, ATTR_NAME_APP_CAPTION));
			NDSAttributeDefinition attrCN = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe, ATTR_NAME_CN));
			NDSAttributeDefinition attrObjectClass = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,ATTR_NAME_OBJECT_CLASS);
		    NDSAttributeDefinition attrGuid = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe,"App:GUID")); 
		    NDSAttributeDefinition attrFlags =(NDSAttributeDefinition)(ns.getAttributeDefinition(oe,"App:Flags")); 
		    NDSAttributeDefinition attrPlatform =(NDSAttributeDefinition)(ns.getAttributeDefinition(oe,"App:Platform"));
		    NDSAttributeDefinition attrIcon  = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe,"App:Icon"));
		
		    // check if object name is valid or not
			if(!checkValidName(objectNameTF.getText()))
			{
				// Returning false after the message leaves the user on this page to correct the
				// name.
				NMsgBox dialog = new NMsgBox(parentFrame,application.getString("ERROR"),application.getString("INVALID_OBJECT_NAME"),3);
				dialog.setVisible(true);
				return false;
			}
			
			String str = exePathTF.getText(); 
			// b records whether a path was entered and later selects the flags value. An empty
			// path is replaced by a localized install-only string, and that string is what gets
			// stored as App:Path.
			boolean b = ! str.equals("");
			if(!b)
		    {
                      str = application.getString( "APP_INSTALL_ONLY_STR");			
			
		    }
			else {
				
				int iconIndex =0;

				// Icon extraction runs only for a non-empty path that names an existing file.
				// Otherwise flags1 stays false and no icon attribute is sent.
				iconObject = new ImageConverter(this);
			
				imageFile = new File(str);

			if (imageFile != null && imageFile.exists())
				{
			 		iconObject.getImagesFromFile(imageFile.toString());
		    		FileOutputStream fis=null;
		    		
			
				try
				{
				// The icon at index 0 is written to a new temporary .ico file. flags1 becomes true
				// only when getIconFromFile returns a stream, which is closed here.
				strFileName = 	new StringBuffer(AotConversionFuncs.getTempFileName())
				.append(".ico").toString();
				File temp = new File(strFileName);
		    	fis = iconObject.getIconFromFile(str, iconIndex,new FileOutputStream(temp));
				if (fis != null)
				{
					flags1=true;
					fis.close();
				}
				else
				{
					flags1=false;
				}
			}
			catch(IOException e1)
			{
				// An I/O failure is only logged to standard output. Creation continues, without an
				// icon unless flags1 was already set.
				System.out.println("Action Performed_1: IO Exception in reading stream");
			}
			
		}
			
		}	
			
    		//Create New App:Path
			ObjectAttribute exePath = new NDSObjectAttribute(attrPath);

			// App:Path is stored as an octet string holding the path's bytes in the platform
			// default charset.
			Syntax exeSyntax = NDSSyntax.SYN_OCTET_STRING;
			ValueComponent exeValue = exeSyntax.createValueComponent (str.getBytes());
			exePath.addComponent(exeValue);

    		//Create New App:Caption
			NDSObjectAttribute caption = new NDSObjectAttribute(attrCaption);

			// Caption and CN are both built from the raw name text, so the object's naming
			// attribute and its caption match.
			Syntax captionSyntax = NDSSyntax.SYN_CI_STRING;
			ValueComponent captionValue = captionSyntax.createValueComponent (objectNameTF.getText());
			caption.addComponent(captionValue);

    		//Create New CN
			NDSObjectAttribute CN = new NDSObjectAttribute(attrCN);

			Syntax CNSyntax = NDSSyntax.SYN_CI_STRING;
			ValueComponent cnValue = CNSyntax.createValueComponent (objectNameTF.getText());
			CN.addComponent(cnValue);

			// Create new guid
			String strGuid = ZenApp.nwappCreateGUID();
			// The freshly generated GUID string is stored as an octet string of its bytes.
			ObjectAttribute guid = new NDSObjectAttribute(attrGuid);
			Syntax guidSyntax = NDSSyntax.SYN_OCTET_STRING;
			ValueComponent guidValue = guidSyntax.createValueComponent(strGuid.getBytes());
			guid.addComponent(guidValue);

			//Create New flags
			ObjectAttribute flags = new NDSObjectAttribute(attrFlags);
			// Flags is 128 in the same case that stores the install-only string (no path entered),
			// and 0 otherwise.
			int flag = 0;
			if(!b)
				flag = 128;

			//Create New platform
			ObjectAttribute platform = new NDSObjectAttribute(attrPlatform);
			// 6|0 evaluates to 6, so every object created here gets platform value 6.
			platform.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(6|0)));

			//Create New flags
			flags.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flag)));


			// Create a value component for the class name
			ValueComponent[] cnameValue = new ValueComponent[1];
			// Object Class gets a single value naming App:Application; it is passed through the
			// attribute constructor rather than through addComponent.
			cnameValue[0]=NDSSyntax.SYN_CLASS_NAME.createValueComponent(CLASS_NAME_APP_APPLICATION);
			
			// Create the object class attribute
			NDSObjectAttribute objectClass = new NDSObjectAttribute(attrObjectClass,cnameValue);
			
			// Create new icon
			ObjectAttribute icon = null;

			ByteArrayOutputStream bStream = null;
			
			// The temporary .ico is read back into memory through IconFile and then deleted. The
			// icon value's stream factory therefore serves bytes from the buffer, not from the
			// file.
			if(flags1){
			 bStream = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bStream);
			IconFile temp = new IconFile();
			temp.saveIconsToStream(strFileName, data);
			File temp2 = new File(strFileName);
			temp2.delete();
			 icon = new NDSObjectAttribute(attrIcon);
			MyInputStreamReader mStream = new MyInputStreamReader(bStream.toByteArray());
			icon.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(mStream));	
			}
	
		
			// Only the required attributes are sent to the server
			Vector attributes = new Vector(7);
			attributes.addElement(exePath);			
			attributes.addElement(caption);
			attributes.addElement(CN);
			attributes.addElement(objectClass);
			attributes.addElement(guid);
			attributes.addElement(flags);
			attributes.addElement(platform);
			// If there are icons, add them too
			if (flags1 == true)
			attributes.addElement(icon);
			
			// createObjectEntry places the new object under the selected entry. createNSObject
			// pairs it with the attribute list, and create sends both to the directory in one
			// call.
			objectEntry = ns.createObjectEntry(oe,objectNameTF.getText(),CLASS_NAME_APP_APPLICATION);
			ns.create(ns.createNSObject(objectEntry,attributes,0));
		}
		catch(NamespaceException ne)
		{
			// Namespace and component-creation failures are rethrown as AdminError with distinct
			// codes instead of being shown on this page.
			throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
		}
		catch(ComponentCreationException ce)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION,this.getClass());
		}
		
		catch(SPIException err)
		{
			   NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(this.shell,err,application.getString("ID_ERROR_READING_KEY"));
				dialog.setVisible(true);
				
				return false;
		}
		catch( SnapinVetoException x )
		{
			NMsgBox dialog = new NMsgBox(parentFrame,application.getString("ERROR"),application.getString("ID_CHANGES_VETOED_KEY"),3);
			dialog.setVisible(true);
			
			return false;
		}
		// The model updates and the tree refresh run only after the create call returned without
		// an exception.
		appObjModel.setObjectEntry(objectEntry);
		appObjModel.setDisplayDetails(displayDetailsCB.isSelected());
		appObjModel.setCreateAnotherObject(createAnotherCB.isSelected());
		appObjModel.setFinishSuccessful(true);
	    this.shell.refreshCurrentTreeSelection();
	
		return true;
	}
	/**
	 * Finish is enabled exactly when the name field is non-empty; forbidden characters are checked
	 * only in finish.
	 */
	private void setFinishButtonState()
	{
		super.wizard.setFinishButton(objectNameTF.getText().length() != 0 );
	}

	/**
	 * Keeps the two checkboxes mutually exclusive. A change from either box re-evaluates both: a
	 * selected box disables the other one, and a cleared box re-enables it.
	 */
	public void itemStateChanged(ItemEvent e)
		{
			Object source = e.getSource();
			if((source==displayDetailsCB)||(source==createAnotherCB))
			{
				if(displayDetailsCB.isSelected())
				{
					createAnotherCB.setEnabled(false);
				}
				else
				{
					createAnotherCB.setEnabled(true);
				}
				if(createAnotherCB.isSelected())
				{
					displayDetailsCB.setEnabled(false);
				}
				else
				{
					displayDetailsCB.setEnabled(true);
					
				}
				
		}
	   }
	public void help()
	{
	            shell.launchHelp("novellzfdappman", "CrApPge2", super.wizard);
	}
	
    /**
     * Supplies the icon bytes to the stream value. Each getInputStream call returns a new stream
     * starting at the beginning of the same array, so the bytes can be read more than once.
     */
    private class MyInputStreamReader implements InputStreamFactory
    {
        private byte[] m_bytes;
        public MyInputStreamReader( byte[] bytes )
        {
            m_bytes = bytes;
        }

        public InputStream getInputStream()
        {
          return new ByteArrayInputStream(m_bytes);
        }
    }


}
