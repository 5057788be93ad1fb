/*
 * Manages one web-service client session with an eMBox server for backup and restore, and drives
 * the panel pages that pick a server, log in and poll progress. connect turns a credential into a
 * logged-in client, trying SSL before a clear connection, and caches the credential; disconnect
 * cancels tracked subscriptions, logs out and blanks the credential. The handlePanel methods
 * return the name of the next template and write page values into pi.m_requestProperties. Progress
 * polling pulls messages from a WSSubscriber held by the hooks and turns them into display lines
 * with buildDisplayResponses. A question from the server is kept in m_pendingEMBoxRequest until
 * the next progress request sends the answer back, and the static flag finished is shared by every
 * instance and request.
 */
package com.novell.admin.bandr;

import com.novell.WebServiceSDK.UPLogin;
import com.novell.WebServiceSDK.WSDebug;
import com.novell.WebServiceSDK.WSException;
import com.novell.WebServiceSDK.WSLanguage;
import com.novell.WebServiceSDK.WSMessage;
import com.novell.WebServiceSDK.WSPublisher;
import com.novell.WebServiceSDK.WSSubscriber;
import com.novell.WebServiceSDK.WebService;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * One instance owns one client connection plus the subscribers made through it; static helpers
 * work on a BAndRPanelInfo and reach the instance through BAndREMBoxHooks.
 */
public class BAndREMBoxAccess {

    /**
     * Null until connect creates it and again after disconnect; publish, subscribe and doCancel
     * all return early while it is null.
     */
    public WebService m_client;

    /**
     * Pairs a subscriber with the exact event names it subscribed to, so the same names can be
     * passed to unsubscribe later.
     */
    private class BAndREMBoxListener {
        public WSSubscriber m_listener;
        public String[]     m_listenerEvents;

        /**
         * Wraps the single event in a one-element array so both constructors store the same shape.
         */
        public BAndREMBoxListener(String listenerEvent, WSSubscriber listener) {
            this(new String[] { listenerEvent }, listener);
        }

        public BAndREMBoxListener(String[] listenerEvents, WSSubscriber listener) {
            m_listenerEvents = listenerEvents;
            m_listener = listener;
        }
    }

    /**
     * Set by buildDisplayResponses when a Question message arrives; handlePanel_EMBoxProgress
     * appends the user's Answer to it, sends it back and resets it to null.
     */
    public  WSMessage         m_pendingEMBoxRequest;
    /**
     * Shared with the credential cache once connect succeeds; disconnect blanks its fields and
     * drops the reference.
     */
    public  BAndREMBoxCredential m_eMBoxCredential;
    /**
     * Holds BAndREMBoxListener entries appended by subscribe; disconnectAllListeners replaces it
     * with a new empty Vector after cancelling them.
     */
    private Vector               m_listeners = new Vector();

    public static final int EMBOX_TIMEOUT_SUBSCRIBE = 0;

    /**
     * Opening params tags declare the DSBACKUP prefix against the backup or the restore DTD; the
     * one closing tag below serves both.
     */
    public static final String EMBOX_BACKUP_PARAMS_ON   = "<params xmlns:DSBACKUP=\"backup.dtd\">";
    public static final String EMBOX_BANDR_PARAMS_OFF   = "</params>";
    public static final String EMBOX_RESTORE_PARAMS_ON  = "<params xmlns:DSBACKUP=\"restore.dtd\">";

    /**
     * Event names used when publishing requests and subscribing to status messages.
     */
    public static final String EMBOX_BACKUP             = "novell.embox.dsbackup.performBackup";
    public static final String EMBOX_RESTORE            = "novell.embox.dsbackup.performRestore";
    public static final String EMBOX_PROGRESS           = "novell.embox.dsbackup.Status";
    public static final String EMBOX_GET_CONFIG         = "novell.embox.dsbackup.getConfiguration";
    public static final String EMBOX_SET_CONFIG         = "novell.embox.dsbackup.setConfiguration";
    public static final String EMBOX_CANCEL_OP          = "novell.embox.dsbackup.cancelOperation";

    /**
     * Prefix that qualifies every element name in the parameter and configuration XML below.
     */
    public static final String EMBOX_BACKUP_PREFIX      = "DSBACKUP:";
    public static final String EMBOX_RFL_ADDON_DIR      = "nds.rfl";

    /**
     * ON and OFF tags are written around a value, while the self-closing tags further down are
     * flags whose presence alone turns an option on.
     */
    public static final String EMBOX_BACKUP_PARAM_SIZE_OFF              = "</DSBACKUP:backupSize>";
    public static final String EMBOX_BACKUP_PARAM_SIZE_ON               = "<DSBACKUP:backupSize>";

    public static final String EMBOX_BACKUP_PARAM_FILE_OFF              = "</DSBACKUP:backupFileName>";
    public static final String EMBOX_BACKUP_PARAM_FILE_ON               = "<DSBACKUP:backupFileName>";

    public static final String EMBOX_BACKUP_PARAM_LOGFILE_OFF           = "</DSBACKUP:logFileName>";
    public static final String EMBOX_BACKUP_PARAM_LOGFILE_ON            = "<DSBACKUP:logFileName>";

    public static final String EMBOX_BACKUP_PARAM_INCLUDEFILE_OFF       = "</DSBACKUP:includeFileName>";
    public static final String EMBOX_BACKUP_PARAM_INCLUDEFILE_ON        = "<DSBACKUP:includeFileName>";

    public static final String EMBOX_BACKUP_PARAM_INCREMENTALBACKUP     = "<DSBACKUP:incrementalBackup/>";
    public static final String EMBOX_BACKUP_PARAM_BACKUPSECURITYFILES   = "<DSBACKUP:backupSecurityFiles/>";
    public static final String EMBOX_BACKUP_PARAM_INCLUDESTREAMFILES    = "<DSBACKUP:backupStreamFiles/>";

    public static final String EMBOX_RESTORE_PARAM_BACKUP_FILE_OFF      = "</DSBACKUP:backupFileName>";
    public static final String EMBOX_RESTORE_PARAM_BACKUP_FILE_ON       = "<DSBACKUP:backupFileName>";

    public static final String EMBOX_RESTORE_PARAM_LOG_FILE_OFF         = "</DSBACKUP:logFileName>";
    public static final String EMBOX_RESTORE_PARAM_LOG_FILE_ON          = "<DSBACKUP:logFileName>";

    public static final String EMBOX_RESTORE_PARAM_RFL_DIR_OFF          = "</DSBACKUP:rflDirName>";
    public static final String EMBOX_RESTORE_PARAM_RFL_DIR_ON           = "<DSBACKUP:rflDirName>";

