// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionText (firebase-ml-vision, not served): recognised
// text as blocks of lines of elements, each with its box; a block's text joins its lines with "\n", a line's its
// elements with " ", the whole text its blocks with "\n".
package com.google.firebase.ml.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class FirebaseVisionText {
    private final List<TextBlock> blocks;

    public FirebaseVisionText(List<TextBlock> blocks) { this.blocks = blocks; }

    public String getText() { return join(blocks, "\n"); }

    public List<TextBlock> getTextBlocks() { return blocks; }

    static String join(List<? extends Element> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Element part : parts) sb.append(sb.length() == 0 ? "" : separator).append(part.getText());
        return sb.toString();
    }

    static Rect union(List<? extends Element> parts) {
        Rect box = null;
        for (Element part : parts) {
            if (part.getBoundingBox() == null) continue;
            if (box == null) box = new Rect(part.getBoundingBox()); else box.union(part.getBoundingBox());
        }
        return box;
    }

    /** A word with its box (may be null). */
    public static class Element {
        private final String text;
        private final Rect box;

        public Element(String text, Rect box) { this.text = text; this.box = box; }

        public String getText() { return text; }

        public Rect getBoundingBox() { return box; }

        public Point[] getCornerPoints() {
            Rect b = getBoundingBox();
            return b == null ? null : new Point[]{new Point(b.left, b.top), new Point(b.right, b.top),
                    new Point(b.right, b.bottom), new Point(b.left, b.bottom)};
        }
    }

    public static class Line extends Element {
        private final List<Element> elements;

        public Line(List<Element> elements) { super(join(elements, " "), union(elements)); this.elements = elements; }

        public List<Element> getElements() { return elements; }
    }

    public static class TextBlock extends Element {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) { super(join(lines, "\n"), union(lines)); this.lines = lines; }

        public List<Line> getLines() { return lines; }
    }

}
