/*
 * Queues email notifications for events and sends them over SMTP on one background thread. Callers
 * hand an EmailEvent to postEventEmail, which appends it to the shared eventList and wakes the
 * worker. The worker takes events in FIFO order and, outside the lock, works out the recipients:
 * the event's own addresses plus the configured admin and per-event lists, but the configured
 * lists only for event IDs listed as selected. It then sends one separate message per recipient.
 * Every setting comes from the shared SystemConfig instance sc, and the SMTP server comes from one
 * stored object.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.nps.WebappUtil;
import com.novell.nps.utils.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletContext;

/**
 * Service to send eMail event-notification messages
 * to an SMTP server and/or to System Administrators.  
 */
public class EmailEventService {
    // debug tag
    private static String DT =  "EmailEventService" ;

    /**
     * Settings keys read through sc; the per-event keys are built by appending "." and the event
     * ID, for example "Email.EventAltAddrs.SampleEvent".
     */
    public static final String EMAIL_SMTP_SERVER = "Email.SMTPServer";
    public static final String EMAIL_SMTP_SENDER = "Email.SMTPSender";
    public static final String EVENT_ADMIN_ADDRS = "Email.EventAdminAddrs";
    public static final String EVENT_ALT_ADDRS  = "Email.EventAltAddrs";    
    public static final String EVENT_ADDR_OVERRIDE = "Email.EventAddrOverride";
    public static final String EVENT_SUBJECT = "Email.EventSubject";
    public static final String EVENT_MESSAGE = "Email.EventMessage";
    public static final String EVENTS_SELECTED = "Email.EventsSelected";

    // event dispatch variables
    private static LinkedList eventList = new LinkedList();
    /**
     * Created when the class initializes, before sc; it only reads sc once started in the static
     * block, and static initializers run in textual order, so sc is assigned by then.
     */
    private static Thread dispatchThread = new MailHandlerThead();

    public static SystemConfig sc = new SystemConfig();


    // start the dispatch thread when the class is loaded
    static {
        Log.log(DT, 3, "Starting Thread");
        D.log("Starting Thread");
        dispatchThread.start();
        // The priority is raised after start(), so the thread may briefly run at its default
        // priority.
        dispatchThread.setPriority( Thread.NORM_PRIORITY + 2 );
    }


    // queues an event for the dispatch thread, restarting the thread if it has died
    public static void postEventEmail(EmailEvent event) {
        // A worker that has ended is replaced before queuing, so an event posted after the thread
        // dies is still picked up.
        if( dispatchThread == null || !dispatchThread.isAlive()) {
            dispatchThread = new MailHandlerThead();
            Log.log(DT, 3, "Starting Thread");
            D.log("Starting Thread");
            dispatchThread.start();
            dispatchThread.setPriority( Thread.NORM_PRIORITY + 2 );
        }

        synchronized(eventList) {
            eventList.addLast(event);
            // Wakes the worker if it is blocked in eventList.wait(); the append and the notify
            // share one lock, so the wake-up cannot be missed.
            eventList.notify();
        }
    }

    private static class MailHandlerThead extends Thread {
        public synchronized void run() {
            // The selected-event list is loaded once here and reloaded only after the worker wakes
            // from an empty queue, so selection changes made while events are still queued apply
            // only once the queue has drained.
            Vector vSelectedEvents = getSelectedEvents();

            while(true) {
                EmailEvent event = null;
                // look for an e-mail to send
                synchronized(eventList) {
                    if(eventList.isEmpty()) {
                        try {
                            // wait() releases the eventList lock so postEventEmail can add events;
                            // after waking, event stays null and the loop goes round to take the
                            // new entry.
                            eventList.wait();
                            vSelectedEvents = getSelectedEvents();
                        } catch(InterruptedException interruptedException) {
                            //nothing!
                        }

                    } else {
                        event = (EmailEvent)eventList.removeFirst();
                    }


                }

                // Mail is sent after eventList is unlocked, so postEventEmail does not wait
                // for the SMTP exchange for this event.
                if(event != null) {
                    // Sends the event to every recipient and does not rethrow, so one bad event
                    // does not stop the thread.
                    sendMail(event, vSelectedEvents);
                }

                // yield
                try { sleep(100); }
                catch(InterruptedException e) {
                    // An interrupt during the pause is logged and the loop continues; nothing
                    // stops the worker.
                    Log.log(DT, 3, e);
                    D.log(e);
                }
            }
        }


