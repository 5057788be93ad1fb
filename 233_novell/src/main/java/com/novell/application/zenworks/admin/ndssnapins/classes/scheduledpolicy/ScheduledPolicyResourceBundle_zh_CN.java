/*
 * Supplies the Traditional Chinese (zh_TW) texts for the scheduled-policy pages as key/value
 * pairs, plus one font object. ResourceBundle.getBundle selects this class by its locale suffix,
 * reads getContents into a lookup map and caches it. Any key that is not listed here falls back to
 * the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so they must equal those used by the calling code and the
 * other locale bundles of this family.
 */
public class ScheduledPolicyResourceBundle_zh_CN extends ListResourceBundle
{
	public ScheduledPolicyResourceBundle_zh_CN()
	{
	}


	/**
	 * Hands back the shared static array itself rather than a copy, so callers must not change it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row holds a key, then its value. Most values are strings read with getString.
	 * DIALOG_FONT holds a Font, which must be read with getObject, because getString throws
	 * ClassCastException for it. That Font is built once, when the class is initialized.
	 */
	private static final Object[][] contents =
	{
		{"ADD", "添加"},
		{"DELETE", "删除"},
		{"ERROR", "错误"},
		{"WARNING", "警告"},
		{"INFORMATION", "信息"},
		{"REMOVE", "去除"},
		{"REMOVEALL", "全部去除(&L)..."},
		{"CANCEL", "取消"},
		{"CLOSE", "关闭"},
		{"HELP", "帮助"},
		{"OK", "确定"},
		{"CONFIRM_DELETE", "是否从此列表中去除所有项目？"},
	
		{"POLICY_SCHEDULE", "策略安排"},
		{"POLICY_SCHEDULE_PAGE_TAB", "策略安排"},
		{"POLICY_SCHEDULE_PAGE_MENU", "策略安排"},
		{"POLICY_SCHEDULE_PAGE_NAME", "策略安排"},
		{"POLICY_SCHEDULE_PAGE_DESCRIPTION", "用户和工作站策略的策略日程表"},
		{"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Netware 服务器策略的策略日程表"},
	
		// key/value pair for the Schedule page label
		{"LABEL_USE_DEFAULT_PACKAGE", "使用默认的包日程表："},
		{"LABEL_USE_POLICY_PACKAGE", "使用此策略日程表："},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID" , "页上的某些数据可能无效。"},
		{"INVALID_ENTRY_ERROR", "遇到一条无效条目。显示的数据可能不完整。"},
		{"INVALID_ENTRY_ERROR_TITLE", "无效项"},
		{"CAN_ONLY_ADD_SELF", "您只有权添加自身用户对象。是否要意将您的用户对象加入列表？"},
		{"SELF_EXISTS", "您只有权添加自身用户对象。\n您的用户对象已存在于列表中。"},
		{"ADD_FAILED", "发生了意外的错误。\n某些项目可能没有成功地加入。"},
		{"SOME_NOT_ADDED", "某些项目可能没有加入列表。"},
		{"DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
		{"CAN_ONLY_DELETE_SELF", "您只有权删除自身用户对象。"},
		{"PROFILE_NOT_ADDED", "没有添加简报。"},
		{"INVALID_PROFILE", "输入的简报对象无效。\n请输入有效的简报对象。"},
		{"INVALID_DATE_OR_TIME", "输入的时间和日期无效。"},
		{"OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
		{"RELATIONS_NOT_CORRECT", "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},
		{"NO_RIGHTS", "您没有权限访问此对象"},
		{"NO_RIGHTS_TITLE", "无权限"},
	
		{"MENU_NAME", "调度程序"},
		{"TAB_NAME", "调度程序"},
		{"SNAPIN_DESC", "调度程序"},
		{"SNAPIN_NAME", "调度程序"},
		{"SCHEDULE_DESC", "设置命令日程安排器"},
		{"DIALOG_FONT", new java.awt.Font("对话",Font.BOLD,12 )}
	};

}
