/*
 * Supplies Simplified Chinese text for the dynamic local user dialog and snap-in panels as a
 * ListResourceBundle. getContents hands the static key/value table to the ListResourceBundle
 * machinery, which answers getString and getObject lookups by key. The key set matches the
 * Traditional Chinese bundle beside it, so code can look up the same keys under either locale.
 * Most values are Strings, but TEXT_WIDTH and TEXT_HEIGHT hold autoboxed Integers.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Empty body, so calling it changes no state. ListResourceBundle never calls it on its own.
     */
    public void vcInit() {
    }

    /**
     * Returns the resources for this Resource Bundle
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy. ListResourceBundle copies the rows
        // into its lookup map on first use and throws NullPointerException if any key or value is
        // null, so every row needs both.
        return contents;
    }

    /**
     * Each row is {key, value}. TEXT_WIDTH (350) and TEXT_HEIGHT (20) are Integer values, so
     * getString on them throws ClassCastException and callers need getObject. In
     * INCORRECT_NAME_SYNTAX the escapes yield a line break, then a tab, then the characters " \ /
     * [ ] : ; | = , + * ? < > as the user sees them.
     */
    static private final Object[][] contents = {
		    /*---------------------- Dlu strings for the user creation/modification dlg---*/
	    {"ENABLE_DLU", "启用动态本地用户(&E)"},
	    {"CONFIGURE_USER_TEXT", "成功登录到工作站后，配置 Window NT 工作站上的用户"},
	    {"MANAGE_EXISTING_NT_ACCOUNTS", "管理现有的 NT 帐户(如果有)(&M)"},
	    {"USE_NW_CREDENTIALS", "使用 NetWare 身份凭证(&U)"},
	    {"VOLATILE_USER", "临时用户(注销后去除 NT 用户)(&V)"},
	    {"NT_USER_NAME", "NT 用户名(&N)："},
	    {"FULL_NAME", "全名(&F)："},
	    {"DESCRIPTION", "说明(&D)："},
	    {"MEMBER_OF", "下列的成员(&B)："},
	    {"ADD", "<< 添加(&A)"},
	    {"REMOVE", "去除(&R) >>"},
	    {"NOT_MEMBER_OF", "非下列项的成员(&O)："},
	    {"CUSTOM", "自定义(&S)..."},

		    /*---------------------- Dlu strings for Zenworks snapin panels-----------------*/
	    {"DLU_MENU", "动态本地用户"},
	    {"DLU_PAGE", "动态本地用户"},
	    {"DLU_DESCRIPTION", "用于配置 NT/2000 动态本地用户设置的咬接模块"},
	    {"NEW", "新建(&N)..."},
	    {"PROPERTIES", "属性(&P)..."},
	    {"DELETE", "删除(&D)"},
	    {"CUSTOM_GROUPS", "自定义组(&U)"},
	    {"NAME", "名字(&N)："},
	    {"OK", "确定(&O)"},
	    {"CANCEL", "取消(&C)"},
	    {"PRIVILEDGE_OF", "拥有对下列的特权(&P)："},
	    {"NOT_PRIVILEDGE_OF", "不拥有对下列的特权(&T)："},
	    {"INVALID_NAME", "无效名"},
	    {"INCORRECT_NAME_SYNTAX", "名称字段不能包含下列任何字符：\n\t\"\\/[]:;|=,+*?<>"},
	    {"TEXT_WIDTH", 350},
	    {"TEXT_HEIGHT", 20},
	    {"ADMINISTRATOR", "管理员"},
	    {"BACKUP_OPERATORS", "备份操作员"},
	    {"GUESTS", "Guests"},
	    {"POWER_USER", "重度用户"},
	    {"REPLICATOR", "复制器"},
	    {"USERS", "用户"},
	    {"ACCESS_FROM_NETOWRK", "从网络访问此计算机"},
	    {"ACT_AS_OS", "起操作系统的部分作用"},
	    {"ADD_WKSTN_TO_DOMAIN", "将工作站添加至域"},
	    {"BACKUP_FILES_DIRS", "备份文件和目录"},
	    {"BYPASS_TRAVERSE_CHECK", "避开遍历检查"},
	    {"CHANGE_SYSTEM_TIME", "改变系统时间"},
	    {"CREATE_PAGEFILE", "创建页文件"},
	    {"CREATE_TOKEN_OBJECT", "创建令牌对象"},
	    {"CREATE_PERM_SHARED_OBJ", "创建永久性共享对象"},
	    {"DEBUG_PROGRAM", "调试程序"},
	    {"FORCE_SHUTDOWN_REMOTE", "强制从远程系统停机"},
	    {"GENERATE_SECURITY_AUDIT", "生成安全性监查"},
	    {"INCREASE_QUOTAS", "添加额度"},
	    {"INCREASE_SCHED_PRIORITY", "提高日程安排优先性"},
	    {"LOAD_UNLOAD_DEVICE_DRIVERS", "装载与卸载设备驱动程序"},
	    {"LOCK_PAGES_IN_MEM", "锁定内存中的页"},
	    {"LOG_ON_BATCH_JOB", "以批作业记录"},
	    {"LOG_ON_SERVICE", "以服务记录"},
	    {"LOG_ON_LOCALLY", "本地记录"},
	    {"MANAGE_AUDIT_SECURITY_LOG", "管理监查和安全性日志"},
	    {"MODIFY_FIRMWARE", "修改固件环境变量"},
	    {"PROFILE_SINGLE_PROCESS", "简报单一进程"},
	    {"PROFILE_SYSTEM_PERF", "简报系统性能"},
	    {"REPLACE_PROCESS_TOKEN", "替换进程级别令牌"},
	    {"RESTORE_FILES_DIRECTORIES", "恢复文件和目录"},
	    {"SHUT_DOWN_SYSTEM", "关闭系统"},
	    {"TAKE_OWNERSHIP_OF_OBJECTS", "取得文件和其它对象的所有权"},
	    {"Snapin-Collection-Name", "Example Software 工作站管理器咬接模块"},
	    {"Snapin-Collection-Description", "用于配置动态本地用户设置的咬接模块"},
	    {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Software, Inc.   \u7248\u6743\u6240\u6709\u3002"},
	    {"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
	    {"Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, ST  00000-0000"},
	    {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
	    {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };

}
