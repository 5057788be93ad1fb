/*
 * Fixed-size circular FIFO queue. put stores at head and get reads from tail, each index wrapping
 * to 0 at capacity, while currentSize counts the items held.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public class Queue extends DataStructure {

 int capacity;
 int currentSize;
 Object dataStore[];
 int head;
 int tail;

   public Queue(int queueCapacity){
     capacity = queueCapacity;
     dataStore = new Object[capacity];
   }
   public boolean isFull(){
     if(currentSize==capacity) return true;
     else return false;
   }
   public boolean isEmpty(){
     if(currentSize==0) return true;
     else return false;
   }
   /**
    * Returns false instead of overwriting when full, just as get returns null when empty.
    */
   public boolean put(Object item)
   {
     if(isFull())return false;
     else{
       dataStore[head++] = item;
       if(head == capacity) head = 0;
       currentSize++;
       return true;
     }
   }
   public Object get(){
     if(isEmpty()) return null;
     else{
       Object item = dataStore[tail++];
       if(tail == capacity) tail = 0;
       currentSize--;
       return item;
     }
   }
}
