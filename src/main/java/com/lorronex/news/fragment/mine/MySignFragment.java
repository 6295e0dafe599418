/*
 * Shows a points screen: a list of points items under a header holding the total score, today's
 * points, a week view and a link to the rules dialog. initData calls addSign on the view model,
 * then builds the list and its header. The observers wired in initViewObservable write the results
 * into the header views and the shared backing list. Each time the total points value arrives, the
 * observer shows it and then requests the week data and the points list again, so that one result
 * drives the other two requests.
 */
package com.lorronex.news.fragment.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.SignListAdapter;
import com.lorronex.news.databinding.FragmentSignBinding;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.viewmodel.MySignViewModel;
import com.lorronex.view.NightStatusView;
import com.lorronex.view.sign.SignView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class MySignFragment extends BaseFragment<FragmentSignBinding, MySignViewModel> implements View.OnClickListener {

    /**
     * Backing list shared with the adapter. The list observer replaces its contents in place
     * rather than assigning a new list, so the adapter keeps seeing the same reference.
     */
    private final List<SignData.SignItem> mList = new ArrayList<>();
    private SignListAdapter mAdapter;
    /**
     * Header views assigned in initAdapter. The observers write into them, so they stay null until
     * initAdapter has run.
     */
    TextView tvScore;
    TextView tvCurrentScore;
    private SignView signView;
    TextView tvScoreRule;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        registerListener();
        // refreshList runs before initAdapter, so the request is made before the list and header
        // exist. Its results arrive only through the observers.
        refreshList();
        initAdapter();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(false).init();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        }
    }

    private void initAdapter() {
        binding.imgBack.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(mLayoutManager);

        mAdapter = new SignListAdapter(mList, getContext());
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.setFocusableInTouchMode(false);
        // The item animator is removed outright a few lines below, so this setting matters only
        // until then.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rvList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setItemAnimator(null);


        // The header is inflated with a null parent, so it gets no layout params from XML. That is
        // why full-width params are set explicitly before it is handed to the adapter.
        View headView = getLayoutInflater().inflate(R.layout.sign_item_header, null);
        tvScore = headView.findViewById(R.id.tv_score);
        tvCurrentScore = headView.findViewById(R.id.tv_current_score);
        signView = headView.findViewById(R.id.signView);
        tvScoreRule = headView.findViewById(R.id.tv_score_rule);
        // Each tap builds and shows a new rules dialog.
        tvScoreRule.setOnClickListener(v -> {
                setDialog();
        });
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.addHeaderView(headView);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mWeekEvent.observe(this, weekDataList -> {
            signView.updateData(weekDataList);
        });

        viewModel.getIntegralViewModel().mListEvent.observe(this, signItems -> {
            // An empty result is ignored, so the rows already on screen stay instead of being
            // cleared.
            if (signItems.size() > 0) {
                mList.clear();
                mList.addAll(signItems);
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getIntegralViewModel().mTodayEvent.observe(this, integer -> {
            // Today's points are shown with the points suffix appended, so 5 is shown as "5积分".
            tvCurrentScore.setText(integer + "积分");
        });
        // Every arrival of the total points repeats two requests: the week data and the points
        // list. Each of them feeds the observers above.
        viewModel.getIntegralViewModel().integralEvent.observe(this, integer -> {
            tvScore.setText(String.valueOf(integer));
            viewModel.getWeekSign();
            binding.getViewModel().getIntegralViewModel().getIntegralList();
        });
    }


    private void setDialog() {
        // The dialog uses the MyDialog style and is centred on screen. The confirm button inside
        // it cancels the dialog; nothing else here closes it.
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        View view = View.inflate(getActivity(), R.layout.sign_dialog, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.sign_dialog_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    private void registerListener() {

    }

    private void refreshList() {
        binding.getViewModel().addSign();
    }
}
