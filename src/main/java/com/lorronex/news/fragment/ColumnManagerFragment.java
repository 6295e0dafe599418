/*
 * Lets the user manage news columns in two four-column grids, one for selected columns and one for
 * unselected ones. Columns loaded by the view model are split between the grids by a per-column
 * flag stored through RxDataStoreUtil. The button's text is the only edit-mode state: the adapters
 * and the click listener compare it with string resources to decide how to behave. In edit mode,
 * taps move columns between the lists and an ItemTouchHelper reorders the selected list by
 * dragging. Leaving edit mode writes the flags and order back to storage. Outside edit mode,
 * tapping a selected column returns it to the hosting activity as the result.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static androidx.recyclerview.widget.ItemTouchHelper.DOWN;
import static androidx.recyclerview.widget.ItemTouchHelper.LEFT;
import static androidx.recyclerview.widget.ItemTouchHelper.RIGHT;
import static androidx.recyclerview.widget.ItemTouchHelper.UP;

public class ColumnManagerFragment extends BaseDetailFragment<FragmentColumnManagerLayoutBinding, NewsColumnViewModel> {

    /**
     * Each adapter keeps a reference to one of these final lists, so the lists are cleared and
     * refilled, never replaced, and every change shows up in its adapter.
     */
    private final List<NewsColumnModel> asSelectColumnEntitiy = new ArrayList<>();

    private final ColumnListAdapter selectListAdapter = new ColumnListAdapter(asSelectColumnEntitiy);

    private final List<NewsColumnModel> asNoColumnEntitiy = new ArrayList<>();

    private final AddColumnListAdapter noSelectListAdapter = new AddColumnListAdapter(asNoColumnEntitiy);

    /**
     * Read from the intent extra "model" and left null when that extra is absent;
     * ColumnListAdapter compares its id with each bound column.
     */
    NewsColumnModel mNewsColumnModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_column_manager_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each non-empty emission rebuilds both lists from scratch; a null or empty emission is
        // ignored and the lists keep their previous contents.
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsColumnModels) {
                if (newsColumnModels == null || newsColumnModels.isEmpty() ) return;
                asSelectColumnEntitiy.clear();
                asNoColumnEntitiy.clear();
                for (NewsColumnModel model : newsColumnModels) {
                    // A column goes to the unselected list only when "keyColumnIsNotSelect_" plus
                    // its id is stored as true; a missing key defaults to false, so unknown
                    // columns count as selected.
                    Boolean asSelect = RxDataStoreUtil.Companion.getRxDataStoreUtil().
                            getBoolean("keyColumnIsNotSelect_" + model.getId(), false);
                    if (asSelect){
                        asNoColumnEntitiy.add(model);
                    }else {
                        asSelectColumnEntitiy.add(model);
                    }
                }
                // Only the selected list is passed to sortColumnModel; the unselected list keeps
                // the order of the emission.
                viewModel.sortColumnModel(asSelectColumnEntitiy);
                noSelectListAdapter.notifyDataSetChanged();
                selectListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (getActivity()!=null && getActivity().getIntent()!=null){
            if (getActivity().getIntent().hasExtra("model")){
                mNewsColumnModel = (NewsColumnModel) getActivity().getIntent().getSerializableExtra("model");
            }
        }
        // Starts the load whose result reaches the mEvent observer registered in
        // initViewObservable.
        binding.getViewModel().getColumnListAll();
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
                // Back returns RESULT_OK with no extras, unlike a column tap, which adds the
                // column under "key".
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
        });
        binding.viewTopBar.topTitle.setText(R.string.column_manager_title);
        binding.columnButton.setOnClickListener(weOnClickListener);
        binding.selectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.selectColumnList.setAdapter(selectListAdapter);
        binding.noSelectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.noSelectColumnList.setAdapter(noSelectListAdapter);
    }

    View.OnClickListener weOnClickListener = v -> {
        // If the button shows the edit label, the screen is in view mode and this click enters
        // edit mode; otherwise it finishes editing.
        boolean isEdit = getResources().getString(R.string.button_edit_title).equals(binding.columnButton.getText());
        if (isEdit) {
            binding.editTextInfo.setVisibility(View.VISIBLE);
            binding.columnButton.setText(R.string.button_finish_title);
            // The drag helper is attached only while editing and detached with null on finish, so
            // reordering is possible only in edit mode.
            this.helper.attachToRecyclerView(binding.selectColumnList);
            // Both grids are rebound so that tap handlers and button visibility, which depend on
            // the button text, match the new mode.
            selectListAdapter.notifyDataSetChanged();
            noSelectListAdapter.notifyDataSetChanged();
        } else {

            // Storage is written only when editing finishes, and each column's opposite flag is
            // deleted so that it keeps a single select flag.
            for (NewsColumnModel model: asNoColumnEntitiy){
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsNotSelect_" + model.getId(), true);
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsSelect_" + model.getId());
            }
            // The list index becomes the stored order; for a selected list [A, B], A is stored as
            // 0 and B as 1.
            for (int i = 0, n = asSelectColumnEntitiy.size(); i<n; i++){
                NewsColumnModel model = asSelectColumnEntitiy.get(i);
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnSelectNUM_" + model.getId(), i);
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsSelect_" + model.getId(), true);
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsNotSelect_" + model.getId());
            }
            binding.editTextInfo.setVisibility(View.INVISIBLE);
            binding.columnButton.setText(R.string.button_edit_title);
            this.helper.attachToRecyclerView(null);
            selectListAdapter.notifyDataSetChanged();
            noSelectListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Shared by both adapters. isMove and isHide are set only by ColumnListAdapter, so holders in
     * the unselected grid keep them false.
     */
    class ColumnMangerHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;

        public ImageView mImageIcon;

        public ImageView mButtonView;

        public ViewGroup mViewGroup;

        public boolean isMove;

        public boolean isHide;

        public ColumnMangerHolder(View itemView) {
            super(itemView);
            mViewGroup = itemView.findViewById(R.id.flex_box_layout);
            mTextView = itemView.findViewById(R.id.service_list_item_title);
            mImageIcon = itemView.findViewById(R.id.icon);
            mButtonView = itemView.findViewById(R.id.button);
        }
    }

    class AddColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {

        private final List<NewsColumnModel> data;

        public AddColumnListAdapter(List<NewsColumnModel> data) {
            this.data = data;
        }

        @Override
        public ColumnMangerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_add_item, parent, false);
            return new ColumnMangerHolder(v);

        }

        @Override
        public void onBindViewHolder(ColumnMangerHolder holder, int position) {
            // Skips binding when the position no longer fits the list, which can happen after a
            // tap removes an item.
            if (data.isEmpty() || position >= data.size()) return;
            holder.mTextView.setText(data.get(position).getTitle());
            if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                // In edit mode, tapping an unselected column appends it to the end of the selected
                // list. If the last selected column has apporder 5, the moved one gets 6; if the
                // selected list is empty, its apporder is left unchanged.
                holder.mTextView.setOnClickListener(v -> {
                    NewsColumnModel model = data.get(position);
                    if (asSelectColumnEntitiy.size() > 0){
                        model.setApporder(asSelectColumnEntitiy.get(asSelectColumnEntitiy.size() - 1).getApporder() + 1);
                    }
                    asSelectColumnEntitiy.add(model);
                    selectListAdapter.notifyDataSetChanged();
                    // Removes by the position captured at bind time, then notifyDataSetChanged
                    // rebinds so the captured positions match the shortened list.
                    data.remove(position);
                    noSelectListAdapter.notifyDataSetChanged();
                });
                holder.mButtonView.setVisibility(View.VISIBLE);
            } else {
                // Clears the listener so that recycled holders bound in edit mode do not keep
                // moving items in view mode.
                holder.mTextView.setOnClickListener(null);
                holder.mButtonView.setVisibility(View.GONE);
            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    class ColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {

        private final List<NewsColumnModel> data;

        public ColumnListAdapter(List<NewsColumnModel> data) {
            this.data = data;
        }

        @Override
        public ColumnMangerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_item, parent, false);
            return new ColumnMangerHolder(v);

        }

        @Override
        public void onBindViewHolder(ColumnMangerHolder holder, int position) {
            if (data.isEmpty() || position >= data.size()) return;
            holder.mTextView.setText(data.get(position).getTitle());
            // Both flags are true when the model returns "0" for getCanBeMove and getCanBeHide.
            holder.isMove = "0".equals(data.get(position).getCanBeMove());
            holder.isHide = "0".equals(data.get(position).getCanBeHide());
            if (mNewsColumnModel != null && !TextUtils.isEmpty(mNewsColumnModel.getId())){
                if (mNewsColumnModel.getId().equals(data.get(position).getId())){
                    holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
                }else {
                    holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
                }
            }else {
                holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
            }
            holder.mImageIcon.setVisibility(View.GONE);
            // In edit mode, a tap moves the column to the unselected list only when both values
            // are "0"; outside edit mode, it ends the activity with the column under "key".
            holder.mTextView.setOnClickListener(v -> {
                if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                    if ("0".equals(data.get(position).getCanBeMove()) && "0".equals(data.get(position).getCanBeHide())){
                        asNoColumnEntitiy.add(data.get(position));
                        noSelectListAdapter.notifyDataSetChanged();
                        data.remove(position);
                        selectListAdapter.notifyDataSetChanged();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("key", data.get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
            // The net result of these two checks: the button shows only in edit mode and only for
            // columns with both flags true; otherwise it is GONE.
            if (holder.isMove && holder.isHide) {
                holder.mButtonView.setVisibility(View.VISIBLE);
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
            if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                if (!holder.isMove) {
                    holder.mButtonView.setVisibility(View.GONE);
                }
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Drag-only callback for the selected grid; swipe flags stay zero, so onSwiped is never
     * triggered.
     */
    private final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A holder whose isMove is false gets no movement flags and cannot be picked up at
            // all.
            if (viewHolder instanceof ColumnMangerHolder) {
                if (!((ColumnMangerHolder) viewHolder).isMove) {
                    return makeMovementFlags(0, 0);
                }
            }
            //拖拽的方向
            int dragFlags = 0;
            //侧滑删除方向
            int swipeFlags = 0;
            // GridLayoutManager extends LinearLayoutManager, so the grid check must come first to
            // get all four drag directions; other layout managers get no drag directions.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof FlexboxLayoutManager) {
                dragFlags = UP | DOWN | LEFT | RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = UP | DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = source.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = target.getAdapterPosition();

            // A target whose getCanBeMove is "1" makes the callback report the move as handled,
            // without changing the list or notifying the adapter.
            if (!asSelectColumnEntitiy.isEmpty() && toPosition < asSelectColumnEntitiy.size()){
                if ("1".equals((asSelectColumnEntitiy).get(toPosition).getCanBeMove())){
                    return true;
                }
            }
            // Adjacent swaps shift the items in between by one. Moving from 1 to 3 swaps (1,2) and
            // then (2,3), so the dragged item lands at 3 and the old items at 2 and 3 move to 1
            // and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(asSelectColumnEntitiy, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(asSelectColumnEntitiy, i, i - 1);
                }
            }
            // Notifying only the move animates the change without rebinding, so click positions
            // stay stale until clearView refreshes the grid.
            selectListAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any state other than idle means a drag has just started: the item is highlighted and
            // the device vibrates for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.drawable.column_item);//改变颜色
                //震动
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            // The base implementation still runs for every state, including idle.
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resource 0 removes the highlight set when the drag started.
            viewHolder.itemView.setBackgroundResource(0);//回复
            // RecyclerView throws if it is notified while computing a layout, so the full refresh
            // after a drag runs only when the list is idle and not laying out. The refresh rebinds
            // the click positions to the new order.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
                selectListAdapter.notifyDataSetChanged();
            }
        }

    });
}
