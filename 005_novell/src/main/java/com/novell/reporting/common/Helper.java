/*
 * Static helpers for a console snap-in that manage report catalogs. createCatalog makes a
 * file-system directory with a temp subdirectory, then a directory object whose path attribute
 * points at that directory. getRCDirPath later reads that attribute back, resolves the volume's
 * host server and resource name, and builds a file path for the current platform. The form and
 * report listing and deletion methods, and getConnectionURL, all start from that resolved path.
 * The engine, viewer and designer beans are lazily built and held in static fields until their
 * shutDown method exits and clears them; most errors are shown in message boxes and become null,
 * empty or false results.
 */
package com.novell.reporting.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.adapters.ObjectArray;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.awt.Color;
import java.awt.Component;
import java.beans.Beans;
import java.io.File;
import java.io.FilenameFilter;
import java.sql.SQLException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import jet.bean.JRCatalog;
import jet.bean.JRCatalogException;
import jet.bean.JRDesign;
import jet.bean.JREngine;
import jet.bean.JRResultViewer;

/**
 * Holds only static members; the static fields cache the OS name, the home directory and the bean
 * instances for the whole process.
 */
public final class Helper {
  /**
   * These class and attribute names must match the directory schema: createCatalog writes them,
   * and getRCDirPath reads the directory attribute back by the same name.
   */
  private final static String  REPORT_CAT_CLASS_NAME      = "Report Catalog";  //$NON-NLS-1$
  private final static String  REPORT_DIR_ATTRIB_NAME     = "Report Catalog Directory";  //$NON-NLS-1$
  private final static String  REPORT_CONTEXT_ATTRIB_NAME = "Report Context";  //$NON-NLS-1$
  private final static String  REPORT_DATA_SRC_ATTRIB_NAME= "Report Data Source";  //$NON-NLS-1$
  /**
   * Data source value that makes createCatalog also store a Report Context attribute pointing at
   * the tree root.
   */
  private final static String  NDS_DATA_SRC               = "NDS Reporting";  //$NON-NLS-1$
  
  /**
   * Error codes passed to AdminError when createCatalog hits a component creation or namespace
   * failure.
   */
  private final static int COMPONENT_CREATION_EXCEPTION = 1;
  private final static int NAMESPACE_EXCEPTION = 2;

  /**
   * Forms are .cls files, reports are .rst files kept in a subdirectory named after their form,
   * and the catalog itself is a .cat file; getFileVector only builds filters for these five
   * extensions.
   */
  private static String EXT_CLS = ".cls";  //$NON-NLS-1$
  private static String EXT_RST = ".rst";	 //$NON-NLS-1$
  private static String EXT_CAT = ".cat";	 //$NON-NLS-1$
  private static String EXT_FML = ".fml";  //$NON-NLS-1$
  private static String EXT_BAK = ".backup";  //$NON-NLS-1$

  /**
   * Filled from os.name on first use by getRCDirPath or connectionMatchesPlatform and kept for the
   * process.
   */
  private static String osName = null;
  private static String jHomeDir = null;
  /**
   * Built lazily by their getters; null means not yet built, failed to start, or already shut
   * down.
   */
  private static JREngine  engineBean = null;
  private static JRResultViewer viewerBean = null;
  private static JRDesign designerBean = null;

