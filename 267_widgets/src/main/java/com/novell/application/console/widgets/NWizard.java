/*
 * Runs a multi-page dialog whose pages sit in a CardLayout, each named by its 1-based position as
 * a string. The Back, Next, Cancel, Finish and Help buttons all dispatch through actionPerformed.
 * The current page is consulted through onActivate, nextPage, finish and help to pick jumps and
 * decide whether to close. A stack of visited page numbers lets Back retrace the path actually
 * taken, including jumps. Pages must be added with addPage before show or launch, since both read
 * the page at currentPage.
 */
package com.novell.application.console.widgets;

import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Stack;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * The NWizardPage is the class which manages each panel in the 
 * Wizard.
 *
 * A NWizard can have as many NWizardPages as necessary and 
 * forward and backwards movement through them can be 
 * conditionally controlled.
 *
 * @see   NDialog
 */

public class NWizard extends NDialog
    implements ActionListener
{


    /**
     * ID_OK and ID_CANCEL are the values stored in result and returned by launch.
     */
    public static final int ID_OK = 0;  
    public static final int ID_CANCEL = 1;
    /**
     * NEXT and BACK are passed to onActivate to tell a page which way it was reached.
     */
    public static final int NEXT = 0;
    public static final int BACK = 1;
    
    private JPanel buttonPanel;
    private JPanel sunkenPanel;
    private JPanel bottomPanel;
    private JPanel pagePanel;
    protected JButton backButton;
    protected JButton nextButton;
    protected JButton cancelButton;
    protected JButton finishButton;
    protected JButton helpButton;
    
    /**
     * Starts as ID_OK and is changed only by Cancel, so Finish or any other close reports ID_OK.
     */
    private int result;
    private CardLayout pagePanelLayout;
    /**
     * totalPages is also the card name of the last page added; currentPage is 1-based, so its page
     * is pageList.elementAt(currentPage - 1).
     */
    private int totalPages;
    private int currentPage;
    private Vector pageList;
    /**
     * Holds Integer page numbers pushed on each forward move and popped by Back.
     */
    private Stack visitOrder;
    protected JFrame parentFrame;
    protected Image wizardImage;
    
    /**
     * Every NWizardPage returns this from getPreferredSize and getMinimumSize, so changing it
     * before pack resizes all pages alike.
     */
    protected Dimension pageSize = new Dimension(350, 300);    

    public Dimension getWizardPageSize()
    {
	    return pageSize;
    }

    public void setWizardPageSize(Dimension size)
    {
	    this.pageSize = size;
    }
  
    public void addPage(NWizardPage page)
    {
    	// The card name is the new count, so the first page is "1" and the second is "2", while
    	// its pageList index is that count minus one.
    	totalPages++;
    	pagePanel.add(page, Integer.toString(totalPages));
    	pageList.addElement(page);
    }
    
    public Insets getInsets()
    {
	    Insets inset = super.getInsets();
    	// Adds a 10 pixel margin on every side of the inherited insets.
    	return new Insets(inset.top+10,inset.left+10,inset.bottom+10,inset.right+10);
    }
    
    public int launch()
    {
     	show();
    	return result;
    }

    public void show()
    {
    	// Needs at least one page, because elementAt(currentPage - 1) is read; the onActivate
    	// return value is ignored here, so the first page cannot jump.
    	pack();
    	setupButtons(currentPage);
    	NWizardPage currentWizardPage = (NWizardPage)pageList.elementAt(currentPage - 1);	
    	currentWizardPage.onActivate(NWizard.NEXT);
      
    	super.show();
    }
    
    private void gotoPage(int page, boolean addToVisitOrder)
    {
    	if (addToVisitOrder == true)
    	    {
            // Pushes the page being left, not the target, so Back returns to where the user
            // pressed Next.
            visitOrder.push(new Integer(currentPage));
        }

    	// Buttons are set before onActivate, so a page can change enablement in its onActivate and
    	// keep it.
    	setupButtons(page);

    	NWizardPage currentWizardPage = (NWizardPage)pageList.elementAt(page - 1);

    	int jumpPage	= currentWizardPage.onActivate(NWizard.NEXT);

    	// A return other than -1 redirects to that page, and the recursive call passes false so
    	// skipped pages never enter the stack. Example: Next on page 2 to page 3, which returns 5:
    	// the stack gains 2, card 5 is shown, and Back returns to 2.
    	if (jumpPage == -1)
    	{
    	    currentPage = page;
    	    pagePanelLayout.show(pagePanel, Integer.toString(currentPage));
    	}
    	else
    	{
    	    currentPage = jumpPage;
    	    gotoPage(currentPage, false);
    	}
    }
    

    /**
     * The last page takes precedence over page 1, so a single-page wizard shows Finish enabled
     * and Next and Back disabled.
     */
    private void setupButtons(int page)
    {
    	if (page == 1 && page != totalPages)
    	{
            setBackButton(false);
            setNextButton(true);
            setFinishButton(false);
    	}
    	else
    	{
            if (page == totalPages)
            {
        		setBackButton(page != 1);
        		setNextButton(false);
        		setFinishButton(true);
            }
            else
            {
        		setBackButton(true);
        		setNextButton(true);
        		setFinishButton(false);
            }
    	}
    }

    
    public void setBackButton(boolean enabled)
    { 
        backButton.setEnabled(enabled);
    }
    

    public void setNextButton(boolean enabled)
    {       
        nextButton.setEnabled(enabled);
    }

    
    public void setFinishButton(boolean enabled)
    {
        finishButton.setEnabled(enabled);
    }

	public Frame getWizardParent()
	{
		return parentFrame;
	}
    

    private void backButtonPressed()
    {
    	// Restores the previous page, its buttons and its card, then calls onActivate(BACK) and
    	// ignores its return, so Back never jumps.
    	Integer page = (Integer)visitOrder.pop();
    	currentPage = page.intValue();
    
    	setupButtons(currentPage);
    
    	pagePanelLayout.show(pagePanel, page.toString());
    	
    	NWizardPage currentPage = (NWizardPage)pageList.elementAt(this.currentPage - 1);
    	currentPage.onActivate(NWizard.BACK);
    }

    private void nextButtonPressed()
    {
    	NWizardPage currentWizardPage = (NWizardPage)pageList.elementAt(currentPage - 1);
    	int next = currentWizardPage.nextPage();
    	
    	// -1 stays, 0 advances by one, and a positive value jumps to that page. Values above
    	// totalPages or below -1 only print a message; with 4 pages, a return of 6 leaves the
    	// wizard where it is.
    	if ((next > totalPages) || (next < -1))
    	{
    	    System.out.println("Invalid next page returned by page: " + currentPage );
    	    return;
    	}
    	
    	switch (next)
    	{
    	    case -1:
    	        break;
    	        
    	    case 0:
    	        gotoPage(currentPage+1, true);
    	        break;
    	        
    	    default:
    	        gotoPage(next, true);
    	}
    }

    public void actionPerformed(ActionEvent e)
    {
      	// The superclass handling runs first for every event.
      	super.actionPerformed(e);

	if (e.getSource() == backButton)
	        backButtonPressed (); 
	else if (e.getSource() == nextButton)
	        nextButtonPressed ();
     	else if (e.getSource() == cancelButton) 	
    	{ 
    		result = NWizard.ID_CANCEL;
    		setVisible(false);
    	        dispose();
    	}
    	else 
    		if (e.getSource() == finishButton) 	
    		{
    		    // The dialog closes only when the current page's finish returns true; otherwise it
    		    // stays open on the same page.
    		    if (((NWizardPage)pageList.elementAt(currentPage - 1)).finish())
    		    {		        
    		        setVisible(false);
    		        dispose();
    		    }
    		}
    	else 
    		if (e.getSource() == helpButton)
    		{
    		    ((NWizardPage)pageList.elementAt(currentPage - 1)).help();
    		}	
    }

    protected void help()
    {
        // Routes through doClick so it takes the same actionPerformed path as a user click.
        helpButton.doClick();
    }

  /**
   * Makes sure the focus request happens on the first paint only.
   */
  private boolean paintCalled = false;

  public void paint(Graphics g)
  {
    // Give the Next button the focus on the first paint.
     if (paintCalled == false)
     {
	     nextButton.requestFocus();
	     paintCalled = true;
     }
    
     super.paint(g);
  }   

  
    public NWizard(JFrame parent, String title, Image wizardImage, boolean modal)
    {
	super(parent, title, modal);
	
	this.wizardImage = wizardImage;
	
	// Gaps of 15 horizontal and 10 vertical separate the image (WEST), the pages (CENTER) and the
	// buttons (SOUTH).
	getContentPane().setLayout(new BorderLayout(15,10));    
	
	this.totalPages = 0;
	this.currentPage = 1;
	this.parentFrame = parent;
	this.result = NWizard.ID_OK;
	
	// Initial capacity 15, growing by 5.
	pageList = new Vector(15,5);
	visitOrder	= new Stack();
	
	backButton		= new JButton();
	Loc.setText(backButton, widgets.getString("backKey"));
	nextButton		= new JButton();
	Loc.setText(nextButton, widgets.getString("nextKey"));
	cancelButton	= new JButton(widgets.getString("cancelKey"));
	finishButton	= new JButton(widgets.getString("finishKey"));
    helpButton      = new JButton();
	Loc.setText(helpButton, widgets.getString("helpKey"));
	
	// Right-aligned with a 1 pixel gap between buttons.
	buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 0));
	
	buttonPanel.add(backButton);
	buttonPanel.add(nextButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(finishButton);
	buttonPanel.add(helpButton);
	
	backButton.addActionListener(this);
	nextButton.addActionListener(this);
	cancelButton.addActionListener(this);
	finishButton.addActionListener(this);
	helpButton.addActionListener(this);
	
	pagePanelLayout = new CardLayout();
	pagePanel = new JPanel(pagePanelLayout);

	// The image column is added only when an image is given.
	if (this.wizardImage != null)
	{
	    JLabel wizIcon = new JLabel(new ImageIcon(this.wizardImage));

	    wizIcon.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    wizIcon.setVerticalAlignment(SwingConstants.TOP);	    
	    
	    JPanel wizIconPanel = new JPanel(new BorderLayout());
	    wizIconPanel.add(wizIcon, BorderLayout.NORTH);
	    
	    getContentPane().add(BorderLayout.WEST, wizIconPanel);
	}
	
	bottomPanel  = new JPanel(new BorderLayout(0,5));
	
	sunkenPanel  = new JPanel()
	{
	    public Dimension getPreferredSize()
	    {
	        // The zero preferred width does not matter, because BorderLayout stretches NORTH to
	        // the panel width, leaving a 4 pixel sunken separator line.
	        return new Dimension(0,4);
	    }
	};
	
	sunkenPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
	
	bottomPanel.add(BorderLayout.NORTH, sunkenPanel);
	bottomPanel.add(BorderLayout.SOUTH, buttonPanel);
	
	getContentPane().add(BorderLayout.CENTER, pagePanel);
	getContentPane().add(BorderLayout.SOUTH, bottomPanel);

	// Next stays enabled here; no pages exist yet, so the initial state is set directly and
	// show() sets up the buttons for the first page.
	setBackButton(false);
  	setFinishButton(false);

  	// Fixed component names are set alongside registering the window with C1Hooks.
  	this.setName("Wizzard");
  	C1Hooks.registerWindow(this);
  	backButton.setName( "Back");
  	nextButton.setName( "Next");
  	cancelButton.setName( "Cancel");
  	finishButton.setName( "Finish");
  	helpButton.setName( "Help");

	  pack();    
    }
  
}
