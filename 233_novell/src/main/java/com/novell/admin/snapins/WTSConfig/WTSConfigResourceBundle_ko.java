package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 * This is the korean resource file.  All translatable text must be
 * put in here.
 */
public class WTSConfigResourceBundle_ko extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this method, typically once on the first lookup, and copies the
    * key/value pairs into its own lookup table. Later edits to the array are therefore not seen by
    * a bundle that has already been loaded. Each row must hold exactly two elements: a String key
    * and a non-null value.
    */
   public Object[][] getContents()
   {
      // This returns the shared static array itself, not a copy. Callers get direct access to the
      // same rows the bundle was built from.
      return contents;
   }

   /**
    * Values are mixed types. Most are String. The *_OPTS keys hold String[] and must be read with
    * getStringArray or getObject. TEXT_WIDTH and TEXT_HEIGHT hold Integer and must be read with
    * getObject. Calling getString on those keys throws ClassCastException. Keys must match the
    * other locale bundles exactly. A key missing here falls back to the parent bundle. If no
    * parent has it, getString throws MissingResourceException. WTS_WRITE_FAILED keeps the
    * placeholders {0}, {1} and {2} so that a MessageFormat-style formatter can substitute its
    * three arguments. In that string the doubled quotes are Java escapes, not apostrophes, so they
    * need no MessageFormat quoting.
    */
   private static final Object[][] contents =
   {
      { "zenwmWTSUser", "Windows Terminal Server Policy" }, // policy name

      { "ERROR", "오류" }, // error string

      /*
       * template page titles and menu titles
       */
      { "WTS_CONFIG_PAGE", "단말기 구성" }, // "Terminal Configuration"
      { "WTS_CONFIG_MENU", "연결" }, // "Connection"
      { "WTS_LOGIN_MENU", "로그인" }, // "Login"
      { "TERMINAL_CONFIG_PAGE_MENU", "단말기 구성" }, // "Terminal Configuration"
      { "TERMINAL_CONFIG_PAGE_DESCRIPTION", "단말기 서버 구성 설정" }, // "Terminal Server Configuration Settings"

      /*
       * template page text, menu commands, group titles
       */
      { "ALLOW_WTS_LOGON", "터미널 서버에 로그온 허용(&A)" }, // "Allow Terminal Server Logon"
      { "TIMEOUT_SETTINGS", "시간 초과 설정(단위: 분)" }, // "Timeout Settings (in Minutes)"
      { "CONNECTION_TIMEOUT", "연결(&C)" }, // "&Connection"
      { "DISCONNECTION_TIMEOUT", "연결 해제(&D)" }, // "&Disconnected"
      { "IDLE_TIMEOUT", "유휴(&I)" }, // "&Idle"
      { "CLIENT_DEVICES", "클라이언트 장치" }, // "Client Devices"
      { "CONNECT_CLIENT_DRIVES", "로그온 시 클라이언트 드라이브 연결(&D)" }, // "Connect client &drives at logon"
      { "CONNECT_CLIENT_PRINTERS", "로그온 시 클라이언트 프린터 연결(&P)" }, // "Connect client &printers at logon"
      { "DEFAULT_TO_MAIN_PRINTER", "기본 클라이언트 프린터의 기본값" }, // "Default to main client printer"
      { "INITIAL_WTS_PROGRAM", "시작 프로그램" }, // "Initial Program"
      { "WTS_INITIAL_COMMAND_LINE", "명령행" }, // "Command line"
      { "WTS_INITIAL_WORKING_DIRECTORY", "작업 디렉토리" }, // "Working directory"
      { "INHERIT_CLIENT_WTS_CONFIG", "클라이언트 구성 상속" }, // "Inherit client config"
      { "WTS_BROKEN_CONNECTION", "해제된 또는 시간 초과된 연결" }, // "Broken or Timed-out Connections"

      { "WTS_BROKEN_CONNECTION_OPTS", new String[] { "연결 끊기", "Reset" } }, // "Disconnect", "Reset"

      { "WTS_RECONNECT_SESSION", "다시 연결 위치" }, // "Reconnect From"
      { "WTS_RECONNECT_SESSION_OPTS", new String[] { "모든 클라이언트", "previous client only" } }, // "Any Client", "Previous client only"

      { "WTS_CALLBACK", "모뎀 콜백" },
      { "WTS_CALLBACK_DISABLED", "" },
      { "WTS_CALLBACK_FIXED", "" },
      { "WTS_CALLBACK_ROVING", "전화 번호 이동" },
      { "WTS_CALLBACK_NUMBER", "전화번호" },
      { "WTS_SHADOWING", "섀도우" }, // "Shadowing"
      { "WTS_SHADOW_INPUT", "입력 허용" }, // "Allow Input"
      { "WTS_SHADOW_NOTIFY", "클라이언트 알림" }, // "Client Notification"
      { "WTS_ENABLED", "사용" }, // "Enabled"
      { "WTS_HOME_DIRECTORY", "단말기 서버 홈 디렉토리" }, // "Terminal Server Home Directory"
      { "LOCAL_PATH", "로컬 경로(&L)" }, // "Local Path"
      { "CONNECT", "연결(&C)" }, // "Connect"
      { "CONNECT_TO", "수신(&T):" }, // "To:"

      { "WTS_PROFILE_PATH", "단말기 서버 프로파일 경로:" }, // "Terminal Server Profile Path:"
      { "WTS_WRITE_FAILED", "{0}을(를) \"{1}\"에서 \"{2}\"(으)로 변경할 수 없습니다." }, // "Unable to change {0} from \"{1}\" to \"{2}\"."

      { "NO_NETWORK_PATH", "원격 홈 디렉토리를 선택하였으나 원격 경로를 지정하지 않았습니다." },
      { "MAP_ROOT_NETWARE", "루트 연결(NetWare 홈 디렉토리만)" }, // "Map Root (NetWare home directories only)"

      /*
       * Dialog box size settings
       */
      { "TEXT_WIDTH", new Integer( 350 ) },
      { "TEXT_HEIGHT", new Integer( 20 ) },

      { "Snapin-Collection-Name", "WTS 터미널 구성 스냅인" },
      { "Snapin-Collection-Description", "WTS 구성 관리를 스냅인합니다." },
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Software Corp.  All Rights Reserved." },
      { "Snapin-Collection-Vendor-Name", "Example Software Corp." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, ST  00000-0000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/support" },
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
   };
}
