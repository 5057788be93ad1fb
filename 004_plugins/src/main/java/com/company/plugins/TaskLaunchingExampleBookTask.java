package com.company.plugins;

import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;

import javax.servlet.http.HttpServletRequest;

/**
 * This task is for the Task Launching Example.
 */
public class TaskLaunchingExampleBookTask extends DirPropertyBookPage
{

	/**
	 * Both values start empty so the first display shows blank fields; cache later replaces them
	 * with the submitted values.
	 */
	String firstTextValue = "";
	String secondTextValue = "";


	/**
	 * This method is called when the page needs to be displayed.
	 *
	 * @param context Task execution context, passed to the task
	 *
	 * @throws PageException if anything goes wrong
	 *
	 */
	public void show(PropertyPageContext context) throws PageException
	{
		HttpServletRequest request = context.getRequest();

		request.setAttribute("firstTextValue", firstTextValue);
		request.setAttribute("secondTextValue", secondTextValue);
	}


	/**
	 * This method is called if there is a cache object present
	 * to be saved before the page is displayed,
	 *
	 * @param context Task execution context, passed to the task
	 *
	 * @throws PageException if anything goes wrong
	 *
	 */
	public void cache(PropertyPageContext context) throws PageException
	{
		HttpServletRequest request = context.getRequest();

		// A missing parameter gives null here, and show then passes null to setAttribute, which
		// under the servlet API removes the attribute.
		firstTextValue = request.getParameter("firstTextValue");
		secondTextValue = request.getParameter("secondTextValue");
	}

}
