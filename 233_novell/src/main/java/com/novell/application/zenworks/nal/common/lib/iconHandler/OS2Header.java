/*
 * Parses a fixed header record from an NStream into one field per value and exposes it through the
 * Header interface as a title, parallel arrays of field names and hex-formatted values, and a
 * fixed size. The constructor reads the stream strictly in field order, so the stream must already
 * be at the start of the record and is left just past its last field. getFields and getValues are
 * index-aligned: entry i of one names entry i of the other.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class OS2Header implements Header {
    /**
     * Each field holds the result of the reader call used for it in the constructor; the displayed
     * names come from string literals in getFields, so renaming a field does not change what is
     * shown.
     */
    int     ne_magic;
    byte    ne_ver;
    byte    ne_rev;
    int     ne_enttab;
    int     ne_cbenttab;
    int     ne_crc;
    int     ne_flags;
    int     ne_autodata;
    int     ne_heap;
    int     ne_stack;
    int     ne_csip;
    int     ne_sssp;
    int     ne_cseg;
    int     ne_cmod;
    int     ne_cbnrestab;
    int     ne_segtab;
    int     ne_rsrctab;
    int     ne_restab;
    int     ne_modtab;
    int     ne_imptab;
    int     ne_nrestab;
    int     ne_cmovent;
    int     ne_align;
    int     ne_cres;
    int     ne_exetyp;
    int     ne_flagsothers;
    int     ne_pretthunks;
    int     ne_psegrefbytes;
    int     ne_swaparea;
    int     ne_expver;


    /**
     * The order of these reads is the record layout, so moving, adding or dropping a read shifts
     * every later field. An IOException from the stream propagates out, so no half-read header is
     * returned.
     */
    public OS2Header(NStream s) throws IOException {

        ne_magic        = s.readWord();
        ne_ver          = s.readByte();         // version no.
        ne_rev          = s.readByte();         // revision no.
        ne_enttab       = s.readWord();
        ne_cbenttab     = s.readWord();
        // ne_crc, ne_csip, ne_sssp and ne_nrestab are the only values read with read_long and
        // rendered with longToHex; the other multi-byte values use readWord and wordToHex.
        ne_crc          = s.read_long();
        ne_flags        = s.readWord();
        ne_autodata     = s.readWord();
        ne_heap         = s.readWord();
        ne_stack        = s.readWord();
        ne_csip         = s.read_long();
        ne_sssp         = s.read_long();
        ne_cseg         = s.readWord();
        ne_cmod         = s.readWord();
        ne_cbnrestab    = s.readWord();
        ne_segtab       = s.readWord();
        ne_rsrctab      = s.readWord();
        ne_restab       = s.readWord();
        ne_modtab       = s.readWord();
        ne_imptab       = s.readWord();
        ne_nrestab      = s.read_long();
        ne_cmovent      = s.readWord();
        ne_align        = s.readWord();
        ne_cres         = s.readWord();
        // These two are read as bytes but stored in int fields, so a byte with its high bit set
        // becomes a negative int here; getValues casts them back to byte before formatting.
        ne_exetyp       = s.readByte();
        ne_flagsothers  = s.readByte();
        ne_pretthunks   = s.readWord();
        ne_psegrefbytes = s.readWord();
        ne_swaparea     = s.readWord();
        ne_expver       = s.readWord();
    }


    @Override
    public String getTitle() {
        return "OS2 Header";
    }


    @Override
    public String[] getFields() {
        // Thirty names in constructor order; keep this array and getValues the same length and in
        // the same order.
        return new String[] { "ne_magic", "ne_ver", "ne_rev", "ne_enttab", "ne_cbenttab", "ne_crc", "ne_flags", "ne_autodata", "ne_heap", "ne_stack", "ne_csip", "ne_sssp",
                "ne_cseg", "ne_cmod", "ne_cbnrestab", "ne_segtab", "ne_rsrctab", "ne_restab", "ne_modtab", "ne_imptab", "ne_nrestab", "ne_cmovent", "ne_align", "ne_cres",
                "ne_exetyp", "ne_flagsothers", "ne_pretthunks", "ne_psegrefbytes", "ne_swaparea", "ne_expver" };
    }


    @Override
    public String[] getValues() {
        // Formats each field with the helper that matches how it was read: wordToHex for readWord
        // values, longToHex for read_long values, and toHex for the four single-byte values.
        return new String[] { String.valueOf(NStream.wordToHex(ne_magic)), String.valueOf(NStream.toHex(ne_ver)), String.valueOf(NStream.toHex(ne_rev)),
                String.valueOf(NStream.wordToHex(ne_enttab)), String.valueOf(NStream.wordToHex(ne_cbenttab)), String.valueOf(NStream.longToHex(ne_crc)),
                String.valueOf(NStream.wordToHex(ne_flags)), String.valueOf(NStream.wordToHex(ne_autodata)), String.valueOf(NStream.wordToHex(ne_heap)),
                String.valueOf(NStream.wordToHex(ne_stack)), String.valueOf(NStream.longToHex(ne_csip)), String.valueOf(NStream.longToHex(ne_sssp)),
                String.valueOf(NStream.wordToHex(ne_cseg)), String.valueOf(NStream.wordToHex(ne_cmod)), String.valueOf(NStream.wordToHex(ne_cbnrestab)),
                String.valueOf(NStream.wordToHex(ne_segtab)), String.valueOf(NStream.wordToHex(ne_rsrctab)), String.valueOf(NStream.wordToHex(ne_restab)),
                String.valueOf(NStream.wordToHex(ne_modtab)), String.valueOf(NStream.wordToHex(ne_imptab)), String.valueOf(NStream.longToHex(ne_nrestab)),
                String.valueOf(NStream.wordToHex(ne_cmovent)), String.valueOf(NStream.wordToHex(ne_align)), String.valueOf(NStream.wordToHex(ne_cres)),
                String.valueOf(NStream.toHex((byte)ne_exetyp)), String.valueOf(NStream.toHex((byte)ne_flagsothers)), String.valueOf(NStream.wordToHex(ne_pretthunks)),
                String.valueOf(NStream.wordToHex(ne_psegrefbytes)), String.valueOf(NStream.wordToHex(ne_swaparea)), String.valueOf(NStream.wordToHex(ne_expver)) };
    }


    @Override
    public int getSize() {
        // A constant, not a count of the bytes consumed, so it does not follow changes to the
        // constructor's reads.
        return 64;
    }
}
