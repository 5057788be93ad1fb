package com.novell.reporting.viewer;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jet.bean.JRCatalog;
import jet.bean.JRCatalogException;
import jet.bean.JREngine;
import jet.bean.JRResultViewer;
import jet.universe.ConnectionDesc;

/**
 * Modal dialog that generates and views a single report.
 *
 * Hosts the menu bar, toolbar and actions, and spawns a JRResultViewer bean
 * to display the generated or opened report.
 *
 * The catalog and log file paths are either derived from the NDS object
 * (when constructed with a shell) or from a plain directory and catalog name.
 */
public class ReportViewerDlg extends JDialog implements RstDataProvider
{
    private JMenuBar menuBar;

    private JMenuItem newMenuItem;
    private JMenuItem openMenuItem;
    private JMenuItem saveMenuItem;
    private JMenuItem printMenuItem;
    private JMenuItem exportMenuItem;
    private JMenuItem exitMenuItem;
    private JMenuItem helpMenuItem;

    private JMenuItem firstPageMenuItem;
    private JMenuItem prevPageMenuItem;
    private JMenuItem nextPageMenuItem;
    private JMenuItem lastPageMenuItem;
    private JMenuItem gotoPageMenuItem;

    private JToolBar toolBar;

    private JButton newButton;
    private JButton openButton;
    private JButton saveButton;
    private JButton printButton;
    private JButton exportButton;
    private JButton exitButton;
    private JButton helpButton;

    private JButton firstPageButton;
    private JButton prevPageButton;
    private JButton nextPageButton;
    private JButton lastPageButton;
    private JButton gotoPageButton;

    private NewAction newAction;
    private OpenAction openAction;
    private SaveAction saveAction;
    private PrintAction printAction;
    private ExportAction exportAction;
    private ExitAction exitAction;
    private HelpAction helpAction;

    private FirstPageAction firstPageAction;
    private PrevPageAction prevPageAction;
    private NextPageAction nextPageAction;
    private LastPageAction lastPageAction;
    private GotoPageAction gotoPageAction;

    private Shell shell = null;
    private ObjectEntry obj = null;    // null when not bound to NDS
    private JREngine engBean = null;
    private JRResultViewer viewerBean = null;
    private NDSNamespace ns;

    private String catalogName = null;          // if no shell specified, this contains catalog's name
    private String catalogDirPath = null;       // if no shell specified, this contains catalog's DIRECTORY (or path)
    private String catalogFilePath = null;
    private String logFilePath = null;
    private String rstPath = null;

    private String form;                // the rpt currently viewed form
    private String query;               // A non-saved full query text if the currently viewed rpt
    private String queryName;           // A saved query name if the currently viewed rpt was generated using one.
    private int totalPages;
    private MessageFormat msgForm;
    private JLabel pageLabel;

    private boolean showFileOptions = true;// if no shell, any options we don't want to (can't) show
    private boolean needToPack = true;     // first time through we pack the window

    private Component rvdParent;

    /**
     * Constructs a report viewer dialog bound to NDS.
     *
     * @param rvdParent  The parent component for this dialog.
     * @param shell      - the shell associated with viewer.
     * @param obj        - the obj assoc with viewer.
     */
    public ReportViewerDlg(Component rvdParent, Shell shell, ObjectEntry obj)
    {
        super(Utilities.getParentFrame(rvdParent), Viewer.getString("viewerHostDlgCaptionKey"), true);
        this.rvdParent = rvdParent;
        this.shell = shell;
        this.obj = obj;
        initPathsForNDS();
        initCommon(true);
    }


    /**
     * Constructs a report viewer dialog that reads its catalog from the file system.
     *
     * @param rvdParent       The parent component for this dialog.
     * @param catalogDirPath  - Path to the dir containing the cls and cat file.
     * @param catalogName     - name of the cat file.
     */
    public ReportViewerDlg(Component rvdParent, String catalogDirPath, String catalogName)
    {
        super(Utilities.getParentFrame(rvdParent), Viewer.getString("viewerHostDlgCaptionKey"), true);
        this.rvdParent = rvdParent;

        this.catalogDirPath = catalogDirPath;
        this.catalogName = catalogName;
        initPathsForFiles();

        initCommon(false);
    }



