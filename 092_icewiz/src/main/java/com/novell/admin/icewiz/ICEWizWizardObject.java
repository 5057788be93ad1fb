/*
 * Drives a multi-panel import/export wizard on each HTTP request, using the hidden panel ID and
 * navigation-button fields the page posts. execute rebuilds an ICEWizPanelInfo from the request
 * and copies over the wizard state kept in m_pi from the previous request. It then handles the
 * order-file-generation parameters and runs an import/export if asked. Next it sends the request
 * to one handlePanel_ method, which reads the posted panel, writes the values the next panel needs
 * and returns that panel's merge-file name. Finally execute stores all state and writes the merge
 * tag and merge file back into the request.
 */
package com.novell.admin.icewiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.nps.WebappUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Handles navigation input; and writes appropriate screens to output writer
 *  
 */
public class ICEWizWizardObject extends Task
{
    private final static String fileName = "snapins.iwiz.ICEWizWizardObject";

    /**
     * The OFG fields are instance state, so their values last across requests on the same wizard
     * object. Branches of execute that do not reassign them still see the values from an earlier
     * request.
     */
    public String OFGAttributeList = "";

    public String OFGAuxClassList = "";

    public String OFGNamingAttribute = "";

    public String OFGContext = "";

    public String OFGDataFile = "";

    public String OFGDelimiter = "";

    public String OFGexitOnError = "";

    public String OFGaddRecord = "";

    public String OFGverbose = "";

    public String OFGdisplay = "";
    
    public String OFGencrypt = "";
    
    public String OFGencryptPass = "";
    
    /**
     * The generated order-file command line. It stays set between requests, so the "F" branch and
     * the fallback branch of execute can hand the last generated value back to the page as
     * "commandLine1".
     */
    public String commandLine = "";

    public static final boolean ICEWIZ_DUMPALL = false;

    /**
     * m_pi holds all information about the current state of the host
     * application and create/fill-in strategies
     *  Initially, it will be null
     * After execute() is called, it will point to an ICEWizPanelInfo object
     * After finalize() is called, it will be null
     *  
     */
    private ICEWizPanelInfo m_pi = null;

    /**
     * Removes the temporary files and directory that the current panel info recorded, then drops
     * the reference. A second call does nothing because m_pi is null by then.
     */
    protected void finalize()
    {
        if (null != m_pi)
        {
            m_pi.cleanTempFilesAndDir();
            m_pi = null;
        }
    }