    public static final String EMBOX_RESTORE_PARAM_DB_RESTORE           = "<DSBACKUP:restoreDIB/>";
    public static final String EMBOX_RESTORE_PARAM_DO_INCLUDEFILES      = "<DSBACKUP:restoreIncludeFiles/>";
    public static final String EMBOX_RESTORE_PARAM_DO_SECURITYFILES     = "<DSBACKUP:restoreSecurityFiles/>";
    public static final String EMBOX_RESTORE_PARAM_DO_ACTIVATEDBAFTERVERIFY  = "<DSBACKUP:activateDIBafterVerify/>";
    public static final String EMBOX_RESTORE_PARAM_DO_OPENDBAFTERRESTORE = "<DSBACKUP:openDatabaseAfterRestore/>";

    /**
     * Bare element names with no angle brackets, for looking values up in a configuration reply
     * rather than for building XML.
     */
    public static final String EMBOX_GET_CONFIG_PARAM_RFLSTATUS         = "DSBACKUP:rflStatus";
    public static final String EMBOX_GET_CONFIG_PARAM_STREAMSTATUS      = "DSBACKUP:streamFileStatus";
    public static final String EMBOX_GET_CONFIG_PARAM_RFLDIR            = "DSBACKUP:rflDirectory";
    public static final String EMBOX_GET_CONFIG_PARAM_MINRFLSIZE        = "DSBACKUP:minimumRFLSize";
    public static final String EMBOX_GET_CONFIG_PARAM_MAXRFLSIZE        = "DSBACKUP:maximumRFLSize";
    public static final String EMBOX_GET_CONFIG_PARAM_LASTNOTUSEDRFL    = "DSBACKUP:lastRFLNotUsed";
    public static final String EMBOX_GET_CONFIG_PARAM_CURRENTRFL        = "DSBACKUP:currentRFL";

    /**
     * Self-closing flags for a set-configuration request, each naming one action.
     */
    public static final String EMBOX_SET_CONFIG_PARAM_STARTRFL          = "<DSBACKUP:startRFL/>";
    public static final String EMBOX_SET_CONFIG_PARAM_STOPRFL           = "<DSBACKUP:stopRFL/>";
    public static final String EMBOX_SET_CONFIG_PARAM_STARTSTREAM       = "<DSBACKUP:startStream/>";
    public static final String EMBOX_SET_CONFIG_PARAM_STOPSTREAM        = "<DSBACKUP:stopStream/>";
    public static final String EMBOX_SET_CONFIG_PARAM_STARTNEWRFL       = "<DSBACKUP:startNewRFL/>";

    public static final String EMBOX_SET_CONFIG_PARAM_RFLDIR_OFF        = "</DSBACKUP:rflDirectory>";
    public static final String EMBOX_SET_CONFIG_PARAM_RFLDIR_ON         = "<DSBACKUP:rflDirectory>";

    public static final String EMBOX_SET_CONFIG_PARAM_MINRFLSIZE_OFF    = "</DSBACKUP:minimumRFLSize>";
    public static final String EMBOX_SET_CONFIG_PARAM_MINRFLSIZE_ON     = "<DSBACKUP:minimumRFLSize>";

    public static final String EMBOX_SET_CONFIG_PARAM_MAXRFLSIZE_OFF    = "</DSBACKUP:maximumRFLSize>";
    public static final String EMBOX_SET_CONFIG_PARAM_MAXRFLSIZE_ON     = "<DSBACKUP:maximumRFLSize>";

    /**
     * Only stores the credential; the client is created and connected separately by the static
     * connect.
     */
    public BAndREMBoxAccess(BAndREMBoxCredential eMBoxCredential) {
        m_eMBoxCredential = eMBoxCredential;
    }

    /**
     * Static, so one value is seen by every instance and concurrent request; set when a progress
     * message carries a fixed marker and cleared once an end event follows it.
     */
    protected static boolean finished = false;

