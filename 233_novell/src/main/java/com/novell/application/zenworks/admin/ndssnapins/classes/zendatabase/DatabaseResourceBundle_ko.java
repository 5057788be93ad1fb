/*
 * Holds Korean values for the same keys, in the same order, as the base DatabaseResourceBundle.
 * Its class name carries only the language suffix, so ResourceBundle.getBundle resolves both ko
 * and ko_KR to this class. A key missing from this table is looked up in the base bundle instead.
 * A new key added only to the base therefore shows its English text under a Korean locale rather
 * than failing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

// this class contains the Korean resources for zenworks
public class DatabaseResourceBundle_ko extends ListResourceBundle
{
   /**
    * Rows mirror the base table key for key, and only the values differ. DIALOG_FONT again holds a
    * Font object rather than text, so it needs getObject. That font is bold, 12 point, uses the
    * family name given here, and is created once when the class initializes. A key added here that
    * the base lacks can only be reached under Korean locales.
    */
   private static final Object[][] contents = {
      { "ERROR", "오류" },                                                       
      { "WARNING", "경고" },                                                     
      { "INFORMATION", "정보" },                                             
      { "REMOVE", "삭제" },                                                           
      { "CANCEL", "취소" },                                                           
      { "CLOSE", "닫기" },                                                             
      { "HELP", "도움말" },  	   
      { "OK", "확인"},			  	
      
		/* Database Tab */
      { "DB_OBJECT",     "ZENworks 데이터베이스", },
      { "DB_PAGE_TAB",   "ZENworks 데이터베이스", },
      { "DB_PAGE_MENU",  "", },
      { "DB_PAGE_NAME",  "ZENworks 데이터베이스", },
      { "DB_PAGE_DESCRIPTION", "ZENworks 데이터베이스 개체" },
      { "URL_LABEL", "서버 IP 주소:"},
      { "DN_LABEL", "서버 DN:"}, 
      { "USER_LABEL", "데이터베이스(읽기-쓰기) 사용자 이름:"},
      { "PASSWORD_LABEL", "데이터베이스(읽기-쓰기) 암호:"},
      { "USER_READONLY_LABEL", "데이터베이스(읽기 전용) 사용자 이름:"},
      { "PASSWORD_READONLY_LABEL", "데이터베이스(읽기 전용) 암호:"},
      { "USER_WRITEONLY_LABEL", "데이터베이스(쓰기 전용) 사용자 이름:"},
      { "PASSWORD_WRITEONLY_LABEL", "데이터베이스(쓰기 전용) 암호:"},
		
      /* ODBC Tab */
      { "ODBC_PAGE",     		"ODBC 정보", },
      { "ODBC_PAGE_TAB",  		"ODBC 드라이버 정보", },
      { "ODBC_PAGE_MENU", 		"", },
      { "ODBC_PAGE_NAME", 		"ODBC 드라이버 정보", },
      { "ODBC_PAGE_DESCRIPTION", "ODBC 드라이버 정보" },
      { "DRIVER_FILENAME_LABEL",	"드라이버 파일 이름:"},
      { "DATASOURCE_LABEL", "데이터 원본 이름:"},
      { "CONNECTION_PARAMS_LABEL", "연결 매개변수:"},
		
 
      /* JDBC Tab */
      { "JDBC_PAGE",     		"Jdbc 정보", },
      { "JDBC_PAGE_TAB",  		"Jdbc 드라이버 정보", },
      { "JDBC_PAGE_MENU", 		"", },
      { "JDBC_PAGE_NAME", 		"Jdbc 드라이버 정보", },
      { "JDBC_PAGE_DESCRIPTION", "Jdbc 드라이버 정보" },
      { "DRIVER_LABEL", "드라이버:"},
      { "PROTOCOL_LABEL", "프로토콜:"},
      { "SUBPROTOCOL_LABEL", "하위 프로토콜:"},
      { "SUBNAME", "하위 이름:"},
      { "PORT", "포트:"},
      { "SIDSERVICE_LABEL", "SID 서버 이름(ORACLE만 해당):"},
      { "ORACLEDEFAULTS_LABEL", "Oracle 데이터베이스의 기본값으로 필드를 채웁니다." },
      { "SYBASEDEFAULTS_LABEL", "Sybase 데이터베이스의 기본값으로 필드를 채웁니다." },
      { "APPLYDEFAULTS_LABEL", "지금 채우기" },
      { "DIALOG_FONT", new Font("대화", Font.BOLD, 12)
      },
   };

	// get the resources
   public Object[][] getContents()
   {
      // Returns the static table unchanged. ListResourceBundle copies its pairs into an internal
      // map on the first lookup, so later changes to the array are not picked up.
      return contents;
   }
}
