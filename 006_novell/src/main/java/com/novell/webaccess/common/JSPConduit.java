/*
 * Gives JSP pages one object per request for reading and writing variables, looking up localized
 * strings and building module paths. Variables live in a Properties object kept as the framework
 * request attribute fw.resultStrings, so the task and every conduit of the request see the same
 * values. The list of string table names is shared the same way, as a plain request attribute.
 * Lookups fall back from result strings to request attributes to request parameters, and the
 * numeric helpers treat anything unparsable as zero.
 */
package com.novell.webaccess.common;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The link between a task and its JSP page: the page reads the values the task put in its result
 * strings (var), sets its own (set), reads the strings of the string tables it names (string) and
 * finds the files of the modules (getPath, getModulesUrl).
 */
public class JSPConduit
{
    /**
     * Request attribute under which getJSPConduit caches the instance. JSPConduit2 uses its own
     * key, so one request can hold one of each.
     */
    private static final String REQ_ATTR = "JSPConduit";
    private static final String TABLES_ATTR = "JSPConduit.stringTables";

    protected HttpServletRequest m_req;

    public JSPConduit(HttpServletRequest req)
    {
        m_req = req;
    }

    /**
     * The conduit of the request; pages and tags of one request share it.
     */
    public static JSPConduit getJSPConduit(HttpServletRequest req)
    {
        // The first call in a request creates and stores the conduit, and later calls in the same
        // request get that object back.
        JSPConduit c = (JSPConduit)req.getAttribute(REQ_ATTR);
        if (c == null)
        {
            c = new JSPConduit(req);
            req.setAttribute(REQ_ATTR, c);
        }
        return c;
    }

    protected Properties getVars()
    {
        // Created lazily and stored back, so a value set before the task wrote any result strings
        // still reaches later var calls.
        Properties vars = (Properties)FwAttr.getFwRequestAttribute("fw.resultStrings", m_req);
        if (vars == null)
        {
            vars = new Properties();
            FwAttr.setFwRequestAttribute("fw.resultStrings", vars, m_req);
        }
        return vars;
    }

    /**
     * The value of a variable: a result string of the task, else a request attribute (what a property book
     * outputs), else a request parameter, else "".
     */
    public String var(String name)
    {
        // Precedence example: with result string x=1, attribute x=2 and parameter x=3, var returns
        // "1". After set("x", null) it returns "2".
        String val = getVars().getProperty(name);
        if (val == null && m_req.getAttribute(name) != null)
        {
            val = m_req.getAttribute(name).toString();
        }
        if (val == null)
        {
            val = m_req.getParameter(name);
        }
        return (val == null) ? "" : val;
    }

    public boolean def(String name)
    {
        // Checks the same three sources as var, so a variable holding "" still counts as defined.
        return getVars().getProperty(name) != null || m_req.getAttribute(name) != null || m_req.getParameter(name) != null;
    }

    public boolean notdef(String name)
    {
        return !def(name);
    }

    public void set(String name, String value)
    {
        if (value == null)
        {
            // Setting null removes the result string, so var then falls through to any attribute
            // or parameter of that name.
            getVars().remove(name);
        }
        else
        {
            getVars().setProperty(name, value);
        }
    }

    /** Adds one to the numeric variable name. */
    public void inc(String name)
    {
        set(name, String.valueOf(toInt(name) + 1));
    }

    public int toInt(String name)
    {
        // An unset or non-numeric variable reads as 0, so inc on a fresh name stores "1".
        return toNumber(var(name));
    }

    public String varToDisplay(String name)
    {
        return toDisplay(var(name));
    }

    public String varToScript(String name)
    {
        return toScript(var(name));
    }

    /** The string tables named in the request so far: its pages and tags share them, whichever conduit named them. */
    private ArrayList getTables()
    {
        ArrayList tables = (ArrayList)m_req.getAttribute(TABLES_ATTR);
        if (tables == null)
        {
            tables = new ArrayList();
            m_req.setAttribute(TABLES_ATTR, tables);
        }
        return tables;
    }

    /** Adds the named resource bundle to the tables string() looks in. */
    public void stringTable(String bundleName)
    {
        // A name already listed keeps its old place, so naming it again does not give it priority.
        if (!getTables().contains(bundleName))
        {
            getTables().add(bundleName);
        }
    }

    /** The localized string of key from the string tables named so far, "%%%key%%%" if none has it. */
    public String string(String key)
    {
        Locale locale = getLocale();
        ArrayList tables = getTables();
        // Searched from the most recently named table back, so a later table overrides an earlier
        // one for the same key.
        for (int i = tables.size() - 1; i >= 0; i--)
        {
            try
            {
                // MissingResourceException comes both from a missing bundle and from a missing
                // key, and either one moves on to the next table.
                return ResourceBundle.getBundle((String)tables.get(i), locale).getString(key);
            }
            catch (MissingResourceException e)
            {
            }
        }
        // After the tables comes a result string with the key's name, and only then the marker.
        // For example, key title with nothing found gives "%%%title%%%".
        String val = getVars().getProperty(key);
        return (val != null) ? val : "%%%" + key + "%%%";
    }

    protected Locale getLocale()
    {
        // getSession(false) keeps a page from creating a session just to pick a locale. The
        // framework's session locale wins over the browser's.
        HttpSession session = m_req.getSession(false);
        Locale locale = (session != null) ? FwUtils.getCurrentLocale(session) : null;
        return (locale != null) ? locale : m_req.getLocale();
    }

    /** URL of the modules folder, e.g. "/nps/portal/modules". */
    public String getModulesUrl()
    {
        return Utils.getModulesUrl(m_req);
    }

    /** Context-relative path of a module page "mod/Page.jsp" for the client's skin and device. */
    public String getPath(String modulePage)
    {
        return Utils.getPath(m_req, modulePage);
    }

    public String plus(String a, String b)
    {
        return a + b;
    }

    public boolean lt(String a, String b)
    {
        // Comparisons are numeric, not textual: lt("9", "10") is true, and non-numbers compare as
        // 0.
        return toNumber(a) < toNumber(b);
    }

    public boolean lte(String a, String b)
    {
        return toNumber(a) <= toNumber(b);
    }

    public boolean gt(String a, String b)
    {
        return toNumber(a) > toNumber(b);
    }

    public String mod(String a, String b)
    {
        return String.valueOf(toNumber(a) % toNumber(b));
    }

    public String toLower(String s)
    {
        return (s == null) ? "" : s.toLowerCase();
    }

    public static String formatMessage(String pattern, String[] params)
    {
        return eMFrameUtils.formatMessage(pattern, params);
    }

    private static int toNumber(String s)
    {
        try
        {
            // Trims first, so " 7 " gives 7, while null, "" and "abc" all end in the catch and
            // give 0.
            return Integer.parseInt(s.trim());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /** Escapes &lt; &gt; &amp; and quotes for HTML text and attribute values. */
    public static String toHTML(String s)
    {
        if (s == null)
        {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            switch (ch)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static String toDisplay(String s)
    {
        return toHTML(s);
    }

    public static String toTag(String s)
    {
        return toHTML(s);
    }

    /** Escapes a string for a JavaScript string literal. */
    public static String toScript(String s)
    {
        if (s == null)
        {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            switch (ch)
            {
                // Backslashes are doubled so a backslash in the value cannot escape the closing
                // quote of the literal.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // '<' becomes \x3C so a value containing "</script>" cannot end an inline script
                // block.
                case '<': sb.append("\\x3C"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
