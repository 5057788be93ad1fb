/*
 * Supplies the Simplified Chinese (China) texts, layout numbers, location flags and one dialog
 * font for the application snap-in pages, wizards and menus, as a locale-specific resource bundle.
 * The class only hands its key/value table to ListResourceBundle, which turns it into a lookup map
 * the first time a key is requested. Callers reach it through ResourceBundle lookups for the zh_CN
 * locale. Any key not found here goes on to whatever parent bundle getBundle attached. All values
 * are built once, when the class initializes, and are then shared by every caller.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * under the same base name. Values are of mixed types. Most are String, but some are Integer, Long
 * or Font, so getString works only for the String entries. Calling it on any other entry throws
 * ClassCastException, and getObject with a cast must be used instead. A key that matches nothing
 * here or in any parent bundle makes the lookup throw MissingResourceException.
 */
public class ApplicationResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map, and from then on it answers
	 * handleGetObject from that map rather than from the array. It returns the shared static array
	 * itself, not a copy, so every call yields the same reference. Each row must be a two-element
	 * pair with a String key first and a non-null value second. ListResourceBundle rejects a null
	 * key or value with a NullPointerException while it builds the map.
	 */
	public Object[][] getContents()
	{
		// No filtering or defaulting happens here. Every row of the array, including the rows that
		// repeat a key, is passed on unchanged.
		return contents;
	}

	static final private Object[][] contents =
	{

		{"ID_PAGE_TAB", "一般"},

		{"ID_ASSOC_TAB", "关联"},

		{"ID_PAGE_MENU", "标识"},

		{"ID_PAGE_IDENTIFICATION", "标识"},

		{"ID_PAGE_AVAILABILITY", "可用性"},

		{"ID_PAGE_COMMON", "普通"},

		{"ID_PAGE_DIST_OPTIONS", "分布选项"},

		{"ID_PAGE_RUN_OPTIONS", "运行选项"},

		{"ID_PAGE_FAULT_TOLERANCE", "容错"},

		{"ID_APPLICATIONS_TAB_NAME", "应用程序"},

		{"ID_APPLICATION_FILES_MENU", "应用程序文件"},

		{"ID_APPLICATION_MENU", "应用程序"},

		{"ID_CONTACTS_MENU", "联系"},

		{"ID_DEF_ASSOC_MENU", "默认关联标志"},

		{"ID_DISTRIBUTION_SCRIPTS_MENU", "分布底稿"},

		{"ID_DRIVES_PORTS_MENU", "驱动器／端口"},

		{"ID_ENVIRONMENT_VARIABLES_MENU", "环境变数"},

		{"ID_FAULT_TOLERANCE_MENU", "容错"},

		{"ID_FILE RIGHTS_MENU", "文件权限"},

		{"ID_FOLDERS_MENU", "文件夹"},

		{"ID_ICONS_SHORTCUTS_MENU", "图标／快捷方式"},

		{"ID_ICON_MENU", "图标"},

		{"ID_INI_SETTINGS_MENU", "INI 设置"},

		{"ID_LAUNCH_SCRIPTS_MENU", "起动底稿"},

		{"ID_LICENSE_METERING_MENU", "许可证／计数"},

		{"ID_LOAD_BALANCING_MENU", "负载平衡"},

		{"ID_MACROS_MENU ", "宏"},

		{"ID_PROPERTIES_MENU ", "属性"},

		{"ID_SOURCES_MENU ", "源"},

		{"ID_MISC_MENU", "杂项"},

		{"ID_NT_SETTINGS_MENU", "NT/2000 设置"},

		{"ID_OPTIONS_MENU", "选项"},

		{"ID_PREINSTALL_SCHEDULE_MENU", "预安装日程表"},

		{"ID_REGISTRY_MENU", "注册表"},

		{"ID_REPORTING_MENU", "报告"},

		{"ID_SCHEDULE_MENU", "日程安排"},

		{"ID_SITE_LIST_MENU", "站点表"},

		{"ID_SYSREQ_MENU", "系统需求"},

		{"ID_TERMINATION_MENU", "终止"},

		{"ID_TEXT_FILES_MENU", "文本文件"},

		{"ID_USER_MENU", "用户"},

		{"ID_WINDOWS_RUN_STATE_MENU", "环境"},

		{"ID_WS_MENU", "工作站"},

		{"ID_PAGE_NAME", "应用程序标识页"},

		{"ID_ASSOC_NAME", "应用程序关联页"},

		{"ID_PAGE_DESCRIPTION", "显示应用程序的说明和其它标识"},

		{"ID_PAGE_DESCRIPTION", "显示应用程序的说明和其它标识信息"},

		{"ID_ASSOC_DESCRIPTION", "显示应用程序的关联"},

		{"SNAPIN_NAME", "创建应用程序"},

		{"SNAPIN_DESC", "创建应用程序"},

		{"ID_APPLICATIONS_PAGE_NAME", "应用程序"},

		{"ID_APPLICATIONS_PAGE_DESC", "将此对象和一个或多个应用程序关联。"},

		{"ID_LaunchScriptsRefNetRes", "起动底稿可能包含对网络资源的参照\n"},

		{"ID_NotAvailableUserDiscon", "当用户断开连接时它将不可用。\n\n"},

		{"ID_SaveDataAnyway", "仍要保存数据吗？\n"},

		{"ID_DistScriptsRefToNetRef", "分布底稿可能包含对网络资源的参照\n"},

		{"ID_Imaging", "映象"},

		{"ID_MUST_HAVE_ZMG_EXT", "ZEN 映象文件必须有 .zmg 扩展名。"},

		{"OTHER_NAME", "其它名字(&N)："},

		{"PATH_TITLE", "路径"},

		{"A_VOLUME", "卷(&V)："},

		{"PATH", "路径(&T)："},

		{"LOCATION", "位置(&L)："},

		{"DEPARTMENT", "部门(&P)："},

		{"ORGANIZATION", "组织(&O)："},

		{"DESCRIPTION", "说明(&D)："},

		{"PRE_LAUNCH_SCRIPTS", "起动前运行(&R)："},

		{"POST_LAUNCH_SCRIPTS", "终止后运行(&T)："},

		{"PRE_DISTRIBUTION_SCRIPTS", "分布前运行(&R)："},

		{"POST_DISTRIBUTION_SCRIPTS", "分布后运行(&D)："},

		{"ADMINNOTES", "管理程序注释(&A)："},

		{"DATA_NOT_SAVED", "一些数据可能没有正确保存。"},

		{"DATA_NOT_READ", "无法读取主机服务器对象信息。"},

		{"SERVER_OBJ_NOT_FOUND", "无法找到主机服务器对象。"},

		{"ERROR", "错误"},

		{"INVALID_VOLUME", "输入的卷无效。\n请重新输入或选择一个有效的卷对象。"},

		{"INVALID_VOLUME_EMPTY", "必须填充卷字段。"},

		{"CAPTION", "应用程序图标标题(&A)："},

		{"ID_PAGE_MENU_DESC", "说明"},

		{"ID_PAGE_NAME_DESC", "应用程序说明页"},

		{"ID_PAGE_DESC_DESC", "显示应用程序的说明和其它标识"},

		{"ID_PAGE_MENU_ADMINNOTES", "管理程序注释"},

		{"ID_PAGE_NAME_ADMINNOTES", "应用程序管理程序注释页"},

		{"ID_PAGE_DESC_ADMINNOTES", "显示应用程序的管理程序注释"},

		{"INST_ONLY_RADIO_LABEL", "仅安装(不需执行)(&I)"},

		{"PATH_TO_EXEC_RADIO_LABEL", "可执行文件的路径(&X)："},

		{"PARAMETERS_LABEL", "参数(&P)："},

		{"WORKING_DIR_LABEL", "工作目录(&D)："},

		{"APPLICATION_ICON", "应用程序图标"},

		{"RUN_ONCE", "运行应用程序一次(&R)"},

		{"IDS_DISCONNECTABLE", "不可连接(&I)"},

		{"WAIT_FORCE_RUN", "在强制运行时等待(&W)"},

		{"ORDER_ICON_DISPLAY", "排序图标显示（同时确定强制运行优先级）(&O)"},

		{"ORDER_ICON_LABEL", "顺序(&D)："},

		{"APP_INSTALL_ONLY_STR", " 47 空行 "},

		{"CAPTION_EMPTY_ERROR", "解说字段不能为空。\n请输入一个值。"},

		{"ID_PAGE_USER_DESC", "关联的对象："},

		{"ID_SHOW_DIST_PROGRESS_CKB", "显示进程(&S)"},

		{"ID_DIST_ALWAYS_CKB", "始终分布"},

		{"ID_PROMTP_BEFORE_DIST_CKB", "在分发前提示(&O)"},

		{"ID_REBOOT_LABEL", "重新启动："},

		{"ID_REBOOT_IF_NEEDED_RADIO", "如需要(&I)"},

		{"ID_REBOOT_ALWAYS_RADIO", "始终(&A)"},

		{"ID_REBOOT_NEVER_RADIO", "从不(&N)"},

		{"ID_REBOOT_PROMPT_RADIO", "提示(&P)"},

		{"ID_REBOOT_DONT_PROMPT_RADIO", "不提示(&T)"},

		{"ID_VERSION_STAMP_LABEL", "版本邮戳："},

		{"ID_GUID_LABEL", "GUID："},

		{"ID_PROMPT_LABEL", "提示重新启动："},

		{"ID_OPTIONS_LABEL", "选项："},

		{"ID__VersionNumber", "版本号(&V)："},

		{"ID_COPY__ALWAYS", "总是复制(&A)"},

		{"ID_COPY__IF_EXISTS", "如存在则复制(&I)"},

		{"ID_COPY_IF__NOT_EXISTS", "如不存在则复制(&D)"},

		{"ID_COPY_IF_NE_WER", "如较新则复制(&W)"},

		{"ID_COPY_IF_NEWER_E_XISTS", "如较新并存在则复制(&X)"},

		{"ID_COPY_IF_NEWER__VERSION", "如有较新版本则复制(&V)"},

		{"ID_RE_QUEST_CONFIRM", "请求确认(&Q)"},

		{"ID_COPY_I_F_DIFFERENT", "如不同则复制(&F)"},

		{"ID_COPY_ALWAYS", "总是拷贝"},

		{"ID_COPY_IF_EXISTS", "如存在则复制"},

		{"ID_COPY_IF_NOT_EXISTS", "如不存在则复制"},

		{"ID_COPY_IF_NEWER", "如较新则复制"},

		{"ID_COPY_IF_NEWER_EXISTS", "如较新并存在则复制"},

		{"ID_COPY_IF_NEWER_VERSION", "如有较新版本则复制"},

		{"ID_REQUEST_CONFIRM", "请求确认"},

		{"ID_COPY_IF_DIFFERENT", "如不同则复制"},

		{"ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "卸装带有这些特性的文件"},

		{"ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "卸装带有这些特性的注册表设置"},

		{"ID_CREATE_ALWAYS", "总是创建(&C)"},

		{"ID_CREATE_IF_NOT_EXISTS", "如不存在则创建(&X)"},

		{"ID_CRE_ATE_IF_EXISTS", "如存在则创建(&A)"},

		{"ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "卸除带有这些特性的快捷方式"},

		{"ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "卸装带有这些特性的 INI 设置"},

		{"ID_ADD_TO_EXIST_SECTION", "创建或添加到现有部分(&D)"},

		{"ID_ADD_TO_EXIST_VALUE", "创建或附加到现存值(&V)"},

		{"ID_UNINSTALL_ENABLED", "启用卸装(&E)"},

		{"ID_USER_UNINSTALL_ENABLED", "使用户能执行手工卸装(&N)"},

		{"ID_PROMPT_FOR_UNINSTALL", "卸装之前提示用户(&R)"},

		{"ID_TERMINATE_BEFORE_UNINSTALL", "卸装之前终止应用程序(&T)"},

		{"ID_UNINSTALL_IF_NOT_USED", "如果未在其中使用应用程序则将其卸装(&U)"},

		{"ID_STALE_DAYS", " 天数"},

		{"ID_FILES", "文件"},

		{"ID_SHORTCUTS", "快捷方式"},

		{"ID_INI_FILES", "INI 文件"},

		{"ID_REGISTRY", "注册表"},

		{"ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30"},

		{"ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE"},

		{"ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER"},

		{"ID_UNINSTALL_HIVE_WARNING", "卸装可能会去除从属系统的注册表设置。\r\n请在继续前参阅联机文档。\n\n是否继续？"},

		{"ID_UNINSTALL_HIVE_TITLE", "从这些注册表单元卸装键\\值"},

		{"ID_UI_LEVEL_DEFAULT", "默认"},

		{"ID_UI_LEVEL_SILENT", "静默"},

		{"ID_UI_LEVEL_PROGRESS", "进度"},

		{"ID_UI_LEVEL_REDUCED", "精简的"},

		{"ID_UI_LEVEL_FULL", "满"},

		{"ID_UI_LEVEL_LABEL", "用户界面级别："},

		{"ID_SOURCES_ADD", "增加"},

		{"ID_SOURCES_DELETE", "删除"},

		{"ID_SOURCES_LIST", "包源表："},

		{"ID_SOURCES_SELECT_SOURCE", "选择包源"},

		{"ID_SOURCES_SOURCE_PATH", "包源路径："},

		{"ID_PackagePath", "包路径："},

		{"ID_OtherInfo", "其它信息"},

		{"ID_VersionKey", "版本："},

		{"ID_Vendor", "供应商："},

		{"ID_Locale", "地点："},

		{"ID_HelpLink", "帮助链接："},

		{"ID_TRANSFORMS_ADD", "增加"},

		{"ID_TRANSFORMS_DELETE", "删除"},

		{"ID_TRANSFORMS_LIST", "转换列表："},

		{"ID_TRANSFORMS_SELECT_TRANSFORM", "选择转换"},

		{"ID_TRANSFORMS_TRANSFORM_PATH", "转换路径："},

		{"ID_Transforms", "转换"},

		{"ID_LOG_EVENTS_TO_FILE", "将事件记录到文件中"},

		{"ID_REPORT_PATH", "日志文件位置："},

		{"ID_LOG_EVENTS_TO_SNMP", "通过 SNMP 陷阱记录事件"},

		{"ID_LOG_TO_SNMP_NOTE", "（要求树枝包中有 SNMP 策略）"},

		{"ID_EVENTS_TO_REPORT", "要报告的事件"},

		{"ID_LAUNCH_SUCCESS", "起动成功"},

		{"ID_LAUNCH_FAILURE", "起动失败"},

		{"ID_DIST_SUCCESS", "分布成功"},

		{"ID_DIST_FAILURE", "分布故障"},

		{"ID_FILTER_HIDE", "正在过滤（隐藏图标）"},

		{"ID_FILTER_SHOW", "正在过滤（显示图标）"},

		{"ID_EventType", "事件类型："},

		{"ID_ZenNalReports", "ZENworks NAL 报告"},

		{"ID_FailByApp", "App 故障"},

		{"ID_FailByUser", "User 故障"},

		{"ID_FailByWs", "WS 故障"},

		{"ID_FailByAppDesc", "App Desc 故障"},

		{"ID_FailByUserDesc", "User Desc 故障"},

		{"ID_FailByWsDesc", "WS Desc 故障"},

		{"ID_SuccessByApp", "App 成功"},

		{"ID_SuccessByUser", "User 成功"},

		{"ID_SuccessByWs", "WS 成功"},

		{"ID_SuccessByAppDesc", "App Desc 成功"},

		{"ID_SuccessByUserDesc", "USer Desc 成功"},

		{"ID_SuccessByWsDesc", "WS Desc 成功"},

		{"ADD", "添加(&A)"},

		{"ID_EVENTS", "事件"},

		{"ID_DESTINATION_KEY", " 目标键"},

		{"ID_TO_DATABASE", "数据库"},

		{"ID_TO_SNMP", "SNMP 陷井"},

		{"ID_TO_LOG_FILE", "记录到文件"},

		{"ID_COL_NAME_DB", "DB"},

		{"ID_COL_NAME_SNMP", "SNMP"},

		{"ID_COL_NAME_FILE", "文件"},

		{"ID_COL_NAME_EVENT", "事件"},

		{"ID_UNINSTALL_SUCCESS", "卸装成功"},

		{"ID_UNINSTALL_FAILURE", "卸装失败"},

		{"ID_CACHE_SUCCESS", "超速缓存成功"},

		{"ID_CACHE_FAILURE", "超速缓存失败"},

		{"ID_CONFIRM_SAVE_LOG_LOC", "要保存日志文件位置吗？"},

		{"ID_SAVE_LOG_PATH_NOW", "您必须先指定到该日志文件的路径。\n立即完成吗？"},

		{"ID_DRIVE_2B_MAPPED", "要映射的驱动器"},

		{"ID_PORT_2B_CAPTURED", "截获的端口"},

		{"ID_DRIVES_2B_MAPPED", "被映射的驱动器："},

		{"ID_PORTS_2B_CAPTURED", "被截获的端口："},

		{"ID_ADD", "增加"},

		{"ID_ADD_KEY", "ADD"},

		{"ID_MODIFY", "修改"},

		{"ID_DELETE", "删除"},

		{"ID_MAP_STRING_SEARCH_FIRST", "S1"},

		{"ID_MAP_STRING_SEARCH_LAST", "S16"},

		{"ID_MAP_STRING_NEXT", "NEXT"},

		{"ID_MAP_STRING_ROOT", "ROOT"},

		{"ID_MAP_STRING_FORCE", "FORCE"},

		{"ID_MAP_STRING_REUSE", "REUSE"},

		{"ID_DRIVE", "DRIVE"},

		{"ID_PATH", "PATH"},

		{"ID_OK", "确定"},

		{"ID_CANCEL", "取消"},

		{"ID_HELP", "帮助"},

		{"ID_MAP_IF_NOT_EXIST", "若驱动器映射不存在或与现有的（默认设置）相同，则进行映射"},

		{"ID_MAP_FORCE", "覆盖现有的任何驱动器映射"},

		{"ID_MAP_REUSE", "如果已映射则使用现有的驱动器，"},

		{"ID_ROOT", "根"},

		{"ID_OPTION", "选项"},

		{"ID_CAP_STRING_FF", "/FF"},

		{"ID_CAP_STRING_NFF", "/NFF"},

		{"ID_CAP_STRING_B", "/B"},

		{"ID_CAP_STRING_NB", "/NB"},

		{"ID_CAP_STRING_NOTI", "/NOTI"},

		{"ID_CAP_STRING_NNOTI", "/NNOTI"},

		{"ID_LPT1", "LPT1"},

		{"ID_LPT2", "LPT2"},

		{"ID_LPT3", "LPT3"},

		{"ID_LPT4", "LPT4"},

		{"ID_LPT5", "LPT5"},

		{"ID_LPT6", "LPT6"},

		{"ID_LPT7", "LPT7"},

		{"ID_LPT8", "LPT8"},

		{"ID_LPT9", "LPT9"},

		{"ID_PRINTER_OR_QUEUE", "打印机或队列"},

		{"ID_NOTIFY", "通知"},

		{"ID_BANNER", "标题页"},

		{"ID_FORM_FEED", "走纸"},

		{"ID_OVERRIDE", "覆盖"},

		{"ID_WORKSTATION", "工作站"},

		{"ID_SETTING", "设置"},

		{"ID_CAPTURE", "截获"},

		{"ID_CAPTURE_FLAGS", "截获标志"},

		{"CRT_SNAPIN_LABEL", "应用程序(&A)..."},

		{"CRT_SNAPIN_TOOLTIP", "新应用程序"},

		{"CRT_SNAPIN_NAME", "创建应用程序"},

		{"CRT_SNAPIN_DESC", "创建应用程序"},

		{"CRT_SNAPIN_MNEMONIC", "A"},

		{"CRT_SNAPIN_RIGHTS", "不能创建对象。您必须有“添加”权限才能创建对象。"},

		{"CRT_APPLICATION_TITLE", "新应用程序"},

		{"INVALID_CONTAINMENT", "无法创建对象。只能在组织或组织单元树枝中创建一个应用程序对象。"},

		{"INVALID_OBJECT_NAME", "对象名中的字符无效。"},

		{"INVALID_OBJECT_CLASS", "对象名无效。"},

		{"ID_CRT_FOLDER_NAME", "创建应用程序文件夹"},

		{"ID_CRT_FOLDER_DESC", "创建应用程序文件夹"},

		{"ID_CONTINUE_CLICK_NEXT", "要继续，单击“下一步”。"},

		{"ID_CREATE_CLICK_FINISH", "要创建对象，单击“完成”。"},

		{"CRT_APP_PAGE1_PROMPT", "创建应用程序对象："},

		{"CRT_APP_PAGE1_CHOICE1", "手工（无 .aot/.axt 和 .msi 文件）(&M)"},

		{"CRT_APP_PAGE1_CHOICE2", "使用 .aot/.axt 文件(&O)"},

		{"CRT_APP_PAGE1_CHOICE3", "使用 .msi 文件(&M)"},

		{"CRT_APP_PAGE1_CHOICE4", "使用现有应用程序对象(&P)"},

		{"CRT_APP_PAGE2_PROMPT", "应用程序对象的名称和到可执行文件的路径是什么？"},

		{"CRT_APP_PAGE2_LABEL1", "对象名(&O)："},

		{"CRT_APP_PAGE2_LABEL2", "到可执行文件的路径(&P)："},

		{"CRT_APP_PAGE2_CB1", "创建后显示细节(&D)"},

		{"CRT_APP_PAGE2_CB2", "在这之后创建另一个应用程序对象(&C)"},

		{"CRT_APP_PAGE3_PROMPT", "到希望从中创建应用程序对象的 .aot/.axt 文件的路径是什么？"},

		{"CRT_APP_PAGE3_LABEL1", "到 .aot/.axt 文件的路径(&P)："},

		{"CRT_APP_PAGEMSI_PROMPT", "到希望从中创建应用程序对象的 .msi 文件的路径是什么？"},

		{"CRT_APP_PAGEMSI_LABEL1", "到 .msi 文件的路径(&P)："},

		{"CRT_APP_PAGE4_PROMPT", "自定义新的应用程序对象："},

		{"CRT_APP_PAGE4_LABEL1", "对象名(&O)："},

		{"CRT_APP_PAGE4_LABEL2", "SOURCE_PATH (安装文件 .fil 的位置)(&S)："},

		{"CRT_APP_PAGE4_LABEL3", "&TARGET_PATH (客户工作站目录路径)(&T)："},

		{"CRT_APP_PAGE4_MSI_LABEL2", "SOURCE_PATH （管理安装点的位置）(&S)："},

		{"CRT_APP_PAGE5_PROMPT", "审阅应用程序对象的下列设置。若需要进行更改，单击“后退”。"},

		{"CRT_APP_PAGE5_LB_TEXT1", "应用程序对象名："},

		{"CRT_APP_PAGE5_LB_TEXT2", "说明："},

		{"CRT_APP_PAGE5_LB_TEXT3", "模板文件："},

		{"CRT_APP_PAGE5_LB_TEXT4", "源路径："},

		{"CRT_APP_PAGE5_LB_TEXT5", "安装目录（在客户工作站上）："},

		{"CRT_APP_PAGE5_LB_TEXT6", "参照应用程序对象："},

		{"CRT_APP_PAGE5_LB_TEXT7", "MSI 文件："},

		{"CRT_APP_PAGE6_PROMPT", "要复制应用程序对象的判别名是什么？"},

		{"CRT_APP_PAGE6_LABEL1", "参照应用程序对象的判别名(&D)："},

		{"CONTACT_LABEL", "当此应用程序遇到问题时，可向其寻求帮助的人："},

		{"ID_ERROR_READING_KEY", "从 NDS 读数据时出错。一些数据可能不正确或不完整。"},

		{"ID_ERROR_READING_MSI_PACKAGE", "从 MSI 包中读取数据时出错。"},

		{"ID_CHANGES_VETOED_KEY", "另一个咬接模块否决了对此对象所作的更改。"},

		{"ID_APPLICATION_TEMPLATE", "应用程序模板"},

		{"ID_APPLICATION_MSI_TEMPLATE", "应用程序 MSI 文件"},

		{"ID_APPLICATION_TEXT_TEMPLATE", "应用程序文本模板"},

		{"ID_REGISTRY_FILES", "注册表文件"},

		{"ID_ATTR_ADD_FAILED", "发生了意外的错误。\n某些项目可能没有成功地加入。"},

		{"ID_ATTR_DEL_FAILED", "发生了意外的错误。\n某些项目可能没有被成功地去除。"},

		{"ID_SOME_NOT_ADDED_TO_LIST", "某些项目可能没有加入列表。"},

		{"ID_OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},

		{"ID_RELATIONS_NOT_CORRECT", "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},

		{"ID_INFORMATION", "信息"},

		{"ID_APP_SITE_LIST", "应用程序位址表"},

		{"ID_LINK", "链接(&L)"},

		{"ID_UNLINK", "取消链接(&U)"},

		{"ID_TERMINATION_1", "无"},

		{"ID_TERMINATION_2", "发送讯息关闭应用程序"},

		{"ID_TERMINATION_3", "发送讯息关闭，然后提示保存数据。"},

		{"ID_TERMINATION_4", "发送讯息关闭，提示保存然后强制关闭"},

		{"ID_TERMINATION_5", "发送讯息关闭，然后带解释强制关闭"},

		{"ID_SECS", "秒"},

		{"ID_MINS", "分钟"},

		{"ID_HRS", "小时"},

		{"ID_DESCRIPTION", "说明"},

		{"ID_DESCRIPTION_KEY", "说明(&D)："},

		{"ID_TERM1_DESC", "对于此应用程序没有活动的终止选项。要设置终止行为，请从下拉表中选择一个选项。"},

		{"ID_TERM2_DESC", "此选项在指定间隔时间中提示用户自己关闭应用程序，一直到关闭了应用程序。"},

		{"ID_TERM3_DESC", "此选项提示用户自己关闭应用程序。也可以关闭应用程序提示用户的功能以减少用户的工作。"},

		{"ID_TERM4_DESC", "选项提示，暂时关闭该应用程序，如果它还没有关闭则将其强制关闭。"},

		{"ID_TERM5_DESC", "此选项让您提示用户在指定的时间内关闭应用程序，当指定的时间到期后，将强制关闭该应用程序。"},

		{"ID_APP_TERM_MSG", "应用程序终止讯息"},

		{"ID_USE_DEFAULT", "使用默认(&D)"},

		{"ID_USE_CUSTOM", "使用自定义(&C)"},

		{"ID_NONE", "无(&N)"},

		{"ID_MSG_TO_CLOSE", "发送关闭讯息，间隔时间为"},

		{"ID_BASIC_CLOSING_MSG", "基本关闭讯息"},

		{"ID_SEND_WARNING", "发送警告"},

		{"ID_TIMES_FOR", "次，每次"},

		{"ID_PROMPT_TO_CLOSE", "提示用户关闭应用程序间隔"},

		{"ID_UNTIL_CLOSED", "直至应用程序已关闭。"},

		{"ID_PROMPT_CLOSING_MSG", "提示关闭信息"},

		{"ID_UNTIL_CLOSED_OR", "直至应用程序已关闭或"},

		{"ID_TERMINATE_APP", "终止应用程序。"},

		{"ID_APP_TERMINATION", "应用程序终止"},

		{"ID_TERM_BEHAVIOR_TO", "设置终止行动至："},

		{"ID_WARN_MSG", "警告讯息"},

		{"ID_HAS_EXPIRED", "已到期。"},

		{"ID_MSG", "讯息"},

		{"ID_Ten", "10"},

		{"ID_Three", "3"},

		{"ID_One", "1"},

		{"ID_Zero", "0"},

		{"ID_ENABLE_LOAD_BALANCING", "启用负载平衡(&E)"},

		{"ID_LOAD_BALANCING_APPS", "负载平衡应用程序(&L)"},

		{"ID_ENABLE_FAULT_TOLERANCE", "启用容错"},

		{"ID_FAULT_TOLERANCE_APPS", "容错应用程序(&F)"},

		{"ID_FILE_SYSTEM_SEPARATOR", "/"},

		{"ID_FILE_RIGHTS", "文件权限"},

		{"ID_RIGHTS", "权限"},

		{"ID_SUPERVISOR", "主管"},

		{"ID_READ", "读"},

		{"ID_FILE_SCAN", "文件扫描"},

		{"ID_WRITE", "写"},

		{"ID_ERASE", "擦除"},

		{"ID_CREATE", "创建"},

		{"ID_ACCESS_CONTROL", "访问控制"},

		{"ID_TYPE", "TYPE"},

		{"ID_VOLUME", "卷"},

		{"ID_WIN_SYS_DIR_DRIVE", "Windows 系统目录驱动器"},

		{"ID_WIN_DIR_DRIVE", "Windows 目录驱动器"},

		{"ID_TEMP_DIR_DRIVE", "Temp 目录驱动器"},

		{"ID_MACROS", "宏"},

		{"ID_A_FILE", "文件(&L)"},

		{"ID_A_ADD", "添加(&A)"},

		{"ID_FIND_A_NEXT_ETC", "查找下一个(&N)..."},

		{"ID_A_IMPORT_ETC", "转入(&M)..."},

		{"ID_A_EXPORT_ETC", "导出(&X)..."},

		{"ID_A_STRING_VALUE_ETC", "字符串值(&V)..."},

		{"ID_A_PROMPTED", "提示的(&P)"},

		{"ID_A_DRIVE_ETC", "驱动器(&D)..."},

		{"ID_A_STRING_ETC", "字符串(&S)..."},

		{"ID_FINISHED_SEARCHING", "完成搜索"},

		{"ID_PROMPTED_DRIVE_MACROS", "提示的驱动器宏"},

		{"ID_DRIVE_MACRO_INFO", "输入驱动器宏信息："},

		{"ID_A_MACRO_NAME", "宏名(&M)："},

		{"ID_A_PROMPT_TEXT", "提示文本(&P)："},

		{"ID_A_DEFAULT_VALUE", "默认值(&D)："},

		{"ID_MIN_DISK_SPACE", "最小磁盘空间(MB)(&N)："},

		{"OK", "确定(&O)"},

		{"CANCEL", "取消(&C)"},

		{"ID_Cancel_key", "取消"},

		{"HELP", "帮助(&H)"},

		{"ID__SearchFor", "搜索主题(&S)："},

		{"ID_Replace_with", "替换为(&W)："},

		{"ID__SearchingIn", "搜索范围(&S)："},

		{"ID__MatchCase", "匹配大小写(&M)"},

		{"ID_SearchResults", "查找结果"},

		{"ID__TextFound", "已找到文本(&T)："},

		{"ID_PROMPTED_STR_MACROS", "提示的串宏"},

		{"ID_ENTER_STR_MACRO_INFO", "输入串宏信息："},

		{"ID_MAX_STR_LEN", "最大字符串长度（字节）(&X)："},

		{"ID_NAME", "名称"},

		{"ID_VALUE", "值"},

		{"ID_PROMPT", "提示"},

		{"ID_PROPERTIES", "属性"},

		{"ID_SEPARATOR", "分隔符"},

		{"ID_ENVIRONMENT_VARIABLES", "环境变数"},

		{"ID_EDIT_ENV_VARS", "编辑环境变量"},

		{"ID_ENTER_ENV_VAR_INFO", "在下面输入环境变量信息："},

		{"ID_VALUE_A_NAME", "值名(&N)："},

		{"ID_VALUE_A_DATA", "值数据(&V)："},

		{"ID_APPEND_WITH_SEPARATOR", "使用分隔符字符追加到已有数据上(&A)："},

		{"ID_RUN", "运行"},

		{"ID_A_NORMAL", "正常(&N)"},

		{"ID_M_A_INIMIZED", "最小化(&I)"},

		{"ID_MA_A_XIMIZED", "最大化(&X)"},

		{"ID_A_HIDDEN", "隐藏(&D)"},

		{"ID_WINDOWS_NT", "Windows NT/2000"},

		{"ID_WOW_LABEL", "在 Windows 中对下述 Windows 会话运行 16 位应用程序："},

		{"ID_A_SHARED", "共享的(&S)"},

		{"ID_S_A_EPERATE", "分离(&E)"},

		{"ID_RUN_LABEL", "可执行文件安全性级别： "},

		{"ID_RUN_N_A_ORMAL", "正常运行(&O)"},

		{"ID_RUN_S_A_YSTEM_SECURE", "作为安全系统用户运行(&Y)"},

		{"ID_RUN_SYSTEM_A_UNSECURE", "作为不安全系统用户运行(&U)"},

		{"ID_NETWORK_RESOURCES", "网络资源"},

		{"ID_C_A_LEANUP_RESOURCES", "清理网络资源(&L)"},

		{"ID_A_MONITOR_MODULE", "监视器模块名(&M)："},

		{"ID_CREATE_KEY", "创建"},

		{"ID_CREATE_ALWAYS_KEY", "总是创建"},

		{"ID_CREATE_IF_DNE_KEY", "如不存在则创建"},

		{"ID_CREATE_IF_EXISTS", "如存在则创建"},

		{"ID_DELETE_KEY", "删除"},

		{"ID_NORMAL_WINDOW_KEY", "普通窗口"},

		{"ID_MIN_WINDOW_KEY", "最小化窗口"},

		{"ID_MAX_WINDOW_KEY", "最大化窗口"},

		{"ID_EXECUTABLES_KEY", "可执行文件"},

		{"ID__fileSpaceKey", "文件(&F)"},

		{"ID__addSpaceKey", "添加(&A)"},

		{"ID_itemWillKey", "项目将(&I)："},

		{"ID_trackDistributionKey", "每一用户的跟踪分布(&T)："},

		{"ID_distributeAlwaysKey", "始终分发(&B)"},

		{"ID_SAVE_AS_CAPTION_KEY", "另存为"},

		{"ID_MOVE_UP_KEY", "上移(&U)"},

		{"ID_MOVE_DOWN_KEY", "下移(&W)"},

		{"ID_ITEM_DIST_OPTIONS_KEY", "所选项目的分布选项"},

		{"ID_ITEMS_DIST_OPTIONS_KEY", "所选项目的分布选项"},

		{"ID_INVALID_IMPORT_FILE_KEY", "所选文件不存在或不是有效的 .aot 或 .axt 文件。\n请选择有效的文件进行导入。"},

		{"ID_SearchAndReplace", "搜索和替换"},

		{"ID__FindNext", "寻找下个(&F)"},

		{"ID__Replace", "替换(&R)"},

		{"ID_Replace_All", "全部替换(&A)"},

		{"ID__Close", "关闭(&C)"},

		{"ID__Options", "选项(&O)"},

		{"ID_registryNameKey", "NAL 注册表设置页"},

		{"ID_registryDescriptionKey", "显示应用程序对象的注册表设置"},

		{"ID_warningKey", "警告"},

		{"ID_changeValuesBelowKey", "所选项目的下面有设置。\n确实要修改所选项目的值及其下面的所有项目吗？"},

		{"ID_deleteValuesBelowKey", "所选注册表键有子键或值。\n确实要删除此键及其下面的所有内容吗？"},

		{"ID_changeAndDeleteBelowKey", "所选项目的下面有设置。\n确实要更改所选项目的值并删除其下面的每个项目吗？"},

		{"ID_loadingRegistryKey", "正在装载注册表设置..."},

		{"ID__registrySettings_Key", "注册表设置(&R)："},

		{"ID_registrySettingsKey", "注册表设置"},

		{"ID_finishedSearchingKey", "完成搜索"},

		{"ID_distributionTitleKey", "用于所选叶项目或所选项目下的叶项目的分布选项"},

		{"ID__Keys", "键(&K)..."},

		{"ID__Binary", "二进制(&B)..."},

		{"ID__Expand String", "扩充串(&E)..."},

		{"ID_De_fault", "默认(&D)..."},

		{"ID_D_WORD", "双字(&W)..."},

		{"ID__Multi_Value_String", "多值字符串(&M)..."},

		{"ID_newKeyKey", "新键"},

		{"ID_defaultKey", "（默认）"},

		{"ID_duplicateTreeEntryError", "相同名称的注册表值或键已存在。\n请更改值名称。"},

		{"ID_fileNotFoundKey", "所选文件不存在。"},

		{"ID_invalidRegImportFileKey", "所选文件不存在或不是有效的 .aot、.axt 或 .reg 文件。\n请选择有效的文件进行导入。"},

		{"ID_errorReadingRegDataKey", "读取注册表信息时出错。\n注册表树中包含的数据可能不完整或不正确。"},

		{"ID_iniSettingsNameKey", "INI 文件设置页"},

		{"ID_iniSettingsDescriptionKey", "显示应用程序对象的 INI 设置 "},

		{"ID_createOrAddSectionKey", "创建或添加到现有部分"},

		{"ID_createOrAppendKey", "创建或附加到现存值"},

		{"ID_deleteOrRemoveKey", "从现存值中删除或去除"},

		{"ID_iniSettingsCaptionKey", "INI 设置(&S)："},

		{"ID_loadingINIKey", "正在装载 INI 设置："},

		{"ID_iniDistOptions", "所选项目的分布选项"},

		{"ID_viewFileKey", "查看文件(&W)"},

		{"ID_addFileKey", "文件(&F)"},

		{"ID_addSectionKey", "部分(&S)"},

		{"ID_addValueKey", "值(&V)..."},

		{"ID_deleteItemsBelowKey", "所选项目的下面有设置。\n确实要删除此项目及其下面的所有内容吗？"},

		{"ID_iniSettingsKey", "INI 设置"},

		{"ID_newFileKey", "新文件"},

		{"ID_newSectionKey", "新部分"},

		{"ID_errorReadingINIDataKey", "读取 INI 信息时出错。\nINI 文件树中包含的数据可能不完整或不正确。"},

		{"ID_invalidINIImportFileKey", "所选文件不存在或不是有效的 .aot、.axt 或 .ini 文件。\n请选择有效的文件进行导入。"},

		{"ID_AppToAddToVirtualCd", "添加到虚拟 CD 上的应用程序"},

		{"ID_NotAddedToList", "有些没有添加到列表中"},

		{"ID_ClickFinishToCreateVirtCD", "单击“完成”以创建虚拟 CD"},

		{"ID_SelectDirForVirtCD", "选择虚拟 CD 的目录。"},

		{"ID_AppToCacheOnCD", "超速缓存到 CD 上的应用程序："},

		{"ID_DirCouldNotBeCreated", "未能创建该目录"},

		{"ID_CannotFindAutorun", "无法找到 autorun.exe 的位置"},

		{"ID_NoSrcListedForAppObject", "没有列出此应用程序对象的源。"},

		{"ID_UseSourceList", "使用源列表"},

		{"ID_SourceList", " 源列表"},

		{"ID_UseAppList", "使用应用程序列表"},

		{"ID_viewINIDlgCaption", "查看 INI 文件"},

		{"ID_fileNameKey", "文件名(&F)："},

		{"ID_textFilesKey", "文本文件"},

		{"ID_loadingTextFilesKey", "正在装载文本文件："},

		{"ID__TextFiles_Key", "文本文件(&E)："},

		{"ID_noRebootKey", "如有修改无须重启动(&R)"},

		{"ID_changeKey", "改变(&C)"},

		{"ID_textFileNameKey", "文本文件"},

		{"ID_textFileDescriptionKey", "显示应用程序对象的文本文件页。"},

		{"ID_errorReadingTextFilesKey", "读取文本文件信息时出错。\n树包含的数据可能不完整或不正确。"},

		{"ID_iconsShortcutsNameKey", "图标和快捷方式页咬接模块"},

		{"ID_iconsShortcutsDescriptionKey", "显示应用程序对象的图标和快捷方式。"},

		{"ID_iconsShortcutsKey", "图标和快捷方式"},

		{"ID__iconsShortcuts_Key", "图标和快捷方式(&I)："},

		{"ID__PROGRAM_GROUP", "程序组(&P)..."},

		{"ID_PROGRAMGROUP_ITEM", "程序组项目(&T)..."},

		{"ID__SHORTCUT", "快捷方式(&S)..."},

		{"ID_nameKey", "Name"},

		{"ID_typeKey", "类型"},

		{"ID_programManagerGroupKey", "程序管理员组"},

		{"ID_programManagerGroupItemKey", "程序管理员组项目"},

		{"ID_explorerShortcutKey", "资源管理器快捷方式"},

		{"ID_errorImportingIconsShortcutsKey", "导入 .aot 或 .axt 文件时出错。\n表中包含的数据可能不完整或不正确。"},

		{"ID_errorReadingIconsShortcutsKey", "读取图标和快捷方式时出错。\n表中包含的数据可能不完整或不正确。"},

		{"ID_NetServiceUnavailableDisconnect", "用户断开连接后不能够使用下列网络资源："},

		{"ID_ConfirmDisconnected", "确认断开连接状态"},

		{"ID_APPLICATION_NAME_KEY", "应用程序文件页咬接模块"},

		{"ID_APPLICATION_DESCRIPTION_KEY", "显示应用程序对象的应用程序文件。"},

		{"ID_APPLICATION_FILES_KEY", "应用程序文件(&P)："},

		{"ID_SELECTED_ITEMS_OPTIONS_KEY", "所选项目选项"},

		{"ID_SHARED_FILE_KEY", "共享文件(&S)"},

		{"ID_FILE_KEY", "文件(&L)"},

		{"ID_DIRECTORY_KEY", "目录(&D)"},

		{"ID_APPLICATION_FILES_CAPTION_KEY", "应用程序文件"},

		{"ID_TARGET_EXISTS_KEY", "此目标中已存在文件。\n请选择其它目标。"},

		{"ID_DIR_EXISTS_WITH_TARGET_KEY", "此目标中已存在目录。\n请选择其它目标。"},

		{"ID_TARGET_DIR_KEY", "目标目录"},

		{"ID_SOURCE_KEY", "来源"},

		{"ID_ERROR_IMPORTING_APP_FILES_KEY", "导入 .aot 或 .axt 文件时出错。\n表中包含的数据可能不完整或不正确。"},

		{"ID_FILE_SPACE_KEY", "文件(&F)"},

		{"ID_ADD_SPACE_KEY", "添加(&A)"},

		{"ID_ITEM_WILL_KEY", "项目将(&I)："},

		{"ID_TRACK_DISTRIBUTION_KEY", "每一用户的跟踪分布(&T)："},

		{"ID_DISTRIBUTE_ALWAYS_KEY", "始终分布(&D)"},

		{"ID_A_MODIFY", "修改(&M)"},

		{"ID_A_DELETE", "删除(&D)"},

		{"ID_A_FIND_ETC", "查找(&F)..."},

		{"ID_FIND_A_NEXT_ETC", "查找下一个(&N)..."},

		{"ID_SelectSources", "选择源"},

		{"ID_AvailableSource", "可用源："},

		{"ID_PreDistrubutionScript", "分布前底稿"},

		{"ID_PostDistrubutionScript", "分布后底稿"},

		{"ID_PreLaunchScript", "起动前底稿"},

		{"ID_PostLaunchScript", "起动后底稿"},

		{"ID_LicensingMetering", "许可服务／记数"},

		{"ID_DriveMappings", "驱动器映射"},

		{"ID_PrinterPortCapures", "打印机端口截获"},

		{"ID_CountToFour", "1234"},

		{"ID_MailboxId", "邮箱 ID"},

		{"ID_UnassDaysToUninstallUsr", "卸装所需的未关联天数（用户）"},

		{"ID_ForceUninstallAppDays", "在用户无关联达这些天后卸装应用程序"},

		{"ID_RangeZeroToSevenThirty", "范围: -1..730"},

		{"ID_WindowsDrive", "Windows 驱动器"},

		{"ID_DefaultCacheLocation", "默认的超速缓存位置"},

		{"ID_DefaultLocDisconnectCache", "断开连接的超速缓存的默认位置"},

		{"ID_AutoStartNal", "自动启动 NAL"},

		{"ID_AutoRunNal", "自动运行 NAL"},

		{"ID_DisableReadCache", "禁止从超速缓存进行读"},

		{"ID_DisallowCacheReading", "禁止应用程序超速缓存读"},

		{"ID_AlwayEvaluateRef", "始终评估参考"},

		{"ID_EvaluateRefOnProt", "评估协议上的参考"},

		{"ID_EnableManageAppsDlg", "启用管理应用程序对话"},

		{"ID_EnableUserToCacheApp", "使用户可以决定在超速缓存中放置什么应用程序"},

		{"ID_UnassDaysToUninstallWS", "卸装所需的未关联天数（工作站）"},

		{"ID_ForceUninstallWSUnass", "在工作站未关联之后此天数后强制卸装应用程序"},

		{"ID_AppLaunchSearchOptions", "应用程序起动器搜索选项"},

		{"ID_SelectSearchOptFromList", "从下表中选择所要的搜索选项。"},

		{"ID_StandardSettings", "标准设置(&S)"},

		{"ID_IniSettings", "INI 设置(&I)"},

		{"ID__CopyFilesSettings", "拷贝文件设置(&C)"},

		{"ID_Ic_onSettings", "图标设置(&O)"},

		{"ID__TextFileSettings", "文本文件设置(&T)"},

		{"ID_RegistryValues", "注册表值"},

		{"ID_SelectRegValues", "选择注册表值。"},

		{"ID_Uninstall", "卸装"},

		{"ID_foldersNameKey", "文件夹页咬接模块"},

		{"ID_foldersDescriptionKey", "显示应用程序对象的文件夹"},

		{"ID_linkedToKey", "链接至："},

		{"ID_customFolderLabelKey", "自定义文件夹"},

		{"ID_newFolderKey", "新文件夹"},

		{"ID_foldersKey", "文件夹(&F)"},

		{"ID_modifySelectedFolderKey", "修改所选文件夹"},

		{"ID_rootKey", "根"},

		{"ID_addFolderKey", "添加文件夹(&E)"},

		{"ID_deleteFolderKey", "删除文件夹(&O)"},

		{"ID_modifyFolderKey", "修改文件夹(&M)"},

		{"ID_folderLocationKey", "使用在下列地点的所选文件夹"},

		{"ID_appLauncherKey", "应用程序起动器(&L)"},

		{"ID_&startMenuKey", "启动菜单(&S)"},

		{"ID_customFolderKey", "自定义文件夹(&C)"},

		{"ID_linkedFolderKey", "链接的文件夹(&L)"},

		{"ID_unableToSyncWithFolders", "无法使此应用程序对象和所选文件夹同步。"},

		{"ID_syncWithFoldersVetoed", "另一咬接模块否决了将此应用程序对象与它所选的文件夹同步。"},

		{"ID_errorWritingToNDS", "试图将更改写入到 NDS 时发生错误。\n某些特性可能包含不完整或不准确的值。"},

		{"ID_foldersCaption", "文件夹"},

		{"ID_folderIsLinked", "所选文件夹链接到一个应用程序对象。\n可通过更改链接或者将此文件夹变成此应用程序对象上的自定义文件夹来编辑此路径。\n是否要去除链接和编辑路径？"},

		{"ID_folderFoldersNameKey", "将文件夹页咬接模块放置在文件夹中"},

		{"ID_folderFoldersDescriptionKey", "显示 App:Folders 对象的文件夹信息。"},

		{"ID_applicationFolderUseKey", "所选应用程序将使用下列对象中的文件夹："},

		{"ID_unableToSyncWithApps", "无法使此文件夹对象与所选应用程序同步。"},

		{"ID_syncWithAppsVetoed", "另一咬接模块否决了将此文件夹与它的应用程序对象同步。"},

		{"ID_alreadyExistsKey", "所选文件夹中已存在应用程序“{0}”。"},

		{"ID_startOrAppKey", "要么必须选择“应用程序起动器”或“开始菜单”\n要么应删除所选的应用程序。\n是否删除所选的应用程序？"},

		{"ID__FolderKey", "文件夹(&F)"},

		{"ID_A_pplicationKey", "应用程序(&P)"},

		{"ID_structureCaptionKey", "文件夹对象结构"},

		{"ID_folderObjectNameKey", "文件夹对象名："},

		{"ID_valueNameKey", "值名(&N)："},

		{"ID_valueDataKey", "值数据(&D)："},

		{"ID_selectPropertyCaptionKey", "选择要添加的属性"},

		{"ID_shortcutOption_Key", "快捷方式选项(&O)："},

		{"ID_shortcutName_Key", "快捷方式名称(&N)："},

		{"ID_shortcutLocationKey", "快捷方式位置(&L)："},

		{"ID_targetFileKey", "目标文件(&T)："},

		{"ID_parametersKey", "参数(&P)："},

		{"ID_startInKey", "开始自(&S)："},

		{"ID_iconFilenameKey", "图标文件名(&F)："},

		{"ID_iconIndexKey", "图标索引(&X)："},

		{"ID_runKey", "运行(&R)："},

		{"ID_iconOptionKey", "图标选项(&O)："},

		{"ID_iconNameKey", "图标名称(&N)："},

		{"ID_programGroupKey", "程序组(&G)："},

		{"ID_separateMemoryKey", "NT/2000 分离内存(&E)"},

		{"ID_noIconsFoundKey", "所选文件中未找到图标。"},

		{"ID_groupNameKey", "组名(&N)："},

		{"ID__CREATE_KEY", "创建(&C)"},

		{"ID_ASSOCIATIONS_KEY", "关联键"},

		{"ID_scheduleKey", "日程表"},

		{"ID_preInstallCBKey", "预安装应用程序(&R)"},

		{"ID_lcTabNameKey", "应用程序起动器"},

		{"ID_lcMenuNameKey", "起动器配置"},

		{"ID_lcNameKeyPage", "起动器配置页咬接模块"},

		{"ID_lcDescriptionKeySettings", "显示起动器配置设置。"},

		{"ID_viewConfigTreeKey", "查看配置树"},

		{"ID_viewSettingsKey", "查看对象的有效设置"},

		{"ID_editSettingsKey", "查看/编辑对象的自定义配置"},

		{"ID_topObjectKey", "顶端对象"},

		{"ID_yesKey", "是(Y)"},

		{"ID_noKey", "否(N)"},

		{"ID_modeKey", "方式(&M)："},

		{"ID_topOfConfigTreeKey", "作为配置树上端使用(&U)"},

		{"ID_clearKey", "全部清除(&C)"},

		{"ID_editKey", "编辑(&E)"},

		{"ID_unsetKey", "** 未设置 **"},

		{"ID_customKey", "自定义"},

		{"ID_allowExitKey", "允许用户退出"},

		{"ID_allowExitDesKey", "此举允许用户退出起动器。"},

		{"ID_enableFolderKey", "允许 [所有] 文件夹"},

		{"ID_enableFolderDesKey", "这将允许 [所有] 应用程序文件夹。"},

		{"ID_enableManualRefreshKey", "启用手工刷新"},

		{"ID_enableManualRefreshDesKey", "允许用户手工刷新图标。"},

		{"ID_enablePersonalFoldersKey", "启用个人文件夹"},

		{"ID_enablePersonalFoldersDesKey", "启用对个人文件夹的使用"},

		{"ID_enableTimedRefreshKey", "启用定时刷新（用户）"},

		{"ID_enableTimedRefreshDesKey", "启用对定时刷新设置的使用"},

		{"ID_readGroupsKey", "读取应用程序的组（用户）"},

		{"ID_readGroupsDesKey", "若启用，用户将查看组以查找应用程序对象。"},

		{"ID_setInheritanceLevelKey", "设置应用程序继承级别（用户）"},

		{"ID_setInheritanceLevelDesKey", "遍历树查找应用程序的级别。"},

		{"ID_setInheritanceLevelRangeKey", "范围：-1..999"},

		{"ID_setRefreshFrequencyKey", "设置刷新频率（用户）"},

		{"ID_setRefreshFrequencyDesKey", "刷新间隔秒数。"},

		{"ID_setRefreshFrequencyRangeKey", "范围：0..999,999,999"},

		{"ID_specifyEmailAttribKey", "指定电子邮件特性"},

		{"ID_specifyEmailAttribDesKey", "用于联系的电子邮件特性。"},

		{"ID_neverShowKey", "从不显示"},

		{"ID_showAlwaysKey", "总是显示"},

		{"ID_showAuthKey", "显示鉴定时的时间"},

		{"ID_showNotAuthKey", "显示未鉴定时的时间"},

		{"ID_displayStartKey", "显示启动菜单"},

		{"ID_displayStartDesKey", "这将把启动菜单项目或程序组项目放在应用程序起动器窗口中。"},

		{"ID_enableFolderViewKey", "启用文件夹视图"},

		{"ID_enableFolderViewDesKey", "允许用户在起动器窗口查看文件夹。"},

		{"ID_enableLoginKey", "启用登录"},

		{"ID_enableLoginDesKey", "允许用户从“文件”菜单登录。"},

		{"ID_expandFolderViewKey", "扩充启动上的文件夹视图"},

		{"ID_expandFolderViewDesKey", "这将在显示时扩充整个树视图。"},

		{"ID_saveSizeKey", "保存窗口大小和位置"},

		{"ID_saveSizeDesKey", "这将保存起动器窗口的当前大小和位置。"},

		{"ID_displayIconKey", "在桌面显示图标"},

		{"ID_displayIconDesKey", "将应用程序起动器资源管理器图标放在桌面上。"},

		{"ID_displayTrayIconKey", "显示系统盘图标"},

		{"ID_displayTrayIconDesKey", "这将显示应用程序起动器系统盘图标。"},

		{"ID_nameIconOnDesktopKey", "命名桌面的图标"},

		{"ID_nameIconOnDesktopDesKey", "这是应用程序起动器资源管理器放置到 Windows 9x 和 Windows NT/2000 桌面上的图标的名称。"},

		{"ID_nameIconOnDesktopDefaultKey", "应用程序资源管理器"},

		{"ID_wsEnableHelperKey", "启用帮助程序（工作站）"},

		{"ID_wsEnableHelperDesKey", "通过装载帮助程序 DLL 并将其添加到 WM 日程安排器来启用帮助程序 DLL。"},

		{"ID_wsEnableTimedRefreshKey", "启用定时刷新（工作站）"},

		{"ID_wsEnableTimedRefreshDesKey", "启用对定时刷新设置的使用"},

		{"ID_wsReadGroupsKey", "读取应用程序的组（工作站）"},

		{"ID_wsReadGroupsDesKey", "启用此项后，工作站将在组中查找应用程序对象。"},

		{"ID_wsInheritanceLevelKey", "设置应用程序继承级别（工作站）"},

		{"ID_wsInheritanceLevelDesKey", "遍历树查找应用程序的级别。"},

		{"ID_wsInheritanceLevelRangeKey", "范围：-1..999"},

		{"ID_wsSetRefreshFrequencyKey", "设置刷新频率（工作站）"},

		{"ID_wsSetRefreshFrequencyDesKey", "刷新间隔秒数。"},

		{"ID_wsSetRefreshFrequencyRangeKey", "范围：0..999,999,999"},

		{"ID_lcNameKey", "名称"},

		{"ID_lcValueKey", "值"},

		{"ID_settingsKey", "设置"},

		{"ID_lcDescriptionKey", "说明"},

		{"ID__SettingKey", "设置(&S)："},

		{"ID_invalidOrLegacyLauncherConfigKey", "遇到了无效的 AOT 文件或起动器配置设置被损坏。"},

		{"ID_noLicenseSpecifiedKey", "要在应用程序对象上启用许可服务，则必须指定从中获得许可证的许可证树枝。"},

		{"ID_useLicensingKey", "对此应用程序使用Example Software 许可证服务和记数(&U)"},

		{"ID_associateLicenseKey", "将应用程序对象与许可证树枝关联(&A)："},

		{"ID_nlsNoRunKey", "如没有可用的 NLS ，不要运行应用程序(&D)"},

		{"ID_launcherToolsKey", "应用程序起动器工具(&A)"},

		{"ID_exportMIKey", "导出应用程序对象(&E)..."},

		{"ID_showInheritedMIKey", "显示继承的应用程序(&A)..."},

		{"ID_searchReplaceMIKey", "搜索和替换(&S)..."},

		{"ID_syncMIKey", "同步分布 GUID(&D)"},

		{"ID_generateGUIMIKey", "生成新 GUID(&G)"},

		{"ID_fileToolsMenuKey", "AOT/AXT 文件工具(&F)"},

		{"ID_aotToAxtMIKey", "AOT -> AXT(&O)..."},

		{"ID_axtToAotMIKey", "AXT -> AOT(&X)..."},

		{"ID_menuSnapinName", "应用程序起动器“工具”菜单项目"},

		{"ID_menuSnapinDescription", "包含应用程序起动器“工具”菜单"},

		{"ID__CreateVirtualCd", "创建虚拟 CD(&C)"},

		{"ID_convertingFileKey", "正在转换文件..."},

		{"ID_convertFileCaptionKey", "应用程序对象模板文件转换"},

		{"ID_conversionFailedKey", "尝试转换文件时出错。"},

		{"ID_syncGUIDsFailedKey", "尝试同步所选对象上的 GUID 时出错。"},

		{"ID_generateGUIDsFailedKey", "尝试在所选对象上生成 GUID 时出错。"},

		{"ID_invalidAOTFileKey", "所选文件不存在或不是有效的 AOT 文件。\n请选择有效文件。"},

		{"ID_invalidAXTFileKey", "所选文件不存在或不是有效的 AXT 文件。\n请选择有效文件。"},

		{"ID_installSnapinName", "应用程序起动器纲要检查和安装"},

		{"ID_installSnapinDescription", "检查和安装应用程序起动器的纲要。"},

		{"ID_schFileNotFoundKey", "未能找到 Nal.sch 文件。请从下面的对话框浏览该文件。"},

		{"ID_invalidOrNotFoundSchKey", "所选文件不存在或类型不正确。\n请选择有效的 .sch 文件。"},

		{"ID_unableToInstallSchema", "无法安装纲要。"},

		{"ID_schFileErrorCaption", "纲要文件错误"},

		{"ID_errorExtendingSchema", "扩展纲要时出错。"},

		{"ID_unableToRefreshSchemaKey", "无法刷新纲要。请退出并重新启动 ConsoleOne 以查看纲要更改。"},

		{"ID_unistallSchCaption", "NAL 纲要安装"},

		{"ID_undoSchemaKey", "是否尝试取消纲要扩展？"},

		{"ID_schemaDefinitionFilesKey", "纲要定义文件"},

		{"ID_exportCaptionKey", "导出应用程序对象"},

		{"ID_exportCompleteKey", "导出完整的应用程序对象(&E)"},

		{"ID_customizeSettingsKey", "自定义导出的设置(&C)"},

		{"ID_selectExportOptionsKey", "选择导出选项："},

		{"ID_clickNextKey", "单击“下一步”继续。"},

		{"ID_exportAppPropertiesKey", "应用程序对象属性(&A)"},

		{"ID_exportRegistrySettingsKey", "注册表设置(&R)"},

		{"ID_exportINISettingsKey", "INI 文件设置(&I)"},

		{"ID_exportAppFilesKey", "应用程序文件(&A)"},

		{"ID_exportTextKey", "文本文件更改(&T)"},

		{"ID_exportIconsKey", "图标和快捷方式(&I)"},

		{"ID_exportEnvKey", "环境变量(&E)"},

		{"ID_exportSummaryKey", "导出文件摘要："},

		{"ID_exportFinishKey", "单击“完成”以导出应用程序对象。"},

		{"ID_exportFileNameKey", "应用程序对象模板 (.aot/.axt) 文件名(&A)："},

		{"ID_settingsToBeExportedKey", "将导出的设置(&S)："},

		{"ID_sumPropertiesKey", "应用程序对象属性"},

		{"ID_sumRegSettingsKey", "注册表设置"},

		{"ID_sumAppFilesKey", "应用程序文件"},

		{"ID_sumIconsKey", "图标/快捷方式"},

		{"ID_sumEnvKey", "环境变数"},

		{"ID_exportInvalidFileNameKey", "所选文件必须带有后缀名 .aot 或 .axt。"},

		{"ID_exportInvalidPathKey", "输入文件的路径不存在。请输入有效的路径和文件名。"},

		{"ID_exporting__Key", "正在导出..."},

		{"ID_exportFailedKey", "导出对象时出错。\n没有完全导出对象"},

		{"ID_CreateCdWizard", "创建 CD 向导"},

		{"ID_ErrorCachingApp", "超速缓存下列应用程序时遇到了错误：\n"},

		{"ID_CdRemovedDis", "去除 CD 后，在此时间之后将断开关联："},

		{"ID_NoSelectedPath", "所选的路径不存在。请输入有效目录。"},

		{"ID_VirtualCdLoc", "虚拟 CD 位置："},

		{"ID_NumDaysAppRunWithoutCd", "无 CD 情况下应用程序运行的天数："},

		{"ID_days", " 天"},

		{"ID_unlimited", "无限制的"},

		{"ID_inheritedAppsCaptionKey", "所有继承的应用程序"},

		{"ID_inheritLauncherKey", "起动器"},

		{"ID_inheritStartMenuKey", "启动菜单"},

		{"ID_inheritDesktopKey", "桌面"},

		{"ID_inheritSystemTrayKey", "系统盘"},

		{"ID_inheritForceRunKey", "强制运行"},

		{"ID_unableToReadInheritanceKey", "由于某个错误无法读取所选对象的继承。"},

		{"ID_userKey", "用户"},

		{"ID_launcherKey", "起动器"},

		{"ID_explorerKey", "资源管理器"},

		{"ID_workstationKey", "工作站"},

		{"ID_launcherConfigCaptionKey", "起动器配置"},

		{"ID_forceRunKey", "强制运行"},

		{"ID_App_launcherKey", "应用程序起动器"},

		{"ID_startMenuKey", "启动菜单"},

		{"ID_desktopKey", "桌面"},

		{"ID_sysTrayKey", "系统盘"},

		{"ID_&forceRunKey", "强制运行(&F)"},

		{"ID_a&ppLauncherKey", "应用程序起.(&L)"},

		{"ID_d&esktopKey", "桌面(&E)"},

		{"ID_s&ystemTrayKey", "系统盘(&S)"},

		{"ID_associationsKey", "关联"},

		{"ID_associationDefaultsKey", "后续关联的默认"},

		{"ID_associatedWithUsersKey", "与此树枝中的用户关联"},

		{"ID_associatedWithWSsKey", "与此树枝中的工作站关联"},

		{"ID_de_leteKey", "删除(&L)"},

		{"ID_a_ddKey", "添加(&D)"},

		{"ID_dele_teKey", "删除(&T)"},

		{"ID_addContainerAssociationKey", "添加树枝关联"},

		{"ID_associationDlgMsgKey", "应用程序可与树枝中的用户、工作站或这二者同时关联。"},

		{"ID_usersWithinContainerKey", "此树枝内的用户(&U)"},

		{"ID_wssWithinContainerKey", "此树枝内的工作站(&W)"},

		{"ID_bothUsersAndWSsKey", "用户和工作站(&B)"},

		{"ID_Quick Launch", "快速起动"},

		{"ID_&Quick Launch", "快速起动(&Q)"},

		{"ID_Force_Cache", "强制超速缓存"},

		{"ID_Force__Cache", "强制超速缓存(&C)"},

		{"CRITERIA_NOT_MET", "即使不满足准则也显示应用程序图标(&W)："},

		{"ENTER_PROCESSOR_TYPE", "输入处理器类型。"},

		{"ID_DiskRequirements", "磁盘要求"},

		{"ID_EnterDiskDrvReqFreeDisk", "输入磁盘驱动器和所需的可用磁盘空间。"},

		{"ID__DiskSpaceOn", "其上的磁盘空间(&D)："},

		{"ID__Is", "等于(&I)"},

		{"ID__MB", "MB (&M)"},

		{"ID_EnvVarSysReq", "环境变量系统要求"},

		{"ID_EnvVarInfoBelow", "在下面输入环境变量信息。"},

		{"ID_ValueName", "值名称"},

		{"ID__Name", "名称(&N)"},

		{"ID_Name_Exists", "名称存在(&E)"},

		{"ID_NameDoesNotE_xists", "名称不存在(&X)"},

		{"ID_ValueData", "值数据"},

		{"ID__Data", "数据(&D)"},

		{"ID_FileDateReq", "文件日期要求"},

		{"ID_FileDateTimeLastModified", "选择一个文件并指明上次修改该文件的日期和时间。"},

		{"ID__Date", "日期(&D)"},

		{"ID_FileExistReq", "文件存在要求"},

		{"ID_ChooseFileExistOrNot", "选择文件并指明它是否应存在。"},

		{"ID_File_exists", "文件存在(&E)"},

		{"ID_FileDoesNotE_xist", "文件不存在(&X)"},

		{"ID_FileVersionReq", "文件版本要求"},

		{"ID_ChooseFileVersion", "选择一个文件并指明该文件的版本。"},

		{"ID__FileVersionEg", "版本（例如 1.12.2.234）(&V)"},

		{"ID_MemoryReq", "内存要求"},

		{"ID_EnterMemoryReq", "输入所需的内存量。"},

		{"ID__MemoryIs", "内存等于(&M)"},

		{"ID_MbOf_Ram", "内存大小 (MB)(&R)"},

		{"ID_OSRequirements", "操作系统要求"},

		{"ID_IndicateOSReqBelow", "在下面指明所需的操作系统要求。"},

		{"ID__PlatformIs", "平台为(&P)："},

		{"ID_Version", "版本"},

		{"ID_OS_VersionEg", "版本（例如 4.00.950）(&V)"},

		{"ID_ProcessorReq", "处理器要求"},

		{"ID__ProcessorIs", "处理器(&P)："},

		{"ID_RegistryReq", "注册表要求"},

		{"ID_EnterRegKeyValue", "输入注册表键，或者输入要进行测试的值和数据。"},

		{"ID__Key", "快捷键(&K)："},

		{"ID__KeyExists", "键存在(&Y)"},

		{"ID_KeyD_oesNotExist", "键不存在(&O)"},

		{"ID_Key", "键"},

		{"ID__ValueExists", "值存在(&L)"},

		{"ID_ValueDo_esNotExists", "值不存在(&E)"},

		{"ID__Value", "值(&V)"},

		{"ID__String", "字符串(&S)"},

		{"ID__DWord", "双字(&D)"},

		{"ID_Show", "显示"},

		{"ID_Subject", "主题"},

		{"ID_Operator", "操作员"},

		{"ID_AppDependencies", "应用程序从属"},

		{"ID_ChooseAppObjTestIntall", "选择应用程序对象并指定是否测试安装。"},

		{"ID_AppObjName", "应用程序对象名(&A)："},

		{"ID_AppIs_installed", "已安装了应用程序(&I)"},

		{"ID_AppIs_NotInstalled", "尚未安装应用程序(&N)"},

		{"ID_DiskSize", "磁盘大小"},

		{"ID_FileDate", "文件日期"},

		{"ID_FileExists", "文件存在"},

		{"ID_FileVersion", "文件版本"},

		{"ID_OsVersion", "操作系统版本"},

		{"ID_ProcessorType", "处理器类型"},

		{"ID_RegistryData", "注册表数据"},

		{"ID_SystemMemory", "系统内存"},

		{"ID_LessThan", "小于"},

		{"ID_LessThanEqualTo", "小于或等于"},

		{"ID_EqualTo", "等于"},

		{"ID_NotEqualTo", "不等于"},

		{"ID_GreaterThan", "大于"},

		{"ID_GreaterThanEqualTo", "大于或等于"},

		{"ID_Contains", "包含"},

		{"ID_DoesNotContain", "不包含"},

		{"ID_Before", "之前"},

		{"ID_OnOrBefore", "在此时或在此之前"},

		{"ID_On", "开"},

		{"ID_OnOrAfter", "在此时或在此之后"},

		{"ID_After", "之后"},

		{"ID_Exists", "存在"},

		{"ID_NotExist", "不存在"},

		{"ID_ThreeEightSix", "386"},

		{"ID_FourEightSix", "486"},

		{"ID_Pentium", "奔腾"},

		{"ID_PentiumPro", "Pentium Pro"},

		{"ID_PentiumII", "Pentium II"},

		{"ID_PentiumIII", "Pentium III"},

		{"ID_True", "真"},

		{"ID_False", "假"},

		{"ID_Installed", "已安装"},

		{"ID_NotInstalled", "未安装"},

		{"ID_AddReqControlAvail", "添加要求以控制此应用程序的可用性。"},

		{"ID__Applications", "应用程序(&A)..."},

		{"ID__DiskSpace", "磁盘空间(&K)..."},

		{"ID__EnvVariables", "环境变量(&E)..."},

		{"ID__Memory", "内存(&Y)..."},

		{"ID__OperatingSystem", "操作系统(&O)..."},

		{"ID__Processor", "处理器(&P)..."},

		{"ID__Registry", "注册表(&R)..."},

		{"ID_Files", "文件..."},

		{"ID_File_Existence", "文件存在(&X)..."},

		{"ID_File_Version", "文件版本(&V)..."},

		{"ID_File_Date", "文件日期(&D)..."},

		{"ID_Ram", "RAM"},

		{"ID_Processor", "处理器"},

		{"ID_EnableLoadBalancing", "启用负载平衡"},

		{"ID_UseAppObjects", "使用应用程序对象"},

		{"ID_AppList", " 应用程序列表"},

		{"ID_LicMeterReqNetRes", "许可服务和记数要求在用户断开连接后将不可用的网络资源。"},

		{"ID_Continue", "是否继续？"},

		{"ID_ConfirmDsWrite", "确认 DS 写入"},

		{"ID_Port", "端口"},

		{"ID_Unknown", "未知"},

		{"ID_Percent", "%"},

		{"ID_FileSize", "文件大小"},

		{"ID_File_Size", "文件大小(&S)"},

		{"ID_FileSizeRequirements", "文件大小要求"},

		{"ID_ChooseFileSize", "选择文件并指明文件的大小。"},

		{"ID_Si_ze", "大小（字节）(&Z)"},

		{"ID_ImageAssocLocation", " 映象关联位置"},

		{"ID_AppSize", "应用程序大小："},

		{"ID_DriveCapacity", "驱动器容量："},

		{"ID_Free", "可用的："},

		{"ID_Used", "已用的："},

		{"ID_Location", "位置："},

		{"ID_DiskInformation", " 磁盘信息"},

		{"ID_CreateImage", "(&M)创建映象"},

		{"ID_DrvCapUnknown", "驱动器容量：未知"},

		{"ID_FreeUnknown", "可用的：未知"},

		{"ID_UsedUnknown", "已用的：未知"},

		{"ID_WantToOverWrite", "是否要覆盖？"},

		{"ID_FileAlreadyExists", "文件已存在。"},

		{"ID_ImagingApplication", "映象应用程序"},

		{"RIGHT_PANEL_WIDTH", new Integer(450)},

		{"RIGHT_PANEL_HEIGHT", new Integer(25)},

		{"DESCRIPTION_HEIGHT", new Integer(250)},

		{"ADMINNOTES_HEIGHT", new Integer(250)},

		{"USER_ASSOC_HEIGHT", new Integer(250)},

		{"ID_NWizardWidth", new Integer(350)},

		{"ID_NWizardHeight", new Integer(300)},

		{"LAUNCH_SCRIPT_PAGE", new Integer(1)},

		{"DIST_SCRIPT_PAGE", new Integer(2)},

		{"TOPSCRIPT_HEIGHT", new Integer(150)},

		{"BOTTOMSCRIPT_HEIGHT", new Integer(150)},

		{"LEGEND_ICON_WIDTH", new Integer(40)},

		{"LEGEND_ICON_WIDTH", new Integer(40)},

		{"ASSOC_HEADER_ICON_WIDTH", new Integer(20)},

		{"ASSOC_HEADER_TEXT_WIDTH", new Integer(400)},

		{"STANDARD_BUTTON_WIDTH ", new Integer(70)},

		{"STANDARD_BUTTON_HEIGHT", new Integer(25)},

		{"APP_LOC_STANDARD", new Long(1)},

		{"APP_LOC_FORCE_RUN", new Long(2)},

		{"APP_LOC_AUTO_START", new Long(2)},

		{"APP_LOC_START_MENU", new Long(4)},

		{"APP_LOC_DESKTOP", new Long(8)},

		{"APP_LOC_ACTION", new Long(16)},

		{"APP_LOC_SYSTEM_TRAY", new Long(32)},

		{"APP_LOC_WORKSTATION", new Long(64)},

		{"Snapin-Collection-Name", "NAL 管理咬接模块"},

		{"Snapin-Collection-Description", "用于管理和控制 NAL 的咬接模块"},

		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2000 Example Software, Inc. 版权所有。"},

		{"Snapin-Collection-Vendor-Name", "Example Software, Inc."},

		{"Snapin-Collection-Vendor-Address", "100 Sample Street, Sampletown"},

		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},

		{"Snapin-Collection-Vendor-Support-Phone", "555-0100"},

		{"DIALOG_FONT", new Font("对话", Font.BOLD, 12)},

		{"ID_PAGE_MENU_PKGINFO", "包信息"},

		{"ID_PAGE_NAME_PKGINFO", "应用程序包信息页"},

		{"ID_PAGE_DESC_PKGINFO", "显示应用程序的包信息"},

		{"ID_APP_CREATION_ERROR", "无法创建应用程序对象"},

		{"ID_SAVE_FILE_AS", "文件另存为"},

		{"ID_CONFIRM_REPLACE", "指定的文件已存在。要替换它吗？"},

		{"ID_SCHEMA_INSTALLER", "NAL 纲要安装程序"},

		{"ID_SCHEMA_CHECK_SUCCESSFUL", "NAL 纲要安装程序已完成，没有发生错误。"},

		{"ID_MAP_CAPTURE_WARNING", "驱动器映射和端口截获可能要求在用户断开连接后将不可用的资源。\n\n"},

		{"ID_REPLACE_EXISTING_MAP", "已存在对所选驱动器的驱动器映射。要替换吗？"},

		{"ID_DUPLICATE_MAP", "重复映射"},

		{"ID_REPLACE_CAPTURE", "已存在对所选端口的端口截获。要替换吗？"},

		{"ID_DUPLICATE_CAPTURE", "重复端口截获"},

		{"ID_HOST_SERVER", "主机服务器"},

		{"ID_HOST_RESOURCE_NAME", "主机资源名称"},

		{"ID_M_ODIFY", "修改(&O)"},

		{"ID_CANT_CREATE_IMAGE", "映象无法在指定的位置创建。"}
	};
}
