/*
 * Builds the parameter table for this client flavour and hands it to the ClientConfigParameters
 * superclass. Each integer constant from 0 up to EOL is a row index, and createData stores one
 * String row per index: a registry path, a value type, a default, two range columns and an option
 * column. The constructor gives the AttributeWrapper to the superclass, fills the static table and
 * passes it to setData. It then calls readDS; when that returns false it calls rewrite and readDS
 * once more, and in every case it ends with createWriteAlwaysParams. Because the table is static,
 * every instance rebuilds the same rows in one shared array.
 */
package com.novell.admin.snapins.ClientConfig;

/**
 * Package-private, so only code in the ClientConfig package can create it. Apart from its
 * constructor, the class has only the private createData method, so building an instance does all
 * of its work at once.
 */
class ClientConfigParameters95 extends ClientConfigParameters {
    protected ClientConfigParameters param;

    /**
     * Index 0 is the first row, and the values run without a gap up to 223. Each value both names
     * a parameter and gives its slot in Data, so reusing a value would make two rows fight for one
     * slot, and skipping one would leave a slot that createData never fills.
     */
    public final static int ID95_PARAMETER_LOCATION_PROFILES = 0;

    /**
     * Indices 1 to 7 share the NetWare TSA registry key. createData writes their rows near its
     * end, after the gateway rows, which is harmless because each row is stored by index and not
     * by the order of the statements.
     */
    public final static int ID95_PARAMETER_TSA_USERNAME = 1;
    public final static int ID95_PARAMETER_TSA_PASSWORD = 2;
    public final static int ID95_PARAMETER_TSA_PROTOCOL = 3;
    public final static int ID95_PARAMETER_TSA_SERVERNAME = 4;
    public final static int ID95_PARAMETER_TSA_AUTOREGISTER = 5;
    public final static int ID95_PARAMETER_TSA_TASKBAR = 6;
    public final static int ID95_PARAMETER_TSA_RESOURCES = 7;

    /**
     * The preferred server and preferred tree, indices 8 and 9, are plain String rows with empty
     * defaults and no range values.
     */
    public static final int ID95_PARAMETER_PREFERRED_SERVER = 8;
    public static final int ID95_PARAMETER_PREFERRED_TREE = 9;

    /**
     * Index 10 sits under the same requester key as the two preferred rows and has the same row
     * shape.
     */
    public static final int ID95_PARAMETER_NAME_CONTEXT = 10;

    /**
     * Index 11 is the only row in this early group with a non-empty String default, a single drive
     * letter.
     */
    public static final int ID95_PARAMETER_FIRST_NET_DRIVE = 11;

    /**
     * Index 12 is a type "3" row under the Workstation Manager Policy Support key. The policy path
     * at index 13 sits under the same key.
     */
    public static final int ID95_PARAMETER_DEFAULT_POLICY_SUPPORT = 12;

    /**
     * Index 13 reuses the Policy Support key of index 12, but it is typed String with an empty
     * default.
     */
    public static final int ID95_PARAMETER_POLICY_FILE = 13;

    /**
     * Indices 14 to 17 sit under the Login key. Their rows are among the few that carry "3" in the
     * option column instead of "0".
     */
    public static final int ID95_PARAMETER_SHOW_LOCATION = 14;
    public static final int ID95_PARAMETER_SHOW_ADVANCED = 15;
    public static final int ID95_PARAMETER_SHOW_VARIABLES = 16;
    public static final int ID95_PARAMETER_SHOW_CLEAR_CONN = 17;

    /**
     * Indices 18 to 20 sit under the Z XContext key. Two of them are type "3" switches and the
     * third is a DWORD with a numeric range.
     */
    public static final int ID95_PARAMETER_CXLLGN_ENABLED = 18;
    public static final int ID95_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED = 19;
    public static final int ID95_PARAMETER_CXLLGN_SEARCH_TIMEOUT = 20;

    /**
     * Indices 21 and 22 are List rows under the Catalogs key, one level apart in the path.
     */
    public static final int ID95_PARAMETER_CXLLGN_TREE = 21;
    public static final int ID95_PARAMETER_CXLLGN_CATALOG = 22;


    /**
     * Index 23 is the only NIOS row before the requester block. The log file rows and the video
     * BIOS row later return to the NIOS key.
     */
    public static final int ID95_PARAMETER_ALERT_BEEP = 23;

    /**
     * Indices 24 to 77 cover the requester, NIOS and Link Support settings. createData writes them
     * partly out of index order: for example, 75 and 77 are written right after 24, and 68 to 74
     * are spread among the rest. Because each row goes to its own index, the order of the
     * statements does not matter.
     */
    public static final int ID95_PARAMETER_AUTO_RECONNECT = 24;
    public static final int ID95_PARAMETER_CACHE_NETWARE_PASSWORD = 25;
    public static final int ID95_PARAMETER_CACHE_WRITES = 26;
    public static final int ID95_PARAMETER_CHECKSUM = 27;
    public static final int ID95_PARAMETER_CLOSE_BEHIND_TICKS = 28;
    public static final int ID95_PARAMETER_DELAY_WRITES = 29;
    public static final int ID95_PARAMETER_DOS_NAME = 30;
    public static final int ID95_PARAMETER_END_OF_JOB = 31;
    public static final int ID95_PARAMETER_ENVIRONMENT_PAD = 32;
    public static final int ID95_PARAMETER_FILE_CACHE_LEVEL = 33;
    public static final int ID95_PARAMETER_FORCE_FIRST_NET_DRIVE = 34;
    public static final int ID95_PARAMETER_HANDLE_NET_ERR = 35;
    public static final int ID95_PARAMETER_HOLD_FILES = 36;
    public static final int ID95_PARAMETER_LARGE_INTERNET_PKTS = 37;
    public static final int ID95_PARAMETER_LIP_START_SIZE = 38;
    public static final int ID95_PARAMETER_LOCK_DELAY = 39;
    public static final int ID95_PARAMETER_LOCK_RETRIES = 40;
    public static final int ID95_PARAMETER_LOG_FILE = 41;
    public static final int ID95_PARAMETER_LOG_FILE_SIZE = 42;
    public static final int ID95_PARAMETER_LONG_MACHINE = 43;
    public static final int ID95_PARAMETER_LSL_MAX_BUFFER_SIZE = 44;
    public static final int ID95_PARAMETER_MAX_CACHE_SIZE = 45;
    public static final int ID95_PARAMETER_MAX_CURDIR_LEN = 46;
    public static final int ID95_PARAMETER_MSG_TIMEOUT = 47;
    public static final int ID95_PARAMETER_MIN_TIME_NET = 48;
    public static final int ID95_PARAMETER_NCPMAX_TIMEOUT = 49;
    public static final int ID95_PARAMETER_NW_PROTOCOLS = 50;
    public static final int ID95_PARAMETER_NET_STATUS_BUSY_TIMEOUT = 51;
    public static final int ID95_PARAMETER_NET_STATUS_TIMEOUT = 52;
    public static final int ID95_PARAMETER_NETWORK_PRINTERS = 53;
    public static final int ID95_PARAMETER_PB_BUFFERS = 54;
    public static final int ID95_PARAMETER_PB_READ_WIN = 55;
    public static final int ID95_PARAMETER_PB_WRITE_WIN = 56;
    public static final int ID95_PARAMETER_PRINT_HDR = 57;
    public static final int ID95_PARAMETER_PRINT_TAIL = 58;
    public static final int ID95_PARAMETER_RO_COMPATIBILITY = 59;
    public static final int ID95_PARAMETER_RESOLVE_NAME = 60;
    public static final int ID95_PARAMETER_SEARCH_DIRS = 61;
    public static final int ID95_PARAMETER_SEARCH_MODE = 62;
    public static final int ID95_PARAMETER_SET_STATION_TIME = 63;
    public static final int ID95_PARAMETER_SHORT_MACHINE = 64;
    public static final int ID95_PARAMETER_SIGNATURE_LEVEL = 65;
    public static final int ID95_PARAMETER_TRUE_COMMIT = 66;
    public static final int ID95_PARAMETER_USE_VBIOS = 67;
    public static final int ID95_PARAMETER_POLL_MSG_BUFFERS = 68;
    public static final int ID95_PARAMETER_NAME_CACHE_LEVEL = 69;
    public static final int ID95_PARAMETER_REM_DRIVE_ENV = 70;
    public static final int ID95_PARAMETER_SHRINK_PATH = 71;
    public static final int ID95_PARAMETER_EXTENDED_FILE_HANDLES = 72;
    public static final int ID95_PARAMETER_FILE_WRITE_THROUGH = 73;
    public static final int ID95_PARAMETER_OPPORTUNISTIC_LOCKING = 74;
    public static final int ID95_PARAMETER_AUTO_RECONNECT_TIMEOUT = 75;
    public static final int ID95_PARAMETER_REPLICA_TIMEOUT = 76;
    public static final int ID95_PARAMETER_BROADCAST_MODE = 77;

