/*
 * Shows and edits the date-and-name attributes of a file system object: creation date and creator,
 * modification date, and archive date and archiver. layoutControls must run before readData,
 * because readData writes into the fields it creates. checkRights must also run before readData,
 * which reads the cached rights and would throw on null. Typing, picking a user or changing the
 * archive date marks the property book modified. saveData then writes the archive value and the
 * creator value back, replacing the attribute's first value or adding a new attribute; the
 * modification date is only displayed.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSAttributeDefinition;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSObjectAttribute;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.DateNameFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class VolumeDateTimesPanel extends AdminPage
	              implements KeyListener, TimeControlListener, ActionListener
{
	/**
	 * readData stores these three attributes and registers this page as a listener on any of them
	 * that has a value; shutdownSnapin detaches this page from every non-null one.
	 */
	private FSObjectAttribute createDateNameAttrib = null;
	private FSObjectAttribute modifyDateNameAttrib = null;
	private FSObjectAttribute archiveDateNameAttrib = null;

	/**
	 * Filled by checkRights with the object's effective rights; readData uses it to lock controls.
	 */
	private FSRights rights;
	/**
	 * Scratch facade that each read in readData and saveData overwrites; no value in it outlives
	 * the method that set it.
	 */
	private DateNameFacade dateNameFacade = null;

	private NSizedTextField createDateTF;
	private NSizedTextField createByTF;
	private NSizedTextField modifiedDateTF;
	private NSizedTextField archivedByTF;
	private NDateTimeControl archivedDateControl;
    private JButton archivedByButton;
    private JButton ownerButton;
	private JLabel createdByLabel;

	private JLabel modifiedOnLabel;
	private JLabel archivedOnLabel;
	private JLabel archivedByLabel;
	private JLabel createdOnLabel;

	/**
	 * Static, so all instances share them; they are filled from FileSystem resources in
	 * layoutControls, and createPanel's rows read RIGHT_PANEL_HEIGHT as their fixed height.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	public VolumeDateTimesPanel(InitSnapinInfo initSnapinInfo,
		                        PageSnapin thePageSnapin, 
		                        NSObject theObject)
	{
		super(initSnapinInfo, (AdminPageSnapin)thePageSnapin, theObject);
		// BorderLayout lets layoutControls place the whole field column at CENTER.
		super.setLayout(new BorderLayout());
	}

	/**
	 * Called at shutdown so the attributes no longer hold a listener reference to this page.
	 */
	public void shutdownSnapin()
	{
		if (createDateNameAttrib != null)
		{
			createDateNameAttrib.removePropertyChangeListener(this);
		}

		if (modifyDateNameAttrib != null)
		{
			modifyDateNameAttrib.removePropertyChangeListener(this);
		}

		if (archiveDateNameAttrib != null)
		{
			archiveDateNameAttrib.removePropertyChangeListener(this);
		}
	}

	/**
	 * Asks the object's file system namespace for the effective rights of this object entry and
	 * caches them for readData.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = super.nsObj.getObjectEntry();
		rights = (FSRights)((FSNamespace)objEntry.getObjectType().getNamespace()).getObjectEffectiveRights(objEntry);
	}

    public void layoutControls()
    {
        //Date Fields
        createDateTF = new NSizedTextField(32);
      	modifiedDateTF = new NSizedTextField(32);

        // The date control is parented to the property book's component, and this page listens to
        // it so that a date change marks the page modified.
        archivedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		archivedDateControl.addTimeControlListener(this);

        // The size is pinned at 20x20, with minimum equal to preferred, so BorderLayout.EAST keeps
        // the icon button small next to the text field.
        archivedByButton =  new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(20, 20);
            }
            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        archivedByButton.addActionListener(this);
		// Creation and modification dates are read-only text; only the archive date can be edited,
		// through the date control.
		createDateTF.setEditable(false);
		modifiedDateTF.setEditable(false);

  		JPanel createByPanel = new JPanel(new NVerticalFlowLayout(true, 5));

  		JPanel createByLabelPanel = new JPanel(new BorderLayout());
  		createByTF = new NSizedTextField(128);
	    createByTF.setEditable(true);
		// The first key press in either name field marks the page modified (see keyPressed).
		createByTF.addKeyListener(this);
        
		ownerButton = new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(20, 20);
            }
            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        ownerButton.addActionListener(this);
  		
  		createByLabelPanel.add(createByTF, BorderLayout.CENTER);
  		createByLabelPanel.add(ownerButton, BorderLayout.EAST);
  		
  		
  		JPanel archivedByPanel = new JPanel(new BorderLayout());
  		archivedByTF = new NSizedTextField(128);
	    archivedByTF.setEditable(true);
		archivedByTF.addKeyListener(this);
		archivedByPanel.add(archivedByTF, BorderLayout.CENTER);
  		archivedByPanel.add(archivedByButton, BorderLayout.EAST);


		// Assigned before any row is laid out, since each createPanel row sizes itself from
		// RIGHT_PANEL_HEIGHT; the casts require the resources to be Integer objects.
		RIGHT_PANEL_WIDTH  = ((Integer)FileSystem.getObject("KEY_RIGHT_PANEL_WIDTH" )).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer)FileSystem.getObject("KEY_RIGHT_PANEL_HEIGHT")).intValue();

  	    // Each row pairs a label with its control through createPanel; the creator row holds the
  	    // text field and the browse button together.
  	    createByPanel.add(createPanel(new JLabel(FileSystem.getString("KEY_CREATED_ON_DATE")), createDateTF), "Left");
  	    createByPanel.add(createPanel(createdByLabel = new JLabel(FileSystem.getString("KEY_CREATED_BY")), createByLabelPanel), "Left");
  	    createByPanel.add(createPanel(modifiedOnLabel = new JLabel(FileSystem.getString("KEY_MODIFIED_ON_DATE")), modifiedDateTF), "Left");
  	    createByPanel.add(createPanel(archivedOnLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_ON_DATE")), archivedDateControl), "Left");
  	    createByPanel.add(createPanel(archivedByLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_BY")), archivedByPanel), "Left");

        // Each label is tied to its control with Loc.setText; the modified-on text first goes
        // through Loc.removeHotChar, and the created-on label gets no such call.
        Loc.setText(createdByLabel,  createByTF, FileSystem.getString("KEY_CREATED_BY"));

        Loc.setText(modifiedOnLabel, modifiedDateTF, Loc.removeHotChar(FileSystem.getString("KEY_MODIFIED_ON_DATE")));
        Loc.setText(archivedOnLabel, archivedDateControl, FileSystem.getString("KEY_ARCHIVED_ON_DATE"));
        Loc.setText(archivedByLabel, archivedByTF, FileSystem.getString("KEY_ARCHIVED_BY"));
        
	    super.add(createByPanel, BorderLayout.CENTER);

	    // When isMOD is true, all three archive controls are locked, while the creator field and
	    // owner button are not touched here.
	    if (super.pageSnapin.isMOD())
	    {
	    	archivedDateControl.setEnabled(false);
	    	archivedByButton.setEnabled(false);
	    	archivedByTF.setEditable(false);
	    }
	    
		// Component names allow the controls to be found by name.
		createDateTF.setName("CreateDate");
		modifiedDateTF.setName("ModifiedDate");
		archivedByButton.setName("ArchivedByButton");
		createByTF.setName("CreateBy");
		ownerButton.setName("Owner");
		archivedByTF.setName("ArchivedBy");
	}

	/**
	 * Puts the label at WEST and the control inside a fixed 250 x RIGHT_PANEL_HEIGHT panel at
	 * EAST, so controls line up in one column whatever the label width.
	 */
	private JPanel createPanel(JLabel label, Component comp)
	{
		JPanel panel = new JPanel(new BorderLayout(5, 0));
		JPanel vPanel = new JPanel(new BorderLayout(0, 0))
			{
                public Dimension getPreferredSize()
                {
                    return new Dimension(250, RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
		vPanel.add(comp, BorderLayout.CENTER);
		panel.add(label, BorderLayout.WEST);
		panel.add(vPanel, BorderLayout.EAST);
		return panel;

	}
	/**
	 * Fields are cleared first, so an attribute that is missing or has no values shows as blank.
	 * Only the first value of each attribute is used, and a listener is added only when that value
	 * exists.
	 */
	public void readData()
	{
	  	// Read in UI data from the namespace object

		createDateTF.setText("");
		createByTF.setText("");
		modifiedDateTF.setText("");
		archivedByTF.setText("");

	  	createDateNameAttrib = (FSObjectAttribute)super.nsObj.getAttribute("Create Date Name");
	  	if (createDateNameAttrib != null)
	  	{
		  	Enumeration vs = createDateNameAttrib.getValueComponents();
		  	if(vs.hasMoreElements())
		  	{
			  	ValueList vl = (ValueList)vs.nextElement();
			  	dateNameFacade = (DateNameFacade)vl.createFacade();
			  	Date creationDate = dateNameFacade.getDate();
			  	// The date is shown with Date.toString formatting, not with a localized format.
			  	createDateTF.setText(creationDate.toString());
			  	createByTF.setText(dateNameFacade.getName());
			  	createDateNameAttrib.addPropertyChangeListener(this);
		  	}
		}

	  	modifyDateNameAttrib = (FSObjectAttribute)super.nsObj.getAttribute("Modify Date Name");
	  	if (modifyDateNameAttrib != null)
	  	{
		  	Enumeration vs = modifyDateNameAttrib.getValueComponents();
		  	if(vs.hasMoreElements())
		  	{
			  	ValueList vl = (ValueList)vs.nextElement();
			  	dateNameFacade = (DateNameFacade)vl.createFacade();
			  	Date modifyDate = dateNameFacade.getDate();
			  	modifiedDateTF.setText(modifyDate.toString());
			  	modifyDateNameAttrib.addPropertyChangeListener(this);
		  	}
		}

	  	archiveDateNameAttrib = (FSObjectAttribute)super.nsObj.getAttribute("Archive Date Name");
	  	if (archiveDateNameAttrib != null)
	  	{
		  	Enumeration vs = archiveDateNameAttrib.getValueComponents();
		  	if(vs.hasMoreElements())
		  	{
			  	ValueList vl = (ValueList)vs.nextElement();
			  	dateNameFacade = (DateNameFacade)vl.createFacade();
			  	archivedDateControl.setDate(dateNameFacade.getDate());
		  	  	archivedDateControl.reset();
			  	archivedByTF.setText(dateNameFacade.getName());
			  	archiveDateNameAttrib.addPropertyChangeListener(this);
		  	}
		}
	  	// Without modify rights every control is disabled. The owner button additionally needs
	  	// supervisor rights, so a user with modify but not supervisor rights can still type a
	  	// creator name but cannot browse for one.
	  	if (!rights.hasModifyRights())
	  	{
	  		createDateTF.setEnabled(false);
	  		createByTF.setEnabled(false);
	  		modifiedDateTF.setEnabled(false);
	  		archivedByTF.setEnabled(false);
	  		archivedDateControl.setEnabled(false);
	  		archivedByButton.setEnabled(false);
	  		ownerButton.setEnabled(false);
	  	}
	  	if (!rights.hasSupervisorRights())
	  	{
	  		ownerButton.setEnabled(false);
	  	}
	}

	/**
	 * Archive value first, then creator value; returns true when both steps finish without an
	 * exception, and false after showing an error box. Because the archive update is applied
	 * before the creator step runs, an exception in the creator step returns false with the
	 * archive change already made.
	 */
	public boolean saveData()
	{
	  	/*
			On save first check if attribute exists. If it does then create a new facade,
			set the new values and replace the value component.
			If it doesnt exist then make a new attribute and add it to the object.
		*/

		try
		{
			ValueList vl;
			// archivedDateControl.getDate must be non-null here. A null date throws
			// NullPointerException, which the catch below reports as a failed save.
			vl = DateNameFacade.createValueList(archivedDateControl.getDate().getTime(), archivedByTF.getText());
			if (archiveDateNameAttrib != null)
			{
			  	Enumeration vs = archiveDateNameAttrib.getValueComponents();
			  	// An attribute with no values gets the new value added.
			  	if (!vs.hasMoreElements())
			  	{
			  		archiveDateNameAttrib.addComponent(vl);
			  	}
			  	else
			  	{
			  	ValueComponent vc = (ValueComponent)vs.nextElement(); //only 1
				dateNameFacade = (DateNameFacade)(((ValueList)vc).createFacade());
			  	// Clearing the archiver when one is stored is refused. For example, with "admin"
			  	// stored and an empty field, the box is shown, the field is refilled with "admin",
			  	// nothing is replaced, and saveData still returns true.
			  	if(archivedByTF.getText().equals("") && !dateNameFacade.getName().equals("") )
				{
					NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
																				FileSystem.getString("KEY_DATE_TIME_PAGE_NAME"),
	                                            FileSystem.getString("KEY_FS_NULL_ARCHIVER_ERROR"),
	                                            3);
			      	msgBox.setVisible(true);
			      	fixFocus();
					archivedByTF.setText(dateNameFacade.getName());
				}
				else
				{
					// Swaps the single existing value for the new date-and-name value list.
					archiveDateNameAttrib.replaceComponent(vc, vl);
				}
			  	}
			}
			else
			{
	        	// No attribute yet: its definition is looked up in the file system namespace, and
	        	// a new attribute carrying the value is added to the object. The field now holds
	        	// it, so later saves take the replace path.
	        	FSNamespace fsNS = (FSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		        // Attribute and attribute definition for Archive Date Name
				FSAttributeDefinition attrDef = (FSAttributeDefinition)fsNS.getAttributeDefinition(super.nsObj.getObjectEntry(), "Archive Date Name");
				archiveDateNameAttrib = new FSObjectAttribute(attrDef);
				archiveDateNameAttrib.addComponent(vl);
				super.nsObj.addAttribute(archiveDateNameAttrib);
			}

			// The creation date defaults to the current time. When a value is already stored, its
			// date is kept, so saving only changes the creator name.
			Date date = new Date();
			if (createDateNameAttrib != null)
			{
			  	Enumeration vs = createDateNameAttrib.getValueComponents();
			  	if(vs.hasMoreElements())
			  	{
				  	ValueList vl2 = (ValueList)vs.nextElement();
				  	dateNameFacade = (DateNameFacade)vl2.createFacade();
					date = dateNameFacade.getDate();
				}
			}

			vl = DateNameFacade.createValueList(date.getTime(), createByTF.getText());
			if (createDateNameAttrib != null)
			{
			  	Enumeration vs = createDateNameAttrib.getValueComponents();
			  	if (!vs.hasMoreElements())
			  	{
			  		createDateNameAttrib.addComponent(vl);
			  	}
			  	else
			  	{
			  	ValueComponent vc = (ValueComponent)vs.nextElement(); //only 1
				dateNameFacade = (DateNameFacade)(((ValueList)vc).createFacade());
			  	// Same rule as for the archiver: an empty creator field never overwrites a stored
			  	// non-empty name.
			  	if(createByTF.getText().equals("") && !dateNameFacade.getName().equals(""))
				{
					NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
																				FileSystem.getString("KEY_DATE_TIME_PAGE_NAME"),
	                                            FileSystem.getString("KEY_FS_NULL_OWNER_ERROR"),
	                                            3);
			      	msgBox.setVisible(true);
					fixFocus();
					createByTF.setText(dateNameFacade.getName());
				}
				else
				{
					createDateNameAttrib.replaceComponent(vc, vl);
				}
			  	}
			}
			else
			{
	        	FSNamespace fsNS = (FSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		        // Attribute and attribute definition for Create Date Name
				FSAttributeDefinition attrDef = (FSAttributeDefinition)fsNS.getAttributeDefinition(super.nsObj.getObjectEntry(), "Create Date Name");
				createDateNameAttrib = new FSObjectAttribute(attrDef);
				createDateNameAttrib.addComponent(vl);
				super.nsObj.addAttribute(createDateNameAttrib);
			}
			return true;
		}
		catch(Exception e)
		{
			// SPIException failures are shown with their details. Any other exception thrown in the
			// try block gets a plain message box.
			if (e instanceof SPIException)
			{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
					                                             (SPIException)e,
					                                             FileSystem.getString("KEY_DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			}
			else
			{
				NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
				                             FileSystem.getString("KEY_DATE_TIME_PAGE_NAME"),
				                             FileSystem.getString("KEY_DATA_NOT_SAVED"),
				                             3);
				msgBox.setVisible(true);
			}
      	    fixFocus();
			return false;
		}
	}

  	// User changed text in text field
	public void keyPressed(KeyEvent event)
	{
		// Marks the page modified and then removes this listener from both name fields, so later
		// key presses in either field do not call setModified again.
		super.propertyBook.setModified(true, super.pageSnapin);
		createByTF.removeKeyListener(this);
		archivedByTF.removeKeyListener(this);
	}
    public void keyReleased(KeyEvent e){}
    public void keyTyped(KeyEvent e){}

	/**
	 * The three attributes that readData and saveData work on.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attrNames = {"Create Date Name", "Modify Date Name", "Archive Date Name"};
		return attrNames;
	}
	/**
	 * Both browse buttons open the same modal selector, rooted at the federation entry of this
	 * object and filtered to the "User" class. Only the first selected entry is used: its unrooted
	 * NDS name goes into the field that belongs to the pressed button. A null selection leaves
	 * everything unchanged.
	 */
	public void actionPerformed(ActionEvent theEvent)
	{
       	Object source = theEvent.getSource();
		if(source == ownerButton || source == archivedByButton)
		{
			String[] fsUserAttr = { "User"};
			ObjectEntrySelector OES = null;
			ObjectEntry objEntry = super.nsObj.getObjectEntry();
			ObjectEntry vObjEntry = ((FSNamespace)objEntry.getObjectType().getNamespace()).getFederationObjectEntry(objEntry);
			OES = new ObjectEntrySelector(super.parentFrame, vObjEntry);
			OES.setFilter("", fsUserAttr);

			OES.show();      // Modal.
			fixFocus();

			ObjectEntry[ ] selectedOEs = OES.getSelectedObjectEntries();

			if (selectedOEs != null)
			{
			  ObjectEntry oe = selectedOEs[0];
			  // The cast requires the chosen entry to belong to the NDS namespace.
			  NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			  if(source == ownerButton)
			  	{
					createByTF.setText(ns.getUnrootedName(oe));
		  			super.propertyBook.setModified(true, super.pageSnapin);
      	  		}
			 	if (source == archivedByButton)
			  	{
					archivedByTF.setText(ns.getUnrootedName(oe));
                    super.propertyBook.setModified(true, super.pageSnapin);
				}
	          	
			}

		}
	}
	/**
	 * Only changes from the archive date control mark the page modified.
	 */
	public void timeControlChanged(TimeControlEvent event)
	{
		if (event.getSource() == archivedDateControl)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
}
