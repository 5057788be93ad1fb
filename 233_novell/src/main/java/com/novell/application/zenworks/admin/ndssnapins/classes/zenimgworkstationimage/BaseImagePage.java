/*
 * A property page that edits three directory attributes of one object: a base image file location
 * (zenimgBase), an ordered list of add-on file locations (zenimgAddons) and a file set number
 * (zenimgFileSet). readData loads them into a read-only text field, a list backed by
 * AddOnsListModel and an integer field. Button, key and selection events update basePath,
 * fileServerDN and the list model, and mark the property book modified. saveData writes each value
 * back, deleting the base or add-on attribute when it is emptied. enableControls reads rights[0],
 * so checkRights must fill the rights array before layoutControls or readData calls it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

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
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * Registers itself as the listener for its own buttons, its key-driven fields, list selection and
 * list model changes, so every event is routed through the handlers below by comparing the event
 * source with the control fields.
 */
public final class BaseImagePage extends AdminPage implements KeyListener, ActionListener,
		ListSelectionListener, ListDataListener {

	public BaseImagePage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject nsObj) {
        super (snapinInfo, snapin, nsObj);
	}

	/**
	 * Instance initializers run after the super constructor returns, so nsObj must already be set
	 * by AdminPage at that point; oe and ns are reused by the browse dialogs and by saveData when
	 * creating the file set attribute.
	 */
	private ObjectEntry oe = nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    private JLabel baseFileLocationLabel;
    private JTextField baseFileLocationTF;
    private JButton browseButton;
    private JTextArea imagePropertiesTextArea;
    private JLabel addonFileLocationLabel;
    private JList addonFileLocationList;
    private JButton moveUpButton;
    private JButton moveDownButton;
    private JButton addButton;
    private JButton removeButton;
    private JButton modifyButton;
    private JLabel fileSetLabel;
    private NIntTextField fileSetTF;

    /**
     * Attribute as read by readData; null means the object had no base location, which decides
     * whether saveData deletes anything when the location is cleared.
     */
    NDSObjectAttribute baseFileLocationAttrib;
    /**
     * Server DN and basePath together form the base location saved by saveData; an empty basePath
     * means cleared (attribute deleted), a null basePath means the server OS was unknown at read
     * time (attribute untouched).
     */
    private String fileServerDN = "";
    private String basePath;

    NDSObjectAttribute addonFileLocationAttrib;
 	private AddOnsListModel listModel;
    /**
     * Number of add-on locations found by the last readData; zero when the attribute was absent.
     */
    private int initialCount = 0;

    /**
     * Null until saveData creates the attribute, after which later saves take the replace branch
     * instead of creating it again.
     */
    NDSObjectAttribute fileSetAttrib;

    /**
     * Effective rights of the logged-in identity, one entry per requested attribute name;
     * enableControls checks only element 0 and uses it for every control on the page.
     */
    private Rights[] rights;
    
    /**
     * Each time the page becomes active, focus goes to the base location field.
     */
    public void setActive(boolean active)
    {
        super.setActive(active);
        baseFileLocationTF.requestFocus();
    }
    
    /**
     * Disables everything first, then re-enables by write rights and list selection. Example with
     * 3 add-ons: selecting index 0 enables Remove, Modify and Move Down; index 2 enables Remove,
     * Modify and Move Up; with a single item neither move button is ever enabled, and with no
     * selection only Add is enabled for the list.
     */
    private void enableControls()
    {
        baseFileLocationTF.setEnabled(false);
        browseButton.setEnabled(false);
        addonFileLocationList.setEnabled(false);
        moveUpButton.setEnabled(false);
        moveDownButton.setEnabled(false);
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
        modifyButton.setEnabled(false);
        fileSetTF.setEnabled(false);

        boolean bCanModify = rights[0].hasWriteRights();
        
        if (bCanModify)
        {
            baseFileLocationTF.setEnabled(true);
            browseButton.setEnabled(true);
            addonFileLocationList.setEnabled(true);
            addButton.setEnabled(true);
            fileSetTF.setEnabled(true);

            int selectedIndex = addonFileLocationList.getSelectedIndex();

            if (selectedIndex != -1)
            {
                removeButton.setEnabled(true);
                modifyButton.setEnabled(true);

		        int itemCount = listModel.getSize();
		        if (itemCount > 1)
		        {
		        	if (selectedIndex > 0)
		        	    moveUpButton.setEnabled(true);

		        	if (selectedIndex < itemCount - 1)
		        	    moveDownButton.setEnabled(true);
		        }
            }
        }
    }

