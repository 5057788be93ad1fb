/*
 * Holds a fixed-size batch of files from one path for a copy or cut, filled in order through
 * insert.
 */
package com.novell.zenworks.desktop.ftp;

class Clipboard {
    private String path;
    private FileIfc[] files;
    private int numFiles;
    private boolean cut;
    private int location;
    
    Clipboard(String path, int numberOfFiles, boolean cut, int location) {
        this.path = path;
        files = new FileIfc[numberOfFiles];
        this.cut = cut;
        this.location = location;
    }
    
    boolean isCut() {
        return cut;
    }
    
    int numFiles() {
        return numFiles;
    }
    
    /**
     * Fills the next free slot; inserting more files than numberOfFiles throws
     * ArrayIndexOutOfBoundsException.
     */
    void insert(FileIfc file) {
        files[numFiles] = file;
        numFiles++;
    }
    
    FileIfc getFile(int index) {
        return files[index];
    }
    
    String getPath() {
        return path;
    }
    
    int getLocation() {
        return location;
    }
}
