package com.novell.emframe.fw;

import com.novell.emframe.dev.BookException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.taskMan.FwBaseUIPartInterface;
import com.novell.emframe.partDev.BaseUIParticipant;
import com.novell.emframe.partDev.PrimaryBaseUIParticipant;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
    Runs a task wizard built from participant parts.
    Each part is described by its own document, which names
    the class to instantiate for that part.
*/

public  abstract class ParticipantHandler extends MTask {

    /**
     * Value is kept as "page-assignment"; no code in this class reads it.
     */
    private static final String KEY_PAGE_ASSIGNMENT                  = "page-assignment";
    private static final String KEY_ICON_NAME                        = "Wizard.Icon.name";
    private static final String KEY_ICON_ALT                         = "Wizard.Icon.alt";
    private static final String KEY_DISPLAY_NAME                     = "Task.displayName";
    private static final String PAGE_HELP_FILE                       = "Help.file";

    /**
     * Name of the request parameter that execute() dispatches on.
     */
    private static final String  KEY_COMMAND                         = "nextState";
    private static final String  KEY_CURRENTPAGE                     = "activePage";
    private static final String  KEY_NEXTPAGE                        = "nextPage";
    private static final String  TEMPLATE_ERROR_PAGE                 = "fw/ErrorPage.jsp";
    private static final String  TEMPLATE_FRAME_HEADER               = "fw/ParticipantWizardFrameHeader.jsp";
       
    // this is the template for the new FrameSet.
    private static final String  TEMPLATE_FRAMESET                         = "fw/ParticipantWizardFrameSet.jsp";
    /**
     * Request attribute that initialState() sets so the frameset's body frame opens in the
     * "showInitial" state.
     */
    private static final String  KEY_BODY_NEXT_STATE                       = "wizardBodyNextState";    
	   
    protected String command = null;
    public String displayName = null;
    public String iconUrl = null;
    public String m_iconAlt = null;
    private HashMap m_initialParams = null;
    private Hashtable m_cache = null;
    /**
     * Starts at -1, meaning no page is current yet.
     */
    private int m_currentPageId = -1;
    private String[] m_handledAttributeNames = null;
    protected String[] m_delayedAttributes = null;
   
    /**
     * Parts in the order they were added; the handler itself is not stored here, because getPart()
     * answers for it.
     */
    Vector parts = new Vector();
    /**
     * Index of the current part. getPart() returns the handler itself for 0 and for any negative
     * value.
     */
    int m_iCurrentPart = 0;
     
    /**
     * Per-part documents; instantiateParts() reads them, so they must be set before it runs.
     * showWizard() skips its check while they are unset.
     */
    private List partDocs = null;
    private String sCommand = null;
     
    /**
     * Set on each execute() call; outputData() writes into it, so no output can happen before
     * execute().
     */
    private HttpServletRequest req = null;

    private String operation;
    private Set validTypes, selectedTypes;
    private Object m_helpFile;

    /**
     * Reads operation-type after the base init, which getPrefrencesKey() later combines with the
     * task id.
     */
    @Override
    public void init(MContext context, Document doc) {
        super.init(context, doc);
        this.operation = doc.getRootElement().getChildTextTrim("operation-type");
    }

    /**
     * validTypes is never assigned here, so this returns null until something else sets it.
     */
    public Set getValidTypes(MContext context) {
        Document doc = FwUtils.getTaskDocument(context, getTaskId());
        if (validTypes==null) {
            doc.getRootElement().getChildren("object-type-name");
        }
        return validTypes;
    }

