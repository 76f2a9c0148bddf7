// Stand-in for com.evolute.printer.models.PrintAPI (Evolute printer SDK, vendor AAR, not served): the font types.
package com.evolute.printer.models;

public class PrintAPI {
    public enum FontType { LARGE_NORMAL }
}
