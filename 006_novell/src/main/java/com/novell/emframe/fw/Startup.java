/*
 * Prepares the main framework page by choosing which view URL it loads first. The user's stored
 * primary view id, access mode and session go to HeaderTask.getDefaultViewIdx, which picks a
 * registered view. That view's url becomes request attribute "viewUrl", with a fixed empty-tasks
 * view as the fallback.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;

public class Startup extends MTask
{
    public void execute(final MContext context)
    {
        HttpServletRequest req = context.getRequest();
        hackInView(context, req);
        setUIPage("fw/Main.jsp");
    }

    private void hackInView(MContext ctx, HttpServletRequest iMgrReq)
    {
        String primaryViewId = ""; //$NON-NLS-1$
        // Any failure reading the preference, even a Throwable, is swallowed and leaves the id as
        // the empty string.
        try
        {
            primaryViewId = ctx.getPersistentData("fwPrefs", "fw.primaryViewId");
        }
        catch (Throwable t)
        {
        }
        ArrayList views = GlobalRegistry.getViews();
        HttpSession session = ctx.getSession();
        String userMode = eMFrameUtils.getAccessMode(ctx);

        int iViewIdx = HeaderTask.getDefaultViewIdx(views, userMode, session, true, primaryViewId, ctx);
        // A non-negative index points into the GlobalRegistry view list, whose entries are JDOM
        // documents with id and url children.
        if (iViewIdx != -1)
        {
            // Default view exists for this user.
            Document viewDoc = (Document) views.get(iViewIdx);
            Element rootEl = viewDoc.getRootElement();
            primaryViewId = rootEl.getChildTextTrim("id");
            iMgrReq.setAttribute("viewUrl", rootEl.getChildTextTrim("url"));
        }
        else
        { 
            // No default view exists for this user
            // Substitute our own view.
            iMgrReq.setAttribute("viewUrl", "webacc?taskId=dev.Empty&merge=fw.Body&view=Tasks");
        }
    }
}
