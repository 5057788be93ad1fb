/*
 * Supplies the Korean text for the database space-alteration utility's console messages, as
 * key/message pairs in one static two-column table. ResourceBundle.getBundle picks this class for
 * a Korean locale by its "_ko" suffix, and ListResourceBundle then calls getContents to build its
 * key lookup, so a caller asks by key and gets the Korean string. Each entry keeps the same key
 * and numeric prefix (1001 to 1008) as the other locale bundles, so callers can print it unchanged
 * whatever the locale.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class AlterDBSpaceResourceBundle_ko extends ListResourceBundle
{

    /**
     * Public no-argument constructor, which ResourceBundle.getBundle needs to create the class
     * reflectively.
     */
    public AlterDBSpaceResourceBundle_ko() {
    }

    /**
     * Returns the shared static table itself; ListResourceBundle reads it when it first loads, and
     * a null key or value in it would make that load throw a NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
    * This identifies the language bundle used for Korean text strings.
    */
    static final Object[][] contents = {

        { 

            "key_string_DBConnectFailure",
                "\n"+
            "    1001: 인벤토리 데이터베이스에 연결할 수 없습니다." +
            "    데이터베이스가 정상적으로 실행중인지 확인하십시오."
        },
        
        { 

            "key_string_NoDBLocationPolcy",
                "\n"+
            "    1002: 데이터베이스에 연결할 수 없습니다.  데이터베이스 위치 정책이 올바르게 구성되었는지 확인하십시오."
        },
        
        { 

            "key_string_SUCCESS",
                "\n"+
            "  1003: 데이터베이스 공간이 제대로 조정되었습니다.  변경사항을 적용하려면 데이터베이스를 다시 시작하십시오."
        },
        
        { 

            "key_string_DBSpaceCount",
                "\n"+
            "\t1004: ALTERDB.PROPS에서 지정한 COUNT가 할당되지 않았거나 제대로 설정되지 않았습니다. "
        },
        
        { 

            "key_string_DBSpaceCountZero",
                "\n"+
            "\t1005: ALTERDB.PROPS에서 지정한 COUNT=0이 잘못되었습니다. "
        },
        
        { 

            "key_string_ClassPath",
                "\n"+
            "   1006:ALTERDB.PROPS를 로드할 수 없습니다.\n"+
            "   이 파일이 있는지 확인하고 CLASSPATH에 ALTERDB.PROPS가 들어 있는 디렉토리가 있는지 확인하십시오. "
        },
        
        { 

            "key_string_over",
                "\n"+
            "   1007: AlterDBSpace가 완료된 다음 중단되었습니다."
        },
        
        { 

            "key_string_DBBusy",
                "\n"+
            "  1008: DBA 모드로 데이터베이스에 액세스했습니다.\n"+
            "  인벤토리 서비스 관리자를 중단한 다음 다시 시도하십시오."
        },
        
        {

            "STOPKEY",
                "\n\n"+
            " 돌아가려면 <ENTER>를 누르십시오. "
        }
    };
}
