/*
 * Shared constants for the sender and receiver: a resource bundle, three background tracers,
 * server-type and handshake codes, connection limits, and the property keys, file names and
 * extensions for cascading schedule files. Any class that implements this interface can use these
 * names without qualification.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.PacketReader;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.PacketWriter;

import java.util.ResourceBundle;

public interface SenderReceiverConstants extends ServerConstants
{
	ResourceBundle PS_RESOURCE = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
	//Tracer tracers
	Tracer RECEIVER_TRACER = Tracer.getTracer("Z_Receiver", "ZENInv - Receiver", Tracer.BACKGROUND);
	Tracer SENDER_TRACER = Tracer.getTracer("Z_Sender", "ZENInv - Sender", Tracer.BACKGROUND);
	Tracer COMMON_TRACER = Tracer.getTracer("Z_SendRecCommon", "ZENInv - SendRec Common", Tracer.BACKGROUND);

	int BUFFER_SIZE = 32000;

	// Types of servers in the hierarchy
	int INVENTORY_SERVER = 1;
	int STAGING_SERVER_WITHOUT_DATABASE = 2;
	int STAGING_SERVER_WITH_DATABASE = 3;
	int ENTERPRISE_SERVER = 4;
	int INVENTORY_PLUS_STAGING_SERVER = 5;

	// Handshaking data
	byte HELLO = 0;
	/**
	 * The handshake values are not in declaration order: HELLO 0, SENDER_NEGOTIATE 1, DATA_SIZE 2,
	 * PARAM_EXCHANGE 4, RECEIVER_NEGOTIATE 5, OK 6.
	 */
	byte PARAM_EXCHANGE = 4;
	byte SENDER_NEGOTIATE = 1;
	byte RECEIVER_NEGOTIATE = 5;
	byte DATA_SIZE = 2;
	byte OK = 6;

	/**
	 * One PacketWriter and one PacketReader are created when the interface initializes and are
	 * shared by every user of these constants.
	 */
	PacketWriter PACKET_WRITER = new PacketWriter();
	PacketReader PACKET_READER = new PacketReader();

	int MAX_TRIES_FOR_CONNECT = 14;
	int MAX_SENDERS = 50;

	String PROPERTY_HEADER = "This Property File contains the Cascading Schedule Information";
	String SERVICE_DN = "ServiceDN";
	String SCHEDULE_TIME = "ScheduleTime";
	String SITE_ID = "SiteID";
	String SITE_NAME = "SiteName";
	String SIGNATURE = "Signature";
	
	/**
	 * This file name ends in PROPERTY_EXTENSION, so deleting files by ".prp" in its directory
	 * would also remove it.
	 */
	String PROPERTY_FILE_NAME = "ZEN5_Cascading.prp";
	String PROPERTY_EXTENSION = ".prp";
	String ZIP_EXTENSION = ".zip";
	String STR_EXTENSION = ".STR";

	String DB_DIR = "DbDir";
	String ENT_MERGE_DIR = "EntMergeDir";
	String ENT_PUSH_DIR = "EntPushDir";

	String DEFAULT_SITE_ID = "NotStoredInDataBaseTillNow";
	String DEFAULT_SITE_NAME = "Null";
}
