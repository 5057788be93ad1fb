/*
 * Supplies Simplified Chinese (zh_CN) text for a remote management policy page through Java's
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its locale suffix,
 * and the base class reads the key/value pairs from getContents to answer getString and getObject
 * lookups. Nearly every value is a String, but one entry holds an AWT Font object.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; the base class does the key lookup, and keys not listed fall
 * back to a parent bundle when one exists.
 */
public class RemoteManagementPolicyResourceBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * The base class calls this when it first builds its key map, not on every lookup.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call.
		return contents;
	}

	/**
	 * Each row pairs a key with its localized value. Labels keep their "(&X)" markers as plain
	 * text, and "\n" breaks a message into lines. DIALOG_FONT is a bold 12-point Font built when
	 * the class initializes, so callers must fetch it with getObject, because getString would
	 * throw ClassCastException for it.
	 */
	private static final Object[][] contents = {
		{"ADD","增加"},
		{"DELETE","删除"},
		{"ERROR","错误"},
		{"WARNING","警告"},
		{"INFORMATION","信息"},
		{"CANCEL","取消"},
		{"CLOSE","关闭"},
		{"HELP","帮助"},
		{"OK","确定"},
		{"REMOTE_MANAGEMENT","远程管理"},
		{"REMOTE_MANAGEMENT_PAGE_TAB","远程管理"},
		{"REMOTE_MANAGEMENT_PAGE_MENU","远程管理"},
		{"REMOTE_MANAGEMENT_PAGE_NAME","远程管理"},
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION","用于远程控制策略的远程管理页"},
		{"RC_SETTING_TITLE","为远程管理操作使用这些设置："},
		{"RC_SETTING_IGNORE_POLICY","使用这些设置并忽略工作站远程管理策略(&K)"},
		{"RC_SETTING_IGNORE_USER_POLICY","使用这些设置并忽略用户远程管理策略(&L)"},
		{"RC_SETTING_GENERAL_TAB_TITLE","一般信息"},
		{"ENABLE_CHAT","启用交谈(&C)"},
		{"ENABLE_DIAGNOSTICS","启用诊断(&E)"},
		{"ENABLE_CHAT_NA_WIN31","交谈对 Windows 3.1 客户不可用"},
		{"ENABLE_DIAGNOSTICS_NA_WIN31","诊断对 Windows 3.1 客户不可用"},
		{"ENABLE_DISPLAY_RC_ICON","向用户显示远程管理代理图标(&D)"},
		{"DEFAULT_PROTOCOL_FOR_RC_RV","用于“远程控制”和“远程查看”的默认协议(&P)："},
		{"PROTOCOL_IPX","IPX"},
		{"PROTOCOL_IP","IP"},
		{"STARTUP_LABEL","远程控制／查看控制台用户的启动超时"},
		{"MINUTES_STRING","分钟"},
		{"RC_SETTING_CONTROL_TAB_TITLE","控制"},
		{"ENABLE_REMOTE_CONTROL","启用远程控制(&E)"},
		{"PROMPT_USER_FOR_RC_PERMISSION","提示用户允许远程控制(&P)"},
		{"GIVE_USER_AUDIBLE_SIGNAL","当被远程控制时，"},
		{"EVERY_STRING","每隔(&V)"},
		{"SECONDS_STRING","秒"},
		{"GIVE_USER_VISIBLE_SIGNAL","当被远程控制时，给用户可视信号，"},
		{"DISPLAY_NAME_OF_INITIATOR","每...显示初始人名字(&N)"},
		{"LOCK_KB_MOUSE","允许锁定用户的键盘和鼠标(&L)"},
		{"HOST_BLANK","允许消隐用户屏幕(&B)"},
		{"RC_SETTING_VIEW_TAB_TITLE","查看"},
		{"ENABLE_REMOTE_VIEW","启用远程查看(&E)"},
		{"PROMPT_USER_FOR_RV_PERMISSION","提示用户提供对远程查看的权限(&P)"},
		{"GIVE_USER_AUDIBLE_SIGNAL_RV","在被远程查看时，"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV","在被远程查看时，给用户可视信号(&G)"},
		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE","文件传送"},
		{"ENABLE_FILE_TRANSFER","启用文件传送(&E)"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION","提示用户提供对文件传送的权限(&P)"},
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE","远程执行"},
		{"ENABLE_REMOTE_EXECUTE","启用远程执行(&E)"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION","提示用户提供对远程执行的权限(&P)"},
		{"RC_SETTING_CONTROL_BUTTON","远程控制(&R)"},
		{"RC_SETTING_VIEW_BUTTON","远程查看(&V)"},
		{"RC_SETTING_CHAT_BUTTON","交谈(&C)"},
		{"RC_SETTING_FTP_BUTTON","文件传送(&F)"},
		{"RC_SETTING_DIAGNOSTICS_BUTTON","诊断(&D)"},
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON","远程执行(&E)"},
		{"RC_SETTING_WAKE_ON_LAN_BUTTON","远程唤醒工作站(&W)"},
		{"RC_SETTING_PING_BUTTON","Ping 远程管理代理(&P)"},
		{"REM_OP_BUTTON","远程操作(&R)"},
		{"POLICY_WIZARD_BUTTON","策略向导(&W)..."},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID","页上的某些数据可能无效。"},
		{"INVALID_ENTRY_ERROR","遇到一条无效条目。显示的数据可能不完整。"},
		{"CAN_ONLY_ADD_SELF","您只有权添加自身用户对象。是否要意将您的用户对象加入列表？"},
		{"SELF_EXISTS","您只有权添加自身用户对象。\n您的用户对象已存在于列表中。"},
		{"ADD_FAILED","发生了意外的错误。\n某些项目可能没有成功地加入。"},
		{"SOME_NOT_ADDED","某些项目可能没有加入列表。"},
		{"DATA_NOT_SAVED","一些数据可能没有正确保存。"},
		{"CAN_ONLY_DELETE_SELF","您只有权删除自身用户对象。"},
		{"PROFILE_NOT_ADDED","没有添加简报。"},
		{"INVALID_PROFILE","输入的简报对象无效。\n请输入有效的简报对象。"},
		{"INVALID_DATE_OR_TIME","输入的时间和日期无效。"},
		{"OPERATION_VETOED","另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
		{"RELATIONS_NOT_CORRECT","添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},
		{"IO_EXCEPTION_ERROR","IO 异常错误"},
		{"DIALOG_FONT",new java.awt.Font("对话",java.awt.Font.BOLD,12)}
	};

}
