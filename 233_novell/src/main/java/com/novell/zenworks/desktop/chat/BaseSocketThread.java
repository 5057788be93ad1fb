package com.novell.zenworks.desktop.chat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public abstract class BaseSocketThread implements Runnable {
	private Thread thread;
	private ServerSocket servSock;
	protected Socket clientSocket;
	protected DataOutputStream _dout;
	protected DataInputStream _din;
	private boolean bAlive = false;
	/**
	 * Creates Input/Output stream
	 */
	private void setUpStreams() throws IOException {
		// Both streams wrap the same clientSocket; output is buffered, so writers must flush.
		_din = new DataInputStream(new BufferedInputStream(
				clientSocket.getInputStream()));
		_dout = new DataOutputStream(new BufferedOutputStream(clientSocket
				.getOutputStream()));
	}

	/**
	 * Creates a server socket, waits for a client and gets Input/output
	 * stream from the client's socket
	 * 
	 * @param port
	 *            port to make a socket available for client
	 */
	protected BaseSocketThread(int port) throws IOException {
		// This constructor blocks in accept() for up to SOCKET_TIMEOUT, after which
		// SocketTimeoutException leaves it.
		servSock = new ServerSocket(port);
		try {
			servSock.setSoTimeout(ChatCons.SOCKET_TIMEOUT);
			System.out.println("Server Socket initialized..(waiting for client)");
			clientSocket = servSock.accept();
		} catch (IOException e) {
			servSock.close();
			throw e;
		}
		System.out.println("Client connection recieved..");

		setUpStreams();
		// The thread is created but not started; subclasses call start() once the peer has
		// accepted.
		thread = new Thread(this);
		
	}

	/**
	 * Create socket to connect with agent and get Input/output stream on
	 * the socket connected to agent
	 * 
	 * @param serverAddress
	 *            inet address of agent
	 * @param chatPort
	 *            port number
	 */
	protected BaseSocketThread(String serverAddress, int chatPort)
			throws IOException, UnknownHostException {
		clientSocket = new Socket(InetAddress.getByName(serverAddress),
				chatPort);
		setUpStreams();
		// The timeout applies to every read until a subclass changes it, so a silent peer gives
		// InterruptedIOException.
		clientSocket.setSoTimeout(ChatCons.SOCKET_TIMEOUT);
		thread = new Thread(this);
		 try {
			 Socket sock = new Socket(InetAddress.getByName(serverAddress), chatPort);
			sock.close();
		 }
		 catch(Exception e) {
		 	
		 }
	}

	protected void start() {
		thread.start();
	}

	protected void stop() {
		thread.stop();
	}

	/**
	 * Thread's run()
	 *  
	 */
	public void run() {
		try {
			// The loop exits when bAlive is false, so setSocketThreadAlive(true) must come before
			// start(); any exception from recieve ends the thread with no report.
			while (bAlive) {
				recieve();
				System.out.println("Thread running");
			}
		} catch (Exception ioe) {
		}
	}
	
	protected void setSocketThreadAlive(boolean alive){
		bAlive = alive;
	}
	/**
	 * Close all the sockets and streams opened for the data/events
	 *  
	 */
	protected void closeConnection() throws IOException {
		// Clearing bAlive first lets the receive loop end after its current read fails on the
		// closed socket.
		bAlive = false;
		if (servSock != null)
			servSock.close();
		if (clientSocket != null)
			clientSocket.close();
		if (_din != null)
			_din.close();
		if (_dout != null)
			_dout.close();
	}

	/**
	 * Reads and handles one incoming message from the connection.
	 */
	protected abstract void recieve() throws Exception;

	public static void main(String[] args) {
	}
}
