/*
 * Supplies Korean-locale values for a shared set of UI resource keys as one static table of
 * key/value pairs. The pairs cover button padding, help and dialog sizes, message-box spacing and
 * fonts, button captions, validation and date/time messages, month and weekday labels, image file
 * names, and splash-screen icons and titles. Callers read the values by key through the
 * ResourceBundle API. The first lookup makes ListResourceBundle call getContents and build its key
 * map from the table, and later lookups reuse that map.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is Korean, because the base
 * bundle name ends with the _ko suffix. A key not found here is looked up in the parent bundle, if
 * one is set.
 */
public class CommonResourceBundle_ko extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to fill its lookup map, normally once per bundle instance. A row
   * with a null key or value makes that load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call and every instance sees the same rows.
    return contents;
  }

  /**
   * Each row is {key, value}. Values mix Integer, Dimension, Font and String, so getString works
   * only on the String rows, and the other rows need getObject plus a cast. For example,
   * getString("ButtonXGapKey") throws ClassCastException. Keys should stay unique, because a
   * repeated key leaves only one of its values in the map. Texts with {0} and {1} use
   * MessageFormat placeholders, and the caller must pass the arguments in number order. In
   * updateCountKey, {1} comes before {0} to suit Korean word order, yet the {0} argument still
   * fills the first slot. The Font rows are built when the class initialises, and AWT uses a
   * default family if a named family is not installed.
   */
  private static final Object[][] contents =
  {
    { "ButtonLeftExternalPadKey", new Integer(5) },
    { "ButtonRightExternalPadKey", new Integer(5) },
    { "ButtonTopExternalPadKey", new Integer(5) },
    { "ButtonBottomExternalPadKey", new Integer(5) },
    { "ButtonXInternalPadKey", new Integer(0) },
    { "ButtonYInternalPadKey", new Integer(3) },
    { "ButtonXGapKey", new Integer(5) },

    { "HelpFrameHorizSizeKey", new Integer(400) },
    { "HelpFrameVertSizeKey", new Integer(400) },
    
    { "MsgBoxInsetGapKey", new Integer(10) },
    { "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
    { "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
    { "MsgBoxSpaceBelowImageKey", new Integer(20) },
    { "MsgBoxSpaceAboveButtonsKey", new Integer(20) },

    { "NumHelpDocsToCacheKey", new Integer(3) },
    { "NListPickerDlgSizeKey", new Dimension(300, 300) },
    
    { "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },
    { "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },
    { "NListPickerDlgFontKey", new Font("대화", Font.PLAIN, 12) },
    
    { "cancelKey", "취소" },
    { "closeKey", "닫기" },
    { "informationKey", "정보" },
    { "detailsKey", "자세히..." },
    { "helpKey", "도움말" },
    { "okKey", "확인" },
    { "yesKey", "예" },
    { "noKey", "N(아니오)" },
    { "contextKey", "콘텍스트:" },
    { "errorTitleKey", "오류" },
    { "treeKey", "트리:" },
    { "WidestCharacterKey", "W" },
    { "WordConnectorDelimeterKey", ".\\/-" },
    { "addKey", "추가" },
    { "removeKey", "삭제" },
    { "totalKey", "전체:" },
    { "usedKey", "사용 공간:" },
    { "availableKey", "여유 공간:" },
    
    { "errorImage", "ErrorAnim.gif" },
    { "warnImage", "WarnAnim.gif" },
    { "infoImage", "InfoAnim.gif" },
    { "questionImage", "question.gif" },
    { "confirmImage", "ConfirmAnim.gif" },
    
    { "invalidTreeMsgKey", "올바른 NDS 트리를 선택하십시오." },
    { "setContextCaptionKey", "콘텍스트 설정" },
    { "selectTreeCaptionKey", "트리 선택" },
    
    { "invalidEntryKey", "입력이 잘못되었습니다" },
    { "rangeKey", "이 값은 1 내에 있어야 합니다." },
    { "invalidEntryPatternKey", "{0}에서 {1} 사이의 값을 입력해야 합니다." },
    { "invalidStringLengthKey", "{0}에서 {1}개의 문자를 입력해야 합니다." },

    { "NDateTimeDlgCaptionKey", "날짜와 시간 선택" },
    { "NDateTimeDlgSizeKey", new Dimension(400, 400) },
    
    { "JanuaryKey", "1월" },
    { "FebruaryKey", "2월" },
    { "MarchKey", "3월" },
    { "AprilKey", "4월" },
    { "MayKey", "5월" },
    { "JuneKey", "6월" },
    { "JulyKey", "7월" },
    { "AugustKey", "8월" },
    { "SeptemberKey", "9월" },
    { "OctoberKey", "10월" },
    { "NovemberKey", "11월" },
    { "DecemberKey", "12월" },
    { "sundayCharKey", "일" },
    { "mondayCharKey", "월" },
    { "tuesdayCharKey", "화" },
    { "wednesdayCharKey", "수" },
    { "thursdayCharKey", "목" },
    { "fridayCharKey", "금" },
    { "saturdayCharKey", "토" },
    { "monthKey", "월:" },
    { "yearKey", "년:" },
    { "dayKey", "일" },
    { "timeKey", "시간" },
    { "hourUpImageKey", "DoubleRightArrow.gif" },
    { "hourDownImageKey", "DoubleLeftArrow.gif" },
    { "minuteUpImageKey", "RightArrow.gif" },
    { "minuteDownImageKey", "LeftArrow.gif" },

    { "timeFormatErrorCaptionKey", "시간 형식 오류" },
    { "timeFormatErrorMessageKey", "사용할 수 없는 시간 형식입니다. 아래에 표시된 것과 같은 형식으로 다시 입력하십시오." },
    { "timeDateFormatErrorCaptionKey", "잘못된 형식입니다" },
    { "timeDateFormatErrorMessageKey", "사용할 수 없는 날짜나 시간 형식입니다. 아래에 표시된 것과 같은 형식으로 다시 입력하십시오." },

    { "backKey", "<<뒤로" },
    { "nextKey", "다음>>" },
    { "finishKey", "완료" },

    { "selectObjectDlgCaptionKey", "여러 개체의 등록정보" },
    { "selectObjectDlgInfoKey", "수정할 개체 클래스를 선택하십시오." },
    { "listHeaderKey", "사용 가능한 클래스:" },
    { "changesAppliedToKey", "변경 내용이 다음 개체에 적용됩니다." },
    { "totalObjectsKey", "총 개체 수:" },
    { "noMembersForMODKey", "이 작업을 수행하려면 적어도 하나의 개체를 선택해야 합니다." },
    
    { "modProgressDlgTitleKey", "개체 업데이트" },
    { "updatingKey", "업데이트중:" },
    { "updateCountKey", "{1}개 중 {0}개의 개체를 수정했습니다." },
    { "unableToUpdateAllKey", "변경 내용이 모든 개체에 적용되지 않았습니다." },
    { "changesVetoedKey", "다른 스냅인이 개체에 대한 변경 내용을 거부했습니다." },
    { "errorOccurredKey", "업데이트중 오류 발생: {0}" },
    { "vetoOccurredKey", "다른 스냅인이 변경 내용을 거부한 개체: {0}" },
    { "unknownOccurredKey", "업데이트중 알 수 없는 오류 발생: {0}" },
    { "SPIMsgKey", "오류 메시지" },
   
      //icons
    { "ZEN_FTP_ICON", "splashscreenFTP_ko.gif" },
    { "ZEN_INV_ICON", "splashscreenINV_ko.gif" },    
    { "ZEN_DIAG_ICON", "splashscreenDiag_ko.gif" },
    { "ZEN_CHAT_ICON", "splashscreenChat_ko.gif" },  
    { "ZEN_PING_ICON", "splashscreenPing_ko.gif" },

    {"ZEN_FTP_TITLE", "ZENworks FTP 정보"},
    {"ZEN_INV_TITLE", "ZENworks 인벤토리 정보"},
    {"ZEN_DIAG_TITLE", "ZENworks 진단 정보"},
    {"ZEN_CHAT_TITLE", "ZENworks 채팅 정보"},
    {"ZEN_PING_TITLE", "ZENworks 핑 정보"},

    { "ZEN_DBEXPORT5_TITLE", "ZENWorks 데이터 내보내기 정보" },
    //icons
    { "ZEN_FTP5_ICON", "splashscreenFTP5_ko.gif" },
    { "ZEN_INV5_ICON", "splashscreenINV5_ko.gif" },    
    { "ZEN_PING5_ICON", "splashscreenPing5_ko.gif" },    
    { "ZEN_DIAG5_ICON", "splashscreenDiag5_ko.gif" },
    { "ZEN_CHAT5_ICON", "splashscreenChat5_ko.gif" },    
    { "ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_ko.gif" },
  };
}
