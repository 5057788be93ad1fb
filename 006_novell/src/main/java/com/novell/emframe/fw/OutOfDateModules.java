/*
 * Updates a chosen set of out-of-date modules into a collection on a background thread while the
 * browser polls a generic progress page. The request's nextState parameter selects one of four
 * steps. initialState picks the modules and starts the thread. refresh reports progress and, once
 * the thread finishes, redirects to finished. cancel raises a stop flag, and finished builds the
 * summary message. State lives in instance fields that are shared between the request calls and
 * the worker thread. It only works if the same task instance serves every request, starting with
 * initialState.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;
import com.novell.nps.utils.Utils;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class OutOfDateModules extends Task {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are captured on each request and read later by the worker thread, so the thread
     * uses the context of the latest request.
     */
    private TaskContext m_context;
    private Properties m_resultStrings;
    private ObjectEntry m_treeOE;
    private HttpServletRequest m_req;
    /**
     * Slots are indexed by position in the requested module list; a null slot means that name had
     * no matching install info.
     */
    private InstallXMLInfo m_updateInfo[];
    private ArrayList m_errors = new ArrayList();

    private UpdateThread updateThread;
    private boolean m_stopThread;
    /**
     * This is set by the worker after doUpdate returns and is read by refresh to decide when to
     * leave the progress page.
     */
    private boolean m_threadDone;

    private String m_mainProgressMessage = "";
    private String m_alreadyMessage = "";
    private String m_abortMessage = "";

    private boolean m_err = false;
    private String m_collectionName;
	private int m_modulesNotUpdated = 0;
	private int m_totalModulesCount = 0;
	/**
	 * This is the 1-based index of the module currently being installed; 0 means the worker has
	 * not started a module yet.
	 */
	private int m_updatingCount = 0;
	
    public boolean execute(TaskContext context, Properties resultStrings) {
        m_context = context;
        m_resultStrings = resultStrings;

        m_treeOE = RBSUtil.getTreeOE(m_context);
        m_req = m_context.getRequest();
        String nextState = m_req.getParameter("nextState");

        // A missing nextState starts a new run, and an unrecognised value does nothing but return
        // true.
        if(nextState == null || nextState.equals("initialState")) {
            return initialState();
        } 
        else if (nextState.equalsIgnoreCase("refresh")) {
            return refresh();
        }
        else if (nextState.equalsIgnoreCase("cancel")) {
            return cancel();
        }
        else if(nextState.equalsIgnoreCase("finished")) {
        	return finished();
        }
        
        return true;
    }

    public boolean initialState() {
        m_collectionName = m_req.getParameter("selectedCollectionNameModule");
        String[] collections = eMFrameUtils.unpack(m_collectionName, m_context);
        // Only the first packed collection name is used as the install target.
        m_collectionName = collections[0];

        String moduleList = m_req.getParameter("ModuleListPacked");
		String[] unmodified = eMFrameUtils.unpack(moduleList, m_context);
		if (unmodified.length > 0) {			
		    InstallXMLInfo[] updateInfo = (InstallXMLInfo[])m_context.getAuthAttribute("InstallXMLInfo");
		    if (updateInfo != null) {
		        m_updateInfo = new InstallXMLInfo[unmodified.length];
		        int count = 0;
		        // The loop matches install info to requested names case-insensitively and stops
		        // once every name is filled. For example, with requested [B, A] and info [A, B,
		        // C], A goes to slot 1, then B goes to slot 0, count reaches 2 and C is never
		        // checked.
		        for (int i = 0; i < updateInfo.length; i++) {
		            for (int j = 0; j < unmodified.length; j++) {
		                if (unmodified[j].equalsIgnoreCase(updateInfo[i].getModuleName())) {
		                    m_updateInfo[j] = updateInfo[i];
		                    count++;
		                    break;
		                }
		            }
		            if (count == unmodified.length) { 
		                break;
		            }
		        }
		    }
		}
				
        // If nothing was requested or no install info is stored, m_updateInfo keeps its earlier
        // value and no thread is started. On a fresh instance this means no progress page is
        // shown.
        if (m_updateInfo != null) {
            m_mainProgressMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.UpdatingModules", m_context.getLocale());
            m_abortMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.AbortStop", m_context.getLocale());
            // The total includes any null slots, so progress and summary counts are out of the
            // requested count.
            m_totalModulesCount = m_updateInfo.length;
            m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());

            // form a url to the generic progress page
            String url = new String("webacc?taskId="+ eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
                                    "&merge=fw.GenericProgress"+"&User.context="+m_req.getParameter("User.context")
                                    +"&nextState=refresh&progressCount="
                                    +"&mainProgressMessage="+ m_mainProgressMessage
                                    +"&alreadyMessage="+ m_alreadyMessage
                                    +"&abortMessage="+ m_abortMessage
                                    );
            m_resultStrings.put("UrlTask.url", url);
            Utils.setMergeTemplate(m_context, "fw.UrlTask");

            // The flags are reset before the thread starts so that a previous run's state cannot
            // end this run at once.
            m_stopThread = false;
            m_threadDone = false;
            updateThread = new UpdateThread();
            updateThread.start();
        }

        return true;
    }

    private boolean refresh() {
        String taskId = m_req.getParameter("taskId");
        String userContext = m_req.getParameter("User.context");

        if (!m_threadDone) {
            m_resultStrings.put("progressCount","");
            // Before the worker begins its first module, the message reads "initializing"; after
            // that it shows "current of total", for example "2" of "5".
            if (m_updatingCount == 0) { 
                m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
            }
            else {
            	String not[] = {Integer.toString(m_updatingCount), Integer.toString(m_totalModulesCount)};
            	m_alreadyMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", 
            			"RBS.UpdatingModuleNumber", m_context.getLocale()), not);
            }
            m_resultStrings.put("mainProgressMessage",m_mainProgressMessage);
            m_resultStrings.put("alreadyMessage", m_alreadyMessage);
            m_resultStrings.put("abortMessage", m_abortMessage);
        }
        else { // done
            // form a url back to this task
            String url = new String("webacc?taskId="+ eMFrameUtils.urlEncode(taskId, m_context) +
                    "&User.context="+ userContext +
                    "&nextState=finished");

            if (m_err) {
                // When the run had errors, the finished step is merged with the error template;
                // otherwise the success template is merged with an object-view refresh.
                url = url + "&merge=dev.MooGenErr&GeneralMsg.Mode=error";
            }
            else {
                url  = url + "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true";
            }

            m_resultStrings.put("UrlTask.url", url);
            Utils.setMergeTemplate(m_context, "fw.UrlTask");
        }

        return true;
    }

    private boolean cancel() {
        // The worker checks this flag only before each module, so the module being installed still
        // runs to completion.
        m_stopThread = true;

        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.UpdateModuleRequestAborted", m_context.getLocale());
        String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesUpdated", m_context.getLocale()) + "\n";
        // The count reported is the index of the last module started, which may still be in
        // progress when this message is built.
        String not[] = {Integer.toString(m_updatingCount), Integer.toString(m_totalModulesCount)};
        strBody = eMFrameUtils.formatMessage(strBody, not);
        eMFrameUtils.setMessage("success", strTitle, strBody, m_context);

        return true;
    }

    private boolean finished() {

        if (m_err) {
            String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.UpdateModuleRequestError", m_context.getLocale());
            String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesUpdated", m_context.getLocale()) + "\n" +
            		eMFrameUtils.getLocalizedString("FwResources", "RBS.ModulesNotUpdated", m_context.getLocale());
            // On error, updated is total minus failures; for example, 5 modules with 2 failures
            // report "3" of "5".
            String not[] = {Integer.toString(m_totalModulesCount-m_modulesNotUpdated), Integer.toString(m_totalModulesCount)};
            strBody = eMFrameUtils.formatMessage(strBody, not);
            eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, strBody, m_errors);
        }
        else {
            String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.UpdateModuleRequestSucceeded", m_context.getLocale());
            String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesUpdated", m_context.getLocale()) + "\n";
            String not[] = {Integer.toString(m_updatingCount), Integer.toString(m_totalModulesCount)};
            strBody = eMFrameUtils.formatMessage(strBody, not);
            eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
        }

        return true;
    }

    private void doUpdate() {
        m_errors.clear();
        String dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);

    	// A failure in one module is recorded and the loop moves on, so the other modules are
    	// still attempted.
    	for (int i = 0; i < m_updateInfo.length; i++) {
            // quit if stopThread == true
            if (m_stopThread) {
                break;
            }
            if (m_updateInfo[i] == null) {
                continue;
            }
            m_updatingCount = i + 1;
            // A fresh installer is created for each module, using the tree entry and the context
            // from the last request.
            eMFrameComponentInstall componentInstall = new eMFrameComponentInstall(m_treeOE, m_context);
            String[] allFilePaths = m_updateInfo[i].getFilePaths();
            Document xmlDoc = m_updateInfo[i].getDocument();

            try {
                componentInstall.installPlugin(m_collectionName, allFilePaths, xmlDoc, dynamicGroupSearchType);
            } catch (Exception pe) {
                D.log(pe);
                m_err = true;
                m_modulesNotUpdated++;
    			pe.printStackTrace();
    			// Each error row holds the module's display name, a localized failure text, the
    			// exception message and an empty fourth string.
    			m_errors.add(new String[] {	m_updateInfo[i].getDisplayName(),
    					eMFrameUtils.getLocalizedString("FwResources", 
    							"RBS.UpdateModuleRequestFailed",m_context.getLocale()),
    							eMFrameUtils.getExceptionMessage(pe, m_context),""});
            }
    	}
    }


    class UpdateThread extends Thread {
        public UpdateThread() {
            // The worker runs at slightly below normal priority, and as a daemon thread it does
            // not keep the JVM alive.
            setPriority(Thread.NORM_PRIORITY-1);
            setDaemon(true);
        }

        public void run() {
            doUpdate();
            // The done flag is set both after a normal finish and after a cancel break, which lets
            // refresh redirect to finished.
            m_threadDone = true;
        }
    }
}
