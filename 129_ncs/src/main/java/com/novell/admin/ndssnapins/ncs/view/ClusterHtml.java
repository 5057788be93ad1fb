/*
 * Builds a cluster report as HTML text from directory data and from the console's node and
 * resource views. Every public method returns a standalone fragment and keeps no state, so the
 * caller joins them in order: start first, then sections such as stateSummary, nodeStates,
 * resourceStates, configSummary, nodeConfig and resourceConfig, with horizontalRule between them,
 * and end last. The state sections write node and resource names through hrefLink, while the
 * configuration sections write them through hrefName. As a result, links in the state part jump to
 * the matching anchors further down. A failed top-level directory lookup makes configSummary,
 * nodeConfig or resourceConfig return the exception text instead of HTML.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Date;

import javax.swing.JTable;

public final class ClusterHtml
{
    /**
     * Shared opening tag for every table in the report; each section that appends it also appends
     * its own closing TABLE tag.
     */
    final static String TABLE = "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n"; 

    /**
     * Replaces the five HTML-special characters with entities so that names and script lines
     * render literally; null comes back as null. The buffer gets 16 extra characters of room
     * because each entity lengthens the text, e.g. "a<b" becomes "a&lt;b".
     */
    private static String escapeHtml(String text)
    {
        if (text == null)
            return text;
        StringBuffer sb = new StringBuffer(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    
    /**
     * Emits a link to the in-page anchor called name, using the name as its visible text; an empty
     * name yields an empty string so no blank link is drawn. It escapes exactly as hrefName does,
     * so the href text matches the anchor name.
     */
    private static String hrefLink(String name) 
    {
        if (name.equals("")) 
            return name;
        StringBuffer sb = new StringBuffer(32);
        String escaped = escapeHtml(name);
        sb.append("<A HREF=\"#");
        sb.append(escaped);
        sb.append("\">");
        sb.append(escaped);
        sb.append("</A>");
        return sb.toString();
    }
    
    /**
     * Emits the anchor target that hrefLink points at; used in the configuration sections so links
     * from the state sections land there. An empty name yields an empty string.
     */
    private static String hrefName(String name) 
    {
        if (name.equals("")) 
            return name;
        StringBuffer sb = new StringBuffer(32);
        String escaped = escapeHtml(name);
        sb.append("<A NAME=\"");
        sb.append(escaped);
        sb.append("\">");
        sb.append(escaped);
        sb.append("</A>");
        return sb.toString();
    }
    
    /**
     * Reads only the first value of a numeric attribute and formats it as decimal text; the
     * attribute must be present and hold a LongValue.
     */
    private static String attribStringValue(NDSObjectAttribute attr) 
    {
        LongValue value = (LongValue)attr.getValueComponents().nextElement();
        return value.getLongValue().toString();
    }

    /**
     * Same first-value read as attribStringValue but returns an int, used by resourceConfig to
     * test mode bits.
     */
    private static int attribIntValue(NDSObjectAttribute attr) 
    {
        LongValue value = (LongValue)attr.getValueComponents().nextElement();
        return value.getLongValue().intValue();
    }
    
    /**
     * Lists preferred nodes in stored order. The attribute's first value is a byte array whose
     * entries are node numbers used as indexes into nodeNames. Reading stops at the first byte
     * equal to -1 or after 32 entries. For example, bytes 2, 0, -1 give items for nodeNames[2]
     * then nodeNames[0]. Numbers with no known name are skipped. A missing attribute gives a
     * one-item list holding the localized "none" text.
     */
    private static String assignedNodesHtml(NDSObjectAttribute attr, String[] nodeNames) 
    {
        if (attr == null) {
            return new StringBuffer().append("<UL TYPE=SQUARE>\n<LI>").append(NCSStrings.getString("HTML_NONE")).append("\n").append("</UL>\n").toString();
        }
        
        StringBuffer sb = new StringBuffer("<OL>\n");

        try {
            // Any failure while reading, such as a value of another type, is printed and its text
            // is returned in place of the whole list.
            HexValue value = (HexValue)attr.getValueComponents().nextElement();
            byte[] array = value.getValue();
            for (int i=0; i<32; i++) {
                byte ch = array[i];
                if (ch == -1)
                    break;
                if (nodeNames[ch] != null) {
                    sb.append("<LI>");
                    sb.append(hrefLink(nodeNames[ch]));
                    sb.append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return e.toString();
        }
        
        sb.append("</OL>\n");
        return sb.toString();
    }

    /**
     * Copies a stream-valued script attribute line by line into a SAMP block, escaping each line
     * and ending it with a BR so the script's line breaks survive in HTML.
     */
    private static String scriptHtml(NDSObjectAttribute attr) 
    {
        String str;
        StringBuffer sb = new StringBuffer("<SAMP>\n");

        // On failure the exception text is appended after whatever lines were already copied, and
        // the closing SAMP tag is not added.
        try {        
            ValueComponent vc = (ValueComponent)attr.getValueComponents().nextElement();
            BufferedReader reader = new BufferedReader(new InputStreamReader((((StreamValue)vc).getValue())));
            while ((str = reader.readLine()) != null) {
                sb.append(escapeHtml(str));
                sb.append("<BR>\n");
            }
            sb.append("</SAMP>\n");
            reader.close();
        } catch (Exception e) {
            sb.append(e.toString());
        }
        return sb.toString();
    }
    

    /**
     * Initial tag for the NetWare Cluster HTML file.
     */
    public static String start(String title) 
    {
        // Opens the document head and body; the title is escaped so markup characters in it cannot
        // break the page, and end() must be appended last to close the body and document.
        StringBuffer sb = new StringBuffer(32);
        sb.append("<HTML>\n");
        sb.append("<HEAD>\n");
        sb.append("<TITLE>");
        sb.append(escapeHtml(title));    
        sb.append("</TITLE>\n");
        sb.append("</HEAD>\n");
        sb.append("<BODY>\n");
        return sb.toString();
    }

    /**
     * End tag for the NetWare Cluster HTML file
     */
    public static String end() 
    {
        return "</BODY>\n</HTML>\n";
    }

    /**
     * Horizontal rule tag.
     */
    public static String horizontalRule() 
    {
        return "<HR>\n";
    }


    /**
     * Cluster summary.
     */
    public static String stateSummary(String clusterName, String epoch, int nodesAvailable, int resourcesAvailable) 
    {
        // The heading uses the escaped cluster name. The next line stamps the current time when
        // the report is built, followed by the epoch text exactly as passed in.
        StringBuffer sb = new StringBuffer(64);
        sb.append("<H1>");
        sb.append(escapeHtml(clusterName));
        sb.append("&nbsp;");
        sb.append(NCSStrings.getString("HTML_STATE"));
        sb.append("</H1>\n");

        sb.append(new Date().toString());
        sb.append("&nbsp;");
        sb.append(NCSStrings.getString("CLUSTER_EPOCH"));
        sb.append("&nbsp;");
        sb.append(epoch);
        sb.append("\n<BR>\n");

        // Each figure is written as an integer followed by the localized HTML_PERCENT string.
        sb.append("<UL TYPE=SQUARE>\n<LI>");
        sb.append(NCSStrings.getString("HTML_NODES_AVAILABLE"));
        sb.append("&nbsp;");
        sb.append(Integer.toString(nodesAvailable));
        sb.append(NCSStrings.getString("HTML_PERCENT"));
        sb.append("\n<LI>");
        sb.append(NCSStrings.getString("HTML_RESOURCES_AVAILABLE"));
        sb.append("&nbsp;");
        sb.append(Integer.toString(resourcesAvailable));
        sb.append(NCSStrings.getString("HTML_PERCENT"));
        sb.append("\n</UL>\n");
        return sb.toString();
    }

    
    /**
     * Create the HTML nodes list.
     */
    public static String nodeStates(ClusterNode[] clusterNodes) 
    {
        // Lists only nodes whose state is OKAY or MASTER, as decided by isAvailable. Null slots
        // are skipped, so the array may be sparse. Each entry links to that node's anchor in
        // nodeConfig's output.
        StringBuffer sb = new StringBuffer(clusterNodes.length*16);
        sb.append("<H2>");
        sb.append(NCSStrings.getString("HTML_NODES"));
        sb.append("</H2>\n");
        sb.append("<UL TYPE=SQUARE>\n");
        
        for (int i=0; i<clusterNodes.length; i++) {
            ClusterNode node = clusterNodes[i];
            if (node != null) {
                if (node.isAvailable()) {
                    sb.append("<LI>");
                    sb.append(hrefLink(node.getNodeName()));
                    sb.append("\n");
                }
            }
        }
        sb.append("</UL>\n");
        return sb.toString();
    }


    /**
     * Create the HTML resources table.
     */
    public static String resourceStates(JTable table, ResourceTableModel model)
    {
        // Rows are fetched from the model by the table's row indexes, and the loop bound comes
        // from the table, so model and table must hold the same number of rows.
        StringBuffer sb = new StringBuffer(table.getRowCount()*32);
        sb.append("<H2>");
        sb.append(NCSStrings.getString("HTML_RESOURCES"));
        sb.append("</H2>\n");
        sb.append(TABLE);

        sb.append("<TR><TH>");
        sb.append(NCSStrings.getString("HTML_NAME"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("RESOURCE_TABLE_STATE"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("RESOURCE_TABLE_LOCATION"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("RESOURCE_TABLE_INCARNATION"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("RESOURCE_TABLE_UPTIME"));
        sb.append("\n");
        
        for (int i=0; i<table.getRowCount(); i++) {
            ClusterResource row = model.getRow(i);
            sb.append("<TR>");
            sb.append("<TD>");
            // Name and location are written as links to the resource and node anchors in the
            // configuration sections; state, incarnation and uptime are appended as returned.
            sb.append(hrefLink(row.getName()));
            sb.append("<TD>");
            sb.append(row.getStateName());
            sb.append("<TD>");
            sb.append(hrefLink(row.getLocation()));
            sb.append("<TD>");
            sb.append(row.getIncarnation());
            sb.append("<TD>");
            sb.append(row.getUptime());
            sb.append("\n");
        }
        sb.append("</TABLE>\n<BR>\n");
        return sb.toString();
    }


    /**
     * Create the HTML summary for the cluster configuration (quorum & protocol).
     */
    public static String configSummary(String clusterName, ObjectEntry clusterOe) 
    {
        // Fetches the cluster object's details once for both tables; if that fails, the whole
        // section is just the exception text.
        NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();
        NSObject clusterObject;

        try {
            clusterObject = ns.getDetails(clusterOe);
        } catch (SPIException e) {
            return e.toString();
        }
        
        NDSObjectAttribute attr;
        StringBuffer sb = new StringBuffer(512);
        sb.append("<H1>");
        sb.append(escapeHtml(clusterName));
        sb.append("&nbsp;");
        sb.append(NCSStrings.getString("HTML_CONFIGURATION"));
        sb.append("</H1>\n");
        sb.append(TABLE);

        sb.append("<TR><TH>");
        sb.append(NCSStrings.getString("HTML_QUORUM_TRIGGERS"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("HTML_VALUE"));
        sb.append("\n");
        
        // Quorum table: each row reads the first numeric value of a named cluster attribute
        // through attribStringValue, which needs that attribute to be present.
        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:CRM Quorum");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("QUORUM_NODES")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");
        
        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:CRM Quorum Timeout");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("QUORUM_TIMEOUT")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");
        sb.append("</TABLE>\n<BR>\n");

        
        sb.append(TABLE);
        sb.append("<TR><TH>");
        sb.append(NCSStrings.getString("HTML_PROTOCOL_SETTINGS"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("HTML_VALUE"));
        sb.append("\n");

        // Protocol table follows the same pattern with five attributes in fixed row order.
        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:GIPC Heartbeat");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("HEARTBEAT")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");
        
        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:GIPC Tolerance");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("TOLERANCE")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");

        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:GIPC Master Watchdog");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("MASTER_WATCHDOG")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");
        
        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:GIPC Slave Watchdog");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("SLAVE_WATCHDOG")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");

        attr = (NDSObjectAttribute)clusterObject.getAttribute("NCS:GIPC Max Retransmits");
        sb.append("<TR><TD>");
        sb.append(Loc.removeHotChar(NCSStrings.getString("MAX_RETRANSMITS")));
        sb.append("<TD>");
        sb.append(attribStringValue(attr));
        sb.append("\n");

        sb.append("</TABLE>\n<BR>\n");
        return sb.toString();
    }


    /**
     * Create the HTML for the nodes in the NetWare Cluster configuration.
     */
    public static String nodeConfig(ObjectEntry containerOe) 
    {
        // The container's details are read here only as part of the failure check; the variable is
        // overwritten for each child below.
        NDSNamespace ns = (NDSNamespace)containerOe.getObjectType().getNamespace();
        ObjectEntryEnumeration child;
        ObjectEntry oe;
        NSObject nsObject;

        try {
            nsObject = ns.getDetails(containerOe);
            child = ns.getChildren(containerOe);
        } catch (Exception e) {
            return e.toString();
        }
        
        NDSObjectAttribute attr;
        StringBuffer sb = new StringBuffer(512);
        sb.append("<H2>");
        sb.append(NCSStrings.getString("HTML_NODES"));
        sb.append("</H2>\n");
        sb.append(TABLE);
        sb.append("<TR><TH>");
        sb.append(NCSStrings.getString("HTML_NAME"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("NODE_NUMBER"));
        sb.append("<TH>");
        sb.append(NCSStrings.getString("NODE_IP_ADDRESS"));
        sb.append("\n");
        
        while (child.hasMoreElements()) {
            oe = child.next();

            // Only children of type NCS:NCP Server become rows; all other child types are ignored.
            if (oe.getObjectType().getName().equals("NCS:NCP Server")) {
                try {
                    nsObject = ns.getDetails(oe);
                } catch (SPIException e) {
                    // A node whose details cannot be read still gets a row with its anchor and
                    // empty number and address cells, so links from the state section still
                    // resolve.
                    sb.append("<TR><TD>");
                    sb.append(hrefName(oe.getName()));
                    sb.append("<TD><TD>\n");
                    continue;
                }

                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:Network Address");
                // Same anchored row with empty cells when the node has no network address
                // attribute.
                if (attr == null) {
                    sb.append("<TR><TD>");
                    sb.append(hrefName(oe.getName()));
                    sb.append("<TD><TD>\n");
                    continue;
                }
                    
                ValueList valueList = (ValueList)attr.getValueComponents().nextElement();
                NetAddressFacade netAddr = (NetAddressFacade)valueList.createFacade();
                String addressString = netAddr.getAddressString();
                // Only IP addresses are shown; any other address type gets the anchored row with
                // empty cells.
                if (!addressString.startsWith("IP: ")) {
                    sb.append("<TR><TD>");
                    sb.append(hrefName(oe.getName()));
                    sb.append("<TD><TD>\n");
                    continue;
                }
                    
                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:GIPC Node Number");
                sb.append("<TR><TD>");
                sb.append(hrefName(oe.getName()));
                sb.append("<TD>");                  
                sb.append(attribStringValue(attr));
                sb.append("<TD>");                  
                // The "IP: " prefix is four characters long, so substring(4) keeps only the
                // address text after it.
                sb.append(addressString.substring(4, addressString.length()));
                sb.append("\n");
            }
        }
        sb.append("</TABLE>\n<BR>\n");
        return sb.toString();
    }

    
    /**
     * Create the HTML for the resources in the NetWare Cluster configurations.
     */
    public static String resourceConfig(ObjectEntry containerOe) 
    {
        NDSNamespace ns = (NDSNamespace)containerOe.getObjectType().getNamespace();
        ObjectEntryEnumeration child;
        ObjectEntry oe;
        NSObject nsObject;
        
        try {
            nsObject = ns.getDetails(containerOe);
            child = ns.getChildren(containerOe);
        } catch (Exception e) {
            return e.toString();
        }
        
        // First pass: maps each server's GIPC node number to its name, so assignedNodesHtml can
        // turn stored node numbers back into names. There are slots for node numbers 0 to 31.
        String[] nodeNames = new String[32];
        while (child.hasMoreElements()) {
            oe = child.next();
            if (oe.getObjectType().getName().equals("NCS:NCP Server")) {
                try {
                    // A server whose details cannot be read leaves its slot null, so it is left
                    // out of every preferred-node list.
                    nsObject = ns.getDetails(oe);
                    NDSObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:GIPC Node Number");
                    int nodeNumber = ((LongValue)attr.getValueComponents().nextElement()).getLongValue().intValue();
                    nodeNames[nodeNumber] = oe.getName();
                } catch (SPIException e) {}
            }
        }
        
        StringBuffer sb = new StringBuffer(512);
        sb.append("<H2>");
        sb.append(NCSStrings.getString("HTML_RESOURCES"));
        sb.append("</H2>\n");

        try {
            // Second pass enumerates the children again, because the first enumeration has already
            // been consumed.
            child = ns.getChildren(containerOe);
        } catch (Exception e) {
            return e.toString();
        }

        while (child.hasMoreElements()) {
            oe = child.next();
            String type = oe.getObjectType().getName();
            // Three object types are reported as resources. Each gets an anchored H3 heading,
            // written before the details are read, so the anchor exists even when the rest of the
            // entry cannot be shown.
            if (type.equals("NCS:Cluster Resource") ||
                type.equals("NCS:Resource Template") ||
                type.equals("NCS:Volume Resource"))
            {
                sb.append("<H3>");
                sb.append(hrefName(oe.getName()));
                sb.append("</H3>\n");
                
                try {
                    // If details cannot be read, only the heading is kept and the loop moves to
                    // the next child.
                    nsObject = ns.getDetails(oe);
                } catch (SPIException e) {
                    continue;
                }

                new NTextArea();
                NDSObjectAttribute attr;
                
                sb.append(TABLE);

                sb.append("<TR><TH>");
                sb.append(Loc.removeHotChar(NCSStrings.getString("IGNORE_QUORUM")));
                sb.append("<TH>");
                sb.append(NCSStrings.getString("START_MODE"));
                sb.append("<TH>");
                sb.append(NCSStrings.getString("FAILOVER_MODE"));
                sb.append("<TH>");
                sb.append(NCSStrings.getString("FAILBACK_MODE"));
                sb.append("\n");

                sb.append("<TR>");
                // The first value must be a BooleanValue; true prints the localized yes, false the
                // localized no.
                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:CRM Ignore Quorum");
                BooleanValue bVal = (BooleanValue)attr.getValueComponents().nextElement();
                if (bVal.getValue())
                { // TRUE
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("HTML_YES"));
                }
                else
                { // FALSE
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("HTML_NO"));
                }

                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:CRM Failover Mode");
                // Start, failover and failback modes all come from this one flags word. A set 2
                // bit means manual start, and a set 4 bit means manual failover. For example,
                // flags 6 give manual start and manual failover, while failback shows auto because
                // bits 8 and 16 are clear.
                int startFlags = attribIntValue(attr);
                if ((startFlags & 2) == 2) 
                { // ON
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("MANUAL_MODE"));
                }
                else 
                { // OFF
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("AUTO_MODE"));
                }

                if ((startFlags & 4) == 4) 
                { // ON
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("MANUAL_MODE"));
                }
                else 
                { // OFF
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("AUTO_MODE"));
                }

                // failback mode is a two-bit field: 16 = disabled, 8 = manual
                if ((startFlags & 0x18) == 16) 
                {
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("DISABLE_MODE"));
                }
                else if ((startFlags & 0x18) == 8) 
                {
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("MANUAL_MODE"));
                }
                else {
                    sb.append("<TD>");
                    sb.append(NCSStrings.getString("AUTO_MODE"));
                }

                sb.append("\n</TABLE>\n<BR>\n");
                
                sb.append("<H4>");
                sb.append(NCSStrings.getString("HTML_ASSIGNED_NODES"));
                sb.append("</H4>\n");
                // Preferred nodes are resolved with the name table built in the first pass.
                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:CRM Preferred Nodes");
                sb.append(assignedNodesHtml(attr, nodeNames));
                
                sb.append("<H4>");
                sb.append(NCSStrings.getString("HTML_LOAD_SCRIPT"));
                sb.append("</H4>\n");
                // Load and unload scripts are each rendered by scriptHtml, one HTML line per
                // script line.
                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:CRM Load Script");
                sb.append(scriptHtml(attr));

                sb.append("<H4>");
                sb.append(NCSStrings.getString("HTML_UNLOAD_SCRIPT"));
                sb.append("</H4>\n");
                attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:CRM Unload Script");
                sb.append(scriptHtml(attr));
            } 
        }
        return sb.toString();
    }
}
