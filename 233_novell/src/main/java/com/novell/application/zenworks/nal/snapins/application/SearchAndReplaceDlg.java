/*
 * Shows a modal dialog that searches for text under a directory object, and optionally replaces
 * it, with the work done on a background thread. Find Next shows a progress panel and starts
 * SearchThread. Its Search constructor runs SearchReplace.DoSearchReplace to the end, and the
 * engine calls back for status, progress, replace prompts and message boxes. The dialog and the
 * search thread share static fields: COMMAND carries the user's button choice to the thread,
 * callBackWaiting marks a prompt that is waiting for it, and thread marks a running search. When
 * progress reaches 100, the panel is removed and thread is cleared so that a new search can start.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.search.SearchReplace;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SearchAndReplaceDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * Every control and all state are static, so they belong to the class rather than to one
    * dialog. Each constructor call rebinds them to the newest dialog, and the nested static
    * classes read them directly.
    */
   private static JPanel mainPanel;
   private static SearchThread thread = null;
   private static JFrame parentFrame;

   private static JButton findNextButton;
   private static JButton replaceButton;
   private static JButton replaceAllButton;
   private static JButton closeButton;
   private static JButton optionsButton;
   private static JButton helpButton;
   private static JCheckBox matchCaseCB;
   private static JLabel label;
   private static JTextField searchTF;
   private static JTextField replaceTF;
   private static JTextField searchingTF;
   private static NTitledPanel progressPanel;
   private static JProgressBar progressBar;
   private static JTextArea ta;
   private static JTextField progressTF;

   private static ImageIcon animationIcon;
   private static ImageIcon searchIcon;

   private static boolean paintCalled;

   private static ObjectEntry oe;
   private static NDSNamespace ns;

   private static int sarFlags;
   /**
    * Holds the button choice for the search thread. -1 means nothing is pending; actionPerformed
    * sets 1 for Replace, 2 for Find Next during a search, 3 for Replace All and 4 for Close.
    */
   private static int COMMAND = -1;
   /**
    * True only while ReplacePromptCallback is polling for a choice, so that Find Next answers the
    * prompt instead of starting a new search.
    */
   private static boolean callBackWaiting = false;
   private static boolean searchInProgress = false;
   private static Shell shell = null;

   public SearchAndReplaceDlg(Shell shell, ObjectEntry oe)
   {
      super(shell.getShellFrame(), application.getString("ID_SearchAndReplace"), true);

      SearchAndReplaceDlg.shell = shell;
      parentFrame = shell.getShellFrame();
      SearchAndReplaceDlg.oe = oe;
      // oe and ns must be set before layoutControls, because it reads both to fill the Searching
      // In field.
      ns = (NDSNamespace)SearchAndReplaceDlg.oe.getObjectType().getNamespace();

      layoutControls();

      pack();
      // Starts at -1 for every new dialog. It is passed to SAROptionsDlg and to the search until
      // Options returns OK with new flags.
      sarFlags = -1;
   }

   public void actionPerformed(ActionEvent ev)
   {
      super.actionPerformed(ev);

      Object obj = ev.getSource();
      if (obj == closeButton)
      {
         // COMMAND is set to 4 before the thread is stopped, so any callback that reads it in the
         // meantime returns Close.
         COMMAND = 4;

         if (thread != null)
         {
            // endSearch calls SearchEnd only when the thread holds a Search object, and then drops
            // it; the thread is then stopped and forgotten.
            thread.endSearch();
            thread.stop();
            thread = null;

            ta.setText("");
            searchingTF.setText("");
            progressTF.setText("");
            replaceTF.setEditable(true);
            searchTF.setEditable(true);
         }
         dispose();
      }
      else if (obj == helpButton)
      {
         help();
      }
      else if (obj == optionsButton)
      {
         SAROptionsDlg dlg = new SAROptionsDlg(this, sarFlags);
         // Flags change only on ID_OK; any other result keeps the previous value.
         if (dlg.launch() == SAROptionsDlg.ID_OK)
            sarFlags = dlg.getFlags();
      }
      else if (obj == findNextButton)
      {
         // A new search starts only when no thread exists and no prompt is waiting. Otherwise Find
         // Next becomes command 2, which is returned to the waiting prompt or the next status
         // callback.
         if (callBackWaiting == false && thread == null)
         {
            mainPanel.add(progressPanel, BorderLayout.SOUTH);
            mainPanel.revalidate();
            Point pt = getLocation();
            Dimension dim = progressPanel.getPreferredSize();
            // Moves the dialog up by half the panel's height so that it grows equally above and
            // below. For example, an 80-pixel panel moves it up 40; ProgressCallback moves it down
            // by the same amount when it removes the panel.
            setLocation(pt.x, pt.y - dim.height / 2);
            pack();
            repaint();

            COMMAND = -1;
            // Both fields are locked while searching, so the length used to highlight a match in
            // ReplacePromptCallback equals the text being searched.
            replaceTF.setEditable(false);
            searchTF.setEditable(false);
            thread = new SearchThread(this);
            thread.start();
         }
         else
            COMMAND = 2;
      }
      else if (obj == replaceButton)
         COMMAND = 1;
      else if (obj == replaceAllButton)
         COMMAND = 3;
   }

   public void help()
   {
      shell.launchHelp("novellzfdappman", "searchappobj", this);
   }

   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;
      }
      super.paint(g);
   }

   private void layoutControls()
   {
      setLayout(new BorderLayout());

      mainPanel = new JPanel(new BorderLayout(10, 10));

      animationIcon = new ImageIcon(NALCommonUI.getImageAsync("searchAnimation.gif"));
      searchIcon = NALCommonUI.getImageIcon("searchApp.gif");

      // Six rows, one for each button added below, with 5 pixels between them.
      JPanel buttonPanel = new JPanel(new GridLayout(6, 1, 0, 5));
      findNextButton = new JButton();
      findNextButton.addActionListener(this);
      Loc.setText(findNextButton, application.getString("ID__FindNext"));
      buttonPanel.add(findNextButton);

      replaceButton = new JButton();
      replaceButton.addActionListener(this);
      Loc.setText(replaceButton, application.getString("ID__Replace"));
      buttonPanel.add(replaceButton);

      replaceAllButton = new JButton();
      replaceAllButton.addActionListener(this);
      Loc.setText(replaceAllButton, application.getString("ID_Replace_All"));
      buttonPanel.add(replaceAllButton);

      closeButton = new JButton();
      closeButton.addActionListener(this);
      Loc.setText(closeButton, application.getString("ID__Close"));
      buttonPanel.add(closeButton);

      optionsButton = new JButton();
      optionsButton.addActionListener(this);
      Loc.setText(optionsButton, application.getString("ID__Options"));
      buttonPanel.add(optionsButton);

      helpButton = new JButton();
      helpButton.addActionListener(this);
      Loc.setText(helpButton, application.getString("HELP"));
      buttonPanel.add(helpButton);

      mainPanel.add(buttonPanel, BorderLayout.EAST);

      JPanel inputPanel = new JPanel(new NVerticalFlowLayout(true, 5));

      searchTF = new JTextField(25);
      searchTF.addKeyListener(this);
      JLabel l1 = new JLabel();
      Loc.setText(l1, searchTF, application.getString("ID__SearchFor"));
      inputPanel.add(NALUtil.createPanel(l1, searchTF));

      replaceTF = new JTextField(25);
      replaceTF.addKeyListener(this);
      JLabel l4 = new JLabel();
      Loc.setText(l4, replaceTF, application.getString("ID_Replace_with"));
      inputPanel.add(NALUtil.createPanel(l4, replaceTF));

      searchingTF = new JTextField(25);
      searchingTF.setEditable(false);
      searchingTF.setBackground(uicommon.bgColor);
      searchingTF.setText(ns.getUnrootedName(oe));
      JLabel l2 = new JLabel();
      Loc.setText(l2, searchingTF, application.getString("ID__SearchingIn"));
      inputPanel.add(NALUtil.createPanel(l2, searchingTF));

      JPanel extraPanel = new JPanel(new BorderLayout(10, 0));
      JPanel matchCasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      matchCaseCB = new JCheckBox();
      matchCasePanel.add(matchCaseCB);
      extraPanel.add(matchCasePanel, BorderLayout.WEST);
      Loc.setText(matchCaseCB, application.getString("ID__MatchCase"));

      JPanel lPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      label = new JLabel(searchIcon);
      lPanel.add(label);
      extraPanel.add(lPanel, BorderLayout.EAST);

      inputPanel.add(extraPanel);

      mainPanel.add(inputPanel, BorderLayout.CENTER);

      // Built here but added to mainPanel only when a search starts, and removed again at 100
      // percent.
      progressPanel = new NTitledPanel(application.getString("ID_SearchResults"), new BorderLayout(0, 5));

      JPanel tPanel = new JPanel(new BorderLayout(0, 2));
      ta = new JTextArea() {
                             // Fixes the preferred height at 50 while keeping the width the
                             // content asks for, so the found-text area stays short inside its
                             // scroll pane.
                             public Dimension getPreferredSize()
                             {
                                   Dimension dim = super.getPreferredSize();
                                   return new Dimension(dim.width, 50);
                                }
                          };
      ta.setEditable(false);
      JLabel l3 = new JLabel();
      Loc.setText(l3, ta, application.getString("ID__TextFound"));
      JScrollPane sp = new JScrollPane(ta);
      tPanel.add(l3, BorderLayout.NORTH);
      tPanel.add(sp, BorderLayout.CENTER);
      progressPanel.add(tPanel, BorderLayout.CENTER);

      JPanel pPanel = new JPanel(new GridLayout(2, 1, 0, 5));
      progressBar = new JProgressBar();
      pPanel.add(progressBar);
      progressTF = new JTextField(25);
      progressTF.setEditable(false);
      progressTF.setBackground(uicommon.bgColor);
      pPanel.add(progressTF);
      progressPanel.add(pPanel, BorderLayout.SOUTH);

      add(mainPanel, BorderLayout.CENTER);

      // The search field starts empty, so this first call leaves Find Next disabled.
      enableControls();
   }

