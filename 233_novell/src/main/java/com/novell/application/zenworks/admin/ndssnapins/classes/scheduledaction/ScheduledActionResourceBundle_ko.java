/*
 * Supplies the Korean text and dialog font for the scheduled action snapin under the same keys as
 * the base bundle. ResourceBundle.getBundle picks this class for a Korean locale by its _ko
 * suffix. Any key missing from this table is looked up in the base ScheduledActionResourceBundle
 * instead. getContents returns the static table that ListResourceBundle loads into its lookup map
 * on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  This is the Korean resource bundle for the Scheduled Action Snapin.
 */
public class ScheduledActionResourceBundle_ko extends ListResourceBundle {

   /**
    * Returns the array that holds the localized strings.
    */
   public Object[][] getContents() { return contents;}

   /**
    * Keys must be spelled exactly as in the base bundle, PROPERITIES included, or the lookup falls
    * through to the English value. Labels carry their access letter as a Latin letter after an
    * ampersand in parentheses following the Hangul text, such as (&A). The two removal message
    * pieces place their spacing differently from English: here REMOVE_ITEM_MESSAGE_FRONT ends with
    * a space and REMOVE_ITEM_MESSAGE_END starts with none. DIALOG_FONT holds a Font object, not a
    * String, so it is read with getObject.
    */
   private static final Object[][] contents = new Object[][] {
      {"ERROR","오류"},
      {"WARNING","경고"},
      {"INFORMATION","정보"},
      {"CLOSE","닫기"},
      {"SCHEDULED_ACTIONS","동작"},

      {"SCHEDULED_ACTIONS_PAGE_TAB","동작"},
      {"SCHEDULED_ACTIONS_PAGE_MENU","동작"},
      {"SCHEDULED_ACTIONS_PAGE_NAME","동작"},
      {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION","예정 동작에 대한 동작 페이지"},

      {"OK","확인"},
      {"CANCEL","취소"},

      {"ADD","추가(&A)..."},
      {"REMOVE","삭제(&R)"},
      {"PROPERITIES","등록정보(&P)..."},
      {"DISABLE","사용 안함"},
      {"ENABLE","사용"},
      {"DISABLE_STRING","사용안함"},
      {"ENABLE_STRING","사용"},
      {"MOVE_UP","위로 이동(&U)"},
      {"MOVE_DOWN","아래로 이동(&M)"},
      {"BROWSE","찾아보기(&B)..."},

      /* table column headers */
      {"ACTION_NAME","이름"},
      {"ACTION_WORKING_DIRECTORY","작업 디렉토리"},
      {"ACTION_PARAMETERS","매개변수"},
      {"ACTION_PRIORITY","중요도"},
      {"ACTION_TERMINATE_TIME","종료 시간"},

      {"TABLE_TITLE","동작"},
      {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES","표시 순서대로 항목 실행(&O)"},

      {"PROPERTY_DLG_TITLE","항목 등록정보"},

      {"NAME_LABEL","이름(&N):"},
      {"WORKING_DIRECTORY_LABEL","작업 디렉토리(&W):"},
      {"PARAMETERS_LABEL","매개변수(&M):"},
      {"PRIORITY_LABEL","우선순위(&P):"},
      {"TERMINATE_CHECKBOX_LABEL","항목 종료(&T)"},
      {"SPACE"," "},
      {"MINUTES_SPINNER_LABEL","분"},

      // Priority Labels
      {"PRIORITY_NONE","작업 기본설정"},
      {"PRIORITY_ABOVE_NORMAL","보통 이상"},
      {"PRIORITY_NORMAL","보통"},
      {"PRIORITY_BELOW_NORMAL","보통 이하"},

      {"REMOVE_ITEM_TITLE","항목 삭제"},
      {"REMOVE_ITEM_MESSAGE_FRONT","작업에서 "},
      {"REMOVE_ITEM_MESSAGE_END","삭제하시겠습니까?"},

      {"OPEN","열기"},
      {"EXECUTABLE_FILES","실행 파일"},
      {"STAR","*"},
      {"DOT","."},
      {"PERIOD",","},
      {"LEFT_PAREN","("},
      {"RIGHT_PAREN",")"},
      {"FILES","파일"},

      // error messages
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID","일부 페이지 데이터가 잘못되었습니다."},
      {"INVALID_ENTRY_ERROR","잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다."},
      {"CAN_ONLY_ADD_SELF","자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?"},
      {"SELF_EXISTS","자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다."},
      {"ADD_FAILED","예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다."},
      {"SOME_NOT_ADDED","일부 항목이 목록에 추가되지 않았을 수도 있습니다."},
      {"DATA_NOT_SAVED","일부 데이터가 제대로 저장되지 않았을 수 있습니다."},
      {"CAN_ONLY_DELETE_SELF","자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다."},
      {"PROFILE_NOT_ADDED","프로파일이 추가되지 않았습니다."},
      {"INVALID_PROFILE","입력된 프로파일 개체가 유효하지 않습니다.\n유효한 프로파일 개체를 입력하십시오."},
      {"INVALID_DATE_OR_TIME","입력한 시간과 날짜가 유효하지 않습니다."},
      {"OPERATION_VETOED","다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다."},
      {"RELATIONS_NOT_CORRECT","추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다."},
      {"IO_EXCEPTION_ERROR","IO 예외 오류"},

      {"DIALOG_FONT", new java.awt.Font("대화", Font.BOLD, 12)}
   };

}
