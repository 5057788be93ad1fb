/*
 * Provides the Japanese labels, messages and layout numbers for the WTS terminal configuration
 * snap-in. ResourceBundle.getBundle selects it for a Japanese locale through the _ja suffix and
 * builds its lookup map from getContents. Callers then fetch plain strings with getString, the two
 * option lists with getStringArray and the width and height Integers with getObject.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for all lookup behavior; the class adds only the data table below.
 */
public class WTSConfigResourceBundle_ja extends ListResourceBundle
{

   /**
    * Supplies the key/value pairs once per bundle instance; ListResourceBundle caches the map it
    * builds from them.
    */
   public Object[][] getContents()
   {
      // The same static array serves every call and every instance.
      return contents;
   }

   /**
    * Many values are non-ASCII literals, so the compiler's source encoding must match the file's
    * encoding or the labels are garbled. WTS_WRITE_FAILED keeps the {0}, {1} and {2} placeholders
    * but wraps the old and new values in corner brackets instead of quotes. Each _OPTS value is a
    * two-element String array, and the Integer sizes 350 and 20 are fetched with getObject.
    */
   private static final Object[][] contents =
         {
               // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
               {"zenwmWTSUser", "Windows Terminal Server Policy"},
               {"ERROR", "エラー"},

               {"WTS_CONFIG_PAGE", "ターミナルの環境設定"},
               {"WTS_CONFIG_MENU", "接続"},
					{"WTS_LOGIN_MENU", "ログイン"},
               
               {"TERMINAL_CONFIG_PAGE_MENU", "ターミナルの環境設定"},
               {"TERMINAL_CONFIG_PAGE_DESCRIPTION", "ターミナルサーバの環境設定"},
               {"ALLOW_WTS_LOGON", "ターミナルサーバへのログオンを許可(&A)"},
               {"TIMEOUT_SETTINGS", "タイムアウト設定(分)"},
               {"CONNECTION_TIMEOUT", "接続(&C)"},
               {"DISCONNECTION_TIMEOUT", "回線切断(&D)"},
               {"IDLE_TIMEOUT", "idle"},
               {"CLIENT_DEVICES", "クライアントデバイス"},
               {"CONNECT_CLIENT_DRIVES", "ログオン時にクライアントドライブを接続(&D)"},
               {"CONNECT_CLIENT_PRINTERS", "ログオン時にクライアントプリンタを接続(&P)"},
               {"DEFAULT_TO_MAIN_PRINTER", "デフォルトでメインクライアントプリンタに接続(&M)"},
               {"INITIAL_WTS_PROGRAM", "初期プログラム"},
               {"WTS_INITIAL_COMMAND_LINE", "コマンドライン(&C):"}, 
               {"WTS_INITIAL_WORKING_DIRECTORY", "作業ディレクトリ"},
               {"INHERIT_CLIENT_WTS_CONFIG", "クライアントの環境設定を継承"}, 
               {"WTS_BROKEN_CONNECTION", "切断またはタイムアウトになった接続"},
               {"WTS_BROKEN_CONNECTION_OPTS", new String[] {"接続解除", "Reset"}},
               {"WTS_RECONNECT_SESSION", "再接続元"},
               {"WTS_RECONNECT_SESSION_OPTS", new String[] {"任意のクライアント", "previous client only"}},
               {"WTS_CALLBACK", "モデムコールバック"},
               {"WTS_CALLBACK_DISABLED", ""},
               {"WTS_CALLBACK_FIXED", ""},
               {"WTS_CALLBACK_ROVING", "電話番号を検索しています"},
               {"WTS_CALLBACK_NUMBER", "電話番号"},
               {"WTS_SHADOWING", "シャドウイング"}, 
               {"WTS_SHADOW_INPUT", "入力を許可"},
               {"WTS_SHADOW_NOTIFY", "クライアントに通知"},
               {"WTS_ENABLED", "使用可能"},
               {"WTS_HOME_DIRECTORY", "ターミナルサーバのホームディレクトリ"},
               {"LOCAL_PATH", "ローカルパス(&L)"},
               {"CONNECT", "接続(&C)"},
               {"CONNECT_TO", "宛先(&T):"},
               {"WTS_PROFILE_PATH", "ターミナルサーバのプロファイルパス:"},
               {"WTS_WRITE_FAILED", " {0} を「{1}」から「{2}」に変更できません"},
               {"NO_NETWORK_PATH", "リモートのホームディレクトリが選択されましたが、リモートのパスが指定されていません。"},
               {"MAP_ROOT_NETWARE", "ルートにマップ(NetWareのホームディレクトリのみ)"},
               {"TEXT_WIDTH", new Integer(350)},
               {"TEXT_HEIGHT", new Integer(20)},
               {"Snapin-Collection-Name", "WTSターミナル環境設定スナップイン"},
               {"Snapin-Collection-Description", "WTS環境設定を管理するためのスナップイン"},
               {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc.  All Rights Reserved."},
               {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
               {"Snapin-Collection-Vendor-Address", "100 Sample Street, Exampletown, ST  00000-0000"},
               {"Snapin-Collection-Vendor-Support-URL", "support.vendor.example/products/wts"},
               {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
         };
   // END OF MATERIAL TO LOCALIZE
}
