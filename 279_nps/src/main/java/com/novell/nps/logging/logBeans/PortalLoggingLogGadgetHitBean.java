/*
 * Logs gadget and scheme hit events as one-line XML LogEntry records appended to a shared log
 * file. The constructor and init register the bean with PortalEventManager for the two event class
 * names, take the file name from PortalLogBean.init, and fetch the writer that getPrintWriter
 * shares per resolved path. onPortalEvent sends each event to one of two writer methods, which
 * build the entry, write it through the class-synchronized writeToPrintWriter and flush. The
 * writer field is static, so every instance writes through the writer fetched by the most recent
 * init or refreshSettings.
 */
package com.novell.nps.logging.logBeans;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nps.event.GadgetHitGadgetEvent;
import com.novell.nps.event.GadgetHitSchemeEvent;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * Simple Logger Bean for Portal Events to be written to flat File.
 *
 * Supports the following PCOs:
 * <pre>
 * LoggerBeansLogFile
 * </pre>
 */
public class PortalLoggingLogGadgetHitBean extends PortalLogBean implements java.io.Serializable {

    /** Creates new PortalLoggingLogGadgetHitBean */
    public PortalLoggingLogGadgetHitBean() {
        init();
    }

    /** shutdown removes Registry */
    @Override
    public void shutdown()
    {
        PortalEventManager.unRegisterEventListener(this,PortalGadgetHitEvents);
    }

    /** Registers for the gadget hit events and opens the log file */
    @Override
    public void init()
    {
        // Registration uses the class-name strings in PortalGadgetHitEvents, and shutdown
        // unregisters with the same array.
        PortalEventManager.registerEventListener(this, PortalGadgetHitEvents);
        // this call sets the filename for this bean
        super.init();

        // this filename can be overriden by the extending class
        m_sFile = getLogFile();
        // getPrintWriter returns null when the file cannot be opened, and the write methods then
        // drop entries without any error.
        m_p = getPrintWriter(m_sFile);
    }
    
    /**
     * Set that Log File
     */
    @Override
    public void refreshSettings()
    {
        // this call sets the filename for this bean
        super.init();

        // this filename can be overriden by the extending class
        m_sFile = getLogFile();
        // The listener is not registered again here; only the file name and the shared writer are
        // re-read.
        m_p = getPrintWriter(m_sFile);
    }

    protected void writeGadgetHitEvent(GadgetHitGadgetEvent gadgetHitEvent)
    {
        
        Date dt = new Date();
        Long currentDate = new Long(dt.getTime());

        // SHORT date style with MEDIUM time style in the default locale; DateLong beside it holds
        // the raw epoch milliseconds.
        DateFormat df = DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM);

        if (m_p != null)
        {
            StringBuffer    sb;
            
            sb = new StringBuffer();
            sb.append( "<LogEntry>" );
            sb.append( "<DateString>" ).append( df.format( dt)).append( "</DateString>" );
            sb.append( "<DateLong>" ).append( currentDate ).append( "</DateLong>" );
            // The user name, assignment name and action are XML-escaped before they are appended.
            sb.append( "<UserName>" ).append( XmlUtils.xmlEncode( gadgetHitEvent.getUserName())).append( "</UserName>" );
            sb.append( "<GadgetAssingmentName>" ).append( XmlUtils.xmlEncode( gadgetHitEvent.getAssignment().getAssignmentName())).append( "</GadgetAssingmentName>" );
            // The DN is appended without xmlEncode, unlike the user name, assignment name and
            // action around it.
            sb.append( "<GadgetAssingmentDN>" ).append( gadgetHitEvent.getAssignment().getGadgetDN()).append( "</GadgetAssingmentDN>" );
            sb.append( "<Action>" ).append( XmlUtils.xmlEncode( gadgetHitEvent.getAction())).append( "</Action>" );
            sb.append( "<Event>" ).append( "GadgetHitEvent").append( "</Event>");
            sb.append( "</LogEntry>" );
            
            // writeToPrintWriter is static synchronized, so entries from every logger bean sharing
            // this writer are written one at a time; the flush after it runs outside that lock.
            writeToPrintWriter( m_p, sb.toString());
                
            m_p.flush();
        }
    }

    /**
     * Builds the same record as writeGadgetHitEvent, but the Event element reads SchemeHitEvent.
     */
    protected void writeSchemaHitEvent(GadgetHitSchemeEvent gadgetHitSchemeEvent)
    {
        
        Date dt = new Date();
        Long currentDate = new Long(dt.getTime());

        DateFormat df = DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM);

        if (m_p != null)
        {
        StringBuffer    sb;
            
        sb = new StringBuffer();
        sb.append( "<LogEntry>" );
        sb.append( "<DateString>" ).append( df.format( dt)).append( "</DateString>" );
        sb.append( "<DateLong>" ).append( currentDate ).append( "</DateLong>" );
        sb.append( "<UserName>" ).append( XmlUtils.xmlEncode( gadgetHitSchemeEvent.getUserName())).append( "</UserName>" );
        sb.append( "<GadgetAssingmentName>" ).append( XmlUtils.xmlEncode( gadgetHitSchemeEvent.getAssignment().getAssignmentName())).append( "</GadgetAssingmentName>" );
        sb.append( "<GadgetAssingmentDN>" ).append( gadgetHitSchemeEvent.getAssignment().getGadgetDN()).append( "</GadgetAssingmentDN>" );
        sb.append( "<Action>" ).append( XmlUtils.xmlEncode( gadgetHitSchemeEvent.getAction())).append( "</Action>" );
        sb.append( "<Event>" ).append( "SchemeHitEvent").append( "</Event>");
        sb.append( "</LogEntry>" );
            
        writeToPrintWriter( m_p, sb.toString());
        
            m_p.flush();
        }
    }

    /** standard implementation
     */
    @Override
    public void onPortalEvent(PortalEvent event)
    {
        // Events of any other type are ignored.
        if ( event instanceof GadgetHitGadgetEvent )
        {
            writeGadgetHitEvent( (GadgetHitGadgetEvent) event);
        }
        else if ( event instanceof GadgetHitSchemeEvent )
        {
            writeSchemaHitEvent( (GadgetHitSchemeEvent) event);
        }
        
    }

    /**
     * These defaults are static and shared by all instances; init overwrites m_sFile and m_p for
     * every instance at once.
     */
    private static String  m_sFile = "PortalLog.xml";
    private static File    m_fLog = null;
    private static PrintWriter m_p = null;

    /**
     * These names must match the classes tested in onPortalEvent, or registered events would be
     * received and ignored.
     */
    private static String[] PortalGadgetHitEvents = { "com.novell.nps.event.GadgetHitGadgetEvent",
                                                  "com.novell.nps.event.GadgetHitSchemeEvent" };
}
