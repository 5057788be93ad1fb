/*
 * Holds zh_CN labels, captions and result messages for the reporting install tools: the install
 * menu item and dialog, catalog fields, success and failure notices, and the schema-extension
 * results dialog. Besides strings it stores layout values, one Dimension and two Integers, which
 * ListResourceBundle serves through the same key table.
 */
package com.novell.reporting.install;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class InstallResourceBundle_zh_CN extends ListResourceBundle
{
     /**
      * Each row is read as a key followed by its value when the bundle first builds its lookup.
      */
     public Object[][] getContents()
     {
         return contents;
     }
     
     /**
      * Not every value is a String. parentDirSize is a Dimension 250 wide and 20 high, and
      * extendTreeNameWidth and extendResultWidth are Integers of 120 and 500. These must be
      * fetched with getObject and cast, since getString on them throws ClassCastException. Several
      * labels mark one letter with an ampersand, as in (&N), and the ampersand is stored as part
      * of the value.
      */
     static final private Object[][] contents =
     {
         {"parentDirSize", new Dimension(250, 20)},
         {"installMenuSnapinNameKey","报告服务工具菜单咬接模块"},
         {"installMenuSnapinDescKey","暴露并处理 Novell 定义的安装报告"},
         {"installMenuItemKey", "安装 Novell 定义的报告(&R)..."},
         {"installReportingDlgCaptionKey", "安装 Novell 定义的报告"},
         {"installProgressDlgCaptionKey", "正在安装报告"},
         {"installProgressDlgMsgKey", "正在安装 Novell 定义的报告和“报告编目”部件"},
         {"installKey","安装(&N)..."},
         {"cancelKey","取消(&C)"},
         {"helpKey","帮助(&H)"},
         {"catCaptionKey", "编目对象："},
         {"catContextKey", "环境："},
         {"catNameKey", "编目名称(&N)："},
         {"catDirCaptionKey", "编目目录："},
         {"catDirectoryKey", "储存文件的位置(&L)："},
         {"catDataSrc", "数据源："},
         {"availableCats", "Novell 定义的可用报告"},
         {"installSuccessfulKey", "成功安装 Novell 定义的报告"},
         {"installSucessfulTitleKey", "Novell 定义的报告已安装"},
         {"installFailedMsgKey", "安装一个或多个报告时出错。\n删除所有现有部件并再次运行“安装 Novell 定义的报告”。"},
         {"installNoReportsTitleKey", "未找到报告"},
         {"installNoReportsMsgKey", "安装未找到用于一个或多个选定报告的报告部件。"},
         {"installFailedTitleKey", "安装 Novell 定义的报告时出错"},
         {"installSchemaVetoedKey", "报告纲要更改被另一个 ConsoleOne 咬接模块否决。"},
         {"installNDSFailedMsg", "安装 Novell 定义的报告时发生 NDS 错误，操作失败。"},
         {"installNDSFailedTitle", "NDS 错误"},
         
         {"resultTableKey","结果表"},
         {"browseKey","浏览"},

         {"installSnapinNameKey","报告服务安装咬接模块"},
         {"installSnapinDescKey","执行纲要扩展操作以支持“报告服务”"},

         {"resultsDialogCaptionKey", "报告服务纲要扩展结果"},
         {"okButtonKey","确定(&O)"},
         {"helpButtonKey","帮助(&H)"},
         
         {"esrdTreeNameKey", "NDS 树"},
         {"esrdResultKey", "结果"},
         {"schSuccessKey", "纲要扩展已完成"},
         {"schFailRightsKey", "扩展纲要的权限不足"},
         {"schFailVetoKey", "扩展纲要的尝试被另一个咬接模块否决"},
         {"schFailErrorKey", "NDS 错误使纲要扩展不能完成"},
         {"schPriorKey", "纲要已被扩展，以支持“报告服务”"},
         {"extendTreeNameWidth", new Integer(120)},
         {"extendResultWidth", new Integer(500)},

         {"containerForObjectKey", "创建报告编目于："}
     };

}
