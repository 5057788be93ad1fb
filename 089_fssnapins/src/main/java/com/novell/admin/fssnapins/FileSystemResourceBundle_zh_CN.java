package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

import java.awt.Font;

public class FileSystemResourceBundle_zh_CN extends MessageLinkResourceBundle
{
   //NOTE: text values may contain an '&' in front of the mnemonic character.
   //Check each line for an "&" when localizing.


   static final private Object[][] contents  = {
         // ******* Some common keys to widely used strings **********
         // snapin name and description
         { "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", "状态条" },
         { "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", "虚设文件系统状态栏" },
         
         // OK
         { "KEY_OK", "确定" },
         
         // CANCEL
         { "KEY_CANCEL", "取消" },
   
         // CANCEL ALL
         { "KEY_CANCEL_ALL", "全部取消" },
         
         // HELP
         { "KEY_HELP", "帮助(&H)" },
         
         // The server file separator
         { "KEY_SEPARATOR", "/" },
         
         // To salvage deleted file
         { "KEY_SALVAGE_FILE_TITLE", "被挽救的文件的新名称" },
         
         // file name
         { "KEY_FILE_NAME", "文件名(&F)：" },
   
         // FS snapin name
         { "KEY_NAMESPACE_SNAPINS_NAME", "FileSystem Namespace 咬接模块" },
         
         // FS snapin description
         { "KEY_NAMESPACE_SNAPINS_DESCRIPTION",
            "含有用于文件系统名称空间的 DisplayName、DisplayImage 和菜单咬接模块" },
         
         // FS extension name
         { "KEY_POPUP_NAME", "文件系统名称空间弹出菜单咬接模块" },
         
         // FS extension description
         { "KEY_POPUP_DESCRIPTION",
               "当选定文件系统名称空间视图中的项目并按鼠标右键时，显示弹出菜单" },
         
         // FS snapin name
         { "KEY_SNAPIN_NAME", "FS" },
         
         // FS snapin description
         { "KEY_SNAPIN_DESCRIPTION", "Novell 文件系统名称空间" },
         
         // FS federation snapin name
         { "KEY_FEDERATION_SNAPIN_NAME", "FS" },
         
         // FS federation snapin description
         { "KEY_FEDERATION_SNAPIN_DESCRIPTION", "Novell 文件系统名称空间"  },
         
         // Deleted file view snapin name
         { "KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "已删除的文件视图(&F)"  },
         
         // Deleted file view snapin description
         { "KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION",
               "已删除的文件视图咬接模块说明"   },
         
         // Details view name space snapin name
         { "KEY_DETAILS_VIEW_SNAPIN_NAME", "“细节”视图"   },
         
         // Details view name space snapin description
         { "KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "“细节”视图咬接模块说明" },
         
         // FS "File" menu item
         { "KEY_FILE_MENU", "文件"   },
         
         // FS "Properties" menu item
         { "KEY_PROPERTIES", "属性(&P)..."   },
         
         // FS "Delete" menu item
         { "KEY_DELETE", "删除(&D)"   },
         
         // FS "Rename" menu item
         { "KEY_RENAME", "重命名(&R)..."   },
         
         // FS "Cut" menu item
         { "KEY_CUT", "剪切(&U)"   },
         
         // FS "Copy" menu item
         { "KEY_COPY", "复制(&O)"   },
         
         // FS "Paste" menu item
         { "KEY_PASTE", "粘贴(&A)"   },
         
         // FS "Salvage" menu item
         { "KEY_SALVAGE", "挽回(&L)"   },
         
         // FS "Purge" menu item
         { "KEY_FS_PURGE", "清除(&G)"   },
         
      
      /////////////// FS CreateFileSnapIn ///////////////
         // FS "Create New Folder" menu item (localized module name)
         { "KEY_FS_CREATE_SNAPIN_MENU_NAME", "目录(&D)" },
         
         // FS "Create New Folder" tool tip (localized tool tip)
         { "KEY_FS_CREATE_SNAPIN_TOOLTIP", "新文件夹" },
         
         // Creation Snapin name
         { "KEY_FS_CREATE_SNAPIN_NAME", "创建目录" },
         
         // Creation Snapin description
         { "KEY_FS_CREATE_SNAPIN_DESC", "创建目录" },
         
      
      /////////////// FS DeleteFileSnapin ///////////////
         // FS Delete snapin name (localized module name)
         { "KEY_FS_DELETE_SNAPIN_MENU_NAME", "删除(&D)" },
         
         // FS Delete snapin tool tip (localized tool tip)
         { "KEY_FS_DELETE_SNAPIN_TOOLTIP", "删除" },
         
         // Delete Snapin name
         { "KEY_FS_DELETE_SNAPIN_NAME", "删除文件/目录" },
         
         // Delete Snapin description
         { "KEY_FS_DELETE_SNAPIN_DESC", "删除选定的文件/目录" },
         
      
      /////////////// FS RenameFileSnapin ///////////////
         // FS Rename snapin name (localized module name)
         { "KEY_FS_RENAME_SNAPIN_MENU_NAME", "重命名(&R)..." },
         
         // FS Rename snapin tooltip (localized tooltip)
         { "KEY_FS_RENAME_SNAPIN_TOOLTIP", "重命名" },
         
         // Rename Snapin name
         { "KEY_FS_RENAME_SNAPIN_NAME", "重命名文件/目录" },
         
         // Rename Snapin description
         { "KEY_FS_RENAME_SNAPIN_DESC", "重命名选定的文件/目录" },
         
      
      /////////////// FS CutFileSnapin ///////////////
         // FS Cut snapin name (localized module name)
         { "KEY_FS_CUT_SNAPIN_MENU_NAME", "剪切(&U)" },
         
         // FS Cut snapin tool tip (localized tool tip)
         { "KEY_FS_CUT_SNAPIN_TOOLTIP", "剪切" },
         
         // Cut Snapin name
         { "KEY_FS_CUT_SNAPIN_NAME", "剪切文件/目录" },
         
         // Cut Snapin description
         { "KEY_FS_CUT_SNAPIN_DESC", "剪切选定的文件/目录至剪贴板" },
         
      
      /////////////// FS CopyFileSnapin ///////////////
         // FS Copy snapin name (localized module name)
         { "KEY_FS_COPY_SNAPIN_MENU_NAME", "复制(&O)" },
         
         // FS Copy snapin tool tip (localized tool tip)
         { "KEY_FS_COPY_SNAPIN_TOOLTIP", "复制" },
         
         // Copy Snapin name
         { "KEY_FS_COPY_SNAPIN_NAME", "复制文件/目录" },
         
         // Copy Snapin description
         { "KEY_FS_COPY_SNAPIN_DESC", "复制选定的文件/目录至剪贴板" },
         
      
      /////////////// FS PasteFileSnapin ///////////////
         // FS Paste snapin name (localized module name)
         { "KEY_FS_PASTE_SNAPIN_MENU_NAME", "粘贴(&A)" },
         
         // FS Paste snapin tool tip (localized tool tip)
         { "KEY_FS_PASTE_SNAPIN_TOOLTIP", "粘贴" },
         
         // Paste Snapin name
         { "KEY_FS_PASTE_SNAPIN_NAME", "粘贴文件/目录" },
         
         // Paste Snapin description
         { "KEY_FS_PASTE_SNAPIN_DESC", "粘贴选定的文件/目录至剪贴板" },
         
      
      /////////////// FS SalvageFileSnapin ///////////////
         // FS Salvage snapin name (localized module name)
         { "KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "挽回(&L)" },
         
         // FS Salvage snapin tool tip (localized tool tip)
         { "KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "挽回" },
         
         // Salvage Snapin name
         { "KEY_FS_SALVAGE_SNAPIN_NAME", "挽救文件" },
         
         // Salvage Snapin description
         { "KEY_FS_SALVAGE_SNAPIN_DESC", "挽救选定的文件" },
         
      
      /////////////// FS PurgeFileSnapin ///////////////
         // FS Purge snapin name (localized module name)
         { "KEY_FS_PURGE_SNAPIN_MENU_NAME", "清除(&G)" },
         
         // FS Purge snapin tool tip (localized tool tip)
         { "KEY_FS_PURGE_SNAPIN_TOOLTIP", "清除" },
         
         // Purge Snapin name
         { "KEY_FS_PURGE_SNAPIN_NAME", "清除文件" },
         
         // Purge Snapin description
         { "KEY_FS_PURGE_SNAPIN_DESC", "清除选定的文件" },
         
      
      /////////////// FS ShowDeletedFileSnapin ///////////////
         // FS ShowDeletedFile snapin name (localized module name)
         { "KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "显示删除的文件" },
         
         // ShowDeletedFile Snapin name
         { "KEY_FS_SHOW_DELETED_SNAPIN_NAME", "显示删除的文件" },
         
         // ShowDeletedFile Snapin description
         { "KEY_FS_SHOW_DELETED_SNAPIN_DESC", "选定时显示删除的文件" },
         
      
      /////////////// FS PropertiesSnapin ///////////////
         // FS Properties snapin name (localized module name)
         { "KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "属性(&P)..." },
         
         // Properties Snapin name
         { "KEY_FS_PROPERTIES_SNAPIN_NAME", "属性" },
         
         // Properties Snapin description
         { "KEY_FS_PROPERTIES_SNAPIN_DESC", "显示选定对象的属性" },
         
      
      /////////////// FS StatusBar keys ///////////////
         // status bar name
         { "KEY_FS_STATUS_BAR_SNAPIN_NAME", "状态条" },
         
         // status bar desc
         { "KEY_FS_STATUS_BAR_SNAPIN_DESC", "显示选定对象的文件大小" },
         
         // status bar msg
         { "KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0}KB，总数：{1}KB" },
         
         // invalid name
         { "KEY_FS_INVALID_NAME", "<无效名>" },
         
      
      /////////////// popup message keys ///////////////
         // read-only object popup dialog title
         { "KEY_FS_READ_ONLY_TITLE", "只读对象" },
         
         // read-only object error message
         { "KEY_FS_READ_ONLY_MSG", "对象 {0} 标记为只读。是否继续此操作？" },
         
         // error message for trying to modify object marked "read-only"
         { "KEY_FS_CANT_MODIFY_MSG", "对象 {0} 标记为“只读”，而您没有足够的权限来修改它。" }, 
         
         // delete inhibited object popup dialog title
         { "KEY_FS_DELETE_INHIBIT_TITLE", "禁止删除的对象" },
         
         // delete inhibited object error message
         { "KEY_FS_DELETE_INHIBIT_MSG", "对象 {0} 被标记为“禁止删除”。是否要继续此操作？" },
         
         // rename inhibited object popup dialog title
         { "KEY_FS_RENAME_INHIBIT_TITLE", "禁止重命名的对象" },
         
         // rename inhibited object error message
         { "KEY_FS_RENAME_INHIBIT_MSG", "对象 {0} 被标记为“禁止重命名”。是否要继续此操作？" },
         
      
      /////////////// FS error message keys ///////////////
         // out of memory error
         { "KEY_FS_OUT_OF_MEMORY_ERROR",
               new String[] { "无法处理请求；系统内存用尽", "" } },
         
         // file not found error
         { "KEY_FS_FILE_NOT_FOUND_ERROR",
               new String[] { "无法处理请求；文件未找到", "" } },
         
         // could not create object entry
         { "KEY_FS_CREATE_OBJECT_ENTRY_ERROR",
               new String[] { "无法创建对象项", "" } },
         
         // could not get object entry
         { "KEY_FS_GET_OBJECT_ENTRY_ERROR",
               new String[] { "无法取得对象项", "" } },
         
         // could not create object
         { "KEY_FS_CREATE_ERROR",
               new String[] { "无法创建对象", "" } },
         
         // could not delete object
         { "KEY_FS_DELETE_ERROR",
               new String[] { "无法删除对象", "" } },
         
         // could not purge deleted file
         { "KEY_FS_PURGE_ERROR",
               new String[] { "无法清除删除的文件", "" } },
         
         // could not salvage deleted file
         { "KEY_FS_SALVAGE_ERROR",
               new String[] { "无法挽救删除的文件", "" } },
         
         // could not move/copy object
         { "KEY_FS_MOVE_ERROR",
               new String[] { "无法移动/复制对象", "" } },
         
         // could not rename object
         { "KEY_FS_RENAME_ERROR",
               new String[] { "无法重命名对象", "" } },
         
         // could not update object entry info
         { "KEY_FS_UPDATE_ERROR",
               new String[] { "无法更新对象", "" } },
         
         // could not get object attribute
         { "KEY_FS_GET_ATTRIBUTE_ERROR",
               new String[] { "无法取得对象的特性", "" } },
         
         // could not get object attribute name
         { "KEY_FS_GET_ATTRIBUTE_NAME_ERROR",
               new String[] { "无法取得对象的特性名", "" } },
         
         // could not get object attribute set
         { "KEY_FS_GET_ATTRIBUTE_SET_ERROR",
               new String[] { "无法取得对象的特性集", "" } },
         
         // could not get object effective rights
         { "KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR",
               new String[] { "无法取得对象的有效权限", "" } },
         
         // could not convert object attribute
         { "KEY_FS_CONVERT_ATTRIBUTE_ERROR",
               new String[] { "无法转换对象的特性", "" } },
         
         // could not set the context
         { "KEY_FS_SET_CONTEXT_ERROR",
               new String[] { "无法设置环境", "" } },
         
         // object is not a container
         { "KEY_FS_NOT_A_CONTAINER_ERROR",
               new String[] { "对象不是树枝", "" } },
         
         // date and time related problem
         { "KEY_FS_DATE_TIME_ERROR",
               new String[] { "无法处理对象的时间和日期", "" } },
         
         // could not get deleted file attributes
         { "KEY_FS_DELETED_FILE_ERROR",
               new String[] { "无法取得删除文件表性", "" } },
         
         // get volume info error
         { "KEY_FS_GET_VOL_INFO_ERROR",
               new String[] { "无法获取该对象的卷信息", "" } },
         
         // get volume utilization error
         { "KEY_FS_GET_VOL_UTIL_ERROR",
               new String[] { "无法取得对象的卷利用率信息", "" } },
         
         // get mounted volume namespaces info error
         { "KEY_FS_GET_VOL_NAMESPACE_ERROR",
               new String[] { "无法取得对象的已装载的卷名称空间", "" } },
         
         // could not get input stream for object
         { "KEY_FS_INPUT_STREAM_ERROR",
               new String[] { "无法取得对象的输入流", "" } },
         
         // unknown error
         { "KEY_FS_UNKNOWN_EXCEPTION_ERROR",
               new String[] { "遇到了未知的异常", "" } },
      { "KEY_FS_INVALID_NAME_ERROR",
            new String[] { "文件名不得包含以下任何字符：\n \\ / : * ? \" < > |", "" } },
      { "KEY_FS_MOD_ERROR",
            new String[] { "未能完成对多个对象的操作", "" } },
      // no space error
      { "KEY_FS_NO_SPACE_ERROR",
            new String[] { "没有足够的空间来完成操作。", "" } },
      // duplicate object error
      { "KEY_FS_DUPLICATE_OBJECT_ERROR",
            new String[] { "在此位置已存在同名对象。", "" } },
      
         { "KEY_FS_SAVE_TRUSTEE_INFO_ERROR", new String[] { "无法保存受托者信息", "" } },
         { "KEY_FS_ADD_TRUSTEE_ERROR",   new String[] { "无法将受托者添加到列表中", "" } },
         { "KEY_FS_MODIFY_TRUSTEE_ERROR", new String[] { "无法修改列表中的受托者", "" } },
         { "KEY_FS_DELETE_TRUSTEE_ERROR",   new String[] { "无法从列表中删除受托者", "" } },
         // could not get trustee rights
         { "KEY_FS_TRUSTEE_RIGHTS_ERROR",   new String[] { "无法取得受托者对该对象的权限", "" } },
         // trustee already exists
         { "KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR", "此受托者已在选定对象的列表中" },
      { "KEY_FS_ATTRIBUTE_MODIFICATION_ERROR",
            new String[] { "此文件被操作系统锁定，无法修改", "" } }, 
   // could not set owner to null string
   { "KEY_FS_NULL_OWNER_ERROR",
         "无法将拥有者从 DS 对象更改为空字符串；原 DS 对象仍将被设置为拥有者。" },
   // could not set archiver to null string
   { "KEY_FS_NULL_ARCHIVER_ERROR",
         "无法将存档者从 DS 对象更改为空字符串；原 DS 对象仍将被设置为存档者。" },
   // unknown deletor
   { "KEY_UNKNOWN_DELETOR_ID", "未知的" },
   
   // KEY_CLOSE:
   { "KEY_CLOSE", "关闭(&C)" },
   
   // KEY_ERROR
   { "KEY_ERROR", "错误" },
   
      // KEY_DATA_NOT_SAVED:
      { "KEY_DATA_NOT_SAVED",
            "一些数据可能没有正确保存。" },
      
      // KEY_DIR_FACTS_DATA_NOT_SAVED:
      { "KEY_DIR_FACTS_DATA_NOT_SAVED",
            "一些目录事实数据可能未正确保存。" },
      
      // KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID:
      { "KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID",
            "页上的某些数据可能无效。" },
      
      // KEY_NUMBER_FORMAT:
      { "KEY_NUMBER_FORMAT", "{0} {1}" },
      
      // KEY_PERCENT_FORMAT:
      { "KEY_PERCENT_FORMAT", "{0} %" },
      
      //////////////////////////////////////////////////////////
      ////////////// date/time page key names //////////////////
      
      // FS date-time page tab
      { "KEY_DATE_TIME_PAGE_TAB", "日期和时间" },
      
      // FS date-time name
      { "KEY_DATE_TIME_PAGE_MENU", "日期和时间" },
      
      // FS date-time name
      { "KEY_DATE_TIME_PAGE_NAME", "日期和时间" },
      
      // FS date-time desc
      { "KEY_DATE_TIME_PAGE_DESCRIPTION", "卷的日期和时间页" },
      
      // FS date-time directory name
      { "KEY_DIRECTORY_NAME", "目录名称：" },
      
      // FS date-time directory available size
      { "KEY_DIRECTORY_AVAIL_SIZE", "文件夹可用的字节数 (KB)：" },
      
      // FS date-time file size
      { "KEY_FILE_SIZE", "文件大小（字节数）：" },
      
      // FS date-time created on date
      { "KEY_CREATED_ON_DATE", "创建日期：" },
      
      // FS date-time create by
      { "KEY_CREATED_BY", "拥有者(&O)：" },
      
      // FS date-time deleted on date
      { "KEY_DELETED_ON_DATE", "删除日期(&D)：" },
      
      // FS date-time deleted by
      { "KEY_DELETED_BY", "删除者" },
      
      // FS date-time modified on date
      { "KEY_MODIFIED_ON_DATE", "上次修改日期(&M)：" },
      
      // FS date-time modified by
      { "KEY_MODIFIED_BY", "上次修改者(&I)：" },
      
      // FS date-time accessed on date
      { "KEY_ACCESSED_ON_DATE", "上次访问时间(&C)：" },
      
      // FS date-time archived on date
      { "KEY_ARCHIVED_ON_DATE", "上次存档日期(&A)：" },
      
      // FS date-time archived by
      { "KEY_ARCHIVED_BY", "上次存档者(&R)："},
      
      
      //////////////////////////////////////////////////////////
      ////////////// ID page key names ///////////////////
      
      // ID page tab
      { "KEY_ID_PAGE_TAB", "标识" },
      
      // ID page name
      { "KEY_ID_PAGE_MENU", "标识" },
      
      // ID page name
      { "KEY_ID_PAGE_NAME", "标识" },
      
      // ID page description
      { "KEY_ID_PAGE_DESCRIPTION", "文件对象的标识页" },
      
      // volume name
      { "KEY_VOLUME_NAME", "卷名：" },
      
      // host name
      { "KEY_HOST_NAME", "主机名：" },
      
      // version
      { "KEY_VERSION", "版本：" },
      
      //////////////////////////////////////////////////////////
      ////////////// Inherited rights page key names ///////////////////
      
      // Inherited rights page tab
      { "KEY_INHERITED_RIGHTS_PAGE_TAB", "继承权过滤器" },
      
      // Inherited rights page name
      { "KEY_INHERITED_RIGHTS_PAGE_MENU", "继承权过滤器" },
      
      // Inherited rights page name
      { "KEY_INHERITED_RIGHTS_PAGE_NAME", "继承权过滤器页" },
      
      // Inherited rights page description
      { "KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "继承权过滤器说明" },
      
      // KEY_INHERITED_RIGHTS
      { "KEY_INHERITED_RIGHTS", "继承权限" },
      
      // KEY_TRUSTEE
      { "KEY_TRUSTEE", "受托者(&T)：" },
      
      // KEY_PATH
      { "KEY_PATH", "文件/文件夹(&F)：" },
      
      // KEY_EFFECTIVE_RIGHTS
      { "KEY_EFFECTIVE_RIGHTS", "有效权限" },
      
      // KEY_EFFECTIVE_RIGHTS_TITLE
      { "KEY_EFFECTIVE_RIGHTS_TITLE", "有效权限" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// Trustees page key names ///////////////////
      
      // Trustees page tab
      { "KEY_TRUSTEES_PAGE_TAB", "受托者" },
      
      // Trustees page name
      { "KEY_TRUSTEES_PAGE_MENU", "受托者" },
      
      // Trustees page name
      { "KEY_TRUSTEES_PAGE_NAME", "受托者页" },
      
      // Trustees page description
      { "KEY_TRUSTEES_PAGE_DESCRIPTION", "文件对象的受托者页" },
      
      // KEY_TRUSTEES
      { "KEY_TRUSTEES", "受托者(&T)：" },
      
      // KEY_ACCESS_RIGHTS
      { "KEY_ACCESS_RIGHTS", "访问权限" },
      
      // KEY_ADD_TRUSTEE
      { "KEY_ADD_TRUSTEE", "添加受托者" },
      
   // KEY_ERROR_TRUSTEE_EXISTS
      { "KEY_ERROR_TRUSTEE_EXISTS",
            "受托者“{0}”已是受托者，添加受托者不能超过一次。" },
      
      // KEY_DELETE_TRUSTEES
      { "KEY_DELETE_TRUSTEES_TITLE", "删除受托者" },
      
      // KEY_DELETE_TRUSTEES
      { "KEY_DELETE_TRUSTEES_MSG", "是否确实要删除此受托者？" },
      
      // KEY_TRUSTEES_EFFECTIVE_RIGHTS
      { "KEY_TRUSTEES_EFFECTIVE_RIGHTS", "有效权限(&E)..." },
      
      // KEY_TRUSTEES_ADD
      { "KEY_TRUSTEES_ADD", "添加受托者(&A)..." },
      
      // KEY_TRUSTEES_DELETE
      { "KEY_TRUSTEES_DELETE", "删除受托者(&D)" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// User Restrictions page key names ///////////////////
      
      // User Restrictions page tab
      { "KEY_USER_RES_PAGE_TAB", "具有空间限制的用户" },
      
      // User Restrictions page name
      { "KEY_USER_RES_PAGE_MENU", "用户限制" },
      
      // User Restrictions page name
      { "KEY_USER_RES_PAGE_NAME", "用户限制" },
      
      // User Restrictions page description
      { "KEY_USER_RES_PAGE_DESCRIPTION", "文件对象的用户限制页" },
      
      // KEY_USER_RES_TABLE_NAME
      { "KEY_USER_RES_TABLE_NAME", "用户名" },
      
      // KEY_USER_RES_TABLE_USAGE
      { "KEY_USER_RES_TABLE_USAGE", "使用空间" },
      
      // KEY_USER_RES_TABLE_RESTRICTION
      { "KEY_USER_RES_TABLE_RESTRICTION", "限制" },
      
      // KEY_USER_RES_TABLE_AVAILABLE
      { "KEY_USER_RES_TABLE_AVAILABLE", "可用空间" },
      
      // KEY_USER_RES_BUTTON_ADD
      { "KEY_USER_RES_BUTTON_ADD", "添加(&A)..." },
      
      // KEY_USER_RES_BUTTON_MODIFY
      { "KEY_USER_RES_BUTTON_MODIFY", "修改(&M)..." },
      
      // KEY_USER_RES_BUTTON_DELETE
      { "KEY_USER_RES_BUTTON_DELETE", "删除(&D)" },
      
      // KEY_USER_RES_EXCEEDS_LIMIT_MSG
      { "KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<超过限制>" },
      
      // KEY_USER_RES_READ_DATA_ERR
      { "KEY_USER_RES_READ_DATA_ERR",
            "不能读用户空间限制数据。" },
      
      // KEY_USER_RES_ADD_ERR
      { "KEY_USER_RES_ADD_ERR",
            "不能添加新的限制。" },
      
      // KEY_USER_RESTRICTION_TITLE
      { "KEY_USER_RESTRICTION_TITLE", "用户空间限制" },
      
      // KEY_USER_NAME_LABEL
      { "KEY_USER_NAME_LABEL", "用户：" },
      
      // KEY_IN_USE_LABEL
      { "KEY_IN_USE_LABEL", "使用卷空间的用户：" },
      
      // KEY_RESTRICTED_LABEL
      { "KEY_RESTRICTED_LABEL", "限制用户空间(&L)" },
      
      // KEY_LIMIT_LABEL1
      { "KEY_LIMIT_LABEL1", "限制" },
      
      // KEY_LIMIT_LABEL2
      { "KEY_LIMIT_LABEL2", "KB（以 {0} KB 为增量）" },
      
      // KEY_DELETE_RESTRICTION_TITLE
      { "KEY_DELETE_RESTRICTION_TITLE", "删除用户空间限制" },
      
      // KEY_DELETE_RESTRICTION_MSG
      { "KEY_DELETE_RESTRICTION_MSG", "是否要删除此用户的空间限制？" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// Rights key names ///////////////////
      
      // KEY_SUPERVISOR
      { "KEY_SUPERVISOR", "主管(&U)" },
      
      // KEY_READ
      { "KEY_READ", "读(&R)" },
      
      // KEY_WRITE
      { "KEY_WRITE", "写(&W)" },
      
      // KEY_CREATE
      { "KEY_CREATE", "创建(&C)" },
      
      // KEY_ERASE
      { "KEY_ERASE", "删除(&S)" },
      
      // KEY_MODIFY
      { "KEY_MODIFY", "修改(&M)" },
      
      // KEY_FILE_SCAN
      { "KEY_FILE_SCAN", "文件扫描(&F)" },
      
      // KEY_ACCESS_CONTROL
      { "KEY_ACCESS_CONTROL", "访问控制(&N)" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// File Attribute page key names ///////////////////
      
      // File Attribute page tab
      { "KEY_FILE_ATTRIBUTE_PAGE_TAB", "特性" },
      
      // File Attribute page name
      { "KEY_FILE_ATTRIBUTE_PAGE_MENU", "特性" },
      
      // File Attribute page name
      { "KEY_FILE_ATTRIBUTE_PAGE_NAME", "文件特性" },
      
      // File Attribute page description
      { "KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "文件对象的特性页" },
      
      // KEY_ARCHIVE_NEEDED
      { "KEY_ARCHIVE_NEEDED", "需要存档(&V)" },
      
      // KEY_EXECUTE_ONLY
      { "KEY_EXECUTE_ONLY", "只执行(&E)" },
      
      // KEY_READ_ONLY
      { "KEY_READ_ONLY", "只读(&O)" },
      
      // KEY_SHARABLE
      { "KEY_SHARABLE", "共享的(&B)" },
      
      // KEY_TRANSACTIONAL
      { "KEY_TRANSACTIONAL", "事务的(&T)" },
      
      // KEY_PURGE_IMMEDIATE
      { "KEY_PURGE_IMMEDIATE", "立即清除(&U)" },
      
      // KEY_DONT_SUBALLOC
      { "KEY_DONT_SUBALLOC", "不要子分配(&N)" },
      
      // KEY_FILE_COMPRESSED
      { "KEY_FILE_COMPRESSED", "压缩的文件(&L)" },
      
      // KEY_CANT_COMPRESS
      { "KEY_CANT_COMPRESS", "不能压缩" },

      // KEY_FILE_MIGRATED
      { "KEY_FILE_MIGRATED", "迁移的文件(&G)" },
      
      // KEY_FILE_ATTRIBUTES
      { "KEY_FILE_ATTRIBUTES", "文件特性" },
      
      // KEY_FILE_STATUS
      { "KEY_FILE_STATUS", "文件状态" },
      
      //////////////////////////////////////////////////////////
      ////////////// File Fact page key names ///////////////////
      
      // File Fact page tab
      { "KEY_FILE_FACTS_PAGE_TAB", "事实" },
      
      // File Fact page name
      { "KEY_FILE_FACTS_PAGE_MENU", "事实" },
      
      // File Fact page name
      { "KEY_FILE_FACTS_PAGE_NAME", "文件事实" },
      
      // File Fact page description
      { "KEY_FILE_FACTS_PAGE_DESCRIPTION", "文件对象的事实页" },
      
      //////////////////////////////////////////////////////////
      ////////////// Deleted File page key names ///////////////////
      
      // Deleted File page tab
      { "KEY_DELETED_FILE_FACTS_PAGE_TAB", "事实" },
      
      // Deleted File page name
      { "KEY_DELETED_FILE_FACTS_PAGE_MENU", "事实" },
      
      // Deleted File page name
      { "KEY_DELETED_FILE_FACTS_PAGE_NAME", "已删除的文件事实" },
      
      // Deleted File page description
      { "KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "已删除的文件对象的事实页" },
      
      //////////////////////////////////////////////////////////
      ////////////// Directory Fact page key names /////////////
      
      // directory Fact page tab
      { "KEY_DIR_FACTS_PAGE_TAB", "事实" },
      
      // directory Fact page name
      { "KEY_DIR_FACTS_PAGE_MENU", "事实" },
      
      // directory Fact page name
      { "KEY_DIR_FACTS_PAGE_NAME", "目录事实" },
      
      // directory Fact page description
      { "KEY_DIR_FACTS_PAGE_DESCRIPTION", 
            "目录对象的事实页" },
      
      // KEY_LIMIT
      { "KEY_LIMIT", "限制(&L)" },
      
      // KEY_KB
      { "KEY_KB", "KB（以 {0} KB 为增量）" },
      
      // KEY_KB_AVAILABLE
      { "KEY_KB_AVAILABLE", "文件夹可用的字节数 (KB)：" },
      
   // KEY_RESTRICT_SIZE
      { "KEY_RESTRICT_SIZE", "限制大小(&R)" },
      
      // KEY_ENTER_AMOUNT
      { "KEY_ENTER_AMOUNT", "输入以 32 KB 为增量的数量" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// Directory Attribute page key names ///////////////////
      
      // Attribute page tab
      { "KEY_ATTRIBUTE_PAGE_TAB", "特性" },
      
      // Attribute page name
      { "KEY_ATTRIBUTE_PAGE_MENU", "特性" },
      
      // Attribute page name
      { "KEY_ATTRIBUTE_PAGE_NAME", "目录特性" },
      
      // Attribute page description
      { "KEY_ATTRIBUTE_PAGE_DESCRIPTION", "目录对象的特性页" },
      
      // KEY_ATTRIBUTE_NAME
      { "KEY_ATTRIBUTE_NAME", "目录名称：" },
      
      // KEY_KEY_DIRECTORY_ATTRIBUTE
      { "KEY_KEY_DIRECTORY_ATTRIBUTE", "目录特性" },
      
      // KEY_DELETE_INHIBIT
      { "KEY_DELETE_INHIBIT", "禁止删除(&D)" },
      
      // KEY_IMMEDIATE_PURGE
      { "KEY_IMMEDIATE_PURGE", "立即清除(&U)" },
      
      // KEY_HIDDEN
      { "KEY_HIDDEN", "隐藏(&H)" },
      
      // KEY_RENAME_INHIBIT
      { "KEY_RENAME_INHIBIT", "禁止重命名(&R)" },
      
      // KEY_SYSTEM
      { "KEY_SYSTEM", "系统(&S)" },
      
      // KEY_DONT_MIGRATE
      { "KEY_DONT_MIGRATE", "不迁移(&M)" },
      
      // KEY_IMMEDIATE_COMPRESS
      { "KEY_IMMEDIATE_COMPRESS", "立即压缩(&I)" },
      
      // KEY_DONT_COMPRESS
      { "KEY_DONT_COMPRESS", "不压缩(&C)" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// Volume Statistics page key names ///////////////////
      
      // Statistics page tab
      { "KEY_STATS_PAGE_TAB", "统计" },
      
      // Statistics page name
      { "KEY_STATS_PAGE_MENU", "统计" },
      
      // Statistics page name
      { "KEY_STATS_PAGE_NAME", "卷统计值" },
      
      // Statistics page description
      { "KEY_STATS_PAGE_DESCRIPTION", "卷统计值页" },
      
      // KEY_TOTAL_DIR_SPACE
      { "KEY_TOTAL_DIR_SPACE", "磁盘利用" },
      
      // KEY_AVAIL_DIR_SPACE
      { "KEY_AVAIL_DIR_SPACE", "可用磁盘空间：" },
      
      // KEY_TOTAL_DIR_ENTRIES
      { "KEY_TOTAL_DIR_ENTRIES", "目录项" },
      
      // KEY_AVAIL_DIR_ENTRIES
      { "KEY_AVAIL_DIR_ENTRIES", "可用目录：" },
      
      // KEY_TOTAL_COMPRESSED_FILES
      { "KEY_TOTAL_COMPRESSED_FILES", "压缩文件的数量：" },
      
      
      // KEY_TOTAL_UNCOMPRESSED_SIZE
      { "KEY_TOTAL_UNCOMPRESSED_SIZE", "未压缩的大小：" },
      
      // KEY_COMPRESSED_FILES
      { "KEY_COMPRESSED_FILES", "压缩的文件" },
      
      // KEY_COMPRESSED_SIZE
      { "KEY_COMPRESSED_SIZE", "压缩的大小：" },
      
      // KEY_NAME_SPACES
      { "KEY_NAME_SPACES", "名字空间：" },
      
      // KEY_INSTALLED_FEATURES
      { "KEY_INSTALLED_FEATURES", "已安装的功能：" },
      
      // KEY_AVERAGE_COMPRESSED_SIZE
      { "KEY_AVERAGE_COMPRESSED_SIZE", "平均压缩：" },
      
      // KEY_DELETED_FILES
      { "KEY_DELETED_FILES", "已删除的文件" },
      
      // KEY_COUNT
      { "KEY_COUNT", "计数：" },
      
      // KEY_UNPURGABLE_SIZE
      { "KEY_UNPURGABLE_SIZE", "不可清除的大小：" },
      
      // KEY_PURGABLE_SIZE
      { "KEY_PURGABLE_SIZE", "可清除的大小：" },
      
      // KEY_MIGRATED_FILES
      { "KEY_MIGRATED_FILES", "已迁移的文件" },
      
      // KEY_MIGRATED_SIZE
      { "KEY_MIGRATED_SIZE", "实际大小：" },
      
      // KEY_BLOCK_SIZE
      { "KEY_BLOCK_SIZE", "  块大小 (KB)：" },
      
      // KEY_NON_REMOVABLE
      { "KEY_NON_REMOVABLE", "不可去除卷" },
      
      // KEY_REMOVABLE
      { "KEY_REMOVABLE", "可去除的卷" },
      
      // KEY_SUB_ALLOCATION
      { "KEY_SUB_ALLOCATION", "子分配文件系统" },
      
      // KEY_DATA_COMPRESSION
      { "KEY_DATA_COMPRESSION", "数据压缩" },
      
      // KEY_DATA_MIGRATION
      { "KEY_DATA_MIGRATION", "数据迁移" },
      
      // KEY_AUDITING
      { "KEY_AUDITING", "已启用监查" },
      
      // KEY_VOL_READ_ONLY
      { "KEY_VOL_READ_ONLY", "只读卷" },
      
      
      //////////////////////////////////////////////////////////
      ////////////// Deleted File page key names ///////////////////
      
      // KEY_DELETED_FILE_NAME
      { "KEY_DELETED_FILE_NAME", "被删除文件的名称" },
      
      // KEY_DELETED_FILE_SIZE
      { "KEY_DELETED_FILE_SIZE", "被删除文件的大小（按字节）" },
      
      // KEY_DELETED_FILE_DATE
      { "KEY_DELETED_FILE_DATE", "删除文件的日期" },
      
      // KEY_DELETED_FILE_DELETOR
      { "KEY_DELETED_FILE_DELETOR", "删除者" },
      
      //////////////////////////////////////////////////////////
      ////////////// Details view key names ///////////////////
      
      // KEY_DETAILS_NAME
      { "KEY_DETAILS_NAME", "名称" },
      
      // KEY_DETAILS_SIZE
      { "KEY_DETAILS_SIZE", "大小" },
      
      // KEY_DETAILS_MODIFIED
      { "KEY_DETAILS_MODIFIED", "已修改" },
      
      // KEY_DETAILS_ATTRIBUTES
      { "KEY_DETAILS_ATTRIBUTES", "特性" },
      
      // KEY_DETAILS_FILE_FOLDER
      { "KEY_DETAILS_FILE_FOLDER", "文件/文件夹(&F)：" },
      
      //////////////////////////////////////////////////////////////////////
      // Panel default sizes                                              //
      //////////////////////////////////////////////////////////////////////
      
      { "KEY_RIGHT_PANEL_WIDTH", new Integer(250) },
      { "KEY_RIGHT_PANEL_HEIGHT", new Integer(20) },
      { "KEY_DESCRIPTION_HEIGHT", new Integer(50) },
      
      // dialog font
      { "KEY_DIALOG_FONT", new Font("对话", Font.BOLD, 12) },
      
      // FS CRT FileSnapIn name
      { "KEY_CRT_FILESNAPIN_NAME", "创建文件" },
      
      // FS CRT FileSnapIn desc
      { "KEY_CRT_FILESNAPIN_DESC", "创建文件" },
      
      // FS Creation Snapin name
      { "KEY_CRT_DIRSNAPIN_NAME", "创建目录" },
      
      // FS Creation Snapin description
      { "KEY_CRT_DIRSNAPIN_DESC", "创建目录" },
            
      // the status string for no error
      { "KEY_OP_SUCCESS", "操作成功。" },
      
      // title of copy trustees dialog
      { "KEY_COPY_TRUSTEES_TITLE", "复制受托者" },
      
      // message of copy trustees dialog
      { "KEY_COPY_TRUSTEES_MSG", "是否还要与文件一起复制受托者？" },
      
      // File system page for trustees property page
      { "KEY_TRUSTEE_FS_PAGE_TAB", "对文件和文件夹的权限" },
      // Name of page
      { "KEY_TRUSTEE_FS_PAGE_MENU", "受托者文件系统权限" },
      
      // Name of page
      { "KEY_TRUSTEE_FS_PAGE_NAME", "受托者文件系统权限" },
      
      // Description of page
      { "KEY_TRUSTEE_FS_PAGE_DESCRIPTION", 
      
      "受托者文件系统权限" },
      
      
      // Column Header for column of TrusteeAssignments
      { "KEY_TRUSTEE_FS_TABLE_TYPE", "类型" },
            
      // Column Header for column of TrusteeAssignments
      { "KEY_TRUSTEE_FS_TABLE_VOLUME", "卷名" },
      
      // Column Header for column of TrusteeAssignments
      { "KEY_TRUSTEE_FS_TABLE_PATH", "文件或文件夹名称" },
     
      // Text on the find button
      { "KEY_TRUSTEE_FS_BUTTON_FIND",
            "查找(&F)..." },

      // Text on the show button
      { "KEY_TRUSTEE_FS_BUTTON_SHOW",
            "显示(&O)..." },

      // Text on the hide button
      { "KEY_TRUSTEE_FS_BUTTON_HIDE",
            "隐藏(&I)" },

      // Text on the add button
      { "KEY_TRUSTEE_FS_BUTTON_ADD",
            "添加(&A)..." },

      // Text on the delete button
      { "KEY_TRUSTEE_FS_BUTTON_DELETE",
            "删除(&D)" },

      // Text on the change path button
      { "KEY_TRUSTEE_FS_BUTTON_PATH",
            "路径(&T)..." },

      // Text label for the Volume textfield
      { "KEY_TRUSTEE_FS_VOLUME_TITLE",
            "卷：" },
      
      // Text label for the files and folders
      { "KEY_TRUSTEE_FS_FILE_TITLE",
            "文件和文件夹：" },

      // Text label for the Rights column
      { "KEY_TRUSTEE_FS_RIGHTS_TITLE",
            "权限(&R)" },
      
      // Text label for the Path textfield
      { "KEY_TRUSTEE_FS_PATH_TITLE",
            "全路径" },

      // Trustee file system rights title
      { "KEY_TRUSTEE_FS_TITLE",
            "受托者文件系统权限" },


      // error message
      { "KEY_TRUSTEE_FS_ADD_ERR",
            "无法更新对文件或文件夹的受托者权限" },
      
      // Text of the popup dialog
      { "KEY_TRUSTEE_FS_DELETE_MSG",
            "是否确实要删除此明确的权限？" },
      
      // Message displayed about large number of entries in the trustee path dialog
      { "KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG",
         "此卷有大量目录项。如果选择“是”，该操作可能暂时会 100% 占用服务器上的处理器，从而造成任何用户都无法登录。建议您在几小时后再进行此操作。\n是否确实要立即进行此操作？"}

   
   };

   
   /**
    * Returns this resource bundle's contents.
    * 
    * @return this resource bundle's contents
    */
   public Object[][] getContents()
   {
      // The same static array is handed out on every call, not a copy, so any change a caller
      // makes to it is seen by every later lookup through this bundle.
      return contents;
   }
   
   /**
    * Returns unknown error message.
    * 
    * @return unknown error message
    */
   public String getUnknownErrorMessage(String result)
   {
      // The result argument is not used; every input, including null, gets the same fixed text.
      return new String("未知的错误");
   }
   
   /**
    * Returns the name of the help set in snapin's help jars.
    *
    * @return the name of the help set in snapin's help jars
    */
   public String getHelpSet()
   {
      // A fixed help set name, returned as is for this locale.
      return "novellconsoleone";
   }
}
