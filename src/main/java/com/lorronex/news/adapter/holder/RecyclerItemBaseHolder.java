/*
 * A base holder that stores a ViewPagerAdapter reference through a plain getter and setter, so
 * subclasses can reach the adapter that binds them.
 */
package com.lorronex.news.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.adapter.ViewPagerAdapter;

/**
 * Base of the short-video page holders: keeps the adapter that binds it.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * This is null until setRecyclerBaseAdapter is called; this class never sets it.
     */
    private ViewPagerAdapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public ViewPagerAdapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(ViewPagerAdapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