    /**
     * Processes one wizard request and always returns true unless the panel info cannot be built.
     * The steps run in a fixed order: check for the native library, rebuild the panel info, clear
     * the error, handle the order-file parameters, optionally run import/export, choose the next
     * panel, then store state and write the request. Panels 13 and 14 return early, so for them
     * neither state nor the merge file is written.
     */
    public boolean execute(TaskContext taskContext, Properties requestProperties)
    {
        String mergeFile = null;
        String mergeTag = "merge";

        // Use the web server real path and native file system separator to fetch the native install location.
        String tomDir = "";
        String m_strIceDir = "";
        // The web application's real path is converted to native separators on Windows so that the
        // indexOf("webapps") search and the paths built from it use one separator style.
        tomDir = WebappUtil.getRealPath("/");
        if (java.io.File.separatorChar == '\\')
        {
            tomDir = tomDir.replace('/', '\\');
        }
        
        String prop = new String(System.getProperty("os.name"));
        
        // The install root is everything before the first "webapps" segment of the real path. If
        // that segment is missing, the native-library check is skipped entirely.
        int index = tomDir.indexOf("webapps");
        
        int result =0;
        
        String tempIceDir = "";
        
        Process proc = null;
        
        if( index != -1 )
        {
            System.out.println("PROCESSING THE VC ++ ISSUE");
            tempIceDir = tomDir.substring(0, index);
            // The check runs only when os.name matches one of these four strings exactly, ignoring
            // case. Other Windows names and all other platforms skip it.
            if (   (prop.equalsIgnoreCase("Windows NT")) 
                    || (prop.equalsIgnoreCase("Windows 2000")) 
                    || (prop.equalsIgnoreCase("Windows XP"))
                    || (prop.equalsIgnoreCase("Windows 2003")))
            {
                // For a real path such as C:\srv\webapps\nps\, this gives
                // C:\srv\webapps\nps\WEB-INF\bin\windows.
                m_strIceDir = tempIceDir.concat("webapps" + java.io.File.separatorChar + "nps" + java.io.File.separatorChar + "WEB-INF" + java.io.File.separatorChar + "bin" + java.io.File.separatorChar + "windows");
                String vcCommand = "";
                
                try {
                    vcCommand = m_strIceDir + java.io.File.separatorChar + "CheckVCInstall.exe";
                    // Runs the checker with the inherited environment and blocks until it exits.
                    // If it cannot be started, the exception is printed and the wizard carries on
                    // as though the check had passed.
                    proc = Runtime.getRuntime().exec (vcCommand,null);
                    proc.waitFor();
                    result = proc.exitValue();
                    System.out.println("Exit value of CheckVCInstall is : "+result);
                    // Any positive exit code switches the UI page to the missing-library JSP. The
                    // rest of execute still runs and still writes a merge file.
                    if(result > 0)
                    {
                        this.setUIPage("ICEWiz/ICEWizLibraryMissing.jsp");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }                    
            }
        }
          
        try
        {
            // A new panel info is built for every request, and the state from the old one is
            // copied into it. If building fails, execute returns false before any request property
            // is written.
            m_pi = buildPanelInfo(taskContext, requestProperties, m_pi);
        }
        catch (SPIException e)
        {
            return false;
        }

        // Initialize error to empty string
        parseMultipartFormData(taskContext.getHttpServletRequest(), null);
        // Clears any error left in the request properties, so a message set later in this request
        // is the only one the page shows.
        ICEWizUtil.clearError(m_pi.m_requestProperties);

        String navButton = m_pi.m_httpRequest.getParameter("ICEWiz_Hidden_PB_Navigation");
        boolean haveNavButton = ICEWizUtil.hasString(navButton);

        String panelName = m_pi.m_httpRequest.getParameter("ICEWiz_Hidden_PanelID");
        boolean havePanelName = ICEWizUtil.hasString(panelName);
        // The panel ID chooses the handler in the navigation switches below. A missing or unknown
        // panel name falls to the default branch of those switches.
        int panelID = ICEWizConstants.panelNameToID(panelName);

        // For OFG changes
        String OFGClassCompeleted = m_pi.m_httpRequest.getParameter("OFGClassDone");
        // Any posted OFGClassDone value is passed back to the page, but only "Y" (ignoring case)
        // triggers the generic-info output below.
        if(OFGClassCompeleted != null)
        {
        	m_pi.m_requestProperties.put("OFGClassDone", OFGClassCompeleted);
        }
        // Failures while writing generic info are printed and ignored, so the request still goes
        // on to navigation.
        if(OFGClassCompeleted != null && OFGClassCompeleted.equalsIgnoreCase("Y"))
        {
	        try 
	        {
                m_pi.outputGenericInfo();
	        }
	        catch (Exception  e)	
	        {
	        	e.printStackTrace();
	        }	
        }
        
        String viewClicked = m_pi.m_httpRequest.getParameter("viewClicked");

        // Any non-empty viewClicked value is passed back to the page, but only an exact "Y" writes
        // the order-file info.
        if(viewClicked != null && !viewClicked.equals(""))
        {
        	m_pi.m_requestProperties.put("viewClicked", viewClicked);
        }
        
        if(viewClicked != null && viewClicked.equals("Y"))
        {
	        try{
	            m_pi.outputOrderFileInfo();
	        }
	        catch (Exception  e)	
	        {
	        	e.printStackTrace();
	        }
        }
                
        String OFGEnd = m_pi.m_httpRequest.getParameter("OFG_Generate_Command_Line");

        // The OFG_Generate_Command_Line parameter picks one of three paths. "Y" builds a new
        // command line and order file, "F" carries a command line posted by the page, and any
        // other value (including a missing one) keeps the selected lists and the last command
        // line.
        if(OFGEnd != null && OFGEnd.equalsIgnoreCase("Y"))
        {
        	OFGAttributeList = m_pi.m_httpRequest.getParameter("selectedOFGAttributes");
        	OFGAuxClassList =  m_pi.m_httpRequest.getParameter("selectedOFGAuxClasses");
        	OFGContext =  m_pi.m_httpRequest.getParameter("tgtContext");
        	OFGDataFile = m_pi.m_httpRequest.getParameter("SourceFile");
        	OFGDelimiter = m_pi.m_httpRequest.getParameter("delimiter");
        	OFGNamingAttribute = m_pi.m_httpRequest.getParameter("SelectedNamingAttribute");
        	OFGencrypt = m_pi.m_httpRequest.getParameter("encryptType");
        	OFGencryptPass = m_pi.m_httpRequest.getParameter("encryptPass");
        	OFGexitOnError = m_pi.m_httpRequest.getParameter("exitOnError");
        	OFGaddRecord = m_pi.m_httpRequest.getParameter("addRecord");
        	OFGverbose = m_pi.m_httpRequest.getParameter("verbose");
        	OFGdisplay = m_pi.m_httpRequest.getParameter("display");
        	String AuxClasses = "";
        	String order = "";
        	
        	// The data file is recorded as soon as it is known, so the page gets it back even if
        	// building the command line fails later.
        	if(OFGDataFile != null && !OFGDataFile.equals(""))
            {
            	m_pi.m_requestProperties.put("OFGDataFile", OFGDataFile);
            }
        	
            // process the Auxilliary Class list
            if(OFGAuxClassList != null  && !OFGAuxClassList.equals(""))
            {
	            // Joins the auxiliary classes again after trimming each one. For example, " top ,
	            // inetorgperson" becomes "top,inetorgperson". StringTokenizer never returns empty
	            // tokens, so a doubled comma adds nothing.
	            StringTokenizer stAux = new StringTokenizer(OFGAuxClassList, ",");
            	
	            while ( stAux.hasMoreTokens() ) 
	            {
	            	String temp = stAux.nextToken();
           		
		            if(temp != null && !temp.equals(""))
		            {
		            	if(AuxClasses != null && !AuxClasses.equals(""))
		            	{
		            		AuxClasses = AuxClasses.trim() + "," + temp.trim() ;
		            	}
		            	else
		            	{
		            		AuxClasses = temp.trim();
		            	}
		            }
	            }
            }
            
            /*
             * Not sure about what to do if the user removes all the supported classes from the default 
             * list in the table
             */
            if(AuxClasses == null || AuxClasses.equals(""))
            {
            	// If no auxiliary class is left after tokenizing, inetorgperson is always used, so
            	// the -o option is always present in the generated command line.
            	AuxClasses = "inetorgperson";
            }
            
            try
            {
            	// process the attribute list
              	if(OFGAttributeList != null  && !OFGAttributeList.equals(""))
                {
	            	 StringTokenizer st = new StringTokenizer(OFGAttributeList, ",");
           		
					// A missing, empty or all-blank delimiter becomes a comma. This only happens
					// when an attribute list was posted, so with no attribute list a null
					// delimiter is appended to the command line as it stands.
					if(OFGDelimiter == null || OFGDelimiter.equals("") || OFGDelimiter.trim().equals(""))
					{
						OFGDelimiter = ",";
					}
							                
					// The attributes are joined the same way as the auxiliary classes. For
					// example, "cn, sn ,mail" becomes "cn,sn,mail", and this string is what gets
					// written to the order file.
					while ( st.hasMoreTokens() ) 
					{
						String temp = st.nextToken();

						if(temp != null && !temp.equals(""))
						{
							if(order != null && !order.equals(""))
							{
								order = order.trim() +  "," + temp.trim() ;
							}
							else
							{
								order = temp.trim();
							}
						}
					}
                }
              	
	          	if(OFGDataFile != null && !OFGDataFile.equals(""))
	            {
	            	m_pi.m_requestProperties.put("OFGDataFile", OFGDataFile);
	            }
              	
                // WebApp.Home.path comes from the framework's configuration properties. If it is
                // missing, the resulting exception is caught below and no command line is stored
                // for this request.
                String path = (String)(m_pi.m_providerProperties.get("WebApp.Home.path"));

                int nIndex = path.indexOf("Program Files");
                
                if (nIndex != -1)
                {
                    String temp1 = path.substring(0,nIndex);
                    temp1 = temp1.concat("Progra~1");
                    // 13 is the length of "Program Files", so for example "C:/Program Files/app"
                    // becomes "C:/Progra~1/app", a path with no space in it.
                    temp1 = temp1.concat(path.substring(nIndex+13));
                    path = temp1;
                }
                
                String tempDir = path;
                
                if (java.io.File.separatorChar == '\\')
                {
                    tempDir = tempDir.replace('/','\\');
                }
                
                // The order file is always <home>/WEB-INF/temp/OrderFile.csv, so each generation
                // overwrites the previous one. A forward slash is used before the file name even
                // on Windows.
                tempDir = tempDir.concat(	java.io.File.separatorChar 	+ "WEB-INF" +
                							java.io.File.separatorChar  	+ "temp");
              
                File OrderFile = null;
				OrderFile = new File(tempDir + "/" + "OrderFile.csv");
				
				if(OrderFile != null)
				{
					// The FileWriter is opened outside the inner try. A failure to open it goes to
					// the outer catch and skips building the command line, while a failure to
					// write is only printed.
					FileWriter fw = null;

					// write the attribute list into the order file
					fw = new FileWriter(OrderFile);
					
					try
					{
						fw.write(order);
						fw.flush();
						fw.close();
					}
					catch (IOException e)
				 	{
						e.printStackTrace();
				  	}
				}
				
				commandLine = "";
				// The command line starts from the panel info's display command line. Each option
				// below is trimmed and appended after a single space, with its value joined
				// straight onto the flag.
				commandLine = m_pi.getDisplayCommandLine();
				
				commandLine = commandLine.trim() + " " +  "-S DELIM";
				commandLine = commandLine.trim() + " " +  "-f" + OFGDataFile;
				
				if( 	(OrderFile != null) 
						&& (OrderFile.getAbsolutePath() != null) 
						&& !(OrderFile.getAbsolutePath().equals(""))
				  )
				{
					// For example, with base "ice", data file in.csv, naming attribute cn, context
					// o=x and the default class and delimiter, the result is "ice -S DELIM
					// -fin.csv -F<abs path>/OrderFile.csv -ncn -lo=x -oinetorgperson -d,".
					commandLine = commandLine.trim() + " " +  "-F" + OrderFile.getAbsolutePath();
				}
				else
				{
					commandLine = commandLine.trim() + " " +  "-t" + order;
				}

				// Only an exact "Y" turns on the exit-on-error and verbose flags. Any other value,
				// or a missing one, leaves them out.
				if(OFGexitOnError != null && OFGexitOnError.equals("Y"))
				{
					commandLine = commandLine.trim() + " " +  "-c";
				}

				if(OFGNamingAttribute != null && !OFGNamingAttribute.equals(""))
				{
					commandLine = commandLine.trim() + " " +  "-n" + OFGNamingAttribute;
				}

				if(OFGContext != null && !OFGContext.equals(""))
				{
					commandLine = commandLine.trim() + " " +  "-l" + OFGContext;
				}

				if(AuxClasses != null && !AuxClasses.equals(""))
				{
					commandLine = commandLine.trim() + " " +  "-o" + AuxClasses;
				}
				
				if(OFGencrypt != null && !OFGencrypt.equals(""))
				{
					commandLine = commandLine.trim() + " " +  "-E" + OFGencrypt;
				}
				
				if(OFGencryptPass != null && !OFGencryptPass.equals(""))
				{
					commandLine = commandLine.trim() + " " +  "-e" + OFGencryptPass;
				}
				
				// The delimiter is always appended, after the optional flags and before -v.
				commandLine = commandLine.trim() + " " +  "-d" + OFGDelimiter;
				
				if(OFGverbose != null && OFGverbose.equals("Y"))
				{
					commandLine = commandLine.trim() + " " +  "-v";
				}
	            
			    if(commandLine != null)
			    {
					// This branch stores the new command line under "commandLine". The other two
					// branches use "commandLine1".
					m_pi.m_requestProperties.put("commandLine", commandLine);
			    }
				// The task name is set here under a literal key, and again below under a localized
				// key. The second put sits outside the try, so it still runs if building the
				// command line failed.
				m_pi.m_requestProperties.put("ICEWiz.TaskName", "generateOrderFile");
            }
            catch(Exception e)
            {
            	e.printStackTrace();
            }
        	m_pi.m_requestProperties.put(ICEWizStrings.getString("ICEWiz.WIDGET.TASK_NAME", m_pi.m_taskContext), "generateOrderFile");
        }
        else if(OFGEnd != null && OFGEnd.equalsIgnoreCase("F"))
        {
            // In this branch the data file comes from the OFGDataFile parameter, not SourceFile as
            // in the "Y" branch.
            OFGDataFile = m_pi.m_httpRequest.getParameter("OFGDataFile");

	        if(OFGDataFile != null && !OFGDataFile.equals(""))
            {
	        	m_pi.m_requestProperties.put("OFGDataFile", OFGDataFile);
            }
	        
            String tempCmdLine = m_pi.m_httpRequest.getParameter("commandLine");
	        
            // A command line posted by the page replaces the stored one. If none is posted, the
            // value kept from an earlier request is returned as it is.
            if(tempCmdLine != null && !tempCmdLine.equals(""))
            {
	        	m_pi.m_requestProperties.put("commandLine1", tempCmdLine);
	        	commandLine = tempCmdLine;
            }
            else
            {
            	m_pi.m_requestProperties.put("commandLine1", commandLine);
            }
        }
        else
        {
        	// When no generate flag is posted, the selected lists are echoed back only when both
        	// were posted. This keeps the page's attribute and class selections in step with each
        	// other.
        	OFGAttributeList = m_pi.m_httpRequest.getParameter("selectedOFGAttributes");
        	OFGAuxClassList = m_pi.m_httpRequest.getParameter("selectedOFGAuxClasses");
        	OFGDataFile = m_pi.m_httpRequest.getParameter("OFGDataFile");
        	
            if(OFGAttributeList != null  && OFGAuxClassList != null)
            {
            	m_pi.m_requestProperties.put("selectedOFGAttributes", OFGAttributeList);
            	m_pi.m_requestProperties.put("selectedOFGAuxClasses", OFGAuxClassList);
            }

            if(OFGDataFile != null && !OFGDataFile.equals(""))
            {
            	m_pi.m_requestProperties.put("OFGDataFile", OFGDataFile);
            }
           if(commandLine != null)
		   {
		        	m_pi.m_requestProperties.put("commandLine1", commandLine);
		   }
        }
        
        String executeIce = m_pi.m_httpRequest.getParameter("executeIce");
        // Runs the import/export and sends its messages whenever executeIce is exactly "Y", before
        // and independent of the panel navigation below. Failures are printed and navigation still
        // goes ahead.
        if (executeIce!= null && executeIce.equals("Y"))
        {
            try
            {
            	m_pi.doImportExport();
            	m_pi.sendICEMessages();
            }
            catch(Exception e)
            {
            	e.printStackTrace();
            }
        }
        
        
        //NAVIGATION BUTTON HANDLING...
        //Pressing BACK or NEXT; panelID from screen may be incorrect
        if (	(haveNavButton && navButton.equalsIgnoreCase("ICEWizPB_Cancel"))
                || (haveNavButton && navButton.equalsIgnoreCase("ICEWizPB_Back") && panelID == 1))
        {
            // Temporary files are removed on cancel only when no ICE operation is running, so an
            // operation still in progress keeps its files.
            if(!m_pi.m_iceState.m_bICEOperationActive)
			{
            	m_pi.cleanTempFilesAndDir();
			}
            
            mergeFile = "ICEWiz.ICEWizCancel";

        }
        else if (haveNavButton && navButton.equalsIgnoreCase("ICEWizPB_Back"))
        {
            //Pressing BACK: switch back to the previous panel
            switch (panelID)
            {

                // Back is dispatched by the panel being left. Each handler is called with
                // bGoForward false and writes the values the previous panel needs before it
                // returns that panel.
                case 2:
                    mergeFile = handlePanel_SelectSource(m_pi, false);
                    break;

                case 3:
                    mergeFile = handlePanel_SelectDest(m_pi, false);
                    break;

                case 5:
                    mergeFile = handlePanel_SelectFilter(m_pi, false);
                    break;

                case 8:
                	mergeFile = handlePanel_Finish(m_pi, false);
                    break;

                case 12:
                    mergeFile = handlePanel_Progress(m_pi);
                    break;

                case 15:
                    mergeFile = handlePanel_SelectSchemaSource(m_pi, false);
                    break;

                case 16:
                    mergeFile = handlePanel_SelectSchemaDest(m_pi, false);
                    break;

                case 17:
                    mergeFile = handlePanel_SelectOrderFileGeneration(m_pi, false);
                    break;

                case 18:
                    mergeFile = handlePanel_SelectOrderFileGeneric(m_pi, false);
                    break;
                // Back from a panel not listed here leaves mergeFile null, so the merge-file
                // fallback below decides the page.
                default:
                
                break;
            }

        }
        else
        {
            //Pressing NEXT
            switch (panelID)
            {

                case 1:
                    mergeFile = handlePanel_SelectTask(m_pi);
                    break;

                case 2:
                    mergeFile = handlePanel_SelectSource(m_pi, true);
                    break;

                case 3:
                    mergeFile = handlePanel_SelectDest(m_pi, true);
                    break;

                case 4:
                    mergeFile = handlePanel_LogOptions(m_pi);
                    break;

                case 5:
                    mergeFile = handlePanel_SelectFilter(m_pi, true);
                    break;

                case 8:
                    mergeFile = handlePanel_Finish(m_pi, true);
                    break;
                
                //ATTRIBUTE EDITOR            
                case 9:
                    mergeFile = handlePanel_PreAttributeListEdit(m_pi);
                    break;

                case 10:
                    mergeFile = handlePanel_AttributeListEdit(m_pi);
                    break;

                case 11:
                    mergeFile = "ICEWiz.ICEWizLogOptions";
                    break;

                case 12:
                    mergeFile = handlePanel_Progress(m_pi);
                    break;

                // Panels 13 and 14 end the request right away. State is not stored and no merge
                // file is written.
                case 13:
                    return true;

                case 14:
                    return true;

                case 15:
                    mergeFile = handlePanel_SelectSchemaSource(m_pi, true);
                    break;

                case 16:
                    mergeFile = handlePanel_SelectSchemaDest(m_pi, true);
                    break;
                case 17:
                    mergeFile = handlePanel_SelectOrderFileGeneration(m_pi, true);
                    break;

                case 18:
                    mergeFile = handlePanel_SelectOrderFileGeneric(m_pi, true);
                    break;
                // With no panel name at all, the merge tag changes to ICEWiz.MergeFile and the
                // task-selection panel is shown. An unknown but present name leaves mergeFile null
                // for the fallback below.
                default:
                    if (!havePanelName)
                    {
                        mergeTag = "ICEWiz.MergeFile";
                        mergeFile = "ICEWiz.ICEWizSelectTask";
                    }
                    break;
            }
        }

        // Fallback: use the request parameter named by the current merge tag. If that is also
        // missing, set an internal error and restart at task selection.
        if (null == mergeFile)
        {
            mergeFile = m_pi.m_httpRequest.getParameter(mergeTag);
            if (null == mergeFile)
            {
                ICEWizUtil.setError(m_pi.m_requestProperties, "ICEWiz.InternalError.MergeFileMissing");
                mergeFile = "ICEWiz.ICEWizSelectTask";
            }
        }
        
        // Save all state
        m_pi.storePanelInfo();

        // Write the merge tag and merge file to the request
        m_pi.writeServletRequest(mergeTag, mergeFile);
        
        return true;
    }

    /**
     * Wraps the current request, context and config properties in a new panel info that points
     * back to this wizard. If there is an earlier panel info, its task, targets, options, ICE
     * state, order file and temp-directory fields are copied as references, so the wizard state
     * carries over between requests.
     */
    private ICEWizPanelInfo buildPanelInfo(TaskContext taskContext, Properties requestProperties, ICEWizPanelInfo oldPanel)
            throws SPIException
    {
        ICEWizPanelInfo reply = null;
        HttpServletRequest httpRequest = taskContext.getHttpServletRequest();
        Properties providerProperties = taskContext.geteMFrameConfigProperties();

        reply = new ICEWizPanelInfo(httpRequest, taskContext, requestProperties, providerProperties);
        reply.m_wizard = this;

        if (oldPanel != null)
        {
            reply.m_taskName = oldPanel.m_taskName;
            reply.m_taskType = oldPanel.m_taskType;
            reply.m_srcTarget = oldPanel.m_srcTarget;
            reply.m_dstTarget = oldPanel.m_dstTarget;
            reply.m_iceState = oldPanel.m_iceState;
            reply.m_filterInfo = oldPanel.m_filterInfo;
            reply.m_logOptions = oldPanel.m_logOptions;
            reply.m_schemaOptions = oldPanel.m_schemaOptions;
            reply.m_schemaSrcTarget = oldPanel.m_schemaSrcTarget;
            reply.m_schemaDstTarget = oldPanel.m_schemaDstTarget;

            //Records the file to create for order file generation (CSV)
            reply.m_OrderFile = oldPanel.m_OrderFile;

            //Records the temp directory path parts
            reply.m_tempDir = oldPanel.m_tempDir;
            reply.m_relTempDir = oldPanel.m_relTempDir;
        }
        return reply;
    }

    /*	This merges "ICEWiz.ICEWizSelectSource" to enter or update source information
     This merges "ICEWiz.ICEWizSelectSchemaSource" for schema tasks
     This merges "ICEWiz.ICEWizSelectOFGClass" or "ICEWiz.ICEWizSelectOFGInfo" for order file generation */

    private String handlePanel_SelectTask(ICEWizPanelInfo pi)
    {   
        // Reads the posted task and advanced options before anything else, so the type switch
        // below and the reset branch both work on this request's choices.
        pi.retrieveTaskInfo();
        pi.retrieveAdvancedOptions();
        
        pi.outputTaskInfo();

		// If the fileNameReset value is not a null and has a valid value
		// we will clear the file name and return to the same screen
        String reset = m_pi.m_httpRequest.getParameter("FileNameReset");
        // A non-empty FileNameReset clears the named rule file and shows this panel again. An
        // unrecognized value only restores the options and returns.
        if (null != reset && reset.length() > 0)
        {
            if (reset.equalsIgnoreCase("schemaRulesFName"))
            {
                pi.m_logOptions.m_schemaFile.cleanUp();
            }
            else if (reset.equalsIgnoreCase("placementRulesFName"))
            {
                pi.m_logOptions.m_placementFile.cleanUp();
            }
            else if (reset.equalsIgnoreCase("creationRulesFName"))
            {
                pi.m_logOptions.m_creationFile.cleanUp();
            }
            
            // Restore the old values
            pi.outputAdvancedOptions();
            return "ICEWiz.ICEWizSelectTask";
        }


        // Chooses the next panel from the task type. Types 0, 1 and 2 go to the source panel,
        // types 3 to 6 go to the schema-source panel, type 7 to the OFG class panel and type 8 to
        // the OFG info panel. Any other type also ends on the source panel.
        switch (pi.m_taskType)
        {
            case 0:
                pi.outputSourceFileInfo();
                break;

            case 1:
            case 2:
                pi.outputSourceServerInfo();
                pi.outputProfileInfo();
                break;

            case 3:
            case 5:
                pi.outputSchemaSourceFileInfo();
                return "ICEWiz.ICEWizSelectSchemaSource";

            case 4:
            case 6:
                pi.outputSchemaSourceServerInfo();
                pi.outputProfileInfo();
                return "ICEWiz.ICEWizSelectSchemaSource";

            // For order file Generation
            case 7:
                // An error while preparing order-file info is printed and ignored. The OFG class
                // panel is returned either way.
                try {
                	pi.outputOrderFileInfo();
                }
                catch (Exception  e)	{
                	e.printStackTrace();
                }	
                return "ICEWiz.ICEWizSelectOFGClass";
                
            //For Generic Flow support
            case 8:
                try {
                	pi.outputGenericInfo();
                }
                catch (Exception  e)	{
                	e.printStackTrace();
                }	
                return "ICEWiz.ICEWizSelectOFGInfo";
            default:
                break;
        }
        return "ICEWiz.ICEWizSelectSource";
    }

    /*
     * This merges ICEWiz.ICEWizSelectSource after reading the advanced options
     */
    private String handlePanel_LogOptions(ICEWizPanelInfo pi)
    {
        // Saves the log/advanced options and always moves on to the source panel, whatever the
        // task type.
        pi.retrieveAdvancedOptions();
        return "ICEWiz.ICEWizSelectSource";
    }

	/* this merges ICEWiz.ICEWizSelectTask to go to the previous panel
	this merges ICEWiz.ICEWizSelectSource to stay on this panel
	this merges ICEWiz.ICEWizSelectDest or ICEWiz.ICEWizSelectFilter to go forward
	 */

    private String handlePanel_SelectSource(ICEWizPanelInfo pi, boolean bGoForward)
    {
        // Task info is written first, so every path out of this handler, including Back and reset,
        // carries it.
        pi.outputTaskInfo();

		//########## Handle the Back Button Events ############
        //Return to Task panel, if 'back' is being handled here
        if (!bGoForward)
        {
            pi.outputAdvancedOptions();
            return "ICEWiz.ICEWizSelectTask";
        }

		// If the fileNameReset value is not a null and has a valid value
		// we will clear the file name and return to the same screen
        String reset = m_pi.m_httpRequest.getParameter("FileNameReset");
        if (null != reset && reset.length() > 0)
        {
            // Reads the reset value from m_pi, which is the same object execute passes in as pi.
            // The value chooses which source file name to clear, and the source info is then
            // written again so the same panel shows again.
            if (reset.equalsIgnoreCase("sourceFile"))
            {
                pi.m_srcTarget.cleanFileName();
            }
            else if (reset.equalsIgnoreCase("attributeOrderFile"))
            {
                pi.m_srcTarget.cleanAttributeOrderFile();
            }
            else if (reset.equalsIgnoreCase("SourceDerFile"))
            {
                pi.m_srcTarget.cleanDerFile();
            }

            switch (pi.m_taskType)
            {
                case 0:
                    pi.outputSourceFileInfo();
                    break;

                case 1:
                case 2:
                    pi.outputSourceServerInfo();
                    break;

                case 3:
                    pi.outputSchemaInfo();
                    pi.outputSourceFileInfo();
                    break;
                case 4:
                    pi.outputSchemaInfo();
                    pi.outputSourceServerInfo();
                    break;
                case 5:
                    pi.outputSchemaInfo();
                    pi.outputSourceFileInfo();
                    break;
                case 6:
                    pi.outputSchemaInfo();
                    pi.outputSourceServerInfo();
                    break;
                default: 
                    break;
            }

            return "ICEWiz.ICEWizSelectSource";
        }

		//########## Handle the Next Button **************************************
        switch (pi.m_taskType)
        {

            // Next from the source panel. File-based types read the file name and go to the
            // destination panel. Types 1 and 2 stay here if the server info cannot be retrieved,
            // and otherwise go on to the filter panel.
            case 0:

                pi.retrieveSourceFileName();
                pi.outputProfileInfo();
                pi.outputSourceFileInfo();
                pi.outputDestServerInfo();
                return "ICEWiz.ICEWizSelectDest";

            case 1:
            case 2:
                if (!pi.retrieveSourceServerInfo())
                {
                    pi.outputSourceServerInfo();
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSource";
                }

                pi.outputFilterInfo();
                break;

            case 3:
                pi.retrieveSchemaInfo();
                pi.retrieveSourceFileName();
                pi.outputSchemaInfo();
                pi.outputSourceFileInfo();
                pi.outputDestServerInfo();
                return "ICEWiz.ICEWizSelectDest";

            case 4:
                pi.retrieveSourceServerInfo();
                pi.outputDestServerInfo();
                return "ICEWiz.ICEWizSelectDest";

            case 5:

                pi.retrieveSourceFileName();
                pi.outputSourceFileInfo();
                pi.outputDestFileInfo();
                return "ICEWiz.ICEWizSelectDest";

            case 6:
                pi.retrieveSourceServerInfo();
                pi.outputSourceServerInfo();
                pi.outputDestServerInfo();
                return "ICEWiz.ICEWizSelectDest";
            default:
                break;
        }
        // Only types 1 and 2, and any type not listed above, reach the filter panel.
        return "ICEWiz.ICEWizSelectFilter";
    }

    private String handlePanel_SelectSchemaSource(ICEWizPanelInfo pi, boolean bGoForward)
    {
        // Same overall pattern as the source panel, but it works on the schema source target and
        // returns the schema-specific panels.
        pi.outputTaskInfo();

		//########## Handle the Back Button Events ############
        //Return to Task panel, if 'back' is being handled here
        if (!bGoForward)
        {
            pi.outputAdvancedOptions();
            return "ICEWiz.ICEWizSelectTask";
        }

		// If the fileNameReset value is not a null and has a valid value
		// we will clear the file name and return to the same screen
        String reset = m_pi.m_httpRequest.getParameter("FileNameReset");
        if (null != reset && reset.length() > 0)
        {
            if (reset.equalsIgnoreCase("sourceFile"))
            {
                pi.m_schemaSrcTarget.cleanFileName();
            }
            else if (reset.equalsIgnoreCase("SourceDerFile"))
            {
                pi.m_schemaSrcTarget.cleanDerFile();
            }

            switch (pi.m_taskType)
            {
                case 3:
                    pi.outputSchemaInfo();
                    pi.outputSourceFileInfo();
                    break;
                default: 
                    break;
            }
            return "ICEWiz.ICEWizSelectSchemaSource";
        }

        // Schema options are read for every task type before the per-type source details.
        pi.retrieveSchemaOptions();
        switch (pi.m_taskType)
        {
            case 3:
                pi.retrieveSchemaSourceFileName();
                
                pi.outputSchemaSourceFileInfo();
                pi.outputSchemaDestServerInfo();
                break;
            case 4:
                // For server-based schema types, a failed server lookup keeps the user on this
                // panel with only the profile info written.
                if (!pi.retrieveSchemaSourceServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSchemaSource";
                }
                pi.outputSchemaSourceServerInfo();
                pi.outputSchemaDestServerInfo();
                break;
            case 5:
                pi.retrieveSchemaSourceFileName();
                
                pi.outputSchemaSourceFileInfo();
                pi.outputSchemaDestFileInfo();
                break;
            case 6:
                if (!pi.retrieveSchemaSourceServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSchemaSource";
                }
                pi.outputSchemaSourceServerInfo();
                pi.outputSchemaDestFileInfo();
                break;
            default: 
                break;
        }

        // Every path that does not stop early moves on to the schema-destination panel.
        return "ICEWiz.ICEWizSelectSchemaDest";
    }

    private String handlePanel_SelectSchemaDest(ICEWizPanelInfo pi, boolean bGoForward)
    {
        pi.outputTaskInfo();

        // If the fileNameReset value is not a null and has a valid value
        // we will clear the file name and return to the same screen
        String reset = m_pi.m_httpRequest.getParameter("FileNameReset");
        // Reset is checked here before Back, unlike the other handlers, so a posted FileNameReset
        // wins even when Back was pressed. In both cases the general destination panel is
        // returned.
        if (null != reset && reset.length() > 0)
        {
            if (reset.equalsIgnoreCase("DestDerFile"))
            {
                pi.m_dstTarget.cleanDerFile();
            }
            else if (reset.equalsIgnoreCase("DestFile"))
            {
            }

            // Restore old values
            switch (pi.m_taskType)
            {
                case 0:
                    pi.outputSourceFileInfo();
                    break;

                case 1:
                case 2:
                    pi.outputSourceServerInfo();
                    break;

                case 3:
                    pi.outputSourceFileInfo();
                    break;

                case 4:
                    pi.outputSourceServerInfo();
                    break;

                case 5:
                    pi.outputSourceFileInfo();
                    pi.m_srcTarget.cleanFileName();
                    break;
                case 6:
                    pi.outputSourceServerInfo();
                    break;
                default: 
                    break;
            }
            
            pi.outputDestServerInfo();
            return "ICEWiz.ICEWizSelectDest";
        }

		//########## Handle the Back Button Events *******************
        //Return to the previous panel, if 'back' is being handled here
        if (!bGoForward)
		{
            switch (pi.m_taskType)
            {
                case 3:
                    
                    pi.outputSchemaSourceFileInfo();
                    pi.outputSchemaOptions();
                    
                case 4:
                    pi.outputSchemaSourceServerInfo();
                    pi.outputSchemaOptions();
                    break;
                    
                case 5:

                    pi.outputSchemaSourceFileInfo();
                    pi.outputSchemaOptions();
                    break;
                    
                case 6:
                    pi.outputSchemaSourceServerInfo();
                    pi.outputSchemaOptions();
                    break;
                default: 
                    break;
            }
			
			return "ICEWiz.ICEWizSelectSchemaSource";
		}

		//########## Handle the Next Button *************************
        switch (pi.m_taskType)
        {
            case 3:

                // For types 3 and 4, the destination server must be retrieved or the panel is
                // shown again. Types 5 and 6 read destination file info and have no failure path.
                if (!pi.retrieveSchemaDestServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";
                }
                pi.outputSchemaSourceFileInfo();
                pi.outputSchemaDestServerInfo();
                break;

            case 4:
                if (!pi.retrieveSchemaDestServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";
                }
                pi.outputSchemaSourceServerInfo();
                pi.outputSchemaDestServerInfo();
                break;

            case 5:
                
                pi.retrieveSchemaDestFileInfo();
                pi.outputSchemaDestFileInfo();
                pi.outputSchemaSourceFileInfo();
                break;

            case 6:
                
                pi.retrieveSchemaDestFileInfo();
                pi.outputSchemaDestFileInfo();
                pi.outputSchemaSourceServerInfo();
                break;
            default: 
                break;
        }
        // Writes the command line to show on the finish panel before the handler returns it.
        pi.outputDisplayCommandLine();
        return "ICEWiz.ICEWizFinish";
    }

    /*
     * This merges "ICEWiz.ICEWizSelectOFGClass" to enter or update attributes of source
     */
    private String handlePanel_SelectOrderFileGeneration(ICEWizPanelInfo pi, boolean bGoForward)
    {
        // Both order-file handlers ignore their arguments and always show their panel again. The
        // order-file parameters are handled in execute before this dispatch.
        return "ICEWiz.ICEWizSelectOFGClass";
    }
    
    private String handlePanel_SelectOrderFileGeneric(ICEWizPanelInfo pi, boolean bGoForward)
    {
        return "ICEWiz.ICEWizSelectOFGInfo";
        
    }

    /**
     * Back is handled before reset here, so pressing Back ignores FileNameReset. Types 1 and 2 go
     * back to the filter panel and the other known types go back to the source panel.
     */
    private String handlePanel_SelectDest(ICEWizPanelInfo pi, boolean bGoForward)
    {
        pi.outputTaskInfo();

		//########## Handle the Back Button Events ################
		//Back to the Select Source panel
        if (!bGoForward)
		{
            switch (pi.m_taskType)
            {
                case 0:
                    pi.outputSourceFileInfo();
                    return "ICEWiz.ICEWizSelectSource";
 
                case 1:
                case 2:
                    pi.outputSourceServerInfo();
                    pi.outputFilterInfo();
                    return "ICEWiz.ICEWizSelectFilter";
                    
                case 3:
                    pi.outputSourceFileInfo();
                    return "ICEWiz.ICEWizSelectSource";

                case 4:
                    pi.outputSourceServerInfo();
                    return "ICEWiz.ICEWizSelectSource";

                case 5:
                    pi.outputSourceFileInfo();
                    return "ICEWiz.ICEWizSelectSource";

                case 6:
                    pi.outputSourceServerInfo();
                    return "ICEWiz.ICEWizSelectSource";
                // Types outside 0 to 6 are not handled on Back and fall through to the reset and
                // Next logic below.
                default: 
                    break;
            }
		}

        // If the fileNameReset value is not a null and has a valid value
        // we will clear the file name and return to the same screen
        String reset = m_pi.m_httpRequest.getParameter("FileNameReset");
        // Clears the destination DER file if requested, then writes the source and destination
        // info again so the same panel shows again.
        if (null != reset && reset.length() > 0)
        {
            if (reset.equalsIgnoreCase("DestDerFile"))
            {
                pi.m_dstTarget.cleanDerFile();
            }

            switch (pi.m_taskType)
            {
                case 0:
                    pi.outputSourceFileInfo();
                    break;

                case 1:
                case 2:
                    pi.outputSourceServerInfo();
                    break;

                case 3:
                    pi.outputSourceFileInfo();
                    break;

                case 4:
                    pi.outputSourceServerInfo();
                    break;

                case 5:
                    pi.outputSourceFileInfo();
                    pi.m_srcTarget.cleanFileName();
                    break;

                case 6:
                	pi.outputSourceServerInfo();
                    break;
                default: 
                    break;
            }
            pi.outputDestServerInfo();
            return "ICEWiz.ICEWizSelectDest";
        }

		//########## Handle the Next Button *************************
        switch (pi.m_taskType)
        {

            // Types 0 and 2 need a valid destination server and stay on this panel on failure.
            // Type 1 only reads destination file info.
            case 0:
            case 2:
                if (!pi.retrieveDestServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectDest";
                }
                pi.outputSourceServerInfo();
                pi.outputSourceFileInfo();
                pi.outputProfileInfo();
                pi.outputDestServerInfo();
                break;

            case 1:
                pi.retrieveDestFileInfo();
                pi.outputSourceServerInfo();
                pi.outputDestFileInfo();
                break;

            // If the type 3 server lookup fails, this sends the user to the schema-destination
            // panel rather than showing this one again.
            case 3:
                if (!pi.retrieveDestServerInfo())
                {
                    pi.outputProfileInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";
                }
                pi.retrieveDestServerInfo();
                pi.outputDestServerInfo();
                pi.outputSourceFileInfo();
                break;

            case 4:
                pi.retrieveDestServerInfo();
                pi.outputDestServerInfo();
                pi.outputSourceServerInfo();
                break;

            case 5:
                pi.retrieveDestFileInfo();
                pi.outputDestFileInfo();
                pi.outputSourceFileInfo();
                break;

            case 6:
                pi.retrieveDestFileInfo();
                pi.outputDestFileInfo();
                pi.outputSourceServerInfo();
                break;
            default: 
                break;
        }
        // Every path that does not stop early writes the display command line and moves on to the
        // finish panel.
        pi.outputDisplayCommandLine();
        return "ICEWiz.ICEWizFinish";
    }

    /*	
	this merges ICEWiz.ICEWizSelectSource to go to the previous panel
	this merges ICEWiz.ICEWizSelectDest to go forward
	*/
    private String handlePanel_SelectFilter(ICEWizPanelInfo pi, boolean bGoForward)
    {
		//########## Handle the Back Button **************************
        if (!bGoForward)
		{
            // Back writes the source server info again and always returns the source panel.
            pi.outputSourceServerInfo();
			return "ICEWiz.ICEWizSelectSource";
		}

        // The filter is read before the destination panel is chosen. Type 1 gets destination file
        // info, and every other type gets profile and destination server info.
        pi.retrieveFilterInfo();
		pi.outputSourceServerInfo();
        
        switch (pi.m_taskType)
        {
            case 1:
                pi.outputDestFileInfo();
                break;
            default: 
                pi.outputProfileInfo();
                pi.outputDestServerInfo();
                break;
        }
        return "ICEWiz.ICEWizSelectDest";
    }

    /*
     * This merges the destination panel to go back
     * This merges ICEWiz.ICEWizProgress to perform import/export operation
     */
    private String handlePanel_Finish(ICEWizPanelInfo pi, boolean bGoForward)
    {
        // Back from the finish panel writes the values for the previous panel of each task type.
        // Schema types return the schema-destination panel and the others return the general
        // destination panel.
        if (!bGoForward)
        {
            switch (pi.m_taskType)
            {
                case 0:
                    pi.outputSourceFileInfo();
                    pi.outputDestServerInfo();
                    break;

                case 1:
                    pi.outputSourceServerInfo();
                    pi.outputDestFileInfo();
                    break;

                case 3:
                    pi.outputSchemaOptions();
                    pi.outputSchemaSourceFileInfo();
                    pi.outputSchemaDestServerInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";

                case 4:
                    pi.outputSchemaOptions();
                    pi.outputSchemaSourceServerInfo();
                    pi.outputSchemaDestServerInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";

                case 5:
                    pi.outputSchemaSourceFileInfo();
                    pi.outputSchemaDestFileInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";

                case 6:
                    pi.outputSchemaSourceServerInfo();
                    pi.outputSchemaDestFileInfo();
                    return "ICEWiz.ICEWizSelectSchemaDest";

                default:
                    pi.outputSourceServerInfo();
                    pi.outputProfileInfo();
                    pi.outputDestServerInfo();
                    break;
            }
            return "ICEWiz.ICEWizSelectDest";
        }
        pi.outputTaskInfo();
        
		// Forward from the finish panel starts the import/export, sends its messages and then
		// shows the progress panel.
		pi.doImportExport();
        pi.sendICEMessages();
		
        return "ICEWiz.ICEWizProgress";
	}

	/* this merges ICEWiz.ICEWizAttributeListEditor to edit the attribute list */
    private String handlePanel_PreAttributeListEdit(ICEWizPanelInfo pi)
    {
        // Writes the current attribute info so the attribute editor opens with it already filled
        // in.
        pi.outputAttributeInfo();
        return "ICEWiz.ICEWizAttributeListEditor";
    }

	/* this merges ICEWiz.ICEWizAttributeListEditorFinish after reading the attribute list */
    private String handlePanel_AttributeListEdit(ICEWizPanelInfo pi)
    {
		//########## Handle the OK Button ##################
		pi.retrieveAttributeInfo();
        
        // The attribute info posted by the editor has already been read in the previous statement
        // when this finish page is returned.
        return "ICEWiz.ICEWizAttributeListEditorFinish";
    }

    /**
     * Used for both Back and Next on the progress panel, so either button sends the ICE messages
     * again and shows progress again.
     */
    private String handlePanel_Progress(ICEWizPanelInfo pi)
    {
        pi.sendICEMessages();
		
		return "ICEWiz.ICEWizProgress";
    }
}
