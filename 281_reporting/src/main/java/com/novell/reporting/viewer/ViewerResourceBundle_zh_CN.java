/*
 * Supplies the zh_CN locale's values for the viewer's resource lookups. A single static two-column
 * table maps each String key to a localized label, a pattern with {0} or {1} slots, a String
 * array, or an AWT size object. The class holds no logic beyond handing that table to
 * ListResourceBundle, which builds its key lookup from it the first time a key is requested. When
 * ResourceBundle.getBundle is asked for the base name with a zh_CN locale, the _zh_CN suffix lets
 * it select this class, and keys absent here fall through to a parent bundle if one was loaded.
 */
package com.novell.reporting.viewer;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup by key, key
 * enumeration and parent fallback all come from the base class. getBundle creates the class
 * reflectively, so it depends on the class being public and on the public no-argument constructor
 * that Java supplies when none is declared.
 */
public class ViewerResourceBundle_zh_CN extends ListResourceBundle 
{
    /**
     * Called by the inherited lookup code rather than by viewer code. Each row is {key, value}:
     * index 0 must be a non-null String, and index 1 may be any object. Values that are not
     * Strings must be read with getObject or getStringArray, because getString casts to String and
     * throws ClassCastException on them. These are the Integer field sizes, the Insets, the
     * Dimensions, and the String[] stored under rtqTypes.
     */
    public Object[][] getContents() 
    {
        // Returns the static table itself. ListResourceBundle copies its rows into an internal map
        // once, on the first lookup, and serves every later call from that map, so this method is
        // not consulted per key.
        return contents;
    }
    
