// Stand-in for com.evolute.printer.models.PrintableBitmap (Evolute printer SDK, not served): a logo, stored on the
// printer under a name, to print.
package com.evolute.printer.models;

public class PrintableBitmap {
    private String name;

    public void setName(String name) { this.name = name; }
}