    /**
     * Turns one server message into display lines and returns true when polling should stop (a
     * malformed message or an EventEnd of true) and false to keep polling, including when a
     * question is now pending.
     */
    public static boolean buildDisplayResponses(
        BAndRPanelInfo pi,
        BAndREMBoxHooks eMBoxHooks,
        Vector          responseVector,
        WSMessage          eMBoxRequest,
        String          msgTag
    ) {
        // reply records an ordinary end of event, while replyFlag is what is returned and what the
        // finally block tests.
        boolean reply = false;

        boolean question = false;
        // Starts true so that an early bail-out or an exception thrown before the last assignment
        // ends polling and leaves Progress_Type unset.
        boolean replyFlag= true;

        Element requestParamsElement = null;
        // Returned before the try block, so the finally below does not run for a null message.
        if (null == eMBoxRequest) {
            pi.setError("BAndR.InternalError.BogusEMBoxResponse");
            reply = true;
            return reply;
        }

        // Needed only by the question branch, which parks the message on this access object.
        BAndREMBoxAccess eMBoxAccess = eMBoxHooks.getEMBoxAccess();
        try {
            // A nonzero result code is recorded as an error, but processing continues so any
            // message text is still displayed.
            String eMBoxError = getEMBoxErrorMessage(pi, eMBoxRequest);
            if (BAndRUtil.hasString(eMBoxError)) {
                pi.setError("BAndR.Error.ServerError", eMBoxError);
            }

            Document requestDocument      = eMBoxRequest.getSoapDocument();
            requestParamsElement          = eMBoxRequest.getParamsElement();
            // Both the SOAP document and its params element are needed by every later step, so a
            // message missing either is treated as malformed.
            if (null == requestDocument || null == requestParamsElement) {
                pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                replyFlag = true;
                return replyFlag;
            }

            // A question stops line collection at once and the method returns; status text is only
            // gathered for messages that are not questions.
            question                      = eMBoxRequest.isQuestion();
            if (question) {
                // find the Question node
                Node qNode = BAndRXMLUtil.getFirstChildOfType(requestParamsElement, "Question");
                if (null == qNode) {
                    pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                    replyFlag = true;
                    return replyFlag;
                }

                Node qMsgNode = BAndRXMLUtil.getFirstChildOfType(qNode, "QuestionMessage");
                if (null == qMsgNode) {
                    pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                    replyFlag = true;
                    return replyFlag;
                }

                String qMsgText = BAndRXMLUtil.getTextNodeChild_Value(qMsgNode);
                if (!BAndRUtil.hasString(qMsgText)) {
                    pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                    replyFlag = true;
                    return replyFlag;
                }

                // A dt of exactly "Binary" (case-sensitive) marks base64 text, which is decoded
                // and turned into a String with the platform default charset.
                String dtAttr = BAndRXMLUtil.getAttributeValue_NonNull(qMsgNode, "dt");
                if (dtAttr.equals("Binary")) {
                    qMsgText = new String(BAndRXMLUtil.base64Decode(qMsgText));
                }
                pi.m_requestProperties.put("Question_Message", qMsgText);

                // The type attribute is matched ignoring case and mapped to the lowercase names
                // the page expects; any other type is rejected as malformed.
                String typeS = BAndRXMLUtil.getAttributeValue_NonNull(qNode,"type");
                String qTypeValue;
                if (typeS.equalsIgnoreCase("YesNo")) {
                    qTypeValue = "yesNo";
                }
                else if (typeS.equalsIgnoreCase("List")) {
                    qTypeValue = "list";

                    // get the list values
                    NodeList itemNodeList = qNode.getChildNodes();
                    // A missing child list counts as zero items, which then fails the empty-list
                    // check below.
                    int      items        = null == itemNodeList ? 0 : itemNodeList.getLength();
                    String   itemsList    = "";
                    int      itemsStored  = 0;
                    for (int i = 0; i < items; i++) {
                        Node itemNode = itemNodeList.item(i);
                        if (itemNode.getNodeName().equalsIgnoreCase("Item")) {
                            String itemS = BAndRXMLUtil.getTextNodeChild_Value(itemNode);
                            if (BAndRUtil.hasString(itemS)) {
                                // Each item is stored with its length in front so the page can
                                // split the list even if an item contains "=": items Yes and No
                                // give "3=Yes2=No" with a count of 2. Empty items are skipped and
                                // not counted.
                                itemsList = itemsList + itemS.length() + "=" + itemS;
                                itemsStored++;
                            }
                        }
                    }

                    // A list question with no non-empty Item children cannot be answered, so it is
                    // rejected.
                    if (0 >= itemsStored) {
                        pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                        replyFlag = true;
                        return replyFlag;
                    }
                    pi.m_requestProperties.put("Question_List", itemsList);
                    pi.m_requestProperties.put("Question_List_Count", (new Integer(itemsStored)).toString());
                }
                else if (typeS.equalsIgnoreCase("Input")) {
                    qTypeValue = "input";
                }
                else {
                    pi.setError("BAndR.InternalError.BogusEMBoxResponse");
                    replyFlag = true;
                    return replyFlag;
                }
                pi.m_requestProperties.put("Question_Type", qTypeValue);

                // Falls back to 1 when maxInput is missing or not a plain integer.
                int maxInputI = safeSToI(BAndRXMLUtil.getAttributeValue(qNode, "maxInput"), 1);
                pi.m_requestProperties.put("Question_MaxInput", (new Integer(maxInputI)).toString());

                // keep the question until it is answered
                eMBoxAccess.m_pendingEMBoxRequest = eMBoxRequest;
                // Returns false so the listener stays active; the finally block then marks
                // Progress_Type as question.
                reply                     = false;
                replyFlag = reply;
                return replyFlag;
            }

            // getElementsByTagName searches the whole document, not just the params element, for
            // elements named msgTag.
            NodeList msgNodeList    = requestDocument.getDocumentElement().getElementsByTagName(msgTag);
            int      msgs           = null == msgNodeList ? 0 : msgNodeList.getLength();
            for (int i = 0; i < msgs; i++) {
                Node msgNode = msgNodeList.item(i);

                String msgText = BAndRXMLUtil.getTextNodeChild_Value(msgNode);
                if (BAndRUtil.hasString(msgText)) {
                    String dtAttr  = BAndRXMLUtil.getAttributeValue_NonNull(msgNode,"dt");

                    if (dtAttr.equals("Binary")) {
                        msgText = new String(BAndRXMLUtil.base64Decode(msgText));
                    }

                    // Each line feed starts a new display line and each piece is cleaned:
                    // "a\r\nb\n" gives "a", "b" and then an empty last entry from the text after
                    // the final line feed.
                    int lfPos = msgText.indexOf('\n');
                    while (0 <= lfPos) {
                        String msgText_Split = msgText.substring(0, lfPos);
                        msgText                   = msgText.substring(lfPos+1);
                        responseVector.addElement(cleanMessage(msgText_Split));

                        lfPos = msgText.indexOf('\n');
                    }
                    responseVector.addElement(cleanMessage(msgText));
                }
            }

            // DOM getAttribute returns an empty string when the attribute is absent, so only the
            // exact value "true" ends polling.
            String eventEndStr = requestParamsElement.getAttribute("EventEnd");
            reply = (null != eventEndStr && eventEndStr.equals("true"));
            replyFlag = reply;
        }
        catch (Throwable t) {
        }
        finally {
            // Runs on every path inside the try, including the question return, but only when
            // polling continues, so finished or malformed messages leave Progress_Type untouched.
            if (!replyFlag)
                pi.m_requestProperties.put("Progress_Type", question ? "question" : "status");
        }

        return replyFlag;
    }



    /**
     * Trims NUL, carriage return, tab and line feed from both ends; spaces and other characters
     * are kept. "\t\0hi\r\n" becomes "hi", a null input comes back null, and a string made only of
     * these characters becomes empty.
     */
    public static String cleanMessage(String s) {
        int l = null == s ? 0 : s.length();
        // Walking backward keeps every remaining index valid while each matching last character is
        // cut off.
        for (int i=l-1; 0 <= i; i--) {
            char c = s.charAt(i);
            if (0 == c || '\r' == c || '\t' == c || '\n' == c)
                s = s.substring(0, i);
            else {
                break;
            }
        }

        // Length is read again because the first loop may have shortened the string.
        l = null == s ? 0 : s.length();
        for (int i=0; i < l; i++) {
            char c = s.charAt(i);
            if (0 == c || '\r' == c || '\t' == c || '\n' == c)
                continue;
            else {
                // When i is 0 there are no leading characters to drop, so the string is left as it
                // is.
                if (0 < i) {
                    s = s.substring(i);
                }
                break;
            }
        }

        return s;
    }

    /**
     * Builds a credential from the hidden and authentication form fields. The iManager flag is
     * true whenever the field is present and not "false" in any case, so "FALSE" gives false and
     * "yes" gives true.
     */
    public static BAndREMBoxAccess connect(BAndRPanelInfo pi) {
    	System.out.println("#######################################Connect1");
        String knownToIManagerS = pi.m_httpRequest.getParameter("BAndR_Hidden_iManagerServer");
        boolean knownToIManagerB = null != knownToIManagerS && !knownToIManagerS.equalsIgnoreCase("false");
        return connect(pi, new BAndREMBoxCredential(
            pi.m_httpRequest.getParameter("BAndR_Hidden_Server"),
            pi.m_httpRequest.getParameter("BAndR_Hidden_Port"),
            pi.m_httpRequest.getParameter("AuthenticationUserName"),
            pi.m_httpRequest.getParameter("AuthenticationContext"),
            pi.m_httpRequest.getParameter("AuthenticationPassword"),
            knownToIManagerB,                                                           
            pi.m_httpRequest.getParameter("BAndR_Hidden_Connection"))
        );
    }

