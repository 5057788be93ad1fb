/*
 * Supplies Simplified Chinese text for client error codes, together with a fallback message for
 * codes it does not know and a help-set name. The core is one large table. Each row pairs a code
 * string with a two-string array: the localized message first, then an identifier string.
 * getContents returns that table by reference. getUnknownErrorMessage builds its text from the
 * code alone and never reads the table, and getHelpSet returns a constant. The table is the only
 * state. It is built once per instance during construction and no method assigns to it, so the
 * methods can be called in any order.
 */
package com.novell.admin.common.exceptions;

/**
 * Subclass of MessageLinkResourceBundle that provides three pieces of locale-specific data: the
 * code-to-message table, the fallback wording, and the help-set name. The class declares no
 * constructor, so instances come from the implicit no-argument one, which is when the contents
 * initializer runs and the whole table is allocated. None of the methods here assigns to a field.
 * The messages are in Simplified Chinese, matching the zh_CN suffix in the class name. The codes
 * themselves are plain text and carry no locale.
 */
public class NSIClientResourceBundle_zh_CN extends
		MessageLinkResourceBundle {
	/**
	 * Each row is {key, String[]{message, identifier}}. For example, "-601" maps to the "object
	 * name not found in the given context" message with identifier "IDS_T_ERR_NO_SUCH_ENTRY". Keys
	 * are text in several forms: negative decimal ("-601"), hexadecimal with a 0x prefix
	 * ("0x8801"), bare digits ("8914"), and code-plus-operation ("-216changePassword"). Nothing
	 * here converts between these forms, so a hex key and a decimal key with the same numeric
	 * value are different keys. Plain "-216" gives the queue-not-active text, while the suffixed
	 * keys give the password-too-short text. Rows are not sorted, and some carry an empty
	 * identifier.
	 */
	private final Object[][] contents = { { "-150", new String[] {
			"错误代码 - 150 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_150" } }, {
			"-156", new String[] { "错误代码 - 156 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_156" } }, { "-214", new String[] {
			"错误代码 - 214 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_214" } }, {
			"-215", new String[] { "错误代码 - 215 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_215" } }, { "-217", new String[] {
			"错误代码 - 217 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_217" } }, {
			"-218", new String[] { "错误代码 - 218 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_218" } }, { "-219", new String[] {
			"错误代码 - 219 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_219" } }, {
			"-251", new String[] { "错误代码 - 251 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_251" } }, { "-252", new String[] {
			"错误代码 - 252 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_252" } }, {
			"-254", new String[] { "错误代码 - 254 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_254" } }, { "-255", new String[] {
			"错误代码 - 255 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_255" } }, {
			"0x8800", new String[] { "错误代码 8800 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8800" } }, { "0x8812", new String[] {
			"错误代码 8812 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8812" } }, {
			"0x8813", new String[] { "错误代码 8813 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8813" } }, { "0x8814", new String[] {
			"错误代码 8814 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8814" } }, {
			"0x8815", new String[] { "错误代码 8815 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8815" } }, { "0x8816", new String[] {
			"错误代码 8816 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8816" } }, {
			"0x8817", new String[] { "错误代码 8817 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8817" } }, { "0x8818", new String[] {
			"错误代码 8818 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8818" } }, {
			"0x881B", new String[] { "错误代码 881B 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_881B" } }, { "0x881C", new String[] {
			"错误代码 881C 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_881C" } }, {
			"0x881D", new String[] { "错误代码 881D 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_881D" } }, { "0x881E", new String[] {
			"错误代码 881E 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_881E" } }, {
			"0x881F", new String[] { "错误代码 881F 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_881F" } }, { "0x8820", new String[] {
			"错误代码 8820 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8820" } }, {
			"0x8832", new String[] { "错误代码 8832 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8832" } }, { "0x8846", new String[] {
			"错误代码 8846 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8846" } }, {
			"0x885A", new String[] { "错误代码 885A 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_885A" } }, { "0x8980", new String[] {
			"错误代码 8980 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8980" } }, {
			"0x8986", new String[] { "错误代码 8986 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_8986" } }, { "0x8994", new String[] {
			"错误代码 8994 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_8994" } }, {
			"0x899C", new String[] { "错误代码 899C 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_899C" } }, { "0x89A3", new String[] {
			"错误代码 89A3 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89A3" } }, {
			"0x89D6", new String[] { "错误代码 89D6 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89D6" } }, { "0x89D7", new String[] {
			"错误代码 89D7 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89D7" } }, {
			"0x89D8", new String[] { "错误代码 89D8 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89D8" } }, { "0x89D9", new String[] {
			"错误代码 89D9 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89D9" } }, {
			"0x89DA", new String[] { "错误代码 89DA 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89DA" } }, { "0x89DB", new String[] {
			"错误代码 89DB 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89DB" } }, {
			"0x89E8", new String[] { "错误代码 89E8 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89E8" } }, { "0x89F9", new String[] {
			"错误代码 89F9 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89F9" } }, {
			"0x89FA", new String[] { "错误代码 89FA 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89FA" } }, { "0x89FB", new String[] {
			"错误代码 89FB 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89FB" } }, {
			"0x89FC", new String[] { "错误代码 89FC 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89FC" } }, { "0x89FD", new String[] {
			"错误代码 89FD 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89FD" } }, {
			"0x89FE", new String[] { "错误代码 89FE 的多义错误讯息。",
					"IDS_T_ERR_MULTIPLE_89FE" } }, { "0x89FF", new String[] {
			"错误代码 89FF 的多义错误讯息。", "IDS_T_ERR_MULTIPLE_89FF" } }, {
			"-001", new String[] { "此工作站没有足够的磁盘空间。",
					"IDS_T_DSERR_INSUFFICIENT_SPACE" } }, { "-119",
			new String[] { "对已声明的缓冲区而言传回的数据太大。",
					"IDS_T_DSERR_BUFFER_TOO_SMALL" } }, { "-120", new String[] {
			"尚未设置卷标志。", "IDS_T_DSERR_VOLUME_FLAG_NOT_SET" } }, {
			"-121", new String[] {
					"因为找不到项，所以对项的请求失败，例如，在平构数据库请求中。",
					"IDS_T_DSERR_NO_ITEMS_FOUND" } }, { "-122", new String[] {
			"试图将一个已经是临时的连接转换为临时连接。",
			"IDS_T_DSERR_CONN_ALREADY_TEMPORARY" } }, { "-123",
			new String[] { "此连接已登录到目录上。",
					"IDS_T_DSERR_CONN_ALREADY_LOGGED_IN" } }, { "-124",
			new String[] { "请求的连接未被鉴定。",
					"IDS_T_DSERR_CONN_NOT_AUTHENTICATED" } }, { "-125",
			new String[] { "试图注销用户并未登录的连接。",
					"IDS_T_DSERR_CONN_NOT_LOGGED_IN" } }, { "-126",
			new String[] { "NCP 子函数大小与发送的实际数据大小不匹配。",
					"IDS_T_DSERR_NCP_BOUNDARY_CHECK_FAILED" } }, { "-127",
			new String[] { "在文件被锁定之前超时。", "IDS_T_DSERR_LOCK_WAITING" } }, {
			"-128", new String[] { "试图打开或创建一个已经打开的文件。",
					"IDS_T_DSERR_LOCK_FAIL" } }, { "-129", new String[] {
			"没有更多的文件句柄可供使用或网络文件句柄表已满。",
			"IDS_T_DSERR_OUT_OF_HANDLES" } }, { "-130", new String[] {
			"在没有打开权限的情况下试图打开文件。", "IDS_T_DSERR_NO_OPEN_PRIVILEGE" } }, {
			"-131", new String[] {
					"在 NetWare 卷上出现了硬盘输入／输出错误；遇到了坏的扇区并且可能是致命的。",
					"IDS_T_DSERR_HARD_IO_ERROR" } }, { "-132", new String[] {
			"在没有创建权限的情况下试图创建文件。",
			"IDS_T_DSERR_NO_CREATE_PRIVILEGE" } }, { "-133", new String[] {
			"在没有创建/删除权限的情况下创建已有的文件。",
			"IDS_T_DSERR_NO_CREATE_DELETE_PRIV" } }, { "-134",
			new String[] { "用处于只读状态的现有文件的名字试图创建文件。",
					"IDS_T_DSERR_R_O_CREATE_FILE" } }, { "-135", new String[] {
			"试图使用模糊文件名创建文件。", "IDS_T_DSERR_CREATE_FILE_INVALID_NAME" } },
			{ "-136", new String[] {
					"试图用无效的文件句柄关闭文件或对文件执行 I/O 操作（即，试图读取已关闭的文件）。",
					"IDS_T_DSERR_INVALID_FILE_HANDLE" } }, { "-137",
			new String[] { "试图在对目录没有搜索权限时搜索目录。",
					"IDS_T_DSERR_NO_SEARCH_PRIVILEGE" } }, { "-138",
			new String[] { "在该文件目录中没有删除特权的情况下试图删除文件。",
					"IDS_T_NO_DELETE_PRIVILEGES" } }, { "-139", new String[] {
			"在该文件目录中没有重命名特权的情况下试图重命名文件。",
			"IDS_T_DSERR_NO_RENAME_PRIVILEGE" } }, { "-140", new String[] {
			"试图在对一文件的目录没有特性修改特权的情况下修改该文件。",
			"IDS_T_DSERR_NO_SET_PRIVILEGE" } }, { "-141", new String[] {
			"试图用模糊文件名删除、重命名或设置文件特性，而一部分由该文件名指定的文件正在被另一工作站使用。",
			"IDS_T_DSERR_SOME_FILES_IN_USE" } }, { "-142", new String[] {
			"试图用一个文件名删除、重命名或设置文件特性，而此文件名所指定的文件正被另一工作站使用。",
			"IDS_T_DSERR_ALL_FILES_IN_USE" } }, { "-143", new String[] {
			"试图用一个文件名删除、重命名或设置文件特性，而该文件名指定的某些文件处于只读状态。",
			"IDS_T_DSERR_SOME_READ_ONLY" } }, { "-144", new String[] {
			"试图用一个文件名删除、重命名或设置文件特性，而该文件名指定的所有文件都处于只读状态。",
			"IDS_T_DSERR_ALL_READ_ONLY" } }, { "-145", new String[] {
			"当有一个或多个匹配新文件名的文件存在时，试图重命名文件。",
			"IDS_T_DSERR_SOME_NAMES_EXIST" } }, { "-146", new String[] {
			"试图重命名一些文件，而符合新文件名指定条件的所有文件都已经存在。",
			"IDS_T_DSERR_ALL_NAMES_EXIST" } }, { "-147", new String[] {
			"在对文件没有读特权的情况下读该文件。", "IDS_T_DSERR_NO_READ_PRIVILEGE" } }, {
			"-148", new String[] {
					"在对文件没有写特权或是所指定的文件处于只读状态的情况下试图写入该文件。",
					"IDS_T_DSERR_NO_WRITE_PRIVILEGE" } }, { "-149",
			new String[] { "试图读或写入已分离的文件。", "IDS_T_DSERR_FILE_DETACHED" } }, {
			"-151", new String[] {
					"网络操作系统已确定网络磁盘没有剩下足够的空间供假脱机文件使用。",
					"IDS_T_DSERR_NO_SPOOL_SPACE" } }, { "-152", new String[] {
			"网络操作系统试图访问一个卷，但在系统定义文件中无法找到此卷。",
			"IDS_T_DSERR_INVALID_VOLUME" } }, { "-153", new String[] {
			"试图写入没有可用目录空间的卷。", "IDS_T_DSERR_DIRECTORY_FULL" } }, {
			"-154", new String[] {
					"试图跨卷重命名（重命名文件并将重命名的文件从当前的卷移到另一个卷）。",
					"IDS_T_DSERR_RENAME_ACROSS_VOLUME" } }, { "-155",
			new String[] {
					"试图使用无效的目录句柄。如果网络断开然后重新启动，但没有重新启动工作站，就会发生此错误。",
					"IDS_T_DSERR_BAD_DIR_HANDLE" } }, { "-157", new String[] {
			"没有更多的目录句柄可供使用；目录句柄表已满。每个用户至多可以有 255 个目录句柄。",
			"IDS_T_DSERR_NO_DIR_HANDLES" } }, { "-158",
			new String[] { "试图用含有无效字符的文件名创建文件。",
					"IDS_T_DSERR_BAD_FILE_NAME" } }, { "-159", new String[] {
			"试图删除正在被另一台工作站使用的目录。",
			"IDS_T_DSERR_DIRECTORY_ACTIVE" } }, { "-160", new String[] {
			"试图删除含有文件或其它目录的目录。", "IDS_T_DSERR_DIRECTORY_NOT_EMPTY" } }, {
			"-161", new String[] {
					"在磁盘的目录区出现了不能修复的 I/O 错误。这个错误出现在目录的每个备份中并且是致命的。",
					"IDS_T_DSERR_DIRECTORY_IO_ERROR" } }, { "-162",
			new String[] { "试图读取一个数据被物理锁定的文件。",
					"IDS_T_DSERR_IO_LOCKED" } }, { "-163", new String[] {
			"已经重新启动事务跟踪。", "IDS_T_DSERR_TRANSACTION_RESTARTED" } }, {
			"-164", new String[] { "用无效的名字试图重命名目录。",
					"IDS_T_DSERR_RENAME_DIR_INVALID" } }, { "-165", new String[] {
			"遇到了无效的 opencreate 方式。", "IDS_T_DSERR_INVALID_OPENCREATE_MODE" } },
			{ "-166", new String[] { "试图访问一个正在使用中的文件。",
					"IDS_T_DSERR_ALREADY_IN_USE" } }, { "-167", new String[] {
			"遇到了无效的资源标签。", "IDS_T_DSERR_INVALID_RESOURCE_TAG" } }, { "-168",
			new String[] { "访问被拒绝。", "IDS_T_DSERR_ACCESS_DENIED" } }, {
			"-190", new String[] { "数据流无效。",
					"IDS_T_DSERR_INVALID_DATA_STREAM" } }, { "-191", new String[] {
			"使用了无效的名称空间。", "IDS_T_DSERR_INVALID_NAME_SPACE" } }, { "-192",
			new String[] { "用户没有会计特权。",
					"IDS_T_DSERR_NO_ACCOUNTING_PRIVILEGES" } }, { "-193",
			new String[] { "在启用会计但没有帐户结余的情况下，平构数据库对象试图登录。",
					"IDS_T_DSERR_NO_ACCOUNT_BALANCE" } }, { "-194",
			new String[] { "试图登录到一个没有可用信用的帐户。",
					"IDS_T_DSERR_CREDIT_LIMIT_EXCEEDED" } }, { "-195",
			new String[] { "太多的挂起", "IDS_T_DSERR_TOO_MANY_HOLDS" } }, { "-196",
			new String[] { "会计已被禁用。", "IDS_T_DSERR_ACCOUNTING_DISABLED" } }, {
			"-197", new String[] {
					"试图当系统由于检测到入侵者而锁定帐户后登录。",
					"IDS_T_DSERR_LOGIN_LOCKOUT" } }, { "-198", new String[] {
			"在没有操作员特权的情况下使用控制台特权。",
			"IDS_T_DSERR_NO_CONSOLE_RIGHTS" } }, { "-208",
			new String[] { "发生队列 I/O 错误。", "IDS_T_DSERR_Q_IO_FAILURE" } }, {
			"-209", new String[] { "没有指定队列。", "IDS_T_DSERR_NO_QUEUE" } }, {
			"-210", new String[] { "没有指定队列服务器。",
					"IDS_T_DSERR_NO_Q_SERVER" } }, { "-211", new String[] {
			"在没有访问特权的情况下试图使用队列。", "IDS_T_DSERR_NO_Q_RIGHTS" } }, {
			"-212", new String[] { "队列已满。", "IDS_T_DSERR_Q_FULL" } }, {
			"-213", new String[] { "队列中没有作业。", "IDS_T_DSERR_NO_Q_JOB" } }, {
			"-216", new String[] { "试图访问不活动的队列。",
					"IDS_T_DSERR_Q_NOT_ACTIVE" } }, { "-216changePassword",
			new String[] {
					"试图将口令长度更改为小于为帐户所规定的最短字符数。",
					"IDS_T_DSERR_PASSWORD_TOO_SHORT" } }, {
			"-216setPassword",
			new String[] {
					"试图将口令长度更改为小于为帐户所规定的最短字符数。",
					"IDS_T_DSERR_PASSWORD_TOO_SHORT" } }, { "-220", new String[] {
			"一工作站试图使用已失效或已被主管禁用的帐户登录。",
			"IDS_T_DSERR_LOG_ACCOUNT_EXPIRED" } }, { "-222", new String[] {
			"试图使用失效的帐户口令登录，而且所有宽限登录都已失效。",
			"IDS_T_DSERR_BAD_PASSWORD" } }, { "-223", new String[] {
			"一工作站使用失效的帐户口令登录，但因为此帐户有宽限登录，所以允许登录。",
			"IDS_T_DSERR_PASSWORD_EXPIRED" } }, { "-224", new String[] {
			"在没有可用的登录连接时一工作站试图登录。",
			"IDS_T_DSERR_NO_LOGIN_CONN_AVAILABLE" } }, { "-232", new String[] {
			"一工作站试图使用调用写属性值的方法将数据段写入一个组属性。",
			"IDS_T_DSERR_WRITE_TO_GROUP_PROPERTY" } }, { "-233", new String[] {
			"一工作站试图在组属性中加入冗余的对象。",
			"IDS_T_DSERR_MEMBER_ALREADY_EXISTS" } }, { "-234", new String[] {
			"一工作站试图使用一个不属于已定义组属性成员的对象。",
			"IDS_T_DSERR_NO_SUCH_MEMBER" } }, { "-235", new String[] {
			"一工作站试图使用非组的属性。", "IDS_T_DSERR_PROPERTY_NOT_GROUP" } }, {
			"-236", new String[] { "一工作站试图使用一个不存在的段。",
					"IDS_T_DSERR_NO_SUCH_VALUE_SET" } }, { "-237",
			new String[] { "一工作站试图创建已存在的属性。",
					"IDS_T_DSERR_PROPERTY_ALREADY_EXISTS" } }, { "-238",
			new String[] { "一工作站试图创建已存在的对象。",
					"IDS_T_DSERR_OBJECT_ALREADY_EXISTS" } }, { "-239",
			new String[] { "发出了含有带非法字符的对象或属性名的请求。",
					"IDS_T_DSERR_ILLEGAL_NAME" } }, { "-240", new String[] {
			"在调用中不允许用通配符的地方使用了通配符或广义对象类型。",
			"IDS_T_DSERR_ILLEGAL_WILDCARD" } }, { "-241", new String[] {
			"试图将平构数据库对象或属性的安全性等级指派为高于用户已有的安全性等级。",
			"IDS_T_DSERR_BINDERY_SECURITY" } }, { "-242", new String[] {
			"在不具备必需的安全性来访问信息或对象属性的情况下，一工作站试图访问此对象信息或扫描对象的属性。",
			"IDS_T_DSERR_NO_OBJECT_READ_RIGHTS" } }, { "-243",
			new String[] {
					"在不具有重命名对象所需的安全性的情况下，一工作站试图重命名对象。只有主管对象才能重命名对象。",
					"IDS_T_DSERR_NO_OBJECT_RENAME_RIGHTS" } }, { "-244",
			new String[] {
					"在不具有删除对象所需的安全性的情况下，一工作站试图删除对象。只有主管对象才能删除对象。",
					"IDS_T_DSERR_NO_OBJECT_DELETE_RIGHTS" } }, { "-245",
			new String[] {
					"在不具备必需的安全性来创建或更改对象的情况下，某工作站试图创建对象。只允许主管对象创建对象。",
					"IDS_T_DSERR_NO_OBJECT_CREATE_RIGHTS" } }, { "-246",
			new String[] {
					"在不具备必需的安全性特权来从给定对象中删除属性的情况下，一工作站试图删除属性。",
					"IDS_T_DSERR_NO_PROPERTY_DELETE_RIGHTS" } }, { "-247",
			new String[] {
					"在不具备必需的安全性来为对象创建或更改属性的情况下，某工作站试图创建属性。",
					"IDS_T_DSERR_NO_PROPERTY_CREATE_RIGHTS" } }, { "-248",
			new String[] {
					"在不具备必需的写安全性来访问属性数据的情况下，一工作站试图写。",
					"IDS_T_DSERR_NO_PROPERTY_WRITE_RIGHTS" } }, { "-249",
			new String[] {
					"在不具备必需的读安全性来访问属性数据的情况下，一工作站试图读。",
					"IDS_T_DSERR_NO_PROPERTY_READ_RIGHTS" } }, { "-250",
			new String[] { "试图使用未知路径。", "IDS_T_DSERR_TEMP_REMAP" } }, { "-253",
			new String[] { "试图使用错误（未定义、无效等）的工作站号。",
					"IDS_T_DSERR_BAD_STATION_NUMBER" } }, { "-301", new String[] {
			"没有足够的可用内存。", "IDS_T_ERR_NOT_ENOUGH_MEMORY" } }, { "-302",
			new String[] {
					"此程序正为环境调用传递错误的关键字参数。这是内部程序错误。",
					"IDS_T_ERR_BAD_KEY" } }, { "-303", new String[] {
			"程序将错误的环境参数传递给 NDS 调用。这是内部程序错误。",
			"IDS_T_ERR_BAD_CONTEXT" } }, { "-304", new String[] {
			"此工作站没有空间将数据加入输入缓冲区。", "IDS_T_ERR_BUFFER_FULL" } }, {
			"-305", new String[] {
					"此程序向 NWDSPutAttrVal 传送了空列表（空指针）。这是内部程序错误。",
					"IDS_T_ERR_LIST_EMPTY" } }, { "-306", new String[] {
			"此程序试图传递语法无效的标识符。这是内部程序错误。",
			"IDS_T_ERR_BAD_SYNTAX" } }, { "-307", new String[] {
			"此程序试图从空缓冲区中获取数据。这是内部程序错误。",
			"IDS_T_ERR_BUFFER_EMPTY" } }, { "-308", new String[] {
			"此程序用与 API 没有关联的动词来初始化缓冲区。这是内部程序错误。",
			"IDS_T_ERR_BAD_VERB" } }, { "-309", new String[] {
			"没有键入正被分析的名字。", "IDS_T_ERR_EXPECTED_IDENTIFIER" } }, { "-310",
			new String[] { "名字中需要一个等号。", "IDS_T_ERR_EXPECTED_EQUALS" } }, {
			"-311", new String[] {
					"必须键入被分析的 multi-AVA 名字。",
					"IDS_T_ERR_ATTR_TYPE_EXPECTED" } }, { "-312",
			new String[] {
					"可能未键入被分析的 multi-AVA 的名字。",
					"IDS_T_ERR_ATTR_TYPE_NOT_EXPECTED" } }, { "-313",
			new String[] { "此程序试图删除空的过滤器。这是内部程序错误。",
					"IDS_T_ERR_FILTER_TREE_EMPTY" } }, { "-314", new String[] {
			"该程序试图将空字符串作为对象名传给 API 调用，或试图传递同时含有前导点和尾随点的名字。",
			"IDS_T_ERR_INVALID_OBJECT_NAME" } }, { "-315", new String[] {
			"需要一个 RDN 分界符 (.)，但在分析名字的时候没有找到它。",
			"IDS_T_ERR_EXPECTED_RDN_DELIMITER" } }, { "-316", new String[] {
			"名字中存在太多的尾部分界符点。名字中只允许有三个环境级和四个尾部点。",
			"IDS_T_ERR_TOO_MANY_TOKENS" } }, { "-317", new String[] {
			"AVA 类型不正确。", "IDS_T_ERR_INCONSISTENT_MULTIAVA" } }, { "-318",
			new String[] { "国家名字的标识只允许使用一个字符。",
					"IDS_T_ERR_COUNTRY_NAME_TOO_LONG" } }, { "-319",
			new String[] { "出现了内部程序错误。", "IDS_T_ERR_SYSTEM_ERROR" } }, {
			"-320", new String[] { "无法添加根对象。", "IDS_T_ERR_CANT_ADD_ROOT" } }, {
			"-321", new String[] { "连接服务器失败。",
					"IDS_T_ERR_UNABLE_TO_ATTACH" } }, { "-322", new String[] {
			"找到了无效的重复句柄。这可能是内部程序错误。", "IDS_T_ERR_INVALID_HANDLE" } }, {
			"-323", new String[] {
					"此程序用零长度的大小调用 NWDS AllocBuf。这可能是内部程序错误。",
					"IDS_T_ERR_BUFFER_ZERO_LENGTH" } }, { "-324", new String[] {
			"此程序试图传送的复本类型不是主、二级或只读复本。这可能是内部程序错误。",
			"IDS_T_ERR_INVALID_REPLICA_TYPE" } }, { "-325", new String[] {
			"传入了无效的特性语法。", "IDS_T_ERR_INVALID_ATTR_SYNTAX" } }, { "-326",
			new String[] { "送入无效的过滤器语法。", "IDS_T_ERR_INVALID_FILTER_SYNTAX" } },
			{ "-328", new String[] {
					"不能创建环境。此错误经常在没有装载 Unicode 文件的情况下出现。",
					"IDS_T_ERR_CONTEXT_CREATION" } }, { "-329", new String[] {
			"服务器返回一个与输入的信息类型不一致的信息类型参数。这是内部程序错误。",
			"IDS_T_ERR_INVALID_UNION_TAG" } }, { "-330", new String[] {
			"服务器返回了无效的响应。", "IDS_T_ERR_INVALID_SERVER_RESPONSE" } }, {
			"-331", new String[] { "期望实指针时，找到的却是空指针。",
					"IDS_T_ERR_NULL_POINTER" } }, { "-332", new String[] {
			"连接失败，没有发现任何服务器响应。", "IDS_T_ERR_NO_SERVER_FOUND" } }, {
			"-333", new String[] {
					"找到了无效的重复句柄。这可能是内部程序错误。",
					"IDS_T_ERR_NO_CONNECTION" } }, { "-334", new String[] {
			"相对判别名 (RDN) 超过了 128 个字符。", "IDS_T_ERR_RDN_TOO_LONG" } }, {
			"-335", new String[] {
					"存在多个 AVA。AVA 不能包括相同的类型。",
					"IDS_T_ERR_DUPLICATE_TYPE" } }, { "-336", new String[] {
			"数据储存失败。", "IDS_T_ERR_DATA_STORE_FAILURE" } }, { "-337",
			new String[] { "试图在用户没有登录的服务器上执行操作。",
					"IDS_T_ERR_NOT_LOGGED_IN" } }, { "-338", new String[] {
			"指派口令时使用了非法的字符，诸如控制符、逗号、冒号、分号、斜杠、反斜杠、问号、星号和代字号。",
			"IDS_T_ERR_INVALID_PASSWORD_CHARS" } }, { "-339", new String[] {
			"试图鉴定到服务器失败。", "IDS_T_ERR_FAILED_SERVER_AUTHENT" } }, {
			"-340", new String[] { "出现了传输故障。", "IDS_T_ERR_TRANSPORT" } }, {
			"-341", new String[] { "输入的语法不存在。", "IDS_T_ERR_NO_SUCH_SYNTAX" } }, {
			"-342", new String[] {
					"找到了无效的 Novell Directory Services (NDS) 名称。无效的 NDS 名称是指那些太长（多于 256 个字符）或含有非法字符组合的名称。",
					"IDS_T_ERR_INVALID_DS_NAME" } }, { "-343", new String[] {
			"此特性名已超出 128 个字符。", "IDS_T_ERR_ATTR_NAME_TOO_LONG" } }, { "-344",
			new String[] {
					"已标记数据储存 (TDS) 没有初始化或已经损坏。这通常发生在没有首先调用 NWDS 登录函数的情况下。",
					"IDS_T_ERR_INVALID_TDS" } }, { "-345", new String[] {
			"使用的是无效的 DS 版本。", "IDS_T_ERR_INVALID_DS_VERSION" } }, { "-346",
			new String[] { "出现了 Unicode 转换错误。这可能是内部程序错误。",
					"IDS_T_ERR_UNICODE_TRANSLATION" } }, { "-347", new String[] {
			"试图用超出 32 个字符的类名来创建对象的新类。",
			"IDS_T_ERR_SCHEMA_NAME_TOO_LONG" } }, { "-348", new String[] {
			"在 NLS 目录或搜索路径中无法找到 Unicode 表文件。",
			"IDS_T_ERR_UNICODE_FILE_NOT_FOUND" } }, { "-349", new String[] {
			"此程序试图再次装载 Unicode 表，其实它们已被装载。",
			"IDS_T_ERR_UNICODE_ALREADY_LOADED" } }, { "-350", new String[] {
			"非环境拥有者", "IDS_T_ERR_NOT_CONTEXT_OWNER" } }, { "-351",
			new String[] { "试图鉴定 0", "IDS_T_ERR_ATTEMPT_TO_AUTHENTICATE_0" } }, {
			"-352", new String[] {
					"在注销时，服务器注销了监视器连接。接下来，程序尝试却无法找到该监视器连接分区的可写入复本。",
					"IDS_T_ERR_NO_WRITABLE_REPLICAS" } }, { "-353",
			new String[] { "传递的名字超过 256 个字符。",
					"IDS_T_ERR_DN_TOO_LONG" } }, { "-354", new String[] {
			"试图将对象移动到目录树中它已经占据的同一位置上。",
			"IDS_T_ERR_RENAME_NOT_ALLOWED" } }, { "-358", new String[] {
			"无法获得迭代程序的句柄以列出给定树枝的子对象。", "" } }, { "-359",
			new String[] { "无法将迭代程序指向所需的索引。", "" } }, { "-360",
			new String[] { "指定的搜索准则无效。请指定新的准则", "" } }, { "-361",
			new String[] { "无效的搜索范围。本发行版不支持子树搜索。", "" } }, { "-489",
			new String[] { "当应用程序试图装载 Unicode 表时，它们已经装载。",
					"IDS_T_UNI_ALREADY_LOADED" } }, { "-490", new String[] {
			"Unicode 规则表有未执行的规则。", "IDS_T_UNI_FUTURE_OPCODE" } }, { "-491",
			new String[] { "不存在这样的 Unicode 文件或目录。",
					"IDS_T_UNI_NO_SUCH_FILE" } }, { "-492",
			new String[] { "已打开了太多的 Unicode 文件。",
					"IDS_T_UNI_TOO_MANY_FILES" } }, { "-493", new String[] {
			"试图打开 Unicode 文件，而用户对其没有足够的权限。",
			"IDS_T_UNI_NO_PERMISSION" } }, { "-494", new String[] {
			"工作站没有足够内存装载 Unicode 表文件。", "IDS_T_UNI_NO_MEMORY" } }, { "-495",
			new String[] { "装载 Unicode 表文件失败。", "IDS_T_UNI_LOAD_FAILED" } }, {
			"-496", new String[] {
					"试图使用 Unicode 规则表，但它的句柄有错。",
					"IDS_T_UNI_HANDLE_BAD" } }, { "-497", new String[] {
			"Unicode 规则表的句柄与操作不匹配。", "IDS_T_UNI_HANDLE_MISMATCH" } }, {
			"-498", new String[] {
					"Unicode 规则表文件的版本不正确，或者这些文件已损坏。",
					"IDS_T_UNI_RULES_CORRUPT" } }, { "-499", new String[] {
			"不存在 Unicode 文件的默认目录。", "IDS_T_UNI_NO_DEFAULT" } }, { "-500",
			new String[] { "缓冲区太小无法装载 Unicode 文件。",
					"IDS_T_UNI_INSUFFICIENT_BUFFER" } }, { "-501", new String[] {
			"由于未知原因，无法打开 Unicode 文件。参见联机文档或错误代码帮助，找出可能的解决方法。",
			"IDS_T_UNI_OPEN_FAILED" } }, { "-502",
			new String[] { "无法确定 Unicode 文件的装载目录。",
					"IDS_T_UNI_NO_LOAD_DIR" } }, { "-503", new String[] {
			"Unicode 文件的文件句柄损坏。", "IDS_T_UNI_BAD_FILE_HANDLE" } }, { "-504",
			new String[] { "无法从文件中读取 Unicode 规则表。",
					"IDS_T_UNI_READ_FAILED" } }, { "-505", new String[] {
			"Unicode 文件的转换程序已损坏。", "IDS_T_UNI_TRANS_CORRUPT" } }, { "-601",
			new String[] {
					"无法在指定的环境中找到输入的对象名。参见帮助以获得所有可能的原因和解决办法的列表。",
					"IDS_T_ERR_NO_SUCH_ENTRY" } }, { "-602", new String[] {
			"未能找到请求的属性值。", "IDS_T_ERR_NO_SUCH_VALUE" } }, { "-603",
			new String[] {
					"找不到所请求的属性。在目录中，如果属性不含有一个值，那么特殊对象中也就不存在此属性。",
					"IDS_T_ERR_NO_SUCH_ATTRIBUTE" } }, { "-604", new String[] {
			"实用程序正在参照目录中不存在的对象类。",
			"IDS_T_ERR_NO_SUCH_CLASS" } }, { "-605", new String[] {
			"指定名字的分区不存在。目录中的分区以指定分区的根对象命名。",
			"IDS_T_ERR_NO_SUCH_PARTITION" } }, { "-606", new String[] {
			"试图在同名但不必同类的已存在对象的同一级别上添加对象。",
			"IDS_T_ERR_ENTRY_ALREADY_EXISTS" } }, { "-607", new String[] {
			"用来创建指定对象的类是一个创建对象时无法使用的无效类。",
			"IDS_T_ERR_NOT_EFFECTIVE_CLASS" } }, { "-608", new String[] {
			"试图添加对某一对象非法的属性。Novell Directory Services 纲要确定某一对象类可继承哪些属性。",
			"IDS_T_ERR_ILLEGAL_ATTRIBUTE" } }, { "-609", new String[] {
			"缺少正在创建的对象的一个或多个必备属性。",
			"IDS_T_ERR_MISSING_MANDATORY" } }, { "-610", new String[] {
			"非法的 NDS 名。在对象名中避免使用非法字符或减少字符数。",
			"IDS_T_ERR_ILLEGAL_DS_NAME" } }, { "-611", new String[] {
			"试图创建违反包容规则的对象。", "IDS_T_ERR_ILLEGAL_CONTAINMENT" } }, { "-612",
			new String[] { "指定的属性是单值属性。试图使用多值。",
					"IDS_T_ERR_CANT_HAVE_MULTIPLE_VALUES" } }, { "-613",
			new String[] { "要添加的一个特性值可能不正确或该值指向树中不存在的对象。",
					"IDS_T_ERR_SYNTAX_VIOLATION" } }, { "-614", new String[] {
			"试图将重复值添加到指定属性。", "IDS_T_ERR_DUPLICATE_VALUE" } }, {
			"-615", new String[] { "试图添加已存在的属性。",
					"IDS_T_ERR_ATTRIBUTE_ALREADY_EXISTS" } }, { "-616",
			new String[] {
					"在目录树中存在最大项（对象）数。目录中可以创建的最大对象数为 0xFFFFFF（十进制 16,777,220）。",
					"IDS_T_ERR_MAXIMUM_ENTRIES_EXIST" } }, { "-617",
			new String[] { "数据库格式无效。", "IDS_T_ERR_DATABASE_FORMAT" } }, {
			"-618", new String[] {
					"服务器检测到不一致的数据库。通常这意味着树枝中的项数与储存存在树枝项中的数目不匹配。",
					"IDS_T_ERR_INCONSISTENT_DATABASE" } }, { "-619", new String[] {
			"试图比较两个不可比较的属性，或试图使用无效的比较语法。",
			"IDS_T_ERR_INVALID_COMPARISON" } }, { "-620", new String[] {
			"某些类型的比较失败。", "IDS_T_ERR_COMPARISON_FAILED" } }, { "-621",
			new String[] { "进行目录操作的服务器上的事务跟踪 (TTS) 已被禁用。",
					"IDS_T_ERR_TRANSACTIONS_DISABLED" } }, { "-622", new String[] {
			"服务器不支持传送到服务器的传输类型。", "IDS_T_ERR_INVALID_TRANSPORT" } }, {
			"-623", new String[] { "提供名字的语法无效。",
					"IDS_T_ERR_SYNTAX_INVALID_IN_NAME" } }, { "-624", new String[] {
			"在服务器上已存在指定分区的复本。选择不同的服务器。建议分区的复本不超过七个或八个。",
			"IDS_T_ERR_REPLICA_ALREADY_EXISTS" } }, { "-625", new String[] {
			"服务器无法跨越网络通讯，因为：服务器已停机，网桥或其它服务器之间的物理连接已卸载，或是无法找到服务器。",
			"IDS_T_ERR_TRANSPORT_FAILURE" } }, { "-626", new String[] {
			"没有找到该对象。可能该对象存在，但该服务器不能与拥有对象拷贝的服务器通讯。",
			"IDS_T_ERR_ALL_REFERRALS_FAILED" } }, { "-627", new String[] {
			"试图删除命名属性。重命名该对象，然后删除命名属性。",
			"IDS_T_ERR_CANT_REMOVE_NAMING_VALUE" } }, { "-628",
			new String[] { "出现违反对象类。", "IDS_T_ERR_OBJECT_CLASS_VIOLATION" } }, {
			"-629", new String[] {
					"正被删除或修改的对象不是叶对象。不包含任何对象的树枝对象被看作叶对象，所以它可被删除。",
					"IDS_T_ERR_ENTRY_IS_NOT_LEAF" } }, { "-630", new String[] {
			"确保正在此对象的正确目录树上执行操作。", "IDS_T_ERR_DIFFERENT_TREE" } }, {
			"-631", new String[] {
					"没有找到执行该功能所需的复本。",
					"IDS_T_ERR_ILLEGAL_REPLICA_TYPE" } }, { "-632",
			new String[] { "出现意外的结果。", "IDS_T_ERR_SYSTEM_FAILURE" } }, {
			"-633", new String[] {
					"试图恢复或移动一个标记为分区根但其基本类不是树枝的对象，或者试图分开其基本类不是树枝的对象。",
					"IDS_T_ERR_INVALID_ENTRY_FOR_ROOT" } }, { "-634",
			new String[] {
					"目标服务器没有源服务器所请求的拷贝。或者，源服务器没有匹配此请求的对象，也没有搜索对象的参照物。",
					"IDS_T_ERR_NO_REFERRALS" } }, { "-635", new String[] {
			"目标服务器没有关于源服务器的正确信息。", "IDS_T_ERR_REMOTE_FAILURE" } }, {
			"-636", new String[] { "不能连接服务器。",
					"IDS_T_ERR_UNREACHABLE_SERVER" } }, { "-637", new String[] {
			"当对象从树的一个环境移到另一个之后，目录数据库不允许该对象在它的所有复本被更新之前再次被移动。",
			"IDS_T_ERR_PREVIOUS_MOVE_IN_PROGRESS" } }, { "-638", new String[] {
			"没有字符被映射。重试该操作，或与 Novell 支持提供者联系。",
			"IDS_T_ERR_NO_CHARACTER_MAPPING" } }, { "-639", new String[] {
			"鉴定未完成。重试该操作，或与 Novell 支持提供者联系。",
			"IDS_T_ERR_INCOMPLETE_AUTHENTICATION" } }, { "-640", new String[] {
			"服务器不理解请求。由客户工作站发出的请求可能不正确。",
			"IDS_T_ERR_INVALID_CERTIFICATE" } }, { "-641", new String[] {
			"因为客户工作站发出的请求可能是错误的或纲要可能没有同步，所以服务器不理解此请求。",
			"IDS_T_ERR_INVALID_REQUEST" } }, { "-642", new String[] {
			"客户工作站发出了无效的重复句柄。重试该操作。如果仍然有错误，与 NetWare 支持提供者联系。",
			"IDS_T_ERR_INVALID_ITERATION" } }, { "-643", new String[] {
			"试图删除 Novell Directory Services 结构或配置。应先删除对象或属性，然后删除结构。",
			"IDS_T_ERR_SCHEMA_IS_NONREMOVABLE" } }, { "-644", new String[] {
			"试图删除一个 NDS 配置或结构，而它仍含有正在使用此结构的一个对象。应先删除该对象或属性，然后删除结构。",
			"IDS_T_ERR_SCHEMA_IS_IN_USE" } }, { "-645", new String[] {
			"此错误表明正被创建的对象类已经作为一个类在目录纲要中存在。",
			"IDS_T_ERR_CLASS_ALREADY_EXISTS" } }, { "-646", new String[] {
			"使用了无效的命名属性。请使用另一个字符集。如果错误仍然存在，与 NetWare 支持提供者联系。",
			"IDS_T_ERR_BAD_NAMING_ATTRIBUTES" } }, { "-647", new String[] {
			"试图执行必须在根分区上执行的函数。客户机没有传递根分区名或在根分区之外执行函数。",
			"IDS_T_ERR_NOT_ROOT_PARTITION" } }, { "-648", new String[] {
			"服务器堆栈不够大。增加出现问题的服务器的堆栈大小。",
			"IDS_T_ERR_INSUFFICIENT_STACK" } }, { "-649", new String[] {
			"服务器用尽了内存。操作系统自己会纠正此错误。",
			"IDS_T_ERR_INSUFFICIENT_BUFFER" } }, { "-650", new String[] {
			"已尝试为包含模糊包含律的类创建 NDS 定义。",
			"IDS_T_ERR_AMBIGUOUS_CONTAINMENT" } }, { "-651", new String[] {
			"已尝试为包含模糊包含名的类创建 NDS 定义。",
			"IDS_T_ERR_AMBIGUOUS_NAMING" } }, { "-652", new String[] {
			"试图为包含重复的必备名称的类创建 NDS 定义。",
			"IDS_T_ERR_DUPLICATE_MANDATORY" } }, { "-653", new String[] {
			"已尝试为包含重复可选名称的类创建 NDS 定义。",
			"IDS_T_ERR_DUPLICATE_OPTIONAL" } }, { "-654", new String[] {
			"当前正在进行另一个分区操作。这是在开始分区操作后紧接着的一般错误。",
			"IDS_T_ERR_PARTITION_BUSY" } }, { "-655", new String[] {
			"这是由于编程错误而不是由于系统不一致而出现的内部错误。重试该操作。如果仍有错误，与提供 NetWare 支持提供者联系。",
			"IDS_T_ERR_MULTIPLE_REPLICAS" } }, { "-656", new String[] {
			"试图在主复本上执行非法操作，或是试图向服务器添加复本，而此复本的主复本已经存在于此服务器中。",
			"IDS_T_ERR_CRUCIAL_REPLICA" } }, { "-657", new String[] {
			"因为正进行目录同步，所以不能完成该功能。等到同步完成后再试。",
			"IDS_T_ERR_SCHEMA_SYNC_IN_PROGRESS" } }, { "-658",
			new String[] {
					"因为正进行复本同步，所以不能完成该功能。等到同步完成后再试。",
					"IDS_T_ERR_SKULK_IN_PROGRESS" } }, { "-659", new String[] {
			"时间同步服务已经检测到修改复本信息的操作的问题。",
			"IDS_T_ERR_TIME_NOT_SYNCHRONIZED" } }, { "-660", new String[] {
			"请求的记录已在使用。等到该记录可用时再试。",
			"IDS_T_ERR_RECORD_IN_USE" } }, { "-661", new String[] {
			"没有装入 Novell Directory Services 卷。装入卷 SYS: 并重试操作。",
			"IDS_T_ERR_DS_VOLUME_NOT_MOUNTED" } }, { "-662", new String[] {
			"在 Novell Directory Services 卷上发生了 I/O 故障。找出故障源；再重试操作。",
			"IDS_T_ERR_DS_VOLUME_IO_FAILURE" } }, { "-663", new String[] {
			"目录数据库在服务器上被锁定。当源服务器与拥有已锁定数据库的目标服务器进行同步时会看到该错误。",
			"IDS_T_ERR_DS_LOCKED" } }, { "-664", new String[] {
			"出现了 NDS 时戳错误。当给定分区的创建时间属性没有更新为新的正确时间时会出现此错误。纪元是分区的另一个名字。",
			"IDS_T_ERR_OLD_EPOCH" } }, { "-665", new String[] {
			"这是 NDS 时戳错误。当给定分区的创建时间属性没有更新为新的正确时间时会出现此错误。纪元是分区的另一个名字。",
			"IDS_T_ERR_NEW_EPOCH" } }, { "-666", new String[] {
			"在执行需要同样纲要的操作而服务器含有不同纲要时出错。",
			"IDS_T_ERR_INCOMPATIBLE_DS_VERSION" } }, { "-667",
			new String[] {
					"正在处理的对象是目录服务分区的根。此错误通常在删除一个是根分区的树枝对象时出现。",
					"IDS_T_ERR_PARTITION_ROOT" } }, { "-668", new String[] {
			"在叶对象上尝试了非法功能。", "IDS_T_ERR_ENTRY_NOT_CONTAINER" } }, {
			"-669", new String[] {
					"使用了无效口令，鉴定失败，一台服务器试图与另一台同步，但目标服务器的数据库被锁定，或是远程标识符或公共键有问题。",
					"IDS_T_ERR_FAILED_AUTHENTICATION" } }, { "-670", new String[] {
			"无效环境被用来参照对象。确定对象的正确环境，并且重试操作。",
			"IDS_T_ERR_INVALID_CONTEXT" } }, { "-671", new String[] {
			"指定的父对象不存在。运行 DSREPAIR。如果错误仍存在，与提供 NetWare 支持提供者联系。",
			"IDS_T_ERR_NO_SUCH_PARENT" } }, { "-672", new String[] {
			"客户机没有足够的权限完成所请求的操作。对于服务器而言，DSTRACE 中的此错误意味着目标服务器的复本列表与源服务器的复本列表不匹配。",
			"IDS_T_ERR_NO_ACCESS" } }, { "-673", new String[] {
			"复本有正在执行的操作并且处于中间过渡状态。在服务器上接收到所有对象信息之前，目录客户不可用此复本。",
			"IDS_T_ERR_REPLICA_NOT_ON" } }, { "-674",
			new String[] {
					"Novell Directory Services 不支持正在使用的名称服务器。",
					"IDS_T_ERR_INVALID_NAME_SERVICE" } }, { "-675", new String[] {
			"执行了无效的 NDS 操作。这是由客户机的环境管理导致的内部错误。",
			"IDS_T_ERR_INVALID_TASK" } }, { "-676", new String[] {
			"产生了无效的 CONN 句柄。这是由客户机的环境管理导致的内部错误。",
			"IDS_T_ERR_INVALID_CONN_HANDLE" } }, { "-677", new String[] {
			"接收了无效的对象身份。这是由客户机的环境管理导致的内部错误。",
			"IDS_T_ERR_INVALID_IDENTITY" } }, { "-678", new String[] {
			"对象的 ACL 已经存在。这通常只在合并树时发生。此错误表明环境无效。",
			"IDS_T_ERR_DUPLICATE_ACL" } }, { "-679", new String[] {
			"试图创建已存在的分区。用不同的名字创建新分区。",
			"IDS_T_ERR_PARTITION_ALREADY_EXISTS" } }, { "-680", new String[] {
			"已尝试使用不是从属参照的参照。", "IDS_T_ERR_TRANSPORT_MODIFIED" } }, {
			"-681", new String[] {
					"已尝试使用别名的别名。标识目标对象并创建新的别名对象。",
					"IDS_T_ERR_ALIAS_OF_AN_ALIAS" } }, { "-682", new String[] {
			"审计功能失败。", "IDS_T_ERR_AUDITING_FAILED" } }, { "-683",
			new String[] { "正在使用无效的应用程序 API。",
					"IDS_T_ERR_INVALID_API_VERSION" } }, { "-684", new String[] {
			"试图通过把包设为 ON 从而在服务器上伪造 NCP 包。找出提交此包的应用程序并禁用此应用程序。",
			"IDS_T_ERR_SECURE_NCP_VIOLATION" } }, { "-685", new String[] {
			"该复本正被移动到另一台服务器上。除非在服务器上接收到所有的对象信息，否则锁定复本。",
			"IDS_T_ERR_MOVE_IN_PROGRESS" } }, { "-686", new String[] {
			"只有子树是叶分区时才可移动它。确保没有分区从属于被移动的分区。",
			"IDS_T_ERR_NOT_LEAF_PARTITION" } }, { "-687", new String[] {
			"试图中止分区操作，但是此操作已经过了可以进行更改的阶段。",
			"IDS_T_ERR_CANNOT_ABORT" } }, { "-688", new String[] {
			"在目标服务器上超速缓存溢出。", "IDS_T_ERR_CACHE_OVERFLOW" } }, { "-689",
			new String[] { "此错误表明不一致的项。", "IDS_T_ERR_INVALID_SUBORDINATE_COUNT" } },
			{ "-690", new String[] { "此错误表明不一致的项。", "IDS_T_ERR_INVALID_RDN" } }, {
			"-691", new String[] { "此错误表明不一致的项。", "IDS_T_ERR_MOD_TIME_NOT_CURRENT" } },
			{ "-692", new String[] { "此错误表明不一致的项。",
					"IDS_T_ERR_INCORRECT_BASE_CLASS" } }, { "-693", new String[] {
			"对象中丢失了一个必需的参照。", "IDS_T_ERR_MISSING_REFERENCE" } }, { "-694",
			new String[] {
					"Novell Directory Services 无法更新还没有作为新项被接收的项。",
					"IDS_T_ERR_LOST_ENTRY" } }, { "-695", new String[] {
			"NDS 无法更新还没有作为新项被接收的项。",
			"IDS_T_ERR_AGENT_ALREADY_REGISTERED" } }, { "-696", new String[] {
			"NDS 无法更新还没有作为新项被接收的项。", "IDS_T_ERR_DS_LOADER_BUSY" } }, {
			"-697", new String[] {
					"不能在目标服务器上重新装载 DS.NLM 程序，可能由于服务器上没有足够的内存。",
					"IDS_T_ERR_DS_CANNOT_RELOAD" } }, { "-698", new String[] {
			"复本正忙于分区复本同步，在分区复本同步完成之前不会处理其它的复本进程。此错误通常在分区操作过程中出现，并将自行解决。",
			"IDS_T_ERR_REPLICA_IN_SKULK" } }, { "-699", new String[] {
			"发生不可恢复的错误，不能完成该操作。该错误是由多种问题引起的。",
			"IDS_T_ERR_FATAL" } }, { "-700", new String[] {
			"客户机发出了一个不再被 Novell Directory Services (NDS) 支持的请求。",
			"IDS_T_ERR_OBSOLETE_API" } }, { "-701", new String[] {
			"已禁用纲要同步。", "IDS_T_ERR_SYNCHRONIZATION_DISABLED" } }, { "-702",
			new String[] { "已把无效参数传给内部 Novell Directory Services 函数。",
					"IDS_T_ERR_INVALID_PARAMETER" } }, { "-703", new String[] {
			"使用 NDS 4.02 或更早版本的服务器可能已尝试同步相同的 ACL 模板。",
			"IDS_T_ERR_DUPLICATE_TEMPLATE" } }, { "-704", new String[] {
			"当前未使用此信息。如果出现此错误，将此信息报告给 Novell 技术支持。",
			"IDS_T_ERR_NO_MASTER_REPLICA" } }, { "-705", new String[] {
			"NDS 4.02 或更早版本的服务器中的纲要同步可能已经尝试为已存在的类添加树枝包容。",
			"IDS_T_ERR_DUPLICATE_CONTAINMENT" } }, { "-706", new String[] {
			"Novell Directory Services 试图合并两个不是兄弟（没有相同的父树枝）的项。客户机 API 可能传递了不正确的参数。",
			"IDS_T_ERR_NOT_SIBLING" } }, { "-707", new String[] {
			"收到无效的签名。", "IDS_T_ERR_INVALID_SIGNATURE" } }, { "-708", new String[] {
			"收到无效的响应。", "IDS_T_ERR_INVALID_RESPONSE" } }, { "-709", new String[] {
			"没有足够的套接字可供使用。", "IDS_T_ERR_INSUFFICIENT_SOCKETS" } }, {
			"-710", new String[] {
					"读取数据库失败。", "IDS_T_ERR_DATABASE_READ_FAIL" } }, { "-711",
			new String[] { "存在无效的代码页。", "IDS_T_ERR_INVALID_CODE_PAGE" } }, {
			"-712", new String[] {
					"存在无效的换码字符。", "IDS_T_ERR_INVALID_ESCAPE_CHAR" } }, {
			"-713", new String[] {
					"存在无效的分界符。", "IDS_T_ERR_INVALID_DELIMITERS" } }, { "-714",
			new String[] {
					"没有实现此操作。", "IDS_T_ERR_NOT_IMPLEMENTED" } }, { "-715",
			new String[] {
					"出现了校验和故障。", "IDS_T_ERR_CHECKSUM_FAILURE" } }, { "-716",
			new String[] {
					"不支持校验和。", "IDS_T_ERR_CHECKSUMMING_NOT_SUPPORTED" } }, {
			"-717", new String[] {
					"出现了循环冗余校验 (CRC) 故障。",
					"IDS_T_ERR_CRC_FAILURE" } }, { "-718", new String[] {
			"此错误当前没有被 ds.nlm 使用。", "IDS_T_INVALID_ENTRY_HANDLE" } }, {
			"-719", new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_INVALID_VALUE_HANDLE" } }, {
			"-720", new String[] {
					"试图连接到 NDS，但是连接被拒绝。", "IDS_T_CONNECTION_DENIED" } }, {
			"-721", new String[] {
					"试图删除不存在的联合链接。",
					"IDS_T_NO_SUCH_FEDERATION_LINK" } }, { "-722", new String[] {
			"入站纲要同步收到了纲要的定义，但该定义与 NDS 所期望的必备部件不匹配。",
			"IDS_T_OP_SCHEMA_MISMATCH" } }, { "-723", new String[] {
			"试图打开 NDS 数据库文件，然而一个或多个文件丢失。", "IDS_T_STREAM_NOT_FOUND" } }, {
			"-724", new String[] { "此错误当前没有被 ds.nlm 使用。",
					"IDS_T_DCLIENT_UNAVAILABLE" } }, { "-725", new String[] {
			"试图执行读取或写入分区之类的操作。由于通过“强制访问控制服务”(MASV) 所做的限制，访问分区被拒绝。",
			"IDS_T_MASV_NO_ACCESS" } }, { "-726", new String[] {
			"对 MASV 进行了无效的请求。", "IDS_T_MASV_INVALID_REQUEST" } }, { "-727",
			new String[] { "强制访问控制服务 (MASV) 失败。", "IDS_T_MASV_FAILURE" } }, {
			"-728", new String[] {
					"试图使用“强制访问控制服务”(MASV) 标签标志一个已经标志的分区。或试图将已经指派给用户的安全性许可权限指派给用户。",
					"IDS_T_MASV_ALREADY_EXISTS" } }, { "-729", new String[] {
			"指定的分区标签、卷标签或安全性等效标签不存在。",
			"IDS_T_MASV_NOT_FOUND" } }, { "-730", new String[] {
			"选择了不兼容的安全范围，或试图执行安全范围不允许的操作。",
			"IDS_T_MASV_BAD_RANGE" } }, { "-731", new String[] {
			"此错误当前没有被 ds.nlm 使用。", "IDS_T_OPERATION_NOT_LICENSED" } }, {
			"-732", new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_LES_OPEN_FAILURE" } }, {
			"-733", new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_LES_INVALID_ARGUMENT" } }, {
			"-734", new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_LES_TIMEOUT" } }, { "-735",
			new String[] {
					"试图中止正在进行的分区操作，但是没有发现任何要中止的操作。",
					"IDS_T_NOTHING_TO_ABORT" } }, { "-736", new String[] {
			"试图读取超过文件尾。", "IDS_T_END_OF_STREAM" } }, { "-737", new String[] {
			"NDS 试图删除指定的 ACL 模板，但是未能在正在修改的类定义中找到该模板。",
			"IDS_T_NO_SUCH_TEMPLATE" } }, { "-738", new String[] {
			"此错误当前没有被 ds.nlm 使用。", "IDS_T_SAS_LOCKED" } }, { "-739",
			new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_INVALID_SAS_VERSION" } },
			{ "-740", new String[] {
					"此错误当前没有被 ds.nlm 使用。", "IDS_T_SAS_ALREADY_REGISTERED" } }, {
			"-741", new String[] {
					"应用程序试图使用 NDS API 不支持的名称类型。",
					"IDS_T_NAME_TYPE_NOT_SUPPORTED" } }, { "-742", new String[] {
			"NDS 试图查找支持某些功能的 ds.nlm 版本。如果没有这些功能，此请求将不执行。",
			"IDS_T_WRONG_DS_VERSION" } }, { "-743", new String[] {
			"在分区操作期间，试图执行不能识别的控制动作。",
			"IDS_T_INVALID_CONTROL_FUNCTION" } }, { "-744", new String[] {
			"在分区操作期间，试图进入下一个控制状态。该状态不是所期望的状态，或该状态无效。",
			"IDS_T_INVALID_CONTROL_STATE" } }, { "8914", new String[] {
			"发生一个“无更多项”错误。", "IDS_T_ERR_NO_MORE_ENTRY" } }, {
			"-745",
			new String[] {
					"试图在此更改超速缓存正被使用时使用它。",
					"IDS_T_ERR_CACHE_IN_USE" } }, { "-746", new String[] {
			"存在一个创建时戳为零的对象。在 NetWare 5 中不允许创建时戳为零",
			"IDS_T_ERR_ZERO_CREATION_TIME" } }, { "-747", new String[] {
			"NDS 事件处理系统中发生一个内部错误。",
			"IDS_T_ERR_WOULD_BLOCK" } }, { "-748", new String[] {
			"发生一个“连接超时”错误。", "IDS_T_ERR_CONN_TIMEOUT" } }, { "-749",
			new String[] {
					"发生一个“参照过多”错误。",
					"IDS_T_ERR_TOO_MANY_REFERRALS" } }, { "-750", new String[] {
			"发生一个“操作已取消”错误。",
			"IDS_T_ERR_OPERATION_CANCELLED" } }, { "-751", new String[] {
			"NDS 事件处理系统中发生一个内部错误。",
			"IDS_T_ERR_UNKNOWN_TARGET" } }, { "-752", new String[] {
			"不能创建或检索 NDS GUID 特性的值。",
			"IDS_T_ERR_GUID_FAILURE" } }, { "-753", new String[] {
			"发生一个“操作系统不兼容”错误。",
			"IDS_T_ERR_INCOMPATIBLE_OS" } }, { "-754", new String[] {
			"发生一个“回拨取消”错误。", "IDS_T_ERR_CALLBACK_CANCEL" } }, { "-755",
			new String[] {
					"在出站复本同步过程中遇到一个带有无效同步数据的 NDS 讣告特性。",
					"IDS_T_ERR_INVALID_SYNC_DATA" } }, { "-756", new String[] {
			"试图在一组数据库文件已存在的情况下新建该组数据库文件。",
			"IDS_T_ERR_STREAM_EXISTS" } }, { "-757", new String[] {
			"已包含该辅助文件。", "IDS_T_ERR_AUXILIARY_HAS_CONTAINMENT" } }, { "-758",
			new String[] {
					"该辅助文件不是树枝。", "IDS_T_ERR_AUXILIARY_NOT_CONTAINER" } }, {
			"-759", new String[] {
					"该辅助文件无效。", "IDS_T_ERR_AUXILIARY_NOT_EFFECTIVE" } }, {
			"-760", new String[] {
					"该辅助文件使用别名。", "IDS_T_ERR_AUXILIARY_ON_ALIAS" } }, { "-761",
			new String[] {
					"服务器已接收到关于所涉及的分区操作的状态的通知，但它先前已经接到过同样的状态信息。",
					"IDS_T_ERR_HAVE_SEEN_STATE" } }, { "-762",
			new String[] {
					"所需操作已锁定。", "IDS_T_ERR_VERB_LOCKED" } }, { "-763",
			new String[] {
					"所需操作已超过表的长度。", "IDS_T_ERR_VERB_EXCEEDS_TABLE_LENGTH" } }, {
			"-764", new String[] {
					"该请求已到达文件底部。", "IDS_T_ERR_BOF_HIT" } }, { "-765",
			new String[] {
					"该请求已到达文件末尾。", "IDS_T_ERR_EOF_HIT" } }, { "-766",
			new String[] {
					"遇到不兼容的复本版本。",
					"IDS_T_ERR_INCOMPATIBLE_REPLICA_VER" } }, { "-767",
			new String[] {
					"查询无法响应该请求。", "IDS_T_ERR_QUERY_TIMEOUT" } }, { "-768",
			new String[] {
					"查询已达到最大数量。", "IDS_T_ERR_QUERY_MAX_COUNT" } }, { "-769",
			new String[] {
					"发生一个“命名重复”错误。",
					"IDS_T_ERR_DUPLICATE_NAMING" } }, { "-770", new String[] {
			"该数据库要求一个事务处于活动状态才能执行一项操作，但调用代码未启动任何事务。",
			"IDS_T_ERR_NO_TRANS_ACTIVE" } }, { "-771", new String[] {
			"该数据库不需要某一事务处于活动状态就可以执行一项操作。",
			"IDS_T_ERR_TRANS_ACTIVE" } }, { "-772", new String[] {
			"在只读事务环境中试图对该数据库执行更新操作。",
			"IDS_T_ERR_ILLEGAL_TRANS_OP" } }, { "-773", new String[] {
			"有一个结构异常的查询被传递到该数据库进行评估。",
			"IDS_T_ERR_ITERATOR_SYNTAX" } }, { "-774", new String[] {
			"由于该数据库已打开且正在进行修复，一个请求已被拒绝。请在修复完成后重试。",
			"IDS_T_ERR_REPAIRING_DIB" } }, { "-775", new String[] {
			"纲要扩展过程中返回了一个无效的对象标识符 (OID)。",
			"IDS_T_ERR_INVALID_OID_FORMAT" } }, { "-776", new String[] {
			"NDS 数据库正在关闭过程中，因此无法处理当前请求。",
			"IDS_T_ERR_DS_AGENT_CLOSING" } }, { "-777", new String[] {
			"对 DirXML 复制过滤器和该服务器上经过滤的复本中的目录项进行了无效更改。",
			"IDS_T_ERR_SPARSE_FILTER_VIOLATION" } }, { "-778", new String[] {
			"发生一个 VPVECTOR 关联错误。",
			"IDS_T_ERR_VPVECTOR_CORRELATION_ERR" } }, { "-779", new String[] {
			"一个 DClient 应用程序发出了一个 DSLocalLogin 请求。",
			"IDS_T_ERR_CANNOT_GO_REMOTE" } }, { "-780", new String[] {
			"不支持该请求", "IDS_T_ERR_REQUEST_NOT_SUPPORTED" } }, { "-781",
			new String[] { "该项不是本地项", "IDS_T_ERR_ENTRY_NOT_LOCAL" } }, { "-782",
			new String[] { "无法到达根。", "IDS_T_ERR_ROOT_UNREACHABLE" } }, { "-783",
			new String[] {
					"DirXML 接口模块 (VRDIM) 当前未装载到 NetWare 中或 DHost 中。",
					"IDS_T_ERR_VRDIM_NOT_INITIALIZED" } }, { "-784", new String[] {
			"已超过一个例程中指定的超时值时间限制，该例程已返回。",
			"IDS_T_ERR_WAIT_TIMEOUT" } }, { "-188", new String[] {
			"要求登录签名。", "IDS_T_DSERR_LOGIN_SIGNING_REQUIRED" } }, { "-189",
			new String[] {
					"要求登录加密", "IDS_T_DSERR_LOGIN_ENCRYPT_REQUIRED" } }, {
			"-355", new String[] {
					"发生一个“不是 NDS for NT”错误。", "IDS_T_ERR_NOT_NDS_FOR_NT" } }, {
			"-356", new String[] {
					"发生一个“NDS for NT 缺少域”错误",
					"IDS_T_ERR_NDS_FOR_NT_NO_DOMAIN" } }, { "-357", new String[] {
			"发生一个“同步已被禁用”错误。",
			"IDS_T_ERR_NDS_FOR_NT_SYNC_DISABLED" } }, { "-358", new String[] {
			"试图传递一个参数，而该参数不是有效的迭代程序对象。",
			"IDS_T_ERR_ITR_INVALID_HANDLE" } }, { "-359", new String[] {
			"试图在一个逻辑位置定位该迭代程序，而该逻辑位置不在 0 到 1000 范围内。",
			"IDS_T_ERR_ITR_INVALID_POSITION" } }, { "-360", new String[] {
			"该项数据的格式不符合要求。",
			"IDS_T_ERR_ITR_INVALID_SEARCH_DATA" } }, { "-361", new String[] {
			"试图指定一个子树搜索，而对于迭代程序对象而言，不支持该功能。",
			"IDS_T_ERR_ITR_INVALID_SCOPE" } }, { "-362", new String[] {
			"已超过设置的项数统计阈值限制。根据设置，一旦超过该阈值就会返回该错误。",
			"IDS_T_ERR_ITR_MAX_COUNT" } }, { "-254", new String[] {
			"试图使用已锁定的目录。", "IDS_T_DSERR_TIMEOUT" } }, { "-785",
			new String[] {
					"数据库子系统遇到一个错误，该错误未映射到现有的 NDS 错误。",
					"IDS_T_ERR_DIB_ERROR" } }, { "-786", new String[] {
			"数据库子系统遇到一个 I/O 错误，该错误未映射到现有的 NDS 错误。",
			"IDS_T_ERR_DIB_IO_FAILURE" } }, { "-787", new String[] {
			"该纲要中使用的一个特性无效。", "IDS_T_ERR_ILLEGAL_SCHEMA_ATTRIBUTE" } }, {
			"-788", new String[] { "检查纲要分区时发生一个错误。",
					"IDS_T_ERR_SCHEMA_PARTITION" } }, { "-789", new String[] {
			"ACL 模板中的 subjectDN 不是自身、根、公共或创建者。",
			"IDS_T_ERR_INVALID_TEMPLATE" } }, { "-790", new String[] {
			"试图打开一个文件时发生一个错误。", "IDS_T_ERR_OPENING_FILE" } }, { "-791",
			new String[] { "试图以直接 I/O 方式打开一个文件时发生一个错误",
					"IDS_T_ERR_DIRECT_OPENING_FILE" } }, { "-792", new String[] {
			"试图创建一个文件时发生一个错误。", "IDS_T_ERR_CREATING_FILE" } }, { "-793",
			new String[] { "试图以直接 I/O 方式创建一个文件时发生一个错误。",
					"IDS_T_ERR_DIRECT_CREATING_FILE" } }, { "-794", new String[] {
			"读取文件时发生一个错误。", "IDS_T_ERR_READING_FILE" } }, { "-795",
			new String[] { "以直接 I/O 方式读取一个文件时发生一个错误。",
					"IDS_T_ERR_DIRECT_READING_FILE" } }, { "-796", new String[] {
			"写入一个文件时发生一个错误。", "IDS_T_ERR_WRITING_FILE" } }, { "-797",
			new String[] { "以直接 I/O 方式写入一个文件时发生一个错误。",
					"IDS_T_ERR_DIRECT_WRITING_FILE" } }, { "-798", new String[] {
			"在一个文件内定位时发生一个错误。", "IDS_T_ERR_POSITIONING_IN_FILE" } }, {
			"-799", new String[] { "获取一个文件的大小时发生一个错误。",
					"IDS_T_ERR_GETTING_FILE_SIZE" } }, { "-6001", new String[] {
			"截断一个文件时发生一个错误。", "IDS_T_ERR_TRUNCATING_FILE" } }, { "-6002",
			new String[] { "对一个文件名进行语法分析时发生一个错误。",
					"IDS_T_ERR_PARSING_FILE_NAME" } }, { "-6003", new String[] {
			"关闭一个文件时发生一个错误。", "IDS_T_ERR_CLOSING_FILE" } }, { "-6004",
			new String[] { "获取文件信息时发生一个错误。",
					"IDS_T_ERR_GETTING_FILE_INFO" } }, { "-6005", new String[] {
			"扩展一个文件时发生一个错误。", "IDS_T_ERR_EXPANDING_FILE" } }, { "-6006",
			new String[] { "从文件系统收集空闲块时发生一个错误。",
					"IDS_T_ERR_GETTING_FREE_BLOCKS" } }, { "-6007", new String[] {
			"检查是否存在某一文件时发生一个错误。",
			"IDS_T_ERR_CHECKING_FILE_EXISTENCE" } }, { "-6008", new String[] {
			"删除一个文件时发生一个错误。", "IDS_T_ERR_DELETING_FILE" } }, { "-6009",
			new String[] { "重命名一个文件时发生一个错误。",
					"IDS_T_ERR_RENAMING_FILE" } }, { "-6010", new String[] {
			"为执行文件 I/O 进行初始化时发生一个错误。",
			"IDS_T_ERR_INITIALIZING_IO_SYSTEM" } }, { "-6011", new String[] {
			"将数据从文件系统超速缓存清理到磁盘时发生一个错误。",
			"IDS_T_ERR_FLUSHING_FILE" } }, { "-6012", new String[] {
			"为在一个文件中执行读取操作而进行设置时发生一个错误。",
			"IDS_T_ERR_SETTING_UP_FOR_READ" } }, { "-6013", new String[] {
			"为在一个文件中执行写入操作而进行设置时发生一个错误。",
			"IDS_T_ERR_SETTING_UP_FOR_WRITE" } }, { "-6014", new String[] {
			"无法为所请求的操作保持一致的数据库快照。", "IDS_T_ERR_OLD_VIEW" } }, {
			"0x000F", new String[] { "使用了无效（未定义或不可用）的 DOS 驱动器。",
					"IDS_T_DOS_INVALID_DRIVE" } }, { "0x8801", new String[] {
			"试图用无效或断开的连接句柄提出请求。", "IDS_T_NWE_CONN_INVALID" } }, {
			"0x8802", new String[] { "驱动器正在使用中（只对 OS/2 而言，未使用）。",
					"IDS_T_NWE_DRIVE_IN_USE" } }, { "0x8803", new String[] {
			"映射驱动器的尝试失败。无法添加新的当前目录结构。",
			"IDS_T_NWE_DRIVE_CANNOT_MAP" } }, { "0x8804", new String[] {
			"试图用无效的路径映射驱动器。", "IDS_T_NWE_DRIVE_BAD_PATH" } }, {
			"0x8805", new String[] { "试图从所选传输上接收失败。",
					"IDS_T_NWE_NET_RECEIVE" } }, { "0x8806", new String[] {
			"尝试了网络发送请求，但发生了未知的错误。", "IDS_T_NWE_NET_UNKNOWN" } }, {
			"0x8807", new String[] { "试图用无效的服务器连接槽提出服务器请求。",
					"IDS_T_NWE_SERVER_BAD_SLOT" } }, { "0x8808", new String[] {
			"试图与没有可用连接槽的服务器挂接。", "IDS_T_NWE_SERVER_NO_SLOTS" } }, {
			"0x8809", new String[] { "试图在所选传输上发送失败。",
					"IDS_T_NWE_NET_SEND" } }, { "0x880A", new String[] {
			"试图在没有路由的地方查找通向服务器的路由。",
			"IDS_T_NWE_SERVER_NO_ROUTE" } }, { "0x880B", new String[] {
			"指定了无效的局部目标（只适用于 OS/2）。", "IDS_T_NWE_BAD_LOCAL_TARGET" } }, {
			"0x880C", new String[] { "尝试的请求中指定了过多的请求段。",
					"IDS_T_NWE_REQ_TOO_MANY_REQ_FRAGS" } }, { "0x880D",
			new String[] { "存在的连接太多，超出指定列表的大小。",
					"IDS_T_NWE_CONN_LIST_OVERFLOW" } }, { "0x880E", new String[] {
			"试图接收的数据大于回答缓冲区空间所能容纳的量。",
			"IDS_T_NWE_BUFFER_OVERFLOW" } }, { "0x880F", new String[] {
			"与服务器的连接尝试失败。工作站未连接。", "IDS_T_NWE_SERVER_NO_CONN" } }, {
			"0x8810", new String[] { "找不到路由器（只适用于 OS/2）。",
					"IDS_T_NWE_NO_ROUTER_FOUND" } }, { "0x8811", new String[] {
			"试图调用不存在的或非法的函数。", "IDS_T_NWE_FUNCTION_INVALID" } }, {
			"0x8819", new String[] { "失去服务器连接",
					"IDS_T_NWE_SERVER_CONNECTION_LOST" } }, { "0x881A",
			new String[] { "用尽了堆空间", "IDS_T_NWE_OUT_OF_HEAP_SPACE" } }, {
			"0x8821", new String[] { "无效的设备索引", "IDS_T_INVALID_DEVICE_INDEX" } }, {
			"0x8822", new String[] { "无效的连接句柄", "IDS_T_INVALID_CONN_HANDLE" } }, {
			"0x8823", new String[] { "无效的队列 ID", "IDS_T_INVALID_QUEUE_ID" } }, {
			"0x8824", new String[] { "无效的打印设备句柄",
					"IDS_T_INVALID_PDEVICE_HANDLE" } }, { "0x8825", new String[] {
			"无效的作业句柄", "IDS_T_INVALID_JOB_HANDLE" } }, { "0x8826",
			new String[] { "无效的元素 ID", "IDS_T_INVALID_ELEMENT_ID" } }, {
			"0x8827", new String[] { "找不到别名。", "IDS_T_ALIAS_NOT_FOUND" } }, {
			"0x8828", new String[] { "资源暂停。", "IDS_T_RESOURCE_SUSPENDED" } }, {
			"0x8829", new String[] { "指定的队列无效",
					"IDS_T_INVALID_QUEUE_SPECIFIED" } }, { "0x882A", new String[] {
			"设备已经打开。", "IDS_T_DEVICE_ALREADY_OPEN" } }, { "0x882B",
			new String[] { "已经打开了作业。", "IDS_T_JOB_ALREADY_OPEN" } }, {
			"0x882C", new String[] { "队列名含有不匹配的 ID。",
					"IDS_T_QUEUE_NAME_ID_MISMATCH" } }, { "0x882D", new String[] {
			"已启动作业。", "IDS_T_JOB_ALREADY_STARTED" } }, { "0x882E",
			new String[] { "不支持指定的数据访问装置 (DAA) 类型。",
					"IDS_T_SPECT_DAA_TYPE_NOT_SUPPORTED" } }, { "0x882F",
			new String[] { "无效的环境句柄", "IDS_T_INVALID_ENVIR_HANDLE" } }, {
			"0x8830", new String[] { "试图跨越不同的服务器连接发送内部服务器请求。",
					"IDS_T_NWE_CONN_NOT_SAME" } }, { "0x8831", new String[] {
			"试图在没有设置主连接时检索默认连接。", "IDS_T_NWE_CONN_PRIMARY_NOT_SET" } }, {
			"0x8833", new String[] { "调用者请求的长度太长。",
					"IDS_T_NWE_BUFFER_INVALID_LEN" } }, { "0x8834", new String[] {
			"没有为用户指派名字。", "IDS_T_NWE_USER_NO_NAME" } }, { "0x8835",
			new String[] { "在没有安装本地打印假脱机程序的情况下请求截获。",
					"IDS_T_NWE_PRN_NO_LOCAL_SPOOLER" } }, { "0x8836",
			new String[] { "试图使用带无效参数的函数。", "IDS_T_NWE_PARAM_INVALID" } }, {
			"0x8837", new String[] { "未能打开配置文件（只适用于 OS/2）。",
					"IDS_T_NWE_CFG_OPEN_FAILED" } }, { "0x8838", new String[] {
			"找不到配置文件（只适用于 OS/2）。", "IDS_T_NWE_CFG_NO_FILE" } }, {
			"0x8839", new String[] { "未能读取文件（只适用于 OS/2）。",
					"IDS_T_NWE_CFG_READ_FAILED" } }, { "0x883A", new String[] {
			"配置文件中有一行太长（只适用于 OS/2）。", "IDS_T_NWE_CFG_LINE_TOO_LONG" } }, {
			"0x883B", new String[] { "配置文件中有一行或多行被忽略（只适用于 OS/2）。",
					"IDS_T_NWE_CFG_LINES_IGNORED" } }, { "0x883C", new String[] {
			"所作的请求带有使用外部资源的参数。", "IDS_T_NWE_RESOURCE_NOT_OWNED" } }, {
			"0x883D", new String[] { "没有安装 DAEMON（只适用于 OS/2）。",
					"IDS_T_NWE_DAEMON_INSTALLED" } }, { "0x883E", new String[] {
			"试图装载打印假脱机程序，而打印假脱机程序已经安装。",
			"IDS_T_NWE_PRN_SPOOLER_INSTALLED" } }, { "0x883F", new String[] {
			"系统试图分配连接句柄，但没有更多的局部连接表入口可供使用。",
			"IDS_T_NWE_CONN_TABLE_FULL" } }, { "0x8840", new String[] {
			"找不到 configuration 部分（只适用于 OS/2）。",
			"IDS_T_NWE_CFG_SECTION_NOT_FOUND" } }, { "0x8841", new String[] {
			"试图在选定了无效传输的连接上执行一个功能。",
			"IDS_T_NWE_TRAN_INVALID_TYPE" } }, { "0x8842", new String[] {
			"已标记数据储存 (TDS) 已在使用（只针对 OS/2）。",
			"IDS_T_NWE_TDS_TAG_IN_USE" } }, { "0x8843", new String[] {
			"计算机没有足够的可用 RAM （只适用于 OS/2）。",
			"IDS_T_NWE_TDS_OUT_OF_MEMORY" } }, { "0x8844", new String[] {
			"试图用无效的标记调用已标记数据储存 (TDS) 函数。",
			"IDS_T_NWE_TDS_INVALID_TAG" } }, { "0x8845", new String[] {
			"试图将已标记数据储存 (TDS) 写到超出缓冲区大小的缓冲区中。",
			"IDS_T_NWE_TDS_WRITE_TRUNCATED" } }, { "0x8847", new String[] {
			"连接失败，没有发现任何服务器响应。", "IDS_T_NWE_SERVER_NOT_FOUND" } }, {
			"0x8848", new String[] { "试图向不存在或未装载的覆盖文件发出函数调用。",
					"IDS_T_NWE_VLM_INVALID" } }, { "0x8849", new String[] {
			"试图映射一个已经被映射的网络驱动器。", "IDS_T_NWE_DRIVE_ALREADY_MAPPED" } }, {
			"0x884A", new String[] { "试图映射到正在使用的本地驱动器。",
					"IDS_T_NWE_DRIVE_LOCAL_IN_USE" } }, { "0x884B", new String[] {
			"在没有驱动器可使用时试图映射到下一个可用驱动器。",
			"IDS_T_NWE_DRIVE_NONE_AVAILABLE" } }, { "0x884C", new String[] {
			"设备未被重定向。", "IDS_T_NWE_DEVICE_NOT_REDIRECTED" } }, { "0x884D",
			new String[] { "已达到文件的最大数目。", "IDS_T_NWE_FILE_MAX_REACHED" } }, {
			"0x884E", new String[] { "卸载失败。", "IDS_T_NWE_UNLOAD_FAILED" } }, {
			"0x884F", new String[] { "试图再次使用一个已在使用的连接入口。",
					"IDS_T_NWE_CONN_IN_USE" } }, { "0x8850", new String[] {
			"尝试的请求中指定了过多的回答段。", "IDS_T_NWE_REQ_TOO_MANY_REP_FRAGS" } }, {
			"0x8851", new String[] { "试图在名字表已满时请求加入名字。",
					"IDS_T_NWE_NAME_TABLE_FULL" } }, { "0x8852", new String[] {
			"在未打开的套接上张贴了监听。", "IDS_T_NWE_SOCKET_NOT_OPEN" } }, {
			"0x8853", new String[] { "试图增强内存的操作失败。",
					"IDS_T_NWE_MEMORY_MGR_ERROR" } }, { "0x8854", new String[] {
			"在传输中发生了 SFT III 切换。", "IDS_T_NWE_SFT3_ERROR" } }, { "0x8855",
			new String[] { "未建立优先目录服务器，但是返回了另一台目录服务器。",
					"IDS_T_NWE_DS_PREFERRED_NOT_FOUND" } }, { "0x8856",
			new String[] {
					"设备是未知的。确认设备是否未被 NetWare DOS 请求程序使用；如果是，则传到下一个重定向器。",
					"IDS_T_NWE_DEVICE_NOT_RECOGNIZED" } }, { "0x8857",
			new String[] { "无效网络类型", "IDS_T_NWE_NET_INVALID_TYPE" } }, {
			"0x8858", new String[] { "未能打开文件。", "IDS_T_NWE_FILE_OPEN_FAILED" } }, {
			"0x8859", new String[] { "未指定优先目录服务器。",
					"IDS_T_NWE_DS_PREFERRED_NOT_SPECIFIED" } }, { "0x885B",
			new String[] { "拒绝访问此资源。", "IDS_T_RESOURCE_ACCESS_DENIED" } }, {
			"0x8861", new String[] { "签名级别冲突",
					"IDS_T_NWE_SIGNATURE_LEVEL_CONFLICT" } }, { "0x8862",
			new String[] { "试图删除一个锁，但未找到锁。", "IDS_T_NWE_NO_LOCK_FOUND" } }, {
			"0x8863", new String[] { "锁定表已满。", "IDS_T_NWE_LOCK_TABLE_FULL" } }, {
			"0x8864", new String[] { "匹配数据无效。", "IDS_T_NWE_INVALID_MATCH_DATA" } },
			{ "0x8865", new String[] { "匹配失败。", "IDS_T_NWE_MATCH_FAILED" } }, {
			"0x8866", new String[] { "没有更多的项", "IDS_T_NWE_NO_MORE_ENTRIES" } }, {
			"0x8867", new String[] { "资源不足，不能执行请求的操作。",
					"IDS_T_NWE_INSUFFICIENT_RESOURCES" } }, { "0x8868",
			new String[] { "字符串转换", "IDS_T_NWE_STRING_TRANSLATION" } }, {
			"0x8869", new String[] { "发生了访问违例。", "IDS_T_NWE_ACCESS_VIOLATION" } },
			{ "0x886A", new String[] { "未鉴定", "IDS_T_NWE_NOT_AUTHENTICATED" } }, {
			"0x886B", new String[] { "级别无效。", "IDS_T_NWE_INVALID_LEVEL" } }, {
			"0x886C", new String[] { "资源锁定", "IDS_T_NWE_RESOURCE_LOCK" } }, {
			"0x886D", new String[] { "名字格式无效。", "IDS_T_NWE_INVALID_NAME_FORMAT" } },
			{ "0x886E", new String[] { "对象存在", "IDS_T_NWE_OBJECT_EXISTS" } }, {
			"0x886F", new String[] { "试图访问一对象，但未找到此对象。",
					"IDS_T_NWE_OBJECT_NOT_FOUND" } }, { "0x8870", new String[] {
			"不支持的传输类型。", "IDS_T_NWE_UNSUPPORTED_TRAN_TYPE" } }, { "0x8871",
			new String[] { "字符串类型无效。", "IDS_T_NWE_INVALID_STRING_TYPE" } }, {
			"0x8872", new String[] { "拥有者无效。", "IDS_T_NWE_INVALID_OWNER" } }, {
			"0x8873", new String[] { "不支持的鉴定者",
					"IDS_T_NWE_UNSUPPORTED_AUTHENTICATOR" } }, { "0x8874",
			new String[] { "I/O 处于待发状态。", "IDS_T_NWE_IO_PENDING" } }, {
			"0x8875", new String[] { "驱动器号无效。", "IDS_T_NWE_INVALID_DRIVE_NUMBER" } },
			{ "0x8880", new String[] { "已注册转换虚拟电路 (SVC)。",
					"IDS_T_SVC_ALREADY_REGISTERED" } }, { "0x8881", new String[] {
			"转换虚拟电路 (SVC) 注册表已满。", "IDS_T_SVC_REGISTRY_FULL" } }, {
			"0x8882", new String[] { "未注册转换虚拟电路 (SVC)。",
					"IDS_T_SVC_NOT_REGISTERED" } }, { "0x8883", new String[] {
			"没有可用的资源。", "IDS_T_OUT_OF_RESOURCES" } }, { "0x8884",
			new String[] { "试图解析转换虚拟电路 (SVC) 失败。",
					"IDS_T_RESOLVE_SVC_FAILED" } }, { "0x8885", new String[] {
			"连接失败。", "IDS_T_CONNECT_FAILED" } }, { "0x8886", new String[] {
			"未联结的协议。", "IDS_T_PROTOCOL_NOT_BOUND" } }, { "0x8887",
			new String[] { "鉴定失败。", "IDS_T_AUTHENTICATION_FAILED" } }, {
			"0x8888", new String[] { "无效的鉴定句柄", "IDS_T_INVALID_AUTHEN_HANDLE" } }, {
			"0x8889", new String[] { "已经存在鉴定句柄。",
					"IDS_T_AUTHEN_HANDLE_ALREADY_EXISTS" } }, { "0x8890",
			new String[] { "已经鉴定了 Diff 对象。",
					"IDS_T_DIFF_OBJECT_ALREADY_AUTHEN" } }, { "0x8891",
			new String[] { "此请求程序没有用。", "IDS_T_REQUEST_NOT_SERVICEABLE" } }, {
			"0x8892", new String[] { "重建了自动重连接。",
					"IDS_T_AUTO_RECONNECT_SO_REBUILD" } }, { "0x8893",
			new String[] { "自动重连接重试请求。",
					"IDS_T_AUTO_RECONNECT_RETRY_REQUEST" } }, { "0x8894",
			new String[] { "异步请求正在使用。", "IDS_T_ASYNC_REQUEST_IN_USE" } }, {
			"0x8895", new String[] { "异步请求已取消。", "IDS_T_ASYNC_REQUEST_CANCELED" } },
			{ "0x8896", new String[] { "已经注册了转换虚拟电路 (SVC) 的会话。",
					"IDS_T_SESS_SVC_ALREADY_REGISTERED" } }, { "0x8897",
			new String[] { "未注册转换虚拟电路 (SVC) 的会话。",
					"IDS_T_SESS_SVC_NOT_REGISTERED" } }, { "0x8899", new String[] {
			"以前已鉴定过", "IDS_T_PREVIOUSLY_AUTHENTICATED" } }, { "0x889A",
			new String[] { "试图部分地解析转换虚拟电路 (SVC)。",
					"IDS_T_RESOLVE_SVC_PARTIAL" } }, { "0x889B", new String[] {
			"未指定默认值。", "IDS_T_NO_DEFAULT_SPECIFIED" } }, { "0x889C",
			new String[] { "未处理挂接请求", "IDS_T_HOOK_REQUEST_NOT_HANDLED" } }, {
			"0x889D", new String[] { "挂接请求忙", "IDS_T_HOOK_REQUEST_BUSY" } }, {
			"0x889E", new String[] { "忽略了自动重连接。",
					"IDS_T_AUTO_RECONNECT_SO_IGNORE" } }, { "0x889F",
			new String[] { "异步请求不在使用。", "IDS_T_ASYNC_REQUEST_NOT_IN_USE" } }, {
			"0x88A0", new String[] { "出现了自动重连接故障。",
					"IDS_T_AUTO_RECONNECT_FAILURE" } }, { "0x88A1", new String[] {
			"由于网络错误，中止了应用程序。", "IDS_T_NET_ERROR_ABORT_APPLICATION" } }, {
			"0x88A2", new String[] { "由于网络错误，应用程序暂停。",
					"IDS_T_NET_ERROR_SUSPEND_APPLICATION" } }, { "0x88A3",
			new String[] { "由于网络错误，中止了进程组。",
					"IDS_T_NET_ERROR_ABORTED_PROCESS_GROUP" } }, { "0x88A5",
			new String[] { "用户口令已过期。",
					"IDS_T_NET_ERROR_PASSWORD_HAS_EXPIRED" } }, { "0x88A6",
			new String[] { "网络不活动。", "IDS_T_NET_ERROR_NETWORK_INACTIVE" } }, {
			"0x88FF", new String[] { "发生了未知的错误，或是壳层或 VLM 程序不存在。",
					"IDS_T_NWE_REQUESTER_FAILURE" } }, { "0x8901", new String[] {
			"此工作站没有足够的磁盘空间。", "IDS_T_NWE_INSUFFICIENT_SPACE" } }, {
			"0x890a", new String[] { "无效连接", "IDS_T_NLM_INVALID_CONNECTION" } }, {
			"0x8977", new String[] { "对已声明的缓冲区而言传回的数据太大。",
					"IDS_T_NWE_BUFFER_TOO_SMALL" } }, { "0x8978", new String[] {
			"未设置卷标志。", "IDS_T_NWE_VOL_FLAG_NOT_SET" } }, { "0x8979",
			new String[] { "因找不到项，对项的请求失败。", "IDS_T_NWE_NO_ITEMS_FOUND" } }, {
			"0x897A", new String[] { "试图使一个临时性的连接成为临时连接。",
					"IDS_T_NWE_CONN_ALREADY_TEMP" } }, { "0x897B", new String[] {
			"此连接已登录到目录上。", "IDS_T_NWE_CONN_ALREADY_LOGGED_IN" } }, {
			"0x897C", new String[] { "请求的连接未被鉴定。",
					"IDS_T_NWE_CONN_NOT_AUTHENTICATED" } }, { "0x897D",
			new String[] { "试图注销用户并未登录的连接。",
					"IDS_T_NWE_CONN_NOT_LOGGED_IN" } }, { "0x897E", new String[] {
			"NCP 子函数大小与发送的实际数据大小不匹配。",
			"IDS_T_NWE_NCP_BOUNDARY_CHECK_FAILED" } }, { "0x897F",
			new String[] { "在文件被锁定之前超时。", "IDS_T_NWE_LOCK_WAITING" } }, {
			"0x8981", new String[] { "没有更多的文件句柄可使用；网络文件句柄表已满。",
					"IDS_T_NWE_FILE_NO_HANDLES" } }, { "0x8982", new String[] {
			"在没有打开权限的情况下试图打开文件。", "IDS_T_NWE_FILE_NO_OPEN_PRIV" } }, {
			"0x8983", new String[] {
					"在 NetWare 卷上出现了硬盘输入／输出错误；遇到了坏的扇区并且可能是致命的。",
					"IDS_T_NWE_DISK_IO_ERROR" } }, { "0x8984", new String[] {
			"在没有创建权限的情况下试图创建文件。", "IDS_T_NWE_FILE_NO_CREATE_PRIV" } }, {
			"0x8985", new String[] { "在没有创建/删除权限的情况下创建已有的文件。",
					"IDS_T_NWE_FILE_NO_CREATE_DEL_PRIV" } }, { "0x8987",
			new String[] { "试图使用模糊文件名创建文件。",
					"IDS_T_NWE_FILE_WILD_CARDS_IN_NAME" } }, { "0x8988",
			new String[] {
					"试图用无效的文件句柄关闭文件或对文件执行 I/O 操作（即，试图读取已关闭的文件）。",
					"IDS_T_NWE_FILE_INVALID_HANDLE" } }, { "0x8989", new String[] {
			"试图在对目录没有搜索权限时搜索目录。", "IDS_T_NWE_FILE_NO_SRCH_PRIV" } }, {
			"0x898A", new String[] { "在该文件目录中没有删除特权的情况下试图删除文件。",
					"IDS_T_NWE_FILE_NO_DEL_PRIV" } }, { "0x898B", new String[] {
			"在该文件目录中没有重命名特权的情况下试图重命名文件。",
			"IDS_T_NWE_FILE_NO_RENAME_PRIV" } }, { "0x898C", new String[] {
			"试图在对一文件的目录没有特性修改特权的情况下修改该文件。",
			"IDS_T_NWE_FILE_NO_MOD_PRIV" } }, { "0x898D", new String[] {
			"试图用模糊文件名删除、重命名或设置文件特性，而一部分由该文件名指定的文件正在被另一工作站使用。",
			"IDS_T_NWE_FILE_SOME_IN_USE" } }, { "0x898E", new String[] {
			"试图用一个文件名删除、重命名或设置文件特性，而此文件名所指定的文件正被另一工作站使用。",
			"IDS_T_NWE_FILE_NONE_IN_USE" } }, { "0x898F", new String[] {
			"试图用一个文件名删除、重命名或设置文件特性，而该文件名指定的某些文件处于只读状态。",
			"IDS_T_NWE_FILE_SOME_READ_ONLY" } }, { "0x8990", new String[] {
			"在所有被指定文件都处于只读状态时，试图使用一文件名删除、重命名或设置文件属性。",
			"IDS_T_NWE_FILE_NONE_READ_ONLY" } }, { "0x8991", new String[] {
			"当有一个或多个匹配新文件名的文件存在时，试图重命名文件。",
			"IDS_T_NWE_FILE_SOME_RENAMED_EXIST" } }, { "0x8992", new String[] {
			"在所有与新文件名的规格相符的文件都已存在时，试图重命名文件。",
			"IDS_T_NWE_FILE_NONE_RENAMED_EXIST" } }, { "0x8993", new String[] {
			"在对文件没有读特权的情况下读该文件。", "IDS_T_NWE_FILE_NO_READ_PRIV" } }, {
			"0x8995", new String[] { "试图读或写入已分离的文件。",
					"IDS_T_NWE_FILE_DETACHED" } }, { "0x8996", new String[] {
			"试图写入一台没有足够可用动态内存来处理指定请求的文件服务器。",
			"IDS_T_NWE_SERVER_OUT_OF_MEMORY" } }, { "0x8997", new String[] {
			"网络操作系统已确定网络磁盘没有剩下足够的空间供假脱机文件使用。",
			"IDS_T_NWE_DISK_NO_SPOOL_SPACE" } }, { "0x8998", new String[] {
			"网络操作系统试图访问一个卷，但在系统定义文件中无法找到此卷。",
			"IDS_T_NWE_VOL_INVALID" } }, { "0x8999", new String[] {
			"试图写入没有可用目录空间的卷。", "IDS_T_NWE_DIR_FULL" } }, { "0x899A",
			new String[] {
					"试图跨卷重命名（重命名文件并将重命名的文件从当前的卷移到另一个卷）。",
					"IDS_T_NWE_VOL_RENAMING_ACROSS" } }, { "0x899B", new String[] {
			"试图使用无效的目录句柄。如果网络停机并且重新启动而没有重新启动工作站，就会发生此错误。",
			"IDS_T_NWE_DIRHANDLE_INVALID" } }, { "0x899D", new String[] {
			"没有更多的目录句柄可供使用；目录句柄表已满。每个用户至多可以有 255 个目录句柄。",
			"IDS_T_NWE_DIRHANDLE_NO_MORE" } }, { "0x899E", new String[] {
			"试图用含有无效字符的文件名创建文件。", "IDS_T_NWE_FILE_NAME_INVALID" } }, {
			"0x899F", new String[] { "试图删除正在被另一台工作站使用的目录。",
					"IDS_T_NWE_DIR_ACTIVE" } }, { "0x89A0", new String[] {
			"试图删除含有文件或其它目录的目录。", "IDS_T_NWE_DIR_NOT_EMPTY" } }, {
			"0x89A1", new String[] {
					"在磁盘的目录区出现了不能修复的 I/O 错误。这个错误出现在目录的每个备份中并且是致命的。",
					"IDS_T_NWE_DIR_IO_ERROR" } }, { "0x89A2", new String[] {
			"试图读取一个数据被物理锁定的文件。", "IDS_T_NWE_FILE_IO_LOCKED" } }, {
			"0x89A4", new String[] { "用无效的名字试图重命名目录。",
					"IDS_T_NWE_DIR_RENAME_INVALID" } }, { "0x89A5", new String[] {
			"文件 opencreate 方式无效。", "IDS_T_NWE_FILE_OPENCREAT_MODE_INVALID" } }, {
			"0x89A6", new String[] { "试图访问一个正在使用中的文件。",
					"IDS_T_NWE_ALREADY_IN_USE" } }, { "0x89A7", new String[] {
			"遇到了无效的资源标签。", "IDS_T_NWE_RESOURCE_TAG_INVALID" } }, { "0x89A8",
			new String[] { "访问被拒绝。", "IDS_T_NWE_ACCESS_DENIED" } }, {
			"0x89BE", new String[] { "数据流无效。", "IDS_T_NWE_DATA_STREAM_INVALID" } }, {
			"0x89BF", new String[] { "使用了无效的名称空间。",
					"IDS_T_NWE_NAME_SPACE_INVALID" } }, { "0x89C0", new String[] {
			"用户没有会计特权。", "IDS_T_NWE_ACCTING_NO_PRIV" } }, { "0x89C1",
			new String[] { "在启用会计但没有帐户结余的情况下，平构数据库对象试图登录。",
					"IDS_T_NWE_ACCTING_NO_BALANCE" } }, { "0x89C2", new String[] {
			"试图登录到一个没有可用信用的帐户。", "IDS_T_NWE_ACCTING_NO_CREDIT" } }, {
			"0x89C3", new String[] { "由于太多的暂挂，出现了会计错误。",
					"IDS_T_NWE_ACCTING_TOO_MANY_HOLDS" } }, { "0x89C4",
			new String[] { "会计已被禁用。", "IDS_T_NWE_ACCTING_DISABLED" } }, {
			"0x89C5", new String[] { "试图当系统由于检测到入侵者而锁定帐户后登录。",
					"IDS_T_NWE_LOGIN_LOCKOUT" } }, { "0x89C6", new String[] {
			"在没有操作员特权的情况下使用控制台特权。", "IDS_T_NWE_CONSOLE_NO_PRIV" } }, {
			"0x89D0", new String[] { "发生队列 I/O 错误。",
					"IDS_T_NWE_CONSOLE_NO_PRIV" } }, { "0x89D1", new String[] {
			"未定义队列。", "IDS_T_NWE_Q_NONE" } }, { "0x89D2", new String[] {
			"没有指定队列服务器。", "IDS_T_NWE_Q_NO_SERVER" } }, { "0x89D3",
			new String[] { "用户对此队列没有权限。", "IDS_T_NWE_Q_NO_RIGHTS" } }, {
			"0x89D4", new String[] { "队列已满。", "IDS_T_NWE_Q_FULL" } }, {
			"0x89D5", new String[] { "队列中没有作业。", "IDS_T_NWE_Q_NO_JOB" } }, {
			"0x89DC", new String[] { "试图使用失效的或已被主管禁用的帐户登录。",
					"IDS_T_NWE_ACCT_DISABLED" } }, { "0x89DE", new String[] {
			"试图使用过期的帐户口令登录，而且所有宽限登录都已用完。",
			"IDS_T_NWE_PASSWORD_INVALID" } }, { "0x89DF", new String[] {
			"试图使用过期的帐户口令登录，不过由于帐户有宽限登录因此登录被允许。",
			"IDS_T_NWE_PASSWORD_EXPIRED" } }, { "0x89E0", new String[] {
			"没有可使用的登录连接。", "IDS_T_NWE_LOGIN_NO_CONN_AVAIL" } }, {
			"0x89E7", new String[] { "不存在更多用户。", "IDS_T_NWE_E_NO_MORE_USERS" } }, {
			"0x89E9", new String[] { "试图将对象加入已存在的组属性中。",
					"IDS_T_NWE_BIND_MEMBER_ALREADY_EXISTS" } }, { "0x89EA",
			new String[] { "试图使用的对象不是所定义的组属性的成员。",
					"IDS_T_NWE_BIND_NO_SUCH_MEMBER" } }, { "0x89EB", new String[] {
			"试图使用非组属性。", "IDS_T_NWE_BIND_NOT_GROUP_PROP" } }, { "0x89EC",
			new String[] {
					"试图使用不存在的段。在初次创建一属性时，必须顺序写入段；但当段已存在时，段可以按任何顺序读和写。",
					"IDS_T_NWE_BIND_NO_SUCH_SEGMENT" } }, { "0x89ED",
			new String[] { "试图创建已存在的属性。",
					"IDS_T_NWE_BIND_PROP_ALREADY_EXISTS" } }, { "0x89EE",
			new String[] { "试图创建已存在的对象。",
					"IDS_T_NWE_BIND_OBJ_ALREADY_EXISTS" } }, { "0x89EF",
			new String[] {
					"所作请求随带的对象或属性名含有非法字符，如控制符、逗号、冒号、分号、斜杠、反斜杠、问号、星号和代字号。",
					"IDS_T_NWE_BIND_NAME_INVALID" } }, { "0x89F0", new String[] {
			"在调用中不允许用通配符的地方使用了通配符或广义对象类型。",
			"IDS_T_NWE_BIND_WILDCARD_INVALID" } }, { "0x89F1", new String[] {
			"试图将平构数据库对象或属性的安全性等级指派为高于用户的安全性等级。这会造成无法访问对象或属性。",
			"IDS_T_NWE_BIND_SECURITY_INVALID" } }, { "0x89F2", new String[] {
			"在不具备必需的安全性来访问信息或对象属性的情况下，一工作站试图访问此对象信息或扫描对象的属性。",
			"IDS_T_NWE_BIND_OBJ_NO_READ_PRIV" } }, { "0x89F3", new String[] {
			"试图在没有必需权限的情况下重命名对象。只有主管才能重命名对象。",
			"IDS_T_NWE_BIND_OBJ_NO_RENAME_PRIV" } }, { "0x89F4", new String[] {
			"试图在没有删除对象所必需的权限时删除对象。只有主管才能删除对象。",
			"IDS_T_NWE_BIND_OBJ_NO_DELETE_PRIV" } }, { "0x89F5", new String[] {
			"在不具备必需的安全性来创建或更改对象的情况下，试图创建对象。只有主管才能创建对象。",
			"IDS_T_NWE_BIND_OBJ_NO_CREATE_PRIV" } }, { "0x89F6", new String[] {
			"试图在没有必需的属性权限时删除属性。",
			"IDS_T_NWE_BIND_PROP_NO_DELETE_PRIV" } }, { "0x89F7", new String[] {
			"在不具备必需的安全性来创建或更改对象的情况下，试图创建对象。只有主管才能创建对象。",
			"IDS_T_NWE_BIND_PROP_NO_CREATE_PRIV" } }, { "0x89F8", new String[] {
			"试图在没有必需的写属性权限时联结属性。",
			"IDS_T_NWE_BIND_PROP_NO_WRITE_PRIV" } }, };

	/**
	 * Returns the field itself, not a copy, so every caller sees the same array for this instance,
	 * and a write into any row would be visible to all later readers of this object. The outer
	 * array holds two-element rows. Element 0 is a String key, and element 1 is a String[] of
	 * length two, not a single String. Reading code must therefore cast element 1 to String[]
	 * before taking the message or the identifier. For example, the "-168" row yields element 1 =
	 * {"访问被拒绝。", "IDS_T_DSERR_ACCESS_DENIED"}, so index 0 gives the message and index 1 gives the
	 * identifier.
	 */
	public Object[][] getContents() {
		// No work happens per call. The table was allocated once, in the field initializer, when
		// this instance was constructed, and this line only hands back that reference.
		return contents;
	}

	/**
	 * Produces a Chinese sentence saying the given error number has an unknown meaning and
	 * advising the reader to call the support provider. The code is inserted exactly as passed,
	 * with no lookup, trimming, or number formatting, so "0x8800" and "-150" appear verbatim. The
	 * method never consults contents, so it returns this generic text even for a code that has a
	 * table row; whether it is used only for missing codes depends on the caller. For input
	 * "-9999" the result begins "错误号 -9999" and continues with the unknown-meaning clause.
	 */
	public String getUnknownErrorMessage(String messageCode) {
		// The leading literal ends in a space and the trailing literal begins with one, so the
		// code sits between two spaces. StringBuffer.append(String) writes the four characters
		// "null" when given null, so a null messageCode produces "错误号 null" rather than throwing.
		// A new buffer is built on every call.
		String uemsg = new StringBuffer().append("错误号 ").append(messageCode)
				.append(" 的含义不明；请致电 Novell 支持提供者").toString();

		// A fresh String is returned on each call and nothing is cached, so two calls with the
		// same code return equal but distinct objects.
		return uemsg;
	}

	/**
	 * Returns the same help-set name on every call, whatever the error code, because the method
	 * takes no arguments and reads no state. The table rows carry no per-code help link of their
	 * own here, so any help lookup by code has to go through this single name together with the
	 * row identifiers.
	 */
	public String getHelpSet() {
		// The value is a string literal, so the language interns it and every call returns the
		// identical String instance.
		return "novellerrorcodes";
	}
}
