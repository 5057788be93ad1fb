package com.novell.reporting.catalog;

import java.util.ListResourceBundle;

// Chinese Simplified

public class CatalogResourceBundle_zh_CN extends ListResourceBundle
{
        /**
         * Overrides the protected abstract ListResourceBundle hook as public and returns the
         * shared static table itself. The superclass calls it lazily on the first key lookup,
         * builds a HashMap from the rows and does not call it again for that bundle instance. Each
         * row must therefore be a two-element array whose first element is a String key and whose
         * second is non-null; a null key or value makes that first load throw
         * NullPointerException, and a non-String key throws ClassCastException. If a key appears
         * twice, the later row replaces the earlier one in the map.
         */
        public Object[][] getContents(){
                return contents;
        }

        /**
         * Rows of key and value. The first seven hold Integer objects, so
         * getObject("editFieldWidthKey") yields the Integer 350, while getString on the same key
         * throws ClassCastException because ResourceBundle casts the value to String. The
         * remaining values are text. Those containing {0} or {1} are patterns whose argument
         * indexes must match what the caller passes when formatting; \n marks a line break inside
         * a message, and markers such as (&C) are part of the stored text. Several keys share
         * identical text, but each keeps its own row, so editing one does not affect the others.
         */
        private static final Object[][] contents =
        {
                {"editFieldWidthKey", new Integer(350) },
                {"editFieldHeightKey", new Integer(20) },
                {"editBoxWidthKey", new Integer(470) },
                {"editBoxHeightKey", new Integer(105) },
                {"rtqFieldWidthKey", new Integer(350) },
                {"rtqFieldHeightKey", new Integer(20) },
                {"descriptionTextAreaHeight", new Integer(50) },

                {"crtSnapinLabelKey",           "\u62A5\u544A\u7F16\u76EE(&C)..."},
                {"crtSnapinTooltipKey",         "\u65B0\u5EFA\u62A5\u544A\u7F16\u76EE"},
                {"crtSnapinNameKey",            "\u521B\u5EFA\u62A5\u544A\u7F16\u76EE"},
                {"crtSnapinDescKey",            "\u521B\u5EFA\u62A5\u544A\u7F16\u76EE"},
                {"crtSnapinRightsKey",          "\u65E0\u6CD5\u521B\u5EFA\u5BF9\u8C61\u3002\u5728\u6B64\u6811\u679D\u4E2D\u6CA1\u6709\u521B\u5EFA\u5BF9\u8C61\u7684\u6743\u9650\u3002"},
                {"crtCatalogTitleKey",          "\u65B0\u5EFA\u62A5\u544A\u7F16\u76EE"},
                {"invalidObjectClassNameKey",   "\u65E0\u6CD5\u521B\u5EFA\u5BF9\u8C61\u3002\u53EA\u80FD\u5728\u5B89\u88C5\u201C\u62A5\u544A\u201D\u7684\u6811\u4E2D\u521B\u5EFA\u62A5\u544A\u7F16\u76EE\u5BF9\u8C61"},
                {"invalidContainmentKey",       "\u65E0\u6CD5\u521B\u5EFA\u5BF9\u8C61\u3002\u53EA\u80FD\u5728\u201C\u7EC4\u7EC7\u201D\u6216\u201C\u7EC4\u7EC7\u5355\u5143\u201D\u6811\u679D\u4E2D\u521B\u5EFA\u62A5\u544A\u7F16\u76EE\u5BF9\u8C61\u3002"},

                {"idPageNameKey",               "\u6807\u8BC6"},
                {"idSnapinNameKey",             "\u6807\u8BC6"},
                {"idSnapinDescKey",             "\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u7684\u6807\u8BC6\u9875"},

                {"formsPageNameKey",    "\u7EB8\u578B"},
                {"formsSnapinNameKey",  "\u7EB8\u578B"},
                {"formsSnapinDescKey",  "\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u7684\u683C\u5F0F\u9875"},

                {"genPageNameKey",              "\u751F\u6210"},
                {"genSnapinNameKey",    "\u751F\u6210"},
                {"genSnapinDescKey",    "\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u7684\u751F\u6210\u9875"},

                {"rptsPageNameKey",             "\u62A5\u544A"},
                {"rptsSnapinNameKey",   "\u62A5\u544A"},
                {"rptsSnapinDescKey",   "\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u7684\u62A5\u544A\u9875"},

                {"queriesPageNameKey",  "\u67E5\u8BE2"},
                {"queriesSnapinNameKey","\u67E5\u8BE2"},
                {"queriesSnapinDescKey","\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u7684\u67E5\u8BE2\u9875"},

                {"idOtherNameLabelKey",         "\u5176\u5B83\u540D\u5B57(&N)\uFF1A"},
                {"idContextLabelKey",           "\u62A5\u544A\u73AF\u5883(&R)\uFF1A"},

                {"accessDeniedKey",             "\u8BBF\u95EE\u88AB\u62D2\u7EDD"},
                {"accessDeniedMsgKey",  "\u6CA1\u6709\u6743\u9650\u8BBF\u95EE\u4E0E\u6B64\u201C\u62A5\u544A\u7F16\u76EE\u201D\u6709\u5173\u7684\u683C\u5F0F\u3002"},
                {"noFormDefinedCaption","\u6CA1\u6709\u5B9A\u4E49\u7684\u62A5\u544A\u683C\u5F0F"},
                {"noFormDefinedMag",    "\u6CA1\u6709\u4E3A\u7F16\u76EE\u5B9A\u4E49\u62A5\u544A\u683C\u5F0F\uFF1A  {0}"},

                {"addButtonKey",                "\u6DFB\u52A0(&A)..."},
                {"cancelButtonKey",             "\u53D6\u6D88(&C)"},
                {"clearButtonKey",              "\u6E05\u9664(&C)"},
                {"closeButtonKey",              "\u5173\u95ED(&C)"},
                {"deleteButtonKey",             "\u5220\u9664(&D)..."},
                {"detailsButtonKey",    "\u7EC6\u8282(&T)"},
                {"editButtonKey",               "\u7F16\u8F91(&E)..."},
                {"helpButtonKey",               "\u5E2E\u52A9(&H)"},
                {"generateButtonKey",   "\u751F\u6210\u62A5\u544A(&G)..."},
                {"modifyButtonKey",             "\u4FEE\u6539(&M)..."},
                {"newButtonKey",                "\u65B0\u5EFA(&N)..."},
                {"okButtonKey",                 "\u786E\u5B9A(&O)"},
                {"openButtonKey",               "\u6253\u5F00(&O)..."},
                {"saveButtonKey",               "\u4FDD\u5B58(&S)"},
                {"saveAsButtonKey",             "\u53E6\u5B58\u4E3A(&A)..."},
                {"viewButtonKey",               "\u67E5\u770B(&V)..."},
                {"browseButtonKey",             "\u6D4F\u89C8"},
                {"idDataSrcLabelKey",   "\u6570\u636E\u6E90(&S)\uFF1A"},
                {"rcDirVolume",                 "\u5377(&V)\uFF1A"},
                {"rcDirPath",                   "\u8DEF\u5F84(&A)\uFF1A"},

                {"formsListLabelKey",   "\u53EF\u7528\u7EB8\u578B(&F)\uFF1A"},
                {"formNoteKey",         "\u4F7F\u7528\u6B64\u9875\u7BA1\u7406\u62A5\u544A\u683C\u5F0F\u3002\u6CE8\u610F\uFF1A\u5BF9\u6B64\u9875\u5185\u5BB9\u6240\u505A\u7684\u5168\u90E8\u66F4\u6539\u4F1A\u7ACB\u5373\u751F\u6548\uFF0C\u4E14\u4E0D\u80FD\u88AB\u53D6\u6D88\u3002"},
                {"rptsChoiceLabelKey",  "\u9009\u62E9\u683C\u5F0F(&F)\uFF1A"},
                {"rptsListLabelKey",            "\u53EF\u7528\u62A5\u544A(&R)\uFF1A"},
                {"reportNoteKey",               "\u4F7F\u7528\u6B64\u9875\u7BA1\u7406\u4FDD\u5B58\u7684\u62A5\u544A\u3002\u6CE8\u610F\uFF1A\u5BF9\u6B64\u9875\u5185\u5BB9\u6240\u505A\u7684\u5168\u90E8\u66F4\u6539\u4F1A\u7ACB\u5373\u751F\u6548\uFF0C\u4E14\u4E0D\u80FD\u88AB\u53D6\u6D88\u3002"},
                {"qryNoteKey",          "\u4F7F\u7528\u6B64\u9875\u7BA1\u7406\u62A5\u544A\u67E5\u8BE2\u3002\u6CE8\u610F\uFF1A\u5BF9\u6B64\u9875\u5185\u5BB9\u6240\u505A\u7684\u5168\u90E8\u66F4\u6539\u4F1A\u7ACB\u5373\u751F\u6548\uFF0C\u4E14\u4E0D\u80FD\u88AB\u53D6\u6D88\u3002"},
                {"qryFChoiceLabelKey",  "\u9009\u62E9\u683C\u5F0F(&F)\uFF1A"},
                {"qryQListLabelKey",            "\u53EF\u7528\u67E5\u8BE2(&Q)\uFF1A"},
                {"qryScriptFmtKey",             "\u67E5\u8BE2\u201C{0}\u201D\u7684 SQL \u6587\u672C\uFF1A"},
                {"qryCreateLabelKey",   "\u521B\u5EFA\u4F7F\u7528(&U)\uFF1A"},
                {"qryBeanLabelKey",             "\u67E5\u8BE2\u521B\u5EFA\u8005"},
                {"qrySQLLabelKey",              "SQL \u6587\u672C(&T)"},
                {"qryModCaptionFmtKey", "\u67E5\u8BE2\u201C{0}\u201D"},
                {"qryNewDlgCaptionKey", "\u65B0\u67E5\u8BE2"},
                {"qrySaveDlgCaptionKey","\u4FDD\u5B58\u67E5\u8BE2"},
                {"qryDefaultNameKey",   "<\u9ED8\u8BA4\u7684\u6307\u5B9A\u683C\u5F0F>"},
                {"qryNameLabelKey",             "\u540D\u5B57(&N)\uFF1A"},
                {"qryDeleteCaptionKey", "\u5220\u9664\u67E5\u8BE2"},
                {"msgConfirmDelQueryKey", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6B64\u67E5\u8BE2\uFF1F"},
                {"msgConfirmDelQueriesKey", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u8FD9\u4E9B\u67E5\u8BE2\uFF1F"},
                {"msgRbtnEnterText", "\u952E\u5165\u67E5\u8BE2\u6587\u672C(&T)"},
                {"msgRbtnUseControls", "\u6784\u9020\u67E5\u8BE2(&C)"},
                {"msgConfirmDelFormKey","\u6CE8\u610F\uFF1A\u5220\u9664\u4E00\u4E2A\u683C\u5F0F\u4E5F\u4F1A\u5220\u9664\u7531\u8BE5\u683C\u5F0F\u751F\u6210\u53CA\u968F\u540E\u4FDD\u5B58\u7684\u6240\u6709\u62A5\u544A\u3002\n\n\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6B64\u683C\u5F0F\uFF1F"},
                {"msgConfirmDelFormsKey","\u6CE8\u610F\uFF1A\u5220\u9664\u4E00\u4E2A\u683C\u5F0F\u4E5F\u4F1A\u5220\u9664\u7531\u8BE5\u683C\u5F0F\u751F\u6210\u53CA\u968F\u540E\u4FDD\u5B58\u7684\u6240\u6709\u62A5\u544A\u3002\n\n\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u8FD9\u4E9B\u683C\u5F0F\uFF1F"},
                {"deleteFormsCaptionKey", "\u5220\u9664\u62A5\u544A\u683C\u5F0F"},
                {"msgConfirmDelRptKey",         "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6B64\u62A5\u544A\uFF1F"},
                {"msgConfirmDelRptsKey","\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u8FD9\u4E9B\u62A5\u544A\uFF1F"},
                {"deleteRptsCaptionKey","\u5220\u9664\u62A5\u544A"},
                {"createCatDlgCaption",         "\u521B\u5EFA\u62A5\u544A\u7F16\u76EE"},
                {"createCatDlgCatName",         "\u540D\u5B57(&N)\uFF1A"},
                {"createCatDlgCatpath",         "\u50A8\u5B58\u6587\u4EF6\u7684\u4F4D\u7F6E(&L)\uFF1A"},
                {"createCatDlgDataSrc", "\u6570\u636E\u6E90(&S)\uFF1A"},
                {"createCatDlgCreate",  "\u521B\u5EFA(&C)"},
                {"createCatDlgCancle",  "\u53D6\u6D88(&A)"},
                {"createCatDlgHelp",            "\u5E2E\u52A9(&H)"},
                {"createCatDlgDetails", "\u7EC6\u8282(&T)"},
                {"createCatDlgCreateAddtl","\u521B\u5EFA\u9644\u52A0\u7F16\u76EE(&R)"},
                {"dataNotSavedKey",     "\u4E00\u4E9B\u6570\u636E\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u4FDD\u5B58\u3002"},
                {"usrDataSrc",                  "\u7528\u6237\u5B9A\u4E49(&U)\uFF1A"},
                {"nvlDataSrc",                  "Novell \u5B9A\u4E49(&O)\uFF1A"},

        // Run-Time-Query dialog Keys:
        {"rtqCaptionKey",               "\u62A5\u544A\u67E5\u8BE2"},
        {"rtqScriptCaptionKey",         "\u67E5\u8BE2"},
        {"rtqLblFormKey",               "\u7EB8\u578B(&F)\uFF1A"},
        {"rtqLblQueryNameKey",          "\u67E5\u8BE2\u540D\u79F0(&Q)\uFF1A"},
        {"rtqNewDlgCaptionKey",         "\u65B0\u67E5\u8BE2"},
        {"rtqSaveDlgCaptionKey",        "\u4FDD\u5B58\u67E5\u8BE2"},
        {"rtqDelDlgCaptionKey",         "\u5220\u9664\u67E5\u8BE2"},
        {"rtqConfirmDeleteKey",         "\u662F\u5426\u771F\u7684\u8981\u5220\u9664\u6B64\u6B21\u67E5\u8BE2\uFF1F"},
        {"rtqLblQueryKey",              "\u6D3B\u52A8 SQL \u67E5\u8BE2"},
        {"rtqPreDefBtn",                "\u9884\u5B9A\u4E49\u67E5\u8BE2(&P)"},
        {"rtqNewBtn",                   "\u65B0\u67E5\u8BE2(&N)"},
        {"idPageDescriptionKey",        "\u8BF4\u660E(&D)\uFF1A"},
        {"saveQueryBeforeClosingKey",   "\u67E5\u8BE2\u5DF2\u88AB\u66F4\u6539\u3002\n\n\u662F\u5426\u8981\u73B0\u5728\u4FDD\u5B58\u67E5\u8BE2\uFF1F"},
        {"newQueryNameKey",             "\u65B0\u5EFA\u67E5\u8BE2\u540D\u79F0(&N)\uFF1A"},
        {"saveQueryAsCaptionKey",       "\u5C06\u67E5\u8BE2\u53E6\u5B58\u4E3A"},
        {"nameConflictCaptionKey",      "\u67E5\u8BE2\u540D\u79F0\u51B2\u7A81"},

        {"overwriteExistingQueryKey",
                        "\u7F16\u76EE\u4E2D\u5DF2\u5B58\u5728\u540C\u540D\u67E5\u8BE2\uFF0C\u5C3D\u7BA1\u5B83\u53EF\u80FD\u4E0E\u4E0D\u540C\u7684\u683C\u5F0F\u76F8\u5173\u8054\u3002\u6574\u4E2A\u7F16\u76EE\u4E2D\u7684\u67E5\u8BE2\u540D\u79F0\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002\n\n\u662F\u5426\u8981\u8986\u76D6\u73B0\u6709\u67E5\u8BE2\uFF1F"},
        {"reservedQueryNameKey",
                        "\u8F93\u5165\u7684\u67E5\u8BE2\u540D\u79F0\u4FDD\u7559\u7528\u4E8E\u201CNovell \u62A5\u544A\u670D\u52A1\u201D\u3002\u8BF7\u4E3A\u65B0\u67E5\u8BE2\u6307\u5B9A\u53E6\u4E00\u4E2A\u540D\u79F0\u3002"},
        {"enterAUniqueQueryNameKey",
                        "\u7F16\u76EE\u4E2D\u5DF2\u5B58\u5728\u540C\u540D\u67E5\u8BE2\uFF0C\u5C3D\u7BA1\u5B83\u53EF\u80FD\u4E0E\u4E0D\u540C\u7684\u683C\u5F0F\u76F8\u5173\u8054\u3002\u6574\u4E2A\u7F16\u76EE\u4E2D\u7684\u67E5\u8BE2\u540D\u79F0\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002\u8BF7\u4E3A\u65B0\u67E5\u8BE2\u6307\u5B9A\u552F\u4E00\u7684\u540D\u79F0\u3002"},
        {"defaultQueryDescriptionKey",  "\u6307\u5B9A\u683C\u5F0F\u7684\u9ED8\u8BA4\u67E5\u8BE2\u4E3A\u7A7A\u3002"},        {"getDesignerBeanCaptionKey",
                        "\u5FC5\u9700\u7684 JReport Designer"},
        {"getDesignerBeanMessageKey",
                        "\u521B\u5EFA\u62A5\u544A\u7F16\u76EE\u5BF9\u8C61\u548C\u5728\u62A5\u544A\u7F16\u76EE\u5BF9\u8C61\u4E2D\u521B\u5EFA\u6216\u7F16\u8F91\u62A5\u544A\u683C\u5F0F\u9700\u8981\u4F7F\u7528 JReport Designer\uFF0C\u8BE5\u4EA7\u54C1\u4EE5\u5355\u72EC\u4EA7\u54C1\u7684\u65B9\u5F0F\u63D0\u4F9B\u3002\u5728\u7EE7\u7EED\u64CD\u4F5C\u524D\uFF0C\u5FC5\u987B\u5148\u8D2D\u4E70\u5E76\u5B89\u88C5 JReport Designer\u3002"},

        {"catalogNotFoundMsg",  "\u62A5\u544A\u7F16\u76EE\u6A21\u677F\u201C{0}\u201D\u65E0\u6CD5\u5728 {1} \u4E2D\u627E\u5230"},
        {"catalogNotFoundTitle","\u672A\u627E\u5230\u62A5\u544A\u7F16\u76EE\u6A21\u677F"},
        {"catalogIOExcepMsg",   "\u53D1\u751F I/O \u9519\u8BEF\uFF0C\u51FA\u9519\u65F6\u6B63\u5728\u5C1D\u8BD5\u521B\u5EFA\uFF1A{0}"},
        {"catalogIOExcepTitle", "\u7F16\u76EE\u6587\u4EF6\u521B\u5EFA\u9519\u8BEF"},
        {"catalogDeleteVetoMsg","\u5220\u9664\u62A5\u544A\u7F16\u76EE\uFF1A\u201C{0}\u201D \u7684\u64CD\u4F5C\u88AB\u53E6\u4E00\u4E2A ConsoleOne \u54AC\u63A5\u6A21\u5757\u5426\u51b3"},
        {"catalogDeleteVetoTitle","\u62A5\u544A\u7F16\u76EE\u5220\u9664\u88AB\u5426\u51B3"},
        {"invalidReportContext","\u201C{0}\u201D\u4E0D\u662F\u751F\u6210\u6B64\u62A5\u544A\u7684\u6709\u6548\u73AF\u5883\u3002\n\u5BF9\u8C61\u4E0D\u5B58\u5728\uFF0C\u6216\u8005\u4E0D\u662F\u4E00\u4E2A\u6709\u6548\u7684\u6811\u548C\u6811\u679D\u5BF9\u8C61\u3002"},
        {"invalidReportContextTitle","\u62A5\u544A\u73AF\u5883\u9519\u8BEF"},
        {"catalogDataSrc"   ,"\u9009\u62E9\u6570\u636E\u6E90\uFF1A"},
        {"catalogDirectory","\u50A8\u5B58\u6587\u4EF6\u7684\u4F4D\u7F6E\uFF1A"},
        {"rcDirExistsTitle","\u76EE\u5F55\u5DF2\u5B58\u5728"},
        {"rcDirExistsMsg",     "\u76EE\u5F55\u201C{0}\u201D\u5DF2\u7ECF\u5B58\u5728\u3002\n\u4E3A\u65B0\u7684\u62A5\u544A\u7F16\u76EE\u6307\u5B9A\u53E6\u4E00\u4E2A\u540D\u79F0\uFF0C\u6216\u8005\u9009\u62E9\u53E6\u4E00\u4E2A\u4F4D\u7F6E\u50A8\u5B58\u5176\u6587\u4EF6\u3002"},
        {"createRCVetoTitle",  "\u62A5\u544A\u7F16\u76EE\u521B\u5EFA\u88AB\u62D2\u7EDD"},
        {"createRCVetoMsg",    "\u6B64\u65F6\uFF0C\u53E6\u4E00\u4E2A\u54AC\u63A5\u6A21\u5757\u6B63\u5728\u963B\u6B62\u521B\u5EFA\u201C\u62A5\u544A\u7F16\u76EE\u201D\u5BF9\u8C61\u3002"},

        {"listenerSnapinName", "\u62A5\u544A\u7F16\u76EE\u4E8B\u4EF6\u76D1\u542C\u7A0B\u5E8F\u54AC\u63A5\u6A21\u5757"},
        {"listenerSnapinDesc", "\u6355\u83B7\u5E76\u5904\u7406\u201C\u62A5\u544A\u7F16\u76EE\u201D\u7684\u5220\u9664\u4E8B\u4EF6\u548C\u91CD\u547D\u540D\u4E8B\u4EF6\u3002"},

        {"deleteErrorTitle",   "\u5220\u9664\u6587\u4EF6\u9519\u8BEF"},
        {"deleteErrorMsg",     "\u5220\u9664\u62A5\u544A\u7F16\u76EE\u7684\u76EE\u5F55\u65F6\u51FA\u9519\uFF1A\n{0}"},
        {"renameFileErrorTitle","\u91CD\u547D\u540D\u6587\u4EF6\u9519\u8BEF"},
        {"renameFileMissingMsg","\u8BD5\u56FE\u91CD\u547D\u540D\u4EE5\u4E0B\u6587\u4EF6\u5931\u8D25\uFF1A\n\n{0}\n\n\u6587\u4EF6\u4E0D\u5B58\u5728\u3002\u6CA1\u6709\u6B64\u6587\u4EF6\uFF0C\u62A5\u544A\u7F16\u76EE\u5C31\u4E0D\u53EF\u7528\u4E14\u5E94\u88AB\u5220\u9664\u3002"},
        {"renameFileFailedMsg","\u8BD5\u56FE\u91CD\u547D\u540D\u4EE5\u4E0B\u6587\u4EF6\u5931\u8D25\uFF1A\n\n\u539F\u6587\u4EF6\u540D\uFF1A{0}\n\u65B0\u6587\u4EF6\u540D\uFF1A{1}\n\n\u6587\u4EF6\u5B58\u5728\uFF0C\u4F46\u65E0\u6CD5\u91CD\u547D\u540D\u3002\u8981\u4F7F\u62A5\u544A\u7F16\u76EE\u53EF\u7528\uFF0C\u5E94\u624B\u5DE5\u91CD\u547D\u540D\u6B64\u6587\u4EF6\u3002\u5982\u679C\u65E0\u6CD5\u91CD\u547D\u540D\u6B64\u6587\u4EF6\uFF0C\u5219\u5E94\u5220\u9664\u62A5\u544A\u7F16\u76EE\u3002"},
  };
}
