/*
 * Supplies the Simplified Chinese (zh_CN) text for the data export snap-in through the standard
 * ListResourceBundle mechanism. The static key constants name each entry, and the private
 * two-column table pairs each key with its localized value. getContents hands that table to
 * ListResourceBundle, which turns it into a lookup map the first time a key is requested.
 * ResourceBundle.getBundle picks this class when the base name DataExportResources is loaded for
 * the zh_CN locale, and keys absent here fall through to the parent bundle chain. Besides display
 * text, the table also holds formatting values such as the column separator, the line break and
 * file extensions.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class implements the resource bundle for Chinese locale (zh_CN)
 *
 */
public class DataExportResources_zh_CN extends ListResourceBundle 
{
   /**
    * Key for the column separator, whose value in the table is a plain comma, so the separator is
    * looked up per locale like any other string rather than being fixed in code.
    */
   static final String KEY_COLUMN_SEPARATOR = "COLUMN_SEPARATOR";
   /**
    * Key for the line break, mapped to a single "\n" character; like the separator, it is read
    * from the bundle instead of being hard-coded.
    */
   static final String KEY_NEW_LINE = "NEW_LINE";
   /**
    * These are compile-time String constants, so classes that reference them get the key text
    * copied in when they are compiled; changing a key string here means those classes must be
    * rebuilt too.
    */
   static final String RESID_DE_MENU = "DE_MENU_NAME";
   static final String RESID_DE_SNAPIN = "DE_SNAPIN_NAME";
   static final String RESID_DE_SNAPIN_DESC = "DE_SNAPIN_DESCRIPTION";
   static final String RESID_DE_FRAME_TITLE = "DE_FRAME_TITLE";
   /**
    * The constant name and the key text differ (WIZ_TITLE versus "DE_WIZARD_TITLE"); lookups go by
    * the key text, so every locale bundle must use that exact text, not the constant name.
    */
   static final String RESID_DE_WIZ_TITLE = "DE_WIZARD_TITLE";
   /**
    * The four extension values differ in case: exp and cfg are lowercase, SER and CSV are
    * uppercase, and none of them includes a leading dot.
    */
   static final String RESID_DE_WEXP_EXT = "DE_WEXPFILE_EXT";
   static final String RESID_DE_WCFG_EXT = "DE_WCFGFILE_EXT";
   static final String RESID_DE_WSER_EXT = "DE_WSERFILE_EXT";
   static final String RESID_DE_WCSV_EXT = "DE_WCSVFILE_EXT";
   /**
    * Default export file name, stored without any extension.
    */
   static final String RESID_DE_DEFEXP_FILENAME = "DE_DEFEXPFILE_NAME";
   static final String RESID_DE_WEXP_FILEDESC = "DE_WEXPFILE_DESC";
   static final String RESID_DE_WCSV_FILEDESC = "DE_WCSVFILE_DESC";
   /**
    * The RESID_DE_INVOKE_* keys carry start-up failure messages; several values embed "\n" line
    * breaks, so the text is laid out over more than one line.
    */
   static final String RESID_DE_INVOKE_ERROR = "DE_INVOKE_ERROR";
   static final String RESID_DE_INVOKE_DBERROR = "DE_INVOKE_DBERROR";
   /**
    * The value holds the literal text "<version_no>" and doubled backslashes, which the Java
    * literal turns into single backslashes in the displayed path; nothing in this class replaces
    * the placeholder.
    */
   static final String RESID_DE_INVOKE_DIRERROR = "DE_INVOKE_DIRERROR";
   static final String RESID_DE_INVOKE_DBEMPTYERROR = "DE_INVOKE_DBEMPTYERROR";
   static final String RESID_DE_FP_HEAD= "DE_FIRSTPAGE_HEADING";
   static final String RESID_DE_FP_HEAD2= "DE_FIRSTPAGE_HEADING2";
   static final String RESID_DE_FP_MSG = "DE_FIRSTPAGE_DETAILS";
   static final String RESID_DE_FP_NQUERY = "DE_FIRSTPAGE_NEWQUERY";
   static final String RESID_DE_FP_OQUERY= "DE_FIRSTPAGE_OPENQUERY";
   static final String RESID_DE_INVOKE_ATTRIBERROR = "DE_INVOKE_ATTRIBERROR";
   static final String RESID_DE_INVOKE_CRITERIAERROR = "DE_INVOKE_CRITERIAERROR";
   static final String RESID_DE_AP_HEAD= "DE_ATTRIBPAGE_HEADING";
   static final String RESID_DE_AP_MSG= "DE_ATTRIBPAGE_DETAILS";
   static final String RESID_DE_AP_SRCLBOX = "DE_ATTRIBPAGE_DATABASEFIELDS";
   static final String RESID_DE_AP_DESTLBOX = "DE_ATTRIBPAGE_SELECTEDFIELDS";
   static final String RESID_DE_CP_HEAD = "DE_CRITERIAPAGE_HEADING";
   static final String RESID_DE_CP_MSG  = "DE_CRITERIAPAGE_DETAILS";
   static final String RESID_DE_CP_BTNDQUERY = "DE_CRITERIAPAGE_DEFINEQUERY";
   static final String RESID_DE_CP_BTNDQUERYTIP = "DE_CRITERIAPAGE_DEFINEQUERYTIP";
   static final String RESID_DE_CP_FINDIN = "DE_CRITERIAPAGE_FINDIN";
   static final String RESID_DE_CP_QUERY  = "DE_CRITERIAPAGE_QUERY";
   static final String RESID_DE_SP_HEAD = "DE_SUMMARYPAGE_HEADING";
   static final String RESID_DE_SP_SQUERY = "DE_SUMMARYPAGE_SAVEQUERY";
   static final String RESID_DE_SP_SQUERYTIP = "DE_SUMMARYPAGE_SAVEQUERYTIP";
   static final String RESID_DE_SP_EQUERY = "DE_SUMMARYPAGE_EDITQUERY";
   static final String RESID_DE_SP_EQUERYTIP = "DE_SUMMARYPAGE_EDITQUERYTIP";
   static final String RESID_DE_MP_HEAD = "DE_MODEPAGE_HEADING";
   static final String RESID_DE_MP_MSG  = "DE_MODEPAGE_DETAILS";
   /**
    * The constant names say INTERNAL and EXTERNAL while the key text says INTEGRATEDQUERY and
    * ISOLATEDQUERY; only the key text has to match the table row.
    */
   static final String RESID_DE_MP_INTERNALQUERY = "DE_MODEPAGE_INTEGRATEDQUERY";
   static final String RESID_DE_MP_EXTERNALQUERY = "DE_MODEPAGE_ISOLATEDQUERY";
   static final String RESID_DE_MP_MODEDETAILS  = "DE_MODEPAGE_MODEDETAILS";
   static final String RESID_DE_MP_INTERNALQUERYDETAILS  = "DE_MODEPAGE_INTEGRATEDQUERYDETAILS";
   static final String RESID_DE_MP_EXTERNALQUERYDETAILS  = "DE_MODEPAGE_ISOLATEDQUERYDETAILS";
   static final String RESID_DE_SVP_HEAD = "DE_SAVEDPAGE_HEADING";
   static final String RESID_DE_SVP_MSG  = "DE_SAVEDPAGE_DETAILS";
   static final String RESID_DE_SVP_SVQUERYLIST = "DE_SAVEDPAGE_SAVEDQUERIES";
   static final String RESID_DE_SVP_OPENQUERY = "DE_SAVEDPAGE_OPENQUERY";
   static final String RESID_DE_SVP_OPENQUERYTIP = "DE_SAVEDPAGE_OPENQUERYTIP";
   static final String RESID_DE_SVP_EQUERY = "DE_SAVEDPAGE_EDITQUERY";
   static final String RESID_DE_SVP_EQUERYTIP = "DE_SAVEDPAGE_EDITQUERYTIP";
   static final String RESID_DE_EXPORTCSV_TITLE = "DE_EXPORTCSV_TITLE";
   /**
    * Another name mismatch: the TITLENAME constant maps to the key "DE_EXPORTCSV_NAMETITLE".
    */
   static final String RESID_DE_EXPORTCSV_TITLENAME = "DE_EXPORTCSV_NAMETITLE";
   static final String RESID_DE_EXPORTCSV_EXPORTBTN = "DE_EXPORTCSV_EXPORTBTN";
   static final String RESID_DE_EXPORTCSV_CANCELBTN = "DE_EXPORTCSV_CANCELBTN";
   static final String RESID_DE_EXPORTCSV_BROWSEBTNTIP = "DE_EXPORTCSV_BROWSEBTNTIP";
   static final String RESID_DE_EXPORTCSV_EXPORTBTNTIP = "DE_EXPORTCSV_EXPORTBTNTIP";
   static final String RESID_DE_EXPORTCSV_CANCELBTNTIP = "DE_EXPORTCSV_CANCELBTNTIP";
   static final String RESID_DE_FILE_SAVE = "DE_FILE_SAVE";
   static final String RESID_DE_FILE_OVERWRITE = "DE_FILE_OVERWRITE";
   static final String RESID_DE_FILEOPEN_ERROR = "DE_FILEOPEN_ERROR";
   static final String RESID_DE_FILE_OPEN = "DE_FILE_OPEN";
   static final String RESID_DE_FILEOPEN_EXPERROR = "DE_FILEOPEN_EXPERROR";
   static final String RESID_DE_FILEOPEN_SELECTERROR = "DE_FILEOPEN_SELECTERROR";
   static final String RESID_DE_FILESAVE_NAMEERROR = "DE_FILESAVE_NAMEERROR";
   static final String RESID_DE_FILE_SAVEIN = "DE_FILE_SAVEIN";
   static final String RESID_DE_FILE_EXPORTIN = "DE_FILE_EXPORTIN";
   static final String RESID_DE_FILE_EXPEXTERROR = "DE_FILE_EXPEXTERROR";
   static final String RESID_DE_FILE_CSVEXTERROR = "DE_FILE_CSVEXTERROR";
   /**
    * Declared before CSVNAMEERROR but listed after CSVDIRERROR in the table; order does not
    * matter, because ListResourceBundle stores the entries in a map keyed by string.
    */
   static final String RESID_DE_FILE_CSVNAMEINUSEERROR = "DE_FILE_CSVNAMEINUSEERROR";
   static final String RESID_DE_FILE_CSVNAMEERROR = "DE_FILE_CSVNAMEERROR";
   static final String RESID_DE_FILE_CSVDIRERROR = "DE_FILE_CSVDIRERROR";
   /**
    * The value starts with a leading space and breaks its sentence across lines with "\n".
    */
   static final String RESID_DE_FILE_LOCALEERROR = "DE_FILE_LOCALEERROR";
   static final String RESID_DE_FILE_READERROR = "DE_FILE_READERROR";
   /**
    * Its value begins with "\n", so appending it to the RESID_DE_FILE_READERROR text puts it on a
    * new line.
    */
   static final String RESID_DE_FILE_READERRORCONTINUED = "DE_FILE_READERRORCONTINUED";
   static final String RESID_DE_FILE_WRITEERROR = "DE_FILE_WRITEERROR";
   /**
    * Same pattern as the read-error continuation: a leading "\n" after the
    * RESID_DE_FILE_WRITEERROR text.
    */
   static final String RESID_DE_FILE_WRITEERRORCONTINUED = "DE_FILE_WRITEERRORCONTINUED";
   static final String RESID_DE_FILE_OVERWRITEERROR = "DE_FILE_OVERWRITEERROR";
   static final String RESID_DE_FILE_EXISTERROR = "DE_FILE_EXISTERROR";
   static final String RESID_DE_CFGFILE_SITESERROR = "DE_CFGFILE_SITESERROR";
   /**
    * The RESID_DE_PROPPANE_* and RESID_DE_PROP_* keys hold property-pane labels and their default
    * values; the DBVENDOR and DBIPADDRESS values end with " =", while DBPORT has no equals sign.
    */
   static final String RESID_DE_PROPPANE_ATTRIB = "DE_PROPPANE_ATTRIB";
   static final String RESID_DE_PROPPANE_DBVENDOR = "DE_PROPPANE_DBVENDOR";
   static final String RESID_DE_PROPPANE_DBIPADDRESS = "DE_PROPPANE_DBIPADDRESS";
   static final String RESID_DE_PROPPANE_DBPORT = "DE_PROPPANE_DBPORT";
   static final String RESID_DE_PROPPANE_FINDIN = "DE_PROPPANE_FINDIN";
   static final String RESID_DE_PROPPANE_QUERY = "DE_PROPPANE_QUERY";
   static final String RESID_DE_PROP_DEFFINDIN = "DE_PROP_DEFFINDIN";
   static final String RESID_DE_PROP_DEFCRITERIA = "DE_PROP_DEFCRITERIA";
   /**
    * The RESID_DE_DATAEXPORT_* keys cover the progress, cancel and failure messages for a running
    * export.
    */
   static final String RESID_DE_DATAEXPORT_CONNECTIONERROR = "DE_DATAEXPORT_CONNECTIONERROR";
   static final String RESID_DE_DATAEXPORT_ANALYZING = "DE_DATAEXPORT_ANALYZING";
   static final String RESID_DE_DATAEXPORT_ACTIVE = "DE_DATAEXPORT_ACTIVE";
   /**
    * The value starts with a space, so any text placed directly before it stays separated.
    */
   static final String RESID_DE_DATAEXPORT_CALLBACK = "DE_DATAEXPORT_CALLBACK";
   static final String RESID_DE_DATAEXPORT_QUERYCANCEL = "DE_DATAEXPORT_QUERYCANCEL";
   static final String RESID_DE_DATAEXPORT_CANCEL = "DE_DATAEXPORT_CANCEL";
   static final String RESID_DE_DATAEXPORT_ERROR = "DE_DATAEXPORT_ERROR";
   static final String RESID_DE_DATAEXPORT_RESULTSETEMPTY = "DE_DATAEXPORT_RESULTSETEMPTY";
   static final String RESID_DE_DATAEXPORT_CANCELLED = "DE_DATAEXPORT_CANCELLED";
   /**
    * Last key. Each constant declared here has exactly one matching row in the table, so lookups
    * for this set are served by this bundle. A new constant also needs a row, or its lookup falls
    * back to the parent chain or throws MissingResourceException.
    */
   static final String RESID_DE_DATAEXPORT_ABORTED = "DE_DATAEXPORT_ABORTED";

