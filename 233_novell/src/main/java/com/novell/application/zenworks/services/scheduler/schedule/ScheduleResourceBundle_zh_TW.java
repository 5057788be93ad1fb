/*
 * Traditional Chinese ListResourceBundle, selected for the zh_TW locale, that overrides all 24
 * base bundle keys. Several schedule-pattern entries keep the base bundle's English text and caret
 * tokens unchanged.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

public class ScheduleResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Keys must match the base bundle spelling exactly, or the lookup for that key falls back to
	 * the base value.
	 */
	private static final Object contents[][] =
	{
		{"STR_ALWAYS_SCHEDULE", "總是執行："},
		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
		{"STR_NEVER_SCHEDULE", "從不執行："},
		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},
		{"STR_NTH_DAY_OF_MONTH", "每月天^數"},
		{"STR_LAST_DAY_OF_MONTH", "月份的最後一天"},
		{"STR_RANDOMLY_DISPATCH", "在時間期間內任意配送"},
		{"TIME_COLON", ":"},
		{"PEROID", ", "},
		{"REPEAT_EVERY", "重複動作時間"},
		{"ZERO", "0"},
		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
		{"RUN_EVENT_COLON_STRING", "執行事件："},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系統關閉"},
		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "系統啟動"},
		{"IDS_SCHED_CUSTOM_EVENT", "自定事件"},
		{"RUN_IMMEDIATELY_COLON_STRING", "立即執行："},
		{"DAYS", "日"},
		{"SPACE", " "},
		{"RUN_INTERVAL_COLON_STRING", "執行間隔："},
		{"RUN_TIME_COLON_STRING", "執行時間："},
		{"RUN_NONE_COLON_STRING", "不執行："},
		{"RUN_RELATIVE_COLON_STRING", "執行相對："}
	};

	/**
	 * Returns the static table directly.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
