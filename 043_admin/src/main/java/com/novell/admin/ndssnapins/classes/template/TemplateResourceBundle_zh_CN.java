/*
 * Supplies the simplified-Chinese text for the template creation snap-in as a ListResourceBundle.
 * The rows are key/value pairs covering buttons, messages, page tabs, menus and field labels. Most
 * values are Strings, where "(&X)" marks the mnemonic letter (see the Alt-A note on
 * ADD_OBJECT_BUTTON). The *_ERROR rows for volume space and file-system rights hold two-element
 * String arrays, so they must be read with getStringArray. The three panel sizes are Integers in
 * pixels and must be read with getObject and cast, because getString would throw
 * ClassCastException. ALLOW_CHANGE appears twice with the same text, so whichever row the bundle
 * keeps, the lookup result is the same.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/***********************************************************************************
 *
 * <p>TemplateResourceBundle_zh_CN sets up Locale specific String objects referenced
 * by the ResourceBundle of the Template Create Snapin.
 *
 ***********************************************************************************/

public class TemplateResourceBundle_zh_CN extends ListResourceBundle
{
    //------------------------------------------------------------------------------
    //                  ResourceBundle stuff
    //------------------------------------------------------------------------------

    private static final Object[][] contents =
    {
        //------------------------------------------------------------------
        //                  General
        //------------------------------------------------------------------
        {"CANCEL", "取消"},
        {"CLOSE", "关闭"},
        {"CREATE", "创建"},
        {"DEFINE_ADDITIONAL_P", "定义附加属性"},
        {"HELP", "帮助"},
        {"OK", "确定"},
        {"ERROR", "错误"},

        //------------------------------------------------------------------
        //                  Messages
        //------------------------------------------------------------------
        {"DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "页上的某些数据可能无效。"},
        {"LOGIN_FAILED", "登录失败"},
        {"USE_TEMPLATE", "使用模板或用户(&U)："},
        {"MUST_BE_TEMPLATE_OR_USER", "输入的对象必须为模板或用户。"},
        {"OBJECT_DOESNT_EXIST", "输入的对象不存在。"},
        {"TEMPLATE_CREATOR_SNAPIN_NAME", "模板创建者咬接模块面板"},
        {"TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", "将‘使用模板’添加至模板创建者。"},
        {"CREATE_TEMPLATE_TITLE", "创建模板"},

        {"USE_TEMPLATE_VETOED", "不能将选定模板或用户应用至新对象。\n另一个咬接模块已否决更改。"},
        {"UNABLE_TO_USE_TEMPLATE_OR_USER", "不能为新创建的对象使用选定模板或用户。"},

        //------------------------------------------------------------------
        //                  Identification page
        //------------------------------------------------------------------
        {"ID_PAGE_TAB", "一般"},
        {"ID_PAGE_MENU", "标识"},
        {"ID_PAGE_NAME", "标识"},
        {"ID_PAGE_DESCRIPTION", "用户对象的标识页"},

        {"GIVEN_NAME", "名："},
        {"LAST_NAME", "姓："},
        {"FULL_NAME", "全名："},
        {"QUALIFIER", "限定符："},
        {"MIDDLE_INITIAL", "中间名首字母："},
        {"OTHER_NAME", "其它名字(&O)："},
        {"TITLE", "职务(&I)："},
        {"LOCATION", "位置(&L)："},
        {"DEPARTMENT", "部门(&P)："},
        {"TELEPHONE", "电话(&T)："},
        {"FAX_NUMBER", "传真号码(&F)："},
        {"DESCRIPTION", "说明(&D)："},
        {"DESCRIPTION_PROTOTYPE_STRING", "说明原型串值"},

        //------------------------------------------------------------------
        //                  Members page
        //------------------------------------------------------------------
        {"MEMBERS_PAGE_MENU", "模板成员"},
        {"MEMBERS_PAGE_NAME", "模板成员页"},
        {"MEMBERS_PAGE_DESCRIPTION", "显示用给定模板创建的所有用户对象。"},

        {"MEMBERS_LIST_HEADER", "模板成员(&M)："},

        //------------------------------------------------------------------
        //                  Environment page
        //------------------------------------------------------------------
        {"ENVIRONMENT_PAGE_TAB", "一般"},
        {"ENVIRONMENT_PAGE_MENU", "环境"},
        {"ENVIRONMENT_PAGE_NAME", "环境"},
        {"ENVIRONMENT_PAGE_DESCRIPTION", "用户对象的环境页"},

        {"LANGUAGE", "语言(&L)："},
        {"NETWORK_ADDRESS", "网络地址："},
        {"DEFAULT_SERVER", "默认服务器(&D)："},
        {"HOME_DIRECTORY", "用户主目录"},
        {"VOLUME", "卷(&V)："},
        {"PATH", "路径(&T)："},
        {"EMAIL_ADDRESS", "电子邮件地址："},

        //------------------------------------------------------------------
        //                      Validation Messages
        //------------------------------------------------------------------
        {"INVALID_DEFAULT_SERVER", "默认服务器无效。\n请重新输入或选择一个有效的服务器对象。"},
        {"INVALID_VOLUME", "输入的卷无效。\n请重新输入或选择一个有效的卷对象。"},
        {"INVALID_VOLUME_EMPTY", "必须填充卷字段。"},

        //------------------------------------------------------------------
        //                  Password Restrictions page
        //------------------------------------------------------------------
        {"PASSWORD_RESTRICTIONS_PAGE_TAB", "限制"},
        {"PASSWORD_RESTRICTIONS_PAGE_MENU", "口令限制"},
        {"PASSWORD_RESTRICTIONS_PAGE_NAME", "口令限制"},
        {"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "用户对象的口令限制页"},

        {"ALLOW_CHANGE", "允许用户改变口令(&A)"},
        {"REQUIRE_PASSWORD", "要求口令(&R)"},
        {"MINIMUM_LENGTH", "口令最短长度(&M)"},
        {"FORCE_PASSWORD_CHANGES", "强制定期改变口令(&F)"},
        {"DAYS_BETWEEN_PASSWORD_CHANGES", "强制改变口令的间隔天数(&D)："},
        {"DATE_PASSWORD_EXPIRES", "口令失效的日期和时间(&E)："},
        {"REQUIRE_UNIQUE_PASSWORD", "要求唯一口令(&U)"},
        {"LIMIT_GRACE_LOGINS", "限定宽限登录次数(&L)"},

        {"GRACE_LOGINS_ALLOWED", "允许宽限登录次数(&G)："},
        {"REMAINING_GRACE_LOGINS", "剩余宽限登录："},
        {"CHANGE_PASSWORD", "改变口令..."},
        {"SET_PASSWORD_AFTER_CREATE", "创建后设置口令(&S)"},
        {"CHANGE_PASSWORD_FAILED", "试图更改口令时出错。"},

        //------------------------------------------------------------------
        //                       Validation Messages
        //------------------------------------------------------------------
        {"INVALID_DATE_OR_TIME", "输入的时间和日期无效。"},

        //------------------------------------------------------------------
        //                   Trustees of new object page
        //------------------------------------------------------------------
        {"TRUSTEES_OF_NEW_OBJECT", "新对象的受托者(&T)"},

        {"TRUSTEES_PAGE_TAB", "新对象的 NDS 权限"},
        {"TRUSTEES_PAGE_MENU", "新对象的受托者"},
        {"TRUSTEES_PAGE_NAME", "新对象的受托者"},
        {"TRUSTEES_PAGE_DESCRIPTION", "显示新对象的受托者"},

        {"RIGHTS_ON_NEW_OBJECT_LABEL", "关于对象："},
        {"SHOW_ONLY_USER_PROPERTIES_LABEL", "只显示用户类属性(&S)"},

        {"RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "新对象的 NDS 权限"},
        {"RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "对其它对象的权限"},
        {"RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "对其它对象的权限"},
        {"RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "显示新对象的 NDS 权限指派"},

        {"NDS_OBJECTS_LABEL", "NDS 对象(&N)"},
        {"ADD_OBJECT_BUTTON", "添加对象(&A)"},  //- Presented as <Alt-A>
        {"DELETE_OBJECT_BUTTON", "删除对象(&D)"},  //- Presented as <Alt-D>
        {"NEW_OBJECT_NAME", "<新建对象>"},

        {"RIGHTS_ASSIGNED_TO_OBJECTS", "权限指派给："},
        {"SELECTED_OBJECTS", "位于选定对象"},

        {"INHERITED_RIGHTS_PAGE_TAB", "新对象的 NDS 权限"},
        {"INHERITED_RIGHTS_PAGE_MENU", "继承权过滤器"},
        {"INHERITED_RIGHTS_PAGE_NAME", "继承权过滤器"},
        {"INHERITED_RIGHTS_PAGE_DESCRIPTION", "显示新对象继承权过滤器"},

        {"PREVENT_ORPHANING", "防止形成孤立项"},
        {"PREVENT_ORPHANING_MSG", "由于没有人对新对象具有主管对象权限，因此无法执行此操作"},
        {"ALLOW_CHANGE", "允许用户改变口令(&A)"},
        {"VOL_SPACE_RES_ADD_ERROR", new String[] {"无法将限制添加至该表", ""}},
        {"VOL_SPACE_RES_MODIFY_ERROR", new String[] {"无法修改该表中的限制", ""}},
        {"VOL_SPACE_RES_DELETE_ERROR", new String[] {"无法从该表删除限制", ""}},

        //------------------------------------------------------------------
        //                   Volume Space Restrictions page
        //------------------------------------------------------------------
        {"VOL_SPACE_RES_PAGE_TAB", "卷空间限制"},
        {"VOL_SPACE_RES_PAGE_MENU", "卷空间限制"},
        {"VOL_SPACE_RES_PAGE_NAME", "卷空间限制"},
        {"VOL_SPACE_RES_PAGE_DESCRIPTION", "卷空间限制"},
        {"VOL_SPACE_RES_TABLE_NDS_NAME", "卷名"},

        {"VOL_SPACE_RES_TABLE_FS_NAME", "物理名"},
        {"VOL_SPACE_RES_TABLE_LIMIT", "限制"},
        {"VOL_SPACE_RES_BUTTON_ADD", "添加(&A)..."},
        {"VOL_SPACE_RES_BUTTON_MODIFY", "修改(&M)..."},
        {"VOL_SPACE_RES_BUTTON_DELETE", "删除(&D)"},
        {"VOL_SPACE_RES_DELETE_MSG", "是否确实要删除此限制？"},
        {"VOL_SPACE_RES_TITLE", "卷空间限制"},
        {"VOL_SPACE_RES_LIMIT_LABEL", "限制 (KB)(&L)："},
        {"VOL_SPACE_RES_DUPLICATE_MSG", "用于选定物理卷的限制已经存在。"},

        //------------------------------------------------------------------
        //                   File System Rights page
        //------------------------------------------------------------------
        {"FS_RIGHTS_ADD_ERROR", new String[] {"无法将文件/文件夹添加至该表", ""}},
        {"FS_RIGHTS_MODIFY_ERROR", new String[] {"无法修改该表中的文件/文件夹", ""}},
        {"FS_RIGHTS_DELETE_ERROR", new String[] {"无法从该表删除文件/文件夹", ""}},

        {"FS_RIGHTS_PAGE_TAB", "新对象的 FS 权限"},
        {"FS_RIGHTS_PAGE_MENU", "新对象的 FS 权限"},
        {"FS_RIGHTS_PAGE_NAME", "新对象的 FS 权限"},
        {"FS_RIGHTS_PAGE_DESCRIPTION", "新对象的 FS 权限"},
        {"FS_RIGHTS_TABLE_TYPE", "类型"},

        {"FS_RIGHTS_TABLE_VOLUME", "卷名"},
        {"FS_RIGHTS_TABLE_PATH", "文件或文件夹名称"},
        {"FS_RIGHTS_BUTTON_ADD", "添加(&A)..."},
        {"FS_RIGHTS_BUTTON_DELETE", "删除(&D)"},
        {"FS_RIGHTS_BUTTON_PATH", "路径(&T)..."},
        {"FS_RIGHTS_FILE_TITLE", "文件和文件夹(&L)："},
        {"FS_RIGHTS_RIGHTS_TITLE", "权限(&R)"},
        {"FS_RIGHTS_PATH_TITLE", "全路径"},
        {"FS_RIGHTS_TITLE", "新对象的 FS 权限"},
        {"FS_RIGHTS_DELETE_MSG", "是否确实要删除此明确的权限？"},

        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},
    };

    //-------------------------------------------------------------------
    //                  ResourceBundle methods
    //-------------------------------------------------------------------

    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy. ListResourceBundle calls this method
        // when the bundle is first queried and builds its key map from the rows in order. Each row
        // must be exactly a String key followed by a non-null value, or loading fails. Keys absent
        // from this table are resolved through the parent bundle that ResourceBundle.getBundle
        // chains in, normally the base-language bundle. For example, getString("OK") returns the
        // translated label, while getObject("RIGHT_PANEL_WIDTH") returns Integer 350.
        return contents;
    }
}
