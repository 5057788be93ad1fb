/*
 * Simplified Chinese version of the selector message table, which ResourceBundle picks for the
 * zh_CN locale, using the same four numeric keys.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = { { "401", "无法访问 {0}。此文件已由其它进程使用或已损坏" }, 
    { "402", "文件 {0} 无效或已损坏。正在删除此文件" }, 
    { "405", "运行选择程序所要求的目录不存在。选择程序服务已停止" }, { "407", "无法读取配置信息。选择程序正在退出" } };
}
