/*
 * Keeps the per-session state of a wizard that runs the external ice command-line tool for import,
 * export, migrate, schema and order-file tasks, chosen by m_taskType. The retrieve* methods copy
 * posted form fields from m_httpRequest into nested holders (source and destination targets,
 * search filter, log and schema options) and move uploaded files into a per-session temp
 * directory. The output* methods write the same values back into m_requestProperties so the pages
 * can show them again. doImportExport turns all holders into one argument vector, in a fixed
 * order, and runs the tool on a worker thread whose output reader threads feed addICEMessage.
 * Callers then poll sendICEMessages for status, captured output and download links, and finally
 * call cleanTempFilesAndDir to delete the session's files.
 */
package com.novell.admin.icewiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSchema;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * One instance is shared by the servlet thread and the worker and reader threads that
 * doImportExport starts. addICEMessage and sendICEMessages are synchronized on it, while the other
 * fields are read and written without locking.
 */
public class ICEWizPanelInfo {
    // Search scope options
    private static final int SEARCH_SCOPE_BASE = 0;
    /**
     * Together with SEARCH_SCOPE_BASE, these codes are what m_scope holds. retrieveFilterInfo maps
     * the localized widget text to them, outputFilterInfo maps them back, and the command builders
     * turn 0, 1 and 2 into -cbase, -cone and -csub.
     */
    private static final int SEARCH_SCOPE_ONE_LEVEL = 1;
    private static final int SEARCH_SCOPE_SUB_TREE = 2;
    // Attribute retrieval options
    private static final int ATTRIBUTES_ENTRY_NAMES_ONLY = 0;
    /**
     * With ATTRIBUTES_ENTRY_NAMES_ONLY, these are the values of m_retrieveAttributes. The command
     * builders emit -a1.1 for code 0 and an -a list of m_includeAttrs for code 1. For code 2 they
     * emit an -o list of m_excludeAttrs, but only when exclusion is switched on.
     */
    private static final int ATTRIBUTES_USER_SPECIFIED = 1;
    private static final int ATTRIBUTES_ALL_USER_LEVEL = 2;
    /**
     * Comparator handed to Collections.sort in FindDupSort. When it is null, the list is sorted by
     * natural String order, which is case-sensitive.
     */
    private Collator m_localeCollator;
    
    /**
     * Attribute names defined for the class picked on the order-file page, filled by
     * outputOrderFileInfo. When it is not null, outputGenericInfo reuses it as is instead of
     * asking the schema again.
     */
    public Vector existingAttrsVector = null;

    // Holds a pending request tag and value
    private class RequestItem {
        /**
         * m_value is never null once queued, because addRequest drops a null value before building
         * an item.
         */
        public String m_tag;
        public String m_value;
        /**
         * Created by addRequest and copied into m_requestProperties by flushRequests, in the order
         * queued.
         */
        public RequestItem(String tag, String value) {m_tag = tag; m_value = value; }
    }

    // Holds all command line options for the import & export tasks
    public class ICEWizServerInfo {
        /**
         * getCommandLine concatenates the file path onto this string with no separator, so the
         * path attaches directly to whatever characters end it.
         */
        private String m_commandLine = "";
        private String m_commandLineAdvanced = "";
        /**
         * Compared case-insensitively with the localized delimited-type string to decide whether
         * an attribute order file applies. The retrieve methods that call equalsIgnoreCase on it
         * need the posted value to be non-null.
         */
        private String m_fileType = "";
        /**
         * For a source, this is the uploaded data file moved into the temp dir. For a destination,
         * retrieveDestFileInfo sets only its name, and getCommandLine builds the output path
         * inside the temp dir from that name.
         */
        private ICEWizUploadedFile m_fileName;
        /**
         * Uploaded file handed to ICEWizValidator. getCommandLine appends it as -L only when the
         * target is a server (m_isFile false) and a temp copy exists.
         */
        private ICEWizUploadedFile m_derFile;
        /**
         * Appended as -F only for file targets, and only when a temp copy exists.
         */
        private ICEWizUploadedFile m_attributeOrderFile;
        /**
         * When this equals "Anonymous" in any case, the retrieve methods blank the password and
         * user DN.
         */
        private String m_loginMode = "Anonymous";
        private String m_password = "";
        private String m_serverName = "";
        /**
         * Defaults to the standard LDAP port. The retrieve methods fall back to "389" whenever the
         * posted port is missing or empty.
         */
        private String m_serverPort = "389";
        private String m_userDN = "";
        /**
         * Chooses the branch in getCommandLine and getDisplayCommandLine. True appends the data
         * file and any order file; false appends only the -L file.
         */
        private boolean m_isFile = false;
        private boolean m_isSchemaOperation =false;
        /**
         * Set from the compare-file widget by retrieveSchemaInfo.
         */
        private String  m_schemaCompareFile = "";

        /**
         * All three holders are created up front, so getName and getTempName return "" rather than
         * null before any upload.
         */
        public ICEWizServerInfo() {
            m_fileName = new ICEWizUploadedFile();
            m_derFile = new ICEWizUploadedFile();
            m_attributeOrderFile = new ICEWizUploadedFile();            
        }

        // Get the command line used to run ICE, not displayed to the GUI
        public String getCommandLine(boolean bIsDestination, String tempDir) {
            // Example: m_commandLine "X", tempDir "/t", original name "out.ldf", order-file temp
            // path "/t/ice1.tmp". A destination gives "X/t/out.ldf -F/t/ice1.tmp" on a '/'
            // platform, while a source appends the moved upload's temp path to "X" instead. For a
            // server target with a temp -L file "/t/ice2.tmp", the result is "X -L/t/ice2.tmp".
            String strCmdLine = m_commandLine;
            if (m_isFile) {
                if (bIsDestination)
                    strCmdLine = strCmdLine.concat((tempDir + File.separatorChar + m_fileName.getName()));
                else
                    strCmdLine = strCmdLine.concat(m_fileName.getTempName());
                // The order file counts as present only by its temp path, so a name remembered
                // without a temp copy adds nothing.
                if (m_attributeOrderFile.getTempName().length() > 0)
                    strCmdLine = strCmdLine.concat(" -F" + m_attributeOrderFile.getTempName());
            } else if (m_derFile.getTempName().length() > 0)
                strCmdLine = strCmdLine.concat(" -L" + m_derFile.getTempName());
            return strCmdLine;
        }

        // Get the command line for displaying to the GUI, using the original file names
        public String getDisplayCommandLine() {
            // Same shape as getCommandLine but with the names the user uploaded, so no temp paths
            // reach the page. The -F and -L options are still shown only when a temp copy exists.
            String strCmdLine = m_commandLine;
            if (m_isFile) {
                strCmdLine = strCmdLine.concat(m_fileName.getName());
                if (m_attributeOrderFile.getTempName().length() > 0)
                    strCmdLine = strCmdLine.concat(" -F" + m_attributeOrderFile.getName());
            } else if (m_derFile.getTempName().length() > 0)
                strCmdLine = strCmdLine.concat(" -L" + m_derFile.getName());

            return strCmdLine;
        }

        // get the advanced command line string 
        public String getAdvancedCommandLine() {
            // Nothing here depends on uploads, so the run and display variants return the same raw
            // text. It may be null when the retrieve method stored it without a null check.
            return m_commandLineAdvanced;
        }
        
        // get the advanced command line string for HTML display
        public String getAdvancedDisplayCommandLine() {
            return m_commandLineAdvanced;
        }

        /**
         * Deletes every temp copy this target owns. Entries without a temp path are left as they
         * are, as ICEWizUploadedFile.cleanUp does.
         */
        public void cleanUp() {
            m_fileName.cleanUp();
            m_derFile.cleanUp();
            m_attributeOrderFile.cleanUp();
        }
        
        public void cleanFileName(){
            m_fileName.cleanUp();
        }
        
        public void cleanDerFile(){
            m_derFile.cleanUp();
        }
        
        public void cleanAttributeOrderFile(){
            m_attributeOrderFile.cleanUp();
        }
    }
    
    // Schema Compare options parameter
    public class ICEWizSchemaOptions{
        /**
         * Filled straight from request parameters by retrieveSchemaOptions, so any of these may be
         * null; the getters below check for that.
         */
        public String m_commandLine = "";
        public String m_commandLineAdvanced = "";
        /**
         * Holds the raw compare-only checkbox text; only "true", in any case, counts as set.
         */
        public String m_isCompareOperation; 
        
        /**
         * True only for the text "true" in any case. Null or any other value gives false, which
         * keeps the compare output file off the command line.
         */
        boolean getSchemaOperationType(){
        	if("true".equalsIgnoreCase(m_isCompareOperation))
        		return true;
        	else
        		return false;
        }
        
        //get command line not displayed on the GUI
        String getCommandLine(){
            // Returns the value plus a trailing space, or "" for null or empty text. The trailing
            // space does no harm because parseAndAdd splits on spaces and skips empty tokens.
            String tempCommandLine = "";
            if (m_commandLine != null && m_commandLine.length() > 0)
                tempCommandLine = tempCommandLine.concat(m_commandLine + " ");
            return tempCommandLine;
        }
        
        //Get advanced command line not displayed on the GUI
        String getAdvancedCommandLine() {
            String tempCommandLine = "";
            if (m_commandLineAdvanced != null && m_commandLineAdvanced.length() > 0)
                tempCommandLine = tempCommandLine.concat(m_commandLineAdvanced + " ");
            return tempCommandLine;
        }
        
        //Get advanced command line which is displayed on the GUI
        String getAdvancedDisplayCommandLine() {
            // Identical to getAdvancedCommandLine, because this option string holds no file paths
            // that would need swapping for display.
            String tempCommandLine = "";
            if (m_commandLineAdvanced != null && m_commandLineAdvanced.length() > 0)
                tempCommandLine = tempCommandLine.concat(m_commandLineAdvanced + " ");
            return tempCommandLine;
        }
    }
    
    // Logging options
    public class ICEWizLogOptions {
        /**
         * Rule files replaced by retrieveAdvancedOptions. Their temp paths go on the run command
         * line and their original names on the displayed one.
         */
        public ICEWizUploadedFile m_schemaFile;
        public ICEWizUploadedFile m_creationFile;
        public ICEWizUploadedFile m_placementFile;
        public String m_commandLineAdvanced = "";
        /**
         * Raw checkbox value, null when the box was not posted; read through isErrorLogEnabled.
         */
        public String m_errorLoggingEnabled = null;
        
        public ICEWizLogOptions() {
            m_schemaFile = new ICEWizUploadedFile();
            m_creationFile = new ICEWizUploadedFile();
            m_placementFile = new ICEWizUploadedFile();
        }

