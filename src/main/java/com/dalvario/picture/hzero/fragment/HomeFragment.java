/*
 * Home screen fragment that turns taps into deferred navigation. Each click handler only records
 * what to do in pendingAction, selectedTitle or selectedModel and then calls requestLazyLoad.
 * onLazyLoad posts a runnable that reads those fields, opens the matching screen or media picker,
 * and resets them. Picker results come back through the launchers registered in onAttach: request
 * code 0 opens recognition with the chosen title, and request code 1 opens the distinguish screen,
 * whose saved entry is inserted at the top of controller. Views are looked up through
 * findCachedView, whose cache is emptied in onDestroyView.
 */
package com.dalvario.picture.hzero.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.ViewIds;
import com.dalvario.picture.hzero.activity.ArticleDetailActivity;
import com.dalvario.picture.hzero.activity.BaikeActivity;
import com.dalvario.picture.hzero.activity.DistinguishActivity;
import com.dalvario.picture.hzero.activity.RecognitionActivity;
import com.dalvario.picture.hzero.activity.RecognitionPhotographActivity;
import com.dalvario.picture.hzero.activity.RecordActivity;
import com.dalvario.picture.hzero.adapter.DataAdapter;
import com.dalvario.picture.hzero.adapter.HomeAdapter;
import com.dalvario.picture.hzero.adapter.Tab2BaseAdapter;
import com.dalvario.picture.hzero.common.LazyBaseFragment;
import com.dalvario.picture.hzero.decoration.GridSpacingItemDecoration;
import com.dalvario.picture.hzero.entity.DataModel;
import com.dalvario.picture.hzero.entity.PickerMediaParameter;
import com.dalvario.picture.hzero.entity.PickerMediaResult;
import com.dalvario.picture.hzero.entity.Tab2Model;
import com.dalvario.picture.hzero.util.SQLdm;
import com.dalvario.picture.hzero.view.PickerMediaContract;

import lib.common.base.util.DensityUtil;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;
import java.util.List;

public final class HomeFragment extends LazyBaseFragment {
    /**
     * Maps a view id (a boxed Integer) to the view found for it under the current root; it stays
     * null until the first lookup.
     */
    private HashMap viewCache;

    private DataModel selectedModel;
    private String selectedTitle;

