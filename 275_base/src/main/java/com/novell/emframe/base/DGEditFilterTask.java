/*
 * Handles the dynamic group filter dialog in two request states chosen by "nextState". On
 * "initialState" it echoes the incoming filter back. On "validateFilter" it doubles the
 * backslashes in the typed filter, points the merge at the filter dialog and tries to convert the
 * filter to XML. Any other or missing state does nothing, and the task always returns true.
 */
package com.novell.emframe.base;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Task for editing the dynamic group filter.
 */
public class DGEditFilterTask extends Task {
	public static final String JSP_FILTER_PARAM = "filterParam";

	private static final String DT = "DGEditFilterTask";

	public boolean execute(TaskContext context, Properties resultStrings) {
		HttpServletRequest req = context.getRequest();

		final String nextState = req.getParameter("nextState");
		if (nextState != null && nextState.equalsIgnoreCase("initialState")) {
			// Echoes the caller's current filter back so the dialog shows it.
			resultStrings.put(JSP_FILTER_PARAM, req
					.getParameter(JSP_FILTER_PARAM));
		} else if (nextState != null
				&& nextState.equalsIgnoreCase("validateFilter")) {
			String filterString = req.getParameter("filterControl");
			DGUtilities dgUtilities = new DGUtilities();
			// double each backslash in the filter before converting it
			filterString = appendBackSlash(filterString);
			((I18NServletRequest) req).setParameter("merge",
					"base.DGEditFilterDlg");
			// Stored before the conversion so the filter is returned even when conversion throws.
			resultStrings.put(JSP_FILTER_PARAM, filterString);

			// verify, with an exception, the validity of the filter.
			try {
				String strXML = dgUtilities.convert2254StringToXML(
						filterString, context, context.getDirUtils()
								.getMappingObject());
				resultStrings.put(JSP_FILTER_PARAM + "XML", strXML);
				// The XML and the close flag are only added when the conversion returns without
				// throwing.
				resultStrings.put("DGCloseWindow", "true");
			}
			// invalid filter: log the exception
			catch (Exception e) {
				D.log(e);
			}
		}
		return true;
	}

	private String appendBackSlash(String filterString) {
		String modifiedFilterString = "";
		// Copies the filter one character at a time and writes two backslashes for each one, so
		// a\2a becomes a\\2a.
		for (int i = 0; i < filterString.length(); i++) {
			char c = filterString.charAt(i);
			if (c == '\\') {
				modifiedFilterString += "\\\\";
			} else {
				modifiedFilterString += c;
			}
		}
		return modifiedFilterString;
	}
}
