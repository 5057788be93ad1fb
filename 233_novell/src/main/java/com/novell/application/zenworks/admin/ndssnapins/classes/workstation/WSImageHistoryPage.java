package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.List;

import javax.swing.JLabel;

/**
* This class displays the imaging history stored on the workstation
* object: the base image file and the add-on image files.
*/
final public class WSImageHistoryPage extends AdminPage
{
	/**
	 * Field initializers run after the superclass constructor returns, so nsObj must already be
	 * set by the time this line runs.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = ( NDSNamespace )oe.getObjectType().getNamespace();
	
	private JLabel imagedWithLabel;
	private NTextField baseFileTF;
	private JLabel fileLocationLabel;
	private List fileLocationList;

	/**
	 * Filled only by checkRights; it stays null until that method has run.
	 */
	private Rights[] rights;

	/**
	* Constructor.
	*/	
	public WSImageHistoryPage(InitSnapinInfo info,
												AdminPageSnapin theSnapin,
												NSObject nsObj)
	{
		super( info, theSnapin, nsObj );
	}

	/**
	* Activates the page and moves the focus to the base file field.
	*/	
	public void setActive( boolean isFirstTimeShown )
	{
		super.setActive( isFirstTimeShown );
			
		// baseFileTF is created in layoutControls, so this relies on the page having been laid out
		// before it is activated.
		baseFileTF.requestFocus();
	}
	
	/** 
	* Disables the controls; this page is read-only.
	*/	
	private void enableControls()
	{
		// Both controls are always disabled because saveData writes nothing back to the server.
		baseFileTF.setEnabled(false);
		fileLocationList.setEnabled(false);
	}

	/**
	* Returns the attributes shown on this page.
	*/	
	public String[] getHandledAttributeNames()
	{
		// The order and spelling must match the attribute names readData asks for, since
		// checkRights sends this same array to look up rights.
		String[] attributes = new String[2];
		attributes[0] = "zenimgHistoryBase";
		attributes[1] = "zenimgHistoryAddOns2";
		
		return attributes;
	}

	/**
	 * This queries this object for the object's effective rights to the 
	 * attributes of this page.
	 */
	protected void checkRights() throws SPIException 
	{
		// Resolve the current user
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = ( NDSNamespace )oe.getObjectType().getNamespace();
		// Effective rights are checked for the identity authenticated against this object's
		// namespace, not for the object itself.
		ObjectEntry currentUser = ns.getAuthenticatedIdentity( oe );

		String[] attributes = getHandledAttributeNames();

		// The result holds one entry per name in the attributes array, in the same order.
		rights = ns.getPropertyEffectiveRights( oe, currentUser, attributes );
	}

	/**
	* This layouts out the controls
	*/	
	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout( gridbag );
		
		// "Imaged with:" label
		imagedWithLabel = new JLabel(Workstation.getString(Workstation.RES_BASE_HISTORY_IMAGED_WITH));
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The label spans four columns so it sits above the filler, label and text field of row 1.
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 5.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(imagedWithLabel, gbc);
		add(imagedWithLabel);

      // filler label
		JLabel filler = new JLabel();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// This empty cell in column 0 indents row 1 and the rows below it relative to the row-0
		// label.
		gbc.weightx = 5.0;
		gbc.weighty = 5.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, gbc);
		add(filler);

		// Base file label
		JLabel baseFileLabel = new JLabel(Workstation.getString(Workstation.RES_BASE_HISTORY_BASE));
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 20.0;
		gbc.weighty = 5.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(baseFileLabel, gbc);
		add(baseFileLabel);
		
		// Base file text field
		baseFileTF = new NTextField();
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// With weights 5, 20 and 75 in row 1, extra width is split in that ratio, so the text
		// field gets most of it.
		gbc.weightx = 75.0;
		gbc.weighty = 5.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(baseFileTF, gbc);
		add(baseFileTF);

		// File locations
		fileLocationLabel = new JLabel(Workstation.getString(Workstation.RES_ADD_ONS_INSTALLED_LABEL));
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 100.0;
		gbc.weighty = 5.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(fileLocationLabel, gbc);
		add(fileLocationLabel);
		
		fileLocationList = new List();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 100.0;
		// The list gets weight 75 against 5 for each other row, so it takes most of the extra
		// height.
		gbc.weighty = 75.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(fileLocationList, gbc);
		add(fileLocationList);
		
		// Name the components
		baseFileTF.setName("BaseFileTF");
		fileLocationLabel.setName("FileLocationLabel");
		fileLocationList.setName("FileLocationList");
		
		// Called only after both controls exist; calling it earlier would throw a
		// NullPointerException.
		enableControls();
	}

   /**
   * This method reads the data from the server.
   */	
	protected void readData()
	{
      // read the Base File attribute
		NDSObjectAttribute attrib = ( NDSObjectAttribute )super.nsObj.getAttribute( "zenimgHistoryBase" );
		// Cleared first so a missing attribute, or one with no entries, leaves the field empty
		// rather than showing an old value.
		baseFileTF.setText( "" );		
		if ( attrib != null )
		{
			ImageHistory[] imageHistory = ImageHistoryAttributeCreatorReaderModifier.read( attrib );
			if ( imageHistory.length > 0 )
			{
				// Only the first history entry is shown as the base file, and any later entries
				// are ignored.
				baseFileTF.setText( imageHistory[0].fileLocation.path );
			}
		}

      // read the File Locations attribute
		NDSObjectAttribute fileLocationAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute( "zenimgHistoryAddOns2" );
		if ( fileLocationAttrib != null )
		{
			ImageHistory[] imageHistory = ImageHistoryAttributeCreatorReaderModifier.read( fileLocationAttrib );
			for( int i=0; i<imageHistory.length; i++ )
			{
				// Items are only added and the list is never cleared, so each call to readData
				// appends to what is already there.
				fileLocationList.addItem( imageHistory[i].fileLocation.path );
			}
		}

		enableControls();
	}

   /**
   * This page never saves anything back to the server
   */	
	public boolean saveData()
	{
		// Always reports success, because the page never changes any data.
		return true;
	}
}