    /**
     * Receives entries returned from the distinguish screen; the result callback checks it for
     * null before using it.
     */
    private Tab2BaseAdapter controller;
    /**
     * Set in onAttach; onLazyLoad checks it for null before launching the picker.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    //待执行的操作：0选图识别 1拍照识别 2百科 3识图 4记录页，-1为无
    private int pendingAction = -1;
    /**
     * Queried when the fragment instance is constructed, before any view exists; initView shows
     * only the slice from index 40 up to 100.
     */
    private final List<DataModel> dataList = SQLdm.queryJieShao();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        // Same action as tapping a grid item, but with a fixed title instead of the item's own.
        findCachedView(ViewIds.picture_recognition).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                pendingAction = 0;
                selectedTitle = "图片识别";
                requestLazyLoad();
            }
        });


        HomeAdapter homeAdapter = new HomeAdapter();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                pendingAction = 0;
                // The title travels to the recognition screen once a picture is picked, and is
                // cleared after that.
                selectedTitle = homeAdapter.getItem(position).getTitle();
                requestLazyLoad();
            }
        });
        RecyclerView recyclerHome1 = (RecyclerView) findCachedView(ViewIds.recycler_home1);
        recyclerHome1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Top spacing is 0 dp, so rows touch vertically, while 15 dp of horizontal spacing is
        // shared among the 4 columns.
        recyclerHome1.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(mContext, 0), DensityUtil.dp2px(mContext, 15)));
        recyclerHome1.setAdapter(homeAdapter);


        findCachedView(ViewIds.photograph).setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                pendingAction = 1;
                requestLazyLoad();
            }
        });

        findCachedView(ViewIds.distinguish).setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                pendingAction = 3;
                requestLazyLoad();
            }
        });

        findCachedView(ViewIds.record).setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                pendingAction = 4;
                requestLazyLoad();
            }
        });

        // subList returns a view backed by dataList and throws IndexOutOfBoundsException if the
        // list has fewer than 100 entries.
        final DataAdapter dataAdapter = new DataAdapter(dataList.subList(40, 100));
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // pendingAction is left unchanged, so unless another action is pending, the
                // runnable opens this article's detail screen.
                selectedModel = dataAdapter.getItem(position);
                requestLazyLoad();
            }
        });

        RecyclerView recyclerHome2 = (RecyclerView) findCachedView(ViewIds.recycler_home2);
        recyclerHome2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerHome2.setAdapter(dataAdapter);

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Posting moves the dispatch onto the UI thread's queue instead of running it inside the
        // load callback; it needs the fragment's view, since findCachedView returns null without
        // one.
        findCachedView(ViewIds.recycler_home1).post(new Runnable() {
            @Override
            public final void run() {
                // A pending action takes precedence over a selected article; cases 3 and 0 open
                // the same picker and differ only in the request code, which decides the follow-up
                // in the picker callback.
                if (pendingAction != -1) {
                    switch (pendingAction) {
                        case 1:
                            AnkoInternals.internalStartActivity(requireActivity(), RecognitionPhotographActivity.class, new Pair[0]);
                            break;
                        case 2:
                            BaikeActivity.Companion.start(getContext(), selectedModel != null ? selectedModel.getContent() : null);
                            selectedModel = null;
                            break;
                        case 3:
                            if (pickerLauncher != null) {
                                PickerMediaParameter pickerMediaParam = new PickerMediaParameter()
                                        .picture().requestCode(1);
                                pickerLauncher.launch(pickerMediaParam);
                            }
                            break;
                        case 4:
                            AnkoInternals.internalStartActivity(requireActivity(), RecordActivity.class, new Pair[0]);
                            break;
                        case 0:
                            if (pickerLauncher != null) {
                                PickerMediaParameter pickerMediaParam = new PickerMediaParameter()
                                        .picture().requestCode(0);
                                pickerLauncher.launch(pickerMediaParam);
                            }
                            break;
                    }
                } else if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel);
                }
                // Both fields are reset after each dispatch, so a later load without a new tap
                // does nothing.
                pendingAction = -1;
                selectedModel = null;
            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view for id from the cache, or else from the current root view, and stores what
     * it finds. It returns null without caching when the fragment has no view yet. A null lookup
     * result is stored too but reads back as null, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        View foundView = view.findViewById(id);
        viewCache.put(id, foundView);
        return foundView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Both launchers are registered here because AndroidX requires registration before the
        // fragment reaches the created state; registering any later throws.
        super.onAttach(context);

        //启动识图页，返回时接收保存的数据
        final ActivityResultLauncher<Intent> distinguishLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public final void onActivityResult(ActivityResult activityResult) {
                        // Any other result, or a missing intent, is ignored.
                        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
                            return;
                        }
                        Tab2Model tab2Model = activityResult.getData().getParcelableExtra("SaveData");
                        if (tab2Model != null && controller != null) {
                            // Inserting at index 0 puts the newest saved entry first.
                            controller.addData(0, tab2Model);
                        }
                    }
                });

        pickerLauncher = registerForActivityResult(new PickerMediaContract(),
                new ActivityResultCallback<PickerMediaResult>() {
                    @Override
                    public final void onActivityResult(PickerMediaResult pickerMediaResult) {
                        // A cancelled or empty pick leaves selectedTitle in place; on success,
                        // only the first selected item's path is used.
                        if (pickerMediaResult.isPicker()) {
                            switch (pickerMediaResult.getRequestCode()) {
                                case 0:
                                    RecognitionActivity.Companion.start(context, selectedTitle, pickerMediaResult.getResultData().get(0).getPath());
                                    break;
                                case 1:
                                    Intent intent = new Intent(context, DistinguishActivity.class);
                                    intent.putExtra("PicturePath", pickerMediaResult.getResultData().get(0).getPath());
                                    // Launching through distinguishLauncher rather than
                                    // startActivity is what routes the saved entry back to the
                                    // callback above.
                                    distinguishLauncher.launch(intent);
                                    break;
                            }
                            // Cleared after any successful pick, including request code 1, which
                            // never reads it.
                            selectedTitle = null;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied here so the next view hierarchy is not served views from the destroyed one.
        clearViewCache();
    }
}
