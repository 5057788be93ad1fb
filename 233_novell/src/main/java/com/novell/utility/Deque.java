package com.novell.utility;

/**
 * Double-ended queue stored as a row of fixed-size blocks, with head and tail each given as a
 * block number plus a slot inside that block.
 */
public class Deque {
   private static final int DEFAULT_BLOCK_SIZE = 128;
   private static final int DEFAULT_NUMBER_OF_BLOCKS = 8;

   private int m_blockSize;
   private Object [][] m_queue;
   private int m_headBlock;
   private int m_headBlockIndex;
   private int m_tailBlock;
   private int m_tailBlockIndex;
   private int m_size;
   /**
    * Half the block size, so a queue that has just emptied can grow in either direction without
    * crossing a block at once.
    */
   private int m_blockMidPoint ; // To optimize move of elements in array while adding at the head of the queue.
   private boolean m_closed;
   private Object[] m_freeBlock; // maintaining one block  
   private String m_name;
   
   // This imples the queue is acting as a deck of cards.
    public Deque () {
        this ( DEFAULT_BLOCK_SIZE ,null);
    }
    
    public Deque( int blocksize ) {
        this ( blocksize  ,null);
    }
    
    public Deque( int blocksize, String name ) {
        if ( blocksize < 2 )
            new IllegalArgumentException( "Queue block size should be greater than 1" ) ;
        m_blockSize = blocksize;
        m_blockMidPoint  = m_blockSize / 2 ;
        m_queue = new Object[DEFAULT_NUMBER_OF_BLOCKS][]; // initial size 8 blocks
        m_tailBlock = -1; // no tail block allocated yet
        // Equal to the block size, so the first putLast steps to block 0 and allocates it.
        m_tailBlockIndex = m_blockSize; // forces a new block on the first putLast
        m_headBlock = 0 ;
        // At zero, so the first putFirst steps to block -1 and goes through accomodateFirst.
        m_headBlockIndex = 0; // forces a new block on the first putFirst
        m_size = 0;
        m_closed = false;
        if ( name != null)
            m_name = name;
        else
            m_name = super.toString();
    }
    
    private void accomodateLast( ) {
        // Runs after putLast has already advanced m_tailBlock, so it is equal to the length only
        // when the block row is full.
        if ( m_tailBlock == m_queue.length ) {
            // Case #1 - if the we have marched toward tail block and number of blocks completely used by the queue
            // reached - if there is space leaving from the head. we will discard the "busy" blocks at the head of the queue.      
            if ( m_headBlock > 0 ) {
               // Slides the live blocks down so the head sits at block 0, and clears the vacated
               // tail entries to drop stale references.
               System.arraycopy( m_queue, m_headBlock, m_queue, 0, m_queue.length - m_headBlock );
               for (int i = (m_queue.length - m_headBlock); i <  m_queue.length; i++) // freeing space release any hanging block
                   m_queue[i] = null;
               m_tailBlock = m_tailBlock - m_headBlock;
               m_headBlock = 0;
            } else {
               // Case #2 - no free blocks at the head: double the number of blocks.
               Object[][] tempArray = new Object[m_queue.length * 2][]; 
               // Copied to the same positions, so head and tail block numbers remain valid after
               // doubling.
               System.arraycopy( m_queue, 0, tempArray, 0 , m_queue.length); // keep starting block location same
               m_queue = tempArray; // main memory image has expanded now
            }
        }
        m_queue[m_tailBlock] = allocateNewBlock();  // once we enter this condition of accomodate last we would allocate new block 
    }
            
    /**
     * Reuses the single block kept back by the last get that emptied a block before allocating a
     * fresh one.
     */
    private Object[] allocateNewBlock() {
        if ( m_freeBlock != null) {
            Object[] tempFreeBlock = m_freeBlock;
            m_freeBlock = null;
            return tempFreeBlock;
        }
        return new Object[m_blockSize];
    }
    
