/*
 * Supplies Simplified Chinese (zh_CN) text for the reporting module's shared messages. These cover
 * dialog titles and bodies for an existing directory or object, a vetoed create, missing or
 * outdated ODBC drivers and data sources, initialization and SQL errors, and schema-extension
 * problems. ResourceBundle.getBundle selects this class through its _zh_CN name suffix when that
 * locale is requested, and ListResourceBundle builds its key lookup from the static contents
 * table. Several values hold positional placeholders such as {0} and {1}, so whatever displays
 * them must supply arguments in that order.
 */
package com.novell.reporting.common;

import java.util.ListResourceBundle;

/**
 * Every value in the table is a String, so getString works for each key here. A key absent from
 * this table is looked up in the parent bundles that getBundle chains behind this one, and
 * getString throws MissingResourceException if none of them has it.
 */
public class CommonResourceBundle_zh_CN extends ListResourceBundle
{


   /**
    * ListResourceBundle calls this when it first needs its lookup table and reads each row as a
    * two-element key and value pair. A null key or value in any row makes that load throw
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy, so any change made through this
      // reference is shared by every caller.
      return contents;
   }

   /* ============================ contents =============================== */

   static final private Object[][] contents =
   {

      /* ================================ Localized Messages ============================== */

      /** The name of the snapin collection */
      {"Snapin-Collection-Name",     "Novell 报告服务"},
      /** A short description of the snapin */
      {"Snapin-Collection-Description",     "用于 Novell 报告服务的控制和管理咬接模块。"},
      /** Copyright information */
      {"Snapin-Collection-Copyright",    "Copyright (c) 1999,2001 Example Corp. 版权所有。"},
      /** Registrar of the snapin - your company name (or your name) */
      {"Snapin-Collection-Vendor-Name",  "Example Corp."},
      /** Address of the vendor of the snapin */
      {"Snapin-Collection-Vendor-Address", "100 Sample Street, Springfield  00000"},
      /** URL from where the user can download later versions of the product */
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
      /** Support phone number */
      {"Snapin-Collection-Vendor-Support-Phone",     "1-800-555-0100"},

      {"dirAlreadyExistsTitle", "目录已存在" },
      {"dirAlreadyExistsMsg", "目录“{0}”已经存在。\n在继续操作前，必须先指定另一个目录或者删除现有目录。" },
      {"objectAlreadyExistsTitle", "对象已存在" },
      {"objectAlreadyExistsMsg", "NDS 对象“{0}”已存在于树枝“{1}”中。\n在继续操作前，先指定另一个名称或者删除现有报告编目对象。" },

      {"KEY_CREATE_VETO_TITLE", "已否决操作"},
      {"KEY_CREATE_VETO_MSG", "“创建”操作被否决"},

      {"context_Error_Title", "报告生成期间的错误"},
      {"contextNotDefinedError", "此编目使用“NDS 报告”数据源，需要先定义特定环境才能生成报告。\n\n请编辑此编目对象的属性并在标识面板上定义“报告环境”特性。"},
      
      {"contextLoadLibraryError_Title", "无法装载本地库“setContextNDSReporting”"},
      {"contextNoODBCError", "此机器未安装 NDS ODBC 驱动程序。\n\n请退出 ConsoleOne。\n\n从安装 ConsoleOne 的目录进入 ...\\reporting\\bin 目录并运行 ODBC.exe\n\n按说明操作，然后重新启动 ConsoleOne。"},
      {"contextODBCVersionError", "此机器上安装的 NDS ODBC 驱动程序是较旧版本的驱动程序。\n\n请退出 ConsoleOne。\n\n从安装 ConsoleOne 的目录进入 ...\\reporting\\bin 目录并运行 ODBC.exe\n\n按说明操作，然后重新启动 ConsoleOne。"},

      {"contextUnableToModifyError", "无法修改 NDS ODBC 用户数据源“NDS 报告”"},
      {"contextUnknownError", "未知错误：“{0}”"},
      {"noDataSourceDefinedError", "尚未为此编目定义“数据源”。"},
      
      {"noODBCError", "此机器尚未安装 ODBC。"},
      {"noDataSourceError", "此编目使用名为“{0}”的 ODBC 数据源，该数据源在此机器上尚未定义。\n\n使用此报告编目前，请先定义此数据源。"},

      {"initErrorTitle", "报告初始化"},
      {"initErrorGenericMsg", "发生一个错误，导致报告初始化无法进行。\n\n内部错误讯息： {0}"},
      {"initErrorFmtMsg", "发生一个错误，导致报告初始化无法进行。\n错误类别：{0}\n错误讯息：{1}"},
      {"initSQLErrorMsg", "出现 SQL 错误。"},

      {"schemaExtensionErrorCaption", "纲要扩展错误"},
      {"schemaExtensionVetoedMsg", "纲要扩展已被另一个咬接模块否决。"},
      {"mandatoryAttributeErrorMsg", "“报告编目”类已定义，但缺少适当的必备特性。此操作无法完成。"},
      {"schemaExtensionsNeededKey", "在安装 Novell 定义的报告或创建报告编目对象前，必须先扩展 Novell Directory Services 纲要，以支持报告服务。要扩展纲要，先从“工具” 菜单中选择“安装” 选项并确保选择“报告服务”项，然后继续。"},
      {"extensionsNeededTitleKey", "必需的纲要扩展"},

      {"dataConnectionErrorTitleKey", "数据连接错误"},
      {"odbcUnavailableOnNetWareKey", "此“报告编目”对象需要通过 ODBC 驱动程序的数据连接，但 NetWare 未提供该驱动程序。因此，必须从客户工作站的此“报告编目”生成报告。"}

    };
}
