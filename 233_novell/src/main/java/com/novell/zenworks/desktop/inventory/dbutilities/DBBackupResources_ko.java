/*
 * Holds the Korean messages for the database backup utility, looked up by key through
 * ResourceBundle for a Korean locale. Most entries begin with "\r\n" so they print on a fresh
 * line, while BACKUP_OK and BACKUP_ERR are bare words with no line break. Numbered messages use
 * 1009 to 1014, shared with the other backup bundles.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * BACKUP_NODBLOOKUP has no message number and ends in a line break plus spaces, so output
	 * printed after it starts indented on a new line.
	 */
	static final Object[][] contents = {

		{"BACKUP_STARTED",
			"\r\n" +
			"            데이터베이스 백업을 시작하는 중입니다. 기다리십시오."
		},
		{"SCANDIR_NULL",
			"\r\n" +
			"            1009: SCANDIR 경로가 널이거나 잘못되었으므로 계속할 수 없습니다. "
		},
		{"CANNOT_CREATE_DIR",
			"\r\n" +
			"            1010: SCANDIR 경로에 데이터베이스 디렉토리(DBDIR)를 작성할 수 없으므로 계속할 수 없습니다. "
		},
		{"BACKUP_ERROR",
			"\r\n" +
			"            1011: 데이터베이스를 백업하는 동안 오류가 발생했습니다. 서버 등록정보 파일의 백업 경로가 올바른지 확인하십시오. "
		},
		{ "BACKUP_NODBLOOKUP",
			"\r\n" +
			"         데이터베이스 검색을 수행할 수 없습니다.\r\n"+
			"       데이터베이스가 정상적으로 실행되고 있는지 확인하십시오.\r\n" +
			"   " 
		},
		{
			"BACKUP_IOERROR",
			"\r\n" +
			"            1013: 입출력 오류가 발생했습니다. 데이터베이스 서버와의 연결을 확인하십시오. "
		},
		
		{
			"BACKUP_NO_ORACLE",
			"\r\n" +
			"            1014: Backup of database on Sybase is supported. Backup of any other database using this tool is not supported."
		},

	
		{
			"BACKUP_SUCCESS",
			"            데이터베이스를 백업했습니다."
		},
		
		{
			"BACKUP_LOCATION",
			"            백업 데이터베이스를 사용할 수 있습니다."
		},
		{
			"BACKUP_OK",
			"확인"
		},
		{
			"BACKUP_ERR",
			"오류"
		}
	};
}
