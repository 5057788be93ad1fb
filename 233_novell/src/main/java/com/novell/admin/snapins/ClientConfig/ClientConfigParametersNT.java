/*
 * Builds the table of Windows registry settings that the NT client configuration works with, and
 * hands it to ClientConfigParameters. Each IDNT_PARAMETER_ constant is a row index into the static
 * Data array. createData fills each row with six strings: a HKEY_LOCAL_MACHINE registry path, a
 * kind tag, a value, a pair of slots that many numeric rows fill with two numbers, and a trailing
 * "0" or "3" flag. The constructor passes the wrapper up, fills the table, registers it with
 * setData and calls readDS; when that returns false it calls rewrite and readDS again, and then
 * createWriteAlwaysParams. Because Data is static, every instance shares and refills the same
 * table.
 */
package com.novell.admin.snapins.ClientConfig;

/**
 * Adds no public methods of its own: beyond its constructor and the private createData, every call
 * it makes goes to ClientConfigParameters, so behaviour other than the table contents is decided
 * there.
 */
class ClientConfigParametersNT extends ClientConfigParameters
{

	protected ClientConfigParameters param;

	/**
	 * Row indices into Data, numbered densely from 0 to 175 with no gaps or repeats, so each
	 * constant picks exactly one of the EOL rows. The numbering is not the order in which
	 * createData fills the rows; the TSA rows 1 to 9, for example, are written near the end.
	 * Anything that keeps rows by these numbers depends on each value staying fixed, because
	 * renumbering a constant changes which registry path sits at that index.
	 */
	public static final int IDNT_PARAMETER_LOCATION_PROFILES 				=	0;
	public static final int IDNT_PARAMETER_TSA_PREFERRED_SERVER 			=	1;
	public static final int IDNT_PARAMETER_TSA_PROTOCOL 					=	2;
	public static final int IDNT_PARAMETER_TSA_EVENTS_CONNECTION 			=	3;
	public static final int IDNT_PARAMETER_TSA_EVENTS_REGISTRATION 			=	4;
	public static final int IDNT_PARAMETER_TSA_EVENTS_SECURITY 				=	5;
	public static final int IDNT_PARAMETER_TSA_EVENTS_SERVICE 				=	6;
	public static final int IDNT_PARAMETER_TSA_ALLOW_BACKUP_USER 			=	7;
	public static final int IDNT_PARAMETER_TSA_AUTO_REGISTER 				=	8;
	public static final int IDNT_PARAMETER_TSA_DRIVES 						=	9;
	public static final int IDNT_PARAMETER_FIRST_NET_DRIVE 					=	10;
	public static final int IDNT_PARAMETER_PREFERRED_SERVER 				=	11;
	public static final int IDNT_PARAMETER_PREFERRED_TREE 					=	12;
	public static final int IDNT_PARAMETER_TREE 							=	13;
	public static final int IDNT_PARAMETER_CONTEXT 							=	14;
	public static final int IDNT_PARAMETER_POLICY_FILE 						=	15;
	public static final int IDNT_PARAMETER_BITMAP_FILE 						=	16;
	public static final int IDNT_PARAMETER_HEADER_TEXT 						=	17;
	public static final int IDNT_PARAMETER_SHOW_LOCATION 					=	18;
	public static final int IDNT_PARAMETER_SHOW_ADVANCED 					=	19;
	public static final int IDNT_PARAMETER_SHOW_VARIABLES 					=	20;
	public static final int IDNT_PARAMETER_SHOW_CLEAR_CONN 					=	21;
	public static final int IDNT_PARAMETER_SHOW_WS_ONLY 					=	22;
	public static final int IDNT_PARAMETER_DEFAULT_POLICY_SUPPORT 			=	23;
	public static final int IDNT_PARAMETER_SHOW_SINGLE_SIGNON 				=	24;
	public static final int IDNT_PARAMETER_ENABLE_SSO 						=	25;
	public static final int IDNT_PARAMETER_CXLLGN_ENABLED 					=	26;
	public static final int IDNT_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED 		=	27;
	public static final int IDNT_PARAMETER_CXLLGN_SEARCH_TIMEOUT 			=	28;
	public static final int IDNT_PARAMETER_CXLLGN_TREE 						=	29;
	public static final int IDNT_PARAMETER_CXLLGN_CATALOG 					=	30;
	public static final int IDNT_PARAMETER_BROADCAST_MODE 					=	31;
	public static final int IDNT_PARAMETER_DOS_NAME 						=	32;
	public static final int IDNT_PARAMETER_LARGE_INTERNET_PKTS 				=	33;
	public static final int IDNT_PARAMETER_LIP_START_SIZE 					=	34;
	public static final int IDNT_PARAMETER_LONG_MACHINE 					=	35;
	public static final int IDNT_PARAMETER_LSL_MAX_BUFFER_SIZE 				=	36;
	public static final int IDNT_PARAMETER_MIN_TIME_NET 					=	37;
	public static final int IDNT_PARAMETER_PB_BUFFERS 						=	38;
	public static final int IDNT_PARAMETER_PB_READ_WIN 						=	39;
	public static final int IDNT_PARAMETER_PB_WRITE_WIN 					=	40;
	public static final int IDNT_PARAMETER_SIGNATURE_LEVEL 					=	41;
	public static final int IDNT_PARAMETER_SHORT_MACHINE 					=	42;
	public static final int IDNT_PARAMETER_RECONNECT_LEVEL 					=	43;
	public static final int IDNT_PARAMETER_LONG_NAME_SUPPORT 				=	44;
	public static final int IDNT_PARAMETER_SYNCHRONIZE_TIME 				=	45;
	public static final int IDNT_PARAMETER_NAME_RES_TIMEOUT 				=	46;
	public static final int IDNT_PARAMETER_REPLICA_TIMEOUT 					=	47;
	public static final int IDNT_PARAMETER_LIMIT_SAP 						=	48;
	public static final int IDNT_PARAMETER_FILE_CACHING 					=	49;
	public static final int IDNT_PARAMETER_FILE_COMMIT 						=	50;
	public static final int IDNT_PARAMETER_SERVER_CACHE_TIMEOUT 			=	51;
	public static final int IDNT_PARAMETER_SLP_USE_DHCP 					=	52;
	public static final int IDNT_PARAMETER_SLP_ACTIVE_DISCOVERY 			=	53;
	public static final int IDNT_PARAMETER_SLP_MULTICAST_RADIUS 			=	54;
	public static final int IDNT_PARAMETER_SLP_BROAD_FOR_MULTI 				=	55;
	public static final int IDNT_PARAMETER_SLP_MAX_TRANS_UNIT 				=	56;
	public static final int IDNT_PARAMETER_SLP_TIME_CACHE_REPLIES 			=	57;
	public static final int IDNT_PARAMETER_SLP_TIME_REG_LIFETIME 			=	58;
	public static final int IDNT_PARAMETER_SLP_TIME_QUIT_SA_Q 				=	59;
	public static final int IDNT_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS 		=	60;
	public static final int IDNT_PARAMETER_SLP_TIME_QUIT_IDLE_CON 			=	61;
	public static final int IDNT_PARAMETER_SLP_TIME_QUIT_DA_WAIT 			=	62;
	public static final int IDNT_PARAMETER_PREF_PROTOCOL 					=	63;
	public static final int IDNT_PARAMETER_PP_IP_NAMING 					=	64;
	public static final int IDNT_PARAMETER_PP_IPX_NAMING 					=	65;
	public static final int IDNT_PARAMETER_SLP_SCOPE 						=	66;
	public static final int IDNT_PARAMETER_SLP_SCOPE_STATIC 				=	67;
	public static final int IDNT_PARAMETER_SLP_DA 							=	68;
	public static final int IDNT_PARAMETER_SLP_DA_STATIC 					=	69;
	public static final int IDNT_PARAMETER_SLP_FILTER 						=	70;
	public static final int IDNT_PARAMETER_SLP_TYPE 						=	71;
	public static final int IDNT_PARAMETER_SLP_STRICT_FILTER 				=	72;
	public static final int IDNT_PARAMETER_NUM_COPIES 						=	73;
	public static final int IDNT_PARAMETER_FORM_FEED 						=	74;
	public static final int IDNT_PARAMETER_ENABLE_TABS 						=	75;
	public static final int IDNT_PARAMETER_NUM_SPACES 						=	76;
	public static final int IDNT_PARAMETER_ENABLE_BANNER 					=	77;
	public static final int IDNT_PARAMETER_1ST_BANNER 						=	78;
	public static final int IDNT_PARAMETER_2ND_BANNER 						=	79;
	public static final int IDNT_PARAMETER_HOLD 							=	80;
	public static final int IDNT_PARAMETER_NOTIFY 							=	81;
	public static final int IDNT_PARAMETER_KEEP 							=	82;
	public static final int IDNT_PARAMETER_REMOTE_SETTINGS 					=	83;
	public static final int IDNT_PARAMETER_DOMAIN_NAME 						=	84;
	public static final int IDNT_PARAMETER_AUTORETRIES 						=	85;
	public static final int IDNT_PARAMETER_AUTORETRY_SECS 					=	86;
	public static final int IDNT_PARAMETER_NSQ_BROADCAST 					=	87;
	public static final int IDNT_PARAMETER_NWIP1_1_COMPATABILITY 			=	88;
	public static final int IDNT_PARAMETER_CUSTOM_PORT 						=	89;
	public static final int IDNT_PARAMETER_PORT_NUMBER 						=	90;
	public static final int IDNT_PARAMETER_VERBOSE 							=	91;
	public static final int IDNT_PARAMETER_NEAREST_SERV 					=	92;
	public static final int IDNT_PARAMETER_PREF_DSS 						=	93;
	public static final int IDNT_PARAMETER_DHCP_SERVER_CHK 					=	94;
	public static final int IDNT_PARAMETER_DHCP_SERVER_TXT 					=	95;
	public static final int IDNT_PARAMETER_DHCP_TREE_CHK 					=	96;
	public static final int IDNT_PARAMETER_DHCP_TREE_TXT 					=	97;
	public static final int IDNT_PARAMETER_DHCP_CONTEXT_CHK 				=	98;
	public static final int IDNT_PARAMETER_DHCP_CONTEXT_TXT 				=	99;
	public static final int IDNT_PARAMETER_GW_ENABLED 						=	100;
	public static final int IDNT_PARAMETER_GW_PREF_SERVER 					=	101;
	public static final int IDNT_PARAMETER_GW_PREF_TREE 					=	102;
	public static final int IDNT_PARAMETER_GW_PROXY_ENABLED 				=	103;
	public static final int IDNT_PARAMETER_CMD_TIMEOUT 						=	104;
	public static final int IDNT_PARAMETER_CMD_ADVERTISE 					=	105;
	public static final int IDNT_PARAMETER_CMD_USEDHCP 						=	106;
	public static final int IDNT_PARAMETER_CMD_NETNUM 						=	107;
	public static final int IDNT_PARAMETER_CMD_UPDTIME 						=	108;
	public static final int IDNT_PARAMETER_CMD_GW 							=	109;
	public static final int IDNT_PARAMETER_CMD_ENABLED 						=	110;
	public static final int IDNT_PARAMETER_CMD_USEDEFAULT 					=	111;
	public static final int IDNT_PARAMETER_WM_ENABLE 						=	112;
	public static final int IDNT_PARAMETER_WM_TREE 							=	113;
	public static final int IDNT_PARAMETER_WM_VOLATILE_CACHE_ENABLE 		=	114;
	public static final int IDNT_PARAMETER_WM_VOLATILE_CACHE_AGING 			=	115;
	public static final int IDNT_PARAMETER_WM_WS_NDS_REFRESH_RATE 			=	116;
	public static final int IDNT_PARAMETER_ENABLE_SEND_MESSAGE 				=	117;
	public static final int IDNT_PARAMETER_ENABLE_USER_INFO 				=	118;
	public static final int IDNT_PARAMETER_MODIFY_LOGIN_SCRIPT 				=	119;
	public static final int IDNT_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON 		=	120;
	public static final int IDNT_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON 		=	121;
	public static final int IDNT_PARAMETER_ENABLE_SALVAGE_DIALOG 			=	122;
	public static final int IDNT_PARAMETER_CHANGE_PASSWORD 					=	123;
	public static final int IDNT_PARAMETER_ENABLE_PURGE_DIALOG				=	124;
	public static final int IDNT_PARAMETER_ENABLE_MAP_DIALOG 				=	125;
	public static final int IDNT_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG=	126;
	public static final int IDNT_PARAMETER_ENABLE_CAPTURE_DIALOG 			=	127;
	public static final int IDNT_PARAMETER_ENABLE_END_CAPTURE_DIALOG 		=	128;
	public static final int IDNT_PARAMETER_ENABLE_WHOAMI_DIALOG 			=	129;
	public static final int IDNT_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG 	=	130;
	public static final int IDNT_PARAMETER_ENABLE_LOGOUT_OF_TREE 			=	131;
	public static final int IDNT_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE 		=	132;
	public static final int IDNT_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE 		=	133;
	public static final int IDNT_PARAMETER_ENABLE_NDS_PERSONAL_INFO 		=	134;
	public static final int IDNT_PARAMETER_ENABLE_NDS_WORK_INFO 			=	135;
	public static final int IDNT_PARAMETER_ENABLE_NDS_MAILING_INFO 			=	136;
	public static final int IDNT_PARAMETER_ENABLE_LOGIN_ADMIN 				=	137;
	public static final int IDNT_PARAMETER_ENABLE_PASSWORD_ADMIN 			=	138;
	public static final int IDNT_PARAMETER_ENABLE_GRP_MEMBER_DLG 			=	139;
	public static final int IDNT_PARAMETER_ENABLE_SET_CURRENT_TREE 			=	140;
	public static final int IDNT_PARAMETER_NW_COPY_DLG 						=	141;
	public static final int IDNT_PARAMETER_ENABLE_LOGOUT 					=	142;
	public static final int IDNT_PARAMETER_ENABLE_AUTHENTICATE 				=	143;
	public static final int IDNT_PARAMETER_ENABLE_LOGIN 					=	144;
	public static final int IDNT_PARAMETER_ENABLE_LOGIN_DLG 				=	145;
	public static final int IDNT_PARAMETER_ENABLE_DISC_DLG 					=	146;
	public static final int IDNT_PARAMETER_ENABLE_NW_UTIL 					=	147;
	public static final int IDNT_PARAMETER_ENABLE_OBJ_PROP_DLG 				=	148;
	public static final int IDNT_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG 		=	149;
	public static final int IDNT_PARAMETER_ENABLE_BROWSE_DLG 				=	150;
	public static final int IDNT_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT 		=	151;
	public static final int IDNT_PARAMETER_ENABLE_SET_DEF_CONTEXT 			=	152;
	public static final int IDNT_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT 		=	153;
	public static final int IDNT_PARAMETER_ENABLE_NW_HELP 					=	154;
	public static final int IDNT_PARAMETER_ENABLE_NW_PROPERTIES 			=	155;
	public static final int IDNT_PARAMETER_SHOW_NDS_DESC 					=	156;
	public static final int IDNT_PARAMETER_SHOW_CURRENT_CONN 				=	157;
	public static final int IDNT_PARAMETER_SHOW_BIND_SERVERS 				=	158;
	public static final int IDNT_PARAMETER_SHOW_NDS_OBJS 					=	159;
	public static final int IDNT_PARAMETER_FORCE_BINDERY_CONNS 				=	160;
	public static final int IDNT_PARAMETER_DISP_SERVER_PAGE 				=	161;
	public static final int IDNT_PARAMETER_DISP_TREE_PAGE 					=	162;
	public static final int IDNT_PARAMETER_DISP_CONTAINER_PAGE 				=	163;
	public static final int IDNT_PARAMETER_DISP_DS_PAGE 					=	164;
	public static final int IDNT_PARAMETER_DISP_BIND_SERV_PAGE 			=	165;
	public static final int IDNT_PARAMETER_DISP_DIR_MAP_OBJ_PAGE 			=	166;
	public static final int IDNT_PARAMETER_DISP_VOL_STATS_PAGE 				=	167;
	public static final int IDNT_PARAMETER_DISP_VOL_INFO_PAGE 				=	168;
	public static final int IDNT_PARAMETER_NW_RIGHTS_PAGE 					=	169;
	public static final int IDNT_PARAMETER_NW_INFO_PAGE 					=	170;
	public static final int IDNT_PARAMETER_FILTER_USER_LIST 				=	171;
	public static final int IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER 	=	172;
	public static final int IDNT_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG 		=	173;
	public static final int IDNT_PARAMETER_ENABLE_IR_DLG 					=	174;
	public static final int IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_USERS 	=	175;
	/**
	 * One past the last index and also the row count of Data. With EOL at 176, each constant from
	 * 0 to 175 is a valid index. A new parameter would take 176, with EOL moved to 177; otherwise
	 * indexing Data with the new constant would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int EOL 											=	176;

    /**
     * Allocated once when the class loads as EOL rows of six null slots each. It is static, so all
     * instances share it, and each constructor call runs createData again, replacing the assigned
     * rows with new six-string arrays. Every instance therefore passes the very same array object
     * to setData.
     */
    private static String [][] Data = new String[EOL][6];
    /**
     * The steps must run in this order: the base is built first, the table is filled before it is
     * handed over, it is registered before any read, and createWriteAlwaysParams comes last, after
     * both the read and the possible rewrite.
     */
    public ClientConfigParametersNT(AttributeWrapper attr)
	{
		// Java requires the super call first; the wrapper goes to the base class, and this class
		// keeps no reference to it in any field it declares.
		super(attr);
		// Filling the rows before setData means that, even on the first construction, the base
		// class receives populated rows rather than the bare 176-by-6 array of nulls.
		createData();

		// The shared static array itself is passed, not a copy made here, so later instances hand
		// over this same object.
		super.setData(Data);

		// readDS reports its outcome as a boolean. On false the constructor calls rewrite and then
		// readDS once more. The result of that second read is not checked, so construction carries
		// on to createWriteAlwaysParams in either case.
		if (!super.readDS())
		{
			// rewrite runs only when the first readDS returns false, and it always runs before the
			// second readDS.
			super.rewrite();
			//Reread the info
			super.readDS();
		}

		//Check if there are any 'WRITE_ALWAYS' values that we need to handle
		super.createWriteAlwaysParams();
	}