    /**
     * Connects to the eMBox server and logs in.<br>
     *<br>
     * @return BAndREMBoxAccess holding the connected client, or null on failure.<br>
     * @param  pi BAndRPanelInfo that keeps track of the<br>
     * 			request related data.<br>
     * @param eMBoxCredential BAndREMBoxCredential that encapsulates<br>
     * 			eMBox credential for a specific eMBox Server.<br>
     * @see BAndRPanelInfo<br>
     * @see BAndREMBoxCredential<br>
     */
    public static BAndREMBoxAccess connect(BAndRPanelInfo pi, BAndREMBoxCredential eMBoxCredential) {
    	System.out.println("#######################################Connect2");
        // The checks form one else-if chain, so only the first problem found is reported.
        if (null == eMBoxCredential) {
        	System.out.println("#######################################No Credentials");
            pi.setError("BAndR.Error.NoCredential");
        }
        else if (!BAndRUtil.hasString(eMBoxCredential.m_context)) {
        	if( !(eMBoxCredential.m_userName.equalsIgnoreCase("sadmin")) ){
        		System.out.println("#######################################No context");
        		pi.setError("BAndR.Error.NoContext");
        	}
        }
        else if (!BAndRUtil.hasString(eMBoxCredential.m_password))
            pi.setError("BAndR.Error.NoPassword");

        else if (!BAndRUtil.hasString(eMBoxCredential.m_port))
            pi.setError("BAndR.Error.NoPort");

        else if (!BAndRUtil.hasString(eMBoxCredential.m_server))
            pi.setError("BAndR.Error.NoServerName");

        else if (!BAndRUtil.hasString(eMBoxCredential.m_userName))
            pi.setError("BAndR.Error.NoUserName");
        
        System.out.println("#######################################No errors so far....");
        // Any error already set on pi, including one from earlier in the request, stops the
        // connection attempt.
        if (pi.errorSet()) {
        	System.out.println("#######################################Bailing out....");
            return null;
        }
         
        System.out.println("#######################################Turning on webservice debug....");
        WSDebug.setAllDebug(true);
        
        BAndREMBoxAccess reply = new BAndREMBoxAccess(eMBoxCredential);
        System.out.println("#######################################Created the Access object....");
        reply.m_client = new WebService();
        System.out.println("#######################################Created the web services object....");
        System.out.println("#######################################m_client"+reply.m_client);
        // Only the local parameter is cleared; the credential stays reachable through
        // reply.m_eMBoxCredential, which the rest of the method reads.
        eMBoxCredential = null;
        
        try {
            BAndRStrings.getString("BAndR.Lang",pi.m_taskContext);
            // The client language comes from the localized BAndR.Lang string for this task
            // context.
            reply.m_client.setLanguage(new WSLanguage[] {
                new WSLanguage(BAndRStrings.getString("BAndR.Lang",pi.m_taskContext))
            });

            // try an SSL connection first and fall back to a clear one, as the
            // credential allows
            String  server      = reply.m_eMBoxCredential.m_server;
            String  port        = reply.m_eMBoxCredential.m_port;
            boolean tryClear    = reply.m_eMBoxCredential.tryClear();
            // Allowing a clear connection forces an SSL attempt as well, so the clear one is only
            // tried after SSL has failed.
            boolean trySSL      = reply.m_eMBoxCredential.trySSL() || tryClear;

            // accumulate the connection errors
            Vector exceptions = new Vector();

            if (trySSL) {
                // try the SSL connection, keeping the exception if it fails
                try { 
                	// On success m_connection becomes 2 (SSL) and tryClear is turned off, so the
                	// clear attempt below is skipped.
                	reply.m_client.connect(server, port, true); 
                	reply.m_eMBoxCredential.m_connection = 2;
                    exceptions.removeAllElements();
                    tryClear = false;
                }
                catch (WSException e) { 
                	// Each failure is wrapped with a localized label for the attempt and the
                	// original text with any leading "WS: " removed.
                	exceptions.addElement(
                   		new WSException(BAndRStrings.getFormattedString(
                   		"BAndR.Java.EMBOX_ACCESS_CONNECT_EXCEPTION", new String[] {
                   		        BAndRStrings.getString("BAndR.Java.EMBOX_ACCESS_CONNECT_SSL",pi.m_taskContext),
                   			    stripWS(e.toString())
                   		    },
                   		    pi.m_taskContext)
                   		));
                }
            }

            if (tryClear) {
                // try the clear connection, keeping the exception if it fails
                try { 
                	reply.m_client.connect(server, port, false); 
                	// m_connection becomes 1 for a clear connection; clearing the list discards
                	// the earlier SSL failure, so a successful fallback does not throw.
                	reply.m_eMBoxCredential.m_connection = 1;
                	exceptions.removeAllElements();
                }
                catch (WSException e) { 
                	exceptions.addElement(
                    	new WSException(BAndRStrings.getFormattedString(
                        "BAndR.Java.EMBOX_ACCESS_CONNECT_EXCEPTION", new String[] {
                		    BAndRStrings.getString("BAndR.Java.EMBOX_ACCESS_CONNECT_CLEAR",pi.m_taskContext),
                			stripWS(e.toString())
                		},
                		pi.m_taskContext)
            		));
                }
            }

            // One failure is rethrown as it is; two failures (SSL then clear) are merged into a
            // single exception that quotes both messages in that order.
            if (0 < exceptions.size()) {
                WSException connectEx;
                switch (exceptions.size()) {
                case 1:
                    connectEx = (WSException)exceptions.elementAt(0);
                    break;
                default:
                    connectEx = new WSException(BAndRStrings.getFormattedString(
                        "BAndR.Java.EMBOX_ACCESS_DOUBLE_EXCEPTION", new String[] {
                                stripWS(((WSException)exceptions.elementAt(0)).toString()),
                                stripWS(((WSException)exceptions.elementAt(1)).toString())
                            },
                            pi.m_taskContext)
                    );
                    break;
                }
                exceptions.removeAllElements();
                exceptions = null;

                throw connectEx;
            }
            // Login happens only after a connection has been made, using the credential's own
            // UPLogin.
            reply.m_client.login(reply.m_eMBoxCredential.getUPLogin());
            WSDebug.setAllDebug(true);
            
        }
        
        catch (Throwable t) {

            // Any failure is reported on pi, and disconnect then blanks the credential fields
            // before the access object is dropped.
            if (t instanceof WSException) {
                pi.setError("BAndR.Error.eMBoxException", ((WSException)t).toString());
            }
            else {
                pi.setError("BAndR.Error.UnhandledException", t.toString());
            }
            reply.disconnect();
            reply = null;
        }

        if (null != reply && null == reply.m_client) {
            reply.disconnect();
            reply = null;
        }

        // Only a working connection is cached and marked as the last one connected.
        if (null != reply) {
            BAndREMBoxCredential.cacheCredential(pi, reply);
            BAndREMBoxCredential.makeLastConnected(pi, reply);
        }

        return reply;
    }

