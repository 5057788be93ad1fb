/*
 * Lets the user choose a display language from those FwUtils reports as available, and stores the
 * choice as the first entry of the session's locale list. When moduleaction is
 * "SelectLanguageAction", execute reorders or extends the session locales, drops cached roles and
 * tasks for all authenticators, and records the language in session attribute "ClientLocale";
 * otherwise it only prepares the selection page. render then reads that attribute to set or clear
 * a "language" cookie before normal rendering, so it relies on execute having run first for the
 * same request.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.authenticator.FwAuthUtils;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SelectLanguage extends MTask
{
    private static final long serialVersionUID = 1L;
    private SystemConfig m_sc = null;

    public void execute(final MContext context)
    {
        // The SystemConfig is fetched once and kept on the instance for later calls.
        if (m_sc == null)
        {
            m_sc = SystemConfig.getSystemConfig(context);
        }

        // if user selected manually, language is in persistentData
        // if user selected from the browser, language is in session data
        context.getPersistentData(null, "ClientLocale");
        
        HttpServletRequest req = context.getRequest();
        if (req != null)
        {
            String saAvailableLangs[] = null;
            
            // The selection page is the default; a successful selection below switches to the
            // closing page.
            setUIPage("fw/SelectLanguage.jsp");
            
            saAvailableLangs = FwUtils.getAvailableLanguages();
            if (saAvailableLangs != null)
            {
                req.setAttribute("AvailableLanguages", saAvailableLangs);
            }
            String sAction = req.getParameter("moduleaction");
            if ((sAction != null) && (sAction.length() != 0))
            {
                if (sAction.equalsIgnoreCase("SelectLanguageAction"))
                {
                    final String sTemp = req.getParameter("AvailableLanguages");
                    Locale locales[] = FwUtils.getLocales(context.getSession());
                    if (locales != null)
                    {
                        // iFound records where the chosen locale sits in the current list, or -1
                        // if it is absent. newLocales is prepared for the absent case and holds
                        // the choice followed by all the old entries.
                        int iFound = -1;
                        Locale targetLocale = FwUtils.instantiateLocale(sTemp);
                        Locale[] newLocales = new Locale[locales.length + 1];
                        newLocales[0] = targetLocale;
                        for (int i = 0; i < locales.length; i++)
                        {
                            newLocales[i + 1] = locales[i];
                            if (targetLocale.equals(locales[i]))
                            {
                                iFound = i;
                            }
                        }
                        // There are three cases: already first (nothing changes), present later
                        // (moved to the front) or absent (prepended). With [en, de, fr], choosing
                        // de gives [de, en, fr] and choosing es gives [es, en, de, fr].
                        if (iFound != -1)
                        {
                            if (iFound != 0)
                            {
                                // The vector holds the found locale, then the others in their old
                                // order; it has exactly locales.length entries, so toArray fills
                                // the existing array rather than allocating one.
                                Vector v = new Vector();
                                v.add(locales[iFound]);
                                for (int i = 0; i < locales.length; i++)
                                {
                                    if (i != iFound)
                                    {
                                        v.add(locales[i]);
                                    }
                                }
                                v.toArray(locales); // copy the reordered locales back into the array
                                FwUtils.setLocales(context.getSession(), locales);
                            }
                        }
                        else
                        {
                            FwUtils.setLocales(context.getSession(), newLocales);
                        }
                        setUIPage("fw/SelectLanguageClose.jsp");
                        // After any locale change, cached roles and tasks are invalidated for
                        // every authenticator; the cast means this path requires an FwTaskContext.
                        FwAuthUtils.invalidateRolesAndTasksForAllAuths((FwTaskContext) context);
                    }
                    Locale loc = FwUtils.getCurrentLocale(context.getSession());
                    if (loc != null)
                    {
                        req.setAttribute("UserLocale", loc);
                        String lang = loc.getLanguage();
                        // For Chinese the full locale string is kept, for example zh_TW rather
                        // than zh, so the variants stay distinct; other languages store only the
                        // language code, such as "de".
                        if ("zh".equals(lang))
                        {
                            lang = loc.toString();
                        }
                        req.getSession().setAttribute("ClientLocale", lang);
                    }
                }
            }
            else
            {
                // Without an action, the context's current locale is exposed to the page as
                // UserLocale.
                Locale loc = context.getLocale();
                if (loc != null)
                {
                    req.setAttribute("UserLocale", loc);
                }
            }
        }
    }

    public void render(MContext context, HttpServletResponse response)
    {
        String cookieFlag = context.getRequest().getParameter("moduleaction");

        if (cookieFlag != null && cookieFlag.equalsIgnoreCase("SelectLanguageAction"))
        {
            Cookie ck = new Cookie("language", (String) context.getSession()
                .getAttribute("ClientLocale"));

            String checked = context.getRequest().getParameter("langCookie");

            if ("on".equalsIgnoreCase(checked))
            {
                // 60*60*24*31 = 2,678,400 seconds, so the cookie lasts 31 days when the langCookie
                // checkbox value is "on".
                ck.setMaxAge(60 * 60 * 24 * 31);
                D.log("Setting the language cookie");
            }
            else
            {
                // A max age of zero tells the browser to delete any existing language cookie.
                ck.setMaxAge(0);
                D.log("Clearing the language cookie");
            }
            response.addCookie(ck);
        }

        super.render(context, response);
    }
}
