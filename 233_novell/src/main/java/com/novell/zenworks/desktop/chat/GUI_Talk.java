/*
 * Runs one chat session from its frame. The constructor connects and waits behind a FlashDialog,
 * the ChatClient reports each code through dataRecieved, and handle, run on the event thread,
 * moves the session from waiting to chatting to ended. The chat UI is built only after
 * CHAT_ACCEPTED. Whether the input is editable marks whether the chat is still live, and both send
 * and terminate test it.
 */
package com.novell.zenworks.desktop.chat;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.UnknownHostException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Console side of a chat with the user of a workstation. It connects to the chat agent of the
 * workstation (retrying up to CONNECTION_ATTEMPTS times), waits in a FlashDialog until the user
 * accepts or refuses, and then shows the chat board and the input area; Enter sends the input.
 */
public class GUI_Talk extends JFrame implements RecieveEventListener
{
	private String localName;
	private String remoteUser;
	private ChatClient client;
	private FlashDialog flash;
	private JTextPane board = new JTextPane();
	private JTextArea input = new JTextArea(4, 40);
	private JLabel status = new JLabel(BundleEx.getStrValue("READY"));

	public GUI_Talk(String localName, String remoteName, String remoteUser) throws Exception
	{
		super(BundleEx.getStrValue("APPLICATION_NAME") + " - " + remoteUser);
		this.localName = localName;
		this.remoteUser = remoteUser;
		Image icon = uicommon.getImage("Chat32.GIF");
		setIconImage(icon);
		flash = new FlashDialog(icon, BundleEx.getStrValue("APPLICATION_NAME"),
			BundleEx.getStrValue("STATUS_CONNECTION") + remoteName, this);
		// left counts the retries still allowed after the current attempt. With
		// CONNECTION_ATTEMPTS of 3 the loop tries with left at 2, 1 and 0, shows retry counts 2
		// and 1, and gives up when the third attempt fails.
		for (int left = ChatCons.CONNECTION_ATTEMPTS - 1; client == null; left--)
		{
			try
			{
				client = new ChatClient(remoteName, ChatCons.CHAT_PORT, this, localName);
			}
			catch (UnknownHostException uhe)
			{
				// An unknown host ends the attempts at once, without retrying; the error box is
				// shown and the frame disposed before the exception reaches the caller.
				failed(BundleEx.getStrValue("CONN_ERR_UNKNOWN_HOST"));
				throw uhe;
			}
			catch (Exception e)
			{
				if (left == 0)
				{
					failed(BundleEx.getStrValue("CONN_ERR_UNKNOWN_ERR"));
					throw e;
				}
				flash.setMessage(BundleEx.getStrValue("CONNECTION_RETRY") + left);
			}
		}
		flash.setMessage(BundleEx.getStrValue("MESSAGE_USER_RESPONSE") + remoteUser);
		// the answer of the user (accepted or refused) comes back through dataRecieved
		client.recieve();
	}

	private void failed(String msg)
	{
		flash.dispose();
		JOptionPane.showMessageDialog(null, msg, BundleEx.getStrValue("APPLICATION_NAME"),
			JOptionPane.ERROR_MESSAGE);
		dispose();
	}