    /**
     * Does the common work, between instantiating this dialog for within console one services
     * or as a standalone, non-NDS reading.
     *
     * @param showFileOptions - Whether or not a shell was specified for the constructor (which indicates a binding to ns)
     */
    private void initCommon(boolean showFileOptions)
    {
        // Must be set before layoutControls runs, because the menus and toolbar use it to decide
        // whether to build the new, open and save controls.
        this.showFileOptions = showFileOptions;

        form = "";
        query = "";
        queryName = "";

        // Without a shell the new, open and save actions, buttons and menu items are never created
        // and stay null, so any code that touches them has to check showFileOptions first.
        if(showFileOptions)
        {
            newAction   = new NewAction(this);
            openAction  = new OpenAction(this);
            saveAction  = new SaveAction(this);
        }
        printAction = new PrintAction(this);
        exportAction = new ExportAction(this);
        exitAction  = new ExitAction(this);
        helpAction   = new HelpAction(this);

        firstPageAction = new FirstPageAction(this);
        prevPageAction = new PrevPageAction(this);
        nextPageAction = new NextPageAction(this);
        lastPageAction = new LastPageAction(this);
        gotoPageAction = new GotoPageAction(this);

        layoutControls();

        setResizable(true);
        addKeyListener( new HandleKeys()  );
        this.setName("ReportViewerDialog");
        C1Hooks.registerWindow(this);

        if (showFileOptions)
        {
            newButton.setName("newButton");
            openButton.setName("openButton");
            saveButton.setName("saveButton");
        }
        printButton.setName("printButton");
        exportButton.setName("exportButton");
        exitButton.setName("exitButton");
        helpButton.setName("helpButton");

        firstPageButton.setName("firstPageButton");
        prevPageButton.setName("previousPageButton");
        nextPageButton.setName("nextPageButton");
        lastPageButton.setName("lastPageButton");
        gotoPageButton.setName("gotoPageButton");
    }


    /**
     * Layout the dialog by arranging all the interface components within
     * the dialog.
     *
     */
    private void layoutControls()
    {
        getContentPane().setLayout(new BorderLayout());

        createMenus();
        createToolBar();
        
        JPanel northPanel = new JPanel( new BorderLayout(0,3) );
        northPanel.add( menuBar, BorderLayout.NORTH );
        northPanel.add( toolBar, BorderLayout.SOUTH );
        getContentPane().add( northPanel, BorderLayout.NORTH );

        addWindowListener(new WindowAdapter()
                          {
                             public void windowClosing(WindowEvent we)
                             {
                                shutdownExit();
                             }
                          }
        );

        // get the engine and load the catalog.
        engBean = Helper.getEngineBean(rvdParent);
        // The catalog path has to be set up by initPathsForNDS or initPathsForFiles before this
        // runs, since both constructors call those first.
        engBean.setCatName(catalogFilePath);

        // This MessageFormat Obj is used where page numbers are displayed
        msgForm = new MessageFormat( Viewer.getString("viewRptPgNumFormat") );
        JPanel pageNumPanel = new JPanel( new FlowLayout(FlowLayout.CENTER) );
        pageLabel = new JLabel("");
        pageNumPanel.add( pageLabel );
        getContentPane().add( pageNumPanel, BorderLayout.SOUTH );

        setSize( new Dimension( 900, 700) );
    }


    /**
     * Spawns an JRResultViewer bean within the confines of this dialog. Note, all
     * sizes of this viewing window are set within this method.
     *
     * @param reportName
     */
    private void spawnViewer(String reportName)
    {
        // Any earlier viewer is stopped and removed first so that only one viewer sits in the
        // center of the layout.
        if (viewerBean != null)
        {
            viewerBean.setVisible(false);
            viewerBean.exit();
            getContentPane().remove(viewerBean);
        }

        viewerBean = new JRResultViewer();
        viewerBean.setVisible(false);
        viewerBean.setBackground(Color.white);
        viewerBean.setName("reportViewerWindow");
        viewerBean.setReportName(reportName);
        viewerBean.setLoadReport("yes");
        viewerBean.setVisible(true);
        getContentPane().add(viewerBean, BorderLayout.CENTER);

        // We only want to pack the first time this launches; after that the
        // user's sizes/positions are kept.
        if (needToPack)
        {
            needToPack = false;
            // These bounds give the viewer a starting size for pack() to measure; after the first
            // report the user's size is kept.
            viewerBean.setBounds(800, 600, 770, 400);
            pack();
            Utilities.centerComponentOnComponent(rvdParent, this);
        }
    }

    


    /**
     * Used to init all paths needed to bind to nds:
     *
     * (cat file)
     *      [RC dir]/[object CN].cat
     *
     * (logfile, one per user)
     *      [RC dir]/TEMP/[user CN].log
     */
    private void initPathsForNDS()
    {
        // Requires obj to be non-null and to belong to an NDS namespace, otherwise the cast or the
        // call fails.
        ns = (NDSNamespace)obj.getObjectType().getNamespace();
        catalogDirPath = Helper.getRCDirPath(shell, obj);
        // The catalog is named after the object's CN, e.g. [RC dir]/Reports.cat for an object
        // whose CN is Reports.
        catalogFilePath = catalogDirPath + File.separator + Helper.getCN(ns.getUnrootedName(obj)) + ".cat";
        // One log file per user, named after the user's CN and kept in the TEMP folder.
        logFilePath     = catalogDirPath + File.separator + "TEMP" + File.separator + Helper.getWhoAmICN(shell, obj) + ".log";
    }


