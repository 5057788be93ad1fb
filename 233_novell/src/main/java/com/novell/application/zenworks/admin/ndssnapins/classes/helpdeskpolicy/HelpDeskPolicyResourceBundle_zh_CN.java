/*
 * Supplies the Simplified Chinese text for the help desk policy pages as key/value pairs, which
 * ResourceBundle.getBundle selects for the zh_CN locale. ListResourceBundle turns the static
 * contents table, returned by getContents, into its lookup map the first time a key is requested.
 * String values are read with getString, while DIALOG_FONT holds a Font and must be read with
 * getObject. Keys absent here resolve through the parent bundles, for example zh and then the base
 * bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

public class HelpDeskPolicyResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * getBundle instantiates the class reflectively, so this public no-argument constructor must
	 * stay.
	 */
	public HelpDeskPolicyResourceBundle_zh_CN()
	{
	}

	/**
	 * Returns the same static array on every call. It is read into the bundle's map only once, so
	 * later edits to it have no effect on lookups.
	 */
	public Object[][] getContents()
	{
			return contents;
	}

	/**
	 * The keys mirror those of the other locale bundles, and only the values differ. A null key or
	 * value in any row makes the first lookup throw NullPointerException. The closing DIALOG_FONT
	 * entry is a single bold 12-point Font shared by all callers, built when the class
	 * initializes.
	 */
	private static final Object contents[][] =
	{
		{"ADD","添加"},
		{"DELETE","删除"},			{"ERROR","错误"},			{"WARNING","警告"},
			{"INFORMATION","信息"},
		{"CANCEL","取消"},	{"CLOSE","关闭"},			{"HELP","帮助"},			{"OK","确定"},
		{"HELP_DESK_POLICY_INFO","信息"},
			{"HELP_DESK_POLICY_INFO_PAGE_TAB","信息"},
			{"HELP_DESK_POLICY_INFO_PAGE_MENU","信息"},
			{"HELP_DESK_POLICY_INFO_PAGE_NAME","信息"},
			{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION","服务台策略信息页"},
				{"LABEL_HELP_DESK_INFO_DES","在帮助请求程序应用程序中输入要向用户显示的服务台信息。"},
				{"LABEL_HELP_DESK_INFO_CONTACT_NAME","联系人姓名(&C)："},
				{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS","电子邮件地址(&E)："},
				{"LABEL_HELP_DESK_INFO_PHONE_NUMBER","电话号码(&T)："},
		{"HELP_DESK_POLICY_CONFIG","配置"},
			{"HELP_DESK_POLICY_CONFIG_PAGE_TAB","配置"},
			{"HELP_DESK_POLICY_CONFIG_PAGE_MENU","配置"},
			{"HELP_DESK_POLICY_CONFIG_PAGE_NAME","配置"},
			{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION","服务台策略配置页"},
				{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH","允许用户启动帮助请求程序(&L)"},
				{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND","允许用户从帮助请求程序发送出错单(&T)"},
				{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE","问题票递送方式(&D)："},
				{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES","问题票主题行(&S)："},
				{"IDS_GROUPWISE","GroupWise"},{"IDS_MAPI","MAPI"},
          	{"HELP_DESK_POLICY_TT_CONFIG","配置问题票"},{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB","配置问题票"},
			{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU","配置问题票"},
			{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME","配置问题票"},
			{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION","为服务台策略配置问题票"},
					{"CHECK_ITEMS_LABEL","检查要用问题票发送的项目。"},
					{"USER_INFORMATION","用户信息"},
						{"USER_CONTEXT","用户环境(&C)"},
						{"USER_TREE","用户树(&T)"},
						{"USER_LOCATION","用户位置(&L)"},
						{"USER_PHONE","用户电话(&P)"},
					{"WORKSTATION_INFORMATION","工作站信息"},
						{"WORKSTATION_ID","工作站 ID (&W)"},
						{"WORKSTATION_TREE","工作站树(&S)"},
						{"WORKSTATION_INVENTORY","工作站库存(&I)"},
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
					{"DIALOG_FONT", new Font("对话", Font.BOLD, 12)}
	};


}
