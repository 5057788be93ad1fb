/*
 * Shows a small non-resizable frame with one message line and a Cancel button. Clicking Cancel or
 * closing the window both set the dialog's single RecieveEvent to code -100 with an empty string.
 * That event then goes to the listener given at construction, if there is one. setMessage swaps
 * the label text while the frame is showing, and main runs a short demo of that sequence.
 */
package com.novell.zenworks.desktop.chat;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class FlashDialog extends JFrame {

    /**
     * Gets the -100 event on cancel or close; when null, those actions only set the event.
     */
    private RecieveEventListener listener;
    private RecieveEvent event;
    private JTextArea text;
    private Dimension screenDim;
    private JLabel msgLabel;
    JOptionPane pane;

    private class ButtonActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // Same code and payload as WindowCloseAction, so the listener cannot tell a Cancel
            // click from closing the window.
            FlashDialog.this.event.setEvent(-100, "");
            if (FlashDialog.this.listener != null ) {
                FlashDialog.this.listener.dataRecieved(FlashDialog.this.event);
            }
        }
    }

    /**
     * Static, so it holds its own reference to the dialog; as a nested class it can still read the
     * dialog's private event and listener fields.
     */
    private static class WindowCloseAction extends WindowAdapter {

        private FlashDialog dialog;

        public void windowClosing(WindowEvent event) {
            dialog.event.setEvent(-100, "");
            if (dialog.listener != null ) {
                dialog.listener.dataRecieved(dialog.event);
            }
        }

        WindowCloseAction(FlashDialog dialog) {
            this.dialog = dialog;
        }
    }

    public FlashDialog(Image appImage, String title, String msg, RecieveEventListener listener) {
        try {
            // Set before any component is built so the new widgets pick it up; if the class cannot
            // be loaded, the exception is ignored and the current look and feel stays.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch (Exception exp){
        }
        JButton cancelButton;

        this.listener = listener;
        event = new RecieveEvent(this);
        this.setIconImage(appImage);
        int width = 80;
        int height = 0;
        String buttonLabel = BundleEx.getStrValue("CANCEL_BUTTON");
        cancelButton = new JButton(buttonLabel);
        cancelButton.setMnemonic('C');
        String message;
        // The frame font is set first because the label's metrics are measured with it below.
        this.setFont(new Font("Arial", Font.BOLD,12));
        // A null message becomes empty text, so the label and stringWidth always get a real
        // string.
        if (msg == null) {
            message = new String();
        } else {
            message = msg;
        }
        msgLabel = new JLabel(message);
        FontMetrics fontMet = msgLabel.getFontMetrics(this.getFont());
        height = height + fontMet.getHeight() + 5;
        if(fontMet.stringWidth(message) > width)
            width = fontMet.stringWidth(message);
        JPanel panel1 = new JPanel();
        panel1.setLayout(new FlowLayout(FlowLayout.CENTER));
        panel1.add(msgLabel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center",panel1);
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        panel.add(cancelButton);
        getContentPane().add("North",new JLabel(" "));
        getContentPane().add("South",panel);
        cancelButton.addActionListener(new ButtonActionListener());
        // Frame width is 400, or the text width plus 30 when that exceeds 400; e.g. a 500-pixel
        // message gives a 530-pixel frame. Height stays 110.
        if(width > 400) {
            this.setSize(width + 30, 110);
        }
        else
          this.setSize(400,110);
        Toolkit kit = Toolkit.getDefaultToolkit();
        Dimension screenSize = kit.getScreenSize();
        this.setLocation((screenSize.width - 400) / 2,
         (screenSize.height - 130) / 2);
        this.setVisible(true);
        this.toFront();
        this.setResizable(false);
        this.setTitle(title);
        this.addWindowListener(new WindowCloseAction(this));
    }

    /**
     * Only the label text changes, and the frame keeps the size chosen in the constructor;
     * repaint(1) asks for a redraw within one millisecond.
     */
    public void setMessage(String msg) {
        msgLabel.setText(msg);
        repaint(1);
    }

    public String getMessage() {
        return msgLabel.getText();
    }

    /**
     * Demo: shows the dialog with no listener, waits three seconds, prints two joined bundle
     * strings, then replaces the message.
     */
    public static void main(String args[]) {
        Image icon;
        icon = uicommon.getImage("Chat32.GIF");
        // Create FlashDialog and show it.
        FlashDialog sd = new FlashDialog(icon,"remote","Yes", null);
        try {
           Thread.currentThread().sleep(3000);
        }
        catch (Exception exp){
        }
        String msgStr = BundleEx.getStrValue("STATUS_CONNECTION");
        msgStr = msgStr + BundleEx.getStrValue("CONNECTION_RETRY");
        System.out.println(msgStr);
        sd.setMessage("Dummy Message");
    }
}
