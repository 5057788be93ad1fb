package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reinstalls the install-package XML files that mention the chosen tasks, grouped by parent
 * collection.
 */
public class UpdateTask extends Task
{
    private static final long serialVersionUID = 1;
    HttpServletRequest req;
    TaskContext context;
    Properties resultStrings;
    Hashtable xmlInstallFiles; 

    public boolean execute( TaskContext context, Properties resultStrings )
    {
       boolean blnSuccess = true;
       
       this.context = context;
       this.resultStrings = resultStrings;
        
       req = context.getRequest();
      
       String nextState = req.getParameter( "nextState" );
       
       if( nextState == null || nextState.equalsIgnoreCase( "initialState" ) )
       {
           // show a form for initial state if no state information was present 
           blnSuccess = showInitialForm(); 
       }
       else
       {
           if( nextState.equalsIgnoreCase( "getTasks" ) )
           {
                blnSuccess = getTasks(); 
           }
           else
           {
               blnSuccess = showInitialForm(); 
           }
       }
      
       return blnSuccess;
    }
    private boolean showInitialForm()
    {
        return true;
    }
   
     /**
      * Both "tasksToUpdate" and "collections" are packed lists that run in parallel: index x of
      * each belongs to the same task. The collections list must be no longer than the tasks list.
      */
     private boolean getTasks ()
    {
        // The directory's own files are skipped. Only files in subdirectories are checked.
        String xmlFilePath = SystemConfig.getSystemConfig( context ).getSetting( "Provider.eMFrame.Install.path" );
        File xmlDir = new File( xmlFilePath );
        
        // TaskToUpdateInfo holds the xml files to install and the task ids
        ArrayList taskInfoList = new ArrayList(); 
                
        // grab the tasks and their collection parents from the GUI
        String t = req.getParameter( "tasksToUpdate" );
        String c = req.getParameter( "collections" );
        String[] tasks = eMFrameUtils.unpack( t, context );
        String[] collections = eMFrameUtils.unpack( c, context );
        
        for( int i = 0; i<collections.length; i++ )
        {
            // we start out entry as not null but will mark it null once it's been checked
            if( collections[i] == null )
            continue;
            
            //  build a list of tasks we will check for 
            String currentC = collections[i];
                
            // create entry for TaskToUpdateInfo 
            TaskToUpdateInfo taskInfo = new TaskToUpdateInfo( currentC );
            
            // Gathers every later entry with the same collection into one TaskToUpdateInfo.
            // Nulling them out stops them from starting a group of their own. For example,
            // collections [A,B,A] give two groups: A with tasks 0 and 2, and B with task 1.
            for( int x = i; x< collections.length; x++)
            {
                //  if entry is not null and the collec is the same as current collection  
                
                if( ( collections[x] != null ) && ( currentC.equals( collections[x] ) ))
                {
                    String currentT = tasks[x];
                    
                    // add this to our list of TheTasksToUpdate
                    taskInfo.taskId.add( currentT );
                    
                    // collect the install files that reference this task
                    processDirectory( xmlDir, true, taskInfo, tasks[x] ); 
                    
                    // now null out these two entries so we don't recheck them
                    tasks[x] = null;
                    collections[x] = null;
                }
            }

            taskInfoList.add( taskInfo ); //added after finishing with a given collection
        }
        
        if(doInstallPackage( taskInfoList ))
        {
            return true;
        }
        else
        {
            return false; 
        } 
    } 
    /*
     * 
     * This class holds onto the Collection and the taskIds that we will be 
     * updating.  It also holds a list of xml files from the Install Package
     * directory.  It will be used to determine which files we need to install 
     * and what task and collections to update.
     * 
     */
    class TaskToUpdateInfo
    {
        public TaskToUpdateInfo( String collection )
        {
            this.collection = collection;
            xmlFiles        = new HashSet(); 
            taskId          = new ArrayList(); 
        }
        
