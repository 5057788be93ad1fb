/*
 * Supplies the Simplified Chinese text for the workstation snap-in, keyed by the same names as the
 * Korean bundle: add, remove and dialog button captions, the network address, user history and
 * registered time page strings, labels, messages and a bold 12-point dialog font.
 * ResourceBundle.getBundle selects it for the zh_CN locale and consults the zh and base bundles
 * for keys it lacks. ListResourceBundle builds its lookup from getContents.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Captions such as 添加(&A) keep a Latin letter after an ampersand in parentheses, and each key uses
 * the same letter as its Korean entry (A, R, L, N, U, S). Multi-line messages are split by an
 * embedded \n.
 */
public class WorkstationResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Invoked by ListResourceBundle when the bundle is first searched; later lookups are served
     * from its cached map.
     */
    public Object[][] getContents()
    {
        // Returns the static array directly. The DIALOG_FONT value is a Font, not a String, so it
        // needs getObject.
        return contents;
    }

	// Localize the Strings...Font Types and MnemonicChars as well
    private static final Object[][] contents =
	{
		{ "ADD",							"添加(&A)" },
		{ "REMOVE",							"去除(&R)" },
		{ "REMOVEALL",						"全部去除(&L)..." },
		{ "DELETE",							"删除" },
		{ "ERROR",							"错误" },
		{ "WARNING",						"警告" },
		{ "INFORMATION",					"信息" },
		{ "CANCEL",							"取消" },
		{ "CLOSE",							"关闭" },
		{ "HELP",							"帮助" },
		{ "OK",								"确定" },
		{ "REMOVE_ITEMS",						"去除项目" },
		{ "CONFIRM_DELETE",					"是否从此列表中去除所有项目？" },
		{ "NETWORK_ADDRESS",				"网络地址" },
		{ "NETWORK_ADDRESS_PAGE_TAB",		"网络地址" },
		{ "NETWORK_ADDRESS_PAGE_MENU",		"网络地址" },
		{ "NETWORK_ADDRESS_PAGE_NAME",		"网络地址" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION",	"工作站的网络地址页" },
		{ "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL",	"网络地址(&N)：" },
		{ "WORKSTATION_USER_HISTORY",					"用户史" },
		{ "WORKSTATION_USER_HISTORY_PAGE_TAB",			"用户史" },
		{ "WORKSTATION_USER_HISTORY_PAGE_MENU",			"用户史" },
		{ "WORKSTATION_USER_HISTORY_PAGE_NAME",			"用户史" },
		{ "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION",	"工作站的用户历史页" },
		{ "LABEL_USER_HISTORY",				"用户史(&U)：" },
		{ "LABEL_LAST_USER",				"上一用户(&L)：" },
		{ "LABEL_LAST_SERVER",				"上一台服务器(&S)：" },
		{ "REGISTERED_TIME",				"注册的时间" },
		{ "REGISTERED_TIME_PAGE_TAB",		"注册的时间" },
		{ "REGISTERED_TIME_PAGE_MENU",		"注册的时间" },
		{ "REGISTERED_TIME_PAGE_NAME",		"注册的时间" },
		{ "REGISTERED_TIME_PAGE_DESCRIPTION",	"工作站的注册时间页" },
		{ "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL",	"上次注册时间(&L)：" },
		{ "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION",	"捕获工作站重命名和移动通知咬接模块" },
		{ "MOVE_RENAME_DEL_SNAPIN_NAME",		"捕获工作站重命名和移动通知咬接模块" },
		{ "CREATE_WS_SNAPIN_DESCRIPTION",		"不允许创建工作站" },
		{ "CREATE_WS_SNAPIN_NAME",				"外部工作站创建咬接模块" },
		{ "CREATE_WORKSTATION_CAPTION",			"创建工作站" },
		{ "CREATE_WORKSTATION_MESSAGE",			"工作站对象将由 ZENworks 自动工作站导入服务创建。" },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID",		"页上的某些数据可能无效。" },
		{ "INVALID_ENTRY_ERROR",				"遇到一条无效条目。显示的数据可能不完整。" },
		{ "CAN_ONLY_ADD_SELF",					"您只有权添加自身用户对象。是否要意将您的用户对象加入列表？" },
		{ "SELF_EXISTS",						"您只有权添加自身用户对象。\n您的用户对象已存在于列表中。" },
		{ "ADD_FAILED",							"发生了意外的错误。\n某些项目可能没有成功地加入。" },
		{ "SOME_NOT_ADDED",						"某些项目可能没有加入列表。" },
		{ "DATA_NOT_SAVED",						"一些数据可能没有正确保存。" },
		{ "CAN_ONLY_DELETE_SELF",				"您只有权删除自身用户对象。" },
	
		{ "PROFILE_NOT_ADDED",		"没有添加简报。" },
	
		{ "INVALID_PROFILE",		"输入的简报对象无效。\n请输入有效的简报对象。" },
	
		{ "INVALID_DATE_OR_TIME",	"输入的时间和日期无效。" },
	
		{ "OPERATION_VETOED",		"另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },
	
		{ "RELATIONS_NOT_CORRECT",	"添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。" },
	
		// Other items
		{ "DIALOG_FONT",					new Font( "对话", Font.BOLD, 12 ) }
	};
}
