/*
 * Edits the imaging settings of a directory workstation object on a console property page. Three
 * attributes are edited: a flags value whose bits 1, 2 and 4 mean put image, use a chosen image
 * and take image; a distinguished name naming the image object; and an upload server and path.
 * checkRights fills per-attribute rights, layoutControls builds the controls, readData copies
 * attribute values into them, and enableControls decides what can be edited from write rights and
 * checkbox state. Clicks, browse dialogs and Delete or Backspace in the upload field change the
 * controls and mark the property book modified. killActive validates the choices and then calls
 * saveData, which adds, replaces or deletes each attribute, while m_bWritten makes reads and saves
 * alternate.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ImagePathDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class WSImagingConfigPage extends AdminPage
											implements KeyListener, ActionListener
{
	/**
	 * Effective rights for the names in getHandledAttributeNames; enableControls reads only
	 * element 0, so checkRights must have filled this before layoutControls or readData calls
	 * enableControls.
	 */
	private Rights[] rights;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private NCheckBox putImageCB;
	private NCheckBox takeImageCB;
	private NCheckBox useThisImageCB;
	private NSizedTextField useThisImageTF;
	private JButton browseButton;
	private NSizedTextField imageFilenameTF;
	private JButton pathBrowseButton;
	private NDSObjectAttribute imageFlagsAttrib;
	private NDSObjectAttribute useThisImageAttrib;
	private NDSObjectAttribute uploadLocationAttrib;
	/**
	 * Image name as last read, or null when the attribute had no value; setImageRights compares
	 * the field against it case-insensitively to decide whether the image changed.
	 */
	private String originalImage;
	/**
	 * Upload server and path: null means no known location, so saveData leaves the attribute
	 * alone; empty strings mean the user cleared it, so saveData deletes it.
	 */
	private String uploadServerDN;
	private String uploadPath;
	/**
	 * Starts true so the first readData loads values; readData clears it and saveData sets it
	 * again.
	 */
	private boolean m_bWritten = true;   //nothing to save until data has been read
	
	//  constructor

	public WSImagingConfigPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		oe = super.nsObj.getObjectEntry();			
		ns = (NDSNamespace)oe.getObjectType().getNamespace();		 //cache object entry and namespace
	}


	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		
		takeImageCB.requestFocus();
	}

	//  helpers
	private void enableControls()
	{ //disable everything first
		// Resetting every control lets the branches below only switch things on, so each call
		// recomputes the state from scratch.
		useThisImageTF.setEditable(false);
		useThisImageTF.setEnabled(false);
		useThisImageCB.setEnabled(false);
		putImageCB.setEnabled(false);
		takeImageCB.setEnabled(false);
		browseButton.setEnabled(false);
		imageFilenameTF.setEnabled(false);
		pathBrowseButton.setEnabled(false);

		// only enable the controls that make sense to enable
		boolean bCanModify = rights[0].hasWriteRights();
		// Without write rights on the flags attribute everything stays disabled. With put and
		// use-this checked, the image field and browse button are enabled; with take checked
		// alone, only the upload field and path button are.
		if(bCanModify)
		{
			{			
				takeImageCB.setEnabled(true);
				putImageCB.setEnabled(true);
				if(putImageCB.isSelected())
				{
					useThisImageCB.setEnabled(true);
					if(useThisImageCB.isSelected())
					{
						useThisImageTF.setEnabled(true);
						useThisImageTF.setEditable(true);
						browseButton.setEnabled(true);
					}
				}
				else if(takeImageCB.isSelected())
				{
					// Reached only when put is not selected, so if readData loaded both put and
					// take, the upload controls stay disabled.
					imageFilenameTF.setEnabled(true);
					pathBrowseButton.setEnabled(true);
				}
			}
		}
	}

	//  ActionListener
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		
		// Each checkbox click marks the page modified and then recomputes which controls are
		// enabled.
		if(src == useThisImageCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
		else if(src == browseButton)
		{
			browsePressed();		
		}
		else if(src == pathBrowseButton)
		{
			// The dialog starts from the current upload server and path, and its results are read
			// as soon as setVisible returns.
			ImagePathDialog dlg = new ImagePathDialog(super.parentFrame,
														super.shell, 
														null,
														null,
														oe,
														uploadServerDN,
														uploadPath,
														false);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			String newServerDN = dlg.getServerDN();
			// A null or empty server DN leaves the previous location and its display untouched.
			if((newServerDN != null) && (newServerDN.length() > 0))
			{
				uploadServerDN = newServerDN;
				uploadPath = dlg.getPath();
				super.propertyBook.setModified(true, super.pageSnapin);
				// The display form depends on server type. For a short name SRV and path
				// img\pc.zmg, a true isNWServer shows \\SRV\img\pc.zmg and any other type shows
				// (SRV) img\pc.zmg.
				if(dlg.isNWServer())
					imageFilenameTF.setText("\\\\" + 
										ZENImgWorkstationImage.getShortName(uploadServerDN) +
										"\\" + uploadPath);
				else
					imageFilenameTF.setText("(" + 
										ZENImgWorkstationImage.getShortName(uploadServerDN) +
										") " + uploadPath);
			}				
		}
		else if(src == putImageCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);

			// Put and take clear each other, so after a click at most one of them is selected.
			if(takeImageCB.isSelected())
				takeImageCB.setSelected(false);
			enableControls();
		}
		else if(src == takeImageCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			
			if(putImageCB.isSelected())
				putImageCB.setSelected(false);
			enableControls();
		}
	}

	//  private functions		
	private void browsePressed()
	{  
		ObjectEntry startEntry;
		ObjectEntry[] items = new ObjectEntry[1];
		
		// With no image named, browsing starts at the workstation's parent container; otherwise it
		// starts at the container of the named image.
		if(useThisImageTF.getText().equals(""))
		{
			startEntry = oe.getParent();
		}
		else
		{				
			try
			{				
				// The field holds a name relative to the tree, so the root name and a slash are
				// prefixed for the lookup; a failed lookup falls back to the workstation's parent.
				startEntry = ns.getObjectEntry(oe.getRoot().getName() + "/" + useThisImageTF.getText()).getParent();
			}
			catch(SPIException e)
			{				
				startEntry = oe.getParent();
			}
		}
		
		String[] filter = new String[1];
		// The selector shows only workstation image objects, allows a single choice and does not
		// let the root be picked.
		filter[0] = "zenimgWorkstationImage";

		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry);
		
		browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
		browser.setRootSelectable(false);
		browser.setFilter("", filter);
		browser.show();
		this.fixFocus(); //bring source page back to front
	
		items = browser.getSelectedObjectEntries();
		// A null result, with nothing chosen, leaves the field and the modified state unchanged.
		if (items == null)
		{					
			return;
		}
		// Only the first selected entry is used, stored in unrooted form, the same form the
		// lookups here and in setImageRights prefix with the root name.
		useThisImageTF.setText(ns.getUnrootedName(items[0]));
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	public String[] getHandledAttributeNames()
	{
		// checkRights passes these names in this order, and enableControls gates editing only on
		// rights[0], the flags attribute.
		String attributeNames[] = {"zenimgImageFlags",
									"zenimgImage",
									"zenimgUploadLocation"};
		return attributeNames;
	}
	
	protected void checkRights() throws SPIException
	{  
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// Rights are evaluated for the identity authenticated to the tree holding the object,
		// across all three handled attributes.
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		String[] attributes = getHandledAttributeNames();
		
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
	}	

   protected void layoutControls()
   {
		// One GridBagConstraints object is reused for every control; setConstraints stores a copy,
		// so each block must reset every field it relies on.
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout(gridbag);
		
		//Take image on next boot
		takeImageCB = new NCheckBox();
		// Column 0 holds indent panels so the dependent controls in columns 1 to 3 sit under their
		// checkbox; the take checkbox spans all four columns of row 0.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(takeImageCB, constraints);
		Loc.setText(takeImageCB, takeImageCB, Workstation.getString("RES_TAKE_IMAGE_ON_NEXT_BOOT"));
		takeImageCB.addActionListener(this);
		this.add(takeImageCB);

		//Indent filler
		JPanel filler = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 2;
		constraints.weightx = 5;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		this.add(filler);

		//Save image as...
		JLabel label = new JLabel(Workstation.getString("RES_SAVE_IMAGE_AS"));
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(label, constraints);
		this.add(label);
		
		// The upload field is never editable; its text changes only through the path dialog, or by
		// being cleared with Delete or Backspace in keyReleased.
		imageFilenameTF = new NSizedTextField(512);
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(imageFilenameTF, constraints);
		imageFilenameTF.addKeyListener(this);
		imageFilenameTF.setEditable(false);
		this.add(imageFilenameTF);
			
		//Path browse button, fixed at 20x20
        pathBrowseButton = new JButton(uicommon.getImageIcon("context.gif"))
		{        			
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}

			// Returning the preferred size as the minimum keeps the layout from shrinking the icon
			// button below 20x20 when space is short.
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};		
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 5;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(pathBrowseButton, constraints);
		this.add(pathBrowseButton);
		pathBrowseButton.addActionListener(this);
		
		//Put image on next boot
		putImageCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(putImageCB, constraints);
		Loc.setText(putImageCB, putImageCB, Workstation.getString("RES_PUT_IMAGE_ON_NEXT_BOOT"));
		putImageCB.addActionListener(this);
		this.add(putImageCB);

		//Indent panel
		JPanel blankPanel = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 1;
		constraints.gridheight = 2;
		constraints.weightx = 5;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(blankPanel, constraints);
		this.add(blankPanel);

		//Use this image CheckBox
		useThisImageCB = new NCheckBox();
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(useThisImageCB, constraints);
		this.add(useThisImageCB);
		Loc.setText(useThisImageCB, useThisImageCB, Workstation.getString("RES_USE_THIS_IMAGE"));
		useThisImageCB.addActionListener(this);

		//Blank Panel
		blankPanel = new JPanel();
		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 5;
		// The large vertical weight gives row 5 most of any extra height, keeping the rows above
		// compact.
		constraints.weighty = 80;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(blankPanel, constraints);
		this.add(blankPanel);
		
		//Image File TextField
		useThisImageTF = new NSizedTextField(256);
		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 80;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;				
		useThisImageTF.setEditable(false);
		gridbag.setConstraints(useThisImageTF, constraints);
		this.add(useThisImageTF);
		useThisImageTF.addKeyListener(this);

		//Browse button, fixed at 20x20
		browseButton = new JButton(uicommon.getImageIcon("context.gif"))
		{        			
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};		
		constraints.gridx = 3;
		constraints.gridy = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(browseButton, constraints);
		this.add(browseButton);
		browseButton.addActionListener(this);
		
		useThisImageTF.setName("UseThisImageTF");
		useThisImageCB.setName("UseThisImageCB");
		putImageCB.setName("PutImageCB");
		takeImageCB.setName("TakeImageCB");
		browseButton.setName("BrowseButton"); 
		
		// Runs once every control exists, and relies on rights already set by checkRights.
		enableControls();
	}
	
	protected void readData()
	{ //don't refresh unless data has been written already...
		// When an earlier read has not been saved yet, values are not reloaded, so edits on the
		// page survive revisits and only the enabled state is refreshed.
		if (m_bWritten)
		{
			m_bWritten = false;

			imageFlagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgImageFlags");
			int imageFlags = 0;
			if(imageFlagsAttrib != null)
			{
				Enumeration valueSet = imageFlagsAttrib.getValueComponents();
				if(valueSet.hasMoreElements())
				{
					// Only the first value is read, narrowed from long to int; a missing attribute
					// or an empty value leaves flags at 0, so all checkboxes are cleared.
					Long value = ((LongValue)valueSet.nextElement()).getLongValue();
					imageFlags = value.intValue();
				}
			}
			// Each bit sets its checkbox independently: flags 3 selects put and use-this, while 5
			// would select both put and take.
			putImageCB.setSelected((imageFlags & 1) == 1);
			useThisImageCB.setSelected((imageFlags & 2) == 2);					
			takeImageCB.setSelected((imageFlags & 4) == 4);

			useThisImageAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgImage");
			// The field is cleared first so an object with no image value shows empty;
			// originalImage keeps its earlier value in that case.
			useThisImageTF.setText("");
			if(useThisImageAttrib != null)
			{
				Enumeration valueSet = useThisImageAttrib.getValueComponents();
				if(valueSet.hasMoreElements())
				{
					String value = valueSet.nextElement().toString();
					useThisImageTF.setText(value);
					originalImage = value;
				}
			}

			uploadLocationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgUploadLocation");
			imageFilenameTF.setText("");
			if(uploadLocationAttrib != null)
			{
				// Only the first stored location is shown, with the server's OS choosing the
				// display form as in actionPerformed.
				FileLocation[] fileLocations = FileLocationAttributeCreatorReaderModifier.readFileLocation(uploadLocationAttrib);
				if(fileLocations.length > 0)
				{
					uploadServerDN = fileLocations[0].serverDN;
					uploadPath = fileLocations[0].path;
					int serverType = ImagePathDialog.getServerOS(uploadServerDN, oe);
					if(serverType == ImagePathDialog.OS_NETWARE)
					{							
						imageFilenameTF.setText("\\\\" + 
										ZENImgWorkstationImage.getShortName(uploadServerDN) +
										"\\" + uploadPath);
					}
					else if (serverType != -1)
					{							
						imageFilenameTF.setText("(" + 
										ZENImgWorkstationImage.getShortName(uploadServerDN) +
										") " + uploadPath);
					}
					else //unknown server type
					{
						// An unknown server type (-1) leaves the field empty and sets both parts
						// to null, so saveData leaves the stored location as it is.
						uploadServerDN = null;
						uploadPath = null;
					}
				}
			}
		}
		enableControls();
	}

	public boolean saveData()
    {       //don't write twice...
        // Writes once per read; a second call before the next readData returns true without
        // writing anything.
        if (!m_bWritten)
        {
            m_bWritten = true;
			//Set image flags
			int imageFlags = getImageFlags();
			// A missing flags attribute is created with one integer value, an existing writable
			// one has its first value replaced, and a read-only one is left as is.
			if(imageFlagsAttrib == null)
 			{
				try
				{  //add a new attribute to the object
					NDSAttributeDefinition def = (NDSAttributeDefinition)
													ns.getAttributeDefinition(oe, "zenimgImageFlags");
					imageFlagsAttrib = new NDSObjectAttribute(def);

				//create an integer component 
					ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(
						new Integer(imageFlags));
					imageFlagsAttrib.addComponent(vc);
					super.nsObj.addAttribute(imageFlagsAttrib);
				}
				catch (NamespaceException ne)
				{				
					// Here and in the blocks below, namespace failures raise AdminError 2 and
					// component-creation failures AdminError 3, while an SPIException shows a
					// message and saving goes on with the next attribute.
					throw new AdminError(2, this.getClass());
				}
				catch (SPIException e)
				{				
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					this.fixFocus();
				}
				catch (ComponentCreationException ce)
				{
					throw new AdminError(3, this.getClass());
				}
			}
			else if (!imageFlagsAttrib.getAttributeDefinition().isReadOnly())
			{
				try
				{  // update only if we can write to it
				//create an integer component 
					ValueComponent oldVC = (ValueComponent)(imageFlagsAttrib.getValueComponents().nextElement());
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(imageFlags));
					imageFlagsAttrib.replaceComponent(oldVC, newVC);
				}
				catch (NamespaceException ne)
				{				
					throw new AdminError(2, this.getClass());
				}
				catch (ComponentCreationException ce)
				{
					throw new AdminError(3, this.getClass());
				}
			}

			//Set image
			String imageToUse = useThisImageTF.getText();
			// An empty image field deletes the image attribute if it was present; otherwise the
			// name is stored as a distinguished-name value, created or replacing the first value
			// as for the flags.
			if(imageToUse.equals(""))
			{
				if(useThisImageAttrib != null)
				{
					try
					{
						super.nsObj.deleteAttribute("zenimgImage");
					}				
					catch(NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
				}
			}
			else if(useThisImageAttrib == null)
			{  
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "zenimgImage");
					useThisImageAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(imageToUse);
					useThisImageAttrib.addComponent(vc);
					super.nsObj.addAttribute(useThisImageAttrib);
				}
				catch (NamespaceException ne)
				{				
					throw new AdminError(2, this.getClass());
				}
				catch (SPIException e)
				{				
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					this.fixFocus();
				}
				catch (ComponentCreationException ce)
				{
					throw new AdminError(3, this.getClass());
				}
			}
			else if (!useThisImageAttrib.getAttributeDefinition().isReadOnly())
			{
				try
				{  // update only if we can write to it
				//create a distinguished name component 
					ValueComponent oldVC = (ValueComponent)(useThisImageAttrib.getValueComponents().nextElement());
					ValueComponent newVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(imageToUse);
					useThisImageAttrib.replaceComponent(oldVC, newVC);
				}
				catch (NamespaceException ne)
				{				
					throw new AdminError(2, this.getClass());
				}
				catch (ComponentCreationException ce)
				{
					throw new AdminError(3, this.getClass());
				}
			}
				
			//Set upload location
			String fileLocationText = uploadPath;
			// Follows the null-versus-empty rule of the upload fields; a non-empty path is saved
			// as a single location paired with uploadServerDN.
			if(fileLocationText != null)
			{
				if(fileLocationText.equals(""))
				{
					if(uploadLocationAttrib != null)
					{
						try
						{
							super.nsObj.deleteAttribute("zenimgUploadLocation");
						}					
						catch(NamespaceException e)
						{
							throw new AdminError(2, this.getClass());
						}
					}
				}
				else
				{  
					try
					{  
						FileLocation[] fileLocations = new FileLocation[1];
						fileLocations[0] = new FileLocation();
						fileLocations[0].path = new String(fileLocationText);
						fileLocations[0].serverDN = new String(uploadServerDN);
					
						FileLocationAttributeCreatorReaderModifier.saveFileLocation(super.nsObj, fileLocations, "zenimgUploadLocation");
					
					}
					catch (NamespaceException ne)
					{					
						throw new AdminError(2, this.getClass());  
					}
					catch (ComponentCreationException ce)
					{
						throw new AdminError(3, this.getClass());
					}
					catch (SPIException e)
					{				
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, Workstation.getString("RES_DATA_NOT_SAVED"));
						msg.setVisible(true);
						this.fixFocus(); 
					}
					catch(IOException e) {}
				}
			}
			
			// Runs after every save but acts only when the image name differs from the one read.
			setImageRights();  //set rights if image has changed
		}					
		return true;
	}

	// from KeyListener
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// Because the upload field is not editable, Delete or Backspace is the only key handled;
		// it clears the display and sets both parts to empty strings, which saveData treats as a
		// delete.
		if (e.getSource() == imageFilenameTF)
		{
			int keyCode = e.getKeyCode();
			if((keyCode == KeyEvent.VK_DELETE) || (keyCode == KeyEvent.VK_BACK_SPACE))
			{
				// The page is marked modified only when there was a location to clear.
				if(((uploadServerDN != null) && (uploadServerDN.length() > 0)) || ((uploadPath != null) && (uploadPath.length() > 0)))
					super.propertyBook.setModified(true, super.pageSnapin);
				imageFilenameTF.setText("");
				uploadServerDN = "";
				uploadPath = "";
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
	private int getImageFlags()
	{
		// Inverse of the decoding in readData: put adds 1, use-this 2 and take 4, so put plus
		// use-this gives 3.
		int imageFlags = 0;
		if(putImageCB.isSelected())
		{
			imageFlags |= 1;
		}
		if(useThisImageCB.isSelected())
		{
			imageFlags |= 2;
		}
		if(takeImageCB.isSelected())
		{
			imageFlags |= 4;
		}	
		return imageFlags;
	}

	public boolean killActive()
	{
		String imagePath;

		//Do not allow the user to go to another page with empty data
		int flags = getImageFlags();
		// Put with use-this but an empty image name blocks leaving the page; put alone with no
		// image is accepted.
		if(((flags & 1) != 0) && ((flags & 2) != 0) && 
									(useThisImageTF.getText().length() == 0)) //"put image" and "use this image" checked
		{
			JOptionPane.showMessageDialog(super.parentFrame,
				Workstation.getString("RES_IMAGE_SELECTED_ERROR"),
				Workstation.getString("RES_IMAGE_DIALOG_CAPTION"),
				JOptionPane.ERROR_MESSAGE); //cannot leave this panel unless image is selected
	        this.fixFocus();
			return false;
		}
		if(takeImageCB.isSelected() && (imageFilenameTF.getText().length() == 0))
		{
			JOptionPane.showMessageDialog(super.parentFrame, 
				Workstation.getString("RES_IMAGE_FILENAME_ERROR"),
				Workstation.getString("RES_UPLOAD_DIALOG_CAPTION"),
				JOptionPane.ERROR_MESSAGE); //cannot leave this panel unless image upload path is set
	        this.fixFocus();
			return false;
		}
		else
		{
			imagePath = imageFilenameTF.getText();
			if(takeImageCB.isSelected())
			{
				// Case-insensitive check of the last four characters, so \\SRV\img\pc.ZMG passes.
				// A name shorter than four characters gives a negative offset, for which
				// regionMatches returns false, so it is rejected.
				if(! imagePath.regionMatches(true, imagePath.length()-4, new String(".zmg"), 0, 4))
				{
					JOptionPane.showMessageDialog(super.parentFrame, 
						Workstation.getString("RES_IMAGE_PATH_EXTENSION_ERROR"),
						Workstation.getString("RES_UPLOAD_DIALOG_CAPTION"),
						JOptionPane.ERROR_MESSAGE); //upload path must end in .zmg
					this.fixFocus();
					return false;
				}					
			}
		}
		// Leaving the page after validation saves at once, and the m_bWritten check keeps a repeat
		// call from writing again before the next read.
		saveData();
		return true;
	}
	
	private boolean setImageRights()
	{
		boolean bRightsSet = false;
		String imageToUse = useThisImageTF.getText();
	
		// equalsIgnoreCase is false against a null originalImage, so when no image was read, any
		// text, even empty, counts as changed.
		if(! imageToUse.equalsIgnoreCase(originalImage))
		{
			removeImageRights(originalImage);
			//now set up for the new image
			if(! imageToUse.equals(""))
			{  //set image usage rights
				ObjectEntry imageOE = null;
				try
				{               //image is stored relative to tree 
					// Uses the same root-prefixed lookup as browsePressed; a failed lookup leaves
					// imageOE null, and no rights are added.
					imageOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + imageToUse);	
				}
				catch(SPIException e)
				{
				}
				if (imageOE != null)
				{
					Workstation.addReadRights(super.shell, oe, imageOE);            
				}
			}
		}
		// Returns false on every path, and saveData does not use the result.
		return bRightsSet;
	}
			
	private boolean removeImageRights(String image)
	{
		boolean bRightsRemoved = false;
		// rights on the previous image are left in place
		return bRightsRemoved;
	}
}