    /**
     * Obtains the catalog and log file paths for the file setup, both
     * located in the catalog directory.
     */
    private void initPathsForFiles()
    {
        // catalogName is used as given, so it has to include the .cat extension.
        catalogFilePath = catalogDirPath + File.separator + catalogName;
        logFilePath     = catalogDirPath + File.separator + "NovellReporting.log";
    }




    /**
     * Creates and initializes the menu bar.
     */
    private void createMenus()
    {
        menuBar = new JMenuBar();
        JMenu mnu;

        // File
        mnu = new JMenu();
        Loc.setText( mnu, Viewer.getString("mnuFileKey"));
        mnu.setName("FileMenu");

        // new/open/save are only available when bound to NDS
        if (showFileOptions)
        {
            newMenuItem = new JMenuItem();
            Loc.setText( newMenuItem,Viewer.getString("newKey"));
            newMenuItem.addActionListener( newAction );
            newMenuItem.setName("newMenuItem");
            mnu.add( newMenuItem );

            openMenuItem = new JMenuItem();
            Loc.setText( openMenuItem, Viewer.getString("openKey"));
            openMenuItem.addActionListener( openAction );
            openMenuItem.setName("openMenuItem");
            mnu.add( openMenuItem );

            mnu.addSeparator();

            saveMenuItem = new JMenuItem();
            Loc.setText( saveMenuItem,Viewer.getString("saveKey"));
            saveMenuItem.addActionListener( saveAction );
            saveMenuItem.setEnabled( false );
            saveMenuItem.setName("saveMenuItem");
            mnu.add( saveMenuItem );

            mnu.addSeparator();
        }

        exportMenuItem = new JMenuItem();
        Loc.setText( exportMenuItem, Viewer.getString("exportMenuItem"));
        exportMenuItem.addActionListener( exportAction );
        exportMenuItem.setEnabled( false );
        exportMenuItem.setName("exportMenuItem");
        mnu.add( exportMenuItem );

        mnu.addSeparator();

        printMenuItem = new JMenuItem();
        Loc.setText( printMenuItem,Viewer.getString("printKey"));
        printMenuItem.addActionListener( printAction );
        printMenuItem.setEnabled( false );
        printMenuItem.setName("printMenuItem");
        mnu.add( printMenuItem );

        mnu.addSeparator();

        exitMenuItem = new JMenuItem();
        Loc.setText( exitMenuItem,Viewer.getString("exitKey"));
        exitMenuItem.addActionListener( exitAction );
        exitMenuItem.setName("exitMenuItem");
        mnu.add( exitMenuItem );

        menuBar.add( mnu );

        // view
        mnu = new JMenu();
        Loc.setText( mnu,Viewer.getString("mnuViewKey"));
        mnu.setName("ViewMenu");

        firstPageMenuItem = new JMenuItem();
        Loc.setText( firstPageMenuItem, Viewer.getString("firstPageKey"));
        firstPageMenuItem.addActionListener(firstPageAction);
        firstPageMenuItem.setEnabled( false );
        firstPageMenuItem.setName("firstPageMenuItem");
        mnu.add( firstPageMenuItem );

        prevPageMenuItem = new JMenuItem();
        Loc.setText( prevPageMenuItem, Viewer.getString("prevPageKey"));
        prevPageMenuItem.addActionListener(prevPageAction);
        prevPageMenuItem.setEnabled( false );
        prevPageMenuItem.setName("previousPageMenuItem");
        mnu.add( prevPageMenuItem );

        nextPageMenuItem = new JMenuItem();
        Loc.setText( nextPageMenuItem, Viewer.getString("nextPageKey"));
        nextPageMenuItem.addActionListener(nextPageAction);
        nextPageMenuItem.setEnabled( false );
        nextPageMenuItem.setName("nextPageMenuItem");
        mnu.add( nextPageMenuItem );

        lastPageMenuItem = new JMenuItem();
        Loc.setText( lastPageMenuItem, Viewer.getString("lastPageKey"));
        lastPageMenuItem.addActionListener(lastPageAction);
        lastPageMenuItem.setEnabled( false );
        lastPageMenuItem.setName("lastPageMenuItem");
        mnu.add( lastPageMenuItem );

        mnu.addSeparator();

        gotoPageMenuItem = new JMenuItem();
        Loc.setText( gotoPageMenuItem, Viewer.getString("gotoPageKey"));
        gotoPageMenuItem.addActionListener(gotoPageAction);
        gotoPageMenuItem.setEnabled( false );
        gotoPageMenuItem.setName("gotoPageMenuItem");
        mnu.add( gotoPageMenuItem );

        menuBar.add( mnu );

        // help
        mnu = new JMenu();
        Loc.setText( mnu, Viewer.getString("mnuHelpKey"));
        mnu.setName("HelpMenu");

        helpMenuItem = new JMenuItem();
        Loc.setText( helpMenuItem,Viewer.getString("helpKey"));
        helpMenuItem.addActionListener(helpAction);
        helpMenuItem.setName("helpMenuItem");
        mnu.add( helpMenuItem );

        menuBar.add( mnu );
    }



