/*
 * Korean text for the email panel, used in place of the default bundle for Korean locales; it
 * defines the same fifteen keys, so no lookup here falls back.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The Font is created once when the class initializes, with a Korean family name instead of
	 * the default bundle's name.
	 */
	private static final Object[][] contents =
	{
			{"ADD", "추가(&A)"},   			
			{"REMOVE", "삭제(&R)"},
			{"REMOVEALL", "모두 삭제(&M)"},
			{"USER", "사용자"},
			{"GROUP", "그룹"},						
			{"EMAIL_ADDRESS", "E-Mail 주소"},						
			{"NOTIFICATION_RO_MESSAGE_1", "'x' 서버는 'x'에서 다운되도록 설정되었습니다. "},						
			{"NOTIFICATION_RO_MESSAGE_2", "예정 다운 정책: 'x' "},			
			{"NOTIFICATION_RO_MESSAGE_3", "서버 다운 정책: 'x' "},									
			{"NOT_APPLICABLE", "N\\A"},
			{"EMAILLABEL", "E-mail 주소:"},			
			{"EMAIL_DIALOG_TITLE", "E-mail 이름"},							
			{"OK", "확인"},    
			{"CANCEL", "취소"},
			{ "DIALOG_FONT", new Font("대화", Font.BOLD, 12) },						 
	};
}
