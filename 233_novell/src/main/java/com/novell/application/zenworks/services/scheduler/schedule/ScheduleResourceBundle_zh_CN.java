/*
 * Simplified Chinese ListResourceBundle, selected for the zh_CN locale, that overrides all 24 base
 * bundle keys. The daily, monthly, yearly and default package schedule entries still hold the base
 * bundle's English text with its caret tokens.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

public class ScheduleResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Keys must match the base bundle spelling, including PEROID, or the lookup falls back to the
	 * base value.
	 */
	private static final Object contents[][] =
	{
		{"STR_ALWAYS_SCHEDULE", "总是运行："},
		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
		{"STR_NEVER_SCHEDULE", "从不运行："},
		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},
		{"STR_NTH_DAY_OF_MONTH", "月中的天数"},
		{"STR_LAST_DAY_OF_MONTH", "本月最后一天"},
		{"STR_RANDOMLY_DISPATCH", "在时间期限内随意调度"},
		{"TIME_COLON", ":"},
		{"PEROID", ", "},
		{"REPEAT_EVERY", "重复间隔时间"},
		{"ZERO", "0"},
		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
		{"RUN_EVENT_COLON_STRING", "运行事件："},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系统关闭"},
		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "系统启动"},
		{"IDS_SCHED_CUSTOM_EVENT", "自定义事件"},
		{"RUN_IMMEDIATELY_COLON_STRING", "立即运行："},
		{"DAYS", "天"},
		{"SPACE", " "},
		{"RUN_INTERVAL_COLON_STRING", "运行间隔："},
		{"RUN_TIME_COLON_STRING", "运行时间："},
		{"RUN_NONE_COLON_STRING", "运行无："},
		{"RUN_RELATIVE_COLON_STRING", "运行相对："}
	};

	/**
	 * Returns the static table directly.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