 	/**
	 * Write the NT specific information into a data array that will be
	 * used in loading all the specific NT Information.
	 */
	private void createData()
	{

		// Each row below is a new six-string array stored at its constant's index. Slot 0 is a
		// registry path under HKEY_LOCAL_MACHINE; backslashes are doubled for Java escaping, so
		// each pair becomes one separator at run time. Slot 1 is a kind tag, either a word (DWORD,
		// String, List) or a numeric code. Slot 2 holds a value, slots 3 and 4 a pair, and slot 5
		// "0" or "3". In this List row every slot from 3 to 5 is "0".
		Data[IDNT_PARAMETER_LOCATION_PROFILES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Location Profiles\\ClientConfig",
			"List",
			"",
			"0",
			"0",
			"0"};

		// Not every DWORD row fills the pair. Here slots 3 and 4 are empty strings, while rows
		// such as LIP Start Size hold numbers there, so code that reads the pair must accept an
		// empty string where other rows hold a number.
		Data[IDNT_PARAMETER_FIRST_NET_DRIVE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Parameters\\First Network Drive",
			"DWORD",
			"6",
			"",
			"",
			"0"};

		// The preferred server and preferred tree rows are String rows whose value and pair are
		// all empty strings, so an empty string is their starting content rather than a missing
		// row.
		Data[IDNT_PARAMETER_PREFERRED_SERVER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Preferred Server",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_PREFERRED_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Preferred Tree",
			"String",
			"",
			"",
			"",
			"0"};

		// IDNT_PARAMETER_TREE (13) and IDNT_PARAMETER_CONTEXT (14) point into the same Trees key,
		// the first through Key\0 and the second through 0 directly. The two List rows are
		// therefore linked by that shared parent and trailing 0 entry.
		Data[IDNT_PARAMETER_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Trees\\Key\\0",
			"List",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CONTEXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Trees\\0",
			"List",
			"",
			"",
			"",
			"0"};

		// Check Default is a DWORD row with value 1 and an empty pair. The POLICY_FILE row that
		// follows sits under the same Policy Support key.
		Data[IDNT_PARAMETER_DEFAULT_POLICY_SUPPORT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Policy Support\\Check Default",
			"DWORD",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_POLICY_FILE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Policy Support\\Policy Path",
			"String",
			"",
			"",
			"",
			"0"};

		// The bitmap and header text rows share the Welcome Screen key, and both are String rows
		// that start empty.
		Data[IDNT_PARAMETER_BITMAP_FILE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Welcome Screen\\Bitmap",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_HEADER_TEXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Welcome Screen\\Header Message",
			"String",
			"",
			"",
			"",
			"0"};

		// Rows tagged "3" always carry "0" or "1" in slot 2 and leave the pair empty.
		// SHOW_LOCATION is one of seven rows whose slot 5 is "3" rather than "0"; the others are
		// FORM_FEED, ENABLE_TABS, ENABLE_BANNER, GW_ENABLED, TSA_DRIVES and WM_ENABLE.
		Data[IDNT_PARAMETER_SHOW_LOCATION] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Location",
			"3",
			"0",
			"",
			"",
			"3"};