    public void disconnect() {
        // Listeners are cancelled first, while m_client is still set, because
        // disconnectAllListeners only unsubscribes when a client exists.
        disconnectAllListeners();

        if (null != m_client) {
            // A logout failure is ignored so the disconnect and cleanup below still run.
            try { m_client.logout(new UPLogin()); } catch (Throwable t) { }
            	m_client.disconnect();
            	
            m_client = null;
        }

        // Resets every credential field, with -1 for no cache index and 0 for no connection type,
        // matching the 1 and 2 set by connect.
        if (null != m_eMBoxCredential) {
            m_eMBoxCredential.m_context       = null;
            m_eMBoxCredential.m_server        = null;
            m_eMBoxCredential.m_password      = null;
            m_eMBoxCredential.m_port          = null;
            m_eMBoxCredential.m_userName      = null;

            m_eMBoxCredential.m_index         = -1;
            m_eMBoxCredential.m_lastConnected = false;
            m_eMBoxCredential.m_connection    = 0;

            m_eMBoxCredential = null;
        }
    }

    /**
     * Unsubscribes each tracked listener and empties the list; unsubscribe failures are ignored,
     * and entries are removed even when there is no client.
     */
    public void disconnectAllListeners() {
        int listeners = null == m_listeners ? 0 : m_listeners.size();
        // Walking backward means removeElementAt never shifts an entry that has not been visited
        // yet.
        for (int i = listeners-1; 0 <= i; i--) {
            if (null != m_client) {
                try {
                    BAndREMBoxListener l = (BAndREMBoxListener)m_listeners.elementAt(i);
                    l.m_listener.unsubscribe(l.m_listenerEvents);
                } catch (WSException  e) {
                }
            }
            m_listeners.removeElementAt(i);
        }

        m_listeners = new Vector();
    }

    // Publishes a cancel event on this object's connection; failures are ignored.
    public void doCancel(String cancelEvent) {
        // Without a connection there is nothing to publish and no pause is taken.
        if (null == m_client) return;

        try { 
            publish(cancelEvent);
        }
        catch (Throwable t) { }
        
        // give the cancel 250 ms to take effect
        try { Thread.sleep(250); } 
        catch (InterruptedException e) { }
    }

    /**
     * Returns null for a null message or a result code of 0; otherwise a localized message built
     * from the code and the server text, with a null text replaced by "", so code 5 with no text
     * gives arguments "5" and "".
     */
    public static String getEMBoxErrorMessage(BAndRPanelInfo pi, WSMessage eMBoxMessage) {
        if (null == eMBoxMessage) {
            return null;
        }

        int errorCode = eMBoxMessage.getResultCode();
        if (0 == errorCode) return null;

        String errorMessage = eMBoxMessage.getErrorMessage();

        return BAndRStrings.getFormattedString(
            "BAndR.Java.EMBOX_ACCESS_ERROR_MESSAGE",
            new String[] {
                String.valueOf(errorCode),
                null == errorMessage ? "" : errorMessage
            },
            pi.m_taskContext
        );
    }


    /**
     * Connects with the credential from the authentication form and hands the access object to the
     * hooks. Returns errorTemplate if any error is set and nextTemplate otherwise, and always
     * passes the hidden server and port along so a retry keeps them.
     */
    public static String handlePanel_EMBoxAuthenticate(
        BAndRPanelInfo   pi,
        BAndREMBoxHooks eMBoxHooks,
        String          errorTemplate,
        String          nextTemplate
    ) {
        String reply = null;

        try {
        	System.out.println("############################Inside handleAuthenticate");
            BAndREMBoxAccess eMBoxAccess = connect(pi);
            System.out.println("emboxaccess"+eMBoxAccess);
            if(eMBoxAccess == null)
            {
            	System.out.println("#####################################");
            	System.out.println("inside handlePanel_EMBoxAuthenticate: eMBoxAccess is " + " NULL");
            }
            if (null != eMBoxAccess) {
            	System.out.println("inside handlePanel_EMBoxAuthenticate: eMBoxAccess is " + " not null");
                eMBoxHooks.setEMBoxAccess(eMBoxAccess);
            }
        }
        catch (Throwable t) {
        }
        finally {
            // reply is still null at this point, so the template is chosen only by whether an
            // error was recorded.
            if (null == reply) reply = pi.errorSet() ? errorTemplate : nextTemplate;
        }
        pi.passAlong("BAndR_Hidden_Server");
        pi.passAlong("BAndR_Hidden_Port");

        return reply;
    }

