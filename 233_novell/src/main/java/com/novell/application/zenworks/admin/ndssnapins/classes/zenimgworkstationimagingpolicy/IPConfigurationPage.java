/*
 * Edits the network settings of an imaging policy object: a DHCP-or-static choice, a four-octet
 * subnet mask and gateway, and a list of single addresses and address ranges. checkRights fetches
 * the user's effective rights on the four handled attributes, and layoutControls builds the
 * widgets. readData fills the widgets from the object, and saveData writes them back, adding
 * attributes the object lacked or replacing the first value of existing writable ones.
 * enableControls runs again after each change of mode, list or selection, so editing needs both
 * write rights and static mode. killActive validates static-mode input and then saves.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is its own listener for octet-field key presses, button actions, list selection and
 * list data events; only keyPressed, actionPerformed and valueChanged do any work.
 */
public final class IPConfigurationPage extends AdminPage 
  implements KeyListener, ActionListener,
   ListSelectionListener, ListDataListener
{
  public IPConfigurationPage(InitSnapinInfo snapinInfo,
	                        AdminPageSnapin snapin,
							NSObject obj)
  {
    super(snapinInfo,snapin,obj);
  }

  /**
   * Filled by checkRights. Only entry 0 is consulted, and enableControls reads it without a null
   * check, so checkRights must run before layoutControls or readData call enableControls.
   */
  private Rights[] rights;

  /**
   * These initializers run after the superclass constructor returns, so they read nsObj as it
   * stands then; saveData uses oe and ns to look up attribute definitions.
   */
  private ObjectEntry oe = super.nsObj.getObjectEntry();
  private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
  private ButtonGroup ipTypeButtonGroup;
  private JRadioButton useDHCPButton;
  private JRadioButton useStaticIPButton;
  private JLabel subnetLabel;
  /**
   * Four fields, one per octet; index 0 is the leftmost in the dotted display, and the same index
   * maps to byte 0 when reading and saving.
   */
  private NIntTextField[] subnetTF;
  private JLabel gatewayLabel;
  private NIntTextField[] gatewayTF;
  private JLabel ipAddressLabel;
  private JList ipAddressList;
  private JButton addButton;
  private JButton addRangeButton;
  private JButton modifyButton;
  private JButton removeButton;
  /**
   * These hold what readData found. A null field means the object lacked that attribute, so
   * saveData creates it instead of replacing its value.
   */
  NDSObjectAttribute dhcpAttrib;
  NDSObjectAttribute subnetMaskAttrib;
  NDSObjectAttribute defaultGatewayAttrib;
  NDSObjectAttribute ipAddressAttrib;

  /**
   * Backs the JList with single addresses and ranges; getAddressAt returns a pair whose second
   * element is null for a single address. Created in layoutControls, so readData must run after
   * it.
   */
  private IPAddressListModel listModel;

  public void setActive(boolean isFirstTimeShown)
  {
    // always set the active state
    super.setActive(isFirstTimeShown);
  }

  /**
   * Disables every control first and then re-enables them by rule, so no control keeps a stale
   * enabled state. Without write rights everything stays disabled; in DHCP mode only the two radio
   * buttons are enabled.
   */
  private void enableControls()
  {
	useDHCPButton.setEnabled(false);
	useStaticIPButton.setEnabled(false);
	subnetLabel.setEnabled(false);
	for (int i = 0; i < 4; i++)
		subnetTF[i].setEnabled(false);
	gatewayLabel.setEnabled(false);
	for (int i = 0; i < 4; i++)
		gatewayTF[i].setEnabled(false);
	ipAddressLabel.setEnabled(false);
	ipAddressList.setEnabled(false);
	addButton.setEnabled(false);
	addRangeButton.setEnabled(false);
	modifyButton.setEnabled(false);
	removeButton.setEnabled(false);

    // Rights entry 0 alone decides whether the whole page is writable.
    boolean bCanModify = rights[0].hasWriteRights();
	if (bCanModify)
	{
		useStaticIPButton.setEnabled(true);
		useDHCPButton.setEnabled(true);
		if (useStaticIPButton.isSelected())
		{
			subnetLabel.setEnabled(true);
			for (int i = 0; i < 4; i++)
				subnetTF[i].setEnabled(true);
			gatewayLabel.setEnabled(true);
			for (int i = 0; i < 4; i++)
				gatewayTF[i].setEnabled(true);
			ipAddressLabel.setEnabled(true);
			ipAddressList.setEnabled(true);
			addButton.setEnabled(true);
			addRangeButton.setEnabled(true);
			// Modify works on exactly one entry, while Remove accepts any non-empty selection. For
			// example, two selected items enable Remove but not Modify.
			int[] selected = ipAddressList.getSelectedIndices();
			if (selected.length == 1)
				modifyButton.setEnabled(true);
			if (selected.length > 0)
				removeButton.setEnabled(true);
		}
	}
  }

  /**
   * Dispatches on the event source. Each branch that changes data marks the property book modified
   * so the console knows a save is pending.
   */
  public void actionPerformed(ActionEvent e)
  {
	Object src = e.getSource();
	// Either radio button marks the page modified and reruns enableControls, which locks or
	// unlocks the static-address controls.
	if (src == useDHCPButton)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
		enableControls();
	}
	else
	if (src == useStaticIPButton)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
		enableControls();
	}
	else
	if (src == addButton)
	{
		IPAddressDialog dlg = new IPAddressDialog(super.parentFrame,
				      ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_CAPTION"), null);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		// The result is read right after setVisible returns; a null address means nothing is added
		// and the page stays unmodified.
		IPAddress a = dlg.getAddress();
		if (a != null)
		{
			listModel.add(a);
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}
 	else
	if (src == addRangeButton)
	{
		IPAddressRangeDialog dlg = new IPAddressRangeDialog(super.parentFrame,
				      ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_RANGE_CAPTION"), null, null);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		IPAddress a = dlg.getStartAddress();
		IPAddress b = dlg.getEndAddress();
		// A range is added only when the dialog returns both ends; if either is null, nothing
		// changes.
		if ((a != null) && (b != null))
		{
			listModel.add(a,b);
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}
	else
	if (src == modifyButton)
	{
		int selectedItem = ipAddressList.getSelectedIndex();
		// Modify is enabled only with exactly one selection, so this index is valid here. A null
		// second element marks a single address and picks the single-address dialog, which is
		// pre-filled with the current value.
		IPAddress[] address = listModel.getAddressAt(selectedItem);
		if (address[1] == null)
		{
			IPAddressDialog dlg = new IPAddressDialog(super.parentFrame,
					      ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_CAPTION"), address[0]);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			IPAddress a = dlg.getAddress();
			if (a != null)
			{
				// Removing and then inserting at the same index keeps the edited entry in its
				// position in the list.
				listModel.remove(selectedItem);
				listModel.insert(a, selectedItem);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
		else
		{
			IPAddressRangeDialog dlg = new IPAddressRangeDialog(super.parentFrame,
					      ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_RANGE_CAPTION"), address[0], address[1]);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			IPAddress a = dlg.getStartAddress();
			IPAddress b = dlg.getEndAddress();
			if ((a != null) && (b != null))
			{
				listModel.remove(selectedItem);
				// The range dialog was pre-filled with both ends; its result replaces the old
				// range in place.
				listModel.insert(a, b, selectedItem);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}
	else
	if (src == removeButton)
	{
		// Indices come in ascending order and are removed from the last one back, so earlier
		// indices stay valid. For example, selecting {1, 3} in five items removes 3 and then 1.
		int[] selectedItem = ipAddressList.getSelectedIndices();
		if (selectedItem.length > 0)
		{
			for (int i = selectedItem.length - 1; i >= 0; i--)
				listModel.remove(selectedItem[i]);
			super.propertyBook.setModified(true, super.pageSnapin);
			int itemCount = listModel.getSize();
			// Reselects near the first removed position. If the first removed index is now past
			// the end, the selection moves back one: removing {4} from five items leaves four
			// items and selects index 3. Nothing is selected once the list is empty.
			if (selectedItem[0] == itemCount)
				selectedItem[0]--;
			if (itemCount > 0)
		        ipAddressList.setSelectedIndex(selectedItem[0]);
			enableControls();
		}
	}
  }

  /**
   * These are the same four names that readData and saveData use; checkRights requests rights for
   * exactly these, in this order.
   */
  public String[] getHandledAttributeNames()
  {
		String attributes[] =
    	{
      		"zenimgIPDHCP",
      		"zenimgIPSubnet",
      		"zenimgIPGateway",
      		"zenimgIPAddresses"
    	};

    	  return attributes;
  }

 /**
  * Computes the effective rights that the identity authenticated against this object holds on the
  * handled attributes. It uses local copies of the entry and namespace rather than the fields.
  */
 protected void checkRights() throws SPIException
	 {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    ObjectEntry currentUser = ns.
                                getAuthenticatedIdentity(oe);

    String[] attributes = getHandledAttributeNames();
    rights = ns.getPropertyEffectiveRights(oe,currentUser,attributes);
  }

  /**
   * Uses a three-column grid. Column 0 holds the radio buttons and an indent, column 1 the labels
   * and list, and column 2 the octet fields; row 5, the list, takes most of the vertical weight.
   */
  protected void layoutControls()
  {
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    this.setLayout(gridbag);
 
	// use DHCP button
    useDHCPButton = new JRadioButton(ZENImgWorkstationImagingPolicy.getString("RES_USE_DHCP"));
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 3;
    constraints.gridheight = 1;
    constraints.weightx = 0;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(useDHCPButton, constraints);
    useDHCPButton.addActionListener(this);
    this.add(useDHCPButton);
 
	// use static IP button
	useStaticIPButton = new JRadioButton(ZENImgWorkstationImagingPolicy.getString("RES_USE_STATIC"));
	constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.gridwidth = 3;
    constraints.gridheight = 1;
    constraints.weightx = 0;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(useStaticIPButton, constraints);
	useStaticIPButton.addActionListener(this);
    this.add(useStaticIPButton);

	// add DHCP and static IP buttons to button group
    ipTypeButtonGroup = new ButtonGroup();
    ipTypeButtonGroup.add(useDHCPButton);
    ipTypeButtonGroup.add(useStaticIPButton);

	// filler
	JPanel filler = new JPanel();
    // This empty panel in column 0 spans rows 2 to 5 and indents the static-address controls
    // beneath the radio buttons.
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.gridheight = 4;
    constraints.weightx = 5;
    constraints.weighty = 0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(filler, constraints);
    this.add(filler);

	// subnetMask label
    subnetLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK"));
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 30;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(subnetLabel, constraints);
    this.add(subnetLabel);

    JPanel subnetPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,10,0));
	subnetTF = new NIntTextField[4];
	for (int i = 0; i < 4; i++)
	{
		// Subnet octets accept 0 to 255, and so do the gateway octets below.
		subnetTF[i] = new NIntTextField(3,0L,255L);
		subnetTF[i].addKeyListener(this);
		subnetPanel.add(subnetTF[i]);
		if (i < 3)
			subnetPanel.add(new JLabel(" . "));
	}
	constraints.gridx = 2;
	constraints.gridy = 2;
	constraints.gridwidth = 1;
	constraints.gridheight = 1;
    constraints.weightx = 65;
	constraints.weighty = 5;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.anchor = GridBagConstraints.WEST;
	gridbag.setConstraints(subnetPanel, constraints);
	this.add(subnetPanel);
	
	// gateway label
    gatewayLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY"));
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 0;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(gatewayLabel, constraints);
    this.add(gatewayLabel);

	// The gateway octets mirror the subnet row: four 0 to 255 fields, each reporting key presses
	// to this page.
	JPanel gatewayPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,10,0));
	gatewayTF = new NIntTextField[4];
	for (int i = 0; i < 4; i++)
	{
		gatewayTF[i] = new NIntTextField(3,0L,255L);
		gatewayTF[i].addKeyListener(this);
		gatewayPanel.add(gatewayTF[i]);
		if (i < 3)
			gatewayPanel.add(new JLabel(" . "));
	}
	constraints.gridx = 2;
	constraints.gridy = 3;
	constraints.gridwidth = 1;
	constraints.gridheight = 1;
    constraints.weightx = 0;
	constraints.weighty = 5;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.anchor = GridBagConstraints.WEST;
	gridbag.setConstraints(gatewayPanel, constraints);
	this.add(gatewayPanel);

	// IP address label
	ipAddressLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESSES_LABEL"));
    constraints.gridx = 1;
    constraints.gridy = 4;
    constraints.gridwidth = 2;
    constraints.gridheight = 1;
    constraints.weightx = 0;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.WEST;
    gridbag.setConstraints(ipAddressLabel, constraints);
    this.add(ipAddressLabel);

 	// IP address list
	listModel = new IPAddressListModel();
	listModel.addListDataListener(this);
	ipAddressList = new JList(listModel);
	ipAddressList.addListSelectionListener(this);
	JScrollPane pane = new JScrollPane(ipAddressList);
	constraints.gridx = 1;
	constraints.gridy = 5;
	constraints.gridwidth = 2;
	constraints.gridheight = 1;
    constraints.weightx = 0;
	constraints.weighty = 60;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.anchor = GridBagConstraints.WEST;
	gridbag.setConstraints(pane, constraints);
	this.add(pane);

	// button panel
	JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,10,0));

	// add button
	addButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_ADD"))
	{public Dimension getPreferredSize() { return new Dimension(100, 25); }
	 public Dimension getMinimumSize() { return getPreferredSize(); }};
	addButton.addActionListener(this);
	buttonPanel.add(addButton);

	// add range button
	addRangeButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_ADD_RANGE"))
	{public Dimension getPreferredSize() { return new Dimension(100, 25); }
	 public Dimension getMinimumSize() { return getPreferredSize(); }};
	addRangeButton.addActionListener(this);
	buttonPanel.add(addRangeButton);

	// modify button
	modifyButton = new JButton("Modify")
	{public Dimension getPreferredSize() { return new Dimension(100, 25); }
	 public Dimension getMinimumSize() { return getPreferredSize(); }};
	modifyButton.addActionListener(this);
	buttonPanel.add(modifyButton);

	// remove button
	removeButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_REMOVE"))
	{public Dimension getPreferredSize() { return new Dimension(100, 25); }
	 public Dimension getMinimumSize() { return getPreferredSize(); }};
	removeButton.addActionListener(this);
	buttonPanel.add(removeButton);

	// set button panel constraints
	constraints.gridx = 0;
	constraints.gridy = 6;
	constraints.gridwidth = 3;
	constraints.gridheight = 1;
    constraints.weightx = 0;
	constraints.weighty = 10;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.anchor = GridBagConstraints.EAST;
	gridbag.setConstraints(buttonPanel, constraints);
	this.add(buttonPanel);

	// enable controls
	enableControls();
  }

  /**
   * Loads each attribute if present and ends with enableControls, so the static controls match the
   * selected mode.
   */
  protected void readData()
  {
	// use dhcp
  	dhcpAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenimgIPDHCP");
  	if ( dhcpAttrib != null)
  	{
		Enumeration valueSet = dhcpAttrib.getValueComponents();
    	if (valueSet.hasMoreElements())
    	{
    		BooleanValue vc = (BooleanValue) valueSet.nextElement();
            Boolean value = vc.getBooleanValue();
			if (value)
				useDHCPButton.setSelected(true);
			else
				useStaticIPButton.setSelected(true);
    	}
    }
    else
		useDHCPButton.setSelected(true);

	// subnet mask
  	subnetMaskAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenimgIPSubnet");
  	if ( subnetMaskAttrib != null)
  	{
		Enumeration valueSet = subnetMaskAttrib.getValueComponents();
    	if (valueSet.hasMoreElements())
    	{
    		// The value is a two-element list of a number and the address bytes; only the first
    		// four bytes are shown.
    		ValueList vList  = (ValueList)valueSet.nextElement();
			LongValue v1 = (LongValue) vList.getElementAt(0);
			Long value1 = v1.getLongValue();
			int padValue = value1.intValue();
			HexValue v2 = (HexValue) vList.getElementAt(1);
			byte[] address = v2.getValue();
			for (int i = 0; i < 4; i++)
			{
				// Java bytes are signed, so octets above 127 come back negative; adding 256
				// restores the range 0 to 255, so byte -64 becomes 192.
				int intValue = address[i];
				if (intValue < 0)
					intValue += 256;
				subnetTF[i].setText(String.valueOf(intValue));
			}
    	}
    }

	// gateway
  	defaultGatewayAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenimgIPGateway");
  	if ( defaultGatewayAttrib != null)
  	{
		Enumeration valueSet = defaultGatewayAttrib.getValueComponents();
    	if (valueSet.hasMoreElements())
    	{
    		ValueList vList  = (ValueList)valueSet.nextElement();
			LongValue v1 = (LongValue) vList.getElementAt(0);
			Long value1 = v1.getLongValue();
			int padValue = value1.intValue();
			HexValue v2 = (HexValue) vList.getElementAt(1);
			byte[] address = v2.getValue();
			for (int i = 0; i < 4; i++)
			{
				int intValue = address[i];
				if (intValue < 0)
					intValue += 256;
				gatewayTF[i].setText(String.valueOf(intValue));
			}
    	}
    }

	// IP addresses
	ipAddressAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenimgIPAddresses");
	if (ipAddressAttrib != null)
	{
		// The whole address list is stored in one octet-string value, and listModel.load turns it
		// into entries.
		HexValue v = (HexValue) ipAddressAttrib.getValueComponents().nextElement();
		byte[] attributeByte = v.getValue();
		listModel.load(attributeByte);
	}

	enableControls();
  }

  /**
   * Each attribute follows the same pattern. An attribute the object lacked is created from its
   * definition and added; an existing one whose definition is not read-only has its first value
   * replaced; a read-only one is left alone. NamespaceException and ComponentCreationException
   * become AdminError, while an SPIException while adding is shown in a message box and the save
   * goes on.
   */
  public boolean saveData()
  {
	// use dhcp
	boolean bDHCP = false;
	if (useDHCPButton.isSelected())
		bDHCP = true;
	if (dhcpAttrib == null)
	{
		try {
  			NDSAttributeDefinition def = (NDSAttributeDefinition) ns.
                                      getAttributeDefinition(oe,"zenimgIPDHCP");
			dhcpAttrib = new NDSObjectAttribute(def);
			ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bDHCP));
			dhcpAttrib.addComponent(vc);
			super.nsObj.addAttribute(dhcpAttrib);
  		} catch (NamespaceException e) {
    		throw new AdminError(2, this.getClass());
  		} catch (SPIException spie) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
		}
  	}
	else
	if (!dhcpAttrib.getAttributeDefinition().isReadOnly())
	{
 		try {
 			ValueComponent oldVC = (ValueComponent) dhcpAttrib.getValueComponents().nextElement();
 			ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bDHCP));
			dhcpAttrib.replaceComponent(oldVC, newVC);
  		} catch (NamespaceException e) {
   			throw new AdminError(2, this.getClass());
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
   		}
	}

	// subnet mask
	if (subnetMaskAttrib == null)
	{
		try {
  			NDSAttributeDefinition def = (NDSAttributeDefinition) ns.
                                      getAttributeDefinition(oe,"zenimgIPSubnet");
			subnetMaskAttrib = new NDSObjectAttribute(def);
			Vector list = new Vector();
			// The address value is built as a leading number 1 followed by the four-byte array,
			// the same two-element shape readData unpacks.
			list.addElement(new Long(1));
			byte[] address = new byte[4];
			boolean bSave = true;
			for (int i = 0; i < 4; i++)
			{
				// An empty or non-numeric field throws NumberFormatException, which clears bSave.
				// The placeholder 1 is then cast but never written. Fields are often blank in DHCP
				// mode, so this path is common.
				int intValue = 1;
				try
				{
					intValue = new Integer(subnetTF[i].getText());
				}
				catch(NumberFormatException e)
				{
					bSave = false;
				}
				// The narrowing cast keeps the low eight bits: 255 is stored as byte -1, and
				// readData adds 256 to turn it back into 255.
				address[i] = (byte) intValue;
			}
			if (bSave)
			{
				list.addElement(address);
				ValueComponent vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(list);
				subnetMaskAttrib.addComponent(vc);
				super.nsObj.addAttribute(subnetMaskAttrib);
			}
			else
				subnetMaskAttrib = null;
  		} catch (NamespaceException e) {
    		throw new AdminError(2, this.getClass());
  		} catch (SPIException spie) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
		}
  	}
	else
	if (!subnetMaskAttrib.getAttributeDefinition().isReadOnly())
	{
 		try {
 			ValueComponent oldVC = (ValueComponent) subnetMaskAttrib.getValueComponents().nextElement();
			Vector list = new Vector();
			list.addElement(new Long(1));
			byte[] address = new byte[4];
			boolean bSave = true;
			for (int i = 0; i < 4; i++)
			{
				int intValue = 1;
				try
				{
					intValue = new Integer(subnetTF[i].getText());
				}
				catch(NumberFormatException e)
				{
					bSave = false;
				}
				address[i] = (byte) intValue;
			}
			// If any octet fails to parse, the existing stored value is kept unchanged.
			if (bSave)
			{
				list.addElement(address);
 				ValueComponent newVC = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(list);
				subnetMaskAttrib.replaceComponent(oldVC, newVC);
			}
  		} catch (NamespaceException e) {
   			throw new AdminError(2, this.getClass());
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
   		}
	}

	// gateway	
	if (defaultGatewayAttrib == null)
	{
		try {
  			NDSAttributeDefinition def = (NDSAttributeDefinition) ns.
                                      getAttributeDefinition(oe, "zenimgIPGateway");
			defaultGatewayAttrib = new NDSObjectAttribute(def);
			Vector list = new Vector();
			list.addElement(new Long(1));
			byte[] address = new byte[4];
			boolean bSave = true;
			for (int i = 0; i < 4; i++)
			{
				int intValue = 1;
				try
				{
					intValue = new Integer(gatewayTF[i].getText());
				}
				catch(NumberFormatException e)
				{
					bSave = false;
				}
				address[i] = (byte) intValue;
			}
			if (bSave)
			{
				list.addElement(address);
				ValueComponent vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(list);
				defaultGatewayAttrib.addComponent(vc);
				super.nsObj.addAttribute(defaultGatewayAttrib);
			}
			else
				defaultGatewayAttrib = null;
  		} catch (NamespaceException e) {
    		throw new AdminError(2, this.getClass());
  		} catch (SPIException spie) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
		}
  	}
	else
	if (!defaultGatewayAttrib.getAttributeDefinition().isReadOnly())
	{
 		try {
 			ValueComponent oldVC = (ValueComponent) defaultGatewayAttrib.getValueComponents().nextElement();
			Vector list = new Vector();
			list.addElement(new Long(1));
			byte[] address = new byte[4];
			boolean bSave = true;
			for (int i = 0; i < 4; i++)
			{
				int intValue = 1;
				try
				{
					intValue = new Integer(gatewayTF[i].getText());
				}
				catch(NumberFormatException e)
				{
					bSave = false;
				}
				address[i] = (byte) intValue;
			}
			if (bSave)
			{
				list.addElement(address);
 				ValueComponent newVC = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(list);
				defaultGatewayAttrib.replaceComponent(oldVC, newVC);
			}
  		} catch (NamespaceException e) {
   			throw new AdminError(2, this.getClass());
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
   		}
	}

	// IP addresses
	int itemCount = listModel.getSize();
	// An empty list deletes the stored attribute instead of writing an empty value. The field is
	// cleared so a later non-empty save creates it again.
	if (itemCount == 0)
	{
		if (ipAddressAttrib != null)
		{
			try {
				super.nsObj.deleteAttribute("zenimgIPAddresses");
				ipAddressAttrib = null;
			} catch (NamespaceException e) {
 				throw new AdminError(2, this.getClass());
			}
		}
	}
	else
    if (ipAddressAttrib == null)
	{
  		try {
   			NDSAttributeDefinition def = (NDSAttributeDefinition) ns.
                                      getAttributeDefinition(oe, "zenimgIPAddresses");
   			ipAddressAttrib = new NDSObjectAttribute(def);
			// The model serializes all entries into the single octet string that readData later
			// passes back to listModel.load.
			ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(listModel.getAddresses());
  			ipAddressAttrib.addComponent(vc);
  			super.nsObj.addAttribute(ipAddressAttrib);
 		} catch (NamespaceException e) {
   			throw new AdminError(2, this.getClass());
  		} catch (SPIException spie) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
   		}
	}
	else
	if (!ipAddressAttrib.getAttributeDefinition().isReadOnly())
	{
	 	try {
	   		ValueComponent oldVC = (ValueComponent) ipAddressAttrib.getValueComponents().nextElement();
 			ValueComponent newVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent(listModel.getAddresses());
			ipAddressAttrib.replaceComponent(oldVC, newVC);
  		} catch (NamespaceException e) {
   			throw new AdminError(2, this.getClass());
  		} catch (ComponentCreationException ce) {
    		throw new AdminError(3, this.getClass());
   		}
	}

	// Returns true on every path that does not throw, including after an SPIException message box.
	return true;
  }

  /**
   * Any key press in an octet field marks the page modified, even one that leaves the text
   * unchanged.
   */
  public void keyPressed(KeyEvent e)
  {
    super.propertyBook.setModified(true, super.pageSnapin);
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void contentsChanged(ListDataEvent e)
  {
  }

  public void intervalAdded(ListDataEvent e)
  {
  }

  public void intervalRemoved(ListDataEvent e)
  {
  }

  /**
   * Selection changes rerun enableControls, so Modify and Remove follow the number of selected
   * entries.
   */
  public void valueChanged(ListSelectionEvent e)
  {
	enableControls();
  }


  /**
   * Leaving the page in static mode requires a complete subnet mask, a complete gateway and at
   * least one address; on the first failure it shows an error, restores focus and returns false
   * without saving. DHCP mode skips every check. Once the checks pass, the page saves and returns
   * true.
   */
  public boolean killActive()
  {
	// if static IP checked then data must be completed
	if (!useDHCPButton.isSelected())
	{
  		boolean bEmptyFound = false;
		boolean bNonEmptyFound = false;

   		// check the subnet mask fields
  		for (int i = 0; i< 4; i++)
  		{
   			String s = subnetTF[i].getText();
   			if (s.length() == 0)
    		{
     			bEmptyFound = true;
    		}
    		else
     			bNonEmptyFound = true;
  		}

  		// A partly filled mask such as 255.255.255 with a blank fourth field is rejected, as is
  		// one left fully blank.
  		if (bEmptyFound) // any empty field must be filled in
  		{
   			JOptionPane.showMessageDialog(super.parentFrame,
			   				  ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK_UNCOMPLETED"),
							  ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK_CAPTION"),
    	    				  JOptionPane.ERROR_MESSAGE);
   			fixFocus();
   			return false;
  		}

  		// check the gateway fields
		bEmptyFound = false;
		bNonEmptyFound = false;
  		for (int i = 0; i< 4; i++)
  		{
   			String s = gatewayTF[i].getText();
   			if (s.length() == 0)
    		{
     			bEmptyFound = true;
    		}
    		else
     			bNonEmptyFound = true;
  		}

  		if (bEmptyFound)
  		{
   			JOptionPane.showMessageDialog(super.parentFrame,
			   				  ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY_UNCOMPLETED"),
							  ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY_CAPTION"),
	               			  JOptionPane.ERROR_MESSAGE);
   			fixFocus();
   			return false;
  		}

		// check ip addresses list
  		int itemCount = listModel.getSize();
  		if (itemCount == 0)
  		{
   			JOptionPane.showMessageDialog(super.parentFrame,
			   				  ZENImgWorkstationImagingPolicy.getString("RES_IPADDRESS_UNCOMPLETED"),
							  ZENImgWorkstationImagingPolicy.getString("RES_IPADDRESS_CAPTION"),
	               			  JOptionPane.ERROR_MESSAGE);
   			fixFocus();
   			return false;
  		}
	}

	// The result of saveData is not checked; leaving the page returns true once validation has
	// passed.
	saveData();
    return true;
  }
}
