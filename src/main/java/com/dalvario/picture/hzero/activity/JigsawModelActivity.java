/*
 * Shows puzzle layouts in a four-column grid. A tap stores the layout and launches the picker for
 * as many pictures as the layout has areas. When the picker returns, the pictures are decoded, the
 * stored layout is applied to the puzzle view, and the pictures are added as pieces. Saving
 * captures the puzzle view itself as PNG rather than current.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.PuzzleLayoutAdapter;
import com.dalvario.picture.hzero.entity.MediaModel;
import com.dalvario.picture.hzero.entity.PickerMediaParameter;
import com.dalvario.picture.hzero.util.BitmapUtils;
import com.dalvario.picture.hzero.view.PickerMediaContract;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图: every layout; the chosen one asks the picker for as many pictures as it has pieces, then
 * shows them in the puzzle, which is saved as PNG.
 */
public class JigsawModelActivity extends EditorActivity {
    private SquarePuzzleView puzzle;
    /**
     * This is set before the picker starts and read in its callback, which is how the chosen
     * layout reaches the result.
     */
    private PuzzleLayout chosen;

    /**
     * It is registered as a field initializer, so registration happens before the activity starts,
     * as the result API requires.
     */
    private final ActivityResultLauncher<PickerMediaParameter> pickerLauncher =
            registerForActivityResult(new PickerMediaContract(), result -> {
                // When isPicker is false the puzzle is left unchanged.
                if (!result.isPicker()) {
                    return;
                }
                List<Bitmap> pictures = new ArrayList<>();
                for (MediaModel model : result.getResultData()) {
                    pictures.add(BitmapFactory.decodeFile(model.getPath()));
                }
                // The layout is set before the pieces are added so the pictures fill the areas of
                // this layout.
                puzzle.setPuzzleLayout(chosen);
                puzzle.addPieces(pictures);
                puzzle.setVisibility(View.VISIBLE);
            });

    @Override
    protected int getTitleId() {
        return R.string.jigsaw;
    }

    @Override
    protected boolean isPng() {
        return true;
    }

    @Override
    protected Bitmap getResult() {
        // The saved picture is the view as drawn, including the lines turned on in initEditor.
        return BitmapUtils.captureView(puzzle);
    }

    @Override
    protected void initEditor() {
        puzzle = findViewById(R.id.puzzle);
        puzzle.setNeedDrawLine(true);
        puzzle.setNeedDrawOuterLine(true);
        // This replaces the horizontal layout manager set by EditorActivity with a four-column
        // grid.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        bindChoices(list, new PuzzleLayoutAdapter(), layout -> {
            chosen = layout;
            pickerLauncher.launch(new PickerMediaParameter().picture().count(layout.getAreaCount()));
        });
    }
}
