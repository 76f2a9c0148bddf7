package in.dravivo.ui.photo_control;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each grid item margin-sized gaps so that the space between neighbours is one margin wide,
 * not two. Items are assumed to fill rows left to right, columns per row.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;
    private final int columns;

    public SpacesItemDecoration(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // get position
        int pos = parent.getChildLayoutPosition(view);

        // set right and bottom margin for every item
        outRect.right = margin;
        outRect.bottom = margin;

        // set top margin for first row
        if (pos < columns) {
            outRect.top = margin;
        }

        // set left margin for first column
        if (pos % columns == 0) {
            outRect.left = margin;
        }

    }
}
