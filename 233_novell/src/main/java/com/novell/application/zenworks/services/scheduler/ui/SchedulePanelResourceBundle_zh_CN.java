package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chinese (zh_CN) strings for the scheduler panel. ResourceBundle picks this class by its name
 * suffix for the zh_CN locale, so the class name must keep that suffix. Keys not listed here are
 * looked up in the parent bundle, if there is one.
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle {
/**
 * This returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
 * the first lookup, and builds its own key map from it, so changing the array after that has no
 * effect on lookups.
 */
public Object[][] getContents() { 
	return(contents);        
	
}	


	private static final Object[][] contents = {

    	//Label for Add button 
		{"ADD", 									"添加"},
       	//Label for Delete button
		{"DELETE", 								    "删除"},
       	//title for main dialog         
		{"ERROR", 									"错误"},
       	//title for main dialog         
		{"WARNING", 									"警告"},     
       	//title for main dialog         
		{"INFORMATION", 								"信息"},
       	//label for the cancel button                	      
		{"CANCEL",             						"取消"},
       	//label for the close button                	      
		{"CLOSE",             						"关闭"},    
   		//label for the help button
		{"HELP",									"帮助"},
		//label for the ok button         	
		{"OK",										"确定"},
       	//label for the apply button                	      
		{"APPLY",								 	"应用"},
       	//label for the modify button                	      
		{"MODIFY",								    "修改"},
		//label for schedule event radio button
		{"SCHEDULE_TYPE_EVENT",						"事件"},
   		//label for schedule daily radio button
		{"SCHEDULE_TYPE_DAILY",						"每日"},
   		//label for schedule weekly radio button
		{"SCHEDULE_TYPE_WEEKLY",					"每周"},
   		//label for schedule monthly radio button
		{"SCHEDULE_TYPE_MONHTLY",					"每月"},
   		//label for schedule yearly radio button
		{"SCHEDULE_TYPE_YEARLY",					"每年"},
   		//label for run immediately radio button
		{"SCHEDULE_TYPE_RUN_IMMEDIATELY",			"立即运行"},
 		//label for relative radio button
		{"SCHEDULE_TYPE_RELATIVE",					"相对"},
 		//label for schedule time radio button
		{"SCHEDULE_TYPE_TIME",						"时间"},
   		//label for schedule schedule interval button
		{"SCHEDULE_TYPE_INTERVAL",					"间隔"},
   		//label for schedule dafult shedule button
		{"SCHEDULE_TYPE_DEFAULT_PACKAGE",			"包安排"},
   		//label for schedule none of above button
		{"SCHEDULE_TYPE_NONE",						"无"},
   		//label for schedule never button
		{"SCHEDULE_TYPE_NEVER",						"从不"},
   		//label for always button
		{"SCHEDULE_TYPE_ALWAYS",					"始终"},
		//label for specified days button
		{"CHEDULE_TYPE_SPECIFIED_DAYS", 			"指定的日期"},
		//label for day range button
		{"SCHEDULE_TYPE_DAY_RANGE",					"日期范围"},
  		//label for select day panel
		{"LABEL_SELECT_DAY", 						"选择将激活日程安排的那（些）天："},
  		//sun label for select day panel
		{"LABEL_SUN", 								"日"},
  		//mon label for select day panel
		{"LABEL_MON", 								"一"},
  		//tue label for select day panel
		{"LABEL_TUE", 								"二"},
  		//wed label for select day panel
		{"LABEL_WED", 								"三"},
  		//thu label for select day panel
		{"LABEL_THU", 								"四"},
  		//fri label for select day panel
		{"LABEL_FRI", 								"五"},
  		//sat label for select day panel
		{"LABEL_SAT", 								"六"},
  		//start policy label for day of the week panel
		{"LABEL_START_POLICY", 						"日程安排将在此小时范围之间激活："},
  		//start label for day of the week panel
		{"LABEL_START_TIME", 						"开始时间："},
  		//duration label for start time panel
		{"LABEL_DURATION", 							"持续时间："},  		
  		//end time duration label for start time panel
		{"LABEL_END_TIME_DURATION", 				"结束时间："},  		
  		//random dispatch label for start time panel
		{"LABEL_RANDOM_DISPATCH", 					"在时段内随意调度"},  		
  		//repeat label for start time panel
		{"LABEL_REPEAT_ACTION", 					"重复此行动的间隔时间："},  		
  		//day label for repeat action panel
		{"LABEL_DAYS", 								"天"},               		
  		//hours label for repeat action  panel
		{"LABEL_HOURS",								"小时"},
  		//minutes label for repeat action panel
		{"LABEL_MINUTES", 							"分钟"},	
  		//seconds label for repeat action panel
		{"LABEL_SECONDS", 							"秒"}, 		
  		//day label for repeat action panel
		{"LABEL_DAY", 								"天"},               		
  		//select the day for the year label for the yearly schedule panel
		{"LABEL_SELECT_DAY_OF_YEAR", 				"选择您希望在一年中的哪一天激活日程安排"},              		
  		//date of the year label for the yearly schedule panel
		{"LABEL_DATE", 								"日期："},               		
  		//label for day of the month panel
		{"LABEL_SELECT_A_DAY", 						"选择将在月中的哪一天激活日程安排"},                   		
  		//day of the month label for the weekly schedule panel
		{"LABEL_DAY_OF_THE_MONTH", 					"天"},           		
  		//of the day of montyh label for the weekly schedule panel
		{"LABEL_OF_THE_MONTH",						"天"},  
  		//last day of the month  label for the weekly schedule panel
		{"LABEL_LAST_DAY_OF_THE_MONTH", 			"本月最后一天"},
  		//run when event label for the run when event panel
		{"LABEL_RUN_WHEN_EVENT", 					"此日程安排将在发生下列事件时激活："},         		
		//description label for the description panel
		{"LABEL_DESCRIPTON_TITLE", 					"说明"},
  		//relative time to run label for the relative time panel
		{"LABEL_RELATIVE_TIME_TO_RUN", 				"运行行动的相对时间："},
  		//select a time to run label for the relative panel
		{"LABEL_SELECT_A_TIME_TO_RUN", 				"选择激活此日程安排的时间："},
  		//always due radio button for the schedule type panel
		{"LABEL_ALWAYS_DUE", 						"始终实施日程安排"},
  		//never due radio button for the schedule type panel
		{"LABEL_NEVER_DUE", 						"从不实施日程安排"},
  		//no schedule radio button for the schedule type panel
		{"LABEL_NO_SCHEDULE", 						"无日程安排"},
  		//set schedule in the radio button for calendar aware panel
		{"LABEL_SET_SCHEDULE_IN",              		"设置日程表于："},
  		//date range title for calendar aware panel
		{"LABEL_DATE_RANGE",              			"日期范围"},
  		//time for selected dates  title for calendar aware panel
		{"LABEL_TIME_SELECTED_DATES",              	"所选日期的时间"},
  		//end time title for calendar aware panel
		{"LABEL_END_TIME",              			"结束时间"},
  		//spread from start time title for calendar aware panel
		{"LABEL_SPREAD",              				"从开始时间延展"},
  		//select a date title for calendar aware panel
		{"LABEL_SELECT_DATE",              			"选择日期"},
  		//schedule type title for schedule panel
		{"LABEL_POLICY_SCHEDULE_TYPE", 				"日程安排类型："},


    	//advanced scheduled button label
		{"ADVANCED_SETTING_BUTTON_LABEL",     		"高级设置(&V)..."},	
	
		{"EVENT_USER_LOGIN",       				"用户登录"},	
		{"EVENT_SCREEN_SAVER",       				"屏幕保护程序处于活动状态"},	
		{"EVENT_SYSTEM_SHUTDOWN",       			"系统关闭"},
		{"START_TIME_TITLE",       					"开始时间"},
		{"DURATION_TITLE",							"持续时间"},
		{"END_TIME_TITLE",							"结束时间"},
		{"TIME_COLON",								":"},

		{"IDS_SCHED_EVENT_SERVICE_STARTUP",			"调度器服务启动"},
		{"IDS_SCHED_EVENT_USER_LOGIN",				"用户登录"},
		{"IDS_SCHED_EVENT_DESKTOP_ACTIVE",			"用户桌面是活动的"},
		{"IDS_SCHED_EVENT_WS_LOCKED",				"工作站已被锁定"},
		{"IDS_SCHED_EVENT_WS_UNLOCKED",				"工作站已解锁"},
		{"IDS_SCHED_EVENT_SCREEN_SAVER",			"屏幕保护程序已激活"},
		{"IDS_SCHED_EVENT_USER_LOGOUT",				"用户注销"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",			"系统关闭"},
		
		//Descriptions for Events
		{"IDS_DESC_EVENT_SERVICE_STARTUP",			"安排器启动时，运行此操作。"},
		{"IDS_DESC_EVENT_USER_LOGIN",				"在用户成功登录后，但登录底稿未执行前，运行此操作。"},
		{"IDS_DESC_EVENT_DESKTOP_ACTIVE",			"在登录底稿已经完成后运行此操作。"},
		{"IDS_DESC_EVENT_WS_LOCKED",				"在工作站锁定时，运行此操作。"},
		{"IDS_DESC_EVENT_WS_UNLOCKED",				"在工作站取消锁定时，运行此操作。"},
		{"IDS_DESC_EVENT_SCREEN_SAVER",				"在激活屏幕时，运行此操作。"},
		{"IDS_DESC_EVENT_USER_LOGOUT",				"在用户注完成前，运行此操作。"},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",			"在其它应用程序成功关闭后，但系统停机前，运行此操作。"},
		{"IDS_SCHED_EVENT_SERVICE_STARTUP",		"系统启动"},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",			"在系统关闭前运行此行动。"},		
		{"IDS_DESC_EVENT_SERVICE_STARTUP",			"在系统启动时运行此行动。"},
		{"IDS_SCHED_CUSTOM_EVENT",					"自定义事件"},
		{"IDS_SCHED_CUSTOM_EVENT_ID",				"自定义事件 ID"},
		{"IDS_DESC_CUSTOM_EVENT_ID",					"用户定义的事件 ID"},
		{"EVENT_ID_LABEL",							"事件 ID："},
		{"RUN_EVENT_COLON_STRING",					"运行事件："},
		{"RUN_DAILY_COLON_STRING",					"每日运行："},
		{"RUN_WEEKLY_COLON_STRING",					"每周运行："},
		{"RUN_MONTHLY_COLON_STRING",				"每月运行："},
		{"RUN_YEARLY_COLON_STRING",					"每年运行："},
		{"RUN_IMMEDIATELY_COLON_STRING",			"立即运行："},
		{"RUN_RELATIVE_COLON_STRING",				"运行相对："},
		{"RUN_TIME_COLON_STRING",					"运行时间："},
		{"RUN_INTERVAL_COLON_STRING",				"运行间隔："},
		{"RUN_ALWAYS_COLON_STRING",					"总是运行："},
		{"RUN_NONE_COLON_STRING",					"运行无："},
		{"RUN_NEVER_COLON_STRING",					"从不运行："},

		{"SUN_STRING",								"日"},
		{"MON_STRING",								"M"},
		{"TUE_STRING",								"二"},
		{"WES_STRING",								"W"},
		{"THU_STRING",								"四"},
		{"FRI_STRING",								"F"},
		{"SAT_STRING",								"六"},
		
		{"SUN_FULL_STRING",							"星期日"},
		{"MON_FULL_STRING",							"星期一"},
		{"TUE_FULL_STRING",							"星期二"},
		{"WES_FULL_STRING",							"星期三"},
		{"THU_FULL_STRING",							"星期四"},
		{"FRI_FULL_STRING",							"星期五"},
		{"SAT_FULL_STRING",							"星期六"},
		{"START_AT",								"开始于"},
		{"SPACE",									" "},
		{"DURATION_STRING",							"持续时间"},
		{"PEROID",									", "},	
		{"REPEAT_EVERY",							"重复间隔时间"},
		{"ZERO",									"0"},

		{"JAN",                                     "一月"},
    	{"FEB",                                     "二月"},
    	{"MAR",                                     "三月"},
    	{"APR",                                     "四月"},
    	{"MAY",                                     "五月"},
    	{"JUN",                                     "六月"},
    	{"JUL",                                     "七月"},
    	{"AUG",                                     "八月"},
    	{"SEP",                                     "九月"}, 
    	{"OCT",                                     "十月"},
    	{"NOV",                                     "十一月"},
    	{"DEC",                                     "十二月"},
	
    	{"DIALOG_FONT",                        		new Font("对话", Font.BOLD, 12)},

		{"ADVANCED_SCHEDULE_DIALOG_TITLE",		"高级安排"},

        {"POLICY_NOT_ENABLED",             			"未启用日程安排"},
        {"DEFAULT_SCHEDULE",             			"默认安排"},
        {"NO_DAYS_SELECTED",             			"未选择天数"},
        {"RUN_ONCE",             					"运行一次"},
	    {"GMT_TIME",                       			"（格林尼治标准时间）"},

};

}
