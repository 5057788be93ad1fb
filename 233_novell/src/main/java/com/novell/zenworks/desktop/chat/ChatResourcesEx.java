/*
 * Supplies the English text for the chat console as key/value pairs. BundleEx loads this bundle by
 * class name and reads it through getStrValue. ChatClient takes its connection messages, such as
 * CONNECTION_LOST and CONN_ERR_TIMED_OUT, from here.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 *  This class represents the <code>ResourceBundle</code>
 */
public class ChatResourcesEx extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to build its key lookup, and it gets the shared static array
   * itself.
   */
  public Object[][] getContents() {

    return contents;
  }

  /**
   * Every value is a String, which BundleEx relies on when it casts the lookup result. A key
   * missing from this table makes the lookup throw rather than return null. Entries ending in a
   * space, such as MESSAGE_USER_RESPONSE and CONNECTION_RETRY, keep appended text separated.
   */
  static final Object[][] contents= {

	{"APPLICATION_NAME", "ZENworks for Desktops"},
	{"STATUS_TITLE", "Remote management"},
	{"READY", "Ready"},
	{"CHAT_WITH", "Do you want to chat with"},
	{"PRINT_NOT_AVAILABLE", "Print option not avaiable in this release. Will be available in the next release"},
	{"CONNECTION_LOST","Connection has been lost. Application terminates now"},
	{"TERMINATE_ISSUED_FROM_AGENT", "Terminate issued from other end"},
	{"CHAT_REFUSED_FROM_AGENT", "Chat refused from other end!"},
	{"CHAT_ACCEPTED_FROM_AGENT", "Connection Accepted! Please wait..."},
	{"ENTER_TEXT","Enter text to send"},
	{"TEXT_FILES_TYPE", "Text files"},
	{"CHAT_TRANSCRPT", "Chat Transcript"},
	{"CONN_ERR_UNKNOWN_HOST", "Connection Error : Unknown Host..."},
	{"CONN_ERR_TIMED_OUT", "Connection Error : Timed out..."},
	{"CONN_ERR_UNKNOWN_ERR", "Connection Error : The other end is engaged or Agent is not up..."},
	{"MENU_FILE", "File"},
	{"MENU_FILE_SEND", "Send"},
	{"MENU_FILE_SAVE", "Save As..."},
	{"MENU_FILE_PRINT", "Print..."},
	{"MENU_FILE_EXIT", "Exit"},
	{"MENU_EDIT", "Edit"},
	{"MENU_EDIT_UNDO", "Undo"},
	{"MENU_EDIT_REDO", "Redo"},
	{"MENU_EDIT_CUT", "Cut"},
	{"MENU_EDIT_COPY", "Copy"},
	{"MENU_EDIT_PASTE", "Paste"},
	{"MENU_EDIT_DELETE", "Delete"},
	{"MENU_EDIT_CLEAR_INPUT", "Clear Input"},
	{"MENU_EDIT_CLEAR_RESPONSE", "Clear Response"},
	{"MENU_EDIT_CLEAR_CHAT_BOARD", "Clear Chat Board"},
	{"MENU_EDIT_CLEAR_SEND_WINDOW", "Clear Send Window"},
	{"MENU_EDIT_CLEAR_ALL", "Clear All"},
	{"MENU_EDIT_SELECT_ALL", "Select All"},
	{"MENU_HELP", "Help"},
	{"MENU_HELP_TOPICS", "Help Topics..."},
	{"MENU_HELP_ABOUT", "About Chat"},
	{"CANCEL_BUTTON", "Cancel"},
	{"MESSAGE_USER_RESPONSE", "Connection established. Waiting for user response from "},
	{"STATUS_CONNECTION", "Attempting to connect with "},
	{"FILE_ALREADY_EXISTS", "File already exists. Do you want to replace it?"},
	{"CONNECTION_RETRY", "Failed, reconnecting...Attempts left "},
	
  };
}
