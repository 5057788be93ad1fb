/*
 * Holds a prompt string, its message-file locale object and a selection flag.
 */
package com.novell.application.install;

public class PromptItem
{

	public PromptItem(String v, MessageFileInfoObject obj)
	{
		prompt = v;
		locale = obj;
		selected = false;
	}

	String prompt;
	boolean selected;
	MessageFileInfoObject locale;
}
