/*
 * Expands %NAME% macros by scanning left to right for pairs of percent signs and putting the
 * session attribute in place of each pair.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Replaces the macros %NAME% of a string by the session's attribute NAME
 * (e.g. %USERDN%).
 */
public class NPSMacroParser
{
    /**
     * @param bRemoveUnknown whether a macro the session has no value for is
     *                       removed (else it is kept as written)
     */
    public static String parseMacroString(String sText, PortalSession session, boolean bRemoveUnknown)
    {
        StringBuffer sb = new StringBuffer();
        int iPos = 0;
        while (true) {
            int iStart = sText.indexOf('%', iPos);
            // Percent signs pair up in order. In "a%X%b%", X is a macro, and the lone trailing %
            // has no partner, so it is copied as text.
            int iEnd = (iStart < 0) ? -1 : sText.indexOf('%', iStart + 1);
            if (iEnd < 0) {
                sb.append(sText.substring(iPos));
                return sb.toString();
            }
            sb.append(sText.substring(iPos, iStart));
            // Without a session, every macro counts as unknown.
            Object value = (session == null) ? null : session.getAttribute(sText.substring(iStart + 1, iEnd));
            if (value != null)
                sb.append(value);
            else if (!bRemoveUnknown)
                sb.append(sText.substring(iStart, iEnd + 1));
            iPos = iEnd + 1;
        }
    }
}
