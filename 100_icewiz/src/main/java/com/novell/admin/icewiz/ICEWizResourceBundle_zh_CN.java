/*
 * Supplies the Simplified Chinese (zh_CN) text and layout sizes for the import/export wizard by
 * way of Java's ListResourceBundle. ResourceBundle.getBundle picks this class over the base
 * ICEWizResourceBundle when the requested locale is zh_CN, because the class name adds the _zh_CN
 * suffix. The key table defined below is the only data the bundle serves: getContents hands it to
 * ListResourceBundle, which turns it into a lookup map the first time any key is asked for. Keys
 * missing here fall back to the parent bundle for the broader locale or the base name. Most values
 * are display strings, but the size keys hold java.awt.Dimension objects, so callers must treat
 * them as objects and not as text.
 */
package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * This class is a ResourceBundle used by the ICEWiz Wizard to hold strings
 * that vary with locale. Since it is readonly, it is not necessary to
 * synchronize to prevent concurrent access conflicts.<br>
 */
public class ICEWizResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Private constant holding a dotted bundle name; it is not one of the key/value pairs in the
     * table that getContents returns, so ResourceBundle lookups never see it.
     */
    private final static String fileName = "snapins.icewiz.ICEWizResourceBundle";

    /**
     * Called by ListResourceBundle, not by the wizard, and only when the bundle first loads its
     * lookup map; after that, getString, getObject and handleGetObject answer from the map and do
     * not call this method again. Each row must be a two-element array of a String key and its
     * value. A row whose key or value is null makes that first load throw NullPointerException,
     * and a key listed twice keeps only its later value. Key matching is exact and case-sensitive,
     * so "COMMON_OK" and "common_ok" are different keys.
     */
    public Object[][] getContents(){
        // Hands back the shared static table itself rather than a copy. For string keys such as
        // COMMON_OK, getString returns the label directly. For size keys such as WIZARD_SIZE,
        // whose value is new Dimension(350, 425), getString would fail with ClassCastException
        // because it casts the value to String, so callers use getObject and cast the result to
        // Dimension, giving width 350 and height 425. Likewise, a caller that reads
        // WIZARD_BUTTON_SIZE as an object gets a Dimension with width 93 and height 25. Any key
        // the wizard asks for that is absent from this table and from every parent bundle makes
        // the lookup throw MissingResourceException.
        return contents;
    }

