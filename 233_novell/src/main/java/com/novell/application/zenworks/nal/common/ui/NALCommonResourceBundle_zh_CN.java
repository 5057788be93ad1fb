/*
 * Supplies the Traditional Chinese (zh_TW) text for the NALCommonResourceBundle family as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by the locale suffix on its name
 * and creates it through the public no-argument constructor. It then reads the key/value pairs
 * from getContents to answer getString and getObject lookups. Its keys are the same as those in
 * the zh_TW bundle, so any key that callers pass resolves under either locale.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

public class NALCommonResourceBundle_zh_CN extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection, and that needs this
     * constructor to be public and take no arguments. The class keeps no state of its own.
     */
    public NALCommonResourceBundle_zh_CN()
    {
        super();
    }

    /**
     * Implementation of method in ListResourceBundle.
     */
    public Object[][] getContents()
    {
		// ListResourceBundle calls this once, on the first lookup, and copies every pair into its
		// own table. Every key must be a non-null String and every value non-null, or that load
		// throws NullPointerException.
		return contents;
    }

    /**
     * Each row is a {key, text} pair, and keys are matched exactly, so odd keys such as
     * "(defaultKey)" and "file:Key" must be passed with their parentheses and colon. A key that is
     * missing here is looked up in the parent bundle, if there is one. If a key appeared twice,
     * only its last text would be kept.
     */
    public static final Object [][] contents= {
		{"cancelKey", "取消"},
		{"closeKey", "关闭"},
		{"helpKey", "帮助"},
		{"okKey", "确定"},

		{"errorKey", "错误"},
		{"valueNameKey", "值名(&N)："},
		{"valueDataKey", "值数据(&D)："},
		{"editStringCaptionKey", "编辑字符串值"},
		{"(defaultKey)", "（默认）"},
		{"editMVStringCaptionKey", "编辑多字符串值"},
		{"editBinaryCaptionKey", "编辑二进制值"},
		{"valueDataTitleKey", "值数据"},
		{"editDWORDCaptionKey", "编辑 DWORD 值"},
		{"baseKey", "基础"},
		{"hexKey", "十六进制(&H)"},
		{"decimalKey", "十进制(&D)"},

		{"ADD_TEXT", "将文本添加到文件"},
		{"DELETE_TEXT", "从文件中删除文本"},
		{"FIND_AND_REPLACE", "查找和替换文件中的文本"},
		{"BEGINNING_FILE", "文件开头"},
		{"END_FILE", "文件结尾"},
		{"LINE_FILE", "文件中一行"},
		{"STRING_FILE", "文件中的文本串"},
		{"editTextFilesCaption", "编辑文本文件"},
		{"file:Key", "文件："},
		{"modificationKey", "修改(&M)：" },
		{"addTextToKey", "将文本添加到(&A)："},
		{"addWhatKey", "添加内容(&W)："},
		{"deleteWhatKey", "删除内容(&D)："},
		{"findWhatKey", "查找内容(&F)："},
		{"replaceWithKey", "替换为(&R)："},
		{"searchForKey", "搜索主题："},

        {"editFilesCaptionKey", "编辑文件"},
        {"sourceFileKey", "源文件(&S)："},
        {"targetFileKey", "目标文件(&T)："},
        {"directoryToDeleteKey", "删除的目录(&D)"},
        {"fileToDeleteKey", "删除的目标文件(&D)"},

		{"editDirectoryKey", "编辑目录"},
		{"nameKey", "名称(&N)"},

		{"imageChooserKey", "映象挑选程序"},
		{"detailsKey", "细节"},
		{"browseKey", "浏览..."},
		{"msiFilesKey", "Windows 安装程序文件 (*.msi)"},
		{"mstFilesKey", "Windows 安装程序转换文件 (*.mst)"},
		{"applicationTemplatesKey", "应用程序模板 (*.aot)"},
		{"applicationTextTemplatesKey", "应用程序文本模板 (*.axt)"},
		{"iniFilesKey", "INI 文件 (*.ini)"},
		{"regFilesKey", "注册表文件 (*.reg)"},
		{"allFilesKey", "所有文件 (*.*)"},
		{"exeFilesKey", "可执行文件 (*.exe)"},
		{"exeDllFilesKey", "可执行文件 (*.exe、*.dll)"},
		{"schFilesKey", "纲要定义文件 (*.sch)"},
		{"exeDllIcoFilesKey", "可执行文件 (*.exe、*.dll、*.ico)"},
		{"logFilesKey", "日志文件 (*.LOG)"},
		{"csvFilesKey", "CSV（逗号分隔）(*.csv)"},
		{"zmgFilesKey", "ZEN 映象文件 (*.zmg)"},


		{"searchKey", "搜索"},
		{"dlgSearchForKey", "搜索主题(&S)："},
		{"matchCaseKey", "匹配大小写(&M)"},
	};

}