    /**
     * Dispatches the request according to its nextState parameter.
     * @param context the current context
     */
    @Override
    public void execute(MContext context) {
        // Runs on every request and refreshes req before any branch calls outputData(); a missing
        // nextState counts as the initial state.
        String action = (String)context.getRequest().getAttribute("Action");
        this.req = context.getRequest();
        sCommand = context.getRequest().getParameter(KEY_COMMAND);
        try {
            // A null command, "initialState" and "selectTarget" all lead to target validation and
            // then the frameset.
            if(sCommand == null || sCommand.equals("initialState") || sCommand.equals("selectTarget")) {
                initialState();
            } else if(sCommand.equals("search")) {
                callDoSearch();
            } else if(sCommand.equals("previous")) {
                doPrevious();
                outputMisc();
            } else if(sCommand.equals("nextButton")) {
                doNext();
                outputMisc();
            } else if(sCommand.equals("finishButton") || sCommand.equals("finish") || sCommand.equals("ok")) {
                doFinish();
                outputMisc();
            } else if (sCommand.equals("header")) {
                outputHeader(false);
                outputMisc();
                setUIPage(TEMPLATE_FRAME_HEADER);
            } else if (sCommand.equals("footer")) {
                outputHeader(false);
                outputMisc();
                setUIPage(TEMPLATE_FRAME_HEADER);
            } else if (  "showInitial".equalsIgnoreCase(sCommand)) {
                outputMisc();
                onShow(null);
            } else if (sCommand.equals("progress")) {
                updateMooProgressDialog();
            } else if (sCommand.equals("progress.cancel")) {
                abortMooOperation();
            } else {
                // Any unknown command is turned into the fatal error page by the catch below.
                throw new Exception("Invalid value for nextstate: " + sCommand);
            }
        }
        catch (Throwable e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            outputData("GeneralMsg.Mode", "fatal");
            setUIPage("dev/GenErr.jsp");
        }
    }

    private void doShow(){
    }

    /**
     * The subTitle argument does not change the output; null values are written as empty strings.
     */
    private void outputHeader(boolean subTitle) {
        outputData("TaskHeader.title", getDisplayName());
        outputData("TaskHeader.iconUrl", iconUrl);
        outputData("TaskHeader.iconAlt", m_iconAlt);
        outputData("TaskHeader.helpFile", m_helpFile);
    }

    /** call the onFinish method of the current part, and if no part has errors call performOperation
     */
    private void doFinish() throws PluginException {
        MContext context = getContext();
        Vector partsWithErrors = new Vector();
        // getPart() may return the handler itself here, when m_iCurrentPart is 0 or below.
        getPart(m_iCurrentPart).onFinish(context);
        BaseUIParticipant part;
        Iterator iterParts = parts.iterator();
        while (iterParts.hasNext()) {
            part = (BaseUIParticipant)iterParts.next();
            if (! part.canCommit(context)) {
                partsWithErrors.add(part);
            }
        }

        if (partsWithErrors.size() == 0) {
            // if we don't have any errors
            // then we can do the operation.
            // A PluginException goes to execute(), which logs it and shows the error page.
            ((PrimaryBaseUIParticipant)this).performOperation();
            doPostProcessing();
        }
    }

    /** post Processing of all parts
     */
    private void doPostProcessing() {
        Vector msgs = new Vector();
        MContext context = getContext();
        ((FwBaseUIPartInterface)this).postProcessing(context);
        msgs.add(((FwBaseUIPartInterface)this).getConfirmationMsg(context));
        BaseUIParticipant part;
        Iterator iterParts = parts.iterator();
        while (iterParts.hasNext()) {
            part = (BaseUIParticipant)iterParts.next();
            part.postProcessing(context);
            msgs.add(part.getConfirmationMsg(context));
        }
        setConfirmationMsg((String[])msgs.toArray(new String[msgs.size()]));
    }

    /** this is a method that must be implemented by extending classes
    purpose is to set the confirmation msg tha will be displayed on the final confirmation page.  data
    passed into the method is the array of msgs that have collected from each part.  The extending class
    has to perform whatever magic is to display these msgs.
    @param messages  array of confirmation msg Strings
    **/
    protected abstract void setConfirmationMsg(String[] messages) ;

