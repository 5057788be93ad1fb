import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


public class NISwitch implements Runnable
	{
		private static final int OKAY = 0;
		private static final int INVALID_PARAMETER = -1;
		private static final int COULD_NOT_OPEN_JAR_FILE = -2;
		private static final int COULD_NOT_GET_ZIP_INPUT_STREAM = -3;
		private static final int COULD_NOT_GET_OUTPUT_STREAM = -4;
		private static final int COULD_NOT_CLOSE_OUTPUT_STREAM = -5;
		private static final int IO_ERROR_WHILE_COPYING_FILE = -6;
		public static final int BEFORE = -1;
		public static final int AFTER = 1;
		public static final int SAME = 0;
		private static final int FILE_NAME = 0;
		private static final int FILE_PATH = 1;
		private static final int USER_CONFIGURABLE = 0;
		private static final int DELETEABLE = 1;
		private static final int MODIFIED = 2;
		private static final int READABLE = 3;
		private static final int WRITEABLE = 4;
		private static final int SHAREABLE = 5;
		private static final int SUBDIRECTORY = 6;

		Process proc;
		Object pleaseWait;
		NativeMethods nm;
		boolean copyAll = false;
		static Class stringClass;

		// Constructor
		public NISwitch(boolean copyAll)
			{
				System.out.println("%$%$%$%$%$%$%$%$% IN NISwitch const: " + copyAll + " *&*&*&*&*&*&*&*&*&*&");
				this.copyAll = copyAll;
				nm = new NativeMethods();
			}

		// recursive method for parsArgs
		void parseArgsString(String argsString, Vector argsVector)
			{
				argsString = argsString.trim();
				int msIndex = argsString.indexOf('\'');
				int duboIndex = argsString.indexOf('"');
				int mindex;
				char mc;

				// find the position of the first quote
				if (duboIndex == -1 || (msIndex != -1 && msIndex < duboIndex))
					{
						mindex = msIndex;
						mc = '\'';
					}
				else
					{
						mindex = duboIndex;
						mc = '"';
					}
				// if there weren't any quotes then process as a whitespace delimited list
				if (mindex == -1)
					{
						StringTokenizer st = new StringTokenizer(argsString, " ");
						while (st.hasMoreTokens())
							{
								String mstr = st.nextToken();
								argsVector.addElement(mstr);
							}
					}
				// otherwise, if this is quoted arg, then process the quoted arg recursively
				else if (mindex == 0)
					{
						// extract out the quoted string
						int mindex2 = argsString.indexOf(mc, 1);
						String mstr = argsString.substring(1, mindex2);
						String margsString = argsString.substring((mindex2 + 1), argsString.length());
						argsVector.addElement(mstr);
						parseArgsString(margsString, argsVector);
					}
				// otherwise, process the string up until the quoted string, then process the quoted string recursively
				else
					{
						String mstr = argsString.substring(0, mindex);
						String margsString = argsString.substring(mindex, argsString.length());
						parseArgsString(mstr, argsVector);
						parseArgsString(margsString, argsVector);
					}
			}

		// extract out the arguments from argsStr and return in an array
		String[] parseArgs(String argsStr)
			{
				if (argsStr == null)
					return new String[0];
				String argsString = argsStr.trim();
				Vector argsVector = new Vector();
				parseArgsString(argsString, argsVector);
				String[] args = new String[argsVector.size()];
				for (int i = 0; i < args.length; i++)
					{
						args[i] = (String) argsVector.elementAt(i);
					}
				return args;
			}

		public void run()
			{
				try
					{
						InputStream is = proc.getInputStream();
						InputStream es = proc.getErrorStream();
						while (proc != null)
							{
								while (true)
									{
										int i = is.available();
										int j = es.available();
										if (i != 0 || j != 0)
											{
												int l;
												for (l = 0; l < i; l++)
													System.out.write(is.read());
												for (l = 0; l < j; l++)
													System.out.write(es.read());
											}
										else
											{
												break;
											}
									}
								Thread.sleep(100);
							}
					}
				catch (Exception e)
					{
					}
			}

		public void waitForExecToComplete()
			{
				Thread t = new Thread(this);
				t.start();
				try
					{
						proc.waitFor();
					}
				catch (Exception e)
					{
					}
				t.stop();
				proc = null;
			}

		public void dumpArgs(String[] args)
			{
				System.out.println("Args:");
				for (int i = 0; i < args.length; i++)
					System.out.println("\t" + args[i]);
			}

		void doProductInstallOrRemove()
			{
				// set the driver's start type
				{
					try
						{
							Object drv = constructObjectWithNoArgs("Driver");
							callMethodWithOneArg(drv, "setStartType", new Integer(3), int.class);
						}
					// non-fatal exception
					catch (Exception e)
						{
							System.out.println("Unable to instantiate the driver");
							printStackTrace(e);
						}
				}

				// pull out the arguments
				String installPath = "sys:\\ni";
				boolean isInstall = true;
				String mbaFile = null;

				// get the install arguments from the mbadll's classpath property
				{
					String classpath = System.getProperty("java.class.path");
					if (classpath != null)
						{
							StringTokenizer st = new StringTokenizer(classpath, ";");
							while (st.hasMoreTokens())
								{
									String token = st.nextToken();
									if (token.startsWith("ni.remove:"))
										{
											isInstall = false;
											// string off the enclosing quotes
											mbaFile = token.substring(11, token.length() - 1);
											if (mbaFile.equals(""))
												mbaFile = null;
											break;
										}
									else if (token.startsWith("ni.setup:"))
										{
											// string off the enclosing quotes
											mbaFile = token.substring(10, token.length() - 1);
											if (mbaFile.equals(""))
												mbaFile = null;
											break;
										}
								}
						}
				}


				// extract out the arguments from argsStr and return in an array
				String[] args;
				args = parseArgs(mbaFile);

				// display the please wait progress box
				displayPleaseWait(isInstall);

				boolean fatalErrorOccurred = false;
				try
					{
						Object rf = null;
						// unjar the product.jar to the root if it is there
						if (isInstall)
							{
								if (args.length > 0)
									{
										File pjFile = new File("sys:\\product.jar");
										if (pjFile.exists())
											{
												// unjar the product.jar for in-way self-extracted jar file
												proc = Runtime.getRuntime().exec("jar -J-envCWD=\\ -xf sys:\\product.jar");
												waitForExecToComplete();
												pjFile.delete();
											}

									}
								File niShipFile = new File("sys:\\niship.jar");
								if (niShipFile.exists())
									{
										if (unJar("sys:\\niship.jar", "sys:") == OKAY)
											niShipFile.delete();
									}

								rf = openRF("sys:/ni/data/product.ni", false);
							}

						if (isInstall)
							{
								if (args.length > 0)
									{
										installPath = args[0];
									}
								else
									{
										// let SetupLib grab it out of the response file
										installPath = getRFString(rf, "Initialization", "Install Full Path");
									}
								Object fl = constructObjectWithOneArg("FileLocation", installPath, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
								callMethodWithNoArgs(fl, "initialize");
								installPath = (String) callMethodWithNoArgs(fl, "getPath");
								// set it in the install area because Setup uses it
								putRFString(rf, "Initialization", "Install Full Path", installPath);
								// make sure this is not set
								putRFString(rf, "Initialization", "Source Drive Type", null);
								saveRF(rf);

								String subdir = getRFString(rf, "Initialization", "NISubdirectory");
								if (subdir != null)
									{
										installPath = installPath + "\\" + subdir;
									}
							}
						else		// removing
							{
								if (args.length < 3)
									{
										fatalErrorOccurred = true;
									}
								else
									{
										// create a 'pseudo' response file for initializing the uninstall
										rf = openRF("sys:\\ni\\data\\remove.rsp", true);
										putRFString(rf, "Initialization", "InstallationMode", "Uninstall");
										putRFString(rf, "Initialization", "Action", "Remove");
										putRFString(rf, "Initialization", "NISubdirectory", args[0]);
										putRFString(rf, "Initialization", "Product", args[1]);
										putRFString(rf, "Initialization", "ProductID", args[2]);
										if (args.length > 3)
											{
												putRFString(rf, "Initialization", "ProductLocation", args[3]);
												if (args.length > 4)
													putRFString(rf, "Initialization", "ProductLocationSession", args[4]);
											}
										putRFString(rf, "Selected Nodes", args[1], "ALL");
										saveRF(rf);
									}
								if (args[0] != null)
									if (!args[0].equals(""))
										installPath = installPath + "\\" + args[0];
							}




						if (!fatalErrorOccurred)
							{
								// write the script and run it
								createScript(isInstall, installPath, args);
								if (isInstall)
									{
										Runtime.getRuntime().exec("dosetup.ncf");
									}
								else
									{
										Runtime.getRuntime().exec("doremove.ncf");
									}
							}
					}
				catch (Throwable e)
					{
						printStackTrace(e);
						fatalErrorOccurred = true;
					}
				removePleaseWait();

				// report the failure if necessary
				if (fatalErrorOccurred)
					{
						if (isInstall)
							{
								System.out.println("The product could not be installed due to an initialization error.");
							}
						else
							{
								System.out.println("The product could not be removed due to an initialization error.");
							}
					}
			}

		public boolean createScript(boolean isInstall, String ipath, String args[]) throws IOException
			{
				FileWriter sf = null;
				if (isInstall)
					sf = new FileWriter("sys:\\system\\dosetup.ncf");
				else
					sf = new FileWriter("sys:\\system\\doremove.ncf");
				PrintWriter p = new PrintWriter(sf);
				p.println("; This is a computer-generated file, do not edit");
				p.println(";");
				p.println("search add sys:\\java\\bin");
				p.println("search add sys:\\java\\nwgfx");
				p.println("search add " + ipath + "\\bin");
				p.println("search add " + ipath + "\\poet\\nlm");
				p.println("envset NIPATH=" + ipath + "\\lib");
				p.println("envset NIPATH=$NIPATH;" + ipath + "\\poet\\lib");
				p.println("envset NIPATH=$NIPATH;" + ipath + "\\poet\\lib\\poetclasses.zip");
				p.println("envset NIPATH=$NIPATH;" + ipath + "\\data");
				try
					{
						Object fl = constructObjectWithOneArg("FileLocation", ipath + "\\lib", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						Enumeration e = (Enumeration) callMethodWithNoArgs(fl, "list");
						String element;
						while (e.hasMoreElements())
							{
								element = (String) e.nextElement();
								if (isValidJarOrZip(element.toUpperCase()))
									p.println("envset NIPATH=$NIPATH;" + ipath + "\\lib\\" + element);
							}
					}
				catch (Exception e)
					{
						printStackTrace(e);
						return false;
					}
				p.println("envset NIPATH=$NIPATH;sys:\\ni\\lib\\NWIInstall.jar");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\lib\\classes.zip");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\classes");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\lib\\njcl.jar");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\lib\\jndi.jar");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\lib\\swing.jar");
				p.println("envset NIPATH=$NIPATH;sys:\\java\\lib\\help.jar");
				String buf = new String(ipath + "\\bin");
				if (isInstall)
					p.println("load NIDelay 10000 \"java=java -mp0 -envCWD=" + buf + " -classpath $nipath com.novell.application.install.Setup /template=product.ni /nisetup /OUTPUT_TO_FILE \"");
				else
					{
						p.println("java -mp0 -envCWD=" + buf + " -classpath $nipath com.novell.application.install.Setup /OUTPUT_TO_FILE /template=remove.rsp /REMOVE ");
					}
				p.flush();
				p.close();
				return true;
			}

		public boolean isValidJarOrZip(String theName)
			{
				if (theName.endsWith("NISETUP.JAR"))
					return false;
				if (theName.endsWith("NITOOLS.JAR"))
					return false;
				String[] validChoices =
				{
					".ZIP",
					".JAR"
				};
				for (int i=0; i < validChoices.length; i++)
					{
						if (theName.endsWith(validChoices[i]))
							{
								return true;
							}
					}
				return false;
			}
		// pop up a please wait dialog
		public void displayPleaseWait(boolean isInstall)
			{
				try
					{
						Object prop = constructObjectWithNoArgs("PropertiesMsgFile");
						String title = "Please Wait";
						String text = "Please Wait";
						String mstr = "Driver.Wait";
						String message = (String) callMethodWithOneArg(prop, "getMessage", mstr, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						if (!message.equals(mstr))
							title = message;
						if (isInstall)
							{
								mstr = "Progress.Copying";
								message = (String) callMethodWithOneArg(prop, "getMessage", mstr, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
								if (!message.equals(mstr))
									text = message;
							}
						else
							text = title;
						pleaseWait = constructObjectWithTwoArgs("PleaseWaitBox", title, text, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					}
				catch (Exception e)
					{
						pleaseWait = null;
					}
			}

		// dispose any progress meters
		public void removePleaseWait()
			{
				try
					{
						if (pleaseWait == null)
							return;
						callMethodWithNoArgs(pleaseWait, "dispose");
					}
				catch (Exception e)
					{
					}
			}
		// open an rf file
		Object openRF(String fileName, boolean overwrite) throws Exception
			{
				Object rf = constructObjectWithOneArg("ResponseFile", fileName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				callMethodWithTwoArgs(rf, "initialize", new Boolean(overwrite), new Boolean(false), boolean.class, boolean.class);
				return rf;
			}

		// save the rf
		Object saveRF(Object rf) throws Exception
			{
				return callMethodWithThreeArgs(rf, "putString", null, null, null, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
			}

		// get the value of the string in the rf
		String getRFString(Object rf, String section, String mstr) throws Exception
			{
				return (String) callMethodWithTwoArgs(rf, "getString", section, mstr, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
			}

		// put the value of the string in the rf
		void putRFString(Object rf, String section, String mstr1, String mstr2) throws Exception
			{
				callMethodWithThreeArgs(rf, "putString", section, mstr1, mstr2, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
			}

		// first looks for a com.novell.application.install.util.className, then looks in com.novell.application.install.className if not found
		Class getClass(String className) throws Exception
			{
				Class myClass = null;
				try
					{
						myClass = Class.forName("com.novell.application.install.util." + className);
					}
				catch (Exception e)
					{
						myClass = Class.forName("com.novell.application.install." + className);
					}
				return myClass;
			}

		// returns a created instance
		Object constructObjectWithNoArgs(String className) throws Exception
			{
				Object myObject = null;
				Class myClass = getClass(className);
				{
					myObject = myClass.newInstance();
				}
				return myObject;
			}

		// constructs and calls the constructor
		Object constructObjectWithOneArg(String className, Object arg, Class argClass) throws Exception
			{
				Class myClass = getClass(className);
				Constructor constructor = myClass.getConstructor(new Class[] { argClass });
				Object[] args = new Object[1];
				args[0] = arg;
				return constructor.newInstance(args);
			}

		// constructs and calls the constructor
		Object constructObjectWithTwoArgs(String className, Object arg1, Object arg2, Class argClass1, Class argClass2) throws Exception
			{
				Class myClass = getClass(className);
				Constructor constructor = myClass.getConstructor(new Class[] { argClass1, argClass2 });
				Object[] args = new Object[2];
				args[0] = arg1;
				args[1] = arg2;
				return constructor.newInstance(args);
			}

		// calls the method
		Object callMethodWithNoArgs(Object object, String methodName) throws Exception
			{
				Method method = object.getClass().getDeclaredMethod(methodName, new Class[0]);
				return method.invoke(object);
			}

		// calls the method
		Object callMethodWithOneArg(Object object, String methodName, Object arg, Class argClass) throws Exception
			{
				Method method = object.getClass().getMethod(methodName, new Class[] { argClass });
				Object[] args = new Object[1];
				args[0] = arg;
				return method.invoke(object, args);
			}

		// calls the method
		Object callMethodWithTwoArgs(Object object, String methodName, Object arg1, Object arg2, Class argClass1, Class argClass2) throws Exception
			{
				Method method = object.getClass().getMethod(methodName, new Class[] { argClass1, argClass2 });
				Object[] args = new Object[2];
				args[0] = arg1;
				args[1] = arg2;
				return method.invoke(object, args);
			}

		// calls the method
		Object callMethodWithThreeArgs(Object object, String methodName, Object arg1, Object arg2, Object arg3, Class argClass1, Class argClass2, Class argClass3) throws Exception
			{
				Method method = object.getClass().getMethod(methodName, new Class[] { argClass1, argClass2, argClass3 });
				Object[] args = new Object[3];
				args[0] = arg1;
				args[1] = arg2;
				args[2] = arg3;
				return method.invoke(object, args);
			}

		// print any wrapped exceptions that we want to see the source for
		void printStackTrace(Throwable t)
			{
				if (t instanceof java.lang.reflect.InvocationTargetException)
					{
						((java.lang.reflect.InvocationTargetException) t).getTargetException().printStackTrace();
						return;
					}
				t.printStackTrace();
			}

		// jar file unjarring code

		public int unJar(String jarPath, String parentDestinationPath)
			{
				if (isEmpty(jarPath) || isEmpty(parentDestinationPath))
					{
						return INVALID_PARAMETER;
					}

				System.out.println("TestJar.unJar:jarPath is: " + jarPath);
				System.out.println("TestJar.unJar:parentDestinationPath is: " + parentDestinationPath);

				BitSet attributList = new BitSet();
				attributList.set(READABLE);
				attributList.set(WRITEABLE);
				attributList.set(DELETEABLE);
				attributList.set(MODIFIED);

				try
					{
						InputStream ins = getInputStream(jarPath);
						if (ins == null)
							{
								System.out.println("NISwitch.unJar:Unable to open the jar file: " + jarPath);
								return COULD_NOT_OPEN_JAR_FILE;
							}
						ZipInputStream zipInputStream = new ZipInputStream(ins);
						if (zipInputStream == null)
							{

								System.out.println("NISwitch.unJar:Unable to open a zipInputStream for file: " + jarPath);
								return COULD_NOT_GET_ZIP_INPUT_STREAM;
							}

						// On a new install every file is copied unconditionally.
						// On an upgrade an existing file whose date is newer than
						// the date of the jar entry is left alone.
						boolean doVersionCheck = versionCheck();

						Date jarDate = null;
						ZipEntry zipEntry = zipInputStream.getNextEntry();
						String entryName;
						int fileReturnCode;
						int unJarStatus = OKAY;
						while (zipEntry != null)
							{
								entryName = zipEntry.getName();
								if (entryName == null)
									entryName = "";
								// entries must stay below the destination directory
								if (hasParentSegment(entryName))
									{
										System.out.println("NISwitch.unJar:Skipping entry outside of the destination: " + entryName);
										zipEntry = zipInputStream.getNextEntry();
										continue;
									}
								// is a directory?
								boolean isDir = zipEntry.isDirectory();
								// get the name and the path of the subdirectory
								String[] pathSegments = getPathAndFileName(entryName, isDir);
								if (pathSegments == null)
									{
										pathSegments = new String[2];
										pathSegments[FILE_NAME] = "";
										pathSegments[FILE_PATH] = "";
									}
								String dirName;
								// only add a separator if the destination does not already end with one
								if (!parentDestinationPath.endsWith("\\") && !parentDestinationPath.endsWith("/"))
									dirName = parentDestinationPath + "\\" + pathSegments[FILE_PATH];
								else
									dirName = parentDestinationPath + pathSegments[FILE_PATH];

								// create the subdirectory
								createDirectories(dirName);

								// dont bother processing directories
								if (isDir)
									{
										// get the next directory entry
										zipEntry = zipInputStream.getNextEntry();
										continue;
									}
								
								long fileSize = zipEntry.getSize();
								long timeInLong = zipEntry.getTime();
								jarDate = new Date(timeInLong);
								String fileNamePath = dirName + "\\" + pathSegments[FILE_NAME];

								fileReturnCode = copy(zipInputStream, fileNamePath, fileSize, jarDate, attributList, doVersionCheck);
								if (fileReturnCode != OKAY)
									{
										System.out.println("NISwitch.unjar:Unable to copy: " + fileNamePath);
										unJarStatus = fileReturnCode;
									}
                                        zipEntry = zipInputStream.getNextEntry();
							}

						zipInputStream.close();
						return unJarStatus;
					}
				catch (Exception e)
					{
						e.printStackTrace();
					}
				return IO_ERROR_WHILE_COPYING_FILE;
			}

		private boolean hasParentSegment(String entryName)
			{
				StringTokenizer st = new StringTokenizer(entryName, "/\\");
				while (st.hasMoreTokens())
					{
						if (st.nextToken().trim().equals(".."))
							return true;
					}
				return false;
			}

		private void delay(long milliseconds)
			{
				try
					{
						Thread.sleep(milliseconds);
					}
				catch (InterruptedException ie) { }
			}

		private OutputStream setFileAttributesToNormalAndGetStream(String fileNamePath)
			{
				BitSet attributList = new BitSet();
				attributList.set(READABLE);
				attributList.set(WRITEABLE);
				attributList.set(DELETEABLE);
				attributList.set(MODIFIED);

				nm.setStreamAttributes(fileNamePath, attributList);
				return getOutStream(fileNamePath);
			}

		private OutputStream getOutputStream(String fileNamePath)
			{
				// try a few times, resetting the file attributes and
				// waiting between attempts
				OutputStream outStream = null;
				for (int i = 0; i < 6; i++)
					{
						outStream = getOutStream(fileNamePath);
						if (outStream != null)
							break;
						// In case it is set to ro or drm
						outStream = setFileAttributesToNormalAndGetStream(fileNamePath);
						if (outStream != null)
							break;
						if (i > 4)
							{
								System.out.println("NISwitch.getOutputStream:Could not get an output stream for file: " + fileNamePath);
								return null;
							}
						delay((long) 5000);
					}
				return outStream;
			}

		private int copy(ZipInputStream zipInputStream, String fileNamePath, long fileSize, Date jarDate, BitSet attributes, boolean doVersionCheck)
			{
				int returnStatus = OKAY;
				long bytesRead = 0;
				boolean unconditionallyCopyFile = false;

				if (doVersionCheck)
					{
						{
							unconditionallyCopyFile = unconditionalCopyFile(fileNamePath);
						}
					}
				else
					{
						unconditionallyCopyFile = true;
					}
				// If copyAll is set to true, we will completely ignore the
				// versioning requirements and always copy it.
				if( copyAll )
					{
						System.out.println("** copyAll is true so we will unconditionally copy.");
						unconditionallyCopyFile = true;
					}
				if (!unconditionallyCopyFile)
					{
						Date existingDate = nm.getDateAndTime(fileNamePath);
						// do the time in long compare
						if (jarDate != null)
							{
								if (existingDate != null)
									{
										{
											if (compareDates(existingDate, jarDate) == AFTER)
												{

													System.out.println("NISwitch.copy:Skipping copy of file " + fileNamePath + " because existing file date was newer.");
													return OKAY;
												}
										}
									}
							}
					}
				// O.K. We are installing this puppy.

				// TODO: Read and write in larger buffers
				byte buffer[] = new byte[4096];
				OutputStream outStream = getOutputStream(fileNamePath);
				if (outStream == null)
					{
						System.out.println("*** Returning from copy because we could no get out stream: " + fileNamePath);
						return COULD_NOT_GET_OUTPUT_STREAM;
					}
				System.out.println("We got an outputstream for path: " + fileNamePath);

				try
					{
						// skips the write of zero size files
						if (fileSize != 0)
							{
								bytesRead = 0;
								while (bytesRead != -1)
									{
										bytesRead = zipInputStream.read(buffer);
										int i;
										if (bytesRead != -1)
											{
												// write the number of bytes that were read in above
												try
													{
														outStream.write(buffer, 0, (int) bytesRead);
													}
												catch (Exception e1)
													{
														System.out.println("%%%%%%%%%%%%%%%%% We got an exception and will do a retry.");
														// Opps, we ran into a problem. Lets sleep a couple seconds
														// and retry. If we fail to write it and we are out of
														// retries, throw the exception.
														for (i = 0; i < 5; i++)
															{
																try
																	{
																		// Retry.  Sleep 2 seconds and try writing this
																		// puppy again.
																		delay((long) 2000);
																		outStream.write(buffer, 0, (int) bytesRead);
																		break;
																	}
																catch (Exception e2)
																	{
																		System.
																		out.println("__________________Retry " + i +
																				" did not work.");
																	if (i >= 4)
																		{
																			throw new Exception("Could not Write.");
																		}
																	}
															}
													}
											}
									}
							}
						returnStatus = OKAY;
					}
				catch (Exception e)
					{
						// TODO: need to log this error additionally
						System.out.println("*** Returning from copy because we got an IO error: " + e);
						e.printStackTrace();
						returnStatus = IO_ERROR_WHILE_COPYING_FILE;
					}
				finally
					{
						try
							{
								outStream.close();
								// If it wrote O.K., set the date and attribs now
								if (returnStatus == 0)
									setFileMetaData(fileNamePath, jarDate, attributes);
							}
						catch (Exception e)
							{
								System.out.println("*****Returning from copy because we could not close the output stream: " + e);
								returnStatus = COULD_NOT_CLOSE_OUTPUT_STREAM;
							}
					}
				return returnStatus;
			}

		private void setFileMetaData(String fileNamePath, Date jarDate, BitSet attributes)
			{
				if (isEmpty(fileNamePath))
					return;

				if (jarDate == null)
					jarDate = new Date();
				nm.setDateAndTime(fileNamePath, jarDate);

				if (attributes == null)
					{
						attributes = new BitSet();
						attributes.set(READABLE);
						attributes.set(WRITEABLE);
						attributes.set(DELETEABLE);
						attributes.set(MODIFIED);
					}
				nm.setStreamAttributes(fileNamePath, attributes);

			}

		private boolean isEmpty(String parameterBuffer)
			{
				if (parameterBuffer == null || parameterBuffer.equals(""))
					return true;
				return false;
			}

		private InputStream getInputStream(String jarPath)
			{
				try
					{
						File file = new File(jarPath);
						if (file.exists())
							{
								return new FileInputStream(file);
							}
						return null;
					}
				catch (Exception e)
					{
						e.printStackTrace();
						return null;
					}
			}

		private OutputStream getOutStream(String fileNamePath)
			{
				try
					{
						return new FileOutputStream(fileNamePath);
					}
				catch (Exception ignore)
					{
						ignore = null;
					}

				return null;
			}


		private boolean createDirectories(String dirPath)
			{
                File  dir  = new File(dirPath);
                return dir.mkdirs();
			}


		private String[] getPathAndFileName(String zipEntryName, boolean isDirectory)
			{
				String[] pathSegments = new String[2];
				if (zipEntryName == null || zipEntryName.equals(""))
					{
						pathSegments[FILE_NAME] = "";
						pathSegments[FILE_PATH] = "";
						return pathSegments;
					}

				String tempString = new String(zipEntryName).replace('\\', '/');

				int delimitorPosition = -1;
				try
					{
						if (isDirectory)
							{
								pathSegments[FILE_NAME] = "";
								if (tempString.endsWith("/"))
									pathSegments[FILE_PATH] = zipEntryName.substring(0, zipEntryName.length() - 1);
								else
									pathSegments[FILE_PATH] = zipEntryName;
								return pathSegments;
							}
						delimitorPosition = tempString.lastIndexOf('/');
						if (delimitorPosition > 0)
							{
								pathSegments[FILE_NAME] = zipEntryName.substring(delimitorPosition + 1);
								pathSegments[FILE_PATH] = zipEntryName.substring(0, delimitorPosition);
							}
						else
							{
								pathSegments[FILE_NAME] = tempString;
								pathSegments[FILE_PATH] = "";
							}
					}
				catch (StringIndexOutOfBoundsException stringException)
					{
						// unlikely to happen
						pathSegments = null;
					}
				return pathSegments;
			}

		private int compareDates(Date firstDate, Date secondDate)
			{
				System.out.println("Existing date: " + firstDate);
				System.out.println("Jar date     : " + secondDate);
				// Do the compare based on minutes.  This will help us to allow
				// files that are the same date, but slightly different time.
				long diff = 60000;
				long time1 = firstDate.getTime();
				long time2 = secondDate.getTime();
				time1 = time1 / diff;
				time2 = time2 / diff;
				diff = time1 - time2;

				int tmp;
				if (diff > 0)
					{
						tmp = AFTER;
						System.out.println("Returning AFTER");
					}
				else if (diff < 0)
					{
						tmp = BEFORE;
						System.out.println("Returning BEFORE");
					}
				else
					{
						tmp = SAME;
						System.out.println("Returning SAME");
					}

				return tmp;
			}

		// returns true if file is expected to be overwritten on upgrade with same version
		private boolean unconditionalCopyFile(String filePath)
			{
				if (filePath == null || filePath.equals(""))
					{
						return true;
					}
				filePath = filePath.toUpperCase();
				if (filePath.endsWith(".DB"))
					{
						return true;
					}
				return false;
			}

		// returns true if this an upgrade situation
		private boolean versionCheck()
			{
				File file = new File("sys:system\\nidelay.nlm");
				if (file.exists())
					return true;
				return false;
			}

		static Class classForName(String className)
			{
				try
					{
						return Class.forName(className);
					}
				catch (ClassNotFoundException x)
					{
						throw new NoClassDefFoundError(x.getMessage());
					}
			}

		public static void main(String[] args)
			{
				boolean doUnconditionalCopy = false;
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@ We are in NISwitch.java @@@@@@@@@@@@@@@@@@@@@@@@@@@");
        int argc = args.length;
        if(argc > 0)
        {
        	for(int x=0; x < argc; x++)
        	{
            	System.out.println("********** arg is: " + args[x]);
        		if(args[x].equals("-unconditionalCopy"))
        		{
        			System.out.println("We have found our unconditionalCopy parameter.");
        			doUnconditionalCopy = true;
        			break;
        		}
        	}
        }
        System.out.println("DoUnconditionalCopy: " + doUnconditionalCopy);
        NISwitch ns = new NISwitch(doUnconditionalCopy);
        ns.doProductInstallOrRemove();
        System.out.println("********************* ALL DONE ***********************");
        System.exit(0);
			}
	}
