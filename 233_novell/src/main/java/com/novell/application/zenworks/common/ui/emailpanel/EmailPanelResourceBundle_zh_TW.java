/*
 * Traditional Chinese text for the email panel, chosen for the zh_TW locale, with the same fifteen
 * keys as the default bundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The x markers appear here without the quotes used in the other bundles, and NOT_APPLICABLE
	 * is a word rather than an abbreviation.
	 */
	private static final Object[][] contents =
	{
			{"ADD", "新增(&A)"},   			
			{"REMOVE", "移除(&R)"},
			{"REMOVEALL", "移除全部(&M)"},
			{"USER", "使用者"},
			{"GROUP", "群組"},						
			{"EMAIL_ADDRESS", "電子郵件地址"},						
			{"NOTIFICATION_RO_MESSAGE_1", "伺服器 x 已設定為在 x 時關機。"},						
			{"NOTIFICATION_RO_MESSAGE_2", "已排定的關機規則：x"},			
			{"NOTIFICATION_RO_MESSAGE_3", "伺服器關機規則：x"},									
			{"NOT_APPLICABLE", "無"},
			{"EMAILLABEL", "電子郵件地址："},			
			{"EMAIL_DIALOG_TITLE", "電子郵件名稱"},                              
			{"OK", "確定"},    
			{"CANCEL", "取消"},
			{ "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12) },						 
	};
}
