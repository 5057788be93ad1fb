/*
 * Supplies Traditional Chinese (Taiwan) text for the data export wizard, its pages, file dialogs
 * and error messages, as key/value pairs that Java's ResourceBundle lookup reads by key.
 * ListResourceBundle calls getContents the first time a key is requested and builds a key map from
 * the static table. Keys missing here are resolved through the bundle's parent chain. Besides
 * translated labels, the table holds settings that are not language text: the column separator,
 * the line break, file extensions and the default export file name. Changing those rows changes
 * what users of this locale get.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Container for all String constants used in the DataExport. 
 *
 */
public class DataExportResources_zh_TW extends ListResourceBundle
{
	/**
	 * Must stay public with no parameters, because ResourceBundle.getBundle creates locale bundles
	 * by reflection through this constructor. Hiding it or adding parameters stops lookup from
	 * creating this bundle.
	 */
	public DataExportResources_zh_TW()
	{
	}

	/**
	 * ListResourceBundle calls this, not application code, when it loads its lookup map. Every row
	 * must be a two-element {String key, value} pair with non-null entries, or loading throws. If
	 * a key appears twice, the later row replaces the earlier one.
	 */
	public Object[][] getContents()
	{
		// Returns the one shared static array, so every instance of this class serves the same
		// table.
		return m_Contents;
	}
	
