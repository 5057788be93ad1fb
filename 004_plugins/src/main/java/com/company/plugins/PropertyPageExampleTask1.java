package com.company.plugins;

import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.eMFrameUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This task is for the Single Page Property Book Example.
 */
public class PropertyPageExampleTask1 extends DirPropertyBookPage
{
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

		// These three values are fixed, not read from the directory, and the page template must
		// look them up under this exact attribute name.
		String[] values = {"Joe User", "IS&T", "555-5555"};
		request.setAttribute("examplePropertyPage1Values", values);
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

		String packedValues = request.getParameter("examplePropertyPage1_packedValues");

		// The packed parameter is unpacked only when present and non-empty, so a request without
		// it leaves the context untouched.
		if ((packedValues != null) && (packedValues.length() > 0))
		{
			eMFrameUtils.unpack(packedValues, context);
		}
	}

}
