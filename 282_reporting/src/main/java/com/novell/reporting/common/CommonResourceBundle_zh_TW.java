/*
 * Supplies the Traditional Chinese (zh_TW) texts for the shared reporting messages as a fixed
 * table of key/value pairs. ResourceBundle.getBundle picks this class when the requested locale
 * matches the _zh_TW suffix. ListResourceBundle then reads the table through getContents and
 * answers each lookup by key. Any key missing here falls back to the parent bundle chain.
 */
package com.novell.reporting.common;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _zh_TW suffix, because ResourceBundle.getBundle
 * finds the class by building that name from the base name and the locale.
 */
public
class    CommonResourceBundle_zh_TW extends     ListResourceBundle
{
  //--- satic members
  private static final     Object [][]     contents =      
  {
    { "Snapin-Collection-Name",    "Acme 報告服務"},
    { "Snapin-Collection-Description",     "用於 Acme 報告服務的管理與管理嵌入程式。"},
    { "Snapin-Collection-Copyright",    "CoPyRiGhT=(c) 1998, 2001 Acme, Inc. 版權所有。"},
    { "Snapin-Collection-Vendor-Name",     "Acme, Inc."},
    { "Snapin-Collection-Vendor-Address", "100 Example Way, Springfield XX  00000-0000"},
    { "Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/consoles/"},
    { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    { "dirAlreadyExistsTitle",     "目錄已存在"},
    { "dirAlreadyExistsMsg",     "目錄 \"{0}\" 已存在。\n您必須使用不同的目錄或刪除現有的目錄，然後才可繼續進行。"},
    { "objectAlreadyExistsTitle",   "物件已存在"},
    { "objectAlreadyExistsMsg",      "NDS 物件 \"{0}\" 已存在於容器 \"{1}\" 中。\n請使用不同的名稱或刪除現有的報告型錄物件，然後才可繼續進行。"},
    { "KEY_CREATE_VETO_TITLE",     "作業已否決"},
    { "KEY_CREATE_VETO_MSG",    "建立作業已被否決"},
    { "context_Error_Title",    "產生報告時發生錯誤"},
    { "contextNotDefinedError",       "此型錄使用 \"NDS 報告\" 資料來源，該資料來源要求在產生報告之前定義一個特定的網路位置。\n\n請編輯此型錄物件的內容，並在識別資料面板上定義 \"報告網路位置\" 屬性。"},
    { "contextLoadLibraryError_Title",   "無法載入原始程式庫 \"setContextNDSReporting\""},
    { "contextNoODBCError",    "此機器上沒有安裝 NDS ODBC 驅動程式。\n\n請離開 ConsoleOne，\n\n從您安裝 ConsoleOne 的目錄移至 ...\\reporting\\bin 目錄並執行 ODBC.exe\n\n按照指示進行，然後重新啟動 ConsoleOne。" },
    { "contextODBCVersionError",   "此機器上的 NDS ODBC 驅動程式為較舊的版本。\n\n請離開 ConsoleOne，\n\n從您安裝 ConsoleOne 的目錄移至 ...\\reporting\\bin 目錄並執行 ODBC.exe\n\n按照指示進行，然後重新啟動 ConsoleOne。" },
    { "contextUnableToModifyError",    "無法修改 NDS ODBC 使用者資料來源 \"NDS 報告\"" },
    { "contextUnknownError",         "未知的錯誤：\"{0}\"" },
    { "noDataSourceDefinedError",  "尚未為此型錄定義資料來源。" },
    { "noODBCError",                 "此機器上沒有安裝 ODBC。" },
    { "noDataSourceError",         "此型錄使用的 ODBC 資料來源稱為 \"{0}\"，尚未在此機器中定義。\n\n請在使用此報告型錄之前定義此資料來源。" },
    { "initErrorTitle",            "報告啟始化" },
    { "initErrorGenericMsg",       "一項錯誤中斷了報告啟始化。\n\n內部錯誤訊息：{0}"  },
    { "initErrorFmtMsg",           "一項錯誤中斷了報告啟始化。\n錯誤類別：{0}\n錯誤訊息：{1}"  },
    { "initSQLErrorMsg",           "發生 SQL 錯誤。"                },
    { "schemaExtensionErrorCaption",   "綱要延伸錯誤" },
    { "schemaExtensionVetoedMsg",      "綱要延伸遭另一個嵌入程式所拒。" },
    { "mandatoryAttributeErrorMsg",    "已定義報表型錄類別但缺少適當的強制屬性。作業無法完成。" },
    { "schemaExtensionsNeededKey", "在安裝 Acme 定義報告或建立報告型錄物件之前，您必須先延伸 Acme 目錄服務綱要，以支援報告服務。若要延伸綱要，請從 \"工具\" 功能表中選擇 \"安裝\" 選項，然後先確定選擇了 \"報告服務\" 項目，再繼續進行。"},
    { "extensionsNeededTitleKey",  "需要綱要延伸" },
    { "dataConnectionErrorTitleKey", "資料連接錯誤"},
    { "odbcUnavailableOnNetWareKey", "此報告型錄物件需要透過 ODBC 驅動程式進行資料連接，NetWare 並不提供該驅動程式。因此，您必須在用戶端工作站上透過此報告型錄產生報告。"}
  };

  /**
   * Returns the static array itself rather than a copy, so every instance shares it;
   * ListResourceBundle reads it to build its key lookup.
   */
  public     Object [][]     getContents ()         {return contents;}

}
