package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * This is the Korean table for the remote operators snap-in. It must define the same keys as the
 * other locale bundles in this package.
 */
public class RemoteOperatorsBundle_ko extends ListResourceBundle 
{
	/**
	 * Returns key value pairs. 
	 * @return Object [][] contains key value pairs.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
	/**
	 * Rows are key/value pairs. If a key appears more than once, the lookup table keeps a single
	 * entry for it, so repeated rows must carry identical text to avoid depending on which one
	 * wins.
	 */
	static final Object [][] contents = 
	{
		// Key string for snapin name
		{"Key_String_RMRightsView_SnapinName", "원격 운영자 권한 보기"},
		{"Key_String_RMRightsView_SnapinDescription", "원격 운영자 권한 보기 설명"},
		//Menu item for the remote operator rights view
		{"Key_String_MenuItem_RMRightsView", "원격 운영자 권한 "},	
		//Text for No Rights for Current Object
		{"Key_String_No_Rights", "이 개체의 트러스티를 읽을 권한이 없습니다. "},
		
		//Tab label
		{"TAB_NAME", "원격 운영자"},			
		{"TAB_NAME", "원격 운영자"},			
		{"TAB_NAME", "원격 운영자"},			
		// title for the snapin
		{"SNAPIN_NAME", "원격 운영자 스냅인"},
		// description of the snapin
		{"SNAPIN_DESC", "원격 운영자 스냅인"},
		        		
		{"ERR_MSG1", "%s의 트러스티 읽기 권한이 없습니다."},
    	{"TITLE_MSG1", "다음 개체들은 이 워크스테이션에서 원격 관리 작업을 수행하는 데 필요한 최소 권한을 명확하게 지정합니다."},
    	{"TITLE_MSG2", "이 워크스테이션에서의 작업"},
    	{"ADD_BUT", "추가..."},
    	{"REM_BUT", "삭제"},
    	{"DISP_BUT", "표시..."},
    	{"CLOSE_BUT", "닫기"},
    	{"RC_TITLE", " = 원격 제어"},
    	{"RV_TITLE", " = 원격 보기"},
    	{"FT_TITLE", " = 파일 전송"},
    	{"RE_TITLE", " = 원격 실행"},
    	{"RW_TITLE", " = 원격 시동"},
    	{"RT_TITLE","채팅"},
    	{"RD_TITLE","진단"},
    	{"RP_TITLE","핑"},
		{"DISP_MSG", "이 워크스테이션에서 원격 관리 작업을 수행할 권한이 있는 모든 개체 목록을 보려면 [표시]를 누르십시오."},
    	{"RC_MGMT_RIGHTS", "원격 관리 권한"},
    	{"WORKSTATION","워크스테이션"},
    	{"ALL_OPRS_MSG1","이 워크스테이션에서 원격 관리 작업을 수행할 권한이 있는 개체:"},
    	{"OBJECT","개체"},
    	{"NRST_ASSIGN_TYPE","최근접 할당 유형"},
    	{"NRST_ASSIGN_AT","최근접 권한 할당"},
		{"ALL_ZEN_RC_OPERATIONS", "모든 작업."},	
		{"TRUSTEE_ASSIGNMT","트러스티 할당"},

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

		{"MEMBER_OF_GROUP","그룹의 구성원"},
		{"OCCUPANT_OF_ROLE","역할 점유자"},
		{"INHERITED_FROM","에서 상속되었습니다"},
		{"SECURITY_EQUIVALENT_TO","보안 동급:"},

    };
}
