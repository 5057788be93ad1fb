/*
 * Korean-locale resource bundle for an inventory server object's property page, built as one
 * two-column table where each row pairs a lookup key with the text shown for it. The labels,
 * titles and the one- and three-digit ERROR and WARNING4 messages are Korean. The two-digit
 * ERROR00 to ERROR88 entries are English sentences assembled from the private string constants
 * declared first, joined by newline characters. getContents hands the table to ListResourceBundle,
 * which builds its key lookup from it, and callers then fetch text by key through the standard
 * ResourceBundle methods.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle choose this class for a Korean locale, so renaming
 * the class or moving its package breaks that selection. Keys absent here fall back to the parent
 * bundle chain, and getObject throws MissingResourceException if no bundle in that chain has them.
 */
public class INV_SRV_OBJ_PolicyResources_ko extends ListResourceBundle 
{
      /**
       * Each of these is a static final String built only from literals, so every concatenation of
       * them here and in the table below is a compile-time constant. Editing one sentence changes
       * every key that embeds it; this one alone is the full text of 27 keys, from ERROR00 through
       * ERROR88.
       */
      private static final String ROLL_CHANGE_NOT_ALLOWED = "This change of role is not allowed."+
                                    " See the online documentation for the allowed roles.";
      private static final String CONFIGURE_INVENTORY_POLICY = "Configure the Workstation Inventory " + 
                                    "Policy so that the workstations attached will be scanned for.";
      /**
       * ERROR83 appends NEW_LINE after this sentence alone, so its text ends in a line break,
       * while ERROR03, ERROR13, ERROR14, ERROR84 and ERROR87 give the same sentence without one.
       */
      private static final String CONFIGURE_ROOL_UP_POLICY = "Specify the next destination server for " + 
                                    "roll-up of data in the Roll-Up Policy for this server.";                                 
      /**
       * In ERROR20 and ERROR21 this sentence is appended with no NEW_LINE before it, so it runs
       * straight on from the preceding sentence on the same line. ERROR31 joins
       * REMOVE_ROLL_UP_POLICY and FORCE_FULL_SCANS_DIRECT the same way.
       */
      private static final String CONFIGURE_DB_POLICY ="Configure the Database Location Policy for " + 
                                    "the server.";
      /**
       * This is the only message that reports no policy work is needed. ERROR65, ERROR68, ERROR73,
       * ERROR74, ERROR80 and ERROR81 return it, so a caller showing these texts gets a non-error
       * result under an ERROR key.
       */
      private static final String ALLOWED = "This change of role does not require any policy modifications.";
      /**
       * The three FORCE_FULL_SCANS variants differ only in scope: DIRECT covers workstations tied
       * to this server, INDIRECT those of the lower-level server, and DIRECT_INDIRECT both. Every
       * composed message that uses one places it last, after the policy steps.
       */
      private static final String FORCE_FULL_SCANS_DIRECT = "Enable full scan for all the workstations " + 
                                    "associated with this server.";
      private static final String FORCE_FULL_SCANS_INDIRECT = "Enable full scan for all the workstations " + 
                                    "associated with the lower level server.";
      private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Enable full scan for all the workstations " + 
                                    "directly associated with this server or workstations associated " + 
                                    "with lower level  server which are rolled-up to this server.";
      private static final String REMOVE_DB_POLICY = "Remove the Database Location Policy  associated " + 
                                    "with this server.";
      private static final String REMOVE_INVENTORY_POLICY = "Remove the Workstation Inventory Policy  "+
                                    "associated with this server.";
      private static final String REMOVE_ROLL_UP_POLICY = "Remove the Roll-up Policy associated with "+
                                    "this server.";
      /**
       * A single "\n" separates the sentences of each composed message so they show one per line.
       * ERROR12 places two in a row, leaving an empty line after its first sentence.
       */
      private static final String NEW_LINE = "\n";
      /**
       * Rows are {key, value}, and ListResourceBundle expects every key to be a String and every
       * value to be non-null. A repeated key would let the later row replace the earlier one. The
       * two-digit ERROR keys skip every number ending in 9 (ERROR09, ERROR19 and so on up to
       * ERROR89), so asking for those reaches the parent bundle or fails. Key_Str_HelpSet and
       * Key_Str_HelpFile hold help names rather than display text, so they stay untranslated.
       */
      private static final Object[][] m_contents =
       {
             {"Key_Str_HelpSet","novellzeninven"}, 
             {"Key_Str_HelpFile","invserverobject_property"},
             {"INV_SRV_ROLE_TITLE","인벤토리 서버 역할 "},
             {"INV_SRV_ROLE_LBL","인벤토리 서버 역할 "},
             {"TIME_LBL","검색 데이터 시간 취소"},
             {"SCAN_DIR_TITLE","검색 디렉토리 경로"},
             {"SCAN_DIR_LBL","검색 디렉토리 경로"},
             {"FULL_SCAN_TITLE","전체 검색 구성"},
             {"FULL_SCAN_CHK1","워크스테이션을 검색할 수 있습니다."},
             {"FULL_SCAN_CHK2","전체 검색을 시작합니다."},
             {"INV_SRV_OBJ_MSG_TITLE","인벤토리 서비스 개체"},
             {"ERROR1","SCANDIR 디렉토리에 대한 권한을 업데이트할 수 없습니다."},
             {"ERROR2","검색 디렉토리 경로의 서버 이름을 변경할 수 없습니다. 검색 디렉토리 경로는 수정되지 않습니다. "},
             {"ERROR4","인벤토리 서비스 개체의 NDS 속성을 업데이트할 수 없습니다. "},
             {"ERROR5","지정한 디렉토리 경로가 없습니다. 경로를 변경하거나 지정한 디렉토리를 작성하십시오. "},
             {"ERROR6","지정한 역할을 변경할 수 없습니다. 올바른 역할을 선택하십시오."},
             {"ERROR7","인벤토리 정책이 이 인벤토리 서비스 개체에 연결되어 있습니다. 인벤토리 정책을 다른 인벤토리 서비스 개체에 연결하십시오.  "},
             {"ERROR8","기존 공유 디렉토리를 삭제할 수 없습니다. 관리자로 로그인하십시오. "},
             {"ERROR9","지정한 검색 디렉토리 경로가 없습니다. 경로를 변경하거나 지정한 디렉토리를 작성하십시오. "},
             {"ERROR101","권한이 부족합니다. 검색 디렉토리 경로가 수정되지 않았습니다."},
             {"ERROR111","기존 공유 디렉토리를 읽을 수 없습니다. 검색 디렉토리 경로가 수정되지 않았습니다. 관리자로 로그인하십시오. "},
             {"WARNING4","Windows 95/Windows 98 워크스테이션에서는 검색 디렉토리 경로를 변경할 수 없습니다. Windows NT/2000 콘솔에서 위치를 변경하십시오. "},    
             {"MENU_NAME","인벤토리 서비스 개체 등록정보"},
             {"SNAPIN_NAME","인벤토리 서비스 개체 정책 스냅인"},
             {"SNAPIN_DESCR","인벤토리 서비스 개체 정책 스냅인 설명"},
             {"TAB_NAME","인벤토리 서비스 개체"},
             {"DATABASE_CHK_STRING","데이터베이스에 연결"},
             {"WORKSTATION_CHK_STRING","연결된 워크스테이션"},
             
             /*Error String*/
             {"ERROR00",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR01",CONFIGURE_INVENTORY_POLICY+NEW_LINE+FORCE_FULL_SCANS_DIRECT},
             {"ERROR02",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
             {"ERROR03",CONFIGURE_ROOL_UP_POLICY},
             {"ERROR04",CONFIGURE_INVENTORY_POLICY+NEW_LINE+
                         CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
                         FORCE_FULL_SCANS_DIRECT},
             {"ERROR05",CONFIGURE_INVENTORY_POLICY+NEW_LINE+
                        CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
                        REMOVE_DB_POLICY+NEW_LINE+FORCE_FULL_SCANS_DIRECT},  
             {"ERROR06",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR07",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR08",ROLL_CHANGE_NOT_ALLOWED}, 
             {"ERROR10",FORCE_FULL_SCANS_DIRECT},
             {"ERROR11",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR12",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+NEW_LINE+
                        REMOVE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},
             {"ERROR13",CONFIGURE_ROOL_UP_POLICY},
             {"ERROR14",CONFIGURE_ROOL_UP_POLICY},
             {"ERROR15",REMOVE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},
             {"ERROR16",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR17",ROLL_CHANGE_NOT_ALLOWED}, 
             {"ERROR18",ROLL_CHANGE_NOT_ALLOWED},       
             {"ERROR20",REMOVE_ROLL_UP_POLICY+
                        CONFIGURE_DB_POLICY},
             {"ERROR21",CONFIGURE_INVENTORY_POLICY+
                        CONFIGURE_DB_POLICY+NEW_LINE+
                        REMOVE_ROLL_UP_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},
             {"ERROR22",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR23",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT}, 
             {"ERROR24",CONFIGURE_DB_POLICY+NEW_LINE+
                        CONFIGURE_INVENTORY_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_DIRECT_INDIRECT},                     
             {"ERROR25",CONFIGURE_INVENTORY_POLICY},
             {"ERROR26",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR27",ROLL_CHANGE_NOT_ALLOWED},  
             {"ERROR28",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR30",REMOVE_ROLL_UP_POLICY},
             {"ERROR31",CONFIGURE_INVENTORY_POLICY+NEW_LINE+
                         REMOVE_ROLL_UP_POLICY+
                         FORCE_FULL_SCANS_DIRECT},
             {"ERROR32",REMOVE_DB_POLICY},          
             {"ERROR33",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR34",CONFIGURE_INVENTORY_POLICY},
             {"ERROR35",CONFIGURE_INVENTORY_POLICY+NEW_LINE+
                        REMOVE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_DIRECT},
             {"ERROR36",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR37",ROLL_CHANGE_NOT_ALLOWED},  
             {"ERROR38",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR40",REMOVE_ROLL_UP_POLICY},
             {"ERROR41",REMOVE_ROLL_UP_POLICY},
             {"ERROR42",REMOVE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},              
             {"ERROR43",CONFIGURE_INVENTORY_POLICY+NEW_LINE+ 
                        FORCE_FULL_SCANS_INDIRECT}, 
             {"ERROR44",ROLL_CHANGE_NOT_ALLOWED},           
             {"ERROR45",REMOVE_DB_POLICY},    
             {"ERROR46",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR47",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR48",ROLL_CHANGE_NOT_ALLOWED}, 
             {"ERROR50",CONFIGURE_DB_POLICY+NEW_LINE+
                        REMOVE_ROLL_UP_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT}, 
             {"ERROR51",CONFIGURE_DB_POLICY+NEW_LINE+
                        REMOVE_ROLL_UP_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT}, 
             {"ERROR52",CONFIGURE_INVENTORY_POLICY},      
             {"ERROR53",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},
             {"ERROR54",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},            
             {"ERROR55",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR56",ROLL_CHANGE_NOT_ALLOWED},  
             {"ERROR57",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR58",ROLL_CHANGE_NOT_ALLOWED},             
             {"ERROR60",CONFIGURE_DB_POLICY+NEW_LINE+
                        REMOVE_ROLL_UP_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT}, 
             {"ERROR61",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_INDIRECT},
             {"ERROR62",FORCE_FULL_SCANS_INDIRECT},  
             {"ERROR63",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_DIRECT_INDIRECT},
             {"ERROR64",CONFIGURE_DB_POLICY+NEW_LINE+
                        FORCE_FULL_SCANS_DIRECT_INDIRECT},  
             {"ERROR65",ALLOWED},
             {"ERROR66",ROLL_CHANGE_NOT_ALLOWED},             
             {"ERROR67",CONFIGURE_DB_POLICY},
             {"ERROR68",ALLOWED},           
             {"ERROR70",REMOVE_ROLL_UP_POLICY},
             {"ERROR71",REMOVE_ROLL_UP_POLICY},
             {"ERROR72",REMOVE_DB_POLICY},  
             {"ERROR73",ALLOWED},
             {"ERROR74",ALLOWED},
             {"ERROR75",REMOVE_DB_POLICY},
             {"ERROR76",REMOVE_DB_POLICY},  
             {"ERROR77",ROLL_CHANGE_NOT_ALLOWED},
             {"ERROR78",REMOVE_DB_POLICY},
             {"ERROR80",ALLOWED},
             {"ERROR81",ALLOWED},
             {"ERROR82",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
                        REMOVE_DB_POLICY},
             {"ERROR83",CONFIGURE_ROOL_UP_POLICY+NEW_LINE},     
             {"ERROR84",CONFIGURE_ROOL_UP_POLICY},  
             {"ERROR85",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
                        REMOVE_DB_POLICY},  
             {"ERROR86",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
                         REMOVE_DB_POLICY},
             {"ERROR87",CONFIGURE_ROOL_UP_POLICY},
             {"ERROR88",ROLL_CHANGE_NOT_ALLOWED}       
       };

      /**
       * Returns the same static array on every call without copying it. ListResourceBundle reads
       * it when it first needs its lookup table, so later changes to the array's elements would
       * not reach a lookup table that is already built.
       */
      protected Object[][] getContents() 
      {
            return( m_contents );
      }
}
