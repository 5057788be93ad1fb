/*
 * Korean text for the tool that connects to the inventory database and removes its data, keyed for
 * ResourceBundle lookup.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_ko extends ListResourceBundle
{
	static final Object [][] contents = 
	{
		{"CONNECTING_ZEN2", "ZENworks 2 데이터베이스에 연결중입니다."},
		{"NO_DBLOCATION_POLICY", "데이터베이스에 연결할 수 없습니다. 데이터베이스 위치 정책이 올바르게 구성되었는지 확인하십시오."},
		{"NO_ZEN2_CONNECT", "ZENworks 2 인벤토리 데이터베이스에 연결할 수 없습니다. ZENworks 2 데이터베이스인ZENINV.DB가 로드되어 있는지 확인하십시오."},		
		{"REMOVE_ZENReader", "사용자 ID ZENReader를 삭제중입니다."},		
		{"DELETING", "삭제중"},
		{"COMPLETED", "ZENworks 2 데이터베이스에서 모든 인벤토리 데이터를 삭제했습니다."},
		{"OK", "확인"},
		{"ERROR", "오류"},
		{"STOPKEY", "\n돌아가려면 <RETURN>을 누르십시오."}
	};
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup
	 * table from it on first use.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
	
}