    /**
     * Indices 78 to 85 are the disconnected-mode login rows. All but one sit under
     * Login\DisconnectMode, and the exception is index 85, which is stored under a Windows
     * policies key.
     */
    public final static int ID95_PARAMETER_DISCONN_AUTHEN = 78;
    public final static int ID95_PARAMETER_DONT_SYNC_PW = 79;
    public final static int ID95_PARAMETER_DISCONN_RETRY_COUNT = 80;
    public final static int ID95_PARAMETER_DISABLE_NEW_CONN = 81;
    public final static int ID95_PARAMETER_DISABLE_NEW_DISCONN = 82;
    public final static int ID95_PARAMETER_FORCE_LOCAL_LOGIN = 83;
    public final static int ID95_PARAMETER_PASS_BLANK_PW = 84;
    public final static int ID95_PARAMETER_DISABLE_WIN_PASSWORD = 85;

    /**
     * Indices 86 to 101 are the SLP rows under SRVLOC plus two ordering rows (95 and 96) under the
     * requester key. The scope and directory agent lists each have a type "5" companion row.
     */
    public final static int ID95_PARAMETER_SLP_USE_DHCP = 86;
    public final static int ID95_PARAMETER_SLP_MULTICAST_RADIUS = 87;
    public final static int ID95_PARAMETER_SLP_BROAD_FOR_MULTI = 88;
    public final static int ID95_PARAMETER_SLP_MAX_TRANS_UNIT = 89;
    public final static int ID95_PARAMETER_SLP_TIME_CACHE_REPLIES = 90;
    public final static int ID95_PARAMETER_SLP_TIME_REG_LIFETIME = 91;
    public final static int ID95_PARAMETER_SLP_TIME_QUIT_SA_Q = 92;
    public final static int ID95_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS = 93;
    public final static int ID95_PARAMETER_SLP_TIME_QUIT_DA_WAIT = 94;
    public final static int ID95_PARAMETER_PROTOCOL_ORDER = 95;
    public final static int ID95_PARAMETER_PROTOCOL_NAMING = 96;
    public final static int ID95_PARAMETER_SLP_SCOPE = 97;
    public final static int ID95_PARAMETER_SLP_SCOPE_STATIC = 98;
    public final static int ID95_PARAMETER_SLP_DA = 99;
    public final static int ID95_PARAMETER_SLP_DA_STATIC = 100;
    public final static int ID95_PARAMETER_SLP_ACTIVE_DISCOVERY = 101;

    /**
     * Indices 102 to 116 cover IPX and SPX under the Protocol IPX key. Two of them, 109 and 115,
     * point at the same NET BIND value with different types.
     */
    public final static int ID95_PARAMETER_IPX_RETRY = 102;
    public final static int ID95_PARAMETER_IPX_INT7A = 103;
    public final static int ID95_PARAMETER_IPX_INT64 = 104;
    public final static int ID95_PARAMETER_IPX_DIAGNOSTIC = 105;
    public final static int ID95_PARAMETER_IPX_PREALLOC_MEM = 106;
    public final static int ID95_PARAMETER_IPX_SOURCE_ROUTING = 107;
    public final static int ID95_PARAMETER_IPX_PRIMARY_FRAME = 108;
    public final static int ID95_PARAMETER_IPX_FRAME_TYPE = 109;
    public final static int ID95_PARAMETER_SPX_CONNECTIONS = 110;
    public final static int ID95_PARAMETER_SPX_VERIFYTO = 111;
    public final static int ID95_PARAMETER_SPX_LISTENTO = 112;
    public final static int ID95_PARAMETER_SPX_ABORTTO = 113;
    public final static int ID95_PARAMETER_SPX_WATCHDOGS = 114;
    public final static int ID95_PARAMETER_FRAME_TYPE = 115;
    public final static int ID95_PARAMETER_FRAME_TYPE_RAD = 116;

    /**
     * Indices 117 to 123 sit under the NWIP key. Index 123 is the only row in the table typed
     * "10".
     */
    public final static int ID95_PARAMETER_REMOTE_SETTINGS = 117;
    public final static int ID95_PARAMETER_DOMAIN_NAME = 118;
    public final static int ID95_PARAMETER_AUTORETRIES = 119;
    public final static int ID95_PARAMETER_AUTORETRY_SECS = 120;
    public final static int ID95_PARAMETER_NSQ_BROADCAST = 121;
    public final static int ID95_PARAMETER_NWIP1_1_COMPATABILITY = 122;
    public final static int ID95_PARAMETER_VERBOSE_CHK = 123;

    /**
     * Indices 124 and 125 are List rows under the NWIP key. They follow the other NWIP indices and
     * come before the capture block.
     */
    public final static int ID95_PARAMETER_NEAREST_SERV = 124;
    public final static int ID95_PARAMETER_PREF_DSS = 125;

    /**
     * Indices 126 to 137 are the Capture Flags rows. Unlike most other groups, their paths end in
     * the value name itself, with no trailing \0 component.
     */
    public final static int ID95_PARAMETER_NUM_COPIES = 126;
    public final static int ID95_PARAMETER_FORM_FEED = 127;
    public final static int ID95_PARAMETER_ENABLE_TABS = 128;
    public final static int ID95_PARAMETER_NUM_SPACES = 129;
    public final static int ID95_PARAMETER_ENABLE_BANNER = 130;
    public final static int ID95_PARAMETER_1ST_BANNER = 131;
    public final static int ID95_PARAMETER_2ND_BANNER = 132;
    public final static int ID95_PARAMETER_HOLD = 133;
    public final static int ID95_PARAMETER_NOTIFY = 134;
    public final static int ID95_PARAMETER_AUTOENDCAP = 135;
    public final static int ID95_PARAMETER_KEEP = 136;
    public final static int ID95_PARAMETER_TIMEOUT = 137;

    /**
     * Indices 138 to 142 are Host MIB rows and 143 to 150 are Desktop SNMP rows. Most of them are
     * List or String rows whose ranges reach 255 or 256.
     */
    public final static int ID95_PARAMETER_HMIB_PRINTERS = 138;
    public final static int ID95_PARAMETER_HMIB_MODEMS = 139;
    public final static int ID95_PARAMETER_HMIB_TAPES = 140;
    public final static int ID95_PARAMETER_HMIB_DIRLEVEL = 141;
    public final static int ID95_PARAMETER_HMIB_ADD_PATHS = 142;
    public final static int ID95_PARAMETER_SNMP_ENABLE_MONITOR = 143;
    public final static int ID95_PARAMETER_SNMP_MONITOR = 144;
    public final static int ID95_PARAMETER_SNMP_ENABLE_CONTROL = 145;
    public final static int ID95_PARAMETER_SNMP_CONTROL = 146;
    public final static int ID95_PARAMETER_SNMP_SYSNAME = 147;
    public final static int ID95_PARAMETER_SNMP_SYSLOCATION = 148;
    public final static int ID95_PARAMETER_SNMP_SYSCONTACT = 149;
    public final static int ID95_PARAMETER_SNMP_ENABLE_TRAP = 150;

    /**
     * Indices 151 to 153 sit under the CProxy key. Index 151 is type "3", and the two preferred
     * rows are plain Strings.
     */
    public static final int ID95_PARAMETER_GW_ENABLED = 151;
    public static final int ID95_PARAMETER_GW_PREF_SERVER = 152;
    public static final int ID95_PARAMETER_GW_PREF_TREE = 153;

    /**
     * Index 154 shares the CProxy key with 151 to 153. It is type "3" with default 1 but option
     * column "0", unlike 151.
     */
    public static final int ID95_PARAMETER_PROXY_ENABLED = 154;

