package com.novell.emframe.bootstrap;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.apache.catalina.startup.ClassLoaderFactory;

public class iManagerTomcat {
	/**
	 * Only a default; the bootstrap replaces it with the user.dir property before startup.
	 */
	private String		userDir			= "/home/jdoe/Desktop/imanager";
	private String		tomcatDir		= "tomcat";
	private String		servletContextName	= "nps";
	/**
	 * Resolved against userDir when the main web application is registered, giving for example
	 * <userDir>/tomcat/webapps/nps.
	 */
	private String		servletContextPath	= "tomcat/webapps/nps";
	/**
	 * Derived in startTomcat when null; set it beforehand to override.
	 */
	private String		catalinaHome;
	/**
	 * Falls back to catalinaHome when null, and also serves as the host's application base.
	 */
	private String		catalinaBase;
	private int		tomcatPort		= 48080;
	/**
	 * Typed as Object because the server class is reached only through the reflective loader.
	 */
	private Object		tomcat;
	private String		m_LogDirectory		= "logs";
	private Object		m_workingDirectory	= "tomcat/work";
	/**
	 * When true, startTomcat installs an address filter that admits only 127.0.0.1.
	 */
	private boolean		isOnlyLocalhost	= true;

	public iManagerTomcat() {

	}

	public void startTomcat() {

		// A working.dir system property, if set, replaces any userDir given through setUserDir.
		String property = System.getProperty("working.dir");
		if (property != null) {
			userDir = property;
		}

		if (catalinaHome == null) {
			// Drops the last path component, but only when catalinaHome is unset: userDir
			// /opt/app/bin with tomcatDir 'tomcat' gives /opt/app/tomcat. Since userDir itself is
			// trimmed, the web application and documentation paths below also resolve against
			// /opt/app. A userDir without a separator is used unchanged.
			int pos = userDir.lastIndexOf(File.separator);
			if (pos != -1) {
				userDir = userDir.substring(0, pos);
			}
			catalinaHome = userDir + File.separator + tomcatDir;
		}

		if (catalinaBase == null) {
			catalinaBase = catalinaHome;
		}

		File file = null;
		String path = null;
		ClassLoader parentClassLoader = null;
		try {

			File filesArray[] = new File[1];
			// The factory's second argument lists directories whose JAR files go on the loader,
			// here only lib under catalinaHome.
			File libPath = new File(catalinaHome, "lib");
			filesArray[0] = libPath;

			parentClassLoader = ClassLoaderFactory.<java.lang.ClassLoader>createClassLoader(null, filesArray, null);

		} catch (Throwable t) {
			System.out.println("Error in iManagerTomcat.startTomcat() - " + "Error while creating ClassLoader");
			System.out.println(t.getLocalizedMessage());
			t.printStackTrace();
			// Nothing below can load without this loader, so the process exits with status 1.
			System.exit(1);
		}

		// Now try create the contexts
		Thread.currentThread().setContextClassLoader(parentClassLoader);

		try {

			Class<?> args1Class = Class.forName("java.lang.String");
			// Does nothing unless a security manager is installed.
			securityClassLoad(parentClassLoader);

			Class<?> cls = parentClassLoader.loadClass("org.apache.catalina.startup.Tomcat");
			Object embedded = cls.newInstance();

			Method m1 = embedded.getClass().getMethod("setHostname", args1Class);
			m1.invoke(embedded, "localhost");

			m1 = embedded.getClass().getMethod("setPort", new Class<?>[] { Integer.TYPE });
			// setPort is looked up with the primitive int type; passing an Integer works because
			// reflection unboxes arguments.
			m1.invoke(embedded, new Integer(this.tomcatPort));

			System.setProperty("catalina.home", catalinaHome);
			System.setProperty("catalina.base", catalinaBase);

			Method getEngine = embedded.getClass().getMethod("getEngine", (Class<?>[]) null);
			Object engine = getEngine.invoke(embedded, (Object[]) null);

			Method m2 = engine.getClass().getMethod("setName", args1Class);

			m2.invoke(engine, "Catalina");

			cls = parentClassLoader.loadClass("org.apache.catalina.core.StandardService");
			cls = parentClassLoader.loadClass("org.apache.catalina.util.LifecycleMBeanBase");

			cls = parentClassLoader.loadClass("org.apache.catalina.util.LifecycleBase");

			Method getHost = embedded.getClass().getMethod("getHost", (Class<?>[]) null);
			Object host = getHost.invoke(embedded, (Object[]) null);
			Method setAppBase = host.getClass().getMethod("setAppBase", args1Class);
			setAppBase.invoke(host, catalinaBase);
			if (isOnlyLocalhost) {

				Class<?> classValve = parentClassLoader.loadClass("org.apache.catalina.valves.RemoteAddrValve");
				Object remoteFilter = classValve.newInstance();

				// setAllow takes a regular expression matched against the client address, so only
				// IPv4 loopback clients are let through.
				Method m3 = remoteFilter.getClass().getMethod("setAllow", args1Class);
				m3.invoke(remoteFilter, "127.0.0.1");

				Method getPipeline = host.getClass().getMethod("getPipeline", (Class<?>[]) null);
				Object pipeline = getPipeline.invoke(host, (Object[]) null);
				// getMethod needs exact parameter types, so addValve is found by the Valve
				// interface loaded through the same loader.
				Method addValve = pipeline.getClass().getMethod("addValve",
					new Class<?>[] { parentClassLoader.loadClass("org.apache.catalina.Valve")});
				addValve.invoke(pipeline, new Object[] { remoteFilter});
			}

			System.out.println("after host");
			Method context = embedded.getClass().getMethod("addWebapp",
				new Class<?>[] { parentClassLoader.loadClass("org.apache.catalina.Host"), args1Class, args1Class});
			// Registers the main application at '/' plus the context name, for example '/nps',
			// served from userDir plus servletContextPath.
			Object ctx = context.invoke(embedded, new Object[] { host, "/" + servletContextName,
					userDir + File.separator + servletContextPath});

			System.out.println("after context");
			cls = parentClassLoader.loadClass("org.apache.catalina.loader.WebappLoader");
			Class<?> argsClassLoaderClass = classForName("java.lang.ClassLoader");
			Constructor<?> c1 = cls.getConstructor(new Class<?>[] { argsClassLoaderClass});
			// The application's loader gets the server loader as its parent.
			Object webappLoader = c1.newInstance(new Object[] { parentClassLoader});

			Method setLoader = ctx.getClass().getMethod("setLoader",
				new Class<?>[] { parentClassLoader.loadClass("org.apache.catalina.Loader")});
			setLoader.invoke(ctx, webappLoader);

			String prodDocPath = userDir + File.separator + "imgrsdk_doc";
			File prodDocDir = new File(prodDocPath);
			// The documentation application is optional and is registered at /imgrsdk_doc only
			// when its directory exists under userDir.
			if (prodDocDir.exists() == true) {
				System.out.println("iManagerTomcat.startTomcat() - " + "Create context for imgrsdk_doc");
				context = embedded.getClass().getMethod(
					"addWebapp",
					new Class<?>[] { parentClassLoader.loadClass("org.apache.catalina.Host"), args1Class,
							args1Class});
				ctx = context.invoke(embedded, new Object[] { host, "/imgrsdk_doc",
						userDir + File.separator + "imgrsdk_doc"});

				cls = parentClassLoader.loadClass("org.apache.catalina.loader.WebappLoader");

				c1 = cls.getConstructor(new Class<?>[] { argsClassLoaderClass});
				webappLoader = c1.newInstance(new Object[] { parentClassLoader});

				setLoader = ctx.getClass().getMethod("setLoader",
					new Class<?>[] { parentClassLoader.loadClass("org.apache.catalina.Loader")});

				setLoader.invoke(ctx, webappLoader);
			} else {
				System.out.println("imgrsdk_doc directoy non-existent. Not creating context for imgrsdk_doc");
			}
			Method m4 = embedded.getClass().getMethod("getConnector", (Class<?>[]) null);
			// Calling getConnector makes Tomcat create its default connector on the configured
			// port before the server starts.
			Object connector = m4.invoke(embedded, (Object[]) null);

			System.out.println("after connector");
			m4 = embedded.getClass().getMethod("init", (Class<?>[]) null);
			// init then start, in this order, runs the server lifecycle; start is the step that
			// opens the port.
			m4.invoke(embedded, (Object[]) null);

			m4 = embedded.getClass().getMethod("start", (Class<?>[]) null);
			m4.invoke(embedded, (Object[]) null);
			// Assigned only after a successful start; if startup fails, tomcat stays null and
			// dispose has nothing to stop.
			tomcat = embedded;

		} catch (Exception e) {
			System.out.println("Error in iManagerTomcat.startTomcat() - " + "Error while creating contexts");
			e.printStackTrace();
		}

	}