    private void accomodateFirst() {
        // Only a negative head block needs room made; otherwise the slot at m_headBlock is already
        // inside the array.
        if ( m_headBlock < 0 ) {
            // case #1 if we have reached start of the block extend at the back.
            if ( m_tailBlock == -1  ) {
                // this is the case when old head and tail are both collapsed to zero.
                m_tailBlock = 0;
                m_headBlock = m_tailBlockIndex  = m_headBlockIndex = m_blockMidPoint ;
                m_headBlock = 0;
            } else {
                // tailBloc starts at zero or greater
                int numberOfBlocksAvailableAtRear = ( m_queue.length - m_tailBlock)/2;
                // tail block is at least 1 away from zero start so that the queue can shift by shifting atleast by one unit
                if ( numberOfBlocksAvailableAtRear > 0 ) {
                    // shift the used blocks toward the rear
                    System.arraycopy( m_queue, 0, m_queue, numberOfBlocksAvailableAtRear, m_tailBlock - m_headBlock  );
                    // One below the shifted blocks, because putFirst already moved the head back
                    // by one before this call.
                    m_headBlock = numberOfBlocksAvailableAtRear  - 1 ;
                    m_tailBlock += numberOfBlocksAvailableAtRear  ;
                    // clean up
                    for( ;numberOfBlocksAvailableAtRear-- > 0;  ) {
                        m_queue[numberOfBlocksAvailableAtRear] = null;
                    }
                } else {
                    // no blocks available : need to extend the queue
                   Object[][] tempArray = new Object[m_queue.length * 2][]; 
                   // With 8 blocks this is 4, so the old blocks land at 4..11 in a 16-block array
                   // and the new head goes at 3.
                   int movingBlock = (m_queue.length+1)/2;
                   System.arraycopy( m_queue, 0, tempArray, movingBlock, m_queue.length );
                   m_queue = tempArray; 
                   m_tailBlock += movingBlock;
                   m_headBlock = movingBlock -1 ; 
                }
            }
        } 
        m_queue[m_headBlock] = allocateNewBlock();
    }

    public synchronized void putFirst( Object OBJ ) {
        // Check if we need to move to next block.
        if ( m_headBlockIndex == 0 ) {
            if ( m_closed == true )
                throw new IllegalStateException( "Queue is closed.");
            // Set to the block size so the pre-decrement below writes into the last slot of the
            // new block.
            m_headBlockIndex = m_blockSize; // as we are moving to next block initially assuming the block maxed out
            m_headBlock--;  // move to the next block
            this.accomodateFirst();
        }
        m_queue[m_headBlock][--m_headBlockIndex] = OBJ;
        // A waiting getter can be blocked only while the size is zero, so the wakeup is sent just
        // on the empty-to-one change.
        if ( m_size == 0)
            // If queue is empty, which means we are in the middle of a thread
            //  that is waiting to get element.
            notifyAll();
        m_size++;
        
    }    

    public synchronized void putLast( Object OBJ ) {
        // A tail index equal to the block size means the tail block is full, or no block has been
        // allocated yet.
        if ( m_tailBlockIndex == m_blockSize ) {
            if ( m_closed == true )
                throw new IllegalStateException( "Queue is closed.");
            m_tailBlock++;
            m_tailBlockIndex = 0;
            this.accomodateLast( );
        }
        // The tail index points one past the last element, which is why getLast pre-decrements it.
        m_queue[m_tailBlock][m_tailBlockIndex++] = OBJ;
        if ( m_size == 0)
            // If queue is empty, which means we are in the middle of a thread
            //  that is waiting to get element.
            notifyAll();
        m_size++;
    }    
    