  /**
   * Creates a catalog named catName under dsEntry and returns its entry, or null when a name clash
   * or a reported error stops it. The steps run in order: a schema check that only warns, a
   * refusal if either namespace already holds catName, creation of the directory and its temp
   * child, and finally the directory object with class, CN, data source, optional context and path
   * attributes.
   */
  static public ObjectEntry createCatalog ( Shell shell, ObjectEntry dsEntry, String catName, String dataSourceType, ObjectEntry ndsContext, ObjectEntry dirEntry ) {

    ObjectEntry ret = null;

    Vector      nsAttrs   = new Vector();
    Vector      attrValue = new Vector();

    Shell m_shell = shell;        

    try {

      NDSNamespace dsNS = (NDSNamespace) (dsEntry.getObjectType().getNamespace());
      
      // check to see if the schema supports Reporting
      
      try {

        // A schema without the reporting extensions only triggers a warning box; creation still
        // goes on.
        ReportingSchemaVerifier rptSchemaVerifier = new ReportingSchemaVerifier(m_shell, dsEntry);
        if ( !rptSchemaVerifier.schemaSupportsReporting() ) {
          encourageSchemaExtension(m_shell);
        }

      } catch (SPIException exception){
          new NSPIExceptionMsgBox(m_shell, exception).setVisible(true);
      } catch (NamespaceException nsException) {
          // A namespace failure during the schema check ends the whole call with an unchecked
          // AdminError instead of a null return.
          throw new AdminError(ReportingConstants.NAMESPACE_EXCEPTION, "com.novell.reporting.common.Helper");
      }

      // check to see if the element already exists
      // same name, even though object class may be different
      if ( dsNS.doesExist(dsEntry, catName) ) {
        Object[] printArgs = { catName, dsNS.getFullName(dsEntry) };
        String msgPatten = Common.getString( "objectAlreadyExistsMsg" );
        Format fmt = new MessageFormat(msgPatten);
        new NMsgBox(m_shell.getShellFrame(), Common.getString( "objectAlreadyExistsTitle" ), fmt.format(printArgs), 3).show();
        return ret;
      }

      // create the directory

      FSNamespace fsNS = (FSNamespace) (dirEntry.getObjectType().getNamespace());
      // Both name checks run before anything is created, so a clash in either namespace leaves
      // nothing behind.
      if ( fsNS.doesExist(dirEntry, catName) ) {
        Object[] printArgs = { dirEntry.getFullName() + FSNamespace.separator + catName };
        String msgPatten = Common.getString( "dirAlreadyExistsMsg" );
        Format fmt = new MessageFormat(msgPatten);
        new NMsgBox(m_shell.getShellFrame(), Common.getString( "dirAlreadyExistsTitle" ), fmt.format(printArgs), 3).show();
        return ret;
      }

      ObjectEntry directory = fsNS.createObjectEntry( dirEntry, catName, "Directory" );
      fsNS.create( fsNS.createNSObject(directory, null) );

      // also create a temp directory as a subdirectory of the above directory

      ObjectEntry tempDir = fsNS.createObjectEntry( directory, "temp", "Directory" );
      fsNS.create( fsNS.createNSObject(tempDir, null) );

      // create the cat object

      // object class
      ValueComponent vc1[] = new ValueComponent[1];
      // Each attribute gets its own one-element value array, which is why vc1 is reassigned rather
      // than refilled.
      vc1[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( REPORT_CAT_CLASS_NAME );
      nsAttrs.addElement( new NDSObjectAttribute((NDSAttributeDefinition)dsNS.getAttributeDefinition(dsEntry, "Object Class"), vc1) );

      // local name
      vc1 = new ValueComponent[1];
      vc1[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(catName);
      nsAttrs.addElement( new NDSObjectAttribute((NDSAttributeDefinition)dsNS.getAttributeDefinition(dsEntry, "CN"), vc1) );

      // data source type
      vc1 = new ValueComponent[1];
      vc1[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(dataSourceType);
      nsAttrs.addElement( new NDSObjectAttribute((NDSAttributeDefinition)dsNS.getAttributeDefinition(dsEntry, REPORT_DATA_SRC_ATTRIB_NAME), vc1 ) );

      if ( dataSourceType.equals(NDS_DATA_SRC) ) {
        // add the tree root as the 
        // Report Context attribute
                
        String contextName = "NDS:\\\\" + dsEntry.getRoot().getName();  //$NON-NLS-1$
        vc1 = new ValueComponent[1];
        vc1[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(contextName);
        nsAttrs.addElement( new NDSObjectAttribute((NDSAttributeDefinition)dsNS.getAttributeDefinition(dsEntry, REPORT_CONTEXT_ATTRIB_NAME), vc1 ) );       
      }
                
      // add the name space type
      attrValue.addElement( new Long( 0 ) );

      // add the volume
      attrValue.addElement( dsNS.getUnrootedName(ndsContext) );

      // add the directory
      String tDirName = fsNS.getFullDirectoryPath(directory);
      // Forward slashes become the local separator before storing, e.g. /rpt/Sales becomes
      // \rpt\Sales on Windows.
      String sFixedName = tDirName.replace('/', File.separatorChar);
      attrValue.addElement( sFixedName );                           
                
      // add the catalog directory attribute
      vc1 = new ValueComponent[1];
      vc1[0] = NDSSyntax.SYN_PATH.createValueComponent(attrValue);
      nsAttrs.addElement( new NDSObjectAttribute((NDSAttributeDefinition)dsNS.getAttributeDefinition(dsEntry, REPORT_DIR_ATTRIB_NAME), vc1 ) );
              
      // The directory object is created last, only after both directories exist.
      ObjectEntry oe = dsNS.createObjectEntry( dsEntry, catName, REPORT_CAT_CLASS_NAME );
      dsNS.create( dsNS.createNSObject( oe, nsAttrs ) );

      // ret stays null on every caught exception path.
      ret = oe;
      
    } catch (SPIException exception){
      // SPI errors and a veto are only reported to the user, and the method then returns null.
      new NSPIExceptionMsgBox(m_shell, exception).setVisible(true);
    } catch (SnapinVetoException exception) {
      NMsgBox msgBox = new NMsgBox(m_shell.getShellFrame(),
                                   Common.getString("KEY_CREATE_VETO_TITLE"),
                                   Common.getString("KEY_CREATE_VETO_MSG"),
                                   3);
      msgBox.setVisible(true);
    } catch (ComponentCreationException exception) {
      throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.reporting.common.Helper");
    } catch (NamespaceException exception) {
      throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.reporting.common.Helper");
    }

    return ret;    
  }
  
  /*
   * Encourage the extensions to be applied
   */
  static public void encourageSchemaExtension(Shell m_shell) {
      new NMsgBox(m_shell.getShellFrame(), 
                  Common.getString("extensionsNeededTitleKey"),
                  Common.getString("schemaExtensionsNeededKey"), 
                  3).show();
  }
  
  /**
   * Recursively deletes fname and everything below it and returns whether fname itself was
   * removed. Failures on children are not reported, so a child left behind shows up only as a
   * false result. A plain file works too, since list() then returns null and only the final delete
   * runs.
   */
  static public boolean delTree(File fname) {
    File  file;
    
    // first delete the files (leaves) for this object
    String[] files = fname.list();
    if ((files != null) && (files.length != 0)) {
      for(int i = 0; i < files.length; i++){
        // The child path is built from the parent's path, so the recursion works at any depth.
        file = new File(fname.getPath() + File.separator + files[i]);
        if (file.isFile()) {
          file.delete();
        } else {
          delTree(file);
        }
      }
    }

    // now delete the object (node) itself
    return fname.delete();
  }
  
  /**
   * Resolves the catalog directory through the path attribute on oe, then makes the single-level
   * directory dirName beneath it.
   */
  static public void createDirectory( Shell shell, ObjectEntry oe, String dirName ) {
    String rcDirPath = getRCDirPath( shell, oe );
    File f = new File( rcDirPath + File.separator + dirName );
    f.mkdir();
  }

  /**
   * Turns the path attribute of catalog object oe into a file path on the volume's host server. It
   * reads volume and path from the attribute, looks up the volume object under the tree root, and
   * takes the first Host Server value reduced to its CN and the first Host Resource Name value. It
   * returns null after showing a message box if a directory call throws SPIException.
   */
  static public String getRCDirPath( Shell shell, ObjectEntry oe ) {

    if ( osName == null ) {
      Properties prop = System.getProperties();
      osName = prop.getProperty("os.name");  //$NON-NLS-1$
    }
    
    String rcDirPath = null;

    try {
      NDSNamespace dsNS = (NDSNamespace) (oe.getObjectType().getNamespace());
      NSObject nsObj = dsNS.getDetails( oe );
      NDSObjectAttribute nAttr1 = (NDSObjectAttribute) nsObj.getAttribute( REPORT_DIR_ATTRIB_NAME );
      PathFacade pf = (PathFacade) ((ValueList) nAttr1.getValueComponents().nextElement()).createFacade();
      String volName = pf.getVolume();
      String path = pf.getPath();
        
      // The volume name is taken relative to the tree root, e.g. root TREE and volume SRV1_SYS
      // give TREE/SRV1_SYS.
      String volDN = oe.getRoot().getName() 
          + "/" + volName;  //$NON-NLS-1$
      ObjectEntry oe0 = dsNS.getObjectEntry( volDN );
      NSObject nsObj0 =  dsNS.getDetails( oe0 );

      NDSObjectAttribute nAttr = (NDSObjectAttribute) nsObj0.getAttribute( "Host Server" );  //$NON-NLS-1$
      // Host Server holds a dotted name; getCN keeps its leading part, e.g. SRV1.Org gives SRV1.
      String hostCN = getCN(((ValueComponent) nAttr.getValueComponents().nextElement()).toString());
      String hostDir = null;

      // now get the "host resources name"
      // e.g. sys
      nAttr = (NDSObjectAttribute) nsObj0.getAttribute( "Host Resource Name" );  //$NON-NLS-1$
      hostDir = ((ValueComponent) nAttr.getValueComponents().nextElement()).toString();

      String realPath = null;
        
      // On Windows, host SRV1, resource SYS and path rpt/Sales give \\SRV1\SYS\rpt\Sales. When
      // os.name starts with NetWare, the same values give SRV1, a separator, then SYS:rpt/Sales,
      // with volume-colon syntax and no leading separators.
      if ( (osName == null) || !osName.startsWith("NetWare") ) {  //$NON-NLS-1$
        realPath = File.separator 
            + File.separator 
            + hostCN 
            + File.separator 
            + hostDir 
            + File.separator 
            + path;
      } else {
        realPath = hostCN 
            + File.separator 
            + hostDir 
            + ":" 
            + path; 
      }
        
      // make sure the path string has no "/" characters
      String sFixedName = realPath.replace('/', File.separatorChar);
      rcDirPath = sFixedName;

    } catch (SPIException exception){
      new NSPIExceptionMsgBox(shell, exception).setVisible(true);
    } 
    
    return rcDirPath;
  }

  /**
   * Returns the text before the first dot, or the whole string when there is no dot; e.g.
   * admin.corp gives admin, and .x gives an empty string.
   */
  static public String getCN ( String sIn ) {

    String sOut = sIn;

    int iDotPos = sIn.indexOf(".");  //$NON-NLS-1$
    if ( iDotPos != -1 ) {
      sOut = sIn.substring(0, iDotPos);
    }

    return sOut;    
  }

  /**
   * Computed once and cached. Without the consoleone.app.dir property it starts from ./, followed
   * by a separator and the Reporting subpath.
   */
  static public String getJInfonetHomeDir ( ) {

    if( jHomeDir == null ) {
      Properties prop = System.getProperties();

      // the reporting home lives under the console application directory

      String sStartPath = prop.getProperty("consoleone.app.dir" );  //$NON-NLS-1$
      if ( sStartPath == null) {
        sStartPath = "./";  //$NON-NLS-1$
      }

      jHomeDir = sStartPath + File.separator + "Reporting" + File.separator + "JInfonet"; //$NON-NLS-1$ //$NON-NLS-2$ 
    }

    return jHomeDir;    
  }

  /**
   * Returns the CN of the identity logged in to oe's tree, or an empty string if the lookup throws
   * SPIException.
   */
  static public String getWhoAmICN ( Shell shell, ObjectEntry oe ) {

    String ret = ""; //$NON-NLS-1$

    try {
      NDSNamespace dsNS = (NDSNamespace) (oe.getObjectType().getNamespace());
      ObjectEntry auth = dsNS.getAuthenticatedIdentity(oe);
      ret = getCN(dsNS.getUnrootedName(auth)); 
    } catch (SPIException exception){
      new NSPIExceptionMsgBox(shell, exception).setVisible(true);
    } 

    return ret;
  }

  /**
   * The four wrappers differ only in extension and output form: paths carry directory and
   * extension, names carry neither, and report lookups look in the subdirectory named after the
   * form.
   */
  static public Vector getFormPaths ( Shell shell, ObjectEntry rc ) {
    return getFileVector ( shell, rc, null, EXT_CLS, true, true );
  }
  
  static public Vector getFormNames ( Shell shell, ObjectEntry rc ) {
    return getFileVector ( shell, rc, null, EXT_CLS, false, false );
  }
  
  static public Vector getReportPaths ( Shell shell, ObjectEntry rc, String sFormName ) {
    return getFileVector ( shell, rc, sFormName, EXT_RST, true, true );
  }
  
  static public Vector getReportNames ( Shell shell, ObjectEntry rc, String sFormName ) {
    return getFileVector ( shell, rc, sFormName, EXT_RST, false, false );
  }
  

  /**
   * Lists files ending in sExtension in the catalog directory, or in its sFormName subdirectory
   * when that is non-empty, sorted in ascending string order. It returns an empty Vector when the
   * catalog path can't be resolved, the directory is missing, or nothing matches. Synchronized on
   * the class, so listings and the two delete methods never run at the same time.
   */
  static synchronized protected Vector getFileVector ( Shell shell, ObjectEntry rc, String sFormName, String sExtension, boolean bIncludePath, boolean bIncludeExtension ) {
    
    Vector vReports = new Vector();

    String rcDirPath = getRCDirPath(shell, rc);

    if (rcDirPath != null) {   
      File catDirFile = null;
      if ( sFormName != null && sFormName.length() > 0 ) {
        catDirFile = new File(rcDirPath + "\\" + sFormName);
      } else {
        catDirFile = new File(rcDirPath);
      }
	   
	  	// collect the matching file names in the catalog   
		  if (catDirFile != null && catDirFile.exists()) {
        // The extension argument is compared ignoring case, but each filter's endsWith test is
        // case-sensitive; with any other extension the filter stays null and list returns every
        // entry.
        FilenameFilter clsFilter = null;
        if ( sExtension.equalsIgnoreCase(EXT_CLS) ) {
          clsFilter = new FilenameFilter() {
		        public boolean accept(File dir, String s) {
              return s.endsWith(EXT_CLS);
            }
          };
        }
        if ( sExtension.equalsIgnoreCase(EXT_RST) ) {
          clsFilter = new FilenameFilter() {
		        public boolean accept( File dir, String s ) {
              return s.endsWith( EXT_RST );
            }
          };
        }
        if ( sExtension.equalsIgnoreCase(EXT_CAT) ) {
          clsFilter = new FilenameFilter() {
		        public boolean accept( File dir, String s ) {
              return s.endsWith( EXT_CAT );
            }
          };
        }
        if ( sExtension.equalsIgnoreCase(EXT_FML) ) {
          clsFilter = new FilenameFilter() {
		        public boolean accept( File dir, String s ) {
              return s.endsWith( EXT_FML );
            }
          };
        }
        if ( sExtension.equalsIgnoreCase(EXT_BAK) ) {
          clsFilter = new FilenameFilter() {
		        public boolean accept( File dir, String s ) {
              return s.endsWith( EXT_BAK );
            }
          };
        }
        
        String formList[] = catDirFile.list( clsFilter );
        
        if ((formList != null) && (formList.length > 0)) {
          
          ObjectArray formArray = new ObjectArray(formList);
          // Sorting runs on bare file names before any path is added, so the order depends only on
          // the names.
          Sorting.sort(formArray, new LessString());
          for (int i = 0; i < formArray.size(); i++) {
            String sReportFileName = (String)formArray.at(i);
            if ( bIncludePath ) {
              sReportFileName = catDirFile.getPath() + "\\" + sReportFileName;
            }
            if ( !bIncludeExtension ) {
              // Cuts at the last occurrence of the extension, e.g. Sales.rst becomes Sales, or
              // C:\cat\Sales.rst becomes C:\cat\Sales when the path is included.
              sReportFileName = sReportFileName.substring( 0, sReportFileName.lastIndexOf(sExtension) );
            }
            vReports.addElement(sReportFileName);
          }
        }
      }
    }
    
    return vReports;
  }
  
  /**
   * Deletes sReportName.rst inside the form's subdirectory. It returns true only if that file
   * existed, was a regular file and was removed. Null or empty names return false before any
   * directory lookup.
   */
  synchronized static public boolean deleteReport ( Shell shell, ObjectEntry rc, String sFormName, String sReportName ) {

    if ( sFormName == null || sReportName == null ) {
      return false;
    }

    if ( sFormName.length() < 1 || sReportName.length() < 1 ) {
      return false;
    }
    
    String rcDirPath = getRCDirPath(shell, rc);

    if (rcDirPath != null) {
      String sFormPath = rcDirPath + File.separator + sFormName;
      String sReportPath = sFormPath + File.separator + sReportName + EXT_RST;
      File file = new File( sReportPath );
      if (file != null && file.exists() && file.isFile()) {
        return file.delete();
      }
    }

    return false;
  }

  /**
   * Removes a form: each entry of its subdirectory one level deep, then the subdirectory, then the
   * sibling .cls file. Every step is tried even after an earlier failure, and the result is false
   * if any delete failed or the path was empty. A missing subdirectory or a missing .cls file
   * counts as success.
   */
  synchronized static public boolean deleteForm ( Shell shell, ObjectEntry rc, String sFormPath ) {

    int i = 0;
    boolean bRet = true;
      
    if ( sFormPath != null && sFormPath.length() > 0 ) {
      String dirPath = getRCDirPath(shell, rc);

      if (dirPath != null) {
        String sPath = dirPath + File.separator + sFormPath;
        File file = new File( sPath );
        if (file != null && file.exists() && file.isDirectory()) {
          String reportList[] = file.list();
          if (reportList != null) {
            for (i = 0; i < reportList.length; i++) {
              File rptFile = new File( sPath + "\\" + reportList[i] );
              if( rptFile != null && rptFile.delete() == false ) {
                bRet = false;
              }
            }
          }
          if ( file.delete() == false ) {
            bRet = false;
          }
        }
        File clsFile = new File( sPath + EXT_CLS );
        if (clsFile != null && clsFile.exists()) {
          if ( clsFile.delete() == false ) {
            bRet = false;
          }
        }
      }
    }
    else {
      bRet = false;
    }
    
    return bRet;
  }
  
  /**
   * Converts each element with toString and returns them in ascending string order; an empty
   * enumeration gives an empty Vector.
   */
  static public Vector sortEnum ( Enumeration e ) {

    Vector vOut = new Vector();
    
    Vector v = new Vector();
    
    while( e.hasMoreElements() ) {
      v.addElement(e.nextElement().toString());
    }

    int size = v.size();
    String sa[] = new String[size];
    for ( int i = 0; i < size; i++ ) {
      sa[i] = ( String ) v.elementAt( i );
    }

    ObjectArray formArray = new ObjectArray(sa);
    Sorting.sort(formArray, new LessString());
    for (int i = 0; i < size; i++) {
      String sReportFileName = (String)formArray.at(i);
      vOut.addElement(sReportFileName);
    }

    return vOut;    
  }
  
  /**
   * Builds the engine once and then returns the cached instance. If its status does not start with
   * OK, a message is shown: a fixed SQL text, the throwable's class and message, or the raw status
   * when there is no throwable. The engine is then exited and null is returned, so the next call
   * tries again. In debug mode a started engine gets info level 5.
   */
  static public JREngine getEngineBean( Component c ) {
    
    if( engineBean == null ) {
      engineBean = new jet.bean.JREngine();
      engineBean.setReportHome(getJInfonetHomeDir());
      
      String status = engineBean.getStatus();

			if( !status.startsWith ( "OK" ) ) {  //$NON-NLS-1$
        String message = null;
        Throwable throwable = engineBean.getThrowable();
				if (throwable != null) {
          
          if (throwable instanceof SQLException) {
            message = Common.getString("initSQLErrorMsg");
          }
					else {
            Object args[] = {throwable.getClass().getName(), throwable.getMessage()};
            MessageFormat mf = new MessageFormat(Common.getString("initErrorFmtMsg"));
            message = mf.format(args);
          }
        }
				else {
					message = MessageFormat.format(Common.getString("initErrorGenericMsg"), status);  //$NON-NLS-1$
        }

        // put up an error message
        NMsgBox msgBox = new NMsgBox( c, Common.getString("initErrorTitle"), message, 3);  //$NON-NLS-1$

        msgBox.launch();
        
				engineBean.exit();
				engineBean = null;
      }
      else {
        if (Debug.isDebug()) {
          engineBean.setShowInfoLevel(5);
        }
      }
    }

    return engineBean;    
  }
  
  /**
   * Exits and clears the engine, so a later getEngineBean builds a fresh one.
   */
  static public void shutDownEngineBean() {
    if ( engineBean != null ) {
      engineBean.exit();
      engineBean = null;
    }
  }  

  /**
   * Unlike the other getters, this one has no status check; the bounds place the viewer at x 800,
   * y 600 with size 770 by 400.
   */
  static public JRResultViewer getViewerBean() {

    if (viewerBean == null) {
      viewerBean = new JRResultViewer();
      viewerBean.setBounds(800, 600, 770, 400);
      viewerBean.setBackground(Color.white);
    }
    
		return viewerBean;
  } 

  static public void shutDownViewerBean() {
    if ( viewerBean != null ) {
      viewerBean.exit();
      viewerBean = null;
    }
  }  

  /**
   * Instantiates the designer through Beans.instantiate with the default class loader. Any
   * exception, or a status not starting with OK (after an error box), leaves null, so the next
   * call retries.
   */
  static public JRDesign getDesignerBean( Component c ) {

    if (designerBean == null) {
      try {
        designerBean = (JRDesign) (Beans.instantiate(null, "jet.bean.JRDesign"));
        designerBean.setReportHome(getJInfonetHomeDir());        

        String status = designerBean.getStatus();
		
    		if (!status.startsWith("OK")) {  //$NON-NLS-1$

          // put up an error message
          String message = MessageFormat.format(Common.getString("initErrorGenericMsg"), status);  //$NON-NLS-1$
          NMsgBox msgBox = new NMsgBox( c, Common.getString("initErrorTitle"), message, 3);  //$NON-NLS-1$

          msgBox.launch();
          
				  designerBean.exit();
				  designerBean = null;
        }
        
      }
      catch (Exception e) {
        designerBean = null;
      }
    }

    return designerBean;    
  }

  static public void shutDownDesignerBean() {
    if ( designerBean != null ) {
      designerBean.exit();
      designerBean = null;
    }
  }  

  /**
   * Reads the connection URL from the catalog file named after the catalog's CN with .cat, inside
   * the catalog directory, e.g. CN Sales gives Sales.cat. It returns null when the catalog can't
   * be loaded, because JRCatalogException is caught without a message.
   */
  static public String getConnectionURL( Shell shell, ObjectEntry oe )
  {
    String sURL = null;
    
    NDSNamespace dsNS = (NDSNamespace) (oe.getObjectType().getNamespace());

    // get the catalog path
    String catName = dsNS.getUnrootedName(oe);
    String catCN = getCN(catName);
    String catPath = getRCDirPath(shell, oe) + File.separator + catCN + EXT_CAT;

    JRCatalog cat = new JRCatalog();
    try {
      cat.setReportHome(getJInfonetHomeDir());
      cat.setCatName(catPath);
      cat.loadCatalog();
      sURL = cat.getConnectionDesc().strURL;
      cat.closeCatalog();
    } catch( JRCatalogException cee ) {
    }

    return sURL;
  }
  
  // ODBC data sources are not supported on NetWare,
  // so if we are running on NetWare and the selected data source uses ODBC
  // this routine displays an error message and returns false
  
  static public boolean connectionMatchesPlatform( Shell shell, ObjectEntry oe ) {

    boolean bRet = true;

    String connectionURL = getConnectionURL(shell, oe);

    // os.name is shared with getRCDirPath and read only once.
    if ( osName == null ) {
      Properties prop = System.getProperties();
      osName = prop.getProperty("os.name");  //$NON-NLS-1$
    }

    // The ODBC test ignores case, so jdbc:ODBC:x matches too; a null URL, as after a failed
    // catalog load, counts as matching.
    if ( connectionURL != null && connectionURL.toLowerCase().indexOf("odbc:") != -1 && osName != null && osName.startsWith("NetWare") ) {
      bRet = false;
      new NMsgBox(shell.getShellFrame(),
                  Common.getString("dataConnectionErrorTitleKey"),
                  Common.getString("odbcUnavailableOnNetWareKey"),
                  3).setVisible(true);
    } 
    
    return bRet;

  }

}
