/*
 * Turns a help request's module, page and type parameters into a redirect URL under
 * /portal/modules/<module>/<type>/<lang>/ and returns it through the GoUrl.RedirectUrl property.
 * It looks for the page in the session locale's folder and falls back to English when nothing
 * matches. It points to the base module's helpnotfound.html when the path resolves outside the
 * modules folder or the English file is missing.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class HelpRedirect extends Task 
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean execute(TaskContext context, Properties data)
    {
		HttpServletRequest request = context.getRequest();
		HttpSession session = request.getSession();
        
		String module = request.getParameter("module");
        String pg = request.getParameter("page");
        String type = request.getParameter("type");
        if (type == null) {
            type = "help";
        }
        String lang = (String) session.getAttribute("ClientLocale");
        
        // error pages for en are kept under en_us
        if (type.equals("errors") && lang.equals("en")) {
            lang += "_us";
        }
        
        String path = getHelpPath(module, lang, type);
        String file = pg;
        String anchor = "";
        
        // Splits off an anchor only when # comes after the first character. For example
        // "a/b.html#sec" gives anchor "#sec" and pg "a/b.html".
        int anchorIndex = pg.indexOf('#');
        if (0 < anchorIndex) {
            anchor = file.substring(anchorIndex);
            pg = file.substring(0, anchorIndex);
            file = file.substring(0, anchorIndex);
        }
        
        // Moves the page's directory onto path so that file holds just the name: "a/b.html" adds
        // "a/" to path and leaves "b.html". pg keeps its directory for the final URL.
        int lastSlash = pg.lastIndexOf("/");
        if (lastSlash != -1) {
            String dirPartOfPage = pg.substring(0, lastSlash + 1);
            path += dirPartOfPage;
            file = pg.substring(lastSlash + 1);
        }
        
        String url = null;
        boolean found = false;
        // The locale folder is matched by prefix, so any entry whose name starts with file counts
        // as found. A path resolving outside /portal/modules/ goes straight to helpnotfound.html.
        if (isUnderModules(path + file)) {
            // Search for help file in named folder
            File dir = new File(eMFrameUtils.getRealPath(path));
            String[] files = dir.list();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].startsWith(file)) {
                        found = true;
                        break;
                    }
                }
            }
        } else {
            url = request.getContextPath() +
                    getHelpPath("base","en", "help")  + "helpnotfound.html";
        }
        // If the file was not found, default to English
        if (!found && url == null) {
            lang = "en";
            String enPath = getHelpPath(module, lang, type) + pg;
            if (!isUnderModules(enPath)
                    || !new File(eMFrameUtils.getRealPath(enPath)).exists()) {
                url = request.getContextPath() +
                        getHelpPath("base","en", "help")  + "helpnotfound.html";
            }
        }
        if (url == null) {
            url = request.getContextPath() + 
        	    getHelpPath(module, lang, type) + pg + anchor;
        }
        data.setProperty("GoUrl.RedirectUrl", url);
        return true;
    }

    /**
     * Compares canonical paths, so .. segments are resolved before the prefix test. The separator
     * suffix keeps a sibling such as modulesX from matching, and an IOException counts as outside.
     */
    private static boolean isUnderModules(String path)
    {
        try {
            String base = new File(eMFrameUtils.getRealPath("/portal/modules/")).getCanonicalPath();
            String target = new File(eMFrameUtils.getRealPath(path)).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private String getHelpPath(String module, String lang, String type)
    {
        return "/portal/modules/" + module + "/" + type + "/" + 
            lang + "/";
    }    
}