		// The SHOW_ rows from here to SHOW_SINGLE_SIGNON, together with ENABLE_SSO, share one
		// Login key and differ only in the last path segment and the 0 or 1 value.
		Data[IDNT_PARAMETER_SHOW_ADVANCED] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Advanced",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_VARIABLES] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Variables",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_CLEAR_CONN] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Clear Connections",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_WS_ONLY] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Workstation Only",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_SINGLE_SIGNON] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Show SSO",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SSO] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Enable SSO",
			"3",
			"0",
			"",
			"",
			"0"};

		// The five CXLLGN rows, indices 26 to 30, all sit under the same Z XContext key. The first
		// two are tag-"3" rows that start at 0.
		Data[IDNT_PARAMETER_CXLLGN_ENABLED] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\RunContext",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\AllowWild",
			"3",
			"0",
			"",
			"",
			"0"};

		// The value 2 equals the first number of the pair 2 and 999. A row's value may therefore
		// sit exactly on the lower number of its pair.
		Data[IDNT_PARAMETER_CXLLGN_SEARCH_TIMEOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\SearchTimeout",
			"DWORD",
			"2",
			"2",
			"999",
			"0"};

		// CXLLGN_TREE and CXLLGN_CATALOG repeat the Key\0 and 0 pattern of TREE and CONTEXT, this
		// time under Catalogs, so they form a linked pair of List rows.
		Data[IDNT_PARAMETER_CXLLGN_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\Key\\0",
			"List",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CXLLGN_CATALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\0",
			"List",
			"",
			"",
			"",
			"0"};

		// Value 0 with the pair 0 and 2: here the value equals the lower number.
		Data[IDNT_PARAMETER_BROADCAST_MODE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Broadcast\\Mode",
			"DWORD",
			"0",
			"0",
			"2",
			"0"};

		// A String row can carry fixed text as its value; DOS_NAME starts with WINNT, and the
		// machine type rows further down do the same.
		Data[IDNT_PARAMETER_DOS_NAME] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\DOS_Name",
			"String",
			"WINNT",
			"",
			"",
			"0"};

		// FILE_CACHING and FILE_COMMIT are adjacent tag-"3" rows under the workstation Parameters
		// key, starting at 1 and 0 respectively.
		Data[IDNT_PARAMETER_FILE_CACHING] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\File Caching",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_FILE_COMMIT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\File Commit",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_LARGE_INTERNET_PKTS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Large Internet Packets",
			"3",
			"1",
			"",
			"",
			"0"};

		// The value 65535 equals the second number of the pair 512 and 65535, so a value may also
		// sit on the upper number. 65535 is the largest unsigned 16-bit value.
		Data[IDNT_PARAMETER_LIP_START_SIZE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\LIP Start Size",
			"DWORD",
			"65535",
			"512",
			"65535",
			"0"};

		Data[IDNT_PARAMETER_LONG_MACHINE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Long Machine Type",
			"String",
			"IBM_PC",
			"",
			"",
			"0"};

		// The only row whose path is under the LSL service key. The value 4736 lies between the
		// pair 638 and 24682.
		Data[IDNT_PARAMETER_LSL_MAX_BUFFER_SIZE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\LSL\\Parameters\\Max Buffer Size",
			"DWORD",
			"4736",
			"638",
			"24682",
			"0"};

		Data[IDNT_PARAMETER_MIN_TIME_NET] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Minimum Time To Net",
			"DWORD",
			"0",
			"0",
			"65535",
			"0"};

		// PB_BUFFERS is a tag-"3" row starting at 1, even though the read and write window rows
		// after it are DWORDs with numeric pairs.
		Data[IDNT_PARAMETER_PB_BUFFERS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Burst Mode",
			"3",
			"1",
			"",
			"",
			"0"};

		// The read and write window values 36000 and 15000 both fall within 1 and 65536. That
		// upper number is one more than the 65535 used by LIP Start Size, so pairs differ from row
		// to row and cannot be assumed to be shared.
		Data[IDNT_PARAMETER_PB_READ_WIN] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Max Read Burst Size",
			"DWORD",
			"36000",
			"1",
			"65536",
			"0"};

		Data[IDNT_PARAMETER_PB_WRITE_WIN] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Max Write Burst Size",
			"DWORD",
			"15000",
			"1",
			"65536",
			"0"};

		// Value 1 within the pair 0 and 3.
		Data[IDNT_PARAMETER_SIGNATURE_LEVEL] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Signature Level",
			"DWORD",
			"1",
			"0",
			"3",
			"0"};

		Data[IDNT_PARAMETER_SHORT_MACHINE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Short Machine Type",
			"String",
			"IBM",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_RECONNECT_LEVEL] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Reconnect_Level",
			"3",
			"1",
			"",
			"",
			"0"};

		// LONG_NAME_SUPPORT and SYNCHRONIZE_TIME are tag-"3" rows starting at 1, although their
		// paths sit under different parent keys.
		Data[IDNT_PARAMETER_LONG_NAME_SUPPORT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\DosAppLongNameSupport",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SYNCHRONIZE_TIME] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Login Screen\\Synchronize Time",
			"3",
			"1",
			"",
			"",
			"0"};

		// Value 10 within the pair 1 and 180.
		Data[IDNT_PARAMETER_NAME_RES_TIMEOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NetWareWorkstation\\Policies\\Network\\\\Timeout in seconds",
			"DWORD",
			"10",
			"1",
			"180",
			"0"};

		// Value 0 on the lower number of the pair 0 and 1000.
		Data[IDNT_PARAMETER_REPLICA_TIMEOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\ReplicaTimeout",
			"DWORD",
			"0",
			"0",
			"1000",
			"0"};

		Data[IDNT_PARAMETER_LIMIT_SAP] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\NetWareWorkstation\\Policies\\Network\\IPX\\Address Resolution Providers\\LimitSAP\\Level",
			"3",
			"1",
			"",
			"",
			"0"};

		// Value 21 within the pair 0 and 60.
		Data[IDNT_PARAMETER_SERVER_CACHE_TIMEOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\ServerCacheTimeout",
			"DWORD",
			"21",
			"0",
			"60",
			"0"};

		// Rows tagged "5" spell their value as "ON" or "OFF" rather than 0 or 1, so a row's tag
		// decides which spelling belongs in slot 2. SLP_USE_DHCP and SLP_ACTIVE_DISCOVERY start at
		// ON.
		Data[IDNT_PARAMETER_SLP_USE_DHCP] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\DHCP",
			"5",
			"ON",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Active Discovery",
			"5",
			"ON",
			"",
			"",
			"0"};

		// Value 32 equals the upper number of the pair 1 and 32.
		Data[IDNT_PARAMETER_SLP_MULTICAST_RADIUS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Multicast Radius",
			"DWORD",
			"32",
			"1",
			"32",
			"0"};

		// Another tag-"5" row, this one starting at OFF.
		Data[IDNT_PARAMETER_SLP_BROAD_FOR_MULTI] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Use Broadcast For Multicast",
			"5",
			"OFF",
			"",
			"",
			"0"};

		// Value 1400 within the pair 576 and 4096.
		Data[IDNT_PARAMETER_SLP_MAX_TRANS_UNIT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\MTU",
			"DWORD",
			"1400",
			"576",
			"4096",
			"0"};

		// The six SLP timer rows, indices 57 to 62, share the srvloc Parameters key. This one
		// starts at 1, which is the lower number of its pair 1 and 60.
		Data[IDNT_PARAMETER_SLP_TIME_CACHE_REPLIES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-0-CACHE-REPLIES",
			"DWORD",
			"1",
			"1",
			"60",
			"0"};

		// Value 10800 within the pair 60 and 60000. The four timer rows after it all use the pair
		// 1 and 60000 instead.
		Data[IDNT_PARAMETER_SLP_TIME_REG_LIFETIME] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-1-REG-LIFETIME",
			"DWORD",
			"10800",
			"60",
			"60000",
			"0"};

		Data[IDNT_PARAMETER_SLP_TIME_QUIT_SA_Q] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-8-QUIT-SA-Q",
			"DWORD",
			"15",
			"1",
			"60000",
			"0"};

		Data[IDNT_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-10-WAIT-REG-DA-PASSIVE",
			"DWORD",
			"2",
			"1",
			"60000",
			"0"};

		Data[IDNT_PARAMETER_SLP_TIME_QUIT_IDLE_CON] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-12-QUIT-IDLE-CONNECTS",
			"DWORD",
			"5",
			"1",
			"60000",
			"0"};

		Data[IDNT_PARAMETER_SLP_TIME_QUIT_DA_WAIT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-6-QUIT-DA-WAIT",
			"DWORD",
			"5",
			"1",
			"60000",
			"0"};

		// A DWORD row whose value and both pair slots are "0", so its pair encloses only 0 itself.
		Data[IDNT_PARAMETER_PREF_PROTOCOL] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\\\Preferred",
			"DWORD",
			"0",
			"0",
			"0",
			"0"};

		// PP_IP_NAMING and PP_IPX_NAMING are List rows with "0" in both pair slots and paths
		// ending in Configured\0, under the IP and IPX branches respectively.
		Data[IDNT_PARAMETER_PP_IP_NAMING] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\IP\\Address Resolution Providers\\Configured\\0",
			"List",
			"",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_PP_IPX_NAMING] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\IPX\\Address Resolution Providers\\Configured\\0",
			"List",
			"",
			"0",
			"0",
			"0"};

		// List rows can also carry a non-zero pair: SLP_SCOPE and SLP_DA use 0 and 65. Each of
		// these is followed by a tag-"5" static switch row that starts at OFF with a "0" pair.
		Data[IDNT_PARAMETER_SLP_SCOPE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Scope\\0",
			"List",
			"",
			"0",
			"65",
			"0"};

		Data[IDNT_PARAMETER_SLP_SCOPE_STATIC] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Static Scopes",
			"5",
			"OFF",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_SLP_DA] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Directory Agent\\0",
			"List",
			"",
			"0",
			"65",
			"0"};

		Data[IDNT_PARAMETER_SLP_DA_STATIC] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Static DAs",
			"5",
			"OFF",
			"0",
			"0",
			"0"};

		// Value 1 within the pair 1 and 255. The capture flag rows from NUM_COPIES to KEEP all
		// share the Capture Flags key.
		Data[IDNT_PARAMETER_NUM_COPIES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Number of Copies",
			"DWORD",
			"1",
			"1",
			"255",
			"0"};

		// FORM_FEED, ENABLE_TABS and ENABLE_BANNER have "3" in slot 5, while HOLD, NOTIFY and KEEP
		// under the same key have "0". Slot 5 therefore varies within a key and has to be set row
		// by row.
		Data[IDNT_PARAMETER_FORM_FEED] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Form Feed",
			"3",
			"1",
			"",
			"",
			"3"};

		Data[IDNT_PARAMETER_ENABLE_TABS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Enable Tabs",
			"3",
			"0",
			"",
			"",
			"3"};

		// Value 8 within the pair 1 and 18.
		Data[IDNT_PARAMETER_NUM_SPACES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Number of Spaces",
			"DWORD",
			"8",
			"1",
			"18",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_BANNER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Enable Banner",
			"3",
			"0",
			"",
			"",
			"3"};

		// The two banner name rows are String rows that start empty.
		Data[IDNT_PARAMETER_1ST_BANNER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\1st Banner Name",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_2ND_BANNER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\2nd Banner Name",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_HOLD] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Hold",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_NOTIFY] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Notify",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_KEEP] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Keep",
			"3",
			"0",
			"",
			"",
			"0"};

		// The rows from REMOTE_SETTINGS to PREF_DSS, indices 83 to 93, all sit under the NetWareIP
		// Parameters key and mix tag-"3", String, DWORD and List kinds.
		Data[IDNT_PARAMETER_REMOTE_SETTINGS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Remote Config",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DOMAIN_NAME] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NWIP Domain Name",
			"String",
			"",
			"",
			"",
			"0"};

		// AutoRetries: value 1 within the pair 1 and 10. The next row's value of 10 lies within
		// the pair 5 and 99.
		Data[IDNT_PARAMETER_AUTORETRIES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\AutoRetries",
			"DWORD",
			"1",
			"1",
			"10",
			"0"};

		Data[IDNT_PARAMETER_AUTORETRY_SECS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\AutoRetry Secs",
			"DWORD",
			"10",
			"5",
			"99",
			"0"};

		Data[IDNT_PARAMETER_NSQ_BROADCAST] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NSQ Broadcast",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_NWIP1_1_COMPATABILITY] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NWIP1_1 Compatibility",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CUSTOM_PORT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Use Custom Port",
			"3",
			"0",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_PORT_NUMBER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Port Number",
			"String",
			"ABCD",
			"",
			"",
			"0"};

		// VERBOSE is the only row tagged "2". Its value is "0" and its pair is empty.
		Data[IDNT_PARAMETER_VERBOSE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\VerboseMode\\0",
			"2",
			"0",
			"",
			"",
			"0"};

		// NEAREST_SERV and PREF_DSS are List rows whose paths end in \0 and whose pair slots are
		// empty.
		Data[IDNT_PARAMETER_NEAREST_SERV] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Nearest NWIP Server\\0",
			"List",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_PREF_DSS] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Preferred DSS\\0",
			"List",
			"",
			"",
			"",
			"0"};

		// Rows tagged "9" appear only in the three DHCP _CHK rows, each with "0" in slot 2 and in
		// both pair slots. Each _CHK row uses KeyType and is followed by a _TXT row that uses
		// RegLocation under the same Options subkey. Those _TXT rows are String rows with the pair
		// 0 and 255.
		Data[IDNT_PARAMETER_DHCP_SERVER_CHK] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\85\\KeyType",
			"9",
			"0",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_DHCP_SERVER_TXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\85\\RegLocation",
			"String",
			"",
			"0",
			"255",
			"0"};

		Data[IDNT_PARAMETER_DHCP_TREE_CHK] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\86\\KeyType",
			"9",
			"0",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_DHCP_TREE_TXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\86\\RegLocation",
			"String",
			"",
			"0",
			"255",
			"0"};

		Data[IDNT_PARAMETER_DHCP_CONTEXT_CHK] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\87\\KeyType",
			"9",
			"0",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_DHCP_CONTEXT_TXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\87\\RegLocation",
			"String",
			"",
			"0",
			"255",
			"0"};

		// GW_ENABLED has "3" in slot 5. The three CProxy rows after it, including the tag-"3" HTTP
		// proxy row, have "0".
		Data[IDNT_PARAMETER_GW_ENABLED] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Enabled",
			"3",
			"1",
			"",
			"",
			"3"};

		Data[IDNT_PARAMETER_GW_PREF_SERVER] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Preferred Server",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_GW_PREF_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Preferred Tree",
			"String",
			"",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_GW_PROXY_ENABLED] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\HTTP Proxy Enabled",
			"3",
			"1",
			"",
			"",
			"0"};

		// Value 250 within the pair 0 and 5000. The CMD rows are filled in a different order from
		// their indices 104 to 111, which is harmless because each row writes only its own index.
		Data[IDNT_PARAMETER_CMD_TIMEOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\SlpTimeoutforRequester",
			"DWORD",
			"250",
			"0",
			"5000",
			"0"};

		// A String row whose path ends in \0 like the List rows, yet it is tagged String. The tag,
		// not the path shape, gives each row its kind.
		Data[IDNT_PARAMETER_CMD_ADVERTISE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\Advertise_Scopes\\0",
			"String",
			"",
			"",
			"",
			"0"};

		// CMD_ENABLED, CMD_USEDEFAULT and CMD_USEDHCP are tag-"3" rows that all start at 1.
		Data[IDNT_PARAMETER_CMD_ENABLED] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\Enabled",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CMD_USEDEFAULT] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\UseDefaults",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CMD_USEDHCP] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\UseDHCP",
			"3",
			"1",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CMD_NETNUM] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\CmdNetworkNumber",
			"DWORD",
			"4294967293",
			"",
			"",
			"0"};

		// Value 15 within the pair 0 and 65535.
		Data[IDNT_PARAMETER_CMD_UPDTIME] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\MgGwUpdateTime",
			"DWORD",
			"15",
			"0",
			"65535",
			"0"};

		// CMD_GW is a List row under MgGwList\0, and its pair slots are empty.
		Data[IDNT_PARAMETER_CMD_GW] = new String[]{
			"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\MgGwList\\0",
			"List",
			"",
			"",
			"",
			"0"};

		// The TSA rows are indices 1 to 9 but are written here, after index 109. ServerName is a
		// String row with the pair 0 and 51, and Protocol below uses 0 and 255.
		Data[IDNT_PARAMETER_TSA_PREFERRED_SERVER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\ServerName",
			"String",
			"",
			"0",
			"51",
			"0"};

		Data[IDNT_PARAMETER_TSA_PROTOCOL] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\Protocol",
			"String",
			"",
			"0",
			"255",
			"0"};

		// Rows tagged "7" appear only in the four LogLevel rows, and each starts at lowercase
		// "off", unlike the uppercase "OFF" of tag-"5" rows. The spelling follows the tag.
		Data[IDNT_PARAMETER_TSA_EVENTS_CONNECTION] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Connection",
			"7",
			"off",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_TSA_EVENTS_REGISTRATION] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Registration",
			"7",
			"off",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_TSA_EVENTS_SECURITY] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Security",
			"7",
			"off",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_TSA_EVENTS_SERVICE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Service",
			"7",
			"off",
			"0",
			"0",
			"0"};

		// Rows tagged "8" appear only in BackupUser and AutoReg, and both start at "false".
		Data[IDNT_PARAMETER_TSA_ALLOW_BACKUP_USER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\BackupUser",
			"8",
			"false",
			"0",
			"0",
			"0"};

		Data[IDNT_PARAMETER_TSA_AUTO_REGISTER] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\AutoReg",
			"8",
			"false",
			"0",
			"0",
			"0"};

		// TSA_DRIVES is the only List row with "3" in slot 5, and its path ends in Drive A rather
		// than a trailing 0.
		Data[IDNT_PARAMETER_TSA_DRIVES] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\IncludeDrives\\Drive A",
			"List",
			"",
			"0",
			"0",
			"3"};

		// WM_ENABLE is a tag-"3" row starting at 1, and it has "3" in slot 5.
		Data[IDNT_PARAMETER_WM_ENABLE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Enabled",
			"3",
			"1",
			"",
			"",
			"3"};

		// A String row with the pair 0 and 32 and an empty value.
		Data[IDNT_PARAMETER_WM_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Identification\\Tree",
			"String",
			"",
			"0",
			"32",
			"0"};

		Data[IDNT_PARAMETER_WM_VOLATILE_CACHE_ENABLE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Volatile Cache Enable",
			"3",
			"0",
			"",
			"",
			"0"};

		// The pair 0 and 2147483647 reaches Integer.MAX_VALUE, the largest Java int. The value is
		// 0.
		Data[IDNT_PARAMETER_WM_VOLATILE_CACHE_AGING] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Volatile Cache Aging",
			"DWORD",
			"0",
			"0",
			"2147483647",
			"0"};

		// Value 540 within the pair 1 and 60000.
		Data[IDNT_PARAMETER_WM_WS_NDS_REFRESH_RATE] = new String[]{
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Scheduler\\NDS Refresh Rate",
			"DWORD",
			"540",
			"1",
			"60000",
			"0"};

		// Rows tagged "4" spell their value "YES" or "NO". The Menu Items rows use this tag
		// throughout, and every one of them starts at YES except ENABLE_SEND_MESSAGE_TO_SERVER.
		Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		// The single Menu Items row that starts at NO.
		Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message To Server Dialog",
			"4",
			"NO",
			"",
			"",
			"0"};

		// SEND_MESSAGE_TO_USERS (175) is placed beside its sibling rows, not at the end, since the
		// order of assignments does not affect which index a row lands on.
		Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_USERS] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message To User Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_USER_INFO] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable User Info",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_MODIFY_LOGIN_SCRIPT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Modify Login Script",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Systray Icon",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Scheduler Icon",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SALVAGE_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Salvage Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_CHANGE_PASSWORD] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Change Password",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_PURGE_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Purge Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_MAP_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Map Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_CAPTURE_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Capture Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_END_CAPTURE_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable End Capture Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_WHOAMI_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Who Am I Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_LOGOUT_OF_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Logout of Tree",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Authenticate To Tree",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Login To Tree",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NDS_PERSONAL_INFO] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Personal Information",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NDS_WORK_INFO] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Work Information",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NDS_MAILING_INFO] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Mailing Information",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_LOGIN_ADMIN] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login Administration",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_PASSWORD_ADMIN] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Password Administration",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_GRP_MEMBER_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Group Membership Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SET_CURRENT_TREE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Set Current Tree",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_NW_COPY_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Copy Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_LOGOUT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Logout of Server",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_AUTHENTICATE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Authenticate to Server",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_LOGIN] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login to Server",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_LOGIN_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_DISC_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Disconnect Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NW_UTIL] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Utilities",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_OBJ_PROP_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Object Properties Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Systray Config Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_BROWSE_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Browse To Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Show Parent Context",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_SET_DEF_CONTEXT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Set Default Context",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Modify Container Script",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NW_HELP] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Novell Client Help",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_NW_PROPERTIES] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Novell Client Properties",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Trustee Rights Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_ENABLE_IR_DLG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Inherited Rights Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		// Browse Settings rows: SHOW_NDS_DESC starts at NO, and the other three start at YES.
		Data[IDNT_PARAMETER_SHOW_NDS_DESC] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show NDS Description",
			"4",
			"NO",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_CURRENT_CONN] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show Current Connections",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_BIND_SERVERS] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show Bindery Servers",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_SHOW_NDS_OBJS] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show NDS Objects",
			"4",
			"YES",
			"",
			"",
			"0"};

		// FORCE_BINDERY_CONNS is the only row under the Connections key and starts at NO.
		Data[IDNT_PARAMETER_FORCE_BINDERY_CONNS] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Connections\\Force Bindery Connections",
			"4",
			"NO",
			"",
			"",
			"0"};

		// The ten Property Pages rows, from DISP_SERVER_PAGE to NW_INFO_PAGE, are all tag-"4" rows
		// starting at YES.
		Data[IDNT_PARAMETER_DISP_SERVER_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Server Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_TREE_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Tree Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_CONTAINER_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Container Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_DS_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Directory Services Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_BIND_SERV_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Bindery Services Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_DIR_MAP_OBJ_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Directory Map Object Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_VOL_STATS_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Volume Statistics Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_DISP_VOL_INFO_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Volume Information Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_NW_RIGHTS_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display NetWare Rights Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		Data[IDNT_PARAMETER_NW_INFO_PAGE] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display NetWare Information Page",
			"4",
			"YES",
			"",
			"",
			"0"};

		// FILTER_USER_LIST sits under the Send Message key and starts at NO.
		Data[IDNT_PARAMETER_FILTER_USER_LIST] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Send Message\\Filter User List",
			"4",
			"NO",
			"",
			"",
			"0"};

		// Indices 130 and 126 are written last, out of index order. Each assignment targets only
		// its own index, so the order is harmless. A second assignment to an index already filled
		// would, however, silently replace the earlier row, so check for an existing line before
		// adding one.
		Data[IDNT_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Change Context Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

		// The last row written. After this, every index that createData assigns holds a six-string
		// array for the constructor's setData call.
		Data[IDNT_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG] = new String[]{
			"HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Connections Dialog",
			"4",
			"YES",
			"",
			"",
			"0"};

	}
}