    /** call the onNext method of the current participant, then either
     *  call onShow on the resulting participant or finish the wizard
     */
    private void doNext() throws PluginException {
        MContext context = getContext();
        getPart(m_iCurrentPart).onNext(context);
        if (m_iCurrentPart < parts.size()) {
            m_iCurrentPart++;
            getPart(m_iCurrentPart).onShow(context);
        } else {
            // if we make it here we are done with the wizard.
            doFinish();
        }
    }

    /** call the onBack method on the current participant, and the the onShow method on the
     *  previous participant.
     */
    private void doPrevious() {
        MContext context = getContext();

        getPart(m_iCurrentPart).onBack(context);
        if (m_iCurrentPart > -1) {
            m_iCurrentPart--;
        }
        getPart(m_iCurrentPart).onShow(context);
    }


    /**
     * If validation or reading fails, the search page is shown; otherwise the frameset is shown,
     * and its body then asks for "showInitial".
     */
    private void initialState() throws BookException {
        if(!validTargets()) {
            // invalid input so show target selection page
            callDoSearch();
            return;
        }
        try {
            // store the selected objects
            readData();
        }
        catch(PluginException pe) {
            // invalid input
            // just show target selection screen
            callDoSearch();
            return;
        }
        getRequest().setAttribute(KEY_BODY_NEXT_STATE, "showInitial");
        setUIPage(TEMPLATE_FRAMESET);
    }

    /**
     * The icon attributes are written only when set. An outputMisc() failure is logged so the
     * search page still renders.
     */
    private void callDoSearch() {
        if (iconUrl!=null) {
            outputData("Task.Icon.name", iconUrl);
        }
        if (m_iconAlt!=null) {
            outputData("Task.Icon.alt", m_iconAlt);
        }
        doSearch();
        try {
            outputMisc();
        } catch (PluginException e) {
          D.log(e);
        }
    }

    public String getOperation(MContext context) {
        return operation;
    }

    /**
     * Example: task id "t1" with operation "delete" gives
     * "fw_BaseOperationParticipantWizard_t1_delete".
     */
    protected String getPrefrencesKey() {
        return "fw_BaseOperationParticipantWizard_" + getTaskId() + "_" + operation;
    }

    /**
     * Index 0 and negative indexes return the handler itself; index n returns
     * parts.elementAt(n - 1).
     */
    protected FwBaseUIPartInterface getPart(int index){
            FwBaseUIPartInterface part;
            if (index > 0) {
                part = (FwBaseUIPartInterface)parts.elementAt(index - 1);
            } else {
                part = (FwBaseUIPartInterface)this;
            }
            return part;
    }
    /**
     * A null key writes nothing; a null value is stored as "".
     */
    private void outputData(String key, Object value) {
       if (key != null) {
          if (value == null) {
              value = "";
          }
          req.setAttribute(key, value);
       }
    }
    /** release
     */
    @Override
    public void release() {
        // Each part is released separately, so one failing part does not stop the others from
        // being released.
        super.release();
        Iterator iterator = parts.iterator();
        BaseUIParticipant part;
        while (iterator.hasNext()) {
            part = (BaseUIParticipant)iterator.next();
            try {
                part.release();
            }catch(Throwable e) {
                D.log(e);
            }
        }
    }

    //-------------------------------------------------------------
    //---  delayed action and threading methods.
    //-------------------------------------------------------------


    protected void refresh() throws BookException {
    }

    protected void abortMooOperation() throws BookException {
    }

    protected boolean shouldThreadUpdate() {
        return false;
    }

    protected void updateMooProgressDialog()throws BookException {
    }

    public abstract void onShow(MContext context);

    /**
        instanciate all of the parts and call their init methods
    */
    protected void instantiateParts(MContext context) throws PluginException {
        Iterator iterPartDocs = partDocs.iterator();
        Document partDoc;
        BaseUIParticipant p;
        while (iterPartDocs.hasNext() ){
            partDoc = (Document)iterPartDocs.next();
            p = getInstance(partDoc, true, context);
            if (p != null) {
	            try{
	                addPart(p);
	            }catch(Throwable e) {
                    D.log("Unabled to add participant: id=" + partDoc.getRootElement().getChildTextTrim("id"));
	                D.log(e);
	            }
            }
        }
    }
    /** add Part.  add a part to the Vector of parts
     * @param part participant
     */
    private void addPart(BaseUIParticipant part) {
        parts.addElement(part);
    }

