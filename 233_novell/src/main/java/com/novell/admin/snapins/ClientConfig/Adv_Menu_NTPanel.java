/*
 * Shows the client configuration's advanced-menu switches as a scrollable list of localized
 * labels, with one On/Off combobox for whichever entry is selected and a read-only description
 * below. readData builds two lookup tables that map each label to a numeric parameter ID and a
 * description resource key, then loads the first entry. When the user picks another entry,
 * itemStateChanged first writes the combobox value into the parameter for the previous ID and then
 * loads the new one. saveData does the same for the entry still shown. The readingData flag,
 * canWrite and ParamID are shared by every handler and decide whether edits mark the page
 * modified, whether controls are enabled, and which parameter the popup and font styling refer to.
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
import javax.swing.event.DocumentEvent;

/**
  * Used to display/edit the advanced menu settings of the client configuration.
  */
public class Adv_Menu_NTPanel extends AdminPage
    implements ActionListener, ItemListener, KeyListener, FocusListener, MouseListener, EnableControlsAccessor
{
   /**
    * AWT list of localized labels; itemStateChanged uses its selected string as the key into
    * StringToID and StringToDescription, so each item must equal the label string stored in those
    * tables.
    */
   private java.awt.List SettingsList; // Parameters list
   private JLabel ParamLabel;       		// The label describing Param list
   private JLabel SettingLabel;     		// The label describing the Setting combobox
   private JLabel DescriptionLabel;
   /**
    * Holds one of the two ComboSettings entries; index 0 is read as true and any other index as
    * false.
    */
   private JComboBox SettingCB;  	// The Adv Menu setting (On, Off)
   private JTextArea Description; // To Display description of Param
   private JScrollPane DescriptionPane;

   private JTextField SettingTF;
   private JPanel MainPanel;
   private JPanel SettingPanel;
   /**
    * Parameter object that GetLevel writes into and SetLevels reads from; it is replaced through
    * param.createParam whenever the shown entry changes, so it must match ParamID before either
    * method runs.
    */
   private CCParam tmpParam;
   /**
    * ID of the entry the combobox currently reflects; it stays 0 until readData sets it, and
    * mouseReleased, enableControls and saveData all act on it rather than on the list's selection.
    */
   private int ParamID;
   private long ParamMin;
   private long ParamMax;
   private String ParamSetting;
   private String ParamType;
   /**
    * Maps a localized label to a resource key that is passed through ClientConfig.getString again
    * when the description is displayed.
    */
   private Hashtable StringToDescription;
   /**
    * Maps a localized label to the numeric ID handed to param.createParam and param.getType.
    */
   private Hashtable StringToID;

   /**
    * Order matters: GetLevel and SetLevels treat index 0 as true and index 1 as false, so
    * reordering these entries would invert every saved value.
    */
   static final String[] ComboSettings = {ClientConfig.getString("ADV_MENU_ON"),ClientConfig.getString("ADV_MENU_OFF")};
   /**
    * Per-object parameter store that creates parameter objects by ID, reports their type and
    * distribution state, and shows the distribution popup.
    */
   ClientConfigParametersNT param;
   /**
    * Starts false, so enableControls keeps the list and combobox disabled until checkRights has
    * found write rights.
    */
   boolean canWrite;
   /**
    * True only while readData is loading values; it stops the programmatic combobox changes made
    * during loading from marking the page modified.
    */
   boolean readingData = false;

   /**
    Constructs the advanced menu page.
    @param info the snapin initialization info.
    @param snapin the admin page.
    @param entry the edited object.
    */
    public Adv_Menu_NTPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject entry )
    {
        super(info, snapin, entry);
        // GridLayout with default arguments has one cell, so the single MainPanel added in
        // layoutControls fills the whole page.
        setLayout(new GridLayout());
        // Uses the inherited nsObj; the cast throws ClassCastException if ClientConfig.getParam
        // returns a different parameter type.
        param = (ClientConfigParametersNT)ClientConfig.getParam(nsObj);
    }

    protected void GetLevel()
    {
    	// Any selection other than index 0, including -1 when nothing is selected, stores false.
    	if(SettingCB.getSelectedIndex() == 0)
    		tmpParam.setBoolValue(true);
	else
    		tmpParam.setBoolValue(false);
    }

    // Description Associated with each Parameter
    protected void InitHashTable()
    {
    	 // The table is rebuilt on every readData call, so it always reflects the current
    	 // localized strings.
    	 StringToDescription = new Hashtable();
    	 StringToDescription.put(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"),"ADV_MENU_BINDERY_SERVICES_PAGE_DESC");
    	 StringToDescription.put(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),"ADV_MENU_CONTAINER_PAGE_DESC");
    	 StringToDescription.put(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC");
    	 StringToDescription.put(ClientConfig.getString("ADV_MENU_DS_PAGE"),"ADV_MENU_DS_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),"ADV_MENU_NW_INFO_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),"ADV_MENU_NW_RIGHTS_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SERVER_PAGE"),"ADV_MENU_SERVER_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_TREE_PAGE"),"ADV_MENU_TREE_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),"ADV_MENU_VOL_INFO_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),"ADV_MENU_VOL_STATS_PAGE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_AUTH_SERVER"),"ADV_MENU_AUTH_SERVER_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_AUTH_TREE"),"ADV_MENU_AUTH_TREE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_BROWSE_DLG"),"ADV_MENU_BROWSE_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),"ADV_MENU_CAPTURE_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),"ADV_MENU_CHANGE_CONTEXT_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),"ADV_MENU_DISCONNECT_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),"ADV_MENU_END_CAPTURE_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),"ADV_MENU_GROUP_MEM_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_IR_DLG"),"ADV_MENU_IR_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),"ADV_MENU_LOGIN_ADMINISTRATION_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_DLG"),"ADV_MENU_LOGIN_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"),"ADV_MENU_LOGIN_SERVER_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"),"ADV_MENU_LOGOUT_SERVER_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),"ADV_MENU_LOGOUT_TREE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_MAP_DLG"),"ADV_MENU_MAP_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),"ADV_MENU_NDS_LOGIN_TREE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_MAILING_INFO"),"ADV_MENU_MAILING_INFO_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),"ADV_MENU_PERSONAL_INFO_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_WORK_INFO"),"ADV_MENU_WORK_INFO_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),"ADV_MENU_NW_CONN_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"),"ADV_MENU_NW_COPY_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_UTILS"),"ADV_MENU_NW_UTILS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CLIENT_HELP"),"ADV_MENU_CLIENT_HELP_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),"ADV_MENU_CLIENT_PROPS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_OBJ_PROPS"),"ADV_MENU_OBJ_PROPS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),"ADV_MENU_PASSWORD_ADMINISTRATION_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_PURGE_DLG"),"ADV_MENU_PURGE_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),"ADV_MENU_SALVAGE_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG"),"ADV_MENU_SEND_MSG_DESC");

         StringToDescription.put(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"),"ADV_MENU_SET_CURRENT_TREE_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),"ADV_MENU_SET_DEF_CONTEXT_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),"ADV_MENU_SHOW_PARENT_CONTEXT_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"),"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),"ADV_MENU_WHOAMI_DLG_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),"ADV_MENU_FILTER_USER_LIST_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),"ADV_MENU_FORCE_BINDERY_CONNS_DESC");

		 StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),"ADV_MENU_SEND_MSG_TO_SERVER_DESC");
		 StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),"ADV_MENU_SEND_MSG_TO_USER_DESC");

         StringToDescription.put(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),"ADV_MENU_SHOW_BINDERY_SERVERS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),"ADV_MENU_CHANGE_PASSWORD_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),"ADV_MENU_CURRENT_CONNS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),"ADV_MENU_NDS_DESCRIPTION_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_OBJS"),"ADV_MENU_NDS_OBJS_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),"ADV_MENU_SYSTRAY_ICON_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),"ADV_MENU_SCHEDULER_ICON_DESC");
         StringToDescription.put(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),"ADV_MENU_USER_ADMIN_MENU_DESC");


    	 // Built the same way, with the localized label as key; if two resource keys localized to
    	 // the same text, the later put would replace the earlier mapping.
    	 StringToID = new Hashtable();
    	 StringToID.put(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"),new Integer(165));
    	 // This key is put again further down with 153, and Hashtable.put replaces the value, so
    	 // this label finally maps to 153.
    	 StringToID.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),new Integer(119));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),new Integer(120));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),new Integer(121));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),new Integer(122));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),new Integer(123));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_PURGE_DLG"),new Integer(124));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_MAP_DLG"),new Integer(125));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),new Integer(126));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),new Integer(127));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),new Integer(128));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),new Integer(129));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),new Integer(130));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),new Integer(131));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_AUTH_TREE"),new Integer(132));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),new Integer(133));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),new Integer(134));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_WORK_INFO"),new Integer(135));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_MAILING_INFO"),new Integer(136));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),new Integer(137));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),new Integer(138));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),new Integer(139));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"),new Integer(140));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"),new Integer(141));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_AUTH_SERVER"),new Integer(143));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_DLG"),new Integer(145));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"),new Integer(142));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"),new Integer(144));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),new Integer(146));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NW_UTILS"),new Integer(147));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_OBJ_PROPS"),new Integer(148));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"),new Integer(149));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_BROWSE_DLG"),new Integer(150));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),new Integer(151));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),new Integer(152));
    	 // Replaces the 119 stored earlier for this same label, so the later value is the one
    	 // itemStateChanged uses.
    	 StringToID.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),new Integer(153));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CLIENT_HELP"),new Integer(154));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),new Integer(155));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),new Integer(156));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),new Integer(157));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),new Integer(158));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NDS_OBJS"),new Integer(159));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),new Integer(160));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SERVER_PAGE"),new Integer(161));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_TREE_PAGE"),new Integer(162));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),new Integer(163));

    	 StringToID.put(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),new Integer(166));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),new Integer(167));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),new Integer(169));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),new Integer(170));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),new Integer(171));

    	 // Re-puts the same key with the same value as before, so the table is unchanged by this
    	 // line.
    	 StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),new Integer(120));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),new Integer(173));
    	 StringToID.put(ClientConfig.getString("ADV_MENU_IR_DLG"),new Integer(174));

    	 StringToID.put(ClientConfig.getString("ADV_MENU_DS_PAGE"),new Integer(164));

         StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),new Integer(172));
         StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),new Integer(175));

         StringToID.put(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),new Integer(118));

         StringToID.put(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),new Integer(168));
    	 // Because the earlier 119 entry was replaced, this label is the one left mapped to 119,
    	 // provided the two labels differ.
    	 StringToID.put(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),new Integer(119));

    	 StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG"),new Integer(117));




    }

    // Fills the first field that shows Parameter List
    public void InitList()
    {
    		// Must run after SettingsList is created in layoutControls; the list order is what the
    		// user sees, and the change-password label comes first to match the entry readData
    		// loads.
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
		SettingsList.add(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_NDS_OBJS"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"));
		SettingsList.add(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"));



    }

    // Sets the combobox from the current parameter's value
    protected void SetLevels(int ID)
    {
    		// The ID argument is not consulted; the value comes from whatever tmpParam currently
    		// holds, so tmpParam must already be created for that ID. Selecting an index
    		// programmatically also reaches actionPerformed through the combobox's action
    		// listener.
    		boolean setting = tmpParam.getBoolValue();
    		if(setting)
    		    SettingCB.setSelectedIndex(0);
    		else
    		    SettingCB.setSelectedIndex(1);
    }

    // Based on which item is selected in the list, this function is called to
    // Set the various fields
    protected void SetParam(Integer PID)
    {
		// Expects tmpParam to have been created for the same ID just before, so the cached
		// setting, the type and the combobox all describe one parameter.
		ParamID = PID.intValue();
		ParamSetting = tmpParam.getValue();
		// The type is looked up from the store by ID rather than read from tmpParam.
		ParamType = param.getType(ParamID);
		SetLevels(ParamID);
    }

    // Listener Function that listens to the ComboBox to see if user has changed it
    public void actionPerformed(ActionEvent event)
    {
       // Mark the page as modified
       if(!readingData)
            propertyBook.setModified(true, pageSnapin);

       // Runs even while readingData is true so the combobox font keeps tracking the distribution
       // state of ParamID.
       enableControls();
    }

    // DocumentListener style callback
    public void changedUpdate(DocumentEvent e)
    {
       // Mark the page as modified
       if(!readingData)
           propertyBook.setModified(true, pageSnapin);
    }

    // checkRights determines if the current user may write the client parameters
    // attribute, based on the authenticated user's effective rights on it.
    protected void checkRights() throws SPIException
    {
        // Rights are read from the namespace of the edited object's type, which is assumed to be
        // NDS; the cast fails otherwise.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // get the authenticated user.
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        // read the effective rights for the attributes.
        Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);

        // Only the first returned entry is consulted; write access needs that entry to be non-null
        // and to report write rights, otherwise canWrite becomes false.
        canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
    }

    // Enables/Disables Controls based on User's write rights
    public void enableControls()
    {
		// Both the list and the combobox follow canWrite, so a user without write rights cannot
		// even switch entries.
		SettingsList.setEnabled(canWrite);
		SettingCB.setEnabled(canWrite);

		// Bold marks a distributed parameter; the check only runs when the combobox is enabled, so
		// a disabled combobox keeps whatever style it last had.
		if(SettingCB.isEnabled())
			setDistributionFont(SettingCB,ParamID);

		// Forced on every call because the description only shows localized help text.
		Description.setEditable(false);
    }


    // Needed to implement FocusListener
    public void focusGained(FocusEvent e)
    {
	    // Only Description registers this listener, so the source is always that text area in the
	    // shown code.
	    JComponent invoker = (JComponent)e.getSource();

	    if(invoker == Description) {
			// Passes focus on at once so the read-only description never holds keyboard focus.
			Description.transferFocus();
        }
    }

    // Needed to implement FocusListener
    public void focusLost(FocusEvent e)
    {
    }

    // getHandleAttributeNames tells the page viewer which attributes this page
    // should handle.
    public String[] getHandledAttributeNames()
    {
        // The page handles exactly the client parameters attribute, the same one whose rights
        // checkRights reads.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    // DocumentListener style callback
    public void insertUpdate(DocumentEvent e)
    {
        // insertUpdate and removeUpdate both delegate here, so all three share the readingData
        // guard.
        changedUpdate(e);
    }

    // Listener Function that listens to the first field, i.e the Parameters List
    public void itemStateChanged(ItemEvent e)
    {
    	 // Only SettingsList registers this ItemListener; the toString check confirms the source
    	 // is an AWT List before the list selection is used.
    	 String tmp = e.getSource().toString();
		 if(tmp.indexOf("java.awt.List") != -1)
		 {
			 // Labels missing from StringToID, or a null selection, leave the current entry and
			 // combobox unchanged.
			 if(StringToID.containsKey(SettingsList.getSelectedItem()))
			 {
				 // Recreates the parameter for the entry being left so GetLevel can store the
				 // combobox value into it; this must happen before tmpParam is replaced and before
				 // SetLevels overwrites the combobox. Example: change password (123) shown as Off,
				 // user picks the purge dialog label (124): the parameter for 123 gets false, then
				 // the one for 124 is loaded.
				 tmpParam = param.createParam(ParamID);

				 GetLevel();
				 // Loads the parameter for the newly selected label; SetParam below depends on
				 // tmpParam already being this object.
				 tmpParam = param.createParam(((Integer)StringToID.get(SettingsList.getSelectedItem())).intValue());

				 SetParam(((Integer)StringToID.get(SettingsList.getSelectedItem())));



				 // Labels with no description key clear the text area instead of leaving the
				 // previous entry's text.
				 if(StringToDescription.containsKey(SettingsList.getSelectedItem()))
				 {
					 Description.setText(ClientConfig.getString((String)StringToDescription.get(SettingsList.getSelectedItem())));
				 }
				 else
					 Description.setText("");
			 }
		 }

		 // Runs for every item event, whether or not a known label was selected.
		 enableControls();
    }

    // Needed to implement KeyListener
    public void keyPressed(KeyEvent e)
    {
    }

    // Needed to implement KeyListener
    public void keyReleased(KeyEvent e)
    {
        // Marks the page modified on any key release, without checking readingData.
        setModified();
    }

    // Needed to implement KeyListener
    public void keyTyped(KeyEvent e)
    {
    }

    // Here the MainPanel consists of a North, and South Panel
    // The North Panel consists of a Parameter Panel and Settings Panel
    protected void layoutControls()
    {



        // This local panel and the local SettingPanel below are the ones actually laid out.
        JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
		// The 250-pixel right inset keeps the list and combobox from stretching across the full
		// page width.
		MainPanel.setBorder(new EmptyBorder(0,0,0,250));

        JPanel NorthPanel = new JPanel(new BorderLayout(25, 3));
        JPanel ParamPanel = new JPanel(new BorderLayout(8, 3));
        JPanel SettingPanel = new JPanel(new BorderLayout(8, 3));
		JPanel SmallPanel = new JPanel(new GridLayout(2, 1, 8, 3));


        ParamLabel = new JLabel();
		// Shows 15 rows at a time; item and mouse listeners are attached only after InitList fills
		// it, so filling the list fires no handler.
		SettingsList = new java.awt.List(15);
		InitList();
		SettingsList.addItemListener(this);
		SettingsList.addMouseListener(this);

        SettingLabel = new JLabel();
        // Built from the static ComboSettings array, so index 0 is On and index 1 is Off.
        SettingCB = new JComboBox(ComboSettings);
        // A heavyweight popup is needed so the drop-down can draw over the heavyweight AWT List
        // beside it instead of being hidden behind it.
        SettingCB.setLightWeightPopupEnabled(false);
        SettingCB.addActionListener(this);
        SettingCB.addMouseListener(this);

		// Each label is associated with the control it describes, using the localized text.
		Loc.setText(ParamLabel, SettingsList, ClientConfig.getString("ADV_MENU_PARAMS"));
		Loc.setText(SettingLabel, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));

		ParamPanel.add(ParamLabel, BorderLayout.NORTH);
		ParamPanel.add(SettingsList, BorderLayout.CENTER);

		SmallPanel.add(SettingLabel);
		SmallPanel.add(SettingCB);

		SettingPanel.add(SmallPanel, BorderLayout.NORTH);


		NorthPanel.add(ParamPanel, BorderLayout.CENTER);
		NorthPanel.add(SettingPanel, BorderLayout.EAST);

        MainPanel.add(NorthPanel, BorderLayout.NORTH);

        NTitledPanel DescriptionPanel = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8, 3));


		// Five rows by 100 columns with no initial text; readData fills it later.
		Description = new JTextArea(null, 5, 100);
		DescriptionPane = new JScrollPane(Description);
		// Registers the focus handler that pushes focus away from this area.
		Description.addFocusListener(this);
		Description.setLineWrap(true);
		Description.setWrapStyleWord(true);
		// Uses the label font so the description matches the rest of the page.
		Description.setFont(ParamLabel.getFont());
		DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER);

		MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);

        add(MainPanel);
    }

    // Needed to implement MouseListener
    public void mouseClicked(MouseEvent e)
    {
    }

    // Needed to implement MouseListener
    public void mouseEntered(MouseEvent e)
    {
    }

    // Needed to implement MouseListener
    public void mouseExited(MouseEvent e)
    {
    }

    // Needed to implement MouseListener
    public void mousePressed(MouseEvent e)
    {
    }

    // Listener function needed to implement MouseListener
    // Checks for the situation where user has right clicked.
    // In this case, another function takes over and the pop-up menu is displayed
    public void mouseReleased(MouseEvent e)
    {
		// Only the release event is checked; mousePressed does nothing, so the popup appears only
		// where the platform reports the trigger on release.
		if(e.isPopupTrigger())	// Display Popup only if the user right clicked
		{
			int id = -1;
	    	Component invoker = e.getComponent();
		    // The popup always targets the entry currently shown in the combobox, not the list row
		    // under the pointer.
		    id = ParamID;

			   // ParamID is 0 before readData, so no popup appears until an entry has been loaded.
			   if(id > 0)
			    param.setPopupMenuDistOps(id, invoker,e.getX(),e.getY(),this);
		}
    }

    // readData builds the lookup tables and shows the first parameter
    // (change password) with its setting and description.
    protected void readData()
    {
    	// Set before any combobox change so actionPerformed does not mark the page modified while
    	// values are being loaded.
    	readingData = true;
		InitHashTable();
		// The tables must be built first; 123 is the ID StringToID gives to the change-password
		// label, which InitList places first.
		tmpParam = param.createParam(123);
		SetParam(new Integer(123));
		SetLevels(123);
		// Set directly because this path does not go through the StringToDescription lookup in
		// itemStateChanged.
		Description.setText(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD_DESC"));
		enableControls();
		// Cleared only at the end, so later combobox changes count as user edits.
		readingData = false;
    }

    // DocumentListener style callback
    public void removeUpdate(DocumentEvent e)
    {
        // Routes removals through the same guarded handler as changes.
        changedUpdate(e);
    }

    // saveData stores the combobox setting into the current parameter.
    public boolean saveData()
    {
    	// Stores only the entry currently shown; values for earlier entries were written by
    	// itemStateChanged when the user moved away from them.
    	tmpParam = param.createParam(ParamID);
		GetLevel();
        // Always reports success; nothing here can signal a failed save.
        return true;
    }

    public void setActive(boolean firstTime)
    {
        // The first activation is handed to the superclass; every later activation reloads through
        // readData, which shows the change-password entry again.
        if(firstTime)
            super.setActive(firstTime);
        else
            readData();
    }

    // setDistributionFont sets the control's font to bold if the parameter is
    // distributed, plain otherwise.
    private void setDistributionFont(JComponent jc, int id)
    {
    	// Titled panels carry the title in their border, so the style is changed on the border's
    	// title font rather than on the component font.
    	if (jc instanceof NTitledPanel) {
	        // The cast assumes every NTitledPanel's border is a TitledBorder.
	        TitledBorder tb = (TitledBorder)jc.getBorder();
    	    if (param.isParamDistributed(id))
        	    tb.setTitleFont(tb.getTitleFont().deriveFont(Font.BOLD));
		    else
		        tb.setTitleFont(tb.getTitleFont().deriveFont(Font.PLAIN));

			// Refreshes the panel so the new border title font is painted.
			jc.updateUI();
		}
		else
		{
			// Derives the style from the current font, so repeated calls only switch between bold
			// and plain and keep face and size.
			if (param.isParamDistributed(id))
			{
				jc.setFont(jc.getFont().deriveFont(Font.BOLD));
			}
			else
				jc.setFont(jc.getFont().deriveFont(Font.PLAIN));

		}
    }

    // Marks the property book as modified
    public void setModified() {
        // Unlike actionPerformed, this does not check readingData before marking the page
        // modified.
        propertyBook.setModified(true, pageSnapin);
    }
}
