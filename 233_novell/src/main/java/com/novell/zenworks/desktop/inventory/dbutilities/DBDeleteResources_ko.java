/*
 * Supplies Korean text for the workstation-deletion and database-sync messages as a
 * ListResourceBundle, so a ResourceBundle lookup for the Korean locale resolves each key from this
 * class. The keys match those of the sibling locale bundles, and a key missing here falls back to
 * the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_ko extends ListResourceBundle
{

	/**
	 * Placeholders such as {0} and {1} are positional arguments in MessageFormat syntax, filled in
	 * by whoever formats the message.
	 */
	static final Object [][] contents = 
	{
		{"SYNC_STARTED", "[{0}] 데이터베이스가 NDS와 동기화되기 시작했습니다.\r\n"},
		{"FILE_NOT_FOUND","\r\n1016: \"{0}\" 파일이 없으므로 계속할 수 없습니다. "},
		{"DB_NOT_CONNECTED","\r\n1017: 인벤토리 데이터베이스를 연결할 수 없으므로 계속할 수 없습니다. "},
		{"FILE_NOT_READ","\r\n1018: \"{0}\" 파일을 읽을 수 없으므로 계속할 수 없습니다. "},
		{"WS_NOT_PROPER","\r\n1019: \"{0}\" 워크스테이션의 ID에 액세스하는 중 오류가 발생했습니다."},
		{"WS_NOT_DELETED_0", "\r\n1020: {0} 워크스테이션이 데이터베이스에서 손상되었으므로 삭제되지 않았습니다. wsID=\"{1}\" ... Novell 기술 지원 센터에 문의하십시오. "},		
		{"WS_NOT_DELETED_1", "\"내장 프로시저 삭제\" 오류로 인해 {0} 워크스테이션이 삭제되지 않았습니다. Novell 기술 지원 센터에 문의하십시오."},						
		{"WS_DELETED", "{0} 워크스테이션 삭제"},
		{"FILE_NOT_DELETED","\r\n1021: \"{0}\" 파일을 삭제할 수 없습니다. 수동으로 삭제하십시오. "},			
		{"FILE_DELETED", "삭제됨"},		
		{"CHECK_WSDELETE_LOG", "\r\nLOGS 디렉토리의 WSDELETE.LOG 파일에 메시지가 기록되었습니다."},
		{"SYNC_DONE", "\r\n[{0}] 데이터베이스가 NDS와 동기화되었습니다."}						
		
		
	};

	public Object [][] getContents() 
	{
		return contents;
	}	
}