   /** The array of resources for this locale. */
   static final private Object[][] m_Contents  = 
   {
   	/*  LOCALIZE THE FOLLOWING */
   	{KEY_COLUMN_SEPARATOR, 			  	",",},
   	{KEY_NEW_LINE, 							"\n",},
		{RESID_DE_MENU,							"数据导出(&D)...",},
		{RESID_DE_SNAPIN,						"数据导出",},
		{RESID_DE_SNAPIN_DESC,				"数据导出",},
		{RESID_DE_FRAME_TITLE,				"库存数据库导出",},
		{RESID_DE_WIZ_TITLE,					"数据导出向导",},
		{RESID_DE_WEXP_EXT,					"exp",},
		{RESID_DE_WCFG_EXT,					"cfg",},
		{RESID_DE_WSER_EXT,					"SER",},
		{RESID_DE_WCSV_EXT,					"CSV",},
		{RESID_DE_DEFEXP_FILENAME,			"MyExport",},
		{RESID_DE_WEXP_FILEDESC,			"DataExport 配置文件 (*.exp)",},
		{RESID_DE_WCSV_FILEDESC,			"逗号分隔值文件 (*.csv)",},
		{RESID_DE_INVOKE_ERROR,				"未能起动“数据导出”。配置数据库（单击“工具”>“配置 DB”）。",},
		{RESID_DE_INVOKE_DBERROR,		  	"由于不能建立数据库连接，未能起动“数据导出”。\n请确保“数据库对象”的属性配置正确。",},
		{RESID_DE_INVOKE_DIRERROR,		  	"“数据导出”将停止。请确保存在工作目录 (\\CONSOLEONE\\<version_no>\\REPORTING)。",},
		{RESID_DE_INVOKE_DBEMPTYERROR,	   "已配置的数据库为空。“数据导出”将停止\n由于无法完成导出操作。",},
		{RESID_DE_FP_HEAD,					"查询库存数据库",},
		{RESID_DE_FP_HEAD2,					"若要导出“库存”数据：",},
		{RESID_DE_FP_MSG,	  					"创建一个新的数据库查询，或从以前定义的查询中选择。\n\n该查询将用来从选定的数据库导出数据到逗号分隔值 (CSV) 文件中。\n\n其它工具可以使用该 CSV 文件以生成格式化的库存报告。",},
		{RESID_DE_FP_NQUERY,					"创建新的数据库查询(&C)",},
		{RESID_DE_FP_OQUERY,					"打开已保存的数据库查询(&O)",},
		{RESID_DE_INVOKE_ATTRIBERROR,	    "构造“数据导出属性面板”时出错。",},
		{RESID_DE_INVOKE_CRITERIAERROR,	    "调用“数据导出准则”对话框时出错。",},
		{RESID_DE_AP_HEAD,  					"数据库字段",},
		{RESID_DE_AP_MSG,  					"选择想要导出的数据库字段",},
		{RESID_DE_AP_SRCLBOX,  				"数据库字段：",},
		{RESID_DE_AP_DESTLBOX,  			"所选字段：",},
		{RESID_DE_CP_HEAD,  	 				"已定义的查询",},
		{RESID_DE_CP_MSG,  	   			"定义查询以在选定的数据库上执行",},
		{RESID_DE_CP_BTNDQUERY,				"编辑查询(&E)...",},
		{RESID_DE_CP_BTNDQUERYTIP,			"定义要执行的查询",},
		{RESID_DE_CP_FINDIN,					"查找：",},
		{RESID_DE_CP_QUERY,					"查询：",},
		{RESID_DE_SP_HEAD,					"摘要",},
		{RESID_DE_SP_SQUERY,					"保存配置(&S)...",},
		{RESID_DE_SP_SQUERYTIP,				"保存查询以便重复使用",},
		{RESID_DE_SP_EQUERY,					"编辑(&E)",},
		{RESID_DE_SP_EQUERYTIP,				"编辑查询",},
		{RESID_DE_MP_HEAD,	  				"正在执行该查询",},
		{RESID_DE_MP_MSG,		  				"选择运行该查询的方式。",},
		{RESID_DE_MP_INTERNALQUERY,		"从此计算机执行查询(&C)",},
		{RESID_DE_MP_EXTERNALQUERY,		"在“远程服务器”上执行查询(&S)",},
		{RESID_DE_MP_MODEDETAILS,			"运行该查询的选定方式的解释：",},
		{RESID_DE_MP_INTERNALQUERYDETAILS,
			"说明：这将从此计算机执行该查询。\n单击“完成”按钮将提示您输入一个 CSV 文件名，该文件将用来保存查询结果。",},
		{RESID_DE_MP_EXTERNALQUERYDETAILS,
			"说明：当查询一个大数据库或执行复杂的查询时使用此选项。建议使用此选项以减少执行此类查询时所花费的时间。\n单击“完成”按钮将提示您保存导出配置，如果未保存的话。若要导出数据，您将需要在远程服务器上特定地运行 DBExport（用于 Netware 的 .ncf）或（用于 Windows NT/2000 的 .bat）。有关更多信息，请参阅文档。",},
		{RESID_DE_SVP_HEAD,	  				"库存数据库查询",},
		{RESID_DE_SVP_MSG,		  			"选择以前定义过的查询。",},
		{RESID_DE_SVP_SVQUERYLIST,		 	"已保存的查询：",},
		{RESID_DE_SVP_OPENQUERY,		  	"浏览(&R)...",},
		{RESID_DE_SVP_OPENQUERYTIP,	   	"浏览并打开以前定义过的查询",},
		{RESID_DE_SVP_EQUERY,				"编辑(&E)",},
		{RESID_DE_SVP_EQUERYTIP,			"编辑查询",},
		{RESID_DE_EXPORTCSV_TITLE,	  		"数据导出至 CSV",},
		{RESID_DE_EXPORTCSV_TITLENAME,   "文件名(&F)：",},
		{RESID_DE_EXPORTCSV_EXPORTBTN,	"导出(&E)",},
		{RESID_DE_EXPORTCSV_CANCELBTN,	"取消(&C)",},
		{RESID_DE_EXPORTCSV_BROWSEBTNTIP,"浏览目录",},
		{RESID_DE_EXPORTCSV_EXPORTBTNTIP,"导出至文件中",},
		{RESID_DE_EXPORTCSV_CANCELBTNTIP,"中止导出对话",},
		{RESID_DE_FILE_SAVE,					"是否要保存所做的更改",},
		{RESID_DE_FILE_OVERWRITE,			"是否要覆盖",},
		{RESID_DE_FILEOPEN_ERROR,			"指定的“数据导出”配置文件不存在。",},
		{RESID_DE_FILE_OPEN,				"打开",},
		{RESID_DE_FILEOPEN_EXPERROR,	   	"无效的配置文件将不会被打开。\n您必须重新创建该配置文件。",},
		{RESID_DE_FILEOPEN_SELECTERROR,	"必须选择一个配置文件",},
		{RESID_DE_FILESAVE_NAMEERROR,		"指定一个配置文件名称。",},
		{RESID_DE_FILE_SAVEIN,				"保存在",},
		{RESID_DE_FILE_EXPORTIN,			"导出至",},
		{RESID_DE_FILE_EXPEXTERROR,		"文件扩展名无效，配置将不会被保存。\n请指定 .EXP 作为文件扩展名。",},
		{RESID_DE_FILE_CSVEXTERROR,		"用于 CSV 文件的无效扩展名。\n请指定 .CSV 作为文件扩展名。",},
		{RESID_DE_FILE_CSVNAMEERROR,		"指定将该库存数据导出至的 .CSV 文件。",},
		{RESID_DE_FILE_CSVDIRERROR,		"为该 CSV 文件创建目录时出错。\n“数据导出”将使用默认的目录",},
		{RESID_DE_FILE_CSVNAMEINUSEERROR,"该 .CSV 文件已在使用中，请指定其它的文件名。",},
		{RESID_DE_FILE_LOCALEERROR,		" 配置文件将不会被加载，因为该文件\n用于不同的语言地区。\n请确保您使用的是正确的语言地区文件。",},
		{RESID_DE_FILE_READERROR,			"读取配置详细信息时出错",},
		{RESID_DE_FILE_READERRORCONTINUED,
						"\n运行“数据导出”工具以重新创建该配置文件。",},
		{RESID_DE_FILE_WRITEERROR,			"保存配置更改时出错",},
		{RESID_DE_FILE_WRITEERRORCONTINUED,	"\n请确保有磁盘空间或该目录具有“写”权限。",},
		{RESID_DE_FILE_OVERWRITEERROR,	"在尝试覆盖时出错",},
		{RESID_DE_FILE_EXISTERROR,	  		"未找到配置文件。",},
		{RESID_DE_CFGFILE_SITESERROR,	  	"在选定的数据库中未找到已配置的站点名称。\n重新设置准则以包括所有站点。",},
		{RESID_DE_PROPPANE_ATTRIB,			"数据库字段：",},
		{RESID_DE_PROPPANE_DBVENDOR,		"数据库供应商 =",},
		{RESID_DE_PROPPANE_DBIPADDRESS,	"IP 地址 =",},
		{RESID_DE_PROPPANE_DBPORT,			"端口",},
		{RESID_DE_PROPPANE_FINDIN,			"查找范围：",},
		{RESID_DE_PROPPANE_QUERY,			"查询：",},
		{RESID_DE_PROP_DEFFINDIN,	   	"整个数据库",},
		{RESID_DE_PROP_DEFCRITERIA,	   	"所有工作站",},
		{RESID_DE_DATAEXPORT_CONNECTIONERROR,
						"无法继续“数据导出”，因为到数据库的\n连接丢失。请从“数据导出”中退出。\n再次运行“数据导出”工具。若有必要则对数据库进行配置。",},
		{RESID_DE_DATAEXPORT_ANALYZING,	"正在分析导出准则..",},
		{RESID_DE_DATAEXPORT_ACTIVE,		"正在进行数据导出操作..",},
		{RESID_DE_DATAEXPORT_CALLBACK,		" 导出的工作站...",},
		{RESID_DE_DATAEXPORT_QUERYCANCEL,"要取消导出操作吗？",},
		{RESID_DE_DATAEXPORT_CANCEL,		"取消",},
		{RESID_DE_DATAEXPORT_ERROR,		"“数据导出”操作中出现错误。\n请重试导出。如果错误依然存在，请确保您使用的是\n有效的配置（数据库属性、库存准则）。",},
		{RESID_DE_DATAEXPORT_RESULTSETEMPTY,"此数据库中没有与准则匹配的工作站",},
		{RESID_DE_DATAEXPORT_CANCELLED,	"导出已取消",},
		{RESID_DE_DATAEXPORT_ABORTED,		"导出已中止",},
	};

   /** Returns the array of resources in this resource bundle.
    * @return the resources.
    */
   public Object[][] getContents() 
   {
       // Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
       // builds its lookup map. A null key or value in the table would make that load throw
       // NullPointerException, and a key listed twice would keep only one of its values.
       return m_Contents;
   }
}
