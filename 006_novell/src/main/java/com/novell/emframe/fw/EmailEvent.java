/*
 * Builds an e-mail event ready for sending. The constructor takes the sender address from config,
 * the sender CN from the logged-in user, and the subject and message for an event id. That text
 * comes from the event plugin's resource keys localized to the request locale; per-event config
 * overrides may then replace it, and macros are expanded last. The recipient list can be changed
 * afterwards.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.nps.utils.Log;

import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Object representing an event to be emailed from an e-mail
 * service.  It can then be passed to the server's emailSend()
 * call for delivery. <p>
 *  
 */

public class EmailEvent {
    
    //object members
    private String m_sEventID = null;
    private String m_sFromCN = null;
    private String m_sFromAddr = null;
    private Vector m_vToAddrs = null; //addresses to send to
    private String m_sSubject = null;
    private String m_sMessage = null;

    //class members
    private static String DT = "EmailEvent";
    /**
     * One SystemConfig, created when the class loads, is shared by all events.
     */
    private static SystemConfig m_sc = new SystemConfig();

    //constructor
    public EmailEvent(TaskContext context, String sEventID, Vector vToAddrs){
        //constructor requires string named after a corresponding plugin
        //such as "passwordgen" and a vector of e-mail addresses

        m_sFromAddr = m_sc.getSetting("Email.SMTPSender","ServerAdmin@noreply.com");
        m_sFromCN = FwAuthUtils.getUserId(context.getRequest()); //canonical CN

        //look up 'sEventID' and see if there is an associated subject and message for it
        Registry reg = Registry.getRegistry("Install");
        Document dom = reg.getEmailEventPlugin(sEventID);
        if (dom != null) {
            Element root = dom.getRootElement();

            //get subject and message
            try {
                // A missing child element makes getChild return null; the resulting exception is
                // caught below, and the raw keys are used instead.
                String propsFile = root.getChild("resource-properties-file").getText();
                if (propsFile != null) {
                    m_sSubject = eMFrameUtils.getLocalizedString(propsFile,root.getChild("subject-key").getTextTrim(), context.getLocale());
                    m_sMessage = eMFrameUtils.getLocalizedString(propsFile,root.getChild("message-key").getTextTrim(), context.getLocale());
                }
            } catch (Exception e) {
                //can't get resource file, thus see if we can get english
                Log.log(DT,3,e);
            }

            // If localization failed or no properties file was given, the key text itself becomes
            // the subject, and the same holds for the message.
            if (m_sSubject == null){
                m_sSubject = root.getChild("subject-key").getTextTrim();
            }

            if (m_sMessage == null) {
                m_sMessage = root.getChild("message-key").getTextTrim();
            }
        }

        //see if User overrided our setting
        m_sSubject = m_sc.getSetting("Email.EventSubject."+sEventID,m_sSubject);
        m_sMessage = m_sc.getSetting("Email.EventMessage."+sEventID,m_sMessage);

        //macro replace before send
        m_sSubject = NPSCompatUtils.parseMacroString(m_sSubject, context);
        m_sMessage = NPSCompatUtils.parseMacroString(m_sMessage, context);

        m_sEventID = sEventID; //set this field up before we lose it
        // The caller's vector is kept as is, so later addSendTo and removeSendTo calls change that
        // same vector.
        m_vToAddrs = vToAddrs; 
    }

    //exposed methods
    public String getSenderCN() { return m_sFromCN; }

    public String getSenderAddr() { return m_sFromAddr; }

    public void addSendTo(String emailAddr) {
        // The list is created on the first add when the constructor got null.
        if (m_vToAddrs == null) {
            m_vToAddrs = new Vector();
        }
        m_vToAddrs.add(emailAddr);
    }

    public void removeSendTo(String emailAddr) {
        // Removes only the first matching address; a null list is left alone.
        if (m_vToAddrs != null) {
            m_vToAddrs.remove(emailAddr);
        }
    }

    public String getEventID() { return m_sEventID; }

    public Vector getSendToAddrs() { return m_vToAddrs; }

    public String getSubjectString() { return m_sSubject; }
    public String getMessageString() { return m_sMessage; }

}