    /**
     * Runs once per progress page refresh: first answers a pending question, then drains waiting
     * messages into the response list, then writes the lines and progress flags for the page.
     * Returns the progress template on every path.
     */
    public static String handlePanel_EMBoxProgress(
        BAndRPanelInfo pi,
        BAndREMBoxHooks eMBoxHooks,
        String          activeKey,
        String          successKey,
        String          msgTag
    ) {
        WSSubscriber eMBoxListener = null;
        String reply = null;

        try {
            Vector         eMBoxResponses = eMBoxHooks.getEMBoxResponses();
            eMBoxListener                 = eMBoxHooks.getEMBoxListener();
            BAndREMBoxAccess eMBoxAccess       = eMBoxHooks.getEMBoxAccess();

            // before anything else, if we have a pending question, then answer it
            if (null != eMBoxAccess.m_pendingEMBoxRequest) { 

                // The answer is built inside the parked request's own document so it can be
                // appended to that request's params element.
                Document answerDocument = 
                    eMBoxAccess.m_pendingEMBoxRequest.getSoapDocument();

                Element answerElement = answerDocument.createElement("Answer");

                // The page sends a count plus fields BAndR_Hidden_Answer_0 onward; a missing or
                // non-numeric count gives 0 answers and an empty Answer element.
                int answers = safeSToI(pi.m_httpRequest.getParameter("BAndR_Hidden_AnswerCount"), 0);
                for (int i = 0; i < answers; i++) {
                    Text itemText = 
                        answerDocument.createTextNode(pi.m_httpRequest.getParameter("BAndR_Hidden_Answer_" + (new Integer(i)).toString()));

                    Element itemElement = answerDocument.createElement("Item");
                    itemElement.appendChild(itemText);

                    answerElement.appendChild(itemElement);
                }

                eMBoxAccess.m_pendingEMBoxRequest.getParamsElement().appendChild(answerElement);

                // The completed request is sent back as the response through a newly created
                // publisher.
                eMBoxAccess.m_client                .
                    createPublisher()               .
                    sendResponse(eMBoxAccess.m_pendingEMBoxRequest);

                //just to be sure of our state
                eMBoxAccess.m_pendingEMBoxRequest = null;
               
                // Lines are published for the page right after answering, and the progress type
                // goes back to status.
                sendBAndRMessages(pi, null != eMBoxListener, eMBoxResponses, activeKey, successKey);
                pi.m_requestProperties.put("Progress_Type", "status");
                
                // give the eMBox server a moment after the answer
                try { Thread.sleep(250); } catch (InterruptedException e) { }
            }
             
            // if we are still listening for responses then process any pending responses
            if (null != eMBoxListener) {
                // Set to true to stop polling and to have the finally block below drop the
                // listener from the hooks.
                boolean finish = false;
                try {
                    // The loop ends as soon as no message is returned or a stop condition is met.
                    WSMessage eMBoxRequest = eMBoxListener.getMessage(false);
                    while (null != eMBoxRequest && !finish) {
                    	
                        finish = buildDisplayResponses(pi, eMBoxHooks, eMBoxResponses, eMBoxRequest, msgTag);
                        // pause between messages unless a question waits for an answer
                        if (!finish && null == eMBoxAccess.m_pendingEMBoxRequest) {
                            try { Thread.sleep(100); } catch (InterruptedException e) { }
                        }

                        eMBoxRequest = eMBoxListener.getMessage(false);
                        // When the parked request's text contains Question, maxInput= and
                        // QuestionMessage, the fetched message is set to null so the loop exits
                        // and the page can show the question.
                        if(eMBoxAccess.m_pendingEMBoxRequest != null)
                        {
                        	String temp = eMBoxAccess.m_pendingEMBoxRequest + "";
                        	if((temp.indexOf("Question")!= -1) && (temp.indexOf("maxInput=") != -1) && (temp.indexOf("QuestionMessage") != -1))
                        	{
                        		eMBoxRequest = null;
                        	}
                        }
                        if(eMBoxRequest != null)
                        {
                        	String tempreq = eMBoxRequest + "";
                        	// A message containing this fixed marker sets the static finished flag
                        	// for the end check below.
                        	if(tempreq.indexOf("UmVzdG9yZSBjb21wbGV0ZWQgc3VjY2Vzc2Z1bGx5") != -1)
                        	{
                        		finished = true;
                        	}
                        }
                       
                        if(eMBoxRequest != null)
                        {
                        	String tempreq = eMBoxRequest + "";
                        	// Once the marker has been seen, an EventEnd of true on the newly
                        	// fetched message clears any earlier error and stops polling without
                        	// passing that message through buildDisplayResponses; the flag is
                        	// reset for the next run.
                        	if( (tempreq.indexOf("EventEnd=\"true\"") != -1) && finished)
                        	{
                        		pi.clearError();
                        		finish = true;
                        		finished = false;
                        	}
                        }
                    }
                }
                catch (Throwable t) {
                    // A failure while polling is recorded, polling stops and the progress template
                    // is returned; the finally block still drops the listener.
                    if (t instanceof WSException) {
                        pi.setError("BAndR.Error.eMBoxException", ((WSException)t).toString());
                    }
                    else {
                        pi.setError("BAndR.Error.UnhandledException", t.toString());
                    }
                    finish = true;
                    reply = "BAndR.BAndREMBoxProgress";
                    return reply;
                }
                finally {
                    // Removing the listener from the hooks makes later refreshes skip polling and
                    // report as not active.
                    if (finish && null != eMBoxListener) {
                        eMBoxHooks.setEMBoxListener(null);
                        eMBoxListener = null;
                    }
                }
            }

            // The page is active while a listener remains; with no lines collected, the active or
            // success string is shown instead.
            sendBAndRMessages(pi, null != eMBoxListener, eMBoxResponses, activeKey, successKey);
        }
        catch (Throwable t) {
            if (!pi.errorSet()) {
                pi.setError("BAndR.Error.UnhandledException", t.toString());
            }
        }
        finally {
            // storeProgressParams runs only for the progress template, which is every path here.
            if (null == reply) reply = "BAndR.BAndREMBoxProgress";
            if (reply.equalsIgnoreCase("BAndR.BAndREMBoxProgress")) storeProgressParams(pi, null != eMBoxListener);
        }

        return reply;
    }

    /**
     * Looks up the default server's portal address, preferring https, and passes the parsed host
     * and port along as the visible ServerFromName and Port fields.
     */
    public static void setHttpPort(BAndRPanelInfo pi) throws SPIException {
        // the request is for the default server, so look up its portal address
        ObjectEntry serverOE = pi.m_defaultServerOE;
	pi.addHistory(serverOE);
	
	String serverPortalURL = BAndRDSUtil.readServerNetworkAddressURL(pi, serverOE, "https://", "/portal");
	// An empty string, not null, means no https address was found, so an http address is tried;
	// null means the server could not be read and gives NoServer.
	if (null != serverPortalURL && 0 == serverPortalURL.length()) {
	    serverPortalURL = BAndRDSUtil.readServerNetworkAddressURL(pi, serverOE, "http://", "/portal");
	}

	if (!BAndRUtil.hasString(serverPortalURL)) {
	    pi.setError(null == serverPortalURL ? "BAndR.Error.NoServer" : "BAndR.Error.NoServerEMBox");
	    return;
	}

	parseAndPassPortalAddrFromName(pi, serverPortalURL);
    }