        // Get advanced command line not displayed on the GUI
        String getAdvancedCommandLine() {
            String tempCommandLine = "";
            if (m_commandLineAdvanced != null && m_commandLineAdvanced.length() > 0)
                tempCommandLine = tempCommandLine.concat(m_commandLineAdvanced + " ");
            
            // Now add -c -s and -p options using the temp file names
            if (!m_creationFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-cfile://" + m_creationFile.getTempName() + " ");
            
            // isEmpty tests the temp path, so a rule file is passed only when its upload was moved
            // into place.
            if (!m_schemaFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-sfile://" + m_schemaFile.getTempName() + " ");
            
            if (!m_placementFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-pfile://" + m_placementFile.getTempName() + " ");
                
            return tempCommandLine;
        }
        
        /**
         * Only decides whether the displayed command shows -e; doImportExport adds its own -e
         * option on every run.
         */
        boolean isErrorLogEnabled() {
            return "true".equalsIgnoreCase(m_errorLoggingEnabled);
        }

        // Get advanced command line displayed on the GUI
        String getAdvancedDisplayCommandLine() {
            String tempCommandLine = "";
            if (m_commandLineAdvanced != null && m_commandLineAdvanced.length() > 0)
                tempCommandLine = tempCommandLine.concat(m_commandLineAdvanced + " ");
            
            // Now add -c -s and -p options using the original file names
            if (!m_creationFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-cfile://" + m_creationFile.getName() + " ");
            
            if (!m_schemaFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-sfile://" + m_schemaFile.getName() + " ");
            
            if (!m_placementFile.isEmpty())
                tempCommandLine = tempCommandLine.concat("-pfile://" + m_placementFile.getName() + " ");
                
            return tempCommandLine;
        }

    }

    // Holds the state of the ICE operation
    public class ICEWizStateInfo {
        /**
         * The finished argument vector, kept for the console trace and run by the worker thread.
         */
        public String[] m_commandArray = null;
        public String m_strException = "";
        /**
         * Set true before the worker starts and set false as its last step. sendICEMessages
         * reports results and links only once it is false.
         */
        public boolean m_bICEOperationActive = false;
        /**
         * Starts true and is set true again just before each run. Failure is therefore reported
         * only after a run ends with a non-zero exit value or an exception.
         */
        public boolean m_bICEOperationSuccess = true;
        /**
         * Filled by addICEMessage. The first 20 output lines go to the first list; later lines go
         * to a second list that keeps at most 20.
         */
        public Vector m_first20IceResponses = null;
        public Vector m_last20IceResponses = null;
        /**
         * Exit value of the tool, or -1 when the wait is interrupted. It is shown to the user when
         * the run fails without an exception.
         */
        public int m_exitValue = 0;
    }

    // Holds the user defined advanced options
    public class ICEWizFilterInfo {
        /**
         * Defaults: one-level scope, a filter matching every entry, and all user attributes with
         * nothing excluded.
         */
        public String m_baseDN = "";
        public int m_scope = ICEWizPanelInfo.SEARCH_SCOPE_ONE_LEVEL;
        public String m_filter = "objectclass=*";
        public int m_retrieveAttributes = ICEWizPanelInfo.ATTRIBUTES_ALL_USER_LEVEL;
        public boolean m_excludeAttributes = false;
        /**
         * Replaced as a whole by retrieveAttributeInfo with the names checked on the attribute
         * selection page.
         */
        public Vector m_includeAttrs = new Vector();
        public Vector m_excludeAttrs = new Vector();
    }

    /**
     * Pairs the name a file was uploaded under with the path of its copy in the session temp dir.
     * An empty temp path means there is no copy, which is what isEmpty reports.
     */
    public class ICEWizUploadedFile {
        private String m_name = "";
        private String m_tempName = "";

        public ICEWizUploadedFile() {
            // nothing to construct
        }

        // Remove the temp file and set the name and temp name to empty
        public void cleanUp() {
            // Acts only when there is a temp path, so a name set without a temp copy, such as a
            // destination file name, survives cleanUp.
            if (!m_tempName.equalsIgnoreCase("")) {
                File file = new File(m_tempName);
                file.delete();
                m_tempName = "";
                m_name = "";
            }
        }

        // Set the file name
        public void setName(String name) {
            // Null becomes "", so later length checks and concatenations never see null.
            if (name == null)
                m_name = "";
            else
                m_name = name;
        }

        // Move the uploaded file into the temp directory and remember its new name
        public void setTempName(String name) {
            // The first upload of the session creates the temp dir through createTempDir, which
            // also sets m_strIceDir; mkdirs builds any missing parents.
            if (m_tempDir == null) {
                m_tempDir = createTempDir();
                
                File dir = new File(m_tempDir);
                if (!dir.isDirectory())
                    dir.mkdirs();
            }
            if (name == null)
                m_tempName = "";
            else {
                File curFile = new File(name);
                try {
                    // createTempFile reserves a unique name such as ice12345.tmp in the temp dir,
                    // and that name becomes the destination of the move.
                    File tempFile = File.createTempFile("ice", ".tmp", new File(m_tempDir));
                    tempFile.getCanonicalPath();
                    // Removing the empty placeholder frees the name so the upload can be renamed
                    // onto it.
                    tempFile.delete();
                    curFile.renameTo(tempFile);
                    m_tempName = tempFile.getCanonicalPath();
                }
                catch (IOException e) {
                    // If the temp name cannot be created, the upload stays where it is and its
                    // original path is used as the temp path.
                    m_tempName = name;
                }
            }
        }

        // Retrieve the original uploaded file name of this object
        public String getName() {
            return m_name;
        }
        // Retrieve the temporary name of this object
        public String getTempName() {
            return m_tempName;
        }

        // Return true if this object has no temp file
        public boolean isEmpty() {
            return m_tempName.equalsIgnoreCase("");
        }
    }
    
    public class ICEWizOrderFile  {
    	
    	
    }
    
    /**
     * Replaced by the localized task name in retrieveTaskInfo and clearPanelInfo; outputTaskInfo
     * writes it back to the page.
     */
    public String m_taskName = "import";
    /**
     * doImportExport reads its commandLine for task types 7 and 8 in place of the destination
     * target, so it must be set before such a run.
     */
    ICEWizWizardObject m_wizard;
    /**
     * Task codes set by retrieveTaskInfo: 0 import, 1 export, 2 migrate, 3 and 4 schema add from
     * file or server, 5 and 6 schema compare of files or of server and file, 7 order file, 8
     * generic order file.
     */
    public int m_taskType = 0;
    private static final String fileName = "snapins.icewiz.ICEWizPanelInfo";
    // temporary directories for files use for import and export operations. This has been made public
    // to access it from the APIClass.
    public String m_tempDir;
    /**
     * Path of the session temp dir relative to the web app, such as WEB-INF/temp/ice12345, used to
     * build download links. m_tempDir above holds the absolute path and stays null until
     * createTempDir runs.
     */
    public String m_relTempDir;

    //ICE binary is located here
    public String m_strIceDir;
    public String m_strICEBinaryOnUnix = "/opt/novell/iManager/bin/";
    
    // source and destination command line and file info
    public ICEWizServerInfo m_srcTarget;
    /**
     * m_srcTarget and m_dstTarget serve import, export, migrate and order-file runs. For task
     * types 3 to 6 the schema source and destination targets are used instead. m_schemaTarget is
     * filled only by retrieveSchemaInfo.
     */
    public ICEWizServerInfo m_schemaTarget;
    public ICEWizServerInfo m_schemaSrcTarget;
    public ICEWizServerInfo m_schemaDstTarget;
    public ICEWizServerInfo m_dstTarget;
    
    /**
     * Written by the worker thread in doImportExport and read by sendICEMessages on later
     * requests.
     */
    public ICEWizStateInfo m_iceState;
    public ICEWizFilterInfo m_filterInfo;
    public ICEWizLogOptions m_logOptions;
    public ICEWizSchemaOptions m_schemaOptions;
    public ICEWizOrderFile m_OrderFile;
    public AuthenticationBroker m_authBroker;
    public TaskContext m_taskContext;
    public HttpServletRequest m_httpRequest;
    public Properties m_providerProperties;
    public Properties m_requestProperties;
    /**
     * Pending tag/value pairs from addRequest, written out and emptied by flushRequests.
     */
    public Vector m_requestItems;

    // Reads the output of the ice binary and passes it on as ICE messages
    class streamReader extends Thread{
        InputStream divertStream;
        BufferedReader input;
        /**
         * Wraps the raw stream once so run can read it line by line with the platform default
         * charset.
         */
        streamReader (InputStream stream) {
            divertStream = stream;
            input = new BufferedReader (new InputStreamReader(divertStream));
        }

        /**
         * Ends when the stream reaches end-of-file, which happens once the process closes that
         * output. An IOException stops reading and is only printed.
         */
        public void run() {
            String line = "";
            int msgCount = 0;
            try {
                while (true) {
                    line=input.readLine();
                    if (line == null) {
                        break;
                    }
                    // The count is per reader, so stdout and stderr together can forward up to 40
                    // lines to addICEMessage.
                    if (msgCount < 20) {   // Only save the first 20 messages
                        msgCount++;
                        addICEMessage(line);
                    }
                    // We continually read all output from ice as long as it exists if we don't 
                    // do this we will wedge ice.exe when the internal buffer overflows
                }
            }
            catch(IOException e) {
                e.printStackTrace ();
            }
        }
    }

    // Constructor
    public ICEWizPanelInfo(HttpServletRequest httpRequest, TaskContext taskContext, 
                        Properties requestProperties, Properties providerProperties) throws SPIException {
    	
        // Only stores references and builds the holders. See initializeDataMembers, which also
        // creates the session temp dir.
        initializeDataMembers(httpRequest, taskContext, requestProperties, providerProperties);
        
    }
    
    //Get the web application home path from the properties file
    String getWebAppHomePath() {
        // The property must be present, because indexOf is called on its value straight away.
        String temp = (String)m_providerProperties.get("WebApp.Home.path");
        // Rewrites the first "Program Files" in the path to its short form; 13 is the length of
        // "Program Files". Example: "C:/Program Files/app/webapps/nps" becomes
        // "C:/Progra~1/app/webapps/nps", which keeps that part of the path free of spaces.
        int nIndex=temp.indexOf("Program Files");
        if (nIndex != -1) {
            String temp1=temp.substring(0,nIndex);
            temp1 = temp1.concat("Progra~1");
            temp1 = temp1.concat(temp.substring(nIndex+13));
            temp=temp1;
        }
        return temp;
    }


    // ----------------------------------------------------------
    //  Add a request to the request item and flushes it
    //  when flushRequest() is called
    //  @param tag Request tag
    //  @param value Request value

    public void addRequest(String tag, String value) {
        // An empty tag or a null value is dropped without notice, so getRequest on a missing
        // parameter queues nothing.
        if (!ICEWizUtil.hasString(tag) || (null == value)) {
            return;
        }
        // Nothing reaches m_requestProperties until flushRequests runs.
        m_requestItems.addElement(new RequestItem(tag, value));
    }
    // -- end addRequest

    // ----------------------------------------------------------
    //  Deletes all state info for iManager and iManager Plug-In
    //  doProcess/doRequest handlers

    public void clearPanelInfo() {
        // Resets the wizard to the import task and writes that through storePanelInfo. With no
        // provider properties, nothing changes.
        if (null == m_providerProperties) {
            return;
        }
        // Stores the localized import name, not the literal "import" the field starts with.
        m_taskName = ICEWizStrings.getString("ICEWiz.TASK.IMPORT", m_taskContext);
        m_taskType = 0;
        storePanelInfo();
    }
    // -- end clearPanelInfo


    // ----------------------------------------------------------
    //  Return true if error message is set due to validation failure or returned by iManager

    public boolean errorSet() {
        // Without request properties there is nowhere to hold a status, so no error is reported.
        if (null == m_requestProperties) {
            return false;
        }
        // True only when the status entry is "Error" in any case; a missing entry counts as no
        // error.
        String error = (String)m_requestProperties.get("ICEWiz.Error.Status");
        return (ICEWizUtil.hasString(error) && error.equalsIgnoreCase("Error"));
    }
    // -- end errorSet

    // ----------------------------------------------------------
    //  Flush all pending requests

    public void flushRequests() {
        // Items are copied in queue order, so when a tag was queued twice the later value wins.
        if (null != m_requestProperties) {
            int requests = m_requestItems.size();
            for (int i=0; i<requests; i++) {
                RequestItem request = (RequestItem)m_requestItems.elementAt(i);
                m_requestProperties.put(request.m_tag, request.m_value);
            }
        }
        // The queue is emptied even when m_requestProperties is null, so those items are lost.
        m_requestItems.removeAllElements();
    }
    // -- end flushRequests

    // ----------------------------------------------------------
    //  Get the specified request value

    public String getRequest(String httpTag, String reqTag) {
        // Passes a null default, so a parameter missing from the request yields "".
        return getRequest(httpTag, reqTag, null);
    }
    // -- end getRequest

    // ----------------------------------------------------------
    //  Get the specified request value, and specify the default value

    public String getRequest(String httpTag, String reqTag, String defValue) {
        String reply;
        // With a usable httpTag, the reply comes from the request (or defValue when there is no
        // request) and is queued under reqTag. With no httpTag, defValue is returned and nothing
        // is queued. Example: httpTag "x" absent from the request gives null, nothing is queued,
        // and "" is returned.
        if (ICEWizUtil.hasString(httpTag)) {
            if (null != m_httpRequest) {
                // A parameter absent from the request yields null here, which addRequest then
                // refuses to queue.
                reply = m_httpRequest.getParameter(httpTag);                                
            } else {
                reply = defValue;
            }
            addRequest(reqTag, reply);
        } else {
            reply = defValue;
        }
        // Callers never see null.
        return (null == reply ? "" : reply);
    }
    
    // ----------------------------------------------------------
    //  Writes state info from iManager and iManager Plug-In
    //  doProcess/doRequest handlers

    public void storePanelInfo() {
        // Skipped when there are no provider properties. Any exception from writing the task info
        // is printed and swallowed, so the page still renders.
        if (null == m_providerProperties) {
            return;
        }
        try {
                outputTaskInfo();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    // -- end storePanelInfo


    // ----------------------------------------------------------
    // Write the specified item to the iMgr servlet request
    // @param tag The request tag
    // @param value The request value

    public void writeServletRequest(String tag, String value) {
        // The request must be an I18NServletRequest, otherwise the cast throws ClassCastException.
        if (null != m_httpRequest) {
            ((I18NServletRequest)m_httpRequest).setParameter(tag,value);
        }
    }
    // -- end writeServletRequest


    // ----------------------------------------------------------
    //  Save the advanced options (i.e. logging options)

    public void retrieveAdvancedOptions() {
        // Stored as returned, so both may be null; getAdvancedCommandLine and isErrorLogEnabled
        // treat null as empty or off.
        m_logOptions.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_CommandLineAdvanced");
        m_logOptions.m_errorLoggingEnabled = m_httpRequest.getParameter("ICEWiz_EnableErrorLog");

        // Each rules file is replaced only when both its name and temp file are present
        String strFileName = m_httpRequest.getParameter("schemaRulesFName.name");
        String strTempFileName = m_httpRequest.getParameter("schemaRulesFName.tempFile");

        // Both parameters must be present to accept a new upload. The previous copy is deleted
        // first so that replacing a rule file does not leave the old one behind. If either
        // parameter is missing, the earlier file is kept.
        if (strFileName !=null && strTempFileName != null) {
            m_logOptions.m_schemaFile.cleanUp();
            m_logOptions.m_schemaFile.setName(strFileName);
            m_logOptions.m_schemaFile.setTempName(strTempFileName);
        }

        strFileName = m_httpRequest.getParameter("placementRulesFName.name");
        strTempFileName = m_httpRequest.getParameter("placementRulesFName.tempFile");

        if (strFileName !=null && strTempFileName != null) {
            m_logOptions.m_placementFile.cleanUp();
            m_logOptions.m_placementFile.setName(strFileName);
            m_logOptions.m_placementFile.setTempName(strTempFileName);
        }

        strFileName = m_httpRequest.getParameter("creationRulesFName.name");
        strTempFileName = m_httpRequest.getParameter("creationRulesFName.tempFile"); 

        if (strFileName !=null && strTempFileName != null) {
            m_logOptions.m_creationFile.cleanUp();
            m_logOptions.m_creationFile.setName(strFileName);
            m_logOptions.m_creationFile.setTempName(strTempFileName);
        }
    }
    // -- end retrieveAdvancedOptions
    
    //Retrieve Schema Compare Options
    public void retrieveSchemaOptions(){
    	// Values are stored raw and may be null; the ICEWizSchemaOptions getters handle null.
    	m_schemaOptions.m_isCompareOperation = m_httpRequest.getParameter("ICEWiz_SchemaOperationCompareOnly");
    	m_schemaOptions.m_commandLine = m_httpRequest.getParameter("ICEWiz_SchemaSourceCommandLine");
    	m_schemaOptions.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SchemaSourceCommandLineAdvanced");
    }
    
    //output schema compare options parameter
    public void outputSchemaOptions(){
        // Only the advanced schema options are echoed back to the page.
        m_requestProperties.put("ICEWiz_SchemaSourceCommandLineAdvanced", m_schemaOptions.m_commandLineAdvanced);
    }


    //Output to iManager, advanced options (i.e. logging options)
    //Only the names of the rules files are output, not the temp files.

    public void outputAdvancedOptions() {
        // Only names go back to the page; the error-log checkbox is not echoed.
        m_requestProperties.put("ICEWiz_CommandLineAdvanced", m_logOptions.m_commandLineAdvanced);
        m_requestProperties.put("schemaRulesFName.name", m_logOptions.m_schemaFile.getName());
        m_requestProperties.put("placementRulesFName.name", m_logOptions.m_placementFile.getName());
        m_requestProperties.put("creationRulesFName.name", m_logOptions.m_creationFile.getName());
    }
    // -- end outputAdvancedOptions
    
    //Get the schema form values
    public void retrieveSchemaInfo(){
    	
    	// Prints each parameter name to standard output once per value it carries, as a trace of
    	// the posted form.
    	Enumeration e=null;
        e = m_httpRequest.getParameterNames();
        while(e.hasMoreElements()) {
            String key = (String)e.nextElement();
            String values[] = m_httpRequest.getParameterValues(key);
            for(int i = 0; i < values.length; i++) {
            	System.out.println(key + " ");
            }
        }
        
    	m_schemaTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SchemaCommandLineAdvanced");
    	m_schemaTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_SchemaCommandLine");
    	// Keyed by the localized compare-file widget name.
    	m_schemaTarget.m_schemaCompareFile = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SCHEMA_COMPARE_FILE", m_taskContext));
    	m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SCHEMA_COMPARE_FILE", m_taskContext) + ".tempFile");
    }
  
    /**
     * Marks the schema source as a file target. Unlike the server variant, it stores the posted
     * strings without replacing null by "".
     */
    public void retrieveSchemaSourceFileName(){
    	m_schemaSrcTarget.m_isFile = true;
  
    	m_schemaSrcTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_SourceCommandLine");
        m_schemaSrcTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SourceCommandLineAdvanced");
        m_schemaSrcTarget.m_fileType = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE_TYPE", m_taskContext));
        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE", m_taskContext) + ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE", m_taskContext) +
                                                ".tempFile");

        // Same rule as the other upload pairs: the old temp copy is replaced only when both the
        // name and the temp path were posted.
        if (strFileName != null && strTempFileName != null) {
            m_schemaSrcTarget.m_fileName.cleanUp();
            m_schemaSrcTarget.m_fileName.setName(strFileName);
            m_schemaSrcTarget.m_fileName.setTempName(strTempFileName);
        }
    	
    }
    
    /**
     * Reads the server form for the schema source, replacing null with "" and defaulting the port
     * to 389. It returns whether ICEWizValidator accepts the settings.
     */
    public boolean retrieveSchemaSourceServerInfo(){
    	m_schemaSrcTarget.m_isFile = false;
    	m_schemaSrcTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_SourceCommandLine");
        if (m_schemaSrcTarget.m_commandLine == null)
            m_schemaSrcTarget.m_commandLine = "";
        m_schemaSrcTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SourceCommandLineAdvanced");
        if (m_schemaSrcTarget.m_commandLineAdvanced == null)
            m_schemaSrcTarget.m_commandLineAdvanced = "";
        
        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE",
                									m_taskContext) + ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE", m_taskContext) + ".tempFile");

        if (strFileName != null && strTempFileName != null) {
            m_schemaSrcTarget.m_derFile.cleanUp();
            m_schemaSrcTarget.m_derFile.setName(strFileName);
            m_schemaSrcTarget.m_derFile.setTempName(strTempFileName);
        }
        
        m_schemaSrcTarget.m_loginMode = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_LOGIN_MODE", m_taskContext));
        
        // The login mode parameter must be posted, because equalsIgnoreCase is called on it
        // directly.
        if (m_schemaSrcTarget.m_loginMode.equalsIgnoreCase("Anonymous")) {
            m_schemaSrcTarget.m_password = "";
            m_schemaSrcTarget.m_userDN = "";
        } else {
            m_schemaSrcTarget.m_password = m_httpRequest.getParameter(
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_PASSWORD", m_taskContext));
            if (m_schemaSrcTarget.m_password == null)
                m_schemaSrcTarget.m_password = "";
            m_schemaSrcTarget.m_userDN = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_USER_DN",
                    m_taskContext));
            if (m_schemaSrcTarget.m_userDN == null)
                m_schemaSrcTarget.m_userDN = "";
        }

        m_schemaSrcTarget.m_serverName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_NAME",
                m_taskContext));
        if (m_schemaSrcTarget.m_serverName == null)
            m_schemaSrcTarget.m_serverName = "";
        m_schemaSrcTarget.m_serverPort = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_PORT",
                m_taskContext));
        if (m_schemaSrcTarget.m_serverPort == null)
            m_schemaSrcTarget.m_serverPort = "";
        // Covers both a missing and an empty port, since null was already turned into "" just
        // above.
        if (m_schemaSrcTarget.m_serverPort.equalsIgnoreCase(""))
            m_schemaSrcTarget.m_serverPort = "389";
        try {
            // Receives the temp path of the -L file rather than its uploaded name, along with
            // m_requestProperties.
            if (ICEWizValidator.validateServerInfo(m_schemaSrcTarget.m_serverName, m_schemaSrcTarget.m_serverPort,
                                                            m_schemaSrcTarget.m_derFile.getTempName(), m_schemaSrcTarget.m_loginMode, m_schemaSrcTarget.m_userDN,
                                                            m_schemaSrcTarget.m_password, m_requestProperties) )
  
                return true;
            else
                return false;
        }  catch (java.lang.NoClassDefFoundError e) {
        	// When the validator class cannot be loaded, the settings are accepted without
        	// validation.
        	return true;
        }

    }
    
    /**
     * Echoes the server form for redisplay. The password is never written back, so the user enters
     * it again.
     */
    public void outputSchemaSourceServerInfo(){
    	  m_requestProperties.put("ICEWiz_SourceCommandLineAdvanced", m_schemaSrcTarget.m_commandLineAdvanced);
          m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE", m_taskContext), m_schemaSrcTarget.m_derFile.getName());
          m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_LOGIN_MODE", m_taskContext), m_schemaSrcTarget.m_loginMode);
          m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_NAME", m_taskContext), m_schemaSrcTarget.m_serverName);
          m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_PORT", m_taskContext), m_schemaSrcTarget.m_serverPort);
          m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_USER_DN", m_taskContext), m_schemaSrcTarget.m_userDN);
    }


    // ----------------------------------------------------------
    //  Get the command line and source file information from iManager
    public void retrieveSourceFileName() {
        // Marks the source as a file. The command strings are stored as returned and may be null.
        m_srcTarget.m_isFile = true;

        m_srcTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_SourceCommandLine");
        m_srcTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SourceCommandLineAdvanced");
        m_srcTarget.m_fileType = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE_TYPE", m_taskContext));

        // The string that is returned in the HTTP request for the source file name should 
        // only be used if we have received a new file
        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE", m_taskContext) + 
                                                        ".name");

        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE", m_taskContext) +
                                                ".tempFile");

        if (strFileName != null && strTempFileName != null) {
            m_srcTarget.m_fileName.cleanUp();
            m_srcTarget.m_fileName.setName(strFileName);
            m_srcTarget.m_fileName.setTempName(strTempFileName);
        }

        // Only the delimited type keeps an attribute order file; any other type deletes it. The
        // file type must have been posted.
        if (m_srcTarget.m_fileType.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.SOURCE_FILE_TYPE.DELIM", m_taskContext))) {
            strFileName = m_httpRequest.getParameter("attributeOrderFName.name");
            strTempFileName = m_httpRequest.getParameter("attributeOrderFName.tempFile");
            if (strFileName != null && strTempFileName != null) {
            	m_srcTarget.m_attributeOrderFile.cleanUp();
            	m_srcTarget.m_attributeOrderFile.setName(strFileName);
            	m_srcTarget.m_attributeOrderFile.setTempName(strTempFileName);
            }
            // This is a substring search, so "-t" anywhere in the advanced text, even inside a
            // longer token, deletes the order file.
            if (m_srcTarget.m_commandLineAdvanced.indexOf("-t") != -1)
                m_srcTarget.m_attributeOrderFile.cleanUp();
            
        } else
            m_srcTarget.m_attributeOrderFile.cleanUp();
    }

    /**
     * Writes back the schema form values read by retrieveSchemaInfo.
     */
    public void outputSchemaInfo(){
    	m_requestProperties.put("ICEWiz_SchemaCommandLine", m_schemaTarget.m_commandLine);
    	m_requestProperties.put("ICEWiz_SchemaCommandLineAdvanced", m_schemaTarget.m_commandLineAdvanced);
    }
    
    /**
     * Returns names only; the temp path of the schema source file stays on the server.
     */
    public void outputSchemaSourceFileInfo(){
    	m_requestProperties.put("ICEWiz_SourceCommandLineAdvanced", m_schemaSrcTarget.m_commandLineAdvanced);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE_TYPE", m_taskContext), m_schemaSrcTarget.m_fileType);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE", m_taskContext) + ".name", m_schemaSrcTarget.m_fileName.getName());
    }

    // Output the command line and source file information to iManager
    // Only the file names are returned to iMgr, not the temp file names.
    public void outputSourceFileInfo() {
        m_requestProperties.put("ICEWiz_SourceCommandLineAdvanced", m_srcTarget.m_commandLineAdvanced);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE_TYPE",
                                        m_taskContext), 
                                m_srcTarget.m_fileType);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_FILE",
                                        m_taskContext) + 
                                ".name", 
                                m_srcTarget.m_fileName.getName());
         
        // The order file entry is written only when a name is remembered, so no empty field is
        // posted back.
        if (m_srcTarget.m_attributeOrderFile.getName().length() > 0) {
        	m_requestProperties.put("attributeOrderFName.name", 
                    	 m_srcTarget.m_attributeOrderFile.getName());
        }
    }

    // Retrieve the task name (this could change the task type)
    public void retrieveTaskInfo() {
        // The task name parameter must be posted. A name that matches none of the localized task
        // strings leaves m_taskType unchanged.
        m_taskName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.TASK_NAME", m_taskContext));
        
        if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.EXPORT", m_taskContext)))
            m_taskType = 1;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.MIGRATE", m_taskContext)))
            m_taskType = 2;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.IMPORT", m_taskContext)))
            m_taskType = 0;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.SCHEMA_ADD_FROM_FILE", m_taskContext)))
            m_taskType = 3;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.SCHEMA_ADD_FROM_SERVER", m_taskContext)))
            m_taskType = 4;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.SCHEMA_COMPARE_FILES", m_taskContext)))
            m_taskType = 5;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.SCHEMA_COMPARE_SERVER_AND_FILE", m_taskContext)))
            m_taskType = 6;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.ORDER_FILE", m_taskContext)))
            m_taskType = 7;
        else if (m_taskName.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.TASK.ORDER_FILE_GENERIC", m_taskContext)))
        	m_taskType = 8;
    }

    // Output the task name to iManager
    public void outputTaskInfo() {
        if (m_requestProperties == null) {
        }
        // Writes the task name, then the order-file class lists. Failures in the class lists are
        // printed and do not stop the caller.
        String str = ICEWizStrings.getString("ICEWiz.WIDGET.TASK_NAME", m_taskContext);
        m_requestProperties.put(str, m_taskName);
        try {
        	// The order-file lists are written with the task name on every store, so each store
        	// also reads the directory schema.
        	outputOrderFileInfo();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    //Get the information regarding the order file task.
    //The classes, the mandatory and optional attributes are obtained and the forms values are updated.
    public boolean outputOrderFileInfo() throws Exception{

    	// Lists every schema class, and the auxiliary ones, for the order-file page. When the view
    	// button was clicked, it also splits all attribute names into those the selected class
    	// already has and those still available. Example: classes [A, B, C] with only B auxiliary
    	// give AvailableClassList.Element.0 to 2, AuxiliaryClassList.Element.0 = B and
    	// AuxiliaryClassList.Count 1.
    	MappingObject mappingObject = null;
    	NDSNamespace ndsNameSpace = null;
    	AuthenticationBroker broker = null;
    	ObjectEntry treeOE = null;
    	ObjectEntry partitionOE = null;

    	DirUtils m_dirUtils = m_taskContext.getDirUtils();
    	broker = m_taskContext.getAuthenticationBroker();
    	// The broker must hold an "NDSNamespace" object; its tree entry and namespace supply the
    	// schema.
    	treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
    	NDSNamespace m_ns = (NDSNamespace)treeOE.getNamespace();
    	mappingObject = m_dirUtils.getMappingObject();
    	// The sorted class names fix the indexes used in the class list entries.
    	String[] sortedClasses = m_dirUtils.getSortedClasses();
    	NDSClassDefinition classDef = null;

    	//save the list of classes to the request properties, to be displayed by the jsp
    	int auxCount = 0;
    	m_requestProperties.put("AvailableClassList.Count",Integer.toString(sortedClasses.length));
    	for (int j= 0; j < sortedClasses.length; j++ ) {
    		m_requestProperties.put("AvailableClassList.Element."+j, sortedClasses[j]);	 
    		// The schema definition is fetched once per class inside the loop.
    		SchemaDefinition schemaDef = m_ns.getSchemaDefinition(treeOE);
    		classDef = (NDSClassDefinition) schemaDef.getClassDefinition(sortedClasses[j]);
    		// auxCount gives the auxiliary list its own consecutive numbering, independent of j.
    		if (classDef.isAuxiliary()){
    			m_requestProperties.put("AuxiliaryClassList.Element."+auxCount, sortedClasses[j]);
    			auxCount++;
    		}
    	}

    	m_requestProperties.put("AuxiliaryClassList.Count",Integer.toString(auxCount));
    	
        // The "view attributes for selected class" button has been clicked
        String viewClicked = m_httpRequest.getParameter("viewClicked"); 
     
        // Only a value of "Y", in any case, triggers the attribute lists; otherwise just the class
        // lists are written.
        if ( viewClicked!=null && viewClicked.equalsIgnoreCase("Y")) {
        	Vector availAttrVector = new Vector();
        	// Replacing the shared vector here makes a later outputGenericInfo reuse this class's
        	// attributes.
        	existingAttrsVector = new Vector();
        	Hashtable existingAttributes = new Hashtable();
        	String strSelectedClass = m_httpRequest.getParameter("selectedClass");
            m_requestProperties.put("selectedClass", strSelectedClass);

            try {
            
            	NDSSchemaDefinition m_schemaDef = (NDSSchemaDefinition) m_ns.getSchemaDefinition(treeOE);
            	classDef = m_schemaDef.getUnexpandedClassDefinition(strSelectedClass);
            	AttributeDefinition[] attribs = m_schemaDef.getAttributeDefinitions();
            	//save the list of available optional attributes to the request properties, to be displayed 
            	// by the jsp and the list of existing attributes
            	AttributeDefinition[] mandatory = m_schemaDef.getMandatoryAttributes(classDef.getName());
             	// Mandatory and optional attributes go into one table keyed by name, so a name in
             	// both is counted once.
             	for ( int i=0; i < mandatory.length; i++) {
            		existingAttributes.put(mandatory[i].getName(), mandatory[i]);
            	}

            	AttributeDefinition[] optional = m_schemaDef.getOptionalAttributes(classDef.getName());
            	for ( int i=0; i < optional.length; i++) {
            		existingAttributes.put(optional[i].getName(), optional[i]);
            	}

            	// Every attribute in the schema lands in exactly one list: existing if the class
            	// has it, available otherwise. Example: schema {cn, sn, mail} and a class with cn
            	// and sn give existing [cn, sn] and available [mail].
            	for (int i=0; i < attribs.length; i++) {
            		AttributeDefinition attrDef = attribs[i];
            		// Null entries in the schema's attribute array are skipped.
            		if((null != attrDef)) {
            			String strName = attrDef.getName();
            			if (existingAttributes.containsKey(strName))
            				existingAttrsVector.addElement(strName);
            			else 
            				availAttrVector.addElement(strName);
            		}           
            	}
            	
            	// Both lists are sorted so the page shows them in a stable order.
            	FindDupSort(availAttrVector);
            	FindDupSort(existingAttrsVector);
            	
            } catch (NamespaceException nex) {	
               eMFrameUtils.setErrorMessage(nex,m_taskContext);
             	m_taskContext.getHttpServletRequest().setParameter("merge","dev.GenErr");
            	return false;            		
            } catch (SPIException spie) {
            	eMFrameUtils.setErrorMessage(spie,m_taskContext);
    			m_taskContext.getHttpServletRequest().setParameter("merge","dev.GenErr");
        		return false;
            }
        	// Each list gets a count entry plus one indexed entry per name, matching the layout of
        	// the class lists.
        	m_requestProperties.put("AvailableOptAttrList.Count",Integer.toString(availAttrVector.size()));
        	for ( int i=0; i < availAttrVector.size(); i++) {
        		m_requestProperties.put("AvailableOptAttrList.Element."+i, (String)availAttrVector.elementAt(i));
        	}
        	m_requestProperties.put("ExistingAttr.Count",Integer.toString(existingAttrsVector.size()));
        	for ( int j=0; j < existingAttrsVector.size(); j++) {
        		m_requestProperties.put("ExistingAttr.Element."+j, (String)existingAttrsVector.elementAt(j));
        	}
        }
    	return true;
    }
    
    
    //Get the information regarding the generic order file task.
    //The mandatory and optional attributes of the selected class are obtained and the forms values are updated.
    public boolean outputGenericInfo() throws Exception{
    	
    	// Sets the task name to the fixed text "genericOrderFile" rather than a localized string,
    	// then writes the existing-attribute list. A list built earlier is reused as is; otherwise
    	// it is built from the selected class's mandatory and optional attributes. It always
    	// returns true, and failures in the build are only printed.
    	if (m_requestProperties == null) {
    	}
        String str = ICEWizStrings.getString("ICEWiz.WIDGET.TASK_NAME", m_taskContext);
        m_taskName = "genericOrderFile";
        m_requestProperties.put(str, m_taskName);
        
        // Reuse means the list belongs to whichever class it was built for earlier; this branch
        // does not read a newly posted selectedClass.
        if(existingAttrsVector !=null){
        	m_requestProperties.put("ExistingAttr.Count",Integer.toString(existingAttrsVector.size()));
        	for ( int j=0; j < existingAttrsVector.size(); j++) {
        		m_requestProperties.put("ExistingAttr.Element."+j, (String)existingAttrsVector.elementAt(j));
        	}
        }
    	else{
    	
    	// selectedClass must name a class the schema knows. Otherwise the lookup throws, the
    	// exception is printed, and no existing-attribute entries are written.
    	String strSelectedClass = m_httpRequest.getParameter("selectedClass");
         
        try {
        	// Assigned before the lookup, so if the lookup throws, the vector stays empty and the
        	// next call reuses it as is.
        	existingAttrsVector = new Vector();
        	MappingObject mappingObject = null;
        	NDSNamespace ndsNameSpace = null;
        	AuthenticationBroker broker = null;
        	ObjectEntry treeOE = null;
        	ObjectEntry partitionOE = null;

        	DirUtils m_dirUtils = m_taskContext.getDirUtils();
        	broker = m_taskContext.getAuthenticationBroker();
        	treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        	NDSNamespace m_ns = (NDSNamespace)treeOE.getNamespace();
        	mappingObject = m_dirUtils.getMappingObject();
        	m_dirUtils.getSortedClasses();
        	NDSClassDefinition classDef = null;

        	NDSSchemaDefinition m_schemaDef = (NDSSchemaDefinition) m_ns.getSchemaDefinition(treeOE);
        	classDef = m_schemaDef.getUnexpandedClassDefinition(strSelectedClass);
        	m_schemaDef.getAttributeDefinitions();
            	//save the list of existing attributes
        	AttributeDefinition[] mandatory = m_schemaDef.getMandatoryAttributes(classDef.getName());
        	// There is no table here, so a name that is both mandatory and optional is added
        	// twice; FindDupSort below removes the copy.
        	for ( int i=0; i < mandatory.length; i++) {
        		existingAttrsVector.addElement(mandatory[i].getName());
        	}
        	
        	AttributeDefinition[] optional = m_schemaDef.getOptionalAttributes(classDef.getName());
        	for ( int i=0; i < optional.length; i++) {
        		existingAttrsVector.addElement(optional[i].getName());
        	}

        	// Drops the repeats noted above and sorts with m_localeCollator.
        	FindDupSort(existingAttrsVector);
        	
        	m_requestProperties.put("ExistingAttr.Count",Integer.toString(existingAttrsVector.size()));
        	for ( int j=0; j < existingAttrsVector.size(); j++) {
        		m_requestProperties.put("ExistingAttr.Element."+j, (String)existingAttrsVector.elementAt(j));
        	}
            	
     	} catch (Exception e) {
     		e.printStackTrace();
        }
    } 

        return true;
    }
    
    // Retrieve the source command line and source server information
    public boolean retrieveSourceServerInfo() {
        // Same flow as retrieveSchemaSourceServerInfo but for m_srcTarget, whose settings also
        // supply the connection in outputAttributeInfo.
        m_srcTarget.m_isFile = false;

        m_srcTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_SourceCommandLine");
        if (m_srcTarget.m_commandLine == null)
            m_srcTarget.m_commandLine = "";
        m_srcTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_SourceCommandLineAdvanced");
        if (m_srcTarget.m_commandLineAdvanced == null)
            m_srcTarget.m_commandLineAdvanced = "";

        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE", m_taskContext) +
                                                        ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE", m_taskContext) +
                                                ".tempFile");

        if (strFileName != null && strTempFileName != null) {
            m_srcTarget.m_derFile.cleanUp();
            m_srcTarget.m_derFile.setName(strFileName);
            m_srcTarget.m_derFile.setTempName(strTempFileName);
        }

        m_srcTarget.m_loginMode = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_LOGIN_MODE", m_taskContext));

        if (m_srcTarget.m_loginMode.equalsIgnoreCase("Anonymous")) {
            m_srcTarget.m_password = "";
            m_srcTarget.m_userDN = "";
        } else {
            m_srcTarget.m_password = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_PASSWORD", m_taskContext));
            if (m_srcTarget.m_password == null)
                m_srcTarget.m_password = "";
            m_srcTarget.m_userDN = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_USER_DN", m_taskContext));
            if (m_srcTarget.m_userDN == null)
                m_srcTarget.m_userDN = "";
        }

        m_srcTarget.m_serverName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_NAME",
                                                            m_taskContext));
        if (m_srcTarget.m_serverName == null)
            m_srcTarget.m_serverName = "";
        m_srcTarget.m_serverPort = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_PORT",
                                                            m_taskContext));
        if (m_srcTarget.m_serverPort == null)
            m_srcTarget.m_serverPort = "";
        if (m_srcTarget.m_serverPort.equalsIgnoreCase(""))
            m_srcTarget.m_serverPort = "389";
        try {
            if (ICEWizValidator.validateServerInfo(m_srcTarget.m_serverName, m_srcTarget.m_serverPort,
                                                            m_srcTarget.m_derFile.getTempName(), m_srcTarget.m_loginMode, m_srcTarget.m_userDN,
                                                            m_srcTarget.m_password, m_requestProperties) )
                return true;
            else
                return false;
        } catch (java.lang.NoClassDefFoundError e) {
            return true;
        }
    }
    // -- end retrieveSourceServerInfo

    // Output the source command line and source server information
    public void outputSourceServerInfo() {
        m_requestProperties.put("ICEWiz_SourceCommandLineAdvanced", m_srcTarget.m_commandLineAdvanced);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_DER_FILE", m_taskContext), m_srcTarget.m_derFile.getName());
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_LOGIN_MODE", m_taskContext), m_srcTarget.m_loginMode);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_NAME", m_taskContext), m_srcTarget.m_serverName);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_SERVER_PORT", m_taskContext), m_srcTarget.m_serverPort);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SOURCE_USER_DN", m_taskContext), m_srcTarget.m_userDN);
    }
    // -- end outputSourceServerInfo

    // Get the destination command line and file information from iManager
    public void retrieveDestFileInfo() {
        // Marks the destination as a file. Only the target name is taken; getCommandLine builds
        // its path inside the session dir.
        m_dstTarget.m_isFile = true;

        m_dstTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_DestCommandLine");
        if (m_dstTarget.m_commandLine == null)
            m_dstTarget.m_commandLine = "";
        m_dstTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_DestCommandLineAdvanced");
        if (m_dstTarget.m_commandLineAdvanced == null)
            m_dstTarget.m_commandLineAdvanced = "";
        m_dstTarget.m_fileType = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE_TYPE",
                                                            m_taskContext));
        // The destination file type must be posted. For the delimited type, an uploaded attribute
        // order file is kept unless the advanced text contains "-t".
        if (m_dstTarget.m_fileType.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.DEST_FILE_TYPE.DELIM", 
                                        m_taskContext))) {
        	String strFileName = m_httpRequest.getParameter("attributeOrderFName.name");
        	String strTempFileName = m_httpRequest.getParameter("attributeOrderFName.tempFile");        
                    
            
            if (strFileName != null && strTempFileName != null) {
                m_dstTarget.m_attributeOrderFile.cleanUp();
                m_dstTarget.m_attributeOrderFile.setName(strFileName);
                m_dstTarget.m_attributeOrderFile.setTempName(strTempFileName);
            }
            // The attribute order file is not needed when the "-t" option is given
            if (m_dstTarget.m_commandLineAdvanced.indexOf("-t") != -1)
                m_dstTarget.m_attributeOrderFile.cleanUp();
        }
        // Taken from the plain widget key, not from a ".name"/".tempFile" pair; setName turns a
        // missing value into "".
        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE", m_taskContext));
        m_dstTarget.m_fileName.setName(strFileName);
    }
    // -- end retrieveDestFileInfo
    
    public void retrieveSchemaDestFileInfo() {
        // Unlike retrieveDestFileInfo, the schema destination file is an upload pair and is moved
        // into the temp dir the same way a source file is.
        m_schemaDstTarget.m_isFile = true;

        m_schemaDstTarget.m_commandLine = m_httpRequest.getParameter("ICEWiz_DestCommandLine");
        if (m_schemaDstTarget.m_commandLine == null)
            m_schemaDstTarget.m_commandLine = "";
        m_schemaDstTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_DestCommandLineAdvanced");
        if (m_schemaDstTarget.m_commandLineAdvanced == null)
            m_schemaDstTarget.m_commandLineAdvanced = "";
        m_schemaDstTarget.m_fileType = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE_TYPE",
                                                            m_taskContext));
        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE", m_taskContext) + ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE", m_taskContext) +".tempFile");
        if (strFileName != null && strTempFileName != null) {
            m_schemaDstTarget.m_fileName.cleanUp();
            m_schemaDstTarget.m_fileName.setName(strFileName);
            m_schemaDstTarget.m_fileName.setTempName(strTempFileName);
        }

    }
    
    public void outputSchemaDestFileInfo() {
        m_requestProperties.put("ICEWiz_DestCommandLineAdvanced", m_schemaDstTarget.m_commandLineAdvanced);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE_TYPE", m_taskContext), m_schemaDstTarget.m_fileType);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE", m_taskContext), m_schemaDstTarget.m_fileName.getName());
        // The name is written under both the plain key and the ".name" key, so both page fields
        // are filled.
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE", m_taskContext) + ".name", m_schemaDstTarget.m_fileName.getName());
    }

    // Output the destination command line and file information to iManager
    // Only the file names are returned.
    public void outputDestFileInfo() {
        // The temp path of the destination is never returned, only its name.
        m_requestProperties.put("ICEWiz_DestCommandLineAdvanced", m_dstTarget.m_commandLineAdvanced);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE_TYPE",
                                                        m_taskContext), 
                                                m_dstTarget.m_fileType);
            m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_FILE",
                                                        m_taskContext),
                                                m_dstTarget.m_fileName.getName());
        
        // Written only when a name is remembered.
        if (m_dstTarget.m_attributeOrderFile.getName().length() > 0) {
            m_requestProperties.put("attributeOrderFName.name", 
                                                m_dstTarget.m_attributeOrderFile.getName());
        } 

    }
    // -- end outputDestFileInfo

    // Retrieve the destination command line and destination server information
    public boolean retrieveDestServerInfo() {
        // Reads the destination server form. When validation fails, the values are echoed back at
        // once so the form is refilled with them.
        m_dstTarget.m_isFile = false;

        // The command line comes from the localized widget key here, while the advanced text uses
        // the fixed "ICEWiz_DestCommandLineAdvanced" key.
        m_dstTarget.m_commandLine = m_httpRequest.getParameter(ICEWizStrings.getString(
                                    "ICEWiz.WIDGET.DEST_COMMAND_LINE", m_taskContext));
        if (m_dstTarget.m_commandLine == null)
            m_dstTarget.m_commandLine = "";
        m_dstTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_DestCommandLineAdvanced");
        if (m_dstTarget.m_commandLineAdvanced == null)
            m_dstTarget.m_commandLineAdvanced = "";

        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext) +
                                                        ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext) +
                                                ".tempFile");

        if (strFileName != null && strTempFileName != null) {
            m_dstTarget.m_derFile.cleanUp();
            m_dstTarget.m_derFile.setName(strFileName);
            m_dstTarget.m_derFile.setTempName(strTempFileName);
        }

        m_dstTarget.m_loginMode = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_LOGIN_MODE", m_taskContext));
        if (m_dstTarget.m_loginMode.equalsIgnoreCase("Anonymous")) {
            m_dstTarget.m_password = "";
            m_dstTarget.m_userDN = "";
        } else {
            m_dstTarget.m_password = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_PASSWORD", m_taskContext));
            if (m_dstTarget.m_password == null)
                m_dstTarget.m_password = "";
            m_dstTarget.m_userDN = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_USER_DN", m_taskContext));
            if (m_dstTarget.m_userDN == null)
                m_dstTarget.m_userDN = "";
        }

        m_dstTarget.m_serverName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_NAME", m_taskContext));
        if (m_dstTarget.m_serverName == null)
            m_dstTarget.m_serverName = "";
        m_dstTarget.m_serverPort = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_PORT", m_taskContext));
        // Missing and empty ports are handled in one check here; both give 389.
        if (m_dstTarget.m_serverPort == null || m_dstTarget.m_serverPort.equalsIgnoreCase(""))
        	m_dstTarget.m_serverPort = "389";
        try {
            if (ICEWizValidator.validateServerInfo(m_dstTarget.m_serverName, m_dstTarget.m_serverPort, 
                                                            m_dstTarget.m_derFile.getTempName(), m_dstTarget.m_loginMode, m_dstTarget.m_userDN, 
                                                            m_dstTarget.m_password, m_requestProperties) )
                return true;
            else {
                // Unlike the source variants, a failure writes the form back before returning
                // false.
                outputDestServerInfo();
                return false;
            }
        } catch (java.lang.NoClassDefFoundError e) {
            return true;
        }

    }
    // -- end retrieveDestServerInfo

    
    public boolean retrieveSchemaDestServerInfo() {
        // Same flow as retrieveDestServerInfo for the schema destination, echoing through
        // outputSchemaDestServerInfo on failure.
        m_schemaDstTarget.m_isFile = false;

        m_schemaDstTarget.m_commandLine = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_COMMAND_LINE", m_taskContext));
        if (m_schemaDstTarget.m_commandLine == null)
            m_schemaDstTarget.m_commandLine = "";
        m_schemaDstTarget.m_commandLineAdvanced = m_httpRequest.getParameter("ICEWiz_DestCommandLineAdvanced");
        if (m_schemaDstTarget.m_commandLineAdvanced == null)
            m_schemaDstTarget.m_commandLineAdvanced = "";

        String strFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext) +
                                                        ".name");
        String strTempFileName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext) +
                                                ".tempFile");

        if (strFileName != null && strTempFileName != null) {
            m_schemaDstTarget.m_derFile.cleanUp();
            m_schemaDstTarget.m_derFile.setName(strFileName);
            m_schemaDstTarget.m_derFile.setTempName(strTempFileName);
        }

        m_schemaDstTarget.m_loginMode = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_LOGIN_MODE", m_taskContext));
        if (m_schemaDstTarget.m_loginMode.equalsIgnoreCase("Anonymous")) {
            m_schemaDstTarget.m_password = "";
            m_schemaDstTarget.m_userDN = "";
        } else {
            m_schemaDstTarget.m_password = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_PASSWORD", m_taskContext));
            if (m_schemaDstTarget.m_password == null)
                m_schemaDstTarget.m_password = "";
            m_schemaDstTarget.m_userDN = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_USER_DN", m_taskContext));
            if (m_schemaDstTarget.m_userDN == null)
                m_schemaDstTarget.m_userDN = "";
        }

        m_schemaDstTarget.m_serverName = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_NAME", m_taskContext));
        if (m_schemaDstTarget.m_serverName == null)
            m_schemaDstTarget.m_serverName = "";
        m_schemaDstTarget.m_serverPort = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_PORT", m_taskContext));
        if (m_schemaDstTarget.m_serverPort == null || m_schemaDstTarget.m_serverPort.equalsIgnoreCase(""))
        	m_schemaDstTarget.m_serverPort = "389";
        try {
            if (ICEWizValidator.validateServerInfo(m_schemaDstTarget.m_serverName, m_schemaDstTarget.m_serverPort, 
                                                            m_schemaDstTarget.m_derFile.getTempName(), m_schemaDstTarget.m_loginMode, m_schemaDstTarget.m_userDN, 
                                                            m_schemaDstTarget.m_password, m_requestProperties) )
                return true;
            else {
                outputSchemaDestServerInfo();
                return false;
            }
        } catch (java.lang.NoClassDefFoundError e) {
            return true;
        }

    }

    /**
     * The password is left out, so it is not placed in the page data.
     */
    public void outputSchemaDestServerInfo() {
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext), m_schemaDstTarget.m_derFile.getName());
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_LOGIN_MODE", m_taskContext), m_schemaDstTarget.m_loginMode);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_NAME", m_taskContext), m_schemaDstTarget.m_serverName);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_PORT", m_taskContext), m_schemaDstTarget.m_serverPort);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_USER_DN", m_taskContext), m_schemaDstTarget.m_userDN);
        m_requestProperties.put("ICEWiz_DestCommandLineAdvanced", m_schemaDstTarget.m_commandLineAdvanced);
    }

    // Ouput the destination command line and destination server information
    public void outputDestServerInfo() {
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_DER_FILE", m_taskContext), m_dstTarget.m_derFile.getName());
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_LOGIN_MODE", m_taskContext), m_dstTarget.m_loginMode);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_NAME", m_taskContext), m_dstTarget.m_serverName);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_SERVER_PORT", m_taskContext), m_dstTarget.m_serverPort);
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.DEST_USER_DN", m_taskContext), m_dstTarget.m_userDN);
        m_requestProperties.put("ICEWiz_DestCommandLineAdvanced", m_dstTarget.m_commandLineAdvanced);
    }

    // Get the advance filter options and store in in the panel info object
    public void retrieveFilterInfo() {
        // A missing base DN or filter becomes "". Scope and attribute mode keep their old codes
        // when the posted text matches no option, but both parameters must be posted.
        m_filterInfo.m_baseDN = m_httpRequest.getParameter(
                                ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_BASE_DN", m_taskContext));
        if (m_filterInfo.m_baseDN == null)
            m_filterInfo.m_baseDN = "";

        // The posted scope text is compared with the localized option labels, so it has to match
        // them in the page's language.
        String strScope = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE", m_taskContext));

        if (strScope.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_BASE", m_taskContext)))
            m_filterInfo.m_scope = SEARCH_SCOPE_BASE;
        else if (strScope.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_ONE_LEVEL", m_taskContext)))
            m_filterInfo.m_scope = SEARCH_SCOPE_ONE_LEVEL;
        else if (strScope.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_SUB_TREE", m_taskContext)))
            m_filterInfo.m_scope = SEARCH_SCOPE_SUB_TREE;

        m_filterInfo.m_filter = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_FILTER", m_taskContext));
        if (m_filterInfo.m_filter == null)
            m_filterInfo.m_filter = "";

        // Same pattern for the attribute mode; the parameter must be posted, because
        // equalsIgnoreCase is called on it.
        String strAttrs = m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES", m_taskContext));
        if (strAttrs.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.ENTRY_NAMES", m_taskContext))) 
            m_filterInfo.m_retrieveAttributes = ATTRIBUTES_ENTRY_NAMES_ONLY;
        else if (strAttrs.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.USER_SPECIFIED",
                                                                                                        m_taskContext))) 
            m_filterInfo.m_retrieveAttributes = ATTRIBUTES_USER_SPECIFIED;
        else if (strAttrs.equalsIgnoreCase(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.ALL_USER_LEVEL", m_taskContext))) 
            m_filterInfo.m_retrieveAttributes = ATTRIBUTES_ALL_USER_LEVEL;

        // The exclude flag follows only whether the parameter is present, as with a checkbox; its
        // value is not inspected.
        if (m_httpRequest.getParameter(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES", m_taskContext)) != null )
            m_filterInfo.m_excludeAttributes = true;
        else
            m_filterInfo.m_excludeAttributes = false;
    }
    // end retrieveFilterInfo

    // Output the advanced filter options to iManager
    public void outputFilterInfo() {
        // The codes are turned back into localized labels, so a reloaded page preselects the same
        // options.
        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_BASE_DN", m_taskContext), m_filterInfo.m_baseDN);

        // A scope code outside 0 to 2 writes no scope entry at all.
        switch (m_filterInfo.m_scope) {
            case SEARCH_SCOPE_BASE:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_BASE", m_taskContext));
                break;
            case SEARCH_SCOPE_ONE_LEVEL:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_ONE_LEVEL", m_taskContext));
                break;
            case SEARCH_SCOPE_SUB_TREE:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_SCOPE_SUB_TREE", m_taskContext));
                break;
        }

        m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_FILTER", m_taskContext), m_filterInfo.m_filter);

        switch (m_filterInfo.m_retrieveAttributes) {
            case ATTRIBUTES_ENTRY_NAMES_ONLY:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.ENTRY_NAMES", m_taskContext));
                break;
            case ATTRIBUTES_USER_SPECIFIED:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.USER_SPECIFIED",
                                            m_taskContext));
                break;
            case ATTRIBUTES_ALL_USER_LEVEL:
                m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES", m_taskContext),
                                            ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES.ALL_USER_LEVEL", m_taskContext));
                break;
        }

        // Written as the text "true" or "false".
        if (m_filterInfo.m_excludeAttributes)
            m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES", m_taskContext), "true");
        else
            m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES", m_taskContext), "false");        
    }
    // end outputFilterInfo

    public void outputProfileInfo() {
    }

    // Get the attribute list from iManager, used when retrieving the source server attributes, and display
    public void retrieveAttributeInfo() {
        // Collects the names whose checkbox parameter "attribute<i>checked" was posted. Example:
        // attribute.count "3" with only attribute0checked = "cn" and attribute2checked = "sn"
        // gives [cn, sn].
        String strAttrList = m_httpRequest.getParameter("ICEWizSelectFilter.ListName");

        // attribute.count must be a posted integer; a missing or non-numeric value makes the
        // Integer constructor throw NumberFormatException.
        int attrCount = new Integer(m_httpRequest.getParameter("attribute.count")).intValue();
        Vector vc = new Vector();

        for (int i=0; i<attrCount; i++) {
            String strTemp = m_httpRequest.getParameter("attribute" + i + "checked");
            if (strTemp != null)
                vc.add(strTemp);
        }

        // Any list name other than "ICEWizAttributeInclude" replaces the exclude list. The list
        // name must be posted.
        if (strAttrList.equalsIgnoreCase("ICEWizAttributeInclude"))
            m_filterInfo.m_includeAttrs = vc;
        else
            m_filterInfo.m_excludeAttrs = vc;
    }
    
// output the attribute list to iManager, for display to the user
    public void outputAttributeInfo() {
        // Connects to the source server with the settings saved by retrieveSourceServerInfo and
        // reads every attribute name from its schema. It writes each name with a checked flag that
        // marks the names in the selected list.
        String strAttrList = m_httpRequest.getParameter("ICEWizSelectFilter.ListName");
        LDAPConnection lc = new LDAPConnection();
        int iAttrCount = 0;

        Vector vc;
        if (strAttrList.equalsIgnoreCase("ICEWizAttributeInclude"))
            vc = m_filterInfo.m_includeAttrs;
        else
            vc = m_filterInfo.m_excludeAttrs;

        for (int i=0; i<vc.size(); i++) {

        }

        try {
            // The connection created above is replaced by the validator's. The settings passed
            // include the -L temp file and the credentials.
            lc = ICEWizValidator.getConnection(m_srcTarget.m_serverName, m_srcTarget.m_serverPort,
                                                m_srcTarget.m_derFile.getTempName(), m_srcTarget.m_loginMode, m_srcTarget.m_userDN,
                                                m_srcTarget.m_password, m_requestProperties);
            Vector list = new Vector();
            // Reads the schema entry named by the server's schema DN and collects its attribute
            // names into a plain list for sorting.
            LDAPSchema lpSchema = lc.fetchSchema(lc.getSchemaDN());
            Enumeration eNum = lpSchema.getAttributeNames();
            while (eNum.hasMoreElements()) {
                String strName = (String)eNum.nextElement();
                list.addElement(strName);
            }

            // Case-insensitive ordering, so names such as "cn" and "CN" sort next to each other on
            // the page.
            Collections.sort(list, String.CASE_INSENSITIVE_ORDER);

            for (int i=0; i<list.size(); i++) {
                String strName = (String)list.elementAt(i);
                m_requestProperties.put("attribute." + iAttrCount + ".name", strName);
                // Vector.contains uses equals, so this check is case-sensitive: "CN" saved earlier
                // does not tick "cn".
                if (vc.contains(strName))
                    m_requestProperties.put("attribute." + iAttrCount + ".checked", "1");
                else
                    m_requestProperties.put("attribute." + iAttrCount + ".checked", "0");
                iAttrCount++;
            }

            // Reached only when no LDAPException occurred. On that exception, the entries written
            // so far stay and the count below reflects them.
            lc.disconnect();
        } catch (LDAPException e) {

        }

        // The count and list name are written even when the schema could not be read; the count is
        // then 0, or the number written before the failure.
        m_requestProperties.put("attribute.count", Integer.toString(iAttrCount));
        m_requestProperties.put("ICEWizSelectFilter.ListName", strAttrList);
    }
    // end outputAttributeInfo

    // Output the display command line to iManager
    public void outputDisplayCommandLine() {
        // Uses the masked command text, so passwords never reach the page.
        m_requestProperties.put("commandLine", getDisplayCommandLine());
    }

    /**
     * Creates every holder and sets the default file types. The last step matters: setTempName on
     * the destination file is the first call that needs m_tempDir. Constructing this object
     * therefore creates the session temp dir and sets m_strIceDir through createTempDir.
     */
    private void initializeDataMembers (HttpServletRequest httpRequest, TaskContext taskContext, 
                            Properties requestProperties, Properties providerProperties) throws SPIException {
        m_httpRequest = httpRequest;
        m_taskContext = taskContext;
        m_requestProperties = requestProperties;
        m_providerProperties = providerProperties;
        m_requestItems = new Vector();
        // The broker is taken once from the task context; the order-file methods ask the context
        // for it again instead of using this field.
        m_authBroker = taskContext.getAuthenticationBroker();

           m_srcTarget = new ICEWizServerInfo();
           m_dstTarget = new ICEWizServerInfo();
           m_filterInfo = new ICEWizFilterInfo();
           m_iceState = new ICEWizStateInfo();
           m_logOptions = new ICEWizLogOptions();
           m_schemaTarget = new ICEWizServerInfo();
           m_schemaSrcTarget = new ICEWizServerInfo();
           m_schemaDstTarget = new ICEWizServerInfo();           
           m_schemaOptions = new ICEWizSchemaOptions();
           m_OrderFile = new ICEWizOrderFile();
           m_srcTarget.m_fileType = ICEWizStrings.getString("ICEWiz.SOURCE_FILE_TYPE.DEFAULT", m_taskContext);
           m_dstTarget.m_fileType = ICEWizStrings.getString("ICEWiz.DEST_FILE_TYPE.DEFAULT", m_taskContext);
           // Whenever createTempFile succeeds, the destination's temp path becomes a fresh unique
           // path in the session dir.
           m_dstTarget.m_fileName.setTempName(ICEWizStrings.getString("ICEWiz.DEST_TEMP_FILE.DEFAULT", m_taskContext));
    }
    // end initializeDataMembers

    public void cleanScrapDirs() {
	    // Sweeps the shared parent of all session temp dirs (WEB-INF/temp), not this session's own
	    // dir.
	    if (m_tempDir == null || m_tempDir.length() <= 0) {
	        return;
	    }
	
	    File dir = new File(m_tempDir);
	
	    // Adjust temp directory to be parent directory of m_tempDir (the tmp file dir)
	    File parDir = dir.getParentFile();
	    if (parDir == null || !parDir.isDirectory()) {
	        return;
	    }
	    // File.list returns null for a plain file and an empty array for an empty directory. Plain
	    // files and empty directories directly in the parent are therefore deleted, while
	    // non-empty session dirs are kept.
	    File[] files = parDir.listFiles();
	    for (int i=0; files != null && i<files.length; i++) {
	        String[] arrStrs = files[i].list();
	        if (arrStrs == null || arrStrs.length <= 0) // Remove empty dirs
	        files[i].delete();
	   }
    }

    // Remove all temporary files and directories
    public void cleanTempFilesAndDir() {

        // Deletes this session's uploads and clears empty entries in the parent. It then empties
        // and removes this session's dir and drops its links from the session's download list. The
        // destination file name is not cleaned, since it has no temp copy of its own.
        m_srcTarget.m_fileName.cleanUp();
        m_srcTarget.m_derFile.cleanUp();
        m_srcTarget.m_attributeOrderFile.cleanUp();
        
        //Only clean the der file of the destination
        m_dstTarget.m_derFile.cleanUp();

        m_logOptions.m_schemaFile.cleanUp();
        m_logOptions.m_creationFile.cleanUp();
        m_logOptions.m_placementFile.cleanUp();

        // Runs while m_tempDir still holds the path, because cleanScrapDirs needs it to find the
        // parent.
        cleanScrapDirs();
        // Keeps the path for the listings below after m_tempDir is reset.
        String tempDir = m_tempDir;

        // Validate the temp dir and purge its contents if it exists
        if (m_tempDir != null && m_tempDir.length() > 0) {
            File dir = new File(m_tempDir);
            if (!dir.isDirectory())
                return;
            // Only direct entries are deleted. A non-empty subdirectory fails to delete, and the
            // directory delete below then fails too.
            File[] files = dir.listFiles();
            for (int i=0; files != null && i<files.length; i++)
                files[i].delete();
            dir.delete();
            m_tempDir = null;
        }

        // Clean up the dev.DownloadableFiles Vector
        Vector v = (Vector)m_taskContext.getSessionCache().get("dev.DownloadableFiles");
        // The session cache must hold the "dev.DownloadableFiles" vector. Removal compares
        // strings, so the link must match the text sendICEMessages added, such as
        // "WEB-INF/temp/ice12345/ice.log".
        v.removeElement(new StringBuffer().append(m_relTempDir).append("/").append("ice.log").toString());
        // For exports, the result files were offered for download, so their links are dropped as
        // well.
        if (m_taskType == 1) {
            File exportFile = new File (tempDir);
            // Keeps names that do not end in ".log", so the result files are selected while the
            // log files are skipped.
            FilenameFilter only = new FilenameFilterDiscardLog("log");
            File [] s = exportFile.listFiles(only);
            
            // directory is empty return
            if (s == null)
                return;
            
            // Remove any non-log files
            for (int i = 0; i < s.length; i++) {
                // The link text is rebuilt the same way sendICEMessages built it, so removeElement
                // finds it by equals.
                if (s[i].exists()) {
                    v.removeElement(new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                }
            }
        }
        
        // Same removal for schema compare runs, whose compare files were linked in the same way.
        if (m_taskType == 5 || m_taskType == 6) {
            File schemaFile = new File (tempDir);
            FilenameFilter only = new FilenameFilterDiscardLog("log");
            File [] s = schemaFile.listFiles(only);
            
            // directory is empty return
            if (s == null)
                return;
            
            // Remove any non-log files
            for (int i = 0; i < s.length; i++) {
                if (s[i].exists()) {
                    v.removeElement(new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                }
            }
        }
    }
    // -- end cleanTempFilesAndDir

    // Split the string into dash options; tokens without a dash are appended to the previous option
    public Vector parseAndAdd(Vector vectorIn, String str) {
        // Splits on spaces. A token starting with "-" becomes a new element; any other token is
        // joined with one space to the previous element. Example: ["ice"] and "-lC:\My
        // Logs\ice.log -v" give ["ice", "-lC:\My Logs\ice.log", "-v"]. Runs of spaces collapse to
        // one. If the first token has no dash, the vector must not be empty, or elementAt(-1)
        // throws.
        if (str != null && str.length() > 0) {
            StringTokenizer st = new StringTokenizer(str, " ");
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                if (!token.startsWith("-")) {
                    // Handle this case so the filenames with spaces will execute correctly
                    String temp = (String)vectorIn.elementAt(vectorIn.size() - 1);
                    temp = temp.concat(" " + token);
                    vectorIn.setElementAt(temp, vectorIn.size() - 1);
                } else {
                    vectorIn.add(token);
                }
            }
        }
        return vectorIn;
    }

    // Make a comma delimeted list of the attributes to include or exclude
    public String listToString(Vector list) {
        // Example: [cn, sn, mail] gives "cn,sn,mail"; an empty list gives "".
        String reply = new String();
        for (int i=0; i < list.size(); i++) {
            reply = (reply + ((String)list.elementAt(i)));
            if (i != list.size() - 1) {
                reply = (reply + ",");
            }
        }
        return reply;
    }

    /*
     *  Function used to get an ICE command string for display, with passwords masked
     */
    public String getDisplayCommandLine() {

        // Builds the same argument sequence as doImportExport, but for the page. It uses a bare
        // "ice" in place of the binary path, relative log and compare file names, and the original
        // upload names, and it masks -w and -e values. Every element is followed by one space, so
        // the result ends with a space.
        String strCmdLine = "";
        Vector cmdLine = new Vector(); 
        cmdLine.add(new String("ice"));

        
        // add the binary name for the web server to execute
        String prop = new String(System.getProperty("os.name"));
        // doImportExport also adds -b on NetWare, so both strings agree there.
        if (prop.equalsIgnoreCase("NetWare")) {
            cmdLine.add("-b");
        }
        // A bare file name here, while the real run uses the full path in the temp dir.
        cmdLine.add(new String("-lice.log"));

        // Begin:Get all options 
        // advanced, source, destination, and filter 
        cmdLine = parseAndAdd(cmdLine, m_logOptions.getAdvancedDisplayCommandLine());
        // Put in -e option as needed
        if (m_logOptions.isErrorLogEnabled()) {
           // Shown only when error logging is checked, whereas the real run always passes -e.
           cmdLine.add(new String("-eerror.ldf"));
        }
        
        // The schema operation options replace the source and destination options
        if (m_taskType == 3 || m_taskType == 4 || 
            m_taskType == 6 || m_taskType == 5){
        	
        	// Task types 3 to 6 take their options and source from the schema holders; all other
        	// types use m_srcTarget.
        	cmdLine = parseAndAdd(cmdLine, m_schemaOptions.getCommandLine());
        	cmdLine = parseAndAdd(cmdLine, m_schemaOptions.getAdvancedDisplayCommandLine());
        		
        	//Add the compare output file if required
        	if(m_schemaOptions.getSchemaOperationType()){
        		// Added as its own element, right after the schema options and before the source
        		// arguments.
        		cmdLine.add(new String("compare.ldf"));
        	}
        
        	cmdLine = parseAndAdd(cmdLine, m_schemaSrcTarget.getDisplayCommandLine());
        	cmdLine = parseAndAdd(cmdLine, m_schemaSrcTarget.getAdvancedDisplayCommandLine());
        }else{
        
	        cmdLine = parseAndAdd(cmdLine, m_srcTarget.getDisplayCommandLine());
	        cmdLine = parseAndAdd(cmdLine, m_srcTarget.getAdvancedDisplayCommandLine());
        }
        
        // Now add the filter information for export and migrate
        if (m_taskType == 1 || m_taskType == 2) {
            //    Base DN (Base DN that is searched)
            if ((m_filterInfo.m_baseDN != null) && (m_filterInfo.m_baseDN.length() > 0)) {
                // Filter options are emitted only for export (1) and migrate (2), right after the
                // source arguments.
                cmdLine.add(new String("-b" + m_filterInfo.m_baseDN));
            }

            //    Scope (Scope of the search) 
            switch (m_filterInfo.m_scope) {
                case ICEWizPanelInfo.SEARCH_SCOPE_BASE:
                    cmdLine.add(new String("-cbase"));
                    break;
                case ICEWizPanelInfo.SEARCH_SCOPE_ONE_LEVEL:
                    cmdLine.add(new String("-cone"));
                    break;
                case ICEWizPanelInfo.SEARCH_SCOPE_SUB_TREE:
                    cmdLine.add(new String("-csub"));
                    break;
            }

            //    LDAP Filter (LDAP filter)
            if ((m_filterInfo.m_filter != null) && (m_filterInfo.m_filter.length() > 0)) {
                cmdLine.add(new String("-F" + m_filterInfo.m_filter));
            }

            //    Retrieve attributes (How to retrieve attributes) 
            if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_ENTRY_NAMES_ONLY) {
                // "1.1" as the attribute list is the LDAP convention for requesting no attributes,
                // so only entry names come back.
                cmdLine.add(new String("-a1.1"));
            } else if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_USER_SPECIFIED) {
                if (m_filterInfo.m_includeAttrs.size() != 0) {
                    // With no names chosen, no -a option is emitted.
                    cmdLine.add(new String("-a" + listToString(m_filterInfo.m_includeAttrs)));
                }
            } else if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_ALL_USER_LEVEL) {
                if (m_filterInfo.m_excludeAttributes && (m_filterInfo.m_excludeAttrs.size() != 0)) {
                    cmdLine.add(new String("-o" + listToString(m_filterInfo.m_excludeAttrs)));
                }
            }
        }

        // The schema operation options replace the source and destination options
        if (m_taskType == 3 || m_taskType == 4 ||
            m_taskType == 6 || m_taskType == 5) {
        	
        	// The destination arguments always come last, after the filter options.
        	cmdLine = parseAndAdd(cmdLine, m_schemaDstTarget.getDisplayCommandLine());
        	cmdLine = parseAndAdd(cmdLine, m_schemaDstTarget.getAdvancedDisplayCommandLine());
        }else{
        
	        cmdLine = parseAndAdd(cmdLine, m_dstTarget.getDisplayCommandLine());
	        cmdLine = parseAndAdd(cmdLine, m_dstTarget.getAdvancedDisplayCommandLine());
        }

        // The final set of arguments to the ICE command line
        // go through and strip out all passwords
        boolean stat = false;
        for (int i = 0; (i < cmdLine.size()); i++) {
            String strElement = (String)cmdLine.elementAt(i);
            // Once any element starting with -S is seen, the flag stays set for all later
            // elements.
            if (strElement.startsWith("-S"))
                stat = true;
            
            // replace any passwords (or error file information) with '*' characters
            if (strElement.startsWith("-w") || strElement.startsWith("-e")) {
                // -w values are always masked: the "-w" prefix is kept and each remaining
                // character becomes "*". Example: "-wsecret" shows as "-w******".
                if (strElement.startsWith("-w"))
                    strCmdLine = strCmdLine.concat("-w");
                // An -e element keeps its prefix only after an -S element; before that, the whole
                // element is shown as stars. Example: "-eerror.ldf" before any -S shows as nine
                // stars, its 11 characters minus 2.
                if (strElement.startsWith("-e") && stat)
                    strCmdLine = strCmdLine.concat("-e");
                for (int j = 0; j < (strElement.length() - 2); j++)
                    strCmdLine = strCmdLine.concat("*");
            } else {
                strCmdLine = strCmdLine.concat(strElement);
            }
            strCmdLine = strCmdLine.concat(" ");
        
        }
        return strCmdLine;
    }
    // -- end getDisplayCommandLine


// Function used to create the temp directory and to give it some differentiation
    private String createTempDir() {
        // Works out m_strIceDir from the web app home path and the OS name. It then reserves a
        // unique directory name under WEB-INF/temp and returns its absolute path, or null on
        // failure. The caller creates the directory itself.
        String tempDir = "";

        // Create the string path for ice bin executable to work correctly
        try {
        	// Any exception while working out the binary dir is printed, and the temp path is
        	// still built from whatever tempDir holds.
        	tempDir =  getWebAppHomePath();
        	
            // On Windows, forward slashes from the property become backslashes, so the later
            // concatenations use one separator.
            if(File.separatorChar=='\\') 
                tempDir=tempDir.replace('/','\\');
            // Compared with exact OS names, so a Windows name not in the list falls to the generic
            // branch.
            String prop = new String(System.getProperty("os.name"));
            // The location of the ice binary depends on the platform
        	int index=tempDir.indexOf("webapps");
            String tempIceDir="";
            // The binary dir is rebuilt from the text before "webapps". Example: home
            // "/srv/tc/webapps/nps" on Linux gives "/srv/tc/webapps/nps/WEB-INF/bin/linux". An
            // unlisted OS uses WEB-INF/bin under the home path itself.
            if(index != -1){
            	tempIceDir = tempDir.substring(0, index);
            	if (prop.equalsIgnoreCase("Windows NT") || prop.equalsIgnoreCase("Windows 2000") ||
            	    prop.equalsIgnoreCase("Windows XP") || prop.equalsIgnoreCase("Windows 2003") ) {
            		m_strIceDir=tempIceDir.concat("webapps"+File.separatorChar+"nps"+File.separatorChar+"WEB-INF"+
            			      File.separatorChar+"bin"+File.separatorChar+"windows");
            	}
            	else if (prop.equalsIgnoreCase("Linux")) {
            		m_strIceDir=tempIceDir.concat("webapps"+File.separatorChar+"nps"+File.separatorChar+"WEB-INF"+
            			      File.separatorChar+"bin"+File.separatorChar+"linux");
            	}
            	else if (prop.equalsIgnoreCase("SunOS")) {
              		m_strIceDir=tempIceDir.concat("webapps"+File.separatorChar+"nps"+File.separatorChar+"WEB-INF"+
        			      File.separatorChar+"bin"+File.separatorChar+"solaris");
              	}
                else if (prop.equalsIgnoreCase("hp-ux")) {
                    m_strIceDir=tempIceDir.concat("webapps"+File.separatorChar+"nps"+File.separatorChar+"WEB-INF"+
          			      File.separatorChar+"bin"+File.separatorChar+"hpux");
                }
            	else 
            		m_strIceDir=tempDir.concat(File.separatorChar+"WEB-INF"+File.separatorChar+"bin");
            }else{
            	// Without "webapps" in the path, only Linux sets the binary dir; on other systems
            	// m_strIceDir keeps its previous value.
            	if(prop.equalsIgnoreCase("Linux")){
            		m_strIceDir=tempDir.concat(File.separatorChar+"WEB-INF"+
 			        File.separatorChar+"bin"+File.separatorChar+"linux");
            	} 
            }
        } catch (Exception e) {
            System.out.println("creating temp directories : "+e.toString());
        }
        // Use string concatination to build up the directory string
        tempDir = tempDir.concat(File.separatorChar + "WEB-INF" + File.separatorChar + "temp");
        // Reset on every call, so repeated calls do not stack path parts.
        m_relTempDir = "WEB-INF/temp";
	
        // Create a temporary file name and directory, based on that name
        try {
            // mkdir creates only the last level, so the home path's WEB-INF must already exist.
            File tDir = new File(tempDir);
            if (!tDir.isDirectory())
                tDir.mkdir();
            // The empty suffix gives a name such as "ice12345". Deleting the file below leaves
            // that unique name free to be created as this session's directory.
            File temp = File.createTempFile("ice", "", tDir);
            // The canonical path is absolute, and every file name in the run is built from it.
            tempDir = temp.getCanonicalPath();
            // Built with the platform separator, so on Windows it reads "WEB-INF/temp\ice12345".
            m_relTempDir = m_relTempDir.concat(File.separatorChar + temp.getName());
            // Remove the temp file
            temp.delete();
        } catch (IOException e) {
            e.printStackTrace();
            // A null result makes doImportExport return without running anything.
            tempDir = null;
        }

        return tempDir;
    }
    // End createTempDir

    public void doImportExport() {
        // Creates the temp dir if no upload has done so, then runs the whole command on a worker
        // thread. The method returns at once and the caller polls sendICEMessages. If no temp dir
        // can be made, nothing runs and no error is set.
        if (m_tempDir == null)
            m_tempDir = createTempDir();

         // Still null means no directory name could be reserved.
         if (m_tempDir == null)
            return;

        // Ensure that the entire temp dir path is created
        File dir = new File(m_tempDir);
        // mkdirs also creates WEB-INF/temp if it is missing.
        if (!dir.isDirectory())
            dir.mkdirs();

        // Start ICE in a different thread so that it doesn't block our servlet
        Thread updater = new Thread () {
            // Everything below reads the panel's shared fields when the thread runs, not when it
            // was created.
            public void run() {
                Vector cmdLine = new Vector(); 
                // The arguments are assembled in this order: binary, log, error file, advanced log
                // options, schema options or source, filter options, destination.
                String prop = new String(System.getProperty("os.name"));
                // Expose the platform name to the pages
                m_requestProperties.put("os.name", prop);

                // Same OS name list as createTempDir, which set m_strIceDir for these systems when
                // the home path contains "webapps".
                if (prop.equalsIgnoreCase("Windows NT") || prop.equalsIgnoreCase("Windows 2000") ||
        		    prop.equalsIgnoreCase("Windows XP") || prop.equalsIgnoreCase("Windows 2003") ) {
                	// The binary path comes from m_strIceDir, set by createTempDir.
                	cmdLine.add(new String (m_strIceDir + "\\ice.exe"));
                } else if (prop.equalsIgnoreCase("Linux") ||  prop.equalsIgnoreCase("SunOS") ||
                           prop.equalsIgnoreCase("hp-ux")) {
                     cmdLine.add(new String (m_strIceDir+"/ice"));
                } else {
                     // On other systems the bare name "ice" is passed to exec.
                     cmdLine.add(new String("ice"));
                       if (prop.equalsIgnoreCase("NetWare")) {
                            cmdLine.add("-b");
                       }
                }

                // Absolute paths into the session dir. sendICEMessages later looks for ice.log and
                // error.ldf there to offer them for download.
                cmdLine.add(new String ("-l" + m_tempDir + File.separatorChar + "ice.log"));
                // Always passed, whatever the error-log checkbox says.
                cmdLine.add(new String ("-e" + m_tempDir + File.separatorChar + "error.ldf"));

                // Begin:
                // Get all options 
                // advanced, source, destination, and filter 
                cmdLine = parseAndAdd(cmdLine, m_logOptions.getAdvancedCommandLine());


                // The schema operation options replace the source and destination options
                if (m_taskType == 5 || m_taskType == 6 ||
                		m_taskType == 3 || m_taskType == 4){
                	// Schema types 3 to 6 take the schema options and schema source in place of
                	// the source target.
                	cmdLine = parseAndAdd(cmdLine, m_schemaOptions.getCommandLine());               	
                	cmdLine = parseAndAdd(cmdLine, m_schemaOptions.getAdvancedCommandLine());
            		//Add the compare output file if required
                	if(m_schemaOptions.getSchemaOperationType()){
                		// Placed in the session dir so sendICEMessages can find it afterwards.
                		cmdLine.add(new String (m_tempDir+File.separatorChar+"compare.ldf"));
                	} 
                	// false makes the source use the temp paths of its uploads.
                	cmdLine = parseAndAdd(cmdLine, m_schemaSrcTarget.getCommandLine(false, m_tempDir));
                	cmdLine = parseAndAdd(cmdLine, m_schemaSrcTarget.getAdvancedCommandLine());
                }else{
                	// Non-schema tasks take their source from m_srcTarget.
                	cmdLine = parseAndAdd(cmdLine, m_srcTarget.getCommandLine(false, m_tempDir));
                	cmdLine = parseAndAdd(cmdLine, m_srcTarget.getAdvancedCommandLine());
                }
                
                // Now add the filter information for export and migrate
                if (m_taskType == 1 || m_taskType == 2) {
                    //    Base DN (Base DN that is searched)
                    if ((m_filterInfo.m_baseDN != null) && (m_filterInfo.m_baseDN.length() > 0))
                        cmdLine.add(new String ("-b" + m_filterInfo.m_baseDN));

                    //    Scope (Scope of the search) 
                    switch (m_filterInfo.m_scope) {
                        case ICEWizPanelInfo.SEARCH_SCOPE_BASE:
                            cmdLine.add(new String ("-cbase"));
                            break;
                        case ICEWizPanelInfo.SEARCH_SCOPE_ONE_LEVEL:
                            cmdLine.add(new String ("-cone"));
                            break;
                        case ICEWizPanelInfo.SEARCH_SCOPE_SUB_TREE:
                            cmdLine.add(new String ("-csub"));
                            break;
                    }

                    //    LDAP Filter (LDAP filter)
                    if ((m_filterInfo.m_filter != null) && (m_filterInfo.m_filter.length() > 0))
                        cmdLine.add(new String ("-F" + m_filterInfo.m_filter));

                    //    Retrieve attributes (How to retrieve attributes) 
                    if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_ENTRY_NAMES_ONLY) {
                        cmdLine.add(new String ("-a1.1"));
                    } else if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_USER_SPECIFIED) {
                        if (m_filterInfo.m_includeAttrs.size() != 0)
                            cmdLine.add(new String ("-a" + listToString(m_filterInfo.m_includeAttrs)));
                    } else if (m_filterInfo.m_retrieveAttributes == ICEWizPanelInfo.ATTRIBUTES_ALL_USER_LEVEL) {
                        if (m_filterInfo.m_excludeAttributes && (m_filterInfo.m_excludeAttrs.size() != 0))
                            cmdLine.add(new String ("-o" + listToString(m_filterInfo.m_excludeAttrs)));
                    }
                }

                // The schema operation options replace the source and destination options
                if (m_taskType == 5 || m_taskType == 6 
                		|| m_taskType == 3 || m_taskType == 4){
                	// Called with false, so the schema destination uses its upload's temp path
                	// rather than a path built in the temp dir.
                	cmdLine = parseAndAdd(cmdLine, m_schemaDstTarget.getCommandLine(false, m_tempDir));
                    cmdLine = parseAndAdd(cmdLine, m_schemaDstTarget.getAdvancedCommandLine());
                }else{
                	// Order file tasks take their destination from the wizard command line
                	if (m_taskType == 7 || m_taskType == 8) {
                    	// Order-file tasks take all destination arguments from the wizard's
                    	// command line text.
                    	cmdLine = parseAndAdd(cmdLine, m_wizard.commandLine);
					} else {
                    	// true makes the destination write its file into the session dir under the
                    	// user's chosen name, where sendICEMessages finds export output.
                    	cmdLine = parseAndAdd(cmdLine, m_dstTarget.getCommandLine(true, m_tempDir));
                    	cmdLine = parseAndAdd(cmdLine, m_dstTarget.getAdvancedCommandLine());
					}
				}
			

                // The final set of arguments to the ICE command line
                // prepare iceState for ICE execution
                m_iceState.m_first20IceResponses = new Vector();
                // Both lists are created before the readers start, because addICEMessage adds to
                // the first list without creating it.
                m_iceState.m_last20IceResponses = new Vector();
                try {
                    // Copied element by element into the array that exec takes.
                    m_iceState.m_commandArray = new String[cmdLine.size()];
                    for (int i = 0; i < cmdLine.size(); i++) {
                        m_iceState.m_commandArray[i] = (String)cmdLine.elementAt(i);
                    }
                    // Reset before the run, so a failure from an earlier run does not linger.
                    m_iceState.m_bICEOperationSuccess = true;
                    // Print the arguments to the console, with passwords masked
                    if ( m_iceState.m_commandArray != null ) {
			int l = m_iceState.m_commandArray.length;
			for ( int i = 0; i < l; i++ ) {
			    String arg = m_iceState.m_commandArray[ i ];
			    // Only the console trace is masked; the array passed to exec keeps the real
			    // password.
			    if (arg != null && arg.startsWith("-w"))
			        arg = "-w****";
			    System.out.println("ICEWizPanelInfo::doImportExport()::m_iceState.m_commandArray [" + i + "]=" + arg);
			}
                    }
                    streamReader stdErr = null;
                    streamReader stdOut = null;
                    // Stays null if exec throws.
                    Process proc = null;
                    try {
                        // execute the ICE command; on Windows run it in the ICE directory
                      if (prop.equalsIgnoreCase("Windows NT") || prop.equalsIgnoreCase("Windows 2000") ||
                		  prop.equalsIgnoreCase("Windows XP") || prop.equalsIgnoreCase("Windows 2003") ) {
                          try {
                              // On Windows the process runs with m_strIceDir as its working
                              // directory.
                              proc = Runtime.getRuntime().exec(m_iceState.m_commandArray, null, new File(m_strIceDir));
                          } catch (Exception e) {              
                              e.printStackTrace();
                          }              
                      } else {
                          // A null environment and directory mean the process inherits the
                          // server's environment and working directory.
                          proc = Runtime.getRuntime().exec(m_iceState.m_commandArray, null, null);
                      }
                    } catch (Exception e) {
                    	e.printStackTrace();              
                    }
                    
                    try {
                    	// On NetWare no reader threads are started, so output is neither drained
                    	// nor recorded.
                    	if ( !prop.equals("NetWare") ) {
                            stdErr = new streamReader (proc.getErrorStream ());
                            stdOut = new streamReader (proc.getInputStream ());
                            // start the threads with the incoming streams
                            stdErr.start ();
                            stdOut.start ();
                    	}
                    } catch (Exception e) {
                    	e.printStackTrace();
                    }
                    try {
                        // Blocks the worker until the tool exits. If exec failed, proc is still
                        // null here, and the resulting exception is caught below as a failure.
                        m_iceState.m_exitValue = proc.waitFor();
                    } catch  (InterruptedException ie) {
                    	// An interrupted wait is recorded as exit value -1, which marks the run as
                    	// failed.
                    	m_iceState.m_exitValue = -1;
                    	ie.printStackTrace();
                    }


                    // if ICE completed with a return value of 0 then we are okay
                    m_iceState.m_bICEOperationSuccess = (m_iceState.m_exitValue == 0);
                }
                catch (Exception e) {
                    // Any exception becomes a failed run; its text is kept in m_strException and
                    // also set as the error.
                    e.printStackTrace();
                    m_iceState.m_bICEOperationSuccess = false;
                    int exceptionNameIndex = -1;
                    String exceptionString = null;
                    exceptionString=e.toString();

                    // keep only the exception name for an IOException
                    if (exceptionString.indexOf("IOException") > 0) {
                        // For an IOException, only the text before the first colon is kept.
                        // Example: "java.io.IOException: Cannot run program" keeps
                        // "java.io.IOException".
                        exceptionNameIndex=exceptionString.indexOf(":");
                        exceptionString.indexOf(":",exceptionNameIndex+1);
                        m_iceState.m_strException = exceptionString.substring(0,exceptionNameIndex);
                    }
                    else
                        m_iceState.m_strException = exceptionString;
                    // Puts the shortened exception text in the page data at once; sendICEMessages
                    // reports it again from m_strException.
                    ICEWizUtil.setError(m_requestProperties, "ICEWiz.Error.ExecError", m_iceState.m_strException);
                }
                // The source upload is deleted after each run except on NetWare, so a new run
                // needs a new upload.
                if ( !prop.equals("NetWare") ) {
                    m_srcTarget.m_fileName.cleanUp();
                }
                // Last step of the worker, after the result fields are set.
                m_iceState.m_bICEOperationActive = false;
            }
        };
        // Set appropriate switches and start updater thread
        m_iceState.m_bICEOperationActive = true;
        // m_bICEOperationActive was set true just before this, so a poll straight after the start
        // reports the run as active.
        updater.start();

        return;
    }
    // -- end doImportExport

    public synchronized void addICEMessage(String strMessage) {
        int lastMsgs;


        // Synchronized because the stdout and stderr readers call it at the same time. The first
        // 20 lines go to the first list; later ones go to the second. Example: 20 stdout lines and
        // 15 stderr lines give 20 in the first list and 15 in the second, in arrival order.
        int firstMsgs = null == m_iceState.m_first20IceResponses ? 0 : m_iceState.m_first20IceResponses.size();
        // Counts come from the list sizes, so no separate counters are kept.
        if (firstMsgs < 20) {
            m_iceState.m_first20IceResponses.addElement(strMessage);
        } else {
            lastMsgs = null == m_iceState.m_last20IceResponses ? 0 : m_iceState.m_last20IceResponses.size();
            // Drops the oldest entry so the second list never holds more than 20 lines.
            if (lastMsgs == 20)
                m_iceState.m_last20IceResponses.remove(0); 
            m_iceState.m_last20IceResponses.addElement(strMessage);
        }
    }

/**
 * FilenameFilter that accepts every name not ending in "." plus the given extension. With "log",
 * "ice.log" is rejected and "error.ldf" accepted.
 */
private class FilenameFilterDiscardLog implements FilenameFilter {

	         String ext;

	         private FilenameFilterDiscardLog(String ext) {
	         super();
	         // The dot is added here, so callers pass the bare extension.
	         this.ext = "." + ext;
	         }

	         public boolean accept(File dir, String name) {
	         // Case-sensitive suffix test, so "ICE.LOG" is accepted.
	         return !name.endsWith(ext);
	         }

	}

    // This function places the ICE state, result files and responses in the request properties
    public synchronized void sendICEMessages() {
        // Writes the active flag and the platform name on every poll. Once the run ends, it clears
        // empty scrap entries and, on success, publishes download links for log, error and result
        // files as page entries and in the session's download list. On failure it sets the error.
        // Captured output is then written as numbered response entries.
        int lastMsgs = 0;
        // "true" means the run is still going; the flag is written on every call.
        m_requestProperties.put("ICEWiz.Active", (m_iceState.m_bICEOperationActive) ? "true" : "false");

        m_requestProperties.put("os.name", System.getProperty("os.name"));
        // Results are gathered only once the worker has finished.
        if (!m_iceState.m_bICEOperationActive) {
            // check if the operation was a success or failure

            cleanScrapDirs();

            // On failure no download links are offered, only the error below.
            if (m_iceState.m_bICEOperationSuccess) {
                // Let the user easily find the ICE.log file that contains the ICE command output
                File logFile = new File (m_tempDir + "/ice.log");
                // Both paths match the -l and -e arguments that doImportExport passes.
                File errorFile = new File (m_tempDir + "/error.ldf");

                // The session cache must already hold this vector of download paths.
                Vector v = (Vector)m_taskContext.getSessionCache().get("dev.DownloadableFiles");

                // Give the user a link to ice.log if it exists and the file has content (i.e. more than zero length)
                if (logFile.exists() && (logFile.length() > 0)) {
                    // Only a non-empty log is offered, as a path relative to the web app such as
                    // "WEB-INF/temp/ice12345/ice.log".
                    m_requestProperties.put("ICEWiz.logFile",new StringBuffer().append(m_relTempDir).append("/").append("ice.log").toString());

                    v.add(new StringBuffer().append(m_relTempDir).append("/").append("ice.log").toString());
                }
                // The error file is offered only when it has content.
                if (errorFile.exists() && (errorFile.length() > 0)) {
                    m_requestProperties.put("ICEWiz.errorFile",new StringBuffer().append(m_relTempDir).append("/").append("error.ldf").toString());
                    
                    v.add(new StringBuffer().append(m_relTempDir).append("/").append("error.ldf").toString());
                }

                // For schema add tasks 3 and 4 in compare-only mode, the single compare.ldf is
                // offered. Tasks 5 and 6 are handled below by name prefix.
                if ((m_taskType == 3 || m_taskType == 4) &&
                		m_schemaOptions.getSchemaOperationType()) {
                    	
                		File compareFile = new File(m_tempDir + "/compare.ldf");
                        if (compareFile.exists() && (compareFile.length() > 0)) {
                            m_requestProperties.put("ICEWiz.compareFile",new StringBuffer().append(m_relTempDir).append("/").append("compare.ldf").toString());
                            
                            v.add(new StringBuffer().append(m_relTempDir).append("/").append("compare.ldf").toString());
                        }
                        System.out.println(m_schemaOptions.getSchemaOperationType());
                	
                }
                
                
                // Also provide the export file for downloading
                if (m_taskType == 1) {
                    // Scans the session dir for the file written by the destination target.
                    File exportFile = new File (m_tempDir);
                    File [] s = exportFile.listFiles();
                    
                    if (s != null) {
                        // Now find any export files (*.ldif, *.ldf or *.dlm files)
                        for (int i = 0; i < s.length; i++) {
                            // Any non-empty .dlm, .ldf or .ldif file is offered, and error.ldf
                            // matches too because it ends in .ldf. When several match,
                            // ICEWiz.exportFile holds the last one listed, while every match is
                            // added to the download list.
                            if ((s[i].getName().endsWith(".dlm") || s[i].getName().endsWith(".ldf") || s[i].getName().endsWith(".ldif")) && 
                                s[i].exists() && (s[i].length() > 0)) {
                                m_requestProperties.put("ICEWiz.exportFile", new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                                
                                v.add(new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                            }
                        }
                    }
                }
                
                // Also provide the schema compare files for downloading
                if (m_taskType == 5 || m_taskType == 6) {
                	File schemaCompareFile = new File (m_tempDir);
                	File [] s = schemaCompareFile.listFiles();
                	
                    if (s != null) {
                        // Now find any schema compare files (compare-*)
                        for (int i = 0; i < s.length; i++) {
                        	// Every non-empty file whose name starts with "compare" is offered;
                        	// the page entry keeps the last match.
                        	if((s[i].getName().startsWith("compare")) && 
                            	s[i].exists() && (s[i].length() > 0)) {
                                m_requestProperties.put("ICEWiz.schemaCompareFile", new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                                
                               v.add(new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                            }
                        }
                    }
                } 
                
                if (m_taskType == 7 || m_taskType == 8)
                {
                	File orderFile = new File (m_tempDir);
            	    File [] s = orderFile.listFiles();
            	
                	if (s != null) {
                    	// Now find all order files 
                    	for (int i = 0; i < s.length; i++) {
                    		// Every non-empty file in the dir, the log included, is offered;
                    		// ICEWiz.logFile ends up holding the last one listed.
                    		if(s[i].exists() && (s[i].length() > 0)) {
                        		m_requestProperties.put("ICEWiz.logFile", new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                            	v.add(new StringBuffer().append(m_relTempDir).append("/").append(s[i].getName()).toString());
                            }
                        }
                	}
                } 
            }
        }

        if (!m_iceState.m_bICEOperationSuccess) {
            // Set failure flag
            m_requestProperties.put("ICEWiz.Failed", "true");
            // Empty exception text means the run ended normally but with a non-zero exit value,
            // which is shown instead.
            if (m_iceState.m_strException.equalsIgnoreCase("")) {
                ICEWizUtil.setError(m_requestProperties, "ICEWiz.Error.ExecError2", (new Integer(m_iceState.m_exitValue)).toString());              
            } else {
                ICEWizUtil.setError(m_requestProperties, "ICEWiz.Error.ExecError", m_iceState.m_strException);
                // Cleared so the exception text is reported only once; later polls fall back to
                // the exit-value message.
                m_iceState.m_strException = "";
            }

        }

        // Response keys are numbered in one sequence: first-list lines, then three "." lines, then
        // second-list lines. Example: 20 and 5 lines give keys 0 to 19, dots at 20 to 22, and 23
        // to 27. The count written at the end is 25, which leaves out the dots.
        int firstMsgs = null == m_iceState.m_first20IceResponses ? 0 : m_iceState.m_first20IceResponses.size();

        // Only send back the response results if we have a status message to report on
        if ( 0 != firstMsgs ) {
            // Stuff the messages back to iManager
            int i;
            for (i = 0; i < firstMsgs; i++) {
                m_requestProperties.put("ICEWiz.ice.Response." + (new Integer(i)).toString(),
                                        (String)m_iceState.m_first20IceResponses.elementAt(i)); 
            }
            lastMsgs = null == m_iceState.m_last20IceResponses ? 0 : m_iceState.m_last20IceResponses.size();
            if ( lastMsgs > 0 ) {
                // when we have more than 20 lines of output just use periods to indicate more 
                for (i = 0; i < 3; i++) {
                    // Three "." entries mark the gap between the first lines and the last lines.
                    m_requestProperties.put("ICEWiz.ice.Response." + (new Integer(i+firstMsgs)).toString(), ".");
                }
                for (i = 0; i < lastMsgs; i++) {
                    // Second-list lines start three keys after the end of the first list.
                    m_requestProperties.put("ICEWiz.ice.Response." + (new Integer(i+firstMsgs+3)).toString(), (String)m_iceState.m_last20IceResponses.elementAt(i));
                }
            }
        }
        // With no output at all, lastMsgs stays 0 and the count is 0.
        m_requestProperties.put("ICEWiz.ice.Response.Count", (new Integer(firstMsgs+lastMsgs)).toString());
    }
    // end sendICEMessages

	// Remove Duplicate entries from vector passed & sort the Vector.
    private void FindDupSort(Vector vector)
    {
        // The HashSet drops repeats by equals, so only exact, case-sensitive duplicates go. The
        // order is lost and then restored by the sort. Example: [b, a, b] becomes [a, b].
        Set s = new HashSet(vector);
		vector.clear();
		vector.addAll(0, s);
		// Sorted in place with m_localeCollator.
		Collections.sort(vector, m_localeCollator);		
    }
    
}
