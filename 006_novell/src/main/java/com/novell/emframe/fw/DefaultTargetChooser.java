/*
 * Reads the comma-separated "eDirSearch" value, first from the task descriptor's URL parameters
 * and otherwise from the request, and maps each entry to its real class name. Auxiliary classes
 * become "*", and the resulting names are passed to setupTargetChooser before "dev.TC" is
 * returned.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.CustomTargetChooser;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import org.jdom.Document;

/**
 * Implementation of the default target chooser
 * 
 */
public class DefaultTargetChooser extends CustomTargetChooser {
	@Override
	public String showTargetChooser(TaskContext context,
			Document taskDescriptor) {
		//get parameter string	
		Properties params = eMFrameUtils.getUrlParams(taskDescriptor);
		String eDirSearch = params.getProperty("eDirSearch");
		if (eDirSearch == null) {
			eDirSearch = context.getRequest().getParameter("eDirSearch");
		}

		//get classname
		String[] eDirSearchFilterNames = eMFrameUtils.split(eDirSearch, ",");
		String[] classNames = new String[eDirSearchFilterNames.length];
		for (int i = 0; i < eDirSearchFilterNames.length; i++) {
			classNames[i] = context.getDirUtils().getRealName(
					eDirSearchFilterNames[i]);
			// An auxiliary class is replaced by the wildcard "*" in the same array slot, so the
			// array keeps one entry per requested filter name.
			if (context.getDirUtils().isAuxClass(classNames[i])) {
				classNames[i] = "*";
			}
		}

		// now call custom target chooser passing class names
		eMFrameUtils.setupTargetChooser(classNames, context);

		return "dev.TC";
	}
}
