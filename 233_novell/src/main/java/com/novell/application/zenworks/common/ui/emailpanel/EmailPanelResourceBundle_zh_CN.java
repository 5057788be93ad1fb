/*
 * Simplified Chinese text for the email panel, chosen for the zh_CN locale; it carries all fifteen
 * keys of the default bundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * NOT_APPLICABLE uses a forward slash here, while the default bundle's "N\\A" literal yields a
	 * single backslash.
	 */
	private static final Object[][] contents =
	{
			{"ADD", "添加(&A)"},   			
			{"REMOVE", "删除(&R)"},
			{"REMOVEALL", "全部去除(&M)"},
			{"USER", "用户"},
			{"GROUP", "组"},						
			{"EMAIL_ADDRESS", "电子邮件地址"},						
			{"NOTIFICATION_RO_MESSAGE_1", "服务器“x”已被设置为在“x”停机"},						
			{"NOTIFICATION_RO_MESSAGE_2", "已安排的停机策略：“x”"},			
			{"NOTIFICATION_RO_MESSAGE_3", "服务器停机策略：“x”"},									
			{"NOT_APPLICABLE", "N/A"},
			{"EMAILLABEL", "电子邮件地址："},			
			{"EMAIL_DIALOG_TITLE", "电子邮件名称"},							
			{"OK", "确定"},    
			{"CANCEL", "取消"},
			{ "DIALOG_FONT", new Font("对话", Font.BOLD, 12) },						 
	};
}