        public String collection             = null;
        public Set xmlFiles;
        public ArrayList taskId; 
    }
    /**
     * Installs each collection's files with a new installer. One failure does not stop the rest;
     * any failure leads to the failure message. Both outcomes return true, so the result page
     * shows either message.
     */
    private boolean doInstallPackage( ArrayList ListOfTasks )
    {
   
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        
        int failure = 0; 
        for( int i=0; i<ListOfTasks.size(); i++ )
        {
            
            eMFrameComponentInstall install = new eMFrameComponentInstall(treeOE, context);    
        
            TaskToUpdateInfo taskElement = (TaskToUpdateInfo)ListOfTasks.get( i );
            String collectionContext = taskElement.collection; 
            String[] installFile = (String[])taskElement.xmlFiles.toArray(new String[0]);
                     
            String dynamicGroupSearchType = FwUtils.getDynamicSearchType(context);
            
            try
            {
                install.installPlugin(collectionContext, installFile, null, dynamicGroupSearchType);
            } 
            catch (Exception exc)
            {
                failure = 1;
            }
        }

        if(failure == 0)
        {
            resultStrings.put("GeneralMsg.MsgTitle",  eMFrameUtils.getLocalizedString("FwResources","HiddenPluginsUpdateTaskSuccessHead", context));
            resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("FwResources","HiddenPluginsUpdateTaskSuccess", context));
            return true;
        }
        else
        {
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources","HiddenPluginsUpdateTaskFailureHead", context));
            resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("FwResources","HiddenPluginsUpdateTaskFailure", context));
            return true;
        }
    }
 /*******************************************************************************
     * =============================================================================
     *                           Parsing methods
     * =============================================================================
     ******************************************************************************/        
    /**
     * processDirectory will be called to process a directory
     * of xml files.  It will determine if the item is a 
     * file or a sub-directory.  If it is a file below the initial
     * directory it calls processNode, if it's a directory it makes
     * a recursive call back to this function.
     * 
     * @param xmlDirPath - directory to process
     * @param firstLevel - true for the initial directory, whose files are skipped
     * @param tInfo - collects the matching xml files
     * @param taskName - task id to look for
     */
    public void processDirectory( File xmlDirPath, boolean firstLevel, TaskToUpdateInfo tInfo, String taskName )
    {
        // list() returns null for a missing or unreadable directory, and that case is skipped.
        String[] children = xmlDirPath.list();

        if( children != null )
        {
            for( int i = 0; i < children.length; i++ )
            {
                // grab this next child in the list
                File child = new File( xmlDirPath, children[i] );
                
                if( child.isDirectory() )
                {
                    // make recursive call to process files in subdirectory
                    processDirectory( child, false, tInfo, taskName ); 
                }
                else if( !firstLevel )
                {
                    // we only process non-directory files below
                    // the initial directory
                    processNode( child,  tInfo, taskName);
                }
            }
        }
    }
    
   /**
     * processNode checks whether an xml file has an install root element
     * and, if one of its task ids matches, adds the file to the
     * list of files to install
     * 
     * @param file - xml file to check
     * @param taskInfo - collects the matching xml files
     * @param taskId - task id to look for
     */
    
    public void processNode(File file, TaskToUpdateInfo taskInfo, String taskId)
    {
       
        
        // make sure it's an xml file we are dealing with
        if(file.getName().toLowerCase().endsWith("xml"))
        {
            String strType;
           
           try 
            {
                //get document builder and parse input xml file
                SAXBuilder saxBuilder = new SAXBuilder(false);

	        	//Set the features
    	        saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	    saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            	//Parse the input file passed to the method
                Document doc = saxBuilder.build(file);

                // get base element
                Element root = doc.getRootElement();
                        
                // get the tag name of the Base element
                // if it is equal to install we have files that need
                // to be installed in this xml we want to save off
                // the name.
                strType = root.getName();

                if(strType.equals("install"))
                {
                    // make sure we have a taskId matching the one being processed
                    List taskList = root.getChildren("task");
                    Iterator i = taskList.iterator();

                    while(i.hasNext())
                    {
                        Element task = (Element)i.next();
                       
                        // A task element with no id child throws here. That skips the rest of the
                        // file through the catch below.
                        String id = task.getChild("id").getTextTrim();

                        // compare this with the taskId we are looking for
                        if( id.equalsIgnoreCase( taskId ) )
                        {
                            String fileName = file.toString();
                            taskInfo.xmlFiles.add(fileName);
                        } 
                    }
                }
            }
            catch(Exception e)
            {
                D.log(e);
                D.log("InstallPackageTask::Error processing file: " + file.getName() +
                       ", ignoring file");
                // do nothing - ignore file         
            } 
        }        
    }  
}
