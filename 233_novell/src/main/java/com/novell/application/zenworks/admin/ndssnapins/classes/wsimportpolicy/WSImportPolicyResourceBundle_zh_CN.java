/*
 * Supplies the Chinese (zh_CN) text for the workstation import policy property pages, dialogs,
 * snap-in menu entries and error messages, plus one Font for dialogs, each stored under a fixed
 * key. ResourceBundle.getBundle picks this class by its _zh_CN suffix when the requested locale
 * matches. The superclass then calls getContents on first lookup to load the key/value table into
 * its own map and answers later getString or getObject calls from that map. Keys missing here are
 * looked up in the parent bundles of the same base name, and a key found in none of them makes the
 * lookup throw MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the class only has to supply getContents; key
 * enumeration, handleGetObject and parent fallback all come from the superclass.
 * ResourceBundle.getBundle creates the bundle by reflection, so it needs a public no-argument
 * constructor, which here is the implicit one. Because ResourceBundle caches loaded bundles, one
 * instance usually serves every lookup for this locale. That makes its table effectively
 * process-wide for the zh_CN locale, and no method here modifies it after class initialization.
 */
public class WSImportPolicyResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once per instance, the first time a key is looked up or the
     * key set is requested, and copies each row into a hash map. If a key appeared twice, the
     * later row would replace the earlier one in that map. A null key or value would throw
     * NullPointerException while loading rather than at class initialization. Every row must be a
     * two-element array whose first element is a String key and whose second element is the value
     * returned to callers.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so every instance and every call reads
        // the same rows. Anything written into the returned array before the superclass has loaded
        // it would change what later lookups see. Once loading has happened, the lookups answer
        // from the superclass's own map and no longer read this array.
        return contents;
    }

    /**
     * The whole table, including the Font in the last row, is built once during class
     * initialization. Keys are case-sensitive and callers must use the exact spellings, such as
     * ADD_RELATIVE_PATH_EXAPMPLE as written. Several keys hold identical text, such as the _TAB,
     * _MENU and _NAME variants, so each place that shows them can be localized separately. Values
     * containing \n, such as SELF_EXISTS, carry the line break in the text itself. Letters after &
     * inside values, as in ADD, are stored as part of the text; this class does not strip or
     * interpret them. Every value is a String except DIALOG_FONT.
     */
    private static final Object[][] contents = {
        //////////////////////////////////////////////////////////
        // Keys for common controls
        { "ADD","增加(&A)..." },
        { "DELETE","删除" },
        { "ERROR","错误" },
        { "WARNING","警告" },
        { "INFORMATION","信息" },
        { "REMOVE","去除(&R)" },
        { "REMOVEALL","全部去除(&M)..." },
        { "CANCEL","取消" },
        { "CLOSE","关闭" },
        { "HELP","帮助(&H)" },
        { "OK","确定" },
        { "REMOVE_ITEMS","去除项目" },
        { "CONFIRM_DELETE","是否从此列表中去除所有项目？" },

        //////////////////////////////////////////////////////////
        // Keys for the 4 Workstation Location tabs
        { "WORKSTATION_LOCATION","工作站位置" },
        { "WORKSTATION_LOCATION_PAGE_TAB","工作站位置" },
        { "WORKSTATION_LOCATION_PAGE_MENU","工作站位置" },
        { "WORKSTATION_LOCATION_PAGE_NAME","工作站位置" },
        { "WORKSTATION_LOCATION_PAGE_DESCRIPTION","工作站导入策略的工作站位置页" },

        { "ENABLE_PLATFORM_LABEL","启用平台设置以覆盖一般设置(&E)" },
        { "ALLOW_IMPORT_LABEL","允许导入工作站(&A)" },
        { "CREATE_WS_IN_LABEL","创建工作站对象于(&C)：" },

        { "IDS_RELATIVE_TO_ASSOCIATION","关联的对象树枝" },
        { "IDS_RELATIVE_TO_DN","选定的树枝" },
        { "IDS_RELATIVE_TO_USER","用户树枝" },
        { "IDS_RELATIVE_TO_SERVER","服务器树枝" },
        { "PATH_LABEL","路径：" },

        { "IDS_DESCRIPTION_TITLE","说明：" },
        { "IDS_DESC_RELATIVE_TO_SERVER","工作站将在与运行导入服务的服务器相同的树枝中创建。可选路径字段指定服务器树枝的相对 DS 路径。" },
        { "IDS_DESC_RELATIVE_TO_USER","将在与注册工作站的用户相同的树枝中创建工作站。可选路径域指定一个来自此用户树的相关 DS 路径。" },
        { "IDS_DESC_RELATIVE_TO_DN","将在路径域指定的树枝中创建工作站。该路径域是一个绝对的 DS 路径。" },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION","将在工作站导入策略关联的树枝中创建工作站。可选路径域指定一个来自此关联树枝的相关 DS 路径。" },
        { "WS_LOCATION_OVERALL_DESCRIPTION","已使用“工具”菜单中的“导入工作站”实用程序导入了工作站。也可从用户树枝的“工作站注册”页导入工作站。" },
        { "WS_LOCATION_PANEL_OVERALL_DESCRIPTION","工作站是用服务器包中可用的工作站导入策略导入的。您还应当更新 ZENworks 客户，以便和工作站导入服务联系。" },

        { "ADD_RELATIVE_PATH_TITLE","添加相对路径" },
        { "ADD_RELATIVE_PATH_DESCRIPTION","为目录服务输入有效的相对路径。路径末尾的每个点表示在目录中向上升一级。" },
        { "ADD_RELATIVE_PATH_LABEL","路径：" },
        { "ADD_RELATIVE_PATH_EXAPMPLE","示例：" },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE1","    工作站.. = 向上升 2 级" },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE2","    NTWorkstations = 同级" },

        //////////////////////////////////////////////////////////
        // Keys for the 4 Workstation Naming tabs
        { "WORKSTATION_NAMING","工作站命名" },
        { "WORKSTATION_NAMING_PAGE_TAB","工作站命名" },
        { "WORKSTATION_NAMING_PAGE_MENU","工作站命名" },
        { "WORKSTATION_NAMING_PAGE_NAME","工作站命名" },
        { "WORKSTATION_NAMING_PAGE_DESCRIPTION","工作站导入策略的工作站命名页" },

        { "LABEL_WS_NAME","工作站名称：" },
        { "LABEL_WS_NAME_FIELD","添加名称字段并将其按顺序放置(&N)：" },
        { "LABEL_WS_NETWORK_ADDRESS","优先网络地址(&P)：" },

        { "IDS_DESC_NETWORK_ADDRESS","工作站的网络地址。这是 IPX 地址的 MAC 部分，或者是由优先网络地址指定的 IP 地址。" },
        { "IDS_DESC_COMPUTER","Win95/98 或 WinNT 工作站的 Windows 计算机名称。" },
        { "IDS_DESC_DNS","域名，系统名（与 IP 地址有关的逻辑名称）" },
        { "IDS_DESC_SERVER","此工作站的优先服务器。" },
        { "IDS_DESC_CPU","工作站的中央处理器类型（如 386, 486, Pentium）。" },
        { "IDS_DESC_OS","工作站的操作系统（Windows 3.1, Windows 95 或 Windows NT）。" },
        { "IDS_DESC_USER_DEFINED","在此处键入您的名字。必须使用在 DS 对象名称中有效的字符。" },
        { "IDS_DESC_USER","登录的用户名。" },
        { "IDS_DESC_USER_CONTAINER","用户对象驻留的树枝。" },
        { "IDS_DESC_MAC_ADDRESS","工作站的 MAC 地址。此地址对于工作站的网卡是唯一的。" },
        { "IDS_DESC_IP_ADDRESS","工作站的因特网协议 (IP) 地址。" },

        { "IDS_ADDRESS_IPX","IPX 地址" },
        { "IDS_ADDRESS_IP","IP 地址" },

        { "IDS_USER","用户" },
        { "IDS_NAME_USER_CONTAINER","树枝" },
        { "IDS_NETWORK_ADDRESS","网络地址" },
        { "IDS_NAME_COMPUTER","计算机" },
        { "IDS_NAME_DNS","DNS" },
        { "IDS_NAME_SERVER","服务器" },
        { "IDS_NAME_OS","OS" },
        { "IDS_NAME_CPU","CPU" },
        { "IDS_NAME_USER_DEFINED","<用户定义的>" },
        { "IDS_MAC_ADDRESS","MAC 地址" },
        { "IDS_IP_ADDRESS","IP 地址" },

        //////////////////////////////////////////////////////////
        // Add Name Field dialog
        { "ADD_NAME_FIELD_DLG_TITLE","添加名称字段" },
        { "ADD_USER_DEFINED_DLG_TITLE","添加字符串" },
        { "ADD_NAME_FIELD_DLG_LABEL","名称字段(&N)：" },
        //////////////////////////////////////////////////////////
        // Keys for the 4 Workstation Group tabs
        { "WORKSTATION_GROUP","工作站组" },
        { "WORKSTATION_GROUP_PAGE_TAB","工作站组" },
        { "WORKSTATION_GROUP_PAGE_MENU","工作站组" },
        { "WORKSTATION_GROUP_PAGE_NAME","工作站组" },
        { "WORKSTATION_GROUP_PAGE_DESCRIPTION","工作站导入策略的工作站组页" },

        { "WORKSTATION_GROUP_GENERAL_DES","此工作站被导入时，将被添加到下列工作站组。" },
        { "WORKSTATION_GROUP_LIST_LABEL","工作站组(&W)：" },

        //////////////////////////////////////////////////////////
        // Keys for the 4 Workstation Verification tabs
        { "WORKSTATION_VERIFICATION_PAGE_TAB","工作站校验" },
        { "WORKSTATION_VERIFICATION_PAGE_MENU","工作站校验" },
        { "WORKSTATION_VERIFICATION_PAGE_NAME","工作站校验" },
        { "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION","工作站导入策略的工作站校核页" },

        { "REGISTER_WS","在如下操作后注册工作站：" },
        { "LOGINS","登录。" },
        { "VERIFY_WS","在注册后检查工作站创建的时间间隔：" },
        { "MINUTES","分钟。" },
        { "WS_VERIFICATION_EXPLANATION","工作站在用户树枝中进行注册之后，工作站客户需要校验是否在目录中创建了工作站对象。" },

        /////////////////////////////////////////////////////
        // Keys for Workstation Import panels
        { "WS_LOCATION_PANEL_TITLE","位置" },
        { "WS_NAMING_PANEL_TITLE","命名" },
        { "WS_GROUP_PANEL_TITLE","组" },

        /////////////////////////////////////////////////////
        // Keys for workstation import policy platform pages
        { "PLATFORM_PAGE_TAB","平台" },
        { "GENERAL_PAGE_MENU","一般" },
        { "WINNT_WS_IMPORT_PAGE_MENU","WinNT/2000" },
        { "WINNT_WS_IMPORT_PAGE_NAME","WinNT/2000 平台" },
        { "WINNT_WS_IMPORT_PAGE_DESCRIPTION","WinNT/2000 平台" },
        { "WIN9X_WS_IMPORT_PAGE_MENU","WIN3x" },
        { "WIN9X_WS_IMPORT_PAGE_NAME","Win9x 平台" },
        { "WIN9X_WS_IMPORT_PAGE_DESCRIPTION","Win9x 平台" },
        { "WIN3X_WS_IMPORT_PAGE_MENU","WIN3x" },
        { "WIN3X_WS_IMPORT_PAGE_NAME","Win3x 平台" },
        { "WIN3X_WS_IMPORT_PAGE_DESCRIPTION","Win3x 平台" },

        //////////////////////////////////////////////////////////
        // Keys for the Workstation Import Container and Limit tabs
        { "WS_IMPORT_CONTAINER_PAGE_TAB","树枝" },
        { "WS_IMPORT_CONTAINER_PAGE_MENU","树枝" },
        { "WS_IMPORT_CONTAINER_PAGE_NAME","树枝" },
        { "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION","树枝" },

        { "WS_IMPORT_LIMIT_PAGE_TAB","限制" },
        { "WS_IMPORT_LIMIT_PAGE_MENU","限制" },
        { "WS_IMPORT_LIMIT_PAGE_NAME","限制" },
        { "WS_IMPORT_LIMIT_PAGE_DESCRIPTION","限制" },

        //////////////////////////////////////////////////////////
        // Keys for the Workstation Removal Container and Schedule tabs
        { "WS_REMOVAL_CONTAINER_PAGE_TAB","树枝" },
        { "WS_REMOVAL_CONTAINER_PAGE_MENU","树枝" },
        { "WS_REMOVAL_CONTAINER_PAGE_NAME","树枝" },
        { "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION","树枝" },

        { "WS_REMOVAL_SCHEDULE_PAGE_TAB","日程表" },
        { "WS_REMOVAL_SCHEDULE_PAGE_MENU","日程表" },
        { "WS_REMOVAL_SCHEDULE_PAGE_NAME","日程表" },
        { "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION","日程表" },

        //////////////////////////////////////////////////////////
        // Workstation Import Container
        { "IMPORT_CONTAINER_LABEL","工作站树枝(&W)：" },
        { "IMPORT_CONTAINER_DESCRIPTION_LABEL","创建工作站要求有权限的树枝或父树枝" },

        //////////////////////////////////////////////////////////
        // Workstation Removal Container
        { "REMOVAL_CONTAINER_LABEL","工作站树枝(&W)：" },
        { "REMOVAL_CONTAINER_DESCRIPTION_LABEL","工作站被去除的树枝或父树枝" },
        { "REMOVAL_SUBCONTAINER_LABEL","从子树枝去除工作站(&R)" },

        //////////////////////////////////////////////////////////
        // Workstation Import Limit Panel
        { "IMPORT_LIMIT_CHECKBOX","限制导入的工作站的数量(&L)" },
        { "IMPORT_LIMIT_LABEL","每小时创建的工作站(&W)：" },
        { "IMPORT_LIMIT_DESCRIPTION_LABEL","为每个导入服务每小时创建的工作站的最大数量" },

        //////////////////////////////////////////////////////////
        // Workstation Removal Limit Panel
        { "REMOVAL_LIMIT_CHECKBOX","限制去除的工作站的数量(&L)" },
        { "REMOVAL_LIMIT_LABEL","每次会话去除的工作站(&W)" },
        { "REMOVAL_LIMIT_DESCRIPTION_LABEL","为每个去除服务在每次去除会话中去除的工作站的最大数量" },

        { "DAYS_LIMIT_LABEL","在去除不用的工作站之前的天数(&D)：" },
        { "DAYS_LIMIT_DESCRIPTION_LABEL","工作站在去除之前还未注册的天数" },

        { "LOGIN_NUMBER_LABEL","用户登录号(&U)：" },
        { "LOGIN_NUMBER_DESCRIPTION_LABEL","当策略需要用户信息时用户在创建工作站之前所登录的次数" },

        //////////////////////////////////////////////////////////
        // Workstation Removal Schedule Panel
        { "BEGIN_YEAR_LABEL","年(&Y)：" },
        { "BEGIN_YEAR_DESCRIPTION_LABEL","开始去除工作站的年份（通常为当年）" },

        { "REPEAT_INTERVAL_LABEL","重复间隔（以天计）(&R)：" },
        { "REPEAT_INTERVAL_DESCRIPTION_LABEL","在指定天数后重复此行动（1 = 每天，7 = 每周）" },

        ///////////////////////////////////////////////////////////
        // Workstation Import Snapin Listener Name and Description
        { "WS_IMPORT_SNAPIN_LISTENER_NAME","WS Import Snapin Listener" },
        { "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION","WS Import Snapin Listener Description" },
        //////////////////////////////////////////////////////////
        // Workstation Utilities Snapin Labels, Names, Descriptions
        { "WSUTILS_SNAPIN_LABEL","工作站实用程序(&W)" },
        { "WSUTILS_SNAPIN_NAME","工作站实用程序" },
        { "WSUTILS_SNAPIN_DESCRIPTION","工作站实用程序" },

        //////////////////////////////////////////////////////////
        // Workstation Rights Snapin Labels, Names, Descriptions
        { "WSRIGHTS_SNAPIN_LABEL","准备工作站注册(&P)..." },
        { "WSRIGHTS_SNAPIN_NAME","准备工作站注册" },
        { "WSRIGHTS_SNAPIN_DESCRIPTION","准备工作站注册" },

        //////////////////////////////////////////////////////////
        // Workstation Clear Registration Snapin Labels, Names, Descriptions
        { "WSCLEAR_SNAPIN_LABEL","清除工作站注册(&C)..." },
        { "WSCLEAR_SNAPIN_NAME","清除工作站注册" },
        { "WSCLEAR_SNAPIN_DESCRIPTION","清除工作站注册" },

        //////////////////////////////////////////////////////////
        // Workstation Import Snapin Labels, Names, Descriptions
        { "WSIMPORT_SNAPIN_LABEL","导入传统的工作站(&W)..." },
        { "WSIMPORT_SNAPIN_NAME","导入工作站" },
        { "WSIMPORT_SNAPIN_DESCRIPTION","导入工作站" },

        //////////////////////////////////////////////////////////
        // Workstation Import Snapin Dialog Labels
        { "WSIMPORT_DLG_TITLE","导入工作站" },
        { "WSIMPORT_CONTAINER_TEXT","导入自：" },
        { "WSIMPORT_SUBCONTAINER_LABEL","包括从属树枝(&I)" },

        //////////////////////////////////////////////////////////
        // Workstation Clear Snapin Dialog Labels
        { "WSCLEAR_DLG_TITLE","清除工作站注册" },
        { "WSCLEAR_CONTAINER_TEXT","清除注册自：" },
        { "WSCLEAR_SUBCONTAINER_LABEL","包括子树枝" },

        //////////////////////////////////////////////////////////
        // Error Messages
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID","页上的某些数据可能无效。" },
        { "INVALID_ENTRY_ERROR","遇到一条无效条目。显示的数据可能不完整。" },
        { "CAN_ONLY_ADD_SELF","您只有权添加自身用户对象。是否要意将您的用户对象加入列表？" },
        { "SELF_EXISTS","您只有权添加自身用户对象。\n您的用户对象已存在于列表中。" },
        { "ADD_FAILED","发生了意外的错误。\n某些项目可能没有成功地加入。" },
        { "SOME_NOT_ADDED","某些项目可能没有加入列表。" },
        { "DATA_NOT_SAVED","一些数据可能没有正确保存。" },
        { "CAN_ONLY_DELETE_SELF","您只有权删除自身用户对象。" },

        { "PROFILE_NOT_ADDED","没有添加简报。" },
        { "INVALID_PROFILE","输入的简报对象无效。\n请输入有效的简报对象。" },

        { "INVALID_DATE_OR_TIME","输入的时间和日期无效。" },

        { "OPERATION_VETOED","另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },
        { "RELATIONS_NOT_CORRECT","添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。" },

        ///////////////////////////////////////////////////////////
        // Fonts
        { "DIALOG_FONT", new Font( "对话", Font.BOLD, 12 ) }
    };
}