    /**
     * Indices 155 to 159 sit under the CMD key. createData writes 156 before 155.
     */
    public final static int ID95_PARAMETER_CMD_GW = 155;
    public final static int ID95_PARAMETER_CMD_SCOPE = 156;
    public final static int ID95_PARAMETER_CMD_UPDTIME = 157;
    public final static int ID95_PARAMETER_CMD_NETNUM = 158;
    public final static int ID95_PARAMETER_CMD_USEDHCP = 159;

    /**
     * Indices 160 and 161 sit under the Workstation Manager key: a DWORD refresh rate and a type
     * "3" switch.
     */
    public final static int ID95_PARAMETER_WM_NDS_REFRESH_RATE = 160;
    public final static int ID95_PARAMETER_WM_ENABLE = 161;

    /**
     * Indices 162 to 165 are Menu Items rows, typed "4" with default YES.
     */
    public final static int ID95_PARAMETER_ENABLE_SEND_MESSAGE = 162;
    public final static int ID95_PARAMETER_ENABLE_USER_INFO = 163;
    public final static int ID95_PARAMETER_MODIFY_LOGIN_SCRIPT = 164;
    public final static int ID95_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON = 165;

    /**
     * Index 166 breaks from its neighbours: it is stored under the Workstation Manager key as a
     * type "3" row with default 0, not under Menu Items as type "4" with YES.
     */
    public final static int ID95_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON = 166;

    /**
     * Indices 167 to 198 are all Menu Items rows typed "4" with default YES. This is the largest
     * run of identically shaped rows in the table.
     */
    public final static int ID95_PARAMETER_ENABLE_SALVAGE_DIALOG = 167;
    public final static int ID95_PARAMETER_CHANGE_PASSWORD = 168;
    public final static int ID95_PARAMETER_ENABLE_PURGE_DIALOG = 169;
    public final static int ID95_PARAMETER_ENABLE_MAP_DIALOG = 170;
    public final static int ID95_PARAMETER_ENABLE_CAPTURE_DIALOG = 171;
    public final static int ID95_PARAMETER_ENABLE_END_CAPTURE_DIALOG = 172;
    public final static int ID95_PARAMETER_ENABLE_WHOAMI_DIALOG = 173;
    public final static int ID95_PARAMETER_ENABLE_LOGOUT_OF_TREE = 174;
    public final static int ID95_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE = 175;
    public final static int ID95_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE = 176;
    public final static int ID95_PARAMETER_ENABLE_NDS_PERSONAL_INFO = 177;
    public final static int ID95_PARAMETER_ENABLE_NDS_WORK_INFO = 178;
    public final static int ID95_PARAMETER_ENABLE_NDS_MAILING_INFO = 179;
    public final static int ID95_PARAMETER_ENABLE_LOGIN_ADMIN = 180;
    public final static int ID95_PARAMETER_ENABLE_PASSWORD_ADMIN = 181;
    public final static int ID95_PARAMETER_ENABLE_GRP_MEMBER_DLG = 182;
    public final static int ID95_PARAMETER_ENABLE_SET_CURRENT_TREE = 183;
    public final static int ID95_PARAMETER_ENABLE_NWCOPY_DLG = 184;
    public final static int ID95_PARAMETER_ENABLE_LOGOUT = 185;
    public final static int ID95_PARAMETER_ENABLE_AUTHENTICATE = 186;
    public final static int ID95_PARAMETER_ENABLE_LOGIN = 187;
    public final static int ID95_PARAMETER_ENABLE_LOGIN_DLG = 188;
    public final static int ID95_PARAMETER_ENABLE_DISC_DLG = 189;
    public final static int ID95_PARAMETER_ENABLE_NW_UTIL = 190;
    public final static int ID95_PARAMETER_ENABLE_OBJ_PROP_DLG = 191;
    public final static int ID95_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG = 192;
    public final static int ID95_PARAMETER_ENABLE_BROWSE_DLG = 193;
    public final static int ID95_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT = 194;
    public final static int ID95_PARAMETER_ENABLE_SET_DEF_CONTEXT = 195;
    public final static int ID95_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT = 196;
    public final static int ID95_PARAMETER_ENABLE_NW_HELP = 197;
    public final static int ID95_PARAMETER_ENABLE_NW_PROPERTIES = 198;

    /**
     * Indices 199 to 219 cover the Initial Login, Browse Settings, Connections, Property Pages and
     * Send Message keys. Index 219 ends the run and lives outside the Novell keys.
     */
    public final static int ID95_PARAMETER_CANCEL_DESKTOP_LOGIN = 199;
    public final static int ID95_PARAMETER_FORCE_LOGIN_DLG = 200;
    public final static int ID95_PARAMETER_SHOW_NDS_DESC = 201;
    public final static int ID95_PARAMETER_SHOW_CURRENT_CONN = 202;
    public final static int ID95_PARAMETER_SHOW_BIND_SERVERS = 203;
    public final static int ID95_PARAMETER_SHOW_NDS_OBJS = 204;
    public final static int ID95_PARAMETER_FORCE_BINDERY_CONNS = 205;
    public final static int ID95_PARAMETER_DISP_SERVER_PAGE = 206;
    public final static int ID95_PARAMETER_DISP_TREE_PAGE = 207;
    public final static int ID95_PARAMETER_DISP_CONTAINER_PAGE = 208;
    public final static int ID95_PARAMETER_DISP_DS_PAGE = 209;
    public final static int ID95_PARAMETER_DISP_BIND_SERV_PAGE = 210;
    public final static int ID95_PARAMETER_DISP_DIR_MAP_OBJ_PAGE = 211;
    public final static int ID95_PARAMETER_DISP_VOL_STATS_PAGE = 212;
    public final static int ID95_PARAMETER_DISP_VOL_INFO_PAGE = 213;
    public final static int ID95_PARAMETER_NW_RIGHTS_PAGE = 214;
    public final static int ID95_PARAMETER_NW_INFO_PAGE = 215;
    public final static int ID95_PARAMETER_FILTER_USER_LIST = 216;
    public final static int ID95_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG = 217;
    public final static int ID95_PARAMETER_ENABLE_IR_DLG = 218;
    public final static int ID95_PARAMETER_REQUIRE_INITIAL_LOGIN = 219;

    /**
     * Indices 220 to 223 return to the Menu Items key after 219. Only 222 defaults to NO.
     */
    public final static int ID95_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG = 220;
    public final static int ID95_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG = 221;
    public final static int ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER = 222;
    public final static int ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_USER = 223;

    /**
     * One past the last index, so new String[EOL][6] makes 224 rows numbered 0 to 223. A new
     * parameter would take the value 224, EOL would move to 225, and createData would need a row
     * for it. Without the bump, storing the new row would throw ArrayIndexOutOfBoundsException.
     */
    public final static int EOL = 224;

    // One row per parameter index: registry path, value type, default, then range and option columns.
    private static String[][] Data = new String[EOL][6];

    /**
     * The order of steps matters. The superclass is built first, then the table is filled, then it
     * is handed over, and only then do the read, the optional rewrite and the write-always setup
     * run against it.
     */
    public ClientConfigParameters95(AttributeWrapper attr) {
        // Java requires this call first, so the superclass is built before createData runs. This
        // class keeps no copy of attr; the wrapper goes only to the superclass.
        super(attr);

        // Fills every index of the static table. On the first construction this replaces the 224
        // preallocated six-element rows of nulls. On later constructions it replaces the previous
        // instance's rows with new arrays holding the same strings.
        createData();
        // Runs after createData so that the table handed over already holds a row for every index.
        super.setData(Data);

        // readDS reports its outcome as a boolean. Only a false result leads to the
        // rewrite-and-retry path; on true the constructor goes straight on to
        // createWriteAlwaysParams.
        if (!super.readDS()){
            // rewrite runs only after a failed read, and always right before the single retry
            // below.
            super.rewrite();
            // The boolean from this second read is not checked, so construction goes on whatever
            // it returns. There is no loop, so readDS runs at most twice per instance.
            super.readDS();
        }
        // Runs last on both paths, after the table is set and after the one or two reads.
        super.createWriteAlwaysParams();
    }

