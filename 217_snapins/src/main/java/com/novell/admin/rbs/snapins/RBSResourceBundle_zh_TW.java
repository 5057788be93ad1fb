/*
 * Supplies the Traditional Chinese (zh_TW) text for the RBS snapins as a ListResourceBundle, so
 * that ResourceBundle.getBundle picks it for that locale under the base name RBSResourceBundle and
 * falls back to a parent bundle for any key missing here. The single static table pairs each
 * lookup key with its value: button and label captions, snapin and menu names, descriptions, and
 * error and exception messages. Some messages carry a {0} slot, such as the owner entry text in
 * invalidOwnerDN or the tree name in schemaInstalled and noSupervisorRights, which the caller must
 * fill before display. The last three rows hold Integer objects, not strings, so they must be read
 * with getObject and cast, because getString would throw ClassCastException on them. The table
 * holds no other state, and ResourceBundle handles the loading and caching.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Constants used by RBS snapins.
 */
public class RBSResourceBundle_zh_TW extends ListResourceBundle{

    /**
     * The resources.
     */
    static private final Object[][] contents =
    {
        //Common Strings
        { "cancelKey", "取消" },
        { "closeKey", "關閉" },
        { "errorCaptionKey", "錯誤" },
        { "helpKey", "說明" },
        { "helpWithMnemonicKey", "說明(&H)"},
        { "okKey", "確定"},
        { "error","錯誤"},
        { "invalidOwnerDN", "\"{0}\" 不是有效的「擁有者」項目。\n物件不存在或不是 \"使用者\" 類型。"},
        { "schemaInstalled", "{0} 網路樹中已安裝職能型服務綱要。"},
        { "schemaInstalledInfo", "RBS 資訊"},
        { "information", "資訊"},
        { "addSelf", "您僅有權添加自己的使用者物件。\n您是否要將自己加入清單？"},
        { "selfExist", "您僅有權添加自己的使用者物件。\n您的使用者物件在清單中已經存在。"},
        { "description","描述(&D)："},
        { "entryPoint","進入點(&E)："},
        { "parameters","參數(&P)："},
        { "owner","擁有者(&O)："},
        { "path","路徑："},
        { "type","類型(&T)："},
        { "url","URL(&U)："},
        { "dataNotSaved", "某些資料可能沒有正確儲存。"},
        { "tabName", "職能型服務"},
        { "menuNameRoleInfo", "資訊"},
        { "snapinNameRoleInfo", "RBS 職能嵌入程式"},
        { "snapinDescriptionRoleInfo", "顯示職能資訊"},
        { "menuNameJobInfo", "資訊"},
        { "snapinNameJobInfo", "RBS 工作嵌入程式"},
        { "snapinDescriptionJobInfo", "顯示工作資訊"},
        { "menuNameModuleInfo", "資訊"},
        { "snapinNameModuleInfo", "RBS 模組嵌入程式"},
        { "snapinDescriptionModuleInfo", "RBS 的模組嵌入程式"},
        { "menuNameEScopeInfo", "資訊"},
        { "snapinNameEScopeInfo", "RBS 外部範圍嵌入程式"},
        { "snapinDescriptionEScopeInfo", "RBS 的 RBS 外部範圍嵌入程式"},
        { "menuNameTaskInfo", "資訊"},
        { "snapinNameTaskInfo", "RBS 任務嵌入程式"},
        { "snapinDescriptionTaskInfo", "RBS 的任務嵌入程式"},
        { "menuNameModulePathInfo", "路徑"},
        { "snapinNameModulePathInfo", "模組路徑頁嵌入程式"},
        { "snapinDescModulePathInfo", "顯示模組的路徑。"},
        { "menuNameRoleContent", "職能內容"},
        { "snapinNameRoleContent", "職能內容頁嵌入程式"},
        { "snapinDescriptionRoleContent", "顯示職能的內容"},
        { "menuNameRoleMember", "職能的成員"},
        { "snapinNameRoleMember", "職能的成員頁嵌入程式"},
        { "snapinDescriptionRoleMember", "顯示 RBS 職能的成員"},
        { "menuNameJobContent", "任務清單"},
        { "snapinNameJobContent", "任務清單頁嵌入程式"},
        { "snapinDescriptionJobContent", "顯示工作的任務清單"},
        { "snapinNameInstall", "職能型服務"},
        { "snapinDescriptionInstall", "延伸綱要並為職能型服務安裝基本職能與任務物件。"},
        { "addTasks","新增任務(&T)..."},
        { "addJobs","新增工作(&J)..."},
        { "removeBtn","移除(&R)"},
        { "deleteBtn","刪除(&D)"},
        { "jobTask", "工作與任務(&A)："},
        { "associateObject", "關聯物件"},
        { "roleMember", "職能成員"},
        { "scope", "範圍"},
        { "addBtn", "新增(&A)..."},
        { "upBtn", "向上(&U)"},
        { "downBtn", "向下(&D)"},
        { "accessBtn", "存取(&C)..."},
        { "detailsBtn", "細節(&T)..."},
        { "scopeBtn", "範圍(&S)..."},
        { "taskOrdering", "任務排序"},
        { "enabled", "開啟(&E)"},
        { "disabled", "關閉(&D)"},
        { "ownedRolesMenuName", "擁有的職能"},
        { "ownedRolesSnapinName", "擁有的職能頁嵌入程式"},
        { "ownedRolesSnapinDescription", "顯示使用者、群組、O 或 OU 所擁有的職能"},
        { "ownedRolesListHeader", "擁有的職能(&R)："},
        { "roleCreatorNameKey", "職能建立者嵌入程式"},
        { "roleCreatorDescriptionKey", "在建立職能時建立擁有者關係。"},
        { "moduleCreatorNameKey", "模組建立者嵌入程式"},
        { "moduleCreatorDescriptionKey", "建立模組容器。"},
        { "taskCreatorNameKey", "任務建立者嵌入程式"},
        { "taskCreatorDescriptionKey", "建立任務物件。"},
        { "assignedRolesMenuName", "指定的職能"},
        { "assignedRolesSnapinName", "指定的職能頁嵌入程式"},
        { "assignedRolesSnapinDescription", "顯示指定至使用者、群組、O 或 OU 的職能"},
        { "associationRoleCaption", "關聯職能"},
        { "roleColumnHeader", "職能"},
        { "objectColumnHeader", "物件"},
        { "scopeColumnHeader", "範圍"},
        { "inheritColumnHeader", "可承襲"},
        { "contentTreeHeader", "任務(&T)："},
        { "contentMembershipMenu", "成員"},
        { "contentMembershipName", "內容成員頁"},
        { "contentMembershipDescription", "顯示工作與任務為其所屬成員的職能。"},
        { "contentMembershipListCaption", "使用此任務的職能："},
        //Exception Keys
        { "errorReadingKey", "從 NDS 讀取資料時發生錯誤。某些資料可能不正確或不完整。" },
        { "errorWritingKey", "將資料寫入 NDS 時發生錯誤。某些資料可能沒有儲存。" },
        { "changesVetoedKey", "另一個嵌入程式已否決對此物件的變更。" },
        { "errorWritingOwnedRoleRelationKey", "在職能與物件之間建立擁有者關係時發生錯誤。某些資料可能不正確或不完整。" },
        { "malformedURL", "出現格式不正確的 URL。在規格字串中找不到合法的協定或無法對字串進行文句分析。" },
        { "errorGetIdentity", "無法取得目前使用者的識別資料。" },
        { "getPropertyrights", "無法取得網路樹根部的內容權限。" },
        { "noSupervisorRights", "必須在網路樹 ({0}) 的根部有監督者權限才能修改綱要。" },
        { "noSupervisorCaption", "職能型服務" },
        { "INVALID_SCOPE_INDEX", "遇到無效的範圍索引" },
        { "INVALID_RELATION", "遇到無效的職能型服務關係" },
        { "ROLE_NOT_FOUND_IN_OBJECT", "找不到預期的職能作為物件的指定職能" },
        { "OBJECT_NOT_FOUND_IN_ROLE", "找不到預期的物件作為職能的成員" },
        { "EFFECTIVE_TIME_NOT_FOUND", "在職能型服務關係中找不到有效時間的值。" },
        { "RBSExceptionFixKey", "請參閱說明以獲得關於解決此問題的進一步資訊。" },
        { "tableNotCompleteHeader", "表格錯誤" },
        { "tableNotComplete","表格未填寫完整。請確定每個物件均具有相關聯的範圍。" },
        { "duplicateEntryHeader", "重複的項目" },
        { "duplicateEntry","表格中已存在此物件與範圍。" },

        { "rightPanelWidth", new Integer(350) },
        { "rightPanelHeight", new Integer(20) },
        { "descriptionHeight", new Integer(50) }
     };

    /**
     * Returns the message descriptions.
     * @return the message description array
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this on the first lookup and copies every row into its own key
        // map, so each row must be exactly a String key followed by a non-null value, or loading
        // fails with a ClassCastException or NullPointerException. If a key appeared twice, the
        // later row would replace the earlier one in that map. Keys are case-sensitive, so the
        // upper-case exception keys such as INVALID_SCOPE_INDEX must be looked up exactly as
        // written. A key absent from this table is passed on to the parent bundle, and if no
        // bundle has it, lookup throws MissingResourceException.
        return contents;
    }
}
