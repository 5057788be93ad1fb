/*
 * Declares what GadgetManager needs from a running task of a session: identity and assignment,
 * action and request handling, data output, and the links that tie launched or delegated tasks
 * together. GadgetManager stores each instance in the session under getGadgetInstanceID and calls
 * prepare before handleAction. It follows getRedirectionOrSelf to the instance that answers. For
 * output it asks getPreferredDataType, sets the requested data type, then calls callGetData.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;

/**
 * One running gadget (task) of a session, addressed by its gadget instance id.
 */
public interface GadgetInstance
{
    public void init(String[] initArgs);
    public String getGadgetInstanceID();
    public void setGadgetInstanceID(String gadgetInstID);
    public GadgetAssignment getGadgetAssignment();
    public void setGadgetAssignment(GadgetAssignment gadgetAssign);
    public PortalSession getSession();
    public void setSession(PortalSession session);
    public Locale getLocale();
    public void setLocale(Locale locale);
    public void addActionListener(Object listener, String action);
    public void handleAction(String action, HttpServletRequest req) throws GadgetInstanceException;
    public void processRequest(HttpServletRequest req) throws GadgetInstanceException;
    public void processRequest(HttpServletRequest req, HttpServletResponse resp) throws GadgetInstanceException;
    /**
     * A true result tells GadgetManager the request is answered, so no page is written. It is
     * asked only when the request has the NPPostRequestActions attribute.
     */
    public boolean handlePostRequestActions(HttpServletRequest req, HttpServletResponse resp) throws GadgetInstanceException;
    public void prepare(HttpServletRequest req, HttpServletResponse resp) throws GadgetInstanceException;
    public void getData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException;
    /**
     * GadgetManager passes the instance itself as gInst.
     */
    public void callGetData(GadgetInstance gInst, HttpServletRequest instRequest, BufferedWriter out, Document dom) throws GadgetInstanceException;
    /**
     * Fills both maps; GadgetManager's stylesheet lookup reads only the stylesheet map.
     */
    public void getStylesheetAndResourceSets(HttpServletRequest req, StylesheetSetMap ssMap, ResourceSetMap rsMap);
    public String getJSPPage(HttpServletRequest req);
    public String getPreferredDataType();
    public void setRequestedDataType(String sDataType);
    public String getState();
    public void setState(String state);
    public String getAction(HttpServletRequest req);
    /**
     * GadgetManager resets an instance before it is launched or delegated to again, and when a
     * request names an instance that has no primary. It calls release after removing the instance
     * from the session table.
     */
    public void reset();
    public void release();
    public int getLifeCycleType();
    public int getLaunchType();
    public void setLaunchType(int launchType);
    public GadgetInstance getPrimary();
    public void setPrimary(GadgetInstance primary);
    public String getRootDelegator();
    public void setRootDelegator(String rootDelegatorID);
    /**
     * Returns the instance itself unless it delegated. GadgetManager points it at the delegate,
     * and points it back at the instance itself on return.
     */
    public GadgetInstance getRedirectionOrSelf();
    public void setRedirectionOrSelf(GadgetInstance gadgetInstance);
    public GadgetInstance getParentInstance();
    public void setParentInstance(GadgetInstance parentContainer);
    public Map getRepeatParams();
    public void setRepeatParams(Map repeatParams);
    public void processSecondaryGadgetResults(HttpServletRequest req, GadgetInstance secondaryGadgetInstance, String status, Object results);
    public void returnToPrimary(HttpServletRequest req, Object results) throws GadgetInstanceException;
    public String getReturnStatus(HttpServletRequest req);
}
