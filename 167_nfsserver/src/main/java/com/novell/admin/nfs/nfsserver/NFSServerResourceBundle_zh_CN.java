/*
 * Supplies Simplified Chinese text for the NFS server administration screens: menus, option
 * dialogs, the export wizard, start/stop prompts and error dialogs. Text is looked up by fixed
 * keys, so code calling ResourceBundle.getBundle with the base name NFSServerResourceBundle
 * receives this class when the requested locale is zh_CN. The data is a single static table handed
 * to ListResourceBundle, which builds its key lookup from it. Several values contain embedded
 * newlines so that long messages appear on several lines in a dialog, and the RANGE messages state
 * numeric bounds as text only.
 */
package com.novell.admin.nfs.nfsserver;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond the table; lookups of keys absent here go to the parent bundle in the
 * ResourceBundle chain if there is one, and otherwise raise MissingResourceException.
 */
public class NFSServerResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when the first key is looked up and copies the rows into its
     * own map, so the rows are read once per bundle instance rather than on every getString call.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of the
        // bundle reads the same rows.
        return contents;
    }
    /**
     * Each row is a pair whose first element is the key and whose second is the localized value.
     * Keys must be non-null Strings, because ListResourceBundle casts them when it loads the
     * table. When a key appears twice, the later row replaces the earlier one in the lookup map.
     * For example, "INFO" is listed in the general section and again among the log levels, and
     * because both rows map to 信息 a lookup returns that same text either way. Keys must match
     * exactly, with no case folding, so "INVALID_ENTRY" and "INAVLID_ENTRY" are separate entries.
     * Values such as NFS_ADMIN, TWO and THREE are left untranslated. CONFIG_FILE_NOT_FOUND pads
     * its middle line with spaces, which show up in the displayed text.
     */
    private static final Object[][] contents = {
            { "NFS_ADMIN","NFS Admin"},
            
            { "OK","确定" },
            { "CANCEL","取消" },
            { "CLOSE","关闭(&C)" },
            { "REMOVE","去除" },
            { "ADD","添加" },
            { "INFO","信息" },
            { "HELP","帮助(&H)" },
            { "NO","否" },
            { "YES","是" },
            { "PROPERTIES","属性..." },
            { "EXPORT","导出" },
            { "IMPORT","导入" },
            { "DELETE","删除" },
            { "DELETEDETAILS","是否确实要删除受托者？" },
            
            /*---------------------- Menu Option names ---------------------*/
            { "NFSSERVER_MENU_SNAPIN_NAME","NFS 服务器菜单咬接模块" },
            { "NFSSERVER_MENU_SNAPIN_DESCRIPTION", "此咬接模块负责 NFS 服务器菜单及其所有菜单项"},
            { "NFS_SERVER","NFS 服务器(&S)" },
            { "EXPORT_VOLUMES","导出新路径(&N)" },
            { "OPTIONS","选项(&O)" },
            { "NFS_SERVER_PARAMETERS","NFS 服务器选项" },
            { "REQUEST_Q_ALERT_LEVEL","请求警报级别(&Q)" },
            { "REQUEST_CACHE_ALERT_LEVEL","请求超速缓存警报级别(&C)" },
            { "OPEN_FILE_CACHE_ALERT_LEVEL","打开文件超速缓存警报级别(&O)" },
            { "NUMBER_OF_NFS_THREADS","NFS 线程数量" },
            {"NUMBER_OF_OPEN_FILE_CACHE","打开的文件超速缓存的数量(&N)" },
            { "OPEN_FILE_AGING_INTERVAL","打开文件老化间隔(&A)" },
            { "NUMBER_OF_REQUEST_CACHE_ENTRIES","请求超速缓存项的数量(&R)" },
            { "ENABLE_CACHE_WRITE_THROUGH","启用超速缓存直写(&W)" },
            { "TRANSPORT_MODE","传输方式(&T)" },
            { "UDP_AND_TCP","UDP 和 TCP" },
            { "UDP_ONLY","仅 UDP" },
            { "TCP_ONLY","仅 TCP" },
            { "NFS_PROTOCOL_VER","NFS 协议版本(&P)" },
            { "NFS_FILE_CREATION_MASK","NFS 文件创建屏蔽(&K)" },
            { "BOTH","两者" },
            { "TWO","2" },
            { "THREE","3" },
            { "ALL","所有" },
            { "ERROR_AND_WARN","错误和警告" },
            { "ERROR_AND_INFO","错误和信息" },
            { "WARN_AND_INFO","警告和信息" },
            { "ERROR","错误" },
            { "WARN","警告" },
            { "INFO","信息" },
            { "NO_LOGGING","无日志讯息" },
            { "LOG_FILE_PATH","日志文件路径(&L)" },
            { "LOG_FILE_NAME","日志文件名(&G)" },
            { "NFS_ERROR_LOG_LEVEL","NFS 服务器日志级别(&N)" },
            { "LOCK_MANAGER_GRACE_PERIOD","锁定管理器宽限期" },
            { "RESTART_SERVICE","参数已成功更改。\n必须重启动 NFS 服务器才能使\n参数更改生效。转至 StartStopServices 菜单\n，停止并重启动 NFS 服务器。"},
            { "PARAMETERS","参数" },
            { "ADVANCED","高级" },
            { "NFS_V2_THREADS" ,"NFS V2 线程(&V)"},
            { "NFS_V3_THREADS" ,"NFS V3 线程(&F)"},
            { "MOUNT_V2_THREADS" ,"装入 V2 线程(&M)"},
            { "MOUNT_V3_THREADS" ,"装入 V3 线程(&D)"},
            { "NFS_V2_TCP_SEND_Q_ENTRIES" ,"NFS V2 TCP 发送 Q 项(&S)"},
            { "NFS_V3_TCP_SEND_Q_ENTRIES" ,"NFS V3 TCP 发送 Q 项(&E)"},
            { "NFS_V2_TCP_RECEIVE_Q_ENTRIES" ,"NFS V2 接收 Q 项(&I)"},
            { "NFS_V3_TCP_RECEIVE_Q_ENTRIES" ,"NFS V3 接收 Q 项(&Q)"},
            { "INVALID_ENTRY","无效项" },
            { "RANGE20AND99","输入的值必须在 20 和 99 之间。\n设置默认值..."},
            { "RANGE32AND1024","输入的值必须在 32 和 1024 之间。\n设置默认值..."},
            { "RANGE64AND512","输入的值必须在 64 和 512 之间。\n设置默认值..."},
            { "RANGE1AND150","输入的值必须在 1 和 150 之间。\n设置默认值..."},
            { "RANGE1AND75","输入的值必须在 1 和 75 之间。\n设置默认值..."},
            { "RANGE0AND2000","输入的值必须在 0 和 2000 之间。\n设置默认值..."},
            { "RESTART_NFSSERVER" ,"要使这些更改生效，请重启动 NFS 服务器。"},
 
            /*------------------Wizard Pane options ----------------*/
            { "EXPORTED_PATH","导出路径(&P)" },
            { "EXPORT_OPTIONS","导出选项" },
            { "EMPTY_PATH","路径不能为空" },
            { "ACCESS_CONTROL_MODE","访问控制方式(&C)" },
            { "NETWARE_MODE","NetWare 模式" },
            { "NFS_MODE","NFS 模式" },
            { "NFS_NETWARE_MODE","NFS-NetWare 模式" },
            { "NETWARE_NFS_MODE","NetWare-NFS 模式" },
            { "INDEPENDENT_MODE","独立模式" },
            { "READ_ONLY","只读(&E)" },
            { "ANONYMOUS_ACCESS","匿名访问(&A)" },
            { "WEB_ACCESS","万维网访问(&W)" },
            { "ADD_TRUSTEE","添加受托者(&D)" },
            { "REMOVE_TRUSTEE","去除受托者(&R)" },
            { "TRUSTEES","受托者" },
            { "NAME","名称" },
            { "ROOT_ACCESS","根访问" },
            { "RW_ACCESS","读/写访问" },
            { "HOST_LIST","主机列表" },
            { "ANYBODY","是否确实要将访问权限赋予所有对象?" },
            { "TRUST_ALL","信任所有对象" },
            { "ALREADY_EXPORTED","AlreadyExported" },
            { "BROWSE","浏览" },
            { "LOGIN_TO_SERVER","登录至服务器" },
            { "MORE_THAN_ONE_SERVER_ERR","您不能一次\n管理多台服务器。"},
            { "AUTHENTICATION","鉴定" },
            { "REFRESH","刷新(&R)" },

            /*----------------- Start Stop Services  ---------------------*/
            { "START_STOP_NFS_SERVER","启动/停止 NFS 服务器" },
            { "USED_TO_START_AND_STOP_NFS_SERVER","用于启动和停止 NFS 服务器" },
            { "STOP_NFS_SERVER","停止 NFS 服务器" },
            { "START_NFS_SERVER","启动 NFS 服务器" },
            { "WANT_TO_STOP","是否确实要停止 NFS 服务器？" },
            { "WANT_TO_START","是否要启动 NFS 服务器？" },
            { "WANT_TO_REMOVE","是否确实要去除导出的路径？" },
            { "CONFIG_FILE_NOT_FOUND","未在该服务器上找到配置文件\n      或 \n配置文件当前正由其它资源打开。\n显示默认值..." },
            /*------------------------ Error Message Dialog  ----------------*/
            { "IOEXCEPTION","更新配置时出错。\n请重试操作。如果再次收到相同的讯息，\n请检查服务器是否处于运行状态并重启动 ConsoleOne。" },
            { "UPDATE_SERVER_IOEXCEPTION", "更新配置时出错。\n请重试操作。如果再次收到相同的讯息，\n请检查服务器是否处于运行状态并重启动 ConsoleOne。"},
            { "UPDATE_CLIENT_NAMINGEXCEPTION","读配置时出错。\n配置文件当前正由其它资源打开。"},
            { "UPDATE_CLIENT_IOEXCEPTION", "读配置时出错。\n请重试操作。如果再次收到相同的讯息，\n请检查服务器是否处于运行状态并重启动 ConsoleOne。"},
            { "UPDATE_SERVER_NAMINGEXCEPTION", "更新配置时出错。\n配置文件当前正由其它资源打开。"},
            { "NFSADMIN_IOEXCEPTION","已失去与服务器的连接，\n或是\nnfsadmin.nlm 未运行\n请去除该服务器项，然后\n重试登录"},
            {"ALREADY_PRESENT","此项已包含在列表中。"},
            {"INAVLID_ENTRY","无效项"},
            
    };
    
}
