/*
 * Supplies the Korean console and log messages for the inventory database migrator, selected by
 * ResourceBundle for the ko locale. The static contents table is shared by every instance.
 * getContents passes the whole table to ListResourceBundle, which calls it once to build its key
 * index.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * <p>
 * The class contains all the console messages in the InventoryDBMigrator
 * module.
 * </p>
 */


public class DBMigratorResourceBundle_ko extends  ListResourceBundle
{
	/**
	 * Keys are matched literally, including spaces and spelling, so a caller's key string must be
	 * identical. The {0} in some values is a placeholder left for the caller to fill, for example
	 * through MessageFormat.
	 */
	static final Object[][] contents =
	{ 
		
		{"Scan Sent",                   "검색 송신 위치:"},
		{"Storing workstation with dn",	"dn으로 워크스테이션을 저장하는 중"},
		{"Error in version",		"버전 오류입니다"},
		{"Error in getting device id",	"장치 ID 가져오기 오류입니다"},
		{"Error in getting tree name",  "dn 가져오기 오류입니다"},
		{"Error in getting dn",		"트리 이름 가져오기 오류입니다"},
		{"DN",                          "DN:"},
		{"Tree",                        "트리:"},
		{"Ignore",                      "지난 번에 입력한 이후로 현재 검색이 무시됩니다"},
		{"Success_Console",             "...DB 이주 프로그램: {0}에 대한 정보를 이주했습니다."},
		{"Success_Log",                 "저장 위치:"},
		{"Not_initialized",             "데이터베이스가 초기화되지 않았습니다."},
		{"Reconnect",                   "데이터베이스 연결이 다운되었습니다. 다시 연결하십시오."},
		{"Connect",			"ZenWorks 2 데이터베이스에 연결하는 중입니다."},
		{"Success_DB",			"ZenWorks 2 데이터베이스에 연결되었습니다."},
		{"Start",			"Inventory Database Migrator for ZENworks 5를 시작하는 중입니다."},
		{"Copyright",			"(C)Copyright 1999 Example Corp."},
		{"Rights",			"All Rights Reserved"},
		{"Database_Loc",                "지정된 데이터베이스 위치 ="},
		{"Zen2 Location",		"지정된 Zen2 데이터베이스 위치 = {0}"},
		{"Map_File",                    "연결 파일="},
		{"Associtaion_File",             "연결 파일="} 
		
	};

	/**
	 * This method returns the resources in contents.
	 * @return		object array
	 */
	public Object[][] getContents()
	{
	   	return contents;
	}

}
