/*
 * Supplies Korean display text for the schedule editing panels as a Java resource bundle. It maps
 * fixed string keys to button and field labels, schedule type names, weekday and month names,
 * event names with their descriptions, and one dialog font. ResourceBundle.getBundle picks this
 * class for a Korean locale by its _ko suffix. ListResourceBundle then calls getContents and
 * builds a key lookup from the returned table the first time any key is requested. Callers read
 * values with getString, or with getObject for the single entry that is not a String. Keys absent
 * here fall through to whatever parent bundle getBundle links.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keeps no instance state: everything a lookup can return sits in the static contents table, so
 * every instance serves the same values. Keys are matched exactly and case-sensitively, so a key
 * added here must be spelled just as callers ask for it. Several keys share the same text but are
 * separate entries. For example, LABEL_SUN, LABEL_DAYS, LABEL_DAY, LABEL_DAY_OF_THE_MONTH and
 * SUN_STRING all yield 일, so editing one of them leaves the others unchanged.
 */
public class SchedulePanelResourceBundle_ko extends ListResourceBundle 
{

    /**
     * ListResourceBundle calls this when it first builds its lookup map rather than on every
     * getString. The table is therefore read into a map once per bundle instance, and later writes
     * into the array do not reach an instance whose map is already built.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the table for every instance that has not yet built its lookup. The array,
        // and the Font inside it, are created once when the class initializes, so loading this
        // bundle also constructs a java.awt.Font. DIALOG_FONT is the one value that is not a
        // String. getString on that key throws ClassCastException, so it has to be read with
        // getObject and cast to Font.
        return contents;
    }

    /**
     * Each row is a two-element array with the key at index 0 and the value at index 1. The
     * trailing comma inside the SCHEDULE_TYPE_YEARLY row is allowed by Java's array initializer
     * syntax and adds no third element. A null key or value makes the bundle throw
     * NullPointerException when its lookup map is built. Rows are loaded into the map in order, so
     * a key listed twice keeps the later row. IDS_SCHED_EVENT_SERVICE_STARTUP therefore yields 시스템
     * 시작 rather than 스케줄러 서비스 시작, and IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
     * IDS_DESC_EVENT_SERVICE_STARTUP likewise return their second texts.
     */
    private static final Object[][] contents = 
    {
        {"ADD"                                      , "추가"},
        {"DELETE"                                   , "삭제"},
        {"ERROR"                                    , "오류"},
        {"WARNING"                                  , "경고"},
        {"INFORMATION"                              , "정보"},
        {"CANCEL"                                   , "취소"},
        {"CLOSE"                                    , "닫기"},
        {"HELP"                                     , "도움말"},
        {"OK"                                       , "확인"},
        {"APPLY"                                    , "적용"},
        {"MODIFY"                                   , "수정"},
        {"SCHEDULE_TYPE_EVENT"                      , "이벤트"},
        {"SCHEDULE_TYPE_DAILY"                      , "매일"},
        {"SCHEDULE_TYPE_WEEKLY"                     , "매주"},
        {"SCHEDULE_TYPE_MONHTLY"                    , "매월"},
        {"SCHEDULE_TYPE_YEARLY"                     , "매년", },
        {"SCHEDULE_TYPE_RUN_IMMEDIATELY"            , "즉시 실행"},
        {"SCHEDULE_TYPE_RELATIVE"                   , "상대적"},
        {"SCHEDULE_TYPE_TIME"                       , "시간"},
        {"SCHEDULE_TYPE_INTERVAL"                   , "간격"},
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE"            , "패키지 스케줄"},
        {"SCHEDULE_TYPE_NONE"                       , "없음"},
        {"SCHEDULE_TYPE_NEVER"                      , "안함"},
        {"SCHEDULE_TYPE_ALWAYS"                     , "항상"},
        {"CHEDULE_TYPE_SPECIFIED_DAYS"              , "지정된 날짜"},
        {"SCHEDULE_TYPE_DAY_RANGE"                  , "날짜 범위"},
        {"LABEL_SELECT_DAY"                         , "일정을 활성화할 요일을 선택하십시오."},
        {"LABEL_SUN"                                , "일"},
        {"LABEL_MON"                                , "월"},
        {"LABEL_TUE"                                , "화"},
        {"LABEL_WED"                                , "수"},
        {"LABEL_THU"                                , "목"},
        {"LABEL_FRI"                                , "금"},
        {"LABEL_SAT"                                , "토"},
        {"LABEL_START_POLICY"                       , "일정을 활성화할 시간 주기:"},
        {"LABEL_START_TIME"                         , "시작 시간:"},
        {"LABEL_DURATION"                           , "기간:"},
        {"LABEL_END_TIME_DURATION"                  , "종료 시간:"},
        {"LABEL_RANDOM_DISPATCH"                    , "기간 중에 임의로 디스패치합니다."},
        {"LABEL_REPEAT_ACTION"                      , "작업 반복(간격):"},
        {"LABEL_DAYS"                               , "일"},
        {"LABEL_HOURS"                              , "시간"},
        {"LABEL_MINUTES"                            , "분"},
        {"LABEL_SECONDS"                            , "초"},
        {"LABEL_DAY"                                , "일"},
        {"LABEL_SELECT_DAY_OF_YEAR"                 , "매년마다 일정을 활성화할 날짜를 선택하십시오."},
        {"LABEL_DATE"                               , "날짜:"},
        {"LABEL_SELECT_A_DAY"                       , "매달마다 일정을 활성화할 날짜를 선택하십시오."},
        {"LABEL_DAY_OF_THE_MONTH"                   , "일"},
        {"LABEL_OF_THE_MONTH"                       , "일(&D)"},
        {"LABEL_LAST_DAY_OF_THE_MONTH"              , "월말"},
        {"LABEL_RUN_WHEN_EVENT"                     , "다음 이벤트가 발생할 때 일정이 활성화됩니다."},
        {"LABEL_DESCRIPTON_TITLE"                   , "설명"},
        {"LABEL_RELATIVE_TIME_TO_RUN"               , "동작을 실행할 상대적 시간:"},
        {"LABEL_SELECT_A_TIME_TO_RUN"               , "일정을 활성화할 시간을 선택하십시오."},
        {"LABEL_ALWAYS_DUE"                         , "일정에 항상 만기가 있습니다."},
        {"LABEL_NEVER_DUE"                          , "일정에 만기가 없습니다."},
        {"LABEL_NO_SCHEDULE"                        , "일정 없음"},
        {"LABEL_SET_SCHEDULE_IN"                    , "일정 설정:"},
        {"LABEL_DATE_RANGE"                         , "날짜 범위"},
        {"LABEL_TIME_SELECTED_DATES"                , "선택한 날짜의 시간:"},
        {"LABEL_END_TIME"                           , "종료 시간"},
        {"LABEL_SPREAD"                             , "시간 간격"},
        {"LABEL_SELECT_DATE"                        , "날짜 선택"},
        {"ID_StartDate"                             , "시작일"},
        {"ID_EndDate"                               , "종료일"},
        {"ID_TimeSelectedRange"                     , "선택 범위의 시간:"},
        {"ID_S_preadStartTime"                      , "시간 간격(분) (&P)"},
        {"ID__UseSchedInGmtAllClients"              , "모든 클라이언트가 GMT에서 이 일정 사용(&U)"},
        {"ID_ScheduleRunImmediate"                  , "Schedule will run immediately"},
        {"LABEL_POLICY_SCHEDULE_TYPE"               , "일정 유형:"},
        {"ADVANCED_SETTING_BUTTON_LABEL"            , "고급 설정(&V)..."},
        {"EVENT_USER_LOGIN"                         , "사용자 로그인"},
        {"EVENT_SCREEN_SAVER"                       , "화면 보호기 활성"},
        {"EVENT_SYSTEM_SHUTDOWN"                    , "시스템 종료"},
        {"START_TIME_TITLE"                         , "시작 시간"},
        {"DURATION_TITLE"                           , "기간"},
        {"END_TIME_TITLE"                           , "종료 시간"},
        {"TIME_COLON"                               , ":"},
        {"IDS_SCHED_EVENT_SERVICE_STARTUP"          , "스케줄러 서비스 시작"},
        {"IDS_SCHED_EVENT_USER_LOGIN"               , "사용자 로그인"},
        {"IDS_SCHED_EVENT_DESKTOP_ACTIVE"           , "사용자 바탕 화면 활성"},
        {"IDS_SCHED_EVENT_WS_LOCKED"                , "워크스테이션 잠김"},
        {"IDS_SCHED_EVENT_WS_UNLOCKED"              , "워크스테이션 잠기지 않음"},
        {"IDS_SCHED_EVENT_SCREEN_SAVER"             , "화면 보호기 활성"},
        {"IDS_SCHED_EVENT_USER_LOGOUT"              , "사용자 로그아웃"},
        {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"          , "시스템 종료"},
        {"IDS_DESC_EVENT_SERVICE_STARTUP"           , "스케줄러가 시작될 때 동작을 실행합니다."},
        {"IDS_DESC_EVENT_USER_LOGIN"                , "사용자가 로그인한 후부터 로그인 스크립트가 실행되기 전 사이에 동작을 실행합니다."},
        {"IDS_DESC_EVENT_DESKTOP_ACTIVE"            , "로그인 스크립트를 완료한 후 동작을 실행합니다."},
        {"IDS_DESC_EVENT_WS_LOCKED"                 , "워크스테이션이 잠길 때 동작을 실행합니다."},
        {"IDS_DESC_EVENT_WS_UNLOCKED"               , "워크스테이션의 잠금이 풀릴 때 동작을 실행합니다."},
        {"IDS_DESC_EVENT_SCREEN_SAVER"              , "화면 보호기가 활성화되면 동작을 실행합니다."},
        {"IDS_DESC_EVENT_USER_LOGOUT"               , "사용자가 로그아웃되기 전 동작을 실행합니다."},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN"           , "다른 모든 응용 프로그램을 닫은 후부터 시스템이 종료되기 전 사이에 동작을 실행합니다."},
        {"IDS_SCHED_EVENT_SERVICE_STARTUP"          , "시스템 시작"},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN"           , "시스템을 종료하기 전에 동작을 실행합니다."},
        {"IDS_DESC_EVENT_SERVICE_STARTUP"           , "시스템이 시작될 때 동작을 실행합니다."},
        {"IDS_SCHED_CUSTOM_EVENT"                   , "사용자 정의 이벤트"},
        {"IDS_SCHED_CUSTOM_EVENT_ID"                , "사용자 정의 이벤트 ID"},
        {"IDS_DESC_CUSTOM_EVENT_ID"                 , "사용자 정의 이벤트 ID"},
        {"EVENT_ID_LABEL"                           , "이벤트 ID"},
        {"RUN_EVENT_COLON_STRING"                   , "이벤트 실행:"},
        {"RUN_DAILY_COLON_STRING"                   , "매일 실행:"},
        {"RUN_WEEKLY_COLON_STRING"                  , "매주 실행:"},
        {"RUN_MONTHLY_COLON_STRING"                 , "매달 실행:"},
        {"RUN_YEARLY_COLON_STRING"                  , "매년 실행:"},
        {"RUN_IMMEDIATELY_COLON_STRING"             , "즉시 실행:"},
        {"RUN_RELATIVE_COLON_STRING"                , "상대적 실행:"},
        {"RUN_TIME_COLON_STRING"                    , "실행 시간:"},
        {"RUN_INTERVAL_COLON_STRING"                , "실행 간격:"},
        {"RUN_NONE_COLON_STRING"                    , "실행 없음:"},
        {"SUN_STRING"                               , "일"}, //Sun
        {"MON_STRING"                               , "M"}, //Mon
        {"TUE_STRING"                               , "화"}, //Tue
        {"WES_STRING"                               , "W"}, //Wes
        {"THU_STRING"                               , "목"}, //Thu
        {"FRI_STRING"                               , "F"}, //Fri
        {"SAT_STRING"                               , "토"}, //Sat
        {"SUN_FULL_STRING"                          , "일요일"},
        {"MON_FULL_STRING"                          , "월요일"},
        {"TUE_FULL_STRING"                          , "화요일"},
        {"WES_FULL_STRING"                          , "수요일"},
        {"THU_FULL_STRING"                          , "목요일"},
        {"FRI_FULL_STRING"                          , "금요일"},
        {"SAT_FULL_STRING"                          , "토요일"},
        {"START_AT"                                 , "시작 시간"},
        {"SPACE"                                    , " "},
        {"DURATION_STRING"                          , "기간"},
        {"PEROID"                                   , ", "},
        {"REPEAT_EVERY"                             , "반복 간격"},
        {"ZERO"                                     , "0"},
        {"JAN"                                      , "1월"},
        {"FEB"                                      , "2월"},
        {"MAR"                                      , "3월"},
        {"APR"                                      , "4월"},
        {"MAY"                                      , "5월"},
        {"JUN"                                      , "6월"},
        {"JUL"                                      , "7월"},
        {"AUG"                                      , "8월"},
        {"SEP"                                      , "9월"},
        {"OCT"                                      , "10월"},
        {"NOV"                                      , "11월"},
        {"DEC"                                      , "12월"},
        {"DIALOG_FONT", new Font("대화", Font.BOLD, 12)},
        {"ADVANCED_SCHEDULE_DIALOG_TITLE"           , "고급 일정"},
        {"POLICY_NOT_ENABLED"                       , "일정을 사용할 수 없습니다."},
        {"DEFAULT_SCHEDULE"                         , "기본 일정"},
        {"NO_DAYS_SELECTED"                         , "날짜를 선택하지 않았습니다."},
        {"RUN_ONCE"                                 , "한 번 실행"}
    };     
}
