/*
 * Supplies the English text for the sender/receiver messages as a key-to-message table that Java's
 * resource bundle lookup reads through getContents; a small main shows a lookup by the bundle's
 * base name. Several values begin or end with a space, so they read as full sentences only when
 * placed next to other text.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents when the bundle is first used, and
 * asking for a key that is not in the table makes getString throw MissingResourceException.
 */
public class SenderReceiverBundle extends ListResourceBundle
{
 
    
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	
	
	public Object[][] getContents() 
	{
		// Hands back the static table itself rather than a copy.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its message; getString needs the message to be a String. The
	 * error keys run from Error_1001 to Error_1024 with no gaps.
	 */
	static final Object[][] contents = 
	{
	    {"socket","Socket"},
	    {"sender_connection_closed_at","Sender connection closed at time "},
	    {"is_transmitted_successfully"," is transmitted successfully"},
	    {"has_to_be_retransmitted"," has to be retransmitted"},
	    {"connection_established_to_receiver_at","Connection established to receiver at time "},
	    {"sender_triggered_at","Sender triggered at time "},
	    {"receiver_triggered_at","Receiver triggered at time "},
	    {"sender_started_at","Sender started at time "},
	    {"receiver_started_at","Receiver started at time "},
	    {"files_moved_and_compressed_successfully_at","Files moved and compressed successfully at time "},
	    {"no_files_to_cascade_at","No files to cascade at time "},
	    {"accepted_at"," sender is accepted at time "},
	    {"closed_at"," sender is closed at time "},
	    {"file_copied_successfully_to_the_Dbdir"," copied successfully to the directory DbDir"},
	    {"binds_at","Binds at time "},
	    {"could_not_bind_at","Could not bind at time "},
	    {"closes_at","Closes at time "},
	    {"paused_at","Paused at time "},
	    {"resumed_at","Resumed at time "},
	    {"stopped_at","Stopped at time "},
	    //	SenderReceiver
	    {"Error_1001","Unable to write Properties to the file "},
	    {"Error_1002","Unable to load the Properties from the file "},
	    {"Error_1003","Unable to unzip the file "},
	    {"Error_1004","Unable to open the file "},
	    {"Error_1005"," could not be unzipped into the directory "},
	    {"Error_1006"," is corrupted, probably during transmission"},
	    {"Error_1007","Unable to creat a zip file as could not open file "},
	    {"Error_1008"," could not be zipped due to Zip failure"},
	    {"Error_1009"," could not be zipped due to IO failure"},
	    {"Error_1010"," could not be closed properly due to IO failure"},
	    {"Error_1011"," could not extract Cascading attributes as sanity check failed"},
	    {"Error_1012","Write to the network failed. Connection lost or closed"},
	    {"Error_1013","Read from the network failed. Connection lost or closed"},
	    {"Error_1014","Unexpected data read"},
	    {"Error_1015","Unable to accept connection from the Sender "},
	    {"Error_1016","Unexpected Packet read. Connection lost or closed"},
	    {"Error_1017"," could not be copied from EntPushDir to DbDir"},
	    {"Error_1018"," could not be deleted from EntPushDir"},
	    {"Error_1019","Error in cascading the file "},
	    {"Error_1020"," host is not recognised"},
	    {"Error_1021","I/O error occured when creating the socket"},
	    {"Error_1022","I/O error occured when closing buffers"},
	    {"Error_1023","Program interrupted due to error in wait"},
	    {"Error_1024"," directory does not exist"}
	};

	public static void main(String[] arg)
	{
	    
	    // getBundle looks up this class by its fully qualified name for the default locale, and
	    // because no locale-specific variant is shown, this class is what it falls back to.
	    ResourceBundle rb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
	    // Prints "Unable to write Properties to the file " with its trailing space and no file
	    // name after it.
	    System.out.println(rb.getString("Error_1001"));
	    
	}
}
