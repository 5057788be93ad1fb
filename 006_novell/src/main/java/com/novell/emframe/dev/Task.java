/*
 * Adapts a servlet request into a call to the subclass's execute(TaskContext, Properties), then
 * picks the JSP page to show. execute(req, resp) stores the response and runs execute(req).
 * execute(req) fills in default taskId and nextState, and loads the task document. On the initial
 * state it copies URL parameters from that document into the request. It runs init once per
 * instance, then either completes the task or runs the subclass. finishCleanup chooses the page
 * and publishes parameters and result strings as request attributes. Wireless clients instead get
 * the result strings packed and written straight to the response.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;
import com.novell.emframe.fw.legacySupport.LegacyTaskImpl;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Task
 * A model task class that is easy to extend and write new tasks from
 *
 */
public abstract class Task extends LegacyTaskImpl {

    // Special return string to indicate to the framework that
    // the UI page in the task document was not changed and therefore
    // we should go to the default page for the given task.
    // If UI is changed, we should go to that one specified in the task document
    public static final String NOT_CHANGED = "notChanged";

    /**
     * Set only when execute(HttpServletRequest) receives null. The next non-null request that has
     * no nextState is then forced to "initialState", and this flag is cleared.
     */
    boolean inInitialState = false;
    /**
     * Assigned before execute(req) runs, so a subclass's execute can reach the current response
     * through this field.
     */
    public HttpServletResponse res = null;
    public String onCompleteString = null;
    public String onCancelString = null;
    public Hashtable nextTaskExtraParameters = null;
    public Hashtable repeatParams = null;
    // Allows for init to run only ONCE .... otherwise it runs several
    // times. It has some side effects.
    protected boolean initialized = false;
    /**
     * Read right after the subclass's execute returns. A subclass sets it to true to have the task
     * completed through processTaskComplete in the same request.
     */
    public boolean taskCompleteFlag = false;


    // This execute method should be implemented by all Tasks
    public abstract boolean execute(TaskContext taskContext, Properties resultStrings);


    // Forwards to the TaskContext variant unless this call came from there
    public void init(PluginContext pluginContext, Document document) {
        // The two init overloads forward to each other, guarded by request attributes. Each side
        // sets the flag the other side checks before it forwards, so at most one forward happens.
        // Trace: execute calls init(TaskContext), which sets
        // CalledInitWithPluginContextFromInitWithTaskContext and calls init(PluginContext). Unless
        // a subclass overrides that overload, this version finds the flag TRUE and stops. The
        // flags stay on the request, which is why execute removes them before calling init.
        D.log("---- called init(PluginContext, Document) ---");
        if (Boolean.TRUE != (Boolean) FwAttr.getFwRequestAttribute("CalledInitWithPluginContextFromInitWithTaskContext",
                pluginContext.getRequest())) {
            FwAttr.setFwRequestAttribute("CalledInitWithTaskContextFromInitWithPluginContext", Boolean.TRUE,
                    pluginContext.getRequest());
            // The cast requires the plugin context to also implement TaskContext; otherwise it
            // throws ClassCastException.
            init((TaskContext) pluginContext, document);
        }
    }

    // Forwards to the PluginContext variant unless this call came from there
    public void init(TaskContext taskContext, Document document) {
        D.log("---- called init(TaskContext, Document) ---");
        if (Boolean.TRUE != (Boolean) FwAttr.getFwRequestAttribute("CalledInitWithTaskContextFromInitWithPluginContext",
                taskContext.getRequest())) {
            FwAttr.setFwRequestAttribute("CalledInitWithPluginContextFromInitWithTaskContext", Boolean.TRUE,
                    taskContext.getRequest());
            // The identity test above works because only Boolean.TRUE is ever stored under these
            // attributes.
            init((PluginContext) taskContext, document);
        }
    }

    protected boolean isInitialized() {
        return initialized;
    }

    protected void setInitialized(boolean init) {
        this.initialized = init;
    }

    /**
     * Has an empty body, so it never throws.
     */
    public static void isPluginAvailable(PluginContext pc, Document d) throws PluginException {};

