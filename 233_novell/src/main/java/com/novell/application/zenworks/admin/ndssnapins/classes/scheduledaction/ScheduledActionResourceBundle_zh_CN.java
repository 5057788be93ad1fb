/*
 * Supplies the Simplified Chinese text and dialog font for the scheduled action snapin under the
 * same keys as the base bundle. ResourceBundle.getBundle selects this class for a zh_CN locale by
 * its suffix. If that exact class is not found, the lookup falls back through the candidate chain
 * toward the base bundle. Keys absent here resolve from the parent bundle, and getContents returns
 * the static table ListResourceBundle loads on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This is the Simplified Chinese resource bundle for the Scheduled Action Snapin.
 */
public class ScheduledActionResourceBundle_zh_CN extends ListResourceBundle {

   /**
    * This is the translated text for the Scheduled Action Snapin
    */
   public Object[][] getContents() { return contents;}

   /**
    * Keys must match the base bundle character for character, PROPERITIES included, or the English
    * value is shown instead. Labels use the full-width colon and put the access letter in
    * parentheses after an ampersand, as in (&N). TERMINATE_CHECKBOX_LABEL ends with a colon rather
    * than the trailing space of the English text. Neither removal message piece carries a space at
    * its joining edge. DIALOG_FONT is a Font whose family name is given in Chinese, so the face
    * used depends on the fonts the platform resolves for that name; callers read it with
    * getObject.
    */
   private static final Object[][] contents = new Object[][] {
         {"ERROR","错误"},
         {"WARNING","警告"},
         {"INFORMATION","信息"},
         {"CLOSE","关闭"},
         {"SCHEDULED_ACTIONS","行动"},

         {"SCHEDULED_ACTIONS_PAGE_TAB","行动"},
         {"SCHEDULED_ACTIONS_PAGE_MENU","行动"},
         {"SCHEDULED_ACTIONS_PAGE_NAME","行动"},
         {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION","已安排的行动的行动页"},

         {"OK","确定"},
         {"CANCEL","取消"},

         {"ADD","添加(&A)..."},
         {"REMOVE","去除(&R)"},
         {"PROPERITIES","属性(&P)..."},
         {"DISABLE","禁用"},
         {"ENABLE","启用"},

         {"DISABLE_STRING","禁用"},
         {"ENABLE_STRING","启用"},

         {"MOVE_UP","上移(&U)"},
         {"MOVE_DOWN","下移(&M)"},
         {"BROWSE","浏览(&B)..."},

         // table column headers
         {"ACTION_NAME","名称"},
         {"ACTION_WORKING_DIRECTORY","工作目录"},
         {"ACTION_PARAMETERS","参数"},
         {"ACTION_PRIORITY","优先级"},
         {"ACTION_TERMINATE_TIME","终止时间"},

         {"TABLE_TITLE","行动"},
         
         {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES","按列出的顺序运行项目(&O)"},

         {"PROPERTY_DLG_TITLE","项目属性"},

         {"NAME_LABEL","名字(&N)："},
         {"WORKING_DIRECTORY_LABEL","工作目录(&W)："},
         {"PARAMETERS_LABEL","参数(&M)："},
         {"PRIORITY_LABEL","优先级(&P)："},
         {"TERMINATE_CHECKBOX_LABEL","若项目在如下时间后仍在运行，则终止该项目(&T)："},
         {"SPACE"," "},
         {"MINUTES_SPINNER_LABEL","分钟"},


         // Priority Labels
         {"PRIORITY_NONE","行动默认"},
         {"PRIORITY_ABOVE_NORMAL","正常以上"},
         {"PRIORITY_NORMAL","正常"},
         {"PRIORITY_BELOW_NORMAL","正常以下"},

         {"REMOVE_ITEM_TITLE","去除项目"},
         {"REMOVE_ITEM_MESSAGE_FRONT","确实要去除"},
         {"REMOVE_ITEM_MESSAGE_END","从行动中？"},

         {"OPEN","打开"},
         {"EXECUTABLE_FILES","可执行文件"},
         {"STAR","*"},
         {"DOT","."},
         {"PERIOD",","},
         {"LEFT_PAREN","("},
         {"RIGHT_PAREN",")"},
         {"FILES","文件"},

         {"DATA_ON_PAGE_MAY_NOT_BE_VALID","页上的某些数据可能无效。"},
         {"INVALID_ENTRY_ERROR","遇到一条无效条目。显示的数据可能不完整。"},
         {"CAN_ONLY_ADD_SELF","您只有权添加自身用户对象。是否要意将您的用户对象加入列表？"},
         {"SELF_EXISTS","您只有权添加自身用户对象。\n您的用户对象已存在于列表中。"},
         {"ADD_FAILED","发生了意外的错误。\n某些项目可能没有成功地加入。"},
         {"SOME_NOT_ADDED","某些项目可能没有加入列表。"},
         {"DATA_NOT_SAVED","一些数据可能没有正确保存。"},
         {"CAN_ONLY_DELETE_SELF","您只有权删除自身用户对象。"},
         {"PROFILE_NOT_ADDED","没有添加简报。"},
         {"INVALID_PROFILE","输入的简报对象无效。\n请输入有效的简报对象。"},
         {"INVALID_DATE_OR_TIME","输入的时间和日期无效。"},
         {"OPERATION_VETOED","另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
         {"RELATIONS_NOT_CORRECT","添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},

         {"IO_EXCEPTION_ERROR","IO 异常错误"},
         
         {"DIALOG_FONT", new java.awt.Font("对话", Font.BOLD, 12)}

   };
}