    /**
     * Stores one new String array per index, in the column order of Data: path, type, default,
     * lower range, upper range, option. Rows are keyed by the ID95 constants, so statement order
     * does not matter; if an index were written twice, the later write would be the one left in
     * the table. Types seen here are List, String, DWORD and the codes "2", "3", "4", "5", "7" and
     * "10", each used with a consistent style of default.
     */
    private void createData() {
         // A List row with an empty default and "0" in both range columns. The protocol order rows
         // later use the same values but with type String.
         Data[ID95_PARAMETER_LOCATION_PROFILES] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Location Profiles\\ClientConfig",
                "List",
                "",
                "0",
                "0",
                "0"
        };

        // Free-text String row: empty default and empty range columns, so no numeric bounds are
        // recorded for it.
        Data[ID95_PARAMETER_PREFERRED_SERVER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Preferred Server\\0",
                "String",
                "",
                "" ,
                "",
                "0"
        };
        // Same shape as the preferred server row, under the sibling Preferred Tree value of the
        // same requester key.
        Data[ID95_PARAMETER_PREFERRED_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Preferred Tree\\0",
                "String",
                "",
                "" ,
                "",
                "0"
        };
        // Empty default and no bounds, like the two preferred rows above.
        Data[ID95_PARAMETER_NAME_CONTEXT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Context\\0",
                "String",
                "",
                "" ,
                "",
                "0"
        };
        // Unlike its empty-default neighbours, this String row carries the single letter F as its
        // default. Force First Network Drive at index 34 is a separate type "5" row.
        Data[ID95_PARAMETER_FIRST_NET_DRIVE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\First Network Drive\\0",
                "String",
                "F",
                "" ,
                "",
                "0"
        };
        // Type "3" row with default "1". Every type "3" row in this table has "0" or "1" as its
        // default.
        Data[ID95_PARAMETER_DEFAULT_POLICY_SUPPORT] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Policy Support\\Check Default",
                "3",
                "1",
                "" ,
                "",
                "0"
        };
        // Same Policy Support key as the row above, but a String with no default, so the policy
        // path starts empty.
        Data[ID95_PARAMETER_POLICY_FILE] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Policy Support\\Policy Path",
                "String",
                "" ,
                "" ,
                "",
                "0"
        };

        // First of four Login rows that all carry option column "3". This one defaults to 0, while
        // the next three default to 1.
        Data[ID95_PARAMETER_SHOW_LOCATION] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Location",
                "3",
                "0",
                "",
                "",
                "3"
        };
        // Defaults to 1, like the Variables and Clear Connections rows that follow.
        Data[ID95_PARAMETER_SHOW_ADVANCED] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Advanced",
                "3",
                "1",
                "",
                "",
                "3"
        };
        // Same key, type and option value as the rows on either side.
        Data[ID95_PARAMETER_SHOW_VARIABLES] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Variables",
                "3",
                "1",
                "",
                "",
                "3"
        };
        // Last of the four option-"3" Login rows that start at index 14.
        Data[ID95_PARAMETER_SHOW_CLEAR_CONN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Clear Connections",
                "3",
                "1",
                "",
                "",
                "3"
        };

        // First of three Z XContext rows. This one and the next are type "3" defaulting to 0,
        // while the third is numeric.
        Data[ID95_PARAMETER_CXLLGN_ENABLED] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\RunContext",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Type "3" switch defaulting to 0 with no range, the same as the row above.
        Data[ID95_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\AllowWild",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // DWORD with default 2, lower bound 2 and upper bound 999, so the default sits at the very
        // bottom of its range.
        Data[ID95_PARAMETER_CXLLGN_SEARCH_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\SearchTimeout",
                "DWORD",
                "2",
                "2",
                "999",
                "0"
        };

        // List row under the Catalogs\Key subkey. The catalog row below uses the Catalogs key one
        // level up.
        Data[ID95_PARAMETER_CXLLGN_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\Key\\0",
                "List",
                "",
                "" ,
                "",
                "0"
        };
        // Empty List default with no range, the same shape as the tree row above.
        Data[ID95_PARAMETER_CXLLGN_CATALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\0",
                "List",
                "",
                "" ,
                "",
                "0"
        };

        // Type "5" defaulting to ON. Each range column holds a single space, where other type "5"
        // rows hold an empty string or "0".
        Data[ID95_PARAMETER_ALERT_BEEP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Alert Beep\\0",
                "5",
                "ON",
                " ",
                " ",
                "0"
        };
        // A number kept as a String: default 3 within 0 to 5. Its timeout companion, index 75, is
        // written right after it, out of index order.
        Data[ID95_PARAMETER_AUTO_RECONNECT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Auto Reconnect Level\\0",
                "String",
                "3",
                "0",
                "5",
                "0"
        };

        // Default 120 equals the lower bound, with 65535 as the upper bound.
        Data[ID95_PARAMETER_AUTO_RECONNECT_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Auto Reconnect Timeout\\0",
                "String",
                "120",
                "120",
                "65535",
                "0"
        };

        // Index 77, written here rather than at the end of the requester block. Default 0 is the
        // bottom of 0 to 3.
        Data[ID95_PARAMETER_BROADCAST_MODE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Broadcast Mode\\0",
                "String",
                "0",
                "0",
                "3",
                "0"
        };

        // Stored under the Network Provider key, not the requester key of its neighbours; type
        // "5", default ON.
        Data[ID95_PARAMETER_CACHE_NETWARE_PASSWORD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Cache NetWare Password\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Like every type "5" row in the table, its default is ON or OFF rather than a number;
        // here ON.
        Data[ID95_PARAMETER_CACHE_WRITES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Cache Writes\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Default 1 inside 0 to 3. The Signature Level row at index 65 has the same default and
        // range.
        Data[ID95_PARAMETER_CHECKSUM] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Checksum\\0",
                "String",
                "1",
                "0",
                "3",
                "0"
        };
        // Default 400 inside 0 to 65535.
        Data[ID95_PARAMETER_CLOSE_BEHIND_TICKS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Close Behind Ticks\\0",
                "String",
                "400",
                "0",
                "65535",
                "0"
        };
        // Type "5" with default ON, matching Cache Writes two rows up.
        Data[ID95_PARAMETER_DELAY_WRITES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Delay Writes\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Text default WIN95 with no range. The String type here covers text as well as numbers.
        Data[ID95_PARAMETER_DOS_NAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\DOS Name\\0",
                "String",
                "WIN95",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF, with empty range columns.
        Data[ID95_PARAMETER_END_OF_JOB] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\EOJ\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Default 17 equals the lower bound; the upper bound is 512.
        Data[ID95_PARAMETER_ENVIRONMENT_PAD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Environment Pad\\0",
                "String",
                "17",
                "17",
                "512",
                "0"
        };
        // Index 72, written here rather than in index order; type "5", default ON.
        Data[ID95_PARAMETER_EXTENDED_FILE_HANDLES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Use Extended File Handles\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Default 3 is the top of 0 to 3. The Name Cache Level row at index 69 uses the same range
        // with default 1.
        Data[ID95_PARAMETER_FILE_CACHE_LEVEL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\File Cache Level\\0",
                "String",
                "3",
                "0",
                "3",
                "0"
        };
        // Index 73, written between 33 and 34; type "5", default OFF.
        Data[ID95_PARAMETER_FILE_WRITE_THROUGH] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\FILE WRITE THROUGH\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Type "5", default OFF. The First Network Drive value itself is the String row at index
        // 11.
        Data[ID95_PARAMETER_FORCE_FIRST_NET_DRIVE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Force First Network Drive\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF, like the Hold Files row that follows.
        Data[ID95_PARAMETER_HANDLE_NET_ERR] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Handle Net Errors\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Default OFF, with empty range columns like the other type "5" rows here.
        Data[ID95_PARAMETER_HOLD_FILES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Hold Files\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Type "5", default ON. The start size that follows is a separate numeric row.
        Data[ID95_PARAMETER_LARGE_INTERNET_PKTS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Large Internet Packets\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Default 65535 is the upper bound; the lower bound is 512.
        Data[ID95_PARAMETER_LIP_START_SIZE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\LIP Start Size\\0",
                "String",
                "65535",
                "512",
                "65535",
                "0"
        };
        // Default 1 equals the lower bound of 1 to 65535.
        Data[ID95_PARAMETER_LOCK_DELAY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Lock Delay\\0",
                "String",
                "1",
                "1",
                "65535",
                "0"
        };
        // Default 5 within 1 to 65535, the same range as Lock Delay above.
        Data[ID95_PARAMETER_LOCK_RETRIES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Lock Retries\\0",
                "String",
                "5",
                "1",
                "65535",
                "0"
        };
        // Back under the NIOS key: a String with no default and no range.
        Data[ID95_PARAMETER_LOG_FILE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Log File\\0",
                "String",
                "",
                "",
                "",
                "0"
        };
        // Default 65535 with lower bound 0, stored under the NIOS key next to the log file row.
        Data[ID95_PARAMETER_LOG_FILE_SIZE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Log File Size\\0",
                "String",
                "65535",
                "0",
                "65536",
                "",
                ""
        };
        // Text default IBM_PC. The short form at index 64 defaults to IBM.
        Data[ID95_PARAMETER_LONG_MACHINE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Long Machine Type\\0",
                "String",
                "IBM_PC",
                "",
                "",
                "0"
        };
        // Stored under Link Support rather than the requester key. Default 4736 lies inside 638 to
        // 24682.
        Data[ID95_PARAMETER_LSL_MAX_BUFFER_SIZE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Link Support\\Max Buffer Size\\0",
                "String",
                "4736",
                "638",
                "24682",
                "0"
        };
        // Default 0 is the bottom of 0 to 49152.
        Data[ID95_PARAMETER_MAX_CACHE_SIZE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Max Cache Size\\0",
                "String",
                "0",
                "0",
                "49152",
                "0"
        };
        // Default 64 equals the lower bound; the upper bound is 255.
        Data[ID95_PARAMETER_MAX_CURDIR_LEN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Max Cur Dir Length\\0",
                "String",
                "64",
                "64",
                "255",
                "0"
        };
        // Default 0 is the bottom of 0 to 10000.
        Data[ID95_PARAMETER_MSG_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Message Timeout\\0",
                "String",
                "0",
                "0",
                "10000",
                "0"
        };
        // Default 0 is the bottom of 0 to 65535.
        Data[ID95_PARAMETER_MIN_TIME_NET] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Minimum Time To Net\\0",
                "String",
                "0",
                "0",
                "65535",
                "0"
        };
        // Index 69, written here out of index order. Default 1 inside 0 to 3.
        Data[ID95_PARAMETER_NAME_CACHE_LEVEL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Cache Level\\0",
                "String",
                "1",
                "0",
                "3",
                "0"
        };
        // Default 30 inside 0 to 65535.
        Data[ID95_PARAMETER_NCPMAX_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\NCP Max Timeout\\0",
                "String",
                "30",
                "0",
                "65535",
                "0"
        };
        // Text default made of two words separated by a space, with no range.
        Data[ID95_PARAMETER_NW_PROTOCOLS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\NetWare Protocol\\0",
                "String",
                "NDS BIND",
                "",
                "",
                "0"
        };
        // Default 180 inside 1 to 600. The plain timeout below shares this range with default 30.
        Data[ID95_PARAMETER_NET_STATUS_BUSY_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Net Status Busy Timeout\\0",
                "String",
                "180",
                "1",
                "600",
                "0"
        };
        // Default 30 inside 1 to 600, the same range as the busy timeout above.
        Data[ID95_PARAMETER_NET_STATUS_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Net Status Timeout\\0",
                "String",
                "30",
                "1",
                "600",
                "0"
        };
        // Default 3 inside 0 to 9.
        Data[ID95_PARAMETER_NETWORK_PRINTERS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Network Printers\\0",
                "String",
                "3",
                "0",
                "9",
                "0"
        };
        // Index 74; type "5", default OFF.
        Data[ID95_PARAMETER_OPPORTUNISTIC_LOCKING] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Opportunistic Locking\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Type "2" with default 1 and no range. SPX Watchdogs and the IPX Bindings row are also
        // type "2" with default 1.
        Data[ID95_PARAMETER_PB_BUFFERS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\PB Buffers\\0",
                "2",
                "1",
                "",
                "",
                "0"
        };
        // Default 24 inside 3 to 255.
        Data[ID95_PARAMETER_PB_READ_WIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Pburst Read Window Size\\0",
                "String",
                "24",
                "3",
                "255",
                "0"
        };
        // Default 10, within the same 3 to 255 range as the read window above.
        Data[ID95_PARAMETER_PB_WRITE_WIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Pburst Write Window Size\\0",
                "String",
                "10",
                "3",
                "255",
                "0"
        };

        // Index 68, written between 56 and 57. Default 0 inside 0 to 100.
        Data[ID95_PARAMETER_POLL_MSG_BUFFERS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\polled broadcast msg buffers\\0",
                "String",
                "0",
                "0",
                "100",
                "0"
        };

        // Default 64 inside 0 to 1024.
        Data[ID95_PARAMETER_PRINT_HDR] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Print Header\\0",
                "String",
                "64",
                "0",
                "1024",
                "0"
        };
        // Default 16, within the same 0 to 1024 range as Print Header.
        Data[ID95_PARAMETER_PRINT_TAIL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Print Tail\\0",
                "String",
                "16",
                "0",
                "1024",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_RO_COMPATIBILITY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Read Only Compatibility\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Index 70; type "5", default ON.
        Data[ID95_PARAMETER_REM_DRIVE_ENV] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Remove Drive From Environment\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Index 76. Default 0 is the bottom of 0 to 1000.
        Data[ID95_PARAMETER_REPLICA_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Replica Timeout\\0",
                "String",
                "0",
                "0",
                "1000",
                "0"
        };
        // Type "5" defaulting to ON.
        Data[ID95_PARAMETER_RESOLVE_NAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Resolve Name Using Primary\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_SEARCH_DIRS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Search Dir First\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Default 1 is the bottom of 1 to 7.
        Data[ID95_PARAMETER_SEARCH_MODE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Search Mode\\0",
                "String",
                "1",
                "1",
                "7",
                "0"
        };
        // Type "5" defaulting to ON.
        Data[ID95_PARAMETER_SET_STATION_TIME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Set Station Time\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Text default IBM, the short counterpart of the IBM_PC row at index 43.
        Data[ID95_PARAMETER_SHORT_MACHINE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Short Machine Type\\0",
                "String",
                "IBM",
                "",
                "",
                "0"
        };
        // Index 71; type "5", default ON.
        Data[ID95_PARAMETER_SHRINK_PATH] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Shrink Path To Dot\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Default 1 inside 0 to 3, the same as the Checksum row at index 27.
        Data[ID95_PARAMETER_SIGNATURE_LEVEL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Signature Level\\0",
                "String",
                "1",
                "0",
                "3",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_TRUE_COMMIT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\True Commit\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Back under the NIOS key; type "5", default OFF. It is the last statement for the 24 to
        // 77 block.
        Data[ID95_PARAMETER_USE_VBIOS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Use Video BIOS\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };

        // First disconnected-mode row under Login\DisconnectMode; type "3", default 0.
        Data[ID95_PARAMETER_DISCONN_AUTHEN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\EnableDisconnectAuthent",
                "3",
                "0",
                "",
                "",
                "0"
        };

        // Default 1, while the other type "3" rows of this group default to 0.
        Data[ID95_PARAMETER_DONT_SYNC_PW] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\SyncNDSPass",
                "3",
                "1",
                "",
                "",
                "0"
        };
        // DWORD with default 3 inside 0 to 200, the only numeric row of the disconnected-mode
        // group.
        Data[ID95_PARAMETER_DISCONN_RETRY_COUNT] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\RetryCount",
                "DWORD",
                "3",
                "0",
                "200",
                "0"
        };
        // The Connected and Disconnected subkeys under DisableNewAccounts get one row each, and
        // both default to 0.
        Data[ID95_PARAMETER_DISABLE_NEW_CONN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\DisableNewAccounts\\Connected",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Companion to the Connected row above, with the same type and default.
        Data[ID95_PARAMETER_DISABLE_NEW_DISCONN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\DisableNewAccounts\\Disconnected",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Type "3" defaulting to 0.
        Data[ID95_PARAMETER_FORCE_LOCAL_LOGIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\ForceLocalLogin",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Type "3" defaulting to 0, the same as its neighbours.
        Data[ID95_PARAMETER_PASS_BLANK_PW] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\PassBlank",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // The only row of indices 78 to 85 stored outside the Novell keys; type "3", default 0.
        Data[ID95_PARAMETER_DISABLE_WIN_PASSWORD] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Windows\\CurrentVersion\\Policies\\Network\\DisablePwdCaching",
                "3",
                "0",
                "",
                "",
                "0"
        };

        // First SLP row under the SRVLOC key; type "5", default ON.
        Data[ID95_PARAMETER_SLP_USE_DHCP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\DHCP\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };

        Data[ID95_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Active Discovery\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };

        // Default 32 is the upper bound of 1 to 32.
        Data[ID95_PARAMETER_SLP_MULTICAST_RADIUS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Multicast Radius\\0",
                "String",
                "32",
                "1",
                "32",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_SLP_BROAD_FOR_MULTI] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Use Broadcast For Multicast\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Default 1400 inside 576 to 4096.
        Data[ID95_PARAMETER_SLP_MAX_TRANS_UNIT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\MTU\\0",
                "String",
                "1400",
                "576",
                "4096",
                "0",
                "0"
        };
        // Default 1 inside 1 to 60.
        Data[ID95_PARAMETER_SLP_TIME_CACHE_REPLIES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-0-CACHE-REPLIES\\0",
                "String",
                "1",
                "1",
                "60",
                "0"
        };
        // Default 10800 inside 60 to 60000.
        Data[ID95_PARAMETER_SLP_TIME_REG_LIFETIME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-1-REG-LIFETIME\\0",
                "String",
                "10800",
                "60",
                "60000",
                "0"
        };
        // Default 15 inside 1 to 60000. The next two timers share this range.
        Data[ID95_PARAMETER_SLP_TIME_QUIT_SA_Q] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-8-QUIT-SA-Q\\0",
                "String",
                "15",
                "1",
                "60000",
                "0"
        };
        // Default 2 inside 1 to 60000.
        Data[ID95_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-10-WAIT-REG-DA-PASSIVE\\0",
                "String",
                "2",
                "1",
                "60000",
                "0"
        };
        // Index 94, the last SLP timer. Default 5 inside 1 to 60000.
        Data[ID95_PARAMETER_SLP_TIME_QUIT_DA_WAIT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-6-QUIT-DA-WAIT\\0",
                "String",
                "5",
                "1",
                "60000",
                "0"
        };


        // Index 95 under the requester key: a String with an empty default and "0" in both range
        // columns, the same as the naming order row below.
        Data[ID95_PARAMETER_PROTOCOL_ORDER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Transport Order\\0",
                "String",
                "",
                "0",
                "0",
                "0"
        };
        // Empty default, with "0" in both range columns.
        Data[ID95_PARAMETER_PROTOCOL_NAMING] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Resolving Order\\0",
                "String",
                "",
                "0",
                "0",
                "0"
        };

        // List row with range columns 0 and 65. The directory agent list at index 99 uses the same
        // pair.
        Data[ID95_PARAMETER_SLP_SCOPE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Scope\\0",
                "List",
                "",
                "0",
                "65",
                "0"
        };
        // Type "5", default OFF, with "0" in both range columns instead of the empty strings most
        // type "5" rows carry.
        Data[ID95_PARAMETER_SLP_SCOPE_STATIC] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Static Scopes\\0",
                "5",
                "OFF",
                "0",
                "0",
                "0"
        };

        // Same List shape as the scope row: empty default, range 0 to 65.
        Data[ID95_PARAMETER_SLP_DA] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Directory Agent\\0",
                "List",
                "",
                "0",
                "65",
                "0"
        };
        // Type "5", default OFF, with "0" in both range columns like the static scope row.
        Data[ID95_PARAMETER_SLP_DA_STATIC] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Static DAs\\0",
                "5",
                "OFF",
                "0",
                "0",
                "0"
        };
        Data[ID95_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Active Discovery\\0",
                "5",
                "ON",
                "0",
                "0",
                "0"
        };

        // First IPX row. Default 20 inside 0 to 65535.
        Data[ID95_PARAMETER_IPX_RETRY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\IPX Retry Count\\0",
                "String",
                "20",
                "0",
                "65535",
                "0"
        };
        // Type "5", default ON. The INT64 and IPX Diagnostics rows below have the same values.
        Data[ID95_PARAMETER_IPX_INT7A] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\INT7A\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to ON.
        Data[ID95_PARAMETER_IPX_INT64] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\INT64\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to ON.
        Data[ID95_PARAMETER_IPX_DIAGNOSTIC] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\IPX Diagnostics\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_IPX_PREALLOC_MEM] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\PRE-Allocate VGNMA memory\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_IPX_SOURCE_ROUTING] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\Source Routing\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // String row with no default and no range.
        Data[ID95_PARAMETER_IPX_PRIMARY_FRAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\PRIMARY\\0",
                "String",
                "",
                "",
                "",
                "0"
        };

        // Same NET BIND path as the List row at index 115, but typed String; its upper range
        // column is a single space.
        Data[ID95_PARAMETER_IPX_FRAME_TYPE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\NET BIND\\0",
                "String",
                "",
                "",
                " ",
                "0"
        };
        // Default 15 inside 1 to 255.
        Data[ID95_PARAMETER_SPX_CONNECTIONS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Connections\\0",
                "String",
                "15",
                "1",
                "255",
                "0"
        };
        // Default 54 inside 1 to 65535. The listen and abort timeouts share this range, with
        // defaults 108 and 540.
        Data[ID95_PARAMETER_SPX_VERIFYTO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Verify Timeout\\0",
                "String",
                "54",
                "1",
                "65535",
                "0"
        };
        // Default 108 inside 1 to 65535.
        Data[ID95_PARAMETER_SPX_LISTENTO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Listen Timeout\\0",
                "String",
                "108",
                "1",
                "65535",
                "0"
        };
        // Default 540 inside 1 to 65535.
        Data[ID95_PARAMETER_SPX_ABORTTO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Abort Timeout\\0",
                "String",
                "540",
                "1",
                "65535",
                "0"
        };
        // Type "2" with default 1 and no range.
        Data[ID95_PARAMETER_SPX_WATCHDOGS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Watchdogs\\0",
                "2",
                "1",
                "",
                "",
                "0"
        };

        // List row for the NET BIND path that index 109 also uses.
        Data[ID95_PARAMETER_FRAME_TYPE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\NET BIND\\0",
                "List",
                "",
                "",
                "",
                "0"
        };

        // Type "2" with default 1, under the Bindings key.
        Data[ID95_PARAMETER_FRAME_TYPE_RAD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\Bindings\\0",
                "2",
                "1",
                "",
                "",
                "0"
        };

        // First NWIP row; type "5", default ON.
        Data[ID95_PARAMETER_REMOTE_SETTINGS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Remote Config\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // String with an empty default and no range.
        Data[ID95_PARAMETER_DOMAIN_NAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NWIP Domain Name\\0",
                "String",
                "",
                "",
                "",
                "0"
        };
        // Default 1 inside 0 to 10.
        Data[ID95_PARAMETER_AUTORETRIES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\AutoRetries\\0",
                "String",
                "1",
                "0",
                "10",
                "0"
        };
        // Default 10 inside 5 to 99.
        Data[ID95_PARAMETER_AUTORETRY_SECS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\AutoRetry Secs\\0",
                "String",
                "10",
                "5",
                "99",
                "0"
        };
        // Type "5" defaulting to ON.
        Data[ID95_PARAMETER_NSQ_BROADCAST] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NSQ Broadcast\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };
        // Type "5" defaulting to OFF.
        Data[ID95_PARAMETER_NWIP1_1_COMPATABILITY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NWIP1_1 Compatibility\\0",
                "5",
                "OFF",
                "",
                "",
                "0"
        };
        // The only row typed "10". Its default is the text /v, stored under the Command Line
        // value.
        Data[ID95_PARAMETER_VERBOSE_CHK] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Command Line\\0",
                "10",
                "/v",
                "",
                "",
                "0"
        };
        // List row with an empty default and no range.
        Data[ID95_PARAMETER_NEAREST_SERV] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Nearest NWIP Server\\0",
                "List",
                "",
                "",
                "",
                "0"
        };
        // List row of the same shape as the nearest server row above.
        Data[ID95_PARAMETER_PREF_DSS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Preferred DSS\\0",
                "List",
                "",
                "",
                "",
                "0"
        };
        // First capture-flag row: a DWORD with default 1 inside 1 to 255.
        Data[ID95_PARAMETER_NUM_COPIES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Number of Copies",
                "DWORD",
                "1",
                "1",
                "255",
                "0"
        };
        // Type "3", default 1, with option column "3".
        Data[ID95_PARAMETER_FORM_FEED] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Form Feed",
                "3",
                "1",
                "",
                "",
                "3"
        };
        // Type "3", default 0, with option column "3" like Form Feed above.
        Data[ID95_PARAMETER_ENABLE_TABS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Enable Tabs",
                "3",
                "0",
                "",
                "",
                "3"
        };
        // DWORD with default 8 inside 1 to 18.
        Data[ID95_PARAMETER_NUM_SPACES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Number of Spaces",
                "DWORD",
                "8",
                "1",
                "18",
                "0"
        };

        // Type "3", default 0, with option column "0", unlike the Form Feed and Enable Tabs rows.
        Data[ID95_PARAMETER_ENABLE_BANNER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Enable Banner",
                "3",
                "0",
                "",
                "",
                "0"
        };

        // String with an empty default. The second banner row below has the same shape.
        Data[ID95_PARAMETER_1ST_BANNER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\1st Banner Name",
                "String",
                "",
                "",
                "",
                "0"
        };
        // Empty default and no range, the same as the first banner row.
        Data[ID95_PARAMETER_2ND_BANNER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\2nd Banner Name",
                "String",
                "",
                "",
                "",
                "0"
        };
        // Type "3" defaulting to 0.
        Data[ID95_PARAMETER_HOLD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Hold",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Type "3" defaulting to 0.
        Data[ID95_PARAMETER_NOTIFY] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Notify",
                "3",
                "0",
                "",
                "",
                "0"
        };
        // Type "3", default 0, and the third capture row with option column "3".
        Data[ID95_PARAMETER_AUTOENDCAP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Auto Endcap",
                "3",
                "0",
                "",
                "",
                "3"
        };
        // Type "3" defaulting to 0, with option column "0".
        Data[ID95_PARAMETER_KEEP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Keep",
                "3",
                "0",
                "",
                "",
                "0"
        };

        // DWORD whose default 0 is the bottom of 0 to 1000.
        Data[ID95_PARAMETER_TIMEOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Seconds before Timeout",
                "DWORD",
                "0",
                "0",
                "1000",
                "0"
        };

        // First Host MIB row: a List with range 0 to 256. The modem and tape drive rows use the
        // same shape.
        Data[ID95_PARAMETER_HMIB_PRINTERS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\Printer\\0",
                "List",
                "",
                "0",
                "256",
                "0"
        };
        // Same List shape and 0 to 256 range as the printer row.
        Data[ID95_PARAMETER_HMIB_MODEMS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\Modem\\0",
                "List",
                "",
                "0",
                "256",
                "0"
        };
        // Same List shape and 0 to 256 range as the printer row.
        Data[ID95_PARAMETER_HMIB_TAPES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\TapeDrive\\0",
                "List",
                "",
                "0",
                "256",
                "0"
        };
        // String with numeric default 1 inside 0 to 256.
        Data[ID95_PARAMETER_HMIB_DIRLEVEL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\SWDirectorySearchDepth\\0",
                "String",
                "1",
                "0",
                "256",
                "0"
        };
        // List with range 0 to 256, like the device lists above.
        Data[ID95_PARAMETER_HMIB_ADD_PATHS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\SWDirectorySearch\\0",
                "List",
                "",
                "0",
                "256",
                "0"
        };
        // String with an empty default and "0" in both range columns. The control enable row at
        // index 145 has the same shape.
        Data[ID95_PARAMETER_SNMP_ENABLE_MONITOR] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Enable Monitor Community\\0",
                "String",
                "",
                "0",
                "0",
                "0"
        };

        // Empty default, range 0 to 256.
        Data[ID95_PARAMETER_SNMP_MONITOR] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Monitor Community\\0",
                "String",
                "",
                "0",
                "256",
                "0"
        };
        // Same shape as the monitor enable row at index 143.
        Data[ID95_PARAMETER_SNMP_ENABLE_CONTROL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Enable Control Community\\0",
                "String",
                "",
                "0",
                "0",
                "0"
        };
        // Empty default, range 0 to 256, matching the monitor row.
        Data[ID95_PARAMETER_SNMP_CONTROL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Control Community\\0",
                "String",
                "",
                "0",
                "256",
                "0"
        };
        // Empty default, range 0 to 255. The location row below matches it, while SysContact uses
        // 0 to 256.
        Data[ID95_PARAMETER_SNMP_SYSNAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysName\\0",
                "String",
                "",
                "0",
                "255",
                "0"
        };
        // Empty default, range 0 to 255.
        Data[ID95_PARAMETER_SNMP_SYSLOCATION] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysLocation\\0",
                "String",
                "",
                "0",
                "255",
                "0"
        };
        // Empty default, range 0 to 256.
        Data[ID95_PARAMETER_SNMP_SYSCONTACT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysContact\\0",
                "String",
                "",
                "0",
                "256",
                "0"
        };
        // Type "2" with an empty default, unlike the other type "2" rows, which default to 1.
        Data[ID95_PARAMETER_SNMP_ENABLE_TRAP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SNMPEnableAuthenTraps\\0",
                "2",
                "",
                "0",
                "0",
                "0"
        };

        // Under the CProxy key; type "3", default 1, with option column "3".
        Data[ID95_PARAMETER_GW_ENABLED] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Enabled",
                "3",
                "1",
                "",
                "",
                "3"
        };
        // String with an empty default and no range.
        Data[ID95_PARAMETER_GW_PREF_SERVER] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Preferred Server",
                "String",
                "",
                "",
                "",
                "0"
        };
        // Same shape as the preferred server row above.
        Data[ID95_PARAMETER_GW_PREF_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Preferred Tree",
                "String",
                "",
                "" ,
                "",
                "0"
        };
        // Type "3", default 1, with option column "0".
        Data[ID95_PARAMETER_PROXY_ENABLED] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\HTTP Proxy Enabled",
                "3",
                "1",
                "",
                "",
                "0"
        };

        // The TSA rows for indices 1 to 7 are written here, well after their index position. This
        // one is a String with an empty default and range 0 to 256.
        Data[ID95_PARAMETER_TSA_USERNAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\UserName\\0",
                "String",
                "",
                "0" ,
                "256",
                "0"
        };
        // Same shape as the user name row: empty default, range 0 to 256.
        Data[ID95_PARAMETER_TSA_PASSWORD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\Password\\0",
                "String",
                "",
                "0" ,
                "256",
                "0"
        };
        // Empty default, with "0" in both range columns.
        Data[ID95_PARAMETER_TSA_PROTOCOL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\PrefProtocol\\0",
                "String",
                "",
                "0",
                "0",
                "0"
        };
        // Empty default, range 0 to 51.
        Data[ID95_PARAMETER_TSA_SERVERNAME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\ServerName\\0",
                "String",
                "",
                "0" ,
                "51",
                "0"
        };
        // One of two rows typed "7". Both use lowercase on or off defaults; this one is off.
        Data[ID95_PARAMETER_TSA_AUTOREGISTER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\AutoRegister\\0",
                "7",
                "off",
                "0",
                "0",
                "0"
        };
        // Type "7" with default on.
        Data[ID95_PARAMETER_TSA_TASKBAR] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\TaskBarIcon\\0",
                "7",
                "on",
                "0",
                "0",
                "0"
        };
        // List row with default off and option column "3". Its path ends at a named Drive A value
        // instead of \0.
        Data[ID95_PARAMETER_TSA_RESOURCES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\IncludeDrives\\Drive A",
                "List",
                "off",
                "0",
                "0",
                "3"
        };

        // Index 156, written before index 155. A String with an empty default.
        Data[ID95_PARAMETER_CMD_SCOPE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\CMD Scope\\0",
                "String",
                "",
                "",
                "",
                "0"
        };
        // List with an empty default and no range.
        Data[ID95_PARAMETER_CMD_GW] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Migration Agents\\0",
                "List",
                "",
                "",
                "",
                "0"
        };
        // Default 15 inside 0 to 65535.
        Data[ID95_PARAMETER_CMD_UPDTIME] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Migration Agent List Stale Time\\0",
                "String",
                "15",
                "0",
                "65535",
                "0"
        };
         // Fixed text default with no range.
         Data[ID95_PARAMETER_CMD_NETNUM] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\CMD Network Number\\0",
                "String",
                "FFFFFFFD",
                "",
                "",
                "0"
        };
         // Type "5" defaulting to ON.
         Data[ID95_PARAMETER_CMD_USEDHCP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Use DHCP\\0",
                "5",
                "ON",
                "",
                "",
                "0"
        };

        // DWORD with default 540 inside 1 to 60000.
        Data[ID95_PARAMETER_WM_NDS_REFRESH_RATE] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\NDS Refresh Rate",
                "DWORD",
                "540",
                "1",
                "60000",
                "0"
        };
        // Type "3", default 1, with option column "3".
        Data[ID95_PARAMETER_WM_ENABLE] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Enabled",
                "3",
                "1",
                "",
                "",
                "3"
        };
        // First Menu Items row. Every type "4" row in the table defaults to YES or NO.
        Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 163, YES by default.
         Data[ID95_PARAMETER_ENABLE_USER_INFO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable User Info",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 164, YES by default.
         Data[ID95_PARAMETER_MODIFY_LOGIN_SCRIPT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Modify Login Script",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 165, the last of the first run of Menu Items rows.
         Data[ID95_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Systray Icon",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 166: Workstation Manager key, type "3", default 0.
         Data[ID95_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\NoTrayIcon",
                "3",
                "0",
                "",
                "",
                "0"
        };
         // Index 167 opens the run of type "4" rows up to 198, each defaulting to YES.
         Data[ID95_PARAMETER_ENABLE_SALVAGE_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Salvage Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 168, YES by default.
         Data[ID95_PARAMETER_CHANGE_PASSWORD] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Change Password",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 169, YES by default.
         Data[ID95_PARAMETER_ENABLE_PURGE_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Purge Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 170, YES by default.
         Data[ID95_PARAMETER_ENABLE_MAP_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Map Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 171, YES by default.
         Data[ID95_PARAMETER_ENABLE_CAPTURE_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Capture Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 172, YES by default.
         Data[ID95_PARAMETER_ENABLE_END_CAPTURE_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable End Capture Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 173, YES by default.
         Data[ID95_PARAMETER_ENABLE_WHOAMI_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Who Am I Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 174, YES by default.
         Data[ID95_PARAMETER_ENABLE_LOGOUT_OF_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Logout of Tree",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 175, YES by default.
         Data[ID95_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Authenticate To Tree",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 176, YES by default.
         Data[ID95_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Login To Tree",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 177, YES by default.
         Data[ID95_PARAMETER_ENABLE_NDS_PERSONAL_INFO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Personal Information",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 178, YES by default.
         Data[ID95_PARAMETER_ENABLE_NDS_WORK_INFO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Work Information",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 179, YES by default.
         Data[ID95_PARAMETER_ENABLE_NDS_MAILING_INFO] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Mailing Information",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 180, YES by default.
         Data[ID95_PARAMETER_ENABLE_LOGIN_ADMIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login Administration",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 181, YES by default.
         Data[ID95_PARAMETER_ENABLE_PASSWORD_ADMIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Password Administration",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 182, YES by default.
         Data[ID95_PARAMETER_ENABLE_GRP_MEMBER_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Group Membership Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 183, YES by default.
         Data[ID95_PARAMETER_ENABLE_SET_CURRENT_TREE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Set Current Tree",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 184, YES by default.
         Data[ID95_PARAMETER_ENABLE_NWCOPY_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Copy Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 185, YES by default.
         Data[ID95_PARAMETER_ENABLE_LOGOUT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Logout of Server",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 186, YES by default.
         Data[ID95_PARAMETER_ENABLE_AUTHENTICATE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Authenticate to Server",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 187, YES by default.
         Data[ID95_PARAMETER_ENABLE_LOGIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login to Server",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 188, YES by default.
         Data[ID95_PARAMETER_ENABLE_LOGIN_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 189, YES by default.
         Data[ID95_PARAMETER_ENABLE_DISC_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Disconnect Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 190, YES by default.
         Data[ID95_PARAMETER_ENABLE_NW_UTIL] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Utilities",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 191, YES by default.
         Data[ID95_PARAMETER_ENABLE_OBJ_PROP_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Object Properties Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 192, YES by default.
         Data[ID95_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Systray Config Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 193, YES by default.
         Data[ID95_PARAMETER_ENABLE_BROWSE_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Browse To Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 194, YES by default.
         Data[ID95_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Show Parent Context",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 195, YES by default.
         Data[ID95_PARAMETER_ENABLE_SET_DEF_CONTEXT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Set Default Context",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 196, YES by default.
         Data[ID95_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Modify Container Script",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 197, YES by default.
         Data[ID95_PARAMETER_ENABLE_NW_HELP] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Novell Client Help",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 198, the last of the YES run that started at 167.
         Data[ID95_PARAMETER_ENABLE_NW_PROPERTIES] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Novell Client Properties",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 217, written here between 198 and 199 because it shares the Menu Items key.
         Data[ID95_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Trustee Rights Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 218, also under Menu Items and defaulting to YES.
         Data[ID95_PARAMETER_ENABLE_IR_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Inherited Rights Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 199 under the Initial Login key; default NO.
         Data[ID95_PARAMETER_CANCEL_DESKTOP_LOGIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Initial Login\\Cancel Desktop Login",
                "4",
                "NO",
                "",
                "",
                "0"
        };
         // Index 200, also under Initial Login; default NO.
         Data[ID95_PARAMETER_FORCE_LOGIN_DLG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Initial Login\\Force Login Dialog",
                "4",
                "NO",
                "",
                "",
                "0"
        };
         // Browse Settings key with default NO, while the next three browse rows default to YES.
         Data[ID95_PARAMETER_SHOW_NDS_DESC] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show NDS Description",
                "4",
                "NO",
                "",
                "",
                "0"
        };
         // Index 202, YES by default.
         Data[ID95_PARAMETER_SHOW_CURRENT_CONN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show Current Connections",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 203, YES by default.
         Data[ID95_PARAMETER_SHOW_BIND_SERVERS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show Bindery Servers",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 204, YES by default.
         Data[ID95_PARAMETER_SHOW_NDS_OBJS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show NDS Objects",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 205 under the Connections key; default NO.
         Data[ID95_PARAMETER_FORCE_BINDERY_CONNS] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Connections\\Force Bindery Connections",
                "4",
                "NO",
                "",
                "",
                "0"
        };
         // Index 216 under the Send Message key; default NO.
         Data[ID95_PARAMETER_FILTER_USER_LIST] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Send Message\\Filter User List",
                "4",
                "NO",
                "",
                "",
                "0"
        };

        // First of ten Property Pages rows, indices 206 to 215, all typed "4" with default YES.
        Data[ID95_PARAMETER_DISP_SERVER_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Server Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 207, YES by default.
         Data[ID95_PARAMETER_DISP_TREE_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Tree Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 208, YES by default.
         Data[ID95_PARAMETER_DISP_CONTAINER_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Container Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 209, YES by default.
         Data[ID95_PARAMETER_DISP_DS_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Directory Services Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 210, YES by default.
         Data[ID95_PARAMETER_DISP_BIND_SERV_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Bindery Services Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 211, YES by default.
         Data[ID95_PARAMETER_DISP_DIR_MAP_OBJ_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Directory Map Object Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 212, YES by default.
         Data[ID95_PARAMETER_DISP_VOL_STATS_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Volume Statistics Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 213, YES by default.
         Data[ID95_PARAMETER_DISP_VOL_INFO_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Volume Information Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 214, YES by default.
         Data[ID95_PARAMETER_NW_RIGHTS_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display NetWare Rights Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
         // Index 215, the last Property Pages row.
         Data[ID95_PARAMETER_NW_INFO_PAGE] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display NetWare Information Page",
                "4",
                "YES",
                "",
                "",
                "0"
        };
        // Index 219 under the Network\Logon key, outside the Novell keys; type "3", default 0.
        Data[ID95_PARAMETER_REQUIRE_INITIAL_LOGIN] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Logon\\MustBeValidated",
                "3",
                "0",
                "",
                "",
                "0"
        };

         // Indices 220 to 223 return to the Menu Items key, typed "4".
         Data[ID95_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Change Context Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
         };
         // Index 221, YES by default.
         Data[ID95_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Connections Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
         };
         // Default NO, the only one of indices 220 to 223 that is not YES.
         Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message To Server Dialog",
                "4",
                "NO",
                "",
                "",
                "0"
         };
         // Index 223, the last index below EOL, so this row fills the final slot of Data.
         Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_USER] = new String[] {
                "HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message To User Dialog",
                "4",
                "YES",
                "",
                "",
                "0"
         };
    }

}
