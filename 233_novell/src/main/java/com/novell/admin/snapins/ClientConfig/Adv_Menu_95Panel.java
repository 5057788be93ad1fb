/*
 * Shows a property page where each advanced menu option of a client configuration is picked from
 * an AWT list and switched on or off with a two-entry combo box. The localized list text is the
 * key into two tables: one gives the numeric parameter ID, the other the resource key of a
 * description. tmpParam and ParamID hold the option currently shown. A list selection first writes
 * the combo state into the CCParam for the old ID, then loads the new one. layoutControls must run
 * before readData, and parameter 0xA6 uses the inverse combo mapping.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Registers itself as the listener on the list, the combo and the description area created in
 * layoutControls, so all their events come back to the methods below.
 */
public class Adv_Menu_95Panel extends AdminPage implements ActionListener, ItemListener, KeyListener, FocusListener, MouseListener, EnableControlsAccessor {

	/**
	 * AWT list (java.awt.List, not java.util) filled by InitList; its selected text is the lookup
	 * key for both hash tables.
	 */
	private List SettingsList;

	private JLabel ParamLabel, SettingLabel, DescriptionLabel;

	/**
	 * Index 0 is the ON entry and index 1 the OFF entry of ComboSettings; GetLevel and SetLevels
	 * translate between these indices and the parameter's boolean.
	 */
	private JComboBox SettingCB;
	private JTextArea Description;
	private JScrollPane DescriptionPane;
	private JTextField SettingTF;
	private JPanel MainPanel, SettingPanel;

	/**
	 * CCParam for the option currently shown; it is re-created through param.createParam before
	 * each read or write, so it only has meaning together with ParamID.
	 */
	private CCParam tmpParam;
	/**
	 * Parameter ID of the shown option; it stays 0 until readData loads 0xD2, and mouseReleased
	 * opens no popup while it is not positive.
	 */
	private int ParamID;

	private long ParamMin, ParamMax;
	private String ParamSetting, ParamType;

	/**
	 * StringToDescription maps list text to a resource key that is resolved with
	 * ClientConfig.getString when shown; StringToID maps list text to the parameter ID.
	 */
	private Hashtable StringToDescription, StringToID;

	/**
	 * Combo entries in fixed order: the ON text at index 0, the OFF text at index 1.
	 */
	static final String[] ComboSettings = {
		ClientConfig.getString("ADV_MENU_ON"),
		ClientConfig.getString("ADV_MENU_OFF")
	};

	/**
	 * Parameter store for this object, fetched once in the constructor; it creates CCParam
	 * instances and answers type and distribution queries.
	 */
	ClientConfigParameters95 param;
	/**
	 * Set only by checkRights; while false, enableControls disables the list and the combo.
	 */
	boolean canWrite;
	/**
	 * True only inside readData, so combo action events fired by programmatic selection do not
	 * mark the page modified.
	 */
	boolean readingData = false;