    /**  get an instance of a part by its classname
     * @param doc Document
     * @param verifyDevice boolean
     * @param context MContext
     * @return BaseUIParticipant instance of the part
     */
    protected BaseUIParticipant getInstance(Document doc, boolean verifyDevice, MContext context) {
        String strPageClassName = null;
        String strPageId = null;
        BaseUIParticipant p = null;
        try {
            strPageId = doc.getRootElement().getChildTextTrim("id");
            if (strPageId == null || strPageId.length() < 1){
                printErrorMessage("Skipping part because it has no id.");
                return null;
            }
            strPageClassName = eMFrameUtils.getClassName(doc);
            if (strPageClassName == null || strPageClassName.length()<1) {
                printErrorMessage("skippin part (" + strPageId +  ") because it is missing a class-name");
                return null;
            }
            if (verifyDevice) {
                // A non-null result from the device check means the part cannot run here.
                if (FwUtils.callVerifyForDeviceMethod(context, doc) != null) {
                    printErrorMessage("skipping part (" + strPageId  + ") because it does not run in the current environment or support the current device");
                    return null;

                }
            }
            // The class needs a public no-argument constructor and must extend BaseUIParticipant.
            Class commandClass = Class.forName(strPageClassName);
            p = (BaseUIParticipant)commandClass.newInstance();
            p.init(context, doc, this);
            return p;
        } catch(Throwable e) {
            printErrorMessage("ParticipantHandler: Could not instanciate part class: " + strPageClassName + " Skipping part: " + strPageId);
            D.log(e);
            return null;
        }
    }


    /** outputMisc method
     * @throws PluginException data that any page will need goes here.
     */
    protected void outputMisc() throws PluginException {
          // Written for every page: the display name and whether any part wants to be shown.
          outputData(KEY_DISPLAY_NAME, getDisplayName());
          boolean bool = showWizard();
          outputData("PartHandler_showWizard", new Boolean(bool));
      }

      public String getDisplayName() {
          return displayName;
      }
      protected static void printErrorMessage(String message) {
          D.log("======================================================================");
          D.log("ParticipantHandler: " + message);
          D.log("======================================================================");
      }

      /**
       *
       * @return true if any part wants to be shown
       */
      public boolean showWizard() {
              BaseUIParticipant part;
              boolean hasPartToShow = false;
              Iterator iterParts = parts.iterator();
              while (iterParts.hasNext() && ! hasPartToShow) {
                  part = (BaseUIParticipant)iterParts.next();
                  if (part != null) {
                    hasPartToShow = part.shouldShow(getContext());
                  }
              }
              if (partDocs != null && partDocs.size() > 0 && !hasPartToShow) {
                  D.log("Participant Handler has no Parts desiring to show.");
              }
              return hasPartToShow;
      }
      /**
         Have all targets listed in the request and security passed
         @return true if all targets properly added to the obj array
         No extending classes should need to call this method unless altering the way Targets are handled.
      */
      protected abstract boolean validTargets();

      /**
         Read any data needed by the tasklet
         @exception PluginException thrown if data could not be retrieved.
      */
      protected abstract void readData() throws PluginException;

      /**
         Perform the operation on the selected target
         @exception PluginException thrown if operation could not be carried out
      */
      protected abstract void performOperation() throws PluginException;

      /**
         Do search for target objects.
      */
      protected abstract void doSearch();

      protected void updateMooProgressDialog(MContext context) throws BookException {
      }


    /**
     * This overload takes the same path as the Object version, but it applies when the value is a
     * String.
     */
    final protected void outputData(String key, String value) {
    if (key!=null) {
        if (value == null) {
            value = "";
        }
        req.setAttribute(key, value);
	  }
}

}
