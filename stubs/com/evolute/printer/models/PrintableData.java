// Stand-in for com.evolute.printer.models.PrintableData (Evolute printer SDK, not served): the items of a print
// job, in print order.
package com.evolute.printer.models;

import java.util.ArrayList;
import java.util.List;

public class PrintableData {
    private final List<Object> items = new ArrayList<>();

    public void addPrintableItem(Object item) { items.add(item); }
}
