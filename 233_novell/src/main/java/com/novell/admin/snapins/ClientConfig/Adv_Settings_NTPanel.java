/*
 * Builds and runs the advanced-settings tab for the NT client configuration. A group combo box
 * filters a list of parameter display names. Picking a name loads that parameter into one of three
 * cards, chosen by its type: a numeric field with up/down arrows, a text field, or a choice combo.
 * Two hashtables map each display name to a numeric parameter ID and to a description resource
 * key. Before the selection moves, the value in the controls is written into a fresh param for the
 * old ID, and only then is the new ID's param created and shown.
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
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

//
// Client Configuration Snapin - Advanced Settings NT tab
//

public class Adv_Settings_NTPanel extends AdminPage implements ActionListener,
		ItemListener, KeyListener, FocusListener, MouseListener,
		EnableControlsAccessor {
	// **** UI components
	private List SettingsList;

	private JLabel ParamGroupLabel;

	private JLabel SettingLabel1;

	private JLabel SettingLabel2;

	private JLabel SettingLabel3;

	private JLabel DescriptionLabel;

	private JComboBox SettingCB;

	private JComboBox GroupCB;

	private JTextField SettingTF;

	private JTextField RangeTF;

	private JTextArea Description;

	private JScrollPane DescriptionPane;

	/**
	 * Index into GroupList of the group SettingsList now holds. itemStateChanged compares against
	 * it so the list is refilled only when the group actually changes.
	 */
	private int GroupIndex;

	private JPanel MainPanel;

	private JPanel DynPanel;

	private JPanel VariablePanel;

	private JPanel SettingPanel;

	private JPanel SpinPanel;

	private JPanel DynPanel2;

	private JPanel ComboPanel;

	private JPanel TextPanel;

	private JPanel RangePanel;

	private MiniArrowButton ParamDown;

	private MiniArrowButton ParamUp;

	/**
	 * Set true only while adjust is stepping a value, and cleared when it finishes.
	 */
	private boolean microScrollerWasHit;

	/**
	 * Param object for the entry on screen. It is created by param.createParam, read by SetParam
	 * and SetLevels, and written by GetSetting and GetLevel.
	 */
	private CCParam tmpParam;

	/**
	 * ID of the parameter now shown. It stays 0 until readData loads the first one, and
	 * mouseReleased treats 0 as no parameter.
	 */
	private int ParamID;

	private long ParamMin;

	private long ParamMax;

	/**
	 * Raw string value captured from tmpParam by SetParam and copied into the range or text field.
	 */
	private String ParamSetting;

	/**
	 * Type string from param.getType. "DWORD" and "String" (case-insensitive) select the range and
	 * text cards; any other value selects the combo card.
	 */
	private String ParamType;

	/**
	 * Switches VariablePanel among the cards "Combo", "Range" and "Text". These names must match
	 * those used when the cards are added in layoutControls.
	 */
	private CardLayout cardLayout;

	/**
	 * Maps a localized display name to the resource key whose text fills Description.
	 */
	private Hashtable StringToDescription;

	/**
	 * Maps a localized display name to the numeric ID passed to param.createParam.
	 */
	private Hashtable StringToID;

	/**
	 * The order of this array is the index setGroup switches on, from 0 (all) to 10.
	 */
	final static String[] GroupList = {
			ClientConfig.getString("ADV_SET_GRP_ALL"),
			ClientConfig.getString("ADV_SET_GRP_CONNECTION"),
			ClientConfig.getString("ADV_SET_GRP_ENVIRONMENT"),
			ClientConfig.getString("ADV_SET_GRP_FILE_SYSTEM"),
			ClientConfig.getString("ADV_SET_GRP_PACKET_MGMT"),
			ClientConfig.getString("ADV_SET_GRP_PERFORMANCE"),
			ClientConfig.getString("ADV_SET_GRP_PRINTING"),
			ClientConfig.getString("ADV_SET_GRP_SLP_GENERAL"),
			ClientConfig.getString("ADV_SET_GRP_SLP_TIMES"),
			ClientConfig.getString("ADV_SET_GRP_TROUBLESHOOTING"),
			ClientConfig.getString("ADV_SET_GRP_WAN") };

	// Configuration data attributes
	ClientConfigParametersNT param;

	/**
	 * Result of checkRights; it gates the list and group box in enableControls.
	 */
	boolean canWrite;

	// **** END UI components

	boolean readingData = false;

	/**
	 * Starts on group 0 with no parameter loaded. ParamType starts as neither DWORD nor String, so
	 * enableControls can run before readData and will pick the combo-card label. The config object
	 * is looked up once for the edited object and used by every method.
	 */
	public Adv_Settings_NTPanel(InitSnapinInfo _snapinInfo,
			AdminPageSnapin _pageSnapin, NSObject _nsObj) {
		super(_snapinInfo, _pageSnapin, _nsObj);

		this.setLayout(new GridLayout());

		GroupIndex = 0;
		ParamID = 0;
		ParamType = "BOOL_ONOFF";

		param = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);

	}

	/**
	 * Copies the combo choice into tmpParam. For ID 31 the selected index itself is stored (0, 1
	 * or 2, the three levels SetLevels adds). For the on/off IDs, index 0 means on (true) and
	 * index 1 means off (false). Any other ID leaves tmpParam unchanged.
	 */
	protected void GetLevel() {
		switch (ParamID) {
		case 31:
			tmpParam.setValue(SettingCB.getSelectedIndex()); // just get the
																// index for
																// comboboxes
			break;
		// parameters shown as an on/off choice
		case 33:
		case 38:
		case 43:
		case 44:
		case 45:
		case 48:
		case 49:
		case 50:
		case 52:
		case 53:
		case 55:
		case 59:
		case 60:
			if (SettingCB.getSelectedIndex() == 0) {
				tmpParam.setBoolValue(true);
			}
			else {
				tmpParam.setBoolValue(false);
			}
			break;
		}

	}

	/**
	 * Writes the active card's value into tmpParam, using the same branch tests as SetParam so it
	 * reads the control that was shown. ID 31 is a DWORD but is edited through the combo, hence
	 * the detour to GetLevel. Must run while ParamID and ParamType still describe tmpParam.
	 */
	protected void GetSetting() {
		if (ParamType.equalsIgnoreCase("DWORD")) {
			if (ParamID != 31) {
				tmpParam.setValue(RangeTF.getText());
			}
			else {
				GetLevel();
			}
		}
		else {
			if (ParamType.equalsIgnoreCase("String")) {
				tmpParam.setValue(SettingTF.getText());
			}
			else {
				GetLevel();
			}
		}
	}

	/**
	 * Rebuilt on every readData. The keys are localized strings, so they match SettingsList
	 * entries only because both come from ClientConfig.getString with the same resource keys. A
	 * list entry missing from a table is simply not found by itemStateChanged.
	 */
	protected void InitHashTable() {
		StringToDescription = new Hashtable();

		// ------------------
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_AUTORECONNECT"),
				"ADV_SET_AUTORECONNECT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_BURST_MODE"),
				"ADV_SET_BURST_MODE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_DOS_LONG_NAME"),
				"ADV_SET_DOS_LONG_NAME_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_DOS_NAME"),
				"ADV_SET_DOS_NAME_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_FILE_CACHING"),
				"ADV_SET_FILE_CACHING_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_FILE_COMMIT"),
				"ADV_SET_FILE_COMMIT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"),
				"ADV_SET_GIVE_UP_REQS_TO_SAS_DESC");
		StringToDescription
				.put(ClientConfig
						.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"),
						"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC");
		StringToDescription
				.put(ClientConfig
						.getString("ADV_SET_LARGE_INTERNET_PACKETS"),
						"ADV_SET_LARGE_INTERNET_PACKETS_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_LIMIT_SAP_BROADCAST"),
				"ADV_SET_LIMIT_SAP_BROADCAST_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_LSL_MAX_BUF_SIZE"),
				"ADV_SET_LSL_MAX_BUF_SIZE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_LONG_MACHINE_TYPE"),
				"ADV_SET_LONG_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_MAX_READ_BURST_SIZE"),
				"ADV_SET_MAX_READ_BURST_SIZE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_MAX_WRITE_BURST_SIZE"),
				"ADV_SET_MAX_WRITE_BURST_SIZE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_MIN_TIME_TO_NET"),
				"ADV_SET_MIN_TIME_TO_NET_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_NAME_RES_TIMEOUT"),
				"ADV_SET_NAME_RES_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_QUIT_IDLE_CONNECTS"),
				"ADV_SET_QUIT_IDLE_CONNECTS_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"),
				"ADV_SET_RECEIVE_BROADCAST_MSGS_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_REPLICA_TIMEOUT"),
				"ADV_SET_REPLICA_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SERVER_CACHE_TIMEOUT"),
				"ADV_SET_SERVER_CACHE_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SET_STATION_TIME"),
				"ADV_SET_SET_STATION_TIME_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SHORT_MACHINE_TYPE"),
				"ADV_SET_SHORT_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SIGNATURE_LEVEL"),
				"ADV_SET_SIGNATURE_LEVEL_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"),
				"ADV_SET_SLP_ACTIVE_DISCOVERY_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SLP_CACHE_REPLIES"),
				"ADV_SET_SLP_CACHE_REPLIES_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SLP_DEF_REG_LIFETIME"),
				"ADV_SET_SLP_DEF_REG_LIFETIME_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),
				"ADV_SET_SLP_MAX_TRANS_UNIT_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_SLP_MULTICAST_RADIUS"),
				"ADV_SET_SLP_MULTICAST_RADIUS_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_USE_BROADCAST_FOR_SLP"),
				"ADV_SET_USE_BROADCAST_FOR_SLP_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_USE_DHCP_FOR_SLP"),
				"ADV_SET_USE_DHCP_FOR_SLP_DESC");
		StringToDescription
				.put(ClientConfig
						.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"),
						"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC");
		StringToDescription.put(ClientConfig
				.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"),
				"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC");

		// display name -> parameter ID
		StringToID = new Hashtable();

		StringToID.put(ClientConfig.getString("ADV_SET_AUTORECONNECT"),
				new Integer(43));
		StringToID.put(ClientConfig.getString("ADV_SET_BURST_MODE"),
				new Integer(38));
		StringToID.put(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"),
				new Integer(44));
		StringToID.put(ClientConfig.getString("ADV_SET_DOS_NAME"),
				new Integer(32));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_CACHING"),
				new Integer(49));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_COMMIT"),
				new Integer(50));
		StringToID.put(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"),
				new Integer(59));
		StringToID
				.put(ClientConfig
						.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"),
						new Integer(34));
		StringToID
				.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"),
						new Integer(33));
		StringToID.put(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"),
				new Integer(48));
		StringToID.put(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"),
				new Integer(36));
		StringToID.put(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"),
				new Integer(35));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"),
				new Integer(39));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"),
				new Integer(40));
		StringToID.put(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"),
				new Integer(37));
		StringToID.put(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"),
				new Integer(46));
		StringToID.put(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"),
				new Integer(61));
		StringToID.put(ClientConfig
				.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"), new Integer(
				31));
		StringToID.put(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"),
				new Integer(47));
		StringToID.put(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"),
				new Integer(51));
		StringToID.put(ClientConfig.getString("ADV_SET_SET_STATION_TIME"),
				new Integer(45));
		StringToID.put(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"),
				new Integer(42));
		StringToID.put(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"),
				new Integer(41));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"),
				new Integer(53));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"),
				new Integer(57));
		StringToID.put(
				ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"),
				new Integer(58));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),
				new Integer(56));
		StringToID.put(
				ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"),
				new Integer(54));
		StringToID.put(
				ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"),
				new Integer(55));
		StringToID
				.put(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"),
						new Integer(52));
		StringToID.put(
				ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"),
				new Integer(62));
		StringToID.put(ClientConfig
				.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"), new Integer(
				60));

	}

	/**
	 * Rebuilds SettingCB's items for the given ID and selects the item matching tmpParam, which
	 * must already be created for that ID. Example: for ID 31 a stored value of "1" selects the
	 * second item, server only. For an on/off ID, true selects index 0 (on). Any other ID leaves
	 * the combo empty.
	 */
	protected void SetLevels(int id) {
		SettingCB.removeAllItems();

		switch (id) {
		case 31:
			SettingCB.addItem(ClientConfig.getString("ADV_SET_ALL"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_SERVER_ONLY"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_NONE"));
			int tmpInt = -1;

			tmpInt = new Integer(tmpParam.getValue()).intValue();
			SettingCB.setSelectedIndex(tmpInt); 
			break;
		// parameters shown as an on/off choice
		case 33:
		case 38:
		case 43:
		case 44:
		case 45:
		case 48:
		case 49:
		case 50:
		case 52:
		case 53:
		case 55:
		case 59:
		case 60:
			SettingCB.addItem(ClientConfig.getString("ADV_SET_ON"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_OFF"));
			boolean setting = tmpParam.getBoolValue();
			if (setting) {
				SettingCB.setSelectedIndex(0);
			}
			else {
				SettingCB.setSelectedIndex(1);
			}
			break;
		}
	}

	/**
	 * Loads tmpParam, which must already be created for id, into the UI. It records the ID, raw
	 * value and type, then shows the card for that type and sets that card's label to bold or
	 * plain depending on distribution.
	 */
	protected void SetParam(Integer id) {
		ParamID = id.intValue();

		ParamSetting = tmpParam.getValue();

		ParamType = param.getType(ParamID);

		if (ParamType.equalsIgnoreCase("DWORD")) {
			ParamMin = param.getMax(ParamID);
			ParamMax = param.getMin(ParamID);

			// ID 31 is typed DWORD but is offered as three named levels, so it takes the combo
			// card instead of the range field.
			if (ParamID != 31) {
				cardLayout.show(VariablePanel, "Range");
				setDistributionFont(SettingLabel1, ParamID);
				RangeTF.setText(ParamSetting);
			}
			else {
				cardLayout.show(VariablePanel, "Combo");
				SetLevels(ParamID);
				setDistributionFont(SettingLabel3, ParamID);
			}
		}
		else {
			// A String type goes to the free-text card; every remaining type is treated as a combo
			// choice filled by SetLevels.
			if (ParamType.equalsIgnoreCase("String")) {
				cardLayout.show(VariablePanel, "Text");
				setDistributionFont(SettingLabel2, ParamID);
				SettingTF.setText(ParamSetting);
			}
			else {
				cardLayout.show(VariablePanel, "Combo");
				SetLevels(ParamID);
				setDistributionFont(SettingLabel3, ParamID);
			}
		}
	}

	/**
	 * Handles GroupCB and the two arrow buttons. Any action outside readData marks the page
	 * modified, including a group change. The arrows step RangeTF by one, and enablement and label
	 * fonts are refreshed afterwards.
	 */
	public void actionPerformed(ActionEvent event) {
		if (!readingData)
			super.propertyBook.setModified(true, super.pageSnapin);
		if (event.getSource() == ParamUp) {
			adjust(KeyEvent.VK_UP, RangeTF);
		}
		else if (event.getSource() == ParamDown) {
			adjust(KeyEvent.VK_DOWN, RangeTF);
		}
		enableControls();
	}

	/**
	 * Steps the numeric text by one in the direction of the key. Empty text is refilled from
	 * tmpParam rather than stepped. The text is parsed as an Integer, so "41" up gives "42".
	 * "2147483647" up gives "2147483648" as a long; the next press then fails to parse and beeps,
	 * as any non-numeric text does. The caret is moved to the end after each change.
	 */
	private void adjust(int keyCode, JTextField tf) {
		Integer value;
		Long v;
		String tmp;

		microScrollerWasHit = true;

		if (tf.getText().length() == 0) {
			tf.setText(tmpParam.getValue());
		}
		else {
			if (keyCode == KeyEvent.VK_UP) {
				try {
					tmp = "";
					value = new Integer(tf.getText());
					v = new Long(value.longValue() + 1);
					tf.setText(String.valueOf(v));
					tf.setCaretPosition(tf.getText().length());
				} catch (NumberFormatException e) {
					this.getToolkit().beep();
				}
			}
			else {
				try {
					tmp = "";
					value = new Integer(tf.getText());
					v = new Long(value.longValue() - 1);
					tf.setText(String.valueOf(v));
					tf.setCaretPosition(tf.getText().length());
				} catch (NumberFormatException e) {
					this.getToolkit().beep();
				}
			}
		}

		microScrollerWasHit = false;
	}

	/**
	 * Looks up the authenticated identity for the object's NDS namespace and asks for its
	 * effective rights on the client-parameters attribute. canWrite becomes true only when the
	 * first returned entry is non-null and grants write.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns
				.getAuthenticatedIdentity(oe);
		Rights rights[] = ns.getPropertyEffectiveRights(oe,
				currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		canWrite = rights[0] != null && rights[0].hasWriteRights();
	}

	/**
	 * Enables the list and group box according to canWrite. The group box is kept non-editable so
	 * only GroupList entries can be chosen, and Description stays read-only. It also re-applies
	 * the bold or plain distribution font to the label of the card for the current ParamType,
	 * using the same branches as SetParam.
	 */
	public void enableControls() {
		SettingsList.setEnabled(canWrite);
		GroupCB.setEnabled(canWrite);
		GroupCB.setEditable(false);
		Description.setEditable(false);

		if (ParamType.equalsIgnoreCase("DWORD")) {
			setDistributionFont(SettingLabel1, ParamID);
		}
		else {
			if (ParamType.equalsIgnoreCase("String")) {
				setDistributionFont(SettingLabel2, ParamID);
			}
			else {
				setDistributionFont(SettingLabel3, ParamID);
			}
		}
	}

	/**
	 * Focus that lands on the read-only Description is passed to the next component, so keyboard
	 * traversal skips it.
	 */
	public void focusGained(FocusEvent e) {
		JComponent invoker = (JComponent) e.getSource();
		if (invoker == Description)
			Description.transferFocus();
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Names the directory attribute this page's data is tied to; checkRights tests rights on the
	 * same attribute.
	 */
	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * Shared by GroupCB and SettingsList. A changed group index refills the list through setGroup.
	 * List events are recognized because the source's toString contains the AWT List class name.
	 * After a list selection, the description is looked up and set to empty text when it has no
	 * entry.
	 */
	public void itemStateChanged(ItemEvent e) {

		String tmp;
		tmp = e.getSource().toString();

		if (GroupCB.getSelectedIndex() != GroupIndex) {
			GroupIndex = GroupCB.getSelectedIndex();

			setGroup(GroupIndex);
		}

		if (tmp.indexOf("java.awt.List") != -1) {
			if (StringToID.containsKey(SettingsList.getSelectedItem())) {
				// The order matters here. tmpParam is first recreated for the previous ParamID,
				// and GetSetting saves the shown value into it while ParamType still describes
				// that parameter. Only after that is the new ID's param created and passed to
				// SetParam.
				tmpParam = param
						.createParam(ParamID);

				GetSetting();

				tmpParam = param
						.createParam(((Integer) StringToID.get(SettingsList
								.getSelectedItem())).intValue());

				SetParam((Integer) StringToID.get(SettingsList
						.getSelectedItem()));

				if (StringToDescription.containsKey(SettingsList
						.getSelectedItem())) {
					Description
							.setText(ClientConfig
									.getString((String) StringToDescription
											.get(SettingsList.getSelectedItem())));
				}
				else {
					Description.setText("");
				}
			}

			enableControls();
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Any key released in SettingTF or RangeTF marks the page modified, including keys that change
	 * nothing, such as arrow keys.
	 */
	public void keyReleased(KeyEvent e) {
		setModified();
	}

	public void keyTyped(KeyEvent e) {
	}

	//
	// Layout the different components of the pane
	//
	protected void layoutControls() {
		MainPanel = new JPanel(new BorderLayout(8, 3));
		// A right-hand empty border of 250 pixels keeps the content toward the left of the page.
		MainPanel.setBorder(new EmptyBorder(0, 0, 0, 250));

		JPanel NorthPanel = new JPanel(new BorderLayout(25, 3));

		JPanel ParamPanel = new JPanel(new BorderLayout(8, 3));
		SettingPanel = new JPanel(new BorderLayout(8, 3));
		ComboPanel = new JPanel(new BorderLayout(8, 3));
		TextPanel = new JPanel(new BorderLayout(8, 3));
		RangePanel = new JPanel(new BorderLayout(8, 3));
		cardLayout = new CardLayout(8, 3);

		ParamGroupLabel = new JLabel();

		GroupCB = new JComboBox(GroupList);
		GroupCB.setLightWeightPopupEnabled(false);
		GroupCB.addActionListener(this);
		GroupCB.addItemListener(this);

		// AWT List showing 12 visible rows.
		SettingsList = new List(12);

		// The list is filled before select(0) so the first entry, autoreconnect, exists to select;
		// readData loads the same parameter first.
		setGroupAll();

		SettingsList.select(0);
		// Listeners are attached after the initial select, so that select is not routed through
		// itemStateChanged.
		SettingsList.addItemListener(this);
		SettingsList.addMouseListener(this);

		SettingLabel1 = new JLabel();
		SettingLabel2 = new JLabel();
		SettingLabel3 = new JLabel();

		SettingCB = new JComboBox();
		SettingCB.setLightWeightPopupEnabled(false);
		SettingCB.addMouseListener(this);

		Loc.setText(ParamGroupLabel, SettingsList, ClientConfig
				.getString("ADV_SET_PARAM_GRPS"));
		Loc.setText(SettingLabel1, SettingCB, ClientConfig
				.getString("ADV_MENU_SETTINGS"));
		Loc.setText(SettingLabel2, SettingCB, ClientConfig
				.getString("ADV_MENU_SETTINGS"));
		Loc.setText(SettingLabel3, SettingCB, ClientConfig
				.getString("ADV_MENU_SETTINGS"));

		ParamPanel.add(ParamGroupLabel, BorderLayout.NORTH);
		ParamPanel.add(GroupCB, BorderLayout.CENTER);
		ParamPanel.add(SettingsList, BorderLayout.SOUTH);

		SettingTF = new JTextField(10);
		SettingTF.addKeyListener(this);
		SettingTF.addMouseListener(this);

		RangeTF = new JTextField(10);
		RangeTF.addKeyListener(this);
		RangeTF.addMouseListener(this);

		DynPanel = new JPanel(new BorderLayout(8, 0));
		// Range card: RangeTF followed by a compact spinner made from two MiniArrowButtons stacked
		// in SpinPanel.
		DynPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		DynPanel2.add(RangeTF);

		ParamUp = new MiniArrowButton(this, SwingConstants.NORTH);
		ParamUp.addActionListener(this);

		ParamDown = new MiniArrowButton(this, SwingConstants.SOUTH);
		ParamDown.addActionListener(this);

		SpinPanel = new JPanel(new BorderLayout(0, 0));

		SpinPanel.add(ParamUp, BorderLayout.NORTH);
		SpinPanel.add(ParamDown, BorderLayout.SOUTH);

		DynPanel2.add(SpinPanel);

		DynPanel.add(DynPanel2, BorderLayout.CENTER);
		RangePanel.add(SettingLabel1, BorderLayout.NORTH);
		RangePanel.add(DynPanel, BorderLayout.SOUTH);
		TextPanel.add(SettingLabel2, BorderLayout.NORTH);
		TextPanel.add(SettingTF, BorderLayout.SOUTH);
		ComboPanel.add(SettingLabel3, BorderLayout.NORTH);
		ComboPanel.add(SettingCB, BorderLayout.SOUTH);

		cardLayout.setHgap(8);
		cardLayout.setVgap(3);

		VariablePanel = new JPanel(cardLayout);

		// These card names are the ones SetParam passes to cardLayout.show.
		VariablePanel.add(ComboPanel, "Combo");
		VariablePanel.add(RangePanel, "Range");
		VariablePanel.add(TextPanel, "Text");

		SettingPanel.add(VariablePanel, BorderLayout.NORTH);
		NorthPanel.add(ParamPanel, BorderLayout.WEST);
		NorthPanel.add(SettingPanel, BorderLayout.EAST);
		MainPanel.add(NorthPanel, BorderLayout.NORTH);

		// Displaying a description for the current parameter
		NTitledPanel DescriptionPanel = new NTitledPanel(ClientConfig
				.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8, 3));

		// A 5-row, 100-column area. Its starting text is the autoreconnect description, matching
		// the preselected first list entry.
		Description = new JTextArea(null, 5, 100);
		DescriptionPane = new JScrollPane(Description);

		Description.addFocusListener(this);
		Description.setLineWrap(true);
		Description.setWrapStyleWord(true);
		// Uses the label font so the description matches the surrounding text.
		Description.setFont(ParamGroupLabel.getFont());
		Description
				.setText(ClientConfig.getString("ADV_SET_AUTORECONNECT_DESC"));

		DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER);

		MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);

		this.add(MainPanel);

		// Runs before readData, so ParamType still has its starting value and the combo label is
		// styled.
		enableControls();
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	/**
	 * A popup trigger on the list, SettingCB or either text field asks param to show the
	 * distribution menu for the current parameter at the click point, passing this page. The page
	 * is marked modified right after the request. With ParamID still 0 nothing is shown.
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			int id = -1;
			Component invoker = e.getComponent();

			id = ParamID;

			if (id > 0) {
				param.setPopupMenuDistOps(id,
						invoker, e.getX(), e.getY(), this);
				setModified();
			}
		}
	}

	//
	// Read functions
	//
	protected void readData() {
		// readingData stops actionPerformed from marking the page modified while controls are set
		// from code; it is cleared at the end.
		readingData = true;

		// The tables must exist before any list selection is looked up.
		InitHashTable();

		// Always restarts on ID 43 (autoreconnect), the first entry of the all-parameters list.
		// Its param must exist before SetParam reads the value.
		tmpParam = param
				.createParam(43);

		SetParam(new Integer(43));
		// Fills the combo for ID 43 with On and Off and selects from the param's boolean value.
		SetLevels(43);
		Description
				.setText(ClientConfig.getString("ADV_SET_AUTORECONNECT_DESC"));

		enableControls();

		readingData = false;
	}

	/**
	 * Writes the value now shown into a fresh param for ParamID through GetSetting and reports
	 * success. Only the parameter on screen is captured here; earlier selections were captured as
	 * the list selection moved.
	 */
	public boolean saveData() {
		tmpParam = param.createParam(ParamID);

		GetSetting();

		return true;

	}

	/**
	 * The first display goes to the base class. Every later activation reruns readData, which
	 * resets the editor to ID 43 and reloads its value.
	 */
	public void setActive(boolean isFirstTimeShown) {
		if (isFirstTimeShown) {
			super.setActive(isFirstTimeShown);
		}
		else {
			readData();
		}
	}

	/**
	 * Shows whether a parameter is distributed: bold when param.isParamDistributed(id) is true,
	 * plain otherwise. An NTitledPanel has its titled border's font changed and updateUI called to
	 * repaint it; other components have their own font derived. Every call in this class passes a
	 * JLabel, so the label branch is the one used.
	 */
	private void setDistributionFont(JComponent title, int id) {

		if (title instanceof NTitledPanel) { // rather than dealing with a
												// component,
			// we have to deal with a titled border
			TitledBorder titleBorder = (TitledBorder) title.getBorder();
			if (param.isParamDistributed(id)) {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(
						Font.BOLD));
			}
			else {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(
						Font.PLAIN));
			}

			title.updateUI(); // trigger border redraw
		}
		else {
			// otherwise it is a label, so we deal directly with its font
			if (param.isParamDistributed(id)) {
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			}
			else {
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
	}

	/**
	 * Fills SettingsList for a group index, the entry's index in GroupList; out-of-range values
	 * fall back to all parameters.
	 */
	public void setGroup(int index) {
		switch (index) {
		case 0:
			setGroupAll();
			break;
		case 1:
			setGroupConnection();
			break;
		case 2:
			setGroupEnvironment();
			break;
		case 3:
			setGroupFileSystem();
			break;
		case 4:
			setGroupPacketManagement();
			break;
		case 5:
			setGroupCache();
			break;
		case 6: // Printing and Trouble Shooting hold no parameter of this client
		case 9:
			SettingsList.removeAll();
			break;
		case 7:
			setGroupSLPGeneral();
			break;
		case 8:
			setGroupSLPTimes();
			break;
		case 10:
			setGroupWAN();
			break;
		default:
			setGroupAll();
			break;
		}
	}

	/**
	 * Lists every parameter StringToID maps, 32 entries in the same order, so each entry here can
	 * be selected and loaded.
	 */
	public void setGroupAll() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTORECONNECT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_BURST_MODE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_NAME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_CACHING"));
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_COMMIT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"));
		SettingsList.add(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SET_STATION_TIME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_USE_BROADCAST_FOR_SLP"));
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"));
	}

	/**
	 * Reached from setGroup index 5.
	 */
	void setGroupCache() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_CACHING"));
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_COMMIT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"));
	}

	void setGroupConnection() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTORECONNECT"));
		SettingsList.add(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"));
	}

	void setGroupEnvironment() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_NAME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"));
		SettingsList.add(ClientConfig
				.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SET_STATION_TIME"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"));
	}

	/**
	 * The file-system group holds the single long-name entry.
	 */
	void setGroupFileSystem() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"));
	}

	/**
	 * Both entries have IDs in StringToID.
	 */
	void setGroupNameResolution() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"));
		SettingsList.add(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"));
	}

	//
	// Setting specific group menu packet management lists
	//
	void setGroupPacketManagement() {
		// The checksum, read and write window size, and packet burst entries have no ID in
		// StringToID. Selecting them leaves the shown parameter unchanged.
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_CHECKSUM"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_PACKET_BURST"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"));
	}

	//
	// Setting specific group menu performance lists
	//
	void setGroupPerformance() {
		// None of these entries has an ID in StringToID, so none of them would load a parameter if
		// selected.
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_CACHE_WRITES"));
		SettingsList.add(ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_DELAY_WRITES"));
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL"));
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH"));
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL"));
		SettingsList
				.add(ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING"));
		SettingsList.add(ClientConfig.getString("ADV_SET_TRUE_COMMIT"));
	}

	void setGroupSLPGeneral() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"));
		SettingsList
				.add(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"));
		SettingsList
				.add(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"));
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"));
	}

	/**
	 * All six entries map to IDs in StringToID and have descriptions in StringToDescription.
	 */
	void setGroupSLPTimes() {
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"));
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"));
		SettingsList
				.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"));
		SettingsList
				.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"));
	}

	//
	// Setting specific group menu WAN lists
	//
	void setGroupWAN() {
		// Both large-internet-packet entries plus the minimum time-to-net entry, all mapped in
		// StringToID.
		SettingsList.removeAll();
		SettingsList.add(ClientConfig
				.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"));
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
		SettingsList.add(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"));

	}

	/**
	 * Also called from keyReleased and mouseReleased; unlike actionPerformed it ignores
	 * readingData.
	 */
	public void setModified() {
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Arrow button shrunk so that two stacked buttons fit beside RangeTF as a spinner.
	 */
	private static class MiniArrowButton extends BasicArrowButton {

		private final Adv_Settings_NTPanel owner;

		/**
		 * Creates a new instance of MiniArrowButton
         * @param owner
         * @param direction
		 */
		MiniArrowButton(Adv_Settings_NTPanel owner, int direction) {
			super(direction);
			this.owner = owner;
		}

		@Override
        public Dimension getPreferredSize() {
			Dimension dm = super.getPreferredSize();
			// Scales the default size to 7/10 of its width and 7/11 of its height with integer
			// division; a 16x16 default becomes 11x10 (112/10 and 112/11).
			return new Dimension((7 * dm.width) / 10, (7 * dm.height) / 11);
		}
	}

}
