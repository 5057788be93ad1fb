/*
 * Listens for UDP datagrams and starts a VerifySecurity thread for each one. The constructor first
 * loads the resource bundle, gives a hidden frame the security icon and sets the Windows look and
 * feel. It then binds a socket on localPort, which is 1500 by default, and loops on receive. It
 * hands each payload, its length and this server to a new VerifySecurity thread. The constructor
 * does not return while the socket keeps working, so main only ever builds one instance.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class DTAuthenticateServer
{
	/**
	 * 65507 is the largest UDP payload over IPv4: 65535 minus the 8-byte UDP header and the
	 * 20-byte IP header.
	 */
	final static int maxlen = 65507; 
	static byte[] buffer = new byte[maxlen];
	static String imagesLocation = "/com/novell/zenworks/desktop/images/";
	ResourceBundle resource;
	ImageIcon defaultIcon;
	JFrame dummyFrame;
	static boolean debug = false;
    public DTAuthenticateServer()
    {
    	this(1500);
    }
	
    public DTAuthenticateServer(int localPort)
	{
    	resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		dummyFrame = new JFrame();
		defaultIcon = getIcon("SecurityEvent.GIF");
		dummyFrame.setIconImage(defaultIcon.getImage());
        try
        {
	        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch (UnsupportedLookAndFeelException e)
        {
        	// If the look and feel cannot be set, the constructor returns before any socket is
        	// opened, so nothing listens.
        	return;
        }
        catch (IllegalAccessException e)
        {
        	return;
        }
        catch (ClassNotFoundException e)
        {
        	return;
        }
        catch (InstantiationException e)
        {
        	return;
        }
        System.out.println("Dana : AFTER look and feel");
        
        try
        {
        	DatagramSocket socket = new DatagramSocket(localPort);
        	System.out.println("After Datagram socket");
        	if(debug)
            	System.out.println((String)resource.getObject("Key_String_DebugInitalMessage") + localPort);
        	DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

        	try
	    	{
	    		
			    while(true)
			    {
					// receive shrinks the packet length to the last datagram's size, so the length
					// is reset each pass; otherwise a 100-byte datagram would truncate every later
					// one to 100 bytes.
					packet.setLength(buffer.length);
					socket.receive(packet);
					VerifySecurity security = new VerifySecurity(packet.getData(), packet.getLength(), this);
					security.start();
			    } 	
	    	}
	    	catch(IOException ioe)
	    	{  	
	    	}
        }
        catch(BindException be)
        {
			// A BindException, such as the port already being in use, ends the process with status
			// -1. Other socket errors exit with 0.
			System.exit(-1);
			return;
        }
        catch (SocketException se)
        {
        	System.exit(0);
			return;
        }    
	}
			
			
	public static void main(String[] args)
	{
		System.out.println("In Main");
		// One argument of any value turns on debug output and more than one does nothing; both
		// branches listen on the default port.
		if(args.length == 0)
	    {
	    	new DTAuthenticateServer();
	    }
	    else if(args.length == 1)
	    {
	    	System.out.println("In debug mode");
	    	debug = true;
	    	new DTAuthenticateServer();
	    }

	}
	
    public ImageIcon getIcon(String filename)
    {
        String gifFile = imagesLocation + filename;
        // The leading slash makes the path absolute from the classpath root; a missing image logs
        // an error and yields null.
        URL imageURL =getClass().getResource(gifFile);
        if (imageURL != null)
        {
            return( new ImageIcon(imageURL));
        } 
        else
        {
            System.err.println( "Error loading images!!!" + gifFile );
            return null;
        }
    }
}