    /**
     * Handles the server-choice page in three modes: reconnect from a cached credential, read the
     * portal address of a directory server object, or take a typed server name and port. Only the
     * cache mode connects here; the others route to the authentication page.
     */
    public static String handlePanel_EMBoxServer(
        BAndRPanelInfo pi,
        BAndREMBoxHooks eMBoxHooks,
        String          nextTemplate
    ) {
        String          reply      = null;
        BAndREMBoxAccess eMBoxAccess = null;
        
        System.out.println("DEBUG::::Inside the handlePanel_EMBoxServer");

        try {
            String connectionMode =
                pi.m_httpRequest.getParameter("ConnectionMode");

            // A missing ConnectionMode parameter makes this call throw, which is caught below and
            // reported as an unhandled exception that returns the server page.
            if (connectionMode.equalsIgnoreCase("serverFromCache")) {
                String indexS = 
                    pi.m_httpRequest.getParameter("BAndR_Hidden_CachedCredentialIndex");
                // A non-numeric index throws NumberFormatException and is handled the same way.
                int index = (new Integer(indexS)).intValue();

                BAndREMBoxCredential eMBoxCredential =
                    BAndREMBoxCredential.findCachedCredential(pi, index);

                eMBoxAccess = connect(pi, eMBoxCredential);

                if (null == eMBoxAccess) {
                    pi.setError("BAndR.Error.eMBoxCachedConnectionFailed");
                    reply = "BAndR.BAndREMBoxServer";
                    return reply;
                }
                else {
                    System.out.println("Setting the embox Access object");
                    eMBoxHooks.setEMBoxAccess(eMBoxAccess);
                    // The hidden server and port are filled from the cached credential so later
                    // pages keep them.
                    pi.m_requestProperties.put("BAndR_Hidden_Server", eMBoxCredential.m_server);
                    pi.m_requestProperties.put("BAndR_Hidden_Port",   eMBoxCredential.m_port);
                }
            } else
            if (connectionMode.equalsIgnoreCase("serverFromDS")) {
                ObjectEntry serverOE =
                    pi.m_ndsNS.getObjectEntry(pi.m_httpRequest.getParameter("ServerFromDS"));

		// The chosen directory object must be an eMBox server before its portal address is read.
		if (!BAndRDSUtil.isOEEMBoxServer(serverOE)) {
		    pi.setError("BAndR.Error.NotEMBoxServer");
		    reply = "BAndR.BAndREMBoxServer";
		    return reply;
		}

		pi.addHistory(serverOE);

                String serverPortalURL = BAndRDSUtil.readServerNetworkAddressURL(pi, serverOE, "https://", "/portal");
                if (null != serverPortalURL && 0 == serverPortalURL.length()) {
                    serverPortalURL = BAndRDSUtil.readServerNetworkAddressURL(pi, serverOE, "http://", "/portal");
                }

                if (!BAndRUtil.hasString(serverPortalURL)) {
                    pi.setError(null == serverPortalURL ? "BAndR.Error.NoServer" : "BAndR.Error.NoServerEMBox");
                    reply = "BAndR.BAndREMBoxServer";
                    return reply;
                }

                // Only the hidden server, port and connection type are filled in; no connection is
                // made, so the finally routes to the authentication page.
                parseAndPassPortalAddr(pi, serverPortalURL);
            } else
            if (connectionMode.equalsIgnoreCase("serverFromName")) {
                // Copies the typed server name and port into the hidden fields used by connect.
                pi.passAlong("ServerFromName", "BAndR_Hidden_Server");
                pi.passAlong("Port",           "BAndR_Hidden_Port");
            } else {
                pi.setError("BAndR.InternalError.UnknownRB");
            }
        }
        catch (Throwable t) {
            if (t instanceof WSException) {
                pi.setError("BAndR.Error.eMBoxException", ((WSException)t).toString());
            }
            else {
                pi.setError("BAndR.Error.UnhandledException", t.toString());
            }
        }
        finally {
            // An error returns to the server page, a successful cached connection goes to
            // nextTemplate, and any other case goes to the authentication page.
            if (null == reply) {
                reply = pi.errorSet() ? "BAndR.BAndREMBoxServer" :
                                        null != eMBoxAccess ? nextTemplate : "BAndR.BAndREMBoxAuthenticate";
            }
        }
        return reply;
    }

    /**
     * Keeps the page's update interval in the session cache so it survives across requests;
     * storeProgressParams copies it back for each progress page.
     */
    public static void loadProgressParams(BAndRPanelInfo pi) {
        if (   null == pi
            || null == pi.m_httpRequest)
        {
            return;
        }

        String updateInterval = pi.m_httpRequest.getParameter("BAndR_Hidden_UpdateInterval");
        if (BAndRUtil.hasString(updateInterval)) {
            Hashtable sessionCache = BAndRPanelInfo.getSessionCache(pi);
            if (null != sessionCache) {
                sessionCache.put("eMBox.UpdateInterval", updateInterval);
            }
        }
    }

    /**
     * Passes the credential cache along and offers the default server only when it is an eMBox
     * server, otherwise sending empty DN and address values.
     */
    public static void passEMBoxServerInfo(BAndRPanelInfo pi) {
        BAndREMBoxCredential.passCredetialCache(pi);

        // The credential cache is passed even when there are no request properties to fill.
        if (null == pi.m_requestProperties) return;

        String defaultServerDN;
        String defaultServerIPA;

        if (BAndRDSUtil.isOEEMBoxServer(pi.m_defaultServerOE)) {
            defaultServerDN  = pi.m_defaultServerDN;
            defaultServerIPA = pi.m_defaultServerIPA;
        }
        else {
            defaultServerDN  = "";
            defaultServerIPA = "";
        }

        pi.m_requestProperties.put("DefaultServerDN",  defaultServerDN);
        pi.m_requestProperties.put("DefaultServerIPA", defaultServerIPA);
    }

    public WSMessage publish(String publishEvent) throws WSException {
        return publish(publishEvent, null);
    }

    /**
     * Returns null with no client or with an empty event name; otherwise creates a publisher for
     * the event and optional params string and publishes it.
     */
    public WSMessage publish(String publishEvent, String publishParams) throws WSException {
        if (null == m_client)                 return null;

        if (!BAndRUtil.hasString(publishEvent)) return null;

        WSPublisher publisher = m_client.createPublisher(publishEvent, publishParams);
        return publisher.publish();
    }

    /**
     * Writes the lines as BAndR.eMBox.Response.0 onward plus a count. With no lines it writes one
     * localized line, for example an active run gives count 1 with the activeKey text.
     */
    public static void sendBAndRMessages(
        BAndRPanelInfo pi,
        boolean bBAndRActive,
        Vector  eMBoxResponses,
        String  activeKey,
        String  successKey
    ) {
        int msgs = null == eMBoxResponses ? 0 : eMBoxResponses.size();
        if (0 == msgs) {
            msgs = 1;
            pi.m_requestProperties.put(
                "BAndR.eMBox.Response.0",
                BAndRStrings.getString(bBAndRActive ? activeKey : successKey, pi.m_taskContext));
        }
        else {
            // Each element is cast to String, so the vector must hold only strings.
            for (int i = 0; i < msgs; i++) {
                pi.m_requestProperties.put(
                    "BAndR.eMBox.Response." + (new Integer(i)).toString(),
                    (String)eMBoxResponses.elementAt(i)
                );
            }
        }
        pi.m_requestProperties.put("BAndR.eMBox.Response.Count", (new Integer(msgs)).toString());
    }

    /**
     * Writes BAndR.Active and, if the session holds one, the saved update interval, so the page
     * knows whether to keep refreshing.
     */
    public static void storeProgressParams(BAndRPanelInfo pi, boolean active) {
        if (   null == pi
            || null == pi.m_requestProperties)
        {
            return;
        }

        pi.m_requestProperties.put("BAndR.Active", active ? "true" : "false");

        Hashtable sessionCache = BAndRPanelInfo.getSessionCache(pi);
        if (null != sessionCache) {
            String updateInterval = (String)sessionCache.get("eMBox.UpdateInterval");
            if (BAndRUtil.hasString(updateInterval)) {
                pi.m_requestProperties.put("eMBox.UpdateInterval", updateInterval);
            }
        }
    }

    public WSSubscriber subscribe(String event, int timeout) throws WSException {
        return subscribe(new String[] { event }, timeout);
    }
 