/*
 * Each entry has two fields: a key for internal use by the application, and
 * the second item is the value for the key as seen in the UI.<br>
 */
    private final static Object[][] contents = {
    	{"COMMON_CANCEL", "取消"},
    	{"BROWSE", "浏览"},
    	{"COMMON_CLOSE", "关闭"},
    	{"COMMON_HELP", "帮助(&H)"},
    	{"COMMON_NEXT", "下一步"},
    	{"COMMON_OK", "确定"},
    	{"COMMON_RIGHT_PANEL_SIZE", new Dimension(350, 20)},
    	{"COMMON_FINISH", "完成"},
    	{"COMMON_RESTART", "重新启动"},
    	{"WIZARD_CONFIRM_CLOSE_QUESTION", "是否确实要关闭此向导，可能会丢失全部更改？"},
    	{"WIZARD_CONFIRM_CANCEL_QUESTION", "是否确实要取消执行？"},
    	{"WIZARD_SIZE", new Dimension(350, 425)},
    	{"WIZARD_TITLE", "NDS 导入/导出向导"},
    	{"WIZARD_COMMON_SOURCE", "源："},
    	{"WIZARD_COMMON_DEST", "目标："},
    	{"WIZARD_ADVANCED_OPTIONS_TITLE", "高级选项"},
    	{"WIZARD_RULES_LABEL", "选择规则"},
    	{"WIZARD_RULES_SCHEMA_LABEL", "纲要规则(&S)"},
    	{"WIZARD_RULES_PLACEMENT_LABEL", "布局规则(&P)"},
    	{"WIZARD_RULES_CREATION_LABEL", "创建规则(&C)"},
    	{"WIZARD_SEARCH_CRITERIA_LABEL", "设置搜索准则"},
    	{"WIZARD_SEARCH_BASE_DN_LABEL", "基础 DN(&D)"},
    	{"WIZARD_SEARCH_SCOPE_LABEL", "范围"},
    	{"WIZARD_SEARCH_BASE_LABEL", "基础(&A)"},
    	{"WIZARD_SEARCH_ONE_LEVEL_LABEL", "一级(&O)"},
    	{"WIZARD_SEARCH_SUB_TREE_LABEL", "子树(&S)"},
    	{"WIZARD_SEARCH_FILTER_LABEL", "搜索过滤器(&S)"},
    	{"WIZARD_SEARCH_ATTRIBUTES_LABEL", "特性(&T)"},
    	{"WIZARD_SEARCH_ADD_ATTRIBUTE", "添加(&A)"},
    	{"WIZARD_SEARCH_DEL_ATTRIBUTE", "去除(&R)"},
    	{"WIZARD_SEARCH_BASE_ZONE_LABEL", "区域基础"},
    	{"SEARCH_DN_TAB", "基本 DN/ 范围"},
    	{"SEARCH_FILTER_TAB", "过滤器"},
    	{"SEARCH_ATTRIBUTE_TAB", "特性"},
    	{"SEARCH_NO_ATTRIBUTES", "仅项名称（不包括特性）(&E)"},
    	{"SEARCH_ALL_USER_ATTRIBUTES", "所有用户级别特性(&U)"},
    	{"SEARCH_USER_SPECIFIED_ATTRIBUTES", "属性(&A)"},
    	{"WIZARD_SEARCH_ATTRS_TO_INCLUDE", "要包含的特性"},
    	{"WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "要排除的特性"},
    	{"WIZARD_SEARCH_EXCLUDE_CATEGORIES", "排除特性(&X)"},
    	{"WIZARD_SEARCH_ATTRS_LIST", "列表(&L)..."},
    	{"WIZARD_SEARCH_RETRIEVE", "检索"},
    	{"SEARCH_DEFAULT_BASE_DN", ""},
    	{"SEARCH_DEFAULT_FILTER", "objectclass=*"},
    	{"WIZARD_FILE_BROWSER", "文件浏览器"},
    	{"WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "选择源 LDIF 文件(&S)"},
    	{"WIZARD_SELECT_DST_FILE_LDIF_LABEL", "选择目标 LDIF 文件(&S)"},
    	{"WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "选择源 DNS 区域文件"},
    	{"WIZARD_SELECT_DST_FILE_ZONE_LABEL", "选择目标 DNS 区域文件"},
    	{"WIZARD_SELECT_SERVER_ZONE_LABEL", "选择 DNS 区域服务器"},
    	{"WIZARD_LDIF_SOURCE_ADD_VALUES", "添加没有 Changetype 的记录(&A)"},
    	{"WIZARD_LDIF_SOURCE_READ_VALUES", "从 URL 读原始二进制值"},
    	{"WIZARD_LDIF_SOURCE_CONTINUOUS", "出错时退出(&E)"},
    	{"WIZARD_LDIF_SOURCE_PRINT_ADDS", "显示操作但不执行(&D)"},
    	{"WIZARD_LDIF_SOURCE_VERBOSE", "          以冗长方式运行"},
    	{"WIZARD_LDIF_DST_UFRIENDLY", "在输出中包括用户友好名称"},
    	{"WIZARD_ZONE_SOURCE_CONTEXT_LABEL", "域名环境"},
    	{"WIZARD_ZONE_NAME_RESOLUTION_LABEL", "要从中解析区域文件信息的服务器"},
    	{"WIZARD_SRC_LDIF_ADVANCED_SIZE", new Dimension(500, 350)},
    	{"WIZARD_DST_LDIF_ADVANCED_SIZE", new Dimension(500, 200)},
    	{"WIZARD_SRC_ZONE_ADVANCED_SIZE", new Dimension(520, 420)},
    	{"WIZARD_SELECT_SOURCE_LABEL", "选择数据源"},
    	{"WIZARD_SELECT_DEST_LABEL", "选择数据目标"},
    	{"WIZARD_LDIF_TARGET_LABEL", "LDIF 文件："},
    	{"WIZARD_DNS_ZONE_TARGET_LABEL", "DNS 区域文件"},
    	{"WIZARD_DNS_ZONE_SERVER_LABEL", "DNS 区域服务器"},
    	{"WIZARD_LDAP_TARGET_LABEL", "LDAP 服务器："},
    	{"WIZARD_CONFIG_FILE_LABEL", "要使用的配置文件"},
    	{"WIZARD_LDIF_ERROR_LOG_LABEL", "用于失败记录的 LDIF 输出文件(&O)"},
    	{"WIZARD_ERROR_LOG_LABEL", "日志文件(&L)"},
    	{"WIZARD_OVERWRITE_ERROR_LOG", "覆盖现有日志文件(&V)"},
    	{"WIZARD_ALL_VERBOSE", "以冗长方式运行(&R)"},
    	{"WIZARD_IMPORT_LDIF", "导入 LDIF 文件(&I)"},
    	{"WIZARD_IMPORT_ZONE", "导入 DNS 区域文件(&I)"},
    	{"WIZARD_EXPORT_LDIF", "导出 LDIF 文件(&E)"},
    	{"WIZARD_EXPORT_ZONE", "导出 DNS 区域文件"},
    	{"WIZARD_MIGRATE_SERVER_TO_SERVER", "在 LDAP 服务器之间迁移数据(&M)"},
    	{"WIZARD_TASK_ADVANCED_SIZE", new Dimension(500, 470)},
    	{"WIZARD_SELECT_SRC_SERVER_LABEL", "选择源 LDAP 服务器"},
    	{"WIZARD_SELECT_DST_SERVER_LABEL", "选择目标 LDAP 服务器"},
    	{"WIZARD_SELECT_TASK_LABEL", "选择任务"},
    	{"WIZARD_SELECT_SERVER_DN_LABEL", "用户 DN(&U)（例如，cn=admin,o=example）"},
    	{"WIZARD_SELECT_SERVER_PWD_LABEL", "口令"},
    	{"WIZARD_LDAP_VERSION", "使用 LDAP 协议版本 2(&L)"},
    	{"WIZARD_LDAP_VERBOSE", "以冗长方式运行"},
    	{"WIZARD_LDAP_ATTR_NAMES_ONLY", "只检索特性名（无值）"},
    	{"WIZARD_LDAP_NO_SEARCH", "显示搜索操作，但不执行(&D)"},
    	{"WIZARD_LDAP_NO_REFERRALS", "自动跟随参照(&F)"},
    	{"WIZARD_LDAP_ALIAS_LABEL", "取消别名参照："},
    	{"WIZARD_LDAP_ALIAS_NEVER_LABEL", "从不(&N)"},
    	{"WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "始终(&A)"},
    	{"WIZARD_LDAP_ALIAS_SEARCH_LABEL", "搜索(&S)"},
    	{"WIZARD_LDAP_ALIAS_FIND_LABEL", "查找(&I)"},
    	{"WIZARD_LDAP_LIMIT_TIME_LABEL", " 搜索时间最大值（以秒为单位）（0 = 无限制）(&M)"},
    	{"WIZARD_LDAP_LIMIT_SIZE_LABEL", "要检索的最大项数（0 = 无限制）(&X)"},
    	{"WIZARD_LDAP_DST_DSA_IT", "启用管理 DSA IT 控制"},
    	{"WIZARD_LDAP_NO_LBURP", "使用 LBURP(&U)"},
    	{"WIZARD_LDAP_FORWARD_REF", "允许向前参照(&A)"},
    	{"WIZARD_SERVER_ADD_BUTTON", "新建(&W)..."},
    	{"WIZARD_SERVER_EDIT_BUTTON", "编辑(&D)..."},
    	{"WIZARD_SERVER_DEL_BUTTON", "去除(&R)"},
    	{"WIZARD_SERVER_EDIT_DLG", "编辑服务器"},
    	{"WIZARD_SERVER_ADD_DLG", "添加服务器"},
    	{"WIZARD_DER_FILE_LABEL", "包含用于 SSL 通讯的服务器密钥的 Der 文件(&D)"},
    	{"WIZARD_DER_FILE_SUMMARY", "Der 文件"},
    	{"WIZARD_ADDRESS_DOMAIN_LABEL", "服务器 DNS 名称/IP 地址(&E)"},
    	{"WIZARD_ADDRESS_PORT_LABEL", "端口(&P)"},
    	{"WIZARD_DESCRIPTION_LABEL", "说明(&S)"},
    	{"WIZARD_EDIT_SERVER_MANUAL", "<手工选择>"},
    	{"WIZARD_STORE_NMAS_PASSWORDS", "储存 NMAS 简单口令/哈希口令(&S)"},
    	{"WIZARD_ANONYMOUS_LOGIN", "匿名登录(&O)"},
    	{"WIZARD_AUTHENTICATED_LOGIN", "鉴定登录(&T)"},
    	{"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension(500, 370)},
    	{"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension(500, 270)},
    	{"WIZARD_SRC_DNS_ADVANCED_SIZE", new Dimension(500, 150)},
    	{"WIZARD_EDIT_SERVER_DLG_SIZE", new Dimension(540, 400)},
    	{"WIZARD_BUTTON_SIZE", new Dimension(93, 25)},
        {"SNAPIN_DESCRIPTION",	"NDS 导入/转换/导出向导接驳模块"},
        {"SNAPIN_MENU", "向导(&W)"},
        {"SNAPIN_MENU_ITEM", "NDS 导入/导出(&N)..."},
    	{"WIZARD_BASIC_TAB", "必需的"},
    	{"WIZARD_ADVANCED_BUTTON", "高级(&A)..."},
    	{"SUMMARY_IMPORT_LDIF", "单击“完成”按钮，开始导入 LDIF"},
    	{"SUMMARY_EXPORT_LDIF", "单击“完成”按钮，开始导出 LDIF"},
    	{"SUMMARY_IMPORT_ZONE", "单击“完成”按钮，开始导入 DNS 区域文件"},
    	{"SUMMARY_EXPORT_ZONE", "单击“完成”按钮，开始导出 DNS 区域文件"},
    	{"SUMMARY_DATA_MIGRATE", "单击“完成”按钮，开始迁移数据"},
    	// Snapin collection information
    	{"Snapin-Collection-Name",
        "NDS 导入/导出向导接驳模块"},
    	{"Snapin-Collection-Description",
        "用于向/从 NDS 导入/导出数据的接驳模块。"},
        {"Snapin-Collection-Copyright",
        "Copyright (c) 1999 Example Software, Inc. 版权所有。"},
        {"Snapin-Collection-Vendor-Name",
        "Example Software, Inc."},
        {"Snapin-Collection-Vendor-Address",
        "100 Example Street, Springfield, ST  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL",
        "www.vendor.example/products/NDS"},
        {"Snapin-Collection-Vendor-Support-Phone",
        "1-800-555-0100"}
	};
}