        /**
         * Copies the configured selected event IDs into a fresh Vector; if no such setting exists
         * the result is empty, so no configured lists are used for any event.
         */
        private Vector getSelectedEvents() {
            Vector temp = new Vector();
            String[] saSelectedEvents = sc.getSettings(EVENTS_SELECTED);
            if(saSelectedEvents != null) {
                for(int i=0;i<saSelectedEvents.length;i++) {
                    String saSelectedEvent = saSelectedEvents[i];
                    temp.add(saSelectedEvent);
                }
            }
            return temp;
        }

        /**
         * Appends to vTo, and only when eventID is selected. First come the admin addresses,
         * unless the per-event override setting is anything other than "false". Then come the
         * per-event alternate addresses. Nothing is removed as a duplicate, so an address in both
         * lists is mailed twice.
         */
        private static void addSubcribers(Vector vTo, String eventID, 
                                            Vector vSelectedEvents) {
            if (vSelectedEvents.contains(eventID))	{
                String emailList = sc.getSetting(EVENT_ADMIN_ADDRS);
                String sOverrideAdmin = 
                    sc.getSetting(EVENT_ADDR_OVERRIDE + '.'+ eventID, "false");
                if(emailList != null && emailList.length() > 0 && 
                    sOverrideAdmin.equalsIgnoreCase("false")) {
                    StringTokenizer stringTokenizer = new StringTokenizer(emailList, ",");
                    while(stringTokenizer.hasMoreTokens()) {
                        String s = stringTokenizer.nextToken(); 

                        if(s.indexOf("@") > 0) {
                            vTo.add(s);
                        }
                    }
                }
                emailList = sc.getSetting(EVENT_ALT_ADDRS + '.' + eventID);            
                if(emailList != null && emailList.length() > 0) {
                    StringTokenizer stringTokenizer = new StringTokenizer(emailList, ",");
                    while(stringTokenizer.hasMoreTokens()) {
                        String s = stringTokenizer.nextToken(); 

                        if(s.indexOf("@") > 0) {
                            vTo.add(s);
                        }
                    }
                }
            }
        }

        private static void sendMail(EmailEvent event, Vector vSelectedEvents) {

            // mail object
            Properties props = System.getProperties();
            // The server object is stored under the key with "1" appended, "Email.SMTPServer1";
            // without it the event is dropped and nothing is logged.
            Object oSMTPServer = sc.getObjectSetting(EMAIL_SMTP_SERVER + 1);
            if (oSMTPServer == null) {
                return;
            }

            EmailSMTPServer server = (EmailSMTPServer)oSMTPServer;
            String sSMTPServer = server.getServer();
            String sUsername = server.getUsername();
            String sPassword = server.getPassword();
            if(sUsername != null && sPassword != null) {
                // props is the JVM's own system property set, so this flag also holds for every
                // later session and is never cleared.
                props.setProperty("mail.smtp.auth", "true");
            }
            // next we get all candidate e-mail addresses
            // look at the mail list to see if we need to send
            Vector vTo = event.getSendToAddrs();
            if(vTo == null) {
                vTo = new Vector();
            }  
            // Configured subscribers are appended to the vector the event returned, not to a copy,
            // whenever the event supplies one.
            addSubcribers(vTo, event.getEventID(), vSelectedEvents);

            if (vTo.isEmpty()) {
                return;
            }

            Enumeration myenum = vTo.elements();
            while (myenum.hasMoreElements()) {
                Object obj = myenum.nextElement();

                // Non-String entries are skipped without any message.
                if(obj instanceof String) {
                    String destinationAddress = (String)obj;

                    try {
                        // Each recipient gets its own session, message and SMTP connection. A
                        // failure for one address is logged, and the loop moves on to the next
                        // address.
                        Session mailSession = Session.getInstance(props, null);
                        MimeMessage replyMessage = new MimeMessage(mailSession); 

                        // set the sender
                        InternetAddress from = new InternetAddress();
                        if(event.getSenderAddr() != null)
                            from.setAddress(event.getSenderAddr());
                        if(event.getSenderCN() != null)
                            from.setPersonal(event.getSenderCN());
                        // When the event has no sender address or name, the From header is an
                        // empty InternetAddress.
                        replyMessage.setFrom(from);

                        // add the subject
                        if(event.getSubjectString() != null && event.getSubjectString().length() > 0) {
                            replyMessage.setSubject(event.getSubjectString());
                        }

                        InternetAddress address = new InternetAddress(destinationAddress);
                        replyMessage.setRecipient(Message.RecipientType.TO, address);
                        // No file attachments are passed, so the message is the body part alone.
                        addAttachments(replyMessage, event.getMessageString(), null);      

                        Transport tr = mailSession.getTransport("smtp");
                        Log.log(DT, 3, sUsername + " is Connecting to SMTP server: " + sSMTPServer); 
                        D.log(sUsername + " is Connecting to SMTP server: " + sSMTPServer);
                        tr.connect(sSMTPServer, sUsername, sPassword);
                        // saveChanges() updates the headers before sending; getAllRecipients()
                        // then returns the single To address.
                        replyMessage.saveChanges();
                        tr.sendMessage(replyMessage, replyMessage.getAllRecipients());
                        tr.close();
                    } catch(AddressException addressException) {
                        Log.log(DT, 1, "Invalid address, skipping: " + addressException);
                        D.log("Invalid address, skipping: " + addressException);

                    } catch(UnsupportedEncodingException unsupportedEncodingException) {
                        Log.log(DT, 1, "Encoding error: " + unsupportedEncodingException);
                        D.log("Encoding error: " + unsupportedEncodingException);
                    } catch(MessagingException messageException) {
                        Log.log(DT, 1, "Error sending message to: " + destinationAddress + " error: "+ messageException);
                        D.log("Error sending message to: " + destinationAddress + " error: "+ messageException);
                    } 
                }
            }
        }
 

