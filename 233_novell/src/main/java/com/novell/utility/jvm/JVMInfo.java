package com.novell.utility.jvm;

/**
 * Utility for getting thread details from the JVM.
 *
 */
public class JVMInfo {

  static {
    // Loading the native library here means any first use of this class fails with
    // UnsatisfiedLinkError if the library is not on the library path.
    System.loadLibrary("JVMInfo");
  }

  /**
   * Dumps information on all monitors from JVM.
   */
  public native static void DumpMonitors();

  /**
   * Dumps information on all threads from JVM.
   */
  public native static void DumpThreads();

  /**
   * Testing.
   *
   * @param args Arguments
   */
  public static void main(String args[]) {
    // Running this calls both native dumps once, in this order.
    System.out.println("Test JVMInfo.......");
    com.novell.utility.jvm.JVMInfo.DumpMonitors();
    com.novell.utility.jvm.JVMInfo.DumpThreads();
  }
}