	public Adv_Menu_95Panel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject nsObj) {
		super(init, snapin, nsObj);
		// A no-argument GridLayout gives one cell, so the panel added in layoutControls fills the
		// page.
		setLayout(new GridLayout());
		// The cast requires getParam to return the 95 parameter set for this object; any other
		// type throws ClassCastException here.
		param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	}

	/**
	 * Writes the combo state into tmpParam, which must already be the CCParam for ParamID. For
	 * most IDs index 0 (ON) stores true; for 0xA6 the mapping is inverted, so ON stores false and
	 * OFF stores true. Example: ParamID 0xA6 with OFF selected (index 1) stores true.
	 */
	protected void GetLevel() {
		if (ParamID != 0xA6)
			if (SettingCB.getSelectedIndex() == 0)
				tmpParam.setBoolValue(true);
			else
				tmpParam.setBoolValue(false);
		else {
			if (SettingCB.getSelectedIndex() == 0)
				tmpParam.setBoolValue(false);
			else
				tmpParam.setBoolValue(true);
		}
	}

	/**
	 * Rebuilds both lookup tables from scratch on each readData call. The keys are localized
	 * strings, so they match list items only because InitList fetches the same resource keys.
	 */
	protected void InitHashTable() {

		StringToDescription = new Hashtable();
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"),
			"ADV_MENU_CANCEL_LOGIN_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"),
			"ADV_MENU_BINDERY_SERVICES_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),
			"ADV_MENU_CONTAINER_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),
			"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_DS_PAGE"),
			"ADV_MENU_DS_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),
			"ADV_MENU_NW_INFO_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),
			"ADV_MENU_NW_RIGHTS_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SERVER_PAGE"),
			"ADV_MENU_SERVER_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_TREE_PAGE"),
			"ADV_MENU_TREE_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),
			"ADV_MENU_VOL_INFO_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),
			"ADV_MENU_VOL_STATS_PAGE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_AUTH_SERVER"),
			"ADV_MENU_AUTH_SERVER_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_AUTH_TREE"),
			"ADV_MENU_AUTH_TREE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_BROWSE_DLG"),
			"ADV_MENU_BROWSE_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),
			"ADV_MENU_CAPTURE_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),
			"ADV_MENU_CHANGE_CONTEXT_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),
			"ADV_MENU_DISCONNECT_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),
			"ADV_MENU_END_CAPTURE_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),
			"ADV_MENU_GROUP_MEM_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_IR_DLG"),
			"ADV_MENU_IR_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),
			"ADV_MENU_LOGIN_ADMINISTRATION_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_LOGIN_DLG"),
			"ADV_MENU_LOGIN_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_LOGIN_SERVER"),
			"ADV_MENU_LOGIN_SERVER_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"),
			"ADV_MENU_LOGOUT_SERVER_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),
			"ADV_MENU_LOGOUT_TREE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_MAP_DLG"),
			"ADV_MENU_MAP_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),
			"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),
			"ADV_MENU_NDS_LOGIN_TREE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_MAILING_INFO"),
			"ADV_MENU_MAILING_INFO_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),
			"ADV_MENU_PERSONAL_INFO_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_WORK_INFO"),
			"ADV_MENU_WORK_INFO_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),
			"ADV_MENU_NW_CONN_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NW_COPY_DLG"),
			"ADV_MENU_NW_COPY_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NW_UTILS"),
			"ADV_MENU_NW_UTILS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CLIENT_HELP"),
			"ADV_MENU_CLIENT_HELP_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),
			"ADV_MENU_CLIENT_PROPS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_OBJ_PROPS"),
			"ADV_MENU_OBJ_PROPS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),
			"ADV_MENU_PASSWORD_ADMINISTRATION_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_PURGE_DLG"),
			"ADV_MENU_PURGE_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),
			"ADV_MENU_SALVAGE_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SEND_MSG"),
			"ADV_MENU_SEND_MSG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"),
			"ADV_MENU_SET_CURRENT_TREE_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),
			"ADV_MENU_SET_DEF_CONTEXT_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),
			"ADV_MENU_SHOW_PARENT_CONTEXT_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"),
			"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),
			"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),
			"ADV_MENU_WHOAMI_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),
			"ADV_MENU_FILTER_USER_LIST_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),
			"ADV_MENU_FORCE_BINDERY_CONNS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),
			"ADV_MENU_SEND_MSG_TO_SERVER_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),
			"ADV_MENU_SEND_MSG_TO_USER_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),
			"ADV_MENU_SHOW_BINDERY_SERVERS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),
			"ADV_MENU_CHANGE_PASSWORD_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),
			"ADV_MENU_CURRENT_CONNS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),
			"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),
			"ADV_MENU_NDS_DESCRIPTION_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_NDS_OBJS"),
			"ADV_MENU_NDS_OBJS_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),
			"ADV_MENU_SYSTRAY_ICON_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),
			"ADV_MENU_SCHEDULER_ICON_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),
			"ADV_MENU_USER_ADMIN_MENU_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"),
			"ADV_MENU_FORCE_LOGIN_DLG_DESC");
		StringToDescription.put(
			ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"), 
			"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC");

		// IDs are written in hexadecimal; a list item whose text has no entry here is ignored by
		// itemStateChanged.
		StringToID = new Hashtable();

		// 0xD2 is also the option readData shows first.
		StringToID.put(
			ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"),
			new Integer(0xD2));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),
			new Integer(0xC4));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),
			new Integer(0xA5));
		// 0xA6 is the ID that GetLevel and SetLevels treat with the inverted ON/OFF mapping.
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),
			new Integer(0xA6));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),
			new Integer(0xA7));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),
			new Integer(0xA8));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_PURGE_DLG"),
			new Integer(0xA9));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_MAP_DLG"),
			new Integer(0xAA));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),
			new Integer(0xDD));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),
			new Integer(0xAB));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),
			new Integer(0xAC));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),
			new Integer(0xAD));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),
			new Integer(0xDC));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),
			new Integer(0xAE));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_AUTH_TREE"),
			new Integer(0xAF));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),
			new Integer(0xB0));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),
			new Integer(0xB1));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_WORK_INFO"),
			new Integer(0xB2));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_MAILING_INFO"),
			new Integer(0xB3));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),
			new Integer(0xB4));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),
			new Integer(0xB5));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),
			new Integer(0xB6));
		StringToID.put(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"), new Integer(0xB7));
		StringToID.put(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"), new Integer(0xB8));
		StringToID.put(ClientConfig.getString("ADV_MENU_AUTH_SERVER"), new Integer(0xBA));
		StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_DLG"), new Integer(0xBC));
		StringToID.put(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"), new Integer(0xB9));
		StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"), new Integer(0xBB));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),
			new Integer(0xBD));
		StringToID.put(ClientConfig.getString("ADV_MENU_NW_UTILS"), new Integer(0xBE));
		StringToID.put(ClientConfig.getString("ADV_MENU_OBJ_PROPS"), new Integer(0xBF));
		StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"), new Integer(0xC0));
		StringToID.put(ClientConfig.getString("ADV_MENU_BROWSE_DLG"), new Integer(0xC1));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),
			new Integer(0xC2));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),
			new Integer(0xC3));
		// Same key and value as the earlier 0xC4 entry; Hashtable.put replaces the value with an
		// equal one, so the table does not change.
		StringToID.put(
			ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),
			new Integer(0xC4));
		StringToID.put(ClientConfig.getString("ADV_MENU_CLIENT_HELP"), new Integer(0xC5));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),
			new Integer(0xC6));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"),
			new Integer(0xC7));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"),
			new Integer(0xC8));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),
			new Integer(0xC9));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),
			new Integer(0xCA));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),
			new Integer(0xCB));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NDS_OBJS"),
			new Integer(0xCC));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),
			new Integer(0xCD));
		StringToID.put(ClientConfig.getString("ADV_MENU_SERVER_PAGE"), new Integer(0xCE));
		StringToID.put(ClientConfig.getString("ADV_MENU_TREE_PAGE"), new Integer(0xCF));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),
			new Integer(0xD0));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),
			new Integer(0xD3));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),
			new Integer(0xD4));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),
			new Integer(0xD6));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),
			new Integer(0xD7));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),
			new Integer(0xD8));
		// Same key and value as the earlier 0xA5 entry, so this put leaves the table as it was.
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),
			new Integer(0xA5));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),
			new Integer(0xD9));
		StringToID.put(ClientConfig.getString("ADV_MENU_IR_DLG"), new Integer(0xDA));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"),
			new Integer(0xDB));
		StringToID.put(ClientConfig.getString("ADV_MENU_DS_PAGE"), new Integer(0xD1));
		StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG"), new Integer(0xA2));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),
			new Integer(0xDE));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),
			new Integer(0xDF));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),
			new Integer(0xA3));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),
			new Integer(0xD5));
		StringToID.put(
			ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),
			new Integer(0xA4));
		}

	/**
	 * Fills the list in display order; layoutControls calls it right after creating the list. Each
	 * shown string is also the key looked up in the tables built by InitHashTable.
	 */
	public void InitList() {
		SettingsList.add(ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_DS_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SERVER_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_TREE_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_AUTH_SERVER"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_AUTH_TREE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_BROWSE_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_IR_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_LOGIN_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_MAP_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_MAILING_INFO"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_WORK_INFO"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NW_UTILS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CLIENT_HELP"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_OBJ_PROPS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_PURGE_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SEND_MSG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NDS_OBJS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"));
	}

	/**
	 * Shows tmpParam's boolean in the combo, testing ParamID rather than its argument. Normally
	 * true selects index 0 (ON); for 0xA6 true selects index 1 (OFF), the inverse of GetLevel, so
	 * a write followed by a read leaves the combo unchanged. setSelectedIndex can fire an action
	 * event, which reaches actionPerformed.
	 */
	protected void SetLevels(int Param) {
		boolean setting = tmpParam.getBoolValue();

		if (ParamID != 0xA6) //SCHEDULER
		{
			if (setting)
				SettingCB.setSelectedIndex(0);
			else
				SettingCB.setSelectedIndex(1);
		} else {
			if (setting)
				SettingCB.setSelectedIndex(1);
			else
				SettingCB.setSelectedIndex(0);
		}
	}

	/**
	 * Makes NewParamID the current option and refreshes the combo; tmpParam must already be the
	 * CCParam for that ID, since both its value and SetLevels read it.
	 */
	protected void SetParam(Integer NewParamID) {
		ParamID = NewParamID.intValue();

		ParamSetting = tmpParam.getValue();

		ParamType = param.getType(ParamID);
		SetLevels(ParamID);
	}

	/**
	 * Combo selection changes arrive here; outside readData they flag the page as modified in the
	 * property book, then enabling and font are refreshed.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (!(readingData)) {
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		enableControls();
	}

	/**
	 * Grants write access only when the first effective-rights entry for the client parameters
	 * attribute, computed for the identity authenticated to this object's namespace, exists and
	 * has write rights. The namespace calls may raise the declared SPIException.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		// The cast assumes the object lives in an NDS namespace; the same instance is then used
		// through its authentication and admin interfaces.
		NDSNamespace tempNS = (NDSNamespace)oe.getObjectType().getNamespace();
		AuthenticationNamespace ans = tempNS;
		ObjectEntry loginUser= ans.getAuthenticatedIdentity(oe);
		AdminNamespace ldns = tempNS;
		Rights[]rights = ldns.getPropertyEffectiveRights(oe, loginUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		// A null first entry leaves canWrite false, which keeps the controls disabled.
		canWrite = (rights[0] != null) && rights[0].hasWriteRights();
	}

	/**
	 * Applies canWrite to the list and combo, sets the combo bold or plain by the distribution
	 * status of ParamID, and keeps the description read-only. It runs after every list item event,
	 * every combo action and at the end of readData.
	 */
	public void enableControls() {
		SettingsList.setEnabled(canWrite);
		SettingCB.setEnabled(canWrite);

		// While the combo is disabled its font is left as it was.
		if (SettingCB.isEnabled()) {
			setDistributionFont(SettingCB, ParamID);
		}

		Description.setEditable(false);
	}

	/**
	 * Moves focus off the description area as soon as it gains it, so keyboard focus passes over
	 * the read-only text.
	 */
	public void focusGained(FocusEvent e) {
		JComponent source;
		// Within this class only Description registers this focus listener, so the cast holds for
		// the events it receives.
		source = (JComponent) e.getSource();

		if (source == Description) {

			Description.transferFocus();
		}
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Tells the framework which attributes this page handles: the same client parameters attribute
	 * that checkRights tests.
	 */
	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * On a list selection, saves the combo state into the CCParam of the previously shown ID, then
	 * loads the new ID. Example: moving from the Cancel Login item (0xC7) to Change Password
	 * (0xA8) runs createParam(0xC7) and GetLevel, then createParam(0xA8) and SetParam, so the
	 * combo now shows the value of 0xA8.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Component.toString begins with the class name, so this test passes for events coming
		// from the AWT list.
		String tmp = e.getSource().toString();
		if (tmp.indexOf("java.awt.List") != -1) {
			// Items without an ID mapping leave the current option, combo and description
			// untouched.
			if (StringToID.containsKey(SettingsList.getSelectedItem())) {
				tmpParam = param.createParam(ParamID);
				GetLevel();
				tmpParam = param.createParam(((Integer) StringToID.get(
							SettingsList.getSelectedItem())).intValue());
				SetParam(
					(Integer) StringToID.get(SettingsList.getSelectedItem()));
				// A missing description key clears the text area instead of keeping the previous
				// option's text.
				if (StringToDescription.containsKey(
						SettingsList.getSelectedItem()))
					Description.setText(ClientConfig.getString(
							(String) StringToDescription.get(
								SettingsList.getSelectedItem())));
				else
					Description.setText("");
			}
		}

		// Runs for every item event, whether or not an option was loaded.
		enableControls();
	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Any key release delivered to this listener marks the page modified, regardless of
	 * readingData.
	 */
	public void keyReleased(KeyEvent e) {
		setModified();
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Builds the component tree and creates the list, combo and description area that the other
	 * methods use, so it must run before readData or any event.
	 */
	protected void layoutControls() {


		JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
		
		// The 250-pixel right inset keeps the content away from the page's right edge.
		MainPanel.setBorder(new EmptyBorder(0, 0, 0, 250));
		JPanel NorthPanel = new JPanel(new BorderLayout(25, 3));
		JPanel ParamPanel = new JPanel(new BorderLayout(8, 3));
		JPanel SettingPanel = new JPanel(new BorderLayout(8, 3));
		JPanel SmallPanel = new JPanel(new GridLayout(2, 1, 8, 3));

		ParamLabel = new JLabel();
		// Shows 15 rows at a time.
		SettingsList = new List(15);
		InitList();
		// Item events drive itemStateChanged; mouse events let mouseReleased open the distribution
		// popup over the list.
		SettingsList.addItemListener(this);
		SettingsList.addMouseListener(this);

		SettingLabel = new JLabel();
		SettingCB = new JComboBox(ComboSettings);
		// A heavyweight popup is needed because the AWT list is heavyweight and would otherwise
		// paint over a lightweight Swing popup.
		SettingCB.setLightWeightPopupEnabled(false);
		SettingCB.addActionListener(this);
		SettingCB.addMouseListener(this);

		// Loc.setText gives each label its localized text and is passed the control that the label
		// belongs to.
		Loc.setText(ParamLabel, SettingsList, ClientConfig.getString("ADV_MENU_PARAMS"));

		Loc.setText(SettingLabel, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));

		ParamPanel.add(ParamLabel, BorderLayout.NORTH);
		ParamPanel.add(SettingsList, BorderLayout.CENTER);

		SmallPanel.add(SettingLabel);
		SmallPanel.add(SettingCB);

		// Placing SmallPanel at NORTH keeps the label and combo at their preferred height beside
		// the taller list.
		SettingPanel.add(SmallPanel, BorderLayout.NORTH);

		NorthPanel.add(ParamPanel, BorderLayout.CENTER);

		NorthPanel.add(SettingPanel, BorderLayout.EAST);
		MainPanel.add(NorthPanel, BorderLayout.NORTH);

		NTitledPanel DescriptionPanel = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8, 3));

		// Five rows by 100 columns; it wraps at word boundaries and uses the label font instead of
		// the text area default.
		Description = new JTextArea(null, 5, 100);
		DescriptionPane = new JScrollPane(Description);
		Description.addFocusListener(this);

		Description.setLineWrap(true);
		Description.setWrapStyleWord(true);
		Description.setFont(ParamLabel.getFont());
		DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER);
		MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);
		add(MainPanel);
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
	 * On the platform popup trigger over the list or combo, asks param to show its distribution
	 * menu for the current ParamID at the click point, passing this page along. No menu appears
	 * before readData sets a positive ID.
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			int paramID = -1;

			Component invoker = e.getComponent();
			paramID = ParamID;

			if (paramID > 0) {
				param.setPopupMenuDistOps(paramID, invoker, e.getX(), e.getY(), this);
			}
		}
	}

	/**
	 * Reloads the page: rebuilds both tables, then shows option 0xD2 (the bindery services page)
	 * with its description. readingData is raised for the duration, so combo events fired by
	 * SetLevels do not mark the page modified.
	 */
	protected void readData() {
		readingData = true;
		InitHashTable();

		// tmpParam must exist before SetParam, which reads it.
		tmpParam = param.createParam(0xD2);
		SetParam(new Integer(0xD2));
		SetLevels(0xD2);
		Description.setText(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE_DESC"));

		enableControls();
		readingData = false;
	}

	/**
	 * Writes the combo state into a freshly created CCParam for the current ID and reports success
	 * in every case.
	 */
	public boolean saveData() {
		tmpParam = param.createParam(ParamID);

		GetLevel();

		return true;
	}

	/**
	 * Activation is passed to the superclass; deactivation calls readData instead, which
	 * overwrites the combo with the value of 0xD2.
	 */
	public void setActive(boolean state) {
		if (state) {
			super.setActive(state);
		} else {
			readData();
		}
	}

	/**
	 * Shows whether ParamID is distributed: bold when param reports it distributed, plain
	 * otherwise. Titled panels get their border title font changed and updateUI to repaint; other
	 * components get their own font changed. Within this class only the combo is passed, so the
	 * second branch is the one taken.
	 */
	private void setDistributionFont(JComponent component, int ParamID) {
		if (component instanceof NTitledPanel) {
			TitledBorder border = (TitledBorder) component.getBorder();

			if (param.isParamDistributed(ParamID)) {
				border.setTitleFont(border.getTitleFont().deriveFont(Font.BOLD));
			} else {
				border.setTitleFont(border.getTitleFont().deriveFont(Font.PLAIN));
			}

			component.updateUI();
		} else {
			if (param.isParamDistributed(ParamID)) {
				component.setFont(component.getFont().deriveFont(Font.BOLD));
			} else {
				component.setFont(component.getFont().deriveFont(Font.PLAIN));
			}

			return;
		}
	}

	/**
	 * Flags the page as changed in the property book without checking readingData; keyReleased
	 * relies on it.
	 */
	public void setModified() {
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
