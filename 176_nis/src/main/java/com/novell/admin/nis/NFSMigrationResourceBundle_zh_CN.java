/*
 * Supplies Simplified Chinese (zh_CN) text for the NIS migration and server admin screens as
 * key/value pairs. ResourceBundle.getBundle picks this class for the zh_CN locale by its name
 * suffix and reads the table through getContents. Keys not listed here fall back to the parent
 * bundle chain.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

public class NFSMigrationResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a String key and its display text. Keys must be unique and values non-null,
	 * since ListResourceBundle loads the rows into a map. In StartedMigration, "\\" yields a
	 * single backslash in the log path, while "\n" starts a new line.
	 */
	private static final Object[][]contents={
		{"Server","Netware 主机名/IP 地址(&N)"},
		{"Domain","域名(&D)"},
		{"TextFile","文本文件名称(&T)"},
		{"FullPath","文本文件路径(&T)"},
		{"Context","域环境(&O)"},
		{"ClearMaps","清除现有的映射(&E)"},
		{"IsMaster","将指定主机设置为主服务器(&S)"},
		{"Migrate","迁移"},
		{"Advanced","高级"},
		{"Add","添加"},
		{"OK","确定"},
		{"Cancel","取消"},
		{"Help","帮助"},
		{"InvalidEntry","无效项"},
		{"IncompleteEntries"," 一个或多个文本字段为空"},
		{"InvalidTextfilePath"," 文本文件路径应以反斜线结尾"},
		{"Unable","不能创建映射"},	
		{"InvalidLength","注释字符应为字符"},	
		{"DuplicateVal","注释字符不应为空格"},	
		{"InvalidUIDValue","无效的 UID 值（仅限整数）"},
		{"DefaultMaps","默认映射"},	
		{"OtherMaps","其它映射"},	
		{"MapInfo","映射信息"},	
		{"Selected","选定："},
		{"MapName","映射名称"},
		{"Map","映射名称(&N)"},
		{"Secure","安全(&S)"},
		{"CommentChar","命令字符(&M)"},
		{"FieldSeperator","字段分隔符"},
		{"Replace","替换(&R)"},
		{"Update","更新(&U)"},
		{"Merge","合并(&G)"},
		{"UID","UID"},
		{"Ethers","ethers"},
		{"Hosts","主机"},
		{"Networks","网络"},
		{"Protocols","协议"},
		{"RPC","rpc"},	
		{"Services","服务"},	
		{"Passwd","口令"},	
		{"Group","组"},	
		{"Netgrp","netgroup"},	
		{"Bootparams","引导参数"},	
		{"AddMap"," 添加映射"},
		{"MapDetails","映射细节 — "},
		{"MapStatus","映射状态"},
		{"ServExc","无法更新服务器"},
		{"MasterServer","主服务器名称/IP 地址(&P)"},
		{"SlaveServerInfo","从属服务器信息"},	
		{"MasterServerInfo","主服务器信息"},	
		{"MigrationOptions","迁移选项"},	
		{"StartedMigration","迁移已开始。其状态显示在服务器上。\n根据记录的数量，迁移可能需要一段时间。\n迁移完成后，请参阅 etc\\nis\\makenis.log。"},	
		{"Migration","迁移"},	
		{"NisRegSnapin","NisReg 咬接模块"},	
		{"NisRegSnapinDescription","NisReg 咬接模块说明"},	
		{"MigrateNISServer","迁移(&I)"},	
		{"File","File"},//don't translate
		{"StartStopNISServer","启动/停止 NIS 服务器"},			
		{"UsedToStartStopNISServer","用于启动和停止 NIS 服务器"},	
		{"StopNISServer","停止 NIS 服务器"},	
		{"StartNISServer","启动 NIS 服务器"},
		{"NISAdmin","NIS Admin"},//don't translate
		{"InvalidMigrationEntry","一个或多个项无效。"},
		{"IOException","已失去与服务器的连接，\n或是\nnfsadmin.nlm 未运行\n请去除该服务器项，然后\n重试登录"}		
	};
	
	
   /**
    * ListResourceBundle calls this once, when it first loads the bundle, not on every lookup.
    */
   public Object[][]getContents()
   {  
  	 return contents;
   }
}
