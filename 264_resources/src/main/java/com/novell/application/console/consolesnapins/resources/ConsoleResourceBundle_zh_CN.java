/*
 * Supplies the Simplified Chinese (zh_CN) display text for console menus, toolbar buttons, view
 * and sort options as a Java ListResourceBundle. ResourceBundle.getBundle finds the class from the
 * locale suffix on its name and builds a key-to-string lookup from getContents on first use. Keys
 * missing here fall back to any parent bundle in the chain, and lookup fails with
 * MissingResourceException only if no bundle has them.
 */
package com.novell.application.console.consolesnapins.resources;

import java.util.ListResourceBundle;

/**
 * Final, so no subclass can replace the table; the only behaviour it adds to ListResourceBundle is
 * supplying the data through getContents.
 */
public final class ConsoleResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * Each row is a pair: the String key and its localized value. ListResourceBundle casts every
     * key to String and rejects a null key or value with NullPointerException. If a key appears
     * twice, the later row replaces the earlier one in the lookup map. Text markers such as "(&F)"
     * and the leading spaces in the sort tab label are stored and returned exactly as written,
     * because the bundle does not interpret them.
     */
    static final private Object[][] contents = {
        // -- globalprop

        { "GlobalPropertiesNameKey" , "默认属性" },
        { "GlobalPropertiesDescriptionKey" , "将自选设置保存到属性文件" },

        // -- main shell
        { "ExitButtonNameKey" , "退出" },
        { "ExitButtonDescriptionKey" , "退出 ConsoleOne" },
        { "ExitButtonTooltipKey" , "退出 ConsoleOne" },

        { "SetAsRootButtonNameKey" , "设置为根" },
        { "SetAsRootButtonDescriptionKey" , "将当前选择设置为根" },
        { "SetAsRootButtonTooltipKey" , "设置为根" },

        { "ShowMyWorldButtonNameKey" , "显示我的世界" },
        { "ShowMyWorldButtonDescriptionKey" , "将我的世界设置为根" },
        { "ShowMyWorldButtonTooltipKey" , "显示我的世界" },

        { "TableOfContentsButtonNameKey" , "帮助目录" },
        { "TableOfContentsButtonDescriptionKey" , "显示帮助目录" },
        { "TableOfContentsButtonTooltipKey" , "帮助目录" },

        { "RefreshButtonNameKey" , "刷新" },
        { "RefreshButtonDescriptionKey" , "刷新 ConsoleOne" },
        { "RefreshButtonTooltipKey" , "刷新" },

        { "StopButtonNameKey" , "停止" },
        { "StopButtonDescriptionKey" , "停止当前活动" },
        { "StopButtonTooltipKey" , "停止" },

        { "FindButtonNameKey" , "查找" },
        { "FindButtonDescriptionKey" , "查找名称空间对象" },
        { "FindButtonTooltipKey" , "查找" },

        { "DefaultViewNameKey" , "控制台视图(&C)" },
        { "DefaultViewDescriptionKey" , "为名称空间提供默认图标和名称。" },

        { "OptionsMenuItemKey" , "选项(&O)..." },

        // configurator menu

        { "ConfiguratorMenuName" , "配置器菜单" },
        { "ConfiguratorMenuDescription" , "配置器菜单咬接模块" },

        // main menu
        { "MainMenuNameKey" , "控制台菜单" },
        { "MainMenuDescriptionKey" , "控制台菜单咬接模块" },

        { "FileMenuKey" , "文件(&F)" },
        { "NewMenuKey" , "新建(&N)" },
        { "ActionsMenuKey" , "操作(&A)" },
        { "PropertiesMenuItemKey" , "属性(&P)..." },
        { "PreferencesMenuItemKey" , "自选设置(&P)" },
        { "ExitMenuItemKey" , "退出(&X)" },
        { "EditMenuKey" , "编辑(&E)" },
        { "ViewMenuKey" , "视图(&V)" },
        { "SetAsRootMenuItemKey" , "设置为根(&O)" },
        { "GoUpOneLevelMenuItemKey" , "上移一层(&G)" },
        { "ShowMyWorldMenuItemKey" , "显示我的世界(&H)" },
        { "FilterMenuItemKey" , "过滤(&F)..." },
        { "EditFindMenuItemKey" , "查找(&F)..." },
        { "RefreshMenuItemKey" , "刷新(&R)" },
        { "ShowDescriptionBarMenuItemKey" , "显示视图标题(&I)" },
        { "ToolsMenuKey" , "工具(&T)" },
        { "HelpMenuKey" , "帮助(&H)" },
        { "ContentsMenuItemKey" , "目录(&C)" },
        { "TroubleshootingMenuItemKey" , "查错(&T)" },
        { "IndexMenuItemKey" , "索引(&I)" },
        { "SynchronizeMenuItemKey" , "同步帮助(&S)..." },
        { "AboutShellMenuItemKey" , "关于 ConsoleOne(&A)..." },
        { "AboutSnapinsMenuItemKey" , "关于咬接模块(&B)..." },
        { "NovellOnTheWebMenuKey" , "Web 上的 Novell(&N)" },
        { "ProductDocumentationMenuItemKey" , "产品文档(&P)" },
        { "SupportMenuItemKey" , "支持(&S)" },
        { "NovellHomeMenuItemKey" , "Novell 主页(&M)" },

        // default result modifier

        { "DefaultResultModifierNameKey" , "默认的 ResultModifier" },
        { "DefaultResultModifierDescriptionKey" , "默认的 ResultModifier 咬接模块" },

        // preferences and options
        { "PreferencesSnapinTabNameKey" , "显示" },
        { "PreferencesSnapinMenuNameKey" , "选项" },

        { "PreferencesSnapinShowViewTitleCBKey" , "显示视图标题" },

        { "NameTypeTabKey" , "名称和类型" },
        { "NameStaticKey" , "名称：" },
        { "TypeStaticKey" , "类型：" },


        { "SortTabKey" , "  排序" },
        { "SortByKey" , "排序方式" },
        { "UnsortedKey" , "无" },
        { "SortByNameKey" , "名称" },
        { "SortByTypeKey" , "类型" },
        { "SortByTypeNameKey" , "类型和名称" },
        { "SortInKey" , "排序于" },
        { "SortInAscendKey" , "升序" },
        { "SortInDecendKey" , "降序" },

        { "DefaultResultModifierAllTypesKey" , "[所有类型 (*)]" },
        { "TypeDownLabelKey" , "转至：" },
        { "Last" , "最后" }
    };

    /**
     * ListResourceBundle calls this once, the first time a key is looked up, and caches the pairs
     * it returns. After that, getString and getObject read from the cache rather than from this
     * array.
     */
    public Object[][] getContents() {
        // Returns the static array itself, so every instance of this bundle shares one table.
        return ( contents );
    }

}