//KeyListener
   public void keyPressed(KeyEvent ev)
   {
   }

   public void keyTyped(KeyEvent ev)
   {
   }

   public void keyReleased(KeyEvent ev)
   {
      enableControls();
   }

   private void enableControls()
   {
      // Find Next is enabled only when the search field holds at least one character. The check
      // runs on every key release and when a search starts or ends.
      if (searchTF.getText().length() > 0)
         findNextButton.setEnabled(true);
      else
         findNextButton.setEnabled(false);
   }

   private static class SearchThread extends Thread
   {
      private SearchAndReplaceDlg owner;
      private Search m_search;

      public SearchThread(SearchAndReplaceDlg owner)
      {
         this.owner = owner;

         // Priority 4 is one below Thread.NORM_PRIORITY. As a daemon, the thread does not keep the
         // JVM alive.
         setPriority(4);
         setDaemon(true);
      }

      public void run()
      {
         // Marks the search busy, shows the animated icon and resets the progress bar to a 0–100
         // range before the blocking search begins.
         searchInProgress = true;
         owner.enableControls();
         label.setIcon(animationIcon);
         label.repaint();
         progressBar.setMinimum(0);
         progressBar.setMaximum(100);
         progressBar.setValue(0);
         ta.setText("");
         progressTF.setText("");

         // runs the whole search; the callbacks below are invoked from here
         m_search = new Search(owner,
                               oe.getRoot().getName(),
                               searchTF.getText(),
                               replaceTF.getText(),
                               ns.getUnrootedName(oe),
                               sarFlags,
                               matchCaseCB.isSelected());

         // Reached only after the Search constructor returns, meaning DoSearchReplace has
         // finished.
         label.setIcon(searchIcon);
         searchInProgress = false;
         owner.enableControls();
      }

      public void endSearch()
      {
         // m_search is assigned only when the Search constructor returns, so a call during the
         // search finds it null and skips SearchEnd.
         if (m_search != null)
            m_search.SearchEnd();
         m_search = null;
      }
   }

   private static class Search extends SearchReplace
   {
      private SearchAndReplaceDlg owner;

      public Search(SearchAndReplaceDlg owner,
                     String root,
                     String search_text,
                     String replace_text,
                     String start_path,
                     int flags,
                     boolean caseSensitive)
      {
         this.owner = owner;

         DoSearchReplace(root,
                         search_text,
                         replace_text,
                         start_path,
                         flags,
                         caseSensitive);
      }

      public int StatusCallback(String object)
      {
         // Returns the current COMMAND without waiting, so a pending Close or Replace All reaches
         // the engine on every status update.
         progressTF.setText(object);
         return COMMAND;
      }

      public int ReplacePromptCallback(String text, int offset)
      {
         ta.setText(text);

         String search_text = searchTF.getText();
         int index = offset;

         // An offset of -1 shows the text without a highlight. Otherwise it selects the search
         // text's length: offset 7 with "abc" selects characters 7 to 10.
         if (index != -1)
         {
            ta.select(index, index + search_text.length());
            ta.repaint();
         }

         callBackWaiting = true;

         // wait until a button sets a command
         while (true)
         {
            try
            {
               Thread.sleep(100);
               // Checked every 100 ms until a button sets COMMAND; the choice is captured before
               // it is reset.
               if (COMMAND != -1)
               {
                  callBackWaiting = false;
                  int tempCommand = COMMAND;

                  // Replace All is not reset, so each later prompt returns 3 after one 100 ms
                  // sleep without asking the user. Other choices go back to -1 so that the next
                  // prompt waits again.
                  if (COMMAND != 3)
                  {
                     COMMAND = -1;
                  }
                  return tempCommand;
               }
            }
            catch (Exception e)
            {
               // An interrupted sleep is printed and the wait continues; only a command ends the
               // loop.
               e.printStackTrace();
            }
         }
      }

      public int ProgressCallback(int done)
      {
         progressBar.setValue(done);
         if (done == 100)
         {
            // we are done
            if (thread != Thread.currentThread())
               thread.stop();
            thread = null;

            ta.setText("");
            searchingTF.setText("");
            progressTF.setText("");
            searchTF.setEditable(true);
            replaceTF.setEditable(true);

            mainPanel.remove(progressPanel);
            mainPanel.revalidate();
            Point pt = owner.getLocation();
            Dimension dim = progressPanel.getPreferredSize();
            owner.setLocation(pt.x, pt.y + dim.height / 2);
            owner.pack();
            owner.repaint();

            // Returns 2 once progress reaches 100 and 5 for every other value.
            return 2;
         }
         else
         {
            return 5;
         }
      }

      public int MessageBoxCallback(String message, String title)
      {
         NMsgBox msgbox = new NMsgBox(parentFrame, title, message, 2);
         int ans = msgbox.launch();

         // Maps the message box answer 8 to 6 and any other answer to 7.
         if (ans == 8)
            return 6;
         else
            return 7;
      }
   }
}
