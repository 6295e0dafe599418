/*
 * Shows one NewsImageModel from the "detail" argument and passes taps on the image to a listener
 * kept in the fragment. The gallery may hand over the listener before or after the view is bound.
 * setOnClickListener stores it and applies it at once when binding exists, and initData applies
 * the stored one, so either order leaves the image with the listener.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBinding;
import com.lorronex.news.model.NewsImageModel;

/**
 * One page of a gallery: the image passed under "detail", fitted to the screen. The gallery may
 * set a tap listener before the view exists.
 */
public class PhotoDetailFragment extends BaseFragment<FragmentPhotoDetailLayoutBinding, BaseViewModel> {

    /**
     * Null until the gallery sets one; initData then sets null on the image.
     */
    private View.OnClickListener mOnClickListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_photo_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The instanceof check covers missing arguments and any other stored type; the image
        // simply stays empty then.
        if (getArguments() != null && getArguments().getSerializable(GalleryDetailFragment2.DETAIL) instanceof NewsImageModel) {
            NewsImageModel model = (NewsImageModel) getArguments().getSerializable(GalleryDetailFragment2.DETAIL);
            ImageLoadUtile.display(binding.ivPhoto, model.getImageUrl());
        }
        binding.ivPhoto.setOnClickListener(mOnClickListener);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        // Before initData binding is null, so only the field is set here and initData applies it.
        if (binding != null) {
            binding.ivPhoto.setOnClickListener(listener);
        }
    }
}
