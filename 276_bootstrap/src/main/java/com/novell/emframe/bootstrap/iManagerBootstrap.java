/*
 * Launches a desktop window around an embedded web application. main hands the command-line flags
 * to processArgs, which stores them in the Tomcat and browser helpers, and then calls
 * start_iManager. start_iManager may redirect standard output and error to an appended log file,
 * shows a centred splash image, picks a port, starts the server and opens an SWT window whose
 * embedded browser loads the application URL. The browser must get the final port and localhost
 * flag before initBrowser, and initBrowser must run before setMainUrl, which navigates at once.
 */
package com.novell.emframe.bootstrap;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class iManagerBootstrap {
	/**
	 * When true, both System.out and System.err go to stdOutputFile; the -redirectOutput flag can
	 * turn this off.
	 */
	private boolean		redirectOutput			= true;
	/**
	 * A relative path, so the log lands in the process's working directory; it is opened in append
	 * mode, so output from each run is added to what is already there.
	 */
	private String		stdOutputFile			= "iManager.log";
	private iManagerBrowser	browser					= new iManagerBrowser();
	private iManagerTomcat	tomcat					= new iManagerTomcat();
	/**
	 * Stays null unless -mainURL is given; start_iManager then builds a default from the final
	 * port.
	 */
	private String		mainURL					= null;

	public iManagerBootstrap() {
	}

	public void start_iManager() {
		if (redirectOutput) {
			try {
				// If the file cannot be opened, the trace goes to the original stderr, output
				// stays unredirected and startup continues.
				PrintStream ps = new PrintStream(new FileOutputStream(stdOutputFile, true));
				System.setOut(ps);
				System.setErr(ps);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

		try {
			Display display = new Display();
			final Shell splashShell;
			Image splashImage = new Image(display, "iManager_screen.png");
			splashShell = new Shell(SWT.ON_TOP);
			Label label = new Label(splashShell, SWT.NONE);
			label.setImage(splashImage);
			label.pack();

			splashShell.pack();
			Rectangle splashRect = splashShell.getBounds();
			Rectangle displayRect = display.getBounds();
			// Centres the splash: a 600x400 splash on a 1920x1080 display goes to (660, 340).
			splashShell.setLocation((displayRect.width - splashRect.width) / 2,
				(displayRect.height - splashRect.height) / 2);
			splashShell.open();
			 
			Socket clientSocket = null;
			tomcat.setUserDir(System.getProperty("user.dir"));
			System.out.println("userDir = " + tomcat.getUserDir());
			try {
				// A successful connect means something already listens on the configured port; a
				// refused connect throws and leaves clientSocket null, keeping the configured port.
				clientSocket = new Socket("127.0.0.1", tomcat.getTomcatPort());

			} catch (Exception ex) {
			}
			// The configured port is already taken, so fall back to a free one
			if (clientSocket != null) {
				// A result of -1 keeps the configured port even though something already answers
				// on it.
				int freeport = getUnusedLocalPort();
				if (freeport != -1)
					tomcat.setTomcatPort(freeport);
			}
			// Most startup errors are caught and logged inside startTomcat rather than thrown, so
			// the window still opens.
			tomcat.startTomcat();

			Shell shell = new Shell(display);
			shell.setText("NetIQ iManager");
			// Copied only after the port decision, so the browser gets the port actually used.
			browser.setTomcatPort(tomcat.getTomcatPort());
			browser.setOnlyLocalhost(tomcat.isOnlyLocalhost());
			browser.initBrowser(shell);
			Image image = new Image(display, "iManager16.png");
			shell.setImage(image);
			shell.open();
			if (mainURL == null) {
				mainURL = "http://127.0.0.1:" + tomcat.getTomcatPort() + "/nps/iManager.html";
			}
			System.out.println("mainURL = " + mainURL);
			browser.setMainUrl(mainURL);

			
			splashShell.dispose();
			splashImage.dispose();
			System.out.println("Starting while loop");
			// Standard SWT event loop; it runs until the user closes the main window.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
			System.out.println("Ending while loop");
			image.dispose();
			display.dispose();
		} catch (Throwable t) {

			t.printStackTrace();
			System.out.println(t.getStackTrace().toString());

		} finally {
			// Stops the server on every exit from the UI, including thrown errors.
			tomcat.dispose();
		}
		return;
	}

	/**
	 * 
	 * @param args
	 * @throws Exception
	 */
	public void processArgs(String[] args) throws Exception {
		// The index advances inside the body because flags that take a value consume the next
		// element; arguments without a leading dash are skipped.
		for (int i = 0; i < args.length;) {
			String param = args[i++];

			if (param.startsWith("-") == true) {
				param = param.substring(1);
				// Every check below reads param, which a value-taking branch overwrites with its
				// value, so a later check can match that value: '-context allowAll' sets the
				// context name and also clears localhost-only.
				if (param.equalsIgnoreCase("context") == true) {
					if (i == args.length) {
						// A flag that needs a value but comes last aborts parsing; main lets this
						// exception end the program.
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					tomcat.setServletContextName(param);
				}
				if (param.equalsIgnoreCase("contextPath") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					tomcat.setServletContextPath(param);
				}
				if (param.equalsIgnoreCase("fullBrowser") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					// Boolean.valueOf gives true only for 'true' in any case; any other text, such
					// as 'yes', gives false.
					boolean val = Boolean.valueOf(param).booleanValue();
					browser.setShowBrowserStuff(val);
				}
				if (param.equalsIgnoreCase("redirectOutput") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					this.redirectOutput = Boolean.valueOf(param).booleanValue();
				}
				// Takes no value; it turns off the server's loopback-only address filter, and
				// start_iManager copies the same setting into the browser.
				if (param.equalsIgnoreCase("allowAll") == true) {

					tomcat.setOnlyLocalhost(false);
				}
				if (param.equalsIgnoreCase("tomcatDir") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					tomcat.setTomcatDir(param);
				}

				if (param.equalsIgnoreCase("tomcatPort") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					param = args[i++];
					// Non-numeric text throws NumberFormatException out of processArgs.
					int port = Integer.parseInt(param);
					tomcat.setTomcatPort(port);
				}
				if (param.equalsIgnoreCase("mainURL") == true) {
					if (i == args.length) {
						throw new Exception("Invalid Paramaters");
					}
					mainURL = args[i++];

				}

			}
		}
	}

	/**
	 * Returns a port the OS reported as free, or -1. The port is released before returning, so
	 * another process may take it before the server binds.
	 */
	public static int getUnusedLocalPort() {
		InetAddress inetAddr = null;
		try {
			byte[] addr = new byte[] { 127, 0, 0, 1 };
			inetAddr = InetAddress.getByAddress(addr);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			return -1;
		}
		return getFreePort();

	}

	private static int getFreePort() {
		ServerSocket server = null;
		try {
			// Port 0 asks the OS for any free port; finally closes the socket, so only the number
			// is kept.
			server = new ServerSocket(0);
			return server.getLocalPort();
		} catch (IOException e) {
			return -1;
		} finally {
			if (server != null) {
				try {
					server.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		iManagerBootstrap bootStrap = new iManagerBootstrap();
		bootStrap.processArgs(args);
		bootStrap.start_iManager();
	}

}
