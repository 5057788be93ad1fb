/*
 * Property page that shows a file's size and its created, modified, last-accessed and archived
 * dates with the user names tied to them, and writes edited values back to the object.
 * layoutControls builds the widgets and checkRights stores the caller's effective rights. readData
 * then clears the fields, fills them from the object's attributes and registers this panel as a
 * listener on each attribute it finds. Keystrokes, date-control changes and browse-button picks
 * mark the property book modified. saveData writes back only the groups whose controls report a
 * change, and shutdownSnapin detaches the attribute listeners. readData reads the rights field, so
 * checkRights must run before it, and both need the controls from layoutControls.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSAttributeDefinition;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSObjectAttribute;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.admin.ns.fs.nw.DateNameFacade;
import com.novell.admin.ns.fs.nw.DirectoryEntryInfoFacade;
import com.novell.admin.ns.fs.nw.VolumeInformationFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Page that serves as its own listener for attribute property changes, keystrokes in the text
 * fields, date-control changes and the three browse buttons, so all edit tracking comes back to
 * this one object.
 */
public final class FileFactsPanel extends AdminPage implements PropertyChangeListener, KeyListener, TimeControlListener, ActionListener {

	// Size of the right-hand column in the two column layout
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	//Controls
	private	NSizedTextField		fileSizeTF;
	private	NSizedTextField		createDateControlTF;
	/**
	 * Set only inside readData's loop over the creation attribute. saveData reuses it so a changed
	 * creator name is stored with the original creation time.
	 */
	private	Date				createDateObj;
	private	NSizedTextField		createByTF;
	private	JButton				createByButton;
	private	NDateTimeControl	modifiedDateControl;
	private	NSizedTextField		modifiedByTF;
	private	JButton				modifiedByButton;
	private	NDateTimeControl	accessedDateControl;
	private	NDateTimeControl	archivedDateControl;
	private	NSizedTextField		archivedByTF;
	private	JButton				archivedByButton;

	//GUI variables
	private	JLabel	createdByLabel;	
	private	JLabel	modifiedOnLabel;
  	private	JLabel	modifiedByLabel;
	private	JLabel	accessedOnLabel;
	private	JLabel	archivedOnLabel;
	private	JLabel	archivedByLabel;

	private	FSObjectAttribute	volumeInfoAttrib = null;
	/**
	 * Attributes cached by readData; saveData replaces their first value or creates them when
	 * absent, and shutdownSnapin removes this panel as their listener.
	 */
	private	FSObjectAttribute	dirEntryInfoAttrib = null;
	private	FSObjectAttribute	createDateNameAttrib = null;
	private	FSObjectAttribute	modifyDateNameAttrib = null;
	private	FSObjectAttribute	accessDateAttrib = null;
	private	FSObjectAttribute	archiveDateNameAttrib = null;
	/**
	 * Set by checkRights and read by readData to decide whether every control is disabled.
	 */
	private FSRights		rights;

	private	VolumeInformationFacade	volumeNameFacade	= null;
	private	DirectoryEntryInfoFacade	dirEntryInfoFacade	= null;
	/**
	 * Reused for each date/name attribute in readData, so after a read it holds the facade of the
	 * last such attribute found.
	 */
	private	DateNameFacade			dateNameFacade		= null;

	/**
	 * The null checks are needed because an attribute missing from the object leaves its field
	 * null, and then there is no listener to remove.
	 */
	public void shutdownSnapin() {
		if (volumeInfoAttrib != null) {
			volumeInfoAttrib.removePropertyChangeListener(this);
		}

		if (dirEntryInfoAttrib != null) {
			dirEntryInfoAttrib.removePropertyChangeListener(this);
		}

		if (createDateNameAttrib != null) {
			createDateNameAttrib.removePropertyChangeListener(this);
		}

		if (modifyDateNameAttrib != null) {
			modifyDateNameAttrib.removePropertyChangeListener(this);
		}

		if (accessDateAttrib != null) {
			accessDateAttrib.removePropertyChangeListener(this);
		}

		if (archiveDateNameAttrib != null) {
			archiveDateNameAttrib.removePropertyChangeListener(this);
		}
	}

