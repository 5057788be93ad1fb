/*
 * Supplies Japanese text for shared NDS dialogs and an install wizard as a ListResourceBundle,
 * which ResourceBundle.getBundle picks for a Japanese locale by the _ja suffix. A key not listed
 * here is looked up in the parent bundle of the same base name.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

public class NDSCommonUIResourceBundle_ja extends ListResourceBundle
{
  /**
   * Each row pairs a String key with its value. Most values are Strings, but weekKey, allHoursKey
   * and hoursKey hold String arrays, so they must be read with getStringArray or getObject,
   * because getString throws ClassCastException on them. allHoursKey has 24 half-hour entries:
   * index 0 is 12:00, 1 is 12:30 and 23 is 11:30. hoursKey has 6 entries in two-hour steps.
   */
  private static final Object[][] contents =
  {
    {"okKey", "OK"},
    {"cancelKey", "キャンセル"},
    {"helpKey", "ヘルプ(&H)"},
    {"addKey", "追加"},
    {"removeKey", "削除"},
    {"createNetworkAddressTitleKey", "ネットワークアドレスの作成"},
    {"invalidAddressTitleKey", "無効なネットワークアドレス"},
    {"invalidAddressMessageKey", "ネットワークアドレスが不完全か正しくありません。"},
    {"treeKey", "ツリー:"},
    {"userKey", "ユーザ:"},
    {"gotoDlgCaptionKey", "ジャンプ"},
    {"contextKey", "オブジェクトの完全識別名(&N):"},
    {"objectNotFoundCaptionKey", "オブジェクトが見つかりません"},
    {"objectNotFoundMsgKey", "入力したオブジェクトは、現在のツリーに見つかりません。"},
    {"p1IntroKey", "このウィザードは追加サービスのインストールと設定を支援します。"},
    {"p2IntroKey", "インストールする製品を選択してください。"},
    {"productNameKey", "製品名(&P):"},
    {"productDescriptionKey", "製品の説明(&D):"},
    {"p3IntroKey", "インストール先のNDSツリーを選択してください。"},
    {"authenticatedTreesKey", "認証済みツリー(&A):"},
    {"p4IntroKey", "インストールするサービスの概要"},
    {"summaryKey", "概要(&S)"},
    {"productsToInstallKey", "インストールするサービス:"},
    {"treesToInstallToKey", "サービスのインストール先のツリー:"},
    {"unhandledExceptionKey", "処理できない例外"},
    {"unableToInstallKey", "処理できない例外が発生しました。\nインストールできません。"},
    {"nextToContinueKey", "続行するには［次へ］をクリックします。"},
    {"finishKey", "選択したプロダクトをインストールするには［完了］をクリックします。"},
    {"resetKey", "リセット(&R)"},
    {"amKey", "AM"},
    {"pmKey", "PM"},
    {"weekKey", new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}},
    {"allHoursKey", new String[]{"12:00", "12:30", "1:00", "1:30", "2:00", "2:30", "3:00", "3:30", "4:00", "4:30", "5:00", "5:30", "6:00", "6:30", "7:00", "7:30", "8:00", "8:30", "9:00", "9:30", "10:00", "10:30", "11:00", "11:30" }},
    {"hoursKey", new String[]{"12", "2", "4", "6", "8", "10"}}
  };

  public Object[][] getContents()
  {
    return contents;
  }

}
