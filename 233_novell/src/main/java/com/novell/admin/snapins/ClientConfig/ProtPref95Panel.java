/*
 * Provides an admin page that edits two ordered, comma-separated client settings held in param95:
 * parameter 95 holds the protocol order (IP, IPX) and parameter 96 holds the name-resolution
 * order. readData parses both strings into the Vectors behind the two JLists. actionPerformed
 * edits those Vectors, and saveData joins them back with commas. Adding or deleting a protocol
 * also adds or removes the resolution methods tied to it, and NDS is shared by both protocols.
 * enableControls recomputes the enabled state of the controls from canWrite and the current
 * selection after each action, selection change and read. Listeners are attached only once data is
 * read, and are detached before a reread or shutdown.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class ProtPref95Panel extends AdminPage
	 implements ActionListener, KeyListener, ListSelectionListener, MouseListener,
	 EnableControlsAccessor {
	JLabel PPSettingsL;
	JComboBox PPProtocolAddCB;
	JComboBox PPResolutionAddCB;
	JList PPProtocolList;
	JList PPResolutionList;
	JScrollPane PPProtocolScrollPane;
	JScrollPane PPResolutionScrollPane;
	JButton PPProtocolAddB;
	JButton PPProtocolDeleteB;
	JButton PPProtocolUpB;
	JButton PPProtocolDownB;
	JButton PPResolutionAddB;
	JButton PPResolutionDeleteB;
	JButton PPResolutionUpB;
	JButton PPResolutionDownB;
	NTitledPanel PPProtocolPanel;
	NTitledPanel PPResolutionPanel;
	ClientConfigParameters95 param95;
	/**
	 * Set by checkRights. When false, every list, combo box and button is disabled and saveData
	 * writes nothing.
	 */
	boolean canWrite;
	/**
	 * True while readData runs, so that actionPerformed does not mark the page modified for
	 * changes made during loading.
	 */
	boolean readingData = false;
	/**
	 * Every resolution method the parser recognises, in the order readData tries them as prefixes.
	 * It also supplies the choices of the resolution combo box.
	 */
	final String[] nameAll = {"NWHOST","SLP","DNS","DHCP","NDS","BIND","SAP"};
	/**
	 * Methods added with the IP protocol. Deleting IP removes the first four, and removes NDS only
	 * when IPX is also gone.
	 */
	final String[] nameIP = {"NWHOST","SLP","DNS","DHCP","NDS"};
	/**
	 * Methods added with IPX. NDS at index 0 is skipped by the delete loop because IP may still
	 * need it.
	 */
	final String[] nameIPX = {"NDS","BIND","SAP"};
	/**
	 * These loop bounds equal the lengths of nameAll, nameIP and nameIPX. Changing an array
	 * without its count would skip entries or throw ArrayIndexOutOfBoundsException.
	 */
	final int MAX_NAMES = 7;
	final int IP_MAX = 5;
	final int IPX_MAX = 3;
	/**
	 * Backing data for the two JLists. Each edit changes the Vector and then hands it to
	 * setListData again so the list shows the change.
	 */
	Vector PPProtocolListData = new Vector();
	Vector PPResolutionListData = new Vector();
	/**
	 * Filled by layoutControls so that addListeners and removeListeners attach and detach this
	 * panel over exactly the same components.
	 */
	Vector comboBoxes = new Vector();
	Vector listFields = new Vector();
	Vector buttons = new Vector();
	/**
	 * Components that receive this panel as a mouse listener, so a right-click on them can open
	 * the distribution popup.
	 */
	Vector popupEnabled = new Vector();
	ObjectEntry ouOE;
	/**
	 * Field initializers run after the superclass constructor returns, so super.nsObj must already
	 * be set by then or this line throws.
	 */
	NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	public ProtPref95Panel(InitSnapinInfo info, AdminPageSnapin pageSnapin,
	 NSObject nsObj) {
		super(info, pageSnapin, nsObj);
		// Settings holder read and written by parameter number. Parameter 95 feeds the protocol
		// list and 96 the resolution list.
		this.param95 = (ClientConfigParameters95)ClientConfig.getParam(
		 super.nsObj);
	}

	/**
	 * Dispatches on the event source. Combo box selection changes also arrive here and match no
	 * branch, so they only run the trailing steps, which refresh whether Add is enabled.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.PPProtocolAddB) {
			String newItem = (String)this.PPProtocolAddCB.getSelectedItem();
			// Empty items are ignored. Duplicates cannot occur because the Add button is enabled
			// only for an item not yet in the list.
			if (newItem.length() > 0) {
				 this.PPProtocolListData.addElement(newItem);
				 if (newItem.equals("IP")) {
					 for (int i = 0; i < this.IP_MAX; i++) {
						 // The contains check keeps names already present, such as NDS added with
						 // IPX, from appearing twice.
						 if (!this.PPResolutionListData.contains(this.nameIP[i])) {
							 this.PPResolutionListData.addElement(this.nameIP[i]);
						 }
					 }
					 this.PPResolutionList.setListData(this.PPResolutionListData);
				 } else if (newItem.equals("IPX")) {
					 for (int i = 0; i < this.IPX_MAX; i++) {
						 if (!this.PPResolutionListData.contains(this.nameIPX[i])) {
							 this.PPResolutionListData.addElement(this.nameIPX[i]);
						 }
					 }
					 this.PPResolutionList.setListData(this.PPResolutionListData);
				 }
			}
			this.PPProtocolList.setListData(this.PPProtocolListData);
		} else if (e.getSource() == this.PPProtocolDeleteB) {
			String oldItem = (String)this.PPProtocolList.getSelectedValue();
			this.PPProtocolListData.removeElement(oldItem);
			this.PPProtocolList.setListData(this.PPProtocolListData);
			if (oldItem.equals("IP")) {
				// The bound IP_MAX - 1 removes NWHOST, SLP, DNS and DHCP but leaves NDS, which the
				// next check removes only if IPX is gone too.
				for (int i = 0; i < this.IP_MAX - 1; i++) {
					 this.PPResolutionListData.removeElement(this.nameIP[i]);
				}
				if (!this.PPProtocolListData.contains("IPX")) {
					this.PPResolutionListData.removeElement("NDS");
				}
				this.PPResolutionList.setListData(this.PPResolutionListData);
			}
			else if (oldItem.equals("IPX")) {
				// Starting at 1 removes BIND and SAP and leaves the shared NDS at index 0.
				for (int i = 1; i < this.IPX_MAX; i++) {
					 this.PPResolutionListData.removeElement(this.nameIPX[i]);
				}
				if (!this.PPProtocolListData.contains("IP")) {
					this.PPResolutionListData.removeElement("NDS");
				}
				this.PPResolutionList.setListData(this.PPResolutionListData);
			}
		} else if (e.getSource() == this.PPProtocolUpB) {
			String moveItem = (String)this.PPProtocolList.getSelectedValue();
			int moveIndex = this.PPProtocolListData.indexOf(moveItem);
			this.PPProtocolListData.removeElement(moveItem);
			// Removing first shifts later items down, so index - 1 places the item one slot
			// earlier. Up is enabled only above index 0, which keeps this in range.
			this.PPProtocolListData.insertElementAt(moveItem, moveIndex - 1);
			this.PPProtocolList.setListData(this.PPProtocolListData);
			// Reselecting the moved item keeps it selected, so Up or Down can be pressed
			// repeatedly.
			this.PPProtocolList.setSelectedValue(moveItem, true);
		} else if (e.getSource() == this.PPProtocolDownB) {
			String moveItem = (String)this.PPProtocolList.getSelectedValue();
			int moveIndex = this.PPProtocolListData.indexOf(moveItem);
			this.PPProtocolListData.removeElement(moveItem);
			// After removal, the item's old slot holds its successor, so inserting at index + 1
			// puts the item just after it. Down is enabled only below the last index.
			this.PPProtocolListData.insertElementAt(moveItem, moveIndex + 1);
			this.PPProtocolList.setListData(this.PPProtocolListData);
			this.PPProtocolList.setSelectedValue(moveItem, true);
		} else if (e.getSource() == this.PPResolutionAddB) {
			String newItem = (String)this.PPResolutionAddCB.getSelectedItem();
			// Add is enabled only for a nameAll entry not already in the list, so this never
			// duplicates a name.
			if (newItem.length() > 0)
				 this.PPResolutionListData.addElement(newItem);
			this.PPResolutionList.setListData(this.PPResolutionListData);
		} else if (e.getSource() == this.PPResolutionDeleteB) {
			this.PPResolutionListData.removeElement(
			 this.PPResolutionList.getSelectedValue());
			this.PPResolutionList.setListData(this.PPResolutionListData);
		} else if (e.getSource() == this.PPResolutionUpB) {
			String moveItem = (String)this.PPResolutionList.getSelectedValue();
			int moveIndex = this.PPResolutionListData.indexOf(moveItem);
			this.PPResolutionListData.removeElement(moveItem);
			this.PPResolutionListData.insertElementAt(moveItem, moveIndex - 1);
			this.PPResolutionList.setListData(this.PPResolutionListData);
			this.PPResolutionList.setSelectedValue(moveItem, true);
		} else if (e.getSource() == this.PPResolutionDownB) {
			String moveItem = (String)this.PPResolutionList.getSelectedValue();
			int moveIndex = this.PPResolutionListData.indexOf(moveItem);
			// Inserting before removing needs index + 2 because removeElement drops the first
			// occurrence, which is the original. Example: moving A in [A,B,C] inserts at 2 to give
			// [A,B,A,C], then removal gives [B,A,C].
			this.PPResolutionListData.insertElementAt(moveItem, moveIndex + 2);// +1+1
			this.PPResolutionListData.removeElement(moveItem);
			this.PPResolutionList.setListData(this.PPResolutionListData);
			this.PPResolutionList.setSelectedValue(moveItem, true);
		}

		// Marks the page as having unsaved changes, but not while readData is loading.
		if (!this.readingData)
			this.setModified();
		this.enableControls();
	}	//end public void actionPerformed(ActionEvent e)

	/**
	 * Called from readData's finally block, so every call must be preceded by removeListeners or
	 * this panel would be registered twice on each component.
	 */
	private void addListeners() {
		for (int i = 0; i < this.comboBoxes.size(); i++) {
			((JComboBox)this.comboBoxes.elementAt(i)).getEditor().
			 getEditorComponent().addKeyListener(this);
			((JComboBox)this.comboBoxes.elementAt(i)).addActionListener(this);
			((Component)this.comboBoxes.elementAt(i)).addMouseListener(this);
		}
		for (int i = 0; i < this.listFields.size(); i++) {
			((JList)this.listFields.elementAt(i)).addListSelectionListener(this);
		}
		for (int i = 0; i < this.buttons.size(); i++) {
			((JButton)this.buttons.elementAt(i)).addKeyListener(this);
			((JButton)this.buttons.elementAt(i)).addActionListener(this);
		}
		for (int i = 0; i < this.popupEnabled.size(); i++) {
			((Component)this.popupEnabled.elementAt(i)).addMouseListener(this);
		}
	}	//end private void addListeners()

	/**
	 * Sets canWrite from the current user's effective rights on CLIENT_PARAMETERS_ATTR. Only the
	 * first entry of the returned array is checked, and a null entry counts as no write access.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry currentUser = this.namespace.
		 getAuthenticatedIdentity(oe);
		Rights[] rights = this.namespace.
		                   getPropertyEffectiveRights(oe, currentUser,
			 ClientConfig.CLIENT_PARAMETERS_ATTR);
		this.canWrite = (rights[0] != null && rights[0].hasWriteRights());
	}	//end protected void checkRights()

	public void enableControls() {
		this.PPProtocolAddCB.setEnabled(this.canWrite);
		this.PPProtocolList.setEnabled(this.canWrite);
		// set font to bold or plain based on whether parameter is distributed
		if (this.PPProtocolList.isEnabled()) {
			// The section title turns bold when parameter 95 is distributed and plain otherwise.
			// This is refreshed only while the list is enabled.
			setDistributionFont(this.PPProtocolPanel, 95);
		}
		this.PPProtocolScrollPane.setEnabled(this.canWrite);
		// Add requires a non-empty selected item that is not already in the list.
		this.PPProtocolAddB.setEnabled(this.canWrite &&
		 ((String)this.PPProtocolAddCB.getSelectedItem()).length() > 0 &&
		 !this.PPProtocolListData.contains(
		 this.PPProtocolAddCB.getSelectedItem()));
		this.PPProtocolDeleteB.setEnabled(this.canWrite &&
		 this.PPProtocolList.getSelectedIndex() != -1);
		// Delete's state stands for "an item is selected". Example: with two items and index 1
		// selected, Up is enabled and Down is not, since 1 < 2 - 1 fails.
		this.PPProtocolUpB.setEnabled(this.canWrite &&
		 this.PPProtocolDeleteB.isEnabled() &&
		 this.PPProtocolList.getSelectedIndex() > 0);
		this.PPProtocolDownB.setEnabled(this.canWrite &&
		 this.PPProtocolDeleteB.isEnabled() &&
		 this.PPProtocolList.getSelectedIndex() <
		 this.PPProtocolListData.size() - 1);
		this.PPResolutionAddCB.setEnabled(this.canWrite);
		this.PPResolutionList.setEnabled(this.canWrite);
		// set font to bold or plain based on whether parameter is distributed
		if (this.PPResolutionList.isEnabled()) {
			setDistributionFont(this.PPResolutionPanel, 96);
		}
		this.PPResolutionScrollPane.setEnabled(this.canWrite);
		this.PPResolutionAddB.setEnabled(this.canWrite &&
		 ((String)this.PPResolutionAddCB.getSelectedItem()).length() > 0 &&
		 !this.PPResolutionListData.contains(
		 this.PPResolutionAddCB.getSelectedItem()));
		this.PPResolutionDeleteB.setEnabled(this.canWrite &&
		 this.PPResolutionList.getSelectedIndex() != -1);
		this.PPResolutionUpB.setEnabled(this.canWrite &&
		 this.PPResolutionDeleteB.isEnabled() &&
		 this.PPResolutionList.getSelectedIndex() > 0);
		this.PPResolutionDownB.setEnabled(this.canWrite &&
		 this.PPResolutionDeleteB.isEnabled() &&
		 this.PPResolutionList.getSelectedIndex() <
		 this.PPResolutionListData.size() - 1);
	}	//end public void enableControls()

	/**
	 * Returns the same attribute set that checkRights tests for write access.
	 */
	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}	//end public String[] getHandledAttributeNames()

	public void keyPressed(KeyEvent ke) {
	}	//end public void keyPressed(KeyEvent ke)

	public void keyReleased(KeyEvent ke) {
		// Any key released on a button or combo editor marks the page modified, even with no value
		// change and even while readingData is set.
		this.setModified();
	}	//end public void keyReleased(KeyEvent ke)

	public void keyTyped(KeyEvent ke) {
	}	//end public void keyTyped(KeyEvent ke)

	public boolean killActive() {
		return super.killActive();
	}	//end public boolean killActive()

	/**
	 * Builds two identical titled sections stacked in a one-column grid. Each has a combo box
	 * above a scrolled list, Up and Down buttons pushed to the bottom right by an empty filler
	 * panel, and Add and Delete in a left-aligned row below. It must run before readData, whose
	 * enableControls dereferences these controls.
	 */
	protected void layoutControls() {
		int iRows = 4;
		int hgap = 4;
		int vgap = 4;
		this.setLayout(new BorderLayout(hgap, vgap));
  	    JPanel PPMainPanel = new JPanel(new BorderLayout(hgap, vgap));
		// The 250-pixel right inset keeps the sections from stretching across the full page width.
		PPMainPanel.setBorder(new EmptyBorder(0, 0, 0, 250));
		JPanel PPPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
		this.PPSettingsL = new JLabel(
		 ClientConfig.getString("PP_PROTOCOL_SETTINGS"));
		PPMainPanel.add(this.PPSettingsL, BorderLayout.NORTH);
		this.PPProtocolPanel = new NTitledPanel(
		 ClientConfig.getString("PP_PROTOCOL_ORDER"),
		 new BorderLayout(hgap, vgap));
		this.popupEnabled.addElement(this.PPProtocolPanel);
		JPanel PPProtocolFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel PPProtocolUpDownPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel PPProtocolUDBPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
		JPanel PPProtocolAddRemovePanel = new JPanel(
		 new FlowLayout(FlowLayout.LEFT));
		JPanel PPProtocolFieldAddPanel = new JPanel(new BorderLayout(hgap,
		 vgap));
		this.PPProtocolAddCB = new JComboBox(new String[] {"IP","IPX"});
		// Uses a heavyweight popup window, which Swing needs in order to draw the list above
		// heavyweight components.
		this.PPProtocolAddCB.setLightWeightPopupEnabled(false);
		this.comboBoxes.addElement(this.PPProtocolAddCB);
		PPProtocolFieldAddPanel.add(this.PPProtocolAddCB, BorderLayout.NORTH);
		this.PPProtocolList = new JList(this.PPProtocolListData);
		this.listFields.addElement(this.PPProtocolList);
		this.popupEnabled.addElement(this.PPProtocolList);
		this.PPProtocolList.setVisibleRowCount(iRows);
		this.PPProtocolScrollPane = new JScrollPane(this.PPProtocolList);
		PPProtocolFieldAddPanel.add(this.PPProtocolScrollPane,
		 BorderLayout.CENTER);
		PPProtocolFieldPanel.add(PPProtocolFieldAddPanel, BorderLayout.CENTER);

		this.PPProtocolUpB = new JButton();
		this.buttons.addElement(this.PPProtocolUpB);
		Loc.setText(this.PPProtocolUpB, ClientConfig.getString(
		 "PP_PROTOCOL_UP"));
		PPProtocolUDBPanel.add(this.PPProtocolUpB);
		this.PPProtocolDownB = new JButton();
		this.buttons.addElement(this.PPProtocolDownB);
		Loc.setText(this.PPProtocolDownB, ClientConfig.getString(
		 "PP_PROTOCOL_DOWN"));
		PPProtocolUDBPanel.add(this.PPProtocolDownB);
		PPProtocolUpDownPanel.add(new JPanel(), BorderLayout.CENTER);
		PPProtocolUpDownPanel.add(PPProtocolUDBPanel, BorderLayout.SOUTH);
		PPProtocolFieldPanel.add(PPProtocolUpDownPanel, BorderLayout.EAST);

		this.PPProtocolAddB = new JButton();
		this.buttons.addElement(this.PPProtocolAddB);
		Loc.setText(this.PPProtocolAddB, ClientConfig.getString(
		 "PP_PROTOCOL_ADD"));
		PPProtocolAddRemovePanel.add(this.PPProtocolAddB);
		this.PPProtocolDeleteB = new JButton();
		this.buttons.addElement(this.PPProtocolDeleteB);
		Loc.setText(this.PPProtocolDeleteB, ClientConfig.getString(
		 "PP_PROTOCOL_DELETE"));
		PPProtocolAddRemovePanel.add(this.PPProtocolDeleteB);

		this.PPProtocolPanel.add(PPProtocolFieldPanel, BorderLayout.CENTER);
		this.PPProtocolPanel.add(PPProtocolAddRemovePanel, BorderLayout.SOUTH);
		PPPanel.add(this.PPProtocolPanel);

		this.PPResolutionPanel = new NTitledPanel(
		 ClientConfig.getString("PP_RESOLUTION_SETTING"),
		 new BorderLayout(hgap, vgap));
		this.popupEnabled.addElement(this.PPResolutionPanel);
		JPanel PPResolutionFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel PPResolutionUpDownPanel = new JPanel(new BorderLayout(hgap,
		 vgap));
		JPanel PPResolutionUDBPanel = new JPanel(new GridLayout(0, 1, hgap,
		 vgap));
		JPanel PPResolutionAddRemovePanel = new JPanel(
		 new FlowLayout(FlowLayout.LEFT));
		JPanel PPResolutionFieldAddPanel = new JPanel(new BorderLayout(hgap,
		 vgap));
		this.PPResolutionAddCB = new JComboBox(this.nameAll);
		this.PPResolutionAddCB.setLightWeightPopupEnabled(false);
		this.comboBoxes.addElement(this.PPResolutionAddCB);
		PPResolutionFieldAddPanel.add(this.PPResolutionAddCB,
		 BorderLayout.NORTH);

		this.PPResolutionList = new JList(this.PPResolutionListData);
		this.listFields.addElement(this.PPResolutionList);
		this.popupEnabled.addElement(this.PPResolutionList);
		this.PPResolutionList.setVisibleRowCount(iRows);
		this.PPResolutionScrollPane = new JScrollPane(this.PPResolutionList);
		PPResolutionFieldAddPanel.add(this.PPResolutionScrollPane,
		 BorderLayout.CENTER);
		PPResolutionFieldPanel.add(PPResolutionFieldAddPanel,
		 BorderLayout.CENTER);

		this.PPResolutionUpB = new JButton();
		this.buttons.addElement(this.PPResolutionUpB);
		Loc.setText(this.PPResolutionUpB, ClientConfig.getString(
		 "PP_RESOLUTION_UP"));
		PPResolutionUDBPanel.add(this.PPResolutionUpB);
		this.PPResolutionDownB = new JButton();
		this.buttons.addElement(this.PPResolutionDownB);
		Loc.setText(this.PPResolutionDownB, ClientConfig.getString(
		 "PP_RESOLUTION_DOWN"));
		PPResolutionUDBPanel.add(this.PPResolutionDownB);
		PPResolutionUpDownPanel.add(new JPanel(), BorderLayout.CENTER);
		PPResolutionUpDownPanel.add(PPResolutionUDBPanel, BorderLayout.SOUTH);
		PPResolutionFieldPanel.add(PPResolutionUpDownPanel, BorderLayout.EAST);

		this.PPResolutionAddB = new JButton();
		this.buttons.addElement(this.PPResolutionAddB);
		Loc.setText(this.PPResolutionAddB, ClientConfig.getString(
		 "PP_RESOLUTION_ADD"));
		PPResolutionAddRemovePanel.add(this.PPResolutionAddB);
		this.PPResolutionDeleteB = new JButton();
		this.buttons.addElement(this.PPResolutionDeleteB);
		Loc.setText(this.PPResolutionDeleteB, ClientConfig.getString(
		 "PP_RESOLUTION_DELETE"));
		PPResolutionAddRemovePanel.add(this.PPResolutionDeleteB);

		this.PPResolutionPanel.add(PPResolutionFieldPanel,
		 BorderLayout.CENTER);
		this.PPResolutionPanel.add(PPResolutionAddRemovePanel,
		 BorderLayout.SOUTH);
		PPPanel.add(this.PPResolutionPanel);
		PPMainPanel.add(PPPanel, BorderLayout.CENTER);
		// The sections sit at NORTH while an empty CENTER panel takes the extra height, so they
		// keep their preferred size at the top.
		this.add(PPMainPanel, BorderLayout.NORTH);
		this.add(new JPanel(), BorderLayout.CENTER);
	}	//end protected void layoutControls()

	public void mouseClicked(MouseEvent me) {
	}	//end public void mouseClicked(MouseEvent me)

	public void mouseEntered(MouseEvent me) {
	}	//end public void mouseEntered(MouseEvent me)

	public void mouseExited(MouseEvent me) {
	}	//end public void mouseExited(MouseEvent me)

	public void mousePressed(MouseEvent me) {
	}	//end public void mousePressed(MouseEvent me)

	/**
	 * A right-click on a section's title panel or list opens the distribution menu for parameter
	 * 95 or 96, but only while that list is enabled, that is, when canWrite is true.
	 */
	public void mouseReleased(MouseEvent me) {
		if (me.isPopupTrigger()) {
			int id=-1;
			JComponent invoker=(JComponent)me.getSource();
			if ((invoker == this.PPProtocolPanel ||
			 invoker == this.PPProtocolList) && this.PPProtocolList.isEnabled()) {
				id=95;
			} else if ((invoker == this.PPResolutionPanel ||
			 invoker == this.PPResolutionList) &&
			 this.PPResolutionList.isEnabled()) {
				id=96;
			}
			// id stays -1 for other sources or for disabled sections, so no menu opens.
			if (id>0) {
				this.param95.setPopupMenuDistOps(id,
				 invoker, me.getX(), me.getY(),
				 this);
			}
		}
	}	//end public void mouseReleased(MouseEvent me)

	/**
	 * The finally block attaches listeners and refreshes controls after parsing fails and also
	 * after the return inside the try block.
	 */
	protected void readData() {
		this.readingData = true;
		try {
			String szProtocol = this.param95.getParamStringValue(
			 95);
			// "IP" is matched only as a whole comma-separated item, because indexOf would
			// also match the "IP" inside "IPX". It is placed before or after IPX as stored.
			int ipIndex = ("," + szProtocol + ",").indexOf(",IP,");
			if (szProtocol.indexOf("IPX") > -1)
				 this.PPProtocolListData.addElement("IPX");
			if (ipIndex > -1)
				 this.PPProtocolListData.insertElementAt("IP",
				  ipIndex <= szProtocol.indexOf("IPX") ? 0 : this.PPProtocolListData.size());
			String szNaming = this.param95.getParamStringValue(
			 96);
			// Each pass strips known names from the front. A token that matches none of nameAll is
			// skipped up to the next comma.
			while (!szNaming.equals("")) {
				String szBefore = szNaming;
				// Names are tried in nameAll order, so one pass may consume several while stored
				// order is still kept. Example: for "DNS,NWHOST", pass one takes only DNS and pass
				// two takes NWHOST, giving [DNS, NWHOST].
				for (int i = 0; i < this.MAX_NAMES; i++) {
					if (szNaming.startsWith(this.nameAll[i])) {
						this.PPResolutionListData.addElement(this.nameAll[i]);
						szNaming = szNaming.substring(this.nameAll[i].length());
						if (szNaming.startsWith(","))
							szNaming = szNaming.substring(1);
					}	//end if (szNaming.startsWith(this.nameAll[i]))
				}	//end for
				// An unchanged string means no prefix matched. Dropping the token makes every pass
				// shorten szNaming, so the loop always ends; "FOO,DNS" becomes "DNS".
				if (szNaming.equals(szBefore)) {
					int comma = szNaming.indexOf(',');
					szNaming = comma > -1 ? szNaming.substring(comma + 1) : "";
				}
			}	//end while
			this.PPProtocolList.setListData(this.PPProtocolListData);
			this.PPResolutionList.setListData(this.PPResolutionListData);
			return;
		} catch (Exception e) {
			// Any failure is printed to standard output and parsing stops, and the finally block
			// still runs.
			e.printStackTrace(System.out);
		}
		finally {
			addListeners();
			enableControls();
			this.readingData = false;
		}
	}	//end protected void readData()

	/**
	 * Mirrors addListeners over the same Vectors.
	 */
	private void removeListeners() {
		for (int i = 0; i < this.comboBoxes.size(); i++) {
			((JComboBox)this.comboBoxes.elementAt(i)).getEditor().
			 getEditorComponent().removeKeyListener(this);
			((JComboBox)this.comboBoxes.elementAt(i)).removeActionListener(this);
			((Component)this.comboBoxes.elementAt(i)).removeMouseListener(this);
		}
		for (int i = 0; i < this.listFields.size(); i++) {
			((JList)this.listFields.elementAt(i)).removeListSelectionListener(
			 this);
		}
		for (int i = 0; i < this.buttons.size(); i++) {
			((JButton)this.buttons.elementAt(i)).removeKeyListener(this);
			((JButton)this.buttons.elementAt(i)).removeActionListener(this);
		}
		for (int i = 0; i < this.popupEnabled.size(); i++) {
			((Component)this.popupEnabled.elementAt(i)).
			 removeMouseListener(this);
		}
	}	//end private void removeListeners()

	/**
	 * Writes nothing without write rights. Each list is joined with commas and the trailing comma
	 * is cut, so [IP, IPX] becomes "IP,IPX", and an empty list resets its parameter to the default
	 * instead. It returns true on every path.
	 */
	public boolean saveData() {
		if (this.canWrite) {
			if (this.PPProtocolListData.size() > 0) {
				String szProtocol = "";
				for (int i = 0; i < this.PPProtocolListData.size(); i++) {
					szProtocol += this.PPProtocolListData.elementAt(i) + ",";
				}
				szProtocol = szProtocol.substring(0, szProtocol.length() - 1);
				this.param95.setParamValue(95,
				 szProtocol);
			} else {
				this.param95.setParamToDefault(95);
			}
			if (this.PPResolutionListData.size() > 0) {
				String szNaming = "";
				for (int i = 0; i < this.PPResolutionListData.size(); i++) {
					szNaming += this.PPResolutionListData.elementAt(i) + ",";
				}
				szNaming = szNaming.substring(0, szNaming.length() - 1);
				this.param95.setParamValue(96,
				 szNaming);
				return true;
			} else {
				this.param95.setParamToDefault(96);
			}	//end if (this.PPResolutionListData.size() > 0)
		}	//end if (this.canWrite)
		return true;
	}	//end public boolean saveData()

	/**
	 * Only the first showing goes to the superclass. Later showings clear the vectors, detach the
	 * listeners and reread the data, which attaches them again.
	 */
	public void setActive(boolean isFirstTimeShown) {
		if (isFirstTimeShown) {
			super.setActive(isFirstTimeShown);
		} else {
			// Clearing first keeps readData's addElement calls from appending to the old contents.
			this.PPProtocolListData.removeAllElements();
			this.PPResolutionListData.removeAllElements();
			// Without this step, readData's addListeners would register this panel again and each
			// click would be handled twice.
			removeListeners();
			readData();
		}
	}	//end public void setActive(boolean isFirstTimeShown)

	/**
	 * For an NTitledPanel, the bold or plain style goes on its TitledBorder's title font and the
	 * panel is repainted. Any other component gets the style on its own font.
	 */
	private void setDistributionFont(JComponent title, int id) {
		if (title instanceof NTitledPanel) {
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if (this.param95.isParamDistributed(id)) {
				titleBorder.setTitleFont(
				titleBorder.getTitleFont().deriveFont(Font.BOLD));
			} else {
				titleBorder.setTitleFont(
				titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}
			title.repaint();
		} else {
			if (this.param95.isParamDistributed(id)) {
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			} else {
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
	}	//end private void setDistributionFont(JComponent title, int id)

	public void setModified() {
		// Flags this page in the shared property book as having unsaved changes.
		super.propertyBook.setModified(true, super.pageSnapin);
	}	//end public void setModified()

	public void shutdownSnapin() {
		// Detaches this panel's listeners before the superclass shuts down.
		removeListeners();
		super.shutdownSnapin();
	}	//end public void shutdownSnapin()

	public void valueChanged(ListSelectionEvent lse) {
		// A selection change only affects which buttons are enabled.
		enableControls();
	}	//end public void valueChanged(ListSelectionEvent lse)
}	//end public final class ProtPref95Panel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, MouseListener, EnableControlsAccessor