	/**
	 * Preloads a fixed list of server classes through the given loader when a security manager is
	 * active; if any one is missing, the exception ends startTomcat's setup in its catch.
	 */
	void securityClassLoad(ClassLoader loader) throws Exception {
		if (System.getSecurityManager() == null) {
			return;
		}

		System.out.println("Setting security class loader");

		String basePackage = "org.apache.catalina.";
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedGetRequestDispatcher");
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedGetResource");
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedGetResourcePaths");
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedLogMessage");
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedLogException");
		loader.loadClass(basePackage + "core.ApplicationContext$PrivilegedLogThrowable");
		loader.loadClass(basePackage + "core.ApplicationDispatcher$PrivilegedForward");
		loader.loadClass(basePackage + "core.ApplicationDispatcher$PrivilegedInclude");
		loader.loadClass(basePackage + "core.ContainerBase$PrivilegedAddChild");
		loader.loadClass(basePackage + "connector.HttpRequestBase$PrivilegedGetSession");
		loader.loadClass(basePackage + "connector.HttpResponseBase$PrivilegedFlushBuffer");
		loader.loadClass(basePackage + "loader.WebappClassLoader$PrivilegedFindResource");
		loader.loadClass(basePackage + "session.StandardSession");
		loader.loadClass(basePackage + "util.CookieTools");
		loader.loadClass(basePackage + "util.URL");
		loader.loadClass(basePackage + "util.Enumerator");

		loader.loadClass("javax.servlet.http.Cookie");
	}

