/*
 * Keeps one shared message window that callers fetch with getErrorMessageBox and fill with
 * showMessageDialog. Each call sets the title, the frame icon and one of three status icons. It
 * sizes the window from the wrapped message's height, pads short messages toward the center with
 * leading spaces, and centers the window on screen. The OK button and the close box both only hide
 * the frame, so the same instance is reused on the next call.
 */
package com.novell.zenworks.desktop.common;

import com.novell.zenworks.desktop.common.ui.NWrapLabel;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.launcher.DTOperationConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ErrorMessageBox extends JFrame implements ActionListener {
  /**
   * Lazily created single instance; stays null until the first getErrorMessageBox call.
   */
  static ErrorMessageBox errorMessageBox;
  public static class WindowHandler extends WindowAdapter {
    private ErrorMessageBox box;
    /**
     * Hides rather than disposes, so the single instance can be shown again.
     */
    public void windowClosing(WindowEvent e) {
      System.out.println("Pressed 'X'");
      box.setVisible(false);
    }

    /**
     * Moves keyboard focus to OK whenever the window becomes active.
     */
    public void windowActivated(WindowEvent e) {
      box.okButton.requestFocus();
    }

    public WindowHandler(ErrorMessageBox box) {
      this.box = box;
    }
  }

  private ErrorMessageBox(){
     // okButton is already set here because field initializers run before the constructor body.
     okButton.addActionListener(this);
     setFont(new Font("Arial", Font.BOLD, 12));
     msgLabel = new JLabel("");
     wrapLabel = new NWrapLabel("hgg", true);
     wrapLabel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0),5);
     wrapLabel.setFont(new Font("Arial",Font.BOLD,12));
     JPanel panel1 = new JPanel();
     panel1.setLayout(new BorderLayout(2,1));
     panel1.add(wrapLabel,BorderLayout.CENTER);
     panel1.add(msgLabel,BorderLayout.WEST);
     panel1.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
     getContentPane().setLayout(new BorderLayout());
     getContentPane().add(BorderLayout.NORTH,new JLabel(" "));
     getContentPane().add(BorderLayout.CENTER,panel1);
     JPanel panel = new JPanel();
     panel.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
     panel.setLayout(new FlowLayout(FlowLayout.CENTER));
     panel.add(okButton);
     getContentPane().add(BorderLayout.SOUTH, panel);
     this.addWindowListener(new WindowHandler(this));
     this.setResizable(false);
   }


  JButton okButton = new JButton(DTOperationConstants.getString("Key_String_OK"));

  JLabel msgLabel;
  NWrapLabel wrapLabel;

  public static ErrorMessageBox getErrorMessageBox() {
    if(errorMessageBox == null)
      errorMessageBox = new ErrorMessageBox();
    return errorMessageBox;
  }
  /**
   * Used to display the Messages.
   * @param message java.lang.String
   * @param title java.lang.String
   * @param messageType int
   * @param imageName java.lang.String
   */
  public void showMessageDialog(String message,String title, int messageType,String imageName){
      this.setTitle(title);
      this.setIconImage(uicommon.getImage(imageName));

      // 1 selects the info icon, 2 the warning icon, and any other value the error icon.
      if(messageType == 1) {
        msgLabel.setIcon(uicommon.getImageIcon("info.gif"));
      }
      else if(messageType == 2) {
        msgLabel.setIcon(uicommon.getImageIcon("warn.gif"));
      }
      else
        msgLabel.setIcon(uicommon.getImageIcon("error.gif"));
      msgLabel.setIconTextGap(10);
      wrapLabel.setText(message);
      int width = 400;
      // Height is 120 pixels plus the wrapped text's height, measured before any padding spaces
      // are added; width stays fixed at 400.
      int height = 120 + wrapLabel.getFreeFlowSize().height;
      int prefWidth = wrapLabel.getPreferredSize().width;
      System.out.println("pref width: "+prefWidth);
      if(prefWidth < 320) {
        // pad short messages with leading spaces so they appear centered
        int min = 320;
        // Half the missing width divided by one space's width: a prefWidth of 200 and a 4-pixel
        // space give (320-200)/8 = 15 spaces.
        int reqSpaces = (min - prefWidth)/(2*wrapLabel.getFontMetrics(wrapLabel.getFont()).stringWidth(" "));
        char forSpaces [] = new char[reqSpaces];
        for(int index = 0; index < reqSpaces; index++)
           forSpaces[index] = ' ';
        String spaceStr = new String(forSpaces);
        spaceStr = spaceStr + message;
        wrapLabel.setText(spaceStr);
      }

      System.out.println("width: "+width+" height: "+height);
      this.setSize(width,height);

      Toolkit kit = Toolkit.getDefaultToolkit();
      Dimension screenSize = kit.getScreenSize();
      // Centers using the width and height just set.
      this.setLocation((screenSize.width -width)/2,
                      (screenSize.height - height)/2);
      this.setVisible(true);
      this.toFront();
  }

  /**
   * Shared handler for OK; hides the frame the same way the close box does.
   */
  public void actionPerformed(ActionEvent event) {
    System.out.println("When OK is pressed....");
    this.setVisible(false);
  }
}
