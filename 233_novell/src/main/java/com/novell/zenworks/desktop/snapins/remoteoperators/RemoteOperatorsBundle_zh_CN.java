package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * This is the Simplified Chinese table for the remote operators snap-in. The single-letter index
 * codes below stay in Latin letters, as in the other locales.
 */
public class RemoteOperatorsBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * Returns key value pairs. 
	 *
	 * @return Object [][] Key value pairs.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
	/**
	 * Keys must match the other locale bundles exactly. When a key appears in several rows, all of
	 * those rows should hold the same text, because only one entry per key is kept.
	 */
	static final Object [][] contents = 
	{
		// Key string for snapin name
		{"Key_String_RMRightsView_SnapinName", "远程操作员权限查看"},
		{"Key_String_RMRightsView_SnapinDescription", "远程操作员权限查看说明"},
		//Menu item for the remote operator rights view
		{"Key_String_MenuItem_RMRightsView", "远程操作员权限"},	
		//Text for No Rights for Current Object
		{"Key_String_No_Rights", "您没有权限读此对象的受托者"},
		
		//Tab label
		{"TAB_NAME", "远程操作员"},			
		{"TAB_NAME", "远程操作员"},			
		{"TAB_NAME", "远程操作员"},			
		// title for the snapin
		{"SNAPIN_NAME", "远程操作员权限咬接模块"},
		// description of the snapin
		{"SNAPIN_DESC", "用于远程操作员的咬接模块"},
		        		
		{"ERR_MSG1", "您无权读取 %s 的受托者。"},
    	{"TITLE_MSG1", "这些对象被明确地指派了在此工作站上执行远程管理操作时所必须具备的最小的权限集合："},
    	{"TITLE_MSG2", "此工作站上的操作。"},
    	{"ADD_BUT", "添加..."},
    	{"REM_BUT", "去除"},
    	{"DISP_BUT", "显示..."},
    	{"CLOSE_BUT", "关闭"},
    	{"RC_TITLE", " = 远程控制"},
    	{"RV_TITLE", " = 远程查看"},
    	{"FT_TITLE", " = 文件传送"},
    	{"RE_TITLE", " = 远程执行"},
    	{"RW_TITLE", " = 远程唤醒"},
    	{"RT_TITLE"," = 交谈"},
    	{"RD_TITLE"," = 诊断"},
    	{"RP_TITLE"," = Ping"},
		{"DISP_MSG", "按“显示”以查看有权在此工作站上执行远程管理操作的所有对象的列表。"},
    	{"RC_MGMT_RIGHTS", "远程管理权限"},
    	{"WORKSTATION","工作站"},
    	{"ALL_OPRS_MSG1","有权在此工作站上执行远程管理操作的对象："},
    	{"OBJECT","对象"},
    	{"NRST_ASSIGN_TYPE","最近的指派类型"},
    	{"NRST_ASSIGN_AT","最近的权限被指派于"},		
		{"ALL_ZEN_RC_OPERATIONS", "所有操作。"},
		{"TRUSTEE_ASSIGNMT", "受托者指派"},

    	// These are the trustee sheet operations
    	{"RC_INDEX", "R"},
    	{"RV_INDEX", "V"},
    	{"FT_INDEX", "F"},
    	{"RE_INDEX", "E"},
    	{"RW_INDEX", "W"},
    	{"CDP_INDEX","CDP"},
    	{"RT_INDEX", "C"},
    	{"RD_INDEX","D"},
    	{"RP_INDEX","P"},					

		{"MEMBER_OF_GROUP","组成员："},
		{"OCCUPANT_OF_ROLE","“%s”职能的占有者"},
		{"INHERITED_FROM","继承自“”"},
		{"SECURITY_EQUIVALENT_TO","安全等效于："},
    };
}