	/**
	 * Asks the file-system namespace of this object's entry for its effective rights; the casts
	 * assume the namespace is an FSNamespace and that the result is an FSRights.
	 */
	protected void checkRights() throws SPIException {
		// Determine effective rights for this object.
		ObjectEntry obj = (super.nsObj).getObjectEntry();
		rights = (FSRights)((FSNamespace)(obj.getObjectType().getNamespace())).getObjectEffectiveRights(obj);
	}

	protected void layoutControls() {
		fileSizeTF = new NSizedTextField(32);
		createDateControlTF = new NSizedTextField(32);
		createByTF = new NSizedTextField(32);
		// Overriding both preferred and minimum size pins each browse button at 20 by 20, so the
		// BorderLayout east slot cannot stretch or shrink it.
		createByButton = new JButton(new ImageIcon(uicommon.getCachedImage("Browser.gif"))) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		
		modifiedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		modifiedByTF = new NSizedTextField(32);
		modifiedByButton = new JButton(new ImageIcon(uicommon.getCachedImage("Browser.gif"))) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		
		accessedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		// Only the accessed-on control gets a long date-only format; the modified and archived
		// controls keep the format the control starts with.
		accessedDateControl.setDateTimeFormat(DateFormat.getDateInstance(DateFormat.LONG));
		
		archivedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		archivedByTF = new NSizedTextField(32);
		archivedByButton = new JButton(new ImageIcon(uicommon.getCachedImage("Browser.gif"))) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};

		// Add listeners
		fileSizeTF.addKeyListener(this);
		createDateControlTF.addKeyListener(this);
		createByButton.addActionListener(this);
		createByTF.addKeyListener(this);
		modifiedDateControl.addTimeControlListener(this);
		modifiedByButton.addActionListener(this);
		modifiedByTF.addKeyListener(this);
		accessedDateControl.addTimeControlListener(this);
		archivedDateControl.addTimeControlListener(this);
		archivedByButton.addActionListener(this);
		archivedByTF.addKeyListener(this);

		// File size and creation date are shown only: saveData never writes either, and the
		// created-on field is disabled outright instead of being made read-only.
		fileSizeTF.setEditable(false);
		createDateControlTF.setEnabled(false);

		Container c = new JPanel(new NVerticalFlowLayout(true, 5));

		// Two column alignment
		FileFactsPanel.RIGHT_PANEL_WIDTH = ((Integer)(FileSystem.getObject("KEY_RIGHT_PANEL_WIDTH"))).intValue();
		FileFactsPanel.RIGHT_PANEL_HEIGHT = ((Integer)(FileSystem.getObject("KEY_RIGHT_PANEL_HEIGHT"))).intValue();

		Container EWP1 = new JPanel(new BorderLayout(5, 0));
		Container EWP2 = new JPanel(new BorderLayout(5, 0));
		Container EWP3 = new JPanel(new BorderLayout(5, 0));

		// Each "by" row pairs its name field, which takes the centre, with the browse button that
		// fills it, placed to the east.
		EWP1.add(createByTF, BorderLayout.CENTER);
		EWP1.add(createByButton, BorderLayout.EAST);
		EWP2.add(modifiedByTF, BorderLayout.CENTER);
		EWP2.add(modifiedByButton, BorderLayout.EAST);
		EWP3.add(archivedByTF, BorderLayout.CENTER);
		EWP3.add(archivedByButton, BorderLayout.EAST);