    /**
     * Creates and initializes the toolbar.
     */
    private void createToolBar()
    {
        Dimension toolBarBtnDim = new Dimension(28, 26);

        // need to add a bit of space to the left and right ends of the toolbar, so make a subclass
        // of JToolBar that overrides getInsets() to add them.
        toolBar = new JToolBar()
                       {
                            public Insets getInsets()
                            {
                                return new Insets( 1, 10, 1, 10 );  // top/left/bot/right
                            }
                       };
        toolBar.setFloatable( false );
        toolBar.setBorderPainted( false );

        exitButton = toolBar.add( exitAction );
        exitButton.setIcon( ImageHelper.getImageIcon("Exit24b.gif") );
        exitButton.setToolTipText( Loc.removeHotChar(Viewer.getString("exitKey")) );
        exitButton.setFocusPainted(false);
        exitButton.setMaximumSize( toolBarBtnDim );
        exitButton.setPreferredSize( toolBarBtnDim );

        toolBar.addSeparator();

        if (showFileOptions)
        {
            newButton = toolBar.add( newAction );
            newButton.setIcon( ImageHelper.getImageIcon("reportgen.gif") );
            newButton.setToolTipText( Loc.removeHotChar(Viewer.getString("newKey") ));
            newButton.setFocusPainted(false);
            newButton.setMaximumSize( toolBarBtnDim );
            newButton.setPreferredSize( toolBarBtnDim );

            openButton = toolBar.add( openAction );
            openButton.setIcon( ImageHelper.getImageIcon("reportopen.gif") );
            openButton.setToolTipText( Loc.removeHotChar(Viewer.getString("openKey") ));
            openButton.setFocusPainted(false);
            openButton.setMaximumSize( toolBarBtnDim );
            openButton.setPreferredSize( toolBarBtnDim );

            saveButton= toolBar.add( saveAction );
            saveButton.setIcon( ImageHelper.getImageIcon("Save24.gif") );
            saveButton.setToolTipText( Loc.removeHotChar(Viewer.getString("saveKey") ));
            saveButton.setFocusPainted(false);
            saveButton.setMaximumSize( toolBarBtnDim );
            saveButton.setPreferredSize( toolBarBtnDim );
            saveButton.setEnabled( false );

            toolBar.addSeparator();
        }

        printButton = toolBar.add( printAction );
        printButton.setIcon( ImageHelper.getImageIcon("print5.gif") );
        printButton.setToolTipText( Loc.removeHotChar(Viewer.getString("printKey") ));
        printButton.setFocusPainted(false);
        printButton.setMaximumSize( toolBarBtnDim );
        printButton.setPreferredSize( toolBarBtnDim );
        printButton.setEnabled( false );

        exportButton = toolBar.add( exportAction );
        exportButton.setIcon( uicommon.getImageIcon("List.gif") );
        exportButton.setToolTipText( Viewer.getString("exportToolTip") );
        exportButton.setFocusPainted(false);
        exportButton.setMaximumSize( toolBarBtnDim );
        exportButton.setPreferredSize( toolBarBtnDim );
        exportButton.setEnabled( false );

        toolBar.addSeparator();

        firstPageButton = toolBar.add( firstPageAction );
        firstPageButton.setIcon( uicommon.getImageIcon("DoubleLeftArrow.gif") );
        firstPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("firstPageKey")) );
        firstPageButton.setFocusPainted(false);
        firstPageButton.setMaximumSize( toolBarBtnDim );
        firstPageButton.setPreferredSize( toolBarBtnDim );
        firstPageButton.setEnabled( false );

        prevPageButton  = toolBar.add( prevPageAction );
        prevPageButton.setIcon( uicommon.getImageIcon("LeftArrow.gif") );
        prevPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("prevPageKey")) );
        prevPageButton.setFocusPainted(false);
        prevPageButton.setMaximumSize( toolBarBtnDim );
        prevPageButton.setPreferredSize( toolBarBtnDim );
        prevPageButton.setEnabled( false );

        nextPageButton  = toolBar.add( nextPageAction );
        nextPageButton.setIcon( uicommon.getImageIcon("RightArrow.gif") );
        nextPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("nextPageKey")) );
        nextPageButton.setFocusPainted(false);
        nextPageButton.setMaximumSize( toolBarBtnDim );
        nextPageButton.setPreferredSize( toolBarBtnDim );
        nextPageButton.setEnabled( false );

        lastPageButton  = toolBar.add( lastPageAction );
        lastPageButton.setIcon( uicommon.getImageIcon("DoubleRightArrow.gif") );
        lastPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("lastPageKey")) );
        lastPageButton.setFocusPainted(false);
        lastPageButton.setMaximumSize( toolBarBtnDim );
        lastPageButton.setPreferredSize( toolBarBtnDim );
        lastPageButton.setEnabled( false );

        toolBar.addSeparator();

        gotoPageButton  = toolBar.add( gotoPageAction );
        gotoPageButton.setIcon( ImageHelper.getImageIcon("GotoLine24.gif") );
        gotoPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("gotoPageKey")) );
        gotoPageButton.setFocusPainted(false);
        gotoPageButton.setMaximumSize( toolBarBtnDim );
        gotoPageButton.setPreferredSize( toolBarBtnDim );
        gotoPageButton.setEnabled( false );

        toolBar.addSeparator();

        helpButton  = toolBar.add( helpAction );
        helpButton.setIcon( ImageHelper.getImageIcon("Help24.gif") );
        helpButton.setToolTipText(Loc.removeHotChar(Viewer.getString("helpKey")) );
        helpButton.setFocusPainted(false);
        helpButton.setMaximumSize( toolBarBtnDim );
        helpButton.setPreferredSize( toolBarBtnDim );
    }


    /**
     * Stops the viewer if one exists, releases the engine and closes the dialog; used by both the
     * exit action and the window close button.
     */
    final void shutdownExit()
    {
        if( viewerBean != null)
        {
            viewerBean.exit();
        }
        engBean.exit();
        this.dispose();
    }



    public Vector getFormNames(Shell shell, ObjectEntry containerObj)
    {
        return(Helper.getFormNames(shell, containerObj));
    }
    


    public Vector getReportNames(Shell shell, ObjectEntry containerObj, String formName)
    {
        return(Helper.getReportNames(shell, containerObj, formName));
    }



    /**
     * @param shell         - shell for the current call.
     * @param context       - String with NDS path of context.
     * @return              - the result of ContextVerifier.setNDSReportingContext.
     */    
    public static int setNDSReportingContext(Shell shell, String context)
    {
        return(ContextVerifier.setNDSReportingContext(shell, context));
    }



    /**
     * Generates a report with the provided form name, query name and query text,
     * without parameter values.
     */
    public void genReport(String form, String queryName, String query)
    {
        genReport(form, queryName, query, null);
    }


    /**
     * Generates a report with the provided form name, Query name and queryText. Method passed both
     * since the engine requires either/or.
     *
     * @param form       - the user selected form from target db (also name of the cls file).
     * @param queryName  - the Query name if one was used - null if a non stored query was used.
     * @param query      - the query text
     * @param paramValues - The param values in string form if one was used. Null if  one wasn't
     */
    public void genReport(String form, String queryName, String query, String paramValues)
    {
        rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        this.form = form;
        this.query = query;
        this.queryName = queryName;
        this.setReportActionsEnabled(true);
        // The form name doubles as the layout file name: form "Sales" loads [catalog
        // dir]/Sales.cls.
        engBean.setReportName(catalogDirPath + File.separator + this.form + ".cls");
        if( paramValues != null ) engBean.setParamValues( paramValues );

        // the result file goes to the TEMP dir; per user when bound to NDS.
        if(obj != null)
        {
            // When bound to NDS the result file name carries the user's CN, so each user has a
            // separate temporary result per form, e.g. [catalog dir]/TEMP/TEMP_Sales_admin.rst.
            rstPath = catalogDirPath + File.separator + "TEMP" + File.separator + "TEMP_" + this.form + "_" + Helper.getWhoAmICN(shell, obj) + ".rst";
        }
        else
        {
            // Without NDS every run of the same form writes the same file, e.g. [catalog
            // dir]/TEMP/TEMP_Sales_report.rst.
            rstPath = catalogDirPath + File.separator + "TEMP" + File.separator + "TEMP_" + this.form + "_" + "report.rst";
        }

        engBean.setResultFile(rstPath);

        // Both where portions are cleared before one of them is set, so a query from a previous
        // report cannot carry over into this one.
        engBean.setWherePortion( null );

        engBean.setNamedWherePortion( null );
        // Only one of the two is passed to the engine: a null query name means the full query text
        // is used, otherwise the saved query name is used and the text is ignored.
        if( this.queryName == null ) engBean.setWherePortion( this.query );
        else engBean.setNamedWherePortion( this.queryName );

        // print the generated SQL when debugging
        if( Debug.isDebug() )
        {
            String dbgText = engBean.getSQL();
            Debug.out("=== Beginning SQL Statement: ================================================");
            Debug.out(dbgText);
            Debug.out("=== End of SQL Statement: ===================================================");
        }


        // purge any old files so that if we err out OR do not get a file
        // we are not fooled by some leftover RST file.
        File f = new File(rstPath);
        // The old result file is deleted before generation so that the existence check after
        // generation proves this run produced the file; a leftover file from an earlier run would
        // otherwise be shown as if it were new.
        f.delete();
        
        GenerateProgressDlg gpdlg = new GenerateProgressDlg(rvdParent, engBean);
        // A false result means generation never started, so no message box is shown and only the
        // cursors are restored.
        boolean reportGenOK = gpdlg.startGen();

        if( reportGenOK ) // true if generation was started.
        {
            File outFile = new File(rstPath);
            String status = engBean.getStatus();
            // Generation counts as failed when the engine status starts with "Error" or when no
            // result file was written, even though generation was started.
            if( status.startsWith("Error")  ||  !outFile.exists() )
            {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                                                  
                String errmsg = null;
                
                // A kept exception gives a more detailed message than the status text, and an
                // SQLException gets its own message format.
                Throwable t = engBean.getThrowable();
                // the engine kept the exception thrown during generation.
                if (t != null)
                {
                    if (t instanceof SQLException)
                    {
                        SQLException sqlErr = (SQLException)t;
                        errmsg = MessageFormat.format(Viewer.getString("sqlDetailErrorMsg"), sqlErr.getClass().getName(), sqlErr.getMessage());
                    }
                    else
                    {
                        errmsg = MessageFormat.format(Viewer.getString("generateErrorFmt"), t.getClass().getName(), t.getMessage());
                    }
                }      
                else  // no exception available, report the engine status.
                {
                	errmsg =  MessageFormat.format(Viewer.getString("reportNotGenMsgKey"),
                          status);                	            		
                }
                
				NMsgBox mb = new NMsgBox( this, Viewer.getString("reportNotGenTitleKey"), errmsg, 3);
				mb.launch();
            }
            else // good, we started gen, it did not err and we got a file out.
            {
                // The viewer must be spawned before the page count is read, because the count
                // comes from the new viewer bean.
                spawnViewer(rstPath);
                totalPages = viewerBean.getTotalPageNumber();
                enablePageButtons();

                Object [] args = {this.form};
                this.setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                // The dialog is modal, so setVisible(true) blocks until it closes; when it is
                // already showing, only a relayout is needed.
                if (this.isVisible())
                {
                    this.validate();
                }
                else
                {
                    this.setVisible(true);   // show this dialog as modal.
                }
            }
        }
        else // generation did not start, so no need for msg box.
        {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        // release the engine
        engBean.exit();
    }




    /**
     * Views an existing report on disk.
     *
     * @param form
     * @param reportName
     */
    public void viewReport(String form, String reportName)
    {
        rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        this.form = form;
        this.setReportActionsEnabled(true);

        rstPath = catalogDirPath + File.separator + form + File.separator + reportName + ".rst";
        spawnViewer(rstPath);

        totalPages = viewerBean.getTotalPageNumber();
        enablePageButtons();

        Object [] args = {reportName};
        this.setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        rvdParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        if (this.isVisible())
            this.validate();
        else
            this.setVisible(true);
    }


    /**
     * Manipulates the buttons and menu items associated
     * with this class when a report is generated/opened.
     */
    private void enablePageButtons()
    {
        int currPageNumber = viewerBean.getCurrentPageNumber();
        Object args[] = {new Integer(currPageNumber), new Integer(totalPages)};
        pageLabel.setText( msgForm.format(args) );

        // goto page is only enabled when there is more than one page
        if (totalPages != 1)
        {
            gotoPageButton.setEnabled(true);
            gotoPageMenuItem.setEnabled(true);
        }
        else
        {
            gotoPageButton.setEnabled(false);
            gotoPageMenuItem.setEnabled(false);
        }

        // Page numbers start at 1, so first and previous are enabled only when the viewer is past
        // page 1.
        if (currPageNumber > 1)
        {
            firstPageButton.setEnabled(true);
            prevPageButton.setEnabled(true);
            firstPageMenuItem.setEnabled(true);
            prevPageMenuItem.setEnabled(true);
        }
        else
        {
            firstPageButton.setEnabled(false);
            prevPageButton.setEnabled(false);
            firstPageMenuItem.setEnabled(false);
            prevPageMenuItem.setEnabled(false);
        }

        // Next and last are enabled only while the current page is before the last page.
        if (currPageNumber < totalPages)
        {
            nextPageButton.setEnabled(true);
            lastPageButton.setEnabled(true);
            nextPageMenuItem.setEnabled(true);
            lastPageMenuItem.setEnabled(true);
        }
        else
        {
            nextPageButton.setEnabled(false);
            lastPageButton.setEnabled(false);
            nextPageMenuItem.setEnabled(false);
            lastPageMenuItem.setEnabled(false);
        }
    }



    public void setReportActionsEnabled(boolean state)
    {
        // The save controls exist only when file options are shown; without this check they would
        // be null.
        if (showFileOptions)
        {
            saveMenuItem.setEnabled(state);
            saveButton.setEnabled(state);
        }

        exportMenuItem.setEnabled(state);
        exportButton.setEnabled(state);

        printMenuItem.setEnabled(state);
        printButton.setEnabled(state);
    }


    /**
     * Checks the catalog to see if its connection matches the given values.
     * If not, updates the catalog so that it does.
     *
     * @param strName   - name of the database (for use by admin only)
     * @param strURL    - basic db url to connect to. ex: jdbc:inet:203.0.113.4:1521
     * @param strUser   - the user connecting to the database.
     * @param strPass   - the user's password
     * @param strDriver - The driver class name.
     * @return TRUE=catalog file successfully read and updated. FALSE otherwise.
     */
    public boolean modifyConnection(String strName, String strURL, String strUser, String strPass, String strDriver)
    {
        boolean retVal = true;
        JRCatalog catalog = new JRCatalog();
        try
        {
            catalog.setReportHome( Helper.getJInfonetHomeDir() );
            catalog.setCatName(catalogFilePath);
            catalog.loadCatalog();

            // check if values in the catalog match what we want to put in. If not,
            // we reset AND write it out. If so, we do not write it out.
            ConnectionDesc desc = catalog.getConnectionDesc();
            // The names, URL, user and driver are compared without regard to case; the password is
            // not compared, so changing only the password does not rewrite the catalog. Null
            // arguments throw here.
            if( !strName.equalsIgnoreCase(desc.strName) || !strURL.equalsIgnoreCase(desc.strURL) ||
                !strUser.equalsIgnoreCase(desc.strUser)|| !strDriver.equalsIgnoreCase(desc.strDriver)
            )
            {
                // A fresh description replaces the loaded one, and the catalog is saved only when
                // something differs, so a matching catalog file is left untouched.
                desc = new ConnectionDesc();
                desc.strName = strName;
                desc.strURL = strURL;
                desc.strUser = strUser;
                desc.strPassword = strPass;
                desc.strDriver = strDriver;
                catalog.modifyConnection(desc);
                catalog.saveCatalog();
            }

            catalog.closeCatalog();
        }
        catch(JRCatalogException jce)
        {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Generates a new report from a user selected form and query.
     */
    private static class NewAction extends AbstractAction
    {
        ReportViewerDlg hostDlg;
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // Nothing happens unless the catalog's connection matches the platform.
            if( !Helper.connectionMatchesPlatform( owner.shell, owner.obj ) ) return;

            RunTimeQueryDlg dlg= new RunTimeQueryDlg( hostDlg, owner.shell, owner.obj, owner.engBean, owner.form );
            dlg.show();
            if( !dlg.getUserCancellation() )
            {
                owner.form = dlg.getFormName();
                owner.query = dlg.getQueryText();
                owner.queryName = dlg.getQueryName();
                owner.genReport(owner.form, owner.queryName, owner.query);
                hostDlg.repaint();
            }
        }

        public NewAction(ReportViewerDlg owner)
        {
            this.owner = owner;
            hostDlg = this.owner;
        }
    }

    /**
     *  Used to reopen a previously saved report. Disregards any report currently
     * open.
     */
    private static class OpenAction extends AbstractAction
    {
        ReportViewerDlg hostDlg;
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            RptOpenDlg dlg= new RptOpenDlg(hostDlg, owner.shell, owner.obj, owner.form);
            dlg.show();
            if( !dlg.getUserCancellation() )
            {
                String formName = dlg.getSelectedForm();
                String reportName = dlg.getSelectedReport();
                // A dialog that was not cancelled can still return no selection, so both names are
                // checked before anything is opened.
                if( formName != null && reportName != null )
                {
                    owner.viewReport(formName, reportName);
                    hostDlg.repaint();
                }
            }
        }

        public OpenAction(ReportViewerDlg owner)
        {
            this.owner = owner;
            hostDlg = this.owner;
        }
    }


    /**
     * Save our report.
     *
     */
    private static class SaveAction extends AbstractAction
    {
        ReportViewerDlg hostDlg;
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            RptSaveDlg dlg= new RptSaveDlg(hostDlg, owner.shell, owner.obj, owner.form, owner.rstPath);
            dlg.show();

            // The title is set from the dialog's report name even when the user cancels the save.
            Object [] args = {dlg.getReportName()};
            owner.setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));
        }

        public SaveAction(ReportViewerDlg owner)
        {
            this.owner = owner;
            hostDlg = this.owner;
        }
    }



    
    private static class PrintAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // The viewer bean exists only after a report has been generated or opened; print is
            // disabled until then.
            owner.viewerBean.printReport();
        }

        PrintAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }

    /**
     * Allows for the exporting of this report.
     */
    private static class ExportAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            new ExportDlg(owner, owner.engBean, owner.rstPath);

            // close the engine after exporting
            owner.engBean.exit();
        }

        ExportAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }


    private static class ExitAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.shutdownExit();
        }

        ExitAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }


    private static class FirstPageAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.viewerBean.firstPage();
            owner.enablePageButtons();
        }

        FirstPageAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }

    private static class LastPageAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.viewerBean.lastPage();
            owner.enablePageButtons();
        }

        LastPageAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }

    private static class PrevPageAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.viewerBean.prevPage();
            owner.enablePageButtons();
        }

        PrevPageAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }

    private static class NextPageAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.viewerBean.nextPage();
            owner.enablePageButtons();
        }

        NextPageAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }

    private static class GotoPageAction extends AbstractAction
    {
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            GoToDlg dlg = new GoToDlg(owner, owner.shell, owner.viewerBean);
            dlg.show();
            // The go to dialog may change the page, so the page label and buttons are refreshed
            // afterwards.
            owner.enablePageButtons();
        }

        GotoPageAction(ReportViewerDlg owner)
        {
            this.owner = owner;
        }
    }


    /**
     * Displays viewer help.
     */
    private static class HelpAction extends AbstractAction
    {
        ReportViewerDlg hostDlg;
        private final ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            ShellStubs.launchHelp("novellconsoleone", "viewreport", hostDlg);
        }

        public HelpAction(ReportViewerDlg owner)
        {
            this.owner = owner;
            hostDlg = this.owner;
        }
    }





    /**
     * Inner (non-static) class, so it can reach the dialog's shell and viewer bean directly.
     */
    private class HandleKeys implements KeyListener
    {
        ReportViewerDlg hostDlg;

        public void keyTyped(KeyEvent ke)
        {
        }

        public void keyPressed(KeyEvent ke)
        {
        }

        public void keyReleased(KeyEvent ke)
        {
             // F1 opens help; Page Up and Page Down move one page; Ctrl+End and Ctrl+Home jump to
             // the last and first page.
             if( ke.getKeyCode() == KeyEvent.VK_F1 )
             {
                ShellStubs.launchHelp("novellconsoleone", "viewreport", hostDlg);
             }
             else if( ke.getKeyCode() == KeyEvent.VK_PAGE_UP )
             {
                // These keys call the viewer bean directly, with no check that a report has been
                // loaded.
                viewerBean.prevPage();
                enablePageButtons();
             }
             else if( ke.getKeyCode() == KeyEvent.VK_PAGE_DOWN )
             {
                viewerBean.nextPage();
                enablePageButtons();
             }
             else if( ke.getKeyCode() == KeyEvent.VK_END && (ke.getModifiers() & KeyEvent.CTRL_MASK) != 0)
             {
                viewerBean.lastPage();
                enablePageButtons();
             }
             else if( ke.getKeyCode() == KeyEvent.VK_HOME && (ke.getModifiers() & KeyEvent.CTRL_MASK) != 0)
             {
                viewerBean.firstPage();
                enablePageButtons();
             }
        }

        public HandleKeys()
        {
            hostDlg = ReportViewerDlg.this;
        }
    }

    public ObjectEntry getObjectEntry()
    {
        return obj;
    }

    public String getRstPath()
    {
        return this.rstPath;
    }

    public Shell getShell()
    {
        return this.shell;
    }

}