    /**
     * Entry point for new Task's
     * Sets up the TaskContext object and populates the request with
     * the correct attributes for all further processing.
     */
    public void execute(HttpServletRequest req, HttpServletResponse resp) {

        // This is to make sure that the servlet response object is gettable from anywhere at any time
        getManagementServiceSet().getSessionCache().put("dev.HttpServletResponse",resp);
        res = resp;


        // All task processing happens here. The wireless branch below runs afterwards so it sees
        // the result strings the task produced.
        execute(req);

        // Only clients whose User-Agent contains "Novell Wireless iManager" get the packed reply
        // in place of a JSP page.
        if ((null != req) && req.getHeader("User-Agent") != null
                && req.getHeader("User-Agent").indexOf("Novell Wireless iManager") != -1)
            handleMidpDevice(req, resp);
    }

    private void handleMidpDevice(HttpServletRequest req, HttpServletResponse resp) {

        // Both this and the context lookup below read the same request that execute(req) already
        // processed.
        String taskId = req.getParameter("taskId");
        TaskContext taskContext = eMFrameFactory.getTaskContext(req);


        Properties result = ((FwTaskContext) taskContext).getResultStrings();
        // inject the session id as part of the result strings.
        if ((taskId != null) && (taskId.equals("fw.SilentAuthenticate"))) {
            // Only the fw.SilentAuthenticate task adds the session id, under the key "fw.Session".
            result.put("fw.Session", req.getSession().getId());

        }

        // place the properties result contents into 2 seperate arrays
        Set keyset = result.keySet();
        // keys and values are index-aligned: values[i] belongs to keys[i]. A non-String key in the
        // result strings would make toArray throw ArrayStoreException.
        String[] keys = (String[]) keyset.toArray(new String[keyset.size()]);
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = result.getProperty(keys[i]);
        }

        String valPack = null;
        String keyPack = null;


