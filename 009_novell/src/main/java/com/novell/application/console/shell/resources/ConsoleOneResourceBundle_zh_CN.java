/*
 * Chinese (zh_CN) strings for the ConsoleOne shell, held in one static key/value table that
 * getContents passes to ListResourceBundle. The table covers dialogs, menus, print and search
 * windows, snap-in type names and startup status messages. Keys are plain string literals, so each
 * caller must spell its key exactly as written here. The resolution warning is stored as three
 * separate fragments that the caller joins. Embedded \n sequences are literal line breaks, and &
 * characters stay part of the returned text.
 */
package com.novell.application.console.shell.resources;

import java.util.ListResourceBundle;

/**
 * ConsoleOne simple resource bundle
 */
public final class ConsoleOneResourceBundle_zh_CN extends ListResourceBundle {

  
  /** Contents */
  static private final Object[][] contents = {
    {"GetChildrenFailedMessageBoxTitleKey",              "异常"},
    {"GetChildrenFailedMessageBoxMessageKey",            "无法装载子对象"},
    {"SnapinExceptionMessageBoxTitleKey",                "咬接模块错误"},
		
		
    {"ConsoleTitleKey",                        				"Novell ConsoleOne"},
    {"TopObjectEntryNameKey",                  				"我的世界"},
    {"PageHostDetailsKey",                     				"以下对象的属性："},
    {"PageHostMultiDetailsKey",                			"属性"},
    {"MaxPropertyBooksTitleKey",               				"属性簿过多"},
    {"MaxPropertyBooksMessageKey",             				"打开的属性簿达到了最大数！"},
    {"OEEditedTitleKey",                       				"无法编辑对象"},
    {"OEEditedMessageKey",                     				"已在“属性簿”中编辑。"},
    {"UnknownKey",                             				"未知"},
    {"OESTitleKey",                            				"选择对象"},
    {"OESMultiSelectTitleKey",      				           "选择对象"},  
    {"OESLookinKey",                           				    "查找范围(&L)："},
    {"OESObjectNameKey",                       				    "对象名(&N)："},
    {"OESObjectTypeKey",                                   "对象类型(&Y)："},
    {"OESOKKey",                               				"确定"},
    {"OESCancelKey",                           				"取消"},
    {"OESHelpKey",                             				"帮助(&H)"},
    {"OESSelectKey",                           				"选择(&S)"},
    {"OESSelectedObjectsKey",                   				"所选对象："},
    {"OESUnselectKey",                         				"取消选择(&U)"},
    {"OESAvailableTypesKey",                                   "所有可用类型"},
    {"OESSelectableTypesKey",                   				"所有可选类型"},	
    {"OESFindLabel",                                          "查找与此准则匹配的对象："},
    {"UpOneContextLevelKey",                   				    "上移一个环境级别"},
    {"ChangeContextKey",                       				"更改环境"},
    {"OESObjectNotFoundTitleKey",              				"未找到对象"},
    {"OESObjectNotFoundMsgKey",                				" 无法找到对象。"},
    {"OESObjectNotInContextTitleKey",          				"对象不在当前环境中"},
    {"OESObjectNotInContextMsgKey",          			      " 无法在当前环境中找到对象。"},
	{"SetContextKey",                         				"设置环境"},
	{"SetContextObjectNotFoundCaption",       				"未找到环境"},
	{"SetContextObjectNotFoundMsg",           				"无法找到环境。"},
	{"SetContextOkKey",                       				"确定"},
	{"SetContextCancelKey",                   				"取消"},
	{"SetContextHelpKey",                     				"帮助(&H)"},

    {"WindowPrintKey",                       					"打印"},
    {"WindowSaveKey",                      				    "保存"},
    {"WindowClearKey",                               		"清除"},
    {"WindowFindKey",                      				     "查找"},
    {"WindowCloseKey",                      					"关闭"},
    {"WindowHideKey",                      				     "隐藏"},
    {"WindowOKKey",                      				     "确定"},

    {"PrintTitleKey",                       				"打印"},
    {"PrintJobTitleKey",                   				     "打印"},
    {"PrintTreeKey",                   				     "打印树"},
    {"PrintViewKey",                   				     "打印视图"},
    {"PrintOKKey",                      				     "确定"},
    {"PrintCancelKey",                  				  "取消"},
    {"PrintHelpKey",                   				     "帮助"},
    {"PrintSetupKey",                   				 "安装..."},


    {"ShellNamespaceNameKey",                 			      "壳层名称空间"},
    {"ShellNamespaceDescriptionKey",              		      "壳层名称空间"},

    {"GlobalNamespaceDisplayableNameKey",                       "壳层"},
    {"PreferenceDisplayableNameKey",  		           	         "自选设置"},
    {"PreferenceDialogTitle",                                   "自选设置"},

    {"NoSnapinsMessageKey",                               "未找到咬接模块"},
    {"LocatingSnapinsMessageKey",           		         "正在查找安装的咬接模块..."},
    {"LoadingSnapinsMessageKey",                      	  "正在装载安装的咬接模块..."},
    {"RestoringSnapinsMessageKey",           	         "正在恢复安装的咬接模块..."},
    {"InitializingMessageKey",           		         "正在初始化控制台壳层..."},
    {"LoadingHelpMessageKey",    		                 "正在装载帮助..."},
    {"ExpandingNetworkKey",    		                "正在扩展 NDS..."},

    {"ResWarningTitleKey",                       	"ConsoleOne 分辨率警告"},
    {"ResWarningPartOneKey",                                 "为使  正常运行，ConsoleOne 要求屏幕分辨率至少\n为 800 x 600。您的屏幕分辨率仅为"},
    {"ResWarningPartTwoKey",                     " x"},
    {"ResWarningPartThreeKey",                     "。\n\n某些对话框和窗口可能显示不全或超出屏幕。\n\n是否要继续？"},

    {"NoDescriptionString",                    	"未提供说明"},
    {"ContainerString",                			"树枝"},
    {"LeafString",			               	"叶"},
    {"MultiSelectString", 			       		"多选择弹出菜单"},
          {"TreeObjectsString",			        "树"},

            {"SnapinPage",        				"页"},
            {"SnapinView",        				"视图"},
            {"SnapinMenu",        				"菜单"},
            {"SnapinToolbarItem",        				"工具栏项"},
            {"SnapinStatusbarItem",        				"状态栏项"},
            {"SnapinService",        				"服务"},
            {"SnapinNamespace",        				"名称空间"},
            {"SnapinExtendChildren",        				"扩展子对象"},
            {"SnapinDisplayName",        				"显示名称"},
            {"SnapinDisplayIcon",        				"显示图标"},
            {"SnapinPopupMenu",        				"弹出菜单"},
            {"SnapinDynamic",        				"动态"},
            {"SnapinMapObjectEntry",        				"映射对象项"},
            {"SnapinResultModifier",        				"结果修饰符"},
            {"SnapinUnknown",        				"未知的咬接模块类型"},

    {"OpenPopupMenuItemName",  			                    "打开(&O)"},
    {"PromotePopupMenuItemName", 			            	"打开(&O)"},
    {"SetAsRootPopupMenuItemName", 			               "设置为根(&S)"},
    {"GoUpOneLevelPopupMenuItemName", 			              		"上移一层(&G)"},
    {"ShowMyWorldPopupMenuItemName", 			            	"显示我的世界(&S)"},
    {"PropertiesPopupMenuItemName",			               	"属性(&P)..."},
    {"ViewsPopupMenuItemName",                             			"视图(&V)"},

    {"ActionsMenuItemName", 			                  		"操作(&A)"},
    {"HoistTreeNodeLabel", 			                  			"..."},

    {"ConsoleSearchDlgTitleKey",                        "查找范围"},
    {"ConsoleSearchButtonKey",                          "查找(&F)"},
    {"ConsoleSearchResultsTitleKey",                    "查找结果"},
    {"ConsoleSearchResultsNothingFoundKey",             "搜索完成。\n没有找到对象。"},

    {"ConsoleFilterDlgTitleKey",                        "过滤器"},

	{"TypeDownLabelKey",			                       "转至："},

	{"PreviewButtonKey", 			               		"预览(&P)"},
	{"OKButtonKey", 			                   			"确定"},
	{"CancelButtonKey", 			               			"取消"},
	{"CloseButtonKey", 			               			"关闭(&C)"},
	{"ResetButtonKey", 			               		"重设置(&R)"},
	{"HelpButtonKey", 			               		"帮助(&H)"},

	{"Browse",                                             "浏览"},
	{"Last", 						"最后"},
    
  };


  /** inject resouce bundle data into superclass */
  public Object[][] getContents() {
    // Hands the superclass the shared static table without copying it. The superclass reads it
    // once to build its lookup map, and a key missing from that map falls back to the parent
    // bundles. The comma after the final row is legal in a Java array initializer and adds no
    // empty entry.
    return contents;
  }
}
