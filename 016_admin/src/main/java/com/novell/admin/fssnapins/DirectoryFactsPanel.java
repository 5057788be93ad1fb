/*
 * Property page for a directory: it shows the owner and creation date, the modified date, the
 * archive date and archiver, and the space restriction, and writes edits back as attribute values.
 * readData needs rights and blockSize from checkRights and the controls built in layoutControls,
 * so both must run first. readData fills the controls and subscribes to five attributes, and
 * shutdownSnapin unsubscribes from them. Edits are tracked two ways: each control keeps its own
 * modified flag, which decides what saveData writes, and key, action and time events mark the
 * whole property book modified.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSAttributeDefinition;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSObjectAttribute;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.admin.ns.fs.nw.DateNameFacade;
import com.novell.admin.ns.fs.nw.DirectorySpaceInfoFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Facts page of a directory: owner and creation date, last modified and archived dates, the
 * archiver, and the directory's space restriction with the space left to it.
 */
public final class DirectoryFactsPanel extends AdminPage implements PropertyChangeListener, KeyListener, TimeControlListener, ActionListener {

	// Size of the right-hand column in the two column layout
	public static int RIGHT_PANEL_WIDTH;
	/**
	 * Both sizes are static, so every page instance and the sized field classes share them. They
	 * stay zero until layoutControls loads them, and each later call overwrites them.
	 */
	public static int RIGHT_PANEL_HEIGHT;

	//Controls
	private	NSizedTextField		createDateControlTF;
	/**
	 * The creation date found by readData. saveData rebuilds the create value from this date plus
	 * the edited owner, so the stored date never changes from this page.
	 */
	private	Date				createDateObj;
	private	NSizedTextField		createByTF;
	private	JButton				createByButton;
	private	NDateTimeControl	modifiedDateControl;
	private	NDateTimeControl	archivedDateControl;
	private	NSizedTextField		archivedByTF;
	private	JButton				archivedByButton;
	private	JCheckBox			restrictSizeCB;
	private	NIntTextField		limitTF;
	private	NIntTextField		availableTF;
	private	JLabel				kbLabel;

	/**
	 * These stay null until readData looks them up. saveData may create the modify, archive and
	 * space-limit attributes, and shutdownSnapin unsubscribes from whichever of them are non-null.
	 */
	private	FSObjectAttribute	createDateNameAttrib = null;
	private	FSObjectAttribute	modifyDateNameAttrib = null;
	private	FSObjectAttribute	archiveDateNameAttrib = null;
	private	FSObjectAttribute	dirSpaceInfoAttrib = null;
	private	FSObjectAttribute	dirSpaceLimitAttrib = null;
	private FSRights		rights;
	/**
	 * Block size of the volume, taken in checkRights and shown in the unit label beside the limit.
	 * It stays zero until checkRights runs.
	 */
	private	long			blockSize = 0;

	/**
	 * Removes this page from every attribute it subscribed to in readData.
	 */
	public void shutdownSnapin() {
		if (createDateNameAttrib != null) {
			createDateNameAttrib.removePropertyChangeListener(this);
		}

		if (modifyDateNameAttrib != null) {
			modifyDateNameAttrib.removePropertyChangeListener(this);
		}

		if (archiveDateNameAttrib != null) {
			archiveDateNameAttrib.removePropertyChangeListener(this);
		}

		if (dirSpaceInfoAttrib != null) {
			dirSpaceInfoAttrib.removePropertyChangeListener(this);
		}

		if (dirSpaceLimitAttrib != null) {
			dirSpaceLimitAttrib.removePropertyChangeListener(this);
		}
	}

	protected void checkRights() throws SPIException {
		// Determine effective rights for this object.
		ObjectEntry obj = (super.nsObj).getObjectEntry();
		FSNamespace fsns = (FSNamespace)(obj.getObjectType().getNamespace());
		// readData keeps these effective rights and disables every control when they lack modify
		// rights.
		rights = (FSRights)fsns.getObjectEffectiveRights(obj);
		// The size is asked of the volume's root entry, not of this directory.
		blockSize = fsns.getVolumeBlockSize(fsns.getFSRootOE(obj));
	}