    public synchronized Object blockingGetFirst() {
        // A loop, not a single check, because a wakeup or interrupt may come back with the queue
        // still empty; interrupts are swallowed.
        while ( m_size == 0 ) {
            // After close, a waiting getter returns null rather than waiting again.
            if ( m_closed  == true )
               return null;
            try {
                wait(); 
            } catch ( InterruptedException ex ){ 
            }	  
        }

        Object OBJ = m_queue[m_headBlock][m_headBlockIndex];
        m_queue[m_headBlock][m_headBlockIndex] = null;
        m_headBlockIndex++;
        m_size--;
        // Once empty, both indexes go back to the block's midpoint so later puts at either end
        // share the same block.
        if ( m_size == 0 ) {
            // Moved the pointers to the middle.
            m_headBlockIndex = m_blockMidPoint;
            m_tailBlockIndex = m_headBlockIndex ;
        } else if ( m_headBlockIndex ==  m_blockSize ) {
            // A used-up head block is kept for reuse instead of being released.
            m_freeBlock = m_queue[m_headBlock];
            m_queue[m_headBlock] = null;
            m_headBlock++;
            m_headBlockIndex = 0; // This code gets called when block crossing is done from one block to other
        }
        return OBJ;
    }
    
    public synchronized Object getFirst() {
        Object OBJ;
        if ( m_size == 0 )
            return null;
        // Reached only with a non-empty queue, so the blocking call returns without waiting;
        // holding the same monitor, no other thread can empty it in between.
        OBJ = blockingGetFirst();
        return OBJ;
    }

    public synchronized Object blockingGetLast() {
        while ( m_size == 0 ) {
            if ( m_closed  == true )
               return null;
            try {
                wait(); 
            } catch ( InterruptedException ex ) {
            }	  
        }
        Object OBJ = m_queue[m_tailBlock][--m_tailBlockIndex];
        m_queue[m_tailBlock][m_tailBlockIndex] = null;
        m_size--;
        if ( m_size == 0 ) {
            // Moved the pointers to the Mid point Head and tail range
            m_headBlockIndex = m_blockMidPoint;
            m_tailBlockIndex = m_headBlockIndex ;
        } else if ( m_tailBlockIndex == 0 ) {
            // The tail block is empty, so it is kept for reuse and the tail steps back to the end
            // of the previous block.
            m_freeBlock = m_queue[m_tailBlock];
            m_queue[m_tailBlock] = null;
            m_tailBlock--;
            m_tailBlockIndex = m_blockSize;
        }
        return OBJ;
    }
    
    public synchronized Object getLast() {
        Object OBJ;
        if ( m_size == 0 )
            return null;
        OBJ = blockingGetLast();
        return OBJ;
    }
    
    /**
     * Drops all blocks and wakes every waiter, so blocked getters see the closed flag and return
     * null.
     */
    public synchronized void close() {
        m_closed = true;
        m_queue = null;
        m_freeBlock = null;
        m_size = 0;
        m_headBlockIndex = 0;
        m_tailBlockIndex = m_blockSize;
        notifyAll();
    }

    public synchronized boolean isEmpty() {
        if ( m_size != 0 )
            return false;
        else
            return true;
    }

    public synchronized int getSize() {
        return m_size;
    }

    public synchronized boolean isClosed() {
        return m_closed;
    }

    public synchronized void setName( String name ) {
      m_name  = name;
    }
	
    public synchronized String toString() {
	 return  m_name + " { Size : " + m_size + 
			", # of blocks : " + m_queue.length + 
			", head (" + m_headBlock + "," +m_headBlockIndex + ")" +
			", tail (" + m_tailBlock + "," + m_tailBlockIndex + ") }";		
    }
    
    /**
     * Exercises the queue with a block size of 2, so block crossing and array growth both happen
     * within a few puts.
     */
    public static void main( String args[] ) {
        
        Deque q = new Deque(2, "TestQueue");
        TestThread  thread = new TestThread();
        thread.q = q;
        
	 int index = 0;
	 for ( ; index < 10 ;) {
             
             q.putFirst (new Integer(index++));
             q.putLast (new Integer(index++));
	 }

      for ( ; index < 20 ;) {
          // Never true while index stays below 20, so this sleep is not reached here.
          if ( index%50  == 0 ) {
                try {
                    Thread.sleep(10);
                } catch( Exception ex ) { }
          }
         q.putFirst (new Integer(index++));
         q.putLast (new Integer(index++));
      }
          
            TestThread  thread1 = new TestThread();
            thread1.q = q;
            thread1.start();
            try {
                Thread.sleep(8000);
            }catch(Exception ex) {}
        }
    }