    /**
     * Creates a subscriber on the current client, subscribes it to the events and tracks it so
     * disconnect can cancel it; returns null when there is no client.
     */
    public WSSubscriber subscribe(String [] events, int timeout) throws WSException {
        if (null == m_client) return null;

        WSSubscriber reply = m_client.createSubscriber();
        if (null != reply) {
        	reply.addSubscription(events);
            m_listeners.addElement(new BAndREMBoxListener(events, reply));
        }

        return reply;
    }

    /**
     * Cancels and stops tracking the first entry holding this same subscriber object; a subscriber
     * that is not tracked is left alone.
     */
    public void unsubscribe(WSSubscriber listener) {
        if (null == listener) return;

        int listeners = null == m_listeners ? 0 : m_listeners.size();
        for (int i = 0; i < listeners; i++) {
            BAndREMBoxListener l = (BAndREMBoxListener)m_listeners.elementAt(i);
            if (listener == l.m_listener) {
                if (null != m_client) {
                    try {
                        l.m_listener.unsubscribe(l.m_listenerEvents);
                    } catch (WSException  e) {
                    }
                }
                // Stopping after the removal avoids working with indexes that removeElementAt has
                // just shifted.
                m_listeners.removeElementAt(i);
                break;
            }
        }
    }

    /**
     * Splits a portal URL into host and port and passes them along as the visible ServerFromName
     * and Port fields; a URL without /portal or without an http or https scheme sets
     * BogusPortalURL.
     */
    private static void parseAndPassPortalAddrFromName(BAndRPanelInfo pi, String serverPortalURL) {
        // we have to parse apart the server from a string in one of the following formats:
        // http://[SERVER]/portal
        // http://[SERVER]:port/portal
        // https://[SERVER]/portal
        // https://[SERVER]:port/portal

        boolean headerIsHTTP    = false;
        boolean headerIsHTTPS   = false;
        boolean hasPort         = false;

        // what we'll be passing back out
        String server;
        String port;
        int    connection;

        // position markers in the string as a whole
        int posColon        = serverPortalURL.lastIndexOf(':');
        int posHeader       = serverPortalURL.indexOf("http://");
        int posSlashPortal  = serverPortalURL.indexOf("/portal");
        if (0 > posSlashPortal) {
            pi.setError("BAndR.Error.BogusPortalURL");
            return;
        }

        int posPastHeader;
        headerIsHTTP = 0 <= posHeader;
        if (headerIsHTTP) {
            // skip past header
            posPastHeader = posHeader + "http://".length();
            // see if we've got a port declared
            hasPort = posColon > posPastHeader;
            connection = 1;
        }
        else {
            // detect if this a secure connection
            posHeader       = serverPortalURL.indexOf("https://");
            headerIsHTTPS   = 0 <= posHeader;
            if (!headerIsHTTPS) {
                pi.setError("BAndR.Error.BogusPortalURL");
                return;
            }

            // skip past header
            posPastHeader = posHeader + "https://".length();
            // see if we've got a port declared
            hasPort = posColon > posPastHeader;
            connection = 2;
        }

        if (hasPort) {
            server = serverPortalURL.substring(posPastHeader, posColon);
            port   = serverPortalURL.substring(posColon + 1, posSlashPortal);
        }
        else {
            server = serverPortalURL.substring(posPastHeader, posSlashPortal);
            if (headerIsHTTP)
                port = "80";
            else
                port = "443";
        }

        // pass it along and let the next page download jump off the portal
        pi.justPassAlong("ServerFromName", server);
        // Port goes through both passAlong and justPassAlong, while the server name only goes
        // through justPassAlong.
        pi.passAlong("Port",           port);
        pi.justPassAlong("Port",           port);
    }

    /**
     * Parses the portal URL the same way as parseAndPassPortalAddrFromName but writes the hidden
     * server, port and connection type, 1 for http and 2 for https, the same codes connect stores
     * in m_connection.
     */
    private static void parseAndPassPortalAddr(BAndRPanelInfo pi, String serverPortalURL) {
        // we have to parse apart the server from a string in one of the following formats:
        // http://[SERVER]/portal
        // http://[SERVER]:port/portal
        // https://[SERVER]/portal
        // https://[SERVER]:port/portal

        boolean headerIsHTTP    = false;
        boolean headerIsHTTPS   = false;
        boolean hasPort         = false;

        // what we'll be passing back out
        String server;
        String port;
        int    connection;

        // position markers in the string as a whole
        int posColon        = serverPortalURL.lastIndexOf(':');
        int posHeader       = serverPortalURL.indexOf("http://");
        int posSlashPortal  = serverPortalURL.indexOf("/portal");
        if (0 > posSlashPortal) {
            pi.setError("BAndR.Error.BogusPortalURL");
            return;
        }

        int posPastHeader;
        headerIsHTTP = 0 <= posHeader;
        if (headerIsHTTP) {
            // skip past header
            posPastHeader = posHeader + "http://".length();
            // see if we've got a port declared
            hasPort = posColon > posPastHeader;
            connection = 1;
        }
        else {
            // detect if this a secure connection
            posHeader       = serverPortalURL.indexOf("https://");
            headerIsHTTPS   = 0 <= posHeader;
            if (!headerIsHTTPS) {
                pi.setError("BAndR.Error.BogusPortalURL");
                return;
            }

            // skip past header
            posPastHeader = posHeader + "https://".length();
            // see if we've got a port declared
            hasPort = posColon > posPastHeader;
            connection = 2;
        }

        if (hasPort) {
            server = serverPortalURL.substring(posPastHeader, posColon);
            port   = serverPortalURL.substring(posColon + 1, posSlashPortal);
        }
        else {
            server = serverPortalURL.substring(posPastHeader, posSlashPortal);
            if (headerIsHTTP)
                port = "80";
            else
                port = "443";
        }

        // pass it along and let the next page download jump off the portal
        pi.m_requestProperties.put("BAndR_Hidden_Server", server);
        pi.m_requestProperties.put("BAndR_Hidden_Port",   port);
        pi.m_requestProperties.put("BAndR_Hidden_Connection", String.valueOf(connection));
    }

    /**
     * Parses s as a decimal integer and returns defaultI for a null, empty or unparsable value:
     * "abc" and " 5" both give the default.
     */
    private static int safeSToI(String s, int defaultI) {
        int reply;
        if (BAndRUtil.hasString(s)) {
            try { reply = (new Integer(s)).intValue(); } catch (Throwable t) { reply = defaultI; }
        } else {
            reply = defaultI;
        }

        return reply;
    }

    /**
     * Whenever "WS: " appears anywhere in s, the first four characters are removed, so "WS:
     * timeout" becomes "timeout"; null and empty strings are returned unchanged.
     */
    public static String stripWS(String s) {
        if (BAndRUtil.hasString(s)) {
            int i = s.indexOf("WS: ");
            if (0 <= i)
                s = s.substring(4);
        }

        return s;
    }

}
