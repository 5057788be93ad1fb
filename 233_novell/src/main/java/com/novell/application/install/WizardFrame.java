/*
 * Main installer wizard window, with an image panel and a row of Back, Next, Advanced, Cancel and
 * Help buttons. A click only stores an action code in the volatile queue field and notifies the
 * frame. A service thread started in the constructor runs the matching serviceOn method, resets
 * queue to EMPTY and waits again, so clicks that arrive while an action is running are dropped.
 * The PropertyPanelManager shows the panels and the Driver's mainHallway picks the route.
 * displayCnt counts the panels shown so that Back stays hidden while it is below two.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EtchedBorder;

public class WizardFrame extends JFrame
    implements ActionListener, FocusListener, WindowListener, Runnable
{
    PropertyPanelManager ppm;
    int index;
    PropertyPanel w;
    Driver driver;
    boolean backDisabled;
    Thread serviceThread;
    static final int ONE_PANEL = 1;

    /**
     * Builds no buttons, panel manager or driver link and starts no service thread. It only sets
     * the queue state and the icon.
     */
    public WizardFrame(String title)
    {
        index = 1;
        queue = EMPTY;
        overrideFocus = false;
        setIconImage(new ZipImage().getImage("world16.gif"));
    }

    /**
     * The order here matters: createWindow must build the buttons and message file before the
     * panel manager is created and before bNext takes focus. Any Throwable is passed to the
     * driver's abortError.
     */
    public WizardFrame()
        throws InstallException
    {
        index = 1;
        queue = EMPTY;
        overrideFocus = false;
        driver = Driver.getInstance();
        pm = driver.getPM();
        setSize(540, 375);
        createWindow();
        setIconImage(new ZipImage().getImage("world16.gif"));
        try
        {
            addNotify();
            // Started before any button exists to click; run() finds queue EMPTY, does nothing and
            // waits until a click queues an action and notifies it.
            serviceThread = new Thread(this);
            serviceThread.start();
            // The panel manager gets this frame, so it can later call back into the button setters
            // below.
            ppm = new PropertyPanelManager(this);
            ppm.initialize();
            getContentPane().add(ppm, BorderLayout.CENTER);
            w = driver.getWelcomeScreen();
            pm.setPPM(ppm);
            // The welcome panel is registered under the key "welcome", the same key that
            // serviceOnNext and serviceOnBack pass to registerPanels when they restart from the
            // beginning.
            pm.addPanel("welcome", w);
            ppm.showNext();
            setTitle(ppm.getTitle(-1));
            setBackVisible(false);
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the fixed 540 by 375 frame. On a 1024 by 768 screen this gives (1024-540)/2
            // = 242 and (768-375)/2 = 196.
            setLocation((d.width - 540) / 2, (d.height - 375) / 2);
            // If the welcome screen is turned off, the frame stays hidden and displayCnt stays 0.
            // The first serviceOnNext then brings it to 1, so Back is still hidden.
            if(toolKit.getShowWelcomeScreen())
            {
                setVisible(true);
                displayCnt = 1;
            }
            bNext.requestFocus();
        }
        catch(Throwable t)
        {
            driver.abortError(t);
        }
    }

    private void createWindow()
    {
        toolKit = new ToolKit();
        getContentPane().setLayout(new BorderLayout());
        setFont(toolKit.getFont());
        mf = toolKit.getMsgFile();
        addWindowListener(this);
        setResizable(false);
        p1 = new FeImagePanel(toolKit.getDefaultImage());
        p1.setBorder(new EtchedBorder());
        p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p2.add(p1);
        getContentPane().add(p2, BorderLayout.WEST);
        s = new JSeparator();
        Container p3 = new JPanel();
        p3.setLayout(new BorderLayout());
        bBack = new FeButton(mf.getMessage("FeButton.Back"));
        bBack.addActionListener(this);
        bBack.addFocusListener(this);
        bNext = new FeButton(mf.getMessage("FeButton.Next"));
        bNext.addActionListener(this);
        bNext.addFocusListener(this);
        bAdvanced = new FeButton(mf.getMessage("FeButton.Advanced"));
        bAdvanced.addActionListener(this);
        bAdvanced.addFocusListener(this);
        bCancel = new FeButton(mf.getMessage("FeButton.Cancel"));
        bCancel.addActionListener(this);
        // Adds this frame as a focus listener to bBack a second time. bCancel is given an action
        // listener only.
        bBack.addFocusListener(this);
        bHelp = new FeButton(mf.getMessage("FeButton.Help"));
        bHelp.addActionListener(this);
        bHelp.addFocusListener(this);
        // The message file can supply the button layout as XmFormLayout attachment rules. An empty
        // value falls back to the default: Back at the left edge, Next to its right, Help at the
        // right edge, and Cancel and Advanced each 10 pixels to the left of the next button.
        String layout = mf.getMessage("BackNextFrame.layout");
        if(layout.equals(""))
            layout = "back.top=form.top+5,back.left=form.left,next.top=back.top,next.left=back.right,advanced.top=back.top,advanced.right=cancel.left-10,cancel.top=back.top,cancel.right=help.left-10,help.top=back.top,help.right=form.right";
        buttonPanel = new JPanel();
        buttonPanel.setSize(540, 40);
        buttonPanel.setLayout(new XmFormLayout(layout));
        // These constraint names must match the names used in the layout string, or the rules will
        // not find their buttons.
        buttonPanel.add("back", bBack);
        buttonPanel.add("next", bNext);
        buttonPanel.add("advanced", bAdvanced);
        buttonPanel.add("cancel", bCancel);
        buttonPanel.add("help", bHelp);
        p3.add(s, BorderLayout.NORTH);
        p3.add(buttonPanel, BorderLayout.CENTER);
        getContentPane().add(p3, BorderLayout.SOUTH);
        // DO_NOTHING_ON_CLOSE: closing goes through windowClosing, which asks for
        // confirmation.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    public void initializePPM()
    {
        ppm.initialize();
    }

    public Dimension getFrameDimension()
    {
        return toolKit.getMainWorkArea();
    }

    public PropertyPanelManager getPropertyPanelManager()
    {
        return ppm;
    }

    public void hideWindow()
    {
        setVisible(false);
    }

    // Services the queued button action, then waits until the next one is queued
    public void run()
    {
        do
        {
            // Any value not listed here, including EMPTY on the first pass, does nothing before
            // the wait.
            switch(queue)
            {
            default:
                break;

            case NEXT:
                serviceOnNext();
                break;

            case BACK:
                serviceOnBack();
                break;

            case ADVANCED:
                serviceOnAdvanced();
                break;

            case CANCEL:
                serviceOnCancel();
                break;

            case HELP:
                serviceOnHelp();
                break;
            }
            // Reset to EMPTY before waiting, otherwise every later click would be ignored. A click
            // queued after the reset ends the wait at once.
            synchronized(this)
            {
                queue = EMPTY;
                while(queue == EMPTY)
                    try { wait(); } catch(InterruptedException e) { }
            }
        } while(true);
    }

    public void onNext()
    {
        // queue is read here without the lock, so a click is only accepted while no other action
        // is waiting or being serviced.
        if(queue == EMPTY)
        {
            // The direction is set on the event thread before the action is queued, so the driver
            // already knows the direction when serviceOnNext runs.
            driver.setDirection(Driver.FORWARD);
            queue = NEXT;
            synchronized(this) { notify(); }
        }
    }

    /**
     * Runs only if the panel manager accepts leaving the current panel. The window is made visible
     * again in either case.
     */
    public void serviceOnNext()
    {
        if(ppm.onNext())
        {
            setBackEnabled(true);
            // For example, if the welcome panel was shown with displayCnt at 1, the first accepted
            // Next makes it 2, which is enough to show Back.
            displayCnt++;
            boolean displayBackButton = true;
            int Direction = driver.mainHallway();
            // When called from the service thread, a result of 0 stops that same thread, so none
            // of the lines after this one run.
            if(Direction == 0)
            {
                serviceThread.stop();
            } else
            if(Direction == 2)
            {
                ppm.initialize();
                pm.registerPanels("welcome", false);
                displayBackButton = false;
            }
            ppm.showNext();
            setTitle(ppm.getTitle(-1));
            // This overrides the choice above. With fewer than two panels shown there is nothing
            // to go back to, so Back stays hidden.
            if(displayCnt < 2)
                displayBackButton = false;
            setBackVisible(displayBackButton);
        }
        setVisible(true);
    }

    public void onBack()
    {
        if(queue == EMPTY)
        {
            // Back is enabled before the action is queued, and the direction is set so the driver
            // sees BACK during serviceOnBack.
            setBackEnabled(true);
            driver.setDirection(Driver.BACK);
            queue = BACK;
            synchronized(this) { notify(); }
        }
    }

    public void onAdvanced()
    {
        if(queue == EMPTY)
        {
            queue = ADVANCED;
            synchronized(this) { notify(); }
        }
    }

    public void serviceOnAdvanced()
    {
        // Nothing is done unless the current panel accepts the Advanced action.
        if(ppm.onAdvanced())
        {
            ppm.getAdvancedFrame().initializeWindow();
            PropertyPanel pp = ppm.getCurrentPanel();
            if(pp != null)
                pp.panelOnTop(true);
            validate();
            // If the driver reports that the advanced choices changed the selections, the Next
            // path runs at once, so the panels move forward without another click.
            if(driver.getSelectionsChanged())
                serviceOnNext();
        }
    }

    public void serviceOnBack()
    {
        // Next is enabled again first, because a panel further on may have disabled it.
        ppm.setNextEnabled(true);
        ppm.onBack();
        // This mirrors the increment in serviceOnNext. Going back from the second panel to the
        // first brings displayCnt from 2 to 1 and hides Back below.
        displayCnt--;
        // getPrevious returns -1 here. In that case mainHallway decides what comes before the
        // current panel, and a result of 2 resets the panels to the welcome panel and the default
        // image.
        if(ppm.getPrevious() != -1)
        {
            ppm.showPrevious();
            setTitle(ppm.getTitle(-1));
            setVisible(true);
        } else
        {
            if(driver.mainHallway() == 2)
            {
                ppm.initialize();
                pm.registerPanels("welcome", false);
                setImage(driver.getDefaultImage());
                setBackVisible(false);
            }
            ppm.showPrevious();
            setTitle(ppm.getTitle(-1));
            setVisible(true);
        }
        if(displayCnt < 2)
            setBackVisible(false);
    }

    public void onCancel()
    {
        if(queue == EMPTY)
        {
            queue = CANCEL;
            synchronized(this) { notify(); }
        }
    }

    private void serviceOnCancel()
    {
        // Cancel only takes effect after the user answers Yes in the quit box. Any other result
        // leaves the installation running.
        MessageBox nmb = new MessageBox(this, mf.getMessage("QuitBox.Title"), mf.getMessage("QuitBox.Text"), MessageBox.BUTTONS_YESNO, MessageBox.ICON_QUESTION);
        int ok = nmb.display();
        nmb.dispose();
        if(ok == MessageBox.YES_BUTTON)
        {
            // The panel manager can still refuse the cancel; the log entry and the driver cleanup
            // with code -2 are then skipped.
            if(!ppm.onCancel())
                return;
            Driver.log.writeLogFile(driver, 1, 1, 3, "Installation was canceled by user");
            driver.cleanup(-2);
        }
    }

    public void onHelp()
    {
        if(queue == EMPTY)
        {
            queue = HELP;
            synchronized(this) { notify(); }
        }
    }

    private void serviceOnHelp()
    {
        ppm.onHelp();
        String hf = ppm.getHelpFile(-1);
        driver.showHelp(hf);
    }

    public void windowClosing(WindowEvent e)
    {
        // The close box runs the cancel dialog directly on the window event thread, not through
        // the queue. Because of DO_NOTHING_ON_CLOSE, the frame stays open if the user answers No.
        serviceOnCancel();
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    /**
     * Skips exactly one later requestButtonFocus call. requestButtonFocus clears the flag whether
     * or not it moved the focus.
     */
    public void overrideFocus()
    {
        overrideFocus = true;
    }

    public void requestButtonFocus()
    {
        if(!overrideFocus)
            bNext.requestFocus();
        overrideFocus = false;
    }

    public Insets getInsets()
    {
        Insets i = super.getInsets();
        // Adds 10 pixels of padding at the top and 7 on each side to the frame's own insets.
        return new Insets(i.top + 10, i.left + 7, i.bottom, i.right + 7);
    }

    public void setImage(String filename)
    {
        p1.setImage(filename);
    }

    public void setImage(Image im)
    {
        p1.setImage(im);
    }

    public Image getImage()
    {
        return p1.getImage();
    }

    /**
     * An action is queued only when the source is an enabled button. The checks stop at the first
     * matching button.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object o = evt.getSource();
        if(o == bCancel && bCancel.isEnabled())
        {
            onCancel();
            return;
        }
        if(o == bNext && bNext.isEnabled())
        {
            onNext();
            return;
        }
        if(o == bBack && bBack.isEnabled())
        {
            onBack();
            return;
        }
        if(o == bHelp && bHelp.isEnabled())
        {
            onHelp();
            return;
        }
        if(o == bAdvanced && bAdvanced.isEnabled())
            onAdvanced();
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }

    public void setBackVisible(boolean x)
    {
        bBack.setVisible(x);
        // Only hiding triggers a repaint, which clears the space the Back button leaves behind.
        if(false == x)
            buttonPanel.repaint();
    }

    public void setNextVisible(boolean x)
    {
        bNext.setVisible(x);
    }

    public void setCancelVisible(boolean x)
    {
        bCancel.setVisible(x);
    }

    public void setHelpVisible(boolean x)
    {
        bHelp.setVisible(x);
    }

    public void setAdvancedVisible(boolean x)
    {
        bAdvanced.setVisible(x);
    }

    public void setBackEnabled(boolean x)
    {
        bBack.setEnabled(x);
    }

    public void setNextEnabled(boolean x)
    {
        bNext.setEnabled(x);
    }

    public void setCancelEnabled(boolean x)
    {
        bCancel.setEnabled(x);
    }

    public void setHelpEnabled(boolean x)
    {
        bHelp.setEnabled(x);
    }

    public void setAdvancedEnabled(boolean x)
    {
        bAdvanced.setEnabled(x);
    }

    public boolean isNextEnabled()
    {
        return bNext.isEnabled();
    }

    public boolean isBackEnabled()
    {
        return bBack.isEnabled();
    }

    public boolean isCancelEnabled()
    {
        return bCancel.isEnabled();
    }

    public boolean isHelpEnabled()
    {
        return bHelp.isEnabled();
    }

    public boolean isAdvancedEnabled()
    {
        return bAdvanced.isEnabled();
    }

    public void setNextLabel(String label)
    {
        bNext.setLabel(label);
    }

    public void setAdvancedLabel(String label)
    {
        bAdvanced.setLabel(label);
    }
	PanelManager pm;
	int displayCnt;
    /**
     * Holds one of the EMPTY to HELP codes. It is written by the event thread and the service
     * thread and is volatile so each thread sees the other's writes.
     */
    volatile int queue;
    /**
     * Set by overrideFocus and cleared by the next requestButtonFocus call.
     */
    private boolean overrideFocus;
    private Image im;
    public static final int IMG_HEIGHT = 280;
    public static final int IMG_WIDTH = 150;
    static final int EMPTY = 1;
    static final int BACK = 2;
    static final int NEXT = 3;
    static final int ADVANCED = 4;
    static final int CANCEL = 5;
    static final int HELP = 6;
    FeImagePanel p1;
    JPanel p2;
    FeButton bBack;
    FeButton bNext;
    FeButton bCancel;
    FeButton bHelp;
    FeButton bAdvanced;
    JSeparator s;
    PropertiesMsgFile mf;
    ToolKit toolKit;
    JPanel buttonPanel;
	String helpBase;
}