	/**
	 * Stops the server reflectively, then waits one second; any failure is only printed.
	 */
	public void stopTomcat() {
		try {
			Method m1 = tomcat.getClass().getMethod("stop", (Class<?>[]) null);
			m1.invoke(tomcat, (Object[]) null);
			Thread.sleep(1000);

		} catch (Exception t) {
			t.printStackTrace();
		}
	}

	public void dispose() {
		// a server that never started has nothing to stop
		if (tomcat != null)
			stopTomcat();

	}

	public String getServletContextName() {
		return servletContextName;
	}

	public void setServletContextName(String servletContextName) {
		this.servletContextName = servletContextName;
	}

	public String getServletContextPath() {
		return servletContextPath;
	}

	public void setServletContextPath(String servletContextPath) {
		this.servletContextPath = servletContextPath;
	}

	public String getTomcatDir() {
		return tomcatDir;
	}

	public void setTomcatDir(String tomcatDir) {
		this.tomcatDir = tomcatDir;
	}

	public int getTomcatPort() {
		return tomcatPort;
	}

	public void setTomcatPort(int tomcatPort) {
		this.tomcatPort = tomcatPort;
	}

	public String getUserDir() {
		return userDir;
	}

	public void setUserDir(String userDir) {
		this.userDir = userDir;
	}

	public String getCatalinaHome() {
		return catalinaHome;
	}

	public void setCatalinaHome(String catalinaHome) {
		this.catalinaHome = catalinaHome;
	}

	public String getCatalinaBase() {
		return catalinaBase;
	}

	public void setCatalinaBase(String catalinaBase) {
		this.catalinaBase = catalinaBase;
	}

	public String getLogDirectory() {
		return this.m_LogDirectory;
	}

	public void setLogDirectory(String logDirectory) {
		this.m_LogDirectory = logDirectory;
	}

	public Object getWorkingDirectory() {
		return this.m_workingDirectory;
	}

	public void setWorkingDirectory(Object workingDirectory) {
		this.m_workingDirectory = workingDirectory;
	}

	public boolean isOnlyLocalhost() {
		return isOnlyLocalhost;
	}

	public void setOnlyLocalhost(boolean isOnlyLocalhost) {
		this.isOnlyLocalhost = isOnlyLocalhost;
	}

	public static void main(String[] args) throws Exception {
		iManagerTomcat tc = new iManagerTomcat();

		// Standalone entry point: home and base come from the catalina.home and catalina.base
		// properties; an unset one is null, so startTomcat derives it.
		tc.setCatalinaBase(System.getProperty("catalina.base"));
		tc.setCatalinaHome(System.getProperty("catalina.home"));
		tc.startTomcat();

		// Keeps this entry point alive while Tomcat's threads serve.
		Thread.currentThread().join();
	}

	/**
	 * Returns the class associated with the specified class name string.
	 */
	static Class<?> classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an error, so callers need no try block.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
