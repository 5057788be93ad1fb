/*
 * Runs a multi-page web wizard that edits each partition's encrypted-replication configuration,
 * which is kept in the directory attribute named by attrName. Every request enters execute, which
 * reads the page that posted it ("iam") and the button pressed ("actionID"), sends it to one on...
 * handler, and records the view to render next in merge. The handlers share instance fields: link
 * holds one partition's Links in single mode, parts holds several in multi mode, and single
 * records which mode is active. displayEditPage publishes the model as indexed request parameters,
 * and printLinks/printServers turn those parameters into table rows and hidden fields so the next
 * submit carries them back. After each request, execute removes the attribute when the posted page
 * shows no links, no disabled servers and replication not enabled.
 */
package com.novell.admin.er;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.rosalind.MooCode;
import com.novell.admin.rosalind.Utils;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Implements SingleThreadModel, so a servlet container gives an instance to one request at a time
 * and the mutable fields below are not touched by concurrent requests on that instance.
 */
public class ER_Task extends Task implements SingleThreadModel {
  
    /**
     * Partition name(s) from the "part" parameter of the selection page; execute's cleanup uses it
     * to find the partition whose attribute may be deleted, and null or empty means nothing is
     * deleted.
     */
    public String myPart = "";  
    /**
     * actionID values sent by the edit page's add and delete buttons, compared in onEditPart.
     */
    final String deleteLinksAction = "DeleteLinks";
    final String deleteServersAction = "DeleteServers";
    final String newLinksAction = "NewLinks";
    final String newServersAction = "NewServers";   
    
    // Command Buttons
    final String Next = "Next";
    final String Finish = "Finish";
    final String OK = "OK";
    final String Cancel = "Cancel";
    final String Back = "Back";
    final String Save = "Save";
    final String Apply = "Apply";
    final String Edit = "Edit";
    
    // View Names
    final String EditPart = "ER.EditPart";
    /**
     * View names act both as merge targets and as the "iam" value that tells execute which page
     * posted the request.
     */
    final String SelectParts = "ER.SelectParts";
    final String NewLinks = "ER.NewLinks";
    final String NewServers = "ER.NewServers";

    /**
     * Attribute holding the configuration; shouldRun checks the tree supports it and execute's
     * cleanup deletes it.
     */
    final String attrName = "dsEncryptedReplicationConfig";
    
    TaskContext context;
    NDSNamespace ns = null;

    Properties prop;
    String nextState;
    String iam;
    String mystateis;
    String actionID;
    /**
     * View to render; starts as the generic error view and is always copied to the "merge" request
     * parameter at the end of execute.
     */
    String merge = "dev.GenErr";
    NDSObject partition;
    /**
     * Model of the single selected partition; set to null when several partitions are selected.
     */
    Links link;  
    /**
     * One Links per partition in multi mode; filled from parallel callbacks in handleSelectPart.
     */
    Vector parts;
    I18NServletRequest req;
    
    String tempName="";
    /**
     * Result of Utils.doMooParallel; its size is returned as the failure count of a selection.
     */
    Vector exc;
    boolean single = true;
    
    public ER_Task() {
    }
	
    
   
