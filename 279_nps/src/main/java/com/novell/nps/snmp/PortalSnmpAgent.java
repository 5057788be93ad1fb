/*
 * Builds SNMP trap messages in BER by hand. Each helper wraps content under a tag through
 * SnmpValue.encode, addVarBind collects variable bindings, and the send methods wrap these in a
 * version 1 or version 2 trap sent as one UDP datagram. When no target address resolves, traps are
 * built and then dropped.
 */
package com.novell.nps.snmp;

import Snmp2.SnmpException;
import Snmp2.SnmpOID;
import Snmp2.SnmpString;
import Snmp2.SnmpValue;

import com.novell.nps.configManager.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Sends the portal's SNMP traps (community "public") to a "host[:port]" target;
 * without a target, to the one set in the portal setting "SNMPTrapTarget".
 */
public class PortalSnmpAgent
{
    private static final String ENTERPRISE = ".1.3.6.1.4.1.23.2.97";
    private InetAddress m_address = null;
    /**
     * The standard SNMP trap port, kept unless the target names another.
     */
    private int m_iPort = 162;
    /**
     * Bindings accumulate here and are never cleared, so each one added goes out with every later
     * trap from this agent.
     */
    private ByteArrayOutputStream m_varBinds = new ByteArrayOutputStream();

    public PortalSnmpAgent(String trapTargetAddress) throws UnknownHostException
    {
        if (trapTargetAddress == null)
            trapTargetAddress = getTargetAddress();
        if (trapTargetAddress != null && trapTargetAddress.length() > 0) {
            int i = trapTargetAddress.lastIndexOf(':');
            // The last colon splits off the port, so "host:1162" sends to port 1162 on host; a
            // non-numeric port throws NumberFormatException.
            if (i > 0) {
                m_iPort = Integer.parseInt(trapTargetAddress.substring(i + 1));
                trapTargetAddress = trapTargetAddress.substring(0, i);
            }
            m_address = InetAddress.getByName(trapTargetAddress);
        }
    }

    public static String getTargetAddress()
    {
        return ConfigManager.getSingleSetting("SNMPTrapTarget");
    }

    public void addVarBind(String oid, SnmpString value) throws SnmpException
    {
        // Each binding is a SEQUENCE (tag 0x30) holding the OID and the value.
        byte[] bind = seq(0x30, new SnmpOID(oid).encode(), value.encode());
        m_varBinds.write(bind, 0, bind.length);
    }

    public void sendV1Trap(int iSpecificTrap) throws SnmpException
    {
        byte[] addr = new byte[4];
        try {
            // The agent address must be four bytes; if the local host is not found or is not IPv4,
            // it stays 0.0.0.0.
            byte[] local = InetAddress.getLocalHost().getAddress();
            if (local.length == 4)
                addr = local;
        }
        catch (UnknownHostException e) {
        }
        // Generic trap 6 is the enterprise-specific kind, so iSpecificTrap selects the trap under
        // ENTERPRISE.
        byte[] pdu = seq(0xA4, new SnmpOID(ENTERPRISE).encode(), SnmpValue.encode(0x40, addr),
                integer(6), integer(iSpecificTrap), SnmpValue.encode(0x43, unsigned(uptime())),
                SnmpValue.encode(0x30, m_varBinds.toByteArray()));
        // Version 0 with community "public" makes an SNMPv1 message; sendV2Trap uses version 1,
        // which is SNMPv2c.
        send(seq(0x30, integer(0), new SnmpString("public").encode(), pdu));
    }

    public void sendV2Trap(SnmpOID trapOID) throws SnmpException
    {
        // The first two bindings carry the uptime and the trap OID, ahead of the ones added by
        // addVarBind.
        byte[] binds = seq(0x30,
                seq(0x30, new SnmpOID(".1.3.6.1.2.1.1.3.0").encode(), SnmpValue.encode(0x43, unsigned(uptime()))),
                seq(0x30, new SnmpOID(".1.3.6.1.6.3.1.1.4.1.0").encode(), trapOID.encode()),
                m_varBinds.toByteArray());
        // The request ID is the clock masked to 31 bits so the INTEGER stays positive; error
        // status and error index are 0.
        byte[] pdu = seq(0xA7, integer((int) (System.currentTimeMillis() & 0x7FFFFFFF)), integer(0), integer(0), binds);
        send(seq(0x30, integer(1), new SnmpString("public").encode(), pdu));
    }

    private void send(byte[] message) throws SnmpException
    {
        // With no resolved target, the trap is dropped without an error.
        if (m_address == null)
            return;
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.send(new DatagramPacket(message, message.length, m_address, m_iPort));
        }
        catch (IOException e) {
            throw new SnmpException(e.getMessage());
        }
        finally {
            if (socket != null)
                socket.close();
        }
    }

    private static long uptime()
    {
        // JVM uptime in hundredths of a second, the unit of TimeTicks: 12345 ms gives 1234.
        return java.lang.management.ManagementFactory.getRuntimeMXBean().getUptime() / 10;
    }

    private static byte[] integer(int i)
    {
        return SnmpValue.encode(0x02, BigInteger.valueOf(i).toByteArray());
    }

    private static byte[] unsigned(long l)
    {
        // Keeps the low 32 bits. toByteArray adds a leading zero when the top bit is set, so
        // 0xFFFFFFFF becomes the five bytes 00 FF FF FF FF and decodes as positive.
        return BigInteger.valueOf(l & 0xFFFFFFFFL).toByteArray();
    }

    private static byte[] seq(int tag, byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < parts.length; i++)
            out.write(parts[i], 0, parts[i].length);
        return SnmpValue.encode(tag, out.toByteArray());
    }
}
