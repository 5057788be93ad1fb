/*
 * Holds the Korean messages for the inventory database export tool, as a ListResourceBundle chosen
 * for the ko locale. Numbered Error_ keys cover file, JDBC connection, SQL query and input
 * failures. Info_ keys cover empty selections, and the remaining keys hold console prompts,
 * progress lines and the banner. Values containing {0}, {1} and so on have positional slots meant
 * to be filled with file names, URLs, queries or exception text before the message is shown.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

public class DBExportResourceBundle_ko extends ListResourceBundle
{
  /**
   * Returns the shared static table. ListResourceBundle reads it once to build its lookup map, so
   * changes to the array's rows after the first lookup are not seen by that bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key followed by its message. Error_1116 takes five slots: {0} to {3} for the
   * parameter names and {4} for the file name. db_export_percentage puts the supplied number
   * before the percent sign, so 45 yields "45% 내보내기 완료", while done holds the fixed 100% line.
   * File_exists_do_you_want_overwrite asks the user to type 1 to overwrite the file or 0 to exit.
   * A leading \n, as in Connection_established, starts the message on a new line.
   */
  static final Object[][] contents = 
  { 
    { "Error_1101" , "\"{0}\" 파일을 찾을 수 없습니다." },
    
    { "Error_1102" , "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program." },
    
    { "Error_1103" , "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes." },
    
    { "Error_1104" , "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found." },
    
    { "Error_1105" , "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"." },
    
    { "Error_1106" , "Unable to connect to the Inventory database." },
    
    { "Error_1107" , "데이터베이스에 연결되어 있지 않은 동안 다음 SQL 예외가 발생했습니다 - {0}." },
    
    { "Error_1108" , "Unable to disconnect from the Inventory database." },
    
    { "Error_1109" , "질의 \"{0}\" 수행중 다음 SQL 예외가 발생했습니다 - {1}." },
    
    { "Error_1110" , "\"{0}\"은(는) 잘못된 .exp 파일입니다." },
    
    { "Error_1111" , "Input-output error occurred while writing to the file \"{0}\"." },
    
    { "Error_1112" , "Input-Output error occurred while closing the file \"{0}\"." },
    
    { "Error_1113" , "Input-output error occurred while opening the file \"{0}\" in the Write mode." },
    
    { "Error_1114" , "질의 \"{0}\"의 열 유형을 찾을 수 없습니다." },
    
    { "Error_1115" , "질의 \"{0}\" 실행중 오류가 발생했습니다." },
    
    { "Error_1116" , "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"." },
    
    { "Error_1117" , "Unable to accept the DBUsername and DBPassword due to an input-output error." },
    
    { "Error_1118" , "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE." },
    
    { "Error_1119" , "사용자 질의 \"{0}\"은(는) SQL 질의로 변환할 수 없습니다." },
    
    { "Error_1120" , "사이트 이름 \"{0}\"이(가) 현재 데이터베이스에 없습니다." },
    
    { "Error_1121" , "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions" },
    
    { "Error_1122" , "내보내기 속성을 선택하지 않았습니다." },
    
    { "Error_1123" , "Invalid Site Name selection." },
    
    { "Error_1124" , "Cannot accept Site Names due to an input-output failure. Run the Data Export program again." },
    
    { "Error_1125" , "Unable to retrieve the information from the database. Database or network connections are down" },
    
    { "Info_1131" , "\"{0}\" 클래스에서 속성을 선택하지 않았습니다." },
    
    { "Info_1132" , "필요한 질의가 구성되지 않았습니다." },
    
    { "Info_1133" , "No sites are found. The database is not initialized." },
    
    { "Info_1134" , "No Site Names are selected." },
    
    { "Connection_established" , "\n데이터베이스에 연결되었습니다." },
    
    { "Product_name" , "\n데이터베이스 제품 이름:" },
    
    { "Product_version" , "데이터베이스 제품 버전: " },
    
    { "Connection_closed" , "\n데이터베이스와의 연결이 해제되었습니다." },
    
    { "Error" , "오류 메시지" },
    
    { "Info" , "정보 메시지" },
    
    { "UnKnown" , "분류되지 않은 메시지" },
    
    { "Enter_User" , "사용자 입력:" },
    
    { "Enter_Passwd" , "암호 입력" },
    
    { "Insufficent_Arguments" , "인수 부족" },
    
    { "DBExport_Isolated_Mode_Usage" , "DBExport_Isolated file.exp file.csv 사용" },
    
    { "Unable_to_log_to_tracer_file" , "추적 파일에 기록할 수 없습니다." },
    
    { "File_exists_do_you_want_overwrite" , "\"{0}\" 파일이 있습니다.\n이 파일에 겹쳐쓰려면 \"1\"을(를) 입력하고 종료하려면 \"0\"을(를) 입력하십시오. " },
    
    { "work_station_dn" , "Workstation_DN" },
    
    { "db_export_canceled" , "\n사용자가 데이터베이스 내보내기를 취소했습니다." },
    
    { "db_export_completed" , "\n데이터베이스 내보내기를 완료했습니다." },
    
    { "db_export_aborted" , "\n다음 오류로 인해 데이터베이스 내보내기가 중단되었습니다.\n\n{0}" },
    
    { "please_wait_before_export" , "\nPlease wait for the export to finish\n" },
    
    { "please_wait" , "자원을 정리하는 동안 잠시 기다려 주십시오." },
    
    { "done" , "100% 내보내기 완료!" },
    
    { "db_export_percentage" , "{0}% 내보내기 완료" },
    
    { "no_workstations_matched_the_selection_criteria" , "선택 조건과 일치하는 워크스테이션이 없습니다." },
    
    { "Select_Inventory_sites" , "Select Site Names" },
    
    { "all_sites" , "All Site Names" },
    
    { "enter_site_choice" , "[여러 사이트를 쉼표로 구분]을 선택하거나 \"Enter\"를 눌러 종료합니다." },
    
    { "copyright_1" , "\nZEN for Desktops 3 - Inventory Database Export\n" },
    
    { "copyright_2" , "Copyright (C) 1999, Acme Software Corp." },
    
    { "copyright_3" , "All rights reserved." },
    
    { "workstations_exported" , " Workstations Exported" }
  };
}
