/*
 * Maps NDS access error keys to Korean messages, which ResourceBundle picks for the ko locale and
 * reads through getContents.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return exceptionMsg;
	}

	/**
	 * The comma after the last row is legal Java and adds no entry.
	 */
	static final Object[][] exceptionMsg = 
	{
	{"NDS_INITIAL_CONTEXT_FAILED","NDS 콘텍스트를 초기화할 수 없습니다."},
	{"NDS_DEINITIALIZE_CONTEXT_FAILED","NDS 콘텍스트를 초기화 해제할 수 없습니다."},
	{"NDS_WHOAMI_FAILED","로그인한 사용자를 알 수 없습니다."},	
	{"NDS_READ_ATTRIBUTE_FAILED","NDS 속성을 읽을 수 없습니다."},
	{"NDS_MODIFY_ATTRIBUTE_FAILED","NDS 속성을 수정할 수 없습니다."},
	{"NDS_DELETE_ATTRIBUTE_FAILED","NDS 속성을 삭제할 수 없습니다."},
	{"NDS_GET_RIGHTS_FAILED","속성의 권한을 알 수 없습니다."},
	};
}
