package com.novell.application.install.util;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallStatus;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.ui.Space;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 *  A custom file conflict dialog. It shows the
 * conflict statement, the conflict question and the
 * file overwrite options that include Yes, No,
 * Yes to All and No to All.
 */
public class CopyUI extends JFrame
                   implements Runnable ,ActionListener,KeyListener
{
  /** The statement type is product */
  final static int  PRODUCT = 0x01;
  /** The statement type is Resource */
  final static int  FILE = 0x03;
  /** Overwrite mode No */
  final static int  NOWRITE = 0x01;
  /** Overwrite mode Yes */
  final static int  YESWRITE = 0x02;
  /** Overwrite mode No to All Policy */
  final static int  NEVERWRITE = 0x04;
  /** Overwrite mode Always Yes to All Policy  */
  final static int  ALWAYSWRITE = 0x08;

  /* Some constants	*/
  /** window width */
  static	int WIDTH  = 500;
  /**  window height */
  static	int HEIGHT = 200;
  /**
   * Window height used for file conflicts; init caps it at half the screen height before sizing
   * the frame.
   */
  static	int FILE_HEIGHT= 300;
  static        int DETAIL_HEIGHT= 163;
  static        int CANCEL = 20;

  /**
   * Holds CANCEL once the user confirms quitting; getOverwriteOption reports it once and then
   * clears it to 0.
   */
  int cancelbutton;

  int type;
  int height;

  String	toInstallName;
  String	existingDate;
  String	toInstallDate;
  String	existingSize;
  String	toInstallSize;
  String	reasonString;

  MultiLineLabel	conflictStatement;
  MultiLineLabel	conflictQuestion;
  JPanel	 buttonPanel;
  JPanel	 labelPanel;
  JPanel	 reasonPanel;
  String	detailsString;
  String       noDetailsString;

  MultiLineLabel	reasonArea;
  FeImagePanel	imagePanel;
  Image		image;

  boolean	detailsUp = false;
  DescriptionPanel	descriptionBox;
  ButtonGroup	buttonGroup;
  JRadioButton	yesOne;
  JRadioButton	noOne;
  JRadioButton	yesAll;
  JRadioButton	noAll;
  /** Overwrite conflict response chosen with the buttons */
  int overWriteOption;
  /** True once the dialog has been answered */
  boolean 	threadDone;
  /** Reference to resource properties file */
  PropertiesMsgFile mf;
  /** Reference to the parent thread */
  Thread parent;
  /**
   * The most recently constructed dialog; each constructor call replaces it, so getCopyUI returns
   * only the latest instance.
   */
  static CopyUI copyui=null;
  int checkIndex;
 CopyUI cp;
 InstallStatus statusBar;	
 ToolKit		tk = new ToolKit();
 Thread suspender;
 Thread statusThread;
 boolean	threadsuspended = false;



  /**
    * Constructor
    * @param title the string header
    * @param type the statement type(Product|Resource)
    */
  CopyUI(String title, int type)
  {
    super( title );
    this.type = type;
    cp=this;
    // new resource file for multi-locale
    mf = new PropertiesMsgFile();
    Font font= tk.getFont();

    copyui=this;

    addWindowListener(new WindowAdapter()
    {
	     public void windowClosing(WindowEvent e)
	     {
		      // Quit confirmation from the close box; only a result of 3 cancels. Unlike the
		      // Cancel button, this path does not resume the parent thread itself, so it relies on
		      // run() seeing threadDone.
		      MessageBox msgBox = new MessageBox( cp, mf.getMessage("QuitBox.Title"), mf.getMessage("QuitBox.Text"),6,1);
              int quitconfirm=msgBox.display();
              msgBox.dispose();
              if(quitconfirm ==  3)
              {
                  threadDone = true;
                  setVisible(false);
                  cancelbutton=CANCEL;
              }
	     	  
		 }

	/**
	* Keeps the dialog in front when it loses focus.
	* @param e the event to be intercepted
	*/
	public void windowDeactivated(WindowEvent e)
            {
		// Pulling the frame back to the front on every deactivation keeps the conflict prompt
		// above the installer windows while it waits for an answer.
		toFront();
            }
    });
		// Closing goes through windowClosing, which hides the window only when the quit is confirmed.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		setResizable( false );
		getContentPane().setLayout( new BorderLayout( 10, 20 ));

	ZipImage zipImage = new ZipImage();
	setIconImage(zipImage.getImage("world16.gif"));
	image =  zipImage.getImage("exclamation.gif");
	
	imagePanel = new FeImagePanel(image);
	imagePanel.setLayout(new BorderLayout());
	
	ImageIcon icon = new ImageIcon(image);
	JLabel iconLabel = new JLabel("",icon,SwingConstants.CENTER);
	imagePanel.add(iconLabel,BorderLayout.NORTH);

    getContentPane().add(imagePanel,BorderLayout.WEST);


	labelPanel = new JPanel();
	labelPanel.setLayout( new BorderLayout( 0, 0 ));
	conflictStatement = new MultiLineLabel("",0,0);
	conflictStatement.setFont(font);
	conflictStatement.setSize(350,50);
	labelPanel.add(conflictStatement,BorderLayout.NORTH);

	conflictQuestion = new MultiLineLabel("",0,0);
	conflictQuestion.setFont(font);
	conflictQuestion.setSize(350,50);

	labelPanel.add(conflictQuestion,BorderLayout.CENTER);

	descriptionBox = new DescriptionPanel( mf.getMessage( "Conflict.BoxTitle" ));
	descriptionBox.setLayout( new GridLayout(4,1) );
	descriptionBox.setSize(350,100);

	detailsString = mf.getMessage( "FeButton.Details");
	noDetailsString = mf.getMessage( "FeButton.Nodetails");

	FeButton noButton = new FeButton( mf.getMessage( "FeButton.No" ));
	noButton.addActionListener( this );
	noButton.setName( "no" );

	FeButton cancelButton = new FeButton( mf.getMessage( "FeButton.Cancel" ));
	cancelButton.addActionListener( this );
      cancelButton.addKeyListener(this);
	cancelButton.setName( "cancel" );

	FeButton detailsButton = new FeButton(detailsString);
	detailsButton.addActionListener(this);
	detailsButton.addKeyListener(this);
	detailsButton.setName("detail");

	buttonPanel = new JPanel();

    	buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT , 0,8 ));

	      buttonGroup = new ButtonGroup();
      //options
	yesOne = new JRadioButton(mf.getMessage("Conflict.FileYesOne"),false);
	yesOne.setFont( font );

	noOne = new JRadioButton(mf.getMessage("Conflict.FileNoOne"),false);
	noOne.setFont( font );
	  
	yesAll = new JRadioButton(mf.getMessage("Conflict.FileYesAll"),false);
	yesAll.setFont( font );

	noAll = new JRadioButton(mf.getMessage("Conflict.FileNoAll"),false);
	noAll.setFont( font );

	buttonGroup.add(yesOne);
	buttonGroup.add(noOne);
	buttonGroup.add(yesAll);
	buttonGroup.add(noAll);

	yesOne.addKeyListener(this);
	noOne.addKeyListener(this);
	yesAll.addKeyListener(this);
	noAll.addKeyListener(this);

	descriptionBox.add(yesOne);
	descriptionBox.add(noOne);
	descriptionBox.add(yesAll);
	descriptionBox.add(noAll);

	labelPanel.add(descriptionBox,BorderLayout.SOUTH);

	getContentPane().add(labelPanel,BorderLayout.CENTER);
	height = FILE_HEIGHT;


	FeButton okButton = new FeButton(mf.getMessage("FeButton.Ok", "OK"));
	okButton.addActionListener(this);
	okButton.addKeyListener(this);
	okButton.setName( "ok" );
	buttonPanel.add( okButton );

        buttonPanel.add(new Space());
	buttonPanel.add(cancelButton);
	buttonPanel.add(new Space());
		buttonPanel.add( detailsButton );
	getContentPane().add( buttonPanel, BorderLayout.SOUTH);

	reasonPanel = new JPanel();
	reasonPanel.setLayout( new BorderLayout( 0, 0 ));

	reasonArea = new MultiLineLabel();
	reasonPanel.add(reasonArea,BorderLayout.CENTER);
	reasonArea.setBorder(new LineBorder(Color.black));
	reasonArea.setFont( font );

    // suspend the status animation while the dialog is up
	statusBar = Driver.getInstance().getStatus();

	// The status animation is paused while the dialog is up, and dispose resumes it; both the
	// status bar and its thread may be absent, in which case nothing is suspended.
	if (statusBar != null)
	{
		statusThread = statusBar.getStatusThread();

		if (statusThread != null )
		{
			if (threadsuspended == false)
			{
				threadsuspended = true;
				// The constructing thread is recorded so that dispose resumes with the same thread
				// reference that was passed to safeSuspend.
				suspender = Thread.currentThread();
				statusBar.safeSuspend(Thread.currentThread());

			}
		}
	}
			
   }

    /**
     * Resumes the status animation at most once, guarded by threadsuspended, before releasing the
     * window; disposing twice does not resume twice.
     */
    public void dispose()
   {
	if (statusThread != null )
        {
		if (threadsuspended)
		{
			statusBar.safeResume(suspender);
			threadsuspended = false;
		}
		statusThread = null;
	}
	super.dispose();
    }

  /**
   * Moves the button row into the reason panel so the reason text appears below the buttons, then
   * repacks to grow the window. The button panel must be removed from the content pane first
   * because a component can have only one parent.
   */
  private void addDetailArea()
  {
    getContentPane().remove(buttonPanel);
    getContentPane().add(reasonPanel,BorderLayout.SOUTH);
    reasonPanel.add(buttonPanel,BorderLayout.NORTH);
    FeButton button = (FeButton) getComponent(buttonPanel, "detail");
    if(button != null)
    {
        button.setLabel(noDetailsString);
        detailsUp = true;
        pack();    
        button.requestFocus();
    }
    setVisible(true);
  }


  /**
   * Reverses addDetailArea; the button panel is taken out of the reason panel before it is
   * re-added to the content pane's south slot.
   */
  private void removeDetailArea()
  {
    getContentPane().remove(reasonPanel);
    reasonPanel.remove(buttonPanel);
    getContentPane().add(buttonPanel,BorderLayout.SOUTH);
    FeButton button = (FeButton) getComponent(buttonPanel, "detail");
    if(button != null)
    {
        button.setLabel(detailsString);
        detailsUp = false;
        
        pack();    
        button.requestFocus();
    }

  }

  /**
    * This method initilizes the attributes of the labels
    * and files to be copied. It also sets the conflict
    * response.
    * @param parent the parent thread
    * @param type the type of conflict statement
    */
  void init(Thread parent,int type)
  {
    boolean tOverwriteNewer;
    boolean tkOverwriteOption;

    tOverwriteNewer = tk.getOverWriteNewerFile();
    tkOverwriteOption = tk.getOverWriteNewerFilePrompt();

    // Yes is preselected only when both newer-file settings are on; otherwise No is the default,
    // so a plain OK without a choice never overwrites by default.
    if ((tOverwriteNewer) && (tkOverwriteOption))
    {
	yesOne.setSelected(true);
    }
    else
    {
	noOne.setSelected(true);
    }

    this.parent = parent;
    Object[] objs = new Object[1];
    objs[0]=toInstallName;
    String str=null;
    // Types 1, 2 and 3 pick a statement text; any other type leaves str null and the label gets
    // null.
    if(type == PRODUCT)
		str = mf.getMessage( "Conflict.conflictStatement1",objs);
    else if (type == 2)
		str = mf.getMessage( "Conflict.conflictStatement2",objs);
    else if( type == 3)
		str = mf.getMessage( "Conflict.conflictStatement3",objs);
    conflictStatement.setLabel(str);
    conflictQuestion.setLabel(mf.getMessage( "Conflict.conflictQuestion",objs));
	reasonArea.append(mf.getMessage("Conflict.conflictReason") + "\n");
	reasonArea.append(mf.getMessage("Conflict.lineSeparator") + "\n");
    	// reasonString must have been set through setNameAndReason before init, otherwise the text
    	// "null" is appended.
    	reasonArea.append(reasonString + "\n\n");
    // Dates are shown only for FILE dialogs, matching setDate, which ignores other types.
    if(this.type == FILE)
    {
    	objs[0]=existingDate;
	reasonArea.append(mf.getMessage( "Conflict.existingFileDate",objs)+"\n");
    	objs[0]=toInstallDate;
	reasonArea.append(mf.getMessage( "Conflict.toInstallFileDate",objs)+"\n");
    }
      // keep the dialog within half the screen height
      Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      // Example: on a 768-pixel-high screen the cap is 384, so the FILE_HEIGHT of 300 is kept; on
      // a 480-pixel screen it drops to 240.
      if((screen.height/2) < this.height)
          this.height = screen.height/2;
		if (Util.getOStype() == 1) {
        	// On OS type 1, 25 pixels of extra height are added. Width is 500 - 50 = 450. pack()
        	// below then recomputes the size from the layout anyway.
        	this.setSize(WIDTH - 25 - 25, this.height + 25);
			}
		else {
        // subtract the space given for the left image
        	this.setSize(WIDTH - 25 - 25, this.height);
		}		
    	pack();
    	setVisible(true);
  }

  /**
      * This method returns the  conflict response option
      *  - ALWAYS_WRITE = Yes to All
      *  - NEVER_WRITE = No to All
      *  - YESWRITE = Yes
      *  - NOWRITE = No
      * @return OverWriteOption the conflict-response
      */
		
  public int getOverwriteOption()
  {
    // A cancel is reported only once: the flag is reset so the next call returns the normal
    // choice.
    if(cancelbutton==CANCEL)
    {
       int variable=CANCEL;
       cancelbutton=0;
       return variable;
    }
    
    else if(type == PRODUCT)
	return overWriteOption;
    else
    {
        
	if(noOne.isSelected())
	    return NOWRITE;
	if(yesOne.isSelected())
	    return YESWRITE;
	if(noAll.isSelected())
	    return NEVERWRITE;
	
	// Reached when no other button is selected, including Yes to All. If nothing is selected at
	// all, it also returns ALWAYSWRITE.
	return ALWAYSWRITE;
    }
  }


  /**
      * This method sets the  conflict response option
      *  - ALWAYS_WRITE = Yes to All
      *  - NEVER_WRITE = No to All
      *  - YESWRITE = Yes
      *  - NOWRITE = No
      * @param option the conflict-response
      */
		
  void setOverwriteOption(int option)
  {
    // PRODUCT dialogs answer from overWriteOption, which is set by the OK and No buttons, so the
    // radio buttons are left untouched.
    if(type == PRODUCT)
	return;
    if(option == NOWRITE)
    {
	noOne.setSelected(true);
	return;
    }
    if(option == YESWRITE)
    {
	yesOne.setSelected(true);
	return;
    }
    if(option == NEVERWRITE)
    {
	noAll.setSelected(true);
	return;
    }
    if(option == ALWAYSWRITE)
    {
	yesAll.setSelected(true);
	return;
    }	
  }


  /**
      *Sets the to-be-installed file name in the conflict statement
      * @param toInstallName the to-be-installed file name as input
	 * @param reasonString the conflict reason string
      */
	
  void setNameAndReason(String toInstallName,String reasonString)
  {
    // Throws NullPointerException on a null name or reason.
    this.toInstallName = new String(toInstallName);
    this.reasonString = new String(reasonString);
  }

  /**
      * Sets the existing and the to-be-installed file dates
      * in the conflict statement
      * @param existingDate the existing file date as input
      * @param toInstallDate the to-be-installed file date as input
      */

  void setDate(String existingDate,String toInstallDate)
  {
    if(type != FILE)
      return;
    this.existingDate= new String(existingDate);
    this.toInstallDate= new String(toInstallDate);
  }

  /**
      * Sets  the existing file date and existing version and the
      * to-be-installed file date and version in the conflict statement
      * @param existingDate the existing file date as input
      * @param existingVersion the existing file version as input
      * @param toInstallDate the to-be-installed file date as input
      * @param toInstallVersion the to-be-installed version as input
      */

  void setDate(String existingDate, String existingVersion,String toInstallDate,String toInstallVersion)
  {
    // The versions are folded into the date strings, for example "date  v2.1". No is forced as the
    // default answer after the version call.
    setDate(existingDate + "  v"+existingVersion,toInstallDate + "  v"+toInstallVersion);
    noOne.setSelected(true);
  }


  /**
      * Sets the existing and to-be-installed file sizes
      * in bytes in the conflict statement.
      * @param existingSize the existing file size
      * @param toInstallSize the to-be-installed file sizes
      */
  void setSize(String existingSize,String toInstallSize)
  {
    if(type != FILE)
      return;
    // Left-pads the shorter size with zeros so both strings have equal width; for example "512"
    // and "10240" become "00512" and "10240". Null sizes throw NullPointerException.
    int[] len = new int[2];
    String[] size = new String[2];
    size[0] = existingSize;
    size[1] = toInstallSize;
    int maxlen=0;
    for(int i=0;i<2;i++)
    {
      len[i] =size[i].length();
      if(maxlen<len[i])
        maxlen= len[i];
    }
    for(int i=0;i<2;i++)
    {
      for(int j=0;j<maxlen-len[i];j++)
        size[i] ='0'+size[i];
    }
    this.existingSize = new String(size[0]);
    this.toInstallSize = new String(size[1]);
  }

   /**
   * An event action that occurs when the user decides
   * to accept the conflict statement occurs. If the user accepts,
   * the process is resumed.
   * @param e the event to be intercepted (either Ok or No)
   */
	
   public void actionPerformed( ActionEvent e )
   {
	  Object source = e.getSource();
	  // Components are told apart by the names given in the constructor. A source without a name
	  // would throw NullPointerException here.
	  if( ((Component) source ).getName().equals( "cancel" ))
	  {
          MessageBox msgBox = new MessageBox( this, mf.getMessage("QuitBox.Title"), mf.getMessage("QuitBox.Text"),6,1);
       		int quitconfirm=msgBox.display();
       		msgBox.dispose();
          // Result 3 confirms quitting for the 6,1 message box style; the keyboard path uses style
          // 4,1, where the confirming result is 1.
          if(quitconfirm ==  3)
          {
              threadDone = true;
              setVisible(false);
              // The parent is resumed here as well as in run() once threadDone is seen, so it can
              // receive two resumes.
              parent.resume();
        	  cancelbutton=CANCEL;
           }
       		
	  }
      else if(((Component ) source).getName().equals( "ok" ))
	{
	    overWriteOption = YESWRITE;
	    if(detailsUp)
		      removeDetailArea();
	    threadDone = true;
	    setVisible(false);
	}
      else if(((Component ) source).getName().equals( "no" ))
	{
	      overWriteOption = NOWRITE;
	      if(detailsUp)
			   removeDetailArea();
	      threadDone = true;
	      setVisible(false);
	}
      else if(((Component) source).getName().equals("detail"))
      {
    	  if(detailsUp)
    	  {
    		 removeDetailArea();
    	  }
    	  else if(!detailsUp)
    		  addDetailArea();
      }
  }

  /**
      *Sets the necessary attributes for the conflict-dialog
      * @param visible indicates the visibility of the dialog
      */
  public void setVisible(boolean visible)
  {
	if ( visible )
	{
	  Rectangle bounds = getBounds();
	  Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	  // Centres the window horizontally and places it 50 pixels above the vertical centre,
	  // computed from the bounds at the time of showing.
	  setLocation( (screen.width - bounds.width)/2, (screen.height - bounds.height)/2-50);
	}
	super.setVisible( visible );
    }


  /**
      * The run method of the thread which automatically activates the
      * thread, when started.
      */
  public void run()
  {
    // Polls once a second until an answer sets threadDone, then disposes the window and resumes
    // the parent. An interrupt skips both steps.
    threadDone = false;
    try
    {
      while(!threadDone)
      {
        Thread.sleep(1000);
      }
      dispose();
      parent.resume();
    }
    catch(InterruptedException e)
    {
    }

  }

    public Insets getInsets()
    {
	// Fixed margins for the frame's content, overriding the platform decoration insets.
	return new Insets(35,30,25,50);
    }

    /**
    * An event action that occurs when the user decides
    * to accept the detailed conflict statement .
    * @param e the key event to handle 
    */

    public void keyPressed(KeyEvent e)
    {
	int keyCode;
	Object source = e.getSource();
	keyCode = e.getKeyCode();

	if(source instanceof JRadioButton)
	{
	   if(e.getKeyCode()==KeyEvent.VK_DOWN)
	   {
		   
		   // checkIndex follows the position of the selected radio button in descriptionBox, so
		   // arrow keys move both the selection and the focus; it stops at the first and last
		   // entries.
		   if(checkIndex<descriptionBox.getComponentCount()-1)
		   {
			   checkIndex++;
			   Component child=descriptionBox.getComponent(checkIndex);
			   ((JRadioButton)child).setSelected(true);
			   child.requestFocus();
			   
			}
		}
	   else if(e.getKeyCode()== KeyEvent.VK_UP)
	   {
		   
		  if(checkIndex>0)
		   {
			   checkIndex--;
			   Component child=descriptionBox.getComponent(checkIndex);
			   ((JRadioButton)child).setSelected(true);
			   child.requestFocus();
			   
		   }
	   }
	}

	else 
	{
	   if (( ((Component) source).getName().equals("detail")))
	   {
	
		if (keyCode == KeyEvent.VK_ENTER)
		{
			if(detailsUp)
			    removeDetailArea();
		    else if(!detailsUp)
    		  addDetailArea();
		}
		else if(keyCode == KeyEvent.VK_TAB)
		 {
			if(detailsUp)
			{
				removeDetailArea();
			}
	
			if (!(e.isShiftDown()))
			{
			// Tabbing forward from Details resyncs checkIndex with the selected option. The loop
			// stops before the last entry, so when No to All is selected, checkIndex keeps its
			// previous value.
			for(int i=0;i<descriptionBox.getComponentCount()-1;i++)
		        {
			   if(((JRadioButton)descriptionBox.getComponent(i)).isSelected())
	   		   {
			      checkIndex = i;
			      break;
	   	      		  }
				}
			      }
		}
        
	   }     	
	
	   else if(((Component ) source).getName().equals( "ok" ))
	   {
		
       		if(keyCode == KeyEvent.VK_ENTER)
       		{
	    		overWriteOption = YESWRITE;
	    			if(detailsUp)
			      		removeDetailArea();
	    		threadDone = true;
	    	    setVisible(false);
		}
		
	  }
	  else if (((Component) source).getName().equals( "cancel" ))
	  {
		if (keyCode == KeyEvent.VK_ENTER )
		{
		      MessageBox msgBox = new MessageBox( this, mf.getMessage("QuitBox.Title"), mf.getMessage("QuitBox.Text"),4,1);
       			int quitconfirm=msgBox.display();
       			msgBox.dispose();
		      if(quitconfirm ==  1)
       		      {
           			threadDone = true;
           			setVisible(false);
	      		parent.resume();
			cancelbutton=CANCEL;
        		}
		}
	}
	    
    }
  }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Searches the direct children of a container for the
     * component with the specified name. The component is
     * located through the component's getName method.
     *
     * @param comp the container being searched
     * @param name the name being searched for
     * @return the matching component, or null if none is found
     */
    private Component getComponent( Container comp, String name )
    {
	Component[] components = comp.getComponents();
	   int i =0;
	   for ( i =0; i < components.length; i++ )
	   {
	       if ( components[i].getName() != null )
	       {
		   	if ( components[i].getName().equals(name) )
		   	{
			        return components[i];
		   	}
	       }

        }

       return null;
    }

        public static CopyUI  getCopyUI()
	{
           return copyui;
	}
}
