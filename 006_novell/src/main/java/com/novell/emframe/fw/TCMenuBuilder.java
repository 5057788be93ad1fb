/*
 * Writes a horizontal HTML menu of panel links into a JSP, one entry per TCMenuItem in list order,
 * separated by grey bars. The entry for the current panel is plain text. Every other entry is a
 * link whose click calls setDisplay with its panel id and then runs its focus code.
 */
package com.novell.emframe.fw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

public class TCMenuBuilder
{
    public static class TCMenuItem
    {
        String panelId = null;
        String displayName = null;
        String focusCode = null;

        public TCMenuItem(String panelId, String displayName, String focusCode)
        {
            this.panelId = panelId;
            this.displayName = displayName;
            this.focusCode = focusCode;
        }
    }

    /**
     * The list must hold only TCMenuItem objects; any other element fails the cast in buildMenu.
     */
    ArrayList items = null;

    public TCMenuBuilder(ArrayList items)
    {
        this.items = items;
    }

    public void buildMenu(JspWriter out, String currentPanel) throws IOException
    {
        // A single panel needs no switching, so nothing is written; an empty list still prints the
        // empty table frame.
        if (items.size() == 1)
        {
            // don't show it at all
            return;
        }
        out.println("<TABLE border=0 cellpadding=0px cellspacing=1px bgcolor=\"#dae1e1\"><TR><TD style=\"background-color:white;font-size:0.7em;color:#434c50;\">&nbsp;");
        boolean first = true;
        for (Iterator iter = items.iterator(); iter.hasNext();)
        {
            TCMenuItem menuItem = (TCMenuItem) iter.next();
            // The separator goes before every entry but the first; with panels A and B and current
            // panel B, the output is a link for A, a bar, then plain B.
            if (!first)
            {
                out.println("<SPAN style=\"color:#BBBBBB\">&nbsp;|&nbsp;</SPAN>");
            }
            else
            {
                first = false;
            }
            if (menuItem.panelId.equals(currentPanel))
            {
                out.println(menuItem.displayName);
            }
            else
            {
                // The focus code runs after setDisplay in the same onClick handler.
                out.println("<A href=\"#\" onClick=\"setDisplay('" + menuItem.panelId + "');"
                    + menuItem.focusCode + "\">" + menuItem.displayName + "</A>");
            }
        }
        out.println("&nbsp;</TD></TR></TABLE><BR>");
    }
}
