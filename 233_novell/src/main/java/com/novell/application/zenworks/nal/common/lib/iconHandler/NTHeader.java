/*
 * Reads the 248-byte 32-bit Portable Executable NT header and shows it as labelled hex values.
 * That header is the PE signature, then the COFF file header, then the optional header with its 16
 * data directories. The constructor consumes the bytes strictly in file order from the stream's
 * current position, so the caller must seek to the signature first, and the stream ends up just
 * past the header. getFields and getValues build parallel 70-entry arrays in that same order, so
 * index i of one labels index i of the other. Adding or moving a field therefore means editing the
 * reads, both arrays and getSize together.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class NTHeader implements Header {

  /**
   * No seeking or checking happens here. A short file ends the reads with an IOException from
   * readByte, and a wrong start offset fills the fields with whatever bytes sit there.
   */
  public NTHeader(NStream stream) throws IOException {
    signature = stream.readDWord();
    machine = stream.readWord();
    numSections = stream.readWord();
    timeDataStamp = stream.readDWord();
    symbolTablePointer = stream.readDWord();
    numSymbols = stream.readDWord();
    optHeaderSize = stream.readWord();
    characteristics = stream.readWord();
    // Magic begins the optional header. The reads below follow one fixed layout whatever value it
    // holds, with a dataBase field and 4-byte image base, stack and heap sizes.
    magic = stream.readWord();
    // readByte is signed, so link versions from 0x80 up are stored negative; getValues casts them
    // back to byte, which restores the same two hex digits.
    majorLinkVersion = stream.readByte();
    minorLinkVersion = stream.readByte();
    codeSize = stream.readDWord();
    initDataSize = stream.readDWord();
    uninitDataSize = stream.readDWord();
    entryPointAddress = stream.readDWord();
    codeBase = stream.readDWord();
    dataBase = stream.readDWord();
    imageBase = stream.readDWord();
    sectionAlignment = stream.readDWord();
    fileAlignment = stream.readDWord();
    majorOSVersion = stream.readWord();
    minorOSVersion = stream.readWord();
    majorImageVersion = stream.readWord();
    minorImageVersion = stream.readWord();
    majorSubsystemVersion = stream.readWord();
    minorSubsystemVersion = stream.readWord();
    reserved1 = stream.readDWord();
    imageSize = stream.readDWord();
    headersSize = stream.readDWord();
    checkSum = stream.readDWord();
    subsystem = stream.readWord();
    dllCharacteristics = stream.readWord();
    stackReserveSize = stream.readDWord();
    stackCommitSize = stream.readDWord();
    heapReserveSize = stream.readDWord();
    heapCommitSize = stream.readDWord();
    loaderFlagsSize = stream.readDWord();
    numRVAAndSizes = stream.readDWord();
    // All 16 address and size pairs are read whatever numRVAAndSizes says, which keeps the
    // directory part fixed at 128 bytes.
    dataDirAddress0 = stream.readDWord();
    dataDirSize0 = stream.readDWord();
    dataDirAddress1 = stream.readDWord();
    dataDirSize1 = stream.readDWord();
    dataDirAddress2 = stream.readDWord();
    dataDirSize2 = stream.readDWord();
    dataDirAddress3 = stream.readDWord();
    dataDirSize3 = stream.readDWord();
    dataDirAddress4 = stream.readDWord();
    dataDirSize4 = stream.readDWord();
    dataDirAddress5 = stream.readDWord();
    dataDirSize5 = stream.readDWord();
    dataDirAddress6 = stream.readDWord();
    dataDirSize6 = stream.readDWord();
    dataDirAddress7 = stream.readDWord();
    dataDirSize7 = stream.readDWord();
    dataDirAddress8 = stream.readDWord();
    dataDirSize8 = stream.readDWord();
    dataDirAddress9 = stream.readDWord();
    dataDirSize9 = stream.readDWord();
    dataDirAddress10 = stream.readDWord();
    dataDirSize10 = stream.readDWord();
    dataDirAddress11 = stream.readDWord();
    dataDirSize11 = stream.readDWord();
    dataDirAddress12 = stream.readDWord();
    dataDirSize12 = stream.readDWord();
    dataDirAddress13 = stream.readDWord();
    dataDirSize13 = stream.readDWord();
    dataDirAddress14 = stream.readDWord();
    dataDirSize14 = stream.readDWord();
    dataDirAddress15 = stream.readDWord();
    dataDirSize15 = stream.readDWord();
  }

  public String getTitle() {
    return "NT Header";
  }

  /**
   * Directories 10 to 15 are labelled A to F, so the labels count in hex while the field names use
   * decimal suffixes.
   */
  public String[] getFields() {
    String fc[] = {
        "Signature", "Machine", "Number of Sections",
        "Timestamp Data", "Symbol Table Pointer", "Number of Symbols", 
        "Optional Header Size",    "Characteristics",    "Magic", 
        "Major Link Version",    "Minor Link Version",    "Code Size", 
        "Initialized Data Size",    "Uninitialized Data Size", "Entrypoint Address", 
        "Code Base",    "Data Base",    "Image Base", 
        "Section Alignment",    "File Alignment",    "Major OS Version", 
        "Minor OS Version",    "Major Image Version",    "Minor Image Version", 
        "Major Subsystem Version",    "Minor Subsystem Version",    "Reserved1", 
        "Image Size",    "Headers Size",    "Checksum", 
        "Subsystem",
        "DLL Characteristics",    "Stack Reserve Size",    "Stack Commit Size", 
        "Heap Reserve Size",    "Heap Commit Size",    "Loader Flags Size", 
        "Number of RVA And Sizes",     
        
        "Data Directory Address 0",  
        "Data Directory Size 0",
        "Data Directory Address 1",  
        "Data Directory Size 1",
        "Data Directory Address 2",  
        "Data Directory Size 2",
        "Data Directory Address 3",  
        "Data Directory Size 3",
        "Data Directory Address 4",  
        "Data Directory Size 4",
        "Data Directory Address 5",  
        "Data Directory Size 5",
        "Data Directory Address 6",  
        "Data Directory Size 6",
        "Data Directory Address 7",  
        "Data Directory Size 7",
        "Data Directory Address 8",  
        "Data Directory Size 8",
        "Data Directory Address 9",  
        "Data Directory Size 9",
        "Data Directory Address A",  
        "Data Directory Size A",
        "Data Directory Address B",  
        "Data Directory Size B",
        "Data Directory Address C",  
        "Data Directory Size C",
        "Data Directory Address D",  
        "Data Directory Size D",
        "Data Directory Address E",  
        "Data Directory Size E",
        "Data Directory Address F",  
        "Data Directory Size F"
    };
    return fc;
  }

  /**
   * Word fields become 4 hex digits and dword fields 8, each followed by the signed decimal, and
   * String.valueOf hands back the formatter's string unchanged. The trailing comma after the last
   * entry adds no element, so this array keeps 70 entries like getFields.
   */
  public String[] getValues() {
    String dc[] = {
        String.valueOf(NStream.dwordToHex(signature)), 
        String.valueOf(NStream.wordToHex(machine)), 
        String.valueOf(NStream.wordToHex(numSections)),
        String.valueOf(NStream.dwordToHex(timeDataStamp)), 
        String.valueOf(NStream.dwordToHex(symbolTablePointer)), 
        String.valueOf(NStream.dwordToHex(numSymbols)),
        String.valueOf(NStream.wordToHex(optHeaderSize)), 
        String.valueOf(NStream.wordToHex(characteristics)), 
        String.valueOf(NStream.wordToHex(magic)),
        String.valueOf(NStream.toHex((byte) majorLinkVersion)), 
        String.valueOf(NStream.toHex((byte) minorLinkVersion)), 
        String.valueOf(NStream.dwordToHex(codeSize)),
        String.valueOf(NStream.dwordToHex(initDataSize)), 
        String.valueOf(NStream.dwordToHex(uninitDataSize)), 
        String.valueOf(NStream.dwordToHex(entryPointAddress)),
        String.valueOf(NStream.dwordToHex(codeBase)), 
        String.valueOf(NStream.dwordToHex(dataBase)), 
        String.valueOf(NStream.dwordToHex(imageBase)),
        String.valueOf(NStream.dwordToHex(sectionAlignment)), 
        String.valueOf(NStream.dwordToHex(fileAlignment)), 
        String.valueOf(NStream.wordToHex(majorOSVersion)),
        String.valueOf(NStream.wordToHex(minorOSVersion)), 
        String.valueOf(NStream.wordToHex(majorImageVersion)), 
        String.valueOf(NStream.wordToHex(minorImageVersion)),
        String.valueOf(NStream.wordToHex(majorSubsystemVersion)), 
        String.valueOf(NStream.wordToHex(minorSubsystemVersion)), 
        String.valueOf(NStream.dwordToHex(reserved1)),
        String.valueOf(NStream.dwordToHex(imageSize)), 
        String.valueOf(NStream.dwordToHex(headersSize)), 
        String.valueOf(NStream.dwordToHex(checkSum)),
        String.valueOf(NStream.wordToHex(subsystem)), 
        String.valueOf(NStream.wordToHex(dllCharacteristics)), 
        String.valueOf(NStream.dwordToHex(stackReserveSize)), 
        String.valueOf(NStream.dwordToHex(stackCommitSize)), 
        String.valueOf(NStream.dwordToHex(heapReserveSize)), 
        String.valueOf(NStream.dwordToHex(heapCommitSize)),
        String.valueOf(NStream.dwordToHex(loaderFlagsSize)), 
        String.valueOf(NStream.dwordToHex(numRVAAndSizes)), 
        
        String.valueOf(NStream.dwordToHex(dataDirAddress0)), 
        String.valueOf(NStream.dwordToHex(dataDirSize0)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress1)), 
        String.valueOf(NStream.dwordToHex(dataDirSize1)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress2)), 
        String.valueOf(NStream.dwordToHex(dataDirSize2)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress3)), 
        String.valueOf(NStream.dwordToHex(dataDirSize3)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress4)), 
        String.valueOf(NStream.dwordToHex(dataDirSize4)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress5)), 
        String.valueOf(NStream.dwordToHex(dataDirSize5)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress6)), 
        String.valueOf(NStream.dwordToHex(dataDirSize6)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress7)), 
        String.valueOf(NStream.dwordToHex(dataDirSize7)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress8)), 
        String.valueOf(NStream.dwordToHex(dataDirSize8)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress9)), 
        String.valueOf(NStream.dwordToHex(dataDirSize9)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress10)), 
        String.valueOf(NStream.dwordToHex(dataDirSize10)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress11)), 
        String.valueOf(NStream.dwordToHex(dataDirSize11)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress12)), 
        String.valueOf(NStream.dwordToHex(dataDirSize12)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress13)), 
        String.valueOf(NStream.dwordToHex(dataDirSize13)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress14)), 
        String.valueOf(NStream.dwordToHex(dataDirSize14)), 
        String.valueOf(NStream.dwordToHex(dataDirAddress15)), 
        String.valueOf(NStream.dwordToHex(dataDirSize15)), 
    };
    return dc;
  }

  /**
   * Matches the bytes the constructor reads: 24 for the signature and file header, 96 for the
   * optional header fields up to numRVAAndSizes, and 16 directories of 8 bytes (128), for a total
   * of 248.
   */
  public int getSize() {
    return 0xf8;
  }

  /**
   * 
   * 0x4550 "PE\0\0"
   * 
   */
  int signature;
  /**
   * Fields are package-private so classes in this package can read the parsed values. Word fields
   * hold 0 to 65535, while dword fields go negative when their top bit is set, and dwordToHex
   * still prints the raw bits.
   */
  int machine;
  int numSections;
  int timeDataStamp;
  int symbolTablePointer;
  int numSymbols;
  /**
   * In the PE format the section table starts 24 + optHeaderSize bytes after the signature; with
   * the usual 224 for this layout that is 248, equal to getSize.
   */
  int optHeaderSize;
  /**
   * 
   * 0001-relocs striped,0002-executable,0004-no coff line numbers,
   * 0008-no symbols,0010-aggressive ws trim,0020-large address aware
   * ,0080-bytes reversed lo,0100-32bit machine,0200-no debug info
   * ,0400-removable run from swap,0800-net run from swap ,1000-sys file
   * ,2000-file is a dll,4000-uniprocessor only,8000-bytes reversed hi
   * 
   */
  int characteristics;
  int magic;
  int majorLinkVersion;
  int minorLinkVersion;
  int codeSize;
  int initDataSize;
  int uninitDataSize;
  /**
   * In the PE format entryPointAddress, codeBase, dataBase and the directory addresses are
   * relative virtual addresses, that is offsets from imageBase once the image is loaded, not file
   * offsets.
   */
  int entryPointAddress;
  int codeBase;
  int dataBase;
  int imageBase;
  /**
   * sectionAlignment applies to sections in memory, while fileAlignment applies to their raw data
   * in the file.
   */
  int sectionAlignment;
  int fileAlignment;
  int majorOSVersion;
  int minorOSVersion;
  int majorImageVersion;
  int minorImageVersion;
  int majorSubsystemVersion;
  int minorSubsystemVersion;
  int reserved1;
  int imageSize;
  int headersSize;
  int checkSum;
  /**
   * 
   * 0000-unknown,0001-native,0002-windows gui,0003-windows cui,0005-os2
   * cui,0007-posix cui,0008-native win9x,0009-windows ce gui
   * 
   */
  int subsystem;
  int dllCharacteristics;
  int stackReserveSize;
  int stackCommitSize;
  int heapReserveSize;
  int heapCommitSize;
  int loaderFlagsSize;
  /**
   * Count of data directories the file declares; the constructor reads all 16 pairs without
   * consulting it.
   */
  int numRVAAndSizes;
  /**
   * In the PE format directory 1 is the import table and directory 2 is the resource table, which
   * holds icons.
   */
  int dataDirAddress0;
  int dataDirSize0;
  int dataDirAddress1;
  int dataDirSize1;
  int dataDirAddress2;
  int dataDirSize2;
  int dataDirAddress3;
  int dataDirSize3;
  int dataDirAddress4;
  int dataDirSize4;
  int dataDirAddress5;
  int dataDirSize5;
  int dataDirAddress6;
  int dataDirSize6;
  int dataDirAddress7;
  int dataDirSize7;
  int dataDirAddress8;
  int dataDirSize8;
  int dataDirAddress9;
  int dataDirSize9;
  int dataDirAddress10;
  int dataDirSize10;
  int dataDirAddress11;
  int dataDirSize11;
  int dataDirAddress12;
  int dataDirSize12;
  int dataDirAddress13;
  int dataDirSize13;
  int dataDirAddress14;
  int dataDirSize14;
  int dataDirAddress15;
  int dataDirSize15;
}