	protected void layoutControls() {
		// Two column alignment
		DirectoryFactsPanel.RIGHT_PANEL_WIDTH = ((Integer)(FileSystem.getObject("KEY_RIGHT_PANEL_WIDTH"))).intValue();
		DirectoryFactsPanel.RIGHT_PANEL_HEIGHT = ((Integer)(FileSystem.getObject("KEY_RIGHT_PANEL_HEIGHT"))).intValue();

		createDateControlTF = new NSizedTextField(32);
		createByTF = new NSizedTextField(32);
		createByButton = new DirectoryFactsCreatedByButton(this, new ImageIcon(uicommon.getCachedImage("Browser.gif")));
		modifiedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		archivedDateControl = new NDateTimeControl(super.propertyBook.getComponent());
		archivedByTF = new NSizedTextField(32);
		archivedByButton = new DirectoryFactsArchivedByButton(this, new ImageIcon(uicommon.getCachedImage("Browser.gif")));
		restrictSizeCB = new JCheckBox();
		limitTF = new DirectoryFactsLimitField(this, 10, Integer.MAX_VALUE);
		availableTF = new DirectoryFactsAvailableField(this, 10, Long.MAX_VALUE);
		kbLabel = new JLabel();

		// Add listeners
		createByButton.addActionListener(this);
		// The key listeners mark the book modified on the first keystroke. The buttons open a user
		// selector, and the checkbox toggles the limit field.
		createByTF.addKeyListener(this);
		modifiedDateControl.addTimeControlListener(this);
		archivedDateControl.addTimeControlListener(this);
		archivedByButton.addActionListener(this);
		archivedByTF.addKeyListener(this);
		restrictSizeCB.addActionListener(this);
		limitTF.addKeyListener(this);

		// The creation date is shown for display only. The available space is derived from the
		// volume, so it cannot be typed in.
		createDateControlTF.setEnabled(false);
		availableTF.setEditable(false);

		Container c = new JPanel(new NVerticalFlowLayout(true, 5));

		Container EWP1 = new JPanel(new BorderLayout(5, 0));
		Container EWP2 = new JPanel(new BorderLayout(5, 0));
		Container limitPanel = new JPanel(new BorderLayout(5, 0));

		EWP1.add(createByTF, BorderLayout.CENTER);
		EWP1.add(createByButton, BorderLayout.EAST);
		EWP2.add(archivedByTF, BorderLayout.CENTER);
		EWP2.add(archivedByButton, BorderLayout.EAST);
		limitPanel.add(limitTF, BorderLayout.WEST);
		limitPanel.add(kbLabel, BorderLayout.CENTER);

		JLabel createdByLabel;
		JLabel modifiedOnLabel;
		JLabel archivedOnLabel;
		JLabel archivedByLabel;
		JLabel limitLabel;

		// Every row except the restrict checkbox goes through createPanel, so labels and controls
		// line up in two columns.
		c.add(createPanel(new JLabel(FileSystem.getString("KEY_CREATED_ON_DATE")), createDateControlTF), "Left");
		c.add(createPanel(createdByLabel = new JLabel(FileSystem.getString("KEY_CREATED_BY")), EWP1), "Left");
		c.add(createPanel(modifiedOnLabel = new JLabel(FileSystem.getString("KEY_MODIFIED_ON_DATE")), modifiedDateControl), "Left");
		c.add(createPanel(archivedOnLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_ON_DATE")), archivedDateControl), "Left");
		c.add(createPanel(archivedByLabel = new JLabel(FileSystem.getString("KEY_ARCHIVED_BY")), EWP2), "Left");
		c.add(restrictSizeCB, "Left");
		c.add(createPanel(limitLabel = new JLabel(FileSystem.getString("KEY_LIMIT")), limitPanel), "Left");
		c.add(createPanel(new JLabel(FileSystem.getString("KEY_KB_AVAILABLE")), availableTF), "Left");

		// Localized label text
		Loc.setText(createdByLabel, createByTF, FileSystem.getString("KEY_CREATED_BY"));
		Loc.setText(modifiedOnLabel, modifiedDateControl, FileSystem.getString("KEY_MODIFIED_ON_DATE"));
		Loc.setText(archivedOnLabel, archivedDateControl, FileSystem.getString("KEY_ARCHIVED_ON_DATE"));
		Loc.setText(archivedByLabel, archivedByTF, FileSystem.getString("KEY_ARCHIVED_BY"));
		Loc.setText(limitLabel, limitTF, FileSystem.getString("KEY_LIMIT"));
		Loc.setText(restrictSizeCB, FileSystem.getString("KEY_RESTRICT_SIZE"));

		add(c, BorderLayout.CENTER);

		// In MOD mode only the archive date and archiver are locked. The owner, the modified date
		// and the limit stay editable.
		if (super.pageSnapin.isMOD()) {
			// Disable modifying attributes in MOD mode.
			archivedDateControl.setEnabled(false);
			archivedByButton.setEnabled(false);
			archivedByTF.setEditable(false);
		}

		// Setup the names
		createDateControlTF.setName("CreatedOn");
		createByTF.setName("Owner");
		createByButton.setName("OwnerButton");
		modifiedDateControl.setName("ModifiedOn");
		archivedDateControl.setName("ArchivedOn");
		archivedByTF.setName("ArchivedBy");
		archivedByButton.setName("ArchivedByButton");
		restrictSizeCB.setName("RestrictSize");
		limitTF.setName("Limit");
		availableTF.setName("Available");
	}

	/**
	 * Text fields, panels, multi-value editors and date controls are wrapped in a panel of the
	 * fixed right column size so all rows line up in two columns.
	 */
	private JPanel createPanel(JLabel l, Component c) {
		JPanel retPanel = new JPanel(new BorderLayout(10, 0));

		if ((c instanceof NTextField) || (c instanceof JPanel) || (c instanceof NMved) || (c instanceof NDateTimeControl)) {
			Container tmpPanel = new DirectoryFactsRightColumnPanel(this, new BorderLayout(0, 0));

			tmpPanel.add(c, BorderLayout.CENTER);
			retPanel.add(l, BorderLayout.WEST);
			retPanel.add(tmpPanel, BorderLayout.EAST);
		} else {
			// Any other component keeps its own size at the east edge. Its label sits at the top
			// of the west side, so it lines up with the component's first line.
			Container tmpPanel = new JPanel(new BorderLayout(0, 0));

			tmpPanel.add(l, BorderLayout.NORTH);
			retPanel.add(tmpPanel, BorderLayout.WEST);
			retPanel.add(c, BorderLayout.EAST);
		}

		return retPanel;
	}

	protected void readData() {
		DateNameFacade dateNameFacade;
		Enumeration valueComponents;

		// Clear all the fields
		createDateControlTF.setText("");
		createByTF.setText("");
		modifiedDateControl.clear();
		archivedDateControl.clear();
		archivedByTF.setText("");
		limitTF.setText("");
		availableTF.setText("");
		// blockSize is the only format argument of the KEY_KB pattern.
		kbLabel.setText(MessageFormat.format(FileSystem.getString("KEY_KB"), new Object[] {new Long(blockSize)}));

		createDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Create Date Name"));

		if (createDateNameAttrib != null) {
			valueComponents = createDateNameAttrib.getValueComponents();
			// Only the first value component is read; any further components are ignored.
			if (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());

				createDateObj = dateNameFacade.getDate();

				// Format the creation date for display
				DateFormat DF = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
				DF.setTimeZone(TimeZone.getDefault());
				createDateControlTF.setText(DF.format(createDateObj));
				createByTF.setText(dateNameFacade.getName());
			}

			// The listener is added even when the attribute has no values, so shutdownSnapin has
			// to remove it in every case.
			createDateNameAttrib.addPropertyChangeListener(this);
		}

		modifyDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Modify Date Name"));

		if (modifyDateNameAttrib != null) {
			valueComponents = modifyDateNameAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());
				modifiedDateControl.setDate(dateNameFacade.getDate());
				modifiedDateControl.reset();
			}

			modifyDateNameAttrib.addPropertyChangeListener(this);
		}

		archiveDateNameAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Archive Date Name"));

		if (archiveDateNameAttrib != null) {
			valueComponents = archiveDateNameAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				dateNameFacade = (DateNameFacade)(((ValueList)(valueComponents.nextElement())).createFacade());
				archivedDateControl.setDate(dateNameFacade.getDate());
				archivedDateControl.reset();
				archivedByTF.setText(dateNameFacade.getName());
			}

			archiveDateNameAttrib.addPropertyChangeListener(this);
		}

		dirSpaceInfoAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Directory Space Information"));

		if (dirSpaceInfoAttrib != null) {
			valueComponents = dirSpaceInfoAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				// For example, 100 available blocks of 8 sectors each give 100 * 8 / 2 = 400 KB.
				DirectorySpaceInfoFacade spaceFacade = (DirectorySpaceInfoFacade)(((ValueList)(valueComponents.nextElement())).createFacade());
				// Sectors are 512 bytes, so two sectors make a KB.
				availableTF.setLongValue(spaceFacade.getAvailableBlocks() * spaceFacade.getSectorsPerBlock() / 2);
			}

			dirSpaceInfoAttrib.addPropertyChangeListener(this);
		}

		dirSpaceLimitAttrib = (FSObjectAttribute)((super.nsObj).getAttribute("Dir Space Limit"));

		// No limit value means the directory's size is not restricted.
		boolean restricted = false;
		if (dirSpaceLimitAttrib != null) {
			valueComponents = dirSpaceLimitAttrib.getValueComponents();
			if (valueComponents.hasMoreElements()) {
				// Only the first component is used. Having a component at all is what checks the
				// box, whatever its value.
				limitTF.setLongValue(((LongValue)(valueComponents.nextElement())).getValue());
				restricted = true;
			}

			dirSpaceLimitAttrib.addPropertyChangeListener(this);
		}
		restrictSizeCB.setSelected(restricted);
		// The limit field can be edited only while the size is restricted. actionPerformed keeps
		// it in step when the checkbox is toggled.
		limitTF.setEnabled(restricted);

		// The listeners are added back because keyPressed removes them after the first keystroke.
		createByTF.addKeyListener(this);
		archivedByTF.addKeyListener(this);
		limitTF.addKeyListener(this);

		// Without modify rights every control is disabled.
		if (!rights.hasModifyRights()) {
			// This runs after limitTF.setEnabled(restricted), so lacking rights wins. Moving it
			// earlier would let a restricted limit field come back enabled. rights must already be
			// set by checkRights.
			createDateControlTF.setEnabled(false);
			createByTF.setEnabled(false);
			createByButton.setEnabled(false);
			modifiedDateControl.setEnabled(false);
			archivedDateControl.setEnabled(false);
			archivedByTF.setEnabled(false);
			archivedByButton.setEnabled(false);
			restrictSizeCB.setEnabled(false);
			limitTF.setEnabled(false);
			availableTF.setEnabled(false);
		}
	}

	public boolean saveData() {
		// Each group writes only when its control reports a change, then clears that control's
		// flag, so a second save with no new edits writes nothing.
		try {
			// Store the owner
			if (createByTF.isModified()) {
				// The owner lives only in the create value and is written back with the original
				// creation date. With no create attribute nothing is stored, but the flag is still
				// cleared.
				if (createDateNameAttrib != null) {
					ValueComponent val = (ValueComponent)((createDateNameAttrib.getValueComponents()).nextElement());
					ValueList valList = DateNameFacade.createValueList(createDateObj.getTime(), createByTF.getText());
					createDateNameAttrib.replaceComponent(val, valList);
				}

				createByTF.setModified(false);
			}

			// Store the modified date; the directory keeps its modifier name
			if (modifiedDateControl.isModified()) {
				// A missing modify attribute is created with an empty modifier name. An existing
				// one keeps the name from its current first value, and only the date is replaced.
				if (modifyDateNameAttrib == null) {
					modifyDateNameAttrib = new FSObjectAttribute(FSAttributeDefinition.modifyDateNameDef);
					modifyDateNameAttrib.addComponent(DateNameFacade.createValueList(modifiedDateControl.getDate().getTime(), ""));
					(super.nsObj).addAttribute(modifyDateNameAttrib);
				} else {
					ValueComponent val = (ValueComponent)((modifyDateNameAttrib.getValueComponents()).nextElement());
					String name = ((DateNameFacade)((ValueList)val).createFacade()).getName();

					modifyDateNameAttrib.replaceComponent(val, DateNameFacade.createValueList(modifiedDateControl.getDate().getTime(), name));
				}

				modifiedDateControl.setModified(false);
			}

			if (archivedByTF.isModified() || archivedDateControl.isModified()) {
				// The archive date and the archiver share one value, so both are written even when
				// only one of them changed.
				ValueList valList = DateNameFacade.createValueList(archivedDateControl.getDate().getTime(), archivedByTF.getText());

				if (archiveDateNameAttrib != null) {
					ValueComponent val = (ValueComponent)((archiveDateNameAttrib.getValueComponents()).nextElement());

					archiveDateNameAttrib.replaceComponent(val, valList);
				} else {
					// The definition comes from the namespace for this entry, while the modify
					// attribute above uses a static definition.
					FSAttributeDefinition attribDef = (FSAttributeDefinition)(((FSNamespace)((super.nsObj).getObjectEntry().getObjectType().getNamespace())).getAttributeDefinition((super.nsObj).getObjectEntry(), "Archive Date Name"));

					archiveDateNameAttrib = new FSObjectAttribute(attribDef);
					archiveDateNameAttrib.addComponent(valList);
					(super.nsObj).addAttribute(archiveDateNameAttrib);
				}

				archivedByTF.setModified(false);
				archivedDateControl.setModified(false);
			}

			// Store the space restriction; an unchecked box removes the limit
			if (limitTF.isModified() || restrictSizeCB.isSelected() != (dirSpaceLimitAttrib != null && dirSpaceLimitAttrib.getComponentCount() > 0)) {
				// The attribute is created even when it is about to be emptied, so the object
				// always holds it after a save that reaches here.
				if (dirSpaceLimitAttrib == null) {
					FSAttributeDefinition attribDef = (FSAttributeDefinition)(((FSNamespace)((super.nsObj).getObjectEntry().getObjectType().getNamespace())).getAttributeDefinition((super.nsObj).getObjectEntry(), "Dir Space Limit"));

					dirSpaceLimitAttrib = new FSObjectAttribute(attribDef);
					(super.nsObj).addAttribute(dirSpaceLimitAttrib);
				}

				// A checked box with an empty field removes the limit, just as an unchecked box
				// does.
				if (restrictSizeCB.isSelected() && limitTF.getText().length() > 0) {
					dirSpaceLimitAttrib.replaceComponent(FSSyntax.SYN_INTEGER.createValueComponent(new Long(limitTF.getLongValue())));
				} else {
					dirSpaceLimitAttrib.removeAllComponents();
				}

				limitTF.setModified(false);
			}
		} catch (ComponentCreationException ccex) {
			throw new AdminError(3, this.getName());
		} catch (IncompatibleComponentException icex) {
			throw new AdminError(3, this.getName());
		} catch (NamespaceException ccex) {
			throw new AdminError(2, this.getName());
		} catch (SPIException spiEx) {
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, spiEx, FileSystem.getString("KEY_DIR_FACTS_DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}

		// The listeners are added back after a successful save so the next keystroke marks the
		// book modified again.
		createByTF.addKeyListener(this);
		archivedByTF.addKeyListener(this);
		limitTF.addKeyListener(this);

		return true;
	}

	/**
	 * The first keystroke marks the property book modified, then the key listeners are dropped;
	 * readData and saveData add them back.
	 */
	public void keyPressed(KeyEvent ev) {
		// Marks the book modified for this page. The control's own modified flag is what saveData
		// later checks.
		super.propertyBook.setModified(true, super.pageSnapin);

		// Removing the listeners means the book is marked once per editing round, not on every
		// key. readData and saveData add them back.
		this.createByTF.removeKeyListener(this);
		this.archivedByTF.removeKeyListener(this);
		this.limitTF.removeKeyListener(this);
	}

	/**
	 * Only keyPressed matters; released and typed events are ignored.
	 */
	public void keyReleased(KeyEvent ev) {}
	public void keyTyped(KeyEvent ev) {}

	public void actionPerformed(ActionEvent ev) {
		Object obj = ev.getSource();

		if (obj == restrictSizeCB) {
			// Toggling the box changes which fields are editable and marks the book modified even
			// though no key was pressed. saveData compares the box with the stored limit.
			limitTF.setEnabled(restrictSizeCB.isSelected());
			super.propertyBook.setModified(true, super.pageSnapin);
			return;
		}

		// Each button opens a User-only selector rooted at the federated directory entry for this
		// directory; only the first selected entry is used.
		if ((obj == createByButton) || (obj == archivedByButton)) {
			String validClasses[] = new String[1];
			validClasses[0] = "User";

			ObjectEntry objEntry = super.nsObj.getObjectEntry();
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, ((FSNamespace)(objEntry.getObjectType().getNamespace())).getFederationObjectEntry(objEntry));
			// The filter lets only User objects be chosen.
			oes.setFilter("", validClasses);
			oes.show();
			fixFocus();

			ObjectEntry[] objEntries = oes.getSelectedObjectEntries();
			// When the selector returns nothing, the fields and the modified state are left
			// untouched.
			if (objEntries != null) {
				// The cast assumes the chosen entry lives in the directory namespace. Any other
				// namespace throws ClassCastException.
				NDSNamespace nspace = (NDSNamespace)(objEntries[0].getObjectType().getNamespace());
				String unrootedName = nspace.getUnrootedName(objEntries[0]);

				if (obj == createByButton) {
					this.createByTF.setText(unrootedName);
					// Text set from code is not a keystroke, so the flag is set by hand. Without
					// it saveData would skip the new owner.
					this.createByTF.setModified(true);
				}

				if (obj == archivedByButton) {
					this.archivedByTF.setText(unrootedName);
					this.archivedByTF.setModified(true);
				}

				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}

	public void timeControlChanged(TimeControlEvent tce) {
		// Any change to either date control marks the book modified. Each control's own flag
		// decides what saveData writes.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Left empty: the MOD restrictions are applied in layoutControls.
	 */
	public void setupMOD() {}

	/**
	 * These names must match the attribute names read in readData and saveData. A new array is
	 * returned on every call.
	 */
	public String[] getHandledAttributeNames() {
		 String[] handledAttribs = {"Create Date Name",
									"Modify Date Name",
									"Archive Date Name",
									"Directory Space Information",
									"Dir Space Limit"};
		 return handledAttribs;
	}

	public DirectoryFactsPanel(InitSnapinInfo isi, PageSnapin ps, NSObject nso) {
		super(isi, (AdminPageSnapin)ps, nso);
		// A BorderLayout is required because layoutControls adds the whole form at CENTER.
		setLayout(new BorderLayout());
	}
}