        /**
         * Used to attach both the initial message and any attachments that
         * might have been specified
         */
        private static boolean addAttachments(Message msg, String msgBody, Vector attachments) {


            // Becomes true only when the body part was built; attachment outcomes do not affect
            // it.
            boolean rcode  = false;
            MimeMultipart multipart  = new MimeMultipart();

            // With a null body the message still gets a multipart with no body part.
            if(msgBody != null) {	

                try {  

                    //create the message part
                    MimeBodyPart mbp1  = new MimeBodyPart();
                    // we might get passed text or html...

                    if (msgBody.indexOf("<html>") > -1) {
                        // A body containing the literal "<html>" anywhere is sent as text/html;
                        // the check is case-sensitive, so "<HTML>" goes as plain text.
                        mbp1.setContent(msgBody.toString(), "text/html");
                    } else {
                        mbp1.setText(msgBody.toString());
                    }

                    //add the message part
                    multipart.addBodyPart(mbp1);
                    rcode = true;

                } catch(Exception e) {
                    Log.log(DT, 1, "Attach Message Error:");
                    D.log("Attach Message Error:");
                    Log.log(DT, 1, e);
                    D.log(e);
                }

            }

            try {
                if(attachments != null) {
                    Enumeration loop = attachments.elements();
                    while(loop.hasMoreElements()) {
                        //get the filename of the attachment
                        String fileName = (String)loop.nextElement();
                        FileInputStream fis  = null;

                        //open the file into a fil input stream
                        try {
                            // A missing file is logged and skipped, and the remaining attachments
                            // are still added.
                            fis = new FileInputStream(fileName);
                        } catch(FileNotFoundException fe) {
                            Log.log(DT, 1, fe);
                            D.log(fe);
                            continue;
                        }

                        //create the mime body part
                        MimeBodyPart mbp2 = new MimeBodyPart(fis);

                        //set the filename of the attachment
                        mbp2.setFileName(fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length()));

                        //add the part
                        multipart.addBodyPart(mbp2);

                        //close the streams
                        try{
                            fis.close();
                        } catch(IOException ioe) {
                            Log.log(DT, 1, ioe);
                            D.log(ioe);
                        }

                    }
                }
                // The content is set even when some parts failed; a MessagingException while
                // adding parts skips this call and leaves the message content unset.
                msg.setContent(multipart);
            } catch(MessagingException mex) {
                Log.log(DT, 1, mex);
                D.log(mex);
            }
            return rcode;

        }

        /**
         * Used to determine the type of attachment so that JAVAMAIL can
         * put it into the message with the correct encoding.
         */
        private static String getFileType(String fileName) {

            //get the type
            String mimeType = null;
            // This local sc is the servlet context and hides the SystemConfig field of the same
            // name.
            ServletContext sc = WebappUtil.getStaticServletContext();
            if (sc != null) {
                mimeType = sc.getMimeType(fileName);
            }
            if(mimeType != null) {
                return mimeType;
            }
            // Falls back to the generic binary type when there is no servlet context or it does
            // not know the extension.
            return new String("application/octet-stream");
        }

    }

}
