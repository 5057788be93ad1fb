/*
 * Serves the authentication settings page for one directory tree. It returns that tree's stored
 * public user, public password and search containers through resultStrings, then writes the
 * previously shown tree's values from the request back into SystemConfig. All settings are keyed
 * by a prefix, protocol "NDAP" and the lowercased tree name, so tree names that differ only in
 * case share settings. execute stores the context, result map and request in fields that the save
 * step reads, so the helpers depend on execute running first. Reading comes before saving, so when
 * both trees are the same, the values returned are those stored before this request's update.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class SystemConfigGetAuthInfoTask extends Task
{
    private static final long serialVersionUID = 1L;

    /**
     * These fields are overwritten on every execute call and hold the objects of the latest
     * request.
     */
    private TaskContext m_context = null;

    private Properties m_resultStrings = null;

    private HttpServletRequest m_req = null;

    public SystemConfigGetAuthInfoTask()
    {
        super();
    }

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        m_context = context;
        m_resultStrings = resultStrings;
        m_req = context.getRequest();

        String strTree = m_req.getParameter("AuthenticationSelectedTreeName");

        readExchangerAuthInfoAndSet(m_context, strTree, m_resultStrings);
        savePreviousAuthInfoInConfig(m_context);

        return true;
    }

    /**
     * Deletes a tree's three per-tree settings and its entry in Authenticate.Form.Trees.List, then
     * puts the remaining tree list on the request as AuthTreeListParam; a ConfigException is only
     * logged.
     */
    private void removeAuthInfo(TaskContext context, String sTree)
    {
        String sAuthDefProtocol = "NDAP";

        SystemConfig config = SystemConfig.getSystemConfig(context);
        try
        {
            // remove stored password and related information of the deleted tree
            config.removeSetting("Authenticate.Form.PublicUser."
                + sAuthDefProtocol + "." + sTree.toLowerCase());
            config.removeSetting("Authenticate.Form.PublicPassword."
                + sAuthDefProtocol + "." + sTree.toLowerCase());
            config.removeSetting("Authenticate.Form.SearchContainers."
                + sAuthDefProtocol + "." + sTree.toLowerCase());

            config.removeSettingValue("Authenticate.Form.Trees.List", sTree);

            // obtain the new tree list
            String[] sAuthSelectedTree = config.getSettings("Authenticate.Form.Trees.List");

            // add the tree list
            context.getRequest().setAttribute("AuthTreeListParam", sAuthSelectedTree);
        }
        catch (ConfigException ce)
        {
            D.log("cannot remove the settings for the removed tree:  " + sTree);
            D.log(ce);
        }
    }

    private void savePreviousAuthInfoInConfig(TaskContext context)
    {
        SystemConfig config = SystemConfig.getSystemConfig(context);

        String sPrevSelTree = m_req.getParameter("AuthenticationPrevAuthTree");
        String sPrevUsername = m_req.getParameter("AuthenticationPrevUsername");
        String sPrevPassword = m_req.getParameter("AuthenticationPrevPassword");
        String sPrevContainers = m_req.getParameter("AuthenticationPrevContainers");

        // unpack the search contexts that are set
        String[] arrPrevContainers = eMFrameUtils.unpack(sPrevContainers,
            context);
        String sAuthDefProtocol = "NDAP";

        try
        {
            // With previous tree "Corp" the keys end in ".NDAP.corp"; each one is removed and then
            // set to the value from the request.
            config.removeSetting("Authenticate.Form.PublicUser."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase());
            config.setSetting("Authenticate.Form.PublicUser."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase(),
                sPrevUsername);

            config.removeSetting("Authenticate.Form.PublicPassword."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase());
            config.setSetting("Authenticate.Form.PublicPassword."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase(),
                sPrevPassword);

            config.removeSetting("Authenticate.Form.SearchContainers."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase());
            config.setSetting("Authenticate.Form.SearchContainers."
                + sAuthDefProtocol + "." + sPrevSelTree.toLowerCase(),
                arrPrevContainers);

            // Nothing is persisted until writeSettings, so a ConfigException from an earlier call
            // skips the write for all three settings.
            config.writeSettings();
        }
        catch (ConfigException ce)
        {
            D.log("cannot set the previous values for previous selected tree and user:  "
                + sPrevSelTree + " + " + sPrevUsername + " + " + sPrevContainers);
            D.log(ce);
        }
    }

    private void readExchangerAuthInfoAndSet(TaskContext context, String sTree, Properties resultStrings)
    {
        String sAuthDefProtocol = "NDAP";
        String sAuthPublicPassword = "";
        String sAuthPublicUser = "";

        SystemConfig config = SystemConfig.getSystemConfig(context);

        sAuthPublicPassword = config.getSetting("Authenticate.Form.PublicPassword."
            + sAuthDefProtocol + "." + sTree.toLowerCase());
        sAuthPublicUser = config.getSetting("Authenticate.Form.PublicUser."
            + sAuthDefProtocol + "." + sTree.toLowerCase());
        String[] sAuthSearchContainers = config.getSettings("Authenticate.Form.SearchContainers."
            + sAuthDefProtocol + "." + sTree.toLowerCase());

        // Missing settings become empty strings, so the page always receives a value.
        resultStrings.put("AuthenticationPublicUser", null == sAuthPublicUser
            ? "" : sAuthPublicUser);
        resultStrings.put("AuthenticationPublicPassword", null == sAuthPublicPassword
            ? "" : sAuthPublicPassword);

        // now we need to store multi-select value
        String sTemp = null;
        // With no stored containers, a pack of one empty string is returned, so the page still
        // gets a one-element list.
        if (null == sAuthSearchContainers)
        {
            sTemp = eMFrameUtils.pack(new String[]
            { "" }, context);
        }
        else
        {
            sTemp = eMFrameUtils.pack(sAuthSearchContainers, context);
        }

        resultStrings.put("AuthenticationSearchContainers", sTemp);
    }
}