    /**
     * Being static, the table is built once when the class initializes, before any instance can
     * call getContents, so its position after the method is irrelevant. Insets are given as top,
     * left, bottom, right, so openDlgInsets leaves 35 above and 10 on each other side. Dimensions
     * are width, height: 300 by 150, and 250 by 20. The {0} and {1} markers are positional
     * argument slots. viewRptPgNumFormat, generateErrorFmt and sqlDetailErrorMsg each take two
     * arguments. reportNotGenMsgKey, dlgCaptionWithName, catalogLabelMsg and formLabelMsg each
     * take one.
     */
    private static final Object[][] contents = new Object[][] 
    {
       // BEGIN -- RUNTIME QUERY SECTION --
        {"rtqFieldHeightKey", new Integer (20) },
        {"rtqFieldWidthKey", new Integer(200)},
        {"openDlgInsets", new Insets(35, 10, 10, 10)},
        {"openDlgReportSize", new Dimension(300, 150)},
        {"openDlgFormSize", new Dimension(250, 20)},
        
        /* BEGIN - FILE MENU */

        {"viewerHostDlgCaptionKey", "\u67e5\u770b\u62a5\u544a" /*viewerHostDlgCaption*/ },
        {"newKey", "\u65b0\u5efa(&N)..." /*new*/},
        {"openKey", "\u6253\u5f00(&O)..." /*open*/},
        {"saveKey", "\u4fdd\u5b58(&S)..." /*save*/},
        {"closeKey", "\u5173\u95ed(&C)" /*close*/},
        {"printKey", "\u6253\u5370(&P)..." /*print*/},
        {"publishKey", "\u516c\u5e03\u5230 Web(&W)..." /*publish*/},
        {"exitKey", "\u9000\u51fa(&X)" /*exit*/},
        {"helpKey", "\u5e2e\u52a9(&H)..." /*help*/},

        {"reportNotGenTitleKey", "\u62a5\u544a\u751f\u6210" /*reportNotGeneratedTitle*/},
        {"reportNotGenMsgKey", "\u53d1\u751f\u4e00\u4e2a\u9519\u8bef\uff0c\u5bfc\u81f4\u62a5\u544a\u65e0\u6cd5\u751f\u6210\u3002\u53ef\u80fd\u7684\u539f\u56e0\u5305\u62ec\uff1aSQL \u67e5\u8be2\u65e0\u6548\u3001\u7f3a\u5c11 ODBC \u9a71\u52a8\u7a0b\u5e8f\uff0c\u6216\u6570\u636e\u6e90\u540d\u79f0\u4e0d\u6b63\u786e\u3002\n\n\u5185\u90e8\u9519\u8bef\u8baf\u606f\uff1a{0}" /*reportNotGeneratedMsg*/},

        /* END - FILE MENU */
        

        {"okKey", "\u786e\u5b9a(&O)" /*ok*/ },
        {"cancelKey", "\u53d6\u6d88(&C)" /*cancel*/ },

        {"saveQueryKey", "\u4fdd\u5b58\u67e5\u8be2(&S)" /*saveQuery*/},
        /* BEGIN - VIEW MENU */

        /* BEGIN -- TOOLBAR BUTTONS --*/

        {"viewKey", "\u89c6\u56fe(&V)" /*view*/},
        
            /* PageControl buttons */
        {"firstPageKey", "\u7b2c\u4e00\u9875(&F)" /*firstPage*/},
        {"prevPageKey", "\u524d\u4e00\u9875(&P)" /*prevPage*/},
        {"nextPageKey", "\u4e0b\u4e00\u9875(&N)" /*nextPage*/},
        {"lastPageKey", "\u6700\u540e\u4e00\u9875(&L)" /*lastPage*/},
        {"gotoPageKey", "\u8f6c\u5230\u9875\u7801(&G)..." /*gotoPage*/},
            /* end PageControl buttons */
        
        /* END -- TOOLBAR BUTTONS */
        
        {"browseKey", "\u6d4f\u89c8" /*browse*/},   
        {"reportOpenKey", "\u62a5\u544a\u5df2\u6253\u5f00" /*reportIsOpened*/},
        {"reportGeneratorKey", "\u62a5\u544a\u751f\u6210\u5668" /*reportGenerator*/},
        {"reportingSubMenuKey", "\u62a5\u544a" /*reportMenu*/},
        {"viewerMenuSnapinNameKey", "\u67e5\u770b\u5668\u83dc\u5355\u54ac\u63a5\u6a21\u5757" /*helloName*/},
        {"viewerMenuSnapinDescKey", "\u67e5\u770b\u5668\u83dc\u5355\u54ac\u63a5\u6a21\u5757" /*helloDescription*/},
        {"viewerMenuItemKey", "\u67e5\u770b\u62a5\u544a..."  /*viewReport*/ },
        {"viewRptPgNumFormat", "\u7b2c {0} \u9875\uff08\u5171 {1} \u9875\uff09" /*viewRptPgNumFormat*/ },
        
        /*
         *############ BEGIN -- RUNTIME QUERY SECTION --
         *###################################################################
         */

        {"rtqCaptionKey", "\u751f\u6210\u62a5\u544a" /*queryGenerate*/ },
        {"rtqScriptCaptionKey", "\u67e5\u8be2" /*script*/ },
        {"rtqLblFormKey", "\u683c\u5f0f(&F)\uff1a"  /*format*/},
        {"rtqLblQueryNameKey", "\u67e5\u8be2\u540d\u79f0(&Q)\uff1a" /*queryName*/ },
        {"rtqNewDlgCaptionKey", "\u65b0\u67e5\u8be2" /*queryNewName*/ },
        {"rtqSaveDlgCaptionKey", "\u4fdd\u5b58\u67e5\u8be2" /*queryQuerySave*/ },
        {"rtqDelDlgCaptionKey", "\u5220\u9664\u67e5\u8be2" /*queryQueryDelete*/ },
        {"rtqConfirmDeleteKey", "\u662f\u5426\u771f\u7684\u8981\u5220\u9664\u6b64\u6b21\u67e5\u8be2\uff1f" /*queryDeleteConfirm*/ },
        {"rtqNoQuery", "<\u9ed8\u8ba4\u7684\u6307\u5b9a\u683c\u5f0f>" /*queryPreSpecQuery*/ },
        {"btnQueryNewKey", "\u65b0\u5efa(&N)" /*New*/},   
        {"btnQuerySaveKey", "\u4fdd\u5b58(&S)" /*Save*/},   
        {"btnQuerySaveAsKey", "\u53e6\u5b58\u4e3a(&A)" /*SaveAs*/},   
        {"btnQueryDelKey", "\u5220\u9664(&D)" /*Delete*/},   
        {"btnHelpKey", "\u5e2e\u52a9(&H)" /*Help*/},   
        {"btnOpenKey", "\u6253\u5f00(&O)" /*Open*/},   
        {"btnCancelKey", "\u53d6\u6d88(&C)" /*Cancel*/},   
        {"btnOKKey", "\u786e\u5b9a(&O)" /*OK*/},   
        {"rptSaveDlgCaptionKey", "\u4fdd\u5b58\u751f\u6210\u7684\u62a5\u544a" /*rptSaveDlgCaptionKey*/  },
        {"rptPublishDlgCaptionKey", "\u5c06\u751f\u6210\u7684\u62a5\u544a\u516c\u5e03\u5230 Web" /*rptPublishDlgCaptionKey*/  },

        {"rtqLblQueryKey", "\u6d3b\u52a8 SQL \u67e5\u8be2" /*rtqLblQueryKey*/},
        {"rtqPreDefBtn", "\u9884\u5b9a\u4e49\u67e5\u8be2(&P)" /*rtqPreDefBtn*/},
        {"rtqNewBtn", "\u65b0\u67e5\u8be2(&N)" /*rtqNewBtn*/},

        {"rtqQueryType", "\u67e5\u8be2\u7c7b\u578b(&T)" /*rtqQueryType*/},
        {"rtqTypes", new String [] {"\u6807\u51c6",
                                    "\u5452"
                                                } /*rtqTypes*/},
            /**********************END RUNTIME QUERY BLOCK***********************/

        /***************** HTML, BROWSER STRINGS **********************/
        {"html40Key", "HTML 4.0"},
        {"html32Key", "HTML 3.2"},
        {"html30Key", "HTML 3.0"},
        {"html20Key", "HTML 2.0"},
        {"browserMSIEKey", "Internet Explorer"},
        {"browserNetscapeKey", "Netscape"},

        /* BEGIN --------REPORT DETAIL PANEL-----------*/
        {"lblNameKey", "\u540d\u79f0" /*reportDescription_label_name*/},
        {"lblLocationKey", "\u4f4d\u7f6e" /*reportDescription_label_location*/},
        {"lblVersionKey", "\u7248\u672c"/*reportDescription_label_version*/},
        {"lblOptimizationKey", "\u4f18\u5316" /*reportDescription_label_optimization*/},
        {"lblCNKey", "CN" /*reportDescription_label_CN*/},
        {"lblCtxtKey", "Ctxt" /*reportDescription_label_Ctxt*/},
        /* END --------REPORT DETAIL PANEL-----------*/
        
        /* BEGIN --------REPORT MENU-----------*/
        

        /*begin Region Menu Strings*/
        {"mnuFileKey", "\u6587\u4ef6(&F)" /*File*/},            
        {"mnuViewKey", "\u89c6\u56fe(&V)" /*View*/},   
        {"mnuHelpKey", "\u5e2e\u52a9(&H)" /*Help*/},  
        /*end Region Menu Strings*/ 
        
        {"msgHdrNotAvailableKey", "\u4e0d\u53ef\u7528" /*msgHdrNotAvailable*/},
        {"msgNoHelpKey", "\u5c1a\u672a\u5b9e\u65bd\u5e2e\u52a9\u3002" /*msgNoHelp String*/},
        {"msgNoPrintKey", "\u5c1a\u672a\u6267\u884c\u6253\u5370\u3002" /*msgNoPrint String*/},
        
        {"genProgressDlgCaptionKey", "\u6b63\u5728\u751f\u6210\u62a5\u544a" /*generateProgressDlgCaptionKey*/},
        {"genProgressDlgMsgKey", "\u6839\u636e\u6570\u636e\u6e90\u7684\u5927\u5c0f\u548c\u8bbf\u95ee\u901f\u5ea6\uff0c\u751f\u6210\u8fc7\u7a0b\u53ef\u80fd\u9700\u8981\u51e0\u5206\u949f\u7684\u65f6\u95f4\u3002" /*generateReportDlgMsg*/},
        {"genProgressDlgCancelCaption", "\u53d6\u6d88\u62a5\u544a" /*generateProgressDlgCancelCaption*/},
        {"genProgressDlgConfirmCancel", "\u662f\u5426\u8981\u53d6\u6d88\u751f\u6210\u6b64\u62a5\u544a\uff1f" /*generateProgressDlgCancelConfirm*/},
        {"genProgressDlgCancelMsg", "\u5df2\u53d6\u6d88\u751f\u6210\u62a5\u544a\u3002\u6570\u636e\u5e93\u8fde\u63a5\u5c06\u88ab\u65ad\u5f00\u3002\u8fd4\u56de\u524d\u5c06\u7ee7\u7eed\u6267\u884c\u5b8c\u8be5\u8bed\u53e5\u3002\n\n\u8bf7\u7a0d\u5019\u3002" /*generateProgressDlgCancelMsg*/},
        
        /********END REPORT MENU***********/
        
        /********BEGIN Report Generator Strings************/
        {"rgCaptionKey", "\u751f\u6210\u7684\u62a5\u544a" /*reportGenerator*/},
        {"rgContextKey", "\u73af\u5883\uff1a" /*context*/},
        {"rgNameKey", "\u540d\u5b57(&N)\uff1a" /*name*/},
        /**END -----------Report Generator Strings---------**/
        
         /**Begin Goto Page Number Dialog Strings **/
        {"gotoDlgCaptionKey", "\u8f6c\u5230\u9875\u7801" /*goto Page */},
        {"gotoDlgLabelKey", "\u8f6c\u5230\u9875\u6570(&G)\uff1a" /*gotoDlgLabelKey*/},
        
        {"openDlgForm", "\u53ef\u7528\u683c\u5f0f(&F)\uff1a" /*openDlgFormKey*/},
        {"openDlgReport", "\u53ef\u7528\u62a5\u544a(&R)\uff1a"},
        {"openDlgCaption", "\u6253\u5f00\u62a5\u544a" /*desc*/},        

        {"genRptSnapinNameKey", "\u751f\u6210\u62a5\u544a" /*genRptSnapinNameKey*/},
        {"genRptSnapinDescKey", "\u751f\u6210\u62a5\u544a" /*genRptSnapinDescKey*/},
        {"genRptLabelKey", "\u751f\u6210\u62a5\u544a(&G)..." /*genRptLabelKey*/},
        {"genRptToolTip", "\u751f\u6210\u62a5\u544a" /*genRptToolTipKey*/},

        {"openRptSnapinNameKey", "\u6253\u5f00\u62a5\u544a" /*openRptSnapinNameKey*/},
        {"openRptSnapinDescKey", "\u6253\u5f00\u62a5\u544a" /*openRptSnapinDescKey*/},
        {"openRptLabelKey", "\u6253\u5f00\u62a5\u544a(&O)..." /*openRptLabelKey*/},
        {"openRptToolTip", "\u6253\u5f00\u62a5\u544a" /*openRptToolTipKey*/},

        {"viewRptSnapinNameKey", "\u67e5\u770b\u62a5\u544a"},
        {"viewRptSnapinDescKey", "\u67e5\u770b\u62a5\u544a"},
        {"viewRptLabelKey", "\u67e5\u770b\u62a5\u544a" /*viewRptLabelKey*/},

        {"exportDlgCaption", "\u5bfc\u51fa\u62a5\u544a" /*exportDlgCaptionKey*/},
        {"exportToolTip", "\u5bfc\u51fa\u62a5\u544a" /*exportToolTipKey*/},
        {"exportMenuItem", "\u5bfc\u51fa\u62a5\u544a(&E)..." /*exportMenuItemKey*/},
        {"exportPathKey", "\u6587\u4ef6\u540d(&N)\uff1a" /*exportPathKey*/},
        {"exportFileKey", "\u76ee\u6807\u6587\u4ef6(&F)\uff1a" /*exportFileKey*/},
        {"exportTypeKey", "\u5bfc\u51fa\u4e3a\uff1a" /*exportTypeKey*/},
        {"exportTypePDFKey", "PDF(&P)" /*exportTypePDFKey*/},
        {"exportTypeTextKey", "\u6587\u672c(&T)" /*exportTypeTextKey*/},
        {"exportTypeHTMLKey", "HTML(&M)" /*exportTypeHTMLKey*/},
        {"exportTypeSDFKey", "SDF\uff08\u6807\u51c6\u6570\u636e\u683c\u5f0f\uff09(&S)" /*exportTypeSDFKey*/},
        {"exportDelimiterKey", "SDF \u5206\u754c\u7b26(&L)\uff1a" /*exportDelimiterKey*/},
        {"textFieldDimensionKey", new Dimension (250, 20)},

        {"nameConflictCaptionKey", "\u62a5\u544a\u540d\u51b2\u7a81" /*replaceReport*/ },
        {"overwriteExistingReportKey", "\u6240\u9009\u540d\u79f0\u5df2\u5728\u4f7f\u7528\u3002\n\n\u662f\u5426\u8981\u8986\u76d6\u73b0\u6709\u62a5\u544a\uff1f"},

        {"dlgCaptionWithName", "\u67e5\u770b\u62a5\u544a\uff1a{0}" /*viewer dlg title*/ },
        {"catalogLabelMsg", "\u62a5\u544a\u7f16\u76ee\uff1a{0}"},
        {"formLabelMsg", "\u683c\u5f0f\uff1a{0}"},

        {"reportsLabel", "\u4fdd\u5b58\u7684\u62a5\u544a(&S)\uff1a" /*savedReports*/},

        {"replaceFileCaptionKey", "\u66ff\u6362\u73b0\u6709\u6587\u4ef6"},
        {"replaceFileQueryKey", "\u9009\u5b9a\u7684\u6587\u4ef6\u5df2\u5b58\u5728\u3002\u662f\u5426\u8981\u66ff\u6362\uff1f" },

        {"writeFailureCaptionKey", "\u65e0\u6cd5\u5199\u6587\u4ef6"},
        {"writeFailureMsgKey", "\u9009\u5b9a\u7684\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u4f46\u4e0d\u80fd\u88ab\u8986\u76d6\u3002\u8bf7\u4f7f\u7528\u4e0d\u540c\u7684\u6587\u4ef6\u540d\u3002"},

        {"dirFailureCaptionKey", "\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55\u3002"},
        {"dirFailureMsgKey", "\u6307\u5b9a\u7684\u76ee\u5f55\u4e0d\u5b58\u5728\u4e14\u4e0d\u80fd\u88ab\u521b\u5efa\u3002\u8bf7\u4f7f\u7528\u4e0d\u540c\u7684\u76ee\u5f55\u3002"},

        {"fileFailureCaptionKey", "\u4e0d\u80fd\u521b\u5efa\u6587\u4ef6"},
        {"fileFailureMsgKey", "\u4e0d\u80fd\u521b\u5efa\u6307\u5b9a\u7684\u6587\u4ef6\uff0c\u53ef\u80fd\u6743\u9650\u4e0d\u8db3\u3002\u8bf7\u4f7f\u7528\u4e0d\u540c\u7684\u6587\u4ef6\u540d\u3002"},

        {"saveFileProgressMsg", "\u6b63\u5c06\u62a5\u544a\u4fdd\u5b58\u81f3\u78c1\u76d8\uff0c\u8bf7\u7a0d\u5019..."},
        {"saveFileErrorCaption", "\u4fdd\u5b58\u62a5\u544a\u65f6\u51fa\u9519\u3002"},

        {"streamFlushFailedMsg", "\u5c06\u6570\u636e\u5199\u5165\u8f93\u51fa\u6587\u4ef6\u65f6\u51fa\u9519\u3002"},

        {"fileIOFailedMsg", "\u53d1\u751f\u6587\u4ef6 I/O \u9519\u8bef\uff0c\u64cd\u4f5c\u4e0d\u80fd\u5b8c\u6210\u3002"},

        {"outOfMemoryMsg", "\u7cfb\u7edf\u5185\u5b58\u7528\u5c3d\uff0c\u64cd\u4f5c\u4e0d\u80fd\u5b8c\u6210\u3002"},

        {"generateErrorFmt", "\u53d1\u751f\u4e00\u4e2a\u9519\u8bef\uff0c\u5bfc\u81f4\u62a5\u544a\u65e0\u6cd5\u751f\u6210\u3002\n\u9519\u8bef\u7c7b\u522b\uff1a {0}\n\u9519\u8bef\u8baf\u606f\uff1a {1}"},

        {"sqlErrorMsg", "\u7528\u4e8e\u751f\u6210\u6b64\u62a5\u544a\u7684 SQL \u67e5\u8be2\u542b\u6709\u9519\u8bef\u3002 \u8bf7\u7f16\u8f91\u6b64\u67e5\u8be2\u7136\u540e\u91cd\u8bd5\u3002"},
        {"sqlDetailErrorMsg", "ODBC \u9a71\u52a8\u7a0b\u5e8f\u5df2\u7ecf\u8fd4\u56de SQL \u9519\u8bef\u3002\n\n\u9519\u8bef\u7c7b\uff1a{0}\n\u9519\u8bef\u8baf\u606f\uff1a{1}"}
   };
}
