/*
 * Turns a grid of tool tabs and two buttons into launches of image-editing screens. Each click
 * stores a choice in selectedTab and calls requestLoadData. loadData asks for the storage
 * permission and passes setTabResult as its callback, which reads the stored choice. The choice
 * either opens a screen directly or launches the media picker with a request code. The picker
 * result, registered in onAttach, maps that code back to the editor that receives the picked
 * file's path. Views are looked up through findCachedView, a per-id cache that is emptied when the
 * view hierarchy is destroyed.
 */
package com.dalvario.picture.hzero.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.ViewIds;
import com.dalvario.picture.hzero.activity.FrameActivity;
import com.dalvario.picture.hzero.activity.JigsawModelActivity;
import com.dalvario.picture.hzero.activity.MaskActivity;
import com.dalvario.picture.hzero.activity.MyDrawActivity;
import com.dalvario.picture.hzero.activity.PsActivity;
import com.dalvario.picture.hzero.activity.PsCropActivity;
import com.dalvario.picture.hzero.activity.PsFilterActivity;
import com.dalvario.picture.hzero.activity.PsMosaicActivity;
import com.dalvario.picture.hzero.activity.PsStickerActivity;
import com.dalvario.picture.hzero.activity.SpaceActivity;
import com.dalvario.picture.hzero.adapter.TabAdapter;
import com.dalvario.picture.hzero.base.BaseFragment;
import com.dalvario.picture.hzero.decoration.GridSpacingItemDecoration;
import com.dalvario.picture.hzero.entity.PickerMediaParameter;
import com.dalvario.picture.hzero.entity.TabModel;
import com.dalvario.picture.hzero.util.PermissionHelper;
import com.dalvario.picture.hzero.view.PickerMediaContract;

import lib.common.base.util.DensityUtil;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 编辑
 */
public final class ToolFragment extends BaseFragment {

    private TabAdapter tabAdapter;
    /**
     * Pending tool choice read by setTabResult; -1 means nothing was chosen. Grid taps store the
     * adapter position, the edit button stores 10 and the draw button stores 11.
     */
    private int selectedTab = -1;
    /**
     * Stays null until onAttach registers it, so each launch site checks it before use.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initData() {
        setupTabs();
    }

    @Override
    protected void loadData() {
        // The request is posted to the tab list's message queue instead of running inline. When
        // the helper calls setTabResult, that method uses whatever choice the last click stored.
        findCachedView(ViewIds.TAB_LIST).post(() -> PermissionHelper.requestPermissions(requireActivity(), this::setTabResult,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE));
    }

    private void setupTabs() {
        RecyclerView tabList = (RecyclerView) findCachedView(ViewIds.TAB_LIST);
        // The grid has three columns, and the decoration is given the same count so the 10dp gaps
        // match the layout.
        tabList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tabList.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10)));
        tabAdapter = new TabAdapter(TabModel.getData());
        tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is only stored here; the matching screen is opened later, when the
            // permission callback reaches setTabResult.
            selectedTab = position;
            requestLoadData();
        });

        QMUIAlphaImageButton ibEdit = (QMUIAlphaImageButton) findCachedView(ViewIds.IB_EDIT);
        ibEdit.setOnClickListener(v -> {
            // 10 and 11 lie outside the grid positions that setTabResult handles, so these buttons
            // cannot collide with a tab.
            selectedTab = 10;
            requestLoadData();
        });

        QMUIAlphaImageButton ibDraw = (QMUIAlphaImageButton) findCachedView(ViewIds.IB_DRAW);
        ibDraw.setOnClickListener(v -> {
            selectedTab = 11;
            requestLoadData();
        });
    }

    /**
     * Maps the stored choice to an action. 0 and 11 open a screen at once. 1 to 7 reuse their own
     * number as the picker request code, and 10 uses request code 0. For example, a tap on grid
     * position 3 launches the picker with code 3, and the result callback then opens the mosaic
     * screen.
     */
    private void setTabResult() {
        if (selectedTab != -1) {
            switch (selectedTab) {
                case 0:
                    AnkoInternals.internalStartActivity(requireActivity(), JigsawModelActivity.class, new Pair[0]);
                    break;
                case 1:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(1));
                    }
                    break;
                case 2:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(2));
                    }
                    break;
                case 3:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(3));
                    }
                    break;
                case 4:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(4));
                    }
                    break;
                case 5:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(5));
                    }
                    break;
                case 6:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(6));
                    }
                    break;
                case 7:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(7));
                    }
                    break;
                case 10:
                    if (pickerLauncher != null) {
                        pickerLauncher.launch(new PickerMediaParameter().requestCode(0));
                    }
                    break;
                case 11:
                    AnkoInternals.internalStartActivity(requireActivity(), MyDrawActivity.class, new Pair[0]);
                    break;
                default:
                    break;
            }
        }
        // Resetting after every dispatch means a later permission callback without a new click
        // does nothing.
        selectedTab = -1;
    }

    /**
     * Maps view ids to views found under getView(), so repeated lookups skip findViewById.
     */
    private HashMap viewCache;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registration happens in onAttach because the result API requires registering before the
        // fragment is created. Only the first picked item's path is used. The request code set in
        // setTabResult picks the editor, and code 0, from the edit button, opens PsActivity.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                String path = result.getResultData().get(0).getPath();
                switch (result.getRequestCode()) {
                    case 0:
                        PsActivity.Companion.start(mContext, path);
                        break;
                    case 1:
                        PsFilterActivity.Companion.start(mContext, path);
                        break;
                    case 2:
                        PsStickerActivity.Companion.start(mContext, path);
                        break;
                    case 3:
                        PsMosaicActivity.Companion.start(mContext, path);
                        break;
                    case 4:
                        PsCropActivity.Companion.start(mContext, path);
                        break;
                    case 5:
                        SpaceActivity.Companion.start(mContext, path);
                        break;
                    case 6:
                        FrameActivity.Companion.start(mContext, path);
                        break;
                    case 7:
                        MaskActivity.Companion.start(mContext, path);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from being served views that belonged to the
        // destroyed hierarchy.
        clearViewCache();
    }
    public void clearViewCache(){
        if ( viewCache != null ) {
            viewCache .clear();
        }
    }
    /**
     * Returns null while there is no root view, and nothing is cached then. A null result from
     * findViewById is stored too, but the lookup retries on the next call because a null entry
     * counts as a miss.
     */
    public View findCachedView(int id) {
        if ( viewCache == null ) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if ( view == null ) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