	public void dataRecieved(RecieveEvent event)
	{
		// the client reuses one event object, so its code and text are taken now
		final int code = event.connCode;
		final String text = event.recvStr;
		// Swing components may only be touched on the event thread, so handling is queued there
		// rather than run on the caller's thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				handle(code, text);
			}
		});
	}

	private void handle(int code, String text)
	{
		switch (code)
		{
			case ChatCons.CHAT_ACCEPTED:
				// the window opens with the status line Ready: there is nothing more to wait for
				flash.dispose();
				createUI();
				break;
			case ChatCons.DATA_TRANSFER:
				append(remoteUser, text);
				break;
			case ChatCons.CONNECTION_LOST:
				// The test is true while waiting for the answer or after the frame has been
				// disposed; once the chat window is open and the flash dialog is gone, it is false
				// and the case falls through.
				if (flash.isDisplayable() || !isDisplayable())
				{
					// no answer of the user (or the flash dialog was cancelled)
					terminate();
					break;
				}
				// fall through: an open chat keeps its board so it can still be saved
			case ChatCons.CHAT_REFUSED:
			case ChatCons.CHAT_TERMINATED:
				// A read-only input stops send and keeps terminate from sending CHAT_TERMINATED a
				// second time.
				input.setEditable(false);
				status.setText(text);
				// True for a refusal that arrives before the chat opened, because the frame was
				// never shown; after falling through from an open chat it is false, so only the
				// status line reports the end.
				if (!isDisplayable() || flash.isDisplayable())
				{
					flash.dispose();
					JOptionPane.showMessageDialog(null, text, BundleEx.getStrValue("APPLICATION_NAME"),
						JOptionPane.INFORMATION_MESSAGE);
				}
				break;
			default:
				break;
		}
	}

	private void createUI()
	{
		board.setEditable(false);
		input.setLineWrap(true);
		input.setToolTipText(BundleEx.getStrValue("ENTER_TEXT"));
		Action send = new AbstractAction(BundleEx.getStrValue("MENU_FILE_SEND"))
		{
			public void actionPerformed(ActionEvent e)
			{
				send();
			}
		};
		Action exit = new AbstractAction(BundleEx.getStrValue("MENU_FILE_EXIT"))
		{
			public void actionPerformed(ActionEvent e)
			{
				terminate();
			}
		};
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(new JMenuEx(BundleEx.getStrValue("MENU_FILE"), KeyEvent.VK_F, new JMenuItem[] {
			new JMenuItemEx(BundleEx.getStrValue("MENU_FILE_SEND"), KeyEvent.VK_S, send),
			new JMenuItemEx(BundleEx.getStrValue("MENU_FILE_SAVE"), KeyEvent.VK_A,
				new SaveAction(BundleEx.getStrValue("MENU_FILE_SAVE"), null, this, board)),
			new JMenuItemEx(BundleEx.getStrValue("MENU_FILE_EXIT"), KeyEvent.VK_X, exit) }));
		setJMenuBar(menuBar);
		input.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					// Consuming Enter keeps the text area from inserting a newline into the
					// message.
					e.consume();
					send();
				}
			}
		});
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				terminate();
			}
		});
		// Closing goes only through the windowClosing listener, so the peer is told and the
		// connection closed before the frame is disposed.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(board),
			new JScrollPane(input));
		// the board takes the window's height; the input keeps its four lines
		split.setResizeWeight(1);
		getContentPane().add(split, BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);
		setSize(500, 400);
		setLocationRelativeTo(null);
		setVisible(true);
		input.requestFocus();
	}

	private void send()
	{
		String text = input.getText();
		// Empty text is not sent, and nothing is sent once the chat has ended and the input has
		// been made read-only.
		if (text.length() == 0 || !input.isEditable())
			return;
		try
		{
			// The text is echoed and cleared only after client.send returns, so a failed send
			// leaves it in the input.
			client.send(ChatCons.DATA_TRANSFER, text);
			append(localName, text);
			input.setText("");
		}
		catch (Exception e)
		{
			// A send failure is handled like a dropped connection; with the chat window open, this
			// disables the input and shows the lost-connection text in the status line.
			handle(ChatCons.CONNECTION_LOST, BundleEx.getStrValue("CONNECTION_LOST"));
		}
	}

	private void append(String who, String text)
	{
		Document doc = board.getDocument();
		try
		{
			// Inserting at the document length appends each line at the end of the board as "name:
			// text".
			doc.insertString(doc.getLength(), who + ": " + text + "\n", null);
		}
		catch (BadLocationException e)
		{
		}
	}

	private void terminate()
	{
		try
		{
			// Only a live chat tells the peer that it ended; exceptions from either call are
			// dropped, so both windows are still disposed.
			if (input.isEditable())
				client.send(ChatCons.CHAT_TERMINATED, "");
			client.closeConnection();
		}
		catch (Exception e)
		{
		}
		flash.dispose();
		dispose();
	}
}