        keyPack = eMFrameUtils.pack(keys, taskContext);
        valPack = eMFrameUtils.pack(values, taskContext);
        // Keys and values are packed separately, then the two packed strings are packed again as a
        // two-element array, so the receiver unpacks twice.
        String packedResult = eMFrameUtils.pack(new String[]{keyPack, valPack}, taskContext);
        try {
            Writer writer = new BufferedWriter(new OutputStreamWriter(resp.getOutputStream()));
            D.log("Response: " + packedResult.toString());
            writer.write(packedResult.toString());
            // Closing flushes the BufferedWriter. Without it, buffered output might never reach
            // the client.
            writer.close();
        }
        catch (IOException ioe) {
            // A write failure is only logged and the request otherwise completes normally.
            D.log(ioe);
        }

    }

    public void execute(HttpServletRequest origReq) {
        // A null request does no work; it only arms the initial-state behaviour for the next call.
        if (origReq == null) 
        {
            inInitialState = true;
            return;
        }

        // Drops JSP data left over from a previous request handled by this instance.
        m_JSPDataObject = null;
        
        FwUtils.setBGI(origReq, this);
        
        /**
         * If nextState is not specified while in the initial state,
         * go to the initial state.
         */

        String nextState = getParameter(origReq, "nextState");
        // Example: first call with null, then a request with no nextState. The request gets
        // nextState=initialState, so the document's URL parameters are copied below.
        if (inInitialState && (nextState == null)) {
            inInitialState = false;
            ((FwRequest) origReq).setParameter("nextState", "initialState");
        }


        /*
         * If the taskId is not set, the task's taskId will be used as a default.
         */
        String taskIdParam = getParameter(origReq, "taskId");

        // The cast to FwRequest requires the framework's request wrapper; setParameter is not part
        // of HttpServletRequest.
        if (taskIdParam == null) {
            taskIdParam = getTaskId();
            ((FwRequest) origReq).setParameter("taskId", taskIdParam); // Specify the correct task id on the request.
        }

        // A mismatch between the request's taskId and this task's id only changes the log text;
        // execution continues either way.
        if (!getTaskId().equalsIgnoreCase(taskIdParam)) {
            D.log("Starting task '" + getTaskId() + "'"
                    + " taskId on the request is '" + taskIdParam + "':");
        } else {
            D.log("Starting task '" + taskIdParam + "':");
        }
        I18NServletRequest req = (I18NServletRequest) origReq;
        LegacyTaskContext taskContext = (LegacyTaskContext) eMFrameFactory.getTaskContext(req);
        // Stays false if the subclass or completion throws. finishCleanup then picks the error
        // template rather than the merge template.
        boolean bRes = false;
        try {
            // This Properties object is shared. The subclass fills it, the wireless branch packs
            // it, and finishCleanup exposes it as the "jspData" attribute.
            Properties resultStrings = taskContext.getResultStrings();

            /**
             * Default operation is to NOT change the ui page.
             * If it is change in the task document then the last set value stored
             * in this.setUIPage(<whatever>) should be used.
             */
            setUIPage(NOT_CHANGED);

            String instanceId = getGadgetInstanceID();

            Document document = FwUtils.getTaskDocument(taskContext, instanceId);

            // Re-read because the block above may have just set nextState to initialState.
            nextState = getParameter(req, "nextState");
            if (nextState != null && nextState.equalsIgnoreCase("initialState")) {
                addAllUrlParams(document, req);
            }
            // Run the init() method in case it hasn't been run yet
            // Also cover the case that an old task implements only TaskContext.
            if (!isInitialized()) {
                // If init throws, the stack trace is printed, but setInitialized(true) still runs,
                // so init is never retried for this instance.
                try {
                    // Reset the two flags which prevented endless recursion into calling init()
                    FwAttr.removeFwRequestAttribute("CalledInitWithPluginContextFromInitWithTaskContext", req);
                    FwAttr.removeFwRequestAttribute("CalledInitWithTaskContextFromInitWithPluginContext", req);

                    this.init(taskContext, document);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setInitialized(true);
            }
            // ----- TASK EXECUTION ------
            try {

                boolean updatablePluginTaskComplete = false;
                /**
                 * If the taskId parameter is fw.HomePage and this is not the home page
                 * itself, or the task is marked complete, finish the task instead of
                 * executing it.
                 */

                String paramTaskId = getParameter(req, "taskId");
                String firstTime = getParameter(req, "firstTime");
                // Example: taskId=fw.HomePage with no firstTime, handled by a gadget whose
                // instance id is not fw.HomePage. The task is completed without running the
                // subclass, and bRes becomes true. If firstTime=true, this branch is skipped.
                if (paramTaskId != null && paramTaskId.equals("fw.HomePage") 
                	&& (firstTime == null || firstTime.equals("true") == false)
                	&& getGadgetInstanceID().equalsIgnoreCase("fw.HomePage") == false) 
                {
				    processTaskComplete(req);
                    bRes = true;
				}
                else if(paramTaskId.startsWith(getGadgetInstanceID())
                    && getParameter(req, "taskComplete") != null 
                    && getParameter(req, "taskComplete").equals("true"))
				{
				    processTaskComplete(req);
                    bRes = true;
				}
				else {
                    // The normal path: the subclass's boolean result decides between the merge and
                    // error templates later.
                    bRes = execute(taskContext, resultStrings);
                    updatablePluginTaskComplete = this.taskCompleteFlag;
					if (updatablePluginTaskComplete)
                    	processTaskComplete(req);                    
                }                                    
            } catch (Throwable t) {
                // Errors from the subclass or from completion are logged and recorded as the error
                // message, and finishCleanup still runs. Because processTaskComplete comes before
                // bRes = true, a failed completion leaves bRes false.
                D.log(t);
                eMFrameUtils.setErrorMessage(t, taskContext);
            }
            // ----- FINAL HOUSEKEEPING ------
            finishCleanup(req, bRes, taskContext);
        } catch (Throwable th) {
            // Reached for failures outside the inner try, such as loading the document or
            // finishCleanup itself. In those cases no page selection happens.
            D.log("Task terminated with error:");
            D.log(th);
            eMFrameUtils.setErrorMessage(th, taskContext);
            D.log("<<<-----------------------------------------------");
        }
    }

    /**
     * static helper methods
     */
    /**
     * Will return just the value of the parameter in question, or null if it is not present
     */
    public static final String getParameter(HttpServletRequest req, String paramName) {
        // Returns null when the parameter is absent; callers depend on that to detect missing
        // values.
        return req.getParameter(paramName);
    }

    /**
     * Adds the parameter named urlParamName from the parameter values to the parameters
     * on the request with the name paramName.
     */
    private static final void addUrlParamToRequest(Document doc,
                                                   I18NServletRequest req,
                                                   String paramName,
                                                   String urlParamName) {
        // A null document leaves the request unchanged.
        if (doc == null) {
            return; // Return because there is nothing to do since doc is null
        }
        Element root = doc.getRootElement();
        /**
         * Only add this url parameter if it's not already specified
         * This is only allowed for initial state
         */
        if (getParameter(req, paramName) == null
                || (paramName.equals("nextState")
                && req.getParameter(paramName) != null
                && req.getParameter(paramName).equals("initialState"))) {
            // now get the parameter in question from the document if possible
            Element el = root.getChild(urlParamName);
            // If the document has no such element, the request is left unchanged. getTextTrim
            // strips surrounding whitespace from the element text.
            if (el != null) {
                String merge = el.getTextTrim();
                // Now that we have the merge template, put it in the request for processing below
                req.setParameter(paramName, merge);
            }
        }
    }

    /**
     * Copies all url parameters from the task document to the http request
     * if they have not already been specified.
     *
     * Also sets merge, error and nextState from the merge-template,
     * error-template and initial-state elements if they are not already set.
     */
    public static final void addAllUrlParams(Document doc, I18NServletRequest req) {
        // These three mappings run before the generic URL parameters, so the generic loop below
        // cannot fill merge, error or nextState once these have set them.
        addUrlParamToRequest(doc, req, "merge", "merge-template");
        addUrlParamToRequest(doc, req, "error", "error-template");
        addUrlParamToRequest(doc, req, "nextState", "initial-state");

        Properties urlParams = eMFrameUtils.getUrlParams(doc);
        for (Enumeration enum1 = urlParams.keys(); enum1.hasMoreElements();) {
            String key = (String) enum1.nextElement();
            // Entries with an empty key are skipped.
            if (key.equals("")) {
                continue; // Skip this processing
            }
            String value = urlParams.getProperty(key);
            // Values already on the request win. A copied value is set both as a parameter and as
            // an attribute, so pages reading either one see it.
            if (req.getParameter(key) == null) {
                req.setParameter(key, value);
                req.setAttribute(key, value);
            }
        }

    }

    private void processTaskComplete(HttpServletRequest req) throws GadgetInstanceException {
        this.returnToPrimary(req, null);
    }

    private void finishCleanup(I18NServletRequest req,
                               boolean bRes,
                               FwTaskContext taskContext) {
        String uiPage = null;

        // A template is chosen only when the task left the page as NOT_CHANGED. A page set by the
        // task is kept, and uiPage stays null.
        if (getUIPage().equalsIgnoreCase(NOT_CHANGED)) {
            // Don't change the UI
            /**
             * We determine which UI to show after the execute as follows:
             * If the wizard/page succeeded bRes = true -> merge-template
             * If the wizard/page failed - bRes = false -> error-template
             * If we get a null uiPage return the fw.HomePage as default
             */
            if (bRes) {
                uiPage = getParameter(req, "merge");
            } else {
                uiPage = getParameter(req, "error");
            }

            // Example: bRes true and merge "a.b" gives "a/b.jsp" below. A missing template gives
            // fw.HomePage, which becomes "fw/HomePage.jsp".
            if (uiPage == null) {
                uiPage = "fw.HomePage";
            }
        }

        // Put the request parameters into request attributes
        // NOTE:: All task writers can then write scriptlets
        //        like this <%= request.getAttribute("xxx") %>

        Enumeration enum1 = req.getParameterNames();
        while (enum1.hasMoreElements()) {
            String key = (String) enum1.nextElement();
            String value = getParameter(req, key);
            // merge and error window select should typically not be preserved
            if (!key.equals("merge") && !key.equals("error")) {
                // Don't set the attribute if it's already set
                if (((FwRequest) req).getAttribute(key, true, false) == null) {
                    req.setAttribute(key, value);
                }
            }
        }

        Properties jspDataObject = getJSPDataObjectOrNull();
        if (jspDataObject != null) {
            // JSP data is merged into the result strings and then cleared so it cannot leak into
            // the next request on this instance.
            taskContext.getResultStrings().putAll(jspDataObject);
            m_JSPDataObject = null;
        }


        // Put the result strings into the request as an object
        req.setAttribute("jspData", taskContext.getResultStrings());

        // If there was a uiPage set, then update the corresponding page variable
        if (uiPage != null) {
            // Turns a dotted template name into a JSP path, e.g. "x.y.z" becomes "x/y/z.jsp".
            uiPage = uiPage.replace('.', '/');
            uiPage = uiPage + ".jsp";
            this.setUIPage(uiPage);
        }
        D.log(getDocument());
    }

    /**
     * Builds the request URI followed by its parameters, each reduced to name=firstValue and
     * sorted as whole strings. Example: b=2, a=1, userPassword=x gives
     * "/uri?a=1&b=2&userPassword=?". Object-selector OS.* parameters are dropped when
     * hideSearchParams is true.
     */
    public static String buildQueryString(HttpServletRequest request, boolean hideSearchParams) {
        StringBuffer querystring = new StringBuffer();
        querystring.append(request.getRequestURI());

        if (request != null) {
            Enumeration enumeration = request.getParameterNames();

            ArrayList parameters = new ArrayList();

            String parameterName = null;
            String parameterValues[] = null;

            while ((enumeration != null) && (enumeration.hasMoreElements())) {
                parameterName = (String) enumeration.nextElement();

                if ((parameterName != null) && (parameterName.length() != 0)) {

                    // important to filter out OS request string (id namespace keypair) parameters
                    if (hideSearchParams == true
                            && (parameterName.equalsIgnoreCase("OS.AnchorDocState")
                            || parameterName.equalsIgnoreCase("OS.AdvancedSelection")
                            || parameterName.equalsIgnoreCase("OS.CallBack")
                            || parameterName.equalsIgnoreCase("OS.Container")
                            || parameterName.equalsIgnoreCase("OS.Control")
                            || parameterName.equalsIgnoreCase("OS.IconName")
                            || parameterName.equalsIgnoreCase("OS.InitialContext")
                            || parameterName.equalsIgnoreCase("OS.InitialCriterion")
                            || parameterName.equalsIgnoreCase("OS.IsOSAllowed")
                            || parameterName.equalsIgnoreCase("OS.Mode")
                            || parameterName.equalsIgnoreCase("OS.MultiSelect")
                            || parameterName.equalsIgnoreCase("OS.NameFilter")
                            || parameterName.equalsIgnoreCase("OS.Results")
                            || parameterName.equalsIgnoreCase("OS.ResultsPerPage")
                            || parameterName.equalsIgnoreCase("OS.ReturningToAnchor")
                            || parameterName.equalsIgnoreCase("OS.SearchSubContainers")
                            || parameterName.equalsIgnoreCase("OS.SearchOnStartup")
                            || parameterName.equalsIgnoreCase("OS.ShowSubClasses")
                            || parameterName.equalsIgnoreCase("OS.TypeFilter"))) {
                        continue;
                    }

                    // Any name containing "password" in any case is kept only as name=?, so its
                    // value never appears in the output.
                    if (parameterName.equalsIgnoreCase("AuthenticatePassword")
                            || (parameterName.toLowerCase().indexOf("password") != -1)) {
                        parameters.add(parameterName + "=?"); // skip passwords
                    } else {
                        parameterValues = request.getParameterValues(parameterName);
                        // Only the first value is used, and parameters whose array is empty or
                        // whose first value is null are left out.
                        if ((parameterValues.length > 0) && (parameterValues[0] != null)) {
                            parameters.add(parameterName + "=" + parameterValues[0]);
                        }
                    }
                }
            }

            // Sort the parameters and add the ones that are non-empty
            Collections.sort(parameters);
            boolean first = true;
            String parameter = null;

            for (int i = 0; i < parameters.size(); i++) {
                parameter = (String) parameters.get(i);
                if ((parameter != null) && (parameter.length() != 0)) {
                    // Without hiding, each parameter goes on its own indented line, giving a
                    // multi-line, readable form instead of a usable URL.
                    if (!hideSearchParams) {
                        querystring.append("\n    ");
                    }

                    if (first) {
                        querystring.append("?");
                        first = false;
                    } else {
                        querystring.append("&");
                    }
                    querystring.append(parameter);
                }
            }
        }

        return querystring.toString();
    }

    /**
     * safe to run this method during execution
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception {
        // Delegates the check entirely to FwUtils.taskShouldRunImpl; any exception it throws
        // propagates to the caller.
        FwUtils.taskShouldRunImpl(req, sServiceName);
    }

    @Override
    public void release() {}

    @Override
    public void setUIPage(String uiPage) {
        super.setUIPage(uiPage);
    }

    @Override
    public String getUIPage() {
        return super.getUIPage();
    }

}