/**
 * Invoked when an action occurs.
 */
    public void actionPerformed(ActionEvent event)
	{
        // The page is marked modified for every action, before the source is checked, so even a
        // browse dialog closed without a choice marks it.
        propertyBook.setModified (true, pageSnapin);
        Object source = event.getSource();
		if (source == browseButton) {
			// The dialog opens at the current base server and path; after setVisible returns, a
			// null or empty server DN means no choice was made and the base location stays
			// unchanged.
			ImagePathDialog e = new ImagePathDialog(parentFrame, this.shell, ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"), null, oe, fileServerDN, basePath, true);
			e.setLocationRelativeTo(this);
			e.setVisible(true);
			String serverDN = e.getServerDN();
			if (serverDN != null && serverDN.length() > 0)
			{
				fileServerDN = serverDN;
                basePath = e.getPath();
				propertyBook.setModified (true, pageSnapin);
                // NetWare servers display as \\SHORT\path, others as (SHORT) path; for short name
                // FS1 and path img\a.zmg this gives \\FS1\img\a.zmg or (FS1) img\a.zmg. Only
                // basePath and fileServerDN are saved, never this text.
                if (e.isNWServer())
	                baseFileLocationTF.setText("\\\\" + ZENImgWorkstationImage.getShortName(fileServerDN) + "\\" + e.getPath());
                else
	                baseFileLocationTF.setText("(" + ZENImgWorkstationImage.getShortName(fileServerDN) + ") " + e.getPath());
            }
		} else if (source == addButton)
		{
			ImagePathDialog e = new ImagePathDialog(parentFrame, this.shell, ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"), null, oe, null, null, true);
			e.setLocationRelativeTo(this);
			e.setVisible(true);
			String serverDN = e.getServerDN();
			if (serverDN != null && serverDN.length() > 0)
			{
			    // Inserts directly below the current selection; with nothing selected
			    // getSelectedIndex is -1, so the new entry goes to index 0, and it is then
			    // selected.
			    int newIndex = addonFileLocationList.getSelectedIndex() + 1;
		    	listModel.insert(e.getPath(), serverDN, newIndex);
			    addonFileLocationList.setSelectedIndex(newIndex);
				propertyBook.setModified (true, pageSnapin);
            }
		} else if (source == removeButton)
		{
		    // Remove is only enabled when an item is selected, so selectedItem is a valid index
		    // here.
		    int selectedItem = addonFileLocationList.getSelectedIndex();

	        int itemCount = listModel.getSize();

	        listModel.remove(selectedItem);

            propertyBook.setModified (true, pageSnapin);

            // When the last item was removed the selection moves up one; otherwise the same index
            // now holds the next item. Example: 3 items, remove index 2 selects index 1; remove
            // index 0 selects the former second item at index 0.
            if (selectedItem == itemCount - 1)
	            selectedItem--;

	        // When the list held only one item it is now empty, so no selection is set and
	        // enableControls leaves only Add enabled.
	        if (itemCount > 1)
	        	addonFileLocationList.setSelectedIndex(selectedItem);
	    	
        	enableControls();
		} else if (source == modifyButton)
		{
			int selectedItem = addonFileLocationList.getSelectedIndex();

	        listModel.getSize ();

			FileLocation loc = listModel.getFileLocationAt (selectedItem);
			
			// The dialog opens at the selected entry's server and path; a cancelled choice leaves
			// the entry unchanged.
			if (loc != null)
			{
				ImagePathDialog e = new ImagePathDialog(parentFrame, this.shell, ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"), null, oe, loc.serverDN, loc.path, true);
				e.setLocationRelativeTo(this);
				e.setVisible(true);

				String serverDN = e.getServerDN();
				
				if (serverDN != null && serverDN.length() > 0)
				{
					FileLocation newLoc = new FileLocation(serverDN, e.getPath());
		        	listModel.setFileLocationAt(selectedItem, newLoc);

			        propertyBook.setModified (true, pageSnapin);

		        	enableControls();
				}
			}
		} else if (source == moveUpButton)
		{
			// Move Up is only enabled for an index above 0, so selectedItem - 1 is valid;
			// reselecting keeps the moved entry selected and enableControls updates the move
			// buttons for its new position.
			int selectedItem = addonFileLocationList.getSelectedIndex();
	        listModel.swap(selectedItem, selectedItem - 1);
	        propertyBook.setModified (true, pageSnapin);
	        addonFileLocationList.setSelectedIndex(selectedItem - 1);
        	enableControls();
		} else if (source == moveDownButton)
		{
			// Move Down is only enabled below the last index, so selectedItem + 1 is within the
			// list.
			int selectedItem = addonFileLocationList.getSelectedIndex();
	        listModel.swap(selectedItem, selectedItem + 1);
	        propertyBook.setModified (true, pageSnapin);
	        addonFileLocationList.setSelectedIndex(selectedItem + 1);
        	enableControls();
		}
	}

/**
 * Invoked when an item has been selected or deselected by the user.
 */
    public void itemStateChanged(ItemEvent event)
	{
    	// Only recomputes control states; this page does not register itself with any
    	// item-selectable control in layoutControls.
    	enableControls();
	}


/**
 * Return an array of attribute names we touch on this page
 */
    public String[] getHandledAttributeNames() {
        // The order of these names is the order of the rights array returned in checkRights, whose
        // element 0 gates the whole page.
        String attributes[] = { "zenimgBase", "zenimgAddons", "zenimgFileSet" };
        return attributes;
    }

    /**
     * Asks the namespace for the effective rights that the authenticated identity holds on each
     * handled attribute of this object; the local oe and ns shadow the fields of the same name.
     */
    protected void checkRights() throws SPIException {

        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        String[] attributes = getHandledAttributeNames();
        //get effective rights to the attributes that this page manages.
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
    }
	/**
	 * Builds a six-row grid: base label, base field plus browse button, add-on label, add-on list,
	 * add-on button panel, file set panel. The list row carries weighty 85 and fill BOTH, so it
	 * absorbs most extra vertical space while the field in row 1 takes the horizontal stretch.
	 */
	protected void layoutControls() {

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout(gridbag);

// Base File Location controls

		baseFileLocationLabel = new JLabel(ZENImgWorkstationImage.getString("RES_BASE_FILE_LABEL"));
	    constraints.gridx = 0;
	    constraints.gridy = 0;
	    constraints.gridwidth = 3;
	    constraints.gridheight = 1;
	    constraints.weightx = 0;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.NONE;
	    constraints.anchor = GridBagConstraints.WEST;
	    gridbag.setConstraints(baseFileLocationLabel, constraints);
		this.add(baseFileLocationLabel);

		baseFileLocationTF = new NSizedTextField(512);
	    constraints.gridx = 0;
	    constraints.gridy = 1;
	    constraints.gridwidth = 2;
	    constraints.gridheight = 1;
	    constraints.weightx = 95;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.CENTER;
	    gridbag.setConstraints(baseFileLocationTF, constraints);
        baseFileLocationTF.addKeyListener(this);
        baseFileLocationTF.setEditable(false);		// must use the Browse button
		this.add(baseFileLocationTF);

		// Icon-only button fixed at 20x20; returning the preferred size as minimum stops
		// GridBagLayout from shrinking it.
		browseButton = new JButton(uicommon.getImageIcon("context.gif")) {
            public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};
	    constraints.gridx = 2;
	    constraints.gridy = 1;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 5;
	    constraints.weighty = 0;
	    constraints.fill = GridBagConstraints.NONE;
	    constraints.anchor = GridBagConstraints.CENTER;
	    gridbag.setConstraints(browseButton, constraints);
		browseButton.addActionListener(this);
		this.add(browseButton);

// Add- On Files controls

		addonFileLocationLabel = new JLabel(ZENImgWorkstationImage.getString("RES_ADD_ONS_FILES_LABEL"));
	    constraints.gridx = 0;
	    constraints.gridy = 2;
	    constraints.gridwidth = 3;
	    constraints.gridheight = 1;
	    constraints.weightx = 0;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.NONE;
	    constraints.anchor = GridBagConstraints.WEST;
	    gridbag.setConstraints(addonFileLocationLabel, constraints);
		this.add(addonFileLocationLabel);

 		// This first model is replaced in readData; the listener is attached here as well so the
 		// list has a model during layout.
 		listModel = new AddOnsListModel(oe);
 		listModel.addListDataListener(this);
 		
		addonFileLocationList = new JList(listModel);
        addonFileLocationList.addListSelectionListener (this);
        JScrollPane addonFileLocationListScrollPane = new JScrollPane(addonFileLocationList);
	    constraints.gridx = 0;
	    constraints.gridy = 3;
	    constraints.gridwidth = 2;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 85;
	    constraints.fill = GridBagConstraints.BOTH;
	    constraints.anchor = GridBagConstraints.WEST;
	    gridbag.setConstraints(addonFileLocationListScrollPane, constraints);
		this.add(addonFileLocationListScrollPane);

		JPanel addonButtonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));

		// All five list buttons are fixed at 100x25 the same way and sit right-aligned in one
		// FlowLayout row with 10-pixel gaps.
		moveUpButton = new JButton(ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEUP_BUTTON"))
		{
            public Dimension getPreferredSize()
			{
				return new Dimension(100,25);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};
		moveUpButton.addActionListener(this);
		addonButtonsPanel.add(moveUpButton);

		moveDownButton = new JButton(ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEDOWN_BUTTON"))
		{
            public Dimension getPreferredSize()
			{
				return new Dimension(100,25);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};
		moveDownButton.addActionListener(this);
		addonButtonsPanel.add(moveDownButton);

		addButton = new JButton(ZENImgWorkstationImage.getString("RES_ADD_ONS_ADD_BUTTON"))
		{
            public Dimension getPreferredSize()
			{
				return new Dimension(100,25);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};
		addButton.addActionListener(this);
		addonButtonsPanel.add(addButton);

		modifyButton = new JButton(ZENImgWorkstationImage.getString("RES_ADD_ONS_MODIFY_BUTTON"))
		{
            public Dimension getPreferredSize()
			{
				return new Dimension(100,25);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};
		modifyButton.addActionListener(this);
		addonButtonsPanel.add(modifyButton);

		removeButton = new JButton(ZENImgWorkstationImage.getString("RES_ADD_ONS_REMOVE_BUTTON"))
		{
            public Dimension getPreferredSize()
			{
				return new Dimension(100,25);
			}
            public Dimension getMinimumSize()
			{
				return this.getPreferredSize();
			}
		};

		removeButton.addActionListener(this);
		addonButtonsPanel.add(removeButton);

	    constraints.gridx = 0;
	    constraints.gridy = 4;
	    constraints.gridwidth = 2;
	    constraints.gridheight = 1;
	    constraints.weightx = 0;
	    constraints.weighty = 10;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.CENTER;
	    gridbag.setConstraints(addonButtonsPanel, constraints);
		this.add(addonButtonsPanel);
						   

// File Set Number controls

        JPanel fileSetPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		fileSetLabel = new JLabel(ZENImgWorkstationImage.getString("RES_FILE_SET_LABEL"));
		fileSetPanel.add (fileSetLabel);

		fileSetTF = new NIntTextField(3, 1L, 10L);
		fileSetPanel.add(fileSetTF);
        // The key listener lets keyPressed mark the page modified on the first key typed into this
        // field.
        fileSetTF.addKeyListener(this);

	    constraints.gridx = 0;
	    constraints.gridy = 5;
	    constraints.gridwidth = 3;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 10;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
	    gridbag.setConstraints(fileSetPanel, constraints);
		this.add(fileSetPanel);

// Component names

        baseFileLocationTF.setName ("FileLocationTF");
        browseButton.setName ("BrowseButton");
        baseFileLocationLabel.setName ("FileLocationLabel");

        // Sets the initial enabled state from write rights before any data has been read.
        enableControls();
	}

/**
 * Read values from the eDirectory into full-page controls
 */
    protected void readData() {

		// The field and basePath are cleared first so a missing attribute shows an empty location;
		// fileServerDN keeps its previous value in that case.
		baseFileLocationAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenimgBase");
        baseFileLocationTF.setText("");
        basePath = "";
        
		if (baseFileLocationAttrib != null) {
            FileLocation [] fileLocations = FileLocationAttributeCreatorReaderModifier.readFileLocation(baseFileLocationAttrib);

			// Only the first stored location is used for the base image.
			if (fileLocations.length > 0)
			{
            	fileServerDN = fileLocations[0].serverDN;
                basePath = fileLocations[0].path;
                
                // A return of -1 means the server OS could not be determined. The stored location
                // is then not shown: basePath becomes null and the text field stays empty.
                int serverType = ImagePathDialog.getServerOS(fileServerDN, oe);
                
                if (serverType == ImagePathDialog.OS_NETWARE)
	                baseFileLocationTF.setText("\\\\" + ZENImgWorkstationImage.getShortName (fileServerDN) + "\\" + basePath);
                else if (serverType != -1)
	                baseFileLocationTF.setText("(" + ZENImgWorkstationImage.getShortName (fileServerDN) + ") " + basePath);
                else
                {
                	fileServerDN = null;
                	basePath = null;
                }
            }
		}

		// A fresh model replaces any previous one, so reading again never appends to old entries;
		// the listener is attached to each new model.
		addonFileLocationAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenimgAddons");

        int imageFlags = 0;
        initialCount = 0;

        listModel = new AddOnsListModel(oe);
 		listModel.addListDataListener(this);
   		addonFileLocationList.setModel(listModel);

		if (addonFileLocationAttrib != null) {
            FileLocation [] fileLocations = FileLocationAttributeCreatorReaderModifier.readFileLocation(addonFileLocationAttrib);
            
            // Entries are added in stored order, which is the order the user rearranges with Move
            // Up and Move Down and saveData writes back.
            for (int i = 0; i < fileLocations.length; i++)
  		        listModel.add(fileLocations[i]);

            initialCount = fileLocations.length;
		}

        // read the file set number; default to 1 when the attribute is absent
		fileSetAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenimgFileSet");
		// When the attribute exists but has no value component, the field keeps whatever text it
		// already held.
		if(fileSetAttrib != null) {
			Enumeration values = fileSetAttrib.getValueComponents();
			if (values.hasMoreElements()) {
				// The stored value is read as a LongValue and shown as an int.
				Long num = ((LongValue)(values.nextElement())).getLongValue();
				int value = num.intValue();
				fileSetTF.setText(String.valueOf(value));
			} 
		}
		else
		{
			fileSetTF.setText("1");
		}

        enableControls();
    }

    /**
     * Saves three sections independently. A NamespaceException ends the save with AdminError code
     * 2 and a ComponentCreationException with code 3, while an SPIException shows a message box
     * and lets the next section run. The method returns true whenever no AdminError is thrown.
     */
    public boolean saveData() {

// Base File Location Data

        String fileLocationText = basePath;
        // An empty basePath means the user cleared the location, so the stored attribute is
        // deleted. A null basePath means readData could not determine the server OS, and the
        // stored attribute is left as it is.
        if (fileLocationText == null) {
        }
        else if (fileLocationText.equals("")) {
            // Only an attribute that existed at read time is deleted; if there was none, nothing
            // is written.
            if (baseFileLocationAttrib != null) {
                try {
                    nsObj.deleteAttribute("zenimgBase");
                } catch (NamespaceException nse) {
                    throw new AdminError(2, this.getClass());
                }
            }
        }
        else {
            try {
                // The base attribute is always written as a one-element array holding the chosen
                // server and path.
                FileLocation fileLocations[] = new FileLocation[1];
                fileLocations[0] = new FileLocation();
                fileLocations[0].path = fileLocationText;
                fileLocations[0].serverDN = new String(fileServerDN);
                FileLocationAttributeCreatorReaderModifier.saveFileLocation(nsObj, fileLocations, "zenimgBase");
            } catch (NamespaceException nse) {
                throw new AdminError(2, this.getClass());
            } catch (ComponentCreationException cce) {
                throw new AdminError(3, this.getClass());
            } catch (SPIException spie) {
                NSPIExceptionMsgBox messageBox = new NSPIExceptionMsgBox(shell, spie, ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
                messageBox.setVisible(true);
                fixFocus();
            } catch ( IOException ioe ){
            }
        }


// Add-on Files Data

        int itemCount = listModel.getSize();
        
        // An emptied list deletes the add-on attribute only if it existed at read time.
        if (itemCount == 0) {
            if (addonFileLocationAttrib != null) {
                try {
                    nsObj.deleteAttribute("zenimgAddons");
                } catch (NamespaceException nse) {
                    throw new AdminError(2, this.getClass());
                }
            }
        }
        else {
            try {
                // Locations are copied in list order, so the stored order matches the displayed
                // order.
                FileLocation fileLocations[] = new FileLocation[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    fileLocations[i] = listModel.getFileLocationAt(i);
                }
                FileLocationAttributeCreatorReaderModifier.saveFileLocation(nsObj, fileLocations, "zenimgAddons");
                if (initialCount == 0) {
                	listModel.removeAll();
                }
            } catch (NamespaceException nse) {
                throw new AdminError(2, this.getClass());
            } catch (ComponentCreationException cce) {
                throw new AdminError(3, this.getClass());
            } catch (SPIException spie) {
                NSPIExceptionMsgBox messageBox = new NSPIExceptionMsgBox(shell, spie, ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
                messageBox.setVisible(true);
                fixFocus();
            } catch ( IOException ioe ){
            }
        }


        // Now save the file set attribute if one exists,
        // create one if it doesn't.
        int filenumber = 1;
        try {
            filenumber = new Integer(fileSetTF.getText()).intValue();
        }
        catch ( NumberFormatException nfe){
        }
        // No attribute was read, so one is built from the schema definition for zenimgFileSet with
        // a single integer value and added to the object.
        if ( fileSetAttrib == null ){
            try {
                NDSAttributeDefinition fileSetDefinition =
                    (NDSAttributeDefinition)
                    (ns).getAttributeDefinition(
                    oe, "zenimgFileSet" );
                fileSetAttrib =
                    new NDSObjectAttribute( fileSetDefinition );
                ValueComponent vcFileSet =
                    NDSSyntax.SYN_INTEGER.createValueComponent(
                    new Integer( filenumber) );
                fileSetAttrib.addComponent( vcFileSet );
                nsObj.addAttribute( fileSetAttrib );
            } catch ( NamespaceException ne ) {
                throw new AdminError(
                    2, this.getClass() );
            } catch ( SPIException e ){
                NSPIExceptionMsgBox messageBox = new NSPIExceptionMsgBox(shell, e, ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
                messageBox.setVisible(true);
                fixFocus();
            } catch ( ComponentCreationException cce ){
                throw new AdminError(
                    3,
                    this.getClass() );
            }
        }
        else if ( !fileSetAttrib.getAttributeDefinition().isReadOnly() ){
            // only replace the value if the attribute is writable
            try {
                // Swaps the first stored value for the new number, keeping the attribute
                // single-valued.
                ValueComponent oldVC =
                    (ValueComponent) fileSetAttrib.getValueComponents().
                    nextElement();
                ValueComponent newVC =
                    NDSSyntax.SYN_INTEGER.createValueComponent(
                    new Integer( filenumber ) );
                fileSetAttrib.replaceComponent( oldVC, newVC );
            } catch ( NamespaceException ne ) {
                throw new AdminError(
                    2, this.getClass() );
            } catch ( ComponentCreationException cce ){
                throw new AdminError(
                    3,
                    this.getClass() );
            }
        }

        return true;
    }


    /**
     * The first key pressed in the file set field marks the page modified; the listener is then
     * removed, so later keys in that field no longer reach this method.
     */
    public void keyPressed(KeyEvent e)
	{
		if (e.getSource() == fileSetTF)
		{
			propertyBook.setModified (true, pageSnapin);
			fileSetTF.removeKeyListener(this);
		}
	}
/**
 * Clear the base file location when Delete or Backspace is pressed in its field
 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource() == baseFileLocationTF)
		{
			int keyCode = e.getKeyCode();
			if (keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_BACK_SPACE)
			{
				// The page is only marked modified when a base server had been set; clearing sets
				// basePath to empty, which makes saveData delete the stored base attribute.
				if (fileServerDN.length() > 0)
					propertyBook.setModified (true, pageSnapin);
					
				baseFileLocationTF.setText("");
				basePath = "";
                fileServerDN = "";
			}
		}
	}
	
    /**
     * The list model change callbacks do nothing; control states follow selection changes through
     * valueChanged instead.
     */
    public void contentsChanged(ListDataEvent e) {
    }
    public void intervalAdded(ListDataEvent e)
    {
    }
    public void intervalRemoved(ListDataEvent e)
    {
	}
/**
 * Called whenever the value of the selection changes.
 */
    public void valueChanged(ListSelectionEvent event)
    {
    	// Any selection change in the add-on list recomputes which buttons apply to the new
    	// selection.
    	enableControls();
    }

	/**
	 * Required by KeyListener; typed characters need no handling here.
	 */
	public void keyTyped(KeyEvent e)
	{
	}

}