    //creates the html code for the links
    public static void printLinks(HttpServletRequest req, JspWriter out) 
            throws IOException { 
        //how many links are there ??
        int links_count=Integer.parseInt(req.getParameter("links_count"));
        // With no links a placeholder row spanning all four columns is printed, but the trailing
        // links_count field is still emitted.
        if (links_count==0) {
            out.println("<tr class=\"smalltext\">"+
                "\r\n<td class=\"rulebelow2\" colspan=\"4\" style=\"padding: 3em\"><em>"+
                Utils.getString("NO_LINK_ADD")+"</em></td>\r\n"+"</tr>\r\n");  
        }
        // Index i reads the parameters displayEditPage set with the same suffix, e.g. i=2 reads
        // link_src_name2 and link_state2.
        for (int i=0; i<links_count; i++) {
            String link_src_name=req.getParameter("link_src_name"+i);
            String link_dest_name=req.getParameter("link_dest_name"+i);
            String link_state=req.getParameter("link_state"+i);
            // Odd rows get a shaded background, so rows 1, 3, 5 alternate with the plain rows 0,
            // 2, 4.
            if ((i%2)==1) {
                out.println("<tr bgcolor=\"#efeee9\">  "
                +"<td width=\"15%\"><input type=\"checkbox\" name=\"link_selected"+i+
                "\"  value=\"true\"></td>");
            }
            else {
                out.println("<tr>  "
                +"<td width=\"15%\"><input type=\"checkbox\" name=\"link_selected"+i+
                "\"  value=\"true\"></td>");
            }
            // The box is prechecked when link_state i is "true"; an unchecked box submits nothing,
            // which handleEditSubmit treats as disabled.
            out.println("<td width=\"15%\"><input type=\"checkbox\" name=\"link_state"+i+
            "\" value=\"true\""+(link_state.equals("true")?"checked":"")+"></td>");
            out.println("<td width=\"35%\">"+htmlEncode(link_src_name)+"</td>");
            out.println("<td width=\"35%\">"+htmlEncode(link_dest_name)+"</td></tr>");
            // Full names go into hidden fields named link_source i and link_dest i, the keys
            // handleEditSubmit reads back; the visible cells show the simple names.
            out.println("<input type=hidden name=\"link_source"+i+
            "\" value=\""+htmlEncode(req.getParameter("link_src_fname"+i))+"\">");
            out.println("<input type=hidden name=\"link_dest"+i+
            "\" value=\""+htmlEncode(req.getParameter("link_dest_fname"+i))+"\">");
        }
       // Re-emitting the count makes the next submit's links_count match the rows, which both
       // handleEditSubmit and execute's cleanup parse.
       out.println("<input type=hidden name=\"links_count\" id=\"links_count\" value=\""
         +links_count+"\">"); 
    }
    
    /**
     * Same layout as printLinks for the disabled-server list, with one checkbox and one name
     * column per row.
     */
    public static void printServers(HttpServletRequest req, JspWriter out) 
            throws IOException {
        //how many servers are disabled ??
        int servers_count=Integer.parseInt(req.getParameter("servers_count"));           
        if (servers_count==0) {
          out.println("<tr class=\"smalltext\">"+
                "\r\n<td class=\"rulebelow2\" colspan=\"4\" style=\"padding: 3em\"><em>"+
                Utils.getString("NO_SERVER_ADD")+"</em></td>\r\n"+"</tr>\r\n");  
        }
        for (int i=0; i<servers_count; i++) {
          String server_name=req.getParameter("server_name"+i);
          if ((i%2)==1) {
            out.println("<tr bgcolor=\"#efeee9\">  "
            +"<td width=\"5%\"><input type=\"checkbox\" name=\"server_selected"+i+
            "\"  value=\"true\"></td>");
          }
          else {
            out.println("<tr>  "
            +"<td width=\"5%\"><input type=\"checkbox\" name=\"server_selected"+i+
            "\"  value=\"true\"></td>");
          }
          out.println("<td width=\"47%\">"+htmlEncode(server_name)+"</td>");
          // The hidden field reuses the name server_name i but carries the full name, so on the
          // next submit server_name i holds the full name rather than the simple one.
          out.println("<input type=hidden name=\"server_name"+i+
            "\" value=\""+htmlEncode(req.getParameter("server_fname"+i))+"\">");
        }
       out.println("<input type=hidden name=\"servers_count\" id=\"servers_count\" value=\""
         +servers_count+"\">"); 
        
    }
    
