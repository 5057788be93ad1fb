package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; the superclass supplies lookup, enumeration and parent fallback,
 * as with the Korean bundle.
 */
public class SearchPolicyResourceBundle_zh_CN extends ListResourceBundle
{
   /**
    * Gives ListResourceBundle the shared static table. Each row must be a String key and a
    * non-null value.
    */
   public Object[][] getContents()
   {
      // Returns the field itself, so every call yields the same array.
      return contents;
   }

   /**
    * Row order does not affect lookup, only which row wins if a key repeats. The REFRESH_DES_LABEL
    * text says that all settings equal to 0 mean the policy manager does not refresh from NDS, and
    * the level description quotes the range -25 to 25. DIALOG_FONT again holds a bold 12-point
    * Font rather than a String, so it must be read with getObject.
    */
   static final private Object[][] contents = new Object[][]
      {
         //     BUTTON STRINGS
         { "ADD", "添加(&A)" },
         { "DELETE", "删除" },
         //     MESSAGE BOX STRINGS
         { "ERROR", "错误" },
         { "WARNING", "警告" },
         { "INFORMATION", "信息" },
         { "REMOVE", "去除(&R)" },

         { "CANCEL", "取消" },
         { "CLOSE", "关闭" },
         { "HELP", "帮助(&H)" },
         { "OK", "确定" },

         //     THESE STRINGS ARE BASED ON THE SEARCH ORDER PANEL
         { "SEARCH_ORDER", "搜索顺序" },
         { "SEARCH_ORDER_PAGE_TAB", "搜索顺序" },
         { "SEARCH_ORDER_PAGE_MENU", "搜索顺序" },
         { "SEARCH_ORDER_PAGE_NAME", "搜索顺序" },
         { "SEARCH_ORDER_PAGE_DESCRIPTION", "搜索策略对象的搜索顺序" },
         { "POLICY_SEARCH_ORDER", "策略搜索顺序(&P)" },
         { "OBJECT", "对象" },
         { "GROUP", "组" },
         { "CONTAINER", "树枝" },
         { "SEARCH_FIELD_LABEL", "搜索字段" },
         { "ADD_SEARCH_FIELD_TITLE", "增加搜索字段" },

         //     THESE STRINGS ARE BASED ON THE SEARCH LEVEL TAB
         { "SEARCH_LEVEL_PAGE_TAB", "搜索层次" },
         { "SEARCH_LEVEL_PAGE_MENU", "搜索层次" },
         { "SEARCH_LEVEL_PAGE_NAME", "搜索层次" },
         { "SEARCH_LEVEL_PAGE_DESCRIPTION", "搜索策略对象的搜索层次" },
         { "ROOT", "[Root]" },
         { "OBJECTCONTAINER", "对象树枝" },
         { "PARTITION", "分区" },
         { "SELECTEDCONTAINER", "选定的树枝" },
         { "SEARCH_UP_TO_LABEL", "搜索策略至(&S)：" },
         { "SELECTED_CONTAINER_LABEL", "所选树枝：" },
         { "SEARCH_LEVEL_LABEL", "搜索层次(&L)：" },
         { "SEARCH_LEVEL_DESCRIPTION_LABEL", "（0 是当前层次，1 是向上一层，-1 是向下一层。层次介于 -25 和 25 之间）" },

         //     THESE STRINGS ARE BASED ON THE REFRESH TIMER TAB
         { "REFRESH_SECONDS_PAGE_TAB", "刷新间隔" },
         { "REFRESH_SECONDS_PAGE_MENU", "刷新间隔" },
         { "REFRESH_SECONDS_PAGE_NAME", "刷新间隔" },
         { "REFRESH_SECONDS_PAGE_DESCRIPTION", "搜索策略对象的刷新间隔" },
         { "REFRESH_CHECKBOX_LABEL", "策略管理器将从 NDS 刷新策略(&R)" },
         { "STRING_DAYS", "天(&D)" },
         { "STRING_HOURS", "小时(&H)" },
         { "STRING_MINUTES", "分钟(&M)" },
         { "STRING_SECONDS", "秒(&S)" },
         { "DESCRIPTION", "说明" },

         { "REFRESH_DES_LABEL", "刷新间隔设置告诉策略管理器从 NDS 刷新策略的间隔时间。（所有设置 = 0 表示策略管理器不会从 NDS 刷新策略）" },

         //     THESE ARE DIALOG STRINGS USED THROUGHOUT THE APPLICATION
         { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "页上的某些数据可能无效。" },
         { "INVALID_ENTRY_ERROR", "遇到一条无效条目。显示的数据可能不完整。" },
         { "CAN_ONLY_ADD_SELF", "您只有权添加自身用户对象。是否要意将您的用户对象加入列表？" },
         { "SELF_EXISTS", "您只有权添加自身用户对象。\n您的用户对象已存在于列表中。" },
         { "ADD_FAILED", "发生了意外的错误。\n某些项目可能没有成功地加入。" },
         { "SOME_NOT_ADDED", "某些项目可能没有加入列表。" },
         { "DATA_NOT_SAVED", "一些数据可能没有正确保存。" },
         { "CAN_ONLY_DELETE_SELF", "您只有权删除自身用户对象。" },
         { "PROFILE_NOT_ADDED", "没有添加简报。" },
         { "INVALID_PROFILE", "输入的简报对象无效。\n请输入有效的简报对象。" },
         { "INVALID_DATE_OR_TIME", "输入的时间和日期无效。" },
         { "OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },
         { "RELATIONS_NOT_CORRECT", "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。" },


         //     THIS IS THE FONT FOR ALL THE DIALOGS
         { "DIALOG_FONT", new java.awt.Font( "对话", java.awt.Font.BOLD, 12) }
};
}
