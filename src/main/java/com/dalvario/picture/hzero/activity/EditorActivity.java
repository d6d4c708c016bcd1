/*
 * Gives every photo editor one shared page. onCreate decodes the picture named by the "path" extra
 * into original, shows it, and then calls the subclass's initEditor to fill the choice rows.
 * Subclasses build each edit from original or current and pass the new bitmap to show, which makes
 * it current. The save button in the title bar writes getResult, which is current unless
 * overridden, as JPEG or PNG according to isPng.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.SingleSelectAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.util.BitmapUtils;

import java.util.function.Consumer;

/**
 * Base of the photo editors: shows the picture of extra "path", a row of choices, and saves the
 * edited picture into the app's image folder.
 */
public abstract class EditorActivity extends BaseActivity {
    protected String path;
    /**
     * This is the decoded source picture; edits built from it replace earlier edits instead of
     * stacking on them.
     */
    protected Bitmap original;
    /**
     * This is the bitmap on screen; edits built from it add to what is already shown.
     */
    protected Bitmap current;
    protected RecyclerView list;
    private ImageView picture;

    protected abstract int getTitleId();

    protected abstract void initEditor();

    //有透明部分的结果存为PNG
    protected boolean isPng() {
        return false;
    }

    protected Bitmap getResult() {
        return current;
    }

    //每个编辑页的 Companion.start(context, path) 打开该页
    public static class Companion {
        private final Class<?> editor;

        /**
         * The constructor is package-private, so only editors in this package create a Companion,
         * each passing its own class.
         */
        Companion(Class<?> editor) {
            this.editor = editor;
        }

        public void start(Context context, String path) {
            context.startActivity(new Intent(context, editor).putExtra("path", path));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_editor, getString(getTitleId()))
                .addRightTextButton(R.string.save, R.id.btn2).setOnClickListener(v -> save());
        picture = findViewById(R.id.iv_picture);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        path = getIntent().getStringExtra("path");
        // Without a path, original and current stay null, and initEditor still runs.
        if (path != null) {
            original = BitmapFactory.decodeFile(path);
            show(original);
        }
        // This runs after the views and bitmap are set up, so subclasses can use list, original
        // and current.
        initEditor();
    }

    protected void show(Bitmap bitmap) {
        // current and the image view are updated together, which keeps the default getResult equal
        // to what is shown.
        current = bitmap;
        picture.setImageBitmap(bitmap);
    }

    protected Bitmap decode(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    //显示按钮，点击时执行
    protected void button(int textId, Runnable action) {
        Button button = findViewById(R.id.btn);
        button.setVisibility(View.VISIBLE);
        button.setText(textId);
        button.setOnClickListener(v -> action.run());
    }

    //显示第二排选项
    protected RecyclerView showList2() {
        RecyclerView list2 = findViewById(R.id.list2);
        list2.setVisibility(View.VISIBLE);
        list2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        return list2;
    }

    //点击选项时选中它，并把它用在图片上
    protected <T> void bindChoices(RecyclerView view, SingleSelectAdapter<T, ?> adapter, Consumer<T> apply) {
        view.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The selection is marked first, then the chosen item is handed to apply.
            adapter.setSelectedPosition(position);
            apply.accept(adapter.getItem(position));
        });
    }

    public String save() {
        // The path returned by BitmapUtils goes into the toast and back to the caller.
        String saved = isPng() ? BitmapUtils.savePng(this, getResult()) : BitmapUtils.saveJpg(this, getResult());
        toast(getString(R.string.saved, saved));
        return saved;
    }
}
