/*
 * Formats text with dashes at fixed positions. Each edit removes all dashes, inserts a dash at
 * each breakpoint in list order and writes the result back. The second index counts the dash
 * already inserted by the first.
 */
package in.dravivo.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class TINTextWatcher implements TextWatcher {
    /**
     * Set during the rewrite so the nested afterTextChanged call caused by replace does nothing.
     */
    boolean mEditing = false;
    List<BreakPoint> breakPoints = new ArrayList<>();
    public TINTextWatcher(){
        breakPoints.add(new BreakPoint(3,'-'));
        breakPoints.add(new BreakPoint(6,'-'));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!mEditing) {
            mEditing = true;

            String formatted = s.toString().replaceAll("-", "");
            formatted = applyBreakpoints(formatted);

            s.replace(0, s.length(), formatted);
            mEditing = false;
        }
    }
    private String applyBreakpoints(String formatted){

        for(int ii = 0 ; ii<breakPoints.size(); ii++){
            BreakPoint bp = breakPoints.get(ii);
            int i = bp.getAtIndex();
            char c = bp.getaChar();
            formatted = format(formatted, c , i);
        }
        return formatted;
    }
    private String format(String formatted, char breakpoint, int index){
        // A dash goes in only when at least two characters sit at or after the index: 1234 stays
        // as is, 12345 becomes 123-45, and 1234567 becomes 123-4567 and then 123-45-67.
        return  formatted.length()-1>index?formatted.substring(0, index)+breakpoint+formatted.substring(index):formatted;
    }

    public static class BreakPoint{
        public BreakPoint(int i, char c){
            atIndex = i;
            aChar = c;
        }

        int atIndex;
        char aChar;
        public int getAtIndex(){return atIndex;}
        public char getaChar(){return aChar;}
        public void setAtIndex(int v){atIndex = v;}
        public void setaChar(char c){aChar = c;}

    }
}
