/*
 * Chinese (zh_CN) help-system messages, with MessageFormat-style {n} placeholders, supplied to
 * ListResourceBundle by getContents.
 */
package com.novell.application.console.shell.help.resources;

import java.util.ListResourceBundle;

public final class HelpResourceBundle_zh_CN extends ListResourceBundle {
  
  private static final Object[][] contents = {  
    {"IMAGE_LOCATION", "/com/novell/application/console/shell/help/images/"},
    {"HELP_SET_NOT_FOUND_TITLE", "未找到帮助集"},
    {"HELP_ID_NOT_FOUND_TITLE", "未找到帮助 ID"},
    {"HELP_SET_NOT_FOUND_MSG",  "在类路径中未找到帮助集  {0}"},
    {"HELP_ID_NOT_FOUND_MSG", "在帮助集 {1} 中未找到帮助 ID {0}"},
  };
  
  public HelpResourceBundle_zh_CN() {
   super();
  }
  
  public Object[][] getContents() {
    return contents;
  }
}
