/*
 * Non-cancellable update dialog built from an AppVersionModel passed in its arguments, showing the
 * version, a scrollable description and, unless the update is forced, a skip button. Skipping
 * saves the version code under "app_version_code" and closes. Updating hands the APK URL and code
 * to a DownLoaderApkUp, whose callbacks drive the progress bar, close the dialog when done and
 * toast any error.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.widget.DownLoaderApkUp;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.databinding.DownloadDialogBindingImpl;
import com.lorronex.news.model.AppVersionModel;

/**
 * 下载进度条显示
 */
public class UpdateFragment extends DialogFragment {

    protected AppVersionModel appVersionModel;
    protected DownloadDialogBindingImpl binding;

    DownLoaderApkUp downLoaderApkUpData;

    /**
     * The model is stored under "params"; onCreate reads it from getArguments() without a null
     * check, so the dialog has to be created here rather than with a bare constructor.
     */
    public static UpdateFragment newInstance(AppVersionModel model) {
        Bundle args = new Bundle();
        UpdateFragment commentDialog = new UpdateFragment();
        args.putSerializable("params", model);
        commentDialog.setArguments(args);
        return commentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommentDialog);
        appVersionModel = (AppVersionModel) getArguments().getSerializable("params");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.download_dialog, container, false);
        // Back presses and outside touches cannot close the dialog; only the skip button or the
        // download's finish callback does.
        setCancelable(false);
        binding.progress.setVisibility(View.GONE);
        // The downloader must exist before the update button is wired, because its click handler
        // calls downLoaderApkUpData directly.
        initDownApk();
        binding.versionName.setText(String.valueOf(appVersionModel.getVersion()));
        if (TextUtils.isEmpty(appVersionModel.getDescription())) {
            binding.llContent.setVisibility(View.GONE);
        }
        binding.updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.updateContent.setText(appVersionModel.getDescription());
        // A forced update hides the skip button, leaving the download as the only way out of the
        // dialog.
        if (appVersionModel.isForce()) {
            binding.notUpdateBtn.setVisibility(View.GONE);
        } else {
            binding.notUpdateBtn.setVisibility(View.VISIBLE);
        }
        binding.notUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the skipped version's code in the data store before dismissing.
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_version_code", appVersionModel.getCode());
                dismiss();
            }
        });
        binding.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the progress bar, starts the download, then hides the button row so the
                // download cannot be started again or skipped midway.
                binding.progress.setVisibility(View.VISIBLE);
                downLoaderApkUpData.getApk(getActivity(), appVersionModel.getApkUrl(), appVersionModel.getCode());
                binding.llBtn.setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    private void initDownApk() {
        downLoaderApkUpData = new DownLoaderApkUp(new DownLoaderApkUp.MessageProgress() {
            @Override
            public void progress(int current) {
                // The value is passed straight to the progress bar, so its meaning depends on the
                // bar's max in the layout.
                binding.progress.setProgress(current);
            }

            @Override
            public void finish() {
                // Dismisses only when the fragment is showing as a dialog.
                if (getShowsDialog()) {
                    dismiss();
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
