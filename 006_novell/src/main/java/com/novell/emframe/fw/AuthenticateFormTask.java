package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A task that reads the initial values for the authenticate form
 * from the server making it possible
 * to translate all of the literals
 */
public class AuthenticateFormTask extends Task {

    // Versioning data
    static private final long serialVersionUID = 1L;

    // Instance data
    Properties resultStrings;
    TaskContext context;

    /**
     * Peform the Get action. The Get action reads the configuration 
     * properties for the iManager administrator and passes them to the display
     * layer.
     *
     * @param context Typical context.
     * @param resultStrings Typical resultStrings.
     *
     * @return always true.
     */
    public boolean execute(TaskContext context, Properties resultStrings) {

        this.resultStrings = resultStrings;
        this.context = context;



        // The cast requires the framework to pass an I18NServletRequest; any other request type
        // throws ClassCastException.
        I18NServletRequest req = (I18NServletRequest) context.getRequest();
        String strContext = null;
        String strTree    = null;
        String strUsername = null;


        String treeMode;
        SystemConfig systemConfig = SystemConfig.getSystemConfig(context);
        // A missing or unknown mode falls back to "initial", so the code below never sees null.
        treeMode = systemConfig.
                getSetting("Provider.eMFrame.Authentication.Tree.mode");
        // validate treeMode
        if (!isValidContextOrTreeMode(treeMode)){

            // just set the treeMode to the default
            treeMode = "initial";
        }

        // add the Debug option
        if(D.isDebugEnabled())
        {
            resultStrings.put("eMFrame.Debug.enable", "true");
        }

        // set the TreeMode
        resultStrings.put("Authenticate.Form.TreeMode", treeMode);
        // Only "constrain" limits the user to a configured list of trees.
        if (treeMode.equals("constrain")){
            // add the tree choices
            populateForceArray("Tree");
        }

        // if feasible set the last username/context/tree

        // get the users login cookie
        String cookie = FwUtils.getCookie(req, "l");


        if (cookie != null && cookie.length() > 0) {
            // The delimiters are returned as tokens so that an empty field shows up as a bare "|".
            // For example, "bob||T1" gives user "bob", context "" and tree "T1".
            StringTokenizer st = new StringTokenizer(cookie, "|", true);
            try {
                strUsername = st.nextToken();
                if(strUsername.equals("|")) // empty
                    strUsername = "";
                else
                    st.nextToken(); // advance the pointer to the next "|"
                strContext = st.nextToken();
                if(strContext.equals("|")) // empty
                    strContext = "";
                else
                    st.nextToken(); // advance the pointer to the next "|"
                strTree = st.nextToken();
            } catch (NoSuchElementException e) {
                D.log(e);
            }
        }

        // for legacy model if the last login cookie was not set, use the defaults
        boolean loginCookieSet = true;
        // Indexed setting 0 supplies the default context and tree whenever either value is missing
        // from the cookie.
        if (strContext == null || strTree == null) {
            loginCookieSet = false;
            // get the defaults from the provider.properties file
            SystemConfig providerProperties = SystemConfig.getSystemConfig(context);
            strContext =
                    providerProperties.getSetting("Provider.eMFrame.Authentication.Context.0");
            strTree =
                    providerProperties.getSetting("Provider.eMFrame.Authentication.Tree.0");
        }


        // pass the username initial value
        if (strUsername != null && strUsername.length() > 0) {
            resultStrings.put("Authenticate.Form.UserNameInitialValue", strUsername);
        }


        // pass the defaults
        // pass the context initial value
        if (strContext != null && strContext.length() > 0) {
            resultStrings.put("Authenticate.Form.ContextInitialValue", strContext);
        }

        // pass the tree initial value
        if (strTree != null && strTree.length() > 0) {
            resultStrings.put("Authenticate.Form.TreeInitialValue", strTree);
        }


        // if the login cookie is set and iPod/pocket then do not display Tree/Context values
        if(loginCookieSet)
        {
            // The cast requires the context passed in to be an FwTaskContext.
            if( ((FwTaskContext)context).getUserInfo().getHtmlDirectory().equals("pocket") )
            {
                // do not display tree or context unless advanced is requested
                if(!(FwUtils.isParamTrue("ShowAdvanced", context)))
                {
                    // With no previous tree, the fields stay visible so the user can type one in.
                    if(strTree == null || strTree.length() == 0)
                    {
                        // if no previous tree, display it
                    }
                    else
                    {
                        // DO NOT SHOW TREE
                        // DO NOT SHOW CONTEXT
                        resultStrings.put("Authenticate.Form.TreeMode", "invisible");
                        // ContextMode is only ever set to "invisible" here; otherwise it is left
                        // unset.
                        resultStrings.put("Authenticate.Form.ContextMode", "invisible");
                    }
                }
            }
        }

        return true;
    }

    /**
     * Populate the array of forced servers/context.
     */
    public void populateForceArray(String type) {
        // we are going to count to find out how many are there
        ArrayList validNames = new ArrayList();
        // Settings are read for index 0, 1, 2 and so on until the first missing index, so a gap
        // ends the list. For example, with .0 and .1 set and .2 missing, the count is 2 and any .3
        // is ignored.
        int i=0;
        boolean done = false;
        while(!done){
            String name =
                    SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.Authentication." + type + "." + i);
            // populateForceArray depends on the resultStrings and context fields set by execute,
            // so it must not run before execute.
            if (name == null){
                done = true;
            } else {
                validNames.add(name);
                i++;
            }
        }

        // i holds the number of names
        resultStrings.put("Authenticate.Form."+type + "Value.Count", (Integer.toString(i)));

        // add the names in the appropriate format
        for (int j=0; j<validNames.size(); j++) {
            resultStrings.put("Authenticate.Form."+type+"Value."+j,validNames.get(j));
        }

        return;

    }

    /**
     * Performs a simple validation of the context or Tree Mode. Only the
     * strings "initial", "constrain" and "invisible" are accepted.
     *
     * @param treeContextMode The mode of the page.
     *
     * @return true if the specified mode is supported.
     */
    public boolean isValidContextOrTreeMode(String treeContextMode){

        // check for a null string
        if (treeContextMode == null){
            return false;
        }

        // check for the defaults
        if (treeContextMode.equals("initial") ||
                (treeContextMode.equals("constrain") ||
                 treeContextMode.equals("invisible"))){
            // The comparison is case-sensitive: "Initial" is rejected and falls back to the
            // default.
            return true;
        }

        // fall through - not a good value
        return false;
    }



}
