/*
 * Shows two threads sharing one monitor: each Dummy locks the shared singleton, prints, sleeps ten
 * seconds and prints again.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

class Dummy extends Thread
{

    public Dummy(String s)
    {
       role = s;
    }

    private SenderSelectorSynchronization senSelSynch =
    SenderSelectorSynchronization.getSenderSelectorSynchObject();
    String role;
    public void run()
    {
       // Both threads lock the same instance, so whichever enters first makes the other wait the
       // full ten seconds.
       synchronized(senSelSynch)
       {
          System.out.println(role+" Entered monitor");
          try {Thread.sleep(10000);} catch(InterruptedException ie){}
          System.out.println(role+" Leaving Monitor");
       }
    }

    public static void main(String args[])
    {
       Dummy d1 = new Dummy("Selector");
       Dummy d2 = new Dummy("Sender");
       d1.start();
       d2.start();
    }

}
