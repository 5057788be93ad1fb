/*
 * Supplies the zh_TW locale's strings and layout numbers for the report catalog UI through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle selects this class by its locale
 * suffix. On the first lookup, ListResourceBundle calls getContents once and copies every
 * key/value pair into its own map. Later lookups read that map. Keys not found here go to whatever
 * parent bundle getBundle has chained, if any.
 */
package com.novell.reporting.catalog;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so a single instance can serve any number of lookups.
 * The superclass does all the work of turning the table into answers for getObject, getString and
 * getKeys.
 */
public class CatalogResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row must hold exactly a String key followed by a non-null value, or ListResourceBundle
     * fails when it loads the table. If a key appears twice, the later row wins in the lookup map.
     * The first rows map layout keys to Integer objects, and all other rows map to String objects.
     * Callers must read the Integer rows with getObject and a cast, because getString on them
     * throws ClassCastException; for example, getObject("editBoxWidthKey") yields the Integer 350.
     * Some strings carry {0} or {1} placeholders, such as catalogNotFoundMsg and
     * renameFileFailedMsg, which callers fill in before showing them.
     */
    private static final Object[][] contents =
    {
        // layout keys...
        {"editFieldWidthKey", new Integer(350)},
        {"editFieldHeightKey", new Integer(20)},
        {"editBoxWidthKey", new Integer(470)},
        {"editBoxHeightKey", new Integer(105)},
        {"rtqFieldWidthKey", new Integer(350)},
        {"rtqFieldHeightKey", new Integer(20)},
        {"descriptionTextAreaHeight", new Integer(50)},

        // constants...
        {"crtSnapinLabelKey", "\u5831\u544a\u578b\u9304(&C)..."},
        {"crtSnapinTooltipKey", "\u65b0\u7684\u5831\u544a\u578b\u9304"},
        {"crtSnapinNameKey", "\u5efa\u7acb\u5831\u544a\u578b\u9304"},
        {"crtSnapinDescKey", "\u5efa\u7acb\u5831\u544a\u578b\u9304"},
        {"crtSnapinRightsKey", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u60a8\u6c92\u6709\u8db3\u5920\u7684\u6b0a\u9650\u4ee5\u5728\u6b64\u5bb9\u5668\u5167\u5efa\u7acb\u7269\u4ef6\u3002"},
        {"crtCatalogTitleKey", "\u65b0\u7684\u5831\u544a\u578b\u9304"},
        {"invalidObjectClassNameKey", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u50c5\u53ef\u4ee5\u5728\u5df2\u5b89\u88dd\u5831\u544a\u7684\u7db2\u8def\u6a39\u4e2d\u5efa\u7acb\u5831\u544a\u578b\u9304\u7269\u4ef6"},
        {"invalidContainmentKey", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u50c5\u53ef\u4ee5\u5728\u7d44\u7e54\u6216\u7d44\u7e54\u55ae\u4f4d\u5bb9\u5668\u4e2d\u5efa\u7acb\u5831\u544a\u578b\u9304\u7269\u4ef6\u3002"},

        {"idPageNameKey", "\u8b58\u5225\u8cc7\u6599"},
        {"idSnapinNameKey", "\u8b58\u5225\u8cc7\u6599"},
        {"idSnapinDescKey", "\u5831\u544a\u578b\u9304\u7269\u4ef6\u7684\u8b58\u5225\u8cc7\u6599\u9801"},
        {"formsPageNameKey", "\u7d19\u5f35\u683c\u5f0f"},
        {"formsSnapinNameKey", "\u7d19\u5f35\u683c\u5f0f"},
        {"formsSnapinDescKey", "\u5831\u544a\u578b\u9304\u7269\u4ef6\u7684\u683c\u5f0f\u9801"},
        {"genPageNameKey", "\u7522\u751f"},
        {"genSnapinNameKey", "\u7522\u751f"},
        {"genSnapinDescKey", "\u5831\u544a\u578b\u9304\u7269\u4ef6\u7684\u7522\u751f\u9801"},
        {"rptsPageNameKey", "\u5831\u544a"},
        {"rptsSnapinNameKey", "\u5831\u544a"},
        {"rptsSnapinDescKey", "\u5831\u544a\u578b\u9304\u7269\u4ef6\u7684\u5831\u544a\u9801"},
        {"queriesPageNameKey", "\u67e5\u8a62"},
        {"queriesSnapinNameKey", "\u67e5\u8a62"},
        {"queriesSnapinDescKey", "\u5831\u544a\u578b\u9304\u7269\u4ef6\u7684\u67e5\u8a62\u9801"},

        // id panel...
        {"idOtherNameLabelKey", "\u5176\u4ed6\u540d\u7a31(&N)\uff1a"},
        {"idContextLabelKey", "\u5831\u544a\u7db2\u8def\u4f4d\u7f6e(&R)\uff1a"},

        // reports panel
        {"accessDeniedKey", "\u5b58\u53d6\u88ab\u62d2\u7d55"},
        {"accessDeniedMsgKey", "\u60a8\u6c92\u6709\u8db3\u5920\u7684\u6b0a\u9650\u4ee5\u5b58\u53d6\u8207\u6b64\u5831\u544a\u578b\u9304\u76f8\u95dc\u806f\u7684\u683c\u5f0f\u3002"},
        {"noFormDefinedCaption", "\u672a\u5b9a\u7fa9\u5831\u544a\u683c\u5f0f"},
        {"noFormDefinedMag", "\u578b\u9304\u6c92\u6709\u5b9a\u7fa9\u7684\u5831\u544a\u683c\u5f0f\uff1a{0}"},
        {"addButtonKey", "\u65b0\u589e(&A)..."},
        {"cancelButtonKey", "\u53d6\u6d88(&C)"},
        {"clearButtonKey", "\u6e05\u9664(&C)"},
        {"closeButtonKey", "\u95dc\u9589(&C)"},
        {"deleteButtonKey", "\u522a\u9664(&D)..."},
        {"detailsButtonKey", "\u7d30\u7bc0(&T)"},
        {"editButtonKey", "\u7de8\u8f2f(&E)..."},
        {"helpButtonKey", "\u8aaa\u660e(&H)"},
        {"generateButtonKey", "\u7522\u751f\u5831\u544a(&G)..."},
        {"modifyButtonKey", "\u4fee\u6539(&M)..."},
        {"newButtonKey", "\u5efa\u7acb(&N)..."},
        {"okButtonKey", "\u78ba\u5b9a(&O)"},
        {"openButtonKey", "\u958b\u555f\u820a\u6a94(&O)..."},
        {"saveButtonKey", "\u5132\u5b58\u6a94\u6848(&S)"},
        {"saveAsButtonKey", "\u53e6\u5b58\u65b0\u6a94(&A)..."},
        {"viewButtonKey", "\u6aa2\u8996(&V)..."},
        {"browseButtonKey", "\u700f\u89bd"},
        {"idDataSrcLabelKey", "\u8cc7\u6599\u4f86\u6e90(&S)\uff1a"},
        {"rcDirVolume", "\u5377\u518a(&V)\uff1a"},
        {"rcDirPath", "\u8def\u5f91"},

        // forms panel...
        {"formsListLabelKey", "\u53ef\u7528\u7684\u8868\u683c(&F)\uff1a"},
        {"formNoteKey", "\u4f7f\u7528\u6b64\u9801\u4f86\u7ba1\u7406\u5831\u544a\u683c\u5f0f\u3002\u9644\u8a3b\uff1a\u5c0d\u6b64\u9801\u5167\u5bb9\u6240\u4f5c\u7684\u6240\u6709\u8b8a\u66f4\u6703\u7acb\u5373\u751f\u6548\uff0c\u4e26\u4e14\u7121\u6cd5\u53d6\u6d88\u3002"},

        // reports...
        {"rptsChoiceLabelKey", "\u9078\u64c7\u683c\u5f0f(&F)\uff1a"},
        {"rptsListLabelKey", "\u53ef\u7528\u7684\u5831\u544a(&R)\uff1a"},
        {"reportNoteKey", "\u4f7f\u7528\u6b64\u9801\u4f86\u7ba1\u7406\u5df2\u5132\u5b58\u7684\u5831\u544a\u3002\u9644\u8a3b\uff1a\u5c0d\u6b64\u9801\u5167\u5bb9\u6240\u4f5c\u7684\u6240\u6709\u8b8a\u66f4\u6703\u7acb\u5373\u751f\u6548\uff0c\u4e26\u4e14\u7121\u6cd5\u53d6\u6d88\u3002"},
        
        // queries...
        {"qryNoteKey", "\u4f7f\u7528\u6b64\u9801\u4f86\u7ba1\u7406\u5831\u544a\u67e5\u8a62\u3002\u9644\u8a3b\uff1a\u5c0d\u6b64\u9801\u5167\u5bb9\u6240\u4f5c\u7684\u6240\u6709\u8b8a\u66f4\u6703\u7acb\u5373\u751f\u6548\uff0c\u4e26\u4e14\u7121\u6cd5\u53d6\u6d88\u3002"},
        {"qryFChoiceLabelKey", "\u9078\u64c7\u683c\u5f0f(&F)\uff1a"},
        {"qryQListLabelKey", "\u53ef\u7528\u7684\u67e5\u8a62(&Q)\uff1a"},
        {"qryScriptFmtKey", "\u7528\u65bc\u67e5\u8a62 \"{0}\" \u7684 SQL \u6587\u5b57\uff1a"},
        {"qryCreateLabelKey", "\u5efa\u7acb\u65b9\u6cd5(&U)\uff1a"},
        {"qryBeanLabelKey", "\u67e5\u8a62\u5efa\u7acb\u8005"},
        {"qrySQLLabelKey", "SQL \u6587\u5b57(&T)"},
        {"qryModCaptionFmtKey", "\u67e5\u8a62 \"{0}\""},
        {"qryNewDlgCaptionKey", "\u65b0\u589e\u67e5\u8a62"},
        {"qrySaveDlgCaptionKey", "\u5132\u5b58\u67e5\u8a62"},
        {"qryDefaultNameKey", "<\u6307\u5b9a\u683c\u5f0f\u9810\u8a2d\u503c>"},
        {"qryNameLabelKey", "\u540d\u7a31(&N)\uff1a"},
        {"qryDeleteCaptionKey", "\u522a\u9664\u67e5\u8a62"},
        {"msgConfirmDelQueryKey", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u67e5\u8a62\u55ce\uff1f"},
        {"msgConfirmDelQueriesKey", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u9019\u4e9b\u67e5\u8a62\u55ce\uff1f"},
        {"msgRbtnEnterText", "\u9375\u5165\u67e5\u8a62\u6587\u5b57(&T)"},
        {"msgRbtnUseControls", "\u5efa\u7acb\u67e5\u8a62(&C)"},
        {"msgConfirmDelFormKey", "\u6ce8\u610f\uff1a\u522a\u9664\u67d0\u500b\u683c\u5f0f\u4e5f\u5c07\u522a\u9664\u7531\u8a72\u683c\u5f0f\u7522\u751f\u4e14\u96a8\u5f8c\u5132\u5b58\u7684\u6240\u6709\u5831\u544a\u3002\n\n\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u683c\u5f0f\u55ce\uff1f"},
        {"msgConfirmDelFormsKey", "\u6ce8\u610f\uff1a\u522a\u9664\u67d0\u500b\u683c\u5f0f\u4e5f\u5c07\u522a\u9664\u7531\u8a72\u683c\u5f0f\u7522\u751f\u4e14\u96a8\u5f8c\u5132\u5b58\u7684\u6240\u6709\u5831\u544a\u3002\n\n\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u9019\u4e9b\u683c\u5f0f\u55ce\uff1f"},
        {"deleteFormsCaptionKey", "\u522a\u9664\u5831\u544a\u683c\u5f0f"},
        {"msgConfirmDelRptKey", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u5831\u544a\u55ce\uff1f"},
        {"msgConfirmDelRptsKey", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u9019\u4e9b\u5831\u544a\u55ce\uff1f"},
        {"deleteRptsCaptionKey", "\u522a\u9664\u5831\u544a"},

        // create report catalog dialog
        {"createCatDlgCaption", "\u5efa\u7acb\u5831\u544a\u578b\u9304"},
        {"createCatDlgCatName", "\u540d\u7a31(&N)\uff1a"},
        {"createCatDlgCatpath", "\u5132\u5b58\u6a94\u6848\u7684\u4f4d\u7f6e(&L)\uff1a"},
        {"createCatDlgDataSrc", "\u8cc7\u6599\u4f86\u6e90(&S)\uff1a"},
        {"createCatDlgCreate", "\u5efa\u7acb(&C)"},
        {"createCatDlgCancle", "\u53d6\u6d88(&A)"},
        {"createCatDlgHelp", "\u8aaa\u660e(&H)"},
        {"createCatDlgDetails", "\u7d30\u7bc0(&T)"},
        {"createCatDlgCreateAddtl", "\u5efa\u7acb\u984d\u5916\u7684\u578b\u9304(&R)"},

        // check saving report catalogs....
        {"dataNotSavedKey", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002"},

        // defined is data for formsPanel creation dialog
        {"usrDataSrc", "\u4f7f\u7528\u8005\u5b9a\u7fa9(&U)\uff1a"},
        
        // defined is data for formsPanel creation dialog
        {"nvlDataSrc", "Novell \u5b9a\u7fa9(&O)\uff1a"},
        
        // rtq dialog caption
        {"rtqCaptionKey", "\u5831\u544a\u67e5\u8a62"},

        // rtq dialog caption
        {"rtqScriptCaptionKey", "\u67e5\u8a62"},

        // rtq dialog selected form label
        {"rtqLblFormKey", "\u8868\u683c(&F)\uff1a"},

        // rtq dialog query name label
        {"rtqLblQueryNameKey", "\u67e5\u8a62\u540d\u7a31(&Q)\uff1a"},
        
        // rtq dialog new query caption
        {"rtqNewDlgCaptionKey", "\u65b0\u589e\u67e5\u8a62"},

        // rtq dialog save query caption
        {"rtqSaveDlgCaptionKey", "\u5132\u5b58\u67e5\u8a62"},

        // rtq dialog delete query caption
        {"rtqDelDlgCaptionKey", "\u522a\u9664\u67e5\u8a62"},

        // rtq dialog delete query confirm msg
        {"rtqConfirmDeleteKey", "\u60a8\u771f\u7684\u8981\u522a\u9664\u6b64\u67e5\u8a62\u55ce\uff1f"},

        // rtq dialog current query label
        {"rtqLblQueryKey", "\u73fe\u7528\u7684 SQL \u67e5\u8a62"},

        // rtq dialog load pre defined query button
        {"rtqPreDefBtn", "\u9810\u5b9a\u7fa9\u7684\u67e5\u8a62(&P)"},
        
        // rtq dialog new query button
        {"rtqNewBtn", "\u65b0\u7684\u67e5\u8a62(&N)"},
        
        // id panel description label
        {"idPageDescriptionKey", "\u63cf\u8ff0(&D)\uff1a"},

        // msg when closing the queries panel but query is not saved
        {"saveQueryBeforeClosingKey", "\u67e5\u8a62\u5df2\u8b8a\u66f4\u3002\n\n\u60a8\u73fe\u5728\u8981\u5132\u5b58\u67e5\u8a62\u55ce\uff1f"},
        // new query name string label
        {"newQueryNameKey", "\u65b0\u7684\u67e5\u8a62\u540d\u7a31(&N)\uff1a"},
        // save query as dialog caption
        {"saveQueryAsCaptionKey", "\u53e6\u5b58\u67e5\u8a62"},
        // dialog caption for query name conflict
        {"nameConflictCaptionKey", "\u67e5\u8a62\u540d\u7a31\u885d\u7a81"},
        // dialog message for query name conflict
        {"overwriteExistingQueryKey", "\u578b\u9304\u4e2d\u5df2\u5b58\u5728\u4f7f\u7528\u6b64\u540d\u7a31\u7684\u67e5\u8a62\uff0c\u96d6\u7136\u8a72\u67e5\u8a62\u53ef\u80fd\u8207\u4e0d\u540c\u7684\u683c\u5f0f\u95dc\u806f\u3002\u67e5\u8a62\u540d\u7a31\u5728\u6574\u500b\u578b\u9304\u4e2d\u5fc5\u9808\u662f\u7368\u7279\u7684\u3002\n\n\u60a8\u8981\u6539\u5beb\u73fe\u6709\u7684\u67e5\u8a62\u55ce\uff1f"},
        // query name is reserved by Novell
        {"reservedQueryNameKey", "\u60a8\u8f38\u5165\u7684\u67e5\u8a62\u540d\u7a31\u5df2\u4fdd\u7559\u7d66 Novell \u5831\u544a\u670d\u52d9\u4f7f\u7528\u3002\u8acb\u70ba\u65b0\u7684\u67e5\u8a62\u4f7f\u7528\u5176\u4ed6\u540d\u7a31\u3002"},
        // dialog message for query name conflict
        {"enterAUniqueQueryNameKey", "\u578b\u9304\u4e2d\u5df2\u5b58\u5728\u4f7f\u7528\u6b64\u540d\u7a31\u7684\u67e5\u8a62\uff0c\u96d6\u7136\u8a72\u67e5\u8a62\u53ef\u80fd\u8207\u4e0d\u540c\u7684\u683c\u5f0f\u95dc\u806f\u3002\u67e5\u8a62\u540d\u7a31\u5728\u6574\u500b\u578b\u9304\u4e2d\u5fc5\u9808\u662f\u7368\u7279\u7684\u3002\u8acb\u70ba\u65b0\u7684\u67e5\u8a62\u4f7f\u7528\u7368\u7279\u7684\u540d\u7a31\u3002"},
        // message for default query for selected form
        {"defaultQueryDescriptionKey", "\u6307\u5b9a\u8868\u683c\u7684\u9810\u8a2d\u67e5\u8a62\u662f\u7a7a\u7684\u3002"},

        // jreport beans...
        {"getDesignerBeanCaptionKey", "\u9700\u8981 JReport Designer "},
        {"getDesignerBeanMessageKey", "JReport Designer \u662f\u53ef\u4f5c\u70ba\u55ae\u7368\u7684\u7522\u54c1\u63d0\u4f9b\uff0c\u662f\u5efa\u7acb\u5831\u544a\u578b\u9304\u7269\u4ef6\u4ee5\u53ca\u5728\u5831\u544a\u578b\u9304\u7269\u4ef6\u4e2d\u5efa\u7acb\u6216\u7de8\u8f2f\u5831\u544a\u683c\u5f0f\u6240\u5fc5\u9808\u7684\u3002\u60a8\u5fc5\u9808\u8cfc\u8cb7\u4e26\u5b89\u88dd JReport Designer\uff0c\u7136\u5f8c\u624d\u53ef\u4ee5\u7e7c\u7e8c\u9032\u884c\u3002"},
        {"catalogNotFoundMsg", "\u5831\u544a\u578b\u9304\u6a23\u677f \"{0}\" \u5728 {1} \u4e2d\u627e\u4e0d\u5230"},
        {"catalogNotFoundTitle", "\u627e\u4e0d\u5230\u5831\u544a\u578b\u9304\u6a23\u677f"},
        {"catalogIOExcepMsg", "\u5617\u8a66\u5efa\u7acb {0} \u6642\u767c\u751f I/O \u932f\u8aa4"},
        {"catalogIOExcepTitle", "\u578b\u9304\u6a94\u6848\u5efa\u7acb\u932f\u8aa4"},
        {"catalogDeleteVetoMsg", "\u522a\u9664\u5831\u544a\u578b\u9304\u7684\u4f5c\u696d\uff1a\"{0}\" \u5df2\u88ab\u53e6\u4e00\u500b ConsoleOne \u5d4c\u5165\u7a0b\u5f0f\u5426\u6c7a"},
        {"catalogDeleteVetoTitle", "\u5831\u544a\u578b\u9304\u522a\u9664\u4f5c\u696d\u5df2\u5426\u6c7a"},
        {"invalidReportContext", "\"{0}\" \u4e0d\u662f\u7522\u751f\u6b64\u5831\u544a\u683c\u5f0f\u7684\u6709\u6548\u7db2\u8def\u4f4d\u7f6e\u3002\n\u7269\u4ef6\u4e0d\u5b58\u5728\uff0c\u6216\u4e0d\u662f\u6709\u6548\u7684\u7db2\u8def\u6a39\u8207\u5bb9\u5668\u7269\u4ef6\u3002"},
        {"invalidReportContextTitle", "\u5831\u544a\u7db2\u8def\u4f4d\u7f6e\u932f\u8aa4"},

        {"catalogDataSrc", "\u9078\u64c7\u8cc7\u6599\u4f86\u6e90\uff1a"},
        {"catalogDirectory", "\u5132\u5b58\u6a94\u6848\u7684\u4f4d\u7f6e\uff1a"},
        {"rcDirExistsTitle", "\u76ee\u9304\u5df2\u5b58\u5728"},
        {"rcDirExistsMsg", "\u578b\u9304 \"{0}\" \u5df2\u5b58\u5728\u3002\n\u70ba\u65b0\u7684\u5831\u544a\u578b\u9304\u4f7f\u7528\u4e00\u500b\u4e0d\u540c\u7684\u540d\u7a31\uff0c\u6216\u9078\u64c7\u4e0d\u540c\u7684\u4f4d\u7f6e\u4f86\u5132\u5b58\u5176\u6a94\u6848\u3002"},

        {"createRCVetoTitle", "\u5831\u544a\u578b\u9304\u5efa\u7acb\u4f5c\u696d\u88ab\u62d2\u7d55"},
        {"createRCVetoMsg", "\u6b64\u6642\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u4f7f\u5831\u544a\u578b\u9304\u7269\u4ef6\u7121\u6cd5\u5efa\u7acb\u3002"},

        {"listenerSnapinName", "\u5831\u544a\u578b\u9304\u4e8b\u4ef6\u50be\u807d\u5668\u5d4c\u5165\u7a0b\u5f0f"},
        {"listenerSnapinDesc", "\u6355\u6349\u8207\u8655\u7406\u5831\u544a\u578b\u9304\u7684\u522a\u9664\u8207\u91cd\u65b0\u547d\u540d\u4e8b\u4ef6\u3002"},

        {"deleteErrorTitle", "\u522a\u9664\u6a94\u6848\u932f\u8aa4"},
        {"deleteErrorMsg", "\u5728\u522a\u9664\u5831\u544a\u578b\u9304\u7684\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4\uff1a\n{0}"},
        
        {"renameFileErrorTitle", "\u91cd\u65b0\u547d\u540d\u6a94\u6848\u932f\u8aa4"},
        {"renameFileMissingMsg", "\u7121\u6cd5\u91cd\u65b0\u547d\u540d\u4ee5\u4e0b\u6a94\u6848\uff1a\n\n{0}\n\n\u6a94\u6848\u4e0d\u5b58\u5728\u3002\u6c92\u6709\u6b64\u6a94\u6848\uff0c\u5831\u544a\u578b\u9304\u7121\u6cd5\u4f7f\u7528\uff0c\u61c9\u5c07\u5176\u522a\u9664\u3002"},
        {"renameFileFailedMsg", "\u5728\u8a66\u5716\u91cd\u65b0\u547d\u540d\u4ee5\u4e0b\u6a94\u6848\u6642\u5931\u6557\uff1a\n\n\u820a\u540d\u7a31\uff1a{0}\n\u65b0\u540d\u7a31\uff1a{1}\n\n\u5b58\u5728\u8a72\u6a94\u6848\uff0c\u4f46\u7121\u6cd5\u5c0d\u5176\u91cd\u65b0\u547d\u540d\u3002\u5c0d\u65bc\u5373\u5c07\u8981\u4f7f\u7528\u7684\u5831\u544a\u578b\u9304\uff0c\u60a8\u61c9\u624b\u52d5\u91cd\u65b0\u547d\u540d\u6b64\u6a94\u6848\u3002\u5982\u679c\u60a8\u7121\u6cd5\u91cd\u65b0\u547d\u540d\u6b64\u6a94\u6848\uff0c\u8acb\u5c07\u6b64\u5831\u544a\u578b\u9304\u522a\u9664\u3002"},
    };

    /** Overrides superclass method.  **/
    public Object[][] getContents() 
    {
        // Returns the same static array on every call, not a copy. ListResourceBundle reads it
        // when it builds its lookup map, so the order of rows does not affect lookups.
        return contents;
    }
}
