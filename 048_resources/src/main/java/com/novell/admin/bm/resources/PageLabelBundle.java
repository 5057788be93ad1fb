/*
 * Supplies English display texts for statistics pages to Java's resource bundle lookup. The base
 * ListResourceBundle calls getContents and reads each two-element pair in contents as a key and
 * its value, then answers getString or getObject from them. Most values are labels for counters,
 * and many end in a colon and a space so a caller can append the reading straight after. A few
 * values, such as CACHINGService, httpcommon or ReadComStr, are single words rather than phrases,
 * so whatever looks them up gets those exact strings. Keys are matched exactly, including the
 * later ones written with spaces, such as System Up Time.
 */
package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class under its full name,
 * com.novell.admin.bm.resources.PageLabelBundle. A class with the same name plus a locale suffix
 * would be loaded first for that locale and would fall back to this one for any key it lacks. A
 * key missing here too makes getString throw MissingResourceException rather than return null.
 */
public class PageLabelBundle extends ListResourceBundle {

	/**
	 * getBundle creates the bundle by reflection, so this public constructor with no arguments
	 * must stay. It does no work because the entries come from the static contents array.
	 */
	public PageLabelBundle() {
	}

	/**
	 * The base class calls this once, on the first lookup, and copies the pairs into its own map.
	 * Each pair must hold a String key and a non-null value, or that load fails with an exception.
	 * If two pairs share a key, the later one wins. Example: getString("TUNNEL_STATUS") yields
	 * "Tunnel status: ", and appending "Loaded" gives "Tunnel status: Loaded".
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, not a copy, so every instance of this bundle loads
		// from the same shared array. A change to that array before an instance's first lookup
		// alters what that instance holds. An entry added to contents must keep the key-then-value
		// order. A locale-specific bundle must use the same keys to override a label.
		return contents;
	}

	/**
     * Localized names.
     * <BR>English version
	 */
	 static final Object[][] contents = {

	{"BM_STATS","BorderManager Statistics"},
			{"LIST_OF_SERVICES","List of Services"},
			{"LIST_OF_SERVERS","List of Servers"},
			{"GLOBAL_DETAILS","Global Details"},
			{"TUNNEL_STATUS","Tunnel status: "},
			{"LOADED","Loaded"},
			{"TIME_ACTIVE","Tunnel time active: "},
			{"CLIENT_SUPPORT","Client support: "},
			{"SUCCESS_CLIENT_CNCT","Successful client connects: "},
			{"FAILED_CLIENT_CNCT","Failed client connects: "},
			{"IPX_SENT","IPX packets sent: "},
			{"IPX_RECEIVED","IPX packets received: "},
			{"IP_SENT","IP packets sent: "},
			{"IP_RECEIVED","IP packets received: "},
			{"PKT_SENT","Total packets sent: "},
			{"PKT_RECEIVED","Total packets received: "},
			{"BYTES_SENT","Total bytes sent: "},
			{"BYTES_RECEIVED","Total bytes received: "},
			{"SEND_DISCARDED","Total send packets discarded: "},
			{"RECEIVE_DISCARDED","Total receive packets discarded: "},
			{"CONNECTION_DETAILS","Associated connection details"},
			{"ASSOCIATED_CONNECTION","Associated connection: "},
			{"ASSOCIATED_ADDRESS","Associated address: "},
			{"AH_ALGORITHM","AH Algorithm: "},
			{"AH_KEY_SIZE","AH Key Size: "},
			{"ESP_ALGORITHM","ESP Algorithm: "},
			{"ESP_KEY_SIZE","ESP Key Size: "},
			{"ESP_AUTH_ALGORITHM","ESP Authentication Algorithm: "},
			{"ESP_AUTH_KEY_SIZE","ESP Authentication Key Size: "},
			{"IPSEC_LIFETYPE","IPSec Life Type: "},
			{"IPSEC_LIFETIME","IPSec Life Time: "},
			{"SEND_PKT_DISCARDED","Send packets discarded: "},
			{"RECEIVED_PKT_DISCARDED","Receive packets discarded: "},
			{"IPX_DETAILS","IPX associated connection details"},
			{"PACKETS_SENT","Packets sent: "},
			{"PACKETS_RECEIVED","Packets received: "},
			{"IP_DETAILS","IP associated connection details"},
			{"IPX","IPX"},
			{"IP","IP"},
			{"ASSOCIATED_CONNECTIONS","Associated Connections"},
			{"KEYCHANGE_COUNTER","KeyChange Counter"},
			{"TIMEACTIVE","Time Active"},
			{"CALL_DIRECTION","Call Direction"},
			{"TIME_TO_DISCONNECT","TimeToDisconnect"},
			{"PROTOCOL","Protocol"},
			{"PORT","Port"},
			{"TOTAL_CON_BLOCKS","Total Connection Blocks: "},
			{"ACTIVE_CONN_BLOCKS","Active Connection Blocks: "},
			{"TOTAL_REQUEST_BLOCKS","Total Request Blocks: "},
			{"TOTAL_SENT_ECBS","Total Sent ECBs: "},
			{"TOTAL_SENT_FRAGMENTS","Total Sent Fragments: "},
			{"IDLE_PER_CLIENT_CB","Idle Persistent Client CBs: "},
			{"IDLE_PER_SERVER_CB","Idle Persistent Server CBs: "},
			{"PROXY_CACHE_MONITOR","Proxy Cache Monitor"},
			{"ICP","ICP"},
			{"DNS","DNS"},
			{"CONNECTION","Connection"},
			{"DOWNLOAD","Download"},
			{"DNS_REQUESTS","DNS Requests: "},
			{"DNS_CACHE_HITS","DNS Cache Hits: "},
			{"DNS_CACHE_MISSES","DNS Cache Misses: "},
			{"DNS_CACHE_LOOKUP_REQUESTS","DNS Cache Lookup Requests: "},
			{"DNS_CACHE_LOOKUP_HITS","DNS Cache Lookup Hits: "},
			{"DNS_CACHE_LOOKUP_MISSES","DNS Cache Lookup Misses: "},
			{"DNS_CACHE_NEG_HITS","DNS Negative Cache Hits: "},
			{"DNS_ERRORS","DNS Errors: "},
			{"ACTIVE_SESSIONS","Active Sessions: "},
			{"OBJECTS_LOADED","Objects Loaded: "},
			{"SESSIONS_COMPLETED","Sessions completed: "},
			{"ACTIVE_REQUESTS","Active Requests: "},
			{"BYTES_TRANFERRED","Bytes Transferred: "},
			{"FAILURES","Failures: "},
			{"SUCCESSFUL_SESSIONS","Successful Sessions: "},
			{"PROXY_REQUESTS","Proxy Requests: "},
			{"ACCELERATOR_REQUESTS","Accelerator Requests: "},
			{"CACHE_HITS","Cache Hits: "},
			{"CACHE_MISSES","Cache Misses: "},
			{"LOGIN_FAILURES","Login Failures: "},
			{"ACL_REJECTIONS","ACL Rejections: "},
			{"TCP_BYTES_TRANSFERRED","TCP Bytes Transferred: "},
			{"UDP_BYTES_TRANSFERRED","UDP Bytes Transferred: "},
			{"TCP_CONNECTIONS","TCP Connections: "},
			{"UDP_CONNECTIONS","UDP Connections: "},
			{"TCP_ACL_ERRORS","TCP ACL Errors: "},
			{"UDP_ACL_ERRORS","UDP ACL Errors: "},
			{"HTTP_SERVER_REQUESTS","HTTP Server Requests: "},
			{"HTTP_SERVER_ACTIVE_REQUESTS","HTTP Server Active Requests: "},
			{"HTTP_SERVER_ERRORS","HTTP Server Errors: "},
			{"HTTP_CLIENT_CACHE_REQUESTS","HTTP Client Cache Requests: "},
			{"HTTP_CLIENT_PASSTHRU_REQUESTS","HTTP Client Pass Through Requests: "},
			{"HTTP_CLIENT_ACTIVE_REQUESTS","HTTP Client Active Requests: "},
			{"HTTP_CLIENT_RETRIES","HTTP Client Retries: "},
			{"HTTP_CLIENT_ERRORS","HTTP Client Errors: "},
			{"SERVER_HITS","Server Hits: "},
			{"SERVER_MISSES","Server Misses: "},
			{"SERVER_ERRORS","Server Errors: "},
			{"FILL_CACHE_REQUESTS","Fill Cache Requests: "},
			{"PARENT_HITS","Parent Hits: "},
			{"SIBLING_HITS","Sibling Hits: "},
			{"VPN_SITE_TO_SITE","VPN Site To Site"},
			{"VPN_CLIENT_TO_SITE","BMvpnClientToSite"},
			{"CACHING_SERVICE","CACHINGService"},
			{"HTTP_SERVICE","httpcommon"},
			{"FTP_SERVICE","FTPService"},
			{"REAL_SERVICE","RaudioService"},
			{"TCP_SERVICE","GENERICTCPService"},
			{"DNS_SERVICE","DNSService"},
			{"SMTP_SERVICE","SMTPService"},
			{"NNTP_SERVICE","NNTPService"},
			{"SMTP_STATS","SMTP Statistics:"},
			{"MSG_RECEIVED","Messages Received: "},
			{"MSG_STORED","Messages Stored: "},
			{"MSG_TRANSMITTED","Messages Transmitted: "},
			{"MSG_UNSENT","Messages Unsent: "},
			{"POP3_STATS","POP3 Statistics:"},
			{"BYTES_TRANSMITTED","Bytes Transmitted: "},
			{"ACTIVE_CLIENTS","Active Clients: "},
			{"CLIENT_AUTH_ERRORS","Client Authentication Errors: "},
			{"CLIENT_CONNECT_ERRORS","Client Connection Errors: "},
			{"CLIENT_SESSION_REQUESTS","Client Session Requests: "},
			{"OUTGOING","Outgoing"},
			{"INCOMING","Incoming"},
			{"AUTHENTICATION_ERRORS","Authentication Errors: "},
			{"CONNECTION_ERRORS","Connection Errors: "},
			{"ARTICLES_RETRIEVED","Articles Retrieved: "},
			{"ARTICLES_POSTED","Articles Posted: "},
			{"SITES_CACHED","Sites Cached: "},
			{"BYTES_CACHED","Bytes Cached: "},
			{"BYTES_RECEIVED2","Bytes Received: "},
			{"REAL_AUDIO_SESSIONS","Real Audio Sessions: "},
			{"ACL_REJECTS","ACL Rejects: "},
			{"PUBLIC","public"},
			{"READ_COM_STR","ReadComStr"},
			{"WRITE_COM_STR","WriteComStr"},
			{"RETRY_NUM_STR","RetryNumStr"},
			{"RETRY_TIMEOUT_STR","RetryTimeoutStr"},
			{"TARGET_PORT_STR","TargetPortStr"},
			{"TRANSPORT_PROTOCOL_STR","TransportProtocolStr"},
			{"READ_COMMUNITY_STRING","Read Community String: "},
			{"WRITE_COMMUNITY_STRING","Write Community String: "},
			{"TRANSPORT_PROTOCOL","Transport Protocol: "},
			{"TARGET_PORT","Target Port: "},
			{"NUMBER_OF_RETRIES","Number of Retries: "},
			{"RETRY_TIMEOUT","Retry Timeout: "},
			{"HOSTNAME","Hostname"},
			{"CONNECTIONS","Connections"},
			{"BYTES_FROM_CACHE","Bytes From Cache"},
			{"BYTES_FROM_HOST","Bytes From Host"},
			{"BYTES_FROM_NEIGHBORS","Bytes From Neighbors"},
			{"LOAD_ERROR","Load error"},
			{"SNMP_ERROR","Snmp Error. Error Index : "},
			{"PAGE_CAUGHT_ERROR","Page caught exception "},
			{"VIEW","BMStatistics view"},
	{"System Description","System Description: "},
			{"Contact Person","Contact Person: "},
			{"System Up Time","System Up Time: "},
			{"IP Datagrams received","IP Datagrams received: "},
			{"IP Datagrams received rate","IP Datagrams received per second: "},
			{"Number of Users","Number of Users: "},
			{"System Object ID","System Object ID"},
			{"MAC Address","MAC Address: "},
			{"Interface IP Address","Interface IP Address: "},
			{"Date and Time","Date and Time: "},
			{"Non-Existent Data","Non-Existent Data: "},
			{"Device Status","Device Status: "},
			{"Set","Set"},
			{"IPX Network Number","IPX Network Number"},
			{"Reset","Reset"},
			{"Refresh","Refresh"},
			{"Suspend","Suspend"},
			{"Resume","Resume"}
	};
}
