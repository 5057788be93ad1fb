package com.company.plugins;

import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.eMFrameUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This task is for the Single Page Property Book Example.
 */
public class PropertyPageExampleTask2 extends DirPropertyBookPage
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

		// These three fixed values go out under a name ending in 2, separate from the first page's
		// attribute, so each page reads only its own values.
		String[] values = {"Tom Manager", "Development", "555-4444"};
		request.setAttribute("examplePropertyPage2Values", values);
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

		String packedValues = request.getParameter("examplePropertyPage2_packedValues");

		// The packed parameter is unpacked only when present and non-empty, so a request without
		// it leaves the context untouched.
		if ((packedValues != null) && (packedValues.length() > 0))
		{
			eMFrameUtils.unpack(packedValues, context);
		}
	}

}
