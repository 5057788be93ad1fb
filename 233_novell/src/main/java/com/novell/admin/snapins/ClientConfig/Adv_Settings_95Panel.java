/*
 * Provides an admin console property page for editing a Windows 95 client's advanced parameters,
 * which are tied to a directory object's client-parameters attribute. A group combo box filters an
 * AWT list of localized parameter names. Picking a name looks up its numeric ID, writes the
 * controls' current value back into the previously shown parameter, loads the new one, and then
 * flips a card layout to a spin field, a text field or a choice box according to the parameter's
 * type. A ClientConfigParameters95 object obtained in the constructor supplies parameter objects,
 * types and distribution status, and receives the values. readData needs the controls built by
 * layoutControls, because it fills the hash tables and the controls that every later handler
 * reads.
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

/**
 * Win95 Advanced Settings Panel
 */

public class Adv_Settings_95Panel extends AdminPage implements ActionListener,ItemListener,KeyListener,
	FocusListener,MouseListener, EnableControlsAccessor
{
	// ========================================================================
	// Member variables
	// ========================================================================
	private List SettingsList;
	/**
	 * Label over the group combo box and settings list; its font is also reused for the
	 * description text area.
	 */
	private JLabel ParamGroupLabel;
	private JLabel SettingLabel1;
	private JLabel SettingLabel2;
	private JLabel SettingLabel3;
	private JLabel DescriptionLabel;
	/**
	 * Choice box shared by on/off, named-level and broadcast-mode parameters. SetLevels rebuilds
	 * its items for each parameter, and GetLevel reads the chosen item back.
	 */
	private JComboBox SettingCB;
	/**
	 * Group filter whose item order comes from GroupList; its selected index is passed to
	 * setGroup.
	 */
	private JComboBox GroupCB;
	/**
	 * Free text entry shown on the "Text" card for String parameters other than ID 77.
	 */
	private JTextField SettingTF;
	/**
	 * Numeric entry shown on the "Range" card for DWORD parameters; the arrow buttons step its
	 * value through adjust.
	 */
	private JTextField RangeTF;
	private JTextArea Description;
	private JScrollPane DescriptionPane;
	/**
	 * Last group index acted on; itemStateChanged compares it with the combo's index to tell a
	 * real group change from other item events.
	 */
	private int GroupIndex;

	private JPanel MainPanel;
	private JPanel DynPanel;
	/**
	 * Card container holding the "Combo", "Range" and "Text" panels; SetParam picks which one is
	 * visible.
	 */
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
	 * Set to true only while adjust is changing a text field, and reset to false before adjust
	 * returns.
	 */
	private boolean microScrollerWasHit;

	/**
	 * Parameter object for the setting currently shown; SetLevels and adjust read it, and GetLevel
	 * and GetSetting write the controls' values into it.
	 */
	private CCParam tmpParam;
	/**
	 * ID of the parameter on display; it stays 0 until readData loads parameter 23, and
	 * mouseReleased offers no popup while it is 0.
	 */
	private int ParamID;
	private long ParamMin;
	private long ParamMax;
	/**
	 * Value of the shown parameter as a string, captured by SetParam and used to fill the text
	 * fields or pick the matching combo item.
	 */
	private String ParamSetting;
	/**
	 * Type string from param; "DWORD" and "String" choose the range or text card, and any other
	 * value chooses the combo card.
	 */
	private String ParamType;
	private CardLayout cardLayout;

	/**
	 * Maps a localized parameter name to the resource key of its description text; a name with no
	 * entry gets an empty description in itemStateChanged.
	 */
	private Hashtable StringToDescription;
	/**
	 * Keys are the same localized strings that the setGroup methods add to the list, so the
	 * selected list text can be looked up directly.
	 */
	private Hashtable StringToID; // Map name to id
	/**
	 * Order matters: setGroup treats index 0 as All, 1 as Connection, and so on up to 11 for WAN,
	 * matching this array.
	 */
	final static String[] GroupList = {
		ClientConfig.getString("ADV_SET_GRP_ALL"),
		ClientConfig.getString("ADV_SET_GRP_CONNECTION"),
		ClientConfig.getString("ADV_SET_GRP_DISC_AUTHEN"),
		ClientConfig.getString("ADV_SET_GRP_ENVIRONMENT"),
		ClientConfig.getString("ADV_SET_GRP_FILE_SYSTEM"),
		ClientConfig.getString("ADV_SET_GRP_PACKET_MGMT"),
		ClientConfig.getString("ADV_SET_GRP_PERFORMANCE"),
		ClientConfig.getString("ADV_SET_GRP_PRINTING"),
		ClientConfig.getString("ADV_SET_GRP_SLP_GENERAL"),
		ClientConfig.getString("ADV_SET_GRP_SLP_TIMES"),
		ClientConfig.getString("ADV_SET_GRP_TROUBLESHOOTING"),
		ClientConfig.getString("ADV_SET_GRP_WAN") };

	// Interface to NDS parameter interface
	ClientConfigParameters95 param;

	/**
	 * Set by checkRights; stays false until then, which leaves the list and group combo disabled
	 * in enableControls.
	 */
	boolean canWrite;

	// If we are reading data, stop marking panel modified as we
	// process controls changes
	boolean readingData = false;

	/**
	 * Only records defaults and fetches the parameter interface; the controls are created later in
	 * layoutControls.
	 */
	public Adv_Settings_95Panel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// A single-cell grid makes the main panel fill the whole page.
		setLayout(new GridLayout());
		GroupIndex = 0;
		ParamID = 0;
		// Any type other than DWORD or String makes enableControls pick the combo label, so this
		// default is safe before a parameter is loaded.
		ParamType = "BOOL_ONOFF";
		// ClientConfig.getParam is cast to the Win95 parameter interface, so it must return that
		// type for this object.
		param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}

	/**
	 * Copies the choice box selection into tmpParam according to ParamID; for an ID not listed in
	 * any case, tmpParam is left unchanged.
	 */
	protected void GetLevel()
	{
		switch (ParamID)
	    {
		case 23: //Alert_Beep
		case 25: //Cache_NW_Pwd
		case 26: //Cache_Writes
		case 29: //Delay_Writes
		case 31: //End_Of_Job
		case 34: //Force_First_Net_Drive
		case 35: //Handle_Net_Errors
		case 36: //Hold_Files
		case 37: //Large_Internet_Packets
		case 54: //Packet_Burst
		case 59: //Read_Only_Compatibility
		case 60: //Resolve_Name
		case 61: //Search_Dirs_First
		case 63: //Set_Station_Time
		case 66: //True_Commit
		case 67: //Use_Video_Bios
		case 70: //Remove_Drive_From_Env
		case 71: //Shrink_Path
		case 72: //Use_Ext_File_Handles
		case 73: //File_Write_Through
		case 74: //Oportunistic_Locking
		case 78: //Disconn_Authen
		case 79: //Dont_Sync_Pw
		case 81: //Disable_New_Conn
		case 82: //Disable_New_Disconn
		case 83: //Force_Local_Login
		case 84: //Pass_Blank_Pw
		case 85: //Disable_Win_Pw
		case 86: //Use_DHCP_For_SLP
		case 88: //Use_Broadcast_For_SLP
		case 93: //Wait_Before_Registering_DA

			// Index 0 means on because SetLevels always adds the ON item first; for example,
			// choosing Off (index 1) stores false.
			if (SettingCB.getSelectedIndex() == 0)
			 tmpParam.setBoolValue(true);
			else
			 tmpParam.setBoolValue(false);
			break;

		case 50: //NetWare_Protocol
		case 69: //Name_Cache_Level

			// Stores the item text itself, for example "1" for a name cache level or the localized
			// protocol string.
			tmpParam.setValue((String) SettingCB.getSelectedItem());
			break;

		case 77: //Broadcast_Mode

			// Stores the position rather than the text, for example 1 for the server-only item;
			// SetLevels reads it back as an index.
			tmpParam.setValue(SettingCB.getSelectedIndex()); // Broadcast_Mode 77
			break;
		}
	}

	/**
	 * Routes by ParamType exactly as SetParam chose the card, so the value always comes from the
	 * control the user can see.
	 */
	protected void GetSetting()
	{
		// DWORD text is stored as typed; no range check is made here.
		if (ParamType.equalsIgnoreCase("DWORD"))
		tmpParam.setValue(RangeTF.getText());
		else if (ParamType.equalsIgnoreCase("String"))
		{
			// Broadcast mode is typed as String but is edited through the choice box, so its value
			// comes from GetLevel instead of the text field.
			if (ParamID != 77)
	        tmpParam.setValue(SettingTF.getText());
			else
			GetLevel();
		}
		else
	    GetLevel();
	}

	/**
	 * Rebuilt on every readData call; because the keys are localized strings, both maps must use
	 * the same resource keys as the setGroup lists or lookups will miss.
	 */
	protected void InitHashTable()
	{
		StringToDescription = new Hashtable();
		StringToDescription.put(ClientConfig.getString("ADV_SET_ALERT_BEEP"),"ADV_SET_ALERT_BEEP_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL"),"ADV_SET_AUTO_RECONNECT_LEVEL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD"),"ADV_SET_CACHE_NW_PASSWORD_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_CACHE_WRITES"),"ADV_SET_CACHE_WRITES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_CHECKSUM"),"ADV_SET_CHECKSUM_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS"),"ADV_SET_CLOSE_BEHIND_TICKS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DELAY_WRITES"),"ADV_SET_DELAY_WRITES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DOS_NAME"),"ADV_SET_DOS_NAME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_END_OF_JOB"),"ADV_SET_END_OF_JOB_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD"),"ADV_SET_ENVIRONMENT_PAD_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL"),"ADV_SET_FILE_CACHE_LEVEL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE"),"ADV_SET_FORCE_FIRST_NET_DRIVE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS"),"ADV_SET_HANDLE_NET_ERRORS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_HOLD_FILES"),"ADV_SET_HOLD_FILES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"),"ADV_SET_LARGE_INTERNET_PACKETS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"),"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LOCK_DELAY"),"ADV_SET_LOCK_DELAY_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LOCK_RETRIES"),"ADV_SET_LOCK_RETRIES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LOG_FILE"),"ADV_SET_LOG_FILE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LOG_FILE_SIZE"),"ADV_SET_LOG_FILE_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"),"ADV_SET_LONG_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"),"ADV_SET_LSL_MAX_BUF_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE"),"ADV_SET_MAX_CACHE_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH"),"ADV_SET_MAX_CUR_DIR_LENGTH_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT"),"ADV_SET_MESSAGE_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"),"ADV_SET_MIN_TIME_TO_NET_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT"),"ADV_SET_NCP_MAX_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL"),"ADV_SET_NETWARE_PROTOCOL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT"),"ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT"),"ADV_SET_NET_STATUS_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NETWORK_PRINTERS"),"ADV_SET_NETWORK_PRINTERS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PACKET_BURST"),"ADV_SET_PACKET_BURST_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE"),"ADV_SET_PB_READ_WIN_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE"),"ADV_SET_PB_WRITE_WIN_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PRINT_HEADER"),"ADV_SET_PRINT_HEADER_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PRINT_TAIL"),"ADV_SET_PRINT_TAIL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY"),"ADV_SET_READ_ONLY_COMPATIBILITY_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_RESOLVE_NAME"),"ADV_SET_RESOLVE_NAME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST"),"ADV_SET_SEARCH_DIRS_FIRST_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SEARCH_MODE"),"ADV_SET_SEARCH_MODE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SET_STATION_TIME"),"ADV_SET_SET_STATION_TIME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"),"ADV_SET_SHORT_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"),"ADV_SET_SIGNATURE_LEVEL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_TRUE_COMMIT"),"ADV_SET_TRUE_COMMIT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS"),"ADV_SET_USE_VIDEO_BIOS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS"),"ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL"),"ADV_SET_NAME_CACHE_LEVEL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV"),"ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SHRINK_PATH"),"ADV_SET_SHRINK_PATH_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES"),"ADV_SET_USE_EXT_FILE_HANDLES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH"),"ADV_SET_FILE_WRITE_THROUGH_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING"),"ADV_SET_OPPORTUNISTIC_LOCKING_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT"),"ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"),"ADV_SET_REPLICA_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_BROADCAST_MODE"),"ADV_SET_BROADCAST_MODE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),"ADV_SET_SLP_MAX_TRANS_UNIT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"),"ADV_SET_SLP_MULTICAST_RADIUS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"),"ADV_SET_USE_BROADCAST_FOR_SLP_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"),"ADV_SET_USE_DHCP_FOR_SLP_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"),"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"),"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"),"ADV_SET_SLP_CACHE_REPLIES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"),"ADV_SET_SLP_DEF_REG_LIFETIME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),"ADV_SET_SLP_MAX_TRANS_UNIT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"),"ADV_SET_SLP_MULTICAST_RADIUS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN"),"ADV_SET_DISABLE_NEW_CONN_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN"),"ADV_SET_DISABLE_NEW_DISCON_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DISCONN_AUTHEN"),"ADV_SET_DISCONN_AUTHEN_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DONT_SYNC_PW"),"ADV_SET_DONT_SYNC_PW_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_RETRY_COUNT"),"ADV_SET_RETRY_COUNT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FORCE_LOCAL_LOGIN"),"ADV_SET_FORCE_LOCAL_LOGIN_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_PASS_BLANK_PW"),"ADV_SET_PASS_BLANK_PW_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DISABLE_WIN_PW"),"ADV_SET_DISABLE_WIN_PW_DESC");

		// Each ID here is what param.createParam and param.getType expect; the IDs must also match
		// the cases in GetLevel and SetLevels for on/off and level parameters.
		StringToID = new Hashtable();
		StringToID.put(ClientConfig.getString("ADV_SET_ALERT_BEEP"),	new Integer(23));
		StringToID.put(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL"),	new Integer(24));
		StringToID.put(ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD"),	new Integer(25));
		StringToID.put(ClientConfig.getString("ADV_SET_CACHE_WRITES"),	new Integer(26));
		StringToID.put(ClientConfig.getString("ADV_SET_CHECKSUM"),	new Integer(27));
		StringToID.put(ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS"),	new Integer(28));
		StringToID.put(ClientConfig.getString("ADV_SET_DELAY_WRITES"),	new Integer(29));
		StringToID.put(ClientConfig.getString("ADV_SET_DOS_NAME"),	new Integer(30));
		StringToID.put(ClientConfig.getString("ADV_SET_END_OF_JOB"),	new Integer(31));
		StringToID.put(ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD"),	new Integer(32));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL"),	new Integer(33));
		StringToID.put(ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE"),	new Integer(34));
		StringToID.put(ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS"),	new Integer(35));
		StringToID.put(ClientConfig.getString("ADV_SET_HOLD_FILES"),	new Integer(36));
		StringToID.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"),	new Integer(37));
		StringToID.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"),	new Integer(38));
		StringToID.put(ClientConfig.getString("ADV_SET_LOCK_DELAY"),	new Integer(39));
		StringToID.put(ClientConfig.getString("ADV_SET_LOCK_RETRIES"),	new Integer(40));
		StringToID.put(ClientConfig.getString("ADV_SET_LOG_FILE"),	new Integer(41));
		StringToID.put(ClientConfig.getString("ADV_SET_LOG_FILE_SIZE"),	new Integer(42));
		StringToID.put(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"),	new Integer(43));
		StringToID.put(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"),	new Integer(44));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE"),	new Integer(45));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH"),	new Integer(46));
		StringToID.put(ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT"),	new Integer(47));
		StringToID.put(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"),	new Integer(48));
		StringToID.put(ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT"),	new Integer(49));
		StringToID.put(ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL"),	new Integer(50));
		StringToID.put(ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT"),	new Integer(51));
		StringToID.put(ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT"),	new Integer(52));
		StringToID.put(ClientConfig.getString("ADV_SET_NETWORK_PRINTERS"),	new Integer(53));
		StringToID.put(ClientConfig.getString("ADV_SET_PACKET_BURST"),	new Integer(54));
		StringToID.put(ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE"),	new Integer(55));
		StringToID.put(ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE"),	new Integer(56));
		StringToID.put(ClientConfig.getString("ADV_SET_PRINT_HEADER"),	new Integer(57));
		StringToID.put(ClientConfig.getString("ADV_SET_PRINT_TAIL"),	new Integer(58));
		StringToID.put(ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY"),	new Integer(59));
		StringToID.put(ClientConfig.getString("ADV_SET_RESOLVE_NAME"),	new Integer(60));
		StringToID.put(ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST"),	new Integer(61));
		StringToID.put(ClientConfig.getString("ADV_SET_SEARCH_MODE"),	new Integer(62));
		StringToID.put(ClientConfig.getString("ADV_SET_SET_STATION_TIME"),	new Integer(63));
		StringToID.put(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"),	new Integer(64));
		StringToID.put(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"),	new Integer(65));
		StringToID.put(ClientConfig.getString("ADV_SET_TRUE_COMMIT"),	new Integer(66));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS"),	new Integer(67));
		StringToID.put(ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS"),	new Integer(68));
		StringToID.put(ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL"),	new Integer(69));
		StringToID.put(ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV"),	new Integer(70));
		StringToID.put(ClientConfig.getString("ADV_SET_SHRINK_PATH"),	new Integer(71));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES"),	new Integer(72));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH"),	new Integer(73));
		StringToID.put(ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING"),	new Integer(74));
		StringToID.put(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT"),	new Integer(75));
		StringToID.put(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"),	new Integer(76));
		StringToID.put(ClientConfig.getString("ADV_SET_BROADCAST_MODE"),	new Integer(77));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),	new Integer(89));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"),	new Integer(87));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"),	new Integer(88));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"),	new Integer(86));
		StringToID.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"),	new Integer(94));
		StringToID.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"),new Integer(93));
		// This name has an ID but no description entry, so selecting it shows an empty
		// description.
		StringToID.put(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"),	new Integer(92));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"),	new Integer(90));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"),	new Integer(91));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"),	new Integer(89));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"),	new Integer(87));
		StringToID.put(ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN"),	new Integer(81));
		StringToID.put(ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN"),	new Integer(82));
		StringToID.put(ClientConfig.getString("ADV_SET_DISCONN_AUTHEN"),	new Integer(78));
		StringToID.put(ClientConfig.getString("ADV_SET_DONT_SYNC_PW"),	new Integer(79));
		StringToID.put(ClientConfig.getString("ADV_SET_RETRY_COUNT"),	new Integer(80));
		StringToID.put(ClientConfig.getString("ADV_SET_FORCE_LOCAL_LOGIN"),	new Integer(83));
		StringToID.put(ClientConfig.getString("ADV_SET_PASS_BLANK_PW"),	new Integer(84));
		StringToID.put(ClientConfig.getString("ADV_SET_DISABLE_WIN_PW"), new Integer(85));
	}


	/**
	 * Fills the choice box for the given ID and selects the item matching tmpParam's value; IDs
	 * not listed leave the box empty.
	 */
	protected void SetLevels(int id)
	{
		// Clearing first stops items from the previous parameter staying in the box.
		SettingCB.removeAllItems();
		switch (id)
	    {
                case 23: //Alert_Beep
                case 25: //Cache_NW_Pwd
                case 26: //Cache_Writes
                case 29: //Delay_Writes
                case 31: //End_Of_Job
                case 34: //Force_First_Net_Drive
                case 35: //Handle_Net_Errors
                case 36: //Hold_Files
                case 37: //Large_Internet_Packets
                case 54: //Packet_Burst
                case 59: //Read_Only_Compatibility
                case 60: //Resolve_Name
                case 61: //Search_Dirs_First
                case 63: //Set_Station_Time
                case 66: //True_Commit
                case 67: //Use_Video_Bios
                case 70: //Remove_Drive_From_Env
                case 71: //Shrink_Path
                case 72: //Use_Ext_File_Handles
                case 73: //File_Write_Through
                case 74: //Oportunistic_Locking
                case 78: //Disconn_Authen
                case 79: //Dont_Sync_Pw
                case 81: //Disable_New_Conn
                case 82: //Disable_New_Disconn
                case 83: //Force_Local_Login
                case 84: //Pass_Blank_Pw
                case 85: //Disable_Win_Pw
                case 86: //Use_DHCP_For_SLP
                case 88: //Use_Broadcast_For_SLP
                case 93: //Wait_Before_Registering_DA
				// On/Off settings
				SettingCB.addItem(ClientConfig.getString("ADV_SET_ON"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_OFF"));
				// Selection mirrors GetLevel: true selects index 0 (ON) and false selects index 1
				// (OFF).
				boolean setting = tmpParam.getBoolValue();
				if (setting)
				SettingCB.setSelectedIndex(0);
				else
				SettingCB.setSelectedIndex(1);
				break;

			case 50: // NetWare_Protocol
			
				SettingCB.addItem(ClientConfig.getString("ADV_SET_NDS_BIND"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_BIND_NDS"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_NDS"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_BIND"));
				// setSelectedItem on a non-editable combo ignores a value not among its items, so
				// an unmatched stored setting leaves the first added item selected.
				SettingCB.setSelectedItem(ParamSetting);
				break;

			case 69: // Name_Cache_Level
			
				// Items run from 2 down to 0, so index 0 holds "2"; GetLevel stores the text, so
				// the order does not affect the stored value.
				SettingCB.addItem("2");
				SettingCB.addItem("1");
				SettingCB.addItem("0");
				SettingCB.setSelectedItem(ParamSetting);
				break;

			case 77: // Broadcast_Mode (not really a level)
			
				SettingCB.addItem(ClientConfig.getString("ADV_SET_ALL"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_SERVER_ONLY"));
				SettingCB.addItem(ClientConfig.getString("ADV_SET_NONE"));
				// The stored value is parsed as an index, so "2" selects the third item, None.
				SettingCB.setSelectedIndex(new Integer(tmpParam.getValue()));
				break;
		}
	}

	/**
	 * Loads display state for a parameter; tmpParam must already be the object for this ID, which
	 * is why both callers create it just before calling here.
	 */
	protected void SetParam(Integer id)
	{
		// The Integer is unboxed; ParamID, ParamSetting and ParamType are all replaced here, so
		// GetSetting afterwards would target the new parameter.
		ParamID = id;
		ParamSetting = tmpParam.getValue();
        ParamType = param.getType(ParamID);
        if (ParamType.equalsIgnoreCase("DWORD"))
        {
            	ParamMin = param.getMax(ParamID);
            	ParamMax = param.getMin(ParamID);
			// Card names must match those registered in layoutControls, or CardLayout.show does
			// nothing.
			cardLayout.show(VariablePanel, "Range");
			setDistributionFont(SettingLabel1, ParamID);
			// The raw value goes into the field; adjust later parses it as an int.
			RangeTF.setText(ParamSetting);
		}
		else if (ParamType.equalsIgnoreCase("String"))
		{
			if (ParamID != 77)
			{
				cardLayout.show(VariablePanel, "Text");
				setDistributionFont(SettingLabel2, ParamID);
				SettingTF.setText( ParamSetting );
			}
			else
			{
				// ID 77 is typed as String but uses the choice box, so its levels are built here
				// and its label is the combo label.
				cardLayout.show(VariablePanel, "Combo");
				SetLevels(ParamID);
				setDistributionFont(SettingLabel3, ParamID);
			}
		}
		else
		{
			cardLayout.show(VariablePanel, "Combo");
			SetLevels(ParamID);
			setDistributionFont(SettingLabel3, ParamID);
		}
	}

	/**
	 * Fired by the group combo and both arrow buttons; the group change itself is handled in
	 * itemStateChanged.
	 */
	public void actionPerformed(ActionEvent event)
	{
	    // While readData is filling controls, events they fire must not mark the page as changed.
	    if(!readingData)
			super.propertyBook.setModified(true,super.pageSnapin);
		if(event.getSource() == ParamUp)
		{
			adjust(KeyEvent.VK_UP, RangeTF);
		}
		else if(event.getSource() == ParamDown)
		{
			adjust(KeyEvent.VK_DOWN, RangeTF);
		}
		// Refreshes enabled states and the bold or plain distribution font after any button or
		// combo action.
		enableControls();
	}

	/**
	 * Steps the integer in the field by one, for example "5" becomes "6" on up and "4" on down.
	 */
	private void adjust( int keyCode, JTextField tf )
	{
		// Raised for the duration of the step and lowered at the end.
		microScrollerWasHit = true;
		// An empty field cannot be stepped, so it is refilled with the parameter's stored value
		// instead.
		if (tf.getText().length() == 0)
		{
			// empty field: restore the old value
			tf.setText(tmpParam.getValue());
		}
		else
		{
			if (keyCode == KeyEvent.VK_UP)
			{
				// up arrow has been pressed; must increment
				try
				{
					String tmp="";
					// Parsing goes through Integer, so non-digit text or a value outside the int
					// range throws NumberFormatException and only beeps, leaving the field as it
					// was.
					Integer value = new Integer(tf.getText());
					// The sum is taken as a long, so 2147483647 becomes "2147483648"; the next
					// press then fails to parse and beeps.
					long v = value.longValue() + 1L;
					tf.setText( String.valueOf(v) );
					// Keeps the caret after the last digit so typing continues at the end.
					tf.setCaretPosition(tf.getText().length());
				}
				catch( java.lang.NumberFormatException e )
				{
					getToolkit().beep();
				}
			}
			else
			{
				// down arrow has been pressed - decrement
				try
				{
					String tmp="";
					Integer value = new Integer(tf.getText());
					// Same as the increment path; for example "-2147483648" becomes "-2147483649",
					// after which parsing fails and beeps.
					long v = value.longValue() - 1L;
					tf.setText( String.valueOf(v) );
					tf.setCaretPosition(tf.getText().length());
				}
				catch( java.lang.NumberFormatException e )
				{
					getToolkit().beep();
				}
			}
		}
		// Cleared even after a failed parse, because the exception is caught inside this method.
		microScrollerWasHit = false;
	}

	/**
	 * Asks the directory namespace for the effective rights of the authenticated identity on this
	 * object's client-parameters attribute; an SPIException from these calls propagates to the
	 * caller.
	 */
	protected void checkRights() throws SPIException {
        Rights				rights[];
        ObjectEntry currentUser;
        ObjectEntry oe = super.nsObj.getObjectEntry();
        // The namespace is cast to NDSNamespace, so the object must belong to that namespace.
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();;
        currentUser = ns.getAuthenticatedIdentity(oe);

        rights = ns.getPropertyEffectiveRights( oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR );
        // Write access is granted only if the first returned rights entry exists and reports write
        // rights; a null entry leaves canWrite false.
        canWrite = ( rights[ 0 ] != null ) && rights[ 0 ].hasWriteRights();
    }


	/**
	 * Applies canWrite to the settings list and group combo, and refreshes the distribution font
	 * on the label of the card currently shown.
	 */
	public void enableControls()
	{
		SettingsList.setEnabled(canWrite);
		GroupCB.setEnabled(canWrite);
		// Non-editable, so the only possible indexes are those from GroupList, and setGroup always
		// receives an index from 0 to 11.
		GroupCB.setEditable(false);
		// The description is informational text set from resources and is never user-entered.
		Description.setEditable(false);
        // Mark distributed params
		if (ParamType.equalsIgnoreCase("DWORD"))
		{
			setDistributionFont(SettingLabel1, ParamID);
		}
		else
		if (ParamType.equalsIgnoreCase("String"))
		{
			if (ParamID != 77)
			setDistributionFont(SettingLabel2, ParamID);
			else
			setDistributionFont(SettingLabel3, ParamID);
		}
		else
		setDistributionFont(SettingLabel3, ParamID);
	}

	/**
	 * Registered only on the description area; any other source would just be ignored by the check
	 * below.
	 */
	public void focusGained(FocusEvent e)
	{
		// The description area is read-only; pass focus on
		JComponent invoker = (JComponent)e.getSource();
		if ( invoker == this.Description )
		{
			// Moves focus to the next component, so the description area never keeps keyboard
			// focus.
			Description.transferFocus();
		}
	}

	public void focusLost(FocusEvent e)
	{
	}

	/**
	 * Same attribute names that checkRights asks rights for.
	 */
	public String [] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}


	/**
	 * Handles item events from both the group combo and the settings list.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// An AWT component's toString starts with its class name, which is how the list is
		// recognized below.
		String tmp = e.getSource().toString();
		// A group change is found by comparing indexes, so events from the list or a repeated
		// group choice do not rebuild the list.
		if (GroupCB.getSelectedIndex() != GroupIndex)
		{
			GroupIndex = GroupCB.getSelectedIndex();
			// Rebuilding the list clears its items and selection; the parameter already on display
			// stays shown.
			setGroup(GroupIndex);
		}
		if (tmp.indexOf("java.awt.List") != -1)
		{
			// Skips a null selection or a name with no ID, so nothing is saved or loaded in that
			// case.
			if (StringToID.containsKey(SettingsList.getSelectedItem()))
			{
				// Keep the previous parameter's setting, then load the newly selected one
				tmpParam = param.createParam(ParamID);
				// Must run before the new parameter is loaded: ParamID and ParamType still
				// describe the old parameter here, so the visible control's value goes to the
				// right object.
				GetSetting();
				// The selected name is looked up again for the new ID and converted to an int for
				// createParam.
				tmpParam = param.createParam(((Integer) StringToID.get(SettingsList.getSelectedItem())).intValue());
				SetParam((Integer) StringToID.get(SettingsList.getSelectedItem()));
				// Description text is looked up by resource key; names without a key clear the
				// area.
				if (StringToDescription.containsKey(SettingsList.getSelectedItem())) {
					Description.setText(ClientConfig.getString((String) StringToDescription.get(SettingsList.getSelectedItem())));
				} else {
					Description.setText("");
				}
			}
			// Runs for every list event, including those where no parameter was loaded.
			enableControls();;
		}
	}

	public void keyPressed(KeyEvent e)
	{
		return;
	}

	/**
	 * Any key released in either text field marks the page modified, whether or not the text
	 * changed.
	 */
	public void keyReleased(KeyEvent e)
	{
		setModified();
	}

	public void keyTyped(KeyEvent e)
	{
		return;
	}

	// Do the GUI Layout
	protected void layoutControls()
	{
		// Border gaps are 8 pixels horizontal and 3 vertical, and the same gaps are used on the
		// inner panels.
		MainPanel = new JPanel(new BorderLayout(8, 3));
		// The empty border adds 200 pixels of space on the right side only.
		MainPanel.setBorder(new EmptyBorder(0,0,0,200));
		JPanel NorthPanel= new JPanel(new BorderLayout(25, 3));
		JPanel ParamPanel = new JPanel(new BorderLayout(8, 3));
        SettingPanel = new JPanel(new BorderLayout(8, 3));
        ComboPanel = new JPanel(new BorderLayout(8, 3));
        TextPanel = new JPanel(new BorderLayout(8, 3));
        RangePanel = new JPanel(new BorderLayout(8, 3));
        // The card layout's 8 and 3 are horizontal and vertical margins around each card.
        cardLayout = new CardLayout(8, 3);

		// Setting group combo box
		ParamGroupLabel = new JLabel();
		// Items come from the static GroupList, so their order fixes the indexes setGroup handles.
		GroupCB = new JComboBox(GroupList);
		GroupCB.setLightWeightPopupEnabled(false);
		GroupCB.addActionListener(this);
		// Item events drive the group change; the action listener only marks the page modified and
		// refreshes controls.
		GroupCB.addItemListener(this);

		// List of settings
		SettingsList = new List(12); // 12 visible rows
		// The list starts with the All group, and selecting row 0 matches readData, which loads
		// parameter 23, the first name in that group.
		setGroupAll();
		SettingsList.select(0);
		SettingsList.addItemListener(this);
		// The mouse listener provides the distribution popup menu through mouseReleased.
		SettingsList.addMouseListener(this);


		// Setting detail labels
		SettingLabel1 = new JLabel();
		SettingLabel2 = new JLabel();
		SettingLabel3 = new JLabel();

		// Setting option/range combo box
		SettingCB = new JComboBox();
		// Heavyweight popups are used so the combo's drop-down is drawn above heavyweight AWT
		// components such as the settings list.
		SettingCB.setLightWeightPopupEnabled(false);
		// Popup-trigger releases on the choice box also reach mouseReleased.
		SettingCB.addMouseListener(this);


		// Set the UI labels for their controls
		Loc.setText(ParamGroupLabel, SettingsList, ClientConfig.getString("ADV_SET_PARAM_GRPS"));
		// All three setting labels are paired with the same choice box, one label per card.
		Loc.setText(SettingLabel1, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));
		Loc.setText(SettingLabel2, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));
		Loc.setText(SettingLabel3, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));

		// Layout param panel controls - Param group label + group combo + settings list
		ParamPanel.add(ParamGroupLabel, BorderLayout.NORTH);
		ParamPanel.add(GroupCB, BorderLayout.CENTER);
		ParamPanel.add(SettingsList, BorderLayout.SOUTH);

		//** Setting Panel **
		SettingTF = new JTextField(10);
		// Key releases mark the page modified and mouse releases can open the distribution popup.
		SettingTF.addKeyListener(this);
		SettingTF.addMouseListener(this);
		RangeTF = new JTextField(10);
		RangeTF.addKeyListener(this);
		RangeTF.addMouseListener(this);
		DynPanel = new JPanel( new BorderLayout(8, 0));
		// Zero-gap flow layout keeps the spin buttons directly beside the range field.
		DynPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));
		DynPanel2.add(RangeTF);
		// The panel is passed to each button, which keeps a reference to it.
		ParamUp = new MiniArrowButton(this, SwingConstants.NORTH);
		// Button clicks reach actionPerformed, which steps RangeTF.
		ParamUp.addActionListener(this);
		ParamDown = new MiniArrowButton ( this, SwingConstants.SOUTH);
		ParamDown.addActionListener(this);
		SpinPanel = new JPanel( new BorderLayout(0, 0) );
		SpinPanel.add( ParamUp, BorderLayout.NORTH );
		SpinPanel.add( ParamDown, BorderLayout.SOUTH );
		DynPanel2.add( SpinPanel );
		DynPanel.add( DynPanel2, BorderLayout.CENTER );

		RangePanel.add(SettingLabel1, BorderLayout.NORTH);
        RangePanel.add(DynPanel, BorderLayout.SOUTH);
        TextPanel.add(SettingLabel2, BorderLayout.NORTH);
        TextPanel.add(SettingTF, BorderLayout.SOUTH);
        ComboPanel.add(SettingLabel3, BorderLayout.NORTH);
        ComboPanel.add(SettingCB, BorderLayout.SOUTH);
        // Card names registered here must match the names SetParam and readData pass to
        // CardLayout.show.
        VariablePanel = new JPanel(cardLayout);
        VariablePanel.add(ComboPanel, "Combo");
        VariablePanel.add(RangePanel, "Range");
        VariablePanel.add(TextPanel, "Text");
        // The card panel is added at the top so its preferred height is used.
        SettingPanel.add(VariablePanel, BorderLayout.NORTH);
		// Layout left and right panels
		NorthPanel.add(ParamPanel, BorderLayout.WEST);
		NorthPanel.add(SettingPanel, BorderLayout.EAST);


		// Description text area
		NTitledPanel DescriptionPanel = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8, 3));
		// The null text, 5 rows and 100 columns set the area's starting text and preferred size.
		Description = new JTextArea(null, 5, 100); // text, rows, columns
		DescriptionPane = new JScrollPane(Description); // ScrollBars
		// The focus listener passes focus onward, so the area cannot hold the keyboard cursor.
		Description.addFocusListener(this);
		Description.setLineWrap(true);
		Description.setWrapStyleWord(true);
		// Use the same font as the parameter group label
		Description.setFont(ParamGroupLabel.getFont());
		// Starting text matches parameter 23, the first entry selected in the list.
		Description.setText(ClientConfig.getString("ADV_SET_ALERT_BEEP_DESC"));
		// put text area onto window
		DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER );

		// Assemble the dialog
		MainPanel.add(NorthPanel, BorderLayout.NORTH);
		MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);

		add(MainPanel);
	}

	public void mouseClicked(MouseEvent e)
	{
		return;
	}

	public void mouseEntered(MouseEvent e)
	{
		return;
	}

	public void mouseExited(MouseEvent e)
	{
		return;
	}

	public void mousePressed(MouseEvent e)
	{
		return;
	}

	/**
	 * The popup trigger is checked on release; on platforms that trigger on press, no popup is
	 * shown here.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			int id = -1;
	        Component invoker = e.getComponent();
			// The popup always refers to the parameter on display, whatever component was clicked.
			id = ParamID;
			// IDs are positive once a parameter is loaded, so this skips the popup before readData
			// has run.
			if (id > 0)
	        param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
		}
	}

	/**
	 * Resets the page to parameter 23 and rebuilds the lookup tables; the group combo and list
	 * selection are not changed here.
	 */
	protected void readData()
	{
		// Raised for the whole load so control events fired meanwhile do not mark the page
		// modified.
		readingData = true;
		InitHashTable();
		// tmpParam must be created before SetParam, which reads its value.
		tmpParam = param.createParam(23);
		SetParam(new Integer(23));
		// For an on/off parameter such as 23, SetParam has already built these levels, and this
		// call builds them again from the same value.
		SetLevels(23);
		Description.setText(ClientConfig.getString("ADV_SET_ALERT_BEEP_DESC"));
		enableControls();
		readingData = false;
	}

	/**
	 * Writes the controls' current value into a fresh parameter object for the shown ID and always
	 * reports success.
	 */
	public boolean saveData()
	{
		// Save current setting
		tmpParam = param.createParam(ParamID);
		GetSetting();
		return true;
	}

	/**
	 * The first showing goes to the superclass; every later activation reloads the page through
	 * readData.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		if (isFirstTimeShown)
			super.setActive(isFirstTimeShown);
		else
			readData();
	}

	// Set parameter names (used in titled panels) to indicate distribution status
	private void setDistributionFont(JComponent title, int id)
	{
		// Titled panels carry their title in a TitledBorder, so the border's font is changed
		// instead of the component's.
		if ( title instanceof NTitledPanel ) {
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			// Distributed parameters get a bold title and all others a plain one, derived from the
			// current font so size and family stay the same.
			if ( param.isParamDistributed( id ) ) {
				titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont(Font.BOLD) );
			}
			else {
				titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont(Font.PLAIN) );
			}
			// updateUI makes the panel repaint with the new border font.
			title.updateUI();
		}
		else {
			// The setting labels passed in by this class are JLabels, so this branch is the one
			// they use.
			if ( param.isParamDistributed( id ) ) {
				title.setFont( title.getFont().deriveFont(Font.BOLD) );
			}
			else {
				title.setFont( title.getFont().deriveFont(Font.PLAIN) );
			}
		}
	}


	/**
	 * The index must follow GroupList's order; any index outside 0 to 11 leaves the list
	 * unchanged.
	 */
	public void setGroup(int index)
	{
		switch (index)
	    {
		case 0: //All
			setGroupAll();
			break;

		case 1: //Connection
			setGroupConnection();
			break;

		case 2: //Discon/Authen
			setGroupDisconnAuthen();
			break;

		case 3: //Environment
			setGroupEnvironment();
			break;

		case 4: //FileSystem
			setGroupFileSystem();
			break;

		case 5: //Packet Management
			setGroupPacketManagement();
			break;

		case 6: //Performance
			setGroupPerformance();
			break;

		case 7: //Printing
			setGroupPrinting();
			break;

		case 8: //SLP General
			setGroupSLPGeneral();
			break;

		case 9: //SLP Times
			setGroupSLPTimes();
			break;

		case 10: //Troubleshooting
			setGroupTroubleShooting();
			break;

		case 11: //WAN
			setGroupWAN();
			break;

		}
	}


	/**
	 * Lists every parameter name; each name must also be a key in StringToID, or selecting it
	 * loads nothing.
	 */
	public void setGroupAll()
	{
		//** BuildAllList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_ALERT_BEEP")); //Alert_Beep		>  23
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL")); //Auto_Reconnect_Level		>  24
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT")); //Auto_Reconnect_Timeout		>  75
		SettingsList.add(ClientConfig.getString("ADV_SET_BROADCAST_MODE")); //Broadcast_Mode		>  77
		SettingsList.add(ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD")); //Cache_NW_Pwd		>  25
		SettingsList.add(ClientConfig.getString("ADV_SET_CACHE_WRITES")); //Cache_Writes		>  26
		SettingsList.add(ClientConfig.getString("ADV_SET_CHECKSUM")); //Checksum		>  27
		SettingsList.add(ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS")); //Close_Behind_Ticks		>  28
		SettingsList.add(ClientConfig.getString("ADV_SET_DELAY_WRITES")); //Delay_Writes		>  29
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN")); //Disable_New_Disconn		>  82
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN")); //Disable_New_Conn		>  81
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_WIN_PW")); //Disable_Win_PW		>  85
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_NAME")); //DOS_Name		>  30
		SettingsList.add(ClientConfig.getString("ADV_SET_DISCONN_AUTHEN")); //Disconn_Authen		>  78
		SettingsList.add(ClientConfig.getString("ADV_SET_END_OF_JOB")); //End_Of_Job		>  31
		SettingsList.add(ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD")); //Environment_Pad		>  32
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL")); //File_Cache_Level		>  33
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH")); //File_Write_Through		>  73
		SettingsList.add(ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE")); //Force_First_Net_Drive		>  34
		SettingsList.add(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS")); //Give_Up_Reqs_SAS		>  92
		SettingsList.add(ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS")); //Handle_Net_Errors		>  35
		SettingsList.add(ClientConfig.getString("ADV_SET_HOLD_FILES")); //Hold_Files		>  36
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE")); //Large_Internet_Packet_Start_Size		>  38
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS")); // Large_Internet_Packets		>  37
		SettingsList.add(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE")); //LSL_Max_Buf_Size		>  44
		SettingsList.add(ClientConfig.getString("ADV_SET_LOCK_DELAY")); //Lock_Delay		>  39
		SettingsList.add(ClientConfig.getString("ADV_SET_LOCK_RETRIES")); //Lock_Retries		>  40
		SettingsList.add(ClientConfig.getString("ADV_SET_LOG_FILE")); //Log_File		>  41
		SettingsList.add(ClientConfig.getString("ADV_SET_LOG_FILE_SIZE")); //Log_File_Size		>  42
		SettingsList.add(ClientConfig.getString("ADV_SET_RETRY_COUNT")); //Retry_Count		>  80
		SettingsList.add(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE")); //Long_Machine_Type		>  43
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE")); //Max_Cache_Size		>  45
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH")); //Max_Cur_Dir_Length		>  46
		SettingsList.add(ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT")); //Message_Timeout		>  47
		SettingsList.add(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET")); //Min_Time_To_Net		>  48
		SettingsList.add(ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL")); //Name_Cache_Level		>  69
		SettingsList.add(ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT")); //NCP_Max_Timeout		>  49
		SettingsList.add(ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT")); //Net_Status_Busy_Timeout		>  51
		SettingsList.add(ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT")); //Net_Status_Timeout		>  52
		SettingsList.add(ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL")); //NetWare_Protocol		>  50
		SettingsList.add(ClientConfig.getString("ADV_SET_NETWORK_PRINTERS")); //Network_Printers		>  53
		SettingsList.add(ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING")); //Oportunistic_Locking		>  74
		SettingsList.add(ClientConfig.getString("ADV_SET_PACKET_BURST")); //Packet_Burst		>  54
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE")); //PB_Read_Win_Size		>  55
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE")); //PB_Write_Win_Size		>  56
		SettingsList.add(ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS")); //Polled_Broadcast_Msg_Buffs		>  68
		SettingsList.add(ClientConfig.getString("ADV_SET_PRINT_HEADER")); //Print_Header		>  57
		SettingsList.add(ClientConfig.getString("ADV_SET_PRINT_TAIL")); //Print_Tail		>  58
		SettingsList.add(ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY")); //Read_Only_Compatibility		>  59
		SettingsList.add(ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV")); //Remove_Drive_From_Env		>  70
		SettingsList.add(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT")); //Replica_Timeout		>  76
		SettingsList.add(ClientConfig.getString("ADV_SET_RESOLVE_NAME")); //Resolve_Name		>  60
		SettingsList.add(ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST")); //Search_Dirs_First		>  61
		SettingsList.add(ClientConfig.getString("ADV_SET_SEARCH_MODE")); //Search_Mode		>  62
		SettingsList.add(ClientConfig.getString("ADV_SET_SET_STATION_TIME")); //Set_Station_Time		>  63
		SettingsList.add(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE")); //Short_Machine_Type		>  64
		SettingsList.add(ClientConfig.getString("ADV_SET_SHRINK_PATH")); //Shrink_Path		>  71
		SettingsList.add(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL")); //Signature_Level		>  65
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES")); //SLP_Cache_Replies		>  90
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME")); //SLP_Def_Reg_Lifetime		>  91
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT")); //SLP_Max_Trans_Unit		>  89
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS")); //SLP_Multicast_Radius		>  87
		SettingsList.add(ClientConfig.getString("ADV_SET_DONT_SYNC_PW")); //Dont_Sync_Pw		>  79
		SettingsList.add(ClientConfig.getString("ADV_SET_TRUE_COMMIT")); //True_Commit		>  66
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP")); //Use_Broadcast_For_SLP		>  88
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP")); //Use_DHCP_For_SLP		>  86
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES")); //Use_Ext_File_Handles		>  72
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS")); //Use_Video_Bios		>  67
		SettingsList.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA")); //Wait_Before_Giving_Up_DA		>  94
		SettingsList.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA")); //Wait_Before_Registering_DA		>  93
	}

	/**
	 * Each group method clears the list and adds a subset of the names from the All list.
	 */
	void setGroupConnection()
	{
		//** BuildConnectionList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL")); //Auto_Reconnect_Level		>  24
		SettingsList.add(ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT")); //Auto_Reconnect_Timeout		>  75
		SettingsList.add(ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL")); //NetWare_Protocol		>  50
		SettingsList.add(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT")); //Replica_Timeout		>  76
		SettingsList.add(ClientConfig.getString("ADV_SET_RESOLVE_NAME")); //Resolve_Name		>  60
	}


	void setGroupDisconnAuthen()
	{
		//** BuildDisconnAuthenList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN")); //Disable_New_Disconn		>  82
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN")); //Disable_New_Conn		>  81
		SettingsList.add(ClientConfig.getString("ADV_SET_DISABLE_WIN_PW")); //Disable_Win_PW		>  85
		SettingsList.add(ClientConfig.getString("ADV_SET_DISCONN_AUTHEN")); //Disconn_Authen		>  78
		SettingsList.add(ClientConfig.getString("ADV_SET_RETRY_COUNT")); //Retry_Count		>  80
		SettingsList.add(ClientConfig.getString("ADV_SET_DONT_SYNC_PW")); //Dont_Sync_Pw		>  79
	}

	void setGroupEnvironment()
	{
		//** BuildEnvironmentList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_BROADCAST_MODE")); //Broadcast_Mode		>  77
		SettingsList.add(ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD")); //Cache_NW_Pwd		>  25
		SettingsList.add(ClientConfig.getString("ADV_SET_DOS_NAME")); //DOS_Name		>  30
		SettingsList.add(ClientConfig.getString("ADV_SET_END_OF_JOB")); //End_Of_Job		>  31
		SettingsList.add(ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD")); //Environment_Pad		>  32
		SettingsList.add(ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE")); //Force_First_Net_Drive		>  34
		SettingsList.add(ClientConfig.getString("ADV_SET_HOLD_FILES")); //Hold_Files		>  36
		SettingsList.add(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE")); //Long_Machine_Type		>  43
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH")); //Max_Cur_Dir_Length		>  46
		SettingsList.add(ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS")); //Polled_Broadcast_Msg_Buffs		>  68
		SettingsList.add(ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV")); //Remove_Drive_From_Env		>  70
		SettingsList.add(ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST")); //Search_Dirs_First		>  61
		SettingsList.add(ClientConfig.getString("ADV_SET_SEARCH_MODE")); //Search_Mode		>  62
		SettingsList.add(ClientConfig.getString("ADV_SET_SET_STATION_TIME")); //Set_Station_Time		>  63
		SettingsList.add(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE")); //Short_Machine_Type		>  64
		SettingsList.add(ClientConfig.getString("ADV_SET_SHRINK_PATH")); //Shrink_Path		>  71
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS")); //Use_Video_Bios		>  67
	}

	void setGroupFileSystem()
	{
		//** BuildFileSystemList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_LOCK_DELAY")); //Lock_Delay		>  39
		SettingsList.add(ClientConfig.getString("ADV_SET_LOCK_RETRIES")); //Lock_Retries		>  40
		SettingsList.add(ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY")); //Read_Only_Compatibility		>  59
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES")); //Use_Ext_File_Handles		>  72
	}

	void setGroupPacketManagement()
	{
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_CHECKSUM")); //Checksum		>  27
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS")); // Large_Internet_Packets		>  37
		SettingsList.add(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE")); //LSL_Max_Buf_Size		>  44
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE")); //PB_Read_Win_Size		>  55
		SettingsList.add(ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE")); //PB_Write_Win_Size		>  56
		SettingsList.add(ClientConfig.getString("ADV_SET_PACKET_BURST")); //Packet_Burst		>  54
		SettingsList.add(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL")); //Signature_Level		>  65
	}

	void setGroupPerformance()
	{
		//** BuildPerformanceList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_CACHE_WRITES")); //Cache_Writes		>  26
		SettingsList.add(ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS")); //Close_Behind_Ticks		>  28
		SettingsList.add(ClientConfig.getString("ADV_SET_DELAY_WRITES")); //Delay_Writes		>  29
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL")); //File_Cache_Level		>  33
		SettingsList.add(ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH")); //File_Write_Through		>  73
		SettingsList.add(ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE")); //Max_Cache_Size		>  45
		SettingsList.add(ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL")); //Name_Cache_Level		>  69
		SettingsList.add(ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING")); //Oportunistic_Locking		>  74
		SettingsList.add(ClientConfig.getString("ADV_SET_TRUE_COMMIT")); //True_Commit		>  66
	}

	void setGroupPrinting()
	{
		//** BuildPrintingList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_NETWORK_PRINTERS")); //Network_Printers		>  53
		SettingsList.add(ClientConfig.getString("ADV_SET_PRINT_HEADER")); //Print_Header		>  57
		SettingsList.add(ClientConfig.getString("ADV_SET_PRINT_TAIL")); //Print_Tail		>  58
	}

	void setGroupSLPGeneral()
	{
		//** BuildSLPGeneralList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT")); //SLP_Max_Trans_Unit		>  89
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS")); //SLP_Multicast_Radius		>  87
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP")); //Use_Broadcast_For_SLP		>  88
		SettingsList.add(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP")); //Use_DHCP_For_SLP		>  86
	}

	void setGroupSLPTimes()
	{
		//** BuildSLPTimesList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS")); //Give_Up_Reqs_SAS		>  92
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES")); //SLP_Cache_Replies		>  90
		SettingsList.add(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME")); //SLP_Def_Reg_Lifetime		>  91
		SettingsList.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA")); //Wait_Before_Giving_Up_DA		>  94
		SettingsList.add(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA")); //Wait_Before_Registering_DA		>  93
	}

	void setGroupTroubleShooting()
	{
		//** BuildTroubleShootingList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_ALERT_BEEP")); //Alert_Beep		>  23
		SettingsList.add(ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS")); //Handle_Net_Errors		>  35
		SettingsList.add(ClientConfig.getString("ADV_SET_LOG_FILE")); //Log_File		>  41
		SettingsList.add(ClientConfig.getString("ADV_SET_LOG_FILE_SIZE")); //Log_File_Size		>  42
		SettingsList.add(ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT")); //Message_Timeout		>  47
		SettingsList.add(ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT")); //Net_Status_Busy_Timeout		>  51
		SettingsList.add(ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT")); //Net_Status_Timeout		>  52
	}

	void setGroupWAN()
	{
		//** BuildWANList
		SettingsList.removeAll();
		SettingsList.add(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE")); //Large_Internet_Packet_Start_Size		>  38
		SettingsList.add(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET")); //Min_Time_To_Net		>  48
		SettingsList.add(ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT")); //NCP_Max_Timeout		>  49
	}

	/**
	 * Marks the page changed in the property book unconditionally, unlike actionPerformed, which
	 * checks readingData.
	 */
	public void setModified() {
		super.propertyBook.setModified(true,super.pageSnapin);
	}

	/**
	 * Arrow button that reports a smaller preferred size so the up and down pair fits beside the
	 * range field.
	 */
	private static class MiniArrowButton extends BasicArrowButton {
	    private final Adv_Settings_95Panel outer;

	    MiniArrowButton(Adv_Settings_95Panel outer, int direction) {
	        super(direction);
	        this.outer = outer;
	    }

	    public Dimension getPreferredSize() {
	        Dimension dm = super.getPreferredSize();
	        // Width becomes 70% and height 7/11 with integer division, for example 16 by 16
	        // becomes 11 by 10.
	        return new Dimension(7*dm.width/10, 7*dm.height/11);
	    }
	}
}
