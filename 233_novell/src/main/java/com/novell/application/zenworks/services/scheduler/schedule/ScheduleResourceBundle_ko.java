/*
 * Korean ListResourceBundle, selected for the ko locale, that overrides the same 24 keys as the
 * base bundle. The daily, monthly, yearly and default package schedule values keep the base
 * bundle's English text.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

public class ScheduleResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Keys must match the base bundle exactly. A mistyped key would not override anything and
	 * would fall back to the English value.
	 */
	private static final Object contents[][] =
	{
		{"STR_ALWAYS_SCHEDULE", "항상 실행: "},
		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
		{"STR_NEVER_SCHEDULE", "실행 안함: "},
		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},
		{"STR_NTH_DAY_OF_MONTH", "월 ^Num일"},
		{"STR_LAST_DAY_OF_MONTH", "월말"},
		{"STR_RANDOMLY_DISPATCH", "기간 중에 임의로 디스패치합니다."},
		{"TIME_COLON", ":"},
		{"PEROID", ", "},
		{"REPEAT_EVERY", "반복 간격"},
		{"ZERO", "0"},
		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
		{"RUN_EVENT_COLON_STRING", "이벤트 실행:"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "시스템 종료"},
		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "시스템 시작"},
		{"IDS_SCHED_CUSTOM_EVENT", "사용자 정의 이벤트"},
		{"RUN_IMMEDIATELY_COLON_STRING", "즉시 실행:"},
		{"DAYS", "일"},
		{"SPACE", " "},
		{"RUN_INTERVAL_COLON_STRING", "실행 간격:"},
		{"RUN_TIME_COLON_STRING", "실행 시간:"},
		{"RUN_NONE_COLON_STRING", "실행 없음:"},
		{"RUN_RELATIVE_COLON_STRING", "상대적 실행:"}
	};

	/**
	 * Returns the static table directly.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
