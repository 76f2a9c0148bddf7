// Stand-in for com.evolute.printer.models.PrintableText (Evolute printer SDK, not served): a text line to print.
package com.evolute.printer.models;

public class PrintableText {
    private final PrintAPI.FontType fontType;
    private final String text;

    public PrintableText(PrintAPI.FontType fontType, String text) {
        this.fontType = fontType;
        this.text = text;
    }
}
