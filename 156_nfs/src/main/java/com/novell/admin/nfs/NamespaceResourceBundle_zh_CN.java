/*
 * Supplies the Simplified Chinese (zh_CN) texts for the NFS administration snap-in by handing the
 * JDK's ListResourceBundle a fixed table of key/value pairs. ResourceBundle.getBundle picks this
 * class for the zh_CN locale from its name suffix. The bundle calls getContents once, when it is
 * first queried, and copies the pairs into a lookup map that calls such as getString then read.
 * Keys not found here fall through to the parent bundle in the getBundle chain, and a key found
 * nowhere raises MissingResourceException.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (the implicit one suffices), because
 * getBundle creates it by reflection from its name; renaming the class or its package breaks that
 * lookup for zh_CN.
 */
public class NamespaceResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row is {key, value}: the key is the English identifier callers pass to getString, and
     * the value is the text returned for it. Neither entry may be null, or ListResourceBundle
     * throws NullPointerException while loading the table. When a key repeats, as Save and
     * ServerName do here, the later row overwrites the earlier one in the map, so an edit must go
     * to the last occurrence to take effect. Several values equal their key, so a lookup of
     * NAME_NEEDED returns NAME_NEEDED. Values may hold \n line breaks and (&X) sequences, and
     * these are returned verbatim.
     */
    private static final Object[][] contents = {
    
    		// LOCALIZE THIS
		   {"OK","确定"},
                   {"Cancel","取消"},
                   {"Close","关闭"},
                   {"Save","保存"},
                   {"Remove","去除"},
                   {"Add","添加"},
		   {"Info","信息"},
		   {"Help","帮助"},
		   {"NO","否"},
		   {"YES","是"},
                   {"Properties", "属性..."},
		   {"Export","导出"},
		   {"Import","导入"},
		   {"FILENOTFOUND","没找到文件"},
                   {"NFSAdministration","NFS 管理"},
                   {"AdministerNFSProduct","允许管理 NFS 产品"},
                   {"NFSAdmin","NFSAdmin"},
                   {"ExportedDir","ExportedDir"},
		   {"Exports","导出"},
		   {"Imports","导入"},	   
		   {"ImportedDir","ImportedDir"},	   
		   {"Server","服务器"},
		   {"ObjectNotFound","对象未找到"},
                   {"NFSDisplay","NFS 显示"},
                   {"DisplayNFSHomeObject","显示 NFS 主对象"},
                   {"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
                   {"ServerMenuSnapinDescription","ServerMenuSnapinDescription"}, 
                   {"View","视图"},
		   {"Save","保存"},
		   {"Clear","清除"},
		   {"AuditLog","审记日志"},
		   {"ClearPKernel", "清除 PKernel"},	
		   {"NFSServer","NFS 服务器"},
		   {"NFSGateway","NFS 网关"},
		   {"Path","所选路径(&S)"},
		   {"BrowseExportPath1","注意：双击服务器名称或按 Enter 键"},
		   {"BrowseExportPath2","以查看带有 NFS 名称空间的卷。"},
		   {"SELECT_PATH","您不能导出该服务器。\n请选择路径，然后单击“确定”。"},
		   {"LoginSnapin","登录咬接模块"},
                   {"LoginSnapinDescription","登录咬接模块说明"},
		   {"LoginToNFSServer","登录到 NFS 服务器(&L)"},
                   {"File","文件"},
		   {"Authentication","鉴定"},
		    // LOCALIZE THIS
		   {"LogintoaServer","登录到服务器"},	    
		   // LOCALIZE THIS
		   {"EnterHostName","输入主机名/IP 地址"},	
		    // LOCALIZE THIS   
		   {"ServertobeAdministered","要管理的服务器"},	   	       
		   // LOCALIZE THIS
		   {"LogoutSnapin","注销咬接模块"}, 
		   // LOCALIZE THIS
		   {"LogoutSnapinDescription","注销咬接模块说明"},
		   // LOCALIZE THIS
		   {"RemoveServerEntry","去除服务器项(&S)"},
		   // LOCALIZE THIS
		   {"LogoutConfirmation","是否确实要注销？"},	   
		   // LOCALIZE THIS
		   {"ServerName", "服务器名称"},
                   // LOCALIZE THIS		   
		   {"UserName", "用户名"},
		   // LOCALIZE THIS
		   {"Password","口令"},
		   // LOCALIZE THIS
		   {"Server General Parameters","服务器一般参数"},
		   // LOCALIZE THIS
		    {"HostName","主机名"},
		   // LOCALIZE THIS
		   {"IPAddress","IP 地址"},
		   // LOCALIZE THIS
		   {"SubnetMask","子网屏蔽"},
		   // LOCALIZE THIS
		   {"ServerName","服务器名称"},
		   // LOCALIZE THIS
		   {"OperatingSystem","操作系统"},
		   {"Context","环境"},   
		   // LOCALIZE THIS
		   {"Tree","树"},
		   // LOCALIZE THIS
		   {"TimeZone","时区"},
		   //Produkt Errorlevel
		   {"PKernelErrorLevel","产品内核屏幕错误级别"},	
		   {"None","无"},
 		   {"Error","错误"},
		   {"Warning","警告"},
		   {"Informational","信息型"},
		   {"All","所有"},
		   {"Debug","调试"},
		   {"Critical","关键"},
		   {"Major","主要"},
		   {"Minor","次要"},
		   
		   
                   
                   {"ServerInfo","服务器信息"},
		   {"ErrorLevel","错误级别"},
		   {"Directory","目录访问"},
		   {"DNS","使用 DNS 进行名称解析"},
                   {"NDS","&NDS"},
		   {"NIS","N&IS"},
		   {"NISClient","NIS 客户机"},
		   {"EnableNISClient","启用 NIS 客户机(&C)"},
		   {"NISServer","NIS 服务器(&E)"},
		   {"NISDomain","NIS 域(&D)"},
		   {"SearchRoot","搜索根(&R)"},
                   {"NULLNISServerNISDomain","NIS 服务器名称或\nNIS 域名为空"},		
		   {"StartStopNISServer", "启动/停止 NIS 服务器"}, 	
		   {"UsedToStartStopNISServer","用于启动和停止 NIS 服务器"}, 	 
		   {"StopNISServer","停止 NIS 服务器"},		
		   {"Start NIS Server","启动 NIS 服务器"},		
		   {"WANT_TO_START","是否要启动 NIS 服务器？"},
                   {"WANT_TO_STOP","是否确实要停止 NIS 服务器？"},
		   {"Host","主机(&H)"},
		   {"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
                   {"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},
		   {"NAME_NEEDED","NAME_NEEDED"},
		   {"FAILED","失败"},
		   {"ALREADY_PRESENT","ALREADY_PRESENT"},
		   {"UNKNOWN_SERVICE","UNKNOWN_SERVICE"},
		   {"NAME_RESOLUTION_ERROR","NAME_RESOLUTION_ERROR"},
		   {"ADMIN_RPC_CREATE_ERROR","ADMIN_RPC_CREATE_ERROR"},
		   {"ADMIN_RPC_ERROR","ADMIN_RPC_ERROR"},
		   {"MEMORY_ALLOC_FAILURE","MEMORY_ALLOC_FAILURE"},
		   {"VERSION_MISMATCH","VERSION_MISMATCH"},
		   {"INVALID_OPTYPE","INVALID_OPTYPE"},
		   {"INVALID_OPID","INVALID_OPID"},
		   {"DNS_HOST_ERROR","DNS_HOST_ERROR"},
		   {"UNKNOWN_ERROR","UNKNOWN_ERROR"},
	   //Errorhandling
		   {"FailedToGet","无法获取信息\n"},
		   {"FirstIOException","无法与该服务器建立连接\nnfsadmin.nlm 可能未运行。\n装载 nfsadmin.nlm 然后重试操作。"},
		   {"IOException","无法与该服务器建立连接\nnfsadmin.nlm 可能未运行。\n从 NFSAdmin 列表中去除该服务器项。\n装载 nfsadmin.nlm 然后重试操作"},
		   {"LoginIOException","nfsadmin.nlm 可能未运行。\n装载 nfsadmin.nlm 然后尝试登录。"},
		   {"FileNotFoundException","原因：找不到文件"},
		   {"NamingException", "原因：您可能没有登录到正被管理的服务器所驻留的树。\n请登录到该树后重试。"},
		   {"CONFIG_FILE_NOT_FOUND" ,"未在该服务器上找到配置文件\n      或 \n配置文件当前正由其它资源打开。\n显示默认值..."},
		   {"ALREADY_LOGGEDIN","您已登录。\n    或者\n您正在管理的服务器数量大于 10。"},
		   {"LOCAL_HOST","不要输入本地主机或 127.0.01。\n请提供服务器的 IP 地址。"},	                                       	    
		   {"UpdateServerIOException","更新配置时出错。\n请重试操作。如果再次收到相同的讯息，\n请检查服务器是否处于运行状态并重启动 ConsoleOne。"},
		   {"UpdateServerNamingException","更新配置时出错。\n配置文件当前正由其它资源打开。"},
		   {"UpdateServerFileNotFoundException","配置文件当前已由其它资源打开。\n"},
		   {"RestartServices","要使这些更改生效，请在系统控制台上执行“nfsstop”和“nfsstart”来重启动服务。"}	   
		   

    };
    
    /**
     * Returns the shared array itself rather than a copy. ListResourceBundle reads it once to
     * build its map, so changes made to the array afterwards do not reach a bundle that is already
     * loaded. For example, getString("OK") is answered from that map and yields 确定.
     */
    public Object[][] getContents() {
        return contents;
    }
}
