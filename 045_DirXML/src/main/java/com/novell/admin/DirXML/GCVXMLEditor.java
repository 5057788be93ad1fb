package com.novell.admin.DirXML;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility task to do server side XML Schema validation for Global Configuration Values
 * of a Driver
 */
public class GCVXMLEditor extends Task
{
	/**
	 * Performs server side XML Schema validation of GCV values
	 *
	 * @param context TaskContext
	 * @param params Properties receiving the validation error, if any
	 *
	 * @return boolean
	 */
	public boolean execute(TaskContext context, Properties params)
	{
        // default value
        params.put("gcvError", "");
        HttpServletRequest request = context.getHttpServletRequest();
        String action = request.getParameter("gcvAction");

        if ( (DirXMLUtil.hasString(action)) &&
            (action.equalsIgnoreCase("gcvValidate")))
		{
			String xmlData = request.getParameter(
                    "DirXML.GCV.XML");
            if (null == xmlData)
            {
                // A missing XML parameter is validated as an empty string, so the caller still
                // receives a validation error.
                xmlData = "";
            }

			try
			{
				DirXMLUtil.validateGCVData(xmlData);
			} catch (Throwable e)
			{
                // XML Schema validation failed or not a valid GCV XML data
                // put the error in Properties to be sent back to caller
			    params.put("gcvError", e.toString());
			}
		}
		return true;    // to indicate return results
	}

	/**
	 *
    * check if the user is logged in, check the authentication brokers against
    * application context
	 *
	 * @param req
	 * @param tree tree name
	 */
	public static void shouldRun(HttpServletRequest req, String tree) throws Exception
	{
		DirXMLUtil.shouldTaskRun(req, tree);
	}
}