	/**
	 * Keys are the names that callers look up; only values are localized, so keys must match the
	 * other locale bundles exactly. DE_FILE_SAVE, DE_FILE_OVERWRITE and similar entries are
	 * unfinished phrases. The *CONTINUED values and DE_DATAEXPORT_CALLBACK begin with a line break
	 * or a space, so they read correctly only next to other text. In DE_INVOKE_DIRERROR, each
	 * doubled backslash compiles to one backslash in the displayed path, and <version_no> appears
	 * literally.
	 */
	private static final Object[][] m_Contents =
	{
		{"COLUMN_SEPARATOR",							","},
		{"NEW_LINE",									"\n"},
		
		{"DE_MENU_NAME",								"資料輸出(&D)..."},
		{"DE_SNAPIN_NAME",								"資料輸出"},
		{"DE_SNAPIN_DESCRIPTION",						"資料輸出"},
		{"DE_FRAME_TITLE",								"庫存資料庫輸出"},
		{"DE_WIZARD_TITLE",								"資料輸出精靈"},

		{"DE_WEXPFILE_EXT",								"exp"}, 
		{"DE_WCFGFILE_EXT",								"cfg"}, 
		{"DE_WSERFILE_EXT",								"SER"}, 
		{"DE_WCSVFILE_EXT",								"CSV"}, 
		{"DE_DEFEXPFILE_NAME",							"MyExport"}, 
		{"DE_WEXPFILE_DESC",							"DataExport 組態檔案 (*.exp)"}, 
		{"DE_WCSVFILE_DESC",							"逗點分隔值檔案 (*.csv)"}, 

		{"DE_INVOKE_ERROR",								"無法啟動「資料輸出」。請組態資料庫 (按「工具」 > 「組態資料庫」)。"  },	
		{"DE_INVOKE_DBERROR",							"因為「資料庫」並未建立連接，所以無法啟動「資料輸出」\n請確定「資料庫物件」的內容已經正確組態。" },
		{"DE_INVOKE_DIRERROR",       					"無法處理「資料輸出」。請確定工作目錄 (\\CONSOLEONE\\<version_no>\\REPORTING) 存在。 " },	
		{"DE_INVOKE_DBEMPTYERROR",						"組態資料庫是空的。因為輸出作業無法完成\n所以無法處理「資料輸出」。"},	
		{"DE_FIRSTPAGE_HEADING",						"查詢庫存資料庫"},	

		{"DE_FIRSTPAGE_HEADING2",						"輸出「庫存」資料："},
		
		{"DE_FIRSTPAGE_DETAILS",						"建立新的資料庫查詢，或是從之前定義的查詢中選擇。\n\n查詢會用於從選定資料庫輸出資料到「逗點分隔值 (CSV)」檔案。\n\n其他工具可以使用 CSV 檔案來建立格式化的庫存報告。" },
		{"DE_FIRSTPAGE_NEWQUERY",						"建立新的資料庫查詢(&C)"},
		{"DE_FIRSTPAGE_OPENQUERY",						"開啟儲存的資料庫查詢(&O)"},

		{"DE_INVOKE_ATTRIBERROR",      					"建立「資料輸出屬性板」錯誤。"},
		{"DE_INVOKE_CRITERIAERROR",     				"呼叫「資料輸出標準」對話方塊錯誤。"},

		{"DE_ATTRIBPAGE_HEADING",       				"資料庫欄位"},
		{"DE_ATTRIBPAGE_DETAILS",       				"選擇您想要輸出的資料庫欄位"},
		{"DE_ATTRIBPAGE_DATABASEFIELDS", 				"資料庫欄位："},
		{"DE_ATTRIBPAGE_SELECTEDFIELDS", 				"選定的欄位(&F)："},

		{"DE_CRITERIAPAGE_HEADING",     				"定義的查詢"},
		{"DE_CRITERIAPAGE_DETAILS",     				"定義查詢以便從選定的資料庫執行"},
		{"DE_CRITERIAPAGE_DEFINEQUERY", 				"編輯查詢(&E)..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP",				"定義要執行的查詢"},
		{"DE_CRITERIAPAGE_FINDIN",      				"尋找位置："},
		{"DE_CRITERIAPAGE_QUERY",       				"查詢"},

		{"DE_SUMMARYPAGE_HEADING",      				"摘要"},
		{"DE_SUMMARYPAGE_SAVEQUERY",    				"要儲存組態嗎？"},
		{"DE_SUMMARYPAGE_SAVEQUERYTIP",    				"儲存要再次使用的查詢"},
		{"DE_SUMMARYPAGE_EDITQUERY",    				"編輯(&E)"},
		{"DE_SUMMARYPAGE_EDITQUERYTIP",    				"編輯查詢"},

		{"DE_MODEPAGE_HEADING",         				"正在執行查詢"},  
		{"DE_MODEPAGE_DETAILS",         				"選擇要執行查詢的模式。"},
		{"DE_MODEPAGE_INTEGRATEDQUERY", 				"從此電腦執行查詢(&C)"},
		{"DE_MODEPAGE_ISOLATEDQUERY",   				"從遠端伺服器執行查詢(&S)"},
		{"DE_MODEPAGE_MODEDETAILS",     				"執行查詢的選定模式之說明："},
		{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS", 			"說明：這會從此電腦執行查詢。\n按一下「完成」按鈕會提示您輸入 CSV 檔案名稱到儲存結果的地方。"},

		{"DE_MODEPAGE_ISOLATEDQUERYDETAILS", 			"說明：在查詢大型資料庫或複雜資料庫時，請使用這個選項。建議使用這個選項，因為它可以降低執行這類查詢時所需的時間。\n按一下「完成」按鈕會提示您儲存輸出組態 (如果您沒有儲存的話)。若要輸出資料，您需要在遠端伺服器上正確地執行 DBExport (.ncf 用於 Netware) 或是 (.bat 用於 Windows NT/2000)。如需額外資訊，請參見說明文件。"},

		{"DE_SAVEDPAGE_HEADING",        				"庫存資料庫查詢"},
		{"DE_SAVEDPAGE_DETAILS",        				"選擇先前定義的查詢。"},
		{"DE_SAVEDPAGE_SAVEDQUERIES",   				"儲存查詢："},
		{"DE_SAVEDPAGE_OPENQUERY",      				"瀏覽(&R)..."},
		{"DE_SAVEDPAGE_OPENQUERYTIP",      				"瀏覽並開啟先前定義的查詢"},
		{"DE_SAVEDPAGE_EDITQUERY",      				"編輯(&E)"},
		{"DE_SAVEDPAGE_EDITQUERYTIP",      				"編輯查詢"},
		{"DE_EXPORTCSV_TITLE",							"資料輸出至 CSV"},
		{"DE_EXPORTCSV_NAMETITLE",						"檔名(&F)："},
		{"DE_EXPORTCSV_EXPORTBTN",						"輸出(&E)"},
		{"DE_EXPORTCSV_CANCELBTN",						"取消(&C)"},
		{"DE_EXPORTCSV_BROWSEBTNTIP",					"瀏覽目錄"},
		{"DE_EXPORTCSV_EXPORTBTNTIP",					"輸出至檔案"},
		{"DE_EXPORTCSV_CANCELBTNTIP",					"中止輸出對話方塊"},

		{"DE_FILE_SAVE",     							"您要將變更儲存於" }, 
		{"DE_FILE_OVERWRITE",      						"您要改寫"}, 
		{"DE_FILEOPEN_ERROR",  							"指定的「資料輸出」組態檔案不存在。"},
		{"DE_FILE_OPEN",  								"開啟舊檔"},
		{"DE_FILEOPEN_EXPERROR",						"無法開啟無效的組態檔案。\n您必須再次建立組態檔案。"},
		{"DE_FILEOPEN_SELECTERROR",						"您必須選擇組態檔案"},
		{"DE_FILESAVE_NAMEERROR",						"指定組態檔案名稱。"},
		{"DE_FILE_SAVEIN",								"儲存於"},
		{"DE_FILE_EXPORTIN",							"輸出至"},
		{"DE_FILE_EXPEXTERROR",     					"檔案的副檔名無效，不會儲存組態。\n請指定檔案的副檔名為 .EXP。"},
		{"DE_FILE_CSVEXTERROR",     					"CSV 檔案的副檔名無效。\n請指定檔案的副檔名為 .CSV。"},
		{"DE_FILE_CSVNAMEERROR",						"請指定庫存資料要輸出的 .CSV 檔案。"},
		{"DE_FILE_CSVDIRERROR",     					"為 CSV 檔案件利目錄時發生錯誤。\n「資料輸出」會使用預設的目錄"},
		{"DE_FILE_CSVNAMEINUSEERROR",					"這個 .CSV 檔案已經在使用中，請指定其他檔名。"},

		{"DE_FILE_LOCALEERROR",     					"組態檔案是用於不同的語言位置，\n不會載入該檔案。\n請確定您是使用正確的語言位置檔案。"},
		{"DE_FILE_READERROR",    						"讀取組態細節時發生錯誤" },
		{"DE_FILE_READERRORCONTINUED",  				"\n執行「資料輸出」工具以便再次建立組態檔案。"}, 
		{"DE_FILE_WRITEERROR",							"儲存組態變更時發生錯誤" },
		{"DE_FILE_WRITEERRORCONTINUED",					"\n請確定有足夠的磁碟空間，或是目錄具有「寫入」許可。"}, 
		{"DE_FILE_OVERWRITEERROR",						"嘗試改寫時發生錯誤" },
		{"DE_FILE_EXISTERROR",        					" 組態檔案找不到。"},
		{"DE_CFGFILE_SITESERROR",						"選定的資料庫中找不到組態的位置名稱。\n正在重新設定標準以包含所有位置。"},

		{"DE_PROPPANE_DBVENDOR",     					"資料庫廠商 ="},
		{"DE_PROPPANE_DBIPADDRESS",						"IP 位址 ="},
		{"DE_PROPPANE_DBPORT",      					"埠 ="},
		{"DE_PROPPANE_ATTRIB",         					"資料庫欄位："},
		{"DE_PROPPANE_FINDIN",         					"尋找："},
		{"DE_PROPPANE_QUERY",          					"查詢"},
		{"DE_PROP_DEFFINDIN",         					"整個資料庫"},
		{"DE_PROP_DEFCRITERIA",         				"全部工作站"},
		{"DE_DATAEXPORT_CONNECTIONERROR",      			"到資料庫的連接已經中斷，無法處理「資料輸出」。\n離開「資料輸出」。\n再次執行「資料輸出」。如有必要，請組態資料庫。" },
		{"DE_DATAEXPORT_ANALYZING",      				"正在分析輸出標準..."},
		{"DE_DATAEXPORT_ACTIVE",     					"正在處理資料輸出作業..."},
		{"DE_DATAEXPORT_CALLBACK",     					" 工作站已經輸出..."},	
		{"DE_DATAEXPORT_QUERYCANCEL",	 				"您要取消輸出作業嗎？"},
		{"DE_DATAEXPORT_CANCEL",	 					"取消"},
		{"DE_DATAEXPORT_ERROR",	 						"「資料輸出」作業發生錯誤。\n請重試輸出。如果錯誤持續發生，請確定您是使用有效的組態\n(資料庫屬性、庫存標準)。"},
		{"DE_DATAEXPORT_RESULTSETEMPTY",				"此資料庫中沒有工作站符合標準"},
		{"DE_DATAEXPORT_CANCELLED",						"輸出已取消"},
		{"DE_DATAEXPORT_ABORTED",						"輸出已中止"}

	};
}
