/*
 * Supplies the Korean-locale text for the status panel under the same fifteen keys as the base
 * English bundle. By the ResourceBundle naming rule, the _ko suffix makes this the variant chosen
 * for a Korean locale. Values are written as Unicode escapes, and the EMAIL_LABEL value is
 * identical to the English one.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_ko extends ListResourceBundle
{

	/**
	 * Returns the shared array itself, as the base bundle does.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Some values are split across two lines with +; the pieces are compile-time constants, so
	 * each pair joins into a single string.
	 */
	private static final Object contents[][] =
	{
		{ "SERVER_LABEL", "\uc11c\ubc84 \ucf58\uc194:"},								//$NON-NLS-1$
		{ "SNMP_TRAP_LABEL", "SNMP \ud2b8\ub7a9:"},											//$NON-NLS-1$
		{"LOG_LABEL", "\uae30\ub85d \ud30c\uc77c:"},										//$NON-NLS-1$
		{"FILENAME_LABEL", "\ud30c\uc77c \uc774\ub984:"},							//$NON-NLS-1$
		{"DELETE_LOG", "\ub2e4\uc74c\ubcf4\ub2e4 \uc624\ub798\ub41c \uae30\ub85d \ud56d\ubaa9 \uc0ad\uc81c"},	//$NON-NLS-1$
		{"DAYS", "\uc77c"},																//$NON-NLS-1$
		{"EMAIL_LABEL", "E-mail:"},											//$NON-NLS-1$
		{"NO_MESSAGES", "\uc218\uc900 0 - \uba54\uc2dc\uc9c0 \uc5c6\uc74c"},							//$NON-NLS-1$
		{"ERROR_MESSAGES", "\uc218\uc900 1 - \uc624\ub958"},										//$NON-NLS-1$
		{"SUCCESS_MESSAGES", "\uc218\uc900 2 - \uc131\uacf5 \ubc0f "+								//$NON-NLS-1$
			"\uc218\uc900 1 \uba54\uc2dc\uc9c0"},													//$NON-NLS-1$
		{"WARNING_MESSAGES", "\uc218\uc900 3 - \uacbd\uace0 \ubc0f "+								//$NON-NLS-1$
			"\uc218\uc900 2 \uba54\uc2dc\uc9c0"},													//$NON-NLS-1$
		{"INFORMATION_MESSAGES", "\uc218\uc900 4 - \uc815\ubcf4 \ubc0f "+							//$NON-NLS-1$
			"\uc218\uc900 3 \uba54\uc2dc\uc9c0"},													//$NON-NLS-1$
		{"TRACE_MESSAGES", "\uc218\uc900 5 - \ucd94\uc801 \uc815\ubcf4 \ubc0f "+					//$NON-NLS-1$
			"\uc218\uc900 4 \uba54\uc2dc\uc9c0"},													//$NON-NLS-1$
		{"DEVELOPER_TRACE_MESSAGES", "\uc218\uc900 6 - \uac1c\ubc1c\uc790 \ucd94\uc801 \uc815\ubcf4 \ubc0f "+	//$NON-NLS-1$
			"\uc218\uc900 5 \uba54\uc2dc\uc9c0"}, 													//$NON-NLS-1$
		{"SAVE_FAILED", "\ub370\uc774\ud130\ub97c \uc800\uc7a5\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}	//$NON-NLS-1$
	};
}