    /**
     * Escapes the five HTML-special characters, e.g. a<"b" becomes a&lt;&quot;b&quot;; null is
     * returned as is.
     */
    private static String htmlEncode(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
   /**
    * Static pre-check: the base Task check, a minimal Utils setup, then a check that the tree
    * supports the configuration attribute; errors are printed and rethrown so the caller still
    * sees the failure.
    */
   public static void shouldRun(HttpServletRequest _req, String _merge) throws Exception {
        try {
            Task.shouldRun(_req, _merge);
            TaskContext context = eMFrameFactory.getTaskContext(_req);
            Utils.initMinimal(context,"ER");//init Utils
            Utils.treeVersionCheck("dsEncryptedReplicationConfig"); //checks that the tree has the extension installed
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    
    /**
    * Display the page with the corresponding data from this.link
    * this.link != null => single = true
    */
    private void displayEditPage(boolean single) throws Exception {
        // Tells the view whether to render the single-partition or the multi-partition layout.
        req.setParameter("single",""+single);
        if (single) {
          req.setParameter("allEnabled", ""+link.allEnabled);
          req.setParameter("links_count",""+link.links.size());
          int i=0;
          // i advances in the loop header, so indices 0..n-1 follow the iteration order of
          // link.links.
          for (Iterator iter = link.links.iterator();iter.hasNext();i++) {
              Links.Link tmp_link = (Links.Link) iter.next();
              req.setParameter("link_src_name"+i, tmp_link.getSimpleSource());
              req.setParameter("link_dest_name"+i, tmp_link.getSimpleDest());
              req.setParameter("link_src_fname"+i, tmp_link.getSource()+"");
              req.setParameter("link_dest_fname"+i, tmp_link.getDest()+"");
              req.setParameter("link_state"+i, tmp_link.state+"");
          }
          //disabled servers
          i=0;
          // Disabled servers are stored as Links.Link entries whose source is the server, so the
          // source getters give its names and src gives its id.
          req.setParameter("servers_count",""+link.disabledServers.size());
          for (Iterator iter = link.disabledServers.iterator();iter.hasNext();i++) {
              Links.Link tmp_link = (Links.Link) iter.next();
              req.setParameter("server_name"+i, tmp_link.getSimpleSource());
              req.setParameter("server_fname"+i, tmp_link.getSource());
              req.setParameter("server_id"+i, tmp_link.src+"");
          }
        }
        else {
          // Multi mode shows only the enabled flag: one per partition, plus a combined flag that
          // is true only when every partition is enabled, e.g. true and false give "false"; an
          // empty parts gives "true".
          req.setParameter("parts_count",""+parts.size());
          int i=0;boolean allEnabled=true;
          for (Iterator iter = parts.iterator();iter.hasNext();i++) {
            Links link = (Links) iter.next();
            req.setParameter("allEnabled"+i, link.allEnabled+"");
            allEnabled = link.allEnabled && allEnabled ;
          }
          req.setParameter("allEnabled",""+allEnabled);
        }
    }
    
  /**
   * Request entry point; it returns true on every path, with errors reported through Utils and
   * shown by the chosen view.
   */
  public boolean execute(TaskContext context, Properties prop) {
		try {
            // Without a request there is nothing to dispatch.
            if(context.getRequest() == null) {
                return true;
            }
            this.context = context;
            this.prop = prop;
            // Utils must be initialised for this context before getNs and the other Utils calls
            // are used.
            Utils.init(this.context, "ER");
            ns = Utils.getNs();
            Utils.dumpParameters();

            req = (I18NServletRequest) this.context.getRequest();
            
            nextState = req.getParameter("nextState");
            actionID = req.getParameter("actionID");
            iam = req.getParameter("iam");
            // The first visit has no posting page, so the partition selection view is shown.
            if(iam == null && nextState.equals("initialState")) {
                merge = "ER.SelectParts";
                req.setParameter("merge", merge);
                return true;
            }
            
            // myPart is refreshed only when the selection page posts; on later pages the field
            // keeps its earlier value.
            if(iam.equals(SelectParts))//is the initial select Page
              myPart= req.getParameter("part"); //only used in this case
            if(iam.equals(SelectParts)) {
                onSelectParts();
            } else if(iam.equals(EditPart)) {
                onEditPart();
            } else if(iam.equals(NewLinks)) {
                onNewLinks();
            } else if(iam.equals(NewServers)) {
                onNewServers();
            }else {
                // An unknown posting page falls back to the generic error view.
                merge = "dev.GenErr";
            }
        }catch(Throwable e){
            Utils.handleThrowable(e);
            // On any error the posting page is shown again with the message Utils collected.
            merge = iam;
        }finally{
            // The view's "Partition" title is the single partition's name, or in multi mode all
            // names joined with ", ", e.g. "A, B".
            if(link != null)
              req.setParameter("Partition", link.getPartName());
            else if (parts != null) {
              StringBuffer names = new StringBuffer("");
              Iterator iter = parts.iterator();
              while (iter.hasNext()) {
                Links tmplink = (Links) iter.next();
                names.append(tmplink.getPartName());
                if (iter.hasNext())
                  names.append(", ");
              }
              req.setParameter("Partition", names.toString());
            } //end else
            req.setParameter("merge", merge);
            
            //if there are no links, no servers and replication is not enabled,
            //==> delete dsEncrReplConfig in the selected partition
            try {
              // -1 marks a missing or unparseable count, so only a page that really posted zero
              // rows can trigger the deletion below.
              int linkscount=-1, serverscount=-1;
              try {
                linkscount=Integer.parseInt(req.getParameter("links_count"));
              }
              catch (Exception ex) {}
              try {
                serverscount=Integer.parseInt(req.getParameter("servers_count"));
              }
              catch (Exception ex) {}           
              String allEnabled = req.getParameter("allEnabled");
              boolean enabled = true;
              // A missing or empty allEnabled counts as disabled.
              if (allEnabled==null || allEnabled.equals(""))
                  enabled = false;
              else {
                  enabled = allEnabled.equalsIgnoreCase("true");
              }
              // Only a fully empty configuration, with no links, no disabled servers and
              // replication off, removes the attribute.
              if (linkscount==0 
                      && serverscount==0
                      && !enabled) {
                if (myPart==null || myPart.equals(""))
                  return true; //nothing to be done
                // The entry is resolved and its details loaded, and the attribute is deleted and
                // written back with update only if it is present.
                ObjectEntry pe = ns.getObjectEntry(myPart);
                NSObject partRoot = ns.getDetails(pe);
                if (partRoot.getAttribute(attrName)!=null) {
                  partRoot.deleteAttribute(attrName);
                  ns.update(partRoot);
                }//end if
              } //end if links==0 && servers==0
            } //try
            catch (Exception ex2) {
              // Cleanup errors are only printed and do not change the chosen view.
              ex2.printStackTrace();
            }
            Utils.log("\nAt end");
            Utils.dumpParameters();
        }
        return true;
    }
  
  private void handleDeleteDisabledServers() throws Exception 
  {
      // "servers" is a comma-separated list; each name is resolved to its full name, the form in
      // which handleNewDisabledServers stores servers.
      String tmp = req.getParameter("servers");
      StringTokenizer servers = new StringTokenizer(tmp,",");
      while (servers.hasMoreTokens()) {
          String server = servers.nextToken();
          ObjectEntry server2 = ns.getObjectEntry(server);
          server = server2.getFullName();
          link.removeDisabledServer(server);
      }
      // allEnabled from the same form is applied and echoed back so the checkbox survives the
      // delete.
      String allEnabled = req.getParameter("allEnabled");
      link.setAllEnabled(allEnabled!=null &&
          allEnabled.equals("true"));
      req.setParameter("allEnabled", link.allEnabled+"");
  }
  
  private void handleDeleteLinks() throws Exception 
  {
    // "sources" and "dests" are parallel comma lists matched by position; extra tokens in the
    // longer list are ignored, e.g. sources "A,B" with dests "X" deletes only A to X.
    String tmp = req.getParameter("sources");
    StringTokenizer sources = new StringTokenizer(tmp,",");
    tmp = req.getParameter("dests");
    StringTokenizer dests = new StringTokenizer(tmp,",");
    while (sources.hasMoreTokens()&& dests.hasMoreTokens()) {
      String source = sources.nextToken();
      String dest = dests.nextToken();
      link.deleteLink(source,dest);
    }
    String allEnabled = req.getParameter("allEnabled");
    link.setAllEnabled(allEnabled!=null &&
        allEnabled.equals("true"));
    req.setParameter("allEnabled", link.allEnabled+"");
  }
  
  /**
   * Copies the edit form into link: the allEnabled flag and each row's state, keyed by the hidden
   * full names; it writes to the directory only when all_inclusive is true.
   */
  private void handleEditSubmit(boolean all_inclusive) throws Exception {
      String allEnabled = req.getParameter("allEnabled");
      link.setAllEnabled(allEnabled!=null && 
              allEnabled.equals("true"));
      req.setParameter("allEnabled", link.allEnabled+"");
      int i=0;
      int links_count=Integer.parseInt(req.getParameter("links_count"));
      for (i=0;i<links_count; i++) {
        String tmp = req.getParameter("link_state"+i);
        // A missing parameter means the checkbox was unchecked.
        boolean enable = (tmp==null) ? false : tmp.equals("true");
          link.modifyLink(req.getParameter("link_source"+i),
                  req.getParameter("link_dest"+i),
                  enable);
      }
      if (all_inclusive)
          link.write();
  }
  
  
  private int handleMultiPartEdit() throws Exception {
      // Declared final so the anonymous callback below can read it.
      final String enable = 
   req.getParameter("allEnabled");   
        // Applied to each Links in parts: sets the shared enabled flag and writes that partition.
        MooCode callBack = new MooCode(){
           public void code(Object o) throws Exception 
           { 
                Links link = (Links) o;
                try { 
                    link.setAllEnabled(enable!=null && 
                            enable.equals("true"));
                    link.write();
                } //try
                catch(Exception ex) {
           // The failing partition is named in the message, and the rethrow passes the failure on
           // to doMooParallel.
           Utils.appendFormated("ERROR_EDIT", 
                    new String[] {link.partition.getObjectEntry().getFullName()});
                    Utils.appendMessage(ex.getMessage());
                    throw ex;
                } //catch
            } //method code
        }; //moocode instance
        // The size of the returned vector is the count onEditPart treats as failures.
        return Utils.doMooParallel(callBack, parts).size();
    }//end handleMultiPartEdit
    
    private void handleNewDisabledServers() throws Exception {
        String servers = req.getParameter("servers");
        // Unlike the comma list of the delete path, new servers are separated by '+'.
        StringTokenizer stk = new StringTokenizer(servers,"+");
        while (stk.hasMoreTokens()) {
          String server = stk.nextToken();
          // Each server must exist, be of type "NCP Server", have a suitable replica version for
          // this partition and pass the server-kind check; the first failure throws, and servers
          // earlier in the list stay added to link.
          NSObject tmpns = Utils.assertExists(server);
          tmpns = Utils.assertType(tmpns, "NCP Server");
          String ent = tmpns.getObjectEntry().getFullName();
          Utils.assertReplicaVersion(link.getPartName(), tmpns.getObjectEntry());
          Utils.assertNotNetwareServer(tmpns); //check if it is a Netware server, if so => Error
          //insert in history
          context.addToHistory("NCP Server",ent);
          link.addDisabledServer(ent);
        }    
    }
  
  /**
   * Validates the source server like a disabled server, then adds either one link to "ALL" or one
   * link per '+'-separated destination, all with the same encrypt flag.
   */
  private void handleNewLinks() throws Exception {
        try {
          String source = req.getParameter("source");
          String dests = req.getParameter("dests");
          String allDests = req.getParameter("allDests");
          String encrypt = req.getParameter("encrypt");
          
          NSObject tmpns = Utils.assertExists(source);
          tmpns = Utils.assertType(tmpns, "NCP Server");
          String ent = tmpns.getObjectEntry().getFullName();
          Utils.assertReplicaVersion(link.getPartName(), tmpns.getObjectEntry());
          Utils.assertNotNetwareServer(tmpns); //check if it is a Netware server, if so => Error
          //insert in history
          context.addToHistory("NCP Server",ent);
          // Linking to all destinations first checks the replicas of the whole partition instead
          // of checking each destination.
          if (allDests!=null && allDests.equals("true")) {
            //check the replica versions of the partition
            Utils.assertPartitionVersion(ns.getObjectEntry(link.getPartName()));
            Utils.assertNoNetwareReplica(ns.getObjectEntry(link.getPartName()));
            link.addLink(ent, "ALL", encrypt!=null &&
                    encrypt.equals("true"));
          }
          else {
            // several elements in dests, separated by '+'
            StringTokenizer stk = new StringTokenizer(dests,"+");
            while (stk.hasMoreTokens()) {
              String ns2 = stk.nextToken();
              tmpns = Utils.assertType(
                  Utils.assertExists(ns2), "NCP Server");
              String ns2FullName = tmpns.getObjectEntry().getFullName();
              Utils.assertReplicaVersion(link.getPartName(),tmpns.getObjectEntry());
              Utils.assertNotNetwareServer(tmpns); //check if it is a Netware server, if so => Error
              context.addToHistory("NCP Server", ns2FullName);
              link.addLink(ent,ns2FullName, 
                      encrypt!=null &&
                      encrypt.equals("true"));
            }//end while
          }//end else
        } //try
        catch (LinkException le) { //duplicate link exception
          // A duplicate link is reported but not rethrown, so onNewLinks still moves to the edit
          // view; links added before the duplicate stay in link.
          le.printStackTrace();
          Utils.appendFormated("LINK_EXISTS", new String[] {le.link.getSource(),
              le.link.getDest()});
          Utils.appendMessage(le.getMessage());
        }      
  }//end handleNewLinks
    
    /**
     * "part" is '+'-separated; without it the name of the partition field is used.
     */
    private int handleSelectPart() throws Exception {
        //Partitions where choosen
        String part= req.getParameter("part"); 
          exc = new Vector(); 
          if (part==null)
            part = partition.getObjectEntry().getFullName();
          StringTokenizer stk= new StringTokenizer(part, "+");
            // One token selects single mode; "A+B" gives two tokens and multi mode.
            if (stk.countTokens()==1) {//only one somehow
            NSObject p2 = Utils.assertExists(stk.nextToken());
            Utils.assertType(p2,"Partition");
            link = new Links(p2,context);
            displayEditPage(true);
            context.addToHistory("Partition",link.partition.getObjectEntry().getFullName());
            single = true;
          }
          else {
             link = null;
             parts = new Vector();
            // The set drops repeated names, so "A+A" counts two tokens and takes the multi path,
            // but only one partition is loaded.
            final HashSet tmp = new HashSet();
            while (stk.hasMoreTokens()) {
              tmp.add(stk.nextToken());
            }
            // Each partition is validated and loaded in parallel; Vector's methods are
            // synchronized, so the concurrent parts.add calls do not interleave.
            MooCode mc = new MooCode() {
            public void code(Object o) throws Exception {
             String parent="";
              try {
               parent = (String) o; 
               NSObject p2 = Utils.assertExists(parent);
               Utils.assertType(p2,"Partition");
               Utils.assertPartitionVersion(p2.getObjectEntry());
               Utils.assertNoNetwareReplica(p2.getObjectEntry()); //only netware-free server allowed for
               // encrypted replication
               Links link = new Links(p2,context);
               parts.add(link);
               // Each loaded partition adds an ON or OFF status line to the message.
               String msg = link.isAllEnabled()?"ON":"OFF";
               Utils.appendFormated(msg,new String[] {link.getPartName()});
               //insert in history
               context.addToHistory("Partition",ns.getObjectEntry(parent).getFullName());
              }//try
              catch(Exception ex) {
          
               Utils.appendMessage(ex.getMessage());
               throw ex;
          
              }
                    }
                };
            
            exc = Utils.doMooParallel(mc,tmp);
            // The overall status message is set only when no partition failed.
            if(exc.size() == 0)Utils.setMessage("PARTS_STATUS");
            displayEditPage(false);
            single = false;
          }
          // In single mode exc is a new empty vector, so 0 is returned; single-mode errors throw
          // instead.
          return  exc.size();
    }//handleSelectPart
   
    private void onEditPart() throws Exception {
            //you know, where you click back or save or new Link or remove link
            try {
              // In single mode the form is applied first on every action, so checkbox edits
              // survive Back, add and delete; Finish and Save apply it again with a write.
              if (single)//so there must be a link which can be written after edit
                handleEditSubmit(false);
              if(actionID.equals(Back)) {
                  merge = SelectParts;
              } else if(actionID.equals(Finish)) {
               if(single) {
                    handleEditSubmit(true);
                    merge = "dev.GenMsg";
      Utils.setSuccess("SAVED_CHANGES");
               }
               else { 
                  // In multi mode Finish writes every partition and stays on the page if any of
                  // them failed.
                  int failed = handleMultiPartEdit();
                    if(failed !=0) {
          merge = iam;
          //display error message that edit failed
          Utils.setError("EDIT_FAILED");
                    }
                    else {
                        merge = "dev.GenMsg";
                        //display msg for edit OK
                        Utils.setSuccess("EDIT_OK");
                    }
               }
              } else if(actionID.equals(Save)) {   
               handleEditSubmit(true);
               merge = EditPart;
               Utils.setMessage("SAVED_CHANGES");
              } else if(actionID.equals(newLinksAction)) {
               //NewLinks
               merge = NewLinks;
              } else if(actionID.equals(newServersAction)) {
               //NewServers
               merge = NewServers;
              } else if(actionID.equals(deleteLinksAction)) {
               //DeleteLinks
               handleDeleteLinks();
               merge = EditPart;
               //view delete OK..
               Utils.setMessage("DELETE_OK");
              } else if (actionID.equals(deleteServersAction)) {
               //DeleteServers
               handleDeleteDisabledServers();
               merge = EditPart;
               //display Delete OK
               Utils.setMessage("DELETE_OK_SERVER");
              }
            }//try
            finally {
              // Runs even when an action throws, so the page always shows link or parts as they
              // are after this request.
              displayEditPage(single);
            }
            
    }//onEditPart
    
    private void onNewLinks() throws Exception {
       // NewLinks Page
          //OK or Cancel
          if(actionID.equals(OK)) {
            handleNewLinks();
            displayEditPage(true);
            merge = EditPart;
            Utils.setMessage("CREATED_NEW_LINK");
          }
     }//onNewLinks
    
    private void onNewServers() throws Exception {
      // Only OK acts; the servers are added to link and the edit view is refreshed.
      if(actionID.equals(OK)) {
        handleNewDisabledServers();  
        displayEditPage(true);
        merge = EditPart;
        Utils.setMessage("CREATED_NEW_SERVER");
      }
    }
    
    private void onSelectParts() throws Exception {
          // select part on first page
          if(actionID.equals(Next)) {
            // Partitions that failed to load do not block the edit page; it opens with the ones
            // that loaded and a warning message.
            int failed = handleSelectPart();
            merge = EditPart;
            if(failed != 0) {
             //display invalid message only but continue
             Utils.setMessage("SELECT_FAILED");
            }
          }
    }

}