		c.add(createPanel(new JLabel(FileSystem.getString("KEY_FILE_SIZE")), fileSizeTF), "Left");
		c.add(createPanel(new JLabel(FileSystem.getString("KEY_CREATED_ON_DATE")), createDateControlTF), "Left");
		c.add(createPanel(createdByLabel = new JLabel(FileSystem.getString("KEY_CREATED_BY")), EWP1), "Left");
		c.add(createPanel(modifiedOnLabel = new JLabel(FileSystem.getString("KEY_MODIFIED_ON_DATE")), modifiedDateControl), "Left");
		c.add(createPanel(modifiedByLabel = new JLabel(FileSystem.getString("KEY_MODIFIED_BY")), EWP2), "Left");
		c.add(createPanel(accessedOnLabel = new JLabel(FileSystem.getString("KEY_ACCESSED_ON_DATE")), accessedDateControl), "Left");
		c.add(createPanel(archivedOnLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_ON_DATE")), archivedDateControl), "Left");
		c.add(createPanel(archivedByLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_BY")), EWP3), "Left");


		// Localized label text
		Loc.setText(createdByLabel, createByTF, FileSystem.getString("KEY_CREATED_BY"));
		Loc.setText(modifiedOnLabel, modifiedDateControl, FileSystem.getString("KEY_MODIFIED_ON_DATE"));
		Loc.setText(modifiedByLabel, modifiedByTF, FileSystem.getString("KEY_MODIFIED_BY"));
		Loc.setText(accessedOnLabel, accessedDateControl, FileSystem.getString("KEY_ACCESSED_ON_DATE"));
		Loc.setText(archivedOnLabel, archivedDateControl, FileSystem.getString("KEY_ARCHIVED_ON_DATE"));
		Loc.setText(archivedByLabel, archivedByTF, FileSystem.getString("KEY_ARCHIVED_BY"));


		add(c, BorderLayout.CENTER);

		// In MOD mode the modified-by, accessed, archived-on and archived-by controls are locked,
		// while the created-by field and button and the modified-on date stay editable.
		if (super.pageSnapin.isMOD()) {
			// Disable modifying attributes in MOD mode.
			modifiedByButton.setEnabled(false);
			modifiedByTF.setEditable(false);

			accessedDateControl.setEnabled(false);
			archivedDateControl.setEnabled(false);
			archivedByButton.setEnabled(false);
			archivedByTF.setEditable(false);
		}

		// Setup the names
		fileSizeTF.setName("FileSize");
		createDateControlTF.setName("CreatedOn");
		createByTF.setName("Owner");
		createByButton.setName("OwnerButton");
		modifiedDateControl.setName("ModifiedOn");
		modifiedByTF.setName("ModifiedBy");
		modifiedByButton.setName("ModifiedByButton");
		archivedByTF.setName("ArchivedBy");
		archivedByButton.setName("ArchivedByButton");
		accessedDateControl.setName("AccessedOn");
		archivedDateControl.setName("ArchivedOn");
	}

	/**
	 * Text fields, panels, NMved and date controls are wrapped in a panel fixed at
	 * RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT and placed east, so every such row lines its control
	 * up in one column. Any other component keeps its own size, and its label sits at the top of a
	 * west panel so it aligns with the top of a taller control.
	 */
	private JPanel createPanel(JLabel l, Component c) {
		JPanel retPanel = new JPanel(new BorderLayout(10, 0));

		if ((c instanceof NTextField) || (c instanceof JPanel) || (c instanceof NMved) || (c instanceof NDateTimeControl)) {
			Container tmpPanel = new JPanel(new BorderLayout(0, 0)) {
				public Dimension getPreferredSize() {
					return (new Dimension(FileFactsPanel.RIGHT_PANEL_WIDTH, FileFactsPanel.RIGHT_PANEL_HEIGHT));
				}

				public Dimension getMinimumSize() {
					return getPreferredSize();
				}
			};
			
			tmpPanel.add(c, BorderLayout.CENTER);
			retPanel.add(l, BorderLayout.WEST);
			retPanel.add(tmpPanel, BorderLayout.EAST);
		} else {
			Container tmpPanel = new JPanel(new BorderLayout(0, 0));
			
			tmpPanel.add(l, BorderLayout.NORTH);
			retPanel.add(tmpPanel, BorderLayout.WEST);
			retPanel.add(c, BorderLayout.EAST);
		}

		return retPanel;
	}

	/**
	 * Clearing every field first means that a missing or empty attribute leaves its field blank
	 * instead of showing a value from an earlier read. Each attribute is then fetched, its first
	 * value shown and this panel registered as its listener.
	 */
	protected void readData() {
		ObjectAttribute tmpObjAttrib = null;

		// Clear all the fields
		fileSizeTF.setText("");
		createDateControlTF.setText("");
		createByTF.setText("");
		modifiedDateControl.clear();
		modifiedByTF.setText("");
		accessedDateControl.clear();
		archivedDateControl.clear();
		archivedByTF.setText("");


		dirEntryInfoAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Entry Information"));

		Enumeration valueComponents = null;

		if (dirEntryInfoAttrib != null) {
			dirEntryInfoAttrib.addPropertyChangeListener(this);
			valueComponents = dirEntryInfoAttrib.getValueComponents();
			// Only the first value component is used; any further values are ignored.
			if (valueComponents.hasMoreElements()) {
				dirEntryInfoFacade = (DirectoryEntryInfoFacade)(((ValueList)(valueComponents.nextElement())).createFacade());

				// The size is shown only when the attribute has at least one value.
				fileSizeTF.setText(new Long(dirEntryInfoFacade.getDataStreamSize()).toString());
			}
		}

		createDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Create Date Name"));

		if (createDateNameAttrib != null) {
			valueComponents = createDateNameAttrib.getValueComponents();
			// Unlike the other attributes, every value is visited here, and each one overwrites
			// the fields, so with two values the second value's date, text and name are what
			// remain.
			while (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());

				createDateObj = dateNameFacade.getDate();

				// Format the creation date for display
				DateFormat DF = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
				DF.setTimeZone(TimeZone.getDefault());
				createDateControlTF.setText(DF.format(createDateObj));
				createByTF.setText(dateNameFacade.getName());
			}

			createDateNameAttrib.addPropertyChangeListener(this);
		}

		modifyDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Modify Date Name"));

		if (modifyDateNameAttrib != null) {
			valueComponents = modifyDateNameAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());

				Date modDateObj = dateNameFacade.getDate();

				// saveData writes this date back only when the control reports isModified, so the
				// loaded value alone causes no write.
				modifiedDateControl.setDate(modDateObj);
				modifiedDateControl.reset();
				modifiedByTF.setText(dateNameFacade.getName());
			}

			modifyDateNameAttrib.addPropertyChangeListener(this);
		}

		accessDateAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Last Access Date"));

		if (accessDateAttrib != null) {
			Date  dateObj;
			valueComponents = accessDateAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				// Last Access Date holds a plain DateValue instead of a date/name list, which is
				// why no name field goes with it.
				dateObj = ((DateValue)(valueComponents.nextElement())).getValue();
				accessedDateControl.setDate(dateObj);
				accessedDateControl.reset();
			}

			accessDateAttrib.addPropertyChangeListener(this);
		}

		archiveDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Archive Date Name"));

		if (archiveDateNameAttrib != null) {
			valueComponents = archiveDateNameAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());

				Date archDateObj = dateNameFacade.getDate();
				archivedDateControl.setDate(archDateObj);
				archivedDateControl.reset();
				archivedByTF.setText(dateNameFacade.getName());
			}

			archiveDateNameAttrib.addPropertyChangeListener(this);
		}

		// keyPressed removes these listeners after the first keystroke, so they are added again
		// here; the size and created-on fields and the three date controls are not re-registered
		// here.
		createByTF.addKeyListener(this);
		modifiedByTF.addKeyListener(this);
		archivedByTF.addKeyListener(this);

		// This runs after layoutControls' MOD handling, so without modify rights every control is
		// disabled whatever the mode.
		if (!rights.hasModifyRights()) {
			fileSizeTF.setEnabled(false);
			createDateControlTF.setEnabled(false);
			createByTF.setEnabled(false);
			createByButton.setEnabled(false);
			modifiedDateControl.setEnabled(false);
			modifiedByTF.setEnabled(false);
			modifiedByButton.setEnabled(false);
			accessedDateControl.setEnabled(false);
			archivedDateControl.setEnabled(false);
			archivedByTF.setEnabled(false);
			archivedByButton.setEnabled(false);
		}
	}

	/**
	 * Each group is written only if one of its controls reports a change: the first existing value
	 * is replaced, or when the attribute is missing it is created and added to the object.
	 * Component and namespace errors become an unchecked AdminError with different codes. An
	 * SPIException shows a message and returns false, and groups saved before the failure have
	 * already had their modified flags cleared.
	 */
	public boolean saveData() {
		try {

			// Store the created by date/name
			if (createByTF.isModified()) {
				if (createDateNameAttrib != null) {
					ValueComponent val = (ValueComponent)((createDateNameAttrib.getValueComponents()).nextElement());

					// Need to create new object components...
					ValueList valList = DateNameFacade.createValueList(createDateObj.getTime(), createByTF.getText());
					createDateNameAttrib.replaceComponent(val, valList);
				}

				createByTF.setModified(false);
			}

			// Store the modified date/name
			if (modifiedByTF.isModified() || modifiedDateControl.isModified()) {
				if (modifyDateNameAttrib == null) {
					// The modify attribute is built from a fixed definition, whereas the access
					// and archive attributes below look up their definition from the namespace by
					// name.
					modifyDateNameAttrib = new FSObjectAttribute(FSAttributeDefinition.modifyDateNameDef);
					// If the date control was never loaded or edited, getDate() gives the time the
					// control was created.
					ValueList valList = DateNameFacade.createValueList(modifiedDateControl.getDate().getTime(), modifiedByTF.getText());

					modifyDateNameAttrib.addComponent(valList);
					(super.nsObj).addAttribute(modifyDateNameAttrib);
				} else {
					// Only the first value component is replaced; a second value, if present, is
					// left as it is.
					ValueComponent val = (ValueComponent)((modifyDateNameAttrib.getValueComponents()).nextElement());
					ValueList valList = DateNameFacade.createValueList(modifiedDateControl.getDate().getTime(), modifiedByTF.getText());

					modifyDateNameAttrib.replaceComponent(val, valList);
				}

				modifiedByTF.setModified(false);
				modifiedDateControl.setModified(false);
			}

			// Store the access date
			if (accessedDateControl.isModified()) {
				// Built before the branch so that both the replace path and the create path store
				// the same value.
				ValueComponent valCompObj = (FSSyntax.SYN_TIME.createValueComponent(accessedDateControl.getDate()));
				if (accessDateAttrib != null) {
					ValueComponent val = (ValueComponent)((accessDateAttrib.getValueComponents()).nextElement());

					accessDateAttrib.replaceComponent(val, valCompObj);
				} else {
					FSAttributeDefinition attribDef = (FSAttributeDefinition)(((FSNamespace)((super.nsObj).getObjectEntry().getObjectType().getNamespace())).getAttributeDefinition((super.nsObj).getObjectEntry(), "Last Access Date"));
					
					accessDateAttrib = new FSObjectAttribute(attribDef);
					accessDateAttrib.addComponent(valCompObj);
					(super.nsObj).addAttribute(accessDateAttrib);
				}

				accessedDateControl.setModified(false);
			}

			if (archivedByTF.isModified() || archivedDateControl.isModified()) {
				// Built once from the current date and name and used by both the replace and the
				// create branch.
				ValueList valList = DateNameFacade.createValueList(archivedDateControl.getDate().getTime(), archivedByTF.getText());

				if (archiveDateNameAttrib != null) {
					ValueComponent val = (ValueComponent)((archiveDateNameAttrib.getValueComponents()).nextElement());

					archiveDateNameAttrib.replaceComponent(val, valList);
				} else {
					FSAttributeDefinition attribDef = (FSAttributeDefinition)(((FSNamespace)((super.nsObj).getObjectEntry().getObjectType().getNamespace())).getAttributeDefinition((super.nsObj).getObjectEntry(), "Archive Date Name"));

					archiveDateNameAttrib = new FSObjectAttribute(attribDef);
					archiveDateNameAttrib.addComponent(valList);
					(super.nsObj).addAttribute(archiveDateNameAttrib);
				}

				archivedByTF.setModified(false);
				archivedDateControl.setModified(false);
			}
		} catch (ComponentCreationException ccex) {
			throw new AdminError(3, this.getName());
		} catch (IncompatibleComponentException icex) {
			throw new AdminError(3, this.getName());
		} catch (NamespaceException ccex) {
			throw new AdminError(2, this.getName());
		} catch (SPIException spiEx) {
			// On failure the user sees the data-not-saved message, focus is restored, and false is
			// returned without re-adding the listeners below.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, spiEx, FileSystem.getString("KEY_DIR_FACTS_DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}

		// Restores the listeners dropped by keyPressed; the date-control listeners are re-added
		// only here and not in readData.
		createByTF.addKeyListener(this);
		modifiedByTF.addKeyListener(this);
		archivedByTF.addKeyListener(this);
		modifiedDateControl.addTimeControlListener(this);
		accessedDateControl.addTimeControlListener(this);
		archivedDateControl.addTimeControlListener(this);

		return true;
	}

	/**
	 * The first keystroke marks the property book modified, then all key and time listeners are
	 * dropped so later keystrokes do not mark it again; readData and saveData add back the three
	 * name field listeners, and saveData also restores the time listeners.
	 */
	public void keyPressed(KeyEvent ev) {
		super.propertyBook.setModified(true, super.pageSnapin);

		this.fileSizeTF.removeKeyListener(this);
		this.createDateControlTF.removeKeyListener(this);
		this.createByTF.removeKeyListener(this);
		this.modifiedDateControl.removeTimeControlListener(this);
		this.modifiedByTF.removeKeyListener(this);
		this.accessedDateControl.removeTimeControlListener(this);
		this.archivedDateControl.removeTimeControlListener(this);
		this.archivedByTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent ev) {}
	public void keyTyped(KeyEvent ev) {}

	/**
	 * Each browse button opens a selector limited to the User class, rooted at the federation
	 * entry of this file's object. If the user picks something, the name goes into the matching
	 * field, which is marked modified so saveData writes it; if the selection is null, nothing
	 * changes.
	 */
	public void actionPerformed(ActionEvent ev) {
		Object obj = ev.getSource();

		if ((obj == createByButton) || (obj == modifiedByButton) || (obj == archivedByButton)) {
			String validClasses[] = new String[1];
			validClasses[0] = "User";

			ObjectEntry objEntry = super.nsObj.getObjectEntry();
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, ((FSNamespace)(objEntry.getObjectType().getNamespace())).getFederationObjectEntry(objEntry));
			oes.setFilter("", validClasses);
			oes.show();
			fixFocus();

			ObjectEntry[] objEntries = oes.getSelectedObjectEntries();
			if (objEntries != null) {
				// Only the first selected entry is used, and the cast assumes it comes from the
				// NDS namespace, whose unrooted name is stored.
				NDSNamespace nspace = (NDSNamespace)(objEntries[0].getObjectType().getNamespace());
				String unrootedName = nspace.getUnrootedName(objEntries[0]);

				if (obj == createByButton) {
					this.createByTF.setText(unrootedName);
					this.createByTF.setModified(true);
				}

				if (obj == modifiedByButton) {
					this.modifiedByTF.setText(unrootedName);
					this.modifiedByTF.setModified(true);
				}

				if (obj == archivedByButton) {
					this.archivedByTF.setText(unrootedName);
					this.archivedByTF.setModified(true);
				}

				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}

	/**
	 * Any change to a date control marks the book modified; the controls' own isModified flags
	 * decide what saveData writes.
	 */
	public void timeControlChanged(TimeControlEvent tce) {
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Left empty because MOD restrictions are applied in layoutControls through isMOD.
	 */
	public void setupMOD() {}

	/**
	 * The five attributes this page reads and writes, returned as a new array on each call.
	 */
	public String[] getHandledAttributeNames() {
		 String[] handledAttribs = {"Entry Information",
									"Modify Date Name",
									"Last Access Date",
									"Archive Date Name",
									"Create Date Name"};
		 return handledAttribs;
	}

	/**
	 * Sets only the layout; the controls are built later in layoutControls, which adds the main
	 * column at CENTER. The snapin passed in must be an AdminPageSnapin for the cast to succeed.
	 */
	public FileFactsPanel(InitSnapinInfo isi, PageSnapin ps, NSObject nso) {
		super(isi, (AdminPageSnapin)ps, nso);
		setLayout(new BorderLayout());
	}
}
